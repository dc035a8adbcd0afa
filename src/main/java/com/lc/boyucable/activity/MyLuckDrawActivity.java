/*
 * Shows the user's prize draw records as a paged list. The same PageLoader is the request's
 * callback and is also bound to the adapter and the refresh layout. The lambda it receives writes
 * the requested page into the reused request and runs it, and first() starts the first load.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.PageLoader;
import com.lc.boyucable.conn.LotteryOrderPost;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;

/**
 * 我的抽奖记录
 */
public class MyLuckDrawActivity extends BaseActivity {

    private final PageLoader<LotteryOrderPost.Order> loader = new PageLoader<>();

    private final LotteryOrderPost lotteryOrderPost = new LotteryOrderPost(loader);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_member_list);
        setTitleName(getString(R.string.wdjp));
        RecyclerView recyclerView = findViewById(R.id.list_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<LotteryOrderPost.Order, BaseViewHolder> adapter = new BaseQuickAdapter<LotteryOrderPost.Order, BaseViewHolder>(R.layout.item_cut, new ArrayList<LotteryOrderPost.Order>()) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryOrderPost.Order item) {
                GlideLoader.getInstance().get(item.file, helper.getView(R.id.cut_iv));
                helper.setText(R.id.cut_title, item.prize_title);
                // The shared item layout is reused: its price slot shows the draw time and its
                // state slot the status text.
                helper.setText(R.id.cut_price, item.create_time);
                helper.setText(R.id.cut_state, item.status);
            }
        };
        recyclerView.setAdapter(adapter);
        // Each page the loader asks for is written into the request before execute.
        loader.bind(adapter, findViewById(R.id.list_refresh), page -> {
            lotteryOrderPost.page = page;
            lotteryOrderPost.execute(false);
        });
        loader.first();
    }
}
