/*
 * Holds the room detail for an ended live session in one mutable field.
 */
package com.obvalio.moxueyuan.liveInfo;

public class LiveEndInfo {
    LiveRoomDetailInfo room;

    public LiveRoomDetailInfo getRoom() {
        return room;
    }

    public void setRoom(LiveRoomDetailInfo room) {
        this.room = room;
    }
}
