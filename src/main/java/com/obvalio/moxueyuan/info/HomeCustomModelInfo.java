/*
 * Holds the settings of one custom module as String properties plus one nested EditInfo, each with
 * a plain getter and setter. Counts, row numbers and yes/no choices are all kept as text, so any
 * code reading them has to parse or compare them itself. Every property is null until it is set.
 */
package com.obvalio.moxueyuan.info;

public class HomeCustomModelInfo {
    private String moduleId;//模块Id
    private String modulename;//模块名称
    private String moduletag;//模块名
    private String ischange;//是否可以更换
    private String modulecontent;//模块内容
    /**
     * Stored as text. Using it as a size needs Integer.parseInt, which throws
     * NumberFormatException on null or on non-numeric text.
     */
    private String count;//条数
    private String read;//是否已阅
    private String style;//列表显示样式
    /**
     * The accessors keep the spelling dispalyStyle, so callers must use getDispalyStyle and
     * setDispalyStyle exactly as written.
     */
    private String dispalyStyle;//是否左右对齐显示
    private String iconNum;//图标的行数
    /**
     * Independent of iconNum: each has its own setter, and neither is derived from the other here.
     */
    private String rowNum;//图标的行数
    private String display_type;//轮播样式显示
    private String multi_page;//轮播多页展示样式
    /**
     * The nested EditInfo is stored by reference and stays null until setEdit runs.
     */
    private EditInfo edit;
    /**
     * Kept separate from moduleId; the class stores both and ties neither to the other.
     */
    private String componentId;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public String getModuletag() {
        return moduletag;
    }

    public void setModuletag(String moduletag) {
        this.moduletag = moduletag;
    }

    public String getIschange() {
        return ischange;
    }

    public void setIschange(String ischange) {
        this.ischange = ischange;
    }

    public String getModulecontent() {
        return modulecontent;
    }

    public void setModulecontent(String modulecontent) {
        this.modulecontent = modulecontent;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getDispalyStyle() {
        return dispalyStyle;
    }

    public void setDispalyStyle(String dispalyStyle) {
        this.dispalyStyle = dispalyStyle;
    }

    public String getIconNum() {
        return iconNum;
    }

    public void setIconNum(String iconNum) {
        this.iconNum = iconNum;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public String getMulti_page() {
        return multi_page;
    }

    public void setMulti_page(String multi_page) {
        this.multi_page = multi_page;
    }

    public EditInfo getEdit() {
        return edit;
    }

    public void setEdit(EditInfo edit) {
        this.edit = edit;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }
}
