/*
 * Holds one flag; when unset, isAllowed returns false, the boolean default.
 */
package com.obvalio.moxueyuan.info;

public class CanApplyTeacherInfo {
    private boolean allowed;

    public boolean isAllowed() {
        return allowed;
    }
}
