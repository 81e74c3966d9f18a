/*
 * Carries a list of AccountOauthStatusInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.AccountOauthStatusInfo;

import java.util.ArrayList;

public class AccountOauthStatusInfoData extends BaseInfoData{

    /**
     * data : [{"oauth_type":"weixin","oauth_status":1}]
     */

    private ArrayList<AccountOauthStatusInfo> data;

    public ArrayList<AccountOauthStatusInfo> getData() {
        return data;
    }

    public void setData(ArrayList<AccountOauthStatusInfo> data) {
        this.data = data;
    }


}
