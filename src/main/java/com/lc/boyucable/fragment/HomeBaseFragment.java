/*
 * Shared base for home screens, which wires scrolling, refresh, city, cart badge and title-bar
 * clicks. The public view fields are not assigned here and must be set before onActivityCreated,
 * which uses them. homeIndexPost loads the nav entries and the rush section into the recycler's
 * DelegateAdapter, putting the nav into two rows inside one horizontal strip. It may also show the
 * new-user gift dialog. The title background fades in as the list scrolls. EventBus events update
 * the cart badge, or run the add-to-cart animation when this fragment's activity is on top.
 */
package com.lc.boyucable.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.BaseActivity;
import com.lc.boyucable.activity.LoginActivity;
import com.lc.boyucable.activity.MemberInfomationActivity;
import com.lc.boyucable.activity.NewBagActivity;
import com.lc.boyucable.activity.ScanQRCodeActivity;
import com.lc.boyucable.activity.SearchActivity;
import com.lc.boyucable.activity.ShopAddressActivity;
import com.lc.boyucable.conn.ColorMatchingGet;
import com.lc.boyucable.conn.HomeIndexPost;
import com.lc.boyucable.deleadapter.home_multiple_new.HomeRushGridAdapter;
import com.lc.boyucable.deleadapter.home_multiple_new.HomeTabHorizontalAdapter;
import com.lc.boyucable.dialog.NewPersonDialog;
import com.lc.boyucable.entity.HomeDataBean;
import com.lc.boyucable.eventbus.AddCarAnim;
import com.lc.boyucable.eventbus.CarRefresh;
import com.lc.boyucable.recycler.item.ExpressAddressItem;
import com.lc.boyucable.view.BezierAnim;
import com.lc.boyucable.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 五种首页的共同部分(购物车按钮由 setCarNumber 接管): index/index 的导航和抢购区, 下拉刷新, 回到顶部, 滑动时标题渐显, 搜索, 扫一扫, 付款码, 购物车, 城市, 新人礼包
 */
public abstract class HomeBaseFragment extends RecBaseFragment {
    public SmartRefreshLayout smartRefreshLayout;
    public RootRecyclerView recyclerview;
    public ImageView gotop, addcarImage;
    public View search, sys, fkm;
    public RelativeLayout addcar;
    public TextView addcarNumber;
    public BezierAnim bz;
    /** 各种首页标题栏的部件, 不是每种都有 */
    public View bg, searchBG, title, view, titleBarHigh13, ll_root;
    public TextView shop;
    /**
     * Accumulated vertical scroll in pixels, never below 0; it drives the title background alpha.
     */
    private int scrolled;
    /**
     * Once set, the field stays non-null, so the gift dialog is shown at most once per fragment
     * instance.
     */
    public NewPersonDialog newPersonDialog;

