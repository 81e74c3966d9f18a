/*
 * Extends the reply envelope with a name and a list of CourseClassifyInfo entries; getData returns
 * the held list itself, which may be null.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseClassifyInfo;

import java.util.ArrayList;

public class CourseClassifyInfoData extends BaseInfoData {
    private String name;
    private ArrayList<CourseClassifyInfo> data;

    public String getName() {
        return name;
    }

    public ArrayList<CourseClassifyInfo> getData() {
        return data;
    }
}
