/*
 * Plays one exam resource (video, audio or animation) with TXVodPlayer inside a fixed-size frame,
 * with auto-hiding title and bottom bars, a seek bar, and edge swipes for volume and brightness.
 * setExamDataToUI is the entry point: it stops any earlier playback, then either plays the URL
 * directly or requests a playable URL from the server, which dealGetVideoUrlMethod plays. Progress
 * updates, the stall timer and delayed hide requests arrive as Messages on mHandler and are
 * handled in handleCustomMessage. Stalls and negative player events go to updatePlayErrorCount,
 * which re-requests the URL up to nine times and then asks the user. The host activity forwards
 * pause and destroy through onActivityPause and onActivityDestory, which save or clear the resume
 * position kept in preferences.
 */
package com.obvalio.moxueyuan.exam;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.OnCourseCoverActionListener;
import com.obvalio.moxueyuan.info.VodInfo;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.VerticalSeekBar;
import com.google.gson.Gson;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.protocol.IPlayInfoProtocol;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as its own click, touch, player-event, handler and network listener, so every callback
 * below reaches this one instance and shares its fields.
 */
public class ExamVideoLoader extends FrameLayout implements View.OnClickListener, View.OnTouchListener, ITXVodPlayListener, CustomHandler.Callback, OnNetAPIListener {
    /**
     * Message codes for mHandler. MSG_UPDATE_LOADING_TIME_CODE (9), declared further down, goes
     * through the same switch, so a new code must not reuse 1 to 4 or 9.
     */
    private static final int MSG_UPDATE_VIDEO_PROGRESS = 1;
    private static final int MSG_HIDDEN_TOP_BOTTOM = 2;
    private static final int MSG_HIDDEN_BRIGHT = 3;
    private static final int MSG_HIDDEN_VOLUME = 4;


    private TXCloudVideoView mTXCloudVideoView;
    private LinearLayout llyTitlebar, llLoading, llBottomControl, llBottomAction, llvsbVolume, llvsbBright;
    private ImageView ivTitleBackImg, ivTitlebarDownload, ivLoadingAnim, ivBottomPause, ivBottomScreen,
            ivBottomCollect, ivBottomPraise, ivBottomShare, ivMusicGif;
    private TextView tvTitlebarTitle, tvBottomTimeCur, tvBottomTimeTotal, tvLoadingDownloadRate, tvLoadingLoadRate;
    private SeekBar sbBottomTime;
    private VerticalSeekBar vsbVolume, vsbBright;
    private Button btnBottomCommentBox;
    private AudioManager mAudioManager;
    /**
     * mVolume is -1 between gestures. The first volume slide of a gesture reads the current stream
     * volume as its baseline, and endGesture sets it back to -1.
     */
    private int mMaxVolume, mVolume = -1;
    /**
     * Same -1 sentinel as mVolume, used for the window brightness baseline.
     */
    private float mBrightness = -1f;
    private GestureDetector mGestureDetector;

    private CommAlertDialog commAlertDialog;
    private NetAPIExecutor apiExecutor;
    private OnCourseCoverActionListener courseActionListener;
    private CustomHandler mHandler;
    private Timer videoTimer;
    private Activity mContext;

    private Animation animEnterFromTop, animExitFromTop, animEnterFromBottom, animExitFromBottom,
            animFadeIn, animFadeOut;

    /**
     * Counts consecutive retries. It is sent to the server with each URL request and reset only
     * when the failure dialog is answered.
     */
    private int playErrorRefreshCount;

    /**
     * When a qid is set, this holds the URL with its query string removed, which is what
     * getVideoUrlMethod sends.
     */
    private String mediaUrl;
    private int mediaType;//资源类型 1-视频 2-音频 3-动画
    private String qid;
    /**
     * Set by the Glide listener in initViews once the GIF has decoded and null until then, so
     * every start or stop call checks it first.
     */
    private GifDrawable musicGifDrawable;

    /**
     * The pause button and seek bar stay disabled until onPrepared, so neither can act on a player
     * that has no prepared media.
     */
    private void setBottomControlEnabled(boolean enabled) {
        ivBottomPause.setEnabled(enabled);
        sbBottomTime.setEnabled(enabled);
    }

