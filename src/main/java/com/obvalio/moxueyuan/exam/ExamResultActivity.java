/*
 * Shows the outcome of one exam or practice session, then routes the learner to what can follow:
 * answer review, ranking, sharing, make-up or repeat attempts, questionnaires, certificates and
 * electronic signing. initMyView reads the intent extras and sends the detail request.
 * onNetAPISuccess dispatches every network reply by its integer task tag. For the detail reply,
 * getExamResultSuccessDealMethod fills the page and sets the shared flags isViewAnswerDetail and
 * viewExamDetailWarmStr, which later button clicks consult. A new attempt goes through
 * goToMakeUpMethod, where face checks, camera permission, an exam-notice dialog or a redirect
 * dialog may come first; only then does goToExamActivity open the exam and finish this screen.
 * onResume asks for the signing status again each time the page comes back to the front.
 */
package com.obvalio.moxueyuan.exam;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.ComOneBtnAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.extralVerification.ExternalPwdVerifyDialog;
import com.obvalio.moxueyuan.faceLogin.FaceLivenessExpActivity;
import com.obvalio.moxueyuan.faceLogin.FaceLoginCollectPictureH5Activity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.EssTencentInfo;
import com.obvalio.moxueyuan.info.ExamPracticeListInfo;
import com.obvalio.moxueyuan.info.ExamUserInfo;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.FaceRecognition;
import com.obvalio.moxueyuan.info.OfflineExamRecordInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.info.QuestionnaireInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.info.RepeatExamConfig;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EssTencentInfoData;
import com.obvalio.moxueyuan.infoData.ExamPracticeListInfoData;
import com.obvalio.moxueyuan.infoData.ExaminationDetailInfoData;
import com.obvalio.moxueyuan.infoData.MakeUpInfoData;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.obvalio.moxueyuan.view.CircularProgressView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pixplicity.sharp.Sharp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements OnNetAPIListener, so every request started through apiExecutor reports back to
 * onNetAPISuccess under the tag it was sent with. Implements CustomHandler.Callback, so messages
 * posted to handler are delivered to handleCustomMessage.
 */
public class ExamResultActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback{
	private NetAPIExecutor apiExecutor;
	private CustomHandler handler;//自定义handler

	private int themeColor;

	private LinearLayout backLayout;
	private ImageView detailImg;
	private TextView vResultTitleTxt,vExamResultDurationTxt,vExamResultCorrectNumTxt,vExamResultGradeTxt,vExamResultCorrectRateTxt,vExamResultWrongNumTxt,vExamResultTimeTxt,
						vExamResultMakeUpDateTxt,vExamResultMakeUpStartTimeTxt,vExamResultMakeUpEndTimeTxt,vMakeUpZhiTxt,timeIntervalTxt,vExamResultSubmitTimeLabelTxt;
	private Button vExamResultCompleteBtn,vRankDetailBtn,vResultErrorRefresh;
	private TextView vAnswerDeatilBtn,vAnswerDetailOnlyIncorrectTipTxt;
	private Button makeUpBtn;
	private View dividerLine;
	private LinearLayout vAnswerDetailContentLayout,vNotPassLayout,vCorrectErrorInfoContentLayout,vCorrectErrorInfoWaiLayout,
			vExamReultUnansweredNumContentLayout;
	private ImageView vExamResultTitleImg;
	private String questid,type,examId,jumpFrom;
	/**
	 * 传入的参数 0:非预览(默认) 1:预览
	 */
	private String previewParams = "";
	/**
	 * 传入的参数 权限
	 */
	private String permissions = "";
	
	private TrainTwoInchPhotoDialog dialogWifiWarm;
	
	private ListViewForScrollView vHistoryListView;
	
	private TextView tvNameTxt,tvUserNameTxt,tvUserDepartmentTxt,vTitle;
	private String answerStr;
	private ImageView vUserAvatarImg;
	
	private ExaminationDetailInfoData examinationDetailInfoData;
	private ExaminationDetailInfo examinationDetailInfo;
	
	/**问卷*/
	private RelativeLayout llyQuestionnaire;
	private TextView tvQuestionnaireName,tvQuestionnaireIsTake;

	/**
	 * 页面不同状态显示的视图
	 */
	private LinearLayout vNoDataLayout,vHaveDataLayout,vNoNetLayout;
	private LinearLayout vResultContentCenterLayout,vResultErrorWarmLayout;// 成绩结果主要显示内容布局,错误提示内容布局;
	
	private LinearLayout noNetWorkRefresh;//无网络状态的刷新视图
	
	/**
	 * Holds the data list of the latest detail reply. Only its first element becomes
	 * examinationDetailInfo, which the click handlers and dialogs read later.
	 */
	private ArrayList<ExaminationDetailInfo> listExamDetailsInfos=new ArrayList<ExaminationDetailInfo>() ;
	private ArrayList<QuestionInfo> listExam = new ArrayList<QuestionInfo>();
	/**
	 * Holds one map per question, built while rendering and serialised to JSON for
	 * AnswerDetailActivity. It is cleared before each rebuild, so a reload does not append
	 * duplicate entries.
	 */
	private List<Map<String,String>> listAnswers=new ArrayList<Map<String,String>>();
	private ExamDetailDialog detailDialog;
	
	private ExamAnswerWarmDialog warmDialog;
	
	private Gson gson=new Gson();
	
	
	/**
	 * Network task tags in use are 1, 2, 4, 5 and 10, each matched in onNetAPISuccess. They are a
	 * separate channel from activity request codes, so reqCodeOfQuestionnaire sharing the value 1
	 * does not collide with this tag.
	 */
	private final int taskTag_detail_question=1;
	private final int TASK_TAG_EXAM_MAKEUP_STATE=2;
	
	/**
	 * Decides whether the answer review may open directly. It starts true and is narrowed by the
	 * toview or answer-mode rules while rendering. When it is false, clicks go to
	 * dealExamDetailBtnEnableMethod, which shows viewExamDetailWarmStr instead of opening the
	 * review.
	 */
	private boolean isViewAnswerDetail=true;
	
	private String isTipsParams;
	
	private final int EXAME_REQUEST_CODE=9;
	
	private String repeatOpen;
	
	/**
	 * Text explaining why the answers are still closed. Each blocking rule overwrites it, so the
	 * last rule that blocks decides the message the warning dialog shows.
	 */
	private String viewExamDetailWarmStr="";
	
	private TextView vExamStateTxt;//根据考试状态展示开始结束的状态

	/**添加问卷后activity的返回状态*/
	private final int reqCodeOfQuestionnaire = 1;
	
	
	private String originalFrom;//传入的来自哪个模块的标识
	private String appLanguageStr;
	private String trainId;//传入的任务id

	private TrainTwoInchPhotoDialog faceAlertDialog;//人脸弹框

	private final int REQUEST_CODE_FACE_SCAN = 2;// 人脸识别请求码
	private final int REQUEST_CODE_COLLECT_PICTURE_H5 = 11;// 收集图片请求码

	private final int TASK_TAG_REFRESH_INFO = 5;// 刷新考试信息

	private final int TAG_GET_ESS_TENCENT_INFO = 10;// 获取ess-腾讯签章数据
	private EssTencentInfoData essTencentInfoData;// 腾讯签章信息数据集合
	private String essTencentUrl;// ess章节信息返回的url
	private RelativeLayout vEssTencentLayout;// ess
	private TextView vEssTencentStateTxt;// ess
	private ImageView vEssTencentStateArrowImage;// ess

	private TrainTwoInchPhotoDialog electronicSignTipDialog;//电子签章前提示弹框
	private String essTencentErrMsg;

	private int isOpenReadExamNotice;// 0 未开启考试须知 1 开启考试须知
	private boolean isReadExamNotice;// 是否已阅读考试须知
	private ExamNoticeDialog examNoticeDialog;

	private String isNew="0";
	private String isTips="";

	// 考试结果 证书
	private RelativeLayout vCertificateParentLayout;
	private TextView vCertificateLabelTxt, vCertificateNameTxt, vCertificateNoPassTipTxt, vCertificateAreadeyGetTxt;

	//考试结果 延迟参数
	private LinearLayout vExamDelayTimeNumTipLayout, vMakeUpTimesContentLayout, vViewExamMakeUpBtnLayout;
	private TextView vExamDelayTimeNumTipTxt, vMakeUpTimesLabelTxt, vMakeUpTimesValueTxt, vViewExamMakeUpLogTxt, vExamFullPassMarkInfoTxt;
	
	private String tagStr;//标识存取值的key
	private TrainTwoInchPhotoDialog remarkScoreTipDialog;//评分的提示弹框
	private String recycle;

	private LinearLayout vFullOrPassScoreContentLayout;//显示满分、及格分数父布局
	private TextView vScoreTipFlagTxt,vScoreUnitTxt,vExamUnansweredNumTxt;//分数单位
	private CircularProgressView vCustomRunView;//自定义成绩圆环结果

	private final int TAG_ENTER_BAI_DU_FACE_DISCERN = 16;// 进入人脸识别
	/**
	 * Passed as the second argument of every setProgress call on the score ring; 10 * 60 gives
	 * 600.
	 */
	private int durationTime = 10 * 60;

	/**
	 * 练习列表
	 */
	private final int TASK_TAG_EXAM_PRACTICE_HISTORY_LIST=4;
	/**
	 * Shared by reference with HistoryExerciseAdapter. The practice reply therefore clears and
	 * refills this same list and calls notifyDataSetChanged, rather than building a second
	 * adapter.
	 */
	private ArrayList<ExamPracticeListInfo> practiceList = new ArrayList<>();
	private TextView vMaxScoreTxt,vPassNumTxt,vExerciseNumTxt;
	private HistoryExerciseAdapter historyExerciseAdapter;
	private LinearLayout vPracticeContentLayout;

	//是否来自我的考试页面
	private boolean isFromMyExamList;
	/**
	 * Posted 200 ms after each signing-status reply, so the divider margins are computed after the
	 * signing row's visibility has been set.
	 */
	private final int HANDLER_CODE_HIDE_AND_SHOW_CHECK_VIEW=17;

	//是否只做错题
	private boolean isTakeWrongExamQuestions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new CustomHandler();
		handler.setCallback(this);
		themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
		// Runs all requests of this screen and passes each reply to this activity's
		// onNetAPISuccess together with the tag the request was sent with.
		apiExecutor=NetAPIExecutor.newInstance(this);
		setContentXml(R.layout.activity_exam_result);
		setTopNavGone();//不显示顶部导航栏
		appLanguageStr = Utils.getLanguageForParams(this);
		
		// This warning appears when the answer review is requested off Wi-Fi. Its OK button
		// repeats the same branch as the detail button in onClick. Practice results (type "3")
		// open at once, and exams still respect isViewAnswerDetail.
		dialogWifiWarm=new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
			
