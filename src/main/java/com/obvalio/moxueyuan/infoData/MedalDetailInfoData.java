/*
 * Holds one MedalDetailInfo on top of BaseInfoData; getData returns null until setData has run.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MedalDetailInfo;

public class MedalDetailInfoData extends BaseInfoData {

    private MedalDetailInfo data;

    public MedalDetailInfo getData() {
        return data;
    }

    public void setData(MedalDetailInfo data) {
        this.data = data;
    }
}
