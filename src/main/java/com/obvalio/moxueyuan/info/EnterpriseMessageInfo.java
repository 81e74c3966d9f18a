/*
 * Summarizes one message: its id, title, content, cover image, avatar, publisher and source, and
 * two time strings, datetime and release_time.
 */
package com.obvalio.moxueyuan.info;

public class EnterpriseMessageInfo {
    private String id;
    private String title;
    private String content;
    private String cover_img;
    private String avatar;
    private String publisher;
    private String source;
    private String datetime;
    /**
     * release_time is stored next to datetime, and this class applies no rule to choose between
     * them or compare them.
     */
    private String release_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getSource() {
        return source;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getRelease_time() {
        return release_time;
    }
}
