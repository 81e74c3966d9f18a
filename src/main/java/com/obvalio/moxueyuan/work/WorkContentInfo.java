/*
 * Holds one item of a submitted assignment's content. It has getters only and no code here sets
 * the fields, so until they are filled the strings read null and size reads 0.
 */
package com.obvalio.moxueyuan.work;

/**
 * 已提交作业内容的一项
 */
public class WorkContentInfo {
    private String type;
    private String filePath;
    private long size;
    private String text;
    private String file;
    private String field_id;

    public String getType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getSize() {
        return size;
    }

    public String getText() {
        return text;
    }

    public String getFile() {
        return file;
    }

    public String getField_id() {
        return field_id;
    }
}
