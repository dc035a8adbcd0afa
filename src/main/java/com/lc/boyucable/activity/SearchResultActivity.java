/*
 * Shows goods matching the title keyword and a category, sorted and paged. load(page) copies the
 * keyword, classifyId and sort into goodSearchListPost. Its callback replaces the list on page 1,
 * appends on later pages, and turns load-more on or off from the totals. A right-side drawer lists
 * categories from classifyGet. Taps there only move chosenId; confirm copies it into classifyId
 * and reloads. The sort tabs and price toggle change sort, update tab highlights and reload page
 * 1.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.GoodSearchListPost;
import com.lc.boyucable.conn.GoodsTypeLeftListGet;
import com.lc.boyucable.deleadapter.ClassifyHolder;
import com.lc.boyucable.deleadapter.TwoListGoodsView;
import com.lc.boyucable.entity.ClassfyFragmentInfo;
import com.lc.boyucable.entity.GoodListInfo;
import com.lc.boyucable.view.AsyActivityView;
import com.lc.boyucable.view.BezierAnim;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索结果: 关键词、分类, 综合/销量/价格排序, 右侧分类筛选, 分页
 */
public class SearchResultActivity extends BaseActivity {
    /**
     * These view fields are used only after ButterKnife.bind in onAsyLayoutInit.
     */
    EditText mTitleKeyword;
    MyRecyclerview recyclerView;
    RecyclerView rightRecyclerView;
    LinearLayout rightView, multiple, volume, price, priceImage, screen;
    TextView reset, confirm, carNumber;
    RelativeLayout addcar;
    ImageView addcarImage, gotop;
    SmartRefreshLayout smartRefreshLayout;
    DrawerLayout drawerLayout;
    BezierAnim vg;

    /** 排序: "0" 综合, "1" 销量, "2" 价格从低到高, "3" 价格从高到低 */
    public String sort = "0";
    /**
     * classifyId is the filter sent with each search; chosenId is the drawer's pending pick,
     * applied only by confirm.
     */
    private String classifyId, chosenId;
    /**
     * Last page reported by the server; load-more requests the page after it.
     */
    private int page = 1;
    private TwoListGoodsView goodsView;
    private List<ClassfyFragmentInfo.ClassFyOneItem> classifies = new ArrayList<>();

    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // On a non-zero code nothing changes; onEnd still stops the refresh and load-more
            // spinners.
            if (info.code != 0) {
                return;
            }
            page = info.current_page;
            // Load-more stays on while more rows exist. Example: per_page 10 and total 25 keep it
            // on after page 2 (20 < 25) and off after page 3 (30 ≥ 25).
            smartRefreshLayout.setEnableLoadMore(page * info.per_page < info.total);
            // Later pages append to the current goodsView; page 1 builds a new one, dropping
            // earlier results.
            if (page > 1) {
                goodsView.goodsItem.addAll(info.list);
                notifyDate();
                return;
            }
            setList(goodsView = new TwoListGoodsView(context, info.list));
            // An empty first page shows the no-results view with its image and two messages.
            if (info.list.isEmpty()) {
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.no_search);
                asyList.list.add(R.string.no_search_good);
                asyList.list.add(R.string.hgcyss);
                AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private GoodsTypeLeftListGet classifyGet = new GoodsTypeLeftListGet(new AsyCallBack<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String toast, int type, ClassfyFragmentInfo info) throws Exception {
            // Replaces the drawer's categories wholesale and redraws the list.
            classifies.clear();
            classifies.addAll(info.classFyOneItems);
            rightRecyclerView.getAdapter().notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_resault);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Initial category and keyword come from the launching intent; the keyword box is re-read
        // on every load.
        classifyId = getIntent().getStringExtra("goods_classify_id");
        mTitleKeyword.setText(getIntent().getStringExtra("goods_name"));
        mTitleKeyword.setHint(R.string.home_search);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                load(1);
                // Any editor action reloads page 1, but the event is consumed only for the search
                // action.
                return actionId == EditorInfo.IME_ACTION_SEARCH;
            }
        });
        initRecyclerview(recyclerView);
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);
        setRecyclerView(recyclerView, addcar);
        setCarNumber(carNumber, addcar);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(page + 1);
            }
        });
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rightRecyclerView.setAdapter(new RecyclerView.Adapter<ClassifyHolder>() {
            @Override
            public ClassifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ClassifyHolder(parent, R.layout.item_classify_left);
            }

            @Override
            public void onBindViewHolder(ClassifyHolder holder, int position) {
                final ClassfyFragmentInfo.ClassFyOneItem item = classifies.get(position);
                holder.title.setText(item.title);
                // Highlights the row whose id equals chosenId, so at most the matching row looks
                // selected.
                holder.itemView.setSelected(item.goods_classify_id.equals(chosenId));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only moves the pending choice and redraws; no search runs until
                        // confirm.
                        chosenId = item.goods_classify_id;
                        rightRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return classifies.size();
            }
        });
        // The default sort "0" starts with the combined tab highlighted.
        multiple.setSelected(true);
        load(1);
    }

    private void load(int page) {
        goodSearchListPost.page = page;
        goodSearchListPost.keyword = mTitleKeyword.getText().toString().trim();
        goodSearchListPost.goods_classify_id = classifyId;
        goodSearchListPost.sort = sort;
        // The boolean is true only for page 1.
        goodSearchListPost.execute(page == 1);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_resault_tab_screen:
                // Opening the drawer starts from the applied category and fetches categories
                // again; it returns without reloading goods.
                chosenId = classifyId;
                drawerLayout.openDrawer(rightView);
                classifyGet.execute(false);
                return;
            case R.id.search_resault_right_reset:
                // Reset clears the pending choice only; the search filter changes on confirm,
                // which then sends an empty id.
                chosenId = "";
                rightRecyclerView.getAdapter().notifyDataSetChanged();
                return;
            case R.id.search_resault_right_confirm:
                // Confirm applies the pending choice and falls through to the shared
                // highlight-and-reload steps.
                classifyId = chosenId;
                drawerLayout.closeDrawer(rightView);
                break;
            case R.id.search_resault_tab_price_layout:
                // The price tab toggles between ascending "2" and descending "3"; from any other
                // sort it starts at "2". Example: "0", tap, "2", tap, "3", tap, "2".
                sort = sort.equals("2") ? "3" : "2";
                priceImage.setSelected(sort.equals("3"));
                break;
            default:
                // Any other click id selects sales "1" for the volume tab and "0" otherwise.
                sort = view == volume ? "1" : "0";
        }
        // Tab highlights are recomputed from sort so exactly one tab is selected before page 1
        // reloads.
        multiple.setSelected(sort.equals("0"));
        volume.setSelected(sort.equals("1"));
        price.setSelected(sort.equals("2") || sort.equals("3"));
        load(1);
    }
}
