/*
 * Describes one module placed on the portal home page: several identifiers, display text, a nested
 * PortalStyleInfo, and status values such as loaded, read and total. Every value except style is a
 * String with a plain getter and setter, so numbers, times and flags must be parsed by callers,
 * and each property is null until set. Several property names match those in HomeCustomModelInfo
 * and HomePortalSingleModuleInfo. The classes are unrelated types, though, so values have to be
 * copied across by hand.
 */
package com.obvalio.moxueyuan.info;

public class HomePortalModelInfo {

    private String linkid;//门户首页模块Id
    private String moduleId;//模块Id
    private String moduletag;//模块名
    private String modulename;//模块名称
    private String componentId;
    /**
     * Kept as text. A check such as "1".equals(getSyncMobile()) stays false, rather than failing,
     * when the value is null.
     */
    private String syncMobile;
    private String modulecontent;//模块内容
    /**
     * rowComponents and rowComponentsId are two separate Strings; setting one does not update the
     * other.
     */
    private String rowComponents;
    private String rowComponentsId;//模块类型Id
    /**
     * Held as a String, so code that marks a module as fetched has to write and compare the same
     * text values consistently.
     */
    private String loaded;  //首页模块 章节活动学习任务等网络请求标识
    private PortalStyleInfo style;   //门户首页
    private String id;
    /**
     * The time is kept as raw text; no format is enforced, so the caller's parser decides what is
     * accepted.
     */
    private String runtime; //任务/h5任务开始时间
    private String read;
    /**
     * Parsing a total of "15" gives 15; null or non-numeric text makes Integer.parseInt throw.
     */
    private String total;
    private String communityReward;    //认证用户是否显示抵扣折扣
    /**
     * As a String, sorting by this value compares text, so "10" comes before "9". Parse it to a
     * number to get numeric order.
     */
    private String sort;

    public String getLinkid() {
        return linkid;
    }

    public void setLinkid(String linkid) {
        this.linkid = linkid;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuletag() {
        return moduletag;
    }

    public void setModuletag(String moduletag) {
        this.moduletag = moduletag;
    }

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getSyncMobile() {
        return syncMobile;
    }

    public void setSyncMobile(String syncMobile) {
        this.syncMobile = syncMobile;
    }

    public String getModulecontent() {
        return modulecontent;
    }

    public void setModulecontent(String modulecontent) {
        this.modulecontent = modulecontent;
    }

    public String getRowComponents() {
        return rowComponents;
    }

    public void setRowComponents(String rowComponents) {
        this.rowComponents = rowComponents;
    }

    public String getRowComponentsId() {
        return rowComponentsId;
    }

    public void setRowComponentsId(String rowComponentsId) {
        this.rowComponentsId = rowComponentsId;
    }

    public String getLoaded() {
        return loaded;
    }

    public void setLoaded(String loaded) {
        this.loaded = loaded;
    }

    public PortalStyleInfo getStyle() {
        return style;
    }

    public void setStyle(PortalStyleInfo style) {
        this.style = style;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCommunityReward() {
        return communityReward;
    }

    public void setCommunityReward(String communityReward) {
        this.communityReward = communityReward;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
