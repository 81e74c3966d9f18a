/*
 * Shows a bottom-anchored answer-card dialog that groups an exam or exercise's questions into
 * numbered grids, either by question type or in their original order. Callers set its fields
 * through the setters and then call startInitDialogData, which builds the grids from a JSON string
 * or, when none is given, from an asynchronous exercise-detail request. Network results come back
 * through onNetAPISuccess, are converted into the same list-of-maps form in
 * initQuestionDataMethod, and then follow the same path through initQuestionData. Its mode string
 * chooses between an unanswered-summary panel with submit and continue buttons and a right, wrong
 * and not-done detail panel.
 */
package com.obvalio.moxueyuan.exam;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.infoData.ExaminationDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.NoScroolGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The context passed in must be an Activity, because the constructor and the error path cast it to
 * one.
 */
public class ExamAnswerDetailCardDialog extends CommonBaseDialog implements OnNetAPIListener {

    private Context context;

    private LinearLayout vContentLayout;
    private LinearLayout vQuestionTypeContainerLayout;
    private TextView vTitleTxt,vYizuoNumberTxt,vWeizuoNumberTxt;
    private LinearLayout vXiangQingContainerLayout;
    private LinearLayout vWeidatiContainerLayout;
    private TextView vYizuoTxt;
    private TextView vWeizuoTxt;
    private LinearLayout vBackLayout;
    private NoScroolGridView vQuestionNumGrid;
    private TextView vQuestiontypeTxt,vQuestionTypeNumberTxt;
    /**
     * Per-type buckets filled from listExamFiles and shared with the matching adapters; they are
     * cleared before every rebuild so that repeated calls do not duplicate entries.
     */
    private ArrayList<Map<String,String>> listSingleChoices = new ArrayList<>();
    private ArrayList<Map<String,String>> listMultChoices = new ArrayList<>();
    private ArrayList<Map<String,String>> listFiLls = new ArrayList<>();
    private ArrayList<Map<String,String>> listSimpleAnswers = new ArrayList<>();
    private ArrayList<Map<String,String>> listJudges = new ArrayList<>();
    private AnswerDetailAdapter singleChoicesAdapter;
    private AnswerDetailAdapter multChoicesAdapter;
    private AnswerDetailAdapter fiLlsAdapter;
    private AnswerDetailAdapter simpleAnswersAdapter;
    private AnswerDetailAdapter judgesAdapter;
    /**
     * When this is non-empty it takes precedence over exerciseId, and no network request is made.
     */
    private String jsonStr;
    /**
     * Compared against the unanswered string resource to pick the panel, and passed to every
     * adapter.
     */
    private String showType;
    /**
     * Holds every question as a string map; it comes either from jsonStr or from the server
     * response, and it is the single input that initQuestionData buckets.
     */
    private List<Map<String, String>> listExamFiles;
    private Gson gson = new Gson();
    private String type;
    private String questid;
    private String examId;
    private String exerciseId;
    /**
     * The value "1" puts all questions into one grid in their original order; a server response
     * overwrites this field.
     */
    private String isQuestionsListorder;
    private int cutScreenNum;
    private LinearLayout vWarmOnlySupportIncorrectLayout;
    private TextView vWarnTxt;
    private NetAPIExecutor apiExecutor;
    /**
     * Request id that onNetAPISuccess switches on to recognise the exercise-detail response.
     */
    private final int TASK_EXERCISE_RESULT = 1; // 做题结果查询
    private TextView vRightTxt;
    private TextView vWrongTxt;
    private TextView vNotDoneTxt;
    private TextView vNotDoneNumberTxt;
    private TextView vRightNumberTxt;
    private TextView vWrongNumberTxt;
    private Button vOkBtn;
    private Button vCancelContinueBtn;
    private LinearLayout vBottomBtnContentLayout;
    /**
     * Defaults to an empty string rather than null because it is forwarded unchanged to both the
     * request and every adapter.
     */
    private String previewParams = "";
    private String trainId;
    //0是首次进入练习，1是继续上次的case
    private String isNew = "0";
    private String isTips = "";
    private String originalFrom;

