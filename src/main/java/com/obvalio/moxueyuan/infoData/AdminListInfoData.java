/*
 * Holds a list of AdminListInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.AdminListInfo;

import java.util.ArrayList;

//我的后台数据
public class AdminListInfoData extends BaseInfoData{
    /**
     * Stored and returned as the same instance; it is null until set, so check it before
     * iterating.
     */
    private ArrayList<AdminListInfo> data ;

    public ArrayList<AdminListInfo> getData() {
        return data;
    }

    public void setData(ArrayList<AdminListInfo> data) {
        this.data = data;
    }
}
