/*
 * Carries one MedalListDataInfo, a single object rather than a list, on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MedalListDataInfo;

public class MedalInfoData extends BaseInfoData {

    private MedalListDataInfo data;

    public MedalListDataInfo getData() {

        return data;
    }

    public void setData(MedalListDataInfo data) {
        this.data = data;
    }
}
