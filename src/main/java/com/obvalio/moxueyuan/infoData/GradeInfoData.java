/*
 * Carries a single GradeInfo on top of BaseInfoData through a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.GradeInfo;

public class GradeInfoData extends BaseInfoData {


    private GradeInfo data;

    public GradeInfo getData() {
        return data;
    }

    public void setData(GradeInfo data) {
        this.data = data;
    }
}
