/*
 * Response holder, extending BaseInfoData, whose only own field is a list of FrontPageColumnInfo
 * entries read through getData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.FrontPageColumnInfo;

import java.util.ArrayList;

public class HomeIconInfoData extends BaseInfoData {

    private ArrayList<FrontPageColumnInfo> data;

    public ArrayList<FrontPageColumnInfo> getData() {
        return data;
    }
}
