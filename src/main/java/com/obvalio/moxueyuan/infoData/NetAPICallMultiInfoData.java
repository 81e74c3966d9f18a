package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.NetAPICallInfo;

import java.util.ArrayList;

/**
 * A batch of calls that run together; tag names the batch, each NetAPICallInfo keeps its own tag.
 */
public class NetAPICallMultiInfoData {
    private int tag;
    private ArrayList<NetAPICallInfo> data;

    public NetAPICallMultiInfoData(int tag, ArrayList<NetAPICallInfo> data) {
        this.tag = tag;
        this.data = data;
    }

    public int getTag() {
        return tag;
    }

    public ArrayList<NetAPICallInfo> getData() {
        return data;
    }
}
