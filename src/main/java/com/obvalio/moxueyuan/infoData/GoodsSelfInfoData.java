/*
 * Wraps a list of SelfInfo on top of BaseInfoData, stored and returned by reference through
 * getData and setData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.SelfInfo;

import java.util.ArrayList;

public class GoodsSelfInfoData extends BaseInfoData {

    private ArrayList<SelfInfo> data;

    public ArrayList<SelfInfo> getData() {
        return data;
    }

    public void setData(ArrayList<SelfInfo> data) {
        this.data = data;
    }
}
