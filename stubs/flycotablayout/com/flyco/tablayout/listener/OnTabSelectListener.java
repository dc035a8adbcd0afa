// Stand-in for the unserved FlycoTabLayout library (com.flyco.tablayout): called when the user taps a tab.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
