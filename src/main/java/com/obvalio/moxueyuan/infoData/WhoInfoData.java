/*
 * Carries a list of WhoInfo entries over BaseInfoData; getData returns the list setData stored, or
 * null.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WhoInfo;

import java.util.ArrayList;

public class WhoInfoData extends BaseInfoData {

    private ArrayList<WhoInfo> data;

    public ArrayList<WhoInfo> getData() {
        return data;
    }

    public void setData(ArrayList<WhoInfo> data) {
        this.data = data;
    }
}
