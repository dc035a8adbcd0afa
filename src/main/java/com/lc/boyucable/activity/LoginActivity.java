/*
 * Signs the user in either with account and password or with phone and SMS code, and also leads to
 * register, password reset and QQ or Weibo authorization. Both sign-in requests report to the same
 * result callback. Other screens come in through CheckLoginStartActivity, which either answers at
 * once from the saved token or parks their callback in a static field and opens this page. A
 * successful answer goes to onLogin, which saves the profile, posts a UserInfo event, hands the
 * member id to the parked callback and closes the page. The isPasswordLogin flag, set by
 * showLoginWay, decides which request login builds.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.eventbus.UserInfo;
import com.lc.boyucable.conn.GetCodePost;
import com.lc.boyucable.conn.LoginPost;
import com.lc.boyucable.conn.LoginSmsPost;
import com.lc.boyucable.entity.AppUsernameLoginBean;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.view.MyPassWord;
import com.lc.boyucable.view.VisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 登录: 账号密码登录 / 手机验证码登录, 快速注册, 忘记密码, 第三方登录。
 */
public class LoginActivity extends BaseActivity {

    /**
     * Receives the member id once the user is known to be signed in, either at once or after this
     * page succeeds.
     */
    public interface LoginCallBack {
        void login(String uid);
    }

    /**
     * 等待登录结果的回调, 登录成功后调用一次。
     */
    private static LoginCallBack loginCallBack;

    /**
     * 已登录直接回调, 未登录打开登录页, 登录成功后再回调。
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack, int code) {
        // A non-empty saved token counts as signed in, so the callback runs right away with the
        // stored uid and no page opens.
        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            callBack.login(BaseApplication.basePreferences.readUid());
        } else {
            // Only one callback can wait at a time. A second call before a login succeeds replaces
            // the first, and the earlier caller is never called back.
            loginCallBack = callBack;
            // The code argument travels to the page as the "code" extra.
            context.startActivity(new Intent(context, LoginActivity.class).putExtra("code", code));
        }
    }

    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;
    @BindView(R.id.other_ll)
    RelativeLayout other_ll;
    @BindView(R.id.other_ll2)
    RelativeLayout other_ll2;

    /**
     * true: 账号密码登录; false: 手机验证码登录。
     */
    private boolean isPasswordLogin = true;

