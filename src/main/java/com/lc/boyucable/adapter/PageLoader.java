/*
 * Pages a BaseQuickAdapter list under a SmartRefreshLayout. Pull-down asks the Load for page 1,
 * and pull-up asks for the next page only while the last shown answer had more pages. show
 * replaces the list for page 1 and appends for later pages, and end stops both spinners. As a
 * PageList callback it shows only answers with code 0 and calls end on every answer. bind must
 * come first.
 */
package com.lc.boyucable.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.boyucable.entity.PageList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表: 下拉刷新取第 1 页并替换列表, 上拉在还有下一页时取下一页并追加。
 * 作为 PageList 请求的回调时自己显示结果; 其它请求在回调里调 show 和 end。
 */
public class PageLoader<T> extends AsyCallBack<PageList<T>> implements OnRefreshLoadMoreListener {

    /**
     * Issues the request for one page; the answer must come back through show and end, or through
     * this object as the callback.
     */
    public interface Load {
        void page(int page);
    }

    private BaseQuickAdapter<T, ?> adapter;
    private SmartRefreshLayout refreshLayout;
    private Load load;
    /**
     * page and more are set only by show, so first leaves them as they were until page 1 arrives;
     * page 3 with more true makes the next pull-up ask for page 4.
     */
    private int page = 1;
    private boolean more;

    public void bind(BaseQuickAdapter<T, ?> adapter, SmartRefreshLayout refreshLayout, Load load) {
        this.adapter = adapter;
        this.refreshLayout = refreshLayout;
        this.load = load;
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 重新取第 1 页
     */
    public void first() {
        load.page(1);
    }

    public void show(int page, boolean more, List<? extends T> data) {
        this.page = page;
        this.more = more;
        if (page <= 1) {
            // Copies the data into a List<T> that the adapter then owns.
            adapter.setNewData(new ArrayList<T>(data));
        } else {
            adapter.addData(data);
        }
    }

    public void end() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(String toast, int type, PageList<T> list) throws Exception {
        if (list.code == 0) {
            show(list.result.current_page, list.result.hasMore(), list.result.data);
        }
    }

    @Override
    public void onEnd(String toast, int type) throws Exception {
        end();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        first();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (more) {
            load.page(page + 1);
        } else {
            // Stops the spinner at once, since no request is made.
            refreshLayout.finishLoadMore();
        }
    }
}
