/*
 * Connects the views in the activity's layout to fields on the activity and sends their clicks to
 * its single onClick method. The one-argument constructor passes the window's decor view to the
 * two-argument one, which looks up each id under that root, casts it and assigns it to a field on
 * the target. For fifteen of those views it also keeps the view in a private field and attaches a
 * debouncing click listener that calls target.onClick with the clicked view. unbind clears every
 * assigned target field, then removes those fifteen listeners, and it may be called only once per
 * instance.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The binding counts as live while target is non-null. The constructor sets up that state and
 * unbind tears it down, so one instance serves exactly one bind-unbind cycle.
 */
public class EnhanceMemberActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings were already
     * released, and unbind uses that to reject a second call.
     */
    private EnhanceMemberActivity target;

    /**
     * Each of these fields holds a view that received a click listener in the constructor. unbind
     * needs them later to detach the listeners. Views bound only as fields, such as the text views
     * without clicks, are not kept here.
     */
    private View view2131297289;
    private View view2131297308;
    private View view2131297279;
    private View view2131297276;
    private View view2131297293;
    private View view2131297301;
    private View view2131297297;
    private View view2131297305;
    private View view2131297287;
    private View view2131297286;
    private View view2131297299;
    private View view2131297284;
    private View view2131297296;
    private View view2131297311;
    private View view2131297275;

    /**
     * The activity's content must already be set when this runs. Every lookup below is required,
     * so a layout that is not yet inflated makes the first lookup fail.
     */
    @UiThread
    public EnhanceMemberActivity_ViewBinding(EnhanceMemberActivity target) {
        // The decor view is the root of the whole window, so any id inside the activity's content
        // view can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of the wrong class throws at once. Fields
     * already assigned before that point stay set, and no listeners after it are attached.
     */
    @UiThread
    public EnhanceMemberActivity_ViewBinding(final EnhanceMemberActivity target, View source) {
        this.target = target;

        // Reused for each view that is both a field and a click source, so the same untyped
        // reference can be cast for the field and then kept for its listener.
        View view;
        // findRequiredViewAsType finds and casts in one step. The quoted description is used only
        // to build the error message when the view is absent or has the wrong type.
        target.value = Utils.findRequiredViewAsType(source, R.id.enhance_complete_value, "field 'value'", TextView.class);
        target.starttime = Utils.findRequiredViewAsType(source, R.id.enhance_complete_starttime, "field 'starttime'", TextView.class);
        target.endtime = Utils.findRequiredViewAsType(source, R.id.enhance_complete_endtime, "field 'endtime'", TextView.class);
        // Clickable views are fetched untyped first and cast in a second step, because the
        // listener below is attached to the same reference and that reference is kept in a field
        // for unbind.
        view = Utils.findRequiredView(source, R.id.enhance_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
        target.mTaskCompleteAccount = Utils.castView(view, R.id.enhance_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
        view2131297289 = view;
        // DebouncingOnClickListener implementations share one enabled flag and ignore clicks until
        // it is re-enabled on a later frame. A rapid double tap, or taps on two of these views in
        // the same frame, therefore reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to this same method and passes the clicked view, so the
                // target has to tell the sources apart, for example by the view's id.
                target.onClick(p0);
            }
        });
        target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.enhance_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
        target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.enhance_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
        target.mTaskWsgrxx = Utils.castView(view, R.id.enhance_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
        view2131297308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.enhance_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
        target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.enhance_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
        target.mTaskBdsjh = Utils.castView(view, R.id.enhance_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
        view2131297279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.enhance_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
        target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.enhance_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
        target.mTaskBddsfzh = Utils.castView(view, R.id.enhance_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
        view2131297276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the consumption row is bound here, with no points or completion text beside it,
        // unlike the rows before it.
        view = Utils.findRequiredView(source, R.id.enhance_consumption, "field 'mTaskConsumption' and method 'onClick'");
        target.mTaskConsumption = Utils.castView(view, R.id.enhance_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
        view2131297293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
        target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_shopping, "field 'mTaskShopping' and method 'onClick'");
        target.mTaskShopping = Utils.castView(view, R.id.enhance_shopping, "field 'mTaskShopping'", RelativeLayout.class);
        view2131297301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enhance_more, "field 'mTaskMore' and method 'onClick'");
        target.mTaskMore = Utils.castView(view, R.id.enhance_more, "field 'mTaskMore'", RelativeLayout.class);
        view2131297297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.enhance_sign_jf, "field 'mTaskSignJf'", TextView.class);
        target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.enhance_sign_complete, "field 'mTaskSignComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_sign, "field 'mTaskSign' and method 'onClick'");
        target.mTaskSign = Utils.castView(view, R.id.enhance_sign, "field 'mTaskSign'", RelativeLayout.class);
        view2131297305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.enhance_comment_jf, "field 'mTaskCommentJf'", TextView.class);
        // Here the completion text itself is the click source. For the earlier rows the
        // surrounding RelativeLayout receives clicks and the completion text is only displayed.
        view = Utils.findRequiredView(source, R.id.enhance_comment_complete, "field 'mTaskCommentComplete' and method 'onClick'");
        target.mTaskCommentComplete = Utils.castView(view, R.id.enhance_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
        view2131297287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The comment row is also clickable. A tap on its completion text and a tap elsewhere on
        // the row both reach onClick, each with a different view.
        view = Utils.findRequiredView(source, R.id.enhance_comment, "field 'mTaskComment' and method 'onClick'");
        target.mTaskComment = Utils.castView(view, R.id.enhance_comment, "field 'mTaskComment'", RelativeLayout.class);
        view2131297286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.enhance_share_jf, "field 'mTaskShareJf'", TextView.class);
        target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.enhance_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
        // Share and browse are handled through their completion texts only. The share row bound
        // further down gets no listener.
        view = Utils.findRequiredView(source, R.id.enhance_share_complete, "field 'mTaskShareComplete' and method 'onClick'");
        target.mTaskShareComplete = Utils.castView(view, R.id.enhance_share_complete, "field 'mTaskShareComplete'", TextView.class);
        view2131297299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enhance_browse_complete, "field 'mTaskBrowseComplete' and method 'onClick'");
        target.mTaskBrowseComplete = Utils.castView(view, R.id.enhance_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
        view2131297284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a field without a listener, so taps on the share row outside its completion
        // text do nothing here.
        target.mTaskShare = Utils.findRequiredViewAsType(source, R.id.enhance_share, "field 'mTaskShare'", RelativeLayout.class);
        // Only the reference is assigned; any refresh behaviour is set up by the target itself.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.enhance_member_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // These three containers are bound as plain fields with no listeners, so the target can
        // use them, for example to change their visibility.
        target.mTask1 = Utils.findRequiredViewAsType(source, R.id.enhance_1, "field 'mTask1'", LinearLayout.class);
        target.mTask2 = Utils.findRequiredViewAsType(source, R.id.enhance_2, "field 'mTask2'", LinearLayout.class);
        target.mTask3 = Utils.findRequiredViewAsType(source, R.id.enhance_3, "field 'mTask3'", LinearLayout.class);
        target.month = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_month, "field 'month'", TextView.class);
        // The month, year and balance completion texts below follow the same pattern: each has a
        // plain value text bound next to a clickable completion text.
        view = Utils.findRequiredView(source, R.id.enhance_month_complete, "field 'monthComplete' and method 'onClick'");
        target.monthComplete = Utils.castView(view, R.id.enhance_month_complete, "field 'monthComplete'", TextView.class);
        view2131297296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.year = Utils.findRequiredViewAsType(source, R.id.enhance_year_month, "field 'year'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_year_complete, "field 'yearComplete' and method 'onClick'");
        target.yearComplete = Utils.castView(view, R.id.enhance_year_complete, "field 'yearComplete'", TextView.class);
        view2131297311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.balance = Utils.findRequiredViewAsType(source, R.id.enhance_browse_balance, "field 'balance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_balance_complete, "field 'balanceComplete' and method 'onClick'");
        target.balanceComplete = Utils.castView(view, R.id.enhance_balance_complete, "field 'balanceComplete'", TextView.class);
        view2131297275 = view;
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
        // The field is copied and nulled before any other work, so a second call sees null and
        // throws instead of touching views that were already released.
        EnhanceMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops the activity's references to these views, so anything
        // that outlives the view tree does not keep it reachable through the activity.
        target.value = null;
        target.starttime = null;
        target.endtime = null;
        target.mTaskCompleteAccount = null;
        target.mTaskWsgrxxJf = null;
        target.mTaskWsgrxxComplete = null;
        target.mTaskWsgrxx = null;
        target.mTaskBdsjhJf = null;
        target.mTaskBdsjhComplete = null;
        target.mTaskBdsjh = null;
        target.mTaskBddsfzhJf = null;
        target.mTaskBddsfzhComplete = null;
        target.mTaskBddsfzh = null;
        target.mTaskConsumption = null;
        target.mTaskShoppingJf = null;
        target.mTaskShoppingComplete = null;
        target.mTaskShopping = null;
        target.mTaskMore = null;
        target.mTaskSignJf = null;
        target.mTaskSignComplete = null;
        target.mTaskSign = null;
        target.mTaskCommentJf = null;
        target.mTaskCommentComplete = null;
        target.mTaskComment = null;
        target.mTaskShareJf = null;
        target.mTaskBrowseJf = null;
        target.mTaskShareComplete = null;
        target.mTaskBrowseComplete = null;
        target.mTaskShare = null;
        target.smartRefreshLayout = null;
        target.mTask1 = null;
        target.mTask2 = null;
        target.mTask3 = null;
        target.month = null;
        target.monthComplete = null;
        target.year = null;
        target.yearComplete = null;
        target.balance = null;
        target.balanceComplete = null;

        // Every stored view was assigned in the constructor, so none is null on the first call.
        // Removing the listener drops the anonymous listener that captured target, and then the
        // field is cleared as well.
        view2131297289.setOnClickListener(null);
        view2131297289 = null;
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
        view2131297279.setOnClickListener(null);
        view2131297279 = null;
        view2131297276.setOnClickListener(null);
        view2131297276 = null;
        view2131297293.setOnClickListener(null);
        view2131297293 = null;
        view2131297301.setOnClickListener(null);
        view2131297301 = null;
        view2131297297.setOnClickListener(null);
        view2131297297 = null;
        view2131297305.setOnClickListener(null);
        view2131297305 = null;
        view2131297287.setOnClickListener(null);
        view2131297287 = null;
        view2131297286.setOnClickListener(null);
        view2131297286 = null;
        view2131297299.setOnClickListener(null);
        view2131297299 = null;
        view2131297284.setOnClickListener(null);
        view2131297284 = null;
        view2131297296.setOnClickListener(null);
        view2131297296 = null;
        view2131297311.setOnClickListener(null);
        view2131297311 = null;
        view2131297275.setOnClickListener(null);
        view2131297275 = null;
    }
}
