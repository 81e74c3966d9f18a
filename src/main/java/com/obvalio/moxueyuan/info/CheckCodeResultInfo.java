/*
 * Holds a single text flag, ispwd, read and written without any checks.
 */
package com.obvalio.moxueyuan.info;

public class CheckCodeResultInfo {
    private String ispwd;

    public String getIspwd() {
        return ispwd;
    }

    public void setIspwd(String ispwd) {
        this.ispwd = ispwd;
    }
}
