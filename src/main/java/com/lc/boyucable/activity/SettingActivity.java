/*
 * Shows the signed-in user's account settings: once the layout is set up, it binds the views,
 * requests the profile through settingPost, fills the avatar, nickname and user-name rows, and
 * puts the cache size in the clear-cache row. Every row click goes through one onClick switch,
 * which either opens another screen or asks for confirmation in a dialog. Logging out and
 * cancelling the account both run clearData, which blanks the stored login fields in
 * basePreferences, posts a UserInfo with state 8 on the EventBus and finishes the screen. The
 * activity is itself subscribed, so a UserInfo with state 1 posted from anywhere reloads the
 * profile.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.SettingPost;
import com.lc.boyucable.dialog.AffirmDialog;
import com.lc.boyucable.dialog.AffirmLeftConfirmDialog;
import com.lc.boyucable.eventbus.UserInfo;
import com.lc.boyucable.im.IMController;
import com.lc.boyucable.push.AliCloudManager;
import com.lc.boyucable.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 设置中心
 */
public class SettingActivity extends BaseActivity {

    /**
     * The row fields below are filled by ButterKnife.bind in onAsyLayoutInit, so they stay null
     * until that call has run.
     */
    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    /**
     * Clear-cache row; its child at index 2 is cast to a TextView and used as the cache-size
     * label.
     */
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_cancellation_layout)
    RelativeLayout mSettingCancellation;//注销账号
    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;//退出登录
    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;// 昵称
    @BindView(R.id.setting_username)
    TextView mSettingUsername;//登陆名称




    /**
     * One profile request serves both the first load and later UserInfo events; its callback
     * writes to the bound views, so it relies on ButterKnife.bind having run first.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, SettingPost.Info info) throws Exception {
            // Only response code 0 updates the views; any other code leaves the previous values on
            // screen.
            if (info.code == 0) {
                // An empty avatar string shows the bundled default picture instead of loading a
                // URL; the same default is passed to GlideLoader as its fallback image.
                if (info.avatar.equals("")) {
                    avatar.setImageResource(R.mipmap.my_default_big);

                } else {
                    GlideLoader.getInstance().get(context, info.avatar, avatar,R.mipmap.my_default_big);
                }

                mSettingNickname.setText(info.nickname);
                mSettingUsername.setText("用户名:" + info.username);
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; view binding and the first request happen later, in
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_setting);
        // Registered here and unregistered in onDestroy, so onUserEvent receives UserInfo posts
        // only while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so the handler runs on whichever thread posted the event.
     */
    @Subscribe
    public void onUserEvent(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Only state 1 triggers a reload; the state 8 event that clearData posts also reaches this
        // subscriber and is ignored here.
        if (userInfo.state == 1) {
            settingPost.execute();
        }

    }
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.accountsetting));
        // The first load calls execute with context and true, whereas onUserEvent reloads with the
        // no-argument form.
        settingPost.execute(context, true);
        // The label is filled from UtilData.getTotalCacheSize; any failure, including a third
        // child that is not a TextView, is caught and leaves the label as laid out.
        try {
            ((TextView) mSettingClear.getChildAt(2)).setText(UtilData.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setting_soundandbro is bound here but has no case in the switch, so clicking it does
     * nothing.
     */
    @OnClick({R.id.setting_myinfomation,
            R.id.setting_address,
            R.id.setting_security,
            R.id.setting_connect,
            R.id.setting_soundandbro,
            R.id.setting_feedback,
            R.id.setting_clear,
            R.id.setting_aboutus,
            R.id.setting_cancellation_layout,
            R.id.setting_copyright,
            R.id.setting_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_myinfomation: //个人中心
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.setting_address://收货地址
                startVerifyActivity(AddressActivity.class);
                break;
            case R.id.setting_security://账号安全
                startVerifyActivity(SecurityActivity.class);
                break;
            case R.id.setting_connect://账号关联
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.setting_copyright://版权登记
                startVerifyActivity(ShopIdentificationActivity.class);
                break;
            case R.id.setting_feedback://意见反馈
                startVerifyActivity(FeedBackActivity.class);
                break;
            case R.id.setting_clear://清除缓存
                // After confirmation the cache is cleared, and the row's label is set to the fixed
                // text 0K instead of being measured again.
                new AffirmLeftConfirmDialog(this, getResources().getString(R.string.ts), getResources().getString(R.string.confirmclearcache), getResources().getString(R.string.confirm)) {
                    @Override
                    public void onAffirm() {
                        try {
                            // A 500 ms pause comes before the cache is cleared; if the pause is
                            // interrupted, the trace is printed and clearing still goes ahead.
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        UtilData.clearAllCache();
                        ToastUtils.showShort("已清除缓存");
                        ((TextView) mSettingClear.getChildAt(2)).setText("0K");
                    }
                }.show();
                break;
            case R.id.setting_aboutus://关于我们
                startVerifyActivity(AboutUsActivity.class);
                break;
            case R.id.setting_cancellation_layout://注销账号
                // Cancelling the account runs the same local clean-up as logging out, but does not
                // disconnect IM or unbind the push account.
                new AffirmDialog(SettingActivity.this, getString(R.string.cancellation_account_tip)) {
                    @Override
                    public void onAffirm() {
                        clearData();
                    }
                }.show();

                break;
            case R.id.setting_quit://退出登录
                new AffirmDialog(SettingActivity.this, getString(R.string.quit_login_tip)) {
                    @Override
                    public void onAffirm() {
                        // clearData runs first and already calls finish, so the IM disconnect and
                        // the push unbinding below run on an activity that is finishing.
                        clearData();

                        IMController.disconnect();
                        try {
                            // When the unbind succeeds, the callback switches to the UI thread
                            // with runOnUiThread, calls dismiss on the Http instance, blanks the
                            // member id again and calls retainActivity with MainActivity; on
                            // failure or an exception the flow ends with no further action.
                            AliCloudManager.unbindAccount(new CommonCallback() {
                                @Override
                                public void onSuccess(String response) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Http.getInstance().dismiss();
                                            BaseApplication.basePreferences.saveMemberId("");
                                            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                                        }
                                    });
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMessage) {

                                }
                            });
                        } catch (Exception e) {

                        }
                    }
                }.show();


                break;
        }
    }

    /**
     * Blanks the stored login fields and leaves this screen. Order matters for subscribers: the
     * UserInfo event is posted after the token, avatar, phone, uid, nickname and member id are
     * blanked, but before the superior id and the two distribution flags are reset, so a
     * subscriber that reads those three during delivery still sees the old values.
     */
    public void clearData() {
        Http.getInstance().show();
        UserInfo quitLogin = new UserInfo();
        quitLogin.state = 8;
        // The assignment expression sets both the event's token and the stored token to an empty
        // string.
        BaseApplication.basePreferences.saveToken(quitLogin.token = "");
        BaseApplication.basePreferences.saveDistributionId("0");
        BaseApplication.basePreferences.saveAvatar("");
        BaseApplication.basePreferences.saveDistributionId("0");
        BaseApplication.basePreferences.savePhone("");
        BaseApplication.basePreferences.saveUid("");
        BaseApplication.basePreferences.saveNickname("");
        BaseApplication.basePreferences.saveMemberId("");
        // Delivered synchronously to subscribers that use the default thread mode, including this
        // activity's own onUserEvent, which ignores state 8.
        EventBus.getDefault().post(quitLogin);
        BaseApplication.basePreferences.saveSuperiorId("");
        BaseApplication.basePreferences.saveIsDistribution(false);
        BaseApplication.basePreferences.saveIsBindDistribution(false);
        Http.getInstance().dismiss();
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        finish();
    }
}
