/*
 * Holds one home-banner entry as plain String fields with getters and setters, even for values
 * like sort that look numeric. HomeBannerGridViewAdapter reads banner_img for the tile image,
 * moduletag to choose where a tap leads, and module_asid, module_name, url and course_type as
 * details passed to that destination.
 */
package com.obvalio.moxueyuan.homeBanner;

public class HomeBannerInfo {
    private String id;
    private String banner_img;
    private String sort;
    private String module_id;
    /**
     * Meaning depends on moduletag: a course category for "course", the category to fetch for
     * "coursecategory", a course id for "coursedetails", a train category for training tags, and a
     * catid for "offline".
     */
    private String module_asid;
    /**
     * Web address for the "url", "konwledge" and "newmopk" tags; ignored by the others.
     */
    private String url;
    /**
     * Sent as the course resource type for "classresource", replaced by "0" when empty.
     */
    private String course_type;
    private String disabled;
    private String outsiders_enable;
    /**
     * Used as the screen title by several tags, and as the fallback title for the category task.
     */
    private String module_name;
    /**
     * Compared by exact, case-sensitive equality in the grid adapter; an unknown or null value
     * opens nothing.
     */
    private String moduletag;
    private String category_name;
    private String isopen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getModule_asid() {
        return module_asid;
    }

    public void setModule_asid(String module_asid) {
        this.module_asid = module_asid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getOutsiders_enable() {
        return outsiders_enable;
    }

    public void setOutsiders_enable(String outsiders_enable) {
        this.outsiders_enable = outsiders_enable;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getModuletag() {
        return moduletag;
    }

    public void setModuletag(String moduletag) {
        this.moduletag = moduletag;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getIsopen() {
        return isopen;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen;
    }
}