    //是否是做题进入的
    private boolean isFromExamActivity;

    private String fromType;
    private String weidatiStr;
    /**
     * The value "Y", together with non-empty tips text, shows the wrong-answers-only warning; the
     * server response replaces both fields.
     */
    private String answerDetailsOnlyWrong;
    private String answerDetailsOnlyWrongTips;

    /**
     * The unanswered string is read once here so that startInitDialogData can compare showType
     * against it. The content height is fixed at 550dp and the width comes from the Activity, so a
     * non-Activity context fails at the cast.
     */
    public ExamAnswerDetailCardDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        weidatiStr = context.getString(R.string.weidati);
        getWindow().setGravity(Gravity.BOTTOM);
        apiExecutor = NetAPIExecutor.newInstance(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_exam_answer_detail_card,null);
        setCommonContentViewMethod(context, contentView, Tooklkit.getWidth((Activity) context), Tooklkit.dip2px(context, 550));

        initView();
    }

    /**
     * Binds every view once, so the later setters and builders can use these fields. The close
     * area and the show listener are also attached here, before any data exists.
     */
    private void initView() {
        vBackLayout = (LinearLayout) findViewById(R.id.exam_answer_detail_card_dialog_close_btn_layout);
        vTitleTxt = (TextView) findViewById(R.id.exam_answer_detail_card_title_txt);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vWeidatiContainerLayout= (LinearLayout) findViewById(R.id.wei_da_ti_card_dialog_layout);
        vXiangQingContainerLayout= (LinearLayout) findViewById(R.id.da_ti_xiang_qing_card_dialog_layout);
        vNotDoneTxt = (TextView) findViewById(R.id.answer_detail_card_dialog_not_done_tv);
        vRightTxt = (TextView) findViewById(R.id.answer_detail_card_dialog_right_tv);
        vWrongTxt = (TextView) findViewById(R.id.answer_detail_card_dialog_wrong_tv);

        vWeizuoTxt = (TextView) findViewById(R.id.wei_da_ti_card_dialog_not_done_tv);
        vYizuoTxt = (TextView) findViewById(R.id.wei_da_ti_card_dialog_yi_zuo_tv);
        vWeizuoNumberTxt = (TextView) findViewById(R.id.wei_da_ti_card_dialog_not_done_number_tv);
        vYizuoNumberTxt = (TextView) findViewById(R.id.wei_da_ti_card_dialog_yi_zuo_number_tv);
        vOkBtn = (Button) findViewById(R.id.answer_detail_card_dialog_ok_bt);
        vCancelContinueBtn = (Button) findViewById(R.id.answer_detail_card_dialog_continue_bt);
        vBottomBtnContentLayout= (LinearLayout) findViewById(R.id.exam_answer_detail_card_dialog_bottom_btn_layout);
        vNotDoneNumberTxt = (TextView) findViewById(R.id.answer_detail_card_dialog_not_done_number_tv);
        vRightNumberTxt = (TextView) findViewById(R.id.answer_detail_card_dialog_right_number_tv);
        vWrongNumberTxt = (TextView) findViewById(R.id.answer_detail_card_dialog_wrong_number_tv);
        vContentLayout = (LinearLayout) findViewById(R.id.exam_answer_detail_card_content_layout);

        vWarmOnlySupportIncorrectLayout=(LinearLayout) findViewById(R.id.exam_answer_detail_card_dialog_reason_layout);
        vWarnTxt=(TextView) findViewById(R.id.exam_answer_detail_card_dialog_warn_txt);

        vNotDoneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRightTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vWrongTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOkBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vWeizuoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vYizuoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNotDoneNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vRightNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vWrongNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vWeizuoNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vYizuoNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQuestionTypeContainerLayout = (LinearLayout) findViewById(R.id.exam_answer_detail_card_dialog_container_layout);

        vBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        // The window size is set when the dialog is shown, not at construction, so it replaces any
        // layout applied earlier.
        setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                Window window = getWindow();
                if (window != null) {
                    window.getDecorView();
                }
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                // For a BaseActivity whose isFoldExpend returns true the width is 90% of the
                // screen, so a 1800px-wide display gives 1620px; every other context gets
                // MATCH_PARENT.
                int width = (context instanceof  BaseActivity?((BaseActivity) context).isFoldExpend():false) ? (int) (dm.widthPixels * 0.9) : android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                if (window != null) {
                    window.setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                    // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so the
                    // bottom-gravity card is not pushed up by the system insets.
                    window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }
            }
        });
    }

    /**
     * Call this after the setters, because it reads jsonStr, exerciseId and showType as they are
     * at that moment. With local JSON the grids are built at once; with only an exerciseId they
     * are built later, when the response arrives; with neither, only the panel visibility changes.
     */
    public void startInitDialogData(){

        // 如果传过来的json数据不为空，则直接生成界面数据
        if (!Utils.isNull(jsonStr)) {
            initQuestionData();
        } else if (!Utils.isNull(exerciseId)) {
            // 如果传过来的exerciseId不为空，则直接访问接口获取数据
            loadExerciseDetailInfo();
        }
        // The unanswered mode shows the bottom buttons and the done/not-done counts and removes
        // the bottom padding; every other showType, null included, gets the detail panel with 20dp
        // of bottom padding.
        if(weidatiStr.equals(showType)){
            vBottomBtnContentLayout.setVisibility(View.VISIBLE);
            vWeidatiContainerLayout.setVisibility(View.VISIBLE);
            vXiangQingContainerLayout.setVisibility(View.GONE);
            vContentLayout.setPadding(0,0,0,0);
            // Submission happens only when the host is an ExamActivity; the dialog closes in
            // either case. Each call to this method replaces the earlier listener.
            vOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(context instanceof ExamActivity){
                        ((ExamActivity) context).goToSubmitExame();
                    }
                    ExamAnswerDetailCardDialog.this.cancel();
                }
            });
            vCancelContinueBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExamAnswerDetailCardDialog.this.cancel();
                }
            });
        }else{
            vBottomBtnContentLayout.setVisibility(View.GONE);
            vWeidatiContainerLayout.setVisibility(View.GONE);
            vXiangQingContainerLayout.setVisibility(View.VISIBLE);
            vContentLayout.setPadding(0,0,0, Tooklkit.dip2px(context,20));
        }
    }

    /**
     * Set this before startInitDialogData, because the adapters copy the value when they are
     * built.
     */
    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQuestid(String questid) {
        this.questid = questid;
    }

    /**
     * When this is non-empty and differs from examId, the adapters receive type "4" and this id in
     * place of type and questid.
     */
    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setPreviewParams(String previewParams) {
        this.previewParams = previewParams;
    }

    /**
     * Only the exact value "1" selects ordered mode; anything else, null included, groups the
     * questions by type.
     */
    public void setIsQuestionsListorder(String isQuestionsListorder) {
        this.isQuestionsListorder = isQuestionsListorder;
    }

    public void setFromExamActivity(boolean fromExamActivity) {
        isFromExamActivity = fromExamActivity;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public void setOriginalFrom(String originalFrom) {
        this.originalFrom = originalFrom;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setIsTips(String isTips) {
        this.isTips = isTips;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    /**
     * The server response overwrites this value and the tips text whenever the data comes from
     * loadExerciseDetailInfo.
     */
    public void setAnswerDetailsOnlyWrong(String answerDetailsOnlyWrong) {
        this.answerDetailsOnlyWrong = answerDetailsOnlyWrong;
    }

    public void setAnswerDetailsOnlyWrongTips(String answerDetailsOnlyWrongTips) {
        this.answerDetailsOnlyWrongTips = answerDetailsOnlyWrongTips;
    }

    /**
     * 初始化做题详情相关的数据
     */
    private void initQuestionData() {
        // The warning is only ever made visible here, never hidden again, so once it is shown it
        // stays visible if this method runs again.
        if("Y".equals(answerDetailsOnlyWrong) && !Utils.isNull(answerDetailsOnlyWrongTips)){
            vWarmOnlySupportIncorrectLayout.setVisibility(View.VISIBLE);
            vWarnTxt.setText(answerDetailsOnlyWrongTips);
        }
        // Parsing happens only when jsonStr is non-empty, so on the network path listExamFiles
        // keeps the list built by initQuestionDataMethod.
        if (!Utils.isNull(jsonStr)) {
            listExamFiles = (List<Map<String, String>>)gson.fromJson(jsonStr, new TypeToken<List<Map<String, String>>>() {
            }.getType());
        }
        // An empty or null list leaves the container as it was, with no views cleared and none
        // added.
        if(listExamFiles!= null && listExamFiles.size()>0) {

            // 如果做题列表按序出题为true
            if (!Utils.isNull(isQuestionsListorder)&&"1".equals(isQuestionsListorder)) {

                initListQuestionOrderMethod();

            }else {

                listSingleChoices.clear();
                listJudges.clear();
                listMultChoices.clear();
                listFiLls.clear();
                listSimpleAnswers.clear();
                vQuestionTypeContainerLayout.removeAllViews();

                for (int i = 0; i < listExamFiles.size();  i++) {
                    Map<String, String> map = listExamFiles.get(i);


                    // Type codes map 1 to single choice, 2 to judgement, 3 to multiple choice, 4
                    // to fill-in and 5 to short answer; any other value is silently left out of
                    // every section.
                    switch (Utils.parseInt(map.get("type"))) {
                        case 1:
                            listSingleChoices.add(map);
                            break;
                        case 2:

                            listJudges.add(map);


                            break;
                        case 3:

                            listMultChoices.add(map);


                            break;
                        case 4:

                            listFiLls.add(map);


                            break;
                        case 5:

                            listSimpleAnswers.add(map);


                            break;
                    }
                }
                // Each adapter receives either "4" with exerciseId, for an exercise that is
                // separate from the exam, or the caller's type and questid. For example,
                // exerciseId "e7" with examId "x1" takes the first branch, while equal ids take
                // the second.
                if (!Utils.isNull(exerciseId) && !exerciseId.equals(examId)){

                    singleChoicesAdapter = new AnswerDetailAdapter(context, listSingleChoices, examId, "4", exerciseId, previewParams);
                    multChoicesAdapter = new AnswerDetailAdapter(context,  listMultChoices, examId, "4", exerciseId, previewParams);
                    fiLlsAdapter = new AnswerDetailAdapter(context,  listFiLls, examId, "4", exerciseId, previewParams);
                    judgesAdapter = new AnswerDetailAdapter(context,  listJudges, examId, "4", exerciseId, previewParams);
                    simpleAnswersAdapter = new AnswerDetailAdapter(context,  listSimpleAnswers, examId, "4", exerciseId, previewParams);
                }else {
                    singleChoicesAdapter = new AnswerDetailAdapter(context, listSingleChoices, examId, type, questid, previewParams);
                    multChoicesAdapter = new AnswerDetailAdapter(context,  listMultChoices, examId, type, questid, previewParams);
                    fiLlsAdapter = new AnswerDetailAdapter(context,  listFiLls, examId, type, questid, previewParams);
                    judgesAdapter = new AnswerDetailAdapter(context,  listJudges, examId, type, questid, previewParams);
                    simpleAnswersAdapter = new AnswerDetailAdapter(context,  listSimpleAnswers, examId, type, questid, previewParams);
                }
                // All five adapters are configured, even for empty buckets, although only the
                // non-empty buckets are added to the screen below.
                singleChoicesAdapter.setShowType(showType);
                multChoicesAdapter.setShowType(showType);
                fiLlsAdapter.setShowType(showType);
                judgesAdapter.setShowType(showType);
                simpleAnswersAdapter.setShowType(showType);
                singleChoicesAdapter.setFromDetailCardDialog(true);
                multChoicesAdapter.setFromDetailCardDialog(true);
                fiLlsAdapter.setFromDetailCardDialog(true);
                judgesAdapter.setFromDetailCardDialog(true);
                simpleAnswersAdapter.setFromDetailCardDialog(true);
                // 如果单选题列表不为空
                if (listSingleChoices != null && listSingleChoices.size() != 0) {
                    View examCompleteLayout = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
                    // These view fields are reassigned for every section, so after the build they
                    // point only at the last section that was added.
                    vQuestionNumGrid = (NoScroolGridView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_num_gv);
                    vQuestiontypeTxt = (TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_tv);
                    vQuestionTypeNumberTxt = (TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_number_tv);
                    vQuestiontypeTxt.setText(R.string.single_choice_question);
                    vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    // The count label is built as the "gong" prefix, the bucket size and the "ti"
                    // suffix; for example, with 12 single-choice questions the size part is 12.
                    vQuestionTypeNumberTxt.setText(context.getString(R.string.gong) + listSingleChoices.size() + context.getString(R.string.ti));
                    vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    vQuestionNumGrid.setAdapter(singleChoicesAdapter);
                    vQuestionTypeContainerLayout.addView(examCompleteLayout);
                    singleChoicesAdapter.notifyDataSetChanged();
                }


                // 如果判断题列表不为空
                if (listJudges != null && listJudges.size() != 0) {
                    View examCompleteLayout = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
                    vQuestionNumGrid = (NoScroolGridView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_num_gv);
                    vQuestiontypeTxt = (TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_tv);
                    vQuestionTypeNumberTxt = (TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_number_tv);
                    vQuestiontypeTxt.setText(R.string.judge_question);
                    vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    vQuestionTypeNumberTxt.setText(context.getString(R.string.gong) + listJudges.size() + context.getString(R.string.ti));
                    vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    vQuestionNumGrid.setAdapter(judgesAdapter);
                    vQuestionTypeContainerLayout.addView(examCompleteLayout);
                    judgesAdapter.notifyDataSetChanged();
                }

                // 如果多选题列表不为空
                if (listMultChoices != null && listMultChoices.size() != 0) {
                    View examCompleteLayout = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
                    vQuestionNumGrid = (NoScroolGridView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_num_gv);
                    vQuestiontypeTxt = (TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_tv);
                    vQuestionTypeNumberTxt = (TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_number_tv);
                    vQuestiontypeTxt.setText(R.string.mult_choice_question);
                    vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    vQuestionTypeNumberTxt.setText(context.getString(R.string.gong) + listMultChoices.size() + context.getString(R.string.ti));
                    vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    vQuestionNumGrid.setAdapter(multChoicesAdapter);
                    vQuestionTypeContainerLayout.addView(examCompleteLayout);
                    multChoicesAdapter.notifyDataSetChanged();
                }

                // 如果填空题列表不为空
                if (listFiLls != null && listFiLls.size() != 0) {
                    View examCompleteLayout = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
                    vQuestionNumGrid = (NoScroolGridView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_num_gv);
                    vQuestiontypeTxt = (TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_tv);
                    vQuestionTypeNumberTxt = (TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_number_tv);
                    vQuestiontypeTxt.setText(R.string.fill_question);
                    vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    vQuestionTypeNumberTxt.setText(context.getString(R.string.gong) + listFiLls.size() + context.getString(R.string.ti));
                    vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    vQuestionNumGrid.setAdapter(fiLlsAdapter);
                    vQuestionTypeContainerLayout.addView(examCompleteLayout);
                    fiLlsAdapter.notifyDataSetChanged();
                }

                // 如果简答题列表不为空
                if (listSimpleAnswers != null && listSimpleAnswers.size() != 0) {
                    View examCompleteLayout = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
                    vQuestionNumGrid = (NoScroolGridView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_num_gv);
                    vQuestiontypeTxt = (TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_tv);
                    vQuestionTypeNumberTxt = (TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_number_tv);
                    vQuestiontypeTxt.setText(R.string.answer_question);
                    vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    vQuestionTypeNumberTxt.setText(context.getString(R.string.gong) + listSimpleAnswers.size() + context.getString(R.string.ti));
                    vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    vQuestionNumGrid.setAdapter(simpleAnswersAdapter);
                    vQuestionTypeContainerLayout.addView(examCompleteLayout);
                    simpleAnswersAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    /**
     * 选择题按题本顺序排列
     */
    private void initListQuestionOrderMethod() {
        vQuestionTypeContainerLayout.removeAllViews();

        listSingleChoices.clear();
        listSingleChoices.addAll(listExamFiles);
        // The adapter arguments are chosen by the same rule as in the grouped path.
        if (!Utils.isNull(exerciseId) && !exerciseId.equals(examId)){

            singleChoicesAdapter = new AnswerDetailAdapter(context,  listSingleChoices, examId, "4", exerciseId, previewParams);
        }else {
            singleChoicesAdapter = new AnswerDetailAdapter(context,  listSingleChoices, examId, type, questid, previewParams);
        }
        singleChoicesAdapter.setShowType(showType);
        singleChoicesAdapter.setFromDetailCardDialog(true);
        // 如果单选题列表不为空
        if (listSingleChoices != null && listSingleChoices.size() != 0) {
            View examCompleteLayout = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
            vQuestionNumGrid =(NoScroolGridView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_num_gv);
            vQuestiontypeTxt =(TextView)  examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_tv);
            vQuestionTypeNumberTxt =(TextView) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_number_tv);
            // The section header is hidden, so the grid gets 15dp side margins and a 25dp top
            // margin to stand in for the spacing the header gave.
            int padding = Tooklkit.dip2px(context, 15);
            int paddingTop = Tooklkit.dip2px(context, 25);
            LinearLayout vExamAnswerDetailQuestionTypeContentLayout = (LinearLayout) examCompleteLayout.findViewById(R.id.exam_answer_detail_question_type_content_layout);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding, paddingTop, padding, 0);
            vExamAnswerDetailQuestionTypeContentLayout.setVisibility(View.GONE);
            vQuestionNumGrid.setLayoutParams(params);
            vQuestiontypeTxt.setText(R.string.single_choice_question);
            vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            // INVISIBLE rather than GONE keeps the title's space in the layout while hiding its
            // text.
            vQuestiontypeTxt.setVisibility(View.INVISIBLE);
            vQuestionNumGrid.setAdapter(singleChoicesAdapter);
            vQuestionTypeContainerLayout.addView(examCompleteLayout);
            singleChoicesAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The request always uses type "4" with exerciseId, plus the trainId, originalFrom, isNew and
     * isTips set by the caller; the result is delivered to onNetAPISuccess under
     * TASK_EXERCISE_RESULT.
     */
    private void loadExerciseDetailInfo() {

        Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetailQuestions(NetAPIParamsUtils.getExaminationDetailQuestionsParmas(context,CustomApp.app.userid, examId, "4", exerciseId, "1", previewParams,"",trainId,originalFrom,isNew,isTips));

        apiExecutor.async(TASK_EXERCISE_RESULT, call, R.string.com_loading, this);
    }

    /**
     * 网络请求回调监听集合
     * @param result
     */
    @Override
    public void onNetAPISuccess(String result, int requestType) {

        switch (requestType){
            case TASK_EXERCISE_RESULT:
                ExaminationDetailInfoData  resultInfo = null;

                try {
                    resultInfo = gson.fromJson(result, ExaminationDetailInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When the raw result carries one of the custom error codes, processing stops here
                // and no other prompt is shown.
                if(NetUtils.isCustomErrorCodeMethod(result, true)) return;
                if(resultInfo != null && resultInfo.getCode() == 200){ // 成功请求

                    // Only the first data element is used; a 200 response with empty data changes
                    // nothing on screen.
                    if (resultInfo.getData()!=null && resultInfo.getData().size()>0) {
                        initQuestionDataMethod(resultInfo.getData().get(0));
                    }
                }else{
                    // The cast means the error prompt needs an Activity context.
                    NetUtils.onErrorRemind((Activity) context, result, "", null);
                }
                break;

        }
    }

    /**
     * Turns the server model into the same string-map shape that the JSON path produces, then
     * reuses initQuestionData. The ordered flag and the only-wrong settings from the server
     * replace whatever the caller had set.
     */
    private void initQuestionDataMethod(ExaminationDetailInfo exerciseResult) {
        answerDetailsOnlyWrong = exerciseResult.getAnswerDetailsOnlyWrong();
        answerDetailsOnlyWrongTips = exerciseResult.getAnswerDetailsOnlyWrongTips();

        List<QuestionInfo> list=new ArrayList<>();
        list.addAll(exerciseResult.getListquestion());
        // With an empty question list, listExamFiles is not replaced, so initQuestionData works on
        // whatever list it already held.
        if (list.size()!= 0){
            listExamFiles = new ArrayList<Map<String, String>>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, String> map = new HashMap<>();
                // Each map records its id, the user's answer, the type code that drives bucketing,
                // the right/wrong flag and the index, all as strings.
                map.put("show", context.getString(R.string.exam_answer_detail));
                map.put("id", list.get(i).getId());
                map.put("userchoiceanswer", list.get(i).getUserchoiceanswer());
                map.put("type", list.get(i).getType());
                map.put("rightorwrong", String.valueOf(list.get(i).getIsright()));
                map.put("index", String.valueOf(list.get(i).getIndex()));
                listExamFiles.add(map);
            }
        }

        // The server's wrong count includes unanswered questions, so those are subtracted; for
        // example, wrongcount 5 with unansweredCount 2 displays 3 wrong.
        int wrongNum = Utils.parseInt(exerciseResult.getWrongcount()) - Utils.parseInt(exerciseResult.getUnansweredCount());
        vRightNumberTxt.setText(exerciseResult.getRightcount());
        vWrongNumberTxt.setText(String.valueOf(wrongNum));
        vNotDoneNumberTxt.setText(exerciseResult.getUnansweredCount());

        // This is set before initQuestionData runs, so the server decides between ordered and
        // grouped layout.
        isQuestionsListorder = exerciseResult.getIsQuestionsListorder();
        initQuestionData();
    }

    /**
     * Lets the host update the done and not-done counts of the unanswered panel; note that the
     * second argument is the done count and the first the not-done count.
     */
    public void setWeiDaTiNumberMethod(String notDone,String done){
        if(vYizuoNumberTxt != null){
            vYizuoNumberTxt.setText(done);
        }
        if(vWeizuoNumberTxt != null){
            vWeizuoNumberTxt.setText(notDone);
        }
    }

    /**
     * Lets the host fill the detail panel's counts directly; a later network response overwrites
     * all three.
     */
    public void setXiangQingNumberMethod(String right,String wrong,String notDone){
        if(vRightNumberTxt != null){
            vRightNumberTxt.setText(right);
        }
        if(vWrongNumberTxt != null){
            vWrongNumberTxt.setText(wrong);
        }
        if(vNotDoneNumberTxt != null){
            vNotDoneNumberTxt.setText(notDone);
        }
    }
}
