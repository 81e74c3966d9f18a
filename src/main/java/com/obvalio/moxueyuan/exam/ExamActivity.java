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

/**
 * Exam answering screen. Network task results arrive through OnNetAPIListener, and timed work such
 * as countdowns, face checks and retried submits comes back through CustomHandler.Callback.
 */
public class ExamActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {

    private SendTopicSelectFileDialog sendTopicSelectFileDialog;

    //答案详情卡Dialog
    private ExamAnswerDetailCardDialog cardDialog;

    private CommAlertDialog alertDialog;
    private Typeface tf = CustomApp.app.typeSHSCNREGULAR;

    // 考试详情
    private ArrayList<ExaminationDetailInfo> listExamDetailInfo = new ArrayList<ExaminationDetailInfo>();
    private ExaminationDetailInfo examDetailInfo;
    // 考试主键Id
    private String examId = "";
    private String myexammd5key = "";
    // 倒数计时器
    private CountDownTimer timer;
    private CountDownTimer faceVerificationCountDownTimer;

    private Button vNextQuestionBtn;
    private Button vForwardQuestionBtn;
    private TextView vQuestionFeedbackTxt;

    private VectorDrawableCompat danXuanImg, duoXuanImg;

    private LinearLayout vSubmitExamBtnLayout;

    private ArrayList<QuestionInfo> listExam;

    private long maxTimeInMilliseconds = 0;
    private String type;
    private String trainId;

    // 倒计时进度条
    private ProgressBar vTimeCountDownProgressBar;
    // 倒计时数
    private TextView vTimeCountDownTxt;

    private String originalFrom;
    private String strSavedKeyAnswers;
    private String strSavedKeyUsedTime;
    private String strSavedKeyExamFiles;
    private List<Map<String, Object>> listExamFiles = new ArrayList<Map<String, Object>>();

    private List<Map<String, String>> listAnswers = new ArrayList<Map<String, String>>();

    private PermissionUtils permissionUtils;

    private List<String> permissionsOfCamera, permissionsOfStorage;


    private String feedback, noOpenStateStr;

    private int noOpenTimeValue;

    private Gson gson = new Gson();

    private ViewPagerCompat vExamPager;

    private ExamTypeVPagerAdapter vPagerAdapter;

    private int currentRepeatNum;
    private int taskTag_exame_question = 1;
    private String commitQuestionId;
    private int taskTag_exame_commit = 2;
    private String jumpFrom = "";

    private String answerStr, userMultiSelectQuestionChoice = "";

    private String operateTypeSignature;
    private String operateTypeStr;
    private String questid;
    private String topic_name;
    private String topic_type;
    private String jsonStr;
    private Map<String, PracticeAnswerInfo> mapPracticeQuestion;

    private ArrayList<EditText> listFillBlockEt = new ArrayList<EditText>();
    private boolean isBackSaved;

    private boolean isNeedChangeFillBlock = true;

    private TextView vSubmitExameTxt;
    private String path;

    private final int SELECT_ATTACHMENT_CODE = 1;
    private final int CODE_TAKE_CAMERA_PHOTO = 102;

    /**
     * Number of one-second ticks before an automatic submit, counted down by both the idle and the
     * split-screen countdowns.
     */
    private int time = 10;

    //背景颜色
    private int customColor;
    //较深背景颜色
    private int themeDarkerColor;
    //填空所选框
    private GradientDrawable fillStokeContentPressedDrawable;
    private boolean isTakeWrongExamQuestions;

    private boolean isNeedCountAdd = true;

    private ImageView vCaptureHideImg;

    private ImageView vCaptureRedImg;

