/*
 * Carries a single HomeCustomPortalTabInfo, not a HomeCustomTabInfo, on top of BaseInfoData
 * through a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.HomeCustomPortalTabInfo;

public class HomeCustomTabInfoData extends BaseInfoData {


    private HomeCustomPortalTabInfo data;

    public HomeCustomPortalTabInfo getData() {
        return data;
    }

    public void setData(HomeCustomPortalTabInfo data) {
        this.data = data;
    }
}
