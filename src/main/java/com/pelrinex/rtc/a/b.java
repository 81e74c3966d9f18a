package com.pelrinex.rtc.a;

import com.pelrinex.rtc.transcode.IPLVARTCTranscoding;

import io.agora.rtc.live.LiveTranscoding;

/**
 * 声网的合图设置
 */
public class b implements IPLVARTCTranscoding {
    private final LiveTranscoding a;

    public b(LiveTranscoding liveTranscoding) {
        a = liveTranscoding;
    }

    public LiveTranscoding a() {
        return a;
    }
}
