/*
 * Runs one exam or exercise session. It loads the questions from the server, shows each one as a
 * page in a ViewPager, and records every answer in two parallel lists. listExamFiles is the JSON
 * sent to the server, and listAnswers feeds the answer card and the unanswered count. The answers
 * are kept in SharedPreferences and pushed to a save endpoint whenever the question changes. A
 * final grade request carries a submitExamType code that tells why the paper was handed in.
 * Several watchers can force that submission: a countdown timer, an inactivity timer,
 * screen-switch and split-screen counting, scheduled face checks and automatic camera capture.
 * These watchers reach the UI thread through delayed messages on a CustomHandler, whose single
 * entry point is handleCustomMessage.
 */
package com.obvalio.moxueyuan.exam;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.SendTopicSelectFileDialog;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.info.ExamResultInfo;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.PracticeAnswerInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.infoData.ExamResultInfoData;
import com.obvalio.moxueyuan.infoData.ExaminationDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.CameraAutoTakeBitmapUtils;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.SoftKeyBoardListener;
import com.obvalio.moxueyuan.view.ViewPagerCompat;
import com.google.gson.Gson;
import com.tencent.liteav.demo.play.protocol.IPlayInfoProtocol;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;
import android.content.SharedPreferences;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.google.gson.reflect.TypeToken;
import okhttp3.ResponseBody;
import retrofit2.Call;
import android.app.Activity;
import android.net.Uri;
import android.view.KeyEvent;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.tools.FileSelectUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import java.io.File;
import android.view.WindowManager;
import com.obvalio.moxueyuan.info.ExamOperaTypeInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.FaceVerifiedInfoData;
import com.obvalio.moxueyuan.infoData.PracticeAnswerInfoData;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.google.gson.JsonSyntaxException;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.webkit.WebView;
import androidx.appcompat.widget.AppCompatImageView;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import java.util.TimerTask;
import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import androidx.core.content.FileProvider;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.faceLogin.FaceLivenessExpActivity;
import com.obvalio.moxueyuan.faceLogin.FaceLoginCollectPictureH5Activity;
import com.obvalio.moxueyuan.info.FaceRecognition;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.tools.CameraAutoTakeBitmapListener;
import java.util.Random;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.widget.ScrollView;
import androidx.viewpager.widget.PagerAdapter;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import com.obvalio.moxueyuan.community.AttachFileInfo;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.community.JzvdStdCustomViewStateChangeInterface;
import com.obvalio.moxueyuan.info.VodInfo;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.protocol.IPlayInfoRequestCallback;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoParams;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoProtocolV4;
import java.io.IOException;
import java.lang.ref.WeakReference;
import android.view.ViewGroup;
import cn.jzvd.JzvdStd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.info.ExamImageSizeInfo;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenActivity;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenHorizalActivity;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import com.obvalio.moxueyuan.view.MyDealConflictLinearLayout;

public class ExamActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {

    /**
     * Created lazily the first time a short-answer attachment button whose tag is "1" is tapped,
     * then reused for the rest of the session.
     */
    private SendTopicSelectFileDialog sendTopicSelectFileDialog;

    //答案详情卡Dialog
    private ExamAnswerDetailCardDialog cardDialog;

    /**
     * One "file too large" alert shared by the file-picker result and the camera result in
     * onActivityResult. It is built once with its texts, and later uses only call show().
     */
    private CommAlertDialog alertDialog;
    /**
     * Regular typeface taken from the application object. Most text views on the page and in each
     * question page are set to it.
     */
    private Typeface tf = CustomApp.app.typeSHSCNREGULAR;

    // 考试详情
    private ArrayList<ExaminationDetailInfo> listExamDetailInfo = new ArrayList<ExaminationDetailInfo>();
    /**
     * First element of the loaded detail list. Nearly every exam setting (time, shuffling,
     * watermark, face rules, switch limits) is read from it. It stays null until the first
     * successful question-list response, so later handlers check it before use.
     */
    private ExaminationDetailInfo examDetailInfo;
    // 考试主键Id
    private String examId = "";
    /**
     * Sent with every save and grade request. It is only overwritten when the server returns a
     * non-empty value, so an empty field in a reload keeps the earlier key.
     */
    private String myexammd5key = "";
    // 倒数计时器
    private CountDownTimer timer;
    /**
     * Counts down to the next scheduled face check. Its onTick keeps faceVerificationRemainder
     * current, so onDestroy can store the remaining seconds and the next session can resume the
     * same interval.
     */
    private CountDownTimer faceVerificationCountDownTimer;

    private Button vNextQuestionBtn;
    private Button vForwardQuestionBtn;
    private TextView vQuestionFeedbackTxt;

    /**
     * Unselected radio and checkbox icons, created in initDrawableIcon. Only their "selected"
     * counterparts are tinted with the theme color.
     */
    private VectorDrawableCompat danXuanImg, duoXuanImg;

    private LinearLayout vSubmitExamBtnLayout;

    /**
     * Question list from the server. The pager adapter keeps the same reference, and
     * question_index indexes it, listExamFiles and listAnswers in parallel.
     */
    private ArrayList<QuestionInfo> listExam;

    /**
     * Countdown length in milliseconds: the exam's minutes times 60000, or 1 when the server gives
     * no time. showCountDown may shorten it to a saved remaining time or to the exam end time
     * before the timer starts.
     */
    private long maxTimeInMilliseconds = 0;
    private String type;
    /**
     * Passed through unchanged from the launching intent into the question, grade, result and
     * answer-card requests, together with originalFrom.
     */
    private String trainId;

    // 倒计时进度条
    private ProgressBar vTimeCountDownProgressBar;
    // 倒计时数
    private TextView vTimeCountDownTxt;

    private String originalFrom;
    /**
     * The three SharedPreferences keys, "u_<userid>_exam_<examId>_no_answer", "_used_time" and
     * "_files", are only built in initMyView when both the user id and the exam id are non-empty.
     * Otherwise they stay null and every local save, read and remove does nothing.
     */
    private String strSavedKeyAnswers;
    private String strSavedKeyUsedTime;
    private String strSavedKeyExamFiles;
    /**
     * One map per question. Each holds "id" and "userchoiceanswer", which is a String, or an
     * ArrayList<String> of blanks for fill-in type "4". Type "5" maps also hold "userchoiceurl"
     * and "userchoicefilename". This list serialized to JSON is what is saved locally, pushed to
     * the save endpoint and finally submitted.
     */
    private List<Map<String, Object>> listExamFiles = new ArrayList<Map<String, Object>>();

    /**
     * A string-only twin of listExamFiles with keys show, id, userchoiceanswer, type, rightorwrong
     * and index. Fill-in answers are kept here as one comma-joined string. The answer card gets
     * this list as JSON, and goToSubmitExame counts unanswered questions from it.
     */
    private List<Map<String, String>> listAnswers = new ArrayList<Map<String, String>>();

    private PermissionUtils permissionUtils;

    /**
     * Each list is set to null once its permission result has been handled, so the next check
     * builds a fresh list and requests again.
     */
    private List<String> permissionsOfCamera, permissionsOfStorage;


    /**
     * feedback "1" shows the per-question feedback button. noOpenStateStr "1", together with a
     * parsable handle_timeout, enables the inactivity timer.
     */
    private String feedback, noOpenStateStr;

    /**
     * Inactivity limit in seconds. The inactivity timer adds one to noOpeationTime per second and
     * raises the warning when the two are equal.
     */
    private int noOpenTimeValue;

    private Gson gson = new Gson();

    private ViewPagerCompat vExamPager;

    private ExamTypeVPagerAdapter vPagerAdapter;

    /**
     * Number of automatic re-submissions already scheduled by repeatSubmitExam, reset to 0 once
     * the retry limit is passed.
     */
    private int currentRepeatNum;
    /**
     * Request tags used to tell responses apart in onNetAPISuccess. This field is 1 for the
     * question list and taskTag_exame_commit is 2; the other requests use the literals 3, 4, 9 and
     * 10.
     */
    private int taskTag_exame_question = 1;
    /**
     * Id of the question last sent for exercise grading. The tag-3 response is stored in
     * mapPracticeQuestion under this id, so it must be set before callCommitExerciseQuestion.
     */
    private String commitQuestionId;
    private int taskTag_exame_commit = 2;
    /**
     * "course_detail" changes navigation after submission: result screens are opened for a result
     * instead of finishing this one, and message 17 sends an update broadcast.
     */
    private String jumpFrom = "";

    /**
     * answerStr is the JSON of listAnswers handed to the answer card.
     * userMultiSelectQuestionChoice holds the display letters of the current multiple-choice
     * selection, for example "A,C", and the Next button checks it.
     */
    private String answerStr, userMultiSelectQuestionChoice = "";

    /**
     * Values copied from the question-list response's uniqueOperationData. Both are echoed back
     * with every save and grade request.
     */
    private String operateTypeSignature;
    private String operateTypeStr;
    private String questid;
    private String topic_name;
    private String topic_type;
    /**
     * JSON of listExamFiles from the last save request, or the one set just before submission.
     * callSaveAnawerNetwork compares against it to skip unchanged saves, and examCompleteTask
     * sends it as the answer payload.
     */
    private String jsonStr;
    /**
     * Exercise-mode grading results keyed by question id. The map is created lazily in
     * setMyBeforeAnswer. Once a question has an entry, its inputs are locked and its analysis can
     * be shown.
     */
    private Map<String, PracticeAnswerInfo> mapPracticeQuestion;

    /**
     * Blank inputs of the fill-in page built most recently. The list is cleared at the start of
     * each setFillView call, so it never holds inputs from two questions.
     */
    private ArrayList<EditText> listFillBlockEt = new ArrayList<EditText>();
    /**
     * Set when the exit dialog is confirmed. The save has already happened there, so onDestroy
     * then saves only the answers and not the used time.
     */
    private boolean isBackSaved;

    /**
     * One-shot guard for the fill-in watcher. It is set false right before a programmatic setText,
     * so the next afterTextChanged only sets it back to true and does not write into the answer
     * lists.
     */
    private boolean isNeedChangeFillBlock = true;

    private TextView vSubmitExameTxt;
    private String path;

    /**
     * Activity request codes. onActivityResult compares against the matching literals 1 and 102.
     */
    private final int SELECT_ATTACHMENT_CODE = 1;
    private final int CODE_TAKE_CAMERA_PHOTO = 102;

    /**
     * Seconds left on the warning dialog's own countdown: 10 for inactivity and 3 for split
     * screen. A handler message reduces it by one each second, and it triggers submission when it
     * reaches 0.
     */
    private int time = 10;

    //背景颜色
    private int customColor;
    //较深背景颜色
    private int themeDarkerColor;
    //填空所选框
    private GradientDrawable fillStokeContentPressedDrawable;
    /**
     * Read from the launching intent. When set, the question request and the grade request carry a
     * "Y" flag and the save request sends volume "Y".
     */
    private boolean isTakeWrongExamQuestions;

    /**
     * Cleared before opening the file picker, camera, image viewer or face screens, so the next
     * screen-switch check adds the count reported by those screens instead of counting one switch.
     * startDealSwitchScreenMethod sets it back to true.
     */
    private boolean isNeedCountAdd = true;

    private ImageView vCaptureHideImg;

    private ImageView vCaptureRedImg;

    private CommAlertDialog alertFileTypeNoSupportDialog;
    /**
     * java.util.Timer whose task runs on a background thread. Because of that, noOpeationTime is
     * changed under a lock on the activity and the warning is posted through the handler.
     */
    private Timer antiCheatTimer;
    private NetAPIExecutor apiExecutor;
    private ImageView audioControlImg;
    private SeekBar audioSeekBar;
    private TextView audioTimeTxt;
    private VectorDrawableCompat btnForwardDisableDrawable;
    private VectorDrawableCompat btnForwardDrawable;
    private VectorDrawableCompat btnForwardPressedDrawable;
    private VectorDrawableCompat btnNextDisableDrawable;
    private VectorDrawableCompat btnNextDrawable;
    private VectorDrawableCompat btnNextPressedDrawable;
    private CameraAutoTakeBitmapUtils cameraAutoTakeBitmapUtils;
    private FrameLayout cameraFrame;
    /**
     * Records which action waits for the camera permission: 2 starts face discernment, 3 opens
     * picture collection, 4 starts auto capture and 5 opens the camera for an attachment.
     * onRequestPermissionsResult continues with that action.
     */
    private int cameraPermissionType;
    /**
     * Capture settings from the face recognition block. min and max are passed to
     * CameraAutoTakeBitmapUtils. When capture_most_failures is positive, that many failures forces
     * submission type 7.
     */
    private int capture_max;
    private int capture_min;
    private int capture_most_failures;
    /**
     * Screen switches counted so far. It is restored in onCreate and saved on confirmed exit under
     * keyCutNumStr, so leaving and re-entering does not reset it.
     */
    private int cutNum;
    private TrainTwoInchPhotoDialog cutScreenAlertDialog;
    /**
     * Switches counted by screens opened from here and returned in the "cutScreenNum" extra. The
     * next screen-switch check adds them to cutNum and then clears this value.
     */
    private int cutScreenNumOutPager;
    private VectorDrawableCompat danXuanSelectImg;
    private TrainTwoInchPhotoDialog dialogSubmitNotAnswered;
    private VectorDrawableCompat duoXuanSelectImg;
    private ExaminationDetailInfoData examDetailInfoData;
    private ExamResultInfo examResultInfo;
    private ExamResultInfoData examResultInfoData;
    private String exitExamDialogMsg;
    private CommAlertDialog exitWarmDialog;
    private CommAlertDialog faceAlertDialog;
    /**
     * Milliseconds left until the next face check, kept by faceVerificationCountDownTimer and
     * stored in seconds by onDestroy.
     */
    private long faceVerificationRemainder;
    /**
     * Time and count used to show the "first question" toast only on repeated taps, with taps less
     * than 500 ms apart ignored.
     */
    private long forwardDealTime;
    private int forwardDisableCount;
    private CommNetworkDialog getResultLoadingDialog;
    private int hProgress;
    private CustomHandler handler;
    /**
     * In-progress face check settings. min and max are minutes and bound the random interval
     * between checks. limit caps how many checks run, and in_progress_current counts the checks
     * already done.
     */
    private int in_capture_limit;
    private int in_progress_current;
    private int in_progress_failures;
    private int in_progress_interval;
    private int in_progress_limit;
    private int in_progress_max;
    private int in_progress_min;
    private int in_progress_most_failures;
    private int in_progress_timeout;
    private Bundle initBundle;
    private Intent initIntent;
    /**
     * Set only by the fresh-load path of startGetExam, so the split-screen check in the
     * question-list response runs once, on the first load.
     */
    private boolean isNeedCheckScreen;
    /**
     * Set once the grade request succeeds. onDestroy then neither saves the answers nor the used
     * time.
     */
    private boolean isOkSubmitExam;
    /**
     * True when the countdown had to be cut short to the exam's (or re-exam's) end timestamp. When
     * the timer finishes, this chooses submission type 6 instead of 4.
     */
    private boolean isOutOffExamEndTime;
    /**
     * Preference key "exam_cut_num_<eid>_<examId>" for the screen-switch count. It is built in
     * onCreate after initMyView, because examId only comes from the intent there.
     */
    private String keyCutNumStr;
    private int limitCount;
    private IPlayInfoProtocol mCurrentProtocol;
    private String mNewCoursePicture;
    private MediaPlayer mediaPlayer;
    /**
     * Counts capture uploads answered with status "N". It is reset to 0 after it reaches
     * capture_most_failures and forces a submission.
     */
    private int mySnapFailNumber;
    private LinearLayout noNetWorkRefresh;
    /**
     * Seconds since the last touch or typing. The timer thread increments it and UI events reset
     * it, both under a lock on the activity.
     */
    private int noOpeationTime;
    private TrainTwoInchPhotoDialog noOperationWarmDialog;
    /**
     * Analysis mode from the server. In exercise mode, 1 hides the analysis and the commit button
     * entirely. 2 shows the analysis after each commit, and 3 shows it only when the answer was
     * wrong. Inputs are locked after grading whenever the mode is not 1.
     */
    private int parse;
    private Animation pptAnimation;
    /**
     * Time of the last handled screen switch or split-screen event. Another event less than 2000
     * ms later is ignored.
     */
    private long preCurScreenTime;
    /**
     * Index of the current page. Click and text handlers use it directly as the index into
     * listExamFiles and listAnswers, which relies on those lists following listExam's order.
     */
    private int question_index;
    /**
     * Remaining milliseconds, updated on every tick. It is stored under the "_used_time" key and
     * read back as the upper bound for the next countdown. The elapsed time sent to the server is
     * totalTime minus this value.
     */
    private long restTimeMillis;
    private StateListDrawable sdForward;
    private StateListDrawable sdNext;
    /**
     * Either "exam", or the localized "unanswered" string when opened from the answer card.
     * startGetExam and initType branch on it.
     */
    private String showType;
    private SoftKeyBoardListener softKeyBoardListener;
    private String statusFace;
    private String strDialogSubmitTipsNotAnswered;
    private TrainTwoInchPhotoDialog submitDialog;
    private LinearLayout vCaptureHideCloseBtnLayout;
    private LinearLayout vCaptureHideLayout;
    private RelativeLayout vCaptureShowLayout;
    private TextView vExamQuesionNameTxt;
    private RelativeLayout vHaveDataLayout;
    private LinearLayout vNoDataLayout;
    private TextView vNoDataTipTxt;
    private LinearLayout vNoNetLayout;
    private TextView vQuestionStateBtn;
    private LinearLayout vQuestionStateBtnLayout;
    private EditText vSimpleAnswerEt;
    private Timer videoTimer;
    /**
     * Views of short-answer attachment rows keyed by page position. onActivityResult looks up the
     * current page's entries to show a picked or photographed file.
     */
    private Map<Integer, ImageView> showFileImageDelBtnListMap = new HashMap<>();
    private Map<Integer, ImageView> showFileImageListMap = new HashMap<>();
    private Map<Integer, TextView> showFileNameTxtListMap = new HashMap<>();
    private final int EXAME_REQUEST_CODE = 9;
    private String previewParams = "";
    private String examType = "1";
    /**
     * Retry spacing in seconds and retry cap. repeatSubmitExam uses the same values as the
     * literals 5 and 10.
     */
    private final int intervalRepeatSubmitTime = 5;
    private final int repeatSubmitMaxNum = 10;
    /**
     * Message codes handled in handleCustomMessage. The face, Bai Du discern, course update, split
     * screen and progress codes further down share this switch, so every code must stay distinct.
     */
    private final int TAG_GET_GRADE_OK_GO_RESULT = 1;
    private final int TAG_NO_OPERATION_WARM = 2;
    private final int TAG_START_NO_OPERATION_WARM = 3;
    private final int TAG_REPEAT_SUBMIT_EXAM = 4;
    /**
     * True when the loaded exam's type is "3". Exercise mode skips saving the used time and adds
     * per-question commit and analysis.
     */
    private boolean isExerciseModel = false;
    private final int TASK_TAG_COMMIT_QUESTION = 3;
    private final int TASK_TAG_SAVE_ANSWER = 4;
    /**
     * Exam duration in milliseconds, from the time field in minutes; for example "90" gives
     * 5,400,000. It stays 0 when no time is given. Elapsed seconds for save and grade are derived
     * from it.
     */
    private long totalTime = 0L;
    private final int REQUEST_CODE_FACE_SCAN = 7;
    private final int HANDLER_CODE_FACE = 8;
    private final int TAG_CAMERA_PICTURE_AUTO = 9;
    private boolean bolCapture = false;
    /**
     * "1" shuffles the options once per question and caches the result in questionOptionMap. "0"
     * keeps the server order, and stored answers are then turned into letters directly.
     */
    private String disorderly = "0";
    /**
     * Shuffled option list per question id. The cache keeps the same order when a page is rebuilt
     * and lets getQuestionChoiceCartAtString map a stored original order back to the displayed
     * letter.
     */
    private Map<String, ArrayList<ChoiceItem>> questionOptionMap = new HashMap<>();
    private final int TAG_GET_EXAM_RESULT_INFO = 10;
    private final int CODE_REQUEST_GO_FEED_BACK = 11;
    private final int CODE_REQUEST_GO_FU_JIAN_SHOW_IMG = 12;
    /**
     * Reason sent with the grade request: 1 manual, 2 screen-switch limit, 3 inactivity, 4 time
     * up, 5 face check failures, 6 exam end time reached, 7 capture failures, 8 split screen.
     */
    private int submitExamType = 1;
    private final int REQUEST_CODE_FACE_COLLECT = 13;
    /**
     * Folder for camera photos taken as attachments. onDestroy deletes it, together with the
     * copied-file folder.
     */
    private final String TEMP_TAKE_PICTURE = CustomApp.app.APP_FILE_SAVE_PATH + "/tempTakePicture/";
    private final int TAG_ENTER_BAI_DU_FACE_DISCERN = 16;
    private final int HANDLER_CODE_UPDATE_COURSE_DETAIL = 17;
    private String split_screen = "0";
    private final int HANDLER_CODE_SPLIT_SCREEN = 18;
    /**
     * Page or option index whose audio is loaded in the shared MediaPlayer. Each click sets one of
     * the pair and resets the other to -1, so at most one of them is at least 0.
     */
    private int curAudioPosition = -1;
    private int curAudioPositionForChoice = -1;
    private final int MSG_UPDATE_VIDEO_PROGRESS = 19;
    private Map<Integer, ImageView> listAudioControlImg = new HashMap<>();
    private Map<Integer, ImageView> listAudioControlImgChoice = new HashMap<>();
    private final int TAG_GET_VIDEO_URL = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentXml.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentXml(R.layout.activity_exam_layout);
        setTitleText(R.string.exam_answer_question);
        CustomApp.app.addActivity(this);
        // All timers and background callbacks post here, and handleCustomMessage runs their work
        // on the UI thread.
        handler = new CustomHandler(this);
        handler.setCallback(this);
        //背景颜色
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        //较深背景颜色
        themeDarkerColor = SkinColorManager.getInstance().getCustomDarkerColorIntValue();
        //填空所选框
        fillStokeContentPressedDrawable = (GradientDrawable) getDrawable(R.drawable.shape_exam_edit_bg_pressed);
        if (fillStokeContentPressedDrawable != null)
            fillStokeContentPressedDrawable.setStroke(2, customColor);
        // The MediaPlayer and its listeners must exist before any question page is built, because
        // page audio buttons drive it directly.
        initAudioView();
        initDrawableIcon();

