/*
 * Read-only pair of a text String and a value String.
 */
package com.obvalio.moxueyuan.info;

public class RankFilterItemInfo {
    private String text;
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
