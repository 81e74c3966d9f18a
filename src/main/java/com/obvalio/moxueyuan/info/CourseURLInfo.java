/*
 * Bean of twelve String fields and one VodInfo, all starting as null, with accessors that store
 * and return values unchanged and enforce no relation between fields.
 */
package com.obvalio.moxueyuan.info;

public class CourseURLInfo {
    private String url;
    private String audiourl;
    /**
     * url, audiourl and mediaturl are independent fields; none is derived from another, so each
     * must be set on its own and may be null while the others are filled.
     */
    private String mediaturl;
    private String mediatype;
    private String try_see;
    private String public_chapter_id;

    private String eid;
    private String server_type;
    /**
     * Flag-like values such as video_forbid_fast_forward, try_see and vod_transcode are Strings,
     * so they default to null and must be compared as text rather than tested as booleans.
     */
    private String video_forbid_fast_forward;

    private String file_id;
    /**
     * time is raw text with no unit or format enforced here.
     */
    private String time;
    private String vod_transcode;
    /**
     * The only non-String field; it stays null until setVodInfo is called, so readers must check
     * for null before dereferencing it.
     */
    private VodInfo vodInfo;

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public String getMediaturl() {
        return mediaturl;
    }

    public void setMediaturl(String mediaturl) {
        this.mediaturl = mediaturl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getServer_type() {
        return server_type;
    }

    public void setServer_type(String server_type) {
        this.server_type = server_type;
    }

    public String getVideo_forbid_fast_forward() {
        return video_forbid_fast_forward;
    }

    public void setVideo_forbid_fast_forward(String video_forbid_fast_forward) {
        this.video_forbid_fast_forward = video_forbid_fast_forward;
    }

    public String getVod_transcode() {
        return vod_transcode;
    }

    public void setVod_transcode(String vod_transcode) {
        this.vod_transcode = vod_transcode;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTry_see() {
        return try_see;
    }

    public void setTry_see(String try_see) {
        this.try_see = try_see;
    }

    public String getPublic_chapter_id() {
        return public_chapter_id;
    }

    public void setPublic_chapter_id(String public_chapter_id) {
        this.public_chapter_id = public_chapter_id;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    /**
     * Stores the passed reference, so later edits to that VodInfo object are seen through
     * getVodInfo.
     */
    public void setVodInfo(VodInfo vodInfo) {
        this.vodInfo = vodInfo;
    }
}