			@Override
			public void onOkBtnClick() {
				//OK button click
				if("3".equals(examinationDetailInfo.getType())){//练习
					goToExamAnswerDetailMethod();
				}else{
					if (isViewAnswerDetail) {
						goToExamAnswerDetailMethod();
					}else {
						dealExamDetailBtnEnableMethod();
					}
				}
			}
		});
		String dialogMessageText = getString(R.string.exam_detail_contains_fujian_warm);
		String dialogOkBtnText=getString(R.string.exam_detail_liji_chakan);
		String dialogCancelText=getString(R.string.exam_detail_yihou_zaikan);
		dialogWifiWarm.setMessageText(dialogMessageText);
		dialogWifiWarm.setOkBtnText(dialogOkBtnText);
		dialogWifiWarm.setCancelBtnText(dialogCancelText);
		warmDialog=new ExamAnswerWarmDialog(this);
		
		// initMyView binds every view before it sends the first detail request, so all view fields
		// are set before any reply can arrive.
		initMyView();
		
	}

	/**
	  * 初始化布局
	 */
	private void initMyView() {
		vNoDataLayout=(LinearLayout) findViewById(R.id.exam_result_no_data_layout);
		vNoNetLayout=(LinearLayout) findViewById(R.id.exam_result_no_network_layout);
		vHaveDataLayout=(LinearLayout) findViewById(R.id.exam_result_have_data_layout);
		
		vExamResultTitleImg=(ImageView) findViewById(R.id.exam_result_pass_bg_iv);
		vResultTitleTxt=(TextView) findViewById(R.id.exam_result_title_tv);
		vExamResultGradeTxt=(TextView) findViewById(R.id.exam_result_grade_tv);
		vExamResultGradeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		
		vExamResultDurationTxt=(TextView) findViewById(R.id.exam_result_duration_tv);
		vExamResultCorrectNumTxt=(TextView) findViewById(R.id.exam_result_correct_num_tv);
		vExamResultCorrectRateTxt=(TextView) findViewById(R.id.exam_result_correct_rate_tv);
		vExamResultWrongNumTxt=(TextView) findViewById(R.id.exam_result_wrong_num_tv);
		vExamResultTimeTxt=(TextView) findViewById(R.id.exam_result_time_tv);
		vExamResultSubmitTimeLabelTxt=(TextView) findViewById(R.id.exam_result_time_label_tv);
		
		vNotPassLayout=(LinearLayout) findViewById(R.id.exam_result_make_up_container);
		vExamResultMakeUpDateTxt=(TextView) findViewById(R.id.exam_result_make_up_time_tv);
		vExamResultMakeUpStartTimeTxt=(TextView) findViewById(R.id.exam_result_make_up_start_date_tv);
		vExamResultMakeUpEndTimeTxt=(TextView) findViewById(R.id.exam_result_make_up_end_date_tv);
		vMakeUpZhiTxt=(TextView) findViewById(R.id.exam_result_make_up_zhi_tv);
		timeIntervalTxt =(TextView) findViewById(R.id.exam_result_make_up_time_interval_tv);
		
		
		vExamResultCompleteBtn=(Button) findViewById(R.id.exam_result_show_bt);
		
		vAnswerDeatilBtn=(TextView) findViewById(R.id.exam_result_answer_detail_bt);
		vRankDetailBtn=(Button) findViewById(R.id.exam_result_rank_bt);
		vAnswerDetailContentLayout=(LinearLayout) findViewById(R.id.exam_result_answer_detail_bt_content_layout);
		vAnswerDetailOnlyIncorrectTipTxt = (TextView) findViewById(R.id.exam_result_answer_detail_bt_only_incorrect_tip_txt);
		backLayout=(LinearLayout) findViewById(R.id.exam_result_back_layout);
		detailImg=(ImageView) findViewById(R.id.exam_result_detail_info_img);
		makeUpBtn=(Button) findViewById(R.id.exam_result_make_up_btn);
		
		vResultContentCenterLayout=(LinearLayout) findViewById(R.id.exam_result_center_layout);
		vResultErrorRefresh=(Button) findViewById(R.id.exam_result_refresh_bt);
		vResultErrorWarmLayout=(LinearLayout) findViewById(R.id.exam_result_get_error_warm_layout);
		dividerLine=(View) findViewById(R.id.exam_result_divider_line_view);
		
		
		// The data layout starts INVISIBLE rather than GONE, so it keeps its space while the first
		// request loads. The reply handlers later switch it to VISIBLE or GONE.
		vHaveDataLayout.setVisibility(View.INVISIBLE);
		vNoDataLayout.setVisibility(View.GONE);
		vNoNetLayout.setVisibility(View.GONE);
		
		this.noNetWorkRefresh=(LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
		// Retrying from the no-network view repeats the full detail request with the loading
		// prompt shown.
		noNetWorkRefresh.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getExamResultTask(true, taskTag_detail_question);
			}
		});

		// 电子签章
		vEssTencentLayout = (RelativeLayout) findViewById(R.id.exam_result_user_ess_tencent_content_layout);
		vEssTencentStateTxt = (TextView) findViewById(R.id.exam_result_user_ess_tencent_state_txt);
		vEssTencentStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vEssTencentStateArrowImage = (ImageView) findViewById(R.id.exam_result_user_ess_tencent_state_img);
		vEssTencentLayout.setOnClickListener(
				new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Signing opens only for a passed exam (completed "2") when the last
						// signing-status reply carried no error message. Otherwise that message,
						// or a not-passed or not-completed toast, is shown.
						String completed = examinationDetailInfo.getCompleted();
						if ("2".equals(completed)) {// 已通过，根据是否已签章提示用户
							if(Utils.isNull(essTencentErrMsg)){
								goToEssTencentWebDetailMethod();
							}else{
								CustomApp.app.customToast(essTencentErrMsg);
							}
						} else if ("1".equals(completed)) {//未通过
							CustomApp.app.customToast(getResources().getString(R.string.ess_exam_not_pass_tip));
						} else {// 未完成
							CustomApp.app.customToast(getResources().getString(R.string.ess_exam_not_completed_tip));
						}
					}
				});
		TextView vEssTencentLabelTxt = (TextView) findViewById(R.id.exam_result_user_ess_tencent_label_txt);
		vEssTencentLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		TextView  vEssTencentExplainTxt= (TextView) findViewById(R.id.exam_result_user_ess_tencent_explain_txt);
		vEssTencentExplainTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


		// 添加问卷
		llyQuestionnaire = (RelativeLayout) findViewById(R.id.exam_result_questionnaire_content_layout);
		// This lookup uses the same id as vCertificateLabelTxt further down, so both variables
		// refer to the same label view.
		TextView tvTitle = (TextView) findViewById(R.id.exam_result_certificate_label_txt);
		tvTitle.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		tvQuestionnaireName = (TextView) findViewById(R.id.exam_result_questionnaire_name_title);
		tvQuestionnaireName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		TextView tvQuestionnaireLabelTxt = (TextView) findViewById(R.id.exam_result_questionnaire_label_tv);
		tvQuestionnaireLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		tvQuestionnaireIsTake = (TextView) findViewById(R.id.exam_result_questionnaire_take_state_flag_tv);
		tvQuestionnaireIsTake.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		tvQuestionnaireTakeTips = (TextView) findViewById(R.id.exam_result_questionnaire_take_flag_tv);
		tvQuestionnaireTakeTips.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		tvNameTxt=(TextView) findViewById(R.id.exam_result_name_txt);
		tvUserNameTxt=(TextView) findViewById(R.id.exam_result_user_name_txt);
		tvUserDepartmentTxt=(TextView) findViewById(R.id.exam_result_user_department_txt);
		vUserAvatarImg=(ImageView) findViewById(R.id.exam_result_user_avatar_img);
		vTitle = (TextView) findViewById(R.id.exam_result_title_txt);
		vTitle.setTypeface(CustomApp.app.typeSHSCNBOLD);

		vCertificateParentLayout = (RelativeLayout) findViewById(R.id.exam_result_receive_certificate_txt_content_layout);
		vCertificateLabelTxt = (TextView) findViewById(R.id.exam_result_certificate_label_txt);
		vCertificateNameTxt = (TextView) findViewById(R.id.exam_result_certificate_name_title);
		vCertificateNoPassTipTxt = (TextView) findViewById(R.id.exam_result_no_pass_tip_certificate_txt);
		vCertificateAreadeyGetTxt = (TextView) findViewById(R.id.exam_result_receive_certificate_txt);
		vCertificateLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCertificateNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCertificateNoPassTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCertificateAreadeyGetTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		vExamDelayTimeNumTipLayout = (LinearLayout) findViewById(R.id.exam_result_delay_time_num_tip_layout);
		vExamDelayTimeNumTipTxt = (TextView) findViewById(R.id.exam_result_delay_time_num_tip_txt);
		vExamDelayTimeNumTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vMakeUpTimesContentLayout = (LinearLayout) findViewById(R.id.exam_result_make_up_remaining_number_content_layout);
		vMakeUpTimesLabelTxt = (TextView) findViewById(R.id.exam_result_make_up_remaining_number_tv);
		vMakeUpTimesValueTxt = (TextView) findViewById(R.id.exam_result_make_up_remaining_number_value_tv);
		vViewExamMakeUpLogTxt = (TextView) findViewById(R.id.exam_result_make_up_remaining_view_log_tv);
		vViewExamMakeUpBtnLayout = (LinearLayout) findViewById(R.id.exam_result_make_up_remaining_view_log_btn_layout);
		vExamFullPassMarkInfoTxt = (TextView) findViewById(R.id.exam_result_full_pass_mark_info_tv);

		vExamReultUnansweredNumContentLayout = (LinearLayout) findViewById(R.id.exam_result_unanswered_num_content_layout);
		vExamUnansweredNumTxt = (TextView) findViewById(R.id.exam_result_unanswered_num_tv);
		vExamUnansweredNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCorrectErrorInfoContentLayout = (LinearLayout) findViewById(R.id.exam_result_answer_correct_error_content_info_layout);
		vCorrectErrorInfoWaiLayout = (LinearLayout) findViewById(R.id.exam_result_answer_correct_error_content_info_wai_layout);
		vFullOrPassScoreContentLayout = (LinearLayout) findViewById(R.id.exam_result_full_pass_mark_info_content_layout);
		vScoreTipFlagTxt =  (TextView) findViewById(R.id.exam_result_grade_score_tip_flag_txt);
		vScoreTipFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vScoreUnitTxt = (TextView) findViewById(R.id.exam_result_grade_unit_tv);
		vScoreUnitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCustomRunView = (CircularProgressView) findViewById(R.id.exam_result_score_circle_custom_view);
		vPracticeContentLayout = (LinearLayout)findViewById(R.id.exam_result_practice_layout);
		vMaxScoreTxt = (TextView) findViewById(R.id.exam_result_practice_max_score_txt);
		vPassNumTxt = (TextView) findViewById(R.id.exam_result_practice_pass_count_txt);
		vExerciseNumTxt = (TextView) findViewById(R.id.exam_result_practice_exercise_count_txt);
		vHistoryListView = (ListViewForScrollView) findViewById(R.id.exam_result_practice_history_list_view);
		TextView vMaxScoreLabelTxt = (TextView) findViewById(R.id.exam_result_practice_max_score_label_txt);
		TextView vPassCountLabelTxt = (TextView) findViewById(R.id.exam_result_practice_pass_count_label_txt);
		TextView vExerciseCountLabelTxt = (TextView) findViewById(R.id.exam_result_practice_exercise_count_label_txt);
		vExamStateTxt = (TextView) findViewById(R.id.exam_result_exam_state_txt);

		vMaxScoreTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vPassNumTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vExerciseNumTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vMaxScoreLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vPassCountLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExerciseCountLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		vExamResultTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamResultSubmitTimeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamResultCompleteBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vAnswerDeatilBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vAnswerDetailOnlyIncorrectTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vRankDetailBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamResultMakeUpDateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamResultMakeUpStartTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamResultMakeUpEndTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vMakeUpZhiTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		timeIntervalTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vMakeUpTimesLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vMakeUpTimesValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vViewExamMakeUpLogTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamFullPassMarkInfoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


		backLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				examResultBackMethod();
				
			}
		});
		detailImg.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (detailDialog!=null) {
					detailDialog.show();
				}
			}
		});
		
		// Extras are read after the views exist. examId, jumpFrom, type, questid, previewParams,
		// permissions and isFromMyExamList are taken only when the extras bundle is non-null.
		// trainId, originalFrom and isTipsParams are read directly from the intent and may be
		// null.
		Intent intent=getIntent();
		Bundle bundle=intent.getExtras();
		if (null!=bundle) {
			examId=bundle.getString("examId");
			jumpFrom=bundle.getString("jumpFrom");
			type=intent.getStringExtra("fromGoToType");
			questid=intent.getStringExtra("questid");
			// A true boolean "preview" extra forces previewParams to "1". Otherwise the string
			// extra is used as given and may be null.
			boolean isContainsPreview = intent.getBooleanExtra("preview", false);
			if (isContainsPreview) {
				previewParams = "1";
			}else {
				previewParams = bundle.getString("previewParams");
			}
			permissions = bundle.getString("permissions");
			isFromMyExamList = bundle.getBoolean("isFromMyExamList", false);
		}
		
		trainId = intent.getStringExtra("trainId");

		originalFrom = intent.getStringExtra("originalFrom");
		isTipsParams = intent.getStringExtra("isTipsParams");

		// Key for the stored score-tip flag. With userid "u1", getEid() "e1" and examId "42" it
		// becomes "u1_e1_42_knowScore". It must be built after examId has been read from the
		// extras.
		tagStr = CustomApp.app.userid+"_"+CustomApp.app.getEid()+"_"+examId+"_knowScore";

		// isNew from the intent may be null. getExamResultTask fills it with "0" or "1" only in
		// that case and otherwise sends the intent's value.
		isNew = getIntent().getStringExtra("isNew");
		
		getExamResultTask(true, taskTag_detail_question);
	}

	/**
	  * 结果页返回操作
	 */
	private void examResultBackMethod() {
		// Three exits. A push launch ("jpush") starts BaseFrameActivity in a new task, finishes
		// this screen and calls CustomApp.app.exit(). Launches from the listed screens just
		// finish, after checkCourseExame may set a result. Anything else returns to
		// BaseFrameActivity with task_item and jump set to 2 and FLAG_ACTIVITY_CLEAR_TOP.
		if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)) {
        	Intent intent=new Intent(ExamResultActivity.this,BaseFrameActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			CustomApp.app.exit();
        }else {
	        	if("mine".equals(getIntent().getStringExtra("into"))||"mesg_detail".equals(jumpFrom)
						|| "task".equals(jumpFrom) || "course_detail".equals(jumpFrom) || "train_detail".equals(jumpFrom)
						|| "medal".equals(jumpFrom)){
	    		checkCourseExame();
	    		finish();
	    	}else{
	        Intent intent=new Intent(ExamResultActivity.this,BaseFrameActivity.class);
			intent.putExtra("task_item", 2);
			intent.putExtra("jump", 2);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(intent);
	        finish();
	    	}
        }
	}
	
	/**
	 * Dispatches the share, answer-detail and ranking buttons by view id; any other id does
	 * nothing.
	 */
	public void onClick(View v) {
		Intent intent=new Intent();
		Bundle bundle=new Bundle();
		switch (v.getId()) {
		case R.id.exam_result_show_bt:

				intent.setClass(ExamResultActivity.this,MineShareActivity.class);
				// The screenshot is taken before the share screen starts, so it captures this
				// result page as currently drawn. The saved path, or null after a failed save,
				// passes through Utils.replaceNull before it is added.
				String imgUrl = GetandSaveCurrentImage(examId);
				Log.i("===========", "===imgUrl==="+imgUrl);
				// The result is shared as its screenshot (share type 3: the image is the link).
				intent.putExtra("shareType", 3);
				intent.putExtra("title", Utils.replaceNull(examinationDetailInfo.getName()));
				intent.putExtra("text", Utils.replaceNull(examinationDetailInfo.getScore()));
				intent.putExtra("img", Utils.replaceNull(imgUrl));
				intent.putExtra("id", examId);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			break;
		case R.id.exam_result_answer_detail_bt:

			// A recycled exam (recycle "1" in the current detail) blocks the review with a toast,
			// before any network check runs.
			if ("1".equals(examinationDetailInfo.getRecycle())) {
				CustomApp.app.customToast(getResources().getString(R.string.exam_recycle_detail_view_tip));
			}else {
				// On Wi-Fi the review rules run at once. Otherwise dialogWifiWarm asks first, and
				// its OK button runs the same rules.
				if (Utils.isWifi(this)) {
					if("3".equals(examinationDetailInfo.getType())){//练习
						goToExamAnswerDetailMethod();
					}else{
						if (isViewAnswerDetail) {
							goToExamAnswerDetailMethod();
						}else {
							dealExamDetailBtnEnableMethod();
						}
					}
				}else {
					dialogWifiWarm.show();
				}
			}
			break;
		case R.id.exam_result_rank_bt:
			intent.setClass(ExamResultActivity.this,ExamRankActivity.class);
			bundle.putString("examId", examId);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		

		default:
			break;
		}
		
	}

	/**
	 * listAnswers is serialised at click time, so it reflects the latest detail reply. The review
	 * opens at question index "0" and carries isNew and isTips exactly as getExamResultTask last
	 * set them.
	 */
	private void goToExamAnswerDetailMethod() {
		answerStr=gson.toJson(listAnswers);
		Intent intent=new Intent();
		Bundle bundle=new Bundle();
		bundle.putString("answerStr", answerStr);
		bundle.putString("question_index", "0");
		bundle.putString("examId", examId);
		bundle.putString("type", type);
		bundle.putString("questid", questid);
		bundle.putString("previewParams", previewParams);
		bundle.putString("showType", getString(R.string.exam_answer_detail));
		intent.setClass(ExamResultActivity.this,AnswerDetailActivity.class);
		intent.putExtra("isNew",isNew);
		intent.putExtra("isTips",isTips);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtras(bundle);
		startActivity(intent);
		
	}

	/**
	 * Decides what a blocked review click shows. istype "3" always shows the warning. Answer mode
	 * "1" opens once reend has passed, and "4" once end has passed; e.g. reend "100" becomes
	 * 100000 ms and opens when the clock is past it. Mode "2" opens only when no warning text was
	 * set. Mode "5" shows the warning without a title, and any other mode does nothing.
	 */
	private void dealExamDetailBtnEnableMethod() {

		if ("3".equals(examinationDetailInfo.getIstype())) {
			warmDialog.setWarmContent(viewExamDetailWarmStr);
			warmDialog.setTitleShowOrHide(true);
			warmDialog.show();
			return;
		}
		String viewAnswer = examinationDetailInfo.getAnswer();
		long current = System.currentTimeMillis();
		String reend = examinationDetailInfo.getReend();
		long reendInt = 0;
		// Missing or "0" times stay 0, and the checks below treat a zero time as no limit, so the
		// review opens.
		if(!Utils.isNull(reend) && !"0".equals(reend)) {
			reendInt = Long.parseLong(reend) * 1000;
		}
		long end = 0;
		String endStr = examinationDetailInfo.getEnd();
		if(!Utils.isNull(endStr) && !"0".equals(endStr)) {
			end = Long.parseLong(endStr) * 1000;
		}
		if ("1".equals(viewAnswer) || "2".equals(viewAnswer) || "4".equals(viewAnswer)) {
			if ("1".endsWith(viewAnswer)) {
				//补考后
				if (current < reendInt && reendInt != 0) {
					warmDialog.setWarmContent(viewExamDetailWarmStr);
					warmDialog.setTitleShowOrHide(true);
					warmDialog.show();
				}else {
					goToExamAnswerDetailMethod();
				}
			}else if ("4".endsWith(viewAnswer)) {
				//考试后
				if (current < end && end != 0) {
					warmDialog.setWarmContent(viewExamDetailWarmStr);
					warmDialog.setTitleShowOrHide(true);
					warmDialog.show();
				}else {
					goToExamAnswerDetailMethod();
				}
			}else {
				if (!Utils.isNull(viewExamDetailWarmStr)) {
					warmDialog.setWarmContent(viewExamDetailWarmStr);
					warmDialog.setTitleShowOrHide(true);
					warmDialog.show();
				}else {
					goToExamAnswerDetailMethod();
				}
			}
		}else if ("5".equals(viewAnswer)) {
			warmDialog.setWarmContent(viewExamDetailWarmStr);
			warmDialog.setTitleShowOrHide(false);
			warmDialog.show();
		}
	}

	/**
	  * 获取考试结果详情任务
	  * @param isBackground 是否显示加载提示
	  * @param taskTag 任务标识
	 */
	public void getExamResultTask(boolean isBackground, int taskTag) {

		// isTips is "1" until the score tip has been acknowledged under tagStr, then "0". isNew
		// follows the same value only when the intent supplied none. Both go into the request, so
		// a reload after the tip's OK sends isTips "0".
		if(CustomApp.app.pr.getBoolean(tagStr)){
			isTips = "0";
			if (Utils.isNull(isNew)) isNew = "0";
		}else {
			isTips = "1";
			if (Utils.isNull(isNew)) isNew = "1";
		}

		Call<ResponseBody> reqGetExamDetailInfo= CustomApp.app.netService.getExaminationDetailQuestions(NetAPIParamsUtils.getExaminationDetailQuestionsParmas(ExamResultActivity.this,CustomApp.app.userid, examId, type, questid,"1",previewParams,permissions,trainId,originalFrom,isNew,isTips));
		String loadingDesc = "";//网络请求描述文字
		// With isBackground true, the loading text is shown. False sends an empty description,
		// which the quiet refresh after face-picture collection uses.
		if (isBackground) {//isBackground 为true 显示网络请求loading提示
			loadingDesc = getString(R.string.com_loading);
		}
		apiExecutor.async(taskTag, reqGetExamDetailInfo,loadingDesc,this);
	}

	/**
	 * Sent only from the make-up button. The reply under TASK_TAG_EXAM_MAKEUP_STATE either
	 * continues into goToMakeUpMethod or shows the server's message.
	 */
	public void getExamMakeupStateTask() {
		Call<ResponseBody> reqGetCoursedetail= CustomApp.app.netService.getExamMakeupState(NetAPIParamsUtils.getExamMakeupStateParams(ExamResultActivity.this, CustomApp.app.userid,examId,questid,type));
		apiExecutor.async(TASK_TAG_EXAM_MAKEUP_STATE, reqGetCoursedetail,R.string.com_loading,this);
	}
	
	/** 
	  * 截取当前页面图片并保存
	  * @return 保存的文件路径
	 */ 
	@SuppressWarnings("deprecation")
	private String GetandSaveCurrentImage(String examId) {  
		Display display = getWindowManager().getDefaultDisplay();  
		int w = display.getWidth();  
		int h = display.getHeight();  
		Bitmap.createBitmap( w, h, Bitmap.Config.ARGB_8888 );
		  
		 // The saved image is the decor view's drawing cache, that is, the whole window as
		 // currently drawn.
		 View view = getWindow().getDecorView();
		 view.setDrawingCacheEnabled(true);
		 Bitmap screenshotBitmap = view.getDrawingCache();
		 
		 String cmDownloadFilePath=getSDCardPath();
	        // 图片文件路径  
	         try {
			 File file = new File(cmDownloadFilePath);
	           	// One file per exam: examId "42" gives 42.png inside the app's external
	           	// "moxueyuan" directory. A new FileOutputStream replaces the earlier content on
	           	// each share.
	           	String filepath= cmDownloadFilePath+File.separator+examId+".png" ;
				File imageFile=new File(filepath);
				if (!file.exists()) {
	                    file.mkdirs();
	            }
				if (!imageFile.exists()) {
					imageFile.createNewFile();
				}
				FileOutputStream out=new FileOutputStream(imageFile);
				try {
					// PNG is lossless, so the quality value 90 has no effect on the output.
					screenshotBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
					out.flush();
				} finally {
					out.close();
				}
				Log.i("==========", "==filepath==="+filepath);
				return filepath;
	        } catch(Exception ex) {  
	    		   ex.printStackTrace();
	    		   return null;
	        }  
		}  
		// 获取应用外部存储目录
	    private String getSDCardPath() {
	      // getExternalFilesDir returns an app-specific directory, creating it when needed; the
	      // mkdirs call above covers the case where it is still absent.
	      return getExternalFilesDir("moxueyuan").getAbsolutePath();
	    }  
	    
	    /* 
		    * 重写onKeyDown
		    * 当点击“后退”键时，返回true表示已处理
		    */  
		 @Override
		 public boolean onKeyDown(int keyCode, KeyEvent event) {
		    	// 判断行为是否是按下
		 	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0) {
				// Only the first back event (repeat count 0) is handled here. It follows the same
				// three exits as examResultBackMethod, with two additions: a "task" launch also
				// broadcasts the add_on_key_down action, and the fallback intent carries
				// isOnKeyDown false. Returning true stops the default back handling.
				if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)) {
		        	Intent intent=new Intent(ExamResultActivity.this,BaseFrameActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					finish();
					CustomApp.app.exit();
		        }else {
	    	        	if("mine".equals(getIntent().getStringExtra("into"))||"mesg_detail".equals(jumpFrom)
							|| "task".equals(jumpFrom) || "course_detail".equals(jumpFrom) || "train_detail".equals(jumpFrom)
							|| "medal".equals(jumpFrom)){
							if ("task".equals(jumpFrom)) {
								sendBroadcast(new Intent("com.obvalio.moxueyuan.action.add_on_key_down"));
							}
	    	    		checkCourseExame();
	    	    		finish();
	    	    	}else{
	    	        Intent intent=new Intent(ExamResultActivity.this,BaseFrameActivity.class);
						intent.putExtra("isOnKeyDown", false);
					intent.putExtra("task_item", 2);
					intent.putExtra("jump", 2);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	        startActivity(intent);
	    	        finish();
	    	    	}
		        }
		       return true;
		    }
		 	
		 	return super.onKeyDown(keyCode, event);
		    }  

		@Override
		public void onNetAPISuccess(String json, int actionTag) {
			// The detail reply is parsed first. NetUtils.isCustomErrorCodeMethod then decides
			// token errors before any view changes; when it returns true, nothing else happens for
			// this reply.
			if (actionTag == taskTag_detail_question) {//考试详情
				try {
					examinationDetailInfoData=gson.fromJson(json, ExaminationDetailInfoData.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				
				if (NetUtils.isCustomErrorCodeMethod(json, true)) {//token错误
					return;
				}
				
				if (examinationDetailInfoData != null) {
					// Code 200 with a non-empty list renders the first entry and may show the
					// score tip. An empty list or a null first entry shows the error panel with a
					// retry button. Any other code shows the no-network layout and lets NetUtils
					// report the message.
					if (examinationDetailInfoData.getCode() == 200) {
						listExamDetailsInfos.clear();
						listExamDetailsInfos.addAll(examinationDetailInfoData.getData());
						
						if (listExamDetailsInfos!=null && listExamDetailsInfos.size() != 0) {
							examinationDetailInfo = listExamDetailsInfos.get(0);
							if (examinationDetailInfo != null) {
								getExamResultSuccessDealMethod();
								initShowRemarkScoreTipDialog();
							}else {
								getExamResultErrorDealMethod();
							}
						}else {
							getExamResultErrorDealMethod();
						}
						// recycle is copied here because goToMakeUpMethod reads this field, not
						// the detail object, when deciding whether to block.
						if (examinationDetailInfo != null) {
							recycle = examinationDetailInfo.getRecycle();
						}
					}else {
						//数据code异常
						vHaveDataLayout.setVisibility(View.GONE);
						vNoDataLayout.setVisibility(View.GONE);
						vNoNetLayout.setVisibility(View.VISIBLE);
						NetUtils.onErrorRemind(this, json, "", null);
					}
				}else {
					NetUtils.onErrorRemind(this, json, "", null);
					BaseInfoData baseInfoData = null;
					try {
						baseInfoData=gson.fromJson(json, BaseInfoData.class);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
					// When the reply could not be read as detail data, a base reply with code 501
					// leaves the page by the normal back route. Everything else shows the
					// no-network layout.
					if(baseInfoData!=null && baseInfoData.getCode() == 501) {//501时直接返回
						examResultBackMethod();
					}else {
						vHaveDataLayout.setVisibility(View.GONE);
						vNoDataLayout.setVisibility(View.GONE);
						vNoNetLayout.setVisibility(View.VISIBLE);
					}
				}
			}else if (actionTag == TASK_TAG_EXAM_MAKEUP_STATE) {
				//获取补考状态
				MakeUpInfoData makeUpInfoData = null;
				try {
					makeUpInfoData = gson.fromJson(json,MakeUpInfoData.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if (NetUtils.isCustomErrorCodeMethod(json, true)) {//TOKEN错误
					return;
				}
				// whether "Y" continues into goToMakeUpMethod, which may still run face or notice
				// steps. Any other value shows the server message in the warning dialog without a
				// title; an empty message shows nothing.
				if (makeUpInfoData != null && makeUpInfoData.getCode() == 200) {
					if (makeUpInfoData.getData() != null) {
						String whether = makeUpInfoData.getData().getWhether();
						String msg = makeUpInfoData.getData().getMessage();
						if (!Utils.isNull(whether) && "Y".equals(whether)) {
							goToMakeUpMethod();
						}else {
							if (!Utils.isNull(msg)) {
								warmDialog.setTitleShowOrHide(false);
								warmDialog.setWarmContent(msg);//设置文本
								warmDialog.show();
							}
						}
					}
				}else {//补考状态获取失败
					NetUtils.onErrorRemind(this, json, "", null);
				}
			}else if(actionTag == TASK_TAG_REFRESH_INFO){
				// The quiet refresh after face-picture collection only replaces
				// examinationDetailInfo, so the next attempt sees the current face status. No view
				// is redrawn.
				if(!Utils.isNull(json)){
					try {
						examinationDetailInfoData=gson.fromJson(json, ExaminationDetailInfoData.class);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
					if (examinationDetailInfoData != null && examinationDetailInfoData.getCode() == 200) {
						if(examinationDetailInfoData.getData() != null && examinationDetailInfoData.getData().size() > 0){
							listExamDetailsInfos.clear();
							listExamDetailsInfos.addAll(examinationDetailInfoData.getData());
							if(listExamDetailsInfos != null && listExamDetailsInfos.size() > 0 && listExamDetailsInfos.get(0) != null){
								examinationDetailInfo = listExamDetailsInfos.get(0);
							}
						}
					}
				}
			}else if (actionTag == TAG_GET_ESS_TENCENT_INFO) {//获取ess腾讯合同状态
				try {
					essTencentInfoData = gson.fromJson(json, EssTencentInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Status "Y" with results shows the signing row. An unsigned contract on a passed
				// exam (completed "2") also opens the reminder dialog. Because onResume repeats
				// this request, the reminder can return on each resume while the contract stays
				// unsigned.
				if(essTencentInfoData != null && "Y".equals(essTencentInfoData.getStatus())){
					EssTencentInfo results = essTencentInfoData.getResults();
					String state = examinationDetailInfo != null ? examinationDetailInfo.getCompleted() : null;
					if(results != null ) {
						essTencentUrl = results.getUrl();
						boolean signed = results.isSigned();//是否已签章
						essTencentErrMsg = results.getErrmsg();
						vEssTencentLayout.setVisibility(View.VISIBLE);
						if (!signed) {//未签章
							if ("2".equals(state)) {
								//可以签章时，弹出提示框
								showElectronicSignTipDialogMethod();
							}
							vEssTencentStateArrowImage.setVisibility(View.VISIBLE);
							vEssTencentStateTxt.setText(getString(R.string.contract_to_be_signed_label));
							vEssTencentStateTxt.setBackgroundResource(R.drawable.shape_try_see_border_bg_theme);
							vEssTencentStateTxt.setTextColor(themeColor);
							vEssTencentStateTxt.setTag(R.id.tag_key_data,1 );//未签章
						} else {//结果已签章
							vEssTencentStateArrowImage.setVisibility(View.GONE);
							vEssTencentStateTxt.setText(getString(R.string.ess_already_sign_label));
							vEssTencentStateTxt.setBackgroundResource(R.drawable.train_certificate_is_get_bg);
							vEssTencentStateTxt.setTextColor(getResources().getColor(R.color.white));
							vEssTencentStateTxt.setTag(R.id.tag_key_data,2 );//已签章
						}
					}else{
						vEssTencentLayout.setVisibility(View.GONE);
					}
				}else{
					vEssTencentLayout.setVisibility(View.GONE);
					NetUtils.onErrorRemind(this, json, "", null);
				}
				// Runs for every signing reply, successful or not, so the divider margins always
				// follow the final visibility of the rows.
				handler.sendEmptyMessageDelayed(HANDLER_CODE_HIDE_AND_SHOW_CHECK_VIEW, 200);
			}else if (actionTag == TASK_TAG_EXAM_PRACTICE_HISTORY_LIST) {
				ExamPracticeListInfoData examPracticeListInfoData = null;
				try {
					examPracticeListInfoData = gson.fromJson(json, ExamPracticeListInfoData.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if (NetUtils.isCustomErrorCodeMethod(json, true)) {//token错误
					return;
				}
				// The practice history shows only for a non-empty list. The adapter is built once,
				// with the max score of that first reply, and is reused on later replies.
				if (examPracticeListInfoData != null && examPracticeListInfoData.getCode() == 200) {
					if (examPracticeListInfoData.getData() != null && examPracticeListInfoData.getData().size() > 0) {
						vPracticeContentLayout.setVisibility(View.VISIBLE);
						practiceList.clear();
						practiceList.addAll(examPracticeListInfoData.getData());
						if (historyExerciseAdapter == null) {
							historyExerciseAdapter = new HistoryExerciseAdapter(this,
									practiceList,examId,type,questid,examPracticeListInfoData.getMaxscore());
							vHistoryListView.setAdapter(historyExerciseAdapter);
						}else {
							historyExerciseAdapter.notifyDataSetChanged();
						}
						if (examPracticeListInfoData.getMaxscore() !=null) {
							vMaxScoreTxt.setText(examPracticeListInfoData.getMaxscore());
						}
						if (examPracticeListInfoData.getPassnum() !=null) {
							vPassNumTxt.setText(examPracticeListInfoData.getPassnum());
						}
						if (examPracticeListInfoData.getPracicenum() !=null) {
							vExerciseNumTxt.setText(examPracticeListInfoData.getPracicenum());
						}
					}
				}else {//练习记录获取失败
					NetUtils.onErrorRemind(this, json, "", null);
				}
			}

		}

	/**
	 * Renders a successful detail reply in a fixed order: header and practice controls, answer
	 * list, counts, score ring or pass label, review rules, pass or fail panels, questionnaire,
	 * user, certificate, delay tip, repeat exam, totals and exam status. Later steps can override
	 * earlier ones. The make-up button in particular can be hidden again by the practice end
	 * check, the repeat-exam block and the learning-end check.
	 */
	private void getExamResultSuccessDealMethod() {
		String only_wrong = examinationDetailInfo.getAnswerDetailsOnlyWrong();
		String only_wrong_tips = examinationDetailInfo.getAnswerDetailsOnlyWrongTips();//仅查看错题
		if ("Y".equals(only_wrong) && !Utils.isNull(only_wrong_tips)) {
			// The only-wrong tip is wrapped in full-width parentheses when answerDetailsOnlyWrong
			// is "Y" and the tip is non-empty; otherwise the text is cleared.
			vAnswerDetailOnlyIncorrectTipTxt.setText("\uff08"+only_wrong_tips+"\uff09");
		}else {
			vAnswerDetailOnlyIncorrectTipTxt.setText("");
		}
		//成功操作
		detailDialog=new ExamDetailDialog(ExamResultActivity.this, examinationDetailInfo);//考试详情
		vHaveDataLayout.setVisibility(View.VISIBLE);
		vNoDataLayout.setVisibility(View.GONE);
		vNoNetLayout.setVisibility(View.GONE);
		
		vResultErrorRefresh.setVisibility(View.GONE);
		vAnswerDetailContentLayout.setVisibility(View.VISIBLE);
		vRankDetailBtn.setVisibility(View.VISIBLE);
		vResultErrorWarmLayout.setVisibility(View.GONE);
		vResultContentCenterLayout.setVisibility(View.VISIBLE);


		// This local type shadows the type field taken from the intent. From here to the end of
		// this method, type means the server's exam type, where "3" is practice.
		String type = examinationDetailInfo.getType();
		if ("3".equals(type)) {//练习时，考试结果页面为练习结果页面
			//练习结果
			vTitle.setText(getString(R.string.exercise_result));
			makeUpBtn.setVisibility(View.VISIBLE);
			makeUpBtn.setText(getString(R.string.exercise_again));
			makeUpBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					goToMakeUpMethod();
				}
			});
			//获取历史成绩记录
			callGetPracticeHistoryList();
			//全部答对且开启仅查看错题时，“再练一次”按钮不可点击
			String rightcount = examinationDetailInfo.getRightcount();
			// Null counts become empty strings, so two missing counts compare equal. For example,
			// rightcount "10", allcount "10" and wrong_questions "1" disable the retry button.
			String allcount = examinationDetailInfo.getAllcount();
			String wrong_questions = examinationDetailInfo.getWrong_questions();
			rightcount = rightcount == null ? "":rightcount;
			allcount = allcount == null ? "":allcount;
			if (rightcount.equals(allcount) && "1".equals(wrong_questions)) {
				makeUpBtn.setClickable(false);
				makeUpBtn.setEnabled(false);
			}
		}else {
			vTitle.setText(getString(R.string.exam_result));
		}
		String tabbar = null;
		if (examinationDetailInfo != null) {
			tabbar = examinationDetailInfo.getRanking();
		}
		if (!Utils.isNull(tabbar) && "1".equals(tabbar)) {
			vRankDetailBtn.setVisibility(View.GONE);
		}else {
			vRankDetailBtn.setVisibility(View.VISIBLE);
		}
		//将服务器返回的试题赋值给用于暂存的试题集合
		listExam.clear();
		// listExam is refilled from each reply, so listAnswers below mirrors exactly the questions
		// that were returned.
		if (examinationDetailInfo != null && examinationDetailInfo.getListquestion() != null) {
			listExam.addAll(examinationDetailInfo.getListquestion());
		}
		listAnswers.clear();
		if (listExam.size()!=0) {
			//将服务器返回的答案赋值给用于暂存的答案集合
			for (int i = 0; i < listExam.size(); i++) {
				Map<String, String> map=new HashMap<String, String>();
				map.put("show", getString(R.string.exam_answer_detail));
				map.put("id", listExam.get(i).getId());
				map.put("userchoiceanswer",listExam.get(i).getUserchoiceanswer());
				map.put("type", listExam.get(i).getType());
				map.put("rightorwrong",String.valueOf( listExam.get(i).getIsright()));
				// Each map keeps show, id, userchoiceanswer, type, rightorwrong and index. When
				// the reply has no questions, the review entry is hidden instead.
				map.put("index",String.valueOf(listExam.get(i).getIndex()));//添加题序号，方便点击跳转
				
				listAnswers.add(map);
			}
		}else {
			vAnswerDetailContentLayout.setVisibility(View.GONE);
		}
		// Types "1" and "3" read the counts straight from the detail. Other types read them from
		// the JSON string in getRecord, and only when that string is non-empty; in that case the
		// unanswered row and the full and pass marks are hidden.
		if ("1".equals(examinationDetailInfo.getType()) || "3".equals(examinationDetailInfo.getType())) {
			vExamReultUnansweredNumContentLayout.setVisibility(View.VISIBLE);
			vFullOrPassScoreContentLayout.setVisibility(View.VISIBLE);
			String correctCountTipStr = "";
			if(examinationDetailInfo.getRightcount() != null) {
				if(appLanguageStr.startsWith("en")){
					correctCountTipStr = examinationDetailInfo.getRightcount();
				}else {
					correctCountTipStr = examinationDetailInfo.getRightcount();
				}
				vExamResultCorrectNumTxt.setText(correctCountTipStr);
			}
			if (examinationDetailInfo.getAccuracy() != null) {
				String accuracy = examinationDetailInfo.getAccuracy();
				if(accuracy == null || "".equals(accuracy)){
					accuracy = "0";
				}
				accuracy += "%";
				vExamResultCorrectRateTxt.setText(accuracy);
			}
			if (examinationDetailInfo.getWrongcount() != null) {
				correctCountTipStr = appLanguageStr.startsWith("en") ? examinationDetailInfo.getWrongcount() : examinationDetailInfo.getWrongcount();
				//错题数不含未答题数
				int wrongCount = (int) (Utils.parseInt(examinationDetailInfo.getWrongcount())-Utils.parseInt(examinationDetailInfo.getUnansweredCount()));
				vExamResultWrongNumTxt.setText(String.valueOf(wrongCount));
			}
			//未答题
			vExamUnansweredNumTxt.setText(examinationDetailInfo.getUnansweredCount());
		}else{
			if (!Utils.isNull(examinationDetailInfo.getRecord())) {
				vExamReultUnansweredNumContentLayout.setVisibility(View.GONE);
				//线下考试不显示满分和及格分
				vFullOrPassScoreContentLayout.setVisibility(View.GONE);
				OfflineExamRecordInfo recordInfo=null;
				try {
					recordInfo=gson.fromJson(examinationDetailInfo.getRecord(), OfflineExamRecordInfo.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if (recordInfo!=null) {
					if (recordInfo.getRightcount()!=null) {
						vExamResultCorrectNumTxt.setText(recordInfo.getRightcount());
					}
					if (recordInfo.getAccuracy()!=null) {
						String accuracy = recordInfo.getAccuracy();
						if(accuracy == null || "".equals(accuracy)){
							accuracy = "0";
						}

						// The offline accuracy is scaled by 100 and truncated. "0.875" becomes 87,
						// drives the ring and shows as "87%". A value of "0" leaves the ring alone
						// and shows "0%".
						if (!"0".equals(accuracy)) {
							int decimal = (int) (Float.parseFloat(accuracy) * 100);
							accuracy = String.valueOf(decimal) ;
							vCustomRunView.setProgress(decimal,durationTime);
						}
						accuracy += "%";
						vExamResultCorrectRateTxt.setText(accuracy);
					}
					if (recordInfo.getWrongcount() != null) {
						vExamResultWrongNumTxt.setText(recordInfo.getWrongcount());
					}
				}
			}
		}
		//考试用时
		if (!Utils.isNull(examinationDetailInfo.getUsertime())) {
			vExamResultDurationTxt.setText(Utils.getFormattedTimeText(ExamResultActivity.this, Utils.parseLong(examinationDetailInfo.getUsertime())));
		}
		
		// A missing showScore counts as "Y". When scores are shown and type is not "2", the ring
		// takes the percent Utils computes from score and full score, or 100 when the score is 0
		// or less. When scores are hidden, the grade view and unit are hidden and the ring is set
		// to 100.
		String showScore=examinationDetailInfo.getShowScore();
		if (showScore==null) {
			showScore="Y";
		}
		int floatScore;//考试是否及格
		floatScore = Utils.parseInt(examinationDetailInfo.getCompleted());
		String score="";
		if ("Y".equals(showScore)) {
			//是否允许批改和查看错误信息
			if("Y".equals(examinationDetailInfo.getAllowViewAnswer())){
				vCorrectErrorInfoContentLayout.setVisibility(View.VISIBLE);
			}else{
				vCorrectErrorInfoContentLayout.setVisibility(View.GONE);
			}
			
			if (examinationDetailInfo.getScore() != null) {
				score=examinationDetailInfo.getScore();
			}
			vExamResultGradeTxt.setVisibility(View.VISIBLE);
			vScoreUnitTxt.setVisibility(View.VISIBLE);
			// Type "2" leaves the ring untouched here. The offline branch above may already have
			// set it from the record's accuracy.
			if (!"2".equals(type)) {//考试成绩环形结果展示
				float score_float = Utils.parseFloat(examinationDetailInfo.getScore());
				float fullscore_float = Utils.parseFloat(examinationDetailInfo.getFullscore());
				int  perAccuracy= Utils.getTwoNumberPercentValueWithInt(score_float,fullscore_float);
				if (score_float > 0) {
					vCustomRunView.setProgress(perAccuracy,durationTime);
				}else{
					vCustomRunView.setProgress(100,durationTime);
				}
			}

		}else {
			vCorrectErrorInfoContentLayout.setVisibility(View.GONE);
			
			//隐藏分数，根据是否及格来显示成绩通过或未通过标识
			if (floatScore==1) {
				score=getString(R.string.exam_reslult_fail_label);
				
			}else if (floatScore==2) {
				score=getString(R.string.exam_reslult_pass_label);
				
			}
			//不显示分数时设置标题的字体大小以及颜色
			vResultTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
			vResultTitleTxt.setTextColor(getResources().getColor(R.color.white));
			vExamResultGradeTxt.setVisibility(View.GONE);//分数不显示
			vScoreUnitTxt.setVisibility(View.GONE);
			vCustomRunView.setProgress(100,durationTime);

		}
		
		
		vExamResultGradeTxt.setText(score);
		if (!Utils.isNull(examinationDetailInfo.getDatetime())) {
			// Server times are seconds, so they are multiplied by 1000 before being formatted as
			// yyyy-MM-dd HH:mm.
			vExamResultTimeTxt.setText(Utils.getDate(Long.valueOf(examinationDetailInfo.getDatetime())*1000, "yyyy-MM-dd HH:mm"));
		}


		if (examinationDetailInfo.getCompleted()!=null) {
			// istype "1" uses toview alone: "1" opens the review, "2" opens it only when passed,
			// and "3" closes it and hides the entry; other values keep the flag. Other istypes use
			// the answer mode through setMakeUpIsViewAnswerDetail. Without an answer mode, they
			// open only after the exam end.
			if("1".equals(examinationDetailInfo.getIstype())) {
				String toview = examinationDetailInfo.getToview();
				if (!Utils.isNull(toview)) {
					if ("1".equals(toview)) {
						//全部允许查看
						isViewAnswerDetail = true;
					}else if ("2".equals(toview)) {
						//通过后允许查看
						isViewAnswerDetail = "2".equals(examinationDetailInfo.getCompleted());
					}else if ("3".equals(toview)) {
						//全部不允许查看
						isViewAnswerDetail = false;
					}
					if (!isViewAnswerDetail) {
						vAnswerDetailContentLayout.setVisibility(View.GONE);
					}
				}
			}else {
				if (!Utils.isNull(examinationDetailInfo.getAnswer())) {
					setMakeUpIsViewAnswerDetail(examinationDetailInfo.getAnswer());
				}else {
					// A missing or non-numeric end counts as 0, so the answers open.
					Long endTime = Utils.parseLong(examinationDetailInfo.getEnd()) * 1000;
					Long currentTime = System.currentTimeMillis();
					if (endTime > currentTime) {
						//当前时间早于考试结束时间，则显示考试答案是不开放的
						viewExamDetailWarmStr = getString(R.string.view_exam_detail_warm_after_exam);
						isViewAnswerDetail = false;
					}else {
						isViewAnswerDetail = true;
					}
				}
			}
			
			
			// Passed branch. When make-up is enabled (reexam neither empty nor "0"), the review
			// rules run again from the answer mode and replace the outcome computed just above.
			if ("2".equals(examinationDetailInfo.getCompleted())) {//展示我要炫耀按钮+排名详情按钮
				vExamResultTitleImg.setImageBitmap(Utils.readBitMap(ExamResultActivity.this, R.drawable.exam_pass_icon));
				vResultTitleTxt.setText(getString(R.string.exam_reslult_pass_label));
				vExamResultCompleteBtn.setText(R.string.exam_result_show_off);

				//开启补考时按补考设置判断是否可以查看答案
				if (!Utils.isNull(examinationDetailInfo.getReexam()) && !"0".equals(examinationDetailInfo.getReexam())) {
					setMakeUpIsViewAnswerDetail(examinationDetailInfo.getAnswer());
				}
				int errorNumInt = Utils.parseInt(examinationDetailInfo.getWrongcount());
				String allowErrorQuestion = examinationDetailInfo.getOpenReexamWrongQuestion();
				Long endTime = Utils.parseLong(examinationDetailInfo.getEnd()) * 1000;
				Long currentTime = System.currentTimeMillis();
				// The wrong-questions retry appears only while the exam end lies ahead. When end
				// parses to 0, it is never later than now, so the button stays as it was. Pressing
				// it sets isTakeWrongExamQuestions before the attempt starts.
				if ("Y".equals(allowErrorQuestion) && endTime > currentTime) {
					//允许做错题，增加“仅答错误试题”按钮
					makeUpBtn.setVisibility(View.VISIBLE);
					makeUpBtn.setText(getString(R.string.wrong_exam_label_str));
					makeUpBtn.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							isTakeWrongExamQuestions = true;
							goToMakeUpMethod();
						}
					});
				}
				// Without make-up, the remaining-count row is hidden. With make-up,
				// setReExamAndExamLogMethod(true) draws the count part greyed and struck through.
				if (Utils.isNull(examinationDetailInfo.getReexam()) || "0".equals(examinationDetailInfo.getReexam())) {
					vMakeUpTimesContentLayout.setVisibility(View.GONE);
				}else {
					vMakeUpTimesContentLayout.setVisibility(View.VISIBLE);
					setReExamAndExamLogMethod(true);
				}

				
			}else {//不及格
				// Failed branch: the ring colours switch to the two grey resources.
				vCustomRunView.setProgColor(R.color.exam_result_gray_bc,R.color.exam_result_gray_ce);
				boolean isShowMakeUpEndTime = false;//是否显示补考结束时间
				if(!Utils.isNull(examinationDetailInfo.getReexam()) && !"0".equals(examinationDetailInfo.getReexam())){
					vNotPassLayout.setVisibility(View.VISIBLE);
					vMakeUpTimesContentLayout.setVisibility(View.VISIBLE);
				}
				// Make-up schedule. When both start and end are set, the connector text shows
				// between them. When only the end is set, the label switches to the end-time text.
				// When neither is set, the whole make-up panel is hidden.
				if (!"0".equals(examinationDetailInfo.getReend()) && !"".equals(examinationDetailInfo.getReend()) 
						&& null!=examinationDetailInfo.getReend()) {
					isShowMakeUpEndTime = true;
					vExamResultMakeUpEndTimeTxt.setText(Utils.getDate(Long.valueOf(examinationDetailInfo.getReend())*1000, "yyyy-MM-dd HH:mm"));

				}else {
					vExamResultMakeUpEndTimeTxt.setText("");
				}
				if (!"0".equals(examinationDetailInfo.getRestart()) && !"".equals(examinationDetailInfo.getRestart()) 
						&& null!=examinationDetailInfo.getRestart()) {
					vExamResultMakeUpStartTimeTxt.setText(Utils.getDate(Long.valueOf(examinationDetailInfo.getRestart())*1000, "yyyy-MM-dd HH:mm"));
					if (isShowMakeUpEndTime) {
						vMakeUpZhiTxt.setVisibility(View.VISIBLE);
					}else {
						vMakeUpZhiTxt.setVisibility(View.GONE);
					}
				}else {
					vExamResultMakeUpStartTimeTxt.setText("");
					vExamResultMakeUpStartTimeTxt.setVisibility(View.GONE);
					if(Utils.isNull(examinationDetailInfo.getReend()) || "0".equals(examinationDetailInfo.getReend())){
						vNotPassLayout.setVisibility(View.GONE);//既没补考开始时间也没补考结束时间则不显示补考信息
					}else{
						vExamResultMakeUpDateTxt.setText(getString(R.string.exam_result_make_up_end_time));
					}
					vMakeUpZhiTxt.setVisibility(View.GONE);
				}

				// A non-empty interval other than "0" adds the line about waiting before the
				// make-up, with the interval formatted by Utils.getHourMinuteSecond.
				if (!Utils.isNull(examinationDetailInfo.getIntervaltime()) && !"0".equals(examinationDetailInfo.getIntervaltime())) {
					timeIntervalTxt.setVisibility(View.VISIBLE);
					String interTime= Utils.getHourMinuteSecond(ExamResultActivity.this, Utils.parseLong(examinationDetailInfo.getIntervaltime()));
					timeIntervalTxt.setText(String.format(getString(R.string.commit_exam_after_minute_makeup), interTime));
				}
				
				vExamResultTitleImg.setImageBitmap(Utils.readBitMap(ExamResultActivity.this, R.drawable.exam_fail_icon));
				vResultTitleTxt.setText(getString(R.string.exam_reslult_fail_label));
				vExamResultCompleteBtn.setText(R.string.exam_result_tucao);

				setMakeUpIsViewAnswerDetail(examinationDetailInfo.getAnswer());
				
				long reend = Utils.parseLong(examinationDetailInfo.getReend()) * 1000;
				long current = System.currentTimeMillis();
				// For non-practice results, the make-up button and delay tip hide when myreexam is
				// below 1 or a set make-up end has passed. For example, myreexam "0" hides them
				// even with time left. Practice keeps the retry button set up earlier.
				if (!"3".equals(type) && (Utils.parseInt(examinationDetailInfo.getMyreexam()) <1 || (reend > 0 && current > reend) )) {
					makeUpBtn.setVisibility(View.GONE);
					vExamDelayTimeNumTipLayout.setVisibility(View.GONE);
				}else {
					if (!"3".equals(type)) {
						makeUpBtn.setVisibility(View.VISIBLE);
						//重考再次获取补考状态
						makeUpBtn.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View v) {
								// When is_password is "N", the password dialog runs first. On
								// success, setting is_password to "Y" lets later clicks on this
								// loaded detail skip the dialog; both paths then request the
								// make-up state.
								if("N".equals(examinationDetailInfo.getIs_password())) {
									ExternalPwdVerifyDialog dialog = new ExternalPwdVerifyDialog(ExamResultActivity.this, examId,
											"exam", new DialogTrainTwoInchPhotoOkListener() {
										@Override
										public void onOkBtnClick() {
											examinationDetailInfo.setIs_password("Y");
											getExamMakeupStateTask();
										}
									});
									dialog.show();
								}else {
									//已经验证过密码，直接获取补考状态
									getExamMakeupStateTask();
								}
							}
						});
					}
				}
				setReExamAndExamLogMethod(false);

			}
		}
		// The practice retry hides once a positive end time has passed.
		if ("3".equals(type) && !Utils.isNull(examinationDetailInfo.getEnd())) {
			long end = Utils.parseLong(examinationDetailInfo.getEnd()) * 1000;
			long current = System.currentTimeMillis();
			if ((end > 0 && current > end)) {
				makeUpBtn.setVisibility(View.GONE);
			}
		}
		
		//处理关联问卷
		setQuestionnaireInfo();
		
		tvNameTxt.setText(examinationDetailInfo.getName());
		tvNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		tvUserNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		tvUserDepartmentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		// Name and department prefer the user info in the reply. The signed-in enterprise profile
		// is used only when that info is absent, and its first department supplies the bracketed
		// label.
		ExamUserInfo examUserInfo=examinationDetailInfo.getUserinfo();//获取的考试的用户信息
		EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();//登录用户的信息
		if (examUserInfo != null) {//考试用户信息
			if (!Utils.isNull(examUserInfo.getName())) {
				String userNamrStr = examUserInfo.getName();
				tvUserNameTxt.setText(userNamrStr);
			}
			if (!Utils.isNull(examUserInfo.getDepartment())) {
				String departmentStr = "("+examUserInfo.getDepartment()+")";
				tvUserDepartmentTxt.setText(departmentStr);
			}
		}else if (enterpriseInfo != null){//登录用户的信息
			if (!Utils.isNull(enterpriseInfo.getUsername())) {
				String userNamrStr = enterpriseInfo.getUsername();
				tvUserNameTxt.setText(userNamrStr);
			}
			
			if (!Utils.isNull(enterpriseInfo.getDepartment().get(0).getName())) {
				String departmentStr = "("+enterpriseInfo.getDepartment().get(0).getName()+")";
				tvUserDepartmentTxt.setText(departmentStr);
			}
		}
		
		
		// The avatar comes only from the signed-in profile. Base64 SVG data is drawn with Sharp;
		// anything else is loaded with Glide over a default placeholder.
		if (enterpriseInfo != null) {//登录用户的信息
			String avatarUrl=enterpriseInfo.getAvatar();
			if (Utils.isSvgBase64Data(avatarUrl)) {
				Sharp.loadString(Utils.getSvgStrByBase64Data(avatarUrl)).into(vUserAvatarImg);
			}else {
				GlideApp.with(this).asBitmap().placeholder(R.drawable.morentouxiang).load(avatarUrl).into(vUserAvatarImg);
			}
		}


		// The certificate row shows only when certificate_id is neither empty nor "0". An obtained
		// certificate with a validity time and certificate_valid "0" is labelled as expired
		// instead of obtained.
		String certificate_id = examinationDetailInfo.getCertificate_id();
		if (!Utils.isNull(certificate_id) && !"0".equals(certificate_id)) {
			vCertificateParentLayout.setVisibility(View.VISIBLE);
			vCertificateNameTxt.setText(examinationDetailInfo.getCertificate_name());
			int certificateMode = Utils.parseInt(examinationDetailInfo.getCertificate_mode());
			String certificateIsGet = examinationDetailInfo.getCertificate_is_get();
			if ("Y".equals(certificateIsGet)) {
				vCertificateNoPassTipTxt.setVisibility(View.GONE);
				vCertificateAreadeyGetTxt.setVisibility(View.VISIBLE);
			}else {
				vCertificateNoPassTipTxt.setVisibility(View.VISIBLE);
				vCertificateAreadeyGetTxt.setVisibility(View.GONE);
			}
			String validTime = examinationDetailInfo.getCertificate_validity_time();
			String  certificateValid = examinationDetailInfo.isCertificate_valid();
			if ("Y".equals(certificateIsGet) && !Utils.isNull(validTime) && !"0".equals(validTime) && "0".equals(certificateValid)) {
				//已经获取证书但是已经过期了
				vCertificateNoPassTipTxt.setText(getString(R.string.certificate_expire_label));
				vCertificateNoPassTipTxt.setVisibility(View.VISIBLE);
				vCertificateAreadeyGetTxt.setVisibility(View.GONE);
			}
			vCertificateParentLayout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicking an obtained certificate stops with a toast when certificate_mode is
					// 0, or when it has expired; the expiry toast names the validity time. In all
					// other cases the image opens in ShowImgActivity, with the warm label only
					// when the certificate has not been obtained.
					if ("Y".equals(certificateIsGet)) {//证书已获得
						if (certificateMode == 0) {
							CustomApp.app.customToast(getString(R.string.train_certificate_cancel_warn));
							return;
						}
						if (!Utils.isNull(validTime) && !"0".equals(validTime) && "0".equals(certificateValid)) {
							String validStr = Utils.getDate(Long.parseLong(validTime) * 1000, "yyyy-MM-dd HH:mm");
							String expiredWarnStr = String.format(getString(R.string.train_certificate_expired_warn), validStr);
							CustomApp.app.customToast(expiredWarnStr);
							return;
						}
					}


					String getCertificateWayStr = "";
					if (!Utils.isNull(examinationDetailInfo.getGain_certificate_way())) {
						getCertificateWayStr = examinationDetailInfo.getGain_certificate_way();
					}

					String imgUrl = examinationDetailInfo.getCertificate_img();
					if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
						imgUrl = Constants.APP_URI + imgUrl;
					}
					List<String> imgUrlList = new ArrayList<String>();
					imgUrlList.add(imgUrl);
					Intent certificateIntent = new Intent(ExamResultActivity.this, ShowImgActivity.class);
					certificateIntent.putExtra("img", (ArrayList)imgUrlList);
					certificateIntent.putExtra("position", 0);
					certificateIntent.putExtra("getCertificateWay",getCertificateWayStr);

					boolean isShowWarmToastTip = true;
					if(Utils.isNull(certificateIsGet) || !"Y".equals(certificateIsGet)){
						isShowWarmToastTip = true;
					}else {
						isShowWarmToastTip = false;
					}

					certificateIntent.putExtra("isShowWarmLabel", isShowWarmToastTip);
					certificateIntent.putExtra("tipStr",getString(R.string.after_passing_the_exam_you_can_get_label_str));

					certificateIntent.putExtra("isFromTrainDetail", true);//证书放大页 特殊区别判断
					certificateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(certificateIntent);
				}
			});
		}else{
			vCertificateParentLayout.setVisibility(View.GONE);
		}


		// tewnty holds 15 dp and ten holds 5 dp. When the questionnaire row is gone, the
		// certificate row takes these margins.
		int tewnty =  Tooklkit.dip2px(this,15);
		int ten =  Tooklkit.dip2px(this,5);

		if (llyQuestionnaire.getVisibility() == View.GONE) {
			LinearLayout.LayoutParams bstidLayoutParams = (LinearLayout.LayoutParams) vCertificateParentLayout.getLayoutParams();
			bstidLayoutParams.setMargins(tewnty, ten, tewnty, 0);
			vCertificateParentLayout.setLayoutParams(bstidLayoutParams);
		}


		// delayNum keeps the delay count. The delay tip shows only when both it and reexam are
		// positive, e.g. delay 2 with reexam 1; otherwise the tip layout is hidden.
		delayNum = Utils.parseInt(examinationDetailInfo.getDelay_time_num());
		int reexmNum = Utils.parseInt(examinationDetailInfo.getReexam());
		if (delayNum > 0 && reexmNum >0) {
			String delayTimeNumTipStr = String.format(getString(R.string.exam_make_up_delay_tip_label), String.valueOf(delayNum));
			vExamDelayTimeNumTipTxt.setText(delayTimeNumTipStr);
		}else {
			vExamDelayTimeNumTipLayout.setVisibility(View.GONE);
		}

		// Repeat exam with open "1": the button hides once now reaches end. Otherwise, when
		// whetherToAllowRepeatExam is "Y", it shows for unlimited attempts (timesSet not "Y") or
		// while times minus joinCount is positive. For example, times 3 and joinCount 1 leave 2
		// and show the button, while joinCount 3 leaves 0 and shows nothing. The count row always
		// shows under open "1", with the remaining count clamped at 0.
		RepeatExamConfig repeatExamConfig = examinationDetailInfo.getRepeatExamConfig();
		if (repeatExamConfig != null) {
			repeatOpen = repeatExamConfig.getOpen();
			String  timesSet = repeatExamConfig.getTimesSet();
			//设置的重考次数
			int times = Utils.parseInt(repeatExamConfig.getTimes());
			//已经使用的重考次数
			int joinCount = Utils.parseInt(repeatExamConfig.getJoinCount());
			//剩余次数
			int remainingTimes = times - joinCount;
			if ("1".equals(repeatOpen)) {
				//开启重考功能--0-否 1-是
				String openTime = examinationDetailInfo.getWhetherToAllowRepeatExam();//考试是否可以重考
				long end = Utils.parseLong(examinationDetailInfo.getEnd()) * 1000;
				long current = System.currentTimeMillis();
				if (current >= end) {//超过考试结束时间
					makeUpBtn.setVisibility(View.GONE);
				}else {
					if ("Y".equals(openTime)) {
						boolean timesIsShow = false;//是否显示重考按钮
						if (!"Y".equals(timesSet)) {//未设置重考次数，不限次数
							timesIsShow = true;
						}else{//设置了重考次数
							if (remainingTimes <= 0) {//次数用完
								remainingTimes = 0;
							}else {//未用完
								timesIsShow = true;
							}
						}
						if (timesIsShow) {
							makeUpBtn.setVisibility(View.VISIBLE);
							makeUpBtn.setText(getString(R.string.exam_contitnue_exam));
							makeUpBtn.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									goToMakeUpMethod();
								}
							});
						}

					}
				}
				if (remainingTimes <= 0) {
					remainingTimes = 0;
				}
				vMakeUpTimesContentLayout.setVisibility(View.VISIBLE);
				vMakeUpTimesLabelTxt.setText(getString(R.string.repeat_number_label));
				if ("Y".equals(timesSet)) {
					String repeatNumberValueStr = String.format(getString(R.string.times_of_make_up_exam_remaining_label), String.valueOf(times), String.valueOf(remainingTimes));
					vMakeUpTimesValueTxt.setText(repeatNumberValueStr);
				}else {
					vMakeUpTimesValueTxt.setText(getString(R.string.repeat_number_value_no_limit));
				}
			}
		}

		// Runs after every other button rule, so learningEnd "N" hides the make-up button and
		// delay tip whatever was decided above.
		String isTrue = examinationDetailInfo.getLearingEnd();
		if(!Utils.isNull(isTrue) && "N".equals(isTrue)){
			//补考按钮及延迟提示不显示
			makeUpBtn.setVisibility(View.GONE);
			vExamDelayTimeNumTipLayout.setVisibility(View.GONE);
		}

		// The full-mark and pass-mark line is set for every type. The offline branch hides its
		// parent layout.
		String fullScoreAndPassScoreInfoStr = getString(R.string.manfen) + " " + examinationDetailInfo.getFullscore() + getString(R.string.score_text) + ", " + examinationDetailInfo.getCutoffscores() + getString(R.string.fen_ji_ge);//满分、及格分
		vExamFullPassMarkInfoTxt.setText(fullScoreAndPassScoreInfoStr);


		//控制考试结果信息面板的外层布局显隐
		if (vCorrectErrorInfoContentLayout.getVisibility() == View.VISIBLE || vAnswerDetailContentLayout.getVisibility() == View.VISIBLE) {
			// The outer info panel shows when either the correction panel or the review entry is
			// visible. When both are visible, an 8 dp bottom margin separates them.
			vCorrectErrorInfoWaiLayout.setVisibility(View.VISIBLE);
		}else {
			vCorrectErrorInfoWaiLayout.setVisibility(View.GONE);
		}
		//两者都显示时设置间距
		if (vCorrectErrorInfoContentLayout.getVisibility() == View.VISIBLE && vAnswerDetailContentLayout.getVisibility() == View.VISIBLE) {
			int eight = Tooklkit.dip2px(this,8);
			LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			vParams.setMargins(0,0,0,eight);
			vCorrectErrorInfoContentLayout.setLayoutParams(vParams);
		}

		// Statuses 1, 0 or 2, and 3 each pick their own background and text, with 0 and 2 sharing
		// one. Any other value leaves eState empty and hides the label.
		int statusInt = Utils.parseInt(examinationDetailInfo.getExamStatus());
		String eState = "";
		switch (statusInt) {
			case 1:
				vExamStateTxt.setBackgroundResource(R.drawable.train_no_bg);
				eState = getString(R.string.task_exam_state_weikaishi);
				break;
			case 2:
			case 0:
				vExamStateTxt.setBackgroundResource(R.drawable.train_ing_bg);
				eState = getString(R.string.task_exam_state_jinxingzhong);
				break;
			case 3:
				vExamStateTxt.setBackgroundResource(R.drawable.train_ed_bg);
				eState = getString(R.string.task_exam_state_yijieshu);
				break;
		}

		if(!Utils.isNull(eState)){
			vExamStateTxt.setVisibility(View.VISIBLE);
			vExamStateTxt.setText(eState);
		}else{
			vExamStateTxt.setVisibility(View.GONE);
		}

	}

	/**处理问卷信息*/
	private void setQuestionnaireInfo() {
		// The questionnaire row needs both a detail id and a questionnaire id. Otherwise it is
		// hidden and its click listener is removed, so an earlier render cannot leave a live
		// handler behind.
		if (examinationDetailInfo == null || Utils.isNull(examinationDetailInfo.getId())) {
			llyQuestionnaire.setVisibility(View.GONE);
			llyQuestionnaire.setOnClickListener(null);
			return;
		}
		QuestionnaireInfo questionnaireInfo = examinationDetailInfo.getQuestion();
		if (questionnaireInfo == null || Utils.isNull(questionnaireInfo.getId())) {
			llyQuestionnaire.setVisibility(View.GONE);
			llyQuestionnaire.setOnClickListener(null);
			return;
		}

		llyQuestionnaire.setVisibility(View.VISIBLE);
		tvQuestionnaireName.setText(questionnaireInfo.getQename());

		// istake "1" gets the filled-in style and tag 2. Anything else gets the to-fill style in
		// the theme colour and tag 1.
		if ("1".equals(questionnaireInfo.getIstake())) {
			tvQuestionnaireIsTake.setText(getString(R.string.question_istake));
			tvQuestionnaireIsTake.setBackgroundResource(R.drawable.train_certificate_is_get_bg);
			tvQuestionnaireIsTake.setTextColor(getResources().getColor(R.color.white));
			tvQuestionnaireIsTake.setTag(R.id.tag_key_data,2 );//已填写
		}else {
			tvQuestionnaireIsTake.setText(getString(R.string.to_be_filled_in_label));
			tvQuestionnaireIsTake.setBackgroundResource(R.drawable.shape_try_see_border_bg_theme);
			tvQuestionnaireIsTake.setTextColor(themeColor);
			tvQuestionnaireIsTake.setTag(R.id.tag_key_data,1 );//待填写
		}

		if ("1".equals(questionnaireInfo.getType())) {
			tvQuestionnaireTakeTips.setText(R.string.exam_completed_linked_question_tips);
			tvQuestionnaireTakeTips.setVisibility(View.VISIBLE);
		}else {
			tvQuestionnaireTakeTips.setText(null);
			tvQuestionnaireTakeTips.setVisibility(View.GONE);
		}

		llyQuestionnaire.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (examinationDetailInfo != null) {
					String questionnaireRelationId = examinationDetailInfo.getId();
					QuestionnaireInfo questionnaireInfo = examinationDetailInfo.getQuestion();
					if (!Utils.isNull(questionnaireRelationId) && questionnaireInfo != null) {

						//获取问卷数据时上报关联关系
						ArrayList<RelationInfo> relationInfoList = new ArrayList<>();
						// Here type is the intent's type field, not the server type. Relations are
						// sent as two possible entries: questid with type 3, only when that type
						// is "1" and questid is set, then the detail id with type 4. With questid
						// "7" and id "9", both entries are sent, in that order, as Gson JSON.
						if ("1".equals(type) && !Utils.isNull(questid)) {
							RelationInfo relationInfo = new RelationInfo();
							relationInfo.setId(questid);
							relationInfo.setType(3);
							relationInfoList.add(relationInfo);
						}
						RelationInfo relationInfo = new RelationInfo();
						relationInfo.setId(questionnaireRelationId);
						relationInfo.setType(4);
						relationInfoList.add(relationInfo);
						String param = new Gson().toJson(relationInfoList);
						// Questionnaire type "1" opens only after passing (completed "2").
						// Returning with RESULT_OK under reqCodeOfQuestionnaire reloads the whole
						// detail.
						if ("1".equals(questionnaireInfo.getType())) {//需考试通过后才能填写问卷
							if("2".equals(examinationDetailInfo.getCompleted())){//已通过
								MoXueYuanWebActivity.goQuestionnaireDetailActivity(ExamResultActivity.this, questionnaireInfo.getId(),param,reqCodeOfQuestionnaire);
							}else{
								CustomApp.app.customToast(getString(R.string.please_completed_exam_to_fill_questionnaire));
							}
						}else {
							//获取问卷详情数据带上关联关系
							MoXueYuanWebActivity.goQuestionnaireDetailActivity(ExamResultActivity.this, questionnaireInfo.getId(),param,reqCodeOfQuestionnaire);
						}
					}
				}
			}
		});


	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A questionnaire finished with RESULT_OK reloads the page. A successful face scan
		// continues into the exam. Picture collection always triggers the quiet
		// TASK_TAG_REFRESH_INFO reload, whatever its result code.
		if (requestCode == reqCodeOfQuestionnaire && resultCode == RESULT_OK) {//做完问卷返回刷新数据
			getExamResultTask(true, taskTag_detail_question);
		}else if (requestCode == REQUEST_CODE_FACE_SCAN && resultCode == RESULT_OK) {//人脸识别的返回操作
			// Marking before_start "completed" means isNeedShowFaceWarnDialog no longer reads
			// entry recognition as "1" for this loaded detail.
			if(examinationDetailInfo != null){
				examinationDetailInfo.getFace_recognition().setBefore_start("completed");//标记已完成人脸识别
			}
			// Goes straight to goToExamActivity, so the limits dialog of goToMakeUpMethod is
			// skipped, while the notice and redirect checks still apply.
			goToExamActivity();
		}else if (requestCode == REQUEST_CODE_COLLECT_PICTURE_H5) {
			//人脸收集图片h5上传返回操作-刷新考试信息
			getExamResultTask(false, TASK_TAG_REFRESH_INFO);
		}
	}

	/**
	  * 处理考试详情获取失败的方法
	 */
	private void getExamResultErrorDealMethod() {
		// Keeps the data layout visible but swaps the centre content for the error panel. It hides
		// ranking and review and wires the retry button to a full reload.
		vHaveDataLayout.setVisibility(View.VISIBLE);
		vNoDataLayout.setVisibility(View.GONE);
		vNoNetLayout.setVisibility(View.GONE);
		vResultErrorRefresh.setVisibility(View.VISIBLE);
		vAnswerDetailContentLayout.setVisibility(View.GONE);
		vRankDetailBtn.setVisibility(View.GONE);
		vResultErrorWarmLayout.setVisibility(View.VISIBLE);
		vResultContentCenterLayout.setVisibility(View.GONE);

		vExamResultTitleImg.setImageBitmap(Utils.readBitMap(ExamResultActivity.this, R.drawable.exam_fail_icon));
		vExamResultGradeTxt.setText("");
		vResultTitleTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
		vResultTitleTxt.setText(getResources().getString(R.string.exam_get_report_error));
		vResultErrorRefresh.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getExamResultTask(true, taskTag_detail_question);
			}
		});
	}
	
	/**
	 * 
	  * 处理补考后、不合格后是否可以查看答案
	  * isViewAnswerDetail 是否可以查看答案
	  * viewExamDetailWarmStr 查看试题详情的提示的字符串
	  * @param answerType 是否可以查看答案标识
	 */
	private void setMakeUpIsViewAnswerDetail(String answerType) {
		// istype "1" with a toview value is decided by toview alone and returns early. Otherwise
		// the answer mode decides: "1" waits for reend, "4" waits for end, "3" always opens and
		// "5" always closes. A zero or missing time opens at once.
		String viewAnswerType = examinationDetailInfo.getToview();//是否查看答案
		String eType = examinationDetailInfo.getIstype();
		if("1".equals(eType) && !Utils.isNull(viewAnswerType)){
			if ("1".equals(viewAnswerType)) {//全部允许查看
				isViewAnswerDetail = true;
			}else if ("2".equals(viewAnswerType)) {//通过后允许查看
				isViewAnswerDetail = "2".equals(examinationDetailInfo.getCompleted());
			}else if ("3".equals(viewAnswerType)) {
				isViewAnswerDetail = false;//全部不允许查看
			}
			if (!isViewAnswerDetail) {
				vAnswerDetailContentLayout.setVisibility(View.GONE);
			}
			return;
		}
		if ("1".equals(answerType)) {//补考后
			String makeupTime = examinationDetailInfo.getReend();
			if (Utils.isNull(makeupTime) || "0".equals(makeupTime)) {
				isViewAnswerDetail=true;
			}else {
				Long endTime = Long.parseLong(examinationDetailInfo.getReend()) * 1000;
				Long currentTime = System.currentTimeMillis();
				if (endTime > currentTime) {//补考结束前不可查看
					viewExamDetailWarmStr = getString(R.string.view_exam_detail_warm_after_makeup);
					isViewAnswerDetail = false;
				}else {
					isViewAnswerDetail = true;
				}
			}
		} else if ("4".equals(answerType)) {//考试后
			String examAnswerTime = examinationDetailInfo.getEnd();
			if (Utils.isNull(examAnswerTime) || "0".equals(examAnswerTime)) {
				isViewAnswerDetail=true;
			}else {
				Long endTime = Long.parseLong(examinationDetailInfo.getEnd()) * 1000;
				Long currentTime = System.currentTimeMillis();
				if (endTime > currentTime) {
					//当前时间早于考试结束时间，则显示考试答案是不开放的
					viewExamDetailWarmStr = getString(R.string.view_exam_detail_warm_after_exam);
					isViewAnswerDetail = false;
				}else {
					isViewAnswerDetail = true;
				}
			}
		}else if ("2".equals(answerType)) {//及格后
			// Mode "2": a pass opens the review at once, and a failed istype "3" exam stays
			// closed. Otherwise both the make-up end and the exam end must have passed. If both
			// are pending, the exam-end text wins because it is set last. For example, reend
			// passed but end still ahead gives a closed review with the pass-or-exam text.
			if("2".equals(examinationDetailInfo.getCompleted())) {
				isViewAnswerDetail=true;
			}else{
				if ("3".equals(eType)) {
					viewExamDetailWarmStr = getString(R.string.view_exam_detail_warm_after_pass);
					isViewAnswerDetail = false;
					return;
				}
				long currentTime = System.currentTimeMillis();
				String makeuptime = examinationDetailInfo.getReend();
				long makeTime = 0;
				if (!Utils.isNull(makeuptime) && !"0".equals(makeuptime)) {
					makeTime = Long.parseLong(makeuptime) * 1000;
				}
				String examtime = examinationDetailInfo.getEnd();
				long examTime = 0;
				if (!Utils.isNull(examtime) && !"0".equals(examtime)) {
					examTime = Long.parseLong(examtime) * 1000;
				}
				boolean isPassOpen = true;
				if (makeTime != 0 && currentTime < makeTime) {
					//补考未结束
					isPassOpen = false;
					viewExamDetailWarmStr = getString(R.string.view_exam_detail_warm_after_pass_or_makeup);
				}
				boolean isExamOpen = true;
				if (examTime != 0 &&currentTime < examTime) {
					//考试未结束
					isExamOpen = false;
					viewExamDetailWarmStr = getString(R.string.view_exam_detail_warm_after_pass_or_exam);
				}
				if (isPassOpen && isExamOpen) {
					//都到时间才开卷
					isViewAnswerDetail=true;
					return;
				}
				isViewAnswerDetail=false;
			}
		}else if ("3".equals(answerType)) {//总是可以查看
			isViewAnswerDetail = true;
		}else if ("5".equals(answerType)) {//禁用
			viewExamDetailWarmStr = getString(R.string.view_exam_detail_warm_enable);
			isViewAnswerDetail = false;
		}
	}

	/**
	 * Only course-detail and train-detail callers receive RESULT_OK with examState "1". The other
	 * listed sources finish without a result.
	 */
	private void checkCourseExame() {
		if ("course_detail".equals(jumpFrom) || "train_detail".equals(jumpFrom)) {
			Intent intent = new Intent();
			intent.putExtra("examState", "1");
			setResult(RESULT_OK, intent);
		}
	}

	@Override
	protected void handleActivityClose() {
		super.handleActivityClose();
		// Clears the title image reference once the base class handles closing.
		if (null != vExamResultTitleImg) {
			vExamResultTitleImg = null;
		}
	}

	private TextView tvQuestionnaireTakeTips;

	/**
	 * 进入补考操作，需要人脸识别时先处理人脸识别，否则展示考试限制提示后进入考试
	 */
	private void goToMakeUpMethod() {

		// Uses recycle from the last detail reply; a recycled exam stops here with a toast.
		if("1".equals(recycle)){
			CustomApp.app.customToast(getResources().getString(R.string.exam_recycle_tip_str));
			return;
		}
		//先判断是否需要弹框
		boolean isNeedShowDialog = isNeedShowFaceWarnDialog();

		// When a face step starts or a face dialog appears, this method stops here. The exam then
		// opens later, from the face result or after collection and another click.
		if (!isNeedShowDialog) {
			ArrayList<String> content = examinationDetailInfo.getContent();
			if(content != null && content.size()>0){
				// Limits are numbered and joined with a semicolon and a blank line, so ["a","b"]
				// becomes "1.a;\n\n2.b". The exam opens only after the one-button dialog is
				// confirmed.
				String showStr = "";
				for (int i = 0; i < content.size(); i++) {
					if(i == content.size()-1){
						showStr += (i+1)+"."+content.get(i);
					}else{
						showStr += (i+1)+"."+content.get(i)+";\n\n";
					}
				}
				examLimitAlertDialog = new ComOneBtnAlertDialog(ExamResultActivity.this, showStr,getString(R.string.i_know),new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						goToExamActivity();
						examLimitAlertDialog.cancel();
					}
				});
				examLimitAlertDialog.show();
			}else{
				//跳转到考试界面
				goToExamActivity();
			}
		}
	}

	private ComOneBtnAlertDialog examLimitAlertDialog;

	/**
	  * 跳转到考试界面
	 */
	public void goToExamActivity() {
		// An enabled notice (read_exam_notice 1) that has not been read shows the notice dialog
		// instead of the exam. isReadExamNotice changes only through setReadExamNotice.
		if (examinationDetailInfo != null) {
			//获取是否开启考试须知 0 则不开启 1 开启
			isOpenReadExamNotice = Utils.parseInt(examinationDetailInfo.getRead_exam_notice());
			if(!isReadExamNotice && isOpenReadExamNotice == 1) {
				//弹框展示考试须知 对话框
				showExamNoticeDialog();
				return;
			}

			//来自于我的考试 则展示 对应任务、课程提示信息
			if (isFromMyExamList){
				// From the exam list, a train, courseChapter or coursePractice content type shows
				// a dialog pointing to that train or course and returns. A train with displayMode
				// "1" opens the map view; any other train opens the detail view.
				final String contentType = examinationDetailInfo.getContentType();
				final String contentId = examinationDetailInfo.getContentId();
				String contentName = examinationDetailInfo.getContentName();
				final String displayMode = examinationDetailInfo.getDisplayMode();
				String message = "";
				if("train".equals(contentType)){
					message = String.format(getString(R.string.my_exam_train_hint_text),contentName);
				}else if("courseChapter".equals(contentType) || "coursePractice".equals(contentType)){
					message = String.format(getString(R.string.my_exam_course_hint_text),contentName);
				}
				if (!Utils.isNull(message)) {
					TrainTwoInchPhotoDialog trainTwoInchPhotoDialog = new TrainTwoInchPhotoDialog(ExamResultActivity.this, new DialogTrainTwoInchPhotoOkListener() {
						@Override
						public void onOkBtnClick() {
							Intent intent = new Intent();
							if ("train".equals(contentType)) {
								if ("1".equals(displayMode)) {
									//地图培训
									intent.setClass(ExamResultActivity.this, TrainMapActivity.class);
									intent.putExtra("taskId", contentId);
								}else {
									intent.setClass(ExamResultActivity.this, TrainDetailActivity.class);
									intent.putExtra("taskId", contentId);
								}
							}else if ("courseChapter".equals(contentType) || "coursePractice".equals(contentType)) {
								intent.setClass(ExamResultActivity.this, CourseDetailActivity.class);
								intent.putExtra("courseId", contentId);
							}
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							ExamResultActivity.this.startActivity(intent);
						}
					});
					trainTwoInchPhotoDialog.setMessageText(message);
					trainTwoInchPhotoDialog.setOkBtnText(getString(R.string.ok_btn));
					trainTwoInchPhotoDialog.show();
					return;
				}
			}
		}

		// Otherwise ExamActivity opens with the intent's type and questid, the trainId and the
		// originalFrom, and this screen finishes.
		Intent intent = new Intent(this,ExamActivity.class);
		Bundle bundle=new Bundle();
		bundle.putString("showType", "exam");
		bundle.putString("examId", examId);
		bundle.putString("jumpFrom", jumpFrom);
		bundle.putString("type", type);
		bundle.putString("questid", questid);
		intent.putExtras(bundle);
		intent.putExtra("trainId", trainId);
		intent.putExtra("originalFrom", originalFrom);
		// The wrong-questions extra is added only when true. Once the wrong-questions button has
		// been pressed, the flag stays true for the rest of this screen's life.
		if (isTakeWrongExamQuestions) {
			intent.putExtra("isTakeWrongExamQuestions", isTakeWrongExamQuestions);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
	
	
	/**
	  * 判断是否需要人脸识别或人脸采集，需要时启动对应流程
	  * @return 是否已处理人脸流程
	 */
	private boolean isNeedShowFaceWarnDialog() {

		// Returns true when a face step has taken over. That happens when entry recognition is
		// required, in which case a collected face starts the permission check and scan and an
		// uncollected one shows the collection dialog. It also happens when in-progress
		// recognition is required while no face is collected. Both need enable "1". Example:
		// enable "1", before_start "0", in_progress "1" and status "N" return true after the
		// collection dialog; status "Y" returns false.
		boolean isShowFaceDialog = false;
		// 人脸
		if(examinationDetailInfo != null){
			FaceRecognition faceRecognition = examinationDetailInfo.getFace_recognition();
			if(faceRecognition != null){
				String enable = faceRecognition.getEnable();//人脸识别功能是否开启
				String isNeedFaceDiscern = faceRecognition.getStatus();//是否已采集人脸照片 Y或1为已采集
				String enterTestRoomIsRecognition = faceRecognition.getBefore_start();//进入考场是否人脸识别
				String enterTestRoomIsContinuousAutomaticRecognition = faceRecognition.getBefore_start_verified();
				String enterBaseCourseDurIsRecognition = faceRecognition.getIn_progress();//考试过程中是否开启人脸识别
				String baseCourseDurMinInterVal = faceRecognition.getIn_progress_verified();
				int baseCourseMinInterVal = Utils.parseInt(faceRecognition.getIn_progress_min());//考试过程中最小人脸识别间隔时间
				int baseCourseMaxInterVal = Utils.parseInt(faceRecognition.getIn_progress_max());//考试过程中最大人脸识别间隔时间
				String isOpenRandomHide = faceRecognition.getCapture();//是否开启随机拍摄
				int showInterMinVal = Utils.parseInt(faceRecognition.getCapture_min());
				int showInterMaxVal = Utils.parseInt(faceRecognition.getCapture_max());
				boolean isEnterRoomRecognition = false;
				boolean isInProgressRecognition = false;
				//判断人脸开关是否开启
				if (!Utils.isNull(enable) && "1".equals(enable)) {
					//进入考场是否开启人脸识别
					isEnterRoomRecognition = !Utils.isNull(enterTestRoomIsRecognition) && "1".equals(enterTestRoomIsRecognition);
					//考试过程中是否开启人脸识别
					isInProgressRecognition = !Utils.isNull(enterBaseCourseDurIsRecognition) && "1".equals(enterBaseCourseDurIsRecognition);
				}
				boolean isFaceCollected = !Utils.isNull(isNeedFaceDiscern) && ("Y".equals(isNeedFaceDiscern) || "1".equals(isNeedFaceDiscern));
				boolean isShowCollectDialog = false;
				if (isEnterRoomRecognition){
					// checkPermissionsOfCamera returns false when the permission is already held,
					// and the scan starts at once. Otherwise onRequestPermissionsResult resumes
					// the scan through cameraPermissionType 2.
					if (isFaceCollected){
						//已采集人脸
						cameraPermissionType = 2;
						// 检测权限
						if (!checkPermissionsOfCamera()){
							//拥有权限 启动人脸识别组件
							startFaceDiscern();
						}
					}else {
						//未采集人脸
						showFaceNoCollectPictureDialog();
						isShowCollectDialog = true;
					}
				}
				// The isShowCollectDialog check keeps the collection dialog from being shown twice
				// when entry recognition already showed it.
				if (isInProgressRecognition && !isShowCollectDialog && !isFaceCollected) {
					//考试过程中需要人脸识别但未采集人脸
					showFaceNoCollectPictureDialog();
					isShowFaceDialog = true;
				}else {
					isShowFaceDialog = isEnterRoomRecognition;
				}
			}
		}

		return isShowFaceDialog;
	}

	/**
	  * 未采集人脸照片提示弹框
	 */
	private void showFaceNoCollectPictureDialog() {
		// Built once and reused. OK sets cameraPermissionType 3 and opens the collection page when
		// the camera permission is held, or later from the grant callback.
		if (faceAlertDialog == null) {
			faceAlertDialog = new TrainTwoInchPhotoDialog(ExamResultActivity.this, new DialogTrainTwoInchPhotoOkListener() {

				@Override
				public void onOkBtnClick() {
					//添加权限验证
					cameraPermissionType = 3;
					boolean isCanCollect = checkPermissionsOfCamera();
					if (!isCanCollect) {
						//跳转h5页面收集照片
						goFaceCollectPictureH5Activity();
					}
				}
			});
			String msgStr = getString(R.string.face_login_no_submit_picture_study_exam_warn);
			String cancelBtnStr = getString(R.string.cancel_btn);
			String okBtnStr = getString(R.string.ok_btn);
			faceAlertDialog.setMessageText(msgStr);
			faceAlertDialog.setOkBtnText(okBtnStr);
			faceAlertDialog.setCancelBtnText(cancelBtnStr);
		}
		faceAlertDialog.show();
	}

	/**
	 * 跳转h5收集照片页面
	 */
	private void goFaceCollectPictureH5Activity() {
		Intent intent = new Intent(ExamResultActivity.this, FaceLoginCollectPictureH5Activity.class);
		// Started for a result, so onActivityResult can reload the detail quietly when the page
		// returns.
		ExamResultActivity.this.startActivityForResult(intent, REQUEST_CODE_COLLECT_PICTURE_H5);
	}

	/**
	 * 跳转人脸识别的页面
	 */
	private void startFaceDiscern() {
        // The scan starts through a handler message, which handleCustomMessage routes to
        // goToFaceDiscernMethod.
        handler.sendEmptyMessage(TAG_ENTER_BAI_DU_FACE_DISCERN);
	}
	
	/**
	 * 进入人脸识别页面
	 */
	private void goToFaceDiscernMethod() {
		if(examinationDetailInfo != null){
			FaceRecognition faceRecognition = examinationDetailInfo.getFace_recognition();
			String faceRecognitionTipsText = "";
			int faceTimeOut = 0;
			if (faceRecognition != null) {
				faceRecognitionTipsText = faceRecognition.getBefore_start_hints();
				faceTimeOut = Utils.parseInt(faceRecognition.getIn_progress_timeout());//人脸识别超时时间
			}
			Intent faceIntent = new Intent(this, FaceLivenessExpActivity.class);
			// Operation type 2 and type "8" are passed for entering the exam. A timeout extra is
			// added only when positive, and the result returns under REQUEST_CODE_FACE_SCAN.
			faceIntent.putExtra("operationType", 2);
			faceIntent.putExtra("type", "8");//进入考场传8
			faceIntent.putExtra("pid", examId);
			faceIntent.putExtra("hintStr", faceRecognitionTipsText);
			if(faceTimeOut > 0){
				faceIntent.putExtra("timeOut", faceTimeOut);
			}
			faceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			faceIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			ExamResultActivity.this.startActivityForResult(faceIntent, REQUEST_CODE_FACE_SCAN);
		}
	}

	/**
	 * 检测录入图片权限
	 */
	private int cameraPermissionType;// 已拥有或即将获得的权限类型 2-人脸识别 3-收集图片
	private PermissionUtils permissionUtils;//权限工具类
	private List<String> permissionsOfCamera;//摄像头权限相关的权限组
	/**
	 * PermissionUtils and the one-item CAMERA list are created lazily. The list is rebuilt after a
	 * grant because onRequestPermissionsResult sets it to null.
	 */
	private boolean checkPermissionsOfCamera() {
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils.newInstance(this);
		}
		if (permissionsOfCamera == null) {
			permissionsOfCamera = new ArrayList<String>();
			permissionsOfCamera.add(Manifest.permission.CAMERA);
		}
		return permissionUtils.requestPermissions(permissionsOfCamera);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results are matched only while the camera list is set. After a grant, the stored
		// cameraPermissionType picks the scan (2) or picture collection (3).
		if (permissionUtils != null && permissionsOfCamera != null) {
			boolean isGrant = permissionUtils.dealRequestPermissionsResult(permissionsOfCamera,requestCode,permissions,grantResults);
			if (isGrant) {
				permissionsOfCamera = null;
				if (cameraPermissionType == 2) {
					//人脸识别
					startFaceDiscern();
				}else if (cameraPermissionType == 3) {
					//收集图片
					goFaceCollectPictureH5Activity();
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		CustomApp.app.setSystemBarColor(this,1);
		// The signing status is requested on every resume, so returning from the signing mini
		// program updates the row without a manual reload.
		callEssTencentInfoNetworkMethod();
	}

	/**
	  * 显示电子签章提示弹框
	 */
	private void showElectronicSignTipDialogMethod() {
		if (electronicSignTipDialog == null) {
			electronicSignTipDialog = new TrainTwoInchPhotoDialog(ExamResultActivity.this, new DialogTrainTwoInchPhotoOkListener() {
				@Override
				public void onOkBtnClick() {
					if(Utils.isNull(essTencentErrMsg)){
						goToEssTencentWebDetailMethod();
					}else{
						CustomApp.app.customToast(essTencentErrMsg);
					}
				}
			});
			electronicSignTipDialog.setTitleText(getString(R.string.reminder));//标题
			electronicSignTipDialog.setMessageText(getString(R.string.ess_exam_completed_tip));
			electronicSignTipDialog.setCancelBtnText(getString(R.string.ess_not_signed));
			electronicSignTipDialog.setOkBtnText(getString(R.string.ess_go_signed));
		}
		// Built once with fixed texts. The isShowing check keeps repeated resume replies from
		// stacking the reminder.
		if (!electronicSignTipDialog.isShowing()) {
			electronicSignTipDialog.show();
		}
	}

	private void callEssTencentInfoNetworkMethod() {
		// Sent with an empty loading text, so the status check gives no visible prompt.
		Call<ResponseBody> reqGetCertaingInfo= CustomApp.app.appApiInterface.getEssTencentContractUrl(AppApiParamsCreator.getEssTencentContractUrlParams(ExamResultActivity.this,CustomApp.app.userid,examId,"2"));
		String loadingDesc = "";//网络请求描述文字
		apiExecutor.async(TAG_GET_ESS_TENCENT_INFO, reqGetCertaingInfo,loadingDesc,this);
	}

	/**
	  * 拉起微信小程序进行电子签章
	 */
	private void goToEssTencentWebDetailMethod() {
		// Needs the url from the last signing-status reply. Reply code 4012 is re-serialised and
		// reported through NetUtils instead of opening. Otherwise the WeChat SDK opens the release
		// mini program at that path, or a toast says WeChat is not installed.
		if (!Utils.isNull(essTencentUrl)) {
			if(essTencentInfoData != null && essTencentInfoData.getCode() == 4012 ){
				NetUtils.onErrorRemind(this, gson.toJson(essTencentInfoData), "", null);
				return;
			}
			IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
			if (api.isWXAppInstalled()) {
				WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
				req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 微信小程序原始id
				req.path = essTencentUrl;//拉起小程序页面的路径
				req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
				api.sendReq(req);
			} else {
				CustomApp.app.customToast(getResources().getString(R.string.weixin_uninstall));//未安装微信
			}
		}
	}

	/**
	 * 判断是否显示评分提示框
	 */
	private void initShowRemarkScoreTipDialog() {
		// Skipped when showScore is "N". A non-empty isTipsParams from the intent wins over the
		// detail's isTips. On "1", the dialog shows and the flag under tagStr is stored as false;
		// OK stores true, so the next getExamResultTask sends isTips "0".
		if ("N".equals(examinationDetailInfo.getShowScore())) {
			//只针对于显示分数的情况
			return;
		}
		if (Utils.isNull(isTipsParams)) {
			isTipsParams = examinationDetailInfo.getIsTips();
		}
		if ("1".equals(isTipsParams)) {

			//显示评分提示框
			if (remarkScoreTipDialog == null) {
				remarkScoreTipDialog = new TrainTwoInchPhotoDialog(ExamResultActivity.this, new DialogTrainTwoInchPhotoOkListener() {
					@Override
					public void onOkBtnClick() {
						CustomApp.app.pr.saveBoolean(tagStr,true);
						remarkScoreTipDialog.cancel();
					}
				});
				// The text is composed only when the dialog is first created, so a later reload
				// with a new score reuses the first score and top score.
				Object[] scores = {examinationDetailInfo.getScore()};
				String topScore = examinationDetailInfo.getTopScore();
				String firstTipStr = String.format(getString(R.string.make_up_score_tip), scores);
				String finalTipStr = String.format(getString(R.string.make_up_score_final_tip),topScore);
				remarkScoreTipDialog.setMessageText(firstTipStr);
				remarkScoreTipDialog.setMessageTwoText(finalTipStr);
				remarkScoreTipDialog.showMessageTwoTextViewMethod();
				remarkScoreTipDialog.hideCancelBtnMethod();
				//我知道了
				remarkScoreTipDialog.setOkBtnText(getString(R.string.i_know));
			}
			remarkScoreTipDialog.show();
			//修改存储值为false
			CustomApp.app.pr.saveBoolean(tagStr,false);
		}

	}

	/**
	  * 设置补考次数及查看考试记录入口
	  * @param isShowLog 是否将剩余次数部分显示为划线样式
	 */
	private void setReExamAndExamLogMethod(boolean isShowLog) {

		String reexam = examinationDetailInfo.getReexam();
		String myReexam = examinationDetailInfo.getMyreexam();
		// A negative remaining count shows as "0". The label takes reexam as the total and
		// myreexam as the remaining count, e.g. "3" and "1".
		if (Utils.parseInt(myReexam) < 0) {
			myReexam = "0";
		}
		String makeUpTimesValueStr = String.format(getString(R.string.times_of_make_up_exam_remaining_label), reexam, myReexam);
		
		if (isShowLog) {
			// With isShowLog true, the text from the first "(" to the end is greyed and struck
			// through.
			int indexOfKuoHao = makeUpTimesValueStr.indexOf("(");
			int textLength = makeUpTimesValueStr.length();
			SpannableStringBuilder style = new SpannableStringBuilder(makeUpTimesValueStr);
			//创建颜色span
			ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_gray_jiu));
			style.setSpan(foregroundColorSpan,indexOfKuoHao,textLength,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			//添加中横线
			StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
			style.setSpan(strikethroughSpan,indexOfKuoHao,textLength,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			vMakeUpTimesValueTxt.setText(style);
		}else {
			vMakeUpTimesValueTxt.setText(makeUpTimesValueStr);
		}
		
		// The record entry shows only for open_examlog "Y", and it opens MakeUpExamRecordActivity
		// for this examId.
		if ("Y".equals(examinationDetailInfo.getOpen_examlog())) {
			vViewExamMakeUpBtnLayout.setVisibility(View.VISIBLE);
			vViewExamMakeUpBtnLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ExamResultActivity.this, MakeUpExamRecordActivity.class);
					intent.putExtra("examId", examId);//考试ID
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					ExamResultActivity.this.startActivity(intent);
				}
			});
		}else {
			vViewExamMakeUpBtnLayout.setVisibility(View.GONE);
		}
	}

	/**补考延迟次数*/
	private int delayNum = 0;

	@Override
	public void handleCustomMessage(Message msg) {
		//判断消息类型
		int msgWhat=msg.what;
		switch (msgWhat) {
		case TAG_ENTER_BAI_DU_FACE_DISCERN://人脸识别
			goToFaceDiscernMethod();
			break;
		case HANDLER_CODE_HIDE_AND_SHOW_CHECK_VIEW://控制底部横线的间距
			// Divider margins are 20 dp above and below when the certificate, questionnaire or
			// signing row is visible, and otherwise 10 dp above and 20 dp below.
			int padding10 = Tooklkit.dip2px(this,10);
			int padding20 = Tooklkit.dip2px(this,20);
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dividerLine.getLayoutParams();
			if(vCertificateParentLayout.getVisibility() == View.VISIBLE || llyQuestionnaire.getVisibility()==View.VISIBLE
					|| vEssTencentLayout.getVisibility() == View.VISIBLE){
				layoutParams.setMargins(0,padding20,0,padding20);
			}else {
				layoutParams.setMargins(0,padding10,0,padding20);
			}
			dividerLine.setLayoutParams(layoutParams);
		break;
		default:
			break;
		}
	}



	/**
	  * 获取练习历史记录列表
	 */
	private void callGetPracticeHistoryList() {
		// Called only for practice results. The reply fills the history list and the max score,
		// pass count and practice count.
		Call<ResponseBody> reqGetPracticeHistoryList= CustomApp.app.netService.getExamPracticeHistoryList(NetAPIParamsUtils.getExamPracticeHistoryListParams(ExamResultActivity.this,CustomApp.app.userid,examId));
		apiExecutor.async(TASK_TAG_EXAM_PRACTICE_HISTORY_LIST,reqGetPracticeHistoryList,"",this);
	}


	/**
	  * 展示考试须知对话框
	 */
	private void showExamNoticeDialog() {
		// Created once with the notice text of the detail at that moment and reused afterwards,
		// even if a later reload changes the notice.
		if (examNoticeDialog == null ) {
			examNoticeDialog = new ExamNoticeDialog(ExamResultActivity.this, examinationDetailInfo.getExam_notice(), true);
		}
		examNoticeDialog.show();
	}

	/**
	  * 考试须知是否已阅读回调
	  * @param isRead
	 */
	public void setReadExamNotice(boolean isRead) {
		// The only place isReadExamNotice changes. Once it is true, goToExamActivity no longer
		// stops for the notice.
		this.isReadExamNotice = isRead;
	}
}
