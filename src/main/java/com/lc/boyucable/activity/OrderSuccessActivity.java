/*
 * Shows the order-completed screen. On setup it sends the order's trade number through
 * distributionBecome, and a response with code 0 sets distribution flags from the goods_type extra
 * and starts orderSuccessListPost. The first goods page builds a header from the distribution
 * result plus a goods grid, or shows an empty placeholder when no goods come back. Later pages,
 * started by load-more, are appended to the same grid. currentInfo holds the latest page so the
 * load-more listener can work out the next page number, and the EventBus registration made in
 * setup is removed in onDestroy.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.DistributionBecome;
import com.lc.boyucable.conn.GoodSearchListPost;
import com.lc.boyucable.conn.OrderSuccessListPost;
import com.lc.boyucable.deleadapter.TwoListGoodsView;
import com.lc.boyucable.entity.GoodListInfo;
import com.lc.boyucable.entity.IsBecomeModel;
import com.lc.boyucable.entity.Refresh;
import com.lc.boyucable.recycler.item.OrderSuccessTitleItem;
import com.lc.boyucable.recycler.view.OrderSuccessTitleView;
import com.lc.boyucable.view.AsyActivityView;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSuccessActivity extends BaseActivity {

    public List<Item> list = new ArrayList<>();
    @BindView(R.id.order_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.order_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private OrderSuccessTitleView titleView;
    private TwoListGoodsView twoListGoodsView;
    /**
     * Last page response with code 0. It stays null until the first one arrives, and while it is
     * null onLoadMore only closes the indicators.
     */
    public GoodListInfo currentInfo;
    /**
     * Read from the launching Intent in onAsyLayoutInit and passed to both the distribution
     * request and the header view.
     */
    private String out_trade_no;
    private String pay_order_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; view binding and the requests run in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_order_success);
    }


    /**
     * This callback runs only when a response arrives, and orderSuccessListPost, declared below,
     * is assigned during construction, so it is set by then.
     */
    private DistributionBecome distributionBecome = new DistributionBecome(new AsyCallBack<IsBecomeModel>() {
        @Override
        public void onSuccess(String toast, int what, IsBecomeModel model) throws Exception {
            super.onSuccess(toast, what, model);
            if (model.code == 0) {
                // goods_type "0" gives is_distribution "0" and any other value gives "1"; only "2"
                // gives is_distributor "1". For example, "2" sets both flags to "1".
                orderSuccessListPost.is_distribution = getIntent().getStringExtra("goods_type").equals("0") ? "0" : "1";
                orderSuccessListPost.is_distributor = getIntent().getStringExtra("goods_type").equals("2") ? "1" : "0";
                // The model goes along with the request; the first-page branch below casts its
                // Object argument back to IsBecomeModel to build the header.
                orderSuccessListPost.execute(model);
                // DistSuccessActivity opens over this screen only when goods_type is "2" and the
                // response's is_distributor is "1".
                if (getIntent().getStringExtra("goods_type").equals("2") && "1".equals(model.is_distributor)) {
                    startActivity(new Intent(context, DistSuccessActivity.class));
                }
            }
        }
    });


    public OrderSuccessListPost orderSuccessListPost = new OrderSuccessListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are closed here; onSuccess never closes them itself.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int what, Object o, GoodListInfo goodListInfo) throws Exception {
            if (goodListInfo.code == 0) {
                // Stored for onLoadMore. Load-more stays on while total > current_page * per_page.
                // For example, total 25 with per_page 10 is on at page 2 (25 > 20) and off at page
                // 3 (25 <= 30).
                currentInfo = goodListInfo;
                //控制加载更多是否可用
                smartRefreshLayout.setEnableLoadMore(!(goodListInfo.total <= (goodListInfo.current_page * goodListInfo.per_page)));
                // Pull-to-refresh is turned on only when total is non-zero.
                if (goodListInfo.total == 0) {
                    smartRefreshLayout.setEnableRefresh(false);
                } else {
                    smartRefreshLayout.setEnableRefresh(true);
                }
                // A tag of 0 builds the screen; any other tag appends to the existing grid, and
                // onLoadMore sends 1.
                switch (what) {
                    case 0:

                        // The header combines the distribution result, payment type, trade number,
                        // and the goods_type and money extras. It is added before the goods grid.
                        titleView = new OrderSuccessTitleView(
                                (IsBecomeModel) o,
                                pay_order_type,
                                out_trade_no,
                                context, new OrderSuccessTitleItem(getIntent().getStringExtra("goods_type"), getIntent().getStringExtra("money")));

                        addList(titleView);

                        // An empty first page shows the no-result placeholder (an image and two
                        // strings, comeType "1") in place of a grid, and twoListGoodsView is left
                        // unset.
                        if (goodListInfo.list.size() == 0) {
                            final AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                            asyList.comeType = "1";
                            asyList.list.add(R.mipmap.no_search);
                            asyList.list.add(R.string.no_search_good);
                            asyList.list.add(R.string.hgcyss);
                            AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
                        } else {
                            twoListGoodsView = new TwoListGoodsView(context, goodListInfo.list);
                            addList(twoListGoodsView);
                            break;
                        }

                        break;

                    default:

                        // Relies on twoListGoodsView having been created by a non-empty first
                        // page. New goods are appended to its items and the adapter is notified.
                        twoListGoodsView.goodsItem.addAll(goodListInfo.list);
                        twoListGoodsView.notifyDataSetChanged();
                        break;
                }
                notifyDate();
            }
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.order_success));

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // Refresh stays off until a response reports a non-zero total.
        smartRefreshLayout.setEnableRefresh(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same page test as onSuccess and requests current_page + 1 with tag 1.
                // For example, page 2 of 25 items at 10 per page asks for page 3.
                if (currentInfo != null && currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                    orderSuccessListPost.page = currentInfo.current_page + 1;
                    orderSuccessListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh only closes the indicators and reloads nothing.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        pay_order_type = getIntent().getStringExtra("pay_order_type");
        // The trade number must be set before execute, because this request starts the chain that
        // loads the rest of the screen.
        distributionBecome.out_trade_no = out_trade_no;
        distributionBecome.execute();
    }

    @OnClick({R.id.order_success_more})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.order_success_more:

                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void couponRef(Refresh couponRefresh) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
