/*
 * Wraps a single result string that is read through its getter.
 */
package com.obvalio.moxueyuan.info;

public class AddExitBubOrgInfo {
    private String result; //yes 成功

    public String getResult() {
        return result;
    }
}
