/*
 * Four String values of one entry, read through getters. selected is text, so a caller decides
 * which value counts as chosen.
 */
package com.obvalio.moxueyuan.info;

public class LanguageInfo {
    private String status;
    private String text;
    private String language;
    private String selected;

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getLanguage() {
        return language;
    }

    public String getSelected() {
        return selected;
    }
}
