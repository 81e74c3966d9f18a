/*
 * Drives the personal-center screen: profile header, study stats, points and credits, daily
 * sign-in with a seven-day strip and a month calendar, recent learning, server-configured module
 * grids, and admin, pay, expiry and promotion banners. onCreate sets the login and organisation
 * flags, init binds the views, and loadData fires requests through NetAPIExecutor. Responses
 * return to the two onNetAPISuccess overloads, which switch on integer task tags, parse the JSON
 * with Gson and update views. Most navigation passes one gate: the login dialog, then the join
 * dialog for unjoined organisation visitors, then the target screen. The calendar fields exist
 * only after the is-sign result runs initContinueSignMethod.
 */
package com.obvalio.moxueyuan.mine;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.broadcastReceiver.CustomRefreshBroadcastReceiver;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.JoinWarmDialog;
import com.obvalio.moxueyuan.comm.LoginWarmDialog;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.courseNote.MyCourseNotesActivity;
import com.obvalio.moxueyuan.exercise.MineExerciseActivity;
import com.obvalio.moxueyuan.faceLogin.FaceLoginCollectPictureH5Activity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.MineModelInfo;
import com.obvalio.moxueyuan.info.MinePortalInfo;
import com.obvalio.moxueyuan.info.NetAPICallInfo;
import com.obvalio.moxueyuan.info.NetAPIResultInfo;
import com.obvalio.moxueyuan.info.PromoteShareInfo;
import com.obvalio.moxueyuan.info.RecentLearnInfo;
import com.obvalio.moxueyuan.info.SignScoreInfo;
import com.obvalio.moxueyuan.info.StudyConditionInfo;
import com.obvalio.moxueyuan.info.TencentMeetingInfo;
import com.obvalio.moxueyuan.info.UserInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.IsSignInfoData;
import com.obvalio.moxueyuan.infoData.MineModelInfoData;
import com.obvalio.moxueyuan.infoData.NetAPICallMultiInfoData;
import com.obvalio.moxueyuan.infoData.NetAPIResultMultiInfoData;
import com.obvalio.moxueyuan.infoData.PromoteShareInfoData;
import com.obvalio.moxueyuan.infoData.PromotionInfoData;
import com.obvalio.moxueyuan.infoData.RecentLearnInfoData;
import com.obvalio.moxueyuan.infoData.SignScoreInfoData;
import com.obvalio.moxueyuan.infoData.StudyConditionInfoData;
import com.obvalio.moxueyuan.infoData.TrainApprovalInfoData;
import com.obvalio.moxueyuan.infoData.UserInfoData;
import com.obvalio.moxueyuan.message.MessageSettingQueryInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.netApi.OnNetAPIMultiListener;
import com.obvalio.moxueyuan.payment.AdminPurchaseActivity;
import com.obvalio.moxueyuan.points.MyPointsActivity;
import com.obvalio.moxueyuan.signCustomCalendar.CalendarGridViewAdapter;
import com.obvalio.moxueyuan.signCustomCalendar.CalendarInfoData;
import com.obvalio.moxueyuan.signCustomCalendar.CalendarTool;
import com.obvalio.moxueyuan.signCustomCalendar.ContintInfo;
import com.obvalio.moxueyuan.signCustomCalendar.DateEntity;
import com.obvalio.moxueyuan.signCustomCalendar.SevenCalendarInfoData;
import com.obvalio.moxueyuan.signCustomCalendar.SevenCalendarSignInfo;
import com.obvalio.moxueyuan.signCustomCalendar.SevenSignInfo;
import com.obvalio.moxueyuan.signCustomCalendar.SignFlopDialog;
import com.obvalio.moxueyuan.signCustomCalendar.SignSuccessDialog;
import com.obvalio.moxueyuan.studyCalendar.StudyCalendarActivity;
import com.obvalio.moxueyuan.switchPortal.SwitchPortalActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.teacher.TeacherCourseOrderActivity;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.obvalio.moxueyuan.uploadMicroCourseNew.MineShareMicroCourseFilterListActivity;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.webInterface.MoveConnectionUtil;
import com.obvalio.moxueyuan.wrongQuestionBook.MyWrongQuestionActivity;
import com.syvivel.filedownloader.DownloadServiceReceiver;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The activity is its own click listener, with onClick dispatching on view id. It is also the
 * listener for both single and batched network calls, so every request made here reports back to
 * this instance through a task tag.
 */
public class MineActivity extends BaseActivity implements OnClickListener, OnNetAPIListener, OnNetAPIMultiListener {

	/**
	 * Scrolled back to the top shortly after each recent-learning response rebuilds its rows.
	 */
	private ScrollView vScrollViewParent;
	/**
	 * Shared sign-in and profile state. score is the points value last shown in the header, post
	 * is the job title kept across refreshes, signAddScore holds the points of the last sign, and
	 * totalNum is the sign count given to the success dialog. The remaining three strings are
	 * resources loaded in initContinueSignMethod.
	 */
	private String score, post, signAddScore, alreadySignNumTipStr, totalNum, yearStr, monthStr;

	public static boolean companyChange = false;

	// 请求码
	public final int PERSON_REQUEST = 100;
	/**
	 * Set by either promotion response and passed to the promotion web page when its entry is
	 * tapped. It stays null until one of those responses arrives.
	 */
	private String promote_id;
	/**
	 * Starts as "0" and is replaced with the app's current enterprise id on every onResume.
	 */
	private String eid = "0";

	/**
	 * Tags 1, 2 and 4 to 12 identify single or batched calls and must stay distinct, because the
	 * two onNetAPISuccess switches route on them. Values 101 to 103 only appear as sub-tags inside
	 * the batched result of tag 1, so they may reuse no single-call value.
	 */
	private final int taskTag_GetMineInfo = 1;// 我的界面数据
	private final int taskTag_GetStudyCondition = 101;// 学习情况
	private final int taskTag_GetUserInfo = 102;// 用户信息
	private final int taskTag_IsSign = 103;// 是否签到
	private final int taskTag_Sign = 2;// 点击签到
	private final int taskTag_my_approval = 5;
	private final int taskTag_seven_sign = 6;// 七天数据
	private final int taskTag_calendar_sign = 7;// 日历数据
	private final int taskTag_get_mine_module = 8;// 我的界面模块

	/**
	 * True once today's sign is known or has just succeeded. Taps on the sign button do nothing
	 * while it is set, and refreshCustomColor picks the button text from it.
	 */
	private boolean signFlag;
	/**
	 * Read from preferences only in onCreate, so every login gate on this screen keeps the value
	 * the activity started with.
	 */
	private boolean isLogin;
	/**
	 * Runs every request made here and reports results back through this activity's listener
	 * methods.
	 */
	private NetAPIExecutor apiExecutor;
	/**
	 * Custom display name for points, shown as the points label and inside the daily sign label.
	 */
	private String scoreCustomName;
	private LoginWarmDialog loginWarmDialog;

	// 我的界面头像
	private CircleImageView civHeadCircle;
	// 我的界面名称
	private TextView vNameTxtv;
	// 我的界面职位
	private TextView vPostTxt;
	// 我的界面签到
	private TextView vSignTxtv;
	// 我的界面签到得分TextView
	private TextView vSignGetScoreTxt;
	// 我的界面连续签到TextView
	private TextView vSignGetScoreLabelTxt;
	private RelativeLayout vMineSignLayout;
	// 我的界面在线学习
	private TextView vOnlineLearnTxtv;
	// 我的界面消息
	private TextView vMessageTxtv;
	// 我的界面公司
	private TextView vComparyNameTxtv;
	// 我的积分
	private TextView vIntegralTxtv;
	// 我的消息
	private RelativeLayout vMessageRly;
	// 更多
	private ImageView vSettingImg;
	/**
	 * Shows the study time built in dealStudyConditionResult as "<h>h<m>min", or "<m>min" when
	 * there are no whole hours.
	 */
	private TextView vLearnTimeHourTxt;
	private RelativeLayout vIntegralLayout;
	private ImageView vUserLevelIconImg;
	private TextView vUserLevelCountTxt;
	private LinearLayout vUserLevelContentLayout, mineMedalContentLayout, mineMedalContentIconLayout;
	private TextView vMineMedalCountTxt;

	// 课程完成题的数量布局
	private RelativeLayout vCourseCompleteNumberLayout;
	// 编辑个人信息
	private RelativeLayout vHeadEditInfoLayout;
	// 最近学习查看更多
	private TextView vViewMore;
	/**
	 * The outer layout wraps the recent-learning strip and is hidden when the list is empty; rows
	 * are inflated into the inner layout.
	 */
	private LinearLayout vRecentLearningLayout, vRecentLearningContentLayout;
	/**
	 * Mirrors the last successful recent-learning response. It is cleared and refilled each time,
	 * so rows never duplicate.
	 */
	private ArrayList<RecentLearnInfo> listRecentLearnInfo = new ArrayList<RecentLearnInfo>();

	private RelativeLayout vStudyTimeLayout;
	// 我的学分布局
	private RelativeLayout vCreditLayout;
	private TextView vCreditValueTxt;
	// 管理员入口布局
	private LinearLayout vAdminEnterLayout;
	private ImageView vAdminEnterIconImg;
	/**
	 * Bound in initTextType rather than init; dealUserInfoResult relabels it for admins or
	 * reviewers.
	 */
	private TextView adminTagTxt;
	// 培训管理
	private LinearLayout vAdminIconContentLayout;
	// 阅卷员
	private TextView vAdminIconMarking;
	// 学习与作业
	private TextView vAdminIconWork;
	// 考评
	private TextView vAdminIconAssess;
	// 学员
	private TextView vAdminIconStudent;

	/**
	 * The same one-element array instance is handed to both warm dialogs in onCreate and to
	 * reLogin in onClick.
	 */
	private int[] type = new int[] { 1 };

	/**
	 * Intent extra "type". When it is 1, typeRefreshMethod sends one home refresh broadcast and
	 * resets it to 0.
	 */
	private int typeFrom = 0;

	/**
	 * Up to four module groups from the server, with one GridView and one wrapping layout per
	 * group index.
	 */
	private GridView modelGridViewOne, modelGridViewTwo, modelGridViewThree, modelGridViewFour;

	/**
	 * Reassigned by each setGridView*ShowMethod, so it only points at the adapter of the last
	 * group filled.
	 */
	private MineModelGridViewAdapter mineModelGridViewAdapter;

	private LinearLayout modelGridViewLayoutOne, modelGridViewLayoutTwo, modelGridViewLayoutThree, modelGridViewLayoutFour;

	/**
	 * Guards resetHeadUri so that an SVG base64 avatar is rendered only once per activity
	 * instance; later SVG values are ignored.
	 */
	private boolean isSetCoverImgUrl;

	private String languageStr;

	private JoinWarmDialog joinWarmDialog;

	/**
	 * Enterprise face-recognition switch from user info. removeNoPermissionTag keeps the
	 * "faceRecognition" module only when this is "1".
	 */
	private String faceRecognition;

	private PermissionUtils permissionUtils;

	/**
	 * Holds only the camera permission. It is created on the first check and reused when the
	 * permission result returns.
	 */
	private List<String> permissionsOfCamera;

	/**
	 * Meeting module switch from user info. "myClass" modules are kept only when this is "Y".
	 */
	private String tencetMeetingAssign;

	// （VIP）学员标识 ,提醒付款
	private RelativeLayout vAdminPayTipLayout;

	private TextView vAdminPayTipTxt;

	private LinearLayout vBackBtnLayout;

	/**
	 * Tag of the recent-learning request, routed in the single-call onNetAPISuccess.
	 */
	private final int GET_RECENT_LEARN_LIST = 4;

	// 学分和积分左侧的分割线
	private View vCreditLeftDividerLine, vIntegralLeftDividerLine;
	/**
	 * Parent frames that own the red dot on the personal tab. onCreate sets at most one of them,
	 * depending on the parent's type.
	 */
	private BaseFrameActivity baseFrameActivity;

	/**
	 * One parser, reused by every response handler in this class.
	 */
	private Gson gson;

	// 有效期 ,提醒付款
	private RelativeLayout vAccountExpireTipLayout, vSwitchPortalLayout;

	private TextView vAccountExpireTipTxt, vPortalNameTxt;
	private ImageView vAccountExpireTipCloseImg, vPortalMoreImg;

	/**
	 * Request code for the points screen; its result carries the current score back to the header.
	 */
	private final int MY_POINTS_REQUEST_CODE = 105;

	// 个人商家切换布局、商家名称布局、商家图标更多ICON按钮的父布局
	private LinearLayout vCompanyNameContentLayout;

	private BaseHomeFrameActivity baseHomeFrameActivity;

	/**
	 * Calendar views bound in initContinueSignMethod. They stay null until the is-sign result
	 * first enables sign-in, which is why onResume and dealIsSignResult check them before use.
	 */
	private LinearLayout vCalendarContentLayout, mPrevioursIv, mNextIv, vWeekTitleLayout, vSevenGridLayout;
	private TextView mCalendarTv;

	/**
	 * Summary from the last seven-day sign response. It supplies the flop switch, the thanks
	 * message, the random list shown in the flop dialog, and the encrypted list sent back when
	 * signing after a flop.
	 */
	private SevenSignInfo sevenSignInfo;

	/**
	 * Continuous-sign bonus that is added to the score shown after signing. It is first taken from
	 * the seven-day data, then from each sign response.
	 */
	private String extraAddScore;
	private GridView vSevenGridView, mGridView;
	/**
	 * mAdapter feeds the month grid and mSevenAdapter the seven-day strip; both are rebuilt rather
	 * than reused when their data is replaced.
	 */
	private CalendarGridViewAdapter mAdapter, mSevenAdapter;
	private LinearLayout vNoNetWorkBtnLayout;

	// 当前的年月
	private CalendarTool mCalendarTool;

	/**
	 * Cells of the month grid. Cells whose isSelfMonthDate is false belong to neighbouring months
	 * and are skipped when locating day one of the shown month.
	 */
	private List<DateEntity> mDateEntityList;

	/**
	 * x is the year and y the 1-based month shown in the calendar. The previous-month handler
	 * turns month 1 into month 12 of the prior year.
	 */
	private Point mNowCalendarPoint;

	private ImageView vCalendarShowImg, vCalendarHideImg;

	/**
	 * Flop switch copied from sevenSignInfo on each sign tap; "1" sends the sign through the card
	 * flop dialog.
	 */
	private String flop = "0"; // 是否要翻牌

	private LinearLayout vOrderListRly, vOfflineCacheRly, vMineTrainRly, vMineExamLayout, vCertificateRly, vMineExerciseRly, vMineShareLayout, vMineCollectLayout,
			vMineScoreLayout;

	private TextView vMyScoreTxt;

	private LinearLayout vEventsRly, vCommunityLayout, vMedalRly;

	private View vNoNetWork;

	private LinearLayout vHaveDataLayout;

	/**
	 * Created on the first flop sign and then kept. dealSignResult checks whether it is showing to
	 * decide which steps of the sign flow it runs itself.
	 */
	private SignFlopDialog signFlopDialog;// 签到翻牌图标的dialog

	/**
	 * Request code for the purchase screen; a RESULT_OK answer hides the pay tip.
	 */
	private final int REQUEST_CODE_ADMIN_PAY = 106;

	// （VIP）学员标识 ,提醒付款时判断
	private String pay = "N", adminSetSignAddScore;

	/**
	 * True when the app was entered through an organisation list item and holds an organisation
	 * eid. Such visitors must have joined before most entries open.
	 */
	private boolean isOrgPub;

	/**
	 * Approval switch from the approval request. "myApproval" modules are kept only when this is
	 * "Y".
	 */
	private String isShowMyApproval;

