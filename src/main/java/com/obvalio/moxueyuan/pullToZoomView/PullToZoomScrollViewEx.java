/*
 * Builds its own hierarchy in the constructor: a ScrollView as its single child, holding a
 * vertical LinearLayout whose first child is the header FrameLayout, with the content view after
 * it. The styled attributes inflate the zoom, header and content views, and the setters can
 * replace each of them later. Every scroll of the ScrollView goes through onPageScrolled, which
 * moves the header, fades the title and checks for the bottom. Touch handling starts a pull only
 * at the top, and only after setHeaderLayoutParams has given a positive header height. While the
 * pull lasts, onTouchEvent resizes the header and then animates it back on release.
 */
package com.obvalio.moxueyuan.pullToZoomView;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;

/**
 * Scrolling page with a header on top: the zoom view (a picture) fills the header and the header
 * view is laid over it. Pulled down at the top, the header grows with the pull, so the picture
 * zooms; on release it springs back. When parallax is on, the header moves at half speed as the
 * page scrolls. The bottom listener is told when the page reaches its end, and a name title fades
 * in as the header scrolls away.
 */
public class PullToZoomScrollViewEx extends LinearLayout implements IPullToZoom<ScrollView> {

    /**
     * Created once in the constructor and never replaced; getPullRootView hands out this same
     * instance.
     */
    private final ScrollView rootView;
    /**
     * Holds headerContainer at index 0, added in the constructor, and the content view after it.
     */
    private final LinearLayout mRootContainer;
    private final FrameLayout headerContainer;
    private View zoomView;
    private View headerView;
    private View contentView;
    /**
     * Starts true; the isHeaderParallax attribute then sets it, and that attribute also defaults
     * to true.
     */
    private boolean parallax = true;
    /**
     * Set in onInterceptTouchEvent and cleared on the next down, up or cancel. While it is true,
     * onTouchEvent takes every event.
     */
    private boolean zooming;
    /**
     * Stays 0 until setHeaderLayoutParams runs. Zero or a negative value, such as MATCH_PARENT or
     * WRAP_CONTENT, turns pulling off, and onPageScrolled then falls back to the measured height.
     */
    private int headerHeight;
    private final int touchSlop;
    /**
     * The y of the last ACTION_DOWN, measured from this layout's top; the pull distance is taken
     * from it.
     */
    private float downY;
    private MineScrollBottomListener bottomListener;
    private TextView nameTitle;

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A pull must move farther than this before it counts, so that taps and small jitters
        // still reach the children.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        rootView = new ScrollView(context);
        rootView.setOverScrollMode(OVER_SCROLL_NEVER);
        rootView.setVerticalScrollBarEnabled(false);
        mRootContainer = new LinearLayout(context);
        mRootContainer.setOrientation(VERTICAL);
        headerContainer = new FrameLayout(context);
        mRootContainer.addView(headerContainer);
        // WRAP_CONTENT height lets the container grow with its content, so the ScrollView has
        // something to scroll.
        rootView.addView(mRootContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToZoomView);
        handleStyledAttributes(a);
        // The TypedArray is recycled once all values have been read from it.
        a.recycle();
        rootView.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Runs for each scroll change of the ScrollView, passing the new and old vertical
                // offsets.
                onPageScrolled(scrollY, oldScrollY);
            }
        });
    }

    @Override
    public void handleStyledAttributes(TypedArray a) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A resource id of 0 means the attribute is absent, and that part is left unset.
        int zoomId = a.getResourceId(R.styleable.PullToZoomView_zoomView, 0);
        if (zoomId != 0) {
            // Inflating against headerContainer without attaching gives the view suitable layout
            // params; setZoomView then does the attaching.
            setZoomView(inflater.inflate(zoomId, headerContainer, false));
        }
        int headerId = a.getResourceId(R.styleable.PullToZoomView_headerView, 0);
        if (headerId != 0) {
            setHeaderView(inflater.inflate(headerId, headerContainer, false));
        }
        int contentId = a.getResourceId(R.styleable.PullToZoomView_contentView, 0);
        if (contentId != 0) {
            setScrollContentView(inflater.inflate(contentId, mRootContainer, false));
        }
        parallax = a.getBoolean(R.styleable.PullToZoomView_isHeaderParallax, true);
    }

    @Override
    public ScrollView getPullRootView() {
        return rootView;
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public View getZoomView() {
        return zoomView;
    }

    @Override
    public boolean isHideHeader() {
        // True for both INVISIBLE and GONE.
        return headerContainer.getVisibility() != VISIBLE;
    }

    @Override
    public boolean isPullToZoomEnabled() {
        // Pull zoom is on exactly when a zoom view has been set.
        return zoomView != null;
    }

    @Override
    public boolean isZooming() {
        return zooming;
    }

    @Override
    public boolean isParallax() {
        return parallax;
    }

    public void setParallax(boolean parallax) {
        this.parallax = parallax;
    }

    /**
     * The layout that holds the header and the content inside the scroll view.
     */
    public LinearLayout getmRootContainer() {
        return mRootContainer;
    }

    public void setZoomView(View zoomView) {
        // Removing the previous view first means headerContainer never holds more than one zoom
        // view.
        if (this.zoomView != null) {
            headerContainer.removeView(this.zoomView);
        }
        this.zoomView = zoomView;
        // Index 0 keeps the header view above the picture.
        headerContainer.addView(zoomView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setHeaderView(View headerView) {
        if (this.headerView != null) {
            headerContainer.removeView(this.headerView);
        }
        this.headerView = headerView;
        // Appended last, so the header stays above the zoom view even when setZoomView runs later
        // and inserts at index 0.
        headerContainer.addView(headerView);
    }

    public void setScrollContentView(View contentView) {
        if (this.contentView != null) {
            mRootContainer.removeView(this.contentView);
        }
        this.contentView = contentView;
        // Appended after headerContainer, so the content always sits below the header.
        mRootContainer.addView(contentView);
    }

    /**
     * Fixes the header's normal size, the size it springs back to after a pull.
     */
    public void setHeaderLayoutParams(LinearLayout.LayoutParams layoutParams) {
        // The height must be a positive pixel value for pulling to work. An example would be 400;
        // MATCH_PARENT and WRAP_CONTENT are negative and leave pulling off.
        headerHeight = layoutParams.height;
        headerContainer.setLayoutParams(layoutParams);
    }

    public void setBottomListener(MineScrollBottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    /**
     * The title that fades in as the header scrolls out of sight.
     */
    public void setNameTitle(TextView nameTitle) {
        this.nameTitle = nameTitle;
        // Passing equal old and new offsets applies the title alpha for the current scroll at
        // once, without firing the bottom listener.
        onPageScrolled(rootView.getScrollY(), rootView.getScrollY());
    }

    private void onPageScrolled(int scrollY, int oldScrollY) {
        if (parallax) {
            // Half the scroll offset: scrolling 200 px moves the header down 100 px, so it appears
            // to scroll at half speed.
            headerContainer.setTranslationY(scrollY / 2f);
        }
        if (nameTitle != null) {
            int height = headerHeight > 0 ? headerHeight : headerContainer.getHeight();
            // With a header height of 400, a scroll of 100 gives alpha 0.25, and 400 or more gives
            // 1. With no known height the alpha stays 0.
            nameTitle.setAlpha(height > 0 ? Math.min(1f, (float) scrollY / height) : 0f);
        }
        // Fires only on a downward step that leaves no more room to scroll down; scrolling up
        // never fires it.
        if (bottomListener != null && scrollY > oldScrollY && !rootView.canScrollVertically(1)) {
            bottomListener.scrollBottomMethod();
        }
    }

    private void setHeaderHeight(int height) {
        // Changes the existing params in place, which headerContainer always has because it was
        // added to mRootContainer.
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        params.height = height;
        headerContainer.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no zoom view or no positive normal height, every event goes to the children.
        if (!isPullToZoomEnabled() || headerHeight <= 0) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Returns false for the down itself, so the children still receive it; a new gesture
            // always starts with zooming off.
            downY = ev.getY();
            zooming = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && rootView.getScrollY() == 0 && ev.getY() - downY > touchSlop) {
            zooming = true;
        }
        // Once this returns true, the rest of the gesture comes to onTouchEvent.
        return zooming;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!zooming) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The header grows by half the distance from the down point, slop included: a
                // normal height of 400 and a pull of 200 give 500. Moving above the down point
                // counts as 0, so the header never shrinks below its normal height.
                setHeaderHeight(headerHeight + (int) Math.max(0, (ev.getY() - downY) / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared before the animation starts, so a new touch during the spring-back is
                // checked afresh.
                zooming = false;
                // Animates from the current height back to headerHeight over 200 ms, setting the
                // layout height on each frame.
                ValueAnimator animator = ValueAnimator.ofInt(headerContainer.getHeight(), headerHeight);
                animator.setDuration(200);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        setHeaderHeight((int) animation.getAnimatedValue());
                    }
                });
                animator.start();
                break;
            default:
                break;
        }
        // Consumes every event of the gesture while zooming, so the ScrollView does not also
        // scroll.
        return true;
    }
}
