/*
 * Builds and submits an order from the cart or from a direct purchase. load uses
 * ConfirmOrderCarPost when a cart_id extra exists and ConfirmOrderBuyNowPost otherwise; both feed
 * one callback, which stores the OrderInfo, takes the address id from its first row, sets each
 * store's freight and fills the list. ConfirmOrderChange events recompute the total, and address
 * picks reload the order. submit packs one JSON entry per store and posts the order, then pays by
 * balance or WeChat, or opens the success screen when nothing is payable online.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.ConfirmOrderAdapter;
import com.lc.boyucable.conn.ConfirmOrderBuyNowPost;
import com.lc.boyucable.conn.ConfirmOrderCarPost;
import com.lc.boyucable.conn.OrderConfirmPost;
import com.lc.boyucable.entity.Address;
import com.lc.boyucable.eventbus.ConfirmOrderChange;
import com.lc.boyucable.recycler.item.OrderBottomItem;
import com.lc.boyucable.recycler.item.OrderGoodItem;
import com.lc.boyucable.recycler.item.OrderInfo;
import com.lc.boyucable.recycler.item.OrderPublicItem;
import com.lc.boyucable.recycler.item.OrderShopItem;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 确认订单。购物车结算: extra "cart_id"(购物车 id, 逗号分隔); 立即购买: extras "goods_id"、
 * "products_id"、"number"(都是 String)。选地址、各店铺的支付和配送方式、自提点、发票、备注,
 * 下单(order/confirm)后余额支付或微信支付
 */
public class ConfirmOrderActivity extends BaseActivity implements AddressActivity.AddressCallBack {

    public static void startCar(Context context, String cartId) {
        // Cart checkout carries only "cart_id"; the buy-now extras stay null and load takes the
        // cart path.
        context.startActivity(new Intent(context, ConfirmOrderActivity.class).putExtra("cart_id", cartId));
    }

    public static void startBuyNow(Context context, String goodsId, String productsId, String number) {
        // Buy-now leaves "cart_id" out, so load uses the buy-now post.
        context.startActivity(new Intent(context, ConfirmOrderActivity.class).putExtra("goods_id", goodsId)
                .putExtra("products_id", productsId).putExtra("number", number));
    }

    private RecyclerView recyclerView;
    private ConfirmOrderAdapter adapter;
    /**
     * Null until the first load succeeds; submit does nothing while it is null.
     */
    private OrderInfo info;
    /**
     * Empty on the first load; it is set from the reply and from each picked address, and sent
     * with every reload.
     */
    private String memberAddressId = "";
    /**
     * True selects balance payment and false selects WeChat.
     */
    private boolean balance = true;

