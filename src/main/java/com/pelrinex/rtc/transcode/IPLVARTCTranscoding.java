package com.pelrinex.rtc.transcode;

/**
 * 旁路推流的合图（转码）设置，由引擎实现类提供各家SDK的具体类型（声网为 a.PLVAgoraTranscoding）
 */
public interface IPLVARTCTranscoding {
}
