/*
 * Plays one chapter of a course video alongside a swipeable pager of lecture slides, and records
 * how long and how far the user watched. onCreate builds the player, then getData takes the course
 * from the intent JSON or the cache and finds the chapter. setDataToUI then plays a downloaded
 * local file, or fetches the stream URL with CourseVideoURLTask. Player events reach onPlayEvent,
 * which posts progress to the CustomHandler; handleCustomMessage updates the time labels and moves
 * to the next slide when playback passes its timeline point. videoStart and videoPause bracket
 * each stretch of watching; while playing, timers upload study time every interval and save
 * position and seconds locally.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.infoData.BooleanInfoData;
import com.obvalio.moxueyuan.infoData.CommentAndReplyInfoData;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.MyViewPager;
import com.obvalio.moxueyuan.view.VerticalSeekBar;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.google.gson.Gson;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.protocol.IPlayInfoProtocol;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 云课堂详情视频播放
 */
public class CourseVideoPPTActivity extends BaseActivity implements View.OnClickListener,ITXVodPlayListener ,ViewPager.OnPageChangeListener,OnCourseActionBarListener,CustomHandler.Callback{

    /**
     * Tag for the start-time log line written in videoStart.
     */
    private static final String TAG = "MediaPlayerDemo";

    /**
     * Message code posted from play-progress events; handleCustomMessage fills maxPosition from it
     * if still unset, then handles it as message 1.
     */
    private static final int VIDEOTIME = 76;// 更新进度条

    // UI
    private SeekBar seek;
    private ImageButton ivBack;
    private TextView curTime, loadRate, totalTime, downloadRate, tvCourseVideoName;
    private TXCloudVideoView mTXCloudVideoView; // 视频预览View
    private TXVodPlayConfig mVodPlayConfig;
    private VerticalSeekBar vseekBright, vseekVolume;

    //视讯开始结束时间
    private int numRecord = 0; //当前视讯显示第ppt页
    /**
     * Start of the next slide in milliseconds, or -1000 when the current slide is the last one
     * with a timeline point.
     */
    private int nextTime = 0; //下一张视讯ppt加载时间
    /**
     * Last accepted playback position in milliseconds (500 or more). It feeds the saved record,
     * the upload progress ratio and courseRecord on pause.
     */
    private long currentTime = 0; //当前视讯进度
    /**
     * Video length in milliseconds, taken from the player on first playback or from a progress
     * event's duration while still 0. It is the seek bar maximum and the divisor for progress.
     */
    private long maxPosition = 0;
    private String path;

    private Uri uri;
    private Timer timer;
    public BooleanInfoData collectResalt;
    public BooleanInfoData praiseResault;
    public CommentAndReplyInfoData sendResault;
    /**
     * True while the player controls are shown; setButtonVisibility sets it and the auto-hide
     * timer clears it.
     */
    private boolean screen = false;
    private boolean isPlay = false;
    private CustomHandler handler;
    private TXVodPlayer mVodPlayer;
    private ImageView ivCollect, ivPraise, controlPause, ivCourseVideoComment;

    /**
     * Formatted current and total times; footTime stays null until setTime first runs, and
     * handleCustomMessage waits for it.
     */
    private String heardTime, footTime;
    private LinearLayout llBack, llPraise, llCollect, llShare, llCourseVideoBright, llCourseVideoLoading, llCourseVideoVolume,llLearnPagerNum;
    private ImageView ivCourseVideoLoading, ivTitlebarDownload;

    private GestureDetector mGestureDetector;
    private int mMaxVolume;
    /**
     * -1 marks that no swipe is in progress; the first move of a swipe reads the real volume, and
     * endGesture resets it.
     */
    private int mVolume = -1;
    /**
     * Same -1 sentinel as mVolume, for the window brightness captured at the start of a swipe.
     */
    private float mBrightness = -1f;
    private AudioManager mAudioManager;

    //paper布局
    private LinearLayout palyerControlLayout;
    private LinearLayout llCourseBottomBar;
    private String courseStr, courseId, chapterId, orgEid,questid,type,coursePackId;
    private Button chakanJiangYi;
    /**
     * False while the slide pager is shown; the first button click hides the pager and sets it
     * true.
     */
    private boolean jiangyi = false;
    private CourseInfo courseInfo;
    private ChapterInfo chapterInfo;
    private MyViewPager PPTPager;
    private TextView tvChapterLearnNum,tvChapterLine,tvChapterTotalNum;
    private Gson gson = new Gson();
    /**
     * Saved position in milliseconds; startVideoPlayback seeks to it once, and videoPause
     * overwrites it with currentTime.
     */
    private long courseRecord = 0;// 上一次课程记录的观看点
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private CourseTools courseTools;
    private CoursePrefTools coursePrefTools;
    private String listorder;//当前视频listorder
    private String newListorder;//下一个视频的listorder
    /**
     * Slide count and the pager adapter's item count; it stays 0 when the chapter has no images.
     */
    private int num;//共多少页
    private boolean isScroll;
    /**
     * Timeline entries, one per slide; the part before the first '|' is that slide's start in
     * seconds (see getTimeLine).
     */
    private ArrayList<String> timeList;
    /**
     * Makes startVideoPlayback read the duration and seek to courseRecord only on the first
     * buffering end.
     */
    private boolean isFristPlay = true;

    /**
     * Wall-clock milliseconds at which the current playing stretch began; 0 before the first play.
     */
    private long startLearningTime;
    /**
     * Milliseconds of watching banked so far; cleared after the completion upload.
     */
    private long totalLearningTime;
    private Timer timerUploadLearning;
    /**
     * Seconds between study-time uploads. It defaults to 10 and is raised, never lowered, by the
     * course's own value in getData.
     */
    private int upload_study_time_interval = 10;

    /**
     * Seconds counted by the once-a-second save timer; set back to 0 after each server upload.
     */
    private long localStudyTime;//本地临时变量,记录观看学习时间
    private Timer saveLocalStudyTimer;
    private Timer videoTimer;

    private IPlayInfoProtocol mCurrentProtocol;

