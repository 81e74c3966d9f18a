/*
 * Shows a training task's study map. A ListView inside a SmartScrollView draws content items or
 * stages as nodes, with later items above earlier ones. Bottom bars show price, open time, credit
 * and reminders, and buttons open comments, praise, questionnaire, certificate, summary and
 * e-signature. onCreate sends the detail request and onNetAPISuccess dispatches every asynchronous
 * reply by its tag; a valid detail reply either asks for an outside password or runs
 * setContentData, which builds nodes from the detail or starts a stage or full-list request.
 * Further pages load when the scroll view reaches its top, through GetTrainContentListTask, which
 * fetches synchronously off the main thread into resultJson and lets dealGetContentListMethod
 * merge the page on the main thread. listStudyInfo keeps nodes in ascending order, while
 * listStudyInfoContent, which the adapter is built with, keeps them reversed plus one trailing
 * node whose index is "0".
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.obvalio.moxueyuan.extralVerification.ExternalPwdVerifyDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.CertificateIntro;
import com.obvalio.moxueyuan.info.EssTencentInfo;
import com.obvalio.moxueyuan.info.QuestionnaireInfo;
import com.obvalio.moxueyuan.info.StudentViewSettingInfo;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.info.TrainMapCustomInfo;
import com.obvalio.moxueyuan.info.TrainStageInfo;
import com.obvalio.moxueyuan.info.TrainStateInfo;
import com.obvalio.moxueyuan.info.UserStateInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EssTencentInfoData;
import com.obvalio.moxueyuan.infoData.TaskDetailInfoData;
import com.obvalio.moxueyuan.infoData.TrainDetailContentInfoData;
import com.obvalio.moxueyuan.infoData.TrainDetailStageInfoData;
import com.obvalio.moxueyuan.infoData.TrainMapDetailStageInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.payment.PurchaseCourseActivity;
import com.obvalio.moxueyuan.task.TrainDetailErrorWarnActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.SmartScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 学习地图
 */

public class TrainMapActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener, SmartScrollView.ISmartScrollChangedListener, CustomHandler.Callback {

    private RelativeLayout vParentLayout;
    private LinearLayout vBackLayoutBtn;
    private TextView vTopTitleTxt;
    private ListView vListView;
    private SmartScrollView scrollView;
    /**
     * Language code from Utils; a value starting with "en" makes iniView set every bottom button
     * label to the text_size_for_ten dimension.
     */
    private String languageStr;
    private String taskid;
    /**
     * Raw reply of the last synchronous page request: getCommentData writes it on the AsyncTask's
     * background thread and dealGetContentListMethod reads it in onPostExecute, so the page
     * travels through this field rather than through the task's result.
     */
    private String resultJson;
    /**
     * Becomes "1" when the "preview" extra is true; it is sent with the detail, stage-content and
     * phase-content page requests and is given to the adapter.
     */
    private String previewParams = ""; // 预览参数
    private NetAPIExecutor apiExecutor;
    private String permissions = "";

    /**
     * Content items of the most recently parsed detail or page. getCommentData reads its last
     * entry to build the state parameter of the next page, so it must still hold the previous page
     * when a later page is requested.
     */
    private ArrayList<TaskDetailInfo.TaskDetailStepContent> content_list = null;
    private ArrayList<TrainStageInfo> stage_list; // 阶段列表
    /**
     * Map nodes in ascending order as they are loaded, including the empty padding nodes
     * setMapListDataMethod adds when fewer than five exist; its size is what onScrolledToTop
     * compares with totalSize to decide whether more pages remain.
     */
    private ArrayList<StudyMapInfo> listStudyInfo = new ArrayList<StudyMapInfo>();
    /**
     * Adapter data: listStudyInfo reversed so higher items are drawn first, followed by one node
     * whose index is "0". Position p here holds the same node as position size − 1 − p of
     * listStudyInfo.
     */
    private ArrayList<StudyMapInfo> listStudyInfoContent = new ArrayList<StudyMapInfo>();
    private StudyMapListAdapter studyMapListAdapter;

    /**
     * Last page merged into the map, copied from currentPage only after that page's reply is
     * accepted; onScrolledToTop asks for page + 1, and the first page arrives with the detail or
     * with a stage-content reply.
     */
    private int page = 1;
    /**
     * Number of entries in the current batch, from content_list or stage_list, that
     * setMapListDataMethod turns into nodes; compared with totalSize to show or hide the load-more
     * flag.
     */
    private int curSize = 0;
    /**
     * Server-reported count of what the map can show: contents, stages or one stage's contents,
     * depending on the path that set it. Paging stops once listStudyInfo reaches it, and
     * isLastItem compares indexes with it.
     */
    private int totalSize = 0;

    /**
     * Start time, in milliseconds, of the last page request from onScrolledToTop; 0 means none
     * yet, which lets the first request through at once.
     */
    private long lastLoadTime = 0;
    /**
     * Task detail from the last accepted detail reply; null until the first one arrives, and
     * onResume and onActivityResult skip their refresh work while it is null.
     */
    private TaskDetailInfo info; // 地图数据
    private Gson gson;

    private String commentPreview;
    private String contentType;
    private String contentId;

    /**
     * Adapter position of the item last opened, set through setSelectPosition; -1 means none.
     * onResume refreshes the page holding that item, and dealGetContentListMethod sets it back to
     * -1 after the refresh.
     */
    private int selectPosition = -1; // 选中列表index

    private TextView vCommentTxt;
    private TextView vExplainTxt;
    private TextView vQuestionnaireTxt;
    private TextView vCertificateTxt;
    private TextView vSummaryLabelTxt;
    private TextView vOpenTimeTxt;
    private TextView vDurationTimeWarnTxt; // 任务未完成提示
    private TextView vScoreTxt; // 可获得积分
    private TextView vReminderTxt; // 学习提醒
    private RelativeLayout vChargeContentLayout; // 收费课程底部布局
    private LinearLayout vBottomInfoContentLayout; // 不需要收费课程底部布局
    private TextView vChargeValueTxt; // 收费金额
    private Button vChargePurchaseBtn; // 购买按钮
    private ImageView vMoreDataFlagImg;
    private RelativeLayout vMoreDataFlagContentLayout; // 加载更多布局
    private RelativeLayout vSummaryBtnLayout;

    /**
     * 上上下下的提示效果
     */
    private AnimationSet upAndDownAnim;

    private RelativeLayout vCommentBtnLayout;
    private RelativeLayout vQuestionBtnLayout;
    private RelativeLayout vCertificateBtnLayout;
    private RelativeLayout vExplainBtnLayout;
    private RelativeLayout vTencentEssBtnLayout;
    /**
     * Copied from the detail's is_password. "N" makes the detail reply show the password dialog
     * instead of building the map, and the dialog's OK sets it to "Y" before asking again.
     */
    private String isPasswordOutsider = ""; // 外部验证密码状态
    private TrainMapDetailStageInfoData trainMapDetailStageInfoData;
    private TrainDetailContentInfoData trainDetailContentInfoData;
    private CommAlertDialog questionnaireEndWarnDialog;
    private TrainExplainDialog trainExplainDialog;
    private TrainMapSummaryDialog trainMapSummaryDialog;

    private String icon_url; //用户地图小图标
    private String roadColor; // 用户地图路线颜色
    private String opacity;
    /**
     * True unless the detail's isRole is exactly "N", so a missing flag counts as true; given to
     * the adapter when it is first built.
     */
    private boolean isRole = false;
    private BitmapDrawable bitmapDrawable;
    /**
     * Set by onResume before its silent detail request so that reply only refreshes the stage
     * popup and the adapter's flags instead of rebuilding the screen; cleared as soon as that
     * reply is handled.
     */
    private boolean isRefreshLoadData;
    /**
     * Keeps setMapListDataMethod from adding the index-"0" node twice; it is reset wherever both
     * node lists are cleared.
     */
    private boolean isAddFirstEmptyData;
    /**
     * From the detail; "1" makes isCheckEnableEnterMethod refuse entry with a toast.
     */
    private String recycle;
    /**
     * Set by loadNextPageData so the next appended page looks for the node numbered
     * selectItemInfoIndex and opens it through the adapter; cleared after every loadType 1 merge.
     */
    private boolean isLoadNextPageAndShowInfo;
    private ExternalPwdVerifyDialog outsidePwdWarnDialog; // 课程外部验证输入密码
    /**
     * Outside password sent with every detail request; taken from the intent or, when that is
     * empty, read back under trainOutsidePwdKey.
     */
    private String content_code;
    /**
     * Built from the enterprise id and the task id, so a code saved for one task is never read
     * back for another.
     */
    private String trainOutsidePwdKey;
    /**
     * Network request tags. onNetAPISuccess chooses its branch by them, so with tagTrainDetail at
     * 1 and the others at 10 to 13 each must stay distinct.
     */
    private final int TAG_GET_ESS_TENCENT_INFO = 10;
    private EssTencentInfoData essTencentInfoData;
    private String essTencentUrl; // 腾讯电子签名小程序路径
    /**
     * Error text from the e-signature reply; while it is non-empty, the sign button and the tip
     * dialog's OK show it as a toast instead of opening the mini program.
     */
    private String essTencentErrMsg;
    /**
     * Map background scaled to the screen and applied by setBgMethod, which does nothing while
     * this is still null.
     */
    private Bitmap bgBitmap;
    private TrainTwoInchPhotoDialog electronicSignTipDialog;
    private TrainTwoInchPhotoDialog chargeTipDialog;
    /**
     * Both flags come from the detail: the comment button shows when discussShow is "Y", and the
     * comment dialog is given "Y" only when discuss and discussShow are both "Y".
     */
    private String discuss = "N";
    private String discussShow = "N";
    /**
     * Request code of the purchase screen, matched in onActivityResult.
     */
    private final int code_buy_train = 7;

    private LinearLayout vTopFilterContentLayout; // 任务阶段筛选布局
    private TrainMapStageFilterPopupWindow trainMapStageFilterPopupWindow; // 数据筛选pop弹出框
    private RelativeLayout vStageSelectTipLayout; // 阶段选择提示
    private Drawable zhankaiDrawable;
    private Drawable shouqiDrawable;
    private Button vStageTipBtn; // 选择提示我知道了按钮

    /**
     * Copied from the detail in setContentData; both stage-content paths overwrite it with "1", so
     * nodes built from one stage's contents take the content-item branch everywhere it is tested.
     */
    private String phaseType; // 任务是否包含阶段,1是不包含，2是包含
    /**
     * Page number of the request in flight; the reply handlers copy it into page only once that
     * reply is accepted.
     */
    private int currentPage; //  当前页
    /**
     * Id of the stage whose contents are listed; enterSelectStageInfoMethod compares against it to
     * skip reloading the stage already shown.
     */
    private String phaseId; // 阶段id
    private final int TAG_GET_STAGE_CONTENT_INFO = 11;
    /**
     * Message codes for customHandler, separate from the network tags: 1 makes the scroll view
     * swallow touches and 2 lets them through again, as handleCustomMessage shows.
     */
    private final int handle_tag_scroll = 1;
    private final int handle_tag_scroll_allowed = 2;
    /**
     * Delivers the delayed scroll-lock messages to handleCustomMessage, since onCreate registers
     * this activity as its callback.
     */
    private CustomHandler customHandler;
    private final int TASK_TAG_GET_TOTAL_LIST_INFO = 12;
    /**
     * Zero-based position, in info's stage list, of the stage whose contents are shown, derived as
     * a stage's one-based index minus one; e.g. index "3" gives 2.
     */
    private int currentStageIndex;
    private TextView vTitleTxt; // 阶段标题
    private TextView vTitleRightNumberTxt; // 阶段序号
    private RelativeLayout vPraiseLayout;
    private TextView vPraiseNumTxt;
    private TextView vPraiseLabelTxt;
    private ImageView vPraiseIconImg;
    private final int TASK_TAG_TRAIN_PRAISE = 13;
    /**
     * It is also the value callPraiseNetwork sends, and each accepted praise reply flips it
     * between "0" and "1".
     */
    private String ispraise = "0"; //点赞状态 0是已赞 1是未赞
    private TrainCompletedDialog trainCompletedDialog;// 任务完成提示框
    private String signstate;
    private Animation trainMapBtnScaleAnim;
    private AnimationSet upAnimSet;
    private String trainSummaryLabel;
    private ImageView vCloseBottomContentBtnImg;
    private View vTrainMapOptBgLayer;
    private LinearLayout vBottomContentLayout; // 底部布局
    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    /**
     * Node on an appended page whose index equals selectItemInfoIndex; dealGetContentListMethod
     * opens it through the adapter once the merge is drawn.
     */
    private StudyMapInfo customNextMapInfo;
    private TrainMapCommentDetailDialog commentDetailDialog;
    private StageContentListDialog stageContentListDialog; // 阶段内容列表
    /**
     * Stage passed in the "stageInfo" extra, as showStageContentDialogMethod does; when set, this
     * screen lists only that stage's contents and skips the stage filter.
     */
    private TrainStageInfo mySelectStageInfo;
    /**
     * Entry source from the intent; "jpush" makes the back button and back key call
     * CustomApp.app.exit() and start BaseFrameActivity instead of just finishing.
     */
    private String jumpFrom;
    private final int reqCodeOfQuestionnaire = 1;
    private final int tagTrainDetail = 1;
    /**
     * Page that holds a given item, ceil(index / 10), since pages are requested ten entries at a
     * time: index 10 is page 1, 11 is page 2, 20 is page 2.
     */
    private int myRefreshPage;
    /**
     * One-based index of the item loadNextPageData wants opened once its page arrives, one more
     * than the index of the tapped node.
     */
    private int selectItemInfoIndex;
    /**
     * Overwritten from the map's complexity in setContentData; "2" lists a phased task's stages
     * themselves as nodes and hides the stage filter.
     */
    private String stageShowType = "1"; // 是否显示任务阶段筛选布局,1是显示，2是不显示

