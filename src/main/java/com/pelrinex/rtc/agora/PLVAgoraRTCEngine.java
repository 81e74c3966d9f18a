/*
 * Adapts the PLVARTCEngine abstraction onto one io.agora RtcEngine, created in the constructor
 * with a PLVAgoraRTCEngineEventHandler that wraps the caller's handler so SDK callbacks reach it.
 * Most overrides pass their arguments straight to that engine and return its int result unchanged.
 * setVideoEncoderConfiguration copies a PLVARTCEncoderConfiguration field by field into the SDK's
 * VideoEncoderConfiguration, and setLiveTranscoding unwraps a PLVAgoraTranscoding before
 * forwarding. The engine field is the only state, and the methods that use it rely on construction
 * having succeeded; createRenderView and destroy call static RtcEngine methods instead.
 */
package com.pelrinex.rtc.a;

import android.content.Context;
import android.view.SurfaceView;

import com.pelrinex.rtc.IPLVARtcEngineEventHandler;
import com.pelrinex.rtc.PLVARTCEngine;
import com.pelrinex.rtc.model.PLVARTCEncoderConfiguration;
import com.pelrinex.rtc.transcode.IPLVARTCTranscoding;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * 声网音视频引擎实现类
 */
public class PLVAgoraRTCEngine extends PLVARTCEngine {
    /**
     * Assigned only in the constructor; destroy does not clear it, so the reference stays set for
     * the object's lifetime.
     */
    private RtcEngine engine;

    public PLVAgoraRTCEngine(Context context,
                             String appId,
                             IPLVARtcEngineEventHandler handler) {
        try {
            // The wrapper handler is built here, so the caller's handler sees SDK events only
            // through it.
            engine = RtcEngine.create(context, appId, new PLVAgoraRTCEngineEventHandler(handler));
        } catch (Throwable t) {
            // rethrow the checked exception from RtcEngine.create without declaring it
            throw sneakyThrow(t);
        }
    }

    @Override
    public int setVideoEncoderConfiguration(PLVARTCEncoderConfiguration plvaRTCEncoderConfiguration) {
        //设置视频属性
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
        // Width and height are copied into a new VideoDimensions; a null dimensions object throws
        // NullPointerException here before anything reaches the engine.
        configuration.dimensions = new VideoEncoderConfiguration.VideoDimensions(plvaRTCEncoderConfiguration.dimensions.width, plvaRTCEncoderConfiguration.dimensions.height);
        configuration.frameRate = plvaRTCEncoderConfiguration.frameRate;
        configuration.minFrameRate = plvaRTCEncoderConfiguration.minFrameRate;
        configuration.bitrate = plvaRTCEncoderConfiguration.bitrate;
        configuration.minBitrate = plvaRTCEncoderConfiguration.minBitrate;
        // A null orientationMode makes this enum switch throw NullPointerException; a value with
        // no matching case leaves the field as the VideoEncoderConfiguration constructor set it.
        switch (plvaRTCEncoderConfiguration.orientationMode) {
            case ORIENTATION_MODE_ADAPTIVE:
                configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
                break;
            case ORIENTATION_MODE_FIXED_PORTRAIT:
                configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
                break;
            case ORIENTATION_MODE_FIXED_LANDSCAPE:
                configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
                break;
        }
        // Same rule as the orientation switch: null throws, and an unmatched value keeps the
        // constructor's default preference.
        switch (plvaRTCEncoderConfiguration.degradationPrefer) {
            case MAINTAIN_QUALITY:
                configuration.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_QUALITY;
                break;
            case MAINTAIN_BALANCED:
                configuration.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_BALANCED;
                break;
            case MAINTAIN_FRAMERATE:
                configuration.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_FRAMERATE;
                break;
        }
        // Copied as a raw int with no mapping, so the caller's value must already use the SDK's
        // mirror-mode numbering.
        configuration.mirrorMode = plvaRTCEncoderConfiguration.mirrorMode;
        // The SDK's status code is returned as is.
        return engine.setVideoEncoderConfiguration(configuration);
    }

    @Override
    public int setClientRole(int role) {
        return engine.setClientRole(role);
    }

