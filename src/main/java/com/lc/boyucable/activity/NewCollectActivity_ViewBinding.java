/*
 * Binds NewCollectActivity's tab bar to the view with id tab_bar under a source view and clears it
 * on unbind, which throws if run a second time. The one-argument form searches the decor view.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.boyucable.R;
import com.lc.boyucable.view.OrderFiveTabBar2;

public class NewCollectActivity_ViewBinding implements Unbinder
{
    private NewCollectActivity target;


    @UiThread
    public NewCollectActivity_ViewBinding( NewCollectActivity target )
    {
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public NewCollectActivity_ViewBinding( NewCollectActivity target, View source )
    {
        this.target = target;

        // Throws with the quoted field text if the id is absent or the view is not an
        // OrderFiveTabBar2.
        target.tab_bar = Utils.findRequiredViewAsType( source, R.id.tab_bar, "field 'tab_bar'", OrderFiveTabBar2.class );
    }

    @CallSuper
    @Override
    public void unbind()
    {
        NewCollectActivity target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.tab_bar = null;
    }
}
