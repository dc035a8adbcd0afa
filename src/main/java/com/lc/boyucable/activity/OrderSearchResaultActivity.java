/*
 * Shows a paged order list filtered by the status and keyword extras, and rebuilds it from page 1
 * whenever an OrderItem event arrives. One shared OrderListPost holds the filters and the current
 * page; pull to refresh resets the page and uses type 0, which replaces the list, while load more
 * bumps the page and uses type 1, which appends. The activity registers for events when the layout
 * is set up and unregisters in onDestroy.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.OrderListPost;
import com.lc.boyucable.entity.MyOrder;
import com.lc.boyucable.eventbus.OrderItem;
import com.lc.boyucable.recycler.view.OrderListView;
import com.lc.boyucable.view.AsyActivityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单列表: extras "status"(空为全部)和 "keyword"; 下拉刷新, 上拉加载更多
 */
public class OrderSearchResaultActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    /**
     * Created with the activity itself, so the adapter exists before the request callback can use
     * it.
     */
    private final AppRecyclerAdapter adapter = new AppRecyclerAdapter(this);

    private final OrderListPost orderListPost = new OrderListPost(new AsyCallBack<OrderListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderListPost.Info info) throws Exception {
            if (type == 0) adapter.setList(info.list);
            else adapter.addList(info.list);
            // Load more stays on while earlier pages do not cover the total. With 25 orders and 10
            // per page, page 2 covers 20 and stays enabled; page 3 covers 30 and disables it.
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (adapter.getItemCount() == 0) {
                AsyViewLayout.AsyList empty = new AsyViewLayout.AsyList();
                empty.comeType = "1";
                empty.list.add(R.mipmap.no_order);
                empty.list.add(R.string.order_none);
                // Shows the no-orders placeholder only when the list is still empty after this
                // response is applied.
                AsyActivityView.nothing(context, OrderListPost.class, empty);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both spinners are stopped because the same callback serves refresh and load more,
            // and either may be running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_search_resault);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.order_list));
        // Registered here rather than in onCreate, so onDestroy must unregister to balance it.
        EventBus.getDefault().register(this);
        adapter.addItemHolder(MyOrder.class, OrderListView.class);
        RecyclerView recyclerView = findViewById(R.id.order_resault_rec);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.order_resault_refresh);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                reload();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page is raised before the request, so the response gives the next page and
                // type 1 appends it.
                orderListPost.page++;
                orderListPost.execute(context, false, 1);
            }
        });
        // The filters are set once, so every later page and reload uses the same status and
        // keyword.
        orderListPost.status = getIntent().getStringExtra("status");
        orderListPost.keyword = getIntent().getStringExtra("keyword");
        orderListPost.execute();
    }

    private void reload() {
        // Resetting to page 1 with type 0 makes the response replace the rows instead of appending
        // to them.
        orderListPost.page = 1;
        orderListPost.execute(context, false, 0);
    }

    @Subscribe
    public void onEvent(OrderItem item) {
        reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
