/*
 * Shows a paged guide made of three item layouts. When the user pages past the end, it records
 * that the guide was seen, opens MainActivity through startVerifyActivity and finishes itself.
 * onCreate sets the layout with setContentViewAsy, and the guide view is looked up in
 * onAsyLayoutInit.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.view.GuideView;
import com.zcx.helper.pager.Guide;

public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy( R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        GuideView guide_view = findViewById(R.id.guide_guide_view);
        // The pages appear in the order the layout ids are given here.
        guide_view.addLayoutId(R.layout.item_guide_one,R.layout.item_guide_two,R.layout.item_guide_three);

        guide_view.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                BaseApplication.basePreferences.saveIsGuide(true);
                startVerifyActivity(MainActivity.class);
                // finish removes the guide from the back stack, so pressing Back in MainActivity
                // does not return to it.
                finish();
            }
        });
    }
}
