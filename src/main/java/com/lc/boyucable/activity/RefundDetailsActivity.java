/*
 * Shows one refund's details as a pull-to-refresh list of section views and offers three contact
 * actions. onCreate binds the views, registers on EventBus, reads the saved contact number and
 * runs RefundDetailsGet with the id from the intent. Each success builds the sections from the
 * returned RefundDetailInfo and stores the seller number in phone. A pull or any OrderItem event
 * runs the same request again. Each call action asks PermissionGen for CALL_PHONE with code 103 or
 * 104, and a grant is sent to callPhone or callContactPhone, which open the dialer.
 */
package com.lc.boyucable.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.ColorMatchingGet;
import com.lc.boyucable.conn.RefundDetailsGet;
import com.lc.boyucable.deleadapter.AmendApplicationView;
import com.lc.boyucable.deleadapter.RefundDetailAddressView;
import com.lc.boyucable.deleadapter.RefundDetailBottomView;
import com.lc.boyucable.deleadapter.RefundDetailExpressView;
import com.lc.boyucable.deleadapter.RefundDetailExstateView;
import com.lc.boyucable.deleadapter.RefundDetailFailView;
import com.lc.boyucable.deleadapter.RefundDetailMoneyView;
import com.lc.boyucable.deleadapter.RefundDetailTitleView;
import com.lc.boyucable.deleadapter.RevokeAndChangeView;
import com.lc.boyucable.entity.RefundDetailInfo;
import com.lc.boyucable.eventbus.OrderItem;
import com.lc.boyucable.utils.TextUtil;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundDetailsActivity extends BaseActivity {

@BindView(R.id.title_name)
TextView mTitleName;
@BindView(R.id.refund_detail_rec)
MyRecyclerview recyclerview;
@BindView(R.id.refund_detail_refreshLayout)
SmartRefreshLayout smartRefreshLayout;
@BindView(R.id.refund_detail_lxkf)
LinearLayout mRefundDetailLxkf;
@BindView(R.id.refund_detail_bddh)
LinearLayout mRefundDetailBddh;
@BindView(R.id.refund_detail_zxpt)
LinearLayout mRefundDetailZxpt;
private RefundDetailInfo currentInfo;
/**
 * Seller number from the last successful load. It is null until the first load succeeds, and the
 * lxkf click checks it before asking for the permission.
 */
public String phone;

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_refund_details);
    ButterKnife.bind(this);
    setTitleName(getResources().getString(R.string.tkxq));
    EventBus.getDefault().register(this);
    // The field initializer has already set contactPhone to an empty string. This line replaces it
    // with the number held in preferences, which the platform-info fetch below also writes.
    contactPhone = BaseApplication.basePreferences.readContact();
    initRecyclerview(recyclerview);
    // Only pull-to-refresh is used here.
    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            refundDetailsGet.execute();
        }
    });

    // The id must be set before the first execute. The request object lives in a field, so the
    // refresh listener and onEvent reuse this id.
    refundDetailsGet.order_goods_id=getIntent().getStringExtra("integral_order_id");
    refundDetailsGet.execute();

}

public String shop_id;

/**
 * The callback reads context and smartRefreshLayout only when a response arrives, not when the
 * field is created.
 */
