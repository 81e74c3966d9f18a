/*
 * Holds a list of CoursePackInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CoursePackInfo;

import java.util.ArrayList;

public class CoursePackInfoData extends BaseInfoData{
    /**
     * Null until setData runs. The getter returns this same list, so edits through it change the
     * stored data.
     */
    private ArrayList<CoursePackInfo> data;

    public ArrayList<CoursePackInfo> getData() {
        return data;
    }

    public void setData(ArrayList<CoursePackInfo> data) {
        this.data = data;
    }
}
