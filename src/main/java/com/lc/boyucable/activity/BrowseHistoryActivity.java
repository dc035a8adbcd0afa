/*
 * Shows the user's paged browsing history, lets them select and delete records or clear them all,
 * and plays an add-to-cart animation when asked over EventBus. onAsyLayoutInit binds views, wires
 * the bottom bar, the list view's callbacks and the pull-to-refresh listener, then fires the first
 * page request. browsRecoverPost either replaces the list or appends to it, and its onSuccess
 * keeps currentInfo and lastPageLast for later pages. browseDeletePost sends the chosen ids and,
 * on success, reloads page 1. EventBus registration here is paired with unregistering in
 * onDestroy.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.BrowsRecoverPost;
import com.lc.boyucable.conn.BrowseDeletePost;
import com.lc.boyucable.deleadapter.BaseCarAdapter;
import com.lc.boyucable.deleadapter.BrowsingHistoryGoodView;
import com.lc.boyucable.dialog.AffirmDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.AddCarAnim;
import com.lc.boyucable.listener.ShopCarCallBack;
import com.lc.boyucable.recycler.item.CollectGoodItem;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.view.AsyActivityView;
import com.lc.boyucable.view.BezierAnim;
import com.lc.boyucable.view.CollectionBarBottomView;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 浏览记录
 */

public class BrowseHistoryActivity extends BaseActivity {

    @BindView(R.id.history_rec)
    MyRecyclerview recyclerview;


    @BindView(R.id.history_alllbar)
    CollectionBarBottomView allBarBottomView;


    @BindView(R.id.history_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.history_gotop)
    ImageView gotop;


    @BindView(R.id.history_addcar)
    RelativeLayout addcar;
    @BindView(R.id.history_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.history_carnumber)
    TextView carNumber;

    @BindView(R.id.history_vg)
    BezierAnim vg;

    @BindView(R.id.title_right_name)
    TextView tv_right;

    @BindView(R.id.title_right_name2)
    TextView tv_right2;

