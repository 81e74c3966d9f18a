/*
 * Holds one item of a homework submission as plain state: its kind, file details, text, upload
 * state and position. Each field has one getter and one setter, and there is no other logic. It
 * implements Serializable so it can be passed or stored as a whole, with the one exception noted
 * at fileUri.
 */
package com.obvalio.moxueyuan.work;

import android.net.Uri;
import java.io.Serializable;

/**
 * 作业要提交的一项（文档、视频、音频或图文）
 */
public class WorkUploadInfo implements Serializable {
    private String type;
    private String ext;
    /**
     * Size is kept as text, not as a number, so callers format or parse it themselves.
     */
    private String fileSize;
    private String fileName;
    private String text;
    private boolean alreadyUpload;
    private String mediaUrl;
    private String imgPath;
    /**
     * A plain int, so it is 0 until setWorkOrderIndex is called.
     */
    private int workOrderIndex;
    /**
     * android.net.Uri is not Serializable, so this field is transient. After a serialize and
     * deserialize round trip it comes back null, while every other field keeps its value.
     */
    private transient Uri fileUri;
    private String fileId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isAlreadyUpload() {
        return alreadyUpload;
    }

    public void setAlreadyUpload(boolean alreadyUpload) {
        this.alreadyUpload = alreadyUpload;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getWorkOrderIndex() {
        return workOrderIndex;
    }

    public void setWorkOrderIndex(int workOrderIndex) {
        this.workOrderIndex = workOrderIndex;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
