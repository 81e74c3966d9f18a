/*
 * Holds one String, verifyid, which is null until set and returned unchanged by its getter.
 */
package com.obvalio.moxueyuan.info;

public class CourseVerifyInfo {

    private String verifyid;

    public String getVerifyid() {
        return verifyid;
    }

    public void setVerifyid(String verifyid) {
        this.verifyid = verifyid;
    }
}
