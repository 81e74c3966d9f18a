/*
 * One selectable item with id, name, title and did, plus a float grade and a select flag that
 * callers change through setters, so one list of these can hold both the user's choices and the
 * grades given.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

/**
 * 讲师标签（也用于评分维度、部门、岗位）
 */
public class TeacherLabelInfo implements Serializable {
    /**
     * teacherGrade starts at 0.0f and select at false until a setter changes them.
     */
    private float teacherGrade;
    private String id;
    private String name;
    private String title;
    private boolean select;
    private String did;

    public float getTeacherGrade() {
        return teacherGrade;
    }

    public void setTeacherGrade(float teacherGrade) {
        this.teacherGrade = teacherGrade;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getDid() {
        return did;
    }
}
