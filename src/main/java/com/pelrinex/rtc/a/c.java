package com.pelrinex.rtc.a;

import com.pelrinex.rtc.IPLVARtcEngineEventHandler;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 把声网SDK的回调转发给 IPLVARtcEngineEventHandler
 */
public class c extends IRtcEngineEventHandler {
    private final IPLVARtcEngineEventHandler a;

    public c(IPLVARtcEngineEventHandler handler) {
        a = handler;
    }

    @Override
    public void onError(int err) {
        if (a != null) a.onError(err);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (a != null) a.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        if (a != null) a.onLeaveChannel();
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        if (a != null) a.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (a != null) a.onUserOffline(uid, reason);
    }
}
