/*
 * Shows the apply-to-endorse form, whose rows and required fields are driven by settings loaded
 * from the server. onAsyLayoutInit binds the views and runs distributionSetGet, whose callback
 * stores the settings in currentInfo and shows or hides each input row from its display flag.
 * Tapping the submit view checks, in a fixed order, each field whose require flag is 1. It copies
 * the accepted values onto becomePost and executes it. becomePost's callback toasts the server
 * message and, on code 0, opens ApplyEndorsementActivity and closes this screen. The sex choice is
 * written straight onto becomePost by a dialog rather than read from an input field.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.DistributionBecomePost;
import com.lc.boyucable.conn.DistributionSetGet;
import com.lc.boyucable.dialog.SexDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.PhoneUtils;
import com.lc.boyucable.utils.TextUtil;
import com.lc.boyucable.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

/**
 * 申请代言界面
 */

public class EndorsementActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.endorsement_name)
    EditText mEndorsementName;
    @BindView(R.id.endorsement_phone)
    EditText mEndorsementPhone;
    @BindView(R.id.endorsement_wechat)
    EditText mEndorsementWechat;
    @BindView(R.id.endorsement_address)
    EditText mEndorsementAddress;
    @BindView(R.id.endorsement_aidcard)
    EditText idcard;
    @BindView(R.id.endorsement_endorse)
    TextView mEndorsementEndorse;
    @BindView(R.id.endorsement_name_bg)
    RelativeLayout namebg;
    @BindView(R.id.endorsement_idcard)
    RelativeLayout idcardbg;
    @BindView(R.id.endorsement_phone_bg)
    RelativeLayout phonebg;
    @BindView(R.id.endorsement_wechat_bg)
    RelativeLayout wechatbg;
    @BindView(R.id.endorsement_address_bg)
    RelativeLayout addressbg;
    @BindView(R.id.endorsement_sex)
    RelativeLayout mEndorsementSex;

    /**
     * Settings from the last distributionSetGet response with code 0; it stays null until such a
     * response arrives, and while it is null a submit tap does nothing.
     */
    private DistributionSetGet.Info currentInfo;

    /**
     * Each row is VISIBLE only when its display flag equals exactly 1; any other value, such as 0,
     * sets it GONE. A response with a non-zero code changes nothing, so currentInfo keeps its
     * earlier value.
     */
    private DistributionSetGet distributionSetGet = new DistributionSetGet(new AsyCallBack<DistributionSetGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionSetGet.Info info) throws Exception {
            if(info.code == 0){
                currentInfo = info;
                namebg.setVisibility(info.real_name_display == 1?View.VISIBLE:View.GONE);
                phonebg.setVisibility(info.phone_display == 1?View.VISIBLE:View.GONE);
                mEndorsementSex.setVisibility(info.sex_display == 1?View.VISIBLE:View.GONE);
                addressbg.setVisibility(info.address_display == 1?View.VISIBLE:View.GONE);
                idcardbg.setVisibility(info.id_card_display == 1?View.VISIBLE:View.GONE);
                wechatbg.setVisibility(info.wechat_no_display == 1?View.VISIBLE:View.GONE);
            }
        }
    });


    /**
     * The server message is toasted for every response; only code 0 moves on to
     * ApplyEndorsementActivity and finishes, so on failure the user stays on the filled-in form
     * and can tap again.
     */
    private DistributionBecomePost becomePost = new DistributionBecomePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0){
                setBroad(2);
                startVerifyActivity(ApplyEndorsementActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views must be bound before distributionSetGet runs, because its callback writes to the
        // row layouts.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.sqdy));
        ChangeUtils.setViewColor(mEndorsementEndorse);
        distributionSetGet.execute();
    }

    @OnClick({R.id.endorsement_endorse, R.id.endorsement_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.endorsement_endorse:
                // Validation only runs against loaded settings; a tap before the settings arrive,
                // or after a load that returned a non-zero code, is silently ignored.
                if(currentInfo != null){
                    // Checks stop at the first failure, in the order name, phone, sex, address, ID
                    // card, WeChat, so at most one toast appears per tap. For example, with
                    // real_name_require 1 and a blank name, the name field's hint is toasted and
                    // nothing is sent.
                    if (currentInfo.real_name_require == 1){
                        String realName = mEndorsementName.getText().toString().trim();
                        if (TextUtil.isNull(realName)) {
                            ToastUtils.showShort(mEndorsementName.getHint());
                            return;
                        }
                        // Values are copied onto becomePost only for required fields. A field
                        // whose require flag is not 1 keeps whatever becomePost already held, and
                        // becomePost lives as long as the activity, so values carry over between
                        // taps.
                        becomePost.real_name = realName;
                    }
                    if (currentInfo.phone_require == 1){
                        String phone = mEndorsementPhone.getText().toString().trim();
                        if (TextUtil.isNull(phone)) {
                            ToastUtils.showShort(mEndorsementPhone.getHint());
                            return;
                        } else {
                            // When PhoneUtils.checkPhone rejects the number, the tap just returns;
                            // this method shows no toast of its own for that case.
                            if (!PhoneUtils.checkPhone(phone)) return;
                        }
                        becomePost.phone = phone;
                    }
                    if (currentInfo.sex_require == 1){
                        // Sex has no text field: it counts as given only once the dialog has set
                        // becomePost.sex.
                        if (TextUtils.isEmpty(becomePost.sex)) {
                            ToastUtils.showShort(getResources().getString(R.string.choose_sex));
                            return;
                        }
                    }
                    if (currentInfo.address_require == 1){
                        String address = mEndorsementAddress.getText().toString().trim();
                        if (TextUtil.isNull(address)) {
                            ToastUtils.showShort(mEndorsementAddress.getHint());
                            return;
                        }
                        becomePost.address = address;
                    }
                    if (currentInfo.id_card_require == 1){
                        String card = idcard.getText().toString().trim();
                        if (TextUtil.isNull(card)){
                            ToastUtils.showShort(idcard.getHint());
                            return;
                        }
                        // A non-empty ID card number must also pass Utils.isLegalCardId; otherwise
                        // a format-error toast is shown and nothing is sent.
                        if (!Utils.isLegalCardId(card)){
                            ToastUtils.showShort("身份证格式错误");
                            return;
                        }
                        becomePost.id_card = card;
                    }

                    if (currentInfo.wechat_no_require == 1){
                        String wechat = mEndorsementWechat.getText().toString().trim();
                        if (TextUtil.isNull(wechat)){
                            ToastUtils.showShort(mEndorsementWechat.getHint());
                            return;
                        }
                        becomePost.wechat_no = wechat;
                    }
                    // Reached only when every required field has passed; the request carries
                    // whatever values this tap and earlier taps set on becomePost.
                    becomePost.execute();

                }
                break;

            case R.id.endorsement_sex:
                // The dialog writes to the sex row's second child, which must be a TextView or the
                // cast throws ClassCastException. It shows the chosen label in a new color and
                // records "1" for man or "2" for woman.
                new SexDialog(this) {
                    @Override
                    protected void onMan() {
                        ((TextView)mEndorsementSex.getChildAt(1)).setText("男");
                        ((TextView)mEndorsementSex.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        becomePost.sex = "1";
                    }

                    @Override
                    protected void onWoman() {
                        ((TextView)mEndorsementSex.getChildAt(1)).setText("女");
                        ((TextView)mEndorsementSex.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        becomePost.sex = "2";
                    }
                }.show();
                break;

        }

    }
}
