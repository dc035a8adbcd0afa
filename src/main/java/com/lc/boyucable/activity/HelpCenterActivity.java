/*
 * Shows help-center entries from HelpCenterPost in a recycler view inside a pull-to-refresh
 * layout. onCreate sets the layout through setContentViewAsy. onAsyLayoutInit then binds the
 * views, sets the title, turns off load-more and sends the first request. A pull-to-refresh sends
 * the same request again. A response with code 0 replaces the list with a new HelpCenterAdapter,
 * and the callback's onEnd stops both refresh indicators. The post object is a field initialised
 * together with the activity, so it already exists when onAsyLayoutInit uses it.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.HelpCenterPost;
import com.lc.boyucable.deleadapter.HelpCenterAdapter;
import com.lc.boyucable.entity.HelpCenterList;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_help_center);
    }

    public HelpCenterList currentInfo;
    @Override
    public void onAsyLayoutInit(@Nullable Bundle savedInstanceState) {
        // Must run first, because mTitleName, recyclerview and smartRefreshLayout stay null until
        // the views are bound.
        ButterKnife.bind(this);
        this.setTitleName(getResources().getString(R.string.helpcenter));
        initRecyclerview(recyclerview);
        // There is no paging here. If onLoadMore fires anyway, it only closes both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout){
                // A refresh sends the same request as the first load, but passes false instead of
                // true. The spinner stops in the callback's onEnd.
                helpCenterPost.execute(HelpCenterActivity.this, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        helpCenterPost.execute(this, true);
    }

    private HelpCenterPost helpCenterPost=new HelpCenterPost(new AsyCallBack<HelpCenterList>() {
        @Override
        public void onSuccess(String toast, int type, HelpCenterList info) throws Exception {
            // Only code 0 changes the list, and it does so by building a new adapter over
            // info.result each time. Any other code leaves the previous adapter on screen.
            if(info.code==0){
                setList(new HelpCenterAdapter(context,info.result,getViewPool()));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The indicators stop here rather than in onSuccess, so the spinner also stops when
            // the response code is not 0.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}
