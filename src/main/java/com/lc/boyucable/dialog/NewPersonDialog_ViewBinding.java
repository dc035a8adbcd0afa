/*
 * Connects NewPersonDialog's three annotated views and routes clicks on the delete and get views
 * to the dialog's onClick. The one-argument constructor searches under the dialog window's decor
 * view. The two-argument constructor throws when any required id is missing or has the wrong type.
 * unbind runs once: it nulls the fields, detaches both listeners and throws if repeated.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class NewPersonDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private NewPersonDialog target;

    /**
     * Only the two clickable views are kept, so unbind can remove their listeners.
     */
    private View viewDelete;
    private View viewGet;

    @UiThread
    public NewPersonDialog_ViewBinding(NewPersonDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPersonDialog_ViewBinding(final NewPersonDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.new_person_delete, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(view, R.id.new_person_delete, "field 'mCancel'", ImageView.class);
        viewDelete = view;
        // The debouncing listener drops a rapid second tap, so one tap on close sends at most one
        // report.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_person_get, "field 'mGet' and method 'onClick'");
        target.mGet = Utils.castView(view, R.id.new_person_get, "field 'mGet'", RelativeLayout.class);
        viewGet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Has no listener; setBgImage is the only code in the dialog that writes to it.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPersonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding counts as spent even if a later step
        // throws.
        this.target = null;

        target.mCancel = null;
        target.mGet = null;
        target.iv = null;

        // Each listener is removed before the view reference is dropped, which ends the views'
        // hold on the dialog.
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewGet.setOnClickListener(null);
        viewGet = null;
    }
}
