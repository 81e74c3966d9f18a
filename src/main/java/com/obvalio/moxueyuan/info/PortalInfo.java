/*
 * Holds five String values of one entry. Only currentUsePortal_id can be reassigned afterwards,
 * through its setter.
 */
package com.obvalio.moxueyuan.info;

public class PortalInfo {
    private String id;
    private String name;
    private String currentUsePortal_id;
    private String setting;
    private String is_default;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCurrentUsePortal_id() {
        return currentUsePortal_id;
    }

    /**
     * Replaces the stored value on this instance only. Copies held elsewhere are unaffected.
     */
    public void setCurrentUsePortal_id(String currentUsePortal_id) {
        this.currentUsePortal_id = currentUsePortal_id;
    }

    public String getSetting() {
        return setting;
    }

    public String getIs_default() {
        return is_default;
    }
}
