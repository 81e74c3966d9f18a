/*
 * Holds one CoursePackPriceInfo on top of BaseInfoData with a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CoursePackPriceInfo;

/**
 * 课程打包价格信息数据
 */

public class CoursePackPriceInfoData extends BaseInfoData {
    /**
     * Null until set.
     */
    private CoursePackPriceInfo data ;

    public CoursePackPriceInfo getData() {
        return data;
    }

    public void setData(CoursePackPriceInfo data) {
        this.data = data;
    }
}
