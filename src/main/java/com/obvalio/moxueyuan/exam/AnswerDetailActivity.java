/*
 * Displays a read-only review of a finished exam or a notebook wrong-question exercise, one pager
 * page per question, with the user's answer, the right answer, keywords, analysis HTML and any
 * image, audio or video attachments. onCreate prepares theme drawables, then initView reads the
 * intent extras and sends one request; its reply in onNetAPISuccess fills listExam, and initType
 * attaches ExamAnalyzePagerAdapter, which builds each page from a QuestionInfo. question_index is
 * the shared cursor that the forward and next buttons, the page-scroll listener, the answer-sheet
 * return paths and the page builder all read and write. One MediaPlayer plays every audio
 * attachment: a tap resolves a playable URL through getVideoUrlMethodAsyncTask, whose reply sets
 * the data source and prepares it, and a Timer posts progress once a second to a CustomHandler.
 * Audio and Jzvd video pause each other, and onPause and onDestroy pause or release all media.
 */
package com.obvalio.moxueyuan.exam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.community.AttachFileInfo;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.community.JzvdStdCustomViewStateChangeInterface;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.info.ExamImageSizeInfo;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.info.VodInfo;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.infoData.ExaminationDetailInfoData;
import com.obvalio.moxueyuan.infoData.NoteBookWrongQuestionExerciseDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ViewPagerCompat;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenActivity;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenHorizalActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.protocol.IPlayInfoProtocol;
import com.tencent.liteav.demo.play.protocol.IPlayInfoRequestCallback;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoParams;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoProtocolV4;
import com.tooklkit.Tooklkit;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Gets its single network reply through OnNetAPIListener; taskTag_answer_detail is the tag that
 * lets onNetAPISuccess recognise that reply.
 */
public class AnswerDetailActivity extends BaseActivity implements OnNetAPIListener {

    private ViewPagerCompat vLazyViewPager;
    private Button vForwardBtn, vNextBtn;
    private RelativeLayout vHaveDataLayout;
    private LinearLayout vNoDataLayout, vNoNetLayout, vUserChoiceContainerLayout, vRightAnswerContainerLayout, vAnswerAnalyzeContainerLayout;
    private TextView vQuestionNameTxt;
    private TextView vUserChoiceTxt;
    private TextView vRightAnswerTxt;
    private WebView vAnswerAnalyzeTxt;
    private TextView vAnswerSheetLabelTxt;


    private TextView vUserChoiceTypeTxt;

    private LinearLayout vAnswerSheetContentLayout;
    private EditText vSimpleAnswerEt;
    private EditText vFillBlockEt;
    private ExamAnswerDetailCardDialog cardDialog;
    private TextView vQuestionFeedbackTxt;

    private Typeface typeMedium;
    private Typeface typeRegular;
    private StateListDrawable sdForward, sdNext;
    /**
     * Zero-based index of the question on screen. It is written by the two buttons, the
     * page-scroll listener, onActivityResult and goToAnswerDetailByQuestionIndex, and read by each
     * page build, so any new writer must keep it inside 0..listExam.size()-1 before it is handed
     * to setCurrentItem.
     */
    private int question_index;
    /**
     * initView overwrites isNew and isTips with the intent values, so their initializers hold only
     * until then. These strings are passed on unchanged to the detail request and to the
     * answer-sheet screen or dialog.
     */
    private String examId, type, questid, previewParams = "", showType, originalFrom, isNew = "0", isTips = "";
    /**
     * topic_name and topic_type are rewritten by every page build: topic_type first holds the raw
     * type code and is then replaced by the display label. feedback comes from the reply and is
     * read by each page build to show or hide the feedback button.
     */
    private String answerStr, topic_name, topic_type, feedback, trainId;

    private ArrayList<ChoiceItem> listOptions;
    /**
     * Holds the detail objects from the last reply; both modes read only the entry at index 0.
     */
    private ArrayList<ExaminationDetailInfo> listExamDetailsInfos;
    /**
     * The same list object is handed to the adapter in initType, so it is cleared and refilled in
     * place instead of being replaced; replacing it would leave the adapter reading the old list.
     */
    private ArrayList<QuestionInfo> listExam;
    private NetAPIExecutor apiExecutor;
    private ExamAnalyzePagerAdapter analyzeAdapter;
    private Gson gson;

    private ExaminationDetailInfo examinationDetailInfo;
    private ExaminationDetailInfoData examinationDetailInfoData;
    /**
     * Tag passed with the detail request and checked in onNetAPISuccess.
     */
    private int taskTag_answer_detail = 1;

    private int themeColor, themeDarkerColor;
    private VectorDrawableCompat btnForwardDrawable, btnNextDrawable, btnForwardDrawableDisable, btnNextDrawableDisable;
    private VectorDrawableCompat btnForwardPressedDrawable, btnNextPressedDrawable;
    /**
     * The enable methods set these back to 0; only disables made with tag 2 increase them.
     */
    private int forwardDisableCount, nextDisableCount;//点击上一题、下一题按钮无效的次数
    /**
     * Time in ms of the last counted tap on a disabled button. Both disable methods compare
     * against and update this one value, so a counted tap on either button opens a 500 ms window
     * in which neither button counts another tap.
     */
    private long forwardDealTime;

    private VectorDrawableCompat danXuanSelectImg, duoXuanSelectImg;

    private final int REQUEST_CODE_GO_ANSWER_DETAIL = 2;

    /**
     * With audioSeekBar and audioTimeTxt, these are the controls of the audio item tapped last;
     * the completion listener, setAudioTime and setTime act on them.
     */
    private ImageView audioControlImg;

    /**
     * Switching playback to a stem item sets curAudioPositionForChoice to -1, and switching to a
     * choice item sets curAudioPositionForQuestion to -1, so after any switch at most one of the
     * two is non-negative.
     */
    private int curAudioPositionForQuestion = -1;//当前正在播放的题干音频资文件对应列表item
    private int curAudioPositionForChoice = -1;//当前正在播放的选项音频文件对应列表item

    /**
     * Message code sent by the timer task and handled in initCustomHandler.
     */
    private final int MSG_UPDATE_VIDEO_PROGRESS = 3;

    /**
     * Stem play icons keyed by page position, filled as pages are built and pruned in destroyItem;
     * setQuestionTitleAudioStopMethod resets every icon in it.
     */
    private Map<Integer, ImageView> listAudioControlImg = new HashMap<>();
    /**
     * Choice play icons keyed by option index. setSingleOrMulitView clears and refills it for the
     * page being built, and setQuestionChoiceAudioStopMethod rebuilds it from the page on screen
     * before resetting the icons.
     */
    private Map<Integer, ImageView> listAudioControlImgChoice = new HashMap<>();

    private SeekBar audioSeekBar;
    private TextView audioTimeTxt;

    /**
     * Created lazily by startTimer and set back to null by stopVideoTimer and releaseMethod.
     */
    private Timer videoTimer;
    private CustomHandler handler;
    /**
     * The single player shared by all stem and choice audio; created in initAudioView and released
     * and nulled in releaseMethod.
     */
    private MediaPlayer mediaPlayer;


    private final int TAG_GET_VIDEO_URL = 11;

    // 当前播放协议V4
    private IPlayInfoProtocol mCurrentProtocol;

    /**
     * Chooses the endpoint and reply model in the request and reply, and whether the answer sheet
     * opens ExamAnswerDetailActivity or the card dialog.
     */
    private boolean isFromNoteBookExam = false;

    /**
     * Theme colors and tinted drawables are prepared before initView, because initView tints the
     * button icons with themeColor and ends by sending the detail request; the handler and
     * MediaPlayer are set up after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_answer_detail_item);
        CustomApp.app.addActivity(this);

        gson = new Gson();
        listExamDetailsInfos = new ArrayList<>();
        listExam = new ArrayList<>();
        typeMedium = CustomApp.app.typeSHSCNMEDIUM;
        typeRegular = CustomApp.app.typeSHSCNREGULAR;

        apiExecutor = NetAPIExecutor.newInstance(AnswerDetailActivity.this);

        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        themeDarkerColor = SkinColorManager.getInstance().getCustomDarkerColorIntValue();
        danXuanSelectImg = VectorDrawableCompat.create(this.getResources(), R.drawable.ic_exam_selection_icon, null);
        duoXuanSelectImg = VectorDrawableCompat.create(this.getResources(), R.drawable.ic_exam_multiple_icon, null);

        // Tinted icons used in setSingleOrMulitView to mark the options the user picked.
        danXuanSelectImg.setTint(themeColor);
        duoXuanSelectImg.setTint(themeColor);

        initView();
        initCustomHandler();
        initAudioView();
    }

    /**
     * Finds the layout views, builds the tinted button backgrounds, reads the intent extras, wires
     * the answer-sheet area, then sends the detail request and attaches the button handlers.
     */
    private void initView() {
        setTitleText(R.string.exam_answer_detail);

        vHaveDataLayout = (RelativeLayout) findViewById(R.id.exam_answer_detail_have_data_layout);
        vNoDataLayout = (LinearLayout) findViewById(R.id.exam_answer_detail_no_data_layout);
        vNoNetLayout = (LinearLayout) findViewById(R.id.exam_answer_detail_no_network_layout);

        // All three state layouts start hidden; onNetAPISuccess shows exactly one of them once the
        // reply arrives.
        vHaveDataLayout.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetLayout.setVisibility(View.GONE);

        vForwardBtn = (Button) findViewById(R.id.answer_detail_forward_bt);
        vNextBtn = (Button) findViewById(R.id.answer_detail_next_bt);
        vForwardBtn.setTypeface(typeRegular);
        vNextBtn.setTypeface(typeRegular);

        btnForwardDrawable = VectorDrawableCompat.create(getResources(), R.drawable.exam_upper_icon_normal, null);
        btnNextDrawable = VectorDrawableCompat.create(getResources(), R.drawable.exam_below_icon_normal, null);

        btnForwardDrawableDisable = VectorDrawableCompat.create(getResources(), R.drawable.exam_upper_icon_disable, null);
        btnNextDrawableDisable = VectorDrawableCompat.create(getResources(), R.drawable.exam_below_icon_disable, null);

        btnForwardPressedDrawable = VectorDrawableCompat.create(getResources(), R.drawable.exam_upper_icon_pressed, null);
        btnNextPressedDrawable = VectorDrawableCompat.create(getResources(), R.drawable.exam_below_icon_pressed, null);

        btnNextDrawable.setTint(themeColor);
        btnForwardDrawable.setTint(themeColor);

        btnNextPressedDrawable.setTint(themeDarkerColor);
        btnForwardPressedDrawable.setTint(themeDarkerColor);

        // The pressed-and-enabled entry must be added before the empty state set, because
        // StateListDrawable uses the first entry whose states match and the empty set matches
        // every state.
        sdForward = new StateListDrawable();
        sdForward.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, btnForwardPressedDrawable);
        sdForward.addState(new int[]{}, btnForwardDrawable);
        vForwardBtn.setBackground(sdForward);

