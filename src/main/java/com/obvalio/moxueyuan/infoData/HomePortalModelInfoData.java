/*
 * Holds a list of HomePortalModelInfo on top of BaseInfoData; the setter stores the caller's list
 * itself, so later edits to it show through getData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.HomePortalModelInfo;

import java.util.ArrayList;

public class HomePortalModelInfoData extends BaseInfoData {


    private ArrayList<HomePortalModelInfo> data;

    public ArrayList<HomePortalModelInfo> getData() {
        return data;
    }

    public void setData(ArrayList<HomePortalModelInfo> data) {
        this.data = data;
    }
}
