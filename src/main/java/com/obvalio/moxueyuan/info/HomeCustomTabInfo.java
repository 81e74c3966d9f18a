/*
 * Describes one custom tab with eight String values read through getters. Only moduletag has a
 * setter, so it is the one value a caller can replace after filling.
 */
package com.obvalio.moxueyuan.info;

public class HomeCustomTabInfo {
    private String id;
    private String name;
    private String backimg;
    private String permissions;
    private String module_id;
    private String catid;
    private String url;
    private String moduletag;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBackimg() {
        return backimg;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getModule_id() {
        return module_id;
    }

    public String getCatid() {
        return catid;
    }

    public String getUrl() {
        return url;
    }

    public String getModuletag() {
        return moduletag;
    }

    /**
     * Replaces moduletag on this shared instance. Other holders of the reference see the change,
     * because the setter does not copy the object.
     */
    public void setModuletag(String moduletag) {
        this.moduletag = moduletag;
    }
}
