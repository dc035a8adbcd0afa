package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.fragment.CarFragment;

/**
 * 首页框架: 第一次打开先看引导页; 之后是底部的 首页 / 分类 / 购物车 标签。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout tabBar;

    /** 各标签的页面, 下标同标签; null 为还没有页面 */
    private static final Class<?>[] TABS = {null, null, CarFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setOnClickListener(this);
        }
        onClick(tabBar.getChildAt(getIntent().getIntExtra("tab", 0)));
    }

    /**
     * 其它页面回到这里时(如购物车按钮), 打开 extra "tab" 指定的标签。
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (tabBar != null) {
            onClick(tabBar.getChildAt(intent.getIntExtra("tab", 0)));
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(tabBar.getChildAt(i) == v);
        }
        showTab(tabBar.indexOfChild(v));
    }

    private void showTab(int index) {
        if (TABS[index] == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            ft.hide(f);
        }
        Fragment tab = fm.findFragmentByTag("tab" + index);
        if (tab == null) {
            ft.add(R.id.main_content, Fragment.instantiate(this, TABS[index].getName()), "tab" + index);
        } else {
            ft.show(tab);
        }
        ft.commitNow();
    }
}
