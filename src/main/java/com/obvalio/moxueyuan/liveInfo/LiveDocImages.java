/*
 * Holds the slide pages of a live lesson: the image list, a height, a ratio scale, a title and the
 * current page index. Only playing has a setter, so it is the one value callers can change after
 * the object is filled.
 */
package com.obvalio.moxueyuan.liveInfo;

import java.util.ArrayList;

/**
 * 直播课件图片
 */
public class LiveDocImages {
    private ArrayList<String> images;
    private int height;
    private double ratioScale;
    private String title;
    private int currentPage;
    private int playing;

    public ArrayList<String> getImages() {
        return images;
    }

    public int getHeight() {
        return height;
    }

    public double getRatioScale() {
        return ratioScale;
    }

    public String getTitle() {
        return title;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPlaying() {
        return playing;
    }

    public void setPlaying(int playing) {
        this.playing = playing;
    }
}
