/*
 * Holds the edit settings of one portal block as String properties with plain accessors and no
 * logic. HomePartSettingInfo holds it as its edit value. Every value, including counts and on/off
 * choices, is kept as text that callers must parse or compare themselves.
 */
package com.obvalio.moxueyuan.info;

/**
 * 门户首页每一大块功能区块，一些包含子项的模块详情,这个模块仅仅是设置里面的模块
 */

public class HomePortalEditInfo {

    private String status;
    private String isSynchro;
    private String styleType;
    private String renderNum;   //首页指定单个模块才有
    /**
     * Stays null for blocks that never set it, so readers need a fallback before parsing it as a
     * number.
     */
    private String renderPageRowNum;    //首页指定单个模块才有的
    private String lineFeed;    //图片轮播设置几行

    /**
     * Despite the name, this is a single String, not a list. Any structure inside it has to be
     * parsed by the caller.
     */
    private String children;
    /**
     * Stored as text, so an ordering choice must be read by comparing strings rather than as a
     * boolean.
     */
    private String descending;
    private String quantity;    //站内公开课,课程（系列推荐）最新推荐
    private String rad;     //知识库设置中用到
    /**
     * Kept as text like the other switches; a null here only means it was never set.
     */
    private String isPage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsSynchro() {
        return isSynchro;
    }

    public void setIsSynchro(String isSynchro) {
        this.isSynchro = isSynchro;
    }

    public String getStyleType() {
        return styleType;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public String getRenderNum() {
        return renderNum;
    }

    public void setRenderNum(String renderNum) {
        this.renderNum = renderNum;
    }

    public String getRenderPageRowNum() {
        return renderPageRowNum;
    }

    public void setRenderPageRowNum(String renderPageRowNum) {
        this.renderPageRowNum = renderPageRowNum;
    }

    public String getLineFeed() {
        return lineFeed;
    }

    public void setLineFeed(String lineFeed) {
        this.lineFeed = lineFeed;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRad() {
        return rad;
    }

    public void setRad(String rad) {
        this.rad = rad;
    }

    public String getDescending() {
        return descending;
    }

    public void setDescending(String descending) {
        this.descending = descending;
    }

    public String getIsPage() {
        return isPage;
    }

    public void setIsPage(String isPage) {
        this.isPage = isPage;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }
}
