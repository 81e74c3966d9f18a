/*
 * Holds one read-only String, which getH5 returns and which is null until filled.
 */
package com.obvalio.moxueyuan.info;

public class ReportRedirect {
    private String h5;

    public String getH5() {
        return h5;
    }
}
