/*
 * Video player view built on JzvdStd that shows or hides a duration TextView as the playback state
 * changes. Each state override runs the JzvdStd handling first. It then fetches the TextView
 * lazily from the view's tag under R.id.list_item_view. The TextView is made visible in the
 * normal, preparing, prepared, completion and error states, and gone while playing or paused.
 * Entering the playing state also notifies the optional listener.
 */
package com.obvalio.moxueyuan.community;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.obvalio.moxueyuan.R;

/**
 * 视频播放界面
 */
public class JzvdStdCustomView extends JzvdStd {

    /** 状态播放回调接口 */
    private JzvdStdCustomViewStateChangeInterface onStateChangeListener;

    /**
     * The listener may be null, and then the playing state is not reported.
     */
    public void setOnStateChangeListener(JzvdStdCustomViewStateChangeInterface onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /** 视频总时长 */
    private TextView vTimeTxt;

    public JzvdStdCustomView(Context context) {
        // Passes null attributes so that construction from code goes through the same two-argument
        // path.
        this(context, null);
    }

    public JzvdStdCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The lookup must come before the null check, because the TextView is found only after a
        // TextView tag has been set on this view.
        getVTimeTxtMethod();
        if (vTimeTxt != null) {
            vTimeTxt.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        getVTimeTxtMethod();
        if (vTimeTxt != null) {
            vTimeTxt.setVisibility(GONE);
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        getVTimeTxtMethod();
        if (vTimeTxt != null) {
            vTimeTxt.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        getVTimeTxtMethod();
        if (vTimeTxt != null) {
            vTimeTxt.setVisibility(GONE);
        }
        // Only the playing state is reported to the listener; the other states change just the
        // TextView.
        if (onStateChangeListener != null) {
            onStateChangeListener.onPlayState();
        }
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        getVTimeTxtMethod();
        if (vTimeTxt != null) {
            vTimeTxt.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        getVTimeTxtMethod();
        if (vTimeTxt != null) {
            vTimeTxt.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        getVTimeTxtMethod();
        if (vTimeTxt != null) {
            vTimeTxt.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onStateNormal() {
        // State can be reset off the main thread. In that case the work is posted, so
        // super.onStateNormal and the visibility change both run later on the UI thread rather
        // than at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(new Runnable() {
                @Override
                public void run() {
                    JzvdStdCustomView.super.onStateNormal();
                    getVTimeTxtMethod();
                    if (vTimeTxt != null) {
                        vTimeTxt.setVisibility(VISIBLE);
                    }
                }
            });
        } else {
            super.onStateNormal();
            getVTimeTxtMethod();
            if (vTimeTxt != null) {
                vTimeTxt.setVisibility(VISIBLE);
            }
        }
    }

    private void getVTimeTxtMethod() {
        // Once a TextView is cached, the tag is not read again, so changing the tag afterwards has
        // no effect. A missing tag or a tag that is not a TextView leaves the field null, and
        // callers then skip the visibility change.
        if (vTimeTxt == null && getTag(R.id.list_item_view) instanceof TextView) {
            vTimeTxt = (TextView) getTag(R.id.list_item_view);
        }
    }

}
