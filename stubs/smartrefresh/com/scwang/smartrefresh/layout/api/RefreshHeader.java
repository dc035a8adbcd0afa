// Stand-in for the unserved SmartRefreshLayout 1.x library: the view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** One of the RefreshLayout.STATE_* values. */
    void onStateChanged(int state);
}
