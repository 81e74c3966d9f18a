/*
 * Shows the result of a finished exercise, or of a wrong-question notebook session when the
 * isFromNoteBookExam extra is set. onCreate reads the intent extras, then initView styles the
 * views and starts the load, and the response comes back through onNetAPISuccess, matched by its
 * task tag. A successful load fills the summary views in dealLoadDataSuccess and builds one answer
 * map per question for the detail screen. The notebook flag picks the request and the parser, and
 * it also changes the second button from a retry into a request that deletes the questions already
 * answered correctly.
 */
package com.obvalio.moxueyuan.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.exam.AnswerDetailActivity;
import com.obvalio.moxueyuan.exam.ExamAnswerDetailActivity;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ExaminationDetailInfoData;
import com.obvalio.moxueyuan.infoData.NoteBookWrongQuestionExerciseDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 答题结果
 */
public class ExerciseResultActivity extends BaseActivity implements OnNetAPIListener{

    /**
     * Read from the "language" preference; in dealLoadDataSuccess, a value that starts with "en"
     * shows bare counts, and any other value adds the R.string.ti suffix.
     */
    private String languageStr;
    private Gson gson;
    private NetAPIExecutor apiExecutor;
    /**
     * When exerciseId is non-empty and differs from examId, the result request sends both ids.
     * Otherwise it sends only examId, and the past-exercise screen also receives examId under the
     * "exerciseId" key.
     */
    private String exerciseId, examId;//练习，考试ID
    private ImageView vCoverImg;//封面
    private TextView vExerciseNameTxt,vExerciseTopicNumberTxt,vExerciseRightNumberTxt,vExerciseErrorNumberTxt,vExerciseRightRateTxt;//名称、题目数、正确数、错误数、正确率
    private TextView vExerciseUseTimeTxt,vExerciseSubmitTimeTxt;//用时,提交时间
    private Button vExerciseDetailBtn,vExerciseAgainBtn;//答题详情，再次答题
    private LinearLayout vNoDataLayout,vNoNetWorkLayout;//无数据，无网络
    private LinearLayout vRefreshImg;//刷新
    private RelativeLayout vHaveDataLayout;//有数据数据
    /**
     * Tags passed to apiExecutor.async and compared in onNetAPISuccess to tell which request a
     * response belongs to.
     */
    private final int TASK_EXERCISE_RESULT = 1;//获取练习结果
    private final int TASK_EXERCISE_QUESTION = 2;//获取练习结果包含的题目
    /**
     * exerciseDetailInfo is set on every non-notebook response, even a failed one, and the detail
     * button reads allcount and isQuestionsListorder from its first data entry.
     */
    private ExaminationDetailInfoData exerciseDetailInfo,exerciseQuestionInfo;//练习详情 、题目数据
    /**
     * listExercise is cleared and refilled for each loaded result; listAnswers gets one map per
     * question appended, and that list must be non-empty before the detail screen opens.
     */
    private ArrayList<QuestionInfo> listExercise=new ArrayList<QuestionInfo>();
    private List<Map<String, String>> listAnswers=new ArrayList<>();//答案json
    private String userId, answerStr;
    private boolean isShowPastExercise = false;//是否显示“往卷练习”
    /**
     * Passed through unchanged to the result request and to ExerciseActivity on retry.
     */
    private String previewParams = "";//预览参数
    private String trainId;
    private String originalFrom;
    /**
     * submitTime holds seconds as a decimal string, and it wins over the server times when it is
     * non-empty.
     */
    private String submitTime;//提交时间
    /**
     * A nonzero value from the intent wins over the server's usertime; the default of 0 means fall
     * back to the server value.
     */
    private int userTime;//用时
    private boolean isFromNoteBookExam = false;//笔记本，我的错题，从考试而来
    /**
     * Set only after a successful notebook load; until then the detail click sends no allcount.
     */
    private ExaminationDetailInfo noteBookDetailInfo;//笔记本，我的错题，练习详情
    private final int TASK_TAG_REMOVE_RIGHT_QUESTION = 3;//笔记本，我的错题,删除已做正确题目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_exercise_result);
        languageStr = CustomApp.app.pr.getString("language");
        gson = new Gson();
        apiExecutor = NetAPIExecutor.newInstance(this);
        userId = CustomApp.app.userid;
        exerciseId = getIntent().getStringExtra("exerciseId");
        examId = getIntent().getStringExtra("examId");
        isShowPastExercise = getIntent().getBooleanExtra("isShowPastExercise", false);
        userTime = getIntent().getIntExtra("userTime", 0);
        submitTime = getIntent().getStringExtra("submitTime");
        previewParams = getIntent().getStringExtra("previewParams");
        trainId = getIntent().getStringExtra("trainId");
        originalFrom = getIntent().getStringExtra("originalFrom");
        isFromNoteBookExam = getIntent().getBooleanExtra("isFromNoteBookExam",false);
        // This must follow all the extra reads: initView branches on both flags and ends by
        // starting the request, which uses the ids, previewParams, trainId and originalFrom.
        initView();
        initListener();
    }

    private void initView() {
        vCoverImg = findViewById(R.id.exercise_result_cover_img);
        vExerciseNameTxt = findViewById(R.id.exercise_result_name_txt);
        vExerciseTopicNumberTxt = findViewById(R.id.exercise_result_topics_number_txt);
        vExerciseRightNumberTxt = findViewById(R.id.exercise_result_correct_num_tv);
        vExerciseRightRateTxt = findViewById(R.id.exercise_result_correct_rate_tv);
        vExerciseErrorNumberTxt = findViewById(R.id.exercise_result_wrong_num_tv);
        vExerciseUseTimeTxt = findViewById(R.id.exercise_result_duration_tv);
        vExerciseSubmitTimeTxt = findViewById(R.id.exercise_result_time_tv);
        vExerciseDetailBtn = findViewById(R.id.exercise_result_view_answer_detail_btn);
        vExerciseAgainBtn = findViewById(R.id.exercise_result_again_btn);
        vNoDataLayout = findViewById(R.id.exercise_result_no_data_layout);
        vNoNetWorkLayout = findViewById(R.id.exercise_result_no_network_layout);
        vHaveDataLayout = findViewById(R.id.exercise_result_have_data_layout);
        vRefreshImg = findViewById(R.id.com_no_network_refresh_layout);

        TextView correctNumLabelTxt = findViewById(R.id.exercise_result_correct_num_label_tv);
        TextView wrongNumLabelTxt = findViewById(R.id.exercise_result_wrong_num_label_tv);
        TextView correctRateLabelTxt = findViewById(R.id.exercise_result_correct_rate_label_tv);
        TextView durationLabelTxt = findViewById(R.id.exercise_result_duration_label_tv);

        vExerciseNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vExerciseTopicNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExerciseRightNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExerciseErrorNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExerciseRightRateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExerciseUseTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExerciseSubmitTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExerciseDetailBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExerciseAgainBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        correctNumLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        wrongNumLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        correctRateLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        durationLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // The right navigation entry exists only when the caller asked for past exercises;
        // initListener attaches its click handler under the same condition.
        if (isShowPastExercise) {
            showRightNav();
            setRightNavText(getString(R.string.past_exercise));
        }
        setTitleText(getString(R.string.exercise_result));
        setTopBackgroud(getResources().getColor(R.color.background_gray));

        // In notebook mode the retry button becomes the delete-correct-answers action, and no
        // cover is shown.
        if (isFromNoteBookExam) {
            vExerciseAgainBtn.setText(getString(R.string.wrong_question_delete_answer_right_str));
            vCoverImg.setVisibility(View.GONE);
        }
        // The request starts before initListener runs, and its response arrives later through
        // onNetAPISuccess.
        loadInterfaceDataTask();
    }

    private void initListener() {
        if (isShowPastExercise) {//往卷练习
            setRightNavClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ExerciseResultActivity.this, PastExerciseListActivity.class);
                    // With CLEAR_TOP, if the target activity is already in the task, the
                    // activities above it are closed rather than a new copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("exerciseId", examId);
                    startActivity(intent);
                }
            });
        }
        vExerciseDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notebook mode opens AnswerDetailActivity without an answer list. allcount is
                // added only when a result has loaded.
                if (isFromNoteBookExam) {
                    Intent intent = new Intent(ExerciseResultActivity.this, AnswerDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("showType", "exercise");
                    if (null!=noteBookDetailInfo) {
                        bundle.putString("allcount", noteBookDetailInfo.getAllcount());
                    }
                    bundle.putString("exerciseId", exerciseId);
                    bundle.putString("examId", examId);
                    intent.putExtras(bundle);
                    intent.putExtra("isFromNoteBookExam",isFromNoteBookExam);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }else {
                    // In regular mode a click does nothing until a result has loaded with at least
                    // one question.
                    if (null!=exerciseDetailInfo && null!=listAnswers && listAnswers.size()>0) {
                        answerStr = gson.toJson(listAnswers);
                        Intent intent = new Intent(ExerciseResultActivity.this, ExamAnswerDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Bundle bundle = new Bundle();
                        bundle.putString("showType", "exercise");
                        // This first entry is the same one dealLoadDataSuccess displayed.
                        bundle.putString("allcount", exerciseDetailInfo.getData().get(0).getAllcount());
                        bundle.putString("exerciseId", exerciseId);
                        bundle.putString("examId", examId);
                        bundle.putString("isQuestionsListorder", exerciseDetailInfo.getData().get(0).getIsQuestionsListorder());
                        intent.putExtras(bundle);
                        intent.putExtra("trainId", trainId);
                        intent.putExtra("originalFrom", originalFrom);
                        intent.putExtra("isFromNoteBookExam",isFromNoteBookExam);
                        startActivity(intent);
                    }
                }
            }
        });
        vExerciseAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In notebook mode no new attempt starts; the click sends the removal request,
                // handled under TASK_TAG_REMOVE_RIGHT_QUESTION.
                if (isFromNoteBookExam) {
                    callRemoveRightQuestionNetWork();
                }else {
                    Intent intent = new Intent(ExerciseResultActivity.this, ExerciseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("exerciseId", exerciseId);
                    intent.putExtra("examId", examId);
                    intent.putExtra("previewParams", previewParams);
                    intent.putExtra("trainId", trainId);
                    intent.putExtra("originalFrom", originalFrom);
                    startActivity(intent);
                }
            }
        });
        // A refresh repeats the whole load, and loadInterfaceDataTask first switches back to the
        // data layout.
        vRefreshImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInterfaceDataTask();
            }
        });
    }


    /**
     * Builds the result request for the current mode, then runs it under TASK_EXERCISE_RESULT with
     * R.string.com_loading as the loading message. The data layout is shown first, so a retry from
     * the no-network view hides that view again.
     */
    private void loadInterfaceDataTask() {
        showHaveDataLayout();
        Call<ResponseBody> call = null;
        if (isFromNoteBookExam){
            // The notebook request sends the fixed arguments "1" and "N" exactly as written here.
            String English_isRandomSort = "1";
            call=CustomApp.app.netService.getWrongQuestionAnswerDetail(
                    NetAPIParamsUtils.getWrongQuestionAnswerDetailParams(this,userId,English_isRandomSort,examId,"N"));

        }else {
            // Example: exerciseId "e5" with examId "x1" sends x1, "4" and e5. An empty exerciseId,
            // or one equal to examId, sends empty strings in those two slots.
            if(!Utils.isNull(exerciseId)  && !examId.equals(exerciseId)){
                // 练习 与 考试ID 不等时
                call = CustomApp.app.netService.getExaminationDetailQuestions(
                        NetAPIParamsUtils.getExaminationDetailQuestionsParmas(this, userId, examId//考试id
                                , "4"
                                , exerciseId, "1"
                                , previewParams, "", trainId, originalFrom, "", ""));
            }else{
                call = CustomApp.app.netService.getExaminationDetailQuestions(
                        NetAPIParamsUtils.getExaminationDetailQuestionsParmas(this, userId, examId, ""
                                , "", "1"
                                , previewParams, "", trainId, originalFrom, "", ""));
            }
        }

        // The same listener (this) handles both this load and the removal request, so the tag is
        // the only thing that tells them apart.
        apiExecutor.async(TASK_EXERCISE_RESULT, call, R.string.com_loading, this);
    }
    
    @Override
    public void onNetAPISuccess(String responseBody, int taskTag) {

        // Both branches follow the same order: parse, return early when
        // NetUtils.isCustomErrorCodeMethod is true, then check code == 200.
        if(taskTag == TASK_EXERCISE_RESULT){//获取练习结果

            if (isFromNoteBookExam) {
                NoteBookWrongQuestionExerciseDetailInfoData wrongQuestionInfo = null;
                // A parse failure is only logged and leaves the variable null, which then falls
                // through to the no-network layout and the error reminder.
                try {
                    wrongQuestionInfo = gson.fromJson(responseBody, NoteBookWrongQuestionExerciseDetailInfoData.class);
                } catch (Exception e){
                    e.printStackTrace();
                }

                // When this returns early, the layouts are left as they were, so the data layout
                // set by loadInterfaceDataTask stays visible.
                if(NetUtils.isCustomErrorCodeMethod(responseBody,true)){
                    return;
                }
                if(wrongQuestionInfo!=null && wrongQuestionInfo.getCode()==200){
                    if (null!=wrongQuestionInfo.getData()){
                        ExaminationDetailInfo detailInfo=wrongQuestionInfo.getData();
                        noteBookDetailInfo = detailInfo;
                        //处理练习结果
                        dealLoadDataSuccess(detailInfo);
                        // Example: rightcount "3" parses to 3, and the button stays active. A
                        // rightcount of "0" disables the button and greys it out, since there is
                        // nothing to delete.
                        if (Utils.parseInt(detailInfo.getRightcount())>0){
                            //已做正确数大于零时可再做一次
                        } else {//不可再做一次
                            vExerciseAgainBtn.setEnabled(false);
                            vExerciseAgainBtn.setClickable(false);
                            vExerciseAgainBtn.setBackgroundResource(R.drawable.sq_fasong_unable_shap);
                            vExerciseAgainBtn.setTextColor(getResources().getColor(R.color.text_gray_jiu));
                        }
                    } else {//没有查到数据
                        showNoDataLayout();
                    }
                } else {
                    showNoNetWorkLayout();
                    NetUtils.onErrorRemind(this,responseBody,"",null);
                }
            }else {
                try {
                    exerciseDetailInfo = gson.fromJson(responseBody,ExaminationDetailInfoData.class);
                }catch (Exception e){
                    e.printStackTrace();
                }

                if(NetUtils.isCustomErrorCodeMethod(responseBody,true)){
                    return;
                }

                // A response with code 200 and an empty data list shows the no-data layout. A
                // non-200 response, or one that failed to parse, shows the no-network layout and
                // reminds the user of the error.
                if(exerciseDetailInfo!=null && exerciseDetailInfo.getCode()==200){

                    //处理练习结果
                    if (null!=exerciseDetailInfo.getData() && exerciseDetailInfo.getData().size()>0){
                        dealLoadDataSuccess(exerciseDetailInfo.getData().get(0));

                    }else{
                        showNoDataLayout();
                    }
                }else{
                    showNoNetWorkLayout();
                    NetUtils.onErrorRemind(this,responseBody,"",null);
                }
            }

        } else if(taskTag == TASK_TAG_REMOVE_RIGHT_QUESTION) {

            // The removal reply is read only for its code; only a JsonSyntaxException is caught
            // here.
            BaseInfoData base = null;
            try {
                base = gson.fromJson(responseBody, BaseInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            // After a successful removal the button is disabled and greyed, so the same removal
            // can't be sent again from this screen.
            if (null!=base && base.getCode()==200) {
                vExerciseAgainBtn.setEnabled(false);
                vExerciseAgainBtn.setClickable(false);
                vExerciseAgainBtn.setTextColor(getResources().getColor(R.color.text_gray_jiu));
            } else {
                NetUtils.onErrorRemind(this, responseBody, "", null);
            }
        }
    }
    
    /**
     * Fills the summary views from one result entry, then builds the answer maps. It is called
     * from both modes, so it is limited to fields that both response types share through
     * ExaminationDetailInfo.
     */
    private void dealLoadDataSuccess(ExaminationDetailInfo data) {
        vExerciseNameTxt.setText(data.getName());
        String all_count = getString(R.string.topics_of_number)+data.getAllcount();
        vExerciseTopicNumberTxt.setText(all_count);
        // Glide shows the placeholder drawable until the image at data.getImg() loads into the
        // cover view; in notebook mode the cover view is hidden anyway.
        Glide.with(this).asBitmap()
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .load(data.getImg()).into(vCoverImg);
        // Example: rightcount "8" shows as "8" under an "en…" language, and as "8" followed by
        // R.string.ti otherwise.
        String right_count = languageStr.startsWith("en")? data.getRightcount(): (data.getRightcount()+getString(R.string.ti));
        String false_count = languageStr.startsWith("en")? data.getWrongcount(): (data.getWrongcount()+getString(R.string.ti));
        vExerciseRightNumberTxt.setText(right_count);
        vExerciseRightRateTxt.setText(data.getAccuracy());
        vExerciseErrorNumberTxt.setText(false_count);
        // Precedence: a nonzero intent userTime first, then the server usertime if it is not null.
        // If neither is present, the duration text is left as the layout set it.
        if(0!=userTime){
            vExerciseUseTimeTxt.setText(Utils.getFormattedTimeText(this,userTime));
        }else if(!Utils.isNull(data.getUsertime())) {
            vExerciseUseTimeTxt.setText(Utils.getFormattedTimeText(this,Utils.parseInt( data.getUsertime())));
        }
        if(!Utils.isNull(submitTime)){
            // The value is in seconds, so it is multiplied by 1000 before formatting; for example
            // "90" becomes 90000 ms. A non-numeric string makes Long.parseLong throw.
            vExerciseSubmitTimeTxt.setText(Utils.getDate(Long.parseLong(submitTime)*1000,"yyyy-MM-dd HH:mm"));
        }else if(!Utils.isNull(data.getSubmittime()) || !Utils.isNull(data.getDatetime())){
            String sub_time="";
            if(!Utils.isNull(data.getSubmittime())) {
                sub_time = data.getSubmittime();
            }else if(!Utils.isNull(data.getDatetime())){
                sub_time = data.getDatetime();
            }
            if(!Utils.isNull(sub_time)){
                vExerciseSubmitTimeTxt.setText(Utils.getDate(Long.parseLong(sub_time)*1000,"yyyy-MM-dd HH:mm"));
            }
        }
        initQuestionDataMethod(data);

    }

    /**
     * Rebuilds listExercise from the entry's question list; a null entry or a null list leaves it
     * empty, and then no maps are added. Each question then adds one map to listAnswers, with the
     * keys show, id, userchoiceanswer, type, rightorwrong and index.
     */
    private void initQuestionDataMethod(ExaminationDetailInfo data) {

        listExercise.clear();
        if(null!=data && null!=data.getListquestion()) {
            listExercise.addAll(data.getListquestion());
        }
        if (listExercise.size()!=0){

            for (int i = 0; i < listExercise.size(); i++) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("show",getString(R.string.exam_answer_detail));
                map.put("id", listExercise.get(i).getId());
                map.put("userchoiceanswer", listExercise.get(i).getUserchoiceanswer());
                map.put("type", listExercise.get(i).getType());
                // isright and index are stored through String.valueOf because the map holds only
                // strings.
                map.put("rightorwrong", String.valueOf(listExercise.get(i).getIsright()));
                map.put("index", String.valueOf(listExercise.get(i).getIndex()));
                listAnswers.add(map);
            }
        }
    }

    /**
     * Only one of the three state layouts is visible at a time, and these three helpers are the
     * only places in this class that switch them.
     */
    private void showHaveDataLayout() {
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
    }

    private void showNoDataLayout() {
        vHaveDataLayout.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.VISIBLE);
        vNoNetWorkLayout.setVisibility(View.GONE);
    }

    private void showNoNetWorkLayout() {
        vHaveDataLayout.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * @Description: 删除已做正确数
     * @Return: void
     */
    private void callRemoveRightQuestionNetWork() {
        Call<ResponseBody> call = CustomApp.app.netService.removeWrongQuestionForRight(
                NetAPIParamsUtils.removeWrongQuestionForRightParams(this,userId,examId));
        apiExecutor.async(TASK_TAG_REMOVE_RIGHT_QUESTION, call, R.string.com_loading, this);
    }

}
