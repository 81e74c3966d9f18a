package com.obvalio.moxueyuan.exercise;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.SendTopicSelectFileDialog;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.infoData.ExaminationDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.view.ViewPagerCompat;
import com.google.gson.Gson;
import com.tencent.liteav.demo.play.protocol.IPlayInfoProtocol;
import com.tooklkit.Tooklkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Shows the questions of an exercise in a pager and submits the answers. When isExerciseModel is
 * set it becomes a wrong-question view, with a remove button in place of submit and answer sheet.
 */
public class ExerciseActivity extends BaseActivity implements OnNetAPIListener {
    /**
     * 练习id
     */
    private String exerciseId = "";
    private String examId;
    private String previewParams = "";
    private String trainId;
    private String originalFrom;

    private NetAPIExecutor apiExecutor;
    private ViewPagerCompat vExercisePager;
    private String topic_type;
    private String topic_name;
    private int questionCount;
    private String myQuestionIDs;
    private String commitQuestionId;
    private List<Map<String, Object>> listExamFiles = new ArrayList<>();
    private Gson gson;
    private List<Map<String, String>> listAnswers = new ArrayList<>();
    /**
     * Task tag for loading the questions. Keep the task tags (1 to 6 and 11) distinct from one
     * another.
     */
    private final int TASK_EXERCISE_GET_QUESTION = 1;
    private ExaminationDetailInfo detailInfo;
    private ExaminationDetailInfoData detailInfoData;
    private TextView vStateBtn;
    private TextView vSubmitTxt;
    private TextView vRemoveTxt;
    private Button vForwardQuestionBtn;
    private Button vNextQuestionBtn;

    private LinearLayout vSubmitBtnLayout;
    private LinearLayout vAnswerSheetBtnLayout;
    private LinearLayout vRemoveBtnLayout;

    private ArrayList<QuestionInfo> listExercise;
    private String answerStr;

    private LinearLayout vNoDataLayout;
    private LinearLayout vNoNetWorkLayout;
    private RelativeLayout vHaveDataLayout;

    private final int TASK_EXERCISE_SUBMIT = 2;

    private TrainTwoInchPhotoDialog submitDialog;


    private TrainTwoInchPhotoDialog exitWarmDialog;
    private CommAlertDialog alertDialog;
    private CommAlertDialog alertFileTypeNoSupportDialog;

    /**
     * Stays "0" until the submit dialog is confirmed.
     */
    private String userTime = "0";
    private CustomHandler handler;
    private int hProgress = 0;
    private String path;
    private int question_index = 0;
    private String operateTypeStr;
    private long useTimeValue = 0;
    private String operateTypeSignature;
    private String showType;
    /**
     * Read when the activity is constructed, so CustomApp.app must already exist at that point.
     */
    private Typeface tf = CustomApp.app.typeSHSCNREGULAR;
    private TrainTwoInchPhotoDialog removeTipDialog;
    private boolean mThreadWorking = true;
    /**
     * 多选用户选择结果
     */
    private String userMultiSelectQuestionChoice = "";
    private GradientDrawable fillStokeContentPressedDrawable;
    private int customColor;
    private int themeDarkerColor;
    private ArrayList<EditText> listFillBlockEt = new ArrayList<>();
    private int viewPosition;
    private boolean isNeedChangeFillBlock = true;

    private Map<Integer, ImageView> showFileImageDelBtnListMap = new HashMap<>();
    private Map<Integer, ImageView> showFileImageListMap = new HashMap<>();
    private Map<Integer, TextView> showFileNameTxtListMap = new HashMap<>();

    /**
     * 临时文件地址，用于拍照
     */
    private final String TEMP_TAKE_PICTURE = CustomApp.app.APP_FILE_SAVE_PATH + "/tempTakePicture/";
    private final int SELECT_ATTACHMENT_CODE = 1;
    private final int CODE_TAKE_CAMERA_PHOTO = 102;

