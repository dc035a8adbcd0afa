/*
 * Binds a HomeFragmentSingleCommon's view fields to views looked up by ID inside a given root
 * view, and sends clicks on five of those views to the fragment's onClick. The constructor does
 * every lookup and listener setup at once; unbind later nulls each assigned field and detaches the
 * five listeners. The five view fields kept here let unbind reach the clicked views after the
 * fragment's own references are gone. Calls must go constructor first, then one unbind; a second
 * unbind throws.
 */
package com.lc.boyucable.fragment.home_single_common;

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

public class HomeFragmentSingleCommon_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null here marks the bindings as already cleared.
     */
    private HomeFragmentSingleCommon target;

    /**
     * The five click-bound views are kept apart from the fragment's fields so unbind can still
     * remove their listeners.
     */
    private View view2131297780;
    private View view2131297807;
    private View view2131297810;
    private View view2131297803;
    private View view2131297756;

    @UiThread
    public HomeFragmentSingleCommon_ViewBinding(final HomeFragmentSingleCommon target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is not under source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", LinearLayout.class);
        target.view = Utils.findRequiredView(source, R.id.home_title_view, "field 'view'");
        // Views that are both fields and click targets are fetched untyped first, so one reference
        // can be cast for the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
        target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
        view2131297780 = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener calls the same onClick, so that method must tell the views apart
                // by the clicked view it receives.
                target.onClick(clicked);
            }
        });
        target.searchBG = Utils.findRequiredView(source, R.id.home_title_search_bg, "field 'searchBG'");
        view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
        view2131297807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
        target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
        view2131297810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
        target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
        view2131297803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
        view2131297756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field before clearing means a repeated call
        // fails at the check instead of clearing twice.
        HomeFragmentSingleCommon target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.bg = null;
        target.view = null;
        target.gotop = null;
        target.searchBG = null;
        target.search = null;
        target.sys = null;
        target.fkm = null;
        target.addcar = null;
        target.addcarImage = null;
        target.addcarNumber = null;
        target.bz = null;

        // Removing each listener drops the anonymous listener's hold on the fragment, so these
        // views no longer keep it reachable after unbind.
        view2131297780.setOnClickListener(null);
        view2131297780 = null;
        view2131297807.setOnClickListener(null);
        view2131297807 = null;
        view2131297810.setOnClickListener(null);
        view2131297810 = null;
        view2131297803.setOnClickListener(null);
        view2131297803 = null;
        view2131297756.setOnClickListener(null);
        view2131297756 = null;
    }
}
