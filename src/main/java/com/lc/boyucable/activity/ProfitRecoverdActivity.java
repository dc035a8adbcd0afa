/*
 * Lists the earnings records for one distribution id, adding a page of rows each time the user
 * pulls up. One ProfitRecoverdPost holds the filters from the intent and the page number; each
 * successful response appends its records as text rows and decides whether more pages remain.
 * Refresh is off, so rows are only ever appended, and the empty view covers an empty list.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.ProfitRecoverdPost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * 收益明细: 分销 id "id", status (0 累计 1 今日), order (1 未结算 2 已结算); 上拉加载下一页
 */
public class ProfitRecoverdActivity extends BaseActivity {

    /**
     * Holds display strings only; each record is flattened to text when it arrives.
     */
    private ArrayAdapter<String> adapter;
    private SmartRefreshLayout refreshLayout;

    private ProfitRecoverdPost profitRecoverdPost = new ProfitRecoverdPost(new AsyCallBack<ProfitRecoverdPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProfitRecoverdPost.Info info) throws Exception {
            // Rows and the load-more gate change only when the code is 0; on any other code the
            // list stays as it was.
            if (info.code == 0) {
                for (ProfitRecoverdPost.Record record : info.list) {
                    // Each row has two lines: goods name with the brokerage, then the order number
                    // with the time.
                    adapter.add(record.goods_name + "  +¥" + record.brokerage + "\n" + record.order_sn + "  " + record.time);
                }
                // More pages remain while current_page times per_page is below the total; with a
                // total of 15 and 10 per page, page 1 keeps load more enabled and page 2 turns it
                // off.
                refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the load-more spinner whether or not the call succeeded.
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit_recoverd);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.symx));
        ListView listView = findViewById(R.id.profit_recoverd_list);
        listView.setEmptyView(findViewById(R.id.profit_recoverd_empty));
        // The adapter is created here, before the first request, because the callback adds rows to
        // it.
        listView.setAdapter(adapter = new ArrayAdapter<>(this, R.layout.item_main_project));
        refreshLayout = findViewById(R.id.profit_recoverd_refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page is raised before the request, so each pull asks for the page after the
                // last one shown.
                profitRecoverdPost.page++;
                profitRecoverdPost.execute(false);
            }
        });
        profitRecoverdPost.distribution_id = getIntent().getStringExtra("id");
        profitRecoverdPost.status = getIntent().getStringExtra("status");
        profitRecoverdPost.order = getIntent().getStringExtra("order");
        profitRecoverdPost.execute();
    }
}
