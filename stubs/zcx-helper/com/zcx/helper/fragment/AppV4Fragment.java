// Stand-in for the unserved com.zcx.helper library: the support Fragment base.
package com.zcx.helper.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

import butterknife.ButterKnife;

/**
 * Inflates layoutId(), scales it with ScaleScreenHelper and binds the ButterKnife fields and
 * clicks, so they are set from onActivityCreated on.
 */
public abstract class AppV4Fragment extends Fragment {

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(layoutId(), container, false);
        if (root instanceof ViewGroup)
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) root);
        ButterKnife.bind(this, root);
        return root;
    }
}
