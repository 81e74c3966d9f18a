/*
 * Shows one offline activity and drives its sign-up, sign-in, sign-out, meeting booking, praise,
 * comment, questionnaire and certificate actions. onCreate reads the launch extras, shows a
 * skeleton placeholder and starts the detail and first comment-page requests. Every request goes
 * to apiExecutor with an integer tag, and every response comes back to onNetAPISuccess, which
 * switches on that tag. A good detail response fills info, and setDetailDataInfo rebuilds the
 * screen from it, including the two-page pager whose fragments upData recreates. Actions that
 * change server state reload the detail and reset comments to page 1, and an is_password value of
 * "N" puts a verification dialog in front of most actions.
 */
package com.obvalio.moxueyuan.task;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.community.CommentTopicDialogFragment;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.extralVerification.ExternalPwdVerifyDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.ActiveContentInfo;
import com.obvalio.moxueyuan.info.CertificateIntro;
import com.obvalio.moxueyuan.info.QuestionnaireInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.info.TopicCommentListInfo;
import com.obvalio.moxueyuan.info.TrainDetailInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.TopicCommentListInfoData;
import com.obvalio.moxueyuan.infoData.TrainDetailInfoData;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.CalendarUtils;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.StatusBarTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ObservableScrollView;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.obvalio.moxueyuan.view.WrapContentHeightViewPager;
import com.obvalio.moxueyuan.zxing.activity.CaptureActivity;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as its own network listener, click listener, handler callback and scroll listener, so
 * network results, clicks, handler messages and scroll events each arrive in one method of this
 * class and work through the fields declared below.
 */
public class ActiveOfflineDetailActivity extends BaseActivity implements OnNetAPIListener, View.OnClickListener, CustomHandler.Callback, ObservableScrollView.OnObservableScrollViewScrollChanged {
    /**
     * Activity id from the "trainId" extra. It is sent with every request, passed to the scanner
     * and the password dialog, and forms part of activeOutsidePwdKey.
     */
    private String tid;
    private String permissionsTipStr;
    /**
     * Tab labels plus the label and count views that the pager adapter appends while building
     * tabs. Index 1 of listTabNumTxt is the comment tab's count view, and the methods that write
     * to it first check that the list is not empty.
     */
    private ArrayList<String> listTabName = new ArrayList<>();
    private ArrayList<TextView> listTabTxt = new ArrayList<>();
    private ArrayList<TextView> listTabNumTxt = new ArrayList<>();
    private ObservableScrollView scrollView;
    private View viewParent;
    /**
     * Latest parsed detail payload. It is null until the first successful detail response, so
     * click handlers that read it either check for null or are only wired up after it has been
     * set.
     */
    private TrainDetailInfo info;

    private LinearLayout viewAllShowLinearLayout;
    private RelativeLayout vQuestionnaireContentLayout;
    private TextView tvQuestionnaireName, tvQuestionnaireIsTake;
    private TextView vCertificateNameTxt, vCertificateLabelTxt, vReceiveCertificateBtnTxt;
    private RelativeLayout vCertificateContentLayout;
    private TextView vTitleTxt;
    private ImageView fengMiaImg;
    private TextView nameTxt;
    private TextView tvActiveState;
    private TextView dateTxt;
    private LinearLayout dateLayout;
    private TextView addressTxt;
    private LinearLayout vAddressLayout;
    private TextView vBaoMingAlreadyNumTxt;
    private LinearLayout vShiJianLayout;
    private RelativeLayout vBaoMingShiJianLayout, vQianDaoShiJianLayout, vQianTuiShiJianLayout;
    private TextView vBaomingTxt;
    private TextView vQiandaoTxt;
    private TextView vQiantuiTxt;
    private Button baomingBtn, baomingCancelBtn, vQianDaoBtn, vQianTuiBtn;
    private LinearLayout vBottomUserStateContentLayout;
    private ImageView vUserStateImg;
    private TextView vUserStateTxt;
    private LinearLayout vTabLayout;
    private LinearLayout vTopTabLayout;
    private LinearLayout vContentTabLayout;
    private LinearLayout vCreditIntegralTabLayout;
    private TextView vCreditIntegralTabTxt;
    private TextView vBaomingLabelTxt, vQiandaoLabelTxt, vQiantuiLabelTxt;
    private ImageView vBaomingLabelImg, vQiandaoLabelImg, vQiantuiLabelImg;
    private RelativeLayout vBookMeetingLayout;

    private View vQiandaoDividerLine, vBaomingDividerLine;
    private TextView vBookMeetingNumWorkTxt;

    private RelativeLayout vTopTitleLayout;
    private LinearLayout vBackBtnLayout;
    private RelativeLayout vHeaderContentLayout;
    private LinearLayout vOnLineJoinContentLayout;
    /**
     * Scroll offsets in pixels, filled by getScrollHeightMethod. mHeight is the offset at which
     * the tab strip is pinned to the top, and mShowTitleHeight is the offset at which the white
     * title bar appears.
     */
    private int mHeight, mShowTitleHeight;
    private ImageView vTopBgImg;

    private ScrollIndicatorView vTabTrainDetailIndicator;
    private WrapContentHeightViewPager vPager;
    private IndicatorViewPager indicatorViewPager;
    private ActiveOfflineDetailIndicatorAdapter activeOfflineDetailIndicatorAdapter;
    private LayoutInflater inflate;

    private TextView baomingAlreadyTxt;
    private TextView vBaoMingShenHeStatusTxt;
    private TextView vQianDaoAlreadyTxt, vQianTuiAlreadyTxt;
    private TextView vMeetingNumTxt;
    private Button vMeetingBookBtn;
    private Button vMeetingBookCancelBtn;
    private TextView vWorkMeetingTimeTxt;
    private TextView vJoinBtnTxt;
    private Button vEnterMeetingBtn;
    private TextView vMaxSignNumberTxt;
    private ImageView dianzanImg;
    private TextView dianzanNumTxt;
    private Animation animPraise;

    /**
     * Praise icons: a plain drawable for the not-praised state, and a vector that initView tints
     * with the theme color for the praised state.
     */
    private Drawable vectorDrawableCompatNoPraise;
    private VectorDrawableCompat vectorDrawableCompatPraise;

    /**
     * Scan action taken from the intent or from the scanner result. After setDetailDataInfo runs,
     * "1" has signed in and "2" has signed out, and the field is then cleared so a later reload
     * does not repeat the action.
     */
    private String signstate;
    /**
     * While this is true, scroll events neither move the tab strip back into the content nor
     * update the title bar. The touchEventId polling in handleCustomMessage resets it once
     * scrolling stops.
     */
    private boolean isClickTab;
    private CustomHandler mainHandler;
    private final static int touchEventId = 9;
    /**
     * Scroll offset recorded by the previous touchEventId check. Two equal readings 2000 ms apart
     * mean scrolling has stopped.
     */
    private int lastY = 0;
    private long beforeCurrentTime = 0;
    /**
     * Server is_password flag. "N" makes sign-up, cancel, booking and scan actions open
     * ExternalPwdVerifyDialog first. The dialog's OK sets it to "Y", and it stays "Y" until a
     * later detail response replaces it.
     */
    private String isPasswordOutsider = "";
    private boolean isRole;
    /**
     * ispraise holds the value the next praise request sends, which is the opposite of the
     * server's state: a server value of "0" is stored as "1". commentId, puid and repeatName
     * describe the comment being replied to, and an empty commentId means a top-level comment.
     */
    private String ispraise = "0", commentId, puid, repeatName;
    private ActiveApplyDialog dialogSignInfo;
    /**
     * Fields sent by the sign-up request. For a logged-in user, onCreate fills the phone and name
     * from stored login data; otherwise checkSignInfo copies all five from dialogSignInfo.
     */
    private String usertel, username, userFirst, userSecond, userThird;
    /**
     * Access code sent with the detail request. It comes from the intent, or from the value cached
     * under activeOutsidePwdKey when the intent has none.
     */
    private String content_code;
    private ExternalPwdVerifyDialog outsidePwdWarnDialog;
    private String activeOutsidePwdKey;
    /**
     * Parsed training_state. The badge gets one background for 0, another for 1 and the ended
     * background for any other value; the value 2 also hides the pinned join button.
     */
    private int trainStateValue;

    private BaseInfoData topicPraiseRes, applyRes;
    private TrainDetailInfoData trainDetailRes;
    private TopicCommentListInfoData commentRes, addCommentRes;
    public NetAPIExecutor apiExecutor;
    /**
     * Request tags passed to apiExecutor and switched on in onNetAPISuccess. They must differ from
     * each other and from taskTag_scan_code_issign and taskTag_scan_code_signback, which share the
     * same switch.
     */
    private final int tagTrainDetail = 1, tagCommentRes = 2, tagApplyRes = 3, tagTopicPraiseRes = 4, tagAddCommentRes = 5,
            tagMoreCommentRes = 6, tagJoinMeeting = 7;
    /**
     * Text of the comment being posted. The dialog's send callback sets it just before
     * tagAddCommentRes is sent.
     */
    private String commentStr = "";
    private String hintStrDefault;
    /**
     * Request code for the scanner activity. onActivityResult tells it apart from
     * reqCodeOfQuestionnaire (1), so the two values must stay different.
     */
    private int code_request_scan = 6;

    /**
     * Labels of the extra sign-up fields. Its size, from 0 to 3, decides how many of the dialog's
     * extra fields checkSignInfo requires.
     */
    private ArrayList<String> listCustomSignStr = new ArrayList<>();

    private Gson gson = new Gson();
    private String commentPreview;
    private final int reqCodeOfQuestionnaire = 1;
    private String questid;
    /**
     * Preview value sent with the detail request: "1" when the boolean "preview" extra is true,
     * otherwise the string extra "previewParams" as given, which may be null.
     */
    private String previewParams = "";
    private PermissionUtils permissionUtils;
    private List<String> permissionsOfAddDialog;
    private String permissions = "";
    /**
     * Sign-up action for tagApplyRes: 0 signs up and 1 cancels. onNetAPISuccess reads it again to
     * decide whether to raise or lower the local count.
     */
    private int sign;
    /**
     * Set to "Y" when the screen was opened by a scan or the scanner returned a result.
     * setDetailDataInfo handles the scan once and then sets it to "N".
     */
    private String qrcode;
    /**
     * Archive flag copied from info. "1" makes isCheckEnableEnterMethod block sign-up, booking and
     * scan actions.
     */
    private String recycle;
    /**
     * Comment paging starts at page 1 with 10 items per page. tagMoreCommentRes raises page before
     * sending, and a failed load lowers it again.
     */
    private int page = 1, pagesize = 10;
    /**
     * True while the tab strip sits in the pinned top container. The page-change listener uses it
     * to scroll the content back to the pager.
     */
    private boolean isTopTabShowState = false;

    /**
     * Handler codes share handleCustomMessage with touchEventId (9).
     */
    private final int HANDLER_CODE_GET_HEIGHT = 10;
    /**
     * Message that pushes the cached comment response into the comment fragment once upData has
     * recreated it. It must differ from touchEventId (9) and HANDLER_CODE_GET_HEIGHT (10).
     */
    private final int HANDLER_CODE_REFRESH_COMMENT = 13;
    /**
     * Launch source. One specific value makes back navigation start BaseFrameActivity in a new
     * task and exit the app instead of just finishing this screen.
     */
    private String jumpFrom;
    private int customThemeColor;

    /**
     * Tags for the direct sign-in and sign-out requests sent by taskQianDao and callSignback.
     * Their responses show a toast and refresh the screen.
     */
    private final int taskTag_scan_code_issign = 11, taskTag_scan_code_signback = 12;

