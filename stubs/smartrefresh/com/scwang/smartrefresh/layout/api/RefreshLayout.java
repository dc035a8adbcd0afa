// Stand-in for the unserved SmartRefreshLayout 1.x library: the layout interface that every listener receives.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** States handed to a header or footer through onStateChanged. */
    int STATE_NONE = 0;
    int STATE_PULLING = 1;
    int STATE_RELEASE = 2;
    int STATE_WORKING = 3;
    int STATE_FINISH = 4;

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean autoRefresh();
}
