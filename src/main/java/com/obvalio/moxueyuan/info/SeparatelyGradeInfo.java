/*
 * Set-only pair of an int grade and a long tid, both 0 until their setters run.
 */
package com.obvalio.moxueyuan.info;

/**
 * 给讲师的评分
 */
public class SeparatelyGradeInfo {
    private int grade;
    private long tid;

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }
}
