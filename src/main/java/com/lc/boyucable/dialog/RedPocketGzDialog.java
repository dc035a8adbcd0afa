/*
 * Shows a titled rules dialog whose body is either a web page or plain text, chosen in the
 * constructor from the content string. When content contains Conn.ARTICLE_VIEW_WEB, it is loaded
 * as a URL in the WebView, with JavaScript and DOM storage on and every navigation kept inside
 * that same WebView. Any other content is placed in the text view inside the scroll view. The
 * cancel icon dismisses the dialog through the ButterKnife click binding.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;
import com.lc.boyucable.utils.ChangeUtils;

public class RedPocketGzDialog extends BaseDialog {

    @BindView(R.id.gz_cancel)
    ImageView mGzCancel;
    @BindView(R.id.gz_webview)
    WebView webView;
    @BindView(R.id.gz_title)
    TextView titleView;

    @BindView(R.id.gz_tv)
    TextView tv;

    @BindView(R.id.gz_scroll)
    ScrollView scrollView;

    /**
     * content must not be null, since contains is called on it before anything else; title is
     * shown exactly as given.
     */
    public RedPocketGzDialog(Context context, String title, String content) {
        super(context);

        setContentView(R.layout.dialog_gz);
        // Binding must come after setContentView, because the fields are looked up in the dialog's
        // window, and every view used below depends on it.
        ButterKnife.bind(this);
        final Window window = getWindow();
        window.getAttributes();
        // Keeps the window from resizing or panning when a soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        titleView.setText(title);
        ChangeUtils.setImageColor(mGzCancel);
        // 文章链接用 WebView 展示，其余内容直接显示为文本
        if (content.contains(Conn.ARTICLE_VIEW_WEB)) {
            webView.setVisibility(View.VISIBLE);
            webView.setVerticalScrollBarEnabled(false);//隐藏纵向滚动线条
            webView.setHorizontalScrollBarEnabled(false);
            //支持App内部javascript交互
            WebSettings settings = webView.getSettings();
            // Zoom controls are turned off further down, so pages are fitted to the view width
            // through the wide viewport and overview mode.
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            webView.getSettings().setDisplayZoomControls(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setSupportZoom(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Each navigation is loaded into this same WebView, and returning true keeps
                    // the system from handling the URL anywhere else.
                    Log.e("shouldOverng: ", url);
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    webView.setEnabled(false);          // 设置 WebView 不可用
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    webView.getSettings().setBlockNetworkImage(false);

                }

                @Override
                public void onReceivedError(WebView view, int errCode, String description, String failingUrl) {
                    super.onReceivedError(view, errCode, description, failingUrl);
                    // A load error hides the WebView itself, so no error page is shown in the
                    // dialog.
                    webView.setVisibility(View.GONE);
                }
            });

            // In this branch the content string itself is the URL.
            webView.loadUrl(content);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            // Text path: the whole content string is shown as is, and the scroll view lets long
            // rules scroll.
            tv.setText(content);
        }
        Log.e(title, content);
    }

    @OnClick(R.id.gz_cancel)
    public void onClick() {
        dismiss();
    }
}
