/*
 * Shows the detail page of one training task. initView reads the task id and other extras from the
 * intent, covers the page with a shimmer skeleton and requests the detail, and onNetAPISuccess
 * routes every response by its integer tag. A good detail is stored in the shared field info;
 * enterSetDataMethod then fills the header, sets the bottom action button, follows any redirect
 * and rebuilds the tabs, whose pages the inner adapter picks by matching labels in listTabName.
 * onResume reloads the detail once info exists, and most click paths read info, so they expect the
 * first load to be done.
 */
package com.obvalio.moxueyuan.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.AdminExamine.CourseCommentExamineDialog;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.extralVerification.ExternalPwdVerifyDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.AssessmentInfo;
import com.obvalio.moxueyuan.info.CertificateIntro;
import com.obvalio.moxueyuan.info.EssTencentInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.LeaderInfo;
import com.obvalio.moxueyuan.info.QuestionnaireInfo;
import com.obvalio.moxueyuan.info.RedirectContentInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.info.StudentViewSettingInfo;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.info.TrainCompleteConditionOverallInfo;
import com.obvalio.moxueyuan.info.TrainStageInfo;
import com.obvalio.moxueyuan.info.TrainStateInfo;
import com.obvalio.moxueyuan.info.UserStateInfo;
import com.obvalio.moxueyuan.infoData.AssessmentInfoData;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EssTencentInfoData;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.infoData.TaskDetailInfoData;
import com.obvalio.moxueyuan.infoData.TopicCommentListInfoData;
import com.obvalio.moxueyuan.infoData.TrainDetailContentInfoData;
import com.obvalio.moxueyuan.infoData.TrainDetailStageInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.payment.PurchaseCourseActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.CalendarUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.StatusBarTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainSignUpAndOut.TrainSignInAndOutActivity;
import com.obvalio.moxueyuan.trainSignUpAndOut.TrainSignUpActivity;
import com.obvalio.moxueyuan.trainStudyMap.TrainCompletedDialog;
import com.obvalio.moxueyuan.trainStudyMap.TrainListStageContentDialogFragment;
import com.obvalio.moxueyuan.trainStudyMap.TrainStageRequirementsListAdapter;
import com.obvalio.moxueyuan.view.ObservableScrollView;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.obvalio.moxueyuan.view.WrapContentHeightViewPager;
import com.obvalio.moxueyuan.work.WorkDetailActivity;
import com.obvalio.moxueyuan.work.WorkUploadActivity;
import com.obvalio.moxueyuan.zxing.activity.CaptureActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pixplicity.sharp.Sharp;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tooklkit.Tooklkit;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 描述:培训详情界面
 */
