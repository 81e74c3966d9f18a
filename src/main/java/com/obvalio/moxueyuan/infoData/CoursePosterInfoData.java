/*
 * Holds one CoursePosterInfo on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CoursePosterInfo;

public class CoursePosterInfoData extends BaseInfoData{
    /**
     * Null until setData is called.
     */
    private CoursePosterInfo data ;

    public CoursePosterInfo getData() {
        return data;
    }

    public void setData(CoursePosterInfo data) {
        this.data = data;
    }
}
