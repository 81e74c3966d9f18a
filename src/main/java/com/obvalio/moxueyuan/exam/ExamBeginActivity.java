/*
 * Shows an exam's detail page and decides whether and how the user may start it. onCreate builds
 * the views in initMyView, then initData reads the launch extras and requests the exam details;
 * onNetAPISuccess parses the reply by task tag and either asks for an access password or fills the
 * page in dealSetExamInfoDataMethod. Tapping start runs a chain of gates: notice dialog, password
 * dialog, Wi-Fi warning, PC-only check, face recognition, then the late-entry window, before
 * goToExamActivity opens ExamActivity. examDetailInfo is the state shared by nearly every method
 * and stays null until a load returns data. The CustomHandler carries two messages: one ticks the
 * countdown to the start time and one opens the face scan screen.
 */
package com.obvalio.moxueyuan.exam;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.ComOneBtnAlertDialog;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.ComAvatarAdapter;
import com.obvalio.moxueyuan.extralVerification.ExternalPwdVerifyDialog;
import com.obvalio.moxueyuan.faceLogin.FaceLivenessExpActivity;
import com.obvalio.moxueyuan.faceLogin.FaceLoginCollectPictureH5Activity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.FaceRecognition;
import com.obvalio.moxueyuan.info.QuestionnaireInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.info.RepeatExamConfig;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.infoData.MakeUpInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.StatusBarTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 考试详情页面 章节内容界面
 */
public class ExamBeginActivity extends BaseActivity implements OnClickListener,OnNetAPIListener, CustomHandler.Callback{
	/**
	 * Holds the running instance, so other code can reach the page. It is set in onCreate after
	 * the views exist and reset to null in onDestroy, so readers must expect null when no page is
	 * alive.
	 */
	public static ExamBeginActivity examBeginActivity;

	/**
	 * Built in onCreate. Every async call passes a task tag, and onNetAPISuccess branches on that
	 * tag to decide how to parse the reply.
	 */
	private NetAPIExecutor apiExecutor;
	private Typeface tf = CustomApp.app.typeSJT;
	private RelativeLayout vParentLayout;
	/** 左边的层 */
	private LinearLayout vBackLayout;
	/** 标题文本 */
	private TextView vTitleTxt;
	/**网络无数据布局*/
	private LinearLayout vNoDataLayout;
	/**有数据的布局*/
	private RelativeLayout vHaveDataLayout;
	/** 没有网络布局*/
	private LinearLayout vNoNetLayout;
	/**refresh 刷新按钮的布局*/
	private LinearLayout noNetWorkRefresh ;
	/** 考试图片，点击后看大图 */
	private ImageView vExamImg;
	/** 考试时长 */
	private TextView vExamDurationTxt;
	/** 考试时长的提示*/
	private TextView vExameDurationLabelTxt;
	/** 考试题数 */
	private TextView vExamQuestionNumTxt;
	/** 通过标准 */
	private TextView vExamPassStandardTxt;
	/** 考试类型*/
	private TextView vExamTypeTxt;
	/**开始时间布局－线上考试*/
	private LinearLayout vExamOpenTimeLayout ;
	/**考试开始时间*/
	private TextView vExamTimeTxt;
	/**考试结束时间*/
	private TextView vExamEndTimeTxt;
	/**开始时间到结束时间 之间的至这个字*/
	private TextView openTimeZhiTxt;
	/**加入补考的布局，为了控制它的显示和隐藏*/
	private LinearLayout vBukaoContentLayout ;
	/**补考次数 文本*/
	private TextView vExamMakeUpTimesTxt;
	/**补考时间*/
	private LinearLayout vvExamMakeUpStartDateTxtLaout;
	private TextView vExamMakeUpStartDateTxt;
	/**补考时间到结束时间 之间的至这个字*/
	private TextView vExamBuKaoZhiTxt;
	/**结束时间*/
	private TextView vExamMakeUpEndDateTxt;
	/**补考范围提示*/
	private TextView vMakeupRangeWarmTxt;
	/** 开始考试按钮，按钮下方的提示，首次参加考试可补考*/
	private TextView vFirstJoinRetakeValueTxt;
	/** 开始考试按钮 */
	private Button vExamBeginBtn;
	/** 分割线*/
	private View btnDividerView;
	/**排行榜按钮 按钮*/
	private Button rankBtn;
	/**补考按钮*/
	private Button makeUpBtn;
	/**非wifi网络时的提示框*/
	private TrainTwoInchPhotoDialog dialogWifiWarm;
	
	/**
	 * Holds the data array from the latest details reply. Both dealSetExamInfoDataMethod and the
	 * refresh branch replace it by reference, so the ArrayList created here only matters for the
	 * first clear().
	 */
	private ArrayList<ExaminationInfo> listexamDetailInfo = new ArrayList<ExaminationInfo>();

	/**
	 * A single Gson instance parses every reply type: detail, offline sign-up and make-up state.
	 */
	private Gson gson = new Gson();
	/**
	 * The last parsed details or sign-up reply. The detail branch resets it to null when parsing
	 * fails; the other branches keep the previous object in that case.
	 */
	private ExamDetailInfoData examInfoData;
	/**
	 * First entry of the details data list. Most click handlers, dialogs and the countdown
	 * dereference it, so they only run safely after a successful load.
	 */
	private ExaminationInfo examDetailInfo;
	/**题库id*/
	private String examId;
	/**
	 * Two values change behaviour. "jpush" makes back open BaseFrameActivity and exit.
	 * "course_detail" starts the exam for a result and lets the exam's mark flag control the rank
	 * button.
	 */
	private String jumpFrom;
	/**外部访问密码*/
	private String content_code;
	/**
	 * Built in initData as "examOutsidePwdKey_" plus CustomApp.app.getEid() plus examId, so a
	 * saved access password is kept apart for each such pair.
	 */
	private String examOutsidePwdKey;
	/**
	 * Passed through unchanged to both the details request and ExamActivity.
	 */
	private String originalFrom;
	
	/**网络请求的 请求标识*/
	private int taskTag_item = 1; /** 题库详情*/

	/**
	 * Tag for the sign-up request of non-online exams. A successful reply flips sign and the
	 * button text.
	 */
	private int taskTag_offline = 2; /** offline*/
	/**
	 * Toggles between 0 and 1 on each successful sign-up reply. From 0 it becomes 1 and shows the
	 * applied text; the next success switches it back.
	 */
	private int sign = 0;    //报名的时候判断用的提示是“取消报名”还是”报名“得

	/**
	 * Request codes live apart from the network task tags. So reqCodeOfQuestionnaire and
	 * taskTag_item can both be 1 without a clash, but the request codes 9, 1, 2 and 11 must stay
	 * distinct from each other.
	 */
	private final int EXAME_REQUEST_CODE = 9; /** 开始考试*/
	private final int TASK_TAG_EXAM_MAKEUP_STATE = 3;//请求补考状态接口的标识
	private final int reqCodeOfQuestionnaire = 1;//填写问卷的请求值

	/**第三方发布的标识*/
	private String fromGoToType;
	/**第三方任务id*/
	private String questid;
	/**Train id*/
	private String trainId;
	/**是否已经弹出了防作弊说明的提示*/
	private boolean isAlreadyShowOperationDialog = false;
	/**预览参数*/
	private String previewParams = "";
	/**
	 * Remembers which camera action waits on the permission result. 2 resumes the face scan and 3
	 * opens the face collection page.
	 */
	private int cameraPermissionType;
	private final int REQUEST_CODE_FACE_SCAN = 2; // 人脸识别请求码
	private final int REQUEST_CODE_COLLECT_PICTURE_H5 = 11;//录入人脸
	/**
	 * Tag for a quiet reload after face collection. It only replaces examDetailInfo and redraws no
	 * views.
	 */
	private final int TASK_TAG_REFRESH_INFO = 5; /** 刷新考试信息的请求标识*/
	/**
	 * Created lazily on the first camera permission check.
	 */
	private PermissionUtils permissionUtils;
	
