// Stand-in for the unserved com.zcx.helper library: switches between fragments in one container.
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * show(X.class) creates X on first use and adds it to the container, hides the others, commits at
 * once, then calls the change callback with the fragment and its addFragment index.
 */
public class NavigationManager {

    private final FragmentManager fragmentManager;

    private final int containerId;

    private final List<Class<?>> classes = new ArrayList<>();

    private OnNavigationChangeCallBack callBack;

    NavigationManager(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Registers fragment classes; their order gives the index. Nothing is shown yet.
     */
    public void addFragment(Class<?>... fragments) {
        for (Class<?> cls : Arrays.asList(fragments)) {
            if (!classes.contains(cls))
                classes.add(cls);
        }
    }

    public void show(Class<?> cls) {
        if (!classes.contains(cls))
            classes.add(cls);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment shown = fragmentManager.findFragmentByTag(tag(cls));
        if (shown == null) {
            try {
                shown = (Fragment) cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot create " + cls.getName(), e);
            }
            transaction.add(containerId, shown, tag(cls));
        }
        for (Class<?> other : classes) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag(other));
            if (fragment != null && fragment != shown)
                transaction.hide(fragment);
        }
        transaction.show(shown);
        transaction.commitNowAllowingStateLoss();
        if (callBack != null)
            callBack.onNavigationChange(shown, classes.indexOf(cls));
    }

    private String tag(Class<?> cls) {
        return "navigation:" + containerId + ":" + cls.getName();
    }
}
