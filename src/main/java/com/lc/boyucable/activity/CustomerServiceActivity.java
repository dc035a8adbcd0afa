/*
 * Customer service help screen. It loads the hotline number, shows it in the phone row, keeps it
 * in phone and dispatches row taps. A phone tap requests CALL_PHONE under request code 102. The
 * permission result is forwarded to PermissionGen, which calls callPhone on success to open the
 * dialer. The other rows open an in-app chat or a voice demo screen.
 */
package com.lc.boyucable.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.ServiceHotlineGet;
import com.lc.boyucable.im.IMController;
import com.lc.boyucable.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 客服帮助页面
 */
public class CustomerServiceActivity extends BaseActivity {


    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;

    /**
     * Read once at construction and overwritten by the hotline response. The call path dials
     * this number.
     */
    public String phone = BaseApplication.basePreferences.readContact();

    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;
    @BindView(R.id.title_name)
    TextView mTitleName;


    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, ServiceHotlineGet.Info info) throws Exception {
            // On a non-zero code the preference value read at construction stays in phone. The
            // assignment inside setText updates the displayed text and the dialed number together.
            if (info.code == 0) {
                ((TextView) mKhfuRlPhone.getChildAt(1)).setText(phone = info.phone);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_customer_service);
    }

    @Override
    public void onAsyLayoutInit(Bundle state) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.khfw));
        // Started after binding so the callback can write into the phone row.
        serviceHotlineGet.execute();
    }

    @OnClick({R.id.khfu_rl_phone, R.id.khfu_rl_zxkf, R.id.khfu_rl_kdxf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone:
                // 客服电话
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(CustomerServiceActivity.this)
                            .addRequestCode(102).permissions(Manifest.permission.CALL_PHONE).request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
            case R.id.khfu_rl_zxkf:
                //进入客服聊天
                IMController.startPrivateChat(context,"2","title");
                break;
            case R.id.khfu_rl_kdxf:
                startActivity(new Intent(context, com.iflytek.voicedemo.MainActivity.class));

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This forwarding lets PermissionGen see the result; without it callPhone would never be
        // invoked.
        PermissionGen.onRequestPermissionsResult(CustomerServiceActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * The code must match the 102 used in the request in onClick.
     */
    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

}
