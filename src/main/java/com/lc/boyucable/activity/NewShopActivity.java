/*
 * Runs one store's page: header and favourite state, home, all goods, new goods and dynamics tabs
 * plus an in-store search, sorting, a category filter, one or two columns, store info and a bottom
 * cart summary. All list loading goes through show, which records currentList and calls load(1).
 * load picks the request for that list, fills the shared goods or dynamics list, and uses the seq
 * counter to drop answers from older requests. sort and the category dialog only change sort or
 * classifyId and then call show. CarRefresh events recompute the cart bar, and AddCarAnim events
 * fly an image into it.
 */
package com.lc.boyucable.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.CancelCollectStorePost;
import com.lc.boyucable.conn.CarListNoLoginPost;
import com.lc.boyucable.conn.CarListPost;
import com.lc.boyucable.conn.CollectStorePost;
import com.lc.boyucable.conn.StoreArticlePost;
import com.lc.boyucable.conn.StoreClassifyPost;
import com.lc.boyucable.conn.StoreGoodsPost;
import com.lc.boyucable.conn.StoreHeadPost;
import com.lc.boyucable.conn.StoreInfoPost;
import com.lc.boyucable.deleadapter.DynamicDialogView;
import com.lc.boyucable.dialog.DynamicGoodsDialog;
import com.lc.boyucable.entity.HotDetailsBean;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.AddCarAnim;
import com.lc.boyucable.eventbus.CarRefresh;
import com.lc.boyucable.im.IMController;
import com.lc.boyucable.view.BezierAnim;
import com.lc.boyucable.view.JudgeNestedScrollView;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * 店铺首页(store_id): 头部与收藏, 首页 / 全部商品 / 新品 / 动态, 排序和单双列, 店内搜索, 分类, 店铺信息, 购物车栏
 */
public class NewShopActivity extends BaseActivity {

    CoordinatorLayout cl;
    SmartRefreshLayout smartRefreshLayout, smartRefreshLayoutNew;
    JudgeNestedScrollView scrollView;
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout toolbarLayout;
    ImageView mShopTitleImage, mShopTitleLogo, mShopTitleCollection, mShopDetailMore, mShopDetailClassfy, form, bottomcar, mGoTop, addcarImage;
    TextView mShopTitleShopname, mShopTitleShoptype, collectionnumber, mNewshopAllgoodMultiple, mNewshopAllgoodVolume, number, price, comment,
            carNumber, mShopDetailTv;
    RelativeLayout mShopTitleBg, mShopDetailFinish, home, all, news, dynamic, mShopDetailsearch_bg, mShopTitleNewbg, bottom, addcar, mhotclassfy,
            numberbg, rl_search;
    LinearLayout mShopDetailSearch, tab, mShopDetailRlTitle, mNewshopAllgoodLayout, priceImage, normal, ll_empty;
    View allGood, zw, one_view, view;
    FrameLayout details_layout;
    RecyclerView mNewshopAllgoodOneRec;
    MyRecyclerview mNewshopAllgoodTwoGood;
    BezierAnim bezierAnim;

    /**
     * Store id from the "store_id" extra; every request on this page is scoped by it.
     */
    private String storeId;
    /**
     * Header data, null until the first header answer; collect and the chat button read it.
     */
    private StoreHeadPost.Shop shop;
    /** 当前列表: 0 首页, 1 全部, 2 新品, 3 动态, 4 搜索 */
    private int currentList;
    /**
     * "1" and "2" select the multiple and volume headers, "3" and "4" show an up or down price
     * arrow; a null classifyId sends no category.
     */
    private String sort = "1", classifyId;
    /**
     * page is the goods page the server last confirmed; seq counts load calls so that only the
     * newest answer is used.
     */
    private int page = 1, seq;
    /**
     * One list feeds both goods adapters, so the single-column and two-column views always hold
     * the same rows.
     */
    final List<HotDetailsBean.ResultBean.GoodsBean> goods = new ArrayList<>();
    private final List<HotDetailsBean.ResultBean> dynamics = new ArrayList<>();
    private final Goods oneAdapter = new Goods(), twoAdapter = new Goods();