        initMyView();
        setSoftKeyBoardListener();
        // examId is only known after initMyView has read the intent, so the per-exam switch key is
        // built here. The restored count then carries over from an earlier session.
        keyCutNumStr = "exam_cut_num_" + CustomApp.app.getEid() + "_" + examId;
        cutNum = CustomApp.app.pr.getInt(keyCutNumStr);
    }

    @Override
    public void handleCustomMessage(Message message) {
        // Every case runs on the UI thread. The two warning countdowns re-post themselves each
        // second until time reaches 0 or doSomethingOnPage removes the pending message.
        switch (message.what) {
            // Message 1 polls the graded result after a non-automatic submission. The tag-10
            // response either opens the result screen or posts this message again after 3000 ms.
            case TAG_GET_GRADE_OK_GO_RESULT:
                getExamResultTask();
                break;
            case TAG_NO_OPERATION_WARM:
                // 无操作倒计时结束后自动交卷
                if (--time == 0) {
                    if (noOperationWarmDialog != null) {
                        noOperationWarmDialog.cancel();
                    }
                    // Inactivity submission: after ten one-second messages without a touch, time
                    // goes 10 to 0 and the paper is handed in with type 3.
                    submitExamType = 3;
                    commitExamMethod();
                } else {
                    setTextContent(1);
                    handler.sendEmptyMessageDelayed(TAG_NO_OPERATION_WARM, 1000L);
                }
                break;
            case TAG_START_NO_OPERATION_WARM:
                startWarmTimeToast();
                break;
            case TAG_REPEAT_SUBMIT_EXAM:
                commitExamMethod();
                break;
            case HANDLER_CODE_FACE:
                startFaceCheck();
                break;
            case TAG_ENTER_BAI_DU_FACE_DISCERN:
                goToFaceDiscernMethod();
                break;
            // Sent after a successful submission or result. Only a session opened from course
            // details broadcasts the update action.
            case HANDLER_CODE_UPDATE_COURSE_DETAIL:
                if ("course_detail".equals(jumpFrom)) {
                    sendBroadcast(new Intent("com.obvalio.moxueyuan.action.course_details_update"));
                }
                break;
            case HANDLER_CODE_SPLIT_SCREEN:
                // 分屏倒计时结束后自动交卷
                if (--time == 0) {
                    if (noOperationWarmDialog != null) {
                        noOperationWarmDialog.cancel();
                    }
                    // Split-screen submission: three one-second messages after the warning, with
                    // type 8.
                    submitExamType = 8;
                    commitExamMethod();
                    break;
                }
                setTextContent(2);
                handler.sendEmptyMessageDelayed(HANDLER_CODE_SPLIT_SCREEN, 1000L);
                break;
            // Posted by the audio progress timer. arg1 is the current position and arg2 the
            // duration, both in milliseconds, and both are 0 when the player was not playing.
            case MSG_UPDATE_VIDEO_PROGRESS:
                setTime(message.arg1, message.arg2);
                break;
            default:
                break;
        }
    }

    private void initDrawableIcon() {
        // Radio and checkbox icons in the two states. Only the selected variants get the theme
        // color; the unselected ones keep the drawable's own color.
        danXuanImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_radio_icon, null);
        danXuanSelectImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_selection_icon, null);
        duoXuanImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_choice_icon, null);
        duoXuanSelectImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_multiple_icon, null);
        danXuanSelectImg.setTint(customColor);
        duoXuanSelectImg.setTint(customColor);
    }

    private void initMyView(){

        // One executor for all requests of this screen. Each response comes back to
        // onNetAPISuccess with the tag given to async.
        apiExecutor = NetAPIExecutor.newInstance(this);

        vHaveDataLayout = (RelativeLayout) findViewById(R.id.exam_have_data_layout);
        vNoDataLayout = (LinearLayout) findViewById(R.id.exam_no_data_layout);
        vNoNetLayout = (LinearLayout) findViewById(R.id.exam_no_network_layout);
        vNoDataTipTxt = (TextView) findViewById(R.id.no_data_txt);
        noNetWorkRefresh = (LinearLayout)findViewById(R.id.com_no_network_refresh_layout);
        // Retry from the no-network state hides all three state layouts and repeats the initial
        // load.
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vHaveDataLayout.setVisibility(View.INVISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetLayout.setVisibility(View.GONE);
                startGetExam();
            }
        });

        // The question area is sized to the screen height minus 46 dp, and stays INVISIBLE rather
        // than GONE until questions arrive.
        int h = Tooklkit.getHeight(this);
        h = h - Tooklkit.dip2px(this,46);
        vHaveDataLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, h));
        vHaveDataLayout.setVisibility(View.INVISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetLayout.setVisibility(View.GONE);

        vTimeCountDownProgressBar = (ProgressBar) findViewById(R.id.exam_time_countdown_progress_bar);
        vTimeCountDownTxt = (TextView) findViewById(R.id.exam_time_countdown_txt);
        vTimeCountDownTxt.setTypeface(tf);

        hProgress = 0;

        vQuestionStateBtn = (TextView) findViewById(R.id.exam_quetion_state_tv);
        vQuestionStateBtnLayout = (LinearLayout) findViewById(R.id.exam_answer_sheet_btn_layout);

        vQuestionStateBtn.setTypeface(tf);
        vQuestionStateBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNotAnsweredActivity();
            }
        });

        vForwardQuestionBtn = (Button) findViewById(R.id.exam_forward_question_bt);
        vNextQuestionBtn = (Button) findViewById(R.id.exam_next_question_bt);

        // Previous and next arrows in normal, disabled and pressed states. Normal ones take the
        // theme color and pressed ones the darker theme color.
        btnForwardDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_upper_icon_normal,null);
        btnNextDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_below_icon_normal,null);
        btnForwardDisableDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_upper_icon_disable,null);
        btnNextDisableDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_below_icon_disable,null);
        btnForwardPressedDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_upper_icon_pressed,null);
        btnNextPressedDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_below_icon_pressed,null);

        btnNextDrawable.setTint(customColor);
        btnForwardDrawable.setTint(customColor);
        btnNextPressedDrawable.setTint(themeDarkerColor);
        btnForwardPressedDrawable.setTint(themeDarkerColor);

        // A StateListDrawable uses the first matching entry, so the pressed-and-enabled state must
        // come before the empty state set, which matches everything.
        sdForward = new StateListDrawable();
        sdForward.addState(new int[]{android.R.attr.state_pressed,android.R.attr.state_enabled},btnForwardPressedDrawable);
        sdForward.addState(new int[]{},btnForwardDrawable);

        vForwardQuestionBtn.setBackground(sdForward);

        sdNext = new StateListDrawable();
        sdNext.addState(new int[]{android.R.attr.state_pressed,android.R.attr.state_enabled},btnNextPressedDrawable);
        sdNext.addState(new int[]{},btnNextDrawable);

        vNextQuestionBtn.setBackground(sdNext);

        cameraFrame = (FrameLayout)findViewById(R.id.exam_camera_frame);

        vForwardQuestionBtn.setTypeface(tf);
        vNextQuestionBtn.setTypeface(tf);

        question_index = 0;

        initIntent = getIntent();

        initBundle = initIntent.getExtras();
        // Launch parameters. When the intent has no extras, every one of them keeps its default.
        if(initBundle != null){
            showType = initBundle.getString("showType");
            examId = initBundle.getString("examId");
            jumpFrom = initBundle.getString("jumpFrom");
            type = initBundle.getString("type");
            questid = initBundle.getString("questid");
            previewParams = initBundle.getString("previewParams");
            examType = initBundle.getString("examType");
        }

        trainId = getIntent().getStringExtra("trainId");
        originalFrom = getIntent().getStringExtra("originalFrom");

        isTakeWrongExamQuestions = initIntent.getBooleanExtra("isTakeWrongExamQuestions",false);

        // Local persistence keys are built only when both ids are known. Without them, resuming
        // answers and time from SharedPreferences does not happen.
        if(!Utils.isNull(CustomApp.app.userid) && !Utils.isNull(examId)){
            strSavedKeyExamFiles = "u_"+CustomApp.app.userid+"_exam_"+ examId +"_files";
            strSavedKeyAnswers = "u_" + CustomApp.app.userid + "_exam_" + examId + "_no_answer";
            strSavedKeyUsedTime = "u_" + CustomApp.app.userid + "_exam_" + examId + "_used_time";
        }

        // Starts the load before the submit button and capture views are wired; the request is
        // asynchronous, so its response arrives after this method returns.
        startGetExam();

        // The title bar's back button shows the same exit confirmation as the hardware back key.
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogExit();
            }
        });

        vSubmitExameTxt= (TextView) findViewById(R.id.exam_submit_exam_txt);
        vSubmitExameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSubmitExamBtnLayout = (LinearLayout) findViewById(R.id.exam_submit_exam_btn_layout);
        vSubmitExamBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSubmitExame();
            }
        });

        //首次进入考试时显示引导
        if (!CustomApp.app.pr.getBoolean("isNavExam")) {
            CustomApp.app.pr.saveBoolean("isNavExam", true);
            new ExamNavDialog(this).show();
        }

        //初始化考试拍摄信息的布局
        vCaptureShowLayout = (RelativeLayout)findViewById(R.id.exam_capture_auto_layout);
        vCaptureHideLayout = (LinearLayout)findViewById(R.id.exam_capture_auto_hide_layout);
        vCaptureHideImg = (ImageView)findViewById(R.id.exam_capture_layout_hide_img);
        vCaptureHideCloseBtnLayout = (LinearLayout)findViewById(R.id.exam_camera_close_content_btn_layout);
        vCaptureRedImg = (ImageView)findViewById(R.id.exam_capture_red_img);
        // Tapping the collapsed capture bar expands the camera preview, and the close button
        // collapses it again; capture itself keeps running in both states.
        vCaptureHideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vCaptureShowLayout.setVisibility(View.VISIBLE);
                vCaptureHideLayout.setVisibility(View.GONE);
            }
        });
        vCaptureHideCloseBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vCaptureShowLayout.setVisibility(View.GONE);
                vCaptureHideLayout.setVisibility(View.VISIBLE);
            }
        });
        TextView vCaptureHideLabelTxt = (TextView)findViewById(R.id.exam_capture_hide_label_txt);
        TextView vCaptureTipsTxt = (TextView)findViewById(R.id.exam_capture_tip_txt);
        TextView vCaptureOpenLabelTxt = (TextView)findViewById(R.id.exam_capture_open_label_txt);
        vCaptureHideLabelTxt.setTypeface(tf);
        vCaptureTipsTxt.setTypeface(tf);
        vCaptureOpenLabelTxt.setTypeface(tf);
    }
    /**
     * Built once. Confirming sets submission type 1 (manual) and hands the paper in.
     */
    private void showDialogSubmit() {
        if (submitDialog == null){
            submitDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    submitExamType = 1;
                    commitExamMethod();
                }
            });
            submitDialog.setMessageText(getString(R.string.if_post_exam));
            submitDialog.setOkBtnText(getString(R.string.ok_btn));
            submitDialog.getMsgTxt().setTextColor(getResources().getColor(R.color.text_gray_liu));
        }

        submitDialog.show();

    }

    /**
     * With no countdown value yet, or no time left, leaving needs no confirmation and nothing is
     * saved here. onDestroy still saves the answers, and the used time too unless in exercise
     * mode.
     */
    private void showDialogExit(){
        if (maxTimeInMilliseconds <=0 || restTimeMillis <= 0){
            finish();
            return;
        }

        if (exitExamDialogMsg == null){
            exitExamDialogMsg = getString(R.string.exit_exam_dialog_msg);
        }
        String content = null;
        if (isExerciseModel){
            content = getString(R.string.if_exit_exercise);
        } else {
            // In exam mode the message shows the remaining time, and the timer's onTick rewrites
            // it every second while the dialog is open.
            content = String.format(exitExamDialogMsg,Utils.getFormattedTimeText(ExamActivity.this,restTimeMillis/1000));
        }
        // Created once with its confirm action; later calls only refresh the message and title.
        if (exitWarmDialog == null){
            exitWarmDialog = new CommAlertDialog(this);
            if (isExerciseModel){
                exitWarmDialog.setAlertMsg(content);
            } else {
                exitWarmDialog.setAlertMsg(content);
                exitWarmDialog.setAlertTitle(getString(R.string.exam_exit_tip_title_str));
                exitWarmDialog.getAlertMessageView().setTextColor(getResources().getColor(R.color.text_gray_liu));
            }
            exitWarmDialog.setAlertMsgGravity(Gravity.LEFT);
            exitWarmDialog.setAlertAction(getString(R.string.cancel_btn), getString(R.string.ok_btn), new CommAlertDialog.OnDialogAlertActionListener(){
                @Override
                public void onClickAction(int clickIndex) {
                    // Index 2 is the second action, the confirm label. Exam mode also saves the
                    // switch count and the remaining time, while exercise mode saves only the
                    // answers. Both push the answers to the server before finishing.
                    if (clickIndex == 2){
                        if (!isExerciseModel){
                            isBackSaved = true;
                            CustomApp.app.pr.saveInt(keyCutNumStr, cutNum);
                            saveExamAnswerToLocalXml();
                            saveUsedTimeToLocalXml();
                            callSaveAnawerNetwork();
                        } else {
                            isBackSaved = true;
                            saveExamAnswerToLocalXml();
                            callSaveAnawerNetwork();
                        }
                        finish();
                    }
                }
            });
        } else {
            if (isExerciseModel){
                exitWarmDialog.setAlertMsg(content);
            } else {
                exitWarmDialog.setAlertMsg(content);
                exitWarmDialog.setAlertTitle(getString(R.string.exam_exit_tip_title_str));
                exitWarmDialog.getAlertMessageView().setTextColor(getResources().getColor(R.color.text_gray_liu));
            }
        }
        exitWarmDialog.show();
    }

    /**
     * Only used when some questions are unanswered; a count of 0 or less shows nothing.
     */
    private void showDialogSubmitHasNotAnswered(int hasNotAnswered){
        if (hasNotAnswered<=0){
            return;
        }
        if (strDialogSubmitTipsNotAnswered == null){
            strDialogSubmitTipsNotAnswered = getString(R.string.submit_exam_of_not_answered);
        }

        if (dialogSubmitNotAnswered == null){
            dialogSubmitNotAnswered = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener(){
                @Override
                public void onOkBtnClick() {
                    submitExamType = 1;
                    commitExamMethod();
                }
            });
            dialogSubmitNotAnswered.setOkBtnText(getString(R.string.ok_btn));
            dialogSubmitNotAnswered.getMsgTxt().setGravity(Gravity.CENTER_HORIZONTAL);
            dialogSubmitNotAnswered.getMsgTxt().setTextColor(getResources().getColor(R.color.text_gray_liu));
            dialogSubmitNotAnswered.showMessageTwoTextViewMethod();

            // The count is formatted into the message each time it is shown; for example 3
            // unanswered questions puts 3 into the string.
            dialogSubmitNotAnswered.setMessageText(String.format(strDialogSubmitTipsNotAnswered, hasNotAnswered));
            dialogSubmitNotAnswered.setMessageTwoText(getString(R.string.check_not_answered));
            // The second line acts as a link: tapping it closes this dialog and opens the answer
            // card.
            final TextView msgTwoTxt = dialogSubmitNotAnswered.getMsgTwoTxt();
            msgTwoTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            int padding3Int = Tooklkit.dip2px(this, 3);
            msgTwoTxt.setPadding(padding3Int,padding3Int,padding3Int,padding3Int);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) msgTwoTxt.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            msgTwoTxt.setLayoutParams(layoutParams);
            msgTwoTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogSubmitNotAnswered.dismiss();
                    goNotAnsweredActivity();
                }
            });
        } else {
            dialogSubmitNotAnswered.setMessageText(String.format(strDialogSubmitTipsNotAnswered, hasNotAnswered));
        }
        dialogSubmitNotAnswered.show();
    }

    private void goNotAnsweredActivity() {
        // The answer card receives a JSON snapshot of listAnswers taken at this moment.
        answerStr = gson.toJson(listAnswers);

        if (cardDialog == null){
            cardDialog = new ExamAnswerDetailCardDialog(this);
            // The inactivity timer is stopped while the card is open, and cancelling the card
            // starts it again.
            cardDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    startAntiCheatTimer();
                }
            });
        }
        cardDialog.setJsonStr(answerStr);
        cardDialog.setShowType(getString(R.string.weidati));
        cardDialog.setExamId(examId);
        if (examDetailInfo != null){
            cardDialog.setIsQuestionsListorder(examDetailInfo.getIsQuestionsListorder());
            cardDialog.setFromExamActivity(true);

            // An answer counts as given when its userchoiceanswer is non-empty; for example 10
            // questions with 7 answers passes "3" unanswered and "7" answered to the card.
            int answeredCount = 0;
            int total = listAnswers.size();
            for (int i=0;i<listAnswers.size();i++){
                Map<String, String> map = listAnswers.get(i);
                String val = map.get("userchoiceanswer");
                if (!Utils.isNull(val)){
                    answeredCount ++;
                }
            }

            cardDialog.setWeiDaTiNumberMethod(String.valueOf((total - answeredCount)), String.valueOf(answeredCount));
        }
        cardDialog.setTrainId(trainId);
        cardDialog.setOriginalFrom(originalFrom);
        cardDialog.startInitDialogData();
        cardDialog.show();
        stopAntiCheatTimer();
    }

    private void setQuestionProgress(){

        // Called whenever the shown question changes, so answers reach the server on each move;
        // callSaveAnawerNetwork itself skips unchanged content.
        callSaveAnawerNetwork();

        int questionIndex = question_index + 1;
        String questionNumberText = String.valueOf(questionIndex);
    }

    private void startGetExam() {
        // When opened from the answer card, only the page index from the bundle is applied and
        // nothing is reloaded. Otherwise the question list is fetched and the split-screen check
        // is armed.
        if (showType.equals(getString(R.string.weidati))) {
            String web_question_index = initBundle.getString("question_index");
            question_index = Utils.parseInt(web_question_index);
            setQuestionProgress();
        } else {
            isNeedCheckScreen = true;
            startThread(0);
        }
    }

    public void goToSubmitExame(){
        // Counts questions whose trimmed answer is "" or ",". Null maps and null answers are
        // skipped and not counted. For example, answers "0", "", "," and null give 2 unanswered. A
        // comma alone is what two empty fill-in blanks join to.
        int notAnsweredCount = 0;
        if (listAnswers != null){
            int totalQuestionCount = listAnswers.size();
            for (int i=0;i<totalQuestionCount;i++){
                Map<String, String> stringStringMap = listAnswers.get(i);
                if (stringStringMap == null){
                    continue;
                }
                String userChoiceAnswer = stringStringMap.get("userchoiceanswer");
                if (userChoiceAnswer == null){
                    continue;
                }
                userChoiceAnswer = userChoiceAnswer.trim();
                if (!"".equals(userChoiceAnswer) && !",".equals(userChoiceAnswer)){
                    continue;
                }
                notAnsweredCount ++;
            }
        }

        // With unanswered questions the user sees their count and a link to the card; otherwise a
        // plain confirmation is shown.
        if (notAnsweredCount > 0){
            showDialogSubmitHasNotAnswered(notAnsweredCount);
        } else {
            showDialogSubmit();
        }
    }

    private void initType() {
        // Saved answers are read first; an empty result means a fresh start, and one default map
        // per question is built in each list.
        readExamAnswerFromLocalXml();
        int size = listExam.size();
        if (listExamFiles.size() <= 0) {
            for (int i = 0; i < size; i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("id", listExam.get(i).getId());
                if ("4".equals(listExam.get(i).getType())) {
                    // 如果是填空题
                    ArrayList<String> listStrings = new ArrayList<String>();
                    // A fill-in answer starts as one empty string per blank; for example answernum
                    // "3" gives ["", "", ""].
                    String answernum = listExam.get(i).getAnswernum();
                    if (!Utils.isNull(answernum)) {
                        int countFillNum = Integer.parseInt(answernum);
                        for (int j = 0; j < countFillNum; j++) {
                            listStrings.add("");
                        }
                        map.put("userchoiceanswer", listStrings);
                    } else {
                        map.put("userchoiceanswer", "");
                    }
                } else {
                    // 音频上传
                    if ("5".equals(listExam.get(i).getType())) {
                        map.put("userchoiceurl", "");
                        map.put("userchoicefilename", "");
                    }
                    map.put("userchoiceanswer", "");
                }
                listExamFiles.add(map);
                Map<String, String> answerMap = new HashMap<String, String>();
                answerMap.put("show", getString(R.string.weidati));
                answerMap.put("id", listExam.get(i).getId());
                answerMap.put("userchoiceanswer", "");
                answerMap.put("type", listExam.get(i).getType());
                answerMap.put("rightorwrong", "");
                answerMap.put("index", String.valueOf(listExam.get(i).getIndex()));
                listAnswers.add(answerMap);
            }
        } else {
            if (null != examDetailInfo) {
                String paperType = examDetailInfo.getPaperType();
                if (!Utils.isNull(paperType)) {
                    //试卷类型为2时，listExamFiles和listAnswers需要按题目顺序重新初始化
                    if ("2".equals(paperType)) {
                        List<Map<String, Object>> listExamFilesTmp = new ArrayList<Map<String, Object>>();
                        List<Map<String, String>> listAnswersTmp = new ArrayList<Map<String, String>>();
                        for (int i = 0; i < size; i++) {
                            String id = listExam.get(i).getId();
                            Map<String, Object> mapObjectFile = getInfoFromExamFilesByQid(id);
                            if (null != mapObjectFile) {
                                listExamFilesTmp.add(mapObjectFile);
                            } else {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("id", listExam.get(i).getId());
                                if ("4".equals(listExam.get(i).getType())) {
                                    // 如果是填空题
                                    ArrayList<String> listStrings = new ArrayList<String>();
                                    String answernum = listExam.get(i).getAnswernum();
                                    if (!Utils.isNull(answernum)) {
                                        int countFillNum = Integer.parseInt(answernum);
                                        for (int j = 0; j < countFillNum; j++) {
                                            listStrings.add("");
                                        }
                                        map.put("userchoiceanswer", listStrings);
                                    } else {
                                        map.put("userchoiceanswer", "");
                                    }
                                } else {
                                    // 音频上传
                                    if ("5".equals(listExam.get(i).getType())) {
                                        map.put("userchoiceurl", "");
                                        map.put("userchoicefilename", "");
                                    }
                                    map.put("userchoiceanswer", "");
                                }
                                listExamFilesTmp.add(map);
                            }
                            Map<String, String> mapObjectAnswer = getInfoFromListAnswersByQid(id);
                            if (null != mapObjectAnswer) {
                                String index = String.valueOf(i);
                                mapObjectAnswer.put("index", index);
                                listAnswersTmp.add(mapObjectAnswer);
                            } else {
                                Map<String, String> answerMap = new HashMap<String, String>();
                                answerMap.put("show", getString(R.string.weidati));
                                answerMap.put("id", listExam.get(i).getId());
                                answerMap.put("userchoiceanswer", "");
                                answerMap.put("type", listExam.get(i).getType());
                                answerMap.put("rightorwrong", "");
                                answerMap.put("index", String.valueOf(listExam.get(i).getIndex()));
                                listAnswersTmp.add(answerMap);
                            }
                        }
                        // The rebuilt lists only replace the old ones when they are not empty.
                        if (listExamFilesTmp.size() > 0) {
                            listExamFiles.clear();
                            listExamFiles.addAll(listExamFilesTmp);
                        }
                        if (listAnswersTmp.size() > 0) {
                            listAnswers.clear();
                            listAnswers.addAll(listAnswersTmp);
                        }
                        listExamFilesTmp.clear();
                        listAnswersTmp.clear();
                    }
                }
            }
        }

        vExamPager = (ViewPagerCompat) findViewById(R.id.exam_question_vpager);
        // The adapter builds each page on demand from listExam.
        vPagerAdapter = new ExamTypeVPagerAdapter(this, listExam);
        vExamPager.setAdapter(vPagerAdapter);
        vExamPager.setOffscreenPageLimit(0);
        vPagerAdapter.notifyDataSetChanged();

        // On every page change: save locally (plus the time outside exercise mode), move
        // question_index, refresh the "your answer" area, rebuild the current page, set the arrow
        // states, push the answers and pause any audio or video.
        vExamPager.setOnPageChangeListener(new ViewPagerCompat.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!isExerciseModel) {
                    saveExamAnswerToLocalXml();
                    saveUsedTimeToLocalXml();
                } else {
                    saveExamAnswerToLocalXml();
                }
                question_index = position;
                setMyBeforeAnswer(listExam.get(question_index), vPagerAdapter.vExamUserChoiceContainerLayout, vPagerAdapter.vExamUserChoiceTxt,
                        vPagerAdapter.vExerciseCommitBtn, vPagerAdapter.vExamRightAnswerLayout, vPagerAdapter.vExamAnswerKeyLayout,
                        vPagerAdapter.vExamAnswerAnalyzeLayout, vPagerAdapter.vQuestionExerciseResultContentLayout);
                if (vPagerAdapter != null) {
                    vPagerAdapter.setStatus();
                }
                // Button rules: a middle page enables both arrows; the first page disables
                // Previous; the last page turns Next into Submit. A single-question paper hits the
                // first-page case and also shows Submit.
                if (question_index > 0 && question_index < listExam.size() - 1) {
                    //上一步：可操作；下一步：可操作
                    setForwardBtnEnableMethod();
                    setNextBtnEnableMethod();
                    setNextBtnNormal();
                } else if (question_index == 0) {
                    //上一步：不可操作；下一步：可操作
                    setForwardBtnDisableMethod(1);
                    setNextBtnEnableMethod();
                    if (listExam.size() == 1) {
                        setNextBtnSubmit();
                    } else {
                        setNextBtnNormal();
                    }
                } else if (question_index == listExam.size() - 1) {
                    //上一步：可操作；下一步：提交
                    setForwardBtnEnableMethod();
                    setNextBtnEnableMethod();
                    setNextBtnSubmit();
                }
                setQuestionProgress();
                customAudioVideoOnPauseMethod();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 从考试入口过来的
        if ("exam".equals(showType)) {
            if (listExam != null && listExam.size() != 0) {
                vExamPager.setCurrentItem(question_index);
                if (vPagerAdapter != null) {
                    vPagerAdapter.setStatus();
                }
            }
        }
        // 如果该旧题，做过，且显示做完答案的
        else {
            answerQuestionBackSetData();
        }
        // The server's last position resumes the paper on that page with a smooth scroll; 0 or an
        // unparsable value leaves the current page.
        int lastnum = Utils.parseInt(examDetailInfo.getLastid());
        if (lastnum > 0) {
            vExamPager.setCurrentItem(lastnum, true);
        }
    }

    /**
     * 保存文件
     */
    private void saveExamAnswerToLocalXml() {
        // Both keys must exist. A null list is written as "[]", and apply() commits in the
        // background without blocking the UI.
        if (!Utils.isNull(strSavedKeyExamFiles) && !Utils.isNull(strSavedKeyAnswers)) {
            String strExamFiles = listExamFiles != null ? gson.toJson(listExamFiles) : "[]";
            String strAnswers = listAnswers != null ? gson.toJson(listAnswers) : "[]";
            SharedPreferences.Editor editor = CustomApp.app.sp.edit();
            editor.putString(strSavedKeyExamFiles, strExamFiles).putString(strSavedKeyAnswers, strAnswers).apply();// 异步提交
        }
    }

    /**
     * Clears the saved answers and time. It runs after a successful submission, and before the
     * countdown when the server says isRecord "N".
     */
    private void removeExamInfoFromLocalXml() {
        if (!Utils.isNull(strSavedKeyExamFiles) && !Utils.isNull(strSavedKeyAnswers)) {
            CustomApp.app.sp.edit().remove(strSavedKeyExamFiles).remove(strSavedKeyAnswers).apply();
        }
        if (!Utils.isNull(strSavedKeyUsedTime)) {
            CustomApp.app.sp.edit().remove(strSavedKeyUsedTime).apply();
        }
    }

    /**
     * Missing keys default to "[]", which deserialize to empty lists. The fields get new list
     * instances, so earlier contents are discarded.
     */
    private void readExamAnswerFromLocalXml() {
        if (!Utils.isNull(strSavedKeyExamFiles) && !Utils.isNull(strSavedKeyAnswers)) {
            String strExamFiles = CustomApp.app.sp.getString(strSavedKeyExamFiles, "[]");
            listExamFiles = gson.fromJson(strExamFiles, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            String strAnswers = CustomApp.app.sp.getString(strSavedKeyAnswers, "[]");
            listAnswers = gson.fromJson(strAnswers, new TypeToken<List<Map<String, String>>>() {
            }.getType());
        }
    }

    /**
     * Stores the remaining milliseconds. readUsedTimeFromLocalXml returns it, and showCountDown
     * uses it as the next countdown's ceiling.
     */
    private void saveUsedTimeToLocalXml() {
        if (!Utils.isNull(strSavedKeyUsedTime)) {
            SharedPreferences.Editor editor = CustomApp.app.sp.edit();
            editor.putLong(strSavedKeyUsedTime, restTimeMillis).apply();
        }
    }

    /**
     * Returns 0 when there is no key or nothing was saved, which showCountDown treats as "no saved
     * time".
     */
    private long readUsedTimeFromLocalXml() {
        if (!Utils.isNull(strSavedKeyUsedTime)) {
            long millisSec = CustomApp.app.sp.getLong(strSavedKeyUsedTime, 0);
            return millisSec;
        }
        return 0;
    }

    /**
     * 如果该旧题，做过，且显示做完答案的方法
     */
    private void answerQuestionBackSetData() {
        // Only acts when there are questions; it pushes answers and moves the pager to
        // question_index.
        if (listExam.size() != 0) {
            setQuestionProgress();
            vExamPager.setCurrentItem(question_index);
        }
    }

    /**
     * 启动线程的方法
     */
    private void startThread(int whichThread) {
        // Open submit, exit and file alerts are closed before a reload (0) or a submission (1), so
        // none stays on screen over the result.
        closeAllAlertDialogs();
        switch (whichThread) {
            case 0:
                examQuestionListTask();
                break;
            case 1:
                examCompleteTask();
                break;
        }
    }

    /**
     * 显示时间进度，maxTimes 计时最大值
     */
    private void showCountDown() {
        // Example: a 60-minute exam gives 3,600,000 ms. A saved remainder of 1,200,000 lowers that
        // to 1,200,000. restTimeMillis starts from the saved value, or 0, until the first tick.
        long usedTimeMillis = readUsedTimeFromLocalXml();
        restTimeMillis = usedTimeMillis;
        if (usedTimeMillis > 0) {
            if (maxTimeInMilliseconds > usedTimeMillis) {
                maxTimeInMilliseconds = usedTimeMillis;
            }
        }
        // The end timestamps come in seconds and are converted to milliseconds. A value of 0 means
        // no deadline and skips the cut.
        long examEndTimeMillis = Utils.parseLong(examDetailInfo.getEnd()) * 1000;
        long reendMillis = Utils.parseLong(examDetailInfo.getReend()) * 1000;
        long currentTimeMillis = System.currentTimeMillis();
        long examEndTimeMillis_new = maxTimeInMilliseconds + currentTimeMillis;
        String is_reexam = examDetailInfo.getIs_reexam();        //是否申请补考
        // With a re-exam ("Y") whose end is not before the normal end, the re-exam end is the
        // deadline; otherwise the normal end is. If now plus the allowed time passes the deadline,
        // the countdown is cut to what remains: for example 20 minutes allowed but 5 left gives
        // 300,000 ms, and the flag is set.
        if (!Utils.isNull(is_reexam) && "Y".equals(is_reexam) && reendMillis >= examEndTimeMillis) {            //申请了补考 则使用可补考时间
            if (examEndTimeMillis_new > reendMillis && reendMillis != 0) {        //如果现在时间+可用时间>可补考时间 则设置超时考试，自动提交
                maxTimeInMilliseconds = reendMillis - currentTimeMillis;
                isOutOffExamEndTime = true;
            }
        } else {        //否则使用考试时间
            if (examEndTimeMillis_new > examEndTimeMillis && examEndTimeMillis != 0) {        //如果现在时间+可用时间>考试时间 则设置超时考试，自动提交
                maxTimeInMilliseconds = examEndTimeMillis - currentTimeMillis;
                isOutOffExamEndTime = true;
            }
        }

        newAndStartTimer(maxTimeInMilliseconds);
    }

    private void newAndStartTimer(long millisSec) {
        // Ticks every 1000 ms. Each tick updates the remaining time, refreshes an open exit
        // dialog's message and moves the progress bar.
        timer = new CountDownTimer(millisSec, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                restTimeMillis = millisUntilFinished;
                vTimeCountDownTxt.setText(Utils.getHourMinuteSecondForExam(restTimeMillis / 1000));
                if (!Utils.isNull(exitExamDialogMsg) && exitWarmDialog != null && exitWarmDialog.isShowing() && !isExerciseModel)
                    exitWarmDialog.setAlertMsg(String.format(exitExamDialogMsg, Utils.getFormattedTimeText(ExamActivity.this, restTimeMillis / 1000)));
                // Elapsed seconds for the bar, whose maximum is the exam's minutes times 60. For
                // example 3,600,000 − 3,540,000 = 60,000 ms gives 60.
                long progressTime = (maxTimeInMilliseconds - millisUntilFinished) / 1000;
                vTimeCountDownProgressBar.setProgress((int) progressTime);
            }

            @Override
            public void onFinish() {
                // This handler is also reached when a timer restarted after another screen runs
                // out, so the same end-of-time rules apply there.
                cancel();
                // An exam without a time limit has no duration to run out, so only the deadline
                // submits it here.
                if (totalTime <= 0 && !isOutOffExamEndTime) {
                    return;
                }
                if (isOutOffExamEndTime) {
                    submitExamType = 6;
                } else {
                    submitExamType = 4;
                }
                commitExamMethod();
            }
        };
        timer.start();
    }

    /**
     * 请求试题信息
     */
    public void examQuestionListTask() {
        // Both variants send the same fields; the wrong-questions variant passes a trailing "Y",
        // the other two empty values. The response arrives with tag 1.
        Call<ResponseBody> call_exa;
        if (isTakeWrongExamQuestions) {
            call_exa = CustomApp.app.netService
                    .getExaminationDetailQuestions(NetAPIParamsUtils
                            .getExaminationDetailQuestionsParmas(this, CustomApp.app.userid, examId, type, questid, "0", previewParams, "", trainId, originalFrom,
                                    "Y"));
        } else {
            call_exa = CustomApp.app.netService
                    .getExaminationDetailQuestions(NetAPIParamsUtils
                            .getExaminationDetailQuestionsParmas(this, CustomApp.app.userid, examId, type, questid, "0", previewParams, "", trainId, originalFrom,
                                    "", ""));
        }
        apiExecutor.async(taskTag_exame_question, call_exa, R.string.com_loading, this);
    }

    /**
     * 提交考试试题
     */
    public void examCompleteTask() {

        // The elapsed value sent below is never negative. Without a time value it is 0 seconds.
        long usedSeconds = totalTime > restTimeMillis ? (totalTime - restTimeMillis) / 1000 : 0;

        // Only the wrong-questions mode marks the grade request as a re-exam.
        String is_reexam = "";
        if (isTakeWrongExamQuestions) {
            is_reexam = "Y";
        }

        // jsonStr is set by commitExamMethod just before this runs, and submitExamType carries the
        // reason for handing in. The response arrives with tag 2.
        Call<ResponseBody> call_gra = CustomApp.app.netService
                .getGrade(NetAPIParamsUtils.getGradeParams(this, CustomApp.app.userid, examId, jsonStr,
                        usedSeconds + "", type, questid, myexammd5key, previewParams, String.valueOf(submitExamType), trainId, originalFrom,
                        is_reexam, operateTypeStr, operateTypeSignature));
        apiExecutor.async(taskTag_exame_commit, call_gra, R.string.exam_submit_loading_str, this);
    }

	/** 根据题目类型设置答案显示view的现实图 */
	public void setMyBeforeAnswer(QuestionInfo questionData, LinearLayout vUploadLayout, TextView vAnswerTxt,
			Button vCommitAnswerBtn, LinearLayout vAnalysisTitleLayout, LinearLayout vAnalysisContentLayout,
			LinearLayout vAnalysisImageLayout, LinearLayout vAnalysisTxtLayout) {
		// Also stores the raw type in topic_type as a side effect. Only types 1, 2 and 3 show the
		// "your answer" area; other types hide it.
		int topicType = Utils.parseInt(topic_type = questionData.getType());
		int index = -1;
		if (topicType == 1 || topicType == 3) {
			if (vUploadLayout != null)
				vUploadLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < listExamFiles.size(); i++) {
				if (listExamFiles.get(i).get("id") != null
						&& listExamFiles.get(i).get("id").toString().equals(questionData.getId())) {
					index = i;
					if (listExamFiles.get(i).get("userchoiceanswer") != null) {
						// Stored answers are original option orders. Without shuffling, a digit
						// plus 17 gives its letter: '0' (48) + 17 = 65 'A', and '2' gives 'C'.
						// With shuffling, the letter comes from the cached shuffled position.
						if (listExamFiles.get(i).get("userchoiceanswer").toString().length() == 1) {
							if ("0".equals(disorderly)) {
								if (vAnswerTxt != null)
									vAnswerTxt
											.setText(String.valueOf((char) ((listExamFiles.get(i)
													.get("userchoiceanswer").toString().charAt(0)) + 17)));
							} else {
								String userChoiceCartStr = getQuestionChoiceCartAtString(questionData.getId(),
										listExamFiles.get(i).get("userchoiceanswer").toString());
								if (vAnswerTxt != null)
									vAnswerTxt.setText(userChoiceCartStr);
							}
						} else {
							// A multiple answer such as "0,2" is split and each part converted,
							// giving "A,C" without shuffling.
							if (listExamFiles.get(i).get("userchoiceanswer").toString().length() > 1) {
								String[] answerArr = listExamFiles.get(i).get("userchoiceanswer").toString().split(",");
								StringBuilder sb = new StringBuilder();
								for (int k = 0; k < answerArr.length; k++) {
									if ("0".equals(disorderly)) {// true 不乱序
										if (k < answerArr.length - 1) {
											sb.append((char) ((answerArr[k].charAt(0)) + 17) + ",");
										} else {
											sb.append((char) ((answerArr[k].charAt(0)) + 17));
										}
									} else {
										String userChoiceCartStr = getQuestionChoiceCartAtString(questionData.getId(),
												answerArr[k]);
										if (k < answerArr.length - 1) {
											sb.append(userChoiceCartStr).append(",");
										} else {
											sb.append(userChoiceCartStr);
										}
									}
								}
								if (vAnswerTxt != null)
									vAnswerTxt.setText(sb.toString());
							} else {
								if (vAnswerTxt != null)
									vAnswerTxt.setText("");
							}
						}
					} else {
						if (vAnswerTxt != null)
							vAnswerTxt.setText("");
					}
					break;
				}
			}
			if (index == -1) {
				vAnswerTxt.setText("");
			}
		} else if (topicType == 2) {
			if (vUploadLayout != null)
				vUploadLayout.setVisibility(View.VISIBLE);
			if (vAnswerTxt != null) {
				for (int i = 0; i < listExamFiles.size(); i++) {
					if (listExamFiles.get(i).get("id") != null
							&& listExamFiles.get(i).get("id").toString().equals(questionData.getId())) {
						index = i;
						if (listExamFiles.get(i).get("userchoiceanswer") != null) {
							String userChoiceStr = listExamFiles.get(i).get("userchoiceanswer").toString();
							if (userChoiceStr.length() == 1) {
								if ("0".equals(disorderly)) {// true 不乱序
									if ("0".equals(userChoiceStr)) {
										vAnswerTxt.setText("A");
									} else {
										vAnswerTxt.setText("B");
									}
								} else {
									String userChoiceCartStr = getQuestionChoiceCartAtString(questionData.getId(),
											userChoiceStr);
									vAnswerTxt.setText(userChoiceCartStr);
								}
							} else {
								if (vAnswerTxt != null)
									vAnswerTxt.setText("");
							}
						} else {
							if (vAnswerTxt != null)
								vAnswerTxt.setText("");
						}
						break;
					}
				}
				if (index == -1) {
					vAnswerTxt.setText("");
				}
			}
		} else {
			if (vUploadLayout != null)
				vUploadLayout.setVisibility(View.GONE);
		}
		// 答案解析 练习模式 判断是不是之前有提交有的话那么其他所有和提交答案相关的view都隐藏
		if (isExerciseModel) {
			if (parse == 1) {// 之前已有练习了
				// 隐藏解析出来
				setControlRightKeyAnalyzeLayoutMethod(false, null, vAnalysisTitleLayout, vAnalysisContentLayout,
						vAnalysisImageLayout, vAnalysisTxtLayout);
				if (vCommitAnswerBtn != null)
					vCommitAnswerBtn.setVisibility(View.GONE);
			} else {// 本题之前没有练习
				if (vCommitAnswerBtn != null)
					vCommitAnswerBtn.setVisibility(View.VISIBLE);
				if (mapPracticeQuestion == null) {
					mapPracticeQuestion = new HashMap<String, PracticeAnswerInfo>();
				}
				String questionId = questionData.getId();
				// A graded entry for this question shows the analysis and a disabled "already
				// committed" button, and hides the input area; without one, the analysis is hidden
				// and the button is enabled.
				PracticeAnswerInfo practiceAnswerInfo = mapPracticeQuestion.get(questionId);
				if (practiceAnswerInfo != null) {// 本题已经提交之后 那么答案解析 已提交答案都会显示出来
					// 现实答案解析
					setControlRightKeyAnalyzeLayoutMethod(true, practiceAnswerInfo, vAnalysisTitleLayout,
							vAnalysisContentLayout, vAnalysisImageLayout, vAnalysisTxtLayout);
					if (vCommitAnswerBtn != null) {
						// 不可点击的
						vCommitAnswerBtn.setEnabled(false);
						vCommitAnswerBtn.setText(R.string.exam_exercise_already_commit);
						vCommitAnswerBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
						if (vUploadLayout != null)
							vUploadLayout.setVisibility(View.GONE);
					}
				} else {// 本题没提交之前 那么答案解析隐藏 已提交答案隐藏
					// 隐藏答案解析
					setControlRightKeyAnalyzeLayoutMethod(false, null, vAnalysisTitleLayout, vAnalysisContentLayout,
							vAnalysisImageLayout, vAnalysisTxtLayout);
					if (vCommitAnswerBtn != null) {
						// 可点击的
						vCommitAnswerBtn.setEnabled(true);
						vCommitAnswerBtn.setText(R.string.exam_commit_answer);
						vCommitAnswerBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
						if (vUploadLayout != null)
							vUploadLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Previous never goes below 0. After the arrow states are set, setCurrentItem also fires the
	 * pager's page-change listener.
	 */
	public void onClick(View v) {
		int vId = v.getId();
		if (vId == R.id.exam_forward_question_bt) {
			if (question_index > 0) {
				question_index--;
			}
			setQuestionProgress();// 进度条显示更新
			if (question_index > 0) {
				setForwardBtnEnableMethod();
				// 设置“下一题”Btn可点击可用模式
				setNextBtnEnableMethod();
			} else {// 意味着 题目考到第一题了 那么“上一题”Btn的状态也要不可点击不可用
				setForwardBtnDisableMethod(2);
				// 设置“下一题”Btn可点击可用模式
				setNextBtnEnableMethod();
			}
			if (vExamPager != null) {
				vExamPager.setCurrentItem(question_index);
			}
		} else if (vId == R.id.exam_next_question_bt) {
			// The Next button's label decides its role: when it equals the submit text the paper
			// is handed in, otherwise the next page opens.
			String nextBtnStr = vNextQuestionBtn.getText().toString();// 获取nextBtn对应的显示信息
			String strAssign = getString(R.string.exam_test_assign);
			QuestionInfo questionInfo = null;
			if (listExam != null && question_index < listExam.size()) {
				questionInfo = listExam.get(question_index);
			}
			if (questionInfo != null) {
				// A multiple-choice question with a selection must have at least two options
				// chosen; "A" shows a toast while "A,C" goes on. With no selection at all, the
				// check is skipped.
				if (Utils.parseInt(questionInfo.getType()) == 3 && !Utils.isNull(userMultiSelectQuestionChoice)) {// 多选题
					if (userMultiSelectQuestionChoice.split(",").length > 1) {
						if (strAssign.equals(nextBtnStr)) {
							goToSubmitExame();
						} else {
							goToNextQuestionMethod();
						}
					} else {
						CustomApp.app.customToast(getResources().getString(R.string.multi_choice_select_one_warm));
					}
				} else {
					if (strAssign.equals(nextBtnStr)) {
						goToSubmitExame();
					} else {
						goToNextQuestionMethod();
					}
				}
			}
		}
	}

	/** 去下一题 */
	public void goToNextQuestionMethod() {// 考试模式也可以调用这个  还是有区别的
		// Answers are saved before moving; the index stops at the last question.
		if (!isExerciseModel) {//不是练习的时候
			saveExamAnswerToLocalXml();
			saveUsedTimeToLocalXml();
		} else {
			saveExamAnswerToLocalXml();
		}
		if (question_index < listExam.size() - 1) {
			question_index++;
		}
		setQuestionProgress();

		// For example, with 5 questions moving from index 3 to 4 gives 4 + 1 < 5 false, so Next
		// becomes Submit.
		if (question_index + 1 < listExam.size()) {// 判断要不要「提交」
			// 设置“上一题”Btn可点击可用模式
			setForwardBtnEnableMethod();
			// 设置“下一题”Btn可点击可用模式
			setNextBtnEnableMethod();
			setNextBtnNormal();
		} else {
			// 设置“上一题”Btn可点击可用模式
			setForwardBtnEnableMethod();
			// 设置“下一题”Btn可点击可用模式
			setNextBtnEnableMethod();
			setNextBtnSubmit();
		}
		vExamPager.setCurrentItem(question_index);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The answer card returns with RESULT_CANCELED under request code 200, carrying the chosen
		// page and the switches it counted.
		if (resultCode == Activity.RESULT_CANCELED && requestCode == 200) {// 从答题卡中返回 在答题过程中回调更新answerHashMap
			if (data != null) {
				Bundle tmpData = data.getExtras();
				if (tmpData != null) {
					String questionIndex = tmpData.getString("question_index");
					if (questionIndex != null && !questionIndex.equals("")) {
						question_index = Utils.parseInt(tmpData.getString("question_index"));
						showType = tmpData.getString("showType");
					}
					cutScreenNumOutPager = tmpData.getInt("cutScreenNum", 0);
				}
			}
			// Returning to the first page disables Previous and turns a Submit label back into
			// Next when there is more than one question.
			if (question_index == 0) {
				setForwardBtnDisableMethod(2);
				setNextBtnEnableMethod();
				String tmpNextBtnDescription = vNextQuestionBtn.getText().toString();
				String txtSubmitBtnDescription = getString(R.string.exam_test_assign);
				if (tmpNextBtnDescription.equals(txtSubmitBtnDescription) && (listExam.size() > 1)) {
					setNextBtnNormal();
				}
			} else {
				if (listExam != null && listExam.size() != 0 && question_index == listExam.size() - 1) {
					setForwardBtnEnableMethod();
					setNextBtnEnableMethod();
					setNextBtnSubmit();
				} else {
					setForwardBtnEnableMethod();
					setNextBtnEnableMethod();
					setNextBtnNormal();
				}
			}
			answerQuestionBackSetData();
		} else if (requestCode == 1) {// 选择附件回调
			if (data != null && data.getData() != null) {
				Uri uri = data.getData();
				// A file URI gives a usable path directly. Other URIs are copied into the app's
				// worktemp folder under their display name.
				if ("file".equalsIgnoreCase(uri.getScheme())) {// 使用第三方应用打开
					path = uri.getPath();
				} else {
					String filePath;
					String fileName = Uri2PathUtil.getFileNameByUri(this, uri);
					if (fileName != null) {
						// getName keeps only the last path part, and "." or ".." are rejected, so
						// the copy lands inside the worktemp folder.
						fileName = new File(fileName).getName();
						if (".".equals(fileName) || "..".equals(fileName)) {
							return;
						}
					}
					filePath = getExternalFilesDir("/moxueyuan/worktemp").getAbsolutePath() + File.separator + fileName;
					Uri2PathUtil.saveFileFromUri(this, uri, filePath);
					path = filePath;
				}
				// Anything larger than 5, as FileSelectUtils measures it, gets the too-large
				// alert, and unsupported types get the file-type alert; only files passing both
				// checks are uploaded.
				if (FileSelectUtils.getFileSize(path) > 5) {
					if (alertDialog == null) {
						alertDialog = new CommAlertDialog(this);
						alertDialog.setAlertAction(getString(R.string.com_konw), "", null);
						alertDialog.setTitle(getString(R.string.reminder));
						alertDialog.setAlertMsg(getString(R.string.attachment_out_warm));
					}
					alertDialog.show();
				} else { // 5M以内的文件还要看看是不是合法的文件类型
					if (!FileSelectUtils.isSupportSelectFileType(path)) {
						if (alertFileTypeNoSupportDialog == null) {
							alertFileTypeNoSupportDialog = new CommAlertDialog(this);
							alertFileTypeNoSupportDialog.setAlertAction(getString(R.string.com_konw), "", null);
							alertFileTypeNoSupportDialog.setTitle(getString(R.string.reminder));
							alertFileTypeNoSupportDialog.setAlertMsg(getString(R.string.no_support_file_type_warm));
						}
						alertFileTypeNoSupportDialog.show();
					} else {
						// 这里就是可以了 path就是路径
						String[] patchStrArr = path.split("/");
						String fileName = "";
						if (patchStrArr.length > 0) {
							fileName = patchStrArr[patchStrArr.length - 1];
							String tmpStr = fileName.substring(fileName.lastIndexOf(".")+1);
							String suffixName = tmpStr.toLowerCase();
							// The picked file is shown on the current page's attachment row, and
							// tag "2" makes the add image ignore further taps until the file is
							// deleted.
							if (showFileImageDelBtnListMap.size() > 0 && showFileImageListMap.size() > 0
									&& showFileNameTxtListMap.size() > 0) {
								TextView selShowFileTxt = showFileNameTxtListMap.get(question_index);
								ImageView selShowFileDelBtn = showFileImageDelBtnListMap.get(question_index);
								ImageView selShowFileImg = showFileImageListMap.get(question_index);
								if (selShowFileTxt != null && selShowFileDelBtn != null && selShowFileImg != null) {
									selShowFileTxt.setText(fileName);
									selShowFileDelBtn.setVisibility(View.VISIBLE);
									selShowFileImg.setTag("2");// 设置点击预览

									if (!Utils.isNull(suffixName)) {
										if (suffixName.equals("ppt") || suffixName.equals("pptx")) {
											selShowFileImg.setImageResource(R.drawable.exam_ppt_icon);
										} else if (suffixName.equals("doc") || suffixName.equals("docx")) {
											selShowFileImg.setImageResource(R.drawable.exam_word_icon);
										} else if (suffixName.equals("text") || suffixName.equals("txt")
												|| suffixName.equals("xml") || suffixName.equals("html")) {
											selShowFileImg.setImageResource(R.drawable.type_txt_icon);
										} else if (suffixName.equals("pdf")) {
											selShowFileImg.setImageResource(R.drawable.exam_pdf_icon);
										} else {
											if(path.endsWith(".gif")){
												GlideApp.with(this).asGif().load(path).into(selShowFileImg);
											}else{
												GlideApp.with(this).asBitmap().load(path).placeholder(R.drawable.qiyexiangce_morentu).into(selShowFileImg);
											}
											
										}
									}
								}
								// 上传附件
								uploadPictureAndFileMethod(path, question_index, fileName);
							}
						}
					}
				}
			}

		} else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {// 关闭了人脸识别监测页面返回到考试/练习页面
			if (data != null) {
				cutScreenNumOutPager = data.getIntExtra("cutScreenNum", 0);
			}
			// 人脸监测失败次数超限时结束考试
			boolean isFailCountOverStep = (data == null) ? false
					: data.getBooleanExtra("isFailCountOverStep", false);
			// The face screen reports whether its failure limit was passed; if so, the paper is
			// handed in with type 5 and nothing else is resumed.
			if (isFailCountOverStep) {// 考试结束
				submitExamType = 5;// 开始提交
				commitExamMethod();
				return;
			} else { // 未超过次数时安排下一次人脸识别
				// Otherwise another check is scheduled while fewer than in_progress_limit have
				// run, after a random interval between min and max minutes in seconds: min 5 and
				// max 10 give 300 to 600 s, then message 8 after that many milliseconds.
				in_progress_current++;
				if (in_progress_current < in_progress_limit) {
					in_progress_interval = Utils.getRandomNumber(in_progress_min * 60, in_progress_max * 60);
					handler.sendEmptyMessageDelayed(8, in_progress_interval * 1000);
					startFaceVerificationCountTimeMethod(in_progress_interval * 1000);
				}
			}
			// Capture is restarted when it is enabled and shots remain; the camera is initialized
			// again before taking pictures.
			if (bolCapture && limitCount > 0) {
				// 重新进入考试和练习之后再次打开摄像头
				// 打开前 由于之前获得了cameraAutoTakeBitmapUtils 所以要重新initCamera
				if (cameraAutoTakeBitmapUtils != null) {// 再次打开摄像头
					cameraAutoTakeBitmapUtils.initCamera();
					cameraAutoTakeBitmapUtils.startTakePicture();
				}
			}
			/** 继续考试 */
			if (timer != null) {
				/** 重新开启定时器 */
				isNeedCountAdd = false;
				newAndStartTimer(restTimeMillis);
			}
		} else if (requestCode == 11 || requestCode == 13) {
			if (data != null) {
				cutScreenNumOutPager = data.getIntExtra("cutScreenNum", 0);
			}
			/** 继续考试 */
			if (timer != null) {
				/** 重新开启定时器 */
				isNeedCountAdd = false;
				newAndStartTimer(restTimeMillis);
			}
		} else if (requestCode == 12) {
			if (data != null) {
				cutScreenNumOutPager = data.getIntExtra("cutScreenNum", 0);
			}

		} else if (requestCode == 102) {// 在考试/练习过程中使用了图库或相机返回onActivityResult
			if (resultCode == Activity.RESULT_OK) {
				path = mNewCoursePicture;
				if (FileSelectUtils.getFileSize(path) > 5) {
					if (alertDialog == null) {
						alertDialog = new CommAlertDialog(this);
						alertDialog.setAlertAction(getString(R.string.com_konw), "", null);
						alertDialog.setTitle(getString(R.string.reminder));
						alertDialog.setAlertMsg(getString(R.string.attachment_out_warm));
					}
					alertDialog.show();
				} else { // 5M以内的文件还要看看是不是合法的文件类型
					if (!FileSelectUtils.isSupportSelectFileType(path)) {
						if (alertFileTypeNoSupportDialog == null) {
							alertFileTypeNoSupportDialog = new CommAlertDialog(this);
							alertFileTypeNoSupportDialog.setAlertAction(getString(R.string.com_konw), "", null);
							alertFileTypeNoSupportDialog.setTitle(getString(R.string.reminder));
							alertFileTypeNoSupportDialog.setAlertMsg(getString(R.string.no_support_file_type_warm));
						}
						alertFileTypeNoSupportDialog.show();
					} else {
						String[] patchStrArr = path.split("/");
						String fileName = "";
						if (patchStrArr.length > 0) {
							fileName = patchStrArr[patchStrArr.length - 1];
							if (showFileImageDelBtnListMap.size() > 0 && showFileImageListMap.size() > 0
									&& showFileNameTxtListMap.size() > 0) {
								TextView selShowFileTxt = showFileNameTxtListMap.get(question_index);
								ImageView selShowFileDelBtn = showFileImageDelBtnListMap.get(question_index);
								ImageView selShowFileImg = showFileImageListMap.get(question_index);
								if (selShowFileTxt != null && selShowFileDelBtn != null && selShowFileImg != null) {
									selShowFileTxt.setText(fileName);
									GlideApp.with(this).asBitmap().load(path).placeholder(R.drawable.qiyexiangce_morentu).into(selShowFileImg);
									selShowFileDelBtn.setVisibility(View.VISIBLE);
									selShowFileImg.setTag("2");// 设置点击预览
								}
								uploadPictureAndFileMethod(path, question_index, fileName);
							}
						}
					}
				}
			}
			if (bolCapture && limitCount > 0) {
				// 重新进入考试和练习之后再次打开摄像头
				// 打开前 由于之前获得了cameraAutoTakeBitmapUtils 所以要重新initCamera
				if (cameraAutoTakeBitmapUtils != null) {
					cameraAutoTakeBitmapUtils.initCamera();// 再次打开摄像头
					cameraAutoTakeBitmapUtils.startTakePicture();
				}
			}
		} else if (requestCode == 9) {// 带结果返回时把结果传回上一页并关闭本页面
			if (data != null) {
				setResult(Activity.RESULT_OK, data);
				finish();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back while the inactivity warning is open counts as "continue answering". Otherwise it
		// asks before leaving, and it never lets the system finish the screen directly.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (noOperationWarmDialog != null && noOperationWarmDialog.isShowing()) {
				// "30秒无任何操作"对话框现实的时候 返回按键则等同于“返回考试/练习”
				doSomethingOnPage();
				return true;
			} else {
				// 返回键弹出退出确认
				showDialogExit();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

    @Override//网络请求成功
    public void onNetAPISuccess(String msg, int taskTag) {
        // Tag 1: the question list. Server error codes recognized by NetUtils end handling before
        // any view changes.
        if (taskTag == taskTag_exame_question) {
            try {
                examDetailInfoData = gson.fromJson(msg, ExaminationDetailInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, true)) {
                return;
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, true)) {
                return;
            }
            if (examDetailInfoData != null) {
                if (examDetailInfoData.getCode() == 200) {
                    listExamDetailInfo.clear();
                    listExamDetailInfo.addAll(examDetailInfoData.getData());
                    if (listExamDetailInfo != null && listExamDetailInfo.size() != 0) {
                        examDetailInfo = listExamDetailInfo.get(0);
                        if (examDetailInfo != null) {
                            // These two values must be kept, because every later save and grade
                            // request sends them back.
                            ExamOperaTypeInfo uniqueOperationData = examDetailInfo.getUniqueOperationData();
                            if (uniqueOperationData != null) {
                                operateTypeStr = uniqueOperationData.getOperateTypeStr();
                                operateTypeSignature = uniqueOperationData.getOperateTypeSignature();
                            }
                            //禁止截屏
                            if ("1".equals(examDetailInfo.getSwitch_screen())) {
                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                            }
                            if ("1".equals(examDetailInfo.getRecycle())) {
                                CustomApp.app.customToast(getResources().getString(R.string.exam_recycle_tip_str));
                            }
                            disorderly = examDetailInfo.getDisorderly();
                            String detailType = examDetailInfo.getType();
                            isExerciseModel = !Utils.isNull(detailType) && "3".equals(detailType);
                            String examTime = examDetailInfo.getTime();
                            if (!Utils.isNull(examTime)) {
                                // A non-numeric time leaves totalTime unchanged.
                                try {
                                    totalTime = Long.parseLong(examTime) * 60000L;
                                } catch (NumberFormatException e) {
                                    //格式错误时保持原值
                                }
                            }
                            if (!Utils.isNull(examDetailInfo.getMyexammd5key())) {
                                myexammd5key = examDetailInfo.getMyexammd5key();
                            }
                            parse = Utils.parseInt(examDetailInfo.getParse());
                            listExam = examDetailInfo.getListquestion();
                            if (listExam != null && listExam.size() != 0) {
                                vHaveDataLayout.setVisibility(View.VISIBLE);
                                vNoDataLayout.setVisibility(View.GONE);
                                vNoNetLayout.setVisibility(View.GONE);
                                // Original option orders must be set before pages are built,
                                // because stored answers refer to them.
                                initChoiceItemOrder();
                                if (examDetailInfo.getTime() != null && !examDetailInfo.getTime().equals("")) {
                                    maxTimeInMilliseconds = Long.valueOf(examDetailInfo.getTime()) * 60000L;
                                } else {
                                    // Without a time the countdown lasts 1 ms; its onFinish
                                    // submits only when the end-time cut was applied, so an
                                    // untimed exam is not handed in here.
                                    maxTimeInMilliseconds = 1L;
                                }
                                String isRecord = examDetailInfo.getIsRecord();
                                if (!Utils.isNull(isRecord) && "N".equals(isRecord)) {
                                    // The local record is cleared before showCountDown, so a stale
                                    // saved time is also ignored.
                                    removeExamInfoFromLocalXml();
                                }
                                showCountDown();
                                int maxSeconds = Utils.parseInt(examDetailInfo.getTime()) * 60;
                                // The progress bar's maximum is in seconds, matching the elapsed
                                // seconds set on each tick.
                                vTimeCountDownProgressBar.setMax(maxSeconds);
                                setForwardBtnDisableMethod(2);
                                setNextBtnEnableMethod();
                                if (listExam.size() == 1) {
                                    setNextBtnSubmit();
                                }
                                // initType reads the local record, builds the pager and places the
                                // current page, so the arrow states set just above can be changed
                                // again by the page listener.
                                initType();
                                setWaterMarkMethod();
                                if (examDetailInfo != null) {
                                    noOpenStateStr = examDetailInfo.getHandle();
                                    String handle_timeout = examDetailInfo.getHandle_timeout();
                                    if (!Utils.isNull(noOpenStateStr) && "1".equals(noOpenStateStr)
                                            && !Utils.isNull(handle_timeout)) {
                                        try {
                                            // handle_timeout is the number of idle seconds; a
                                            // non-numeric value leaves the inactivity timer off.
                                            noOpenTimeValue = Integer.parseInt(handle_timeout);
                                            startAntiCheatTimer();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                initShowFaceWarn();
                                feedback = examDetailInfo.getFeedback();
                                if (vQuestionFeedbackTxt != null) {
                                    if ("1".equals(feedback)) {
                                        vQuestionFeedbackTxt.setVisibility(View.VISIBLE);
                                    } else {
                                        vQuestionFeedbackTxt.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                vHaveDataLayout.setVisibility(View.GONE);
                                vNoDataLayout.setVisibility(View.VISIBLE);
                                vNoNetLayout.setVisibility(View.GONE);
                                String openReexamWrongQuestion = examDetailInfo.getOpenReexamWrongQuestion();
                                String wrong_questions = examDetailInfo.getWrong_questions();
                                if ("Y".equals(openReexamWrongQuestion) || "1".equals(wrong_questions)) {
                                    vNoDataTipTxt.setText(getString(R.string.exercise_error_question_tip_str));
                                }
                            }
                            // The split-screen rule applies right away if the screen is already in
                            // multi-window mode on the first load.
                            split_screen = examDetailInfo.getSplit_screen();
                            if (isNeedCheckScreen) {
                                isNeedCheckScreen = false;
                                if (isInMultiWindowMode() && "1".equals(split_screen)) {
                                    startDealSplitScreenMethod();
                                }
                            }
                        } else {
                            vHaveDataLayout.setVisibility(View.GONE);
                            vNoDataLayout.setVisibility(View.VISIBLE);
                            vNoNetLayout.setVisibility(View.GONE);
                        }
                    } else {
                        vHaveDataLayout.setVisibility(View.GONE);
                        vNoDataLayout.setVisibility(View.VISIBLE);
                        vNoNetLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A non-200 reply shows the no-data state and the server's message.
                    vNoDataLayout.setVisibility(View.VISIBLE);
                    vNoNetLayout.setVisibility(View.GONE);
                    NetUtils.onErrorRemind(this, msg, "", null);
                }
            } else {
                // An unparsable reply is treated as a network problem.
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetLayout.setVisibility(View.VISIBLE);
                NetUtils.onErrorRemind(this, msg, "", null);
            }
        } else if (taskTag == taskTag_exame_commit) {
            try {
                examResultInfoData = gson.fromJson(msg, ExamResultInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, true)) {
                return;
            }
            if (examResultInfoData != null) {
                if (examResultInfoData.getCode() == 200) {
                    if ((examResultInfo = examResultInfoData.getData()) != null) {
                        if (examDetailInfo != null && !Utils.isNull(examDetailInfo.getAutograding())) {
                            isOkSubmitExam = true;
                            removeExamInfoFromLocalXml();
                            // Automatic grading opens the result notice at once; otherwise a
                            // non-cancelable loading dialog stays up and message 1 polls the
                            // graded result every 3000 ms.
                            if ("1".equals(examDetailInfo.getAutograding())) {//自动批改，跳转成绩通知页
                                Intent intent = new Intent(this, ExamResultNoticeActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("examId", examId);
                                bundle.putString("from_into", jumpFrom);
                                bundle.putString("previewParams", previewParams);
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                if ("course_detail".equals(jumpFrom)) {
                                    startActivityForResult(intent, 9);
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                } else {
                                    startActivity(intent);
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    finish();
                                }
                            } else {//等待批看结果
                                if (getResultLoadingDialog == null) {
                                    String loadingStr = getResources().getString(R.string.exam_get_report_loading);
                                    getResultLoadingDialog = new CommNetworkDialog(this, loadingStr);
                                    getResultLoadingDialog.getDialog().setCancelable(false);
                                }
                                getResultLoadingDialog.show();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                if (handler != null) {
                                    handler.sendEmptyMessageDelayed(1, 3000L);
                                }
                            }
                        }
                    }
                    if (handler != null) {
                        handler.sendEmptyMessage(17);
                    }
                    // Resets the per-user, per-exam "score seen" flag after each successful
                    // submission.
                    String knowScoreKey = CustomApp.app.userid + "_" + CustomApp.app.getEid() + "_" + examId + "_knowScore";
                    CustomApp.app.pr.saveBoolean(knowScoreKey, false);
                } else if (!Utils.isNull(examResultInfoData.getMsg())) {
                    // 505 shows the message, removes the exam start screen and closes this one;
                    // 503 only shows the message; any other error shows it and schedules a retry.
                    if (examResultInfoData.getCode() == 505) {
                        CustomApp.app.customToast(examResultInfoData.getMsg());
                        if (ExamBeginActivity.examBeginActivity != null) {
                            if (CustomApp.app.isActivityExist(ExamBeginActivity.examBeginActivity)) {
                                CustomApp.app.removeActivity(ExamBeginActivity.examBeginActivity, false);
                            }
                            finish();
                        }
                    } else if (examResultInfoData.getCode() == 503) {
                        CustomApp.app.customToast(examResultInfoData.getMsg());
                    } else {
                        NetUtils.onErrorRemind(this, msg, "", null);
                        repeatSubmitExam();
                    }
                } else {
                    repeatSubmitExam();
                }
            } else {
                // A reply that is not an ExamResultInfoData is read as a base reply for its
                // message, and a retry is scheduled either way.
                BaseInfoData baseInfoData;
                try {
                    baseInfoData = gson.fromJson(msg, BaseInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    baseInfoData = null;
                }
                if (baseInfoData == null) {
                    NetUtils.onErrorRemind(this, msg, "", null);
                } else if (!Utils.isNull(baseInfoData.getMsg())) {
                    if (baseInfoData.getCode() == 505) {
                        CustomApp.app.customToast(baseInfoData.getMsg());
                        if (CustomApp.app.isActivityExist(ExamBeginActivity.examBeginActivity)) {
                            CustomApp.app.removeActivity(ExamBeginActivity.examBeginActivity, false);
                        }
                        finish();
                    } else {
                        NetUtils.onErrorRemind(this, msg, "", null);
                    }
                }
                repeatSubmitExam();
            }
        } else if (taskTag == 3) {//练习模式单题批改结果
            PracticeAnswerInfoData practiceData;
            try {
                practiceData = gson.fromJson(msg, PracticeAnswerInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                practiceData = null;
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, true)) {
                return;
            }
            if (practiceData != null && practiceData.getCode() == 200) {
                if (practiceData.getData() != null && practiceData.getData().size() > 0) {
                    PracticeAnswerInfo answerInfo = practiceData.getData().get(0);
                    if (answerInfo != null) {
                        if (mapPracticeQuestion != null) {
                            mapPracticeQuestion.put(commitQuestionId, answerInfo);
                        }
                        if (vPagerAdapter != null) {
                            vPagerAdapter.setStatus();
                        }
                    }
                }
            } else {
                NetUtils.onErrorRemind(this, msg, "", null);
            }
        } else if (taskTag == 9) {//人脸抓拍上传结果
            FaceVerifiedInfoData faceData = null;
            try {
                faceData = gson.fromJson(msg, FaceVerifiedInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, true)) {
                return;
            }
            if (faceData != null && faceData.getData() != null && "Y".equals(faceData.getStatus())) {
                int count = Utils.parseInt(faceData.getData().getCount());
                if (cameraAutoTakeBitmapUtils != null) {
                    cameraAutoTakeBitmapUtils.uploadPhotoSuccessRefreshCountMethod(count);
                }
                String errorMsg = faceData.getData().getErrorMsg();
                if (!Utils.isNull(errorMsg)) {
                    CustomApp.app.customToast(errorMsg);
                }
                if (capture_most_failures > 0
                        && Utils.parseInt(faceData.getData().getFailures()) >= capture_most_failures) {
                    submitExamType = 7;
                    commitExamMethod();
                }
            } else if (faceData != null && "N".equals(faceData.getStatus())) {
                int failNumber = ++mySnapFailNumber;
                if (capture_most_failures > 0 && failNumber >= capture_most_failures) {
                    submitExamType = 7;
                    commitExamMethod();
                    mySnapFailNumber = 0;
                }
            }
        } else if (taskTag == 10) {//查询批看结果
            ExaminationDetailInfoData resultData = null;
            try {
                resultData = gson.fromJson(msg, ExaminationDetailInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, false)) {
                return;
            }
            if (resultData != null && resultData.getCode() == 200) {
                String isTips = "";
                boolean isNoticeResult = false;
                ArrayList<ExaminationDetailInfo> detailList = resultData.getData();
                if (detailList != null && !detailList.isEmpty()) {
                    ExaminationDetailInfo detail = detailList.get(0);
                    if (detail != null) {
                        isTips = detail.getIsTips();
                        String againExam = detail.getAgainExam();
                        if (!Utils.isNull(againExam) && "N".equals(againExam)) {
                            isNoticeResult = true;
                        }
                    }
                }
                if (isNoticeResult) {
                    if (getResultLoadingDialog != null && getResultLoadingDialog.isShowing()) {
                        getResultLoadingDialog.close();
                    }
                    goToExamResultActivityMethod(isTips);
                    if (handler != null) {
                        handler.sendEmptyMessage(17);
                    }
                } else {
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(1, 3000L);
                    }
                }
            }
        }
    }

    /**
     * The save call can update jsonStr when the answers changed; jsonStr is assigned again so it
     * holds the current answers even when nothing changed.
     */
    private void commitExamMethod() {
        callSaveAnawerNetwork();
        jsonStr = gson.toJson(listExamFiles);
        startThread(1);
    }

    /**
     * The label text is what onClick compares to decide between next and submit; the padding
     * differs between the two labels (28 dp and 23 dp).
     */
    private void setNextBtnSubmit() {
        vNextQuestionBtn.setPadding(0, 0, Tooklkit.dip2px(this, 28.0), 0);
        vNextQuestionBtn.setText(getString(R.string.exam_test_assign));
        setNextBtnParams();
    }

    private void setNextBtnNormal() {
        vNextQuestionBtn.setPadding(0, 0, Tooklkit.dip2px(this, 23.0), 0);
        vNextQuestionBtn.setText(getString(R.string.exam_next_question));
        setNextBtnParams();
    }

    @Override
    protected void onDestroy() {

        // Answers are saved unless the exam was submitted. The used time is saved only when the
        // exam is not in exercise mode, was not saved on back and was not submitted.
        if (isExerciseModel || isBackSaved || isOkSubmitExam) {
            // Answers are saved unless the paper was submitted. The used time is saved only in the
            // else branch, because the exit dialog already saved it and exercise mode has no time.
            if (!isOkSubmitExam) {
                saveExamAnswerToLocalXml();
            }
        } else {
            saveExamAnswerToLocalXml();
            saveUsedTimeToLocalXml();
        }
        // Leftover milliseconds until the next face check are stored in seconds; for example
        // 125,400 ms gives 125. initShowFaceWarn uses that as the next interval and then resets it
        // to 0.
        if (faceVerificationRemainder > 0) {
            int time_use = (int) faceVerificationRemainder / 1000;
            if (time_use > 0) {
                String verifiKey = "FACE_VERIFICATION_" + CustomApp.app.userid + "_" + CustomApp.app.getEid() + "_" + examId;
                CustomApp.app.pr.saveInt(verifiKey, time_use);
            }
        }

        if (cameraAutoTakeBitmapUtils != null) {
            cameraAutoTakeBitmapUtils.onDestroySaveFacePictureTime();
        }

        super.onDestroy();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (faceVerificationCountDownTimer != null) {
            faceVerificationCountDownTimer.cancel();
            faceVerificationCountDownTimer = null;
        }

        // Removing all pending messages stops the warning countdowns, resubmits and result polling
        // once the screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        closeAllAlertDialogs();

        if (getResultLoadingDialog != null && getResultLoadingDialog.isShowing()) {
            getResultLoadingDialog.close();
        }

        if (antiCheatTimer != null) {
            antiCheatTimer.cancel();
            antiCheatTimer = null;
        }

        if (cameraAutoTakeBitmapUtils != null) {
            cameraAutoTakeBitmapUtils.cameraClose();
            cameraAutoTakeBitmapUtils = null;
        }

        // Deletes the camera photo folder and the copied-file folder.
        try {
            Utils.deleteFileKir(TEMP_TAKE_PICTURE);
            Utils.deleteFileKir(getExternalFilesDir("/moxueyuan/worktemp").getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        releaseMethod();
    }
    // 上传文件
    class UploadMyFileAttachmentTask extends UploadFileTask {
        /**
         * The question position is captured when the upload starts, so switching pages during the
         * upload still writes the URL and name to the right entry.
         */
        private int myQuestionIndex;
        private String name;

        public UploadMyFileAttachmentTask(int questionIndex,
                                          String uploadfilename) {
            myQuestionIndex = questionIndex;
            name = uploadfilename;
        }

        @Override
        protected void uploadSuccess(ArrayList<String> urlStr) {
            // Only the first returned URL is kept.
            if (urlStr != null && urlStr.size() > 0) {
                listExamFiles.get(myQuestionIndex).put("userchoiceurl",
                        urlStr.get(0));// 存入对应的上传后的url
                listExamFiles.get(myQuestionIndex).put("userchoicefilename", name);// 对应题目上传的文件名称
            }
        }

        @Override
        protected void uploadError(String errorStr) {
            if (!Utils.isNull(errorStr)) {
                CustomApp.app.customToast(errorStr);
            }
        }
    }
    /**
     * Only dismisses dialogs that exist and are showing; the card, warnings and face dialogs are
     * not covered.
     */
    private void closeAllAlertDialogs() {
        if (dialogSubmitNotAnswered!=null&&dialogSubmitNotAnswered.isShowing()){
            dialogSubmitNotAnswered.dismiss();
        }
        if (submitDialog!=null&&submitDialog.isShowing()){
            submitDialog.dismiss();
        }
        if (exitWarmDialog!=null&&exitWarmDialog.isShowing()){
            exitWarmDialog.dismiss();
        }
        if (alertDialog!=null&&alertDialog.isShowing()){
            alertDialog.dismiss();
        }
        if (alertFileTypeNoSupportDialog!=null&&alertFileTypeNoSupportDialog.isShowing()){
            alertFileTypeNoSupportDialog.dismiss();
        }
    }
    //上传图片或文件
    private void uploadPictureAndFileMethod(String filePath, int index, String choiceFileName) {
        // An empty path starts no upload.
        if (!Utils.isNull(filePath)){
            UploadMyFileAttachmentTask fileAttachmentTask = new UploadMyFileAttachmentTask(index,choiceFileName);
            fileAttachmentTask.executeSingleFile(filePath,this);
        }
    }
    //设置水印
    private void setWaterMarkMethod() {
        // Defaults are density 0.3, opacity 0.14 and black. The color is "r,g,b", for example
        // "255,0,0" for red. A string without exactly three parts gives black, and a part that
        // fails to parse stops at that part, keeping the components already read.
        if (!Utils.isNull(examDetailInfo.getOpen_watermark())&&"1".equals(examDetailInfo.getOpen_watermark())){
            if (examDetailInfo.getWatermark()!=null){
                String markTxt=examDetailInfo.getWatermark().getTxt();
                String densityStr=examDetailInfo.getWatermark().getDensity();
                String opacityStr=examDetailInfo.getWatermark().getOpacity();
                String colorStr=examDetailInfo.getWatermark().getColor();
                float density=0.3f;
                int textColor=Color.argb(255,0,0,0);
                float opacity=0.14f;
                try {
                    density=Float.parseFloat(densityStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (!Utils.isNull(opacityStr)){
                    try {
                        opacity=Float.parseFloat(opacityStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (!Utils.isNull(colorStr)){
                    String[] split=colorStr.split(",");
                    int colorR=0,colorG=0,colorB=0;
                    if (split.length==3){
                        try {
                            colorR=Integer.parseInt(split[0]);
                            colorG=Integer.parseInt(split[1]);
                            colorB=Integer.parseInt(split[2]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    textColor=Color.argb(255,colorR,colorG,colorB);
                }
                setWaterMarkBgShowMethod(markTxt,density,textColor,opacity);
            }
        }
    }
    //获取qid获取用户作答信息
    private Map<String,Object> getInfoFromExamFilesByQid(String qid){
        // Returns the live map, not a copy, for the first entry whose id matches, or null.
        Map<String, Object> objectMap = null;
        for (int i=0;i<listExamFiles.size();i++) {
            Object id = listExamFiles.get(i).get("id");
            if (id!=null&&id.toString().equals(qid)){
                objectMap = listExamFiles.get(i);
                break;
            }
        }
        return objectMap;
    }
    //获取qid获取随堂练习作答信息
    private Map<String,String> getInfoFromListAnswersByQid(String qid){
        // Same lookup in listAnswers; the caller changes the returned map's "index" directly.
        Map<String, String> objectMap = null;
        for (int i=0;i<listAnswers.size();i++) {
            String id = listAnswers.get(i).get("id");
            if (id!=null&&id.equals(qid)){
                objectMap=listAnswers.get(i);
                break;
            }
        }
        return objectMap;
    }
    //显示切屏弹框
    private void showCutScreenAlertDialog(String cutNumStr,String allNumStr) {
        // Built once with only an OK button; each call re-formats the switch count and limit into
        // the message.
        if (cutScreenAlertDialog==null){
            cutScreenAlertDialog=new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    cutScreenAlertDialog.cancel();
                }
            });
            cutScreenAlertDialog.hideCancelBtnMethod();
            cutScreenAlertDialog.setOkBtnText(getString(R.string.i_know));
            cutScreenAlertDialog.getMsgTxt().setTextColor(getResources().getColor(R.color.text_gray_liu));
        }
        String tipStr = String.format(getString(R.string.qie_ping_warm_string), cutNumStr, allNumStr);
        //设置字体大小颜色
        int colorStart=3;
        String language = Utils.getLanguageForParams(this);
        if (!Utils.isNull(language)&&language.startsWith("en")){
            colorStart=24;
        }
        int colorEnd=colorStart+cutNumStr.length();
        SpannableStringBuilder builderMsg = new SpannableStringBuilder(tipStr);
        AbsoluteSizeSpan nineSpan = new AbsoluteSizeSpan(19, true);
        builderMsg.setSpan(nineSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderMsg.setSpan(new ForegroundColorSpan(customColor), colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cutScreenAlertDialog.getMsgTxt().setText(builderMsg);
        cutScreenAlertDialog.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Any return to the foreground counts as a screen switch, unless one was handled less than
        // 2000 ms ago; the first return always counts.
        long idle=0l,lastTime=preCurScreenTime;
        if (lastTime>0){
            idle=System.currentTimeMillis()-lastTime;
        }
        if (idle==0||idle>2000){
            preCurScreenTime=System.currentTimeMillis();
            startDealSwitchScreenMethod();
        }
    }
    //切屏计数，超过允许次数则强制交卷
    private void startDealSwitchScreenMethod() {
        // With control on, a limit set and a normal return, each switch adds one: with a limit of
        // 3 the fourth switch makes cutNum 4 > 3 and hands in with type 2; lower counts show the
        // warning.
        if (examDetailInfo!=null){
            String switch_screen=examDetailInfo.getSwitch_screen();
            String switch_screenNumber=examDetailInfo.getSwitch_screen_number();
            if (!Utils.isNull(switch_screen)&&"1".equals(switch_screen)
                    &&!Utils.isNull(switch_screenNumber)&&isNeedCountAdd){
                try {
                    int allNum=Integer.parseInt(switch_screenNumber);
                    ++cutNum;
                    if (cutNum>allNum){
                        submitExamType=2;
                        commitExamMethod();
                    }else {
                        showCutScreenAlertDialog(cutNum+"",switch_screenNumber);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // After returning from a screen opened here, the switches that screen reported are
                // added instead and then cleared.
                if (!isNeedCountAdd){
                    if (cutScreenNumOutPager>0){
                        cutNum+=cutScreenNumOutPager;
                        int allNum= Utils.parseInt(switch_screenNumber);
                        if (allNum>0){
                            if (cutNum>allNum){
                                submitExamType=2;
                                commitExamMethod();
                            }else {
                                showCutScreenAlertDialog(cutNum+"",switch_screenNumber);
                            }
                        }
                        cutScreenNumOutPager=0;
                    }
                }
                isNeedCountAdd=true;
            }
        }
    }
    private void startWarmTimeToast() {
        // Starts a 10-second warning; message 2 reduces time each second until the paper is handed
        // in or a touch cancels it.
        time = 10;
        showNoOperationWarmDialogMethod();
        setTextContent(1);
        handler.sendEmptyMessageDelayed(2, 1000);
    }
    private void startSplitScreenWarmTimeToast() {
        // Split-screen warning: 3 seconds, then submission with type 8 through message 18.
        time = 3;
        showNoOperationWarmDialogMethod();
        setTextContent(2);
        handler.sendEmptyMessageDelayed(18, 1000);
    }
    private void showNoOperationWarmDialogMethod() {
        if (noOperationWarmDialog==null){
            noOperationWarmDialog=new TrainTwoInchPhotoDialog(this,
                    new DialogTrainTwoInchPhotoOkListener() {
                        @Override
                        public void onOkBtnClick() {
                            doSomethingOnPage();
                        }
                    });
            noOperationWarmDialog.getMsgTxt().setTextColor(getResources().getColor(R.color.text_gray_liu));
            noOperationWarmDialog.hideCancelBtnMethod();
            noOperationWarmDialog.setOkBtnText(getString(R.string.continue_the_answer));
        }
        noOperationWarmDialog.show();
    }
    /**
     * Type 1 formats the inactivity text with the seconds left and highlights them at offset 6, or
     * 18 for English. The span is 3 characters long when time is 10 and 2 otherwise. Other types
     * show the fixed split-screen text.
     */
    private void setTextContent(int type) {
        if (type==1) {
            String tipStr = String.format(getString(R.string.wu_cao_zuo_warm_string), String.valueOf(time));
            SpannableStringBuilder builderMsg = new SpannableStringBuilder(tipStr);
            if (time == 10) {
                int colorStart = 18;
                String language = Utils.getLanguageForParams(this);
                if (Utils.isNull(language) || !language.startsWith("en")) {
                    colorStart = 6;
                }
                int colorEnd = colorStart + 3;
                AbsoluteSizeSpan nineSpan = new AbsoluteSizeSpan(19, true);
                builderMsg.setSpan(nineSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builderMsg.setSpan(new ForegroundColorSpan(customColor), colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                int colorStart = 18;
                String language = Utils.getLanguageForParams(this);
                if (Utils.isNull(language) || !language.startsWith("en")) {
                    colorStart = 6;
                }
                int colorEnd = colorStart + 2;
                AbsoluteSizeSpan nineSpan = new AbsoluteSizeSpan(19, true);
                builderMsg.setSpan(nineSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builderMsg.setSpan(new ForegroundColorSpan(customColor), colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            noOperationWarmDialog.getMsgTxt().setText(builderMsg);
        }else {
            noOperationWarmDialog.setMessageText(getString(R.string.split_screen_tip));
        }

    }
    private void startAntiCheatTimer() {
        // Only one timer runs at a time. It first fires after 1 s and then every second.
        if (antiCheatTimer==null) {
            antiCheatTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    boolean reached;
                    synchronized (ExamActivity.this) {
                        noOpeationTime++;
                        // The check is for equality, so the warning is posted once per idle
                        // stretch; the count keeps rising until a touch resets it. For example, a
                        // value of 30 warns 30 s after the last touch.
                        reached = noOpeationTime==noOpenTimeValue;
                    }
                    if (reached){
                        // TimerTask runs off the UI thread, so the warning is started through the
                        // handler.
                        handler.sendEmptyMessage(3);
                    }
                }
            };
            antiCheatTimer.schedule(task, 1000, 1000);
        }
    }

    private void stopAntiCheatTimer() {
        // Stopping does not reset the idle count; starting again continues from it unless
        // something reset it.
        if (antiCheatTimer != null) {
            antiCheatTimer.cancel();
            antiCheatTimer = null;
        }
    }

    /**
     * Any interaction closes the warning, cancels its pending countdown message and restarts the
     * idle count.
     */
    private void doSomethingOnPage() {
        if (noOperationWarmDialog!=null&&noOperationWarmDialog.isShowing()){
            noOperationWarmDialog.cancel();
        }
        if (handler!=null) {
            handler.removeMessages(2);
        }
        synchronized (this) {
            noOpeationTime=0;
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Every touch on the screen counts as activity before it is dispatched.
            if (noOpeationTime != 0) {
                doSomethingOnPage();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        final int action = ev.getActionIndex();

        // A pointer index outside the event's pointer count is dropped instead of being passed on.
        if (action < 0 || action >= ev.getPointerCount()) {
            // Don't attempt to dispatch an invalid touch event.
            return true;
        }
        try {
            // Only the "pointerIndex" IllegalArgumentException is swallowed; any other one is
            // rethrown.
            return super.dispatchTouchEvent(ev);
        }catch (IllegalArgumentException e){
            // 忽略 pointerIndex out of range 异常
            if (e.getMessage()!=null&&e.getMessage().contains("pointerIndex")){
                Logger.e("ExamActivity Pointer index out of range ignored",e.getMessage());
                return true;
            }else{
                throw e;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(this, 1);
        // Resuming restarts the idle timer when the loaded exam has it enabled;
        // startAntiCheatTimer does nothing if one is already running.
        if (examDetailInfo!=null&&!Utils.isNull(noOpenStateStr)&&"1".equals(noOpenStateStr)&&noOpenTimeValue>0){
            startAntiCheatTimer();
        }
    }

    //软键盘显示时暂停无操作计时，隐藏后恢复
    private void setSoftKeyBoardListener() {
        // Typing can take longer than the idle limit, so the keyboard stops and clears the idle
        // count while it is visible, and its hiding starts counting again.
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (noOpenTimeValue>0){
                    synchronized (ExamActivity.this) {
                        noOpeationTime=0;
                    }
                    stopAntiCheatTimer();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (noOpenTimeValue>0){
                    startAntiCheatTimer();
                }
            }
        });
    }
    private void repeatSubmitExam() {
        // Retries while the count is at most 10, so at most 11 retries 5 s apart; after that the
        // count resets to 0 and no retry is scheduled.
        if (currentRepeatNum<=10) {
            ++currentRepeatNum;
            //5s后重试
            handler.sendEmptyMessageDelayed(4, 1000 * 5);
        }else {
            currentRepeatNum=0;
        }
    }

    /**
     * Sends one exercise answer for grading; the response arrives with tag 3 and no loading text
     * is shown.
     */
    private void callCommitExerciseQuestion(String qid,String userChoiceFileUrl) {
        Call<ResponseBody> rBodyCall = CustomApp.app.netService.getExamPracticeAnswerDetail(
                NetAPIParamsUtils.getExamPracticeAnswerDetailParams(this, examId, qid,userChoiceFileUrl));
        apiExecutor.async(3, rBodyCall, "",this);
    }
    /**
     * 显示正确答案、答案关键词、解析及对错结果
     * @param answerInfo 作答信息
     * @param rightChoiceLayout 正确答案布局
     * @param answerKeyLayout 答案关键词布局
     * @param analyzeLayout 解析布局
     * @param errorOrCorrectLayout 对错结果布局
     */
    private void setQuestionAnswerAndAnalyze(PracticeAnswerInfo answerInfo, LinearLayout rightChoiceLayout, LinearLayout answerKeyLayout, LinearLayout analyzeLayout, LinearLayout errorOrCorrectLayout) {
        // Types 4 and 5 show the correct answer as text. Other types store original orders from 0,
        // which are shifted by one and converted: "0,2" becomes 1 and 3 and then letters through
        // Utils.numberToLetter.
        if (answerInfo != null) {
            TextView rightChoiceTv = (TextView) rightChoiceLayout.findViewById(R.id.exam_detail_right_choice_tv);
            TextView answerKeyTv = (TextView) answerKeyLayout.findViewById(R.id.exam_detail_answer_key_tv);
            WebView analyzeTv = (WebView) analyzeLayout.findViewById(R.id.exam_detail_answer_analyze_tv);
            if (!Utils.isNull(answerInfo.getChoiceanswer())) {
                //类型4、5展示答案本身，其他转为字母展示
                String choiceanswer = answerInfo.getChoiceanswer();
                int type = Utils.parseInt(answerInfo.getType());
                if (type == 4 || type == 5) {
                    rightChoiceTv.setText(choiceanswer);
                } else {
                    int strLength = choiceanswer.length();
                    if (strLength == 1) {
                        rightChoiceTv.setText(Utils.numberToLetter(Utils.parseInt(String.valueOf(choiceanswer.charAt(0))) + 1));
                    } else {
                        String[] ansWrSplit = choiceanswer.split(",");
                        StringBuilder answBuff = new StringBuilder();
                        for (int i = 0; i < ansWrSplit.length; i++) {
                            int parseInt = Utils.parseInt(ansWrSplit[i]) + 1;
                            if (i < ansWrSplit.length - 1) {
                                answBuff.append(Utils.numberToLetter(parseInt)).append(",");
                            } else {
                                answBuff.append(Utils.numberToLetter(parseInt));
                            }
                        }
                        rightChoiceTv.setText(answBuff.toString());
                    }
                }
            }
            // Empty analysis or keywords hide their rows instead of showing empty text.
            if (!Utils.isNull(answerInfo.getAnalyze())) {
                fromText(answerInfo.getAnalyze(), analyzeTv);
            }else {
                analyzeLayout.setVisibility(View.GONE);
            }
            if (!Utils.isNull(answerInfo.getKeywords())) {
                answerKeyTv.setText(answerInfo.getKeywords());
            }else {
                answerKeyLayout.setVisibility(View.GONE);
            }
            int isright = Utils.parseInt(answerInfo.getIsright());
            AppCompatImageView errorOrCorrectImg = errorOrCorrectLayout.findViewById(R.id.exam_detail_error_or_correct_img);
            TextView errorOrCorrectTxt = errorOrCorrectLayout.findViewById(R.id.exam_detail_error_or_correct_txt);
            TextView vExamDetailCorrectScoreValueTxt = errorOrCorrectLayout.findViewById(R.id.exam_detail_correct_score_value_txt);
            VectorDrawableCompat correctDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_correct_icon, null);
            VectorDrawableCompat wrongDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_error_icon, null);
            if (correctDrawable != null) {
                correctDrawable.setTint(getResources().getColor(R.color.exam_result_correct_wai));
            }
            if (wrongDrawable != null) {
                wrongDrawable.setTint(getResources().getColor(R.color.exam_result_error_wai));
            }
            // 1 shows correct, 2 or 0 show wrong; any other value leaves the previous text and
            // icon.
            if (isright == 1) {
                errorOrCorrectTxt.setTextColor(getResources().getColor(R.color.exam_result_correct_wai));
                errorOrCorrectTxt.setText(getString(R.string.answer_correct));
                errorOrCorrectImg.setImageDrawable(correctDrawable);
            } else if (isright == 2 || isright == 0) {
                errorOrCorrectTxt.setTextColor(getResources().getColor(R.color.exam_result_error_wai));
                errorOrCorrectTxt.setText(getString(R.string.answer_error));
                errorOrCorrectImg.setImageDrawable(wrongDrawable);
            }
            errorOrCorrectTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            vExamDetailCorrectScoreValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        }
    }
    private void setControlRightKeyAnalyzeLayoutMethod(boolean isExamMode, PracticeAnswerInfo answerInfo, LinearLayout vExamDetailRightChoiceLayout, LinearLayout vExamDetailAnswerKeyLayout, LinearLayout vExamDetailAnswerAnalyzeLayout, LinearLayout vExamDetailErrorOrCorrectLayout) {
        // The true branch shows results: mode 2 always, mode 3 only when the answer was wrong. Any
        // other mode leaves visibility as it was. The false branch hides all four rows, with null
        // checks.
        if (isExamMode){
            if (parse==2) {
                //始终显示答案及解析
                vExamDetailRightChoiceLayout.setVisibility(View.VISIBLE);
                vExamDetailAnswerKeyLayout.setVisibility(View.VISIBLE);
                vExamDetailAnswerAnalyzeLayout.setVisibility(View.VISIBLE);
                vExamDetailErrorOrCorrectLayout.setVisibility(View.VISIBLE);
                setQuestionAnswerAndAnalyze(answerInfo, vExamDetailRightChoiceLayout, vExamDetailAnswerKeyLayout, vExamDetailAnswerAnalyzeLayout, vExamDetailErrorOrCorrectLayout);
            }else if (parse==3){
                //仅答错时显示答案及解析
                boolean isRight=false;
                if (answerInfo!=null){
                    isRight="1".equals(answerInfo.getIsright());
                }
                if (isRight){
                    vExamDetailRightChoiceLayout.setVisibility(View.GONE);
                    vExamDetailAnswerKeyLayout.setVisibility(View.GONE);
                    vExamDetailAnswerAnalyzeLayout.setVisibility(View.GONE);
                    vExamDetailErrorOrCorrectLayout.setVisibility(View.GONE);
                }else {
                    vExamDetailRightChoiceLayout.setVisibility(View.VISIBLE);
                    vExamDetailAnswerKeyLayout.setVisibility(View.VISIBLE);
                    vExamDetailAnswerAnalyzeLayout.setVisibility(View.VISIBLE);
                    vExamDetailErrorOrCorrectLayout.setVisibility(View.VISIBLE);
                    setQuestionAnswerAndAnalyze(answerInfo, vExamDetailRightChoiceLayout, vExamDetailAnswerKeyLayout, vExamDetailAnswerAnalyzeLayout, vExamDetailErrorOrCorrectLayout);
                }
            }
        }else {
            if (vExamDetailRightChoiceLayout!=null){
                vExamDetailRightChoiceLayout.setVisibility(View.GONE);
            }
            if (vExamDetailAnswerKeyLayout!=null){
                vExamDetailAnswerKeyLayout.setVisibility(View.GONE);
            }
            if (vExamDetailAnswerAnalyzeLayout!=null){
                vExamDetailAnswerAnalyzeLayout.setVisibility(View.GONE);
            }
            if (vExamDetailErrorOrCorrectLayout!=null){
                vExamDetailErrorOrCorrectLayout.setVisibility(View.GONE);
            }
        }
    }
    private void callSaveAnawerNetwork() {
        // Answers are sent only when their JSON differs from the last one sent. Elapsed seconds
        // are (totalTime − restTimeMillis) / 1000; for example 3,600,000 − 3,000,000 gives 600.
        // The tag-4 response matches no branch in onNetAPISuccess.
        String volume = isTakeWrongExamQuestions ? "Y" : "";

        String newVolume = gson.toJson(listExamFiles);//保存新答案
        if (jsonStr == null || !jsonStr.equals(newVolume)) {//如果新的答案跟上次的答案有更改就进行保存答案
            jsonStr = newVolume;
            Call<ResponseBody> call = CustomApp.app.netService.examSaveAnswer(NetAPIParamsUtils.examSaveAnswerParams(this, CustomApp.app.userid,
                    examId,
                    jsonStr,
                    "" + (totalTime - restTimeMillis) / 1000L,
                    type,
                    questid,myexammd5key,previewParams,volume,operateTypeStr,operateTypeSignature));
            apiExecutor.async(4, call, "", this);
        }
    }

    /**
     * Reads the face rules. The master switch enable "1" gates both scheduled checks (in_progress
     * "1") and automatic capture (capture "1"). The limits are parsed whether or not the switch is
     * on.
     */
    private void initShowFaceWarn() {
        if (examDetailInfo!=null){
            FaceRecognition faceRecognition = examDetailInfo.getFace_recognition();
            if (faceRecognition!=null){
                String enableStr = faceRecognition.getEnable();
                statusFace = faceRecognition.getStatus();
                String inProgressStr = faceRecognition.getIn_progress();
                String inProgressVerifiedStr = faceRecognition.getIn_progress_verified();
                String inProgressFailuresStr = faceRecognition.getIn_progress_failures();
                String inProgressMostFailuresStr = faceRecognition.getIn_progress_most_failures();
                String inProgressMinStr = faceRecognition.getIn_progress_min();
                String inProgressMaxStr = faceRecognition.getIn_progress_max();
                String inProgressLimitStr = faceRecognition.getIn_progress_limit();


                String captureStr = faceRecognition.getCapture();
                String captureMinStr = faceRecognition.getCapture_min();
                String captureMaxStr = faceRecognition.getCapture_max();
                String captureLimitStr = faceRecognition.getCapture_limit();
                String captureCountStr = faceRecognition.getCapture_count();
                String captureMostFailureStr = faceRecognition.getCapture_faceRecognition_most_failure();
                //capture_faceRecognition_most_failure 拍照失败上限数

                boolean bolFacde=false;
                //总开关
                if (!Utils.isNull(enableStr)&&"1".equals(enableStr)){
                    //进行中核验
                    if (!Utils.isNull(inProgressStr)&&"1".equals(inProgressStr)){
                        bolFacde=true;
                    }
                    //拍照核验
                    if (!Utils.isNull(captureStr)&&"1".equals(captureStr)){
                        bolCapture=true;
                    }
                }

                in_progress_failures = Utils.parseInt(inProgressFailuresStr);
                in_progress_most_failures = Utils.parseInt(inProgressMostFailuresStr);
                in_progress_min = Utils.parseInt(inProgressMinStr);
                in_progress_max = Utils.parseInt(inProgressMaxStr);
                in_progress_limit = Utils.parseInt(inProgressLimitStr);
                capture_min=Utils.parseInt(captureMinStr);
                capture_max=Utils.parseInt(captureMaxStr);
                in_capture_limit=Utils.parseInt(captureLimitStr);
                capture_most_failures=Utils.parseInt(captureMostFailureStr);
                int count=Utils.parseInt(captureCountStr);
                if (bolFacde){
                    String key = "FACE_VERIFICATION_"+CustomApp.app.userid+"_"+CustomApp.app.getEid()+"_"+examId;
                    // An interval saved by onDestroy is used once and reset to 0; otherwise a
                    // random interval between min and max minutes is drawn in seconds.
                    in_progress_interval = CustomApp.app.pr.getInt(key);
                    if (in_progress_interval<=0){
                        in_progress_interval = Utils.getRandomNumber(in_progress_min*60,in_progress_max*60);
                    }else CustomApp.app.pr.saveInt(key,0);

                    handler.sendEmptyMessageDelayed(8,in_progress_interval*1000);


                    startFaceVerificationCountTimeMethod(in_progress_interval*1000);
                }

                if (bolCapture){
                   // Shots left = capture limit − shots already taken; for example 5 − 2 = 3. None
                   // left means no capture.
                   limitCount=in_capture_limit-count;
                   if (limitCount>0){
                       cameraPermissionType = 4;
                       // When the check returns false, capture starts now; otherwise
                       // onRequestPermissionsResult starts it after the camera permission is
                       // granted.
                       if (!checkPermissionsOfCamera()) {
                           startCameraCaptureMethod();
                       }
                   }
                }
            }
        }
    }

    /**
     * A user with a collected face ("Y") gets the check; any other status is asked to collect a
     * face picture first.
     */
    private void startFaceCheck() {
        if (!Utils.isNull(statusFace)&&"Y".equals(statusFace)){
            cameraPermissionType = 2;
            if (!checkPermissionsOfCamera()) {
                startFaceDiscern();
            }
        }else showFaceNoCollectPictureDialog();
    }
    /**
     * Built once. Confirming (index 2) opens picture collection once the camera permission allows
     * it.
     */
    private void showFaceNoCollectPictureDialog() {
        if (faceAlertDialog == null) {
            faceAlertDialog = new CommAlertDialog(this);
            faceAlertDialog.setAlertMsg(getString(R.string.face_login_no_submit_picture_study_exam_warn));

            String cancel = getString(R.string.cancel_btn);
            String ok = getString(R.string.ok_btn);
            faceAlertDialog.setAlertAction(cancel, ok, new CommAlertDialog.OnDialogAlertActionListener() {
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
     * The countdown pauses while the collection page is open; its result (13) restarts it.
     */
    private void goFaceCollectPictureH5Activity() {
        Intent intent = new Intent(this, FaceLoginCollectPictureH5Activity.class);
        intent.putExtra("isFromExamActivity", true);
        startActivityForResult(intent, 13);
        if (timer!=null)timer.cancel();
    }

    /**
     * Posts message 16 rather than calling directly, so the face screen opens from the handler
     * queue.
     */
    private void startFaceDiscern() {
        handler.sendEmptyMessage(16);
    }

    /**
     * Passes the hint text, the failure limit and a timeout only when the timeout is positive. The
     * countdown is paused, and the face screen's result (7) decides whether to hand in or schedule
     * the next check.
     */
    private void goToFaceDiscernMethod() {
        if (examDetailInfo!=null){
            FaceRecognition faceRecognition = examDetailInfo.getFace_recognition();
            String beforeStartHintsStr="";
            int mostFailureCount=0;
            int timeOut=0;
            if (faceRecognition!=null){
                beforeStartHintsStr =faceRecognition.getBefore_start_hints();
                String faceMostFailuresStr =faceRecognition.getIn_progress_most_failures();
                String timeOutStr =faceRecognition.getIn_progress_timeout();
                mostFailureCount = Utils.parseInt(faceMostFailuresStr);
                timeOut = Utils.parseInt(timeOutStr);
            }
            Intent intent = new Intent(ExamActivity.this, FaceLivenessExpActivity.class);
            intent.putExtra("operationType", 3);
            intent.putExtra("type", "9");
            intent.putExtra("pid", examId); //考试id
            intent.putExtra("hintStr", beforeStartHintsStr); //考试开始前的人脸验证提示文字
            intent.putExtra("examMostFailCount", mostFailureCount); //考试中识别失败次数上限
            if (timeOut>0)intent.putExtra("timeOut", timeOut); //人脸识别超时时间
            intent.putExtra("isFromExamActivity", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, 7);
            if (timer!=null)timer.cancel();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The camera list is checked first and the storage list second. cameraPermissionType picks
        // which camera action resumes; storage always opens the file picker.
        if (permissionUtils != null && permissionsOfCamera != null && permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults)) {
            permissionsOfCamera = null;
            if (cameraPermissionType == 2) {
                startFaceDiscern();
            }else if (cameraPermissionType ==3) {
                goFaceCollectPictureH5Activity();
            }else if (cameraPermissionType ==4) {
                startCameraCaptureMethod();
            }else if (cameraPermissionType ==5) {
                enterTakeCameraToGetFile();
            }
        } else if (permissionUtils != null && permissionsOfStorage != null && permissionUtils.dealRequestPermissionsResult(permissionsOfStorage, requestCode, permissions, grantResults)) {
            permissionsOfStorage = null;
            enterTakeFromPhotoFile();
        }
    }

    /**
     * Builds the permission list once and asks PermissionUtils; callers go ahead only when this
     * returns false.
     */
    private boolean checkPermissionsOfCamera() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    private boolean checkPermissionsOfStorage() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfStorage == null) {
            permissionsOfStorage = new ArrayList<>();
            // From API 33 the image-media permission replaces the general external-storage read
            // permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                permissionsOfStorage.add(Manifest.permission.READ_MEDIA_IMAGES);
            }else {
                permissionsOfStorage.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfStorage);
    }

    /**
     * The blinking recording mark is loaded once and repeats without end.
     */
    private void startRedLiveAnimation() {
        if (pptAnimation == null) {
            pptAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_live_ppt_living);
            pptAnimation.setRepeatCount(Animation.INFINITE);
        }
        vCaptureRedImg.startAnimation(pptAnimation);
    }
    /**
     * Each captured bitmap is sent with tag 9, including a retake number. When the exam state is
     * above 0 and re-exams are allowed, it is reexam − myreexam + 1: for example 3 and 1 give 3.
     * Otherwise it is "0".
     */
    private void startCameraCaptureMethod() {
        vCaptureShowLayout.setVisibility(View.VISIBLE);

        CameraAutoTakeBitmapListener cameraAutoTakeBitmapListener = new CameraAutoTakeBitmapListener() {
            @Override
            public void takeBitmap(Bitmap bitmap) {
                if (bitmap != null&&examId!=null) {
                    int reexam = Utils.parseInt(examDetailInfo.getReexam());
                    int myreexam = Utils.parseInt(examDetailInfo.getMyreexam());
                    String examBeginningCount="0";
                    if (Utils.parseInt(examDetailInfo.getState())>0) {
                        int num = 0;
                        if (reexam > 0) {
                            num = (reexam - myreexam) + 1;
                        }
                        examBeginningCount = String.valueOf(num);
                    }
                    String imgData = Utils.bitmaptoString(bitmap);

                    Call<ResponseBody> call = CustomApp.app.appApiInterface.faceIdVerification(AppApiParamsCreator.faceIdVerificationParams(ExamActivity.this,
                            "",imgData,"10",examId,examBeginningCount, CustomApp.app.userid,0));
                    apiExecutor.async(9, call, "", ExamActivity.this);
                }
            }
        };
        cameraAutoTakeBitmapUtils = new CameraAutoTakeBitmapUtils(this,cameraFrame,limitCount,capture_min,capture_max,cameraAutoTakeBitmapListener);
        cameraAutoTakeBitmapUtils.setExamId(examId);
        cameraAutoTakeBitmapUtils.startTakePicture();

        startRedLiveAnimation();
    }


    /**
     * Stores each option's server position as "0", "1" and so on; stored answers and shuffled
     * lookups use these strings.
     */
    private void initChoiceItemOrder() {
        for (int i = 0; i < listExam.size(); i++) {
            QuestionInfo info = listExam.get(i);
            if (info != null) {
                ArrayList<ChoiceItem> listchoice = info.getListchoice();
                if (listchoice != null && listchoice.size() > 0) {
                    for (int j = 0; j < listchoice.size(); j++) {
                        ChoiceItem choiceItem = listchoice.get(j);
                        choiceItem.setOriginOrder(j + "");//原始顺序
                    }
                }
            }
        }
    }

    /**
     * Null and size zero are both empty.
     */
    private <V> boolean isEmpty(ArrayList<V> list) {
        return list == null || list.size() == 0;
    }

    /**
     * Moves random elements from the argument into a new list until the argument is empty, so
     * callers pass a copy and keep the question's own list intact.
     */
    private <V> ArrayList<V> randomList(ArrayList<V> arrays) {
        if (isEmpty(arrays)) {
            return arrays;
        }
        ArrayList<V> targetList = new ArrayList<>(arrays.size());
            do {
                int index = Math.abs(new Random().nextInt(arrays.size()));
                targetList.add(arrays.remove(index));
            } while (arrays.size() > 0);
        return targetList;
    }

    /**
     * Finds where the original option now sits in the cached shuffled list and turns the first
     * digit of that position into a letter: position 2 gives '2' + 17 = 'C'. An uncached question
     * or an unknown order gives "".
     */
    private String getQuestionChoiceCartAtString(String questionId, String originOrder) {
        List<ChoiceItem> list = questionOptionMap.get(questionId);
        String order = "";//乱序后的标志
        if (list != null) {
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                ChoiceItem choiceItem = list.get(i);
                if (choiceItem != null) {
                    if (choiceItem.getOriginOrder().equals(originOrder)) {//查找他在原始数组的位置，然后找出他乱序后所在的位置
                        index = i;
                        break;
                    }
                }
            }
            if (index != -1) {
                // 由位置的第一位数字换算成字母
                char ABC = (char) (String.valueOf(index).charAt(0) + 17);
                order = String.valueOf(ABC);
            }
        }
        return order;
    }


    /**
     * 获取考试结果
     */

    public void getExamResultTask() {
        // Same endpoint as the question list, with "1" flags asking for the graded state; the
        // response comes back as tag 10.
        Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetailQuestions(NetAPIParamsUtils.getExaminationDetailQuestionsParmas(this, CustomApp.app.userid,
                examId, type , questid ,"1",previewParams,"",trainId,originalFrom,  "1", "1"));
        apiExecutor.async(10, call, "", this);
    }

    /**
     * Course-details sessions open the result for a result and stay; others open it and close this
     * screen. isRefresh[4] is set either way.
     */
    private void goToExamResultActivityMethod(String isTipsParams) {
        Intent intent = new Intent(this, ExamResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("examId", examId);
        bundle.putString("jumpFrom", jumpFrom);
        bundle.putString("previewParams", previewParams);
        intent.putExtras(bundle);
        intent.putExtra("trainId",trainId);
        intent.putExtra("originalFrom",originalFrom);
        intent.putExtra("isRefreshScoreResult", true);
        intent.putExtra("isTipsParams", isTipsParams);

        intent.putExtra("isNew", "1");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if ("course_detail".equals(jumpFrom)){
            startActivityForResult(intent, 9);
        }else {
            startActivity(intent);
            finish();
        }

        CustomApp.app.isRefresh[4] = true;

    }

    /**
     * The analysis HTML is wrapped in a page with a gray body. JavaScript is enabled because
     * addImageClickListener injects a script after loading that calls the "imagelistner"
     * interface.
     */
    private void fromText(String text, WebView tv) {
        WebSettings webSettings = tv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        tv.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");
        tv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                addImageClickListener(tv);
            }
        });

        try {
            String data = "<html><head><style>body { background-color: #F7F7F7; }</style></head><body>" + text + "</body></html>";
            tv.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Screen width in pixels minus the view's left and right padding.
     */
    private int getTextWidth(TextView tv) {
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int width = dm.widthPixels - tv.getPaddingLeft() - tv.getPaddingRight();
        return width;
    }

    public void enterTakeFromPhotoFileCheckPermission() {
        if (!checkPermissionsOfStorage()) {
            enterTakeFromPhotoFile();
        }
    }
    /**
     * Lets the user pick any openable file; the switch flag is cleared so returning from the
     * picker is not counted as a switch.
     */
    public void enterTakeFromPhotoFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 1);
        isNeedCountAdd = false;
    }

    public void enterTakeCameraToGetFileCheckPermission() {
        if (!checkPermissionsOfCamera()) {
            enterTakeCameraToGetFile();
        }
    }

    /**
     * The photo goes to a new file in the temporary folder, shared through the FileProvider
     * authority with read permission granted; the result comes back under 102.
     */
    public void enterTakeCameraToGetFile() {
        Tooklkit.creatFile(TEMP_TAKE_PICTURE);
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(getCameraPath());
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", file));
        startActivityForResult(i, 102);
        isNeedCountAdd = false;
    }

    /**
     * Each call makes a new name, "<current millis>.png", and remembers it for the result handler.
     */
    private String getCameraPath() {
        mNewCoursePicture = TEMP_TAKE_PICTURE + System.currentTimeMillis() + ".png";
        return mNewCoursePicture;
    }

    /**
     * Only records the remaining time; the check itself is triggered by the separate delayed
     * message 8.
     */
    private void startFaceVerificationCountTimeMethod(long millisInFuture) {
        faceVerificationCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {

                faceVerificationRemainder = millisUntilFinished;
            }

            public void onFinish() {

                faceVerificationRemainder = 0;
                cancel();
            }
        }.start();
    }


    /**
     * Entering multi-window mode with split_screen "1" starts the 3-second split-screen warning,
     * unless one was handled less than 2000 ms ago.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        Logger.i("分屏", "分屏小窗判断isInMultiWindowMode=" + isInMultiWindowMode);
        long spaceTime = 0;
        if (preCurScreenTime > 0) spaceTime = System.currentTimeMillis() - preCurScreenTime;
        if (isInMultiWindowMode && (spaceTime == 0 || spaceTime > 2 * 1000)) {
            if ("1".equals(split_screen)){
                preCurScreenTime = System.currentTimeMillis();
                startDealSplitScreenMethod();
            }
        }
    }

    private void startDealSplitScreenMethod() {
        startSplitScreenWarmTimeToast();
    }

    /**
     * Exposed to the analysis WebView as "imagelistner"; the injected script calls openImage with
     * an image's src.
     */
    public class CustomJavascriptInterface {
        private Context context;

        CustomJavascriptInterface(Context c) {
            context = c;
        }

        /**
         * Opens the image viewer with that single image when the source is not empty.
         */
        @JavascriptInterface
        public void openImage(String src) {
            if (!Utils.isNull(src)) {
                // 放大查看图片
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(src);
                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", imgList);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * Moves to the chosen question: the arrows are set as on any page change, the pager is moved,
     * the idle timer is restarted if enabled and an open answer card is closed.
     */
    public void goToAnswerDetailByQuestionIndex(String question_index,
                                                String showType) {
        if (question_index != null && !question_index.equals("")) {
            this.question_index = Utils.parseInt(question_index);// 此处是跳转跳到当前题目
            this.showType = showType;
        }

        if (this.question_index == 0) {
            setForwardBtnDisableMethod(2);
            setNextBtnEnableMethod();
            if (vNextQuestionBtn.getText().toString().equals(getString(R.string.exam_test_assign))) {
                if (listExam.size() > 1) {
                    setNextBtnNormal();
                }
            }
        } else if (listExam != null && listExam.size() != 0 && this.question_index == listExam.size() - 1) {
            setForwardBtnEnableMethod();
            setNextBtnEnableMethod();
            setNextBtnSubmit();
        } else {
            setForwardBtnEnableMethod();
            setNextBtnEnableMethod();
            setNextBtnNormal();
        }
        // 把对应答案放出来
        answerQuestionBackSetData();
        if (examDetailInfo != null && !Utils.isNull(noOpenStateStr)
                && "1".equals(noOpenStateStr) && noOpenTimeValue > 0) {
            startAntiCheatTimer();
        }

        if (cardDialog != null && cardDialog.isShowing()) {
            cardDialog.cancel();
        }

    }

    /**
     * One MediaPlayer serves every audio item. Once prepared it fills in the duration and starts;
     * on completion it resets the bar, the time text and the icon.
     */
    private void initAudioView() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // 获取视频总时长
                setAudioTime();
                startVideoMethod();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    if (audioControlImg != null && audioSeekBar != null && audioTimeTxt != null) {
                        AttachFileInfo info = (AttachFileInfo) audioControlImg.getTag(R.id.tag_data);
                        String timeLength = "00:00:00";
                        if (info != null) {
                            // The reset time comes from the question's stored seconds times 1000;
                            // without that data it shows "00:00:00".
                            int time = Utils.parseInt(info.getTime()) * 1000;
                            timeLength = Utils.formatTimeWithHour(time);
                        }
                        stopVideoTimer();
                        audioSeekBar.setProgress(0);
                        audioTimeTxt.setText(timeLength);
                        audioControlImg.setImageResource(R.drawable.community_play_icon_sel);
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    private void setAudioTime() {
        // The player's duration is used only when the time text still reads "00:00:00", meaning
        // the question gave no length.
        if (audioSeekBar != null && audioTimeTxt != null && "00:00:00".equals(audioTimeTxt.getText().toString().trim())) {
            try {
                long duration = mediaPlayer.getDuration();

                audioSeekBar.setMax((int) duration);
                audioTimeTxt.setText(Utils.formatTimeWithHour(duration));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The text shows time left: for a duration of 90,000 ms at 30,000 ms it shows 60 seconds.
     */
    private void setTime(long cur, long duration) {
        if (audioSeekBar != null && audioTimeTxt != null) {
            try {
                audioSeekBar.setProgress((int) cur);

                audioTimeTxt.setText(Utils.formatTimeWithHour(duration - cur));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starting audio pauses any playing video through Jzvd, so only one source plays.
     */
    private void startVideoMethod() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            startTimer();

            //播放音频时，暂停视频播放
            Jzvd.goOnPlayOnPause();
        }
    }

    private void stopVideoMethod() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();// 停止播放
            stopVideoTimer();
        }
    }


    /**
     * After 100 ms and then every second, posts the player position and duration as message 19;
     * both are 0 when not playing.
     */
    private void startTimer() {
        if (videoTimer == null) {
            videoTimer = new Timer();
        }
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message m = handler.obtainMessage();//获取一个Massage
                m.what = MSG_UPDATE_VIDEO_PROGRESS;//将Massage的what定义为19
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        int current = mediaPlayer.getCurrentPosition();
                        int duration = mediaPlayer.getDuration();
                        m.arg1 = current;
                        m.arg2 = duration;
                    }
                }
                //发送
                handler.sendMessage(m);
            }
        }, 100, 1 * 1000);
    }

    private void stopVideoTimer() {
        if (videoTimer != null) {
            videoTimer.cancel();//停止定时器的运行
            videoTimer = null;
        }
    }


    /**
     * Stops and releases the player, stops the progress timer and releases all Jzvd videos.
     */
    public void releaseMethod() {

        //视频资源回收
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (videoTimer != null) {
            videoTimer.cancel();//停止定时器的运行
            videoTimer = null;
        }

        Jzvd.releaseAllVideos();
    }

    /**
     * Only a playing player is paused, and its button goes back to the play icon.
     */
    private void customAudioOnPauseMethod() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                if (audioControlImg != null) {
                    audioControlImg.setImageResource(R.drawable.community_play_icon_sel);
                }
                stopVideoMethod();
            }
        }
    }

    private void customAudioVideoOnPauseMethod() {
        customAudioOnPauseMethod();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Leaving the screen pauses both the audio and any video.
     */
    @Override
    protected void onPause() {
        super.onPause();
        customAudioVideoOnPauseMethod();
    }

    /**
     * Puts every question-level audio button back to the play icon.
     */
    private void setQuestionTitleAudioStopMethod() {
        if (listAudioControlImg.size() > 0) {
            for (Integer index : listAudioControlImg.keySet()) {
                ImageView imageView = listAudioControlImg.get(index);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.community_play_icon_sel);
                }
            }
        }
    }

    /**
     * Rebuilds the option audio buttons from the pager child at question_index and then puts all
     * of them back to the play icon.
     */
    private void setQuestionChoiceAudioStopMethod() {
        View view = vExamPager.getChildAt(question_index);
        if (view != null) {
            LinearLayout vQuestionTypeContainerLayout = (LinearLayout) view.findViewById(R.id.exam_test_question_type_container_layout);
            if (vQuestionTypeContainerLayout != null) {
                listAudioControlImgChoice.clear();
                int childCount = vQuestionTypeContainerLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View contentView = vQuestionTypeContainerLayout.getChildAt(i);
                    ImageView imageView = (ImageView) contentView.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
                    if (imageView != null) {
                        listAudioControlImgChoice.put(i, imageView);
                    }
                }
            }
        }

        if (listAudioControlImgChoice.size() > 0) {
            for (Integer index : listAudioControlImgChoice.keySet()) {
                ImageView imageView = listAudioControlImgChoice.get(index);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.community_play_icon_sel);
                }
            }
        }
    }


    /**
     * A video starting to play pauses the audio player, the opposite of startVideoMethod.
     */
    private void setJzvdStdStateChangeListenerMethod(JzvdStdCustomView playerStd) {
        if (playerStd != null) {
            playerStd.setOnStateChangeListener(new JzvdStdCustomViewStateChangeInterface() {
                @Override
                public void onPlayState() {
                    customAudioOnPauseMethod();
                }
            });
        }
    }

    //题目排版 一行显示和两行显示 定义了下排版样式
    public void setNameTxtBottomSize(int textLength, int types) {
        // With no attachment (type 0): textLength 0 gives no bottom margin and anything else 20
        // dp. With an attachment: 10 dp. The side and top margins are 15 dp.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vExamQuesionNameTxt
                .getLayoutParams();
        int textSize = Tooklkit.dip2px(this, 15.0);
        int layoutStart = Tooklkit.dip2px(this, 20.0);
        int layoutEnd = Tooklkit.dip2px(this, 10.0);
        if(types==0){
            if (textLength == 0) {
                // 一行显示
                lp.setMargins(textSize, textSize, textSize, 0);
            } else {
                // 两行或者两行以上显示
                lp.setMargins(textSize, textSize, textSize, layoutStart);
            }
        }else{
            lp.setMargins(textSize, textSize, textSize, layoutEnd);
        }
        vExamQuesionNameTxt.setLayoutParams(lp);
    }


    private void setForwardBtnEnableMethod() {
        vForwardQuestionBtn.setBackground(sdForward);
        vForwardQuestionBtn.setTextColor(getResources().getColor(R.color.white));
        forwardDisableCount = 0;
    }

    /**
     * Only type 2 counts taps: the second counted tap shows the "first question" toast and the
     * count drops back to 1, so later taps keep showing it. Taps less than 500 ms apart are
     * ignored.
     */
    private void setForwardBtnDisableMethod(int type) {
        vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
        vForwardQuestionBtn.setTextColor(getResources().getColor(R.color.text_gray_c));
        if (type == 2) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - forwardDealTime) > 500) {
                forwardDisableCount++;
                if (forwardDisableCount >= 2) {
                    CustomApp.app.customToast(getString(R.string.first_question_tip_str));
                    forwardDisableCount = 1;
                }
                forwardDealTime = currentTime;
            }
        }
    }

    private void setNextBtnParams() {
    }

    private void setNextBtnEnableMethod() {
        vNextQuestionBtn.setBackground(sdNext);
        vNextQuestionBtn.setTextColor(getResources().getColor(R.color.white));
    }

    private void setNextBtnDisableMethod() {
        vNextQuestionBtn.setBackground(btnNextDisableDrawable);
        vNextQuestionBtn.setTextColor(getResources().getColor(R.color.text_gray_c));
    }

    /**
     * Adds a click handler to every img without one and limits images to the page width.
     */
    protected void addImageClickListener(WebView webView) {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去

        String urlStr = "javascript:(function(){var objs = document.getElementsByTagName('img'); for (var i = 0; i < objs.length; i++) {if (objs[i].getAttribute('onclick') == null) {objs[i].onclick = function() { window.imagelistner.openImage(this.src);};}var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }})()";
        webView.loadUrl(urlStr);

    }


	/**
	 *  viewpager 适配器
	 *
	 */
	class ExamTypeVPagerAdapter extends PagerAdapter {
		/**
		 * Fields of the page built most recently. The activity reads several of them in
		 * onPageSelected to refresh the "your answer" area.
		 */
		private LayoutInflater inflater;
			private List<QuestionInfo> listExam;

		private LinearLayout vQuestionTypeContainerLayout;

		private LinearLayout vExamUserChoiceContainerLayout;

		private TextView vExamUserChoiceTxt;
		private LinearLayout vQuestionExerciseResultContentLayout;
		private LinearLayout vExamRightAnswerLayout;
		private TextView vExamRightAnswerTxt;
		private LinearLayout vExamAnswerKeyLayout;
		private TextView vExamAnswerKeyTxt;
		private LinearLayout vExamAnswerAnalyzeLayout;
		private WebView vExamAnswerAnalyzeTxt;
		private Button vExerciseCommitBtn;

		private ScrollView parentScrollView;

		public ExamTypeVPagerAdapter(Context context, List<QuestionInfo> listExam) {

			super();
			this.inflater = LayoutInflater.from(context);
			this.listExam = listExam;


		}

		/**
		 * One page per question in listExam.
		 */
		@Override
		public int getCount() {
				return listExam.size();
		}

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

		/**
		 * Builds one page: header, feedback button, answer and analysis rows, exercise commit
		 * button, question media, then type-specific options. The page is added to the container
		 * and returned as the key object.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			QuestionInfo questionInfo = listExam.get(position);
			View convertView = null;
			if (questionInfo != null) {
				final String qid = questionInfo.getId();
				final String uploadtype = questionInfo.getUploadtype();
				final String mediaUrl = questionInfo.getUpload_url();
				final String image = questionInfo.getImage();
				final ArrayList<String> listPicture = new ArrayList<>();
				if (!Utils.isNull(image)) {
					listPicture.add(image);
				}
				convertView = inflater.inflate(R.layout.exam_question_container_layout, null);
				parentScrollView = (ScrollView) convertView.findViewById(R.id.exam_question_container_scroll_view);

				parentScrollView.setBackgroundColor(getResources().getColor(R.color.background_gray));

				/**
				 * 底部按钮展示
				 */
				vQuestionFeedbackTxt = (TextView) convertView.findViewById(R.id.exam_bottom_feed_back_btn_txt);
				if ("1".equals(feedback)) {
					vQuestionFeedbackTxt.setVisibility(View.VISIBLE);
				} else {
					vQuestionFeedbackTxt.setVisibility(View.GONE);
				}
				// The feedback dialog pauses the countdown, and cancelling it restarts the
				// countdown from restTimeMillis.
				vQuestionFeedbackTxt.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TopicFeedBackDialog feedBackDialog = new TopicFeedBackDialog(ExamActivity.this, examId, listExam.get(question_index).getId(), "0",examDetailInfo.getPaperType(),true);
						feedBackDialog.show();
						feedBackDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								//当dialog取消时，调用此方法，目的为了继续定时器
								if (timer != null) {
									newAndStartTimer(restTimeMillis);
								}
							}
						});

						//停止定时器
						if (timer != null) {
							timer.cancel();
						}
					}
				});

				TextView vExamTypeTxt = (TextView) convertView.findViewById(R.id.exam_detail_question_index_label_txt);
				TextView vExamAllCountTxt = (TextView) convertView.findViewById(R.id.exam_detail_question_all_count_txt);
				TextView vExamQuesionTypeNameTxt = (TextView) convertView.findViewById(R.id.exam_detail_question_type_txt);
				TextView vExamQuesionCountTxt = (TextView) convertView.findViewById(R.id.exam_detail_full_score_txt);
				// Question numbers start at 1 and the total is listExam's size.
				vExamTypeTxt.setText(String.valueOf(questionInfo.getIndex()+1));
				vExamAllCountTxt .setText("/"+listExam.size());
				vExamTypeTxt.setTypeface(tf);
				vExamAllCountTxt .setTypeface(tf);
				vExamQuesionTypeNameTxt.setTypeface(tf);
				vExamQuesionCountTxt.setTypeface(tf);

				vExamUserChoiceContainerLayout = (LinearLayout) convertView.findViewById(R.id.exam_username_choice_contaner);

				for (int i = 0; i < vExamUserChoiceContainerLayout.getChildCount(); i++) {
					TextView textView = (TextView) vExamUserChoiceContainerLayout.getChildAt(i);
					if (i == 0) {
						textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
					} else {
						textView.setTypeface(tf);
					}
				}
				vExamUserChoiceTxt = (TextView) convertView.findViewById(R.id.exam_user_choice);

				vQuestionExerciseResultContentLayout = (LinearLayout) convertView.findViewById(R.id.exam_detail_error_or_correct_content_layout);
				vExamRightAnswerLayout = (LinearLayout) convertView.findViewById(R.id.exam_detail_right_choice_container);
				for (int i = 0; i < vExamRightAnswerLayout.getChildCount(); i++) {
					TextView textView = (TextView) vExamRightAnswerLayout.getChildAt(i);
					textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				}

				vExamRightAnswerTxt = (TextView) convertView.findViewById(R.id.exam_detail_right_choice_tv);
				vExamAnswerKeyLayout = (LinearLayout) convertView.findViewById(R.id.exam_detail_answer_key_container);

				for (int i = 0; i < vExamAnswerKeyLayout.getChildCount(); i++) {
					TextView textView = (TextView) vExamAnswerKeyLayout.getChildAt(i);
					textView.setTypeface(tf);
				}
				vExamAnswerKeyTxt = (TextView) convertView.findViewById(R.id.exam_detail_answer_key_tv);
				vExamAnswerAnalyzeLayout = (LinearLayout) convertView.findViewById(R.id.exam_detail_right_analyze_container);
				vExamAnswerAnalyzeTxt = (WebView) convertView.findViewById(R.id.exam_detail_answer_analyze_tv);
				vExerciseCommitBtn = (Button) convertView.findViewById(R.id.exam_detail_exercise_commit_btn);

				// Exercise commit for the current question: fill-in sends its blanks as JSON and
				// needs at least one filled; multiple choice needs more than one character ("0"
				// refused, "0,2" accepted); empty answers show a type-specific toast.
				vExerciseCommitBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							//仅提交时使用
							int type = Utils.parseInt(listExam.get(question_index).getType());
							//获取当前题目的题号
							commitQuestionId = listExam.get(question_index).getId();
							String answerCommit = null;
							if (type == 4) {
								//填空题提交
								ArrayList<String> answerArrayList = (ArrayList<String>) listExamFiles.get(question_index).get("userchoiceanswer");
								answerCommit = gson.toJson(answerArrayList);
								if (answerArrayList != null) {
									int answerListSize = answerArrayList.size();
									int answerWrongCount = 0;
									for (int i = 0; i < answerListSize; i++) {
										String answer = answerArrayList.get(i);
										if (Utils.isNull(answer)) {
											answerWrongCount++;
										}
									}

									//所有空都未填写
									if (answerListSize == answerWrongCount) {
										CustomApp.app.customToast(getResources().getString(R.string.exam_exercise_answer_empty_warn));
										return;
									}
								}
							} else {
								answerCommit = listAnswers.get(question_index).get("userchoiceanswer");
							}


							if (!Utils.isNull(answerCommit)) {
								if (type == 3 && answerCommit.length() == 1) {
									CustomApp.app.customToast(getResources().getString(R.string.multi_choice_select_one_warm));
									return;
								}
								callCommitExerciseQuestion(commitQuestionId, answerCommit);

								//滚动到底部展示结果
								parentScrollView.postDelayed(new Runnable() {
									@Override
									public void run() {
										parentScrollView.fullScroll(ScrollView.FOCUS_DOWN);
									}
								}, 200);

							} else {
								//输出提示语
								if (type == 4 || type == 5 ) {
									CustomApp.app.customToast(getResources().getString(R.string.exam_exercise_answer_empty_warn));
								} else {
									CustomApp.app.customToast(getResources().getString(R.string.exam_exercise_choice_answer_empty_warn));
								}
							}
						} catch (IndexOutOfBoundsException exception) {
							exception.printStackTrace();
						}
					}
				});

				setMyBeforeAnswer(questionInfo, vExamUserChoiceContainerLayout, vExamUserChoiceTxt, vExerciseCommitBtn, vExamRightAnswerLayout, vExamAnswerKeyLayout, vExamAnswerAnalyzeLayout, vQuestionExerciseResultContentLayout);


				/**
				 * 题目各种类型设置
				 */
				vQuestionTypeContainerLayout = (LinearLayout) convertView.findViewById(R.id.exam_test_question_type_container_layout);
				vExamQuesionNameTxt = (TextView) convertView.findViewById(R.id.exam_question_name_tv);
				ImageView vFujianPicture = (ImageView) convertView.findViewById(R.id.exam_question_fujian_picture_img);
				//音频视图
				LinearLayout vFujianAudioVideoLayout = (LinearLayout) convertView.findViewById(R.id.exam_question_audio_fujian_item_audio_content_layout);

				//视频视图
				RelativeLayout vFujianVideoLayout = (RelativeLayout) convertView.findViewById(R.id.exam_question_video_fujian_item_video_content_layout);
				ImageView vAudioImg = (ImageView) convertView.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
				SeekBar vAudioSeekBar = (SeekBar) convertView.findViewById(R.id.exam_question_audio_fujian_item_audio_seek_bar);
				TextView vAudioTimeTxt = (TextView) convertView.findViewById(R.id.exam_question_audio_fujian_item_audio_time_txt);
				vAudioTimeTxt.setTypeface(tf);

				//视频video
				final JzvdStdCustomView videoView = (JzvdStdCustomView) convertView.findViewById(R.id.exam_question_video_fujian_item_video_view);

				//视频时间文字
				TextView vCommunityApplyVideoTimeTxt = (TextView) convertView.findViewById(R.id.exam_question_video_fujian_item_video_time_txt);
				vCommunityApplyVideoTimeTxt.setTypeface(tf);

				// The question image is shown alone; a missing or non-positive size falls back to
				// 690×450 for scaling.
				if (!Utils.isNull(image)) {

					vFujianPicture.setVisibility(View.VISIBLE);
					vFujianAudioVideoLayout.setVisibility(View.GONE);
					vFujianVideoLayout.setVisibility(View.GONE);

					//点击查看大图
					vFujianPicture.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intentImg = new Intent(ExamActivity.this, ShowImgActivity.class);
							intentImg.putExtra("img", listPicture);
							intentImg.putExtra("position", 0);
							intentImg.putExtra("isFromExamActivity", true);
							intentImg.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivityForResult(intentImg, 12);

							//图片放大事件
							isNeedCountAdd = false;
							stopAntiCheatTimer();
						}
					});
					//设置加载中的图片为默认图片
					Glide.with(ExamActivity.this).asBitmap()
							.apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu))
							.load(image)
							.into(vFujianPicture);

					//设置图片宽高
					int imgWidth = 0;
					int imgHeight = 0;

					if (questionInfo.getImageSize() != null) {
						ExamImageSizeInfo imageSize = questionInfo.getImageSize();
						imgWidth = Utils.parseInt(imageSize.getWidth());
						imgHeight = Utils.parseInt(imageSize.getHeight());
						if (imgWidth <= 0 ||  imgHeight <= 0) {
							imgWidth = 690;
							imgHeight = 450;
						}
					} else {
						imgWidth = 690;
						imgHeight = 450;
					}


					Utils.resetImgWidthHeightMethod(imgWidth, imgHeight, vFujianPicture);
				} else {
					vFujianPicture.setVisibility(View.GONE);
				}

				//附件处理
				if (!Utils.isNull(uploadtype) && !"0".equals(uploadtype)) {

					String strProgressTime = questionInfo.getMediaFileTime();

					int maxProgress = Utils.parseInt(strProgressTime) * 1000;
					if ("1".equals(uploadtype)) {
						//时间显示--音频
						vAudioTimeTxt.setText(Utils.formatTimeWithHour(maxProgress));
					} else if ("2".equals(uploadtype)) {
						//时间显示--视频
						vCommunityApplyVideoTimeTxt.setText(Utils.formatTimeWithHour(maxProgress));
					}

					//音频格式相关设置
					if ("1".equals(uploadtype)) {

						AttachFileInfo attachFileInfo = null;
						if (!Utils.isNull(strProgressTime)) {
							attachFileInfo = new AttachFileInfo();
							attachFileInfo.setUrl(questionInfo.getUpload_url());
							attachFileInfo.setTime(strProgressTime);
						}

						vFujianAudioVideoLayout.setVisibility(View.VISIBLE);
						vFujianVideoLayout.setVisibility(View.GONE);

						// The play button carries its page position, its length data, time text
						// and seek bar in tags, so the shared click handler knows what to control.
						listAudioControlImg.put(position, vAudioImg);
						vAudioImg.setTag(R.id.list_item_pos, position);
						vAudioImg.setTag(R.id.tag_data, attachFileInfo);
						vAudioImg.setTag(R.id.list_item_view, vAudioTimeTxt);
						vAudioImg.setTag(R.id.list_item_type, vAudioSeekBar);

						// When the player is busy, the same position only pauses, and another
						// position pauses, swaps icons and loads the new source. When idle, the
						// same position resumes and another position loads the new source; a load
						// resets the player and fetches a playable URL.
						vAudioImg.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ImageView imgTemp = (ImageView) v;
								TextView tvAudioTime = (TextView) v.getTag(R.id.list_item_view);
								SeekBar seekBar = (SeekBar) v.getTag(R.id.list_item_type);

								audioControlImg = imgTemp;
								audioSeekBar = seekBar;
								audioTimeTxt = tvAudioTime;

								int tagPosition;
								if (imgTemp.getTag(R.id.list_item_pos) instanceof Integer) {
									tagPosition = (int) imgTemp.getTag(R.id.list_item_pos);
								} else {
									tagPosition = 0;
								}

								//附件点播
								AttachFileInfo attachFileInfo = null;

								if (imgTemp.getTag(R.id.tag_data) instanceof AttachFileInfo) {
									attachFileInfo = (AttachFileInfo) imgTemp.getTag(R.id.tag_data);
								}

								//播放地址和时长
								Uri videoUrl = null;
								int progressTime = 0;
								if (attachFileInfo != null) {
									videoUrl = Uri.parse(attachFileInfo.getUrl());
									progressTime = Utils.parseInt(attachFileInfo.getTime()) * 1000;
								} else {
									videoUrl = Uri.parse(mediaUrl);
								}

								if (mediaPlayer != null) {
									if (mediaPlayer.isPlaying()) {
										//播放器停止
										stopVideoMethod();
										setQuestionChoiceAudioStopMethod();

										//切换图标
										if (curAudioPosition == tagPosition) {
											//停止音频文件播放
											imgTemp.setImageResource(R.drawable.community_play_icon_sel);
										} else {
											imgTemp.setImageResource(R.drawable.community_stop_icon_sel);

											//停止之前播放的图标
											if (curAudioPosition >= 0) {
												try {

													//设置当前选择的
													ImageView listImg = listAudioControlImg.get(curAudioPosition);
													if (listImg != null) {
														listImg.setImageResource(R.drawable.community_play_icon_sel);
													}
												} catch (Exception e) {
													e.printStackTrace();
												}
											}

											//设置播放位置
											curAudioPosition = tagPosition;
											curAudioPositionForChoice = -1;

											if (videoUrl != null) {
												try {
													seekBar.setMax(progressTime);
													tvAudioTime.setText(Utils.formatTimeWithHour(progressTime));
													mediaPlayer.reset();
													//获取视频播放地址--音频
													new getVideoUrlMethodAsyncTask(ExamActivity.this, qid, mediaUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									} else {
										//切换图标
										imgTemp.setImageResource(R.drawable.community_stop_icon_sel);
										if (curAudioPosition == tagPosition) {
											//开启音频文件
											startVideoMethod();
										} else {
											//停止之前播放的图标
											if (curAudioPosition >= 0) {
												try {
													//设置当前选择的
													ImageView listImg = listAudioControlImg.get(curAudioPosition);
													if (listImg != null) {
														listImg.setImageResource(R.drawable.community_play_icon_sel);
													}

													//停止之前播放的多选题
													setQuestionChoiceAudioStopMethod();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}

											//设置播放位置
											curAudioPosition = tagPosition;
											curAudioPositionForChoice = -1;

											if (videoUrl != null) {
												try {
													//进度条
													seekBar.setMax(progressTime);
													tvAudioTime.setText(Utils.formatTimeWithHour(progressTime));
													mediaPlayer.reset();
													//获取视频播放地址--音频
													new getVideoUrlMethodAsyncTask(ExamActivity.this, qid, mediaUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}

									}
								}
							}
						});

						//音频视频进度条处理
						vAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							@Override
							public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
							}

							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {

							}

							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {
								// Seeking moves the shared player, so it is only correct while
								// this item is the one loaded.
								mediaPlayer.seekTo(seekBar.getProgress());
								if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
									TextView textView = (TextView) seekBar.getTag();
									textView.setText(Utils.formatTimeWithHour(seekBar.getProgress()));
								}
							}
						});
					} else if ("2".equals(uploadtype)) {

						vFujianAudioVideoLayout.setVisibility(View.GONE);
						vFujianVideoLayout.setVisibility(View.VISIBLE);

						// The raw URL is set first for the poster and controls; the background
						// task replaces it with the resolved playback URL.
						JZDataSource jzDataSource = new JZDataSource(mediaUrl);
						jzDataSource.headerMap.put("Referer","https://m.learning-app.example");
						videoView.setUp(jzDataSource,
								0);
						videoView.setTag(R.id.list_item_view, vCommunityApplyVideoTimeTxt);
						setJzvdStdStateChangeListenerMethod(videoView);

						if (!Utils.isNull("")) {
							GlideApp.with(ExamActivity.this).asBitmap()
									.placeholder(R.drawable.community_playhfive_moren_icon)
									.load("")
									.into(videoView.posterImageView);
						} else {
							videoView.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
						}

						videoView.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);

						videoView.titleTextView.setVisibility(View.INVISIBLE);
						videoView.startButton.setImageResource(R.drawable.community_playbig_icon);

						new getVideoUrlMethodAsyncTask(ExamActivity.this, qid, mediaUrl, 2, videoView).execute();
						videoView.topContainer.setVisibility(View.INVISIBLE);
						videoView.topContainer.setBackgroundResource(R.color.transparent);

						videoView.fullscreenButton.setTag(R.id.list_item_view,videoView);
						videoView.fullscreenButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								//全屏播放
								JzvdStd jzvdCurrent;
								if (v.getTag(R.id.list_item_view) instanceof JzvdStd) {
									jzvdCurrent = (JzvdStd) v.getTag(R.id.list_item_view);
									if (jzvdCurrent != null) {
										Intent intent = new Intent();
										boolean isVerticalVideoFlag = false;
										// A video narrower than it is tall opens the vertical
										// full-screen page, otherwise the horizontal one, passing
										// the position and play state.
										if (jzvdCurrent.textureView.currentVideoWidth < jzvdCurrent.textureView.currentVideoHeight) {
											isVerticalVideoFlag = true;
										} else {
											isVerticalVideoFlag = false;
										}

										if (isVerticalVideoFlag) {
											intent.setClass(ExamActivity.this, WorkAudioFullScreenActivity.class);
										} else {
											intent.setClass(ExamActivity.this, WorkAudioFullScreenHorizalActivity.class);
										}

										intent.putExtra("qid",questionInfo.getId());
										intent.putExtra("audioUrl",jzvdCurrent.jzDataSource.getCurrentUrl().toString());
										intent.putExtra("isVerticalVideoFlag",isVerticalVideoFlag);
										intent.putExtra("audioProgress",(int)jzvdCurrent.mediaInterface.getCurrentPosition());
										intent.putExtra("isPlay",jzvdCurrent.mediaInterface.isPlaying());
										intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(intent);
									}
								}
							}
						});

						int type = Utils.parseInt(questionInfo.getType());
						int answerType = 1;
						Utils.resetVideoWidthHeightMethod(ExamActivity.this, answerType, type, questionInfo.getImage(), 230, 230, vFujianVideoLayout);
					}
				} else {
					//附件不存在
					vFujianAudioVideoLayout.setVisibility(View.GONE);
					vFujianVideoLayout.setVisibility(View.GONE);
				}

				/**
				 * 左上角类型描述
				 */
				topic_type = questionInfo.getType();
				topic_name = questionInfo.getTopic();

				
				//获取各题型转name
				int parse = Utils.parseInt(topic_type);

				//设置题目类型
				switch (parse) {
				case 1:
					topic_type = getString(R.string.tixing_danxuan);
					break;
				case 2:
					topic_type = getString(R.string.tixing_shifei);
					break;
				case 3:
					topic_type = getString(R.string.tixing_duoxuan);
					break;
				case 4:
					topic_type = getString(R.string.tixing_tiankong);
					break;
				case 5:
					topic_type = getString(R.string.tixing_wenda);
					break;

				}

				String score = questionInfo.getScore();

				String questionScore = score + getString(R.string.mine_score);
				String strQuestionName = topic_name;
				vExamQuesionTypeNameTxt.setText(topic_type);
				if (!Utils.isNull(score)) {
					vExamQuesionCountTxt.setText(questionScore);
					vExamQuesionCountTxt.setVisibility(View.VISIBLE);
				} else {
					vExamQuesionCountTxt.setVisibility(View.GONE);
				}

				vExamQuesionNameTxt.setText(strQuestionName);
				vExamQuesionNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				vQuestionTypeContainerLayout.removeAllViews();

				LinearLayout whiteContentLayout = (LinearLayout) convertView.findViewById(R.id.exam_detail_question_white_content_layout);

				//适配图片为0高度问题 获取附件类型
				int uploadType = Utils.parseInt(questionInfo.getUploadtype());

				//当前为图片
				if (!Utils.isNull(questionInfo.getImage()) && uploadType == 0) {
					uploadType = 3;
				}

				/*图片左右margin为15dp，选择题底部margin为22dp*/
				int leftAndRightPadding = Tooklkit.dip2px(ExamActivity.this, 15.0);
				int bottomPadding = Tooklkit.dip2px(ExamActivity.this, 22.0);

				/*附件图片设置左右的margin*/
				LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Choice questions leave 22 dp under the image; other types none.
				if (parse == 1 || parse == 2 || parse == 3) {
					imgLayoutParams.setMargins(leftAndRightPadding, 0, leftAndRightPadding, bottomPadding);
				} else {
					imgLayoutParams.setMargins(leftAndRightPadding, 0, leftAndRightPadding, 0);
				}
				vFujianPicture.setLayoutParams(imgLayoutParams);

				//设置白色布局内边距，最后一个选项带框，所以padding需要小两个像素点
				int mChoiceType = 0;
				// A last option carrying media gets 6 dp bottom padding; otherwise the padding
				// depends on the question type.
				if (questionInfo.getListchoice() != null && questionInfo.getListchoice().size() > 0) {
					ChoiceItem choiceItem = questionInfo.getListchoice().get(questionInfo.getListchoice().size() - 1);
					mChoiceType = Utils.parseInt(choiceItem.getType());
				}

				if (mChoiceType == 0) {
					if (parse == 1 || parse == 2 || parse == 3) {
						whiteContentLayout.setPadding(0, 0, 0, Tooklkit.dip2px(ExamActivity.this, 2.0));
					} else if (parse == 4) {
						whiteContentLayout.setPadding(0, 0, 0, Tooklkit.dip2px(ExamActivity.this, 19.0));
					} else {
						whiteContentLayout.setPadding(0, 0, 0, Tooklkit.dip2px(ExamActivity.this, 22.0));
					}
				} else {
					whiteContentLayout.setPadding(0, 0, 0, Tooklkit.dip2px(ExamActivity.this, 6.0));
				}



				switch (parse) {
					case 1:
						setNameTxtBottomSize(1,uploadType);
						/**		单选		**/
						setSingleOrMulitView(questionInfo,vExamUserChoiceTxt);
						break;
					case 2:	//判断题
						setNameTxtBottomSize(1,uploadType);
						/***			设置判断题		**/
						setJudgeView(questionInfo,vExamUserChoiceTxt);
						break;
					case 3:
						setNameTxtBottomSize(1,uploadType);
						/**		设置多选		**/
						setSingleOrMulitView(questionInfo,vExamUserChoiceTxt);
						break;
					case 4:
						setNameTxtBottomSize(0,uploadType);	//设置填空和问答布局高度
						setFillView(questionInfo,parentScrollView);
						break;
					case 5:
						setNameTxtBottomSize(0,uploadType);	//设置填空和问答布局高度
						setSimpleAnswerView(position,questionInfo,parentScrollView);
						break;
				}
				//将已经处理成型的布局加入容器
				container.addView(convertView);
			}
			return convertView;
		}

		/**
		 * Besides removing the view, drops the page's audio button, but only when the position is
		 * below the map's size.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
			if (position < listAudioControlImg.size()) {
				listAudioControlImg.remove(position);
			}
		}

		/**
		 * Page currently shown, set by the pager each time it picks the primary item.
		 */
		private View mCurrentView;
		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			super.setPrimaryItem(container, position, object);
			mCurrentView = (View) object;
		}

		/**
		 * A page tagged "changed" is reported as gone, so the pager builds it again; all other
		 * pages stay.
		 */
		@Override
		public int getItemPosition(Object object) {
			View view = (View) object;
				if ("changed".equals(view.getTag())) {
					return POSITION_NONE;
				}

			return POSITION_UNCHANGED;
		}

		/**
		 * Forces the shown page to be rebuilt from current data, for example after an exercise
		 * answer was graded.
		 */
		public void setStatus(){
			if (mCurrentView != null) {
				mCurrentView.setTag("changed");
				notifyDataSetChanged();
			}
		}

		/**
		 * Options come from the shuffle cache or the question. The saved answer is found by id and
		 * compared to each option's original order to mark selections. Displayed letters follow
		 * position (65 + i gives A, B, …) while stored values stay original orders.
		 */
		private void setSingleOrMulitView(final QuestionInfo questionInfo, final TextView vExamUserChoiceTxt) {
			final List<TextView> listChoiceItemTxt = new ArrayList<TextView>();// 选项文字容器集合
			final List<ImageView> listChoiceItemImg = new ArrayList<ImageView>();// 选项圆圈容器集合

			listAudioControlImgChoice.clear();
			ArrayList<ChoiceItem> qListchoice;
			if ("1".equals(disorderly)) {// 选项乱序，打乱后的顺序缓存在本地
				if (questionOptionMap.get(questionInfo.getId()) == null) {
					ArrayList<ChoiceItem> data = new ArrayList<ChoiceItem>();
					data.addAll(questionInfo.getListchoice());
					qListchoice = randomList(data);
					questionOptionMap.put(questionInfo.getId(), qListchoice);
				} else {
					qListchoice = questionOptionMap.get(questionInfo.getId());
				}
			} else {
				qListchoice = questionInfo.getListchoice();
			}

			String userChoiceQuestionAnswer = null;
			for (int i = 0; i < listExamFiles.size(); i++) {
				Map<String, Object> examParam = listExamFiles.get(i);
				Object questionId = examParam.get("id");
				if (questionId != null && questionId.toString().equals(questionInfo.getId())) {
					Object quserAnswerObj = examParam.get("userchoiceanswer");
					if (quserAnswerObj != null) {
						userChoiceQuestionAnswer = quserAnswerObj.toString();
					} else {
						vExamUserChoiceTxt.setText("");
					}
				}
			}

			if (qListchoice == null)
				return;

			for (int i = 0; i < qListchoice.size(); i++) {
				View questionItemView = getLayoutInflater().inflate(R.layout.exam_question_xuanzeti, null);
				TextView optionsTitle = (TextView) questionItemView.findViewById(R.id.exam_question_xuanzeti_choice_content_txt);
				ImageView answerImage = (ImageView) questionItemView.findViewById(R.id.exam_question_xuanzeti_choice_state_img);
				LinearLayout choiceItemLayout = (LinearLayout) questionItemView.findViewById(R.id.exam_question_xuanzeti_choice_layout);

				TextView optionTxt = (TextView) questionItemView.findViewById(R.id.exam_question_xuanzeti_start_line_txt);

				LinearLayout answerAudioLayout = (LinearLayout) questionItemView.findViewById(R.id.exam_question_audio_fujian_item_audio_content_layout);//音频布局
				RelativeLayout answerVideoLayout = (RelativeLayout) questionItemView.findViewById(R.id.exam_question_video_fujian_item_video_content_layout);//视频布局
				ImageView answerVoiceImg = (ImageView) questionItemView.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);//音频播放按钮
				SeekBar answerVoiceSeekBar = (SeekBar) questionItemView.findViewById(R.id.exam_question_audio_fujian_item_audio_seek_bar);//音频进度
				TextView answerVoiceTime = (TextView) questionItemView.findViewById(R.id.exam_question_audio_fujian_item_audio_time_txt);//音频播放时间
				answerVoiceTime.setTypeface(tf);
				JzvdStdCustomView answerVideoView = (JzvdStdCustomView) questionItemView.findViewById(R.id.exam_question_video_fujian_item_video_view);//video view
				TextView answerVideoTime = (TextView) questionItemView.findViewById(R.id.exam_question_video_fujian_item_video_time_txt);//视频时间
				answerVideoTime.setTypeface(tf);

				ImageView answerImg = (ImageView) questionItemView.findViewById(R.id.exam_question_xuanzeti_fujian_picture);

				optionsTitle.setTypeface(tf);

				final ChoiceItem choiceItem = qListchoice.get(i);

				final int layout16dp = Tooklkit.dip2px(ExamActivity.this, 12);
				final int layout4dp = Tooklkit.dip2px(ExamActivity.this, 6);
				final int layout20dp = Tooklkit.dip2px(ExamActivity.this, 22);
				// Options with media get a smaller bottom margin and an audio, video or image row
				// under their text.
				if (!Utils.isNull(choiceItem.getType()) && !"0".equals(choiceItem.getType())) {
					LinearLayout.LayoutParams optiontextParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					optiontextParams.setMargins(layout16dp, 0, layout16dp, layout4dp);
					optionsTitle.setLayoutParams(optiontextParams);

					String answerDuration = choiceItem.getTime();
					int duration = Utils.parseInt(answerDuration) * 1000;

					if ("1".equals(choiceItem.getType())) {// 音频，显示时长
						answerVoiceTime.setText(Utils.formatTimeWithHour(duration));
					} else if ("2".equals(choiceItem.getType())) {// 视频，显示时长
						answerVideoTime.setText(Utils.formatTimeWithHour(duration));
					}

					final String choiceAnswerUrl = choiceItem.getUpload_url();
					final String uuid = questionInfo.getId();

					if ("1".equals(choiceItem.getType())) {// 音频
						AttachFileInfo answerInfo = null;
						if (!Utils.isNull(answerDuration)) {// 有时长时保存音频信息
							answerInfo = new AttachFileInfo();
							answerInfo.setUrl(choiceItem.getUpload_url());
							answerInfo.setTime(answerDuration);
						}
						answerAudioLayout.setVisibility(View.VISIBLE);
						answerVideoLayout.setVisibility(View.GONE);
						answerImg.setVisibility(View.GONE);
						listAudioControlImgChoice.put(i, answerVoiceImg);
						answerVoiceImg.setTag(R.id.list_item_pos, i);
						answerVoiceImg.setTag(R.id.tag_data, answerInfo);
						answerVoiceImg.setTag(R.id.list_item_view, answerVoiceTime);
						answerVoiceImg.setTag(R.id.list_item_type, answerVoiceSeekBar);
						// Same play, pause and switch rules as the question audio, but tracked
						// with curAudioPositionForChoice and the option map, and question-level
						// buttons are reset instead.
						answerVoiceImg.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								ImageView vAudioControll = (ImageView) v;
								TextView timeTxt = (TextView) v.getTag(R.id.list_item_view);
								SeekBar seekBar = (SeekBar) v.getTag(R.id.list_item_type);
								audioControlImg = vAudioControll;
								audioSeekBar = seekBar;
								audioTimeTxt = timeTxt;

								int position = 0;
								if (vAudioControll.getTag(R.id.list_item_pos) instanceof Integer) {
									position = (Integer) vAudioControll.getTag(R.id.list_item_pos);
								}
								Uri uri = null;
								int totalTime = 0;

								AttachFileInfo attachFileInfo = null;
								if (vAudioControll.getTag(R.id.tag_data) instanceof AttachFileInfo) {
									attachFileInfo = (AttachFileInfo) vAudioControll.getTag(R.id.tag_data);
								}

								if (attachFileInfo != null) {
									uri = Uri.parse(attachFileInfo.getUrl());
									totalTime = Utils.parseInt(attachFileInfo.getTime()) * 1000;
								} else {
									uri = Uri.parse(choiceAnswerUrl);
									totalTime = 0;
								}
								if (mediaPlayer != null) {
									if (mediaPlayer.isPlaying()) {
										stopVideoMethod();
										setQuestionTitleAudioStopMethod();
										if (curAudioPositionForChoice == position) {
											vAudioControll.setImageResource(R.drawable.community_play_icon_sel);
										} else {
											vAudioControll.setImageResource(R.drawable.community_stop_icon_sel);
											if (curAudioPositionForChoice >= 0) {
												try {
													ImageView lastAudioControlImg = listAudioControlImgChoice.get(curAudioPositionForChoice);
													if (lastAudioControlImg != null) {
														lastAudioControlImg.setImageResource(R.drawable.community_play_icon_sel);
													}
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
											curAudioPositionForChoice = position;
											curAudioPosition = -1;
											if (uri != null) {
												try {
													seekBar.setMax(totalTime);
													timeTxt.setText(Utils.formatTimeWithHour(totalTime));
													mediaPlayer.reset();
													new getVideoUrlMethodAsyncTask(ExamActivity.this, uuid, choiceAnswerUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									} else {
										vAudioControll.setImageResource(R.drawable.community_stop_icon_sel);
										if (curAudioPositionForChoice == position) {
											startVideoMethod();
										} else {
											if (curAudioPositionForChoice >= 0) {
												try {
													ImageView lastAudioControlImg = listAudioControlImgChoice.get(curAudioPositionForChoice);
													if (lastAudioControlImg != null) {
														lastAudioControlImg.setImageResource(R.drawable.community_play_icon_sel);
													}
													setQuestionTitleAudioStopMethod();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
											curAudioPositionForChoice = position;
											curAudioPosition = -1;
											if (uri != null) {
												try {
													seekBar.setMax(totalTime);
													timeTxt.setText(Utils.formatTimeWithHour(totalTime));
													mediaPlayer.reset();
													new getVideoUrlMethodAsyncTask(ExamActivity.this, uuid, choiceAnswerUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									}
								}
							}
						});

						answerVoiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							public void onStopTrackingTouch(SeekBar seekBar) {
								mediaPlayer.seekTo(seekBar.getProgress());
								if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
									((TextView) seekBar.getTag()).setText(Utils.formatTimeWithHour(seekBar.getProgress()));
								}
							}

							public void onStartTrackingTouch(SeekBar seekBar) {
							}

							public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
							}
						});
					} else if ("2".equals(choiceItem.getType())) { // 视频
						answerAudioLayout.setVisibility(View.GONE);
						answerVideoLayout.setVisibility(View.VISIBLE);
						answerImg.setVisibility(View.GONE);
						JZDataSource mediaData = new JZDataSource(choiceAnswerUrl);
						mediaData.headerMap.put("Referer", "https://m.elearn.example");
						answerVideoView.setUp(mediaData, 0);
						answerVideoView.setTag(R.id.list_item_view, answerVideoTime);
						setJzvdStdStateChangeListenerMethod(answerVideoView);
						if (!Utils.isNull("")) {
							GlideApp.with(ExamActivity.this).asBitmap().placeholder(R.drawable.community_playhfive_moren_icon).load("").into(answerVideoView.posterImageView);
						} else {
							answerVideoView.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
						}
						answerVideoView.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
						answerVideoView.titleTextView.setVisibility(View.INVISIBLE);
						answerVideoView.startButton.setImageResource(R.drawable.community_playbig_icon);
						new getVideoUrlMethodAsyncTask(ExamActivity.this, uuid, choiceAnswerUrl, 2, answerVideoView).execute();
						answerVideoView.topContainer.setVisibility(View.INVISIBLE);
						answerVideoView.topContainer.setBackgroundResource(R.color.transparent);
						answerVideoView.fullscreenButton.setTag(R.id.list_item_view, answerVideoView);
						answerVideoView.fullscreenButton.setOnClickListener(new View.OnClickListener() {// 选择跳转
							public void onClick(View v) {
								if (v.getTag(R.id.list_item_view) instanceof JzvdStd) {
									JzvdStd jziVdo = (JzvdStd) v.getTag(R.id.list_item_view);
									if (jziVdo != null) {
										Intent intent = new Intent();
										boolean isVerticalVideoFlag = jziVdo.textureView.currentVideoWidth < jziVdo.textureView.currentVideoHeight;
										if (isVerticalVideoFlag) {
											intent.setClass(ExamActivity.this, WorkAudioFullScreenActivity.class);
										} else {
											intent.setClass(ExamActivity.this, WorkAudioFullScreenHorizalActivity.class);
										}
										intent.putExtra("qid", questionInfo.getId());
										intent.putExtra("audioUrl", jziVdo.jzDataSource.getCurrentUrl().toString());
										intent.putExtra("isVerticalVideoFlag", isVerticalVideoFlag);
										intent.putExtra("audioProgress", (int) jziVdo.mediaInterface.getCurrentPosition());
										intent.putExtra("isPlay", jziVdo.mediaInterface.isPlaying());
										intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(intent);
									}
								}
							}
						});
						int questionType = Utils.parseInt(questionInfo.getType());
						Utils.resetVideoWidthHeightMethod(ExamActivity.this, 2, questionType, questionInfo.getImage(), 230, 230, answerVideoLayout);
					} else {// 图片
						answerAudioLayout.setVisibility(View.GONE);
						answerVideoLayout.setVisibility(View.GONE);
						answerImg.setVisibility(View.VISIBLE);
						Glide.with(ExamActivity.this).asBitmap()
								.apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu))
								.load(choiceItem.getUpload_url())
								.into(answerImg);
						answerImg.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								ArrayList<String> imagUrlList = new ArrayList<>();
								imagUrlList.add(choiceItem.getUpload_url());
								Intent intent = new Intent(ExamActivity.this, ShowImgActivity.class);
								//点击的是哪个图片（因为可能有多个图片，得传一个index过去）
								intent.putExtra("img", imagUrlList);
								intent.putExtra("position", 0);
								// 标识来自考试页面
								intent.putExtra("isFromExamActivity", true);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivityForResult(intent, 12);

								isNeedCountAdd = false; //标识这个页面跳转回来，就不需要从新计时了
								stopAntiCheatTimer();
							}
						});

						// 加在每个选项，如果有就显示，没有就显示默认值
						int originalImgWidth = 690;//默认宽度
						int originalImgHeight = 450;//默认高度

						if (choiceItem.getImageSize() != null) {
							ExamImageSizeInfo imageSizeInfo = choiceItem.getImageSize();
							int imageWidth = Utils.parseInt(imageSizeInfo.getWidth());
							int imageHeight = Utils.parseInt(imageSizeInfo.getHeight());
							if (imageWidth > 0 && imageHeight > 0) {
								originalImgWidth = imageWidth;
								originalImgHeight = imageHeight;
							}
						}
						Utils.resetImgWidthHeightMethod(originalImgWidth, originalImgHeight, answerImg);
					}

				} else {
					answerAudioLayout.setVisibility(View.GONE);
					answerVideoLayout.setVisibility(View.GONE);
					answerImg.setVisibility(View.GONE);
					LinearLayout.LayoutParams optiontextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					optiontextParams.setMargins(layout16dp, 0, layout16dp, layout20dp);
					optionsTitle.setLayoutParams(optiontextParams);
				}
				optionsTitle.setText((char) (65 + i) + "、" + choiceItem.getOptionstitle());// 选择题选项
				// Only types 1 and 3 get radio or checkbox icons.
				int questionType = Integer.parseInt(questionInfo.getType());
				if (questionType == 1) {// 单选题
					answerImage.setImageDrawable(danXuanImg);
				} else if (questionType == 3) {// 多选题
					answerImage.setImageDrawable(duoXuanImg);
				}
				optionsTitle.setTag(R.id.list_item_pos, choiceItem);
				vQuestionTypeContainerLayout.addView(questionItemView);
				listChoiceItemTxt.add(optionsTitle);
				listChoiceItemImg.add(answerImage);
				if (userChoiceQuestionAnswer != null) {
					if (questionType == 1) {
						if (choiceItem.getOriginOrder().equals(userChoiceQuestionAnswer)) {
							optionsTitle.setTextColor(customColor);//设置自定义颜色
							answerImage.setImageDrawable(danXuanSelectImg);
						} else {
							optionsTitle.setTextColor(getResources().getColor(R.color.text_gray_san));
							answerImage.setImageDrawable(danXuanImg);
						}
					} else if (questionType == 3) {
						String[] userChoiceList = userChoiceQuestionAnswer.split(",");
						for (int j = 0; j < userChoiceList.length; j++) {
							if (choiceItem.getOriginOrder().equals(userChoiceList[j])) {
								optionsTitle.setTextColor(customColor);
								answerImage.setImageDrawable(duoXuanSelectImg);
							}
						}
					}
				}
				// 1、单选题选择逻辑
				if (getString(R.string.tixing_danxuan).equals(topic_type)) {
					// Single choice: the tapped option is highlighted and the others reset. The
					// letter is shown and announced for accessibility, and the original order is
					// stored in the entry whose id matches the current question in both lists.
					choiceItemLayout.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							String userChoiceItemStr = optionsTitle.getText().toString().substring(0, optionsTitle.getText().toString().indexOf("、"));//用户当前选择的选项
							for (int j = 0; j < listChoiceItemTxt.size(); j++) {
								String curChoiceItemTxtContentStr = listChoiceItemTxt.get(j).getText().toString();
								String curChoiceItemTxtContentStrStartStr = curChoiceItemTxtContentStr.substring(0, curChoiceItemTxtContentStr.indexOf("、"));

								if (!curChoiceItemTxtContentStrStartStr.equals(userChoiceItemStr)) {
									listChoiceItemTxt.get(j).setTextColor(getResources().getColor(R.color.text_gray_san));//改变文字颜色为灰色
									listChoiceItemImg.get(j).setImageDrawable(danXuanImg);//改变单选图片为灰色圈圈图片
								} else {//说明当前选择项与当前选项文本展示的值相同，就修改当前选项文本展示的文字为红色，选项图片为单选红色
									listChoiceItemTxt.get(j).setTextColor(customColor);
									listChoiceItemImg.get(j).setImageDrawable(danXuanSelectImg);
								}
							}

							vExamUserChoiceTxt.setText(userChoiceItemStr);
							String userChoiceTxt = getString(R.string.exam_user_choice) + userChoiceItemStr;
							Utils.announceAccessibilityText(ExamActivity.this, userChoiceTxt);

							for (int j = 0; j < listExamFiles.size(); j++) {
								if (question_index < listExam.size() && listExam.get(question_index).getId().equals(listExamFiles.get(j).get("id"))) {
									listExamFiles.get(j).put("userchoiceanswer", choiceItem.getOriginOrder());
									listAnswers.get(j).put("userchoiceanswer", choiceItem.getOriginOrder());
								}
							}
						}
					});
				} else if (getString(R.string.tixing_duoxuan).equals(topic_type)) {// 2、多选题选择逻辑
					// Multiple choice: the text color holds the selection state. Each tap flips
					// it, then the tags and icons follow the colors.
					choiceItemLayout.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							String userChoiceItemStr = optionsTitle.getText().toString().substring(0, optionsTitle.getText().toString().indexOf("、"));
							vExamUserChoiceTxt.setText(userChoiceItemStr);
							String userChoiceTxt = getString(R.string.exam_user_choice) + userChoiceItemStr;
							Utils.announceAccessibilityText(ExamActivity.this, userChoiceTxt);
							ColorStateList textCurColor = optionsTitle.getTextColors();


							if (ColorStateList.valueOf(customColor).equals(textCurColor)) {// 点击恢复到默认灰色状态
								optionsTitle.setTextColor(getResources().getColor(R.color.text_gray_san));
								optionsTitle.setTag("orgin");
							} else {// 找到等于当前选择项的开始字符串的选项
								optionsTitle.setTextColor(customColor);
								optionsTitle.setTag("red");
							}

							for (int j = 0; j < listChoiceItemTxt.size(); j++) {
								ColorStateList temp = listChoiceItemTxt.get(j).getTextColors();
								if (ColorStateList.valueOf(customColor).equals(temp)) {
									listChoiceItemTxt.get(j).setTag("red");
									listChoiceItemImg.get(j).setImageDrawable(duoXuanSelectImg);
								} else {
									listChoiceItemTxt.get(j).setTag("orgin");
									listChoiceItemImg.get(j).setImageDrawable(duoXuanImg);
								}
							}

							// Builds letters and original orders in display order: choosing
							// displayed B and D whose originals are "3" and "0" gives "B,D" and
							// "3,0".
							StringBuilder multiSelectSb = new StringBuilder();
							StringBuilder multiSelectSO = new StringBuilder();
							for (int j = 0; j < listChoiceItemTxt.size(); j++) {
								TextView optionItemTv = listChoiceItemTxt.get(j);
								if (optionItemTv.getText().toString().length() != 0) {
									String itemContent = optionItemTv.getText().toString().substring(0, optionsTitle.getText().toString().indexOf("、"));
									String itemOriginOrder = "";
									if (optionItemTv.getTag(R.id.list_item_pos) instanceof ChoiceItem) {
										ChoiceItem object = (ChoiceItem) optionItemTv.getTag(R.id.list_item_pos);
										itemOriginOrder = object.getOriginOrder();
									}
									if ("red".equals(optionItemTv.getTag())) {
										if (multiSelectSb.length() == 0) {
											multiSelectSb.append(itemContent);
											multiSelectSO.append(itemOriginOrder);
										} else {
											if (!multiSelectSb.toString().contains(itemContent)) {
												multiSelectSb.append(",").append(itemContent);
												multiSelectSO.append(",").append(itemOriginOrder);
											}
										}
									}
								}
							}

							// 多选题中只选择了一个答案时
							if ((multiSelectSO.toString().split(",").length <= 1) && !Utils.isNull(multiSelectSO.toString())) {
								vExamPager.setmFakeDragging(true);
							} else {
								vExamPager.setmFakeDragging(false);
							}

							userMultiSelectQuestionChoice = multiSelectSb.toString();
							vExamUserChoiceTxt.setText(multiSelectSb.toString());

							if (question_index < listExamFiles.size()) {

								listExamFiles.get(question_index).put("userchoiceanswer", multiSelectSO.toString());
							}
							if (question_index < listAnswers.size()) {

								listAnswers.get(question_index).put("userchoiceanswer", multiSelectSO.toString());
							}
						}
					});
				}

				// 练习模式下已作答的题目，不可再修改答案
				if (mapPracticeQuestion != null && isExerciseModel && parse != 1) {
					if (mapPracticeQuestion.get(questionInfo.getId()) != null) {
						choiceItemLayout.setOnClickListener(null);
					}
				}
			}
		}

        /**
         * 填空题：按答案数生成输入框，并回填已作答内容
         */
        private void setFillView(final QuestionInfo subQuestionInfo, ScrollView examQuestionBodySc) {
            // One input per blank. They share a String array through a tag, and the stored list
            // fills any blanks the array does not yet know before writing back.
            View vQuestionTypeNoImplement = getLayoutInflater().inflate(R.layout.exam_question_fill_block,
                    null);
            LinearLayout vConflictLayout = (LinearLayout) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_fill_block_conflict_layout);

            int answernum = 0;
            if (!Utils.isNull(subQuestionInfo.getAnswernum())) {
                answernum = Integer.parseInt(subQuestionInfo.getAnswernum());
            }

            if (answernum > 0) {
                listFillBlockEt.clear();

                final String[] fillBlockItemArr = new String[answernum];
                for (int j = 0; j < answernum; j++) {
                    fillBlockItemArr[j] = "";
                }

                for (int j = 0; j < answernum; j++) {
                    View view = getLayoutInflater().inflate(R.layout.exam_test_fill_block_layout, null);
                    final LinearLayout vStokeContentLayout = (LinearLayout) view
                            .findViewById(R.id.exam_test_fill_block_item_content_stoke_layout);
                    final EditText vFillBlockEt = (EditText) view.findViewById(R.id.exam_test_fill_block_et);
                    TextView vSerialNumberTxt = (TextView) view
                            .findViewById(R.id.exam_test_fill_block_serial_number_txt);

                    vSerialNumberTxt.setText((j + 1) + ".");
                    vSerialNumberTxt.setTypeface(tf);
                    vFillBlockEt.setTypeface(tf);
                    listFillBlockEt.add(vFillBlockEt);

                    vFillBlockEt.setTag(R.id.fill_block_position, j);
                    vFillBlockEt.setTag(R.id.fill_block_item_arr, fillBlockItemArr);

                    // When F12 is "1", copy and paste are turned off in each blank.
                    if ("1".equals(examDetailInfo.getF12())) {
                        Utils.disableCopyAndPaste(vFillBlockEt, ExamActivity.this);
                    }

                    vFillBlockEt.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Typing counts as activity.
                            doSomethingOnPage();

                            if (!isNeedChangeFillBlock)
                                isNeedChangeFillBlock = true;
                            else {
                                String position = vFillBlockEt.getTag(R.id.fill_block_position).toString();
                                String[] tagFillBlockArr = (String[]) vFillBlockEt.getTag(R.id.fill_block_item_arr);
                                if (!Utils.isNull(position) && tagFillBlockArr != null) {
                                    int blockIndex = Integer.parseInt(position);
                                    // For example blanks "a", "" and "c" give "a,,c" in
                                    // listAnswers and ["a", "", "c"] in listExamFiles.
                                    tagFillBlockArr[blockIndex] = vFillBlockEt.getText().toString().trim();

                                    if (listExamFiles.get(question_index).get("userchoiceanswer") != null
                                            && listExamFiles.get(question_index)
                                            .get("userchoiceanswer") instanceof ArrayList) {
                                        ArrayList<String> list = (ArrayList<String>) listExamFiles
                                                .get(question_index).get("userchoiceanswer");

                                        if (list != null && list.size() > 0) {
                                            for (int i = 0; i < tagFillBlockArr.length; i++) {
                                                if (i < list.size() && i != blockIndex)
                                                    tagFillBlockArr[i] = list.get(i);
                                            }
                                        }
                                    }
                                    vFillBlockEt.setTag(R.id.fill_block_item_arr, tagFillBlockArr);

                                    String answerStr = "";
                                    ArrayList<String> userChoiceList = new ArrayList<String>();
                                    for (int j = 0; j < tagFillBlockArr.length; j++) {
                                        if (j != tagFillBlockArr.length - 1)
                                            answerStr += tagFillBlockArr[j] + ",";
                                        else
                                            answerStr += tagFillBlockArr[j];

                                        userChoiceList.add(tagFillBlockArr[j]);
                                    }

                                    if (question_index < listExamFiles.size())
                                        listExamFiles.get(question_index).put("userchoiceanswer", userChoiceList);

                                    if (question_index < listAnswers.size())
                                        listAnswers.get(question_index).put("userchoiceanswer", answerStr);
                                }
                            }
                        }
                    });

                    // A focused blank gets the theme-colored border.
                    vFillBlockEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus) {
                                vStokeContentLayout.setBackground(fillStokeContentPressedDrawable);
                            } else
                                vStokeContentLayout.setBackgroundResource(R.drawable.shape_exam_edit_bg);
                        }
                    });

                    // Graded exercise blanks are disabled and drawn with the disabled background.
                    if (mapPracticeQuestion != null && isExerciseModel && parse != 1
                            && mapPracticeQuestion.get(subQuestionInfo.getId()) != null) {
                        vFillBlockEt.setEnabled(false);
                        vStokeContentLayout.setBackgroundResource(R.drawable.shape_exam_edit_bg_disable);
                    }

                    vConflictLayout.addView(view);
                }
            }

            // Saved blanks are restored with the guard set before each setText, so restoring
            // writes nothing back; a stored "null" string shows as empty.
            for (int j = 0; j < listExamFiles.size(); j++) {
                Object idO = listExamFiles.get(j).get("id");
                if (idO != null && idO.toString().equals(subQuestionInfo.getId())) {
                    if (listExamFiles.get(j).get("userchoiceanswer") != null && listExamFiles.get(j)
                            .get("userchoiceanswer") instanceof ArrayList) {
                        ArrayList<String> array = (ArrayList<String>) listExamFiles.get(j).get("userchoiceanswer");

                        if (array != null) {
                            for (int k = 0; k < listFillBlockEt.size(); k++) {
                                if (k < array.size()) {
                                    if (array.get(k) != null && !"null".equals(array.get(k))) {
                                        isNeedChangeFillBlock = false;
                                        CustomApp.app.isNotCheckEditText = true;
                                        listFillBlockEt.get(k).setText(array.get(k));
                                    } else {
                                        isNeedChangeFillBlock = false;
                                        CustomApp.app.isNotCheckEditText = true;
                                        listFillBlockEt.get(k).setText("");
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            }

            vQuestionTypeContainerLayout.addView(vQuestionTypeNoImplement);

        }

        /**
         * The first two options are A and B, shuffled when required. Their original orders, "0"
         * and "1" by default, are kept as view tags and stored on click; the saved answer picks
         * which one is highlighted.
         */
        private void setJudgeView(QuestionInfo subQuestionInfo, TextView vExamUserChoiceTxt) {
            String correctOrder = "0";

            String wrongOrder = "1";
            String userChoice = null;
            for (int j = 0; j < listExamFiles.size(); j++) {
                Object idO = listExamFiles.get(j).get("id");
                if (idO != null && idO.toString().equals(subQuestionInfo.getId())) {
                    Object singleChoiceO = listExamFiles.get(j).get("userchoiceanswer");
                    if (singleChoiceO != null)
                        userChoice = singleChoiceO.toString();
                }
            }

            View vQuestionTypeNoImplement = getLayoutInflater().inflate(R.layout.exam_question_judge, null);
            final TextView vCorrectOptionTxt = (TextView) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judge_choiceA_tv);
            final TextView vWrongOptionTxt = (TextView) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judeg_choiceB_tv);
            final ImageView vCorrectOptionImg = (ImageView) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judge_choiceA_img);
            final ImageView vWrongOptionImg = (ImageView) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judge_choiceB_img);
            final LinearLayout vCorrectOptionLayout = (LinearLayout) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judge_choiceA_layout);
            final LinearLayout vWrongOptionLayout = (LinearLayout) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judge_choiceB_layout);

            vCorrectOptionTxt.setTypeface(tf);
            vWrongOptionTxt.setTypeface(tf);

            if (subQuestionInfo != null && subQuestionInfo.getListchoice() != null
                    && subQuestionInfo.getListchoice().size() > 0) {
                ArrayList<ChoiceItem> dataList;
                if ("1".equals(disorderly)) {
                    if (questionOptionMap.get(subQuestionInfo.getId()) == null) {
                        ArrayList<ChoiceItem> nList = new ArrayList<ChoiceItem>();
                        nList.addAll(subQuestionInfo.getListchoice());
                        dataList = randomList(nList);
                        questionOptionMap.put(subQuestionInfo.getId(), dataList);
                    } else {
                        dataList = questionOptionMap.get(subQuestionInfo.getId());
                    }
                } else {
                    dataList = subQuestionInfo.getListchoice();
                }

                if (dataList != null) {
                    String optionstitle1 = dataList.get(0).getOptionstitle();
                    String optionstitle2 = dataList.get(1).getOptionstitle();

                    correctOrder = dataList.get(0).getOriginOrder();
                    wrongOrder = dataList.get(1).getOriginOrder();
                    if (!Utils.isNull(optionstitle1) && !Utils.isNull(optionstitle2)) {
                        vCorrectOptionTxt.setText("A、" + optionstitle1);
                        vWrongOptionTxt.setText("B、" + optionstitle2);
                    }
                }
            }

            if (correctOrder.equals(userChoice)) {
                vCorrectOptionTxt.setTextColor(customColor);
                vWrongOptionTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                vCorrectOptionImg.setImageDrawable(danXuanSelectImg);
                vWrongOptionImg.setImageDrawable(danXuanImg);
            } else if (wrongOrder.equals(userChoice)) {
                vWrongOptionTxt.setTextColor(customColor);
                vCorrectOptionTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                vCorrectOptionImg.setImageDrawable(danXuanImg);
                vWrongOptionImg.setImageDrawable(danXuanSelectImg);
            }

            vCorrectOptionLayout.setTag(correctOrder);
            vWrongOptionLayout.setTag(wrongOrder);

            View.OnClickListener onClickListener;
            vCorrectOptionLayout.setOnClickListener(onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (question_index < listExamFiles.size())
                        listExamFiles.get(question_index).put("userchoiceanswer", v.getTag().toString());

                    if (question_index < listAnswers.size())
                        listAnswers.get(question_index).put("userchoiceanswer", v.getTag().toString());

                    vCorrectOptionTxt.setTextColor(customColor);
                    vWrongOptionTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                    vExamUserChoiceTxt.setText("A");

                    vCorrectOptionImg.setImageDrawable(danXuanSelectImg);
                    vWrongOptionImg.setImageDrawable(danXuanImg);

                    // TTS
                    String announceStr = getString(R.string.exam_user_choice) + "A";
                    Utils.announceAccessibilityText(ExamActivity.this, announceStr);
                }
            });

            vWrongOptionLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    vWrongOptionTxt.setTextColor(customColor);
                    vCorrectOptionTxt.setTextColor(getResources().getColor(R.color.text_gray_san));

                    if (question_index < listExamFiles.size())
                        listExamFiles.get(question_index).put("userchoiceanswer", v.getTag().toString());

                    if (question_index < listAnswers.size())
                        listAnswers.get(question_index).put("userchoiceanswer", v.getTag().toString());

                    vExamUserChoiceTxt.setText("B");

                    vCorrectOptionImg.setImageDrawable(danXuanImg);
                    vWrongOptionImg.setImageDrawable(danXuanSelectImg);
                    // TTS
                    String announceStr = getString(R.string.exam_user_choice) + "B";
                    Utils.announceAccessibilityText(ExamActivity.this, announceStr);
                }
            });

            // Graded exercise questions lose both click handlers.
            if (mapPracticeQuestion != null && isExerciseModel && parse != 1) {
                if (subQuestionInfo != null && subQuestionInfo.getId() != null
                        && mapPracticeQuestion.get(subQuestionInfo.getId()) != null) {
                    vCorrectOptionLayout.setOnClickListener(null);
                    vWrongOptionLayout.setOnClickListener(null);
                }
            }

            vQuestionTypeContainerLayout.addView(vQuestionTypeNoImplement);
        }

        /**
         * 设置简答题布局
         *
         * @param position
         *         题目位置
         * @param info
         *         题目的某些属性
         * @param scrollView
         *         外层滚动视图
         */
        private void setSimpleAnswerView(final int position, final QuestionInfo info, final ScrollView scrollView) {
            // audiostate "1" adds an attachment row. The add image's tag is "1" when a file can be
            // picked and "2" when one is attached, and deleting clears the URL and name of this
            // page's entry.
            View view = getLayoutInflater().inflate(R.layout.exam_question_simple_answer, null);
            vSimpleAnswerEt = view.findViewById(R.id.exam_test_simple_answer_et);
            LinearLayout vSimpleAnswerLayout = view.findViewById(R.id.exam_test_simple_answer_select_file_layout);
            TextView vSimpleAnswerSelFileTxt = view.findViewById(R.id.exam_test_simple_answer_select_file_txt);
            vSimpleAnswerSelFileTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            final TextView vSimpleAnswerAttachmentNameTxt = view.findViewById(R.id.exam_test_simple_answer_show_file_name_txt);
            final ImageView vSimpleFileAddImg = view.findViewById(R.id.exam_test_simple_answer_file_add_or_type_img);
            final ImageView vAttachmentDelImg = view.findViewById(R.id.exam_test_simple_answer_show_file_del_img);

            String audiostate = info.getAudiostate();

            if (!Utils.isNull(audiostate) && "1".equals(audiostate)) {// 是否有答案附件
                vSimpleAnswerLayout.setVisibility(View.VISIBLE);
                vSimpleFileAddImg.setTag("1");
                vSimpleFileAddImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object object = vSimpleFileAddImg.getTag();
                        if (object != null && "1".equals(object.toString())) {
                            if (sendTopicSelectFileDialog == null) {
                                sendTopicSelectFileDialog = new SendTopicSelectFileDialog(ExamActivity.this);
                                sendTopicSelectFileDialog.setCameraTipTitleMethod(getString(R.string.camera_take_picture));
                            }
                            cameraPermissionType = 5;
                            sendTopicSelectFileDialog.show();
                        }
                    }
                });
                vAttachmentDelImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vAttachmentDelImg.setVisibility(View.GONE);
                        vSimpleFileAddImg.setImageResource(R.drawable.topic_imgadd_icon);
                        vSimpleFileAddImg.setTag("1");
                        listExamFiles.get(position).put("userchoiceurl", "");
                        listExamFiles.get(position).put("userchoicefilename", "");
                        vSimpleAnswerAttachmentNameTxt.setText("");
                    }
                });
                // Registered by page position so onActivityResult can fill the current page's row
                // after a pick.
                showFileImageDelBtnListMap.put(position, vAttachmentDelImg);
                showFileImageListMap.put(position, vSimpleFileAddImg);
                showFileNameTxtListMap.put(position, vSimpleAnswerAttachmentNameTxt);
            } else {
                vSimpleAnswerLayout.setVisibility(View.GONE);
            }

            MyDealConflictLinearLayout layout = view.findViewById(R.id.exam_test_simple_conflict_layout);
            layout.setParentScrollview(scrollView);
            layout.setEditeText(vSimpleAnswerEt);

            vSimpleAnswerEt.setTypeface(tf);
            if ("1".equals(examDetailInfo.getF12())) {
                Utils.disableCopyAndPaste(vSimpleAnswerEt, ExamActivity.this);
            }

            // Restores the saved text and attachment. The icon follows the suffix; other files are
            // loaded as images, with a fixed host prefix added to relative URLs.
            for (int i = 0; i < listExamFiles.size(); i++) {
                Object objId = listExamFiles.get(i).get("id");
                if (objId != null && objId.toString().equals(info.getId())) {
                    Object objAnswer = listExamFiles.get(i).get("userchoiceanswer");
                    if (objAnswer != null) {
                        CustomApp.app.isNotCheckEditText = true;
                        vSimpleAnswerEt.setText(objAnswer.toString());
                    }
                    Object objFileName = listExamFiles.get(i).get("userchoicefilename");
                    Object objUrl = listExamFiles.get(i).get("userchoiceurl");
                    if (objFileName != null && objUrl != null) {
                        String fileName = objFileName.toString();
                        if (!Utils.isNull(fileName)) {// 已选择附件，显示附件
                            vSimpleAnswerAttachmentNameTxt.setText(fileName);
                            String suffix = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
                            vAttachmentDelImg.setVisibility(View.VISIBLE);
                            vSimpleFileAddImg.setTag("2");
                            if (!Utils.isNull(suffix)) {
                                if (suffix.equals("ppt") || suffix.equals("pptx")) {// ppt文件图
                                    vSimpleFileAddImg.setImageResource(R.drawable.exam_ppt_icon);
                                } else if (suffix.equals("doc") || suffix.equals("docx")) {// word文件图
                                    vSimpleFileAddImg.setImageResource(R.drawable.exam_word_icon);
                                } else if (suffix.equals("text") || suffix.equals("txt") || suffix.equals
                                        ("xml") || suffix.equals("html")) {// text文件图
                                    vSimpleFileAddImg.setImageResource(R.drawable.type_txt_icon);
                                } else if (suffix.equals("pdf")) {// pdf文件图
                                    vSimpleFileAddImg.setImageResource(R.drawable.exam_pdf_icon);
                                } else {
                                    String url = objUrl.toString();
                                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                        url = "https://m.elearn.example/" + url;
                                    }
                                    if (url.endsWith(".gif")) {
                                        GlideApp.with(ExamActivity.this)
                                                .asGif()
                                                .load(url)
                                                .into(vSimpleFileAddImg);
                                    } else {
                                        GlideApp.with(ExamActivity.this)
                                                .asBitmap()
                                                .load(url)
                                                .placeholder(R.drawable.qiyexiangce_morentu)
                                                .into(vSimpleFileAddImg);
                                    }
                                }
                            }
                        } else {// 未选择附件，显示添加图标
                            vAttachmentDelImg.setVisibility(View.GONE);
                            vSimpleFileAddImg.setTag("1");
                        }
                    }
                }
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, Tooklkit.dip2px(ExamActivity.this, 5.0));
            vQuestionTypeContainerLayout.addView(view, params);

            // Every edit is activity and is written straight into both lists at question_index.
            vSimpleAnswerEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    doSomethingOnPage();
                    String str = s.toString();
                    if (question_index < listExamFiles.size()) {
                        listExamFiles.get(question_index).put("userchoiceanswer", str);
                    }
                    if (question_index < listAnswers.size()) {
                        listAnswers.get(question_index).put("userchoiceanswer", str);
                    }
                }
            });

            if (mapPracticeQuestion != null && isExerciseModel && parse != 1) {
                PracticeAnswerInfo practiceAnswerInfo = mapPracticeQuestion.get(info.getId());
                if (practiceAnswerInfo != null) { // 说明该题已答
                    vSimpleAnswerEt.setEnabled(false);
                }
            }
        }

		
	}

    // 获取cloud的url进行预览
    private static class getVideoUrlMethodAsyncTask extends AsyncTask<Integer, Integer, String> {
        /**
         * Holds the activity only weakly. Fetches a playable URL for audio (type 1, into the
         * shared MediaPlayer) or video (type 2, into the given player view).
         */
        private WeakReference<ExamActivity> weakReference;
        private String qid;
        private String mediaUrl;
        private int getMediaUrlType;
        private JzvdStdCustomView curVideoPlayView;

        public getVideoUrlMethodAsyncTask(ExamActivity activity, String qid, String mediaUrl, int getMediaUrlType, JzvdStdCustomView playerStd) {
            weakReference = new WeakReference<ExamActivity>(activity);
            this.qid = qid;
            this.mediaUrl = mediaUrl;
            this.getMediaUrlType = getMediaUrlType;
            this.curVideoPlayView = playerStd;
        }

        /**
         * Runs off the UI thread and executes the request synchronously through the activity's
         * executor.
         */
        @Override
        protected String doInBackground(Integer... params) {
            Call<ResponseBody> call = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(weakReference.get(), CustomApp.app.userid, "", "", qid, mediaUrl, "0", "", ""));
            return weakReference.get().apiExecutor.exec(call);
        }

        @Override
        protected void onPostExecute(String resultStr) {
            super.onPostExecute(resultStr);
            CourseURLInfoData courseURLInfoData = null;
            try {
                courseURLInfoData = weakReference.get().gson.fromJson(resultStr, CourseURLInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (courseURLInfoData != null) {
                // A direct mp4 URL is used at once; otherwise a transcoded file id with play info
                // is resolved through the play-info protocol, and its URL is used the same way.
                if (!Utils.isNull(courseURLInfoData.getMp4())) {
                    if (getMediaUrlType == 1) {
                        try {
                            Map<String, String> header = new HashMap<>();
                            header.put("Referer", "https://m.learning.example");
                            Uri uri = Uri.parse(courseURLInfoData.getMp4());
                            // setDataSource must come before prepareAsync. The prepared listener set in
                            // initAudioView then starts playback.
                            ExamActivity activity = weakReference.get();
                            if (activity != null && activity.mediaPlayer != null) {
                                activity.mediaPlayer.setDataSource(activity, uri, header);
                                activity.mediaPlayer.prepareAsync();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        JZDataSource jzDataSource = new JZDataSource(courseURLInfoData.getMp4());
                        jzDataSource.headerMap.put("Referer", "https://m.learning.example");
                        if (curVideoPlayView != null) {
                            curVideoPlayView.setUp(jzDataSource, 0);
                        }
                    }
                } else if (courseURLInfoData.getData() != null && courseURLInfoData.getData().size() > 0 && courseURLInfoData.getData().get(0) != null) {
                    String vod_transcode = courseURLInfoData.getData().get(0).getVod_transcode();
                    if (!Utils.isNull(vod_transcode) && "1".equals(vod_transcode)) {
                        String file_id = courseURLInfoData.getData().get(0).getFile_id();
                        VodInfo vodInfo = courseURLInfoData.getData().get(0).getVodInfo();
                        if (!Utils.isNull(file_id) && vodInfo != null) {
                            TCPlayInfoParams params = new TCPlayInfoParams();
                            params.appId = Utils.parseInt(vodInfo.getAppID());
                            params.fileId = file_id;
                            SuperPlayerVideoId videoId = new SuperPlayerVideoId();
                            videoId.fileId = file_id;
                            videoId.pSign = vodInfo.getPsign();
                            params.videoId = videoId;
                            weakReference.get().mCurrentProtocol = new TCPlayInfoProtocolV4(params);
                            weakReference.get().mCurrentProtocol.sendRequest(new IPlayInfoRequestCallback() {
                                @Override
                                public void onSuccess(IPlayInfoProtocol protocol, TCPlayInfoParams model) {
                                    if (getMediaUrlType == 1) {
                                        try {
                                            Map<String, String> header = new HashMap<>();
                                            header.put("Referer", "https://m.learning.example");
                                            ExamActivity activity = weakReference.get();
                                            if (activity != null && activity.mediaPlayer != null) {
                                                Uri uri = Uri.parse(activity.mCurrentProtocol.getUrl());
                                                activity.mediaPlayer.setDataSource(activity, uri, header);
                                                activity.mediaPlayer.prepareAsync();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        JZDataSource jzDataSource = new JZDataSource(weakReference.get().mCurrentProtocol.getUrl());
                                        jzDataSource.headerMap.put("Referer", "https://m.learning.example");
                                        if (curVideoPlayView != null) {
                                            curVideoPlayView.setUp(jzDataSource, 0);
                                        }
                                    }
                                }

                                @Override
                                public void onError(int request, String error) {

                                }
                            });
                        }
                    }
                }
                // A status "N" with a message is shown as a toast, whichever branch ran.
                String statusStr = courseURLInfoData.getStatus();
                String msg = courseURLInfoData.getMsg();
                if (!Utils.isNull(statusStr) && "N".equals(statusStr) && !Utils.isNull(msg)) {
                    CustomApp.app.customToast(msg);
                }
            }
        }
    }

}