    private final AsyCallBack<OrderInfo> loaded = new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo orderInfo) throws Exception {
            info = orderInfo;
            // The first row must be an Address, or this cast fails.
            memberAddressId = ((Address) info.list.get(0)).member_address_id;
            for (OrderBottomItem bottom : info.orderBottomItems) {
                // Freight follows the delivery type: "3" uses express_freight_price, "1"
                // city_freight_price, "5" twocity_freight_price, and anything else 0. For example,
                // paytype "1" with a city price of "8.00" gives a fright of 8.0.
                bottom.fright = Float.parseFloat(bottom.paytype.equals("3") ? bottom.express_freight_price
                        : bottom.paytype.equals("1") ? bottom.city_freight_price : bottom.paytype.equals("5") ? bottom.twocity_freight_price : "0");
            }
            adapter.setList(info.list);
            showTotal();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Only the message is shown; info and the list keep their previous state.
            ToastUtils.showShort(toast);
        }
    };

    private final ConfirmOrderCarPost carPost = new ConfirmOrderCarPost(loaded);

    /**
     * 立即购买的解析不加商品行、不算小计: 这里从 result 补上
     */
    private final ConfirmOrderBuyNowPost buyNowPost = new ConfirmOrderBuyNowPost(loaded) {
        @Override
        protected OrderInfo parser(JSONObject o) throws Exception {
            OrderInfo orderInfo = super.parser(o);
            if (orderInfo != null) {
                JSONObject result = o.optJSONObject("result");
                // The first shop row anchors the goods row, which is inserted right after it.
                OrderShopItem shop = orderInfo.shopPayTypeItem.list.get(0);
                OrderGoodItem good = new OrderGoodItem(shop);
                good.goods_id = goods_id;
                good.title = result.optString("goods_name");
                good.thumb_img = result.optString("file");
                good.attr = result.optString("attr");
                good.price = (float) result.optDouble("price");
                // number is the string extra; a non-numeric value makes parseInt throw.
                good.number = Integer.parseInt(number);
                int at = orderInfo.list.indexOf(shop) + 1;
                orderInfo.list.add(at, good);
                // After the insert, the row at at + 1 is the one that followed the shop row, and
                // it must be an OrderBottomItem.
                OrderBottomItem bottom = (OrderBottomItem) orderInfo.list.get(at + 1);
                // The subtotal is unit price times quantity, for example 12.5 × 2 = 25.0, and it
                // is written to both the store's bottom row and the order summary.
                bottom.total = orderInfo.orderItem.total = good.price * good.number;
                bottom.count = good.number;
                // Added so that the freight step and showTotal also cover this store.
                orderInfo.orderBottomItems.add(bottom);
            }
            return orderInfo;
        }
    };

    private final OrderConfirmPost orderConfirmPost = new OrderConfirmPost(new AsyCallBack<OrderConfirmPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderConfirmPost.Info result) throws Exception {
            // A non-zero code only shows the server message, and the screen stays open.
            if (result.code != 0) {
                ToastUtils.showShort(toast);
            } else if (result.pay_status.equals("1")) {
                // 全部货到付款, 不用在线支付
                ToastUtils.showShort(toast);
                // The success screen is opened by the class name in OrderActions.ORDER_SUCCESS,
                // with the trade number and the order price.
                startActivity(new Intent().setClassName(context, OrderActions.ORDER_SUCCESS).putExtra("out_trade_no", result.out_trade_no)
                        .putExtra("pay_order_type", "1").putExtra("goods_type", "0").putExtra("money", result.order_price));
                finish();
            } else if (balance) {
                // Balance payment is handed to OrderActions along with a Runnable that closes this
                // screen.
                OrderActions.pay(ConfirmOrderActivity.this, result.out_trade_no, result.order_price, new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            } else {
                // WeChat payment is started, then the order list with status "0" opens and this
                // screen closes.
                OrderActions.wxPay(ConfirmOrderActivity.this);
                startActivity(new Intent(context, OrderSearchResaultActivity.class).putExtra("status", "0"));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_confirm_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.order_confirm));
        // Registered here and unregistered in onDestroy; onEvent recomputes the total on each
        // ConfirmOrderChange.
        EventBus.getDefault().register(this);
        recyclerView = findViewById(R.id.confirm_order_rec);
        adapter = new ConfirmOrderAdapter(context);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(context));
        recyclerView.setAdapter(adapter);
        ChangeUtils.setViewColor(findViewById(R.id.confirm_order_submit));
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any click that is not submit comes from one of the two payment rows, and the
                // balance row selects balance.
                if (v.getId() == R.id.confirm_order_submit) submit();
                else payWay(v.getId() == R.id.confirm_order_balance);
            }
        };
        findViewById(R.id.confirm_order_balance).setOnClickListener(click);
        findViewById(R.id.confirm_order_wechat).setOnClickListener(click);
        findViewById(R.id.confirm_order_submit).setOnClickListener(click);
        // Balance is selected until the user taps WeChat.
        payWay(true);
        carPost.cart_id = getIntent().getStringExtra("cart_id");
        buyNowPost.goods_id = getIntent().getStringExtra("goods_id");
        buyNowPost.products_id = getIntent().getStringExtra("products_id");
        buyNowPost.number = getIntent().getStringExtra("number");
        // order_type is set only when the extra is present; otherwise the post keeps its own
        // value.
        if (getIntent().hasExtra("order_type")) {
            buyNowPost.order_type = getIntent().getStringExtra("order_type");
        }
        load();
    }

    private void load() {
        // Whether cart_id is present decides the path alone; both paths feed the same callback.
        if (carPost.cart_id != null) {
            carPost.member_address_id = memberAddressId;
            carPost.execute();
        } else {
            buyNowPost.member_address_id = memberAddressId;
            buyNowPost.execute();
        }
    }

    private void payWay(boolean balance) {
        this.balance = balance;
        // Exactly one of the two rows is selected at a time.
        findViewById(R.id.confirm_order_balance).setSelected(balance);
        findViewById(R.id.confirm_order_wechat).setSelected(!balance);
    }

    /**
     * 合计 = 商品金额 + 各店铺运费 - 优惠 - 优惠券 - 红包
     */
    private void showTotal() {
        OrderPublicItem sum = info.orderItem;
        // Reset before summing, because showTotal runs again on every ConfirmOrderChange.
        sum.fright = 0;
        for (OrderBottomItem bottom : info.orderBottomItems) sum.fright += bottom.fright;
        // Never below zero: a total of 100 with freights of 10 and 5, a discount of 8, a coupon of
        // 20 and no red packet shows 87, and a coupon larger than everything else shows 0.
        float pay = Math.max(0, sum.total + sum.fright - sum.discount_price - sum.coupon - sum.redpocket);
        ((TextView) findViewById(R.id.confirm_order_total)).setText("合计: ¥" + UtilFormat.getInstance().formatPrice(pay));
    }

    @Subscribe
    public void onEvent(ConfirmOrderChange change) {
        showTotal();
        // Posted so the last row refreshes after the current layout pass rather than during it.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        });
    }

    @Override
    public void onAddress(Address address) {
        // A null pick is ignored; otherwise the order reloads for the new address, and the
        // callback recomputes freight and the total.
        if (address != null) {
            memberAddressId = address.member_address_id;
            load();
        }
    }

    private void submit() {
        if (info == null) return;
        boolean needAddress = false;
        JSONArray stores = new JSONArray();
        try {
            for (OrderBottomItem bottom : info.orderBottomItems) {
                // "0" means a store has no delivery type chosen, and submission stops at the first
                // such store.
                if (bottom.paytype.equals("0")) {
                    ToastUtils.showShort(getString(R.string.order_no_delivery));
                    return;
                }
                // Every type except "2" needs an address; for "2" the entry carries take_id
                // instead.
                needAddress |= !bottom.paytype.equals("2");
                // invoice is included only when it was chosen and is JSON null otherwise; pay_type
                // comes from the store's shop row.
                stores.put(new JSONObject().put("store_id", bottom.store_id).put("express_type", bottom.paytype)
                        .put("pay_type", ((OrderShopItem) bottom.shopItem).payType).put("take_id", bottom.paytype.equals("2") ? bottom.take_id : "")
                        .put("message", bottom.message).put("invoice", bottom.invoice.isChoose ? new JSONObject(new Gson().toJson(bottom.invoice)) : null));
            }
        } catch (Exception e) {
            // A JSON or Gson error stops the submit without a message.
            return;
        }
        // The address is required only when at least one store needs delivery.
        if (needAddress && TextUtil.isNull(memberAddressId)) {
            ToastUtils.showShort(getString(R.string.order_choose_address));
            return;
        }
        OrderPublicItem sum = info.orderItem;
        orderConfirmPost.order_type = sum.order_type;
        // The ids from both paths are copied, and those of the unused path stay null.
        orderConfirmPost.cart_id = carPost.cart_id;
        orderConfirmPost.goods_id = buyNowPost.goods_id;
        orderConfirmPost.products_id = buyNowPost.products_id;
        orderConfirmPost.number = buyNowPost.number;
        orderConfirmPost.member_address_id = memberAddressId;
        orderConfirmPost.packet_id = sum.pocketId;
        orderConfirmPost.coupon_id = sum.couponId;
        orderConfirmPost.store_coupon_id = sum.shopCouponId;
        // All stores are sent together as one JSON array string.
        orderConfirmPost.store_info = stores.toString();
        orderConfirmPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
