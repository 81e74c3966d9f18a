/*
 * Holds one account binding's name and mstatus string, both read-only through getters.
 */
package com.obvalio.moxueyuan.info;

public class AccountOauthStatusInfo {
    private String name; //qq、wechat、sina
    private String mstatus;

    public String getName() {
        return name;
    }

    public String getMstatus() {
        return mstatus;
    }
}
