/*
 * Carries a single MakeUpInfo on top of BaseInfoData through a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MakeUpInfo;

public class MakeUpInfoData extends BaseInfoData {

    private MakeUpInfo data;

    public MakeUpInfo getData() {
        return data;
    }

    public void setData(MakeUpInfo data) {
        this.data = data;
    }

}
