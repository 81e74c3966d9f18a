/*
 * Drives the course detail screen embedded in CourseDetailActivity. It shows the course header:
 * name, rating, price and business price, exam, exercise, questionnaire, certificate, reward,
 * e-signing and last-learned rows. Below that sit a tabbed ViewPager of child fragments (describe,
 * chapter, comment, note) and a bottom operation bar. The activity pushes CourseInfo in through
 * updateCourseInfo, updateUIAfterRefreshData or updateChapterList. updateUI then fills every view
 * and starts NetAPIExecutor requests, whose replies come back to onNetAPISuccess and are routed by
 * their integer tag. Rating runs from CourseRatingDialog through onClickPost and doTaskGrade to
 * the multi-request onNetAPISuccess. Delayed CustomHandler messages refresh the chapter page and
 * measure the tab offset after layout, and updateUI needs the views that onCreateView creates.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.exercise.BeginExerciseActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CommentAndReplyInfo;
import com.obvalio.moxueyuan.info.CourseCertificateInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.CourseIsGradeInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.EssTencentInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.GradeInfo;
import com.obvalio.moxueyuan.info.LastLearningChapterInfo;
import com.obvalio.moxueyuan.info.ModuleSwitchInfo;
import com.obvalio.moxueyuan.info.NetAPICallInfo;
import com.obvalio.moxueyuan.info.NetAPIResultInfo;
import com.obvalio.moxueyuan.info.PriceToBusinessSetting;
import com.obvalio.moxueyuan.info.QuestionnaireInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CommentAndReplyInfoData;
import com.obvalio.moxueyuan.infoData.CourseIsGradeData;
import com.obvalio.moxueyuan.infoData.EssTencentInfoData;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.infoData.GradeInfoData;
import com.obvalio.moxueyuan.infoData.NetAPICallMultiInfoData;
import com.obvalio.moxueyuan.infoData.NetAPIResultMultiInfoData;
import com.obvalio.moxueyuan.infoData.WhoInfoData;
import com.obvalio.moxueyuan.liveInfo.LiveInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.netApi.OnNetAPIMultiListener;
import com.obvalio.moxueyuan.payment.OpenCoursePurchaseActivity;
import com.obvalio.moxueyuan.payment.PurchaseCourseActivity;
import com.obvalio.moxueyuan.reward.RewardDialog;
import com.obvalio.moxueyuan.task.TrainGetCertificateSuccessShowDialog;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.ScoreTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ObservableScrollView;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.obvalio.moxueyuan.view.WrapContentHeightViewPager;
import com.google.gson.Gson;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tooklkit.Tooklkit;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 课程详情页的详细介绍 插入到CourseDetailActivity中
 */