    /**
     * Shared by the password request and the SMS request, so both kinds of login finish the same
     * way: the server message is always shown, and onLogin runs only when code is 0.
     */
    private AsyCallBack<AppUsernameLoginBean> loginBack = new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            ToastUtils.showShort(bean.message);
            if (bean.code == 0) {
                onLogin(bean.data);
            }
        }
    };

    /**
     * Both requests are kept as fields and reused; login fills their public fields before each
     * execute.
     */
    private LoginPost loginPost = new LoginPost(loginBack);
    private LoginSmsPost loginSmsPost = new LoginSmsPost(loginBack);

    /**
     * Asks for an SMS code for the typed phone; the request type is set to "login" on each click.
     */
    private GetCodePost getCodePost = new GetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts only on success, so after a failed request the button can be
            // pressed again at once.
            if (info.code == 0) {
                mLoginPhoneGetver.startCountDown();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_login);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.login));
        // Hands the password box to the visibility toggle view.
        mLoginVisible.setEditText(mLoginNamePassword);
        // Starts in account-and-password mode, matching the flag's initial true.
        showLoginWay(true);
    }

    /**
     * Shows either the account and password rows or the phone and code rows, never both, and marks
     * the matching header tab selected; login reads isPasswordLogin later to pick the request.
     */
    private void showLoginWay(boolean password) {
        isPasswordLogin = password;
        mLoginUsername.setVisibility(password ? View.VISIBLE : View.GONE);
        mLoginPassword.setVisibility(password ? View.VISIBLE : View.GONE);
        mLoginPhone.setVisibility(password ? View.GONE : View.VISIBLE);
        mLoginVer.setVisibility(password ? View.GONE : View.VISIBLE);
        mLoginUpLogin.setSelected(password);
        mLoginUpPhone.setSelected(!password);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                showLoginWay(true);
                break;
            case R.id.login_up_phone:
                showLoginWay(false);
                break;
            case R.id.login_phone_getver:
                // The trimmed phone and the fixed type are written into the reused request just
                // before it runs.
                getCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                getCodePost.type = "login";
                getCodePost.execute();
                break;
            case R.id.login_login:
                login();
                break;
            case R.id.login_tv_fashRegister:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(this, ForgetPswActivity.class));
                break;
            case R.id.login_login_wx:
                if (!BaseApplication.iwxapi.isWXAppInstalled()) {
                    ToastUtils.showShort(getString(R.string.wx_unavailable));
                }
                break;
            case R.id.login_login_qq:
                // QQ and Weibo both go through authorize, differing only in the ShareSDK platform
                // name.
                authorize(QQ.NAME);
                break;
            case R.id.login_login_wb:
                authorize(SinaWeibo.NAME);
                break;
        }
    }

    /**
     * Checks the fields of the visible mode and sends the matching request; the answer comes back
     * to loginBack.
     */
    private void login() {
        if (isPasswordLogin) {
            String account = mLoginNameZh.getText().toString().trim();
            // Example: an account of "  " trims to "" and stops here with a prompt instead of a
            // request.
            if (account.equals("")) {
                ToastUtils.showShort(getString(R.string.input_account));
                return;
            }
            try {
                // If reading the password throws, login stops here without a request and without a
                // message of its own.
                loginPost.password = mLoginNamePassword.getTextString(null);
            } catch (Exception e) {
                return;
            }
            // The account is set only after the password read succeeds, so a failed read leaves
            // the request's fields as they were.
            loginPost.account = account;
            loginPost.execute();
        } else {
            loginSmsPost.phone = mLoginPhonePhone.getText().toString().trim();
            loginSmsPost.code = mLoginPhoneVer.getText().toString().trim();
            // Only an empty code is rejected here; the phone is sent as typed.
            if (loginSmsPost.code.equals("")) {
                ToastUtils.showShort(getString(R.string.input_code));
                return;
            }
            loginSmsPost.execute();
        }
    }

    /**
     * QQ / 微博授权登录。
     */
    private void authorize(String name) {
        // Looks up the platform by name and asks it for the user's profile; of the three listener
        // events, only an error does something, showing the throwable's message as a toast.
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        platform.showUser(null);
    }

    /**
     * 保存登录信息, 告诉订阅者已登录(UserInfo state 2), 回调等待登录的页面, 关闭登录页。
     */
    public void onLogin(AppUsernameLoginBean.DataBean data) {
        // Every field of the answer is saved before anyone is notified, so subscribers and the
        // callback can already read the token and uid from the preferences.
        BaseApplication.basePreferences.saveUid(data.member_id);
        BaseApplication.basePreferences.saveToken(data.token);
        BaseApplication.basePreferences.saveNickname(data.nickname);
        BaseApplication.basePreferences.saveAvatar(data.avatar);
        BaseApplication.basePreferences.saveInState(data.in_state);
        BaseApplication.basePreferences.savePhone(data.phone);
        UserInfo event = new UserInfo();
        // State 2 tells UserInfo subscribers that a login has completed, and the new token travels
        // with the event.
        event.state = 2;
        event.token = data.token;
        EventBus.getDefault().post(event);
        // The static is copied and cleared before the call, so a parked callback runs at most
        // once, even if it starts another login check itself.
        LoginCallBack callBack = loginCallBack;
        loginCallBack = null;
        if (callBack != null) {
            callBack.login(data.member_id);
        }
        // Closes this page after the callback has run.
        finish();
    }
}
