package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;

/**
 * 首页框架: 第一次打开先看引导页; 之后是底部的 首页 / 分类 / 购物车 标签。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout tabBar;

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
    }
}
