/*
 * Holds a list of EnterpriseMessageInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.EnterpriseMessageInfo;

import java.util.ArrayList;

public class EnterpriseMessageInfoData extends BaseInfoData {
    /**
     * The getter returns the stored list itself, and it is null, not empty, until set.
     */
    private ArrayList<EnterpriseMessageInfo> data ;

    public ArrayList<EnterpriseMessageInfo> getData() {
        return data;
    }

    public void setData(ArrayList<EnterpriseMessageInfo> data) {
        this.data = data;
    }
}
