/*
 * Carries a list of WebLoginInfo entries on top of BaseInfoData; setData keeps the exact list
 * reference it is given.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.WebLoginInfo;

import java.util.ArrayList;

public class WebLoginInfoData extends BaseInfoData {

    private ArrayList<WebLoginInfo> data;

    public ArrayList<WebLoginInfo> getData() {
        return data;
    }

    public void setData(ArrayList<WebLoginInfo> data) {
        this.data = data;
    }
}
