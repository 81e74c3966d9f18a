/*
 * Lists the engine events a listener receives: errors, joining and leaving a channel, and remote
 * users joining or going offline.
 */
package com.pelrinex.rtc;

/**
 * 音视频引擎事件回调，由引擎实现类从SDK的回调转发
 */
public interface IPLVARtcEngineEventHandler {

    void onError(int err);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onLeaveChannel();

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);
}
