/*
 * A plain data holder for one course in the offline list, with one getter and one setter per field
 * and no logic of its own.
 */
package com.syvivel.filedownloader;

/**
 * 离线缓存列表中的一门课程（由它的下载任务汇总）
 */
public class OfflineInfo {
    private String id;
    /**
     * A long, so it is 0 until setSize is called. A caller dividing sizeDownLoad by it must expect
     * that.
     */
    private long size;//所有章节的总大小
    private long sizeDownLoad;//已下载的大小
    private String title;
    private String imageUrl;
    private String eid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSizeDownLoad() {
        return sizeDownLoad;
    }

    public void setSizeDownLoad(long sizeDownLoad) {
        this.sizeDownLoad = sizeDownLoad;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }
}
