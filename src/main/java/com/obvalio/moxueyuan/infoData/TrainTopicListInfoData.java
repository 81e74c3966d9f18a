/*
 * Holds a response payload as a list of TrainTopicListInfo entries plus three string values,
 * adding plain getters and setters to what BaseInfoData provides. No method validates or converts
 * anything, so each field is null until its setter runs.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TrainTopicListInfo;

import java.util.ArrayList;

public class TrainTopicListInfoData extends BaseInfoData {

    private ArrayList<TrainTopicListInfo> data;
    /**
     * courseread, examread and special stay raw strings; callers do any parsing they need.
     */
    private String courseread;
    private String examread;
    private String special;

    public ArrayList<TrainTopicListInfo> getData() {
        return data;
    }

    public void setData(ArrayList<TrainTopicListInfo> data) {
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
