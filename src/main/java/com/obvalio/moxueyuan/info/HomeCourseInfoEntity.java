/*
 * Groups three course lists: two of HomeCourseInfo and one of ListCourseInfo. Each getter returns
 * the same ArrayList instance its setter stored, so edits made through either side change the held
 * list. A list that was never set stays null, not empty.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class HomeCourseInfoEntity {
    private ArrayList<HomeCourseInfo> newest;
    private ArrayList<HomeCourseInfo> quality;
    private ArrayList<ListCourseInfo> share;  //首页站内公开课分享列表

    public ArrayList<HomeCourseInfo> getNewest() {
        return newest;
    }

    public void setNewest(ArrayList<HomeCourseInfo> newest) {
        this.newest = newest;
    }

    public ArrayList<HomeCourseInfo> getQuality() {
        return quality;
    }

    public void setQuality(ArrayList<HomeCourseInfo> quality) {
        this.quality = quality;
    }

    public ArrayList<ListCourseInfo> getShare() {
        return share;
    }

    public void setShare(ArrayList<ListCourseInfo> share) {
        this.share = share;
    }
}
