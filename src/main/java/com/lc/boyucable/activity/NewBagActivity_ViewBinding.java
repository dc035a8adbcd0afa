/*
 * Binds NewBagActivity's amount text, rules and claim buttons and coupon list to views under a
 * source view, and routes clicks on both buttons to the activity's onClick. It keeps the two
 * clickable views so that unbind can remove their listeners as well as clear the activity's
 * fields. unbind may run only once.
 */
package com.lc.boyucable.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.boyucable.R;

public class NewBagActivity_ViewBinding implements Unbinder
{
    private NewBagActivity target;

    /**
     * Held only so that unbind can detach the click listeners set here.
     */
    private View gzView;
    private View yjlqView;


    @UiThread
    public NewBagActivity_ViewBinding( NewBagActivity target )
    {
        this( target, target.getWindow().getDecorView() );
    }

    @UiThread
    public NewBagActivity_ViewBinding( final NewBagActivity target, View source )
    {
        this.target = target;

        View view;
        target.money = Utils.findRequiredViewAsType( source, R.id.new_big_money, "field 'money'", TextView.class );
        // Looked up as a plain View first, so one lookup serves both the field cast and the
        // listener.
        view = Utils.findRequiredView( source, R.id.new_big_gz, "field 'gz' and method 'onClick'" );
        target.gz = Utils.castView( view, R.id.new_big_gz, "field 'gz'", TextView.class );
        gzView = view;
        // The debouncing listener ignores further clicks until a posted re-enable runs on the main
        // thread, so rapid repeat taps are dropped before reaching onClick.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.new_big_yjlq, "field 'yjlq' and method 'onClick'" );
        target.yjlq = Utils.castView( view, R.id.new_big_yjlq, "field 'yjlq'", TextView.class );
        yjlqView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onClick( p0 );
            }
        } );
        target.mCouponRec = Utils.findRequiredViewAsType( source, R.id.new_big_rec, "field 'mCouponRec'", RecyclerView.class );
    }

    @CallSuper
    @Override
    public void unbind()
    {
        NewBagActivity target = this.target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.money = null;
        target.gz = null;
        target.yjlq = null;
        target.mCouponRec = null;

        // Removing the listeners stops the views from calling onClick on an activity that has been
        // unbound.
        gzView.setOnClickListener( null );
        gzView = null;
        yjlqView.setOnClickListener( null );
        yjlqView = null;
    }
}
