/*
 * Wires the login screen's views into a LoginActivity and detaches them again. The constructor
 * looks up each required view in the source tree and stores it in the matching field of the
 * activity. Nine of those views also get a debouncing click listener that forwards to
 * target.onViewClick, so that method has to tell the clicks apart by view id. The nine views are
 * kept in this object's own fields as well, because unbind needs them to remove the listeners
 * after the activity fields are nulled. A binding can be unbound once; a second unbind throws.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.MyPassWord;
import com.lc.boyucable.view.VisibleView;
import com.zcx.helper.view.AppGetVerification;

/**
 * Implements Unbinder so the owner can release every bound view reference with a single unbind
 * call.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled in. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private LoginActivity target;

    /**
     * Views that carry click listeners, held only so unbind can clear those listeners. Views bound
     * without a listener are not kept here.
     */
    private View mUpLoginView;
    private View mUpPhoneView;
    private View mGetVerView;
    private View mLoginView;
    private View mRegisterView;
    private View mForgetView;
    private View mWxView;
    private View mQqView;
    private View mWbView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the activity's whole window. The decor view is the root searched for every
        // id, so setContentView must have run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error message says which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
        target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
        mUpLoginView = view;
        // DebouncingOnClickListener drops a click that arrives before its shared debounce flag is
        // reset on the main thread, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All nine listeners call the same method with the clicked view; the activity does
                // the routing by id.
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
        target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
        mUpPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // These views only get fields, with no listener, so they are not among the held views and
        // unbind only has to clear their fields.
        target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
        target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
        target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
        target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
        target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
        target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
        target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
        target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
        target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
        // The verification-code button must be an AppGetVerification, not a plain layout. castView
        // checks that class and fails if the layout declares something else.
        target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
        mGetVerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
        target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
        mLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
        target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
        mRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
        target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
        mForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
        target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
        mWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
        target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
        mQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_login_wb, "field 'mLoginLoginWb' and method 'onViewClick'");
        target.mLoginLoginWb = Utils.castView(view, R.id.login_login_wb, "field 'mLoginLoginWb'", ImageView.class);
        mWbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.other_ll = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'other_ll'", RelativeLayout.class);
        target.other_ll2 = Utils.findRequiredViewAsType(source, R.id.other_ll2, "field 'other_ll2'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work. A second
        // call then finds null and throws, instead of touching the views twice.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to the bound views. After this, any use of these fields
        // in the activity sees null.
        target.mLoginUpLogin = null;
        target.mLoginUpPhone = null;
        target.mLoginUsername = null;
        target.mLoginNameZh = null;
        target.mLoginPassword = null;
        target.mLoginNamePassword = null;
        target.mLoginVisible = null;
        target.mLoginPhone = null;
        target.mLoginPhonePhone = null;
        target.mLoginVer = null;
        target.mLoginPhoneVer = null;
        target.mLoginPhoneGetver = null;
        target.mLoginLogin = null;
        target.mLoginTvFashRegister = null;
        target.mLoginTvForgetpasw = null;
        target.mLoginLoginWx = null;
        target.mLoginLoginQq = null;
        target.mLoginLoginWb = null;
        target.other_ll = null;
        target.other_ll2 = null;

        // Each held view has its listener removed before the reference is dropped. Otherwise a
        // later click could still reach the activity through the anonymous listener, which
        // captures target.
        mUpLoginView.setOnClickListener(null);
        mUpLoginView = null;
        mUpPhoneView.setOnClickListener(null);
        mUpPhoneView = null;
        mGetVerView.setOnClickListener(null);
        mGetVerView = null;
        mLoginView.setOnClickListener(null);
        mLoginView = null;
        mRegisterView.setOnClickListener(null);
        mRegisterView = null;
        mForgetView.setOnClickListener(null);
        mForgetView = null;
        mWxView.setOnClickListener(null);
        mWxView = null;
        mQqView.setOnClickListener(null);
        mQqView = null;
        mWbView.setOnClickListener(null);
        mWbView = null;
    }
}
