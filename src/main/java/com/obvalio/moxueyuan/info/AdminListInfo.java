/*
 * Holds an administrator name and a phone number as plain strings.
 */
package com.obvalio.moxueyuan.info;

public class AdminListInfo {
    private String admin_name;
    private String tel;

    public String getAdmin_name() {
        return admin_name;
    }

    public String getTel() {
        return tel;
    }
}
