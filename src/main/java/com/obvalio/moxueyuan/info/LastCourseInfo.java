/*
 * Holds nine String values read through getters. Course values and train values sit side by side
 * without any rule between them, so either group may be null.
 */
package com.obvalio.moxueyuan.info;

public class LastCourseInfo {
    private String type;
    private String cid;
    private String courseName;
    private String courseImg;
    private String chapterid;
    private String trainid;
    private String trainName;
    private String trainImg;
    private String displayMode;

    public String getType() {
        return type;
    }

    public String getCid() {
        return cid;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getChapterid() {
        return chapterid;
    }

    public String getTrainid() {
        return trainid;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrainImg() {
        return trainImg;
    }

    public String getDisplayMode() {
        return displayMode;
    }
}
