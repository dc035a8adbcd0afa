// Stand-in for the unserved com.zcx.helper library: told which fragment NavigationManager shows.
package com.zcx.helper.fragment.navigation;

public interface OnNavigationChangeCallBack {
    /**
     * fragment is the Fragment now shown, index its position in addFragment's order.
     */
    void onNavigationChange(Object fragment, int index);
}