    /**
     * Setup order matters: the handler and the views must exist before the network calls, because
     * responses post handler messages and write to views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_active_offline_detail_layout);

        setTopNavGone();

        // Executor bound to this activity. Every request in the class runs through it and reports
        // back to onNetAPISuccess with its tag.
        apiExecutor = NetAPIExecutor.newInstance(this);
        permissionsTipStr = String.format(getString(R.string.permissions_tip), getString(R.string.task_active));
        //Handler初始化
        mainHandler = new CustomHandler();
        // Routes handler messages to handleCustomMessage. This must happen before any detail
        // response posts its delayed messages.
        mainHandler.setCallback(this);
        hintStrDefault = getString(R.string.community_hints_str);
        customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();

        // initView must run before setListenter and showShareEntrance, because both use the views
        // it looks up.
        initView();
        setListenter();
        // The share entrance is shown at once for eid "0". For other enterprises it appears only
        // when a detail response has isshare "1".
        if ("0".equals(CustomApp.app.getEid())) {
            showShareEntrance();
        }
        Intent intent = getIntent();
        tid = intent.getStringExtra("trainId");
        jumpFrom = intent.getStringExtra("jumpFrom");
        questid = intent.getStringExtra("questid");
        permissions = intent.getStringExtra("permissions");
        content_code = intent.getStringExtra("content_code");
        //密码缓存
        activeOutsidePwdKey = "activeOutsidePwdKey_" + CustomApp.app.getEid() + "_" + tid;
        // An access code passed in the intent takes priority over the cached one.
        if (Utils.isNull(content_code)) {
            content_code = CustomApp.app.pr.getString(activeOutsidePwdKey);
        }
        commentPreview = intent.getStringExtra("commentPreview");
        signstate = getIntent().getStringExtra("signstate");
        qrcode = getIntent().getStringExtra("qrcode");
        boolean isPreview = intent.getBooleanExtra("preview", false);
        // A true boolean extra forces "1"; otherwise any string the caller passed is sent
        // unchanged.
        if (isPreview) previewParams = "1";
        else previewParams = getIntent().getStringExtra("previewParams");
        // A shimmering skeleton layout covers the content until setDetailDataInfo hides it on the
        // first good detail response.
        skeletonScreen = Skeleton.bind(viewParent)
                .load(R.layout.train_detail_skeleton_layout)
                .duration(1000)
                .shimmer(true)
                .color(R.color.my_custom_shimmer_color)
                .angle(20)
                .show();
        // The detail and the first comment page load in parallel without loading text, so their
        // responses can arrive in either order.
        onNetworkCall(tagTrainDetail);
        onNetworkCall(tagCommentRes);

        // Fills in the phone and name for a logged-in user, so a direct sign-up request carries
        // them without showing the dialog.
        if (!Utils.isNull(CustomApp.app.userid)) {
            if (CustomApp.app.loginInfo != null) {
                usertel = CustomApp.app.pr.getString("userTel");
            }
            if (CustomApp.app.enterpriseInfo != null) {
                username = CustomApp.app.enterpriseInfo.getUsername();
            }
        }

        String examineCommentId = getIntent().getStringExtra("examineCommentId");
        String typeStr = getIntent().getStringExtra("typeStr");
        // The comment examination dialog opens only when both the comment id and the type extra
        // are present.
        if (!Utils.isNull(examineCommentId) && !Utils.isNull(typeStr)) {
            new CourseCommentExamineDialog(this, typeStr, examineCommentId).show();
        }
    }

    /**
     * Looks up every view, applies typefaces and prepares the tab indicator and pager. No data is
     * bound here, and the cover shows its default image.
     */
    public void initView() {
        // Only the praised icon is tinted with the theme color; the not-praised icon keeps its
        // resource colors.
        vectorDrawableCompatPraise = VectorDrawableCompat.create(getResources(), R.drawable.ic_train_and_active_support_icon, null);
        vectorDrawableCompatNoPraise = getResources().getDrawable(R.drawable.ic_train_and_active_like_icon);
        int customColorValue = SkinColorManager.getInstance().getCustomColorIntValue();
        vectorDrawableCompatPraise.setTint(customColorValue);

        viewParent = findViewById(R.id.active_offline_detail_parent);
        fengMiaImg = (ImageView) findViewById(R.id.active_offline_detail_fengmian);
        nameTxt = (TextView) findViewById(R.id.active_offline_detail_name);
        dateTxt = (TextView) findViewById(R.id.active_offline_detail_shijian);
        dateLayout = (LinearLayout) findViewById(R.id.active_offline_detail_time_layout);
        addressTxt = (TextView) findViewById(R.id.active_offline_detail_address);
        dianzanNumTxt = (TextView) findViewById(R.id.active_offline_detail_dianzan_num);
        dianzanImg = (ImageView) findViewById(R.id.active_offline_detail_dianzan);

        scrollView = (ObservableScrollView) findViewById(R.id.active_offline_detail_scroll);
        scrollView.setOnObservableScrollViewScrollChanged(this);
        vBaoMingAlreadyNumTxt = (TextView) findViewById(R.id.active_offline_detail_baoming_num);
        tvActiveState = (TextView) findViewById(R.id.active_offline_detail_registration_state);
        vMaxSignNumberTxt = (TextView) findViewById(R.id.offline_detail_sign_max_number_txt);
        vBaoMingShiJianLayout = (RelativeLayout) findViewById(R.id.offline_detail_baoming_shijan_layout);
        vQianDaoShiJianLayout = (RelativeLayout) findViewById(R.id.offline_detail_qiandao_shijain_layout);
        vQianTuiShiJianLayout = (RelativeLayout) findViewById(R.id.offline_detail_qiantui_shijain_layout);
        vJoinBtnTxt = (TextView) findViewById(R.id.active_offline_detail_join_bottom_btn_txt);
        vOnLineJoinContentLayout = (LinearLayout) findViewById(R.id.active_offline_detail_online_join_layout);
        vTabTrainDetailIndicator = (ScrollIndicatorView) findViewById(R.id.active_offline_detail_tab_indicator);
        vPager = (WrapContentHeightViewPager) findViewById(R.id.active_offline_detail_vpager);
        // The tab underline bar is 20dp wide and 3dp high, converted to pixels, and drawn in the
        // theme color.
        int indicatorWidth = Tooklkit.dip2px(this, 20);
        int indicatorheight = Tooklkit.dip2px(this, 3);
        int mColor = SkinColorManager.getInstance().getCustomColorIntValue();
        vTabTrainDetailIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(this, indicatorWidth, indicatorheight, mColor));
        // With two pages and a limit of 2, both the intro and comment fragments stay alive while
        // the user switches tabs.
        vPager.setOffscreenPageLimit(2);//ViewPager缓存大小
        // Couples the tab strip to the pager. The adapter is attached later in upData, once info
        // exists for the fragments.
        indicatorViewPager = new IndicatorViewPager(vTabTrainDetailIndicator, vPager);

        vTopTabLayout = (LinearLayout) findViewById(R.id.active_offline_detail_top_tab_layout);
        vContentTabLayout = (LinearLayout) findViewById(R.id.active_offline_detail_content_tab_layout);
        vTabLayout = (LinearLayout) findViewById(R.id.active_offline_detail_tab_layout);

        viewAllShowLinearLayout = (LinearLayout) findViewById(R.id.active_offline_view_all_show_layout);
        vQuestionnaireContentLayout = (RelativeLayout) findViewById(R.id.active_offline_detail_questionnaire_content_layout);
        tvQuestionnaireName = (TextView) findViewById(R.id.active_offline_detail_questionnaire_name_title);
        tvQuestionnaireName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvQuestionnaireIsTake = (TextView) findViewById(R.id.active_offline_detail_questionnaire_take_state_flag_tv);
        tvQuestionnaireIsTake.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vShiJianLayout = (LinearLayout) findViewById(R.id.offline_detail_shijian_content_layout);
        vBaomingLabelTxt = (TextView) findViewById(R.id.offline_detail_baoming_label_txt);
        vBaomingLabelImg = (ImageView) findViewById(R.id.offline_detail_baoming_label_img);
        vBaomingTxt = (TextView) findViewById(R.id.offline_detail_baoming_shijain_txt);
        vQiandaoLabelTxt = (TextView) findViewById(R.id.offline_detail_qiandao_label_txt);
        vQiandaoLabelImg = (ImageView) findViewById(R.id.offline_detail_qiandao_label_img);
        vQiandaoTxt = (TextView) findViewById(R.id.offline_detail_qiandao_shijain_txt);
        vQiantuiLabelTxt = (TextView) findViewById(R.id.offline_detail_qiantui_label_txt);
        vQiantuiLabelImg = (ImageView) findViewById(R.id.offline_detail_qiantui_label_img);
        vQiantuiTxt = (TextView) findViewById(R.id.offline_detail_qiantui_shijain_txt);


        baomingBtn = (Button) findViewById(R.id.active_offline_detail_baoming_btn);
        baomingCancelBtn = (Button) findViewById(R.id.active_offline_detail_baoming_cancel_btn);

        baomingAlreadyTxt = (TextView) findViewById(R.id.active_offline_detail_baoming_already_txt);
        vBaoMingCancelBtnLayout = (LinearLayout) findViewById(R.id.active_offline_detail_baoming_cancel_btn_laoyout);
        vBaoMingShenHeStatusTxt = (TextView) findViewById(R.id.active_offline_detail_baoming_shenhe_status_txt);
        vQianDaoBtn = (Button) findViewById(R.id.active_offline_detail_qiandao_btn);
        vQianDaoAlreadyTxt = (TextView) findViewById(R.id.active_offline_detail_qiandao_already_txt);
        vQianTuiBtn = (Button) findViewById(R.id.active_offline_detail_qiantui_btn);
        vQianTuiAlreadyTxt = (TextView) findViewById(R.id.active_offline_detail_qiantui_already_txt);

        vCreditIntegralTabTxt = (TextView) findViewById(R.id.offline_detail_credit_integral_tab_txt);
        vCreditIntegralTabLayout = (LinearLayout) findViewById(R.id.offline_detail_credit_integral_tab_layout);

        vBookMeetingLayout = (RelativeLayout) findViewById(R.id.active_offline_detail_book_meeting_layout);//预约场
        vBaomingDividerLine = findViewById(R.id.offline_detail_baoming_flag_divider_line);
        vQiandaoDividerLine = findViewById(R.id.offline_detail_qiandao_flag_divider_line);
        vAddressLayout = (LinearLayout) findViewById(R.id.active_offline_detail_address_layout);
        vBookMeetingNumWorkTxt = (TextView) findViewById(R.id.active_offline_detail_book_metting_book_num_work_txt);

        vTopBgImg = (ImageView) findViewById(R.id.active_offline_detail_top_bg_img);
        vTopTitleLayout = (RelativeLayout) findViewById(R.id.active_offline_detail_top_title_layout);
        vBackBtnLayout = (LinearLayout) findViewById(R.id.active_offline_detail_back_btn_layout);
        vTitleTxt = (TextView) findViewById(R.id.active_offline_detail_title_txt);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        vHeaderContentLayout = (RelativeLayout) findViewById(R.id.active_offline_detail_header_view_layout);
        vBackBtnLayout.setOnClickListener(this);
        vBottomUserStateContentLayout = (LinearLayout) findViewById(R.id.active_offline_detail_user_state_content_layout);
        vUserStateImg = (ImageView) findViewById(R.id.active_offline_detail_user_state_img);
        vUserStateTxt = (TextView) findViewById(R.id.active_offline_detail_user_state_txt);
        vUserStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        animPraise = AnimationUtils.loadAnimation(this, R.anim.anim_praise);

        // Default cover shown until setDetailDataInfo loads the real cover, which uses the same
        // image as its placeholder.
        Glide.with(this).asBitmap().load(R.drawable.datingkechengmorentu).into(fengMiaImg);
        baomingBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        baomingCancelBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        baomingAlreadyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQianDaoBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQianDaoAlreadyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQianTuiBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQianTuiAlreadyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        nameTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        tvActiveState.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        dateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        addressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCreditIntegralTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBaoMingAlreadyNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        TextView vOffLineJoinTabTxt = (TextView) findViewById(R.id.offline_detail_offline_join_tab_txt);
        vOffLineJoinTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        TextView vOnLineJoinTabTxt = (TextView) findViewById(R.id.offline_detail_online_join_tab_txt);
        vOnLineJoinTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vBaomingLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vBaomingTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQiandaoLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vQiandaoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vQiantuiLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vQiantuiTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        TextView vMeetingBookTitleTxt = (TextView) findViewById(R.id.active_offline_detail_book_metting_title_txt);
        vMeetingBookTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vMeetingNumTxt = (TextView) findViewById(R.id.active_offline_detail_book_metting_book_num_txt);
        vMeetingBookBtn = (Button) findViewById(R.id.active_offline_detail_book_metting_book_state_btn);
        vMeetingBookCancelBtn = (Button) findViewById(R.id.active_offline_detail_book_metting_book_state_cancel_btn);
        vWorkMeetingTimeTxt = (TextView) findViewById(R.id.active_offline_detail_book_metting_work_time_txt);
        vEnterMeetingBtn = (Button) findViewById(R.id.active_offline_detail_book_metting_enter_btn_txt);
        vBookMeetingStatusTxt = (TextView) findViewById(R.id.active_offline_detail_book_metting_status_txt);

        vMeetingNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMeetingBookBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMeetingBookCancelBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vWorkMeetingTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vEnterMeetingBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        TextView vMeetingNumWorkTitleTxt = (TextView) findViewById(R.id.active_offline_detail_work_metting_title_txt);
        vMeetingNumWorkTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        dianzanNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vJoinBtnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMaxSignNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBaoMingShenHeStatusTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBookMeetingNumWorkTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        TextView vDianzanNumUnitTxt = (TextView) findViewById(R.id.active_offline_detail_dianzan_num_unit_txt);
        vDianzanNumUnitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // The praise count's unit label joins the icon and the count in onClick's praise branch,
        // so tapping any of the three sends the same request.
        vDianzanNumUnitTxt.setOnClickListener(this);

