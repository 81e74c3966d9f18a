/*
 * Extends the reply envelope with an isShow string and a single GoodHomeworkOutInfo as data.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.GoodHomeworkOutInfo;

public class GoodHomeworkInfoData extends BaseInfoData {
    private String isShow;
    private GoodHomeworkOutInfo data;

    public String getIsShow() {
        return isShow;
    }

    public GoodHomeworkOutInfo getData() {
        return data;
    }
}
