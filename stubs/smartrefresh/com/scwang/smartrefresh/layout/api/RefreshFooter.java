// Stand-in for the unserved SmartRefreshLayout 1.x library: the view shown below the content while dragging up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    /** One of the RefreshLayout.STATE_* values. */
    void onStateChanged(int state);
}
