package com.obvalio.moxueyuan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * List row that swipes sideways to show its delete button. Its only child holds the row content,
 * sized here to the row's width, followed by the button. A swipe left past half the button opens
 * the row, anything less closes it again. Only a user's swipe reports to the listener;
 * openSlideView and closeSlideView change the row silently.
 */
public class HorizontalSwipeLayout extends HorizontalScrollView {

    public interface OnSwipeChangedListener {
        void onSwipeChanged(HorizontalSwipeLayout swipeLayout, boolean open);
    }

    private OnSwipeChangedListener onSwipeChangedListener;
    private boolean opened;

    public HorizontalSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOnSwipeChangedListener(OnSwipeChangedListener listener) {
        onSwipeChangedListener = listener;
    }

    public void openSlideView() {
        opened = true;
        smoothScrollTo(getMaxScroll(), 0);
    }

    public void closeSlideView() {
        opened = false;
        smoothScrollTo(0, 0);
    }

    /**
     * The width of the delete button, which is how far the row can slide.
     */
    private int getMaxScroll() {
        View child = getChildAt(0);
        return child == null ? 0 : Math.max(0, child.getWidth() - getWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The row content takes the whole visible width, so the button starts off screen.
        if (getChildAt(0) instanceof ViewGroup && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            View content = ((ViewGroup) getChildAt(0)).getChildAt(0);
            if (content.getLayoutParams().width != getMeasuredWidth()) {
                content.getLayoutParams().width = getMeasuredWidth();
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollTo(opened ? getMaxScroll() : 0, 0);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Ends the drag without the fling that the scroll view would start from the release.
            ev.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(ev);
            boolean open = getScrollX() > getMaxScroll() / 2;
            if (open) {
                smoothScrollTo(getMaxScroll(), 0);
            } else {
                smoothScrollTo(0, 0);
            }
            if (open != opened) {
                opened = open;
                if (onSwipeChangedListener != null) {
                    onSwipeChangedListener.onSwipeChanged(this, open);
                }
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
