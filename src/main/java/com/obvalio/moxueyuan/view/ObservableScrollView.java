/*
 * A ScrollView that passes each scroll position change to one optional listener. It also declines
 * touches that land in the top 200 dp of its content, so those touches are not used for this
 * view's own scrolling.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.tooklkit.Tooklkit;

/**
 * 自定义ScrollView
 */
public class ObservableScrollView extends ScrollView {

    /**
     * A single listener slot: setting a new listener replaces the old one, and null turns
     * forwarding off.
     */
    private OnObservableScrollViewScrollChanged mOnObservableScrollViewScrollChanged;

    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置当前ScrollView的滚动监听事件
     * @param mOnObservableScrollViewScrollChanged
     */
    public void setOnObservableScrollViewScrollChanged(OnObservableScrollViewScrollChanged mOnObservableScrollViewScrollChanged){
        this.mOnObservableScrollViewScrollChanged = mOnObservableScrollViewScrollChanged;
    }

    /**
     * ScrollView滚动回调
     * @param x
     * @param y
     * @param oldX
     * @param oldY
     */
    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if(mOnObservableScrollViewScrollChanged != null){
            // Called after the ScrollView's own bookkeeping, with the new and previous scroll
            // offsets in pixels.
            mOnObservableScrollViewScrollChanged.onObservableScrollViewScrollChanged(x, y, oldX, oldY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 处理滑动事件
     * @param motionEvent
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Adding the scroll offset to the touch Y gives a position within the content. For
        // example, a touch 50 px down with 300 px scrolled gives 350, which is then compared with
        // 200 dp converted to pixels.
        float y = motionEvent.getY() + this.getScrollY();
        //判断当前Y坐标值是否小于一个值，是小于，则不让Scrollview处理事件
        if(y < Tooklkit.dip2px(getContext(), 200.0f)){
            // Returning false leaves the event unconsumed, so it is not used for scrolling here.
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * ScrollView滚动事件监听
     */
    public interface OnObservableScrollViewScrollChanged{
        void onObservableScrollViewScrollChanged(int x, int y, int oldX, int oldY);
    }

}
