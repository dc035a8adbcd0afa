/*
 * Shows coupons in two modes chosen by the tab bar: free coupons, loaded page by page with
 * CouponGetListPost, and points-exchange coupons, loaded with CouponCenterExchangePost. The
 * exchange flag is shared state; it decides which list request the page loader runs and what a tap
 * on a coupon does. A free coupon is claimed at once. An exchange coupon first fetches its details
 * into a dialog, and that dialog's exchange button sends CouponExchangePost. Claims and exchanges
 * both end in resultCallBack, which reloads the list.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.PageLoader;
import com.lc.boyucable.adapter.basequick.CouponAdapter;
import com.lc.boyucable.conn.CouponCenterExchangePost;
import com.lc.boyucable.conn.CouponExchangeNowPost;
import com.lc.boyucable.conn.CouponExchangePost;
import com.lc.boyucable.conn.CouponGetListPost;
import com.lc.boyucable.conn.CouponGetPost;
import com.lc.boyucable.dialog.ExchangeSuccessDialog;
import com.lc.boyucable.dialog.InteChangeGoodDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.entity.PageList;
import com.lc.boyucable.recycler.item.CouponItem;
import com.lc.boyucable.view.OrderFiveTabBar;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 领券中心: status "0" 免费领券, "1" 积分兑换。兑换先看详情弹窗, 兑换成功后弹出成功弹窗。
 */
public class GetCouponActivity extends BaseActivity {

    /**
     * Bound in onCreate to the adapter, the refresh view and a page callback; both list requests
     * call end() in onEnd, so it hears about every finished request, successful or not.
     */
    private final PageLoader<Item> loader = new PageLoader<>();
    private CouponAdapter adapter;
    private OrderFiveTabBar tabBar;
    /**
     * false for free coupons and true for points exchange; it is set only through show().
     */
    private boolean exchange;

    private final CouponGetListPost couponGetListPost = new CouponGetListPost(new AsyCallBack<PageList<CouponItem>>() {
        @Override
        public void onSuccess(String toast, int type, PageList<CouponItem> list) throws Exception {
            // Only pages with code 0 are shown; otherwise onEnd still calls end().
            if (list.code == 0) {
                loader.show(list.result.current_page, list.result.hasMore(), list.result.data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            loader.end();
        }
    });

    private final CouponCenterExchangePost couponCenterExchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            // More pages are derived from the totals: with total 25, per_page 10 and current_page
            // 2, 25 > 20 offers a third page; on page 3, 25 > 30 is false and paging stops.
            loader.show(info.current_page, info.total > info.current_page * info.per_page, info.list);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            loader.end();
        }
    });

    /**
     * 领取或兑换的结果; 成功后重新取列表(状态和数量变了)
     */
    private final AsyCallBack<Info> resultCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Reloads whichever mode is active, because exchange still holds the value set by
                // the last tab.
                loader.first();
                // exchange is read when the answer arrives, not when the request was sent, so
                // switching tabs in between changes which branch runs.
                if (exchange) {
                    new ExchangeSuccessDialog(GetCouponActivity.this) {
                        @Override
                        public void share() {
                            // Shares a fixed text string through the system chooser; nothing about
                            // the coupon itself is included.
                            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.exchange_share)), null));
                        }
                    }.show();
                }
            }
        }
    };

    /**
     * Claiming and exchanging share resultCallBack, so the toast and reload behave the same for
     * either.
     */
    private final CouponGetPost couponGetPost = new CouponGetPost(resultCallBack);

    private final CouponExchangePost couponExchangePost = new CouponExchangePost(resultCallBack);

    private final CouponExchangeNowPost couponExchangeNowPost = new CouponExchangeNowPost(new AsyCallBack<CouponExchangeNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponExchangeNowPost.Info info) throws Exception {
            // On failure only the message is shown and no dialog opens.
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            new InteChangeGoodDialog(GetCouponActivity.this, info.data) {
                @Override
                public void onGetInte() {
                    startActivity(new Intent(GetCouponActivity.this, IntegralTaskActivity.class));
                }

                @Override
                public void onDuiHuan() {
                    // The coupon id is copied from couponExchangeNowPost when the button is
                    // pressed, which ties the exchange to the coupon whose details were requested.
                    couponExchangePost.coupon_id = couponExchangeNowPost.coupon_id;
                    couponExchangePost.execute();
                }

                @Override
                public void onLooKAllGood() {
                }

                @Override
                public void onPic1() {
                }

                @Override
                public void onPic2() {
                }

                @Override
                public void onPic3() {
                }
            }.show();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_get_coupon);
        setTitleName(getString(R.string.lqzx));
        RecyclerView recyclerView = findViewById(R.id.get_coupon_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // The tapped item is unwrapped to a CouponItem, and the current mode decides between
            // claiming it outright and opening its exchange details.
            CouponItem coupon = CouponAdapter.coupon(adapter.getItem(position));
            if (exchange) {
                couponExchangeNowPost.coupon_id = coupon.coupon_id;
                couponExchangeNowPost.execute();
            } else {
                couponGetPost.coupon_id = coupon.coupon_id;
                couponGetPost.execute();
            }
        });
        // The page callback checks exchange on every call, so after show() flips it the same
        // loader fetches from the other source.
        loader.bind(adapter, findViewById(R.id.get_coupon_refresh), page -> {
            if (exchange) {
                couponCenterExchangePost.page = page;
                couponCenterExchangePost.execute(false);
            } else {
                couponGetListPost.page = page;
                couponGetListPost.execute(false);
            }
        });
        tabBar = findViewById(R.id.get_coupon_tab);
        tabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                show(false);
            }

            @Override
            public void onClick2() {
                show(true);
            }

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
        // Picks the starting tab: a "status" extra of "1" selects the second tab (exchange), and
        // any other value, or no extra, selects the first (free).
        tabBar.initTab(Arrays.asList(getResources().getStringArray(R.array.get_coupon_tabs)), "1".equals(getIntent().getStringExtra("status")) ? 2 : 1);
    }

    private void show(boolean exchange) {
        this.exchange = exchange;
        // Clears the list before loading, so items from the other mode are not left beside the new
        // ones while the first page loads.
        adapter.setNewData(new ArrayList<Item>());
        loader.first();
    }
}
