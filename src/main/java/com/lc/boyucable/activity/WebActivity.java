package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.boyucable.R;

/**
 * 网页: 标题 goods_name, 地址 file。
 */
public class WebActivity extends BaseActivity {

    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", title).putExtra("file", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_web);
        setTitleName(getIntent().getStringExtra("goods_name"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("file"));
    }
}
