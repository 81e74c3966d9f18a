/*
 * Wraps an Agora LiveTranscoding in the SDK-free transcoding interface so it can pass through
 * PLVARTCEngine.setLiveTranscoding. getLiveTranscoding returns the same object.
 */
package com.pelrinex.rtc.a;

import com.pelrinex.rtc.transcode.IPLVARTCTranscoding;

import io.agora.rtc.live.LiveTranscoding;

/**
 * 声网的合图设置
 */
public class PLVAgoraTranscoding implements IPLVARTCTranscoding {
    private final LiveTranscoding liveTranscoding;

    public PLVAgoraTranscoding(LiveTranscoding liveTranscoding) {
        this.liveTranscoding = liveTranscoding;
    }

    public LiveTranscoding getLiveTranscoding() {
        return liveTranscoding;
    }
}
