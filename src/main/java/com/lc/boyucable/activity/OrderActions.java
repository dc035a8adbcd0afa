/*
 * Runs the buttons of one order and reports each successful server action by posting an OrderItem
 * event, which list screens use to reload. Instances wrap a single MyOrder and answer the function
 * bar's callbacks; most network actions go through post, which tags the request with a type that
 * comes back to done when the call succeeds. Balance payment and the WeChat check are static so
 * other screens can call them without an order.
 */
package com.lc.boyucable.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;
import com.lc.boyucable.conn.OrderActionPost;
import com.lc.boyucable.dialog.ConformOrderInvoiceDialog;
import com.lc.boyucable.dialog.ZtddThpzDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.entity.MyOrder;
import com.lc.boyucable.eventbus.OrderItem;
import com.lc.boyucable.recycler.item.PrivateStoreItem;
import com.lc.boyucable.view.OrderFunctionBar;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单按钮的操作(订单列表和订单详情共用); 成功后发 OrderItem, 页面据此重新加载
 */
public class OrderActions implements OrderFunctionBar.OnOrderFunctionCallBack {

    /**
     * 支付成功页(分销的 OrderSuccessActivity), 按类名打开
     */
    public static final String ORDER_SUCCESS = "com.lc.boyucable.activity.OrderSuccessActivity";

    /**
     * The order is read at each tap, so later changes to its fields are picked up by the next
     * action.
     */
    private final BaseActivity activity;
    private final MyOrder order;

    public OrderActions(BaseActivity activity, MyOrder order) {
        this.activity = activity;
        this.order = order;
    }

    /**
     * 余额支付, 成功后打开支付成功页, 然后 paid
     */
    public static void pay(final BaseActivity activity, final String outTradeNo, final String money, final Runnable paid) {
        // The server message is shown whatever the code is; only code 0 counts as paid.
        OrderActionPost post = new OrderActionPost(Conn.BALANCE_PAYMENT, new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                if (info.code == 0) {
                    // Posted before the success screen opens, so screens still listening reload
                    // behind it.
                    EventBus.getDefault().post(new OrderItem());
                    activity.startActivity(new Intent().setClassName(activity, ORDER_SUCCESS).putExtra("out_trade_no", outTradeNo)
                            .putExtra("pay_order_type", "1").putExtra("goods_type", "0").putExtra("money", money));
                    // paid runs last and only on success; pass null when nothing else is needed.
                    if (paid != null) paid.run();
                }
            }
        });
        post.out_trade_no = outTradeNo;
        post.execute(activity, true);
    }

    /**
     * 微信支付: 这里没有微信, 提示不可用
     */
    public static void wxPay(BaseActivity activity) {
        // Shows the unavailable toast only when the WeChat app is not installed on the device.
        if (!WXAPIFactory.createWXAPI(activity, activity.getString(R.string.app_id)).isWXAppInstalled()) {
            ToastUtils.showShort(activity.getString(R.string.wx_unavailable));
        }
    }

    private void post(String path) {
        OrderActionPost post = new OrderActionPost(path, new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                if (info.code == 0) {
                    done(type);
                    EventBus.getDefault().post(new OrderItem());
                }
            }
        });
        post.order_id = order.order_id;
        // The third argument is the type handed back to onSuccess and then to done: 1 for
        // deleting, 2 for confirming pickup of an order whose express_type is "2", and 0
        // otherwise. For example, CONFIRM_TAKE on an order with express_type "1" gives 0, so done
        // shows nothing.
        post.execute(activity, true, path.equals(Conn.DELETE_ORDER) ? 1 : path.equals(Conn.CONFIRM_TAKE) && order.express_type.equals("2") ? 2 : 0);
    }

    /**
     * 操作成功: 1 删除了订单, 2 自提订单已提货(出示提货凭证)
     */
    protected void done(int type) {
        // Only type 2 acts here; types 0 and 1 leave done with nothing to do.
        if (type == 2) {
            PrivateStoreItem item = new PrivateStoreItem();
            item.documentTitle = order.take_code;
            item.address_name = order.take_name;
            // An order with no goods gets an empty goods name rather than failing on get(0).
            item.good_name = order.goods.isEmpty() ? "" : order.goods.get(0).goods_name;
            item.good_price = order.order_price;
            new ZtddThpzDialog(activity, item).show();
        }
    }

    @Override
    public void onPay() {
        new AlertDialog.Builder(activity).setTitle("支付 ¥" + order.order_price)
                .setItems(new String[]{"余额支付", "微信支付"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is balance payment; any other choice goes to the WeChat check.
                        if (which == 0) pay(activity, order.out_trade_no, order.order_price, null);
                        else wxPay(activity);
                    }
                }).show();
    }

    @Override
    public void onCancel() {
        post(Conn.NOPAY_CANCEL_ORDER);
    }

    @Override
    public void onDelivery() {
        // Confirming delivery and confirming pickup send the same request; only the express_type
        // check in post tells them apart.
        post(Conn.CONFIRM_TAKE);
    }

    @Override
    public void onLogistics() {
        // The order id is sent under the "integral_order_id" key, so the logistics screen reads it
        // from there.
        activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class).putExtra("express_number", order.express_number)
                .putExtra("express_value", order.express_value).putExtra("integral_order_id", order.order_id).putExtra("status", order.status));
    }

    @Override
    public void onTake() {
        post(Conn.CONFIRM_TAKE);
    }

    @Override
    public void onDelete() {
        post(Conn.DELETE_ORDER);
    }

    @Override
    public void onEvaluate() {
        activity.startActivity(new Intent(activity, EvaluateSuccessActivity.class).putExtra("status", "0"));
    }

    @Override
    public void onRefund() {
    }

    @Override
    public void onPoorGoods() {
    }

    @Override
    public void onRefundDetails() {
    }

    @Override
    public void onLookInvoice() {
        // Does nothing when the order carries no invoice.
        if (order.invoice != null) new ConformOrderInvoiceDialog(activity, order.invoice).show();
    }

    @Override
    public void onReplyInvoice() {
    }

    @Override
    public void navigation() {
    }
}
