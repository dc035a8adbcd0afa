/*
 * Shows a bottom sheet with two WeChat targets and a dismiss button. Tapping either target builds
 * share params from the url, image url and text given at construction, with the app name as title,
 * and hands them to the chosen platform. onClick reads type and listener at click time, so setType
 * and setPlatformActionListener take effect whenever they are called before the tap. The static
 * share method works without any dialog instance.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lc.boyucable.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 分享到微信好友 / 朋友圈: type 0 分享链接, 其它分享图片
 */
public class NormalShareDialog extends BaseDialog implements View.OnClickListener {

    public final String url;
    public final String imageUrl;
    public final String text;
    /**
     * Defaults to 0 when setType is never called; 0 maps to share type 4 and any other value to 2.
     */
    private int type;
    /**
     * Null unless setPlatformActionListener was called; it is passed to the platform unchanged.
     */
    private PlatformActionListener listener;

    public NormalShareDialog(Context context, String url, String imageUrl, String text) {
        super(context);
        this.url = url;
        this.imageUrl = imageUrl;
        this.text = text;
        // The layout is inflated without a parent and scaled by the screen helper before it
        // becomes the content view.
        setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getLayoutInflater().inflate(R.layout.share_bar, null)));
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        setCanceledOnTouchOutside(true);
        findViewById(R.id.good_dis_share_friend).setOnClickListener(this);
        findViewById(R.id.good_dis_share_circle).setOnClickListener(this);
        findViewById(R.id.save_pic_dismiss).setOnClickListener(this);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Any id other than the dismiss button counts as a share tap; friend is true only for
        // good_dis_share_friend, so the circle button shares to moments.
        if (v.getId() != R.id.save_pic_dismiss) {
            share(v.getId() == R.id.good_dis_share_friend, type == 0 ? 4 : 2, getContext().getString(R.string.app_name), text, url, imageUrl, listener);
        }
        // Runs for every button, after the share call has been started.
        dismiss();
    }

    /**
     * 分享到微信好友(friend 为 true)或朋友圈; shareType 为 ShareSDK 的 SHARE_WEBPAGE(4) / SHARE_IMAGE(2)
     */
    public static void share(boolean friend, int shareType, String title, String text, String url, String imageUrl, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(friend ? Wechat.NAME : WechatMoments.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(shareType);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        // The listener is set on the platform before share, so it receives the outcome of this
        // call.
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