        /**证书*/
        vCertificateContentLayout = (RelativeLayout) findViewById(R.id.active_offline_detail_receive_certificate_txt_content_layout);
        vCertificateLabelTxt = (TextView) findViewById(R.id.active_offline_detail_certificate_label_txt);
        vReceiveCertificateBtnTxt = (TextView) findViewById(R.id.active_offline_detail_receive_certificate_txt);
        vCertificateNameTxt = (TextView) findViewById(R.id.active_offline_detail_certificate_name_title);
    }

    /**
     * Shared by the title-bar back button, the left nav button and a 501 detail error. For the
     * special launch source it starts BaseFrameActivity in a new task, finishes and calls
     * CustomApp.app.exit(); otherwise it only finishes.
     */
    private void activeOfflineDetailBackMethod() {
        if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)) {
            Intent intent = new Intent(this, BaseFrameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            CustomApp.app.exit();
        } else {
            finish();
        }
    }

    /**
     * Wires the click handlers. The cover opens the full-screen viewer only once info has a cover
     * URL.
     */
    public void setListenter() {
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activeOfflineDetailBackMethod();
            }
        });
        dianzanImg.setOnClickListener(this);
        dianzanNumTxt.setOnClickListener(this);

        fengMiaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info != null && !Utils.isNull(info.getCoverurl())) {
                    ArrayList<String> img = new ArrayList<>();
                    img.add(info.getCoverurl());
                    Intent intent = new Intent(ActiveOfflineDetailActivity.this, ShowImgActivity.class);
                    intent.putStringArrayListExtra("img", img);
                    startActivity(intent);
                }
            }
        });
        vJoinBtnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls until the schedule block, which holds the sign-up, sign-in and sign-out
                // buttons, reaches the top.
                scrollView.smoothScrollTo(0, vShiJianLayout.getTop());
            }
        });
        baomingBtn.setOnClickListener(this);
        baomingCancelBtn.setOnClickListener(this);
        vQianDaoBtn.setOnClickListener(this);
        vQianTuiBtn.setOnClickListener(this);

        vMeetingBookBtn.setOnClickListener(this);
        vMeetingBookCancelBtn.setOnClickListener(this);
        vEnterMeetingBtn.setOnClickListener(this);
    }

    /**
     * Placeholder created in onCreate and hidden at the start of setDetailDataInfo.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Rebuilds the screen from trainDetailRes. Only the detail success path calls it, after the
     * password check, so trainDetailRes is non-null here. It fills, in order: header, counts,
     * questionnaire, praise, states, schedule rows, credit line, meeting block, header margin,
     * scan handling and certificate.
     */
    public void setDetailDataInfo() {
        // Hidden before the null check, so an empty payload still removes the placeholder.
        skeletonScreen.hide();
        info = trainDetailRes.getData();
        if (info != null) {
            // Fills isPasswordOutsider only when it is empty, so a value already in place, such as
            // a "Y" set by a dialog, is kept.
            if (Utils.isNull(isPasswordOutsider)) {
                isPasswordOutsider = info.getIs_password();
            }

            // Must run before the comment refresh below is posted, because it replaces
            // commentFragment with a new instance.
            upData();

            // upData below rebuilds the pager and its fragments. Comment data already received is
            // pushed again through HANDLER_CODE_REFRESH_COMMENT after 200
            // ms. This happens only when commentRes is non-null at that moment.
            if (commentRes != null) {
                //单独显示出来
                mainHandler.sendEmptyMessageDelayed(HANDLER_CODE_REFRESH_COMMENT, 200);
            }
            recycle = info.getArchive();
            // isRole is false only for the exact value "N"; an empty value or any other value lets
            // the user in.
            String isRoleStr = info.getIsRole();
            if (Utils.isNull(isRoleStr)) {
                isRole = true;
            } else {
                if ("N".equals(isRoleStr)) {//不可进入
                    isRole = false;
                } else {
                    isRole = true;
                }
            }

            // special "0" broadcasts the show action for the task-center marker; any other value,
            // including null, broadcasts the hide action.
            String special = info.getSpecial();
            if ("0".equals(special)) {
                sendBroadcast(new Intent("com.obvalio.moxueyuan.action.task_center_active_red_show"));
            } else {
                sendBroadcast(new Intent("com.obvalio.moxueyuan.action.task_center_active_red_hide"));
            }
            Glide.with(this).asBitmap().load(info.getCoverurl()).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(fengMiaImg);
            nameTxt.setText(info.getAct_name());
            boolean isTag = true;
            // Both times must be present and non-zero. They are in seconds and are multiplied by
            // 1000, so 90 becomes 90000 ms before formatting.
            if (!Utils.isNull(info.getStart_time()) && !Utils.isNull(info.getEnd_time())
                    && !"0".equals(info.getStart_time()) && !"0".equals(info.getEnd_time())) {
                dateLayout.setVisibility(View.VISIBLE);
                long startMilliseconds = Long.parseLong(info.getStart_time()) * 1000;
                long endMilliseconds = Long.parseLong(info.getEnd_time()) * 1000;
                String startWeekStr = CalendarUtils.getWeekStrByMilliseconds(this, startMilliseconds);
                String endWeekStr = CalendarUtils.getWeekStrByMilliseconds(this, endMilliseconds);
                String timeStr = getString(R.string.exam_open_time_string) +
                        Utils.getDate(startMilliseconds, "yyyy-MM-dd HH:mm") + " " + getString(R.string.zhi_string) + " " +
                        Utils.getDate(endMilliseconds, "yyyy-MM-dd HH:mm");
                dateTxt.setText(timeStr);
                // The shorter MM-dd form, without the year, is reused for the online-meeting time
                // line.
                String timeAndWeekStr = Utils.getDate(startMilliseconds, "MM-dd HH:mm") + " " + getString(R.string.zhi_string) + " " + Utils.getDate(endMilliseconds, "MM-dd HH:mm");
                vWorkMeetingTimeTxt.setText(timeAndWeekStr);
            } else {
                dateLayout.setVisibility(View.GONE);
            }
            // isTag records whether the address line is shown, and feeds the header-margin choice
            // further down.
            if (!Utils.isNull(info.getAddress())) {
                isTag = true;
                String addressStr = getString(R.string.active_address_label_str) + "：" + info.getAddress();
                addressTxt.setText(addressStr);
                vAddressLayout.setVisibility(View.VISIBLE);
            } else {
                isTag = false;
                vAddressLayout.setVisibility(View.GONE);
            }
            setBaoMingNumber();

            /**
             * 问卷调查
             * */
            setQuestionnaireInfo();

            // A server value of "0" (not praised) shows the plain icon and stores "1", so the next
            // tap sends a praise. Any other value shows the tinted icon and stores "0".
            ispraise = info.getIspraise();
            if ("0".equals(ispraise)) {
                ispraise = "1";
                dianzanImg.setImageDrawable(vectorDrawableCompatNoPraise);
                dianzanImg.setContentDescription(getString(R.string.dianzan));
            } else {
                ispraise = "0";
                dianzanImg.setImageDrawable(vectorDrawableCompatPraise);
                dianzanImg.setContentDescription(getString(R.string.course_praise_cancel));
            }
            // Counts are shown only when present; empty values leave the previous text in place.
            if (!Utils.isNull(info.getCountcomment())) {
                setCommentNumText(Integer.parseInt(info.getCountcomment()));
            }
            if (!Utils.isNull(info.getCountpraise())) {
                setPraiseNumText(Integer.parseInt(info.getCountpraise()));
            }
            if ("1".equals(info.getIsshare())) {
                showShareEntrance();//显示分享入口
            }

            // learingEnd "N" disables the sign-up button; an empty value or any other value leaves
            // its state as it is.
            String learingEnd = info.getLearingEnd();
            if (Utils.isNull(learingEnd)) {//为空都放行
            } else {
                if ("N".equals(learingEnd)) {//不可报名
                    baomingBtn.setEnabled(false);
                }
            }
            String stateStr = info.getTraining_state_text();
            String userStateStr = info.getCli_state_text();
            String traingStateStr = info.getTraining_state();
            // Utils.parseInt turns the state string into the number that picks the badge and,
            // later, decides whether the pinned join button shows.
            trainStateValue = Utils.parseInt(traingStateStr);
            tvActiveState.setText(stateStr);
            //0未开始，1进行中，2已结束
            int userStateCode = Utils.parseInt(info.getCli_state());
            if (trainStateValue == 0) {
                tvActiveState.setBackgroundResource(R.drawable.train_no_bg);
            } else if (trainStateValue == 1) {
                tvActiveState.setBackgroundResource(R.drawable.train_ing_bg);
            } else {
                tvActiveState.setBackgroundResource(R.drawable.train_ed_bg);
            }
            //1进行中,2逾期,3完成
            if (userStateCode == 1 || userStateCode == 2 || userStateCode == 3) {
                vBottomUserStateContentLayout.setVisibility(View.VISIBLE);
                vUserStateTxt.setText(userStateStr);
                // States 1 and 2 share the not-completed icon and state 3 gets the finished icon;
                // any other state hides the bottom state bar.
                if (userStateCode == 1) {
                    vUserStateImg.setImageResource(R.drawable.train_no_completed_icon);
                } else if (userStateCode == 2) {
                    vUserStateImg.setImageResource(R.drawable.train_no_completed_icon);
                } else {
                    vUserStateImg.setImageResource(R.drawable.crous_finish_icon);
                }
            } else {
                vBottomUserStateContentLayout.setVisibility(View.GONE);
            }
            // Picks out the three schedule entries by name. A later entry with the same name
            // replaces an earlier one, and unknown names are ignored.
            ArrayList<ActiveContentInfo> listContent = info.getContent();
            ActiveContentInfo signupInfo = null, issignInfo = null, signbackInfo = null;
            if (listContent != null && listContent.size() > 0) {
                for (int i = 0; i < listContent.size(); i++) {
                    ActiveContentInfo activeContentInfo = listContent.get(i);
                    if (activeContentInfo != null) {
                        String contentName = activeContentInfo.getName();
                        if ("signup".equals(contentName)) {
                            signupInfo = activeContentInfo;
                        } else if ("issign".equals(contentName)) {
                            issignInfo = activeContentInfo;
                        } else if ("signback".equals(contentName)) {
                            signbackInfo = activeContentInfo;
                        }
                    }
                }
            }
            String baomingTime = null;
            String baomingEndTime = null;
            long baomingStartMillis = 0;
            long baomingEndMillis = 0;
            // Start and end are converted from seconds to milliseconds now, and formatted further
            // down only if the start string is non-empty.
            if (signupInfo != null) {//报名时间
                baomingTime = signupInfo.getStime();
                baomingEndTime = signupInfo.getEtime();
                baomingStartMillis = Utils.parseLong(baomingTime) * 1000;
                baomingEndMillis = Utils.parseLong(baomingEndTime) * 1000;
                String value = signupInfo.getIsclick();
                String state = signupInfo.getIcon();
                String btnSate = signupInfo.getStatus();
                // For sign-up, isclick "Y" with status "1" shows the sign-up button, and with
                // status "2" shows the cancel block; any other status changes neither. An isclick
                // other than "Y" replaces both with the plain status text.
                if ("Y".equals(value)) {//可点击
                    baomingAlreadyTxt.setVisibility(View.GONE);
                    if ("1".equals(btnSate)) {
                        baomingBtn.setVisibility(View.VISIBLE);
                        vBaoMingCancelBtnLayout.setVisibility(View.GONE);
                        baomingBtn.setText(signupInfo.getStatustext());
                    } else if ("2".equals(btnSate)) {
                        baomingBtn.setVisibility(View.GONE);
                        vBaoMingCancelBtnLayout.setVisibility(View.VISIBLE);
                        baomingCancelBtn.setText(signupInfo.getStatustext());
                        //1.正在报名，显示取消报名按钮，同时显示审核状态
                        String audit_status = signupInfo.getAudit_status();
                        vBaoMingShenHeStatusTxt.setText(signupInfo.getAudit_status_text());
                        if ("N".equals(audit_status)) {//未通过
                            vBaoMingShenHeStatusTxt.setVisibility(View.VISIBLE);
                        } else {
                            vBaoMingShenHeStatusTxt.setVisibility(View.GONE);
                        }
                    }

                } else {//不可点击
                    baomingBtn.setVisibility(View.GONE);
                    vBaoMingCancelBtnLayout.setVisibility(View.GONE);
                    baomingAlreadyTxt.setVisibility(View.VISIBLE);
                    baomingAlreadyTxt.setText(signupInfo.getStatustext());
                }

                // icon picks the row image. A status of "4" then overrides it with the no icon,
                // whatever icon said.
                if ("1".equals(state)) {
                    vBaomingLabelImg.setImageResource(R.drawable.activity_join_sign_icon);
                } else if ("2".equals(state)) {
                    vBaomingLabelImg.setImageResource(R.drawable.activity_join_yes_icon);
                } else if ("3".equals(state)) {
                    vBaomingLabelImg.setImageResource(R.drawable.activity_join_no_icon);
                }
                if ("4".equals(btnSate)) {
                    vBaomingLabelImg.setImageResource(R.drawable.activity_join_no_icon);
                }
            }

            String qiandaoTime = null;
            String qiandaoEndTime = null;
            long qiandaoStartMillis = 0;
            long qiandaoEndMillis = 0;
            if (issignInfo != null) {//签到时间
                qiandaoTime = issignInfo.getStime();
                qiandaoEndTime = issignInfo.getEtime();
                qiandaoStartMillis = Utils.parseLong(qiandaoTime) * 1000;
                qiandaoEndMillis = Utils.parseLong(qiandaoEndTime) * 1000;
                String value = issignInfo.getIsclick();
                String state = issignInfo.getIcon();
                String btnSate = issignInfo.getStatus();
                // Unlike sign-up, the sign-in button also shows when status is "1", even if
                // isclick is not "Y".
                if ("Y".equals(value) || "1".equals(btnSate)) {//可点击
                    vQianDaoBtn.setVisibility(View.VISIBLE);
                    vQianDaoAlreadyTxt.setVisibility(View.GONE);
                    vQianDaoBtn.setText(issignInfo.getStatustext());
                } else {//不可点击
                    vQianDaoBtn.setVisibility(View.GONE);
                    vQianDaoAlreadyTxt.setVisibility(View.VISIBLE);
                    vQianDaoAlreadyTxt.setText(issignInfo.getStatustext());
                }
                if ("1".equals(state)) {
                    vQiandaoLabelImg.setImageResource(R.drawable.activity_join_in_icon);
                } else if ("2".equals(state)) {
                    vQiandaoLabelImg.setImageResource(R.drawable.activity_join_yes_icon);
                } else if ("3".equals(state)) {
                    vQiandaoLabelImg.setImageResource(R.drawable.activity_join_no_icon);
                }
                if ("4".equals(btnSate)) {
                    vQiandaoLabelImg.setImageResource(R.drawable.activity_join_no_icon);
                }
            }

            String qiantuiTime = null;
            String qiantuiEndTime = null;
            long qiantuiStartMillis = 0;
            long qiantuiEndMillis = 0;
            // Sign-out follows the same rules as sign-in but uses its own out icon for icon "1".
            if (signbackInfo != null) {//签退时间
                qiantuiTime = signbackInfo.getStime();
                qiantuiEndTime = signbackInfo.getEtime();
                qiantuiStartMillis = Utils.parseLong(qiantuiTime) * 1000;
                qiantuiEndMillis = Utils.parseLong(qiantuiEndTime) * 1000;
                String value = signbackInfo.getIsclick();
                String state = signbackInfo.getIcon();
                String btnSate = signbackInfo.getStatus();
                if ("Y".equals(value) || "1".equals(btnSate)) {//可点击
                    vQianTuiBtn.setVisibility(View.VISIBLE);
                    vQianTuiAlreadyTxt.setVisibility(View.GONE);
                    vQianTuiBtn.setText(signbackInfo.getStatustext());
                } else {//不可点击
                    vQianTuiBtn.setVisibility(View.GONE);
                    vQianTuiAlreadyTxt.setVisibility(View.VISIBLE);
                    vQianTuiAlreadyTxt.setText(signbackInfo.getStatustext());
                }
                if ("1".equals(state)) {
                    vQiantuiLabelImg.setImageResource(R.drawable.activity_join_out_icon);
                } else if ("2".equals(state)) {
                    vQiantuiLabelImg.setImageResource(R.drawable.activity_join_yes_icon);
                } else if ("3".equals(state)) {
                    vQiantuiLabelImg.setImageResource(R.drawable.activity_join_no_icon);
                }
                if ("4".equals(btnSate)) {
                    vQiantuiLabelImg.setImageResource(R.drawable.activity_join_no_icon);
                }
            }

            /**报名时间*/
            String zhiStr = getString(R.string.zhi_string);
            // Each time row is filled only when its start string is non-empty, using the
            // milliseconds computed above; the zhi_string text sits between the two times.
            if (!Utils.isNull(baomingTime)) {
                String baomingTimeStr = Utils.getDate(baomingStartMillis, "MM-dd HH:mm") + " " + zhiStr + " " + Utils.getDate(baomingEndMillis, "MM-dd HH:mm");
                vBaomingTxt.setText(baomingTimeStr);
            }
            /**签到时间*/
            if (!Utils.isNull(qiandaoTime)) {
                String qiandaoTimeStr = Utils.getDate(qiandaoStartMillis, "MM-dd HH:mm") + " " + zhiStr + " " + Utils.getDate(qiandaoEndMillis, "MM-dd HH:mm");
                vQiandaoTxt.setText(qiandaoTimeStr);
            }
            /**签退时间*/
            if (!Utils.isNull(qiantuiTime)) {
                String qiantuiTimeStr = Utils.getDate(qiantuiStartMillis, "MM-dd HH:mm") + " " + zhiStr + " " + Utils.getDate(qiantuiEndMillis, "MM-dd HH:mm");
                vQiantuiTxt.setText(qiantuiTimeStr);
            }
            //处理界面显示
            if (signupInfo == null && issignInfo == null && signbackInfo == null) {
                // With no schedule entries at all, the whole block is hidden.
                vShiJianLayout.setVisibility(View.GONE);
            } else {
                // Otherwise each combination shows its rows. When sign-in is the last row shown,
                // its divider is hidden and the row gets a 10dp bottom margin.
                vShiJianLayout.setVisibility(View.VISIBLE);
                int bottomMarginValue = Tooklkit.dip2px(this, 10);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, bottomMarginValue);
                //报名时间显示，签到时间显示，签退时间隐藏
                if (signupInfo != null && issignInfo != null && signbackInfo == null) {
                    setBaomingShiJIanShow();
                    setQiandaoShiJIanShow();
                    setQiantuiShiJIanHide();

                    // Sign-in is the last visible row here, so its divider would hang below
                    // nothing.
                    vQiandaoDividerLine.setVisibility(View.GONE);
                    vQianDaoShiJianLayout.setLayoutParams(params);
                    //报名时间显示，签到时间隐藏，签退时间显示
                } else if (signupInfo != null && issignInfo == null && signbackInfo != null) {
                    setBaomingShiJIanShow();
                    setQiandaoShiJIanHide();
                    setQiantuiShiJIanShow();
                    //报名时间隐藏，签到时间(显示)，签退时间显示
                } else if (signupInfo == null && issignInfo != null && signbackInfo != null) {
                    setBaomingShiJIanHide();
                    setQiandaoShiJIanShow();
                    setQiantuiShiJIanShow();
                    //报名时间显示，签到时间(隐藏)，签退时间隐藏
                } else if (signupInfo != null && issignInfo == null && signbackInfo == null) {
                    setBaomingShiJIanShow();
                    setQiandaoShiJIanHide();
                    setQiantuiShiJIanHide();

                    // Sign-up alone: nothing follows it, so its divider is hidden.
                    vBaomingDividerLine.setVisibility(View.GONE);
                    //报名时间隐藏，签到时间(显示)，签退时间隐藏
                } else if (signupInfo == null && issignInfo != null && signbackInfo == null) {
                    setBaomingShiJIanHide();
                    setQiandaoShiJIanShow();
                    setQiantuiShiJIanHide();

                    vQiandaoDividerLine.setVisibility(View.GONE);
                    vQianDaoShiJianLayout.setLayoutParams(params);
                    //报名时间隐藏，签到时间(隐藏)，签退时间显示
                } else if (signupInfo == null && issignInfo == null) {
                    // Reaching this branch means signbackInfo is non-null, since the case with all
                    // three absent was handled earlier.
                    setBaomingShiJIanHide();
                    setQiandaoShiJIanHide();
                    setQiantuiShiJIanShow();
                } else {//显示
                    setBaomingShiJIanShow();
                    setQiandaoShiJIanShow();
                    setQiantuiShiJIanShow();
                }
            }

            /**
             * 积分
             * */
            setCreditIntegralTabMethod();

            /**预约场*/
            info.getMeeting();
            String meetingId = info.getMeetingid();
            String meetingCreator = info.getMeetingCreator();
            String meetingContent = info.getMeetingContent();
            String meetingStatus = info.getMeetingStatus();
            String meetingJoin = info.getMeetingJoin();
            // A non-empty meetingid shows the online block. Its buttons and status text all show
            // meetingContent, and the count reads meetingJoin followed by the subscribe label.
            if (!Utils.isNull(meetingId)) {//显示
                vOnLineJoinContentLayout.setVisibility(View.VISIBLE);
                vEnterMeetingBtn.setText(meetingContent);
                vMeetingBookBtn.setText(meetingContent);
                vMeetingBookCancelBtn.setText(meetingContent);
                vBookMeetingStatusTxt.setText(meetingContent);

                String meetingNumStr = meetingJoin + getString(R.string.subscribe_number_str);
                vMeetingNumTxt.setText(meetingNumStr);
                vBookMeetingNumWorkTxt.setText(meetingNumStr);
                // For teacher-created meetings the booking row is hidden and the count is shown
                // under the work title instead.
                if ("teacher".equals(meetingCreator)) {//老师创建
                    vBookMeetingLayout.setVisibility(View.GONE);
                    vBookMeetingNumWorkTxt.setVisibility(View.VISIBLE);
                } else {
                    vBookMeetingLayout.setVisibility(View.VISIBLE);
                    vBookMeetingNumWorkTxt.setVisibility(View.GONE);
                }
                //6已预约，7未预约
                if ("6".equals(meetingStatus)) {
                    vMeetingBookCancelBtn.setVisibility(View.VISIBLE);
                    vMeetingBookBtn.setVisibility(View.GONE);
                    vEnterMeetingBtn.setVisibility(View.GONE);
                } else if ("7".equals(meetingStatus)) {
                    vMeetingBookBtn.setVisibility(View.VISIBLE);
                    vMeetingBookCancelBtn.setVisibility(View.GONE);
                    vEnterMeetingBtn.setVisibility(View.GONE);
                } else {
                    vMeetingBookBtn.setVisibility(View.GONE);
                    vMeetingBookCancelBtn.setVisibility(View.GONE);
                    if ("0".equals(meetingStatus)) {
                        vEnterMeetingBtn.setVisibility(View.VISIBLE);
                        vBookMeetingStatusTxt.setVisibility(View.GONE);
                    } else {
                        vEnterMeetingBtn.setVisibility(View.GONE);
                        vBookMeetingStatusTxt.setVisibility(View.VISIBLE);
                    }
                }
            } else {//隐藏
                vOnLineJoinContentLayout.setVisibility(View.GONE);
            }
            // Header offset: 150dp when the address, credit line and date are all shown, 110dp
            // when none of them is, and 130dp for any mix. For example, an address and a date
            // without a credit line give 130dp.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vHeaderContentLayout.getLayoutParams();
            int topMarginValue = Tooklkit.dip2px(this, 150);
            int topMarginValue2 = Tooklkit.dip2px(this, 130);
            int topMarginValue3 = Tooklkit.dip2px(this, 110);
            if (isTag && vCreditIntegralTabLayout.getVisibility() == View.VISIBLE && dateLayout.getVisibility() == View.VISIBLE) {
                params.setMargins(0, topMarginValue, 0, 0);
            } else if (!isTag && vCreditIntegralTabLayout.getVisibility() == View.GONE && dateLayout.getVisibility() == View.GONE) {
                params.setMargins(0, topMarginValue3, 0, 0);
            } else {
                params.setMargins(0, topMarginValue2, 0, 0);
            }
            vHeaderContentLayout.setLayoutParams(params);

            //扫描二维码
            if ("Y".equals(qrcode)) {
                // onClickSignState "0" means the screen arrived through a scan, not a button. Then
                // more than one content entry opens the mix dialog. Exactly one entry that is a
                // clickable sign-in or sign-out with status "1" runs directly. Every other case
                // also opens the dialog, which is created once and reused.
                if ("0".equals(onClickSignState)) {
                    if (listContent != null && listContent.size() > 1) {
                        if (activeOfflineScanCodeMixDialog == null) {
                            activeOfflineScanCodeMixDialog = new ActiveOfflineScanCodeMixDialog(this, info.getAct_name(), info.getId(), info.getContent(), info.getSign_limit(), info.getSignup(), info.getIsnums());
                        }
                        activeOfflineScanCodeMixDialog.show();
                    } else if (listContent != null && listContent.size() == 1 && issignInfo != null && "1".equals(issignInfo.getStatus()) && "Y".equals(issignInfo.getIsclick())) {
                        callQianDaoMethod();
                    } else if (listContent != null && listContent.size() == 1 && signbackInfo != null && "1".equals(signbackInfo.getStatus()) && "Y".equals(signbackInfo.getIsclick())) {
                        callQianTuiMethod();
                    } else {
                        if (activeOfflineScanCodeMixDialog == null) {
                            activeOfflineScanCodeMixDialog = new ActiveOfflineScanCodeMixDialog(this, info.getAct_name(), info.getId(), info.getContent(), info.getSign_limit(), info.getSignup(), info.getIsnums());
                        }
                        activeOfflineScanCodeMixDialog.show();
                    }
                } else if ("1".equals(onClickSignState)) {
                    callQianDaoMethod();
                    onClickSignState = "0";
                } else if ("2".equals(onClickSignState)) {
                    callQianTuiMethod();
                    onClickSignState = "0";
                }
                // Stops later detail reloads from handling the same scan again.
                qrcode = "N";
            }

            // If a button chose one action but the scanned code carries a different signstate that
            // is non-empty and not "0", the matching mismatch toast shows and nothing runs. Both
            // states are cleared either way.
            if (!"0".equals(onClickSignState) && !onClickSignState.equals(signstate)) {//不一样
                if (!Utils.isNull(signstate) && !"0".equals(signstate)) {
                    if ("1".equals(onClickSignState)) {
                        CustomApp.app.customToast(getString(R.string.scan_code_error_qiandao_tip_str));
                    } else if ("2".equals(onClickSignState)) {
                        CustomApp.app.customToast(getString(R.string.scan_code_error_qiantui_tip_str));
                    }
                }
                signstate = "";
                onClickSignState = "0";
            } else {
                if ("1".equals(signstate)) {//签到
                    callQianDaoMethod();
                    signstate = "";
                } else if ("2".equals(signstate)) {//签退
                    callQianTuiMethod();
                    signstate = "";
                }
                onClickSignState = "0";
            }

            /**证书*/
            if (info.getCertificate() != null && !Utils.isNull(info.getCertificate().getId())) {
                // The certificate row shows when the certificate has an id. An obtained
                // certificate gets the filled style and view tag 2; any other gets the outline
                // style in the theme color and tag 1.
                CertificateIntro certificateInfo = info.getCertificate();
                vCertificateContentLayout.setVisibility(View.VISIBLE);
                vCertificateNameTxt.setText(certificateInfo.getTitle());//获取名称
                if (!Utils.isNull(certificateInfo.getIs_get()) && "Y".equals(certificateInfo.getIs_get())) {
                    //代表已获取
                    int mode = -1;
                    // mode 0 and mode 1 each set their own text. A missing mode (-1) or any other
                    // value keeps the text the view already had.
                    if (!Utils.isNull(certificateInfo.getMode())) {
                        mode = Utils.parseInt(certificateInfo.getMode());
                    } else {
                        mode = -1;
                    }
                    if (mode == 0) {
                        vReceiveCertificateBtnTxt.setText(getString(R.string.certificate_cancel));
                    } else if (mode == 1) {
                        vReceiveCertificateBtnTxt.setText(getString(R.string.goods_have_get));
                    }
                    String validity_time = certificateInfo.getValidity_time();
                    // An obtained certificate with a non-zero validity_time and getValid() false
                    // shows the expired text instead.
                    if (!Utils.isNull(validity_time) && !"0".equals(validity_time) && !certificateInfo.getValid()) {
                        vReceiveCertificateBtnTxt.setText(getString(R.string.certificate_expire_label));
                    }
                    vReceiveCertificateBtnTxt.setBackgroundResource(R.drawable.train_certificate_is_get_bg);
                    vReceiveCertificateBtnTxt.setTextColor(getResources().getColor(R.color.white));
                    vReceiveCertificateBtnTxt.setTag(R.id.tag_key_data, 2);
                } else {
                    vReceiveCertificateBtnTxt.setText(getString(R.string.goods_no_get));
                    vReceiveCertificateBtnTxt.setBackgroundResource(R.drawable.shape_try_see_border_bg_theme);
                    vReceiveCertificateBtnTxt.setTextColor(customThemeColor);
                    vReceiveCertificateBtnTxt.setTag(R.id.tag_key_data, 1);
                }
                vCertificateContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        certificateClickMethod();
                    }
                });
            } else {
                vCertificateContentLayout.setVisibility(View.GONE);
            }
        }
        // Moves focus to the root view once the rebuild is done.
        goToTop();
    }

    /**
     * 设置报名时间显示
     */
    private void setBaomingShiJIanShow() {
        // Shows the sign-up row. When sign_limit is set, it also shows the limit text and makes
        // the divider 40dp tall to span it.
        vBaoMingShiJianLayout.setVisibility(View.VISIBLE);
        if (info != null) {
            String maxSignNumber = info.getSign_limit();
            if (!Utils.isNull(maxSignNumber)) {//有
                vMaxSignNumberTxt.setVisibility(View.VISIBLE);
                String textStr = String.format(getString(R.string.active_offline_max_sign_number), maxSignNumber);
                vMaxSignNumberTxt.setText(textStr);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vBaomingDividerLine.getLayoutParams();
                int heightValue = Tooklkit.dip2px(this, 40);
                params.height = heightValue;
                vBaomingDividerLine.setLayoutParams(params);
            } else {
                vMaxSignNumberTxt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏报名时间显示
     */
    private void setBaomingShiJIanHide() {
        vBaoMingShiJianLayout.setVisibility(View.GONE);
    }

    /**
     * 设置签到时间显示
     */
    private void setQiandaoShiJIanShow() {
        vQianDaoShiJianLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏签到时间显示
     */
    private void setQiandaoShiJIanHide() {
        vQianDaoShiJianLayout.setVisibility(View.GONE);
    }

    /**
     * 设置签退时间显示
     */
    private void setQiantuiShiJIanShow() {
        vQianTuiShiJianLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏签退时间显示
     */
    private void setQiantuiShiJIanHide() {
        vQianTuiShiJianLayout.setVisibility(View.GONE);
    }

    /**
     * 问卷调查开放
     */
    private void setQuestionnaireInfo() {
        // The questionnaire row appears only when both the activity id and the questionnaire id
        // are present. Otherwise it is hidden and its click listener removed, so a stale listener
        // cannot fire.
        if (info != null && !Utils.isNull(info.getId())) {
            QuestionnaireInfo questionnaireInfo = info.getQuestion();
            if (questionnaireInfo != null && !Utils.isNull(questionnaireInfo.getId())) {
                vQuestionnaireContentLayout.setVisibility(View.VISIBLE);
                tvQuestionnaireName.setText(questionnaireInfo.getQename());
                //0未填，1是已填
                if ("1".equals(questionnaireInfo.getIstake())) {
                    // istake "1" gets the filled style and view tag 2; any other value gets the
                    // outline theme style and tag 1.
                    tvQuestionnaireIsTake.setBackgroundResource(R.drawable.train_certificate_is_get_bg);
                    tvQuestionnaireIsTake.setText(getString(R.string.question_istake));
                    tvQuestionnaireIsTake.setTextColor(getResources().getColor(R.color.white));
                    tvQuestionnaireIsTake.setTag(R.id.tag_key_data, 2);
                } else {
                    tvQuestionnaireIsTake.setBackgroundResource(R.drawable.shape_try_see_border_bg_theme);
                    tvQuestionnaireIsTake.setText(getString(R.string.to_be_filled_in_label));
                    tvQuestionnaireIsTake.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
                    tvQuestionnaireIsTake.setTag(R.id.tag_key_data, 1);
                }
                vQuestionnaireContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (info != null) {
                            String activeId = info.getId();
                            QuestionnaireInfo questionnaireInfo = info.getQuestion();
                            // Utils.isLogin is called last, so it runs only after the activity id
                            // and questionnaire checks pass.
                            if (!Utils.isNull(activeId) && questionnaireInfo != null && Utils.isLogin(ActiveOfflineDetailActivity.this)) {
                                ArrayList<RelationInfo> listRelation = new ArrayList<>();
                                // The relations list holds an optional type-3 entry for questid,
                                // then a type-2 entry for this activity. Gson turns it into the
                                // JSON string passed to the questionnaire page.
                                if (!Utils.isNull(questid)) {
                                    RelationInfo trainRelationInfo = new RelationInfo();
                                    trainRelationInfo.setId(questid);
                                    trainRelationInfo.setType(3);
                                    listRelation.add(trainRelationInfo);
                                }
                                RelationInfo relationInfo = new RelationInfo();
                                relationInfo.setId(activeId);
                                relationInfo.setType(2);
                                listRelation.add(relationInfo);
                                Gson gson = new Gson();
                                String relations = gson.toJson(listRelation);

                                String typeStr = questionnaireInfo.getType();
                                // Type "1" opens only once issign is "1", and type "2" only when
                                // cli_state is "3"; any other type opens at once.
                                if ("1".equals(typeStr)) {//报名:已报名
                                    if ("1".equals(info.getIssign())) {
                                        MoXueYuanWebActivity.goQuestionnaireDetailActivity(ActiveOfflineDetailActivity.this, questionnaireInfo.getId(), relations, 1);
                                    } else {
                                        CustomApp.app.customToast(getString(R.string.please_sign_up_for_activity));
                                    }
                                } else if ("2".equals(typeStr)) {//完成:已完成
                                    if ("3".equals(info.getCli_state())) {
                                        MoXueYuanWebActivity.goQuestionnaireDetailActivity(ActiveOfflineDetailActivity.this, questionnaireInfo.getId(), relations, 1);
                                    } else {
                                        CustomApp.app.customToast(getString(R.string.please_complete_for_activity));
                                    }
                                } else {
                                    MoXueYuanWebActivity.goQuestionnaireDetailActivity(ActiveOfflineDetailActivity.this, questionnaireInfo.getId(), relations, 1);
                                }
                            }
                        }
                    }
                });

            } else {
                vQuestionnaireContentLayout.setVisibility(View.GONE);
                vQuestionnaireContentLayout.setOnClickListener(null);
            }
        } else {
            vQuestionnaireContentLayout.setVisibility(View.GONE);
            vQuestionnaireContentLayout.setOnClickListener(null);
        }
    }

    /**
     * 设置后台自定义字段个数
     */
    private void showSignDialog() {
        // Keeps only the non-empty custom labels, in order, so checkSignInfo requires exactly as
        // many extra fields as there are labels.
        TrainDetailInfo.CustomItem customItem = info.getCustomize();
        if (customItem != null) {
            listCustomSignStr.clear();
            if (!Utils.isNull(customItem.getUserFirst())) {
                listCustomSignStr.add(customItem.getUserFirst());
            }
            if (!Utils.isNull(customItem.getUserSecond())) {
                listCustomSignStr.add(customItem.getUserSecond());
            }
            if (!Utils.isNull(customItem.getUserThird())) {
                listCustomSignStr.add(customItem.getUserThird());
            }
        }
        // The dialog's confirm button validates the input, then sends a sign-up (sign 0). The
        // dialog stays open until a successful response closes it.
        dialogSignInfo = new ActiveApplyDialog(this, listCustomSignStr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkSignInfo()) {
                    sign = 0;
                    onNetworkCall(tagApplyRes);
                }
            }
        });
        dialogSignInfo.show();
    }

    /**
     * Copies the dialog fields into the request fields, then checks in order: a phone is present,
     * the phone passes Utils.isMobile, a name is present, then the first N extra fields, where N
     * is the label count. The first failure shows a toast and returns false.
     */
    private boolean checkSignInfo() {
        usertel = dialogSignInfo.getPhoneStr();
        username = dialogSignInfo.getUserNameStr();
        userFirst = dialogSignInfo.getItemStr(0);
        userSecond = dialogSignInfo.getItemStr(1);
        userThird = dialogSignInfo.getItemStr(2);

        if (Utils.isNull(usertel)) {
            CustomApp.app.customToast(getResources().getString(R.string.login_username_warn));
            return false;
        }
        if (!Utils.isMobile(usertel)) {
            CustomApp.app.customToast(getResources().getString(R.string.forget_tel_wrong_toast));
            return false;
        }
        if (Utils.isNull(username)) {
            CustomApp.app.customToast(getResources().getString(R.string.please_enter_username));
            return false;
        }
        // For example, with two labels and an empty second field, the toast reads please_enter
        // followed by the second label.
        if (listCustomSignStr.size() == 1) {
            if (Utils.isNull(userFirst)) {
                String promptStr = getResources().getString(R.string.please_enter) + listCustomSignStr.get(0);
                CustomApp.app.customToast(promptStr);
                return false;
            }
        } else if (listCustomSignStr.size() == 2) {
            if (Utils.isNull(userFirst)) {
                String promptStr = getString(R.string.please_enter) + listCustomSignStr.get(0);
                CustomApp.app.customToast(promptStr);
                return false;
            }
            if (Utils.isNull(userSecond)) {
                String promptStr = getString(R.string.please_enter) + listCustomSignStr.get(1);
                CustomApp.app.customToast(promptStr);
                return false;
            }
        } else if (listCustomSignStr.size() == 3) {
            if (Utils.isNull(userFirst)) {
                String promptStr = getString(R.string.please_enter) + listCustomSignStr.get(0);
                CustomApp.app.customToast(promptStr);
                return false;
            }
            if (Utils.isNull(userSecond)) {
                String prompStr = getString(R.string.please_enter) + listCustomSignStr.get(1);
                CustomApp.app.customToast(prompStr);
                return false;
            }
            if (Utils.isNull(userThird)) {
                String prompStr = getString(R.string.please_enter) + listCustomSignStr.get(2);
                CustomApp.app.customToast(prompStr);
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the right nav share button. Each call replaces its click listener, so showing it twice
     * is harmless.
     */
    private void showShareEntrance() {
        showRightNav();
        setRightNavBackground(R.drawable.lecturer_share_icon_sel);
        getRightNavView().setContentDescription(getString(R.string.share_single_string));
        setRightNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareUI();
            }
        });
    }

    /**
     * Needs info with an id. A null title, description or cover becomes an empty string, and the
     * HTML description is reduced to plain text before being passed to MineShareActivity.
     */
    private void showShareUI() {
        if (info == null) return;
        String activeId = info.getId();
        if (Utils.isNull(activeId)) return;
        String activeTitle = info.getAct_name();
        if (activeTitle == null) {
            activeTitle = "";
        }
        String activeDesc = info.getAct_describe();
        if (activeDesc == null) {
            activeDesc = "";
        } else {
            activeDesc = Html.fromHtml(activeDesc).toString();
        }
        String activeImg = info.getCoverurl();
        if (activeImg == null) {
            activeImg = "";
        }

        Intent intent = new Intent(this, MineShareActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("shareType", 1);
        intent.putExtra("title", activeTitle);
        intent.putExtra("text", activeDesc);
        intent.putExtra("img", activeImg);
        intent.putExtra("id", activeId);
        intent.putExtra("type", 7);
        startActivity(intent);
    }

    /**
     * signup "2" hides the count. Otherwise a positive isnums such as "5" shows "5" followed by
     * the label and opens the sign-up user list on tap. An empty isnums leaves the view as it was.
     */
    public void setBaoMingNumber() {
        if ("2".equals(info.getSignup())) {//不计入
            vBaoMingAlreadyNumTxt.setText(null);
            vBaoMingAlreadyNumTxt.setVisibility(View.GONE);
            vBaoMingAlreadyNumTxt.setOnClickListener(null);
        } else {
            if (!Utils.isNull(info.getIsnums())) {
                // Captured as final, so the click passes the count shown at display time, not a
                // later value.
                final int number = Integer.parseInt(info.getIsnums());
                if (number > 0) {
                    vBaoMingAlreadyNumTxt.setText(String.format("%s%s", info.getIsnums(), getString(R.string.active_special_baoming_number_yijing)));
                    vBaoMingAlreadyNumTxt.setVisibility(View.VISIBLE);
                    vBaoMingAlreadyNumTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ActiveOfflineDetailActivity.this, ActiveSignUserActivity.class);
                            intent.putExtra("tid", info.getId());
                            intent.putExtra("sign_number", String.valueOf(number));
                            intent.putExtra("jumpType", "OfflineDetail");
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                } else {
                    vBaoMingAlreadyNumTxt.setOnClickListener(null);
                    vBaoMingAlreadyNumTxt.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Making the root view focusable and focused keeps focus from landing on a child view after
     * the rebuild.
     */
    public void goToTop() {
        viewParent.setFocusable(true);
        viewParent.setFocusableInTouchMode(true);
        viewParent.requestFocus();
    }

    private CommentTopicDialogFragment mCommentDialogFragment;

    /**
     * Reuses one comment dialog fragment and replaces its send listener each time. An already
     * added instance is removed before show is called again. The tag passed to show is the reply
     * prefix plus repeatName for a reply, otherwise the default hint.
     */
    public void pingLunCheck() {
        if (!Utils.isLogin(this)) return;

        if (mCommentDialogFragment == null) {
            mCommentDialogFragment = new CommentTopicDialogFragment("N", false);
        }
        mCommentDialogFragment.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
            @Override
            public void onSend(String content, View view, boolean isAnonymous) {
                commentStr = content;
                onNetworkCall(tagAddCommentRes);
            }
        });
        if (mCommentDialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(mCommentDialogFragment).commit();
        }
        if (!Utils.isNull(commentId)) {
            mCommentDialogFragment.show(getSupportFragmentManager(), getString(R.string.comunity_huifu) + repeatName);
        } else {
            mCommentDialogFragment.show(getSupportFragmentManager(), hintStrDefault);
        }
    }

    /**
     * Builds the network call for a tag and hands it to apiExecutor. A tag not listed leaves call
     * null, so nothing is sent.
     */
    public void onNetworkCall(int tag) {
        Call<ResponseBody> call = null;
        switch (tag) {
            case tagTrainDetail:
                call = CustomApp.app.netService.getTrainData(NetAPIParamsUtils.getTrainDataParams(getApplicationContext(), CustomApp.app.userid, tid, questid, previewParams, permissions, content_code, commentPreview));
                break;
            case tagCommentRes:
                call = CustomApp.app.netService.getTrainingComment(NetAPIParamsUtils.getTrainingCommentParams(getApplicationContext(), CustomApp.app.userid, tid, "", page + "", pagesize + ""));
                break;
            case tagApplyRes:
                call = CustomApp.app.netService.setSign(NetAPIParamsUtils.setSignParams(getApplicationContext(), CustomApp.app.userid, tid, sign, usertel, username, userFirst, userSecond, userThird));
                break;
            case tagTopicPraiseRes:
                call = CustomApp.app.netService.setTrainPraise(NetAPIParamsUtils.setTrainPraiseParams(getApplicationContext(), CustomApp.app.userid, tid, ispraise));
                break;
            case tagAddCommentRes:
                // A reply carries the target comment id and its author's uid; a top-level comment
                // sends empty strings for both.
                if (!Utils.isNull(commentId)) {
                    call = CustomApp.app.netService.addTrainingComment(NetAPIParamsUtils.addTrainingCommentParams(getApplicationContext(), CustomApp.app.userid, tid, commentId, commentStr, puid));
                } else {
                    call = CustomApp.app.netService.addTrainingComment(NetAPIParamsUtils.addTrainingCommentParams(getApplicationContext(), CustomApp.app.userid, tid, "", commentStr, ""));
                }
                break;
            case tagMoreCommentRes:
                // page is raised before the request; onNetAPISuccess rolls it back if the load
                // fails.
                page++;
                call = CustomApp.app.netService.getTrainingComment(NetAPIParamsUtils.getTrainingCommentParams(getApplicationContext(), CustomApp.app.userid, tid, "", page + "", pagesize + ""));
                break;
        }
        if (call != null) {
            // The detail, first comment page and praise requests run with loading text 0; every
            // other request shows com_loading.
            if (tag == tagCommentRes || tag == tagTopicPraiseRes || tag == tagTrainDetail) {
                apiExecutor.async(tag, call, 0, this);
            } else {
                apiExecutor.async(tag, call, R.string.com_loading, this);
            }
        }
    }

    /**
     * Most branches parse the body with Gson (a parse error leaves null), return early when
     * NetUtils.isCustomErrorCodeMethod handles the body, and act only on code 200.
     */
    @Override
    public void onNetAPISuccess(String data, int requestCode) {
        switch (requestCode) {
            case tagTrainDetail:
                // Measuring is posted 300 ms later, before parsing, so it also runs when the
                // response is an error.
                mainHandler.sendEmptyMessageDelayed(HANDLER_CODE_GET_HEIGHT, 300);
                try {
                    trainDetailRes = gson.fromJson(data, TrainDetailInfoData.class);
                } catch (Exception e) {
                    trainDetailRes = null;
                }
                // Returning here skips both the success and the error handling below.
                if (NetUtils.isCustomErrorCodeMethod(data, true)) return;
                if (trainDetailRes != null && trainDetailRes.getCode() == 200) {
                    if (trainDetailRes.getData() != null) {
                        info = trainDetailRes.getData();
                        isPasswordOutsider = info.getIs_password();
                        // The dialog's OK stores the entered code in content_code and in the
                        // cache, then reloads. setDetailDataInfo does not run until a response
                        // without "N" arrives.
                        if ("N".equals(isPasswordOutsider)) {//不是，显示提示框
                            outsidePwdWarnDialog = new ExternalPwdVerifyDialog(this, tid, "training", new DialogTrainTwoInchPhotoOkListener() {
                                @Override
                                public void onOkBtnClick() {
                                    setIsPasswordOutsider("Y");
                                    content_code = outsidePwdWarnDialog.getPwdStr();
                                    //密码缓存
                                    CustomApp.app.pr.saveString(activeOutsidePwdKey, content_code);
                                    onNetworkCall(tagTrainDetail);
                                }
                            });
                            outsidePwdWarnDialog.show();
                            return;
                        }
                        setDetailDataInfo();
                    }
                } else {
                    NetUtils.onErrorRemind(this, data, "com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity", null);
                    BaseInfoData resData = null;
                    try {
                        resData = gson.fromJson(data, BaseInfoData.class);
                    } catch (Exception e) {
                    }
                    // A 501 code leaves the screen after the error reminder has been shown.
                    if (resData != null && resData.getCode() == 501) {
                        activeOfflineDetailBackMethod();
                    }
                }
                break;
            // Updates the count view and the fragment only if they exist. If the pager is not
            // built yet, setDetailDataInfo replays the cached commentRes later.
            case tagCommentRes:
                try {
                    commentRes = gson.fromJson(data, TopicCommentListInfoData.class);
                } catch (Exception e) {
                }
                if (commentRes != null) {
                    String number = commentRes.getCounts();
                    if (listTabNumTxt.size() > 0) {
                        listTabNumTxt.get(1).setText(number);
                    }
                    if (commentFragment != null) {
                        commentFragment.setCommentDataMethod(commentRes);
                    }
                }
                break;
            case tagApplyRes:
                try {
                    applyRes = gson.fromJson(data, BaseInfoData.class);
                } catch (Exception e) {
                    applyRes = null;
                }
                if (NetUtils.isCustomErrorCodeMethod(data, true)) return;
                if (applyRes != null && applyRes.getCode() == 200) {
                    // The local count changes at once: for example, isnums "4" becomes "5" after a
                    // sign-up. The detail is reloaded right after, so the server's values replace
                    // it.
                    if (sign == 0) {//报名
                        String signNumberStr = info.getIsnums();
                        if (Utils.isNull(signNumberStr)) signNumberStr = "0";
                        info.setIsnums(String.valueOf(Integer.parseInt(signNumberStr) + 1));
                        if (!Utils.isNull(CustomApp.app.userid)) {
                            info.setRegistration_status("registration_canceled");
                            baomingBtn.setVisibility(View.GONE);
                            baomingCancelBtn.setVisibility(View.VISIBLE);
                        }
                        if (dialogSignInfo != null && dialogSignInfo.getDialog().isShowing()) {
                            dialogSignInfo.close();
                        }
                    } else {//取消
                        // A cancel lowers the count by one, but never below 0.
                        String baomingNumberStr = info.getIsnums();
                        if (Utils.isNull(baomingNumberStr)) baomingNumberStr = "0";
                        int baoming_number = Integer.parseInt(baomingNumberStr);
                        if (baoming_number > 0) {
                            info.setIsnums(String.valueOf(baoming_number - 1));
                        }
                        info.setRegistration_status("registration_starts");
                        baomingBtn.setVisibility(View.VISIBLE);
                        baomingCancelBtn.setVisibility(View.GONE);
                    }
                    // Reloads the detail and resets comments to page 1, so the buttons and lists
                    // reflect the new sign-up state.
                    setBaoMingNumber();
                    onNetworkCall(tagTrainDetail);
                    //刷新评论列表
                    page = 1;
                    onNetworkCall(tagCommentRes);
                    //扫描二维码
                    if (activeOfflineScanCodeMixDialog != null && activeOfflineScanCodeMixDialog.isShowing()) {
                        activeOfflineScanCodeMixDialog.cancel();
                    }
                } else {
                    NetUtils.onErrorRemind(this, data, "", null);
                }
                break;
            case tagTopicPraiseRes:
                try {
                    topicPraiseRes = gson.fromJson(data, BaseInfoData.class);
                } catch (Exception e) {
                }
                if (NetUtils.isCustomErrorCodeMethod(data, true)) return;
                // ispraise still holds the value just sent. "1" (a praise) becomes "0" and adds
                // one; "0" becomes "1" and subtracts one unless the count is already 0. For
                // example, a count of 5 after a praise becomes 6 and is written back to info.
                if (topicPraiseRes != null && topicPraiseRes.getCode() == 200) {//成功
                    String number = "0";
                    if (info != null) {
                        number = info.getCountpraise();
                    }
                    if (Utils.isNull(number)) number = "0";
                    int numberValue = Integer.parseInt(number);
                    if ("0".equals(ispraise)) {
                        ispraise = "1";
                        dianzanImg.setImageDrawable(vectorDrawableCompatNoPraise);
                        dianzanImg.setContentDescription(getString(R.string.dianzan));
                        if (numberValue > 0) {
                            numberValue = numberValue - 1;
                        }
                    } else {
                        ispraise = "0";
                        dianzanImg.setImageDrawable(vectorDrawableCompatPraise);
                        dianzanImg.setContentDescription(getString(R.string.course_praise_cancel));
                        numberValue = numberValue + 1;
                    }
                    setPraiseNumText(numberValue);
                    if (info != null) {
                        info.setCountpraise(String.valueOf(numberValue));
                    }
                } else {
                    NetUtils.onErrorRemind(this, data, "", null);
                }
                break;
            case tagAddCommentRes://评论
                try {
                    addCommentRes = gson.fromJson(data, TopicCommentListInfoData.class);
                } catch (Exception e) {
                }
                if (NetUtils.isCustomErrorCodeMethod(data, true)) return;
                if (addCommentRes != null && addCommentRes.getCode() == 200) {
                    String isshow = addCommentRes.getIsshow();
                    // isshow "0" means the comment waits for review, so only the notice dialog
                    // shows and the counts do not change.
                    if (!Utils.isNull(isshow) && "0".equals(isshow)) {//需要审核
                        showReviewDialog();
                    } else {//不需要审核，更新UI
                        if (addCommentRes.getData() != null && addCommentRes.getData().size() > 0) {
                            if (commentFragment != null) {
                                commentFragment.addCommentMethod(addCommentRes);
                            }
                            // The new count is info's stored count plus one, not the displayed
                            // text, so a "99+" display does not break the arithmetic.
                            if (listTabNumTxt.size() > 0) {
                                String commentNumberStr = "0";
                                if (info != null) {
                                    commentNumberStr = info.getCountcomment();
                                }
                                if (Utils.isNull(commentNumberStr)) {
                                    commentNumberStr = "0";
                                }
                                int commentNumber = Integer.parseInt(commentNumberStr) + 1;
                                setCommentNumText(commentNumber);
                                if (info != null) {
                                    info.setCountcomment(String.valueOf(commentNumber));
                                }
                            }
                        }
                    }
                } else {
                    NetUtils.onErrorRemind(this, data, "", null);
                }
                break;
            case tagMoreCommentRes:
                try {
                    commentRes = gson.fromJson(data, TopicCommentListInfoData.class);
                } catch (Exception e) {
                }
                // A failed page load rolls page back, so the next "view more" asks for the same
                // page again.
                if (commentRes == null || commentRes.getCode() != 200) {
                    page--;
                }
                if (NetUtils.isCustomErrorCodeMethod(data, true)) return;
                if (commentFragment != null) {
                    commentFragment.setLoadMoreCommentDataMethod(commentRes, data);
                }
                break;
            // A booking or cancel response reloads the detail and comments on success; otherwise
            // it shows the error reminder.
            case tagJoinMeeting:
                BaseInfoData joinMeetingDataInfo = null;
                try {
                    joinMeetingDataInfo = gson.fromJson(data, BaseInfoData.class);
                } catch (Exception e) {
                }
                if (joinMeetingDataInfo != null && joinMeetingDataInfo.getCode() == 200) {
                    onNetworkCall(tagTrainDetail);
                    //刷新评论列表
                    page = 1;
                    onNetworkCall(tagCommentRes);
                } else {
                    NetUtils.onErrorRemind(this, data, "", null);
                }
                break;
            // A successful sign-in shows a toast, refreshes the detail and comments, and closes
            // the mix dialog if it is open. A failure shows the server message only when there is
            // one.
            case taskTag_scan_code_issign://扫描结果
                BaseInfoData signCodeDataInfo = null;
                try {
                    signCodeDataInfo = gson.fromJson(data, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetUtils.isCustomErrorCodeMethod(data, true)) return;
                if (signCodeDataInfo != null && signCodeDataInfo.getCode() == 200) {
                    CustomApp.app.customToast(getString(R.string.qian_dao_cheng_gong));
                    onNetworkCall(tagTrainDetail);
                    //刷新评论列表
                    page = 1;
                    onNetworkCall(tagCommentRes);
                    //扫描二维码
                    if (activeOfflineScanCodeMixDialog != null && activeOfflineScanCodeMixDialog.isShowing()) {
                        activeOfflineScanCodeMixDialog.cancel();
                    }
                } else {
                    if (signCodeDataInfo != null && !Utils.isNull(signCodeDataInfo.getMsg())) {
                        CustomApp.app.customToast(signCodeDataInfo.getMsg());
                    }
                }
                break;
            // The sign-out result is handled the same way as sign-in, with its own success toast.
            case taskTag_scan_code_signback://扫描结果,签退
                BaseInfoData signbackCodeResDataInfo = null;
                try {
                    signbackCodeResDataInfo = gson.fromJson(data, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetUtils.isCustomErrorCodeMethod(data, true)) return;
                if (signbackCodeResDataInfo != null && signbackCodeResDataInfo.getCode() == 200) {
                    CustomApp.app.customToast(getString(R.string.signback_success_toast));
                    onNetworkCall(tagTrainDetail);
                    //刷新评论列表
                    page = 1;
                    onNetworkCall(tagCommentRes);
                    //扫描二维码
                    if (activeOfflineScanCodeMixDialog != null && activeOfflineScanCodeMixDialog.isShowing()) {
                        activeOfflineScanCodeMixDialog.cancel();
                    }
                } else {
                    if (signbackCodeResDataInfo != null && !Utils.isNull(signbackCodeResDataInfo.getMsg())) {
                        CustomApp.app.customToast(signbackCodeResDataInfo.getMsg());
                    }
                }
                break;
        }
    }

    /**
     * Review notice. It cannot be dismissed by the back key or by touching outside, only by its
     * button.
     */
    private void showReviewDialog() {
        CommAlertDialog dialog = new CommAlertDialog(this);
        dialog.setAlertTitle(getString(R.string.pinglun) + getString(R.string.publish_success_reviewed_tips));
        dialog.setActionRightText(getString(R.string.i_know));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * A scan result sets qrcode and signstate, then reloads the detail, and setDetailDataInfo acts
     * on them. A scan that returns no data reloads nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == code_request_scan) {//扫描二维码
            if (data != null) {
                qrcode = data.getStringExtra("qrcode");
                signstate = data.getStringExtra("signstate");
                onNetworkCall(tagTrainDetail);
            }
            return;
        } else if (requestCode == reqCodeOfQuestionnaire && resultCode == RESULT_OK) {//问卷调查
            onNetworkCall(tagTrainDetail);
            return;
        }
    }

    /**
     * For the special launch source, the back key restarts the home frame, exits the app and
     * returns false. Every other case uses the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//后退键
            if (!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)) {
                Intent intent = new Intent(this, BaseFrameActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                CustomApp.app.exit();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Asks PermissionUtils for the camera permission. Callers open the scanner at once only when
     * this returns false; otherwise onRequestPermissionsResult opens it after the user grants it.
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
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtils != null && permissionsOfAddDialog != null) {
            boolean result = permissionUtils.dealRequestPermissionsResult(permissionsOfAddDialog, requestCode, permissions, grantResults);
            if (result) {
                // Clearing the list makes the next check rebuild it, and stops later results from
                // opening the scanner again.
                permissionsOfAddDialog = null;
                goToScanPicture();
            }
        }
    }

    /**
     * Opens the scanner with this activity's id and, when known, its name. The result comes back
     * to onActivityResult under code_request_scan.
     */
    private void goToScanPicture() {
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("formType", "active_off_detail");
        intent.putExtra("activeId", tid);
        if (info != null) {
            intent.putExtra("activeNameStr", info.getAct_name());
        }
        startActivityForResult(intent, code_request_scan);
    }

    /**
     * Writes the comment tab count: 150 shows "99+", 42 shows "42", and 0 or a negative value
     * shows "0". Nothing happens before the tabs exist.
     */
    public void setCommentNumText(int num) {
        if (listTabNumTxt.size() > 0) {
            if (num > 0) {
                if (num > 99) {
                    listTabNumTxt.get(1).setText("99+");
                } else {
                    listTabNumTxt.get(1).setText(String.valueOf(num));
                }
            } else {
                listTabNumTxt.get(1).setText("0");
            }
        }
    }

    /**
     * The praise count view stays visible in every case; the display is capped at "99+", and 0 or
     * below shows "0".
     */
    public void setPraiseNumText(int num) {
        if (num > 0) {
            dianzanNumTxt.setVisibility(View.VISIBLE);
            if (num > 99) {
                dianzanNumTxt.setText("99+");
            } else {
                dianzanNumTxt.setText(String.valueOf(num));
            }
        } else {
            dianzanNumTxt.setText("0");
            dianzanNumTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For credit "2", score "10" and learning_time "30", the text is the label, "10", the score
     * name, "+", "2" and the credit name, followed by " +30" and the time label.
     */
    private void setCreditIntegralTabMethod() {
        if (info != null) {
            String credit = info.getCredit();
            String jifen = info.getScore();//积分
            String creditStr = getString(R.string.credit_str);
            String jifenCustomName = CustomApp.app.scoreCustomName;
            String contentStr = getString(R.string.complete_train_get_score_label) + "：";

            boolean isCredit = false;
            boolean isJiFen = false;
            // A credit of "0" or "0.0" and a score of "0" count as absent, the same as empty
            // values.
            if (!Utils.isNull(credit) && !"0".equals(credit) && !"0.0".equals(credit)) {
                isCredit = true;
            }
            if (!Utils.isNull(jifen) && !"0".equals(jifen)) {
                isJiFen = true;
            }
            String prefixStr = "";
            if (isCredit && isJiFen) {
                prefixStr = contentStr + jifen + jifenCustomName + "+" + credit + creditStr;
            } else if (isCredit) {
                prefixStr = contentStr + credit + creditStr;
            } else if (isJiFen) {
                prefixStr = contentStr + jifen + jifenCustomName;
            }

            //时间
            String learningTimeStr = info.getLearning_time();
            String contentTimeStr = "";
            if (!Utils.isNull(learningTimeStr) && !"0".equals(learningTimeStr)) {
                contentTimeStr = " +";
                String timeStr = learningTimeStr + getString(R.string.learning_time);
                contentTimeStr += timeStr;
            }

            String creditIntegralStr = prefixStr + contentTimeStr;
            vCreditIntegralTabTxt.setText(creditIntegralStr);
            // An empty result hides the row; the header-margin choice in setDetailDataInfo reads
            // that visibility.
            if (!Utils.isNull(creditIntegralStr)) {
                vCreditIntegralTabLayout.setVisibility(View.VISIBLE);
            } else {
                vCreditIntegralTabLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns what getLocalVisibleRect reports for the view; that call overwrites the screen-sized
     * rect passed in.
     */
    private Boolean checkIsVisible(View view) {
        int[] location = new int[2];
        int width = Utils.getScreenMetrics(this).x;
        int height = Utils.getScreenMetrics(this).y;
        Rect rect = new Rect(0, 0, width, height);
        view.getLocationInWindow(location);
        if (view.getLocalVisibleRect(rect)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The sign-in and sign-out buttons only record the chosen action in onClickSignState and open
     * the scanner. The request itself runs after the scan returns and setDetailDataInfo handles
     * qrcode.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.active_offline_detail_baoming_btn) {//报名
            callBaoMingMethod();
        } else if (viewId == R.id.active_offline_detail_baoming_cancel_btn) {//取消报名
            callCancelBaoMingMethod();
        } else if (viewId == R.id.active_offline_detail_qiandao_btn) {//签到
            onClickSignState = "1";
            callQianDaoOrQianTuiMethod();
        } else if (viewId == R.id.active_offline_detail_qiantui_btn) {//签退
            onClickSignState = "2";
            callQianDaoOrQianTuiMethod();
        } else if (viewId == R.id.active_offline_detail_book_metting_book_state_btn) {//预约
            // Booking checks the archive flag, then the password gate; type "1" is sent for
            // booking.
            if (!isCheckEnableEnterMethod()) return;
            if ("N".equals(isPasswordOutsider)) {//不是，显示提示框
                new ExternalPwdVerifyDialog(this, tid, "training", new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        setIsPasswordOutsider("Y");
                        callJoinMeetingNetwork("1");
                    }
                }).show();
                return;
            }
            callJoinMeetingNetwork("1");
        } else if (viewId == R.id.active_offline_detail_book_metting_book_state_cancel_btn) {//取消预约
            // Cancelling a booking goes straight to the password gate and sends type "2".
            if ("N".equals(isPasswordOutsider)) {//不是，显示提示框
                new ExternalPwdVerifyDialog(this, tid, "training", new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        setIsPasswordOutsider("Y");
                        callJoinMeetingNetwork("2");
                    }
                }).show();
                return;
            }
            callJoinMeetingNetwork("2");
        } else if (viewId == R.id.active_offline_detail_book_metting_enter_btn_txt) {//进入
            // The enter button only shows a warning toast.
            CustomApp.app.customToast(getResources().getString(R.string.work_enter_warn));
        } else if (viewId == R.id.active_offline_detail_back_btn_layout) {//左上角返回
            activeOfflineDetailBackMethod();
        } else if (viewId == R.id.active_offline_detail_dianzan || viewId == R.id.active_offline_detail_dianzan_num || viewId == R.id.active_offline_detail_dianzan_num_unit_txt) {//点赞
            // The animation plays only when this tap adds a praise (ispraise "1"); a tap that
            // removes one does not animate.
            if (!Utils.isLogin(this)) return;
            if (ispraise.equals("1")) {
                dianzanImg.startAnimation(animPraise);
            }
            onNetworkCall(tagTopicPraiseRes);
        }
    }

    /**
     * touchEventId polls the scroll position every 2000 ms. An unchanged offset ends the loop and
     * clears isClickTab; a changed offset is recorded and the check is posted again.
     */
    @Override
    public void handleCustomMessage(Message msg) {
        if (msg.what == touchEventId) {
            View scrollViewer = (View) msg.obj;
            if (lastY == scrollViewer.getScrollY()) {
                //停止
                lastY = 0;
                isClickTab = false;
            } else {
                mainHandler.sendMessageDelayed(mainHandler.obtainMessage(touchEventId, scrollViewer), 2000);
                lastY = scrollViewer.getScrollY();
            }
        } else if (msg.what == HANDLER_CODE_GET_HEIGHT) {
            getScrollHeightMethod();
        } else if (msg.what == HANDLER_CODE_REFRESH_COMMENT) {
            String number = commentRes.getCounts();
            if (listTabNumTxt.size() > 0) {
                listTabNumTxt.get(1).setText(number);
            }
            if (commentFragment != null) {
                commentFragment.setCommentDataMethod(commentRes);
            }
        }
    }

    /**
     * type "1" books and "2" cancels, as called from onClick. A successful response reloads the
     * detail and comments.
     */
    private void callJoinMeetingNetwork(String type) {
        Call<ResponseBody> call = CustomApp.app.netService.getJoinMeeting(NetAPIParamsUtils.getJoinMeetingParams(this, CustomApp.app.userid, tid, type));
        apiExecutor.async(tagJoinMeeting, call, R.string.com_loading, this);
    }

    public String getIsPasswordOutsider() {
        return isPasswordOutsider;
    }

    public void setIsPasswordOutsider(String isPasswordOutsider) {
        this.isPasswordOutsider = isPasswordOutsider;
    }

    /**
     * A recycle value of "1" blocks the action with a toast; any other value, including null,
     * allows it.
     */
    private boolean isCheckEnableEnterMethod() {
        //1回收站，0正常
        if ("1".equals(recycle)) {
            CustomApp.app.customToast(getResources().getString(R.string.active_recycle_tip_str));
            return false;
        }
        return true;
    }

    /**
     * Re-measures each time the window gains focus, because view positions are only valid after
     * layout.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getScrollHeightMethod();
        }
    }

    /**
     * At or past mHeight, the tab strip moves into the pinned top container and the join button
     * shows unless the training has ended (state 2). Below mHeight it moves back, unless a tab
     * click is in progress. The parent checks prevent a remove and add on every scroll event.
     */
    @Override
    public void onObservableScrollViewScrollChanged(int x, int y, int oldx, int oldy) {
        if (y >= mHeight) {//滚动到顶部了
            if (vTabLayout.getParent() != vTopTabLayout) {
                vContentTabLayout.removeView(vTabLayout);
                vTopTabLayout.addView(vTabLayout);

                if (trainStateValue != 2) {//2为已结束
                    vJoinBtnTxt.setVisibility(View.VISIBLE);
                } else {
                    vJoinBtnTxt.setVisibility(View.GONE);
                }
                isTopTabShowState = true;
            }
        } else {//滚动到未到顶部
            if (vTabLayout.getParent() != vContentTabLayout && !isClickTab) {
                vTopTabLayout.removeView(vTabLayout);
                vContentTabLayout.addView(vTabLayout);
                vJoinBtnTxt.setVisibility(View.GONE);
                isTopTabShowState = false;
            }
        }
        // During a tab click, the stop poll is posted and the title bar update is skipped.
        if (isClickTab) {
            mainHandler.sendMessageDelayed(mainHandler.obtainMessage(touchEventId, scrollView), 2000);
            return;
        }
        //文字
        if (y >= mShowTitleHeight) {
            // Past mShowTitleHeight the title and a white bar appear; above it the transparent bar
            // and the background image come back.
            vTitleTxt.setVisibility(View.VISIBLE);
            vTopTitleLayout.setBackgroundResource(R.color.white);
            vTopBgImg.setImageResource(R.color.white);
        } else {
            vTitleTxt.setVisibility(View.INVISIBLE);
            vTopTitleLayout.setBackgroundResource(R.color.transparent);
            vTopBgImg.setImageResource(R.drawable.train_bg);
        }
    }

    /**
     * Entry point for loading the next comment page; the page number rises before the request is
     * sent.
     */
    public void getMoreCommentDatMethod() {
        onNetworkCall(tagMoreCommentRes);
    }

    /**
     * Current comment page, which a load failure has already rolled back.
     */
    public int getPage() {
        return page;
    }

    /**
     * Records the comment being replied to, then opens the comment dialog. Items without an id are
     * ignored.
     */
    public void commentItemOnClickMethod(TopicCommentListInfo info) {
        if (info == null || Utils.isNull(info.getId())) {
            return;
        }
        commentId = info.getId();
        puid = info.getUid();
        repeatName = info.getUsername();
        pingLunCheck();
    }

    /**
     * Clearing commentId sends the comment with an empty parent id and puid, even if an earlier
     * reply left puid and repeatName set.
     */
    public void addCommentClickMethod() {
        commentId = "";
        pingLunCheck();
    }

    /**
     * Resets the two tab names and clears the tab view lists before attaching a new adapter,
     * because the adapter's getViewForTab appends to those lists. Index 0 is the intro tab and
     * index 1 the comment tab.
     */
    private void upData() {
        listTabName.clear();
        listTabName.add(getString(R.string.introduce));
        listTabName.add(getString(R.string.comment));
        listTabTxt.clear();
        listTabNumTxt.clear();
        activeOfflineDetailIndicatorAdapter = new ActiveOfflineDetailIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(activeOfflineDetailIndicatorAdapter);
        // Restyles the tab texts for the selected page. When the strip is pinned, it scrolls back
        // to 80 px above the pager so the new page starts in view.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                int selectColor = getResources().getColor(R.color.text_gray_san);
                int normalColor = getResources().getColor(R.color.text_gray_jiu);
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItemPosition) {
                        listTabTxt.get(i).setTextColor(selectColor);
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);//中粗体
                    } else {
                        listTabTxt.get(i).setTextColor(normalColor);
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    }
                }
                if (isTopTabShowState) {//显示了
                    scrollView.smoothScrollTo(0, vPager.getTop() - 80);
                }
            }
        });
        indicatorViewPager.setCurrentItem(0, true);
    }

    /**
     * Re-applies the translucent status bar with dark icons each time the screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarTools.setRootViewFitsSystemWindows(this, false);
        StatusBarTools.setTranslucentStatus(this);
        StatusBarTools.setStatusBarMode(this, true);
    }

    /**
     * mHeight is the tab container's top, and the title appears 80 px below the header's top. Both
     * are 0 until layout has happened.
     */
    private void getScrollHeightMethod() {
        mHeight = vContentTabLayout.getTop();
        mShowTitleHeight = vHeaderContentLayout.getTop() + 80;
    }

    /**
     * Scan mix dialog, created on first use and reused for later scans.
     */
    private ActiveOfflineScanCodeMixDialog activeOfflineScanCodeMixDialog;
    private String onClickSignState = "0";//0是什么都没选，1是签到，2是签退

    /**
     * Archive check, then the password gate. A logged-in user signs up directly with the stored
     * phone and name; anyone else fills in the sign-up dialog first.
     */
    public void callBaoMingMethod() {
        if (!isCheckEnableEnterMethod()) return;
        if ("N".equals(isPasswordOutsider)) {//不是，显示提示框
            new ExternalPwdVerifyDialog(this, tid, "training", new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    setIsPasswordOutsider("Y");
                    if (!Utils.isNull(CustomApp.app.userid)) {
                        sign = 0;//报名
                        onNetworkCall(tagApplyRes);
                    } else {
                        showSignDialog();//填写信息
                    }
                }
            }).show();
            return;
        }
        if (!Utils.isNull(CustomApp.app.userid)) {
            sign = 0;//报名
            onNetworkCall(tagApplyRes);
        } else {
            showSignDialog();//填写信息
        }
    }

    /**
     * Hides the audit-status text before sending a cancel (sign 1). There is no archive check on
     * this path.
     */
    public void callCancelBaoMingMethod() {
        if ("N".equals(isPasswordOutsider)) {//不是，显示提示框
            new ExternalPwdVerifyDialog(this, tid, "training", new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    setIsPasswordOutsider("Y");
                    if (vBaoMingShenHeStatusTxt != null && vBaoMingShenHeStatusTxt.isShown()) {
                        vBaoMingShenHeStatusTxt.setVisibility(View.GONE);
                    }
                    sign = 1;//取消报名
                    onNetworkCall(tagApplyRes);
                }
            }).show();
            return;
        }
        if (vBaoMingShenHeStatusTxt != null && vBaoMingShenHeStatusTxt.isShown()) {
            vBaoMingShenHeStatusTxt.setVisibility(View.GONE);
        }
        sign = 1;//取消报名
        onNetworkCall(tagApplyRes);
    }

    /**
     * After the archive and password checks, it requires login, then opens the scanner either at
     * once or after the camera permission is granted.
     */
    public void callQianDaoOrQianTuiMethod() {
        if (!isCheckEnableEnterMethod()) return;
        if ("N".equals(isPasswordOutsider)) {//不是，显示提示框
            new ExternalPwdVerifyDialog(this, tid, "training", new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    setIsPasswordOutsider("Y");
                    if (Utils.isLogin(ActiveOfflineDetailActivity.this)) {
                        if (!checkAddDialogPermissions()) {
                            goToScanPicture();
                        }
                    }
                }
            }).show();
            return;
        }
        if (Utils.isLogin(this)) {
            if (!checkAddDialogPermissions()) {
                goToScanPicture();
            }
        }
    }

    /**
     * Direct sign-in for this activity, used by scan handling without going through the scanner
     * again.
     */
    public void callQianDaoMethod() {
        taskQianDao(tid);
    }

    public void callQianTuiMethod() {
        callSignback(tid);
    }

    /**
     * Sends the sign-in request for the given id; its response arrives under
     * taskTag_scan_code_issign.
     */
    private void taskQianDao(String activeid) {
        Call<ResponseBody> call = CustomApp.app.netService.trainScanCode(NetAPIParamsUtils.trainScanCodeParams(this, CustomApp.app.userid, activeid));
        apiExecutor.async(taskTag_scan_code_issign, call, getString(R.string.com_loading), this);
    }

    /**
     * Sends the sign-out request for the given id; its response arrives under
     * taskTag_scan_code_signback.
     */
    private void callSignback(String activeid) {
        Call<ResponseBody> call = CustomApp.app.netService.trainSignbackCode(NetAPIParamsUtils.trainSignbackCodeParams(this, CustomApp.app.userid, activeid));
        apiExecutor.async(taskTag_scan_code_signback, call, getString(R.string.com_loading), this);
    }

    /**
     * 证书
     */
    private void certificateClickMethod() {
        // A mode of 0 shows a cancelled toast and stops. An obtained but expired certificate shows
        // its expiry time, converted from seconds, and stops. Otherwise the certificate image
        // opens in the viewer.
        CertificateIntro certificateInfo = info.getCertificate();
        if (certificateInfo != null) {
            if (!Utils.isNull(certificateInfo.getMode()) && Utils.parseInt(certificateInfo.getMode()) == 0) {//已取消
                CustomApp.app.customToast(getString(R.string.train_certificate_cancel_warn));
                return;
            }
            String is_get = certificateInfo.getIs_get();
            String validity_time = certificateInfo.getValidity_time();
            if ("Y".equals(is_get) && !Utils.isNull(validity_time) && !"0".equals(validity_time) && !certificateInfo.getValid()) {
                String timeStr = Utils.getDate(Long.parseLong(validity_time) * 1000, "yyyy-MM-dd HH:mm");
                String warnTxt = String.format(getString(R.string.train_certificate_expired_warn), timeStr);
                CustomApp.app.customToast(warnTxt);
                return;
            }
            // An empty get_address becomes an empty string. isShowWarmLabel is true unless is_get
            // is exactly "Y", so the viewer shows its notice only for certificates not yet
            // obtained.
            String getCertificateWay = (!Utils.isNull(certificateInfo.getGet_address()) ? certificateInfo.getGet_address() : "");
            String img = certificateInfo.getImg();
            boolean isShowWarmLabel = true;
            if (Utils.isNull(certificateInfo.getIs_get()) || !"Y".equals(certificateInfo.getIs_get())) {
                isShowWarmLabel = true;
            } else {
                isShowWarmLabel = false;
            }
            ArrayList<String> img_list = new ArrayList<>();
            img_list.add(img);

            Intent intent = new Intent(this, ShowImgActivity.class);
            intent.putExtra("img", img_list);
            intent.putExtra("position", 0);
            intent.putExtra("getCertificateWay", getCertificateWay);
            intent.putExtra("isShowWarmLabel", isShowWarmLabel);
            intent.putExtra("tipStr", getString(R.string.certificate_receive_tip_for_active));
            intent.putExtra("isFromTrainDetail", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * The cancel block and meeting status text are looked up in initView like the other views.
     */
    private LinearLayout vBaoMingCancelBtnLayout;
    private TextView vBookMeetingStatusTxt;

    /**
     * Two-page adapter: page 0 is the intro and page 1 is the comments. It fills the activity's
     * tab lists as it builds tab views, and recreates its fragments on every refresh.
     */
    private class ActiveOfflineDetailIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public ActiveOfflineDetailIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Sets the activity's shared inflater, which getViewForTab uses to create tab views.
            inflate = LayoutInflater.from(getApplicationContext());
        }

        /**
         * Page count follows listTabName, which upData fills with exactly two names before
         * attaching the adapter.
         */
        @Override
        public int getCount() {
            return listTabName.size();
        }

        /**
         * Tab 0 starts selected-looking and hides its count view; tab 1 shows its count view,
         * which later becomes listTabNumTxt index 1.
         */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.train_detail_tab_text_view_new_layout, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.train_detail_tab_name_txt);
            TextView numberTextView = (TextView) convertView.findViewById(R.id.train_detail_tab_number_txt);
            textView.setText(listTabName.get(position % listTabName.size()));
            if (position == 0) {
                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
                textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_gray_jiu));
                textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            }
            numberTextView.setTextColor(getResources().getColor(R.color.text_gray_jiu));
            numberTextView.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // Appends on each call, which is why upData clears both lists before attaching a new
            // adapter.
            listTabTxt.add(textView);
            listTabNumTxt.add(numberTextView);
            if (position == 0) {
                numberTextView.setVisibility(View.GONE);
            } else {
                numberTextView.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * Each call builds a new fragment and replaces contentFragment or commentFragment, which
         * the response handlers then address.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment = null;
            if (position == 0) {
                contentFragment = ActiveOfflineContentFragment.newInstance(info, ActiveOfflineDetailActivity.this);
                fragment = contentFragment;
            } else if (position == 1) {
                commentFragment = ActiveOfflineCommentFragment.newInstance(info, ActiveOfflineDetailActivity.this);
                fragment = commentFragment;
            }
            return fragment;
        }

        /**
         * Returning this value makes every data-set change rebuild both pages with fresh
         * fragments, instead of keeping the old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            //POSITION_NONE，刷新时重建页面
            return -2;
        }
    }

    /**
     * The current page fragments. They are null until the adapter creates them, so the comment
     * handlers check before using commentFragment.
     */
    private ActiveOfflineContentFragment contentFragment;
    private ActiveOfflineCommentFragment commentFragment;
}
