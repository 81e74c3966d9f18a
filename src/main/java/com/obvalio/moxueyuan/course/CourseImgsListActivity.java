/*
 * Shows one chapter of a document course as a vertical list of page images and tracks study time
 * while the learner reads. The course-detail reply fills courseInfo and chapterInfo.
 * dealGetCourseInfoMethod then sets the upload interval, verification codes, face checks,
 * anti-cheating options and recorded exams, and starts a background task that measures the first
 * image before startLearn installs the adapter. Study time is measured from startLearningTime and
 * sent by a repeating Timer through CourseTools, while a second timer saves the audio position,
 * page and unsent seconds to CoursePrefTools once per second. Each interruption (anti-cheating
 * prompt, verification code, face screen, recorded exam) stops the timers, uploads what was
 * measured and sets startLearningTime to 0, and timing restarts when it completes. Two
 * CustomHandler instances bring timer and delayed work back to the main thread, and they use
 * overlapping message numbers.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.courseNote.CourseNoteDialogFragment;
import com.obvalio.moxueyuan.courseNote.OnOtherNoteFragmentDialogDismissListener;
import com.obvalio.moxueyuan.courseNote.OtherUserNotesDetailDialogFragment;
import com.obvalio.moxueyuan.courseNote.StartTakeNotesDialogFragment;
import com.obvalio.moxueyuan.faceLogin.FaceLivenessExpActivity;
import com.obvalio.moxueyuan.faceLogin.FaceLoginCollectPictureH5Activity;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.CourseStudentsVerifyInfo;
import com.obvalio.moxueyuan.info.FaceRecognition;
import com.obvalio.moxueyuan.info.FaceVerifiedInfo;
import com.obvalio.moxueyuan.info.ModuleSwitchInfo;
import com.obvalio.moxueyuan.info.WaterMarkInfo;
import com.obvalio.moxueyuan.infoData.CourseDetailInfoData;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.infoData.CourseVerifyInfoData;
import com.obvalio.moxueyuan.infoData.FaceVerifiedInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.CameraAutoTakeBitmapListener;
import com.obvalio.moxueyuan.tools.CameraAutoTakeBitmapUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.tools.WeakDataHolder;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*
 *
 * 文档课程列表详情
 *
 * */
public class CourseImgsListActivity extends BaseActivity implements OnCourseActionBarListener,MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,MediaPlayer.OnSeekCompleteListener,OnNetAPIListener,CustomHandler.Callback {

    /**
     * Loading overlay shown by LoadImageSizeTask while the first page image is measured, and
     * hidden again just before startLearn builds the list.
     */
    private View vLoadingLayout;
    /**
     * Assigned only when no app loading image URL is configured and the built-in frame animation
     * is used; with a Glide-loaded image it stays null, which is why showLoadingView and
     * hideLoadingView test it before starting or stopping.
     */
    private AnimationDrawable animLoading;
    /**
     * Holds one row per page image; its scroll and touch listeners drive the last-page flags, the
     * page counter and the jump to the next chapter.
     */
    private ListView listView; //列表
    /**
     * Created in startLearn once the first image has been measured, so it is null before that;
     * onConfigurationChanged checks for null before resizing rows.
     */
    private ImgsListAdapter imgsListAdapter;//图片list列表
    private CourseBottomOptBar bottomOptBar;//底部点赞、收藏
    private TextView tvChapterName; //章节名称
    private LinearLayout vTimeAndScoreLayout; //学习时长、学分提示布局
    /**
     * Made visible by setAudioTime once the player is prepared; hidden when the chapter has no
     * audio URL or the preview rule removes it.
     */
    private LinearLayout vMusicBarLayout; //音频控制条
    private TextView vCurrentTimeTxt; //音频当前时长
    private TextView vTotalTimeTxt; //音频总时长
    /**
     * Max and progress are in milliseconds of audio, the same unit as MediaPlayer positions, so
     * progress values can be passed straight to seekTo.
     */
    private SeekBar vSeekBar; //音频进度条
    private ImageView vControlImgBtn; //音频播放按钮
    //学习时长progress
    private LinearLayout vUseTimeLayout; //时间进度显示布局
    private TextView vUseTimeCurrentTimeTxt;//当前学习时间
    private TextView vUseTimeTotalTimeTxt;//总时间
    private TextView vUseTimeProgressTxt;//看至 第几页
    /**
     * Max is the required study seconds (studyTimeValue) and progress the counted seconds
     * (cumTimeValue), advanced once per second through MSG_UPDATE_USE_TIME.
     */
    private SeekBar vUseTimeSeekBar;//进度条
    private ImageView vUseTimeCloseImg;//关闭显示布局

    /**
     * Created only in dealGetCourseInfoMethod, so canToggleScreen, which calls start or stop on
     * it, must not run before the course details have been handled.
     */
    private ScreenOrientationUtils orientationUtils;
    private LinearLayout vCaptureHideCloseBtnLayout; //开启自动抓拍浮动层关闭按钮布局
    private FrameLayout cameraFrame; //相机显示层
    /**
     * vCaptureShowLayout is the expanded capture overlay and vCaptureHideLayout the collapsed one;
     * the two click listeners set up in initViews swap their visibility.
     */
    private RelativeLayout vCaptureShowLayout;//开启自动抓拍浮动层布局
    private LinearLayout vCaptureHideLayout; //开启自动抓拍浮动层隐藏状态布局

    /**
     * Local record store keyed by course, chapter and list order; page position, audio position
     * and unsent study seconds are written here, and startLearn reads the page back.
     */
    private CoursePrefTools coursePrefTools;//首选项
    private NetAPIExecutor netAPIExecutor;
    private CourseInfo courseInfo;
    /**
     * Created in initVars with orgEid; used to upload progress through upCourseComplete and to
     * move to the next chapter.
     */
    private CourseTools courseTools;
    /**
     * Null or empty selects the public-course detail request; any other value selects the
     * enterprise request.
     */
    private String orgEid = null;
    /**
     * Resolved from courseInfo by chapterid in the detail reply; many later methods dereference
     * it, so they only run after that reply has been handled.
     */
    private ChapterInfo chapterInfo;//从后台获取到的章节实体对象
    private String courseId;
    private String chapterid;//课程章节编号。
    private String coursePackId; //课程包ID。
    private String questid; //我的任务传入题目编号。
    private String type; //课程类型
    private Gson gson;
    /**
     * Read once when the activity object is built, so CustomApp.app must already hold the loaded
     * typeface at that point.
     */
    private Typeface tf = CustomApp.app.typeSHSCNREGULAR;
    /**
     * Becomes true once the required study time is reached and the last-page rule is met;
     * setStudyTimeMethod does nothing at all while it is true.
     */
    private boolean isCompleted; //课程是否已经学完
    /**
     * Built on the first anti-cheating prompt and reused afterwards; it is not cancelable, so only
     * its action button closes it.
     */
    private CommAlertDialog dialogAntiCheating;
    private CommAlertDialog faceAlertDialog;
    /**
     * Main-thread handler whose callback is this activity's handleCustomMessage; it carries the
     * study toasts, the per-second study counter, the face screen launch, the recorded exam launch
     * and list scrolling.
     */
    private CustomHandler mHandler;// 页面提示消息
    private boolean fetchNewVerifyId;//true 重新获取verifyId后弹出防刷课弹框    false 携带上次返回的verifyId继续校验
    /**
     * In milliseconds. Recomputed by startAntiCheatingThread; 0 or less disables both the prompt
     * and its countdown thread, and a positive value is passed on to the page viewer.
     */
    private long antiCheatingIntervalTime; //防作弊间隔时间
    /**
     * Audio preview length in seconds, kept as the string from chapterInfo and parsed at each
     * check; a parsed value of 0 or less means no limit in setTime and in the seek bar.
     */
    private String try_see_audio_time; //音频试听时间
    /**
     * Number of pages a learner who has not bought the course may view; 0 means no limit. Set only
     * for a charged course that is not bought, with a try_see value that is present and not "@".
     */
    private int trySeePage = 0; //试看页码
    /**
     * Starts from the intent flag; when that flag is false, the detail reply turns it on only if
     * the course note setting is "Y".
     */
    private boolean isEnableShowNoteButton; //是否显示笔记按钮
    private CourseScoreTipDialog courseScoreTipDialog;
    private String notLastPage; //如果是Y 学习时长达到后无需滑动到最后一页
    /**
     * One-based page number shown as "page/imgnum" in the use-time bar; updated on scroll, on
     * entry from durgress and by playCustomIndexPage.
     */
    private int progressPage; //记录滑动页数
    private boolean isViewNoteDetail;//是否是查看笔记

    /**
     * Read from preferences under userTel when a login exists, and sent with every verifyId
     * request.
     */
    private String mobile;
    private String content_code;
    /**
     * Passed straight through to the detail request; it starts empty but is replaced by the intent
     * extra, which may be null.
     */
    private String previewParams = "";
    private String permissions = "";

    /**
     * Size basis for page rows: it points to partPoint in portrait and to landPoint in landscape.
     */
    private Point resultPoint;
    /**
     * Size of the first page image as measured by LoadImageSizeTask, kept so the portrait row
     * height can be rebuilt after landscape; it is null when measuring failed.
     */
    private Point partPoint;
    /**
     * Screen width and height, computed the first time the device turns to landscape and reused on
     * later turns.
     */
    private Point landPoint;

    /**
     * Repeating study-time upload timer; startUploadLearningPeriodTenSeconds cancels any previous
     * one first, so only one upload timer exists at a time.
     */
    private Timer timer;
    /**
     * Audio progress timer that posts MSG_UPDATE_VIDEO_PROGRESS to handler once per second while
     * the audio plays.
     */
    private Timer videoTimer;
    /**
     * Per-second timer that saves the audio position, page and unsent seconds locally; it is
     * started and stopped together with the upload timer.
     */
    private Timer saveLocalStudyTimer;
    /**
     * Cleared to 0 by each upload and in onDestroy, so the stored value covers only the seconds
     * since the last upload.
     */
    private long localStudyTime;//本地累计的未上传学习时长（秒）

    private StudyIdentifyCodeCheckDialog studyIdentifyCodeCheckDialog;

    /**
     * These share the values 1 and 2 with MSG_SHOW_STUDY_TIME_WARM_TOAST and
     * MSG_SHOW_STUDY_TIME_WARM below; they stay apart because these are sent only to handler and
     * those only to mHandler, so a new message must go to the matching handler.
     */
    private final int MSG_SHOW_DIALOG_ANTICHEATING = 1;
    private final int MSG_PLAY_NEXT_CHAPTER = 2;
    /**
     * Request code for the full-screen page viewer; its result carries the page reached and extra
     * study milliseconds to add.
     */
    private final int REQ_CODE_SHOW_ACTIVITY = 10;
    private static final int MSG_SHOW_STUDY_TIME_WARM_TOAST = 1; //显示学习时长提示
    private static final int MSG_SHOW_STUDY_TIME_WARM = 2; //隐藏学习时长、学分提示
    /**
     * Seconds between periodic uploads; only a server value above 10 replaces the default. It is
     * also the divisor for leftover time: 37 seconds measured with interval 10 uploads 7.
     */
    private int upload_study_time_interval = 10;//上传间隔时长
    /**
     * True when every page fits on screen so no scroll can ever reach the bottom; in that case any
     * finger lift at the bottom moves to the next chapter.
     */
    private boolean onlyOneScreenItems;//图片子项不足一屏，无法滑出屏幕外

    //<editor-fold desc="===============================多媒体播放器===============================">
    private MediaPlayer mediaPlayer;
    /**
     * Intended play state; the pauses in onPause and onStop leave it unchanged, so onResume
     * resumes playback when it is still true.
     */
    private boolean isPlay; // 是否播放
    private final int MSG_UPDATE_VIDEO_PROGRESS = 3;
    /**
     * Saved audio position in milliseconds, loaded by resetCurrentAudioTime; startVideoMethod
     * seeks to it on the first start.
     */
    private long timeRecord; //播放器播放进度
    /**
     * Cleared on the first start; until then onCompletion leaves the controls alone and onPrepared
     * may start playback by itself.
     */
    private boolean isFirstPlay = true;
    private String path = "";
    /**
     * Set after the audio URL reply; onPrepared starts playback by itself only while this and
     * isFirstPlay are both true, then clears both.
     */
    private boolean isBackResult; //已获取到音频地址

    private boolean isAlreadyShowGetScoreWarm; //只显示一次得到分数
    /**
     * True only while the last row's bottom edge sits exactly on the list's bottom edge;
     * recomputed on every scroll callback.
     */
    private boolean isScrolledBottom; //到底部
    /**
     * Set once any scroll reaches the last row and never cleared in this class; it gates
     * completion and the credit dialog.
     */
    private boolean isScrolledLastPage; //当滚到最后一页置为true
    /**
     * Set when the required study time is reached before the last page was seen; the next arrival
     * at the last row clears it and uploads at once.
     */
    private boolean isNeedLastPage; //学习时长已达到，需要滑动到最后一页
    /**
     * Set on finger lift when the drag went more than 150 px upward while the list was at the
     * bottom.
     */
    private boolean canPlayNextChapter; //上拉超过一定距离可以跳转下一章
    private final int TAG_GET_AUDIO_URL = 1; //获取预览音频
    /**
     * True once an audio player has been created; the use-time bar then sits elsewhere and is
     * swapped with the study toast.
     */
    private boolean isNeedShowMusicBar; //有预览音频，需要显示进度条
    /**
     * Lets the first onResume skip the audio resume or pause step, since nothing has played yet.
     */
    private boolean isFirstResume = true;
    //</editor-fold>

    //<editor-fold desc="===============================防刷课===============================">
    private final int MSG_SHOW_DIALOG_CHECK_CODE = 4;
    /**
     * Required study seconds for the chapter, from study_time; 0 keeps the use-time counter from
     * starting after interruptions.
     */
    private int studyTimeValue; //学习时长
    /**
     * Seconds until the next verification code dialog; recomputed by initVerificationInfoMethod
     * and nextShowVerificationMethod.
     */
    private int check_code_interval = 60; //验证码间隔时间
    /**
     * Number of code checks picked for this visit, at most maxCheckNumber; currentCheckNumber
     * counts those already passed.
     */
    private int maxGetCheckNumber; //本次随机得到的验证码次数
    private int maxCheckNumber; //最多验证码次数
    private int currentCheckNumber; //当前验证码次数
    /**
     * Milliseconds measured since the last upload, built up from startLearningTime gaps and viewer
     * results; cleared after every upload.
     */
    private long totalLearningTime; //学习时长
    /**
     * -1 before learning starts, 0 while an interruption pauses timing, and otherwise the
     * wall-clock millisecond from which study time is measured.
     */
    private long startLearningTime = -1; //开始学习时间
    /**
     * Set on every rotation; a periodic upload that fires within 3 seconds of it is skipped, and
     * this is cleared.
     */
    private long configChangeTime; //屏幕配置变化时间
    /**
     * Time of the last upload attempt; uploadLearningTime drops any call made within 1000 ms of
     * it.
     */
    private long lastUploadStudyTime; //最后一次上传学习时长
    //</editor-fold>

    //<editor-fold desc="===============================防作弊验证码验证===============================">
    private final int TAG_GET_COURSE_VERIFY_ID = 2;
    /**
     * timeCheatLimit caps how many prompts appear when timeCheatType is "0", timeCheatCurCount
     * counts them, and timeCheatNum is the fixed or stacking interval in minutes for other types.
     */
    private int timeCheatLimit, timeCheatCurCount, timeCheatNum;
    private CameraAutoTakeBitmapUtils cameraAutoTakeBitmapUtils; //自动抓拍工具类
    /**
     * Returned by the verifyId request and sent back on the next request when fetchNewVerifyId is
     * false.
     */
    private String verifyId; //防刷课验证ID
    /**
     * When "1", each anti-cheating countdown first requests a fresh verifyId, and the prompt opens
     * from that reply.
     */
    private String cheatOpen;
    /**
     * Defaults until the course details overwrite them: timeCheatCode "1" adds an image code to
     * the prompt, timeCheatType "0" uses a random interval with a count cap, and timeCheatZeng "1"
     * makes fixed intervals add up.
     */
    private String timeCheatCode = "0";
    private String timeCheatType = "0";
    private String timeCheatZeng = "0";
    //</editor-fold>

