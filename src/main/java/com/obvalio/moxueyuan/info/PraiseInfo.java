/*
 * Holds five String values and a list of medal image strings for one praise entry. The values are
 * read through getters, and getMedalImg returns the stored list directly.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class PraiseInfo {
    private String uid;
    private String name;
    private String avatar;
    private String medalCounts;
    private ArrayList<String> medalImg;
    private String datetime;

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

    public String getDatetime() {
        return datetime;
    }
}
