// Stand-in for the unserved com.zcx.helper library: image loading over Glide 3.
package com.zcx.helper.glide;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.zcx.helper.http.Http;

/**
 * Loads a URL into an ImageView asynchronously. A null or empty URL shows the error image. URLs
 * follow the "mall.server" setting as Http does.
 */
public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    private int placeholder;

    private int error;

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The default placeholder and error images.
     */
    public void init(int placeholder, int error) {
        this.placeholder = placeholder;
        this.error = error;
    }

    public void get(Context context, String url, ImageView view) {
        load(context, url, view, placeholder, error);
    }

    /**
     * With this image as placeholder and error image.
     */
    public void get(Context context, String url, ImageView view, int placeholder) {
        load(context, url, view, placeholder, placeholder);
    }

    public void get(String url, ImageView view) {
        if (view != null)
            load(view.getContext(), url, view, placeholder, error);
    }

    public void get(String url, ImageView view, int placeholder) {
        if (view != null)
            load(view.getContext(), url, view, placeholder, placeholder);
    }

    private void load(Context context, String url, ImageView view, int placeholder, int error) {
        if (view == null)
            return;
        if (url == null || url.trim().isEmpty()) {
            if (error != 0)
                view.setImageResource(error);
            else
                view.setImageDrawable(null);
            return;
        }
        try {
            DrawableRequestBuilder<String> request = Glide.with(context != null ? context : view.getContext())
                    .load(Http.resolveUrl(url));
            if (placeholder != 0)
                request = request.placeholder(placeholder);
            if (error != 0)
                request = request.error(error);
            request.into(view);
        } catch (Exception e) {
            // For example a load started for an activity that is already destroyed.
            Log.w("GlideLoader", "not loaded: " + url, e);
        }
    }
}