    /**
     * Reads every intent extra before iniView and the first request, since the detail parameters
     * use taskid, content_code, the preview flag and the comment-preview values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml( R.layout.activity_train_map);

        setTopNavGone();

        gson = new Gson();

        apiExecutor = NetAPIExecutor.newInstance(this);
        languageStr = Utils.getLanguageForParams(this);
        taskid = getIntent().getStringExtra("taskId");
        jumpFrom = getIntent().getStringExtra("jumpFrom");
        permissions = getIntent().getStringExtra("permissions");
        content_code = getIntent().getStringExtra("content_code");
        // The password dialog's OK saves the entered code under this same key.
        trainOutsidePwdKey = "trainOutsidePwdKey_"+CustomApp.app.getEid()+"_"+taskid;
        // The intent's code is preferred; only when it is empty is the code saved after an earlier
        // successful entry used.
        if (Utils.isNull(content_code)){
            content_code = CustomApp.app.pr.getString(trainOutsidePwdKey);
        }
        commentPreview = getIntent().getStringExtra("commentPreview");
        contentType = getIntent().getStringExtra("contentType");
        contentId = getIntent().getStringExtra("contentId");
        signstate = getIntent().getStringExtra("signstate");
        boolean preview = getIntent().getBooleanExtra("preview", false);
        mySelectStageInfo = (TrainStageInfo) getIntent().getSerializableExtra("stageInfo");
        // The callback is this activity, so the delayed messages from setMapListDataMethod end up
        // in handleCustomMessage.
        customHandler = new CustomHandler(this);
        customHandler.setCallback(this);
        if (preview) {
            previewParams = "1";
        }
        // Scale animation played on each bottom button before that button's action runs.
        trainMapBtnScaleAnim = AnimationUtils.loadAnimation(this, R.anim.train_map_btn_scale_anim);
        iniView(); // 初始化view
        setTitleText( getString(R.string.train_detail_title_label_str));
        // First detail request, shown with a loading message; everything on screen is built from
        // its reply.
        callGetDetailNetwork(getString(R.string.com_loading));

        // 审核逻辑
        String examineCommentId=getIntent().getStringExtra("examineCommentId");
        String typeStr=getIntent().getStringExtra("typeStr");
        // CourseCommentExamineDialog opens over the map only when both extras are non-empty.
        if ((!Utils.isNull(examineCommentId))&&(!Utils.isNull(typeStr))) {
            new CourseCommentExamineDialog(this,typeStr,examineCommentId).show();
        }
    }

    /**
     * 初始化View
     */
    private void iniView() {
        // Looks up every view and wires the listeners; it runs before the first request so the
        // reply handlers find all views assigned.
        zhankaiDrawable = getResources().getDrawable(R.drawable.course_pulldown_icon);
        shouqiDrawable = getResources().getDrawable(R.drawable.course_pullup_icon);
        // SRC_IN keeps the icon's shape and replaces its colour with the skin colour.
        shouqiDrawable.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);


        vTopTitleTxt = (TextView) findViewById(R.id.train_map_top_title_txt);
        vBackLayoutBtn = (LinearLayout) findViewById(R.id.train_map_top_back_layout_btn);
        vParentLayout = (RelativeLayout) findViewById(R.id.activity_train_map);
        vListView = (ListView) findViewById(R.id.train_map_list_view);
        scrollView = (SmartScrollView) findViewById(R.id.train_map_scroll);
        // vivo、oppo手机去掉空分割线
        if (Utils.checkPhoneBrandVIVO() || Utils.checkPhoneBrandOPPO()) {
            // A negative divider height draws neighbouring rows 8dp into each other instead of
            // leaving a gap between them.
            vListView.setDividerHeight(Tooklkit.dip2px(this, -8));
        }

