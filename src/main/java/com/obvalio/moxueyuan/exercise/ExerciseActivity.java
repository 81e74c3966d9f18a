/*
 * Runs a paged question exercise. Questions come from the server either as an exam's question list
 * or as a notebook of wrong questions, and each question gets one page built by the inner
 * ExamTypeVPagerAdapter. As the user works, answers go into two lists kept in step with
 * listExercise by index: listExamFiles is the submission payload and listAnswers feeds the answer
 * sheet. Every network result arrives in onNetAPISuccess, dispatched by the integer key passed to
 * apiExecutor.async. A background thread counts seconds of use until submission, and one shared
 * MediaPlayer plays audio attached to either a question or an option. Short-answer pages can also
 * upload an attachment.
 */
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
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.exam.ExamAnswerDetailActivity;
import com.obvalio.moxueyuan.tools.FileSelectUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import java.io.File;
import com.obvalio.moxueyuan.info.ExamOperaTypeInfo;
import com.obvalio.moxueyuan.info.PracticeAnswerInfo;
import com.obvalio.moxueyuan.info.WrongQuestionInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.NoteBookWrongQuestionInfoData;
import com.obvalio.moxueyuan.infoData.PracticeAnswerInfoData;
import com.obvalio.moxueyuan.infoData.WrongQuestionInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import okhttp3.ResponseBody;
import retrofit2.Call;
import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.core.content.FileProvider;
import cn.jzvd.Jzvd;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.community.AttachFileInfo;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.community.JzvdStdCustomViewStateChangeInterface;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import java.util.Iterator;
import java.util.TimerTask;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import androidx.viewpager.widget.PagerAdapter;
import cn.jzvd.JZDataSource;
import com.obvalio.moxueyuan.info.VodInfo;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.protocol.IPlayInfoRequestCallback;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoParams;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoProtocolV4;
import java.io.IOException;
import java.lang.ref.WeakReference;
import android.view.ViewGroup;
import android.widget.ScrollView;
import cn.jzvd.JzvdStd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.info.ExamImageSizeInfo;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenActivity;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenHorizalActivity;
import java.io.Serializable;
import android.content.res.ColorStateList;
import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import com.obvalio.moxueyuan.view.MyDealConflictLinearLayout;

/**
 * Implementing OnNetAPIListener makes this activity the callback for every apiExecutor.async call
 * it makes. The key given to each call (1 to 6) picks the matching case in onNetAPISuccess.
 */
public class ExerciseActivity extends BaseActivity implements OnNetAPIListener {
    /**
     * 练习id
     */
    private String exerciseId = "";
    /**
     * Read from the launching intent in onCreate and passed unchanged to the question fetch and to
     * the grade request. It is also forwarded to the answer sheet and result screens.
     */
    private String examId;
    private String previewParams = "";
    private String trainId;
    private String originalFrom;

    private NetAPIExecutor apiExecutor;
    private ViewPagerCompat vExercisePager;
    private String topic_type;
    private String topic_name;
    /**
     * Total number of notebook questions, from the intent. In exercise model, setNextBtnSubmit
     * compares listExercise.size() with it to decide whether every page has been loaded or another
     * page must be requested.
     */
    private int questionCount;
    /**
     * Comma-separated question ids sent to the wrong-question detail request. Case 6 of
     * onNetAPISuccess rebuilds it from each newly loaded page of the notebook list before asking
     * for details again.
     */
    private String myQuestionIDs;
    /**
     * Id of the question whose answer was last committed or revealed. Case 3 of onNetAPISuccess
     * uses it as the key when storing the server's answer in mapPracticeQuestion.
     */
    private String commitQuestionId;
    /**
     * One map per question, at the same index as listExercise. Keys are id, userchoiceanswer (a
     * String, or an ArrayList of blanks for fill-in questions), and after an upload also
     * userchoiceurl and userchoicefilename. exerciseCompleteTask sends the whole list to the
     * server as JSON.
     */
    private List<Map<String, Object>> listExamFiles = new ArrayList<>();
    private Gson gson;
    /**
     * Parallel to listExamFiles, but every value is a String: show, id, userchoiceanswer, type,
     * rightorwrong and index. It is serialized for the answer-sheet screen and read by the commit
     * and next-button checks.
     */
    private List<Map<String, String>> listAnswers = new ArrayList<>();
    /**
     * Matches case 1 of onNetAPISuccess. The fetch itself passes the literal 1.
     */
    private final int TASK_EXERCISE_GET_QUESTION = 1;
    /**
     * First entry of the exam detail response. Its question list seeds the pager and its operation
     * data fills operateTypeStr and operateTypeSignature.
     */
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

    /**
     * Questions shown by the pager. It is null until the first successful load, and a load-more
     * appends to it in place, so the adapter sees the new pages.
     */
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
     * String snapshot of useTimeValue, taken by the submit dialog after stopTime and sent as the
     * time spent.
     */
    private String userTime = "0";
    private CustomHandler handler;
    /**
     * Percentage of the way through the questions, recomputed by setProgressBarValue.
     */
    private int hProgress = 0;
    /**
     * File path of the attachment most recently taken or picked in onActivityResult.
     */
    private String path;
    /**
     * Index of the page the user is on. Every click handler built by the adapter reads this field
     * instead of the position it was built for, so answers are always written to the current
     * question.
     */
    private int question_index = 0;
    private String operateTypeStr;
    /**
     * Seconds counted by MyTimeThread. It grows once per second from a background thread and is
     * read on the main thread at submit.
     */
    private long useTimeValue = 0;
    private String operateTypeSignature;
    private String showType;
    private Typeface tf = CustomApp.app.typeSHSCNREGULAR;
    private TrainTwoInchPhotoDialog removeTipDialog;
    /**
     * Loop condition of MyTimeThread. stopTime and onDestroy clear it, and nothing sets it back to
     * true, so a thread started after that ends its loop at once.
     */
    private boolean mThreadWorking = true;
    /**
     * 多选用户选择结果
     */
    private String userMultiSelectQuestionChoice = "";
    /**
     * Background for a focused fill-in box. Its stroke is tinted with the theme color in onCreate.
     */
    private GradientDrawable fillStokeContentPressedDrawable;
    private int customColor;
    private int themeDarkerColor;
    /**
     * EditTexts of the fill-in page built last. setFillView clears the list before adding a page's
     * boxes, so indexes match that page's blanks.
     */
    private ArrayList<EditText> listFillBlockEt = new ArrayList<>();
    /**
     * Start page from the intent. A value above 0 becomes the initial question_index, which
     * initQuestionData then scrolls to.
     */
    private int viewPosition;
    /**
     * Set to false just before code fills a box with a saved answer. The next afterTextChanged
     * then skips saving and sets it back to true, so restoring text does not overwrite stored
     * answers.
     */
    private boolean isNeedChangeFillBlock = true;

    /**
     * These three maps are keyed by page position and filled by setSimpleAnswerView for questions
     * that allow attachments. onActivityResult looks them up with question_index to show the
     * chosen file.
     */
    private Map<Integer, ImageView> showFileImageDelBtnListMap = new HashMap<>();
    private Map<Integer, ImageView> showFileImageListMap = new HashMap<>();
    private Map<Integer, TextView> showFileNameTxtListMap = new HashMap<>();

    /**
     * 临时文件地址，用于拍照
     */
    private final String TEMP_TAKE_PICTURE = CustomApp.app.APP_FILE_SAVE_PATH + "/tempTakePicture/";
    /**
     * Request code for the document picker. onActivityResult and enterTakeFromPhotoFile use the
     * literal 1.
     */
    private final int SELECT_ATTACHMENT_CODE = 1;
    /**
     * Request code for the camera capture. onActivityResult and enterTakeCameraToGetFile use the
     * literal 102.
     */
    private final int CODE_TAKE_CAMERA_PHOTO = 102;

    /**
     * Page position of the question-level audio now loaded in mediaPlayer, or -1 for none. It is
     * reset to -1 whenever an option's audio takes over the player.
     */
    private int curAudioPosition = -1;
    /**
     * Option index of the option-level audio now loaded, or -1. Starting question-level audio
     * resets it to -1, so at most one of the two trackers is set.
     */
    private int curAudioPositionForChoice = -1;
    /**
     * The what value of the messages the progress timer sends each second. The handler passes
     * their arguments to setTime.
     */
    private final int MSG_UPDATE_VIDEO_PROGRESS = 3;
    /**
     * A single player shared by every audio control on every page. Starting a new clip resets it,
     * so only one clip plays at a time.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Question-level audio buttons keyed by page position. They are reset to the play icon when
     * option audio starts, and destroyItem removes a page's entry.
     */
    private Map<Integer, ImageView> listAudioControlImg = new HashMap<>();
    /**
     * Option audio buttons keyed by option index within the current page. The map is rebuilt by
     * setSingleOrMulitView and setQuestionChoiceAudioStopMethod.
     */
    private Map<Integer, ImageView> listAudioControlImgChoice = new HashMap<>();
    /**
     * These three fields point at the controls of the audio row tapped last. The progress timer,
     * the prepared listener and the completion listener update whichever row they name.
     */
    private SeekBar audioSeekBar;
    private ImageView audioControlImg;
    private TextView audioTimeTxt;
    private final int TAG_GET_VIDEO_URL = 11;
    private final int TASK_TAG_COMMIT_QUESTION = 3;
    /**
     * Controls how answers appear in exercise model. 1 hides them along with the commit and
     * view-answer buttons, 2 shows them once a question is committed, and 3 shows them after
     * commit only when the answer was not right.
     */
    private int exerciseParseType = 2;
    private Thread threadTime;
    /**
     * From the intent. When true, the screen reviews wrong questions: submit and answer sheet are
     * hidden, removal is shown, back exits without a warning, and the next button loads more pages
     * instead of turning into submit.
     */
    private boolean isExerciseModel = false;
    private String notebookQuestionMyexamID;
    private final int TASK_TAG_REMOVE_WRONG_QUESTION = 4;
    private TextView vExerciseQuestionNameTxt;
    private EditText vSimpleAnswerEt;
    /**
     * From the intent. It picks the wrong-question fetch at start and the wrong-question submit
     * endpoint at the end.
     */
    private boolean isFromNoteBookExam = false;
    private final int TASK_NOTE_BOOK_EXERCISE_GET_QUESTION = 5;
    /**
     * Set by case 6 before it triggers another detail fetch, so case 5 appends the result instead
     * of replacing the list.
     */
    private boolean isLoadMore = false;
    private final int TASK_TAG_GET_WRONG_QUESTION_LIST = 6;
    /**
     * Set to 2 by the commit button and to 1 by the view-answer button.
     */
    private int onClickOperationType = 1;
    /**
     * Time of the last load-more request. setNextBtnSubmit sends at most one request per 1500 ms.
     */
    private long lastLoadMoreTime;
    private ExamTypeVPagerAdapter vPagerAdapter;

    private List<String> permissionsOfStorage;
    private List<String> permissionsOfCamera;
    private PermissionUtils permissionUtils;
    /**
     * Set to 5 when the attachment chooser opens. onRequestPermissionsResult goes on to the camera
     * or the file picker only while it holds 5.
     */
    private int cameraPermissionType;
    private SendTopicSelectFileDialog sendTopicSelectFileDialog;
    private Timer videoTimer;
    private IPlayInfoProtocol mCurrentProtocol;
    /**
     * Question id mapped to the question data shown as its answer. It holds an entry once a
     * question is committed (the server's reply) or revealed (the local data). An entry locks that
     * page's inputs and shows the answer panels. setMyBeforeAnswer creates it lazily.
     */
    private Map<String, QuestionInfo> mapPracticeQuestion;
    private String keyword;
    /**
     * Notebook page number from the intent. It is pre-incremented before each load-more request.
     */
    private int page;
    /**
     * Output path handed to the camera. getCameraPath sets it, and the camera branch of
     * onActivityResult reads it back.
     */
    private String mNewCoursePicture;

    /**
     * Options of the choice question built last. It is overwritten on every call to
     * setSingleOrMulitView.
     */
    private ArrayList<ChoiceItem> listOptions;
    /**
     * Navigation button backgrounds. The state lists switch to a darker pressed icon, and the
     * disable icons are set directly when a direction is closed off.
     */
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

