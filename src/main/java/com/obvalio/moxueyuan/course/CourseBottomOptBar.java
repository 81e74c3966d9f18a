/*
 * Draws a course action bar with a comment box, comment count, collect, praise, share and notes
 * buttons, tints its icons with the skin color, and sends every click through one onClick switch.
 * The host calls initData first. It stores the activity, creates the CourseTools that sends
 * collect, praise and comment requests, finds the chapter, and calls updateUI, which redraws each
 * button from the CourseInfo. Each reset method also keeps the info it receives as the current
 * course. Show and hide requests go through toggleVisibility as delayed handler messages that run
 * openBottomBar or closeBottomBar with slide animations.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.courseNote.CourseNoteDialogFragment;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;
import java.util.List;

/**
 * 课程底部操作栏
 */
public class CourseBottomOptBar extends LinearLayout implements View.OnClickListener, CustomHandler.Callback {
    
    // 矢量drawable
    private VectorDrawableCompat vectorDrawableCompatNoCollect;
    /**
     * Each pair holds one button's active drawable (tinted with the skin color) and its gray
     * drawable. They are built once in initViews and swapped by the reset methods.
     */
    private VectorDrawableCompat vectorDrawableCompatCollect;
    private VectorDrawableCompat vectorDrawableCompatComment;
    private VectorDrawableCompat vectorDrawableCompatNoComment;
    private VectorDrawableCompat vectorDrawableCompatPraise;
    private VectorDrawableCompat vectorDrawableCompatNoPraise;
    
    /**
     * Delivers delayed show/hide messages back to handleCustomMessage. Removing the opposite
     * message before posting means a quick run of toggle calls acts only on the last open or close
     * request.
     */
    private CustomHandler mHandler;
    private Animation animPraise;
    private Animation animCollect;
    private Animation animOpenFromBottom;
    private Animation animCloseFromBottom;
    
    /**
     * Current course. Every reset method that gets a non-null info replaces it, so later clicks
     * act on the most recent data passed in.
     */
    private CourseInfo mCourseInfo;
    
    /**
     * Chapter found by id in initChapterInfoById. While it is null, getShareOptType returns 1 and
     * no chapter id is sent when sharing.
     */
    private ChapterInfo mChapterInfo;
    
    private OnCourseActionBarListener listenerActionFinished;
    /**
     * A non-empty value keeps the bar hidden in openBottomBar and stops showDialogComment. It is
     * also passed to CourseTools.
     */
    private String mOrgEid;
    
    // UI
    private FrameLayout flyCourseComment; // 评论布局
    private ImageView ivCourseCommentIcon; // 评论图标view
    private TextView tvCourseCommentNum; // 评论数目view
    private FrameLayout flyCoursePraise; // 点赞布局
    private ImageView ivCoursePraiseIcon; // 点赞点击view
    private TextView tvCoursePraiseNum; // 点赞数目view
    private FrameLayout flyCourseCollect; // 收藏布局
    private ImageView ivCourseCollectIcon; // 收藏点击view
    private TextView tvCourseCollectNum; // 收藏数目view
    private ImageView ivCourseShareIcon; // 分享点击view
    private TextView tvCourseCommentBox;// 评论框
    private LinearLayout vNotesLayout;//笔记按钮布局
    private CommentOptDialogFragment dialogCommentOpt;
    private CourseNoteDialogFragment wCourseNoteDialogFragment;

    private FragmentActivity mParentActivity;
    private CourseTools mCourseTools;
    /**
     * State last asked for through toggleVisibility. The handler methods check it again when the
     * delayed message runs, so a newer request overrides an older pending one.
     */
    private boolean needShow=true; //是否需要显示？

    public CourseBottomOptBar(Context context) {
        super(context);
        init(context);
    }

    public CourseBottomOptBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CourseBottomOptBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here. The context is cast to Activity for the handler, so a
     * non-Activity context fails with ClassCastException. Views must be found before the listeners
     * are attached to them.
     */
    private void init(Context context) {
        inflate(context, R.layout.layout_course_bottom_optbar, this);
        setClickable(true);
        setOrientation(VERTICAL);
        setBackgroundColor(context.getResources().getColor(R.color.divider_line));

        mHandler = new CustomHandler((Activity) context);
        mHandler.setCallback(this);

        initViews();
        initAnims(context);
        setListeners();
    }

