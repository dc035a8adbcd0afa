/*
 * Displays a single image that GlideLoader loads from the "qr" Intent extra, under a title taken
 * from a string resource. The layout is set asynchronously, so view binding and setup happen in
 * onAsyLayoutInit rather than onCreate.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.boyucable.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;

public class ScanningCodeActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.scanning_code_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.scanning_code_iv)
    ImageView pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views do not exist yet here, so bound fields touched before onAsyLayoutInit would still
        // be null.
        setContentViewAsy(R.layout.activity_scanning_code);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.mdmsm));
        smartRefreshLayout.setEnableLoadMore(false);
        // Both refresh and load more are disabled, so user gestures never reach the listener's
        // callbacks.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            }
        });

        // The extra is read as a String; when it is absent, null is passed to the loader.
        GlideLoader.getInstance().get(context, this.getIntent().getStringExtra("qr"), pic);
    }


}
