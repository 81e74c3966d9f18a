/*
 * Mutable, Serializable state of one course chapter while it is edited and uploaded: name and
 * type, text content or an image list, local file path and remote address, and upload flag,
 * progress, duration, file id and size. Each field is set and read on its own through plain
 * accessors; none validates its value or updates another field.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo;

import java.io.Serializable;

/**
 * 微课的一个章节
 */
public class MicroCourseUploadChapterInfo implements Serializable {
    /**
     * chapterType is an int and type a separate string; nothing here keeps the two consistent.
     */
    private int chapterType;
    private ImagesContentData contentData;
    private String name;
    /**
     * Not worked out from content or contentData; it changes only through its setter.
     */
    private boolean haveChapterContent;
    private String type;
    private String fileUrl;
    private String content;
    private String filePath;
    private String ext;
    /**
     * uploading and progress change only through their setters, and no range is enforced on
     * progress.
     */
    private boolean uploading;
    private int progress;
    private String duration;
    private String fileId;
    /**
     * Stored as a string and has a setter only.
     */
    private String size;

    public int getChapterType() {
        return chapterType;
    }

    public void setChapterType(int chapterType) {
        this.chapterType = chapterType;
    }

    public ImagesContentData getContentData() {
        return contentData;
    }

    public void setContentData(ImagesContentData contentData) {
        this.contentData = contentData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHaveChapterContent() {
        return haveChapterContent;
    }

    public void setHaveChapterContent(boolean haveChapterContent) {
        this.haveChapterContent = haveChapterContent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
