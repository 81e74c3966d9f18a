/*
 * Bundles the room detail, config, user, document images and initial message list into one mutable
 * holder, which LiveLoginInfoData wraps.
 */
package com.obvalio.moxueyuan.liveInfo;

import java.util.ArrayList;

public class LiveLoginInfo {
    private LiveRoomDetailInfo room;
    private LiveConfig config;
    private LiveUser users;
    private LiveDocImages docImages;
    /**
     * The getter returns this same list object, not a copy, so changes made by one caller are seen
     * by every other holder of this instance.
     */
    private ArrayList<LiveMessageInit> messages;

    public LiveRoomDetailInfo getRoom() {
        return room;
    }

    public void setRoom(LiveRoomDetailInfo room) {
        this.room = room;
    }

    public LiveConfig getConfig() {
        return config;
    }

    public void setConfig(LiveConfig config) {
        this.config = config;
    }

    public LiveUser getUsers() {
        return users;
    }

    public void setUsers(LiveUser users) {
        this.users = users;
    }

    public LiveDocImages getDocImages() {
        return docImages;
    }

    public void setDocImages(LiveDocImages docImages) {
        this.docImages = docImages;
    }

    public ArrayList<LiveMessageInit> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<LiveMessageInit> messages) {
        this.messages = messages;
    }
}
