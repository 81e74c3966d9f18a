/*
 * Holds one submission entry through setters only, with no getters, so whatever turns it into JSON
 * has to read the private fields directly.
 */
package com.obvalio.moxueyuan.work;

/**
 * 提交作业时的一项内容（转成json提交）
 */
public class WorkUploadJsonInfo {
    private String file;
    private String text;
    private String type;
    private String fileSize;
    private String fileId;

    public void setFile(String file) {
        this.file = file;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
