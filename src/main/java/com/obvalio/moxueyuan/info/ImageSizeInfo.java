/*
 * Two int dimensions read by getters. Unlike the String-based classes, a missing value reads as 0,
 * not null.
 */
package com.obvalio.moxueyuan.info;

public class ImageSizeInfo {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
