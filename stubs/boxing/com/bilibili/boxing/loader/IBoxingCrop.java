// Stand-in for the unserved Boxing image picker (com.bilibili.boxing): keeps the loader and cropper the app registers.
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

/** Crops a picked image. */
public interface IBoxingCrop {

    void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropConfig, @NonNull String path, int requestCode);

    Uri onCropFinish(int resultCode, Intent data);
}
