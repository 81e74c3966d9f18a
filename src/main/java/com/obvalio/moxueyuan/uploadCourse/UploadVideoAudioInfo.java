/*
 * Serializable description of one audio or video file waiting for upload: type, title, size, local
 * path and the address it ends up at, each set and read through plain accessors.
 */
package com.obvalio.moxueyuan.uploadCourse;

import android.net.Uri;
import java.io.Serializable;

/**
 * 待上传的音频或视频
 */
public class UploadVideoAudioInfo implements Serializable {
    private String type;
    private String title;
    private long fileSize;
    private String filePath;
    private String url;
    /**
     * Transient, so serialization drops it: after the object is written and read back this is null
     * and getFileUri returns null, while filePath and the other fields survive.
     */
    private transient Uri fileUri;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Uri getFileUri() {
        return fileUri;
    }
}
