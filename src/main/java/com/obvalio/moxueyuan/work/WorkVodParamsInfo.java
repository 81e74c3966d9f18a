/*
 * Serializable holder pairing the MP4 and MP3 GoodHomeworkItemVodParams for one item; it has only
 * getters and setters, and either field stays null until set.
 */
package com.obvalio.moxueyuan.work;

import com.obvalio.moxueyuan.info.GoodHomeworkItemVodParams;

import java.io.Serializable;

public class WorkVodParamsInfo implements Serializable{
    private GoodHomeworkItemVodParams mp4;
    private GoodHomeworkItemVodParams mp3;

    public GoodHomeworkItemVodParams getMp4() {
        return mp4;
    }

    public void setMp4(GoodHomeworkItemVodParams mp4) {
        this.mp4 = mp4;
    }

    public GoodHomeworkItemVodParams getMp3() {
        return mp3;
    }

    public void setMp3(GoodHomeworkItemVodParams mp3) {
        this.mp3 = mp3;
    }
}
