/*
 * Hosts two fragments, CutGoodFragment and CutMyFragment, in R.id.cut_layout and switches between
 * them from two tabs. onCreate sets the layout through setContentViewAsy, and all other setup
 * waits for onAsyLayoutInit: view binding, EventBus registration, the navigation manager with its
 * tab-highlighting callback, and then the fragments and the first tab. Showing the second tab goes
 * through LoginActivity.CheckLoginStartActivity. A CutPriceListEvent switches back to the first
 * tab.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.eventbus.CutPriceListEvent;
import com.lc.boyucable.fragment.CutGoodFragment;
import com.lc.boyucable.fragment.CutMyFragment;
import com.lc.boyucable.utils.ChangeUtils;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 砍价容器Activity
 */
public class CutPriceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each tab is a LinearLayout whose child 0 must be an ImageView and child 1 a TextView,
     * because checkTab and the tinting calls cast by position.
     */
    @BindView(R.id.cut_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.cut_navigation2)
    LinearLayout myCut;
    public NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_price);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding waits for this callback because the views it looks up belong to the layout set
        // through setContentViewAsy.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kj));
        // Registered here and unregistered in onDestroy, so onEvent can run only after layout
        // init.
        EventBus.getDefault().register(this);
        navigationManager = NavigationManagerFactory.createV4(this, R.id.cut_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object fragment, int index) {
                //默认全部灰色
                checkTab(cutShop, R.mipmap.kj_good_default, getResources().getColor(R.color.ae));
                checkTab(myCut, R.mipmap.kj_my_defalut, getResources().getColor(R.color.ae));
                // index follows the order the fragments were added: 0 is CutGoodFragment and 1
                // is CutMyFragment.
                switch (index) {
                    case 0:
                        checkTab(cutShop, R.mipmap.kj_good_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) cutShop.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) cutShop.getChildAt(1));
                        // The other tab's icon is tinted gray only when a custom image color is
                        // stored in preferences. Otherwise the default icon set by checkTab is
                        // left as it is.
                        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor()))
                            ChangeUtils.setImageColorGray(((ImageView) myCut.getChildAt(0)), getResources().getColor(R.color.s66));
                        break;
                    case 1:
                        checkTab(myCut, R.mipmap.kj_my_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) myCut.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) myCut.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor()))
                            ChangeUtils.setImageColorGray(((ImageView) cutShop.getChildAt(0)), getResources().getColor(R.color.s66));
                        break;
                }
            }

            private void checkTab(ViewGroup layout, int imageId, int textColor) {
                ((ImageView) layout.getChildAt(0)).setImageResource(imageId);
                ((TextView) layout.getChildAt(1)).setTextColor(textColor);
            }
        });
        // The callback is set before this line, so it is already in place when fragments are first
        // added and shown.
        navigationManager.addFragment(CutGoodFragment.class, CutMyFragment.class);
        // Opens on the goods tab only when the intent carries status=true. A missing extra
        // defaults to false, which selects the my-cut tab and so may pass through the login check
        // first.
        onClick(getIntent().getBooleanExtra("status", false) ? cutShop : myCut);
    }

    @OnClick({R.id.cut_navigation1, R.id.cut_navigation2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cut_navigation1:
                navigationManager.show(CutGoodFragment.class);
                break;
            case R.id.cut_navigation2:
                // CutMyFragment is shown only from the login callback, which receives 200 as given
                // here; the goods tab needs no login.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String uid) {
                        navigationManager.show(CutMyFragment.class);
                    }
                }, 200);
                break;
        }
    }

    @Subscribe
    public void onEvent(CutPriceListEvent event) {
        // Reuses the tab click path, so the event acts exactly like tapping the goods tab.
        onClick(findViewById(R.id.cut_navigation1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
