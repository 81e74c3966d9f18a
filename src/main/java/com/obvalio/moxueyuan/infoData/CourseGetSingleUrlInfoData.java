/*
 * Holds one CourseGetSingleUrlInfo on top of BaseInfoData through plain accessors.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseGetSingleUrlInfo;

public class CourseGetSingleUrlInfoData extends BaseInfoData{
    /**
     * Null until set; stored by reference.
     */
    private CourseGetSingleUrlInfo data ;

    public CourseGetSingleUrlInfo getData() {
        return data;
    }

    public void setData(CourseGetSingleUrlInfo data) {
        this.data = data;
    }
}