        vCommentTxt = (TextView) findViewById(R.id.train_map_commit_icon_txt);
        vExplainTxt = (TextView) findViewById(R.id.train_map_explain_icon_txt);
        vQuestionnaireTxt = (TextView) findViewById(R.id.train_map_questionnaire_icon_txt);
        vCertificateTxt = (TextView) findViewById(R.id.train_map_certificate_icon_txt);
        vOpenTimeTxt = (TextView) findViewById(R.id.train_map_open_time_txt);
        vDurationTimeWarnTxt = (TextView) findViewById(R.id.train_map_duration_time_warn_txt);
        vScoreTxt = (TextView) findViewById(R.id.train_map_can_get_score_txt);
        vReminderTxt = (TextView) findViewById(R.id.train_map_reminder_txt);
        vChargeContentLayout = (RelativeLayout) findViewById(R.id.train_map_charge_content_laout);
        vBottomInfoContentLayout = (LinearLayout) findViewById(R.id.train_map_bottom_info_content_layout);
        vChargeValueTxt = (TextView) findViewById(R.id.train_map_charge_txt);
        vChargePurchaseBtn = (Button) findViewById(R.id.train_map_charge_purchase_btn);
        vMoreDataFlagImg = (ImageView) findViewById(R.id.train_map_have_more_data_flag_img); // 加载更多箭头
        vMoreDataFlagContentLayout = (RelativeLayout) findViewById(R.id.train_map_have_more_data_flag_content_layout); // 加载更多布局
        // The load-more arrow animates from the start; upAndDownAnim is kept for the stage tip
        // that setContentData may show.
        upAnimSet = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.up_arrow_map_anim);
        upAndDownAnim = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.up_down_i_know_map_anim);
        vMoreDataFlagImg.startAnimation(upAnimSet);
        vCommentBtnLayout = (RelativeLayout) findViewById(R.id.train_map_commit_icon_content_layout);
        vQuestionBtnLayout = (RelativeLayout) findViewById(R.id.train_map_questionnaire_icon_content_layout); // 问卷按钮
        vCertificateBtnLayout = (RelativeLayout) findViewById(R.id.train_map_certificate_icon_content_layout); // 证书按钮
        vExplainBtnLayout = (RelativeLayout) findViewById(R.id.train_map_explain_icon_content_layout);
        vSummaryBtnLayout = (RelativeLayout) findViewById(R.id.train_map_summary_icon_content_layout);
        vSummaryLabelTxt = (TextView) findViewById(R.id.train_map_summary_icon_txt);

        vTencentEssBtnLayout = (RelativeLayout) findViewById(R.id.train_map_ess_tencent_icon_content_layout);

        vTopFilterContentLayout = (LinearLayout) findViewById(R.id.train_map_title_filter_layout);
        vStageSelectTipLayout = (RelativeLayout) findViewById(R.id.train_map_title_filter_tip_layout);
        vStageTipBtn = (Button) findViewById(R.id.train_map_title_filter_tip_i_know_btn);
        vTitleTxt = (TextView) findViewById(R.id.train_map_title_txt);
        vTitleRightNumberTxt = (TextView) findViewById(R.id.train_map_title_right_number_txt);
        vTrainMapOptBgLayer = findViewById(R.id.train_map_opt_bg_layer_view);

        TextView vStageSelectTipTxt = (TextView) findViewById(R.id.train_map_title_filter_tip_txt);
        vStageSelectTipTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vChargeValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vChargePurchaseBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTopTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);

        vBottomContentLayout = (LinearLayout) findViewById(R.id.train_map_bottom_layout);
        vCloseBottomContentBtnImg = (ImageView) findViewById(R.id.train_map_close_bottom_btn_img);


        vPraiseIconImg = (ImageView) findViewById(R.id.train_map_praise_icon_img);
        vPraiseLayout = (RelativeLayout) findViewById(R.id.train_map_praise_icon_content_layout);
        vPraiseNumTxt = (TextView) findViewById(R.id.train_map_praise_num_txt);
        vPraiseLabelTxt = (TextView) findViewById(R.id.train_map_praise_label_txt);
        vPraiseLayout.setOnClickListener(this);
        vEssTencentStateTxt = (TextView) findViewById(R.id.train_map_ess_tencent_icon_txt);
        if (languageStr.startsWith("en")) {
            vCommentTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_ten));
            vPraiseLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_ten));
            vQuestionnaireTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_ten));
            vCertificateTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_ten));
            vEssTencentStateTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_ten));
            vExplainTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_ten));
            vSummaryLabelTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_ten));
        }
        // The sign button works only when the user's task state is "2"; then it shows
        // essTencentErrMsg if one was returned, otherwise opens the signing mini program. Any
        // other state gives the not-completed toast.
        vTencentEssBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userState="";
                if (info.getUsers() != null){
                    userState = info.getUsers().getState();
                }
                if ("2".equals(userState)){
                    if (Utils.isNull(essTencentErrMsg)){
                        goToEssTencentWebDetailMethod();
                    }else {
                        CustomApp.app.customToast(essTencentErrMsg);
                    }
                }else {
                    CustomApp.app.customToast(getString(R.string.ess_train_not_completed_tip));
                }
            }
        });
        // vTopFilterContentLayout gets no listener here; the stage paths attach it, or remove it,
        // once the detail says whether filtering applies.
        vCommentBtnLayout.setOnClickListener(this);
        vExplainBtnLayout.setOnClickListener(this);
        vSummaryBtnLayout.setOnClickListener(this);
        vQuestionBtnLayout.setOnClickListener(this);
        vCertificateBtnLayout.setOnClickListener(this);
        vChargePurchaseBtn.setOnClickListener(this);
        vCloseBottomContentBtnImg.setOnClickListener(this);
        vBackLayoutBtn.setOnClickListener(this);
        vStageTipBtn.setOnClickListener(this);
        // Opened for a single stage, the top title shows the stage-content label instead of the
        // task title.
        if (mySelectStageInfo!=null) {
            vTopTitleTxt.setText(getString(R.string.stage_content_title));
        }
    }

    /**
     * Bottom buttons play trainMapBtnScaleAnim and then act; the close, filter, back and tip
     * buttons act without it.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.train_map_commit_icon_content_layout) {
            vCommentBtnLayout.startAnimation(trainMapBtnScaleAnim);
            if (info!=null) {
                String dialogDiscussShow = "Y".equals(discussShow) && "Y".equals(discuss) ? "Y" : "N";
                // Built once with the praise and comment counts present at the first tap, then
                // reused on later taps.
                if (commentDetailDialog == null) {
                    commentDetailDialog = new TrainMapCommentDetailDialog(this,
                            taskid, dialogDiscussShow, info.getUsers().getIs_praise(), info.getComment_count(), info.getPraise_count());
                }
                commentDetailDialog.show();
            }

        } else if (i == R.id.train_map_explain_icon_content_layout) {
            vExplainBtnLayout.startAnimation(trainMapBtnScaleAnim);
            // Built once and reused; setContentData and onActivityResult push fresh info into it
            // with refreshTrainInfoMethod.
            if (trainExplainDialog == null) {
                trainExplainDialog = new TrainExplainDialog(this, info);
            }
            trainExplainDialog.show();
        } else if (i == R.id.train_map_summary_icon_content_layout) {
            vSummaryBtnLayout.startAnimation(trainMapBtnScaleAnim);
            // Built once with trainSummaryLabel as it was at the first tap.
            if (trainMapSummaryDialog == null) {
                trainMapSummaryDialog = new TrainMapSummaryDialog(this, taskid, trainSummaryLabel);
            }
            trainMapSummaryDialog.show();
        } else if (i == R.id.train_map_questionnaire_icon_content_layout) {
            vQuestionBtnLayout.startAnimation(trainMapBtnScaleAnim);
            {
                clickQuestionnaireMethod();
            }
        }  else if (i == R.id.train_map_certificate_icon_content_layout) {
            vCertificateBtnLayout.startAnimation(trainMapBtnScaleAnim);
            certificateClickMethod();
        } else if (i == R.id.train_map_charge_purchase_btn) {
            vChargePurchaseBtn.startAnimation(trainMapBtnScaleAnim); //去购买界面
            goToPurchaseActivityMethod();
        } else if (i == R.id.train_map_close_bottom_btn_img) { // 关闭底部布局
            // Slides the bottom panel onto the explain button while fading it out; the panel is
            // moved and made transparent, not set to GONE.
            moveViewToTargetView(vBottomContentLayout, vExplainBtnLayout);
        } else if (i == R.id.train_map_title_filter_layout) { // 阶段筛选
            toggleCourseSortStatus();
        } else if (i == R.id.train_map_praise_icon_content_layout) { // 点赞
            vPraiseLayout.startAnimation(trainMapBtnScaleAnim);
            // Nothing is sent unless Utils.isLogin accepts the user.
            if (Utils.isLogin(this)) {
                callPraiseNetwork();
            }
        } else if (i == R.id.train_map_top_back_layout_btn) {
            trainDetailBackMethod();
        } else if (i == R.id.train_map_title_filter_tip_i_know_btn) { // 阶段筛选提示我知道了按钮
            // Once "isKnowStageSelect" is saved, setContentData no longer shows the stage tip on
            // later loads.
            CustomApp.app.pr.saveBoolean("isKnowStageSelect", true);
            vStageSelectTipLayout.clearAnimation();
            vStageSelectTipLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 证书点击事件
     */
    private void certificateClickMethod() {
        // Checks run in order and the first that applies stops: task state "3" (toast only when it
        // has text), a mode of 0, then an obtained certificate with a non-zero validity_time whose
        // getValid() is false. Otherwise the certificate image opens in ShowImgActivity.
        CertificateIntro certificate = info.getCertificate();
        if (certificate != null) {
            TrainStateInfo stateData = info.getStateData();
            if (stateData != null) {
                if ("3".equals(stateData.getState())) {
                    UserStateInfo user = stateData.getUser();
                    if (user != null && !Utils.isNull(user.getStateValidText())) {
                        CustomApp.app.customToast(user.getStateValidText());
                    }
                    return;
                }
            }
            if (!Utils.isNull(certificate.getMode()) && Utils.parseInt(certificate.getMode()) == 0) {
                CustomApp.app.customToast(getString(R.string.train_certificate_cancel_warn));
                return;
            }
            String is_get = certificate.getIs_get();
            String validity_time = certificate.getValidity_time();
            if ("Y".equals(is_get) && !Utils.isNull(validity_time) && !"0".equals(validity_time) && !certificate.getValid()) {
                // validity_time is in seconds, so it is multiplied by 1000 before being formatted
                // as "yyyy-MM-dd HH:mm" into the expired message.
                Object[] objects = {Utils.getDate(Long.parseLong(validity_time) * 1000, "yyyy-MM-dd HH:mm")};
                String string = String.format(getString(R.string.train_certificate_expired_warn), objects);
                CustomApp.app.customToast(string);
                return;
            }
            String getWay = "";
            if (!Utils.isNull(certificate.getGet_address())) {
                getWay = certificate.getGet_address();
            }
            String img = certificate.getImg(); // 证书图片
            // The reminder label shows until is_get is exactly "Y".
            boolean isShowWarmLabel = Utils.isNull(certificate.getIs_get()) || !"Y".equals(certificate.getIs_get());
            ArrayList<String> listImg = new ArrayList<String>();
            // ShowImgActivity gets a one-element list and starts at position 0.
            listImg.add(img);
            Intent intent = new Intent(this, ShowImgActivity.class);
            intent.putExtra("img", listImg);
            intent.putExtra("position", 0);
            intent.putExtra("getCertificateWay", getWay);
            intent.putExtra("isShowWarmLabel", isShowWarmLabel);
            intent.putExtra("tipStr", getString(R.string.certificate_receive_tip));
            intent.putExtra("isFromTrainDetail",true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * 问卷调查点击事件
     */
    private void clickQuestionnaireMethod() {
        // Needs a loaded detail, a task id and a questionnaire. State "3" stops with its text; a
        // questionnaire with after_complete "Y" opens only when the user's state is "2", and any
        // other questionnaire opens directly.
        if (info != null) {
            QuestionnaireInfo questionnaire = info.getQuestionnaire();
            if (!Utils.isNull(taskid) && questionnaire != null) {
                TrainStateInfo stateData = info.getStateData();
                if (stateData != null) {
                    if ("3".equals(stateData.getState())) {
                        UserStateInfo user = stateData.getUser();
                        if (user != null && !Utils.isNull(user.getStateValidText())) {
                            CustomApp.app.customToast(user.getStateValidText());
                        }
                        return;
                    }
                }
                if ("Y".equals(questionnaire.getAfter_complete())) {
                    TaskDetailInfo.StatusEntity users = info.getUsers();
                    if (users != null && "2".equals(users.getState())) {
                        MoXueYuanWebActivity.goQuestionnaireDetailActivity(this, questionnaire.getId(), taskid, 3, 1, "1");
                    } else {
                        CustomApp.app.customToast(getString(R.string.train_completed_can_fill_questionnaire));
                    }

                } else {
                    MoXueYuanWebActivity.goQuestionnaireDetailActivity(this, questionnaire.getId(), taskid, 3, 1, "1");
                }
            }
        }

    }

    /**
     * Shared reply handler for every asynchronous request in this activity; the tag chooses the
     * branch, and an empty response is ignored.
     */
    @Override
    public void onNetAPISuccess(String response, int tag) {
        if (!Utils.isNull(response)) {

            if (tag == tagTrainDetail) {
                TaskDetailInfoData taskDetailInfoData = null;
                try {
                    // A parse failure leaves taskDetailInfoData null, which leads to the error
                    // branch below.
                    taskDetailInfoData = gson.fromJson(response, TaskDetailInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Any response NetUtils flags as a custom error code ends processing here, before
                // the 200 check.
                if (NetUtils.isCustomErrorCodeMethod(response, true)) {
                    return;
                } else {
                    if (taskDetailInfoData != null && taskDetailInfoData.getCode() == 200) {
                        if (taskDetailInfoData.getData() != null) {
                            info = taskDetailInfoData.getData();
                            // Silent refresh from onResume: only the stage popup and the adapter's
                            // valid-state and study-type flags change, while the nodes are
                            // refreshed separately by GetTrainContentListTask.
                            if (isRefreshLoadData) {
                                if (trainMapStageFilterPopupWindow != null && info.getStage_list() != null && info.getStage_list().size() > 0) {
                                    trainMapStageFilterPopupWindow.refreshDataMethod(info.getStage_list(),info.getState_valid());
                                }
                                if (studyMapListAdapter != null){
                                    studyMapListAdapter.setStateValid( info.getState_valid());
                                    studyMapListAdapter.setStudyType( info.getStudy_type());
                                }
                                isRefreshLoadData = false;
                            } else {
                                // Full load: the password comes first, and the map is built only
                                // when is_password is not "N".
                                setIsPasswordOutsider(info.getIs_password());
                                if ("N".equals(isPasswordOutsider)) {
                                    outsidePwdWarnDialog = new ExternalPwdVerifyDialog(this, taskid, "train", new DialogTrainTwoInchPhotoOkListener() {
                                        @Override
                                        public void onOkBtnClick() {
                                            // After a successful entry the code is saved under
                                            // trainOutsidePwdKey and sent with a new detail
                                            // request, whose reply passes through this same check.
                                            setIsPasswordOutsider("Y");
                                            content_code = outsidePwdWarnDialog.getPwdStr();
                                            CustomApp.app.pr.saveString(trainOutsidePwdKey,content_code);
                                            callGetDetailNetwork(getString(R.string.com_loading));
                                        }
                                    });
                                    outsidePwdWarnDialog.show();
                                } else {
                                    setContentData();
                                }
                            }
                        }
                    } else {
                        try {
                            BaseInfoData data = gson.fromJson(response, BaseInfoData.class);
                            // 501 shows the server message and leaves the screen; 500 replaces
                            // this screen with TrainDetailErrorWarnActivity carrying the message;
                            // other codes only show the message.
                            if (data != null && data.getCode() == 501) {
                                NetUtils.onErrorRemind(this, response, "com.obvalio.moxueyuan.task.TrainDetailActivity", null);
                                trainDetailBackMethod();
                            } else if (data!=null && data.getCode()==500) {
                                Intent intent = new Intent(this, TrainDetailErrorWarnActivity.class);
                                intent.putExtra( "warnStr", data.getMsg());
                                startActivity(intent);
                                finish();
                            } else {
                                NetUtils.onErrorRemind(this, response, "com.obvalio.moxueyuan.task.TrainDetailActivity", null);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (tag == TAG_GET_ESS_TENCENT_INFO) {
                try {
                    essTencentInfoData = gson.fromJson(response, EssTencentInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A reply with status "Y" and results shows the sign button and stores its URL and
                // error text; a missing results hides the button, and a non-"Y" status hides it
                // and shows the server message.
                if (essTencentInfoData!=null && "Y".equals(essTencentInfoData.getStatus())){
                    EssTencentInfo results = essTencentInfoData.getResults();
                    if (results!=null){
                        vTencentEssBtnLayout.setVisibility(View.VISIBLE);
                        essTencentUrl = results.getUrl();
                        boolean isSigned = results.isSigned();
                        essTencentErrMsg = results.getErrmsg();
                        String userState = "";
                        if (info != null && info.getUsers() != null){
                            userState = info.getUsers().getState();
                        }
                        // The tip opens by itself only for a finished task (user state "2") that
                        // is not yet signed; if this reply comes before the detail, userState
                        // stays empty and the tip is skipped.
                        if (!isSigned && "2".equals(userState)){
                            showElectronicSignTipDialogMethod();
                        }
                    }else {
                        vTencentEssBtnLayout.setVisibility(View.GONE);
                    }
                }else {
                    vTencentEssBtnLayout.setVisibility(View.GONE);
                    NetUtils.onErrorRemind(this,response,"",null);
                }
            }else if (tag == TAG_GET_STAGE_CONTENT_INFO){
                try {
                    // Reply to getStageContentData: page 1 of one stage's contents, appended
                    // through setMapListDataMethod after the caller has cleared the node lists.
                    trainMapDetailStageInfoData = gson.fromJson(response,TrainMapDetailStageInfoData.class);
                }catch (Exception e){
                    trainMapDetailStageInfoData = null;
                }
                if (trainMapDetailStageInfoData!=null){
                    if (trainMapDetailStageInfoData.getCode()==200){
                        if (trainMapDetailStageInfoData.getData()!=null){
                            // The requested page counts as loaded only once the reply is valid.
                            page = currentPage;
                            content_list = trainMapDetailStageInfoData.getData();
                            if (content_list!=null) {
                                curSize = content_list.size();
                            }
                            setMapListDataMethod();
                        }
                    }
                }

            }else if (tag == TASK_TAG_GET_TOTAL_LIST_INFO){
                // Reply to getTotalContentListInfoNetWork; for phase type 2 it refreshes the stage
                // list, then starts showing the stage named by next_stage.
                int type = Utils.parseInt(info.getPhase_type());
                if (type == 1){
                    try {
                        trainDetailContentInfoData = gson.fromJson(response,TrainDetailContentInfoData.class);
                    }catch (Exception e){
                    }
                    if (trainDetailContentInfoData != null) {
                        trainDetailContentInfoData.getCode();
                    }
                }else if (type == 2){
                    TrainDetailStageInfoData trainDetailStageInfoData = null;
                    try {
                        trainDetailStageInfoData = gson.fromJson(response,TrainDetailStageInfoData.class);
                    }catch (Exception e){
                    }
                    if (trainDetailStageInfoData!=null){
                        if (trainDetailStageInfoData.getCode()==200){
                            if (trainDetailStageInfoData.getData()!=null && trainDetailStageInfoData.getData().size()>0) {
                                // An empty list keeps the stages that came with the detail.
                                info.setStage_list(trainDetailStageInfoData.getData());
                            }
                        }
                    }
                    // next_stage sets the title and currentStageIndex; without it the index keeps
                    // its previous value.
                    TrainStageInfo next_stage = info.getNext_stage();
                    if (next_stage!=null) {
                        setTitleTextMethod(next_stage.getName(), next_stage.getIndex());
                        currentStageIndex = Utils.parseInt(next_stage.getIndex()) - 1;
                    }
                    vTopFilterContentLayout.setOnClickListener(this);
                    // An index past the end falls back to the first stage; e.g. with 4 stages a
                    // next_stage index of "5" gives 4, which resets to 0.
                    if (currentStageIndex>=info.getStage_list().size()){
                        currentStageIndex = 0;
                        next_stage = info.getStage_list().get(currentStageIndex);
                        if (next_stage!=null) {
                            setTitleTextMethod(next_stage.getName(), next_stage.getIndex());
                        }
                    }
                    if (next_stage!=null && !Utils.isNull(info.getStage_complete_count())) {
                        info.getStage_complete_count();
                    }
                    // From here the chosen stage's contents load like an unphased list, starting
                    // at page 1.
                    totalSize = Utils.parseInt(info.getStage_list().get(currentStageIndex).getContent_num());
                    phaseType = "1";
                    phaseId = info.getStage_list().get(currentStageIndex).getId();
                    currentPage = 1;
                    getStageContentData(1, "");
                }

            }else if (tag == TASK_TAG_TRAIN_PRAISE) {
                BaseInfoData baseInfoData = null;
                try {
                    baseInfoData = gson.fromJson(response, BaseInfoData.class);
                } catch (Exception e) {
                }

                if (NetUtils.isCustomErrorCodeMethod(response, true)) {
                    return;
                } else {
                    if (baseInfoData != null && baseInfoData.getCode() == 200) {
                        // The count is read back from the view, and text that Utils.isNull accepts
                        // counts as 0. Example: text "3" with ispraise "1" becomes ispraise "0"
                        // and shows 4; ispraise "0" with text "1" becomes "1" and shows nothing,
                        // since 0 is drawn as empty.
                        int praise_count;
                        String praiseStr = vPraiseNumTxt.getText().toString();
                        praiseStr = Utils.isNull(praiseStr) ? "0" : praiseStr;
                        praise_count = Integer.parseInt(praiseStr);
                        if ("0".equals(ispraise)) {
                            ispraise = "1";
                            vPraiseIconImg.setImageResource(R.drawable.map_fabulous_icon);
                            if (praise_count > 0)
                                --praise_count;
                        } else {
                            ispraise = "0";
                            vPraiseIconImg.setImageResource(R.drawable.map_yifabulous_icon);
                            ++praise_count;
                        }
                        if (praise_count > 0) {
                            vPraiseNumTxt.setText(String.valueOf(praise_count));
                        } else {
                            vPraiseNumTxt.setText("");
                        }
                    }else {
                        NetUtils.onErrorRemind(this,response,"",null);
                    }

                }
            }
        }
    }


    /**
     * 请求学习地图数据
     */
    private void callGetDetailNetwork(String loadingMsg) {
        // Sends the detail request under tagTrainDetail with the intent's preview, permission and
        // comment-preview values and the current content_code; an empty loadingMsg, as onResume
        // and onActivityResult pass, shows no loading text.
        Call<ResponseBody> call = CustomApp.app.netService.trainTaskDetail(NetAPIParamsUtils.trainTaskDetailParams(this, CustomApp.app.userid, taskid, previewParams, permissions, content_code,commentPreview,contentType,contentId));
        if (call != null) {
            apiExecutor.async(tagTrainDetail, call, loadingMsg, this);
        }
    }

    /**
     * Also runs on first show, when info is still null and only the e-signature request goes out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (info!=null) {
            // Set before the request so the detail reply takes the light refresh path.
            isRefreshLoadData = true;
            callGetDetailNetwork("");
            if (selectPosition!=-1 && listStudyInfo!=null && listStudyInfoContent!=null && selectPosition < listStudyInfoContent.size()){
                int index = Utils.parseInt(listStudyInfoContent.get(selectPosition).getIndex());
                // Page of the last opened item: index 10 gives page 1, 25 gives page 3. That page
                // is fetched again with loadType 2 to update the item and the one above it.
                if (index % 10 == 0){
                    myRefreshPage = index / 10;
                }else {
                    myRefreshPage = index/10 + 1;
                }
                new GetTrainContentListTask(this).execute(myRefreshPage,2);
            }
        }
        // Asked on every resume, so signing finished elsewhere updates the button and tip.
        callEssTencentInfoNetworkMethod();

    }

    /**
     * Runs one page request: doInBackground calls getCommentData, whose synchronous exec stores
     * the reply in resultJson, and onPostExecute hands it to dealGetContentListMethod with the
     * load type. params[0] is the page and params[1] is 1 to append or 2 to refresh. Once the
     * activity is no longer reachable through the weak reference, both steps do nothing.
     */
    private static class GetTrainContentListTask extends AsyncTask<Integer, Integer, String> {
        private WeakReference<TrainMapActivity> weakReference;
        private int loadType = 0; // 2 是刷新列表 1是正常加载

        GetTrainContentListTask(TrainMapActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(Integer... params) {
            int showPageCount = params[0]; // 加载第几页
            loadType = params[1];
            TrainMapActivity activity = weakReference.get();
            if (activity != null) {
                activity.getCommentData(showPageCount);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String integer) {
            super.onPostExecute(integer);
            TrainMapActivity activity = weakReference.get();
            if (activity != null) {
                activity.dealGetContentListMethod(loadType);
            }
        }

    }

    /**
     * 设置数据
     */
    private void setContentData() {
        // Builds the screen from info after the password check; since it runs on each full detail
        // reply, it clears both node lists. Nodes then come directly from the detail for unphased
        // tasks or a flat stage listing, from a stage-content request when one stage was passed
        // in, or from a full content-list request for phased tasks with the stage filter.
        vParentLayout.setVisibility(View.VISIBLE);
        if (info != null) {
            if (Utils.isNull(isPasswordOutsider)) {
                isPasswordOutsider = info.getIs_password();
            }
            recycle = info.getRecycle();
            TrainMapCustomInfo map = info.getMap();
            if (map != null) {
                icon_url = map.getIcon_url();
                roadColor = map.getPath_color_hex();
                opacity = map.getOpacity();
            }
            if (map != null && (!Utils.isNull(map.getBackground_url())) ) {
                // Asynchronous: the bitmap arrives later, is scaled to screen width by screen
                // height plus 35dp and applied at once.
                GlideApp.with(this)
                        .asBitmap()
                        .placeholder(R.drawable.map_bg)
                        .load(info.getMap().getBackground_url())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                int width = Tooklkit.getWidth(TrainMapActivity.this);
                                int height = Tooklkit.getHeight(TrainMapActivity.this) + Tooklkit.dip2px(TrainMapActivity.this, 35);
                                bgBitmap = Utils.getNewBitmap(resource, width, height); // 调整图片大小
                                setBgMethod();
                            }
                        });
            } else {
                // Without a URL the bundled map_bg is scaled to screen height minus 20dp; the
                // delayed setBgMethod call in setMapListDataMethod applies it.
                bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.map_bg); // 地图背景图片
                int width = Tooklkit.getWidth(TrainMapActivity.this);
                int height = Tooklkit.getHeight(TrainMapActivity.this) - Tooklkit.dip2px(TrainMapActivity.this, 20);
                bgBitmap = Utils.getNewBitmap(bgBitmap, width, height); // 调整图片大小
            }

            String roleFlag = info.getIsRole();
            this.isRole = Utils.isNull(roleFlag) || !"N".equals(roleFlag);// 是否角色
            listStudyInfo.clear();
            listStudyInfoContent.clear();
            phaseType = info.getPhase_type();
            isAddFirstEmptyData = false;
            // The map's complexity decides stageShowType; when it is missing the previous value,
            // "1" by default, is kept.
            if (info.getMap()!=null && !Utils.isNull(info.getMap().getComplexity())){
                stageShowType = info.getMap().getComplexity();
            }
            // Nodes, the bottom bar, and the certificate and questionnaire buttons are set up only
            // when phase_type is non-empty.
            if (!Utils.isNull(phaseType)) {
                curSize = 0;
                if ("1".equals(phaseType) || "2".equals(stageShowType) || (mySelectStageInfo!=null)) { // 不分阶段或者指定阶段
                    if (mySelectStageInfo!=null){ // 获取阶段内容
                        totalSize = Utils.parseInt(mySelectStageInfo.getContent_num());
                        phaseType = "1";
                        phaseId = mySelectStageInfo.getId();
                        currentPage = 1;
                        getStageContentData(1, "");
                    }else {
                        // A flat list has no stage filter, so its click listener is removed.
                        vTopFilterContentLayout.setOnClickListener(null);
                        if ("1".equals(phaseType) ) {
                            totalSize = Utils.parseInt(info.getContent_list_count());
                            content_list = info.getContent_list();
                            if (content_list!=null) {
                                curSize = content_list.size();
                            }
                        } else {
                            totalSize = Utils.parseInt(info.getStage_list_count());
                            stage_list = info.getStage_list();
                            if (stage_list!=null) {
                                curSize = stage_list.size();
                            }
                        }
                        setMapListDataMethod();
                    }
                } else { // 分阶段
                    getTotalContentListInfoNetWork();
                }
                // The bottom panel is needed for an unpaid charged task (charge_type "2", bought
                // "N").
                boolean isShowBottom = false;
                String charge_type = info.getCharge_type();
                String bought = info.getBought();
                if ("2".equals(charge_type)) { // 收费课程
                    if ("N".equals(bought)) {
                        isShowBottom = true;
                    }
                }
                boolean isShowReminder = false;
                String time = info.getTime();
                if (!Utils.isNull(time)){ // 开放时间
                    isShowReminder = true;
                }
                CertificateIntro certificate = info.getCertificate();
                if (certificate != null) {
                    String id = certificate.getId();
                    if (!Utils.isNull(id)) {
                        vCertificateBtnLayout.setVisibility(View.VISIBLE);
                    }
                }
                QuestionnaireInfo questionnaire = info.getQuestionnaire();
                if (questionnaire != null) {
                    String id = questionnaire.getId();
                    if (!Utils.isNull(id)) {
                        vQuestionBtnLayout.setVisibility(View.VISIBLE);
                    }
                }
                // With an open time the reminder and score texts get a 5dp top margin below it;
                // without one they sit flush at the top.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vReminderTxt.getLayoutParams();
                LinearLayout.LayoutParams scoreLayoutParams = (LinearLayout.LayoutParams) vScoreTxt.getLayoutParams();
                int margin5 = Tooklkit.dip2px(this, 5);
                if (!Utils.isNull(info.getTime())) {
                    vOpenTimeTxt.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(0, margin5, margin5, 0);
                    scoreLayoutParams.setMargins(0, margin5, 0, 0);
                    // Start and end times are in seconds and are multiplied by 1000 before
                    // formatting.
                    long startTime = Utils.parseLong(info.getTrain_starttime()) * 1000;
                    long endTime = Utils.parseLong(info.getTrain_endtime()) * 1000;
                    String openTime = getString(R.string.exam_open_time_string) + Utils.getDate(startTime, "yyyy-MM-dd HH:mm") + " " + getString(R.string.zhi_string) + " " + Utils.getDate(endTime, "yyyy-MM-dd HH:mm");
                    vOpenTimeTxt.setText(openTime);
                } else {
                    vOpenTimeTxt.setVisibility(View.GONE);
                    layoutParams.setMargins(0, 0, margin5, 0);
                    scoreLayoutParams.setMargins(0,0,0,0);
                }
                vReminderTxt.setLayoutParams(layoutParams);
                vScoreTxt.setLayoutParams(scoreLayoutParams);

                String unfinished_text = info.getUnfinished_text();
                if (!Utils.isNull(unfinished_text)) {
                    vDurationTimeWarnTxt.setText(unfinished_text);
                    vDurationTimeWarnTxt.setVisibility(View.VISIBLE);
                } else {
                    vDurationTimeWarnTxt.setVisibility(View.GONE);
                }
                String score = info.getScore();
                String credit = info.getCredit();
                String creditLabel = getString(R.string.credit_str);
                boolean creditFlag;
                boolean scoreFlag;
                String scoreLabel = CustomApp.app.scoreCustomName;
                String getScoreWarm = getString(R.string.complete_train_get_score_warm);
                String getScoreStr = "";
                boolean isShowScore = false;
                // Credit and score show only while the task state is not 2. Example: credit "1.5"
                // and score "20" give the warm text + "1.5" + credit label + "、" + "20" + score
                // name; credit "0.0" and score "0" give no text, so the line hides.
                if (Utils.parseInt(info.getState())!=2) {
                    creditFlag = !Utils.isNull(credit) && !"0".equals(credit) && !"0.0".equals(credit);
                    scoreFlag = !Utils.isNull(score) && !"0".equals(score);
                    if (creditFlag && scoreFlag) {
                        getScoreStr = getScoreWarm + credit + creditLabel + "、" + score + scoreLabel;
                    } else if (creditFlag) {
                        getScoreStr = getScoreWarm + credit + creditLabel;
                    } else if (scoreFlag) {
                        getScoreStr = getScoreWarm + score + scoreLabel;
                    }
                    vScoreTxt.setText(getScoreStr);
                    if (!Utils.isNull(getScoreStr)) {
                        isShowScore = true;
                        vScoreTxt.setVisibility(View.VISIBLE);
                    } else {
                        vScoreTxt.setVisibility(View.GONE);
                    }
                }else {
                    vScoreTxt.setVisibility(View.GONE);
                }


                String state_valid = info.getState_valid();
                String reminder_text = info.getReminder_text();
                boolean isShowReminderTxt = false;
                // The reminder shows only when state_valid is "Y" and the text is non-empty.
                if ("Y".equals(state_valid) && !Utils.isNull(reminder_text)) {
                    isShowReminderTxt = true;
                    vReminderTxt.setText(reminder_text);
                    vReminderTxt.setVisibility(View.VISIBLE);
                } else {
                    vReminderTxt.setVisibility(View.GONE);
                }

                // The panel stays only when at least one of its parts has something to show.
                if (isShowBottom || isShowReminder || isShowReminderTxt || isShowScore) { // 底部布局数据
                    vBottomContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vBottomContentLayout.setVisibility(View.GONE);
                }
            }

            discuss = info.getDiscuss();
            discussShow = info.getDiscussShow();
            if (!Utils.isNull(discussShow) && "Y".equals(discussShow)) {
                vCommentBtnLayout.setVisibility(View.VISIBLE);
            } else {
                vCommentBtnLayout.setVisibility(View.GONE);
            }
            setChargeShowTypeMethod();
            if (trainExplainDialog!=null) {
                trainExplainDialog.refreshTrainInfoMethod(info);
            }
            // 点赞情况
            ispraise = info.getUsers().getIs_praise();
            if ("N".equals(ispraise)) {
                ispraise = "1";
                vPraiseIconImg.setImageResource(R.drawable.map_fabulous_icon);
            }else {
                ispraise = "0";
                vPraiseIconImg.setImageResource(R.drawable.map_yifabulous_icon);
            }
            // A "0" or empty count leaves the text view as it was.
            if (!Utils.isNull(info.getPraise_count()) && !"0".equals(info.getPraise_count())){
                vPraiseNumTxt.setText(info.getPraise_count());
            }


            // Only phased tasks in stageShowType "1" show the filter; its tip bobs until
            // "isKnowStageSelect" has been saved.
            if (Utils.parseInt(info.getPhase_type()) == 2 ) {
                if ("1".equals(stageShowType) ){
                    vTopFilterContentLayout.setVisibility(View.VISIBLE);
                    if (CustomApp.app.pr.getBoolean("isKnowStageSelect")) {
                        vStageSelectTipLayout.setVisibility(View.GONE);
                    } else {
                        vStageSelectTipLayout.setVisibility(View.VISIBLE);
                        vStageSelectTipLayout.startAnimation(upAndDownAnim);
                    }
                }else {
                    vTopFilterContentLayout.setVisibility(View.GONE);
                    vStageSelectTipLayout.setVisibility(View.GONE);
                }
            } else {
                vTopFilterContentLayout.setVisibility(View.GONE);
                vStageSelectTipLayout.setVisibility(View.GONE);
            }
            // is_remind "1" shows TrainCompletedDialog, reused and refreshed with the new info
            // instead of being rebuilt.
            if ("1".equals(info.getIs_remind()) ) {
                if ( trainCompletedDialog==null) {
                    trainCompletedDialog = new TrainCompletedDialog(this, info);
                }
                trainCompletedDialog.refreshDetailInfoMethod(info);
                if (!trainCompletedDialog.isShowing()) {
                    trainCompletedDialog.show();
                }
            }
            // The summary button shows only when the view setting is checked; a label, when
            // present, gets a trailing space.
            StudentViewSettingInfo student_view_setting = info.getStudent_view_setting();
            if (student_view_setting!=null && student_view_setting.isViewSettingChecked()){
                vSummaryBtnLayout.setVisibility(View.VISIBLE);
                if (!Utils.isNull(student_view_setting.getTrainSummaryValue())){
                    trainSummaryLabel = student_view_setting.getTrainSummaryValue() + " ";
                    vSummaryLabelTxt.setText(trainSummaryLabel);
                }
            }else {
                vSummaryBtnLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取培训详情数据分页操作
     *
     * @param showPageCount 请求第几页
     */
    private void getCommentData(int showPageCount) {
        // Runs on GetTrainContentListTask's background thread and blocks on apiExecutor.exec,
        // leaving the raw reply in resultJson. For any page after the first it sends the last item
        // of content_list as "state,lock", e.g. state "1" and lock "N" give "1,N"; page 1 sends an
        // empty state.
        String state = "";
        if (showPageCount !=1){
            if (content_list!=null && content_list.size() > 0){
                int index = content_list.size() - 1;
                TaskDetailInfo.TaskDetailStepContent info = content_list.get(index);
                if (info != null){
                    state = info.getState() + "," + info.getLock();
                }
            }
        }
        // Recorded before the request so the merge can set page from it.
        currentPage = showPageCount;
        Call<ResponseBody> call = null;
        // Unphased tasks and flat stage listings use the general content list; a stage shown
        // through the filter or passed in uses the phase-content list with phaseId. Each page asks
        // for ten entries.
        int type = Utils.parseInt(info.getPhase_type());
        if (type == 1) { // 不分阶段
            call = CustomApp.app.netService.getTrainDetailContentList(NetAPIParamsUtils.getTrainDetailContentListParams(this, CustomApp.app.userid, taskid, state,showPageCount + "","10"));
        } else { // 分阶段
            if ("1".equals(stageShowType) || mySelectStageInfo!=null){ // 按阶段内容显示
                call = CustomApp.app.netService.getPhaseContentList(NetAPIParamsUtils.getPhaseContentListParams(this, CustomApp.app.userid, taskid, phaseId, showPageCount + "","10",state,previewParams));
            }else {
                call = CustomApp.app.netService.getTrainDetailContentList(NetAPIParamsUtils.getTrainDetailContentListParams(this, CustomApp.app.userid, taskid, state,showPageCount + "","10"));
            }
        }
        resultJson = apiExecutor.exec(call);
    }


    /**
     * Puts a refreshed item at this index of the drawn list and at the mirrored index of
     * listStudyInfo, so a later append keeps it.
     */
    private void setRefreshedItemMethod(int shownIndex, StudyMapInfo info) {
        // With listStudyInfo size 12, shown index 2 maps to position 9 (12 − 1 − 2); this holds
        // because the index-"0" node sits after all mirrored entries.
        listStudyInfo.set(listStudyInfo.size() - 1 - shownIndex, info);
        listStudyInfoContent.set(shownIndex, info);
    }

    /**
     * 获取数据请求分页
     */
    private void dealGetContentListMethod(int loadType){
        // Merges the reply left in resultJson on the main thread. The first branch parses one
        // stage's contents; the second parses plain contents or stages by phase type. loadType 1
        // appends the page to listStudyInfo and rebuilds listStudyInfoContent, while loadType 2
        // replaces only the selected node and the one above it. A failed parse or non-200 code
        // leaves both lists unchanged.
        int type = Utils.parseInt(info.getPhase_type());
        // Stage contents are expected whenever a phased task is not listed flat, or a single stage
        // was passed in.
        if ((type != 1 && !"2".equals(stageShowType)) || mySelectStageInfo!=null) { // 阶段内容数据
            try {
                trainMapDetailStageInfoData = gson.fromJson(resultJson, TrainMapDetailStageInfoData.class);
            } catch (Exception e) {
                trainMapDetailStageInfoData = null;
            }
            if (trainMapDetailStageInfoData != null && trainMapDetailStageInfoData.getCode() == 200) {
                content_list = trainMapDetailStageInfoData.getData();
                if (content_list == null) {
                    return;
                }
                // loadType 2 is the refresh after returning to the screen. It only replaces the
                // entries at selectPosition and selectPosition - 1 whose index matches an item in
                // the reply, and the same items in listStudyInfo, so a later append keeps them.
                // The list keeps its size and order, and no focus node is added.
                if (loadType==2){
                    if (selectPosition!=-1) {
                        String selectIndexStr = "";
                        String selectMinusOneIndexStr = "";
                        try {
                            // The try keeps a position outside the list from stopping the refresh;
                            // the index strings then stay empty.
                            if (listStudyInfoContent.size() > 0) {
                                selectIndexStr = listStudyInfoContent.get(selectPosition).getIndex();
                                if (selectPosition > 0) {
                                    selectMinusOneIndexStr = listStudyInfoContent.get(selectPosition - 1).getIndex();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Nodes are matched by index string, since the page need not start at the
                        // selection; e.g. position 3 showing "17" and position 2 showing "18" are
                        // both replaced if the page contains them.
                        for (int j = 0; j < content_list.size(); ++j) {
                            String indexStr = content_list.get(j).getIndex();
                            if (selectIndexStr.equals(indexStr) || selectMinusOneIndexStr.equals(indexStr)) {
                                StudyMapInfo studyMapInfo = new StudyMapInfo();
                                // In this branch nodes are named by their position on the page, j
                                // + 1.
                                studyMapInfo.setName(String.valueOf(j + 1));
                                String state = "0";
                                // With phaseType "1", server state "1" becomes 2 and "2" becomes
                                // 1, other values pass unchanged; otherwise the state stays "0".
                                if ("1".equals(phaseType) ) {
                                    if (content_list != null) {
                                        state = content_list.get(j).getState();
                                        if (state != null) {
                                            if ("1".equals(state)) {
                                                state = "2";
                                            } else if ("2".equals(state)) {
                                                state = "1";
                                            }
                                        }
                                        studyMapInfo.setContent_type(content_list.get(j).getContent_type());
                                        studyMapInfo.setContent_id(content_list.get(j).getContent_id());
                                        studyMapInfo.setLock( content_list.get(j).getLock());
                                        studyMapInfo.setLock_text( content_list.get(j).getLock_text());
                                        studyMapInfo.setIs_show_detail( content_list.get(j).getIs_show_detail());
                                        studyMapInfo.setContent_state( content_list.get(j).getContent_state());
                                        studyMapInfo.setContent_name( content_list.get(j).getAlias_name());
                                        studyMapInfo.setEnd_time( content_list.get(j).getEnd_time());
                                        studyMapInfo.setStart_time( content_list.get(j).getStart_time());
                                        studyMapInfo.setTime( content_list.get(j).getTime());
                                        studyMapInfo.setContent_type_txt( content_list.get(j).getContent_type_txt());
                                        studyMapInfo.setImg( content_list.get(j).getImg());
                                        studyMapInfo.setIndex( content_list.get(j).getIndex());
                                        studyMapInfo.setProgress( content_list.get(j).getProgress());
                                        studyMapInfo.setContentProgress(content_list.get(j).getContentProgress());
                                        studyMapInfo.setCompulsory(content_list.get(j).getCompulsory());
                                    }
                                }

                                studyMapInfo.setState(Utils.parseInt(state));
                                studyMapInfo.setTrain_id(taskid);
                                setRefreshedItemMethod(selectIndexStr.equals(indexStr) ? selectPosition : selectPosition - 1, studyMapInfo);
                            }
                        }
                        selectPosition = -1;
                    }
                }else {
                    // Append path: each item of the page becomes a node at the end of
                    // listStudyInfo.
                    for (int j = 0; j < content_list.size(); ++j) {
                        StudyMapInfo studyMapInfo = new StudyMapInfo();
                        studyMapInfo.setName(String.valueOf(j + 1));
                        String state = "0";
                        if ("1".equals(phaseType) ) {
                            if (content_list != null) {
                                state = content_list.get(j).getState();
                                if (state != null) {
                                    if ("1".equals(state)) {
                                        state = "2";
                                    } else if ("2".equals(state)) {
                                        state = "1";
                                    }
                                }
                                studyMapInfo.setContent_type(content_list.get(j).getContent_type());
                                studyMapInfo.setContent_id(content_list.get(j).getContent_id());
                                studyMapInfo.setLock( content_list.get(j).getLock());
                                studyMapInfo.setLock_text( content_list.get(j).getLock_text());
                                studyMapInfo.setIs_show_detail( content_list.get(j).getIs_show_detail());
                                studyMapInfo.setContent_state( content_list.get(j).getContent_state());
                                studyMapInfo.setContent_name( content_list.get(j).getAlias_name());
                                studyMapInfo.setEnd_time( content_list.get(j).getEnd_time());
                                studyMapInfo.setStart_time( content_list.get(j).getStart_time());
                                studyMapInfo.setTime( content_list.get(j).getTime());
                                studyMapInfo.setContent_type_txt( content_list.get(j).getContent_type_txt());
                                studyMapInfo.setImg( content_list.get(j).getImg());
                                studyMapInfo.setIndex( content_list.get(j).getIndex());
                                studyMapInfo.setProgress( content_list.get(j).getProgress());
                                studyMapInfo.setContentProgress(content_list.get(j).getContentProgress());
                                studyMapInfo.setCompulsory(content_list.get(j).getCompulsory());
                            }
                        }
                        studyMapInfo.setState(Utils.parseInt(state));
                        studyMapInfo.setTrain_id(taskid);
                        listStudyInfo.add(studyMapInfo);
                    }
                    // Rebuilt in full each time: indexes 1..20 give 20..1 and then the "0" node.
                    // While isLoadNextPageAndShowInfo is set, the position whose index equals
                    // selectItemInfoIndex is kept for opening.
                    listStudyInfoContent.clear();
                    if (listStudyInfo.size() > 1) {
                        for (int j = 0; j < listStudyInfo.size(); ++j) {
                            listStudyInfoContent.add(listStudyInfo.get(listStudyInfo.size() - j - 1));
                            if (isLoadNextPageAndShowInfo){
                                if (Utils.parseInt(listStudyInfo.get(listStudyInfo.size() - j - 1).getIndex())==selectItemInfoIndex){
                                    selectPosition = j;
                                    customNextMapInfo = listStudyInfo.get(listStudyInfo.size() - j - 1);
                                }
                            }
                        }
                    } else {
                        listStudyInfoContent.addAll(listStudyInfo);
                    }
                    StudyMapInfo addFocusView = new StudyMapInfo();
                    addFocusView.setIndex("0");
                    listStudyInfoContent.add(addFocusView);
                }
                // Both refresh outcomes notify the adapter; when the refreshed page is the last
                // one loaded, selectPosition is also cleared.
                if (loadType==2){
                    if (myRefreshPage == page) { // 刷新最后一页列表数据，用于同步最后一页完成情况
                        if (studyMapListAdapter!=null) {
                            studyMapListAdapter.notifyDataSetChanged();
                        }
                        selectPosition = -1;
                    }else {
                        if (studyMapListAdapter!=null) {
                            studyMapListAdapter.notifyDataSetChanged();
                        }
                    }
                }else {
                    if (studyMapListAdapter != null) {
                        studyMapListAdapter.notifyDataSetChanged();
                        // After the list is notified, the adapter opens the node found for
                        // selectItemInfoIndex at its new position.
                        if (customNextMapInfo!=null && isLoadNextPageAndShowInfo){
                            if (selectPosition!=-1){
                                studyMapListAdapter.dealOnClickMethod(customNextMapInfo,selectPosition);
                            }
                        }
                    }
                    // page advances only in the append path; a refresh leaves it as is.
                    page = currentPage;
                    isLoadNextPageAndShowInfo = false;
                }
            }
        } else {
            int type2 = Utils.parseInt(info.getPhase_type());
            if (type2 == 1) {
                try {
                    trainDetailContentInfoData = gson.fromJson(resultJson, TrainDetailContentInfoData.class);
                } catch (Exception e) {
                    trainDetailContentInfoData = null;
                }
                if (trainDetailContentInfoData != null && trainDetailContentInfoData.getCode() == 200) {
                    content_list = trainDetailContentInfoData.getData();
                    if (content_list == null) {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                TrainDetailStageInfoData trainDetailStageInfoData = null;
                try {
                    trainDetailStageInfoData = gson.fromJson(resultJson, TrainDetailStageInfoData.class);
                } catch (Exception e) {
                }
                if (trainDetailStageInfoData != null && trainDetailStageInfoData.getCode() == 200) {
                    stage_list = trainDetailStageInfoData.getData();
                    if (stage_list == null) {
                        return;
                    }
                } else {
                    return;
                }
            }
            if (loadType==2) {
                if (selectPosition!=-1) {
                    String selectIndexstr = listStudyInfoContent.get(selectPosition).getIndex();
                    String selectMinusOneIndexstr = "";
                    if (selectPosition > 0) {
                        selectMinusOneIndexstr = listStudyInfoContent.get(selectPosition - 1).getIndex();
                    }
                    if (type2 == 1) {
                        for (int j = 0; j < content_list.size(); ++j) {
                            String indexStr = content_list.get(j).getIndex();
                            if (selectIndexstr.equals(indexStr) || selectMinusOneIndexstr.equals(indexStr)) {
                                StudyMapInfo studyMapInfo = new StudyMapInfo();
                                // Unlike the stage-content branch, which names nodes by their
                                // position on the page, these nodes are named by their own index.
                                studyMapInfo.setName(content_list.get(j).getIndex());
                                String state = content_list.get(j).getState();
                                if (state != null) {
                                    if ("1".equals(state)) {
                                        state = "2";
                                    } else if ("2".equals(state)) {
                                        state = "1";
                                    }
                                }
                                studyMapInfo.setContent_type(content_list.get(j).getContent_type());
                                studyMapInfo.setContent_id(content_list.get(j).getContent_id());
                                studyMapInfo.setLock(content_list.get(j).getLock());
                                studyMapInfo.setLock_text(content_list.get(j).getLock_text());
                                studyMapInfo.setIs_show_detail(content_list.get(j).getIs_show_detail());
                                studyMapInfo.setContent_state( content_list.get(j).getContent_state());
                                studyMapInfo.setContent_name(content_list.get(j).getAlias_name());
                                studyMapInfo.setState(Utils.parseInt(state));
                                studyMapInfo.setTrain_id(taskid);
                                studyMapInfo.setStart_time(content_list.get(j).getStart_time());
                                studyMapInfo.setEnd_time(content_list.get(j).getEnd_time());
                                studyMapInfo.setTime(content_list.get(j).getTime());
                                studyMapInfo.setContent_type_txt(content_list.get(j).getContent_type_txt());
                                studyMapInfo.setImg(content_list.get(j).getImg());
                                studyMapInfo.setIndex(content_list.get(j).getIndex());
                                studyMapInfo.setProgress(content_list.get(j).getProgress());
                                studyMapInfo.setContentProgress(content_list.get(j).getContentProgress());
                                studyMapInfo.setCompulsory(content_list.get(j).getCompulsory());
                                setRefreshedItemMethod(selectIndexstr.equals(indexStr) ? selectPosition : selectPosition - 1, studyMapInfo);
                            }
                        }
                    } else {
                        for (int j = 0; j < stage_list.size(); ++j) {
                            String indexStr = stage_list.get(j).getIndex();
                            if (selectIndexstr.equals(indexStr) || selectMinusOneIndexstr.equals(indexStr)) {
                                StudyMapInfo mapInfo = new StudyMapInfo();
                                mapInfo.setName(stage_list.get(j).getIndex());
                                String state = stage_list.get(j).getState(); // 阶段状态
                                mapInfo.setContent_type("");
                                mapInfo.setContent_id(stage_list.get(j).getId());
                                mapInfo.setLock(stage_list.get(j).getLock());
                                mapInfo.setLock_text(stage_list.get(j).getLock_text());
                                mapInfo.setContent_name(stage_list.get(j).getAlias_name());
                                mapInfo.setStart_time(stage_list.get(j).getPhase_stime());
                                mapInfo.setEnd_time(stage_list.get(j).getPhase_etime());
                                // Phase start and end are seconds; both are formatted and joined
                                // with "-" unless either comes back empty or "0", in which case
                                // the time text is empty.
                                String startTime = Utils.getDate(Utils.parseLong(stage_list.get(j).getPhase_stime()) * 1000,"yyyy-MM-dd HH:mm");
                                String endTime = Utils.getDate(Utils.parseLong(stage_list.get(j).getPhase_etime()) * 1000,"yyyy-MM-dd HH:mm");
                                if (!Utils.isNull(startTime) && !"0".equals(startTime) && !Utils.isNull(endTime) && !"0".equals(endTime)){
                                    startTime += "-" + endTime;
                                }else {
                                    startTime = "";
                                }
                                mapInfo.setTime(startTime);
                                mapInfo.setIndex(stage_list.get(j).getIndex());
                                mapInfo.setContent_num(stage_list.get(j).getContent_num());
                                mapInfo.setContent_num_completed(stage_list.get(j).getContent_num_completed());
                                mapInfo.setState(Utils.parseInt(state));
                                setRefreshedItemMethod(selectIndexstr.equals(indexStr) ? selectPosition : selectPosition - 1, mapInfo);
                            }
                        }
                    }
                    selectPosition = -1;
                }
            } else {
                if (type2 == 1) {
                    for (int j = 0; j < content_list.size(); ++j) {
                        StudyMapInfo studyMapInfo = new StudyMapInfo();
                        studyMapInfo.setName(content_list.get(j).getIndex());
                        String state = content_list.get(j).getState();
                        if (state != null) {
                            if ("1".equals(state)) {
                                state = "2";
                            } else if ("2".equals(state)) {
                                state = "1";
                            }
                        }
                        studyMapInfo.setContent_type(content_list.get(j).getContent_type());
                        studyMapInfo.setContent_id(content_list.get(j).getContent_id());
                        studyMapInfo.setLock(content_list.get(j).getLock());
                        studyMapInfo.setLock_text(content_list.get(j).getLock_text());
                        studyMapInfo.setIs_show_detail(content_list.get(j).getIs_show_detail());
                        studyMapInfo.setContent_state( content_list.get(j).getContent_state());
                        studyMapInfo.setContent_name(content_list.get(j).getAlias_name());
                        studyMapInfo.setState(Utils.parseInt(state));
                        studyMapInfo.setTrain_id(taskid);
                        studyMapInfo.setStart_time(content_list.get(j).getStart_time());
                        studyMapInfo.setEnd_time(content_list.get(j).getEnd_time());
                        studyMapInfo.setTime(content_list.get(j).getTime());
                        studyMapInfo.setContent_type_txt(content_list.get(j).getContent_type_txt());
                        studyMapInfo.setImg(content_list.get(j).getImg());
                        studyMapInfo.setIndex(content_list.get(j).getIndex());
                        studyMapInfo.setProgress(content_list.get(j).getProgress());
                        studyMapInfo.setContentProgress(content_list.get(j).getContentProgress());
                        studyMapInfo.setCompulsory(content_list.get(j).getCompulsory());
                        listStudyInfo.add(studyMapInfo);
                    }
                } else {
                    for (int j = 0; j < stage_list.size(); ++j) {
                        StudyMapInfo mapInfo = new StudyMapInfo();
                        mapInfo.setName(stage_list.get(j).getIndex());
                        String state = stage_list.get(j).getState(); // 阶段状态
                        mapInfo.setContent_type("");
                        mapInfo.setContent_id(stage_list.get(j).getId());
                        mapInfo.setLock(stage_list.get(j).getLock());
                        mapInfo.setLock_text(stage_list.get(j).getLock_text());
                        mapInfo.setContent_name(stage_list.get(j).getAlias_name());
                        mapInfo.setStart_time(stage_list.get(j).getPhase_stime());
                        mapInfo.setEnd_time(stage_list.get(j).getPhase_etime());
                        String startTime = Utils.getDate(Utils.parseLong(stage_list.get(j).getPhase_stime()) * 1000,
                                "yyyy-MM-dd HH:mm");
                        String endTime = Utils.getDate(Utils.parseLong(stage_list.get(j).getPhase_etime()) * 1000,
                                "yyyy-MM-dd HH:mm");
                        if (!Utils.isNull(startTime) && !"0".equals(startTime) && !Utils.isNull(endTime) && !"0".equals(endTime)) {
                            startTime += "-" + endTime;
                        } else {
                            startTime = "";
                        }
                        mapInfo.setTime(startTime);
                        mapInfo.setIndex(stage_list.get(j).getIndex());
                        mapInfo.setContent_num(stage_list.get(j).getContent_num());
                        mapInfo.setContent_num_completed(stage_list.get(j).getContent_num_completed());
                        mapInfo.setState(Utils.parseInt(state));
                        listStudyInfo.add(mapInfo);
                    }
                    // Appended stages also join info's stage list, which the filter popup and
                    // checkAutoEnterNextStageMethod read.
                    info.getStage_list().addAll(stage_list);
                }
                listStudyInfoContent.clear();
                if (listStudyInfo.size() > 1) {
                    for (int j = 0; j < listStudyInfo.size(); ++j) {
                        listStudyInfoContent.add(listStudyInfo.get(listStudyInfo.size() - j - 1));
                        if (isLoadNextPageAndShowInfo) {
                            if (Utils.parseInt(listStudyInfo.get(listStudyInfo.size() - j - 1).getIndex()) == selectItemInfoIndex) {
                                selectPosition = j;
                                customNextMapInfo = listStudyInfo.get(listStudyInfo.size() - j - 1);
                            }
                        }
                    }
                } else {
                    listStudyInfoContent.addAll(listStudyInfo);
                }
                StudyMapInfo addFocusView = new StudyMapInfo();
                addFocusView.setIndex("0");
                listStudyInfoContent.add(addFocusView);
            }

            if (loadType ==2){
                if (myRefreshPage == page) { // 刷新最后一页列表数据，用于同步最后一页完成情况
                    if (studyMapListAdapter != null) {
                        studyMapListAdapter.notifyDataSetChanged();
                    }
                    selectPosition = -1;
                } else {
                    if (studyMapListAdapter != null) {
                        studyMapListAdapter.notifyDataSetChanged();
                    }
                }
            }else {
                if (studyMapListAdapter != null) {
                    studyMapListAdapter.notifyDataSetChanged();
                    if (customNextMapInfo!=null && isLoadNextPageAndShowInfo) {
                        if (selectPosition != -1) {
                            studyMapListAdapter.dealOnClickMethod(customNextMapInfo, selectPosition);
                        }
                    }
                }
                page = currentPage;
                isLoadNextPageAndShowInfo = false;
            }
        }

        // A second notify 100 ms later, after the list has laid out the rows that just changed.
        vListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (studyMapListAdapter!=null) {
                    studyMapListAdapter.notifyDataSetChanged();
                }
            }
        }, 100);
    }

    /**
     * Shows the load-more flag when six or more nodes exist, padding nodes included, and hides it
     * otherwise.
     */
    @Override
    public void onScrolledToBottom() { // 有更多数据的提示框
        if (listStudyInfo!=null){
            if (listStudyInfo.size() >=6) {
                vMoreDataFlagContentLayout.setVisibility(View.VISIBLE);
            }else {
                vMoreDataFlagContentLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onScrolledToTop() { // 拉取更多数据
        Logger.i("滑动到了顶部","加载地图列表更多数据");
        // Loads page + 1 while fewer nodes than totalSize exist, at most once per second: a load
        // at time T blocks another until more than 1000 ms have passed, and the first load
        // (lastLoadTime 0) is never blocked.
        if (listStudyInfo!=null && listStudyInfo.size() < totalSize){ // 判断加载条件
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastLoadTime > 1000L || lastLoadTime == 0L)) {
                int nextPage = page+1;
                new GetTrainContentListTask(TrainMapActivity.this).execute(nextPage,1);
                lastLoadTime = currentTime; // 赋值,可以下次加载
            }
            vMoreDataFlagContentLayout.setVisibility(View.VISIBLE);
        }else {
            vMoreDataFlagContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same visibility rule as onScrolledToBottom, applied on every scroll.
     */
    @Override
    public void onScrollMethod() {
        if (listStudyInfo!=null){
            if (listStudyInfo.size() >=6) {
                vMoreDataFlagContentLayout.setVisibility(View.VISIBLE);
            }else {
                vMoreDataFlagContentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A touch listener returning true consumes every touch, so the user cannot scroll; one
     * returning false lets the scroll view handle touches again.
     */
    @Override
    public void handleCustomMessage(Message msg) {
        int what = msg.what;
        if (what==handle_tag_scroll){
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }else if (what==handle_tag_scroll_allowed){
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }

    // 返回方法
    private void trainDetailBackMethod(){
        // "jpush" entries call CustomApp.app.exit() and restart on BaseFrameActivity with
        // CLEAR_TOP before finishing; every other entry just finishes.
        if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)){
            CustomApp.app.exit();
            Intent intent = new Intent(this, BaseFrameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else {
            finish();
        }
    }

    // 手机物理返回, 返回主页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Same "jpush" handling for the back key only; any other key or entry goes to the default
        // handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && !Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom))
        {
            CustomApp.app.exit();
            Intent intent = new Intent(this, BaseFrameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 问卷调查结束提示框
     */
    protected void showQuestionnaireWarmDialog() {
        // Built once with a single i_know action and no listener, then reused on each call.
        if (questionnaireEndWarnDialog == null) {
            String str_i_known = getString(R.string.i_know);
            String finishMsg = getString(R.string.questionaire_finish_warn);
            questionnaireEndWarnDialog = new CommAlertDialog(this);
            questionnaireEndWarnDialog.setAlertMsg(finishMsg);
            questionnaireEndWarnDialog.setAlertAction(str_i_known,"",  null);
            questionnaireEndWarnDialog.getAlertActionLeftView().setTextColor(this.getResources().getColor(R.color.text_gray_liu));
        }
        questionnaireEndWarnDialog.show();
    }

    ////////////////////////////////腾讯电子签名相关//////////////////////
    private TextView vEssTencentStateTxt;
    /**
     * Accessors for isPasswordOutsider; the setter is also used by the detail reply and by the
     * password dialog's OK.
     */
    public String getIsPasswordOutsider() {
        return isPasswordOutsider;
    }

    public void setIsPasswordOutsider(String isPasswordOutsider) {
        this.isPasswordOutsider = isPasswordOutsider;
    }

    private void showElectronicSignTipDialogMethod(){
        // Built once; its OK makes the same choice as the sign button, between the error toast and
        // the mini program. It is not shown again while open.
        if (electronicSignTipDialog == null){
            electronicSignTipDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    if (Utils.isNull(essTencentErrMsg)){
                        goToEssTencentWebDetailMethod();
                    }else {
                        CustomApp.app.customToast(essTencentErrMsg);
                    }
                }
            });
            electronicSignTipDialog.setTitleText(getString(R.string.reminder));
            electronicSignTipDialog.setMessageText(getString(R.string.ess_exam_completed_tip));
            electronicSignTipDialog.setCancelBtnText(getString(R.string.ess_not_signed));
            electronicSignTipDialog.setOkBtnText(getString(R.string.ess_go_signed));
        }
        if (!electronicSignTipDialog.isShowing()){
            electronicSignTipDialog.show();
        }
    }

    // 获取腾讯电子签名url
    private void callEssTencentInfoNetworkMethod() {
        // Asks for the e-signature contract without loading text; the reply arrives under
        // TAG_GET_ESS_TENCENT_INFO.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getEssTencentContractUrl(AppApiParamsCreator.getEssTencentContractUrlParams(this, CustomApp.app.userid, this.taskid, "4"));
        apiExecutor.async(TAG_GET_ESS_TENCENT_INFO, call, "", this);
    }

    // 跳转腾讯电子签名小程序
    private void goToEssTencentWebDetailMethod(){
        // Does nothing without a URL. A stored reply with code 4012 is passed back to
        // NetUtils.onErrorRemind as JSON instead of launching; otherwise IWXAPI launches the
        // release mini program at essTencentUrl, or a toast appears when the app is missing.
        if (!Utils.isNull(essTencentUrl)) {
            if (essTencentInfoData!=null && essTencentInfoData.getCode()==4012){
                NetUtils.onErrorRemind(this,gson.toJson(essTencentInfoData),"",null);
                return;
            } else {
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                if (api.isWXAppInstalled()) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.path = essTencentUrl;
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                } else {
                    CustomApp.app.customToast(getResources().getString(R.string.weixin_uninstall));
                }
            }
        }
    }


    private void showChargeTipDialog(){
        // Built once; its OK opens the purchase route through goToPurchaseActivityMethod.
        if (chargeTipDialog==null){
            chargeTipDialog = new TrainTwoInchPhotoDialog(TrainMapActivity.this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    goToPurchaseActivityMethod();
                }
            });
            chargeTipDialog.setTitleText(getString( R.string.reminder));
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
    protected boolean checkShowChargeTipDialog(){
        // Returns true, after showing the pay prompt, for an unbought charged task (charge_type
        // "2", bought "N"), so the caller stops; otherwise false. Requires info to be loaded.
        String charge_type = info.getCharge_type();
        String bought = info.getBought();
        if ("2".equals(charge_type)) { // 收费课程
            if ("N".equals(bought)) {
                showChargeTipDialog();
                return true;
            }
        }
        return false;
    }

    /////////////////////// 购买 ////////////////////////////////
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful purchase, builds that pay through the web page re-request the detail
        // silently; the others mark info bought and refresh the charge bar and explain dialog
        // locally.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code_buy_train && resultCode==RESULT_OK ) {
            if (info!=null) {
                if (CustomApp.app.isCreateCustomApk){ // 重新请求详情数据
                    callGetDetailNetwork("");
                }else {
                    info.setBought("Y");
                    setChargeShowTypeMethod();
                    if (trainExplainDialog!=null) {
                        trainExplainDialog.refreshTrainInfoMethod(info);
                    }
                }

            }
        }
    }

    public boolean isCheckButtonValidEnterMethod(){
        // Returns false with a toast only when the user's state_valid is "N" and a text is
        // present; "N" without text still returns true.
        boolean isCheckStateResult = true;
        if (info!=null && info.getStateData()!=null){
            if (info.getStateData().getUser()!=null){
                if ("N".equals(info.getStateData().getUser().getStateValid())){
                    if (!Utils.isNull(info.getStateData().getUser().getStateValidText())){
                        CustomApp.app.customToast(info.getStateData().getUser().getStateValidText());
                        isCheckStateResult = false;
                    }
                }
            }
        }
        return isCheckStateResult;
    }

    public boolean isCheckEnableEnterMethod(){
        // Returns false with a toast only when recycle is "1".
        boolean state_valid = true;
        if ("1".equals(recycle)) {
            CustomApp.app.customToast(getResources().getString(R.string.train_recycle_tip_str));
            state_valid = false;
        }
        return state_valid;
    }

    private void goToPurchaseActivityMethod(){
        // Both purchase routes start with code_buy_train so onActivityResult sees the result: a
        // web page with loadType 46 and a pay path when isCreateCustomApk is set, otherwise
        // PurchaseCourseActivity with the task's image, title and prices.
        Intent intent = new Intent();
        if (CustomApp.app.isCreateCustomApk) {
            intent.setClass(this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 46);
            String url = CustomApp.app.getEnterprise().getSecdomain();
            // The domain is the text between "://" and the last "/" of secdomain; with no "://"
            // indexOf gives -1 and the cut starts at position 2.
            int startIndex = url.indexOf("://");
            int endIndex = url.lastIndexOf("/");
            String domain = url.substring(startIndex + 3, endIndex);
            String scoreName = URLEncoder.encode(CustomApp.app.scoreCustomName) ;
            String pathUrl = "pay?cid=" + taskid + "&domain=" + domain + "&eid=" + CustomApp.app.getEid() + "&scoreName=" + scoreName + "&type=train";
            intent.putExtra("pathUrl", pathUrl);
        }else {
            intent.setClass(this, PurchaseCourseActivity.class);
            intent.putExtra("buyType", 2);
            intent.putExtra("courseId",taskid);
            intent.putExtra("courseImg",info.getImg()); // 封面图片
            intent.putExtra("courseName",info.getTitle()); // 课程名称
            intent.putExtra("coursePrice",info.getCost_price()); // 即时价格￥
            intent.putExtra("scorePrice",info.getCost_score()); // 积分价格
        }
        startActivityForResult(intent, code_buy_train);
    }


    private void setChargeShowTypeMethod(){
        // Four cases for the price text: price "99.00" with score "200" gives "￥99.00/200" plus
        // the score name, price alone gives "￥99.00", score alone gives "200" plus the score name,
        // and neither gives empty text.
        String charge_type = info.getCharge_type();
        if ("2".equals(charge_type)) { // 收费课程
            String bought = info.getBought();
            String cost_price = info.getCost_price();
            String cost_score = info.getCost_score();
            boolean isShowPrice = true;
            boolean isShowScore = true;
            String chargeTxt = "";
            if (Utils.isNull(cost_price) || "0.00".equals(cost_price) || "0".equals(cost_price)) {
                isShowPrice = false;
            }
            if (Utils.isNull(cost_score) || "0".equals(cost_score)) {
                isShowScore = false;
            }
            // 4种情况
            if (isShowPrice && isShowScore) {
                chargeTxt = "￥" + cost_price + "/" + cost_score + CustomApp.app.scoreCustomName;
            } else if (isShowPrice) {
                chargeTxt = "￥" + cost_price;
            } else if (isShowScore) {
                chargeTxt = cost_score + CustomApp.app.scoreCustomName;
            }

            vChargeValueTxt.setText(chargeTxt);
            // Unbought: the pay button is live and the charge bar replaces the info bar and its
            // close button. Bought: the button shows the purchased label, loses its listener, and
            // the charge bar hides.
            if ("N".equals(bought)) { // 未购买
                vChargePurchaseBtn.setText(getString(R.string.pay_now));
                vChargePurchaseBtn.setOnClickListener(this);
                vChargeContentLayout.setVisibility(View.VISIBLE);
                vBottomInfoContentLayout.setVisibility(View.GONE);
                vCloseBottomContentBtnImg.setVisibility(View.GONE);
            } else {
                vChargePurchaseBtn.setText(getString(R.string.purchase_course_already));
                vChargePurchaseBtn.setOnClickListener(null);
                vChargeContentLayout.setVisibility(View.GONE);
            }

        } else {
            vChargeContentLayout.setVisibility(View.GONE);
        }
    }

    private void initMapStageFilterPopupWindowMethod(){
        // Creates the popup once, only when info has stages, starting at currentStageIndex; a
        // dismiss by any means hides the dark overlay through its dismiss listener.
        if (info!=null && info.getStage_list()!=null && info.getStage_list().size()>0){
            if (trainMapStageFilterPopupWindow == null){
                trainMapStageFilterPopupWindow = new TrainMapStageFilterPopupWindow(this,info.getStage_list(),info.getState_valid(),currentStageIndex);
                trainMapStageFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setMapStageFilterViewStatus(false);
                    }
                });
            }
        }
    }

    public void enterSelectStageInfoMethod(TrainStageInfo info){

        // Choosing the stage already shown skips the reload and only closes the popup. Otherwise
        // both node lists are cleared and page 1 of the new stage is requested, silently when the
        // adapter's info dialog is open so the reply can refresh that dialog in
        // setMapListDataMethod.
        if (Utils.isNull(phaseId) || !phaseId.equals(info.getId())) {
            setTitleTextMethod(info.getName(), info.getIndex());
            // A stage's one-based index becomes the zero-based currentStageIndex, e.g. "2" gives
            // 1.
            currentStageIndex = Utils.parseInt(info.getIndex()) - 1;
            totalSize = Utils.parseInt(info.getContent_num());
            listStudyInfo.clear();
            listStudyInfoContent.clear();
            isAddFirstEmptyData = false;
            phaseId = info.getId();
            currentPage = 1;
            String loadingMsg = "";
            if (!(studyMapListAdapter != null && studyMapListAdapter.getInfoDialog() != null && studyMapListAdapter.getInfoDialog().isShowing())) {
                loadingMsg = getString(R.string.com_loading);
            }
            getStageContentData(currentPage, loadingMsg);
            if (!Utils.isNull(this.info.getStage_complete_count())) {
                this.info.getStage_complete_count();
            }
        }
        if (trainMapStageFilterPopupWindow != null && trainMapStageFilterPopupWindow.isShowing()) {
            trainMapStageFilterPopupWindow.refreshSelectPositionMethod(currentStageIndex);
            trainMapStageFilterPopupWindow.dismiss();
        }
    }

    /**
     * 设置背景遮罩层
     */
    private void setMapStageFilterViewStatus(boolean isShow) {
        // Dark layer shown behind the stage popup while it is open.
        if (isShow) {
            vTrainMapOptBgLayer.setVisibility(View.VISIBLE);
        } else {
            vTrainMapOptBgLayer.setVisibility(View.GONE);
        }
    }

    private void toggleCourseSortStatus() {
        // Relies on initMapStageFilterPopupWindowMethod to create the popup, which happens only
        // when info has stages.
        initMapStageFilterPopupWindowMethod();
        if (trainMapStageFilterPopupWindow.isShowing()) {
            trainMapStageFilterPopupWindow.close();
            setMapStageFilterViewStatus(false);
        } else {
            trainMapStageFilterPopupWindow.show(vParentLayout);
            setMapStageFilterViewStatus(true);
        }


    }

    // 设置地图列表数据
    private void setMapListDataMethod(){
        // Appends curSize entries from content_list or stage_list to listStudyInfo, pads to five,
        // mirrors the new nodes into listStudyInfoContent and builds the adapter on first use.
        // Callers clear both lists first when a fresh map is wanted. The load-more flag shows
        // while curSize is below totalSize.
        if (curSize < totalSize){
            vMoreDataFlagContentLayout.setVisibility(View.VISIBLE);
        }else {
            vMoreDataFlagContentLayout.setVisibility(View.GONE);
        }
        // Scroll callbacks start only here, so top-of-list loading cannot begin before the first
        // nodes exist.
        scrollView.setScanScrollChangedListener(this);

        int j = 0;
        for (int i = 0; i < curSize; ++i) {
            StudyMapInfo studyMapInfo = new StudyMapInfo();
            studyMapInfo.setName(String.valueOf(i + 1));
            String state = "0";
            // Content items feed this branch when the list is unphased or shows one stage's
            // contents; otherwise stage_list does. Server state "1" becomes 2 and "2" becomes 1,
            // while stage states pass unchanged.
            if ("1".equals(phaseType) || "1".equals(stageShowType)) { // 不分阶段显示的列表或者分阶段的全部内容
                if (content_list!=null) {
                    state = content_list.get(i).getState();
                    if (state != null) {
                        if ("1".equals(state)) {
                            state = "2";
                        } else if ("2".equals(state)) {
                            state = "1";
                        }
                    }
                    studyMapInfo.setContent_type(content_list.get(i).getContent_type());
                    studyMapInfo.setContent_id(content_list.get(i).getContent_id());
                    studyMapInfo.setLock(content_list.get(i).getLock());
                    studyMapInfo.setLock_text(content_list.get(i).getLock_text());
                    studyMapInfo.setIs_show_detail(content_list.get(i).getIs_show_detail());
                    studyMapInfo.setContent_state( content_list.get(i).getContent_state());
                    studyMapInfo.setContent_name(content_list.get(i).getAlias_name());
                    studyMapInfo.setEnd_time(content_list.get(i).getEnd_time());
                    studyMapInfo.setStart_time(content_list.get(i).getStart_time());
                    studyMapInfo.setTime(content_list.get(i).getTime());
                    studyMapInfo.setContent_type_txt(content_list.get(i).getContent_type_txt());
                    studyMapInfo.setImg(content_list.get(i).getImg());
                    studyMapInfo.setIndex(content_list.get(i).getIndex());
                    studyMapInfo.setProgress(content_list.get(i).getProgress());
                    studyMapInfo.setContentProgress(content_list.get(i).getContentProgress());
                    studyMapInfo.setCompulsory(content_list.get(i).getCompulsory());
                }
            } else { // 分阶段显示形式
                if (stage_list!=null){
                    state = stage_list.get(i).getState(); // 阶段状态
                    studyMapInfo.setContent_type("");
                    studyMapInfo.setContent_id( stage_list.get(i).getId());
                    studyMapInfo.setLock( stage_list.get(i).getLock());
                    studyMapInfo.setLock_text( stage_list.get(i).getLock_text());
                    studyMapInfo.setContent_name( stage_list.get(i).getAlias_name());
                    studyMapInfo.setStart_time( stage_list.get(i).getPhase_stime());
                    studyMapInfo.setEnd_time(stage_list.get(i).getPhase_etime());
                    // Phase times are seconds; both are formatted and joined with "-" unless
                    // either is empty or "0", in which case the time text is empty.
                    String startTime = Utils.getDate(Utils.parseLong(stage_list.get(i).getPhase_stime()) * 1000,"yyyy-MM-dd HH:mm");
                    String endTime = Utils.getDate(Utils.parseLong(stage_list.get(i).getPhase_etime()) * 1000,"yyyy-MM-dd HH:mm");
                    if (!Utils.isNull(startTime) && !"0".equals(startTime) && !Utils.isNull(endTime) && !"0".equals(endTime)){
                        startTime += "-" + endTime;
                    }else {
                        startTime = "";
                    }
                    studyMapInfo.setTime(startTime);
                    studyMapInfo.setIndex(stage_list.get(i).getIndex());
                    studyMapInfo.setContent_num( stage_list.get(i).getContent_num());
                    studyMapInfo.setContent_num_completed( stage_list.get(i).getContent_num_completed());
                }
            }
            studyMapInfo.setState(Utils.parseInt(state));
            studyMapInfo.setTrain_id(taskid);
            listStudyInfo.add(studyMapInfo);
        }
        // 不足5项时补充空节点
        if (listStudyInfo.size()>0 && listStudyInfo.size() < 5) {
            int fakeSize = listStudyInfo.size();
            for (int i  = 0; i < 5 - fakeSize; ++i) {
                StudyMapInfo studyMapInfo = new StudyMapInfo();
                studyMapInfo.setIndex(String.valueOf(fakeSize + i + 1));
                listStudyInfo.add(studyMapInfo);
            }
            // Runs once, after the next layout: with fewer than four nodes it jumps to the bottom
            // and blocks touches 100 ms later; otherwise touches are allowed again after 200 ms.
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (listStudyInfo.size() < 4){
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                                customHandler.sendEmptyMessageDelayed(handle_tag_scroll,100);
                            }
                        });
                    }else {
                        customHandler.sendEmptyMessageDelayed(handle_tag_scroll_allowed,200);
                    }
                }
            });
        }else {
            customHandler.sendEmptyMessageDelayed(handle_tag_scroll_allowed,200);
        }

        // Appended, not rebuilt, so listStudyInfoContent must have been cleared together with
        // listStudyInfo for the mirroring to hold.
        if (listStudyInfo.size() > 1) {
            for (; j < listStudyInfo.size(); ++j) {
                listStudyInfoContent.add(listStudyInfo.get(listStudyInfo.size() - j - 1));
            }
        } else {
            listStudyInfoContent.addAll(listStudyInfo);
        }
        // The "0" node goes after the mirrored entries, once per cleared list.
        if (!isAddFirstEmptyData){
            StudyMapInfo addFocusView = new StudyMapInfo();
            addFocusView.setIndex("0");
            listStudyInfoContent.add(addFocusView);
            isAddFirstEmptyData = true;
        }
        // First build only: the adapter takes listStudyInfoContent, the node count and the map
        // styling; later calls just notify it.
        if (studyMapListAdapter == null) {
            studyMapListAdapter = new StudyMapListAdapter(this, listStudyInfoContent, listStudyInfo.size(), phaseType, taskid, previewParams, this.isRole, icon_url, roadColor,opacity);
            studyMapListAdapter.setStateValid(info.getState_valid());
            studyMapListAdapter.setStudyType( info.getStudy_type());
            vListView.setAdapter(studyMapListAdapter);
            // 100 ms after the adapter is set, scrolls to the adapter's measured height minus 600
            // px, e.g. 2400 gives 1800; a height of -1 scrolls to the bottom instead.
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int height = studyMapListAdapter.getCurrentMeasuredHeight();
                    Logger.i("培训定位滑动===","height="+height);
                    if (height!=-1) {
                        scrollView.smoothScrollTo(0, height-600);
                    }else {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                    studyMapListAdapter.setIntFlag(0);
                    studyMapListAdapter.notifyDataSetChanged();
                }
            },100);
        } else {
            studyMapListAdapter.notifyDataSetChanged();
        }

        // The background is applied 200 ms later, after the list has laid out its new rows.
        vListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBgMethod();
            }
        }, 200);

        // While the adapter's info dialog is open, it is moved to the last real entry: the final
        // entry has no content id, so e.g. 11 entries select position 9.
        if (studyMapListAdapter!=null && studyMapListAdapter.getInfoDialog()!=null && studyMapListAdapter.getInfoDialog().isShowing()){ // 信息框显示时刷新最后一项
            if (listStudyInfoContent!=null) {
                int lastSize = listStudyInfoContent.size();
                int index = lastSize-1;
                StudyMapInfo studyMapInfo = listStudyInfoContent.get(index);
                if (Utils.isNull(studyMapInfo.getContent_id())) {
                    index = lastSize - 2;
                    studyMapInfo = listStudyInfoContent.get(index);
                }
                studyMapListAdapter.dealOnClickMethod(studyMapInfo, index);
            }
        }
    }

    /**
     * 获取阶段详情数据
     * @param pageNo 页数
     */
    private void getStageContentData(int pageNo ,String loadingMsg) {
        // Requests ten entries of stage phaseId at pageNo with an empty state; the reply arrives
        // under TAG_GET_STAGE_CONTENT_INFO.
        Call<ResponseBody> call = CustomApp.app.netService.getPhaseContentList(NetAPIParamsUtils.getPhaseContentListParams(this, CustomApp.app.userid, taskid, phaseId,  pageNo + "","10","",previewParams));
        apiExecutor.async(TAG_GET_STAGE_CONTENT_INFO, call, loadingMsg, this);
    }

    public boolean isLastItem(int index){
        // True when a one-based item index equals totalSize; e.g. with totalSize 25, index 25 is
        // last.
        return index==totalSize;
    }

    public void loadNextPageData(int index) {
        // Example: a tapped node with index 10 gives 11 and page 2; index 19 gives 20, and 20 % 10
        // == 0 gives page 2. That page is appended and node 11 or 20 then opens.
        selectItemInfoIndex = Utils.parseInt(listStudyInfoContent.get(index).getIndex()) + 1;
        if (selectItemInfoIndex % 10 == 0){
            myRefreshPage = selectItemInfoIndex / 10;
        }else {
            myRefreshPage = selectItemInfoIndex/10 + 1;
        }
        isLoadNextPageAndShowInfo = true;
        new GetTrainContentListTask(this).execute(myRefreshPage,1);
    }

    private void setBgMethod(){
        // Tiles vertically and clamps horizontally, so a long list repeats the background downward
        // while edge pixels fill any extra width.
        if (bgBitmap != null) {
            bitmapDrawable = new BitmapDrawable(getResources(), bgBitmap);
            bitmapDrawable.setTileModeY(Shader.TileMode.REPEAT);
            bitmapDrawable.setTileModeX(Shader.TileMode.CLAMP);
            bitmapDrawable.setDither(true);
            vListView.setBackground(bitmapDrawable);
        }
    }

    // 把一个view的动画移动到另一个位置
    private void moveViewToTargetView(View moveView, View targetView) {
        // Over 800 ms moves moveView to targetView's x and y with ease-in-out and fades it to
        // alpha 0; the end action sets the position again so it rests there.
        moveView.animate()
                .x(targetView.getX())
                .y(targetView.getY())
                .alpha(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(800)
                .withEndAction(
                        new Runnable() {
                            @Override
                            public void run() {
                                moveView.setX(targetView.getX());
                                moveView.setY(targetView.getY());
                            }
                        })
                .start();
    }


    /**
     * 检查是否可以自动跳转下一阶段
     *
     * @return 0是不跳转, 1是已到最后, 2是已自动跳转下一阶段
     */
    protected int checkAutoEnterNextStageMethod(StudyMapInfo studyMapInfo){
        // Returns 0 when the map stays, 1 when there is no next stage or the item is the last
        // content, 2 after switching stages. Checks run in order: next stage locked, recycled
        // task, unpaid task, then, unless that stage's state is 2, its open window.
        int result = 0;
        if (info!=null){
            ArrayList<TrainStageInfo> stageList = info.getStage_list();
            ArrayList<TaskDetailInfo.TaskDetailStepContent> contentList = info.getContent_list();
            // The stage path needs stages and a current index inside the list.
            if (stageList!=null && stageList.size()>0 && currentStageIndex < stageList.size()) {
                if (currentStageIndex!=stageList.size()-1) {
                    TrainStageInfo info = stageList.get(currentStageIndex + 1);
                    if (info!=null) {
                        String nextStageLock = info.getLock();
                        if (!Utils.isNull(nextStageLock) && "Y".equals(nextStageLock)) {
                            CustomApp.app.customToast(getString(R.string.auto_next_stage_lock_tip));
                            return result;
                        }

                        // Both checks show their own message before refusing.
                        boolean isEnableResult = isCheckEnableEnterMethod();
                        if (!isEnableResult){
                            return result;
                        }
                        // 判断是否收费
                        boolean isChargeResult = checkShowChargeTipDialog();
                        if (isChargeResult){
                            return result;
                        }
                        int state = Utils.parseInt(info.getState());
                        String phase_stime = info.getPhase_stime();
                        String phase_etime = info.getPhase_etime();
                        long openTime = Utils.parseLong(phase_stime) * 1000;
                        long closeTime = Utils.parseLong(phase_etime) * 1000;
                        String warmTip;
                        // A zero time disables its check: phase_stime "0" gives openTime 0, so
                        // only the end is tested.
                        if (state!=2) { // 是否时间验证
                            long currentNowTime = System.currentTimeMillis();
                            if (openTime>0 && currentNowTime<openTime){
                                warmTip = getResources().getString(R.string.auto_next_stage_no_start_tip);
                                CustomApp.app.customToast(warmTip);
                                return result;
                            }else if (closeTime>0 && currentNowTime>closeTime) {
                                warmTip = getResources().getString(R.string.auto_next_stage_already_end_tip);
                                CustomApp.app.customToast(warmTip);
                                return result;
                            }
                        }
                        result = 2;
                        // The popup moves its selection before enterSelectStageInfoMethod reloads
                        // the stage and closes it.
                        if (trainMapStageFilterPopupWindow!=null){
                            trainMapStageFilterPopupWindow.refreshSelectPositionMethod(currentStageIndex+1);
                        }
                        enterSelectStageInfoMethod(info);
                    }
                } else { // 已是最后一个阶段
                    result = 1;
                }
            }else if (contentList!=null && contentList.size()>0 && selectPosition!=-1 && selectPosition<contentList.size()
                    && studyMapInfo!=null && Utils.parseInt(info.getContent_list_count())==Utils.parseInt(studyMapInfo.getIndex())){ // 判断是否最后一节
                return 1;
            }
        }
        return result;
    }

    /**
     * 获取全部内容列表信息
     */
    private void getTotalContentListInfoNetWork(){
        // Asks for page 1 with a page size of 8000 and an empty state so a single reply covers the
        // whole list; it arrives under TASK_TAG_GET_TOTAL_LIST_INFO.
        Call<ResponseBody> call = CustomApp.app.netService.getTrainDetailContentList(NetAPIParamsUtils.getTrainDetailContentListParams(this, CustomApp.app.userid, taskid, "",  "1", "8000"));
        apiExecutor.async(TASK_TAG_GET_TOTAL_LIST_INFO, call, "", this);
    }

    private void setTitleTextMethod(String title,String index){
        // Titles longer than 13 characters keep the first 13 plus "...", so a 20-character title
        // shows 16 characters. The counter reads "(index/count)", e.g. "(2/5)", with info's
        // stage_list_count.
        if (!Utils.isNull(title)) {
            if (title.length() > 13) {
                title = title.substring(0, 13) + "...";
            }
            vTitleTxt.setText(title);
        }
        if (vTitleRightNumberTxt!=null && info!=null) {
            String indexMsg = "(" + index + "/" + info.getStage_list_count() + ")";
            vTitleRightNumberTxt.setText(indexMsg);
        }
    }

    // 点赞
    private void callPraiseNetwork() {
        // Sends the current ispraise; the reply handler flips it only on code 200.
        Call<ResponseBody> call = CustomApp.app.netService.trainTaskPraise(NetAPIParamsUtils.trainTaskPraiseParams(this, CustomApp.app.userid, this.taskid, ispraise));
        apiExecutor.async(TASK_TAG_TRAIN_PRAISE, call, "", this);
    }

    public TaskDetailInfo getInfo() {
        return info;
    }

    public String getTrainStartTime(){
        // Raw strings from info, empty before the detail arrives; the end time below follows the
        // same rule.
        return info!=null ? info.getTrain_starttime() : "";
    }

    public String getTrainEndTime(){
        return info!=null ? info.getTrain_endtime() : "";
    }
    // 打开指定阶段的内容地图
    public void showStageContentDialogMethod(String stageId){
        // Finds the stage with this id in info's stage list and opens a new TrainMapActivity with
        // only "stageInfo" and "taskId", so that screen lists just that stage's contents; an
        // unknown or empty id does nothing.
        if (!Utils.isNull(stageId)) {
            ArrayList<TrainStageInfo> allStageInfo = info.getStage_list();
            if (allStageInfo!=null){
                int size = allStageInfo.size();
                for (int i = 0; i < size; i++) {
                    TrainStageInfo info = allStageInfo.get(i);
                    if (info!=null){
                        if (stageId.equals(info.getId())){
                            Intent intent = new Intent(this,TrainMapActivity.class);
                            intent.putExtra("stageInfo", info);
                            intent.putExtra("taskId", taskid);
                            startActivity(intent);
                            return;
                        }
                    }
                }
            }
        }
    }

}
