/*
 * Declares, as abstract methods only, every operation callers need from a real-time audio and
 * video engine. It uses SDK-free types for encoding settings and transcoding, and plain Android
 * views for rendering. Callers can hold a PLVARTCEngine without depending on the SDK a subclass
 * wraps.
 */
package com.pelrinex.rtc;

import android.content.Context;
import android.view.SurfaceView;

import com.pelrinex.rtc.model.PLVARTCEncoderConfiguration;
import com.pelrinex.rtc.transcode.IPLVARTCTranscoding;

/**
 * 音视频引擎抽象类，各家SDK的实现类（如声网 a.PLVAgoraRTCEngine）继承它；返回值为SDK的状态码，0表示成功
 */
public abstract class PLVARTCEngine {

    public abstract int setVideoEncoderConfiguration(PLVARTCEncoderConfiguration configuration);

    public abstract int setClientRole(int role);

    public abstract int setChannelProfile(int profile);

    public abstract int setAudioProfile(int profile, int scenario);

    public abstract int enableVideo();

    public abstract int enableAudioVolumeIndication(int interval, int smooth);

    public abstract int setLogFile(String filePath);

    public abstract int enableDualStreamMode(boolean enable);

    public abstract int muteLocalVideoStream(boolean mute);

    public abstract int muteLocalAudioStream(boolean mute);

    public abstract int enableWebSdkInteroperability(boolean enabled);

    public abstract int joinChannel(String token, String channelName, String optionalInfo, int optionalUid);

    public abstract boolean isSpeakerphoneEnabled();

    public abstract int leaveChannel();

    public abstract int setupRemoteVideo(SurfaceView view, int uid, int renderMode);

    public abstract int switchCamera();

    public abstract int setupLocalVideo(SurfaceView view, int uid, int renderMode);

    public abstract int renewToken(String token);

    /**
     * Returns a SurfaceView, the same view type that setupLocalVideo and setupRemoteVideo take.
     */
    public abstract SurfaceView createRenderView(Context context);

    public abstract int enableLocalVideo(boolean enable);

    public abstract int enableLocalAudio(boolean enable);

    public abstract void destroy();

    /**
     * The transcoding interface declares no methods, so an implementation needs its own SDK's
     * subtype, such as PLVAgoraTranscoding, which carries a LiveTranscoding.
     */
    public abstract int setLiveTranscoding(IPLVARTCTranscoding transcoding);

    public abstract int startPreview();

    public abstract int stopPreview();

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int addPublishStreamUrl(String url, boolean transcodingEnabled);

    public abstract int removePublishStreamUrl(String url);

    public abstract int setCameraTorchOn(boolean on);

    public abstract int setLocalVideoMirrorMode(int mirrorMode);

    public abstract int setParameters(String parameters);
}