    @Override
    public int setChannelProfile(int profile) {
        return engine.setChannelProfile(profile);
    }

    @Override
    public int setAudioProfile(int profile, int scenario) {
        return engine.setAudioProfile(profile, scenario);
    }

    @Override
    public int enableVideo() {
        return engine.enableVideo();
    }

    @Override
    public int enableAudioVolumeIndication(int interval, int smooth) {
        // The third SDK argument is fixed to false, so callers of this interface cannot turn that
        // option on.
        return engine.enableAudioVolumeIndication(interval, smooth, false);
    }

    @Override
    public int setLogFile(String filePath) {
        return engine.setLogFile(filePath);
    }

    @Override
    public int enableDualStreamMode(boolean enable) {
        return engine.enableDualStreamMode(enable);
    }

    @Override
    public int muteLocalVideoStream(boolean mute) {
        return engine.muteLocalVideoStream(mute);
    }

    @Override
    public int muteLocalAudioStream(boolean mute) {
        return engine.muteLocalAudioStream(mute);
    }

    @Override
    public int enableWebSdkInteroperability(boolean enabled) {
        return engine.enableWebSdkInteroperability(enabled);
    }

    @Override
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        return engine.joinChannel(token, channelName, optionalInfo, optionalUid);
    }

    @Override
    public boolean isSpeakerphoneEnabled() {
        return engine.isSpeakerphoneEnabled();
    }

    @Override
    public int leaveChannel() {
        return engine.leaveChannel();
    }

    @Override
    public int setupRemoteVideo(SurfaceView view, int uid, int renderMode) {
        // A new VideoCanvas is built on each call, binding the given view, uid and render mode
        // together for the SDK.
        return engine.setupRemoteVideo(new VideoCanvas(view, uid, renderMode));
    }

    @Override
    public int switchCamera() {
        return engine.switchCamera();
    }

    @Override
    public int setupLocalVideo(SurfaceView view, int uid, int renderMode) {
        return engine.setupLocalVideo(new VideoCanvas(view, uid, renderMode));
    }

    @Override
    public int renewToken(String token) {
        return engine.renewToken(token);
    }

    @Override
    public SurfaceView createRenderView(Context context) {
        // Static factory, so it works without touching the engine field.
        return RtcEngine.CreateRendererView(context);
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        return engine.enableLocalVideo(enable);
    }

    @Override
    public int enableLocalAudio(boolean enable) {
        return engine.enableLocalAudio(enable);
    }

    @Override
    public void destroy() {
        // Static SDK call rather than a method on the engine field.
        RtcEngine.destroy();
    }

    @Override
    public int setLiveTranscoding(IPLVARTCTranscoding transcoding) {
        // Only transcoding objects of type PLVAgoraTranscoding carry a LiveTranscoding the SDK accepts. Any other
        // implementation, or null, is not passed on.
        if (transcoding instanceof PLVAgoraTranscoding){
            LiveTranscoding t = ((PLVAgoraTranscoding) transcoding).getLiveTranscoding();
            return engine.setLiveTranscoding(t);
        }
        // Returned without calling the SDK, e.g. for null or for another IPLVARTCTranscoding
        // implementation.
        return -2;
    }

    @Override
    public int startPreview() {
        return engine.startPreview();
    }

    @Override
    public int stopPreview() {
        return engine.stopPreview();
    }

    @Override
    public int adjustRecordingSignalVolume(int volume) {
        return engine.adjustRecordingSignalVolume(volume);
    }

    @Override
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        return engine.addPublishStreamUrl(url, transcodingEnabled);
    }

    @Override
    public int removePublishStreamUrl(String url) {
        return engine.removePublishStreamUrl(url);
    }

    @Override
    public int setCameraTorchOn(boolean on) {
        return engine.setCameraTorchOn(on);
    }

    @Override
    public int setLocalVideoMirrorMode(int mirrorMode) {
        return engine.setLocalVideoMirrorMode(mirrorMode);
    }

    @Override
    public int setParameters(String parameters) {
        return engine.setParameters(parameters);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is rethrown unchanged
        // while the compiler treats it as unchecked; the RuntimeException return type lets callers
        // write throw sneakyThrow(t) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
