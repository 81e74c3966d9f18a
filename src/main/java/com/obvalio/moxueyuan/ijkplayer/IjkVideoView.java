/*
 * Wraps one IjkMediaPlayer in a full-size SurfaceView child and tracks two flags: whether a player
 * is prepared and whether playback was asked for. setVideoPath releases any old player, builds a
 * new one and prepares it asynchronously. start and pause act on the player only once it is
 * prepared; until then start just records the request, and the prepared callback carries it out.
 * The SurfaceHolder callbacks keep the current surface in a field and attach it to or detach it
 * from the player, so a path can be set before or after the surface exists.
 */
package com.obvalio.moxueyuan.ijkplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 直播播放控件：一个IjkMediaPlayer画在SurfaceView上；setVideoPath后异步准备，准备好后通知OnPreparedListener
 */
public class IjkVideoView extends FrameLayout implements SurfaceHolder.Callback {
    private IjkMediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    /**
     * Set to true only in the prepared callback, and cleared on error and on every release, so the
     * controls ignore a player that is still preparing.
     */
    private boolean isPrepared;
    /**
     * The playback target survives release(false), so a start() issued before setVideoPath still
     * plays the new source once it is prepared.
     */
    private boolean isPlayWhenPrepared;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnErrorListener onErrorListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    /**
     * 释放当前播放器，用新地址重新准备
     */
    public void setVideoPath(String path) {
        release(false);
        final IjkMediaPlayer player = new IjkMediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                isPrepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
                // The listener may have started playback itself.
                if (isPlayWhenPrepared && player == mediaPlayer && !player.isPlaying()) {
                    player.start();
                }
            }
        });
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                isPrepared = false;
                // Without an outer listener this returns false, which reports the error to the
                // player as unhandled.
                return onErrorListener != null && onErrorListener.onError(mp, what, extra);
            }
        });
        try {
            player.setDataSource(path);
            // If no surface exists yet, surfaceCreated attaches it later.
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            if (onErrorListener != null) {
                onErrorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /**
     * 未准备好时记下，准备好后开始播放
     */
    public void start() {
        isPlayWhenPrepared = true;
        if (mediaPlayer != null && isPrepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        isPlayWhenPrepared = false;
        // The isPlaying check keeps pause from being sent to a player that is not playing.
        if (mediaPlayer != null && isPrepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && isPrepared && mediaPlayer.isPlaying();
    }

    public void stopPlayback() {
        release(true);
    }

    /**
     * 释放播放器；clearTargetState为true时同时取消“准备好后播放”
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // Dropping the reference after the native release turns later calls into no-ops
            // through their null checks.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPrepared = false;
        if (clearTargetState) {
            isPlayWhenPrepared = false;
        }
    }

    /**
     * 本控件不在后台保留播放器，离开页面时直接释放
     */
    public void stopBackgroundPlay() {
        release(true);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // The display is detached because the surface is going away; surfaceCreated re-attaches
        // it.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
