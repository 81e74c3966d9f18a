/*
 * Adapts Agora's IRtcEngineEventHandler to IPLVARtcEngineEventHandler, forwarding five callbacks
 * with their arguments unchanged. When the wrapped handler is null, every callback does nothing.
 */
package com.pelrinex.rtc.a;

import com.pelrinex.rtc.IPLVARtcEngineEventHandler;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 把声网SDK的回调转发给 IPLVARtcEngineEventHandler
 */
public class PLVAgoraRTCEngineEventHandler extends IRtcEngineEventHandler {
    private final IPLVARtcEngineEventHandler handler;

    public PLVAgoraRTCEngineEventHandler(IPLVARtcEngineEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onError(int err) {
        if (handler != null) handler.onError(err);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (handler != null) handler.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        // The RtcStats argument is dropped, because the SDK-free onLeaveChannel has no parameters.
        if (handler != null) handler.onLeaveChannel();
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        if (handler != null) handler.onUserJoined(uid, elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (handler != null) handler.onUserOffline(uid, reason);
    }
}
