/*
 * Value entry whose default_select and notClick can be changed on an existing object, while id and
 * value_name stay read-only. notClick is a primitive boolean that is false until set;
 * default_select is a String.
 */
package com.obvalio.moxueyuan.info;

/**
 * 规格的一个可选值
 */
public class SpecsValueInfo {
    private String default_select;
    private String id;
    private boolean notClick;
    private String value_name;

    public String getDefault_select() {
        return default_select;
    }

    public void setDefault_select(String default_select) {
        this.default_select = default_select;
    }

    public String getId() {
        return id;
    }

    public boolean isNotClick() {
        return notClick;
    }

    public void setNotClick(boolean notClick) {
        this.notClick = notClick;
    }

    public String getValue_name() {
        return value_name;
    }
}
