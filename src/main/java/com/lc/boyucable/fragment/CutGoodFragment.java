/*
 * Shows bargain goods in a paged list. The PageLoader is passed to cutListPost and also binds the
 * adapter and the refresh layout. For each page, the loader's lambda sets the page number and
 * sends the post. Subclasses may swap cutListPost before onViewCreated, because the lambda reads
 * the field when it runs.
 */
package com.lc.boyucable.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.PageLoader;
import com.lc.boyucable.conn.CutListPost;
import com.lc.boyucable.entity.CutItem;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;

/**
 * 砍价商品列表
 */
public class CutGoodFragment extends AppV4Fragment {

    protected final PageLoader<CutItem> loader = new PageLoader<>();

    /**
     * Built with the same loader that is bound to the adapter, so results go into this list.
     */
    protected CutListPost cutListPost = new CutListPost(loader);

    protected BaseQuickAdapter<CutItem, BaseViewHolder> adapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_cut_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.list_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<CutItem, BaseViewHolder>(R.layout.item_cut, new ArrayList<CutItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, CutItem item) {
                GlideLoader.getInstance().get(item.file, helper.getView(R.id.cut_iv));
                helper.setText(R.id.cut_title, item.title);
                helper.setText(R.id.cut_price, getString(R.string.cut_price, item.floor_price, item.shop_price));
                // A null status shows the default text; otherwise "1" picks the first entry of
                // cut_states and "3" the third. Text that is not a number, or an index outside the
                // array, throws.
                helper.setText(R.id.cut_state, item.status == null ? getString(R.string.qkj)
                        : getResources().getStringArray(R.array.cut_states)[Integer.parseInt(item.status) - 1]);
            }
        };
        recyclerView.setAdapter(adapter);
        loader.bind(adapter, view.findViewById(R.id.list_refresh), page -> {
            cutListPost.page = page;
            cutListPost.execute(false);
        });
        // Starts loading from the first page.
        loader.first();
    }
}
