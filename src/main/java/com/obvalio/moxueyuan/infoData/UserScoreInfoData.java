/*
 * Wraps one UserScoreInfo as data on top of BaseInfoData, with a plain getter and setter and no
 * checks.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.UserScoreInfo;

public class UserScoreInfoData extends BaseInfoData {

    private UserScoreInfo data;

    public UserScoreInfo getData() {
        return data;
    }

    public void setData(UserScoreInfo data) {
        this.data = data;
    }
}
