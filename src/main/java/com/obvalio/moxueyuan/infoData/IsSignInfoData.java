/*
 * Carries a single IsSignInfo on top of BaseInfoData through a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.IsSignInfo;

public class IsSignInfoData extends  BaseInfoData {


    private IsSignInfo data;

    public IsSignInfo getData() {
        return data;
    }

    public void setData(IsSignInfo data) {
        this.data = data;
    }
}
