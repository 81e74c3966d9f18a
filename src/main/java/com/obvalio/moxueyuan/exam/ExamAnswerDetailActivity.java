/*
 * Shows an answer-sheet summary for an exam or exercise: question numbers in grids grouped by
 * question type, plus right, wrong and undone counts. The data comes from the "answerStr" JSON
 * extra when it is present. Otherwise, if an exercise or exam id is given, it comes from a network
 * request whose response is converted into the same list of string maps. initQuestionData splits
 * that list by its "type" value, builds one AnswerDetailAdapter per list and inflates one section
 * for each non-empty list. When showType equals the weidati string, the screen switches to the
 * unanswered view, and its back actions return RESULT_CANCELED carrying cutScreenNum.
 */
package com.obvalio.moxueyuan.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.infoData.ExaminationDetailInfoData;
import com.obvalio.moxueyuan.infoData.NoteBookWrongQuestionExerciseDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.NoScroolGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Receives network results through OnNetAPIListener; TASK_EXERCISE_RESULT is the only task id this
 * activity starts or handles.
 */
public class ExamAnswerDetailActivity extends BaseActivity implements OnNetAPIListener{
	/**
	 * Exactly one of these two containers is visible, chosen in initView by whether showType
	 * equals the weidati string.
	 */
	private LinearLayout vWeidatiContainerLayout;
	private LinearLayout vXiangQingContainerLayout;
	
	private TextView vNotDoneTxt; //undone
	private TextView vRightTxt;   //right
	private TextView vWrongTxt;   //wrong
	private TextView vWeizuoTxt;   // not done
	private TextView vYizuoTxt;     // yi zuo
	
	private Button vOkBtn;
	
	/**
	 * These counts are filled only by initQuestionDataMethod, so when the data arrives as the
	 * answerStr JSON they keep whatever the layout gave them.
	 */
	private TextView vNotDoneNumberTxt;
	private TextView vRightNumberTxt;
	private TextView vWrongNumberTxt;
	
	private LinearLayout vQuestionTypeContainerLayout; 
	
	private NoScroolGridView vQuestionNumGrid;
	private TextView vQuestiontypeTxt;
	private TextView vQuestionTypeNumberTxt;
	
	/**
	 * When built from a network response, each map holds the keys "show", "id",
	 * "userchoiceanswer", "type", "rightorwrong" and "index"; when parsed from answerStr, it holds
	 * whatever string keys the JSON carried.
	 */
	private List<Map<String, String>> listExamFiles;
	/**
	 * Buckets filled by the numeric "type" value: 1 single choice, 2 judge, 3 multiple choice, 4
	 * fill, 5 simple answer. In list-order mode every question goes into listSingleChoices
	 * instead.
	 */
	private ArrayList<Map<String, String>> listSingleChoices = new ArrayList<Map<String,String>>(); //single
	private ArrayList<Map<String, String>> listMultChoices = new ArrayList<Map<String,String>>(); //mulit
	private ArrayList<Map<String, String>> listFiLls = new ArrayList<Map<String,String>>(); //fill
	private ArrayList<Map<String, String>> listSimpleAnswers = new ArrayList<Map<String,String>>(); //simple
	private ArrayList<Map<String, String>> listJudges = new ArrayList<Map<String,String>>();
	
	/**
	 * Each adapter is given its list object directly, so notifyDataSetChanged after the lists are
	 * filled makes the grid show their current contents.
	 */
	private AnswerDetailAdapter singleChoicesAdapter;
	private AnswerDetailAdapter multChoicesAdapter;
	private AnswerDetailAdapter fiLlsAdapter;
	private AnswerDetailAdapter simpleAnswersAdapter;
	private AnswerDetailAdapter judgesAdapter;
	
