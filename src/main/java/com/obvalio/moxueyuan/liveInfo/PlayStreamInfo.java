/*
 * Holds a single rtmp string with a getter only.
 */
package com.obvalio.moxueyuan.liveInfo;

/**
 * 直播拉流地址
 */
public class PlayStreamInfo {
    private String rtmp;

    public String getRtmp() {
        return rtmp;
    }
}