public class CourseDetailFragment extends Fragment implements ObservableScrollView.OnObservableScrollViewScrollChanged,
        CourseRatingDialog.OnRatingDialogClickListener,OnNetAPIListener,
        OnNetAPIMultiListener,View.OnClickListener, CustomHandler.Callback{
    final String TAG = "CourseDetailFragment";
    //课程信息数据
    private CourseInfo courseInfo;

    /**
     * Created on the first tap on the certificate row and reused afterwards; onClick rewrites its
     * title, message, address and picture on every tap.
     */
    private TrainGetCertificateSuccessShowDialog certificateSuccessShowDialog;
    //课程是否需要评分数据
    private CourseIsGradeInfo courseIsGradeInfo;
    /**
     * These labels are filled from string resources in onCreateView and read only by
     * setLastLearnChapterInfoDataMethod to name the media type of the last-learned chapter. The
     * PPT, DOC, PDF and Excel labels all load the same resource, so those chapter types show the
     * same word.
     */
    private String strMP4;
    private String strPPT;
    private String strDOC;
    private String strPDF;
    private String strMP3;
    private String strLink;
    private String strImgTxt;
    private String strLive;
    private String strExcel;
    private String strExam;
    private String strExercise;

    private LiveInfo liveInfo;
    // 可滑动的容器
    private ObservableScrollView psvCourseContainer;
    //课程名称
    private TextView tvCourseName;
    // 评分容器
    private LinearLayout llyCourseRating;
    //评分分数
    private RatingBar rbCourseRatingBar;
    //评分的分数
    private TextView tvCourseRatingScore;
    //评分的人数
    private TextView tvCourseRatingNum;
    //评分的时候做评价
    private CourseRatingDialog commRatingDialog;
    //课程价格
    private TextView tvChargePrice;
    //考试按钮
    private Button btnGoExam01;
    //练习按钮
    private TextView btnGoExercise;
    //练习按钮布局,快速定位
    private LinearLayout vExerciseContentBtnLayout;
    //练习是否做过
    private ImageView vExerciseStateImg;
    //Tab容器
    private ScrollIndicatorView  vTabCourseDetailIndicator;
    //ViewPager
    private WrapContentHeightViewPager vPager;
    //各个Tab页面
    private CourseDetailChapterFragment courseDetailChapterFragment;
    /**
     * Like the chapter page above, these are assigned only when the pager asks
     * CourseDetailIndicatorAdapter for that page, so each stays null until its tab has been built;
     * every call into them is therefore null-checked.
     */
    private CourseDetailDescribeFragment courseDetailDescribeFragment;
    private CourseDetailCommentFragment courseDetailCommentFragment;
    private CourseDetailNoteFragment courseDetailNoteFragment;
    //课程底部操作栏
    private CourseDetailBottomOptBar mBottomOptBar;
    //评论操作弹窗
    private CommentOptDialogFragment dialogCommentOpt;

    /**
     * Shown by updateUI only when the course's study_time is non-empty and not "0"; the total-time
     * text then comes from getStudy_time_txt.
     */
    private LinearLayout vCourseStudyTotalTimeContentLayout;
    private TextView vCourseTotalTimeTxt;
    private LinearLayout llyQuestionnaire;
    private TextView tvQuestionnaireName;
    //是否答卷
    private ImageView tvQuestionnaireIsTake;
    /**
     * Supplied by the host activity and handed both to the bottom bar in initBottomBar and to
     * every comment-reply task; the bar receives whatever value is set at the moment onCreateView
     * runs.
     */
    private OnCourseActionBarListener listenerActionFinished;
    private TextView vOpenClassPurcaseTipsTxt;
    /**
     * Set to true by setOpenClassPersonPurchaseState when pub_datetime_state is "1". Together with
     * isEnableRepeatBuyCourse it decides in onClickGoConsulting whether a purchase attempt is
     * blocked with expireStr as a toast.
     */
    private boolean isExpire;
    //购买有效期提示
    private TextView vCoursePurchaseExpireTipTxt;
    //顶部悬浮Tab的容器
    private LinearLayout vTabContentTopControlAllLayout;
    //给课程评分
    private TextView vIsRatingMineStateTxt;
    //课程评分视图下面的白线
    private View ratingScoreBottomDividerLine;
    /**
     * True when an expired course may be bought again; set alongside expireStr, which holds either
     * the repeat-purchase hint or the contact-administrator hint.
     */
    private boolean isEnableRepeatBuyCourse;
    private String expireStr;
    private View vRatingPublisherLine;
    private TextView vPublisherNameTxt;
    /**
     * Built in initVars with the orgEid known at view creation; used for comment replies and
     * comment praise requests.
     */
    private CourseTools courseTools;

    /**
     * Reset to 0 when the course changes and set to 2 when the page is scrolled to the comment
     * section by onClickCommentIcon.
     */
    private int flagFirstLoadedComments = 0;
    //组织id
    private String orgEid;
    /**
     * Created in onCreateView with this fragment as callback; until then updateChapterList drops
     * its delayed chapter refresh because the handler is null.
     */
    private CustomHandler customHandler;
    /**
     * Chapter id most recently passed in by the activity; exposed through getDefaultChapterId.
     */
    private String defaultChapterId;
    /**
     * Scroll position remembered when onClickCommentIcon jumps to the comments, so the next call
     * can scroll back to it; reset to 0 on a course change.
     */
    private int lastScrollTopY = 0;
    //是否是从评论按钮进入
    private boolean isFromPingLunBtnJump;
    /**
     * Built once on first use with a fixed message and a single left action, then reused for every
     * later show.
     */
    private CommAlertDialog liveNumberExceedWarmDialg;
    //是否是定位到评论
    private boolean isLocatedComment = false;
    /**
     * One Gson instance shared by every response parser in onNetAPISuccess and by
     * goToEssTencentWebDetailMethod when it re-serialises the e-sign data.
     */
    private Gson gson = new Gson();

    //网络请求标识
    private final int TAG_GET_EXAM_INFO = 2,
            TAG_COURSE_IS_GRADE = 3,
            TAG_COURSE_IS_GRADE_AUTO = 31,
            TAG_COURSE_GRADE = 4,
            TAG_TEACHER_GRADE = 5,
            TAG_STUDY_LIST = 6,
            TAG_COMMENT_AND_REPLY_LIST = 7;
    /**
     * Request code used when the exam start screen is opened for a result from
     * dealExamClickMethod.
     */
    private final int EXAME_REQUEST_CODE = 9;
    /**
     * Read from the course in updateUI; a non-empty value shows the exercise row and is passed as
     * the exerciseId extra, and it also selects the exercise variant of the completion dialog.
     */
    private String exerciseId;
    /**
     * Computed by setIsRoleMethod; when false, both the exam button and the exercise entry show
     * permissionsTipStr instead of opening anything.
     */
    private boolean isRole ;
    /**
     * Built once by showGoToExerciseTipDialogMethod; its exercise or no-exercise layout is chosen
     * when it is created, and its numbers are refreshed on each show.
     */
    private CourseCompletedTipDialog exerciseAlertDialog;
    //预览参数
    private String previewParams = "";
    /**
     * Refreshed from the course in every updateUI pass; read when the certificate row is tapped
     * and when the completion dialog decides whether a certificate exists.
     */
    private CourseCertificateInfo courseCertificateInfo;
    /**
     * Top of the in-content tab container, measured by setTopViewHeight. A scroll offset at or
     * beyond it pins the tab strip to the top bar. It stays 0 until the delayed measurement runs,
     * so any scroll before then pins the strip.
     */
    private int mHeight;
    private LinearLayout vScoreRewardLayout;
    private LinearLayout vCreditRewardLayout;
    private TextView vToBusinessPriceLabelTxt;
    private TextView vToBusinessPriceValueTxt;
    private LinearLayout vToBusinessPriceLayout;
    private TextView tvChapterLearnedTips;
    private TextView vCourseCreditTipTxt;
    /**
     * Created on the first tap on the study-time icon and reused; its message is reset to the
     * current description on each tap.
     */
    private StudyTimeAlertDialog studyTimeAlertDialog;
    /**
     * Reused across taps; onClick fills it with the current course's teacher, publisher and reward
     * fields before each show.
     */
    private RewardDialog rewardDialog;
    private LinearLayout vRewardBtnLayout;
    /**
     * Built once by showElectronicSignTipDialogMethod with fixed texts; its OK action re-checks
     * essTencentErrMsg at tap time.
     */
    private TrainTwoInchPhotoDialog electronicSignTipDialog;
    private LinearLayout vEssTencentLayout;
    private TextView vEssTencentStateTxt;
    private ImageView vEssTencentStateArrowImage;
    /**
     * Last parsed e-sign info response. goToEssTencentWebDetailMethod reads its code before
     * launching the mini program.
     */
    private EssTencentInfoData essTencentInfoData;
    private final int TAG_COURSE_RESERVATION = 10;
    /**
     * onActivityResult treats this code with RESULT_OK as a finished questionnaire and asks the
     * host activity to refresh the course data.
     */
    private final int reqCodeOfQuestionnaire = 1;
    /**
     * Passed to startActivityForResult by onClickGoConsulting. On RESULT_OK, onActivityResult
     * refreshes the purchase state, either through the host activity in custom builds or by
     * setting isBuyResult to "1".
     */
    private final int PURCHASE_COURSE_REQUEST_CODE = 101;
    /**
     * Local purchase flag, handed the server's isBuy by CourseDetailActivity (setIsBuyResult). In
     * non-custom builds it overrides the isBuy value of every course object this fragment receives.
     */
    private String isBuyResult = "0";
    /**
     * Tags that route the e-sign info request, the sign-URL request and the teacher dimension
     * grade to their branches in the two onNetAPISuccess callbacks.
     */
    private final int TAG_GET_ESS_TENCENT_INFO = 10;
    private final int TAG_ENTER_TENCENT_GET_URL = 11;
    private final int TAG_TEACHER_GRADE_DIMENSION = 13;
    /**
     * Both are copied from the host activity in onCreateView. When type is "1", exam and exercise
     * intents carry questid as trainId with originalFrom "courseInTrain", and the questionnaire
     * relation list gets a type 3 entry for questid.
     */
    private String type;
    private String questid;
    /**
     * In-content parent of the tab strip; setContentTabShowMethod moves the strip back here when
     * the page scrolls above mHeight.
     */
    private LinearLayout vTabContentContainsLayout;
    /**
     * True while the tab strip sits in the pinned top container; a tab change in that state
     * scrolls the page so the pager starts at the top.
     */
    private boolean isTopTabShowState;
    /**
     * These three lists are index-aligned with the pager pages: name for the tab label, tag
     * ("describe", "chapter", "comment", "note") for choosing the page fragment and banner
     * behaviour, and the TextView used for restyling on page change.
     */
    private final ArrayList<String> listTabName = new ArrayList<>();
    private final ArrayList<String> listTabTag = new ArrayList<>();
    private final ArrayList<TextView> listTabTxt = new ArrayList<>();
    private CourseDetailIndicatorAdapter courseDetailIndicatorAdapter;
    /**
     * Assigned in the CourseDetailIndicatorAdapter constructor from the application context and
     * used to inflate each tab view.
     */
    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Handler message codes: the chapter page refresh posted by updateChapterList, and the tab
     * offset measurement posted from onCreateView.
     */
    private final int HANDLER_CODE_UPDATE_CHAPTER_LIST = 1;
    /**
     * URL path for the signing mini program; when it is empty, goToEssTencentWebDetailMethod
     * requests it first and comes back here with the answer.
     */
    private String essTencentUrl;
    private final int TAG_PUSH_ADMIN_BUY = 32;
    /**
     * Result code for an enterprise picker. Its result in onActivityResult triggers the
     * administrator push when the enterprise has not yet recommended the course.
     */
    private final int REQUEST_CODE_SELECT_ENTERPRISE = 103;
    /**
     * Start and end colours of the gradient applied to the rating score text in initCourseInfo.
     */
    private int statColor;
    private int endColor;
    private final int HANDLE_CODE_GET_HEIGHT = 2;
    // 上次处理滑动的时间
    private long lastScrollDealTime;
    private LinearLayout lastLearnContentLayout;
    private ImageView lastLearnCloseImg;
    //最后学习的章节名称
    private TextView lastChapterNameTxt;
    //最后学习的节的类型:文档,视频,音频等
    private TextView lastChapterMediaTypeTxt;
    //签约服务费提示语
    private String tipTeacherRewardExternalStr = "";
    //已过期,再次购买提示语
    private String tipPurchaseExpireStr = "";
    /**
     * Assigned in onCreateView only when the host is CourseDetailActivity; later toast texts are
     * read through it.
     */
    private Activity activity;
    //课程评分中是否只需要提交评论,无需对数据做处理
    private boolean isGradeOnlyComment;
    /**
     * App-wide display name for score currency, appended to score prices and to the score reward
     * label.
     */
    private String scoreCustomName;
    //是否显示笔记按钮
    private boolean isEnableShowNoteButton;
    /**
     * Records whether the last hide of the last-learned banner was a manual close; while true,
     * scrolling and tab changes no longer show or hide the banner.
     */
    private boolean isHandMovementCloseLastLearnChapter;
    /**
     * Error text returned with the e-sign info; when non-empty, tapping the signing row or the
     * reminder dialog shows it as a toast instead of launching signing.
     */
    private String essTencentErrMsg;

    /**
     * Called by the host activity with the server's purchase flag; it takes effect on the next
     * course object this fragment stores.
     */
    public void setIsBuyResult(String isBuyResult) {
        this.isBuyResult = isBuyResult;
    }

    private CourseDetailChapterListAdapter.OnChapterItemClickListener onChapterItemClickListener;

    /**
     * Must be set before the chapter page is created to reach it, because getFragmentForPage
     * copies the listener only at creation; it is also used directly by
     * viewNoteDetailChangeChapterMethod and enterFirstChapterMethod.
     */
    public void setOnChapterItemClickListener(CourseDetailChapterListAdapter.OnChapterItemClickListener onChapterItemClickListener) {
        this.onChapterItemClickListener = onChapterItemClickListener;
    }


    /**
     * Builds the view in a fixed order: host parameters and labels, helpers and animations, bottom
     * bar, header views, chapter rows, then a first updateUI pass. The steps that follow read the
     * fields set by those before them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // Gradient colours are read before initCourseInfo uses them to style the score text.
        scoreCustomName = CustomApp.app.scoreCustomName;
        statColor = getResources().getColor(R.color.course_score_start_color);
        endColor = getResources().getColor(R.color.course_score_end_color);
        customHandler = new CustomHandler(this);
        customHandler.setCallback(this);
        // Preview parameters, entry type and questid come only from CourseDetailActivity; under
        // any other host they keep their defaults and activity stays null.
        if(getActivity() instanceof CourseDetailActivity){
            previewParams = ((CourseDetailActivity)getActivity()).getPreviewParams();
            type = ((CourseDetailActivity)getActivity()).getType();
            questid = ((CourseDetailActivity)getActivity()).getQuestid();
            activity = getActivity();
            // The formatted tips are built here so later purchase and reward messages can use them
            // without touching resources again.
            if(isAdded()){
                tipTeacherRewardExternalStr = String.format(activity.getString(R.string.teacher_reward_external_tip), CustomApp.app.scoreCustomName);
                tipPurchaseExpireStr = activity.getString(R.string.purchase_expire_tip);
            }
        }
        // requireNonNull throws if the fragment is not attached, so this view can only be built
        // while a host activity exists.
        Resources resources = Objects.requireNonNull(getActivity()).getResources();
        strMP4 = resources.getString(R.string.video);
        strPPT = resources.getString(R.string.file_chapter_type);
        strDOC = resources.getString(R.string.file_chapter_type);
        strPDF = resources.getString(R.string.file_chapter_type);
        strMP3 = resources.getString(R.string.music);
        strLink = resources.getString(R.string.link);
        strImgTxt = resources.getString(R.string.imgtxt);
        strLive = resources.getString(R.string.live);
        strExcel = resources.getString(R.string.file_chapter_type);
        strExam = resources.getString(R.string.task_exam);
        strExercise = resources.getString(R.string.exam_exercise_label);
        // Shared permission message for the exam and exercise entries when isRole is false.
        permissionsTipStr = String.format(getString(R.string.permissions_tip), getString(R.string.course));
        // initVars reads orgEid and initBottomBar reads courseInfo, so both see whatever
        // updateCourseInfo set before the view was created; either may still be null.
        initVars();
        initAnims();//动画初始化
        //1.初始化底部布局页面
        initBottomBar(view);
        //2.布局页面初始化
        initCourseInfo(view);
        //3.课程章节及评论初始化
        initCourseChapter(view);
        //4.页面更新
        updateUI(false);
        // The tab container's top is only known after layout, so it is measured 300 ms later;
        // until then mHeight is 0 and any scroll pins the tab strip.
        customHandler.sendEmptyMessageDelayed(HANDLE_CODE_GET_HEIGHT,300);

        // For bottom-bar operation type 2, the last-learned banner is filled and shown when the
        // course's isBottomLayer is "Y"; otherwise it is hidden as if closed by hand, which also
        // stops scroll-driven re-showing.
        if(mBottomOptBar.getOperationType() == 2){
            if("Y".equals(courseInfo.getIsBottomLayer())){
                setLastLearnChapterInfoDataMethod();
                setLastLearnContentShow();
            }else{
                setLastLearnContentHide(true);
            }
        }
        return view;
    }

    /**
     * Creates the course helper with the current orgEid and the network executor that every
     * request in this fragment goes through.
     */
    private void initVars() {
        courseTools = new CourseTools(getActivity(), orgEid);
        apiExecutor = NetAPIExecutor.newInstance(getActivity());
    }


    public void setOnCourseActionFinishedListener(OnCourseActionBarListener onCourseActionFinishedListener) {
        this.listenerActionFinished = onCourseActionFinishedListener;
    }

    /**
     * Binds the bottom bar to the current course and action listener, and applies the note-button
     * flag and the download support check before making it visible.
     */
    private void initBottomBar(View view) {
        // 底部bar菜单初始化
        mBottomOptBar = view.findViewById(R.id.course_detail_detail_bottom_optbar);
        mBottomOptBar.initData(getActivity(), courseInfo,null, orgEid, listenerActionFinished);
        mBottomOptBar.setNoteButtonShowOrHiddenMethod(isEnableShowNoteButton);
        mBottomOptBar.setDownloadButtonShowOrHiddenMethod(CourseDetailActivity.isCourseSupportDownload(courseInfo));
        mBottomOptBar.toggleVisibility(View.VISIBLE);
    }

    /**
     * Looks up the header views and wires their clicks. Rating, reward, recommend, last-learned
     * banner, close icon and certificate all go to onClick, while the e-sign row gets its own
     * listener. Nothing is filled with course data here; updateUI does that.
     */
    private void initCourseInfo(View view) {
        //可滑动的容器
        psvCourseContainer = view.findViewById(R.id.course_detail_detail_container_psv);
        //监听可滑动容器滑动
        psvCourseContainer.setOnObservableScrollViewScrollChanged(this);
        // 课程名称控件
        tvCourseName = view.findViewById(R.id.course_detail_detail_name_tv);
        tvCourseName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        // 评分容器
        llyCourseRating = view.findViewById(R.id.course_detail_detail_rating_lly);
        // 评分容器点击事件
        llyCourseRating.setOnClickListener(this);
        // 评分图像
        rbCourseRatingBar = view.findViewById(R.id.course_detail_detail_rating_bar);
        //不做操作状态
        rbCourseRatingBar.setIsIndicator(true);
        // 评分分数
        tvCourseRatingScore = view.findViewById(R.id.course_detail_detail_rating_score_tv);
        tvCourseRatingScore.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        Utils.setTextViewStyles(tvCourseRatingScore, 2, statColor, endColor);
        // 评分人数
        tvCourseRatingNum = view.findViewById(R.id.course_detail_detail_rating_num_tv);
        tvCourseRatingNum.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        //课程或讲师
        vPublisherNameTxt = view.findViewById(R.id.course_detail_detail_publisher_name_txt);
        vPublisherNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        //给课程评分
        vIsRatingMineStateTxt = view.findViewById(R.id.course_detail_detail_rating_is_mine_tv);
        vIsRatingMineStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // The "(already scored)" text is fixed once here; later code only toggles its visibility.
        String ratedInfoStr = "(" + getString(R.string.already_scored_label) + ")";
        vIsRatingMineStateTxt.setText(ratedInfoStr);
        //课程或讲师
        vRatingPublisherLine = view.findViewById(R.id.course_detail_detail_rating_divider);
        // 价格
        tvChargePrice = view.findViewById(R.id.course_detail_detail_charge_price_tv);
        tvChargePrice.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vToBusinessPriceLayout = view.findViewById(R.id.com_enterprise_purchase_price_content_layout);
        vToBusinessPriceLabelTxt = view.findViewById(R.id.com_enterprise_purchase_price_label_txt);
        vToBusinessPriceValueTxt = view.findViewById(R.id.com_enterprise_purchase_price_value_txt);
        vToBusinessPriceLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vToBusinessPriceValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        // 去考试按钮
        btnGoExam01 = view.findViewById(R.id.course_detail_detail_go_exam_btn_01);
        btnGoExam01.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        btnGoExercise = view.findViewById(R.id.course_detail_detail_go_exercise_txt);
        vExerciseContentBtnLayout = view.findViewById(R.id.course_detail_detail_go_exercise_content_layout);
        vExerciseStateImg = (ImageView) view.findViewById(R.id.course_detail_detail_exercise_state_img);
        btnGoExercise.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        llyQuestionnaire = view.findViewById(R.id.course_detail_detail_questionnaire_layout);
        TextView tvQuestionnaireNameLabel = view.findViewById(R.id.course_detail_detail_questionnaire_name_label_txt);
        tvQuestionnaireNameLabel.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvQuestionnaireName = view.findViewById(R.id.course_detail_detail_questionnaire_name_txt);
        tvQuestionnaireName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvQuestionnaireIsTake = view.findViewById(R.id.course_detail_detail_questionnaire_state_txt);
        vOpenClassPurcaseTipsTxt = view.findViewById(R.id.course_detail_detail_open_class_purchase_tips_txt);
        vCoursePurchaseExpireTipTxt = view.findViewById(R.id.course_detail_detail_purchase_expire_tips_txt);
        vStudyTimeDescriptionTxt = view.findViewById(R.id.course_detail_detail_course_time_description_txt);
        vEssTencentLayout = view.findViewById(R.id.course_detail_fragment_ess_tencent_content_layout);
        vEssTencentStateTxt = view.findViewById(R.id.course_detail_fragment_ess_tencent_state_txt);
        vEssTencentStateArrowImage = (ImageView) view.findViewById(R.id.course_detail_fragment_ess_tencent_state_img);
        // Signing is allowed only once the course's completed value is "2" and no e-sign error
        // message is pending; otherwise a toast explains why.
        vEssTencentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("2".equals(courseInfo.getCompleted())){
                    if(Utils.isNull(essTencentErrMsg)) {
                        goToEssTencentWebDetailMethod();
                    }else{
                        CustomApp.app.customToast(essTencentErrMsg);
                    }
                }else{
                    CustomApp.app.customToast(getString(R.string.ess_course_not_completed_tip));
                }
            }
        });
        vRewardBtnLayout = view.findViewById(R.id.course_detail_reward_btn_layout);
        vRewardBtnLayout.setOnClickListener(this);
        vCourseStudyTotalTimeContentLayout = (LinearLayout) view.findViewById(R.id.course_detail_detail_course_time_content_layout);
        vTabCourseDetailIndicator = view.findViewById(R.id.course_detail_tab_indicator);
        vPager = view.findViewById(R.id.course_detail_vpager);
        vTabContentTopControlAllLayout = view.findViewById(R.id.course_detail_content_tab_top_control_all_layout);
        vTabContentContainsLayout = view.findViewById(R.id.course_detail_tab_content_layout);
        ratingScoreBottomDividerLine = view.findViewById(R.id.course_detail_detail_rating_score_bottom_divider_line);
        //评分控件下方的分隔线
        indicatorTopDividerView = view.findViewById(R.id.course_detail_detail_control_indicator_top_divider_view);
        vRecommendBtnLayout = view.findViewById(R.id.course_detail_fragment_recommend_content_layout);
        vRecommendTipTxt = view.findViewById(R.id.course_detail_fragment_recommend_tip_txt);
        vRecommendTipImg = view.findViewById(R.id.course_detail_fragment_recommend_tip_img);
        vRecommendBtnLayout.setOnClickListener(this);
        vRecommendTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        //最后观看布局
        lastLearnContentLayout = view.findViewById(R.id.course_detail_detail_last_learn_content_layout);
        lastChapterNameTxt = view.findViewById(R.id.course_detail_detail_last_learn_chapter_name_txt);
        lastChapterMediaTypeTxt = view.findViewById(R.id.course_detail_detail_last_learn_media_type_txt);
        lastLearnCloseImg = view.findViewById(R.id.course_detail_detail_last_learn_close_img);
        lastLearnContentLayout.setOnClickListener(this);
        lastLearnCloseImg.setOnClickListener(this);
        //证书
        vCertificateLayout = view.findViewById(R.id.course_detail_detail_certificate_layout);
        vCertificateStateFinishTxt = view.findViewById(R.id.course_detail_detail_certificate_state_finish_txt);
        vCertificateStateHavingTxt = view.findViewById(R.id.course_detail_detail_certificate_state_dai_ling_qu_txt);
        vCertificateLabelTxt = view.findViewById(R.id.course_detail_detail_certificate_name_label_txt);
        vCertificateNameTxt = view.findViewById(R.id.course_detail_detail_certificate_name_txt);
        vCertificateStateFinishTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCertificateStateHavingTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCertificateLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCertificateNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCertificateLayout.setOnClickListener(this);

    }

    /**
     * Moves the tab strip view from the content area into the pinned top container. The parent
     * check stops a second addView, which would throw because the view already has a parent, and
     * with one tab or fewer nothing moves.
     */
    private void setTopTabShowMethod() {
        if (listTabName.size() > 1 && vTabCourseDetailIndicator.getParent() != vTabContentTopControlAllLayout) {
            vTabContentContainsLayout.removeView(vTabCourseDetailIndicator);
            vTabContentTopControlAllLayout.addView(vTabCourseDetailIndicator);
            vTabContentTopControlAllLayout.setBackgroundResource(R.color.white);
            isTopTabShowState = true;
        }
    }

    /**
     * Mirror of setTopTabShowMethod: puts the strip back in the content area and clears the top
     * container's background when scrolling above the threshold.
     */
    private void setContentTabShowMethod() {
        if (listTabName.size() > 1 && vTabCourseDetailIndicator.getParent() != vTabContentContainsLayout) {
            vTabContentTopControlAllLayout.removeView(vTabCourseDetailIndicator);
            vTabContentContainsLayout.addView(vTabCourseDetailIndicator);
            vTabContentTopControlAllLayout.setBackgroundResource(R.color.transparent);
            isTopTabShowState = false;
        }
    }

    /**
     * Finds the score and credit reward rows; the score label is the custom score name followed by
     * the reward suffix, and the rows' visibility is decided later by updateChapterList and
     * setCreditTipMethod.
     */
    private void initCourseChapter(View view) {
        vCourseTotalTimeTxt = view.findViewById(R.id.course_detail_detail_course_time_total_txt);
        //获得章节的完成度
        tvChapterLearnedTips = view.findViewById(R.id.course_detail_detail_chapter_learned_tips);
        vCourseCreditTipTxt = view.findViewById(R.id.course_detail_detail_credit_tips_txt);
        tvChapterLearnedTips.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseCreditTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        TextView vScoreTipsLabelTxt = (TextView) view.findViewById(R.id.course_detail_detail_score_tips_label_txt);
        TextView vCreditTipsLabelTxt = (TextView) view.findViewById(R.id.course_detail_detail_credit_tips_label_txt);
        vScoreTipsLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        String scoreLabelStr = CustomApp.app.scoreCustomName +
                Objects.requireNonNull(getActivity()).getString(R.string.score_reward_label_str);
        vScoreTipsLabelTxt.setText(scoreLabelStr);
        vCreditTipsLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vScoreRewardLayout = view.findViewById(R.id.course_detail_detail_score_tips_content_layout);
        vCreditRewardLayout = view.findViewById(R.id.course_detail_detail_credit_tips_content_layout);

    }

    /**
     * 课程章节的更新
     */
    protected void updateChapterList(CourseInfo newCourseInfo, String chapterId) {
        // The local purchase flag overrides the incoming isBuy before the course is stored, then
        // the chapter page is refreshed without auto-expanding.
        newCourseInfo.setIsBuy(isBuyResult);
        courseInfo = newCourseInfo;
        defaultChapterId = chapterId;
        updateChapterList(false);
    }

    /**
     * Posts the chapter page refresh 300 ms later with autoExpand boxed in msg.obj, then updates
     * the score reward row at once. The row shows only when score parses above 0 and the point
     * switch is "Y", which is the default when the course has no switch info. With score "5" and
     * no switch it is visible; with score "0" it is hidden.
     */
    private void updateChapterList(boolean autoExpand) {

        Message msg = Message.obtain();
        msg.what = HANDLER_CODE_UPDATE_CHAPTER_LIST;
        msg.obj = autoExpand;
        // Before onCreateView the handler is null, so this refresh is skipped rather than queued.
        if (customHandler != null) {
            customHandler.sendMessageDelayed(msg, 300);
        }
        if (courseInfo != null && tvChapterLearnedTips != null) {
            String scoreNum = courseInfo.getScore();
            String scoreDescribe = courseInfo.getScoreDescribe();
            String isopen_score = "Y";
            if (courseInfo.getModulsSwitch() != null) {
                ModuleSwitchInfo modulsSwitch = courseInfo.getModulsSwitch();
                isopen_score = modulsSwitch.getPoint();
            }
            if (Utils.parseInt(scoreNum) > 0 && !Utils.isNull(isopen_score) && "Y".equals(isopen_score)) {
                tvChapterLearnedTips.setText(scoreDescribe);
                vScoreRewardLayout.setVisibility(View.VISIBLE);
            } else {
                //若没有开启开关则隐藏
                vScoreRewardLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Forwards a single chapter refresh to the chapter page if that page has been created.
     */
    public void updateChapterItem(int groupPosition, String chapterId) {
        if (courseDetailChapterFragment != null) {
            courseDetailChapterFragment.updateChapterItem(groupPosition, chapterId);
        }
    }

    /* ***********************************************************************
     * [网络获取]
     *  1.网络调用数据
     *  2.数据处理
     *  3.界面回调更新
     ************************************************************************/
    // 网络请求
    private NetAPIExecutor apiExecutor;

    /**
     * Requests the first page of five learners for the current course; without an executor or
     * course, it passes null to the chapter page instead.
     */
    public void loadWhoLearnListData() {
        if (apiExecutor != null && courseInfo != null && !"".equals(courseInfo.getId())) {
            Call<ResponseBody> call = CustomApp.app.netService.whoLearn(
                    NetAPIParamsUtils.whoLearnParams(getActivity(), CustomApp.app.userid,
                            courseInfo.getId(), 1, 5, orgEid));
            apiExecutor.async(TAG_STUDY_LIST, call, 0, this);
        } else {
            updateWhoLearn(null);
        }
    }

    /**
     * Only the chapter page shows the learner list, so the data is dropped if that page does not
     * exist yet.
     */
    private void updateWhoLearn(WhoInfoData data) {
        if (courseDetailChapterFragment != null) {
            courseDetailChapterFragment.updateWhoLearn(data);
        }

    }

    private int commentTotalCount;

    public int getCommentTotalCount() {
        return commentTotalCount;
    }

    /**
     * Requests the first page of ten comments with replies. The reply comes back under
     * TAG_COMMENT_AND_REPLY_LIST; when a request cannot be made, null is passed straight to the
     * comment page.
     */
    public void loadCommentListData() {
        if (apiExecutor != null && courseInfo != null && !"".equals(courseInfo.getId())) {
            Call<ResponseBody> call = CustomApp.app.netService.getCommentAndReply(
                    NetAPIParamsUtils.getCommentAndReplyParams(getActivity(), CustomApp.app.userid, courseInfo.getId(),
                            "", 1, 10, orgEid));
            apiExecutor.async(TAG_COMMENT_AND_REPLY_LIST, call, 0, this);
        } else {
            updateCommentList(null);
        }

    }

    /**
     * 更新评论回调
     */
    private void updateCommentList(CommentAndReplyInfoData data) {
        // Hands the parsed list, or null on parse failure, to the comment page if it exists.
        if (courseDetailCommentFragment != null) {
            courseDetailCommentFragment.updateCommentList(data);
        }
    }


    /**
     * Replying works only with an empty orgEid, a logged-in user, a course and open comments. The
     * dialog fragment is created once and its anonymity flag is set only then. Each call installs
     * a new send listener bound to this comment's id and uid, so a send always replies to the
     * comment tapped last.
     */
    public void onCommentReply(final CommentAndReplyInfo commentAndReplyInfo) {
        if (Utils.isNull(orgEid)) {
            if (Utils.isLogin(getActivity())) {
                if (courseInfo != null) {
                    //判断有没有关闭评论
                    if (CourseDetailActivity.checkCommentClosed(courseInfo)) {
                        return;
                    }
                    //二级评论回复弹出的评论弹窗
                    if (dialogCommentOpt == null) {
                        dialogCommentOpt = new CommentOptDialogFragment();
                        dialogCommentOpt.setAnonymity(courseInfo.getAllowAnonymous());
                    }

                    dialogCommentOpt.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
                        @Override
                        public void onSend(String msg,View view,boolean isAnonymous) {
                            // 课程评论回复
                            courseTools.doCourseCommentRelpyTask(
                                    courseInfo,
                                    msg,
                                    commentAndReplyInfo.getId(),
                                    commentAndReplyInfo.getUid(), listenerActionFinished, true, isAnonymous);

                        }
                    });
                    // 若画面有评论的dialog，则先关闭画面上的dialog
                    if (dialogCommentOpt.isAdded() && getActivity() != null) {
                        // Showing a DialogFragment that is already added throws, so a visible
                        // instance is removed first.
                        getChildFragmentManager().beginTransaction().remove(dialogCommentOpt).commit();
                    }
                    //评论名称，获取名称字段，没有的话判断为匿名
                    String name = commentAndReplyInfo.getUsername();
                    if (Utils.isNull(name)) {
                        name = getString(R.string.comunity_niming_user);
                    }
                    // 展示评论dialog
                    dialogCommentOpt.show(getChildFragmentManager(), getString(R.string.comunity_huifu) + name);
                }

            }
        }
    }

    /**
     * 二级评论的回复
     */
    public void onCommentReply(final String commentId,final String commentUID,String commentUserName) {
        // Same flow as the other overload, but for a reply to a reply: the target id, uid and name
        // are passed in directly instead of being read from a comment object.
        if (Utils.isNull(orgEid)) {
            if (Utils.isLogin(getActivity())) {
                if (courseInfo != null) {
                    //判断有没有关闭评论
                    if (CourseDetailActivity.checkCommentClosed(courseInfo)) {
                        return;
                    }
                    //二级评论回复弹出的评论弹窗
                    if (dialogCommentOpt == null) {
                        dialogCommentOpt = new CommentOptDialogFragment();
                        dialogCommentOpt.setAnonymity(courseInfo.getAllowAnonymous());
                    }
                    dialogCommentOpt.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
                        @Override
                        public void onSend(String msg,View view,boolean isAnonymous) {
                            // 课程评论回复
                            courseTools.doCourseCommentRelpyTask(
                                    courseInfo,
                                    msg,
                                    commentId,
                                    commentUID, listenerActionFinished, true, isAnonymous);

                        }
                    });
                    // 若画面有评论的dialog，则先关闭画面上的dialog
                    if (dialogCommentOpt.isAdded() && getActivity() != null) {
                        getChildFragmentManager().beginTransaction().remove(dialogCommentOpt).commit();
                    }
                    //评论名称，获取名称字段，没有的话判断为匿名
                    String name = commentUserName;
                    if (Utils.isNull(name)) {
                        name = getString(R.string.comunity_niming_user);
                    }
                    // 展示评论dialog
                    dialogCommentOpt.show(getChildFragmentManager(), getString(R.string.comunity_huifu) + name);
                }

            }
        }
    }

    /**
     * Opens a profile from a comment avatar when orgEid is empty: the user's own id goes to
     * MineActivity with CLEAR_TOP, any other id goes to CommUserInfoActivity with that user_id,
     * and an empty uid means an anonymous comment and only shows a toast.
     */
    public void onClickCommentHead(CommentAndReplyInfo commentAndReplyInfo) {
        if (Utils.isNull(orgEid)) {
            if (commentAndReplyInfo != null) {
                //获取当前是属于哪个activity场景的使用到评论的回复
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    String uid = commentAndReplyInfo.getUid();
                    if (!Utils.isNull(uid)) {
                        if (uid.equals(CustomApp.app.userid)) {
                            Intent mineIntent = new Intent(activity, MineActivity.class);
                            mineIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(mineIntent);
                        } else {
                            Intent intent = new Intent(activity,
                                    CommUserInfoActivity.class);
                            intent.putExtra("user_id", uid);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    } else {
                        CustomApp.app.customToast(getString(R.string.niming_tishi));
                    }
                }
            }
        }
    }

    /**
     * The praise animation plays only when the comment is not yet praised ("0"). For a
     * LinearLayout button it runs on the first child, or on the layout itself when empty. The
     * toggle request is sent either way and its result comes back through
     * onCourseCommentPraiseListener.
     */
    public void onClickCommentPraise(CommentAndReplyInfo commentAndReplyInfo, View btnPraise) {
        if (Utils.isNull(orgEid) && Utils.isLogin(getActivity()) && courseInfo != null) {

            if (commentAndReplyInfo.getIspraise().equals("0")) {
                if (btnPraise instanceof LinearLayout) {
                    LinearLayout layout = (LinearLayout) btnPraise;

                    if (layout.getChildCount() > 0) {
                        View view = layout.getChildAt(0);
                        view.startAnimation(animPraise);
                    } else {
                        btnPraise.startAnimation(animPraise);
                    }
                } else {
                    btnPraise.startAnimation(animPraise);
                }
            }
            // 课程评论点赞
            courseTools.doCommentPraise(courseInfo.getId(), commentAndReplyInfo,
                    onCourseCommentPraiseListener);
        }
    }

    private Animation animPraise;
    private Animation animCollect;

    /**
     * Loads the praise and collect animations once per view creation; the praise animation is
     * reused for every comment.
     */
    private void initAnims() {
        // 动画效果
        animPraise = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_praise);
        animCollect = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_collect);

    }

    /**
     * Replaces the single updated comment in the comment page's adapter and sets
     * CourseDetailActivity.isCommentedPraised, but only when the comment page exists.
     */
    private final OnCourseCommentPraiseListener onCourseCommentPraiseListener = new OnCourseCommentPraiseListener() {

        @Override
        public void onFinished_CommentPraise(boolean isLogin,
                                             CommentAndReplyInfo commentAndReplyInfo) {
            // 重新给单条评论赋值
            if (courseDetailCommentFragment != null) {
                if (courseDetailCommentFragment.getAdapterCommentList() != null) {
                    courseDetailCommentFragment.getAdapterCommentList().refreshAComment(commentAndReplyInfo);
                }
                //标示已经评论或者是点赞了,更新课程时使用
                CourseDetailActivity.isCommentedPraised = true;
            }
        }
    };

    /**
     * 更新课程信息
     */
    public void updateCourseInfo(boolean isFromPingLunBtnJump,String orgEid, CourseInfo newCourseInfo, String chapterId, boolean isFromUpdateUI) {
        // Course ids are compared with null treated as "". Old "12" and new "12" keep all
        // per-course state. No previous course ("") and new "34" resets comment location, scroll
        // memory, exam data, grade status and the rating dialog, so the next rating check reloads
        // from the server.
        this.isFromPingLunBtnJump = isFromPingLunBtnJump;
        this.orgEid = orgEid;
        //判断课程id是否变化
        String oldCourseId = this.courseInfo != null ? this.courseInfo.getId() : "";
        String newCourseId = newCourseInfo != null ? newCourseInfo.getId() : "";
        boolean isSamller = (oldCourseId == null ? "" : oldCourseId).equals(newCourseId != null ? newCourseId : "");
        if (!isSamller) {
            //切换课程后初始化布局
            flagFirstLoadedComments = 0;
            lastScrollTopY = 0;
            isLocatedComment = false;
            exameInfoData = null;
            courseIsGradeInfo = null;
            commRatingDialog = null;
            if (mBottomOptBar != null) {
                mBottomOptBar.toggleVisibility(View.VISIBLE);
            }
        }
        // Custom builds adopt the server's isBuy as the local flag; other builds force the local
        // flag onto the incoming course, so a purchase recorded locally survives the server's
        // copy.
        if (CustomApp.app.isCreateCustomApk) {
            //定制化客户,服务端逻辑不一样
            if (newCourseInfo != null) {
                isBuyResult = newCourseInfo.getIsBuy();
            }
        } else {
            if (newCourseInfo != null) {
                newCourseInfo.setIsBuy(isBuyResult);
            }
        }
        courseInfo = newCourseInfo;
        defaultChapterId = chapterId;
        // The role flag is recomputed before updateUI so the exam and exercise listeners it
        // installs see the new course's permission.
        setIsRoleMethod();
        if (isFromUpdateUI) {
            updateUI(isSamller);
        }
    }

    /**
     * Redraws the whole header for the current course, rebuilds the tabs and starts the follow-up
     * loads. Section switches hide a row only when they are exactly "N"; a missing switch keeps it
     * shown. It reads many view fields without null checks, so it must run after onCreateView. The
     * isSameCourse argument is not read here.
     */
    private void updateUI(boolean isSameCourse) {

        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (psvCourseContainer != null) {
            psvCourseContainer.scrollTo(0, 0);
        }
        if (mBottomOptBar != null) {
            mBottomOptBar.updateUI(courseInfo);
            // Entering from the comment button opens the comment dialog immediately after the bar
            // is refreshed.
            if (this.courseInfo != null && isFromPingLunBtnJump) {
                mBottomOptBar.showDialogComment();
            }

        }

        String courseName = null;
        String mark = null;
        String gradenums = null;
        //是否付费
        String charge = null;
        boolean isShowCourseScore = true;
        boolean isShowCourseScoreNum = true;
        boolean isShowCourseGrade = true;
        boolean isShowCostTotalTime = true;
        boolean isShowLike = true;
        boolean isShowFavorites = true;
        String disabledCommentDisplay = "0";
        if (courseInfo != null) {
            courseName = courseInfo.getName();
            mark = courseInfo.getMark();
            gradenums = courseInfo.getGradenums();
            // setGoExamButton is called here before the name is set; it also installs the exam
            // click handler gated by isRole.
            setGoExamButton();
            charge = courseInfo.getIscharge();
            disabledCommentDisplay = courseInfo.getDisabled_comment_display();
            exerciseId = courseInfo.getExercise();
            // An empty exercise id hides the row. Otherwise the done mark shows when
            // attendExercise is "Y", and the click handler is reinstalled for the current course.
            if (Utils.isNull(exerciseId)) {
                vExerciseContentBtnLayout.setVisibility(View.GONE);
            } else {
                vExerciseContentBtnLayout.setVisibility(View.VISIBLE);
                String attendExercise = courseInfo.getAttendExercise();
                if ("Y".equals(attendExercise)) {
                    vExerciseStateImg.setVisibility(View.VISIBLE);
                } else {
                    vExerciseStateImg.setVisibility(View.GONE);
                }

                // When the finish-class switch is "Y", the exercise is blocked until the course's
                // completed value is "2"; the values are read at tap time, not when the handler is
                // installed.
                vExerciseContentBtnLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String finishClassSwitch = "";
                        String completed = "";
                        if (courseInfo != null) {
                            completed = courseInfo.getCompleted();
                            if (courseInfo.getModulsSwitch() != null) {
                                ModuleSwitchInfo modulsSwitch = courseInfo.getModulsSwitch();
                                finishClassSwitch = modulsSwitch.getFinishClass();
                            }
                        }
                        if (!Utils.isNull(finishClassSwitch) && "Y".equals(finishClassSwitch) && !"2".equals(completed)) {
                            CustomApp.app.customToast(activity.getResources().getString(R.string.course_not_finish_go_exercise_tip));
                        } else {
                            goToExerciseActivityMethod();
                        }
                    }
                });
            }
            // Each flag starts true and is cleared only by an explicit "N", so a course with no
            // switch info shows score, score count, study time, like and favourite.
            if (courseInfo.getModulsSwitch() != null) {
                ModuleSwitchInfo modulsSwitch = courseInfo.getModulsSwitch();
                String scoreOpen = modulsSwitch.getCourseScore();
                String scoreNumOpen = modulsSwitch.getScoreNum();
                String scoreRewardOpen = modulsSwitch.getPoint();
                String costTotalTime = modulsSwitch.getMark();
                String like = modulsSwitch.getLike();
                String favorites = modulsSwitch.getFavorites();
                if (!Utils.isNull(scoreOpen) && "N".equals(scoreOpen)) {
                    isShowCourseScore = false;
                }
                if (!Utils.isNull(scoreNumOpen) && "N".equals(scoreNumOpen)) {
                    isShowCourseScoreNum = false;
                }
                if (!Utils.isNull(scoreRewardOpen) && "N".equals(scoreRewardOpen)) {
                    isShowCourseGrade = false;
                }
                if (!Utils.isNull(costTotalTime) && "N".equals(costTotalTime)) {
                    isShowCostTotalTime = false;
                }
                if (!Utils.isNull(like) && "N".equals(like)) {
                    isShowLike = false;
                }
                if (!Utils.isNull(favorites) && "N".equals(favorites)) {
                    isShowFavorites = false;
                }
            }
            //课程是否开启打赏
            String isopen_reward = courseInfo.getIsopen_reward();
            // The reward button is visible only when isopen_reward is "1".
            if ("1".equals(isopen_reward)) {
                vRewardBtnLayout.setVisibility(View.VISIBLE);
            } else {
                vRewardBtnLayout.setVisibility(View.GONE);
            }
            courseCertificateInfo = courseInfo.getCertificate();
            // The certificate row appears for a non-empty id other than "0". The state label shows
            // finished when certificate_is_get is "Y" and pending otherwise; a missing certificate
            // object also hides the row.
            if (courseCertificateInfo != null) {
                String certificateId = courseCertificateInfo.getCertificate_id();
                if (!Utils.isNull(certificateId) && !"0".equals(certificateId)) {
                    vCertificateLayout.setVisibility(View.VISIBLE);
                    //判断证书名称
                    String certificateName = courseCertificateInfo.getCertificate_name();
                    if (!Utils.isNull(certificateName)) {
                        //证书名称需要控制字符串的长度
                        vCertificateNameTxt.setText(Utils.getStringByNumber(certificateName, 18));
                    }
                    String certificateIsGet = courseCertificateInfo.getCertificate_is_get();
                    if ("Y".equals(certificateIsGet)) {
                        vCertificateStateFinishTxt.setVisibility(View.VISIBLE);
                        vCertificateStateHavingTxt.setVisibility(View.GONE);
                    } else {
                        vCertificateStateFinishTxt.setVisibility(View.GONE);
                        vCertificateStateHavingTxt.setVisibility(View.VISIBLE);
                    }
                } else {
                    vCertificateLayout.setVisibility(View.GONE);
                }
            } else {
                vCertificateLayout.setVisibility(View.GONE);
            }
        }
        // This part also runs when courseInfo is null: the name is cleared and the rating shows
        // zero.
        tvCourseName.setText(courseName);
        setRatingScore(mark);
        // This runs after setRatingScore, which also set this label's visibility, so on this path
        // the combined flag decides whether the already-scored label shows.
        if ((courseInfo != null ? Utils.parseInt(courseInfo.getCombined()) : 0) == 1) {
            vIsRatingMineStateTxt.setVisibility(View.VISIBLE);
        } else {
            vIsRatingMineStateTxt.setVisibility(View.GONE);
        }
        // An empty rating count is shown as "0".
        tvCourseRatingNum.setText(String.format(getResources().getString(R.string.person_has_rated), Utils.isNull(gradenums) ? "0" : gradenums));
        // The automatic path may fetch grade status and, once it is known, pop the rating dialog
        // for a completed course.
        prepareToShowRatingDialog(false);
        setTeacherOrPublisherInfo();
        setQuestionnaireInfo();
        // Price text for charged courses. "19.90" with score price "100" gives the currency sign,
        // 19.90, "/", 100 and the score name. "9.90" with "0" gives the currency sign and 9.90. A
        // "0.00" price falls back to the score price followed by the score name.
        if (!Utils.isNull(charge) && "1".equals(charge)) {
            String price = "";
            String scorePrice = "";
            if (courseInfo != null) {
                price = courseInfo.getPrice();
                scorePrice = courseInfo.getScore_price();
            }
            if (!Utils.isNull(price) && !Utils.isNull(scorePrice) && !"0.00".equals(price) && !"0"
                    .equals(scorePrice)) {
                price = "\uFFE5" + price + "/" + scorePrice + scoreCustomName;
            } else if (!Utils.isNull(price) && !"0.00".equals(price)) {
                price = "\uFFE5" + price;
            } else {
                price = scorePrice + scoreCustomName;
            }
            tvChargePrice.setText(price);
            tvChargePrice.setVisibility(View.VISIBLE);
        } else {
            tvChargePrice.setText("");
            tvChargePrice.setVisibility(View.GONE);
        }

        if (courseInfo != null) {
            // The business price row needs a non-empty label and a price above 0; when the setting
            // object is absent the row keeps its previous visibility.
            PriceToBusinessSetting priceToBusinessSetting = courseInfo.getPrice_to_b_setting();
            if (priceToBusinessSetting != null) {
                String price = priceToBusinessSetting.getPrice();
                String text = priceToBusinessSetting.getText();
                if (!Utils.isNull(text) && Utils.parseFloat(price) > 0) {
                    vToBusinessPriceLayout.setVisibility(View.VISIBLE);
                    vToBusinessPriceLabelTxt.setText(text);
                    String valueStr = "\uFFE5" + price;
                    vToBusinessPriceValueTxt.setText(valueStr);
                } else {
                    vToBusinessPriceLayout.setVisibility(View.GONE);
                }
            }
        }
        if(courseInfo != null){
            String study_time = courseInfo.getStudy_time();
            if(!Utils.isNull(study_time) && !"0".equals(study_time)){
                vCourseStudyTotalTimeContentLayout.setVisibility(View.VISIBLE);
                vCourseTotalTimeTxt.setText(courseInfo.getStudy_time_txt());
            }else{
                vCourseStudyTotalTimeContentLayout.setVisibility(View.GONE);
            }
        }
        // The chapter page updates its live data before the tabs are rebuilt.
        if (courseDetailChapterFragment != null) {
            courseDetailChapterFragment.setLiveCourseDataInfo();
        }
        // Rebuilds the tab lists and installs a new pager adapter, so the child pages are created
        // again from the current course.
        upData();
        // Chapter refresh with auto-expand, posted 300 ms later so it reaches the chapter page
        // created by the new adapter.
        updateChapterList(true);
        // The learner list is loaded only when who_is_learning is "0"; comments are reloaded on
        // every pass.
        if (courseInfo != null && "0".equals(courseInfo.getWho_is_learning())) {
            loadWhoLearnListData();
        }
        loadCommentListData();
        setOpenClassPersonPurchaseState();
        setStudyTimeDescriptionMethod();
        if (isShowCourseScore) {
            llyCourseRating.setVisibility(View.VISIBLE);
        } else {
            llyCourseRating.setVisibility(View.GONE);
        }
        if (isShowCourseScoreNum) {
            tvCourseRatingNum.setVisibility(View.VISIBLE);
        } else {
            tvCourseRatingNum.setVisibility(View.GONE);
        }
        // The divider next to the publisher is hidden when the rating block, rating count and
        // already-scored label are all gone; setTeacherOrPublisherInfo ran earlier and may have
        // made it visible.
        if (llyCourseRating.getVisibility() == View.GONE && tvCourseRatingNum.getVisibility() == View.GONE && vIsRatingMineStateTxt.getVisibility() == View.GONE) {
            vRatingPublisherLine.setVisibility(View.GONE);
        }
        if (isShowCostTotalTime) {
            vStudyTimeDescriptionTxt.setVisibility(View.VISIBLE);
        } else {
            vStudyTimeDescriptionTxt.setVisibility(View.GONE);
        }
        if(mBottomOptBar != null) {
            if (isShowFavorites) {
                mBottomOptBar.setVisibilityOfCollect(View.VISIBLE);
            } else {
                mBottomOptBar.setVisibilityOfCollect(View.GONE);
            }
            if (isShowLike) {
                mBottomOptBar.setVisibilityOfPraise(View.VISIBLE);
            } else {
                mBottomOptBar.setVisibilityOfPraise(View.GONE);
            }
            if("1".equals(disabledCommentDisplay)){
                mBottomOptBar.setVisibilityOfComment(View.GONE);
            }else{
                mBottomOptBar.setVisibilityOfComment(View.VISIBLE);
            }
            boolean isDownloadSupported = CourseDetailActivity.isCourseSupportDownload(courseInfo);
            // With favourite, like, comment, note and download all unavailable, the bar is asked
            // to adjust its operation parameters.
            if (!isShowFavorites && !isShowLike && "1".equals(disabledCommentDisplay) && !isEnableShowNoteButton && !isDownloadSupported) {
                if (mBottomOptBar != null) {
                    mBottomOptBar.setOperationParamsMethod();

                }
            }
        }
        // The credit row must be settled before the divider check below, which reads its
        // visibility.
        setCreditTipMethod();
        callEssTencentInfoNetworkMethod();
        //根据上方视图是否全部隐藏,重新计算分隔视图的上边距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicatorTopDividerView.getLayoutParams();
        int paddingTopDividerView;
        if (vScoreRewardLayout.getVisibility() == View.GONE && vCreditRewardLayout.getVisibility() == View.GONE
                && vCourseStudyTotalTimeContentLayout.getVisibility() == View.GONE && btnGoExam01.getVisibility() == View.GONE && llyQuestionnaire.getVisibility() == View.GONE
                && vExerciseContentBtnLayout.getVisibility() == View.GONE && vRewardBtnLayout.getVisibility() == View.GONE
                && vCoursePurchaseExpireTipTxt.getVisibility() == View.GONE && vOpenClassPurcaseTipsTxt.getVisibility() == View.GONE
        ) {
            ratingScoreBottomDividerLine.setVisibility(View.GONE);
            paddingTopDividerView = Tooklkit.dip2px(activity, 20D);
        } else {
            ratingScoreBottomDividerLine.setVisibility(View.VISIBLE);
            paddingTopDividerView = Tooklkit.dip2px(activity, 8D);
        }
        layoutParams.setMargins(0, paddingTopDividerView, 0, 0);
        indicatorTopDividerView.setLayoutParams(layoutParams);
        indicatorTopDividerView.invalidate();
        //开课宝特殊处理
        if (courseInfo != null) {
            String isCharge = courseInfo.getIscharge();
            if ("1".equals(isCharge)) {
                //课程收费
                String isSuperUser = courseInfo.getIs_superuser();
                if ("1".equals(isSuperUser)) {
                    ///创建者是开课宝管理员
                    return;
                }
                // This cast assumes the host is CourseDetailActivity.
                boolean isShowOpenCourseTip = ((CourseDetailActivity) activity).isShowOpenCourseTip();
                String eid = CustomApp.app.getEid();
                if (isShowOpenCourseTip || "0".equals(eid)) {
                    PriceToBusinessSetting priceToBusinessSetting = courseInfo.getPrice_to_b_setting();
                    float toBPrice = Utils.parseFloat(priceToBusinessSetting != null ? priceToBusinessSetting.getPrice() : "");
                    if (isShowOpenCourseTip) {
                        String pushstatus = courseInfo.getPushstatus();
                        if (toBPrice > 0) {
                            vRecommendBtnLayout.setVisibility(View.VISIBLE);
                        }

                        //已推荐
                        if ("Y".equals(pushstatus)) {
                            vRecommendTipTxt.setText(getString(R.string.course_library_recommended_admin_tip));
                            vRecommendTipImg.setVisibility(View.GONE);
                            vRecommendBtnLayout.setOnClickListener(null);
                        } else {
                            vRecommendTipTxt.setText(getString(R.string.course_library_recommend_admin_pay));
                            vRecommendTipImg.setVisibility(View.VISIBLE);
                            vRecommendBtnLayout.setOnClickListener(this);
                        }
                    } else {
                        if (toBPrice > 0) {
                            vRecommendBtnLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    vRecommendBtnLayout.setVisibility(View.GONE);
                }
            } else {
                vRecommendBtnLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A charged course with personal_buy "0" shows the open-class tip and hides the price. A
     * non-zero pub_datetime is read as seconds and multiplied by 1000 for millisecond formatting,
     * so "86400" becomes 86400000 ms. The expiry tip is hidden for courses bought as part of a
     * pack.
     */
    private void setOpenClassPersonPurchaseState() {
        if (courseInfo != null) {
            String isCharge = courseInfo.getIscharge();
            String personalBuy = courseInfo.getPersonal_buy();
            String expireTimeStr = courseInfo.getPub_datetime();
            String pub_datetime_state = courseInfo.getPub_datetime_state();
            if (!Utils.isNull(isCharge) && "1".equals(isCharge)) {
                if (!Utils.isNull(personalBuy) && "0".equals(personalBuy)) {
                    if (vOpenClassPurcaseTipsTxt != null) {
                        vOpenClassPurcaseTipsTxt.setVisibility(View.VISIBLE);
                    }
                    if (tvChargePrice != null) {
                        tvChargePrice.setVisibility(View.GONE);
                    }
                } else {
                    if (vOpenClassPurcaseTipsTxt != null) {
                        vOpenClassPurcaseTipsTxt.setVisibility(View.GONE);
                    }
                }

            }
            //个人购买
            if (!Utils.isNull(expireTimeStr) && !"0".equals(expireTimeStr)) {
                if (vCoursePurchaseExpireTipTxt != null) {
                    vCoursePurchaseExpireTipTxt.setVisibility(View.VISIBLE);
                }
                long expireTimeVal = (long) (Utils.parseLong(expireTimeStr) * 1000L);
                String defaultDateFormatPattern = "yyyy年MM月dd日";
                String dateStr = Utils.getDate(expireTimeVal, defaultDateFormatPattern);

                // tipPurchaseExpireStr is empty when the host was not CourseDetailActivity, so the
                // tip text is empty too.
                String tipStr = String.format(tipPurchaseExpireStr, dateStr);
                if (vCoursePurchaseExpireTipTxt != null) {
                    vCoursePurchaseExpireTipTxt.setText(tipStr);
                }
                //课程是否通过购买体系课购买
                String isPackBuy = courseInfo.getIs_pack_buy();
                if (!Utils.isNull(isPackBuy) && "1".equals(isPackBuy)) {
                    if (vCoursePurchaseExpireTipTxt != null) {
                        vCoursePurchaseExpireTipTxt.setVisibility(View.GONE);
                    }
                }
                // Expired course: with no enterprise or enterprise eid 0, buying again is allowed
                // unless personal_buy is "0". Inside an enterprise, the user is told to contact
                // the administrator. The course's isBuy is then set to "0" and the bottom bar is
                // redrawn in its expired state, while isBuyResult keeps its value.
                if (!Utils.isNull(pub_datetime_state) && "1".equals(pub_datetime_state)) {
                    isExpire = true;
                    if (Utils.parseInt(CustomApp.app.getEnterprise() != null ? CustomApp.app.getEnterprise().getEid() : "0") == 0) {
                        if (!Utils.isNull(personalBuy)) {
                            if ("0".equals(personalBuy)) {
                                isEnableRepeatBuyCourse = false;
                                expireStr = getString(R.string.purchase_expire_contract_administrator_tip);
                            } else {
                                isEnableRepeatBuyCourse = true;
                                expireStr = getString(R.string.purchase_expire_repeat_purchase_tip);
                            }
                        } else {
                            isEnableRepeatBuyCourse = true;
                            expireStr = getString(R.string.purchase_expire_repeat_purchase_tip);
                        }
                    } else {
                        isEnableRepeatBuyCourse = false;
                        expireStr = getString(R.string.purchase_expire_contract_administrator_tip);
                    }
                    courseInfo.setIsBuy("0");
                    mBottomOptBar.updateOperationBtnUI(courseInfo, isExpire);
                }
            }
        }
    }

    //只更新必要的UI与数据
    public void updateUIAfterRefreshData(CourseInfo newCourseInfo, String chapterId) {
        // Light refresh after a data reload: no scroll reset, no tab rebuild, no price or header
        // redraw. It stops when the course is null or the chapter id is empty, and the local
        // purchase flag overrides the incoming isBuy as usual.
        if (newCourseInfo == null || Utils.isNull(chapterId)) {
            return;
        }
        newCourseInfo.setIsBuy(isBuyResult);
        courseInfo = newCourseInfo;
        defaultChapterId = chapterId;
        setIsRoleMethod();
        //底部操作栏
        if (mBottomOptBar != null) {
            mBottomOptBar.updateUI(newCourseInfo);
        }

        //给课程评分的按钮初始化
        prepareToShowRatingDialog(false);

        //调查问卷
        setQuestionnaireInfo();
        updateChapterList(true);
        if ("0".equals(newCourseInfo.getWho_is_learning())) {
            loadWhoLearnListData();
        }
        loadCommentListData();
        setOpenClassPersonPurchaseState();

    }


    /**
     * 设置讲师或者发布者信息
     */
    private void setTeacherOrPublisherInfo() {
        // The publisher line needs both an uploader name and uploader id. On tap, a non-empty
        // promptmsg is shown instead of navigating; otherwise, with an empty orgEid, it opens the
        // user's own page or the publisher's profile, both with CLEAR_TOP.
        if (courseInfo == null || Utils.isNull(courseInfo.getUpload()) || Utils.isNull(courseInfo.getUpuid())) {
            vPublisherNameTxt.setVisibility(View.GONE);
            vRatingPublisherLine.setVisibility(View.GONE);
            return;
        }
        vPublisherNameTxt.setVisibility(View.VISIBLE);
        vRatingPublisherLine.setVisibility(View.VISIBLE);
        String publisher = courseInfo.getUpload() + getResources().getString(R.string.release_conference);
        vPublisherNameTxt.setText(publisher);
        vPublisherNameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String promptmsg = courseInfo.getPromptmsg();
                if (!Utils.isNull(promptmsg)) {
                    CustomApp.app.customToast(promptmsg);
                } else {
                    if (Utils.isNull(orgEid)) {
                        Intent intent = new Intent();
                        if (courseInfo.getUpuid().equals(CustomApp.app.userid)) {
                            if (getActivity() != null) {
                                intent.setClass(getActivity(), MineActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {
                            if (getActivity() != null) {
                                intent.setClass(getActivity(), CommUserInfoActivity.class);
                            }
                            intent.putExtra("user_id", courseInfo.getUpuid());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                        startActivity(intent);
                    }

                }

            }
        });
    }

    /**
     * Shows the questionnaire row only for a course with an id and a questionnaire with an id,
     * otherwise it hides the row and drops its click. The click handler reads the course again at
     * tap time, so a later course update is seen without rebinding.
     */
    private void setQuestionnaireInfo() {
        if (llyQuestionnaire == null) {
            return;
        }
        if (courseInfo == null || Utils.isNull(courseInfo.getId())) {
            //隐藏
            llyQuestionnaire.setVisibility(View.GONE);
            llyQuestionnaire.setOnClickListener(null);
            return;
        }
        final QuestionnaireInfo questionnaireInfo = courseInfo.getQuestion();
        if (questionnaireInfo == null || Utils.isNull(questionnaireInfo.getId())) {
            llyQuestionnaire.setVisibility(View.GONE);
            llyQuestionnaire.setOnClickListener(null);
            return;
        }
        llyQuestionnaire.setVisibility(View.VISIBLE);
        tvQuestionnaireName.setText(questionnaireInfo.getQename());
        tvQuestionnaireIsTake.setVisibility("1".equals(questionnaireInfo.getIstake()) ? View.VISIBLE : View.GONE);
        llyQuestionnaire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseInfo == null) return;
                String courseId = courseInfo.getId();
                QuestionnaireInfo questionnaireInfo = courseInfo.getQuestion();
                if (!Utils.isNull(courseId) && questionnaireInfo != null) {
                    if (Utils.isLogin(getActivity())) {
                        // The relation list sent as JSON puts an entry first when the page came
                        // from training (type "1" with questid, relation type 3) or from type "3"
                        // (course id, relation type 6). It always ends with the course id as
                        // relation type 1.
                        ArrayList<RelationInfo> relationInfoList = new ArrayList<>();
                        if (getActivity() instanceof CourseDetailActivity) {
                            String type = ((CourseDetailActivity) getActivity()).getType();
                            String questid = ((CourseDetailActivity) getActivity()).getQuestid();
                            //课程详情进入来源的判断
                            if ("1".equals(type) && !Utils.isNull(questid)) {
                                RelationInfo relationInfoTrain = new RelationInfo();
                                relationInfoTrain.setId(questid);
                                relationInfoTrain.setType(3);
                                relationInfoList.add(relationInfoTrain);
                            } else if ("3".equals(type)) {
                                RelationInfo relationInfoTaskCert = new RelationInfo();
                                relationInfoTaskCert.setId(courseId);
                                relationInfoTaskCert.setType(6);
                                relationInfoList.add(relationInfoTaskCert);
                            }
                        }
                        RelationInfo relationInfoCourse = new RelationInfo();
                        relationInfoCourse.setId(courseId);
                        relationInfoCourse.setType(1);
                        relationInfoList.add(relationInfoCourse);
                        Gson gson = new Gson();
                        String associatedQuestionnaireJson = gson.toJson(relationInfoList);
                        String type = questionnaireInfo.getType();
                        // Questionnaire type "1" can only be opened after the course's completed
                        // value reaches "2"; other types open at once.
                        if ("1".equals(type)) {
                            //需要学习课程的
                            if ("2".equals(courseInfo.getCompleted())) {
                                MoXueYuanWebActivity.goQuestionnaireDetailActivity(getActivity(), questionnaireInfo.getId(), associatedQuestionnaireJson, 1);
                            } else {
                                CustomApp.app.customToast(getString(R.string.please_learned_course_to_take_questionnaire));
                            }
                        } else {
                            MoXueYuanWebActivity.goQuestionnaireDetailActivity(getActivity(), questionnaireInfo.getId(), associatedQuestionnaireJson, 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Handles three results: a questionnaire submission refreshes the course, a successful
     * purchase updates the purchase state, and an enterprise choice triggers the administrator
     * push unless that enterprise already recommended the course.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == reqCodeOfQuestionnaire && resultCode == Activity.RESULT_OK) {
            if (getActivity() instanceof CourseDetailActivity) {
                //更新数据
                ((CourseDetailActivity) getActivity()).refreshDetailData(true);
            }
        } else if (requestCode == PURCHASE_COURSE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (courseInfo == null) return;
            if (CustomApp.app.isCreateCustomApk) {
                //定制化的课程购买回调
                if (getActivity() instanceof CourseDetailActivity) {
                    ((CourseDetailActivity) getActivity()).buySuccessRefreshDetailData(true);
                }
            } else {
                // Outside custom builds the purchase is recorded locally first, so the header
                // updates at once. The host then resets its trial timer and reloads the course,
                // and the reloaded copy inherits isBuyResult "1".
                isBuyResult = "1";
                courseInfo.setIsBuy("1");
                updateIsBuyUI();
                if (getActivity() instanceof CourseDetailActivity) {
                    ((CourseDetailActivity) getActivity()).setRefreshTrySeeTime();
                    ((CourseDetailActivity) getActivity()).refreshDetailData(true);
                }
            }
        }else if(requestCode == REQUEST_CODE_SELECT_ENTERPRISE && data != null){
            String selectEid = data.getStringExtra("selectEid");
            data.getStringExtra("enterpriseType");
            String isRecommended = data.getStringExtra("isRecommended");
            if(Utils.isNull(isRecommended) || "0".equals(isRecommended)) {
                //开课宝推荐逻辑
                callPushAdminPayMethod(selectEid);
            }
        }

    }


    /**
     * 课程购买完成之后更新UI
     */
    private void updateIsBuyUI() {
        // Redraws the price with the same rules as updateUI, then reapplies the personal purchase
        // and expiry state and refreshes the chapter page without auto-expanding.
        String isCharge = courseInfo.getIscharge();
        if (!Utils.isNull(isCharge) && "1".equals(isCharge)) {
            String price = "";
            String scorePrice = "";
            if (courseInfo != null) {
                price = courseInfo.getPrice();
                scorePrice = courseInfo.getScore_price();
            }
            if (!Utils.isNull(price) && !Utils.isNull(scorePrice) && !"0.00".equals(price) && !"0"
                    .equals(scorePrice)) {
                price = "\uFFE5" + price + "/" + scorePrice + scoreCustomName;
            } else if (!Utils.isNull(price) && !"0.00".equals(price)) {
                price = "\uFFE5" + price;
            } else {
                price = scorePrice + scoreCustomName;
            }
            tvChargePrice.setText(price);
            tvChargePrice.setVisibility(View.VISIBLE);
        } else {
            tvChargePrice.setText("");
            tvChargePrice.setVisibility(View.GONE);
        }
        setOpenClassPersonPurchaseState();
        updateChapterList(false);
    }

    /**
     * [去考试] 相关
     */
    private ExamDetailInfoData exameInfoData;

    /**
     * The exam button shows for an exam id other than "" and "0". A tap checks isRole at tap time
     * and then fetches the exam details.
     */
    private void setGoExamButton() {
        if (courseInfo != null && !"".equals(courseInfo.getExamid()) && !"0".equals(courseInfo.getExamid())) {
            btnGoExam01.setVisibility(View.VISIBLE);
            btnGoExam01.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (!isRole) {
                        CustomApp.app.customToast(permissionsTipStr);
                    } else {
                        onClickGoExamBtn();
                    }
                }
            });
        } else {
            if (btnGoExam01 != null) {
                btnGoExam01.setVisibility(View.GONE);
                btnGoExam01.setOnClickListener(null);
            }
        }
    }

    /**
     * The tap needs a logged-in user and an exam id; the fetched details come back through
     * onNetAPISuccess with TAG_GET_EXAM_INFO and are handled by dealExamClickMethod.
     */
    private void onClickGoExamBtn() {
        if (Utils.isLogin(getActivity())) {
            if (courseInfo != null && !Utils.isNull(courseInfo.getExamid())) {
                getExamInfoData();
            }
        }
    }

    /**
     * Decides where the exam tap goes. Custom error codes end here. A bad or non-200 reply shows
     * an error, while a 200 reply with no data returns silently. Courses with joinexam "1" require
     * completion first. An empty list, or a first item whose id differs from the course's exam id,
     * opens the plain start screen.
     */
    private void dealExamClickMethod(String result) {
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            return;
        }
        if (exameInfoData == null || exameInfoData.getData() == null || exameInfoData.getCode() != 200) {
            if (exameInfoData == null || exameInfoData.getCode() != 200) {
                NetUtils.onErrorRemind(getActivity(), result, "", null);
            }
            return;
        }
        if ("1".equals(courseInfo.getJoinexam())) {
            if (!"2".equals(courseInfo.getCompleted())) {
                CustomApp.app.customToast(Objects.requireNonNull(getActivity()).getResources().getString(R.string.course_complete_exam_warm));
                return;
            }
        }
        ArrayList<ExaminationInfo> baseInfolist = exameInfoData.getData();
        if (baseInfolist == null || baseInfolist.isEmpty() || baseInfolist.get(0) == null) {
            goToExamBeginActivityMethod();
            return;
        }
        ExaminationInfo baseInfo = baseInfolist.get(0);
        if (baseInfo == null || courseInfo == null) {
            goToExamBeginActivityMethod();
            return;
        }
        String baseInfoBanspeak = baseInfo.getCompleted();
        String baseInfoMark = baseInfo.getMark();
        String baseInfoId = baseInfo.getId();
        String courseGreadeInfoExmid = courseInfo.getExamid();
        if (Utils.isNull(courseGreadeInfoExmid) || Utils.isNull(baseInfoId) || !baseInfoId.equals(courseGreadeInfoExmid)) {
            goToExamBeginActivityMethod();
            return;
        }
        Intent intent = new Intent();
        //考试页面调转
        Bundle bundle = new Bundle();

        // Exam status "0" or "3" opens the start screen for a result; other statuses go on to the
        // mark-based result screens below.
        if ("0".equals(baseInfoBanspeak) || "3".equals(baseInfoBanspeak)) {
            //未考或需要重考,进入开始考试页面
            if (getActivity() != null) {
                intent.setClass(getActivity(), ExamBeginActivity.class);
            }
            bundle.putString("jumpFrom", "course_detail");
            bundle.putString("examId", courseInfo.getExamid());
            intent.putExtras(bundle);
            intent.putExtra("fromGoToType", "3");
            intent.putExtra("questid", courseInfo.getId());
            if ("1".equals(type)) {
                intent.putExtra("trainId", questid);
                //标识是课程内的考试
                intent.putExtra("originalFrom", "courseInTrain");
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, EXAME_REQUEST_CODE);
            return;
        }
        boolean isStartTo = true;
        // Mark "0" or "2" opens the result notice screen with CLEAR_TOP, and mark "1" opens the
        // result screen with NEW_TASK.
        if ("0".equals(baseInfoMark) || "2".equals(baseInfoMark)) {
            if (getActivity() != null) {
                intent.setClass(getActivity(), ExamResultNoticeActivity.class);
            }
            bundle.putString("from_into", "course_detail");
        } else if ("1".equals(baseInfoMark)) {
            if (getActivity() != null) {
                intent.setClass(getActivity(), ExamResultActivity.class);
                isStartTo = false;
            }

            bundle.putString("jumpFrom", "course_detail");
        }
        bundle.putString("examId", courseInfo.getExamid());
        intent.putExtras(bundle);
        intent.putExtra("fromGoToType", "3");
        intent.putExtra("questid", courseInfo.getId());
        if ("1".equals(type)) {
            intent.putExtra("trainId", questid);
            //标识是课程内的考试
            intent.putExtra("originalFrom", "courseInTrain");
        }
        if (!isStartTo) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
    }

    /**
     * Plain exam entry used when the fetched details cannot be matched to this course; unlike the
     * status-based path it sets from_into "mesg_detail" and is not started for a result.
     */
    private void goToExamBeginActivityMethod() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (getActivity() != null) {
            intent.setClass(getActivity(), ExamBeginActivity.class);
        }
        bundle.putString("from_into", "mesg_detail");
        bundle.putString("examId", courseInfo.getExamid());
        intent.putExtras(bundle);
        intent.putExtra("fromGoToType", "3");
        intent.putExtra("questid", courseInfo.getId());
        if ("1".equals(type)) {
            intent.putExtra("trainId", questid);
            //标识是课程内的考试
            intent.putExtra("originalFrom", "courseInTrain");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * [给课程评分] 相关
     */

    private void setRatingScore(String score) {
        // The stars come from ScoreTools; the text shows "0" when there are no stars and the raw
        // score otherwise, and the already-scored label follows whether the score parses above 0.
        float rating = ScoreTools.getRatingStarsNum(score);
        rbCourseRatingBar.setRating(rating);
        tvCourseRatingScore.setText(String.format(getResources().getString(R.string.course_rating_score),
                rating <= 0.0F ? "0" : score));
        if (Utils.parseFloat(score) > 0.0F) {
            vIsRatingMineStateTxt.setVisibility(View.VISIBLE);
        } else {
            vIsRatingMineStateTxt.setVisibility(View.GONE);
        }
    }

    /**
     * 给课程做评分
     */
    public void prepareToShowRatingDialog(boolean isShowSuperUser) {

        // With an orgEid set, no rating happens; a loaded course only gets the completion tip.
        if (!Utils.isNull(orgEid) || courseInfo == null) {
            if (courseInfo != null) {
                //课程点击完成之后弹窗选择下一步
                showGoToExerciseTipDialogMethod();
            }
            return;
        }
        // A manual tap (true) requires login; automatic checks run without it.
        if (isShowSuperUser && !Utils.isLogin(getActivity())) {
            return;
        }
        // Grade status not known yet: it is requested and this method ends. Only the automatic
        // reply calls back in, so a manual tap must be repeated after the reply.
        if (courseIsGradeInfo == null) {
            loadIsGrade(isShowSuperUser);
        } else if (1 == courseIsGradeInfo.getIsgrade()) {
            if (isShowSuperUser) {
                CustomApp.app.customToast(activity.getResources().getString(R.string.ping_fen_yi_ping_guo));
            }
        } else if ("2".equals(courseInfo.getCompleted())) {
            if (!isShowSuperUser) {
                // Only the automatic path sets this app-wide refresh slot.
                CustomApp.app.isRefresh[4] = true;
            }
            boolean isClosedComment = CourseDetailActivity.checkCommentClosed(courseInfo);
            boolean isClosedRatting = CourseDetailActivity.checkRattingClosed(courseInfo);
            // The dialog opens when comments or rating are still open for the course.
            if (!isClosedComment || !isClosedRatting) {
                showRatingDialog(isShowSuperUser);
            }
        } else {
            if (isShowSuperUser) {
                CustomApp.app.customToast(activity.getResources().getString(R.string.ping_fen_course_no_complete));
            }

        }
        // A completed course also gets the once-per-course completion tip on every path that
        // reaches here.
        if ("2".equals(courseInfo.getCompleted())) {
            //课程点击完成之后弹窗选择下一步
            showGoToExerciseTipDialogMethod();
        }
    }

    /**
     * Manual checks show a loading indicator and use TAG_COURSE_IS_GRADE; automatic ones run
     * silently under TAG_COURSE_IS_GRADE_AUTO so the reply can re-run the check.
     */
    private void loadIsGrade(boolean isClickPingFenBtn) {
        if (courseInfo == null) {
            courseIsGradeInfo = null;
            return;
        }

        if (courseIsGradeInfo == null && apiExecutor != null) {
            Call<ResponseBody> call = CustomApp.app.netService.isCourseGrade(
                    NetAPIParamsUtils.isCourseGradeParams(getActivity(), CustomApp.app.userid,
                            courseInfo.getId()));
            apiExecutor.async(isClickPingFenBtn ? TAG_COURSE_IS_GRADE : TAG_COURSE_IS_GRADE_AUTO,
                    call, isClickPingFenBtn ? R.string.loading : 0, this);
        }
    }

    /**
     * The dialog opens only when the finished chapter count reaches the second number of
     * course_status. With course_status "3/5" and finchapter "3", 3 < 5 and it returns. A number
     * that does not parse also returns.
     */
    private void showRatingDialog(boolean isClickPingFenBtn) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (courseInfo == null) {
            return;
        }
        try {
            //章节未全部学完时不弹出评分
            String[] course_status_arr = courseInfo.getCourse_status().split("/");
            int course_status_f = Utils.parseInt(course_status_arr[1]);
            if (Integer.parseInt(courseInfo.getFinchapter())
                    < course_status_f) {
                return;
            }
        } catch (NumberFormatException e) {
            return;
        }

        // Preference key made of enterprise id, course id and the suffix "_isRatingScore".
        String isRatingKey = CustomApp.app.getEid() + "_" + courseInfo.getId() + "_isRatingScore";

        CustomApp.app.pr.getBoolean(isRatingKey);
        //1提示 2不提示
        int isRating = 1;
        // Automatic prompts respect the course's scorePopup setting: "N" suppresses the dialog,
        // anything else allows it.
        if (!isClickPingFenBtn) {
            String scorePopup = "N".equals(courseInfo.getScorePopup()) ? "2" : "1";
            isRating = Integer.parseInt(scorePopup);
            if (isRating == 2) {
                return;
            }
        }

        // The dialog is built once per course with the teacher info and open/closed flags of that
        // course. Later calls only update the anonymity setting.
        if (commRatingDialog == null) {
            //判断有没有关闭评论
            boolean isClosedComment = CourseDetailActivity.checkCommentClosed(courseInfo);
            boolean isClosedRatting = CourseDetailActivity.checkRattingClosed(courseInfo);
            commRatingDialog = new CourseRatingDialog(
                    getActivity(),
                    courseInfo.getTeacherInfo() != null && !courseInfo.getTeacherInfo().isEmpty(),
                    isClosedComment,
                    isClosedRatting,
                    this, courseInfo.getId(), courseInfo.getTeacherInfo());
        }
        //匿名评论
        commRatingDialog.setAllowAnonymous(courseInfo.getAllowAnonymous());
        commRatingDialog.show();
        if (isRating == 2) {
            CustomApp.app.pr.saveBoolean(isRatingKey, true);
        } else {
            CustomApp.app.pr.saveBoolean(isRatingKey, false);
        }
    }

    /**
     * Fetches the exam details for the current course. Outside the training entry (type not "1"),
     * the questid field is cleared, and the later exam intents then carry no training id.
     */
    private void getExamInfoData() {
        if (courseInfo == null) {
            exameInfoData = null;
            return;
        }
        String originalFrom = "";
        if ("1".equals(type)) {
            originalFrom = "courseInTrain";
        } else {
            questid = "";
        }

        Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetails(
                NetAPIParamsUtils.getExaminationDetailsParams(getActivity(), CustomApp.app.userid, courseInfo.getExamid(),
                        "3", courseInfo.getId(), previewParams, "", questid, originalFrom));
        apiExecutor.async(TAG_GET_EXAM_INFO, call, 0, this);
    }

    private CourseDetailActivity.OnPullToLearnListener mOnPullToLearnListener;

    public void setOnPullToLearnListener(
            CourseDetailActivity.OnPullToLearnListener onPullToLearnListener) {
        this.mOnPullToLearnListener = onPullToLearnListener;
    }


    /**
     * Sends the course grade and, when the course has a teacher id and a teacher score, one
     * teacher grade, all as one multi-request. isAnonymous true is sent as "0" and false as "1".
     * The reply arrives in the multi-request onNetAPISuccess.
     */
    public void doTaskGrade(String gradeNewFromVal, String courseSubmitScore,
                            String teacherSubmitScore, String originComment, boolean isAnonymous, String dimensionId, String teacherComment, String courseComment) {
        if(courseInfo == null){
            return;
        }
        String flagAnonymous = isAnonymous ? "0":"1";
        ArrayList<NetAPICallInfo> aryNetAPICallInfo = new ArrayList<>();

        // 课程评分
        Call<ResponseBody> call = CustomApp.app.netService.courseGrade(NetAPIParamsUtils.courseGradeParams(getActivity(), CustomApp.app.userid,
                courseInfo.getId(), courseSubmitScore, originComment, flagAnonymous));
        aryNetAPICallInfo.add(new NetAPICallInfo(TAG_COURSE_GRADE, call));

        // 讲师评分
        if (!Utils.isNull(courseInfo.getTeacherid()) && !Utils.isNull(teacherSubmitScore)) {
            // The older teacher grade call is used when there is neither a dimension id nor a
            // course comment; otherwise the dimension grade call carries the dimension and
            // comment.
            if(Utils.isNull(dimensionId) && Utils.isNull(courseComment)) {
                Call<ResponseBody> teacherCall = CustomApp.app.netService.teacherGrade(NetAPIParamsUtils.teacherGradeParams(getActivity(), CustomApp.app.userid,
                        courseInfo.getTeacherid(), teacherSubmitScore, courseInfo.getId(), gradeNewFromVal, teacherComment));
                aryNetAPICallInfo.add(new NetAPICallInfo(TAG_TEACHER_GRADE, teacherCall));
            }else{
                //讲师新的维度评分接口
                Call<ResponseBody> teacherCall = CustomApp.app.netService.setTeacherDimensionGrade(NetAPIParamsUtils.setTeacherDimensionGradeParams(
                        getActivity(), CustomApp.app.userid,
                        courseInfo.getId(), courseInfo.getTeacherid(), dimensionId, gradeNewFromVal, courseComment
                ));
                aryNetAPICallInfo.add(new NetAPICallInfo(TAG_TEACHER_GRADE_DIMENSION, teacherCall));
            }
        }

        NetAPICallMultiInfoData netAPICallMultiInfoData = new NetAPICallMultiInfoData(
                7, aryNetAPICallInfo);
        apiExecutor.asyncMultiTask(netAPICallMultiInfoData, R.string.com_loading, this);
    }


    /**
     * An empty mark becomes "0.0" and an empty count "0". The course object and the header are
     * updated from the server's numbers, the grade status is marked as graded, and comments are
     * reloaded so the new review appears.
     */
    private void setCourseRating(GradeInfo data) {
        if (data == null || courseInfo == null) {
            return;
        }
        String mark = data.getMark();
        String gradenums = data.getGrade_nums();
        if (Utils.isNull(mark)) {
            mark = "0.0";
        }
        setRatingScore(mark);
        courseInfo.setMark(mark);
        if (courseIsGradeInfo != null) {
            courseIsGradeInfo.setIsgrade(1);
        }
        if (Utils.isNull(gradenums)) {
            gradenums = "0";
        }
        tvCourseRatingNum.setText(String.format(getResources().getString(R.string.person_has_rated), gradenums));
        courseInfo.setGradenums(gradenums);
        loadCommentListData();
    }

    /**
     * CourseRatingDialog.OnRatingDialogClickListener接口实现
     */
    @Override
    public void onClickCancel() {
        // Closing the rating dialog still counts as finishing the rating step, so the completion
        // tip is offered.
        commRatingDialog.dismiss();
        showGoToExerciseTipDialogMethod();
    }

    /**
     * Checks the input before submitting. When course scoring is switched off ("N"), only the
     * comment is sent with both scores "0", and an empty comment is refused. Otherwise a course
     * score above 0 is required. With a teacher, grade mode "1" also needs a teacher score or
     * dimension, and mode "2" needs a teacher or course comment.
     */
    @Override
    public void onClickPost(String gradeNewFromVal, float courseSubmitScore, float teacherSubmitScore, String originComment, boolean isAnonymous, String dimensionId, String teacherComment, String courseComment) {
        String courseScoreNewStr = String.valueOf(courseSubmitScore);
        String teacherScoreNewStr = String.valueOf(teacherSubmitScore);
        if (courseInfo != null) {
            ModuleSwitchInfo modulsSwitch = courseInfo.getModulsSwitch();
            if (modulsSwitch != null) {
                String isCourseScoreOpen = modulsSwitch.getCourseScore();
                if (!Utils.isNull(isCourseScoreOpen) && "N".equals(isCourseScoreOpen)) {
                    //只提交课程评论
                    if(!Utils.isNull(originComment)) {
                        // Makes the success toast say comment rather than score; the multi-request
                        // reply clears it.
                        isGradeOnlyComment = true;
                        doTaskGrade(gradeNewFromVal, "0", "0", originComment, isAnonymous, dimensionId, teacherComment, courseComment);
                    }else{
                        CustomApp.app.customToast(getString(R.string.please_shuru_pinglun));
                    }
                    return;
                }
            }
            if (Utils.isNull(courseInfo.getTeacherid())) {
                if (courseSubmitScore <= 0) {
                    CustomApp.app.customToast(getString(R.string.qing_gei_kecheng_pingfen));
                } else {
                    doTaskGrade(gradeNewFromVal, courseScoreNewStr, teacherScoreNewStr, originComment, isAnonymous
                    , dimensionId, teacherComment, courseComment);
                }
            } else {
                if (courseSubmitScore <= 0) {
                    CustomApp.app.customToast(getString(R.string.qing_gei_kecheng_pingfen));
                } else if (("1".equals(gradeNewFromVal) && teacherSubmitScore <= 0 && Utils.isNull(dimensionId)) || ("2".equals(gradeNewFromVal) && Utils.isNull(teacherComment) && Utils.isNull(courseComment))) {
                    CustomApp.app.customToast(getString(R.string.qing_gei_jiangshi_pingfen));
                } else {
                    doTaskGrade(gradeNewFromVal, courseScoreNewStr, teacherScoreNewStr, originComment, isAnonymous
                    , dimensionId, teacherComment, courseComment);
                }
            }
        }

    }

    /* ***********************************************************************
     * [评论,收藏,点赞] 相关
     ************************************************************************/

    /**
     * 评论成功(刷新评论数据)
     */
    public void onFinished_Comment(boolean sceneOfReply) {

        // Marks the course as commented. isLocatedComment is cleared first so that
        // onClickCommentIcon scrolls to the comment section instead of back to the saved position.
        // Only a top-level comment reloads the list.
        if (courseInfo == null) {
            return;
        }
        courseInfo.setIscomment("Y");
        //因为当前是已经在评论的顶部,如果评论了不应当继续停留在顶部的
        isLocatedComment = false;
        onClickCommentIcon();

        if (!sceneOfReply) {
            // [课程对应的评论信息]重新获取(不做跳转)
            loadCommentListData();
        }
    }

    /**
     * 收藏成功(更新收藏数量)
     */
    public void onFinished_Collect(CourseInfo data) {
        // The returned course replaces the stored one after the local purchase flag is applied;
        // the toast follows whether it is now collected.
        data.setIsBuy(isBuyResult);
        courseInfo = data;
        if ("0".equals(data.getIscollected())) {
            CustomApp.app.customToast(activity.getResources().getString(R.string.course_collect_cancel));
        } else {
            CustomApp.app.customToast(activity.getResources().getString(R.string.course_collect_success));
        }

        if (mBottomOptBar != null) {
            mBottomOptBar.resetCollectView(data);
        }
    }

    /**
     * 点赞成功(更新点赞数量)
     */
    public void onFinished_Praise(CourseInfo data) {
        // Same handling as collect; if building the toast throws, the praise count of the stored
        // course is reset to "0".
        data.setIsBuy(isBuyResult);
        courseInfo = data;

        try {
            if ("0".equals(data.getIspraise())) {
                CustomApp.app.customToast(activity.getResources().getString(R.string.course_praise_cancel));
            } else {
                CustomApp.app.customToast(activity.getResources().getString(R.string.course_praise_success));
            }
        } catch (Exception e) {
            courseInfo.setPraise_count("0");
        }

        if (mBottomOptBar != null) {
            mBottomOptBar.resetPraiseView(data);
        }
    }

    /**
     * 点击评论图标
     */
    public void onClickCommentIcon() {
        // Toggles between the comment section and the previous scroll position. The first call
        // saves the current scroll and jumps to the top of the comment title, or to 0 if the
        // comment page does not exist; the next call returns to the saved position.
        int scrollTo;
        if (!isLocatedComment) {
            isLocatedComment = true;
            flagFirstLoadedComments = 2;
            scrollTo = 0;
            if (courseDetailCommentFragment != null) {
                scrollTo = courseDetailCommentFragment.getvCommentTitle().getTop();
            }
            if (psvCourseContainer != null) {
                lastScrollTopY = psvCourseContainer.getScrollY();
            }
        } else {
            isLocatedComment = false;
            scrollTo = lastScrollTopY;
        }
        if (psvCourseContainer != null) {
            psvCourseContainer.scrollTo(0, scrollTo);
        }

    }


    /**
     * NetAPIListener网络监听接口实现
     */
    @Override
    public void onNetAPISuccess(String result, int tag) {
        // Replies are ignored once the host is gone; each branch parses its own response type with
        // the shared Gson and treats a parse failure as a null result.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // 数据处理
        if (tag == TAG_GET_EXAM_INFO) {
            try {
                exameInfoData = gson.fromJson(result, ExamDetailInfoData.class);
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    Log.i("ERROR", e.getMessage());
                }
                exameInfoData = null;
            }
            dealExamClickMethod(result);
        } else if (tag == TAG_COURSE_IS_GRADE || tag == TAG_COURSE_IS_GRADE_AUTO) {
            CourseIsGradeData courseIsGradeData = null;
            try {
                courseIsGradeData = gson.fromJson(result, CourseIsGradeData.class);
            } catch (Exception e) {
                Log.i("TAG", "ERROR", e);
            }
            // Only a "Y" status stores the grade info; the automatic request then re-runs the
            // rating check, which can now decide to show the dialog.
            if (courseIsGradeData != null && "Y".equals(courseIsGradeData.getStatus())) {
                courseIsGradeInfo = courseIsGradeData.getData();
                //自动获取评分状态后再尝试弹出评分框
                if(tag == TAG_COURSE_IS_GRADE_AUTO) {
                prepareToShowRatingDialog(false);
                }
            } else {
                courseIsGradeInfo = null;
            }
        } else if (tag == TAG_STUDY_LIST) {
            WhoInfoData data = null;
            try {
                data = gson.fromJson(result, WhoInfoData.class);
            } catch (Exception e) {
                Log.i("TAG", "ERROR", e);
            }
            updateWhoLearn(data);
        } else if (tag == TAG_COMMENT_AND_REPLY_LIST) {
            // 评论及评论回复列表
            CommentAndReplyInfoData data = null;
            try {
                data = gson.fromJson(result, CommentAndReplyInfoData.class);
            } catch (Exception e) {
                Log.i("TAG", "ERROR", e);
            }
            updateCommentList(data);

        }else if(tag == TAG_GET_ESS_TENCENT_INFO){
            try {
                essTencentInfoData = gson.fromJson(result, EssTencentInfoData.class);
            } catch (Exception e) {
                Log.i("TAG", "ERROR", e);
            }
            // A "Y" reply with results stores the URL and error text and shows the row. Signed
            // hides the arrow. Unsigned shows the arrow and, for a completed course, the signing
            // reminder. Any other reply hides the row and shows the server error.
            if(essTencentInfoData != null && "Y".equals(essTencentInfoData.getStatus())){
                EssTencentInfo results = essTencentInfoData.getResults();
                if(results != null){
                    essTencentUrl = results.getUrl();
                    boolean isSigned = results.isSigned();
                    String completed = courseInfo.getCompleted();
                    essTencentErrMsg = results.getErrmsg();
                    vEssTencentLayout.setVisibility(View.VISIBLE);
                    if(isSigned) {
                        vEssTencentStateArrowImage.setVisibility(View.GONE);
                        vEssTencentStateTxt.setText(getString(R.string.ess_already_sign_label));
                    }else{
                        if("2".equals(completed)){
                            showElectronicSignTipDialogMethod();
                        }
                        vEssTencentStateArrowImage.setVisibility(View.VISIBLE);
                        vEssTencentStateTxt.setText(getString(R.string.ess_not_sign_label));
                    }
                }else {
                    vEssTencentLayout.setVisibility(View.GONE);
                }
            }else{
                vEssTencentLayout.setVisibility(View.GONE);
                NetUtils.onErrorRemind(getActivity(), result, "", null);
            }
        }else if(tag == TAG_ENTER_TENCENT_GET_URL){
            EssTencentInfoData enterUrlInfoData = null;
            try {
                enterUrlInfoData = gson.fromJson(result, EssTencentInfoData.class);
            } catch (Exception e) {
                Log.i("TAG", "ERROR", e);
            }
            if(enterUrlInfoData != null && "Y".equals(enterUrlInfoData.getStatus())){
                // Code 4012 is reported through the error reminder; code 0 or 200 stores the
                // returned URL and goes straight into signing.
                if(enterUrlInfoData.getCode() == 4012){
                    NetUtils.onErrorRemind(getActivity(), result, "", null);
                }else if(enterUrlInfoData.getCode() == 0 || enterUrlInfoData.getCode() == 200){
                    EssTencentInfo results = enterUrlInfoData.getResults();
                    if(results != null){
                        essTencentUrl = results.getUrl();
                        goToEssTencentWebDetailMethod();
                    }
                }
            }
        }else if(tag == TAG_PUSH_ADMIN_BUY){
            BaseInfoData baseInfoData = null;
            try {
                baseInfoData = gson.fromJson(result, BaseInfoData.class);
            } catch (Exception e) {
                Log.i("TAG", "ERROR", e);
            }
            // On success, with the open-course tip, the recommend button switches to its
            // recommended state and loses its click. A success dialog is then shown and the host
            // updates its push status.
            if(baseInfoData == null || baseInfoData.getCode() != 200){
                NetUtils.onErrorRemind(getActivity(), result, "", null);
            }else{
                //推荐的弹窗提示
                if (((CourseDetailActivity)getActivity()).isShowOpenCourseTip()) {
                    //已推荐
                    vRecommendTipTxt.setText(getString(R.string.course_library_recommended_admin_tip));
                    vRecommendTipImg.setVisibility(View.GONE);
                    vRecommendBtnLayout.setOnClickListener(null);
                }
                new RecommendSuccessDialog(getActivity()).show();
                if(getActivity() instanceof CourseDetailActivity){
                    ((CourseDetailActivity) getActivity()).updatePushStatusMethod();
                }
            }
        }
    }

    /**
     * MultiNetAPIListener多任务网络监听接口实现
     */
    @Override
    public void onNetAPISuccess(NetAPIResultMultiInfoData result) {

        // Every exit path ends by offering the completion tip, whose preference key limits it to
        // once per course. Only the course grade result is read; teacher grade results in the same
        // batch are not inspected.
        if (commRatingDialog != null && commRatingDialog.isShowing()) {
            commRatingDialog.dismiss();
        }

        if (result == null) {
            showGoToExerciseTipDialogMethod();
            return;
        }
        ArrayList<NetAPIResultInfo> aryResItem = result.getData();
        if (aryResItem == null || aryResItem.isEmpty()) {
            showGoToExerciseTipDialogMethod();
            return;
        }

        for (int i = 0; i < aryResItem.size(); i++) {
            NetAPIResultInfo resItem = aryResItem.get(i);

            String itemData = resItem.getData();

            // 课程评分
            if (resItem.getTag() == TAG_COURSE_GRADE) {
                // On success, the toast wording depends on isGradeOnlyComment, the header is
                // updated and the method returns; a failed or unparsable result shows the server
                // error and leaves the loop.
                if(NetUtils.isCustomErrorCodeMethod(itemData, true)){
                    showGoToExerciseTipDialogMethod();
                    return;
                }
                GradeInfoData gradeInfoData = null;
                try {
                    gradeInfoData = gson.fromJson(itemData, GradeInfoData.class);

                    if (gradeInfoData != null && "Y".equals(gradeInfoData.getStatus())) {
                        if (gradeInfoData.getData() != null) {
                            if(isGradeOnlyComment){
                                isGradeOnlyComment = false;
                                CustomApp.app.customToast(activity.getResources().getString(R.string.pinglun_chenggong));
                            }else{
                                CustomApp.app.customToast(activity.getResources().getString(R.string.pingfen_chenggong));
                            }
                            setCourseRating(gradeInfoData.getData());
                            showGoToExerciseTipDialogMethod();
                            return;
                        }
                    }
                } catch (Exception e) {
                    Log.i("TAG", "ERROR", e);
                }
                NetUtils.onErrorRemind(getActivity(), itemData, "", null);
                break;
            }
        }
        showGoToExerciseTipDialogMethod();
    }

    /**
     * Dispatches the header clicks registered in initCourseInfo and updateUI: rating, reward,
     * recommend, last-learned banner and its close icon, and certificate.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.course_detail_detail_rating_lly) {
            prepareToShowRatingDialog(true);

        } else if (viewId == R.id.course_detail_reward_btn_layout) {
            if (!Utils.isLogin(getActivity())) {
                return;
            }
            if(courseInfo != null) {
                String publishers = courseInfo.getPublishers();
                String reward_type = courseInfo.getReward_type();
                String teacherType = courseInfo.getTeacherType();
                //讲师外部和打赏外部,签约服务费
                if ("2".equals(publishers) && "2".equals(reward_type) && "2".equals(teacherType)) {
                    CustomApp.app.customToast(tipTeacherRewardExternalStr);
                    return;
                }
                // The reward dialog is reused but fully refilled from the current course on every
                // tap.
                if (rewardDialog == null) {
                    rewardDialog = new RewardDialog(getActivity());
                }
                rewardDialog.setCourseId(courseInfo.getId());
                rewardDialog.setCourseName(courseInfo.getName());
                rewardDialog.setTuid(courseInfo.getTuid());
                rewardDialog.setTeacherName(courseInfo.getTeacher());
                rewardDialog.setTeacheravatar(courseInfo.getTeacheravatar());
                rewardDialog.setUpuid(courseInfo.getUpuid());
                rewardDialog.setUpload(courseInfo.getUpload());
                rewardDialog.setPublisheravatar(courseInfo.getPublisheravatar());
                rewardDialog.setRewardType(courseInfo.getReward_type());
                rewardDialog.setPublisherType(courseInfo.getPublishers());
                rewardDialog.setRewardNumber(courseInfo.getRewardcount());
                rewardDialog.setRewardUserAvatar(courseInfo.getRewardavatar());
                rewardDialog.setTeacherType(courseInfo.getTeacherType());
                rewardDialog.setTeacherList(courseInfo.getTeacherInfo());
                rewardDialog.show();
            }
        }else if(viewId == R.id.course_detail_fragment_recommend_content_layout){
            recommendAdminMethod();
        }else if(viewId == R.id.course_detail_detail_last_learn_content_layout){
            // Entering the chapter from the banner also counts as closing it by hand, so scrolling
            // no longer brings it back.
            if(getActivity() instanceof CourseDetailActivity){
                ((CourseDetailActivity)getActivity()).enterChapterLearnMethod();

                setLastLearnContentHide(true);
            }
        }else if(viewId == R.id.course_detail_detail_last_learn_close_img){
            //最后一集,主动关闭
            setLastLearnContentHide(true);
        }else if(viewId == R.id.course_detail_detail_certificate_layout){
            if(certificateSuccessShowDialog == null){
                certificateSuccessShowDialog = new TrainGetCertificateSuccessShowDialog(getActivity());
            }
            // An obtained certificate ("Y") shows the background, title and success text;
            // otherwise the plain how-to-get text is shown. The address line appears only when a
            // way of obtaining it is set.
            String certificateIsGet = courseCertificateInfo.getCertificate_is_get();
            if("Y".equals(certificateIsGet)){
                certificateSuccessShowDialog.showBackgroundMethod();
                certificateSuccessShowDialog.setTitleShowOrHideMethod(View.VISIBLE);
                String msg = getString(R.string.train_get_certificate_success_view_tip);
                certificateSuccessShowDialog.setMsgTxtMethod(msg);
            }else{
                certificateSuccessShowDialog.hideBackgroundMethod();
                certificateSuccessShowDialog.setTitleShowOrHideMethod(View.GONE);
                String msg = getString(R.string.course_get_certificate_tip_txt);
                certificateSuccessShowDialog.setMsgTxtMethod(msg);
            }
            String addressStr = "";
            String gain_certificate_way = courseCertificateInfo.getGain_certificate_way();
            if(!Utils.isNull(gain_certificate_way)){
                addressStr = getString(R.string.certificate_address) + courseCertificateInfo.getGain_certificate_way();
            }
            certificateSuccessShowDialog.setAddressTxtMethod(addressStr);
            certificateSuccessShowDialog.setPictureUrlMethod(courseCertificateInfo.getCertificate_img());
            certificateSuccessShowDialog.show();
        }
    }

    private LinearLayout vCertificateLayout;
    private TextView vCertificateStateFinishTxt;
    private TextView vCertificateStateHavingTxt;
    private TextView vCertificateLabelTxt;
    private TextView vCertificateNameTxt;
    private TextView vRecommendTipTxt;
    private LinearLayout vRecommendBtnLayout;
    private View indicatorTopDividerView;
    private ImageView vRecommendTipImg;

    /**
     * Starts a purchase. It needs a logged-in host CourseDetailActivity, a course and a chapter
     * page with an adapter. An expired course that cannot be bought again shows expireStr, and a
     * pack-bought course shows a hint. Otherwise a reservation call is sent with no listener
     * before the purchase screen opens for a result.
     */
    public void onClickGoConsulting(int enterType, String userSelectEid, String enterpriseName) {
        Activity activity = getActivity();
        if (activity == null
            || !Utils.isLogin(activity)
            || activity.isFinishing()
            || !(activity instanceof CourseDetailActivity)) {
            return ;
        }
        if(courseInfo == null){
            return;
        }
        if(courseDetailChapterFragment == null || (courseDetailChapterFragment.getAdapterChapterList() == null &&  courseDetailChapterFragment.getExpandableListViewAdapter() == null)){
            return;
        }
        if(isExpire && !isEnableRepeatBuyCourse){
            if(!Utils.isNull(expireStr)){
                CustomApp.app.customToast(expireStr);
            }
        }else{
            String isPackBuy = courseInfo.getIs_pack_buy();
            if(!Utils.isNull(isPackBuy) && "1".equals(isPackBuy)) {
                CustomApp.app.customToast(activity.getResources().getString(R.string.course_not_suggest_buy_tips));
            }else {
                //预约接口调用
                String isFirstChapter = "0";
                String mobile = Build.MODEL;
                CourseDetailActivity courseDetailActivity = (CourseDetailActivity) activity;
                // The reservation reports "1" when the host says the first chapter was played and
                // "0" otherwise, together with the device model.
                if (courseDetailActivity.isFirstChapterPlayed()) {
                    isFirstChapter = "1";
                }
                Call<ResponseBody> call = CustomApp.app.netService.courseReservation(
                        NetAPIParamsUtils.courseReservationParams(getActivity(), CustomApp.app.userid, courseInfo.getId(), courseInfo.getTeacherid(), isFirstChapter, mobile, "android"));
                apiExecutor.async(TAG_COURSE_RESERVATION, call, 0, null);
                boolean isShowOpenCourseTip = courseDetailActivity.isShowOpenCourseTip();
                int providersId = Utils.parseInt(courseInfo.getProviders_id());
                String ischargeToB = courseInfo.getIscharge_to_b();
                Intent purchaseIntent;
                // The ordinary purchase is used when the open-course tip is off, the eid is not
                // "0", and the course either has no provider id above 0 or is not charged to
                // business ("1"); every other case takes the open-course purchase.
                if(!isShowOpenCourseTip && !"0".equals(CustomApp.app.getEid()) && (providersId <= 0 || !"1".equals(ischargeToB))){
                    if(CustomApp.app.isCreateCustomApk){
                        //自定义客户webview 普通业务购买
                        purchaseIntent = new Intent(getActivity(), MoXueYuanWebActivity.class);
                        purchaseIntent.putExtra("loadType",46);//type值
                        String moxueyuan_url = CustomApp.app.getEnterprise().getSecdomain();
                        int pozhead = moxueyuan_url.indexOf("://") + "://".length();
                        int posend = moxueyuan_url.lastIndexOf("/");
                        String host = moxueyuan_url.substring(pozhead, posend);//得到主机地址
                        String encodedScoreName = URLEncoder.encode(CustomApp.app.scoreCustomName);
                        String pay_url = "pay?cid=" + courseInfo.getId()+ "&domain="
                                +host+ "&eid=" + CustomApp.app.getEid() + "&scoreName="
                                + encodedScoreName+"&platform_eid=" + CustomApp.app.getEid()
                                +"&courseDetailQuestid="+questid + "&thirdPartyPayment=N";
                        purchaseIntent.putExtra("pathUrl", pay_url);
                    }else{
                        //普通课程购买页面
                        purchaseIntent = new Intent(getActivity(), PurchaseCourseActivity.class);
                    }

                }else {
                    if (CustomApp.app.isCreateCustomApk) {
                        //自定义客户webview 开课宝业务购买
                        purchaseIntent = new Intent(getActivity(), MoXueYuanWebActivity.class);
                        purchaseIntent.putExtra("loadType",46);//type值
                        String moxueyuan_url = CustomApp.app.getEnterprise().getSecdomain();
                        int pozhead = moxueyuan_url.indexOf("://") + "://".length();
                        int posend = moxueyuan_url.lastIndexOf("/");
                        String host = moxueyuan_url.substring(pozhead, posend);//得到主机地址
                        String pay_url = "pay?cid=" + courseInfo.getId()+ "&domain="
                                +host+ "&eid=" + CustomApp.app.getEid() + "&scoreName="
                                + CustomApp.app.scoreCustomName + "&open=1"+"&platform_eid=" + CustomApp.app.getEid()
                                +"&courseDetailQuestid="+questid + "&thirdPartyPayment=N";
                        purchaseIntent.putExtra("pathUrl", pay_url);

                    } else {
                        //开课宝业务购买页面
                        purchaseIntent = new Intent(getActivity(), OpenCoursePurchaseActivity.class);
                        purchaseIntent.putExtra("pushstatus", courseInfo.getPushstatus());
                        purchaseIntent.putExtra("is_superuser", courseInfo.getIs_superuser());
                        purchaseIntent.putExtra("pushOfNumber", courseInfo.getPushOfNumber());
                        purchaseIntent.putExtra("providers_id", providersId);
                        purchaseIntent.putExtra("start_purchase_number", courseInfo.getStart_purchase_number());
                        purchaseIntent.putExtra("price_to_b",courseInfo.getPrice_to_b());
                        purchaseIntent.putExtra("ischarge_to_b",ischargeToB);
                        purchaseIntent.putExtra("price_to_b_setting",courseInfo.getPrice_to_b_setting());
                    }
                }
                // Both routes share these extras; enterType, userSelectEid and enterpriseName come
                // from the caller.
                purchaseIntent.putExtra("courseId", courseInfo.getId());
                purchaseIntent.putExtra("courseName", courseInfo.getName());
                purchaseIntent.putExtra("courseImg", courseInfo.getImg());
                purchaseIntent.putExtra("coursePrice", courseInfo.getPrice());
                purchaseIntent.putExtra("scorePrice",courseInfo.getScore_price());
                purchaseIntent.putExtra("typeValue", enterType);
                purchaseIntent.putExtra("userSelectEid", userSelectEid);
                purchaseIntent.putExtra("companyName", enterpriseName);
                startActivityForResult(purchaseIntent, PURCHASE_COURSE_REQUEST_CODE);
            }
        }
    }

    /**
     * Built once with a fixed message and a grey left action, then shown again on later calls.
     */
    private void showLiveNumberWarmDialog() {
        if(liveNumberExceedWarmDialg == null){
            liveNumberExceedWarmDialg = new CommAlertDialog(getActivity());
            liveNumberExceedWarmDialg.setAlertMsg(getString(R.string.live_watch_number_full));
            liveNumberExceedWarmDialg.setActionLeftText(getString(R.string.i_know));
            liveNumberExceedWarmDialg.getAlertActionLeftView().setTextColor(getResources().getColor(R.color.text_gray_san));
        }
        liveNumberExceedWarmDialg.show();
    }

    /**
     * A missing or empty role value, or any value other than "N", grants the role; a null course
     * leaves the previous value in place.
     */
    private void setIsRoleMethod() {
        if(courseInfo != null){
            String isRole = courseInfo.getIsRole();
            this.isRole = Utils.isNull(isRole) || !"N".equals(isRole);
        }
    }

    protected void changeBottomThemeColor() {
        if(mBottomOptBar != null) {
            mBottomOptBar.changeBtnThemeColor();
        }
    }
    private ImageView vStudyTimeDescriptionTxt;
    /**
     * The info icon shows only when the course has a study-time description. Its click shows that
     * description in a dialog that is reused across taps.
     */
    private void setStudyTimeDescriptionMethod() {
        if(courseInfo != null){
            final String description = courseInfo.getStudyTimeDescription();
            if(!Utils.isNull(description)){
                vStudyTimeDescriptionTxt.setVisibility(View.VISIBLE);
                vStudyTimeDescriptionTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(studyTimeAlertDialog == null){
                            studyTimeAlertDialog = new StudyTimeAlertDialog(getActivity());
                        }
                        studyTimeAlertDialog.setAlertMsg(description);
                        studyTimeAlertDialog.show();
                    }
                });
            }else{
                vStudyTimeDescriptionTxt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The credit row hides for an empty credit, "0" or "0.0"; otherwise the text is the credit
     * followed by the credit suffix, so "1.5" shows as 1.5 and the suffix.
     */
    private void setCreditTipMethod() {
        if(courseInfo != null && vCourseCreditTipTxt != null){
            String credit = courseInfo.getCredit();
            String creditTipStr = getString(R.string.credit_str);
            if(Utils.isNull(credit) || "0".equals(credit) || "0.0".equals(credit)){
                vCreditRewardLayout.setVisibility(View.GONE);
            }else{
                vCreditRewardLayout.setVisibility(View.VISIBLE);
                String showCreditTipStr = credit + creditTipStr;
                vCourseCreditTipTxt.setText(showCreditTipStr);
            }
        }
    }

    /**
     * 电子签约弹窗提醒
     */
    private void showElectronicSignTipDialogMethod() {

        // The reminder is built once. Its OK button goes to signing unless an e-sign error is
        // pending, and a dialog already on screen is not shown again.
        if (electronicSignTipDialog == null) {
            electronicSignTipDialog = new TrainTwoInchPhotoDialog(getActivity(), new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    if(Utils.isNull(essTencentErrMsg)) {
                        goToEssTencentWebDetailMethod();
                    }else{
                        CustomApp.app.customToast(essTencentErrMsg);
                    }
                }
            });
            electronicSignTipDialog.setTitleText(getString(R.string.reminder));
            electronicSignTipDialog.setMessageText(getString(R.string.ess_course_completed_tip));
            electronicSignTipDialog.setCancelBtnText(getString(R.string.ess_not_signed));
            electronicSignTipDialog.setOkBtnText(getString(R.string.ess_go_signed));
        }
        if(!electronicSignTipDialog.isShowing()){
            electronicSignTipDialog.show();
        }
    }

    /**
     * 腾讯电子签约信息的接口加载
     */
    protected void callEssTencentInfoNetworkMethod() {
        // Requests the signing status for the current course; the reply is handled under
        // TAG_GET_ESS_TENCENT_INFO.
        if(courseInfo != null && apiExecutor != null ){
            Call<ResponseBody> call = CustomApp.app.appApiInterface.getEssTencentContractUrl(
                    AppApiParamsCreator.getEssTencentContractUrlParams(getActivity(), CustomApp.app.userid,
                            courseInfo.getId(), "1"));
            apiExecutor.async(TAG_GET_ESS_TENCENT_INFO,call, "", this);
        }
    }

    /**
     * 跳转到微信小程序进行签约
     */
    private void goToEssTencentWebDetailMethod() {
        // With a stored URL, a stored 4012 code shows the error instead. Otherwise a WeChat mini
        // program launch opens the signing page at that path, or a toast appears when WeChat is
        // not installed. Without a URL, the URL is requested, and its reply calls this method
        // again.
        if(!Utils.isNull(essTencentUrl)){
            //判断腾讯错误码
            if(essTencentInfoData != null && essTencentInfoData.getCode() == 4012){
                NetUtils.onErrorRemind(getActivity(), gson.toJson(essTencentInfoData), "", null);
                return;
            }
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID"); //填写微信appId
            if(iwxapi.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始ID
                req.path = essTencentUrl;                 // 拉起小程序页面的可带参路径
                req.miniprogramType = 0; // 可选打开 开发版，体验版和正式版
                iwxapi.sendReq(req);
            }else{
                CustomApp.app.customToast(activity.getResources().getString(R.string.weixin_uninstall));
            }
        }else{
            Call<ResponseBody> call = CustomApp.app.appApiInterface.getEssTencentContractUrl(
                    AppApiParamsCreator.getEssTencentContractUrlParams(getActivity(), CustomApp.app.userid,
                            courseInfo.getId(), "1"));
            apiExecutor.async(TAG_ENTER_TENCENT_GET_URL,call, "", this);
        }
    }

    /**
     * Opens the exercise for the current course when the role allows it, passing the preview
     * parameters and, from training, the training id.
     */
    private void goToExerciseActivityMethod() {
        if (!isRole) {
            CustomApp.app.customToast(permissionsTipStr);
        } else {
            Intent intent = new Intent(getActivity(), BeginExerciseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("exerciseId", exerciseId);
            intent.putExtra("courseId", courseInfo.getId());
            intent.putExtra("previewParams", previewParams);
            if("1".equals(type)){
                intent.putExtra("trainId", questid);
                intent.putExtra("originalFrom", "courseInTrain");
            }
            if(getActivity() != null){
                getActivity().startActivity(intent);
            }
        }
    }
    //是否是角色权限提示框
    private String permissionsTipStr;

    /**
     * Offers the completion dialog at most once per user, enterprise and course. User "u1",
     * enterprise "7" and course "12" give the key "u1_7_12exerciseTipShow", and the key is saved
     * before the dialog shows.
     */
    private void showGoToExerciseTipDialogMethod() {

        EnterpriseInfo enterprise = CustomApp.app.getEnterprise();
        String selectId = "0";
        if(enterprise != null){
            selectId = CustomApp.app.getEnterprise().getEid();
        }
        String courseId = "0";
        if(courseInfo != null){
            courseId = courseInfo.getId();
        }
        String exerciseShowEid = CustomApp.app.userid + "_" + selectId + "_" + courseId + "exerciseTipShow";
        boolean isShowExcerciseTip = CustomApp.app.pr.getBoolean(exerciseShowEid);
        //每门课程只提示一次
        if(isShowExcerciseTip) return;
        CustomApp.app.pr.saveBoolean(exerciseShowEid, true);
        if(exerciseAlertDialog == null){
            exerciseAlertDialog = new CourseCompletedTipDialog(getActivity(), new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    goToExerciseActivityMethod();
                }
            });
            if(!Utils.isNull(exerciseId)){
                exerciseAlertDialog.setHaveExerciseShowMethod();
            }else{
                exerciseAlertDialog.setNoExerciseShowMethod();
            }
        }
        // The dialog's numbers are refreshed on each show: score, credit, and "1" when the
        // certificate id is set and not "0", else "0".
        String score = courseInfo.getScore();
        String credit = courseInfo.getCredit();
        String hasCertificate = "0";
        if(courseCertificateInfo != null){
            String certificateId = courseCertificateInfo.getCertificate_id();
            if(Utils.isNull(certificateId) || "0".equals(certificateId)){
                hasCertificate = "0";
            }else{
                hasCertificate = "1";
            }
        }
        exerciseAlertDialog.setNumberMethod(score, credit,hasCertificate);
        exerciseAlertDialog.show();
    }


    /**
     * 评分提示框是否已展示过
     */
    private boolean isGradeTipDialogAlreadyShow() {
        // Returns whether the tip for this enterprise and course was already recorded, and records
        // it on the first call, so only the first call returns false.
        boolean isGradeTipDialogAlreadyShow = false;
        EnterpriseInfo enterprise = CustomApp.app.getEnterprise();
        String selectId = "0";
        if(enterprise != null){
            selectId = CustomApp.app.getEnterprise().getEid();
        }
        String courseId = "0";
        if(courseInfo != null){
            courseId = courseInfo.getId();
        }
        String isGradeKey = selectId + "_" + courseId + "gradeTipShow";
        isGradeTipDialogAlreadyShow = CustomApp.app.pr.getBoolean(isGradeKey);
        if(!isGradeTipDialogAlreadyShow){
            CustomApp.app.pr.saveBoolean(isGradeKey,true);
        }
        return isGradeTipDialogAlreadyShow;
    }

    /**
     * 外部调用进入笔记页面
     */
    public void viewNoteDetailChangeChapterMethod(int groupPosition, ChapterInfo newChapterInfo, boolean isLiveChapter, int itemPosition) {
        // Lets the note page switch chapters through the same listener the chapter list uses.
        if(onChapterItemClickListener != null){
            onChapterItemClickListener.clickChapterItem(groupPosition,newChapterInfo,isLiveChapter,itemPosition);
        }
    }

    protected void setNoteButtonShowOrHiddenMethod(boolean showOrHidden) {
        // The flag is stored as well as applied, so a bar created later and updateUI's hide-all
        // check use the same value.
        isEnableShowNoteButton = showOrHidden;
        if(mBottomOptBar != null){
            mBottomOptBar.setNoteButtonShowOrHiddenMethod(showOrHidden);
        }
    }

    /**
     * Forwards the note count text to the note page if it exists.
     */
    protected void resetCourseNoteListCountsLabelStr(String courseNoteListCountsStr) {
        if(courseDetailNoteFragment != null){
            courseDetailNoteFragment.resetCourseNoteListCountsLabelStr(courseNoteListCountsStr);
        }
    }

    /**
     * Forwards group expansion to the chapter page if it exists.
     */
    public void refreshGroupExpandMethod(int groupPosition,int CurrentPosition,boolean flag) {
        if(courseDetailChapterFragment != null) {
            courseDetailChapterFragment.refreshGroupExpandMethod(groupPosition, CurrentPosition, flag);
        }
    }

    /**
     * 进入时候需要进入最新学习章节,无需人为干预
     */
    public void enterFirstChapterMethod() {
        // Finds the learning chapter's index in the course's chapter list by id, keeps 0 when none
        // matches, and sends it to the chapter listener. Ids a, b, c with learning id b give
        // position 1.
        if(getActivity() instanceof CourseDetailActivity){
            ChapterInfo learningChapter = ((CourseDetailActivity)getActivity()).getChapterInfo();
            int position = 0;
            if(learningChapter != null){
                String chapterId = learningChapter.getId();
                if(onChapterItemClickListener != null){
                    if(courseInfo != null && courseInfo.getChapterlist() != null && !courseInfo.getChapterlist().isEmpty()){
                        for(int i = 0 ; i < courseInfo.getChapterlist().size();i++){
                            String studyChapterId = ((ChapterInfo) courseInfo.getChapterlist().get(i)).getId();
                            if(studyChapterId.equals(chapterId)){
                                position = i;
                                break;
                            }
                        }
                        onChapterItemClickListener.clickChapterItem(position,learningChapter,true,0);
                    }
                }
            }
        }
    }

    /**
     * Runs the delayed work: the chapter page refresh unboxes the autoExpand flag posted by
     * updateChapterList, and the height code measures the tab offset.
     */
    @Override
    public void handleCustomMessage(Message msg) {
        switch(msg.what){
            case HANDLER_CODE_UPDATE_CHAPTER_LIST:
                boolean autoExpand = (boolean) msg.obj;
                if(courseDetailChapterFragment != null) {
                    courseDetailChapterFragment.updateChapterList(autoExpand, courseInfo);
                }

                break;
            case HANDLE_CODE_GET_HEIGHT:
                setTopViewHeight();
                break;
        }
    }

    /**
     * Records the tab container's top; it is only meaningful after layout, hence the delayed call.
     */
    public void setTopViewHeight() {
        mHeight = vTabContentContainsLayout.getTop();
    }


    /**
     * Pins the tab strip once the scroll offset reaches mHeight, for example 500 with mHeight 420.
     * On the chapter tab, at most one event per 600 ms changes the banner: a larger offset hides
     * it, a smaller one shows it, unless the user closed it by hand.
     */
    @Override
    public void onObservableScrollViewScrollChanged(int l, int t, int oldL, int oldT) {
        if (t >= mHeight) {
            setTopTabShowMethod();
        } else {
            setContentTabShowMethod();
        }
        if("chapter".equals(listTabTag.get(indicatorViewPager.getCurrentItem()))){
            long currTime = System.currentTimeMillis();
            if(lastScrollDealTime == 0 || currTime -lastScrollDealTime > 600) {
                lastScrollDealTime = System.currentTimeMillis();
                if (Math.abs(t) > Math.abs(oldT)) {
                    if(!isHandMovementCloseLastLearnChapter) {
                        //只有没有关闭最后一集的才可以
                        setLastLearnContentHide(false);
                    }
                } else {
                    if (!isHandMovementCloseLastLearnChapter) {
                        setLastLearnContentShow();
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the tabs. A course always gets describe and chapter, then comment unless comments
     * are disabled ("1"), then note when courseNote is "Y"; without a course all four are listed.
     * Comments disabled with notes on give tags describe, chapter, note, so page 2 becomes the
     * note page.
     */
    private void upData() {
        listTabName.clear();
        listTabTag.clear();
        if(courseInfo != null){
            listTabName.add(getString(R.string.course_decrise));
            listTabName.add(getString(R.string.chapter_label_str));
            listTabTag.add("describe");
            listTabTag.add("chapter");
            if(!"1".equals(courseInfo.getDisabled_comment_display())) {
                listTabName.add(getString(R.string.comment));
                listTabTag.add("comment");
            }
            String courseNote = courseInfo.getCourseNote();
            if (!Utils.isNull(courseNote) && "Y".equals(courseNote)) {
                listTabName.add(getString(R.string.notes_course_note_label));
                listTabTag.add("note");
            }
        }else{
            listTabName.add(getString(R.string.course_decrise));
            listTabName.add(getString(R.string.chapter_label_str));
            listTabName.add(getString(R.string.comment));
            listTabName.add(getString(R.string.notes_course_note_label));
            listTabTag.add("describe");
            listTabTag.add("chapter");
            listTabTag.add("comment");
            listTabTag.add("note");

        }
        // The indicator bar is 20 dp wide and 3 dp high in the theme colour; the pager keeps two
        // pages on each side alive.
        int visibleWidth = Tooklkit.dip2px(Objects.requireNonNull(getActivity()), 20.0D);
        vTabCourseDetailIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(getActivity(),
                visibleWidth,Tooklkit.dip2px(getActivity(),3.0D),SkinColorManager.getInstance().getCustomColorIntValue()));
        vPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(vTabCourseDetailIndicator, vPager);

        if(listTabName.size() == 1){
            vTabCourseDetailIndicator.setVisibility(View.GONE);
        }else{
            vTabCourseDetailIndicator.setVisibility(View.VISIBLE);
        }
        // The text views are collected again as the new adapter inflates the tab views, which
        // keeps them in step with listTabName.
        listTabTxt.clear();
        courseDetailIndicatorAdapter = new CourseDetailIndicatorAdapter(getActivity().getSupportFragmentManager());
        indicatorViewPager.setAdapter(courseDetailIndicatorAdapter);
        // Restyles the selected tab as medium and the others as regular. When the strip is pinned,
        // the page scrolls so the pager starts at the top. The banner is shown only on the chapter
        // tab, unless it was closed by hand.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                int selectColor = getResources().getColor(R.color.text_gray_san);
                int unSelectColor = getResources().getColor(R.color.text_gray_liu);
                for(int i = 0; i < listTabTxt.size();i++){
                    if(i == currentItem){
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                        listTabTxt.get(i).setTextColor(selectColor);
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fourteen));
                    }else{
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                        listTabTxt.get(i).setTextColor(unSelectColor);
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fifteen));
                    }
                }
                if(isTopTabShowState && psvCourseContainer != null){
                    psvCourseContainer.smoothScrollTo(0,vPager.getTop());
                }
                if("chapter".equals(listTabTag.get(currentItem))){
                    if(!isHandMovementCloseLastLearnChapter) {
                        setLastLearnContentShow();
                    }
                }else{
                    if(!isHandMovementCloseLastLearnChapter) {
                        setLastLearnContentHide(false);
                    }
                }
            }
        });
        // The page opens on the chapter tab.
        indicatorViewPager.setCurrentItem(1,true);

    }

    /**
     * Opens the bottom bar's comment dialog, if the bar exists.
     */
    public void startAddCommentMethod() {
        if(mBottomOptBar != null){
            mBottomOptBar.showDialogComment();
        }

    }
    /**
     * Pager adapter whose page count and tab labels come from listTabName; it records each
     * inflated label in listTabTxt and creates a fresh child page on each request.
     */
    private class CourseDetailIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public CourseDetailIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // The inflater is taken from the application context and kept in the outer field for
            // getViewForTab.
            inflate = LayoutInflater.from(Objects.requireNonNull(getActivity()).getApplicationContext());
        }


        @Override
        public int getCount() {
            return listTabName.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.train_detail_tab_textview_layout, container, false);
            }
            TextView nameTxt = (TextView) convertView.findViewById(R.id.train_detail_tab_name_txt);
            TextView numberTxt = (TextView) convertView.findViewById(R.id.train_detail_tab_number_txt);
            // The modulo keeps the label index within listTabName.
            nameTxt.setText(listTabName.get(position % listTabName.size()));
            numberTxt.setVisibility(View.GONE);
            if (position == 0) {
                nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                nameTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                nameTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fourteen));
            } else {
                nameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                nameTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                nameTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fifteen));
            }
            numberTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
            // This runs after the position check, so every label ends up medium until the
            // page-change listener restyles them.
            nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            numberTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            //for indicator left and right highlight
            listTabTxt.add(nameTxt);
            return convertView;
        }

        /**
         * Pages 0 and 1 are describe and chapter. Page 2 is comment or note depending on its tag,
         * and page 3 is note. Each call replaces the matching field, so the fragment calls
         * elsewhere go to the newest instance.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment = null;

            if (position == 0) {
                courseDetailDescribeFragment = CourseDetailDescribeFragment.newInstance(getActivity(), courseInfo);
                fragment = courseDetailDescribeFragment;
            } else if(position == 1){
                courseDetailChapterFragment = CourseDetailChapterFragment.newInstance(getActivity(), courseInfo);

                if(onChapterItemClickListener != null){
                    // The chapter listener is passed on only if it was set before this page was
                    // created.
                    courseDetailChapterFragment.setOnChapterItemClickListener(onChapterItemClickListener);
                }
                fragment = courseDetailChapterFragment;
            }else if(position == 2){
                String tag =  listTabTag.get(position);
                if("comment".equals(tag)){
                    //评论页面
                    courseDetailCommentFragment = CourseDetailCommentFragment.newInstance(getActivity(), courseInfo);
                    fragment = courseDetailCommentFragment;
                }else if("note".equals(tag)){
                    courseDetailNoteFragment = CourseDetailNoteFragment.newInstance(getActivity(), courseInfo);
                    fragment = courseDetailNoteFragment;
                }
            }else if(position == 3){
                courseDetailNoteFragment = CourseDetailNoteFragment.newInstance(getActivity(), courseInfo);
                fragment = courseDetailNoteFragment;
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed and rebuild it on a data
            // change.
            return PagerAdapter.POSITION_NONE;
        }
    }

    public String getDefaultChapterId() {
        return defaultChapterId;
    }

    /**
     * Asks the note page, if it exists, to reload its notes.
     */
    public void refreshNoteFragmentData() {
        if(courseDetailNoteFragment != null){
            courseDetailNoteFragment.refreshNoteDataMethod();
        }
    }

    /**
     * 课程购买及请求管理员推荐
     */
    public void recommendAdminMethod() {
        // Platform eid "0" first asks the user to choose an enterprise; the current enterprise is
        // used otherwise. An enterprise type of 3 or more goes to purchase. A lower type sends the
        // administrator push, which for the current enterprise happens only when pushstatus is
        // empty or "N".
        String eid = CustomApp.app.getEid();
        String pushstatus = courseInfo.getPushstatus();
        if("0".equals(eid)){
            //选择企业进行推荐操作
            PurchaseCourseSelectEnterpriseDialog purchaseCourseSelectEnterpriseDialog = new PurchaseCourseSelectEnterpriseDialog(getActivity(), courseInfo.getId(), new RecommendCourseSelectEnterpriseInterface() {
                @Override
                public void onSelectEnterpriseMethod(EnterpriseInfo enterpriseInfo) {
                    String selectEid = enterpriseInfo.getEid();
                    enterpriseInfo.getIs_recommended();
                    int enterType = Utils.parseInt(enterpriseInfo.getType());
                    if(enterType >=3){
                        onClickGoConsulting(enterType,selectEid, enterpriseInfo.getEnterprise());
                    }else{
                        callPushAdminPayMethod(selectEid);
                    }
                }
            });
            purchaseCourseSelectEnterpriseDialog.show();
        }else {
            String selectEid = "";
            int enterType = 0;
            String enterpriseName = "";
            if (CustomApp.app.getEnterprise() != null) {
                enterType = Utils.parseInt(CustomApp.app.getEnterprise().getType());
                selectEid = CustomApp.app.getEnterprise().getEid();
                enterpriseName = CustomApp.app.getEnterprise().getEnterprise();
            }
            if (enterType >= 3) {
                onClickGoConsulting(enterType, selectEid, enterpriseName);
            } else if (Utils.isNull(pushstatus) || "N".equals(pushstatus)) {
                callPushAdminPayMethod(eid);
            }
        }
    }

    /**
     * Sends the purchase request to the administrator of the given enterprise; the reply is
     * handled under TAG_PUSH_ADMIN_BUY with a loading indicator.
     */
    private void callPushAdminPayMethod(String eid) {
        Call<ResponseBody> call = CustomApp.app.netService.courseBuyPushMsgAdmin(
                NetAPIParamsUtils.courseBuyPushMsgAdminParams(getActivity(), CustomApp.app.userid, "1", courseInfo.getId(), "notJoin", "", "", "", eid));
        apiExecutor.async(TAG_PUSH_ADMIN_BUY, call, R.string.com_loading, this);
    }

    private void setLastLearnChapterInfoDataMethod() {
        // Fills the banner with the last chapter's title and a media label. Codes 1 and 126 give
        // the video label, 2 gives the video and file labels joined, 8 and 10 give link, 124 and
        // 125 give "scorm", and unknown codes give an empty label.
        LastLearningChapterInfo lastLearningChapter = courseInfo.getLastLearningChapter();
        String mediaTypeStr;
        if(lastLearningChapter != null){
            if (lastChapterNameTxt != null) {
                lastChapterNameTxt.setText(lastLearningChapter.getTitle());
            }
            int mediaType = Utils.parseInt(lastLearningChapter.getMediatype());
            switch (mediaType) {
                case 1:
                case 126:
                    mediaTypeStr = strMP4;
                    break;
                case 2:
                    mediaTypeStr = strMP4 + strPPT;
                    break;
                case 3:
                    mediaTypeStr = strDOC;
                    break;
                case 4:
                    mediaTypeStr = strLive;
                    break;
                case 5:
                    mediaTypeStr = strPDF;
                    break;
                case 6:
                    mediaTypeStr = strPPT;
                    break;
                case 7:
                    mediaTypeStr = strMP3;
                    break;
                case 8:
                case 10:
                    mediaTypeStr = strLink;
                    break;
                case 9:
                    mediaTypeStr = strImgTxt;
                    break;
                case 11:
                    mediaTypeStr = strExcel;
                    break;
                case 15:
                    mediaTypeStr = strExam;
                    break;
                case 16:
                    mediaTypeStr = strExercise;
                    break;
                case 124:
                case 125:
                    mediaTypeStr = "scorm";
                    break;
                default:
                    mediaTypeStr = "";
                    break;
            }
            if (lastChapterMediaTypeTxt != null) {
                lastChapterMediaTypeTxt.setText(mediaTypeStr);
            }
        }
    }

    /**
     *
     * 显示最后一节即将学习的内容
     */
    private void setLastLearnContentShow() {
        // The banner needs a course with a last chapter and a logged-in user id; it is filled and
        // shown only when isBottomLayer is "Y" and the media type is neither 1 nor 7.
        if(courseInfo == null || courseInfo.getLastLearningChapter() == null || Utils.isNull(CustomApp.app.userid)){
            return ;
        }
        String isBottomLayer = courseInfo.getIsBottomLayer();
        int mediaTypeValue = Utils.parseInt(courseInfo.getLastLearningChapter().getMediatype());
        if("Y".equals(isBottomLayer)){
            //视频与音频不显示
            if(mediaTypeValue != 1 && mediaTypeValue != 7) {
                if (lastLearnContentLayout != null) {
                    setLastLearnChapterInfoDataMethod();
                    lastLearnContentLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 隐藏最后一节即将学习的内容
     */
    protected void setLastLearnContentHide(boolean isHandMovementCloseLastLearnChapter) {
        // true records a manual close, which stops scroll and tab changes from showing it again;
        // false hides it without blocking a later automatic show.
        this.isHandMovementCloseLastLearnChapter = isHandMovementCloseLastLearnChapter;
        if(lastLearnContentLayout != null){
            lastLearnContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 正在刷新子页面的数据
     */
    protected void refreshNotStudyTimeArrMethod(ArrayList<ArrayList<String>> arrayListArrayList,int type) {
        // Passes the study-time data to the chapter page if it exists.
        if(courseDetailChapterFragment != null){
            courseDetailChapterFragment.refreshNotStudyTimeArrMethod(arrayListArrayList, type);
        }
    }

}