	/**
	 * showType selects unanswered or detail mode, and jsonStr holds the "answerStr" extra. type
	 * and questid go to the adapters only when exerciseId is empty or equals examId.
	 */
	private String showType,examId,jsonStr,type,questid,exerciseId;
	private Gson gson = new Gson();
	/**
	 * Starts at 0 and is raised in onRestart only when opened from the exam screen; it is handed
	 * back in every weidati result bundle.
	 */
	private int cutScreenNum;
	private NetAPIExecutor apiExecutor;
	private final int TASK_EXERCISE_RESULT = 1;
	private String trainId;
	private String originalFrom;
	/**
	 * The "" default is replaced by extras.getString, which gives null when the key is missing.
	 */
	private String previewParams = "";
	private String isQuestionsListorder;
	/**
	 * Both defaults are overwritten in initView by getStringExtra, which gives null when the extra
	 * is absent.
	 */
	private String isNew = "0";
	private String isTips = "";
	private String fromType;
	private boolean  isFromExamActivity;//是否是考试界面试题详情页
	private boolean isFromNoteBookExam = false;//是否是来自笔记本的答题详情页
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set and apiExecutor created before initView, because initView looks
		// up views and may start the network request.
		setContentXml(R.layout.activity_exam_answer_detail);
		apiExecutor = NetAPIExecutor.newInstance(this);
		CustomApp.app.addActivity(this);
		initView();
	}
	
	private void initView(){
		setTitleText(R.string.exam_answer_detail);
		vWeidatiContainerLayout = (LinearLayout) findViewById(R.id.wei_da_ti_layout);
		vXiangQingContainerLayout = (LinearLayout) findViewById(R.id.da_ti_xiang_qing_layout);
		
		vNotDoneTxt = (TextView) findViewById(R.id.answer_detail_not_done_tv);
		vRightTxt = (TextView) findViewById(R.id.answer_detail_right_tv);
		vWrongTxt = (TextView) findViewById(R.id.answer_detail_wrong_tv);
		vWeizuoTxt = (TextView) findViewById(R.id.wei_da_ti_not_done_tv);
		vYizuoTxt = (TextView) findViewById(R.id.wei_da_ti_yi_zuo_tv);
		vOkBtn = (Button) findViewById(R.id.answer_detail_ok_bt);
		
		vNotDoneNumberTxt = (TextView) findViewById(R.id.answer_detail_not_done_number_tv);
		vRightNumberTxt = (TextView) findViewById(R.id.answer_detail_right_number_tv);
		vWrongNumberTxt = (TextView) findViewById(R.id.answer_detail_wrong_number_tv);
		
		vNotDoneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vRightTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vWrongTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vOkBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vWeizuoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vYizuoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vNotDoneNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vRightNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vWrongNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		vQuestionTypeContainerLayout = (LinearLayout) findViewById(R.id.exam_answer_detail_container_layout);
		
		// Bundle values are read only when extras exist; the later getStringExtra and
		// getBooleanExtra calls tolerate missing extras on their own.
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras!=null){
			showType = extras.getString("showType");
			jsonStr = extras.getString("answerStr");
			examId = extras.getString("examId");
			type = extras.getString("type");
			questid = extras.getString("questid");
			exerciseId = extras.getString("exerciseId");
			previewParams = extras.getString("previewParams");
			isQuestionsListorder = extras.getString("isQuestionsListorder");
			isFromExamActivity = extras.getBoolean("isFromExamActivity", false);
		}
		trainId = intent.getStringExtra("trainId");
		originalFrom = intent.getStringExtra("originalFrom");
		isNew = intent.getStringExtra("isNew");
		isTips = intent.getStringExtra("isTips");
		fromType = intent.getStringExtra("fromType");
		isFromNoteBookExam = intent.getBooleanExtra("isFromNoteBookExam", false);
		// Mirrors the back key: in weidati mode it returns RESULT_CANCELED with an empty
		// question_index and the current cutScreenNum, otherwise it just finishes.
		setLeftNavClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (getString(R.string.weidati).equals(showType)) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("showType", getString(R.string.weidati));
					bundle.putString("question_index", "");
					bundle.putInt("cutScreenNum", cutScreenNum);
					intent.putExtras(bundle);
					ExamAnswerDetailActivity.this.setResult(RESULT_CANCELED,intent);
					ExamAnswerDetailActivity.this.finish();
				}else{
					ExamAnswerDetailActivity.this.finish();
				}
			}
		});
				
		// Local JSON takes priority over the network. With no JSON and neither exerciseId nor
		// examId, nothing loads and the container stays empty.
		if (!Utils.isNull(jsonStr)) {
			initQuestionData();
		}else {
			if (!Utils.isNull(exerciseId) || !Utils.isNull(examId)) {
				loadExerciseDetailInfo();
			}
			
		}
		// The mode is applied right after loading starts; a network result arrives later through
		// onNetAPISuccess and only fills in counts and sections.
		if (getString(R.string.weidati).equals(showType)) {
			vWeidatiContainerLayout.setVisibility(View.VISIBLE);
			vXiangQingContainerLayout.setVisibility(View.GONE);
			vOkBtn.setText(R.string.com_back);
			setTitleText(R.string.exam_no_answer);
			
			vOkBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("showType", getString(R.string.weidati));
					bundle.putString("question_index", "");
					bundle.putInt("cutScreenNum", cutScreenNum);
					intent.putExtras(bundle);
					ExamAnswerDetailActivity.this.setResult(RESULT_CANCELED,intent);
					ExamAnswerDetailActivity.this.finish();
				}
			});
		}else{
			vWeidatiContainerLayout.setVisibility(View.GONE);
			vXiangQingContainerLayout.setVisibility(View.VISIBLE);
			vOkBtn.setText(R.string.dialog_code_ok_btn);
			vOkBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					ExamAnswerDetailActivity.this.finish();
				}
			});
		}
	}
	
	/**
	 * 获取试卷详情和题
	 */
	private void loadExerciseDetailInfo() {
		// The notebook path requests wrong-question detail using examId only; the other path
		// requests exam detail questions and also passes exerciseId, trainId, originalFrom, isNew,
		// isTips and previewParams. The literal arguments are passed as they stand.
		Call<ResponseBody> call = null;
		if(isFromNoteBookExam){//如果是笔记本的答题详情需要请求获取错题内容的接口
			call = CustomApp.app.netService.getWrongQuestionAnswerDetail(NetAPIParamsUtils
					.getWrongQuestionAnswerDetailParams(this, CustomApp.app.userid, "1", examId,"N"));
		}else{
			 call = CustomApp.app.netService.getExaminationDetailQuestions(NetAPIParamsUtils
					.getExaminationDetailQuestionsParmas(this, CustomApp.app.userid,
							examId, "4", exerciseId, "1",previewParams,
							"", trainId, originalFrom,isNew,isTips));
		}
		// The response comes back to onNetAPISuccess tagged TASK_EXERCISE_RESULT, with
		// R.string.com_loading handed to the executor for the wait.
		apiExecutor.async(TASK_EXERCISE_RESULT, call, R.string.com_loading, this);
	}
	
	/**
	 * 初始化列表问题
	 */
	private void initListQuestionOrderMethod() {
		// List-order mode puts all questions into one section in their original order, using the
		// single-choice adapter and layout. The title is set INVISIBLE, so it keeps its space, and
		// no count text is set.
		listSingleChoices.clear();
		listSingleChoices.addAll(listExamFiles);
		// Example: with examId "A" and exerciseId "B", the adapter gets ("A", "4", "B"). With
		// exerciseId "A" or empty, it gets ("A", type, questid) from the intent.
		if (!Utils.isNull(exerciseId) && !exerciseId.equals(examId)) {
			singleChoicesAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listSingleChoices, examId, "4", exerciseId,previewParams);
		}else{
			singleChoicesAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listSingleChoices, examId,type,questid,previewParams);
		}
		singleChoicesAdapter.setShowType(showType);
		// The check comes after the adapter is built, so an empty list still gets an adapter but
		// no section.
		if (listSingleChoices != null  && listSingleChoices.size() != 0) {
			View	view = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
			vQuestionNumGrid = (NoScroolGridView) view.findViewById(R.id.exam_answer_detail_question_num_gv);
			vQuestiontypeTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_tv);
			vQuestionTypeNumberTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_number_tv);
			vQuestiontypeTxt.setText(R.string.single_choice_question);
			vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			vQuestiontypeTxt.setVisibility(View.INVISIBLE);
			vQuestionNumGrid.setAdapter(singleChoicesAdapter);
			vQuestionTypeContainerLayout.addView(view);
			singleChoicesAdapter.notifyDataSetChanged();
		}
	}
	
	private void initQuestionData(){
		if (!Utils.isNull(jsonStr)) {
			// Gson builds a list of string maps; malformed JSON throws JsonSyntaxException, and
			// this method does not catch it.
			listExamFiles = gson.fromJson(jsonStr,
					new TypeToken<List<Map<String, String>>>() {

					}.getType());
		}
		
		// A null or empty list leaves the container with no sections and the adapters unbuilt.
		if (listExamFiles != null && listExamFiles.size() > 0) {
			// Only the exact string "1" selects list order; any other value, including null,
			// groups questions by type.
			if (!Utils.isNull(isQuestionsListorder) && "1".equals(isQuestionsListorder)) {
				initListQuestionOrderMethod();
				return;
			}
			for (int i= 0;i<listExamFiles.size();i++) {
				Map<String, String> item = listExamFiles.get(i);
				
				// The raw "type" string goes through Utils.parseInt. Values outside 1 to 5 fall to
				// default and appear in no section.
				int examType = Utils.parseInt(item.get("type"));
				switch (examType) {
				
				// single choice
				case 1:
					listSingleChoices.add(item);
					break;
				
				//judge
				case 2: 
					listJudges.add(item);
					break;
					
				//mulit choice
				case 3: 
					listMultChoices.add(item);
					break;
				
				//fill
				case 4: 
					listFiLls.add(item);
					break;
					
				//simple
				case 5:
					listSimpleAnswers.add(item);
					break;

				default:
					break;
				}
				
			}//for
			
			// Same adapter argument rule as in initListQuestionOrderMethod, applied to all five
			// adapters.
			if (!Utils.isNull(exerciseId) && !exerciseId.equals(examId)) {
				singleChoicesAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listSingleChoices, examId, "4", exerciseId,previewParams);
				multChoicesAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listMultChoices, examId, "4", exerciseId,previewParams);
				fiLlsAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listFiLls, examId, "4", exerciseId,previewParams);
				judgesAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listJudges, examId, "4", exerciseId,previewParams);
				simpleAnswersAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listSimpleAnswers, examId, "4", exerciseId,previewParams);
				
			}else{
				singleChoicesAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listSingleChoices, examId,type,questid,previewParams);
				multChoicesAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listMultChoices, examId,type,questid,previewParams);
				fiLlsAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listFiLls, examId,type,questid,previewParams);
				judgesAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listJudges, examId,type,questid,previewParams);
				simpleAnswersAdapter = new AnswerDetailAdapter(ExamAnswerDetailActivity.this, listSimpleAnswers, examId,type,questid,previewParams);
				
			}
			
			// Every adapter gets showType so its cells can render for the current mode.
			singleChoicesAdapter.setShowType(showType);
			multChoicesAdapter.setShowType(showType);
			fiLlsAdapter.setShowType(showType);
			judgesAdapter.setShowType(showType);
			simpleAnswersAdapter.setShowType(showType);
			
			View view = null;
			// Sections are added in the order single, judge, multiple, fill, simple, which does
			// not follow the numeric type order, where judge is 2. The count text joins the gong
			// string, the list size and the ti string; for example, three single-choice items put
			// "3" between them.
			if (listSingleChoices != null  && listSingleChoices.size() != 0) {
				view = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
				// These view fields are reassigned by each section, so after this method they
				// point at the last section added.
				vQuestionNumGrid = (NoScroolGridView) view.findViewById(R.id.exam_answer_detail_question_num_gv);
				vQuestiontypeTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_tv);
				vQuestionTypeNumberTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_number_tv);
				vQuestiontypeTxt.setText(R.string.single_choice_question);
				vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				vQuestionTypeNumberTxt.setText(getString(R.string.gong)+listSingleChoices.size() +getString(R.string.ti));
				vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				vQuestionNumGrid.setAdapter(singleChoicesAdapter);
				vQuestionTypeContainerLayout.addView(view);
				singleChoicesAdapter.notifyDataSetChanged();
			}
			
			if (listJudges != null  && listJudges.size() != 0) {
				view = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
				vQuestionNumGrid = (NoScroolGridView) view.findViewById(R.id.exam_answer_detail_question_num_gv);
				vQuestiontypeTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_tv);
				vQuestionTypeNumberTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_number_tv);
				vQuestiontypeTxt.setText(R.string.judge_question);
				vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				vQuestionTypeNumberTxt.setText(getString(R.string.gong)+listJudges.size() +getString(R.string.ti));
				vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				vQuestionNumGrid.setAdapter(judgesAdapter);
				vQuestionTypeContainerLayout.addView(view);
				judgesAdapter.notifyDataSetChanged();
			}
			
			
			if (listMultChoices != null  && listMultChoices.size() != 0) {
				view = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
				vQuestionNumGrid = (NoScroolGridView) view.findViewById(R.id.exam_answer_detail_question_num_gv);
				vQuestiontypeTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_tv);
				vQuestionTypeNumberTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_number_tv);
				vQuestiontypeTxt.setText(R.string.mult_choice_question);
				vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				vQuestionTypeNumberTxt.setText(getString(R.string.gong)+listMultChoices.size() +getString(R.string.ti));
				vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				vQuestionNumGrid.setAdapter(multChoicesAdapter);
				vQuestionTypeContainerLayout.addView(view);
				multChoicesAdapter.notifyDataSetChanged();
			}
			
			if (listFiLls != null  && listFiLls.size() != 0) {
				view = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
				vQuestionNumGrid = (NoScroolGridView) view.findViewById(R.id.exam_answer_detail_question_num_gv);
				vQuestiontypeTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_tv);
				vQuestionTypeNumberTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_number_tv);
				vQuestiontypeTxt.setText(R.string.fill_question);
				vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				vQuestionTypeNumberTxt.setText(getString(R.string.gong)+listFiLls.size() +getString(R.string.ti));
				vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				vQuestionNumGrid.setAdapter(fiLlsAdapter);
				vQuestionTypeContainerLayout.addView(view);
				fiLlsAdapter.notifyDataSetChanged();
			}
			
			
			if (listSimpleAnswers != null  && listSimpleAnswers.size() != 0) {
				view = getLayoutInflater().inflate(R.layout.exam_answer_detail_item, null);
				vQuestionNumGrid = (NoScroolGridView) view.findViewById(R.id.exam_answer_detail_question_num_gv);
				vQuestiontypeTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_tv);
				vQuestionTypeNumberTxt = (TextView) view.findViewById(R.id.exam_answer_detail_question_type_number_tv);
				vQuestiontypeTxt.setText(R.string.answer_question);
				vQuestiontypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				vQuestionTypeNumberTxt.setText(getString(R.string.gong)+listSimpleAnswers.size() +getString(R.string.ti));
				vQuestionTypeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				vQuestionNumGrid.setAdapter(simpleAnswersAdapter);
				vQuestionTypeContainerLayout.addView(view);
				simpleAnswersAdapter.notifyDataSetChanged();
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checking for a repeat count of 0 means a held-down back key is handled only once.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (getString(R.string.weidati).equals(showType)) {
				// Unlike the nav button's intent, this one names ExamActivity, but setResult still
				// only delivers it to the caller.
				Intent intent = new Intent(ExamAnswerDetailActivity.this, ExamActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("showType", getString(R.string.weidati));
				bundle.putString("question_index", "");
				bundle.putInt("cutScreenNum", cutScreenNum);
				intent.putExtras(bundle);
				ExamAnswerDetailActivity.this.setResult(RESULT_CANCELED,intent);
				ExamAnswerDetailActivity.this.finish();
			}else{
				ExamAnswerDetailActivity.this.finish();
			}	
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNetAPISuccess(String result, int task) {
		switch (task) {
		case TASK_EXERCISE_RESULT:
			if (isFromNoteBookExam) {
				NoteBookWrongQuestionExerciseDetailInfoData examDetailQuestionsInfoData = null;
				try {
					examDetailQuestionsInfoData = gson.fromJson(result, NoteBookWrongQuestionExerciseDetailInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (NetUtils.isCustomErrorCodeMethod(result,true)) {
					return;
				}
				// Only code 200 with non-null data proceeds; any other parsed or null result is
				// passed to NetUtils.onErrorRemind. Here getData is a single detail object.
				if (examDetailQuestionsInfoData != null && examDetailQuestionsInfoData.getCode() == 200) {
					if (examDetailQuestionsInfoData.getData()!=null) {
						initQuestionDataMethod(examDetailQuestionsInfoData.getData());
					}
				}else{
					NetUtils.onErrorRemind(ExamAnswerDetailActivity.this,result,"",null);
				}
			}else{
				ExaminationDetailInfoData examDetailQuestionsInfoData = null;
				try {
					examDetailQuestionsInfoData = gson.fromJson(result, ExaminationDetailInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (NetUtils.isCustomErrorCodeMethod(result,true)) {
					return;
				}
				if (examDetailQuestionsInfoData != null && examDetailQuestionsInfoData.getCode() == 200) {
					// The exam response carries a list of details, and only its first element is
					// shown.
					if (examDetailQuestionsInfoData.getData()!=null && examDetailQuestionsInfoData.getData().size()>0) {
						ExaminationDetailInfo detailInfo = examDetailQuestionsInfoData.getData().get(0);
						initQuestionDataMethod(detailInfo);
					}
				}else{
					NetUtils.onErrorRemind(ExamAnswerDetailActivity.this,result,"",null);
				}
			}
			break;
		}
	}

	/**
	 * Converts the server detail into the same string-map form as the answerStr JSON, so both
	 * sources share initQuestionData.
	 */
	private void initQuestionDataMethod(ExaminationDetailInfo detailInfo) {
		// 试题id 是否答正确标识 试题类型（单选，多选，填空，问答，判断） 用户选择答案
		List<QuestionInfo> listquestion = new ArrayList<QuestionInfo>();
		listquestion.addAll(detailInfo.getListquestion());
		
		// An empty question list leaves listExamFiles as it was, but the counts below are still
		// updated.
		if (listquestion.size() != 0) {
			listExamFiles = new ArrayList<Map<String,String>>();
			for (int i=0;i<listquestion.size();i++) {
				Map<String,String> map = new HashMap<String,String>();
				map.put("show", getString(R.string.exam_answer_detail));
				map.put("id", listquestion.get(i).getId());
				map.put("userchoiceanswer", listquestion.get(i).getUserchoiceanswer());
				map.put("type", listquestion.get(i).getType());
				// The correctness flag and index are turned into strings with String.valueOf,
				// because every map value must be a String.
				map.put("rightorwrong", String.valueOf(listquestion.get(i).getIsright()));
				map.put("index", String.valueOf(listquestion.get(i).getIndex()));
				listExamFiles.add(map);
			}
			
			
		}
		// The undone count prefers getUnansweredCount, falls back to getUnanswerCount, and
		// otherwise stays "0".
		String noDoneNums = "0";
		if (!Utils.isNull(detailInfo.getUnansweredCount())) {
			noDoneNums = detailInfo.getUnansweredCount();
		}else if (!Utils.isNull(detailInfo.getUnanswerCount())) {
			noDoneNums = detailInfo.getUnanswerCount();
		}
		
		// Displayed wrong = wrongcount minus undone. Example: wrongcount "5" and unansweredCount
		// "2" show 3 wrong and 2 undone.
		int wrongNums = Utils.parseInt(detailInfo.getWrongcount()) - Utils.parseInt(noDoneNums);
		// 正确数量 错误数量 未做数量
		vRightNumberTxt.setText(detailInfo.getRightcount());
		vWrongNumberTxt.setText(String.valueOf(wrongNums));
		vNotDoneNumberTxt.setText(noDoneNums);
		// The server's list-order flag overwrites the intent extra before the sections are built,
		// so the server value decides the layout.
		isQuestionsListorder = detailInfo.getIsQuestionsListorder();
		initQuestionData();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reapplies the system bar color on every resume.
		CustomApp.app.setSystemBarColor(this, 1);
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		// Counted once per return to this screen. For example, leaving and coming back twice makes
		// cutScreenNum 2, which the weidati result then reports.
		if (isFromExamActivity) {
			cutScreenNum++;
		}
		
	}

	/**
	 * These getters expose intent values to other code holding a reference to this activity.
	 */
	public String getIsNew() {
		return isNew;
	}

	public String getIsTips() {
		return isTips;
	}

	public String getFromType() {
		return fromType;
	}

	public boolean isFromNoteBookExam() {
		return isFromNoteBookExam;
	}

}
