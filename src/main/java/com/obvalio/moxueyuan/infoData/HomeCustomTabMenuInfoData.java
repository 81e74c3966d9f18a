/*
 * Holds a list of HomeCustomTabInfo on top of BaseInfoData, passed in and returned by reference
 * through setData and getData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.HomeCustomTabInfo;

import java.util.ArrayList;

public class HomeCustomTabMenuInfoData extends BaseInfoData {

    private ArrayList<HomeCustomTabInfo> data;

    public ArrayList<HomeCustomTabInfo> getData() {
        return data;
    }

    public void setData(ArrayList<HomeCustomTabInfo> data) {
        this.data = data;
    }
}
