/*
 * Keeps the online count as a string rather than a number, with only a getter.
 */
package com.obvalio.moxueyuan.planObject;

/**
 * 培训的在线人数
 */
public class UserCountInfo {
    private String count;

    public String getCount() {
        return count;
    }
}
