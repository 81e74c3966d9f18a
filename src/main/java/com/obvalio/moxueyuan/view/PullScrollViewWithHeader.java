/*
 * A ScrollView that, when pulled down while scrolled to the top, pushes a separately supplied
 * header view and its first child downward at damped rates, then springs both back on release.
 * onInterceptTouchEvent records the touch start and both views' starting rectangles on touch-down,
 * and takes over the gesture once a downward move begins at scroll position 0. onTouchEvent then
 * lays both views out at shifted positions and, on release or cancel, restores them with a 200 ms
 * slide. A touch listener learns whether the pull is short or long enough, and a separate listener
 * receives every scroll change. Nothing is shifted until setHeaderView has been called and the
 * layout has a first child.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.obvalio.moxueyuan.R;

public class PullScrollViewWithHeader extends ScrollView
{

    private OnScrollChangedListener mOnScrollChangedListener;
    private OnTouchEventChangedListener mOnTouchEventChangedListener;
    private View vHeaderLayout;
    private View vContentLayout;
    /**
     * Maximum pull distance in pixels. The attribute defaults to -1, and any value of 0 or less is
     * replaced by the header's measured height on the next touch.
     */
    private int headerHeight = 0;
    /**
     * Positions of the header and content at touch-down; every shifted layout and the return
     * animation are computed from these.
     */
    private Rect headerInitalRect;
    private Rect contentInitalRect;
    /**
     * Touch-down point in this view's coordinates; the pull offset is the current Y minus its y.
     */
    private Point pointTouch;
    
    /**
     * Last applied positions, kept so that the release animation starts from where the views were
     * drawn.
     */
    private int headerCurTop;
    private int headerCurBottom;
    
    private int contentTop;
    private int contentBottom;
    
    /**
     * isMoving means the views are currently shifted, enableMoving means onTouchEvent claims
     * events instead of scrolling, and isLayout means the gesture began at scroll position 0.
     */
    boolean isMoving = false;
    boolean enableMoving = false;
    boolean isLayout = false;
    /**
     * Content moves half the finger offset and the header half of that; for example, a 200 px pull
     * moves the content 100 px and the header 50 px.
     */
    private static final float SCROLL_RATIO = .5f;

    public PullScrollViewWithHeader(Context context)
    {
        super(context);
        init(context, null);
    }

    public PullScrollViewWithHeader(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs);
    }

    public PullScrollViewWithHeader(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        setOverScrollMode(OVER_SCROLL_NEVER);
        if (null != attrs)
        {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullScrollViewWithHeader);
            if (null != a)
            {
                headerHeight = (int) a.getDimension(R.styleable.PullScrollViewWithHeader_headerHeight, -1); // 高度
                a.recycle();
            }
        }

        headerInitalRect = new Rect();
        contentInitalRect = new Rect();
        
        pointTouch = new Point();
    }
    
    public void setHeaderView(View view) {
		this.vHeaderLayout = view;
	}

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        if (0 < getChildCount())
        {
        	// The content view is taken only after inflation. A view built in code without
        	// inflating keeps it null, and pulling then stays off.
        	vContentLayout = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        boolean bTouchEvent = false;

        if (0 >= headerHeight && null != vHeaderLayout)
        {
            headerHeight = vHeaderLayout.getMeasuredHeight();
        }

        if ((null != vHeaderLayout) && (null != vContentLayout))
        {
            switch (ev.getAction())
            {
                case MotionEvent.ACTION_MOVE:
                	
                	int iOffset = (int) ev.getY() - pointTouch.y;
                	
                	// The offset is clamped to 0..headerHeight, so upward moves do nothing and the
                	// pull stops growing past the header height.
                	if(iOffset < 0) {
                		iOffset = 0;
                	}
                	
                	if(iOffset > headerHeight) {
                		iOffset = headerHeight;
                	}

                    // Shifting needs a downward pull, a scroll position of 0 at touch-down
                    // (isLayout), and an offset of at least the current scroll.
                    if (0 < iOffset && iOffset >= getScrollY() && isLayout) // 下滑并且当前的scrollview已滑到顶部
                    {
                    	float fOffset = iOffset * SCROLL_RATIO;
                    	
                    	// Skips the update when the content's new top would fall below the
                    	// header's new bottom, since the content moves twice as fast as the
                    	// header. The views then stay at their last positions.
                    	if((int) (contentInitalRect.top + fOffset) > (int) (headerInitalRect.bottom + fOffset * SCROLL_RATIO)) {
                    		break;
                    	}
                    	
                    	headerCurTop = (int) (headerInitalRect.top + fOffset * SCROLL_RATIO);
                    	headerCurBottom = (int) (headerInitalRect.bottom + fOffset * SCROLL_RATIO);
                    	
                    	contentTop = (int) (contentInitalRect.top + fOffset);
                    	contentBottom = (int) (contentInitalRect.bottom + fOffset);
                    	
                    	vHeaderLayout.layout(headerInitalRect.left, headerCurTop, headerInitalRect.right, headerCurBottom);
                        vContentLayout.layout(contentInitalRect.left, contentTop, contentInitalRect.right, contentBottom);

                        isMoving = true;
                        enableMoving = true;
                        
                        if(null != mOnTouchEventChangedListener) {
                        	// The threshold is a quarter of headerHeight, and the header's shift
                        	// is at most that quarter. For example, with headerHeight 300 the
                        	// limit is 75 px, which is reached only when the pull hits the full
                        	// 300 px clamp; below it onMoving is called, and at it
                        	// onPrepareForRelease.
                        	if((headerCurTop - headerInitalRect.top) < (headerHeight * SCROLL_RATIO * .5f)) {
                        		mOnTouchEventChangedListener.onMoving();
                        	} else {
                        		mOnTouchEventChangedListener.onPrepareForRelease();
                        	}
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (isMoving)
                    {
                        // Each view is put back at its start rectangle at once, and a
                        // TranslateAnimation that starts at the old offset slides its drawing back
                        // to 0 over 200 ms.
                        vHeaderLayout.layout(headerInitalRect.left, headerInitalRect.top, headerInitalRect.right, headerInitalRect.bottom);

                        TranslateAnimation headerTa = new TranslateAnimation(0, 0, headerCurTop - headerInitalRect.top, 0);
                        headerTa.setDuration(200);
                        vHeaderLayout.startAnimation(headerTa);
                        
                        vContentLayout.layout(contentInitalRect.left, contentInitalRect.top, contentInitalRect.right, contentInitalRect.bottom);
                        TranslateAnimation contentTa = new TranslateAnimation(0, 0, contentTop - contentInitalRect.top, 0);
                        contentTa.setDuration(200);
                        vContentLayout.startAnimation(contentTa);

                        isMoving = false;
                        
                        if(null != mOnTouchEventChangedListener) {
                        	// onReleased fires only when the release happens at the same threshold
                        	// that gave onPrepareForRelease.
                        	if((headerCurTop - headerInitalRect.top) >= (headerHeight * SCROLL_RATIO * .5f)) {
                        		mOnTouchEventChangedListener.onReleased();
                        	}
                        }
                    }
                    // Reset on both UP and CANCEL, so the next gesture must again start at the
                    // top.
                    enableMoving = false;
                    isLayout = false;
                    break;
            }

            // While pulling, super.onTouchEvent is not called, so the ScrollView does not scroll
            // along. On release enableMoving is already false, so the ScrollView still sees the
            // UP.
            bTouchEvent = enableMoving || super.onTouchEvent(ev);
        }

        // Returns false when the header or content is missing, so the view then ignores touches
        // entirely.
        return bTouchEvent;
    }

	@Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if (0 >= headerHeight && null != vHeaderLayout)
        {
            headerHeight = vHeaderLayout.getMeasuredHeight();
        }
        
        if ((null != vHeaderLayout) && (null != vContentLayout))
        {
            if (ev.getAction() == MotionEvent.ACTION_DOWN)
            {
            	pointTouch.set((int) ev.getX(), (int) ev.getY());
            	
                if(null != vHeaderLayout) {
                	headerInitalRect.set(vHeaderLayout.getLeft(), vHeaderLayout.getTop(), vHeaderLayout.getRight(), vHeaderLayout.getBottom());
                }
                
                if(null != vContentLayout) {
                	contentInitalRect.set(vContentLayout.getLeft(), vContentLayout.getTop(), vContentLayout.getRight(), vContentLayout.getBottom());
                }
                
                isMoving = false;
                // Pulling is allowed only for gestures that start with the view scrolled fully to
                // the top.
                isLayout = getScrollY() == 0;
            }
            else if (ev.getAction() == MotionEvent.ACTION_MOVE)
            {
            	int iOffset = (int) ev.getY() - pointTouch.y;
                iOffset = iOffset < 0 ? 0 : (iOffset > headerHeight ? headerHeight : iOffset);
                if (0 < iOffset && iOffset >= getScrollY() && getScrollY() == 0) // 下滑并且当前的scrollview可滑动
                {
                    // Handles this move directly and intercepts, so the children receive a cancel
                    // and later events go to onTouchEvent.
                    onTouchEvent(ev);
                    return true;
                }
            }
            return super.onInterceptTouchEvent(ev);
        }
        
        // Without both a header and content, the children receive all the touches.
        return false;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollListener)
    {
        mOnScrollChangedListener = onScrollListener;
    }
    
    public void setOnTouchEventChangedListener(OnTouchEventChangedListener touchEventChangedListener)
    {
    	mOnTouchEventChangedListener = touchEventChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);

        if (null != mOnScrollChangedListener)
        {
            // Passes this view to the listener along with the current and previous offsets.
            mOnScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangedListener
    {
        public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
    }
    
    public interface OnTouchEventChangedListener {
    	public void onMoving();
    	public void onPrepareForRelease();
    	public void onReleased();
    }
}
