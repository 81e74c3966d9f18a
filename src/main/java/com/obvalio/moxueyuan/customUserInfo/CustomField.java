/*
 * Serializable holder for one custom profile field. The descriptor parts (name, placeholder, type,
 * required and the upload Setting) have getters only. The parts that carry an answer
 * (default_value, text, options and fileList) also have setters. Java serialization of a whole
 * field, lists included, works because FileListInfo, OptionInfo and Setting are Serializable too.
 */
package com.obvalio.moxueyuan.customUserInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 用户资料的自定义字段
 */
public class CustomField implements Serializable {
    private ArrayList<FileListInfo> fileList;
    private String name;
    private String placeholder;
    private String type;
    private Setting setting;
    /**
     * Writable, unlike name, type and placeholder, so it can be replaced on an existing field.
     */
    private String default_value;
    private ArrayList<OptionInfo> options;
    private String text;
    private boolean required;

    public ArrayList<FileListInfo> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<FileListInfo> fileList) {
        this.fileList = fileList;
    }

    public String getName() {
        return name;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getType() {
        return type;
    }

    public Setting getSetting() {
        return setting;
    }

    public String getDefault_value() {
        return default_value;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public ArrayList<OptionInfo> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<OptionInfo> options) {
        this.options = options;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isRequired() {
        return required;
    }

    /** 上传类字段的限制：limit为最多个数，max为单个文件大小上限 */
    public static class Setting implements Serializable {
        private int limit;
        /**
         * Kept as a String, so any number parsing or size units are left to the caller.
         */
        private String max;

        public int getLimit() {
            return limit;
        }

        public String getMax() {
            return max;
        }
    }
}