	/**
	 * Registered once in onCreate and unregistered in onDestroy.
	 */
	private CustomRefreshBroadcastReceiver customReceiver;

	private TextView vLecturerEnterLabelTxt;
	private String twoInchPhotoUrl;
	// 讲师入口
	private RelativeLayout vLecturerEnterLayout;
	// 加载提示文字
	private String comLoading;
	private TextView vPromotionTitleTxt, vPromotionMessageTxt;

	private ImageView vPromotionAmbassadorImg;// 推广大使图片,可能是图片或gif
	private RelativeLayout vPromotionAmbassadorLayout;// 推广大使入口布局

	/**
	 * Last successfully parsed user info. A non-null value marks that the first load finished,
	 * which onResume uses to decide on reloading. It also feeds the settings extras, the current
	 * eid and the approval intent flag.
	 */
	private UserInfoData resultUser;

	// -------推广相关字段------
	private final int TASK_TAG_QUERY_SET_MSG_AND_UNREAD_COUNT = 9;
	/**
	 * Tags 10 to 12 belong to the promotion entry.
	 */
	private final int TASK_TAG_GET_PROMOTION_STATE = 10;
	private final int TASK_TAG_GET_PROMOTION_STATE_SETS = 11;
	private final int TASK_TAG_GET_PROMOTION_SET_IMG = 12;
	/**
	 * Every type "2" share entry received, appended on each sets response and passed with the
	 * promotion page intent.
	 */
	private ArrayList<PromoteShareInfo> listPromoteShareInfo;
	/**
	 * First type "2" share entry; its image, title and text become extras of the promotion page.
	 */
	private PromoteShareInfo promoteShareInfo;

	// 个人消息未读数
	private int personalMsgUnreadCount;

