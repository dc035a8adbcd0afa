/*
 * Binds the nickname screen's views to fields on NickNameActivity and routes taps on the save and
 * clear views to its onClick. Each constructor looks the views up by id, stores them on the
 * target, and keeps its own reference to each clickable view so that unbind can detach the
 * listeners later. Call unbind once, when the screen's views go away.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

/**
 * Holds the target only while bound; unbind sets it to null, which is what makes a second unbind
 * fail.
 */
public class NickNameActivity_ViewBinding implements Unbinder {
    private NickNameActivity target;

    private View mEditNicknameSaveView;
    private View mEditNicknameClearView;

    @UiThread
    public NickNameActivity_ViewBinding(NickNameActivity target) {
        // Searches the whole window, so the activity must already have set its content view, or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the
        // quoted text names the field in that error.
        target.mEditNicknameName = Utils.findRequiredViewAsType(source, R.id.edit_nickname_name, "field 'mEditNicknameName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edit_nickname_save, "field 'mEditNicknameSave' and method 'onClick'");
        target.mEditNicknameSave = Utils.castView(view, R.id.edit_nickname_save, "field 'mEditNicknameSave'", TextView.class);
        mEditNicknameSaveView = view;
        // The debouncing listener filters rapid repeated taps, so one quick double tap on save
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_nickname_clear, "field 'mEditNicknameClear' and method 'onClick'");
        target.mEditNicknameClear = Utils.castView(view, R.id.edit_nickname_clear, "field 'mEditNicknameClear'", ImageView.class);
        mEditNicknameClearView = view;
        // Clear shares the same onClick as save; the activity tells them apart by the clicked
        // view.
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
        NickNameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields below, so a repeated call is rejected at the null check above.
        this.target = null;

        target.mEditNicknameName = null;
        target.mEditNicknameSave = null;
        target.mEditNicknameClear = null;

        // Removing the listeners drops the anonymous classes that capture the target, so the views
        // no longer reference the activity.
        mEditNicknameSaveView.setOnClickListener(null);
        mEditNicknameSaveView = null;
        mEditNicknameClearView.setOnClickListener(null);
        mEditNicknameClearView = null;
    }
}
