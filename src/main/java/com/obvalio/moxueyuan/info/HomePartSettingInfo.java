/*
 * Wraps one HomePortalEditInfo, which stays null until setEdit runs, so readers need a null check
 * before going into it.
 */
package com.obvalio.moxueyuan.info;

public class HomePartSettingInfo {

    private HomePortalEditInfo edit;

    public HomePortalEditInfo getEdit() {
        return edit;
    }

    public void setEdit(HomePortalEditInfo edit) {
        this.edit = edit;
    }
}
