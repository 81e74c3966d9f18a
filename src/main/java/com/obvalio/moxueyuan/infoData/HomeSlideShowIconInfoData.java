/*
 * Carries a single HomeSlideShowIconInfo on top of BaseInfoData, stored and returned unchanged by
 * its getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.HomeSlideShowIconInfo;

public class HomeSlideShowIconInfoData extends BaseInfoData {


    private HomeSlideShowIconInfo data;

    public HomeSlideShowIconInfo getData() {
        return data;
    }

    public void setData(HomeSlideShowIconInfo data) {
        this.data = data;
    }
}
