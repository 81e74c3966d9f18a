/*
 * A single message shape covers every kind. Each message fills only the fields its type uses, and
 * the rest keep their defaults: null for objects and strings, zero for the numeric fields. A
 * caller therefore reads only the fields that fit the type it is handling, and checks the object
 * fields for null. Every field is read-only here.
 */
package com.obvalio.moxueyuan.liveInfo;

import java.util.ArrayList;

/**
 * 直播MQTT消息，type区分消息种类
 */
public class LiveMqttInfo {
    private String content;
    private String type;
    private PlayStreamInfo playStreamUrl;
    private ArrayList<Anchor> userList;
    private int userCount;
    /**
     * likeCount arrives as a string, unlike the int userCount, so numeric use needs parsing.
     */
    private String likeCount;
    private int page;
    private LiveDocImages docImages;
    private String status;
    private long endTime;
    private String weight;
    private String textColor;
    private String userName;
    private long time;
    private int x;
    private String avatar;

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public PlayStreamInfo getPlayStreamUrl() {
        return playStreamUrl;
    }

    public ArrayList<Anchor> getUserList() {
        return userList;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public int getPage() {
        return page;
    }

    public LiveDocImages getDocImages() {
        return docImages;
    }

    public String getStatus() {
        return status;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getWeight() {
        return weight;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getUserName() {
        return userName;
    }

    public long getTime() {
        return time;
    }

    public int getX() {
        return x;
    }

    public String getAvatar() {
        return avatar;
    }
}
