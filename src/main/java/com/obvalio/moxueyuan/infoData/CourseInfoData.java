/*
 * Carries a list of ListCourseInfo entries plus four course-center String settings on top of
 * BaseInfoData. Each field is read and written through its own getter and setter, and none is
 * derived from another.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ListCourseInfo;

import java.util.ArrayList;

public class CourseInfoData extends BaseInfoData{
    /**
     * Null until setData runs; the caller's list is kept as it is.
     */
    private ArrayList<ListCourseInfo> data ;

    //课程中心相关数据
    private String courseread ;  //课程、专题中心点击进入的url
    private String examread ;  //考试中心点击进入的url
    /**
     * Both this and scorm are Strings, so checks compare text such as "1" or "2". An unset value
     * is null and matches neither.
     */
    private String special ;  //专题是否开启，1开启，0不开启
    private String scorm ;  //是否只有scorm课程，1只有scorm课，2混合

    public ArrayList<ListCourseInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<ListCourseInfo> data)
    {
        this.data = data ;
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
    public String getScorm() {
        return scorm;
    }
    public void setScorm(String scorm) {
        this.scorm = scorm;
    }
}