    //<editor-fold desc="===============================人脸===============================">
    private final int REQUEST_CODE_FACE_SCAN = 7;//百度人脸识别页面
    private final int HANDLER_CODE_FACE = 8;//课程进行中人脸识别
    /**
     * Face photo submission state; only "Y" lets the face check screen open, any other value asks
     * the learner to submit a photo first.
     */
    private String statusFace;
    /**
     * Minute bounds, maximum count, fixed minutes, checks done so far and next interval in seconds
     * for face checks during the course.
     */
    private int in_progress_min, in_progress_max, in_progress_limit, in_progress_sec, in_progress_current, in_progress_interval;
    private String in_progress_type, time_zeng;
    private int capture_min, capture_max, in_capture_limit, capture_most_failures;
    /**
     * Captures still allowed, computed as the capture limit minus captures already done; capturing
     * starts only while it is positive.
     */
    private int limitCount; //剩余自动抓拍次数
    private boolean bolCapture = false; //课程是否开启自动抓拍
    private boolean bolProgress = false; //课程是否开启进行中人脸识别
    /**
     * Remembers which camera action waits on the permission result, so onRequestPermissionsResult
     * can continue the right one.
     */
    private int cameraPermissionType; //2.人脸识别  3.采集照片  4.自动抓拍
    //</editor-fold>

    //<editor-fold desc="===============================录考试===============================">
    private final int MSG_UPDATE_USE_TIME = 5;
    /**
     * Starts from the server's cumtime and rises by one each second on mHandler; equality with
     * studyTimeValue ends the counting.
     */
    private int cumTimeValue; //后台叠加的学习时长 达到该时长，弹学习时长达标提示
    private String switchingScreens;//切屏设置，为1时在页面暂停、恢复时停止、重新开启学习时长上传
    private String recording;//录播考试是否开启
    private String recording_type;//录播考试开始时机类型
    private String recording_duration;//录像时长类型
    /**
     * Posts MSG_UPDATE_USE_TIME once per second; stopped during every interruption and restarted
     * only when studyTimeValue is positive.
     */
    private Timer useTimeTimer;//本地计时显示
    /**
     * Once the learner closes the bar by hand, closing a note panel does not bring it back.
     */
    private boolean isUserForwardlyCloseUseTimeLayout;//用户手动关闭进度显示布局
    private boolean isNeedShowUseTimeLayout;//需要再次显示进度显示布局
    //</editor-fold>

    //<editor-fold desc="===============================图文预览功能===============================">
    private final int TAG_CAMERA_PICTURE_AUTO = 9;//相机抓拍照片
    private final int CODE_CORUSE_VERIFY_VIDEO = 12;
    private final int TAG_START_VIDEO_VERIFY = 13;
    /**
     * arg1 carries the 0-based row to scroll to.
     */
    private final int TAG_LIST_VIEW_SCROLL_POSITION_ITEM = 14; //从某个位置开始加载列表
    /**
     * Both note fragments share one container; each toggle method checks the other before
     * unlocking rotation or restoring the use-time bar.
     */
    private StartTakeNotesDialogFragment wStartTaskCourseNoteDialogFragment;
    private CourseNoteDialogFragment wCourseNoteChapterAllNoteDialogFragment;
    //</editor-fold>

    private final int TASK_TAG_GET_COURSE_DETAIL_INFO = 15; //获取课程详情