	/**
	 * Handler message code that leads to goToFaceDiscernMethod. Code 1 is used by the countdown
	 * timer, so the two must differ.
	 */
	private static final int TAG_ENTER_BAI_DU_FACE_DISCERN = 16;

	
	/**
	 * Rebuilt on each check while null. It is reset to null once permission is granted.
	 */
	private List<String> permissionsOfCamera;
	/**
	 * Read once in onCreate. A value starting with "en" drops the score unit from the pass
	 * standard text.
	 */
	private String languageStr;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The display setup must stay in this order: edge-to-edge first, then the content view,
		// then the insets listener. The listener needs the parent layout to exist.
		super.onCreate(savedInstanceState);
		//开启边到边显示
		EdgeToEdge.enable(this);
		setContentXml(R.layout.activity_exam_begin);
		//为系统栏设置内边距
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.exam_begin_parent_layout), (v, insets) -> {
			// Pads the root by the system bar insets so content does not sit under the status or
			// navigation bar. It returns the insets unconsumed so child views still receive them.
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return insets;
		});
		setTopNavGone();
		CustomApp.app.addActivity(this);
		apiExecutor = NetAPIExecutor.newInstance(this);
		// The dialog and handler are created before the first request is sent, because the reply
		// and timer paths use them.
		warmDialog = new ExamAnswerWarmDialog(this);
		handler = new CustomHandler(this);
		handler.setCallback(this);

		// The language is read before the first request, since dealSetExamInfoDataMethod formats
		// text with it.
		languageStr = Utils.getLanguageForParams(this);
		// initMyView must come before initData because the reply handler writes into the views it
		// looks up.
		initMyView();
		 examBeginActivity = this;

		initData();
	}

	/**
	 * 初始化多有控件和给控件赋值
	 */
	private void initMyView() {
		// The same view receives the insets padding in onCreate and is shown again on every
		// successful or failed reply.
		vParentLayout = (RelativeLayout) findViewById(R.id.exam_begin_parent_layout);

		vBackLayout = (LinearLayout) findViewById(R.id.exam_betin_left_lilay);

		vTitleTxt = (TextView) findViewById(R.id.exam_begin_exam_name_txt);
		vTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);


		makeUpBtn = (Button) findViewById(R.id.exam_begin_make_up_btn);
		
		// Behaves the same as the hardware back key handled in onKeyDown.
		vBackLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				examBeginBackMethod();
			}
		});
		vHaveDataLayout = (RelativeLayout) findViewById(R.id.exam_begin_have_data_layout);

		vNoDataLayout = (LinearLayout) findViewById(R.id.exam_begin_no_data_layout);

		vNoNetLayout = (LinearLayout) findViewById(R.id.exam_begin_no_network_layout);
		noNetWorkRefresh = (LinearLayout)findViewById(R.id.com_no_network_refresh_layout);

		// Retry from the no-network view. It hides both empty states, shows the content area and
		// reloads with the loading indicator.
		noNetWorkRefresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				vHaveDataLayout.setVisibility(View.VISIBLE);
				vNoDataLayout.setVisibility(View.GONE);
				vNoNetLayout.setVisibility(View.GONE);
				examItemInfoTask(true,taskTag_item);
			}
		});
		vExamImg = (ImageView) findViewById(R.id.exam_begin_iv);

		vExameDurationLabelTxt = (TextView)findViewById(R.id.exam_begin_time_duration_label_txt);
		vExamDurationTxt = (TextView) findViewById(R.id.exam_test_duration_tv);
		vExamQuestionNumTxt = (TextView) findViewById(R.id.exam_test_num_tv);
		vExamPassStandardTxt = (TextView) findViewById(R.id.exam_test_standard_tv);
		vExamTimeTxt = (TextView) findViewById(R.id.exam_test_date_tv);
		vExamEndTimeTxt = (TextView) findViewById(R.id.exam_test_end_date_tv);


		vExamDurationTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vExamQuestionNumTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vExamPassStandardTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

		vBukaoContentLayout = (LinearLayout)findViewById(R.id.exam_begin_bukao_content_layout);
   	    // Each child of this container is later given a typeface with a cast to TextView, so the
   	    // layout must only put TextViews in it.
   	    vExamMakeUpTimesTxt = (TextView) findViewById(R.id.exam_bukao_times_tv);
   	    vvExamMakeUpStartDateTxtLaout = (LinearLayout) findViewById(R.id.exam_make_up_start_date_container);
        vExamMakeUpStartDateTxt = (TextView) findViewById(R.id.exam_begin_bukao_start_date);
        vExamMakeUpEndDateTxt = (TextView) findViewById(R.id.exam_begin_bukao_end_date);
		vExamBuKaoZhiTxt = (TextView) findViewById(R.id.exam_begin_bukao_zhi_txt);
		vMakeupRangeWarmTxt = (TextView) findViewById(R.id.exam_begin_bukao_range_warm_txt);
		 vFirstJoinRetakeValueTxt = (TextView) findViewById(R.id.exam_begin_first_join_retake_value_txt);
		vExamBeginBtn = (Button) findViewById(R.id.exam_begin_bt);
		btnDividerView = findViewById(R.id.exam_begin_bottom_btn_divider_view);

		vExamTypeTxt = (TextView) findViewById(R.id.exam_begin_type_txt);
		vExamOpenTimeLayout = (LinearLayout)findViewById(R.id.exam_begin_open_time_layout);
		vExamOfflineAddressContentLayout = (LinearLayout)findViewById(R.id.exam_begin_offline_address_content_layout);
		vOfflineAddressTxt = (TextView)findViewById(R.id.exam_begin_offline_address_txt);
		vOfflineAddressTabTxt = (TextView)findViewById(R.id.exam_begin_offline_address_tab_txt);
		openTimeZhiTxt= (TextView)findViewById(R.id.exam_begin_open_time_zhi_txt);
		vJoinAvatarContentGrid = (GridView)findViewById(R.id.exam_begin_join_content_grid);
		vJoinNumberTxt = (TextView)findViewById(R.id.exam_begin_join_number_txt);


		rankBtn = (Button) findViewById(R.id.exam_begin_rank_bt);
		rankBtn.setOnClickListener(this);

		vExamImg.setOnClickListener(this);

		llyQuestionnaire = (LinearLayout)findViewById(R.id.questionnaire_root_lly);
		TextView titleTV = (TextView)findViewById(R.id.questionnaire_title_tv);
		titleTV.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		tvQuestionnaireName = (TextView)findViewById(R.id.questionnaire_name_tv);
		tvQuestionnaireName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		tvQuestionnaireIsTake = (TextView)findViewById(R.id.questionnaire_take_flag_tv);
		tvQuestionnaireIsTake.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		tvQuestionnaireTakeTips = (TextView)findViewById(R.id.questionnaire_take_tips_tv);
		tvQuestionnaireTakeTips.setTypeface(CustomApp.app.typeSHSCNREGULAR);


		bottomBtnLayout = (LinearLayout)findViewById(R.id.exam_begin_bottom_btn_layout);
		bottomNoBeginExamLayout = (LinearLayout)findViewById(R.id.exam_no_start_btn_layout);
		examWarmTxt = (TextView)findViewById(R.id.exam_no_start_warm_btn_txt);
		examWarmTimeTxt = (TextView)findViewById(R.id.exam_no_start_warm_time_txt);
		

		vOfflineAddressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vOfflineAddressTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		rankBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vJoinNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		// Shows the default artwork until dealSetExamInfoDataMethod loads the exam image, which
		// uses the same drawable as its placeholder.
		Glide.with(this).asBitmap().load(R.drawable.datingkechengmorentu).into(vExamImg);

		// Casts each child to TextView; any other child type would throw ClassCastException here.
		for(int i=0;i<vvExamMakeUpStartDateTxtLaout.getChildCount();i++) {
			((TextView) vvExamMakeUpStartDateTxtLaout.getChildAt(i)).setTypeface(CustomApp.app.typeSHSCNREGULAR);
		}
		vExamTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		openTimeZhiTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamEndTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamBeginBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamBeginBtn.setOnClickListener(this);
		// All three content states start hidden, and the first reply decides which one to show.
		vHaveDataLayout.setVisibility(View.GONE);
		vNoDataLayout.setVisibility(View.GONE);
		vNoNetLayout.setVisibility(View.GONE);


		//点击这个按钮的时候，应该判断一下是不是wifi，是wifi再开始考

		dialogWifiWarm = new TrainTwoInchPhotoDialog(ExamBeginActivity.this, new DialogTrainTwoInchPhotoOkListener() {
			@Override
			public void onOkBtnClick() {
				// The non-Wi-Fi dialog's confirm button still applies the PC-only rule before
				// entering the exam.
				if(!checkOnlyPc())
					goToExam();
			}
		});

		String message = getString(R.string.exam_contains_fujian_warm);
		String okStr = getString(R.string.exam_liji_kaoshi);
		String cancelStr = getString(R.string.exam_yihou_zaikao);
		dialogWifiWarm.setMessageText(message);
		dialogWifiWarm.setOkBtnText(okStr);
		dialogWifiWarm.setCancelBtnText(cancelStr);

		vCreditIntegralTabTxt = (TextView)findViewById(R.id.exam_begin_score_integral_tab_txt);
		vCreditIntegralTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCertificateParentLayout = (LinearLayout)findViewById(R.id.exam_certificate_model_item_parent_layout);
		vCertificateLabelTxt = (TextView)findViewById(R.id.exam_certificate_label_txt);
		vCertificateNameTxt = (TextView)findViewById(R.id.exam_certificate_name_txt);
		vCertificateNoPassTipTxt = (TextView)findViewById(R.id.exam_certificate_no_pass_tip_txt);
		vCertificateAreadeyGetTxt = (TextView)findViewById(R.id.exam_certificate_already_get_txt);
		vCertificateLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCertificateNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCertificateNoPassTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCertificateAreadeyGetTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamDelayTimeNumTipLayout = (LinearLayout)findViewById(R.id.exam_begin_delay_time_num_tip_layout);
		vExamDelayTimeNumTipTxt = (TextView)findViewById(R.id.exam_begin_delay_time_num_tip_txt);
		vExamDelayTimeNumTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vRepeatTipLabelTxt = (TextView)findViewById(R.id.exam_begin_exam_repeat_txt);
		vRepeatTipLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		vExamNoticeBtnImg = (ImageView)findViewById(R.id.exam_begin_notice_btn_img);
		vExamNoticeLayout = (RelativeLayout)findViewById(R.id.exam_begin_notice_btn_layout);
		vExamNoticeBtnImg.setOnClickListener(this);


		vExamInfoContentLayout = (LinearLayout)findViewById(R.id.exam_begin_question_info_content_layout);
		vIntervalTimeLayout = (LinearLayout)findViewById(R.id.exam_begin_interval_time_content_txt);
		vIntervalTimeLabelTxt = (TextView)findViewById(R.id.exam_begin_interval_time_label_txt);
		vIntervalTimeValueTxt = (TextView)findViewById(R.id.exam_begin_interval_time_value_txt);
		vIntervalTimeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vIntervalTimeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		vExamExerciseRepeatContentLayout = (LinearLayout)findViewById(R.id.exam_begin_exam_repeat_content_layout);
		vExamExerciseRepeatLabelTxt = (TextView)findViewById(R.id.exam_begin_exam_repeat_label_txt);
		vExamExerciseRepeatLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamScoreIntegralContentLayout = (LinearLayout)findViewById(R.id.exam_begin_score_integral_content_layout);
		vExamScoreIntegralLabelTxt = (TextView)findViewById(R.id.exam_begin_score_integral_label_txt);
		vExamScoreIntegralLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamOpenTimeLabelTxt = (TextView)findViewById(R.id.exam_begin_open_time_label_txt);
		vExamOpenTimeServerWarmLabelTxt = (TextView)findViewById(R.id.exam_begin_open_time_server_warm_txt);
		vExamOpenTimeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vExamOpenTimeServerWarmLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


		vExamStateTxt = (TextView)findViewById(R.id.exam_begin_exam_state_txt);
		vExamStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// The exam ID, password and routing values come from the launch extras. When the intent
		// has no extras, the request below is still sent with those fields null.
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			examId = bundle.getString("examId");
			jumpFrom = bundle.getString("jumpFrom");
			content_code =  bundle.getString("content_code");

			// The key is built before the fallback below so that the lookup and the later
			// saveString in onNetAPISuccess use the same key.
			examOutsidePwdKey = "examOutsidePwdKey_"+CustomApp.app.getEid()+"_"+examId;
			// When the launch carries no password, the one saved under examOutsidePwdKey by the
			// password dialog is used instead.
			if(Utils.isNull(content_code)){
				content_code = CustomApp.app.pr.getString(examOutsidePwdKey);
			}
			fromGoToType = intent.getStringExtra("fromGoToType");
			questid = intent.getStringExtra("questid");
			trainId = intent.getStringExtra("trainId");
			originalFrom = intent.getStringExtra("originalFrom");
			// A true "preview" extra forces previewParams to "1". Otherwise the raw
			// "previewParams" extra is used, which is null when it is absent.
			if(bundle.getBoolean("preview",false))
				previewParams = "1";
			else
				previewParams = bundle.getString("previewParams");
		}
		// The only load at startup. It shows the loading text and is tagged taskTag_item so the
		// full page is drawn.
		examItemInfoTask(true,taskTag_item);
		
	}
	
	
	
	/**
	 * 点击返回按钮的处理
	 */
	private void examBeginBackMethod(){
		// A page opened from a push has nothing under it, so it opens BaseFrameActivity in a new
		// task, finishes, and calls CustomApp.app.exit(). Any other origin simply finishes.
		if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)) { // 是从推送直接跳转过来，那么现在需要去做的是：跳到首页
			Intent intent = new Intent(ExamBeginActivity.this,
					BaseFrameActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			CustomApp.app.exit();
		} else {
			finish();
		}
		
	}
	/**参加考试的人数*/
	private TextView vJoinNumberTxt;

	/**
	 * Certificate row views filled by dealSetExamInfoDataMethod when the exam has a certificate ID
	 * other than "0".
	 */
	private TextView vCertificateNameTxt;
	private TextView vCertificateNoPassTipTxt;
	private TextView vCertificateAreadeyGetTxt;
	private TextView vCertificateLabelTxt;

	private TextView vCreditIntegralTabTxt;
	/**
	 * Reused for every make-up state message and shown without its title.
	 */
	private ExamAnswerWarmDialog warmDialog;

	private LinearLayout vExamScoreIntegralContentLayout;
	private TextView vExamScoreIntegralLabelTxt;
	//开始时间标签
	private TextView vExamOpenTimeLabelTxt;
	private TextView vExamOpenTimeServerWarmLabelTxt;
	private LinearLayout vExamOfflineAddressContentLayout;
	private TextView vOfflineAddressTxt;
	private TextView vOfflineAddressTabTxt;

	@Override
	public void onClick(View v) {
		// The start button sets clickType to 1 before starting. The notice dialog and the
		// anti-cheat dialog read clickType to decide whether their confirm buttons follow the
		// start button's enabled state.
		switch (v.getId()) {
		case R.id.exam_begin_bt:
			clickType = 1;
			startEnterAnswerQuestion();
			break;

		case R.id.exam_begin_rank_bt:
			Intent intent = new Intent();
			Bundle examBundle = new Bundle();
			intent.setClass(ExamBeginActivity.this, ExamRankActivity.class);
			examBundle.putString("examId", examId);
			intent.putExtras(examBundle);
			startActivity(intent);
			break;
			
			
		// The full-size viewer only opens once details have loaded and the exam has an image URL.
		case R.id.exam_begin_iv:
			if(examDetailInfo != null && !Utils.isNull(examDetailInfo.getImg())){
				ArrayList<String> imgUrlList = new  ArrayList<String>();
				imgUrlList.add(examDetailInfo.getImg());
				Intent intent2Img = new Intent(ExamBeginActivity.this, ShowImgActivity.class);
				intent2Img.putStringArrayListExtra("img", imgUrlList);
				startActivity(intent2Img);
			}
			break;
			case R.id.exam_begin_notice_btn_img:
				showExamNoticeDialog();
			break;
		default:
			break;
		}
	}

	/**
	 * Last checks before entering the exam. isNeedShowFaceWarnDialog returns true while it starts
	 * a face scan or shows the collection prompt, so entry stops here. The scan result later calls
	 * this method again.
	 */
	private void goToExam(){
		if (!isNeedShowFaceWarnDialog()) {
			//需要再判断一下是否需要延时进入
			if (delayNum>0){
				// With delayNum 10 and start "1000" seconds, the deadline is 1000*1000 +
				// 10*60*1000 = 1,600,000 ms. A tap after that shows the late-entry toast and
				// returns without opening the exam.
				long startCurrentTime = System.currentTimeMillis();
				long startDelayTime = Utils.parseLong(examDetailInfo.getStart())*1000 + delayNum*60*1000;
				if (startCurrentTime > startDelayTime) {
					//提示
					String delayTipStr = String.valueOf(delayNum) + getString(R.string.rank_minute);
					String message = String.format(getString(R.string.exam_delay_tip_str), delayTipStr);
					CustomApp.app.customToast(message);
					return;
				} else {
					goToExamActivity();
				}
			} else {
				goToExamActivity();
			}

		}
	}

	/**
	 * Passes the exam's routing extras to ExamActivity, including the exam type needed there.
	 */
	private void goToExamActivity() {
		Intent intent = new Intent(ExamBeginActivity.this,ExamActivity.class);
		Bundle b = new Bundle();
		b.putString("showType", "exam");
		b.putString("examId", examId);
		b.putString("jumpFrom", jumpFrom);
		b.putString("type", fromGoToType);
		b.putString("questid", questid);
		b.putString("previewParams",previewParams);
		b.putString("examType",examDetailInfo.getType());
		intent.putExtras(b);
		intent.putExtra("trainId", trainId);
		intent.putExtra("originalFrom", originalFrom);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// From course detail, this page stays open for a result so onActivityResult can pass it
		// back. Otherwise this page finishes once the exam opens.
		if ("course_detail".equals(jumpFrom)) { //从课程详情页页面跳转过来
			startActivityForResult(intent,EXAME_REQUEST_CODE);
		} else {
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Handles the results of the exam, questionnaire, face scan and face collection screens.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result from the exam is only forwarded, with RESULT_OK, when it carries data. Then
		// this page finishes as well.
		if(requestCode == EXAME_REQUEST_CODE){
			if(data != null){
				setResult(RESULT_OK,data);
				finish();
			}
		} else if (requestCode == reqCodeOfQuestionnaire) {
			// After a filled questionnaire the full page reloads, so the questionnaire flag and
			// exam state are current.
			if (resultCode == RESULT_OK) {
				examItemInfoTask(true,taskTag_item);
			}
		} else if (requestCode == REQUEST_CODE_FACE_SCAN) {
			// Marking before_start as "completed" stops isNeedShowFaceWarnDialog from treating the
			// pre-exam check as pending, because only "1" turns it on. goToExam can then pass this
			// gate.
			if (resultCode == RESULT_OK) {
				//人脸识别已经完成
				if (examDetailInfo!=null) {
					//修改标识-为完成
					examDetailInfo.getFace_recognition().setBefore_start("completed");
				}
				goToExam();
			}
		} else if (requestCode == REQUEST_CODE_COLLECT_PICTURE_H5) { //录入图片
			// After face collection, a quiet reload refreshes the face status, so the next start
			// attempt sees the face as collected.
			examItemInfoTask(false,TASK_TAG_REFRESH_INFO);
		}
	}

	/**
	 * 调用考试详情接口
	 */
	public void examItemInfoTask(boolean isShowLoading, int taskTag){
		// Sends every value gathered in initData, plus the password in content_code. The password
		// changes after the password dialog succeeds.
		Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetails(NetAPIParamsUtils.getExaminationDetailsParams(this, CustomApp.app.userid, examId,fromGoToType,questid,previewParams,content_code,trainId,originalFrom));
		// Passes an empty loading string when isShowLoading is false. The quiet refresh after face
		// collection uses this.
		String showLoading= isShowLoading?getString(R.string.com_loading):"";
		apiExecutor.async(taskTag,call, showLoading,this);
	}

	/**
	 * 开始报名的接口
	 */
	public void getExamOfflineTask() {
		// Uses the overload that takes a string resource ID for the loading text.
		Call<ResponseBody> call = CustomApp.app.netService.getExamOffline(NetAPIParamsUtils.getExamOfflineParams(this, CustomApp.app.userid, examId));
		apiExecutor.async(taskTag_offline,call,R.string.com_loading,this);
	}

	/**
	 * 查询补考状态的接口
	 */
	public void getExamMakeupStateTask(){
		// Asks whether the user may enter a make-up attempt. The reply branch either opens the
		// exam or shows the server's message.
		Call<ResponseBody> call = CustomApp.app.netService.getExamMakeupState(NetAPIParamsUtils.getExamMakeupStateParams(this, CustomApp.app.userid, examId,questid,fromGoToType));
		int isShowLoading = 0;
		apiExecutor.async(TASK_TAG_EXAM_MAKEUP_STATE,call,isShowLoading,this);
	}
	/**
	 * One callback serves all four task tags. Each branch parses the reply, returns early when
	 * NetUtils.isCustomErrorCodeMethod reports a custom error code, then checks code 200.
	 */
	@Override
	public void onNetAPISuccess(String response, int taskTag) {
		if(taskTag ==taskTag_item){
			//题库详情

			try {
				// A parse failure leaves examInfoData null, which sends this branch to the error
				// path below.
				examInfoData = gson.fromJson(response, ExamDetailInfoData.class);
			} catch (Exception e) {
				examInfoData = null;
				e.printStackTrace();
			}

			if(NetUtils.isCustomErrorCodeMethod(response,true)) return;

			if (examInfoData != null&& examInfoData.getCode() == 200) {
				// When data is empty, examDetailInfo keeps its value from an earlier load, and
				// dealSetExamInfoDataMethod then shows the no-data layout.
				if(examInfoData.getData()!=null && examInfoData.getData().size()>0)
					examDetailInfo = examInfoData.getData().get(0);

				// "N" means the page may not be drawn yet. The dialog's confirm marks the exam
				// "Y", saves the typed password under examOutsidePwdKey, and reloads with it in
				// content_code.
				if(examDetailInfo!=null&&"N".equals(examDetailInfo.getIs_password())){//密码
					outsidePwdWarnDialog = new ExternalPwdVerifyDialog(ExamBeginActivity.this,
							examId,"exam",new DialogTrainTwoInchPhotoOkListener() {

						@Override
						public void onOkBtnClick() {
							examDetailInfo.setIs_password("Y");
							content_code = outsidePwdWarnDialog.getPwdStr();
							CustomApp.app.pr.saveString(examOutsidePwdKey,content_code);
							examItemInfoTask(true,taskTag_item);
						}
					});
					outsidePwdWarnDialog.show();
					return;
				}

				// Reached only with code 200 and no pending password, so examInfoData is non-null
				// here.
				dealSetExamInfoDataMethod();

			} else {

				// Code 501 leaves the page through the back logic. Any other failure, including an
				// unreadable body, shows the no-network view with its retry button.
				NetUtils.onErrorRemind(this,response,"",null);
				BaseInfoData baseInfoData = null;
				try {
					baseInfoData = gson.fromJson(response, BaseInfoData.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if (baseInfoData==null || baseInfoData.getCode()!=501) {//非501刷新可以用
					vParentLayout.setVisibility(View.VISIBLE);
					vHaveDataLayout.setVisibility(View.GONE);
					vNoDataLayout.setVisibility(View.GONE);
					vNoNetLayout.setVisibility(View.VISIBLE);
				} else {
					//返回
					examBeginBackMethod();
				}

			}
		} else if(taskTag == taskTag_offline){
			//开始报名
			try {
				// The sign-up reply reuses examInfoData. A status of "Y" means success.
				examInfoData = gson.fromJson(response, ExamDetailInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(NetUtils.isCustomErrorCodeMethod(response,true)) return;
			if (examInfoData != null && "Y".equals(examInfoData.getStatus())) {

				// The toggle relies on each success flipping the state, so the button text
				// alternates between applied and apply.
				if (sign == 0) {
					sign = 1;
					vExamBeginBtn.setText(R.string.training_have_apply);
				} else {
					sign = 0;
					vExamBeginBtn.setText(R.string.training_apply);
				}
			} else {
				if(examInfoData!=null&&examInfoData.getCode()!=200){
					NetUtils.onErrorRemind(this,response,"",null);
				}else
					NetUtils.onErrorRemind(this,response,"",null);

			}
		} else if(taskTag == TASK_TAG_EXAM_MAKEUP_STATE){
			MakeUpInfoData makeUpInfoData = null;
			try {
				makeUpInfoData = gson.fromJson(response, MakeUpInfoData.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			if(NetUtils.isCustomErrorCodeMethod(response,true)) return;
			// whether "Y" enters the exam directly. Any other value shows the server message in
			// warmDialog, and no dialog appears when that message is empty.
			if (makeUpInfoData != null&&makeUpInfoData.getCode() == 200) {
				if (makeUpInfoData.getData()!=null) {
					String inExamStr = makeUpInfoData.getData().getWhether();
					String warmContent = makeUpInfoData.getData().getMessage();
					if (!Utils.isNull(inExamStr)&&"Y".equals(inExamStr)) {
						goToExam();
					} else {
						if (!Utils.isNull(warmContent)) {
							warmDialog.setTitleShowOrHide(false);
							warmDialog.setWarmContent(warmContent);
							warmDialog.show();
						}
					}
				}
			}else {
				NetUtils.onErrorRemind(this,response,"",null);
			}
		} else if(taskTag ==TASK_TAG_REFRESH_INFO){
			// Quiet refresh: only examDetailInfo is replaced. Views, buttons and the sign state
			// stay as they were drawn.
			if (!Utils.isNull(response)) {
				try {
					examInfoData = gson.fromJson(response, ExamDetailInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(examInfoData != null && examInfoData.getCode() == 200){
					if(examInfoData.getData()!=null && examInfoData.getData().size()>0){
						listexamDetailInfo.clear();
						listexamDetailInfo = examInfoData.getData();
						if (listexamDetailInfo.get(0)!=null) {
							examDetailInfo = listexamDetailInfo.get(0);
						}
					}
				}
			}

		}
	}

	/**处理题库详情接口中的部分数据*/
	private void dealSetExamInfoDataMethod(){
		// Redraws the whole page from examInfoData. Every view is set from examDetailInfo in one
		// pass, so a reload repaints everything.
		vParentLayout.setVisibility(View.VISIBLE);
		listexamDetailInfo.clear();
		listexamDetailInfo = examInfoData.getData();
		// A null or empty data list falls through to the no-data layout at the end.
		if (listexamDetailInfo != null&& listexamDetailInfo.size() != 0) {
			vHaveDataLayout.setVisibility(View.VISIBLE);
			vNoDataLayout.setVisibility(View.GONE);
			vNoNetLayout.setVisibility(View.GONE);

			examDetailInfo = listexamDetailInfo.get(0);
			// examread "0" broadcasts the task-center show action, and any other value broadcasts
			// the hide action.
			if ("0".equals(examDetailInfo.getExamread())) {
				sendBroadcast(new Intent("com.obvalio.moxueyuan.action.task_center_exam_red_show"));
			} else {
				sendBroadcast(new Intent("com.obvalio.moxueyuan.action.task_center_exam_red_hide"));
			}

			// Ranking "1" always hides the rank button. Otherwise visibility depends on type:
			// online uses the end time, and the others use the status code.
			String isRank = examDetailInfo.getRanking();//0不需要隐藏加排行榜      1需要隐藏
			if (!Utils.isNull(isRank) && "1".equals(isRank)) {
				rankBtn.setVisibility(View.GONE);
				btnDividerView.setVisibility(View.GONE);
			} else {
//先判断线上还是线下，如果是线上的话，根据结束时间显示隐藏
				if ("1".equals(examDetailInfo.getType())) {
					// For online exams the rank button appears once the end time has passed. The
					// end value must be numeric seconds, and a course-detail launch then replaces
					// that decision with the mark flag.
					if (!Utils.isNull(examDetailInfo.getEnd())) {
						long endTime = Long.parseLong(examDetailInfo.getEnd()) * 1000;
						long currentTime = System.currentTimeMillis();
						if (endTime <= currentTime) {
							rankBtn.setVisibility(View.VISIBLE);
						} else {
							rankBtn.setVisibility(View.GONE);
							btnDividerView.setVisibility(View.GONE);
						}
					}
					if ("course_detail".equals(jumpFrom)) { //从课程详情页面跳转过来的  受标识控制
						String showBtnStr = examDetailInfo.getMark();
						if ("1".equals(showBtnStr)) {
							rankBtn.setVisibility(View.VISIBLE);
						} else {
							rankBtn.setVisibility(View.GONE);
							btnDividerView.setVisibility(View.GONE);
						}
					}
				} else {
					// Offline and practice exams show the rank button only for status codes 5, 6
					// and 11. Practice type "3" then hides it again, along with the divider.
					int examStatusInt = Utils.parseInt(examDetailInfo.getExam_statusInt());
					if (examStatusInt == 5 | examStatusInt == 6 | examStatusInt == 11) {
						rankBtn.setVisibility(View.VISIBLE);
					} else {
						rankBtn.setVisibility(View.GONE);
					}

					//练习不显示排行榜按钮
					String type = examDetailInfo.getType();
					if ("3".equals(type)) {
						rankBtn.setVisibility(View.GONE);
						btnDividerView.setVisibility(View.GONE);
					}
				}
			}
			// Names longer than 12 characters make the title clickable. The click opens a dialog
			// with the full text, and its action tag 2 closes it.
			String titleStr = examDetailInfo.getName();
			vTitleTxt.setText(titleStr);
			//超过12就是用户没法一眼得出全部的字体，应该讲他显示出来才行
			if (titleStr != null && titleStr.length() > 12) {
				CommAlertDialog dialogShowName = new CommAlertDialog(ExamBeginActivity.this);
				dialogShowName.setAlertAction("", getString(R.string.guan_bi), new CommAlertDialog.OnDialogAlertActionListener() {
					@Override
					public void onClickAction(int actionTag) {
						if (actionTag == 2) {
							dialogShowName.cancel();
						}
					}
				});
				dialogShowName.setAlertMsg(titleStr);
				vTitleTxt.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogShowName.show();
					}
				});
			}
			String type = examDetailInfo.getType();
			// Type "1" online and "3" practice share the question info panel. A practice flag
			// other than "0" replaces the type label with the daily-exercise text.
			if ("1".equals(type) || "3".equals(type)) {//线上考试，开始时间，结束时间，考试总时长，考试总题数，考试通过标准
				vExamInfoContentLayout.setVisibility(View.VISIBLE);
				vExamOfflineAddressContentLayout.setVisibility(View.GONE);
				String examTypeWarmStr = getString(R.string.exam_online);
				if ("3".equals(type)) {
					examTypeWarmStr = getString(R.string.exam_exercise_model);
				}
				String practice = examDetailInfo.getPractice();//每日练习标识
				if (!Utils.isNull(practice) && !"0".equals(practice)) {
					examTypeWarmStr = getString(R.string.exam_every_day_exercise_flag);
				}
				vExamTypeTxt.setText(examTypeWarmStr);
				if (examDetailInfo.getTime() != null) {
					String timeStr = examDetailInfo.getTime() + getString(R.string.rank_minute);
					vExamDurationTxt.setText(timeStr);
				}

				if (examDetailInfo.getAllcount() != null) {
					String questionCount = examDetailInfo.getAllcount() + getString(R.string.ti);
					vExamQuestionNumTxt.setText(questionCount);
				}

				// With cutoff "60" and full score "100", English shows "60/100". Other languages
				// add the score unit after each number.
				if (!Utils.isNull(examDetailInfo.getCutoffscores()) && !Utils.isNull(examDetailInfo.getFullscore())) {
					String examPassScore = "";
					if (languageStr.startsWith("en")) {
						examPassScore = examDetailInfo.getCutoffscores() + "/" + examDetailInfo.getFullscore();
					}else{
						examPassScore = examDetailInfo.getCutoffscores() + getString(R.string.score_text)
								+ "/" + examDetailInfo.getFullscore() + getString(R.string.score_text);
					}
					vExamPassStandardTxt.setText(examPassScore);
				}

				// A start of "0" or empty hides the open-time row. An end of "0" hides only the
				// separator and leaves the end text as it is.
				if (!Utils.isNull(examDetailInfo.getStart()) && !"0".equals(examDetailInfo.getStart())) {
					String startTimeStr = Utils
							.getDate(Long.parseLong(examDetailInfo.getStart()) * 1000, "yyyy-MM-dd HH:mm");
					vExamTimeTxt.setText(startTimeStr);

					if (!Utils.isNull(examDetailInfo.getEnd())) {
						if ("0".equals(examDetailInfo.getEnd())) {
							openTimeZhiTxt.setVisibility(View.GONE);

						} else {
							openTimeZhiTxt.setVisibility(View.VISIBLE);
							String endTimeStr = Utils.getDate(Long.parseLong(examDetailInfo.getEnd()) * 1000, "yyyy-MM-dd HH:mm");
							vExamEndTimeTxt.setText(endTimeStr);
						}
					}
				} else {
					vExamOpenTimeLayout.setVisibility(View.GONE);
				}
			} else { //线下考试 剩余人数，考试地点
				// Offline exams hide the question panel. They show the time range only when both
				// start and end are set and non-zero, and the address row only when a location
				// exists.
				vExamInfoContentLayout.setVisibility(View.GONE);
				vExamTypeTxt.setText(getString(R.string.exam_offline));
				String startTimeStr = examDetailInfo.getStart();
				String endTimeStr = examDetailInfo.getEnd();
				if(!Utils.isNull(startTimeStr) && !Utils.isNull(endTimeStr) && !"0".equals(startTimeStr) && !"0".equals(endTimeStr)){
					startTimeStr = Utils.getDate(Long.parseLong(examDetailInfo.getStart())*1000,"yyyy-MM-dd HH:mm");
					endTimeStr = Utils.getDate(Long.parseLong(examDetailInfo.getEnd())*1000,"yyyy-MM-dd HH:mm");
					String dateStr = startTimeStr + " "+ getString(R.string.zhi_string) + " "+endTimeStr;
					vExamTimeTxt.setText(startTimeStr);
					vExamEndTimeTxt.setText(endTimeStr);
				} else {
					vExamOpenTimeLayout.setVisibility(View.GONE);
				}
				if(!Utils.isNull(examDetailInfo.getLocation())){
					vOfflineAddressTxt.setText(examDetailInfo.getLocation());
					vExamOfflineAddressContentLayout.setVisibility(View.VISIBLE);
				}else{
					vExamOfflineAddressContentLayout.setVisibility(View.GONE);
				}
			}

			// Fills the participant count into the exam_join_number_label format string.
			String examCurrentCountStr = examDetailInfo.getExamcount();
			if(examCurrentCountStr!=null){
				String joinNumberStr =   String.format(getString(R.string.exam_join_number_label),examDetailInfo.getExamcount());
				vJoinNumberTxt.setText(joinNumberStr);

			}

			/**设置补考内容，是否显示等信息*/
			if (!Utils.isNull(examDetailInfo.getReexam())&&Integer.parseInt(examDetailInfo.getReexam())>0&&!"3".equals(type)) {

				// The make-up section shows only when reexam parses to more than 0 and the exam is
				// not practice. Integer.parseInt requires reexam to be numeric.
				String makeUpRangeStr = examDetailInfo.getMakeup_range();//补考设定范围字段
				String examStatusIntStr = examDetailInfo.getExam_statusInt();
				// The make-up button is considered only for ranges "2" or "3" while the status
				// code is "9".
				if(("2".equals(makeUpRangeStr)||"3".equals(makeUpRangeStr))&& "9".equals(examStatusIntStr)){
					String reexamEndStr = examDetailInfo.getReend();//补考结束时间
					// A reend of "0" gives 0, so the reexamEndTime>0 test drops the deadline and
					// only the remaining attempt count can hide the button.
					long reexamEndTime = Utils.parseLong(reexamEndStr)*1000;
					long currentTime = System.currentTimeMillis();
					int my_reexam = Utils.parseInt(examDetailInfo.getMyreexam());//还可以补考的次数
					if (my_reexam<1||(reexamEndTime>0&&currentTime>reexamEndTime)) {//没有次数了或者 过了补考结束时间
						makeUpBtn.setVisibility(View.GONE);
						vExamDelayTimeNumTipLayout.setVisibility(View.GONE);
					} else {
						// clickType 2 makes the notice dialog, once built, enable its confirm
						// button whatever the start button's state.
						clickType = 2;
						makeUpBtn.setVisibility(View.VISIBLE);
						makeUpBtn.setOnClickListener(new OnClickListener() {//补考
							@Override
							public void onClick(View v) {
								// When reading the notice is required and not yet done, the
								// make-up tap shows the notice instead of querying the make-up
								// state.
								if (!isReadExamNotice && isOpenReadExamNotice == 1) {
									showExamNoticeDialog();
									return;
								}
								getExamMakeupStateTask();
							}
						});
					}
				}

				// Range "2" and "3" each have their own hint text. Any other non-empty range shows
				// the not-passed hint.
				if (!Utils.isNull(makeUpRangeStr)) {
					vMakeupRangeWarmTxt.setVisibility(View.VISIBLE);
					if ("2".equals(makeUpRangeStr)) {
						String warmStr = getString(R.string.exam_begin_makeup_range_warm_nopass_and_nojoin);
						vMakeupRangeWarmTxt.setText(warmStr);
					} else if ("3".equals(makeUpRangeStr)) {
						String warmStr = getString(R.string.exam_begin_makeup_range_warm_only_nojoin);
						vMakeupRangeWarmTxt.setText(warmStr);
					} else {
						String warmStr = getString(R.string.exam_begin_makeup_range_warm_only_nopass);
						vMakeupRangeWarmTxt.setText(warmStr);
					}
				} else {
					vMakeupRangeWarmTxt.setVisibility(View.GONE);
				}

				vBukaoContentLayout.setVisibility(View.VISIBLE);

				vExamMakeUpTimesTxt.setText(examDetailInfo.getReexam()+getResources().getString(R.string.exam_number_makeup_label));

				//补考开始和结束时间

				boolean isBuKao = false; // 没有补考开始时间时为true，需要改动补考的布局

				// With no make-up start, the start text and separator hide, and isBuKao asks for
				// the end text to be indented.
				if (!Utils.isNull(examDetailInfo.getRestart())&&!"0".equals(examDetailInfo.getRestart())) {
					String restartStr = Utils.getDate(Long.parseLong(examDetailInfo.getRestart())*1000, "yyyy-MM-dd HH:mm");
					vExamMakeUpStartDateTxt.setText(restartStr);
				} else {
					vExamMakeUpStartDateTxt.setVisibility(View.GONE);
					vExamBuKaoZhiTxt.setVisibility(View.GONE);
					isBuKao = true;
				}
				// With no make-up start and no end, the whole date container hides. With a start
				// but no end, only the end text and separator hide.
				if (examDetailInfo.getReend()!=null&&!"".equals(examDetailInfo.getReend())&&!"0".equals(examDetailInfo.getReend())) {
					String reendStr = Utils.getDate(Long.parseLong(examDetailInfo.getReend())*1000, "yyyy-MM-dd HH:mm");
					vExamMakeUpEndDateTxt.setText(reendStr);
					if (isBuKao) { //没有补考开始时间时，给结束时间加左边距
						LinearLayout.LayoutParams shuLP = (LinearLayout.LayoutParams)vExamMakeUpEndDateTxt.getLayoutParams();
						shuLP.leftMargin = Tooklkit.dip2px(this,10);
						vExamMakeUpEndDateTxt.setLayoutParams(shuLP);
					}
				} else {
					if (isBuKao) {
						vvExamMakeUpStartDateTxtLaout.setVisibility(View.GONE);
					} else {
						vExamMakeUpEndDateTxt.setVisibility(View.GONE);
						vExamBuKaoZhiTxt.setVisibility(View.GONE);
					}
				}
			} else {
				vBukaoContentLayout.setVisibility(View.GONE);
			}


			String imgPath = examDetailInfo.getImg();
			Glide.with(this).asBitmap().load(imgPath).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(vExamImg);

			//如果补考次数不足1次的话，就吧开始考试按钮置灰了
			if (!Utils.isNull(examDetailInfo.getMyreexam())&&
					Integer.parseInt(examDetailInfo.getMyreexam())<1) {//补考次数小于一
				// Fewer than one remaining attempt disables the start button. Later status logic
				// for online exams may enable it again for codes 8 or 18.
				vExamBeginBtn.setEnabled(false);
				vExamBeginBtn.setClickable(false);
			}
			if (type != null) {
				String status = examDetailInfo.getExam_status();//未考试 未通过 已通过
				String examStatusInt = examDetailInfo.getExam_statusInt();

				Log.i("=============","===type=="+type);

				// The button text comes from the server's status string. Offline type "2" only
				// shows that status in gray and cannot be tapped.
				if (status != null && examStatusInt != null) {
					//是线下考试，我们什么都干不了，充其量是个未报名或者已报名
					if ("2".equals(type)) {//是线下考试，只显示状态文字
						vExamBeginBtn.setClickable(false);
						vExamBeginBtn.setEnabled(false);
						vExamBeginBtn.setTextColor(getResources().getColor(R.color.text_gray_san));
						vExamBeginBtn.setText(status);
					} else {
						/**8和18可以进入考试*/
						if ("8".equals(examStatusInt)||"18".equals(examStatusInt)) {
							// Only status codes "8" and "18" allow entry. Codes "7" and "17"
							// replace the buttons with a countdown to the start time.
							vExamBeginBtn.setClickable(true);
							vExamBeginBtn.setEnabled(true);
						} else {
							vExamBeginBtn.setClickable(false);
							vExamBeginBtn.setEnabled(false);
						}
						/** 17和7 显示考试时间　为开始时间和当前时间之差*/
						if ("7".equals(examStatusInt)||"17".equals(examStatusInt)) {
							bottomBtnLayout.setVisibility(View.GONE);
							bottomNoBeginExamLayout.setVisibility(View.VISIBLE);
							examWarmTxt.setText(status);
							setWarmTimeContent();
						}
						vExamBeginBtn.setText(status);
						// A practice with score equal to the full score and wrong_questions "1" is
						// disabled. score must be non-null for the equals call.
						if ("3".equals(type)) {//是练习，满分且没有错题时不能再练
							String scoreStr = examDetailInfo.getScore();
							String fullscoreStr = examDetailInfo.getFullscore();
							String wrong_questionsStr = examDetailInfo.getWrong_questions();//1全错，2部分错

							if (scoreStr.equals(fullscoreStr) && "1".equals(wrong_questionsStr)) {
								vExamBeginBtn.setClickable(false);
								vExamBeginBtn.setEnabled(false);
							}

						}

					}
				}
			}
			//如果时间不在学习期限内，就把开始考试按钮、补考按钮和分割线隐藏了
			String learingEndStr = examDetailInfo.getLearingEnd();
			// learingEnd "N" hides start, make-up and divider, which also affects the width check
			// below.
			if(!Utils.isNull(learingEndStr)&& "N".equals(learingEndStr)) {
				vExamBeginBtn.setVisibility(View.GONE);
				makeUpBtn.setVisibility(View.GONE);
				btnDividerView.setVisibility(View.GONE);
			}

			//如果补考按钮和排行榜按钮都不显示，那么就需要调整宽度勒
			if (btnDividerView.getVisibility() == View.GONE //没有排行榜
					&& vExamBeginBtn.getVisibility() == View.VISIBLE //开始考试有展示
					&& makeUpBtn.getVisibility() == View.GONE) {//补考没有显示
				// When start is the only button, it gets a fixed 295dp width, centered. The -2
				// passed as height is WRAP_CONTENT.
				int shenHeight = Tooklkit.dip2px(this, 295);
				LinearLayout.LayoutParams beginBtnLP = new LinearLayout.LayoutParams(shenHeight, -2);
				beginBtnLP.gravity = Gravity.CENTER_HORIZONTAL;
				vExamBeginBtn.setLayoutParams(beginBtnLP);
				vExamBeginBtn.requestLayout();
			}


			// The watermark is drawn only when open_watermark is "1" and a watermark object
			// exists.
			if(!Utils.isNull(examDetailInfo.getOpen_watermark()) && "1".equals(examDetailInfo.getOpen_watermark())
					&& examDetailInfo.getWatermark() != null){ //开启水印
				String waterMarkContent = examDetailInfo.getWatermark().getTxt();
				String density = examDetailInfo.getWatermark().getDensity();
				String opacity = examDetailInfo.getWatermark().getOpacity();
				String color = examDetailInfo.getWatermark().getColor();

				// Density falls back to 0.3 when missing or not a number. Opacity falls back to
				// 0.14 the same way.
				float density_f = 0.3f;
				try {
					density_f = Float.parseFloat(density);
				} catch (NumberFormatException | NullPointerException e) {
					e.printStackTrace();
				}

				int colorInt = 0;
				int color_red=0,color_green=0,color_blue=0;
				int alpha = 255;
				float opacity_f = 0.14f;
				if(Utils.isNull(opacity)){
					opacity_f = 0.14f;
				}else{
					try {
						opacity_f = Float.parseFloat(opacity);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}

				if(Utils.isNull(color)){
					colorInt = Color.argb(alpha,color_red,color_green,color_blue);
				}else{
					// The color arrives as "r,g,b", for example "255,0,0", which gives
					// Color.argb(255,255,0,0). Any other count of parts gives opaque black. With
					// "10,x,30" the parse stops at the second part, leaving red 10, green 0 and
					// blue 0.
					String[] colors = color.split(",");
					if(colors.length==3){
						try {
							color_red = Integer.parseInt(colors[0]);
							color_green = Integer.parseInt(colors[1]);
							color_blue= Integer.parseInt(colors[2]);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
					colorInt = Color.argb(alpha,color_red,color_green,color_blue);
				}
				setWaterMarkBgShowMethod(waterMarkContent,density_f,colorInt,opacity_f);
			}

			// Runs after the buttons are set, because the anti-cheat dialog copies the start
			// button's enabled state.
			setExameAntiCheat();
			setQuestionnaireInfo();
			setCreditIntegralTabMethod();

			//获取证书信息
			String certificate_idStr = examDetailInfo.getCertificate_id();
			// The certificate row shows for any ID other than empty or "0". Its text says already
			// obtained when is_get is "Y", and otherwise shows the not-passed tip.
			if (!Utils.isNull(certificate_idStr)&&!"0".equals(certificate_idStr)) {
				vCertificateParentLayout.setVisibility(View.VISIBLE);
				vCertificateNameTxt.setText(examDetailInfo.getCertificate_name());
				final int mode = Utils.parseInt(examDetailInfo.getCertificate_mode());
				final String isGet = examDetailInfo.getCertificate_is_get();

				if ("Y".equals(isGet)) { //已获取

					vCertificateNoPassTipTxt.setVisibility(View.GONE);
					vCertificateAreadeyGetTxt.setVisibility(View.VISIBLE);
				} else {

					vCertificateNoPassTipTxt.setVisibility(View.VISIBLE);
					vCertificateAreadeyGetTxt.setVisibility(View.GONE);
				}
				vCertificateParentLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// An obtained certificate with mode 0 only shows a toast. Otherwise the
						// image opens, with a relative path prefixed by Constants.APP_URI, and the
						// warning label is hidden only when is_get is "Y".
						if ("Y".equals(isGet)&&mode == 0) {
							CustomApp.app.customToast(getString(R.string.train_certificate_cancel_warn));
						} else {
							String gainCertificateWay = "";
							if (!Utils.isNull(examDetailInfo.getGain_certificate_way())) {
								gainCertificateWay = examDetailInfo.getGain_certificate_way();
							}
							String certificateImgStr = examDetailInfo.getCertificate_img();
							if (!certificateImgStr.startsWith("http://")&&!certificateImgStr.startsWith("https://")) {
								certificateImgStr = Constants.APP_URI + certificateImgStr;
							}
							boolean isShowWarmLabel = true;
							if(Utils.isNull(isGet)){
								isShowWarmLabel = true;
							}else{
								if("Y".equals(isGet))
									isShowWarmLabel = false;
								else
									isShowWarmLabel = true;
							}
							ArrayList<String> imgUrlList = new  ArrayList<String>();
							imgUrlList.add(certificateImgStr);
							Intent intent2Img = new Intent(ExamBeginActivity.this, ShowImgActivity.class);
							intent2Img.putStringArrayListExtra("img", imgUrlList);
							intent2Img.putExtra("position", 0);
							intent2Img.putExtra("getCertificateWay", gainCertificateWay);
							intent2Img.putExtra("isShowWarmLabel", isShowWarmLabel);
							intent2Img.putExtra("tipStr",getString(R.string.after_passing_the_exam_you_can_get_label_str));
							intent2Img.putExtra("isFromTrainDetail",true);
							intent2Img.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent2Img);
						}
					}
				});
			} else {
				vCertificateParentLayout.setVisibility(View.GONE);
			}

			// Stored for goToExam's late-entry check. Statuses 5 or 9 with make-ups pick the
			// make-up wording but keep the tip row hidden, while all other cases show it.
			delayNum = Utils.parseInt(examDetailInfo.getDelay_time_num());
			if (delayNum>0) {
				int examStatusIntInt = Utils.parseInt(examDetailInfo.getExam_statusInt());//考试状态
				int reexam = Utils.parseInt(examDetailInfo.getReexam());
				String delayTip = "";
				if ((examStatusIntInt ==5||examStatusIntInt ==9)&&reexam>0) {//补考相关的延时提示
					delayTip = String.format(getString(R.string.exam_make_up_delay_tip_label),String.valueOf(delayNum));
					vExamDelayTimeNumTipLayout.setVisibility(View.GONE);
				} else {//考试说明相关的信息
					delayTip = String.format(getString(R.string.exam_delay_tip_label),String.valueOf(delayNum));
					vExamDelayTimeNumTipLayout.setVisibility(View.VISIBLE);
				}
				vExamDelayTimeNumTipTxt.setText(delayTip);
			} else {
				vExamDelayTimeNumTipLayout.setVisibility(View.GONE);
			}


			// Repeat settings apply only when the config exists. Open "1" shows the row and stores
			// the allowed count in examRepeatNumber.
			RepeatExamConfig repeatExamConfig = examDetailInfo.getRepeatExamConfig();
			if(repeatExamConfig != null ){
				repeatOpen = repeatExamConfig.getOpen();
				if("1".equals(repeatOpen)){ //开启了重复考试
					vExamExerciseRepeatContentLayout.setVisibility(View.VISIBLE);
					examRepeatNumber = Utils.parseInt(repeatExamConfig.getTimes());
					String tipStr = repeatExamConfig.getTimesSetText();
					vRepeatTipLabelTxt.setText(tipStr);
				}else{ //没有开启重复考试
					vExamExerciseRepeatContentLayout.setVisibility(View.GONE);
				}
			}

			// A positive interval is formatted by Utils.getHourMinuteSecond. Zero, or a value that
			// does not parse, hides the row.
			long intervalTime = Utils.parseLong(examDetailInfo.getIntervaltime());
			if(intervalTime > 0){
				vIntervalTimeLayout.setVisibility(View.VISIBLE);
				vIntervalTimeValueTxt.setText(Utils.getHourMinuteSecond(this,intervalTime));
			}else{
				vIntervalTimeLayout.setVisibility(View.GONE);
			}

			String firstJoinRetake = examDetailInfo.getFirstJoinRetake();
			if (!Utils.isNull(firstJoinRetake)) {
				vFirstJoinRetakeValueTxt.setVisibility(View.VISIBLE);
				vFirstJoinRetakeValueTxt.setText(getString(R.string.admin_pay_tip)+firstJoinRetake);
			} else {
				vFirstJoinRetakeValueTxt.setVisibility(View.GONE);
			}
			// examStatus 1 shows the not-started badge. Values 2 or 0 show in progress, and any
			// other value shows ended.
			int examStatus = Utils.parseInt(examDetailInfo.getExamStatus());
			String statusStr = "";
			if (examStatus ==1) {
				vExamStateTxt.setBackgroundResource(R.drawable.train_no_bg);
				statusStr = getString(R.string.task_exam_state_weikaishi);

			} else if(examStatus ==2||examStatus ==0){
				vExamStateTxt.setBackgroundResource(R.drawable.train_ing_bg);
				statusStr = getString(R.string.task_exam_state_jinxingzhong);
			} else {
				vExamStateTxt.setBackgroundResource(R.drawable.train_ed_bg);
				statusStr = getString(R.string.task_exam_state_yijieshu);
			}
			vExamStateTxt.setText(statusStr);
			// A value of 1 makes the start and make-up taps show the notice dialog until
			// setReadExamNotice(true) is called.
			isOpenReadExamNotice = Utils.parseInt(examDetailInfo.getRead_exam_notice());
			String examNoticeStr = examDetailInfo.getExam_notice();

			if (!Utils.isNull(examNoticeStr)) {
				vExamNoticeLayout.setVisibility(View.VISIBLE);

			} else {
				vExamNoticeLayout.setVisibility(View.GONE);

			}

			//添加头像
			ArrayList<String> joinedAvtarList = examDetailInfo.getJoinedAvatarList();
			// At most five avatars show. With 8 joined, the first five are shown and
			// showPositionInt 4 is passed to the adapter, and the grid width is five times 21dp.
			ArrayList<String> showDataList = new ArrayList<String>();
			if (joinedAvtarList!=null&&joinedAvtarList.size()>0) {
				vJoinAvatarContentGrid.setVisibility(View.VISIBLE);
				int sizeInt = joinedAvtarList.size();
				int showPositionInt = -1; //展示数字的位置
				int cloumsInt = 5;
				if (sizeInt<=5) { //大于1小于5
					cloumsInt= sizeInt;
					showDataList.addAll(joinedAvtarList);
				} else { //大于5
					cloumsInt =5;
					showPositionInt = cloumsInt-1;
					for (int i = 0; i < cloumsInt; i++) {
						showDataList.add(joinedAvtarList.get(i));
					}
				}
				comAvatarAdapter = new ComAvatarAdapter(this, showDataList, showPositionInt,1);
				vJoinAvatarContentGrid.setNumColumns(cloumsInt);
				vJoinAvatarContentGrid.setAdapter(comAvatarAdapter);
				// 重新设置头像内容布局宽度
				int avatarNumberWidth = cloumsInt * Tooklkit.dip2px(this, 21f);// 头像加空隙的宽度
				LinearLayout.LayoutParams avatarNumberParam = new LinearLayout.LayoutParams(avatarNumberWidth,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Margins change with the column count: one column is inset 10dp, two columns use
				// 4dp and -5dp, and three or more use 2dp and -8dp.
				if (cloumsInt == 1) {
					avatarNumberParam.setMargins(Tooklkit.dip2px(this, 10f), 0, 0, 0);
				} else if (cloumsInt == 2) {
					avatarNumberParam.setMargins(Tooklkit.dip2px(this, 4f), 0, Tooklkit.dip2px(this, -5f), 0);
				} else {
					avatarNumberParam.setMargins(Tooklkit.dip2px(this, 2f), 0, Tooklkit.dip2px(this, -8f), 0);
				}
				vJoinAvatarContentGrid.setLayoutParams(avatarNumberParam);
			} else {
				vJoinAvatarContentGrid.setVisibility(View.GONE);
			}
			
		} else {
			// A reply with no exam entries shows the no-data layout instead of the content.
			vHaveDataLayout.setVisibility(View.GONE);
			vNoDataLayout.setVisibility(View.VISIBLE);
			vNoNetLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 获取，设置问卷相关属性
	 */
	private void setQuestionnaireInfo(){
		// The questionnaire row shows only when both the exam and its questionnaire have IDs.
		// Otherwise the code after the block hides it and removes its click listener.
		if (examDetailInfo != null && !Utils.isNull(examDetailInfo.getId())){
			QuestionnaireInfo questionnaire = examDetailInfo.getQuestion();
			if(questionnaire != null && !Utils.isNull(questionnaire.getId())){
				llyQuestionnaire.setVisibility(View.VISIBLE);
				tvQuestionnaireName.setText(questionnaire.getQename());
				String isTakeStr = questionnaire.getIstake();
				tvQuestionnaireIsTake.setVisibility("1".equals(isTakeStr)?View.VISIBLE:View.GONE);
				//类型 1 关联考试后可填 2 立即填写
				String typeStr = questionnaire.getType();
				// Type "1" questionnaires can only be filled after the exam, so they show a tip
				// explaining this.
				if("1".equals(typeStr)){
					tvQuestionnaireTakeTips.setText(R.string.exam_completed_linked_question_tips);
					tvQuestionnaireTakeTips.setVisibility(View.VISIBLE);
				}else{
					tvQuestionnaireTakeTips.setText(null);
					tvQuestionnaireTakeTips.setVisibility(View.GONE);
				}
				
				llyQuestionnaire.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (examDetailInfo != null){
							String extralID = examDetailInfo.getId(); //考试id
							QuestionnaireInfo questionnaire = examDetailInfo.getQuestion();
							if(!Utils.isNull(extralID) && questionnaire != null){
								ArrayList<RelationInfo> relationInfos = new ArrayList<>();
								//第三方任务的标识
								if ("1".equals(fromGoToType) && !Utils.isNull(questid)) {
									// A third-party task adds its quest ID with type 3 before the
									// exam's own entry with type 4, so the relations list keeps
									// that order.
									RelationInfo relationInfo = new RelationInfo();
									relationInfo.setId(questid);
									relationInfo.setType(3);
									relationInfos.add(relationInfo);
								}
								//创建考试id参数
								RelationInfo examRelationInfo = new RelationInfo();
								examRelationInfo.setId(extralID);
								examRelationInfo.setType(4);
								relationInfos.add(examRelationInfo);
								
								String relations = new Gson().toJson(relationInfos);
								// Type "1" opens only when completed is "2", and otherwise shows a
								// toast. Other types open at once, and a RESULT_OK return reloads
								// the page.
								if("1".equals(questionnaire.getType())){ //关联考试后可填
									if("2".equals(examDetailInfo.getCompleted())){ //考试通过
										MoXueYuanWebActivity.goQuestionnaireDetailActivity(ExamBeginActivity.this, 
												questionnaire.getId(),relations,reqCodeOfQuestionnaire);
									}else{
										CustomApp.app.customToast(getString(R.string.please_completed_exam_to_fill_questionnaire));
									}
								}else{
									MoXueYuanWebActivity.goQuestionnaireDetailActivity(ExamBeginActivity.this, 
											questionnaire.getId(),relations,reqCodeOfQuestionnaire);
								}
							}
						}
					}
				});
				
				// Returning here keeps the hide-and-clear code below from undoing the row just
				// shown.
				return;
			}
		}
		
		llyQuestionnaire.setVisibility(View.GONE);
		llyQuestionnaire.setOnClickListener(null);
	}

	/**
	 * False until the first countdown call. That first call rounds the minute up and starts the
	 * timer, and later ticks show whole minutes.
	 */
	private boolean isStartRefreshTime;
	private Timer timer;
	private LinearLayout bottomBtnLayout;
	private LinearLayout bottomNoBeginExamLayout;
	/**开考之前，提示考试开始时间和现在的时间差*/
	private TextView examWarmTxt,examWarmTimeTxt;

	//证书相关
	private LinearLayout vCertificateParentLayout;

	/**
	 * 1 for the start path and 2 once the make-up button is offered. It decides whether dialogs
	 * copy the start button's enabled state.
	 */
	private int clickType = 1;
	private LinearLayout llyQuestionnaire;
	private TextView tvQuestionnaireName;
	private TextView tvQuestionnaireIsTake;
	private TextView tvQuestionnaireTakeTips;
	/**延时考试*/
	private int delayNum;
	private LinearLayout vExamDelayTimeNumTipLayout;
	private TextView vExamDelayTimeNumTipTxt;
	private TextView vRepeatTipLabelTxt;
	
	//试卷公告相关
	private ImageView vExamNoticeBtnImg;
	private RelativeLayout vExamNoticeLayout;


	private LinearLayout vExamInfoContentLayout;
	private LinearLayout vIntervalTimeLayout ;
	private TextView  vIntervalTimeLabelTxt;
	private TextView vIntervalTimeValueTxt;

	private LinearLayout vExamExerciseRepeatContentLayout;
	private TextView vExamExerciseRepeatLabelTxt;
	private TextView vExamStateTxt;

	private String repeatOpen;
	private int examRepeatNumber;
	/**参加考试的头像*/
	private GridView vJoinAvatarContentGrid;

	/**
	 * Parsed from read_exam_notice on each draw. isReadExamNotice changes only through
	 * setReadExamNotice.
	 */
	private int isOpenReadExamNotice;
	private boolean isReadExamNotice;

	public void setReadExamNotice(boolean readExamNotice) {
		isReadExamNotice = readExamNotice;
	}

	public int getClickType() {
		return clickType;
	}

	/**
	 * The dialog is built once, and its enabled flag is fixed then. Later clickType or button
	 * changes do not reach an existing dialog.
	 */
	private void showExamNoticeDialog() {
		if (examNoticeDialog == null) {
			boolean enable = false;
			if (clickType == 1) {
				enable = vExamBeginBtn.isEnabled();
			} else {
				enable = true;
			}
			examNoticeDialog = new ExamNoticeDialog(this, examDetailInfo.getExam_notice(),enable);
		}
		examNoticeDialog.show();
	}

	/**
	 * 点击开始作答按钮，如果需要密码，就弹出密码输入框。
	 */
	public void startEnterAnswerQuestion() {
		// Does nothing before details load. Otherwise the order is notice gate, then password
		// gate, then goToExamMethod.
		if (examDetailInfo!=null) {
			if (!isReadExamNotice&&isOpenReadExamNotice == 1) {
				showExamNoticeDialog();
				return;
			}
			if("N".equals(examDetailInfo.getIs_password())){//密码
				// Unlike the load-time dialog, this confirm only marks the exam "Y" and does not
				// save the password.
				new ExternalPwdVerifyDialog(ExamBeginActivity.this,
						examId,"exam",new DialogTrainTwoInchPhotoOkListener() {

					@Override
					public void onOkBtnClick() {
						examDetailInfo.setIs_password("Y");
						goToExamMethod();
					}
				}).show();
				return;
			}
			goToExamMethod();
		}
	}
	
	/**
	 * 考试提示倒计时的方法，每60秒刷新一次
	 * @param timerDelay
	 */
	private void startRefreshWarmTime(long timerDelay) {
		// The first tick comes after timerDelay, then one every 60 seconds. Each tick posts
		// message 1 so setWarmTimeContent runs through the handler instead of on the timer thread.
		timer = new Timer();
		TimerTask timtTask = new TimerTask() {
			@Override
			public void run() {

				handler.sendEmptyMessage(1);
			}
		};
		 timer.schedule(timtTask, timerDelay,60*1000);
	}


	/**
	 * Only the back key from a push launch is handled here. It follows the same route as
	 * examBeginBackMethod, and other keys go to super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (! Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)) { // 是从推送直接跳转过来，那么现在需要去做的是跳到首页

				Intent intent = new Intent(ExamBeginActivity.this, BaseFrameActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();
				CustomApp.app.exit();
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resetting the static, stopping the timer and clearing handler messages keeps countdown
		// ticks and face scan launches from reaching a destroyed page.
		examBeginActivity = null;
		if (timer != null) {
			timer.cancel();
		}
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * 无摄像头的警告提示框
	 */
	private void showNoCameraWarmDialog() {
		// Built once with a null listener and only a confirm button, then reused on each call.
		if (noCameraWarmDialog == null) {
			noCameraWarmDialog = new TrainTwoInchPhotoDialog(ExamBeginActivity.this, null);
			String messageStr = getString(R.string.no_camera_warm);
			noCameraWarmDialog.setMessageText(messageStr);

			String okStr = getString(R.string.i_know);

			noCameraWarmDialog.setOkBtnText(okStr);
			noCameraWarmDialog.hideCancelBtnMethod();
		}
		noCameraWarmDialog.show();
	}

	/**
	 * Built and reused the same way as the no-camera dialog, with the same message text.
	 */
	private void showExamTypeContentDialog() {
		if (examTypeContentDialog == null) {
			examTypeContentDialog = new TrainTwoInchPhotoDialog(ExamBeginActivity.this, null);
			String messageStr = getString(R.string.no_camera_warm);
			examTypeContentDialog.setMessageText(messageStr);

			String okStr = getString(R.string.i_know);

			examTypeContentDialog.setOkBtnText(okStr);
			examTypeContentDialog.hideCancelBtnMethod();
		}
		examTypeContentDialog.show();
	}


	private TrainTwoInchPhotoDialog noCameraWarmDialog,examTypeContentDialog;

	private TrainTwoInchPhotoDialog faceAlertDialog;

	/**
	 * 检查照相权限
	 * @return true已拒绝
	 */
	private boolean checkPermissionsOfCamera() {
		// Returns requestPermissions' result for the camera. Callers go ahead only on false;
		// otherwise onRequestPermissionsResult resumes the action.
		if (permissionUtils==null) {
			permissionUtils = PermissionUtils.newInstance(this);
		}
		if(permissionsOfCamera == null){
			permissionsOfCamera = new ArrayList<>();
			permissionsOfCamera.add(Manifest.permission.CAMERA);
		}
		return permissionUtils.requestPermissions(permissionsOfCamera);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (permissionUtils!=null&&permissionsOfCamera!=null) {
			// When the camera request is granted, the list is dropped and the action stored in
			// cameraPermissionType runs: 2 opens the face scan and 3 opens collection.
			if (permissionUtils.dealRequestPermissionsResult(permissionsOfCamera,requestCode,permissions,grantResults)) {
				permissionsOfCamera = null;
				if (cameraPermissionType == 2) {
					startFaceDiscern();
				} else if(cameraPermissionType == 3){
					goFaceCollectPictureH5Activity();
				}

			}
		}
	}

	/**考试防作弊的说明*/
	private void setExameAntiCheat() {
		// The dialog shows at most once per page. The flag is set only after a dialog with content
		// is shown, so reloads that lacked content can still show it later.
		if (examDetailInfo != null) {
			if (isAlreadyShowOperationDialog) {
				return;
			}

			String isAntiCheatStr = examDetailInfo.getPrevention_cheat();
			FaceRecognition faceRecognition = examDetailInfo.getFace_recognition();

			boolean isExamRecognition = false;//人脸识别
			if (faceRecognition!=null) {
				String enable = faceRecognition.getEnable();
				if (!Utils.isNull(enable)&&"1".equals(enable)) {
					isExamRecognition = true;
				} else {
					isExamRecognition = false;
				}
			}
			// The dialog is needed when prevention_cheat is "1" or face recognition is enabled.
			// Without either, nothing shows.
			if ((Utils.isNull(isAntiCheatStr) || !"1".equals(isAntiCheatStr))&&!isExamRecognition) {//不需要防作弊提示
				return;
			}
			// Items are numbered and split by blank lines. Two items "A" and "B" give
			// "1.A;\n\n2.B".
			ArrayList<String> examBeforeTipList = examDetailInfo.getContent();
			if (examBeforeTipList != null && examBeforeTipList.size()>0) {
				String beforeTipStr = "";
				for (int i = 0; i < examBeforeTipList.size(); i++) {
					if (i==examBeforeTipList.size()-1) {
						beforeTipStr = beforeTipStr+(i+1)+"."+examBeforeTipList.get(i);
					} else {
						beforeTipStr = beforeTipStr+(i+1)+"."+examBeforeTipList.get(i)+";\n\n";
					}
				}
				// Confirm starts the start-button path with clickType 1 and closes the dialog.
				examLimitAlertDialog = new ComOneBtnAlertDialog(this, beforeTipStr, "",
						new OnClickListener() {
					@Override
					public void onClick(View view) {
						clickType = 1;
						startEnterAnswerQuestion();
						examLimitAlertDialog.cancel();
					}
				});
				examLimitAlertDialog.show();
				boolean enable = true;
				// On the start path the confirm button copies the start button's enabled state and
				// matching background. On the make-up path it stays enabled.
				if (clickType == 1) {
					enable = vExamBeginBtn.isEnabled();
				}
				examLimitAlertDialog.getOkBtn().setEnabled(enable);
				if (enable)
					examLimitAlertDialog.getOkBtn().setBackgroundResource(R.drawable.login_btn_shape_sel);
				else
					examLimitAlertDialog.getOkBtn().setBackgroundResource(R.drawable.login_btn_unenable_shape);
				isAlreadyShowOperationDialog = true;
			}
		}
		return;
	}

	/**
	 * 是否只允许PC考试
	 */
	private boolean checkOnlyPc(){
		// only_pc "1" shows a toast and returns true, which blocks entry from the Wi-Fi dialog and
		// from goToExamMethod.
		if(examDetailInfo != null){
			String strOnlyPc = examDetailInfo.getOnly_pc();
			if(!Utils.isNull(strOnlyPc) && "1".equals(strOnlyPc)){
				CustomApp.app.customToast(getString(R.string.only_pc_warm_string));
				return true;
			}
		}
		return false;
	}

	/** 判断是否：需要弹出学习和考试拍照警告对话框，如果需要弹出则不做下一步进入考试操作*/
	private boolean isNeedShowFaceWarnDialog() {
		// Returns true whenever entry must wait. The method also starts what it waits on: a face
		// scan, a permission request or the collection prompt.
		boolean isNeed = false;
		if (examDetailInfo != null) {
			FaceRecognition faceRecognition = examDetailInfo.getFace_recognition();
			if (faceRecognition!=null) {
				String enable = faceRecognition.getEnable();//1启用 0不启用
				String status = faceRecognition.getStatus(); //N 未采集 Y已采集

				String before_start = faceRecognition.getBefore_start(); // 考试前 //1启用 0不启用
				String before_start_verified = faceRecognition.getBefore_start_verified(); //考试前-校验成功
				String in_progress = faceRecognition.getIn_progress(); //进行中
				String in_progress_verified = faceRecognition.getIn_progress_verified(); //进行中-校验成功
				int in_progress_min = Utils.parseInt(faceRecognition.getIn_progress_min()); //进行中-触发校验时间-最小
				int in_progress_max = Utils.parseInt(faceRecognition.getIn_progress_max()); //进行中-触发校验时间-最大
				String capture = faceRecognition.getCapture(); //快照
				int capture_min = Utils.parseInt(faceRecognition.getCapture_min()); //快照-触发校验时间-最小
				int capture_max = Utils.parseInt(faceRecognition.getCapture_max()); //快照-触发校验时间-最大
				int capture_face_recognition = Utils.parseInt(faceRecognition.getCapture_faceRecognition()); //快照-人脸识别开关

				boolean isBeginBefore = false;
				boolean isBeginProcess = false;
				boolean isBeginSnapshot = false;

				// The three stage flags turn on only when enable is "1". Each stage must itself be
				// "1".
				if (!Utils.isNull(enable) && "1".equals(enable)) {
					//考试前
					if (!Utils.isNull(before_start) && "1".equals(before_start)) {
						isBeginBefore = true;
					}
					//考试中
					if (!Utils.isNull(in_progress) && "1".equals(in_progress)) {
						isBeginProcess = true;
					}
					//快照间隔取图
					if (!Utils.isNull(capture) && "1".equals(capture)) {
						isBeginSnapshot = true;
					}

				}

				// A pre-exam check always blocks. With status "Y" or "1" it goes to the scan,
				// after permission if needed; without a collected face it prompts for collection.
				if (isBeginBefore) { //考试前人脸识别
					isNeed = true;
					if (!Utils.isNull(status) && ("Y".equals(status) || "1".equals(status))) { //已经采集
						cameraPermissionType = 2;
						if (!checkPermissionsOfCamera()) {
							startFaceDiscern();
						}
					} else { //未采集
						showFaceNoCollectPictureDialog();
					}
				}

				// The in-progress and snapshot stages only block when no face is collected. For
				// example, enable "1", in_progress "1", status "N" shows the prompt and returns
				// true.
				if (isBeginProcess) { //考试中持续拍照
					if (!isNeed) { //未采集图片
						if (Utils.isNull(status) || (!"Y".equals(status) && !"1".equals(status))) { //未采集
							isNeed = true;
							showFaceNoCollectPictureDialog();
						}
					}
				}

				if (isBeginSnapshot) { //快照
					if (!isNeed) {
						if (Utils.isNull(status)||(!"Y".equals(status) && !"1".equals(status))) { //未采集
							isNeed = true;
							showFaceNoCollectPictureDialog();
						}
					}
				}
			}
		}
		return isNeed;
	}

	private void showFaceNoCollectPictureDialog() {
		if (faceAlertDialog == null) {
			faceAlertDialog = new TrainTwoInchPhotoDialog(ExamBeginActivity.this, new DialogTrainTwoInchPhotoOkListener() {
				@Override
				public void onOkBtnClick() {
					//确定录入
					//去录入
					cameraPermissionType = 3;
					// Confirming the prompt records action 3, so a granted permission result
					// continues to collection.
					if (!checkPermissionsOfCamera()) {
						goFaceCollectPictureH5Activity();
					}
				}
			});

			String messageStr = getString(R.string.face_login_no_submit_picture_study_exam_warn);
			faceAlertDialog.setMessageText(messageStr);

			String cancelStr = getString(R.string.cancel_btn);
			String okStr = getString(R.string.ok_btn);

			faceAlertDialog.setOkBtnText(okStr);
			faceAlertDialog.setCancelBtnText(cancelStr);
		}
		faceAlertDialog.show();
	}
	private ComAvatarAdapter comAvatarAdapter;


	/**跳转到录入图片页面中*/
	private void goFaceCollectPictureH5Activity() {
		// The result returns under REQUEST_CODE_COLLECT_PICTURE_H5, which triggers the quiet
		// detail reload.
		Intent intent = new Intent(ExamBeginActivity.this, FaceLoginCollectPictureH5Activity.class);
		startActivityForResult(intent,REQUEST_CODE_COLLECT_PICTURE_H5);
	}

	/**通过handler进入人脸识别页面*/
	private void startFaceDiscern() {
		// The scan screen is opened through the handler message, not directly.
		handler.sendEmptyMessage(TAG_ENTER_BAI_DU_FACE_DISCERN);
	}

	private CustomHandler handler;

	private ComOneBtnAlertDialog examLimitAlertDialog;
	private ExamNoticeDialog examNoticeDialog;
	private ExternalPwdVerifyDialog outsidePwdWarnDialog;
	/**
	 * Reapplies the status bar settings each time the page returns to the foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		StatusBarTools.setRootViewFitsSystemWindows(this, false);
		StatusBarTools.setTranslucentStatus(this);
		StatusBarTools.setStatusBarMode(this, true);
	}

	/**
	 * Message 1 redraws the countdown, and TAG_ENTER_BAI_DU_FACE_DISCERN opens the face scan.
	 * Other codes are ignored.
	 */
	@Override
	public void handleCustomMessage(Message msg) {
		if (msg.what == 1) {
			setWarmTimeContent();
		} else if (msg.what == TAG_ENTER_BAI_DU_FACE_DISCERN){
			goToFaceDiscernMethod();
		}
	}

	/**
	 * Needs loaded details. It passes the before-start hint, and a timeout only when
	 * in_progress_timeout parses above 0; the result returns under REQUEST_CODE_FACE_SCAN.
	 */
	private void goToFaceDiscernMethod() {
		if (examDetailInfo != null) {
			FaceRecognition face_recognition = examDetailInfo.getFace_recognition();
			String before_start_hints = "";
			int timeOut = -1;
			if (face_recognition!=null) {
				before_start_hints = face_recognition.getBefore_start_hints(); //录入提示
				timeOut = Utils.parseInt(face_recognition.getIn_progress_timeout());
			}
			Intent intent = new Intent(ExamBeginActivity.this, FaceLivenessExpActivity.class);
			intent.putExtra("operationType",2);
			intent.putExtra("type","8");
			intent.putExtra("pid",examId);
			intent.putExtra("hintStr",before_start_hints);
			if (timeOut>0) {
				intent.putExtra("timeOut",timeOut);
			}
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivityForResult(intent, REQUEST_CODE_FACE_SCAN);
		}
	}

	/**
	 * With examyes "5" and credit "2", the text is "5" plus scoreCustomName plus "+2" plus the
	 * credit label. When both are zero or empty the row hides.
	 */
	private void setCreditIntegralTabMethod() {
		if (examDetailInfo!=null) {
			String credit = examDetailInfo.getCredit();
			String examyes = examDetailInfo.getExamyes();
			String onLine = getString(R.string.credit_str);
			String scoreCustomName = CustomApp.app.scoreCustomName;
			boolean isShowCreditStr = true;
			boolean isShowExamYesStr = true;
			String privateStr = "";
			if (Utils.isNull(credit) || "0".equals(credit) || "0.0".equals(credit)) {
				isShowCreditStr = false;
			}
			if (Utils.isNull(examyes) || "0".equals(examyes)) {
				isShowExamYesStr = false;
			}
			if (isShowCreditStr && isShowExamYesStr) {
				privateStr = examyes+scoreCustomName+"+"+credit+onLine;
			} else if(isShowCreditStr){
				privateStr = credit+onLine;
			} else if(isShowExamYesStr){
				privateStr = examyes+scoreCustomName;
			}
			vCreditIntegralTabTxt.setText(privateStr);
			if (!Utils.isNull(privateStr)) {
				vExamScoreIntegralContentLayout.setVisibility(View.VISIBLE);
			} else {
				vExamScoreIntegralContentLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Online and practice types enter through the Wi-Fi and PC-only checks. Every other type sends
	 * the sign-up request.
	 */
	private void goToExamMethod(){
		if("1".equals(examDetailInfo.getType()) || "3".equals(examDetailInfo.getType())){
			if(!Utils.isWifi(this)){
				dialogWifiWarm.show();
			}else{
				if(!checkOnlyPc())
					goToExam();
			}
		}else
			getExamOfflineTask();
	}



	/**
	 * 倒计时显示
	 */
	private void setWarmTimeContent() {
		// start must be numeric seconds. The distance to now is taken as an absolute value, so a
		// past start also produces a countdown.
		long startTiem = Long.parseLong(examDetailInfo.getStart()) * 1000;
		long nowTime = System.currentTimeMillis();
		long temp = Math.abs(startTiem - nowTime);
		String content;
		// When start equals now exactly, temp is 0 and the label is left unchanged.
		if (temp > 0) {
			// A day or more shows whole days. From 365 days it shows whole years, for example 800
			// days gives 2.
			if (temp >= 24 * 60 * 60 * 1000) {
				long day = temp / (24 * 60 * 60 * 1000);
				if (day >= 365) {
					content = String.format(getString(R.string.exam_warm_year), (int) day / 365 + "");
				} else {
					content = String.format(getString(R.string.exam_warm_day), (day + ""));
				}
			} else {
				// Splits the remaining milliseconds into hours, minutes and seconds. For example,
				// 3,930,000 ms is 1 h, 5 min, 30 s.
				int hour = (int) (temp / (1000 * 60 * 60));
				int minute = (int) ((temp % (1000 * 60 * 60)) / (1000 * 60));
				int second = (int) (((temp % (1000 * 60 * 60)) % (1000 * 60)) / (1000));
				// On the first call, 1 h 5 min 30 s shows "1 h 6 min" and schedules the timer in
				// 30 s. The tick then finds exactly 1 h 5 min and shows it, so later ticks fall on
				// whole minutes.
				if(!isStartRefreshTime){
					isStartRefreshTime = true;
					if (hour > 0) {
						content = String.format(getString(R.string.exam_warm_hour), (hour + ""), (minute+1) + "");

					} else {
						content = String.format(getString(R.string.exam_warm_minute), (minute+1 + ""));
					}
					startRefreshWarmTime(second * 1000);
				}else{
					if (hour > 0) {
						content = String.format(getString(R.string.exam_warm_hour), (hour + ""), (minute) + "");
						
					} else {
						content = String.format(getString(R.string.exam_warm_minute),  (minute + ""));
					}
					
					// Reaching 0 h 0 min stops the timer, restores the start button, marks status
					// "8" so the page matches an open exam, and switches the badge to in progress.
					if(hour==0 && minute==0){
						if(timer!=null) {
							timer.cancel();
						}
						
						bottomBtnLayout.setVisibility(View.VISIBLE);
						bottomNoBeginExamLayout.setVisibility(View.GONE);
						vExamBeginBtn.setClickable(true);
						vExamBeginBtn.setEnabled(true);
						vExamBeginBtn.setText(getString(R.string.kai_shi_kao_shi));
						examDetailInfo.setExam_statusInt("8");
						vExamStateTxt.setBackgroundResource(R.drawable.train_ing_bg);
						String stateStr = getString(R.string.task_exam_state_jinxingzhong);
						vExamStateTxt.setText(stateStr);
						
					}
				}
				
				

			}
			examWarmTimeTxt.setText(content);
		}
	}

}
