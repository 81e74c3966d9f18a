/*
 * Six-string bean with plain accessors; nothing links its fields, so type and typeName can hold
 * values that disagree, and each is null until its setter runs.
 */
package com.obvalio.moxueyuan.info;

public class CourseOriginalItemInfo {
    private String name;
    private String asId;
    private String type;
    private String display_mode;
    /**
     * train_endtime is kept as raw text; any date parsing, and what a null or empty value means,
     * is left to whoever reads it.
     */
    private String train_endtime;
    private String typeName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAsId() {
        return asId;
    }

    public void setAsId(String asId) {
        this.asId = asId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTrain_endtime() {
        return train_endtime;
    }

    public void setTrain_endtime(String train_endtime) {
        this.train_endtime = train_endtime;
    }

    public String getDisplay_mode() {
        return display_mode;
    }

    public void setDisplay_mode(String display_mode) {
        this.display_mode = display_mode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
