/*
 * Three String values of one entry, read through getters and null until filled.
 */
package com.obvalio.moxueyuan.info;

public class HotSearchInfo {
    private String id;
    private String text;
    private String keyword;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getKeyword() {
        return keyword;
    }
}
