/*
 * Holds one CourseInfo record on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseInfo;

public class CourseDetailInfoData extends BaseInfoData{
    /**
     * Null until setData is called.
     */
    private CourseInfo data ;

    public CourseInfo getData() {
        return data;
    }

    public void setData(CourseInfo data) {
        this.data = data;
    }
}
