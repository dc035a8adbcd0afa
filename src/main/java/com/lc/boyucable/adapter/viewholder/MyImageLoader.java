/*
 * Loads banner images through GlideLoader, passing my_default_big along; path becomes text through
 * String.valueOf, so a null path becomes "null".
 */
package com.lc.boyucable.adapter.viewholder;

import android.content.Context;
import android.widget.ImageView;

import com.lc.boyucable.R;
import com.youth.banner.loader.ImageLoader;
import com.zcx.helper.glide.GlideLoader;

/**
 * 轮播图的图片加载: path 为图片地址
 */
public class MyImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideLoader.getInstance().get(context, String.valueOf(path), imageView, R.mipmap.my_default_big);
    }
}
