/*
 * Holds one HomeTeachrOrgeActiveInfo on top of BaseInfoData; getData returns null until setData
 * stores a reference.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.HomeTeachrOrgeActiveInfo;

public class HomeTeachrOrgeActiveInfoData extends BaseInfoData {


    private HomeTeachrOrgeActiveInfo data;

    public HomeTeachrOrgeActiveInfo getData() {
        return data;
    }

    public void setData(HomeTeachrOrgeActiveInfo data) {
        this.data = data;
    }
}
