/*
 * Connects LetteryGoodDialog's annotated fields to the views in its window and routes the dialog's
 * five clickable views to its onClick. The one-argument constructor looks views up under the
 * dialog window's decor view. The two-argument constructor fills each field by id and throws if a
 * required view is missing or has the wrong type. For each clickable view it also keeps the View
 * in a private field and installs a DebouncingOnClickListener that forwards to target.onClick.
 * unbind undoes all of this once; a second call throws.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class LetteryGoodDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private LetteryGoodDialog target;

    /**
     * The five clicked views are held here so unbind can detach their listeners after the dialog's
     * own fields have been cleared.
     */
    private View viewSzdz;
    private View viewChooseadd;
    private View viewBack;
    private View viewConfirm;
    private View viewDismiss;

    @UiThread
    public LetteryGoodDialog_ViewBinding(LetteryGoodDialog target) {
        // The decor view is the lookup root, so every id must already exist in the content set by
        // setContentView when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LetteryGoodDialog_ViewBinding(final LetteryGoodDialog target, View source) {
        this.target = target;

        View view;
        // The quoted description only names the field in the exception thrown when the id is
        // absent or the view is not an ImageView.
        target.mLetteryGoodIv = Utils.findRequiredViewAsType(source, R.id.lettery_good_iv, "field 'mLetteryGoodIv'", ImageView.class);
        target.mLetteryGoodGoodname = Utils.findRequiredViewAsType(source, R.id.lettery_good_goodname, "field 'mLetteryGoodGoodname'", TextView.class);
        // Clickable views are found and cast in two steps so the same View object can be stored
        // for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz' and method 'onClick'");
        target.mLetteryGoodSzdz = Utils.castView(view, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz'", TextView.class);
        viewSzdz = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, which keeps a fast double tap from running onClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain display views get no listener and no private copy; only the dialog field refers to
        // them.
        target.mLetteryGoodNoaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_noaddress, "field 'mLetteryGoodNoaddress'", LinearLayout.class);
        target.mLetteryGoodNamephone = Utils.findRequiredViewAsType(source, R.id.lettery_good_namephone, "field 'mLetteryGoodNamephone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd' and method 'onClick'");
        target.mLetteryGoodChooseadd = Utils.castView(view, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd'", ImageView.class);
        viewChooseadd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLetteryGoodAddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_address, "field 'mLetteryGoodAddress'", TextView.class);
        // The back view's click both dismisses the dialog and opens another screen, through the
        // same onClick switch.
        view = Utils.findRequiredView(source, R.id.lettery_good_back, "field 'mLetteryGoodBack' and method 'onClick'");
        target.mLetteryGoodBack = Utils.castView(view, R.id.lettery_good_back, "field 'mLetteryGoodBack'", TextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Confirm is debounced like the others, which limits duplicate sends of the address
        // request from rapid taps.
        view = Utils.findRequiredView(source, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
        target.mLetteryGoodConfirm = Utils.castView(view, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLetteryGoodHasaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_hasaddress, "field 'mLetteryGoodHasaddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
        target.mLetteryGoodDismiss = Utils.castView(view, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
        viewDismiss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LetteryGoodDialog target = this.target;
        // Guard for single use: the first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field in the dialog is nulled so the dialog no longer references its views.
        target.mLetteryGoodIv = null;
        target.mLetteryGoodGoodname = null;
        target.mLetteryGoodSzdz = null;
        target.mLetteryGoodNoaddress = null;
        target.mLetteryGoodNamephone = null;
        target.mLetteryGoodChooseadd = null;
        target.mLetteryGoodAddress = null;
        target.mLetteryGoodBack = null;
        target.mLetteryGoodConfirm = null;
        target.mLetteryGoodHasaddress = null;
        target.mLetteryGoodDismiss = null;

        // Each click listener is removed before the reference to its view is dropped, so the views
        // no longer reference the dialog through the listener.
        viewSzdz.setOnClickListener(null);
        viewSzdz = null;
        viewChooseadd.setOnClickListener(null);
        viewChooseadd = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewDismiss.setOnClickListener(null);
        viewDismiss = null;
    }
}
