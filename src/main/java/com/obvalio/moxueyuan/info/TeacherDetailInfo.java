/*
 * Carries a teacher's detail data as text fields, a photo, a gallery and a field list, exposed
 * only through getters. No method assigns a field, so each stays null until something outside the
 * class sets it.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 讲师详情
 */
public class TeacherDetailInfo {
    private String name;
    private String introduce;
    private String photo;
    /**
     * getGallery and getField return this same list object, not a copy, so a caller that edits it
     * changes what later callers see.
     */
    private ArrayList<String> gallery;
    private String uid;
    private String mark;
    private String grade_nums;
    private String label;
    private ArrayList<String> field;
    private String level;
    private String courseCount;
    private String praisenumber;

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getPhoto() {
        return photo;
    }

    public ArrayList<String> getGallery() {
        return gallery;
    }

    public String getUid() {
        return uid;
    }

    public String getMark() {
        return mark;
    }

    public String getGrade_nums() {
        return grade_nums;
    }

    public String getLabel() {
        return label;
    }

    public ArrayList<String> getField() {
        return field;
    }

    public String getLevel() {
        return level;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public String getPraisenumber() {
        return praisenumber;
    }
}
