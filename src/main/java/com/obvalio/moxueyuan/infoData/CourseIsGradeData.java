/*
 * Holds one CourseIsGradeInfo on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseIsGradeInfo;

public class CourseIsGradeData extends BaseInfoData{
    /**
     * Null until setData is called.
     */
    private CourseIsGradeInfo data ;

    public CourseIsGradeInfo getData() {
        return data;
    }

    public void setData(CourseIsGradeInfo data) {
        this.data = data;
    }
}
