/*
 * Holds one tile of the week summary's middle grid as three strings. The grid adapter displays
 * typeNumber as the count and typeTitle as its label.
 */
package com.obvalio.moxueyuan.weekSummary;

/**
 * 周报中间格子的一项
 */
public class WeekCenterTempInfo {
    private String typeName;
    /**
     * The count is kept as text, so it is shown exactly as it was set.
     */
    private String typeNumber;
    private String typeTitle;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeNumber() {
        return typeNumber;
    }

    public void setTypeNumber(String typeNumber) {
        this.typeNumber = typeNumber;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }
}
