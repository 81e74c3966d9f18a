/*
 * One image of an image chapter: local file path, remote address and type string; only filePath
 * has a getter, while fileUrl and type have setters only.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo;

import java.io.Serializable;

/**
 * 微课图片章节里的一张图片
 */
public class MicroImagesInfo implements Serializable {
    private String filePath;
    private String fileUrl;
    private String type;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