    /**
     * Must run after the layout is inflated and before initVodPlayer, which needs
     * mTXCloudVideoView. The comment, collect, praise and share buttons are wired but hidden.
     */
    private void initViews() {
        mGestureDetector = new GestureDetector(mContext, new OnVideoGestureListener());
        llyTitlebar = findViewById(R.id.course_detail_titlebar_lly);
        llyTitlebar.setBackgroundColor(Color.argb(126, 0, 0, 0));
        // The auto_hide tag is checked when an enter animation ends. While the tag is set, each
        // completed enter schedules a hide 4 seconds later.
        llyTitlebar.setTag("auto_hide");
        ivTitleBackImg = llyTitlebar.findViewById(R.id.course_detail_titlebar_back_iv);
        tvTitlebarTitle = llyTitlebar.findViewById(R.id.course_detail_titlebar_name_tv);
        ivTitlebarDownload = llyTitlebar.findViewById(R.id.course_detail_titlebar_download_iv);
        ivTitlebarDownload.setOnClickListener(this);
        ivTitlebarDownload.setVisibility(View.GONE);
        ivTitleBackImg.setOnClickListener(this);
        ivTitleBackImg.setVisibility(View.VISIBLE);
        mTXCloudVideoView = findViewById(R.id.video_view);
        ivMusicGif = findViewById(R.id.video_music_gif);
        // The listener keeps the decoded GifDrawable so startVideo and pauseVideo can start and
        // stop it. Returning false lets Glide still put the drawable into ivMusicGif.
        GlideApp.with(mContext).asGif().load(R.drawable.music_gif).addListener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable gifDrawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                musicGifDrawable = gifDrawable;
                return false;
            }
        }).into(ivMusicGif);
        llLoading = findViewById(R.id.course_detail_loading_ll);
        ivLoadingAnim = llLoading.findViewById(R.id.course_detail_loading_anim_iv);
        tvLoadingDownloadRate = llLoading.findViewById(R.id.course_detail_loading_downloadrate_tv);
        tvLoadingLoadRate = llLoading.findViewById(R.id.course_detail_loading_loadrate_tv);
        llvsbBright = findViewById(R.id.video_bright_ll);
        llvsbBright.setVisibility(View.GONE);
        vsbBright = llvsbBright.findViewById(R.id.video_bright_vsb);
        llvsbVolume = findViewById(R.id.video_volume_ll);
        llvsbVolume.setVisibility(View.GONE);
        vsbVolume = llvsbVolume.findViewById(R.id.video_volume_vsb);
        // If the audio service is unavailable, mMaxVolume stays 0 and the volume bar's maximum is
        // 0.
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        vsbVolume.setMax(mMaxVolume);
        // The brightness bar works in hundredths, so a window brightness of 0.8 shows as 80.
        vsbBright.setMax(100);
        llBottomControl = findViewById(R.id.video_bottom_ll);
        llBottomControl.setBackgroundColor(Color.argb(126, 0, 0, 0));
        llBottomControl.setTag("auto_hide");
        ivBottomPause = findViewById(R.id.video_bottom_pause_iv);
        ivBottomPause.setOnClickListener(this);
        tvBottomTimeCur = findViewById(R.id.video_bottom_timecur_tv);
        sbBottomTime = findViewById(R.id.video_bottom_time_sb);
        sbBottomTime.setOnSeekBarChangeListener(new OnVideoSeekBarChangeListener());
        tvBottomTimeTotal = findViewById(R.id.video_bottom_timetotal_tv);
        ivBottomScreen = findViewById(R.id.video_bottom_screen_iv);
        ivBottomScreen.setOnClickListener(this);
        llBottomAction = findViewById(R.id.video_bottom_action_ll);
        llBottomAction.setVisibility(View.GONE);
        btnBottomCommentBox = findViewById(R.id.video_bottom_comment_box_btn);
        btnBottomCommentBox.setOnClickListener(this);
        ivBottomCollect = findViewById(R.id.video_bottom_collect_iv);
        ivBottomCollect.setOnClickListener(this);
        ivBottomPraise = findViewById(R.id.video_bottom_praise_iv);
        ivBottomPraise.setOnClickListener(this);
        ivBottomShare = findViewById(R.id.video_bottom_share_iv);
        ivBottomShare.setOnClickListener(this);
        btnBottomCommentBox.setVisibility(View.GONE);
        ivBottomCollect.setVisibility(View.GONE);
        ivBottomPraise.setVisibility(View.GONE);
        ivBottomShare.setVisibility(View.GONE);
        //Loading动画
        String loadIcon = "";
        // Uses the configured loading image, scaled to 144 by 98 dp, when one exists; otherwise it
        // uses the bundled animation. toggleLoadingAnim can start and stop only the
        // AnimationDrawable case.
        if (CustomApp.app.enterpriseInfo != null) {
            loadIcon = CustomApp.app.enterpriseInfo.getAppLoadImg();
        }
        if (!Utils.isNull(loadIcon)) {
            int width = Tooklkit.dip2px(mContext, 144);
            int height = Tooklkit.dip2px(mContext, 98);
            Glide.with(this).load(loadIcon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                    override(width, height).into(ivLoadingAnim);
        } else {
            ivLoadingAnim.setImageResource(R.drawable.anim_refresh_network);
        }
    }

    /**
     * Both enter animations schedule the auto-hide when they finish, so the bars stay up for the
     * animation time plus 4 seconds. The exit and fade animations have no listeners.
     */
    private void initAnims() {
        animEnterFromTop = AnimationUtils.loadAnimation(mContext, R.anim.self_enter_from_top);
        animEnterFromTop.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Object tag = llyTitlebar.getTag();
                if (tag != null && "auto_hide".equals(tag.toString())) {
                    sendHiddenTopBottomMsg();
                }
            }
        });
        animExitFromTop = AnimationUtils.loadAnimation(mContext, R.anim.self_exit_from_top);
        animEnterFromBottom = AnimationUtils.loadAnimation(mContext,
                R.anim.self_enter_from_bottom);
        animExitFromBottom = AnimationUtils.loadAnimation(mContext,
                R.anim.self_exit_from_bottom);
        animEnterFromBottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Object tag = llBottomControl.getTag();
                if (tag != null && "auto_hide".equals(tag.toString())) {
                    sendHiddenTopBottomMsg();
                }
            }
        });
        animFadeIn = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in);
        animFadeOut = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_out);
    }

    /**
     * Order matters: the layout is inflated before initViews looks up children, the handler exists
     * before anything posts to it, and the animations exist before toggleTopBottom uses them.
     */
    public ExamVideoLoader(Activity context) {
        super(context);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.view_video_loader, this);
        apiExecutor = new NetAPIExecutor(context);
        mHandler = new CustomHandler(context);
        mHandler.setCallback(this);
        initViews();
        initAnims();
        initVodPlayer(context);
        setBackgroundColor(Color.BLACK);
        setOnTouchListener(this);
        // Starts with the controls disabled and both bars hidden; onPrepared enables the controls.
        setBottomControlEnabled(false);
        toggleTopBottom(false);
    }

    /**
     * Width and height must both be positive. Otherwise the method returns before it touches the
     * player, the media fields or the layout (only the url, qid and type have been stored).
     */
    public void setExamDataToUI(int width, int height, String url, int resourceType,String qid) {
        mediaUrl = url;
        this.qid = qid;
        mediaType = resourceType;
        if (width > 0 && height > 0) {
            showWidth = width;
            showHeight = height;
        } else {
            new Throwable(getClass().getSimpleName() + " requires exact width and height !");
            return;
        }
        // Stops earlier playback, cancels the stall timer and clears the saved resume position
        // before the new resource starts. This also detaches the player listener, which playVideo
        // sets again.
        onActivityDestory();
        // Type 2 (audio) shows the GIF, held stopped until startVideo, and hides the full-screen
        // button. Types 1 and 3 hide the GIF.
        if(resourceType==1||resourceType==3){
            //资源类型 1-视频 2-音频 3-动画
            ivMusicGif.setVisibility(View.GONE);
        }else if(resourceType==2){
            // Audio shows the music GIF, kept stopped until startVideo runs, and hides the
            // full-screen button.
            ivMusicGif.setVisibility(View.VISIBLE);
            if (musicGifDrawable != null) {
                musicGifDrawable.stop();
            }
            ivBottomScreen.setVisibility(View.GONE);
        }
        // Without a qid, the given URL plays as is. With a qid, any query string is cut off, so
        // a/b.mp4?t=1 becomes a/b.mp4, and the playable URL is requested; playback then starts
        // from dealGetVideoUrlMethod.
        if(Utils.isNull(this.qid)){
            playVideo(mediaUrl, null);
        }else{
            if(!Utils.isNull(url)&&url.contains("?")){
                mediaUrl = url.substring(0,url.indexOf("?"));
            }
            getVideoUrlMethod();
        }
        // The loading view stays up until a start event, a progress of at least 500 ms, or a
        // failure path hides it.
        toggleLoadingAnim(true);
        // Applies showWidth and showHeight now. The video view is fitted to the video's aspect
        // ratio only after onPrepared sets isPreLoaded.
        resetLayoutParams();
    }

    /**
     * Set back to true by onCompletion and stopVideoPlayback, so the next start reads the duration
     * again.
     */
    private boolean isFristPlay = true;//是否为首次播放，此状态指示是否显示播放上下两个导航条
    /**
     * Set by onPrepared and cleared by stopVideoPlayback. It gates the play/pause toggle and the
     * resizing of the video view.
     */
    private boolean isPreLoaded = false;
    private int showWidth = -1;//FrameLayout显示时的宽度
    private int showHeight = -1;//FrameLayout显示时的高度
    private TXVodPlayer mVodPlayer;
    private boolean isVerticalVideoFlag;
    private boolean isFullFlag;
    private IPlayInfoProtocol mCurrentProtocol;
    private TXVodPlayConfig mVodPlayConfig;

    /**
     * Creates the player once per view; any later call returns immediately.
     */
    private void initVodPlayer(Context context) {
        if (mVodPlayer != null) {
            return;
        }
        mVodPlayer = new TXVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mVodPlayConfig = new TXVodPlayConfig();
        Map<String, String> headers = new HashMap<>();
        // Every request the player makes carries this fixed Referer header.
        headers.put("Referer", "https://m.learn.example");
        mVodPlayConfig.setHeaders(headers);
        // The cache folder goes under the app's external files directory. When that directory is
        // unavailable, no cache folder is set.
        File sdcardDir = context.getExternalFilesDir(null);
        if (sdcardDir != null) {
            mVodPlayConfig.setCacheFolderPath(sdcardDir.getPath()
                    + "/txcacheexame");
        }
        // renderMode is written to the instance returned by SuperPlayerGlobalConfig.getInstance
        // and then applied to this player.
        prefs.renderMode = 1;
        mVodPlayConfig.setMaxCacheItems(prefs.maxCacheItem);
        mVodPlayer.setConfig(mVodPlayConfig);
        mVodPlayer.setRenderMode(prefs.renderMode);
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
        mVodPlayer.setPlayerView(mTXCloudVideoView);
    }

    /**
     * Starts from position 0 with auto-play: by URL, or by the file-id parameters when square is
     * non-null. The listener is set again because stopVideoPlayback clears it. Any exception is
     * printed, and playback does not start.
     */
    private void playVideo(String url, TXPlayInfoParams square) {
        try {
            if (mVodPlayer != null) {
                mVodPlayer.setStartTime(0);
                mVodPlayer.setAutoPlay(true);
                mVodPlayer.setVodListener(this);
                // Uses mCurrentProtocol's token when there is one and clears any earlier token
                // otherwise.
                if (mCurrentProtocol != null && mCurrentProtocol.getToken() != null)
                    mVodPlayer.setToken(mCurrentProtocol.getToken());
                else
                    mVodPlayer.setToken(null);
                if (square != null) {
                    mVodPlayer.startPlay(square);
                } else {
                    mVodPlayer.startPlay(url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the loading view keeps its space. Only an
     * AnimationDrawable is started or stopped; an image loaded by Glide is just shown or hidden.
     * The rate texts are cleared on both show and hide.
     */
    private void toggleLoadingAnim(boolean show) {
        llLoading.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (ivLoadingAnim.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animDrawable = (AnimationDrawable) ivLoadingAnim.getDrawable();
            if (animDrawable != null) {
                if (show) {
                    animDrawable.start();
                } else {
                    animDrawable.stop();
                }
            }
        }
        tvLoadingDownloadRate.setText("");
        tvLoadingLoadRate.setText("");
    }

    /**
     * Acts only on a bar whose visibility differs from the target, so repeated calls do not
     * restart an animation. Visibility is set before the animation starts.
     */
    private void toggleTopBottom(boolean show) {
        if (show) {
            if (llyTitlebar.getVisibility() == View.GONE) {
                llyTitlebar.clearAnimation();
                llyTitlebar.setVisibility(View.VISIBLE);
                llyTitlebar.startAnimation(animEnterFromTop);
            }
            if (llBottomControl.getVisibility() == View.GONE) {
                llBottomControl.clearAnimation();
                llBottomControl.setVisibility(View.VISIBLE);
                llBottomControl.startAnimation(animEnterFromBottom);
            }
        } else {
            if (llyTitlebar.getVisibility() == View.VISIBLE) {
                llyTitlebar.clearAnimation();
                llyTitlebar.setVisibility(View.GONE);
                llyTitlebar.startAnimation(animExitFromTop);
            }
            if (llBottomControl.getVisibility() == View.VISIBLE) {
                llBottomControl.clearAnimation();
                llBottomControl.setVisibility(View.GONE);
                llBottomControl.startAnimation(animExitFromBottom);
            }
        }
    }

    /**
     * Each call queues its own hide and clears none already queued, so a hide queued by an earlier
     * show still fires at its own time.
     */
    private void sendHiddenTopBottomMsg() {
        Message msgMsg = Message.obtain();
        msgMsg.what = MSG_HIDDEN_TOP_BOTTOM;
        mHandler.sendMessageDelayed(msgMsg, 4 * 1000);
    }

    private void toggleBrightLayout(boolean show) {
        if (show) {
            if (llvsbBright.getVisibility() == View.GONE) {
                llvsbBright.clearAnimation();
                llvsbBright.setVisibility(View.VISIBLE);
                llvsbBright.startAnimation(animFadeIn);
            }
        } else {
            if (llvsbBright.getVisibility() == View.VISIBLE) {
                llvsbBright.clearAnimation();
                llvsbBright.setVisibility(View.GONE);
                llvsbBright.startAnimation(animFadeOut);
            }
        }
    }

    /**
     * Hides the brightness bar 2 seconds after the gesture ends.
     */
    private void sendHiddenBrightMsg() {
        Message msgMsg = Message.obtain();
        msgMsg.what = MSG_HIDDEN_BRIGHT;
        mHandler.sendMessageDelayed(msgMsg, 2 * 1000);
    }

    private void toggleVolumeLayout(boolean show) {
        if (show) {
            if (llvsbVolume.getVisibility() == View.GONE) {
                llvsbVolume.clearAnimation();
                llvsbVolume.setVisibility(View.VISIBLE);
                llvsbVolume.startAnimation(animFadeIn);
            }
        } else {
            if (llvsbVolume.getVisibility() == View.VISIBLE) {
                llvsbVolume.clearAnimation();
                llvsbVolume.setVisibility(View.GONE);
                llvsbVolume.startAnimation(animFadeOut);
            }
        }
    }

    /**
     * Hides the volume bar 2 seconds after the gesture ends.
     */
    private void sendHiddenVolumeMsg() {
        Message msgMsg = Message.obtain();
        msgMsg.what = MSG_HIDDEN_VOLUME;
        mHandler.sendMessageDelayed(msgMsg, 2 * 1000);
    }

    /**
     * Does nothing before onPrepared. needResume records the user's choice, so the 2004 and 2014
     * events resume playback only when the user has not paused.
     */
    private void toggleVideoStatus() {
        if (!isPreLoaded) {
            return;
        }
        if (!mVodPlayer.isPlaying()) {
            needResume = true;
            startVideo();
        } else {
            pauseVideo();
            needResume = false;
        }
    }

    /**
     * Also cleared by onCompletion, so a later buffering-end event does not restart a finished
     * video.
     */
    private boolean needResume = true;//当页面切回到前台时，是否需要恢复视频播放状态

    /**
     * Also hides the loading view and starts the music GIF when it is visible, which happens only
     * for audio resources.
     */
    public void startVideo() {
        if (mVodPlayer == null) {
            return;
        }
        // Must come before resume: on the first start after a stop, it reads the duration into the
        // seek bar and totalTime.
        startVideoPlayback();
        mVodPlayer.resume();
        ivBottomPause.setImageResource(R.drawable.kc_zanting_btn);
        if(ivMusicGif.getVisibility()==View.VISIBLE){
            if(musicGifDrawable!=null){
                musicGifDrawable.start();
            }
        }
        toggleLoadingAnim(false);
    }

    /**
     * Also stops the stall timer, so time spent paused does not count toward a retry.
     */
    public void pauseVideo() {
        if (mVodPlayer == null) {
            return;
        }
        mVodPlayer.pause();
        ivBottomPause.setImageResource(R.drawable.kc_bofang_btn);
        if(ivMusicGif.getVisibility()==View.VISIBLE){
            if(musicGifDrawable!=null){
                musicGifDrawable.stop();
            }
        }
        toggleLoadingAnim(false);
        stopVideoTimer();
    }

    /**
     * The gesture detector sees every event first. ACTION_UP reaches endGesture only when the
     * detector does not report it as handled. Returning true keeps this view receiving the rest of
     * each gesture.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                endGesture();
                break;
        }
        return true;
    }

    /**
     * Clearing the baselines makes the next swipe read fresh volume and brightness values. Both
     * bars hide 2 seconds later.
     */
    private void endGesture() {
        mVolume = -1;
        mBrightness = -1f;
        sendHiddenBrightMsg();
        sendHiddenVolumeMsg();
    }

    /**
     * Handles player events by the codes marked below. Only 2005 is forwarded to mHandler; the
     * other events act directly.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        switch (event) {
            case 2013://准备完成
                onPrepared();
                break;
            // While buffering, playback is paused with needResume set, so 2004 or 2014 resumes it,
            // and the stall timer starts. startTimer must come after pauseVideo, because
            // pauseVideo cancels the timer.
            case 2007://加载中
                if (mVodPlayer.isPlaying()) {
                    pauseVideo();
                    needResume = true;
                }
                toggleLoadingAnim(true);
                startTimer();
                break;
            case 2004://开始播放
                if (needResume) {
                    startVideo();
                }
                toggleLoadingAnim(false);
                break;
            case 2005://播放进度
                // Both values are in milliseconds and travel in arg1 and arg2. Updates are dropped
                // while the player is not playing.
                int progress = param.getInt("EVT_PLAY_PROGRESS_MS");//播放进度
                int duration = param.getInt("EVT_PLAY_DURATION_MS");//视频总时长
                if (mVodPlayer != null && mVodPlayer.isPlaying()) {
                    Message msg = mHandler.obtainMessage();
                    msg.what = MSG_UPDATE_VIDEO_PROGRESS;
                    msg.arg1 = progress;
                    msg.arg2 = duration;
                    mHandler.sendMessage(msg);
                }
                break;
            case 2006://播放结束
                onCompletion();
                break;
            case 2014://加载结束
                if (needResume) {
                    startVideo();
                }
                toggleLoadingAnim(false);
                // isSeekedLastRecord is never reset in this class, so the saved position is
                // applied at most once per view. The stored milliseconds are divided down to
                // seconds, so 65300 seeks to 65.
                if(!isSeekedLastRecord){
                    long lastTimeRecord = CustomApp.app.pr.getLong("examFujianTime");
                    if (lastTimeRecord > 0) {
                        mVodPlayer.seek(lastTimeRecord/1000);
                    }
                    isSeekedLastRecord = true;
                }
                // Resets the stall counter so the next stall counts from zero.
                loadingTime = 0;
                stopVideoTimer();
                break;
        }
        // Any negative event stops playback, clearing the last frame, and counts as a failed
        // attempt that requests the URL again.
        if (event < 0) {
            mVodPlayer.stopPlay(true);
            updatePlayErrorCount();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * Last progress in ms accepted by the progress handler, which accepts only values of 500 or
     * more. onActivityPause saves it as the resume point.
     */
    private long currentTime = 0L;
    /**
     * Duration in milliseconds, from startVideoPlayback or from progress messages.
     */
    private long totalTime = 0L;
    private final long BUFFER_SIZE = 1024*1024;
    private boolean isSeekedLastRecord = false;

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case MSG_HIDDEN_TOP_BOTTOM:
                toggleTopBottom(false);
                break;
            case MSG_UPDATE_VIDEO_PROGRESS:
                // The duration is applied again only when it changes, so the seek bar's maximum
                // and the total text are not reset on every tick.
                if (totalTime != msg.arg2) {
                    totalTime = msg.arg2;
                    sbBottomTime.setMax(msg.arg2);
                    tvBottomTimeTotal.setText(formatTime(msg.arg2));
                }
                setTime(msg.arg1);
                //当前播放进度大于500ms，加载已完成
                if (msg.arg1 != currentTime && msg.arg1 >= 500) {
                    // For example, a progress of 1200 ms after 700 ms updates currentTime and
                    // hides the loading view, while a progress of 300 ms changes neither.
                    currentTime = msg.arg1;
                    toggleLoadingAnim(false);
                }
                break;
            case MSG_HIDDEN_BRIGHT:
                toggleBrightLayout(false);
                break;
            case MSG_HIDDEN_VOLUME:
                toggleVolumeLayout(false);
                break;
            // Counts one-second timer ticks: loadingTime runs from 1 to 30. The tick after that,
            // about 30 seconds into a stall, resets the counter, stops the timer and retries.
            case MSG_UPDATE_LOADING_TIME_CODE:
                if (loadingTime < 30)
                    loadingTime++;
                else {
                    loadingTime = 0;
                    stopVideoTimer();
                    updatePlayErrorCount();
                }
                break;
        }
    }


    private int loadingTime;//加载等待的时间
    /**
     * getDuration is in seconds, so multiplying by 1000 gives milliseconds: 90.5 becomes 90500,
     * which becomes the seek bar's maximum. The bars are hidden so playback begins without them.
     */
    private void startVideoPlayback() {
        System.out.println("-->> startVideoPlayback: isFirstPlay=" + isFristPlay);
        if (isFristPlay) {
            long dur = (long) (mVodPlayer.getDuration() * 1000);
            totalTime = dur;
            sbBottomTime.setMax((int) dur);
            tvBottomTimeTotal.setText(formatTime(totalTime));
            isFristPlay = false;
            //视频播放开始时，不自动显示上下导航条
            toggleTopBottom(false);
        }
    }

    /**
     * Pauses, sets the time text and seek bar to the full duration, and marks the next start as a
     * first play so the duration is read again. The loading view is hidden once more 200 ms later,
     * after pauseVideo has already hidden it.
     */
    public void onCompletion() {
        pauseVideo();
        isFristPlay = true;
        setTime(totalTime);
        sbBottomTime.setProgress((int) totalTime);
        needResume = false;//播放完成后，切换页面回来不再恢复播放，
        //结束时不在加载过程中，隐藏loading动画
        llLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleLoadingAnim(false);
            }
        }, 200);
    }

    /**
     * Must differ from the other message codes, because handleCustomMessage switches on all of
     * them together.
     */
    private final int MSG_UPDATE_LOADING_TIME_CODE = 9;
    private class OnVideoSeekBarChangeListener implements
            SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Seek bar values are in milliseconds and seek takes seconds. Integer division drops the
         * remainder, so 65999 seeks to 65.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mVodPlayer.seek(seekBar.getProgress() / 1000);
        }

    }

    private Gson gson = new Gson();

    /**
     * Called on event 2013. Setting isPreLoaded before resetWindowLayout lets setWindowAuto fit
     * the video view to the video. A video counts as vertical when its width is not greater than
     * its height, so a square video is vertical.
     */
    public void onPrepared() {
        isPreLoaded = true;
        resetWindowLayout(showWidth, showHeight);
        setBottomControlEnabled(true);
        if (mVodPlayer != null) {
            isVerticalVideoFlag = (mVodPlayer.getWidth() > mVodPlayer.getHeight()) ? false : true;
        }
    }

    /**
     * The bar moves only for positive times, so a time of 0 sets the text to 00:00:00 but leaves
     * the bar where it is.
     */
    private void setTime(long currenttime) {
        if (currenttime > 0) {
            sbBottomTime.setProgress((int) currenttime);
        }
        tvBottomTimeCur.setText(formatTime(currenttime));
    }

    /**
     * The listener is removed before stopping, so no further events reach this view;
     * stopPlay(false) keeps the last frame. Does nothing if the player was never created.
     */
    private void stopVideoPlayback() {
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(false);
            isFristPlay = true;
            isPreLoaded = false;
        }
    }

    private final int TAG_GET_VIDEO_URL = 11;

    /**
     * Empty results are ignored, which leaves the loading view showing. Only the URL request tag
     * is handled.
     */
    @Override
    public void onNetAPISuccess(String result, int tag) {
        if (!Utils.isNull(result)) {
            switch (tag) {
                case TAG_GET_VIDEO_URL:
                    dealGetVideoUrlMethod(result);
                    break;
            }
        }
    }

    /**
     * At most one timer runs. Its task fires at once and then every second on the Timer's own
     * thread, and it only posts a message, so the counting happens in handleCustomMessage.
     */
    private void startTimer() {
        if (videoTimer != null)
            return;
        videoTimer = new Timer();
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = mHandler.obtainMessage();
                msg.what = MSG_UPDATE_LOADING_TIME_CODE;
                mHandler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    /**
     * Cancelling the timer and clearing the field lets startTimer create a new one.
     */
    private void stopVideoTimer() {
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer = null;
        }
    }

    /**
     * Turns milliseconds into HH:MM:SS with two-digit padding, so 3725000 gives 01:02:05. Hours
     * are not capped, so 100 hours shows as 100.
     */
    private String formatTime(long time) {
        String hh, mm, ss;
        long h, m, s;
        h = time / 3600000;
        hh = h < 10 ? "0" + h : "" + h;
        m = (time % 3600000) / 60000;
        mm = m < 10 ? "0" + m : "" + m;
        s = (time % 60000) / 1000;
        ss = s < 10 ? "0" + s : "" + s;
        return hh + ":" + mm + ":" + ss;
    }

    /**
     * The listener may stay null; onClick checks it before each forward.
     */
    public void setOnCourseActionListener(OnCourseCoverActionListener courseActionListener) {
        this.courseActionListener = courseActionListener;
    }

    /**
     * Most buttons are forwarded to the listener and ignored when none is set. Only the pause
     * button acts locally.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.course_detail_titlebar_back_iv) {
            if (courseActionListener != null) {
                courseActionListener.onClickTitleBack();
            }
        } else if (id == R.id.course_detail_titlebar_download_iv) {
            if (courseActionListener != null) {
                courseActionListener.onClickTitleDownload();
            }
        } else if (id == R.id.video_bottom_pause_iv) {
            toggleVideoStatus();
        } else if (id == R.id.video_bottom_screen_iv) {
            if (courseActionListener != null) {
                courseActionListener.onToggleScreenOrientation();
            }
        } else if (id == R.id.video_bottom_comment_box_btn) {
            if (courseActionListener != null) {
                courseActionListener.onClickCourseComment();
            }
        } else if (id == R.id.video_bottom_collect_iv) {
            if (courseActionListener != null) {
                courseActionListener.onClickCourseCollect();
            }
        } else if (id == R.id.video_bottom_praise_iv) {
            if (courseActionListener != null) {
                courseActionListener.onClickCoursePraise();
            }
        } else if (id ==  R.id.video_bottom_share_iv) {
            if (courseActionListener != null) {
                courseActionListener.onClickCourseShare();
            }
        }
    }

    private class OnVideoGestureListener extends
            GestureDetector.SimpleOnGestureListener {

        //播放/暂停
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Toggles play/pause; the toggle is ignored before onPrepared.
            toggleVideoStatus();
            return true;
        }

        //显示/隐藏上导航条和下导航条
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Only shows the bars; they are hidden by the scheduled message.
            toggleTopBottom(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Both the zone and the distance are measured from the gesture's start point e1, so
            // percent covers the whole swipe. Moving up from y 900 to y 600 on a 1500 px screen
            // gives 0.2.
            float mOldX = e1.getX(), mOldY = e1.getY();
            int y = (int) e2.getY();
            int windowWidth = Tooklkit.getWidth(mContext);
            int windowHeight = Tooklkit.getHeight(mContext);
            // 移动点在显示控件右侧1/5区域
            if (mOldX > windowWidth * 4.0 / 5)
                onVolumeSlide((mOldY - y) / windowHeight);
            else if (mOldX < windowWidth / 5.0)
                onBrightnessSlide((mOldY - y) / windowHeight);
            // Returns the superclass value, so the detector does not report scrolls as handled and
            // ACTION_UP can still reach endGesture.
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * The new volume is the baseline plus percent times the maximum, clamped to 0..max. With a
     * maximum of 15 and a baseline of 5, a 0.4 swipe gives (int)6.0 + 5 = 11. Flag 0 changes the
     * volume without showing the system volume UI.
     */
    private void onVolumeSlide(float percent) {
        if (mVolume == -1) {
            mVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mVolume < 0)
                mVolume = 0;
            toggleVolumeLayout(true);
        }
        int index = (int) (percent * mMaxVolume) + mVolume;
        if (index > mMaxVolume)
            index = mMaxVolume;
        else if (index < 0)
            index = 0;
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        vsbVolume.setProgress(index);
    }

    /**
     * Reads the window brightness once per gesture. A value of 0 or less, which includes the
     * default -1 (no override), starts from 0.5. The result is clamped to 0.01..1.0: 0.5 plus 0.3
     * gives 0.8 and a bar value of 80. Only this activity's window changes.
     */
    private void onBrightnessSlide(float percent) {
        if (mBrightness < 0) {
            mBrightness = mContext.getWindow().getAttributes().screenBrightness;
            if (mBrightness <= 0.00f)
                mBrightness = 0.5f;
            if (mBrightness < 0.01f)
                mBrightness = 0.01f;
            toggleBrightLayout(true);
        }
        WindowManager.LayoutParams wl = mContext.getWindow().getAttributes();
        wl.screenBrightness = mBrightness + percent;
        if (wl.screenBrightness > 1.0f)
            wl.screenBrightness = 1.0f;
        else if (wl.screenBrightness < 0.01f)
            wl.screenBrightness = 0.01f;
        mContext.getWindow().setAttributes(wl);
        vsbBright.setProgress((int) (wl.screenBrightness * 100));
    }

    /**
     * Fixes this view to showWidth by showHeight, centred in its parent. Before the first valid
     * setExamDataToUI both are -1, which as layout params means MATCH_PARENT.
     */
    private void resetLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                showWidth, showHeight);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        setWindowAuto();
        requestLayout();
        invalidate();
    }

    /**
     * Once prepared, fits the video view inside the frame: full width first, then full height if
     * full width is too tall. For a 1080 by 600 frame and a 1920 by 1080 video, height is
     * round(607.5) = 608, which is over 600, so width becomes round(600*1080/608) = 1066 and
     * height 600. A zero video width fills the frame.
     */
    private void setWindowAuto() {
        if (isPreLoaded && showWidth > 0 && showHeight > 0) {
            int videoWidth = mVodPlayer.getWidth();
            int videoHeight = mVodPlayer.getHeight();
            isVerticalVideoFlag = (videoWidth > videoHeight) ? false : true;
            int videoSourceWidth = showWidth;
            int videoSourceHeight = showHeight;
            int height = 0, width = 0;
            if (videoWidth > 0) {
                height = Math.round((float) videoSourceWidth * videoHeight / videoWidth);
                width = videoSourceWidth;
            } else {
                height = videoSourceHeight;
                width = videoSourceWidth;
            }
            if (height > videoSourceHeight) {
                width = Math.round((float) videoSourceHeight * videoSourceWidth / height);
                height = videoSourceHeight;
            }
            mTXCloudVideoView.getLayoutParams().width = width;
            mTXCloudVideoView.getLayoutParams().height = height;
            mTXCloudVideoView.requestLayout();
        }
        // Both orientations hide the download icon and show the screen toggle except for audio.
        // The action row shows only in landscape, and its buttons were hidden in initViews.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            ivTitlebarDownload.setVisibility(View.GONE);
            if(mediaType!=2){
                ivBottomScreen.setVisibility(View.VISIBLE);
            }
            llBottomAction.setVisibility(View.VISIBLE);
        } else {
            //竖屏
            ivTitlebarDownload.setVisibility(View.GONE);
            if(mediaType!=2){
                ivBottomScreen.setVisibility(View.VISIBLE);
            }
            llBottomAction.setVisibility(View.GONE);
        }
    }

    /**
     * Public so the host can resize the view, for example after rotation. It also hides both bars
     * at once, without animation.
     */
    public void resetWindowLayout(int width, int height) {
        showWidth = width;
        showHeight = height;
        resetLayoutParams();
        llyTitlebar.clearAnimation();
        llyTitlebar.setVisibility(View.GONE);
        llBottomControl.clearAnimation();
        llBottomControl.setVisibility(View.GONE);
    }

    /**
     * Clears the saved position so a later load starts from the beginning; setExamDataToUI also
     * calls this before each load.
     */
    public void onActivityDestory() {
        stopVideoPlayback();
        stopVideoTimer();
        CustomApp.app.pr.saveLong("examFujianTime", 0);
    }

    /**
     * Saves the current position unless it is within 800 ms of the end. At 59500 of 60000 ms,
     * 60300 is not less than 60000, so 0 is saved.
     */
    public void onActivityPause() {
        pauseVideo();
        if(currentTime+800<totalTime){
            CustomApp.app.pr.saveLong("examFujianTime", currentTime);
        }else{
            CustomApp.app.pr.saveLong("examFujianTime", 0);
        }
    }

    /**
     * Sends the user id, qid, stripped media URL and retry count. The answer returns through
     * onNetAPISuccess with TAG_GET_VIDEO_URL.
     */
    private void getVideoUrlMethod() {
        Call<ResponseBody> call = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(mContext, CustomApp.app.userid,
                "", "", qid, mediaUrl, String.valueOf(playErrorRefreshCount),"",""));
        apiExecutor.async(TAG_GET_VIDEO_URL, call, "", this);
    }

    /**
     * A direct mp4 URL is preferred. Otherwise the first data item plays by file id when
     * vod_transcode is "1" and both the file id and VodInfo are present. If parsing fails, nothing
     * plays and the loading view stays. A status of N with a message is shown as a toast after
     * either branch.
     */
    private void dealGetVideoUrlMethod(String result) {
        CourseURLInfoData infoData = null;
        try {
            infoData = gson.fromJson(result, CourseURLInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (infoData != null) {
            if (!Utils.isNull(infoData.getMp4())) {
                //请求播放
                playVideo(infoData.getMp4(), null);
            } else {
                toggleLoadingAnim(false);
                if (infoData.getData() != null && infoData.getData().size() > 0
                        && infoData.getData().get(0) != null) {
                    String vod_transcode = infoData.getData().get(0).getVod_transcode();
                    if (!Utils.isNull(vod_transcode) && "1".equals(vod_transcode)) {
                        String file_id = infoData.getData().get(0).getFile_id();
                        VodInfo vodInfo = infoData.getData().get(0).getVodInfo();
                        if (!Utils.isNull(file_id) && vodInfo != null) {
                            TXPlayInfoParams params = new TXPlayInfoParams(Utils.parseInt(vodInfo.getAppID()), file_id, vodInfo.getPsign());
                            playVideo("", params);
                        }
                    }
                }
            }
            String resStatus = infoData.getStatus();
            String resMsg = infoData.getMsg();
            if (!Utils.isNull(resStatus) && "N".equals(resStatus) && !Utils.isNull(resMsg)) {
                CustomApp.app.customToast(resMsg);
            }
        }
    }

    /**
     * The dialog is built once and reused. Any button resets the retry count to zero, and only who
     * == 2 shows loading and requests the URL again.
     */
    private void showCommAlertDialog() {
        if (commAlertDialog == null) {
            commAlertDialog = new CommAlertDialog(mContext);
            String btn1Str = mContext.getString(R.string.cancel_btn);
            String btn2Str = mContext.getString(R.string.ok_btn);
            String msgStr = mContext.getString(R.string.video_audio_load_error_warn_tip);
            commAlertDialog.setAlertMsg(msgStr);
            commAlertDialog.setAlertAction(btn1Str, btn2Str, new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int who) {
                    playErrorRefreshCount = 0;
                    if (who == 2) {
                        toggleLoadingAnim(true);
                        getVideoUrlMethod();
                    }
                }
            });
        }
        commAlertDialog.show();
    }

    /**
     * Attempts one to nine request the URL again with the new count. The tenth attempt hides
     * loading and shows the dialog instead.
     */
    private void updatePlayErrorCount() {
        playErrorRefreshCount++;
        if (playErrorRefreshCount >= 10) {
            toggleLoadingAnim(false);
            showCommAlertDialog();
        } else {
            toggleLoadingAnim(true);
            getVideoUrlMethod();
        }
    }

    /**
     * False until onPrepared or setWindowAuto has measured a prepared video.
     */
    public boolean isVerticalVideoFlag() {
        return isVerticalVideoFlag;
    }

    public boolean isFullFlag() {
        return isFullFlag;
    }

    /**
     * Only records the flag and swaps the button icon; it does not resize or rotate anything
     * itself.
     */
    public void setFullFlag(boolean isFullFlag) {
        this.isFullFlag = isFullFlag;
        if (ivBottomScreen != null) {
            if (isFullFlag) {
                ivBottomScreen.setImageResource(R.drawable.kc_tuichuquanping_icon);
            } else {
                ivBottomScreen.setImageResource(R.drawable.ic_play_fullscreen);
            }
        }
    }
}
