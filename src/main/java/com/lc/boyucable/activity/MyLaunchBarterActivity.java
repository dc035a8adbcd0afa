/*
 * Lists the exchanges the user started, filtered by tab, with pull-to-refresh, load-more and
 * per-row actions. The chosen tab index in tab becomes the review_status filter of
 * mMyIndexExchangePost in getListData. In its callback, type code 0 replaces the adapter data and
 * any other code appends. A child click on a finished row either opens editing or, after
 * confirmation, sends mChangeStatusMyPost with the row position as its type code, so its callback
 * can update that row. A MyLaunchBarterEvent on the EventBus reloads page 1; the register in
 * onCreate is paired with the unregister in onDestroy.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.basequick.MyLaunchBarterAdapter;
import com.lc.boyucable.conn.ChangeStatusMyPost;
import com.lc.boyucable.conn.MyIndexExchangePost;
import com.lc.boyucable.dialog.AffirmDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.entity.MyLaunchBarterItem;
import com.lc.boyucable.entity.tab.TabEntity;
import com.lc.boyucable.eventbus.MyLaunchBarterEvent;
import com.lc.boyucable.httpresult.MyIndexExchangeResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：我发起的换物
 */
public class MyLaunchBarterActivity extends BaseActivity {

    @BindView(R.id.tab_tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Tab titles come from a string array, so the number of tabs follows the array's length.
     */
    private String[] titles;
    /**
     * Selected tab index, which getListData turns into the review_status filter; it starts at 0,
     * so the first tab is selected on launch.
     */
    private int tab;
    public String type = "";

    private MyLaunchBarterAdapter listAdapter;

    private View headerView;
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_launch_barter);
        ButterKnife.bind(this);
        // Registered once here and removed in onDestroy, so the activity receives events only
        // while it exists.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.my_launch_barter));

        initTabBar();
        initRecyclerView();
    }

    /**
     * With POSTING, the handler runs on whatever thread posted the event, and it reloads page 1
     * with the current tab filter.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MyLaunchBarterEvent event) {
        // 处理消息
        getListData(false, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTabBar() {

        titles = getResources().getStringArray(R.array.launch_barter_titles);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], 0, 0));
        }
        tablayout.setTabData(tabEntities);
        // 设置选择第几项
        tablayout.setCurrentTab(tab);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tab = position;
                // A new tab restarts from page 1, with its index as the filter.
                getListData(true, 0);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initRecyclerView() {
        // The header is inflated with no parent and added once, so it stays above the rows across
        // reloads.
        headerView = LayoutInflater.from(context).inflate(R.layout.barter_header, null);

        // The empty view is prepared here but attached only in onEnd, when the list turns out
        // empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyTv.setText("亲 还没有发起换物哦~");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new MyLaunchBarterAdapter(context, new ArrayList<MyLaunchBarterItem>());
        listAdapter.addHeaderView(headerView);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows with is_finish == 1 react: review_status 0 opens EditBarterActivity, 1
                // asks for confirmation before changing the status, and any other value does
                // nothing.
                if (listAdapter.getData().get(position).is_finish == 1) {
                    switch (listAdapter.getData().get(position).review_status) {
                        case 0:
                            startActivity(new Intent(context, EditBarterActivity.class).putExtra("exchange_id", "" + listAdapter.getData().get(position).exchange_id));
                            break;
                        case 1:
                            new AffirmDialog(context, "确定变更状态吗？") {
                                @Override
                                public void onAffirm() {
                                    mChangeStatusMyPost.exchange_id = "" + listAdapter.getData().get(position).exchange_id;
                                    // The row position is passed as the request's type code, so
                                    // the success callback knows which row to update.
                                    mChangeStatusMyPost.execute(position);
                                }
                            }.show();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context, BarterLobbyDetailActivity.class).putExtra("exchange_id", "" + listAdapter.getData().get(position).exchange_id));
            }
        });
        recyclerView.setAdapter(listAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListData(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });
        // The first load asks for page 1 as soon as the list is set up.
        getListData(false, 0);
    }

    private void getListData(boolean isFirst, int load_type) {
        // Tab 0 sends an empty review_status, meaning no filter; any other tab sends its index as
        // text, e.g. tab 2 sends "2".
        mMyIndexExchangePost.review_status = tab == 0 ? "" : "" + tab;
        if (load_type == 0) {
            // A refresh resets to page 1, and execute() with no code reaches the callback's
            // replace branch.
            mMyIndexExchangePost.page = 1;
            mMyIndexExchangePost.execute();
        } else {
            // Load-more advances the page before sending, e.g. from 1 to 2, and passes load_type 1
            // so the callback appends the rows.
            mMyIndexExchangePost.page++;
            mMyIndexExchangePost.execute(load_type);
        }
    }

    /**
     * 我发起的换物列表
     */
    private MyIndexExchangePost mMyIndexExchangePost = new MyIndexExchangePost(new AsyCallBack<MyIndexExchangeResult>() {
        @Override
        public void onSuccess(String toast, int type, MyIndexExchangeResult result) throws Exception {
            super.onSuccess(toast, type, result);

            // Example: current_page 2, per_page 10 and total 25 give 20 < 25, so load-more stays
            // on; on page 3, 30 < 25 is false, so it turns off.
            smartRefreshLayout.setEnableLoadMore(result.data.current_page * result.data.per_page < result.data.total);

            if (type == 0) {
                listAdapter.setNewData(result.data.data);
            } else {
                listAdapter.addData(result.data.data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

            // Checked after every request, so a filter with no rows shows the empty view under the
            // header.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setEmptyView(emptyView);
            }
        }
    });

    /**
     * 变更状态
     */
    private ChangeStatusMyPost mChangeStatusMyPost = new ChangeStatusMyPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            super.onSuccess(toast, type, result);
            // Only code 0 shows the server message and updates the row; other codes leave the list
            // unchanged.
            if (result.code == 0) {
                ToastUtils.showLong(result.message);
                // Here type is the row position given to execute in the confirm dialog.
                listAdapter.changeState(type);
            }
        }
    });

}
