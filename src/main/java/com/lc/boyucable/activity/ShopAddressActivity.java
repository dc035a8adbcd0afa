/*
 * Lets the user pick a province, then a city, then an area from three stacked lists, each filled
 * by a ProvineCityPost request keyed by type and parent_id. Item taps arrive as ExpressAddressItem
 * events on the EventBus. A province or city tap clears the lists below it and requests the next
 * level, and an area tap hands all three choices to the static companyCallBack and closes the
 * screen. The chosen province and city are stored only when their child list comes back, so the
 * area tap relies on both earlier responses having succeeded.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.ProvineCityPost;
import com.lc.boyucable.deleadapter.CityView;
import com.lc.boyucable.deleadapter.ProvinceView;
import com.lc.boyucable.recycler.item.ExpressAddressItem;
import com.lc.boyucable.recycler.view.CityProvinceView;
import com.lc.boyucable.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *店铺地址
 *
 */
public class ShopAddressActivity extends BaseActivity{
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;
    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;
    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;
    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One DelegateAdapter per list, each created by intRecy; the response handler swaps the child
     * adapters inside them.
     */
    private DelegateAdapter provincedelegate;
    private DelegateAdapter citydelegate;
    private DelegateAdapter areadegate;
    public ProvinceView areaAdapter;
    private CityView cityAdapter;
    private CityProvinceView provinceAdapter;
    /**
     * Set from the request's item when the city or area list arrives, not at the moment of the
     * tap.
     */
    private ExpressAddressItem province;
    private ExpressAddressItem city;
    /**
     * Set by StartActivity before launch and cleared in onDestroy once the screen finishes. Only
     * one picker's callback can be held at a time.
     */
    public static CompanyCallBack companyCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.szdq2));
        // The second argument selects which delegate field intRecy fills: 0 for province, 1 for
        // city, 2 for area.
        intRecy(recyclerviewProvice,0);
        intRecy(recyclerviewCity,1);
        intRecy(recyclerviewArea,2);
        // Pull-to-refresh and load-more are both turned off; the layout only hosts the lists.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        provineCityPost.type = 1;
        // The first request uses type 1 with parent_id "0", and its response becomes the province
        // list.
        provineCityPost.parent_id = "0";
        provineCityPost.execute(provineCityPost.type);
    }

    private void intRecy(RecyclerView recyclerView, int type) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Each list gets its own recycled-view pool, which keeps up to 10 spare views of view type
        // 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // Any other type leaves the list with a layout manager but no adapter.
        if(type==0) {
            provincedelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(provincedelegate);
        }else if(type==1) {
            citydelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(citydelegate);
        }else if(type==2){
            areadegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(areadegate);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpressAddressItem item) {
        if(item.type==1){
            if (cityAdapter != null) {
                cityAdapter.list.clear();
                cityAdapter.notifyDataSetChanged();
            }
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 2;
            provineCityPost.parent_id=item.id;
            provineCityPost.execute(provineCityPost.type,item);
        }else  if(item.type==2){
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 3;
            provineCityPost.parent_id=item.id;
            provineCityPost.execute(provineCityPost.type,item);
        }else if(item.type==3){
            // If either earlier choice or the callback is missing, the tap is ignored and the
            // screen stays open.
            if(province!=null&&city!=null&&companyCallBack!=null){
                companyCallBack.onAddress(province,city,item);
                finish();
            }
        }
    }
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both finish calls run whatever the outcome, even though refresh and load-more are
            // disabled.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int what, Object o, ProvineCityPost.Info info) throws Exception {
            if (info.code == 0) {
                // what is 1, 2 or 3, matching the type set before each execute, and decides which
                // list this response fills.
                if (what==1) {
                    // The province adapter is added without clearing its delegate first, unlike
                    // the city and area lists below.
                    provinceAdapter = new CityProvinceView(ShopAddressActivity.this,info.list);
                    provincedelegate.addAdapter(provinceAdapter);
                }
                else if (what==2) {
                    // The tapped item passed to execute comes back as o; storing it here marks the
                    // province as chosen.
                    province = (ExpressAddressItem) o;
                    // Only the latest province's cities are listed.
                    citydelegate.clear();
                    cityAdapter = new CityView(ShopAddressActivity.this, info.list);
                    citydelegate.addAdapter(cityAdapter);
                }else if (what==3) {
                    city = (ExpressAddressItem) o;
                    areadegate.clear();
                    areaAdapter = new ProvinceView(ShopAddressActivity.this, info.list);
                    areadegate.addAdapter(areaAdapter);
                }
            }
        }
    });

    /**
     * The callback must be passed here, because the screen reads it only from the static field; a
     * second launch replaces the first caller's callback.
     */
    public static void StartActivity(Context context, CompanyCallBack companyCallBack) {
        ShopAddressActivity.companyCallBack=companyCallBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Dropped once this screen closes, so the static field does not keep the caller alive; a
        // screen recreated after a rotation still delivers through it.
        if (isFinishing())
            companyCallBack=null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives the three chosen items in province, city, area order, and is called just before the
     * screen finishes.
     */
    public interface CompanyCallBack {
        public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area);
    }
}
