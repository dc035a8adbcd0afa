/*
 * Lists goods that can be endorsed, in a two-column goods view, with load-more paging and no
 * pull-to-refresh. The first response builds the list, and later pages are appended to it. Tapping
 * a product opens a share dialog whose link carries the product id and the current user's id.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;
import com.lc.boyucable.conn.OrderSuccessListPost;
import com.lc.boyucable.deleadapter.TwoListGoodsView;
import com.lc.boyucable.dialog.DistributionShareDialog;
import com.lc.boyucable.entity.GoodListInfo;
import com.lc.boyucable.recycler.item.GoodsItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * 代言商品: 可代言的商品, 上拉加载下一页; 点一件商品打开带自己头像和昵称的分享海报
 */
public class EndorsementGoodActivity extends BaseActivity {

    private TwoListGoodsView goodsView;
    /**
     * Holds the last page received; onLoadMore reads its current_page, so load-more needs a
     * successful first response.
     */
    private GoodListInfo currentInfo;
    private SmartRefreshLayout refreshLayout;

    private OrderSuccessListPost goodsPost = new OrderSuccessListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays enabled only while total > current_page * per_page; for example,
                // total 15 with per_page 10 on page 2 gives 15 > 20, which is false, so it turns
                // off.
                refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Load-more passes type 1, so a type other than 0 appends to the existing
                // goodsView; type 0 builds a new view and replaces the list.
                if (type == 0) {
                    setList(goodsView = new TwoListGoodsView(context, info.list) {
                        @Override
                        protected void onGoods(GoodsItem item) {
                            // The share link is Conn.GOOD_SHARE plus the product id and
                            // "&member_id=" with the stored user id.
                            new DistributionShareDialog(context, item, Conn.GOOD_SHARE + item.goods_id + "&member_id=" + BaseApplication.basePreferences.readUid()).show();
                        }
                    });
                } else {
                    goodsView.goodsItem.addAll(info.list);
                    goodsView.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Called from onEnd so the load-more footer stops whatever the response code was.
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement_good);
    }

    /**
     * 标题
     */
    protected int titleId() {
        // Subclasses override this to change only the title; everything else on the screen is
        // shared.
        return R.string.dysp;
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(titleId()));
        initRecyclerview(findViewById(R.id.endorsement_good_rec));
        refreshLayout = findViewById(R.id.endorsement_good_refreshLayout);
        // Only paging is offered; the first page comes from the execute() call below, not from a
        // refresh gesture.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                goodsPost.page = currentInfo.current_page + 1;
                goodsPost.execute(context, false, 1);
            }
        });
        // Both request flags are set before the first execute, and they stay on the post for every
        // later page.
        goodsPost.is_distribution = "1";
        goodsPost.is_distributor = "0";
        goodsPost.execute();
    }
}
