/*
 * Hosts the four bottom tabs and swaps their fragments, after first sending users who have not
 * seen the guide to GuideActivity. Each tab button's click runs onClick, which walks all tabs,
 * hides every fragment but the clicked one, and shows that one or creates it under the tag "tab"
 * plus its index. The first tab, and the tab after a later intent, come from the "tab" extra,
 * defaulting to 0.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.AppConfig;
import com.lc.boyucable.R;
import com.lc.boyucable.fragment.CarFragment;
import com.lc.boyucable.fragment.ClassfyFragment;
import com.lc.boyucable.fragment.MineFragment;
import com.lc.boyucable.fragment.home_multiple_new.HomeFragment;
import com.lc.boyucable.fragment.home_multiple_old.NewHomeFragment;
import com.lc.boyucable.fragment.home_single_clothing.HomeClothingFragment;
import com.lc.boyucable.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.boyucable.fragment.home_single_fresh.NewHomeFragmentDan;

/**
 * 首页框架: 第一次打开先看引导页; 之后是底部的 首页 / 分类 / 购物车 / 我的 标签。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout tabBar;

    /**
     * 每个标签的页面(没有的为 null)。首页按 AppConfig 选: isMoreStore "2" 多店铺 (type 2 新版 HomeFragment,
     * 其它旧版 NewHomeFragment), 否则单店铺 (type 1 通用, 2 服装, 其它生鲜)
     */
    private static final Class<?>[] TABS = {"2".equals(AppConfig.isMoreStore)
            ? (AppConfig.type == 2 ? HomeFragment.class : NewHomeFragment.class)
            : (AppConfig.type == 1 ? HomeFragmentSingleCommon.class : AppConfig.type == 2 ? HomeClothingFragment.class : NewHomeFragmentDan.class),
            ClassfyFragment.class, CarFragment.class, MineFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the guide flag is set, this opens the guide, finishes and returns before
        // setContentViewAsy.
        if (!BaseApplication.basePreferences.readIsGuide()) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        setContentViewAsy(R.layout.activity_main);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        tabBar = findViewById(R.id.main_tab_bar);
        // Every child of the bar is a tab; its index is also the fragment tag suffix and the TABS
        // index, so the bar's child order must match TABS.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setOnClickListener(this);
        }
        // Example: a "tab" extra of 2 selects the third child, whose class in TABS is CarFragment.
        onClick(tabBar.getChildAt(getIntent().getIntExtra("tab", 0)));
    }

    /**
     * 其它页面回到这里时(如购物车按钮), 打开 extra "tab" 指定的标签。
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // tabBar is null until layout init has run, and an intent that arrives before then is
        // ignored.
        if (tabBar != null) {
            onClick(tabBar.getChildAt(intent.getIntExtra("tab", 0)));
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab gets its own transaction, committed at once, so a fragment added under a tag is
        // found by findFragmentByTag on the next click.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(tabBar.getChildAt(i) == v);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("tab" + i);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Unselected tabs are only hidden, never removed, so their fragments keep their state
            // between switches.
            if (tabBar.getChildAt(i) != v || TABS[i] == null) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment != null) {
                transaction.show(fragment);
            } else {
                try {
                    // The first visit to a tab builds its fragment through the no-argument
                    // constructor; a failure there is rethrown as IllegalStateException. Only the
                    // home class varies: isMoreStore "2" with type 2 gives HomeFragment, while any
                    // other isMoreStore with type 3 gives NewHomeFragmentDan.
                    transaction.add(R.id.main_content, (Fragment) TABS[i].newInstance(), "tab" + i);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            // Allowing state loss lets a switch happen after the state is saved, for example from
            // onNewIntent, without an exception, but such a change is not part of the saved state.
            transaction.commitNowAllowingStateLoss();
        }
    }
}
