/*
 * A plain data holder with public fields and no logic. The enums list the orientation and
 * degradation choices.
 */
package com.pelrinex.rtc.model;

/**
 * 视频编码属性，与SDK无关；引擎实现类把它转换成各家SDK的配置
 */
public class PLVARTCEncoderConfiguration {

    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_ADAPTIVE, ORIENTATION_MODE_FIXED_LANDSCAPE, ORIENTATION_MODE_FIXED_PORTRAIT
    }

    public enum DEGRADATION_PREFERENCE {
        MAINTAIN_QUALITY, MAINTAIN_FRAMERATE, MAINTAIN_BALANCED
    }

    public static class VideoDimensions {
        public int width;
        public int height;
    }

    /**
     * Null until assigned. The nested VideoDimensions holds width and height as public ints.
     */
    public VideoDimensions dimensions;
    public int frameRate;
    public int minFrameRate;
    public int bitrate;
    public int minBitrate;
    public ORIENTATION_MODE orientationMode;
    public DEGRADATION_PREFERENCE degradationPrefer;
    public int mirrorMode;
}
