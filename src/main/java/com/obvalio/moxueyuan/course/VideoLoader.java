/*
 * Plays one course chapter inside a FrameLayout. Each chapter starts in setCourseDataToUI, which
 * first tears down the previous one. A web video (media type 126) goes to the embedded WebView;
 * any other media plays a downloaded file if there is one, or else asks the server for an address
 * and starts the TXVodPlayer from onNetAPISuccess. Player events arrive in onPlayEvent, and
 * progress is posted to mHandler so that handleCustomMessage can update the bar, track the
 * farthest position played and enforce the try-see limit. Play errors and 30 s of buffering feed
 * updatePlayErrorCount, which fetches the address again and resumes at the current position. Taps,
 * double taps and edge swipes drive the bars, play/pause, volume and brightness.
 */
package com.obvalio.moxueyuan.course;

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
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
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
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.databinding.ViewVideoLoaderBinding;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.CourseURLInfo;
import com.obvalio.moxueyuan.info.VodInfo;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.google.gson.Gson;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 课程详情的视频/音频播放器
 * Plays one chapter of the course detail page: a downloaded file when there is one, otherwise the
 * address the server gives for the chapter. It keeps the try-see limit and the no-fast-forward
 * rule of the chapter, and reports playback to the page through OnVideoPlayListener.
 */
public class VideoLoader extends FrameLayout implements View.OnClickListener, View.OnTouchListener, ITXVodPlayListener, CustomHandler.Callback, OnNetAPIListener {

    /**
     * What the course page learns from the player.
     */
    public interface OnVideoPlayListener {
        void onVideoStart();

        void onVideoPause();

        /**
         * Both times in ms.
         */
        void onVideoProgress(long currentTime, long totalTime);

        /**
         * The user moved the play position; both times in ms.
         */
        void onVideoSeek(long fromTime, long toTime);

        void onVideoCompletion();

        /**
         * The free part of a chapter that is not bought has been played.
         */
        void onTrySeeEnd(String trySeeText);

        void onClickCommentList();
    }

    /**
     * Message codes of handleCustomMessage.
     */
    private static final int MSG_UPDATE_VIDEO_PROGRESS = 1, MSG_HIDDEN_TOP_BOTTOM = 2, MSG_HIDDEN_BRIGHT = 3,
            MSG_HIDDEN_VOLUME = 4, MSG_UPDATE_LOADING_TIME = 5;
    /**
     * Passed to apiExecutor.async and checked again in onNetAPISuccess, so answers carrying any
     * other tag are ignored.
     */
    private static final int TAG_GET_VIDEO_URL = 1;

    private final Activity mContext;
    private final ViewVideoLoaderBinding binding;
    private LinearLayout llyTitlebar, llLoading;
    private ImageView ivTitlebarDownload, ivLoadingAnim;
    private TextView tvTitlebarTitle, tvLoadingDownloadRate, tvLoadingLoadRate;
    private GifDrawable musicGifDrawable;
    private AudioManager mAudioManager;
    /**
     * mMaxVolume stays 0 when there is no AudioManager. mVolume is -1 between swipes;
     * onVolumeSlide records the starting volume here at the first move, and ACTION_UP resets it.
     */
    private int mMaxVolume, mVolume = -1;
    /**
     * -1 between swipes; onBrightnessSlide stores the window brightness at the start of a swipe so
     * later moves are added to that start value.
     */
    private float mBrightness = -1f;
    private GestureDetector mGestureDetector;

    private final NetAPIExecutor apiExecutor;
    private final CustomHandler mHandler;
    private final Gson gson = new Gson();
    private OnCourseCoverActionListener courseActionListener;
    private OnVideoPlayListener videoPlayListener;
    private CommAlertDialog commAlertDialog;
    private Timer loadingTimer;
    /**
     * loadingTime counts the timer ticks of the current buffering spell. playErrorRefreshCount
     * counts failures since the chapter started or the dialog was answered, and is sent to the
     * server with each retry.
     */
    private int loadingTime, playErrorRefreshCount;

    private TXVodPlayer mVodPlayer;
    private CourseInfo courseInfo;
    private ChapterInfo chapterInfo;
    private String questid, type;
    private int mediaType;//1-视频 7-音频 126-网页视频
    /**
     * Also overwritten with currentTime by updatePlayErrorCount, so that a retry resumes where
     * playback failed.
     */
    private long startTime;//开始播放的位置 ms
    private int trySeeTime = -1;//试看时长 s，-1为不限制
    private String trySeeText;
    private boolean isForbidFastForward;
    /**
     * Seeded from the chapter's durgress in seconds, so "90" gives 90000. It only grows from real
     * progress messages, never from seekTo, and caps seeks when fast forward is forbidden.
     */
    private long maxPlayedTime;//已播放到的最远位置 ms
    private long currentTime, totalTime;
    /**
     * isFirstPlay makes the next start event read the duration and apply startTime. isPreLoaded
     * gates start, seek and toggle until the media is ready. needResume decides whether a start or
     * loading-end event keeps playing or pauses again.
     */
    private boolean isFirstPlay = true, isPreLoaded, needResume = true, isLockScreen, isWebVideoPlaying;
    /**
     * The box the player must fit in, in px; while it is -1, setWindowAuto does not resize the
     * picture.
     */
    private int showWidth = -1, showHeight = -1;
    private boolean isVerticalVideoFlag, isFullFlag;
    private ArrayList<String> listRates;
    /**
     * -1 means no rate has been picked; getPlaybackRate then returns "".
     */
    private int curRatePosition = -1;

