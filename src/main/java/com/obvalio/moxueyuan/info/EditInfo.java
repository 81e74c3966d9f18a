/*
 * Three-string bean with plain accessors; renderPageRowNum and renderNum are kept as text, so any
 * arithmetic must first parse them and deal with null or non-numeric values.
 */
package com.obvalio.moxueyuan.info;

public class EditInfo {
    private String styleType;
    private String renderPageRowNum;
    private String renderNum;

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

    public String getStyleType() {
        return styleType;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }
}
