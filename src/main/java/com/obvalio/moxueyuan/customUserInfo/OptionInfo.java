/*
 * Serializable choice item with getters and setters for checked, value, id, tipStr and name, while
 * title is read-only. The checked flag is plain state on each object, so a list's selection lives
 * in its OptionInfo entries.
 */
package com.obvalio.moxueyuan.customUserInfo;

import java.io.Serializable;

/**
 * 选择项
 */
public class OptionInfo implements Serializable {
    /**
     * Stays false until setChecked is called.
     */
    private boolean checked;
    private String value;
    private String id;
    private String tipStr;
    private String title;
    private String name;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTipStr() {
        return tipStr;
    }

    public void setTipStr(String tipStr) {
        this.tipStr = tipStr;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
