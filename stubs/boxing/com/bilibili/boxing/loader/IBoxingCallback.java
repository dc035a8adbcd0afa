// Stand-in for the unserved Boxing image picker (com.bilibili.boxing): keeps the loader and cropper the app registers.
package com.bilibili.boxing.loader;

/** Told whether a raw image was displayed. */
public interface IBoxingCallback {

    void onSuccess();

    void onFail(Throwable t);
}
