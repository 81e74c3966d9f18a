package com.obvalio.moxueyuan.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.community.CommunicationAdapter;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.info.CommentAndReplyInfo;
import com.obvalio.moxueyuan.info.InteractIssueInfo;
import com.obvalio.moxueyuan.info.QuestionAnswerListInfo;
import com.obvalio.moxueyuan.info.TeacherCommentInfo;
import com.obvalio.moxueyuan.info.TeacherCourseInfo;
import com.obvalio.moxueyuan.info.TeacherDetailInfo;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CommentAndReplyInfoData;
import com.obvalio.moxueyuan.infoData.InteractIssueInfoData;
import com.obvalio.moxueyuan.infoData.QuestionAnswerListInfoData;
import com.obvalio.moxueyuan.infoData.TeacherCommentInfoData;
import com.obvalio.moxueyuan.infoData.TeacherCourseInfoData;
import com.obvalio.moxueyuan.infoData.TeacherDetailInfoData;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.questionAnswer.QuestionAnswerItemAdapter;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.ScoreTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.obvalio.moxueyuan.view.ObservableScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements four callbacks: network results (onNetAPISuccess), handler messages
 * (handleCustomMessage), clicks on the tabs, "view more" and fold views (onClick), and scroll
 * changes of the main scroll view. The instance registers itself for all four during onCreate and
 * initView.
 */
