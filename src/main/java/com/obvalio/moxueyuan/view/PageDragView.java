/*
 * A floating panel that the user can drag around inside its parent. On release it springs to the
 * nearer left or right edge and switches its arrow icons and background to match that side. The
 * panel inflates its content into itself, and two styleable flags, both true by default, turn
 * dragging and edge snapping on or off. A touch-down records the parent's size and window
 * position, each move shifts the view by the finger's raw delta kept inside the parent, and the
 * release starts the snap. Moves shorter than 2 px still count as a tap and reach the normal click
 * handling.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class PageDragView extends LinearLayout{
    
    private final String TAG = "AttachButton";
    //自定义属性
    private boolean customIsDrag;
    /**
     * When false, a release never snaps to an edge; read from the AttachButton styleable with true
     * as the default.
     */
    private boolean customIsAttach;

    /**当前是否处于拖动状态*/
    private boolean isDrug = false;


    /**
     * Raw screen coordinates of the last accepted touch point, and each move is measured from
     * here. A move rejected by the bounds checks leaves these unchanged, so the next accepted move
     * applies the whole gap at once.
     */
    private float mLastRawX;
    private float mLastRawY;
    private Context context;

    private LinearLayout vCaptureHideLayout;
    private ImageView vCaptureHideArrowImg;//设置提示隐藏箭头
    private ImageView vCaptureOpenLeftArrowImg;//展开左箭头
    private ImageView vCaptureOpenRightArrowImg;//展开右箭头

    /**
     * Parent size and window top, recorded on each touch-down. They stay 0 until a touch-down
     * finds a parent, and while they are 0 nearly every move fails the bounds checks.
     */
    private int mRootMeasuredWidth = 0;
    private int mRootMeasuredHeight = 0;
    private int mRootTopY = 0;

    public PageDragView(Context context) {
        this(context, null);
    }

    public PageDragView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PageDragView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        // Clickable, so that super.onTouchEvent consumes the gesture and can fire a click when no
        // drag happened.
        setClickable(true);
        initAttrs(context, attributeSet);
        initViews();
    }

    /**初始化自定义属性,attr.xml定义的以及自己扩展的*/
    private void initAttrs(Context context, AttributeSet attrs){
        // The TypedArray is recycled right after both flags are read, as TypedArray requires.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);
        customIsAttach = typedArray.getBoolean(R.styleable.AttachButton_customIsAttach, true);
        customIsDrag = typedArray.getBoolean(R.styleable.AttachButton_customIsDrag, true);
        typedArray.recycle();
    }

    private void initViews(){
        // Inflating with this view as root attaches the layout's views as children, so the lookups
        // below search inside this panel.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.exam_face_grasping_layout, this);
        vCaptureHideLayout = (LinearLayout) contentView.findViewById(R.id.exam_capture_auto_hide_layout);
        vCaptureHideArrowImg = (ImageView) contentView.findViewById(R.id.exam_capture_layout_hide_img);
        vCaptureOpenLeftArrowImg = (ImageView) contentView.findViewById(R.id.exam_capture_open_label_left_flag_img);
        vCaptureOpenRightArrowImg = (ImageView) contentView.findViewById(R.id.exam_capture_open_label_right_flag_img);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        // Always reporting the event as handled keeps the whole gesture coming to this view,
        // whatever its children or onTouchEvent return.
        return true;
    }

    /**
     * 处理滑动事件
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (customIsDrag) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture starts as a possible tap. isDrug keeps the value set by the
                    // last move until the next touch-down.
                    isDrug = false;
                    mLastRawX = rawX;
                    mLastRawY = rawY;
                    ViewGroup viewGroup = ((ViewGroup) this.getParent());
                    if(viewGroup != null){
                        int[] location = new int[2];
                        // The parent's window position gives its top edge; its width and height
                        // come from its last measure pass.
                        viewGroup.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
                        mRootMeasuredHeight = viewGroup.getMeasuredHeight();
                        mRootMeasuredWidth = viewGroup.getMeasuredWidth();
                        mRootTopY = location[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves outside the parent's span are dropped without updating the last
                    // position. The X check starts at 0, not at the parent's left edge.
                    if (rawX < 0 || rawX > mRootMeasuredWidth) {
                        break;
                    }
                    if (rawY < mRootTopY || rawY > mRootMeasuredHeight + mRootTopY) {
                        break;
                    }
                    float tmpx = rawX - mLastRawX;//X轴移动的距离
                    float tmpy = rawY - mLastRawY;//Y轴移动的距离
                    if (!isDrug) {
                        // Below 2 px of total travel the gesture is still a tap; for example, a
                        // move of 1 px by 1 px is about 1.41 px. Once a drag has started, this
                        // test is not run again.
                        if (Math.sqrt(tmpx * tmpx + tmpy * tmpy) < 2) {//若此时已经开始拖动则此项检测无意义
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    // The view follows the raw delta even before the drag threshold is passed, so
                    // a tap can shift it slightly.
                    float newX = getX() + tmpx;
                    float newY = getY() + tmpy;
                    // These limits keep the whole view inside the parent. For example, a 1080 px
                    // parent and a 200 px view allow X from 0 to 880, so 900 is clamped to 880.
                    float maxX = mRootMeasuredWidth - getWidth();//右相对移动范围
                    float maxY = mRootMeasuredHeight - getHeight();//下相对移动范围
                    //边界控制，使控件在父容器内
                    if (newX < 0) {
                        newX = 0;
                    } else if (newX > maxX) {
                        newX = maxX;
                    }
                    if (newY < 0) {
                        newY = 0;
                    } else if (newY > maxY) {
                        newY = maxY;
                    }

                    setX(newX);
                    setY(newY);
                    mLastRawX = rawX;
                    mLastRawY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    if(customIsAttach && isDrug){
                        int rootHalfWidth = mRootMeasuredWidth / 2;
                        // The snap side follows the last finger X, not the view's position: with a
                        // 1080 px parent, a release at 540 or less goes left.
                        if(mLastRawX <= rootHalfWidth){ //吸附 左边
                            animate()
                                    .setInterpolator(new BounceInterpolator())
                                    .setDuration(500)
                                    .x(0f).start();
                            // Runs after the same 500 ms as the bounce animation, so the icons and
                            // background switch once the panel has landed. On the left edge the
                            // right-hand arrow shows, and the padding is 10 dp left, 15 dp right
                            // and 11 dp top and bottom.
                            vCaptureHideArrowImg.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    vCaptureHideArrowImg.setImageResource(R.drawable.exam_expand_icon);
                                    vCaptureOpenLeftArrowImg.setVisibility(View.GONE);
                                    vCaptureOpenRightArrowImg.setVisibility(View.VISIBLE);
                                    vCaptureHideLayout.setBackgroundResource(R.drawable.exam_capture_float_right_bg_sel);
                                    int top = Tooklkit.dip2px(context, 11);
                                    int left = Tooklkit.dip2px(context, 10);
                                    int right = Tooklkit.dip2px(context, 15);
                                    vCaptureHideLayout.setPadding(left, top, right, top);
                                }
                            }, 500);
                        }else{ //吸附 右边
                            animate()
                                    .setInterpolator(new BounceInterpolator())
                                    .setDuration(500)
                                    .x(mRootMeasuredWidth - getWidth()).start();
                            // Mirrors the left case: the left arrow shows, the left background is
                            // used, and the 10 dp and 15 dp paddings are swapped.
                            vCaptureHideArrowImg.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    vCaptureHideArrowImg.setImageResource(R.drawable.exam_capture_right_icon);
                                    vCaptureOpenLeftArrowImg.setVisibility(View.VISIBLE);
                                    vCaptureOpenRightArrowImg.setVisibility(View.GONE);
                                    vCaptureHideLayout.setBackgroundResource(R.drawable.exam_capture_float_left_bg_sel);
                                    int top = Tooklkit.dip2px(context, 11);
                                    int left = Tooklkit.dip2px(context, 10);
                                    int right = Tooklkit.dip2px(context, 15);
                                    vCaptureHideLayout.setPadding(right, top, left, top);
                                }
                            }, 500);
                        }
                    }
                    break;
            }
        }
        // Without a drag, normal View handling runs and gives the pressed state and the click.
        // During a drag the event is consumed here, so the release does not fire a click.
        if (!isDrug) {
            return super.onTouchEvent(event);
        }
        return isDrug;
    }
}