    /**
     * Starts at -1, which is outside any list position.
     */
    private int curAudioPosition = -1;
    private int curAudioPositionForChoice = -1;
    private final int MSG_UPDATE_VIDEO_PROGRESS = 3;
    private MediaPlayer mediaPlayer;
    private Map<Integer, ImageView> listAudioControlImg = new HashMap<>();
    private Map<Integer, ImageView> listAudioControlImgChoice = new HashMap<>();
    private SeekBar audioSeekBar;
    private ImageView audioControlImg;
    private TextView audioTimeTxt;
    private final int TAG_GET_VIDEO_URL = 11;
    private final int TASK_TAG_COMMIT_QUESTION = 3;
    private int exerciseParseType = 2;
    private Thread threadTime;
    private boolean isExerciseModel = false;
    private String notebookQuestionMyexamID;
    private final int TASK_TAG_REMOVE_WRONG_QUESTION = 4;
    private TextView vExerciseQuestionNameTxt;
    private EditText vSimpleAnswerEt;
    private boolean isFromNoteBookExam = false;
    private final int TASK_NOTE_BOOK_EXERCISE_GET_QUESTION = 5;
    private boolean isLoadMore = false;
    private final int TASK_TAG_GET_WRONG_QUESTION_LIST = 6;
    private int onClickOperationType = 1;
    private long lastLoadMoreTime;
    private ExamTypeVPagerAdapter vPagerAdapter;

    private List<String> permissionsOfStorage;
    private List<String> permissionsOfCamera;
    private PermissionUtils permissionUtils;
    private int cameraPermissionType;
    private SendTopicSelectFileDialog sendTopicSelectFileDialog;
    private Timer videoTimer;
    private IPlayInfoProtocol mCurrentProtocol;
    private Map<String, QuestionInfo> mapPracticeQuestion;
    private String keyword;
    private int page;
    private String mNewCoursePicture;

    private ArrayList<ChoiceItem> listOptions;
    private StateListDrawable sdForward;
    private StateListDrawable sdNext;
    private VectorDrawableCompat btnForwardDrawable;
    private VectorDrawableCompat btnNextDrawable;
    private VectorDrawableCompat drawableCorrect;
    private VectorDrawableCompat drawableError;
    private VectorDrawableCompat btnForwardDisableDrawable;
    private VectorDrawableCompat btnNextDisableDrawable;
    private VectorDrawableCompat btnNextPressedDrawable;
    private VectorDrawableCompat btnForwardPressedDrawable;
    private int themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate and before any content is set. Android throws if a
        // window feature is requested after the content view exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_exercise);

        gson = new Gson();
        apiExecutor = NetAPIExecutor.newInstance(this);
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        themeDarkerColor = SkinColorManager.getInstance().getCustomDarkerColorIntValue();
        fillStokeContentPressedDrawable = (GradientDrawable) getDrawable(R.drawable.shape_exam_edit_bg_pressed);
        // getDrawable can return null, so the stroke is only applied when the drawable resolved.
        // The stroke is 2 px wide in the custom theme color.
        if (fillStokeContentPressedDrawable != null) {
            fillStokeContentPressedDrawable.setStroke(2, customColor);
        }
        // Every intent extra that initView depends on must be read before initView runs.
        // isExerciseModel decides which button layouts are visible.
        isExerciseModel = getIntent().getBooleanExtra("isExerciseModel", false);
        notebookQuestionMyexamID = getIntent().getStringExtra("notebookQuestionMyexamID");
        isFromNoteBookExam = getIntent().getBooleanExtra("isFromNoteBookExam", false);
        viewPosition = getIntent().getIntExtra("viewPosition", 0);
        myQuestionIDs = getIntent().getStringExtra("myQuestionIDs");
        questionCount = getIntent().getIntExtra("questionCount", 0);
        keyword = getIntent().getStringExtra("keyword");
        page = getIntent().getIntExtra("page", 0);
        // A viewPosition of zero or less leaves question_index at 0, so the pager starts at the
        // first question.
        if (viewPosition > 0) {
            question_index =viewPosition;
        }

