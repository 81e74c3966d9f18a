/*
 * A plain mutable record of one download task as kept in the database. It holds the ids of the
 * task, user, company, course and chapter, display texts and the course JSON, the addresses to
 * fetch, the local path, byte counts and three status flags. Each field is read and written only
 * through its own getter and setter. There are no checks and no link between fields, so whoever
 * fills the record must keep them consistent.
 */
package com.syvivel.filedownloader.dbcontrol;

/**
 * 一个下载任务的记录（保存在数据库中）
 */
public class SQLDownLoadInfo {
    /**
     * Reference fields start as null and number fields as 0 until a setter runs.
     */
    private String taskID;//任务id
    private String userID;//所属用户
    private String eid;//企业id
    private String courseId;
    private String chapterId;
    private String titleName;//课程名称
    private String totleName;//章节名称
    private String imageUrl;//课程封面地址
    private String courseStr;//课程信息（CourseInfo的json）
    private String mediatype;//章节类型
    private String url;//下载地址，下载完成后末尾加上"isDownLoaded"
    private String mediaurl;//音视频地址，下载完成后末尾加上"isDownLoaded"
    private String courseImgUrl;//封面下载地址，下载完成后末尾加上"isDownLoaded"
    private String filePath;//本地文件路径
    /**
     * With the default 0, a ratio of downloadSize to fileSize has no meaning, so any progress
     * figure must check for zero first; for example, 512 of 2048 bytes is 25%.
     */
    private long fileSize;//文件总大小
    /**
     * Nothing here keeps downloadSize at or below fileSize; the setter takes any long, negative
     * ones included.
     */
    private long downloadSize;//已下载大小
    /**
     * Kept apart from fileSize: the class neither sums these sizes nor compares them with it.
     */
    private long zipfileSize;
    private long mediafileSize;
    /**
     * The three flags are independent booleans, and nothing clears one when another is set. A
     * record can therefore be downloading, waiting and finished at once unless the writer clears
     * the others.
     */
    private boolean downLoading;//正在下载
    private boolean wait;//等待下载
    private boolean downLoaded;//已下载完成

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTotleName() {
        return totleName;
    }

    public void setTotleName(String totleName) {
        this.totleName = totleName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCourseStr() {
        return courseStr;
    }

    public void setCourseStr(String courseStr) {
        this.courseStr = courseStr;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores the string as given; the isDownLoaded marker is not added here, so the caller that
     * marks completion must build the new string itself.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getMediaurl() {
        return mediaurl;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

    public String getCourseImgUrl() {
        return courseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        this.courseImgUrl = courseImgUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public long getZipfileSize() {
        return zipfileSize;
    }

    public void setZipfileSize(long zipfileSize) {
        this.zipfileSize = zipfileSize;
    }

    public long getMediafileSize() {
        return mediafileSize;
    }

    public void setMediafileSize(long mediafileSize) {
        this.mediafileSize = mediafileSize;
    }

    public boolean isDownLoading() {
        return downLoading;
    }

    public void setDownLoading(boolean downLoading) {
        this.downLoading = downLoading;
    }

    public boolean isWait() {
        return wait;
    }

    public void setWait(boolean wait) {
        this.wait = wait;
    }

    public boolean isDownLoaded() {
        return downLoaded;
    }

    public void setDownLoaded(boolean downLoaded) {
        this.downLoaded = downLoaded;
    }
}
