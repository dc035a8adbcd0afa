/*
 * Shows one exchange-contact record and lets the user set its status or call its contact number.
 * initData reads exchange_contact_id from the intent into both requests and loads the record; the
 * load callback ticks the checkbox matching status 1, 2 or 3 and fills the fields, keeping the
 * number in mobile. The three checkboxes are made exclusive by hand in onClick, and confirm sends
 * the ticked status through changeStatusPost, which posts a BarterLobbyDetailEvent on success. A
 * call passes through the CALL_PHONE permission, then a confirmation dialog, then the dialer.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.ChangeStatusPost;
import com.lc.boyucable.conn.ExchangeContactViewPost;
import com.lc.boyucable.dialog.AffirmDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.BarterLobbyDetailEvent;
import com.lc.boyucable.httpresult.ExchangeContactViewResult;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脉详情界面
 */

public class PersonnelDetailActivity extends BaseActivity {
    @BindView(R.id.confirm_tv)
    TextView confirm_tv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.article_et)
    EditText article_et;// 物品
    @BindView(R.id.price_et)
    EditText price_et;
    @BindView(R.id.num_et)
    EditText num_et;
    @BindView(R.id.mobile_et)
    EditText mobile_et;//联系方式
    @BindView(R.id.note_et)
    EditText note_et;

    /**
     * Phone number from the last load; it is null until the load returns and is read by the call
     * button and the dialer.
     */
    private String mobile;


    /**
     * 修改状态
     */
    private ChangeStatusPost changeStatusPost = new ChangeStatusPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // On code 0 it shows the server's message and posts BarterLobbyDetailEvent so
            // subscribers can refresh.
            if (info.code == 0){
                ToastUtils.showLong(info.message);
                EventBus.getDefault().post(new BarterLobbyDetailEvent());
            }
        }
    });

    private ExchangeContactViewPost mExchangeContactViewPost = new ExchangeContactViewPost(new AsyCallBack<ExchangeContactViewResult>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeContactViewResult result) throws Exception {
            super.onSuccess(toast, type, result);
            if (result.code == 0) {
                // One box is ticked for status 1, 2 or 3; any other status leaves all three clear,
                // so confirm then asks for a choice.
                checkbox.setChecked(result.data.status == 1);
                checkbox2.setChecked(result.data.status == 2);
                checkbox3.setChecked(result.data.status == 3);

                // Empty fields get placeholders: title and note "-", num "0", and price "0" before
                // 元; for example a price of "12" shows "12元" and an empty price shows "0元".
                String title = TextUtils.isEmpty(result.data.exchange_contact_title) ? "-" : result.data.exchange_contact_title;
                String price = (TextUtils.isEmpty(result.data.exchange_contact_price) ? "0" : result.data.exchange_contact_price) + "元";
                String num = TextUtils.isEmpty(result.data.exchange_num) ? "0" : result.data.exchange_num;
                mobile = result.data.exchange_contact_tel;
                String note = TextUtils.isEmpty(result.data.exchange_contact_intro) ? "-" : result.data.exchange_contact_intro;

                // The placeholders make every value except mobile non-empty, so the mobile check
                // is the only one that can skip its setText.
                if (!TextUtils.isEmpty(title)) {
                    article_et.setText(title);
                }
                if (!TextUtils.isEmpty(price)) {
                    price_et.setText(price);
                }
                if (!TextUtils.isEmpty(num)) {
                    num_et.setText(num);
                }
                if (!TextUtils.isEmpty(mobile)) {
                    mobile_et.setText(mobile);
                }
                if (!TextUtils.isEmpty(note)) {
                    note_et.setText(note);
                }
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel_detail);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.personnel_detail));
        ChangeUtils.setViewColor(confirm_tv);
        initData();
    }

    private void initData() {
        // Only "yes" shows the confirm button; any other value hides it.
        confirm_tv.setVisibility(getIntent().getStringExtra("click_is").equals("yes") ? View.VISIBLE : View.GONE);
        // One id from the intent feeds both requests, so a status change targets the record that
        // was loaded.
        mExchangeContactViewPost.exchange_contact_id =
                changeStatusPost.exchange_contact_id =
                        getIntent().getStringExtra("exchange_contact_id");
        mExchangeContactViewPost.execute();
    }

    @OnClick({R.id.call_tv, R.id.confirm_tv, R.id.checkbox, R.id.checkbox2, R.id.checkbox3})
    public void onClick(View v) {
        switch (v.getId()) {
            // The checkboxes act as radio buttons: tapping one ticks it and clears the other two,
            // even when it was already ticked.
            case R.id.checkbox:
                checkbox.setChecked(true);
                checkbox2.setChecked(false);
                checkbox3.setChecked(false);
                break;
            case R.id.checkbox2:
                checkbox.setChecked(false);
                checkbox2.setChecked(true);
                checkbox3.setChecked(false);
                break;
            case R.id.checkbox3:
                checkbox.setChecked(false);
                checkbox2.setChecked(false);
                checkbox3.setChecked(true);
                break;
            case R.id.call_tv:
                // Permission is asked only when a number exists; once granted, PermissionGen calls
                // callPhone for code 103.
                if (!TextUtil.isNull(mobile)) {
                    PermissionGen.with(this)
                            .addRequestCode(103)
                            .permissions("android.permission.CALL_PHONE")
                            .request();
                } else {
                    ToastUtils.showShort("暂无联系方式");
                }
                break;
            case R.id.confirm_tv:
                // A status must be ticked; the checks below then map the first, second and third
                // box to "1", "2" and "3".
                if (!checkbox.isChecked() && !checkbox2.isChecked() && !checkbox3.isChecked()) {
                    ToastUtils.showLong("请选择当前状态");
                    return;
                }
                if (checkbox.isChecked()) {
                    changeStatusPost.status = "1";
                }
                if (checkbox2.isChecked()) {
                    changeStatusPost.status = "2";
                }
                if (checkbox3.isChecked()) {
                    changeStatusPost.status = "3";
                }
                changeStatusPost.execute();
                break;
        }
    }

    /**
     * Runs after CALL_PHONE is granted; the user must still confirm in the dialog.
     */
    @PermissionSuccess(requestCode = 103)
    public void callPhone() {
        showDialog();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void showDialog() {
        AffirmDialog dialog = new AffirmDialog(PersonnelDetailActivity.this, "确认拨打联系电话？") {
            @Override
            public void onAffirm() {
                // ACTION_DIAL opens the dialer with tel: plus mobile filled in, and the user
                // places the call there.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);
            }
        };
        dialog.setAffirmName("拨打");
        dialog.show();
    }

    /**
     * @param i 状态 1 2 3 4
     * @return 状态对应的文字
     */
    private String getStringByStatus(int i) {
        String msg = "";
        switch (i) {
            case 4:
                msg = "等待联系";
                break;
            case 2:
                msg = "已成交";
                break;
            case 3:
                msg = "已终止";
                break;
            case 1:
                msg = "洽谈中";
                break;
        }
        return msg;
    }
}
