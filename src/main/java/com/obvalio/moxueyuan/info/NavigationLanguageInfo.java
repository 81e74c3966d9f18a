/*
 * Carries four strings about language settings, each with a plain getter and setter. All four
 * start null, and nothing here checks them or relates them to each other.
 */
package com.obvalio.moxueyuan.info;

public class NavigationLanguageInfo {

    private String language;
    /**
     * switchSelected is a String, not a boolean, so any on or off meaning is left to the code that
     * reads it.
     */
    private String switchSelected;

	private String message;

    private String systemDefaultLanguage;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSwitchSelected() {
        return switchSelected;
    }

    public void setSwitchSelected(String switchSelected) {
        this.switchSelected = switchSelected;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSystemDefaultLanguage() {
        return systemDefaultLanguage;
    }

    public void setSystemDefaultLanguage(String systemDefaultLanguage) {
        this.systemDefaultLanguage = systemDefaultLanguage;
    }
}
