/*
 * Binds the fragment's layout views to its fields with Butter Knife helpers and routes six
 * clickable views to the fragment's single onClick method. The constructor looks up each view by
 * id inside source, casts it to the field's type and assigns it to target. For the clickable ones
 * it also keeps the view and attaches a debouncing listener. unbind later clears every field and
 * listener, and it may run only once after construction.
 */
package com.lc.boyucable.fragment.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.BezierAnim;
import com.lc.boyucable.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewHomeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, and becomes null there, which is how a repeated unbind is
     * detected.
     */
    private NewHomeFragment target;

    /**
     * The six clickable views are kept here, apart from the fragment's fields, so unbind can still
     * remove their listeners after those fields are nulled.
     */
    private View titleView;
    private View gotopView;
    private View searchView;
    private View sysView;
    private View fkmView;
    private View addcarView;

    @UiThread
    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not under source or the view is not of the
        // given class; the quoted text only names the field in that error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", RelativeLayout.class);
        // Clickable views are fetched as plain View first so one reference can be cast into the
        // fragment field, saved for unbind and given a listener; the description names both field
        // and method for error reporting.
        view = Utils.findRequiredView(source, R.id.home_title_city, "field 'title' and method 'onClick'");
        target.title = Utils.castView(view, R.id.home_title_city, "field 'title'", LinearLayout.class);
        titleView = view;
        // Every listener forwards to the same target.onClick, so that method must tell the views
        // apart by v's id; the debouncing base class ignores a click arriving before the previous
        // one is released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
        target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
        gotopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only the inner home_title_search view below is clickable; its background container
        // searchBG gets no listener.
        target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
        target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
        sysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
        target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
        fkmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
        addcarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are bound for display only and receive no click handling.
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
        target.shop = Utils.findRequiredViewAsType(source, R.id.home_title_shop, "field 'shop'", TextView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.titleBarHigh13 = Utils.findRequiredView(source, R.id.title_bar_high13, "field 'titleBarHigh13'");
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the field be cleared at once, so a second unbind call finds null and
        // throws.
        NewHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the fragment from keeping the old view hierarchy alive.
        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.bg = null;
        target.title = null;
        target.gotop = null;
        target.searchBG = null;
        target.search = null;
        target.sys = null;
        target.fkm = null;
        target.addcar = null;
        target.addcarImage = null;
        target.addcarNumber = null;
        target.bz = null;
        target.shop = null;
        target.titleBarHigh13 = null;

        // Each anonymous listener captures target, so removing them breaks the path from the views
        // back to the fragment.
        titleView.setOnClickListener(null);
        titleView = null;
        gotopView.setOnClickListener(null);
        gotopView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        sysView.setOnClickListener(null);
        sysView = null;
        fkmView.setOnClickListener(null);
        fkmView = null;
        addcarView.setOnClickListener(null);
        addcarView = null;
    }
}
