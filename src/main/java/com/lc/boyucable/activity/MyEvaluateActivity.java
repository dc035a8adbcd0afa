/*
 * Shows the user's own evaluations in a paged list, with two filter tabs, pull-to-refresh and
 * load-more. onCreate sets the layout through setContentViewAsy, and onAsyLayoutInit then binds
 * the views, fills the tab titles, and wires the refresh layout and the tab bar to the one shared
 * evaluateListPost request. Every response lands in that request's callback, which keeps the
 * paging data in currentInfo. onLoadMore reads currentInfo to decide whether another page exists.
 * The what code passed to execute tells the callback whether to rebuild the adapter (0) or append
 * to it (1).
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.MyEvaluateListPost;
import com.lc.boyucable.deleadapter.MyEvalauateAdapter;
import com.lc.boyucable.entity.MyEvaluateInfo;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.Utils;
import com.lc.boyucable.view.AsyActivityView;
import com.lc.boyucable.view.MyRecyclerview;
import com.lc.boyucable.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的评价页面
 */
public class MyEvaluateActivity extends BaseActivity {

    @BindView(R.id.evaluate_my_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.evaluate_my_tab)
    OrderFiveTabBar orderFiveTabBar;
    /**
     * Tab titles, filled in onAsyLayoutInit before initTab runs, so the tab bar gets both entries.
     */
    public List<String> list = new ArrayList<>();
    @BindView(R.id.evaluate_my_xpl)
    TextView mEvaluateMyXpl;
    /**
     * A new adapter is built on each what == 0 response that has rows; load-more responses append
     * to this instance's evaluateList.
     */
    private MyEvalauateAdapter myEvalauateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_evaluate);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        //绑定注解
        ButterKnife.bind(this);
        //标签页标题
        list.add("全部评价");
        list.add("有图评价");
        setTitleName(getResources().getString(R.string.wdpj));


        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentInfo is null until the first successful response, so no page is requested
                // before then. Example: total 25, current_page 2, per_page 10 gives 25 > 20, so
                // page 3 is requested; on page 3, 25 > 30 is false, so both indicators just stop.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    evaluateListPost.page = currentInfo.current_page + 1;
                    // The what code 1 makes the callback append the rows instead of replacing the
                    // adapter.
                    evaluateListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 with what 0 makes the callback build a fresh adapter from
                // the first page.
                evaluateListPost.page = 1;
                evaluateListPost.execute(context, false, 0);
            }
        });

        orderFiveTabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                //全部评价
                evaluateListPost.page = 1;
                // Type "0" asks for all evaluations and "1" for those with pictures, matching the
                // two tab titles; the page goes back to 1 so the new filter starts from the top.
                evaluateListPost.type = "0";
                evaluateListPost.execute();
            }

            @Override
            public void onClick2() {
                //有图评价
                evaluateListPost.page = 1;
                evaluateListPost.type = "1";
                evaluateListPost.execute();

            }

            // Only two titles are passed to initTab, so the remaining callbacks do nothing.
            @Override
            public void onClick3() {

            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {
            }

            @Override
            public void onClick6() {

            }
        });

        orderFiveTabBar.initTab(list, 1);
        // The 1dp stroke width is converted to pixels for the current screen density before it is
        // applied to the button.
        ChangeUtils.setstroke(mEvaluateMyXpl, Utils.dp2px(this, 1));
        ChangeUtils.setTextColor(mEvaluateMyXpl);
    }


    /**
     * 评价列表请求，what 为 0 时刷新，为 1 时加载更多
     **/
    public MyEvaluateListPost evaluateListPost = new MyEvaluateListPost(new AsyCallBack<MyEvaluateInfo>() {
        @Override
        public void onSuccess(String toast, int what, MyEvaluateInfo info) throws Exception {
            // A response with a nonzero code changes nothing here; onEnd still stops the
            // indicators.
            if (info.code == 0) {
                currentInfo = info;
                // This uses the same more-pages test as onLoadMore, so load-more is turned off on
                // the last page, and refresh is turned off when there are no evaluations at all.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (what == 0) {
                    // An empty first page shows the empty-state view with the no-evaluation image
                    // and text instead of a list.
                    if (info.list.size() == 0) {
                        //无数据时显示空页面
                        final AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.mipmap.evaluate_no);
                        list.list.add(R.string.no_evaluate);
                        AsyActivityView.nothing(context, MyEvaluateListPost.class, list);
                    } else {
                        myEvalauateAdapter = new MyEvalauateAdapter(context, info.list, getViewPool());
                        setList(myEvalauateAdapter);
                    }
                } else {
                    myEvalauateAdapter.evaluateList.addAll(info.list);
                    myEvalauateAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are stopped here, so neither keeps spinning when onSuccess skipped
            // its work because of a nonzero code.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * 最近一次请求返回的分页信息（当前页数、每页条数、总数）
     */
    public MyEvaluateInfo currentInfo;

    @OnClick(R.id.evaluate_my_xpl)
    public void onClick() {
        // Opens EvaluateSuccessActivity with the extra status set to "0".
        startActivity(new Intent(this,EvaluateSuccessActivity.class).putExtra("status","0"));
    }
}
