/*
 * Holds four Strings, type, popupText, buttonIcon and buttonText, each with a plain getter and
 * setter that store and return the value as given. All start as null and none is checked.
 */
package com.obvalio.moxueyuan.info;

public class ThirdPartyPayment {
    /**
     * Free text; no set of allowed values is enforced here, so callers comparing it must use
     * equals and handle null.
     */
    private String type;
    private String popupText;
    private String buttonIcon;
    private String buttonText;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPopupText() {
        return popupText;
    }

    public void setPopupText(String popupText) {
        this.popupText = popupText;
    }

    public String getButtonIcon() {
        return buttonIcon;
    }

    public void setButtonIcon(String buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
