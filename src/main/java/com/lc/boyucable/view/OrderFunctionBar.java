/*
 * Shows the order action buttons that fit an order's status codes and forwards button taps to one
 * OnOrderFunctionCallBack. A caller sets the listener and then calls setType for each order.
 * setType first hides the bar and its buttons, then reveals buttons based on type and paytype, and
 * sets the view-invoice button from fctype. Last, it hides ll_root when none of its children is
 * visible. Taps reach onClick, which calls the listener directly, or, for receive, cancel, delete
 * and pickup, only after the user confirms an AffirmDialog.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.dialog.AffirmDialog;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.Utils;

/**
 * Describe: 订单功能列表
 */

public class OrderFunctionBar extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.tcsdorder_bar_qrsh)
    TextView mTcsdorderBarQrsh;//确认收货
    @BindView(R.id.tcsdorder_bar_ckwl)
    TextView mTcsdorderBarCkwl;//查看物流
    @BindView(R.id.tcsdorder_bar_pay)
    TextView mTcsdorderBarPay;//立即支付
    @BindView(R.id.tcsdorder_bar_pj)
    TextView mTcsdorderBarPj;//评价
    @BindView(R.id.tcsdorder_bar_qxdd)
    TextView mTcsdorderBarQxdd;//取消订单
    @BindView(R.id.tcsdorder_bar_scdd)
    TextView mTcsdorderBarScdd;//删除订单
    @BindView(R.id.tcsdorder_bar_take_delivery)
    TextView takeDelivery;   //提货
    @BindView(R.id.tcsdorder_bar_ckfp)
    TextView ckfp;   //查看发票
    @BindView(R.id.tcsdorder_bar_sqfp)
    TextView sqfp;   //申请发票
    @BindView(R.id.tcsdorder_bar_navigation)
    TextView tvNavigation;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Receives every button action; it must be set before the first tap, because onClick and the
     * dialog callbacks call it directly.
     */
    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public OrderFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this before ButterKnife.bind matters: binding looks up each annotated id
        // among the inflated children, and the styling calls below need the bound fields.
        LayoutInflater.from(context).inflate(R.layout.tcsd_view_order_function_bar, this);
        ButterKnife.bind(this);
        // Only the confirm-receipt, evaluate, pay and pickup buttons get the ChangeUtils text
        // color and a stroke whose width is Utils.dp2px(context, 1f).
        ChangeUtils.setTextColor(mTcsdorderBarQrsh);
        ChangeUtils.setstroke(mTcsdorderBarQrsh, Utils.dp2px(context, 1f));
        ChangeUtils.setTextColor(mTcsdorderBarPj);
        ChangeUtils.setstroke(mTcsdorderBarPj, Utils.dp2px(context, 1f));
        ChangeUtils.setTextColor(mTcsdorderBarPay);
        ChangeUtils.setstroke(mTcsdorderBarPay, Utils.dp2px(context, 1f));
        ChangeUtils.setTextColor(takeDelivery);
        ChangeUtils.setstroke(takeDelivery, Utils.dp2px(context, 1f));
    }

    /**
     * Recomputes visibility from scratch on each call, so a reused bar keeps no buttons from a
     * previous order. type picks the status branch, and paytype refines it for types 2, 3 and 4.
     * wuliuType only decides the logistics button when paytype is 1 or 5, and fctype alone decides
     * the view-invoice button. type and fctype must be non-null, since switch and equals on null
     * throw NullPointerException; paytype must be non-null for types 2, 3 and 4, and wuliuType
     * wherever that branch reads it.
     */
    public void setType(String type, String paytype, final String wuliuType, String fctype) {
        Log.i("i", "test" + type + "&&" + paytype + "&&" + wuliuType + "&&" + fctype);

        // Reset step: the bar and every button except view-invoice start hidden, so a type matched
        // by no case leaves the bar GONE; view-invoice is set after the switch.
        mTcsdorderBarQrsh.setVisibility(View.GONE);
        mTcsdorderBarCkwl.setVisibility(View.GONE);
        mTcsdorderBarPay.setVisibility(View.GONE);
        mTcsdorderBarPj.setVisibility(View.GONE);
        mTcsdorderBarQxdd.setVisibility(View.GONE);
        mTcsdorderBarScdd.setVisibility(View.GONE);
        takeDelivery.setVisibility(View.GONE);
        tvNavigation.setVisibility(View.GONE);
        sqfp.setVisibility(View.GONE);
        setVisibility(View.GONE);
        switch (type) {
            case "-1":
                setVisibility(View.VISIBLE);
                mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                break;
            case "0"://待支付
                setVisibility(View.VISIBLE);
                mTcsdorderBarPay.setVisibility(View.VISIBLE);
                mTcsdorderBarQxdd.setVisibility(View.VISIBLE);
                break;
            // Status 1 shows the bar but reveals no button of its own, so the final ll_root scan
            // decides whether anything appears.
            case "1":
                setVisibility(View.VISIBLE);
                break;
            case "2":
                setVisibility(View.VISIBLE);
                // Example: paytype 1 with wuliuType 0 shows only confirm receipt, because
                // logistics needs wuliuType 1. Paytype 3 shows logistics regardless of wuliuType,
                // and paytype 2 shows only the pickup button. Any other paytype leaves every
                // button hidden while the bar stays visible.
                switch (paytype) {
                    case "1":
                    case "5":
                        mTcsdorderBarCkwl.setVisibility(wuliuType.equals("1") ? View.VISIBLE : View.GONE);
                        mTcsdorderBarQrsh.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        mTcsdorderBarCkwl.setVisibility(View.VISIBLE);
                        mTcsdorderBarQrsh.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        takeDelivery.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case "3":
                setVisibility(View.VISIBLE);
                // Same paytype split as status 2: evaluate and delete appear for paytype 1, 2, 3
                // or 5. Logistics follows wuliuType for paytype 1 or 5 and is always shown for
                // paytype 3.
                switch (paytype) {
                    case "1":
                    case "5":
                        mTcsdorderBarPj.setVisibility(View.VISIBLE);
                        mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                        mTcsdorderBarCkwl.setVisibility(wuliuType.equals("1") ? View.VISIBLE : View.GONE);
                        break;
                    case "3":
                        mTcsdorderBarPj.setVisibility(View.VISIBLE);
                        mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                        mTcsdorderBarCkwl.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        mTcsdorderBarPj.setVisibility(View.VISIBLE);
                        mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                        break;
                }

                break;
            case "4":
                setVisibility(View.VISIBLE);
                // Paytypes 1, 2, 3, 4 and 5 all lead to the same delete button; any other paytype
                // shows the bar with no button.
                switch (paytype) {
                    case "1":
                    case "5":
                        mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case "6":
                setVisibility(View.VISIBLE);
                mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                break;
            case "6.1":
                setVisibility(View.VISIBLE);
                mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                break;
            // Status 7 keeps the bar hidden, the same result as an unknown type.
            case "7":
                setVisibility(View.GONE);
                break;
            case "8":
                setVisibility(View.VISIBLE);
                mTcsdorderBarScdd.setVisibility(View.VISIBLE);
                break;
            case "9":
                // These hides repeat the reset above; the ckfp one is overridden by the fctype
                // check that follows the switch.
                mTcsdorderBarPj.setVisibility(View.GONE);
                mTcsdorderBarScdd.setVisibility(View.GONE);
                ckfp.setVisibility(View.GONE);
                mTcsdorderBarQrsh.setVisibility(View.GONE);
                mTcsdorderBarCkwl.setVisibility(View.VISIBLE);
                setVisibility(View.VISIBLE);
                break;

            default:
                setVisibility(View.GONE);
                break;
        }
        // Runs after the switch for every type, so the view-invoice button depends only on fctype,
        // even when the bar itself was set GONE.
        if (fctype.equals("1")) {
            ckfp.setVisibility(View.VISIBLE);
        } else {
            ckfp.setVisibility(View.GONE);
        }
        // 只要有一个子按钮可见，就显示按钮栏
        for (int i = 0; i < ll_root.getChildCount(); i++) {
            // Each invisible child checked before the first visible one sets ll_root GONE, and the
            // first visible child sets it VISIBLE and stops the loop. The result is GONE only if
            // no child is visible. With zero children ll_root keeps its current state.
            if (ll_root.getChildAt(i).getVisibility() == View.VISIBLE) {
                ll_root.setVisibility(View.VISIBLE);
                break;
            } else {
                ll_root.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Replaces any earlier listener; the field is read at tap or confirm time, so a listener set
     * later still takes effect.
     */
    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    /**
     * Maps each tapped id to one listener method. Pay, evaluate, logistics, navigation and both
     * invoice actions call the listener at once. Confirm receipt, cancel, delete and pickup open
     * an AffirmDialog and call it only from onAffirm, so dismissing the dialog sends nothing. Ids
     * outside the switch do nothing.
     */
    @OnClick({R.id.tcsdorder_bar_qrsh, R.id.tcsdorder_bar_ckwl, R.id.tcsdorder_bar_pay, R.id.tcsdorder_bar_pj,
            R.id.tcsdorder_bar_qxdd, R.id.tcsdorder_bar_scdd,
            R.id.tcsdorder_bar_take_delivery, R.id.tcsdorder_bar_ckfp, R.id.tcsdorder_bar_sqfp, R.id.tcsdorder_bar_navigation})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tcsdorder_bar_ckfp:
                onOrderFunctionCallBack.onLookInvoice();
                break;
            case R.id.tcsdorder_bar_ckwl:
                onOrderFunctionCallBack.onLogistics();
                break;
            case R.id.tcsdorder_bar_navigation:
                onOrderFunctionCallBack.navigation();
                break;
            case R.id.tcsdorder_bar_pay:
                onOrderFunctionCallBack.onPay();
                break;
            case R.id.tcsdorder_bar_pj:
                onOrderFunctionCallBack.onEvaluate();
                break;
            case R.id.tcsdorder_bar_qrsh:
                // The anonymous subclass reads onOrderFunctionCallBack when the user confirms, not
                // when the dialog opens.
                new AffirmDialog(getContext(), "确认已收到货？") {
                    @Override
                    public void onAffirm() {
                        onOrderFunctionCallBack.onTake();
                    }
                }.show();
                break;
            case R.id.tcsdorder_bar_qxdd:
                new AffirmDialog(getContext(), "确认取消订单？") {
                    @Override
                    public void onAffirm() {
                        onOrderFunctionCallBack.onCancel();
                    }
                }.show();
                break;
            case R.id.tcsdorder_bar_scdd:
                new AffirmDialog(getContext(), "确认删除订单？") {
                    @Override
                    public void onAffirm() {
                        onOrderFunctionCallBack.onDelete();
                    }
                }.show();
                break;
            case R.id.tcsdorder_bar_sqfp:
                onOrderFunctionCallBack.onReplyInvoice();
                break;
            case R.id.tcsdorder_bar_take_delivery:
                new AffirmDialog(getContext(), "是否确认提货？") {
                    @Override
                    public void onAffirm() {
                        onOrderFunctionCallBack.onDelivery();
                    }
                }.show();
                break;
        }

    }

    /**
     * Implemented by the screen that owns the bar; onClick shows which button leads to which
     * method, and four of them are reached only after a confirm dialog.
     */
    public interface OnOrderFunctionCallBack {
        void onPay();

        void onCancel();

        void onDelivery();

        void onLogistics();

        void onTake();

        void onDelete();

        void onEvaluate();

        void onRefund();

        void onPoorGoods();

        void onRefundDetails();

        void onLookInvoice();

        void onReplyInvoice();

        void navigation();
    }
}
