/*
 * Read-only holder of a course name, the title used when the course is shared, and an image
 * string.
 */
package com.obvalio.moxueyuan.liveInfo;

/**
 * 直播的课程信息
 */
public class LiveCourseInfo {
    private String name;
    private String shareTitle;
    private String img;

    public String getName() {
        return name;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getImg() {
        return img;
    }
}
