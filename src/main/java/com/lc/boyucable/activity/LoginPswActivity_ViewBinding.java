/*
 * Binds the two menu rows of LoginPswActivity and gives each a debouncing click listener that
 * calls target.onClick; unbind undoes both. The row views are also held here so unbind can remove
 * the listeners. unbind may run only once.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class LoginPswActivity_ViewBinding implements Unbinder {
    private LoginPswActivity target;

    private View mChangePswView;
    private View mForgetPswView;

    @UiThread
    public LoginPswActivity_ViewBinding(LoginPswActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view that is not a RelativeLayout, makes binding throw
        // IllegalStateException naming this field and method.
        view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
        target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
        mChangePswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
        target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
        mForgetPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPswActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw instead of repeating the work.
        this.target = null;

        target.mChangePsw = null;
        target.mForgetPsw = null;

        // Removing the listeners means a click after unbind cannot reach the activity that the
        // anonymous listener captured.
        mChangePswView.setOnClickListener(null);
        mChangePswView = null;
        mForgetPswView.setOnClickListener(null);
        mForgetPswView = null;
    }
}
