/*
 * Read-only ranking row of eight Strings: cid, name, img, the flags istvurl and isclient, and
 * three counts. Because the counts are text, sorting them as Strings puts "10" before "9", so
 * parse them before comparing numerically.
 */
package com.obvalio.moxueyuan.info;

public class RankCourseInfo {
    private String cid;
    private String name;
    private String img;
    private String istvurl;
    private String isclient;
    private String clickcount;
    private String commentcount;
    private String collectcount;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getIstvurl() {
        return istvurl;
    }

    public String getIsclient() {
        return isclient;
    }

    public String getClickcount() {
        return clickcount;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public String getCollectcount() {
        return collectcount;
    }
}