    private void initViews() {
        vectorDrawableCompatCollect = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_course_collect_solid_icon, null);
        vectorDrawableCompatNoCollect = VectorDrawableCompat.create(getResources(),R.drawable.ic_course_collect_icon
                , null);
        vectorDrawableCompatComment = VectorDrawableCompat.create(getResources(), R.drawable.ic_community_comment, null);
        // The comment drawables come from one resource, so both are mutated before tinting. This
        // keeps the two tints from sharing state and overwriting each other.
        vectorDrawableCompatNoComment = VectorDrawableCompat.create(getResources(), R.drawable.ic_community_comment, null);
        vectorDrawableCompatPraise = VectorDrawableCompat.create(getResources(), R.drawable.ic_community_fabulous_press, null);
        vectorDrawableCompatNoPraise = VectorDrawableCompat.create(getResources(), R.drawable.ic_community__fabulous_icon, null);

        int colorValue = SkinColorManager.getInstance().getCustomColorIntValue();
        vectorDrawableCompatCollect.setTint(colorValue);
        vectorDrawableCompatNoCollect.setTint(getResources().getColor(R.color.text_gray_jiua));
        vectorDrawableCompatComment.mutate();
        vectorDrawableCompatComment.setTint(colorValue);
        vectorDrawableCompatNoComment.mutate();
        vectorDrawableCompatNoComment.setTint(getResources().getColor(R.color.text_gray_jiua));
        vectorDrawableCompatPraise.setTint(colorValue);
        vectorDrawableCompatNoPraise.setTint(getResources().getColor(R.color.text_gray_jiua));

        // The box starts disabled and not clickable. Only resetCommentView enables it, when
        // comments are open, and showDialogComment returns early while it is disabled.
        tvCourseCommentBox = (TextView) findViewById(R.id.course_bottom_comment_box_tv);
        tvCourseCommentBox.setClickable(false);
        tvCourseCommentBox.setEnabled(false);

        flyCourseComment = ((FrameLayout) findViewById(R.id.course_bottom_comment_fly));
        ivCourseCommentIcon = ((ImageView) findViewById(R.id.course_bottom_comment_icon_iv));
        tvCourseCommentNum = ((TextView) findViewById(R.id.course_bottom_comment_num_tv));

        flyCourseCollect = ((FrameLayout) findViewById(R.id.course_bottom_collect_fly));
        ivCourseCollectIcon = ((ImageView) findViewById(R.id.course_bottom_collect_icon_iv));
        tvCourseCollectNum = ((TextView) findViewById(R.id.course_bottom_collect_num_tv));

        flyCoursePraise = ((FrameLayout) findViewById(R.id.course_bottom_praise_fly));
        ivCoursePraiseIcon = ((ImageView) findViewById(R.id.course_bottom_praise_icon_iv));
        tvCoursePraiseNum = ((TextView) findViewById(R.id.course_bottom_praise_num_tv));

        vNotesLayout = (LinearLayout) findViewById(R.id.course_bottom_notes_btn_layout);
        
