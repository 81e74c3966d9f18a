package com.obvalio.moxueyuan.exercise;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.ExamOperaTypeInfo;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.PracticeAnswerInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.info.WrongQuestionInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ExaminationDetailInfoData;
import com.obvalio.moxueyuan.infoData.NoteBookWrongQuestionInfoData;
import com.obvalio.moxueyuan.infoData.PracticeAnswerInfoData;
import com.obvalio.moxueyuan.infoData.WrongQuestionInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ViewPagerCompat;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 练习的界面
 * 
 */
public class ExerciseActivity extends BaseActivity implements
		OnNetAPIListener {
	// 是否是练习界面true为练习，false为考试
	private boolean isExerciseModel;

	// "我的错题添加练习"来源识别，true为"我的错题"
	private boolean isFromNoteBookExam;

	private String trainId;

	private String originalFrom;

	// 我的错题练习提交传参
	private String notebookQuestionMyexamID;

	private VectorDrawableCompat btnForwardDisableDrawable;
	private StateListDrawable sdForward;
	private VectorDrawableCompat btnNextDisableDrawable;
	private StateListDrawable sdNext;

    /**
     *
     * 列表界面左右滑动的pager
     */
    private ViewPagerCompat vExercisePager;
    
    /**
     * 上一题按钮
     */
    private Button vForwardQuestionBtn;
    
    /**
     * 下一题按钮
     */
    private Button vNextQuestionBtn;
    
    private NetAPIExecutor apiExecutor;
    private Gson gson;

    private String examId;//考试的id
    private String previewParams;//预览的时候传递的参数
	private String myQuestionIDs;
    
    private ExaminationDetailInfoData detailInfoData;
    
    /**
     * Each entry holds a question "id" and its "userchoiceanswer"; setMyBeforeAnswer matches on
     * "id".
     */
    private List<Map<String, Object>> listExamFiles = new ArrayList<Map<String, Object>>();//用户答题数据
    
    /**
     * 表示当前问题是那个类型，1表示单选，2表示判断，3表示多选
     */

    private String topic_type;
    
    // 提交试卷时需要
 	private String operateTypeSignature;
    private String operateTypeStr;
    
    private String commitQuestionId;//当前提交的答案的问题id
    
    /**
     * 答题进度百分比
     */
    private int hProgress;
    
    /**
     * 用户答题用时
     */
    private String userTime;
    private boolean mThreadWorking;
    
    private Thread threadTime;
    private int question_index;//当前问题的索引

    /**
     * Keyed by question id. An entry means that question has been submitted and its answer and
     * analysis can be shown. The map is created on first use in setMyBeforeAnswer.
     */
    private Map<String,QuestionInfo> mapPracticeQuestion;

    private ExaminationDetailInfo detailInfo;

    /**
     * 是否网络加载更多
     */
    private boolean isLoadMore;

    private ExamTypeVPagerAdapter vPagerAdapter;

    private RelativeLayout vHaveDataLayout;
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoNetWorkLayout;

    /**
     * 自定义的dialog框
     */
    private TrainTwoInchPhotoDialog submitDialog;

    /**
     * 问题的总数量
     */
    private int questionCount;


    /**
     * 练习界面模式，1为正常
     */
    private int exerciseParseType;

    /**
     * 练习题目列表
     */
    private ArrayList<QuestionInfo> listExercise;

    /**
     * 分页页码
     */
    private int page;

    /**
     * 上次请求加载更多的时间，间隔1500毫秒后才可再次加载更多
     */
    private long lastLoadMoreTime;

    class MyTimeThread implements Runnable {
        @Override
        public void run() {
            while (mThreadWorking) {
                try {
                    // Each count is one second of sleep. An interrupt only ends the current sleep,
                    // and the loop stops only once mThreadWorking reads false.
                    Thread.sleep(1000);
                    useTimeValue++;//计数器数值加1，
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
       // question_index must follow the pager before the buttons and progress are refreshed, since
       // both read it.
       question_index = msgInt;
       setMyBeforeAnswer(listExercise.get(msgInt),vPagerAdapter.vUserChoiceAnswerLayout,vPagerAdapter.vUserChoiceAnswerTxt,vPagerAdapter.viewAnswerBtnTxt,vPagerAdapter.vExerciseCommitBtn,vPagerAdapter.vExamRightAnswerLayout,vPagerAdapter.vExamAnswerKeyLayout,vPagerAdapter.vExamAnswerAnalyzeLayout,vPagerAdapter.vRightOrErrorLayout);
        // Middle questions get both buttons in their normal state. Index 0 is checked before the
        // last index, so a single-question list is handled in the index-0 branch and still turns
        // "next" into submit.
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
        if(listExercise != null){
            // The index stops at the last question; pressing next there only refreshes the
            // buttons.
            if(question_index < listExercise.size() - 1){
                question_index ++;
            }
            setProgressBarValue();
            // question_index + 1 < size means the current question is not the last one.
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
            // The pager moves last, after the index and buttons are updated.
            vExercisePager.setCurrentItem(question_index);
        }
    }

    //进度计算方法
    private void setProgressBarValue(){
        if(listExercise != null && listExercise.size() > 0 ) {
            String numberstr = (question_index + 1) + "/" + listExercise.size();

            // Integer percent of the current position, rounded down: question 3 of 8 gives 3*100/8
            // = 37. An empty or missing list leaves hProgress unchanged.
            hProgress = (question_index + 1) * 100 / listExercise.size();//百分比
        }
    }



    /**
     *
     * 启动计时器
     */
    private void startTime() {
        // A Thread can be started only once, so a new one is built here after stopTime clears
        // threadTime. This method does not set mThreadWorking; if it is false, the thread exits at
        // once without counting.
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
        if (mThreadWorking) {
            if (threadTime != null && threadTime.isAlive()) {
                threadTime.interrupt();
                // Cleared so the next startTime creates a fresh thread.
                threadTime = null;
            }
            mThreadWorking = false;
        }
    }

    /**
     * 提交试卷
     */
    private void goToSubmitExercise(){
        if(submitDialog != null){
            submitDialog.show();
        }
    }

    /**
     * 获取考试题目的任务
     */
    public void exerciseGetQuestionTask(){
        Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetailQuestions(
                NetAPIParamsUtils.getExaminationDetailQuestionsParmas(this, CustomApp.app.userid,
                        examId,"","","0",previewParams,"",trainId,originalFrom,"",""));
        apiExecutor.async(1, call, R.string.com_loading, this);
    }

	/**
	 * 获取考试题目
	 */
	public void noteBookExerciseGetWrongQuestionTask() {
		Call<ResponseBody> call = null;
		// Both requests reply under key 5. Practice mode asks for questions with answers by
		// myQuestionIDs; otherwise it starts a wrong-question exercise for
		// notebookQuestionMyexamID.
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
        Call<ResponseBody> call = null;
        // Each entry of listExamFiles becomes one answer object in the JSON list.
        String answerList= gson.toJson(listExamFiles);
        // Answers from wrong-question practice go to a separate submit endpoint keyed by the
        // notebook exam id. Both paths reply under key 2.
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

    @Override
    public void onNetAPISuccess(String code, int key) {
        // The key matches the first argument given to apiExecutor.async: 1 exam questions, 2
        // submit paper, 3 single answer, 4 delete wrong question, 5 wrong-question list, 6
        // wrong-question ids.
        switch(key){
            //获取考试题目
            case 1:
                if (!Utils.isNull(code)) {
                    try {
                        // A parse failure leaves detailInfoData null. Unless the custom error
                        // check returns first, that falls through to the no-network layout and the
                        // error reminder.
                        detailInfoData = gson.fromJson(code, ExaminationDetailInfoData.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        detailInfoData = null;
                    }
                    // This check runs after parsing. When it reports a custom error code, the
                    // handler returns without touching the layout. Cases 4 and 6 skip this check.
                    if (NetUtils.isCustomErrorCodeMethod(code, true)) {
                        return;
                    }
                    if (detailInfoData != null && detailInfoData.getCode() == 200) {
                        if(detailInfoData.getData() != null && detailInfoData.getData().size() > 0){
                            // Only the first data entry is used; an empty data list changes
                            // nothing on screen.
                            detailInfo = (ExaminationDetailInfo) detailInfoData.getData().get(0);
							initQuestionData(detailInfo.getListquestion());

                            // These two values are sent back with the grade request in
                            // exerciseCompleteTask. Without operation data they keep their earlier
                            // values.
                            ExamOperaTypeInfo examOperaTypeInfo = detailInfo.getUniqueOperationData();
                            if (examOperaTypeInfo != null) {
                                operateTypeStr = examOperaTypeInfo
										.getOperateTypeStr();
                                operateTypeSignature = examOperaTypeInfo
										.getOperateTypeSignature();
                            }


                        }
                    } else {
                        showNoNetWorkLayout();
                        NetUtils.onErrorRemind(this, code, "", null);
                    }
                }
                break;
            //提交试卷
            case 2:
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
                    // On success the result screen replaces this one, and FLAG_ACTIVITY_CLEAR_TOP
                    // removes activities above an existing result screen.
                    if(baseInfoData != null && baseInfoData.getCode() == 200){
                        /**
                         * 获得成绩
                         */
                        Intent intent = new Intent(this, ExerciseResultActivity.class);
                        // 清除栈中位于其上的Activity
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						// Wrong-question practice reports under its own notebook exam id and hides
						// past exercises.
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

							PracticeAnswerInfo wrongQuestionInfo = (PracticeAnswerInfo) data.getData()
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

								if (mapPracticeQuestion != null) {
									// The result is stored under commitQuestionId, not under the
									// id in the response. commitQuestionId must therefore still
									// hold the submitted question's id when this reply arrives. An
									// entry here is what makes setMyBeforeAnswer show the question
									// as already submitted.
									mapPracticeQuestion.put(commitQuestionId,
											question);
								}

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
								// isLoadMore decides whether the list is appended to or replaced.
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
							// The id list is built only when the server marks the data ready with
							// "Y"; otherwise nothing happens.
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

										// Ids are joined with commas and no trailing comma; for
										// example, 11, 12 and 13 give "11,12,13".
										if (i != wrongQuestionList.size() - 1) {
											myQuestionIDs += wrongQuestionInfo
													.getQuestion_id() + ",";
										} else {
											myQuestionIDs += wrongQuestionInfo
													.getQuestion_id();

										}
									}
									// Marks the follow-up key 5 reply to be appended rather than
									// replace the list.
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

        // Types 1 and 3 are choice questions and 2 is true/false. Any other type hides the "my
        // answer" row.
        topic_type = question.getType();
        if(Utils.parseInt(topic_type) == 1 || Utils.parseInt(topic_type) == 3){
            //我的回答,单选或多选
            if(vUserChoiceAnswerLayout != null)
                vUserChoiceAnswerLayout.setVisibility(View.VISIBLE);
            // Every entry whose "id" matches is applied in list order, so if a question id appears
            // twice the last entry's answer wins. With no match the text keeps whatever it showed
            // before.
            for (int i = 0; i < listExamFiles.size(); i++) {
                Map<String,Object> map = listExamFiles.get(i);
                Object qidvalue = map.get("id");
                if(qidvalue != null && qidvalue.toString().equals(question.getId())){
                    Object objectValue = map.get("userchoiceanswer");
                    if(objectValue != null){
                        // Stored answers are 0-based digit strings. Adding 17 turns '0' (48) into
                        // 'A' (65), so "2" shows as "C". A one-character answer takes this branch;
                        // a longer one is treated as a comma list.
                        if (objectValue.toString().length() == 1) {
                            if(vUserChoiceAnswerTxt != null)
                                vUserChoiceAnswerTxt.setText(String.valueOf((char) (objectValue.toString().charAt(0) + 17)));
                        } else if (objectValue.toString().length()
                                > 1) {
                            String str = objectValue.toString();
                            String[] vValue = str.split(",");
                            StringBuilder sb = new StringBuilder();
                            for (int k = 0; k < vValue.length; k++) {
                                if (k < vValue.length - 1) {
                                    // Only the first character of each comma part is mapped, so
                                    // "0,2,3" becomes "A,C,D".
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
                                // For true/false questions "0" shows as A (right), and any other
                                // single character shows as B (wrong).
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

       // Exam mode leaves the answer, analysis and commit views as they are. In practice mode,
       // exerciseParseType 1 hides all answers. Other values show them per question, depending on
       // whether mapPracticeQuestion holds that question.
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
                if(mapPracticeQuestion == null){
                    mapPracticeQuestion = new HashMap<>();
                }
                final String questionId = question.getId();
                // A submitted question shows its answer, a disabled commit button and no
                // view-answer text. An unsubmitted one keeps commit enabled and the answer hidden.
                final QuestionInfo practiceTempQuestion = mapPracticeQuestion.get(questionId);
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
        if(isExerciseModel){
        	// In practice mode, once every question the server counts has been loaded there is
        	// nothing left to fetch, so "next" is disabled on the last question.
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
                    // Load-more requests are spaced more than 1500 ms apart, and page only
                    // advances when a request is actually sent.
                    if (curTime - lastLoadMoreTime > 1500L) {
                        lastLoadMoreTime = curTime;
                        getOrderListInfoInterfaceByLoading(++page);
                    }
        	}
        }else{
            //考试模式，需要提交按钮
            vNextQuestionBtn.setPadding(0,0, Tooklkit.dip2px(this,28),0);
            // In exam mode the last "next" becomes a submit button with 28dp right padding,
            // against 23dp for the normal label.
            vNextQuestionBtn.setText(getString(R.string.exam_test_assign));
            setNextBtnParams();
        }

    }

    /**
     * 设置下一题按钮变成“下一题”文本
     */
    private void setNextBtnNormal(){
        vNextQuestionBtn.setPadding(0,0, Tooklkit.dip2px(this,23),0);
        vNextQuestionBtn.setText(getString(R.string.exam_next_question));
        setNextBtnParams();
    }

    /**
     * 显示有数据界面
     */
    private void showHaveDataLayout(){
        // Exactly one of the three state layouts is visible at a time.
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

}
