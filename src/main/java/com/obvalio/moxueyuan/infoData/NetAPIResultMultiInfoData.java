package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.NetAPIResultInfo;

import java.util.ArrayList;

/**
 * The answers of one batch, under the batch's tag, one NetAPIResultInfo per call.
 */
public class NetAPIResultMultiInfoData {
    private int tag;
    private ArrayList<NetAPIResultInfo> data;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public ArrayList<NetAPIResultInfo> getData() {
        return data;
    }

    public void setData(ArrayList<NetAPIResultInfo> data) {
        this.data = data;
    }
}
