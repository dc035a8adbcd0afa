/*
 * Shows the signed-in user's coupons in a paged, pull-to-refresh list, with a tab bar that picks
 * which coupon status is listed. Each tab click stores a status on the one shared CouponListPost
 * and restarts paging through the PageLoader. The loader asks for each page through the lambda
 * bound in onAsyLayoutInit, which sets the page number and runs the post. The post's callback
 * hands each page back to the loader, and onEnd ends the load. Two bottom buttons open the
 * coupon-getting screen in one of two modes.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.adapter.PageLoader;
import com.lc.boyucable.adapter.basequick.CouponAdapter;
import com.lc.boyucable.conn.CouponListPost;
import com.lc.boyucable.view.AllBarBottomView;
import com.lc.boyucable.view.MyRecyclerview;
import com.lc.boyucable.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.util.Arrays;

/**
 * 我的优惠券: 未使用 / 已使用 / 已过期, 分页; 底部去领券中心领券或用积分兑换。
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Shared by the post callback, the tab handlers and onRestart, so all of them drive one paging
     * state.
     */
    private final PageLoader<Item> loader = new PageLoader<>();

    private final CouponListPost couponListPost = new CouponListPost(new AsyCallBack<CouponListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponListPost.Info info) throws Exception {
            if (info.code == 0) {
                // Pages stay only while total > current_page * per_page: with total 25 and
                // per_page 10, page 2 gives 25 > 20 (more pages) and page 3 gives 25 > 30 (last
                // page). A response with a non-zero code adds nothing to the list.
                loader.show(info.current_page, info.total > info.current_page * info.per_page, info.list);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the loader's current load from onEnd, not from onSuccess, so a response with a
            // non-zero code still ends the load.
            loader.end();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.wdyhq));
        CouponAdapter adapter = new CouponAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        // 未使用的券去首页挑商品
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> startActivity(new Intent(this, MainActivity.class)));
        // The loader supplies the page number; couponListPost.status must already be set, which
        // load() does before it calls first().
        loader.bind(adapter, smartRefreshLayout, page -> {
            couponListPost.page = page;
            couponListPost.execute(false);
        });
        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // The first three tabs map to status strings "0", "1" and "2"; the empty onClick4
                // to onClick6 make any further tabs do nothing.
                load("0");
            }

            @Override
            public void onClick2() {
                load("1");
            }

            @Override
            public void onClick3() {
                load("2");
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
        mCouponTab.initTab(Arrays.asList(getResources().getStringArray(R.array.coupon_tabs)), 1);
    }

    /**
     * The status is written before first() so that the page-1 request the loader starts carries
     * the newly chosen tab's status.
     */
    private void load(String status) {
        couponListPost.status = status;
        loader.first();
    }

    /**
     * 从领券中心回来时券可能多了
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts from the first page with whichever status the last tab click stored.
        loader.first();
    }

    @OnClick({R.id.coupon_getcoupon, R.id.coupon_changecoupon})
    public void onClick(View view) {
        // Sends status "0" for the get-coupon button and "1" for the exchange button.
        startActivity(new Intent(this, GetCouponActivity.class).putExtra("status", view.getId() == R.id.coupon_getcoupon ? "0" : "1"));
    }
}
