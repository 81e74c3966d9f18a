/*
 * Holds a list of ExchangeRecordsInfo on top of BaseInfoData; getData gives back the same list
 * passed to setData, or null before that.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExchangeRecordsInfo;

import java.util.ArrayList;

public class ExchangeRecordsInfoData extends BaseInfoData {

    private ArrayList<ExchangeRecordsInfo> data;

    public ArrayList<ExchangeRecordsInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ExchangeRecordsInfo> data) {
        this.data = data;
    }
}
