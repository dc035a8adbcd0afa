/*
 * Shows the shopping cart grouped by store, either for a logged-in member or, when there is no
 * token, for the device identified by its stored UUID. load() fetches the list and restores ticks
 * from the checked set of cart ids, then calls total(). When a member is logged in, load() first
 * merges the device cart into the member cart. total() writes the sum, the counts and the
 * select-all state, then rebuilds the Rows adapter from shops. Ticks from rows or from the
 * select-all boxes go through check() and then total(). Quantity, delete and collect requests
 * share the changed callback, which reloads the list on success.
 */
package com.lc.boyucable.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.ConfirmOrderActivity;
import com.lc.boyucable.activity.GoodDeatilsActivity;
import com.lc.boyucable.activity.LoginActivity;
import com.lc.boyucable.conn.CarAddNumberNoLoginPost;
import com.lc.boyucable.conn.CarAddNumberPost;
import com.lc.boyucable.conn.CarCollectPost;
import com.lc.boyucable.conn.CarCombinePost;
import com.lc.boyucable.conn.CarDeleteNoLoginPost;
import com.lc.boyucable.conn.CarDeletePost;
import com.lc.boyucable.conn.CarListNoLoginPost;
import com.lc.boyucable.conn.CarListPost;
import com.lc.boyucable.conn.CarReduceNumberNoLoginPost;
import com.lc.boyucable.conn.CarReduceNumberPost;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.CarRefresh;
import com.lc.boyucable.utils.ConverUtils;
import com.lc.boyucable.utils.PropertyUtils;
import com.lc.boyucable.view.CalculateView;
import com.lc.boyucable.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 购物车(会员或未登录的设备): 按店铺分组, 勾选商品算合计, 编辑模式下删除或移入收藏, 结算先登录
 */
public class CarFragment extends AppV4Fragment {

    TextView edit, mCarShopAllmoney, mCarShopMoney, mCarShopSettlement, mCarShopDeleteEdit, mCarShopColl;
    RecyclerView recyclerView;
    CheckView mCarShopCheckall, mCarShopCheckallEdit;
    LinearLayout mCarShopCheckLayout, mCarShopCheckLayoutEdit, mCarShopLlMoney;
    RelativeLayout bottom, editRl;
    SmartRefreshLayout smartRefreshLayout;
    View nohttp, titleBarHigh11;

    /**
     * Cart from the last successful list request; Rows flattens it and total() sums over it.
     */
    private final List<CarListPost.Shop> shops = new ArrayList<>();
    /** 勾选的 cart_id, 刷新后保留 */
    private final Set<String> checked = new HashSet<>();
    /**
     * One adapter instance for the whole fragment, refilled from shops by total() after every
     * change.
     */
    private final Rows rows = new Rows();

    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ConverUtils.setStatusBarHeight(titleBarHigh11, PropertyUtils.getNoticeHeight(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(rows);
        smartRefreshLayout.setOnRefreshListener(layout -> load());
        nohttp.setOnClickListener(v -> load());
        // Registered here and unregistered in onDestroyView, so CarRefresh events only reach the
        // fragment while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so changes made in other screens appear; showing a hidden
        // fragment reloads as well.
        load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            load();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(CarRefresh event) {
        load();
    }

    private static boolean guest() {
        // An empty token means no member is logged in; the guest branches then send the device
        // UUID instead of relying on a member session.
        return BaseApplication.basePreferences.getToken().equals("");
    }

    /** 登录后先把本设备未登录时加的商品合并进会员购物车, 再取列表 */
    public void load() {
        final AsyCallBack<CarListPost.Info> callBack = new AsyCallBack<CarListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
                nohttp.setVisibility(View.GONE);
                // The list is replaced wholesale and goods arrive as new objects, so each check
                // flag is restored below from the checked id set.
                shops.clear();
                shops.addAll(info.result);
                // Keeps only ticked ids still in the cart: checked {a, b} with a new list holding
                // a and c gives still {a}, so b stops counting toward the settlement number.
                Set<String> still = new HashSet<>();
                for (CarListPost.Shop shop : shops) {
                    for (CarListPost.Good good : shop.goods) {
                        good.check = checked.contains(good.cart_id);
                        if (good.check) {
                            still.add(good.cart_id);
                        }
                    }
                }
                checked.retainAll(still);
                getView().findViewById(R.id.car_empty).setVisibility(shops.isEmpty() ? View.VISIBLE : View.GONE);
                total();
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                // On failure the previous shops stay as they were; tapping this view calls load
                // again.
                nohttp.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                // Ends the pull-to-refresh animation after any outcome.
                smartRefreshLayout.finishRefresh();
            }
        };
        if (guest()) {
            CarListNoLoginPost post = new CarListNoLoginPost(callBack);
            post.unique_id = BaseApplication.basePreferences.readUUID();
            post.execute(false);
        } else {
            // For a member, the device cart keyed by UUID is merged first. The list request is
            // only sent from the merge callback's onEnd, so it runs after the merge request ends,
            // whatever the merge result.
            CarCombinePost combine = new CarCombinePost(new AsyCallBack<Info>() {
                @Override
                public void onEnd(String toast, int type) throws Exception {
                    new CarListPost(callBack).execute(false);
                }
            });
            combine.unique_id = BaseApplication.basePreferences.readUUID();
            combine.execute(false);
        }
    }

