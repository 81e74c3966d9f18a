/*
 * Holds three separate lists, of TeacherInfo, PublicOrgListInfo and TrainTopicListInfo, behind
 * plain getters and setters. The lists are not linked, so each may be null or empty on its own.
 * Each getter returns the same ArrayList that was set.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class HomeTeachrOrgeActiveInfo {
    /**
     * teacher : // 老师数据
     * puborgset : //  机构数据
     * topic_activity: //  活动数据
     */
    private ArrayList<TeacherInfo> teacher;
    private ArrayList<PublicOrgListInfo> puborgset;
    private ArrayList<TrainTopicListInfo> topic_activity;

    public ArrayList<TeacherInfo> getTeacher() {
        return teacher;
    }

    public void setTeacher(ArrayList<TeacherInfo> teacher) {
        this.teacher = teacher;
    }

    public ArrayList<PublicOrgListInfo> getPuborgset() {
        return puborgset;
    }

    public void setPuborgset(ArrayList<PublicOrgListInfo> puborgset) {
        this.puborgset = puborgset;
    }

    public ArrayList<TrainTopicListInfo> getTopic_activity() {
        return topic_activity;
    }

    public void setTopic_activity(ArrayList<TrainTopicListInfo> topic_activity) {
        this.topic_activity = topic_activity;
    }
}