    /**
     * Last successful page response; onLoadMore reads its total, current_page and per_page, and it
     * stays null until the first page arrives.
     */
    public BrowsRecoverPost.Info currentInfo;
    public BrowsingHistoryGoodView goodView;
    /**
     * Holds the previous page's currentPageLastData so the next appended page can compare its
     * first entry against it.
     */
    public String lastPageLast = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_browse_history);

    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.history));
        setRightName(getResources().getString(R.string.edit));
        setRightName2(getResources().getString(R.string.empty));

        // Registers here so addCar can receive AddCarAnim events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        allBarBottomView.setBottomText(getResources().getString(R.string.delete));
        ChangeUtils.setViewColor(carNumber);

        initRecyclerview(recyclerview);
        allBarBottomView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean select) {
                goodView.selectAll(select);
            }

            @Override
            public void onDelete() {
                // Joins the selected items' collect_goods_id values with commas and drops the
                // trailing comma, e.g. ids 12 and 15 give "12,15," then "12,15". Nothing is sent
                // until the user confirms the dialog.
                goodView.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int totle) {
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择记录");
                        } else {
                            String recordIds = "";
                            for (int i = 0; i < list.size(); i++) {
                                CollectGoodItem collectGoodItem = (CollectGoodItem) list.get(i);
                                recordIds = recordIds + collectGoodItem.collect_goods_id + ",";
                            }

                            final String finalRecordIds;
                            if (recordIds.length() > 1) {
                                finalRecordIds = recordIds.substring(0, recordIds.length() - 1);
                            } else {
                                finalRecordIds = recordIds;
                            }
                            new AffirmDialog(context, "您要删除浏览记录？") {
                                @Override
                                public void onAffirm() {
                                    Log.e("onAffirm: ", finalRecordIds);
                                    //移除已选中
                                    browseDeletePost.record_goods_id = finalRecordIds;
                                    browseDeletePost.execute();
                                }
                            }.show();
                        }
                    }
                });
            }
        });

        // The bottom-bar callbacks above use goodView only when they fire, so assigning it here,
        // before any user input, is enough.
        goodView = new BrowsingHistoryGoodView(new ArrayList<>(), context, getVirtualLayoutManager());

        setCarNumber(carNumber, addcar);
        setRecyclerView(recyclerview, addcar);
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);
        goodView.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean deleteType) {
                // In delete mode the bottom bar appears and the list fills its parent, with a
                // scaled bottom padding of 99 so the last rows stay above the bar. Leaving delete
                // mode returns the list to wrap_content with no padding.
                BrowseHistoryActivity.this.allBarBottomView.setVisibility(deleteType ? View.VISIBLE : View.GONE);

                if (deleteType) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    recyclerview.setLayoutParams(layoutParams);
                    recyclerview.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    recyclerview.setLayoutParams(layoutParams);
                    recyclerview.setPadding(0, 0, 0, 0);
                }

                // Switches the right title between "complete" and "edit" only when a page has
                // loaded and it has items.
                if (currentInfo != null && currentInfo.list.size() != 0)
                    setRightName(deleteType ? getResources().getString(R.string.complete) : getResources().getString(R.string.edit));
            }

            @Override
            public void onSelectAllChange(boolean select) {
                allBarBottomView.setCheck(select);
            }
        });

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops the spinners when there is no page yet or every row is already loaded. For
                // example, with total 25 and per_page 10, current_page 3 gives 30 >= 25 and stops,
                // while current_page 2 gives 20 < 25 and requests page 3.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    browsRecoverPost.page = currentInfo.current_page + 1;
                    // The trailing 1 here, like the 0 in onRefresh, lines up with the type
                    // branches in browsRecoverPost's onSuccess, where 0 replaces the list and any
                    // other value appends.
                    browsRecoverPost.execute(context, false, 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes both indicators at once and then reloads from page 1.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                browsRecoverPost.page = 1;
                browsRecoverPost.execute(context, false, 0);
            }
        });

        browsRecoverPost.execute();
    }

    private BrowseDeletePost browseDeletePost = new BrowseDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whatever the code is, but the list reloads only when the
            // code is 0.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                browsRecoverPost.page = 1;
                browsRecoverPost.execute(BrowseHistoryActivity.this);
                setBroad(1);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    /*
     * 添加购物车动画
     * */
    @Subscribe
    public void addCar(AddCarAnim event) {
        // Every registered subscriber gets the event, so the animation runs only when this
        // activity is on top of the stack.
        if (ActivityStack.getTopActivity().equals(this)) {
            vg.startCartAnim(event.view, addcarImage, (ImageView) event.view, this.carNumber, addcar, "1");
        }
    }

    private BrowsRecoverPost browsRecoverPost = new BrowsRecoverPost(new AsyCallBack<BrowsRecoverPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, BrowsRecoverPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays on only while rows are left beyond the pages loaded so far, and
                // refresh is turned off when the history is empty.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (type == 0) {
                    setList(BrowseHistoryActivity.this.goodView);
                    BrowseHistoryActivity.this.goodView.setList(info.list);
                    lastPageLast = info.currentPageLastData;
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right2.setVisibility(View.VISIBLE);
                    // An empty first page shows the placeholder image and text and hides both
                    // title buttons, since there is nothing to edit or clear.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_browse);
                        asyList.list.add(R.string.qggscb);
                        AsyActivityView.nothing(BrowseHistoryActivity.this.context, BrowsRecoverPost.class, asyList);
                        tv_right.setVisibility(View.GONE);
                        tv_right2.setVisibility(View.GONE);
                    }
                } else {
                    if (info.list.size() > 0) {
                        // When the new page's first-data value matches the previous page's
                        // last-data value, isdate is cleared on its first item so that flag is not
                        // set twice across the page boundary.
                        if (lastPageLast.equals(info.currentPageFiestData)) {
                            info.list.get(0).isdate = false;
                        }
                        lastPageLast = info.currentPageLastData;
                    }
                    BrowseHistoryActivity.this.goodView.addList(info.list);
                    tv_right.setVisibility(View.VISIBLE);
                    tv_right2.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after the request ends, whether or not the code was 0, so neither spinner is
            // left running.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onRightClick(View v) {
        // Inverts goodView's current delete mode each time the right title is tapped.
        goodView.deleteType(!goodView.isDeleteType());
    }

    @Override
    public void onRightClick2(View v) {
        new AffirmDialog(context, "确定要清空全部浏览记录？") {
            @Override
            public void onAffirm() {
                // The shared browseDeletePost is sent with an empty record_goods_id after the
                // clear-all confirmation, and success reloads the list through the same callback.
                browseDeletePost.record_goods_id = "";
                browseDeletePost.execute();
            }
        }.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
