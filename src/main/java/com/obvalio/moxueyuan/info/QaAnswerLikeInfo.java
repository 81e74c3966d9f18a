/*
 * Serializable, read-only entry of uid, name, avatar and medal data, held in
 * QaAnswerDetailInfo.like_list. medalImg is an ArrayList, which is itself serializable, so it is
 * written along with the object.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

public class QaAnswerLikeInfo implements Serializable {
    private String uid;
    private String name;
    private String avatar;
    private String medalCounts;
    private ArrayList<String> medalImg;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }
}
