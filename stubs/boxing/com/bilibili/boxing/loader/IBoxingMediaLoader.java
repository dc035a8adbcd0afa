// Stand-in for the unserved Boxing image picker (com.bilibili.boxing): keeps the loader and cropper the app registers.
package com.bilibili.boxing.loader;

import android.support.annotation.NonNull;
import android.widget.ImageView;

/** Loads picked images into views. */
public interface IBoxingMediaLoader {

    void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height);

    void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height, IBoxingCallback callback);
}
