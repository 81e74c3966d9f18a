/*
 * Bundles a list of HomeCustomTabInfo navigation entries with a NavigationLanguageInfo and a
 * UserPortalInfo. The getters return the stored references unchanged.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class HomeCustomPortalTabInfo {

    /**
     * Returned as the same ArrayList instance that was set, so adding to it changes this object's
     * contents. It is null if never set.
     */
    private ArrayList<HomeCustomTabInfo> navigation;//小模块
    private NavigationLanguageInfo languages;//多语言
    private UserPortalInfo userPortal;

    public ArrayList<HomeCustomTabInfo> getNavigation() {
        return navigation;
    }

    public void setNavigation(ArrayList<HomeCustomTabInfo> navigation) {
        this.navigation = navigation;
    }

    public NavigationLanguageInfo getLanguages() {
        return languages;
    }

    public void setLanguages(NavigationLanguageInfo languages) {
        this.languages = languages;
    }

    public UserPortalInfo getUserPortal() {
        return userPortal;
    }

    public void setUserPortal(UserPortalInfo userPortal) {
        this.userPortal = userPortal;
    }
}