        sdNext = new StateListDrawable();
        sdNext.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, btnNextPressedDrawable);
        sdNext.addState(new int[]{}, btnNextDrawable);
        vNextBtn.setBackground(sdNext);

        vAnswerSheetContentLayout = (LinearLayout) findViewById(R.id.answer_detail_answer_sheet_layout);
        vAnswerSheetLabelTxt = (TextView) findViewById(R.id.answer_detail_answer_sheet_label_txt);
        vAnswerSheetLabelTxt.setTypeface(typeRegular);

        // Read straight from the intent, so it is set even when the extras bundle is null.
        isFromNoteBookExam = getIntent().getBooleanExtra("isFromNoteBookExam", false);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            examId = extras.getString("examId");
            type = extras.getString("type");
            questid = extras.getString("questid");
            previewParams = extras.getString("previewParams");
            // The index arrives as a string; a missing or empty value keeps question_index at 0,
            // and any other value must be a decimal integer for Integer.parseInt.
            String question_index_str = extras.getString("question_index");
            if (!Utils.isNull(question_index_str)) {
                question_index = Integer.parseInt(question_index_str);
            }
            showType = extras.getString("showType");
            answerStr = extras.getString("answerStr");

            // Outside notebook mode an empty answerStr means there is no answer-sheet data, so
            // tapping the area just closes this screen; otherwise it opens the answer sheet.
            // Neither listener is set when the intent has no extras.
            if (Utils.isNull(answerStr) && !isFromNoteBookExam) {//直接返回
                vAnswerSheetContentLayout.setVisibility(View.VISIBLE);
                vAnswerSheetContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            } else {
                vAnswerSheetContentLayout.setVisibility(View.VISIBLE);
                vAnswerSheetContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goToExamAnswerDetailMethod();
                    }
                });
            }
        }
        // Read outside the extras check; they are only passed through to the request and to the
        // answer-sheet screen or dialog.
        trainId = getIntent().getStringExtra("trainId");
        originalFrom = getIntent().getStringExtra("originalFrom");
        isNew = getIntent().getStringExtra("isNew");
        isTips = getIntent().getStringExtra("isTips");
        // The request goes out before the buttons are wired, but the handlers read listExam, which
        // stays empty until the reply fills it.
        getQuestonWrongDetailNetwork();
        buttonOnClick();
    }

    /**
     * Wires the forward and next buttons: each clamps question_index, updates both button looks
     * and moves the pager; tag 2 makes taps at either end count toward the first or last question
     * toast.
     */
    private void buttonOnClick() {
        vForwardBtn.setOnClickListener(new View.OnClickListener() {// 上一题
            @Override
            public void onClick(View view) {
                // Decrements only above 0, then decides the state from the new value: at index 1 a
                // tap moves to 0 and disables forward; a tap at 0 stays at 0 and counts again, so
                // the second counted tap shows the first-question toast.
                if (question_index > 0) {
                    question_index--;
                }
                if (question_index > 0) {
                    setForwardBtnEnableMethod();
                    setNextBtnEnableMethod();
                    vLazyViewPager.setCurrentItem(question_index);
                } else {
                    setForwardBtnDisableMethod(2);
                    setNextBtnEnableMethod();
                    vLazyViewPager.setCurrentItem(question_index);
                }
            }
        });

        //下一题
        vNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increments only below the last index. With 5 questions a tap at 3 moves to 4,
                // and since 4 + 1 is not below 5 the next button is disabled with tag 2; further
                // taps at 4 count toward the last-question toast.
                if (question_index < listExam.size() - 1) {
                    question_index++;
                }
                if (question_index + 1 < listExam.size()) {
                    setForwardBtnEnableMethod();
                    setNextBtnEnableMethod();
                    vLazyViewPager.setCurrentItem(question_index);
                } else {
                    setForwardBtnEnableMethod();
                    setNextBtnDisableMethod(2);
                    vLazyViewPager.setCurrentItem(question_index);
                }
            }
        });
    }

    /**
     * Attaches a new adapter over listExam, keeps button state in step with swipes and moves to
     * the starting question; called from onNetAPISuccess after each non-empty reply.
     */
    private void initType() {
        vLazyViewPager = (ViewPagerCompat) findViewById(R.id.exam_analyze_question_vpager);

        analyzeAdapter = new ExamAnalyzePagerAdapter(AnswerDetailActivity.this, listExam);
        vLazyViewPager.setAdapter(analyzeAdapter);
        vLazyViewPager.setOffscreenPageLimit(0);
        // The adapter's override stops and resets any playing audio before the pager reloads.
        analyzeAdapter.notifyDataSetChanged();
        final int totalSize = listExam.size();
        // Button state is synced in onPageScrollStateChanged rather than onPageSelected: on every
        // scroll state change it copies getCurrentItem into question_index, refreshes both buttons
        // with tag 1 so these disables never count toward a toast, and pauses audio and video so
        // playback does not continue across pages.
        vLazyViewPager.setOnPageChangeListener(new ViewPagerCompat.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

                int currentIndex = vLazyViewPager.getCurrentItem();
                question_index = currentIndex;
                Log.i("=====", "===currentIndex==" + currentIndex);

                if (question_index > 0 && question_index < listExam.size() - 1) {
                    setForwardBtnEnableMethod();
                    setNextBtnEnableMethod();
                } else if (question_index == 0) {
                    setForwardBtnDisableMethod(1);
                    // On the first page the next button stays enabled unless it is also the only
                    // page.
                    if (totalSize == 1) {
                        setNextBtnDisableMethod(1);
                    } else {
                        setNextBtnEnableMethod();
                    }
                } else if (question_index == listExam.size() - 1) {
                    setForwardBtnEnableMethod();
                    setNextBtnDisableMethod(1);
                }
                customAudioVideoOnPauseMethod();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        // Opens at the index passed in the intent extras, or 0 when none was given.
        vLazyViewPager.setCurrentItem(question_index);
        // With a single question both buttons are disabled outright and given their disabled
        // images, replacing the state-list backgrounds set in initView.
        if (totalSize == 1) {
            vForwardBtn.setClickable(false);
            vForwardBtn.setEnabled(false);
            vNextBtn.setClickable(false);
            vNextBtn.setEnabled(false);
            vForwardBtn.setBackground(btnForwardDrawableDisable);
            vNextBtn.setBackground(btnNextDrawableDisable);
        }
    }

    /**
     * Builds the notebook or exam-detail call from the intent values and runs it through
     * apiExecutor with taskTag_answer_detail and the com_loading text; the reply comes back in
     * onNetAPISuccess.
     */
    public void getQuestonWrongDetailNetwork() {
        final Call<ResponseBody> call;
        if (isFromNoteBookExam) {
            call = CustomApp.app.netService.getWrongQuestionAnswerDetail(NetAPIParamsUtils.getWrongQuestionAnswerDetailParams(AnswerDetailActivity.this, CustomApp.app.userid, "1", examId, "N"));
        } else {
            call = CustomApp.app.netService.getExaminationDetailQuestions(NetAPIParamsUtils.getExaminationDetailQuestionsParmas(AnswerDetailActivity.this,
                    CustomApp.app.userid, examId, type, questid, "1", previewParams, "", trainId, originalFrom, isNew, isTips));
        }
        apiExecutor.async(taskTag_answer_detail, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String data, int taskTag) {
        if (taskTag == taskTag_answer_detail) {
            if (isFromNoteBookExam) {
                NoteBookWrongQuestionExerciseDetailInfoData mNoteBookWrongQuestionExerciseDetailInfoData = null;
                try {
                    // Parse errors are swallowed, leaving the model null so the no-network branch
                    // below handles them.
                    mNoteBookWrongQuestionExerciseDetailInfoData = gson.fromJson(data, NoteBookWrongQuestionExerciseDetailInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A custom error code returns before any layout changes; the check runs even when
                // parsing failed.
                if (NetUtils.isCustomErrorCodeMethod(data, true)) {
                    return;
                }
                if (mNoteBookWrongQuestionExerciseDetailInfoData != null) {
                    if (NetUtils.isCustomErrorCodeMethod(data, true)) {
                        return;
                    }
                    if (mNoteBookWrongQuestionExerciseDetailInfoData.getCode() == 200) {
                        listExamDetailsInfos.clear();
                        // The notebook reply carries one detail object, which is wrapped into the
                        // list so both modes read listExamDetailsInfos.get(0).
                        listExamDetailsInfos.add(mNoteBookWrongQuestionExerciseDetailInfoData.getData());
                        examinationDetailInfo = listExamDetailsInfos.get(0);
                        if (examinationDetailInfo != null) {
                            listExam.clear();
                            if (examinationDetailInfo.getListquestion() != null) {
                                listExam.addAll(examinationDetailInfo.getListquestion());
                            }
                            // Only a non-empty question list builds the pager; the watermark is
                            // applied after the pager so it uses the same detail object.
                            if (listExam.size() != 0) {
                                vHaveDataLayout.setVisibility(View.VISIBLE);
                                vNoDataLayout.setVisibility(View.GONE);
                                vNoNetLayout.setVisibility(View.GONE);
                                initType();
                                setWaterMarkMethod();

                                // Pages may already have been built before feedback was assigned,
                                // so the feedback button of the most recently built page is
                                // updated here as well.
                                feedback = examinationDetailInfo.getFeedback();
                                if (vQuestionFeedbackTxt != null) {
                                    if ("1".equals(feedback)) {//后台设置能够反馈
                                        vQuestionFeedbackTxt.setVisibility(View.VISIBLE);
                                    } else {
                                        vQuestionFeedbackTxt.setVisibility(View.GONE);
                                    }
                                }

                            } else {//暂无数据
                                // The detail object exists but holds no questions, so the no-data
                                // layout is shown without an error message.
                                vHaveDataLayout.setVisibility(View.GONE);
                                vNoDataLayout.setVisibility(View.VISIBLE);
                                vNoNetLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // A null detail object shows the no-data layout and also lets NetUtils
                            // report the reply.
                            vHaveDataLayout.setVisibility(View.GONE);
                            vNoDataLayout.setVisibility(View.VISIBLE);
                            vNoNetLayout.setVisibility(View.GONE);
                            NetUtils.onErrorRemind(AnswerDetailActivity.this, data, "", null);
                        }
                    } else {
                        // A code other than 200 in notebook mode is treated like a network
                        // failure; the exam branch below shows the no-data layout for the same
                        // case.
                        vHaveDataLayout.setVisibility(View.GONE);
                        vNoDataLayout.setVisibility(View.GONE);
                        vNoNetLayout.setVisibility(View.VISIBLE);
                        NetUtils.onErrorRemind(AnswerDetailActivity.this, data, "", null);
                    }
                } else {
                    vHaveDataLayout.setVisibility(View.GONE);
                    vNoDataLayout.setVisibility(View.GONE);
                    vNoNetLayout.setVisibility(View.VISIBLE);
                    NetUtils.onErrorRemind(AnswerDetailActivity.this, data, "", null);
                }
            } else {
                try {
                    // Assigned to a field, unlike the notebook model, so a later parse failure
                    // would leave the previous reply in place for the null check below.
                    examinationDetailInfoData = gson.fromJson(data, ExaminationDetailInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetUtils.isCustomErrorCodeMethod(data, true)) {
                    return;
                }
                if (examinationDetailInfoData != null) {
                    if (NetUtils.isCustomErrorCodeMethod(data, true)) {
                        return;
                    }
                    if (examinationDetailInfoData.getCode() == 200) {
                        listExamDetailsInfos.clear();
                        // The exam reply carries a list of detail objects; only the questions of
                        // the first entry are shown.
                        listExamDetailsInfos.addAll(examinationDetailInfoData.getData());
                        examinationDetailInfo = listExamDetailsInfos.get(0);
                        if (examinationDetailInfo != null) {
                            listExam.clear();
                            if (examinationDetailInfo.getListquestion() != null) {
                                listExam.addAll(examinationDetailInfo.getListquestion());
                            }
                            if (listExam.size() != 0) {
                                vHaveDataLayout.setVisibility(View.VISIBLE);
                                vNoDataLayout.setVisibility(View.GONE);
                                vNoNetLayout.setVisibility(View.GONE);
                                initType();
                                setWaterMarkMethod();
                                feedback = examinationDetailInfo.getFeedback();
                                if (vQuestionFeedbackTxt != null) {
                                    if ("1".equals(feedback)) {//后台设置能够反馈
                                        vQuestionFeedbackTxt.setVisibility(View.VISIBLE);
                                    } else {
                                        vQuestionFeedbackTxt.setVisibility(View.GONE);
                                    }
                                }

                            } else {//暂无数据
                                vHaveDataLayout.setVisibility(View.GONE);
                                vNoDataLayout.setVisibility(View.VISIBLE);
                                vNoNetLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // Unlike the notebook branch, a null detail object here shows the
                            // no-data layout without calling onErrorRemind.
                            vHaveDataLayout.setVisibility(View.GONE);
                            vNoDataLayout.setVisibility(View.VISIBLE);
                            vNoNetLayout.setVisibility(View.GONE);
                        }
                    } else {
                        vHaveDataLayout.setVisibility(View.GONE);
                        vNoDataLayout.setVisibility(View.VISIBLE);
                        vNoNetLayout.setVisibility(View.GONE);
                        NetUtils.onErrorRemind(AnswerDetailActivity.this, data, "", null);
                    }
                } else {
                    vHaveDataLayout.setVisibility(View.GONE);
                    vNoDataLayout.setVisibility(View.GONE);
                    vNoNetLayout.setVisibility(View.VISIBLE);
                    NetUtils.onErrorRemind(AnswerDetailActivity.this, data, "", null);
                }
            }
        }
    }

    /**
     * Applies a watermark only when open_watermark is "1" and a watermark object exists. Density
     * defaults to 0.3 and opacity to 0.14 when their text is not a valid number, and color
     * defaults to opaque black.
     */
    private void setWaterMarkMethod() {
        if (!Utils.isNull(examinationDetailInfo.getOpen_watermark()) && "1".equals(examinationDetailInfo.getOpen_watermark())) {
            if (examinationDetailInfo.getWatermark() != null) {
                String text = examinationDetailInfo.getWatermark().getTxt();
                String sizeStr = examinationDetailInfo.getWatermark().getDensity();
                String alphaStr = examinationDetailInfo.getWatermark().getOpacity();
                String colorStr = examinationDetailInfo.getWatermark().getColor();

                // Kept when the density text is not a valid float.
                float size = 0.3f;
                try {
                    size = Float.parseFloat(sizeStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                int color = Color.argb(255, 0, 0, 0);
                float alpha = 0.14f;
                // An empty opacity keeps 0.14 without attempting a parse.
                if(!Utils.isNull(alphaStr)){
                    try {
                        alpha = Float.parseFloat(alphaStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                if (!Utils.isNull(colorStr)) {
                    // The color is "r,g,b": "255,0,0" gives opaque red. Any other part count gives
                    // black, and if a later part fails to parse, the parts already read are kept,
                    // so "200,x,5" gives red 200 with green and blue 0.
                    String[] colors= colorStr.split(",");
                    int r = 0;
                    int g = 0;
                    int b = 0;
                    if(colors.length == 3){
                        try {
                            r = Integer.parseInt(colors[0]);
                            g = Integer.parseInt(colors[1]);
                            b = Integer.parseInt(colors[2]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    // Alpha is always 255 here; transparency comes only from the separate opacity
                    // value.
                    color = Color.argb(255, r, g, b);
                }
                // Hands text, density, color and opacity to setWaterMarkBgShowMethod.
                setWaterMarkBgShowMethod(text,size,color,alpha);
            }
        }
    }

    //判断userchoice是否包含这个选项
    private boolean isContainsOfUserAnswerOrRightAnswer(String userChoiceAnswer, int index) {
        // Splits the comma list and compares each part as an integer with index: "0,2" with index
        // 2 returns true, with index 1 false.
        String[] userAnswers = userChoiceAnswer.split(",");
        boolean isContainsOfUserChoice = false;
        if (userAnswers.length > 0) {
            for (int i = 0; i < userAnswers.length; i++) {
                if (Utils.parseInt(userAnswers[i]) == index) {
                    return true;
                }
            }
        }
        return isContainsOfUserChoice;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the bar color is restored after returning from another
        // screen.
        CustomApp.app.setSystemBarColor(AnswerDetailActivity.this, 1);
    }

    /**
     * Bridge exposed to the analysis WebView under the name imagelistner, so page script can open
     * an image in the native viewer.
     */
    public class CustomJavascriptInterface {
        private Context context;

        CustomJavascriptInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            if (!Utils.isNull(img)) {
                ArrayList<String> imgUrls = new ArrayList<>();
                imgUrls.add(img);
                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", imgUrls);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * Loads analysis HTML into the given WebView inside a page with a light grey body, and
     * installs the image-click bridge and a client that injects the click script after every page
     * load.
     */
    private void fromText(String data, WebView kw) {

        // JavaScript must be on for both the injected script and the imagelistner bridge to work.
        kw.getSettings().setJavaScriptEnabled(true);

        // The name must match window.imagelistner in the injected script, and the interface is
        // added before loading so the script can reach it.
        kw.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");
        kw.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The script runs after the page finishes loading, so it sees every img element in
                // the loaded HTML.
                addImageClickListener(view);
            }
        });
        try {
            // The HTML is wrapped in a full document with a null base URL, so relative links in it
            // have no base to resolve against.
            kw.loadDataWithBaseURL(null,
                    "<html><head><style>body { background-color: #F7F7F7; }</style></head><body>"+data+"</body></html>",
                    "text/html",
                    "utf-8",
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the click script to vAnswerAnalyzeTxt, which points at the analysis WebView of the
     * most recently built page.
     */
    protected void addImageClickListener() {
        addImageClickListener(vAnswerAnalyzeTxt);
    }

    private void addImageClickListener(WebView webView) {
        // The script gives every img without an onclick attribute a handler that passes this.src
        // to openImage, and caps every img at 100 percent width with automatic height so images
        // fit the view.
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for (var i = 0; i < objs.length; i++) {if (objs[i].getAttribute('onclick') == null) {objs[i].onclick = function() { window.imagelistner.openImage(this.src);};}var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }})()");
    }

    /**
     * Screen width minus the view's horizontal padding: a 1080 px screen with 30 px of padding on
     * each side gives 1020.
     */
    private int getTextWidth(TextView textView) {
        int width = getResources().getDisplayMetrics().widthPixels - textView.getPaddingLeft() - textView.getPaddingRight();
        return width;
    }

    /**
     * Builds one page per question. It writes several activity-wide view fields for the page being
     * built, so those fields always refer to the most recently instantiated page, not necessarily
     * the one on screen.
     */
    class ExamAnalyzePagerAdapter extends PagerAdapter {
        private List<QuestionInfo> listExam;
        private LayoutInflater inflater;
        /**
         * Reassigned at the start of each page build; the set*View helpers add to it, so they must
         * run during the same instantiateItem call, after the assignment.
         */
        private LinearLayout vQuestionTypeContainerLayout;
        public ExamAnalyzePagerAdapter(Context context, List<QuestionInfo> listExam) {
            this.listExam = listExam;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return listExam.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the inflated view itself, as instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            final QuestionInfo questionInfo = listExam.get(position);
            View view = null;
            if (questionInfo != null) {
                final String qid = questionInfo.getId();
                String uploadType = questionInfo.getUploadtype();

                final String mediaUrl = questionInfo.getUpload_url();
                String image = questionInfo.getImage();
                final ArrayList<String> listPicture = new ArrayList<String>();
                if (!Utils.isNull(image)) {
                    listPicture.add(image);
                }
                view = inflater.inflate(R.layout.answer_analyze_container_layout, null);
                // The position tag lets setQuestionChoiceAudioStopMethod find the page currently
                // on screen among the pager's children.
                view.setTag(R.id.list_item_pos, position);
                vQuestionTypeContainerLayout = (LinearLayout) view.findViewById(R.id.exam_analyze_question_type_container_layout);
                vUserChoiceContainerLayout = (LinearLayout) view.findViewById(R.id.answer_detail_username_choice_container);
                vRightAnswerContainerLayout = (LinearLayout) view.findViewById(R.id.answer_detail_right_choice_container);
                vAnswerAnalyzeContainerLayout = (LinearLayout) view.findViewById(R.id.answer_detail_right_analyze_container);
                final LinearLayout vAnswerKeyContainer = (LinearLayout) view.findViewById(R.id.answer_detail_answer_key_container);
                final TextView vAnswerKeyTxt = (TextView) view.findViewById(R.id.answer_detail_answer_key_tv);
                final ImageView vFujianImg = (ImageView) view.findViewById(R.id.exam_analyze_question_fujian_picture_img);
                final LinearLayout vAudioContainer = (LinearLayout) view.findViewById(R.id.exam_question_audio_fujian_item_audio_content_layout);
                final RelativeLayout vVideoContainer = (RelativeLayout) view.findViewById(R.id.exam_question_video_fujian_item_video_content_layout);

                // The layout params are read from the inflated views and adjusted, so the
                // containers must sit in a LinearLayout for these casts to hold.
                int m15dp = Tooklkit.dip2px(AnswerDetailActivity.this, 15);
                int m12dp = Tooklkit.dip2px(AnswerDetailActivity.this, 12);
                LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) vAudioContainer.getLayoutParams();
                mLineLayoutParams.setMargins(m15dp, 0, m15dp, m12dp);
                vAudioContainer.setLayoutParams(mLineLayoutParams);
                LinearLayout.LayoutParams mLineLayoutVideoParams = (LinearLayout.LayoutParams) vVideoContainer.getLayoutParams();
                mLineLayoutVideoParams.setMargins(m15dp, 0, m15dp, m12dp);
                vVideoContainer.setLayoutParams(mLineLayoutVideoParams);

                final ImageView vQuestionAudioControlImg = (ImageView) view.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
                final SeekBar vQuestionAudioSeekBar = (SeekBar) view.findViewById(R.id.exam_question_audio_fujian_item_audio_seek_bar);
                final TextView vQuestionAudioTimeTxt = (TextView) view.findViewById(R.id.exam_question_audio_fujian_item_audio_time_txt);

                vQuestionAudioTimeTxt.setTypeface(typeRegular);

                final JzvdStdCustomView vQuestionJzVideoPlayer = (JzvdStdCustomView) view.findViewById(R.id.exam_question_video_fujian_item_video_view);
                final TextView vQuestionVideoTimeTxt = (TextView) view.findViewById(R.id.exam_question_video_fujian_item_video_time_txt);
                vQuestionVideoTimeTxt.setTypeface(typeRegular);

                // Overwritten per page, so onNetAPISuccess can only reach the feedback button of
                // the last page built.
                vQuestionFeedbackTxt = (TextView) view.findViewById(R.id.exam_analyze_question_feed_back_btn_txt);

                if ("1".equals(feedback)) {//后台设置能够反馈
                    vQuestionFeedbackTxt.setVisibility(View.VISIBLE);
                } else {
                    vQuestionFeedbackTxt.setVisibility(View.GONE);
                }
                vQuestionFeedbackTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses question_index rather than this page's position, so the dialog gets
                        // the question currently on screen.
                        new TopicFeedBackDialog(AnswerDetailActivity.this, examId, listExam.get(question_index).getId(), "1", examinationDetailInfo.getPaperType(), false).show();

                    }
                });

                final TextView vQuestionIndexTxt = (TextView) view.findViewById(R.id.exam_analyze_question_index_label_txt);
                final TextView vQuestionIndexAllCountTxt = (TextView) view.findViewById(R.id.exam_analyze_question_all_count_txt);
                final TextView vQuestionTypeTxt = (TextView) view.findViewById(R.id.exam_analyze_question_type_txt);
                final TextView vQuestionScoreTxt = (TextView) view.findViewById(R.id.exam_analyze_question_full_score_txt);
                // Shows getIndex() + 1 over the list size: index 2 in a list of 10 shows "3" and
                // "/10".
                vQuestionIndexTxt.setText(String.valueOf(questionInfo.getIndex() + 1));
                vQuestionIndexAllCountTxt.setText("/" + listExam.size());
                vQuestionIndexTxt.setTypeface(typeRegular);
                vQuestionIndexAllCountTxt.setTypeface(typeRegular);
                vQuestionTypeTxt.setTypeface(typeRegular);
                vQuestionScoreTxt.setTypeface(typeRegular);

                // An image hides the media containers first, but the media block below can still
                // show audio or video when an upload type and URL are present.
                if (!Utils.isNull(image)) {//如果有图片展示图片
                    vFujianImg.setVisibility(View.VISIBLE);
                    vAudioContainer.setVisibility(View.GONE);
                    vVideoContainer.setVisibility(View.GONE);
                    vFujianImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(AnswerDetailActivity.this,
                                    ShowImgActivity.class);
                            intent.putExtra("img", listPicture);
                            intent.putExtra("position", 0);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });

                    Glide.with(AnswerDetailActivity.this)
                            .asBitmap()
                            .apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu))
                            .load(image)
                            .into(vFujianImg);

                    int imgWidth = 0;
                    int imgHeight = 0;

                    // A missing size or any non-positive width or height falls back to 690 by 450
                    // before Utils.resetImgWidthHeightMethod sizes the view.
                    if (questionInfo.getImageSize() != null) {
                        ExamImageSizeInfo examImageSizeInfo = questionInfo.getImageSize();
                        imgWidth = Utils.parseInt(examImageSizeInfo.getWidth());
                        imgHeight = Utils.parseInt(examImageSizeInfo.getHeight());
                        if (imgWidth <= 0 || imgHeight <= 0) {
                            imgWidth = 690;
                            imgHeight = 450;
                        }
                    } else {
                        imgWidth = 690;
                        imgHeight = 450;
                    }
                    Utils.resetImgWidthHeightMethod(imgWidth, imgHeight, vFujianImg);
                } else {//没有图片隐藏，展示音频视频或都不展示

                    vFujianImg.setVisibility(View.GONE);
                }
                // Upload type "1" shows the audio row and "2" the video row; an empty or "0" type,
                // or an empty URL, hides both.
                if (Utils.isNull(uploadType) || "0".equals(uploadType) || Utils.isNull(mediaUrl)) {
                    vAudioContainer.setVisibility(View.GONE);
                    vVideoContainer.setVisibility(View.GONE);
                } else {
                    String time = questionInfo.getMediaFileTime();
                    // The server time is in seconds and is turned into ms for display: "75"
                    // becomes 75000 ms.
                    int finalTime = Utils.parseInt(time) * 1000;
                    if ("1".equals(uploadType)) {
                        vQuestionAudioTimeTxt.setText(Utils.formatTimeWithHour(finalTime));
                    } else if ("2".equals(uploadType)) {
                        vQuestionVideoTimeTxt.setText(Utils.formatTimeWithHour(finalTime));
                    }
                    if ("1".equals(uploadType)) {
                        // audioInfo is built only when a time is given; without it a tap uses
                        // duration 0, and setAudioTime replaces the seek-bar max and time text
                        // with the player's duration only while that text reads 00:00:00.
                        AttachFileInfo audioInfo = null;
                        if (!Utils.isNull(time)) {
                            audioInfo = new AttachFileInfo();
                            audioInfo.setUrl(questionInfo.getUpload_url());
                            audioInfo.setTime(time);
                        }
                        vAudioContainer.setVisibility(View.VISIBLE);
                        vVideoContainer.setVisibility(View.GONE);

                        // The icon is registered by page position, and its tags carry the
                        // position, the audio info, the time view and the seek bar, so the click
                        // handler reads everything from the tapped view.
                        listAudioControlImg.put(position, vQuestionAudioControlImg);
                        vQuestionAudioControlImg.setTag(R.id.list_item_pos, position);
                        vQuestionAudioControlImg.setTag(R.id.tag_data, audioInfo);
                        vQuestionAudioControlImg.setTag(R.id.list_item_view, vQuestionAudioTimeTxt);
                        vQuestionAudioControlImg.setTag(R.id.list_item_type, vQuestionAudioSeekBar);
                        vQuestionAudioControlImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageView itemImg;
                                int itemPos;
                                AttachFileInfo audioInfo;
                                Uri uri;
                                TextView itemTxt;
                                int duration = 0;
                                SeekBar audioBar;

                                itemImg = (ImageView) v;
                                itemTxt = (TextView) v.getTag(R.id.list_item_view);
                                audioBar = (SeekBar) v.getTag(R.id.list_item_type);
                                // Makes the tapped item's controls the current ones for the
                                // completion listener, the timer updates and setAudioTime.
                                audioControlImg = itemImg;
                                audioSeekBar = audioBar;
                                audioTimeTxt = itemTxt;

                                if (itemImg.getTag(R.id.list_item_pos) instanceof Integer) {
                                    itemPos = (Integer) itemImg.getTag(R.id.list_item_pos);
                                } else {
                                    itemPos = 0;
                                }
                                if (itemImg.getTag(R.id.tag_data) instanceof AttachFileInfo) {
                                    audioInfo = (AttachFileInfo) itemImg.getTag(R.id.tag_data);
                                } else {
                                    audioInfo = null;
                                }
                                if (audioInfo != null) {
                                    uri = Uri.parse(audioInfo.getUrl());
                                    duration = Utils.parseInt(audioInfo.getTime()) * 1000;
                                } else {
                                    uri = Uri.parse(mediaUrl);
                                }
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) {
                                        stopVideoMethod();

                                        // Before changing stem playback, every choice icon on the
                                        // page on screen goes back to the play image.
                                        setQuestionChoiceAudioStopMethod();
                                        // Same item while playing: the pause above is the whole
                                        // action, so only the icon changes to play.
                                        if (curAudioPositionForQuestion == itemPos) {
                                            itemImg.setImageResource(R.drawable.community_play_icon_sel);
                                        } else {
                                            itemImg.setImageResource(R.drawable.community_stop_icon_sel);
                                            if (curAudioPositionForQuestion >= 0) {
                                                try {
                                                    ImageView preImg = listAudioControlImg.get(curAudioPositionForQuestion);
                                                    if (preImg != null) {
                                                        preImg.setImageResource(R.drawable.community_play_icon_sel);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // The new item becomes current and the choice position
                                            // is cleared, keeping at most one current item.
                                            curAudioPositionForQuestion = itemPos;
                                            curAudioPositionForChoice = -1;
                                            if (uri != null) {
                                                try {
                                                    audioBar.setMax(duration);
                                                    itemTxt.setText(Utils.formatTimeWithHour(duration));
                                                    // reset returns the player to the idle state, which
                                                    // setDataSource needs; the async task then sets the
                                                    // source and calls prepareAsync, and onPrepared
                                                    // starts playback.
                                                    mediaPlayer.reset();

                                                    // Type 1 asks the task to feed the resolved URL to
                                                    // the shared MediaPlayer instead of a video view.
                                                    new getVideoUrlMethodAsyncTask(AnswerDetailActivity.this, qid, mediaUrl, 1, null).execute();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } else {
                                        // The play icon switches to stop at once, before any new
                                        // source has loaded.
                                        itemImg.setImageResource(R.drawable.community_stop_icon_sel);
                                        if (curAudioPositionForQuestion == itemPos) {
                                            // Resumes the paused source, which is still loaded
                                            // because the same item was last active.
                                            startVideoMethod();
                                        } else {
                                            if (curAudioPositionForQuestion >= 0) {
                                                try {
                                                    ImageView preImg = listAudioControlImg.get(curAudioPositionForQuestion);
                                                    if (preImg != null) {
                                                        preImg.setImageResource(R.drawable.community_play_icon_sel);
                                                    }
                                                    setQuestionChoiceAudioStopMethod();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            curAudioPositionForQuestion = itemPos;
                                            curAudioPositionForChoice = -1;

                                            if (uri != null) {
                                                try {
                                                    audioBar.setMax(duration);
                                                    itemTxt.setText(Utils.formatTimeWithHour(duration));
                                                    mediaPlayer.reset();
                                                    new getVideoUrlMethodAsyncTask(AnswerDetailActivity.this, qid, mediaUrl, 1, null).execute();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        // Dragging takes effect only on release: onStopTrackingTouch seeks the
                        // shared player.
                        vQuestionAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // The progress is in ms, because the tap handler and setAudioTime
                                // set the bar's max to the duration in ms.
                                mediaPlayer.seekTo(seekBar.getProgress());
                                if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
                                    TextView timeView = (TextView) seekBar.getTag();
                                    timeView.setText(Utils.formatTimeWithHour(seekBar.getProgress()));
                                }
                            }
                        });
                    } else if ("2".equals(uploadType)) {
                        // Video attachment: the Jzvd view is set up from the raw URL at once and
                        // set up again by the async task once the playable URL is resolved.
                        vAudioContainer.setVisibility(View.GONE);
                        vVideoContainer.setVisibility(View.VISIBLE);

                        // Requests for this source carry a Referer header.
                        JZDataSource mJZDataSource = new JZDataSource(mediaUrl);
                        mJZDataSource.headerMap.put("Referer", "https://m.elearning.example");
                        vQuestionJzVideoPlayer.setUp(mJZDataSource, 0);
                        vQuestionJzVideoPlayer.setTag(R.id.list_item_view, vQuestionVideoTimeTxt);
                        // When this video starts, the listener pauses any audio so the two never
                        // play together.
                        setJzvdStdStateChangeListenerMethod(vQuestionJzVideoPlayer);

                        String fengMian = "";
                        if (!Utils.isNull(fengMian)) {
                            GlideApp.with(AnswerDetailActivity.this)
                                    .asBitmap()
                                    .placeholder(R.drawable.community_playhfive_moren_icon)
                                    .load(fengMian)
                                    .into(vQuestionJzVideoPlayer.posterImageView);
                        } else {
                            vQuestionJzVideoPlayer.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
                        }
                        vQuestionJzVideoPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        vQuestionJzVideoPlayer.titleTextView.setVisibility(View.INVISIBLE);
                        vQuestionJzVideoPlayer.startButton.setImageResource(R.drawable.community_playbig_icon);

                        //获取视频真是播放Url
                        new getVideoUrlMethodAsyncTask(AnswerDetailActivity.this, qid, mediaUrl, 2, vQuestionJzVideoPlayer).execute();

                        vQuestionJzVideoPlayer.topContainer.setVisibility(View.INVISIBLE);
                        vQuestionJzVideoPlayer.topContainer.setBackgroundResource(R.color.transparent);

                        vQuestionJzVideoPlayer.fullscreenButton.setTag(R.id.list_item_view, vQuestionJzVideoPlayer);
                        // Full screen opens a separate activity, carrying the current URL,
                        // position and play state so playback can continue there.
                        vQuestionJzVideoPlayer.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getTag(R.id.list_item_view) instanceof JzvdStd) {
                                    JzvdStd videoPlay = (JzvdStd) v.getTag(R.id.list_item_view);
                                    if (videoPlay != null) {
                                        Intent intent = new Intent();
                                        // Portrait is chosen when the decoded width is smaller
                                        // than the height: 720 by 1280 opens the portrait screen,
                                        // 1280 by 720 the landscape one.
                                        boolean isVerticalVideoFlag = videoPlay.textureView.currentVideoWidth < videoPlay.textureView.currentVideoHeight;
                                        if (isVerticalVideoFlag) {//如果是竖屏视频
                                            intent.setClass(AnswerDetailActivity.this, WorkAudioFullScreenActivity.class);
                                        } else {//如果是横屏视频
                                            intent.setClass(AnswerDetailActivity.this, WorkAudioFullScreenHorizalActivity.class);
                                        }
                                        intent.putExtra("qid", questionInfo.getId());
                                        intent.putExtra("audioUrl", videoPlay.jzDataSource.getCurrentUrl().toString());
                                        intent.putExtra("isVerticalVideoFlag", isVerticalVideoFlag);
                                        // The position is cast to int ms for the extra.
                                        intent.putExtra("audioProgress", (int)videoPlay.mediaInterface.getCurrentPosition());
                                        intent.putExtra("isPlay", videoPlay.mediaInterface.isPlaying());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                        // The question type and image are handed to
                        // Utils.resetVideoWidthHeightMethod with a 230 by 230 base size to size
                        // the video container.
                        int screenType = Utils.parseInt(questionInfo.getType());
                        int tmpWidth = 230;
                        int tmpHeight = 230;
                        Utils.resetVideoWidthHeightMethod(AnswerDetailActivity.this, 1, screenType, questionInfo.getImage(), tmpWidth, tmpHeight, vVideoContainer);
                    }
                }

                //设置字体
                for (int i = 0; i < vQuestionTypeContainerLayout.getChildCount(); i++) {
                    // These loops cast each child to TextView, so the layout's type, right-answer,
                    // key and user-choice containers must hold only TextViews; only the analysis
                    // container is checked with instanceof.
                    TextView child = (TextView) vQuestionTypeContainerLayout.getChildAt(i);
                    child.setTypeface(typeRegular);
                }
                for (int i = 0; i < vRightAnswerContainerLayout.getChildCount(); i++) {
                    TextView child = (TextView) vRightAnswerContainerLayout.getChildAt(i);
                    child.setTypeface(typeMedium);
                }
                for (int i = 0; i < vAnswerAnalyzeContainerLayout.getChildCount(); i++) {
                    if (vAnswerAnalyzeContainerLayout.getChildAt(i) instanceof TextView) {
                        TextView child = (TextView) vAnswerAnalyzeContainerLayout.getChildAt(i);
                        child.setTypeface(typeRegular);
                    }
                }
                for (int i = 0; i < vAnswerKeyContainer.getChildCount(); i++) {
                    TextView child = (TextView) vAnswerKeyContainer.getChildAt(i);
                    child.setTypeface(typeRegular);
                }
                for (int i = 0; i < vUserChoiceContainerLayout.getChildCount(); i++) {
                    TextView child = (TextView) vUserChoiceContainerLayout.getChildAt(i);
                    child.setTypeface(typeRegular);
                }
                // From here these fields point to this page's views; setNameTxtBottomSize below
                // relies on vQuestionNameTxt already being set.
                vQuestionNameTxt = (TextView) view.findViewById(R.id.exam_analyze_question_name_tv);
                vUserChoiceTxt = (TextView) view.findViewById(R.id.ansewer_detail_user_choice_tv);
                vUserChoiceTypeTxt = (TextView) view.findViewById(R.id.exam_answer_detail_user_answer);
                vRightAnswerTxt = (TextView) view.findViewById(R.id.answer_detail_right_choice_tv);
                vAnswerAnalyzeTxt = (WebView) view.findViewById(R.id.answer_detail_answer_analyze_tv);
                topic_type = questionInfo.getType();

                // isright 1 shows the correct state; 2 or 0 shows the error state; any other value
                // leaves the status views as inflated.
                final int isright = questionInfo.getIsright();
                final AppCompatImageView vAnswerIconImg = (AppCompatImageView) view.findViewById(R.id.answer_detail_error_or_correct_img);
                final TextView vAnswerStatusTxt = (TextView) view.findViewById(R.id.answer_detail_error_or_correct_txt);
                final TextView vAnswerScoreTxt = (TextView) view.findViewById(R.id.answer_detail_correct_score_value_txt);

                // Fresh drawables are created and tinted per page, so each page holds its own icon
                // instances.
                VectorDrawableCompat correctIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_correct_icon, null);
                VectorDrawableCompat errorIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_error_icon, null);

                if (correctIcon != null) {
                    correctIcon.setTint(getResources().getColor(R.color.exam_result_correct_wai));
                }
                if (errorIcon != null) {
                    errorIcon.setTint(getResources().getColor(R.color.exam_result_error_wai));
                }

                if (isright == 1) {//正确
                    vAnswerStatusTxt.setTextColor(getResources().getColor(R.color.exam_result_correct_wai));
                    vAnswerStatusTxt.setText(getString(R.string.answer_correct));
                    vAnswerIconImg.setImageDrawable(correctIcon);
                } else if (isright == 2 || isright == 0) {//错误
                    vAnswerStatusTxt.setTextColor(getResources().getColor(R.color.exam_result_error_wai));
                    vAnswerStatusTxt.setText(getString(R.string.answer_error));
                    vAnswerIconImg.setImageDrawable(errorIcon);
                }
                vAnswerStatusTxt.setTypeface(typeMedium);
                vAnswerScoreTxt.setTypeface(typeRegular);
                String userScore = questionInfo.getUserscore();

                String showScore = examinationDetailInfo.getShowScore();
                // The user score is shown when present unless the detail's showScore is "N".
                if (!Utils.isNull(userScore) && !"N".equals(showScore)) {
                    vAnswerScoreTxt.setVisibility(View.VISIBLE);
                    vAnswerScoreTxt.setText(userScore + getString(R.string.score_text));
                } else {
                    vAnswerScoreTxt.setVisibility(View.GONE);
                }
                vUserChoiceTxt.setTypeface(typeRegular);
                vUserChoiceTypeTxt.setTypeface(typeRegular);
                topic_name = questionInfo.getTopic();
                // Button state follows question_index at build time. Since this runs whenever any
                // page is built, tag 2 here can also count toward the first or last question
                // toast.
                if (question_index == 0) {
                    setForwardBtnDisableMethod(2);
                    setNextBtnEnableMethod();
                } else if (question_index == listExam.size() - 1) {
                    setForwardBtnEnableMethod();
                    setNextBtnDisableMethod(2);
                } else {
                    setForwardBtnEnableMethod();
                    setNextBtnEnableMethod();
                }
                // Maps the numeric type to its label and the user-answer caption; type 5 is the
                // only type that first shows the key container, and the keywords block further
                // down can still hide it.
                int type = Utils.parseInt(topic_type);
                switch (type) {
                    case 1:
                        vAnswerKeyContainer.setVisibility(View.GONE);
                        topic_type = getString(R.string.tixing_danxuan);
                        vUserChoiceTypeTxt.setText(getString(R.string.exam_user_choice));
                        break;
                    case 2:
                        vAnswerKeyContainer.setVisibility(View.GONE);
                        topic_type = getString(R.string.tixing_shifei);
                        vUserChoiceTypeTxt.setText(getString(R.string.exam_user_choice));
                        break;
                    case 3:
                        vAnswerKeyContainer.setVisibility(View.GONE);
                        topic_type = getString(R.string.tixing_duoxuan);
                        vUserChoiceTypeTxt.setText(getString(R.string.exam_user_choice));
                        break;
                    case 4:
                        vAnswerKeyContainer.setVisibility(View.GONE);
                        topic_type = getString(R.string.tixing_tiankong);
                        vUserChoiceTypeTxt.setText(getString(R.string.exam_user_answer));
                        break;
                    case 5:
                        vAnswerKeyContainer.setVisibility(View.VISIBLE);
                        topic_type = getString(R.string.tixing_wenda);
                        vUserChoiceTypeTxt.setText(getString(R.string.exam_user_answer));
                        break;
                    default:
                        break;
                }
                String score = questionInfo.getScore();
                int score_int = 0;
                String score_finish = "";
                // score_finish stays empty and score_int 0 when no score is given, which hides the
                // score view below.
                if (!Utils.isNull(score)) {
                    score_finish = questionInfo.getScore() + getString(R.string.mine_score);
                    score_int = Utils.parseInt(score);
                }
                vQuestionTypeTxt.setText(topic_type);
                // A score that parses to 0 hides the score view even if the text is present.
                if (score_int != 0) {
                    vQuestionScoreTxt.setVisibility(View.VISIBLE);
                    vQuestionScoreTxt.setText(score_finish);
                } else {
                    vQuestionScoreTxt.setVisibility(View.GONE);
                }
                if ("exercise".equals(showType)) {
                    String string = position + 1 + "、" + topic_name + "  (" + topic_type + ")";
                } else {
                    String string = position + 1 + "、" + topic_name + "  (" + topic_type + ")" + score_finish;
                }
                vQuestionNameTxt.setText(topic_name);
                vQuestionNameTxt.setTypeface(typeMedium);
                // Clears the static children before the type-specific views are added, so the
                // typeface loop above must run before this call.
                vQuestionTypeContainerLayout.removeAllViews();
                // Decides isParse, which hides the right answer, keywords and analysis. For exam
                // type 3, parse 1 gives true, 2 gives false, and any other value follows isright
                // == 1; for other exam types only parse 1 gives true.
                int exType = Utils.parseInt(examinationDetailInfo.getType());
                int isparse = Utils.parseInt(examinationDetailInfo.getParse());
                boolean isParse = false;
                if (exType == 3) {
                    if (isparse == 1) {
                        isParse = true;
                    } else if (isparse == 2) {
                        isParse = false;
                    } else {
                        if (isright == 1) {
                            isParse = true;
                        } else {
                            isParse = false;
                        }
                    }
                } else {
                    if (isparse == 1) {
                        isParse = true;
                    } else {
                        isParse = false;
                    }
                }
                final LinearLayout vLayout = (LinearLayout) view.findViewById(R.id.exam_analyze_question_white_content_layout);
                // realType is the question's upload type, except that an image without media
                // counts as 3; it only separates "no attachment" from "some attachment" in
                // setNameTxtBottomSize.
                int realType = Utils.parseInt(questionInfo.getUploadtype());
                if (!Utils.isNull(questionInfo.getImage()) && realType == 0) {
                    //有图片，没有音频或者视频
                    realType = 3;
                }
                // 展示单选，多选，判断，不用的图片底部间隔不同
                final int mLeftRightDp = Tooklkit.dip2px(AnswerDetailActivity.this, 15);
                final int mTopButtomDp = Tooklkit.dip2px(AnswerDetailActivity.this, 22);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Choice types 1 to 3 leave a 22 dp gap under the stem image; fill-in and other
                // types leave none.
                switch (type) {
                    case 1://单选
                    case 2://判断
                    case 3://多选
                        imgParams.setMargins(mLeftRightDp, 0, mLeftRightDp, mTopButtomDp);
                        break;
                    case 4://填空
                    default:
                        imgParams.setMargins(mLeftRightDp, 0, mLeftRightDp, 0);
                        break;
                }
                vFujianImg.setLayoutParams(imgParams);
                // Reads the type of the last option: if it carries an attachment, the white
                // content area gets a smaller 6 dp bottom padding; text-only options keep 0.
                int lastContentType = 0;
                if (questionInfo.getListchoice() != null && questionInfo.getListchoice().size() > 0) {
                    lastContentType = questionInfo.getListchoice().size() - 1;
                    lastContentType = Utils.parseInt(questionInfo.getListchoice().get(lastContentType).getType());
                }
                if (lastContentType != 0) {//最后一项选项带有附件内容，减小间隔
                    vLayout.setPadding(0, 0, 0, Tooklkit.dip2px(
                            AnswerDetailActivity.this, 6));
                } else {
                    // Without an attachment on the last option, the bottom padding depends on the
                    // question type: 2 dp for choice types, 19 dp for fill-in, 22 dp otherwise.
                    switch (type) {
                        case 1:
                        case 2:
                        case 3:
                            vLayout.setPadding(0, 0, 0, Tooklkit.dip2px(
                                    AnswerDetailActivity.this, 2));
                            break;
                        case 4:
                            vLayout.setPadding(0, 0, 0, Tooklkit.dip2px(
                                    AnswerDetailActivity.this, 19));
                            break;
                        default:
                            vLayout.setPadding(0, 0, 0, Tooklkit.dip2px(
                                    AnswerDetailActivity.this, 22));
                            break;
                    }
                }

                // Choice types use bottom tag 1 and fill-in and Q&A use 0, so with no attachment a
                // single-choice stem gets a 20 dp bottom margin and a fill-in stem none.
                switch (type) {
                    case 1://单选
                        setNameTxtBottomSize(1, realType);
                        setSingleOrMulitView(questionInfo, isParse);
                        break;
                    case 2://判断
                        setNameTxtBottomSize(1, realType);
                        setSingleOrMulitView(questionInfo, isParse);
                        break;
                    case 3://多选
                        setNameTxtBottomSize(1, realType);
                        setSingleOrMulitView(questionInfo, isParse);
                        break;
                    case 4://填空
                        setNameTxtBottomSize(0, realType);
                        setFillView(questionInfo);
                        break;
                    case 5://问答
                        setNameTxtBottomSize(0, realType);
                        setSimpleAnswerView(questionInfo);
                        break;
                    default:
                        break;
                }

                ///userChoice数据显示
                if (questionInfo.getUserchoiceanswer() != null
                        && !"".equals(questionInfo.getUserchoiceanswer())) {
                    Log.i("============", "==userchoice==" + questionInfo.getUserchoiceanswer());
                    // For choice types a single character is a zero-based option index shown as a
                    // letter: "1" becomes 2 and is passed to Utils.numberToLetter; other types
                    // show the text as is.
                    String typeUserChoice = questionInfo.getType();
                    if (questionInfo.getUserchoiceanswer().length() == 1) {
                        if ("1".equals(typeUserChoice) || "2".equals(typeUserChoice) || "3".equals(typeUserChoice)) {
                            int myUserChoice = Utils.parseInt(String.valueOf(questionInfo.getUserchoiceanswer()
                                    .charAt(0))) + 1;
                            vUserChoiceTxt.setText(Utils.numberToLetter(myUserChoice));
                        } else {
                            vUserChoiceTxt.setText(questionInfo.getUserchoiceanswer());
                        }
                    } else if (questionInfo.getUserchoiceanswer().length() > 1) {//满足多个回答或判断题回答

                        if ("1".equals(typeUserChoice) || "2".equals(typeUserChoice) || "3".equals(typeUserChoice)) {

                            // Multiple indexes are comma separated: "0,2" becomes 1 and 3, each
                            // converted with numberToLetter and joined with commas.
                            String str[] = questionInfo.getUserchoiceanswer().split(",");
                            StringBuilder strBuilder = new StringBuilder();
                            for (int i = 0; i < str.length; i++) {
                                int myUserChoice = Utils.parseInt(str[i]) + 1;

                                if (i < str.length - 1) {
                                    strBuilder.append(Utils.numberToLetter(myUserChoice)).append(",");
                                } else {
                                    strBuilder.append(Utils.numberToLetter(myUserChoice));
                                }
                            }
                            vUserChoiceTxt.setText(strBuilder.toString());

                        } else if ("4".equals(typeUserChoice)) {
                            //填空题多个填空的答案为JSON数组，逐行展示
                            try {
                                // Fill-in answers are a JSON array with one entry per blank; empty
                                // entries show the no-answer text.
                                Gson gson = new Gson();
                                ArrayList<String> mArrayList_userAnswer = gson.fromJson(questionInfo.getUserchoiceanswer(), ArrayList.class);
                                if (mArrayList_userAnswer != null) {
                                    String strUserAnswer = getResources().getString(
                                            R.string.user_no_answer);
                                    String typeUserAnswer = "";
                                    // For ["a",""] the text becomes "1.[a]" and, on a new line,
                                    // "2.[" plus the no-answer text plus "]"; only the last entry
                                    // has no trailing line break.
                                    for (int i = 0; i < mArrayList_userAnswer.size(); i++) {
                                        String singleUserAnswer = "";
                                        if (!Utils.isNull(mArrayList_userAnswer.get(i))) {
                                            singleUserAnswer = mArrayList_userAnswer.get(i);
                                        } else {
                                            singleUserAnswer = strUserAnswer;
                                        }
                                        if (i == mArrayList_userAnswer.size() - 1) {
                                            typeUserAnswer += (i + 1) + ".[" + singleUserAnswer + "]";
                                        } else {
                                            typeUserAnswer += (i + 1) + ".[" + singleUserAnswer + "]" + "\n";
                                        }
                                    }
                                    vUserChoiceTxt.setText(typeUserAnswer);
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // Text that is not a JSON array is shown raw instead.
                                vUserChoiceTxt.setText(questionInfo.getUserchoiceanswer());
                            }

                        } else {
                            vUserChoiceTxt.setText(questionInfo.getUserchoiceanswer());
                        }
                    }

                } else {//未作答
                    // A null or empty user answer shows the no-answer text.
                    vUserChoiceTxt.setText(getResources().getString(
                            R.string.user_no_answer));
                }

                ///right answer数据展示
                if (questionInfo.getChoiceanswer() != null
                        && !"".equals(questionInfo.getChoiceanswer())) {
                    Log.i("============", "==choiceAnswer==" + questionInfo.getChoiceanswer());
                    String str = questionInfo.getType();
                    // The right answer uses the same mapping as the user answer, with single
                    // indexes turned into letters for choice types.
                    if (questionInfo.getChoiceanswer().length() == 1) {
                        if ("1".equals(str) || "2".equals(str) || "3".equals(str)) {
                            int myAnswer = Utils.parseInt(String.valueOf(questionInfo.getChoiceanswer()
                                    .charAt(0))) + 1;
                            vRightAnswerTxt.setText(Utils.numberToLetter(myAnswer));
                        } else {
                            vRightAnswerTxt.setText(questionInfo.getChoiceanswer());
                        }
                    } else {
                        if ("1".equals(str) || "2".equals(str) || "3".equals(str)) {

                            String string[] = questionInfo.getChoiceanswer().split(",");
                            StringBuilder strBuilder = new StringBuilder();
                            for (int i = 0; i < string.length; i++) {
                                int myAnswer = Utils.parseInt(string[i]) + 1;
                                if (i < string.length - 1) {
                                    strBuilder.append(Utils.numberToLetter(myAnswer)).append(",");
                                } else {
                                    strBuilder.append(Utils.numberToLetter(myAnswer));
                                }
                            }
                            vRightAnswerTxt.setText(strBuilder.toString());

                        } else if ("4".equals(str)) {
                            vRightAnswerTxt.setText(questionInfo.getChoiceanswer());
                        } else {
                            vRightAnswerTxt.setText(questionInfo.getChoiceanswer());
                        }
                    }
                    // The right-answer row is shown only when isParse is false.
                    if (isParse) {
                        vRightAnswerContainerLayout.setVisibility(View.GONE);
                    } else {
                        vRightAnswerContainerLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    vRightAnswerTxt.setText("");
                    vRightAnswerContainerLayout.setVisibility(View.GONE);
                }
                ///answerkey数据展示
                if (!Utils.isNull(questionInfo.getKeywords())) {
                    // Keywords decide the key container last: present keywords show it unless
                    // isParse, and missing keywords hide it for every type, including type 5.
                    vAnswerKeyTxt.setText(questionInfo.getKeywords());
                    if (isParse) {
                        vAnswerKeyContainer.setVisibility(View.GONE);
                    } else {
                        vAnswerKeyContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    vAnswerKeyTxt.setText(getString(R.string.time_no_data));
                    vAnswerKeyContainer.setVisibility(View.GONE);
                }
                ///analyze数据展示
                if (Utils.isNull(questionInfo.getAnalyze())) {
                    // Without analysis the container is hidden and no HTML is loaded into the
                    // WebView.
                    vAnswerAnalyzeContainerLayout.setVisibility(View.GONE);
                } else {
                    // The HTML is loaded whether or not isParse hides the container.
                    fromText(questionInfo.getAnalyze(), vAnswerAnalyzeTxt);
                    if (isParse) {
                        vAnswerAnalyzeContainerLayout.setVisibility(View.GONE);
                    } else {
                        vAnswerAnalyzeContainerLayout.setVisibility(View.VISIBLE);
                    }
                }
                container.addView(view);
            }
            return view;
        }

        @Override
        public void notifyDataSetChanged() {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    stopVideoTimer();
                }
                mediaPlayer.reset();
                curAudioPositionForQuestion = -1;
            }
            super.notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            if (position < listAudioControlImg.size()) {
                listAudioControlImg.remove(position);
            }
        }

        /**
         * Adds one row per option to the page's type container, with text, optional audio, video
         * or image attachment, and a highlight for the options the user picked. listOptions and
         * listAudioControlImgChoice are overwritten for the page being built.
         */
        private void setSingleOrMulitView(final QuestionInfo questionInfo, boolean isParse) {
            listOptions = questionInfo.getListchoice();

            listAudioControlImgChoice.clear();
            for (int i = 0; i < listOptions.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.exam_question_xuanzeti, null);
                final TextView choice = (TextView) view
                        .findViewById(R.id.exam_question_xuanzeti_choice_content_txt);
                final ImageView img_dan_xuan = (ImageView) view
                        .findViewById(R.id.exam_question_xuanzeti_choice_state_img);
                final TextView mSpace = (TextView) view
                        .findViewById(R.id.exam_question_xuanzeti_start_line_txt);

                final LinearLayout vAudioContainer = (LinearLayout) view.findViewById(R.id.exam_question_audio_fujian_item_audio_content_layout);
                final RelativeLayout vVideoContainer = (RelativeLayout) view.findViewById(R.id.exam_question_video_fujian_item_video_content_layout);

                final ImageView vQuestionAudioControlImg = (ImageView) view.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
                final SeekBar vQuestionAudioSeekBar = (SeekBar) view.findViewById(R.id.exam_question_audio_fujian_item_audio_seek_bar);
                final TextView vQuestionAudioTimeTxt = (TextView) view.findViewById(R.id.exam_question_audio_fujian_item_audio_time_txt);
                vQuestionAudioTimeTxt.setTypeface(typeRegular);

                final JzvdStdCustomView vQuestionJzVideoPlayer = (JzvdStdCustomView) view.findViewById(R.id.exam_question_video_fujian_item_video_view);
                final TextView vQuestionVideoTimeTxt = (TextView) view.findViewById(R.id.exam_question_video_fujian_item_video_time_txt);
                vQuestionVideoTimeTxt.setTypeface(typeRegular);

                final ImageView vFujianImg = (ImageView) view.findViewById(R.id.exam_question_xuanzeti_fujian_picture);

                //选择题展示
                choice.setTypeface(typeRegular);

                final ChoiceItem choiceItem = listOptions.get(i);
                int m12dp = Tooklkit.dip2px(AnswerDetailActivity.this, 12);
                int m6dp = Tooklkit.dip2px(AnswerDetailActivity.this, 6);
                int m22dp = Tooklkit.dip2px(AnswerDetailActivity.this, 22);
                // A text-only option gets a 22 dp bottom margin; an option with any attachment
                // gets 6 dp so the attachment sits close to its text.
                if (Utils.isNull(choiceItem.getType()) || "0".equals(choiceItem.getType())) {
                    vAudioContainer.setVisibility(View.GONE);
                    vVideoContainer.setVisibility(View.GONE);
                    vFujianImg.setVisibility(View.GONE);
                    LinearLayout.LayoutParams mLineLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mLineLayoutParams.setMargins(m12dp, 0, m12dp, m22dp);
                    choice.setLayoutParams(mLineLayoutParams);
                } else {
                    LinearLayout.LayoutParams mLineLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mLineLayoutParams.setMargins(m12dp, 0, m12dp, m6dp);
                    choice.setLayoutParams(mLineLayoutParams);
                    String time = choiceItem.getTime();
                    int finalTime = Utils.parseInt(time) * 1000;
                    if ("1".equals(choiceItem.getType())) {
                        vQuestionAudioTimeTxt.setText(Utils.formatTimeWithHour(finalTime));
                    } else if ("2".equals(choiceItem.getType())) {
                        vQuestionVideoTimeTxt.setText(Utils.formatTimeWithHour(finalTime));
                    }
                    final String itemUrl = choiceItem.getUpload_url();
                    final String qid = questionInfo.getId();
                    if ("1".equals(choiceItem.getType())) {
                        AttachFileInfo audioInfo = null;
                        if (!Utils.isNull(time)) {
                            audioInfo = new AttachFileInfo();
                            audioInfo.setUrl(choiceItem.getUpload_url());
                            audioInfo.setTime(time);
                        }
                        vAudioContainer.setVisibility(View.VISIBLE);
                        vVideoContainer.setVisibility(View.GONE);
                        vFujianImg.setVisibility(View.GONE);

                        // Choice icons are keyed by option index, the key that
                        // curAudioPositionForChoice stores.
                        listAudioControlImgChoice.put(i, vQuestionAudioControlImg);
                        vQuestionAudioControlImg.setTag(R.id.list_item_pos, i);
                        vQuestionAudioControlImg.setTag(R.id.tag_data, audioInfo);
                        vQuestionAudioControlImg.setTag(R.id.list_item_view, vQuestionAudioTimeTxt);
                        vQuestionAudioControlImg.setTag(R.id.list_item_type, vQuestionAudioSeekBar);

                        vQuestionAudioControlImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int itemPos;
                                AttachFileInfo audioInfo;
                                Uri uri;
                                int duration = 0;
                                ImageView itemImg;
                                TextView itemTxt;
                                SeekBar audioBar;

                                itemImg = (ImageView) v;
                                itemTxt = (TextView) v.getTag(R.id.list_item_view);
                                audioBar = (SeekBar) v.getTag(R.id.list_item_type);
                                audioControlImg = itemImg;
                                audioSeekBar = audioBar;
                                audioTimeTxt = itemTxt;
                                if (itemImg.getTag(R.id.list_item_pos) instanceof Integer) {
                                    itemPos = (Integer) itemImg.getTag(R.id.list_item_pos);
                                } else {
                                    itemPos = 0;
                                }
                                if (itemImg.getTag(R.id.tag_data) instanceof AttachFileInfo) {
                                    audioInfo = (AttachFileInfo) itemImg.getTag(R.id.tag_data);
                                } else {
                                    audioInfo = null;
                                }
                                if (audioInfo != null) {
                                    uri = Uri.parse(audioInfo.getUrl());
                                    duration = Utils.parseInt(audioInfo.getTime()) * 1000;
                                } else {
                                    uri = Uri.parse(itemUrl);
                                }
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) {
                                        stopVideoMethod();
                                        // Every stem play icon goes back to the play image before
                                        // a choice item changes playback.
                                        setQuestionTitleAudioStopMethod();
                                        if (curAudioPositionForChoice == itemPos) {
                                            itemImg.setImageResource(R.drawable.community_play_icon_sel);
                                        } else {
                                            itemImg.setImageResource(R.drawable.community_stop_icon_sel);
                                            if (curAudioPositionForChoice >= 0) {
                                                try {
                                                    ImageView preImg = listAudioControlImgChoice.get(curAudioPositionForChoice);
                                                    if (preImg != null) {
                                                        preImg.setImageResource(R.drawable.community_play_icon_sel);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            curAudioPositionForChoice = itemPos;
                                            curAudioPositionForQuestion = -1;

                                            if (uri != null) {
                                                try {
                                                    audioBar.setMax(duration);
                                                    itemTxt.setText(Utils.formatTimeWithHour(duration));
                                                    // reset puts the player in the idle state so the
                                                    // async task can call setDataSource and
                                                    // prepareAsync.
                                                    mediaPlayer.reset();
                                                    new getVideoUrlMethodAsyncTask(AnswerDetailActivity.this, qid, itemUrl, 1, null).execute();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } else {
                                        itemImg.setImageResource(R.drawable.community_stop_icon_sel);
                                        if (curAudioPositionForChoice == itemPos) {
                                            startVideoMethod();
                                        } else {
                                            if (curAudioPositionForChoice >= 0) {
                                                try {
                                                    ImageView preImg = listAudioControlImgChoice.get(curAudioPositionForChoice);
                                                    if (preImg != null) {
                                                        preImg.setImageResource(R.drawable.community_play_icon_sel);
                                                    }
                                                    setQuestionTitleAudioStopMethod();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            curAudioPositionForChoice = itemPos;
                                            curAudioPositionForQuestion = -1;

                                            if (uri != null) {
                                                try {
                                                    audioBar.setMax(duration);
                                                    itemTxt.setText(Utils.formatTimeWithHour(duration));
                                                    mediaPlayer.reset();
                                                    new getVideoUrlMethodAsyncTask(AnswerDetailActivity.this, qid, itemUrl, 1, null).execute();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        vQuestionAudioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // Seeks in ms, matching the max set from the duration in ms.
                                mediaPlayer.seekTo(seekBar.getProgress());
                                if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
                                    TextView timeView = (TextView) seekBar.getTag();
                                    timeView.setText(Utils.formatTimeWithHour(seekBar.getProgress()));
                                }
                            }
                        });
                    } else if ("2".equals(choiceItem.getType())) {
                        vAudioContainer.setVisibility(View.GONE);
                        vVideoContainer.setVisibility(View.VISIBLE);
                        vFujianImg.setVisibility(View.GONE);

                        // Video option: the view is set up from the raw URL now and from the
                        // resolved URL when the async task finishes.
                        JZDataSource mJZDataSource = new JZDataSource(itemUrl);
                        mJZDataSource.headerMap.put("Referer", "https://m.elearning.example");
                        vQuestionJzVideoPlayer.setUp(mJZDataSource, 0);
                        vQuestionJzVideoPlayer.setTag(R.id.list_item_view, vQuestionVideoTimeTxt);
                        setJzvdStdStateChangeListenerMethod(vQuestionJzVideoPlayer);

                        String fengMian = "";
                        if (!Utils.isNull(fengMian)) {
                            GlideApp.with(AnswerDetailActivity.this)
                                    .asBitmap()
                                    .placeholder(R.drawable.community_playhfive_moren_icon)
                                    .load(fengMian)
                                    .into(vQuestionJzVideoPlayer.posterImageView);
                        } else {
                            vQuestionJzVideoPlayer.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
                        }
                        vQuestionJzVideoPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        vQuestionJzVideoPlayer.titleTextView.setVisibility(View.INVISIBLE);
                        vQuestionJzVideoPlayer.startButton.setImageResource(R.drawable.community_playbig_icon);

                        //获取视频真是播放Url
                        new getVideoUrlMethodAsyncTask(AnswerDetailActivity.this, qid, itemUrl, 2, vQuestionJzVideoPlayer).execute();

                        vQuestionJzVideoPlayer.topContainer.setVisibility(View.INVISIBLE);
                        vQuestionJzVideoPlayer.topContainer.setBackgroundResource(R.color.transparent);

                        vQuestionJzVideoPlayer.fullscreenButton.setTag(R.id.list_item_view, vQuestionJzVideoPlayer);
                        vQuestionJzVideoPlayer.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getTag(R.id.list_item_view) instanceof JzvdStd) {
                                    JzvdStd videoPlay = (JzvdStd) v.getTag(R.id.list_item_view);
                                    if (videoPlay != null) {
                                        Intent intent = new Intent();
                                        boolean isVerticalVideoFlag = videoPlay.textureView.currentVideoWidth < videoPlay.textureView.currentVideoHeight;
                                        if (isVerticalVideoFlag) {//如果是竖屏视频
                                            intent.setClass(AnswerDetailActivity.this, WorkAudioFullScreenActivity.class);
                                        } else {//如果是横屏视频
                                            intent.setClass(AnswerDetailActivity.this, WorkAudioFullScreenHorizalActivity.class);
                                        }
                                        intent.putExtra("qid", questionInfo.getId());
                                        intent.putExtra("audioUrl", videoPlay.jzDataSource.getCurrentUrl().toString());
                                        intent.putExtra("isVerticalVideoFlag", isVerticalVideoFlag);
                                        intent.putExtra("audioProgress", (int)videoPlay.mediaInterface.getCurrentPosition());
                                        intent.putExtra("isPlay", videoPlay.mediaInterface.isPlaying());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });

                        int screenType = Utils.parseInt(questionInfo.getType());
                        int tmpWidth = 230;
                        int tmpHeight = 230;
                        Utils.resetVideoWidthHeightMethod(AnswerDetailActivity.this, 2, screenType, questionInfo.getImage(), tmpWidth, tmpHeight, vVideoContainer);
                    } else {
                        // Any other non-empty option type is treated as an image attachment loaded
                        // from the option's upload URL.
                        vAudioContainer.setVisibility(View.GONE);
                        vVideoContainer.setVisibility(View.GONE);
                        vFujianImg.setVisibility(View.VISIBLE);

                        Glide.with(AnswerDetailActivity.this)
                                .asBitmap()
                                .apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu))
                                .load(choiceItem.getUpload_url())
                                .into(vFujianImg);

                        vFujianImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<String> imgUrlList = new ArrayList<>();
                                imgUrlList.add(choiceItem.getUpload_url());
                                Intent intent = new Intent(AnswerDetailActivity.this,
                                        ShowImgActivity.class);
                                intent.putExtra("img", imgUrlList);
                                intent.putExtra("position", 0);

                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        });

                        int imgWidth = 0;
                        int imgHeight = 0;
                        // As for the stem image, a missing or non-positive size falls back to 690
                        // by 450.
                        if (choiceItem.getImageSize() != null) {
                            ExamImageSizeInfo examImageSizeInfo = choiceItem.getImageSize();
                            imgWidth = Utils.parseInt(examImageSizeInfo.getWidth());
                            imgHeight = Utils.parseInt(examImageSizeInfo.getHeight());
                            if (imgWidth <= 0 || imgHeight <= 0) {
                                imgWidth = 690;
                                imgHeight = 450;
                            }
                        } else {
                            imgWidth = 690;
                            imgHeight = 450;
                        }
                        Utils.resetImgWidthHeightMethod(imgWidth, imgHeight, vFujianImg);
                    }
                }

                // Letters come from character codes 65 + i: option 0 gets "A", option 2 gets "C".
                choice.setText((char) (65 + i) + "、" + listOptions.get(i).getOptionstitle());

                String strRight = questionInfo.getChoiceanswer();
                String strChoice = questionInfo.getUserchoiceanswer();
                String strQuestionType = questionInfo.getType();
                // Highlighting needs the right answer, the user answer and the type all to be
                // non-null; otherwise every row keeps its inflated look.
                if (strRight != null && strChoice != null && strQuestionType != null) {
                    if ("3".equals(strQuestionType)) {

                        // Multiple choice marks each option whose index appears in the comma list:
                        // with "0,2", options A and C are highlighted.
                        if (isContainsOfUserAnswerOrRightAnswer(strChoice, i)) {//多选题中答案包含此选项
                            choice.setTextColor(themeColor);
                            img_dan_xuan.setImageDrawable(duoXuanSelectImg);
                        } else {
                            choice.setTextColor(getResources().getColor(R.color.text_gray_san));
                            img_dan_xuan.setImageResource(R.drawable.kaoshi_duoxuan_icon);
                        }

                    } else {

                        // Other types compare the whole answer text to the index: "2" highlights
                        // only option C, and a list such as "0,2" highlights none.
                        if (strChoice.equals(String.valueOf(i))) {
                            choice.setTextColor(themeColor);
                            img_dan_xuan.setImageDrawable(danXuanSelectImg);
                        } else {
                            choice.setTextColor(getResources().getColor(R.color.text_gray_san));
                            img_dan_xuan.setImageResource(R.drawable.kaoshi_danxuan_icon);
                        }

                    }
                }

                vQuestionTypeContainerLayout.addView(view);
            }
        }

        private void setJudgeView(QuestionInfo questionInfo) {
            View judgeView = getLayoutInflater().inflate(R.layout.exam_question_judge, null);
            final TextView vJudegeBtnLeft = (TextView) judgeView
                    .findViewById(R.id.exam_test_judge_choiceA_tv);
            final TextView vJudgeBtnRight = (TextView) judgeView
                    .findViewById(R.id.exam_test_judeg_choiceB_tv);
            vJudegeBtnLeft.setTypeface(typeRegular);
            vJudgeBtnRight.setTypeface(typeRegular);
            String judgeAnswer = null;
            if ("1".equals(judgeAnswer)) {//正确
                vJudegeBtnLeft.setTextColor(getResources().getColor(R.color.exam_begin_bt_red));
                vJudgeBtnRight.setTextColor(getResources().getColor(R.color.text_gray_san));
            } else if ("2".equals(judgeAnswer)) {//错误
                vJudgeBtnRight.setTextColor(getResources().getColor(R.color.exam_begin_bt_red));
                vJudegeBtnLeft.setTextColor(getResources().getColor(R.color.text_gray_san));
            }
            vQuestionTypeContainerLayout.addView(judgeView);
        }

        /**
         * Builds answernum read-only blanks and fills each from the user's answer: first a JSON
         * array entry, else a space-separated part, else the whole answer in blank 1.
         */
        private void setFillView(QuestionInfo questionInfo) {
            View fillView = getLayoutInflater().inflate(R.layout.exam_question_fill_block, null);


            final TextView vMultiFlagTipTxt = (TextView) fillView
                    .findViewById(R.id.exam_test_fill_more_answer_warm_flag_txt);
            vMultiFlagTipTxt.setVisibility(View.GONE);

            LinearLayout fillView_Conflict = (LinearLayout) fillView
                    .findViewById(R.id.exam_test_fill_block_conflict_layout);
            String userAnswer = questionInfo.getUserchoiceanswer();
            ArrayList<String> mArrayList_userAnswer = null;
            if (!Utils.isNull(userAnswer)) {
                Gson gson = new Gson();
                try {
                    // A parse failure leaves the list null, so the plain-text rules below fill the
                    // blanks.
                    mArrayList_userAnswer = gson.fromJson(userAnswer, ArrayList.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            int answerNum = 0;
            if (!Utils.isNull(questionInfo.getAnswernum())) {
                // answernum must be a decimal integer when present; 0 or a missing value adds no
                // blanks.
                answerNum = Integer.parseInt(questionInfo.getAnswernum());
            }
            if (answerNum > 0) {
                for (int i = 0; i < answerNum; i++) {
                    View itemView = getLayoutInflater().inflate(
                            R.layout.exam_test_fill_block_layout, null);
                    LinearLayout mStokeLayout = (LinearLayout) itemView
                            .findViewById(R.id.exam_test_fill_block_item_content_stoke_layout);

                    vFillBlockEt = (EditText) itemView
                            .findViewById(R.id.exam_test_fill_block_et);
                    final TextView vNumberSerialTxt = (TextView) itemView
                            .findViewById(R.id.exam_test_fill_block_serial_number_txt);
                    vNumberSerialTxt.setText((i + 1) + ".");
                    vNumberSerialTxt.setTypeface(typeRegular);
                    vFillBlockEt.setTypeface(typeRegular);

                    //填充用户答案
                    vFillBlockEt.setFocusable(false);
                    vFillBlockEt.setClickable(false);
                    vFillBlockEt.setEnabled(false);
                    mStokeLayout.setBackgroundResource(R.drawable.shape_exam_edit_bg_disable);

                    // With ["x","y"] and 3 blanks, blanks 1 and 2 show x and y, and blank 3 falls
                    // to the plain-text rules, which for JSON text without spaces give the
                    // no-answer text.
                    if (mArrayList_userAnswer != null && i < mArrayList_userAnswer.size()) {
                        if (!Utils.isNull(mArrayList_userAnswer.get(i))) {
                            vFillBlockEt.setText(mArrayList_userAnswer.get(i));
                        } else {
                            vFillBlockEt.setText(getString(R.string.user_no_answer));
                        }
                    } else {
                        if (!Utils.isNull(userAnswer)) {
                            String[] listUserSingle_UserAnswer = null;
                            int length = 0;
                            // Text with spaces is split on single spaces: "a b" fills blank 1 with
                            // a and blank 2 with b; blanks beyond the parts keep their inflated
                            // text.
                            if (userAnswer.contains(" ")) {
                                listUserSingle_UserAnswer = userAnswer.split(" ");
                                if (listUserSingle_UserAnswer != null) {
                                    length = listUserSingle_UserAnswer.length;
                                }
                                if (length > 0) {
                                    if (i < length) {
                                        if (!Utils.isNull(listUserSingle_UserAnswer[i])) {
                                            vFillBlockEt.setText(listUserSingle_UserAnswer[i]);
                                        } else {
                                            vFillBlockEt.setText(getString(R.string.user_no_answer));
                                        }
                                    }
                                }
                            } else {
                                // Text without spaces goes into the first blank, and every other
                                // blank shows the no-answer text.
                                if (i == 0) {
                                    vFillBlockEt.setText(userAnswer);
                                } else {
                                    vFillBlockEt.setText(getString(R.string.user_no_answer));
                                }
                            }
                        } else {
                            vFillBlockEt.setText(getString(R.string.user_no_answer));
                        }
                    }
                    fillView_Conflict.addView(itemView);
                }
            }
            vQuestionTypeContainerLayout.addView(fillView);
        }

        /**
         * Shows the user's written answer read-only and, when a file was submitted, its name and
         * an icon; tapping opens documents with the system viewer and images in ShowImgActivity.
         */
        private void setSimpleAnswerView(QuestionInfo questionInfo) {
            View simpleView = getLayoutInflater().inflate(R.layout.exam_question_simple_answer, null);
            vSimpleAnswerEt = (EditText) simpleView.findViewById(R.id.exam_test_simple_answer_et);
            vSimpleAnswerEt.setTypeface(typeRegular);
            vSimpleAnswerEt.setFocusable(false);
            vSimpleAnswerEt.setClickable(false);
            vSimpleAnswerEt.setEnabled(false);
            if (!Utils.isNull(questionInfo.getUserchoiceanswer())) {
                vSimpleAnswerEt.setText(questionInfo.getUserchoiceanswer());
            } else {
                vSimpleAnswerEt.setText(getString(R.string.user_no_answer));
            }
            final LinearLayout vSelectFileLayout = (LinearLayout) simpleView
                    .findViewById(R.id.exam_test_simple_answer_select_file_layout);
            final ImageView vSelectFileTagImg = (ImageView) simpleView
                    .findViewById(R.id.exam_test_simple_answer_file_add_or_type_img);
            final TextView vSelectFileTipTxt = (TextView) simpleView
                    .findViewById(R.id.exam_test_simple_answer_select_file_txt);
            final TextView vSelectFileNameTxt = (TextView) simpleView
                    .findViewById(R.id.exam_test_simple_answer_show_file_name_txt);
            vSelectFileTipTxt.setTypeface(typeMedium);
            vSelectFileNameTxt.setTypeface(typeRegular);
            final TextView vSelectFileTagTxt = (TextView) simpleView
                    .findViewById(R.id.exam_test_simple_answer_select_file_tip_txt);
            vSelectFileTagTxt.setTypeface(typeRegular);

            // The file area is hidden only when both the file name and the file URL are empty.
            if (Utils.isNull(questionInfo.getUserchoicefilename()) && Utils.isNull(questionInfo.getUserchoiceurl())) {
                vSelectFileLayout.setVisibility(View.GONE);
            } else {
                vSelectFileLayout.setVisibility(View.VISIBLE);
                final String fileName = questionInfo.getUserchoicefilename();
                vSelectFileNameTxt.setText(fileName);
                final String attachmentUrl = questionInfo.getUserchoiceurl();
                // The extension is the lowercase text after the last dot: "Report.PDF" gives
                // "pdf"; a name without a dot gives the whole name, so "notes" gives "notes" and
                // falls to the image branch.
                String attachmentUrlExtensionName = Utils.isNull(fileName) ? "" : fileName.substring(
                        fileName.lastIndexOf(".") + 1).toLowerCase();
                // Without a URL or extension there is nothing to show, so the icon is hidden and
                // gets no click handler.
                if (Utils.isNull(attachmentUrl)
                        || Utils.isNull(attachmentUrlExtensionName)) {
                    vSelectFileTagImg.setVisibility(View.GONE);
                } else {
                    vSelectFileTagImg.setVisibility(View.VISIBLE);
                    boolean isFlag = false;
                    if (attachmentUrlExtensionName.equals("ppt")
                            || attachmentUrlExtensionName.equals("pptx")) {// ppt文件
                        vSelectFileTagImg.setImageResource(R.drawable.exam_ppt_icon);
                        isFlag = true;
                    } else if (attachmentUrlExtensionName.equals("doc")
                            || attachmentUrlExtensionName.equals("docx")) {// word文件
                        vSelectFileTagImg.setImageResource(R.drawable.exam_word_icon);
                        isFlag = true;
                    } else if (attachmentUrlExtensionName.equals("text")
                            || attachmentUrlExtensionName.equals("txt")
                            || attachmentUrlExtensionName.equals("xml")
                            || attachmentUrlExtensionName.equals("html")) {// 文档文件
                        vSelectFileTagImg.setImageResource(R.drawable.type_txt_icon);
                        isFlag = true;
                    } else if (attachmentUrlExtensionName.equals("pdf")) {// pdf文件
                        vSelectFileTagImg.setImageResource(R.drawable.exam_pdf_icon);
                        isFlag = true;
                    } else {// 图片
                        // URLs ending in .gif load as animated images; all others load as bitmaps
                        // with a placeholder.
                        if (attachmentUrl.endsWith(".gif")) {//gif
                            GlideApp.with(AnswerDetailActivity.this)
                                    .asGif()
                                    .load(attachmentUrl)
                                    .into(vSelectFileTagImg);
                        } else {
                            GlideApp.with(AnswerDetailActivity.this)
                                    .asBitmap()
                                    .load(attachmentUrl)
                                    .placeholder(R.drawable.qiyexiangce_morentu)
                                    .into(vSelectFileTagImg);

                        }
                        isFlag = false;
                    }
                    // The tag tells the click handler whether to open a document viewer (true) or
                    // the image viewer (false).
                    vSelectFileTagImg.setTag(isFlag);
                    vSelectFileTagImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object mObjectIsFlag = v.getTag();
                            boolean isFlag = true;
                            // A missing or non-Boolean tag defaults to the document path.
                            if (mObjectIsFlag instanceof Boolean) {
                                isFlag = (boolean) mObjectIsFlag;
                            }
                            if (isFlag) {
                                // Hands the URL to whatever app handles ACTION_VIEW for it, in a
                                // new task.
                                Uri uri = Uri.parse(attachmentUrl);
                                // 系统默认的Action
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(uri);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                ArrayList<String> imgUrlList = new ArrayList<>();
                                imgUrlList.add(attachmentUrl);
                                Intent intent = new Intent(AnswerDetailActivity.this,
                                        ShowImgActivity.class);
                                intent.putExtra("img", imgUrlList);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
            vQuestionTypeContainerLayout.addView(simpleView);
        }
    }

    /**
     * Opens the answer sheet. In notebook mode it starts ExamAnswerDetailActivity for a result
     * carrying the chosen question index; otherwise it shows an ExamAnswerDetailCardDialog built
     * on first use and reused afterwards.
     */
    private void goToExamAnswerDetailMethod() {
        if (isFromNoteBookExam) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.setClass(AnswerDetailActivity.this, ExamAnswerDetailActivity.class);
            bundle.putString("showType", getString(R.string.exam_answer_detail));
            bundle.putString("examId", examId);
            bundle.putString("type", type);
            bundle.putString("questid", questid);
            bundle.putString("previewParams", previewParams);
            if (examinationDetailInfo != null){
                bundle.putString("isQuestionsListorder", examinationDetailInfo.getIsQuestionsListorder());
            }
            intent.putExtras(bundle);
            intent.putExtra("trainId", trainId);
            intent.putExtra("originalFrom", originalFrom);
            intent.putExtra("isNew", isNew);
            intent.putExtra("isTips", isTips);

            intent.putExtra("fromType", "AnswerDetail");

            intent.putExtra("isFromNoteBookExam", isFromNoteBookExam);
            startActivityForResult(intent, REQUEST_CODE_GO_ANSWER_DETAIL);
        } else {
            // The dialog is configured only once, so values that change after the first tap are
            // not passed to it again.
            if (cardDialog == null) {
                cardDialog = new ExamAnswerDetailCardDialog(AnswerDetailActivity.this);
                cardDialog.setJsonStr(answerStr);
                cardDialog.setShowType(getString(R.string.exam_answer_detail));
                cardDialog.setExamId(examId);
                cardDialog.setType(type);
                cardDialog.setQuestid(questid);
                cardDialog.setPreviewParams(previewParams);
                if (examinationDetailInfo != null){
                    cardDialog.setIsQuestionsListorder(examinationDetailInfo.getIsQuestionsListorder());
                    int exRightCount = Utils.parseInt(examinationDetailInfo.getUnansweredCount());
                    int rightcount = Utils.parseInt(examinationDetailInfo.getRightcount());
                    int wrongcount = Utils.parseInt(examinationDetailInfo.getWrongcount());
                    // The wrong count shown excludes unanswered questions: 5 wrong with 2
                    // unanswered shows 3 wrong and 2 unanswered.
                    wrongcount = (wrongcount - exRightCount);
                    cardDialog.setXiangQingNumberMethod(String.valueOf(rightcount), String.valueOf(wrongcount), String.valueOf(exRightCount));

                    cardDialog.setAnswerDetailsOnlyWrong(examinationDetailInfo.getAnswerDetailsOnlyWrong());
                    cardDialog.setAnswerDetailsOnlyWrongTips(examinationDetailInfo.getAnswerDetailsOnlyWrongTips());
                }

                cardDialog.setTrainId(trainId);
                cardDialog.setOriginalFrom(originalFrom);
                cardDialog.setIsNew(isNew);
                cardDialog.setIsTips(isTips);

                cardDialog.setFromType("AnswerDetail");

                cardDialog.startInitDialogData();
            }
            cardDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_GO_ANSWER_DETAIL:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String question_index_str = bundle.getString("question_index");
                        int questionIndexTmp = Utils.parseInt(question_index_str);
                        if (question_index != questionIndexTmp) {
                            question_index = questionIndexTmp;
                            vLazyViewPager.setCurrentItem(question_index);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Jumps to the given question when it differs from the current one and closes the card dialog
     * if it is showing.
     */
    public void goToAnswerDetailByQuestionIndex(final String question_index_str) {
        int questionIndexTmp = Utils.parseInt(question_index_str);
        if (question_index != questionIndexTmp) {
            question_index = questionIndexTmp;
            vLazyViewPager.setCurrentItem(question_index);
        }
        if (cardDialog != null && cardDialog.isShowing()) {
            cardDialog.cancel();
        }
    }

    /**
     * Routes timer progress to setTime on the handler's thread, with arg1 as the current position
     * and arg2 as the total length in ms.
     */
    private void initCustomHandler() {
        handler = new CustomHandler(this);
        handler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                switch (msg.what) {
                    case MSG_UPDATE_VIDEO_PROGRESS:
                        setTime(msg.arg1, msg.arg2);
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * Creates the shared player. Preparation finishing starts playback at once, and playback
     * ending rewinds the current item's controls.
     */
    private void initAudioView() {
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Fills the duration from the player when the server gave none, then starts
                // playback and the progress timer.
                setAudioTime();
                startVideoMethod();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the timer stops, the bar goes back to 0, the time text shows the
                // full server duration or 00:00:00, and the icon returns to play.
                try {
                    if (audioControlImg != null && audioSeekBar != null && audioTimeTxt != null) {
                        AttachFileInfo audioInfo = (AttachFileInfo) audioControlImg.getTag(R.id.tag_data);
                        String finalTime = "00:00:00";
                        if (audioInfo != null) {
                            int duration = Utils.parseInt(audioInfo.getTime()) * 1000;
                            finalTime = Utils.formatTimeWithHour(duration);
                        }
                        stopVideoTimer();
                        audioSeekBar.setProgress(0);
                        audioTimeTxt.setText(finalTime);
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

    /**
     * Uses the player's own duration only while the time text reads 00:00:00, so a duration
     * already given by the server is kept.
     */
    private void setAudioTime() {
        if (audioSeekBar != null && audioTimeTxt != null && "00:00:00".equals(audioTimeTxt.getText().toString().trim())) {
            try {
                int duration = mediaPlayer.getDuration();
                audioSeekBar.setMax(duration);
                audioTimeTxt.setText(Utils.formatTimeWithHour(duration));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows remaining time rather than elapsed: a total of 75000 ms at position 30000 shows 45000
     * ms.
     */
    private void setTime(int currentTime, int totalTime) {
        if (audioSeekBar != null && audioTimeTxt != null) {
            try {
                audioSeekBar.setProgress(currentTime);
                audioTimeTxt.setText(Utils.formatTimeWithHour(totalTime - currentTime));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts audio and the progress timer, and pauses any Jzvd video so the two never play
     * together.
     */
    private void startVideoMethod() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            startTimer();
            Jzvd.goOnPlayOnPause();
        }
    }

    /**
     * Pauses without resetting, so a later tap on the same item can resume where it stopped.
     */
    private void stopVideoMethod() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            stopVideoTimer();
        }
    }


    /**
     * The task runs on the Timer's own thread, reads the player there and posts the values to the
     * handler, whose callback updates the views; the first tick comes after 100 ms, then one every
     * 1000 ms, and a player that is not playing sends 0 and 0.
     */
    private void startTimer() {
        if (videoTimer == null) {
            videoTimer = new Timer();
        }
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                int currentTime = 0;
                int totalTime = 0;
                Message msg = handler.obtainMessage();
                msg.what = MSG_UPDATE_VIDEO_PROGRESS;

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    currentTime = mediaPlayer.getCurrentPosition();
                    totalTime = mediaPlayer.getDuration();
                }
                msg.arg1 = currentTime;
                msg.arg2 = totalTime;
                handler.sendMessage(msg);
            }
        }, 100, 1000);
    }

    /**
     * A cancelled Timer cannot take new tasks, so it is dropped here and startTimer creates a new
     * one on the next start.
     */
    private void stopVideoTimer() {
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer = null;
        }
    }

    /**
     * Drops pending handler messages first, then stops and releases the player, cancels the timer
     * and releases every Jzvd video; the player and handler are nulled so later calls skip them.
     */
    public void releaseMethod() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer = null;
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseMethod();
    }

    @Override
    protected void onPause() {
        super.onPause();
        customAudioVideoOnPauseMethod();
    }

    /**
     * Pauses audio and then any playing Jzvd video; used on page changes and in onPause.
     */
    private void customAudioVideoOnPauseMethod() {
        customAudioOnPauseMethod();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Acts only while audio is playing: the current icon goes back to play and the player pauses
     * with its timer stopped.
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

    /**
     * Sets every registered stem icon, on any retained page, back to the play image.
     */
    private void setQuestionTitleAudioStopMethod() {
        if (listAudioControlImg.size() > 0) {
            for (Integer key : listAudioControlImg.keySet()) {
                ImageView img = listAudioControlImg.get(key);
                if (img != null) {
                    img.setImageResource(R.drawable.community_play_icon_sel);
                }
            }
        }
    }

    /**
     * Finds the pager child whose position tag equals question_index, rebuilds the choice-icon map
     * from that page's option rows keyed by row index, then sets all those icons back to play. If
     * no child matches, the existing map is reset as it is.
     */
    private void setQuestionChoiceAudioStopMethod() {
        View itemView = null;
        for (int c = 0; c < vLazyViewPager.getChildCount(); c++) {
            Object pos = vLazyViewPager.getChildAt(c).getTag(R.id.list_item_pos);
            if (pos instanceof Integer && (Integer) pos == question_index) {
                itemView = vLazyViewPager.getChildAt(c);
            }
        }
        if (itemView != null) {
            LinearLayout typeContainerLayout = (LinearLayout) itemView.findViewById(R.id.exam_analyze_question_type_container_layout);
            if (typeContainerLayout != null) {
                listAudioControlImgChoice.clear();
                for (int i = 0, size = typeContainerLayout.getChildCount(); i < size; i++) {
                    View child = typeContainerLayout.getChildAt(i);
                    ImageView img = (ImageView) child.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
                    if (img != null) {
                        listAudioControlImgChoice.put(i, img);
                    }
                }
            }
        }
        if (listAudioControlImgChoice.size() > 0) {
            for (Integer key : listAudioControlImgChoice.keySet()) {
                ImageView img = listAudioControlImgChoice.get(key);
                if (img != null) {
                    img.setImageResource(R.drawable.community_play_icon_sel);
                }
            }
        }
    }

    /**
     * Pauses audio when this video view reports that playback started.
     */
    private void setJzvdStdStateChangeListenerMethod(JzvdStdCustomView vJzView) {
        if (vJzView != null) {
            vJzView.setOnStateChangeListener(new JzvdStdCustomViewStateChangeInterface() {
                @Override
                public void onPlayState() {
                    customAudioOnPauseMethod();
                }
            });
        }
    }

    //contentMediaType==0（无附件）时：mAudioMarginBottomTag==0底部间隔为0，否则为20dp；contentMediaType!=0（有附件）时底部间隔为10dp
    public void setNameTxtBottomSize(final int mAudioMarginBottomTag, final int contentMediaType) {
        // Acts on vQuestionNameTxt, so it must be called after a page build has assigned it. Left,
        // top and right margins use the 15 dp value; for example tag 1 with contentMediaType 3
        // gives a 10 dp bottom margin.
        final LinearLayout.LayoutParams mLineQuestionParams = (LinearLayout.LayoutParams) vQuestionNameTxt.getLayoutParams();
        //dip转像素
        final int mMarginTop15Dp = Tooklkit.dip2px(AnswerDetailActivity.this, 15);
        final int mMarginBottom20Dp = Tooklkit.dip2px(AnswerDetailActivity.this, 20);
        final int mMarginBottom10Dp = Tooklkit.dip2px(AnswerDetailActivity.this, 10);
        if (contentMediaType == 0) {
            if (mAudioMarginBottomTag == 0) {
                mLineQuestionParams.setMargins(mMarginTop15Dp, mMarginTop15Dp, mMarginTop15Dp, 0);
            } else {
                mLineQuestionParams.setMargins(mMarginTop15Dp, mMarginTop15Dp, mMarginTop15Dp, mMarginBottom20Dp);
            }
        } else {
            mLineQuestionParams.setMargins(mMarginTop15Dp, mMarginTop15Dp, mMarginTop15Dp, mMarginBottom10Dp);
        }
        vQuestionNameTxt.setLayoutParams(mLineQuestionParams);
    }

    /**
     * Restores the state-list background and white text and clears the disabled-tap count.
     */
    private void setForwardBtnEnableMethod() {
        vForwardBtn.setBackground(sdForward);
        vForwardBtn.setTextColor(getResources().getColor(R.color.white));
        forwardDisableCount = 0;
    }

    /**
     * Tag 1 only changes the look; tag 2 also counts taps, ignoring any that come within 500 ms of
     * the last counted one. The first counted tap gives no toast; the second shows it and sets the
     * count back to 1, so every later counted tap shows it again.
     */
    private void setForwardBtnDisableMethod(int tag) {
        vForwardBtn.setBackground(btnForwardDrawableDisable);
        vForwardBtn.setTextColor(getResources().getColor(R.color.text_gray_c));
        if (tag == 2) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - forwardDealTime > 500) {
                forwardDisableCount++;
                if (forwardDisableCount >= 2) {
                    CustomApp.app.customToast(getString(R.string.first_question_tip_str));
                    forwardDisableCount = 1;
                }
                forwardDealTime = nowTime;
            }
        }
    }

    private void setNextBtnEnableMethod() {
        vNextBtn.setBackground(sdNext);
        vNextBtn.setTextColor(getResources().getColor(R.color.white));
        nextDisableCount = 0;
    }

    /**
     * Same counting as the forward method, with its own count but the same forwardDealTime window.
     */
    private void setNextBtnDisableMethod(int tag) {
        vNextBtn.setBackground(btnNextDrawableDisable);
        vNextBtn.setTextColor(getResources().getColor(R.color.text_gray_c));
        if (tag == 2) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - forwardDealTime > 500) {
                nextDisableCount++;
                if (nextDisableCount >= 2) {
                    CustomApp.app.customToast(getString(R.string.last_question_tip_str));
                    nextDisableCount = 1;
                }
                forwardDealTime = nowTime;
            }
        }
    }

    /**
     * Resolves a playable URL for an audio or video attachment off the main thread;
     * getMediaUrlType 1 feeds the shared MediaPlayer and any other value sets up curVideoPlayView.
     * The activity is held through a WeakReference so the task does not keep it alive.
     */
    private static class getVideoUrlMethodAsyncTask extends AsyncTask<Integer, Integer, String> {

        private WeakReference<AnswerDetailActivity> weakReference;
        private String qid;
        private String mediaUrl;
        private int getMediaUrlType;
        private JzvdStdCustomView curVideoPlayView;

        public getVideoUrlMethodAsyncTask(AnswerDetailActivity activity, String qid, String mediaUrl, int getMediaUrlType, JzvdStdCustomView curVideoPlayView) {
            weakReference = new WeakReference<>(activity);
            this.qid = qid;
            this.mediaUrl = mediaUrl;
            this.getMediaUrlType = getMediaUrlType;
            this.curVideoPlayView = curVideoPlayView;
        }

        @Override
        protected String doInBackground(final Integer... params) {
            Call<ResponseBody> call =
                    CustomApp.app.netService
                            .getCourseURL(NetAPIParamsUtils.getCourseURLParams(weakReference.get(), CustomApp.app.userid, "", "", qid, mediaUrl, "0", "", ""));
            String result = weakReference.get().apiExecutor.exec(call);
            return result;
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            CourseURLInfoData mCourseURLInfoData = null;
            try {
                mCourseURLInfoData = weakReference.get().gson.fromJson(data, CourseURLInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (mCourseURLInfoData != null) {
                // A non-empty mp4 field is used directly and skips the V4 request.
                if (!Utils.isNull(mCourseURLInfoData.getMp4())) {
                    if (getMediaUrlType == 1) {
                        try {
                            Map<String, String> headers = new HashMap<>();
                            headers.put("Referer", "https://m.elearning.example");
                            Uri uri = Uri.parse(mCourseURLInfoData.getMp4());
                            if (weakReference.get().mediaPlayer != null) {
                                // Sets the source with a Referer header and prepares without
                                // blocking; onPrepared then starts playback and the timer.
                                weakReference.get().mediaPlayer.setDataSource(weakReference.get(), uri, headers);
                                weakReference.get().mediaPlayer.prepareAsync();
                            }
                        } catch (IOException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The video view is set up again with the resolved URL, replacing the raw
                        // URL used when the page was built.
                        JZDataSource mJZDataSource = new JZDataSource(mCourseURLInfoData.getMp4());
                        mJZDataSource.headerMap.put("Referer", "https://m.elearning.example");
                        if (curVideoPlayView != null) {
                            curVideoPlayView.setUp(mJZDataSource, 0);
                        }
                    }
                } else if (mCourseURLInfoData.getData() != null && mCourseURLInfoData.getData().size() > 0 && mCourseURLInfoData.getData().get(0) != null) {
                    // Only a first entry whose vod_transcode is "1" goes to the V4 request; any
                    // other value leaves the source as it is.
                    String ifChaoXingObj = mCourseURLInfoData.getData().get(0).getVod_transcode();
                    if (!Utils.isNull(ifChaoXingObj) && "1".equals(ifChaoXingObj)) {
                        String fileId = mCourseURLInfoData.getData().get(0).getFile_id();
                        VodInfo nowVideoInfoPlay = mCourseURLInfoData.getData().get(0).getVodInfo();
                        if (!Utils.isNull(fileId) && nowVideoInfoPlay != null) {
                            // The request is built from the entry's file id, and the VOD info
                            // supplies the app id and signature.
                            TCPlayInfoParams params = new TCPlayInfoParams();
                            params.appId = Utils.parseInt(nowVideoInfoPlay.getAppID());
                            params.fileId = fileId;
                            SuperPlayerVideoId superPlayerVideoId = new SuperPlayerVideoId();
                            superPlayerVideoId.fileId = fileId;
                            superPlayerVideoId.pSign = nowVideoInfoPlay.getPsign();
                            params.videoId = superPlayerVideoId;

                            // The protocol object is stored on the activity, and onSuccess reads
                            // the URL back from that field.
                            weakReference.get().mCurrentProtocol = new TCPlayInfoProtocolV4(params);
                            weakReference.get().mCurrentProtocol.sendRequest(new IPlayInfoRequestCallback() {
                                @Override
                                public void onSuccess(IPlayInfoProtocol protocol, TCPlayInfoParams model) {

                                    // On success the URL goes to the shared player or to the video
                                    // view, in the same way as the direct mp4 case.
                                    if (getMediaUrlType == 1) {
                                        try {
                                            Map<String, String> headers = new HashMap<>();
                                            headers.put("Referer", "https://m.elearning.example");
                                            Uri uri = Uri.parse(weakReference.get().mCurrentProtocol.getUrl());
                                            if (weakReference.get().mediaPlayer != null) {
                                                weakReference.get().mediaPlayer.setDataSource(weakReference.get(), uri, headers);
                                                weakReference.get().mediaPlayer.prepareAsync();
                                            }
                                        } catch (IOException | IllegalStateException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        JZDataSource mJZDataSource = new JZDataSource(weakReference.get().mCurrentProtocol.getUrl());
                                        mJZDataSource.headerMap.put("Referer", "https://m.elearning.example");

                                        if (curVideoPlayView != null) {
                                            curVideoPlayView.setUp(mJZDataSource, 0);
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

                // Runs after either branch: a status of "N" with a non-empty message is shown as a
                // toast.
                String strStatus = mCourseURLInfoData.getStatus();
                String strMsg = mCourseURLInfoData.getMsg();
                if (!Utils.isNull(strStatus) && "N".equals(strStatus)) {
                    if (!Utils.isNull(strMsg)) {
                        CustomApp.app.customToast(strMsg);
                    }
                }
            }
        }
    }


}