    //<editor-fold desc="===============================百度人脸识别===============================">
    private PermissionUtils permissionUtils;
    private List<String> permissionsOfCamera;
    private final int TAG_ENTER_BAI_DU_FACE_DISCERN = 16; //跳转百度人脸识别页面
    //</editor-fold>


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//软键盘默认隐藏，也不会把整个页面挤上去
        setContentView(R.layout.activity_course_imgs_list);
        initIntentExtras();
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        // mHandler hands its messages to this activity's handleCustomMessage, while handler below
        // has its own callback, and the two use overlapping numbers.
        mHandler = new CustomHandler(this);
        mHandler.setCallback(this);
        // Handles the anti-cheating countdown, audio progress, next chapter, verification code and
        // face check messages; nulled in onDestroy.
        handler = new CustomHandler(this);
        handler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                if (msg.what == MSG_SHOW_DIALOG_ANTICHEATING) { //显示防刷课弹框
                    // With fetchNewVerifyId true, the verifyId reply opens the anti-cheating dialog once a
                    // non-empty verifyId arrives.
                    if (!Utils.isNull(cheatOpen) && "1".equals(cheatOpen)){
                        fetchNewVerifyId = true;
                        callCourseVerifyIdNetwork(); //校验此课程是否需要验证码
                    }else {
                        showAntiCheatingDialog(); //防刷课弹窗
                    }
                } else if (msg.what == MSG_PLAY_NEXT_CHAPTER) {
                    playNextChapter(); //播放下一章
                } else if (msg.what == MSG_UPDATE_VIDEO_PROGRESS) {
                    // arg1 is the player position in milliseconds, or 0 if the player was not
                    // playing at that tick.
                    setTime(msg.arg1, false);
                } else if (msg.what == MSG_SHOW_DIALOG_CHECK_CODE) {
                    showStudyCheckCodeDialog();  //防刷课条件后获取验证码
                }else if (msg.what == HANDLER_CODE_FACE){
                    startFaceCheck(); //人脸识别功能
                }
            }
        });
        // initVars and initViews must run before the detail request, because the reply uses
        // courseTools and coursePrefTools and fills these views.
        initVars();
        initViews();
        callGetCourseDetailInfoNetwork();
    }

    /**
     * Set in onCreate and nulled in onDestroy; AntiCheatingThread and the code-dialog scheduler
     * test it for null before use.
     */
    private CustomHandler handler;

    /**
     * 接收跳转页面传递的参数
     */
    private void initIntentExtras() {
        // Missing extras leave the fields null; chapterid must be present, or the detail reply
        // never sets up a chapter.
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getStringExtra("courseId");
            chapterid = intent.getStringExtra("chapterid");
            orgEid = intent.getStringExtra("orgEid");
            questid = intent.getStringExtra("questid");
            type = intent.getStringExtra("type");
            coursePackId = getIntent().getStringExtra("coursePackId");
            isViewNoteDetail = intent.getBooleanExtra("isViewNoteDetail", false);
            isEnableShowNoteButton = intent.getBooleanExtra("isEnableShowNoteButton", false);
            courseInfo = (CourseInfo) intent.getSerializableExtra("courseInfo");
            previewParams = intent.getStringExtra("previewParams");
            permissions = intent.getStringExtra("permissions");
            content_code = intent.getStringExtra("content_code");
        }
    }

    /**
     * 获取课程详情
     */
    private void callGetCourseDetailInfoNetwork() {
        Call<ResponseBody> call;
        if (Utils.isNull(orgEid)) { //公共课程
            call = CustomApp.app.netService.getDetailsInfo(NetAPIParamsUtils.getDetailsInfoParams(this, CustomApp.app.userid, courseId, type, questid, previewParams, permissions, content_code, coursePackId,"", chapterid,""));

        }else { //企业课程
            call = CustomApp.app.netService.getCourseDetailsInfoPubTail(NetAPIParamsUtils.getCourseDetailsInfoPubTailParams(this, CustomApp.app.userid, courseId, orgEid, previewParams, permissions, content_code, "", chapterid));
        }
        // The reply arrives in onNetAPISuccess under TASK_TAG_GET_COURSE_DETAIL_INFO; both request
        // forms pass chapterid.
        netAPIExecutor.async(TASK_TAG_GET_COURSE_DETAIL_INFO, call, R.string.com_loading, this);
    }

    private void initVars() {
        courseTools = new CourseTools(this, orgEid);
        coursePrefTools = new CoursePrefTools(this);
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        // The title bar back arrow uses the same isOkBack check as the hardware back key, so
        // landscape and open note panels are handled before finishing.
        View includeTitleView = findViewById(R.id.course_imgs_titlebar_lly);
        includeTitleView.setBackgroundColor(Color.WHITE);
        includeTitleView.setVisibility(View.VISIBLE);
        ImageView imgBackBtn = (ImageView) includeTitleView.findViewById(R.id.course_detail_titlebar_back_iv);
        imgBackBtn.setVisibility(View.VISIBLE);
        imgBackBtn.setImageResource(R.drawable.btn_exam_lefttop_sel);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOkBack()) { //判断是否可以退出页面
                    finish();
                }
            }
        });
        tvChapterName = (TextView) includeTitleView.findViewById(R.id.course_detail_titlebar_name_tv);
        tvChapterName.setTextColor(getResources().getColor(R.color.text_gray_liu));

        bottomOptBar = (CourseBottomOptBar) findViewById(R.id.course_imgs_bottom_optbar);
        tvChapterName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        listView = (ListView) findViewById(R.id.course_imgs_list_view);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Starts at SCROLL_STATE_IDLE; holds the state seen just before the current change, so
            // the next-chapter check can tell a drag that stopped from a fling.
            int lastScrollState = 0;
            boolean isTouchScrolled = false;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The last visible position equals count-1 as soon as the last row is even
                    // partly on screen.
                    if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                        Logger.i("滑动到底部", "课程文档测试1");
                        isScrolledLastPage = true;
                        isScrolledBottom = true; // 滚到最后一页置为true
                        // 学习时长已达到并等待滑动到最后一页时，立即上传学习进度
                        if (isNeedLastPage) {
                            isNeedLastPage = false;
                            isScrolledBottom = false;
                            uploadLearningTime(false);
                        }
                    }
                }

                // A fling passes through SCROLL_STATE_FLING first, so only a drag that stops
                // directly at the bottom qualifies here.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && isScrolledBottom && lastScrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) { // 滑动状态变化完成并且滚动到底部

                    if (canPlayNextChapter) {
                        playNextChapter();
                    }
                }

                lastScrollState = scrollState;

                if (!isTouchScrolled) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isTouchScrolled = true;
                    }
                }

                // Maps the first visible row to the page number shown: row 0 gives page 1, but row
                // 4 gives page 6.
                int position = listView.getFirstVisiblePosition();
                if (position == 0) {
                    progressPage = position + 1;
                } else {
                    progressPage = position + 2;
                }
                setRefreshProgressTxtMethod();
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // All rows up to the last are on screen; the last-page flag is set at once, but
                // the bottom flag only when the last row lines up exactly.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    View lastChild = absListView.getChildAt(absListView.getChildCount() - 1);
                    if (lastChild != null) {
                        // Exact pixel equality: a last row ending one pixel above or below the
                        // list edge counts as not at the bottom.
                        isScrolledBottom = lastChild.getBottom() == listView.getHeight();
                        isScrolledLastPage = true;
                        return;
                    }
                }
                // Reached whenever the last row is not on screen or has no child view, so the
                // bottom flag always clears once the list moves away.
                isScrolledBottom = false;
            }
        });
        // Only acts while the list is at the bottom: it measures the vertical drag between the
        // first move and the finger lift.
        listView.setOnTouchListener(new View.OnTouchListener() {
            float lastPointY = -1;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isScrolledBottom) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            // Only the first move after a reset records the start Y, so the
                            // comparison covers the whole drag. Example: first move at 800, lift
                            // at 600 gives -200, which is below -150 and allows the jump.
                            if (lastPointY <= 0) {
                                lastPointY = event.getY();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // 到底部后继续上拉超过150像素，跳转下一章
                            canPlayNextChapter = event.getY() - lastPointY < -150;
                            lastPointY = -1;
                            // When all pages fit on one screen, any lift at the bottom moves on,
                            // since no upward drag can scroll further.
                            if (onlyOneScreenItems || canPlayNextChapter) {
                                playNextChapter();
                            }
                            break;
                        default:
                            lastPointY = -1;
                            break;
                    }
                }
                // Returning false leaves the event to the ListView, so normal scrolling goes on.
                return false;
            }
        });
        vLoadingLayout = findViewById(R.id.course_detail_loading_ll);
        vLoadingLayout.setBackgroundColor(0);
        ImageView loadingIv = (ImageView) vLoadingLayout.findViewById(R.id.course_detail_loading_anim_iv);

        String appLoadUrl = "";
        // Uses the enterprise loading image when one is configured, scaled to 144 by 98 dp;
        // otherwise the built-in animation drawable.
        if (CustomApp.app.enterpriseInfo != null) {
            appLoadUrl = CustomApp.app.enterpriseInfo.getAppLoadImg();
        }
        if (!Utils.isNull(appLoadUrl)) {
            int w = Tooklkit.dip2px(this , 144.0);
            int h = Tooklkit.dip2px(this , 98.0);
            Glide.with(this).load(appLoadUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(w, h).into(loadingIv);
        } else {
            loadingIv.setImageResource(R.drawable.anim_refresh_network);
            animLoading = (AnimationDrawable) loadingIv.getDrawable();
        }
        TextView tipTxt = (TextView) vLoadingLayout.findViewById(R.id.course_detail_loading_tip_tv);
        tipTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
        vLoadingLayout.setVisibility(View.GONE);
        vTimeAndScoreLayout = (LinearLayout) findViewById(R.id.course_imgs_time_and_score_warm_layout);
        vMusicBarLayout = (LinearLayout) findViewById(R.id.course_imgs_music_bar_layout);
        vCurrentTimeTxt = (TextView) findViewById(R.id.music_bar_current_time);
        vTotalTimeTxt = (TextView) findViewById(R.id.music_bar_total_time);
        vSeekBar = (SeekBar) findViewById(R.id.music_bar_seek);
        vControlImgBtn = (ImageView) findViewById(R.id.music_bar_control_img);

        //===========拖动进度条合计学习时长===========
        vUseTimeLayout = (LinearLayout) findViewById(R.id.course_web_link_use_time_layout);
        vUseTimeCurrentTimeTxt = (TextView) findViewById(R.id.course_web_link_use_time_current_time);
        vUseTimeTotalTimeTxt = (TextView) findViewById(R.id.course_web_link_use_time_total_time);
        vUseTimeProgressTxt = (TextView) findViewById(R.id.course_web_link_use_time_progress_txt);
        vUseTimeSeekBar = (SeekBar) findViewById(R.id.course_web_link_use_time_bar_seek);
        vUseTimeCloseImg = (ImageView) findViewById(R.id.course_web_link_use_time_close_img);

        cameraFrame = (FrameLayout) findViewById(R.id.exam_camera_frame);

        vCaptureShowLayout = (RelativeLayout) findViewById(R.id.exam_capture_auto_layout);
        vCaptureHideLayout = (LinearLayout) findViewById(R.id.exam_capture_auto_hide_layout);
        vCaptureHideCloseBtnLayout = (LinearLayout) findViewById(R.id.exam_camera_close_content_btn_layout);

        // Tapping the collapsed tab expands the capture overlay; the close button below collapses
        // it again.
        vCaptureHideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vCaptureShowLayout.setVisibility(View.VISIBLE);
                vCaptureHideLayout.setVisibility(View.GONE);
            }
        });

        vCaptureHideCloseBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vCaptureShowLayout.setVisibility(View.GONE);
                vCaptureHideLayout.setVisibility(View.VISIBLE);
            }
        });

        TextView hideLabelTxt = (TextView) findViewById(R.id.exam_capture_hide_label_txt);
        TextView tipTxt_warm = (TextView) findViewById(R.id.exam_capture_tip_txt);
        TextView openLabelTxt = (TextView) findViewById(R.id.exam_capture_open_label_txt);

        hideLabelTxt.setTypeface(tf);
        tipTxt_warm.setTypeface(tf);
        openLabelTxt.setTypeface(tf);
    }

    /**
     * 拿到实体对象后，初始化view的数据
     */
    private void initViewsData() {
        /**
         * 设置点赞、收藏控件
         * */
        if (chapterInfo != null) {
            // Runs from dealGetCourseInfoMethod before the upload interval, media type and
            // anti-cheating fields are read.
            tvChapterName.setText(chapterInfo.getTitle());
        }

        String chapterId = "";
        if (chapterInfo != null) {
            chapterId = chapterInfo.getId();
        }
        bottomOptBar.initData(this, courseInfo, chapterId, this.orgEid, CourseImgsListActivity.this);
        bottomOptBar.setVisibilityOfCollect(View.VISIBLE);
        bottomOptBar.setVisibility(View.VISIBLE);
        bottomOptBar.setIsEnableShowNoteButton(isEnableShowNoteButton);

        //判断是否显示点赞、收藏
        if (courseInfo != null) {
            // Like and favorite icons are hidden only on an explicit "N"; a missing switch keeps
            // them.
            ModuleSwitchInfo moduleSwitchInfo = courseInfo.getModulsSwitch();
            if (moduleSwitchInfo != null) {
                String strIsPraise = moduleSwitchInfo.getLike();
                String strIsCollect = moduleSwitchInfo.getFavorites();
                if (!Utils.isNull(strIsPraise) && "N".equals(strIsPraise)) {
                    bottomOptBar.setPraiseIconHideMethod();
                }
                if (!Utils.isNull(strIsCollect) && "N".equals(strIsCollect)) {
                    bottomOptBar.setCollectIconHideMethod();
                }
                // 如果是Y 学习时长达到后无需滑动到最后一页
                notLastPage = moduleSwitchInfo.getNotLastPage();
            }
        }

        /**
         * 播放预览音频
         * */
        if (courseInfo == null || chapterInfo == null || Utils.isNull(chapterInfo.getAudiourl())) {
            vMusicBarLayout.setVisibility(View.GONE);
            return;
        }
        String ischarge = courseInfo.getIscharge();
        String isBuy = courseInfo.getIsBuy();
        String try_see = chapterInfo.getTry_see();
        // 收费课程，未购买且不可试听时隐藏音频控制条
        if (!("1".equals(ischarge) && !("1".equals(isBuy)) && "0".equals(try_see_audio_time))) {
            // The player is prepared asynchronously; onPrepared later fills the total time and
            // shows the bar.
            path = chapterInfo.getAudiourl();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            isNeedShowMusicBar = true;
            try {
                mediaPlayer.setDataSource(this, Uri.parse(path));
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Toggles play state and icon; does nothing before the player exists or without a
            // path.
            vControlImgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mediaPlayer == null || Utils.isNull(path))
                        return;
                    if (isPlay) {
                        vControlImgBtn.setImageResource(R.drawable.audio_play_sel);
                        stopVideoMethod();
                        isPlay = false;
                    } else {
                        vControlImgBtn.setImageResource(R.drawable.audio_stop_sel);
                        startVideoMethod();
                        isPlay = true;
                    }
                }
            });
            vSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                int progressBefore;
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Remembers the position before the drag so a rejected seek can be undone.
                    progressBefore = seekBar.getProgress();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    long seekBarTime = seekBar.getProgress();
                    int trySeeSeconds = Utils.parseInt(try_see_audio_time);
                    // Seeks past the preview are refused and rolled back; with a 30-second preview
                    // the limit is 30000 ms, so dropping at 45000 shows the tip and restores the
                    // old position.
                    if (trySeeSeconds > 0 && seekBarTime >= trySeeSeconds * 1000) {
                        String tip = String.format(getString(R.string.try_see_audio_time_tip), try_see_audio_time);
                        CustomApp.app.customToast(tip);
                        vSeekBar.setProgress(progressBefore);
                    } else {
                        mediaPlayer.seekTo(seekBar.getProgress());
                        vCurrentTimeTxt.setText(Utils.formatTime(seekBar.getProgress()));
                    }
                }
            });
            // Restores the saved audio position on the bar before playback starts.
            resetCurrentAudioTime();
        } else {
            vMusicBarLayout.setVisibility(View.GONE);
        }
    }

    private void playNextChapter() {
        // In preview mode with fewer preview pages than chapter pages the learner stays here; e.g.
        // 3 of 10 pages shows the "finished preview" tip with the try_see value.
        if (trySeePage > 0 && trySeePage < chapterInfo.getImages().size()) {
            String tipFormat = getString(R.string.try_see_finish_warm);
            String msg = String.format(tipFormat, chapterInfo.getTry_see() + " " + getString(R.string.ye));
            CustomApp.app.customToast(msg);
            return;
        }
        // Skipped while CourseTools' play warning dialog is showing, so later triggers from
        // scroll, touch or the delayed message do nothing while it is up.
        if (courseTools == null || courseTools.getDialogCoursePlayWarm().isShowing())
            return;
        if (courseInfo != null && chapterInfo != null) {
            // The current list order lets CourseTools find the following chapter in courseInfo.
            courseTools.playNextChapter(courseInfo.getId(), courseInfo, chapterInfo.getListorder(), questid, coursePackId, type);
        }
    }

    /**
     * 防刷课弹窗
     */
    private void showAntiCheatingDialog() {
        // No prompt without a positive interval or a prompt text from the course.
        if (antiCheatingIntervalTime <= 0 || courseInfo == null || Utils.isNull(courseInfo.getTime_cheat_txt())) {
            return;
        }
        // With type "0", the prompt stops for good once it has appeared timeCheatLimit times, and
        // the countdown is stopped.
        if ("0".equals(timeCheatType) && timeCheatCurCount >= timeCheatLimit) {  //频次
            stopAntiCheatingThread();
            return;
        }
        // Built once; the listener below restarts timing when the learner answers.
        if (dialogAntiCheating == null) {
            dialogAntiCheating = new CommAlertDialog(this);
            dialogAntiCheating.setCancelable(false);
            Resources res = getResources();
            dialogAntiCheating.setAlertMsg(courseInfo.getTime_cheat_txt());
            dialogAntiCheating.setAlertMsgGravity(Gravity.START);
            dialogAntiCheating.setAlertAction(null, res.getString(R.string.i_am_here), new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int action) {
                    // Action 2 is the right-hand button: timing, the upload timer and a new
                    // countdown start again.
                    if (action == 2) {
                        startLearningTime = System.currentTimeMillis();
                        if (studyTimeValue > 0) {
                            startUseTimeTimer();
                        }
                        startUploadLearningPeriodTenSeconds(); // 上传学习时长
                        startAntiCheatingThread(); // 防刷课

                        // With cheatOpen "1", setting fetchNewVerifyId to false makes the verifyId reply only
                        // store the id. The reply then does not reopen this dialog.
                        if(!Utils.isNull(cheatOpen)  && "1".equals(cheatOpen) ){//验证码
                            fetchNewVerifyId = false;
                            callCourseVerifyIdNetwork(); //校验此课程是否需要验证码
                        }
                    }
                }
            });
            // The image code is set up only when the dialog is first built, with the current
            // course and chapter ids.
            if ("1".equals(timeCheatCode)) { //图形验证码弹框
                dialogAntiCheating.initVerifyCodeMethod(courseInfo.getId() , chapterInfo.getId());
            }
        }
        // The timers stop and the measured time is uploaded before the prompt appears;
        // startLearningTime is zeroed afterwards because uploadLearningTime resets it to now, and
        // time while the prompt is up must not count.
        stopUseTimeTimer();
        stopUploadLearningPeriodTenSeconds();
        uploadLearningTime(false);
        dialogAntiCheating.show();
        startLearningTime = 0;
        // Only type "0" counts prompts toward timeCheatLimit.
        if ("0".equals(timeCheatType)) {
            timeCheatCurCount ++ ;
        }
    }

    /**
     * 防作弊参数设置
     */
    private void startAntiCheatingThread() {
        // Recomputes the interval in milliseconds each time a countdown starts; a course with
        // time_cheat other than "1" keeps the previous interval.
        if (courseInfo != null && "1".equals(courseInfo.getTime_cheat())) {
            try {
                if (("0".equals(timeCheatType))) { //时长
                    int startTime = Utils.parseInt(courseInfo.getTime_cheat_num_start());
                    int endTime = Utils.parseInt(courseInfo.getTime_cheat_num_end());
                    // Random type: a 0 start uses the end value alone, a 0 end uses the start
                    // alone; e.g. start 0 and end 10 gives 600000 ms.
                    if (startTime == 0) {
                        antiCheatingIntervalTime = endTime * 60 * 1000;
                    } else if (endTime == 0) {
                        antiCheatingIntervalTime = startTime * 60 * 1000;
                    } else { // 正常情况，直接随机
                        // Both bounds set: a random minute count from Utils.getRandomNumber
                        // between them, e.g. 5 and 10 minutes gives somewhere between 300000 and
                        // 600000 ms.
                        antiCheatingIntervalTime = Utils.getRandomNumber(startTime, endTime) * 60 * 1000;
                    }
                } else {
                    // Stacking type adds timeCheatNum minutes each time: with 5 the waits grow 5,
                    // 10, 15 minutes.
                    if ("1".equals(timeCheatZeng)) { //叠加上来
                        antiCheatingIntervalTime += timeCheatNum * 60 * 1000;
                    } else {  // 不叠加上来，直接固定
                        antiCheatingIntervalTime = timeCheatNum * 60 * 1000;
                    }
                }
            } catch (NumberFormatException err) {
                // A parse failure turns the prompt off by zeroing the interval.
                antiCheatingIntervalTime = 0;
            }
        }

        // Any running countdown is interrupted first, so only one countdown is live at a time.
        if (antiCheatingIntervalTime > 0) {
            stopAntiCheatingThread();
            threadAntiCheating = new AntiCheatingThread();
            threadAntiCheating.start();
        }
    }

    /**
     * 防作弊监控线程
     */
    private class AntiCheatingThread extends Thread {
        /**
         * One-shot countdown: it sleeps once and posts MSG_SHOW_DIALOG_ANTICHEATING; the next
         * countdown begins only when the prompt is answered or the page resumes.
         */
        @Override
        public void run() {
            if (antiCheatingIntervalTime <= 0 || handler == null)
                return;
            try {
                Thread.sleep(antiCheatingIntervalTime);
                handler.sendEmptyMessage(MSG_SHOW_DIALOG_ANTICHEATING);
            } catch (InterruptedException e) {
                // Interrupted by stopAntiCheatingThread; any message already queued is removed, so
                // a stopped countdown shows no prompt.
                handler.removeMessages(MSG_SHOW_DIALOG_ANTICHEATING);
            }
        }
    }

    /**
     * 防作弊监控线程停止
     */
    private void stopAntiCheatingThread() {
        // Only interrupts when the interval is positive, since no countdown is started otherwise.
        if (antiCheatingIntervalTime > 0 && threadAntiCheating != null) {
            threadAntiCheating.interrupt();
            threadAntiCheating = null;
        }
    }

    private AntiCheatingThread threadAntiCheating;

    /**
     * Runs only while the total-time text still reads 00:00:00, so the bar is set up once even if
     * onPrepared fires again.
     */
    private void setAudioTime() {
        String strTotalTime = vTotalTimeTxt.getText().toString().trim();
        if ("00:00:00".equals(strTotalTime)) {
            vMusicBarLayout.setVisibility(View.VISIBLE);
            long totalTime = mediaPlayer.getDuration();
            vSeekBar.setMax((int) totalTime);
            vTotalTimeTxt.setText(Utils.formatTime(totalTime));
            resetCurrentAudioTime();
        }
    }

    /**
     * Stops playback once the position reaches the preview limit, e.g. 61000 ms with a 60-second
     * preview; isFromSet true skips the toast when a saved position is being restored.
     */
    private void setTime(long currentMediaPosition, boolean isFromSet) {
        int trySeeSeconds = Utils.parseInt(try_see_audio_time);
        if (trySeeSeconds > 0 && currentMediaPosition >= trySeeSeconds * 1000) {
            stopVideoMethod();
            vControlImgBtn.setImageResource(R.drawable.audio_play_sel);
            String tip = String.format(getString(R.string.try_see_audio_time_tip), try_see_audio_time);
            if (!isFromSet) {
                CustomApp.app.customToast(tip);
            }
        }
        vSeekBar.setProgress((int) currentMediaPosition);
        vCurrentTimeTxt.setText(Utils.formatTime(currentMediaPosition));
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Before the first start this is ignored; afterwards playback rewinds to 0 and the play
        // icon returns.
        if (!isFirstPlay) {
            vSeekBar.setProgress(0);
            mediaPlayer.seekTo(0);
            vCurrentTimeTxt.setText("00:00:00");
            vControlImgBtn.setImageResource(R.drawable.audio_play_sel);
            isPlay = false;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Fills the duration, then starts playback by itself only when the audio URL reply has
        // come and nothing has played yet.
        setAudioTime();
        if (isFirstPlay && isBackResult) {
            vControlImgBtn.setImageResource(R.drawable.audio_stop_sel);
            startVideoMethod();
            isPlay = true;
            isFirstPlay = false;
            isBackResult = false;
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        // If playback is not meant to be running, pauses again 30 ms after a seek completes.
        if (!isPlay) {
            vTotalTimeTxt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopVideoMethod();
                }
            }, 30);
        }
    }

    @Override
    public void onNetAPISuccess(String resultJson, int tag) {
        // Every reply is routed by its tag; an empty body is ignored for all tags.
        if (!Utils.isNull(resultJson)) {
            // Replaces the data source with the returned URL and prepares again; isBackResult is
            // set even when parsing fails, letting onPrepared start playback on its next call.
            if (tag == TAG_GET_AUDIO_URL) {
                try {
                    CourseURLInfoData courseURLInfoData = gson.fromJson(resultJson, CourseURLInfoData.class);
                    if (courseURLInfoData != null && !Utils.isNull(courseURLInfoData.getMp4())) {
                        path = courseURLInfoData.getMp4();
                        mediaPlayer.setDataSource(CourseImgsListActivity.this, Uri.parse(path));
                        mediaPlayer.prepareAsync();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                isBackResult = true;
            } else if (tag == TAG_GET_COURSE_VERIFY_ID) { //防作弊显示验证码弹框
                CourseVerifyInfoData courseVerifyInfoData = null;
                try {
                    courseVerifyInfoData = gson.fromJson(resultJson, CourseVerifyInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

                // Checked after parsing, so a custom error code stops processing even when the
                // JSON parsed.
                if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
                    return;
                }

                if (courseVerifyInfoData == null || courseVerifyInfoData.getCode() != 200) {
                    NetUtils.onErrorRemind(this, resultJson, "", null);
                    return;
                }
                if (courseVerifyInfoData.getData() == null) {
                    return;
                }
                // verifyId is stored even when no dialog follows. The next request with fetchNewVerifyId false
                // sends it back.
                verifyId = courseVerifyInfoData.getData().getVerifyid();
                if (Utils.isNull(verifyId)) {
                    return;
                }

                if (!fetchNewVerifyId) {
                    return;
                }
                showAntiCheatingDialog();  //防刷课弹框
            } else if (tag == TAG_CAMERA_PICTURE_AUTO) { //自动抓拍结果
                // Reply to an automatic capture upload; captures continue while the server's count
                // is below the limit.
                Logger.i("图文抓拍照相执行", "文档课程resultJson=" + resultJson);
                FaceVerifiedInfoData faceVerifiedInfoData = null;
                try {
                    faceVerifiedInfoData = gson.fromJson(resultJson, FaceVerifiedInfoData.class);
                }catch (Exception e) {
                    e.printStackTrace();
                }

                if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
                    return;
                }

                if (faceVerifiedInfoData == null || faceVerifiedInfoData.getData() == null) {
                    return;
                }

                FaceVerifiedInfo faceVerifiedInfo = faceVerifiedInfoData.getData();
                String errorMsg = faceVerifiedInfo.getErrorMsg();
                if (!Utils.isNull(errorMsg)) {
                    CustomApp.app.customToast(errorMsg);
                }
                int count = Utils.parseInt(faceVerifiedInfo.getCount());
                // Example: limit 5 and count 3 give 2 captures left, and the next capture is
                // requested.
                limitCount = in_capture_limit - count;
                if (in_capture_limit > count) {
                    if (cameraAutoTakeBitmapUtils != null) {
                        cameraAutoTakeBitmapUtils.startTakePicture();
                    }
                }
            } else if (tag == TASK_TAG_GET_COURSE_DETAIL_INFO) {
                // Course detail reply: a syntax error leaves the data null, which shows the server
                // error and stops.
                CourseDetailInfoData courseDetailInfoData = null;
                if (!Utils.isNull(resultJson)) {
                    try {
                        courseDetailInfoData = new Gson().fromJson(resultJson, CourseDetailInfoData.class);
                    } catch (JsonSyntaxException err) {
                        courseInfo = null;
                    }
                }
                if (courseDetailInfoData == null || courseDetailInfoData.getCode() != 200) {
                    NetUtils.onErrorRemind(this, resultJson, "", null);
                    return;
                }
                courseInfo = courseDetailInfoData.getData();
                // Without a chapterid the chapter is never resolved and learning never starts;
                // only the note-button setting below is applied.
                if (!Utils.isNull(chapterid) && courseInfo != null) {
                    switchingScreens = courseInfo.getSwitchingScreens();
                    chapterInfo = CourseTools.getChapterInfoById(courseInfo, chapterid);
                    if(chapterInfo != null){
                        String isChargeStr = courseInfo.getIscharge();
                        String isBuyStr = courseInfo.getIsBuy();
                        String tryseeStr = chapterInfo.getTry_see();
                        // Preview applies only when charged is "1", bought is empty or "0", and
                        // try_see is set and not "@"; try_see "3" gives trySeePage 3.
                        if (!Utils.isNull(isChargeStr) && "1".equals(isChargeStr)
                                && (Utils.isNull(isBuyStr) || "0".equals(isBuyStr))
                                && !Utils.isNull(tryseeStr) && !"@".equals(tryseeStr)) {
                            trySeePage = Utils.parseInt(tryseeStr);
                        }
                    }
                    dealGetCourseInfoMethod();
                }
                // 未指定显示笔记按钮时，按课程的笔记开关设置
                if (!isEnableShowNoteButton) {
                    if (courseInfo != null) {
                        String notebookScore = courseInfo.getCourseNote();
                        if (!Utils.isNull(notebookScore) && "Y".equals(notebookScore)) {
                            isEnableShowNoteButton = true;
                        } else {
                            isEnableShowNoteButton = false;
                        }
                        if (bottomOptBar != null) {
                            bottomOptBar.setIsEnableShowNoteButton(isEnableShowNoteButton);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            //=============================显示学习时长提示=============================
            case MSG_SHOW_STUDY_TIME_WARM_TOAST:
                // Posted 800 ms after setup; reads chapterInfo and courseInfo, so it depends on
                // the detail reply.
                showChapterStudyTimeAndScoreWarmToastMethod(chapterInfo.getStudy_time(),courseInfo.getScore(),chapterInfo.getCompleted());
                break;
            //=============================隐藏学习时长、学分提示=============================
            case MSG_SHOW_STUDY_TIME_WARM:
                // Posted 3 s after a study toast or the credit dialog: hides both, and brings the
                // use-time bar back when audio pushed it aside.
                vTimeAndScoreLayout.setVisibility(View.GONE);
                if (courseScoreTipDialog != null) {
                    courseScoreTipDialog.cancel();
                }
                if (isNeedShowMusicBar) {
                    vUseTimeLayout.setVisibility(View.VISIBLE);
                }
                break;
            //=============================录考试=============================
            case MSG_UPDATE_USE_TIME:
                // One tick per second from useTimeTimer; the bar updates before the target check.
                cumTimeValue ++;
                setUseTimeRefresh();
                // 达到学习时长
                if (cumTimeValue == studyTimeValue){
                    stopUseTimeTimer();
                    stopAntiCheatingThread();
                    vUseTimeLayout.setVisibility(View.GONE);
                    if (studyTimeValue % upload_study_time_interval != 0){//上传不足一个间隔的剩余时间
                        stopUploadLearningPeriodTenSeconds();
                        if (studyTimeValue < upload_study_time_interval) {
                            uploadLearningTimeByFinish(studyTimeValue + 1);
                        } else {
                            uploadLearningTimeByFinish(studyTimeValue % upload_study_time_interval + 1);
                        }
                    }
                    // 判断进度是否达标，并尝试跳转下一章
                    if (handler != null) {
                        // Completion needs the last page unless notLastPage is "Y"; the next
                        // chapter is tried 500 ms later either way.
                        if (isScrolledLastPage || "Y".equals(notLastPage)) {
                            isCompleted = true;
                        } else {
                            isCompleted = false;
                        }
                        handler.sendEmptyMessageDelayed(MSG_PLAY_NEXT_CHAPTER, 500);
                    }
                }
                break;
            //=============================百度人脸识别=============================
            case TAG_ENTER_BAI_DU_FACE_DISCERN:
                goToFaceDiscernMethod();//跳转到人脸识别
                break;
            //=============================录播考试=============================
            case TAG_START_VIDEO_VERIFY:
                startCourseVerifyActivity();
                break;
            //=============================图文类=============================
            case TAG_LIST_VIEW_SCROLL_POSITION_ITEM:
                // Scrolls to the 0-based row, then sets the selection so the row ends up exactly
                // there even if the smooth scroll stops short.
                int pos = msg.arg1;
                listView.smoothScrollToPositionFromTop(pos, 0);
                listView.setSelection(pos);
                setRefreshProgressTxtMethod();
                break;
        }
    }

    /**
     * The overlay background was cleared in initViews; only the built-in animation needs starting.
     */
    private void showLoadingView() {
        vLoadingLayout.setVisibility(View.VISIBLE);
        if (animLoading != null && !animLoading.isRunning())
            animLoading.start();
    }

    private void hideLoadingView() {
        vLoadingLayout.setVisibility(View.GONE);
        if (animLoading != null && animLoading.isRunning()) {
            animLoading.stop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.i("学习时长测试", "onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i("学习时长测试", "onResume");
        CustomApp.app.setSystemBarColor(this, 1);
        // Only when timing was running: the start mark moves to now, so the next upload measures
        // from the moment of resuming. Values -1 and 0 stay as they are.
        if (startLearningTime > 0) {
            startLearningTime = System.currentTimeMillis();
            // The countdown restarts only for chapters not yet completed, i.e. completed not "2".
            if (chapterInfo != null && chapterInfo.getCompleted() != null && !"2".equals(chapterInfo.getCompleted())) { //学习未完成 才进行防刷课
                startAntiCheatingThread(); //防作弊
            }
        }
        // After the first resume, the player is resumed or kept paused according to isPlay; the
        // first resume only clears isFirstResume.
        if (mediaPlayer != null && !Utils.isNull(path) && !isFirstResume) {
            if (isPlay)
                startVideoMethod();
            else
                stopVideoMethod();
        } else {
            isFirstResume = false;
        }
        /***录播考试使用**/
        if ("1".equals(switchingScreens)){
            startUploadLearningPeriodTenSeconds();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        Logger.d("学习时长2", "onPause(): totalLearningTime = " + totalLearningTime);

        // The countdown is stopped, and onResume starts a new one.
        stopAntiCheatingThread();

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopVideoMethod();
        }

        // Saves the seek bar progress, which equals the audio position in milliseconds.
        putChapterRecordMusicMethod();

        /***录播考试使用**/
        if ("1".equals(switchingScreens)){
            stopUploadLearningPeriodTenSeconds();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopVideoMethod();
        Logger.i("学习时长测试", "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.i("学习时长测试", "onDestroy");
        // Timers are cancelled first, so no task posts to handler after it is nulled below.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer = null;
        }

        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Clears pending countdown, progress, next-chapter, code and face messages before nulling.
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (cameraAutoTakeBitmapUtils != null) {
            cameraAutoTakeBitmapUtils.cameraClose();
            cameraAutoTakeBitmapUtils = null;
        }

        if (saveLocalStudyTimer != null) {
            saveLocalStudyTimer.cancel();
            saveLocalStudyTimer = null;
        }

        stopUseTimeTimer();

        // The unsent-seconds record is overwritten with 0 when the page closes.
        localStudyTime = 0;
        if (courseInfo != null && chapterInfo != null) {
            coursePrefTools.putChapterRecordStudyTime(courseInfo.getId(), chapterInfo.getId(), chapterInfo.getListorder(), localStudyTime);
        }
        // Drops the image list the page viewer received through WeakDataHolder.
        WeakDataHolder.getInstance().removeDataByKeyMethod("courseChapterImgList");
        if (dialogAntiCheating != null) {
            try {
                if (dialogAntiCheating.isShowing()) {
                    dialogAntiCheating.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (faceAlertDialog != null) {
            try {
                if (faceAlertDialog.isShowing()) {
                    faceAlertDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (dialogAntiCheating != null) {
            try {
                if (dialogAntiCheating.isShowing()) {
                    dialogAntiCheating.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first upload fires one interval after start and then once per interval; with 10 that is
     * at 10 s, 20 s and so on.
     */
    private void startUploadLearningPeriodTenSeconds() {
        stopUploadLearningPeriodTenSeconds(); // 避免重复开启多个计时器
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Skips a single tick that falls within 3 s of a rotation and clears the mark, so
                // the next tick uploads again.
                if (configChangeTime > 0 && System.currentTimeMillis() - configChangeTime <= 3000 ) { // 屏幕配置变化后3s内不上传，避免旋转时重复上传
                    configChangeTime = 0;
                    return ;
                }

                uploadLearningTime(true);
            }
        }, upload_study_time_interval * 1000, upload_study_time_interval * 1000);
        // The per-second local save runs only while periodic uploading runs.
        startSaveLocalStudyTimeMethod();
    }

    public void stopUploadLearningPeriodTenSeconds() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Stopping uploads also stops the local save, so unsent seconds stop counting during
        // interruptions.
        stopSaveLocalStudyTimeMethod();
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if(timer != null) {
            timer.cancel();
            timer = null;
        }

        uploadLearningTime(false);
    }

    /**
     *
     * 上传学习课程进度
     *
     * @param isOtherRetunRequestStopAllRequestFirst true 为定时上传，上传一个间隔的时长；false 上传不足一个间隔的剩余时长
     */
    private void uploadLearningTime(boolean isOtherRetunRequestStopAllRequestFirst) {
        // Calls closer than one second apart are dropped, so interruption paths that upload twice
        // send only once.
        if (System.currentTimeMillis() - lastUploadStudyTime < 1000) { // 限制最短间隔1s
            return ;
        }
        lastUploadStudyTime = System.currentTimeMillis();

        // A start mark of 0 or -1 adds nothing, so paused time is never counted.
        if (startLearningTime > 0) {
            totalLearningTime += (System.currentTimeMillis() - startLearningTime);
        }

        // 更新文档进度
        if (listView == null) {
            return;
        }
        if (courseInfo == null) return;
        // Position is 1-based: first visible row 4 of 20 gives position 5 and progress 0.25; at
        // the bottom the position becomes the row count with progress 1.
        int position = listView.getFirstVisiblePosition() + 1;
        int totalCount = listView.getCount();
        float progress = 1f;
        if (isScrolledBottom) {
            position = totalCount;
        } else if (totalCount > 0) {
            progress = (float) position / totalCount;
        }

        // Periodic calls always report exactly one interval; other calls report the measured
        // seconds modulo the interval, e.g. 37000 ms with 10 gives "7".
        String time = isOtherRetunRequestStopAllRequestFirst ? String.valueOf(upload_study_time_interval) : String.valueOf((totalLearningTime / 1000) % upload_study_time_interval);
        if (courseInfo != null && chapterInfo != null) {
            courseTools.upCourseComplete(courseInfo.getId(), chapterInfo.getId(), progress, "" + position, time, questid, true, isOtherRetunRequestStopAllRequestFirst, courseInfo, null, coursePackId);
            // 保存到本地
            coursePrefTools.putChapterRecord(courseInfo.getId(), chapterInfo, position, false);
            // Counters reset and the start mark moves to now, so the next upload measures only new
            // time.
            localStudyTime = 0;
            totalLearningTime = 0;
            startLearningTime = System.currentTimeMillis();
        }
    }

    /**
     *
     * 上传本地累计的学习时长
     *
     */
    private void uploadLearningTimeLocal() {
        // 更新文档进度
        if (listView == null) {
            return;
        }
        if (courseInfo == null) return;
        int position = listView.getFirstVisiblePosition() + 1;
        int totalCount = listView.getCount();
        float progress = 1f;
        if (isScrolledBottom) {
            position = totalCount;
        } else if (totalCount > 0) {
            progress = (float) position / totalCount;
        }

        String time = String.valueOf(localStudyTime);
        courseTools.upCourseComplete(courseInfo.getId(), chapterInfo.getId(), progress, "" + position, time, questid, false, false, courseInfo, null, coursePackId);
        // 保存到本地
        coursePrefTools.putChapterRecord(courseInfo.getId(), chapterInfo, position, false);
        localStudyTime = 0;
    }

    /**
     * 学习时长达到后，上传剩余的学习时长并重新开启定时上传
     */
    private void uploadLearningTimeByFinish(int useTime) {
        // 更新文档进度
        if (listView == null) {
            return;
        }
        if (courseInfo == null) return;
        // Sends the remaining seconds when the study target is reached, then restarts periodic
        // uploads from a fresh start mark.
        int position = listView.getFirstVisiblePosition() + 1;
        int totalCount = listView.getCount();
        float progress = 1f;
        if (!isScrolledBottom) {
            // Near the end counts as the end: row 19 of 20 gives 0.95, which is at least 0.92, so
            // progress becomes 1 and position 20; an empty list counts as 1.
            progress = totalCount <= 0 ? 1f : (float) position / totalCount;
            // 已达到92%的话直接设置为最后一页
            if (progress >= 0.92) {
                Logger.i("今天测试2", "今天测试2");
                progress = 1f;
                position = totalCount;
            }
        } else { // 如果滑动到底部了
            position = totalCount;
        }

        String time = String.valueOf(useTime);
        courseTools.upCourseComplete(courseInfo.getId(), chapterInfo.getId(), progress, "" + position, time, questid, false, false, courseInfo, null, coursePackId);
        // 保存到本地
        coursePrefTools.putChapterRecord(courseInfo.getId(), chapterInfo, position, false);
        localStudyTime = 0;
        startLearningTime = System.currentTimeMillis();
        Logger.i("学习时长1", "startLearningTime=" + startLearningTime);
        totalLearningTime = 0;
        // Periodic uploads were stopped by the caller and resume here.
        startUploadLearningPeriodTenSeconds();
    }

    @Override
    public void onClickCommentIcon() {

    }

    @Override
    public void onClickOperationBtn(int type) {
    }

    @Override
    public void onFinished_Comment(boolean isFromCourse) {
        // Shown only for comments on the course itself: a non-cancelable notice that the comment
        // was published.
        if (isFromCourse) {
            CommAlertDialog alertDialog = new CommAlertDialog(this);
            alertDialog.setAlertTitle(getString(R.string.pinglun) + getString(R.string.publish_success_reviewed_tips));
            alertDialog.setActionRightText(getString(R.string.i_know));
            Utils.setTextBold(alertDialog.getAlertActionRightView());
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }

    @Override
    public void onFinished_Collect(CourseInfo courseInfo) {
        // The bar redraws from the updated course object returned by the action.
        this.courseInfo = courseInfo;
        bottomOptBar.resetCollectView(courseInfo);
    }

    @Override
    public void onFinished_Praise(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        bottomOptBar.resetPraiseView(courseInfo);
    }

    /**
     *
     * 开始学习(设置适配器，添加图片进列表)
     *
     * @param chapterImgList
     * @param p
     */
    private void startLearn(ArrayList<String> chapterImgList, Point p) {
        // partPoint keeps the portrait size basis so rotating back can rebuild row heights; p is
        // null when measuring failed.
        resultPoint = p;
        partPoint = resultPoint;

        /**根据试看页数添加预览图片数量**/
        int totalPages = chapterImgList.size();
        // Preview keeps only the first trySeePage images but still passes the full count for
        // labels: 3 of 10 pages shows rows labelled 1/10 to 3/10.
        if (trySeePage > 0 && trySeePage < totalPages) {
            ArrayList<String> trySeeImgList = new ArrayList<String>();
            for (int i = 0; i < trySeePage; i++) {
                trySeeImgList.add(chapterImgList.get(i));
            }
            imgsListAdapter = new ImgsListAdapter(this, trySeeImgList, resultPoint, totalPages);
        } else {
            imgsListAdapter = new ImgsListAdapter(this, chapterImgList, resultPoint, totalPages);
        }
        listView.setAdapter(imgsListAdapter);

        // 图片不足一屏时直接视为滑动到最后一页，并恢复上次浏览位置
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // All rows fit when the list has as many children as items; then the last-page
                // state is set from layout, since no scroll event will come.
                if (listView.getCount() <= listView.getChildCount()) {
                    View lastChild = listView.getChildAt(listView.getChildCount() - 1);
                    if (lastChild != null) {
                        onlyOneScreenItems = lastChild.getBottom() <= listView.getHeight();
                        isScrolledBottom = onlyOneScreenItems;
                        isScrolledLastPage = true;

                        if (isNeedLastPage) {
                            isNeedLastPage = false;
                            uploadLearningTime(false);
                        }
                    }
                }
                // Restores the saved row for this chapter; a note entry below then overrides it
                // with its own page.
                int position = (int) coursePrefTools.getChapterRecord(courseInfo.getId(), chapterInfo);
                listView.smoothScrollToPosition(position);
                // 从笔记列表进入 跳转到具体页码
                if (CustomApp.app.notePageIndex >= 0) {
                    playCustomIndexPage(CustomApp.app.notePageIndex, false);
                    CustomApp.app.notePageIndex = -1;
                }
            }
        }, 100);

        String stStudyState = courseInfo.getCompleted();
        if ("0".equals(stStudyState)) {
            CourseDetailActivity.studyState = 1;
        }
        //需要设置学习时间
        initSetStudyTimeLayoutMethod();
        //进入页面就要开始计时了
        startLearningTime = System.currentTimeMillis();
        if (chapterInfo != null && chapterInfo.getCompleted() != null && !"2".equals(chapterInfo.getCompleted())) {
            startAntiCheatingThread(); //学习未完成 才进行防刷课
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The viewer returns the page reached and its study milliseconds; reaching the last row
        // counts as the last page and tries the next chapter after 500 ms.
        if (requestCode == REQ_CODE_SHOW_ACTIVITY && resultCode == RESULT_OK) {
            if (data != null) {
                int pageCur = data.getIntExtra("pageCur", -1);
                long timeRecord = data.getLongExtra("totalLearningTime", 0);
                totalLearningTime += timeRecord;

                if (pageCur >= 0) {
                    listView.smoothScrollToPosition(pageCur);
                    if(pageCur >= listView.getCount() - 1){
                        isScrolledBottom = true;
                        isScrolledLastPage = true;
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(MSG_PLAY_NEXT_CHAPTER, 500);
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_FACE_SCAN && resultCode == RESULT_OK){ //百度人脸识别返回，继续开启定时器
            // Face check passed: timing resumes, then the next check is scheduled while fewer than
            // in_progress_limit checks are done.
            if (studyTimeValue > 0){ //合计时间
                startUseTimeTimer();
            }
            startUploadLearningPeriodTenSeconds();
            startLearningTime = System.currentTimeMillis();

            // With a limit of 3, checks 1 and 2 schedule another; after the third none follows.
            in_progress_current++;
            if (in_progress_current < in_progress_limit) {
                //  根据间隔类型 调整间隔
                setFaceCheckIntervalMethod();
                //  设置下一次人脸识别
                handler.sendEmptyMessageDelayed(HANDLER_CODE_FACE, in_progress_interval * 1000);
            }
            // Automatic capture restarts only while captures remain and the capture helper still
            // exists.
            if (bolCapture) {
                if (limitCount > 0 && cameraAutoTakeBitmapUtils != null) {
                    startCameraCaptureMethod();
                }
            }
        } else if (requestCode == CODE_CORUSE_VERIFY_VIDEO && resultCode == RESULT_OK){
            // Marking the recording as done on chapterInfo keeps initVideoVerify from scheduling
            // it again for this chapter object.
            chapterInfo.setIsRecordinged("1");
            if (studyTimeValue > 0){ //合计时间
                startUseTimeTimer();
            }
            startUploadLearningPeriodTenSeconds();
            startLearningTime = System.currentTimeMillis();
        }
    }


    /**
     * 显示课程学分或学习时长提示 toast
     * @param studyTime 学习时长
     * @param score 课程学分
     * @param completed 章节完成状态
     */
    public void showChapterStudyTimeAndScoreWarmToastMethod(String studyTime, String score, String completed) {
        //已完成的课程不显示
        if ("".equals(completed) || "0".equals(completed)) {
            TextView vTitleView = (TextView) vTimeAndScoreLayout.findViewById(R.id.toast_warm_titile_txt);
            AppCompatImageView vTimeAndScoreView = (AppCompatImageView) vTimeAndScoreLayout.findViewById(R.id.toast_warm_flag_img);
            String showText = "";
            VectorDrawableCompat vectorDrawableCompatOfTime = VectorDrawableCompat.create(getResources(), R.drawable.ic_sign_duration_icon, null);
            VectorDrawableCompat vectorDrawableCompatOfScore = VectorDrawableCompat.create(getResources(), R.drawable.ic_sign_score_icon, null);
            int whiteColor = getResources().getColor(R.color.white);
            if (vectorDrawableCompatOfTime != null) {
                vectorDrawableCompatOfTime.setTint(whiteColor);
            }
            if (vectorDrawableCompatOfScore != null) {
                vectorDrawableCompatOfScore.setTint(whiteColor);
            }
            long studyTimeLongValue = 0;

            try {
                studyTimeLongValue = Long.parseLong(studyTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            String strTime = Utils.getFormattedTimeText(this, studyTimeLongValue); //显示课程学习时长格式
            // 学时，判断是否【开启课程学习学时】
            String isHour = "Y";
            if (courseInfo != null && courseInfo.getModulsSwitch() != null) {
                isHour = courseInfo.getModulsSwitch().getPoint();
            }
            if (Utils.isNull(isHour) || !"N".equals(isHour)) { // 默认开启
                isHour = "Y";
            }else {
                isHour = "N";
            }
            // Picks icon and text: study "600" with score "2" shows the time icon and text; study
            // "0" with score "2" only sets the score icon and leaves the text empty.
            if (Utils.isNull(studyTime) || Utils.isNull(score) || "0".equals(score) || "0".equals(studyTime)) {
                if (Utils.isNull(studyTime) || "0".equals(studyTime)) {
                    if (!Utils.isNull(score) && !"0".equals(score)) {
                        vTimeAndScoreView.setImageDrawable(vectorDrawableCompatOfScore);
                    }
                } else {
                    vTimeAndScoreView.setImageDrawable(vectorDrawableCompatOfTime);
                    showText = getResources().getString(R.string.learned_chapter_time) + strTime;
                }
            } else {
                vTimeAndScoreView.setImageDrawable(vectorDrawableCompatOfTime);
                if ("Y".equals(isHour)) {
                    showText = getResources().getString(R.string.learned_chapter_time) + strTime;
                } else {
                    showText = getResources().getString(R.string.learned_chapter_time) + strTime;
                }
            }
            // With notLastPage "N" the must-reach-last-page hint is appended, which also makes an
            // otherwise empty text visible.
            if ("N".equals(notLastPage)) {
                showText = showText + " " + getString(R.string.study_time_top_warm_last_page_string_top);
            }
            if (!Utils.isNull(showText)) {
                vTitleView.setText(showText);
                vTimeAndScoreLayout.setVisibility(View.VISIBLE);
                // The hide message comes 3 s later; meanwhile the use-time bar is hidden when
                // audio is present, so the two do not overlap.
                mHandler.sendEmptyMessageDelayed(MSG_SHOW_STUDY_TIME_WARM, 3000);
                if (isNeedShowMusicBar) {//音频播放不显示
                    vUseTimeLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 显示课程完成得到学分提示 dialog
     * @param curScore 本次学习获取的学分
     * @param alreadyScore 已经获取过的学分
     * @param isShowDialog 是否弹框
     */
    public void showChapterCompletedScoreWarmToastMethod(String curScore, String alreadyScore, boolean isShowDialog) {
        // Needs a course with a score and returns early once isAlreadyShowGetScoreWarm is set.
        if (courseInfo == null || Utils.isNull(courseInfo.getScore()) || isAlreadyShowGetScoreWarm) { //判断课程是否开启学分
            return;
        }
        // Held back while the last page is still required but not yet seen.
        if (isNeedLastPage && !isScrolledLastPage) { //进度未到达最后一页，不允许显示
            return;
        }

        // A missing or "0" earned score falls back to the course score; the dialog is skipped only
        // when both score and credit are empty.
        if (Utils.isNull(curScore) || "0".equals(curScore)) { //本次获取的学分
            if (courseInfo != null) {
                curScore = courseInfo.getScore();
            }
        }
        if (Utils.isNull(curScore) && Utils.isNull(courseInfo.getCredit())) {
            return;
        }
        courseScoreTipDialog = new CourseScoreTipDialog(this, curScore, courseInfo.getCredit(), alreadyScore,isShowDialog);
        courseScoreTipDialog.show();
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_STUDY_TIME_WARM, 3000);
    }

    /***设置学习时长的文字提示***/
    public void setStudyTimeMethod(long studyTime, long remainTime, String completeState, boolean isAutoHideWarm, String signStudyTime, String testStudyTime, boolean isOtherSignScoreTip) {
        // Only a remaining time of 0 or less has any effect; the other parameters are not read
        // here.
        if (!isCompleted) {
            TextView vTxt = (TextView) vTimeAndScoreLayout.findViewById(R.id.toast_warm_titile_txt);
            AppCompatImageView studyTimeFlagImg = (AppCompatImageView) vTimeAndScoreLayout.findViewById(R.id.toast_warm_flag_img);
            studyTimeFlagImg.setVisibility(View.GONE);
            //达到学习时长
            if (remainTime <= 0) {
                // Any non-empty status other than "2": complete at once if the last page was seen
                // or not needed, otherwise ask for the last page and set isNeedLastPage.
                if (!Utils.isNull(completeState) && !"2".equals(completeState)) {
                    vTimeAndScoreLayout.setVisibility(View.GONE);
                    if (isScrolledLastPage || "Y".equals(notLastPage)) { //进度是否到达最后一页是否需要显示提示
                        isCompleted = true;
                    } else {
                        String text = getString(R.string.study_time_top_warm_last_page_string);
                        vTxt.setText(text);
                        isNeedLastPage = true;
                        CustomApp.app.customToast(text);
                    }
                } else {
                    // Completed status "2" or empty: the same decision, but the last-page check
                    // comes first.
                    if (isScrolledLastPage) {
                        isCompleted = true;
                    } else {
                        if (!"Y".equals(notLastPage)) {
                            String text = getString(R.string.study_time_top_warm_last_page_string);
                            vTxt.setText(text);
                            isNeedLastPage = true;
                            CustomApp.app.customToast(text);
                        } else {
                            isCompleted = true;
                        }
                    }
                }
            }
        }
    }

    /***设置水印***/
    private void setWaterMarkMethod() {
        if (courseInfo == null || chapterInfo == null) {
            return;
        }
        String strOpen_Watermark = courseInfo.getOpen_watermark();
        WaterMarkInfo waterMarkInfo = chapterInfo.getWatermark();
        if (Utils.isNull(strOpen_Watermark) || !"1".equals(strOpen_Watermark) || waterMarkInfo == null) {
            return;
        }

        String strTxt = waterMarkInfo.getTxt(); //水印文字
        String strDensity = waterMarkInfo.getDensity(); //密度
        String strOpacity = waterMarkInfo.getOpacity(); //透明度
        String strColor = waterMarkInfo.getColor(); //颜色值

        float fDensityValue = 0.3f;
        try {
            fDensityValue = Float.parseFloat(strDensity);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        //水印颜色
        int r, g, b;
        r = g = b = 0;
        int colorValue = Color.argb(255, r, g, b); //黑色(默认)

        //透明度
        float fOpacityValue = 0.14f; //默认透明度
        if (!Utils.isNull(strOpacity)) {
            try {
                fOpacityValue = Float.parseFloat(strOpacity);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        //颜色值
        if (!Utils.isNull(strColor)) {
            String[] strListColor = strColor.split(",");
            int listColorLength = strListColor.length;
            if (listColorLength == 3) { //red,green,blue
                try {
                    r = Integer.parseInt(strListColor[0]);
                    g = Integer.parseInt(strListColor[1]);
                    b = Integer.parseInt(strListColor[2]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            colorValue = Color.argb(255, r, g, b);
        }
        setWaterMarkBgShowMethod(strTxt, fDensityValue, colorValue, fOpacityValue);
    }

    //课程有学分且章节未完成时返回true
    public boolean isHaveScore() {
        // True when the course has a score or credit other than empty or "0" and the chapter is
        // not completed ("2").
        if (courseInfo != null) {
            if (!Utils.isNull(courseInfo.getScore()) && !"0".equals(courseInfo.getScore())
                    || (!Utils.isNull(courseInfo.getCredit()) && !"0".equals(courseInfo.getCredit()))) {
                if (chapterInfo != null && !"2".equals(chapterInfo.getCompleted())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否达到学习需求
     * @return
     */
    public boolean isAttainNeedLearnTime() {
        // Met when the chapter is already completed, or when the last page is still required with
        // notLastPage not "Y", or when completion was reached; the last two also set isCompleted.
        if (chapterInfo != null && !Utils.isNull(chapterInfo.getCompleted())
                && "2".equals(chapterInfo.getCompleted())) { // 章节已完成
            return true;
        }
        if ((isNeedLastPage && !"Y".equals(notLastPage)) || isCompleted) { // 进度完成
            isCompleted = true;
            return true;
        }
        return false;
    }

    //播放
    private void startVideoMethod() {
        // The first start seeks to the saved position; each start schedules a new progress task.
        if (mediaPlayer != null) {
            mediaPlayer.start();
            if (isFirstPlay) {
                if (timeRecord > 0) {
                    mediaPlayer.seekTo((int)timeRecord);
                }
                isFirstPlay = false;
            }
            startTimer();
        }
    }

    //暂停播放
    private void stopVideoMethod() {
        // Pauses only a playing player, so calling it again or on a paused player does nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopVideoTimer();
        }
    }
    //开启定时器
    private void startTimer() {
        // Ticks begin 100 ms after start and repeat every second on the Timer thread; the message
        // is posted to handler for the UI update.
        if (videoTimer == null) {
            videoTimer = new Timer();
        }
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                message.what = MSG_UPDATE_VIDEO_PROGRESS; //audio
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    message.arg1 = mediaPlayer.getCurrentPosition();
                }
                handler.sendMessage(message);
            }
        }, 100, 1000);
    }
    //停止定时器
    private void stopVideoTimer() {
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer = null;
        }
    }

    /**
     * 根据课程id，章节id，章节序号获取音频播放进度
     * */
    private void resetCurrentAudioTime() {
        // Loads the saved position for this chapter; 0 or less leaves the bar at zero, and
        // restoring uses isFromSet true so no toast appears.
        if (coursePrefTools == null || mediaPlayer == null) {
            return;
        }

        String courseId = courseInfo.getId();
        String chapterId = chapterInfo.getId();
        String chapterListOrder = chapterInfo.getListorder();
        timeRecord = coursePrefTools.getChapterRecordMusic(courseId, chapterId, chapterListOrder);
        if (timeRecord <= 0) {
            return;
        }
        setTime(timeRecord, true);
    }

    private void getAudioUrlTask() {
        if (courseInfo == null || chapterInfo == null) {
            return;
        }
        Call<ResponseBody> call = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(this, CustomApp.app.userid, courseInfo.getId(),
                chapterInfo.getId(), "", "", "", questid, type));
        netAPIExecutor.async(TAG_GET_AUDIO_URL, call, R.string.com_loading, this);
    }

    /**
     * 防刷课条件后获取验证码
     */
    private void showStudyCheckCodeDialog() {
        // Only for chapters not completed: timing pauses before the dialog, and the same dialog is
        // reused on later checks.
        if (chapterInfo == null) {
            return ;
        }
        String courseState = chapterInfo.getCompleted();
        //已完成不必再显示验证码
        if (Utils.isNull(courseState) || (!Utils.isNull(courseState) && !"2".equals(courseState))) {
            // The upload comes before zeroing the start mark because the upload moves the mark to
            // now.
            uploadLearningTime(false);
            stopUseTimeTimer();
            stopUploadLearningPeriodTenSeconds();
            startLearningTime = 0; //验证码弹框期间不计学习时间
            // On success timing resumes and the next check is planned from the remaining counts.
            if (studyIdentifyCodeCheckDialog == null) {
                studyIdentifyCodeCheckDialog = new StudyIdentifyCodeCheckDialog(this,new StudyIdentifyCodeCheckInterface() {
                    @Override
                    public void checkSuccess() {
                        if (studyTimeValue > 0){ //合计时间
                            startUseTimeTimer();
                        }
                        //验证成功后，重新启动上传
                        startUploadLearningPeriodTenSeconds();
                        //安排下一次验证码
                        nextShowVerificationMethod();
                        startLearningTime = System.currentTimeMillis();
                    }
                },courseInfo.getId(),chapterInfo.getId());
            }
            studyIdentifyCodeCheckDialog.setOneOkBtnMethod();
            studyIdentifyCodeCheckDialog.checkDialogShow();
        }
    }

    /**
     * 延时显示验证码弹框
     */
    private void showStudyCheckCodeDialogTask() {
        // The delay is check_code_interval seconds on handler, delivered as
        // MSG_SHOW_DIALOG_CHECK_CODE.
        if (handler != null) {
            Message msgStudyCheckCode = Message.obtain();
            msgStudyCheckCode.what = MSG_SHOW_DIALOG_CHECK_CODE;
            handler.sendMessageDelayed(msgStudyCheckCode, check_code_interval * 1000);
        }
    }

    /**
     * 初始化第一次的验证码时间
     */
    private void initVerificationInfoMethod() {
        // Plans the first code check from the phone verification settings and the chapter's
        // required seconds; nothing happens unless phone_verification is "1".
        if (courseInfo == null || chapterInfo == null) {
            return;
        }
        CourseStudentsVerifyInfo studentsVerifyInfo = courseInfo.getStudentsverify();
        if (studentsVerifyInfo == null) {
            return;
        }
        String openVerification = studentsVerifyInfo.getPhone_verification();
        int numVerification = 0;
        if (Utils.isNull(openVerification) || !"1".equals(openVerification)) { //未开启验证码，直接结束
            return;
        } else {
            numVerification = Utils.parseInt(studentsVerifyInfo.getPhone_verification_num());
        }
        maxCheckNumber = numVerification;
        maxGetCheckNumber = Utils.getRandomNumber(1, maxCheckNumber);
        if (maxGetCheckNumber <= 0) {
            return;
        }
        int durationCourse = Utils.parseInt(chapterInfo.getStudy_time());//章节要求学习时长

        // Halves the count when checks would be under 2 minutes apart: 4 checks over 300 s become
        // 2.
        if (maxGetCheckNumber * 120 > durationCourse) { //每次间隔不足2分钟时，次数减半
            if (maxGetCheckNumber > 1){
                maxGetCheckNumber = maxGetCheckNumber / 2;
            }
        }
        // Long chapters use the full count, e.g. 4 allowed over 1800 s, which is above 4 × 360.
        if (durationCourse > maxCheckNumber * 360) { // 学习时长足够长时，使用最大次数
            maxGetCheckNumber = maxCheckNumber;
            check_code_interval = 150;
        }

        // Spreads checks evenly with a 2-second margin: 600 s and 3 checks give 198 s; a single
        // check goes to the middle, 600 gives 298.
        if (check_code_interval < durationCourse && maxGetCheckNumber != 1) {
            check_code_interval = durationCourse / maxGetCheckNumber - 2;
        }else {
            check_code_interval = durationCourse / 2 - 2;
        }

        showStudyCheckCodeDialogTask();
    }

    /**
     * 计算下一次验证码间隔，同时安排弹框
     */
    private void nextShowVerificationMethod() {
        // Counts the check just passed and spaces the next ones over the remaining required time,
        // taken from the cumtime stored on chapterInfo.
        currentCheckNumber++;
        if (currentCheckNumber < maxGetCheckNumber && chapterInfo != null) {
            long courseDuration = Utils.parseLong(chapterInfo.getStudy_time()); //章节要求学习时长
            long progressCumTime = Utils.parseLong(chapterInfo.getCumtime()); //已累计学习时长
            if (progressCumTime < courseDuration) {
                long durationRemaining = courseDuration - progressCumTime; //剩余时长
                int countRemaining = maxGetCheckNumber - currentCheckNumber; //剩余验证码次数

                // Example: study 600 and cumtime 200 leave 400 s; two checks remaining give 198 s,
                // and one remaining also halves, giving 198.
                if (countRemaining == 1) {
                    check_code_interval = (int) (durationRemaining / 2 - 2);
                } else {
                    check_code_interval = (int) (durationRemaining / countRemaining - 2);
                }

                if (check_code_interval > 0) {
                    showStudyCheckCodeDialogTask();
                }
            }
        }
    }

    /**
     * 获取verifyId
     */
    private void callCourseVerifyIdNetwork() {
        // A fresh request sends an empty verifyId; a follow-up sends the stored one.
        if (courseInfo != null && chapterInfo != null) {
            Call<ResponseBody> call;
            if (fetchNewVerifyId){
                //重新获取，verifyId传空值
                call = CustomApp.app.netService.getCourseVerifyId(NetAPIParamsUtils.getCourseVerifyIdParams(this,
                        CustomApp.app.userid, mobile, courseInfo.getId(), chapterInfo.getId(), "2", ""));
            }else {
                //携带上次返回的verifyId
                call = CustomApp.app.netService.getCourseVerifyId(NetAPIParamsUtils.getCourseVerifyIdParams(this,
                        CustomApp.app.userid, mobile, courseInfo.getId(), chapterInfo.getId(), "2", verifyId));
            }
            netAPIExecutor.async(TAG_GET_COURSE_VERIFY_ID, call, R.string.loading, this);
        }
    }

    /**
     * 接收传递的人脸识别、自动抓拍等配置参数
     */
    private void initShowFaceWarn() {
        // Reads face and capture settings only for chapters not completed; the main enable switch
        // gates both face checks and capture.
        if (courseInfo != null && chapterInfo != null) {
            String completed = chapterInfo.getCompleted();// 课程完成状态
            if (Utils.isNull(completed) || (!Utils.isNull(completed) && !"2".equals(completed))) { //只要不是学习完成状态
                FaceRecognition faceRecognition = courseInfo.getFace_recognition();
                if (faceRecognition == null) {
                    return;
                }
                String open_face_recognition = faceRecognition.getEnable();  // 是否开启人脸识别
                statusFace = faceRecognition.getStatus(); // 学员人脸照片提交状态
                String open_in_progress = faceRecognition.getIn_progress(); // 是否开启课程进行中 人脸识别
                String open_in_progress_verified = faceRecognition.getIn_progress_verified();
                in_progress_min = Utils.parseInt(faceRecognition.getIn_progress_min()); //课程进行中人脸识别最小时间
                in_progress_max = Utils.parseInt(faceRecognition.getIn_progress_max()); //课程进行中人脸识别最大时间
                in_progress_limit = Utils.parseInt(faceRecognition.getIn_progress_limit()); //课程进行中人脸识别 最大的允许次数
                in_progress_type = faceRecognition.getIn_progress_type(); //间隔时间类型
                in_progress_sec = Utils.parseInt(faceRecognition.getIn_progress_sec()); //固定间隔 分钟数
                time_zeng = faceRecognition.getTime_zeng(); //是否叠加间隔时长
                String open_snapshot_capture = faceRecognition.getSnapshot_capture(); // 自动抓拍
                capture_min = Utils.parseInt(faceRecognition.getIn_progress_snapshot_min()); //自动抓拍 最小间隔时间
                capture_max = Utils.parseInt(faceRecognition.getIn_progress_snapshot_max()); //自动抓拍 最大间隔时间
                in_capture_limit = Utils.parseInt(faceRecognition.getIn_progress_snapshot_limit()); //自动抓拍次数限制
                int captureCount = Utils.parseInt(faceRecognition.getSnapshot_capture_count()); //已抓拍次数

                capture_most_failures = Utils.parseInt(faceRecognition.getCapture_faceRecognition_most_failure()); //自动抓拍最大允许失败次数

                if (!Utils.isNull(open_face_recognition) && "1".equals(open_face_recognition)) {
                    if (!Utils.isNull(open_in_progress) && "1".equals(open_in_progress)) {
                        bolProgress = true;
                    }
                    if (!Utils.isNull(open_snapshot_capture) && "1".equals(open_snapshot_capture)) {
                        bolCapture = true;
                    }
                }

                // The first face check is queued after in_progress_interval seconds, unless the
                // limit has already been reached.
                if (bolProgress) { //人脸识别
                    if (!Utils.isNull(in_progress_type)) {
                        setFaceCheckIntervalMethod();
                        if (handler != null && in_progress_current < in_progress_limit) {
                            handler.sendEmptyMessageDelayed(HANDLER_CODE_FACE, in_progress_interval * 1000);
                        }
                    }
                }

                //自动抓拍
                if (bolCapture) {
                    // Captures left equal the limit minus captures already made; a positive count
                    // starts capture, or waits for the camera permission result.
                    limitCount = in_capture_limit - captureCount; //剩余抓拍次数  总抓拍次数 - 已抓拍次数
                    if (limitCount > 0) {
                        cameraPermissionType = 4;
                        if (!checkPermissionsOfCamera()) {
                            startCameraCaptureMethod();
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置下一次人脸识别间隔时间：秒
     */
    private void setFaceCheckIntervalMethod() {
        // Random type: a random second count between min and max minutes, at least 30; min 1 and
        // max 3 gives 60 to 180 s.
        if ("0".equals(in_progress_type)) {//  间隔时间随机
            in_progress_interval = Utils.getRandomNumber(in_progress_min * 60, in_progress_max * 60);//随机获取时间
            if (in_progress_interval < 30){ //间隔过短，设置最低30s
                in_progress_interval = 30;
            }

        } else if ("1".equals(in_progress_type)) { //固定分钟数
            // Fixed type: in_progress_sec minutes, which with stacking add up; 5 gives 300, 600,
            // 900 s.
            if ("1".equals(time_zeng)) {//累加
                in_progress_interval = in_progress_interval + in_progress_sec * 60;
            } else {//不叠加
                in_progress_interval = in_progress_sec * 60;
            }
        }
    }

    /**
     * 开启人脸识别
     */
    private void startFaceCheck() {
        // Without a submitted photo the learner is asked to submit one first; otherwise the camera
        // permission is checked before the face screen.
        if (Utils.isNull(statusFace) || !"Y".equals(statusFace)) {
            showFaceNoCollectPictureDialog();
        } else {
            cameraPermissionType = 2;
            if (!checkPermissionsOfCamera()) {
                startFaceDiscern();
            }
        }
    }

    /**
     *
     * 人脸未采集到照片，提示。
     *
     */
    private void showFaceNoCollectPictureDialog() {
        // Built once and reused; confirming opens photo collection once the camera permission is
        // available.
        if (faceAlertDialog == null) {
            faceAlertDialog = new CommAlertDialog(this);
            faceAlertDialog.setAlertMsg(getString(R.string.face_login_no_submit_picture_study_course_warn));
            String left = getString(R.string.cancel_btn);
            String right = getString(R.string.ok_btn);
            faceAlertDialog.setAlertAction(left, right, new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int action) {
                    if (action == 2) {
                        cameraPermissionType = 3;
                        if (!checkPermissionsOfCamera()) {
                            goFaceCollectPictureH5Activity();
                        }
                    }
                }
            });
        }
        faceAlertDialog.show();
    }


    /**
     *
     * 进入采集照片的H5页面
     *
     */
    private void goFaceCollectPictureH5Activity() {
        Intent intent = new Intent(this, FaceLoginCollectPictureH5Activity.class);
        startActivity(intent);
    }

    private void startFaceDiscern() {
        // Goes through mHandler so the face screen opens from the main loop.
        mHandler.sendEmptyMessage(TAG_ENTER_BAI_DU_FACE_DISCERN);
    }

    /**
     * 暂停计时并跳转到人脸识别页面
     */
    private void goToFaceDiscernMethod() {
        // Timing pauses and the measured time is uploaded before the face screen opens; the result
        // comes back as REQUEST_CODE_FACE_SCAN.
        if (courseInfo != null && chapterInfo != null) {
            stopUseTimeTimer();
            stopUploadLearningPeriodTenSeconds();
            uploadLearningTime(false);
            startLearningTime = 0;
            FaceRecognition faceRecognition = courseInfo.getFace_recognition();
            String hintStr;
            int timeOut;
            if (faceRecognition != null) {
                hintStr = faceRecognition.getBefore_start_hints();
                timeOut = Utils.parseInt(faceRecognition.getIn_progress_timeout());
            } else {
                timeOut = 0;
                hintStr = "";
            }
            Intent intent = new Intent(this, FaceLivenessExpActivity.class);
            intent.putExtra("operationType", 3);
            intent.putExtra("type", "6");
            intent.putExtra("pid", courseInfo.getId());
            intent.putExtra("asid", chapterInfo.getId());
            intent.putExtra("hintStr", hintStr);
            // A timeout is passed only when configured above 0, so the face screen uses its own
            // default otherwise.
            if (timeOut > 0) {
                intent.putExtra("timeOut", timeOut);
            }
            // CLEAR_TOP with SINGLE_TOP reuses an existing face screen instance in the task
            // instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, REQUEST_CODE_FACE_SCAN);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionArray, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionArray, grantResults);
        // Once the request is handled the list is dropped and the pending camera action continues
        // by cameraPermissionType.
        if (permissionUtils != null && permissionsOfCamera != null
                && permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissionArray, grantResults)) {
            permissionsOfCamera = null;
            if (cameraPermissionType == 2) {
                startFaceDiscern();
            } else if (cameraPermissionType == 3) {
                goFaceCollectPictureH5Activity();
            } else if (cameraPermissionType == 4) {
                startCameraCaptureMethod();
            }
        }
    }

    /**
     * 检查相机权限
     * @return true 正在申请权限，需等待授权结果
     */
    private boolean checkPermissionsOfCamera() {
        // Returns true while a permission request is pending; callers continue right away only on
        // false.
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add("android.permission.CAMERA");
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    /**
     * 【初始化设置课程相关信息】
     */
    private void dealGetCourseInfoMethod() {
        /**
         * 初始化view的数据
         * */
        initViewsData();

        /**
         * 设置学习上传间隔时长
         * */
        if (courseInfo.getUpload_study_time_interval() > 10) { //默认10s
            // Only a server interval above 10 seconds is used: 30 gives 30, while 8 keeps 10.
            upload_study_time_interval = courseInfo.getUpload_study_time_interval();
        }
        startUploadLearningPeriodTenSeconds();

        /**
         * 仅支持的媒体类型，否则关闭页面
         * */
        int mediaType = -1;
        try {
            mediaType = Integer.parseInt(chapterInfo.getMediatype());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only media types 3, 5, 6 and 11 are shown here; any other value, including an unparsable
        // one, closes the page.
        if (mediaType != 3 && mediaType != 5 && mediaType != 6 && mediaType != 11) {
            finish();
            return;
        }
        /**
         * 音频试听时间设置
         * */
        try_see_audio_time = chapterInfo.getTry_see_audiourl();
        Logger.i("音频试看时间", try_see_audio_time + "秒");

        // Course id, chapter id and list order key all local records, so missing ones close the
        // page.
        if (Utils.isNull(courseInfo.getId()) || Utils.isNull(chapterInfo.getId()) || Utils.isNull(chapterInfo.getListorder())) {
            finish();
            return;
        }

        final ArrayList<String> chapterImgList = new ArrayList<>();
        // 优先读取已下载到本地的章节图片（排除缩略图）
        String courseDownloadUrl = chapterInfo.getDownload();
        // Looks for pages already downloaded: the folder is named after the download file without
        // its extension, so "x/pages.zip" gives "pages".
        if (!Utils.isNull(courseDownloadUrl)) {
            int lastSeparatorIndex = courseDownloadUrl.lastIndexOf(".");
            int firstLeftSeparatorIndex = courseDownloadUrl.lastIndexOf("/") + 1; // 不包含/
            if (firstLeftSeparatorIndex > 0 && firstLeftSeparatorIndex < lastSeparatorIndex) {
                String coursePath = FileHelper.getInstance(this).getDownLoadedChapterPath(CustomApp.app.userid, CustomApp.app.getEid(), courseInfo.getId(), chapterInfo.getId()) + File.separator +
                        courseDownloadUrl.substring(firstLeftSeparatorIndex, lastSeparatorIndex) + File.separator;
                File file = new File(coursePath);
                if (file.exists() && file.isDirectory()) {
                    // Thumbnails are skipped; pages keep the order File.list returns, which the
                    // platform does not guarantee.
                    String[] files = file.list();
                    if (files != null) {
                        String filePath = "";
                        for (int i = 0, length = files.length; i < length; i++) {
                            if (!files[i].contains("_thumb")) {
                                filePath = coursePath + files[i];
                                chapterImgList.add(filePath);
                            }
                        }
                    }
                }
            }
        }

        // Remote image URLs are used only when no local page was found.
        if (chapterImgList.size() <= 0 && chapterInfo.getImages() != null) {
            chapterImgList.addAll(chapterInfo.getImages());
        }

        if (chapterImgList.size() <= 0) {
            finish();
            return;
        }
        // Waits for the list's first layout, since row sizes use its measured width; the listener
        // removes itself so measuring runs once.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                new LoadImageSizeTask(CourseImgsListActivity.this, chapterImgList).execute();
            }
        });

        /**
         * 显示学习时长提示
         * */
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_STUDY_TIME_WARM_TOAST, 800);

        /**
         * 设置防刷课验证码
         * */
        initVerificationInfoMethod();

        /**
         * 设置人脸识别
         * */
        initShowFaceWarn();

        /**
         * 设置手机
         * */
        if (CustomApp.app.getLoginInfo() != null) {
            // Phone number for verifyId requests, taken only when a login exists.
            mobile = CustomApp.app.pr.getString("userTel");
        }

        /**
         * 防刷课属性
         * */
        cheatOpen = courseInfo.getTime_cheat_open();
        // Read here, before startLearn starts the first countdown, because the image task only
        // begins in a later layout pass.
        timeCheatCode = courseInfo.getTime_cheat_code();
        timeCheatType = courseInfo.getTime_cheat_type();
        timeCheatLimit = Utils.parseInt(courseInfo.getTime_cheat_limit());
        timeCheatNum = Utils.parseInt(courseInfo.getTime_cheat_num());
        timeCheatZeng = courseInfo.getTime_cheat_zeng();

        /**
         * 录播考试
         * */
        /** 录播考试是否开启*/
        recording = courseInfo.getRecording();
        /** 开始时机类型*/
        recording_type = courseInfo.getRecording_type();
        /** 录像时长类型*/
        recording_duration = courseInfo.getRecording_duration();

        /**
         * 屏幕方向
         * */
        orientationUtils = new ScreenOrientationUtils(this);
        // Rotation follows the sensor from here on; note panels lock portrait and unlock it again.
        canToggleScreen(true);

        /**
         * 达到时间开启验证
         * */
        initVideoVerify();

        // Entry from a note: another user's note opens its detail, an own note opens the note
        // editor, and the shared note values are cleared after use.
        if (CustomApp.app.notePageIndex >= 0 || isViewNoteDetail) { //笔记查看
            if (!Utils.isNull(CustomApp.app.noteId)) {
                if (!Utils.isNull(CustomApp.app.noteOtherUserName)) {//查看别人的笔记
                    enterOtherUserCourseNoteDetailFragmentDialog(CustomApp.app.noteId, CustomApp.app.noteOtherUserName);
                } else {//查看自己的笔记
                    boolean isOnlyView = getIntent().getBooleanExtra("isOnlyView", false);
                    enterStartTakeCourseNoteFragmentDialog(CustomApp.app.noteId, isOnlyView);
                }
            }
            CustomApp.app.noteId = "";
            CustomApp.app.noteOtherUserName = "";
        }
    }

    /** 记录音频播放进度*/
    private void putChapterRecordMusicMethod() {
        // Saves the bar progress in milliseconds; called from onPause and once per second from the
        // save timer.
        if (coursePrefTools != null && vSeekBar != null) {
            long currentAudioTime = vSeekBar.getProgress();
            if (courseInfo != null && chapterInfo != null) {
                String courseId = courseInfo.getId();
                String chapterId = chapterInfo.getId();
                String chapterListOrder = chapterInfo.getListorder();
                coursePrefTools.putChapterRecordMusic(courseId, chapterId, chapterListOrder, currentAudioTime);
            }
        }
    }

    /** 记录列表页面滑动页数*/
    private void putChapterRecordNumberMethod() {
        // Stores the 0-based first visible row, which startLearn scrolls back to.
        int position = listView.getFirstVisiblePosition();
        if (courseInfo != null) {
            coursePrefTools.putChapterRecord(courseInfo.getId(), chapterInfo, position, false);
        }
    }

    /** 每秒保存音频进度、滑动页数和本地学习时长*/
    private void startSaveLocalStudyTimeMethod() {
        if (saveLocalStudyTimer == null) {
            saveLocalStudyTimer = new Timer();
        }
        // Each tick runs on the Timer thread, saving audio position and row and adding one second
        // to the unsent-seconds record.
        saveLocalStudyTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                putChapterRecordMusicMethod();
                putChapterRecordNumberMethod();
                if (coursePrefTools != null) {
                    localStudyTime += 1;
                    if (courseInfo != null && chapterInfo != null) {
                        coursePrefTools.putChapterRecordStudyTime(courseInfo.getId(), chapterInfo.getId(),
                                chapterInfo.getListorder(), localStudyTime);
                    }
                }
            }
        }, 1000, 1000);
    }

    /**
     * purge drops cancelled tasks before the timer reference is released.
     */
    private void stopSaveLocalStudyTimeMethod() {
        if (saveLocalStudyTimer != null) {
            saveLocalStudyTimer.cancel();
            saveLocalStudyTimer.purge();
            saveLocalStudyTimer = null;
        }
    }

    /**
     * Static task holding the activity only weakly, so a closed page can still be collected while
     * the image is measured.
     */
    private static class LoadImageSizeTask extends AsyncTask<String, Void, Point> {

        WeakReference<CourseImgsListActivity> weakReference;
        ArrayList<String> imgUrlList;

        LoadImageSizeTask(CourseImgsListActivity activity, ArrayList<String> imgUrlList) {
            this.weakReference = new WeakReference<>(activity);
            this.imgUrlList = imgUrlList;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading overlay shows while the size is read.
            weakReference.get().showLoadingView();
        }

        @Override
        protected Point doInBackground(String... params) {
            // Finds the first non-empty entry and reads only its size; every page row uses that
            // size as its aspect basis.
            int count = imgUrlList != null ? imgUrlList.size() : 0;
            if (count <= 0) {
                return null;
            }

            Point point;
            String mainLoadUrl = "";
            for (int i = 0; i < count; i++) {
                String imgUrl = imgUrlList.get(i);
                imgUrlList.set(i, imgUrl);
                if (Utils.isNull(mainLoadUrl) && !Utils.isNull(imgUrl)) {
                    mainLoadUrl = imgUrl;
                }
            }

            if (Utils.isNull(mainLoadUrl)) {
                return null;
            }

            // Entries without an http or https prefix are read as local files; a missing file
            // gives null.
            if (!mainLoadUrl.startsWith("http://") && !mainLoadUrl.startsWith("https://")) { //本地图片
                File imageFile = new File(mainLoadUrl);
                if (!imageFile.exists()) {
                    return null;
                }
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(imageFile);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds reads only the width and height, so no bitmap is
                    // allocated.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFileDescriptor(fileInputStream.getFD(), null, options);
                    point = new Point(options.outWidth, options.outHeight);
                    return point;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return null;
            }

            // Remote image: only enough of the stream for the header is decoded; any IOException
            // gives null.
            HttpURLConnection urlConnection = null;
            try {
                urlConnection = (HttpURLConnection) new URL(mainLoadUrl).openConnection();
                urlConnection.connect();
                InputStream inputStream = urlConnection.getInputStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, options);
                point = new Point(options.outWidth, options.outHeight);
                return point;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Point point) {
            super.onPostExecute(point);
            // Skipped once the activity is gone or finishing; a null size still reaches
            // startLearn, which then uses the fallback row height.
            if (weakReference == null || weakReference.get() == null || isCancelled() || weakReference.get().isFinishing()) {
                return;
            }
            weakReference.get().hideLoadingView();
            weakReference.get().startLearn(imgUrlList, point);

        }
    }

    /**
     * Inner class so it can read listView, chapterInfo and the preview settings; all rows share
     * one size computed from the first image.
     */
    private class ImgsListAdapter extends CommonSafeBaseAdapter {

        private Context context;
        private ArrayList<String> imgList;
        private Point viewSize;
        private int totalCount;
        /**
         * Filled with nulls up front so set(pos) works for any row; the page lookups compare
         * visibility through these views.
         */
        private ArrayList<ImageView> listImageView; // 用于计算当前页的可见程度

        public ArrayList<ImageView> getListImageView(){
            return listImageView;
        }

        ImgsListAdapter(Context context, ArrayList<String> imgList, Point p, int totalCount) {
            this.context = context;
            this.imgList = imgList;
            this.totalCount = totalCount;
            viewSize = new Point();
            setViewSize(p);
            listImageView = new ArrayList<>(Collections.nCopies(imgList.size(), (ImageView) null));
        }

        /**
         * Width is the list's measured width and height keeps the image's aspect: 1080 wide with a
         * 1600×1200 image gives 810.
         */
        private void setViewSize(Point p) {
            viewSize.x = listView.getMeasuredWidth();
            if (p != null && p.y > 0) {
                viewSize.y = (int) (viewSize.x / ((float) p.x / (float) p.y));
            } else {
                //未获取到图片尺寸时，类型6高度为宽度一半，其余为列表高度
                if ("6".equals(chapterInfo.getMediatype())) {
                    // Without a size, type 6 rows are half as tall as wide (1080 gives 540); other
                    // types fill the list height.
                    viewSize.y = viewSize.x / 2;
                } else {
                    viewSize.y = listView.getMeasuredHeight();
                }
            }
        }

        //横屏方法
        private void setViewSizeForLand(Point p) {
            // Landscape rows take the whole screen size, whatever the image aspect.
            viewSize.x = p.x;
            viewSize.y = p.y;
        }

        @Override
        public int getCount() {
            return imgList != null ? imgList.size() : 0;
        }

        @Override
        public Object getItem(int pos) {
            if (imgList == null) return null;
            return imgList.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View createView(int pos, View convertView, ViewGroup parent) {
            if (imgList == null || (imgList.size() - 1) < pos) {
                return null;
            }
            View contentView = null;
            // The click listener is attached once per inflated row and reads the row's position
            // from the tag set on every bind, so recycled rows open the right page.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.course_imgs_list_adapter_item, parent, false);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Object objInteger = view.getTag(R.id.list_item_pos);
                        if (!(objInteger instanceof Integer)) return ;
                        int curPos = (Integer) objInteger;
                        // 试看章节
                        if (trySeePage > 0 && trySeePage < imgList.size()) {
                            if (curPos + 1 >= trySeePage) { // 当前页码大于等于试看页码
                                return;
                            }
                        }
                        // The viewer gets the start page, the image list through WeakDataHolder,
                        // and the watermark, download, anti-cheating and preview settings.
                        Intent intent = new Intent(context, CourseImgsShowActivity.class);
                        intent.putExtra("pos", curPos);
                        WeakDataHolder.getInstance().saveData("courseChapterImgList", imgList);

                        //水印及下载权限
                        if (courseInfo != null && chapterInfo != null) {
                            String strOpen_Watermark = courseInfo.getOpen_watermark();
                            WaterMarkInfo waterMarkInfo = chapterInfo.getWatermark();
                            if (!Utils.isNull(strOpen_Watermark) && "1".equals(strOpen_Watermark) && waterMarkInfo != null) {
                                intent.putExtra("water_mark", waterMarkInfo);
                            }
                            intent.putExtra("allow_doc_download", courseInfo.getAllow_doc_download());
                            intent.putExtra("allow_doc_download_chapter", chapterInfo.getAllow_doc_download());
                        }

                        // The viewer receives the same interval and prompt text only when the
                        // prompt is active here.
                        if (antiCheatingIntervalTime > 0 && courseInfo != null && !Utils.isNull(courseInfo.getTime_cheat_txt())) {
                            intent.putExtra("antiCheatingIntervalTime", antiCheatingIntervalTime);
                            intent.putExtra("strAntiCheatingTxt", courseInfo.getTime_cheat_txt());
                        }

                        if (chapterInfo != null && trySeePage > 0 && trySeePage < chapterInfo.getImages().size()) {
                            intent.putExtra("trySeePage", trySeePage);
                            intent.putExtra("totalPage", chapterInfo.getImages().size());
                        }

                        // The result under REQ_CODE_SHOW_ACTIVITY returns the page reached and
                        // extra study time.
                        startActivityForResult(intent, REQ_CODE_SHOW_ACTIVITY);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
                contentView = convertView;
            } else {
                contentView = convertView;
            }
            contentView.setTag(R.id.list_item_pos, pos);
            ImageView imgItemIv = (ImageView) contentView.findViewById(R.id.course_imgs_list_item_img);
            // Size is applied on every bind, so rotation takes effect after notifyDataSetChanged.
            imgItemIv.setLayoutParams(new RelativeLayout.LayoutParams(viewSize.x, viewSize.y));
            TextView imgItemTxt = (TextView) contentView.findViewById(R.id.course_imgs_list_item_txt);
            // The label uses the full chapter count even in preview, e.g. "2/10".
            imgItemTxt.setText((pos + 1) + "/" + totalCount);
            String imgUrl = imgList.get(pos);
            listImageView.set(pos, imgItemIv);
            // A centre-cropped default picture shows while the page image loads.
            Glide.with(context).asBitmap().load(imgUrl)
                    .thumbnail(Glide.with(context).asBitmap().load(R.drawable.datingkechengmorentu).apply(new RequestOptions().centerCrop()))
                    .into(imgItemIv);
            return contentView;
        }
    }

    /*******************************学习时长**********************************/

    /**
     * 开启学习时长计时
     */
    private void startUseTimeTimer() {
        // The first tick fires at once, then every second, each posting MSG_UPDATE_USE_TIME to
        // mHandler.
        if (useTimeTimer == null) {
            useTimeTimer = new Timer();
        }
        useTimeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(MSG_UPDATE_USE_TIME);
            }
        }, 0, 1000);
    }

    /**
     * 关闭学习时长计时
     */
    private void stopUseTimeTimer() {
        if (useTimeTimer != null) {
            useTimeTimer.cancel();
            useTimeTimer = null;
        }
    }

    /**
     * 更新刷新显示学习时长数据
     */
    private void setUseTimeRefresh() {
        // Formats the counted seconds for the text and mirrors them on the seek bar.
        String currentUseTime = Utils.getTimeStrForSecond(cumTimeValue);
        vUseTimeCurrentTimeTxt.setText(currentUseTime);
        vUseTimeSeekBar.setProgress(cumTimeValue);
    }

    /***设置学习时长的文字内容***/
    private void initSetStudyTimeLayoutMethod() {
        // Sets up the use-time bar only when study time is required and not yet reached; example:
        // study 600 and cumtime 120 show 120 of 600 and start the counter.
        if (chapterInfo == null) {
            return;
        }
        String studyTime = chapterInfo.getStudy_time();
        String cumTime = chapterInfo.getCumtime();
        if (Utils.isNull(studyTime) || "0".equals(studyTime)) { return;}
        studyTimeValue = Utils.parseInt(studyTime);
        cumTimeValue = Utils.parseInt(cumTime);

        if (studyTimeValue > 0 && cumTimeValue < studyTimeValue) {
            vUseTimeLayout.setVisibility(View.VISIBLE);
            vUseTimeCloseImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vUseTimeLayout.setVisibility(View.GONE);
                    isUserForwardlyCloseUseTimeLayout = true;
                }
            });
            //设置进度显示布局文字内容
            String currentUseTimeString = Utils.getTimeStrForSecond(studyTimeValue);
            String cumTimeString = Utils.getTimeStrForSecond(cumTimeValue);
            // With no audio bar, the use-time bar moves to the bottom, 50 dp above it.
            if (!isNeedShowMusicBar) { //没有音频控制条时，重新设置在底部位置
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params.setMargins(0, 0, 0, Tooklkit.dip2px(this , 50.0));
                vUseTimeLayout.setLayoutParams(params);
            }
            vUseTimeTotalTimeTxt.setText(currentUseTimeString);
            vUseTimeCurrentTimeTxt.setText(cumTimeString);
            vUseTimeSeekBar.setMax(studyTimeValue);
            vUseTimeSeekBar.setProgress(cumTimeValue);
            // The page counter starts from the server's durgress.
            progressPage = Utils.parseInt(chapterInfo.getDurgress());
            vUseTimeProgressTxt.setVisibility(View.VISIBLE);
            setRefreshProgressTxtMethod();
            //进入页面就开始计时
            startUseTimeTimer();
        }
    }

    /**
     * 刷新页码进度文字
     */
    private void setRefreshProgressTxtMethod() {
        // Text is "page/imgnum", e.g. "3/12".
        if (vUseTimeProgressTxt != null && chapterInfo != null) {
            String progressTxt = progressPage + "/" + chapterInfo.getImgnum();
            vUseTimeProgressTxt.setText(progressTxt);
        }
    }

    /**
     * 开启自动抓拍并上传图片
     */
    private void startCameraCaptureMethod() {
        // Each captured bitmap is encoded and uploaded under TAG_CAMERA_PICTURE_AUTO; the reply
        // decides whether another capture follows.
        vCaptureShowLayout.setVisibility(View.VISIBLE);
        CameraAutoTakeBitmapListener bitmapListener = new CameraAutoTakeBitmapListener() {
            @Override
            public void takeBitmap(Bitmap bitmap) {
                if (bitmap != null && courseInfo != null && chapterInfo != null) {
                    String strBitmap = Utils.bitmaptoString(bitmap);
                    Call<ResponseBody> call = CustomApp.app.appApiInterface.faceIdVerification(AppApiParamsCreator.faceIdVerificationParams(CourseImgsListActivity.this, "", strBitmap, "7", courseInfo.getId(), chapterInfo.getId(), CustomApp.app.userid, 0));
                    netAPIExecutor.async(TAG_CAMERA_PICTURE_AUTO, call, "", CourseImgsListActivity.this);
                }
            }
        };
        // Any previous camera helper is closed first so only one uses the preview frame.
        if (cameraAutoTakeBitmapUtils != null) {
            cameraAutoTakeBitmapUtils.cameraClose();
        }
        cameraAutoTakeBitmapUtils = new CameraAutoTakeBitmapUtils(this, cameraFrame,  limitCount, capture_min, capture_max, bitmapListener);
        cameraAutoTakeBitmapUtils.setExamId(courseId);
        cameraAutoTakeBitmapUtils.startTakePicture();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int ori = newConfig.orientation;
        // Marks the rotation so the next periodic upload within 3 s is skipped.
        configChangeTime = System.currentTimeMillis();

        // Portrait rebuilds row size from the stored image size and shows the bottom bar again.
        if (ori == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            resultPoint = partPoint;
            if (imgsListAdapter != null && partPoint != null) {
                imgsListAdapter.setViewSize(partPoint);
            }
            if (bottomOptBar != null) {
                bottomOptBar.setVisibility(View.VISIBLE);
            }
        } else {//横屏
            // Landscape uses the full screen size, closes the note editor's popup and hides the
            // bottom bar.
            if (landPoint == null) {
                landPoint = new Point();
                landPoint.x = Tooklkit.getWidth(this);
                landPoint.y = Tooklkit.getHeight(this);
            }
            resultPoint = landPoint;
            if (imgsListAdapter != null && landPoint != null) {
                imgsListAdapter.setViewSizeForLand(landPoint);
            }

            if (wStartTaskCourseNoteDialogFragment != null) {
                wStartTaskCourseNoteDialogFragment.closePopupWindowForce();
            }

            if (bottomOptBar != null) {
                bottomOptBar.setVisibility(View.GONE);
            }
        }

        // Rebinding applies the new row size to visible rows.
        if (imgsListAdapter != null) {
            imgsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Closes the topmost note panel first: another user's note, then the note editor, then the
     * chapter note list; true means the back key was used up.
     */
    private boolean onBackClick() {
        if (otherUserNotesDetailDialogFragment != null
                && otherUserNotesDetailDialogFragment.isAdded()
                && otherUserNotesDetailDialogFragment.isVisible()) {
            otherUserNotesDetailDialogFragment.dismiss();
            return true;
        } else if (wStartTaskCourseNoteDialogFragment != null
                && wStartTaskCourseNoteDialogFragment.isAdded()
                && wStartTaskCourseNoteDialogFragment.isVisible()) {
            wStartTaskCourseNoteDialogFragment.closeMethod();
            return true;
        }else if (wCourseNoteChapterAllNoteDialogFragment != null
                    && wCourseNoteChapterAllNoteDialogFragment.isAdded()
                    && wCourseNoteChapterAllNoteDialogFragment.isVisible()) {
            toggleShowAndHideChapterNoteFragment(false);
            return true;
        }

        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes note panels, then defers to isOkBack, and only then lets the activity
        // close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(onBackClick()){
                return true;
            }
            if (!isOkBack()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 判断当前页面是否可以退出
     */
    private boolean isOkBack() {
        // A landscape request is turned into portrait and the page stays; an open note panel is
        // closed instead of leaving.
        boolean isCanBack = true;
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isCanBack = false;
        }
        if (wStartTaskCourseNoteDialogFragment != null
                && wStartTaskCourseNoteDialogFragment.isAdded()
                && wStartTaskCourseNoteDialogFragment.isVisible()) {
            toggleShowAndHideStartTakeNoteFragment(false);
            return false;
        }
        if (otherUserNotesDetailDialogFragment != null
                && otherUserNotesDetailDialogFragment.isAdded()
                && otherUserNotesDetailDialogFragment.isVisible()) {
            otherUserNotesDetailDialogFragment.dismiss();
            return false;
        }
        if (wCourseNoteChapterAllNoteDialogFragment != null
                && wCourseNoteChapterAllNoteDialogFragment.isAdded()
                && wCourseNoteChapterAllNoteDialogFragment.isVisible()) {
            toggleShowAndHideChapterNoteFragment(false);
            return false;
        }
        return isCanBack;
    }

    /*********************************录播考试**********************************/

    /**
     * 初始化录播考试
     */
    private void initVideoVerify() {
        // Schedules the recorded exam only when recording is "1", the chapter is not completed and
        // its recording flag is "0".
        if (chapterInfo == null) {
            return;
        }
        String completed = chapterInfo.getCompleted();
        String isRecordinged = chapterInfo.getIsRecordinged(); // 录播考试标识 1已完成  0未完成
        if ("1".equals(recording) && !"2".equals(completed) && "0".equals(isRecordinged)) {
            int timeTotal = Utils.parseInt(chapterInfo.getTime()); //章节时长
            if (timeTotal == 0) {
                timeTotal = Utils.parseInt(chapterInfo.getStudy_time());
            }
            // Start point as a share of chapter time: 600 s gives 150 for type 1, 300 for type 2
            // and 198 for type 3; any other type schedules nothing.
            int num = Utils.parseInt(recording_type); //1.时长25%  2.50%  3.33%处开始
            int timeCodeDuration = 0;
            DecimalFormat df = new DecimalFormat("0");
            switch (num) {
                case 1:
                    timeCodeDuration = Utils.parseInt(df.format(timeTotal * 0.25));
                    break;
                case 2:
                    timeCodeDuration = Utils.parseInt(df.format(timeTotal * 0.5));
                    break;
                case 3:
                    timeCodeDuration = Utils.parseInt(df.format(timeTotal * 0.33));
                    break;
            }

            if (timeCodeDuration > 0){
                mHandler.sendEmptyMessageDelayed(TAG_START_VIDEO_VERIFY, timeCodeDuration * 1000);
            }
        }
    }

    /**
     * 启动录播考试页面
     */
    private void startCourseVerifyActivity() {
        // Recording length by type: 0 to 3 map to 15, 30, 45 and 60 seconds; other values give 0.
        int time = 0;
        int num = Utils.parseInt(recording_duration); //0.15秒  1.30秒  2.45秒  3.60秒
        switch (num){
            case 0:
                time = 15;
                break;
            case 1:
                time = 30;
                break;
            case 2:
                time = 45;
                break;
            case 3:
                time = 60;
                break;
        }
        // Timing pauses and the measured time is uploaded before the exam; the result under
        // CODE_CORUSE_VERIFY_VIDEO restarts it.
        stopUseTimeTimer(); //停止学习时长计时
        stopUploadLearningPeriodTenSeconds();
        uploadLearningTime(false);
        startLearningTime = 0; //录播考试期间不计学习时间
        Intent intent = new Intent(this, CourseVerifyStartActivity.class);
        intent.putExtra("duration",String.valueOf(time));
        intent.putExtra("courseId",courseInfo.getId());
        intent.putExtra("chapterId",chapterInfo.getId());
        startActivityForResult(intent,CODE_CORUSE_VERIFY_VIDEO);
    }
    /*********************************图文课程**********************************/

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public ChapterInfo getChapterInfo() {
        return chapterInfo;
    }

    public ArrayList<ChapterInfo> getListChapterInfo() {
        ArrayList<ChapterInfo> listChapterInfo = null;
        if (courseInfo != null) {
            listChapterInfo = courseInfo.getChapterlist();
        }
        return listChapterInfo;
    }

    /*******************************记笔记**********************************/
    public void enterStartTakeCourseNoteFragmentDialog(String noteId, boolean isOnlyView) {
        // The panel's top height is half the screen plus 120 dp; a 2000 px screen at density 3
        // gives 1360.
        if (courseInfo == null || Utils.isNull(courseInfo.getId())) {
            return ;
        }

        int topViewHeight = Tooklkit.getHeight(this) / 2 + Tooklkit.dip2px(this, 120.0);
        wStartTaskCourseNoteDialogFragment = StartTakeNotesDialogFragment.newInstance(this, courseInfo.getId(), topViewHeight, noteId, isOnlyView);
        toggleShowAndHideStartTakeNoteFragment(true);
    }

    public void enterStartTakeNoteFragmentMethod(boolean isOnlyNote) {
        if (courseInfo == null || Utils.isNull(courseInfo.getId())) {
            return ;
        }

        int topViewHeight = Tooklkit.getHeight(this) / 2 + Tooklkit.dip2px(this, 120.0);
        wStartTaskCourseNoteDialogFragment = StartTakeNotesDialogFragment.newInstance(this, courseInfo.getId(), topViewHeight, isOnlyNote);
        toggleShowAndHideStartTakeNoteFragment(true);
    }

    /*******************
     * 记笔记页面显示隐藏
     *
     * @param isShow
     *******************/
    public void toggleShowAndHideStartTakeNoteFragment(boolean isShow) {
        // commitAllowingStateLoss lets the panel open or close even after state was saved.
        if (isFinishing()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transAction = fm.beginTransaction();
        transAction.setCustomAnimations(
                R.anim.self_enter_from_bottom,
                R.anim.self_exit_from_bottom
        );
        if (isShow) {
            if (wStartTaskCourseNoteDialogFragment != null && !wStartTaskCourseNoteDialogFragment.isAdded()) {
                transAction.add(R.id.course_image_list_detail_note_list_fragment_fly, wStartTaskCourseNoteDialogFragment);
            }
        } else {
            if (wStartTaskCourseNoteDialogFragment != null && wStartTaskCourseNoteDialogFragment.isAdded()) {
                transAction.remove(wStartTaskCourseNoteDialogFragment);
            }
        }
        transAction.commitAllowingStateLoss();

        // Opening locks portrait and hides the use-time bar, remembering to restore it.
        if (isShow) {
            canToggleScreen(false);
            if (vUseTimeLayout.isShown()) {
                vUseTimeLayout.setVisibility(View.GONE);
                isNeedShowUseTimeLayout = true;
            }
        } else {
            // Rotation and the bar come back only if the chapter note list is not also open, and
            // never after the learner closed the bar.
            if (wCourseNoteChapterAllNoteDialogFragment == null || !wCourseNoteChapterAllNoteDialogFragment.isAdded()) {
                canToggleScreen(true);
                if (!isUserForwardlyCloseUseTimeLayout && isNeedShowUseTimeLayout) {
                    vUseTimeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /*******************************课程笔记列表**********************************/
    public void enterCourseNoteChapterFragmentDialog() {
        // Opens the chapter's note list with the same top height as the editor.
        if (courseInfo == null || Utils.isNull(courseInfo.getId())) {
            return ;
        }

        int topViewHeight = Tooklkit.getHeight(this) / 2 + Tooklkit.dip2px(this, 120.0);
        wCourseNoteChapterAllNoteDialogFragment = CourseNoteDialogFragment.newInstance(this, courseInfo.getId(), chapterInfo.getId(), topViewHeight);
        wCourseNoteChapterAllNoteDialogFragment.setCourseViewAllEnter(false);
        toggleShowAndHideChapterNoteFragment(true);
    }

    /**
     * Same show and hide rules as the editor panel, checking the editor before unlocking rotation.
     */
    public void toggleShowAndHideChapterNoteFragment(boolean isShow) {
        if (isFinishing()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transAction = fm.beginTransaction();
        transAction.setCustomAnimations(
                R.anim.self_enter_from_bottom,
                R.anim.self_exit_from_bottom
        );
        if (isShow) {
            if (wCourseNoteChapterAllNoteDialogFragment != null && !wCourseNoteChapterAllNoteDialogFragment.isAdded()) {
                transAction.add(R.id.course_image_list_detail_note_list_fragment_fly, wCourseNoteChapterAllNoteDialogFragment);
            }
        } else {
            if (wCourseNoteChapterAllNoteDialogFragment != null && wCourseNoteChapterAllNoteDialogFragment.isAdded()) {
                transAction.remove(wCourseNoteChapterAllNoteDialogFragment);
            }
        }
        transAction.commitAllowingStateLoss();

        if (isShow) {
            canToggleScreen(false);
            if (vUseTimeLayout.isShown()) {
                vUseTimeLayout.setVisibility(View.GONE);
                isNeedShowUseTimeLayout = true;
            }
        } else {
            if (wStartTaskCourseNoteDialogFragment == null || !wStartTaskCourseNoteDialogFragment.isAdded()) {
                canToggleScreen(true);
                if (!isUserForwardlyCloseUseTimeLayout && isNeedShowUseTimeLayout) {
                    vUseTimeLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /*******************************查看他人笔记**********************************/
    private OtherUserNotesDetailDialogFragment otherUserNotesDetailDialogFragment;
    /**
     * Shows another user's note as a dialog and shrinks the list to the space below it: screen
     * height minus the top height minus 48 dp.
     */
    public void enterOtherUserCourseNoteDetailFragmentDialog(String noteId, String otherUserName) {
        if (courseInfo == null || Utils.isNull(courseInfo.getId())) {
            return ;
        }

        int topViewHeight = Tooklkit.getHeight(this) / 2 + Tooklkit.dip2px(this, 120.0);
        otherUserNotesDetailDialogFragment = OtherUserNotesDetailDialogFragment.newInstance(this, courseInfo.getId(), topViewHeight, noteId, otherUserName);
        otherUserNotesDetailDialogFragment.show(getSupportFragmentManager(), "");
        canToggleScreen(false);
        // On dismiss rotation returns only if no note panel is still added, and the list is laid
        // out full height below the title bar again.
        otherUserNotesDetailDialogFragment.setDismissListener(new OnOtherNoteFragmentDialogDismissListener() {
            @Override
            public void onOtherNoteFragmentDialogDismiss() {
                if ((wCourseNoteChapterAllNoteDialogFragment == null || !wCourseNoteChapterAllNoteDialogFragment.isAdded())
                        && (wStartTaskCourseNoteDialogFragment == null || !wStartTaskCourseNoteDialogFragment.isAdded())) {
                    canToggleScreen(true);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.addRule(RelativeLayout.BELOW, R.id.course_imgs_titlebar_lly);
                listView.setLayoutParams(layoutParams);
                listView.invalidate();
            }
        });
        listView.getLayoutParams().height = Tooklkit.getHeight(this) - topViewHeight - Tooklkit.dip2px(this, 48.0);
        listView.invalidate();
    }


    /**
     * 【图文课程】获取图文当前页序号
     *
     * @return 当前页序号（从1开始）
     */
    public String getCurProgressPageNumberStr() {
        // Returns a 1-based page: with two rows visible the more visible one wins, e.g. rows 3 and
        // 4 at 40% and 60% give "5".
        int firstVisible = listView.getFirstVisiblePosition();
        int lastVisible = listView.getLastVisiblePosition();
        int visibleCount = lastVisible - firstVisible;
        if (visibleCount == 1) {
            View viewFirst = imgsListAdapter.getListImageView().get(firstVisible);
            View viewNext = imgsListAdapter.getListImageView().get(lastVisible);
            if (viewFirst != null && viewNext != null) {
                // 判断当前显示的图片
                int visibilityPercentsFirst = getVisibilityPercents(viewFirst);
                int visibilityPercentsNext = getVisibilityPercents(viewNext);
                if (visibilityPercentsFirst < visibilityPercentsNext) {
                    firstVisible = lastVisible;
                }
            } else {
                // Missing views fall back to row 0, i.e. page "1".
                firstVisible = 0;
            }
        } else if (visibleCount > 1) {
            // With three or more rows visible the second row is taken: rows 3 to 6 give "5".
            firstVisible += 1;
        }
        return firstVisible + 1 + "";
    }

    /**
     * 跳转到指定页
     *
     * @param position 页码
     * @param isOtherReturn true 时立即跳转且页码从1开始，否则延时跳转
     */
    public void playCustomIndexPage(int position, boolean isOtherReturn) {
        // progressPage takes the value as given; for a return from another screen it is 1-based
        // and scrolls at once, otherwise it is used as-is after 500 ms.
        this.progressPage = position;
        if (isOtherReturn) {
            position--;
        }
        Message msg = Message.obtain();
        msg.what = TAG_LIST_VIEW_SCROLL_POSITION_ITEM;
        msg.arg1 = position;
        if (isOtherReturn) {
            mHandler.sendMessage(msg);
        } else {
            mHandler.sendMessageDelayed(msg, 500);
        }
    }

    /**
     * Chooses the row the same way as getCurProgressPageNumberStr, but returns that row's entry
     * from chapterInfo's remote image list.
     */
    public String getCurProgressImgUrlStr() { // 获取当前页的图片地址
        String imgUrlStr = "";
        int firstVisible = listView.getFirstVisiblePosition();
        int lastVisible = listView.getLastVisiblePosition();
        int visibleCount = lastVisible - firstVisible;
        if (visibleCount == 1) {
            View viewFirst = imgsListAdapter.getListImageView().get(firstVisible);
            View viewNext = imgsListAdapter.getListImageView().get(lastVisible);
            if (viewFirst != null && viewNext != null) {
                // 判断当前显示的图片
                int visibilityPercentsFirst = getVisibilityPercents(viewFirst);
                int visibilityPercentsNext = getVisibilityPercents(viewNext);
                if (visibilityPercentsFirst < visibilityPercentsNext) {
                    firstVisible = lastVisible;
                }
            } else {
                firstVisible = 0;
            }
        } else if (visibleCount > 1) {
            firstVisible += 1;
        }

        if (chapterInfo != null && chapterInfo.getImages() != null && chapterInfo.getImages().size() > 0) {
            imgUrlStr = chapterInfo.getImages().get(firstVisible);
        }

        return imgUrlStr;
    }

    /**
     * 笔记列表更新(笔记增删改之后)
     */
    public void courseNoteListRefreshMethod() {
        if (wCourseNoteChapterAllNoteDialogFragment != null) {
            wCourseNoteChapterAllNoteDialogFragment.refreshDataMethod(true);
        }
    }

    /**
     * 是否显示笔记按钮
     */
    public boolean isEnableShowNoteButton () {
        return isEnableShowNoteButton;
    }

    /**
     *
     * 设置是否允许根据传感器旋转屏幕
     *
     * @param isCanToggleOrientation true 允许旋转，false 固定竖屏
     */
    public void canToggleScreen(boolean isCanToggleOrientation) {
        // True follows the sensor; false fixes portrait while note panels are open.
        if (isCanToggleOrientation) {
            orientationUtils.start();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR); // 根据传感器设置横竖屏
        } else {
            orientationUtils.stop();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 屏幕设定为竖屏
        }
    }
    /**
     * 判断view可见程度
     *
     * @param view need to measure visibility
     * @return result between 0..100
     */
    public int getVisibilityPercents(View view) {
        // Height 800 with a visible top of 200 gives 75; a visible bottom of 300 gives 37 by
        // integer division; a fully visible view gives 100.
        Rect rect = new Rect(); //只获得View的可见坐标区域
        int percents = 100;
        view.getLocalVisibleRect(rect);
        int height = view.getHeight();

        if (rect.top != 0 || rect.bottom != height) { //可见区域发生了偏移
            if (rect.top > 0) {
                //只有底部部分可见
                return (height - rect.top) * 100 / height;
            } else if (rect.bottom > 0 && rect.bottom < height) {
                //只有顶部部分可见
                return rect.bottom * 100 / height;
            }
        }
        return percents;
    }
}