public RefundDetailsGet refundDetailsGet = new RefundDetailsGet(new AsyCallBack<RefundDetailInfo>() {
    @Override
    public void onSuccess(String toast, int type, RefundDetailInfo info) throws Exception {
        currentInfo = info;
        phone = info.phone;
        // The title section always goes first through setList. Each later section is added through
        // addList only when its item is non-null. For example, a response with only addressItem
        // and bottomItem gives the order title, address, bottom.
        setList(new RefundDetailTitleView(context, info.refundDetailTitleItem));
        if (info.addressItem != null) {
            addList(new RefundDetailAddressView(context, info.addressItem));
        }
        if(info.revokeAndChangeItem != null){
            addList(new RevokeAndChangeView(context, info.revokeAndChangeItem));
        }
        if (info.moneyItem != null) {
            addList(new RefundDetailMoneyView(context, info.moneyItem));
        }
        if (info.expressItem != null) {
            addList(new RefundDetailExpressView(context, info.expressItem));
        }
        if (info.exstateItem != null) {
            addList(new RefundDetailExstateView(context, info.exstateItem));
        }
        if (info.failItem != null) {
            addList(new RefundDetailFailView(context, info.failItem));
        }
        if (info.amendApplicationItem != null) {
            addList(new AmendApplicationView(context, info.amendApplicationItem));
        }
        if (info.bottomItem != null) {
            addList(new RefundDetailBottomView(context, info.bottomItem));
        }

    }
    @Override
    public void onEnd(String hint, int type) throws Exception {
        // Stops the indicator started by a pull; finishLoadMore is also called, even though
        // load-more is disabled.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }
});

/**
 * POSTING runs this on the posting thread. The event's content is ignored; it only triggers a
 * reload of the current refund.
 */
@Subscribe(threadMode = ThreadMode.POSTING)
public void onEvent(OrderItem order_item) {
    refundDetailsGet.execute(context,false);
}

@OnClick({R.id.refund_detail_lxkf, R.id.refund_detail_bddh, R.id.refund_detail_zxpt})
public void onClick(View view) {
    switch (view.getId()) {
        case R.id.refund_detail_bddh:
            if (TextUtil.isNull(contactPhone)) {
                ToastUtils.showShort("暂无客服电话");
            }else{
                // The permission request and the fetch run side by side. callContactPhone reads
                // contactPhone when the grant arrives, so it dials whatever number is held at that
                // moment, which may already be the freshly fetched one.
                PermissionGen.with(this).addRequestCode(104).permissions(Manifest.permission.CALL_PHONE).request();
                // On code 0 the fetch stores the switch info, updates the contact number when the
                // new one is non-empty and saves the colours. Any other code blanks the colours.
                new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
                    @Override
                    public void onSuccess(String toast, int type, ColorMatchingGet.Info info) throws Exception {
                        if (info.code == 0) {
                            BaseApplication.swichInfo = info.show_switch;
                            if (!TextUtils.isEmpty(info.app_info.contact)) {
                                contactPhone = info.app_info.contact;
                                BaseApplication.basePreferences.saveContact(info.app_info.contact);
                            }
                            BaseApplication.basePreferences.saveMainTextColor(info.primary_hex);
                            BaseApplication.basePreferences.saveImageColor(info.primary_hex);
                            BaseApplication.basePreferences.saveSecondColor(info.deputy_hex);
                            // Inserts "CC" after the first character: "#1E88E5" becomes
                            // "#CC1E88E5". primary_hex must be non-null and non-empty, or
                            // substring throws.
                            BaseApplication.basePreferences.saveJianbianColor(info.primary_hex.substring(0, 1) + "CC" + info.primary_hex.substring(1, info.primary_hex.length()));
                        } else {
                            BaseApplication.basePreferences.saveMainTextColor("");
                            BaseApplication.basePreferences.saveImageColor("");
                            BaseApplication.basePreferences.saveSecondColor("");
                            UtilToast.show("暂无平台电话");
                        }
                    }

                    @Override
                    public void onFail(String toast, int type) throws Exception {
                        // On failure the colours are blanked, but the saved contact number is
                        // kept.
                        BaseApplication.basePreferences.saveMainTextColor("");
                        BaseApplication.basePreferences.saveImageColor("");
                        BaseApplication.basePreferences.saveSecondColor("");
                    }
                }).execute(false);
            }
            break;
        case R.id.refund_detail_lxkf:
            // phone is set only by a successful detail load. When TextUtil.isNull reports it
            // empty, a toast is shown instead of the permission request.
            if (!TextUtil.isNull(phone))
                PermissionGen.with(this).addRequestCode(103).permissions(Manifest.permission.CALL_PHONE).request();
            else
                ToastUtils.showShort("暂无卖家电话");
            break;
        case R.id.refund_detail_zxpt:
            ToastUtils.showShort("功能正在开发中");
            break;
    }
}

@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // PermissionGen calls the @PermissionSuccess method whose request code matches. Codes 103 and
    // 104 therefore have to stay paired with the ones requested in onClick.
    PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
}

private String contactPhone="";

@PermissionSuccess(requestCode = 103)
public void callPhone() {
    // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + phone));
    startActivity(intent);
}

@PermissionSuccess(requestCode = 104)
public void callContactPhone() {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + contactPhone));
    startActivity(intent);
}
}
