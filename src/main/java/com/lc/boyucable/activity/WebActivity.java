/*
 * Shows web content titled by goods_name: a URL when type is "1", otherwise an HTML string.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.boyucable.R;

/**
 * 网页: 标题 goods_name; type 为 "1" 时 file 是网址, 否则 file 是一段 HTML
 */
public class WebActivity extends BaseActivity {

    /**
     * Always sets type "1", so file is loaded as a URL.
     */
    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class)
                .putExtra("goods_name", title).putExtra("file", url).putExtra("type", "1"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_web);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getIntent().getStringExtra("goods_name"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        String file = getIntent().getStringExtra("file");
        if ("1".equals(getIntent().getStringExtra("type"))) {
            webView.loadUrl(file);
        } else {
            // No base URL, so relative links in the HTML have nothing to resolve against; the text
            // is read as UTF-8.
            webView.loadDataWithBaseURL(null, file, "text/html", "utf-8", null);
        }
    }
}