    public VideoLoader(Activity context) {
        super(context);
        mContext = context;
        // Inflated with this view as parent, so the binding's views are this view's children and
        // findViewById below finds them.
        binding = ViewVideoLoaderBinding.inflate(LayoutInflater.from(context), this);
        apiExecutor = NetAPIExecutor.newInstance(context);
        // mHandler calls handleCustomMessage back for the progress, hide and loading-tick messages
        // this class sends it.
        mHandler = new CustomHandler(context);
        mHandler.setCallback(this);
        initViews();
        initVodPlayer(context);
        setBackgroundColor(Color.BLACK);
        setOnTouchListener(this);
        // Pause button and seek bar stay disabled until the player's ready event (2013) turns them
        // on.
        setBottomControlEnabled(false);
        toggleTopBottom(false);
    }

    private void initViews() {
        mGestureDetector = new GestureDetector(mContext, new OnVideoGestureListener());
        llyTitlebar = findViewById(R.id.course_detail_titlebar_lly);
        llyTitlebar.setBackgroundColor(Color.argb(126, 0, 0, 0));
        tvTitlebarTitle = llyTitlebar.findViewById(R.id.course_detail_titlebar_name_tv);
        ivTitlebarDownload = llyTitlebar.findViewById(R.id.course_detail_titlebar_download_iv);
        llyTitlebar.findViewById(R.id.course_detail_titlebar_back_iv).setOnClickListener(this);
        ivTitlebarDownload.setOnClickListener(this);

        llLoading = findViewById(R.id.course_detail_loading_ll);
        ivLoadingAnim = llLoading.findViewById(R.id.course_detail_loading_anim_iv);
        tvLoadingDownloadRate = llLoading.findViewById(R.id.course_detail_loading_downloadrate_tv);
        tvLoadingLoadRate = llLoading.findViewById(R.id.course_detail_loading_loadrate_tv);
        String loadIcon = CustomApp.app.enterpriseInfo != null ? CustomApp.app.enterpriseInfo.getAppLoadImg() : "";
        if (!Utils.isNull(loadIcon)) {
            Glide.with(this).load(loadIcon).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(Tooklkit.dip2px(mContext, 144), Tooklkit.dip2px(mContext, 98)).into(ivLoadingAnim);
        } else {
            // toggleLoadingAnim only starts and stops this image when it is an AnimationDrawable.
            ivLoadingAnim.setImageResource(R.drawable.anim_refresh_network);
        }

        // The GIF drawable is kept so play and pause can start and stop it.
        Glide.with(this).asGif().load(R.drawable.music_gif).addListener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable gifDrawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                musicGifDrawable = gifDrawable;
                // The GIF can arrive after playback has started or while it is paused; it is
                // stopped here unless media is playing, so it matches the play state.
                if (!isPlaying()) {
                    gifDrawable.stop();
                }
                // Returning false lets Glide go on and put the drawable into the view.
                return false;
            }
        }).into(binding.videoMusicGif);

        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            // The volume bar's range is 0 to mMaxVolume, the same scale onVolumeSlide writes to
            // it.
            mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        binding.videoVolumeVsb.setMax(mMaxVolume);
        // Brightness is shown as a percentage; onBrightnessSlide multiplies the 0.01 to 1.0 window
        // value by 100.
        binding.videoBrightVsb.setMax(100);
        binding.videoBrightLl.setVisibility(View.GONE);
        binding.videoVolumeLl.setVisibility(View.GONE);

        binding.videoBottomLl.setBackgroundColor(Color.argb(126, 0, 0, 0));
        binding.videoBottomPauseIv.setOnClickListener(this);
        binding.videoBottomScreenIv.setOnClickListener(this);
        binding.videoBottomTimeSb.setOnSeekBarChangeListener(new OnVideoSeekBarChangeListener());
        binding.videoBottomCommentBoxBtn.setOnClickListener(this);
        binding.videoBottomCollectIv.setOnClickListener(this);
        binding.videoBottomPraiseIv.setOnClickListener(this);
        binding.videoBottomShareIv.setOnClickListener(this);
        binding.videoFullscreenCommentSeeIv.setOnClickListener(this);
        binding.videoViewLockScreenControlImg.setOnClickListener(this);
        binding.videoLoaderRatesTxt.setOnClickListener(this);
        binding.webVideoFileActivityVideoWebViewFullImg.setOnClickListener(this);
        binding.videoRateListView.setVisibility(View.GONE);
        binding.videoRateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listRates, the same list the adapter was built from in onClick.
                setRateMethod(position);
                binding.videoRateListView.setVisibility(View.GONE);
            }
        });
        // Only one address and one quality are offered for a chapter.
        binding.videoUrlLineSelectLayout.setVisibility(View.GONE);
        binding.videoLoaderUrlLineSelectTxt.setVisibility(View.GONE);
        binding.videoLoaderQualitySelectTxt.setVisibility(View.GONE);
        binding.videoLoaderVodQualityView.setVisibility(View.GONE);
        binding.webVideoFileActivityVideoWebViewContentLayout.setVisibility(View.GONE);
    }

    private void initVodPlayer(Context context) {
        mVodPlayer = new TXVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        TXVodPlayConfig playConfig = new TXVodPlayConfig();
        // getExternalFilesDir can return null when external storage is unavailable; the player
        // then keeps its default cache settings apart from the item count.
        File cacheDir = context.getExternalFilesDir(null);
        if (cacheDir != null) {
            playConfig.setCacheFolderPath(cacheDir.getPath() + "/txcache");
        }
        playConfig.setMaxCacheItems(prefs.maxCacheItem);
        mVodPlayer.setConfig(playConfig);
        mVodPlayer.setRenderMode(prefs.renderMode);
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
        // The picture is drawn into binding.videoView, whose size setWindowAuto later sets.
        mVodPlayer.setPlayerView(binding.videoView);
    }

    public void setOnCourseActionListener(OnCourseCoverActionListener courseActionListener) {
        this.courseActionListener = courseActionListener;
    }

    public void setOnVideoPlayListener(OnVideoPlayListener videoPlayListener) {
        this.videoPlayListener = videoPlayListener;
    }

    /**
     * Stops what is playing and starts the chapter at startTime (ms).
     */
    public void setCourseDataToUI(int width, int height, CourseInfo courseInfo, ChapterInfo chapterInfo,
                                  String questid, String type, long startTime) {
        // Runs first so that the old chapter's player listener, loading timer and pending messages
        // cannot act on the new chapter; it also clears isPreLoaded and isFirstPlay.
        onActivityDestory();
        this.courseInfo = courseInfo;
        this.chapterInfo = chapterInfo;
        this.questid = questid;
        this.type = type;
        this.startTime = startTime;
        showWidth = width;
        showHeight = height;
        mediaType = Utils.parseInt(chapterInfo.getMediatype());
        currentTime = 0;
        totalTime = 0;
        // e.g. a durgress of "90" lets fast forward reach 90000 ms before anything is played.
        maxPlayedTime = Utils.parseLong(chapterInfo.getDurgress()) * 1000;
        isForbidFastForward = "1".equals(chapterInfo.getVideo_forbid_fast_forward());
        playErrorRefreshCount = 0;
        needResume = true;
        tvTitlebarTitle.setText(chapterInfo.getTitle());
        // Must run before the try-see limit is computed, because getTrySeeLimit reads the course's
        // charge and purchase fields.
        updateCourseInfo(courseInfo);
        setTrySeeTime(getTrySeeLimit(chapterInfo.getTry_see()));
        trySeeText = chapterInfo.getTry_see_text();

        binding.videoMusicGif.setVisibility(mediaType == 7 ? View.VISIBLE : View.GONE);
        binding.videoBottomScreenIv.setVisibility(mediaType == 7 ? View.GONE : View.VISIBLE);
        listRates = chapterInfo.getPlayback_rates();
        curRatePosition = -1;
        binding.videoLoaderRatesTxt.setText(R.string.video_audio_rates_label);
        // Resetting curRatePosition makes getPlaybackRate return "" until the user picks a rate
        // for this chapter.
        binding.videoLoaderRatesTxt.setVisibility(listRates != null && listRates.size() > 0 ? View.VISIBLE : View.GONE);

        // isPreLoaded is false at this point, so setWindowAuto only sizes this view and sets the
        // landscape-only buttons; the picture is fitted again on the ready event.
        resetLayoutParams();
        if (mediaType == 126) {
            // mediaurl is preferred, with url as the fallback. Web video skips the loading view
            // and never touches the TXVodPlayer.
            playWebVideo(!Utils.isNull(chapterInfo.getMediaurl()) ? chapterInfo.getMediaurl() : chapterInfo.getUrl());
            return;
        }
        toggleLoadingAnim(true);
        String localPath = getLocalFilePath();
        // A downloaded file is played directly; only without one is the server asked for an
        // address.
        if (Utils.isNull(localPath)) {
            getVideoUrlMethod();
        } else {
            playVideo(localPath, null);
        }
    }

    /**
     * Seconds a course that is not bought may be played: "@" frees the whole chapter, and no value
     * allows nothing.
     */
    private int getTrySeeLimit(String trySee) {
        // e.g. ischarge "1", isBuy "0" and trySee "120" give 120 s; the same chapter with isBuy
        // "1" gives -1, as does trySee "@".
        boolean isNotBought = courseInfo != null && "1".equals(courseInfo.getIscharge())
                && (Utils.isNull(courseInfo.getIsBuy()) || "0".equals(courseInfo.getIsBuy()));
        return !isNotBought || "@".equals(trySee) ? -1 : Utils.parseInt(trySee);
    }

    /**
     * The first regular file in the chapter's download folder, unless it is a zip.
     */
    private String getLocalFilePath() {
        String userId = CustomApp.app.userid, eid = CustomApp.app.getEid();
        if (Utils.isNull(userId) || Utils.isNull(eid) || courseInfo == null) {
            return null;
        }
        FileHelper fileHelper = FileHelper.getInstance(mContext);
        // Only a status of 1 from isLoading lets the folder be read; any other value means the
        // server address is used.
        if (fileHelper.isLoading(mContext, userId, eid, courseInfo.getId(), chapterInfo.getId()) != 1) {
            return null;
        }
        // listFiles returns null when the path is not a readable directory, which falls through to
        // null.
        File[] files = new File(fileHelper.getDownLoadedChapterPath(userId, eid, courseInfo.getId(), chapterInfo.getId())).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    // The first regular file in listing order decides the result, and
                    // File.listFiles does not promise any order; a zip there sends the chapter to
                    // the server instead.
                    return file.getName().endsWith(".zip") ? null : "file:///" + file.getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * Refreshes the collect, praise and share buttons of the full-screen bar.
     */
    public void updateCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        if (courseInfo != null) {
            binding.videoBottomCollectIv.setSelected("1".equals(courseInfo.getIscollected()));
            binding.videoBottomPraiseIv.setSelected("1".equals(courseInfo.getIspraise()));
            binding.videoBottomShareIv.setVisibility(courseInfo.getIsshare() == 1 ? View.VISIBLE : View.GONE);
            binding.videoBottomCommentBoxBtn.setVisibility("1".equals(courseInfo.getDisabled_comment_display()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * seconds, -1 for no limit; a purchase lifts the limit.
     */
    public void setTrySeeTime(int trySeeTime) {
        this.trySeeTime = trySeeTime;
    }

    private void getVideoUrlMethod() {
        // The retry count is sent only after a failure, and "" on the first request of a chapter.
        Call<ResponseBody> call = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(mContext, CustomApp.app.userid,
                courseInfo != null ? courseInfo.getId() : "", chapterInfo.getId(), "", "",
                playErrorRefreshCount > 0 ? String.valueOf(playErrorRefreshCount) : "", questid, type));
        // The answer comes back in onNetAPISuccess with this tag.
        apiExecutor.async(TAG_GET_VIDEO_URL, call, "", this);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // Answers to other requests and empty bodies are dropped without counting as an error.
        if (tag != TAG_GET_VIDEO_URL || Utils.isNull(result)) {
            return;
        }
        CourseURLInfoData infoData = null;
        try {
            infoData = gson.fromJson(result, CourseURLInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // JSON that cannot be parsed counts as a play error and triggers another request, up to
        // the limit in updatePlayErrorCount.
        if (infoData == null) {
            updatePlayErrorCount();
            return;
        }
        // Only the first entry of data is used.
        CourseURLInfo urlInfo = infoData.getData() != null && infoData.getData().size() > 0 ? infoData.getData().get(0) : null;
        if (urlInfo != null) {
            // The address answer has the last word on the chapter's free part and fast forward.
            if (!Utils.isNull(urlInfo.getTry_see())) {
                setTrySeeTime(getTrySeeLimit(urlInfo.getTry_see()));
            }
            if (!Utils.isNull(urlInfo.getVideo_forbid_fast_forward())) {
                isForbidFastForward = "1".equals(urlInfo.getVideo_forbid_fast_forward());
            }
        }
        // Sources are tried in this order: the mp4 field; then a transcoded file id with its app
        // id and psign; then url, or audiourl when url is empty. When none of them is present,
        // only the loading view is hidden.
        if (!Utils.isNull(infoData.getMp4())) {
            playVideo(infoData.getMp4(), null);
        } else if (urlInfo != null) {
            VodInfo vodInfo = urlInfo.getVodInfo();
            if ("1".equals(urlInfo.getVod_transcode()) && !Utils.isNull(urlInfo.getFile_id()) && vodInfo != null) {
                playVideo("", new TXPlayInfoParams(Utils.parseInt(vodInfo.getAppID()), urlInfo.getFile_id(), vodInfo.getPsign()));
            } else {
                String url = !Utils.isNull(urlInfo.getUrl()) ? urlInfo.getUrl() : urlInfo.getAudiourl();
                if (!Utils.isNull(url)) {
                    playVideo(url, null);
                } else {
                    toggleLoadingAnim(false);
                }
            }
        } else {
            toggleLoadingAnim(false);
        }
        // A server message with status "N" is shown even when something was started above.
        if ("N".equals(infoData.getStatus()) && !Utils.isNull(infoData.getMsg())) {
            CustomApp.app.customToast(infoData.getMsg());
        }
    }

    private void playVideo(String url, TXPlayInfoParams params) {
        // The player starts at 0 because the saved position is applied by a seek on the first
        // start event.
        mVodPlayer.setStartTime(0);
        mVodPlayer.setAutoPlay(true);
        // Needed because onActivityDestory set the listener to null.
        mVodPlayer.setVodListener(this);
        mVodPlayer.setToken(null);
        if (params != null) {
            mVodPlayer.startPlay(params);
        } else {
            mVodPlayer.startPlay(url);
        }
    }

    private void playWebVideo(String url) {
        binding.webVideoFileActivityVideoWebViewContentLayout.setVisibility(View.VISIBLE);
        binding.videoBottomLl.setVisibility(View.GONE);
        WebView webView = binding.webVideoFileActivityVideoWebView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the page start its media without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);
        // The web page sends no ready event, so it counts as ready and playing as soon as it
        // starts loading; isPlaying reads isWebVideoPlaying for it.
        isPreLoaded = true;
        isWebVideoPlaying = true;
        if (videoPlayListener != null) {
            videoPlayListener.onVideoStart();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        switch (event) {
            case 2013://准备完成
                isPreLoaded = true;
                setBottomControlEnabled(true);
                // A square picture counts as vertical.
                isVerticalVideoFlag = mVodPlayer.getWidth() <= mVodPlayer.getHeight();
                setWindowAuto();
                break;
            case 2007://加载中
                toggleLoadingAnim(true);
                // Each loading event starts the 1 s tick count from zero again.
                startLoadingTimer();
                break;
            case 2004://开始播放
            case 2014://加载结束
                toggleLoadingAnim(false);
                stopLoadingTimer();
                if (isFirstPlay) {
                    isFirstPlay = false;
                    // getDuration is in seconds, e.g. 125.4 gives 125400 ms.
                    totalTime = (long) (mVodPlayer.getDuration() * 1000);
                    binding.videoBottomTimeSb.setMax((int) totalTime);
                    binding.videoBottomTimetotalTv.setText(formatTime(totalTime));
                    // The saved position is applied once, when it is inside the media.
                    if (startTime > 0 && startTime + 1000 < totalTime) {
                        mVodPlayer.seek(startTime / 1000f);
                        currentTime = startTime;
                    }
                }
                // needResume is false after a user pause, the end of the media or the end of the
                // free part, so a start event that follows (for example after a retry) leaves it
                // paused.
                if (needResume) {
                    startVideo();
                } else {
                    mVodPlayer.pause();
                }
                break;
            case 2005://播放进度
                // Progress is forwarded only while playing; arg1 is the position and arg2 the
                // duration, both in ms.
                if (mVodPlayer.isPlaying()) {
                    Message msg = mHandler.obtainMessage(MSG_UPDATE_VIDEO_PROGRESS);
                    msg.arg1 = param.getInt("EVT_PLAY_PROGRESS_MS");
                    msg.arg2 = param.getInt("EVT_PLAY_DURATION_MS");
                    // Sent through mHandler so the bar and the try-see check run in
                    // handleCustomMessage.
                    mHandler.sendMessage(msg);
                }
                break;
            case 2006://播放结束
                onCompletion();
                break;
        }
        // Any negative event is a play error; the address is asked for again.
        if (event < 0) {
            mVodPlayer.stopPlay(true);
            updatePlayErrorCount();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
    }

    private void onCompletion() {
        pauseVideo();
        // The next start event reads the duration and applies startTime again, and needResume
        // keeps that event from starting playback on its own.
        isFirstPlay = true;
        needResume = false;
        // Moves the seek bar and the time label to the end.
        setTime(totalTime);
        if (videoPlayListener != null) {
            videoPlayListener.onVideoCompletion();
        }
    }

    public void startVideo() {
        // Before the ready event there is nothing to resume, so the call does nothing.
        if (!isPreLoaded) {
            return;
        }
        // Later start or loading-end events keep playing because of this.
        needResume = true;
        if (mediaType == 126) {
            binding.webVideoFileActivityVideoWebView.onResume();
            isWebVideoPlaying = true;
        } else {
            mVodPlayer.resume();
        }
        binding.videoBottomPauseIv.setImageResource(R.drawable.kc_zanting_btn);
        // The GIF is only visible for audio, so video never starts it.
        if (binding.videoMusicGif.getVisibility() == View.VISIBLE && musicGifDrawable != null) {
            musicGifDrawable.start();
        }
        toggleLoadingAnim(false);
        if (videoPlayListener != null) {
            videoPlayListener.onVideoStart();
        }
    }

    public void pauseVideo() {
        if (mediaType == 126) {
            binding.webVideoFileActivityVideoWebView.onPause();
            isWebVideoPlaying = false;
        } else {
            mVodPlayer.pause();
        }
        binding.videoBottomPauseIv.setImageResource(R.drawable.kc_bofang_btn);
        if (musicGifDrawable != null) {
            musicGifDrawable.stop();
        }
        stopLoadingTimer();
        // Pauses before the media is ready are not reported to the page.
        if (videoPlayListener != null && isPreLoaded) {
            videoPlayListener.onVideoPause();
        }
    }

    /**
     * Plays from time (ms), within the rules of the chapter.
     */
    public void seekTo(long time) {
        if (!isPreLoaded || mediaType == 126) {
            return;
        }
        // e.g. with maxPlayedTime 120000, a drag to 300000 ends at 120000.
        if (isForbidFastForward && time > maxPlayedTime) {
            time = maxPlayedTime;
        }
        // e.g. trySeeTime 60 turns a target of 75000 into 59000, one second before the limit, so
        // playback can go on until the progress check stops it; with trySeeTime 0 the target
        // becomes 0.
        if (trySeeTime >= 0 && time >= trySeeTime * 1000L) {
            time = Math.max(0, trySeeTime * 1000L - 1000);
        }
        if (videoPlayListener != null) {
            // The page receives the old position and the clamped new one.
            videoPlayListener.onVideoSeek(currentTime, time);
        }
        mVodPlayer.seek(time / 1000f);
        currentTime = time;
        setTime(time);
        // A seek also resumes playback when paused, and startVideo sets needResume.
        if (!mVodPlayer.isPlaying()) {
            startVideo();
        }
    }

    public boolean isPlaying() {
        if (mediaType == 126) {
            return isWebVideoPlaying;
        }
        return mVodPlayer != null && mVodPlayer.isPlaying();
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public TXVodPlayer getTXVodPlayer() {
        return mVodPlayer;
    }

    public String getCurPlayTimeStr() {
        return formatTime(currentTime);
    }

    private void toggleVideoStatus() {
        if (!isPreLoaded) {
            return;
        }
        if (isPlaying()) {
            pauseVideo();
            // Set after pauseVideo so that a following start or loading-end event does not restart
            // playback.
            needResume = false;
        } else {
            startVideo();
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_VIDEO_PROGRESS:
                // The duration in the progress event replaces the one read at start when it is
                // positive and differs.
                if (totalTime != msg.arg2 && msg.arg2 > 0) {
                    totalTime = msg.arg2;
                    binding.videoBottomTimeSb.setMax(msg.arg2);
                    binding.videoBottomTimetotalTv.setText(formatTime(totalTime));
                }
                currentTime = msg.arg1;
                // Only real playback raises the farthest position, because seekTo leaves
                // maxPlayedTime unchanged.
                maxPlayedTime = Math.max(maxPlayedTime, currentTime);
                setTime(currentTime);
                // Once 500 ms have played, the loading view is hidden.
                if (currentTime >= 500) {
                    toggleLoadingAnim(false);
                }
                if (videoPlayListener != null) {
                    videoPlayListener.onVideoProgress(currentTime, totalTime);
                }
                // The free part is over: playback stops and the page offers the purchase.
                if (trySeeTime >= 0 && currentTime >= trySeeTime * 1000L) {
                    pauseVideo();
                    needResume = false;
                    if (videoPlayListener != null) {
                        videoPlayListener.onTrySeeEnd(trySeeText);
                    }
                }
                break;
            case MSG_HIDDEN_TOP_BOTTOM:
                toggleTopBottom(false);
                break;
            case MSG_HIDDEN_BRIGHT:
                binding.videoBrightLl.setVisibility(View.GONE);
                break;
            case MSG_HIDDEN_VOLUME:
                binding.videoVolumeLl.setVisibility(View.GONE);
                break;
            case MSG_UPDATE_LOADING_TIME:
                // 30 s of buffering count as one play error.
                if (loadingTime < 30) {
                    loadingTime++;
                } else {
                    stopLoadingTimer();
                    updatePlayErrorCount();
                }
                break;
        }
    }

    private void startLoadingTimer() {
        // Stopping first keeps at most one timer running and resets the count.
        stopLoadingTimer();
        loadingTimer = new Timer();
        loadingTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer runs its task on its own thread; the tick goes through mHandler so that
                // loadingTime changes in handleCustomMessage.
                mHandler.sendEmptyMessage(MSG_UPDATE_LOADING_TIME);
            }
        }, 0, 1000);
    }

    private void stopLoadingTimer() {
        loadingTime = 0;
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }
    }

    /**
     * Up to nine failures ask for the address again on their own; the tenth asks the user.
     */
    private void updatePlayErrorCount() {
        // Failures 1 to 9 fetch the address again; from the 10th on, the dialog is shown instead.
        playErrorRefreshCount++;
        if (playErrorRefreshCount >= 10) {
            toggleLoadingAnim(false);
            // The dialog is built once and shown again on later failures.
            if (commAlertDialog == null) {
                commAlertDialog = new CommAlertDialog(mContext);
                commAlertDialog.setAlertMsg(mContext.getString(R.string.video_audio_load_error_warn_tip));
                commAlertDialog.setAlertAction(mContext.getString(R.string.cancel_btn), mContext.getString(R.string.ok_btn), new CommAlertDialog.OnDialogAlertActionListener() {
                    @Override
                    public void onClickAction(int who) {
                        // Any answer resets the count; only who == 2 shows the loading view and
                        // asks again.
                        playErrorRefreshCount = 0;
                        if (who == 2) {
                            toggleLoadingAnim(true);
                            getVideoUrlMethod();
                        }
                    }
                });
            }
            commAlertDialog.show();
        } else {
            toggleLoadingAnim(true);
            // Resumes from the current position: isFirstPlay makes the next start event seek to
            // startTime.
            startTime = currentTime;
            isFirstPlay = true;
            getVideoUrlMethod();
        }
    }

    private void setRateMethod(int position) {
        // Positions outside the list are ignored.
        if (listRates == null || position < 0 || position >= listRates.size()) {
            return;
        }
        curRatePosition = position;
        float rate = Utils.parseFloat(listRates.get(position));
        // e.g. "1.5" sets the player to 1.5 and the label to "1.5x".
        if (rate > 0) {
            mVodPlayer.setRate(rate);
            binding.videoLoaderRatesTxt.setText(listRates.get(position) + "x");
        }
    }

    /**
     * The rate of the chapter when the user picked one, "" otherwise; sent with the learning time.
     */
    public String getPlaybackRate() {
        // curRatePosition only becomes non-negative after the range check in setRateMethod, and
        // setCourseDataToUI resets it together with listRates.
        return curRatePosition >= 0 ? listRates.get(curRatePosition) : "";
    }

    private void setBottomControlEnabled(boolean enabled) {
        binding.videoBottomPauseIv.setEnabled(enabled);
        binding.videoBottomTimeSb.setEnabled(enabled);
    }

    private void toggleLoadingAnim(boolean show) {
        // INVISIBLE, not GONE, so the layout keeps the space.
        llLoading.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        if (ivLoadingAnim.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animDrawable = (AnimationDrawable) ivLoadingAnim.getDrawable();
            if (show) {
                animDrawable.start();
            } else {
                animDrawable.stop();
            }
        }
        // The two rate texts are cleared each time the view is shown or hidden.
        tvLoadingDownloadRate.setText("");
        tvLoadingLoadRate.setText("");
    }

    /**
     * The bars hide again 4 s after they are shown. A locked screen shows only the lock button.
     */
    private void toggleTopBottom(boolean show) {
        // When locked, title and bottom bars stay hidden, and the lock button appears only in full
        // screen.
        int visibility = show && !isLockScreen ? View.VISIBLE : View.GONE;
        llyTitlebar.setVisibility(visibility);
        // For web video the bottom bar stays hidden as playWebVideo left it.
        if (mediaType != 126) {
            binding.videoBottomLl.setVisibility(visibility);
        }
        binding.videoViewLockScreenControlImg.setVisibility(show && isFullFlag ? View.VISIBLE : View.GONE);
        if (!show) {
            binding.videoRateListView.setVisibility(View.GONE);
        }
        // Removing the pending hide lets the 4 s count start again from this call.
        mHandler.removeMessages(MSG_HIDDEN_TOP_BOTTOM);
        if (show) {
            mHandler.sendEmptyMessageDelayed(MSG_HIDDEN_TOP_BOTTOM, 4000);
        }
    }

    private void setTime(long time) {
        // At 0 the seek bar is left where it is; the label is always updated.
        if (time > 0) {
            binding.videoBottomTimeSb.setProgress((int) time);
        }
        binding.videoBottomTimecurTv.setText(formatTime(time));
    }

    /**
     * ms to HH:MM:SS, e.g. 3725000 gives 01:02:05.
     */
    private String formatTime(long time) {
        // More than 99 hours print more digits, e.g. 360000000 gives 100:00:00.
        long h = time / 3600000, m = (time % 3600000) / 60000, s = (time % 60000) / 1000;
        return (h < 10 ? "0" + h : "" + h) + ":" + (m < 10 ? "0" + m : "" + m) + ":" + (s < 10 ? "0" + s : "" + s);
    }

    private class OnVideoSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The bars stay up while the thumb is dragged.
            mHandler.removeMessages(MSG_HIDDEN_TOP_BOTTOM);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Progress is in ms because the bar's max is totalTime; seekTo applies the
            // fast-forward and try-see limits.
            seekTo(seekBar.getProgress());
            // Starts the 4 s hide again after the drag ends.
            mHandler.sendEmptyMessageDelayed(MSG_HIDDEN_TOP_BOTTOM, 4000);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.video_bottom_pause_iv) {
            toggleVideoStatus();
        } else if (id == R.id.video_view_lock_screen_control_img) {
            isLockScreen = !isLockScreen;
            v.setSelected(isLockScreen);
            toggleTopBottom(true);
        } else if (id == R.id.video_loader_rates_txt) {
            if (binding.videoRateListView.getVisibility() == View.VISIBLE) {
                binding.videoRateListView.setVisibility(View.GONE);
            } else if (listRates != null) {
                binding.videoRateListView.setAdapter(new VideoRateAdapter(mContext, listRates, curRatePosition));
                binding.videoRateListView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.video_fullscreen_comment_see_iv) {
            if (videoPlayListener != null) {
                videoPlayListener.onClickCommentList();
            }
        } else if (courseActionListener != null) {
            if (id == R.id.course_detail_titlebar_back_iv) {
                courseActionListener.onClickTitleBack();
            } else if (id == R.id.course_detail_titlebar_download_iv) {
                courseActionListener.onClickTitleDownload();
            } else if (id == R.id.video_bottom_screen_iv || id == R.id.web_video_file_activity_video_web_view_full_img) {
                courseActionListener.onToggleScreenOrientation();
            } else if (id == R.id.video_bottom_comment_box_btn) {
                courseActionListener.onClickCourseComment();
            } else if (id == R.id.video_bottom_collect_iv) {
                courseActionListener.onClickCourseCollect();
            } else if (id == R.id.video_bottom_praise_iv) {
                courseActionListener.onClickCoursePraise();
            } else if (id == R.id.video_bottom_share_iv) {
                courseActionListener.onClickCourseShare();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector sees every event first; taps and scrolls it consumes stop here.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        // When the finger lifts, the start values are reset so the next swipe reads volume and
        // brightness afresh, and both panels hide 2 s later.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            mVolume = -1;
            mBrightness = -1f;
            mHandler.sendEmptyMessageDelayed(MSG_HIDDEN_BRIGHT, 2000);
            mHandler.sendEmptyMessageDelayed(MSG_HIDDEN_VOLUME, 2000);
        }
        // Always true, so this view keeps receiving the rest of the gesture.
        return true;
    }

    private class OnVideoGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A locked screen ignores double taps, but a single tap still shows the lock button.
            if (!isLockScreen) {
                toggleVideoStatus();
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            toggleTopBottom(llyTitlebar.getVisibility() != View.VISIBLE);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Nothing is adjusted while locked; e1 may be null, and then nothing is adjusted
            // either.
            if (isLockScreen || e1 == null) {
                return false;
            }
            // The right fifth of the width sets the volume, the left fifth the brightness.
            float percent = (e1.getY() - e2.getY()) / Tooklkit.getHeight(mContext);
            int windowWidth = Tooklkit.getWidth(mContext);
            // Swipes that start in the middle three fifths change nothing.
            if (e1.getX() > windowWidth * 4.0 / 5) {
                onVolumeSlide(percent);
            } else if (e1.getX() < windowWidth / 5.0) {
                onBrightnessSlide(percent);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    private void onVolumeSlide(float percent) {
        if (mAudioManager == null) {
            return;
        }
        // e1 stays fixed for the whole swipe, so percent is the total move since the start and is
        // added to the volume recorded here, not to the last one set.
        if (mVolume == -1) {
            mVolume = Math.max(0, mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            binding.videoVolumeLl.setVisibility(View.VISIBLE);
        }
        // e.g. max 15, a start volume of 5 and percent 0.5 give 5 + 7 = 12, kept within 0 to 15.
        int index = Math.max(0, Math.min(mMaxVolume, (int) (percent * mMaxVolume) + mVolume));
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        binding.videoVolumeVsb.setProgress(index);
    }

    private void onBrightnessSlide(float percent) {
        WindowManager.LayoutParams wl = mContext.getWindow().getAttributes();
        if (mBrightness < 0) {
            // A window value of 0.01 or below, including the negative value that means no
            // override, starts the swipe from 0.5.
            mBrightness = wl.screenBrightness <= 0.01f ? 0.5f : wl.screenBrightness;
            binding.videoBrightLl.setVisibility(View.VISIBLE);
        }
        // e.g. start 0.5 and percent 0.3 give 0.8 and a bar value of 80; the result is kept
        // between 0.01 and 1.0.
        wl.screenBrightness = Math.max(0.01f, Math.min(1.0f, mBrightness + percent));
        mContext.getWindow().setAttributes(wl);
        binding.videoBrightVsb.setProgress((int) (wl.screenBrightness * 100));
    }

    private void resetLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(showWidth, showHeight);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        setWindowAuto();
    }

    /**
     * Fits the picture into the showWidth x showHeight box keeping its aspect ratio. The comment
     * and action buttons of the bottom bar are for full screen only.
     */
    private void setWindowAuto() {
        int videoWidth = mVodPlayer.getWidth(), videoHeight = mVodPlayer.getHeight();
        // Resizing waits until the media is ready and both sizes are known; the videoWidth check
        // also keeps the division below from running on 0.
        if (isPreLoaded && showWidth > 0 && showHeight > 0 && videoWidth > 0) {
            int width = showWidth;
            // e.g. box 1080x608 and video 1920x1080 give 1080x608; video 720x1280 first gives
            // height 1920, which is too tall, so width becomes round(608*1080/1920) = 342 and
            // height 608.
            int height = Math.round((float) showWidth * videoHeight / videoWidth);
            if (height > showHeight) {
                width = Math.round((float) showHeight * showWidth / height);
                height = showHeight;
            }
            binding.videoView.getLayoutParams().width = width;
            binding.videoView.getLayoutParams().height = height;
            binding.videoView.requestLayout();
        }
        boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        binding.videoBottomActionLl.setVisibility(isLand ? View.VISIBLE : View.GONE);
        binding.videoFullscreenCommentSeeIv.setVisibility(isLand ? View.VISIBLE : View.GONE);
    }

    public void resetWindowLayout(int width, int height) {
        showWidth = width;
        showHeight = height;
        resetLayoutParams();
        // After a resize the bars start hidden.
        toggleTopBottom(false);
    }

    public boolean isVerticalVideoFlag() {
        return isVerticalVideoFlag;
    }

    public boolean isFullFlag() {
        return isFullFlag;
    }

    public void setFullFlag(boolean isFullFlag) {
        this.isFullFlag = isFullFlag;
        // Leaving full screen also unlocks, so the bars can be shown again.
        if (!isFullFlag) {
            isLockScreen = false;
            binding.videoViewLockScreenControlImg.setSelected(false);
        }
        binding.videoBottomScreenIv.setImageResource(isFullFlag ? R.drawable.kc_tuichuquanping_icon : R.drawable.ic_play_fullscreen);
    }

    /**
     * Stops playback and the web video; a later setCourseDataToUI starts again.
     */
    public void onActivityDestory() {
        // The listener is cleared before stopping, so no later player event reaches onPlayEvent
        // for the old chapter.
        mVodPlayer.setVodListener(null);
        mVodPlayer.stopPlay(false);
        // Loading a blank page ends the web video's media.
        binding.webVideoFileActivityVideoWebView.loadUrl("about:blank");
        binding.webVideoFileActivityVideoWebViewContentLayout.setVisibility(View.GONE);
        stopLoadingTimer();
        // Drops pending progress, hide and loading-tick messages of the old chapter.
        mHandler.removeCallbacksAndMessages(null);
        isFirstPlay = true;
        // Start, seek and toggle do nothing from here until the next ready event or web video.
        isPreLoaded = false;
        isWebVideoPlaying = false;
        setBottomControlEnabled(false);
    }
}