        // Keep this order. initDrawableIcon sets backgrounds on the forward and next buttons that
        // initView looks up, and it tints with customColor read above. Swapping the calls would
        // fail on a null button.
        initView();
        initDrawableIcon();
        initListener();
        initCustomHandler();
        initAudioView();

        // getStringExtra returns null for an absent key. These fields are then null, not the ""
        // they were initialized with.
        exerciseId = getIntent().getStringExtra("exerciseId");
        examId = getIntent().getStringExtra("examId");
        previewParams = getIntent().getStringExtra("previewParams");
        trainId = getIntent().getStringExtra("trainId");
        originalFrom = getIntent().getStringExtra("originalFrom");
        // Only one loading path runs. Notebook entries fetch wrong questions, and every other
        // entry fetches the exercise questions. The fetch starts last, after all views and
        // handlers exist.
        if (isFromNoteBookExam) {
            noteBookExerciseGetWrongQuestionTask();
        } else {
            exerciseGetQuestionTask();
        }
    }

    private VectorDrawableCompat danXuanImg;
    private VectorDrawableCompat danXuanSelectImg;

    private VectorDrawableCompat duoXuanImg;
    private VectorDrawableCompat duoXuanSelectImg;

    private void initDrawableIcon() {
        danXuanImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_radio_icon, null);
        danXuanSelectImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_selection_icon, null);

        duoXuanImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_choice_icon, null);
        duoXuanSelectImg = VectorDrawableCompat.create(getResources(), R.drawable.ic_exam_multiple_icon, null);

        danXuanSelectImg.setTint(customColor);
        duoXuanSelectImg.setTint(customColor);

        btnForwardDrawable = VectorDrawableCompat.create(getResources(), R.drawable.exam_upper_icon_normal, null);
        btnNextDrawable = VectorDrawableCompat.create(getResources(), R.drawable.exam_below_icon_normal, null);

        btnForwardDisableDrawable = VectorDrawableCompat.create(getResources(), R.drawable.exam_upper_icon_disable, null);
        btnNextDisableDrawable = VectorDrawableCompat.create(getResources(), R.drawable.exam_below_icon_disable, null);

        btnForwardPressedDrawable = VectorDrawableCompat.create(getResources(), R.drawable.exam_upper_icon_pressed, null);
        btnNextPressedDrawable = VectorDrawableCompat.create(getResources(), R.drawable.exam_below_icon_pressed, null);

        btnNextDrawable.setTint(customColor);
        btnForwardDrawable.setTint(customColor);

        btnNextPressedDrawable.setTint(themeDarkerColor);
        btnForwardPressedDrawable.setTint(themeDarkerColor);

        sdForward = new StateListDrawable();
        // StateListDrawable uses the first state set that matches. The pressed-and-enabled entry
        // must come before the empty set, because the empty set matches every state. In the wrong
        // order the pressed look would never show.
        sdForward.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, btnForwardPressedDrawable);
        sdForward.addState(new int[]{}, btnForwardDrawable);
        vForwardQuestionBtn.setBackground(sdForward);

        // Same ordering rule as for the forward button. It applies to the next button.
        sdNext = new StateListDrawable();
        sdNext.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, btnNextPressedDrawable);
        sdNext.addState(new int[]{}, btnNextDrawable);
        vNextQuestionBtn.setBackground(sdNext);

        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();

        drawableCorrect = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_correct_icon, null);
        drawableError = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_error_icon, null);

        // Only the correct-answer icon takes the theme color. The error icon keeps the colors from
        // its resource.
        if (drawableCorrect != null) {
            drawableCorrect.setTint(themeColor);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        vExercisePager = (ViewPagerCompat) findViewById(R.id.exercise_question_vpager);
        vForwardQuestionBtn = (Button) findViewById(R.id.exercise_forward_question_bt);
        vNextQuestionBtn = (Button) findViewById(R.id.exercise_next_question_bt);
        vStateBtn = (TextView) findViewById(R.id.exercise_question_state_tv);
        vSubmitTxt = (TextView) findViewById(R.id.exercise_submit_exam_txt);
        vRemoveTxt = (TextView) findViewById(R.id.exercise_remove_question_tv);

        vAnswerSheetBtnLayout = (LinearLayout) findViewById(R.id.exercise_answer_sheet_btn_layout);
        vSubmitBtnLayout = (LinearLayout) findViewById(R.id.exercise_submit_exam_btn_layout);
        vRemoveBtnLayout = (LinearLayout) findViewById(R.id.exercise_remove_question_btn_layout);

        vNoDataLayout = (LinearLayout) findViewById(R.id.exercise_no_data_layout);
        vNoNetWorkLayout = (LinearLayout) findViewById(R.id.exercise_no_network_layout);
        vHaveDataLayout = (RelativeLayout) findViewById(R.id.exercise_have_data_layout);

        setTitleText(getString(R.string.exercise_detail));
        vStateBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSubmitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRemoveTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vForwardQuestionBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vNextQuestionBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vForwardQuestionBtn = (Button) findViewById(R.id.exercise_forward_question_bt);
        vNextQuestionBtn = (Button) findViewById(R.id.exercise_next_question_bt);

        vNoDataLayout = (LinearLayout) findViewById(R.id.exercise_no_data_layout);
        vNoNetWorkLayout = (LinearLayout) findViewById(R.id.exercise_no_network_layout);
        vHaveDataLayout = (RelativeLayout) findViewById(R.id.exercise_have_data_layout);
        vRemoveBtnLayout = (LinearLayout) findViewById(R.id.exercise_remove_question_btn_layout);

        if (isExerciseModel) {
            setTitleText(getString(R.string.wrong_question_view_title));
            vSubmitBtnLayout.setVisibility(View.GONE);
            vAnswerSheetBtnLayout.setVisibility(View.GONE);
            vRemoveBtnLayout.setVisibility(View.VISIBLE);
        } else {
            setTitleText(getString(R.string.exercise_detail));
            vSubmitBtnLayout.setVisibility(View.VISIBLE);
            vAnswerSheetBtnLayout.setVisibility(View.VISIBLE);
            vRemoveBtnLayout.setVisibility(View.GONE);
        }

        // The data area height is the screen height minus 46 dp. For example, at 3 px per dp a
        // 1920 px screen leaves 1920 - 138 = 1782 px.
        int vScreenLayoutHeight = Tooklkit.getHeight(this) - Tooklkit.dip2px(this, 46);
        // These are LinearLayout params, so the parent of the data layout must be a LinearLayout.
        // A parent of another type would fail to cast them during layout.
        LinearLayout.LayoutParams vHaveDataLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, vScreenLayoutHeight);
        vHaveDataLayout.setLayoutParams(vHaveDataLayoutParams);

        // On confirm, the timer is stopped first so that useTimeValue stops changing. Its value is
        // then copied into userTime, and only after that is the exercise submitted.
        submitDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
            @Override
            public void onOkBtnClick() {
                stopTime();
                userTime = String.valueOf(useTimeValue);
                exerciseCompleteTask();
            }
        });

        String submitWarm = getString(R.string.submit_exercise_warm);
        String okBtnTxt = getString(R.string.upload_course_tijiao);
        String cancelBtnTxt = getString(R.string.continue_the_answer);
        submitDialog.setMessageText(submitWarm);
        submitDialog.setOkBtnText(okBtnTxt);
        submitDialog.setCancelBtnText(cancelBtnTxt);

        // Confirming this dialog closes the activity without submitting.
        exitWarmDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
            @Override
            public void onOkBtnClick() {
                finish();
            }
        });


        String warm = getString(R.string.if_exit_exercise);
        String okBtn = getString(R.string.dialog_code_ok_btn);
        String cancelBtn = getString(R.string.dialog_code_close_txtv);

        exitWarmDialog.setMessageText(warm);
        exitWarmDialog.setOkBtnText(okBtn);
        exitWarmDialog.setCancelBtnText(cancelBtn);

        // The progress counter starts from zero whenever the views are rebuilt.
        hProgress = 0;
    }
}
