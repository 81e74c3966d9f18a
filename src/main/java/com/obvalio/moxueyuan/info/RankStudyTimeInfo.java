/*
 * Read-only row of uid, name, avatar, rank and studytime, all Strings. Unlike RankMineInfo, it
 * carries a uid and no score fields.
 */
package com.obvalio.moxueyuan.info;

public class RankStudyTimeInfo {
    private String uid;
    private String name;
    private String avatar;
    private String rank;
    private String studytime;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRank() {
        return rank;
    }

    public String getStudytime() {
        return studytime;
    }
}
