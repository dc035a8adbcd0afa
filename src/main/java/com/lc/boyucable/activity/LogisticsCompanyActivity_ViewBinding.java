/*
 * Binds the title, the RecyclerView and the refresh layout of LogisticsCompanyActivity, with no
 * click listeners, and clears those three fields on unbind. Each lookup is required, so a missing
 * id or a wrong view class throws IllegalStateException naming the field.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsCompanyActivity_ViewBinding implements Unbinder {
    private LogisticsCompanyActivity target;

    @UiThread
    public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.logistics_rec, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.logistics_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsCompanyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of repeating the work.
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
    }
}
