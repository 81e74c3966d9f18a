/*
 * Carries a status string and an error message string, both getter-only.
 */
package com.obvalio.moxueyuan.info;

public class ChangePwdOrTelResultInfo {
    private String status;
    private String err_msg;

    public String getStatus() {
        return status;
    }

    public String getErr_msg() {
        return err_msg;
    }
}