    /**
     * The store id travels as the "store_id" extra.
     */
    public static void start(Context context, String storeId) {
        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("store_id", storeId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        storeId = getIntent().getStringExtra("store_id");
        mNewshopAllgoodOneRec.setLayoutManager(new LinearLayoutManager(this));
        mNewshopAllgoodOneRec.setAdapter(oneAdapter);
        mNewshopAllgoodTwoGood.setLayoutManager(new GridLayoutManager(this, 2));
        mNewshopAllgoodTwoGood.setAdapter(twoAdapter);
        RecyclerView dynamicRec = findViewById(R.id.newshop_dynamic_rec);
        dynamicRec.setLayoutManager(new LinearLayoutManager(this));
        dynamicRec.setAdapter(new Dynamics());
        // Goods lists refresh from page 1 and load more from the last confirmed page plus one.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                load(1);
            }

            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
                load(page + 1);
            }
        });
        // The dynamics list only refreshes, so it always reloads page 1.
        smartRefreshLayoutNew.setOnRefreshListener(layout -> load(1));
        // Favouriting needs a signed-in user; collect runs once the login check succeeds.
        mShopTitleCollection.setOnClickListener(v -> LoginActivity.CheckLoginStartActivity(this, uid -> collect(), 200));
        ((EditText) findViewById(R.id.newshop_search_et)).setOnEditorActionListener((v, action, event) -> {
            // The keyboard action takes the same path as the search button, including the empty
            // check.
            onClick(mShopDetailSearch);
            return true;
        });
        EventBus.getDefault().register(this);
        // The header and cart requests start independently; clicking home then shows list 0 and
        // loads its first page.
        head();
        cart();
        onClick(home);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(CarRefresh event) {
        cart();
    }

    @Subscribe
    public void addCar(AddCarAnim e) {
        // Only the page on top of the stack animates, since every open store page receives the
        // event; the instanceof check also guards the cast.
        if (ActivityStack.getTopActivity() == this && e.view instanceof ImageView) {
            bezierAnim.startCartAnim(e.view, addcarImage, (ImageView) e.view, carNumber, addcar, "1");
        }
    }

    private void head() {
        StoreHeadPost post = new StoreHeadPost(new AsyCallBack<StoreHeadPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, StoreHeadPost.Info info) throws Exception {
                if (info.code != 0) {
                    ToastUtils.showShort(info.message);
                    return;
                }
                shop = info.result;
                mShopTitleShopname.setText(shop.store_name);
                mShopTitleShoptype.setText(shop.type);
                // Example: a collect_number of 12 shows "12人收藏".
                collectionnumber.setText(shop.collect_number + "人收藏");
                // "1" means already collected, and the star's selected state mirrors it.
                mShopTitleCollection.setSelected(shop.is_collect.equals("1"));
                GlideLoader.getInstance().get(context, shop.logo, mShopTitleLogo);
                GlideLoader.getInstance().get(context, shop.image, mShopTitleImage);
            }
        });
        post.store_id = storeId;
        post.execute(false);
    }

    /** 底部购物车栏: 本店在购物车里的件数和金额 */
    private void cart() {
        // The signed-in and the guest request both deliver here, and only goods of this store are
        // totalled. Example: numbers 2 at "3.50" and 1 at "10" give 3 items and 17.0, shown as
        // ¥17.00. Each price goes through Double.parseDouble.
        AsyCallBack<CarListPost.Info> callBack = new AsyCallBack<CarListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
                int n = 0;
                double money = 0;
                for (CarListPost.Shop s : info.result) {
                    for (CarListPost.Good g : s.goods) {
                        if (s.store_id.equals(storeId)) {
                            n += g.number;
                            money += g.number * Double.parseDouble(g.price);
                        }
                    }
                }
                number.setText(String.valueOf(n));
                // The badges hide when the count is zero.
                numberbg.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
                carNumber.setText(String.valueOf(n));
                carNumber.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
                // Locale.US keeps the decimal point a dot whatever the device language.
                price.setText(String.format(Locale.US, "¥%.2f", money));
            }
        };
        // With no token the guest cart is read, identified by the stored UUID instead of the
        // account.
        if (BaseApplication.basePreferences.getToken().equals("")) {
            CarListNoLoginPost post = new CarListNoLoginPost(callBack);
            post.unique_id = BaseApplication.basePreferences.readUUID();
            post.execute(false);
        } else {
            new CarListPost(callBack).execute(false);
        }
    }

    private void collect() {
        // Sends collect when the header says not collected, otherwise cancel;
        // CancelCollectStorePost is a CollectStorePost, so one variable holds either.
        boolean on = shop != null && !shop.is_collect.equals("1");
        CollectStorePost post = on ? new CollectStorePost(collected()) : new CancelCollectStorePost(collected());
        post.store_id = storeId;
        post.execute();
    }

    private AsyCallBack<Info> collected() {
        return new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                if (info.code == 0) {
                    // Reloading the header refreshes the star and the count from the server.
                    head();
                }
            }
        };
    }

    /** 取当前列表的第 page 页; 切换得快时只用最后一次请求的回答 */
    private void load(final int page) {
        // Each call claims a new seq, and an answer whose mine no longer equals seq is ignored.
        // Example: tapping All and then New makes seq 5 and then 6, so the late answer for 5 is
        // dropped.
        final int mine = ++seq;
        if (currentList == 3) {
            StoreArticlePost post = new StoreArticlePost(new AsyCallBack<HotDetailsBean>() {
                @Override
                public void onSuccess(String toast, int type, HotDetailsBean info) throws Exception {
                    if (mine != seq) {
                        return;
                    }
                    // Page 1 replaces the dynamics; later pages append.
                    if (page == 1) {
                        dynamics.clear();
                    }
                    dynamics.addAll(info.result.data);
                    ((RecyclerView) findViewById(R.id.newshop_dynamic_rec)).getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onEnd(String toast, int type) throws Exception {
                    smartRefreshLayoutNew.finishRefresh();
                }
            });
            post.store_id = storeId;
            post.page = page;
            post.execute(false);
            return;
        }
        AsyCallBack<StoreGoodsPost.Info> callBack = new AsyCallBack<StoreGoodsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, StoreGoodsPost.Info info) throws Exception {
                if (info.code != 0 || mine != seq) {
                    return;
                }
                // The server's current page, not the requested one, becomes the base for the next
                // load more.
                NewShopActivity.this.page = info.result.current_page;
                if (page == 1) {
                    goods.clear();
                }
                goods.addAll(info.result.data);
                ll_empty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                // Load more stays on while pages remain, for example on page 2 of 5, and turns off
                // on the last page.
                smartRefreshLayout.setEnableLoadMore(info.result.current_page < info.result.last_page);
                oneAdapter.notifyDataSetChanged();
                twoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                smartRefreshLayout.finishRefresh();
                // Both are ended, since either a refresh or a load more may have started the
                // request.
                smartRefreshLayout.finishLoadMore();
            }
        };
        // Lists 0, 2 and 4 use the home, new and search subclasses, and list 1 uses the base
        // request; list 3 never reaches this line because dynamics returned above.
        StoreGoodsPost post = currentList == 0 ? new StoreGoodsPost.Home(callBack) : currentList == 2 ? new StoreGoodsPost.New(callBack)
                : currentList == 4 ? new StoreGoodsPost.Search(callBack) : new StoreGoodsPost(callBack);
        post.store_id = storeId;
        post.page = page;
        post.sort = sort;
        post.classify_id = classifyId;
        // Sort, category and the search box text are sent with every goods request, not only with
        // search.
        post.keyword = ((EditText) findViewById(R.id.newshop_search_et)).getText().toString().trim();
        post.execute(false);
    }

    /** 切换列表: 页签选中, 排序栏只在全部商品和搜索时显示 */
    private void show(int which) {
        // Changing list always restarts at page 1 and claims a new seq through load.
        currentList = which;
        RelativeLayout[] tabs = {home, all, news, dynamic};
        for (int i = 0; i < tabs.length; i++) {
            // The search list keeps the all tab highlighted, because index 1 is selected when
            // which is 4.
            tabs[i].setSelected(i == which || i == 1 && which == 4);
        }
        // The sort bar shows only for the all and search lists.
        findViewById(R.id.new_shop_sort).setVisibility(which == 1 || which == 4 ? View.VISIBLE : View.GONE);
        // Dynamics have their own refresh layout, and the goods layout hides while they show.
        smartRefreshLayout.setVisibility(which == 3 ? View.GONE : View.VISIBLE);
        smartRefreshLayoutNew.setVisibility(which == 3 ? View.VISIBLE : View.GONE);
        load(1);
    }

    private void sort(String sort) {
        this.sort = sort;
        mNewshopAllgoodMultiple.setSelected(sort.equals("1"));
        mNewshopAllgoodVolume.setSelected(sort.equals("2"));
        ((TextView) findViewById(R.id.newshop_allgood_price_arrow)).setText(sort.equals("3") ? "↑" : sort.equals("4") ? "↓" : "");
        // A new sort reloads the search results while searching, and otherwise switches to the all
        // list, keeping classifyId.
        show(currentList == 4 ? 4 : 1);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_details_tab_home:
                show(0);
                break;
            case R.id.newshop_details_tab_all:
                // The all tab drops any category filter; picking a category in classify sets it
                // and then shows the all list.
                classifyId = null;
                show(1);
                break;
            case R.id.newshop_details_tab_news:
                show(2);
                break;
            case R.id.newshop_details_tab_dynamic:
                show(3);
                break;
            case R.id.newshop_allgood_multiple:
                sort("1");
                break;
            case R.id.newshop_allgood_volume:
                sort("2");
                break;
            case R.id.newshop_allgood_layout:
                // The price header toggles between 3 and 4; from 1 or 2 it starts at 3, the up
                // arrow.
                sort(sort.equals("3") ? "4" : "3");
                break;
            case R.id.newview_screen_one_from:
                // Selected means two columns; only visibility changes, since both adapters already
                // share goods.
                boolean two = !form.isSelected();
                form.setSelected(two);
                mNewshopAllgoodTwoGood.setVisibility(two ? View.VISIBLE : View.GONE);
                mNewshopAllgoodOneRec.setVisibility(two ? View.GONE : View.VISIBLE);
                break;
            case R.id.newshop_detail_search:
                if (((EditText) findViewById(R.id.newshop_search_et)).getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入搜索内容");
                } else {
                    show(4);
                }
                break;
            case R.id.newshop_detail_classfy:
            case R.id.newshop_detail_shop_hotclassfy:
                classify();
                break;
            case R.id.newshop_detail_more:
                // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity in the task
                // instead of stacking a new one.
                startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case R.id.newshop_detail_shop_details:
                info();
                break;
            case R.id.newshop_detail_shop_kefu:
                // The chat target id is "store_" plus the store id; the name is empty until the
                // header has loaded.
                IMController.startPrivateChat(this, "store_" + storeId, shop == null ? "" : shop.store_name);
                break;
            case R.id.newshop_detail_addcar:
            case R.id.newshop_detail_shop_bottom:
                // Tab 2 is the cart, and MainActivity.onNewIntent reads this extra when an
                // existing instance is brought back.
                startActivity(new Intent(context, MainActivity.class).putExtra("tab", 2)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case R.id.newshop_detail_gotop:
                scrollView.scrollTo(0, 0);
                // Expanding the app bar as well brings back a collapsed header along with the
                // scroll.
                appBarLayout.setExpanded(true);
                break;
        }
    }

    private void classify() {
        StoreClassifyPost post = new StoreClassifyPost(new AsyCallBack<StoreClassifyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, final StoreClassifyPost.Info info) throws Exception {
                // Titles are copied in list order, so the tapped index also indexes info.result.
                String[] titles = new String[info.result.size()];
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = info.result.get(i).title;
                }
                new AlertDialog.Builder(context).setTitle("商品分类").setItems(titles, (d, which) -> {
                    classifyId = info.result.get(which).classify_id;
                    show(1);
                }).show();
            }
        });
        post.store_id = storeId;
        post.execute();
    }

    private void info() {
        StoreInfoPost post = new StoreInfoPost(new AsyCallBack<StoreHeadPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, StoreHeadPost.Info info) throws Exception {
                StoreHeadPost.Shop s = info.result;
                // Shows the description, phone and address; the neutral button opens the store
                // code screen with the qr value as the "qr" extra.
                new AlertDialog.Builder(context).setTitle(s.store_name)
                        .setMessage(s.describe + "\n电话：" + s.phone + "\n地址：" + s.address).setPositiveButton("确定", null)
                        .setNeutralButton("门店码", (d, which) -> startActivity(new Intent(context, ScanningCodeActivity.class).putExtra("qr", s.qr))).show();
            }
        });
        post.store_id = storeId;
        post.execute();
    }

    /** 商品行, 单列和双列同用 */
    private class Goods extends RecyclerView.Adapter<DynamicDialogView.Holder> {
        @Override
        public DynamicDialogView.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated and then passed through the screen scaler before use.
            return new DynamicDialogView.Holder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_store_goods, parent, false)));
        }

        @Override
        public void onBindViewHolder(DynamicDialogView.Holder holder, int position) {
            // Both goods adapters read goods by position, and a tap opens that goods' detail page.
            final HotDetailsBean.ResultBean.GoodsBean g = goods.get(position);
            holder.bind(g);
            holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.start(context, g.goods_id));
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    }

    /** 动态行: 标题和内容, 点击看相关商品 */
    private class Dynamics extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_service_tag_dialog_rv_layout, parent, false))) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The content is followed by the count of related goods, so three goods add "
            // 相关商品(3)"; a tap lists them in a dialog.
            final HotDetailsBean.ResultBean d = dynamics.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(d.title);
            ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(d.content + "  相关商品(" + d.goods.size() + ")");
            holder.itemView.setOnClickListener(v -> new DynamicGoodsDialog(NewShopActivity.this, d.goods).show());
        }

        @Override
        public int getItemCount() {
            return dynamics.size();
        }
    }
}
