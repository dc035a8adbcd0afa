/*
 * Wires MyOrderDetailsActivity's title text, order list, refresh container and function bar to the
 * views with matching ids inside a source view, and clears them again later. The one-argument
 * constructor searches the activity's decor view. unbind drops every reference and may run only
 * once; a second call throws IllegalStateException.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.MyRecyclerview;
import com.lc.boyucable.view.OrderDetailFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderDetailsActivity_ViewBinding implements Unbinder
{
    private MyOrderDetailsActivity target;


    @UiThread
    public MyOrderDetailsActivity_ViewBinding( MyOrderDetailsActivity target )
    {
        // Uses the whole window's decor view as the search root, so the activity's content view
        // must already be set when this runs.
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public MyOrderDetailsActivity_ViewBinding( MyOrderDetailsActivity target, View source )
    {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.mTitleName = Utils.findRequiredViewAsType( source, R.id.title_name, "field 'mTitleName'", TextView.class );
        target.recyclerview = Utils.findRequiredViewAsType( source, R.id.city_express_order_resualt_rec, "field 'recyclerview'", MyRecyclerview.class );
        target.smartRefreshLayout = Utils.findRequiredViewAsType( source, R.id.city_express_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class );
        target.orderFunctionBar = Utils.findRequiredViewAsType( source, R.id.city_express_order_orderbar, "field 'orderFunctionBar'", OrderDetailFunctionBar.class );
    }

    @CallSuper
    @Override
    public void unbind()
    {
        MyOrderDetailsActivity target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.orderFunctionBar = null;
    }
}
