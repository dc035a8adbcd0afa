// Stand-in for the unserved Boxing image picker (com.bilibili.boxing): keeps the loader and cropper the app registers.
package com.bilibili.boxing;

import com.bilibili.boxing.loader.IBoxingCrop;

/** Holds the cropper the app registers. */
public class BoxingCrop {

    private static final BoxingCrop INSTANCE = new BoxingCrop();

    private IBoxingCrop crop;

    private BoxingCrop() {
    }

    public static BoxingCrop getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingCrop crop) {
        this.crop = crop;
    }

    public IBoxingCrop getCrop() {
        return crop;
    }
}
