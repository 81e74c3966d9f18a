/*
 * Mutable holder for one content entry: three text values plus a nested config object and a nested
 * edit object, each read and replaced through a plain getter and setter pair with no checks or
 * links between fields.
 */
package com.obvalio.moxueyuan.info;

public class AIContentInfo {
    private String type;
    private String components_id;
    private String modid;
    /**
     * Both nested objects start as null and their setters store the given reference, so getConfig
     * and getEdit can return null and callers must check before reading into them.
     */
    private AIConfigInfo config;
    private AIEditInfo edit;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getComponents_id() {
        return components_id;
    }

    public void setComponents_id(String components_id) {
        this.components_id = components_id;
    }

    public String getModid() {
        return modid;
    }

    public void setModid(String modid) {
        this.modid = modid;
    }

    public AIConfigInfo getConfig() {
        return config;
    }

    public void setConfig(AIConfigInfo config) {
        this.config = config;
    }

    public AIEditInfo getEdit() {
        return edit;
    }

    public void setEdit(AIEditInfo edit) {
        this.edit = edit;
    }
}
