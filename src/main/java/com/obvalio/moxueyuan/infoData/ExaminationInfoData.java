/*
 * Pairs a list of ExaminationInfo with three strings, courseread, examread and special, on top of
 * BaseInfoData. None of them has a default, so each getter returns null until its setter runs.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExaminationInfo;

import java.util.ArrayList;

public class ExaminationInfoData extends BaseInfoData {
    private ArrayList<ExaminationInfo> data;
    /**
     * Kept as a String with no parsing here; callers interpret its text themselves.
     */
    private String courseread;
    private String examread;
    private String special;

    public ArrayList<ExaminationInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ExaminationInfo> data) {
        this.data = data;
    }

    public String getCourseread() {
        return courseread;
    }

    public void setCourseread(String courseread) {
        this.courseread = courseread;
    }

    public String getExamread() {
        return examread;
    }

    public void setExamread(String examread) {
        this.examread = examread;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }
}
