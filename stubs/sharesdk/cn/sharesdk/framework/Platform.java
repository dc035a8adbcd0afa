// Stand-in for the unserved ShareSDK (cn.sharesdk): sharing and third-party sign-in are not available here.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * A share or sign-in target. share(), authorize() and showUser() answer through the listener's
 * onError, on the main thread, with an exception saying the service is not available here.
 */
public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        answerUnavailable(ACTION_SHARE);
    }

    public void authorize() {
        answerUnavailable(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        answerUnavailable(ACTION_USER_INFOR);
    }

    private void answerUnavailable(final int action) {
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onError(Platform.this, action,
                        new IllegalStateException(name + "：分享与第三方登录服务在此不可用"));
            }
        });
    }

    /**
     * What to share. The values are kept; nothing is sent anywhere.
     */
    public static class ShareParams {

        private int shareType;
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private int wxMiniProgramType;
        private String wxUserName;
        private String wxPath;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            this.wxMiniProgramType = wxMiniProgramType;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }
    }
}
