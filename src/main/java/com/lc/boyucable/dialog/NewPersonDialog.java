/*
 * An abstract dialog with a close control and a get control; subclasses decide what get does
 * through onGet. Closing with a stored token reports the close to the server with GifClosePost.
 * Closing without a token sets noLoginShown, so the caller can tell that the dialog was closed by
 * a user with no token. The constructor binds views, stops the window from adjusting for the soft
 * keyboard, and turns off dismissal by outside taps.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.GifClosePost;
import com.zcx.helper.http.AsyCallBack;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.new_person_delete)
    ImageView mCancel;
    @BindView(R.id.new_person_get)
    RelativeLayout mGet;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Becomes true only when the dialog is closed with no token; this class never resets it.
     */
    public boolean noLoginShown = false;

    /**
     * The reply is handled only by the default AsyCallBack behaviour, so nothing in the dialog
     * depends on it.
     */
    private GifClosePost gifClosePost = new GifClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
        }
    });

    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_person);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // ADJUST_NOTHING leaves the window unresized and unpanned when a keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);
    }

    public boolean isNoLoginShown() {
        return noLoginShown;
    }

    /**
     * A null path skips loading and keeps whatever the layout shows. Otherwise the xrlb image is
     * shown while loading and is kept if loading fails.
     */
    public void setBgImage(String path) {
        if (path != null) {
            Glide.with(getContext()).load(path).placeholder(R.mipmap.xrlb).error(R.mipmap.xrlb).into(iv);
        }
    }

    /**
     * onClick does not dismiss after calling this, so a subclass that wants the dialog closed must
     * do it here.
     */
    public abstract void onGet();

    @OnClick({R.id.new_person_delete, R.id.new_person_get})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_person_delete:
                // With a stored token the close is sent to the server along with that token.
                // Without one, nothing is sent and the flag records the close instead.
                if (!BaseApplication.basePreferences.getToken().equals("")) {
                    gifClosePost.refreshToken(BaseApplication.basePreferences.getToken());
                    gifClosePost.execute(false);
                } else {
                    noLoginShown = true;
                }
                // The dialog is dismissed in both branches, without waiting for the server's
                // reply.
                dismiss();
                break;
            case R.id.new_person_get:
                onGet();
                break;
            default:
                break;
        }
    }
}
