/*
 * Shows one order's details, using the "integral_order_id" extra, with a bottom action bar set
 * from the order's state. Each detail answer rebuilds the list and reconfigures the bar.
 * Pull-to-refresh and every OrderItem event fetch the order again through the same request. The
 * page registers on EventBus in layout init and unregisters in onDestroy.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.OrderDetailsPost;
import com.lc.boyucable.deleadapter.OrderDetailView;
import com.lc.boyucable.eventbus.OrderItem;
import com.lc.boyucable.view.MyRecyclerview;
import com.lc.boyucable.view.OrderDetailFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单详情: extra "integral_order_id"(订单 id); 底部按钮栏同订单列表, 删除后关闭
 */
public class MyOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_express_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.city_express_order_orderbar)
    OrderDetailFunctionBar orderFunctionBar;

    private final OrderDetailsPost orderDetailsPost = new OrderDetailsPost(new AsyCallBack<OrderDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsPost.Info info) throws Exception {
            // A failed request shows the callback's toast text and closes the page, so no partial
            // order is left on screen.
            if (info.code != 0) {
                ToastUtils.showShort(toast);
                finish();
                return;
            }
            setList(new OrderDetailView(context, info.data));
            orderFunctionBar.setType(info.data.status, info.data.express_type, info.data.is_express, info.data.invoice_status);
            // The actions handler gets this answer's data, so after each reload the buttons act on
            // the fresh order.
            orderFunctionBar.setOnOrderFunctionCallBack(new OrderActions(MyOrderDetailsActivity.this, info.data));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the pull-to-refresh indicator when the request ends, outside the early return
            // in onSuccess.
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_order_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.order_details));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // A single order has nothing to page, so only refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderDetailsPost.execute(context, false);
            }
        });
        // The id must be set before the first execute; refreshes and events reuse it.
        orderDetailsPost.order_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsPost.execute();
    }

    @Subscribe
    public void onEvent(OrderItem item) {
        // Every OrderItem event reloads this detail, whatever order the event concerns.
        orderDetailsPost.execute(context, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