    private HomeIndexPost homeIndexPost = new HomeIndexPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean bean) throws Exception {
            if (bean.code != 0 || bean.data == null) {
                return;
            }
            List<HomeDataBean.DataBean.NavBean> tops = new ArrayList<>(), bottoms = new ArrayList<>();
            // Even positions go to the top row and odd ones to the bottom: five entries give tops
            // 0, 2, 4 and bottoms 1, 3.
            for (int i = 0; i < bean.data.nav.size(); i++) {
                (i % 2 == 0 ? tops : bottoms).add(bean.data.nav.get(i));
            }
            DelegateAdapter adapter = (DelegateAdapter) recyclerview.getAdapter();
            // Replaces all delegate adapters, so each successful load builds a new nav strip and
            // rush grid. The cast expects the recycler's adapter to be a DelegateAdapter.
            adapter.setAdapters(Arrays.<DelegateAdapter.Adapter>asList(new Horizontal(new HomeTabHorizontalAdapter(getContext(), tops, bottoms)), new HomeRushGridAdapter(getContext())));
            adapter.notifyDataSetChanged();
            if ("1".equals(bean.data.is_gift) && newPersonDialog == null) {
                newPersonDialog = new NewPersonDialog(getContext()) {
                    @Override
                    public void onGet() {
                        dismiss();
                        // The gift page opens only after the login check passes.
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String uId) {
                                startActivity(new Intent(getContext(), NewBagActivity.class));
                            }
                        }, 200);
                    }
                };
                newPersonDialog.show();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the refresh animation after any outcome.
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // mutate() gives this view its own drawable state, so changing alpha leaves other users of
        // the drawable alone; the background starts fully transparent.
        bg.getBackground().mutate().setAlpha(0);
        initRecyclerview(recyclerview);
        setLinearLayoutManager(recyclerview, getVirtualLayoutManager(), gotop, addcar);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Example: with scrolled at 150, alpha is 150*255/300 = 127; at 300 or more it is
                // capped at 255.
                scrolled = Math.max(0, scrolled + dy);
                bg.getBackground().setAlpha(Math.min(255, scrolled * 255 / 300));
            }
        });
        // Only pull-to-refresh is used, and it reloads the index data.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                homeIndexPost.execute(false);
            }
        });
        setCity(BaseApplication.basePreferences.readCity());
        // The first load passes true and the refresh path passes false.
        homeIndexPost.execute(true);
        ((BaseActivity) getActivity()).setCarNumber(addcarNumber, addcar);
        // The display switch is stored globally only when code is 0.
        new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, ColorMatchingGet.Info info) throws Exception {
                if (info.code == 0) {
                    BaseApplication.swichInfo = info.show_switch;
                }
            }
        }).execute(false);
    }

    private void setCity(String city) {
        // An empty saved city falls back to the default city string.
        if (shop != null) {
            shop.setText(TextUtils.isEmpty(city) ? getString(R.string.home_city) : city);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Redraws the cart badge through the host activity, which the cast expects to be a
     * BaseActivity.
     */
    @Subscribe
    public void onEvent(CarRefresh refresh) {
        ((BaseActivity) getActivity()).setCarNumber(addcarNumber, addcar);
    }

    @Subscribe
    public void onEvent(AddCarAnim anim) {
        // Several home fragments may receive the event, so only the visible one in the top
        // activity animates.
        if (ActivityStack.getTopActivity() == getActivity() && isVisible()) {
            bz.startCartAnim(anim.view, addcarImage, (ImageView) anim.view, addcarNumber, addcar, "1");
        }
    }

    /**
     * 导航入口横向排成一行, 可左右滑动
     */
    private class Horizontal extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        /**
         * One shared nav adapter; every bind wraps it in a new DelegateAdapter.
         */
        private final DelegateAdapter.Adapter nav;

        Horizontal(DelegateAdapter.Adapter nav) {
            this.nav = nav;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView row = new RecyclerView(parent.getContext());
            row.setId(R.id.home_nav);
            // The strip's height is scaled from 300 design units, and it scrolls horizontally.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScaleScreenHelperFactory.getInstance().getWidthHeight(300)));
            row.setLayoutManager(new VirtualLayoutManager(parent.getContext(), VirtualLayoutManager.HORIZONTAL));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecyclerView row = (RecyclerView) holder.itemView;
            DelegateAdapter adapter = new DelegateAdapter((VirtualLayoutManager) row.getLayoutManager());
            adapter.addAdapter(nav);
            row.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            // Always one row: the single strip that holds both nav rows.
            return 1;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_title_city:
                ShopAddressActivity.StartActivity(getContext(), new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                        // The chosen city is saved first, so later screens read it back through
                        // readCity.
                        BaseApplication.basePreferences.saveCity(city.name);
                        setCity(city.name);
                    }
                });
                break;
            case R.id.home_recycler_gotop:
                // Jumps to the top and hides the button until the base class shows it again.
                recyclerview.scrollToPosition(0);
                gotop.setVisibility(View.GONE);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.home_title_sys:
                startActivity(new Intent(getContext(), ScanQRCodeActivity.class));
                break;
            case R.id.home_title_fkm:
                // The payment code screen opens only after the login check passes.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String uId) {
                        startActivity(new Intent(getContext(), MemberInfomationActivity.class));
                    }
                }, 200);
                break;
        }
    }
}
