/*
 * Lists the user's favourite goods page by page, with pull-to-refresh and load-more, and lets edit
 * mode cancel several favourites at once. listPost feeds CollectGoodView, replacing its data on
 * type 0 and appending on type 1. It also tells the host NewCollectActivity whether to show its
 * right-hand action and shows a no-favourites placeholder when the list is empty. The bottom bar's
 * select-all and delete are passed to the adapter, whose selection ends in confirmDelete.
 * deletePost removes the confirmed items from the adapter on success.
 */
package com.lc.boyucable.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.NewCollectActivity;
import com.lc.boyucable.conn.CollectGoodListPost;
import com.lc.boyucable.conn.DeleteCollectGoodPost;
import com.lc.boyucable.deleadapter.BaseCarAdapter;
import com.lc.boyucable.deleadapter.CollectGoodView;
import com.lc.boyucable.dialog.AffirmLeftConfirmDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.CollactionItem;
import com.lc.boyucable.listener.ShopCarCallBack;
import com.lc.boyucable.recycler.item.CollectGoodItem;
import com.lc.boyucable.view.AsyFragmentView;
import com.lc.boyucable.view.CollectionBarBottomView;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品收藏: 分页列表, 编辑模式下选中后取消收藏(与换物收藏同一布局)
 */
public class CollectGoodFragment extends RecBaseFragment {

    private CollectGoodView adapter;
    private SmartRefreshLayout smartRefreshLayout;
    private CollectionBarBottomView bar;

    private CollectGoodListPost listPost = new CollectGoodListPost(new AsyCallBack<CollectGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            if (info.code != 0)
                return;
            // Load-more stays enabled while items remain: total 25 with current_page 2 and
            // per_page 10 gives 25 > 20, so it is on; on page 3, 25 > 30 is false.
            smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
            // Type 0 comes from the refresh path: the adapter is handed to the base class and its
            // data replaced. Type 1 comes from load-more and appends.
            if (type == 0) {
                setList(adapter);
                adapter.setList(info.result.data);
            } else {
                adapter.addList(info.result.data);
            }
            // The empty state drives both the placeholder and the host's right action. The cast
            // expects the host to be NewCollectActivity.
            boolean empty = adapter.getList().isEmpty();
            if (empty) {
                AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                list.comeType = "1";
                list.list.add(R.mipmap.no_collect);
                list.list.add(R.string.zhmygzhy);
                list.list.add(R.string.qgghwdt);
                // The placeholder is keyed by the list post class and carries an image plus two
                // string resources in that order.
                AsyFragmentView.nothing(getContext(), CollectGoodListPost.class, list);
            }
            ((NewCollectActivity) getActivity()).showRight(!empty);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            // Both are finished because either a refresh or a load-more may be the request that
            // just ended.
            smartRefreshLayout.finishLoadMore();
        }
    });

    private DeleteCollectGoodPost deletePost = new DeleteCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0)
                adapter.deleteGood((List) o);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_exchange;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        View root = getView();
        MyRecyclerview recyclerView = root.findViewById(R.id.collect_good_recycler_view);
        RelativeLayout car = root.findViewById(R.id.collect_good_addcar);
        smartRefreshLayout = root.findViewById(R.id.collect_good_refreshLayout);
        bar = root.findViewById(R.id.collect_good_all_bar);
        setNumber(root.findViewById(R.id.collect_good_carnumber), car);
        initRecyclerview(recyclerView);
        // Built with the virtual layout manager from the base class, after initRecyclerview has
        // run on the recycler.
        adapter = new CollectGoodView(new ArrayList<>(), getContext(), getVirtualLayoutManager());
        setLinearLayoutManager(recyclerView, getVirtualLayoutManager(), root.findViewById(R.id.collect_good_gotop), car);
        bar.setBottomText(getString(R.string.cancel_focus));
        bar.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isChecked) {
                adapter.selectAll(isChecked);
            }

            @Override
            public void onDelete() {
                adapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(final List<GoodItem> list, int total) {
                        // The selected items go straight to confirmDelete, which rejects an empty
                        // selection.
                        confirmDelete(list);
                    }
                });
            }
        });
        adapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDeleteType) {
                bar.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
                // Publishes the adapter itself as an event each time edit mode is entered or left.
                EventBus.getDefault().post(adapter);
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                bar.setCheck(isSelectAll);
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets paging to page 1 and uses type 0, so the data is replaced.
                listPost.page = 1;
                listPost.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is sent, and type 1 makes the result
                // append.
                listPost.page++;
                listPost.execute(getContext(), false, 1);
            }
        });
        // The first page is requested as soon as the views are wired.
        listPost.execute(getContext());
    }

    /**
     * 选中的收藏确认后一次取消
     */
    private void confirmDelete(final List<GoodItem> list) {
        // Example: items with goods_id 3 and 7 and collect ids 11 and 12 produce "3,7" and
        // "11,12", in the same order.
        if (list.isEmpty()) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        String goods = "", collects = "";
        for (GoodItem item : list) {
            goods += (goods.isEmpty() ? "" : ",") + ((CollectGoodItem) item).goods_id;
            collects += (collects.isEmpty() ? "" : ",") + ((CollectGoodItem) item).collect_goods_id;
        }
        // The request fields are filled now but sent only when the dialog is confirmed. The list
        // is passed to execute so the callback receives it back.
        deletePost.type = 1;
        deletePost.goods_id = goods;
        deletePost.collect_goods_id = collects;
        new AffirmLeftConfirmDialog(getContext(), getString(R.string.ts), "您要取消关注此商品吗？", getString(R.string.sure)) {
            @Override
            public void onAffirm() {
                deletePost.execute(getContext(), list);
            }
        }.show();
    }

    @Subscribe
    public void onCollactionItem(CollactionItem collactionItem) {
        // Only type 0 events republish the adapter.
        if (collactionItem.type == 0)
            EventBus.getDefault().post(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, matching the register in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
