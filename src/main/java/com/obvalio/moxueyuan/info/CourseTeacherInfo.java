/*
 * Bean of text properties plus one list of strings. Each field has a plain getter and setter with
 * no checks, and all fields start as null. Count-like fields such as courseCount, medalCounts and
 * trainingCount are stored as Strings, so callers must parse them before doing arithmetic.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class CourseTeacherInfo {
    private String teacheravatar;
    private String tid;
    private String tname;
    private String tuid;
    private String teacherType;
    private String level;
    /**
     * accountstatus and taccountstatus are separate fields set independently; nothing here derives
     * one from the other.
     */
    private String accountstatus;
    private String taccountstatus;
    /**
     * medalCounts is not checked against medalImg: the count string may differ from
     * medalImg.size(), and either may be null while the other is set.
     */
    private String medalCounts;
    /**
     * Null until setMedalImg is called, so code that iterates it must handle null.
     */
    private ArrayList<String> medalImg;
    private String courseCount;
    private String courseCommentCount;

    private String trainingCount;

    public String getTeacheravatar() {
        return teacheravatar;
    }

    public void setTeacheravatar(String teacheravatar) {
        this.teacheravatar = teacheravatar;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTuid() {
        return tuid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAccountstatus() {
        return accountstatus;
    }

    public void setAccountstatus(String accountstatus) {
        this.accountstatus = accountstatus;
    }

    public String getTaccountstatus() {
        return taccountstatus;
    }

    public void setTaccountstatus(String taccountstatus) {
        this.taccountstatus = taccountstatus;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(String courseCount) {
        this.courseCount = courseCount;
    }

    public String getCourseCommentCount() {
        return courseCommentCount;
    }

    public void setCourseCommentCount(String courseCommentCount) {
        this.courseCommentCount = courseCommentCount;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public void setMedalCounts(String medalCounts) {
        this.medalCounts = medalCounts;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to the caller's list
     * show through getMedalImg, and changes made through the returned list alter this object.
     */
    public void setMedalImg(ArrayList<String> medalImg) {
        this.medalImg = medalImg;
    }

    public String getTrainingCount() {
        return trainingCount;
    }

    public void setTrainingCount(String trainingCount) {
        this.trainingCount = trainingCount;
    }
}
