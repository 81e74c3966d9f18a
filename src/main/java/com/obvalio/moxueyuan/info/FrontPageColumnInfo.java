/*
 * Describes one column with ten String values, all read-only through getters. Nothing in the class
 * sets a field, so each field is either filled from outside or null. The getters return the fields
 * unchanged, so no defaults are applied.
 */
package com.obvalio.moxueyuan.info;

public class FrontPageColumnInfo {
    private String id;
    private String name;
    private String color;
    private String backimg;
    private String text;
    private String moduletag;
    private String url;
    private String module_asid;
    private String isopen;
    private String course_type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getBackimg() {
        return backimg;
    }

    public String getText() {
        return text;
    }

    public String getModuletag() {
        return moduletag;
    }

    public String getUrl() {
        return url;
    }

    public String getModule_asid() {
        return module_asid;
    }

    /**
     * isopen is stored as raw text, so an on or off check must compare the string and treat null
     * as its own case.
     */
    public String getIsopen() {
        return isopen;
    }

    public String getCourse_type() {
        return course_type;
    }
}
