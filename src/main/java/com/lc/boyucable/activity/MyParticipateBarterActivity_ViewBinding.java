/*
 * Attaches MyParticipateBarterActivity's tab bar, list and refresh container to the views with
 * matching ids under a source view, and clears those fields on unbind. The one-argument form
 * searches the activity's decor view.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lc.boyucable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyParticipateBarterActivity_ViewBinding implements Unbinder
{
    private MyParticipateBarterActivity target;


    @UiThread
    public MyParticipateBarterActivity_ViewBinding( MyParticipateBarterActivity target )
    {
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public MyParticipateBarterActivity_ViewBinding( MyParticipateBarterActivity target, View source )
    {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, using the quoted field
        // text in the message.
        target.tablayout = Utils.findRequiredViewAsType( source, R.id.tab_tablayout, "field 'tablayout'", CommonTabLayout.class );
        target.recyclerView = Utils.findRequiredViewAsType( source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class );
        target.smartRefreshLayout = Utils.findRequiredViewAsType( source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class );
    }

    @CallSuper
    @Override
    public void unbind()
    {
        // Copying target and then nulling it makes a second unbind throw rather than clear the
        // fields twice.
        MyParticipateBarterActivity target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.tablayout = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
