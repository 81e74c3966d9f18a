package com.obvalio.moxueyuan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Pull-to-refresh container. When its content is scrolled to the top, a downward drag moves the
 * content down (at half the finger's speed), showing what lies behind it. Released past the
 * threshold, the content stays there and a refresh starts; otherwise it slides back. finishRefresh
 * slides it back when the data has arrived.
 */
public class NLPullRefreshView extends LinearLayout {

    public interface RefreshListener {
        void onRefresh(NLPullRefreshView pullrefreshview);
    }

    /**
     * The drag has just passed the threshold: releasing now refreshes.
     */
    public interface RefreshDownListerner {
        void onRefreshDown();
    }

    public interface RefreshFinishListerner {
        void onRefreshFinish();
    }

    /**
     * The content slides back up without a refresh.
     */
    public interface RefreshUpListerner {
        void onRefreshUp();
    }

    private RefreshListener refreshListener;
    private RefreshDownListerner downListener;
    private RefreshFinishListerner finishListener;
    private RefreshUpListerner upListener;
    private final Scroller scroller;
    private final int touchSlop;
    /**
     * How far the content must be pulled down to refresh, 60 dp.
     */
    private final int threshold;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean pastThreshold;
    private boolean refreshing;

    public NLPullRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setDownRefreshListener(RefreshDownListerner listener) {
        downListener = listener;
    }

    public void setFinishListener(RefreshFinishListerner listener) {
        finishListener = listener;
    }

    public void setUpListener(RefreshUpListerner listener) {
        upListener = listener;
    }

    /**
     * Starts a refresh from code, without moving the content.
     */
    public void refresh() {
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * Ends a refresh: the content slides back and the finish listener is told.
     */
    public void finishRefresh() {
        refreshing = false;
        slideTo(0);
        if (finishListener != null) {
            finishListener.onRefreshFinish();
        }
    }

    /**
     * Ends a refresh at once and quietly, for a screen that is going away.
     */
    public void finishRefreshMethod() {
        refreshing = false;
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    private void slideTo(int y) {
        scroller.forceFinished(true);
        scroller.startScroll(0, getScrollY(), 0, y - getScrollY(), 300);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Whether anything inside can still scroll up, in which case a downward drag belongs to it.
     */
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && ev.getY() - downY > touchSlop && !canScrollUp(this)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return !refreshing;
            case MotionEvent.ACTION_MOVE:
                int pull = (int) Math.max(0, -getScrollY() + (ev.getY() - lastY) / 2);
                lastY = ev.getY();
                scrollTo(0, -pull);
                if (pull >= threshold && !pastThreshold && downListener != null) {
                    downListener.onRefreshDown();
                }
                pastThreshold = pull >= threshold;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (pastThreshold) {
                    pastThreshold = false;
                    slideTo(-threshold);
                    refresh();
                } else {
                    slideTo(0);
                    if (upListener != null) {
                        upListener.onRefreshUp();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
