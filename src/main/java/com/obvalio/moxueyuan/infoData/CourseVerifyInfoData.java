/*
 * Holds one CourseVerifyInfo on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseVerifyInfo;

public class CourseVerifyInfoData extends BaseInfoData {

    /**
     * Null until setData is called.
     */
    private CourseVerifyInfo data;

    public CourseVerifyInfo getData() {
        return data;
    }

    public void setData(CourseVerifyInfo data) {
        this.data = data;
    }
}