public class TrainDetailActivity extends BaseActivity implements View.OnClickListener,
        OnNetAPIListener, CommAlertDialog.OnDialogAlertActionListener, CustomHandler.Callback, ObservableScrollView.OnObservableScrollViewScrollChanged {

    /**
     * Set to true after a comment is accepted for display and after a praise toggle succeeds. Both
     * are static, so they outlive this screen, and nothing in this class sets them back to false.
     */
    public static boolean isCommentChange;
    public static boolean isPraiseChange;

    /**
     * Every request goes through async() with one of the integer tags below and this activity as
     * listener, so each result comes back through onNetAPISuccess and is told apart only by that
     * tag.
     */
    private NetAPIExecutor apiExecutor;
    private PermissionUtils permissionUtils;
    /**
     * Built lazily with just the camera permission by checkAddDialogPermissions, and set back to
     * null once the grant is handled, so the next check builds it again.
     */
    private List<String> permissionsOfAddDialog;
    /**
     * Toast text shown by trainApplyButtonOnClickMethod when the server has marked the user as not
     * allowed into this training.
     */
    private String permissionsTipStr;
    private Gson gson;
    /**
     * Delivers delayed messages to handleCustomMessage; after every detail response it carries
     * HANDLER_CODE_GET_HEIGHT, which re-measures the scroll offsets used to pin the tab strip.
     */
    private CustomHandler customHandler;
    /**
     * Taken when the field is initialised and used for the comment dialog, the stage list dialog
     * fragment and the pager adapter.
     */
    private FragmentManager fm = this.getSupportFragmentManager();
    private ObservableScrollView scrollView;
    private View dividerView, vCenterLineView;
    /**
     * Null until a detail response with code 200 and data arrives. Many methods below dereference
     * it without a check, so they rely on the first load having finished.
     */
    private TaskDetailInfo info;//培训详情的详细信息类
    private ImageView coverImg, trainPraiseImg,
            vTopBgImg, vTrainNoOrCompletedStateImg, vCompletionConditionFlagImg, vCompulsoryDescribeImg;
    private TextView trainNameTxt, trainTimeTxt, trainPraiseNumTxt, vCertificateNameTxt,
            vTrainTypeTxt, vQuestionnaireNameTxt, vTitleTxt, vTrainTotalProgressValueTXT,
            vCompletionConditionLabelTxt, vCompletionConditionValueTxt, vTrainStudyStateTxt, vTrainPriceTxt,
            vQuestionnaireStateTxt, vTrainNoOrCompletedStateTxt, vCertificateLabelTxt,
            vTrainProgressPercentValueTxt, vTrainTotalProgressLabelTxt,
            vTrainGetScoreTxt, vReceiveCertificateBtnTxt, tvQuestionnaireIsTake, vStageRequirementsLabelTxt, vCompulsoryTipTxt;
    private LinearLayout vTrainNoOrCompletedStateLayout, vTrainStateIngLayout;
    private Button trainApplyTxt;//启动培训按钮
    private View viewParent;
    private LinearLayout trainTimeLayout, viewAllShowLinearLayout, trainGetScoreContentLayout,
            vTabContentTopControlAllLayout;
    private LinearLayout vTabContentContainsLayout;
    private LinearLayout vBackBtnLayout, vStageRequirementsLayout;
    private RelativeLayout vCertificateContentLayout, vTopTitleLayout, vHeaderContentLayout,
            vQuestionnaireContentLayout, vCompletionConditionLayout;
    private ProgressBar vTrainProgressBar;
    private Animation animPraise;
    /**
     * Labels of the visible tabs in order. The adapter picks each page's fragment by comparing the
     * label with the four label fields, so the labels must stay distinct.
     */
    private ArrayList<String> listTabName = new ArrayList<>();//存放要显示在标题的内容的名字
    /**
     * Filled by the adapter's getViewForTab, one entry per tab view it creates, and cleared in
     * upData. Code here treats the list index as the tab position.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();
    /**
     * Kept in step with listTabTxt: setTabNumMethod writes the content count into index 0 and the
     * comment count into the comment tab's index.
     */
    private ArrayList<TextView> listTabNumTxt = new ArrayList<>();

    private ScrollIndicatorView vTabTrainDetailIndicator;
    private int themeColor;
    private LayoutInflater inflate;//内容加载器
    /**
     * mHeight is the scroll offset at which the tab strip gets pinned, mShowTitleHeight the offset
     * at which the white title bar appears; both come from getScrollHeightMethod.
     * detailFragmentHeight is passed to the stage dialog and gets a 570dp default when it is still
     * zero.
     */
    private int mHeight, detailFragmentHeight, mShowTitleHeight;
    private IndicatorViewPager indicatorViewPager;
    private WrapContentHeightViewPager vPager;

    /**
     * Praised and not-yet-praised icons; initView tints only the praised one with the theme
     * colour.
     */
    private VectorDrawableCompat vectorDrawableCompatPraise, vectorDrawableCompatNoPraise;

    //以下是4个fragment
    private TrainDetailContentFragment contentFragment;//内容
    /**
     * These page fragments are replaced by a new instance each time the adapter builds their page,
     * and they stay null when their tab is not present.
     */
    private TrainDetailIntroFragment introFragment;//简介
    private TrainDetailSummaryFragment summaryFragment;//总结

    /**
     * Null when no comment tab exists, and every use below checks for that.
     */
    private TrainDetailCommentFragment commentFragment;//评论


    /**
     * A new adapter is made on each upData call, so the tabs are rebuilt from listTabName every
     * time.
     */
    private TrainDetailIndicatorAdapter trainDetailIndicatorAdapter;
    private String trainContentLabel;//内容的名字
    private String trainExplainLabel;//简介的名字
    private String trainSummaryLabel;//总结的名字
    private String trainCommentLabel;//评论的名字
    private CommentOptDialogFragment mCommentDialogFragment;//评论的fragment
    private TrainListStageContentDialogFragment listStageContentDialogFragment;//阶段内容fragment
    /**
     * Fragment tag used to find and remove an earlier stage dialog before it is shown again.
     */
    private String trainListStageContentTag = "TrainListStageContentDialogFragment";//阶段内容弹窗的tag
    /**
     * The tag constants below feed both onNetworkCall and the switch in onNetAPISuccess; any new
     * request needs a value distinct from the others.
     */
    private final int tagTrainDetail = 1;//详情标识
    private final int tagApplyRes = 3;//申请培训标识
    private final int tagTopicPraiseRes = 4;//点赞的标识
    private final int tagAddCommentRes = 5;//添加评论的标识
    private final int tagGetExamDetail = 7;//获取考试详细的标识
    private TopicCommentListInfoData addCommentRes;//添加评论接口返回的数据
    private TaskDetailInfoData trainDetailRes;//获取培训详情接口
    private BaseInfoData applyRes;//申请培训的接口
    private BaseInfoData topicPraiseRes;//点赞接口返回的数据
    /**
     * Empty or null means a new top-level comment; the comment fragment sets it through
     * setCommentId to reply, and startCommentMethod clears it.
     */
    private String commentId;//将要进行评论的评论对象的id
    private String repeatName;//将要进行评论的评论对象的name
    private String commentPreview;
    /**
     * Text captured from the comment dialog's send callback just before tagAddCommentRes is
     * requested.
     */
    private String commentStr = "";//评论的内容
    private String puid;//将要进行评论的评论对象的puid
    /**
     * The action the next praise request asks for: "1" adds a praise and "0" removes it.
     * setContentData derives it from the user's is_praise flag, and it flips after each successful
     * request.
     */
    private String ispraise = "0";
    private String signstate;
    private String study_type = "0";
    /**
     * Read when the apply response arrives: 1 raises the applicant count and marks the training as
     * applied, any other value lowers the count, stopping at zero, and marks it not applied.
     */
    private int sign;//申请培训的时候，区分申请和取消申请
    /**
     * Index of the content item a confirmation dialog refers to; continueTrainMethod sets it from
     * the item's index and onClickAction marks that item in listInfo.
     */
    private int positionClick = -1;//列表被点击的位置

    /**
     * Parsed from the detail state; set to 2 after applying and 1 after cancelling, and passed on
     * to the content list and stage dialog screens.
     */
    private int trainIntStatus = 0;//培训整体状态,默认为0
    private final int reqCodeOfQuestionnaire = 1;//跳转问卷回调
    /**
     * Always the same value as taskid; it is sent under the extra name "questid" to course, exam,
     * activity and stage screens.
     */
    private String questid = "";
    /**
     * Access code for password-protected shared trainings: taken from the intent, or else from the
     * value saved in preferences after an earlier successful entry.
     */
    private String content_code;
    private final int code_request_scan = 6;
    private final int tagStartTrain = 8;
    private final int TAG_GET_ASSESSMENT_CODE = 9;//获取评估详情接口标识

    /**
     * Cached from info in upData and read by refreshFragmentSettingMethod to decide whether the
     * comment fragment shows its comment button.
     */
    private String discuss = "", discussShow = "";
    /**
     * Course the confirmation dialog is about; onClickAction and callCourseDetailNetWork read it,
     * so it must be set before the dialog is shown.
     */
    private TaskDetailInfo.TaskDetailStepContent continueContentItemInfo;//继续学习指向的内容

    private String recycle;//为"1"时表示培训已回收
    /**
     * Last seen is_get value of the certificate, stored at the end of the certificate block in
     * setContentData.
     */
    private String isGetCertificate = "N";//是否获取证书
    /**
     * True unless the server sends exactly "N", so a missing or unexpected value still grants
     * access.
     */
    private boolean isRole;//是否具有权限访问培训
    private boolean isTrainHaveCertificate;
    private boolean isTrainHaveQuestionnaire;

    /**
     * True while a reload started from onResume is pending; upData then re-selects the current
     * page, and the flag is cleared once the response is handled.
     */
    private boolean isGetDetailResume = false;
    /**
     * "1" when the intent asks for preview mode; it is forwarded with every detail, exam, course
     * and stage request.
     */
    private String previewParams = "";//预览参数
    private String taskid;
    private String jumpFrom;//来源，"jpush"表示从推送进入
    private String contentId;
    private String contentType;
    private String permissions = "";
    private String phaseType;
    /**
     * "N" means the user must pass ExternalPwdVerifyDialog before entering. Each verification path
     * sets it to "Y" for the rest of this screen's life.
     */
    private String isPasswordOutsider = "";
    /**
     * Preference key built as "trainOutsidePwdKey_" + enterprise id + "_" + task id; for
     * enterprise E1 and task T9 it is "trainOutsidePwdKey_E1_T9".
     */
    private String trainOutsidePwdKey;//储存输入过的培训的密码

    private TrainCompletedDialog trainCompletedDialog;
    private TrainAssessmentDetailDialog assessmentDetailDialog;
    private final int TAG_GET_ESS_TENCENT_INFO = 10;
    private EssTencentInfoData essTencentInfoData;
    private LinearLayout vEssTencentLayout;
    private TextView vEssTencentStateTxt;
    private ImageView vEssTencentStateArrowImage;
    private boolean isTopTabShowState;//true 顶部显示tab指示器,false底部显示指示器
    /**
     * A non-empty message blocks opening the signing page: both the signing row and the tip dialog
     * show this text as a toast instead.
     */
    private String essTencentErrMsg;
    /**
     * Path handed to the WeChat mini program launch in goToEssTencentWebDetailMethod; nothing is
     * launched while it is empty.
     */
    private String essTencentUrl;

    private LinearLayout vLeaderContentLayout;//讲师内容布局
    private HorizontalScrollView vLeaderScrollView;
    private final int code_buy_train = 7;//购买培训
    private TrainTwoInchPhotoDialog chargeTipDialog;//收费提示弹窗
    private TrainTwoInchPhotoDialog electronicSignTipDialog;//电子签提示弹窗
    private ArrayList<TaskDetailInfo.TaskDetailStepContent> listInfo = new ArrayList<>();//内容阶段课程id
    private TrainContentAdapter contentAdapter;
    /**
     * Set once the user confirms the training time prompt; read by the content fragment through
     * isAlreadyShowTrainWarmDialog.
     */
    private boolean alreadyShowTrainWarmDialog;//是否已经显示培训中心的时间提示弹窗
    private TrainTwoInchPhotoDialog trainTimeWarmDialog;//培训开始前，提示弹窗
    private TrainGetCertificateSuccessShowDialog trainGetCertificateSuccessShowDialog;
    private TrainDetailContentInfoData trainDetailContentInfoData;
    private TrainDetailStageInfoData trainDetailStageInfoData;

    //以下是确定课程进行培训的时候，跳转之前提示弹框
    private TrainTwoInchPhotoDialog trainTwoInchPhotoDialog;
    private CommAlertDialog questionnaireEndWarnDialog;//问卷已结束提示弹窗
    private ArrayList<TrainStageInfo> listStageInfo = new ArrayList<>();

    private TrainTwoInchPhotoDialog compulsoryAlertDialog;

    //确认学习课程提示弹窗
    private CommAlertDialog courseLearnWarmDialog;
    private ExternalPwdVerifyDialog outsidePwdWarnDialog;//培训外部分享，开启密码效验口令

    /**
     * Handler message for re-measuring scroll offsets; handleCustomMessage also handles message 1,
     * which resizes the pager to the current page's height.
     */
    private final int HANDLER_CODE_GET_HEIGHT = 2;//获取tab位置
    private final int TASK_TAG_GET_EXAME = 11;
    /**
     * Exam id of the last exam request; the exam response only opens the screen chosen from its
     * own data when the returned id equals this one.
     */
    private String clickExamId;

    //培训阶段整体要求列表
    private ListView vStageRequirementsValueListView;
    private TrainStageRequirementsListAdapter stageRequirementsListAdapter;

    /**
     * Shimmer placeholder laid over viewParent in initView; enterSetDataMethod is the only place
     * that hides it.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Called by the comment fragment before pingLunCheck when replying; repeatName ends up in the
     * string passed as the dialog's fragment tag.
     */
    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setRepeatName(String repeatName) {
        this.repeatName = repeatName;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    /**
     * Public so the hosted fragments and dialogs can read the task id and preview flag of this
     * screen.
     */
    public String getTaskid() {
        return taskid;
    }

    public String getPreviewParams() {
        return previewParams;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The labels are read before initView because initView starts the detail request, and the
        // tab building that follows its response compares page labels against these fields.
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_train_detail_layout);
        //隐藏顶部导航布局
        setTopNavGone();
        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        permissionsTipStr = String.format(getString(R.string.permissions_tip), getString(R.string.train_str));
        customHandler = new CustomHandler();
        customHandler.setCallback(this);
        trainContentLabel = getString(R.string.train_content);
        trainExplainLabel = getString(R.string.train_map_explain);
        trainCommentLabel = getString(R.string.pinglun);
        // Fixed default label for the summary tab; upData replaces it with the server's value when
        // the student view setting provides one.
        trainSummaryLabel = "总结";
        initView();
        initListener();
    }

    /**
     * Binds the views, reads the intent extras, shows the skeleton and starts the detail request;
     * everything shown later comes from that response.
     */
    private void initView() {
        vectorDrawableCompatPraise = VectorDrawableCompat.create(getResources(), R.drawable.ic_train_and_active_support_icon, null);
        vectorDrawableCompatNoPraise = VectorDrawableCompat.create(getResources(), R.drawable.ic_train_and_active_like_icon, null);
        int customColorIntValue = SkinColorManager.getInstance().getCustomColorIntValue();
        // Only the praised icon is tinted, so the praise state shows by colour as well as by
        // shape.
        vectorDrawableCompatPraise.setTint(customColorIntValue);
        coverImg = (ImageView) findViewById(R.id.train_detail_fengmian);
        trainNameTxt = (TextView) findViewById(R.id.train_detail_name);
        trainTimeTxt = (TextView) findViewById(R.id.train_detail_shijian);
        trainTimeLayout = (LinearLayout) findViewById(R.id.train_detail_shijian_layout);
        trainPraiseImg = (ImageView) findViewById(R.id.train_detail_dianzan);
        trainPraiseNumTxt = (TextView) findViewById(R.id.train_detail_dianzan_num);
        trainApplyTxt = (Button) findViewById(R.id.train_detail_baoming_btn);
        viewParent = findViewById(R.id.train_detail_parent);


        vEssTencentLayout = (LinearLayout) findViewById(R.id.train_detail_user_ess_tencent_content_layout);
        vEssTencentStateTxt = (TextView) findViewById(R.id.train_detail_user_ess_tencent_state_txt);
        vEssTencentStateArrowImage = (ImageView) findViewById(R.id.train_detail_user_ess_tencent_state_img);
        // State "2" is the completed user state, as the detail comment on users_state notes: with
        // no error message it opens the signing flow, otherwise the message is toasted; unfinished
        // trainings get a fixed tip.
        vEssTencentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String state = "";
                if (info.getUsers() != null) {
                    state = info.getUsers().getState();
                }
                if ("2".equals(state)) {
                    if (Utils.isNull(essTencentErrMsg)) {
                        goToEssTencentWebDetailMethod();
                    } else {
                        CustomApp.app.customToast(essTencentErrMsg);
                    }
                } else {
                    CustomApp.app.customToast(getString(R.string.ess_train_not_completed_tip));
                }
            }
        });


        vTrainTypeTxt = (TextView) findViewById(R.id.train_detail_type_txt);
        vTrainStudyStateTxt = (TextView) findViewById(R.id.train_detail_study_state_txt);

        //证书
        vCertificateContentLayout = (RelativeLayout) findViewById(R.id.train_detail_receive_certificate_txt_content_layout);
        vCertificateLabelTxt = (TextView) findViewById(R.id.train_detail_certificate_label_txt);
        vReceiveCertificateBtnTxt = (TextView) findViewById(R.id.train_detail_receive_certificate_txt);
        vCertificateNameTxt = (TextView) findViewById(R.id.train_detail_certificate_name_title);

        //问卷
        vQuestionnaireContentLayout = (RelativeLayout) findViewById(R.id.train_detail_questionnaire_content_layout);
        tvQuestionnaireIsTake = (TextView) findViewById(R.id.train_detail_questionnaire_take_flag_tv);
        vQuestionnaireStateTxt = (TextView) findViewById(R.id.train_detail_questionnaire_take_state_flag_tv);
        vQuestionnaireNameTxt = (TextView) findViewById(R.id.train_detail_questionnaire_name_title);
        TextView trainPraiseUnitTxt = (TextView) findViewById(R.id.train_detail_dianzan_unit_txt);
        // The icon, the count and the unit label share one click action, so a tap on any of them
        // toggles the praise.
        trainPraiseUnitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        trainPraiseImg.setOnClickListener(this);
        trainPraiseNumTxt.setOnClickListener(this);
        trainPraiseUnitTxt.setOnClickListener(this);
        coverImg.setOnClickListener(this);
        // Played only when the click is about to add a praise, not when removing one.
        animPraise = AnimationUtils.loadAnimation(this, R.anim.anim_praise);
        scrollView = (ObservableScrollView) findViewById(R.id.train_detail_scroll);
        scrollView.setOnObservableScrollViewScrollChanged(this);

        viewAllShowLinearLayout = (LinearLayout) findViewById(R.id.train_detail_view_all_show_layout);
        vTrainTotalProgressLabelTxt = (TextView) findViewById(R.id.train_detail_progress_label_txt);
        vTrainTotalProgressValueTXT = (TextView) findViewById(R.id.train_detail_progress_value_txt);
        vTrainGetScoreTxt = (TextView) findViewById(R.id.train_series_detail_enable_get_score_txt);
        trainGetScoreContentLayout = (LinearLayout) findViewById(R.id.train_detail_score_layout);
        vTrainProgressBar = (ProgressBar) findViewById(R.id.train_detail_total_progress_percent_bar);
        vTrainProgressPercentValueTxt = (TextView) findViewById(R.id.train_detail_total_progress_percent_value_txt);

        vTrainPriceTxt = (TextView) findViewById(R.id.train_detail_price_txt);
        vTrainProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.train_detail_progress_bar_white_drawable));

        vTabTrainDetailIndicator = (ScrollIndicatorView) findViewById(R.id.train_detail_tab_indicator);

        vPager = (WrapContentHeightViewPager) findViewById(R.id.train_detail_vpager);

        vTabContentTopControlAllLayout = (LinearLayout) findViewById(R.id.train_detail_content_tab_top_control_all_layout);
        vTabContentContainsLayout =  (LinearLayout) findViewById(R.id.train_detail_tab_content_layout);
        vLeaderScrollView = (HorizontalScrollView) findViewById(R.id.train_detail_leader_content_scroll_view);
        vLeaderContentLayout = (LinearLayout) findViewById(R.id.train_detail_leader_content_layout);

        vCompulsoryTipTxt = (TextView) findViewById(R.id.train_detail_compulsory_value_txt);
        vCompulsoryTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCompulsoryDescribeImg = (ImageView) findViewById(R.id.train_detail_compulsory_description_tip_img);
        vCompulsoryDescribeImg.setOnClickListener(this);

        // The help icon has no text of its own, so a description is set for accessibility.
        String contentDescription = getString(R.string.elective_course_label) + getString(R.string.train_map_explain);
        vCompulsoryDescribeImg.setContentDescription(contentDescription);

        vTopTitleLayout = (RelativeLayout) findViewById(R.id.train_detail_top_title_layout);
        vBackBtnLayout = (LinearLayout) findViewById(R.id.train_detail_back_btn_layout);
        vTitleTxt = (TextView) findViewById(R.id.train_detail_title_txt);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        vBackBtnLayout.setOnClickListener(this);
        vHeaderContentLayout = (RelativeLayout) findViewById(R.id.train_detail_header_view_layout);
        vTopBgImg = (ImageView) findViewById(R.id.train_detail_top_bg_img);

        vTrainNoOrCompletedStateLayout = (LinearLayout) findViewById(R.id.train_detail_bottom_state_no_or_completed_layout);
        vTrainNoOrCompletedStateTxt = (TextView) findViewById(R.id.train_detail_bottom_state_no_or_completed_txt);
        vTrainNoOrCompletedStateImg = (ImageView) findViewById(R.id.train_detail_bottom_state_no_or_completed_img);
        vTrainNoOrCompletedStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTrainStateIngLayout = (LinearLayout) findViewById(R.id.train_detail_state_ing_layout);
        dividerView = findViewById(R.id.train_detail_cer_blew_divider_view);
        vCenterLineView = findViewById(R.id.train_detail_center_line_view);

        vCompletionConditionLayout = (RelativeLayout) findViewById(R.id.train_detail_completion_condition_layout);
        vCompletionConditionLabelTxt = (TextView) findViewById(R.id.train_detail_completion_condition_label_txt);
        vCompletionConditionValueTxt = (TextView) findViewById(R.id.train_detail_completion_condition_value_txt);
        vCompletionConditionFlagImg = (ImageView) findViewById(R.id.train_detail_completion_condition_flag_arrow_img);

        vStageRequirementsLayout = (LinearLayout) findViewById(R.id.train_detail_stage_requirement_content_layout);
        vStageRequirementsLabelTxt = (TextView) findViewById(R.id.train_detail_stage_requirement_label_txt);
        vStageRequirementsValueListView = (ListView) findViewById(R.id.train_detail_stage_requirements_list_view);
        vCompletionConditionLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCompletionConditionValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vStageRequirementsLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


        String completedConditionText = getString(R.string.stage_requirements_label) + ":";
        vStageRequirementsLabelTxt.setText(completedConditionText);

        setTextTypeFaceMethod();

        vTabContentContainsLayout.setClickable(true);
        vTabTrainDetailIndicator.setClickable(true);
        // The tab underline is 3dp high with 20dp side padding and uses the theme colour.
        int left_right_padding = Tooklkit.dip2px(this, 20);
        int slider_height = Tooklkit.dip2px(this, 3);
        vTabTrainDetailIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(this, left_right_padding, slider_height, SkinColorManager.getInstance().getCustomColorIntValue()));
        // With at most four tabs and three pages kept on each side, every page fragment stays
        // alive, so the fragment fields and their measured heights remain valid while switching
        // tabs.
        vPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(vTabTrainDetailIndicator, vPager);
        taskid = getIntent().getStringExtra("taskId");
        jumpFrom = getIntent().getStringExtra("jumpFrom");
        permissions = getIntent().getStringExtra("permissions");

        content_code = getIntent().getStringExtra("content_code");
        // content_code from the intent takes priority; only when it is empty is the code saved for
        // this enterprise and task reused.
        trainOutsidePwdKey = "trainOutsidePwdKey_" + CustomApp.app.getEid() + "_" + taskid;
        if (Utils.isNull(content_code)) {
            content_code = CustomApp.app.pr.getString(trainOutsidePwdKey);
        }
        commentPreview = getIntent().getStringExtra("commentPreview");

        contentType = getIntent().getStringExtra("contentType");
        contentId = getIntent().getStringExtra("contentId");
        signstate = getIntent().getStringExtra("signstate");
        // Any non-preview opening leaves previewParams as the empty string.
        if (getIntent().getBooleanExtra("preview", false)) {
            previewParams = "1";
        }
        questid = taskid;

        // Default cover shown until setContentData loads the real image over it.
        Glide.with(this).asBitmap().load(R.drawable.datingkechengmorentu).into(coverImg);
        // The shimmer pattern sweeps for 1000 ms at a 20 degree angle over the skeleton layout.
        skeletonScreen = Skeleton.bind(viewParent)
                .load(R.layout.train_detail_skeleton_layout)
                .duration(1000)
                .shimmer(true)
                .color(R.color.my_custom_shimmer_color)
                .angle(20)
                .show();
        // Asynchronous; the page is filled when tagTrainDetail comes back through onNetAPISuccess.
        onNetworkCall(tagTrainDetail);
        String examineCommentId = getIntent().getStringExtra("examineCommentId");
        String typeStr = getIntent().getStringExtra("typeStr");
        // The comment review dialog opens only when both the comment id and its type arrive in the
        // intent.
        if (!Utils.isNull(examineCommentId) && !Utils.isNull(typeStr)) {
            new CourseCommentExamineDialog(this, typeStr, examineCommentId).show();
        }
    }

    private void initListener() {
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trainDetailBackMethod();
            }
        });
    }

    /**
     * When opened from a push notification there may be nothing beneath this screen, so it calls
     * the app's exit, starts the main frame activity with CLEAR_TOP and finishes; any other source
     * just finishes.
     */
    private void trainDetailBackMethod() {
        if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)) {
            CustomApp.app.exit();
            Intent intent = new Intent(this, BaseFrameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Three click groups: the praise controls, the cover and compulsory help icon (which open
        // the compulsory tips dialog), and the back button and completion condition row.
        int i = v.getId();
        if (i == R.id.train_detail_dianzan || i == R.id.train_detail_dianzan_num || i == R.id.train_detail_dianzan_unit_txt) {
            if (Utils.isLogin(this)) {
                if (ispraise.equals("1")) {
                    trainPraiseImg.startAnimation(animPraise);
                }
                // Login is checked first; the request then carries the current ispraise, and the
                // icon and count are updated only when the response succeeds.
                onNetworkCall(tagTopicPraiseRes);
            }
        } else if (i == R.id.train_detail_fengmian || i == R.id.train_detail_compulsory_description_tip_img) {
            if (info != null && info.getCompulsoryTips() != null && info.getCompulsoryTips().size() > 0) {
                // Built on first use and reused. Tips are joined with a blank line between them,
                // so ["a", "b"] becomes "a\n\nb" with no trailing separator.
                if (compulsoryAlertDialog == null) {

                    ArrayList<String> compulsoryTips = info.getCompulsoryTips();
                    StringBuilder sb = new StringBuilder();
                    for (int tipIndex = 0; tipIndex < compulsoryTips.size(); tipIndex++) {
                        sb.append(compulsoryTips.get(tipIndex));
                        if (tipIndex != compulsoryTips.size() - 1) {
                            sb.append("\n\n");
                        }
                    }

                    compulsoryAlertDialog = new TrainTwoInchPhotoDialog(this, null);
                    compulsoryAlertDialog.hideCancelBtnMethod();
                    String compulsoryTitle = getString(R.string.elective_course_label) + getString(R.string.train_map_explain);
                    compulsoryAlertDialog.setTitleText(compulsoryTitle);
                    compulsoryAlertDialog.setMessageText(sb.toString());
                    compulsoryAlertDialog.setMessageTextColor(getResources().getColor(R.color.text_gray_liu));
                    compulsoryAlertDialog.setOkBtnText(getString(R.string.i_know));
                }
                compulsoryAlertDialog.show();
            }
        } else if (i == R.id.train_detail_back_btn_layout) {
            trainDetailBackMethod();
        } else if (i == R.id.train_detail_completion_condition_layout) {
            // The arrow's tag holds the toggle state: "1" turns the arrow up, shows the stage list
            // and stores "2"; anything else turns it down, hides the list and stores "1". If the
            // tag is not a String, the click does nothing.
            Object vCompletionConditionFlagImgTag = vCompletionConditionFlagImg.getTag();
            if (vCompletionConditionFlagImgTag instanceof String) {
                String upArrowStatus = "2";
                if ("1".equals(vCompletionConditionFlagImgTag.toString())) {
                    //箭头向上
                    vCompletionConditionFlagImg.setImageResource(R.drawable.tain_up_icon);
                    vStageRequirementsLayout.setVisibility(View.VISIBLE);
                    upArrowStatus = "2";
                } else {
                    //箭头向下
                    vCompletionConditionFlagImg.setImageResource(R.drawable.tain_down_icon);
                    vStageRequirementsLayout.setVisibility(View.GONE);
                    upArrowStatus = "1";
                }
                vCompletionConditionFlagImg.setTag(upArrowStatus);
            }
        }
    }

    /**
     * Fills the header from info. The order inside matters: the questionnaire and certificate
     * flags and the leader strip's visibility are set before the divider logic reads them, and the
     * time and score rows are settled before the header margin is chosen.
     */
    private void setContentData() {
        if (info != null) {
            // Only filled when still empty, so a "Y" stored after verification survives a reload
            // that goes through refreshData.
            if (Utils.isNull(isPasswordOutsider)) {
                isPasswordOutsider = info.getIs_password();
            }
            recycle = info.getRecycle();
            String isRole = info.getIsRole();
            //若 role为N 无法访问  该培训任务， 其他(Y，不填写或者填错)   可以访问培训
            if (Utils.isNull(isRole) || !"N".equals(isRole)) {
                this.isRole = true;
            } else {
                this.isRole = false;
            }
            if ("0".equals(info.getEvents())) {//显示红色的点点
                sendBroadcast(new Intent("com.obvalio.moxueyuan.action.task_center_train_red_show"));
            } else {//隐藏红色的点点
                sendBroadcast(new Intent("com.obvalio.moxueyuan.action.task_center_train_red_hide"));
            }
            Glide.with(this).asBitmap().apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).load(info.getImg()).into(coverImg);
            if (info.getTitle() != null) {
                trainNameTxt.setText(info.getTitle().trim());
            }
            if (!Utils.isNull(info.getType_name())) {
                vTrainTypeTxt.setText(info.getType_name());
                vTrainTypeTxt.setVisibility(View.GONE);
            } else {
                vTrainTypeTxt.setVisibility(View.GONE);
            }
            // Timestamps are seconds; the row is hidden when either bound is missing or "0",
            // otherwise both are scaled by 1000 and shown as "yyyy-MM-dd HH:mm", so "3600" becomes
            // 3600000 ms.
            if (Utils.isNull(info.getTrain_starttime()) || Utils.isNull(info.getTrain_endtime()) || "0".equals(info.getTrain_starttime()) || "0".equals(info.getTrain_endtime())) {
                trainTimeLayout.setVisibility(View.GONE);
            } else {
                trainTimeLayout.setVisibility(View.VISIBLE);

                long startTimes = Utils.parseLong(info.getTrain_starttime()) * 1000;
                long endTimes = Utils.parseLong(info.getTrain_endtime()) * 1000;
                CalendarUtils.getWeekStrByMilliseconds(TrainDetailActivity.this, startTimes);
                CalendarUtils.getWeekStrByMilliseconds(TrainDetailActivity.this, endTimes);
                String timeLabelStr = getString(R.string.exam_open_time_string) + Utils.getDate(startTimes, "yyyy-MM-dd HH:mm") + " " + getString(R.string.zhi_string) + " " + Utils.getDate(endTimes, "yyyy-MM-dd HH:mm");
                trainTimeTxt.setText(timeLabelStr);
            }
            try {
                // A non-numeric state leaves trainIntStatus at its previous value, 0 on first
                // load.
                trainIntStatus = Integer.parseInt(info.getState());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The certificate row appears only when the certificate has a non-empty id;
            // isTrainHaveCertificate records this for the divider logic below.
            if (info.getCertificate() != null && !Utils.isNull(info.getCertificate().getId())) {
                CertificateIntro certificate = info.getCertificate();
                vCertificateContentLayout.setVisibility(View.VISIBLE);
                isTrainHaveCertificate = true;
                vCertificateNameTxt.setText(certificate.getTitle());
                //设置证书入口
                if (!Utils.isNull(certificate.getIs_get()) && "Y".equals(certificate.getIs_get())) {
                    //证书已获取
                    int certificateMode = -1;
                    // Mode defaults to -1 when empty; mode 0 shows the cancelled text. For an
                    // obtained certificate with a validity time other than empty or "0",
                    // getValid() false overrides the text with the expired label.
                    if (!Utils.isNull(certificate.getMode())) {
                        certificateMode = Utils.parseInt(certificate.getMode());
                    }
                    if (certificateMode == 0) {
                        vReceiveCertificateBtnTxt.setText(getString(R.string.certificate_cancel));
                    } else {
                        vReceiveCertificateBtnTxt.setText(getString(R.string.goods_have_get));
                    }
                    String certificateLabelVaildTimeStr = certificate.getValidity_time();
                    if (!Utils.isNull(certificateLabelVaildTimeStr) && !"0".equals(certificateLabelVaildTimeStr)) {
                        boolean valid = certificate.getValid();
                        if (!valid) {
                            //过期了
                            vReceiveCertificateBtnTxt.setText(getString(R.string.certificate_expire_label));
                        }
                    }
                    vReceiveCertificateBtnTxt.setBackgroundResource(R.drawable.train_certificate_is_get_bg);
                    vReceiveCertificateBtnTxt.setTextColor(getResources().getColor(R.color.white));
                    // The tag under tag_key_data records 2 for an obtained certificate and 1 for
                    // one not yet obtained.
                    vReceiveCertificateBtnTxt.setTag(R.id.tag_key_data, 2);
                } else {
                    //未获取
                    vReceiveCertificateBtnTxt.setText(getString(R.string.goods_no_get));
                    vReceiveCertificateBtnTxt.setBackgroundResource(R.drawable.shape_try_see_border_bg_theme);
                    vReceiveCertificateBtnTxt.setTextColor(themeColor);
                    vReceiveCertificateBtnTxt.setTag(R.id.tag_key_data, 1);
                }
                vCertificateContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        certificateClickMethod();
                    }
                });

                if (isGetDetailResume) {
                    if ("N".equals(isGetCertificate)) {
                        if (!Utils.isNull(certificate.getIs_get())) {
                            //表示没有获取证书修改成获取证书了
                            "Y".equals(certificate.getIs_get());
                        }
                    }
                }
                // Recorded only for trainings that have a certificate; otherwise the previous
                // value stays.
                isGetCertificate = certificate.getIs_get();
            } else {
                vCertificateContentLayout.setVisibility(View.GONE);
                isTrainHaveCertificate = false;
            }


            // 点赞数量和点赞状态
            if ("N".equals(info.getUsers().getIs_praise())) {
                // is_praise "N" means the user has not praised, so the next request should add one
                // ("1") and the empty icon is shown; anything else shows the tinted icon and arms
                // a removal.
                ispraise = "1";
                trainPraiseImg.setImageDrawable(vectorDrawableCompatNoPraise);
                trainPraiseImg.setContentDescription(getString(R.string.dianzan));
            } else {
                ispraise = "0";
                trainPraiseImg.setImageDrawable(vectorDrawableCompatPraise);
                trainPraiseImg.setContentDescription(getString(R.string.course_praise_cancel));
            }

            // A count of "0" skips the update, leaving whatever the comment tab number already
            // shows.
            if (!Utils.isNull(info.getComment_count()) && !"0".equals(info.getComment_count())) {
                setCommentNumText(Integer.parseInt(info.getComment_count()));
            }

            if (!Utils.isNull(info.getPraise_count())) {
                setPraiseNumText(Integer.parseInt(info.getPraise_count()));
            }

            //设置问卷调查数据
            setQuestionnaireInfo();

            // The reward line appears only while the user state is not "2" (completed). Score "10"
            // and credit "2" give label + "10" + custom score name + "+2" + credit name; a value
            // of "0" (or "0.0" for credit) counts as absent, and with both absent the row is
            // hidden.
            String score = info.getScore();//获取培训完成分数
            String users_state = info.getUsers().getState();//学习状态，2 已完成
            String credit = info.getCredit();
            String scoreName = getString(R.string.credit_str);
            String score_custom_name = CustomApp.app.scoreCustomName;

            String getScoreStrShow = getString(R.string.complete_train_get_score_label) + "：";

            if (!"2".equals(users_state)) {
                boolean creditFlag;
                boolean scoreFlag;
                if (!Utils.isNull(credit) && !"0".equals(credit) && !"0.0".equals(credit)) {
                    creditFlag = true;
                } else {
                    creditFlag = false;
                }
                if (!Utils.isNull(score) && !"0".equals(score)) {
                    scoreFlag = true;
                } else {
                    scoreFlag = false;
                }
                if (creditFlag && scoreFlag) {
                    getScoreStrShow += score + score_custom_name + "+" + credit + scoreName;
                } else if (creditFlag && !scoreFlag) {
                    getScoreStrShow += credit + scoreName;
                } else if (!creditFlag && scoreFlag) {
                    getScoreStrShow += score + score_custom_name;
                } else {
                    getScoreStrShow = "";
                }
                vTrainGetScoreTxt.setText(getScoreStrShow);
                if (!Utils.isNull(getScoreStrShow)) {
                    trainGetScoreContentLayout.setVisibility(View.VISIBLE);
                    // The reward row sits 10dp below the time row, or 20dp down when the time row
                    // is hidden.
                    int topMargin = Tooklkit.dip2px(this, 10);
                    int topMarginWhenBottomShow = Tooklkit.dip2px(this, 20);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) trainGetScoreContentLayout.getLayoutParams();
                    if (trainTimeLayout.getVisibility() == View.VISIBLE) {
                        layoutParams.setMargins(0, topMargin, 0, 0);
                    } else {
                        layoutParams.setMargins(0, topMarginWhenBottomShow, 0, 0);
                    }
                    trainGetScoreContentLayout.setLayoutParams(layoutParams);
                } else {
                    trainGetScoreContentLayout.setVisibility(View.GONE);
                }
            } else {
                trainGetScoreContentLayout.setVisibility(View.GONE);
            }

            // "1" means a flat content list and "2" a list of stages; continueTrainMethod and
            // startTrainMethod choose their fallback item by this value.
            phaseType = info.getPhase_type();//类型判断是1还是2
            String contentAmount, contentCompletedAmount;
            int contentAmountInt, contentCompletedAmountInt;
            contentAmount = info.getContent_num();
            contentAmountInt = Utils.parseInt(contentAmount);
            contentCompletedAmount = info.getContent_num_completed();
            contentCompletedAmountInt = Utils.parseInt(contentCompletedAmount);
            // Shows completed over total; "3" of "5" gives "3/5".
            contentCompletedAmount = contentCompletedAmountInt + "/" + contentAmountInt;
            vTrainTotalProgressValueTXT.setText(contentCompletedAmount);
            // With a total of 0 the ratio is NaN or infinite, new BigDecimal throws
            // NumberFormatException and the catch skips the percent text, while resultPercent,
            // already parsed, still drives the bar.
            float percent = (float) contentCompletedAmountInt / (float) contentAmountInt;
            String progress = info.getProgress();
            int resultPercent = 0;
            try {
                // The percent shown comes from the server's progress string, cut at the decimal
                // point: "66.7" becomes 66 and shows "66%".
                if (progress.contains(".")) {
                    String substring = progress.substring(0, progress.indexOf("."));
                    resultPercent = Utils.parseInt(substring);
                } else {
                    resultPercent = Utils.parseInt(progress);
                }
                BigDecimal decimal = new BigDecimal(percent);
                // For example, 2 of 3 gives 0.6666667, which scales to 0.67 and makes temp 67.
                BigDecimal setScale = decimal.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                int temp = (int) (setScale.floatValue() * 100);
                String CpiStr = temp + "%";
                CpiStr = resultPercent + "%";
                vTrainProgressPercentValueTxt.setText(CpiStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The bar uses a 0–100 scale, matching the whole-number percent taken from progress.
            vTrainProgressBar.setMax(100);
            vTrainProgressBar.setProgress(resultPercent);
            // is_remind "1" shows the completed dialog; it is created once, refreshed with the
            // latest info each time, and not shown a second time while already open.
            if ("1".equals(info.getIs_remind())) {
                if (trainCompletedDialog == null) {
                    trainCompletedDialog = new TrainCompletedDialog(this, info);
                }
                trainCompletedDialog.refreshDetailInfoMethod(info);
                if (!trainCompletedDialog.isShowing()) {
                    trainCompletedDialog.show();
                }
            }

            ArrayList<LeaderInfo> leaders = info.getLeaders();

            if (leaders != null && leaders.size() > 0) {
                vLeaderScrollView.setVisibility(View.VISIBLE);
                // Cleared first so a reload does not append a second copy of every leader card.
                vLeaderContentLayout.removeAllViews();
                int size = leaders.size();
                for (int i = 0; i < size; i++) {
                    LeaderInfo leaderInfo = leaders.get(i);
                    LayoutInflater layoutInflater = LayoutInflater.from(TrainDetailActivity.this);
                    View leaderView = layoutInflater.inflate(R.layout.leader_info_layout, null);
                    TextView vLeaderLabelTxt = (TextView) leaderView.findViewById(R.id.leader_info_item_label_txt);
                    TextView vLeaderNameTxt = (TextView) leaderView.findViewById(R.id.leader_info_item_name_txt);
                    ImageView vLeaderAvatarImg = (ImageView) leaderView.findViewById(R.id.leader_info_item_avatar_img);
                    vLeaderLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    vLeaderNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    vLeaderNameTxt.setText(leaderInfo.getName());
                    String leaderAvatarPicture = leaderInfo.getAvatar();
                    if (Utils.isSvgBase64Data(leaderAvatarPicture)) {
                        String svgStrByBase64Data = Utils.getSvgStrByBase64Data(leaderAvatarPicture);
                        Sharp.loadString(svgStrByBase64Data).into(vLeaderAvatarImg);
                    } else {
                        GlideApp.with(this).asBitmap().
                                placeholder(R.drawable.morentouxiang).
                                load(leaderAvatarPicture)
                                .into(vLeaderAvatarImg);
                    }
                    int leftRightPadding = Tooklkit.dip2px(this, 15);
                    int leftRightMargin = Tooklkit.dip2px(this, 10);
                    int widthNoMargin = Tooklkit.dip2px(this, 66);
                    int width = 0;
                    // Card width depends on the count: one card spans the screen minus 15dp on
                    // each side, two share that width minus a 10dp gap, and three or more are a
                    // fixed 140dp so the strip scrolls. At density 3 on a 1080px screen, one card
                    // is 990px and two are 480px each.
                    if (size == 1) {
                        width = Tooklkit.getWidth(this) - 2 * leftRightPadding;
                    } else if (size == 2) {
                        //一个屏幕显示两个
                        width = (Tooklkit.getWidth(this) - 2 * leftRightPadding - leftRightMargin) / 2;
                    } else {
                        width = Tooklkit.dip2px(this, 140);
                    }
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(width, widthNoMargin);
                    // Only cards after the first get the 10dp left gap, so the row starts flush
                    // with the padding.
                    if (size > 1) {
                        if (i != 0) {
                            layoutParams.setMargins(leftRightMargin, 0, 0, 0);
                        }
                    }

                    leaderView.setLayoutParams(layoutParams);
                    vLeaderContentLayout.addView(leaderView);
                }
            } else {
                vLeaderScrollView.setVisibility(View.GONE);
            }

            if (!Utils.isNull(info.getCompulsoryCount()) && info.getCompulsoryTips() != null && info.getCompulsoryTips().size() > 0) {
                vCompulsoryTipTxt.setVisibility(View.VISIBLE);
                vCompulsoryDescribeImg.setVisibility(View.VISIBLE);
                vCompulsoryTipTxt.setText(info.getCompulsoryCount());
            } else {
                vCompulsoryTipTxt.setVisibility(View.VISIBLE);
                vCompulsoryDescribeImg.setVisibility(View.GONE);
            }

            // Relies on isTrainHaveQuestionnaire and isTrainHaveCertificate set earlier in this
            // method and on the leader strip's visibility just set above; with none of the three
            // the divider is hidden and the centre line gets a 15dp top margin.
            if (!isTrainHaveQuestionnaire && !isTrainHaveCertificate && vLeaderScrollView.getVisibility() != View.VISIBLE) {
                //不显示分割线
                dividerView.setVisibility(View.GONE);
                LinearLayout.LayoutParams centerViewLayoutParams = (LinearLayout.LayoutParams) vCenterLineView.getLayoutParams();
                int currenPadding = Tooklkit.dip2px(this, 15);
                centerViewLayoutParams.setMargins(0, currenPadding, 0, 0);
                vCenterLineView.setLayoutParams(centerViewLayoutParams);
            } else {
                dividerView.setVisibility(View.VISIBLE);
                if (vLeaderScrollView.getVisibility() == View.VISIBLE) {
                    int topPadding = Tooklkit.dip2px(this, 10);
                    int leftPadding = Tooklkit.dip2px(this, 5);
                    LinearLayout.LayoutParams layoutParams =
                            (LinearLayout.LayoutParams) vLeaderScrollView.getLayoutParams();
                    if (isTrainHaveQuestionnaire || isTrainHaveCertificate) {
                        layoutParams.setMargins(0, topPadding, 0, 0);
                    } else {
                        layoutParams.setMargins(0, topPadding, 0, 0);
                    }
                    vLeaderScrollView.setLayoutParams(layoutParams);
                }

            }

            // Header top margin follows the two optional rows: both visible gives 130dp, both gone
            // gives 70dp, exactly one gives 100dp.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vHeaderContentLayout.getLayoutParams();
            int headerDefaultPadding = Tooklkit.dip2px(this, 130);
            int headerAddPaddingPadding = Tooklkit.dip2px(this, 100);
            int headerAddPaddingPaddingWhenNoBaoMingTime = Tooklkit.dip2px(this, 70);

            if (trainTimeLayout.getVisibility() == View.VISIBLE && trainGetScoreContentLayout.getVisibility() == View.VISIBLE) {
                layoutParams.setMargins(0, headerDefaultPadding, 0, 0);
            } else {
                if (trainTimeLayout.getVisibility() == View.GONE && trainGetScoreContentLayout.getVisibility() == View.GONE) {
                    layoutParams.setMargins(0, headerAddPaddingPaddingWhenNoBaoMingTime, 0, 0);
                } else {
                    layoutParams.setMargins(0, headerAddPaddingPadding, 0, 0);
                }
            }
            vHeaderContentLayout.setLayoutParams(layoutParams);

            // The condition text is formatted with the compulsory and elective requirements; when
            // the overall condition is missing both parts are empty strings.
            String len = getString(R.string.train_completed_condition_total_label);

            String compulsoryTotalAskText = "";
            String electiveTotalAskText = "";

            TrainCompleteConditionOverallInfo completeConditionOverall = info.getCompleteConditionOverall();
            if (completeConditionOverall != null) {
                compulsoryTotalAskText = completeConditionOverall.getCompulsoryAsked();
                electiveTotalAskText = completeConditionOverall.getElectiveAsked();
            }
            String completedConditionText = String.format(len, compulsoryTotalAskText, electiveTotalAskText);//完成要求
            vCompletionConditionValueTxt.setText(completedConditionText);
            //进度下方的要求文字
            vCompulsoryTipTxt.setText(info.getCompletedConditionText());
            String completeStyle = info.getCompleteStyle();//2为阶段整体要求
            int completeStyleConvertValue = Utils.parseInt(completeStyle);
            //存在阶段整体要求
            if (completeStyleConvertValue == 2) {
                vCompletionConditionFlagImg.setVisibility(View.VISIBLE);
                vCompletionConditionLayout.setOnClickListener(this);
                if (info.getStage_list() != null && info.getStage_list().size() > 0) {
                    // The list adapter is replaced only when stages exist; with none the earlier
                    // adapter, if any, stays.
                    stageRequirementsListAdapter = new TrainStageRequirementsListAdapter(this, info.getStage_list(), 1);
                    vStageRequirementsValueListView.setAdapter(stageRequirementsListAdapter);
                }

            } else {
                //培训整体要求
                vCompletionConditionFlagImg.setVisibility(View.GONE);
                vCompletionConditionLayout.setOnClickListener(null);
            }
        }
        // Focus is requested on the root view after every header fill.
        goToTop();
    }

    /**
     * Sets the state badge, the bottom action button and the price line from info.getStateData()
     * and the charge fields. The button is enabled when stateValid is "Y", or for an unbought paid
     * training in user state 0, and disabled otherwise.
     */
    private void setSignUpAndBtnStateMethod() {
        //培训状态
        if (info != null) {
            TrainStateInfo stateData = info.getStateData();
            if (stateData != null) {
                // Badge background by training state: 1, 2 and 3 each get their own drawable;
                // other values keep the previous one.
                int state = Utils.parseInt(stateData.getState());
                if (state == 1) {
                    vTrainStudyStateTxt.setBackgroundResource(R.drawable.train_no_bg);
                } else if (state == 2) {
                    vTrainStudyStateTxt.setBackgroundResource(R.drawable.train_ing_bg);
                } else if (state == 3) {
                    vTrainStudyStateTxt.setBackgroundResource(R.drawable.train_ed_bg);
                }
                vTrainStudyStateTxt.setText(stateData.getButtonText());
                UserStateInfo userStateInfo = stateData.getUser();
                if (userStateInfo != null) {
                    int userState = Utils.parseInt(userStateInfo.getState());
                    String userStateInfoBtnText = userStateInfo.getButtonText();
                    String userStateInfoStateText = userStateInfo.getStateText();
                    String stateValidText = userStateInfo.getStateValid();
                    String charge_type = info.getCharge_type();
                    String bought = info.getBought();//Y表示已购买，N表示未购买
                    trainApplyTxt.setText(userStateInfoBtnText);
                    if (!Utils.isNull(stateValidText) && "Y".equals(stateValidText)) {//stateValidText 若是不为空,并且是Y的时候才可以实现点击
                        trainApplyTxt.setEnabled(true);
                        // User state 3 shows the in-progress block beside the button.
                        if (userState == 3) {
                            vTrainStateIngLayout.setVisibility(View.VISIBLE);
                        } else {
                            vTrainStateIngLayout.setVisibility(View.GONE);
                        }
                        trainApplyTxt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                trainApplyButtonOnClickMethod();
                            }
                        });

                        // User state 8 shows the finished icon with the state text, left-aligned
                        // 25dp in from the start.
                        if (userState == 8) {
                            vTrainNoOrCompletedStateLayout.setVisibility(View.VISIBLE);
                            vTrainNoOrCompletedStateImg.setImageResource(R.drawable.train_finish_icon);
                            vTrainNoOrCompletedStateTxt.setText(userStateInfoStateText);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            int leftPadding = Tooklkit.dip2px(this, 25);
                            layoutParams.setMargins(leftPadding, 0, 0, 0);
                            vTrainNoOrCompletedStateLayout.setLayoutParams(layoutParams);
                        } else {
                            vTrainNoOrCompletedStateLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // Even without stateValid "Y", an unbought paid training in user state 0
                        // keeps the button clickable so the user can pay.
                        if ("2".equals(charge_type) && "N".equals(bought) && userState == 0) {
                            trainApplyTxt.setEnabled(true);
                            trainApplyTxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    trainApplyButtonOnClickMethod();//收费进入对应的提交付款
                                }
                            });
                        } else {
                            trainApplyTxt.setEnabled(false); //不可点击状态
                        }
                        vTrainStateIngLayout.setVisibility(View.GONE);
                        // States 2, 6 and 7 show the state block centred; 2 uses the finished
                        // icon, 6 and 7 the not-completed icon. The button stays visible only for
                        // an unbought paid training.
                        if (userState == 2 || userState == 6 || userState == 7) {
                            if ("2".equals(charge_type) && "N".equals(bought)) {//收费未购买
                                trainApplyTxt.setVisibility(View.VISIBLE);
                            } else {
                                trainApplyTxt.setVisibility(View.GONE);
                            }
                            vTrainNoOrCompletedStateLayout.setVisibility(View.VISIBLE);
                            if (userState == 2) {
                                vTrainNoOrCompletedStateImg.setImageResource(R.drawable.train_finish_icon);
                            } else {
                                vTrainNoOrCompletedStateImg.setImageResource(R.drawable.train_no_completed_icon);
                            }
                            vTrainNoOrCompletedStateTxt.setText(userStateInfoStateText);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            vTrainNoOrCompletedStateLayout.setLayoutParams(layoutParams);
                        } else {
                            trainApplyTxt.setVisibility(View.VISIBLE);
                            vTrainNoOrCompletedStateLayout.setVisibility(View.GONE);
                        }
                    }
                    // An unbought paid training overrides the layout chosen above: the state icon
                    // and text are hidden, the block is re-anchored 25dp from the left for the
                    // price, and a visible button is relabelled as pay now.
                    if ("2".equals(charge_type) && "N".equals(bought)) {
                        //收费流程的时候，把vTrainNoOrCompletedStateTxt，和vTrainNoOrCompletedStateImg 进行隐藏操作
                        vTrainNoOrCompletedStateTxt.setVisibility(View.GONE);
                        vTrainNoOrCompletedStateImg.setVisibility(View.GONE);
                        //隐藏进行中控件，显示价格
                        vTrainStateIngLayout.setVisibility(View.GONE);
                        vTrainNoOrCompletedStateLayout.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                        int leftPadding = Tooklkit.dip2px(this, 25);
                        layoutParams.setMargins(leftPadding, 0, 0, 0);
                        vTrainNoOrCompletedStateLayout.setLayoutParams(layoutParams);
                        // 如果有按钮的话，我就显示成立即支付
                        vTrainPriceTxt.setVisibility(View.VISIBLE);
                        if (trainApplyTxt.getVisibility() == View.VISIBLE) {
                            trainApplyTxt.setText(getString(R.string.pay_now));
                        }
                    } else {
                        //显示进行中控件，隐藏价格
                        vTrainNoOrCompletedStateTxt.setVisibility(View.VISIBLE);
                        vTrainNoOrCompletedStateImg.setVisibility(View.VISIBLE);
                        vTrainPriceTxt.setVisibility(View.GONE);

                    }

                    // With the in-progress or state block visible the button is 130dp wide and
                    // right-aligned with a 15dp margin; otherwise it is centred at 295dp.
                    RelativeLayout.LayoutParams trainApplyLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, Tooklkit.dip2px(this, 40));
                    trainApplyLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

                    if (vTrainStateIngLayout.getVisibility() == View.VISIBLE || vTrainNoOrCompletedStateLayout.getVisibility() == View.VISIBLE) {
                        trainApplyLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                        trainApplyLayoutParams.width = Tooklkit.dip2px(this, 130);
                        trainApplyLayoutParams.setMargins(0, 0, Tooklkit.dip2px(this, 15), 0);
                    } else {
                        trainApplyLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                        trainApplyLayoutParams.width = Tooklkit.dip2px(this, 295);
                    }
                    trainApplyTxt.setLayoutParams(trainApplyLayoutParams);
                }
            }
            //只要是收费流程就显示价格
            String charge_type = info.getCharge_type();
            String bought = info.getBought();//Y表示已购买，N表示未购买
            if ("2".equals(charge_type)) {
                String cost_price = info.getCost_price();
                String cost_score = info.getCost_score();
                boolean costPriceFlag = false;
                boolean costScoreFlag = false;
                if (!Utils.isNull(cost_price) && !"0.00".equals(cost_price) && !"0".equals(cost_price)) {
                    costPriceFlag = true;
                } else {
                    costPriceFlag = false;
                }
                if (!Utils.isNull(cost_score) && !"0".equals(cost_score)) {
                    costScoreFlag = true;
                } else {
                    costScoreFlag = false;
                }
                String chargeShowTxt = "";
                if (costPriceFlag && costScoreFlag) {
                    chargeShowTxt = "￥"
                            + cost_price
                            +
                            "/"
                            + cost_score
                            +
                            CustomApp.app.scoreCustomName;

                } else if (costPriceFlag && !costScoreFlag) {
                    chargeShowTxt = "￥"
                            + cost_price;
                } else if (!costPriceFlag && costScoreFlag) {
                    chargeShowTxt = cost_score
                            + CustomApp.app.scoreCustomName;
                } else {
                    chargeShowTxt = "";
                }
                vTrainPriceTxt.setText(chargeShowTxt);
                // Once bought the price line is hidden, even though the text has just been set.
                if ("Y".equals(bought)) {
                    vTrainPriceTxt.setVisibility(View.GONE);
                } else {
                    vTrainPriceTxt.setVisibility(View.VISIBLE);
                }
            } else {
                vTrainPriceTxt.setVisibility(View.GONE);
            }

        }
    }

    private void setQuestionnaireInfo() {
        // Both early exits clear the listener and the flag, so a reload without a questionnaire
        // leaves no stale click target and setContentData's divider logic sees false.
        if (info == null || Utils.isNull(taskid)) {
            vQuestionnaireContentLayout.setVisibility(View.GONE);
            vQuestionnaireContentLayout.setOnClickListener(null);
            isTrainHaveQuestionnaire = false;
            return;
        }
        QuestionnaireInfo questionnaireInfo = info.getQuestionnaire();
        if (questionnaireInfo == null || Utils.isNull(questionnaireInfo.getId())) {
            vQuestionnaireContentLayout.setVisibility(View.GONE);
            vQuestionnaireContentLayout.setOnClickListener(null);
            isTrainHaveQuestionnaire = false;
        } else {
            vQuestionnaireContentLayout.setVisibility(View.VISIBLE);
            isTrainHaveQuestionnaire = true;
            String filled_out = questionnaireInfo.getFilled_out();
            vQuestionnaireNameTxt.setText(questionnaireInfo.getName());
            //设置问卷调查入口
            if (!Utils.isNull(filled_out) && "Y".equals(filled_out)) {
                //已填写
                vQuestionnaireStateTxt.setText(getString(R.string.question_istake));
                vQuestionnaireStateTxt.setBackgroundResource(R.drawable.train_certificate_is_get_bg);
                vQuestionnaireStateTxt.setTextColor(getResources().getColor(R.color.white));
                // The tag under tag_key_data records 2 for filled in and 1 for not yet filled.
                vQuestionnaireStateTxt.setTag(R.id.tag_key_data, 2);
            } else {
                //未填写
                vQuestionnaireStateTxt.setText(getString(R.string.to_be_filled_in_label));
                vQuestionnaireStateTxt.setBackgroundResource(R.drawable.shape_try_see_border_bg_theme);
                vQuestionnaireStateTxt.setTextColor(themeColor);
                vQuestionnaireStateTxt.setTag(R.id.tag_key_data, 1);
            }
            // The listener reads info again on each click, so a reload's values apply without
            // setting it again.
            vQuestionnaireContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info != null) {
                        QuestionnaireInfo questionnaireInfo = info.getQuestionnaire();
                        if (Utils.isNull(taskid) || questionnaireInfo == null) {
                            return;
                        }
                        TaskDetailInfo.StatusEntity status = info.getUsers();
                        TrainStateInfo stateData = info.getStateData();
                        // Training state "3" blocks entry and shows the user's stateValidText, if
                        // any. Otherwise a questionnaire marked after_complete "Y" opens only once
                        // the user state is "2".
                        if (stateData != null && "3".equals(stateData.getState())) {
                            UserStateInfo userStateInfo = stateData.getUser();
                            if (userStateInfo != null && !Utils.isNull(userStateInfo.getStateValidText())) {
                                CustomApp.app.customToast(userStateInfo.getStateValidText());
                            }
                        } else {
                            if ("Y".equals(questionnaireInfo.getAfter_complete())) {
                                if (status != null && "2".equals(status.getState())) {
                                    MoXueYuanWebActivity.goQuestionnaireDetailActivity(TrainDetailActivity.this, questionnaireInfo.getId(), taskid, 3, 1, "1");
                                } else {
                                    CustomApp.app.customToast(getString(R.string.train_completed_can_fill_questionnaire));
                                }
                            } else {
                                MoXueYuanWebActivity.goQuestionnaireDetailActivity(TrainDetailActivity.this, questionnaireInfo.getId(), taskid, 3, 1, "1");
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 滑动到顶部
     */
    private void goToTop() {
        // Makes the root view focusable and requests focus on it.
        viewParent.setFocusable(true);
        viewParent.setFocusableInTouchMode(true);
        viewParent.requestFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful purchase result marks the training bought; the button and price are
        // redrawn when onResume's reload returns, because onResume follows this callback.
        if (requestCode == code_buy_train && resultCode == RESULT_OK) {
            if (info != null) {
                info.setBought("Y");
            }
        }
    }

    /**
     * 评论弹出框
     */
    public void pingLunCheck() {
        //先判断用户登录是否
        if (!Utils.isLogin(this)) {
            return;
        }
        // The dialog fragment is reused; its send listener is set again each time, and it is
        // removed first when still added so show() does not add the same fragment twice.
        if (mCommentDialogFragment == null) {
            mCommentDialogFragment = new CommentOptDialogFragment();
        }
        mCommentDialogFragment.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
            @Override
            public void onSend(String text, View view, boolean flag) {
                commentStr = text;
                onNetworkCall(tagAddCommentRes);
            }
        });
        if (mCommentDialogFragment.isAdded()) {
            fm.beginTransaction().remove(mCommentDialogFragment).commit();
        }
        if (!Utils.isNull(commentId)) {
            // The string passed to show() is the fragment tag: the reply text plus the target name
            // when replying, the plain comment label otherwise.
            mCommentDialogFragment.show(fm, getString(R.string.comunity_huifu) + repeatName);
        } else {
            mCommentDialogFragment.show(fm, getString(R.string.i_want_comment_label));
        }
        // With exactly two tabs the pager moves to index 1, otherwise to index 2; with the tab
        // order built in upData, the comment tab sits at index 2 when present.
        if (listTabName.size() == 2) {
            if (indicatorViewPager.getCurrentItem() != 1) {
                indicatorViewPager.setCurrentItem(1, true);
            }
        } else {
            if (indicatorViewPager.getCurrentItem() != 2) {
                indicatorViewPager.setCurrentItem(2, true);
            }
        }
    }

    /**
     * 网络访问方法
     */
    public void onNetworkCall(int tag) {
        // Builds the call for the detail, apply, praise and comment tags; any other tag leaves it
        // null and nothing is sent. Exam, assessment, start and signing requests are built in
        // their own methods.
        Call<ResponseBody> getResource = null;
        switch (tag) {
            case tagTrainDetail:
                getResource = CustomApp.app.netService.trainTaskDetail(NetAPIParamsUtils.trainTaskDetailParams(
                        this, CustomApp.app.userid, taskid, previewParams, permissions, content_code, commentPreview, contentType, contentId));
                break;
            case tagApplyRes:
                getResource = CustomApp.app.netService.trainTaskApply(NetAPIParamsUtils.trainTaskApplyParams(
                        this, CustomApp.app.userid, taskid));
                break;
            case tagTopicPraiseRes:
                getResource = CustomApp.app.netService.trainTaskPraise(NetAPIParamsUtils.trainTaskPraiseParams(
                        this, CustomApp.app.userid, taskid, ispraise));
                break;
            case tagAddCommentRes:
                getResource = CustomApp.app.netService.trainTaskComment(NetAPIParamsUtils.trainTaskCommentParams(
                        this, CustomApp.app.userid, taskid, commentStr, commentId, puid));
                break;
            default:
                break;
        }
        if (getResource != null) {
            String tipStr = "";
            // Only apply and comment requests pass a loading text; praise and detail requests pass
            // an empty one.
            if (tag != tagTopicPraiseRes && tag != tagTrainDetail) {
                tipStr = getString(R.string.com_loading);
            }
            apiExecutor.async(tag, getResource, tipStr, this);
        }
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // Each case parses first, then returns early when NetUtils.isCustomErrorCodeMethod reports
        // the result, and only then checks for code 200.
        if (Utils.isNull(result)) {
            return;
        }
        switch (tag) {
            case tagTrainDetail://详情的返回
                // 发送延迟信息
                customHandler.sendEmptyMessageDelayed(HANDLER_CODE_GET_HEIGHT, 300L);
                try {
                    trainDetailRes = gson.fromJson(result, TaskDetailInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }
                if (trainDetailRes != null && trainDetailRes.getCode() == 200) {
                    if (trainDetailRes.getData() != null) {
                        info = trainDetailRes.getData();
                        isPasswordOutsider = info.getIs_password();
                        // "N" means the user must enter the access code: the page is not filled,
                        // and the dialog's OK marks the training verified, saves the code under
                        // trainOutsidePwdKey and requests the detail again with it.
                        if ("N".equals(isPasswordOutsider)) {
                            outsidePwdWarnDialog = new ExternalPwdVerifyDialog(this, taskid, "train", new DialogTrainTwoInchPhotoOkListener() {
                                @Override
                                public void onOkBtnClick() {
                                    setIsPasswordOutsider("Y");
                                    content_code = outsidePwdWarnDialog.getPwdStr();
                                    CustomApp.app.pr.saveString(trainOutsidePwdKey, content_code);
                                    onNetworkCall(tagTrainDetail);
                                }
                            });
                            outsidePwdWarnDialog.show();
                            return;
                        }
                        // The normal path fills everything through enterSetDataMethod and breaks
                        // out, skipping the fallback below.
                        enterSetDataMethod();
                        break;
                    }
                } else {
                    try {
                        BaseInfoData baseInfoData = gson.fromJson(result, BaseInfoData.class);
                        // Code 501 shows the error and leaves the screen the same way the back
                        // button does; code 500 replaces this screen with the error warning screen
                        // showing the server message; other codes only show the error.
                        if (baseInfoData != null && baseInfoData.getCode() == 501) {
                            NetUtils.onErrorRemind(this, result, "com.obvalio.moxueyuan.task.TrainDetailActivity", null);
                            trainDetailBackMethod();
                        } else if (baseInfoData != null && baseInfoData.getCode() == 500) {
                            Intent intent = new Intent(this, TrainDetailErrorWarnActivity.class);
                            intent.putExtra("warnStr", baseInfoData.getMsg());
                            startActivity(intent);
                            finish();
                        } else {
                            NetUtils.onErrorRemind(this, result, "com.obvalio.moxueyuan.task.TrainDetailActivity", null);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // This is reached after an error response, or a 200 without data; a detail goes
                // through enterSetDataMethod instead. The tabs are then rebuilt from the last
                // successfully loaded info, or as the three default tabs when nothing has loaded.
                upData();
                setTabNumMethod();
                if (isGetDetailResume) {
                    isGetDetailResume = false;
                }
                break;
            case tagApplyRes:
                try {
                    applyRes = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception e) {

                }
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }
                if (applyRes != null && applyRes.getCode() == 200) {
                    if (sign == 1) {
                        // Both branches edit the cached applicant count and button text right
                        // away, then request the detail again so the server's values replace them.
                        info.setApplycount(String.valueOf(Integer.parseInt(info.getApplycount()) + 1));
                        trainIntStatus = 2;
                        trainApplyTxt.setText(getResources().getString(R.string.training_have_apply));
                        CustomApp.app.customToast(getResources().getString(R.string.apply_success));
                    } else {
                        String applycount = info.getApplycount();//在申请培训之前已经申请了的人数
                        int applyCountAmount = Integer.parseInt(Utils.isNull(applycount) ? "0" : applycount);
                        if (applyCountAmount > 0) {
                            info.setApplycount(String.valueOf(applyCountAmount - 1));
                        }
                        trainIntStatus = 1;
                        trainApplyTxt.setText(getResources().getString(R.string.training_apply));
                        CustomApp.app.customToast(getResources().getString(R.string.cancel_apply_success));
                    }
                    // 重新查询
                    onNetworkCall(tagTrainDetail);
                } else {
                    NetUtils.onErrorRemind(this, result, "", null);
                }
                break;
            case tagTopicPraiseRes:
                try {
                    topicPraiseRes = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception e) {

                }
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }
                if (topicPraiseRes != null && topicPraiseRes.getCode() == 200) {
                    isPraiseChange = true;
                    // Example: a count of 5 with ispraise "1" (adding) becomes 6 and ispraise
                    // flips to "0"; a removal from 0 stays at 0. The result is written back into
                    // info so a later toggle starts from it.
                    String praiseCount = info != null ? info.getPraise_count() : "";
                    int count = Integer.parseInt(Utils.isNull(praiseCount) ? "0" : praiseCount);
                    if ("0".equals(ispraise)) {
                        ispraise = "1";
                        count = count > 0 ? count - 1 : count;
                        trainPraiseImg.setImageDrawable(vectorDrawableCompatNoPraise);
                        trainPraiseImg.setContentDescription(getString(R.string.dianzan));
                    } else {
                        ispraise = "0";
                        trainPraiseImg.setImageDrawable(vectorDrawableCompatPraise);
                        trainPraiseImg.setContentDescription(getString(R.string.course_praise_cancel));
                        count += 1;
                    }
                    setPraiseNumText(count);
                    if (info != null) {
                        info.setPraise_count(String.valueOf(count));
                    }
                } else {
                    NetUtils.onErrorRemind(this, result, "", null);
                }
                break;
            case tagAddCommentRes:
                try {
                    addCommentRes = gson.fromJson(result, TopicCommentListInfoData.class);
                } catch (Exception e) {
                    addCommentRes = null;
                }
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }
                if (addCommentRes != null && addCommentRes.getCode() == 200) {
                    // isshow "0" means the comment is not shown yet, so a review notice appears
                    // and the comment count is left alone.
                    String commentShowState = addCommentRes.getIsshow();//0不展示
                    if (!Utils.isNull(commentShowState) && "0".equals(commentShowState)) {
                        showReviewDialog();
                    } else {
                        isCommentChange = true;
                        if (addCommentRes.getData() != null && addCommentRes.getData().size() > 0) {
                            if (commentFragment != null) {
                                commentFragment.setHaveDataMethod();
                                commentFragment.refreshCommentData(addCommentRes.getData());
                            }
                            // The count goes up by one only when the response carries comment data
                            // to show.
                            int commentResult = Utils.parseInt(this.info.getComment_count());//评论总数量
                            int tmp = commentResult + 1;
                            setCommentNumText(tmp);
                            info.setComment_count(String.valueOf(tmp));
                        }
                    }
                } else {
                    NetUtils.onErrorRemind(this, result, "", null);
                }
                break;
            case tagGetExamDetail:
                ExamDetailInfoData data = null;
                try {
                    data = new Gson().fromJson(result, ExamDetailInfoData.class);
                } catch (Exception e) {
                }
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }
                // If the response has no exam, or its id differs from clickExamId, the exam begin
                // screen opens with clickExamId instead.
                if (data != null && data.getCode() == 200) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        ExaminationInfo info = (ExaminationInfo) data.getData().get(0);
                        if (info != null) {
                            String id = info.getId();
                            String type = info.getType();
                            //Id和拿到的ID是保持一致的，正常操作
                            if (!Utils.isNull(id) && !Utils.isNull(clickExamId) && id.equals(clickExamId)) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                boolean isComplete = false;
                                boolean isGoExamResult = false;
                                // completed "0" and "3" both count as not completed and open the
                                // begin screen. Any other value counts as completed; mark "1" then
                                // opens the result screen and any other mark, or none, opens the
                                // result notice.
                                if ("0".equals(info.getCompleted()) || "3".equals(info.getCompleted())) {
                                    isComplete = false;
                                } else {
                                    isComplete = true;
                                }
                                if (isComplete) {
                                    /*判断用户能否看到考试结果*/
                                    if (info.getMark() != null) {
                                        if ("1".equals(info.getMark())) {
                                            bundle.putString("jumpFrom", "train_detail");
                                            intent.setClass(TrainDetailActivity.this, ExamResultActivity.class);
                                            isGoExamResult = true;
                                        } else {
                                            bundle.putString("from_into", "train_detail");
                                            intent.setClass(TrainDetailActivity.this, ExamResultNoticeActivity.class);
                                        }
                                    } else {
                                        bundle.putString("from_into", "train_detail");
                                        intent.setClass(TrainDetailActivity.this, ExamResultNoticeActivity.class);
                                    }
                                } else {
                                    bundle.putString("jumpFrom", "train_detail");
                                    bundle.putString("type", type);
                                    intent.setClass(TrainDetailActivity.this, ExamBeginActivity.class);
                                }
                                // The result screen is started with NEW_TASK, the begin and notice
                                // screens with CLEAR_TOP.
                                bundle.putString("examId", info.getId());
                                //来源培训
                                intent.putExtra("fromGoToType", 1);
                                intent.putExtra("questid", questid);
                                bundle.putString("previewParams", previewParams);
                                intent.putExtras(bundle);
                                if (isGoExamResult) {
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                } else {
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                startActivity(intent);
                            } else {
                                goExamBeginActivity();
                            }
                        } else {
                            goExamBeginActivity();
                        }

                    } else {
                        goExamBeginActivity();
                    }
                } else {
                    NetUtils.onErrorRemind(this, result, "", null);
                }
                break;
            // Both callRecordUserLearningNetwork and callCourseDetailNetWork use this tag, so a
            // 200 from either starts learning from the first item through startTrainMethod.
            case tagStartTrain://更新状态返回
                BaseInfoData baseInfoData = null;
                try {
                    baseInfoData = new Gson().fromJson(result, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }
                if (baseInfoData != null && baseInfoData.getCode() == 200) {
                    startTrainMethod();
                } else {
                    if (baseInfoData != null) {
                        if (!Utils.isNull(baseInfoData.getMsg())) {
                            CustomApp.app.customToast(baseInfoData.getMsg());
                        }
                    }
                }
                break;
            case TAG_GET_ASSESSMENT_CODE:
                AssessmentInfoData assessmentInfoData = null;
                try {
                    assessmentInfoData = new Gson().fromJson(result, AssessmentInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }
                if (assessmentInfoData != null && assessmentInfoData.getCode() == 200) {
                    AssessmentInfo assessmentInfo = assessmentInfoData.getData();
                    if (assessmentInfo != null) {
                        // The assessment dialog is created once and reused with each new result.
                        if (assessmentDetailDialog == null) {
                            assessmentDetailDialog = new TrainAssessmentDetailDialog(this);
                        }
                        assessmentDetailDialog.show(assessmentInfo);
                    }

                } else {
                    if (assessmentInfoData != null) {
                        if (!Utils.isNull(assessmentInfoData.getMsg())) {
                            CustomApp.app.customToast(assessmentInfoData.getMsg());
                        }
                    }
                }
                break;

            case TAG_GET_ESS_TENCENT_INFO:
                // Unlike the other cases, this one has no isCustomErrorCodeMethod check before the
                // status is read.
                try {
                    essTencentInfoData = gson.fromJson(result, EssTencentInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Status "Y" with results shows the signing row. Unsigned plus a completed user
                // state ("2") also raises the tip dialog; code 4012 shows the server error even
                // while the row is visible.
                if (essTencentInfoData != null && "Y".equals(essTencentInfoData.getStatus())) {
                    EssTencentInfo essTencentInfo = essTencentInfoData.getResults();
                    if (essTencentInfo != null) {
                        vEssTencentLayout.setVisibility(View.VISIBLE);
                        essTencentUrl = essTencentInfo.getUrl();
                        boolean essSignedState = essTencentInfo.isSigned();
                        essTencentErrMsg = essTencentInfo.getErrmsg();
                        String state = "";
                        if (info != null && info.getUsers() != null) {
                            state = info.getUsers().getState();
                        }
                        if (!essSignedState) {
                            //已完成培训且未签约时，弹出电子签提示弹窗
                            if ("2".equals(state)) {
                                showElectronicSignTipDialogMethod();
                            }
                            vEssTencentStateArrowImage.setVisibility(View.VISIBLE);
                            vEssTencentStateTxt.setText(getString(R.string.ess_not_sign_label));
                        } else {
                            vEssTencentStateArrowImage.setVisibility(View.GONE);
                            vEssTencentStateTxt.setText(getString(R.string.ess_already_sign_label));
                        }
                    } else {
                        vEssTencentLayout.setVisibility(View.GONE);
                    }
                    if (essTencentInfoData.getCode() == 4012) {
                        NetUtils.onErrorRemind(this, result, "", null);
                    }
                } else {
                    vEssTencentLayout.setVisibility(View.GONE);
                    NetUtils.onErrorRemind(this, result, "", null);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Not cancelable by touching outside or pressing back, so the user acknowledges the review
     * notice with its button.
     */
    private void showReviewDialog() {
        CommAlertDialog commAlertDialog = new CommAlertDialog(this);
        String title = getString(R.string.pinglun) + getString(R.string.publish_success_reviewed_tips);
        commAlertDialog.setAlertTitle(title);
        commAlertDialog.setActionRightText(getString(R.string.i_know));
        commAlertDialog.setCancelable(false);
        commAlertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same handling as trainDetailBackMethod for push entries; returning false after finish()
        // skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)) {
            CustomApp.app.exit();
            Intent intent = new Intent(this, BaseFrameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarTools.setRootViewFitsSystemWindows(this, false);
        StatusBarTools.setTranslucentStatus(this);
        StatusBarTools.setStatusBarMode(this, true);
        // Only reloads after the first detail has arrived, so the request started in initView is
        // not doubled on the first resume; the signing status is requested on every resume.
        if (info != null) {
            isGetDetailResume = true;
            Call<ResponseBody> getResource = CustomApp.app.netService.trainTaskDetail(NetAPIParamsUtils.trainTaskDetailParams(this, CustomApp.app.userid, taskid, previewParams, permissions, content_code, commentPreview, contentType, contentId));
            apiExecutor.async(tagTrainDetail, getResource, 0, this);
        }
        callEssTencentInfoNetworkMethod();
    }

    /**
     * Asks for camera access and returns what PermissionUtils reports for the request.
     */
    private boolean checkAddDialogPermissions() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfAddDialog == null) {
            permissionsOfAddDialog = new ArrayList<>();
            permissionsOfAddDialog.add("android.permission.CAMERA");
        }
        return permissionUtils.requestPermissions(permissionsOfAddDialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the camera grant is handled, the list is dropped and the scanner opens.
        if (permissionUtils != null && permissionsOfAddDialog != null) {
            if (permissionUtils.dealRequestPermissionsResult(permissionsOfAddDialog,
                    requestCode, permissions, grantResults)) {
                permissionsOfAddDialog = null;
                goToScanPicture();
            }
        }
    }

    private void goToScanPicture() {
        // Opens the scanner with request code code_request_scan and a form type marking this
        // screen as the source.
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("formType", "train_task_detail");
        startActivityForResult(intent, code_request_scan);
    }


    /**
     * No-op when there is no comment tab. Counts above 99 show "99+", so 120 becomes "99+"; a
     * missing tab view is caught and logged.
     */
    public void setCommentNumText(int number) {
        //评论所在的位置（序号），如果不存在，则返回-1
        int commentTabIndex = getCommentTabIndexMethod();
        if (commentTabIndex != -1) {
            String txt = "";
            if (number > 99) {
                txt = "99+";
            } else {
                txt = String.valueOf(number);
            }
            try {
                listTabNumTxt.get(commentTabIndex).setText(txt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Zero or negative counts show "0" rather than hiding the number.
     */
    public void setPraiseNumText(int number) {
        if (number > 0) {
            trainPraiseNumTxt.setVisibility(View.VISIBLE);
            if (number > 99) {
                trainPraiseNumTxt.setText("99+");
            } else {
                trainPraiseNumTxt.setText(String.valueOf(number));
            }
        } else {
            trainPraiseNumTxt.setText("0");
            trainPraiseNumTxt.setVisibility(View.VISIBLE);
        }
    }

    //初始化后，从第一个开始学习
    private void startTrainMethod() {
        // Picks the first item of listInfo; failing that, for a stage training ("2"), the first
        // item of the content fragment's first stage. Nothing happens when no item is found.
        TaskDetailInfo.TaskDetailStepContent taskDetailStepContent = null;
        if (listInfo != null && listInfo.size() > 0) {
            taskDetailStepContent = listInfo.get(0);
        } else {
            if ("2".equals(phaseType)) {
                if (contentFragment != null) {
                    ArrayList<TaskDetailInfo.TaskDetailStepContent> stageDetailList =
                            ((TrainStageInfo) contentFragment.getListStageInfo().get(0)).getStageDetailList();
                    if (stageDetailList != null && !stageDetailList.isEmpty()) {
                        taskDetailStepContent = stageDetailList.get(0);
                    }
                }
            }
        }
        if (taskDetailStepContent != null) {
            String content_id = taskDetailStepContent.getContent_id();
            String content_type = taskDetailStepContent.getContent_type();
            // Content types follow the labels in the branches: 0 course, 1 exam, 2 activity, 3
            // assessment, 4 homework, 5 questionnaire, 6 meeting, 7 wheel, 8 sign-up, 9 sign-in,
            // 10 sign-out, 11 knowledge.
            if ("0".equals(content_type)) {//课程
                Intent intent = new Intent();
                intent.setClass(TrainDetailActivity.this, CourseDetailActivity.class);
                intent.putExtra("courseId", content_id);
                intent.putExtra("courseName", taskDetailStepContent.getName());
                intent.putExtra("type", "1");
                intent.putExtra("questid", questid);
                intent.putExtra("trainName", info.getTitle());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if ("1".equals(content_type)) {//考试
                // Exams are not opened directly; their detail is fetched first and the
                // tagGetExamDetail response picks begin, result or notice screen.
                onNetworkCallExam(content_id);
            } else if ("2".equals(content_type)) {//活动
                Intent intent = new Intent();
                intent.setClass(this, ActiveOfflineDetailActivity.class);
                intent.putExtra("trainId", content_id);
                intent.putExtra("questid", questid);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if ("3".equals(content_type)) {//评估
                // is_show_detail "1" blocks the assessment detail with a toast; any other value or
                // none fetches it.
                String is_show_detail = taskDetailStepContent.getIs_show_detail();
                if (Utils.isNull(is_show_detail) || !"1".equals(is_show_detail)) {
                    onNetworkCallAssessment(content_id);
                } else {
                    CustomApp.app.customToast(getResources().getString(R.string.unable_assessment_detail_warm));
                }
            } else if ("4".equals(content_type)) { //作业
                String content_state = taskDetailStepContent.getContent_state();
                // This local taskid is the homework's content id and shadows the field only inside
                // this branch.
                String taskid = taskDetailStepContent.getContent_id();
                // State "4" means submit; times are seconds and 0 means no bound. With start 100
                // and now 50, the not-started toast shows and nothing opens; past the end, the
                // finished toast shows.
                if ("4".equals(content_state)) {
                    long start_long = Utils.parseLong(taskDetailStepContent.getStart_time());
                    long end_long = Utils.parseLong(taskDetailStepContent.getEnd_time());
                    long currentTimeLong = System.currentTimeMillis() / 1000;
                    if (start_long > 0 && start_long > currentTimeLong) {
                        CustomApp.app.customToast(getResources().getString(R.string.work_submit_time_no_start_tip));
                        return;
                    }
                    if (end_long > 0 && end_long < currentTimeLong) {
                        CustomApp.app.customToast(getResources().getString(R.string.work_submit_time_already_finish_tip));
                        return;
                    }
                }
                Intent intent = new Intent();
                // 去提交作业
                if ("4".equals(content_state)) {
                    intent.setClass(TrainDetailActivity.this, WorkUploadActivity.class);
                } else {
                    intent.setClass(TrainDetailActivity.this, WorkDetailActivity.class);
                }
                intent.putExtra("taskid", taskid);
                startActivity(intent);
            } else if ("5".equals(content_type)) { //问卷
                // End time is scaled to milliseconds; 0 means no deadline, anything at or before
                // now shows the expired notice.
                long endTimesSize = Utils.parseLong(taskDetailStepContent.getEnd_time()) * 1000;
                long currentTimes = System.currentTimeMillis();
                if (endTimesSize <= currentTimes && endTimesSize != 0) {
                    //问卷到期了
                    showQuestionnaireWarmDialog();
                } else {
                    MoXueYuanWebActivity.goQuestionnaireDetailActivity(TrainDetailActivity.this, taskDetailStepContent.getContent_id(), taskid, 3, 1);
                }
            } else if ("6".equals(content_type)) {//视频会议
                Intent intent = new Intent(TrainDetailActivity.this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 6);
                intent.putExtra("meetingBaseUrl", "meeting/detail/" + taskDetailStepContent.getContent_id());
                startActivity(intent);
            } else if ("7".equals(content_type)) {//大转盘
                Intent intent = new Intent(TrainDetailActivity.this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 32);
                intent.putExtra("pathUrl", "plus/wheel?prizeid=" + taskDetailStepContent.getContent_id());
                startActivity(intent);
            } else if ("8".equals(content_type)) {//报名
                Intent intent = new Intent(TrainDetailActivity.this, TrainSignUpActivity.class);
                intent.putExtra("signupId", taskDetailStepContent.getContent_id());
                // Sign-up, sign-in and sign-out screens all get the training's start and end
                // times; sign-out is told apart by signType 2.
                String train_start_time = getTrainStartTime();
                String train_end_time = getTrainEndTime();
                intent.putExtra("train_start_time", train_start_time);
                intent.putExtra("train_end_time", train_end_time);
                startActivity(intent);
            } else if ("9".equals(content_type)) {//签到
                Intent intent = new Intent(TrainDetailActivity.this, TrainSignInAndOutActivity.class);
                intent.putExtra("signInOrOutId", taskDetailStepContent.getContent_id());
                String train_start_time = getTrainStartTime();
                String train_end_time = getTrainEndTime();
                intent.putExtra("train_start_time", train_start_time);
                intent.putExtra("train_end_time", train_end_time);
                startActivity(intent);
            } else if ("10".equals(content_type)) {//签退
                Intent intent = new Intent(TrainDetailActivity.this, TrainSignInAndOutActivity.class);
                intent.putExtra("signInOrOutId", taskDetailStepContent.getContent_id());
                intent.putExtra("signType", 2);
                String train_start_time = getTrainStartTime();
                String train_end_time = getTrainEndTime();
                intent.putExtra("train_start_time", train_start_time);
                intent.putExtra("train_end_time", train_end_time);
                startActivity(intent);
            } else if ("11".equals(content_type)) {//知识

                // Without a link, one is built from the enterprise secondary domain as
                // knowledge/#/practice/<id>?resource_relation=<encoded JSON>, where the JSON is
                // one relation with this task's id and type 3. If enterprise info is also missing,
                // the url extra is null.
                String link = taskDetailStepContent.getLink();
                Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                if (Utils.isNull(link)) {
                    if (CustomApp.app.enterpriseInfo != null) {
                        ArrayList<RelationInfo> listRelationInfo = new ArrayList<>();
                        RelationInfo relationInfo = new RelationInfo();
                        relationInfo.setId(taskid);
                        relationInfo.setType(3);
                        listRelationInfo.add(relationInfo);
                        String jsonStr = new Gson().toJson(listRelationInfo);
                        String resultJsonStr;
                        try {
                            resultJsonStr = URLEncoder.encode(jsonStr, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is always supported by Java, so this rethrow is not expected
                            // to run.
                            throw new RuntimeException(e);
                        }
                        link = CustomApp.app.enterpriseInfo.getSecdomain() + "knowledge/#" + "/practice/" +
                                taskDetailStepContent.getContent_id() +
                                "?resource_relation=" + resultJsonStr;
                    }
                }

                intent.putExtra("url", link);
                startActivity(intent);
            }
        }
    }


    //继续学习指向要学习的内容
    private void continueTrainMethod() {
        // Uses the server's next item or next stage; when both are missing, falls back to the
        // first content item for phase "1" or the first stage for phase "2". With nothing at all
        // it opens the full content list.
        TaskDetailInfo.TaskDetailStepContent next_train = info.getNext_train();
        TrainStageInfo next_stage = info.getNext_stage();
        if (next_train == null && next_stage == null) {
            if ("1".equals(phaseType) && info.getContent_list() != null && !info.getContent_list().isEmpty()) {
                next_train = (TaskDetailInfo.TaskDetailStepContent) info.getContent_list().get(0);
            } else if ("2".equals(phaseType) && info.getStage_list() != null && !info.getStage_list().isEmpty()) {
                next_stage = (TrainStageInfo) info.getStage_list().get(0);
            }
        }
        if (next_train != null) {
            String full = next_train.getFull();
            String content_id = next_train.getContent_id();
            String content_type = next_train.getContent_type();
            String needConfirmLearning = next_train.getIstrain();
            // full "2" blocks every type except a course with istrain "0", which stores the item
            // and its index and asks for confirmation first.
            if (!"2".equals(full)) {
                if ("0".equals(content_type)) {//课程
                    Intent intent = new Intent();
                    intent.setClass(TrainDetailActivity.this, CourseDetailActivity.class);
                    intent.putExtra("courseId", content_id);
                    intent.putExtra("courseName", next_train.getName());
                    intent.putExtra("type", "1");
                    intent.putExtra("questid", questid);
                    intent.putExtra("trainName", info.getTitle());
                    intent.putExtra("previewParams", previewParams);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if ("1".equals(content_type)) {//考试

                    onNetworkCallExam(content_id);

                } else if ("2".equals(content_type)) {//活动
                    Intent intent = new Intent();
                    intent.setClass(this, ActiveOfflineDetailActivity.class);
                    intent.putExtra("trainId", content_id);
                    intent.putExtra("questid", questid);
                    intent.putExtra("previewParams", previewParams);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else if ("3".equals(content_type)) {//评估
                    String is_show_detail = next_train.getIs_show_detail();
                    if (Utils.isNull(is_show_detail) || !"1".equals(is_show_detail)) {
                        onNetworkCallAssessment(content_id);
                    } else {
                        CustomApp.app.customToast(getResources().getString(R.string.unable_assessment_detail_warm));
                    }
                } else if ("4".equals(content_type)) { //作业
                    String content_state = next_train.getContent_state();
                    String taskid = next_train.getContent_id();
                    if ("4".equals(content_state)) {
                        long start_long = Utils.parseLong(next_train.getStart_time());
                        long end_long = Utils.parseLong(next_train.getEnd_time());
                        long currentTimeLong = System.currentTimeMillis() / 1000;
                        if (start_long > 0 && start_long > currentTimeLong) {
                            CustomApp.app.customToast(getString(R.string.work_submit_time_no_start_tip));
                            return;
                        }
                        if (end_long > 0 && end_long < currentTimeLong) {
                            CustomApp.app.customToast(getString(R.string.work_submit_time_already_finish_tip));
                            return;
                        }
                    }
                    Intent intent = new Intent();
                    // 去提交作业
                    if ("4".equals(content_state)) {
                        intent.setClass(TrainDetailActivity.this, WorkUploadActivity.class);
                    } else {
                        intent.setClass(TrainDetailActivity.this, WorkDetailActivity.class);
                    }
                    intent.putExtra("taskid", taskid);
                    startActivity(intent);
                } else if ("5".equals(content_type)) { //问卷
                    long endTimesSize = Utils.parseLong(next_train.getEnd_time()) * 1000;
                    long currentTimes = System.currentTimeMillis();
                    if (endTimesSize <= currentTimes && endTimesSize != 0) {
                        //问卷到期了
                        showQuestionnaireWarmDialog();
                    } else {
                        MoXueYuanWebActivity.goQuestionnaireDetailActivity(TrainDetailActivity.this, content_id, taskid, 3, 1);
                    }
                } else if ("6".equals(content_type)) {//视频会议
                    Intent intent = new Intent(TrainDetailActivity.this, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 6);
                    intent.putExtra("meetingBaseUrl", "meeting/detail/" + next_train.getContent_id());
                    startActivity(intent);
                } else if ("7".equals(content_type)) {//大转盘
                    Intent intent = new Intent(TrainDetailActivity.this, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 32);
                    intent.putExtra("pathUrl", "plus/wheel?prizeid=" + next_train.getContent_id());
                    startActivity(intent);
                } else if ("8".equals(content_type)) {//报名
                    Intent intent = new Intent(TrainDetailActivity.this, TrainSignUpActivity.class);
                    intent.putExtra("signupId", next_train.getContent_id());
                    String train_start_time = getTrainStartTime();
                    String train_end_time = getTrainEndTime();
                    intent.putExtra("train_start_time", train_start_time);
                    intent.putExtra("train_end_time", train_end_time);
                    startActivity(intent);
                } else if ("9".equals(content_type)) {//签到
                    Intent intent = new Intent(TrainDetailActivity.this, TrainSignInAndOutActivity.class);
                    intent.putExtra("signInOrOutId", next_train.getContent_id());
                    String train_start_time = getTrainStartTime();
                    String train_end_time = getTrainEndTime();
                    intent.putExtra("train_start_time", train_start_time);
                    intent.putExtra("train_end_time", train_end_time);
                    startActivity(intent);
                } else if ("10".equals(content_type)) {//签退
                    Intent intent = new Intent(TrainDetailActivity.this, TrainSignInAndOutActivity.class);
                    intent.putExtra("signInOrOutId", next_train.getContent_id());
                    String train_start_time = getTrainStartTime();
                    String train_end_time = getTrainEndTime();
                    intent.putExtra("train_start_time", train_start_time);
                    intent.putExtra("train_end_time", train_end_time);
                    intent.putExtra("signType", 2);
                    startActivity(intent);
                } else if ("11".equals(content_type)) {//知识

                    String link = next_train.getLink();
                    Intent intent = new Intent(this, MoXueYuanWebActivity.class);
                    if (Utils.isNull(link)) {
                        if (CustomApp.app.enterpriseInfo != null) {
                            ArrayList<RelationInfo> listRelationInfo = new ArrayList<>();
                            RelationInfo relationInfo = new RelationInfo();
                            relationInfo.setId(taskid);
                            relationInfo.setType(3);
                            listRelationInfo.add(relationInfo);
                            String jsonStr = new Gson().toJson(listRelationInfo);
                            String resultJsonStr;
                            try {
                                resultJsonStr = URLEncoder.encode(jsonStr, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                throw new RuntimeException(e);
                            }
                            link = CustomApp.app.enterpriseInfo.getSecdomain() + "knowledge/#" + "/practice/" +
                                    next_train.getContent_id() +
                                    "?resource_relation=" + resultJsonStr;
                        }
                    }

                    intent.putExtra("url", link);
                    startActivity(intent);
                }
            } else if ("0".equals(needConfirmLearning) && "0".equals(content_type)) {
                continueContentItemInfo = next_train;
                try {
                    positionClick = Integer.parseInt(next_train.getIndex());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                showCourseLearnWarmDialog();
            }
        } else if (next_stage != null) {
            String lock = next_stage.getLock();
            String lock_text = next_stage.getLock_text();
            // state_valid "N" ends here silently; a locked stage shows its lock text or a default
            // order hint.
            String state_valid = info.getState_valid();
            if (!Utils.isNull(state_valid) && "N".equals(state_valid)) {
                return;
            }
            if (!Utils.isNull(lock) && "Y".equals(lock)) {
                if (!Utils.isNull(lock_text)) {
                    CustomApp.app.customToast(lock_text);
                } else {
                    CustomApp.app.customToast(getString(R.string.learn_order_warm));
                }
            } else {
                String currentState = next_stage.getState();
                int currentStateConvertValue = Utils.parseInt(currentState);
                boolean isEnter = true;
                // Stages not in state 2 must be within their window: times are seconds, 0 means
                // open-ended. Either check failing shows its toast and keeps the stage closed.
                if (currentStateConvertValue != 2) {
                    String stageStartTime = next_stage.getPhase_stime();
                    String stageEndTime = next_stage.getPhase_etime();
                    long stageStartTimes = (Utils.parseLong(stageStartTime) * 1000);
                    long stageEndTimes = (Utils.parseLong(stageEndTime) * 1000);
                    long currentTimes = System.currentTimeMillis();
                    //开始时间不为0，且现在时间小于开始时间，不可进入
                    if (stageStartTimes > 0 && (currentTimes < stageStartTimes)) {
                        CustomApp.app.customToast(getResources().getString(R.string.train_stage_open_no_start_tip));
                        isEnter = false;
                    }
                    if (stageEndTimes > 0 && (currentTimes > stageEndTimes)) {
                        //结束时间不为0，并且 如果现在时间大于结束时间，是不可进入
                        CustomApp.app.customToast(getResources().getString(R.string.train_stage_open_already_end_tip));
                        isEnter = false;
                    }
                }
                if (isEnter) {
                    enterAllStageInfoList(next_stage);
                }
            }
        } else {
            jumpAllContentListMethod();
        }
    }

    //跳转所有的资源
    private void jumpAllContentListMethod() {
        // Opens the full content list with the training's state flags, so that screen can apply
        // the same access rules.
        Intent intent = new Intent(TrainDetailActivity.this, ActiveSignUserActivity.class);
        intent.putExtra("tid", taskid);
        intent.putExtra("sign_number", info.getContent_list_count());
        intent.putExtra("jumpType", "TrainContentCount");
        intent.putExtra("study_type", info.getStudy_type());
        intent.putExtra("trainIntStatus", trainIntStatus);
        intent.putExtra("stateValid", info.getState_valid());
        intent.putExtra("stateValidText", info.getStateData().getUser().getStateValidText());
        intent.putExtra("trainName", info.getTitle());
        intent.putExtra("isRole", isRole);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 获取考试详情，跳转到对应的考试界面
     */

    private void onNetworkCallExam(String id) {
        // The id is stored first so the response handler can check that the returned exam matches
        // the one clicked.
        clickExamId = id;
        Call<ResponseBody> getResource = CustomApp.app.netService.getExaminationDetails(
                NetAPIParamsUtils.getExaminationDetailsParams(this, CustomApp.app.userid, clickExamId, "1", questid, previewParams, "", "", ""));
        apiExecutor.async(tagGetExamDetail, getResource, 0, this);
    }

    /**
     * Fallback path used when the exam detail cannot be matched; it always opens the begin screen
     * for clickExamId.
     */
    private void goExamBeginActivity() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(TrainDetailActivity.this, ExamBeginActivity.class);
        bundle.putString("from_into", "train_detail");
        bundle.putString("examId", clickExamId);
        //来源培训
        intent.putExtra("fromGoToType", 1);
        intent.putExtra("questid", questid);
        bundle.putString("previewParams", previewParams);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void showTrainTimeWarmDialog() {
        // Built once; the message is the training's confirmation prompt. Confirming records the
        // start of learning through tagStartTrain, whose success continues into startTrainMethod,
        // and marks the prompt as seen for the adapter and content fragment.
        if (trainTimeWarmDialog == null) {
            String timeStr = info.getStudy_time();
            String befortTime = String.format(getString(R.string.train_study_time_start_warm), timeStr);
            if (Utils.isNull(timeStr)) {
                befortTime = getResources().getString(R.string.train_study_time_start_warm_no_time);
            }
            String showTxt = info.getConfirmation_prompt();
            String leftBtnStr = getString(R.string.ok_btn);
            String rightBtnStr = getString(R.string.cancel_btn);
            trainTimeWarmDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    //立即开始，记录
                    if (info != null) {
                        if (!Utils.isNull(taskid)) {
                            callRecordUserLearningNetwork(taskid);
                        }
                    }
                    if (contentAdapter != null) {
                        contentAdapter.setAlreadyShowTrainWarmDialog(true);
                    }
                    alreadyShowTrainWarmDialog = true;
                    if (contentFragment != null) {
                        contentFragment.setIsAlreadyStartStudyTipMethod();
                    }
                    if (contentFragment != null) {
                        contentFragment.setEndStudyTimeWarmMethod();
                    }
                }
            });
            trainTimeWarmDialog.setMessageText(showTxt);
            trainTimeWarmDialog.setOkBtnText(leftBtnStr);
            trainTimeWarmDialog.setCancelBtnText(rightBtnStr);
        }
        trainTimeWarmDialog.show();
    }


    /**
     * Uses tagStartTrain, so on success the response handler continues with startTrainMethod.
     */
    private void callRecordUserLearningNetwork(String taskid) {
        //启动培训接口
        Call<ResponseBody> getResource = CustomApp.app.netService.recordUserLearning(
                NetAPIParamsUtils.recordUserLearningParams(this, CustomApp.app.userid, taskid));
        apiExecutor.async(tagStartTrain, getResource, 0, this);
    }

    private void showCourseLearnWarmDialog() {
        // Built once with this activity as action listener, so its button presses come back
        // through onClickAction.
        if (courseLearnWarmDialog == null) {
            String leftBtnTxt = getString(R.string.task_course_study_warm_left);
            String rightBtnTxt = getString(R.string.task_course_study_warm_right);
            String messageStr = getString(R.string.task_course_study_warm_title);
            courseLearnWarmDialog = new CommAlertDialog(this);
            courseLearnWarmDialog.setAlertMsg(messageStr);
            courseLearnWarmDialog.setAlertAction(leftBtnTxt, rightBtnTxt, this);
            courseLearnWarmDialog.getAlertActionLeftView().setTextColor(getResources().getColor(R.color.text_gray_liu));
        }
        courseLearnWarmDialog.show();
    }


    @Override
    public void onClickAction(int which) {
        // which 1 opens the course straight away; the other choice marks the list item as
        // confirmed (istrain "1"), refreshes the list and tells the server through a course detail
        // request.
        if (which == 1) {
            Intent intent = new Intent();
            intent.setClass(TrainDetailActivity.this, CourseDetailActivity.class);
            intent.putExtra("courseId", continueContentItemInfo.getContent_id());
            intent.putExtra("courseName", continueContentItemInfo.getName());
            intent.putExtra("type", "1");
            intent.putExtra("questid", questid);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            if (listInfo != null && positionClick < listInfo.size() && contentAdapter != null) {
                listInfo.get(positionClick).setIstrain("1");
                contentAdapter.notifyDataSetChanged();
            }
            callCourseDetailNetWork();
        }
        // The dialog is cancelled after either choice.
        courseLearnWarmDialog.cancel();
    }

    private void callCourseDetailNetWork() {
        // Requests the course detail with type "1" under tagStartTrain, so success leads on to
        // startTrainMethod.
        if (continueContentItemInfo != null) {
            if (!Utils.isNull(continueContentItemInfo.getContent_id())) {
                //获取课程详情 告诉 后台  学习课程
                Call<ResponseBody> getResource = CustomApp.app.netService.getDetailsInfo(
                        NetAPIParamsUtils.getDetailsInfoParams(this, CustomApp.app.userid, continueContentItemInfo.getContent_id(), "1", questid, previewParams, "", "", "", "", ""));
                apiExecutor.async(tagStartTrain, getResource, 0, this);
            }
        }
    }

    private void certificateClickMethod() {
        CertificateIntro certificate = info.getCertificate();
        if (certificate != null) {
            TrainStateInfo stateData = info.getStateData();
            // Training state "3" blocks the certificate with the user's stateValidText; mode 0
            // shows the cancelled notice.
            if (stateData != null && "3".equals(stateData.getState())) {
                UserStateInfo userStateInfo = stateData.getUser();
                if (userStateInfo != null && !Utils.isNull(userStateInfo.getStateValidText())) {
                    CustomApp.app.customToast(userStateInfo.getStateValidText());
                }
            } else {
                // mode 为 0 时不给证书
                if (!Utils.isNull(certificate.getMode()) && Utils.parseInt(certificate.getMode()) == 0) {
                    CustomApp.app.customToast(getString(R.string.train_certificate_cancel_warn));
                } else {
                    String certificateIsGetValue = certificate.getIs_get();
                    //证书有效期
                    String certificateLabelVaildTimeStr = certificate.getValidity_time();
                    // An obtained certificate with a validity time (not empty or "0") that is no
                    // longer valid shows the expiry time, given in seconds and scaled by 1000,
                    // instead of the picture.
                    if ("Y".equals(certificateIsGetValue) && (!Utils.isNull(certificateLabelVaildTimeStr) && !"0".equals(certificateLabelVaildTimeStr)) && !certificate.getValid()) {
                        //有效期过期提示
                        String certificateLabelVaildTimeFormat = Utils.getDate(Long.parseLong(certificateLabelVaildTimeStr) * 1000, "yyyy-MM-dd HH:mm");
                        String tipStr = String.format(getString(R.string.train_certificate_expired_warn), certificateLabelVaildTimeFormat);
                        CustomApp.app.customToast(tipStr);
                    } else {
                        String certificateGetWay = "";
                        if (!Utils.isNull(certificate.getGet_address())) {
                            certificateGetWay = certificate.getGet_address();
                        }
                        String certificatePictureUrl = certificate.getImg();
                        // The warning label is shown in the picture viewer only while the
                        // certificate is not yet obtained.
                        boolean isShowWarmLabel = false;
                        if (Utils.isNull(certificate.getIs_get()) || !"Y".equals(certificate.getIs_get())) {
                            isShowWarmLabel = true;
                        } else {
                            isShowWarmLabel = false;
                        }
                        ArrayList<String> mImages = new ArrayList<>();
                        mImages.add(certificatePictureUrl);
                        Intent intent = new Intent(TrainDetailActivity.this, ShowImgActivity.class);
                        intent.putExtra("img", mImages);
                        intent.putExtra("position", 0);
                        intent.putExtra("getCertificateWay", certificateGetWay);
                        intent.putExtra("isShowWarmLabel", isShowWarmLabel);
                        intent.putExtra("tipStr", getString(R.string.certificate_receive_tip));
                        intent.putExtra("isFromTrainDetail", true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Message 1 resizes the pager to the current page's measured height; message 2 re-measures
        // scroll offsets.
        switch (msg.what) {
            //刷新当前tab对应fragment的内容高度
            case 1:
                int currentItem = indicatorViewPager.getCurrentItem();
                int viewHeight = 0;
                int tabLabelSize = listTabName.size();
                if (currentItem == 0) {
                    if (contentFragment != null) {
                        Logger.i("当前高度培训改版测试", contentFragment.getParentLayoutHeight() + "内容");
                        viewHeight = contentFragment.getParentLayoutHeight();
                    }
                } else if (currentItem == 1) {
                    // With two tabs, index 1 is the comment page if a comment tab exists, else the
                    // intro page; with more tabs, index 1 is always intro and index 2 comment.
                    if (tabLabelSize == 2) {
                        int commentShowIndex = getCommentTabIndexMethod();
                        if (commentShowIndex != -1) {
                            //有评论
                            if (commentFragment != null) {
                                Logger.i("当前高度培训改版测试", commentFragment.getParentLayoutHeight() + "评论");
                                viewHeight = commentFragment.getParentLayoutHeight();
                            }
                        } else {
                            //没有评论
                            if (introFragment != null) {
                                Logger.i("当前高度培训改版测试", introFragment.getParentLayoutHeight() + "介绍");
                                viewHeight = introFragment.getParentLayoutHeight();
                            }
                        }
                    } else {
                        if (introFragment != null) {
                            Logger.i("当前高度培训改版测试", introFragment.getParentLayoutHeight() + "介绍");
                            viewHeight = introFragment.getParentLayoutHeight();
                        }
                    }
                } else if (currentItem == 2) {
                    if (commentFragment != null) {
                        Logger.i("当前高度培训改版测试", commentFragment.getParentLayoutHeight() + "评论");
                        viewHeight = commentFragment.getParentLayoutHeight();
                    }
                }
                // A zero height leaves the pager as it is; otherwise the pager, the outer layout
                // and the scroll view are all laid out again so the page shows at its full height.
                if (viewHeight > 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, viewHeight);
                    vPager.setLayoutParams(layoutParams);
                    vPager.invalidate();
                    vPager.requestLayout();

                    viewAllShowLinearLayout.invalidate();
                    viewAllShowLinearLayout.requestLayout();

                    scrollView.invalidate();
                    scrollView.requestLayout();
                }
                break;
            case HANDLER_CODE_GET_HEIGHT:
                getScrollHeightMethod();
                break;
        }
    }

    @Override
    public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
        // Past mHeight the tab strip moves into the pinned top container, and back below it.
        // Nothing moves with a single tab, and the parent check keeps the view from being added
        // while it still has a parent.
        if (t >= mHeight) {
            if (listTabName.size() > 1) {//大于一个之后才显示指标器
                if (vTabTrainDetailIndicator.getParent() != vTabContentTopControlAllLayout) {
                    vTabContentContainsLayout.removeView(vTabTrainDetailIndicator);
                    vTabContentTopControlAllLayout.addView(vTabTrainDetailIndicator);
                    isTopTabShowState = true;
                }
            }
        } else {
            if (listTabName.size() > 1) {//大于一个之后才显示指标器
                if (vTabTrainDetailIndicator.getParent() != vTabContentContainsLayout) {
                    vTabContentTopControlAllLayout.removeView(vTabTrainDetailIndicator);
                    vTabContentContainsLayout.addView(vTabTrainDetailIndicator);
                    isTopTabShowState = false;
                }
            }
        }
        // 标题随滑动显示
        if (t >= mShowTitleHeight) {
            vTitleTxt.setVisibility(View.VISIBLE);
            vTopTitleLayout.setBackgroundResource(R.color.white);
            vTopBgImg.setImageResource(R.color.white);
        } else {
            vTitleTxt.setVisibility(View.INVISIBLE);
            vTopTitleLayout.setBackgroundResource(R.color.transparent);
            vTopBgImg.setImageResource(R.drawable.train_bg);
        }
    }

    private void upData() {
        /*首次进来这里，要显示内容*/
        listTabName.clear();
        if (info != null) {
            discuss = info.getDiscuss();//若不是Y 评论按钮这里 都要隐藏
            discussShow = info.getDiscussShow();
            StudentViewSettingInfo studentViewSettingInfo = info.getStudent_view_setting();
            boolean isSetSummary = false;
            if (studentViewSettingInfo != null && studentViewSettingInfo.isViewSettingChecked()) {
                isSetSummary = true;
                if (!Utils.isNull(studentViewSettingInfo.getTrainSummaryValue())) {
                    trainSummaryLabel = studentViewSettingInfo.getTrainSummaryValue();
                }
            }
            if (!Utils.isNull(info.getIntro())) {//说明有简介
                listTabName.add(trainContentLabel);
                listTabName.add(trainExplainLabel);
                if (!Utils.isNull(discussShow) && "Y".equals(discussShow)) {
                    listTabName.add(trainCommentLabel);
                }
                if (isSetSummary) {
                    listTabName.add(trainSummaryLabel);
                }
            } else {
                listTabName.add(trainContentLabel);
                listTabName.add(trainExplainLabel);
                if (!Utils.isNull(discussShow) && "Y".equals(discussShow)) {
                    listTabName.add(trainCommentLabel);
                }
                if (isSetSummary) {
                    listTabName.add(trainSummaryLabel);
                }
            }
        } else {
            listTabName.add(trainContentLabel);
            listTabName.add(trainExplainLabel);
            listTabName.add(trainCommentLabel);
        }

        if (listTabName.size() == 1) {//大于一个之后才显示指标器
            vTabTrainDetailIndicator.setVisibility(View.GONE);
        } else {
            vTabTrainDetailIndicator.setVisibility(View.VISIBLE);
        }
        // Both lists are cleared before the new adapter is installed, because the adapter's
        // getViewForTab appends to them as it builds the tab views.
        listTabTxt.clear();
        listTabNumTxt.clear();

        //适配
        trainDetailIndicatorAdapter = new TrainDetailIndicatorAdapter(fm);
        indicatorViewPager.setAdapter(trainDetailIndicatorAdapter);
        // On a page change, the selected tab's text gets the darker colour and medium font; when
        // the strip is pinned, the scroll view moves to 80px above the pager's top.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                int selectColor = getResources().getColor(R.color.text_gray_san);
                int normalColor = getResources().getColor(R.color.text_gray_jiu);
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItem) {
                        listTabTxt.get(i).setTextColor(selectColor);
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    } else {
                        listTabTxt.get(i).setTextColor(normalColor);
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    }
                }

                if (isTopTabShowState) {
                    scrollView.smoothScrollTo(0, vPager.getTop() - 80);
                }
            }
        });
        if (isGetDetailResume) {
            // After a resume reload, the page the user was on is re-selected if it still exists.
            int currentPosition = indicatorViewPager.getCurrentItem();
            if (currentPosition < listTabName.size()) {
                indicatorViewPager.setCurrentItem(currentPosition, true);
            }
        }

        refreshFragmentSettingMethod();
    }

    public void refreshFragmentSettingMethod() {
        if (info != null) {
            // The comment button shows only when both discussShow and discuss are "Y"; with no
            // info at all it is shown.
            if (Utils.isNull(discussShow) || !"Y".equals(discussShow)) {//若不是Y 评论按钮这里 都要隐藏
                if (commentFragment != null) {
                    commentFragment.setHideCommentBtnMethod();
                }
            } else {
                if (Utils.isNull(discuss) || !"Y".equals(discuss)) {//若不是Y 评论按钮那里 都要隐藏
                    if (commentFragment != null) {
                        commentFragment.setHideCommentBtnMethod();
                    }
                } else {
                    if (commentFragment != null) {
                        commentFragment.setShowCommentBtnMethod();
                    }
                }
            }
        } else {
            if (commentFragment != null) {
                commentFragment.setShowCommentBtnMethod();
            }
        }
        // The content fragment's study time tip is refreshed after every rebuild.
        if (contentFragment != null) {
            contentFragment.setEndStudyTimeWarmMethod();
        }
    }

    private void setTabNumMethod() {
        if (info != null) {
            // Phase "1" shows the content count on the first tab, any other phase the stage count.
            String string = info.getPhase_type();//类型判断是1还是2
            String tabStageSize;
            if (!Utils.isNull(string) && "1".equals(string)) {
                tabStageSize = info.getContent_list_count();
            } else {
                tabStageSize = info.getStage_list_count();
            }
            if (!Utils.isNull(tabStageSize)) {
                listTabNumTxt.get(0).setText(tabStageSize);
            }

            String discussShow = info.getDiscussShow();
            String commentSize = info.getComment_count();
            if (!Utils.isNull(commentSize) && "Y".equals(discussShow)) {
                int commentIndex = getCommentTabIndexMethod();
                if (commentIndex != -1) {
                    try {
                        // The comment tab number is capped at "99+".
                        if (Utils.parseInt(commentSize) > 99) {
                            commentSize = "99+";
                        }
                        listTabNumTxt.get(commentIndex).setText(commentSize);//评论
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    public void refreshData(TaskDetailInfo info) {
        // Replaces info and redraws the header and bottom button only; the tabs are not rebuilt.
        if (info != null) {
            this.info = info;
            setContentData();
            setSignUpAndBtnStateMethod();
        }
    }


    private void onNetworkCallAssessment(String assessmentId) {
        // Assessment details need the training id as well as the assessment id, so nothing is sent
        // without it.
        if (!Utils.isNull(taskid)) {
            Call<ResponseBody> getResource = CustomApp.app.netService.getAssessmentDetail(NetAPIParamsUtils.getAssessmentDetailParams(this, CustomApp.app.userid, taskid, assessmentId));
            apiExecutor.async(TAG_GET_ASSESSMENT_CODE, getResource, 0, this);
        }
    }

    private class TrainDetailIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public TrainDetailIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // The inflater is kept in the outer field and used for every tab view.
            inflate = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return listTabName.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Every created view is appended to listTabTxt and listTabNumTxt. The number is shown
            // only on the content and comment tabs, and the first tab starts in the selected
            // style.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.train_detail_tab_text_view_new_layout, container, false);
            }
            TextView returnTxt = (TextView) convertView.findViewById(R.id.train_detail_tab_name_txt);
            TextView returnNumTxt = (TextView) convertView.findViewById(R.id.train_detail_tab_number_txt);
            String label = listTabName.get(position % listTabName.size());
            returnTxt.setText(label);
            if (position == 0) {
                returnTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                returnTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            } else {
                returnTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
                returnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            }
            returnNumTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
            returnNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            listTabTxt.add(returnTxt);
            listTabNumTxt.add(returnNumTxt);
            String currentLabel = listTabName.get(position);
            if (trainContentLabel.equals(currentLabel) || trainCommentLabel.equals(currentLabel)) {//显示
                returnNumTxt.setVisibility(View.VISIBLE);
            } else {//隐藏
                returnNumTxt.setVisibility(View.GONE);
            }
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Pages are matched by label, and each call creates a new fragment and stores it in
            // the matching field, replacing the earlier one.
            String intro = "";
            if (info != null) {
                intro = info.getIntro();
            }
            Fragment retuenFragment = null;
            String currentLabel = listTabName.get(position);
            if (trainContentLabel.equals(currentLabel)) {
                contentFragment = TrainDetailContentFragment.newInstance(TrainDetailActivity.this, info);
                retuenFragment = contentFragment;
            } else if (trainExplainLabel.equals(currentLabel)) {
                if (info != null && !Utils.isNull(intro)) {
                    introFragment = TrainDetailIntroFragment.newInstance(intro);
                } else {
                    introFragment = TrainDetailIntroFragment.newInstance("");
                }
                retuenFragment = introFragment;
            } else if (trainCommentLabel.equals(currentLabel)) {
                commentFragment = TrainDetailCommentFragment.newInstance();
                retuenFragment = commentFragment;
            } else if (trainSummaryLabel.equals(currentLabel)) {
                summaryFragment = TrainDetailSummaryFragment.newInstance(TrainDetailActivity.this, taskid);
                retuenFragment = summaryFragment;
            }
            return retuenFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            return -2;//POSITION_NONE，notifyDataSetChanged 时强制刷新
        }
    }

    /**
     * 进入阶段里面的所有列表信息
     *
     * @param mTrainListStageInfo 点击培训的阶段信息
     */
    public void enterAllStageInfoList(TrainStageInfo mTrainListStageInfo) {
        // Password-protected trainings ("N") first pass the verification dialog, then open the
        // stage; nothing happens without info or a stage.
        if (info != null) {
            if (mTrainListStageInfo != null) {
                if ("N".equals(isPasswordOutsider)) {
                    new ExternalPwdVerifyDialog(this, taskid, "train", new DialogTrainTwoInchPhotoOkListener() {
                        @Override
                        public void onOkBtnClick() {
                            setIsPasswordOutsider("Y");
                            enterAllStageInfoListMethod(mTrainListStageInfo);
                        }
                    }).show();
                } else {
                    enterAllStageInfoListMethod(mTrainListStageInfo);
                }
            }
        }
    }


    public void enterAllStageInfoListMethod(TrainStageInfo mTrainListStageInfo) {
        // Any stage dialog still attached under the tag is removed synchronously first, so the
        // show below does not clash with it. The first call creates the dialog with all training
        // flags; later calls reuse it and only pass the new stage id.
        Fragment dialogFragment = fm.findFragmentByTag(trainListStageContentTag);
        if (dialogFragment != null && dialogFragment.isAdded()) {
            fm.beginTransaction()
                    .remove(dialogFragment)
                    .commitNowAllowingStateLoss();
        }
        if (listStageContentDialogFragment == null) {
            checkDetailFragmentHeight();
            listStageContentDialogFragment = TrainListStageContentDialogFragment.newInstance(questid, info.getState_valid(), info.getStateData().getUser().getStateValidText(), info.getTitle(), isRole, previewParams, trainIntStatus, "", taskid, detailFragmentHeight, mTrainListStageInfo.getPhase_score(), mTrainListStageInfo.getId());
            listStageContentDialogFragment.show(fm, trainListStageContentTag);
        } else {
            listStageContentDialogFragment.show(fm, trainListStageContentTag, mTrainListStageInfo.getId());
        }


    }

    private void checkDetailFragmentHeight() {
        // Falls back to 570dp when the height has not been set.
        if (detailFragmentHeight <= 0) {
            detailFragmentHeight = Tooklkit.dip2px(this, 570);
        }
    }

    private void showTwoInchPhotoUploadWarmDialog() {
        // Built once; OK closes it and opens the web page for the two-inch photo upload (load type
        // 42).
        if (trainTwoInchPhotoDialog == null) {
            trainTwoInchPhotoDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    //跳转二寸照片上传界面
                    trainTwoInchPhotoDialog.cancel();
                    Intent intent = new Intent(TrainDetailActivity.this, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 42);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });
        }
        trainTwoInchPhotoDialog.show();
    }

    public boolean isShowTwoInchPhotoWarmDialogMethod() {
        // twoInchPhoto "1" shows the upload prompt and returns true, so startLearnTrainMethod
        // stops there.
        String twoInchPhoto = info.getTwoInchPhoto();
        if (!Utils.isNull(twoInchPhoto) && "1".equals(twoInchPhoto)) {
            showTwoInchPhotoUploadWarmDialog();
            return true;
        }
        return false;
    }


    /**
     * 提示填写问卷 时间到了
     */
    protected void showQuestionnaireWarmDialog() {
        // Built once with no action listener, so its buttons do not call onClickAction.
        if (questionnaireEndWarnDialog == null) {
            String leftBtnTxt = getString(R.string.i_know);
            String rightBtnTxt = "";
            String messageStr = getString(R.string.questionaire_finish_warn);
            questionnaireEndWarnDialog = new CommAlertDialog(this);
            questionnaireEndWarnDialog.setAlertMsg(messageStr);
            questionnaireEndWarnDialog.setAlertAction(leftBtnTxt, rightBtnTxt, null);
            questionnaireEndWarnDialog.getAlertActionLeftView().setTextColor(getResources().getColor(R.color.text_gray_liu));
        }
        questionnaireEndWarnDialog.show();
    }

    /**
     * 启动培训
     */
    private void startLearnTrainMethod() {
        // Checks in order: recycled trainings stop here, unbought paid ones go to purchase, a
        // confirmation prompt is shown if set, then the photo check, and only then does learning
        // continue.
        if (isCheckEnableEnterMethod()) {
            String charge_type = info.getCharge_type();
            String bought = info.getBought();//Y表示已购买，N表示未购买
            if ("2".equals(charge_type) && "N".equals(bought)) {
                goToPurchaseActivityMethod();
            } else if (!Utils.isNull(info.getConfirmation_prompt())) {
                showTrainTimeWarmDialog();
            } else if (!isShowTwoInchPhotoWarmDialogMethod()) {
                continueTrainMethod();
            }
        }
    }

    public String getIsPasswordOutsider() {
        return isPasswordOutsider;
    }

    public void setIsPasswordOutsider(String isPasswordOutsider) {
        this.isPasswordOutsider = isPasswordOutsider;
    }


    /**
     * Compares against the same string resource as trainCommentLabel; returns -1 when the comment
     * tab is absent.
     */
    private int getCommentTabIndexMethod() {
        int commentTabIndex = -1;
        if (listTabName != null && listTabName.size() > 0) {
            String commentLabel = getString(R.string.pinglun);
            for (int i = 0; i < listTabName.size(); i++) {
                if (listTabName.get(i).equals(commentLabel)) {
                    commentTabIndex = i;
                    break;
                }
            }
        }
        return commentTabIndex;
    }

    private void showElectronicSignTipDialogMethod() {
        // Built once; OK opens the signing flow unless an error message is stored, and the dialog
        // is not shown again while it is already open.
        if (electronicSignTipDialog == null) {
            electronicSignTipDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    if (Utils.isNull(essTencentErrMsg)) {
                        goToEssTencentWebDetailMethod();
                    } else {
                        CustomApp.app.customToast(essTencentErrMsg);
                    }
                }
            });
            electronicSignTipDialog.setTitleText(getString(R.string.reminder));
            electronicSignTipDialog.setMessageText(getString(R.string.ess_train_completed_tip));
            electronicSignTipDialog.setCancelBtnText(getString(R.string.ess_not_signed));
            electronicSignTipDialog.setOkBtnText(getString(R.string.ess_go_signed));
        }
        if (!electronicSignTipDialog.isShowing()) {
            electronicSignTipDialog.show();
        }
    }

    private void callEssTencentInfoNetworkMethod() {
        // Requested on every resume with an empty loading text; the answer decides the signing
        // row's visibility and text.
        Call<ResponseBody> getResource = CustomApp.app.appApiInterface.getEssTencentContractUrl(AppApiParamsCreator.getEssTencentContractUrlParams(this,
                CustomApp.app.userid, taskid, "4"));
        apiExecutor.async(TAG_GET_ESS_TENCENT_INFO, getResource, "", this);
    }

    private void goToEssTencentWebDetailMethod() {
        // Nothing happens without a path. Code 4012 shows the stored response's error instead;
        // otherwise the mini program is launched in release mode with the path, or a toast asks
        // for WeChat when it is missing.
        if (!Utils.isNull(essTencentUrl)) {
            if (essTencentInfoData != null && essTencentInfoData.getCode() == 4012) {
                NetUtils.onErrorRemind(this, gson.toJson(essTencentInfoData), "", null);
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            if (api.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = essTencentUrl;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                api.sendReq(req);
            } else {
                CustomApp.app.customToast(getResources().getString(R.string.weixin_uninstall));
            }
        }
    }

    public String getDiscussString() {
        // "Y" only when both discussShow and discuss are "Y"; any other value, or no info, gives
        // "N".
        String discussShow = "N";
        if (info != null) {
            String discuss = info.getDiscuss();
            discussShow = info.getDiscussShow();
            if (!Utils.isNull(discussShow) && "Y".equals(discussShow) && !Utils.isNull(discuss) && "Y".equals(discuss)) {
                discussShow = "Y";
            } else {
                discussShow = "N";
            }
        }
        return discussShow;
    }

    private void showTrainGetCertificateSuccessShowDialog(String link) {
        // Created once; each call sets the picture to the given link before showing.
        if (trainGetCertificateSuccessShowDialog == null) {
            trainGetCertificateSuccessShowDialog = new TrainGetCertificateSuccessShowDialog(this);
        }
        trainGetCertificateSuccessShowDialog.setPictureUrlMethod(link);
        trainGetCertificateSuccessShowDialog.show();
    }

    private void showChargeTipDialog() {
        // Built once; OK goes to purchase, and the cancel button only closes the dialog.
        if (chargeTipDialog == null) {
            chargeTipDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    goToPurchaseActivityMethod();
                }
            });
            chargeTipDialog.setTitleText(getString(R.string.reminder));
            chargeTipDialog.setMessageText(getString(R.string.train_charge_tip_title));
            chargeTipDialog.setMessageTwoText(getString(R.string.train_charge_tip_message));
            chargeTipDialog.showMessageTwoTextViewMethod();
            chargeTipDialog.setCancelBtnText(getString(R.string.i_know));
            chargeTipDialog.setCancelBtnTextColor(getResources().getColor(R.color.text_gray_san));
            chargeTipDialog.setOkBtnText(getString(R.string.pay_now));
            chargeTipDialog.getMsgTxt().setTextColor(getResources().getColor(R.color.text_gray_liu));
        }
        chargeTipDialog.show();

    }

    public boolean checkShowChargeTipDialog() {
        // Shows the charge tip and returns true for an unbought paid training; otherwise returns
        // false and shows nothing.
        String charge_type = info.getCharge_type();
        String bought = info.getBought();//Y表示已购买，N表示未购买
        if ("2".equals(charge_type) && "N".equals(bought)) {
            showChargeTipDialog();
            return true;
        }
        return false;
    }

    //到购买的界面进行购买
    private void goToPurchaseActivityMethod() {
        // Needs a task id. Custom builds open the web pay page with the path
        // "pay?cid=<task>&domain=<host>&eid=<eid>&scoreName=<encoded name>&type=train", where the
        // host is the part of the secondary domain between "://" and its last "/". Other builds
        // open the native purchase screen; both return through onActivityResult with
        // code_buy_train.
        if (!Utils.isNull(taskid)) {
            Intent intent = new Intent();
            if (CustomApp.app.isCreateCustomApk) {
                intent.setClass(TrainDetailActivity.this, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 46);
                String custom_prefix = "pay?";

                String eid = CustomApp.app.getEid();
                String user_id = "&eid=" + eid;
                String courseId = "cid=" + taskid;//培训的id

                String eId = "domain=";
                String scoreName = "&scoreName=" + URLEncoder.encode(CustomApp.app.scoreCustomName);
                String type="&type=train";
                String domain = CustomApp.app.getEnterprise().getSecdomain();
                String regex = "://";
                int regexIndex = domain.indexOf(regex);
                int end = domain.lastIndexOf("/");
                String id = domain.substring(regexIndex + regex.length(), end);
                intent.putExtra("pathUrl", custom_prefix + courseId + "&" + eId + id + user_id+scoreName +type);
            } else {
                intent.setClass(TrainDetailActivity.this, PurchaseCourseActivity.class);
                intent.putExtra("buyType", 2);
                intent.putExtra("courseId", taskid);//其实是为 taskid
                intent.putExtra("courseImg", info.getImg());
                intent.putExtra("courseName", info.getTitle());
                intent.putExtra("coursePrice", info.getCost_price());
                intent.putExtra("scorePrice", info.getCost_score());
            }
            startActivityForResult(intent, code_buy_train);
        }
    }


    /**
     * 设置字体样式
     */
    private void setTextTypeFaceMethod() {
        trainNameTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        vTrainPriceTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTrainTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTrainStudyStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTrainTotalProgressLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTrainTotalProgressValueTXT.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTrainGetScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTrainProgressPercentValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vReceiveCertificateBtnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvQuestionnaireIsTake.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQuestionnaireStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQuestionnaireNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        trainApplyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCertificateNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCertificateLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    /**
     * recycle 为 "1" 时提示培训已回收，不可进入
     *
     * @return 是否可以进入
     */
    public boolean isCheckEnableEnterMethod() {
        // Recycled trainings refuse entry with a toast; every other value allows it.
        if ("1".equals(recycle)) {   //回收
            CustomApp.app.customToast(getResources().getString(R.string.train_recycle_tip_str));
            return false;
        }
        return true;
    }

    public void refreshGetCommentDataMethod() {
        // Reloads the comments through the comment fragment when a comment tab exists.
        if (commentFragment != null) {
            commentFragment.getCommentData();
        }
    }

    public String getTrainStartTime() {
        // Returns "" when info is missing, otherwise whatever the server sent, which may itself be
        // empty or null.
        String train_starttime = "";
        if (info != null) {
            train_starttime = info.getTrain_starttime();
        }
        return train_starttime;
    }

    public String getTrainEndTime() {
        String train_endtime = "";
        if (info != null) {
            train_endtime = info.getTrain_endtime();
        }
        return train_endtime;
    }

    public boolean isAlreadyShowTrainWarmDialog() {
        return alreadyShowTrainWarmDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Offsets are measured again whenever the window gains focus, since layout has run by
        // then.
        if (hasFocus) {
            getScrollHeightMethod();
        }
    }

    public void startCommentMethod() {
        // Clearing commentId makes the dialog send a new comment rather than a reply.
        commentId = "";
        pingLunCheck();
    }

    public void setEndStudyTimeWarmMethod() {
        if (contentFragment != null) {
            contentFragment.setEndStudyTimeWarmMethod();
        }
    }

    /**
     * Tab的位置 1 位置(触发悬浮) 2 标题显示
     */
    private void getScrollHeightMethod() {
        // Both values are tops within their parent layouts and are compared with the scroll view's
        // y offset; the title appears 80px below the header's top.
        mHeight = vTabContentContainsLayout.getTop();
        mShowTitleHeight = vHeaderContentLayout.getTop() + 80;
    }


    private void trainApplyButtonOnClickMethod() {
        // Without access rights only a toast shows; password-protected trainings verify first and
        // then start learning.
        if (!isRole) {
            CustomApp.app.customToast(permissionsTipStr);
        } else if ("N".equals(isPasswordOutsider)) {
            new ExternalPwdVerifyDialog(this, taskid, "train", new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    setIsPasswordOutsider("Y");
                    startLearnTrainMethod();

                }
            }).show();
        } else {
            startLearnTrainMethod();
        }
    }


    private void enterSetDataMethod() {
        // The skeleton is hidden before filling. setTabNumMethod runs after upData because it
        // writes into the tab number views that upData's new adapter refills.
        skeletonScreen.hide();
        setContentData();
        setSignUpAndBtnStateMethod();
        RedirectContentInfo redirectContent = info.getRedirectContent();
        if (redirectContent != null) {
            String status = redirectContent.getStatus();
            String message = redirectContent.getMessage();
            if ("Y".equals(status)) {
                // Redirect content type "1" opens the exam and "2" the activity; the redirect
                // fields are then cleared so a later reload does not redirect again.
                if (!Utils.isNull(contentType)) {
                    if ("1".equals(contentType)) {
                        onNetworkCallExam(contentId);
                    } else if ("2".equals(contentType)) {
                        Intent intent = new Intent(this, ActiveOfflineDetailActivity.class);
                        intent.putExtra("trainId", contentId);
                        if (!Utils.isNull(signstate)) {
                            intent.putExtra("signstate", signstate);
                        }
                        intent.putExtra("questid", questid);
                        intent.putExtra("previewParams", previewParams);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    contentType = "";
                    contentId = "";
                    signstate = "";
                }
            } else {
                if (!Utils.isNull(message)) {
                    CustomApp.app.customToast(message);
                }
            }
        }
        upData();
        setTabNumMethod();
        if (isGetDetailResume) {
            isGetDetailResume = false;
        }
    }
}
