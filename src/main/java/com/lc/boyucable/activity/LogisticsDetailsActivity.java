/*
 * Shows the tracking details of one shipment. Once the async layout is ready, it copies the
 * shipment keys from the Intent into ExpressPost and runs it. On success the response becomes a
 * details adapter plus one view per top, middle or bottom item; otherwise an empty-state view is
 * shown. Pull-to-refresh repeats the same request, and a LogisticsBottomItem posted on EventBus
 * scrolls the list back to the top.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.ExpressPost;
import com.lc.boyucable.deleadapter.LogisticsBottomView;
import com.lc.boyucable.deleadapter.LogisticsDetailsAdapter;
import com.lc.boyucable.deleadapter.LogisticsMiddleView;
import com.lc.boyucable.deleadapter.LogisticsTopView;
import com.lc.boyucable.entity.LogisticsDetailInfo;
import com.lc.boyucable.recycler.item.LogisticsBottomItem;
import com.lc.boyucable.recycler.item.LogisticsMiddleItem;
import com.lc.boyucable.recycler.item.LogisticsTopItem;
import com.lc.boyucable.view.AsyActivityView;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsDetailsActivity extends BaseActivity  {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public LogisticsDetailsAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding, EventBus registration and the request all wait for onAsyLayoutInit, which is
        // called once the layout is in place.
        setContentViewAsy(R.layout.activity_city_logistics_details);
    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlxq));
        // Registered here and unregistered in onDestroy, so the event method below only runs
        // between the two.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reuses the field values set below, so it fetches the same shipment
                // again.
                expressPost.execute();
            }
        });
        // The request fields are filled from Intent extras before execute. The extra named status
        // is sent as type, and a missing extra leaves its field null.
        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");
        expressPost.execute();
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(LogisticsBottomItem item) {
        recyclerview.smoothScrollToPosition(0);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo info) throws Exception {
            // Only info.status 200 counts. Anything else shows the empty-state view.
            if (info.status == 200) {
                // setList installs the details adapter first. addList then appends one view per
                // recognised item, in list order, and entries of any other class are skipped.
                setList(new LogisticsDetailsAdapter(context, info, getViewPool(),expressPost.type));
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof LogisticsTopItem) {
                        addList(new LogisticsTopView(context, (LogisticsTopItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsMiddleItem) {
                        addList(new LogisticsMiddleView(context, (LogisticsMiddleItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsBottomItem) {
                        addList(new LogisticsBottomView(context, (LogisticsBottomItem) info.list.get(i)));
                    }
                }
            } else {
                // comeType "1", together with an image resource and a text resource, describes the
                // empty state for the ExpressPost request.
                AsyViewLayout.AsyList emptyStateList = new AsyViewLayout.AsyList();
                emptyStateList.comeType = "1";
                emptyStateList.list.add(R.mipmap.no_zwwl);
                emptyStateList.list.add(R.string.no_wl);
                AsyActivityView.nothing(context, ExpressPost.class, emptyStateList);
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            recyclerview.scrollTo(0,0);
        }
    });
}
