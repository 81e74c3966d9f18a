/*
 * Holds watermark text, density, opacity and color as strings in a Serializable holder read only
 * through getters.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

/**
 * 水印设置：文字、密度、透明度、颜色
 */
public class WaterMarkInfo implements Serializable {
    private String txt;
    private String density;
    /**
     * density and opacity are text, so a caller must parse them and handle null before using them
     * as numbers.
     */
    private String opacity;
    private String color;

    public String getTxt() {
        return txt;
    }

    public String getDensity() {
        return density;
    }

    public String getOpacity() {
        return opacity;
    }

    public String getColor() {
        return color;
    }
}