public class TeacherDetailActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback,
        View.OnClickListener, ObservableScrollView.OnObservableScrollViewScrollChanged {

    /**
     * Created in onCreate with this activity as callback, so every message it carries ends up in
     * handleCustomMessage: the scroll-settle polls (touchEventId) and the what = 1 message that
     * DelayCloseController sends to close the booking-success dialog.
     */
    private CustomHandler mainHandler;
    private Gson gson;
    private int customThemeColor;
    /**
     * Set to true by a tab click and cleared only once the scroll view stops moving. While it is
     * true, scroll events skip the automatic tab highlighting, so the clicked tab stays selected
     * during its own smooth scroll.
     */
    private boolean isClickTab;
    /**
     * Sends the Retrofit calls. The async form reports to onNetAPISuccess with the task tag it was
     * given. The blocking exec form is used only from the course AsyncTask's background thread.
     */
    public NetAPIExecutor apiExecutor;
    private VectorDrawableCompat drawableArrowDown;
    private VectorDrawableCompat drawableArrowUp;
    /**
     * Read from the intro container's layout params in initView before any change, so the fold
     * methods can put the original margin back when the intro is short enough to show without the
     * fold button.
     */
    private int courseIntroShowBottomMargin;//简介区域的底部外边距
    /**
     * Stays 0 until the first resetCourseIntroLayout, which sets it to 100dp in pixels (300px at
     * density 3). toggleCourseIntroShowStatus compares the measured intro height against this
     * value.
     */
    private int courseIntroShowHeight;//简介折叠时的显示高度

    private String strNoIntro;//教师无简介时显示的文本

    private TextView vScoreTxt;
    private RatingBar vScoreImg;
    private GridView vTabGridView;
    private TextView  vTeacherName;
    private ImageView vTeacherHeadImg;
    private TextView  vPingNumTxt;
    private ObservableScrollView vObservableScrollView;
    private ImageView vShareImg;
    private Button vYuyueBtn;//预约
    private LinearLayout vBackLayout;
    /**
     * Y target computed by tabOnClickMethod and read later by the runnable it posts, so it holds
     * the last clicked section's top.
     */
    private int scrollSelectPosition = 0;
    private ImageView vAllTeacherImg;//全部讲师

    private TextView vCourseNumTxt;
    private TextView vPhotoNumTxt;
    private CommonBaseDialog yuyueDialog;//预约的弹框
    private LinearLayout vTopNavView;
    private LinearLayout vTopView;
    private LinearLayout vFixedView;
    private LinearLayout vCourseNumLayout;
    private LinearLayout vAllCourseNumLayout;
    private LinearLayout vTabContentIntroduceLayout;
    private LinearLayout vTabContentCourseLayout;
    private LinearLayout vTabContentCommentLayout;
    private TextView vCourseTabTxt;
    private TextView vCommentTabTxt;
    private LinearLayout vCommentContentLayout;
    private ListView vCommentListView;
    private TextView vCommentViewAllTxt;
    private TextView vCourseViewAllTxt;
    private LinearLayout vCommentViewAllLayout;
    private LinearLayout vCourseViewAllLayout;
    private TextView vTeacherLevelTxt;
    private WebView vJianjieTxt;
    private TextView vIntroduceSelTabTxt;
    private TextView vCourseSelTabTxt;
    private TextView vCommentSelTabTxt;
    private ImageView vIntroduceSelTabLineImg;
    private ImageView vCourseSelTabLineImg;
    private ImageView vCommentSelTabLineImg;
    private LinearLayout vCourseNoDataLayout;
    private LinearLayout vCourseHaveDataLayout;

    private LinearLayout vTeacherPictureLayout;
    private LinearLayout vNoDataLayout;
    private ImageView vCourseNumArrowImg;
    private Drawable tabBarLineDrawable;

    /**
     * Backing list of tabAdapter. It is changed in place and then notifyDataSetChanged is called,
     * so it must never be replaced with a new list object.
     */
    private ArrayList<String> listTabString = new ArrayList<>();//标签列表数据
    /**
     * Only ever appended to by setPictureData. The whole list is passed to ShowImgActivity
     * together with the index of the tapped photo.
     */
    private ArrayList<String> listImgString = new ArrayList<>();//图片列表数据
    private ListView vCourseListView;
    private TeacherCourseAdapter courseAdapter;
    /**
     * Backing list of courseAdapter. setCourseData clears it only when a page-1 response arrives,
     * so later pages add to the end.
     */
    private ArrayList<TeacherCourseInfo> listCourse = new ArrayList<>();
    /**
     * Comes from the "teacher" intent extra. When present it fills the header at once, and the
     * detail response then leaves the photo and name alone. When absent, showShareUI returns
     * without sharing.
     */
    private TeacherInfo teacherInfo;
    private String teacher_id;
    /**
     * Starts empty. The detail response overwrites it with the record's uid, and the course,
     * comment, topic and Q&A requests all filter by it.
     */
    private String tuid = "";
    private String teacherImgHead;
    /**
     * Each task tag is a distinct int that onNetAPISuccess uses to pick a parser. These values
     * live apart from handler message codes, even where the numbers overlap.
     */
    private int taskTag_teacher_detail = 1;
    private TeacherDetailInfoData teacherDetailInfoRes;

    private int taskTag_teacher_reserve = 2;
    private BaseInfoData teacherReserveResult;

    private int taskTag_teacher_comment = 3;
    private int taskTag_teacher_comment_praise = 4;
    private int taskTag_teacher_comment_reply = 5;

    private HorizontalScrollView vTeacherPhotoScrollView;
    private TeacherDetailCourseTabAdapter tabAdapter;
    private String orgEid;
    /**
     * Holds the last parsed course page. If parsing throws, the previous value stays, and the
     * checks below then run on it.
     */
    private TeacherCourseInfoData teacherCourseRes;
    private View vTeacherFiledLine;
    /**
     * These three flags default to true, so their tabs count as present until a response proves a
     * section is empty. The topic and Q&A flags below default to false instead.
     */
    private boolean isHaveIntroduce = true;
    private boolean isHaveCourse = true;
    private boolean isHaveComment = true;
    /**
     * Recomputed from zero on each dealTabMethod call. At 1 or fewer tabs the tab strip is hidden.
     */
    private int tabIndexNum = 0;//教师课程选项卡个数

    private LinearLayout vTopicContentLayout;//老师话题内容
    private TextView vTopicNumberLabelTxt;//话题标签文本
    private ListViewForScrollView vTopicListView;//话题列表
    private LinearLayout vViewMoreTopicBtnLayout;//查看更多话题按钮

    private LinearLayout vQaContentLayout;//提问回答内容
    private TextView vQaNumberLabelTxt;//提问回答标签文本
    private ListViewForScrollView vQaListView;//提问回答列表
    private LinearLayout vViewMoreQaBtnLayout;//查看更多回答按钮

    private TextView vPraiseNumberLabelTxt;//点赞标签
    private TextView vPraiseNumberValueTxt;//点赞值

    private LinearLayout vTabTopicLayout;//话题选项卡布局
    private TextView     vTabTopicTxt;
    private ImageView    vTabTopicImg;
    private LinearLayout vTabQaLayout;//问答选项卡布局
    private TextView     vTabQaTxt;
    private ImageView    vTabQaImg;
    /**
     * These two stay false until the first non-empty page of topics or Q&A arrives, and they are
     * never reset to false.
     */
    private boolean isHaveTopic;//有无相关话题
    private boolean isHaveQA;//有无相关问答

    private QuestionAnswerItemAdapter comQuestionAdapter;
    /**
     * Boxed and null at first. It is set only in setTeacherIntro's non-empty branch, which is also
     * the only path that schedules resetCourseIntroLayout, where it is unboxed.
     */
    private Boolean isContanseImageUrl;
    private TextView btnCourseIntroFold;
    private ScrollView svTeacherIntroContainer;



//=====================================互动内容=========================================================


    private final int touchEventId = 9;

    /**
     * The top of vTopView, captured in onWindowFocusChanged. Once the scroll offset reaches it,
     * the tab strip moves into the fixed container. Before the window first gains focus it is 0,
     * so any offset counts as past it.
     */
    private int mHeight;
    private CommunicationAdapter commAdapter;
    /**
     * Backing list of commAdapter. Each topic page is added to it, and its size is compared with
     * the server count to decide whether more pages exist.
     */
    private ArrayList<InteractIssueInfo> listComm = new ArrayList<>();
    /**
     * Holds the next topic page to request. It moves forward only after a response shows that
     * items are still missing.
     */
    private int communityPage = 1;

    private int questionAndAnswerPage = 1;
    private ArrayList<QuestionAnswerListInfo> listQuestions = new ArrayList<>();
    /**
     * Scroll Y seen by the previous settle poll. It goes back to 0 once two polls in a row see the
     * same offset.
     */
    private int lastY = 0;

    private int taskTag_teacher_community_list = 6;
    private int taskTag_teacher_qa_list = 7;


//==================================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_teacher_detail_layout);
        setTopNavGone();
        // The executor is bound to this activity, which is also passed as the listener for each
        // async call below.
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        // The callback must be set before any message is sent. Tab clicks and the booking timer
        // both depend on it.
        mainHandler = new CustomHandler(this);
        mainHandler.setCallback(this);
        CustomApp.app.getLoginInfo("teacher");
        customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();

        // One tinted drawable object is later handed to all five tab underline images in initView,
        // so they all share the theme color.
        tabBarLineDrawable = getDrawable(R.drawable.home_line_img);
        tabBarLineDrawable.setColorFilter(customThemeColor, PorterDuff.Mode.SRC_IN);

        // initView ends by firing the network requests, so they start before setListener runs.
        // animPraise is only read when a comment's praise is tapped, so loading it afterwards does
        // not affect those requests.
        initView();
        setListener();
        animPraise = AnimationUtils.loadAnimation(this, R.anim.anim_praise);

        String eid = CustomApp.app.getEid();
        // Only an eid of exactly "0" shows the share icon, so a null eid hides it.
        // setYuyueBtnMethod, by contrast, lets a null eid through.
        if ("0".equals(eid)) {
            //非企业版才显示分享信息展示
            showShareEntrance();
        }
    }


    /**显示分享信息的入口*/
    private void showShareEntrance() {
        vShareImg.setVisibility(View.VISIBLE);
        vShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareUI();
            }
        });
    }


    /**显示分享导师信息的界面*/
    private void showShareUI(){
        // Sharing needs teacherInfo, teacher_id and tuid. When the screen was opened with plain id
        // extras, teacherInfo is null and the tap does nothing.
        TeacherInfo teacherInfo = this.teacherInfo;
        if (teacherInfo == null) {
            return;
        }

        if (Utils.isNull(teacher_id)) {
            return;
        }
        if (Utils.isNull(tuid)) {
            return;
        }

        // Fields that are empty in the intent's TeacherInfo fall back to the loaded detail record,
        // and then to "" if that is missing too.
        TeacherDetailInfo data = null;
        if (teacherDetailInfoRes != null && teacherDetailInfoRes.getData() != null) {
            data = teacherDetailInfoRes.getData();
        }
        String teacher_name = teacherInfo.getName();
        if (Utils.isNull(teacher_name)) {
            teacher_name = data != null && data.getName() != null ? data.getName() : "";
        }

        String teacher_introduce = teacherInfo.getIntro();
        if (Utils.isNull(teacher_introduce)) {
                teacher_introduce = data!=null && data.getIntroduce()!=null?data.getIntroduce():"";
        }

        String teacher_head = teacherInfo.getImg();
        if (Utils.isNull(teacher_head)) {
            teacher_head = data!=null && data.getPhoto()!=null ? data.getPhoto():"";
        }
        // The extras carry the share kind (shareType 1, type 6), the title, text, image, teacher
        // id and tuid. The numbers are passed as-is to the share screen.
        Intent intent = new Intent(TeacherDetailActivity.this, MineShareActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("shareType", 1);
        intent.putExtra("title", teacher_name);
        intent.putExtra("text", teacher_introduce);
        intent.putExtra("img", teacher_head);
        intent.putExtra("id", teacher_id);
        intent.putExtra("tuid", tuid);
        intent.putExtra("type", 6);
        startActivity(intent);

    }

    /**
     * Looks up all views, applies the fonts and theme-colored tab underlines, and wires the
     * listeners and adapters. It then reads the launch extras, which decide the header content,
     * the org mode and the booking button, and ends by starting the network loads.
     */
    public void initView() {
        // Registering here lets scroll changes drive both the pinning of the tab strip and the tab
        // highlighting.
        vObservableScrollView = (ObservableScrollView) findViewById(R.id.teacher_detail_observable_scroll_view);
        vObservableScrollView.setOnObservableScrollViewScrollChanged(this);

        vTeacherHeadImg = (ImageView) findViewById(R.id.teacher_detail_head_img);
        vTeacherName = (TextView) findViewById(R.id.teacher_detail_name_txt);
        vTabGridView = (GridView) findViewById(R.id.teacher_detail_tab_grid_view);
        vCourseListView = (ListView) findViewById(R.id.teacher_detail_course_list_view);

        vScoreImg = (RatingBar) findViewById(R.id.teacher_detail_score_rating_bar);
        vScoreTxt = (TextView) findViewById(R.id.teacher_detail_score_txt);
        vPingNumTxt = (TextView) findViewById(R.id.teacher_detail_ping_fen_num_txt);
        vCourseHaveDataLayout = (LinearLayout) findViewById(R.id.teacher_detail_course_have_data_layout);
        vCourseNoDataLayout = (LinearLayout) findViewById(R.id.teacher_detail_course_no_data_layout);

        vAllCourseNumLayout = (LinearLayout) findViewById(R.id.teacher_detail_kecheng_all_layout);

        vYuyueBtn = (Button) findViewById(R.id.teacher_detail_yuyue_btn);
        vTeacherPictureLayout = (LinearLayout) findViewById(R.id.teacher_detail_photo_img_layout);

        vBackLayout = (LinearLayout) findViewById(R.id.teacher_detail_back_layout);

        vShareImg = (ImageView) findViewById(R.id.teacher_detail_share_img);
        vAllTeacherImg = (ImageView) findViewById(R.id.teacher_detail_all_teacher_img);

        // The all-teachers icon shows only when CustomApp.app.staffing is exactly "0".
        if ("0".equals(CustomApp.app.staffing)) {
            vAllTeacherImg.setVisibility(View.VISIBLE);
        } else {
            vAllTeacherImg.setVisibility(View.GONE);
        }

        vCourseNumTxt = (TextView) findViewById(R.id.teacher_detail_course_num_txt);
        vPhotoNumTxt = (TextView) findViewById(R.id.teacher_detail_photo_num_txt);

        // This tab strip is the single view that onObservableScrollViewScrollChanged moves between
        // vTopView (inline) and vFixedView (pinned).
        vTopNavView = (LinearLayout) findViewById(R.id.teacher_detail_content_tab_all_layout);//教师内容的内容顶部tab内容
        vTabContentIntroduceLayout = (LinearLayout) findViewById(R.id.teacher_detail_content_tab_introduce_layout);
        vTabContentCourseLayout = (LinearLayout) findViewById(R.id.teacher_detail_content_tab_course_layout);
        vTabContentCommentLayout = (LinearLayout) findViewById(R.id.teacher_detail_content_tab_comment_layout);
        vCourseTabTxt = (TextView) findViewById(R.id.teacher_detail_course_number_tab_txt);
        vCommentTabTxt = (TextView) findViewById(R.id.teacher_detail_comment_number_tab_txt);

        vCommentContentLayout = (LinearLayout) findViewById(R.id.teacher_detail_comment_content_layout);
        vCommentListView = (ListView) findViewById(R.id.teacher_detail_comment_list_view);
        vCommentViewAllTxt = (TextView) findViewById(R.id.teacher_detail_comment_view_more_txt);
        vCourseViewAllTxt = (TextView) findViewById(R.id.teacher_detail_course_view_more_txt);
        vCommentViewAllLayout = (LinearLayout) findViewById(R.id.teacher_detail_comment_view_more_layout);
        vCourseViewAllLayout = (LinearLayout) findViewById(R.id.teacher_detail_course_view_more_layout);

        vTeacherLevelTxt = (TextView) findViewById(R.id.teacher_detail_level_txt);
        vJianjieTxt = (WebView) findViewById(R.id.teacher_detail_jian_jie_txt);
        svTeacherIntroContainer = (ScrollView) findViewById(R.id.teacher_detail_intro_scroll);
        btnCourseIntroFold = (TextView) findViewById(R.id.teacher_detail_intro_fold_btn);

        vIntroduceSelTabLineImg = (ImageView) findViewById(R.id.teacher_detail_content_tab_introduce_line);
        vCourseSelTabLineImg = (ImageView) findViewById(R.id.teacher_detail_content_tab_course_line);
        vCommentSelTabLineImg = (ImageView) findViewById(R.id.teacher_detail_content_tab_comment_line);

        vFixedView = (LinearLayout) findViewById(R.id.teacher_detail_content_tab_top_control_all_layout);
        vCourseNumLayout = (LinearLayout) findViewById(R.id.teacher_detail_course_num_layout);
        vTeacherPhotoScrollView = (HorizontalScrollView) findViewById(R.id.teacher_detail_photo_img_scroll_view);
        vTeacherFiledLine = (View) findViewById(R.id.teacher_detail_filed_tab_line);

        vNoDataLayout = (LinearLayout) findViewById(R.id.teacher_detail_no_data_layout);
        vCourseNumArrowImg = (ImageView) findViewById(R.id.teacher_detail_course_num_right_arrow_img);

        vTopView = (LinearLayout) findViewById(R.id.teacher_detail_content_tab_all_contains_layout);

        vTabTopicLayout = (LinearLayout) findViewById(R.id.teacher_detail_content_tab_topic_layout);
        vTabTopicTxt = (TextView) findViewById(R.id.teacher_detail_content_tab_topic_txt);
        vTabTopicImg = (ImageView) findViewById(R.id.teacher_detail_content_tab_topic_line);
        vTabQaLayout = (LinearLayout) findViewById(R.id.teacher_detail_content_tab_qa_layout);
        vTabQaTxt = (TextView) findViewById(R.id.teacher_detail_content_tab_qa_txt);
        vTabQaImg = (ImageView) findViewById(R.id.teacher_detail_content_tab_qa_line);

        vTopicContentLayout = (LinearLayout) findViewById(R.id.teacher_detail_course_topic_layout);
        vTopicNumberLabelTxt = (TextView) findViewById(R.id.teacher_detail_topic_number_tab_txt);
        vTopicListView = (ListViewForScrollView) findViewById(R.id.teacher_detail_topic_list_view);
        vViewMoreTopicBtnLayout = (LinearLayout) findViewById(R.id.teacher_detail_topic_view_more_layout);
        vQaContentLayout = (LinearLayout) findViewById(R.id.teacher_detail_course_qa_layout);
        vQaNumberLabelTxt = (TextView) findViewById(R.id.teacher_detail_qa_number_tab_txt);
        vQaListView = (ListViewForScrollView) findViewById(R.id.teacher_detail_qa_list_view);
        vViewMoreQaBtnLayout = (LinearLayout) findViewById(R.id.teacher_detail_qa_view_more_layout);

        vPraiseNumberLabelTxt = (TextView) findViewById(R.id.teacher_detail_praise_num_tab_txt);
        vPraiseNumberValueTxt = (TextView) findViewById(R.id.teacher_detail_praise_num_txt);

        // The five underline images share the drawable tinted in onCreate.
        vTabTopicImg.setImageDrawable(tabBarLineDrawable);
        vTabQaImg.setImageDrawable(tabBarLineDrawable);
        vIntroduceSelTabLineImg.setImageDrawable(tabBarLineDrawable);
        vCourseSelTabLineImg.setImageDrawable(tabBarLineDrawable);
        vCommentSelTabLineImg.setImageDrawable(tabBarLineDrawable);

        //初始化点击事件
        vViewMoreTopicBtnLayout.setOnClickListener(this);
        // All of these clicks go to this activity's onClick, which dispatches on the view id.
        vViewMoreQaBtnLayout.setOnClickListener(this);
        vTabContentIntroduceLayout.setOnClickListener(this);
        vTabContentCourseLayout.setOnClickListener(this);
        vTabContentCommentLayout.setOnClickListener(this);
        vCourseViewAllLayout.setOnClickListener(this);
        vCommentViewAllLayout.setOnClickListener(this);
        vCourseNumLayout.setOnClickListener(this);

        vTeacherName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTeacherLevelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vYuyueBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseNumTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vPhotoNumTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vPingNumTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        TextView vCourseNumTabTxt = (TextView) findViewById(R.id.teacher_detail_course_num_tab_txt);
        TextView vPhotoNumTabTxt = (TextView) findViewById(R.id.teacher_detail_photo_num_tab_txt);
        TextView vPingNumTabTxt = (TextView) findViewById(R.id.teacher_detail_ping_fen_num_tab_txt);
        vCourseNumTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPhotoNumTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPingNumTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vIntroduceSelTabTxt = (TextView) findViewById(R.id.teacher_detail_content_tab_introduce_txt);
        vCourseSelTabTxt = (TextView) findViewById(R.id.teacher_detail_content_tab_course_txt);
        vCommentSelTabTxt = (TextView) findViewById(R.id.teacher_detail_content_tab_comment_txt);
        vIntroduceSelTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseSelTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCommentSelTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCourseTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCommentTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vCommentViewAllTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseViewAllTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        btnCourseIntroFold.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vTopicNumberLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vQaNumberLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vPraiseNumberLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPraiseNumberValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vTabTopicLayout.setOnClickListener(this);
        vTabQaLayout.setOnClickListener(this);


        // The placeholder text that setTeacherIntro loads when the intro is empty.
        strNoIntro = getResources().getString(R.string.teacher_no_introduce);
        // The arrow icons are tinted with the theme color here.
        drawableArrowUp = VectorDrawableCompat.create(getResources(), R.drawable.ic_course_pack_up_icon, null);
        drawableArrowDown = VectorDrawableCompat.create(getResources(), R.drawable.ic_course_drill_down_icon, null);
        int mainColor = SkinColorManager.getInstance().getCustomColorIntValue();
        drawableArrowUp.setTint(mainColor);
        drawableArrowDown.setTint(mainColor);
        ViewGroup.MarginLayoutParams introLayoutParams = (ViewGroup.MarginLayoutParams) svTeacherIntroContainer.getLayoutParams();
        // Saved before any fold change so it can be restored later.
        courseIntroShowBottomMargin = introLayoutParams.bottomMargin;
        //这里要监听TeacherIntroScroll的手势
        svTeacherIntroContainer.setOnTouchListener(new View.OnTouchListener() {

            // Turns a tap on the intro container into a click on the fold button. Only a DOWN
            // followed directly by an UP counts: DOWN, MOVE, UP leaves lastAction as MOVE, so
            // dragging scrolls as usual.
            int lastAction = -1;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // An UP right after a DOWN is consumed by returning true. Every other event
                // returns false so the container keeps its normal scrolling.
                int currentAction = motionEvent.getAction();
                if  (currentAction == MotionEvent.ACTION_UP) {
                    if (lastAction == MotionEvent.ACTION_DOWN) {
                        btnCourseIntroFold.performClick();
                        return true;
                    }
                } else {
                    lastAction = currentAction;
                }
                return false;
            }
        });
        btnCourseIntroFold.setOnClickListener(this);

        // The rating bar only displays the score and takes no input.
        vScoreImg.setIsIndicator(true);
        courseAdapter = new TeacherCourseAdapter(this, listCourse);
        vCourseListView.setAdapter(courseAdapter);

        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tabAdapter = new TeacherDetailCourseTabAdapter(this, listTabString);
        vTabGridView.setAdapter(tabAdapter);

        // There are two ways in. With a full TeacherInfo, the header is filled at once. With only
        // teacher_id and tuid extras, everything waits for the detail response. Either way tuid
        // may still be empty, and the detail response then fills it in.
        teacherInfo = (TeacherInfo) getIntent().getSerializableExtra("teacher");
        if (teacherInfo != null) {
            teacher_id = teacherInfo.getTid();
            tuid = teacherInfo.getTuid();
            teacherImgHead = teacherInfo.getImg();
            setInfoData();
        } else {
            teacher_id = getIntent().getStringExtra("teacher_id");
            tuid = getIntent().getStringExtra("tuid");
        }

        // A non-empty orgEid marks org mode. It hides the all-courses row here, blocks booking,
        // comment replies and praise, and skips the course and comment requests.
        orgEid = getIntent().getStringExtra("orgEid");
        if (!Utils.isNull(orgEid)) {//机构版
            vAllCourseNumLayout.setVisibility(View.GONE);//机构版无全部课程一栏
        }

        // The adapter gets two listeners of one class: type 1 handles reply taps and type 2
        // handles praise taps.
        teacherCommentAdapter = new TeacherCommentAdapter(this, listComment,
                new OnTeacherCommentItemClick(1), new OnTeacherCommentItemClick(2));
        vCommentListView.setAdapter(teacherCommentAdapter);

        // Must run after orgEid is read above, since org mode keeps the booking button hidden.
        setYuyueBtnMethod();

        // Runs last because the requests use teacher_id, tuid and orgEid, which are all set just
        // above.
        onNetworkCall();
    }


    /**
     * One listener class serves both comment actions. The type chosen in the constructor decides
     * which handler runs. Each tap first records the row in selectPosition, which the praise
     * response later uses to update that row.
     */
    private class OnTeacherCommentItemClick extends OnTeacherCommentClickListener {
        private int type;

        /**
         * @param type 1回复；2点赞
         */
        public OnTeacherCommentItemClick(int type) {
            super();
            this.type = type;
        }

        @Override
        void myOnClick(TeacherCommentInfo mCommentAndReplyInfo, View v, int position) {
            selectPosition = position;
            switch (type) {
                case 1:
                    onCommentReply(mCommentAndReplyInfo);
                    break;
                case 2:
                    onClickCommentPraise(mCommentAndReplyInfo, v);
                    break;
            }
        }
    }


    /**判断View当前是否在屏幕中可见*/
    private Boolean checkIsVisible(View v) {
        // Returns whatever getLocalVisibleRect returns: true when some part of v is not clipped
        // away, false when it is fully off screen. mRect is overwritten by that call, so the
        // screen size only sets its starting value.
        int screenWidth = Utils.getScreenMetrics(this).x;// 手机屏幕width
        int screenHeight = Utils.getScreenMetrics(this).y;// 手机屏幕height
        Rect mRect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        v.getLocationInWindow(location);
        if (v.getLocalVisibleRect(mRect)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Both the back row and the left nav button close the screen.
     */
    private void setListener() {
        vBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //全部讲师
        vAllTeacherImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                String eid = CustomApp.app.getEid();
                // An empty or "0" eid opens the general teacher list. Any other eid opens the org
                // teacher list.
                if (Utils.isNull(eid) || eid.equals("0")) {
                    intent.setClass(TeacherDetailActivity.this, AllTeacherActivity.class);
                } else {
                    intent.setClass(TeacherDetailActivity.this, AllTeacherOrgActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        vTeacherHeadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens when there is no head image URL. Otherwise the viewer gets a
                // one-item list at position 0.
                if (!Utils.isNull(teacherImgHead)) {
                    ArrayList<String> listImage = new ArrayList<>();
                    listImage.add(teacherImgHead);

                    Intent imgIntent = new Intent(TeacherDetailActivity.this, ShowImgActivity.class);
                    imgIntent.putExtra("img", listImage);
                    imgIntent.putExtra("position", 0);
                    imgIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(imgIntent);
                }
            }
        });
    }

    /**
     * The booking button is made visible only when eid is null or "0" and no orgEid was passed.
     * Otherwise it stays as the layout defines it. The dialog is built on the first tap and reused
     * after that.
     */
    public void setYuyueBtnMethod() {
        String eid = CustomApp.app.getEid();

        if (eid != null && !"0".equals(eid)) {//企业版
            return;
        } else {
            if (!Utils.isNull(orgEid)) {//机构版
                return;
            }

            vYuyueBtn.setVisibility(View.VISIBLE);
            vYuyueBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (yuyueDialog == null) {
                        initYuYueDialog();
                    }
                    yuyueDialog.show();//弹出预约的弹框
                }
            });

        }
    }

    /**
     * Puts the cursor after the last character. It only acts when the text is a Spannable, which
     * an EditText's Editable is.
     */
    public void setEditTextCursorLocation(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    private TeacherCommentAdapter teacherCommentAdapter;
    private ArrayList<TeacherCommentInfo> listComment = new ArrayList<>();

    private CommentOptDialogFragment dialogCommentOpt;

    /**
     * The page size for the course and comment requests. The topic and Q&A requests pass 10
     * directly.
     */
    private int pageSize = 10;
    private int coursePageCount;
    private int commentPageCount;
    /**
     * These two counters hold the next page to request, not the last one received, because the
     * response handlers increment them after a page that leaves more to fetch.
     */
    private int coursePage = 1;
    private int commentPage = 1;

    /**
     * Builds the booking dialog and the success dialog together. So yuyueSuccessDialog exists only
     * after the first booking tap, which is also the only path that can send a booking request.
     */
    public void initYuYueDialog() {
        yuyueDialog = new CommonBaseDialog(TeacherDetailActivity.this, R.style.CustomDialogStyle);

        View v = LayoutInflater.from(this).inflate(R.layout.yuyue_dialog_layout, null);
        final EditText editText = (EditText) v.findViewById(R.id.yuyue_dialog_edit);
        final EditText remarkEdit = (EditText) v.findViewById(R.id.yuyue_dialog_remark_edit);
        final LinearLayout vYuyuePhoneLayout = (LinearLayout) v.findViewById(R.id.yuyue_dialog_phone_layout);

        // Moves the cursor to the end of any text the phone field already has when the dialog
        // opens.
        setEditTextCursorLocation(editText);
        TextView cancel = (TextView) v.findViewById(R.id.yuyue_dialog_cancel);
        TextView ok = (TextView) v.findViewById(R.id.yuyue_dialog_ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yuyueDialog.cancel();
            }
        });

        TextView vTitleTxt = (TextView) v.findViewById(R.id.dialog_yuyue_title_txt);
        TextView vYuyuePhoneTabTxt = (TextView) v.findViewById(R.id.dialog_yuyue_phone_tab_txt);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vYuyuePhoneTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        editText.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        cancel.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        ok.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        // The phone entry is shown only to users without a userid. Logged-in users book with their
        // stored phone number.
        if (Utils.isNull(CustomApp.app.userid)) {//无userid显示
            vYuyuePhoneLayout.setVisibility(View.VISIBLE);
        } else {
            vYuyuePhoneLayout.setVisibility(View.GONE);
        }

        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String acountString;
                // The number comes from the field for guests and from the "userTel" preference for
                // logged-in users. Both pass the same empty check and mobile-format check before
                // the dialog closes and the request is sent.
                if (Utils.isNull(CustomApp.app.userid)) {
                    acountString = editText.getText().toString().trim();
                } else {
                    acountString = CustomApp.app.pr.getString("userTel");
                }
                String remarkString = remarkEdit.getText().toString().trim();
                if (Utils.isNull(acountString)) {
                    CustomApp.app.customToast(getResources().getString(R.string.login_username_warn));
                    return;
                }
                boolean isMobilePass = Utils.isMobile(acountString);
                if (!isMobilePass) {
                    CustomApp.app.customToast(getResources().getString(R.string.forget_tel_wrong_toast));
                    return;
                }
                yuyueDialog.cancel();
                getTeacherReserve(acountString, remarkString);

            }
        });

        // The dialog content is 310dp wide and wraps its height.
        yuyueDialog.setCommonContentViewMethod(TeacherDetailActivity.this, v, Tooklkit.dip2px(this, 310), LinearLayout.LayoutParams.WRAP_CONTENT);

        yuyueSuccessDialog = new TeacherCommitWarnDialog(this);
        yuyueSuccessDialog.setTitleText(getString(R.string.teacher_book_success_one));
        yuyueSuccessDialog.setMessageText(getString(R.string.teacher_book_success_two));
    }

    private TeacherCommitWarnDialog yuyueSuccessDialog;

    private void getTeacherReserve(String acountString, String remarkString) {
        // Guests send an empty userid. tuid identifies the teacher being booked.
        String userid = "";
        if (!Utils.isNull(CustomApp.app.userid)) {
            userid = CustomApp.app.userid;
        }
        Call<ResponseBody> call = CustomApp.app.netService.getTeacherReserve(NetAPIParamsUtils.getTeacherReserveParams(this, userid, tuid, acountString, remarkString));
        apiExecutor.async(taskTag_teacher_reserve, call, R.string.com_loading, this);
    }

    public void setInfoData() {
        // A base64 SVG data string is drawn with Sharp. Any other value goes to Glide as a bitmap
        // with a placeholder.
        String CourseImgUrl = teacherInfo.getImg();
        if (Utils.isSvgBase64Data(CourseImgUrl)) {
            String svgData = Utils.getSvgStrByBase64Data(CourseImgUrl);
            Sharp.loadString(svgData).into(vTeacherHeadImg);
        } else{
                Glide.with(this).asBitmap().load(CourseImgUrl).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(vTeacherHeadImg);
            }

        vTeacherName.setText(teacherInfo.getName());
        // The teacher's fields become the first label chips. The detail response may later clear
        // and rebuild this list.
        if (teacherInfo.getField() != null && teacherInfo.getField().size() > 0) {
                listTabString.addAll(teacherInfo.getField());
                tabAdapter.notifyDataSetChanged();
        } else {
            vTabGridView.setVisibility(View.GONE);
        }
    }


    //设置老师的简介内容、
    private void setTeacherIntro(String courseIntro){
        // An empty intro still loads the placeholder text into the WebView, but the container is
        // hidden and the intro tab is marked absent.
        if (Utils.isNull(courseIntro)) {
            courseIntro = strNoIntro;
            svTeacherIntroContainer.setVisibility(View.GONE);
            fromText(courseIntro);
            isHaveIntroduce = false;
        } else {
            isHaveIntroduce = true;
            // 判断有无插入的图片
            isContanseImageUrl = courseIntro.contains("<img ");
            fromText(courseIntro);

            // The 100ms delay gives the WebView time to lay out the loaded HTML, because the fold
            // decision reads its measured height. If it is still 0 then, the folded branch is
            // taken.
            vJianjieTxt.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetCourseIntroLayout();
                }
            }, 100);

        }

    }

    public void setPictureData() {
            // The caller has already checked that the gallery is non-null and non-empty. The photo
            // count shows the gallery size, while the strip is built from listImgString, which
            // only grows.
            int courseImgLstSizes = teacherDetailInfoRes.getData().getGallery().size();
            vPhotoNumTxt.setText(String.valueOf(courseImgLstSizes));
            for (int i = 0; i < teacherDetailInfoRes.getData().getGallery().size(); i++) {
                listImgString.add(teacherDetailInfoRes.getData().getGallery().get(i));
            }

            if (listImgString.size()>0) {//老师的滚动图片
                // The strip is rebuilt from scratch, one inflated photo view per URL.
                vTeacherPictureLayout.removeAllViews();
                for (int i = 0, len = listImgString.size(); i < len; i++) {
                    View mPhotoLayout = LayoutInflater.from(this).inflate(R.layout.teacher_detail_photo_layout, null);
                    ImageView vPhotoImg = (ImageView) mPhotoLayout.findViewById(R.id.teacher_detail_photo_img);
                    TextView vPhotoNumTxt = (TextView) mPhotoLayout.findViewById(R.id.teacher_detail_photo_num_txt);

                    Glide.with(TeacherDetailActivity.this).asBitmap().load(listImgString.get(i)).apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu)).into(vPhotoImg);
                    // Copied into a final local so each click listener opens the viewer at its own
                    // photo.
                    final int finalI = i;
                    vPhotoImg.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            Intent mIntent = new Intent(TeacherDetailActivity.this, ShowImgActivity.class);
                            mIntent.putExtra("img", listImgString);
                            mIntent.putExtra("position", finalI);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(mIntent);
                        }
                    });

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vPhotoImg.getLayoutParams();
                    // The first photo keeps its layout margin, and every later one gets a 10dp
                    // left gap.
                    if (i==0) {
                        vPhotoImg.setLayoutParams(params);
                    } else {
                        params.leftMargin = Tooklkit.dip2px(this, 10);
                        vPhotoImg.setLayoutParams(params);
                    }

                    vTeacherPictureLayout.addView(mPhotoLayout);
                }
            }

    }

    public void setCourseData(ArrayList<TeacherCourseInfo> data) {
            // A null or empty page changes nothing. Page 1 replaces the list and later pages
            // append to it.
            if (data != null && data.size() > 0) {
                if (coursePage == 1) {
                    listCourse.clear();
                }
                listCourse.addAll(data);
                courseAdapter.notifyDataSetChanged();
            }
    }

    private void onNetworkCall() {
        // The detail request always goes out, with a loading message shown.
        Call<ResponseBody> call = CustomApp.app.netService.getTeacherDetailInfo(NetAPIParamsUtils.getTeacherDetailInfoParams(this, CustomApp.app.userid, teacher_id));
        apiExecutor.async(taskTag_teacher_detail, call, R.string.loading, this);

        // Courses and comments need a tuid and are skipped in org mode. If tuid is still missing
        // here, the detail response starts them once it supplies one.
        if (Utils.isNull(orgEid) && !Utils.isNull(tuid)) {
                new TaskGetTeacherCourse(this).execute();
                callGetTeacherCommentNetworkMethod();
        }
    }

    private String doTaskGetTeacherCourse() {
        // Runs on the AsyncTask's worker thread and blocks until the body string is returned. It
        // uses the application context so it does not rely on the activity view.
        Call<ResponseBody> call = CustomApp.app.netService.getTeacherCourseList(NetAPIParamsUtils.getTeacherCourseListParams(getApplicationContext(), CustomApp.app.userid, tuid, coursePage + "", pageSize + ""));
        return apiExecutor.exec(call);
    }

    /**
     * Runs on the main thread with the worker's result string. It parses first, stops on a
     * server-defined error code, then checks org mode and tuid again before touching the views.
     */
    private void dealTaskGetTeacherCourse(String schoolCourseResults) {
        try {
            teacherCourseRes = new Gson().fromJson(schoolCourseResults, TeacherCourseInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 判断是否有自定义错误码
        boolean isCustomErrorCode = NetUtils.isCustomErrorCodeMethod(schoolCourseResults, true);
        if (isCustomErrorCode) {
            return;
        }

        if (!Utils.isNull(orgEid) || Utils.isNull(tuid)) {
            return;
        }

        if (teacherCourseRes != null && teacherCourseRes.getCode() == 200) {
            if (teacherCourseRes.getData() != null && teacherCourseRes.getData().size() > 0) {
                vCourseHaveDataLayout.setVisibility(View.VISIBLE);
                vCourseNoDataLayout.setVisibility(View.GONE);
                setCourseData(teacherCourseRes.getData());
                // The label and page count are read only from page 1. Example: counts 23 and
                // pagecount 3 → page 1 sets coursePage to 2 and shows "view more", page 2 sets it
                // to 3, and page 3 hides the button because 3 < 3 fails.
                if (coursePage == 1) {
                    String strCourseCountLabel = teacherCourseRes.getCounts() + getString(R.string.number_of_course);
                    vCourseTabTxt.setText(strCourseCountLabel);
                    coursePageCount = teacherCourseRes.getPagecount();
                }
                isHaveCourse = true;
                if (coursePage < coursePageCount) {
                    coursePage++;
                    vCourseViewAllLayout.setVisibility(View.VISIBLE);
                } else {
                    vCourseViewAllLayout.setVisibility(View.GONE);
                }
            } else {
                // An empty later page keeps the courses already shown. The empty state appears
                // only when nothing has loaded at all.
                if (listCourse.size() == 0) {
                    vCourseHaveDataLayout.setVisibility(View.GONE);
                    vCourseNoDataLayout.setVisibility(View.VISIBLE);
                    isHaveCourse = false;
                }
            }
        } else {
            // A failed response also switches to the empty state, but only if no course is on
            // screen yet. The error is reported either way.
            if (listCourse.size() == 0) {

                vCourseHaveDataLayout.setVisibility(View.GONE);
                vCourseNoDataLayout.setVisibility(View.VISIBLE);
                isHaveCourse = false;
            }
            NetUtils.onErrorRemind(TeacherDetailActivity.this, schoolCourseResults, "", null);
        }

    }

    /**
     * 自定义操作
     */
    @Override
    public void handleCustomMessage(Message msg){
        // touchEventId polls check whether the scroll has settled. Example: the offset is 800 on
        // one poll and 1200 on the next, so another poll is scheduled 2s later. When the next poll
        // also reads 1200, lastY goes back to 0 and isClickTab is cleared. Since every scroll
        // event during a tab click posts its own poll, several can be pending at once.
        switch ( msg.what ){
            case touchEventId:
                View receive = (View) msg.obj ;
                if( lastY == receive.getScrollY() ){
                    lastY = 0;
                    isClickTab = false;
                }else{
                    Message message = mainHandler.obtainMessage( touchEventId , receive ) ;
                    mainHandler.sendMessageDelayed( message , 2000 ) ;
                    lastY = receive.getScrollY() ;
                }
                break ;
            // Sent by DelayCloseController three seconds after a successful booking, to close the
            // success dialog if it is still up.
            case 1:
                if (yuyueSuccessDialog != null && yuyueSuccessDialog.isShowing()){
                    yuyueSuccessDialog.cancel();
                }
                break;
            // Clears isClickTab at once, without waiting for the scroll to settle.
            case 2:
                isClickTab = false;
                break;
        }
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId ==  R.id.teacher_detail_content_tab_introduce_layout) {
            // Each tab click sets isClickTab before starting its smooth scroll, so the scroll
            // events it causes do not re-highlight another tab.
            isClickTab = true;

            tabOnClickMethod(1);
        } else if ((viewId==R.id.teacher_detail_content_tab_course_layout) || (viewId==R.id.teacher_detail_course_num_layout)) {
            isClickTab = true;

            tabOnClickMethod(2);
        } else if ((viewId==R.id.teacher_detail_content_tab_comment_layout)) {
            isClickTab = true;

            tabOnClickMethod(3);
        } else if (viewId ==  R.id.teacher_detail_intro_fold_btn) {
            toggleCourseIntroShowStatus();
        } else if (viewId == R.id.teacher_detail_course_view_more_layout) {
            // The "view more" actions reuse the first-page request methods. They rely on the page
            // counters, which the response handlers already moved to the next page.
            new TaskGetTeacherCourse(this).execute();
        } else if (viewId == R.id.teacher_detail_comment_view_more_layout) {
            callGetTeacherCommentNetworkMethod();
        } else if (viewId == R.id.teacher_detail_topic_view_more_layout) {
            callGetTeacherCommunityListNetwork();
        } else if (viewId == R.id.teacher_detail_qa_view_more_layout) {
            callGetTeacherQAListNetwork();
        } else if (viewId == R.id.teacher_detail_content_tab_topic_layout) {
            isClickTab = true;
            tabOnClickMethod(4);
        } else if (viewId == R.id.teacher_detail_content_tab_qa_layout) {
            isClickTab = true;
            tabOnClickMethod(5);
        }
    }

    @Override
    public void onObservableScrollViewScrollChanged(int l, int t, int oldl, int oldt) {
        // Pins the tab strip once the scroll offset reaches mHeight and puts it back inline above
        // that. The parent check avoids removing and adding again, since adding a view that
        // already has a parent throws.
        if( t >= mHeight){
            if(vTopNavView.getParent()!=vFixedView){
                vTopView.removeView(vTopNavView);
                vFixedView.addView( vTopNavView ) ;
            }
        }else{
            if(vTopNavView.getParent()!=vTopView){
                vFixedView.removeView(vTopNavView);
                vTopView.addView( vTopNavView ) ;
            }
        }
        // While a tab click is settling, each scroll event schedules a 2s poll and skips the
        // highlighting below.
        if ( isClickTab ){
            Message message = mainHandler.obtainMessage( touchEventId , vObservableScrollView ) ;
            mainHandler.sendMessageDelayed( message , 2000 ) ;
            return ;
        }
        // The first visible section wins, in this order: intro, courses, topics, Q&A, comments.
        // Example: with both the intro and the courses row partly on screen, the intro tab is
        // highlighted.
        if (checkIsVisible(vJianjieTxt) && svTeacherIntroContainer.isShown()) {//可显示出来教师的简介
            setTabIntroSelected();
            setTabCourseUnSelected();
            setTabTopicUnSelected();
            setTabQAUnSelected();
            setTabCommentUnSelected();

        } else if (checkIsVisible(vAllCourseNumLayout)) {
            setTabIntroUnSelected();
            setTabCourseSelected();
            setTabTopicUnSelected();
            setTabQAUnSelected();
            setTabCommentUnSelected();
        }  else if (checkIsVisible(vTopicContentLayout)) {
            setTabIntroUnSelected();
            setTabCourseUnSelected();
            setTabTopicSelected();
            setTabQAUnSelected();
            setTabCommentUnSelected();
        } else if (checkIsVisible(vQaContentLayout)) {
            setTabIntroUnSelected();
            setTabCourseUnSelected();
            setTabTopicUnSelected();
            setTabQASelected();
            setTabCommentUnSelected();
        } else if (checkIsVisible(vCommentContentLayout)) {
            setTabIntroUnSelected();
            setTabCourseUnSelected();
            setTabTopicUnSelected();
            setTabQAUnSelected();
            setTabCommentSelected();
        }
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        // A parse failure is ignored and leaves the previous value in place, which is null on the
        // first response, so the code check below fails and the error path runs.
        if (taskTag == taskTag_teacher_detail) {
            try {
                teacherDetailInfoRes = new Gson().fromJson(result, TeacherDetailInfoData.class);
            } catch (Exception e) {

            }

            // 判断是否有自定义错误码
            boolean isCustomErrorCode = NetUtils.isCustomErrorCodeMethod(result,true );
            // A server-defined error code ends handling before any view changes.
            if (isCustomErrorCode) return;

            if (teacherDetailInfoRes != null && teacherDetailInfoRes.getCode() == 200) {
                if (teacherDetailInfoRes.getData() != null) {

                    // Whether tuid was missing is captured before it is overwritten. Example:
                    // opened with only teacher_id → tuid is null → after this response tuid holds
                    // the record's uid, and the course and comment requests go out now rather than
                    // in onNetworkCall.
                    boolean isTuidMissing = Utils.isNull(tuid);
                    tuid = teacherDetailInfoRes.getData().getUid();
                    if (isTuidMissing && Utils.isNull(orgEid) && !Utils.isNull(tuid)) {
                        new TaskGetTeacherCourse(this).execute();
                        callGetTeacherCommentNetworkMethod();
                    }
                    // Topics and Q&A are requested only from here, after tuid has been set from
                    // the record.
                    callGetTeacherCommunityListNetwork();
                    callGetTeacherQAListNetwork();
                    boolean isHasTab = false;

                    // A missing score shows as "0.0", and the label text is the score followed by
                    // the score suffix string.
                    String strTeacherScore = teacherDetailInfoRes.getData().getMark();
                    if (Utils.isNull(strTeacherScore)) {
                        strTeacherScore = "0.0";
                    }
                    vScoreImg.setRating(ScoreTools.getRatingStarsNum(strTeacherScore));
                    String strScoreLabel = getString(R.string.mine_score);
                    strScoreLabel = strTeacherScore + strScoreLabel;

                    vScoreTxt.setText(strScoreLabel);
                    String strTeacherPingNum = teacherDetailInfoRes.getData().getGrade_nums();
                    if (Utils.isNull(strTeacherPingNum)) {
                        strTeacherPingNum = "0";
                    }
                    vPingNumTxt.setText(strTeacherPingNum);

                    // Without a gallery, isHasTab records that the photo strip is gone. If there
                    // are also no labels, the divider line is hidden too.
                    if (teacherDetailInfoRes.getData().getGallery() != null && teacherDetailInfoRes.getData().getGallery().size() > 0) {
                        vTeacherPhotoScrollView.setVisibility(View.VISIBLE);
                        setPictureData();
                    } else {
                        vTeacherPhotoScrollView.setVisibility(View.GONE);
                        isHasTab = true;
                    }

                    // The header is filled from the record only when no TeacherInfo came with the
                    // intent. The placeholder here differs from the one setInfoData uses.
                    if (teacherInfo == null) {
                        teacherImgHead = teacherDetailInfoRes.getData().getPhoto();
                        if (Utils.isSvgBase64Data(teacherImgHead)) {
                            String svgData = Utils.getSvgStrByBase64Data(teacherImgHead);
                            Sharp.loadString(svgData).into(vTeacherHeadImg);
                        } else {
                            Glide.with(this).asBitmap().load(teacherImgHead).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).into(vTeacherHeadImg);
                        }

                        vTeacherName.setText(teacherDetailInfoRes.getData().getName());
                    }

                    String strLabelString = teacherDetailInfoRes.getData().getLabel();
                    ArrayList<String> listLabel = teacherDetailInfoRes.getData().getField();

                    // Labels are rebuilt from the field list first, then from the ";"-separated
                    // label string. Example: field [x] and label "a;b" → [x, a, b].
                    if ((listLabel != null && listLabel.size() > 0) || !Utils.isNull(strLabelString)) {
                        listTabString.clear();
                        if (listLabel != null && listLabel.size() > 0) {
                            listTabString.addAll(listLabel);
                        }
                        if (!Utils.isNull(strLabelString)) {
                            String[] strings = strLabelString.split(";");
                            for (int i = 0; i < strings.length; i++) {
                                listTabString.add(strings[i]);
                            }
                        }
                        if (listTabString.size()>0) {
                            vTabGridView.setVisibility(View.VISIBLE);
                            tabAdapter.notifyDataSetChanged();
                        }
                    } else {
                        vTabGridView.setVisibility(View.GONE);
                        if (isHasTab) {
                            vTeacherFiledLine.setVisibility(View.GONE);
                        }
                    }

                    String teacherIntroduce = teacherDetailInfoRes.getData().getIntroduce();//教师的简介
                    setTeacherIntro(teacherIntroduce);
                    // Posted so the jump to the top happens after the layout changes made above.
                    vObservableScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            vObservableScrollView.fullScroll(ScrollView.FOCUS_UP);
                        }
                    });

                    // The level text is shown only when non-empty. Otherwise it keeps its layout
                    // visibility.
                    String teacherLevelString = teacherDetailInfoRes.getData().getLevel();
                    if (!Utils.isNull(teacherLevelString)) {
                        vTeacherLevelTxt.setText(teacherLevelString);
                        vTeacherLevelTxt.setVisibility(View.VISIBLE);
                    }

                    String strCourseCount = teacherDetailInfoRes.getData().getCourseCount();
                    vCourseNumTxt.setText(strCourseCount);
                    // The arrow next to the course count appears only for a non-empty count other
                    // than "0".
                    if (!Utils.isNull(strCourseCount) && !"0".equals(strCourseCount)) {//有课程
                        vCourseNumArrowImg.setVisibility(View.VISIBLE);
                    }

                    String strPraiseNumber = teacherDetailInfoRes.getData().getPraisenumber();
                    vPraiseNumberValueTxt.setText(strPraiseNumber);

                }
            } else {
                // The error reminder gets this activity's class name, unlike the other branches,
                // which pass "".
                NetUtils.onErrorRemind(TeacherDetailActivity.this, result, "com.obvalio.moxueyuan.teacher.TeacherDetailActivity", null);
            }

        } else if (taskTag == taskTag_teacher_reserve) {
            try {
                teacherReserveResult = new Gson().fromJson(result, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 判断是否有自定义错误码
            boolean isCustomErrorCode = NetUtils.isCustomErrorCodeMethod(result, true);
            if (isCustomErrorCode) return;

            if (teacherReserveResult != null && teacherReserveResult.getCode() == 200) {
                // Only status "Y" counts as booked. The success dialog closes itself via
                // DelayCloseController, whose flag 1 reaches handleCustomMessage as what = 1 after
                // 3000ms.
                if ("Y".equals(teacherReserveResult.getStatus())) {//已成功预约讲师课程
                    yuyueSuccessDialog.show();
                    DelayCloseController closeController = new DelayCloseController();
                    closeController.setCloseFlags(1);
                    closeController.timer.schedule(closeController, 3000);
                }
            } else {
                NetUtils.onErrorRemind(TeacherDetailActivity.this, result, "", null);
            }
        } else if (taskTag == taskTag_teacher_comment) {//获取老师评论列表
            // Comment pages are appended as they arrive. The total count and page count are taken
            // from page 1 only, and the total is kept as an int so replies can add to it.
            TeacherCommentInfoData teacherCommentList = null;
            try {
                teacherCommentList = new Gson().fromJson(result, TeacherCommentInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (teacherCommentList != null && teacherCommentList.getCode() == 200) {
                if (teacherCommentList.getData() != null && teacherCommentList.getData().size() > 0) {
                    listComment.addAll(teacherCommentList.getData());
                    teacherCommentAdapter.notifyDataSetChanged();
                    if (commentPage == 1) {
                        commentTotalCount = Utils.parseInt(teacherCommentList.getCounts());
                        String commentCount = teacherCommentList.getCounts();
                        String strCommentCountLabel = getString(R.string.number_of_comment);
                        vCommentTabTxt.setText(commentCount + strCommentCountLabel);
                        commentPageCount = teacherCommentList.getPagecount();
                    }
                    // Paging works the same as for courses. commentPage moves on only while it is
                    // below the server's page count.
                    if (commentPage < commentPageCount) {
                        commentPage++;
                        vCommentViewAllLayout.setVisibility(View.VISIBLE);
                    } else {
                        vCommentViewAllLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Emptiness is judged only when no comments are shown yet. The same holds for
                    // a failed response below.
                    if (listComment.size() == 0) {
                        isHaveComment = false;
                    }
                }
            } else {
                if (listComment.size() == 0) {
                    isHaveComment = false;
                }
            }
            // This calls dealTabMethod after the first comment response, and after the second only
            // when there are exactly two pages. Example: pagecount 3 → the first response leaves
            // commentPage at 2 and calls it, the second leaves 3 and does not. Pagecount 2 → both
            // responses leave 2 and both call it.
            if (commentPage == 1 || commentPage == 2) {
                dealTabMethod();
            }
        }  else if (taskTag == taskTag_teacher_comment_reply) {
            CommentAndReplyInfoData cRes = null;
            try {
                cRes = gson.fromJson(result,
                        CommentAndReplyInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cRes != null && cRes.getCode() == 200) {
                if (cRes.getData() != null && cRes.getData().size() > 0) {
                    // Only the first returned item is used. It is copied field by field into a
                    // TeacherCommentInfo, because the comment list holds that type.
                    CommentAndReplyInfo data = cRes.getData().get(0);
                    if (data != null) {
                        TeacherCommentInfo commentInfo = new TeacherCommentInfo();
                        commentInfo.setId(data.getId());
                        commentInfo.setAvatar(data.getAvatar());
                        commentInfo.setUsername(data.getUsername());
                        commentInfo.setContent(data.getContent());
                        commentInfo.setGrade(data.getGrade());
                        commentInfo.setIspraise(data.getIspraise());
                        commentInfo.setPraisecount(data.getPraisecount());
                        commentInfo.setRepeatcount(data.getRepeatcount());
                        commentInfo.setTime(data.getTime());
                        commentInfo.setIs_top(data.getTop_time());
                        commentInfo.setUid(data.getUid());
                        commentInfo.setPusername(data.getPusername());
                        commentInfo.setParentid(data.getParentid());
                        // cid and courseName are not in the reply response. They come from the
                        // fields callCommentReplyNetwork saved from the comment being answered.
                        commentInfo.setCid(cid);
                        commentInfo.setCourseName(courseName);

                        // The new reply goes to the top of the list, and the tab label's total
                        // goes up by one.
                        listComment.add(0, commentInfo);
                        teacherCommentAdapter.notifyDataSetChanged();

                        commentTotalCount++;
                        String commentCount = String.valueOf(commentTotalCount);
                        String strCommentCountLabel = getString(R.string.number_of_comment);
                        vCommentTabTxt.setText(commentCount + strCommentCountLabel);
                    }
                }
            } else {//评论操作失败
                NetUtils.onErrorRemind(TeacherDetailActivity.this, result, "", null);
            }
        }else if (taskTag == taskTag_teacher_comment_praise) {
            BaseInfoData baseInfoData = null;
            try {
                baseInfoData = gson.fromJson(result, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (baseInfoData != null && baseInfoData.getCode() == 200) {
                // Applies the sent state to the row recorded in selectPosition. The count moves by
                // one in the sent direction. Example: count "5" with selectispraise 0 → "4".
                listComment.get(selectPosition).setIspraise(selectispraise + "");
                int praisecount = Utils.parseInt(listComment.get(selectPosition).getPraisecount());
                if (selectispraise == 1) {//点赞
                    praisecount++;
                } else {
                    praisecount--;
                }
                listComment.get(selectPosition).setPraisecount(praisecount + "");
                teacherCommentAdapter.notifyDataSetChanged();

            } else {//点赞评论数据失败
                NetUtils.onErrorRemind(TeacherDetailActivity.this, result, "", null);
            }
        } else if (taskTag == taskTag_teacher_community_list) {
            InteractIssueInfoData cRes = null;
            try {
                cRes = gson.fromJson(result,
                        InteractIssueInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cRes != null && cRes.getCode() == 200) {
                if (cRes.getData() != null && cRes.getData().size() > 0) {

                    // The topic adapter is created on the first non-empty page. The reward info is
                    // refreshed on every page.
                    if (commAdapter == null) {
                        commAdapter = new CommunicationAdapter(this, listComm, true);
                        vTopicListView.setAdapter(commAdapter);
                    }
                    commAdapter.setCommunityReward(cRes.getCommunityReward());
                    listComm.addAll(cRes.getData());
                    commAdapter.notifyDataSetChanged();
                    int topicCount = Utils.parseInt(cRes.getCounts());
                    String strCommentCountLabel = getString(R.string.number_of_topic_label);
                    vTopicNumberLabelTxt.setText(topicCount + strCommentCountLabel);

                    // Paging is by item count. Example: counts 25 with 10 items after page 1 → the
                    // button shows and communityPage becomes 2. After 30 or more items it hides.
                    if (listComm.size() >= topicCount) {//查看更多话题按钮消失
                        vViewMoreTopicBtnLayout.setVisibility(View.GONE);
                    } else {
                        vViewMoreTopicBtnLayout.setVisibility(View.VISIBLE);
                        communityPage++;
                    }
                    isHaveTopic = true;
                } else {
                    // An empty first page removes both the topic tab and its section. Failures on
                    // page 1 pass silently, and only failures of later pages are reported.
                    if (communityPage == 1) {
                        vTabTopicLayout.setVisibility(View.GONE);
                        vTopicContentLayout.setVisibility(View.GONE);
                    }
                }
            } else {//操作失败
                if (communityPage > 1) {
                    NetUtils.onErrorRemind(TeacherDetailActivity.this, result, "", null);
                }
            }
        }  else if (taskTag == taskTag_teacher_qa_list) {
            QuestionAnswerListInfoData cRes = null;
            try {
                cRes = gson.fromJson(result,
                        QuestionAnswerListInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (cRes != null && cRes.getCode() == 200) {
                if (cRes.getData() != null && cRes.getData().size() > 0) {

                    // Q&A follows the same rules as topics: a lazy adapter, count-based paging and
                    // the tab hidden on an empty first page.
                    if (comQuestionAdapter == null) {
                        comQuestionAdapter = new QuestionAnswerItemAdapter(this, listQuestions);
                        vQaListView.setAdapter(comQuestionAdapter);
                    }
                    listQuestions.addAll(cRes.getData());
                    comQuestionAdapter.notifyDataSetChanged();
                    int questionCount = Utils.parseInt(cRes.getCounts());
                    String strCommentCountLabel = getString(R.string.number_of_qa_label);
                    vQaNumberLabelTxt.setText(questionCount + strCommentCountLabel);

                    if (listQuestions.size() >= questionCount) {//查看更多问答按钮消失
                        vViewMoreQaBtnLayout.setVisibility(View.GONE);
                    } else {
                        vViewMoreQaBtnLayout.setVisibility(View.VISIBLE);
                        questionAndAnswerPage++;
                    }
                    isHaveQA = true;
                } else {
                    if (questionAndAnswerPage == 1) {
                        vTabQaLayout.setVisibility(View.GONE);
                        vQaContentLayout.setVisibility(View.GONE);

                    }
                }
            } else {//操作失败
                if (questionAndAnswerPage > 1) {
                    NetUtils.onErrorRemind(TeacherDetailActivity.this, result, "", null);
                }
            }
            // Same page-based condition as for comments. dealTabMethod runs after the first Q&A
            // response and possibly the second.
            if (questionAndAnswerPage == 1 || questionAndAnswerPage == 2) {
                dealTabMethod();
            }
        }
    }

    /**重新设置TeacherIntro的显示布局样式*/
    private void resetCourseIntroLayout() {
        // The fold threshold is fixed at 100dp on first use. Example: at density 2 it is 200px, so
        // a 150px intro without images shows in full with no button, while a 450px intro is
        // clipped to 200px and the button appears.
        if (courseIntroShowHeight <= 0) {
            courseIntroShowHeight = Tooklkit.dip2px(this, 100);
        }
        int teacherIntroHeight = vJianjieTxt.getMeasuredHeight();

        int shoulsHeight = teacherIntroHeight;
        ViewGroup.MarginLayoutParams viewGroupLayoutParams = (ViewGroup.MarginLayoutParams) svTeacherIntroContainer.getLayoutParams();

        // A height of 0 (not measured yet) or any image in the HTML takes the folded branch.
        if ((teacherIntroHeight <= courseIntroShowHeight)  && (teacherIntroHeight>0) && !isContanseImageUrl) {
            shoulsHeight = teacherIntroHeight;
            viewGroupLayoutParams.bottomMargin = courseIntroShowBottomMargin;
            btnCourseIntroFold.setVisibility(View.GONE);
        } else {
            shoulsHeight = courseIntroShowHeight;
            btnCourseIntroFold.setVisibility(View.VISIBLE);
            viewGroupLayoutParams.bottomMargin = 0;
        }

        // The container's layout params are changed in place, then requestLayout applies them. The
        // container is made visible here in either case.
        svTeacherIntroContainer.getLayoutParams().height = shoulsHeight;
        svTeacherIntroContainer.requestLayout();
        svTeacherIntroContainer.setVisibility(View.VISIBLE);

    }

    /**切换老师简介的展开状态*/
    private void toggleCourseIntroShowStatus() {
        // Switches between the full measured height and the fold threshold. Example: threshold
        // 200px, intro 450px → a 200px container grows to 450 and the button reads "collapse", and
        // the next tap shrinks it to 200 with "expand".
        int teacherIntroHeight = vJianjieTxt.getMeasuredHeight();
        int shoulsHeight = teacherIntroHeight;

        ViewGroup.MarginLayoutParams viewGroupLayoutParams = (ViewGroup.MarginLayoutParams) svTeacherIntroContainer.getLayoutParams();
        // When the intro now fits within the threshold, the button is hidden and the original
        // margin restored instead of toggling.
        if (teacherIntroHeight <= courseIntroShowHeight) {
            shoulsHeight = teacherIntroHeight;
            viewGroupLayoutParams.bottomMargin = courseIntroShowBottomMargin;
            btnCourseIntroFold.setVisibility(View.GONE);
        } else {
            //简介高度超过折叠高度，显示折叠按钮
            btnCourseIntroFold.setVisibility(View.VISIBLE);
            if (svTeacherIntroContainer.getLayoutParams().height < teacherIntroHeight) {
                btnCourseIntroFold.setText(getString(R.string.collapse));
                shoulsHeight = teacherIntroHeight;
            } else {
                shoulsHeight = courseIntroShowHeight;
                btnCourseIntroFold.setText(getString(R.string.expand));
            }
        }
        svTeacherIntroContainer.getLayoutParams().height = shoulsHeight;
        svTeacherIntroContainer.requestLayout();

    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Drops pending scroll polls and dialog-close messages so none run after the screen
        // closes.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the system bar color each time the screen comes to the front.
        CustomApp.app.setSystemBarColor(TeacherDetailActivity.this, 1);

    }

    /**
     * The comment row last tapped for reply or praise. The praise response updates this index.
     */
    private int selectPosition;

    /**tab标签OnClcik事件处理*/
    private void tabOnClickMethod(int tabIndex){
        // Highlights the chosen tab and scrolls to its section's top. Index 1 is the intro, 2
        // courses, 3 comments, 4 topics and 5 Q&A. The scroll is posted so it runs after the
        // current click is processed.
        switch (tabIndex) {
            case 1://tabIndex为1点击简介选项卡
                setTabIntroSelected();
                setTabCourseUnSelected();
                setTabTopicUnSelected();
                setTabQAUnSelected();
                setTabCommentUnSelected();
                scrollSelectPosition = svTeacherIntroContainer.getTop();
                break;
            case 2://tabIndex为2点击课程选项卡
                setTabIntroUnSelected();
                setTabCourseSelected();
                setTabTopicUnSelected();
                setTabQAUnSelected();
                setTabCommentUnSelected();
                scrollSelectPosition = vAllCourseNumLayout.getTop();
                break;
            case 3://tabIndex为3点击评论选项卡
                setTabIntroUnSelected();
                setTabCourseUnSelected();
                setTabTopicUnSelected();
                setTabQAUnSelected();
                setTabCommentSelected();
                scrollSelectPosition = vCommentContentLayout.getTop();
                break;
            case 4://tabIndex为 4点击话题选项卡
                setTabIntroUnSelected();
                setTabCourseUnSelected();
                setTabTopicSelected();
                setTabQAUnSelected();
                setTabCommentUnSelected();
                scrollSelectPosition = vTopicContentLayout.getTop();
                break;
            case 5://tabIndex为 5点击问答选项卡
                setTabIntroUnSelected();
                setTabCourseUnSelected();
                setTabTopicUnSelected();
                setTabQASelected();
                setTabCommentUnSelected();
                scrollSelectPosition = vQaContentLayout.getTop();
                break;
        }
        vObservableScrollView.post(new Runnable() {
            @Override
            public void run() {
                vObservableScrollView.smoothScrollTo(0, scrollSelectPosition);
            }
        });
    }

    /**
     * Starts from page 1's count and goes up by one for each posted reply.
     */
    private int commentTotalCount;
    /**
     * The praise state sent in the last request: 1 to praise, 0 to take it back. The response
     * handler reads it to update the row.
     */
    private int selectispraise = 1;//点赞的状态
    private long beforeCurrentTime = 0;
    /**
     * Saved from the comment being replied to, for the reply response to copy.
     */
    private String cid;
    private String courseName;
    private Animation animPraise;

    /**根据各部分内容的有无设置选项卡的显示*/
    private void dealTabMethod(){
        // Counts the sections that have content and sets tab visibility. With an intro, that tab
        // is selected, and without one the course tab is. Topic and Q&A only add to the count,
        // since their own response branches hide them. Flags whose responses have not arrived yet
        // keep their defaults.
        tabIndexNum = 0;
        if (isHaveIntroduce) {//有课程简介
            tabIndexNum++;
            vTabContentIntroduceLayout.setVisibility(View.VISIBLE);
            setTabIntroSelected();
            setTabCourseUnSelected();
            setTabCommentUnSelected();
        } else {//无课程简介
            vTabContentIntroduceLayout.setVisibility(View.GONE);
            svTeacherIntroContainer.setVisibility(View.GONE);
            btnCourseIntroFold.setVisibility(View.GONE);
        }

        if (isHaveCourse) {//有老师课程
            tabIndexNum++;
            vTabContentCourseLayout.setVisibility(View.VISIBLE);
            if (!isHaveIntroduce) {
                setTabIntroUnSelected();
                setTabCourseSelected();
                setTabCommentUnSelected();
            }
        } else {//无老师课程
            vTabContentCourseLayout.setVisibility(View.GONE);
            vAllCourseNumLayout.setVisibility(View.GONE);
        }

        if (isHaveTopic) {
            tabIndexNum++;
        }

        if (isHaveQA) {
            tabIndexNum++;
        }
        if (isHaveComment) {//老师评论列表
            tabIndexNum++;
            vTabContentCommentLayout.setVisibility(View.VISIBLE);
        } else {
            vTabContentCommentLayout.setVisibility(View.GONE);
            vCommentContentLayout.setVisibility(View.GONE);
        }
        // With one tab or none the strip is hidden in both containers. If there are no tabs, and
        // neither labels nor gallery are shown, the no-data view appears.
        if (tabIndexNum <= 1) {//$tabIndexNum教师列表各个选项卡个数、
            vTopView.setVisibility(View.GONE);
            vFixedView.setVisibility(View.GONE);
            if (tabIndexNum==0 && !vTabGridView.isShown() && !vTeacherPhotoScrollView.isShown()) {
                vNoDataLayout.setVisibility(View.VISIBLE);
            }
        } else {//老师选项卡个数大于1显示
            vTopView.setVisibility(View.VISIBLE);
            vFixedView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each pair of tab style methods differs only in text color, typeface and underline
     * visibility. INVISIBLE, rather than GONE, keeps the underline's space so the tab does not
     * shift when selected.
     */
    private void setTabIntroSelected() {
        vIntroduceSelTabTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
        vIntroduceSelTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        vIntroduceSelTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vIntroduceSelTabLineImg.setVisibility(View.VISIBLE);
    }
    private void setTabIntroUnSelected() {
        vIntroduceSelTabTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
        vIntroduceSelTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        vIntroduceSelTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vIntroduceSelTabLineImg.setVisibility(View.INVISIBLE);
    }

    private void setTabCourseSelected() {
        vCourseSelTabTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
        vCourseSelTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        vCourseSelTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCourseSelTabLineImg.setVisibility(View.VISIBLE);
    }
    private void setTabCourseUnSelected() {
        vCourseSelTabTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
        vCourseSelTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        vCourseSelTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseSelTabLineImg.setVisibility(View.INVISIBLE);
    }

    private void setTabTopicSelected() {
        vTabTopicTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
        vTabTopicTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        vTabTopicTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTabTopicImg.setVisibility(View.VISIBLE);
    }
    private void setTabTopicUnSelected() {
        vTabTopicTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
        vTabTopicTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        vTabTopicTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTabTopicImg.setVisibility(View.INVISIBLE);
    }

    private void setTabQASelected() {
        vTabQaTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
        vTabQaTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        vTabQaTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTabQaImg.setVisibility(View.VISIBLE);
    }
    private void setTabQAUnSelected() {
        vTabQaTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
        vTabQaTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        vTabQaTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTabQaImg.setVisibility(View.INVISIBLE);
    }

    private void setTabCommentSelected() {
        vCommentSelTabTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
        vCommentSelTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        vCommentSelTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCommentSelTabLineImg.setVisibility(View.VISIBLE);
    }
    private void setTabCommentUnSelected() {
        vCommentSelTabTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
        vCommentSelTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
        vCommentSelTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCommentSelTabLineImg.setVisibility(View.INVISIBLE);
    }


    /**
     * Runs once on its own Timer thread and posts actionFlags to mainHandler as the message
     * "what", so the dialog work happens on the handler's thread. It then cancels its Timer so
     * that thread ends.
     */
    private class DelayCloseController extends TimerTask {
        private Timer timer = new Timer();
        private int actionFlags = 0;

        public void setCloseFlags(int flags) {
            actionFlags = flags;
        }

        @Override
        public void run() {
            Message clearMessage = Message.obtain();
            clearMessage.what = actionFlags;
            mainHandler.sendMessage(clearMessage);
            timer.cancel();
        }
    }

    /******获取老师评论列表内容、****/
    private void callGetTeacherCommentNetworkMethod() {
        // Requests the comment page in commentPage with an empty loading text, so no loading
        // prompt is shown.
        Call<ResponseBody> call = CustomApp.app.netService.getTeacherCommentList(
                NetAPIParamsUtils.getTeacherCommentListParams(this, CustomApp.app.userid, tuid, commentPage + "", pageSize + ""));
        apiExecutor.async(taskTag_teacher_comment, call, "", this);
    }

    /****点击老师评论**/
    private void onCommentReply(TeacherCommentInfo commentAndReplyInfo) {
        // Replies need no org mode, a logged-in user and a loaded detail record. One dialog
        // fragment is reused; its send listener is replaced on each tap so it captures the comment
        // being answered.
        if (Utils.isNull(orgEid) && Utils.isLogin(TeacherDetailActivity.this)) {
            if (teacherDetailInfoRes != null) {
                if (dialogCommentOpt == null) {
                    dialogCommentOpt = new CommentOptDialogFragment();
                }
                dialogCommentOpt.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
                    @Override
                    public void onSend(String msg, View view, boolean isSendEnabled) {
                        callCommentReplyNetwork(commentAndReplyInfo, msg);
                    }
                });
                // An already-added fragment is removed before showing it again. The show tag is
                // the reply label followed by the commenter's name.
                if (dialogCommentOpt.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(dialogCommentOpt).commit();
                }
                dialogCommentOpt.show(getSupportFragmentManager(), getString(R.string.comunity_huifu) + commentAndReplyInfo.getUsername());
            }
        }
    }
    /*****回复老师评论***/
    private void callCommentReplyNetwork(TeacherCommentInfo info, String content) {

        // The response handler reads cid and courseName from these fields, so they must be set
        // before the request goes out.
        cid = info.getCid();
        courseName = info.getCourseName();
        Call<ResponseBody> call = CustomApp.app.netService.newCommentAndReply(NetAPIParamsUtils.newCommentAndReplyTeacherParams(this, CustomApp.app.userid, tuid, info.getId(), content, info.getUid(), info.getCid()));
        apiExecutor.async(taskTag_teacher_comment_reply, call, R.string.com_loading, this);
    }


    /**
     * Same gating as replies. Only ispraise "0" animates and sends 1, and any other value sends 0.
     */
    private void onClickCommentPraise(TeacherCommentInfo info, View v) {
        if (Utils.isNull(orgEid) && Utils.isLogin(this) && teacherDetailInfoRes != null ) {
            int praise = 0;
            if (info.getIspraise().equals("0")) {
                //动画
                if (v instanceof LinearLayout && ((LinearLayout) v).getChildCount() > 0) {
                    // When the tapped view is a LinearLayout with children, its first child plays
                    // the animation instead of the view itself.
                    View view = ((LinearLayout) v).getChildAt(0);
                    view.startAnimation(animPraise);
                } else {
                    v.startAnimation(animPraise);
                }
                praise = 1;
                //  0 不点赞 1 点赞
            }
            callCommentPraiseNetwork(info, praise);

        }
    }
    /**
     * The state is stored before the request so the response handler knows which way to move the
     * count.
     */
    private void callCommentPraiseNetwork(TeacherCommentInfo info, int nowPraiseState) {
        selectispraise = nowPraiseState;
        Call<ResponseBody> call = CustomApp.app.netService.praise(NetAPIParamsUtils.praiseTeacherCommentParams(this, CustomApp.app.userid, tuid, info.getId(), info.getParentid(), nowPraiseState, info.getCid()));
        apiExecutor.async(taskTag_teacher_comment_praise, call, R.string.com_loading, this);
    }

    /***************================获取老师话题列表内容、========================================*/

    private void callGetTeacherCommunityListNetwork() {
        // Requests the topic page in communityPage, 10 per page, filtered by tuid. The other
        // arguments are passed as-is.
        Call<ResponseBody> call = CustomApp.app.netService.getInteractIssueList(
                NetAPIParamsUtils.getInteractIssueListParams(this, CustomApp.app.userid, "", 1, "", communityPage, 10, "", "", tuid));
        apiExecutor.async(taskTag_teacher_community_list, call, "", this);
    }

    /***************================获取老师问答列表内容、========================================*/
    private void callGetTeacherQAListNetwork() {
        // Requests the Q&A page in questionAndAnswerPage, 10 per page, filtered by tuid.
        Call<ResponseBody> call = CustomApp.app.netService.getQuestionAndAnswerList(
                NetAPIParamsUtils.getQuestinAndAnswerListParams(this, CustomApp.app.userid, "" + questionAndAnswerPage, "10", "", "0", "", "", "", tuid));
        apiExecutor.async(taskTag_teacher_qa_list, call, "", this);
    }


    /*****针对webview的处理******/
    private void fromText(String intro) {
        // JavaScript must be on both for the injected image script and for the "imagelistner"
        // bridge it calls. The name used here must match the one in addImageClickListener's
        // script.
        vJianjieTxt.getSettings().setJavaScriptEnabled(true);
        //注册图片点击的JS回调接口
        vJianjieTxt.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");
        // Once each page finishes loading, the image script is injected. The interface and client
        // are set again on every call.
        vJianjieTxt.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                addImageClickListener();
            }
        });

        try {
            // Loads the HTML string with a null base URL, so relative links in it have nothing to
            // resolve against.
            vJianjieTxt.loadDataWithBaseURL(null, intro, "text/html", "utf-8", null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private int getTextWidth() {
        return getResources().getDisplayMetrics().widthPixels - vJianjieTxt.getPaddingLeft() - vJianjieTxt.getPaddingRight();
    }

    /**
     * Exposed to the intro page's script. openImage gets an image's src and opens the viewer with
     * just that image, without a position extra.
     */
    public class CustomJavascriptInterface {
        private Context context;
        CustomJavascriptInterface(Context context) {
            this.context = context;
        }
        /**
         * Methods marked JavascriptInterface are called by WebView on its own background thread,
         * not the UI thread. This one only builds and starts an Intent.
         */
        @JavascriptInterface
        public void openImage(String In) {
            String imgUrl = In;
            if (!Utils.isNull(imgUrl)) {
                ArrayList<String> ls = new ArrayList<>();
                ls.add(imgUrl);

                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", ls);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The topic adapter exists only after a non-empty topic page, so it is null-checked before
        // release.
        if (commAdapter!=null) {
            commAdapter.releaseMethod();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Read when focus is gained, after layout, so vTopView's top is final. It is the pin
            // threshold for the tab strip.
            mHeight = vTopView.getTop();
        }
    }

    /**异步获取老师课程的内容、*/
    private static class TaskGetTeacherCourse extends AsyncTask<Integer, Integer, String> {
        /**
         * Holds the activity only weakly, so a pending request does not keep a closed screen in
         * memory. A cleared reference skips both the request and the result handling.
         */
        WeakReference<TeacherDetailActivity> weakReference;
        TaskGetTeacherCourse(TeacherDetailActivity context) {
            weakReference = new WeakReference<>(context);
        }

        /**
         * Runs the blocking course request on the worker thread and returns the raw body string.
         */
        @Override
        protected String doInBackground(Integer... integers) {
            TeacherDetailActivity activity = weakReference.get();
            if (activity == null) {
                return null;
            }
            return activity.doTaskGetTeacherCourse();
        }

        /**
         * Runs on the main thread, where dealTaskGetTeacherCourse can safely touch views.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            TeacherDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.dealTaskGetTeacherCourse(s);
            }
        }
    }

    /**针对图片的点击的处理*/
    protected void addImageClickListener() {
            // For every img in the intro, adds a click handler that passes its src to openImage
            // unless the tag already has an onclick attribute. Every image is also set to at most
            // the page width with automatic height, so wide images scale down.
            vJianjieTxt.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for (var i = 0; i < objs.length; i++) {" +
                    "  if (objs[i].getAttribute(\"onclick\") == null) {" +
                    "  objs[i].onclick = function() { " +
                    "  window.imagelistner.openImage(this.src);" +
                    "  " +
                    "  }" +
                    "}" +
                    " var img = objs[i]; " +
                    " img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                    "" +
                    "}" +
                    "})()");
    }

}