        ivCourseShareIcon = ((ImageView) findViewById(R.id.course_bottom_share_iv));
        // On press, the share image changes to its pressed version tinted with the skin color; on
        // release it changes back. Returning false lets the click listener still fire.
        ivCourseShareIcon.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ivCourseShareIcon.setImageResource(R.drawable.rw_fenxiang_btn_press);
                    ivCourseShareIcon.getDrawable().setColorFilter(SkinColorManager.getInstance()
                            .getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    ivCourseShareIcon.setImageResource(R.drawable.rw_fenxiang_btn);
                }
                return false;
            }
        });
    }

    private void initAnims(Context context) {
        animPraise = AnimationUtils.loadAnimation(context, R.anim.anim_praise);
        animCollect = AnimationUtils.loadAnimation(context, R.anim.anim_collect);
        animOpenFromBottom = AnimationUtils.loadAnimation(context, R.anim.self_enter_from_bottom);
        // Both slide animations use a linear interpolator so opening and closing move at a steady
        // speed.
        animOpenFromBottom.setInterpolator(new LinearInterpolator());
        animCloseFromBottom = AnimationUtils.loadAnimation(context, R.anim.self_exit_from_bottom);
        animCloseFromBottom.setInterpolator(new LinearInterpolator());
    }

    private void setListeners() {
        tvCourseCommentBox.setOnClickListener(this);
        flyCourseComment.setOnClickListener(this);
        flyCourseCollect.setOnClickListener(this);
        flyCoursePraise.setOnClickListener(this);
        ivCourseShareIcon.setOnClickListener(this);
        vNotesLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The view id picks the action; ids with no case are ignored.
        switch (view.getId()) {
            case R.id.course_bottom_comment_box_tv:
                showDialogComment();
                break;
            case R.id.course_bottom_comment_fly: // 评论
                if (listenerActionFinished != null) {
                    listenerActionFinished.onClickCommentIcon();
                }
                break;
            case R.id.course_bottom_collect_fly: // 收藏
                // Collect and praise need a logged-in user. The animation plays only when the
                // current flag is "0", meaning the tap is about to turn it on. CourseTools then
                // sends the request and reports back through the listener.
                if(!Utils.isLogin(mParentActivity)) return;
                if (mCourseTools != null && mCourseInfo != null) {
                    if ("0".equals(mCourseInfo.getIscollected())) {
                        ivCourseCollectIcon.startAnimation(animCollect);
                    }
                    mCourseTools.doCourseCollectTask(mCourseInfo, listenerActionFinished, false);
                }
                break;
            case R.id.course_bottom_praise_fly: // 点赞
                if(!Utils.isLogin(mParentActivity)) return;
                if (mCourseTools != null && mCourseInfo != null) {
                    if ("0".equals(mCourseInfo.getIspraise())) {
                        flyCoursePraise.startAnimation(animPraise);
                    }
                    mCourseTools.doCoursePraiseTask(mCourseInfo, listenerActionFinished, false);
                }
                break;
            case R.id.course_bottom_share_iv: // 分享
                showShareUI();
                break;
            case R.id.course_bottom_notes_btn_layout: //笔记输入
                // Only the two course activities open the notes dialog, each through its own
                // method. With any other host activity, nothing happens.
                final int winHeight = Tooklkit.getHeight(mParentActivity) / 2;
                final int btnBarHeight = Tooklkit.dip2px(mParentActivity, 120.0);
                //根据不同的activity调用不同的方法
                if(mParentActivity instanceof CourseImgsListActivity){
                    String courseId = ((CourseImgsListActivity)mParentActivity).getCourseInfo().getId();
                    String chapterId = ((CourseImgsListActivity)mParentActivity).getChapterInfo().getId();
                    //弹出dialog
                    ((CourseImgsListActivity)mParentActivity).enterCourseNoteChapterFragmentDialog();
                }else if(mParentActivity instanceof CourseWebActivity){
                    String courseId = ((CourseWebActivity)mParentActivity).getCourseInfo().getId();
                    String chapterId = ((CourseWebActivity)mParentActivity).getChapterInfo().getId();
                    //弹出dialog
                    ((CourseWebActivity)mParentActivity).enterCourseNoteChapterFragmentDialog();
                }

                break;
        }
    }

    /**
     * mCourseInfo must be set before initChapterInfoById, which reads its chapter list. updateUI
     * runs last so the views show the new course.
     */
    public void initData(FragmentActivity parentActivity, CourseInfo courseInfo, String chapterId, String orgEid,
            OnCourseActionBarListener ls) {
        mParentActivity = parentActivity;
        mCourseTools = new CourseTools(mParentActivity, orgEid);
        mCourseInfo = courseInfo;
        initChapterInfoById(chapterId);
        mOrgEid = orgEid;
        listenerActionFinished = ls;
        updateUI(courseInfo);
    }

    /**
     * A null info leaves every view as it was.
     */
    public void updateUI(CourseInfo info) {
        if (info == null)
            return;
        resetCollectView(info);
        resetCommentView(info);
        resetPraiseView(info);
        resetShareView(info);
    }

    /**
     * Takes the first chapter whose id matches. With no id or no chapter list it clears
     * mChapterInfo. If nothing matches, the earlier value stays (null on the first call).
     */
    private void initChapterInfoById(String chapterId) {
        if (Utils.isNull(chapterId) || mCourseInfo == null || mCourseInfo.getChapterlist() == null) {
            mChapterInfo = null;
            return;
        }
        List<ChapterInfo> chapters = mCourseInfo.getChapterlist();
        for (ChapterInfo chapter : chapters) {
            if (chapterId.equals(chapter.getId())) {
                mChapterInfo = chapter;
                break;
            }
        }
    }

    public void setVisibilityOfComment(int visibility) {
        if (flyCourseComment != null) {
            flyCourseComment.setVisibility(visibility);
        }
    }

    public void setVisibilityOfCollect(int visibility) {
        if (flyCourseCollect != null) {
            flyCourseCollect.setVisibility(visibility);
        }
    }

    public void toggleVisibility(int visible) {
        // Example: toggleVisibility(VISIBLE) while the bar is GONE cancels any pending close and
        // posts an open 100 ms later. Every other call posts a close, including VISIBLE while
        // already visible; closeBottomBar then does nothing because needShow is true.
        needShow = (visible == VISIBLE);
        if (needShow && getVisibility() != VISIBLE) {
            mHandler.removeMessages(MSG_CLOSE_BOTTOM_BAR);
            mHandler.sendEmptyMessageDelayed(MSG_OPEN_BOTTOM_BAR, 100);
        } else {
            mHandler.removeMessages(MSG_OPEN_BOTTOM_BAR);
            mHandler.sendEmptyMessageDelayed(MSG_CLOSE_BOTTOM_BAR, 100);
        }
    }
    
    private void closeBottomBar() {
        // Plays the exit animation, then sets the bar GONE. bringToFront runs whether or not the
        // bar was hidden.
        if (!needShow && getVisibility() != GONE) {
            clearAnimation();
            startAnimation(animCloseFromBottom);
            setVisibility(GONE);
        }
        bringToFront();
    }
    
    private void openBottomBar() {
        // When an org id is set, the bar is forced GONE without animation, whatever needShow says.
        if (!Utils.isNull(mOrgEid)) {
            setVisibility(GONE);
            return;
        }
        if (needShow && getVisibility() != VISIBLE) {
            clearAnimation();
            startAnimation(animOpenFromBottom);
            setVisibility(VISIBLE);
        }
        bringToFront();
    }
    
    public void showDialogComment() {
        // All of these must hold before the dialog opens: the comment box is enabled, the activity
        // is not finishing, there is no org id, the course has an id, and the user is logged in.
        if (tvCourseCommentBox == null || !tvCourseCommentBox.isEnabled() || !tvCourseCommentBox.isClickable()) return;
        if(mParentActivity == null || mParentActivity.isFinishing())
            return ;
        if (!Utils.isNull(mOrgEid) || mCourseInfo == null
                || Utils.isNull(mCourseInfo.getId()) || !Utils.isLogin(mParentActivity))
            return ;
        // The dialog is created once, so it keeps the anonymity setting of the course that was
        // current at that time.
        if (dialogCommentOpt == null) {
            dialogCommentOpt = new CommentOptDialogFragment();
            dialogCommentOpt.setAnonymity(mCourseInfo.getAllowAnonymous());
        }
        // The send callback is set again on every show, so it always reads the current mCourseInfo
        // and listener.
        dialogCommentOpt.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
            @Override
            public void onSend(String txt, View sendBtn, boolean isAnonymous) {
                if (mCourseTools != null && mCourseInfo != null) {
                    mCourseTools.doCourseCommentTask(mCourseInfo, txt, listenerActionFinished, true, isAnonymous);
                }
            }
        });
        // Removes a dialog that is still attached before calling show again on the same instance.
        if (dialogCommentOpt.isAdded()) {
            mParentActivity.getSupportFragmentManager().beginTransaction()
                    .remove(dialogCommentOpt).commit();
        }
        dialogCommentOpt.show(mParentActivity
                .getSupportFragmentManager());
    }

    /**
     * 重置收藏显示
     *
     * @param info 课程信息
     */
    public void resetCollectView(CourseInfo info) {
        if (ivCourseCollectIcon == null)
            return;
        // A null info shows the gray icon and leaves mCourseInfo unchanged. Only "1" counts as
        // collected; anything else shows the gray icon.
        if (info == null) {
            ivCourseCollectIcon.setImageDrawable(vectorDrawableCompatNoCollect);
            return;
        }
        mCourseInfo = info;
        if ("1".equals(info.getIscollected())) {
            ivCourseCollectIcon.setImageDrawable(vectorDrawableCompatCollect);
        } else {
            ivCourseCollectIcon.setImageDrawable(vectorDrawableCompatNoCollect);
        }
    }
    
    /**
     * 重置点赞按钮显示
     * 
     * @param info 课程信息
     */
    public void resetPraiseView(CourseInfo info) {
        if (ivCoursePraiseIcon != null) {
            if (info == null) {
                ivCoursePraiseIcon.setImageDrawable(vectorDrawableCompatNoPraise);
            } else {
                mCourseInfo = info;
                if ("1".equals(info.getIspraise())) {
                    ivCoursePraiseIcon.setImageDrawable(vectorDrawableCompatPraise);
                } else {
                    ivCoursePraiseIcon.setImageDrawable(vectorDrawableCompatNoPraise);
                }
            }
        }
        if (tvCoursePraiseNum != null && info != null) {
            mCourseInfo = info;
            // If the count does not parse, it stays 0. Example: "12345" gives "12345+", and "0" or
            // "abc" gives 0, which hides the label while keeping its space.
            int praiseCount = 0;
            try {
                praiseCount = Integer.parseInt(mCourseInfo.getPraise_count());
            } catch (Exception e) {
                e.printStackTrace();
            }
            String text = (praiseCount + (praiseCount > 9999 ? "+" : ""));
            tvCoursePraiseNum.setText(text);
            tvCoursePraiseNum.setVisibility(praiseCount > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
    
    /**
     * 重置评论数显示
     * 
     * @param info 课程信息
     */
    public void resetCommentView(CourseInfo info) {
        if (info == null)
            return;
        mCourseInfo = info;
        // 评论框状态
        if (tvCourseCommentBox != null) {
            // When comments are closed, the box shows the closed text in a lighter gray and cannot
            // be tapped. Otherwise it shows the input hint and becomes clickable.
            if (CourseDetailActivity.checkCommentClosed(info)) {
                tvCourseCommentBox.setText(R.string.comment_has_closed);
                tvCourseCommentBox.setTextColor(Color.parseColor("#cccccc"));
                tvCourseCommentBox.setClickable(false);
                tvCourseCommentBox.setEnabled(false);
            } else {
                tvCourseCommentBox.setText(R.string.please_shuru_pinglun);
                tvCourseCommentBox.setTextColor(Color.parseColor("#999999"));
                tvCourseCommentBox.setClickable(true);
                tvCourseCommentBox.setEnabled(true);
            }
        }
        if (ivCourseCommentIcon != null) {
            // The tinted icon is used only when getIscomment returns exactly "Y".
            ivCourseCommentIcon.setImageDrawable("Y".equals(mCourseInfo.getIscomment())
                    ? vectorDrawableCompatComment : vectorDrawableCompatNoComment);
        }
        if (tvCourseCommentNum != null) {
            int courseCommentNum = mCourseInfo.getCommentcount();
            // Same format as the praise count: 10000 gives "10000+", and 0 or less hides the
            // number.
            String text = (courseCommentNum + (courseCommentNum > 9999 ? "+" : ""));
            tvCourseCommentNum.setText(text);
            tvCourseCommentNum.setVisibility(courseCommentNum > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
    
    private void resetShareView(CourseInfo info) {
        if (info == null)
            return;
        mCourseInfo = info;
        if (ivCourseShareIcon != null) {
            // The share icon shows only when getIsshare() is 1. When it is gone, the praise layout
            // takes the icon's right padding as its right margin, written into its existing layout
            // params.
            ivCourseShareIcon.setVisibility(mCourseInfo.getIsshare() == 1 ? View.VISIBLE : View.GONE);
            if (flyCoursePraise != null) {
                LayoutParams lp = (LayoutParams) flyCoursePraise.getLayoutParams();
                if (ivCourseShareIcon.getVisibility() == View.VISIBLE) {
                    lp.rightMargin = 0;
                } else {
                    lp.rightMargin = ivCourseShareIcon.getPaddingRight();
                }
            }
        }
    }

    /**
     * 显示分享相关界面
     */
    private void showShareUI() {
        // Returns without effect if there is no course or activity, the share type is 0, or the
        // course has no id.
        if (mCourseInfo == null || mParentActivity == null)
            return;
        int type = getShareOptType();
        if (type <= 0)
            return;
        String courseId = mCourseInfo.getId();
        if (Utils.isNull(courseId))
            return;
        String title = mCourseInfo.getName();
        if (title == null)
            title = "";
        // Removes img tags before parsing the HTML, and sends only the plain text. Null strings
        // are replaced with "" so every extra is a non-null string.
        String content = mCourseInfo.getContent();
        if (content == null)
            content = "";
        else {
            content = Html.fromHtml(Utils.removeImgTagFromHtmlText(content)).toString();
        }
        String imgUrl = mCourseInfo.getImg();
        if (imgUrl == null)
            imgUrl = "";
        String shareInfo = mCourseInfo.getShare();
        if (shareInfo == null)
            shareInfo = "";
        Intent intent = new Intent(mParentActivity, MineShareActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("shareType", 1); // 分享类型
        intent.putExtra("title", title);
        intent.putExtra("text", content);
        intent.putExtra("img", imgUrl);
        intent.putExtra("id", courseId);
        // The chapter id is sent only when a chapter was found. The "type" extra carries the value
        // from getShareOptType.
        if (mChapterInfo != null && mChapterInfo.getId() != null) {
            intent.putExtra("chapterid", mChapterInfo.getId());
        }
        intent.putExtra("share", shareInfo);
        intent.putExtra("type", type);
        mParentActivity.startActivity(intent);
    }
    
    /**
     * 根据章节媒体类型获取分享类型id，0表示不可分享
     */
    private int getShareOptType() {
        // Maps the chapter's media type to a share type. Example: "9" gives 4, "124" gives 3, and
        // "5" gives 2. A type that does not parse becomes 0, which falls to default and returns 0,
        // so the share button does nothing. With no chapter, the result is 1.
        if (mCourseInfo == null)
            return 0;
        if (mChapterInfo == null)
            return 1;
        int mediaType = 0;
        try {
            mediaType = Integer.parseInt(mChapterInfo.getMediatype());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (mediaType) {
            case 1:
                return 1;
            case 124:
            case 125:
                return 3;
            case 9:
                return 4;
            case 5:
            case 6:
            case 3:
                return 2;
            case 8:
            case 10:
                return 3;
            case 7:
                return 1;
            case 126:
                return 1;
            default:
                break;
        }
        return 0;
    }

    /**
     * Message ids used only between toggleVisibility and handleCustomMessage.
     */
    private final int MSG_OPEN_BOTTOM_BAR = 1;
    private final int MSG_CLOSE_BOTTOM_BAR = 2;

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case MSG_OPEN_BOTTOM_BAR:
                openBottomBar();
                break;
            case MSG_CLOSE_BOTTOM_BAR:
                closeBottomBar();
                break;
        }
    }

    /**
     * 设置笔记按钮可用性
     */
    protected void setIsEnableShowNoteButton(boolean isEnable){
        // No null check is needed: all three constructors find vNotesLayout in initViews.
        if (isEnable){
            vNotesLayout.setVisibility(VISIBLE);
        } else {
            vNotesLayout.setVisibility(GONE);
        }
    }

    /**
     * 隐藏收藏图标
     */
    protected void setCollectIconHideMethod(){
        // Stays hidden until something calls setVisibilityOfCollect; updateUI does not show it
        // again.
        if (flyCourseCollect != null){
            flyCourseCollect.setVisibility(GONE);
        }
    }

    /**
     * 隐藏点赞图标
     */
    protected void setPraiseIconHideMethod(){
        // Only the praise layout is hidden here; resetPraiseView still updates its icon and count.
        if (flyCoursePraise != null){
            flyCoursePraise.setVisibility(GONE);
        }
    }
}
