// Stand-in for the unserved Boxing image picker (com.bilibili.boxing): keeps the loader and cropper the app registers.
package com.bilibili.boxing.model.config;

/** The settings of a crop; the app only passes it through. */
public class BoxingCropOption {
}
