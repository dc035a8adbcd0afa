/*
 * A transparent loading dialog that an outside tap cannot dismiss and that plays an animated GIF.
 * The constructor applies the style, layout and screen-scaling helper once. onStart reloads the
 * GIF each time the dialog is shown.
 */
package com.lc.boyucable.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lc.boyucable.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class LoadingDialog extends Dialog {
    private ImageView imageView;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        this.imageView = findViewById(R.id.iv);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The load runs in onStart, so every show loads the GIF again into the same view. RESULT
        // caching keeps the decoded result on disk for later shows.
        Glide.with(getContext()).load(R.drawable.loading).asGif().diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }

}
