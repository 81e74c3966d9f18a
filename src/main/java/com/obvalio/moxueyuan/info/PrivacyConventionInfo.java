/*
 * Holds a title string and a content string, each with a plain getter and setter. Both start null
 * and are returned exactly as set.
 */
package com.obvalio.moxueyuan.info;


public class PrivacyConventionInfo {
    private String privacyTitle;
    private String privacyContent;

    public String getPrivacyContent() {
        return privacyContent;
    }

    public void setPrivacyContent(String privacyContent) {
        this.privacyContent = privacyContent;
    }

    public String getPrivacyTitle() {
        return privacyTitle;
    }

    public void setPrivacyTitle(String privacyTitle) {
        this.privacyTitle = privacyTitle;
    }
}
