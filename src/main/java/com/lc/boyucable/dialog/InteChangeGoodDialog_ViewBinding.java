/*
 * Wires an InteChangeGoodDialog to its layout in one pass and undoes it in another. The
 * constructors fill the dialog's view fields, and click() both finds a view and registers its
 * listener. Every view that gets a listener is recorded in clickViews. unbind is the only
 * teardown: it must run at most once, clears every field the constructor set and detaches the
 * recorded listeners. Both constructors are meant for the UI thread.
 */
package com.lc.boyucable.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the exchange dialog's views and sends its seven clickable ones to
 * InteChangeGoodDialog.onClick.
 */
public class InteChangeGoodDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a repeated
     * call; the click listeners also read this field at click time.
     */
    private InteChangeGoodDialog target;

    /**
     * Every view that click() gave a listener, kept so unbind can remove them; it holds seven
     * entries after construction.
     */
    private final List<View> clickViews = new ArrayList<>();

    @UiThread
    public InteChangeGoodDialog_ViewBinding(InteChangeGoodDialog target) {
        // Uses the window's decor view as the lookup root, so the dialog's content view must
        // already be set or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InteChangeGoodDialog_ViewBinding(final InteChangeGoodDialog target, View source) {
        this.target = target;

        // The view under change_good_dia_rl must be an ImageView, or the typed lookup throws.
        target.bg = Utils.findRequiredViewAsType(source, R.id.change_good_dia_rl, "field 'bg'", ImageView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.change_good_price, "field 'price'", TextView.class);
        // click() runs first, so the listener is attached and the view recorded before castView
        // checks that it is an ImageView; the quoted string only feeds the error message.
        target.mChangeGoodDiaPic1 = Utils.castView(click(source, R.id.change_good_dia_pic1, "mChangeGoodDiaPic1"), R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1'", ImageView.class);
        target.rl_pic1 = Utils.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rl_pic1'", RelativeLayout.class);
        target.mChangeGoodDiaPic2 = Utils.castView(click(source, R.id.change_good_dia_pic2, "mChangeGoodDiaPic2"), R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2'", ImageView.class);
        target.rl_pic2 = Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rl_pic2'", RelativeLayout.class);
        target.mChangeGoodDiaPic3 = Utils.castView(click(source, R.id.change_good_dia_pic3, "mChangeGoodDiaPic3"), R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3'", ImageView.class);
        target.rl_pic3 = Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rl_pic3'", RelativeLayout.class);
        target.mChangeGoodDiaMoney = Utils.findRequiredViewAsType(source, R.id.change_good_dia_money, "field 'mChangeGoodDiaMoney'", TextView.class);
        target.mChangeGoodDiaLookall = Utils.castView(click(source, R.id.change_good_dia_lookall, "mChangeGoodDiaLookall"), R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall'", TextView.class);
        target.mChangeGoodDiaType = Utils.findRequiredViewAsType(source, R.id.change_good_dia_type, "field 'mChangeGoodDiaType'", TextView.class);
        target.mChangeGoodDiaDuihuan = Utils.castView(click(source, R.id.change_good_dia_duihuan, "mChangeGoodDiaDuihuan"), R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan'", TextView.class);
        target.mChangeGoodDiaZjf = Utils.castView(click(source, R.id.change_good_dia_zjf, "mChangeGoodDiaZjf"), R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf'", TextView.class);
        target.mChangeGoodDiaDelete = Utils.castView(click(source, R.id.change_good_dia_delete, "mChangeGoodDiaDelete"), R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete'", RelativeLayout.class);
    }

    /**
     * The required view with a debounced listener that calls the dialog's onClick.
     */
    private View click(View source, int id, String field) {
        // Throws when no view has this id; the message names both the field and onClick so the
        // failure points at either binding.
        View view = Utils.findRequiredView(source, id, "field '" + field + "' and method 'onClick'");
        clickViews.add(view);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Reads the target field when the click happens, not when the listener was made,
                // and passes the clicked view so onClick can branch on its id.
                target.onClick(p0);
            }
        });
        return view;
    }

    @Override
    @CallSuper
    public void unbind() {
        InteChangeGoodDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is nulled before the fields, so a second call fails the check above instead of
        // clearing again.
        this.target = null;

        target.bg = null;
        target.price = null;
        target.mChangeGoodDiaPic1 = null;
        target.rl_pic1 = null;
        target.mChangeGoodDiaPic2 = null;
        target.rl_pic2 = null;
        target.mChangeGoodDiaPic3 = null;
        target.rl_pic3 = null;
        target.mChangeGoodDiaMoney = null;
        target.mChangeGoodDiaLookall = null;
        target.mChangeGoodDiaType = null;
        target.mChangeGoodDiaDuihuan = null;
        target.mChangeGoodDiaZjf = null;
        target.mChangeGoodDiaDelete = null;

        // After unbind the listeners would find target null, so a late click would fail; removing
        // them prevents that.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Emptying the list drops the binding's references to the views.
        clickViews.clear();
    }
}
