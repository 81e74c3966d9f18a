/*
 * Holds a list of CourseIssueInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseIssueInfo;

import java.util.ArrayList;

/**
 * 问答页
 */

public class CourseIssueInfoData extends BaseInfoData {
    /**
     * Returned as the stored instance without copying; null until setData runs.
     */
    private ArrayList<CourseIssueInfo> data ;

    public ArrayList<CourseIssueInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<CourseIssueInfo> data)
    {
        this.data = data ;
    }
}
