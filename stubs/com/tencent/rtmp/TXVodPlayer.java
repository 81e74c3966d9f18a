// Plain stand-in for LiteAV's VOD player (its native engine is Arm-only): plays addresses through Android's MediaPlayer and reports LiteAV's play events.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;

/**
 * Only onPlayEvent is ever called on the listener, whereas LiteAV also calls onNetStatus at
 * intervals with network and decoding figures.
 */
public class TXVodPlayer {

    private static final int EVT_PLAY_BEGIN = 2004;
    private static final int EVT_PLAY_PROGRESS = 2005;
    private static final int EVT_PLAY_END = 2006;
    private static final int EVT_PLAY_LOADING = 2007;
    private static final int EVT_VOD_PLAY_PREPARED = 2013;
    private static final int EVT_VOD_LOADING_END = 2014;
    /**
     * Every failure here, whether the address cannot be opened or MediaPlayer reports an error,
     * gets this one code, where LiteAV gives different errors different negative codes.
     */
    private static final int ERR_PLAY_FAILED = -2301;
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                Bundle param = new Bundle();
                param.putInt("EVT_PLAY_PROGRESS_MS", player.getCurrentPosition());
                param.putInt("EVT_PLAY_DURATION_MS", player.getDuration());
                param.putFloat("EVT_PLAY_PROGRESS", player.getCurrentPosition() / 1000f);
                param.putFloat("EVT_PLAY_DURATION", player.getDuration() / 1000f);
                event(EVT_PLAY_PROGRESS, param);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private Surface surface;
    private MediaPlayer player;
    private boolean prepared;
    private boolean autoPlay = true;
    private float startTime;
    private int renderMode = 1;
    private float rate = 1f;

    public TXVodPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setConfig(TXVodPlayConfig playConfig) {
        config = playConfig;
    }

    /** 0 fills the view (cropping), 1 fits the whole picture in it. */
    public void setRenderMode(int mode) {
        renderMode = mode;
        if (view != null && player != null && prepared) {
            view.setVideoSize(player.getVideoWidth(), player.getVideoHeight(), renderMode);
        }
    }

    public void setVodListener(ITXVodPlayListener vodListener) {
        listener = vodListener;
    }

    /** MediaPlayer chooses the device's decoders itself, hardware ones where there are any. */
    public boolean enableHardwareDecode(boolean enable) {
        return enable;
    }

    public void setPlayerView(TXCloudVideoView videoView) {
        view = videoView;
        TextureView texture = videoView.getVideoView();
        if (texture.isAvailable()) {
            setSurface(new Surface(texture.getSurfaceTexture()));
        }
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                setSurface(new Surface(st));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
    }

    private void setSurface(Surface newSurface) {
        if (surface != null) {
            surface.release();
        }
        surface = newSurface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    /** Where the next play starts, in seconds. */
    public void setStartTime(float seconds) {
        startTime = seconds;
    }

    /** Playback speed; a paused player stays paused. */
    public void setRate(float speed) {
        rate = speed;
        if (player != null && prepared && player.isPlaying()) {
            // Robolectric's MediaPlayer has no playback params; the speed then stays 1.
            android.media.PlaybackParams params = player.getPlaybackParams();
            if (params != null) {
                player.setPlaybackParams(params.setSpeed(speed));
            }
        }
    }

    public void setAutoPlay(boolean play) {
        autoPlay = play;
    }

    /** The key token of encrypted cloud videos; plain addresses, the only ones played here, need none. */
    public void setToken(String token) {
    }

    /** Starts playing the address; -1 when it cannot be opened. */
    public int startPlay(String url) {
        stopPlay(false);
        player = new MediaPlayer();
        prepared = false;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (view != null) {
                    view.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight(), renderMode);
                }
                if (startTime > 0) {
                    mp.seekTo((int) (startTime * 1000));
                }
                event(EVT_VOD_PLAY_PREPARED, new Bundle());
                if (autoPlay) {
                    resume();
                    setRate(rate);
                }
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    event(EVT_PLAY_LOADING, new Bundle());
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    event(EVT_VOD_LOADING_END, new Bundle());
                }
                return false;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progress);
                event(EVT_PLAY_END, new Bundle());
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail("Playback error " + what + "/" + extra);
                return true;
            }
        });
        try {
            player.setDataSource(context, Uri.parse(url), config.headers);
            player.setSurface(surface);
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            stopPlay(false);
            fail("Cannot open " + url + ": " + e.getMessage());
            return -1;
        }
        event(EVT_PLAY_LOADING, new Bundle());
        return 0;
    }

    /** A cloud file id needs the video cloud to find its address, which is not reachable here. */
    public int startPlay(TXPlayInfoParams params) {
        stopPlay(false);
        fail("No play address for file " + params.fileId);
        return 0;
    }

    /**
     * clearLastFrame is ignored, whereas in LiteAV true also clears the last picture from the
     * view.
     */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        return 0;
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void pause() {
        if (isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
            event(EVT_PLAY_BEGIN, new Bundle());
            handler.removeCallbacks(progress);
            handler.post(progress);
        }
    }

    public void seek(float seconds) {
        if (player != null && prepared) {
            player.seekTo((int) (seconds * 1000));
        }
    }

    /** In seconds; 0 before the video is prepared. */
    public float getDuration() {
        return player != null && prepared ? player.getDuration() / 1000f : 0f;
    }

    public int getWidth() {
        return player != null && prepared ? player.getVideoWidth() : 0;
    }

    public int getHeight() {
        return player != null && prepared ? player.getVideoHeight() : 0;
    }

    /** Hands the picture now showing to the listener; null when there is no picture. */
    public void snapshot(final TXLivePlayer.ITXSnapshotListener snapshotListener) {
        final TextureView texture = view == null ? null : view.getVideoView();
        handler.post(new Runnable() {
            @Override
            public void run() {
                snapshotListener.onSnapshot(texture != null && texture.isAvailable() ? texture.getBitmap() : null);
            }
        });
    }

    private void fail(String message) {
        Bundle param = new Bundle();
        param.putString("EVT_MSG", message);
        event(ERR_PLAY_FAILED, param);
    }

    private void event(final int code, final Bundle param) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayEvent(TXVodPlayer.this, code, param);
                }
            }
        });
    }
}
