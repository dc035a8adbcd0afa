// Stand-in for the unserved com.zcx.helper library: makes NavigationManagers.
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.FragmentActivity;

public class NavigationManagerFactory {

    /**
     * A manager of fragments in the container view containerId of the activity's support
     * FragmentManager.
     */
    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity.getSupportFragmentManager(), containerId);
    }
}