    /** 勾选商品的合计、件数和全选状态 */
    private void total() {
        // Example: a ticked good priced "12.50" with number 2 and an unticked one at "3.00" with
        // number 1 give money 25.00, number 2 and all 2. checked has size 1, so the button reads
        // 结算(1) and select-all stays off.
        double money = 0;
        int number = 0, all = 0;
        for (CarListPost.Shop shop : shops) {
            for (CarListPost.Good good : shop.goods) {
                all++;
                if (good.check) {
                    // price is a string parsed on every pass; Double.parseDouble throws
                    // NumberFormatException for text that is not a number.
                    money += Double.parseDouble(good.price) * good.number;
                    number += good.number;
                }
            }
        }
        mCarShopAllmoney.setText(String.format(Locale.US, "合计：¥%.2f", money));
        mCarShopMoney.setText("共" + number + "件");
        // The settlement count is the number of ticked cart lines, while 共N件 above counts pieces.
        mCarShopSettlement.setText("结算(" + checked.size() + ")");
        // The all > 0 test keeps select-all off for an empty cart, where 0 would otherwise equal
        // 0.
        mCarShopCheckall.setCheck(all > 0 && checked.size() == all, false);
        mCarShopCheckallEdit.setCheck(all > 0 && checked.size() == all, false);
        // Rebuilt after every total so the row checkboxes match the current flags.
        rows.rebuild();
    }

    /**
     * Keeps a good's flag and the checked id set in step; callers call total() afterwards to
     * redraw.
     */
    private void check(CarListPost.Good good, boolean on) {
        good.check = on;
        if (on) {
            checked.add(good.cart_id);
        } else {
            checked.remove(good.cart_id);
        }
    }

    /**
     * Joins the cart ids of ticked goods with commas in list order, for example "5,9"; returns an
     * empty string when nothing is ticked.
     */
    private String ids() {
        StringBuilder ids = new StringBuilder();
        for (CarListPost.Shop shop : shops) {
            for (CarListPost.Good good : shop.goods) {
                if (good.check) {
                    ids.append(ids.length() == 0 ? "" : ",").append(good.cart_id);
                }
            }
        }
        return ids.toString();
    }

    /** 改购物车的请求: 成功后刷新, 失败提示 */
    private void change(CarAddNumberPost post, String cartId) {
        post.cart_id = cartId;
        post.unique_id = guest() ? BaseApplication.basePreferences.readUUID() : null;
        post.execute();
    }

