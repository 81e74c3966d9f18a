/*
 * Carries a single FaceVerifiedInfo on top of BaseInfoData through a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.FaceVerifiedInfo;

public class FaceVerifiedInfoData extends BaseInfoData {

    private FaceVerifiedInfo data;


    public FaceVerifiedInfo getData() {
        return data;
    }

    public void setData(FaceVerifiedInfo data) {
        this.data = data;
    }
}
