/*
 * Two String values, whether and message, read by getters and null when unfilled.
 */
package com.obvalio.moxueyuan.info;

public class MakeUpInfo {
    private String whether;
    private String message;

    public String getWhether() {
        return whether;
    }

    public String getMessage() {
        return message;
    }
}
