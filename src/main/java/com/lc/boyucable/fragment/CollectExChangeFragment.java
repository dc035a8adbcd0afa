/*
 * Shows the user's collected exchange items in a paged, pull-to-refresh list and lets them select
 * several and remove them from the collection. onActivityCreated wires the bottom selection bar,
 * the refresh listener and the adapter callbacks, then sends the first list request. The list
 * request's callback fills or extends the adapter, and the delete request's callback drops rows
 * and announces the change on EventBus. The fragment stays registered on EventBus from
 * onActivityCreated until onDestroy, which is how it receives add-to-cart animation and collection
 * events. The sort row at the top recolours its labels and toggles a dropdown popup fed from
 * multipleViews.
 */
package com.lc.boyucable.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.NewCollectActivity;
import com.lc.boyucable.conn.CollectExChangeListPost;
import com.lc.boyucable.conn.DeleteCollectGoodPost;
import com.lc.boyucable.deleadapter.BaseCarAdapter;
import com.lc.boyucable.deleadapter.CollectExChangeView;
import com.lc.boyucable.dialog.AffirmLeftConfirmDialog;
import com.lc.boyucable.entity.CollectExChangeItem;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.entity.MultipleView;
import com.lc.boyucable.eventbus.AddCarAnim;
import com.lc.boyucable.eventbus.CollactionItem;
import com.lc.boyucable.eventbus.UserInfo;
import com.lc.boyucable.httpresult.CollectExChangeListResult;
import com.lc.boyucable.listener.ShopCarCallBack;
import com.lc.boyucable.popup.ClassilyTabPopup;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.view.AsyFragmentView;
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

public class CollectExChangeFragment extends RecBaseFragment {
    @BindView(R.id.collect_addcar)
    BezierAnim bezierAnim;
    @BindView(R.id.collect_good_carnumber)
    TextView number;
    @BindView(R.id.collect_good_addcarimagview)
    ImageView addCar;
    @BindView(R.id.collect_good_addcar)
    RelativeLayout add;
    @BindView(R.id.collect_good_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.collect_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.collect_good_gotop)
    ImageView goTop;
    @BindView(R.id.collect_default)
    TextView mCollectDefault;
    @BindView(R.id.collect_reduction)
    TextView mCollectReduction;
    @BindView(R.id.collect_promotion)
    TextView mCollectPromotion;
    @BindView(R.id.collect_stock)
    LinearLayout mCollectStock;
    @BindView(R.id.collect_good_all_bar)
    CollectionBarBottomView collectAllBarView;
    /**
     * Four fixed tab entries with ids 0 to 3, with only the first marked selected, are added once
     * in onActivityCreated and loaded into the stock popup each time it is tapped.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();
    /**
     * Created in onActivityCreated before the first request; both request callbacks and the bar
     * callbacks dereference it, so it must exist before any of them runs.
     */
    public CollectExChangeView collectGoodAdapter;