    private CommAlertDialog alertFileTypeNoSupportDialog;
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
    private int cameraPermissionType;
    private int capture_max;
    private int capture_min;
    private int capture_most_failures;
    private int cutNum;
    private TrainTwoInchPhotoDialog cutScreenAlertDialog;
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
    private long faceVerificationRemainder;
    private long forwardDealTime;
    private int forwardDisableCount;
    private CommNetworkDialog getResultLoadingDialog;
    private int hProgress;
    private CustomHandler handler;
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
    private boolean isNeedCheckScreen;
    private boolean isOkSubmitExam;
    private boolean isOutOffExamEndTime;
    private String keyCutNumStr;
    private int limitCount;
    private IPlayInfoProtocol mCurrentProtocol;
    private String mNewCoursePicture;
    private MediaPlayer mediaPlayer;
    private int mySnapFailNumber;
    private LinearLayout noNetWorkRefresh;
    private int noOpeationTime;
    private TrainTwoInchPhotoDialog noOperationWarmDialog;
    private int parse;
    private Animation pptAnimation;
    private long preCurScreenTime;
    private int question_index;
    private long restTimeMillis;
    private StateListDrawable sdForward;
    private StateListDrawable sdNext;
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
    private Map<Integer, ImageView> showFileImageDelBtnListMap = new HashMap<>();
    private Map<Integer, ImageView> showFileImageListMap = new HashMap<>();
    private Map<Integer, TextView> showFileNameTxtListMap = new HashMap<>();
    private final int EXAME_REQUEST_CODE = 9;
    private String previewParams = "";
    private String examType = "1";
    private final int intervalRepeatSubmitTime = 5;
    private final int repeatSubmitMaxNum = 10;
    /**
     * Codes dispatched in handleCustomMessage must stay distinct from one another. Values 1, 2, 3,
     * 4, 8, 16, 17, 18 and 19 are already in use there.
     */
    private final int TAG_GET_GRADE_OK_GO_RESULT = 1;
    private final int TAG_NO_OPERATION_WARM = 2;
    private final int TAG_START_NO_OPERATION_WARM = 3;
    private final int TAG_REPEAT_SUBMIT_EXAM = 4;
    private boolean isExerciseModel = false;
    private final int TASK_TAG_COMMIT_QUESTION = 3;
    private final int TASK_TAG_SAVE_ANSWER = 4;
    private long totalTime = 0L;
    private final int REQUEST_CODE_FACE_SCAN = 7;
    private final int HANDLER_CODE_FACE = 8;
    private final int TAG_CAMERA_PICTURE_AUTO = 9;
    private boolean bolCapture = false;
    private String disorderly = "0";
    private Map<String, ArrayList<ChoiceItem>> questionOptionMap = new HashMap<>();
    private final int TAG_GET_EXAM_RESULT_INFO = 10;
    private final int CODE_REQUEST_GO_FEED_BACK = 11;
    private final int CODE_REQUEST_GO_FU_JIAN_SHOW_IMG = 12;
    private int submitExamType = 1;
    private final int REQUEST_CODE_FACE_COLLECT = 13;
    private final String TEMP_TAKE_PICTURE = CustomApp.app.APP_FILE_SAVE_PATH + "/tempTakePicture/";
    private final int TAG_ENTER_BAI_DU_FACE_DISCERN = 16;
    private final int HANDLER_CODE_UPDATE_COURSE_DETAIL = 17;
    private String split_screen = "0";
    private final int HANDLER_CODE_SPLIT_SCREEN = 18;
    private int curAudioPosition = -1;
    private int curAudioPositionForChoice = -1;
    private final int MSG_UPDATE_VIDEO_PROGRESS = 19;
    private Map<Integer, ImageView> listAudioControlImg = new HashMap<>();
    private Map<Integer, ImageView> listAudioControlImgChoice = new HashMap<>();
    /**
     * Value 11 is also held by CODE_REQUEST_GO_FEED_BACK, and 9 appears on both EXAME_REQUEST_CODE
     * and TAG_CAMERA_PICTURE_AUTO. Such pairs can share a value only while they are compared in
     * different places.
     */
    private final int TAG_GET_VIDEO_URL = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is attached, so this call stays
        // ahead of super.onCreate and setContentXml.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentXml(R.layout.activity_exam_layout);
        setTitleText(R.string.exam_answer_question);
        CustomApp.app.addActivity(this);
        // Messages sent through this handler arrive in handleCustomMessage, so every delayed
        // countdown tick runs on this activity.
        handler = new CustomHandler(this);
        handler.setCallback(this);
        //背景颜色
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        //较深背景颜色
        themeDarkerColor = SkinColorManager.getInstance().getCustomDarkerColorIntValue();
        //填空所选框
        fillStokeContentPressedDrawable = (GradientDrawable) getDrawable(R.drawable.shape_exam_edit_bg_pressed);
        // getDrawable may return null. In that case the pressed fill-in box keeps its resource
        // stroke instead of the 2-pixel theme-colored one.
        if (fillStokeContentPressedDrawable != null)
            fillStokeContentPressedDrawable.setStroke(2, customColor);
        initAudioView();
        initDrawableIcon();

        initMyView();
        setSoftKeyBoardListener();
        // Built only after initMyView, so examId holds whatever that step assigned. The key
        // combines the user's eid with the exam id, so each user and exam pair gets its own stored
        // cutNum.
        keyCutNumStr = "exam_cut_num_" + CustomApp.app.getEid() + "_" + examId;
        cutNum = CustomApp.app.pr.getInt(keyCutNumStr);
    }

    @Override
    public void handleCustomMessage(Message message) {
        switch (message.what) {
            case TAG_GET_GRADE_OK_GO_RESULT:
                getExamResultTask();
                break;
            case TAG_NO_OPERATION_WARM:
                // 无操作倒计时结束后自动交卷
                if (--time == 0) {
                    if (noOperationWarmDialog != null) {
                        noOperationWarmDialog.cancel();
                    }
                    // submitExamType tells the submit step why the paper was sent: 3 for the idle
                    // countdown, 8 for the split-screen countdown, and 1 by default.
                    submitExamType = 3;
                    commitExamMethod();
                } else {
                    setTextContent(1);
                    // The countdown only continues while this message keeps re-posting itself.
                    // Removing the pending TAG_NO_OPERATION_WARM message stops it without
                    // submitting.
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
            case HANDLER_CODE_UPDATE_COURSE_DETAIL:
                // The update broadcast is sent only when the exam was opened from a course detail
                // page. From any other entry point this message does nothing.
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
                    submitExamType = 8;
                    commitExamMethod();
                    // This break leaves the whole switch, so no further tick is scheduled once the
                    // paper has been submitted.
                    break;
                }
                setTextContent(2);
                // Same one-second self-rescheduling as the idle countdown, using its own message
                // code so that each countdown can be cancelled separately.
                handler.sendEmptyMessageDelayed(HANDLER_CODE_SPLIT_SCREEN, 1000L);
                break;
            case MSG_UPDATE_VIDEO_PROGRESS:
                // arg1 and arg2 carry the two values for setTime, so senders of this message must
                // fill both of them.
                setTime(message.arg1, message.arg2);
                break;
            default:
                break;
        }
    }

    /**
     * Runs after customColor is assigned in onCreate; an earlier call would tint with 0, which is
     * a fully transparent color. Only the selected radio and multiple-choice icons are tinted, and
     * the unselected ones keep their resource colors.
     */
    private void initDrawableIcon() {
        danXuanImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_radio_icon, null);
        danXuanSelectImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_selection_icon, null);
        duoXuanImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_choice_icon, null);
        duoXuanSelectImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_multiple_icon, null);
        danXuanSelectImg.setTint(customColor);
        duoXuanSelectImg.setTint(customColor);
    }

}
