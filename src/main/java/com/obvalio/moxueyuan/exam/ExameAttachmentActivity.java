/*
 * Shows one exam question attachment as a floating screen: a picture, or a video or audio player.
 * initView maps the "typeStr" extra to a media type. Pictures load through Glide with a close
 * button. Video and audio are placed in an embedded ExamVideoLoader, which calls back through
 * OnCourseCoverActionListener for back and full-screen toggling. Back presses first leave full
 * screen or landscape through onBackClick, and only then exit through backMethod. When opened from
 * the exam page, backMethod returns how many times the screen was restarted.
 */
package com.obvalio.moxueyuan.exam;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.OnCourseCoverActionListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

/**
 * @ClassName: ExameAttachmentActivity.java
 * @Description : 查看附件 视频 音频 图片
 */

public class ExameAttachmentActivity extends BaseActivity implements OnCourseCoverActionListener {

    //1图片 2视频 3音频
    private int mediaType = 3;
    /**
     * typeStr codes differ from mediaType codes: "1" gives 2 (video), "2" gives 3 (audio), "3"
     * gives 1 (picture). A null or unknown typeStr leaves the default 3 and shows nothing.
     */
    private String qid;
    private String typeStr;
    private String mediaUrl;
    private boolean fromCourseQuestion = false;  //是否是课程试卷 true -是   false - 不是
    private boolean isFromExamActivity;   //是否是来自考试页面
    /**
     * Raised in onRestart, so each return to this screen after it was stopped counts once.
     */
    private int cutScreenNum;   //切屏次数

    private FrameLayout layoutAudioAndVideo;
    private ExamVideoLoader mVideoLoader;
    private ImageView vImageView;
    private ImageView vCloseImg;
    private RelativeLayout vImageContentLayout;