	/**
	 * Flags and dialogs are set before init because init ends with loadData, which reads isLogin
	 * and isOrgPub. The parent frame is resolved here, before any unread response can try to
	 * update its red dot.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_mine_layout);
		setTopNavGone();
		loginWarmDialog = new LoginWarmDialog(MineActivity.this, "com.obvalio.moxueyuan.mine.MineActivity",
				type);
		joinWarmDialog = new JoinWarmDialog(MineActivity.this, "com.obvalio.moxueyuan.mine.MineActivity",
				type);
		isLogin = CustomApp.app.pr.getBoolean("isLogin");
		// Both conditions are needed: the organisation click flag alone is not enough without a
		// non-empty organisation eid.
		isOrgPub = CustomApp.app.isOrgListItemClick && !Utils.isNull(CustomApp.app.orgEid);
		apiExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();
		scoreCustomName = CustomApp.app.scoreCustomName;
		comLoading = getResources().getString(R.string.com_loading);
		// When hosted inside a frame the activity has a parent, and the parent's type decides
		// which frame receives red-dot updates.
		if (getParent() != null) {
			if (getParent() instanceof BaseHomeFrameActivity) {
				baseHomeFrameActivity = (BaseHomeFrameActivity) getParent();
			} else if (getParent() instanceof BaseFrameActivity) {
				baseFrameActivity = (BaseFrameActivity) getParent();
			}
		}
		init();
		setListener();
		// The four actions go to CustomRefreshBroadcastReceiver. From Android 14 on, a runtime
		// receiver must declare whether other apps may reach it, and this one is registered as not
		// exported.
		if (customReceiver == null) {
			customReceiver = new CustomRefreshBroadcastReceiver();
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.obvalio.moxueyuan.action.mine_red_hide");
			intentFilter.addAction("com.obvalio.moxueyuan.action.company_name_change");
			intentFilter.addAction("com.obvalio.moxueyuan.action.mine_red_show");
			intentFilter.addAction("com.obvalio.moxueyuan.action.mine_type_refresh");
			// Android 14 及以上注册广播接收器时需要指定是否对外部可见
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
				registerReceiver(customReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				registerReceiver(customReceiver, intentFilter);
			}
		}
	}

	/**
	 * 初始化
	 */
	private void init() {
		// Binds every view used outside the calendar and wires the listeners that setListener does
		// not cover, then sets fonts and starts loading. loadData must stay last because its
		// responses write into these views.
		vScrollViewParent = (ScrollView) findViewById(R.id.mine_parent_scroll_view);
		civHeadCircle = (CircleImageView) findViewById(R.id.mine_head_img_civ);
		vNameTxtv = (TextView) findViewById(R.id.mine_name_txtv);
		vPostTxt = (TextView) findViewById(R.id.mine_post_txtv);
		vComparyNameTxtv = (TextView) findViewById(R.id.mine_company_name_txtv);
		vSignTxtv = (TextView) findViewById(R.id.mine_sign_txtv);
		vSignGetScoreTxt = (TextView) findViewById(R.id.mine_sign_score_txtv);
		vSignGetScoreLabelTxt = (TextView) findViewById(R.id.mine_sign_label_txtv);
		vMineSignLayout = (RelativeLayout) findViewById(R.id.mine_sign_layout);
		vOnlineLearnTxtv = (TextView) findViewById(R.id.mine_online_learn_txtv);
		vMessageTxtv = (TextView) findViewById(R.id.mine_message_txtv);
		vIntegralTxtv = (TextView) findViewById(R.id.mine_integral_txtv);
		vMessageRly = (RelativeLayout) findViewById(R.id.mine_message_enter_layout);
		vSettingImg = (ImageView) findViewById(R.id.mine_more_icon_img);
		vLearnTimeHourTxt = (TextView) findViewById(R.id.mine_study_time_hour_txtv);
		vIntegralLayout = (RelativeLayout) findViewById(R.id.mine_integral_rly);
		vUserLevelContentLayout = (LinearLayout) findViewById(R.id.mine_medal_content_layout);
		vUserLevelIconImg = (ImageView) findViewById(R.id.mine_medal_icon_img);
		vUserLevelCountTxt = (TextView) findViewById(R.id.mine_medal_count_txt);

		mineMedalContentLayout = (LinearLayout) findViewById(R.id.mine_medal_info_content_layout);
		mineMedalContentIconLayout = (LinearLayout) findViewById(R.id.mine_medal_info_content_icon_layout);
		vMineMedalCountTxt = (TextView) findViewById(R.id.mine_medal_info_number_txt);
		vCourseCompleteNumberLayout = (RelativeLayout) findViewById(R.id.course_complete_number_layout);
		vHeadEditInfoLayout = (RelativeLayout) findViewById(R.id.mine_edit_info_enter_layout);
		vViewMore = (TextView) findViewById(R.id.mine_recent_course_view_more_txt);
		vRecentLearningLayout = (LinearLayout) findViewById(R.id.mine_learning_course_layout);

		vRecentLearningContentLayout = (LinearLayout) findViewById(R.id.mine_learning_course_content_layout);

		vStudyTimeLayout = (RelativeLayout) findViewById(R.id.mine_study_time_layout);
		// 我的学分
		vCreditLayout = (RelativeLayout) findViewById(R.id.mine_credit_enter_layout);
		vCreditValueTxt = (TextView) findViewById(R.id.mine_credit_txtv);
		// 管理员入口
		vAdminEnterLayout = (LinearLayout) findViewById(R.id.mine_admin_enter_rly);
		// 管理员入口
		vAdminEnterIconImg = (ImageView) findViewById(R.id.mine_admin_enter_icon);
		// 培训管理
		vAdminIconContentLayout = (LinearLayout) findViewById(R.id.mine_admin_enter_train_icon_content_layout);
		// 培训管理
		vAdminIconMarking = (TextView) findViewById(R.id.mine_admin_enter_train_icon_content_marking);
		vAdminIconWork = (TextView) findViewById(R.id.mine_admin_enter_train_icon_content_work);
		vAdminIconAssess = (TextView) findViewById(R.id.mine_admin_enter_train_icon_content_assess);
		vAdminIconStudent = (TextView) findViewById(R.id.mine_admin_enter_train_icon_content_student);
		vAdminIconMarking.setOnClickListener(this);
		vAdminIconWork.setOnClickListener(this);
		vAdminIconAssess.setOnClickListener(this);
		vAdminIconStudent.setOnClickListener(this);
		// 带参数跳转 此处跳转链接 LoadType=3
		vAdminEnterLayout.setOnClickListener(this);
		vBackBtnLayout = (LinearLayout) findViewById(R.id.mine_activity_back_btn_layout);
		vBackBtnLayout.setOnClickListener(this);
		// The back button is hidden only when the starting intent sets isHideBackBtn to true; it
		// is visible by default.
		boolean isHideBackBtn = getIntent().getBooleanExtra("isHideBackBtn", false);
		if (isHideBackBtn) {
			vBackBtnLayout.setVisibility(View.GONE);
		} else {
			vBackBtnLayout.setVisibility(View.VISIBLE);
		}
		typeFrom = getIntent().getIntExtra("type", 0);
		modelGridViewLayoutOne = (LinearLayout) findViewById(R.id.mine_model_grid_view_layout_one);
		modelGridViewLayoutTwo = (LinearLayout) findViewById(R.id.mine_model_grid_view_layout_two);
		modelGridViewLayoutThree = (LinearLayout) findViewById(R.id.mine_model_grid_view_layout_three);
		modelGridViewLayoutFour = (LinearLayout) findViewById(R.id.mine_model_grid_view_layout_four);

		modelGridViewOne = (GridView) findViewById(R.id.mine_model_grid_view_one);
		modelGridViewTwo = (GridView) findViewById(R.id.mine_model_grid_view_two);
		modelGridViewThree = (GridView) findViewById(R.id.mine_model_grid_view_three);
		modelGridViewFour = (GridView) findViewById(R.id.mine_model_grid_view_four);

		vAdminPayTipLayout = (RelativeLayout) findViewById(R.id.mine_admin_pay_tip_layout);
		vAdminPayTipTxt = (TextView) findViewById(R.id.mine_admin_pay_tip_txt);

		// The points label takes the custom points name instead of a fixed string.
		vScoreLabelTxt = (TextView) findViewById(R.id.mine_integral_label_txtv);
		vScoreLabelTxt.setText(scoreCustomName);

		vCreditLeftDividerLine = findViewById(R.id.mine_credit_left_divider_line);
		vIntegralLeftDividerLine = findViewById(R.id.mine_integral_left_divider_line);

		// 账号有效期 ,提醒付款
		vAccountExpireTipLayout = (RelativeLayout) findViewById(R.id.mine_account_expire_tip_layout);
		vAccountExpireTipTxt = (TextView) findViewById(R.id.mine_account_expire_tip_txt);
		vAccountExpireTipCloseImg = (ImageView) findViewById(R.id.mine_account_expire_tip_close_img);
		vAccountExpireTipCloseImg.setOnClickListener(this);

		// 讲师入口
		vLecturerEnterLayout = (RelativeLayout) findViewById(R.id.mine_lecturer_enter_rly);
		vLecturerEnterLabelTxt = (TextView) findViewById(R.id.mine_lecturer_enter_txtv);
		vLecturerEnterLayout.setOnClickListener(this);

		vPromotionAmbassadorLayout = (RelativeLayout) findViewById(R.id.mine_promotion_ambassador_content_layout);
		vPromotionAmbassadorImg = (ImageView) findViewById(R.id.mine_promotion_ambassador_gif_img);
		vPromotionTitleTxt = (TextView) findViewById(R.id.mine_promotion_ambassador_title_txt);
		vPromotionMessageTxt = (TextView) findViewById(R.id.mine_promotion_ambassador_message_txt);

		vPromotionTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vPromotionMessageTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		// The promotion page receives promote_id and the share entries known so far. Either may
		// still be null if its response has not arrived when the entry is tapped.
		vPromotionAmbassadorLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
				intent.putExtra("loadType", 27);
				intent.putExtra("promote_id", promote_id);
				if (promoteShareInfo != null) {
					intent.putExtra("promote_share_img", promoteShareInfo.getImage());
					intent.putExtra("promote_share_title", promoteShareInfo.getTitle());
					intent.putExtra("promote_share_text", promoteShareInfo.getInfo());
				}
				intent.putExtra("listInfo", listPromoteShareInfo);
				// SINGLE_TOP avoids stacking a second promotion page when one is already on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}
		});

		vSwitchPortalLayout = (RelativeLayout) findViewById(R.id.mine_switch_portal_rly);
		vPortalNameTxt = (TextView) findViewById(R.id.mine_switch_portal_name_txt);
		vSwitchPortalLayout.setOnClickListener(this);

		vCompanyNameContentLayout = (LinearLayout) findViewById(R.id.mine_company_name_content_layout);
		vDefaultPortalFlagTxt = (TextView) findViewById(R.id.mine_company_name_portal_default_txt);
		vPortalMoreImg = (ImageView) findViewById(R.id.mine_company_name_portal_more_img);

		vNoNetWork = findViewById(R.id.com_no_network_lly);
		vNoNetWorkBtnLayout = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
		vNoNetWorkBtnLayout.setOnClickListener(this);
		// vHaveDataLayout and vNoNetWork swap visibility. A failed module request shows the
		// no-network view, and its refresh button swaps back and reloads.
		vHaveDataLayout = (LinearLayout) findViewById(R.id.mine_model_content_layout);

		// initTextType also binds adminTagTxt, so it must run before loadData can deliver user
		// info.
		initTextType();
		loadData();
	}

	/**
	 * Requests the profile batch only for logged-in users, and for organisation visitors only
	 * after they have joined. loadingTip is shown while the batch runs; onResume passes an empty
	 * tip for a silent refresh.
	 */
	private void getMineInfoDataTask(String loadingTip) {
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					callGetMineInfoTask(loadingTip);
				}
			} else {
				callGetMineInfoTask(loadingTip);
			}

		}
	}

	/**
	 * Fires five independent requests. removeNoPermissionTag reads faceRecognition,
	 * tencetMeetingAssign and isShowMyApproval, so any of these still unset when the module list
	 * arrives causes its module to be left out.
	 */
	private void loadData() {
		getMineInfoDataTask(comLoading);
		callGetRecentLearnListTask();
		callMyApprovalTask();
		callGetMineModuleInfoListTask();
		// 推广大使配置
		callGetPromotionSetImgTask();
	}

	/**
	 * Passes the name to Utils.getStringByNumber with limit 16 before display.
	 */
	private void setCompanyName(String enterprise) {
		vComparyNameTxtv.setText(Utils.getStringByNumber(enterprise, 16));
	}

	/**
	 * Both views are bound in init; the fields are only declared here, between methods.
	 */
	private TextView vScoreLabelTxt, vDefaultPortalFlagTxt;

	/**
	 * 监听
	 */
	private void setListener() {
		// Registers the header views. The admin, back, expiry-close, lecturer, portal and retry
		// views are registered in init, and the company name area only when portal switching is
		// on.
		civHeadCircle.setOnClickListener(this);
		vSignTxtv.setOnClickListener(this);
		vMessageRly.setOnClickListener(this);
		vSettingImg.setOnClickListener(this);
		vCourseCompleteNumberLayout.setOnClickListener(this);
		vHeadEditInfoLayout.setOnClickListener(this);
		vIntegralLayout.setOnClickListener(this);
		vViewMore.setOnClickListener(this);
		vStudyTimeLayout.setOnClickListener(this);
		vAdminPayTipLayout.setOnClickListener(this);
		vCreditLayout.setOnClickListener(this);
	}

	/**
	 * One dispatcher for every view registered with this listener. Most branches repeat the same
	 * gate: not logged in opens the login dialog, an organisation visitor who has not joined sees
	 * the join dialog, otherwise the target starts. The avatar branch calls reLogin instead of
	 * showing the login dialog.
	 */
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.mine_head_img_civ) {
			// 头像
			if (isLogin) {
				if (isOrgPub) {
					if (!CustomApp.app.isJoin()) {
						joinWarmDialog.show();
						return;
					}
				}
				Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
				webIntent.putExtra("loadType", 42);
				// CLEAR_TOP reuses an existing web page in the task instead of piling another on
				// top.
				webIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(webIntent);
			} else {
				CustomApp.app.reLogin(MineActivity.this, "com.obvalio.moxueyuan.mine.MineActivity", type);
			}
		} else if (viewId == R.id.mine_sign_txtv) {
			// 签到
			if (isLogin) {
				// A sign already recorded for today makes the tap a no-op.
				if (!signFlag) {
					if (isOrgPub) {
						if (CustomApp.app.isJoin()) {
							callSignTaskMethod();
						} else {
							joinWarmDialog.show();
						}
						return;
					}
					callSignTaskMethod();
				}
			} else {
				loginWarmDialog.show();
			}
		} else if (viewId == R.id.mine_message_enter_layout) {
			// 消息
			if (isLogin) {
				if (isOrgPub) {
					if (CustomApp.app.isJoin()) {
						startActivity(new Intent(MineActivity.this, NoticeMessageActivity.class));
					} else {
						joinWarmDialog.show();
					}
					return;
				}
				startActivity(new Intent(MineActivity.this, NoticeMessageActivity.class));
			} else {
				loginWarmDialog.show();
			}
		} else if (viewId == R.id.mine_more_icon_img) {
			// 设置
			Intent intentSetting = new Intent(MineActivity.this, MoreActivity.class);
			// Settings receives the language switch and the switchover value only once user info
			// has loaded; before that, it opens without them.
			if (resultUser != null) {
				intentSetting.putExtra("switchLanguage", resultUser.getSwitchLanguage());
				if (resultUser.getEnterprise() != null && resultUser.getEnterprise().getData() != null &&
						resultUser.getEnterprise().getData().size() > 0) {
					intentSetting.putExtra("switchoverStr", resultUser.getEnterprise().getData().get(0).getSwitchover());
				}
			}
			startActivity(intentSetting);
		} else if (viewId == R.id.mine_online_service_rly) {
			// 联系我们
			Intent intentOnline = new Intent(MineActivity.this, CommentWebActivity.class);
			intentOnline.putExtra("title", getResources().getString(R.string.mine_online_service));
			intentOnline.putExtra("url", MoveConnectionUtil.ONLINE_SERVICE_URL);
			startActivity(intentOnline);
		} else if (viewId == R.id.mine_integral_rly) {
			// 我的积分
			intoIntegralMethod();
		} else if (viewId == R.id.mine_recent_course_view_more_txt) {
			if (isLogin) {
				if (isOrgPub) {
					if (CustomApp.app.isJoin()) {
						startActivity(new Intent(MineActivity.this, LearnRecordActivity.class));
					} else {
						joinWarmDialog.show();
					}
					return;
				}
				startActivity(new Intent(MineActivity.this, LearnRecordActivity.class));
			} else {
				loginWarmDialog.show();
			}
		} else if (viewId == R.id.course_complete_number_layout) {
			if (isLogin) {
				if (isOrgPub) {
					if (CustomApp.app.isJoin()) {
						Intent intent = new Intent(MineActivity.this, LearnRecordActivity.class);
						intent.putExtra("tabNum", 1);
						startActivity(intent);
					} else {
						joinWarmDialog.show();
					}
					return;
				}
				Intent intent = new Intent(MineActivity.this, LearnRecordActivity.class);
				intent.putExtra("tabNum", 1);
				startActivity(intent);
			} else {
				loginWarmDialog.show();
			}
		} else if (viewId == R.id.mine_edit_info_enter_layout) {
			// 编辑个人信息
			if (isLogin) {
				if (isOrgPub) {
					if (CustomApp.app.isJoin()) {
						Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
						webIntent.putExtra("loadType", 42);
						webIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(webIntent);
					} else {
						joinWarmDialog.show();
					}
					return;
				}
				Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
				webIntent.putExtra("loadType", 42);
				webIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(webIntent);
			} else {
				loginWarmDialog.show();
			}
		} else if (viewId == R.id.mine_study_time_layout) {
			// 学习时长
			if (isLogin) {
				if (isOrgPub) {
					if (CustomApp.app.isJoin()) {
						Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
						webIntent.putExtra("loadType", 24);
						webIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(webIntent);
					} else {
						joinWarmDialog.show();
					}
					return;
				}
				Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
				webIntent.putExtra("loadType", 24);
				webIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(webIntent);
			} else {
				loginWarmDialog.show();
			}
		} else if (viewId == R.id.mine_admin_pay_tip_layout) {
			// 管理员购买正式版
			Intent payIntent = new Intent(MineActivity.this, AdminPurchaseActivity.class);
			// The purchase screen gets the paid state set by setDealAdminPayMethod, "N" before
			// user info loads.
			payIntent.putExtra("pay", pay);
			startActivityForResult(payIntent, REQUEST_CODE_ADMIN_PAY);
		} else if (viewId == R.id.mine_credit_enter_layout) {
			// 我的学分
			goToMyCreditModuleMethod();
		} else if (viewId == R.id.mine_admin_enter_rly) {
			// 管理员入口
			goToAdminCenter();
		} else if (viewId == R.id.mine_account_expire_tip_close_img) {
			// Closing the expiry tip stores next midnight under a key per enterprise, and
			// dealUserInfoResult keeps the tip hidden while the current time is before it. Closed
			// at 15:20, the tip returns on the first load after 00:00 the next day.
			vAccountExpireTipLayout.setVisibility(View.GONE);
			String isShowTodayKey = "account_expire_tip_is_show_today_" + getCurEid();
			// 保存用户今天登陆不再提醒
			Calendar mCalendar = Calendar.getInstance();
			mCalendar.add(Calendar.DATE, 1);
			mCalendar.set(Calendar.HOUR_OF_DAY, 0);
			mCalendar.set(Calendar.MINUTE, 0);
			mCalendar.set(Calendar.SECOND, 0);
			long hideTodayTime = mCalendar.getTimeInMillis();
			CustomApp.app.pr.saveLong(isShowTodayKey, hideTodayTime);
		} else if (viewId == R.id.mine_lecturer_enter_rly) {
			// 讲师入口
			startActivity(new Intent(MineActivity.this, TeacherCourseOrderActivity.class));
		} else if (viewId == R.id.mine_activity_back_btn_layout) {
			finish();
		} else if (viewId == R.id.mine_switch_portal_rly || viewId == R.id.mine_company_name_content_layout) {
			// 切换商家
			Intent switchPortalIntent = new Intent(MineActivity.this, SwitchPortalActivity.class);
			switchPortalIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(switchPortalIntent);
		} else if (viewId == R.id.mine_admin_enter_train_icon_content_marking) {
			// 领导前往审核入口
			enterAdminReviewMethod(1);
		} else if (viewId == R.id.mine_admin_enter_train_icon_content_work) {
			enterAdminReviewMethod(2);
		} else if (viewId == R.id.mine_admin_enter_train_icon_content_assess) {
			enterAdminReviewMethod(3);
		} else if (viewId == R.id.mine_admin_enter_train_icon_content_student) {
			enterAdminReviewMethod(4);
		} else if (viewId == R.id.com_no_network_refresh_layout) {
			// Retry restores the content layout before reloading, so that a successful response is
			// visible.
			vHaveDataLayout.setVisibility(View.VISIBLE);
			vNoNetWork.setVisibility(View.GONE);
			loadData();
		}
	}

	/**
	 * 领导前往审核
	 * 
	 * @param which
	 *        1：阅卷员 2：学习与作业 3：考评 4：学员
	 */
	private void enterAdminReviewMethod(int which) {
		// Opens an admin web path under the enterprise second-level domain, with the path appended
		// and no separator added. A which outside 1 to 4 leaves the path empty and opens the
		// domain itself. Nothing happens when there is no enterprise or no domain.
		EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
		if (enterpriseInfo != null) {
			String secdomain = enterpriseInfo.getSecdomain();
			if (!Utils.isNull(secdomain)) {
				String pathUrl = "";
				switch (which) {
					case 1:
						pathUrl = "admin/examinationPaper";
						break;
					case 2:
						pathUrl = "admin/taskMark";
						break;
					case 3:
						pathUrl = "admin/evaluateThrough";
						break;
					case 4:
						pathUrl = "juniorAndStudents";
						break;
				}
				Intent adminIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
				adminIntent.putExtra("url", secdomain + pathUrl);
				adminIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(adminIntent);
			}
		}
	}

	/**
	 * 管理员入口
	 */
	protected void goToAdminCenter() {
		// Opens web page loadType 3 behind the login and join gate, without extra intent flags.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
					webIntent.putExtra("loadType", 3);
					startActivity(webIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
				webIntent.putExtra("loadType", 3);
				startActivity(webIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 个人中心顶部--帮助中心
	 */
	protected void goToHelpCenter() {
		// Same gate as goToAdminCenter, opening web page loadType 4.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
					webIntent.putExtra("loadType", 4);
					startActivity(webIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
				webIntent.putExtra("loadType", 4);
				startActivity(webIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 跳转到人脸采集H5页面
	 */
	protected void goToFaceCollectPicture() {
		// Inside a parent frame the camera check is skipped. Standalone, a false result from
		// checkPermissionsOfCamera means nothing is pending and navigation happens at once;
		// otherwise onRequestPermissionsResult continues when the user answers.
		if (getParent() != null) {
			goFacePictureCollectH5Activity();
		} else {
			/**
			 * 检测相机权限
			 */
			if (!checkPermissionsOfCamera()) {// 已授权
				goFacePictureCollectH5Activity();
			}
		}
	}

	/**
	 * 跳转之我的会议网页
	 */
	protected void goToMeting() {
		// Opens web page loadType 5 behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
					webIntent.putExtra("loadType", 5);
					startActivity(webIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
				webIntent.putExtra("loadType", 5);
				startActivity(webIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的积分
	 */
	protected void intoIntegralMethod() {
		// Starts the points screen for a result, so that the score it returns can replace the
		// header value in onActivityResult.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myScoreIntent = new Intent(MineActivity.this, MyPointsActivity.class);
					startActivityForResult(myScoreIntent, MY_POINTS_REQUEST_CODE);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myScoreIntent = new Intent(MineActivity.this, MyPointsActivity.class);
				startActivityForResult(myScoreIntent, MY_POINTS_REQUEST_CODE);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 刷新当前企业eid
	 */
	public void setDifferenceOfMoXueYuanGongKaiKe() {
		// Runs on every onResume, so eid follows enterprise switches made in other screens.
		eid = CustomApp.app.getEid();
	}

	/**
	 * 设置个人红点显示
	 */
	public void setRedImgShow() {
		// Only the first live parent frame gets the update, and a finishing frame is skipped; the
		// hide method below follows the same rule.
		if (baseFrameActivity != null && !baseFrameActivity.isFinishing()) {
			baseFrameActivity.setMineRedShow();
		} else if (baseHomeFrameActivity != null && !baseHomeFrameActivity.isFinishing()) {
			baseHomeFrameActivity.setMineRedShow();
		}
	}

	/**
	 * 设置个人红点隐藏
	 */
	public void setRedImgHide() {
		if (baseFrameActivity != null && !baseFrameActivity.isFinishing()) {
			baseFrameActivity.setMineRedHide();
		} else if (baseHomeFrameActivity != null && !baseHomeFrameActivity.isFinishing()) {
			baseHomeFrameActivity.setMineRedHide();
		}
	}

	/**
	 * After the profile screen returns, the nickname is read back from preferences and written
	 * into the cached enterprise info, whose first entry must exist. The avatar is reloaded only
	 * when a headUrl extra is present.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case PERSON_REQUEST:

				if (data != null) {
					String nickname = CustomApp.app.pr.getString("nickname");
					if (!Utils.isNull(nickname)) {
						if (!Utils.isNull(post)) {
							vNameTxtv.setText(nickname);
							// The title follows the name in parentheses, so post "Manager" gives "
							// (Manager)".
							vPostTxt.setText(" (" + post + ")");
						} else {
							vNameTxtv.setText(nickname);
							vPostTxt.setText("");
						}
						EnterpriseInfoData enterpriseInfoData = CustomApp.app.getenterpriseInfo();
						if (enterpriseInfoData != null) {
							enterpriseInfoData.getData().get(0).setUsername(nickname);
							CustomApp.app.enterpriseInfoData = enterpriseInfoData;
							CustomApp.app.saveenterpriseInfo();
						}
					}
					String image = data.getStringExtra("headUrl");
					if (image != null) {
						resetHeadUri(image);
					}

				}
				break;
			case MY_POINTS_REQUEST_CODE:
				// 我的积分界面返回数据
				if (data != null) {
					// The points screen returns its current score; an empty value leaves the
					// header unchanged because setScoreText ignores it.
					score = data.getStringExtra("currentScore");
					setScoreText(score);
				}
				break;
			case REQUEST_CODE_ADMIN_PAY:
				if (resultCode == Activity.RESULT_OK) {
					// 支付成功隐藏
					vAdminPayTipLayout.setVisibility(View.GONE);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 请求等待数据
	 */
	private void callGetMineInfoTask(String loadDesc) {
		// Batches study condition, user info and is-sign under tag 1 so they return together to
		// onNetAPISuccess(NetAPIResultMultiInfoData). A null userid is replaced by an empty string
		// before the parameters are built.
		if (CustomApp.app.userid == null) {
			CustomApp.app.userid = "";
		}
		ArrayList<NetAPICallInfo> callTaskList = new ArrayList<NetAPICallInfo>();
		// 用户学习情况
		Call<ResponseBody> callGetStudyCondition = CustomApp.app.netService.getStudyCondition(NetAPIParamsUtils.getStudyConditionParams(this, CustomApp.app.userid, 3));
		callTaskList.add(new NetAPICallInfo(taskTag_GetStudyCondition, callGetStudyCondition));

		// 用户信息
		Call<ResponseBody> callGetUserInfo = CustomApp.app.netService.getUserInfo(NetAPIParamsUtils.getUserInfoParams(this, CustomApp.app.userid, "1", "Y"));
		callTaskList.add(new NetAPICallInfo(taskTag_GetUserInfo, callGetUserInfo));

		// 是否签到
		Call<ResponseBody> callIsSign = CustomApp.app.netService.getIsSign(NetAPIParamsUtils.getIsSignParams(this, CustomApp.app.userid));
		callTaskList.add(new NetAPICallInfo(taskTag_IsSign, callIsSign));

		NetAPICallMultiInfoData callMultiInfo = new NetAPICallMultiInfoData(taskTag_GetMineInfo, callTaskList);
		apiExecutor.asyncMultiTask(callMultiInfo, loadDesc, this);
	}

	/**
	 * 调用接口获取最近学习数据
	 */
	private void callGetRecentLearnListTask() {
		// Skipped without a user id; the response rebuilds the recent strip and scrolls the page
		// to the top.
		if (Utils.isNull(CustomApp.app.userid)) {
			return;
		}
		Call<ResponseBody> callGetRecentList = CustomApp.app.netService.getRecentLearningList(NetAPIParamsUtils.getRecentLearningListParams(this, CustomApp.app.userid, "", ""));
		apiExecutor.async(GET_RECENT_LEARN_LIST, callGetRecentList, 0, this);
	}

	/**
	 * A plain sign resets signAddScore to the admin-configured daily score. After a flop ("Y"),
	 * the encrypted random list from sevenSignInfo is sent and the flop value cleared. That path
	 * needs sevenSignInfo, which holds because callSignTaskMethod only opens the flop dialog when
	 * it is set.
	 */
	public void callSignTask(String flopResult) {
		if (Utils.isNull(CustomApp.app.userid)) {
			return;
		}
		String valid_num = "";
		if (Utils.isNull(flopResult) || !"Y".equals(flopResult)) {
			signAddScore = adminSetSignAddScore;
		} else {
			valid_num = sevenSignInfo.getRandomListEncrypt();
			flopResult = "";
		}
		Call<ResponseBody> callGetSignScore = CustomApp.app.netService.getSignPoint(NetAPIParamsUtils.getSignPoint(this, CustomApp.app.userid, flopResult, valid_num));
		apiExecutor.async(taskTag_Sign, callGetSignScore, null, this);
	}

	/**
	 * Fetches the approval switch that removeNoPermissionTag reads later.
	 */
	private void callMyApprovalTask() {
		if (Utils.isNull(CustomApp.app.userid)) {
			return;
		}
		Call<ResponseBody> callGetMyApproval = CustomApp.app.netService.getMyApproval(NetAPIParamsUtils.getMyApprovalParams(this, CustomApp.app.userid));
		apiExecutor.async(taskTag_my_approval, callGetMyApproval, null, this);
	}

	/**
	 * Refreshes on each return: the sign text, eid, the profile batch once a first user info
	 * exists, recent learning when a course detail page set its flag, the calendar if it is
	 * expanded, and always the unread count.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		CustomApp.app.setSystemBarColor(this, 1);
		refreshCustomColor();
		setDifferenceOfMoXueYuanGongKaiKe();

		if (resultUser != null) {
			getMineInfoDataTask("");
		}
		// The flag is consumed here, so the recent list reloads once per course-detail load.
		if (CourseDetailActivity.isLoadedDetailInfo) {
			CourseDetailActivity.isLoadedDetailInfo = false;
			callGetRecentLearnListTask();
		}
		/**
		 * 日历展开时收起，并重置到当前月份重新获取签到数据
		 */
		if (vCalendarContentLayout != null && vCalendarContentLayout.getVisibility() == View.VISIBLE) {
			vMineSignLayout.setVisibility(View.VISIBLE);
			vSevenGridLayout.setVisibility(View.VISIBLE);
			vCalendarContentLayout.setVisibility(View.GONE);
			mCalendarTool = new CalendarTool(this);
			mNowCalendarPoint = mCalendarTool.getNowCalendar();
			setCalendarTitleText();
			mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x, mNowCalendarPoint.y);
			mAdapter = new CalendarGridViewAdapter(this, getResources());
			mAdapter.setDateList(mDateEntityList);
			mGridView.setAdapter(mAdapter);
			callGetCalendarSignData();
		}
		if (vAccountExpireTipTxt != null) {
			// A selected, focusable TextView lets the marquee scroll the expiry text.
			vAccountExpireTipTxt.setSelected(true);// 设置跑马灯效果，让有效期自由跑动
			vAccountExpireTipTxt.setFocusable(true);
			vAccountExpireTipTxt.setFocusableInTouchMode(true);
		}

		callSetSettingMessageNetworkMethod();
	}

	/**
	 * 重新设置头像url
	 * 
	 * @param imageUrl
	 */
	private void resetHeadUri(String imageUrl) {

		if (imageUrl == null) {
			imageUrl = "";
		}
		// svg的base64数据只设置一次
		if (Utils.isSvgBase64Data(imageUrl)) {
			if (!isSetCoverImgUrl) {
				isSetCoverImgUrl = true;
				String svgStr = Utils.getSvgStrByBase64Data(imageUrl);
				Sharp
						.loadString(svgStr)
						.into(civHeadCircle);
			}
			return;
		}

		if (!imageUrl.startsWith("http")) {
			imageUrl = "file:///" + imageUrl;
		} else {
			imageUrl = Utils.getImageUrlRemoveSuffix(imageUrl);
		}

		// Glide refuses to start a load for a destroyed activity, so late responses stop here.
		if (isFinishing() || isDestroyed()) {
			return;
		}
		Glide
				.with(MineActivity.this)
				.asBitmap()
				.load(imageUrl)
				.apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
				.into(civHeadCircle);
	}

	/**
	 * Empty values leave the current score text in place.
	 */
	public void setScoreText(String setScore) {
		if (!Utils.isNull(setScore)) {
			vIntegralTxtv.setText(setScore);
		}
	}

	@Override
	public void onNetAPISuccess(NetAPIResultMultiInfoData netAPIResultMultiInfo) {
		if (netAPIResultMultiInfo != null) {
			switch (netAPIResultMultiInfo.getTag()) {
				case taskTag_GetMineInfo:
					if (netAPIResultMultiInfo.getData() != null && netAPIResultMultiInfo.getData().size() > 0) {
						for (NetAPIResultInfo netAPIResultInfo : netAPIResultMultiInfo.getData()) {
							StudyConditionInfoData studyConditionInfoData;
							UserInfoData userInfoData;
							IsSignInfoData isSignInfoData;
							switch (netAPIResultInfo.getTag()) {
								case taskTag_GetStudyCondition:
									studyConditionInfoData = null;
									try {
										studyConditionInfoData = gson.fromJson(netAPIResultInfo.getData(), StudyConditionInfoData.class);
									} catch (Exception e) {
										e.printStackTrace();
									}

									dealStudyConditionResult(studyConditionInfoData, false, netAPIResultInfo.getData());
									break;
								case taskTag_GetUserInfo:
									userInfoData = null;
									try {
										userInfoData = gson.fromJson(netAPIResultInfo.getData(), UserInfoData.class);
										resultUser = userInfoData;
									} catch (Exception e) {
										e.printStackTrace();
									}
									if (resultUser != null && !Utils.isNull(resultUser.getImUrl())) {
										// A non-empty IM URL from the server replaces the
										// online-service link used by the contact branch of
										// onClick.
										MoveConnectionUtil.ONLINE_SERVICE_URL = resultUser.getImUrl();
									}
									dealUserInfoResult(resultUser, true, netAPIResultInfo.getData());
									break;
								case taskTag_IsSign:
									isSignInfoData = null;
									try {
										isSignInfoData = gson.fromJson(netAPIResultInfo.getData(), IsSignInfoData.class);
									} catch (Exception e) {
										e.printStackTrace();
									}
									dealIsSignResult(isSignInfoData, false, netAPIResultInfo.getData());
									break;
								default:
									break;
							}
						}
					} else {
						CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
					}
					break;
			}
		}
	}

	// ---------处理学习时长及课程完成情况-----------
	private void dealStudyConditionResult(StudyConditionInfoData studyConditionData, boolean isShowErrorMessage, String data) {
		// 处理业务错误码
		if (NetUtils.isCustomErrorCodeMethod(data, true)) {
			// A business error code recognised by NetUtils ends handling before the data is read.
			return;
		}
		if (studyConditionData != null && studyConditionData.getCode() == 200) {
			// 学习时间
			if (studyConditionData.getData() != null) {
				// Only the first entry of the list is shown.
				List<StudyConditionInfo> listInfo = studyConditionData.getData();
				if (listInfo != null && listInfo.size() > 0) {
					StudyConditionInfo studyConditionInfo = listInfo.get(0);
					if (studyConditionInfo != null) {
						// 在线学习课程数
						vOnlineLearnTxtv.setText(studyConditionInfo.getFincourses());

						String month = "";
						// 我的学习时长
						long h = 0, m = 0;
						if (!Utils.isNull(studyConditionInfo.getStudytime())) {
							try {
								// studytime is in seconds and may be fractional. "5430.6" rounds
								// to 5431, giving h=1 and m=30, so the text is "1h30min"; 2700
								// gives h=0 and "45min". An unparsable value leaves both at 0 and
								// shows "0min".
								long totalSeconds = Math.round(Double.parseDouble(studyConditionInfo.getStudytime()));
								h = totalSeconds / 3600;
								m = (totalSeconds / 60) % 60;
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}
						if (h == 0) {
							month = m + "min";
						} else {
							month = h + "h" + m + "min";
						}
						// Two 22px spans are applied: the "h" right after the hour digits (index 1
						// to 2 in "1h30min") and the last three characters "min". With h=0 only
						// "min" is sized.
						int hStrIndex = String.valueOf(h).length();
						int indexTotal = month.length();
						SpannableString timeSpan = new SpannableString(month);
						if (h != 0) {
							timeSpan.setSpan(new AbsoluteSizeSpan(22), hStrIndex, hStrIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						timeSpan.setSpan(new AbsoluteSizeSpan(22), indexTotal - 3, indexTotal, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						vLearnTimeHourTxt.setText(timeSpan);
					}

				}
			} else {
				if (isShowErrorMessage) {
					CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
				}
			}
		} else {
			if (isShowErrorMessage) {
				NetUtils.onErrorRemind(this, data, "com.obvalio.moxueyuan.mine.MineActivity", null);
			}
		}
	}

	// ---------处理用户信息-----------
	private void dealUserInfoResult(UserInfoData userInfoData, boolean isShowErrorMessage, String data) {

		// Updates the header from user info, and a non-200 shows an error through NetUtils when
		// requested. The sections after the data block (meeting flag, pay tip, expiry tip,
		// lecturer, portal, alpha) run whenever the code is 200, even if data is null.
		if (userInfoData != null && userInfoData.getCode() == 200) {
			// 用户信息
			int userType = 0;
			if (userInfoData.getData() != null) {
				UserInfo userInfo = userInfoData.getData();
				if (userInfo != null) {
					CustomApp.app.pr.saveString("userTel", userInfo.getTel());
					// The phone number is saved to preferences on every successful load.
					twoInchPhotoUrl = userInfo.getTwoInchPhoto();
					// 用户头像
					resetHeadUri(userInfo.getImage());
					// 积分
					setScoreText(userInfo.getScore());

					// 消息
					personalMsgUnreadCount = Utils.parseInt(userInfo.getUnRead());

					// 勋章
					if (userInfo.getMedallist() != null && userInfo.getMedallist().size() > 0) {
						mineMedalContentLayout.setVisibility(View.VISIBLE);
						String total = String.format(getResources().getString(R.string.mine_medal_total_tab), "" + userInfo.getMedallist().size());
						vMineMedalCountTxt.setText(total);
						// The medal row opens the medal list only when Utils.isLogin passes.
						mineMedalContentLayout.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								if (Utils.isLogin(MineActivity.this)) {
									Intent medalIntent = new Intent(MineActivity.this, MineMedalActivity.class);
									startActivity(medalIntent);
								}

							}
						});
						// At most five medal icons are shown, each 20dp square with a 5dp left
						// margin. Old icons are removed first so that reloads do not stack them.
						int iconTotal = userInfo.getMedallist().size();
						if (iconTotal > 5) {
							iconTotal = 5;
						}
						mineMedalContentIconLayout.removeAllViews();
						for (int i = 0; i < iconTotal; i++) {
							int imgWidthHeight = Tooklkit.dip2px(this, 20);
							int imgLeftRightPadding = Tooklkit.dip2px(this, 5);
							ImageView imageView = new ImageView(this);
							if (!isFinishing() && !isDestroyed()) {
								Glide.with(this).asBitmap().load(userInfo.getMedallist().get(i)).apply(new RequestOptions().placeholder(R.drawable.xuexidaren_icon))
										.into(imageView);
							}
							LayoutParams mLayoutParams = new LayoutParams(imgWidthHeight, imgWidthHeight);
							mLayoutParams.leftMargin = imgLeftRightPadding;
							imageView.setLayoutParams(mLayoutParams);
							mineMedalContentIconLayout.addView(imageView);
						}
					} else {
						mineMedalContentLayout.setVisibility(View.GONE);
					}

					// （VIP）学员标识 ,提醒付款
					// 若普通用户管理员都隐藏
					userType = Utils.parseInt(userInfo.getType());
					String isReviewerStr = userInfo.getIsReviewer();
					// 非管理员且非审核人不显示
					if (userType >= 2 || "Y".equals(isReviewerStr)) {
						// type>=2为管理员
						vAdminEnterLayout.setVisibility(View.VISIBLE);
						if (userType >= 2) {
							adminTagTxt.setText(getResources().getString(R.string.admin_enter));
							vAdminEnterIconImg.setImageResource(R.drawable.mine_manager_icon);
							vAdminIconContentLayout.setVisibility(View.GONE);
						} else {
							adminTagTxt.setText(getResources().getString(R.string.training_management_label));
							vAdminEnterIconImg.setImageResource(R.drawable.admini_manage_icon);
							vAdminIconContentLayout.setVisibility(View.VISIBLE);
						}
					} else {
						vAdminEnterLayout.setVisibility(View.GONE);
					}
					String creditValue = userInfo.getCredit();
					if (!Utils.isNull(creditValue)) {
						vCreditValueTxt.setText(creditValue);
					}
					// The staffing value replaces the app-wide one only when it is non-empty.
					if (!Utils.isNull(userInfo.getStaffing())) {
						CustomApp.app.staffing = userInfo.getStaffing();
					}

				}

				// 后台编辑的企业信息
				if (userInfoData.getEnterprise() != null && userInfoData.getEnterprise().getData() != null &&
						userInfoData.getEnterprise().getData().size() > 0) {
					EnterpriseInfo info = userInfoData.getEnterprise().getData().get(0);
					if (info != null) {
						// 用户职位
						if (!Utils.isNull(info.getPosition())) {
							// post is only overwritten by a non-empty position, so the last known
							// title survives a response without one.
							post = info.getPosition();
						}
						// 用户名称
						if (!Utils.isNull(info.getUsername())) {
							String nickname = info.getUsername();
							String allPostStr = " (" + post + ")";
							if (!Utils.isNull(nickname)) {
								if (!Utils.isNull(post)) {
									vNameTxtv.setText(nickname);
									vPostTxt.setText(allPostStr);
								} else {
									vNameTxtv.setText(nickname);
									vPostTxt.setText("");
								}
								// Saved so that onActivityResult can restore the name later.
								CustomApp.app.pr.saveString("nickname", nickname);

							} else {
								if (!Utils.isNull(post)) {
									vNameTxtv.setText(CustomApp.app.pr.getString("nickname"));
									vPostTxt.setText(allPostStr);
								} else {
									vNameTxtv.setText(CustomApp.app.pr.getString("nickname"));
									vPostTxt.setText("");
								}
							}
						}
						faceRecognition = info.getFace_recognition();
					}
				}
			} else {
				if (isShowErrorMessage) {
					CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
				}
			}

			// 腾讯会议模块是否显示标识
			TencentMeetingInfo tencentMeetingInfo = userInfoData.getTencentMeeting();
			if (tencentMeetingInfo != null) {
				// The meeting status is only replaced when the meeting block exists.
				tencetMeetingAssign = tencentMeetingInfo.getStatus();
			}

			/**
			 * （VIP）学员标识 ,提醒付款
			 */
			setDealAdminPayMethod(userInfoData, userType);

			/**
			 * 处理有效期提醒
			 */
			// 用户在我的界面关闭提醒后的过期时间key
			String timeLongKey = "account_expire_tip_is_show_today_" + getCurEid();
			// The expiry tip shows when is_show is "1", unless the user closed it and the stored
			// next-midnight time is still ahead. Users with type 1 or below get the personal text;
			// admins get a text with the date, or without it when none is sent.
			String isShow = userInfoData.getIs_show();
			// 是否提醒有效期即将到期，先判断用户当日是否已经关闭
			String expirationTime = userInfoData.getAccount_expiration_time();
			if ("1".equals(isShow)) {
				long time = CustomApp.app.pr.getLong(timeLongKey);
				if (time > 0 && time > System.currentTimeMillis()) {
					vAccountExpireTipLayout.setVisibility(View.GONE);
				} else {
					// 个人用户与管理员使用不同的提示文字
					String expirationTipTxt = "";
					if (userType <= 1) {
						expirationTipTxt = String.format(getResources().getString(R.string.people_account_expiration_tip), expirationTime);
					} else {
						if (!Utils.isNull(expirationTime)) {
							expirationTipTxt = String.format(getResources().getString(R.string.admin_account_expiration_tip), expirationTime);
						} else {
							expirationTipTxt = getResources().getString(R.string.admin_account_expiration_tip_no_time);
						}
					}
					vAccountExpireTipTxt.setText(expirationTipTxt);
					LinearLayout.LayoutParams expireContentParmas = (LinearLayout.LayoutParams) vAccountExpireTipLayout.getLayoutParams();
					// 顶部显示支付提示条时不留上边距
					if (vAdminPayTipLayout.isShown()) {
						expireContentParmas.setMargins(0, 0, 0, 0);
					} else {
						expireContentParmas.setMargins(0, Tooklkit.dip2px(this, 15), 0, 0);
					}
					vAccountExpireTipLayout.setLayoutParams(expireContentParmas);
					vAccountExpireTipLayout.invalidate();
					vAccountExpireTipLayout.setVisibility(View.VISIBLE);
				}
			} else {
				vAccountExpireTipLayout.setVisibility(View.GONE);
			}

			// 讲师入口
			if ("1".equals(resultUser.getIs_lecturer())) {
				vLecturerEnterLayout.setVisibility(View.VISIBLE);
			} else {
				vLecturerEnterLayout.setVisibility(View.GONE);
			}

			/**
			 * 处理切换商家的相关显示
			 */
			boolean needShowPublic = true;
			// A portal id other than empty or "0" with a name shows that name instead of the
			// enterprise. Switch status "Y" makes the name area tappable and shows the more icon;
			// otherwise the default-portal label shows.
			MinePortalInfo portalInfo = userInfoData.getPortal();
			if (portalInfo != null) {
				String switchPortalWitchPubStatus = portalInfo.getPortalId();
				if (!Utils.isNull(switchPortalWitchPubStatus) && !"0".equals(switchPortalWitchPubStatus)) {
					String switchPortalName = portalInfo.getPortalName();
					if (!Utils.isNull(switchPortalName)) {
						needShowPublic = false;
						vPortalNameTxt.setText(switchPortalName);
						setCompanyName(switchPortalName);
					}
					// 可切换配置
					String switchUrl = portalInfo.getSwitchStatus();
					if ("Y".equals(switchUrl)) {
						vCompanyNameContentLayout.setOnClickListener(this);
						vPortalMoreImg.setVisibility(View.VISIBLE);
						vDefaultPortalFlagTxt.setVisibility(View.GONE);
					} else {
						vCompanyNameContentLayout.setOnClickListener(null);
						vPortalMoreImg.setVisibility(View.GONE);
						vDefaultPortalFlagTxt.setVisibility(View.VISIBLE);
					}

				}

			}

			// 未显示商家名称时显示企业名称
			if (needShowPublic) {
				if (CustomApp.app.getEnterprise() != null) {
					if (!Utils.isNull(CustomApp.app.getEnterprise().getEnterprise())) {
						setCompanyName(CustomApp.app.getEnterprise().getEnterprise());

					} else {
						vComparyNameTxtv.setText(R.string.moxueyuan_gongkaike);
					}
				} else {
					vComparyNameTxtv.setText(R.string.moxueyuan_gongkaike);
				}
			}
			// 保存阿尔法测试入口信息
			if (userInfoData.getIs_alpha() != null && userInfoData.getIs_alpha().size() > 0) {
				// Alpha entries are stored as JSON under alphaJsonStr, and only when the list is
				// non-empty.
				String alpha_info = new Gson().toJson(userInfoData.getIs_alpha());
				CustomApp.app.pr.saveString("alphaJsonStr", alpha_info);
			}
		} else {
			if (isShowErrorMessage) {
				NetUtils.onErrorRemind(this, data, "com.obvalio.moxueyuan.mine.MineActivity", null);
			}
		}
	}

	/**
	 * （VIP）学员标识 ,提醒付款
	 * 
	 * @param userInfoData
	 * @param userType
	 */
	private void setDealAdminPayMethod(UserInfoData userInfoData, int userType) {
		// expire is in seconds. Both it and now are cut to midnight, so diffTime is a whole number
		// of days, give or take under a second. A remainder rounds up: 863999 s counts as 10 days,
		// and exactly 864000 s also gives 10.
		pay = userInfoData.getPay();
		String expire = userInfoData.getExpire();
		String enterpriseIsPay = userInfoData.getEnterpriseIsPay();
		String dealAdminPayStr = "";
		long nowTimeLong = System.currentTimeMillis();
		long expireTimeLong = Utils.parseLong(expire) * 1000;
		/**
		 * 将到期时间和当前时间都归到当天零点，再计算相差的时间
		 */
		try {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(expireTimeLong);
			c.set(Calendar.HOUR_OF_DAY, 0);
			c.set(Calendar.MINUTE, 0);
			c.set(Calendar.SECOND, 0);
			expireTimeLong = c.getTimeInMillis();
			c.setTimeInMillis(nowTimeLong);
			c.set(Calendar.HOUR_OF_DAY, 0);
			c.set(Calendar.MINUTE, 0);
			c.set(Calendar.SECOND, 0);
			nowTimeLong = c.getTimeInMillis();
		} catch (Exception e) {
			e.printStackTrace();
		}

		long diffTime = (expireTimeLong - nowTimeLong) / 1000;

		// Paid: the tip warns only within 30 days, with the days left while positive and the
		// expired text otherwise. Unpaid: the text is always set, to the expired-trial text or to
		// the buy text.
		if ("Y".equals(pay)) {
			if (diffTime <= (3600 * 24 * 30)) {// 剩余天数提前30天提醒
				if (diffTime > 0) {
					int leftDateNum = 0;
					// 不够一天的从1算
					if (diffTime % (3600 * 24) == 0) {
						leftDateNum = (int) (diffTime / (3600 * 24));
					} else {
						leftDateNum = (int) (diffTime / (3600 * 24)) + 1;
					}
					dealAdminPayStr = String.format(getResources().getString(R.string.admin_pay_renewal_warn), String.valueOf(leftDateNum));
				} else {
					dealAdminPayStr = getResources().getString(R.string.admin_pay_buy_tip_formal_version_expire);
				}
			}
		} else {
			if (diffTime <= 0) {
				dealAdminPayStr = getResources().getString(R.string.admin_pay_buy_tip_official_version_expire);
			} else {
				dealAdminPayStr = getResources().getString(R.string.admin_pay_buy_the_official_version);
			}
		}

		vAdminPayTipTxt.setText(dealAdminPayStr);
		// 付费商家的管理员显示提示条，点击后购买；其他隐藏
		if (userType >= 2 && !Utils.isNull(enterpriseIsPay) && "Y".equals(enterpriseIsPay) && !CustomApp.app.isCreateCustomApk) {
			vAdminPayTipLayout.setVisibility(View.VISIBLE);
		} else {
			vAdminPayTipLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 处理是否签到
	 * 
	 * @param isSignInfoData
	 * @param isShowErrorMessage
	 * @param data
	 */
	private void dealIsSignResult(IsSignInfoData isSignInfoData, boolean isShowErrorMessage, String data) {
		// 处理业务错误码
		if (NetUtils.isCustomErrorCodeMethod(data, true)) {
			// A business error code recognised by NetUtils ends handling before the data is read.
			return;
		}
		// open_sign "N" hides the sign panel and the seven-day strip. Otherwise
		// initContinueSignMethod rebuilds the calendar and requests seven-day and month data on
		// every is-sign result, and the button shows the signed or unsigned state.
		if (isSignInfoData != null && isSignInfoData.getCode() == 200) {
			if (isSignInfoData.getData() != null) {
				int signNum = isSignInfoData.getData().getIs_sign();
				String signScore = isSignInfoData.getData().getSign_score();
				String openSign = isSignInfoData.getData().getOpen_sign();
				// Kept so that a plain sign can restore signAddScore to this configured amount.
				adminSetSignAddScore = signScore;
				if (!Utils.isNull(openSign) && "N".equals(openSign)) {
					vMineSignLayout.setVisibility(View.GONE);
					if (vSevenGridLayout != null) {
						vSevenGridLayout.setVisibility(View.GONE);
					}
				} else {
					initContinueSignMethod();
					if (signNum == 0) {
						signFlag = false;
						// 签到
						vSignTxtv.setText(R.string.mine_sign);
						vSignTxtv.setTextColor(getResources().getColor(R.color.white));
						vSignTxtv.setBackgroundResource(R.drawable.mine_signin_btn);
					} else {
						signFlag = true;
						// 已签到
						vSignTxtv.setText(R.string.mine_is_sign);
						vSignTxtv.setTextColor(getResources().getColor(R.color.sign_color_right));
						vSignTxtv.setBackgroundResource(R.drawable.sign_finish);
					}
					String languageForParams = Utils.getLanguageForParams(this);
					// In English the label gets a space before the points name and before "+";
					// other languages join them directly.
					String signGetScoreShowStr = getResources().getString(R.string.continuous_attendance_daily_get) + scoreCustomName + "+" + signScore;
					if (!Utils.isNull(languageForParams) && languageForParams.startsWith("en")) {
						signGetScoreShowStr = getResources().getString(R.string.continuous_attendance_daily_get) + " "
								+ scoreCustomName
								+ " +" + signScore;
					}
					vSignGetScoreLabelTxt.setText(signGetScoreShowStr);
				}
			} else {
				if (isShowErrorMessage) {
					CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
				}
			}
		} else {
			if (isShowErrorMessage) {
				NetUtils.onErrorRemind(this, data, "", null);
			}
		}
	}

	@Override
	public void onNetAPISuccess(String responseJsonData, int tag) {
		switch (tag) {
			case taskTag_Sign:
				SignScoreInfoData signScoreInfoData = null;
				try {
					signScoreInfoData = gson.fromJson(responseJsonData, SignScoreInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				dealSignResult(signScoreInfoData, responseJsonData);
				break;
			case GET_RECENT_LEARN_LIST:
				RecentLearnInfoData recentLearnInfoData = null;
				try {
					recentLearnInfoData = gson.fromJson(responseJsonData, RecentLearnInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				dealGetRecentLearnMethod(recentLearnInfoData);
				// 延迟滚动回顶部
				vScrollViewParent.postDelayed(new Runnable() {

					@Override
					public void run() {
						vScrollViewParent.scrollTo(0, 0);
					}
				}, 200);
				break;
			case taskTag_my_approval:
				// 我的审核是否显示
				TrainApprovalInfoData trainApprovalInfoData = null;
				try {
					trainApprovalInfoData = gson.fromJson(responseJsonData, TrainApprovalInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (trainApprovalInfoData != null && trainApprovalInfoData.getCode() == 200) {
					if (trainApprovalInfoData.getData() != null) {
						isShowMyApproval = trainApprovalInfoData.getData().getIsShow();
					}
				}
				break;
			case taskTag_seven_sign:
				/**
				 * 获取七天的签到数据
				 */
				SevenCalendarInfoData sevenCalendarInfoData = null;
				try {
					sevenCalendarInfoData = gson.fromJson(responseJsonData, SevenCalendarInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (sevenCalendarInfoData != null && sevenCalendarInfoData.getCode() == 200) {
					if (sevenCalendarInfoData.getData() != null) {
						// 设置适配器
						if (sevenCalendarInfoData.getData().getDateList() != null) {
							ArrayList<SevenCalendarSignInfo> listThreeCalendar = sevenCalendarInfoData.getData().getDateList();
							mSevenAdapter = new CalendarGridViewAdapter(this, listThreeCalendar);
							vSevenGridView.setAdapter(mSevenAdapter);
							// Set only while empty, from the second-to-last day in the list; this
							// needs at least two entries.
							if (Utils.isNull(extraAddScore)) {
								extraAddScore = listThreeCalendar.get(listThreeCalendar.size() - 2).getContinuousScore();
							}
						}
						// 签到的汇总信息
						sevenSignInfo = sevenCalendarInfoData.getData().getInfo();
						if (sevenSignInfo != null) {
							languageStr = Utils.getLanguageForParams(this);
							// The span offsets are fixed to the resource wording: characters 5 to
							// length-1 in Chinese and 9 to length-5 in English. Changing that
							// string means changing these numbers.
							String alreadySignNumStrTip = String.format(alreadySignNumTipStr, sevenSignInfo.getTotalNum());
							if (!languageStr.startsWith("en")) {
								SpannableString alreadySignNumStrTips = new SpannableString(alreadySignNumStrTip);
								alreadySignNumStrTips.setSpan(new AbsoluteSizeSpan(Tooklkit.dip2px(this, 16)), 5,
										alreadySignNumStrTip.length() - 1,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								alreadySignNumStrTips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sign_total_day_num_color)), 5,
										alreadySignNumStrTip.length() - 1,
										Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
								vSignGetScoreTxt.setText(alreadySignNumStrTips);
							} else {
								SpannableString alreadySignNumStrTips = new SpannableString(alreadySignNumStrTip);
								alreadySignNumStrTips.setSpan(new AbsoluteSizeSpan(Tooklkit.dip2px(this, 16)), 9,
										alreadySignNumStrTip.length() - 5,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								alreadySignNumStrTips.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sign_total_day_num_color)), 9,
										alreadySignNumStrTip.length() - 5,
										Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
								vSignGetScoreTxt.setText(alreadySignNumStrTips);
							}
							String totalNumStr = sevenSignInfo.getTotalNum();
							int totalSignNum = Utils.parseInt(totalNumStr);
							// This is the next sign count: 6 signed days gives totalNum "7", which
							// the success dialog shows after a sign.
							totalSignNum = totalSignNum + 1;
							totalNum = String.valueOf(totalSignNum);
							// 该功能是否开启 Y开启 N 未开启
							String openSign = sevenSignInfo.getOpenSign();
							// The seven-day open flag can re-show or hide the panel independently
							// of the is-sign result.
							if ("Y".equals(openSign)) {
								vMineSignLayout.setVisibility(View.VISIBLE);
								vSevenGridLayout.setVisibility(View.VISIBLE);
							} else {
								vMineSignLayout.setVisibility(View.GONE);
								vSevenGridLayout.setVisibility(View.GONE);
							}
						}
					}
				}
				break;
			case taskTag_calendar_sign:
				/**
				 * 获取日历的签到数据
				 */
				CalendarInfoData calendarInfoData = null;
				try {
					calendarInfoData = gson.fromJson(responseJsonData, CalendarInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (calendarInfoData != null && calendarInfoData.getCode() == 200) {
					if (calendarInfoData.getData() != null) {
						if (calendarInfoData.getData().getContintDay() != null) {
							ArrayList<ContintInfo> contintInfoList = calendarInfoData.getData().getContintDay();
							// Day i of the response lands in cell startPosition+i, so a month
							// whose day one is in cell 3 puts day 10 in cell 12. Entries past the
							// grid are caught and skipped.
							int startPosition = getPositionMonthFirstDay();
							if (startPosition != -1) {
								for (int i = 0; i < contintInfoList.size(); i++) {
									ContintInfo contintInfo = contintInfoList.get(i);
									try {
										mDateEntityList.get(i + startPosition).isSign = contintInfo.getIsSign();
										mDateEntityList.get(i + startPosition).addscore = contintInfo.getContinuousScore();
									} catch (IndexOutOfBoundsException e) {
										e.printStackTrace();
									}
								}
								mAdapter.setDateList(mDateEntityList);
								mAdapter.notifyDataSetChanged();
							}
						}
					}
				}
				break;
			case taskTag_get_mine_module:
				MineModelInfoData mineModelInfoData = null;
				try {
					mineModelInfoData = gson.fromJson(responseJsonData, MineModelInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (mineModelInfoData != null && mineModelInfoData.getCode() == 200) {
					if (mineModelInfoData.getData() != null) {
						// Groups are filled in order, and a response with more than four groups
						// shows only the first four.
						int moduleNum = mineModelInfoData.getData().size();
						if (moduleNum > 0) {
							if (moduleNum == 1) {
								setGridViewOneShowMethod(mineModelInfoData);
							} else if (moduleNum == 2) {
								setGridViewOneShowMethod(mineModelInfoData);
								setGridViewTwoShowMethod(mineModelInfoData);
							} else if (moduleNum == 3) {
								setGridViewOneShowMethod(mineModelInfoData);
								setGridViewTwoShowMethod(mineModelInfoData);
								setGridViewThreeShowMethod(mineModelInfoData);
							} else {
								setGridViewOneShowMethod(mineModelInfoData);
								setGridViewTwoShowMethod(mineModelInfoData);
								setGridViewThreeShowMethod(mineModelInfoData);
								setGridViewFourShowMethod(mineModelInfoData);
							}
							/**
							 * 没有对应模块时隐藏顶部的入口
							 */
							ArrayList<MineModelInfo> moduleList = new ArrayList<MineModelInfo>();
							for (int i = 0; i < moduleNum; i++) {
								moduleList.addAll(mineModelInfoData.getData().get(i));
							}
							if (!isExistenceModuleByTag(moduleList, "myCredit")) {
								hideTopCreditEnterLayout();
							}
							// 积分
							if (!isExistenceModuleByTag(moduleList, "myPoints")) {
								hideTopIntegralEnterLayout();
							}
						}
					}
				} else {
					// A failed module request replaces the content with the no-network view. An
					// error message appears only once user info has loaded.
					if (resultUser != null) {
						NetUtils.onErrorRemind(this, responseJsonData, "", null);
					}
					vHaveDataLayout.setVisibility(View.GONE);
					vNoNetWork.setVisibility(View.VISIBLE);
				}
				break;
			case TASK_TAG_QUERY_SET_MSG_AND_UNREAD_COUNT:
				MessageSettingQueryInfoData messageSettingQueryInfoData = null;
				try {
					messageSettingQueryInfoData = gson.fromJson(responseJsonData, MessageSettingQueryInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The badge shows the server count plus the personal unread count from user info.
				// personalMsgUnreadCount is 0 until user info has loaded, and a failed query still
				// shows the personal count.
				int totalNum = 0;
				if (messageSettingQueryInfoData != null && messageSettingQueryInfoData.getCode() == 200) {
					totalNum = Utils.parseInt(messageSettingQueryInfoData.getCounts());
				}
				totalNum = totalNum + personalMsgUnreadCount;
				setUnreadCountMethod(totalNum);
				break;
			case TASK_TAG_GET_PROMOTION_STATE:
				PromotionInfoData promotionInfoData = null;
				try {
					promotionInfoData = gson.fromJson(responseJsonData, PromotionInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (promotionInfoData != null) {
					// open "1" shows the promotion entry; promote_id is stored either way.
					if (promotionInfoData.getResults() != null && promotionInfoData.getResults().getOpen() != null) {
						String open = promotionInfoData.getResults().getOpen();
						promote_id = promotionInfoData.getResults().getPromote_id();
						if (CustomApp.app.getEnterprise() != null) {
							Utils.parseInt(CustomApp.app.getEnterprise().getType());
						}
						if ("1".equals(open)) {
							vPromotionAmbassadorLayout.setVisibility(View.VISIBLE);
						} else {
							vPromotionAmbassadorLayout.setVisibility(View.GONE);
						}
					}
				}
				break;
			case TASK_TAG_GET_PROMOTION_STATE_SETS:
				PromoteShareInfoData promoteShareInfoData = null;
				try {
					promoteShareInfoData = gson.fromJson(responseJsonData, PromoteShareInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Type "1" is the user's own entry and sets the title, text and image. Type "2"
				// entries are for students and go into the share list.
				if (promoteShareInfoData != null && promoteShareInfoData.getResults() != null && promoteShareInfoData.getResults().size() > 0) {
					ArrayList<PromoteShareInfo> listInfo = promoteShareInfoData.getResults();
					PromoteShareInfo selfInfo = null;
					for (int i = 0; i < listInfo.size(); i++) {
						PromoteShareInfo info = listInfo.get(i);
						String type = info.getType();
						// 1是自己 2是学员
						if ("1".equals(type)) {
							selfInfo = info;
						} else if ("2".equals(type)) {
							if (promoteShareInfo == null) {
								promoteShareInfo = info;
							}
							if (listPromoteShareInfo == null) {
								listPromoteShareInfo = new ArrayList<PromoteShareInfo>();
							}
							listPromoteShareInfo.add(info);
						}
					}
					if (selfInfo != null) {
						String title = selfInfo.getTitle();
						String info = selfInfo.getInfo();
						String image = selfInfo.getImage();
						if (!Utils.isNull(title)) {
							vPromotionTitleTxt.setText(title);
						}
						if (!Utils.isNull(info)) {
							vPromotionMessageTxt.setText(info);
						}
						if (!Utils.isNull(image)) {
							if (image.endsWith(".gif")) {
								GlideApp.with(this).asGif().placeholder(R.drawable.promotion_ambassador).load(image).into(vPromotionAmbassadorImg);
							} else {
								GlideApp.with(this).asBitmap().load(image).into(vPromotionAmbassadorImg);
							}
							// Returning here skips the default animation below, which only shows
							// when no own image is available.
							return;
						}
					}
				}
				// 没有可用的图片时显示默认动图
				GlideApp.with(this).asGif().load(R.drawable.promotion_ambassador).into(vPromotionAmbassadorImg);
				break;
			case TASK_TAG_GET_PROMOTION_SET_IMG:
				promotionInfoData = null;
				try {
					promotionInfoData = gson.fromJson(responseJsonData, PromotionInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (promotionInfoData != null) {
					if (promotionInfoData.getResults() != null && promotionInfoData.getResults().getOpen() != null) {
						String open = promotionInfoData.getResults().getOpen();
						promote_id = promotionInfoData.getResults().getPromote_id();
						// open "1" shows the entry and loads img as an animation when it ends in
						// .gif, otherwise as a still image. An empty img keeps the current image.
						if ("1".equals(open)) {
							vPromotionAmbassadorLayout.setVisibility(View.VISIBLE);
							// 展示图片信息
							String img = promotionInfoData.getResults().getImg();
							if (!Utils.isNull(img)) {
								if (img.endsWith(".gif")) {
									GlideApp.with(this).asGif().placeholder(R.drawable.promotion_ambassador).load(img).into(vPromotionAmbassadorImg);
								} else {
									GlideApp.with(this).asBitmap().load(img).into(vPromotionAmbassadorImg);
								}
							}

						} else {
							vPromotionAmbassadorLayout.setVisibility(View.GONE);
						}
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 处理签到结果
	 * 
	 * @param signScoreInfoData
	 */
	private void dealSignResult(SignScoreInfoData signScoreInfoData, String data) {
		// 处理业务错误码
		if (NetUtils.isCustomErrorCodeMethod(data, true)) {
			// A business error code recognised by NetUtils ends handling before the data is read.
			return;
		}

		// On success the button becomes signed. With the flop dialog open, it receives
		// signAddScore for its animation, and the success dialog and reloads are not started here.
		// Otherwise the header shows score plus extraAddScore, so "120" and "5" give "125", and
		// then the success dialog opens and both sign views reload.
		if (signScoreInfoData != null && signScoreInfoData.getCode() == 200) {
			// 签到
			vSignTxtv.setText(R.string.mine_is_sign);
			vSignTxtv.setTextColor(getResources().getColor(R.color.sign_color_right));
			vSignTxtv.setBackgroundResource(R.drawable.sign_finish);

			signFlag = true;
			if (signScoreInfoData.getData() != null) {
				SignScoreInfo info = signScoreInfoData.getData();
				if (info != null) {
					score = info.getScore();
					signAddScore = info.getAddScore();
					totalNum = info.getTotalNum();
					extraAddScore = info.getContinuityScore();
					if (signFlopDialog != null && signFlopDialog.isShowing()) {
						signFlopDialog.startFlopMethod(signAddScore);
					} else {
						if (!Utils.isNull(flop) && "1".equals(flop)) {
							vIntegralTxtv.setText(String.valueOf(Utils.parseInt(score) + Utils.parseInt(extraAddScore)));
						} else {
							vIntegralTxtv.setText(String.valueOf(Utils.parseInt(score) + Utils.parseInt(extraAddScore)));
						}
					}
				}
			}
			if (signFlopDialog == null || !signFlopDialog.isShowing()) {
				SignSuccessDialog signSuccessDialog = new SignSuccessDialog(this, signAddScore, totalNum, extraAddScore);
				signSuccessDialog.show();
				callGetSevenSignData();
				callGetCalendarSignData();
			}

		} else {
			NetUtils.onErrorRemind(this, data, "", null);
		}
	}

	/**
	 * 重新设置签到得分
	 */
	public void refreshSetSignScoreMethod() {
		// Finishes the flop path: it updates the points header the same way a plain sign does,
		// shows the success dialog, and reloads the seven-day strip and the calendar.
		if (!Utils.isNull(flop) && "1".equals(flop)) {
			vIntegralTxtv.setText(String.valueOf(Utils.parseInt(score) + Utils.parseInt(extraAddScore)));
		} else {
			vIntegralTxtv.setText(String.valueOf(Utils.parseInt(score) + Utils.parseInt(extraAddScore)));
		}
		SignSuccessDialog signSuccessDialog = new SignSuccessDialog(this, signAddScore, totalNum, extraAddScore);
		signSuccessDialog.show();
		callGetSevenSignData();
		callGetCalendarSignData();
	}

	/**
	 * 判断"有要学”模块是否显示
	 * 
	 * @return
	 */
	private boolean isMineYaoXueYouLayoutNotShow() {
		// True unless the enterprise puborg is "1"; while it is true, removeNoPermissionTag drops
		// the "invite" module.
		String puborg = "";
		if (CustomApp.app.enterpriseInfo != null && !Utils.isNull(CustomApp.app.enterpriseInfo.getPuborg())) {
			puborg = CustomApp.app.enterpriseInfo.getPuborg();
		}
		return !"1".equals(puborg);
	}

	/**
	 * Needs an enterprise with an eid. Null title, logo and domain become empty strings, and the
	 * intro is reduced to plain text with Html.fromHtml.
	 */
	protected void showShareUI() {

		if (CustomApp.app.enterpriseInfo == null) {
			return;
		}
		String id = CustomApp.app.enterpriseInfo.getEid();
		if (Utils.isNull(id)) {
			return;
		}
		String title = CustomApp.app.enterpriseInfo.getEnterprise();
		String text = CustomApp.app.enterpriseInfo.getIntro();
		String img = CustomApp.app.enterpriseInfo.getLogo();
		String secdomain = CustomApp.app.enterpriseInfo.getSecdomain();
		if (title == null) {
			title = "";
		}
		if (text == null) {
			text = "";
		} else {
			text = Html.fromHtml(text).toString();
		}
		if (img == null) {
			img = "";
		}
		if (secdomain == null) {
			secdomain = "";
		}
		Intent intent = new Intent(MineActivity.this, MineShareActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("shareType", 1);
		intent.putExtra("title", title);
		intent.putExtra("text", text);
		intent.putExtra("img", img);
		intent.putExtra("id", id);
		intent.putExtra("secdomain", secdomain);
		intent.putExtra("type", 8);
		startActivity(intent);
	}

	/**
	 * Leaves the name unchanged when the cached enterprise has no name.
	 */
	public void setCompanyNameByRefresh() {
		if (CustomApp.app.enterpriseInfo != null) {
			String enterprise = CustomApp.app.enterpriseInfo.getEnterprise();
			if (!Utils.isNull(enterprise)) {
				setCompanyName(enterprise);
			}
		}

	}

	@Override
	protected void handleActivityClose() {
		super.handleActivityClose();
	}

	/**
	 * Only the text follows signFlag here; the colour and background remain as the sign handlers
	 * set them.
	 */
	private void refreshCustomColor() {
		if (!signFlag) {
			vSignTxtv.setText(R.string.mine_sign);
		} else {
			vSignTxtv.setText(R.string.mine_is_sign);
		}
	}

	/**
	 * 处理获取到的最近学习数据
	 * 
	 * @param recentLearnInfoData
	 */
	private void dealGetRecentLearnMethod(RecentLearnInfoData recentLearnInfoData) {
		// A 200 with items rebuilds the strip, a 200 with no items hides it, and any other result
		// leaves it as it was.
		if (recentLearnInfoData != null && recentLearnInfoData.getCode() == 200) {
			if (recentLearnInfoData.getData() != null && recentLearnInfoData.getData().size() > 0) {
				// 将布局显示出来
				vRecentLearningLayout.setVisibility(View.VISIBLE);
				// 清除之前内容后再填充，避免重复数据
				vRecentLearningContentLayout.removeAllViews();
				listRecentLearnInfo.clear();
				listRecentLearnInfo.addAll(recentLearnInfoData.getData());
				RecentLearnInfo learnInfo;
				for (int i = 0; i < listRecentLearnInfo.size(); i++) {
					final RecentLearnInfo learnInfoFinal;
					learnInfo = listRecentLearnInfo.get(i);
					if (learnInfo != null) {
						/**
						 * 添加布局
						 */
						View view = LayoutInflater.from(this).inflate(R.layout.recent_learn_item, null);
						ImageView coverImg = (ImageView) view.findViewById(R.id.recent_learn_item_cover);
						TextView learnTitleTxt = (TextView) view.findViewById(R.id.recent_learn_item_name);
						TextView learnProgressTxt = (TextView) view.findViewById(R.id.recent_learn_item_progress);
						learnTitleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
						learnProgressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
						String coverImgUrl = learnInfo.getImg();
						String title = learnInfo.getName();
						String progressStr = learnInfo.getProgress();
						if (!Utils.isNull(progressStr)) {
							learnProgressTxt.setText(progressStr);
							learnProgressTxt.setVisibility(View.VISIBLE);
						} else {
							learnProgressTxt.setVisibility(View.GONE);
						}

						learnTitleTxt.setText(title);

						Glide.with(this).asBitmap().load(coverImgUrl).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(coverImg);

						// Rows after the first get a 10dp left gap; the first row is added with
						// default parameters.
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
						layoutParams.setMargins(Tooklkit.dip2px(this, 10), 0, 0, 0);
						if (i == 0) {
							vRecentLearningContentLayout.addView(view);
						} else {
							vRecentLearningContentLayout.addView(view, layoutParams);
						}
						/**
						 * 设置点击事件
						 */
						learnInfoFinal = learnInfo;
						view.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View view) {
								// Items with a train id open the train map when display_mode is
								// "1" and the train detail otherwise. Other items open the course
								// detail with id, name and, when present, the cover.
								String trainId = learnInfoFinal.getTrain_id();
								if (!Utils.isNull(trainId)) {
									String displayMode = learnInfoFinal.getDisplay_mode();
									Intent intent = new Intent();
									if (!Utils.isNull(displayMode) && "1".equals(displayMode)) {
										intent.setClass(MineActivity.this, TrainMapActivity.class);
									} else {
										intent.setClass(MineActivity.this, TrainDetailActivity.class);
									}
									intent.putExtra("taskId", trainId);
									intent.putExtra("permissions", "1");
									startActivity(intent);
								} else {
									Intent intent = new Intent();
									intent.setClass(MineActivity.this, CourseDetailActivity.class);
									intent.putExtra("courseId", learnInfoFinal.getCid());
									intent.putExtra("courseName", learnInfoFinal.getName());
									if (!Utils.isNull(learnInfoFinal.getImg())) {
										intent.putExtra("courseImg", learnInfoFinal.getImg());
									}
									intent.putExtra("permissions", "1");
									startActivity(intent);
								}
							}
						});
					}
				}
			} else {
				vRecentLearningLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 检测相机权限
	 */
	private boolean checkPermissionsOfCamera() {
		// Returns PermissionUtils.requestPermissions for the camera; goToFaceCollectPicture treats
		// false as already granted.
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils.newInstance(this);
		}
		if (permissionsOfCamera == null) {
			permissionsOfCamera = new ArrayList<String>();
			permissionsOfCamera.add(permission.CAMERA);
		}
		return permissionUtils.requestPermissions(permissionsOfCamera);
	}

	/**
	 * Continues to the face page only when PermissionUtils reports the camera request as granted.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (permissionUtils != null) {
			if (permissionsOfCamera != null) {
				boolean isOk = permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults);
				if (isOk) {
					goFacePictureCollectH5Activity();
				}
			}
		}
	}

	/**
	 * Opens face collection behind the login and join gate.
	 */
	public void goFacePictureCollectH5Activity() {
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {

					Intent intent = new Intent(MineActivity.this, FaceLoginCollectPictureH5Activity.class);
					startActivity(intent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent intent = new Intent(MineActivity.this, FaceLoginCollectPictureH5Activity.class);
				startActivity(intent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * Sets fonts on header and label views. It also binds adminTagTxt, which dealUserInfoResult
	 * relies on.
	 */
	private void initTextType() {
		vNameTxtv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vPostTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vComparyNameTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		TextView study = (TextView) findViewById(R.id.mine_online_learn_label_txtv);
		TextView wuxueshi = (TextView) findViewById(R.id.mine_study_time_hour_label_txtv);
		TextView myScore = (TextView) findViewById(R.id.mine_credit_label_txtv);
		vOnlineLearnTxtv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vLearnTimeHourTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vMessageTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vIntegralTxtv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		study.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		wuxueshi.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		myScore.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vScoreLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vSignGetScoreLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vSignGetScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vSignTxtv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		// 最近学习
		TextView recentStudy = (TextView) findViewById(R.id.mine_recent_course_view_label_txt);
		recentStudy.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vViewMore.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		vCreditValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		adminTagTxt = (TextView) findViewById(R.id.mine_admin_enter_txtv);
		adminTagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vLecturerEnterLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

	}

	@Override
	protected void onDestroy() {
		// The field is cleared after unregistering so that the receiver is never unregistered
		// twice.
		super.onDestroy();
		if (customReceiver != null) {
			unregisterReceiver(customReceiver);
			customReceiver = null;
		}

	}

	/**
	 * Sends the home refresh broadcast at most once per launch with type 1.
	 */
	public void typeRefreshMethod() {
		if (typeFrom == 1) {
			typeFrom = 0;
			Intent intentBrc = new Intent("com.obvalio.moxueyuan.action.home_type_refresh");
			sendBroadcast(intentBrc);
		}
	}

	/**
	 * Opens web page loadType 15. meetingType is "Y" only when user info says issource "1", a
	 * weixin_UserId exists and the enterprise iswxwork equals "wxwork". It is "N" otherwise,
	 * including before user info loads.
	 */
	protected void goToMyApprovalMethod() {
		String isShowForeword = "N";
		if (resultUser != null && resultUser.getCode() == 200) {

			String wxWorkAuthorization = "";
			EnterpriseInfoData enterpriseData = resultUser.getEnterprise();
			if (enterpriseData != null && resultUser.getEnterprise().getData() != null &&
					resultUser.getEnterprise().getData().size() > 0) {
				EnterpriseInfo enterpriseInfo = resultUser.getEnterprise().getData().get(0);
				if (enterpriseInfo != null) {
					wxWorkAuthorization = enterpriseInfo.getIswxwork();
				}
			}
			String issource = "";
			String weixin_UserId = "";
			if (resultUser.getData() != null) {
				UserInfo userInfo = resultUser.getData();
				issource = userInfo.getIssource();
				weixin_UserId = userInfo.getWeixin_UserId();
			}

			/**
			 * 用户来源为1、已有企业微信用户id且企业为wxwork时传Y
			 */
			if ("1".equals(issource) && !Utils.isNull(weixin_UserId) && "wxwork".equals(wxWorkAuthorization)) {
				isShowForeword = "Y";
			}
		}
		Intent intentForword = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
		intentForword.putExtra("loadType", 15);
		intentForword.putExtra("meetingType", isShowForeword);
		startActivity(intentForword);
	}

	/**
	 * 获取七天的签到数据
	 */
	private void callGetSevenSignData() {
		// Skipped without a user id. It is also called after each sign, to refresh the strip.
		if (Utils.isNull(CustomApp.app.userid)) {
			return;
		}
		Call<ResponseBody> callGetSevenSign = CustomApp.app.netService.getSevenSignData(NetAPIParamsUtils.getSevenSignDataParams(this, CustomApp.app.userid));
		apiExecutor.async(taskTag_seven_sign, callGetSevenSign, null, this);
	}

	/**
	 * 获取日历的签到数据
	 */
	private void callGetCalendarSignData() {
		// Requests sign data for the month in mNowCalendarPoint, so initContinueSignMethod must
		// have set the point first.
		if (Utils.isNull(CustomApp.app.userid)) {
			return;
		}
		String year = String.valueOf(mNowCalendarPoint.x);
		String month = String.valueOf(mNowCalendarPoint.y);
		Call<ResponseBody> callGetCalendarSign = CustomApp.app.netService.getCalendarSignData(NetAPIParamsUtils.getCalendarSignDataParams(this, CustomApp.app.userid, year, month));
		apiExecutor.async(taskTag_calendar_sign, callGetCalendarSign, null, this);
	}

	/**
	 * 连续签到使用方法,设置日历标题，初始化连续签到功能
	 */
	private void initContinueSignMethod() {
		// Rebuilds the calendar from scratch: a new tool at the current month, the views,
		// listeners, fonts, title strings and adapter, and then both sign requests. It runs on
		// every is-sign result, so the listeners are set again each time.
		mCalendarTool = new CalendarTool(this);
		mDateEntityList = new ArrayList<DateEntity>();
		mNowCalendarPoint = mCalendarTool.getNowCalendar();

		mGridView = (GridView) findViewById(R.id.mine_calendar_grid_view);
		mPrevioursIv = (LinearLayout) findViewById(R.id.mine_calendar_left_arrow_img_layout);
		mNextIv = (LinearLayout) findViewById(R.id.mine_calendar_right_arrow_img_layout);
		mCalendarTv = (TextView) findViewById(R.id.mine_calendar_date_txt);
		vCalendarContentLayout = (LinearLayout) findViewById(R.id.mine_calendar_content_layout);
		vWeekTitleLayout = (LinearLayout) findViewById(R.id.mine_calendar_week_title_layout);
		vSevenGridLayout = (LinearLayout) findViewById(R.id.mine_calendar_seven_grid_layout);
		vSevenGridView = (GridView) findViewById(R.id.mine_calendar_seven_grid);
		vCalendarShowImg = (ImageView) findViewById(R.id.mine_calendar_grid_view_show_img);
		vCalendarHideImg = (ImageView) findViewById(R.id.mine_calendar_grid_view_hide_img);
		mPrevioursIv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Moves to the previous month, only within years 1990 to 2037; January steps to
				// December of the year before. The point is read from the tool again after the
				// list is rebuilt and is used for the title and the request.
				mDateEntityList.clear();
				mNowCalendarPoint = mCalendarTool.getNowCalendar();
				if (mNowCalendarPoint.x >= 1990 && mNowCalendarPoint.x < 2038) {
					if (mNowCalendarPoint.y - 1 <= 0) {
						mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x - 1, 12);
					} else {
						mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x, mNowCalendarPoint.y - 1);
					}
					mAdapter.setDateList(mDateEntityList);
					mAdapter.notifyDataSetChanged();
					mNowCalendarPoint = mCalendarTool.getNowCalendar();
					setCalendarTitleText();
					callGetCalendarSignData();
				}
			}
		});
		mNextIv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Moving to the next month is refused with a toast when the target lies beyond the
				// limit derived from the tool's current year and month. Otherwise December steps
				// to January of the next year.
				mNowCalendarPoint = mCalendarTool.getNowCalendar();

				Calendar calendar = Calendar.getInstance();
				Calendar nextMonthCalendar = Calendar.getInstance();

				int year = mCalendarTool.getmCurrenYear();
				int month = mCalendarTool.getmCurrenMonth() + 1;

				if (month > 12) {
					calendar.set(Calendar.YEAR, year + 1);
					calendar.set(Calendar.MONTH, 1);
					calendar.set(Calendar.DAY_OF_MONTH, 1);
				} else {
					calendar.set(Calendar.MONTH, month);
					calendar.set(Calendar.DAY_OF_MONTH, 1);
				}

				if (mNowCalendarPoint.y + 1 > 12) {
					nextMonthCalendar.set(Calendar.YEAR, mNowCalendarPoint.x + 1);
					nextMonthCalendar.set(Calendar.MONTH, 1);
					nextMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);
				} else {
					nextMonthCalendar.set(Calendar.YEAR, mNowCalendarPoint.x);
					nextMonthCalendar.set(Calendar.MONTH, mNowCalendarPoint.y + 1);
					nextMonthCalendar.set(Calendar.DAY_OF_MONTH, 1);
				}

				if (nextMonthCalendar.getTimeInMillis() > calendar.getTimeInMillis()) {
					CustomApp.app.customToast(getResources().getString(R.string.calendar_view_tip_str));
					return;
				}

				mDateEntityList.clear();
				if (mNowCalendarPoint.x >= 1990 && mNowCalendarPoint.x < 2038) {
					if (mNowCalendarPoint.y + 1 > 12) {
						mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x + 1, 1);
					} else {
						mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x, mNowCalendarPoint.y + 1);
					}
					mAdapter.setDateList(mDateEntityList);
					mAdapter.notifyDataSetChanged();
					mNowCalendarPoint = mCalendarTool.getNowCalendar();
					setCalendarTitleText();
					callGetCalendarSignData();
				}

			}
		});

		// The seven-day strip and the month calendar take turns. Tapping the strip or one of its
		// days opens the calendar and hides the sign panel; tapping the calendar or one of its
		// days goes back.
		vSevenGridLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				vMineSignLayout.setVisibility(View.GONE);
				vSevenGridLayout.setVisibility(View.GONE);
				vCalendarContentLayout.setVisibility(View.VISIBLE);
			}
		});

		vCalendarContentLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				vMineSignLayout.setVisibility(View.VISIBLE);
				vSevenGridLayout.setVisibility(View.VISIBLE);
				vCalendarContentLayout.setVisibility(View.GONE);
			}
		});

		vSevenGridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				vMineSignLayout.setVisibility(View.GONE);
				vSevenGridLayout.setVisibility(View.GONE);
				vCalendarContentLayout.setVisibility(View.VISIBLE);
			}
		});

		mGridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				vMineSignLayout.setVisibility(View.VISIBLE);
				vSevenGridLayout.setVisibility(View.VISIBLE);
				vCalendarContentLayout.setVisibility(View.GONE);
			}
		});

		mCalendarTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		for (int i = 0; i < vWeekTitleLayout.getChildCount(); i++) {
			((TextView) vWeekTitleLayout.getChildAt(i)).setTypeface(CustomApp.app.typeSHSCNREGULAR);
		}

		// The language and resource strings must be loaded before setCalendarTitleText, which
		// reads languageStr, yearStr and monthStr.
		languageStr = Utils.getLanguageForParams(this);
		alreadySignNumTipStr = getResources().getString(R.string.continuous_attendance_already_sign);
		yearStr = getResources().getString(R.string.study_time_year);
		monthStr = getResources().getString(R.string.study_time_month);

		setCalendarTitleText();
		// The grid starts at the current month and is filled in when the calendar response
		// arrives.
		mDateEntityList = mCalendarTool.getDateEntityList(mNowCalendarPoint.x, mNowCalendarPoint.y);
		mAdapter = new CalendarGridViewAdapter(this, getResources());
		mAdapter.setDateList(mDateEntityList);
		mGridView.setAdapter(mAdapter);
		callGetSevenSignData();
		callGetCalendarSignData();
	}

	/**
	 * English shows the year and month joined by a dash, with the month unpadded, so month 5 ends
	 * in "-5". Other languages put the year and month suffixes after each number.
	 */
	private void setCalendarTitleText() {
		String calendarTitleStr;
		if (languageStr.startsWith("en")) {
			calendarTitleStr = mNowCalendarPoint.x + "-" + mNowCalendarPoint.y;
		} else {
			calendarTitleStr = mNowCalendarPoint.x + yearStr + mNowCalendarPoint.y + monthStr;
		}
		mCalendarTv.setText(calendarTitleStr);
	}

	/**
	 * 获取所显示月份的第一天的索引
	 * 
	 * @return
	 */
	private int getPositionMonthFirstDay() {
		// Returns the index of the first cell of the shown month, or -1 for an empty grid, in
		// which case the calendar handler skips filling.
		if (mDateEntityList != null && mDateEntityList.size() > 0) {
			for (int i = 0; i < mDateEntityList.size(); i++) {
				if (mDateEntityList.get(i).isSelfMonthDate) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * 点击签到调用方法
	 */
	private void callSignTaskMethod() {
		// With flop "1" and a non-empty random list, the flop dialog opens; with flop "1" and an
		// empty list, the tap does nothing. Otherwise, or before seven-day data exists, the sign
		// goes straight to the server.
		if (sevenSignInfo != null) {
			flop = sevenSignInfo.getFlop();
			String message = sevenSignInfo.getThanks();
			ArrayList<Integer> listInt = sevenSignInfo.getRandomList();
			if (!Utils.isNull(flop) && "1".equals(flop)) {
				if (signFlopDialog == null) {
					signFlopDialog = new SignFlopDialog(this);
				}
				if (listInt != null && listInt.size() > 0) {
					signFlopDialog.setData(message, listInt);
					signFlopDialog.show();
				}
			} else {
				callSignTask("");
			}
		} else {
			callSignTask("");
		}
	}

	/**
	 * 翻牌成功之后调用接口
	 * 
	 * @param flopBackData
	 */
	public void flopFinishCallSignTask(String flopBackData) {

		// Public entry that passes a flop outcome on to callSignTask; the value "Y" makes the
		// request carry the encrypted list.
		callSignTask(flopBackData);

	}

	/**
	 * 获取我的界面模块
	 */
	private void callGetMineModuleInfoListTask() {
		// Sent only with a user id; without it the module grids stay hidden.
		if (!Utils.isNull(CustomApp.app.userid)) {
			Call<ResponseBody> callGetMineModuleList = CustomApp.app.netService.getMineModuleInfoList(NetAPIParamsUtils.getMineModuleInfoListParams(this, CustomApp.app.userid));
			apiExecutor.async(taskTag_get_mine_module, callGetMineModuleList, null, this);
		}
	}

	/**
	 * 进入我的考试
	 */
	protected void goToMyExamMethod() {
		// Opens the exam list behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myExamIntent = new Intent(MineActivity.this, TestActivity.class);
					startActivity(myExamIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myExamIntent = new Intent(MineActivity.this, TestActivity.class);
				startActivity(myExamIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的社区
	 */
	protected void goToMyCommunityMethod() {
		// Opens the community list with isall set to 1, behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myCommunityIntent = new Intent(MineActivity.this, CommunityActivity.class);
					myCommunityIntent.putExtra("isall", 1);
					startActivity(myCommunityIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myCommunityIntent = new Intent(MineActivity.this, CommunityActivity.class);
				myCommunityIntent.putExtra("isall", 1);
				startActivity(myCommunityIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的活动
	 */
	protected void goToMyActivityMethod() {
		// Opens the events list behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myActivityIntent = new Intent(MineActivity.this, EventsActivity.class);
					startActivity(myActivityIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myActivityIntent = new Intent(MineActivity.this, EventsActivity.class);
				startActivity(myActivityIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的培训
	 */
	protected void goToMyTrainMethod() {
		// Opens the train list behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myTrainIntent = new Intent(MineActivity.this, MineTrainActivity.class);
					startActivity(myTrainIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myTrainIntent = new Intent(MineActivity.this, MineTrainActivity.class);
				startActivity(myTrainIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入离线缓存
	 */
	protected void goToOfflineCacheMethod() {
		// The download service is started before the gate, so it runs even when the user is then
		// asked to log in or join.
		DownloadServiceReceiver.startDownloadService(this);
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent offlineCacheIntent = new Intent(MineActivity.this, OfflineCacheActivity.class);
					startActivity(offlineCacheIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent offlineCacheIntent = new Intent(MineActivity.this, OfflineCacheActivity.class);
				startActivity(offlineCacheIntent);
			}

		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的证书
	 */
	protected void goToMyCertificateMethod() {
		// Opens the certificate list behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myCertificateIntent = new Intent(MineActivity.this, MineCertificateActivity.class);
					startActivity(myCertificateIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myCertificateIntent = new Intent(MineActivity.this, MineCertificateActivity.class);
				startActivity(myCertificateIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的勋章
	 */
	protected void goToMyMedalMethod() {
		// Opens the medal list behind the full gate, unlike the medal row in the header, which
		// only checks Utils.isLogin.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myMedalIntent = new Intent(MineActivity.this, MineMedalActivity.class);
					startActivity(myMedalIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myMedalIntent = new Intent(MineActivity.this, MineMedalActivity.class);
				startActivity(myMedalIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的练习
	 */
	protected void goToMyExerciseMethod() {
		// Opens the exercise list behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myExamIntent = new Intent(MineActivity.this, MineExerciseActivity.class);
					startActivity(myExamIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myExamIntent = new Intent(MineActivity.this, MineExerciseActivity.class);
				startActivity(myExamIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的收藏
	 */
	protected void goToMyCollectMethod() {
		// Opens the collection list behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent mineIntent = new Intent(MineActivity.this, CollectActivity.class);
					startActivity(mineIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent mineIntent = new Intent(MineActivity.this, CollectActivity.class);
				startActivity(mineIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的分享
	 */
	protected void goToMyShareMethod() {
		// Opens the shared micro-course list with SINGLE_TOP, behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent mineIntent = new Intent(MineActivity.this, MineShareMicroCourseFilterListActivity.class);
					mineIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(mineIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent mineIntent = new Intent(MineActivity.this, MineShareMicroCourseFilterListActivity.class);
				mineIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(mineIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的订单
	 */
	protected void goToMyOrderMethod() {
		// Opens the order list behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myOrderIntent = new Intent(MineActivity.this, MineOrderActivity.class);
					startActivity(myOrderIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myOrderIntent = new Intent(MineActivity.this, MineOrderActivity.class);
				startActivity(myOrderIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的学分
	 */
	protected void goToMyCreditMethod() {
		// Opens the credit list; the header credit entry uses goToMyCreditModuleMethod instead.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myCreditIntent = new Intent(MineActivity.this, MineCreditActivity.class);
					startActivity(myCreditIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myCreditIntent = new Intent(MineActivity.this, MineCreditActivity.class);
				startActivity(myCreditIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的学分模块
	 */
	protected void goToMyCreditModuleMethod() {
		// Target of the header credit entry, behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent myCreditIntent = new Intent(MineActivity.this, MineCreditModuleActivity.class);
					startActivity(myCreditIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent myCreditIntent = new Intent(MineActivity.this, MineCreditModuleActivity.class);
				startActivity(myCreditIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的知识
	 */
	protected void goToMyKnowledgeMethod() {
		// Uses Utils.isLogin instead of the field gate and has no join check; opens web page
		// loadType 19.
		if (Utils.isLogin(this)) {
			Intent intent = new Intent(this, MoXueYuanWebActivity.class);
			intent.putExtra("loadType", 19);
			startActivity(intent);
		}
	}

	/**
	 * 进入我的班级
	 */
	protected void goToMyTrainClassMethod() {
		// Same check as goToMyKnowledgeMethod, opening web page loadType 36.
		if (Utils.isLogin(this)) {
			Intent intent = new Intent(this, MoXueYuanWebActivity.class);
			intent.putExtra("loadType", 36);
			startActivity(intent);
		}
	}

	/**
	 * 进入学习日历
	 */
	protected void goToMyStudyCalendarMethod() {
		// Same check as goToMyKnowledgeMethod, opening the study calendar screen.
		if (Utils.isLogin(this)) {
			Intent intent = new Intent(this, StudyCalendarActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * 前往我的作业
	 * 
	 * @param moduleName
	 */
	protected void goToMyHomeWorkMethod(String moduleName) {
		// Passes moduleName through as an intent extra, behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent intent = new Intent(this, MineHomeWorkListActivity.class);
					intent.putExtra("moduleName", moduleName);
					startActivity(intent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent intent = new Intent(this, MineHomeWorkListActivity.class);
				intent.putExtra("moduleName", moduleName);
				startActivity(intent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的笔记
	 */
	protected void goToMyNotesMethod() {
		// Opens the course notes list behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent intent = new Intent(this, MyCourseNotesActivity.class);
					startActivity(intent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent intent = new Intent(this, MyCourseNotesActivity.class);
				startActivity(intent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 前往我的-我的档案页面
	 */
	protected void goToMyArchivesMethod() {
		// Opens web page loadType 12 behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
					webIntent.putExtra("loadType", 12);
					startActivity(webIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
				webIntent.putExtra("loadType", 12);
				startActivity(webIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 判断某个模块是否在我的界面返回的模块信息中
	 * 
	 * @param listMineModel
	 * @param tag
	 * @return
	 */
	private boolean isExistenceModuleByTag(ArrayList<MineModelInfo> listMineModel, String tag) {
		// Matches getSign() against tag. Null entries are skipped, but each non-null entry needs a
		// non-null sign. A null list or empty tag gives false.
		boolean isExistence = false;
		if (listMineModel != null && !Utils.isNull(tag)) {
			for (int i = 0; i < listMineModel.size(); i++) {
				MineModelInfo info = listMineModel.get(i);
				if (info != null) {
					if (info.getSign().equals(tag)) {
						isExistence = true;
						break;
					}
				}
			}
		}
		return isExistence;
	}

	// 按返回的模块分组依次显示各个GridView
	private void setGridViewOneShowMethod(MineModelInfoData mineModelInfoData) {
		// Each group method shows its layout and fills its grid from data index 0 to 3 after
		// removeNoPermissionTag filtering, so callers must pass data with at least that many
		// groups.
		modelGridViewLayoutOne.setVisibility(View.VISIBLE);
		ArrayList<MineModelInfo> listData = removeNoPermissionTag(mineModelInfoData.getData().get(0));
		mineModelGridViewAdapter = new MineModelGridViewAdapter(this, listData);
		modelGridViewOne.setAdapter(mineModelGridViewAdapter);
	}

	private void setGridViewTwoShowMethod(MineModelInfoData mineModelInfoData) {
		modelGridViewLayoutTwo.setVisibility(View.VISIBLE);
		ArrayList<MineModelInfo> listData = removeNoPermissionTag(mineModelInfoData.getData().get(1));
		mineModelGridViewAdapter = new MineModelGridViewAdapter(this, listData);
		modelGridViewTwo.setAdapter(mineModelGridViewAdapter);
	}

	private void setGridViewThreeShowMethod(MineModelInfoData mineModelInfoData) {
		modelGridViewLayoutThree.setVisibility(View.VISIBLE);
		ArrayList<MineModelInfo> listData = removeNoPermissionTag(mineModelInfoData.getData().get(2));
		mineModelGridViewAdapter = new MineModelGridViewAdapter(this, listData);
		modelGridViewThree.setAdapter(mineModelGridViewAdapter);
	}

	private void setGridViewFourShowMethod(MineModelInfoData mineModelInfoData) {
		modelGridViewLayoutFour.setVisibility(View.VISIBLE);
		ArrayList<MineModelInfo> listData = removeNoPermissionTag(mineModelInfoData.getData().get(3));
		mineModelGridViewAdapter = new MineModelGridViewAdapter(this, listData);
		modelGridViewFour.setAdapter(mineModelGridViewAdapter);
	}

	/**
	 * 对特殊功能权限的判断
	 * 
	 * @param listData
	 * @return
	 */
	private ArrayList<MineModelInfo> removeNoPermissionTag(ArrayList<MineModelInfo> listData) {

		// Builds a new filtered list: "invite" needs puborg "1", "faceRecognition" needs
		// face_recognition "1", "myClass" needs meeting status "Y", and "myApproval" needs the
		// approval switch "Y". Unset switches count as off, and null or empty input gives an empty
		// list.
		ArrayList<MineModelInfo> resultList = new ArrayList<MineModelInfo>();
		boolean isMineYaoXueYouLayoutNotShow = isMineYaoXueYouLayoutNotShow();
		boolean facePermissions = Utils.isNull(faceRecognition) || !"1".equals(faceRecognition);
		boolean tencetMeetingPermissions = Utils.isNull(tencetMeetingAssign) || !"Y".equals(tencetMeetingAssign);
		boolean myApprovalPermissions = Utils.isNull(isShowMyApproval) || !"Y".equals(isShowMyApproval);
		if (listData != null && listData.size() > 0) {
			MineModelInfo mineModelInfo;
			for (int i = 0; i < listData.size(); i++) {
				mineModelInfo = listData.get(i);
				// 人脸数据采集tag:"faceRecognition"
				// -----我的会议 Tag:"myClass"
				// -----我的审核 Tag:"myApproval"
				String moduleTag = mineModelInfo.getSign();
				if (isMineYaoXueYouLayoutNotShow && "invite".equals(moduleTag)) {
					continue;
				} else if (facePermissions && "faceRecognition".equals(moduleTag)) {
					// 人脸采集
					continue;
				} else if (tencetMeetingPermissions && "myClass".equals(moduleTag)) {
					// 我的会议
					continue;
				} else if (myApprovalPermissions && "myApproval".equals(moduleTag)) {
					// 我的审核
					continue;
				} else {
					resultList.add(mineModelInfo);
				}
			}
		}
		return resultList;
	}

	/**
	 * 当没有”我的学分“模块时隐藏其入口
	 */
	private void hideTopCreditEnterLayout() {
		// The divider to its left is hidden with it, so no stray line remains; the same holds for
		// the points entry below.
		vCreditLayout.setVisibility(View.GONE);
		vCreditLeftDividerLine.setVisibility(View.GONE);
	}

	/**
	 * 当没有”我的积分“模块时隐藏其入口
	 */
	private void hideTopIntegralEnterLayout() {
		vIntegralLayout.setVisibility(View.GONE);
		vIntegralLeftDividerLine.setVisibility(View.GONE);
	}

	/**
	 * 获取当前选择的eid号
	 * 
	 * @return
	 */
	private String getCurEid() {
		// Returns the eid of the first enterprise in user info, or "0" before user info loads. It
		// keys the per-enterprise expiry-close preference.
		String eid = "0";
		try {
			if (resultUser != null && resultUser.getEnterprise() != null && resultUser.getEnterprise().getData() != null &&
					resultUser.getEnterprise().getData().size() > 0) {
				eid = resultUser.getEnterprise().getData().get(0).getEid();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return eid;
	}

	/**
	 * Counts above 99 show "99+", so 150 becomes "99+". Zero or less hides the badge and the
	 * parent red dot.
	 */
	private void setUnreadCountMethod(int total) {
		if (total <= 0 || vMessageTxtv == null) {
			// 通知栏红点隐藏
			setRedImgHide();
			vMessageTxtv.setVisibility(View.GONE);
		} else {
			if (total > 99) {
				vMessageTxtv.setText("99+");
			} else {
				vMessageTxtv.setText(String.valueOf(total));
			}
			// 通知栏红点显示
			setRedImgShow();
			vMessageTxtv.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Runs on every resume so the badge stays current.
	 */
	private void callSetSettingMessageNetworkMethod() {
		Call<ResponseBody> callQuerySetMessageAndUnreadCount = CustomApp.app.netService
				.getDynamicCount(NetAPIParamsUtils.getDynamicCountParams(this, CustomApp.app.userid));
		apiExecutor.async(TASK_TAG_QUERY_SET_MSG_AND_UNREAD_COUNT, callQuerySetMessageAndUnreadCount, "", this);
	}

	/**
	 * 推广 任务状态
	 */
	private void callGetPromotionStateTask() {
		// Fetches the promotion switch and id only; the entry image comes from
		// callGetPromotionSetImgTask.
		Call<ResponseBody> promotionStateTask = CustomApp.app.appApiInterface.getPromotionState(AppApiParamsCreator.getPromotionStateParams(this, CustomApp.app.userid));
		apiExecutor.async(TASK_TAG_GET_PROMOTION_STATE, promotionStateTask, "", this);
	}

	/**
	 * 推广 获取设置
	 */
	private void callGetPromotionStateSetsTask() {
		// Fetches the share entries handled under TASK_TAG_GET_PROMOTION_STATE_SETS.
		Call<ResponseBody> promotionStateSetsTask = CustomApp.app.appApiInterface.getPromotionStateSets(
				AppApiParamsCreator.getPromotionStateSetsParams(this, CustomApp.app.userid));
		apiExecutor.async(TASK_TAG_GET_PROMOTION_STATE_SETS, promotionStateSetsTask, "", this);
	}

	/**
	 * 推广 获取入口状态及图片
	 */
	private void callGetPromotionSetImgTask() {
		// Called from loadData. Its response both toggles the entry and loads its image.
		Call<ResponseBody> promotionSetImgTask = CustomApp.app.appApiInterface.getPromotionSetImg(
				AppApiParamsCreator.getPromotionSetImgParams(this, CustomApp.app.userid));
		apiExecutor.async(TASK_TAG_GET_PROMOTION_SET_IMG, promotionSetImgTask, "", this);
	}

	/**
	 * 进入我的下载记录
	 */
	protected void goToDownLoadRecordMethod() {
		// Opens web page loadType 44 behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
					webIntent.putExtra("loadType", 44);
					startActivity(webIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent webIntent = new Intent(MineActivity.this, MoXueYuanWebActivity.class);
				webIntent.putExtra("loadType", 44);
				startActivity(webIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}

	/**
	 * 进入我的错题本
	 */
	protected void goToMyWrongQuestionMethod() {
		// Opens the wrong-question book behind the login and join gate.
		if (isLogin) {
			if (isOrgPub) {
				if (CustomApp.app.isJoin()) {
					Intent wrongQuestionIntent = new Intent(MineActivity.this, MyWrongQuestionActivity.class);
					startActivity(wrongQuestionIntent);
				} else {
					joinWarmDialog.show();
				}
			} else {
				Intent wrongQuestionIntent = new Intent(MineActivity.this, MyWrongQuestionActivity.class);
				startActivity(wrongQuestionIntent);
			}
		} else {
			loginWarmDialog.show();
		}
	}
}
