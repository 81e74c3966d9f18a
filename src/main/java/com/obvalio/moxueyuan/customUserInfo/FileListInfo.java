/*
 * Serializable pair of a file's url and display name, both writable; it is the element type of
 * CustomField's fileList.
 */
package com.obvalio.moxueyuan.customUserInfo;

import java.io.Serializable;

/**
 * 自定义字段里上传的文件或图片
 */
public class FileListInfo implements Serializable {
    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
