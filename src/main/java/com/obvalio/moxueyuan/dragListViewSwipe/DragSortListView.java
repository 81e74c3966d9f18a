/*
 * A GestureDetector watches touches while no drag is running. Its long press calls startDrag,
 * which snapshots the row into floatBitmap, records where the finger grabbed it, and starts
 * dragScroller, a runnable that reposts itself every 16 ms to scroll near the edges. While
 * dragging, the list intercepts every touch: moves update lastY and redraw, and dispatchDraw
 * paints the snapshot over the children. Release ends the drag, takes the row under the snapshot's
 * middle, and calls the drop listener only if that row differs from the start row; a cancel ends
 * the drag without a drop. Fling removal never enters the drag state.
 */
package com.obvalio.moxueyuan.dragListViewSwipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.obvalio.moxueyuan.R;

/**
 * List whose rows are reordered by dragging: a long press lifts the row, a floating picture of it
 * follows the finger (the list scrolls when the finger nears its top or bottom edge), and on
 * release the drop listener gets the row's old and new position. A quick sideways fling on a row
 * reports it to the remove listener. Positions are adapter positions, without header rows.
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    /**
     * Speed of the scrolling while dragging near an edge.
     */
    public interface DragScrollProfile {
        /**
         * @param w how deep the finger is in the edge zone, 0 at its inner border to 1 at the edge
         * @param t milliseconds since the last scroll step
         * @return pixels per millisecond
         */
        float getSpeed(float w, long t);
    }

    private DropListener dropListener;
    private RemoveListener removeListener;
    private DragScrollProfile dragScrollProfile;
    /**
     * Both flags are read from XML attributes, default to true, and are fixed after construction.
     */
    private final boolean dragEnabled;
    private final boolean removeEnabled;
    /**
     * The edge zones' height as a share of the list's height.
     */
    private final float dragScrollStart;
    private final int floatBackgroundColor;
    private final Paint floatPaint = new Paint();
    private final GestureDetector gestureDetector;
    private boolean dragging;
    private Bitmap floatBitmap;
    private int dragFrom;
    /**
     * Distance from the row's top to the finger at grab time, so the snapshot keeps the same grip:
     * its top is always lastY minus this.
     */
    private int touchOffset;
    /**
     * Finger y in list coordinates; both the edge scrolling and the snapshot position read it.
     */
    private int lastY;
    /**
     * Time of the previous scroll step, so each step scales with the real interval rather than the
     * nominal 16 ms.
     */
    private long lastScrollTime;

    private final Runnable dragScroller = new Runnable() {
        @Override
        public void run() {
            if (!dragging) {
                return;
            }
            long now = System.currentTimeMillis();
            long t = now - lastScrollTime;
            lastScrollTime = now;
            // Example: height 1000 and dragScrollStart 0.3 give a 300 px zone; lastY 150 gives w =
            // (300-150)/300 = 0.5 upward, and the default speed 2*w = 1 px/ms moves 16 px over a
            // 16 ms step.
            float zone = getHeight() * dragScrollStart;
            float w = 0;
            int direction = 0;
            if (lastY < zone) {
                w = (zone - lastY) / zone;
                direction = -1;
            } else if (lastY > getHeight() - zone) {
                w = (lastY - getHeight() + zone) / zone;
                direction = 1;
            }
            if (direction != 0) {
                // w exceeds 1 when the finger is outside the view (lastY negative or past the
                // bottom); the profile gets it capped at 1, but the default 2*w uses it uncapped.
                float speed = dragScrollProfile != null ? dragScrollProfile.getSpeed(Math.min(w, 1), t) : 2 * w;
                // The step is capped before the int cast, so a huge speed or a long pause cannot
                // overflow.
                scrollListBy((int) Math.min(Integer.MAX_VALUE / 2f, speed * t) * direction);
                invalidate();
            }
            // Keeps rescheduling itself; the dragging check at the top and removeCallbacks in
            // endDrag stop the loop.
            postDelayed(this, 16);
        }
    };

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DragSortListView);
        dragEnabled = a.getBoolean(R.styleable.DragSortListView_drag_enabled, true);
        removeEnabled = a.getBoolean(R.styleable.DragSortListView_remove_enabled, true);
        // Clamped to 0.05–0.5 so the top and bottom zones are never empty and never overlap; for
        // example, an attribute value of 0.8 becomes 0.5.
        dragScrollStart = Math.max(0.05f, Math.min(a.getFloat(R.styleable.DragSortListView_drag_scroll_start, 0.3f), 0.5f));
        // float_alpha is a 0–1 share turned into a 0–255 paint alpha; the default 1 draws the
        // snapshot fully opaque.
        floatPaint.setAlpha((int) (255 * a.getFloat(R.styleable.DragSortListView_float_alpha, 1f)));
        // 0, the transparent color, means no background is painted behind the snapshot.
        floatBackgroundColor = a.getColor(R.styleable.DragSortListView_float_background_color, 0);
        a.recycle();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (dragEnabled) {
                    startDrag((int) e.getX(), (int) e.getY());
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling counts only when it is mostly sideways (x speed over twice the y speed)
                // and travels more than a fifth of the width, e.g. over 200 px on a 1000 px list.
                // A null e1 removes nothing.
                if (removeEnabled && removeListener != null && e1 != null
                        && Math.abs(velocityX) > 2 * Math.abs(velocityY) && Math.abs(e2.getX() - e1.getX()) > getWidth() / 5f) {
                    // The row is the one where the gesture began, not where it ended.
                    int position = pointToPosition((int) e1.getX(), (int) e1.getY());
                    if (isItem(position)) {
                        removeListener.remove(position - getHeaderViewsCount());
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setRemoveListener(RemoveListener listener) {
        removeListener = listener;
    }

    public void setDragScrollProfile(DragScrollProfile profile) {
        dragScrollProfile = profile;
    }

    private boolean isItem(int position) {
        // Rejects header rows, footer rows and points that hit no row.
        return position != INVALID_POSITION && position >= getHeaderViewsCount()
                && position < getCount() - getFooterViewsCount();
    }

    private void startDrag(int x, int y) {
        int position = pointToPosition(x, y);
        if (!isItem(position)) {
            return;
        }
        // The child index is relative to the first visible row; e.g. position 12 with first
        // visible 10 is child 2.
        View row = getChildAt(position - getFirstVisiblePosition());
        if (row == null || row.getWidth() <= 0 || row.getHeight() <= 0) {
            return;
        }
        // The snapshot is taken once, so the floating row shows the row as it looked at the long
        // press.
        floatBitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(floatBitmap);
        if (floatBackgroundColor != 0) {
            canvas.drawColor(floatBackgroundColor);
        }
        row.draw(canvas);
        dragFrom = position;
        touchOffset = y - row.getTop();
        lastY = y;
        dragging = true;
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        // Stops parent views from taking the gesture over while a row is being dragged.
        getParent().requestDisallowInterceptTouchEvent(true);
        lastScrollTime = System.currentTimeMillis();
        postDelayed(dragScroller, 16);
        invalidate();
    }

    /**
     * The list position under the middle of the floating row.
     */
    private int dropPosition() {
        // The snapshot's top is lastY - touchOffset, and half its height gives its middle; e.g.
        // lastY 400, touchOffset 30 and height 100 give 420.
        int middle = lastY - touchOffset + floatBitmap.getHeight() / 2;
        int position = pointToPosition(getWidth() / 2, middle);
        // If the middle hits no row, a point above the first child picks the first visible
        // position and anything else the last visible one, unless the point sits in a gap between
        // two children, which picks the lower child.
        if (position == INVALID_POSITION) {
            View first = getChildAt(0);
            position = first != null && middle < first.getTop() ? getFirstVisiblePosition() : getLastVisiblePosition();
            for (int i = 1; i < getChildCount(); i++) {
                if (middle >= getChildAt(i - 1).getBottom() && middle < getChildAt(i).getTop()) {
                    position = getFirstVisiblePosition() + i;
                    break;
                }
            }
        }
        // Clamped into the item range so a drop never lands on a header or footer; e.g. with 1
        // header, 10 items and 1 footer (count 12) the result stays within 1..10.
        return Math.max(getHeaderViewsCount(), Math.min(position, getCount() - getFooterViewsCount() - 1));
    }

    private void endDrag(boolean drop) {
        // Computed before floatBitmap is recycled, since dropPosition reads the snapshot's height.
        int to = dropPosition();
        dragging = false;
        removeCallbacks(dragScroller);
        floatBitmap.recycle();
        floatBitmap = null;
        invalidate();
        // The listener gets positions without headers, and a drop back onto the start row reports
        // nothing.
        if (drop && dropListener != null && to != dragFrom) {
            dropListener.drop(dragFrom - getHeaderViewsCount(), to - getHeaderViewsCount());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // The detector is fed here so it sees events that a child row consumes, but only
            // outside a drag, so a long press or fling cannot fire mid-drag.
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once dragging, the list takes the rest of the gesture from its children so the moves
        // reach onTouchEvent.
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                lastY = (int) ev.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only ACTION_UP drops; a cancel just ends the drag without calling the listener.
                endDrag(ev.getActionMasked() == MotionEvent.ACTION_UP);
                // Leaves the list's own touch handling in its resting state.
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(ev);
                break;
            default:
                break;
        }
        // Consuming every event during a drag keeps ListView's own scrolling and clicks from
        // running.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && floatBitmap != null) {
            // Clamped so the snapshot stays inside the list even when the finger leaves it, and
            // sticks to the top if the snapshot is taller than the list.
            int top = Math.max(0, Math.min(lastY - touchOffset, getHeight() - floatBitmap.getHeight()));
            canvas.drawBitmap(floatBitmap, 0, top, floatPaint);
        }
    }
}
