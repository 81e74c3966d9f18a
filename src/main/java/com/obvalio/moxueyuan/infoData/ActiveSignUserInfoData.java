/*
 * Plain holder extending BaseInfoData with one list field and its accessors.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ActiveSignUserInfo;

import java.util.ArrayList;

/**
 * 活动报名已报用户数据
 */

public class ActiveSignUserInfoData extends BaseInfoData{
    /**
     * No null check or copy on set, and an unset list reads back as null, not empty.
     */
    private ArrayList<ActiveSignUserInfo> data;
    public ArrayList<ActiveSignUserInfo> getData() {
        return data;
    }
    public void setData(ArrayList<ActiveSignUserInfo> data) {
        this.data = data;
    }
}
