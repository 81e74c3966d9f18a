/*
 * Holds a list of CourseRewardUserListInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseRewardUserListInfo;

import java.util.ArrayList;

public class CourseRewardUserListInfoData extends BaseInfoData{

    /**
     * The getter returns the stored list itself, and it is null, not empty, until setData runs.
     */
    private ArrayList<CourseRewardUserListInfo> data ;

    public ArrayList<CourseRewardUserListInfo> getData() {
        return data;
    }

    public void setData(ArrayList<CourseRewardUserListInfo> data) {
        this.data = data;
    }
}
