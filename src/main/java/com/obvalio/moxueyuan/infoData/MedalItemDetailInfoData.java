/*
 * Wraps a list of MedalItemDetailInfo on top of BaseInfoData; the setter keeps the caller's list
 * itself rather than a copy.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MedalItemDetailInfo;

import java.util.ArrayList;

public class MedalItemDetailInfoData extends BaseInfoData {
    private ArrayList<MedalItemDetailInfo> data;

    public ArrayList<MedalItemDetailInfo> getData() {
        return data;
    }

    public void setData(ArrayList<MedalItemDetailInfo> data) {
        this.data = data;
    }
}
