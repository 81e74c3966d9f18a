/*
 * Keeps width and height as strings, so they must be parsed before use.
 */
package com.obvalio.moxueyuan.info;

public class ExamImageSizeInfo {
    private String width;
    private String height;

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}