    private final AsyCallBack<Info> changed = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Requests executed with type 1 (delete and collect) always toast the server message;
            // others toast only when code is non-zero.
            if (type == 1 || info.code != 0) {
                ToastUtils.showShort(info.message);
            }
            // Only a zero code reloads, which brings back new quantities and drops removed lines
            // from checked.
            if (info.code == 0) {
                load();
            }
        }
    };

    public void onClick(View view) {
        // Computed once per tap before the switch; the collect login callback captures this value.
        String ids = ids();
        switch (view.getId()) {
            case R.id.car_right_name:
                // editing is true when the edit bar is hidden, so the tap enters edit mode; the
                // edit bar and the settlement bar are shown one at a time.
                boolean editing = editRl.getVisibility() != View.VISIBLE;
                editRl.setVisibility(editing ? View.VISIBLE : View.GONE);
                bottom.setVisibility(editing ? View.GONE : View.VISIBLE);
                edit.setText(editing ? "完成" : "编辑");
                break;
            case R.id.car_shop_check_layout:
            case R.id.car_shop_check_layout_edit:
                // Both select-all boxes read the normal bar's box, which total() keeps equal to
                // the edit one. A tap ticks every good unless all are ticked, in which case it
                // clears them all.
                boolean on = !mCarShopCheckall.isCheck();
                for (CarListPost.Shop shop : shops) {
                    for (CarListPost.Good good : shop.goods) {
                        check(good, on);
                    }
                }
                total();
                break;
            case R.id.car_shop_settlement:
                if (ids.isEmpty()) {
                    ToastUtils.showShort("请选择商品");
                } else if (guest()) {
                    // A guest is sent to login first; the callback reloads, which now takes the
                    // member path and merges the device cart.
                    LoginActivity.CheckLoginStartActivity(getContext(), uid -> load(), 200);
                } else {
                    ConfirmOrderActivity.startCar(getContext(), ids);
                }
                break;
            case R.id.car_shop_delete_edit:
                if (ids.isEmpty()) {
                    ToastUtils.showShort("请选择商品");
                } else {
                    // The delete posts are assignable to CarAddNumberPost and reuse its cart_id
                    // and unique_id fields; guests use the no-login variant with the UUID.
                    CarAddNumberPost post = guest() ? new CarDeleteNoLoginPost(changed) : new CarDeletePost(changed);
                    post.cart_id = ids;
                    post.unique_id = guest() ? BaseApplication.basePreferences.readUUID() : null;
                    post.execute(1);
                }
                break;
            case R.id.car_shop_colloection_edit:
                if (ids.isEmpty()) {
                    ToastUtils.showShort("请选择商品");
                } else {
                    // Moving to favourites always goes through the login check, even for a
                    // logged-in member.
                    LoginActivity.CheckLoginStartActivity(getContext(), uid -> {
                        CarCollectPost post = new CarCollectPost(changed);
                        post.cart_id = ids;
                        post.execute(1);
                    }, 200);
                }
                break;
        }
    }

    /** 店铺行和商品行 */
    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Flattened rows: each shop object followed by its goods. Shop A with 2 goods and shop B
         * with 1 give 5 entries.
         */
        private final List<Object> list = new ArrayList<>();

        void rebuild() {
            list.clear();
            for (CarListPost.Shop shop : shops) {
                list.add(shop);
                list.addAll(shop.goods);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // View type 0 is a shop header and 1 is a good; onCreateViewHolder picks the layout
            // from it.
            return list.get(position) instanceof CarListPost.Shop ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(viewType == 0 ? R.layout.item_car_shop : R.layout.item_car_good, parent, false);
            // Scaled by the screen helper; the anonymous ViewHolder holds no fields, and views are
            // looked up on each bind.
            return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View v = holder.itemView;
            CheckView check = v.findViewById(R.id.car_item_check);
            TextView name = v.findViewById(R.id.car_item_name);
            if (list.get(position) instanceof CarListPost.Shop) {
                final CarListPost.Shop shop = (CarListPost.Shop) list.get(position);
                // all starts true, so a shop with no goods shows ticked. on is the state a tap
                // applies: it ticks every good of the shop when any is unticked and clears them
                // all otherwise.
                boolean all = true;
                for (CarListPost.Good good : shop.goods) {
                    all &= good.check;
                }
                final boolean on = !all;
                check.setCheck(all, false);
                name.setText(shop.store_name);
                // Listeners are set again on every bind because holders are recycled between rows.
                check.setOnClickListener(c -> {
                    for (CarListPost.Good good : shop.goods) {
                        check(good, on);
                    }
                    total();
                });
                return;
            }
            final CarListPost.Good good = (CarListPost.Good) list.get(position);
            check.setCheck(good.check, false);
            check.setOnClickListener(c -> {
                check(good, !good.check);
                total();
            });
            name.setText(good.goods_name);
            ((TextView) v.findViewById(R.id.car_item_attr)).setText(good.attr);
            ((TextView) v.findViewById(R.id.car_item_price)).setText("¥" + good.price);
            GlideLoader.getInstance().get(getContext(), good.file, v.findViewById(R.id.car_item_image));
            CalculateView calculate = v.findViewById(R.id.car_item_calculate);
            calculate.setNumber(good.number);
            // The limit never falls below the current quantity: stock 3 with 5 already in the cart
            // gives 5, so the shown number stays within range.
            calculate.setMax(Math.max(good.stock, good.number));
            // by is the signed step. A positive value picks an add post and anything else picks a
            // reduce post, each in guest or member form. The list reloads through changed on
            // success.
            calculate.setOnChange((number, by) -> change(by > 0 ? guest() ? new CarAddNumberNoLoginPost(changed) : new CarAddNumberPost(changed)
                    : guest() ? new CarReduceNumberNoLoginPost(changed) : new CarReduceNumberPost(changed), good.cart_id));
            // Tapping the row opens goods details by goods_id.
            v.setOnClickListener(c -> GoodDeatilsActivity.start(getContext(), good.goods_id));
        }
    }
}
