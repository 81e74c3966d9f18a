/*
 * Holds a list of EnterpriseNewsClassInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.EnterpriseNewsClassInfo;

import java.util.ArrayList;

public class EnterpriseNewsClassInfoData extends BaseInfoData {
    /**
     * Stored without copying, so edits through the getter change this object; null until setData
     * runs.
     */
    private ArrayList<EnterpriseNewsClassInfo> data ;

    public ArrayList<EnterpriseNewsClassInfo> getData() {
        return data;
    }

    public void setData(ArrayList<EnterpriseNewsClassInfo> data) {
        this.data = data;
    }
}
