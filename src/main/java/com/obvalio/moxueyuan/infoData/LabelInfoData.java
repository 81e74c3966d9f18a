/*
 * Wraps a list of LabelInfo on top of BaseInfoData, stored and returned by reference through
 * getData and setData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.LabelInfo;

import java.util.ArrayList;

public class LabelInfoData extends BaseInfoData {

    private ArrayList<LabelInfo> data;

    public ArrayList<LabelInfo> getData() {
        return data;
    }

    public void setData(ArrayList<LabelInfo> data) {
        this.data = data;
    }
}