    /**
     * Intent extras are read before initView because initView uses isExerciseModel to choose which
     * bottom buttons show. initDrawableIcon runs after initView because it sets backgrounds on the
     * buttons initView found. The ids needed by the requests are read last, just before the first
     * fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android needs window features requested before any content is set, so this comes before
        // super.onCreate and setContentXml.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_exercise);

        gson = new Gson();
        apiExecutor = NetAPIExecutor.newInstance(this);
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        themeDarkerColor = SkinColorManager.getInstance().getCustomDarkerColorIntValue();
        fillStokeContentPressedDrawable = (GradientDrawable) getDrawable(R.drawable.shape_exam_edit_bg_pressed);
        if (fillStokeContentPressedDrawable != null) {
            fillStokeContentPressedDrawable.setStroke(2, customColor);
        }
        isExerciseModel = getIntent().getBooleanExtra("isExerciseModel", false);
        notebookQuestionMyexamID = getIntent().getStringExtra("notebookQuestionMyexamID");
        isFromNoteBookExam = getIntent().getBooleanExtra("isFromNoteBookExam", false);
        viewPosition = getIntent().getIntExtra("viewPosition", 0);
        myQuestionIDs = getIntent().getStringExtra("myQuestionIDs");
        questionCount = getIntent().getIntExtra("questionCount", 0);
        keyword = getIntent().getStringExtra("keyword");
        page = getIntent().getIntExtra("page", 0);
        // Only a positive start position replaces the default of 0.
        if (viewPosition > 0) {
            question_index =viewPosition;
        }

        initView();
        initDrawableIcon();
        initListener();
        initCustomHandler();
        initAudioView();

        exerciseId = getIntent().getStringExtra("exerciseId");
        examId = getIntent().getStringExtra("examId");
        previewParams = getIntent().getStringExtra("previewParams");
        trainId = getIntent().getStringExtra("trainId");
        originalFrom = getIntent().getStringExtra("originalFrom");
        // Notebook sessions load their wrong questions (key 5); all other sessions load the exam's
        // questions (key 1).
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

    /**
     * Builds the option and navigation icons. Selected option icons and the normal navigation
     * arrows take the theme color, and the pressed arrows take the darker theme color.
     */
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
        // A StateListDrawable uses the first state that matches, so the pressed-and-enabled entry
        // must come before the empty catch-all entry. Otherwise the pressed icon would never show.
        sdForward.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, btnForwardPressedDrawable);
        sdForward.addState(new int[]{}, btnForwardDrawable);
        vForwardQuestionBtn.setBackground(sdForward);

        sdNext = new StateListDrawable();
        sdNext.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, btnNextPressedDrawable);
        sdNext.addState(new int[]{}, btnNextDrawable);
        vNextQuestionBtn.setBackground(sdNext);

        // Same source as customColor. It tints the correct-answer icon.
        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();

        drawableCorrect = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_correct_icon, null);
        drawableError = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_error_icon, null);

        if (drawableCorrect != null) {
            drawableCorrect.setTint(themeColor);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Finds the views, sets fonts and title, shows the buttons that fit the mode, sizes the
        // content area and builds the submit and exit confirmation dialogs.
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

        // Exercise model shows only the remove button. Exam mode shows submit and the answer sheet
        // instead.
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

        // The data area gets a fixed height: screen height less the pixel value of 46 dp, as
        // Tooklkit computes them.
        int vScreenLayoutHeight = Tooklkit.getHeight(this) - Tooklkit.dip2px(this, 46);
        LinearLayout.LayoutParams vHaveDataLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, vScreenLayoutHeight);
        vHaveDataLayout.setLayoutParams(vHaveDataLayoutParams);

        // On confirm, the timer is stopped first so userTime holds the final count before
        // exerciseCompleteTask sends it.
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

        // Confirming the exit warning closes the screen without submitting.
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

        hProgress = 0;
    }

    /**
     * Wires the back arrow, submit, previous, next, answer sheet and remove buttons. Each one acts
     * on question_index.
     */
    private void initListener() {
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Review of wrong questions has nothing to lose, so it closes at once. Otherwise
                // the warning dialog asks first.
                if (isExerciseModel) { // 如果是单纯的 静态练习 则直接关闭
                    finish();
                } else {
                    if (exitWarmDialog != null) {  // 进行判断 是 练习还是 考试 如果是考试 则弹出提示框
                        exitWarmDialog.show();
                    }
                }
            }
        });

        vSubmitBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSubmitExercise();
            }
        });

        // Moves back one page, never below 0, then sets button states for the new index before
        // moving the pager.
        vForwardQuestionBtn.setOnClickListener(new View.OnClickListener() { // 上一题
            @Override
            public void onClick(View v) {
                if (question_index > 0) {
                    question_index--; // 但位置大于 0 的时候 --
                }
                String nextBtnText = vNextQuestionBtn.getText().toString();
                String testBtnStr = getString(R.string.exam_test_assign);
                // The next button's label is the state: if it still reads as submit but a later
                // question exists, it goes back to next. For example, with 5 questions on index 4,
                // going back gives index 3, and 3 + 1 < 5 restores next.
                if (listExercise != null && listExercise.size() > 0 && question_index + 1 < listExercise.size()
                        && testBtnStr.equals(nextBtnText)) {
                    setNextBtnNormal();
                }
                setProgressBarValue();
                if (question_index > 0) {
                    vForwardQuestionBtn.setClickable(true);
                    vNextQuestionBtn.setClickable(true);

                    vForwardQuestionBtn.setEnabled(true);
                    vNextQuestionBtn.setEnabled(true);

                    vForwardQuestionBtn.setBackground(sdForward);
                    vNextQuestionBtn.setBackground(sdNext);

                } else {
                    vForwardQuestionBtn.setClickable(false);
                    vForwardQuestionBtn.setEnabled(false);

                    vNextQuestionBtn.setClickable(true);
                    vNextQuestionBtn.setEnabled(true);

                    vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
                    vNextQuestionBtn.setBackground(sdNext);

                }
                vExercisePager.setCurrentItem(question_index);
            }
        });

        // A multiple-choice question with exactly one option picked blocks moving on. Otherwise
        // the label decides: the submit label opens the confirmation, and any other label moves
        // forward one page.
        vNextQuestionBtn.setOnClickListener(new View.OnClickListener() { // 下一题
            @Override
            public void onClick(View v) {
                String nextBtnText = vNextQuestionBtn.getText().toString();
                final String testBtnStr = getResources().getString(R.string.exam_test_assign);
                if (isMultipleChoiceForSingle()) {
                    CustomApp.app.customToast(getResources().getString(R.string.multi_choice_select_one_warm));
                } else {
                    if (testBtnStr.equals(nextBtnText)) {
                        goToSubmitExercise();
                    } else {
                        goToNextQuestionMethod();
                    }
                }
            }
        });

        // Opens the answer sheet with listAnswers as JSON and the question count, using request
        // code 200. onActivityResult reads the index the user picked there.
        vAnswerSheetBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answerStr = gson.toJson(listAnswers);
                Intent intent = new Intent(ExerciseActivity.this, ExamAnswerDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("showType", getString(R.string.weidati));
                bundle.putString("answerStr", answerStr);
                if (listExercise != null)
                    bundle.putString("allcount", "" + listExercise.size());
                else
                    bundle.putString("allcount", "0");

                bundle.putString("exerciseId", exerciseId);
                bundle.putString("examId", examId);
                intent.putExtras(bundle);
                intent.putExtra("trainId", trainId);
                intent.putExtra("originalFrom", originalFrom);
                startActivityForResult(intent, 200);
            }
        });

        // The confirmation dialog is built on first use and reused. Its OK action removes the
        // question at question_index as of the moment of confirming.
        vRemoveBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeTipDialog == null) {
                    removeTipDialog = new TrainTwoInchPhotoDialog(ExerciseActivity.this, new DialogTrainTwoInchPhotoOkListener() {
                        @Override
                        public void onOkBtnClick() { // 网络连接 请求 错题删除
                            // Nothing is loaded yet, so there is no question to remove.
                            if (listExercise == null) {
                                return;
                            }
                            QuestionInfo questionInfo = listExercise.get(question_index);
                            String qid = questionInfo.getId();
                            callRemoveWrongQuestionNetwork(qid);
                        }
                    });
                    // The message is formatted with a count of 1, because one question is removed
                    // at a time.
                    String tipMsg = String.format(getString(R.string.wrong_question_delete_tip), "1");
                    removeTipDialog.setMessageText(tipMsg);
                    removeTipDialog.setOkBtnText(getString(R.string.ok_btn));
                    removeTipDialog.getMsgTxt().setGravity(Gravity.CENTER_HORIZONTAL);
                }
                removeTipDialog.show();
            }
        });

    }


    /**
     * Handles three results: code 200 from the answer sheet (jump to a question), 102 from the
     * camera and 1 from the document picker. The last two check the file and upload it for the
     * current short-answer question.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The answer sheet reports its choice with RESULT_CANCELED. Only an intent carrying a
        // non-empty question_index moves the page.
        if (resultCode == RESULT_CANCELED && requestCode == 200) {
            Bundle bundle = data != null ? data.getExtras() : null;
            if (bundle != null) {
                String question_indexStr = bundle.getString("question_index");
                if (question_indexStr != null && !question_indexStr.equals("")) {
                    question_index = Utils.parseInt(bundle.getString("question_index"));
                    showType = bundle.getString("showType");
                }
            }
            if (question_index == 0) {

                vForwardQuestionBtn.setClickable(false);
                vForwardQuestionBtn.setEnabled(false);

                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);

                vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
                vNextQuestionBtn.setBackground(sdNext);

                // On the first page, a leftover submit label goes back to next when more than one
                // question exists.
                if (vNextQuestionBtn.getText().toString().equals(getString(R.string.exam_test_assign)) && listExercise.size() > 1) {
                    setNextBtnNormal();
                }

            } else if (listExercise != null && listExercise.size() != 0 && question_index == listExercise.size() - 1) {
                vForwardQuestionBtn.setClickable(true);
                vForwardQuestionBtn.setEnabled(true);
                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);

                vForwardQuestionBtn.setBackground(sdForward);
                vNextQuestionBtn.setBackground(sdNext);

                setNextBtnSubmit();

            } else {
                vForwardQuestionBtn.setClickable(true);
                vForwardQuestionBtn.setEnabled(true);
                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);

                vForwardQuestionBtn.setBackground(sdForward);
                vNextQuestionBtn.setBackground(sdNext);

                setNextBtnNormal();

            }

            // Progress and pager position change only when questions are loaded. The first-page
            // check repeats so the previous button ends up disabled there.
            if (listExercise != null && listExercise.size() != 0) {
                setProgressBarValue();
                if (question_index == 0) {
                    vForwardQuestionBtn.setClickable(false);
                    vForwardQuestionBtn.setEnabled(false);

                    vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
                }
                vExercisePager.setCurrentItem(question_index);
            }

        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                path = mNewCoursePicture;
                // Files over the size limit of 5 (as FileSelectUtils.getFileSize measures it) and
                // unsupported types each get a reusable alert and are not uploaded.
                if (FileSelectUtils.getFileSize(path) > 5) {
                    if (alertDialog == null) {
                        alertDialog = new CommAlertDialog(ExerciseActivity.this);
                        alertDialog.setAlertAction(getString(R.string.com_konw), "", null);
                        alertDialog.setTitle(getString(R.string.reminder));
                        alertDialog.setAlertMsg(getString(R.string.attachment_out_warm));
                    }
                    alertDialog.show();
                } else if (!FileSelectUtils.isSupportSelectFileType(path)) {
                    if (alertFileTypeNoSupportDialog == null) {
                        alertFileTypeNoSupportDialog = new CommAlertDialog(ExerciseActivity.this);
                        alertFileTypeNoSupportDialog.setAlertAction(getString(R.string.com_konw), "", null);
                        alertFileTypeNoSupportDialog.setTitle(getString(R.string.reminder));
                        alertFileTypeNoSupportDialog.setAlertMsg(getString(R.string.no_support_file_type_warm));
                    }
                    alertFileTypeNoSupportDialog.show();
                } else {

                    // The file name is the last path segment, so ".../tempTakePicture/123.png"
                    // gives "123.png".
                    String[] valueT = path.split("/");
                    if (valueT.length > 0) {
                        String fileName = valueT[valueT.length - 1];
                        // The preview, delete button and upload only happen after a short-answer
                        // page has registered its attachment views. Without them the photo is
                        // dropped.
                        if (showFileImageDelBtnListMap.size() > 0 && showFileImageListMap.size() > 0 && showFileNameTxtListMap.size() > 0) {
                            TextView showFileNameTxt = showFileNameTxtListMap.get(question_index);
                            ImageView showFileImageDelBtn = showFileImageDelBtnListMap.get(question_index);
                            ImageView showFileImage = showFileImageListMap.get(question_index);
                            if (showFileNameTxt != null && showFileImageDelBtn != null && showFileImage != null) {
                                showFileNameTxt.setText(fileName);
                                GlideApp.with(this)
                                        .asBitmap()
                                        .load(path)
                                        .placeholder(R.drawable.qiyexiangce_morentu)
                                        .into(showFileImage);
                                showFileImageDelBtn.setVisibility(View.VISIBLE);
                                // Tag "2" marks that the question has an attachment. The add
                                // button opens the chooser only while its tag is "1".
                                showFileImage.setTag("2");
                            }
                            // The upload task keeps question_index, so the returned URL is stored
                            // in this question's entry of listExamFiles.
                            uploadPictureAndFileMethod(path, question_index, fileName);
                        }
                    }
                }
            }
        } else if (requestCode == 1) {
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                // A file URI already points at a path. Any other URI is copied into the app's
                // worktemp folder, which onDestroy deletes.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                } else {
                    String fileName = Uri2PathUtil.getFileNameByUri(this, uri);
                    String dirsCourse = "/moxueyuan/worktemp";
                    String dir = getExternalFilesDir(dirsCourse).getAbsolutePath();
                    // baseFileName drops any directories from the display name, so "a/b/c.pdf" is
                    // saved as "c.pdf" inside the folder.
                    String saveFileName = dir + File.separator + baseFileName(fileName);
                    Uri2PathUtil.saveFileFromUri(this, uri, saveFileName);
                    path = saveFileName;
                }

                if (FileSelectUtils.getFileSize(path) > 5) { // 附件尺寸 不能大于5M
                    if (alertDialog == null) {
                        alertDialog = new CommAlertDialog(ExerciseActivity.this);
                        alertDialog.setAlertAction(getString(R.string.com_konw), "", null);
                        alertDialog.setTitle(getString(R.string.reminder));
                        alertDialog.setAlertMsg(getString(R.string.attachment_out_warm));
                    }
                    alertDialog.show();
                } else if (!FileSelectUtils.isSupportSelectFileType(path)) { // 判断文件类型是否支持上传
                    if (alertFileTypeNoSupportDialog == null) {
                        alertFileTypeNoSupportDialog = new CommAlertDialog(ExerciseActivity.this);
                        alertFileTypeNoSupportDialog.setAlertAction(getString(R.string.com_konw), "", null);
                        alertFileTypeNoSupportDialog.setTitle(getString(R.string.reminder));
                        alertFileTypeNoSupportDialog.setAlertMsg(getString(R.string.no_support_file_type_warm));
                    }
                    alertFileTypeNoSupportDialog.show();
                } else {
                    String[] valueT = path.split("/");
                    if (valueT.length > 0) {
                        String fileName = valueT[valueT.length - 1];
                        // The extension is the text after the last dot, lowercased, so
                        // "Report.PDF" gives "pdf". A name with no dot yields the whole name.
                        String extPrefix = fileName.substring(fileName.lastIndexOf(".") + 1);
                        extPrefix = extPrefix.toLowerCase(); // 文件后缀
                        if (showFileImageDelBtnListMap.size() > 0 && showFileImageListMap.size() > 0 && showFileNameTxtListMap.size() > 0) {
                            TextView showFileNameTxt = showFileNameTxtListMap.get(question_index);
                            ImageView showFileImageDelBtn = showFileImageDelBtnListMap.get(question_index);
                            ImageView showFileImage = showFileImageListMap.get(question_index);
                            if (showFileNameTxt != null && showFileImageDelBtn != null && showFileImage != null) {
                                showFileNameTxt.setText(fileName);
                                showFileImageDelBtn.setVisibility(View.VISIBLE);
                                showFileImage.setTag("2");
                                if (!Utils.isNull(extPrefix)) {
                                    // Office, text and PDF files get a type icon. Anything else is
                                    // loaded as an image, and a .gif path goes through asGif so it
                                    // animates.
                                    if (extPrefix.equals("ppt") || extPrefix.equals("pptx")) {
                                        showFileImage.setImageResource(R.drawable.exam_ppt_icon);
                                    } else if (extPrefix.equals("doc") || extPrefix.equals("docx")) {
                                        showFileImage.setImageResource(R.drawable.exam_word_icon);
                                    } else if (extPrefix.equals("text") || extPrefix.equals("txt") || extPrefix.equals("xml") || extPrefix.equals("html")) {
                                        showFileImage.setImageResource(R.drawable.type_txt_icon);
                                    } else if (extPrefix.equals("pdf")) {
                                        showFileImage.setImageResource(R.drawable.exam_pdf_icon);
                                    } else {
                                        if (path.endsWith(".gif")) {
                                            GlideApp.with(this).asGif()
                                                    .load(path)
                                                    .into(showFileImage);
                                        } else {
                                            GlideApp.with(this)
                                                    .asBitmap()
                                                    .load(path)
                                                    .placeholder(R.drawable.qiyexiangce_morentu)
                                                    .into(showFileImage);
                                        }
                                    }
                                }
                            }
                            uploadPictureAndFileMethod(path, question_index, fileName);
                        }
                    }
                }
            }
        }
    }


    /**
     * Replaces listExercise with a copy of the questions and builds the adapter and page listener.
     * It starts the timer when there is at least one question. A null list shows the no-data
     * layout, while an empty list keeps the data layout and starts nothing.
     */
    private void initQuestionData(ArrayList<QuestionInfo> questionList) {
        if (questionList != null) {
            listExercise = new ArrayList<>();
            listExercise.addAll(questionList);
            for (int i = 0; i < listExercise.size(); i++) {
                // An entry is added only when listExamFiles holds exactly i items. This keeps
                // listExamFiles and listAnswers aligned by index with listExercise and keeps
                // existing answers if the method runs again.
                if (listExamFiles.size() == i) {
                    Map<String, Object> userchoiceanswers = new HashMap<>();
                    userchoiceanswers.put("id", listExercise.get(i).getId());
                    // A fill-in question stores one empty string per blank, so answernum "3" gives
                    // ["", "", ""]. A non-numeric answernum makes Integer.parseInt throw
                    // NumberFormatException.
                    if ("4".equals(listExercise.get(i).getType())) { // 填空题 保存 id 和 userchoiceanswer得到 当前 数组 列表 填空的个数为answernum
                        ArrayList<String> userchoiceanswerList = new ArrayList<>();
                        String answernum = listExercise.get(i).getAnswernum();
                        if (!Utils.isNull(answernum)) {
                            int fillSize = Integer.parseInt(answernum);
                            for (int c = 0; c < fillSize; c++) {
                                userchoiceanswerList.add("");
                            }
                            userchoiceanswers.put("userchoiceanswer", userchoiceanswerList);
                        } else {
                            userchoiceanswers.put("userchoiceanswer", "");
                        }
                    } else {
                        userchoiceanswers.put("userchoiceanswer", "");
                    }
                    listExamFiles.add(userchoiceanswers);

                    // Every answer-sheet entry starts with the unanswered label and empty answer
                    // and result.
                    Map<String, String> answers = new HashMap<>(); // 用来保存 答案信息 在答题卡做判断使用 主要保存 这6项
                    answers.put("show", getString(R.string.weidati));
                    answers.put("id", listExercise.get(i).getId());
                    answers.put("userchoiceanswer", "");
                    answers.put("type", listExercise.get(i).getType());
                    answers.put("rightorwrong", "");
                    answers.put("index", String.valueOf(listExercise.get(i).getIndex()));
                    listAnswers.add(answers);
                }
            }
            vPagerAdapter = new ExamTypeVPagerAdapter(this, listExercise);
            vExercisePager.setAdapter(vPagerAdapter);
            int cacheSize = 0;
            // The pager is asked to keep 0 extra pages cached.
            vExercisePager.setOffscreenPageLimit(cacheSize);
            vExercisePager.setOnPageChangeListener(new ViewPagerCompat.OnPageChangeListener() {

                // On a page change the index is updated, the page's saved answer and buttons
                // refresh, any playing audio or video pauses, and the current page is marked for
                // rebuild.
                @Override
                public void onPageSelected(int position) {   // 页面被选中执行 scrollChangePageMethod 方法
                    question_index = position;
                    scrollChangePageMethod(position);
                    customAudioVideoOnPauseMethod();
                    if (vPagerAdapter != null)
                        vPagerAdapter.setStatus();
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

            });

            // The pager jumps to question_index, which may come from viewPosition. The previous
            // button is disabled when that index is 0.
            if (listExercise.size() != 0) {
                setProgressBarValue();
                if (question_index == 0) {
                    vForwardQuestionBtn.setClickable(false);
                    vForwardQuestionBtn.setEnabled(false);
                    vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
                }
                vExercisePager.setCurrentItem(question_index, true);
                startTime();
            }
        } else
            showNoDataLayout();
    }

    /**
     * Appends a loaded page of questions to listExercise and adds blank entries for the new
     * indexes only. For example, with 20 loaded and 20 more arriving, entries 20 to 39 are
     * created. The adapter holds the same list, so setStatus refreshes it with the added pages.
     */
    private void initQuestionDataForMore(ArrayList<QuestionInfo> questionList) { // 加载更多 追加到当前问题列表中
        if (questionList != null && questionList.size() > 0 && listExercise != null) {
            int fileListCount = listExercise.size(); // 得到习题 数量 此处指 当前问题列表中
            listExercise.addAll(questionList);
            for (int i = fileListCount; i < listExercise.size(); i++) { // 获得 当前 集合
                if (listExamFiles.size() == i) {
                    Map<String, Object> userchoiceanswers = new HashMap<>();
                    userchoiceanswers.put("id", listExercise.get(i).getId());
                    if ("4".equals(listExercise.get(i).getType())) { // 填空题 保存 id 和 userchoiceanswer得到 当前 数组 列表 填空的个数为answernum
                        ArrayList<String> userchoiceanswerList = new ArrayList<>();
                        String answernum = listExercise.get(i).getAnswernum();
                        if (!Utils.isNull(answernum)) {
                            int fillSize = Integer.parseInt(answernum);
                            for (int c = 0; c < fillSize; c++) {
                                userchoiceanswerList.add("");
                            }
                            userchoiceanswers.put("userchoiceanswer", userchoiceanswerList);
                        } else {
                            userchoiceanswers.put("userchoiceanswer", "");
                        }
                    } else {
                        userchoiceanswers.put("userchoiceanswer", "");
                    }
                    listExamFiles.add(userchoiceanswers);

                    Map<String, String> answers = new HashMap<>();
                    answers.put("show", getString(R.string.weidati));
                    answers.put("id", listExercise.get(i).getId());
                    answers.put("userchoiceanswer", "");
                    answers.put("type", listExercise.get(i).getType());
                    answers.put("rightorwrong", "");
                    answers.put("index", String.valueOf(listExercise.get(i).getIndex()));
                    listAnswers.add(answers);
                }
            }
            if (vPagerAdapter != null) {
                vPagerAdapter.setStatus();
                setProgressBarValue();
            }
        }
    }


    /**
     * Returns only the last path element of a name, or null for null.
     */
    private static String baseFileName(String name) {
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }

    // 当前题目是否为多选题 且只选了一个选项
    public boolean isMultipleChoiceForSingle() {
        // The current question is read only when question_index lies within the list. Otherwise
        // the result is false.
        QuestionInfo questionInfo = null;
        if (listExercise != null && listExercise.size() > 0 && question_index < listExercise.size()) {
            questionInfo = listExercise.get(question_index);
        }
        // This is true only for a type 3 question whose saved answer has at most one
        // comma-separated choice, e.g. "0" gives true and "0,2" gives false. An empty choice gives
        // false, so the user can still move on.
        String currentChoice = (questionInfo != null && question_index < listAnswers.size()) ? listAnswers.get(question_index).get("userchoiceanswer") : "";
        return ((questionInfo != null && Utils.parseInt(questionInfo.getType()) == 3) && !Utils.isNull(currentChoice) && currentChoice.split(",").length <= 1);
    }

    //获取练习使用时间的线程
    class MyTimeThread implements Runnable {
        /**
         * Sleeps one second per loop and adds 1 to useTimeValue while mThreadWorking is true. An
         * interrupt during sleep lands in the catch block, and the loop then checks the flag
         * again.
         */
        @Override
        public void run() {
            while (mThreadWorking) {
                try {
                    Thread.sleep(1000);
                    useTimeValue += 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 左右切换到指定题目时刷新答案和按钮状态
     */
    private void scrollChangePageMethod(int msgInt) {
       // Saves the index, re-shows the stored answer on the page if it is currently built, then
       // sets the buttons for the first, a middle or the last page and updates progress.
       question_index = msgInt;
       // findPagerPage returns null when the page has not been built yet. In that case only the
       // buttons and progress change.
       View page = findPagerPage(msgInt);
       if (page != null) {
           setMyBeforeAnswer(listExercise.get(msgInt),(LinearLayout) page.findViewById(R.id.exam_username_choice_contaner),(TextView) page.findViewById(R.id.exam_user_choice),(TextView) page.findViewById(R.id.exam_detail_exercise_view_answer_btn_txt),(Button) page.findViewById(R.id.exam_detail_exercise_commit_btn),(LinearLayout) page.findViewById(R.id.exam_detail_right_choice_container),(LinearLayout) page.findViewById(R.id.exam_detail_answer_key_container),(LinearLayout) page.findViewById(R.id.exam_detail_right_analyze_container),(LinearLayout) page.findViewById(R.id.exam_detail_exercise_content_layout));
       }
        // A middle page has both directions open and the next label.
        if(question_index > 0 && question_index < listExercise.size() - 1){
            vForwardQuestionBtn.setClickable(true);
            vForwardQuestionBtn.setEnabled(true);
            vNextQuestionBtn.setClickable(true);
            vNextQuestionBtn.setEnabled(true);
            vForwardQuestionBtn.setBackground(sdForward);
            vNextQuestionBtn.setBackground(sdNext);
            setNextBtnNormal();
        }else{
            if(question_index == 0){
                vForwardQuestionBtn.setClickable(false);
                vForwardQuestionBtn.setEnabled(false);
                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);
                vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
                vNextQuestionBtn.setBackground(sdNext);
                // With a single question, the first page is also the last, so next becomes submit
                // at once.
                if(listExercise.size() == 1){
                    setNextBtnSubmit();
                }else{
                    setNextBtnNormal();
                }
            }else if(question_index == listExercise.size() - 1){
                vForwardQuestionBtn.setClickable(true);
                vForwardQuestionBtn.setEnabled(true);
                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);
                vForwardQuestionBtn.setBackground(sdForward);
                vNextQuestionBtn.setBackground(sdNext);
                setNextBtnSubmit();
            }
        }
        setProgressBarValue();
    }

    /**
     * 点击下一题或其它状态下自动下一题
     */
    public void goToNextQuestionMethod(){
        // Advances by one but never past the last index, then shows next if another question
        // follows and submit if not. For example, with 5 questions on index 3, the index becomes
        // 4, and 4 + 1 < 5 fails, so the label becomes submit.
        if(listExercise != null){
            if(question_index < listExercise.size() - 1){
                question_index ++;
            }
            setProgressBarValue();
            if(question_index +1 < listExercise.size()) {//判断是否超过最大数量
                vForwardQuestionBtn.setClickable(true);
                vForwardQuestionBtn.setEnabled(true);
                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);
                vForwardQuestionBtn.setBackground(sdForward);
                vNextQuestionBtn.setBackground(sdNext);
                setNextBtnNormal();
            }else {
                vForwardQuestionBtn.setClickable(true);
                vForwardQuestionBtn.setEnabled(true);
                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);
                vForwardQuestionBtn.setBackground(sdForward);
                vNextQuestionBtn.setBackground(sdNext);
                setNextBtnSubmit();

           }
            vExercisePager.setCurrentItem(question_index);
        }
    }

    //进度计算方法
    private void setProgressBarValue(){
        // hProgress uses integer division: index 2 of 7 questions gives 3 * 100 / 7 = 42.
        if(listExercise != null && listExercise.size() > 0 ) {
            String numberstr = (question_index + 1) + "/" + listExercise.size();

            hProgress = (question_index + 1) * 100 / listExercise.size();//百分比
        }
    }



    /**
     *
     * 启动计时器
     */
    private void startTime() {
        // The thread is created once and started only while it is not alive, which avoids a second
        // start of a running thread.
        if(threadTime == null){
            threadTime = new Thread(new MyTimeThread());
        }
        if (!threadTime.isAlive()) {
            threadTime.start();
        }
    }

    /**
     * 停止计时器
     */
    private void stopTime() {
        // Runs its body once, because the flag is cleared at the end. The interrupt wakes the
        // thread from its sleep.
        if (mThreadWorking) {
            if (threadTime != null && threadTime.isAlive()) {
                threadTime.interrupt();
                threadTime = null;
            }
            mThreadWorking = false;
        }
    }

    /**
     * 提交试卷
     */
    private void goToSubmitExercise(){
        // Only shows the confirmation. The real submit runs from the dialog's OK action.
        if(submitDialog != null){
            submitDialog.show();
        }
    }

    /**
     * 获取考试题目的任务
     */
    public void exerciseGetQuestionTask(){
        // Asks for the exam's questions with key 1. Empty strings and "0" fill the parameters this
        // screen does not use.
        Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetailQuestions(
                NetAPIParamsUtils.getExaminationDetailQuestionsParmas(this, CustomApp.app.userid,
                        examId,"","","0",previewParams,"",trainId,originalFrom,"",""));
        apiExecutor.async(1, call, R.string.com_loading, this);
    }

	/**
	 * 获取考试题目
	 */
	public void noteBookExerciseGetWrongQuestionTask() {
		// Key 5 is shared by both calls. Exercise model fetches the questions listed in
		// myQuestionIDs together with their answers; the other branch asks for the exercise list
		// of notebookQuestionMyexamID.
		Call<ResponseBody> call = null;
		if (isExerciseModel) {
			call = CustomApp.app.netService.getWrongQuestionWithAnswerList(
					NetAPIParamsUtils.getWrongQuestionWithAnswerListParams(
							this, CustomApp.app.userid, myQuestionIDs));
		} else {
			// 错题练习接口
			call = CustomApp.app.netService
					.getWrongQuestionStartExerciseList(NetAPIParamsUtils
							.getWrongQuestionStartExerciseListParams(this,
									CustomApp.app.userid, "1",
									notebookQuestionMyexamID, "N"));
		}

		apiExecutor.async(5, call, R.string.com_loading, this);
	}

    /**
     * 提交考试答案的任务
     */
    public void exerciseCompleteTask(){
        // Sends listExamFiles as JSON with the time spent (key 2). Fill-in answers go as JSON
        // arrays and attachments as their URL and file name. Notebook sessions use the
        // wrong-question submit call, and exams request a grade with the stored operation fields.
        Call<ResponseBody> call = null;
        String answerList= gson.toJson(listExamFiles);
        if (isFromNoteBookExam) {
			call = CustomApp.app.netService
					.wrongQuestionAnswerSubmit(NetAPIParamsUtils
							.wrongQuestionAnswerSubmitParams(this,
									CustomApp.app.userid,
									notebookQuestionMyexamID, answerList,
									userTime));
		} else {
			call = CustomApp.app.netService.getGrade(
					NetAPIParamsUtils.getGradeParams(this, CustomApp.app.userid,
							examId, answerList, userTime, "", "", "",
							previewParams, "1", trainId, originalFrom, "",
							operateTypeStr, operateTypeSignature));
		}
        apiExecutor.async(2, call, R.string.com_loading, this);
    }

    /**
     * Each case parses the response with Gson, where a parse failure leaves the data null. Cases
     * 1, 2, 3 and 5 stop when NetUtils.isCustomErrorCodeMethod returns true. A code of 200 counts
     * as success, and other codes go to NetUtils.onErrorRemind.
     */
    @Override
    public void onNetAPISuccess(String code, int key) {
        switch(key){
            //获取考试题目
            case 1:
                // Case 1: the first element of data holds the question list and the operation
                // fields needed later by getGrade.
                if (!Utils.isNull(code)) {
                    try {
                        detailInfoData = gson.fromJson(code, ExaminationDetailInfoData.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        detailInfoData = null;
                    }
                    if (NetUtils.isCustomErrorCodeMethod(code, true)) {
                        return;
                    }
                    if (detailInfoData != null && detailInfoData.getCode() == 200) {
                        if(detailInfoData.getData() != null && detailInfoData.getData().size() > 0){
                            detailInfo = detailInfoData.getData().get(0);
							initQuestionData(detailInfo.getListquestion());

                            ExamOperaTypeInfo examOperaTypeInfo = detailInfo.getUniqueOperationData();
                            if (examOperaTypeInfo != null) {
                                operateTypeStr = examOperaTypeInfo
										.getOperateTypeStr();
                                operateTypeSignature = examOperaTypeInfo
										.getOperateTypeSignature();
                            }


                        }
                    } else {
                        // A non-200 reply swaps in the no-network layout before the error prompt.
                        showNoNetWorkLayout();
                        NetUtils.onErrorRemind(this, code, "", null);
                    }
                }
                break;
            //提交试卷
            case 2:
                // Case 2: on success the result screen opens with FLAG_ACTIVITY_CLEAR_TOP and this
                // screen finishes.
                if (!Utils.isNull(code)) {
                    BaseInfoData baseInfoData = null;
                    try {
                        baseInfoData = gson.fromJson(code, BaseInfoData.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (NetUtils.isCustomErrorCodeMethod(code, true)) {
                        return;
                    }
                    if(baseInfoData != null && baseInfoData.getCode() == 200){
                        /**
                         * 获得成绩
                         */
                        Intent intent = new Intent(this, ExerciseResultActivity.class);
                        // 清除栈中位于其上的Activity
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						// Notebook sessions pass notebookQuestionMyexamID under the examId key and
						// turn off the past-exercise view.
						if (isFromNoteBookExam) {
							intent.putExtra("examId", notebookQuestionMyexamID);
							intent.putExtra("isShowPastExercise", false);
							intent.putExtra("isFromNoteBookExam", true);
						} else {
							intent.putExtra("examId", examId);
							intent.putExtra("isShowPastExercise", true);
						}
                        intent.putExtra("previewParams",previewParams);
                        startActivity(intent);
                        finish();
                    }else{
                        NetUtils.onErrorRemind(this, code, "", null);
                    }
                }
                break;
	   //单独提交答案
			case 3:
				// Case 3: the single-question reply becomes a QuestionInfo that holds the correct
				// answer, analysis, keywords, score and right flag.
				if (!Utils.isNull(code)) {
					PracticeAnswerInfoData data = null;
					try {
						data = gson.fromJson(code, PracticeAnswerInfoData.class);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					if (NetUtils.isCustomErrorCodeMethod(code, true)) {
						return;
					}
					if (data != null && data.getCode() == 200) {
						if (data.getData() != null && data.getData().size() > 0) {

							PracticeAnswerInfo wrongQuestionInfo = data.getData()
									.get(0);
							if (wrongQuestionInfo != null) {

								QuestionInfo question = new QuestionInfo();
								question.setId(wrongQuestionInfo.getQid());
								question.setType(wrongQuestionInfo.getType());
								question.setTopic(wrongQuestionInfo.getTopic());
								question.setChoiceanswer(wrongQuestionInfo
										.getChoiceanswer());
								question.setAnalyze(wrongQuestionInfo
										.getAnalyze());
								question.setKeywords(wrongQuestionInfo
										.getKeywords());
								question.setScore(wrongQuestionInfo.getScore());
								question.setUserchoiceanswer(wrongQuestionInfo
										.getUserchoiceanswer());
								question.setIsright(Utils.parseInt(wrongQuestionInfo
										.getIsright()));

								// Stored under commitQuestionId, which the commit click set. If
								// the map has not been created, nothing is stored and the page
								// keeps its inputs.
								if (mapPracticeQuestion != null) {
									mapPracticeQuestion.put(commitQuestionId,
											question);
								}

								// Rebuilding the current page makes setMyBeforeAnswer find the
								// entry and show the answer panels.
								if (vPagerAdapter != null) {
									vPagerAdapter.setStatus();
								}
							}
						}

					} else {

						NetUtils.onErrorRemind(this, code, "", null);
					}
				}
				break;
            //删除错题
            case 4:
                // Case 4: success shows a toast. listExercise and the pager are left unchanged.
                if (!Utils.isNull(code)) {
                    BaseInfoData baseInfoData = null;
                    try {
                        baseInfoData = gson.fromJson(code, BaseInfoData.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if(baseInfoData != null && baseInfoData.getCode() == 200){
                        CustomApp.app.customToast(getResources().getString(R.string.wrong_question_delete_success_tip));
                    }else{
                        NetUtils.onErrorRemind(this, code, "", null);
                    }
                }
                break;
				// Case 5: a load-more appends the questions, and otherwise they replace the list
				// through initQuestionData.
				case 5:
					if (!Utils.isNull(code)) {
						NoteBookWrongQuestionInfoData data = null;
						try {
							data = gson.fromJson(code,
									NoteBookWrongQuestionInfoData.class);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						if (NetUtils.isCustomErrorCodeMethod(code, true)) {
							return;
						}
						if (data != null && data.getCode() == 200) {
							if (data.getData() != null) {
								if (isLoadMore) {
									initQuestionDataForMore(data.getData()
											.getListquestion());

								} else {
									initQuestionData(data.getData()
											.getListquestion());
								}

							}
						} else {
							showNoNetWorkLayout();
							NetUtils.onErrorRemind(this, code, "", null);
						}
					}
					break;
				
				// Case 6: a ready page of the notebook list becomes a new myQuestionIDs, then
				// isLoadMore is set and the details are fetched with key 5.
				case 6:
					if (!Utils.isNull(code)) {
						WrongQuestionInfoData data = null;
						try {
							data = gson.fromJson(code,
									WrongQuestionInfoData.class);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						if (data != null && data.getCode() == 200) {
							if ("Y".equals(data.getIsReady())) {
								ArrayList<WrongQuestionInfo> wrongQuestionList = data
										.getData();
								if (wrongQuestionList != null
										&& wrongQuestionList.size() > 0) {
									myQuestionIDs = "";
									for (int i = 0; i < wrongQuestionList
											.size(); i++) {
										WrongQuestionInfo wrongQuestionInfo = wrongQuestionList
												.get(i);

										// Ids are joined with commas and no trailing comma, so ids
										// 11, 12 and 13 give "11,12,13".
										if (i != wrongQuestionList.size() - 1) {
											myQuestionIDs += wrongQuestionInfo
													.getQuestion_id() + ",";
										} else {
											myQuestionIDs += wrongQuestionInfo
													.getQuestion_id();

										}
									}
									isLoadMore = true;
									noteBookExerciseGetWrongQuestionTask();
								}

							}
						} else {
							NetUtils.onErrorRemind(this, code, "", null);
						}
					}
					break;
            default:
                break;
        }
    }

    /**
     * 按照之前的答案情况来处理布局
     */
    public void setMyBeforeAnswer(QuestionInfo question,LinearLayout vUserChoiceAnswerLayout,TextView vUserChoiceAnswerTxt,TextView viewAnswerBtnTxt,Button vExerciseCommitBtn,LinearLayout vExamRightAnswerLayout,LinearLayout vExamAnswerKeyLayout,LinearLayout vExamAnswerAnalyzeLayout,LinearLayout vRightOrErrorLayout) {

        // Shows the user's stored answer for types 1, 2 and 3 and hides that row for other types.
        // In exercise model it then shows or hides the answer panels and commit buttons by
        // exerciseParseType and by whether mapPracticeQuestion holds the question.
        topic_type = question.getType();
        if(Utils.parseInt(topic_type) == 1 || Utils.parseInt(topic_type) == 3){
            //我的回答,单选或多选
            if(vUserChoiceAnswerLayout != null)
                vUserChoiceAnswerLayout.setVisibility(View.VISIBLE);
            // Answers are looked up by question id, not by index.
            for (int i = 0; i < listExamFiles.size(); i++) {
                Map<String,Object> map = listExamFiles.get(i);
                Object qidvalue = map.get("id");
                if(qidvalue != null && qidvalue.toString().equals(question.getId())){
                    Object objectValue = map.get("userchoiceanswer");
                    if(objectValue != null){
                        // Stored indexes are digit characters, and adding 17 to the character code
                        // turns '0' (48) into 'A' (65). A single "2" shows "C".
                        if (objectValue.toString().length() == 1) {
                            if(vUserChoiceAnswerTxt != null)
                                vUserChoiceAnswerTxt.setText(String.valueOf((char) (objectValue.toString().charAt(0) + 17)));
                        } else if (objectValue.toString().length()
                                > 1) {
                            // Several choices are split on commas and converted one by one, so
                            // "0,2" shows "A,C".
                            String str = objectValue.toString();
                            String[] vValue = str.split(",");
                            StringBuilder sb = new StringBuilder();
                            for (int k = 0; k < vValue.length; k++) {
                                if (k < vValue.length - 1) {
                                    sb.append((char) (vValue[k].charAt(0) + 17)).append(
                                            ",");
                                } else {
                                    sb.append((char) (vValue[k].charAt(0) + 17));
                                }
                            }
                            if(vUserChoiceAnswerTxt != null)
                                vUserChoiceAnswerTxt.setText(sb.toString());
                        }else{
                            if(vUserChoiceAnswerTxt != null)
                                vUserChoiceAnswerTxt.setText("");
                        }
                    }else{
                        if(vUserChoiceAnswerTxt != null)
                            vUserChoiceAnswerTxt.setText("");
                    }
                }
            }
        }else if(Utils.parseInt(topic_type) == 2){
            //判断
            if(vUserChoiceAnswerLayout != null)
                vUserChoiceAnswerLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < listExamFiles.size(); i++) {
                Map<String,Object> map = listExamFiles.get(i);
                Object qidvalue = map.get("id");
                if(qidvalue != null && qidvalue.toString().equals(question.getId())){
                    Object objectValue = map.get("userchoiceanswer");
                    if(vUserChoiceAnswerTxt != null){
                        if(objectValue != null){
                            String answer = objectValue.toString();
                            if(answer.length() == 1) {
                                // True/false answers are stored as "0" for the first option and
                                // "1" for the second. Any other one-character value shows "B".
                                if ("0".equals(answer)) {//对
                                    vUserChoiceAnswerTxt.setText("A");
                                } else {//错
                                    vUserChoiceAnswerTxt.setText("B");
                                }
                            }else{
                                vUserChoiceAnswerTxt.setText("");
                            }
                        }else{
                            vUserChoiceAnswerTxt.setText("");
                        }
                    }
                }
            }
        }else{
            if(vUserChoiceAnswerLayout != null) {
                vUserChoiceAnswerLayout.setVisibility(View.GONE);
            }
        }

       // In exam mode the answer panels are left as laid out, and only the user-choice row is
       // updated above.
       if(isExerciseModel){
           //非考题模式，按照类型来显示
            if(exerciseParseType == 1){
                //1正常模式，隐藏提交按钮和答案按钮
                setControlRightKeyAnalyzeLayoutMethod(false,null,vExamRightAnswerLayout,vExamAnswerKeyLayout,vExamAnswerAnalyzeLayout,vRightOrErrorLayout);
                if(vExerciseCommitBtn != null)
                    vExerciseCommitBtn.setVisibility(View.GONE);
                if(viewAnswerBtnTxt != null){
                    viewAnswerBtnTxt.setVisibility(View.GONE);
                }
            }else {
                //其他模式，已提交过的题显示答案，未提交的题隐藏答案
                if(vExerciseCommitBtn != null)
                    vExerciseCommitBtn.setVisibility(View.GONE);
                if(viewAnswerBtnTxt != null){
                    viewAnswerBtnTxt.setVisibility(View.VISIBLE);
                }
                // Created on first need. Every lock check elsewhere tests it for null first.
                if(mapPracticeQuestion == null){
                    mapPracticeQuestion = new HashMap<>();
                }
                final String questionId = question.getId();
                final QuestionInfo practiceTempQuestion = mapPracticeQuestion.get(questionId);
                // An answered question shows its answer, a disabled commit button with the
                // already-committed text, and no view-answer link.
                if(practiceTempQuestion != null){//有数据
                    setControlRightKeyAnalyzeLayoutMethod(true,practiceTempQuestion,vExamRightAnswerLayout,vExamAnswerKeyLayout,vExamAnswerAnalyzeLayout,vRightOrErrorLayout);
                    if(vExerciseCommitBtn != null) {
                        vExerciseCommitBtn.setEnabled(false);
                        vExerciseCommitBtn.setText(R.string.exam_exercise_already_commit);
                        vExerciseCommitBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
                    }
                    if (viewAnswerBtnTxt != null){
                        viewAnswerBtnTxt.setVisibility(View.GONE);
                    }

                }else{
                    // An unanswered question hides the answer and re-enables commit with its
                    // normal text and background.
                    setControlRightKeyAnalyzeLayoutMethod(false,null,vExamRightAnswerLayout,vExamAnswerKeyLayout,vExamAnswerAnalyzeLayout,vRightOrErrorLayout);
                    if(vExerciseCommitBtn != null) {
                        vExerciseCommitBtn.setEnabled(true);
                        vExerciseCommitBtn.setText(R.string.mine_suggest_commit);
                        vExerciseCommitBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
                    }
                    if (viewAnswerBtnTxt != null){
                        viewAnswerBtnTxt.setVisibility(View.VISIBLE);
                    }
                }

            }
        }

    }

    /**
     * 设置下一题按钮变成submit
     */
    private void setNextBtnSubmit(){
        // Exercise model never shows a submit label. When every one of questionCount questions is
        // loaded, next is disabled on the last page. Otherwise next stays and another notebook
        // page is requested. For example, with questionCount 45 and 20 loaded, page goes up by one
        // and is fetched.
        if(isExerciseModel){
        	if(listExercise.size() == questionCount){
        		vForwardQuestionBtn.setClickable(true);
                vForwardQuestionBtn.setEnabled(true);
                vNextQuestionBtn.setClickable(false);
                vNextQuestionBtn.setEnabled(false);
                vNextQuestionBtn.setBackground(btnNextDisableDrawable);
        	}else{
        		//加载更多数据
                vForwardQuestionBtn.setClickable(true);
                vForwardQuestionBtn.setEnabled(true);
                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);
                setNextBtnNormal();
                	long curTime = System.currentTimeMillis();
                    // Loads are throttled: a second arrival on the last page within 1500 ms sends
                    // nothing.
                    if (curTime - lastLoadMoreTime > 1500L) {
                        lastLoadMoreTime = curTime;
                        getOrderListInfoInterfaceByLoading(++page);
                    }
        	}
        }else{
            //考试模式，需要提交按钮
            vNextQuestionBtn.setPadding(0,0, Tooklkit.dip2px(this,28),0);
            // The label text is what the next button's click handler and onActivityResult compare
            // to decide between submit and move on.
            vNextQuestionBtn.setText(getString(R.string.exam_test_assign));
            setNextBtnParams();
        }

    }

    /**
     * 设置下一题按钮变成“下一题”文本
     */
    private void setNextBtnNormal(){
        // Resets the next button to the next label and its narrower right padding.
        vNextQuestionBtn.setPadding(0,0, Tooklkit.dip2px(this,23),0);
        vNextQuestionBtn.setText(getString(R.string.exam_next_question));
        setNextBtnParams();
    }

    /**
     * 显示有数据界面
     */
    private void showHaveDataLayout(){
        // Exactly one of the three layouts is visible after any of these helpers.
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
    }

    /**
     * 显示无数据界面
     */
    private void showNoDataLayout(){
        vHaveDataLayout.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.VISIBLE);
        vNoNetWorkLayout.setVisibility(View.GONE);
    }

    /**
     * 显示无网络界面
     */
    private void showNoNetWorkLayout(){
        vHaveDataLayout.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.VISIBLE);
    }


	/**
	 * In exam mode the back key shows the exit warning and consumes the event. Repeated key events
	 * are ignored by the repeat-count check.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if(!isExerciseModel) {
				if(exitWarmDialog != null) {
					exitWarmDialog.show();
				}
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Ends the counting loop, releases the handler, player, timer and videos, then deletes the
	 * worktemp folder that holds copied attachments. Any failure while deleting is only printed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mThreadWorking = false;
		if(threadTime != null) {
			threadTime = null;
		}
		releaseMethod();
		//删除该目录
		try {
			Utils.deleteFileKir(getExternalFilesDir("/moxueyuan/worktemp").getAbsolutePath());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 检查摄像头权限，未开启，则申请
	 *
	 */
	private boolean checkPermissionsOfCamera() {
		// Builds the helper and the permission list on first use. The non-null list tells
		// onRequestPermissionsResult that a camera request is open.
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils.newInstance(this);
		}
		//Camera权限
		if (permissionsOfCamera == null) {
			permissionsOfCamera = new ArrayList<>();
			permissionsOfCamera.add(Manifest.permission.CAMERA);
		}
		return permissionUtils.requestPermissions(permissionsOfCamera);
	}

	/**
	 * 检查存储权限
	 */
	private boolean checkPermissionsOfStorage() {
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils.newInstance(this);
		}
		//存储权限
		if (permissionsOfStorage == null) {
			permissionsOfStorage = new ArrayList<>();
			// On API 33 (TIRAMISU) and above, image reading needs READ_MEDIA_IMAGES. Older
			// versions use READ_EXTERNAL_STORAGE.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				permissionsOfStorage.add(Manifest.permission.READ_MEDIA_IMAGES);
			}else{
				permissionsOfStorage.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
		}
		return permissionUtils.requestPermissions(permissionsOfStorage);
	}



	/**
	 * The camera list is checked before the storage list. A handled list is set to null so it is
	 * rebuilt next time, and the pending action runs only while cameraPermissionType is 5.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (permissionUtils != null && permissionsOfCamera != null) {
			if (permissionUtils.dealRequestPermissionsResult(permissionsOfCamera,requestCode,permissions,grantResults)) {
				permissionsOfCamera = null;
				if (cameraPermissionType == 5) {
					enterTakeCameraToGetFile();
				}
				return;
			}
		}

		if (permissionUtils != null && permissionsOfStorage!=null) {
			if (permissionUtils.dealRequestPermissionsResult(permissionsOfStorage,requestCode,permissions,grantResults)) {
				permissionsOfStorage = null;
				if (cameraPermissionType == 5) {
					enterTakeFromPhotoFile();
				}
				return;
			}
		}

	}




	/**
	 * 图库选择文件检查权限
	 */
	public void  enterTakeFromPhotoFileCheckPermission() {
		// When the check returns false, the picker opens now. Otherwise onRequestPermissionsResult
		// opens it once the request is handled.
		if (!checkPermissionsOfStorage()) {
			enterTakeFromPhotoFile();
		}
	}
	/**
	 * 图库选择文件
	 */
	public void enterTakeFromPhotoFile() {
		// 选择文件
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		// Any MIME type may be picked, and CATEGORY_OPENABLE limits results to content that can be
		// opened as a stream. The result comes back with request code 1.
		intent.setType("*/*");//无类型限制
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		startActivityForResult(intent, 1);

	}

	/**
	 * 拍照获取图片：检查权限
	 *
	 */
	public void enterTakeCameraToGetFileCheckPermission() {
		// Same pattern as the file picker: false opens the camera now, and otherwise the
		// permission callback opens it.
		if (!checkPermissionsOfCamera()) {
			enterTakeCameraToGetFile();
		}
	}
	/**
	 * Makes sure the temp folder exists, gets a fresh file path, and hands the camera a
	 * FileProvider URI with read permission. The authority string must match a provider declared
	 * in the manifest.
	 */
	public void enterTakeCameraToGetFile() {

		Tooklkit.creatFile(TEMP_TAKE_PICTURE);
		Intent intentCamera = new Intent("android.media.action.IMAGE_CAPTURE");

		File cameraFile = new File(getCameraPath());
		intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		Uri uriCameraFile = FileProvider.getUriForFile(this,"com.obvalio.moxueyuan.fileprovider",cameraFile);
		intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,uriCameraFile);

		startActivityForResult(intentCamera,102);

	}
	/**
	 * Also stores the path in mNewCoursePicture, because the camera result carries no path. A name
	 * is the current time in milliseconds plus ".png".
	 */
	private String getCameraPath(){
		mNewCoursePicture = TEMP_TAKE_PICTURE+System.currentTimeMillis()+".png";
		return mNewCoursePicture;
	}


	//单独上传文件网络请求
	private void uploadPictureAndFileMethod(String mPath,int myQuestionIndex,String name){
		// An empty path is ignored. The task gets the question index and file name at call time.
		if(Utils.isNull(mPath))return;
		new UploadMyFileAttachmentTask(myQuestionIndex,name).executeSingleFile(mPath,this);
	}

	//单独上传文件网络请求
	class UploadMyFileAttachmentTask extends UploadFileTask {
        /**
         * Keeps the question index it was created for, so the upload result lands on that question
         * even if the user has paged away.
         */
        private int myQuestionIndex = -1;
        private String name = "";

        public UploadMyFileAttachmentTask(int questionIndex, String uploadv_name) {
            myQuestionIndex = questionIndex;
            name = uploadv_name;
        }

        /**
         * Only the first returned URL is kept, stored with the file name in listExamFiles so the
         * next submission includes the attachment.
         */
        @Override
        protected void uploadSuccess(ArrayList<String> fileUrl) {
            if (null != fileUrl && fileUrl.size() > 0) {
                listExamFiles.get(myQuestionIndex).put("userchoiceurl", fileUrl.get(0));
                listExamFiles.get(myQuestionIndex).put("userchoicefilename", name);
            }
        }

        @Override
        protected void uploadError(String errorMessage) {
            if (!Utils.isNull(errorMessage)) {
                CustomApp.app.customToast(errorMessage);
            }
        }

	}



	//初始化自定义handler
	private void initCustomHandler() {
		// java.util.Timer runs its task on a background thread, so progress reaches the seek bar
		// through handler messages that call setTime.
		handler = new CustomHandler(this);
		handler.setCallback(new CustomHandler.Callback() {

			@Override
			public void handleCustomMessage(Message msg) {
				if(msg.what == MSG_UPDATE_VIDEO_PROGRESS) {
					setTime(msg.arg1, msg.arg2);
				}

			}
		});
	}

	//初始化音频view
	private void initAudioView() {
		// When the player is prepared it shows the clip length and starts. On completion the seek
		// bar returns to 0, the time text shows the full length from the control's tag data (or
		// zeros when there is none), and the icon returns to play.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				setAudioTime();
				startVideoMethod();
			}
		});
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				try {
					if(audioControlImg != null
							&& audioSeekBar != null
							&& audioTimeTxt != null) {
						AttachFileInfo attachFileInfo = (AttachFileInfo)audioControlImg.getTag(R.id.tag_data);
						String time = "00:00:00";
						if(attachFileInfo != null) {
							time = Utils.formatTimeWithHour(Utils.parseInt(attachFileInfo.getTime())*1000);
						}
						stopVideoTimer();
						audioSeekBar.setProgress(0);
						audioTimeTxt.setText(time);
						audioControlImg.setImageResource(R.drawable.community_play_icon_sel);
					}
				} catch (Exception e) {
					try {
						e.printStackTrace();
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}

			}
		});
	}

	//设置音频时长
	private void setAudioTime() {
		// The player's duration is used only while the time text still reads zeros, meaning the
		// question data gave no length. The seek bar's maximum then becomes that duration.
		if(audioSeekBar != null
				&& audioTimeTxt != null) {
			if("00:00:00".equals(audioTimeTxt.getText().toString().trim())) {
				try {
					long time = mediaPlayer.getDuration();
					audioSeekBar.setMax((int)time);
					audioTimeTxt.setText(Utils.formatTimeWithHour(time));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	//设置时间
	private void setTime(long currentTime, long duration) {
		// The seek bar shows elapsed time and the text shows time left: for 30000 ms into a 90000
		// ms clip, the text shows 60000 ms formatted by Utils.formatTimeWithHour.
		if(audioSeekBar != null
				&& audioTimeTxt != null) {
			int setCurrentTime = (int)currentTime;
			try {
				audioSeekBar.setProgress(setCurrentTime);
				audioTimeTxt.setText(Utils.formatTimeWithHour(duration-currentTime));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	//开始播放视频/音频
	private void startVideoMethod() {
		// Starts the progress timer with the clip and pauses any playing video through Jzvd, so
		// audio and video do not play together.
		if(mediaPlayer != null) {
			mediaPlayer.start();
			startTimer();
			//暂停JzVideo视频
			Jzvd.goOnPlayOnPause();
		}
	}

	//暂停播放视频/音频
	private void stopVideoMethod() {
		if(mediaPlayer != null) {
			mediaPlayer.pause();
			stopVideoTimer();
		}
	}

	//开启定时器
	private void startTimer() {
		// The first tick comes after 100 ms, then one each second. When the player is not playing,
		// the message carries zeros and setTime moves the bar to 0.
		if(videoTimer == null) {
			videoTimer = new Timer();
		}
		videoTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				Message msg = handler.obtainMessage();
				msg.what = MSG_UPDATE_VIDEO_PROGRESS;
				if(mediaPlayer != null
						&&mediaPlayer.isPlaying()){
					msg.arg1 = mediaPlayer.getCurrentPosition();
					msg.arg2 = mediaPlayer.getDuration();
				}
				handler.sendMessage(msg);
			}
		}, 100, 1000);
	}

	//关闭定时器
	private void stopVideoTimer() {
		// A cancelled Timer cannot schedule again, so the field is set to null and startTimer
		// creates a new one.
		if(videoTimer != null) {
			videoTimer.cancel();
			videoTimer = null;
		}
	}

	//释放资源函数
	public void releaseMethod() {
		// Pending handler messages are removed before the handler is dropped. The player is
		// stopped, then released and cleared, so later null checks skip it.
		if(handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		if(mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if(videoTimer != null) {
			videoTimer.cancel();
			videoTimer = null;
		}
		Jzvd.releaseAllVideos();


	}


	//自定义暂停播放进行音频/视频播放
	private void customAudioOnPauseMethod() {
		// Pauses only when something is playing and puts the active control's icon back to play.
		if(mediaPlayer != null) {
			if(mediaPlayer.isPlaying()) {
				if(audioControlImg != null) {
					audioControlImg.setImageResource(R.drawable.community_play_icon_sel);
				}
				stopVideoMethod();
			}
		}
	}

	//暂停音频和视频
	private void customAudioVideoOnPauseMethod() {
		// Pauses both the shared audio player and any video.
		customAudioOnPauseMethod();
		//停止播放JzVideo视频等
		Jzvd.goOnPlayOnPause();
	}

	/**
	 * Leaving the screen pauses every kind of media.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		//自定义音频暂停函数
		customAudioVideoOnPauseMethod();
	}



	//设置视频播放暂停音频源
	private void setQuestionTitleAudioStopMethod() {
		// Sets every registered question-level audio icon to play, which runs when option audio
		// takes over the player.
		if(listAudioControlImg.size()>0) {
			Iterator<Integer> listKeys = listAudioControlImg.keySet().iterator();
			while(listKeys.hasNext()) {
				Integer key = listKeys.next();
				ImageView audioImg = listAudioControlImg.get(key);
				if(audioImg != null) {
					audioImg.setImageResource(R.drawable.community_play_icon_sel);
				}
			}
		}
	}

	//Finds the pager page built for the given position
	private View findPagerPage(int position) {
		// Matches the position tag that instantiateItem puts on each page. Comparing through
		// Integer.valueOf(position).equals also copes with children that have no tag.
		for (int i = 0; i < vExercisePager.getChildCount(); i++) {
			View child = vExercisePager.getChildAt(i);
			if (Integer.valueOf(position).equals(child.getTag(R.id.list_item_pos))) {
				return child;
			}
		}
		return null;
	}

	//设置视频选择题播放暂停音频源
	private void setQuestionChoiceAudioStopMethod() {
		// Refreshes listAudioControlImgChoice from the current page's option rows, keyed by row
		// index, then sets every icon to play.
		View pagerView = findPagerPage(question_index);
		if(pagerView != null) {
			LinearLayout vExamTestTypeContainerLayout = (LinearLayout)pagerView.findViewById(R.id.exam_test_question_type_container_layout);
			if(vExamTestTypeContainerLayout != null) {
				listAudioControlImgChoice.clear();
				int count = vExamTestTypeContainerLayout.getChildCount();//选项视频音频
				for(int i = 0;i<count;i++) {
					View mAudioLayout = vExamTestTypeContainerLayout.getChildAt(i);
					ImageView custom_exercise_lession_stuy_audio_control_img = (ImageView)mAudioLayout.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
					if(custom_exercise_lession_stuy_audio_control_img != null) {
						listAudioControlImgChoice.put(i, custom_exercise_lession_stuy_audio_control_img);
					}
				}
			}
		}

		if(listAudioControlImgChoice.size()>0) {
			Iterator<Integer> listKeys = listAudioControlImgChoice.keySet().iterator();
			while(listKeys.hasNext()) {
				Integer key = listKeys.next();
				ImageView audioImg = listAudioControlImgChoice.get(key);
				if(audioImg != null) {
					audioImg.setImageResource(R.drawable.community_play_icon_sel);
				}
			}
		}
	}

	//创建视频监听的
	private void setJzvdStdStateChangeListenerMethod(JzvdStdCustomView jzvdStdCustomView) {
		// Starting a video pauses the shared audio player.
		if(jzvdStdCustomView != null) {
			jzvdStdCustomView.setOnStateChangeListener(new JzvdStdCustomViewStateChangeInterface() {

				@Override
				public void onPlayState() {
					customAudioOnPauseMethod();
				}
			});
		}
	}


	//调用网络提交习题
	private void callCommitExerciseQuestion(String choiceAnswer,String useranswerfile) {
		// Sends one answer for checking with key 3 and no loading text. The commit click passes
		// the question id as the first argument and the answer as the second.
		Call<ResponseBody> wrongQuestionAnswerAloneCall = CustomApp.app.netService.getWrongQuestionAnswerAlone(NetAPIParamsUtils.getWrongQuestionAnswerAloneParams(this,CustomApp.app.userid, choiceAnswer,useranswerfile));
		apiExecutor.async(3, wrongQuestionAnswerAloneCall, "",this);
	}


	//控制答案分析布局显示和隐藏
	private void setControlRightKeyAnalyzeLayoutMethod(boolean isWorkSubmit,QuestionInfo questionInfo,
													   LinearLayout rl_worksubmit_clear_right_choice
			, LinearLayout rl_worksubmit_clear_answer_key
			, LinearLayout rl_worksubmit_clear_answer_analyze
			, LinearLayout ll_worksubmit_clear_answer_layout) {
		// With isWorkSubmit false, all three answer panels are hidden. With true, type 2 always
		// shows them, type 3 hides them when the question is marked right (isright 1), and other
		// types change nothing.
		if(isWorkSubmit) {
			if(exerciseParseType == 2) {
				rl_worksubmit_clear_right_choice.setVisibility(View.VISIBLE);
				rl_worksubmit_clear_answer_key.setVisibility(View.VISIBLE);
				rl_worksubmit_clear_answer_analyze.setVisibility(View.VISIBLE);
				setQuestionAnswerAndAnalyze(questionInfo, rl_worksubmit_clear_right_choice, rl_worksubmit_clear_answer_key, rl_worksubmit_clear_answer_analyze);
			}else if(exerciseParseType == 3) {
				if(questionInfo != null
						&& questionInfo.getIsright() == 1) {
					rl_worksubmit_clear_right_choice.setVisibility(View.GONE);
					rl_worksubmit_clear_answer_key.setVisibility(View.GONE);
					rl_worksubmit_clear_answer_analyze.setVisibility(View.GONE);
				}else {
					rl_worksubmit_clear_right_choice.setVisibility(View.VISIBLE);
					rl_worksubmit_clear_answer_key.setVisibility(View.VISIBLE);
					rl_worksubmit_clear_answer_analyze.setVisibility(View.VISIBLE);
					setQuestionAnswerAndAnalyze(questionInfo, rl_worksubmit_clear_right_choice, rl_worksubmit_clear_answer_key, rl_worksubmit_clear_answer_analyze);
				}
			}
		}else {
			if(rl_worksubmit_clear_right_choice != null) {
				rl_worksubmit_clear_right_choice.setVisibility(View.GONE);
			}
			if(rl_worksubmit_clear_answer_key!= null) {
				rl_worksubmit_clear_answer_key.setVisibility(View.GONE);
			}
			if(rl_worksubmit_clear_answer_analyze != null) {
				rl_worksubmit_clear_answer_analyze.setVisibility(View.GONE);
			}

		}
	}

	//设置问题答案和解析
	private void setQuestionAnswerAndAnalyze(QuestionInfo questionInfo,LinearLayout vCommonRightChioce,LinearLayout vCommonAnswerKey,LinearLayout vCommonAnswerAnalyze){
		// Fill-in (4) and short answer (5) show the stored answer as given. Other types turn each
		// index into a number one higher for Utils.numberToLetter, so "1,3" passes 2 and 4. A
		// missing analysis or keyword list hides its panel.
		String[] strDx = null;
		if(questionInfo != null) {
			TextView vExamRightChioceTxt = (TextView)vCommonRightChioce.findViewById(R.id.exam_detail_right_choice_tv);
			TextView vExamAnswerKeyTxt = (TextView)vCommonAnswerKey.findViewById(R.id.exam_detail_answer_key_tv);
			WebView vExamAnswerAnalyzeTxt = (WebView)vCommonAnswerAnalyze.findViewById(R.id.exam_detail_answer_analyze_tv);//考试解析
			//设置标准答案
			if(!Utils.isNull(questionInfo.getChoiceanswer())) {
				String answerKey =  questionInfo.getChoiceanswer();//设置标准答案，如果选择题和判断题，数字需要转成字母，“0，1，2，3……9”-》（ABCDEF……）
				int exam_question_type = Utils.parseInt(questionInfo.getType());
				if(exam_question_type == 4 || exam_question_type == 5) {
					String strDueAnswerTxt = answerKey;
					vExamRightChioceTxt.setText(strDueAnswerTxt);
				}else {
					if(answerKey.length() == 1) {
						int strIntegerDx = Utils.parseInt(String.valueOf(answerKey.charAt(0)))+1;
						vExamRightChioceTxt.setText(Utils.numberToLetter(strIntegerDx));
					}else {
						strDx = answerKey.split(",");
						StringBuilder builder = new StringBuilder();
						for(int j = 0;j<strDx.length;j++) {
							int strIntegerDx = Utils.parseInt(strDx[j])+1;
							if(j < strDx.length-1) {
								builder.append(Utils.numberToLetter(strIntegerDx)).append(",");
							}else {
								builder.append(Utils.numberToLetter(strIntegerDx));
							}
						}
						vExamRightChioceTxt.setText(builder.toString());
					}


				}
			}
			//设置解析
			if (!Utils.isNull(questionInfo.getAnalyze())){
				fromText(questionInfo.getAnalyze(),vExamAnswerAnalyzeTxt);
			}else{
				vCommonAnswerAnalyze.setVisibility(View.GONE);
			}
			//设置关键字
			if(!Utils.isNull(questionInfo.getKeywords())) {
				vExamAnswerKeyTxt.setText(questionInfo.getKeywords());
			}else{
				vCommonAnswerKey.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Enables JavaScript, exposes the bridge under the name imagelistner, and loads the analysis
	 * HTML inside a page with a fixed background color. The base URL is null.
	 */
	private void fromText(String questionItem, WebView vExamAnswerAnalyzeTxt) {
		//初始化webView容器参数
		vExamAnswerAnalyzeTxt.getSettings().setJavaScriptEnabled(true);
		vExamAnswerAnalyzeTxt.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");
		vExamAnswerAnalyzeTxt.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// After each load, a script gives every img element without an onclick a handler
				// that calls window.imagelistner.openImage with its src. It also caps each image
				// at full width with automatic height.
				addImageClickListener(vExamAnswerAnalyzeTxt);
			}
		});

		try {
			String htmlDate = "<html><head><style>body { background-color: #F7F7F7; }</style></head><body>" + questionItem + "</body></html>";
			vExamAnswerAnalyzeTxt.loadDataWithBaseURL(null, htmlDate, "text/html", "utf-8", null);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * js通信接口
	 */
	public class CustomJavascriptInterface {
		private Context context;
		CustomJavascriptInterface(Context context) {
			this.context = context;
		}
		/**
		 * Called from page script with an image address. An empty address is ignored; any other
		 * opens ShowImgActivity with a one-item list.
		 */
		@JavascriptInterface
		public void openImage(String img) {
			if(Utils.isNull(img)) return;
			ArrayList<String> imgUrls = new ArrayList<>();
			imgUrls.add(img);
			Intent intent = new Intent(context,ShowImgActivity.class);
			intent.putExtra("img", imgUrls);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}
	/**
	 * 屏幕宽度减去控件左右内边距
	 **/
	private int getTextWidth(TextView textView){
		// Width in pixels of the display less the view's left and right padding.
		DisplayMetrics dm= getResources().getDisplayMetrics();
		return dm.widthPixels-textView.getPaddingLeft()-textView.getPaddingRight();
	}

	//移除错题网络请求
	private void callRemoveWrongQuestionNetwork(String questionId) {
		// Key 4. The request runs only when the service returned a call.
		Call<ResponseBody> removeWrongQuestionCall = CustomApp.app.netService.removeWrongQuestion(NetAPIParamsUtils.removeWrongQuestionParams(this,CustomApp.app.userid, questionId));
		if(removeWrongQuestionCall != null) {
			apiExecutor.async(4, removeWrongQuestionCall, getString(R.string.wrong_question_get_loading_tip),this);
		}
	}

	//分页获取错题本习题列表，每页20条
	private void getOrderListInfoInterfaceByLoading(int page) {
		// Requests notebook page number page with 20 items and the search keyword under key 6.
		// Case 6 then fetches the details for those ids.
		Call<ResponseBody> noteBookQuestionListCall = CustomApp.app.netService.getNoteBookQuestionList(NetAPIParamsUtils.getNoteBookQuestionListParams(this,CustomApp.app.userid, "" + page, "20", keyword));
		if(noteBookQuestionListCall != null) {
			apiExecutor.async(6, noteBookQuestionListCall, "",this);
		}
	}

	//设置题目名称的外边距
	public void setNameTxtBottomSize(int position, int bottomType) {
		// Acts on the question title of the page built last. Callers pass 1 as position for choice
		// types and 0 for fill-in and short answer, with the upload type as bottomType. With
		// bottomType 0, position 0 gives no bottom margin and 1 gives 20 dp; any other bottomType
		// gives 10 dp.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)vExerciseQuestionNameTxt.getLayoutParams();
		int margin15 = Tooklkit.dip2px(this, 15.0);
		int margin20 = Tooklkit.dip2px(this, 20.0);
		int margin10 = Tooklkit.dip2px(this, 10.0);
		if(bottomType == 0) {
			if(position == 0) {
				layoutParams.setMargins(margin15, margin15, margin15, 0);
			}else {
				layoutParams.setMargins(margin15, margin15, margin15, margin20);
			}
		}else {
			layoutParams.setMargins(margin15, margin15, margin15, margin10);
		}
		vExerciseQuestionNameTxt.setLayoutParams(layoutParams);
	}

	/**
	 * 给网页中的图片添加点击事件并限制宽度
	 */
	protected void addImageClickListener(WebView vCommonPubAnswerTxt) {
		// 遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
		vCommonPubAnswerTxt.loadUrl("javascript:(function(){" +
				"var objs = document.getElementsByTagName('img'); " +
				"for (var i = 0; i < objs.length; i++) " +
				"{"
				+ "if (objs[i].getAttribute('onclick') == null) "
				+ "{" + "objs[i].onclick = function() "
				+ "{ "
				+ "window.imagelistner.openImage(this.src);"
				+ "};" + "}" + "var img = objs[i]; " +
				" img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
				"}" +
				"})()");


	}


	private void setNextBtnParams(){


	}

    /**
     * Finds a playable address for an attachment through getCourseURL off the main thread. Type 1
     * loads it into the shared audio player, and other types set it on the given video view. A
     * WeakReference lets the activity be collected while the task runs, so every use checks that
     * it still exists.
     */
    private static class getVideoUrlMethodAsyncTask extends AsyncTask<Integer, Integer, String> {
        private WeakReference<ExerciseActivity> weakReference;
        private String qid;
        private String mediaUrl;
        private int getMediaUrlType;
        private JzvdStdCustomView curVideoPlayView;

        public getVideoUrlMethodAsyncTask(ExerciseActivity mainActivity, String qid, String mediaUrl, int getMediaUrlType, JzvdStdCustomView curPlayVideoView) {
            weakReference = new WeakReference<>(mainActivity);
            this.qid = qid;
            this.mediaUrl = mediaUrl;
            this.getMediaUrlType = getMediaUrlType;
            curVideoPlayView = curPlayVideoView;
        }

        @Override
        protected String doInBackground(Integer... params) {
            // Nothing is requested once the activity is gone.
            ExerciseActivity activity = weakReference.get();
            if (activity == null) {
                return null;
            }
            Call<ResponseBody> call = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(activity, CustomApp.app.userid, "", "", qid, mediaUrl, "0", "", ""));
            return activity.apiExecutor.exec(call);
        }

        @Override
        protected void onPostExecute(String resultData) {
            super.onPostExecute(resultData);
            // Results that arrive after the activity is gone or finishing are dropped.
            if (weakReference.get() == null || weakReference.get().isFinishing()) {
                return;
            }

            CourseURLInfoData courseURLInfoData = null;
            try {
                courseURLInfoData = weakReference.get().gson.fromJson(resultData, CourseURLInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != courseURLInfoData) {
                if (!Utils.isNull(courseURLInfoData.getMp4())) {
                    // Audio goes to the shared player with a Referer header. prepareAsync returns
                    // at once, and the prepared listener starts playback. A failed data source
                    // resets the play icon.
                    if (getMediaUrlType == 1) {
                        try {
                            Map<String, String> headerParamsMap = new HashMap<>();
                            headerParamsMap.put("Referer", "https://m.learning.example");
                            Uri videoUri = Uri.parse(courseURLInfoData.getMp4());
                            weakReference.get().mediaPlayer.setDataSource(weakReference.get(), videoUri, headerParamsMap);
                            // prepareAsync() returns at once; the prepared listener starts
                            // playback.
                            weakReference.get().mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (weakReference.get().audioControlImg != null) {
                                weakReference.get().audioControlImg.setImageResource(R.drawable.community_play_icon_sel);
                            }
                        }
                    } else {
                        JZDataSource jzDataSource = new JZDataSource(courseURLInfoData.getMp4());
                        jzDataSource.headerMap.put("Referer", "https://m.learning.example");
                        if (null != curVideoPlayView) {
                            curVideoPlayView.setUp(jzDataSource, 0);
                        }
                    }
                } else if (null != courseURLInfoData.getData() && courseURLInfoData.getData().size() > 0 && null != courseURLInfoData.getData().get(0)) {

                    String vod_transcode = courseURLInfoData.getData().get(0).getVod_transcode();
                    if (!Utils.isNull(vod_transcode)) {
                        if ("1".equals(vod_transcode)) {
                            String file_id = courseURLInfoData.getData().get(0).getFile_id();
                            VodInfo vodInfo = courseURLInfoData.getData().get(0).getVodInfo();

                            if (!Utils.isNull(file_id) && null != vodInfo) {
                                //链接获取失败，通过fileId拉取播放链接。
                                TCPlayInfoParams playInfoParamsV4 = new TCPlayInfoParams();
                                playInfoParamsV4.appId = Utils.parseInt(vodInfo.getAppID());
                                playInfoParamsV4.fileId = file_id;

                                SuperPlayerVideoId videoId = new SuperPlayerVideoId();
                                videoId.fileId = file_id;
                                videoId.pSign = vodInfo.getPsign();
                                playInfoParamsV4.videoId = videoId;
                                weakReference.get().mCurrentProtocol = new TCPlayInfoProtocolV4(playInfoParamsV4);

                                weakReference.get().mCurrentProtocol.sendRequest(new IPlayInfoRequestCallback() {
                                    @Override
                                    public void onSuccess(IPlayInfoProtocol protocol, TCPlayInfoParams params) {
                                        if (weakReference.get() == null || weakReference.get().isFinishing()) {
                                            return;
                                        }
                                        if (getMediaUrlType == 1) {
                                            try {
                                                Map<String, String> headerParamsMap = new HashMap<>();
                                                headerParamsMap.put("Referer", "https://m.learning.example");
                                                Uri videoUri = Uri.parse(weakReference.get().mCurrentProtocol.getUrl());
                                                weakReference.get().mediaPlayer.setDataSource(weakReference.get(), videoUri, headerParamsMap);
                                                weakReference.get().mediaPlayer.prepareAsync();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                if (weakReference.get().audioControlImg != null) {
                                                    weakReference.get().audioControlImg.setImageResource(R.drawable.community_play_icon_sel);
                                                }
                                            }
                                        } else {
                                            JZDataSource jzDataSource = new JZDataSource(weakReference.get().mCurrentProtocol.getUrl());
                                            jzDataSource.headerMap.put("Referer", "https://m.learning.example");
                                            if (null != curVideoPlayView) {
                                                curVideoPlayView.setUp(jzDataSource, 0);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(int errCode, String msg) {
                                    }
                                });
                            }
                        }

                    }

                }
                // A status of "N" shows the server's message, whichever playback branch ran.
                String status = courseURLInfoData.getStatus();
                String msg = courseURLInfoData.getMsg();
                if (!Utils.isNull(status) && "N".equals(status)) {
                    if (!Utils.isNull(msg)) {
                        CustomApp.app.customToast(msg);
                    }
                }
            }

        }
    }
	/**
	 * Builds one page per question and keeps views of the page built last in its fields. Answers
	 * never live in those views: every input writes straight into listExamFiles and listAnswers,
	 * so any page can be rebuilt from stored state.
	 */
	class ExamTypeVPagerAdapter extends PagerAdapter {
        private List<QuestionInfo> listExam;
        private LayoutInflater inflater;


        private LinearLayout vQuestionTypeContainerLayout;

        private WebView vExamAnswerAnalyzeTxt;
        private Button vExerciseCommitBtn;

        private TextView viewAnswerBtnTxt;

        //用户的选择
        private LinearLayout vUserChoiceAnswerLayout;
        private TextView vUserChoiceAnswerTxt;

        //正确答案
        private LinearLayout vExamRightAnswerLayout;
        private TextView vExamRightAnswerTxt;

        //答案解析
        private LinearLayout vExamAnswerKeyLayout;
        private TextView vExamAnswerKeyTxt;
        private LinearLayout vExamAnswerAnalyzeLayout;

        //正确错误布局
        private LinearLayout vRightOrErrorLayout;

        private View mCurrentView;

        /**
         * -2 is PagerAdapter.POSITION_NONE and -1 is POSITION_UNCHANGED. On notifyDataSetChanged,
         * only a page tagged "changed" is destroyed and rebuilt, and the others stay.
         */
        @Override
        public int getItemPosition(Object object) {
            int tag = "changed".equals(((View) object).getTag()) ? -2 : -1;
            return tag;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem((View) container, position, object);
            mCurrentView = (View) object;
        }

        /**
         * Marks the shown page and notifies the pager, so only that page is rebuilt with the
         * latest answers and locks.
         */
        public void setStatus() {
            if (mCurrentView != null) {
                mCurrentView.setTag("changed");
                notifyDataSetChanged();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = null;

            final QuestionInfo examInfo = listExam.get(position);
            //避免题目有异常的情况，做了判断不为空
            if (examInfo != null) {
                final String qid = examInfo.getId();
                final String uploadtype = examInfo.getUploadtype();
                final String upload_url = examInfo.getUpload_url();
                final String image = examInfo.getImage();
                final List<String> listPicture = new ArrayList<String>();
                if (!Utils.isNull(image)) {
                    listPicture.add(image);
                }

                v = inflater.inflate(R.layout.exam_question_container_layout, null);
                // findPagerPage relies on this tag to find a built page by position.
                v.setTag(R.id.list_item_pos, position);

                final ScrollView vExamQuestionContainerScrollView = (ScrollView) v
                        .findViewById(R.id.exam_question_container_scroll_view);

                final TextView exam_detail_question_index_txt = (TextView) v
                        .findViewById(R.id.exam_detail_question_index_label_txt);
                final TextView exam_detail_all_question_index_count_txt = (TextView) v
                        .findViewById(R.id.exam_detail_question_all_count_txt);

                final TextView vExamDetailTypeTxt = (TextView) v
                        .findViewById(R.id.exam_detail_question_type_txt);
                final TextView vExamDetailFullScoreTxt = (TextView) v
                        .findViewById(R.id.exam_detail_full_score_txt);

                // Position 0 of 12 questions shows "1" and "/12".
                exam_detail_question_index_txt.setText(String.valueOf(position + 1));
                exam_detail_all_question_index_count_txt.setText("/"+listExam.size());

                exam_detail_question_index_txt.setTypeface(tf);
                exam_detail_all_question_index_count_txt.setTypeface(tf);
                vExamDetailTypeTxt.setTypeface(tf);
                vExamDetailFullScoreTxt.setTypeface(tf);

                vQuestionTypeContainerLayout = (LinearLayout) v
                        .findViewById(R.id.exam_test_question_type_container_layout);

                vExerciseQuestionNameTxt = (TextView) v.findViewById(R.id.exam_question_name_tv);

                //用户选择
                vUserChoiceAnswerTxt = (TextView) v.findViewById(R.id.exam_user_choice);

                vUserChoiceAnswerLayout = (LinearLayout) v.findViewById(R.id.exam_username_choice_contaner);
                // The first text of the user-choice row uses the medium font and the rest use the
                // regular font.
                for (int i = 0; i < vUserChoiceAnswerLayout.getChildCount(); i++) {
                    TextView child = (TextView) vUserChoiceAnswerLayout.getChildAt(i);
                    if (i == 0) {
                        child.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    } else {
                        child.setTypeface(tf);
                    }
                }

                //正确答案
                vExamRightAnswerLayout = (LinearLayout) v.findViewById(R.id.exam_detail_right_choice_container);
                for (int i = 0; i < vExamRightAnswerLayout.getChildCount(); i++) {
                    TextView child = (TextView) vExamRightAnswerLayout.getChildAt(i);
                    child.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                }

                vExamRightAnswerTxt = (TextView) v.findViewById(R.id.exam_detail_right_choice_tv);

                //答案要点
                vExamAnswerKeyLayout = (LinearLayout) v.findViewById(R.id.exam_detail_answer_key_container);
                for (int i = 0; i < vExamAnswerKeyLayout.getChildCount(); i++) {
                    TextView child = (TextView) vExamAnswerKeyLayout.getChildAt(i);
                    child.setTypeface(tf);
                }

                vExamAnswerKeyTxt = (TextView) v.findViewById(R.id.exam_detail_answer_key_tv);

                //答案解析
                vExamAnswerAnalyzeLayout = (LinearLayout) v.findViewById(R.id.exam_detail_right_analyze_container);
                for (int i = 0; i < vExamAnswerAnalyzeLayout.getChildCount(); i++) {
                    if (vExamAnswerAnalyzeLayout.getChildAt(i) instanceof TextView) {
                        TextView child = (TextView) vExamAnswerAnalyzeLayout.getChildAt(i);
                        child.setTypeface(tf);
                    }
                }

                vExamAnswerAnalyzeTxt = (WebView) v
                        .findViewById(R.id.exam_detail_answer_analyze_tv);

                //提交答案按钮点击事件

                vExerciseCommitBtn = (Button) v.findViewById(R.id.exam_detail_exercise_commit_btn);
                // Reads the current page's type and answer through question_index. Fill-in answers
                // are sent as a JSON array and others as the stored string. Empty answers and a
                // lone multiple choice get a warning instead of a request. A request is followed,
                // 200 ms later, by a scroll to the bottom.
                vExerciseCommitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            onClickOperationType = 2;

                            int type = Utils.parseInt(listExam.get(question_index).getType());

                            commitQuestionId = listExam.get(question_index).getId();
                            String commitAnswer = "";
                            if (type == 4) {//填空题
                                ArrayList<String> listData = (ArrayList<String>) listExamFiles.get(question_index)
                                        .get("userchoiceanswer");
                                commitAnswer = gson.toJson(listData);

                                if (listData != null) {
                                    int size = listData.size();
                                    int nullIndex = 0;
                                    for (int i = 0; i < size; i++) {
                                        String s = listData.get(i);
                                        if (Utils.isNull(s)) {
                                            nullIndex++;
                                        }
                                    }

                                    //如果都未填写答案
                                    if (size == nullIndex) {
                                        CustomApp.app.customToast(
                                                getResources().getString(
                                                        R.string.exam_exercise_answer_empty_warn));
                                        return;
                                    }
                                }
                            } else {//其他类型，直接取出答案
                                commitAnswer = listAnswers.get(question_index).get("userchoiceanswer");
                            }
                            if (Utils.isNull(commitAnswer)) {
                                //判断非填空或者问答，用户未作出任何选择
                                if (type != 4 && type != 5) {
                                    CustomApp.app.customToast(
                                            getResources().getString(
                                                    R.string.exam_exercise_choice_answer_empty_warn));
                                } else {//填空和问答未填写答案的提示
                                    CustomApp.app.customToast(
                                            getResources().getString(
                                                    R.string.exam_exercise_answer_empty_warn));
                                }
                            } else {
                                boolean isCommit = true;
                                //判断多选做出一个选择
                                if (type == 3) {
                                    // A multiple-choice answer of one character such as "2" has a
                                    // single option picked, while "0,2" is sent.
                                    if (commitAnswer.length() == 1) {
                                        CustomApp.app.customToast(
                                                getResources().getString(
                                                        R.string.multi_choice_select_one_warm));
                                        isCommit = false;
                                    }
                                }
                                if (isCommit) {
                                    callCommitExerciseQuestion(commitQuestionId, commitAnswer);

                                    int delayMillis = 200;
                                    vExamQuestionContainerScrollView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            vExamQuestionContainerScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                        }
                                    }, delayMillis);
                                }


                            }

                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });
                //查看答案
                viewAnswerBtnTxt = (TextView) v.findViewById(R.id.exam_detail_exercise_view_answer_btn_txt);

                // Reveals the answer without a request: the question's own data goes into
                // mapPracticeQuestion and the page is rebuilt, which shows the answer panels and
                // locks the inputs. A single multiple choice is still refused.
                viewAnswerBtnTxt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            onClickOperationType = 1;

                            int type = Utils.parseInt(listExam.get(question_index).getType());

                            String commitAnswer = "";
                            commitQuestionId = listExam.get(question_index).getId();
                            if (type == 4) {
                                ArrayList<String> listData = (ArrayList<String>) listExamFiles.get(question_index)
                                        .get("userchoiceanswer");
                                commitAnswer = gson.toJson(listData);

                            } else {
                                commitAnswer = listAnswers.get(question_index).get("userchoiceanswer");
                            }
                            boolean isCheckAnswer = true;
                            if (type == 3) {
                                if (commitAnswer.length() == 1) {
                                    CustomApp.app.customToast(
                                            getResources().getString(
                                                    R.string.multi_choice_select_one_warm));
                                    isCheckAnswer = false;
                                }
                            }
                            if (isCheckAnswer) {
                                QuestionInfo questionInfo = listExam.get(question_index);
                                if (questionInfo != null) {
                                    if (mapPracticeQuestion != null) {
                                        mapPracticeQuestion.put(commitQuestionId, questionInfo);
                                    }
                                    if (vPagerAdapter != null) {
                                        vPagerAdapter.setStatus();
                                    }
                                }

                                int delayMillis = 200;
                                vExamQuestionContainerScrollView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        vExamQuestionContainerScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                    }
                                }, delayMillis);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });

                //正确错误标记布局
                vRightOrErrorLayout = (LinearLayout) v.findViewById(R.id.exam_detail_exercise_content_layout);
                TextView vRightOrError = (TextView) v.findViewById(R.id.exam_detail_exercise_error_or_correct_txt);
                vRightOrError.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

                //梳理试题答案部分
                setMyBeforeAnswer(examInfo, vUserChoiceAnswerLayout, vUserChoiceAnswerTxt,
                        viewAnswerBtnTxt, vExerciseCommitBtn, vExamRightAnswerLayout, vExamAnswerKeyLayout,
                        vExamAnswerAnalyzeLayout, vRightOrErrorLayout);


                //图上下 麦克风
                ImageView vFujianPictureImg = (ImageView) v.findViewById(R.id.exam_question_fujian_picture_img);
                LinearLayout vFujianAudioContentLayout = (LinearLayout) v
                        .findViewById(R.id.exam_question_audio_fujian_item_audio_content_layout);
                RelativeLayout vFujianVideoContentLayout = (RelativeLayout) v.findViewById(R.id.exam_question_video_fujian_item_video_content_layout);
                int leftMargin = Tooklkit.dip2px(ExerciseActivity.this, 15);
                int bottomMargin = Tooklkit.dip2px(ExerciseActivity.this, 12);
                LinearLayout.LayoutParams audioLp = (LinearLayout.LayoutParams) vFujianAudioContentLayout.getLayoutParams();
                audioLp.setMargins(leftMargin, 0, leftMargin, bottomMargin);
                vFujianAudioContentLayout.setLayoutParams(audioLp);


                LinearLayout.LayoutParams videoLp = (LinearLayout.LayoutParams) vFujianVideoContentLayout.getLayoutParams();
                videoLp.setMargins(leftMargin, 0, leftMargin, bottomMargin);
                vFujianVideoContentLayout.setLayoutParams(videoLp);


                ImageView vAudioControlImg = (ImageView) v
                        .findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
                SeekBar audioSeekBar = (SeekBar) v
                        .findViewById(R.id.exam_question_audio_fujian_item_audio_seek_bar);

                TextView audioTimeTxt = (TextView) v
                        .findViewById(R.id.exam_question_audio_fujian_item_audio_time_txt);
                audioTimeTxt.setTypeface(tf);
                JzvdStdCustomView vVideoVideoView = (JzvdStdCustomView) v
                        .findViewById(R.id.exam_question_video_fujian_item_video_view);

                TextView videoTimeTxt = (TextView) v
                        .findViewById(R.id.exam_question_video_fujian_item_video_time_txt);
                videoTimeTxt.setTypeface(tf);
                // A question image hides both media rows, opens full screen on tap, and is sized
                // from the question's image size, or 690 by 450 when that is missing or not
                // positive.
                if (!Utils.isNull(image)) {

                    vFujianPictureImg.setVisibility(View.VISIBLE);
                    vFujianAudioContentLayout.setVisibility(View.GONE);
                    vFujianVideoContentLayout.setVisibility(View.GONE);
                    vFujianPictureImg.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(ExerciseActivity.this, ShowImgActivity.class);
                            intent.putExtra("img", (Serializable) listPicture);
                            intent.putExtra("position", 0);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });

                    Glide.with(ExerciseActivity.this).asBitmap()
                            .apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu)).load(image)
                            .into(vFujianPictureImg);

                    ExamImageSizeInfo imageInfo = null;
                    int imageWidth = 690;
                    int imageHeight = 450;
                    if (examInfo.getImageSize() != null) {
                        imageInfo = examInfo.getImageSize();
                        imageWidth = Utils.parseInt(imageInfo.getWidth());
                        imageHeight = Utils.parseInt(imageInfo.getHeight());
                        if (imageWidth <= 0 || imageHeight <= 0) {
                            imageWidth = 690;
                            imageHeight = 450;
                        }
                    }
                    //判断是否超出限制宽度、高度，根据实际宽高比计算合适的图片显示宽高
                    Utils.resetImgWidthHeightMethod(imageWidth, imageHeight, vFujianPictureImg);
                }else{
                    vFujianPictureImg.setVisibility(View.GONE);
                }
                if (!Utils.isNull(uploadtype) && !"0".equals(uploadtype)) {
                    //0 不存在 1音频 2视频 3非音视频
                    //音频和视频，处理，非音视频则不处理
                    final String strMediaFileTime = examInfo.getMediaFileTime();//秒
                    // Lengths arrive in seconds and are multiplied into milliseconds, so "75"
                    // becomes 75000.
                    int mediaDuration = 1000 * Utils.parseInt(strMediaFileTime);//总时长,s-》ms
                    if ("1".equals(uploadtype)) {
                        String timeString = Utils.formatTimeWithHour(mediaDuration);
                        audioTimeTxt.setText(timeString);
                    } else if ("2".equals(uploadtype)) {
                        String timeString = Utils.formatTimeWithHour(mediaDuration);
                        videoTimeTxt.setText(timeString);
                    }
                    if ("1".equals(uploadtype)) {
                        // Without a length there is no tag data, and the click plays from
                        // upload_url instead.
                        AttachFileInfo fileInfo = null;
                        if (!Utils.isNull(strMediaFileTime)) {
                            fileInfo = new AttachFileInfo();
                            fileInfo.setUrl(examInfo.getUpload_url());
                            fileInfo.setTime(strMediaFileTime);
                        }
                        vFujianAudioContentLayout.setVisibility(View.VISIBLE);
                        vFujianVideoContentLayout.setVisibility(View.GONE);
                        // Registered by page position so option audio can reset it. The tags carry
                        // position, file data, time text and seek bar for the shared click
                        // handler.
                        listAudioControlImg.put(position, vAudioControlImg);
                        vAudioControlImg.setTag(R.id.list_item_pos, position);
                        vAudioControlImg.setTag(R.id.tag_data, fileInfo);
                        vAudioControlImg.setTag(R.id.list_item_view, audioTimeTxt);
                        vAudioControlImg.setTag(R.id.list_item_type, audioSeekBar);
                        // With audio playing, it pauses. A tap on the same row just leaves it
                        // paused; a tap on another row resets the player and loads that clip. With
                        // nothing playing, the same row resumes and another row loads its clip.
                        // Clips are loaded by getVideoUrlMethodAsyncTask with type 1, which starts
                        // them once prepared.
                        vAudioControlImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageView vImg = (ImageView) v;
                                TextView time = (TextView) v.getTag(R.id.list_item_view);
                                SeekBar seekBar = (SeekBar) v.getTag(R.id.list_item_type);
                                audioControlImg = vImg;
                                ExerciseActivity.this.audioSeekBar = seekBar;
                                ExerciseActivity.this.audioTimeTxt = time;

                                int position = 0;
                                if (vImg.getTag(R.id.list_item_pos) instanceof Integer) {
                                    position = (Integer) vImg.getTag(R.id.list_item_pos);
                                }
                                AttachFileInfo fileInfo = null;
                                if (vImg.getTag(R.id.tag_data) instanceof AttachFileInfo) {
                                    fileInfo = (AttachFileInfo) vImg.getTag(R.id.tag_data);
                                }

                                String playString;
                                int totalDuration = 0;
                                if (fileInfo != null) {
                                    playString = fileInfo.getUrl();
                                    String fileTime = fileInfo.getTime();
                                    totalDuration = 1000 * Utils.parseInt(fileTime);
                                } else {
                                    playString = upload_url;
                                }
                                Uri uri = Uri.parse(playString);
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) {
                                        stopVideoMethod();
                                        setQuestionChoiceAudioStopMethod();
                                        if (curAudioPosition == position) {
                                            vImg.setImageResource(R.drawable.community_play_icon_sel);
                                        } else {
                                            vImg.setImageResource(R.drawable.community_stop_icon_sel);

                                            if (curAudioPosition >= 0) {
                                                try {
                                                    ImageView lastImg = listAudioControlImg.get(curAudioPosition);
                                                    if (lastImg != null) {
                                                        lastImg.setImageResource(R.drawable.community_play_icon_sel);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            curAudioPosition = position;
                                            curAudioPositionForChoice = -1;
                                            if (uri != null) {
                                                try {
                                                    seekBar.setMax(totalDuration);
                                                    String timeString = Utils.formatTimeWithHour(totalDuration);
                                                    time.setText(timeString);

                                                    // MediaPlayer only accepts a new data source after
                                                    // reset returns it to its idle state.
                                                    mediaPlayer.reset();

                                                    new getVideoUrlMethodAsyncTask(ExerciseActivity.this, qid, upload_url, 1, null).execute();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } else {
                                        vImg.setImageResource(R.drawable.community_stop_icon_sel);
                                        if (curAudioPosition == position) {
                                            startVideoMethod();
                                        } else {
                                            if (curAudioPosition >= 0) {
                                                try {
                                                    ImageView lastImg = listAudioControlImg.get(curAudioPosition);
                                                    if (lastImg != null) {
                                                        lastImg.setImageResource(R.drawable.community_play_icon_sel);
                                                    }
                                                    setQuestionChoiceAudioStopMethod();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            curAudioPosition = position;
                                            curAudioPositionForChoice = -1;
                                            if (uri != null) {
                                                try {
                                                    seekBar.setMax(totalDuration);
                                                    String timeString = Utils.formatTimeWithHour(totalDuration);
                                                    time.setText(timeString);

                                                    mediaPlayer.reset();

                                                    new getVideoUrlMethodAsyncTask(ExerciseActivity.this, qid, upload_url, 1, null).execute();

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        //拖动进度条播放
                        audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                mediaPlayer.seekTo(seekBar.getProgress());

                                if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
                                    String timeString = Utils.formatTimeWithHour(seekBar.getProgress());
                                    ((TextView) seekBar.getTag()).setText(timeString);
                                }
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                            }
                        });
                    } else if ("2".equals(uploadtype)) {
                        // The video view is first set up with upload_url, then
                        // getVideoUrlMethodAsyncTask sets it up again with the resolved address.
                        vFujianAudioContentLayout.setVisibility(View.GONE);
                        vFujianVideoContentLayout.setVisibility(View.VISIBLE);
                        JZDataSource jzDataSource = new JZDataSource(upload_url);
                        jzDataSource.headerMap.put("Referer", "https://m.elearning.example");
                        vVideoVideoView.setUp(jzDataSource, 0);
                        vVideoVideoView.setTag(R.id.list_item_view, videoTimeTxt);

                        setJzvdStdStateChangeListenerMethod(vVideoVideoView);
                        if (!Utils.isNull("")) {
                            GlideApp.with(ExerciseActivity.this).asBitmap()
                                    .placeholder(R.drawable.community_playhfive_moren_icon).load("")
                                    .into(vVideoVideoView.posterImageView);
                        } else {
                            vVideoVideoView.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
                        }
                        vVideoVideoView.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        vVideoVideoView.titleTextView.setVisibility(View.INVISIBLE);
                        vVideoVideoView.startButton.setImageResource(R.drawable.community_playbig_icon);
                        new getVideoUrlMethodAsyncTask(ExerciseActivity.this, qid, upload_url, 2, vVideoVideoView).execute();

                        vVideoVideoView.topContainer.setVisibility(View.INVISIBLE);
                        vVideoVideoView.topContainer.setBackgroundResource(R.color.transparent);
                        vVideoVideoView.fullscreenButton.setTag(R.id.list_item_view, vVideoVideoView);
                        // Full screen picks the portrait activity when the video is narrower than
                        // it is tall, and passes the address, position and playing state along.
                        vVideoVideoView.fullscreenButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (v.getTag(R.id.list_item_view) instanceof JzvdStd) {
                                    JzvdStd etJzvdStd = (JzvdStd) v.getTag(R.id.list_item_view);
                                    if (etJzvdStd != null) {

                                        Intent intent = new Intent();
                                        boolean isVerticalVideoFlag = false;
                                        if (etJzvdStd.textureView.currentVideoWidth < etJzvdStd.textureView.currentVideoHeight) {
                                            isVerticalVideoFlag = true;
                                        }
                                        if (isVerticalVideoFlag) {
                                            intent.setClass(ExerciseActivity.this,
                                                    WorkAudioFullScreenActivity.class);
                                        } else {
                                            intent.setClass(ExerciseActivity.this,
                                                    WorkAudioFullScreenHorizalActivity.class);
                                        }
                                        intent.putExtra("qid", examInfo.getId());
                                        intent.putExtra("audioUrl", etJzvdStd.jzDataSource.getCurrentUrl().toString());
                                        intent.putExtra("isVerticalVideoFlag", isVerticalVideoFlag);
                                        int currentProgress = (int) etJzvdStd.mediaInterface.getCurrentPosition();
                                        intent.putExtra("audioProgress", currentProgress);
                                        boolean isPlay = etJzvdStd.mediaInterface.isPlaying();
                                        intent.putExtra("isPlay", isPlay);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                        int minwidth = 1;
                        int type = Utils.parseInt(examInfo.getType());

                        Utils.resetVideoWidthHeightMethod(ExerciseActivity.this, minwidth, type, examInfo.getImage(),
                                230, 230, vFujianVideoContentLayout);

                    }
                } else {
                    vFujianAudioContentLayout.setVisibility(View.GONE);
                    vFujianVideoContentLayout.setVisibility(View.GONE);
                }


                // topic_type is replaced with the display label here. setSingleOrMulitView
                // compares it with the single and multiple labels to choose its click behavior, so
                // it must be set before the switch below.
                topic_type = examInfo.getType();
                topic_name = examInfo.getTopic();

                int typeIndex = Utils.parseInt(topic_type);
                switch (typeIndex) {
                    case 1://单选题
                        topic_type = getString(R.string.tixing_danxuan);
                        break;
                    case 2://判断题
                        topic_type = getString(R.string.tixing_shifei);
                        break;
                    case 3://多选题
                        topic_type = getString(R.string.tixing_duoxuan);
                        break;
                    case 4://填空题
                        topic_type = getString(R.string.tixing_tiankong);
                        break;
                    case 5://问答题
                        topic_type = getString(R.string.tixing_wenda);
                        break;
                }

                String score = examInfo.getScore();

                score = score + getString(R.string.mine_score);

                vExamDetailTypeTxt.setText(topic_type);

                vExamDetailFullScoreTxt.setText(score);

                vExerciseQuestionNameTxt.setText(topic_name);
                vExerciseQuestionNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

                vQuestionTypeContainerLayout.removeAllViews();


                LinearLayout vWhiteBgLayout = (LinearLayout) v.findViewById(R.id.exam_detail_question_white_content_layout);

                // A question with a picture but no media counts as upload type 3 for the title
                // spacing.
                int myUploadType = Utils.parseInt(examInfo.getUploadtype());
                //当题目中有图片，却未添加语音或视频，则默认为3 非音视频，用于处理间距
                if (!Utils.isNull(examInfo.getImage()) && myUploadType == 0) {
                    myUploadType = 3;
                }

                int paddingLeftRight = Tooklkit.dip2px(ExerciseActivity.this, 15);
                int topBottomMargin = Tooklkit.dip2px(ExerciseActivity.this, 22);
                LinearLayout.LayoutParams pictureLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Choice and true/false questions leave 22 dp under the picture; other types leave
                // none.
                if (typeIndex != 1 && typeIndex != 2
                        && typeIndex != 3) {

                    pictureLp.setMargins(paddingLeftRight, 0, paddingLeftRight, 0);

                } else {
                    pictureLp.setMargins(paddingLeftRight, 0, paddingLeftRight, topBottomMargin);
                }
                vFujianPictureImg.setLayoutParams(pictureLp);

                // childSize becomes the type of the last option. For example, a last option of
                // type "1" gives 1 and 6 dp of padding, and a plain text last option (0) lets the
                // question type choose the padding.
                int childSize = 0;
                if (examInfo.getListchoice() != null && examInfo.getListchoice().size() > 0) {
                    childSize = examInfo.getListchoice().size();
                    childSize = childSize - 1;
                    String choiceType = examInfo.getListchoice().get(childSize).getType();
                    choiceType = Utils.parseInt(choiceType) + "";
                    childSize = Utils.parseInt(choiceType);
                }

                if (childSize == 0) {
                     if (typeIndex == 1||typeIndex==2||typeIndex==3) {
                        vWhiteBgLayout.setPadding(0, 0, 0,
                                Tooklkit.dip2px(ExerciseActivity.this, 2));
                    }else if(typeIndex == 4){
                        vWhiteBgLayout.setPadding(0, 0, 0,
                                Tooklkit.dip2px(ExerciseActivity.this, 19));
                    }else{
                         vWhiteBgLayout.setPadding(0, 0, 0,
                                 Tooklkit.dip2px(ExerciseActivity.this, 22));
                     }

                } else {

                    vWhiteBgLayout.setPadding(0, 0, 0,
                            Tooklkit.dip2px(ExerciseActivity.this, 6));
                }
                // Each input builder adds its views to vQuestionTypeContainerLayout, which was
                // emptied above.
                switch (typeIndex) {
                    case 1://单选题
                        setNameTxtBottomSize(1, myUploadType);
                        setSingleOrMulitView(examInfo, vUserChoiceAnswerTxt);
                        break;
                    case 2://判断题
                        setNameTxtBottomSize(1, myUploadType);
                        setJudgeView(examInfo, vUserChoiceAnswerTxt);
                        break;
                    case 3://多选题
                        setNameTxtBottomSize(1, myUploadType);
                        setSingleOrMulitView(examInfo, vUserChoiceAnswerTxt);
                        break;
                    case 4://填空题
                        setNameTxtBottomSize(0, myUploadType);
                        setFillView(examInfo, vExamQuestionContainerScrollView);

                        break;
                    case 5://问答题

                        setNameTxtBottomSize(0, myUploadType);
                        setSimpleAnswerView(position, examInfo, vExamQuestionContainerScrollView);

                        break;
                }
                container.addView(v);

            }
            return v;
        }


        /**
         * Removes the page and its question audio entry. The option audio map is rebuilt
         * elsewhere.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            if (listAudioControlImg.containsKey(position)) {
                listAudioControlImg.remove(position);
            }

        }

        @Override
        public int getCount() {
            return listExam.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * The adapter keeps the list it is given, so questions appended to that list appear after
         * a notify.
         */
        public ExamTypeVPagerAdapter(Context context, List<QuestionInfo> list) {
            listExam = list;
            inflater = LayoutInflater.from(context);
        }
		/**
		 * Finds the saved answer by question id and builds one row per option, with any option
		 * audio, video or picture. It marks the saved selection and wires clicks by the type label
		 * in topic_type. Rows of a question already in mapPracticeQuestion get no click in
		 * exercise model unless exerciseParseType is 1.
		 */
		private void setSingleOrMulitView(final QuestionInfo QuestionInfo, final TextView vUserChoiceAnswerTxt) {
			final List<TextView> listChoiceItemTxt = new ArrayList<>();
			final List<ImageView> listChoiceItemImg = new ArrayList<>();
			listAudioControlImgChoice.clear();
			listOptions = QuestionInfo.getListchoice();
			String userChoiceAnswer = null;
			for (int i = 0; i < listExamFiles.size(); i++) {
				Map<String, Object> mapCur = listExamFiles.get(i);
				Object idObj = mapCur.get("id");
				if (idObj != null && idObj.toString().equals(QuestionInfo.getId())) {
					Object mapObj = mapCur.get("userchoiceanswer");
					if (mapObj != null) {
						userChoiceAnswer = mapObj.toString();
					} else {
						vUserChoiceAnswerTxt.setText("");
					}
				}
			}
			for (int j = 0; j < listOptions.size(); j++) {
				View view = getLayoutInflater().inflate(R.layout.exam_question_xuanzeti, null);
				final TextView choiceTv = (TextView) view.findViewById(R.id.exam_question_xuanzeti_choice_content_txt);
				final ImageView choiceImg = (ImageView) view.findViewById(R.id.exam_question_xuanzeti_choice_state_img);
				final LinearLayout vChoiceLayout = (LinearLayout) view.findViewById(R.id.exam_question_xuanzeti_choice_layout);
				TextView vStartLineTxt = (TextView) view.findViewById(R.id.exam_question_xuanzeti_start_line_txt);
				LinearLayout vExamQuestionAudioFuJianLayout = (LinearLayout) view.findViewById(R.id.exam_question_audio_fujian_item_audio_content_layout);
				RelativeLayout vExamQuestionVideoFuJianLayout = (RelativeLayout) view.findViewById(R.id.exam_question_video_fujian_item_video_content_layout);
				ImageView vExamQuestionAudioControlImg = (ImageView) view.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
				SeekBar vExamQuestionAudioSeekBar = (SeekBar) view.findViewById(R.id.exam_question_audio_fujian_item_audio_seek_bar);
				TextView vExamQuestionAudioTimeTxt = (TextView) view.findViewById(R.id.exam_question_audio_fujian_item_audio_time_txt);
				vExamQuestionAudioTimeTxt.setTypeface(tf);
				JzvdStdCustomView vExamQuestionVideoPlayer = (JzvdStdCustomView) view.findViewById(R.id.exam_question_video_fujian_item_video_view);
				TextView vExamQuestionVideoTimeTxt = (TextView) view.findViewById(R.id.exam_question_video_fujian_item_video_time_txt);
				vExamQuestionVideoTimeTxt.setTypeface(tf);
				ImageView vChoicePictureImg = (ImageView) view.findViewById(R.id.exam_question_xuanzeti_fujian_picture);
				choiceTv.setTypeface(tf);
				ChoiceItem choiceItem = listOptions.get(j);
				int marginLeft = Tooklkit.dip2px(ExerciseActivity.this, 12.0);
				int marginBottom = Tooklkit.dip2px(ExerciseActivity.this, 6.0);
				int marginBottomLast = Tooklkit.dip2px(ExerciseActivity.this, 22.0);
				// Plain text options take a 22 dp bottom margin, and options with media take 6 dp
				// so the media sits close beneath.
				if (Utils.isNull(choiceItem.getType()) || "0".equals(choiceItem.getType())) {
					vExamQuestionAudioFuJianLayout.setVisibility(View.GONE);
					vExamQuestionVideoFuJianLayout.setVisibility(View.GONE);
					vChoicePictureImg.setVisibility(View.GONE);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.setMargins(marginLeft, 0, marginLeft, marginBottomLast);
					choiceTv.setLayoutParams(params);
				} else {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.setMargins(marginLeft, 0, marginLeft, marginBottom);
					choiceTv.setLayoutParams(params);
					String choiceItemTime = choiceItem.getTime();
					int times = Utils.parseInt(choiceItemTime) * 1000;
					if ("1".equals(choiceItem.getType())) {
						vExamQuestionAudioTimeTxt.setText(Utils.formatTimeWithHour(times));
					} else if ("2".equals(choiceItem.getType())) {
						vExamQuestionVideoTimeTxt.setText(Utils.formatTimeWithHour(times));
					}
					final String choiceItemUpLoadUrl = choiceItem.getUpload_url();
					final String questionId = QuestionInfo.getId();
					if ("1".equals(choiceItem.getType())) {
						final AttachFileInfo fileInfo;
						if (!Utils.isNull(choiceItemTime)) {
							fileInfo = new AttachFileInfo();
							fileInfo.setUrl(choiceItem.getUpload_url());
							fileInfo.setTime(choiceItemTime);
						} else {
							fileInfo = null;
						}
						vExamQuestionAudioFuJianLayout.setVisibility(View.VISIBLE);
						vExamQuestionVideoFuJianLayout.setVisibility(View.GONE);
						vChoicePictureImg.setVisibility(View.GONE);
						// Keyed by option index, which the click handler uses through
						// curAudioPositionForChoice.
						listAudioControlImgChoice.put(j, vExamQuestionAudioControlImg);
						vExamQuestionAudioControlImg.setTag(R.id.list_item_pos, j);
						vExamQuestionAudioControlImg.setTag(R.id.tag_data, fileInfo);
						vExamQuestionAudioControlImg.setTag(R.id.list_item_view, vExamQuestionAudioTimeTxt);
						vExamQuestionAudioControlImg.setTag(R.id.list_item_type, vExamQuestionAudioSeekBar);
						// Mirrors the question audio control with the trackers swapped: starting
						// an option clip resets curAudioPosition to -1 and the question audio
						// icons to play.
						vExamQuestionAudioControlImg.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								ImageView img = (ImageView) v;
								TextView vExamQuestionAudioTimeTxt = (TextView) v.getTag(R.id.list_item_view);
								SeekBar vExamQuestionAudioSeekBar = (SeekBar) v.getTag(R.id.list_item_type);
								audioControlImg = img;
								audioSeekBar = vExamQuestionAudioSeekBar;
								audioTimeTxt = vExamQuestionAudioTimeTxt;
								int position = 0;
								if (img.getTag(R.id.list_item_pos) instanceof Integer) {
									position = (int) img.getTag(R.id.list_item_pos);
								}
								AttachFileInfo fileInfo = null;
								if (img.getTag(R.id.tag_data) instanceof AttachFileInfo) {
									fileInfo = (AttachFileInfo) img.getTag(R.id.tag_data);
								}
								Uri uri = null;
								int time = 0;
								if (fileInfo != null) {
									uri = Uri.parse(fileInfo.getUrl());
									time = Utils.parseInt(fileInfo.getTime()) * 1000;
								} else {
									uri = Uri.parse(choiceItemUpLoadUrl);
								}
								if (mediaPlayer != null) {
									if (mediaPlayer.isPlaying()) {
										stopVideoMethod();
										setQuestionTitleAudioStopMethod();
										if (curAudioPositionForChoice == position) {
											img.setImageResource(R.drawable.community_play_icon_sel);
										} else {
											img.setImageResource(R.drawable.community_stop_icon_sel);
											if (curAudioPositionForChoice >= 0) {
												try {
													ImageView lastImg = listAudioControlImgChoice.get(curAudioPositionForChoice);
													if (lastImg != null) {
														lastImg.setImageResource(R.drawable.community_play_icon_sel);
													}
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
											curAudioPositionForChoice = position;
											curAudioPosition = -1;
											if (uri != null) {
												try {
													vExamQuestionAudioSeekBar.setMax(time);
													vExamQuestionAudioTimeTxt.setText(Utils.formatTimeWithHour(time));
													mediaPlayer.reset();
													new getVideoUrlMethodAsyncTask(ExerciseActivity.this, questionId, choiceItemUpLoadUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									} else {
										img.setImageResource(R.drawable.community_stop_icon_sel);
										if (curAudioPositionForChoice == position) {
											startVideoMethod();
										} else {
											if (curAudioPositionForChoice >= 0) {
												try {
													ImageView lastImg = listAudioControlImgChoice.get(curAudioPositionForChoice);
													if (lastImg != null) {
														lastImg.setImageResource(R.drawable.community_play_icon_sel);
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
													vExamQuestionAudioSeekBar.setMax(time);
													vExamQuestionAudioTimeTxt.setText(Utils.formatTimeWithHour(time));
													mediaPlayer.reset();
													new getVideoUrlMethodAsyncTask(ExerciseActivity.this, questionId, choiceItemUpLoadUrl, 1, null).execute();
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									}
								}
							}
						});
						vExamQuestionAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							@Override
							public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
							}
							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {
							}
							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {
								mediaPlayer.seekTo(seekBar.getProgress());
								if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
									((TextView) seekBar.getTag()).setText(Utils.formatTimeWithHour(seekBar.getProgress()));
								}
							}
						});
					} else if ("2".equals(choiceItem.getType())) {
						vExamQuestionAudioFuJianLayout.setVisibility(View.GONE);
						vExamQuestionVideoFuJianLayout.setVisibility(View.VISIBLE);
						vChoicePictureImg.setVisibility(View.GONE);
						JZDataSource jzDataSource = new JZDataSource(choiceItemUpLoadUrl);
						jzDataSource.headerMap.put("Referer", "https://m.moxueyuan.com");
						vExamQuestionVideoPlayer.setUp(jzDataSource, 0);
						vExamQuestionVideoPlayer.setTag(R.id.list_item_view, vExamQuestionVideoTimeTxt);
						setJzvdStdStateChangeListenerMethod(vExamQuestionVideoPlayer);
						String thumbnail = "";
						if (!Utils.isNull(thumbnail)) {
							GlideApp.with(ExerciseActivity.this).asBitmap().placeholder(R.drawable.community_playhfive_moren_icon).load(thumbnail).into(vExamQuestionVideoPlayer.posterImageView);
						} else {
							vExamQuestionVideoPlayer.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
						}
						vExamQuestionVideoPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
						vExamQuestionVideoPlayer.titleTextView.setVisibility(View.INVISIBLE);
						vExamQuestionVideoPlayer.startButton.setImageResource(R.drawable.community_playbig_icon);
						new getVideoUrlMethodAsyncTask(ExerciseActivity.this, questionId, choiceItemUpLoadUrl, 2, vExamQuestionVideoPlayer).execute();
						vExamQuestionVideoPlayer.topContainer.setVisibility(View.INVISIBLE);
						vExamQuestionVideoPlayer.topContainer.setBackgroundResource(R.color.transparent);
						vExamQuestionVideoPlayer.fullscreenButton.setTag(R.id.list_item_view, vExamQuestionVideoPlayer);
						vExamQuestionVideoPlayer.fullscreenButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								if (view.getTag(R.id.list_item_view) instanceof JzvdStd) {
									JzvdStd jzvdCurrent = (JzvdStd) view.getTag(R.id.list_item_view);
									if (jzvdCurrent != null) {
										Intent intent = new Intent();
										boolean currentVideoVattern = jzvdCurrent.textureView.currentVideoWidth < jzvdCurrent.textureView.currentVideoHeight;
										if (currentVideoVattern) {
											intent.setClass(ExerciseActivity.this, WorkAudioFullScreenActivity.class);
										} else {
											intent.setClass(ExerciseActivity.this, WorkAudioFullScreenHorizalActivity.class);
										}
										intent.putExtra("qid", QuestionInfo.getId());
										intent.putExtra("audioUrl", jzvdCurrent.jzDataSource.getCurrentUrl().toString());
										intent.putExtra("isVerticalVideoFlag", currentVideoVattern);
										intent.putExtra("audioProgress", (int) jzvdCurrent.mediaInterface.getCurrentPosition());
										intent.putExtra("isPlay", jzvdCurrent.mediaInterface.isPlaying());
										intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(intent);
									}
								}
							}
						});
						int height = 230;
						int width = 230;
						int type = Utils.parseInt(QuestionInfo.getType());
						Utils.resetVideoWidthHeightMethod(ExerciseActivity.this, 2, type, QuestionInfo.getImage(), width, height, vExamQuestionVideoFuJianLayout);
					} else {
						vExamQuestionAudioFuJianLayout.setVisibility(View.GONE);
						vExamQuestionVideoFuJianLayout.setVisibility(View.GONE);
						vChoicePictureImg.setVisibility(View.VISIBLE);
						Glide.with(ExerciseActivity.this).asBitmap().apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu)).load(choiceItem.getUpload_url()).into(vChoicePictureImg);
						vChoicePictureImg.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								List<String> url = new ArrayList<>();
								url.add(choiceItem.getUpload_url());
								Intent intent = new Intent(ExerciseActivity.this, ShowImgActivity.class);
								intent.putExtra("img", (ArrayList<String>) url);
								intent.putExtra("position", 0);
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
							}
						});
						int imgW = 0, imgH = 0;
						if (choiceItem.getImageSize() != null) {
							ExamImageSizeInfo imageSize = choiceItem.getImageSize();
							imgW = Utils.parseInt(imageSize.getWidth());
							imgH = Utils.parseInt(imageSize.getHeight());
							if (imgW <= 0 || imgH <= 0) {
								imgW = 690;
								imgH = 450;
							}
						} else {
							imgW = 690;
							imgH = 450;
						}
						Utils.resetImgWidthHeightMethod(imgW, imgH, vChoicePictureImg);
					}
				}
				// The label is a letter from 65 plus the option index, then "、" and the title, so
				// option 2 reads "C、" and its title. Click handlers read back the letter before
				// "、".
				choiceTv.setText((char) (j + 65) + "、" + choiceItem.getOptionstitle());
				int qType = Integer.parseInt(QuestionInfo.getType());
				if (qType == 1) {
					choiceImg.setImageDrawable(danXuanImg);
				} else if (qType == 3) {
					choiceImg.setImageDrawable(duoXuanImg);
				}
				vQuestionTypeContainerLayout.addView(view);
				listChoiceItemTxt.add(choiceTv);
				listChoiceItemImg.add(choiceImg);
				// A single choice marks the option whose index equals the saved string, so "2"
				// marks the third row. A multiple choice marks each index in the comma list, so
				// "0,2" marks the first and third.
				if (userChoiceAnswer != null) {
					if (qType == 1) {
						if (String.valueOf(j).equals(userChoiceAnswer)) {
							choiceTv.setTextColor(customColor);
							choiceImg.setImageDrawable(danXuanSelectImg);
						} else {
							choiceTv.setTextColor(ExerciseActivity.this.getResources().getColor(R.color.exam_question_txt_black));
							choiceImg.setImageDrawable(danXuanImg);
						}
					} else if (qType == 3) {
						String[] spliteStr = userChoiceAnswer.split(",");
						for (int k = 0; k < spliteStr.length; k++) {
							if (String.valueOf(j).equals(spliteStr[k])) {
								choiceTv.setTextColor(customColor);
								choiceImg.setImageDrawable(duoXuanSelectImg);
							}
						}
					}
				}
				// A single choice takes the clicked letter, recolors every row, and stores its
				// index by question id. 'C' (67) minus 64 minus 1 gives "2".
				if (getString(R.string.tixing_danxuan).equals(topic_type)) {
					vChoiceLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String selectContent = choiceTv.getText().toString().substring(0, choiceTv.getText().toString().indexOf("、"));
							for (int i = 0; i < listChoiceItemTxt.size(); i++) {
								String curStr = listChoiceItemTxt.get(i).getText().toString();
								curStr = curStr.substring(0, curStr.indexOf("、"));
								if (!curStr.equals(selectContent)) {
									listChoiceItemTxt.get(i).setTextColor(ExerciseActivity.this.getResources().getColor(R.color.exam_question_txt_black));
									listChoiceItemImg.get(i).setImageDrawable(danXuanImg);
								} else {
									listChoiceItemTxt.get(i).setTextColor(customColor);
									listChoiceItemImg.get(i).setImageDrawable(danXuanSelectImg);
								}
							}
							vUserChoiceAnswerTxt.setText(selectContent);
							for (int i = 0; i < listExamFiles.size(); i++) {
								if (question_index < listExam.size()) {
									// listAnswers is written at the same index as listExamFiles,
									// which relies on the two staying aligned.
									if (listExam.get(question_index).getId().equals(listExamFiles.get(i).get("id"))) {
										listExamFiles.get(i).put("userchoiceanswer", String.valueOf(Integer.valueOf(selectContent.charAt(0) - 64) - 1));
										listAnswers.get(i).put("userchoiceanswer", String.valueOf(Integer.valueOf(selectContent.charAt(0) - 64) - 1));
									}
								}
							}
						}
					});
				} else if (getString(R.string.tixing_duoxuan).equals(topic_type)) {
					// The text color holds the selection: a click toggles it, and the tags and
					// icons are then set from each row's color. Picked rows are collected in
					// display order, so A and C give "A,C" on screen and "0,2" in storage, written
					// at question_index.
					vChoiceLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String selectContent = choiceTv.getText().toString().substring(0, choiceTv.getText().toString().indexOf("、"));
							vUserChoiceAnswerTxt.setText(selectContent);
							ColorStateList cursel = choiceTv.getTextColors();
							if (ColorStateList.valueOf(customColor).equals(cursel)) {
								choiceTv.setTextColor(ExerciseActivity.this.getResources().getColor(R.color.exam_question_txt_black));
								choiceTv.setTag("orgin");
							} else {
								choiceTv.setTextColor(customColor);
								choiceTv.setTag("red");
							}
							for (int i = 0; i < listChoiceItemTxt.size(); i++) {
								ColorStateList textColors = listChoiceItemTxt.get(i).getTextColors();
								if (ColorStateList.valueOf(customColor).equals(textColors)) {
									listChoiceItemTxt.get(i).setTag("red");
									listChoiceItemImg.get(i).setImageDrawable(duoXuanSelectImg);
								} else {
									listChoiceItemTxt.get(i).setTag("orgin");
									listChoiceItemImg.get(i).setImageDrawable(duoXuanImg);
								}
							}
							StringBuilder selectedStrBui = new StringBuilder();
							StringBuilder selectedStrOrderBui = new StringBuilder();
							for (int i = 0; i < listChoiceItemTxt.size(); i++) {
								TextView tv = listChoiceItemTxt.get(i);
								if (tv.getText().toString().length() != 0) {
									// Every label has one letter before "、", so the clicked row's
									// "、" position works for all rows.
									String curStr = tv.getText().toString().substring(0, choiceTv.getText().toString().indexOf("、"));
									String curStrOrder = String.valueOf(tv.getText().toString().substring(0, choiceTv.getText().toString().indexOf("、")).charAt(0) - 65);
									if ("red".equals(tv.getTag())) {
										if (selectedStrBui.length() == 0) {
											selectedStrBui.append(curStr);
											selectedStrOrderBui.append(curStrOrder);
										} else if (!selectedStrBui.toString().contains(curStr)) {
											selectedStrBui.append(",").append(curStr);
											selectedStrOrderBui.append(",").append(curStrOrder);
										}
									}
								}
							}
							// Passes true to setmFakeDragging when exactly one option is picked
							// and false otherwise, the same case isMultipleChoiceForSingle
							// reports.
							if (selectedStrOrderBui.toString().split(",").length <= 1 && !Utils.isNull(selectedStrOrderBui.toString())) {
								vExercisePager.setmFakeDragging(true);
							} else {
								vExercisePager.setmFakeDragging(false);
							}
							userMultiSelectQuestionChoice = selectedStrBui.toString();
							vUserChoiceAnswerTxt.setText(selectedStrBui.toString());
							listExamFiles.get(question_index).put("userchoiceanswer", selectedStrOrderBui.toString());
							listAnswers.get(question_index).put("userchoiceanswer", selectedStrOrderBui.toString());
						}
					});
				}
				// A question already answered keeps its marks but loses its click listeners.
				if (mapPracticeQuestion != null) {
					if (isExerciseModel && exerciseParseType != 1) {
						if (mapPracticeQuestion.get(QuestionInfo.getId()) != null) {
							vChoiceLayout.setOnClickListener(null);
						}
					}
				}
			}
		}

        /**
         * 判断题
         *
         * @param data
         */
        @SuppressLint("SetTextI18n")
        private void setJudgeView(QuestionInfo data, TextView vUserChoiceAnswerTxt) {
            // Restores "0" or "1" as the first or second option selected. Labels come from the
            // first two options when both titles are present. A click writes its index at
            // question_index in both answer lists and updates the user-choice row.
            String choice = null;
            //单选按钮
            for (int i = 0; i < listExamFiles.size(); i++) {
                //当前选择选项匹配上了题目ID
                if (listExamFiles.get(i).get("id") != null && listExamFiles.get(i).get("id").toString().equals(data.getId())) {
                    //显示用户当前选择哪个选项
                    if (listExamFiles.get(i).get("userchoiceanswer") != null) {
                        choice = listExamFiles.get(i).get("userchoiceanswer").toString();
                    }

                }
            }
            View vSelectView = getLayoutInflater().inflate(R.layout.exam_question_judge, null);
            final LinearLayout vRLayout = vSelectView.findViewById(R.id.exam_test_judge_choiceA_layout);
            final LinearLayout vXLayout = vSelectView.findViewById(R.id.exam_test_judge_choiceB_layout);
            final TextView vRText = vSelectView.findViewById(R.id.exam_test_judge_choiceA_tv);
            final TextView vXText = vSelectView.findViewById(R.id.exam_test_judeg_choiceB_tv);
            final ImageView vRImg = vSelectView.findViewById(R.id.exam_test_judge_choiceA_img);
            final ImageView vXImg = vSelectView.findViewById(R.id.exam_test_judge_choiceB_img);
            vRText.setTypeface(tf);
            vXText.setTypeface(tf);
            if (data != null && data.getListchoice() != null) {
                if (data.getListchoice().size() > 0) {
                    String strA = data.getListchoice().get(0).getOptionstitle();
                    String strB = data.getListchoice().get(1).getOptionstitle();
                    if (!Utils.isNull(strA) && !Utils.isNull(strB)) {
                        vRText.setText("A、" + strA);
                        vXText.setText("B、" + strB);
                    }
                }

            }
            if ("0".equals(choice)) {
                vRText.setTextColor(customColor);
                vXText.setTextColor(getResources().getColor(R.color.text_gray_san));
                vRImg.setImageDrawable(danXuanSelectImg);
                vXImg.setImageDrawable(danXuanImg);
            } else if ("1".equals(choice)) {
                vXText.setTextColor(customColor);
                vRText.setTextColor(getResources().getColor(R.color.text_gray_san));
                vRImg.setImageDrawable(danXuanImg);
                vXImg.setImageDrawable(danXuanSelectImg);
            }
            vRLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选按钮
                    listExamFiles.get(question_index).put("userchoiceanswer", "0");
                    listAnswers.get(question_index).put("userchoiceanswer", "0");
                    vRText.setTextColor(customColor);
                    vXText.setTextColor(getResources().getColor(R.color.text_gray_san));
                    vUserChoiceAnswerTxt.setText("A");
                    vRImg.setImageDrawable(danXuanSelectImg);
                    vXImg.setImageDrawable(danXuanImg);
                }
            });

            vXLayout.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    vXText.setTextColor(customColor);
                    vRText.setTextColor(getResources().getColor(R.color.text_gray_san));
                    //单选按钮
                    if(question_index < listExamFiles.size()) {
                        listExamFiles.get(question_index).put("userchoiceanswer", "1");
                    }
                    if(question_index < listAnswers.size()) {
                        listAnswers.get(question_index).put("userchoiceanswer", "1");
                    }
                    vUserChoiceAnswerTxt.setText("B");
                    vRImg.setImageDrawable(danXuanImg);
                    vXImg.setImageDrawable(danXuanSelectImg);
                }
            });
            // An answered question in exercise model, unless exerciseParseType is 1, gets no
            // clicks on either choice.
            if (mapPracticeQuestion != null && isExerciseModel && exerciseParseType != 1) {
                if (data != null && data.getId() != null && mapPracticeQuestion.get(data.getId()) != null) {//用户已做完后不能再让其做题
                    vRLayout.setOnClickListener(null);
                    vXLayout.setOnClickListener(null);
                }
            }
            vQuestionTypeContainerLayout.addView(vSelectView);
        }

        /**
         * 填空题
         *
         * @param data        数据源
         * @param vScrollview
         */
        private void setFillView(final QuestionInfo data, ScrollView vScrollview) {
            // Builds answernum boxes that share one array of blank values. The page's position and
            // that array are stored as tags on each box. Saved blanks are restored, and questions
            // already answered become read-only in exercise model unless exerciseParseType is 1.
            View vSelectView = getLayoutInflater().inflate(R.layout.exam_question_fill_block, null);
            LinearLayout vConflightLayout = vSelectView.findViewById(R.id.exam_test_fill_block_conflict_layout);
            int fill_num;
            if (!Utils.isNull(data.getAnswernum())) {
                fill_num = Integer.parseInt(data.getAnswernum());
            } else {
                fill_num = 0;
            }
            if (fill_num > 0) {
                listFillBlockEt.clear();
                final String[] fillBlockArr = new String[fill_num];
                for (int i = 0; i < fill_num; i++) {
                    fillBlockArr[i] = "";
                }
                for (int i = 0; i < fill_num; i++) {
                    View itemView = getLayoutInflater().inflate(R.layout.exam_test_fill_block_layout, null);
                    final LinearLayout vStokeContentLayout = itemView.findViewById(R.id.exam_test_fill_block_item_content_stoke_layout);
                    final EditText vFillBlockEt = (EditText) itemView.findViewById(R.id.exam_test_fill_block_et);
                    TextView vSerialNumberTxt = (TextView) itemView.findViewById(R.id.exam_test_fill_block_serial_number_txt);
                    vSerialNumberTxt.setText((i + 1) + ".");
                    vSerialNumberTxt.setTypeface(tf);
                    vFillBlockEt.setTypeface(tf);

                    listFillBlockEt.add(vFillBlockEt);
                    vFillBlockEt.setTag(R.id.fill_block_position, i);
                    vFillBlockEt.setTag(R.id.fill_block_item_arr, fillBlockArr);
                    vFillBlockEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @SuppressWarnings("unchecked")
                        @Override
                        public void afterTextChanged(Editable s) {
                            // After restoring text, the flag is false, so that one callback only
                            // resets it.
                            if (isNeedChangeFillBlock) {
                                Object tagPositionObject = vFillBlockEt.getTag(R.id.fill_block_position);
                                String tagPosition = tagPositionObject.toString();
                                String[] tagFillBlockArr = (String[]) vFillBlockEt.getTag(R.id.fill_block_item_arr);
                                if (!Utils.isNull(tagPosition) && tagFillBlockArr != null) {
                                    int position = Integer.parseInt(tagPosition);
                                    // The edited blank is set and the others are taken from the
                                    // saved list. For example, typing "x" in blank 2 with ["a",
                                    // "", ""] saved gives ["a", "x", ""], stored as that list and
                                    // as the string "a,x,".
                                    tagFillBlockArr[position] = s.toString().trim();

                                    //其余空位取已保存的答案
                                    if (question_index < listExamFiles.size() && listExamFiles.get(question_index).get("userchoiceanswer") != null
                                            && listExamFiles.get(question_index).get("userchoiceanswer") instanceof ArrayList) {
                                        ArrayList<String> userchoiceanswerList = (ArrayList<String>) listExamFiles.get(question_index).get("userchoiceanswer");
                                        if (userchoiceanswerList != null && userchoiceanswerList.size() > 0) {
                                            for (int i = 0; i < tagFillBlockArr.length; i++) {
                                                if (i < userchoiceanswerList.size() && i != position) {
                                                    tagFillBlockArr[i] = userchoiceanswerList.get(i);
                                                }
                                            }
                                        }
                                    }
                                    vFillBlockEt.setTag(R.id.fill_block_item_arr, tagFillBlockArr);
                                    ArrayList<String> listChoiceAnswers = new ArrayList<>();
                                    String str = "";
                                    for (int index = 0; index < tagFillBlockArr.length; index++) {
                                        if (index != tagFillBlockArr.length - 1) {
                                            str += tagFillBlockArr[index] + ",";
                                        } else {
                                            str += tagFillBlockArr[index];
                                        }
                                        listChoiceAnswers.add(tagFillBlockArr[index]);
                                    }
                                    listExamFiles.get(question_index).put("userchoiceanswer", listChoiceAnswers);
                                    listAnswers.get(question_index).put("userchoiceanswer", str);
                                }
                            } else {
                                isNeedChangeFillBlock = true;
                            }
                        }
                    });
                    // The box border follows focus: the tinted drawable while editing and the
                    // normal background otherwise.
                    vFillBlockEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                vStokeContentLayout.setBackground(fillStokeContentPressedDrawable);
                            } else {
                                vStokeContentLayout.setBackgroundResource(R.drawable.shape_exam_edit_bg);
                            }
                        }
                    });
                    //已答过题的题目不可编辑
                    if (mapPracticeQuestion != null && isExerciseModel && exerciseParseType != 1) {
                        if (mapPracticeQuestion.get(data.getId()) != null) {
                            vFillBlockEt.setEnabled(false);
                            vStokeContentLayout.setBackgroundResource(R.drawable.shape_exam_edit_bg_disable);
                        }
                    }
                    vConflightLayout.addView(itemView);
                }
                // Only the first entry with the question's id is used, and null or the text "null"
                // restores as empty.
                for (int i = 0; i < listExamFiles.size(); i++) {
                    if (listExamFiles.get(i).get("id") != null && listExamFiles.get(i).get("id").toString().equals(data.getId())) {
                        //显示用户填写的答案
                        if (listExamFiles.get(i).get("userchoiceanswer") != null && listExamFiles.get(i).get("userchoiceanswer") instanceof ArrayList) {
                            ArrayList<String> userchoiceanswerList = (ArrayList<String>) listExamFiles.get(i).get("userchoiceanswer");
                            if (userchoiceanswerList != null) {
                                for (int j = 0; j < listFillBlockEt.size(); j++) {
                                    if (j < userchoiceanswerList.size()) {
                                        if (userchoiceanswerList.get(j) != null && !"null".equals(userchoiceanswerList.get(j))) {
                                            isNeedChangeFillBlock = false;
                                            listFillBlockEt.get(j).setText(userchoiceanswerList.get(j));
                                        } else {
                                            isNeedChangeFillBlock = false;
                                            listFillBlockEt.get(j).setText("");
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                vQuestionTypeContainerLayout.addView(vSelectView);
            }
        }

        /**
         * 简答题
         *
         * @param j
         * @param data
         * @param vScrollview
         */
        @SuppressLint("ClickableViewAccessibility")
        private void setSimpleAnswerView(final int j, final QuestionInfo data, ScrollView vScrollview) {
            // j is the page position, used for the attachment views and for clearing an
            // attachment. Saved text is set before the watcher is added, so restoring it does not
            // trigger a save. After that, typing writes to question_index.
            View vSelectView = getLayoutInflater().inflate(R.layout.exam_question_simple_answer, null);
            vSimpleAnswerEt = vSelectView.findViewById(R.id.exam_test_simple_answer_et);
            LinearLayout vSelectFileLayout = vSelectView.findViewById(R.id.exam_test_simple_answer_select_file_layout);
            TextView vSelectFileTxt = vSelectView.findViewById(R.id.exam_test_simple_answer_select_file_txt);
            vSelectFileTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            final TextView vSimpleAnswerAttachmentNameTxt = vSelectView.findViewById(R.id.exam_test_simple_answer_show_file_name_txt);
            final ImageView vSimpleFileAddImg = vSelectView.findViewById(R.id.exam_test_simple_answer_file_add_or_type_img);
            final ImageView vAttachmentDelImg = vSelectView.findViewById(R.id.exam_test_simple_answer_show_file_del_img);
            String audiostate = data.getAudiostate();//"1"时可以上传附件
            // Attachments are allowed only when audiostate is "1". The add button then shows
            // SendTopicSelectFileDialog and sets cameraPermissionType to 5, which the permission
            // callback checks.
            if (!Utils.isNull(audiostate) && "1".equals(audiostate)) {
                vSelectFileLayout.setVisibility(View.VISIBLE);
                vSimpleFileAddImg.setTag("1");
                vSimpleFileAddImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = vSimpleFileAddImg.getTag();
                        if (tag != null && "1".equals(tag.toString())) {
                            if (sendTopicSelectFileDialog == null) {
                                sendTopicSelectFileDialog = new SendTopicSelectFileDialog(ExerciseActivity.this);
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
                        // Deleting clears the stored URL and file name, so the next submission
                        // carries no attachment, and sets the add tag back to "1".
                        vAttachmentDelImg.setVisibility(View.GONE);
                        vSimpleFileAddImg.setImageResource(R.drawable.topic_imgadd_icon);
                        vSimpleFileAddImg.setTag("1");
                        listExamFiles.get(j).put("userchoiceurl", "");
                        listExamFiles.get(j).put("userchoicefilename", "");
                        vSimpleAnswerAttachmentNameTxt.setText("");
                    }
                });
                showFileImageDelBtnListMap.put(j, vAttachmentDelImg);
                showFileImageListMap.put(j, vSimpleFileAddImg);
                showFileNameTxtListMap.put(j, vSimpleAnswerAttachmentNameTxt);
            } else {
                vSelectFileLayout.setVisibility(View.GONE);
            }
            // The custom layout gets the page's scroll view and the answer box.
            MyDealConflictLinearLayout vSimpleAnswerConflightLayout = vSelectView.findViewById(R.id.exam_test_simple_conflict_layout);
            vSimpleAnswerConflightLayout.setParentScrollview(vScrollview);
            vSimpleAnswerConflightLayout.setEditeText(vSimpleAnswerEt);
            vSimpleAnswerEt.setTypeface(tf);
            for (int i = 0; i < listExamFiles.size(); i++) {
                if (listExamFiles.get(i).get("id") != null && listExamFiles.get(i).get("id").toString().equals(data.getId())) {
                    if (listExamFiles.get(i).get("userchoiceanswer") != null) {
                        vSimpleAnswerEt.setText(listExamFiles.get(i).get("userchoiceanswer").toString());
                    }
                    if (!Utils.isNull(audiostate) && "1".equals(audiostate)) {
                        Object userchoicefilenameObject = listExamFiles.get(i).get("userchoicefilename");
                        Object userchoiceurlObject = listExamFiles.get(i).get("userchoiceurl");
                        if (userchoicefilenameObject != null && userchoiceurlObject != null) {
                            String userchoicefilename = userchoicefilenameObject.toString();
                            if (!Utils.isNull(userchoicefilename)) {
                                vSimpleAnswerAttachmentNameTxt.setText(userchoicefilename);
                                // A saved attachment shows its name and delete button. Office,
                                // text and PDF files get type icons. Other files load as an image,
                                // and a URL without an http or https scheme gets a fixed host
                                // prefix first.
                                String suffix = userchoicefilename.substring(userchoicefilename.lastIndexOf(".") + 1).toLowerCase();
                                vAttachmentDelImg.setVisibility(View.VISIBLE);
                                vSimpleFileAddImg.setTag("2");
                                if (!Utils.isNull(suffix)) {
                                    if (suffix.equals("ppt") || suffix.equals("pptx")) {
                                        vSimpleFileAddImg.setImageResource(R.drawable.exam_ppt_icon);
                                    } else if (suffix.equals("doc") || suffix.equals("docx")) {
                                        vSimpleFileAddImg.setImageResource(R.drawable.exam_word_icon);
                                    } else if (suffix.equals("text") || suffix.equals("txt") || suffix.equals("xml") || suffix.equals("html")) {
                                        vSimpleFileAddImg.setImageResource(R.drawable.type_txt_icon);
                                    } else if (suffix.equals("pdf")) {
                                        vSimpleFileAddImg.setImageResource(R.drawable.exam_pdf_icon);
                                    } else {
                                        String userchoiceurl = userchoiceurlObject.toString();
                                        if (!userchoiceurl.startsWith("http://") && !userchoiceurl.startsWith("https://")) {
                                            userchoiceurl = "https://m.learning.example/" + userchoiceurl;
                                        }
                                        if (userchoiceurl.endsWith(".gif")) {
                                            GlideApp.with(ExerciseActivity.this)
                                                    .asGif()
                                                    .load(userchoiceurl)
                                                    .into(vSimpleFileAddImg);
                                        } else {
                                            GlideApp.with(ExerciseActivity.this)
                                                    .asBitmap()
                                                    .load(userchoiceurl)
                                                    .placeholder(R.drawable.qiyexiangce_morentu)
                                                    .into(vSimpleFileAddImg);
                                        }
                                    }
                                }
                            } else {
                                vAttachmentDelImg.setVisibility(View.GONE);
                                vSimpleFileAddImg.setTag("1");
                            }
                        }
                    }
                }
            }
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setMargins(0, 0, 0, Tooklkit.dip2px(ExerciseActivity.this, 5.0));
            vQuestionTypeContainerLayout.addView(vSelectView, layout);
            vSimpleAnswerEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    listExamFiles.get(question_index).put("userchoiceanswer", s.toString());
                    listAnswers.get(question_index).put("userchoiceanswer", s.toString());

                }
            });
            // An answered question in exercise model, unless exerciseParseType is 1, cannot be
            // edited.
            if (mapPracticeQuestion != null && isExerciseModel && exerciseParseType != 1) {
                if (mapPracticeQuestion.get(data.getId()) != null) {
                    vSimpleAnswerEt.setEnabled(false);
                }
            }
        }

    }
}