    private ClassilyTabPopup classilyTabPopup;
    /**
     * Shared list request: its page field is reset to 1 on refresh and incremented on load-more,
     * and the what argument tells the callback to replace (0) or append (non-zero) rows.
     */
    public CollectExChangeListPost collectGoodListPost = new CollectExChangeListPost(new AsyCallBack<CollectExChangeListResult>() {
        @Override
        public void onSuccess(String toast, int what, CollectExChangeListResult result) throws Exception {
            if (result.code==0) {
                // Load-more stays on only while items remain beyond the pages fetched so far, e.g.
                // total 25, page 2, 10 per page gives 25 > 20, so it stays on; at page 3, 25 > 30
                // is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(result.result.total > result.result.current_page * result.result.per_page);
                if (what == 0) {
                    // A what of 0 means a fresh first page, so the adapter is installed and its
                    // rows are replaced rather than appended.
                    setList(collectGoodAdapter);
                    collectGoodAdapter.setList(result.result.data);
                    ((NewCollectActivity)getActivity()).showRight(true);
                    // With an empty first page, refresh follows the same remaining-items test, a
                    // placeholder with an image and two strings is shown for this request class,
                    // and the activity's right-hand action is hidden.
                    if (result.result.data.size() == 0) {
                        smartRefreshLayout.setEnableRefresh(result.result.total > result.result.current_page * result.result.per_page);
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType="1";
                        list.list.add(R.mipmap.no_collect);
                        list.list.add(R.string.zhmygzhy);
                        list.list.add(R.string.qgghwdt);
                        AsyFragmentView.nothing(getContext(), CollectExChangeListPost.class, list);
                        ((NewCollectActivity)getActivity()).showRight(false);
                    }

                } else {
                    collectGoodAdapter.addList(result.result.data);
                    ((NewCollectActivity)getActivity()).showRight(true);
                }
            }

        }

        // Stops both the refresh and the load-more spinner, since either gesture may have started
        // the request.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * Execute passes the selected items as the extra object, and they come back here as o, so the
     * same rows can be dropped from the adapter once code is 0.
     */
    private DeleteCollectGoodPost deleteCollectGoodPost = new DeleteCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (0 == info.code) {
                collectGoodAdapter.deleteGood((List) o);
                Log.i("i", "onSuccess: getItemCount&&" + collectGoodAdapter.getList().size());
                // A UserInfo event with state 1 and the stored token is posted so that other
                // EventBus subscribers learn the collection changed.
                UserInfo userInfo = new UserInfo();
                userInfo.state = 1;
                userInfo.token = BaseApplication.basePreferences.getToken();
                EventBus.getDefault().post(userInfo);
            }
        }
    });


    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_exchange;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        multipleViews.add(new MultipleView(0, "全部(10)", true));
        multipleViews.add(new MultipleView(1, "有货(10)", false));
        multipleViews.add(new MultipleView(2, "低库存(10)", false));
        multipleViews.add(new MultipleView(3, "下架(1)", false));
        setNumber(number, add);
        ChangeUtils.setViewColor(number);
        collectAllBarView.setBottomText(getContext().getResources().getString(R.string.cancel_focus));
        // The bar's check box selects or clears every row; its delete action gathers the selected
        // rows, builds the id lists and asks for confirmation before sending anything.
        collectAllBarView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isChecked) {
                collectGoodAdapter.selectAll(isChecked);
            }

            @Override
            public void onDelete() {
                collectGoodAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int total) {
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择商品");
                            return;
                        }

                        // Each selected item appends its id and a comma, and the trailing comma is
                        // cut off below, e.g. exchange ids 5 and 8 give "5,8," and then "5,8"; a
                        // string of length 1 or less is left as it is.
                        String exchangeIdList = "";
                        String collectIdList = "";
                        for (int i = 0; i < list.size(); i++) {
                            exchangeIdList += (((CollectExChangeItem)list.get(i)).exchange_id + ",");
                            collectIdList += (((CollectExChangeItem)list.get(i)).collect_goods_id + ",");
                        }

                        final String exchangeIds = exchangeIdList.length() > 1 ? exchangeIdList.substring(0, exchangeIdList.length() - 1) : exchangeIdList;
                        final String collectIds = collectIdList.length() > 1 ? collectIdList.substring(0, collectIdList.length() - 1) : collectIdList;
                        new AffirmLeftConfirmDialog(getContext(),getString(R.string.ts),"您要取消关注此商品吗？",getString(R.string.sure)) {
                            @Override
                            public void onAffirm() {
                                // Type 2 matches the type set on the list request; the exchange
                                // ids go into goods_id and the collection ids into
                                // collect_goods_id.
                                deleteCollectGoodPost.type = 2;
                                deleteCollectGoodPost.collect_goods_id = collectIds;
                                deleteCollectGoodPost.goods_id = exchangeIds;
                                deleteCollectGoodPost.execute(getContext(), list);
                                Log.e("onAffirm: s" ,exchangeIds );
                                Log.e("onAffirm: c",collectIds );
                            }
                        }.show();
                    }
                });
            }
        });
        initRecyclerview(recyclerView);
        collectGoodAdapter = new CollectExChangeView(new ArrayList<>(), getContext(), getVirtualLayoutManager());
        setLinearLayoutManager(recyclerView, getVirtualLayoutManager(), goTop, add);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page with what 1 so the callback appends; refresh
                // returns to page 1 with what 0 so it replaces.
                collectGoodListPost.page += 1;
                collectGoodListPost.execute(getContext(), false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                collectGoodListPost.page = 1;
                collectGoodListPost.execute(getContext(), false, 0);
            }
        });
        collectGoodAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDeleteType) {
                try {
                    // In delete mode the bar is shown and the list fills its parent with a bottom
                    // padding of scaled height 99, so the last rows can scroll clear of the bar;
                    // leaving delete mode restores wrap-content and zero padding.
                    collectAllBarView.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
                    if (isDeleteType) {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        recyclerView.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                    } else {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                    // The adapter itself is posted so subscribers can read its current state.
                    EventBus.getDefault().post(collectGoodAdapter);
                } catch (Exception e) {

                }
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                // Keeps the bar's check box in step when the adapter's selection becomes full or
                // stops being full.
                collectAllBarView.setCheck(isSelectAll);
            }
        });
        // The initial load comes last, after the adapter and the listeners it depends on exist.
        collectGoodListPost.type = 2;
        collectGoodListPost.execute(getActivity());
    }

    @Subscribe
    public void CollactionItem(CollactionItem collactionItem) {
        // Only type 1 events are answered, by re-posting the adapter on the bus.
        if (collactionItem.type == 1) {
            EventBus.getDefault().post(collectGoodAdapter);
        }
    }

    //加车
    @Subscribe
    public void addCar(AddCarAnim anim) {
        // The fly-to-cart animation runs only while the collection activity is on top, so events
        // raised on other screens do not animate here; it ends at the cart icon and its count
        // badge.
        if (ActivityStack.getTopActivity().getClass().equals(NewCollectActivity.class))
            bezierAnim.startCartAnim(anim.view, addCar, (ImageView) anim.view, number, add, "1");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onActivityCreated, so the bus keeps no reference to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.collect_default, R.id.collect_reduction, R.id.collect_promotion, R.id.collect_stock})
    public void onClick(View view) {
        // Every label, including the stock label and its arrow, is first reset to the plain colour
        // and default icon, so at most one choice is highlighted afterwards; the casts below
        // require the stock label's first child to be a TextView and its second an ImageView.
        mCollectDefault.setTextColor(getResources().getColor(R.color.s20));
        mCollectReduction.setTextColor(getResources().getColor(R.color.s20));
        mCollectPromotion.setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mCollectStock.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((ImageView) mCollectStock.getChildAt(1)).setImageResource(R.mipmap.zh_default);
        switch (view.getId()) {
            case R.id.collect_default:
                mCollectDefault.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_reduction:
                mCollectReduction.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_promotion:
                mCollectPromotion.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_stock:
                // The popup is built once and reused; its item and dismiss callbacks do nothing.
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(getContext(), new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView multipleView) {

                        }
                    });
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                }

                classilyTabPopup.load(multipleViews);
                // Each tap toggles the popup: if it is showing it is dismissed and the label keeps
                // the reset state from above; otherwise the label is highlighted, the arrow
                // changes to zh_down and the popup drops below the default label.
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    ((TextView) mCollectStock.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                    classilyTabPopup.showAsDropDown(mCollectDefault);
                    ((ImageView) mCollectStock.getChildAt(1)).setImageResource(R.mipmap.zh_down);

                }
                break;
        }
    }

}
