package com.obvalio.moxueyuan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Question pager. While a fake drag is set, the pager takes the user's touches but does not page,
 * so a question whose answer is not complete cannot be swiped away. The setting belongs to the
 * page where it was made and ends when another page is shown.
 */
public class ViewPagerCompat extends ViewPager {

    private boolean mFakeDragging;

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mFakeDragging = false;
            }
        });
    }

    /**
     * @param fakeDragging true to refuse swipes, false to page normally again
     */
    public void setmFakeDragging(boolean fakeDragging) {
        mFakeDragging = fakeDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mFakeDragging && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The event is consumed either way, as during a drag, so it does not fall through.
        return mFakeDragging || super.onTouchEvent(ev);
    }
}
