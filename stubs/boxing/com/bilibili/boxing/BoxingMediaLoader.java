// Stand-in for the unserved Boxing image picker (com.bilibili.boxing): keeps the loader and cropper the app registers.
package com.bilibili.boxing;

import com.bilibili.boxing.loader.IBoxingMediaLoader;

/** Holds the loader the app registers. */
public class BoxingMediaLoader {

    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();

    private IBoxingMediaLoader loader;

    private BoxingMediaLoader() {
    }

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingMediaLoader loader) {
        this.loader = loader;
    }

    public IBoxingMediaLoader getLoader() {
        return loader;
    }
}