    private NetAPIExecutor apiExecutor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before anything else because CourseVideoURLTask runs its network call through it.
        apiExecutor = NetAPIExecutor.newInstance(this);
        orgEid = getIntent().getStringExtra("orgEid");
        // Reads orgEid here as well as in getData, because CourseTools takes it at construction.
        courseTools = new CourseTools(this,orgEid);
        coursePrefTools = new CoursePrefTools(this);
        // Player events and timers post to this handler; its callback routes every message to
        // handleCustomMessage.
        handler = new CustomHandler(this);
        handler.setCallback(this);

        setContentXml(R.layout.activity_course_video_two_ppt);
        setTopNavGone();
        sp = getSharedPreferences("course_record", Context.MODE_PRIVATE);
        editor = sp.edit();// 本地保存观看最后记录
        // Order matters: findViews must run first because initVodPlayer attaches the player to
        // mTXCloudVideoView. getData comes last because setDataToUI may call playVideo, which does
        // nothing while mVodPlayer is null.
        findViews();// 视频播放
        initVodPlayer(CourseVideoPPTActivity.this);// 始化播放器
        getData();
    }

    /**
     * Reads the launch extras and resolves courseInfo and chapterInfo; the rest of the screen
     * setup runs only when the chapter is found.
     */
    private void getData() {
        courseId = getIntent().getStringExtra("courseId");
        chapterId = getIntent().getStringExtra("chapterid");
        courseStr = getIntent().getStringExtra("courseStr");
        orgEid = getIntent().getStringExtra("orgEid");
        questid = getIntent().getStringExtra("questid");
        coursePackId = getIntent().getStringExtra("coursePackId");
        type = getIntent().getStringExtra("type");
        if (courseStr!=null&&!courseStr.equals("")){
            // A non-empty courseStr extra is parsed as JSON; otherwise the shared course cache is
            // used.
            courseInfo = gson.fromJson(courseStr, CourseInfo.class);
        } else {
            // The course page hands the course over through CourseDataManager (CourseTools.startLearnCourse).
            courseInfo = CourseDataManager.getCourseCache();
        }

        if(courseInfo!=null){
            // Example: a course interval of 30 gives 30 seconds; 5 leaves the default 10.
            if (courseInfo.getUpload_study_time_interval()>upload_study_time_interval){
                upload_study_time_interval = courseInfo.getUpload_study_time_interval();
            }
            // setDataToUI runs for each chapter whose id equals chapterId; with no match
            // chapterInfo stays null, and no listeners are attached or playback started.
            for(int i=0;i<courseInfo.getChapterlist().size();i++){
                ChapterInfo candidateChapter = courseInfo.getChapterlist().get(i);
                String id = candidateChapter.getId();
                if(id.equals(chapterId)){
                    chapterInfo = courseInfo.getChapterlist().get(i);
                    setDataToUI();
                }
            }
            // After 800 ms, message 2 shows the chapter study-time banner, which reads chapterInfo
            // and courseInfo.
            handler.sendEmptyMessageDelayed(2,800);
        }
    }

    /**
     * Looks up every view and wires the slide toggle, back, pause, fonts, the loading image and
     * the gesture and volume setup. It runs before the player exists.
     */
    private void findViews() {
        seek = (SeekBar) findViewById(R.id.seek);// 进度条
        ivBack = (ImageButton) findViewById(R.id.iv_back);
        curTime = (TextView) findViewById(R.id.cur_time);
        loadRate = (TextView) findViewById(R.id.load_rate);
        totalTime = (TextView) findViewById(R.id.total_time);
        downloadRate = (TextView) findViewById(R.id.download_rate);
        tvCourseVideoName = (TextView) findViewById(R.id.tv_course_video_name);
        mTXCloudVideoView = (TXCloudVideoView) findViewById(R.id.videoview);// 视频预览View
        vseekBright = (VerticalSeekBar) findViewById(R.id.vsb_coure_video_bright);
        vseekVolume = (VerticalSeekBar) findViewById(R.id.vsb_coure_video_volume);
        controlPause = (ImageView) findViewById(R.id.control_pause);
        ivCollect = (ImageView) findViewById(R.id.iv_course_collect);// 右收藏、
        ivPraise = (ImageView) findViewById(R.id.iv_course_praise);
        ivCourseVideoComment = (ImageView) findViewById(R.id.iv_course_video_comment);
        ivCourseVideoLoading = (ImageView) findViewById(R.id.iv_course_video_loading);
        llBack = (LinearLayout) findViewById(R.id.ll_back);// 左上角BACK
        llShare = (LinearLayout) findViewById(R.id.ll_course_share);
        llPraise = (LinearLayout) findViewById(R.id.ll_course_praise);
        llCollect = (LinearLayout) findViewById(R.id.ll_course_collect);// 右收藏、
        llCourseBottomBar = (LinearLayout) findViewById(R.id.ll_course_bottom_bar);
        palyerControlLayout = (LinearLayout) findViewById(R.id.palyer_control_layout);
        llCourseVideoLoading = (LinearLayout) findViewById(R.id.ll_course_video_loading);
        llCourseVideoBright = (LinearLayout) findViewById(R.id.ll_course_video_bright);
        llCourseVideoVolume = (LinearLayout) findViewById(R.id.ll_course_video_volume);
        llLearnPagerNum = (LinearLayout) findViewById(R.id.ll_learn_pager_num);
        PPTPager = (MyViewPager) findViewById(R.id.ppt_activity_viewpager);
        tvChapterLearnNum = (TextView) findViewById(R.id.tv_chapter_learn_num);
        tvChapterLine = (TextView) findViewById(R.id.tv_chapter_line);
        tvChapterTotalNum = (TextView) findViewById(R.id.tv_chapter_total_num);

        chakanJiangYi = (Button) findViewById(R.id.chakan_jiangyi);
        chakanJiangYi.setVisibility(View.VISIBLE);
        // Toggles the slide pager. Showing it rebuilds the adapter through upDatePPTUI, so the
        // pager reopens at numRecord.
        chakanJiangYi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (jiangyi){
                    chakanJiangYi.setText(getString(R.string.yincang_jiangyi));
                    PPTPager.setVisibility(View.VISIBLE);
                    llLearnPagerNum.setVisibility(View.VISIBLE);
                    upDatePPTUI();
                    jiangyi = false;
                }
                else{
                    chakanJiangYi.setText(getString(R.string.chakan_jiangyi));
                    PPTPager.setVisibility(View.GONE);
                    llLearnPagerNum.setVisibility(View.GONE);
                    jiangyi = true;
                }
            }
        });

        // 左上角返回
        ivBack.setOnClickListener(this);
        // 暂停
        controlPause.setOnClickListener(this);

        tvCourseVideoName.setTypeface(CustomApp.app.typeSS);
        tvChapterLearnNum.setTypeface(CustomApp.app.typeSS);
        tvChapterLine.setTypeface(CustomApp.app.typeSS);
        tvChapterTotalNum.setTypeface(CustomApp.app.typeSS);


        String ivImage="";
        // With an app loading image configured, Glide loads it at 144x98 dp; otherwise the bundled
        // frame animation is set and started.
        if(CustomApp.app.enterpriseInfo!=null){
            ivImage = CustomApp.app.enterpriseInfo.getAppLoadImg();
        }
        if(!Utils.isNull(ivImage)){
            int width = Tooklkit.dip2px(this, 144.0);
            int height = Tooklkit.dip2px(this, 98.0);
            Glide.with(this).load(ivImage).diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                    override(width, height).into(ivCourseVideoLoading);
        }else{
            ivCourseVideoLoading.setImageResource(R.drawable.anim_refresh_network);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivCourseVideoLoading.getDrawable();
            animationDrawable.start();
        }

        // 获取系统中音频模块的AudioManager实例
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // onTouchEvent feeds every touch to this detector, which drives tap, double-tap and swipe
        // handling.
        mGestureDetector = new GestureDetector(this, new MyGestureListener());// 3.关联GestrueDetector
        // Maximum music-stream volume; onVolumeSlide scales swipe fractions by it, and the volume
        // bar uses it as its range.
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);// 获取最大音量
        vseekVolume.setMax(mMaxVolume);// 设置音量最大值

        // 设置最大亮度为100
		vseekBright.setMax(100);
        // The banner layout used by the study-time toast and hidden by message 3.
        vTimeAndScoreLayout = (LinearLayout) findViewById(R.id.course_video_ppt_time_and_score_warm_layout);
    }

    /**
     * Fills the UI from courseInfo and chapterInfo, attaches the action listeners and starts
     * playback from a local file or the network URL. getData calls it only for a matched chapter.
     */
    private void setDataToUI(){

// 监听
        llShare.setOnClickListener(this);
        llPraise.setOnClickListener(this);
        llCollect.setOnClickListener(this);
        ivCourseVideoComment.setOnClickListener(this);

        // 设置滑动条监听
        seek.setOnSeekBarChangeListener(seekBarListener);

        // Collect and praise icons appear selected only when the flag is the string "1".
        ivCollect.setSelected("1".equals(courseInfo.getIscollected()));
        ivPraise.setSelected("1".equals(courseInfo.getIspraise()));
        int isshare = courseInfo.getIsshare();
        llShare.setVisibility(isshare == 1 ? View.VISIBLE : View.GONE);
        // A new chapter starts with no banked watching time.
        totalLearningTime = 0;
        if(chapterInfo!=null){
            tvCourseVideoName.setText(chapterInfo.getTitle());
            listorder = chapterInfo.getListorder();
            // num is set only when the chapter has images, and timeList only when a timeline
            // exists too, so slides can be shown without automatic advancing.
            if (chapterInfo.getImages()!=null&&chapterInfo.getImages().size()>0){
                num = chapterInfo.getImages().size();
                if (chapterInfo.getTimeline()!=null&&chapterInfo.getTimeline().size()>0){
                    timeList = chapterInfo.getTimeline();
                }
            }
            courseRecord = coursePrefTools.getChapterRecord(courseId, chapterInfo);
            String chapterLocalFilePath = null;
            // A local file is looked for only when user, enterprise, course and chapter ids are
            // all non-empty and FileHelper reports 1 for this chapter.
            if (!Utils.isNull(CustomApp.app.userid) && !Utils.isNull(CustomApp.app.getEid()) &&
                    !Utils.isNull(courseId) && !Utils.isNull(chapterId)) {
                if (FileHelper.getInstance(this).isLoading(CourseVideoPPTActivity.this,
                        CustomApp.app.userid, CustomApp.app.getEid(), courseId, chapterId) == 1) {
                    String path = FileHelper.getInstance(this).getDownLoadedChapterPath(
                            CustomApp.app.userid, CustomApp.app.getEid(), courseId, chapterId);
                    File file = new File(path);
                    if (file.exists()) {
                        File[] videoFiles = file.listFiles();
                        if (videoFiles != null && videoFiles.length > 0) {
                            // The loop stops at the first regular file in the folder. If that file
                            // ends in ".zip", no local path is chosen and the network URL is
                            // fetched instead.
                            for (File videoFile : videoFiles) {
                                if (videoFile != null && videoFile.isFile()) {
                                    if (!videoFile.getName().endsWith(".zip")) {
                                        chapterLocalFilePath = "file:///" + path + File.separator + videoFile.getName();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // No usable local file: the URL comes from the server on a background task, which then
            // calls playVideo.
            if (Utils.isNull(chapterLocalFilePath)) {
//                                来判读是否有分章视频,有则播放，没有则请求接口
                new CourseVideoURLTask(this).execute();

            } else {
                playVideo(chapterLocalFilePath);
            }
        }
    }

    /**
     * Attaches a new adapter each time the pager is shown; getItemPosition returns POSITION_NONE,
     * so its fragments are rebuilt. The saved slide is restored because a new adapter opens at
     * item 0.
     */
    private void upDatePPTUI(){
        PPTPager.setAdapter(new MyFragAdapter(getSupportFragmentManager()));
        PPTPager.setOnPageChangeListener(this);
        if (numRecord>0){
            PPTPager.setCurrentItem(numRecord);
        }
        // Shows a 1-based page number: numRecord 2 displays "3".
        tvChapterLearnNum.setText("" + (numRecord + 1));
        tvChapterTotalNum.setText(String.valueOf(num));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // ViewPager scroll states: 1 is dragging, 2 is settling and 0 is idle.
        if (state==1){///页面开始滑动
            isScroll = true;
        }
        else if (state==2){///页面滑动解锁
            isScroll = false;
        }
        else if (state==0){////viewpager滑动结束
            // isScroll is still true at idle only when a drag ended without settling, for example
            // a drag past the last slide.
            if (isScroll){
                // On the last slide, each chapter numbered after the current listorder overwrites
                // newListorder, so it ends as the last such chapter in list order. Example:
                // current "2", chapters 1 to 4 gives "4".
                if (numRecord>=num-1&&courseInfo!=null){
                    for(int i=0;i<courseInfo.getChapterlist().size();i++){
                        int xuhao = Integer.parseInt(courseInfo.getChapterlist().get(i).getListorder());
                        if (xuhao>Integer.parseInt(listorder)){
                            newListorder = courseInfo.getChapterlist().get(i).getListorder();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(PPTPager!=null){
            PPTPager.invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps numRecord in step with manual swipes, so timeline advancing continues from the
        // slide the user chose.
        numRecord = position;
        tvChapterLearnNum.setText("" + (numRecord + 1));
    }

    /**
     * 监听事件
     */
    @Override
    public void onClick(View view) {
        // “左上角”返回
        if (view == ivBack) {
            finish();
        } else if (view == controlPause) {
            // Same play/pause toggle as a double tap.
            if (isPlay)
                videoPause();
            else
                videoStart();
        }else if(view == llShare){
            showShareUI();
        }else if(view == llPraise){
            // The praise and collect results come back through onFinished_Praise and
            // onFinished_Collect, which refresh the icons.
            courseTools.doCoursePraiseTask(courseInfo,this,true);
        }else if(view == llCollect){
            courseTools.doCourseCollectTask(courseInfo,this,true);
        }else if (view == ivCourseVideoComment){
            // One dialog fragment is kept and reused; its send listener is replaced on each open.
            if (mCommentDialogFragment == null){
                mCommentDialogFragment = new CommentOptDialogFragment();
            }
            mCommentDialogFragment.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
                @Override
                public void onSend(String str, View view,boolean yiban_is_visibled) {
                    courseTools.doCourseCommentTask(courseInfo,str,CourseVideoPPTActivity.this,true,yiban_is_visibled);
                }
            });
            // Removes an already-added instance first, because FragmentManager will not add the
            // same fragment twice.
            if (mCommentDialogFragment.isAdded()){
                getSupportFragmentManager().beginTransaction().remove(mCommentDialogFragment).commit();
            }
            mCommentDialogFragment.show(getSupportFragmentManager());
        }
    }

    private void showShareUI() {
        if(courseInfo == null)
            return;
        // Uses the course's own id, which shadows the courseId field. Sharing needs both this id
        // and chapterId.
        String courseId = courseInfo.getId();
        if(!Utils.isNull(courseId) && !Utils.isNull(chapterId)){
            String title = courseInfo.getName();
            // Null course fields are replaced with "" so every share extra holds a string.
            if(title == null){
                title = "";
            }
            String text = courseInfo.getIntro();
            if(text == null){
                text = "";
            }
            String img = courseInfo.getImg();
            if(img == null){
                img = "";
            }
            String shareName = courseInfo.getShare();
            if(shareName == null){
                shareName = "";
            }
            Intent intent = new Intent(this, MineShareActivity.class);
            intent.putExtra("shareType", 1);
            intent.putExtra("title", title);
            intent.putExtra("text", text);
            intent.putExtra("img", img);
            intent.putExtra("id", courseId);
            intent.putExtra("chapterid",chapterId);
            intent.putExtra("share",shareName);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
    }

    /**
     * Starts playback of a local file URI or a remote URL. A null or empty path, or a null player,
     * does nothing, and any exception is printed and dropped.
     */
    private void playVideo(String path) {
        if (Utils.isNull(path)) {
            return;
        }
        try {
            if (mVodPlayer!=null) {
                // Always starts from 0; the saved position is applied later by startVideoPlayback
                // once buffering ends.
                mVodPlayer.setStartTime(0); //开始播放时间，这里设置当前播放时间，0表示从头开始播放
                mVodPlayer.setAutoPlay(true);
                mVodPlayer.setVodListener(this);
                // Uses the protocol token when one is present, and otherwise clears any earlier
                // token.
                if (mCurrentProtocol!=null && mCurrentProtocol.getToken()!=null){
                    mVodPlayer.setToken(mCurrentProtocol.getToken());
                }else{
                    mVodPlayer.setToken(null);
                }
                mVodPlayer.startPlay(path);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on each buffering-end event. Only the first call reads the duration, sizes the seek bar
     * and seeks to the saved position.
     */
    private void startVideoPlayback() {
        isPlay = true;
        if (isFristPlay){
            // getDuration is in seconds: 125.4 s becomes 125400 ms.
            maxPosition = (long)(mVodPlayer.getDuration()*1000);
            seek.setMax((int)maxPosition);
            isFristPlay = false;
//      跳转到上次学习的位置,前提位置要在视频时长内
            if(courseRecord>0 && courseRecord+1000L<maxPosition){
                mVodPlayer.seek(courseRecord/1000);
            }
            setButtonVisibility(true);
        }
    }

    /**
     * Resumes the player and opens a new playing stretch. It is called by the pause button, a
     * double tap and the play-begin event.
     */
    public void videoStart() {
        mVodPlayer.resume();
        controlPause.setBackgroundDrawable(getResources().getDrawable(R.drawable.kc_zanting_btn));
        setButtonVisibility(true);
        isPlay = true;
        // videoPause and the uploads add the milliseconds elapsed since this moment to
        // totalLearningTime.
        startLearningTime = System.currentTimeMillis();
        Log.e(TAG, Utils.getDate(startLearningTime, "HH:mm:ss") + " , startLearningTime = " + startLearningTime);
        // Also starts the once-a-second local save; the upload timer is created only if none
        // exists.
        startUploadLearningPeriodTenSeconds();
    }

    /**
     * Pauses and banks the stretch since startLearningTime, then stops the upload and local save
     * timers.
     */
    public void videoPause() {
        mVodPlayer.pause();
        controlPause.setBackgroundDrawable(getResources().getDrawable(R.drawable.kc_bofang_btn));
        setButtonVisibility(false);
        courseRecord = currentTime;
        if(videoTimer != null){
            videoTimer.cancel();
            videoTimer = null;
        }
        // Locks the same monitor as the synchronized addPlayingLearningTime, which the upload
        // timer thread calls, so a stretch is not added twice. Clearing isPlay inside the lock
        // stops that method from adding again, since startLearningTime is not reset here.
        synchronized (this) {
            isPlay = false;
            if (startLearningTime > 0) {
                totalLearningTime += (System.currentTimeMillis() - startLearningTime);
            }
        }
        stopUploadLearningPeriodTenSeconds();
    }

    public void toggleActionBarVisibility() {
        setButtonVisibility(!screen);
    }

    public void setTime(long time) {
        // A position of 0 leaves the seek bar as it is; onCompletion resets it itself.
        if(time > 0)
            seek.setProgress((int) time);
        footTime = formatTime(maxPosition);
        heardTime = formatTime(time);
        curTime.setText(heardTime);
        totalTime.setText(footTime);
    }

    /**
     * Formats milliseconds as hh:mm:ss; example 3725000 gives "01:02:05". Hours above 99 print
     * with more digits.
     */
    private String formatTime(long millisecond) {
        long hour = millisecond / 3600000;
        String hourStr = hour < 10 ? "0" + hour + "" : hour + "";
        long munite = (millisecond % 3600000) / 60000;
        String muniteStr = munite < 10 ? "0" + munite + "" : munite + "";
        long second = (millisecond % 60000) / 1000;
        String secondStr = second < 10 ? "0" + second + "" : second + "";
        return hourStr + ":" + muniteStr + ":" + secondStr;
    }

    /**
     * Returns the start of slide num in milliseconds. An entry "95", or one starting with "95|",
     * gives 95000. An index past the list, or a missing list, gives -1 * 1000 = -1000.
     * Integer.parseInt throws on a non-numeric leading part.
     */
    public int getTimeLine(int num) {
        int settime = -1;
        String time;
        if (timeList!=null&&num < timeList.size()){
            time = timeList.get(num);
            String[] split = time.split("\\|");
            if (split.length>0){
                settime = Integer.parseInt(split[0]);
            }
        }

        return settime*1000;
    }
    /*
     * 设置按钮可见或不可见
     */
    public void setButtonVisibility(Boolean b) {
        // Showing the controls restarts a 3.5 s countdown. A new Timer replaces the previous one,
        // and when it fires it posts message 75 to hide the controls on the handler thread.
        if (b) {
            palyerControlLayout.setVisibility(View.VISIBLE);
            llCourseBottomBar.setVisibility(View.VISIBLE);
            llBack.setVisibility(View.VISIBLE);//播放器控制栏处于可见时，back也处于可见
            if (timer != null)
                timer.cancel();
            final Timer hideTimer = new Timer();
            timer = hideTimer;
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    message.what = 75;
                    handler.sendMessage(message);
                    hideTimer.cancel();
                    screen = false;
                }
            };
            timer.schedule(task, 3500);
        } else {
            // Hiding cancels any pending auto-hide before the views go.
            if (timer != null)
                timer.cancel();

            palyerControlLayout.setVisibility(View.GONE);
            llCourseBottomBar.setVisibility(View.GONE);
            llBack.setVisibility(View.GONE);//返回按钮跟着播放器控制栏变
        }
        screen = b;
    }

    /**
     * 通知提供视频播放
     */
    public void onPrepared() {
        //如果是未完成状态  则学习时  变为学习中状态
        if (courseInfo!=null&&"0".equals(courseInfo.getCompleted())){
            CourseDetailActivity.studyState = 1;
        }
    }

    /**
     * 已经播放到视频尾
     */
    public void onCompletion() {
        seek.setProgress(0);
        setTime(0);
        controlPause.setBackgroundDrawable(getResources().getDrawable(R.drawable.kc_bofang_btn));
        if(videoTimer != null){
            videoTimer.cancel();
            videoTimer = null;
        }
        // Must run while isPlay is still true, so the final stretch is counted before
        // totalLearningTime is reported.
        addPlayingLearningTime();
        isPlay = false;
        // Reports progress 1.0 and the full length in seconds. The learning time sent is only the
        // seconds left over after whole upload intervals: 37 s with a 10 s interval sends "7".
        courseTools.upCourseComplete(courseId, chapterId, 1 * 1.0f,
                (maxPosition / 1000) + "", (totalLearningTime / 1000) % upload_study_time_interval + "",questid,true,
                false, courseInfo,null,coursePackId);
        // Clears the saved position, so reopening this chapter starts from the beginning.
        coursePrefTools.putChapterRecord(courseInfo.getId(), chapterInfo, 0,true);
        totalLearningTime = 0;
        courseTools.playNextChapter(courseId, courseInfo, listorder,questid,coursePackId, type);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing first banks the playing stretch and stops the timers before the position is
        // saved.
        if(mVodPlayer != null && mVodPlayer.isPlaying()){
            videoPause();
        }
//      记录学习下标
        if(courseInfo != null){
            // A position within the last second is saved as 0. With a length of 125400, 124800
            // stores 0 and 60000 stores 60000.
            coursePrefTools.putChapterRecord(courseInfo.getId(), chapterInfo, currentTime + 1000L < maxPosition?(int)currentTime:0,false);
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        if(mVodPlayer != null) {
            // The listener is detached before stopPlay, so no further events call back into the
            // activity.
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(false);
        }
        if(videoTimer != null){
            videoTimer.cancel();
            videoTimer = null;
        }
        if(timerUploadLearning != null){
            timerUploadLearning.cancel();
            timerUploadLearning = null;
        }
        // A final upload without the timer flag sends the leftover seconds modulo the interval.
        uploadLearningTime(false);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Creates one repeating upload, first after upload_study_time_interval seconds and then at
     * that period; an existing timer is kept. It also starts the local save timer on each call.
     */
    private void startUploadLearningPeriodTenSeconds() {
        if (timerUploadLearning == null) {
            timerUploadLearning = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    uploadLearningTime(true);
                }
            };
            timerUploadLearning.schedule(task, upload_study_time_interval * 1000, upload_study_time_interval * 1000);
        }
        startSaveLocalStudyTimeMethod();
    }

    private void stopUploadLearningPeriodTenSeconds() {
        if (timerUploadLearning != null) {
            // A cancelled Timer cannot schedule again, so it is dropped and the next start makes a
            // new one.
            timerUploadLearning.cancel();
            timerUploadLearning.purge();
            timerUploadLearning = null;
        }
        stopSaveLocalStudyTimeMethod();
    }

    /**
     * Adds the stretch running since startLearningTime, as videoPause does, and starts the next
     * one now. A paused player adds nothing, as videoPause has added its stretch already.
     */
    private synchronized void addPlayingLearningTime() {
        // Called from the upload timer thread as well as the main thread; the method lock pairs
        // with the block in videoPause.
        if (isPlay && startLearningTime > 0) {
            totalLearningTime += (System.currentTimeMillis() - startLearningTime);
            startLearningTime = System.currentTimeMillis();
        }
    }

    /**
     * isHasProtocol is true for the periodic timer, which reports one full interval each time, and
     * false for the closing upload, which reports the leftover seconds.
     */
    private void uploadLearningTime(final boolean isHasProtocol) {
        addPlayingLearningTime();
        // Nothing is sent until some playing time has been added to totalLearningTime.
        if (totalLearningTime > 0) {
            // Progress is position over length: 30000 of 120000 gives 0.25.
            float progress = (1.0f * currentTime) / maxPosition;
            final String learningTime = isHasProtocol ? String.valueOf(upload_study_time_interval) :String.valueOf((totalLearningTime / 1000) % upload_study_time_interval);
            courseTools.upCourseComplete(courseId, chapterId, progress, (currentTime / 1000) + "", learningTime,questid,true,
                    isHasProtocol, courseInfo, null,coursePackId);
            // Locally counted seconds restart after each server report.
            localStudyTime = 0;
        }
    }

    private void uploadLearningTimeLocal() {
        float progress = (1.0f * currentTime) / maxPosition;
        final String learningTime =String.valueOf(localStudyTime);
        courseTools.upCourseComplete(courseId, chapterId, progress, (currentTime / 1000) + "", learningTime,questid,false,
                false, courseInfo, null,coursePackId);
        localStudyTime = 0;
    }

    /**
     * 触碰事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 得到触摸的手势，一个事件手势分为三部分：down事件，move事件，up事件
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }

        // 屏幕放开后，对视频和屏幕亮度进行隐藏
        int what = (event.getAction() & MotionEvent.ACTION_MASK);
        switch (what) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                endGesture();
                break;
        }
        return true;
    }

    /**
     * 手势结束
     */
    private void endGesture() {
        // Resets the sentinels so the next swipe starts from the current volume and brightness.
        // Message 4 hides both indicators 500 ms later, replacing any pending one.
        mVolume = -1;
        mBrightness = -1f;
        handler.removeMessages(4);
        handler.sendEmptyMessageDelayed(4, 500);
    }

    /** 手势监听 */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {// 双击，或播放或暂停
            if (isPlay)
                videoPause();
            else
                videoStart();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {// 单击，菜单栏隐藏或者显现
            setButtonVisibility(!screen);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {// 滑屏，用于设置亮度或声音
            // e1 is the swipe's down event, so each call applies the total distance since the
            // start to the value captured at the first move. Only the outer fifths of the screen
            // width act; the middle does nothing.
            float mOldX = e1.getX(), mOldY = e1.getY();
            int y = (int) e2.getY();
            Display disp = getWindowManager().getDefaultDisplay();
            int windowWidth = disp.getWidth();
            int windowHeight = disp.getHeight();

            if (mOldX > windowWidth * 4.0 / 5)// 右边滑动
                onVolumeSlide((mOldY - y) / windowHeight);
            else if (mOldX < windowWidth / 5.0)// 左边滑动
                onBrightnessSlide((mOldY - y) / windowHeight);

            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * 视频进度条监听
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The bar is in milliseconds and seek takes seconds: 65300 seeks to 65.
            mVodPlayer.seek(seek.getProgress() / 1000);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };

    /**
     * 滑动改变声音大小
     * @param percent :percent(正数表示$mVolume增加  负数表示$mVolume自动减少)/windowHeight
     */
    private void onVolumeSlide(float percent) {
        if (mVolume == -1) {
            mVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mVolume < 0)
                mVolume = 0;

            // 显示
            llCourseVideoVolume.setVisibility(View.VISIBLE);
        }

        int index = (int) (percent * mMaxVolume) + mVolume;
        if (index > mMaxVolume)
            index = mMaxVolume;
        else if (index < 0)
            index = 0;

        // 变更声音
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        vseekVolume.setProgress(index);
    }

    /**
     * 滑屏，用于设置亮度
     * @param percent
     */
    private void onBrightnessSlide(float percent) {
        // screenBrightness is negative while the window follows the system setting, so a start of
        // 0 or below is treated as 0.5.
        if (mBrightness < 0) {
            mBrightness = getWindow().getAttributes().screenBrightness;
            if (mBrightness <= 0.00f)
                mBrightness = 0.50f;
            if (mBrightness < 0.01f)
                mBrightness = 0.01f;

            llCourseVideoBright.setVisibility(View.VISIBLE);
        }
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        // Example: a start of 0.4 and percent 0.25 set 0.65 and bar progress 65; results are
        // clamped to 0.01..1.0.
        lpa.screenBrightness = mBrightness + percent;
        if (lpa.screenBrightness > 1.0f)
            lpa.screenBrightness = 1.0f;
        else if (lpa.screenBrightness < 0.01f)
            lpa.screenBrightness = 0.01f;
        getWindow().setAttributes(lpa);
        vseekBright.setProgress((int) (lpa.screenBrightness * 100));

    }

    /**
     * 配置改变
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onFinished_Comment(boolean isSucceed) {
        // Only a successful comment shows the notice dialog; a failure shows nothing.
        if (isSucceed){
            CommAlertDialog commAlertDialog = new CommAlertDialog(this);
            commAlertDialog.setAlertTitle(getString(R.string.pinglun)+getString(R.string.publish_success_reviewed_tips));
            commAlertDialog.setActionRightText(getString(R.string.i_know));
            Utils.setTextBold(commAlertDialog.getAlertActionRightView());
            commAlertDialog.setCancelable(false);
            commAlertDialog.show();
        }
    }

    @Override
    public void onFinished_Collect(CourseInfo courseInfo) {
        // Replaces the course with the one returned by the task, so the later praise, collect and
        // share steps use the updated flags.
        this.courseInfo = (CourseInfo) courseInfo;
        ivCollect.setSelected("1".equals(this.courseInfo.getIscollected()));
    }

    @Override
    public void onFinished_Praise(CourseInfo courseInfo) {
        this.courseInfo = (CourseInfo) courseInfo;
        ivPraise.setSelected("1".equals(this.courseInfo.getIspraise()));
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        switch (event) {
            case 2005: { // 播放进度
                final int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                final int duration = param.getInt("EVT_PLAY_DURATION_MS");
                if (mVodPlayer!=null && mVodPlayer.isPlaying()) {
                    Message message = handler.obtainMessage();
                    message.what = VIDEOTIME;
                    message.arg1 = progress;
                    message.arg2 = duration;
                    handler.sendMessage(message);
                }
                break;
            }
            case 2007: { // 缓冲中，显示加载布局
                // Pauses during buffering and shows the loading layer; the buffering-end event
                // resumes the player and runs startVideoPlayback.
                if (mVodPlayer.isPlaying()) {
                    mVodPlayer.pause();
                    llCourseVideoLoading.setVisibility(View.VISIBLE);
                    downloadRate.setText("");
                    loadRate.setText("");
                }
                break;
            }
            case 2004: { // 开始播放
                videoStart();
                break;
            }

            case 2006: { // 播放结束
                onCompletion();
                break;
            }
            case 2014: { // 缓冲结束，隐藏加载布局
                mVodPlayer.resume();
                startVideoPlayback();
                llCourseVideoLoading.setVisibility(View.GONE);
                break;
            }
            case 2013: { // 准备完成
                onPrepared();
                break;
            }
        }
    }

    /**
     * Serves one CourseImgFragment per chapter image, num pages in all.
     */
    class MyFragAdapter extends FragmentPagerAdapter {

        public MyFragAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            String imgUrl = "";
            String download = "";
            if (chapterInfo!=null){
                // Pages exist only when num is above 0, which needs a non-empty image list, so
                // this index stays in range.
                imgUrl = chapterInfo.getImages().get(position);
                download = chapterInfo.getDownload();
            }
            return CourseImgFragment.newInstance(imgUrl, courseId, chapterId, download);
        }

        @Override
        public int getCount() {
            return num;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private LinearLayout vTimeAndScoreLayout;
    private CourseScoreTipDialog courseScoreTipDialog;
    @Override
    public void handleCustomMessage(Message message) {
        switch (message.what){
            case 0:
                setButtonVisibility(false);
                break;
            case 1:
                setTime(message.arg1);
                // Skips -101, an unchanged position, and anything below 500 ms. Once the position
                // reaches the start time of the slide after the current one, the slide advances.
                if (footTime != null && message.arg1 != -101 && message.arg1 != currentTime) {
                    if (message.arg1 >= 500) {
                        currentTime = message.arg1;
                        // A timeline point is the time its slide starts; past the last one there
                        // is no next slide (-1000).
                        nextTime = getTimeLine(numRecord + 1);
                        if (nextTime >= 0 && currentTime >= nextTime){
                            // Example: timeline ["0","30","75"], numRecord 0 and position 31000
                            // reach 30000, so slide 1 is shown; at most one slide moves per
                            // message.
                            PPTPager.setCurrentItem(++numRecord);
                        }
                        // A real position arriving means playback is running, so the loading layer
                        // is hidden.
                        llCourseVideoLoading.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                showChapterStudyTimeAndScoreWarmToastMethod(chapterInfo.getStudy_time(),courseInfo.getScore(),chapterInfo.getCompleted());
                break;
            case 3:
                vTimeAndScoreLayout.setVisibility(View.GONE);
                if (courseScoreTipDialog != null) {
                    courseScoreTipDialog.cancel();
                }
                break;
            case 4:
                llCourseVideoBright.setVisibility(View.GONE);
                llCourseVideoVolume.setVisibility(View.GONE);
                break;
            case VIDEOTIME:
                // Covers a length that startVideoPlayback has not yet set, using the event's
                // duration in milliseconds.
                if (maxPosition == 0L) {
                    maxPosition = message.arg2;
                    seek.setMax((int) maxPosition);
                }
                // Reuses the same message as a time update by rewriting its code and handling it
                // again.
                message.what = 1;
                handleCustomMessage(message);
                break;
            case 75:
                // Hides the same views as setButtonVisibility(false), on the main thread for the
                // auto-hide timer.
                palyerControlLayout.setVisibility(View.GONE);
                llCourseBottomBar.setVisibility(View.GONE);
                llBack.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the banner only for a chapter not completed ("" or "0"). Text appears only when the
     * study time is non-empty and not "0"; a score alone sets the icon but leaves the banner
     * hidden.
     */
    public void showChapterStudyTimeAndScoreWarmToastMethod(String studyTime,String score,String completed){
        String scoreMsg = "";
        if("".equals(completed) || "0".equals(completed)){
            TextView toast_warm_titile_txt = (TextView)vTimeAndScoreLayout.findViewById(R.id.toast_warm_titile_txt);
            AppCompatImageView toastFlagImg = (AppCompatImageView)vTimeAndScoreLayout.findViewById(R.id.toast_warm_flag_img);
            VectorDrawableCompat timeDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_sign_duration_icon, null);
            VectorDrawableCompat scoreDrawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_sign_score_icon, null);
            int color = getResources().getColor(R.color.white);
            if (timeDrawableCompat!=null){
                timeDrawableCompat.setTint(color);
            }
            if (scoreDrawableCompat!=null) {
                scoreDrawableCompat.setTint(color);
            }
            long studyTimeLong = 0;
            try {
                // An unparsable study time is printed and treated as 0.
                if (!Utils.isNull(studyTime)){
                    studyTimeLong = Long.parseLong(studyTime);
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            String formattedTimeText = Utils.getFormattedTimeText(this, studyTimeLong);
            if (Utils.isNull(studyTime) || Utils.isNull(score) || "0".equals(score) || "0".equals(studyTime)){
                if (Utils.isNull(studyTime) || "0".equals(studyTime)){
                    if (!Utils.isNull(score)&&!"0".equals(score)){
                        toastFlagImg.setImageDrawable(scoreDrawableCompat);
                    }
                }else{
                    toastFlagImg.setImageDrawable(timeDrawableCompat);
                    scoreMsg = getResources().getString(R.string.learned_chapter_time)+formattedTimeText;
                }
            }else{
                toastFlagImg.setImageDrawable(timeDrawableCompat);
                scoreMsg = getResources().getString(R.string.learned_chapter_time)+formattedTimeText ;
            }
            if(!Utils.isNull(scoreMsg)){
                toast_warm_titile_txt.setText(scoreMsg);
                vTimeAndScoreLayout.setVisibility(View.VISIBLE);
                // Message 3 hides the banner after 3 s.
                handler.sendEmptyMessageDelayed(3, 3000);
            }
        }
    }

    /**
     * Shows the score and credit dialog, closed after 3 s by message 3. It returns at once when
     * the course has no score; an empty score argument falls back to the course score.
     */
    public void showChapterCompletedScoreWarmToastMethod(String score,String alert,boolean isChapterAlert){
        if(courseInfo == null || Utils.isNull(courseInfo.getScore())){
            return ;
        }
        if(Utils.isNull(score)){
            if(courseInfo != null){
                score = courseInfo.getScore();
            }
        }
        if(Utils.isNull(score) && Utils.isNull(courseInfo.getCredit())){
            return ;
        }
        courseScoreTipDialog = new CourseScoreTipDialog(this, score, courseInfo.getCredit(),alert,isChapterAlert);
        courseScoreTipDialog.show();
        handler.sendEmptyMessageDelayed(3,3000);
    }

    /**
     * True when the course has a score or credit other than empty or "0", and the chapter's
     * completed flag is not "2".
     */
    public boolean isHaveScore(){
        if(courseInfo != null){
            if(!Utils.isNull(courseInfo.getScore()) && !"0".equals(courseInfo.getScore()) ||
                    (!Utils.isNull(courseInfo.getCredit()) && !"0".equals(courseInfo.getCredit()))){
                if(chapterInfo != null && !"2".equals(chapterInfo.getCompleted())){
                    return true;
                }
            }
        }
        return false;
    }

    private void initVodPlayer(Context context) {
        // Builds the player once; later calls return at once.
        if (mVodPlayer!=null) return;

        mVodPlayer = new TXVodPlayer(context);
        SuperPlayerGlobalConfig mPlayConfig = SuperPlayerGlobalConfig.getInstance();
        mVodPlayConfig = new TXVodPlayConfig();
//设置播放器缓存策略
        File appCacheDir = context.getExternalFilesDir(null);
        // Caching goes to a folder under the app's external files directory, and is skipped when
        // that directory is unavailable.
        if (appCacheDir != null) {
            mVodPlayConfig.setCacheFolderPath(appCacheDir.getPath() + "/txcacheexame");
        }
        // Cache size, render mode and hardware decoding come from the shared
        // SuperPlayerGlobalConfig instance.
        mVodPlayConfig.setMaxCacheItems(mPlayConfig.maxCacheItem);
        mVodPlayer.setConfig(mVodPlayConfig);
        mVodPlayer.setRenderMode(mPlayConfig.renderMode);
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(mPlayConfig.enableHWAcceleration);
        mVodPlayer.setPlayerView(mTXCloudVideoView);

    }

    /**
     * Every second, after one second, saves the position under the same last-second rule as
     * onPause and stores localStudyTime plus one second for this chapter. An existing timer is
     * reused and gets another task.
     */
    private void startSaveLocalStudyTimeMethod(){
        if(saveLocalStudyTimer == null){
            saveLocalStudyTimer = new Timer();
        }
        saveLocalStudyTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                coursePrefTools.putChapterRecord(courseInfo.getId(), chapterInfo, currentTime + 1000L < maxPosition?(int)currentTime:0,false);
                if(coursePrefTools != null){
                    localStudyTime += 1;
                    coursePrefTools.putChapterRecordStudyTime(courseInfo.getId(), chapterInfo.getId(), chapterInfo.getListorder(), localStudyTime);
                }
            }
        }, 1000, 1000);
    }

    /**
     * Cancels and drops the timer, so the next start creates a fresh one.
     */
    private void stopSaveLocalStudyTimeMethod(){
        if(saveLocalStudyTimer != null){
            saveLocalStudyTimer.cancel();
            saveLocalStudyTimer.purge();
            saveLocalStudyTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every timer, so none posts to the handler or writes records after destruction.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        if(timerUploadLearning != null){
            timerUploadLearning.cancel();
            timerUploadLearning = null;
        }
        if(videoTimer != null){
            videoTimer.cancel();
            videoTimer = null;
        }
        if(saveLocalStudyTimer != null){
            saveLocalStudyTimer.cancel();
            saveLocalStudyTimer = null;
        }

//         记录本地学习时长
        localStudyTime = 0;
        if(courseInfo != null && chapterInfo != null){
            coursePrefTools.putChapterRecordStudyTime(courseInfo.getId(), chapterInfo.getId(), chapterInfo.getListorder(), localStudyTime);
        }
    }

    private CommentOptDialogFragment mCommentDialogFragment;

    @Override
    public void onClickCommentIcon() {

    }

    @Override
    public void onClickOperationBtn(int type_btn) {

    }

    /**
     * Fetches the chapter's stream URL off the main thread and starts playback with it. A weak
     * reference lets the activity be collected while the request runs.
     */
    private static class CourseVideoURLTask extends AsyncTask<Void, Void, String> {

        WeakReference<CourseVideoPPTActivity> weakReference;

        CourseVideoURLTask(CourseVideoPPTActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(Void... voids) {
            Call<ResponseBody> call = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(weakReference.get(), CustomApp.app.userid,
                    weakReference.get().courseId, weakReference.get().chapterId, "", "", "", weakReference.get().questid,
                    weakReference.get().type));
            // Runs the call synchronously on the task's background thread and returns the response
            // body as a JSON string.
            String json_courseUrl = weakReference.get().apiExecutor.exec(call);
            String courseUrl = null;
            try {
                // Parse failures are printed and give null, so no playback starts.
                CourseURLInfoData courseURLInfoData = weakReference.get().gson.fromJson(json_courseUrl, CourseURLInfoData.class);
                if (courseURLInfoData!=null){
                    courseUrl = courseURLInfoData.getMp4();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return courseUrl;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            CourseVideoPPTActivity activity = weakReference.get();
            // Plays only a non-empty URL, and only while the activity is still reachable.
            if (!Utils.isNull(s) && activity != null) {
                activity.playVideo(s);

            }
        }
    }
}