    /**
     * Updated only in onConfigurationChanged, so it starts as portrait whatever the real
     * orientation is.
     */
    private int curOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Subtracted from the screen height when the player fills the screen.
     */
    private int statusBarHeight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A touch outside the window does not close it, so the only ways out are back and the
        // close button.
        setFinishOnTouchOutside(false);
        setContentXml(R.layout.activity_exame_attachment);
        contentRl.setBackgroundResource(R.color.transparent);
        setTopNavGone();
        statusBarHeight = Utils.getStatusBarHeight(this);
        initView();
    }

    private void initView() {

        qid = getIntent().getStringExtra("qid");
        typeStr = getIntent().getStringExtra("typeStr");
        mediaUrl = getIntent().getStringExtra("mediaUrl");
        fromCourseQuestion = getIntent().getBooleanExtra("fromCourseQuestion", false);
        isFromExamActivity = getIntent().getBooleanExtra("isFromExamActivity", false);  //是否是来自考试页面

        layoutAudioAndVideo = (FrameLayout) findViewById(R.id.exame_attachment_audio_and_video_layout);

        vImageContentLayout = (RelativeLayout) findViewById(R.id.exame_attachment_img_content_layout);
        vImageView = (ImageView) findViewById(R.id.exame_attachment_img_picture);
        vCloseImg = (ImageView) findViewById(R.id.exame_attachment_img_close_img);

        if (!Utils.isNull(typeStr)) {
            if ("1".equals(typeStr)) {  //视频
                mediaType = 2;
                vImageContentLayout.setVisibility(View.GONE);
                layoutAudioAndVideo.setVisibility(View.VISIBLE);

                //设置视频布局属性
                initVideoAndAudio();
            } else if ("2".equals(typeStr)) { //音频
                mediaType = 3;
                vImageContentLayout.setVisibility(View.GONE);
                layoutAudioAndVideo.setVisibility(View.VISIBLE);

                //设置音频布局属性
                initVideoAndAudio();
            } else if ("3".equals(typeStr)) {  //图片
                mediaType = 1;
                vImageContentLayout.setVisibility(View.VISIBLE);
                layoutAudioAndVideo.setVisibility(View.GONE);
                if (!Utils.isNull(mediaUrl)) {
                    // A relative path is turned into a full URL by putting Constants.APP_URI in
                    // front. Links starting with http: or https: are used as given.
                    if (!mediaUrl.startsWith("http:") && !mediaUrl.startsWith("https:")) {
                        mediaUrl = Constants.APP_URI + mediaUrl;
                    }
                    Glide.with(this).asBitmap()
                            .placeholder(R.drawable.qiyexiangce_morentu)
                            .error(R.drawable.qiyexiangce_morentu)
                            .load(mediaUrl)
                            .into(vImageView);
                }
                vCloseImg.setVisibility(View.VISIBLE);
                vCloseImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For a picture, mediaType is 1 and no loader exists, so onBackClick
                        // returns false and the close button always leads to backMethod.
                        if (!onBackClick()) {
                            backMethod();
                        }
                    }
                });
            }
        }
    }

    //设置视频布局属性
    private void initVideoAndAudio() {
        // The null check keeps the player from being added to the layout twice.
        if (mVideoLoader == null) {
            mVideoLoader = new ExamVideoLoader(this);
            mVideoLoader.setOnCourseActionListener(this);
            layoutAudioAndVideo.addView(mVideoLoader);
            int viewWidth;
            int viewHeight;
            // Course questions get a fixed 500×300 dp box. Other questions get the full screen
            // width by 200 dp.
            if (fromCourseQuestion) {
                viewWidth = Tooklkit.dip2px(this, 500);
                viewHeight = Tooklkit.dip2px(this, 300);
            } else {
                viewWidth = Tooklkit.getWidth(this);
                viewHeight = Tooklkit.dip2px(this, 200);
            }
            mVideoLoader.setExamDataToUI(viewWidth, viewHeight, mediaUrl, mediaType, qid);
        }
    }

    //切换全屏状态
    private void toggleScreenOrientation() {
        // Flips the full-screen flag first. A vertical video is resized in place to width ×
        // (screen height − status bar) when entering, or back to 200 dp when leaving, without
        // rotating. Other media request a rotation; the resize then happens in
        // onConfigurationChanged.
        if (mVideoLoader.isFullFlag()) {
            mVideoLoader.setFullFlag(false);
            if (mVideoLoader.isVerticalVideoFlag()) {
                int vWidth = Tooklkit.getWidth(this);
                int vHeight = Tooklkit.dip2px(this, 200);
                if (mVideoLoader != null) {
                    mVideoLoader.resetWindowLayout(vWidth, vHeight);
                    mVideoLoader.bringToFront();
                }
            } else {
                toggleScreenOrientationHorMethod();
            }
        } else {
            mVideoLoader.setFullFlag(true);
            if (mVideoLoader.isVerticalVideoFlag()) {
                int vWidth = Tooklkit.getWidth(this);
                int vHeight = Tooklkit.getHeight(this) - statusBarHeight;
                if (mVideoLoader != null) {
                    mVideoLoader.resetWindowLayout(vWidth, vHeight);
                    mVideoLoader.bringToFront();
                }
            } else {
                toggleScreenOrientationHorMethod();
            }
        }
    }

    private void toggleScreenOrientationHorMethod() {
        // Chooses the new orientation from the last reported configuration, not from the
        // full-screen flag.
        if (curOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (curOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 点击返回按钮 处理全屏事件
     *
     * @return 如果是全屏操作则 返回true 代表处理了返回事件
     */
    private boolean onBackClick() {
        //横屏播放音视频时先切回竖屏
        if (curOrientation == Configuration.ORIENTATION_LANDSCAPE && !fromCourseQuestion && mediaType != 1) {
            toggleScreenOrientation();
            return true;
        } else if (mVideoLoader != null && mVideoLoader.isFullFlag()) {
            toggleScreenOrientation();
            return true;
        }
        return false;
    }

    /**
     * 处理音视频播放页面返回按钮事件回调
     */
    @Override
    public void onClickTitleBack() {
        if (!onBackClick()) {
            backMethod();
        }
    }

    /**
     * This and the empty callbacks below are left without effect; only title back and orientation
     * toggling are acted on here.
     */
    @Override
    public void onPlayNextChapter(String chapterId, int nChapterIndex) {

    }

    @Override
    public void onClickTitleDownload() {

    }

    @Override
    public void onClickCoursePraise() {

    }

    @Override
    public void onClickCourseComment() {

    }

    @Override
    public void onClickCourseCollect() {

    }

    @Override
    public void onClickCourseShare() {

    }

    @Override
    public void onToggleScreenOrientation() {
        toggleScreenOrientation();
    }

    // 点击物理返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
//			返回按钮事件处理
            if (onBackClick()) {
                return false;
            }
            // backMethod sets the result and finishes before super sees the key.
            backMethod();
        }
        return super.onKeyDown(keyCode, event);
    }

    //屏幕方向变化后重新布局
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        curOrientation = newConfig.orientation;
        Logger.i("当前屏幕方向", curOrientation + "");
        processScreenOrientation();
    }

    /**
     * Landscape fills the screen minus the status bar. Portrait returns to width × 200 dp, even
     * for course questions that started at 500×300 dp.
     */
    private void processScreenOrientation() {
        int showWidth = Tooklkit.getWidth(this);
        int showHeight = 0;
        if (curOrientation == Configuration.ORIENTATION_LANDSCAPE) {   //全屏
            showHeight = Tooklkit.getHeight(this) - statusBarHeight;
        } else {    //非全屏
            showHeight = Tooklkit.dip2px(this, 200);
        }
        if (mVideoLoader != null) {
            Logger.i("当前屏幕方向处理横竖屏切换", "showWidth" + showWidth + " " + showHeight);
            mVideoLoader.resetWindowLayout(showWidth, showHeight);
            mVideoLoader.bringToFront();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoLoader != null) {
            // Passes the pause on to the player; pausing playback is left to ExamVideoLoader.
            mVideoLoader.onActivityPause();
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        if (mVideoLoader != null) {
            // Releases the player from the base class close hook.
            mVideoLoader.onActivityDestory();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  //清除屏幕长亮状态
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(this, 1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isFromExamActivity) {
            // Counts only when opened from the exam page, as a count of leaving and returning to
            // the screen.
            cutScreenNum++;
        }
    }

    private void backMethod() {
        //返回切屏次数
        if (isFromExamActivity) {
            // Only exam-page callers get the count. For example, two trips out of the app give
            // RESULT_OK with cutScreenNum=2.
            Intent intent = new Intent();
            intent.putExtra("cutScreenNum", cutScreenNum);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

}
