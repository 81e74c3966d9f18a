/*
 * Read-only row of eight String fields covering ids, names, avatar, time and two content texts.
 * Nothing in the class assigns them, so each getter returns null until the field is filled from
 * outside.
 */
package com.obvalio.moxueyuan.info;

public class PrivateLetterListInfo {
    private String uid;
    private String cid;
    private String username;
    private String avatar;
    private String datetime;
    private String atContent;
    private String content;
    private String toUsername;

    public String getUid() {
        return uid;
    }

    public String getCid() {
        return cid;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getAtContent() {
        return atContent;
    }

    public String getContent() {
        return content;
    }

    public String getToUsername() {
        return toUsername;
    }
}
