/*
 * Builds a home screen from modules configured on the server, and keeps the shell activity's red
 * dots, theme colors and last-study tip in step with the server. A refresh loads the module list
 * in HomeCustomModuleNetWork. dealHomeCustomModuleMethod inflates one item view per module, and
 * setModelData sends each module by its tag to a setter that fills the view from the module's JSON
 * content. Empty modules are fetched one at a time by GetSingleHomeCustomModuleNetWork, either at
 * once for positions 0 to 5 or when the scroll listener sees them. listCustomModelInfo,
 * listCustomView and the layout's children share one index. A Timer drives the banner carousel by
 * posting code 5 to mHandler.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseListEveryoneShareAdapter;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.info.BannerInfo;
import com.obvalio.moxueyuan.info.HomeCourseInfo;
import com.obvalio.moxueyuan.info.HomeMessageListInfo;
import com.obvalio.moxueyuan.info.HomePortalModelInfo;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.info.PublicOrgListInfo;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.info.TrainTopicListInfo;
import com.obvalio.moxueyuan.infoData.HomePortalModelInfoData;
import com.obvalio.moxueyuan.message.MineCommunityMessageActivity;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.ActiveSpecialDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.teacher.HomeTeacherAdapter;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.NLPullRefreshView;
import com.obvalio.moxueyuan.view.NotifyingScrollView;
import com.obvalio.moxueyuan.view.VerticalAutoScrollLinearLayout;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;
import android.view.ViewStub;
import com.obvalio.moxueyuan.course.CourseListActivity;
import com.obvalio.moxueyuan.info.HomePortalSingleModuleInfo;
import com.obvalio.moxueyuan.info.HomeSlideShowIconInfo;
import com.obvalio.moxueyuan.info.LastCourseInfo;
import com.obvalio.moxueyuan.info.TencentMeetingInfo;
import com.obvalio.moxueyuan.infoData.HomePortalSingleModuleInfoData;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;
import android.graphics.drawable.Drawable;
import com.obvalio.moxueyuan.comm.OnClickItemViewListener;
import com.obvalio.moxueyuan.teacher.AllTeacherActivity;
import com.obvalio.moxueyuan.teacher.AllTeacherOrgActivity;
import android.graphics.Typeface;
import android.util.TypedValue;
import com.obvalio.moxueyuan.info.ActiveSignUserInfo;
import com.obvalio.moxueyuan.info.PointsShopInfo;
import com.obvalio.moxueyuan.organization.PublicOrganizationListActivity;
import com.obvalio.moxueyuan.points.PointsShopActivity;
import com.obvalio.moxueyuan.points.PointsShopGoodsAdapter;
import com.obvalio.moxueyuan.task.ActiveSignUserActivity;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.pixplicity.sharp.Sharp;
import com.obvalio.moxueyuan.homeRankList.HomeRankListItemInfo;
import com.obvalio.moxueyuan.homeRankList.HomeRankListVerticalViewPagerAdapter;
import com.obvalio.moxueyuan.info.EnterpriseMessageInfo;
import com.obvalio.moxueyuan.info.HomeTrainItemInfo;
import com.obvalio.moxueyuan.info.MPKInfo;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.homeBanner.HomeBannerInfo;
import com.obvalio.moxueyuan.homeBanner.HomeBannerViewPagerAdapter;
import com.obvalio.moxueyuan.info.FrontPageColumnInfo;
import com.obvalio.moxueyuan.info.PersonalReportInfo;
import com.obvalio.moxueyuan.info.PortalStyleInfo;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.info.InteractIssueInfo;
import com.obvalio.moxueyuan.info.QuestionAnswerListInfo;
import com.obvalio.moxueyuan.info.HomeCourseInfoEntity;
import com.obvalio.moxueyuan.info.HomeTeachrOrgeActiveInfo;
import com.obvalio.moxueyuan.uploadCourse.SubmitDialog;
import com.obvalio.moxueyuan.infoData.HomeCourseInfoData;
import com.obvalio.moxueyuan.infoData.HomeIconInfoData;
import com.obvalio.moxueyuan.infoData.HomeSlideShowIconInfoData;
import com.obvalio.moxueyuan.infoData.HomeTeachrOrgeActiveInfoData;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.google.gson.JsonSyntaxException;

/**
 * Implements the NLPullRefreshView refresh listeners, a click listener for the message strip and
 * the report image, OnNetAPIListener for the asynchronous last-study call, and the CustomHandler
 * callback. Network work runs in static AsyncTask subclasses that reach the fragment only through
 * a WeakReference. The tasks that deliver results test isAdded in onPostExecute, so a task whose
 * fragment has gone just returns without touching views.
 */
public class MoXueYuanHomeHallFragment extends BaseFragment implements NLPullRefreshView.RefreshListener, NLPullRefreshView.RefreshDownListerner, NLPullRefreshView.RefreshFinishListerner, NLPullRefreshView.RefreshUpListerner, View.OnClickListener, OnNetAPIListener, CustomHandler.Callback {
    /**
     * The scrolling message strip, bound by setMessageInfoData. On a click, its getCurrentId value
     * is used as an index into listHomeMessage. onDestroy stops its auto-scroll and then sets it
     * to null, which is why later users check for null.
     */
    protected VerticalAutoScrollLinearLayout messageWarmContentAutoTxt;
    private LinearLayout vBannerBottomLayout;
    private MapRoundImageView vBannerNoDataImg;
    private ViewPager vHomeViewPager;
    private TextView vLunboNameTxt;
    private TextView vLunBoNumberLabelTxt;
    /**
     * Banner items for the carousel. setAdvertPanelInfoData replaces the whole list with a fresh
     * Gson parse, so index and the captions must be read against the current list and not an older
     * one.
     */
    private ArrayList<BannerInfo> homeImgaeList = new ArrayList();
    /**
     * Current carousel page. Two sources change it: whatOption advances it on the Timer thread,
     * and onPageSelected sets it after a swipe. handleCustomMessage code 5 then moves the pager
     * and the dot bar to this value.
     */
    private int index = 0;
    /**
     * Gates the Timer task. While it is false, each tick skips whatOption, so the page holds still
     * without the timer being cancelled.
     */
    protected boolean isContinue = true;
    /**
     * Carousel period in milliseconds. It is used for both the first delay and the repeat
     * interval. A value of 0 would make setViewPager leave isContinue false.
     */
    private long perTime = 3000;
    /**
     * Replaced by each setViewPager call. Callers cancel the old timer first, so at most one timer
     * advances index at a time.
     */
    protected Timer mTimer;
    /**
     * Created in onCreateView with this fragment as its callback. onDestroy removes all pending
     * messages from it.
     */
    private CustomHandler mHandler;
    private NetAPIExecutor apiExecutor;
    private ImageView huanChongImg;
    private LinearLayout huanChongLayout;
    private final int TAG_UPDATE_LAST_STUDY = 6;
    private NotifyingScrollView scrollView;
    private RelativeLayout messaeWarmLayout;
    private ImageView vUserReportImg;
    /**
     * Built on first need and then reused. It therefore keeps the reportUrl and reportShareText
     * that were set when it was created.
     */
    private PersonalAnnualReportDialog reportdialog;
    private String reportUrl;
    /**
     * Half of Tooklkit.getWidth in pixels. Slogan images loaded into huanChongImg are resized to
     * this width.
     */
    private int sloganWidth;
    private String reportShareText;
    private String activeChangeCount;
    private HomeActiveTopicAdapter adapterActiveTopic;
    private HomeCourseAdapter adapterNew;
    private HomeOrganizationAdapter adapterOrganization;
    private CourseListEveryoneShareAdapter adapterShare;
    private HomeCourseAdapter adapterStudy;
    private HomeTeacherAdapter adapterTeacher;
    private BaseFrameActivity baseFrameActivity;
    private BaseHomeFrameActivity baseHomeFrameActivity;
    /**
     * Module id of the custom course list that was last opened. It is set from outside, and
     * onResume uses it as the key into mapHomeCourseAdapter and mapHomeCourseInfo.
     */
    private String currentModuleId;
    private LinearLayout customModuleLayout;
    /**
     * The last full module-list response. HomeCustomModuleNetWork sets it to null before each
     * parse, so a failed parse does not leave stale data for dealHomeCustomModuleMethod to read.
     */
    private HomePortalModelInfoData customModuleRes;
    private GridView gridViewShare;
    private String imgUrl;
    /**
     * Set when an item in the share list is tapped. onResume clears it and reloads the share
     * module once CourseDetailActivity reports that its detail loaded.
     */
    private boolean isClickedShareItem;
    private ArrayList<TrainTopicListInfo> listActive;
    protected ArrayList<HomeMessageListInfo> listHomeMessage;
    private ArrayList<HomeCourseInfo> listNew;
    private ArrayList<PublicOrgListInfo> listOrganization;
    private ArrayList<ListCourseInfo> listShare;
    private ArrayList<HomeCourseInfo> listStudy;
    private ArrayList<TeacherInfo> listTeacher;
    private Context mContext;
    private HomeViewUtils mHomeViewUtils;
    /**
     * Adapters of 'course' modules, keyed by module id and created lazily. mapHomeCourseInfo holds
     * the list each adapter shows under the same key. Together they let onResume change the study
     * state of a single item in place.
     */
    private Map<String, HomeCourseAdapter> mapHomeCourseAdapter;
    private Map<String, ArrayList<HomeCourseInfo>> mapHomeCourseInfo;
    private MoXueYuanHomeActivity moXueYuanHomeActivity;
    private String newChangeCount;
    private LinearLayout noDataLayoutShare;
    private String organizationChangeCount;
    private View parentView;
    private String reportImgUrl;
    /**
     * Position of the tapped item in whichever list was last opened. onResume compares it with
     * that list's size before indexing; for example, 4 against a list of 3 does nothing.
     */
    private int selectPosition;
    private String shareChangeCount;
    private String shareModuleComponentId;
    private String shareModuleId;
    private String shareModuleTag;
    private String studyChangeCount;
    private String syncMobile;
    private TabBarAdapter tabBarAdapter;
    private String teacherChangeCount;
    private String tencentMeetingStatus;
    private ImageView vCourseTipCloseImg;
    private ImageView vCourseTipCoverImg;
    private RelativeLayout vCourseTipLayout;
    private TextView vCourseTipNameTxt;
    private GridView vHomeGridView;
    private LinearLayout vIconItemLayout;
    private LinearLayout vMainParent;
    private NLPullRefreshView vPullRefreshView;
    private VectorDrawableCompat vectorDrawableCompatWarm;
    private int verSize;
    /**
     * Enterprise id cached by setRedImgShow and setRedImgHide, with '0' when there is none. The
     * teacher module's header click chooses its target screen from this field.
     */
    private String eid = "0";
    private Gson gson = new Gson();
    /**
     * Set by setSwitchOpen: true when the server switch value is '0', and false for any other
     * non-empty value.
     */
    public boolean isOpenSwitch = true;
    /**
     * Label and text lists for the message strip in style '1'. dealHomeMessageListTaskData clears
     * and refills both lists together, one entry per message, so their positions match
     * listHomeMessage.
     */
    private ArrayList<String> msgTypeList = new ArrayList<>();
    private ArrayList<String> msgContentList = new ArrayList<>();
    /**
     * Teacher adapters kept so they can be removed from SkinColorManager when the modules are
     * rebuilt and in onDestroyView.
     */
    private ArrayList<HomeTeacherAdapter> listTeacherAdapter = new ArrayList<>();
    /**
     * The modules being shown, in screen order, with 'latestLearningTrends' left out. Entry i
     * matches child i of customModuleLayout and entry i of listCustomView.
     */
    private ArrayList<HomePortalModelInfo> listCustomModelInfo = new ArrayList<>();
    /**
     * Report read flag taken from the module. 'N' makes checkShowReportWarnDialog open the dialog;
     * setReportRead turns it to 'Y', which stops further reminders.
     */
    private String isReadReport = "";
    /**
     * One map per module. The key 'cus_view' holds the item view. The key 'cus_state' holds a
     * Boolean that is true once the module's content is present or a fetch for it has started.
     */
    private ArrayList<Map<String, Object>> listCustomView;


    public MoXueYuanHomeHallFragment() {
        listCustomView = new ArrayList<>();
    }

    public String getTencentMeetingStatus() {
        return tencentMeetingStatus;
    }

    public void setCurrentModuleId(String currentModuleId) {
        this.currentModuleId = currentModuleId;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Stores the given context before the fragment is attached. onAttach and onCreateView fill
     * mContext only while it is still null, so this value takes precedence.
     */
    public static MoXueYuanHomeHallFragment newInstance(Context c) {

        MoXueYuanHomeHallFragment f = new MoXueYuanHomeHallFragment();
        f.mContext = c;
        return f;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (mContext == null) {
            mContext = activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params do not apply to the root.
        parentView = inflater.inflate(R.layout.activity_home_layout, null);
        if (mContext == null) {
            mContext = getActivity();
        }
        if (getActivity()!=null){
            verSize = Tooklkit.dip2px(getActivity(), 5);
        }
        // mHandler must exist before initView runs. initView ends in setCommSettings, which starts
        // the pull-to-refresh view's refresh, and the refresh callbacks post to mHandler.
        mHandler = new CustomHandler(this);
        mHandler.setCallback(this);
        RelativeLayout home_topbar = (RelativeLayout) parentView.findViewById(R.id.home_topbar);
        home_topbar.setVisibility(View.GONE);
        // For example, a width of 1080 pixels gives 540. The value is used when slogan images are
        // loaded.
        sloganWidth=(Tooklkit.getWidth(getActivity())/2);
        // The executor is built on the application context, so it does not hold this activity.
        apiExecutor = NetAPIExecutor.newInstance(getActivity().getApplication());
        listHomeMessage = new ArrayList<>();
        mHomeViewUtils = new HomeViewUtils(getActivity());
        initView();
        // Defaults to an empty string and takes the app-wide value only when that value is
        // non-empty.
        imgUrl = "";
        if (!Utils.isNull(CustomApp.app.imgUrl))
            imgUrl = CustomApp.app.imgUrl;
        return parentView;
    }

    /**
     * Finds the shell activities, binds the fixed views and the scroll and refresh listeners, and
     * ends by starting the first refresh through setCommSettings.
     */
    public void initView() {
        View show_divider_view=  parentView.findViewById(R.id.home_top_bar_home_hall_show_divider_view);
        show_divider_view.setVisibility(View.VISIBLE);
        // Stays null when the host is another activity. dealHomeSlideShowIconMethod and the scroll
        // listener read this field.
        if (getActivity() != null && getActivity() instanceof MoXueYuanHomeActivity) {
            moXueYuanHomeActivity = (MoXueYuanHomeActivity) getActivity();
        }
        // The parent activity decides which shell receives red-dot and theme calls. The
        // BaseHomeFrameActivity test runs first, so a parent that passes both tests is stored only
        // in baseHomeFrameActivity.
        if (getActivity() != null) {
            Activity parentActivity = getActivity().getParent();
            if (parentActivity != null) {
                if (parentActivity instanceof BaseHomeFrameActivity) {
                    baseHomeFrameActivity = (BaseHomeFrameActivity) parentActivity;
                } else if (parentActivity instanceof BaseFrameActivity) {
                    baseFrameActivity = (BaseFrameActivity) parentActivity;
                }
            }
        }
        huanChongImg = (ImageView) parentView.findViewById(R.id.home_bottom_huanchong_img);
        huanChongLayout = (LinearLayout) parentView.findViewById(R.id.home_bottom_huanchong_layout);
        vPullRefreshView =  parentView.findViewById(R.id.pull_refresh_view_home);
        scrollView = (NotifyingScrollView) parentView.findViewById(R.id.home_scrollview);
        // On every scroll step, walks the modules and starts a fetch for each one that is now on
        // screen, still has empty content, is not marked loaded 'Y' and has not started a fetch.
        // The count test makes this act only when every module has its listCustomView entry. For
        // example, 5 views against 6 modules does nothing, because the indices would not line up.
        scrollView.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                int count = listCustomView.size();
                int mcount = listCustomModelInfo.size();
                if (count > 0 && count == mcount) {
                    for (int i = 0; i < listCustomView.size(); i++) {
                        Map<String, Object> itemMap = listCustomView.get(i);
                        if (itemMap != null) {
                            View customView = (View) itemMap.get("cus_view");
                            if (customView != null) {
                                boolean isVisibapp = Utils.isViewVisualRange(moXueYuanHomeActivity, customView);
                                if (isVisibapp) {
                                    HomePortalModelInfo modelInfo = listCustomModelInfo.get(i);
                                    String modulecontent = modelInfo.getModulecontent();
                                    String loaded = modelInfo.getLoaded();
                                    Object customStartLoadObj = itemMap.get("cus_state");
                                    //未开始加载
                                    if (customStartLoadObj instanceof Boolean) {
                                        boolean customStartLoad = (boolean) customStartLoadObj;
                                        if (Utils.isNull(modulecontent) && !customStartLoad && !"Y".equals(loaded)) {
                                            // cus_state is marked before the request is made, so
                                            // later scroll events do not fetch the same module
                                            // again while the first request is still in flight.
                                            listCustomView.get(i).put("cus_state", true);
                                            setLoadSingleModuleDataMethod(modelInfo, i);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        });
        vMainParent = (LinearLayout) parentView.findViewById(R.id.home_main_parent_layout);
        customModuleLayout = (LinearLayout) parentView.findViewById(R.id.home_custom_module_layout);
        // The bell drawable is created only while the fragment is attached to a live activity,
        // because getResources needs an attached fragment.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            vectorDrawableCompatWarm = VectorDrawableCompat.create(getResources(), R.drawable.ic_home_bell_icon, null);
        }
        setMessageWarmIconColor();
        // This fragment handles the refresh, pull-down, finish and release events. Each one posts
        // a code to mHandler, and onRefresh also starts loading.
        vPullRefreshView.setRefreshListener(this);
        vPullRefreshView.setDownRefreshListener(this);
        vPullRefreshView.setFinishListener(this);
        vPullRefreshView.setUpListener(this);
        // Called last, after the listeners are set, because it triggers the first refresh.
        setCommSettings();
        TextView topView = (TextView) parentView.findViewById(R.id.home_bottom_huanchong_txt);
        topView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseTipLayout= (RelativeLayout) parentView.findViewById(R.id.home_course_tip_layout);
        vCourseTipNameTxt= (TextView) parentView.findViewById(R.id.home_course_tip_name_txt);
        vCourseTipCloseImg= (ImageView) parentView.findViewById(R.id.home_course_tip_close_img);
        vCourseTipCoverImg= (ImageView) parentView.findViewById(R.id.home_course_tip_cover_img);
    }

    /**
     * Shows the personal report dialog, building it the first time it is needed.
     */
    private void showReportWarnDialog() {
        if (reportdialog == null) {
            reportdialog = new PersonalAnnualReportDialog(mContext, reportUrl, reportShareText);
        }
        reportdialog.show();
    }

    /**
     * Shows the carousel for homeImgaeList. It builds the adapter, rebuilds the dot bar, restarts
     * the Timer only when there are two or more images, and sets the caption from the first item;
     * for example, four images show '1/4'.
     */
    public void initTopImg() {
        vHomeViewPager.setVisibility(View.VISIBLE);
        vBannerNoDataImg.setVisibility(View.GONE);
        vBannerBottomLayout.setVisibility(View.VISIBLE);
        // The width comes from the screen metrics, but the height is replaced by the pager's
        // layout height, so the adapter sizes images to the pager box.
        Point point = Utils.getScreenMetrics(getActivity());
        point.y = vHomeViewPager.getLayoutParams().height;
        vHomeViewPager.setAdapter(new HomeBannerGalleryAdapter(mContext, homeImgaeList, point));
        // A null list still gets a dot bar with one item.
        setTabBar(homeImgaeList != null ? homeImgaeList.size() : 1);
        if (homeImgaeList != null && homeImgaeList.size() > 1) {
            // The old timer is cancelled before setViewPager creates a new one. Two live timers
            // would each advance index and skip pages.
            if (mTimer != null) {
                mTimer.cancel();
            }
            setViewPager();
        }
        if (homeImgaeList != null && homeImgaeList.size() > 0) {
            vLunboNameTxt.setText(homeImgaeList.get(0).getTitle());
            vLunBoNumberLabelTxt.setText("1/" + homeImgaeList.size());
        }
        goToTop();
    }

    /**
     * Gives focus to the top container, so a lower child does not become the focused view and the
     * page is kept at its top.
     */
    public void goToTop() {
        vMainParent.setFocusable(true);
        vMainParent.setFocusableInTouchMode(true);
        vMainParent.requestFocus();
    }

    /**
     * Works out the dot bar width: 10dp per dot plus 5dp between dots, limited to the screen
     * width. For 3 dots at density 2 this is 3×20 + 2×10 = 80 pixels. A new TabBarAdapter is then
     * made for the count and registered for theme changes.
     */
    private void setTabBar(int itemCount) {
        if (getActivity() == null) {
            return;
        }
        int screenWidth = Tooklkit.getWidth(getActivity());
        int itemWidth = Tooklkit.dip2px(getActivity(), 10);
        int singei = Tooklkit.dip2px(getActivity(), 5);
        int itemTotal = itemWidth * itemCount + (itemCount - 1) * singei;
        int tabWidth = 0;
        boolean flag = screenWidth > itemTotal;
        if (flag) {
            tabWidth = itemTotal;
        } else {
            // 屏幕宽度不符合
            tabWidth = screenWidth;
        }
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(tabWidth, LinearLayout.LayoutParams.WRAP_CONTENT);


        // handleCustomMessage uses this adapter to mark the current dot. While it is null, code 5
        // does not move the pager.
        tabBarAdapter = new TabBarAdapter(itemCount, moXueYuanHomeActivity);
        SkinColorManager.getInstance().addListener(tabBarAdapter);
    }

    /**
     * Starts a Timer that calls whatOption after perTime milliseconds and then every perTime
     * milliseconds, while isContinue holds. The task runs on the Timer's own thread, so it changes
     * only index and sends a message.
     */
    protected void setViewPager() {
        mTimer = new Timer();
        isContinue = perTime != 0;
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isContinue) {
                    whatOption();
                }
            }
        }, perTime, perTime);
    }

    /**
     * Advances index by one and wraps to 0 past the last banner; with 3 banners it goes 0, 1, 2,
     * 0. With an empty list, size minus 1 is -1, so index returns to 0 on every tick.
     */
    private void whatOption() {
        index++;
        if (index > homeImgaeList.size() - 1) {
            index = 0;
        }
        // Sends a new Message with what = 5. Moving the dot bar and the pager is left to
        // handleCustomMessage.
        Message msg = new Message();
        msg.what = 5;
        mHandler.sendMessage(msg);
    }

    /**
     * Loads the saved enterprise slogan into huanChongImg, with a placeholder and the width set to
     * sloganWidth, when both the saved enterprise data and an activity are present. It then starts
     * the pull-to-refresh cycle.
     */
    public void setCommSettings() {
        if (CustomApp.app.enterpriseInfo != null
                && !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())) {
            String slogan = CustomApp.app.enterpriseInfo.getSlogan();
            if (getActivity()!=null){
                Glide.with(getActivity()).asBitmap().load(slogan).apply(new RequestOptions().placeholder(R.drawable.home_kouhao_bg).override(sloganWidth)).into(huanChongImg);
            }
        }
        // This is the first load trigger; onRefreshData calls refresh again later.
        vPullRefreshView.refresh();
    }

    /**
     * Handles clicks on the message strip and the report image. The share image case does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_share_img:
                break;
            case R.id.home_message_warm_layout:
                // getCurrentId gives the strip's shown position. The range test means a position
                // of 3 with only 2 messages opens nothing.
                int currentPosition = messageWarmContentAutoTxt.getCurrentId();
                if (currentPosition >= 0 && currentPosition < listHomeMessage.size()) {
                    HomeMessageListInfo messageListInfo = listHomeMessage.get(currentPosition);
                    if (messageListInfo != null) {
                        // Type '1' messages open a target chosen by contentType: '1' opens a
                        // course, '2' an exam, '3' an offline activity, '4' a special topic, and
                        // anything else a training. The training opens the map screen when
                        // display_mode is '1'.
                        if ("1".equals(messageListInfo.getType())) {
                            String contentType = messageListInfo.getContentType();
                            String clickItemId = messageListInfo.getId();
                            Intent intent;
                            if ("1".equals(contentType)) {
                                intent = new Intent(getActivity(), CourseDetailActivity.class);
                                intent.putExtra("courseId", clickItemId);
                                startActivity(intent);
                            } else if ("2".equals(contentType)) {
                                // The exam screen gets the exam id plus jumpFrom 'task'. The class
                                // is set only while an activity is attached.
                                Bundle bun = new Bundle();
                                bun.putString("examId", clickItemId);
                                bun.putString("jumpFrom", "task");
                                intent = new Intent();
                                if (getActivity()!=null){
                                  intent.setClass(getActivity(), ExamBeginActivity.class);
                                }
                                intent.putExtras(bun);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else if ("3".equals(contentType)) {
                                intent = new Intent(getActivity(), ActiveOfflineDetailActivity.class);
                                intent.putExtra("trainId", clickItemId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else if ("4".equals(contentType)) {
                                intent = new Intent(getActivity(), ActiveSpecialDetailActivity.class);
                                intent.putExtra("topicId", clickItemId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            } else {
                                String display_mode=messageListInfo.getDisplay_mode();
                                intent = new Intent();
                                // Both display_mode tests are needed: an empty or missing value
                                // falls to TrainDetailActivity.
                                if (!Utils.isNull(display_mode)&&"1".equals(display_mode)){
                                    intent.setClass(mContext, TrainMapActivity.class);
                                }else {
                                    intent.setClass(mContext, TrainDetailActivity.class);
                                }
                                intent.putExtra("taskId", clickItemId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                            // After any type '1' target has been started, the message id is marked
                            // read in a background task.
                            TaskMsgRead task = new TaskMsgRead(this, messageListInfo.getId());
                            task.execute();
                        } else if ("2".equals(messageListInfo.getType())) {
                            //"isprivate":"Y/N"
                            String isprivate = messageListInfo.getIsprivate();
                            // A missing isprivate counts as 'N', so such a message opens the
                            // community message screen and not the notice screen.
                            isprivate = Utils.isNull(isprivate) ? "N" : isprivate;
                            if ("Y".equals(isprivate)) {
                                Intent privateMsgIntent = new Intent(getActivity(), NoticeMessageActivity.class);
                                privateMsgIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(privateMsgIntent);
                            } else {
                                // The sender's avatar is stored app-wide for the community screen.
                                // A null avatar keeps whatever value was stored before.
                                if (messageListInfo.getUser_avatar() != null) {
                                    CustomApp.app.communityMesgHeadImgUrl = messageListInfo.getUser_avatar();
                                }
                                Intent communityMsgIntent = new Intent(getActivity(), MineCommunityMessageActivity.class);
                                communityMsgIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(communityMsgIntent);
                            }


                        } else {
                            // Messages whose type is neither '1' nor '2' open the notice list.
                            Intent intent = new Intent(getActivity(), NoticeMessageActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                    }
                }
                break;
            case R.id.home_annual_report_enter_img:

                // The report opens in the web screen with loadType 8, and only for a logged-in
                // user. The url and the share text are added only when they are non-empty.
                if (Utils.isLogin(moXueYuanHomeActivity)) {
                    Intent intent = new Intent(getActivity(), MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 8);
                    if (!Utils.isNull(reportUrl)) {
                        intent.putExtra("url", reportUrl);
                    }
                    if (!Utils.isNull(reportShareText)) {
                        intent.putExtra("reportShareText", reportShareText);
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void onRefreshDown() {
        mHandler.sendEmptyMessage(2);
    }

    @Override
    public void onRefreshFinish() {
        //刷新完成
        mHandler.sendEmptyMessage(3);
    }

    /**
     * Reloads the whole module list. Code 4 goes to mHandler first, and the list task later sends
     * code 1, which ends the refresh animation.
     */
    @Override
    public void onRefresh(NLPullRefreshView pullrefreshview) {
        mHandler.sendEmptyMessage(4);
        HomeCustomModuleNetWork customModuleNetWork = new HomeCustomModuleNetWork(this, false);
        customModuleNetWork.execute();
    }

    @Override
    public void onRefreshUp() {
        mHandler.sendEmptyMessage(3);
    }

    /**
     * Sends the read mark for one message off the main thread. The fragment is held weakly, so a
     * task that outlives the fragment does nothing.
     */
    private static class TaskMsgRead extends AsyncTask<Integer, Integer, String> {

        WeakReference<MoXueYuanHomeHallFragment> weakReference;
        String mid;

        TaskMsgRead(MoXueYuanHomeHallFragment fragment, String mid) {
            weakReference = new WeakReference<>(fragment);
            this.mid = mid;
        }

        @Override
        protected String doInBackground(Integer... params) {
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.taskMsgReadMethod(mid);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }


    }

    /**
     * Runs synchronously through apiExecutor.exec on the calling background thread. The response
     * is not inspected.
     */
    private void taskMsgReadMethod(String mid) {
        Call<ResponseBody> call = CustomApp.app.netService.taskMessageRead(NetAPIParamsUtils.taskMessageReadParams(getActivity(), CustomApp.app.userid, mid));
        apiExecutor.exec(call);
    }


    /**
     * Code 1 ends the pull-to-refresh animation. Code 5 syncs the dot bar and the carousel page to
     * index. The tabBarAdapter test skips the move before any carousel has been set up.
     */
    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case 1:
                vPullRefreshView.finishRefresh();
                break;
            case 5:
                if (tabBarAdapter != null) {
                    tabBarAdapter.setOptFor(index);
                    vHomeViewPager.setCurrentItem(index);
                }
                break;
        }
    }

    /**
     * For a logged-in user, fetches again only the message, little_red_dot and enterprise
     * sections. isSingle is true, so the task ends the refresh and does not reload all modules.
     */
    public void refreshMessageNoReadData() {
        if (!Utils.isNull(CustomApp.app.userid)) {
            GetHomeSlideShowIconNetWork slideShowIconNetWork = new GetHomeSlideShowIconNetWork(this, true, "message,little_red_dot,enterprise");
            slideShowIconNetWork.execute();
        }
    }

    /**
     * 处理首页轮播上数据
     **/
    public void dealHomeSlideShowIconMethod(HomeSlideShowIconInfo iconInfo , String from){

        // Applies one slide-and-icon response. It handles red dots (logged-in users only);
        // enterprise settings (score name, switch, slogan, theme colors, share-course flag); the
        // menu states for meetings and train approval; and the last-study tip. Each section is
        // skipped when it is absent from the response.
        if(iconInfo != null){

            Utils.isNull(from);

            if(!Utils.isNull(CustomApp.app.userid)) {
                if (iconInfo.getLittle_red_dot() != null) {
                    String user = iconInfo.getLittle_red_dot().getUser();
                    String task = iconInfo.getLittle_red_dot().getTask();
                    String system = iconInfo.getLittle_red_dot().getSystem();
                    String private_message = iconInfo.getLittle_red_dot().getPrivate_message();

                    if (!Utils.isNull(user)) {
                        // The user count must be numeric text, because Integer.parseInt throws on
                        // anything else. An empty value resets the count to 0.
                        CustomApp.app.communityMesgCount = Integer.parseInt(user);
                    } else {
                        CustomApp.app.communityMesgCount = 0;
                    }
                    // Community, task and mine dots are updated in that order. Each setter acts
                    // only for a logged-in user.
                    setCommunnityRedSetting();
                    setTaskCenterRedSetting(task);
                    setMessageWeiNum(system, private_message);
                }
            }

            if (iconInfo.getEnterprise() != null) {

                if(!Utils.isNull(iconInfo.getEnterprise().getScoreCustomName())) CustomApp.app.scoreCustomName = iconInfo.getEnterprise().getScoreCustomName();


                String switchover = iconInfo.getEnterprise().getSwitchover();
                if(!Utils.isNull(switchover)) setSwitchOpen(switchover);

                String slogan = iconInfo.getEnterprise().getSlogan();
                if(!Utils.isNull(slogan)) {
                    // The slogan is saved and reloaded only when it differs from the saved one.
                    // With no saved enterpriseInfo, nothing is saved or shown.
                    if(CustomApp.app.enterpriseInfo == null || Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan()) || !CustomApp.app.enterpriseInfo.getSlogan().equals(slogan)) {
                        //这里将口号图片存储着
                        if(CustomApp.app.enterpriseInfo != null) {
                            CustomApp.app.enterpriseInfo.setSlogan(slogan);
                            CustomApp.app.saveEnterprise();


                            if (getActivity() != null && !getActivity().isFinishing()) {
                                Glide.with(getActivity())
                                        .asBitmap()
                                        .load(slogan)
                                        .apply(new RequestOptions().placeholder(R.drawable.home_kouhao_bg).override(sloganWidth))  // 加载前显示的图片
                                        .into(huanChongImg);//圆环图片
                            }
                        }
                    }
                }

                //主题色和选中态颜色
                String theme_color = iconInfo.getEnterprise().getTheme_color();
                String hover_color = iconInfo.getEnterprise().getHover_color();
                //主题色的设置
                if(!Utils.isNull(theme_color)) changeThemeColor(theme_color,hover_color);
                else {
                    // Fallback when the response has no theme color. A logged-in user with saved
                    // enterprise colors gets those; in every other case the built-in default pair
                    // is used. The hover color may be null, which changeThemeColor treats as
                    // unchanged.
                    if(!Utils.isNull(CustomApp.app.userid) && CustomApp.app.enterpriseInfo != null){
                        String themeColor = CustomApp.app.enterpriseInfo.getTheme_color();
                        String hoverColor = CustomApp.app.enterpriseInfo.getHover_color();
                        if(!Utils.isNull(themeColor)) {
                            changeThemeColor(themeColor,hoverColor);
                        }else {
                            changeThemeColor("#f62d2b","#c52422");
                        }
                    }else changeThemeColor("#f62d2b","#c52422");
                }

                String disable_share_course = iconInfo.getEnterprise().getDisable_share_course();
                // The share-course flag is passed to the home activity first, and
                // setShareCourseWhetherEnable then applies it.
                if(getActivity() instanceof MoXueYuanHomeActivity){
                    ((MoXueYuanHomeActivity) getActivity()).setDisableShareCourse(disable_share_course);
                    ((MoXueYuanHomeActivity) getActivity()).setShareCourseWhetherEnable();

                }
            }



            // The meeting status is kept in a field for later reads and is passed to the type
            // popup when that popup exists. From here on, moXueYuanHomeActivity is used without a
            // null check, so the host must be MoXueYuanHomeActivity.
            TencentMeetingInfo tencentMeeting = iconInfo.getTencentMeeting();
            if(tencentMeeting!=null){
                tencentMeetingStatus = tencentMeeting.getStatus();
                if(moXueYuanHomeActivity.getvSelTypePop()!=null){
                    moXueYuanHomeActivity.getvSelTypePop().setMeetingShowOrHide(tencentMeetingStatus);
                }
            }

            if(moXueYuanHomeActivity.getvSelTypePop()!=null){
                // The train approval value is passed on even when it is null; the popup decides
                // what null means.
                String trainApprovalStatus = iconInfo.getTrainApproval();
                moXueYuanHomeActivity.getvSelTypePop().setTrainApprovalShowOrHide(trainApprovalStatus);
            }

            //跳转最近学习
            LastCourseInfo lastCourse = iconInfo.getLastCourse();
            // For a logged-in user, the tip shows when the type is 'course' or 'train'. Any other
            // non-empty type leaves its visibility as it was but still wires the close button. A
            // missing type, course or user hides the tip.
            if(lastCourse != null){
                if(!Utils.isNull(CustomApp.app.userid)) {

                    String type = lastCourse.getType();

                    vCourseTipNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

                    if(!Utils.isNull(type)){

                        if("course".equals(type)){

                            // Final locals, because the click listener below captures them.
                            final String lastCourseId = lastCourse.getCid();
                            final String lastCourseName = lastCourse.getCourseName();
                            String courseImg = lastCourse.getCourseImg();
                            final String lastCourseChapterId = lastCourse.getChapterid();

                            vCourseTipLayout.setVisibility(View.VISIBLE);
                            vCourseTipNameTxt.setText(lastCourseName);

                            // Glide.with(fragment) ties the load to this fragment's lifecycle, so
                            // it stops when the fragment is destroyed.
                            Glide.with(MoXueYuanHomeHallFragment.this)
                                    .asBitmap()
                                    .placeholder(R.drawable.datingkechengmorentu)
                                    .load(courseImg)
                                    .into(vCourseTipCoverImg);
                            // Without a course id the tip is shown but keeps any click listener
                            // set earlier.
                            if(!Utils.isNull(lastCourseId)) {
                                vCourseTipLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        goToLastCourseDetail(lastCourseId, lastCourseName, lastCourseChapterId);
                                    }
                                });
                            }
                        }else if("train".equals(type)){

                            final String lastTrainId = lastCourse.getTrainid();
                            final String trainName = lastCourse.getTrainName();
                            String trainImg = lastCourse.getTrainImg();
                            // A displayMode of '1' makes GoToTrainDetail open the training map
                            // instead of the training detail.
                            final String displayMode = lastCourse.getDisplayMode();

                            vCourseTipLayout.setVisibility(View.VISIBLE);
                            vCourseTipNameTxt.setText(trainName);

                            Glide.with(MoXueYuanHomeHallFragment.this)
                                    .asBitmap()
                                    .placeholder(R.drawable.datingkechengmorentu)
                                    .load(trainImg)
                                    .into(vCourseTipCoverImg);

                            if(!Utils.isNull(lastTrainId)) {
                                vCourseTipLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        GoToTrainDetail(lastTrainId,displayMode);
                                    }
                                });
                            }
                        }
                        // Closing hides the tip at once, before the updateLastStudy request is
                        // sent. The tip returns only if a later response shows it.
                        vCourseTipCloseImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                vCourseTipLayout.setVisibility(View.GONE);

                                Call<ResponseBody> call = CustomApp.app.netService.updateLastStudy(NetAPIParamsUtils.updateLastStudyParams(mContext, CustomApp.app.userid));
                                // TAG_UPDATE_LAST_STUDY tags this call so the result reaching this
                                // fragment as OnNetAPIListener can be told apart from its other
                                // requests.
                                apiExecutor.async(TAG_UPDATE_LAST_STUDY,call,"",MoXueYuanHomeHallFragment.this);
                            }
                        });
                    } else {
                        vCourseTipLayout.setVisibility(View.GONE);
                    }
                } else {
                    vCourseTipLayout.setVisibility(View.GONE);
                }
            } else {
                vCourseTipLayout.setVisibility(View.GONE);
            }
        }
    }


    /***
     * @Description: 处理首页自定义模块
     * @return void
     ***/
    public void dealHomeCustomModuleMethod(){
        // Rebuilds the module area from customModuleRes: it filters the list, unregisters old
        // adapters, inflates one item view per module and renders each module through
        // setModelData. An empty or missing data list leaves the current screen untouched.
        // customModuleRes must be non-null on entry.
        if(customModuleRes.getData() != null && customModuleRes.getData().size() > 0) {
            // listCustomModelInfo is cleared only after new data is known to exist.
            listCustomModelInfo.clear();

            ArrayList<HomePortalModelInfo> homePortalModelInfos = customModuleRes.getData();

            int dataSize = homePortalModelInfos.size();

            for (int i = 0; i < dataSize; i++) {
                HomePortalModelInfo homePortalModelInfo = homePortalModelInfos.get(i);
                if(!"latestLearningTrends".equals(homePortalModelInfo.getModuletag())){  //删除学习动态的模块
                    listCustomModelInfo.add(homePortalModelInfo);
                }
            }

            int size = listCustomModelInfo.size();

            // All children are removed first, so childSize below is 0. The add branch therefore
            // inflates one fresh item per module; for example, 7 modules give 7 children.
            customModuleLayout.removeAllViews();

            // The course and teacher adapters of the removed views are unregistered before new ones
            // are bound.
            if(adapterNew != null) SkinColorManager.getInstance().removeListener(adapterNew);
            if(adapterStudy != null) SkinColorManager.getInstance().removeListener(adapterStudy);
            if(mapHomeCourseAdapter != null) {
                for (HomeCourseAdapter oldAdapter : mapHomeCourseAdapter.values()) {
                    SkinColorManager.getInstance().removeListener(oldAdapter);
                }
                mapHomeCourseAdapter.clear();
            }
            for (HomeTeacherAdapter oldTeacherAdapter : listTeacherAdapter) {
                SkinColorManager.getInstance().removeListener(oldTeacherAdapter);
            }
            listTeacherAdapter.clear();

            int childSize = customModuleLayout.getChildCount();

            if(size != childSize){
                if(size > childSize){
                    int addSize = size - childSize;
                    for (int i = 0; i < addSize; i++) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_custom_module_tiem,null);
                        customModuleLayout.addView(view);
                    }
                }else {
                    int reSize = childSize - size;
                    customModuleLayout.removeViewsInLayout(0,reSize);
                }
            }

            // Emptied before rendering. Each setter reached through setModelData appends its own
            // entry through dealLoadModelDataMethod, in index order, which keeps entry i paired
            // with module i.
            listCustomView.clear();

            // Rendering runs from index 0 upward. dealLoadModelDataMethod depends on this order
            // when it appends entries.
            int mySize = listCustomModelInfo.size();
            for (int i = 0; i < mySize; i++) {
                setModelData(listCustomModelInfo.get(i),i);
            }
        }
    }

    /***
     * @Description: 根据moduletag类型设置不同的数据
     * @return void
     ***/
    public void setModelData(HomePortalModelInfo info,int i){
        // Chooses the setter by moduletag, and several tags share one setter. For example,
        // 'newest', 'quality' and 'course' all go to setCourseInfoData, and 'teacher' and 'tutor'
        // go to setTeacherInfoData. An empty or unknown tag renders nothing and adds no
        // listCustomView entry. Fetch results call this method again with the filled module.
        if(info != null) {
            String moduletag = info.getModuletag();
            if (!Utils.isNull(moduletag)) {
                if ("newest".equals(moduletag)) {  //最新微课
                    setCourseInfoData(info, i);
                } else if ("quality".equals(moduletag)) { //精品微课
                    setCourseInfoData(info, i);
                } else if ("share".equals(moduletag)) { //大家都在看
                    setShareCourseInfoData(info, i);
                } else if ("hotteacher".equals(moduletag)) { //名师博导
                    setTeacherInfoData(info, i);
                } else if ("enterprise".equals(moduletag)) { //优秀学校
                    setOrganizationInfoData(info, i);
                } else if ("topic_activity".equals(moduletag)) { //面授及线上活动
                    setTopicActivityInfoData(info, i);
                } else if ("course".equals(moduletag)) { //微课程列表
                    setCourseInfoData(info, i);
                } else if ("activity".equals(moduletag)) { //公开课列表
                    setTopicActivityInfoData(info, i);
                } else if ("topic".equals(moduletag)) {
                    setTopicActivityInfoData(info, i);
                } else if ("teacher".equals(moduletag) || "tutor".equals(moduletag)) { //名师列表
                    setTeacherInfoData(info, i);
                } else if ("goods".equals(moduletag)) { //学习卡选课
                    setGoodsInfoData(info, i);
                } else if ("students".equals(moduletag)) { //大家在学
                    setOtherLearnInfoData(info, i);
                } else if ("train".equals(moduletag)) { //线上培训
                    setTrainInfoData(info, i);
                } else if ("mopk".equals(moduletag)) { //微课PK
                    setMoPKInfoData(info, i);
                } else if ("ranking".equals(moduletag)) { //排行计划
                    setRankListInfoData(info, i);
                } else if ("news".equals(moduletag)) { //新闻
                    setNewsInfoData(info, i);
                } else if ("banner".equals(moduletag)) { //banner
                    setBannerInfoData(info, i);
                } else if ("slideshow".equals(moduletag)) { //广告栏
                    setAdvertPanelInfoData(info, i);
                } else if ("icon".equals(moduletag)) { //图标导航
                    setIconInfoData(info, i);
                } else if ("messages".equals(moduletag)) { //消息推送
                    setMessageInfoData(info, i);
                } else if ("userLearningReport".equals(moduletag)) { //个人学习报告
                    setUserReportInfoData(info, i);
                }else if("communicate".equals(moduletag)){
                    setCommunityInfoData(info, i);
                } else if ("questions_and_answers".equals(moduletag)) { //热门问答
                    setQuestionInfoData(info, i);
                }
            }
        }
    }

    /***
     * @Description: 刷新大家都在看的课程数据
     * @return void
     ***/
    public void dealShareCourseRefreshMethod(HomePortalSingleModuleInfoData shareCourseRes) {

        // Replaces the share items in place, so the adapter bound by setShareCourseInfoData sees
        // them on notifyDataSetChanged. Each array element is parsed separately with Gson. An
        // empty array or empty content shows the no-data layout, and a null data object changes
        // nothing.
        if (shareCourseRes.getData() != null) {

            HomePortalSingleModuleInfo homePortalSingleModuleInfo = shareCourseRes.getData();

            if (homePortalSingleModuleInfo != null) {

                String modulecontent = homePortalSingleModuleInfo.getModulecontent();

                // Cleared before parsing. If parsing throws partway, the items read so far stay
                // and visibility is not changed.
                listShare.clear();

                if (!Utils.isNull(modulecontent)) {

                    try {

                        JSONArray jsonArray = new JSONArray(modulecontent);

                        if (jsonArray.length() > 0) {

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                String jsonObjectStr = jsonObject.toString();

                                ListCourseInfo listCourseInfo = gson.fromJson(jsonObjectStr, ListCourseInfo.class);

                                if (listCourseInfo != null) {
                                    listShare.add(listCourseInfo);
                                }
                            }

                            // The grid and the empty layout are switched only when both references
                            // are set.
                            if (listShare.size() > 0) {
                                if (gridViewShare != null && noDataLayoutShare != null) {
                                    gridViewShare.setVisibility(View.VISIBLE);
                                    noDataLayoutShare.setVisibility(View.GONE);
                                }
                                adapterShare.notifyDataSetChanged();
                            } else {
                                if (gridViewShare != null && noDataLayoutShare != null) {
                                    gridViewShare.setVisibility(View.GONE);
                                    noDataLayoutShare.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {
                            if (gridViewShare != null && noDataLayoutShare != null) {
                                gridViewShare.setVisibility(View.GONE);
                                noDataLayoutShare.setVisibility(View.VISIBLE);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (gridViewShare != null && noDataLayoutShare != null) {
                        gridViewShare.setVisibility(View.GONE);
                        noDataLayoutShare.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }




    /**
     * @Description: 初始化课程list模块
     * @return void
     ***/
    public void setCourseInfoData(final HomePortalModelInfo homePortalModelInfo, int i) {
        // Fills item view i as a two-column course grid from the module's JSON array. The same
        // item layout serves every tag, so each setter first resets what other tags may have
        // changed: special stubs hidden, teacher link cleared, grid and no-data image reset. A
        // missing child renders nothing.
        View view = customModuleLayout.getChildAt(i);
        if(view == null) return;

        // Called first, so this module gets its listCustomView entry and, when empty, may start a
        // fetch before checkNoDataSettingMethod reads the state at the end.
        dealLoadModelDataMethod(view,homePortalModelInfo,i);//处理loading没有数据

        LinearLayout normalContentLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub banner_stub = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub icon_stub = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub message_stub = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub report_stub = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_report);

        // An inflated ViewStub is removed from the hierarchy, so findViewById can return null for
        // it, hence the null tests.
        normalContentLayout.setVisibility(View.VISIBLE);
        if(banner_stub != null) banner_stub.setVisibility(View.GONE);
        if(icon_stub != null) icon_stub.setVisibility(View.GONE);
        if(message_stub != null) message_stub.setVisibility(View.GONE);
        if(report_stub != null) report_stub.setVisibility(View.GONE);

        final RelativeLayout allLayout = (RelativeLayout) view.findViewById(R.id.home_custom_module_item_all_layout);
        TextView allTxt = (TextView) view.findViewById(R.id.home_custom_module_item_all_txt);
        TextView nameTxt = (TextView) view.findViewById(R.id.home_custom_module_item_name_txt);
        final LinearLayout changeLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_change_layout);
        GridView gridView = (GridView) view.findViewById(R.id.home_custom_module_item_grid_view);
        ImageView noDataImg = (ImageView) view.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout haozhishiLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_haozhishi_layout);

        TextView allTeacherTxt = (TextView)view.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        allTeacherTxt.setVisibility(View.GONE);
        allTeacherTxt.setOnClickListener(null);

        nameTxt.setText(homePortalModelInfo.getModulename());

        nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // Two columns with 10dp gaps in both directions.
        gridView.setNumColumns(2);
        gridView.setVerticalSpacing(Tooklkit.dip2px(mContext,10));
        gridView.setHorizontalSpacing(Tooklkit.dip2px(mContext,10));

        noDataImg.setVisibility(View.GONE);
        haozhishiLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);

        changeLayout.setVisibility(View.GONE);

        // The change layout gets 10dp top and bottom margins, which stay 0 while no activity is
        // attached.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int top = 0,bottom = 0;

        if(getActivity() != null) {
            top = Tooklkit.dip2px(getActivity(), 10);
            bottom = Tooklkit.dip2px(getActivity(), 10);
        }

        layoutParams.setMargins(0,top,0,bottom);
        allTxt.setVisibility(View.VISIBLE);
        setAllSelectLayoutBackground(allLayout,i);
        final String moduleTag = homePortalModelInfo.getModuletag();
        final String moduleId = homePortalModelInfo.getModuleId();

        ArrayList<HomeCourseInfo> list =  new ArrayList<HomeCourseInfo>();

        // 适配器类型 newest:1 、 quality:2 、 course:3
        int type = 1;
        if("newest".equals(moduleTag)){
            type = 1;
        } else if("quality".equals(moduleTag)){
            type = 2;
        } else if("course".equals(moduleTag)){
            type = 3;
        }

        boolean isHaveData = false;

        String modulecontent = homePortalModelInfo.getModulecontent();
        if(!Utils.isNull(modulecontent)){
            try {

                // Gson parses the whole array in one call. On a syntax error, list stays as the
                // empty list created above and isHaveData stays false.
                Type listType = new TypeToken<ArrayList<HomeCourseInfo>>(){}.getType();
                list = gson.fromJson(modulecontent,listType);
                if(list != null && list.size() > 0) isHaveData = true;

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The header opens the full course list with a title chosen by tag. Tags other than
        // 'quality' and 'newest' also pass pullType 5. Every branch passes the module id.
        allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getActivity() != null) {
                    Intent intent = new Intent();
                    if ("quality".equals(moduleTag)) {
                        intent.setClass(getActivity(), CourseListActivity.class);
                        String quality = getResources().getString(R.string.home_recommend_study);
                        intent.putExtra("title",quality);
                    } else if ("newest".equals(moduleTag)) {
                        intent.setClass(getActivity(), CourseListActivity.class);
                        String newUp = getResources().getString(R.string.home_new_up);
                        intent.putExtra("title",newUp);
                    }else {
                        String newUpAll = getResources().getString(R.string.home_new_up_all);
                        intent.setClass(getActivity(), CourseListActivity.class);
                        intent.putExtra("title",newUpAll);
                        intent.putExtra("pullType",5);
                    }
                    intent.putExtra("moduleId",moduleId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });


        // Each new adapter is registered with SkinColorManager. dealHomeCustomModuleMethod and
        // onDestroyView later remove the adapters that are tracked.
        if (isHaveData) {              //微课程列表
            HomeCourseAdapter homeCourseAdapter = new HomeCourseAdapter(mContext, list, type);
            gridView.setAdapter(homeCourseAdapter);
            SkinColorManager.getInstance().addListener(homeCourseAdapter);
            // 'course' adapters are stored by module id, so onResume can update the item the user
            // opened. A second module with the same id replaces the first entry.
            if ("course".equals(moduleTag)){
                homeCourseAdapter.setModuleId(moduleId);
                if(mapHomeCourseAdapter == null) mapHomeCourseAdapter = new HashMap<String, HomeCourseAdapter>();
                if(mapHomeCourseInfo == null) mapHomeCourseInfo = new HashMap<String, ArrayList<HomeCourseInfo>>();
                mapHomeCourseAdapter.put(moduleId,homeCourseAdapter);
                mapHomeCourseInfo.put(moduleId,list);
            }
            // The newest and quality adapters are also kept in single fields, which
            // dealHomeCourseMethod and onResume read.
            if("newest".equals(moduleTag)) {
                listNew = list;
                adapterNew = homeCourseAdapter;
            } else if("quality".equals(moduleTag)){
                listStudy = list;
                adapterStudy = homeCourseAdapter;
            }
        } else {
            // The no-data picture depends on the tag and is set only while a live activity is
            // attached.
            if(getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                if ("quality".equals(moduleTag)) {
                    noDataImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.home_jingpintuijian_wushuju));
                } else {
                    noDataImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
                }
            }
            noDataImg.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);

            changeLayout.setVisibility(View.GONE);
        }

        // The bottom huanChong area becomes visible as soon as any module renders.
        huanChongLayout.setVisibility(View.VISIBLE);

        // Last step: hides the item while its fetch is pending and the content is still empty.
        checkNoDataSettingMethod(view,i,modulecontent);

    }

    // 功能： 分享设置
    public void setShareCourseInfoData(final HomePortalModelInfo info, final int index) {
        // Fills an item as a one-column share list. Its list, adapter, grid and empty layout
        // become the fragment's current share module, together with the ids that
        // HomeCustomModuleNetWork needs to reload it on its own.
        final View view = customModuleLayout.getChildAt(index);
        if (view == null) {
            return;
        }

        // 处理重新加载模块数据方法
        dealLoadModelDataMethod(view, info, index);

        LinearLayout customModuleItemNormal = (LinearLayout) view.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub customModuleItemSpecialBanner = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub customModuleItemSpecialIcon = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub customModuleItemSpecialMessage = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub customModuleItemSpecialReport = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_report);
        customModuleItemNormal.setVisibility(View.VISIBLE);
        if (customModuleItemSpecialBanner != null) {
            customModuleItemSpecialBanner.setVisibility(View.GONE);
        }

        if (customModuleItemSpecialIcon != null) {
            customModuleItemSpecialIcon.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialMessage != null) {
            customModuleItemSpecialMessage.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialReport != null) {
            customModuleItemSpecialReport.setVisibility(View.GONE);
        }

        final RelativeLayout allLayout = (RelativeLayout) view.findViewById(R.id.home_custom_module_item_all_layout);
        final TextView allTxt = (TextView) view.findViewById(R.id.home_custom_module_item_all_txt);
        final TextView nameTxt = (TextView) view.findViewById(R.id.home_custom_module_item_name_txt);
        final LinearLayout changeLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_change_layout);
        final GridView gridView = (GridView) view.findViewById(R.id.home_custom_module_item_grid_view);
        final ImageView noDataImg = (ImageView) view.findViewById(R.id.home_custom_module_item_no_data_img);
        final LinearLayout haozhishiLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView teacherAll = (TextView) view.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        teacherAll.setVisibility(View.GONE);
        teacherAll.setOnClickListener(null);
        nameTxt.setText(info.getModulename());
        nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        noDataImg.setVisibility(View.GONE);
        haozhishiLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        gridView.setVerticalSpacing(Tooklkit.dip2px(mContext, 15));
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams changeLayoutParam = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int margins = 0;
        int height = 0;
        if (getActivity() != null) {
            margins = Tooklkit.dip2px(getActivity(), 20);
            height = Tooklkit.dip2px(getActivity(), 10);
        }
        changeLayoutParam.setMargins(0, margins, 0, height);
        allTxt.setVisibility(View.VISIBLE);

        setAllSelectLayoutBackground(allLayout, index);

        // 模块Id
        final String moduleId = info.getModuleId();

        gridView.setNumColumns(1);
        gridView.setVerticalSpacing(0);
        gridView.setHorizontalSpacing(0);
        LinearLayout.LayoutParams gridviewLayoutParam = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        gridviewLayoutParam.rightMargin = 0;
        gridviewLayoutParam.leftMargin = 0;

        // Tapping the empty share area calls addPopClickMethod on the host; the cast requires
        // MoXueYuanHomeActivity.
        haozhishiLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    ((MoXueYuanHomeActivity) getActivity()).addPopClickMethod();
                }
            }
        });

        allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeEveryoneShareActivity.class);
                intent.putExtra("moduleId", moduleId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Stored so that a share-only reload can ask for this module by tag, id, component id and
        // sync flag.
        shareModuleId = info.getModuleId();
        shareModuleTag = info.getModuletag();
        shareModuleComponentId = info.getComponentId();
        syncMobile = info.getSyncMobile();
        // This local list and adapter shadow the fields of the same names. They are copied into
        // the fields after parsing.
        final ArrayList<ListCourseInfo> listShare = new ArrayList<ListCourseInfo>();
        final CourseListEveryoneShareAdapter adapterShare = new CourseListEveryoneShareAdapter(getContext(), listShare, 2);
        // A tapped item records its position and sets isClickedShareItem, which onResume checks
        // when the user comes back.
        adapterShare.setOnClickItemViewListener(new OnClickItemViewListener() {
            @Override
            public void onClickedItem(int pos) {
                isClickedShareItem = true;
                setSelectPosition(pos);
            }
        });
        gridView.setAdapter(adapterShare);
        String moduleContentStr = info.getModulecontent();
        if (!Utils.isNull(moduleContentStr)) {
            try {
                // The array is parsed element by element; a null element result is skipped.
                JSONArray jsonArr = new JSONArray(moduleContentStr);
                if (jsonArr.length() > 0) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        String jsonObject = jsonArr.getJSONObject(i).toString();
                        ListCourseInfo listCourseInfo = gson.fromJson(jsonObject, ListCourseInfo.class);
                        if (listCourseInfo != null) {
                            listShare.add(listCourseInfo);
                        }
                    }
                    if (listShare.size() > 0) {
                        adapterShare.notifyDataSetChanged();
                    } else {
                        haozhishiLayout.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                        changeLayout.setVisibility(View.GONE);
                    }
                } else {
                    haozhishiLayout.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                    changeLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            haozhishiLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
        }
        // From here on, dealShareCourseRefreshMethod, dealHomeCourseMethod and onResume work on
        // these objects.
        this.listShare = listShare;
        // The adapter this call replaces is unregistered before the new one is registered.
        if (this.adapterShare != null) SkinColorManager.getInstance().removeListener(this.adapterShare);
        this.adapterShare = adapterShare;
        this.gridViewShare = gridView;
        this.noDataLayoutShare = haozhishiLayout;
        SkinColorManager.getInstance().addListener(this.adapterShare);
        // 首页模块分割线显示
        huanChongLayout.setVisibility(View.VISIBLE);

        // 检查模块内容为空时的处理
        checkNoDataSettingMethod(view, index, info.getModulecontent());
    }

    // 功能： 热门活动/话题设置
    public void setTopicActivityInfoData(final HomePortalModelInfo info, final int index) {
        // Shows activities or topics as a one-column list with 10dp row gaps. The header opens the
        // full list with jumpTag 2 for 'topic' and 1 for 'activity'; 'topic_activity' passes no
        // jumpTag.
        final View view = customModuleLayout.getChildAt(index);
        if (view == null) {
            return;
        }

        // 处理重新加载模块数据方法
        dealLoadModelDataMethod(view, info, index);

        LinearLayout customModuleItemNormal = (LinearLayout) view.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub customModuleItemSpecialBanner = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub customModuleItemSpecialIcon = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub customModuleItemSpecialMessage = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub customModuleItemSpecialReport = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_report);
        customModuleItemNormal.setVisibility(View.VISIBLE);
        if (customModuleItemSpecialBanner != null) {
            customModuleItemSpecialBanner.setVisibility(View.GONE);
        }

        if (customModuleItemSpecialIcon != null) {
            customModuleItemSpecialIcon.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialMessage != null) {
            customModuleItemSpecialMessage.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialReport != null) {
            customModuleItemSpecialReport.setVisibility(View.GONE);
        }

        final RelativeLayout allLayout = (RelativeLayout) view.findViewById(R.id.home_custom_module_item_all_layout);
        final TextView allTxt = (TextView) view.findViewById(R.id.home_custom_module_item_all_txt);
        final TextView nameTxt = (TextView) view.findViewById(R.id.home_custom_module_item_name_txt);
        final LinearLayout changeLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_change_layout);
        final GridView gridView = (GridView) view.findViewById(R.id.home_custom_module_item_grid_view);
        final ImageView noDataImg = (ImageView) view.findViewById(R.id.home_custom_module_item_no_data_img);
        final LinearLayout haozhishiLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView teacherAll = (TextView) view.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        teacherAll.setVisibility(View.GONE);
        teacherAll.setOnClickListener(null);
        nameTxt.setText(info.getModulename());
        nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        noDataImg.setVisibility(View.GONE);
        haozhishiLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams changeLayoutParam = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int height = 0;
        int margins = 0;
        if (getActivity() != null) {
            height = Tooklkit.dip2px(getActivity(), 10);
            // The change layout gets a 60dp top margin and a 10dp bottom margin, both 0 without an
            // activity.
            margins = Tooklkit.dip2px(getActivity(), 60);
        }
        changeLayoutParam.setMargins(0, margins, 0, height);
        allTxt.setVisibility(View.VISIBLE);

        setAllSelectLayoutBackground(allLayout, index);

        gridView.setNumColumns(1);
        int vSpace = 0;
        if (getActivity() != null) {
            vSpace = Tooklkit.dip2px(getActivity(), 10);
        }
        gridView.setVerticalSpacing(vSpace);

        // 模块标记
        final String moduleTag = info.getModuletag();
        // 模块Id
        final String moduleId = info.getModuleId();
        boolean haveData = false;
        ArrayList<TrainTopicListInfo> lis = new ArrayList<TrainTopicListInfo>();
        HomeActiveTopicAdapter adapter = null;
        String moduleContentStr = info.getModulecontent();
        if (!Utils.isNull(moduleContentStr)) {
            try {
                // haveData becomes true only when the list parses and is non-empty. A parse error
                // counts as no data.
                Type type = new TypeToken<ArrayList<TrainTopicListInfo>>() {
                }.getType();
                lis = gson.fromJson(moduleContentStr, type);
                if (lis != null && lis.size() > 0) {
                    haveData = true;
                } else {
                    haveData = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                haveData = false;
            }
        } else {
            haveData = false;
        }
        // The adapter is bound only when there is data. Otherwise the activity no-data picture is
        // shown.
        if (haveData) {
            adapter = new HomeActiveTopicAdapter(mContext, lis);
            gridView.setAdapter(adapter);
        } else {
            if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                Drawable drawable = getActivity().getResources().getDrawable(R.drawable.home_remenhodong_wushuju);
                noDataImg.setImageDrawable(drawable);
            }
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
            noDataImg.setVisibility(View.VISIBLE);
        }

        // The module id is passed along, so the full list can be filtered to this module.
        allLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 全部点击---则跳转到全部列表页面
                Intent intent = new Intent(getActivity(), AllActiveSpecialActivity.class);
                if ("topic".equals(moduleTag)) {
                    intent.putExtra("jumpTag", 2);
                } else if ("activity".equals(moduleTag)) {
                    intent.putExtra("jumpTag", 1);
                }
                intent.putExtra("moduleId", moduleId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // 首页模块分割线显示
        huanChongLayout.setVisibility(View.VISIBLE);

        // 检查模块内容为空时的处理
        checkNoDataSettingMethod(view, index, info.getModulecontent());
    }

    // 功能： 推荐讲师设置/导师
    public void setTeacherInfoData(final HomePortalModelInfo info, final int index) {
        // Shows a one-column teacher list on a white rounded background. The hidden teacher link
        // and the header both pick between AllTeacherOrgActivity and AllTeacherActivity by
        // enterprise id, except that 'tutor' modules open the web tutor list.
        final View view = customModuleLayout.getChildAt(index);
        if (view == null) {
            return;
        }

        // 处理重新加载模块数据方法
        dealLoadModelDataMethod(view, info, index);

        LinearLayout customModuleItemNormal = (LinearLayout) view.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub customModuleItemSpecialBanner = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub customModuleItemSpecialIcon = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub customModuleItemSpecialMessage = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub customModuleItemSpecialReport = (ViewStub) view.findViewById(R.id.home_custom_module_item_special_content_report);
        customModuleItemNormal.setVisibility(View.VISIBLE);
        if (customModuleItemSpecialBanner != null) {
            customModuleItemSpecialBanner.setVisibility(View.GONE);
        }

        if (customModuleItemSpecialIcon != null) {
            customModuleItemSpecialIcon.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialMessage != null) {
            customModuleItemSpecialMessage.setVisibility(View.GONE);
        }
        if (customModuleItemSpecialReport != null) {
            customModuleItemSpecialReport.setVisibility(View.GONE);
        }

        final RelativeLayout allLayout = (RelativeLayout) view.findViewById(R.id.home_custom_module_item_all_layout);
        final TextView allTxt = (TextView) view.findViewById(R.id.home_custom_module_item_all_txt);
        final TextView nameTxt = (TextView) view.findViewById(R.id.home_custom_module_item_name_txt);
        final LinearLayout changeLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_change_layout);
        final GridView gridView = (GridView) view.findViewById(R.id.home_custom_module_item_grid_view);
        final ImageView noDataImg = (ImageView) view.findViewById(R.id.home_custom_module_item_no_data_img);
        final LinearLayout haozhishiLayout = (LinearLayout) view.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView teacherAll = (TextView) view.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        teacherAll.setVisibility(View.GONE);
        teacherAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Reads the app's current enterprise id; empty or '0' opens the all-teacher
                // screen.
                String eid = CustomApp.app.getEid();
                if (!Utils.isNull(eid) && !"0".equals(eid)) {
                    intent.setClass(mContext, AllTeacherOrgActivity.class);
                } else {
                    intent.setClass(mContext, AllTeacherActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        nameTxt.setText(info.getModulename());
        nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.home_remenjiangshi_wushuju);
            noDataImg.setImageDrawable(drawable);
        }
        noDataImg.setVisibility(View.GONE);
        haozhishiLayout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        allTxt.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams changeLayoutParam = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        changeLayoutParam.setMargins(0, Tooklkit.dip2px(getActivity(), 20), 0, Tooklkit.dip2px(getActivity(), 10));
        allLayout.setVisibility(View.VISIBLE);

        // 设置加载模块标题点击选中背景色
        setAllSelectLayoutBackground(allLayout, index);

        // 模块Id
        final String moduleId = info.getModuleId();

        gridView.setNumColumns(1);
        gridView.setVerticalSpacing(Tooklkit.dip2px(mContext, 0));
        gridView.setBackgroundResource(R.drawable.shape_roundrect_white);
        // 模块标记
        final String moduleTag = info.getModuletag();
        ArrayList<TeacherInfo> lis = new ArrayList<TeacherInfo>();
        HomeTeacherAdapter adapter = null;
        String moduleContentStr = info.getModulecontent();
        if (!Utils.isNull(moduleContentStr)) {
            try {
                JSONArray jsonArr = new JSONArray(moduleContentStr);
                if (jsonArr.length() > 0) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        String jsonObject = jsonArr.getJSONObject(i).toString();
                        TeacherInfo teacherInfo = gson.fromJson(jsonObject, TeacherInfo.class);
                        if (teacherInfo != null) {
                            lis.add(teacherInfo);
                        }
                    }
                    if (lis.size() > 0) {
                        // Adapter type 2 with the module tag and id. It is registered for theme
                        // changes.
                        adapter = new HomeTeacherAdapter(mContext, lis, 2, moduleTag);
                        adapter.setModuleId(moduleId);
                        gridView.setAdapter(adapter);
                        SkinColorManager.getInstance().addListener(adapter);
                    } else {
                        gridView.setVisibility(View.GONE);
                        changeLayout.setVisibility(View.GONE);
                        noDataImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    gridView.setVisibility(View.GONE);
                    changeLayout.setVisibility(View.GONE);
                    noDataImg.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
            noDataImg.setVisibility(View.VISIBLE);
        }
        // Adapters of every tag other than 'hotteacher' are kept in listTeacherAdapter for
        // unregistering.
        if (!"hotteacher".equals(moduleTag)) {
            listTeacherAdapter.add(adapter);
        }
        allLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isLoadAllTeacher = false;
                if ("tutor".equals(moduleTag)) {
                    isLoadAllTeacher = false;
                } else {
                    isLoadAllTeacher = true;
                }
                if (isLoadAllTeacher) {
                    // 全部点击---则跳转到全部讲师页面
                    Intent intent = null;
                    // This uses the fragment's eid field, which setRedImgShow or setRedImgHide set
                    // last, and which is '0' by default.
                    if ("0".equals(eid)) {
                        intent = new Intent(getActivity(), AllTeacherActivity.class);
                    } else {
                        intent = new Intent(getActivity(), AllTeacherOrgActivity.class);
                    }
                    intent.putExtra("moduleId", moduleId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // 导师模块点击---则跳转到web页面
                    Intent intent = new Intent(getActivity(), MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 38);
                    // For example, module id 12 gives
                    // 'tutor/list?type=2&moduleId=12&search=false'.
                    intent.putExtra("pathUrl", "tutor/list?type=2&moduleId=" + moduleId + "&search=false");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        // 首页模块分割线显示
        huanChongLayout.setVisibility(View.VISIBLE);

        // 检查模块内容为空时的处理
        checkNoDataSettingMethod(view, index, info.getModulecontent());
    }

    public void setOrganizationInfoData(final HomePortalModelInfo homeCustomModelInfo, int position) {
        View tempView = customModuleLayout.getChildAt(position);
        if (tempView == null) {
            return;
        }
        dealLoadModelDataMethod(tempView, homeCustomModelInfo, position);
        LinearLayout normalLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub specialBanner = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub specialIcon = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub specialMessage = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub specialReport = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_report);
        normalLayout.setVisibility(View.VISIBLE);
        if (specialBanner != null) {
            specialBanner.setVisibility(View.GONE);
        }
        if (specialIcon != null) {
            specialIcon.setVisibility(View.GONE);
        }
        if (specialMessage != null) {
            specialMessage.setVisibility(View.GONE);
        }
        if (specialReport != null) {
            specialReport.setVisibility(View.GONE);
        }
        RelativeLayout allSelectLayout = (RelativeLayout) tempView
                .findViewById(R.id.home_custom_module_item_all_layout);
        TextView allSelectTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_txt);
        TextView moduleTitle = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_name_txt);
        GridView moduleGridView = (GridView) tempView
                .findViewById(R.id.home_custom_module_item_grid_view);
        ImageView noDataImg = (ImageView) tempView
                .findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout changeLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_change_layout);
        LinearLayout haoZhiShiLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView haoZhiShiTeacherTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_teacher_txt);
        haoZhiShiTeacherTxt.setVisibility(View.GONE);
        haoZhiShiTeacherTxt.setOnClickListener(null);
        moduleTitle.setText(homeCustomModelInfo.getModulename());
        moduleTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allSelectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            noDataImg.setImageDrawable(
                    getActivity().getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
        }
        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);
        moduleGridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams moduleGridLayout = (LinearLayout.LayoutParams) changeLayout
                .getLayoutParams();
        moduleGridLayout.setMargins(0, Tooklkit.dip2px(getActivity(), 10f), 0,
                Tooklkit.dip2px(getActivity(), 10f));
        allSelectTxt.setVisibility(View.VISIBLE);
        setAllSelectLayoutBackground(allSelectLayout, position);
        // Three columns with 10dp gaps.
        moduleGridView.setNumColumns(3);
        moduleGridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 10f));
        moduleGridView.setHorizontalSpacing(Tooklkit.dip2px(getActivity(), 10f));
        allSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent orgIntent = new Intent(getActivity(),
                        PublicOrganizationListActivity.class);
                orgIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(orgIntent);
            }
        });
        // An empty array, empty content or an array whose elements all parse to null shows the
        // no-data picture.
        ArrayList<PublicOrgListInfo> moduleListInfo = new ArrayList<>();
        String moduleContent = homeCustomModelInfo.getModulecontent();
        if (!Utils.isNull(moduleContent)) {
            try {
                JSONArray moduleContentJson = new JSONArray(moduleContent);
                if (moduleContentJson.length() > 0) {
                    for (int m = 0; m < moduleContentJson.length(); m++) {
                        String moduleContentStr = moduleContentJson.getJSONObject(m).toString();
                        PublicOrgListInfo tempPublicOrgListInfo = gson.fromJson(moduleContentStr,
                                PublicOrgListInfo.class);
                        if (tempPublicOrgListInfo != null) {
                            moduleListInfo.add(tempPublicOrgListInfo);
                        }
                    }
                    if (moduleListInfo.size() > 0) {
                        moduleGridView.setAdapter(
                                new HomeOrganizationAdapter(mContext, moduleListInfo));
                        noDataImg.setVisibility(View.GONE);
                        moduleGridView.setVisibility(View.VISIBLE);
                    } else {
                        noDataImg.setVisibility(View.VISIBLE);
                        moduleGridView.setVisibility(View.GONE);
                        changeLayout.setVisibility(View.GONE);
                    }
                } else {
                    noDataImg.setVisibility(View.VISIBLE);
                    moduleGridView.setVisibility(View.GONE);
                    changeLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            noDataImg.setVisibility(View.VISIBLE);
            moduleGridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(tempView, position, homeCustomModelInfo.getModulecontent());
    }

    public void setGoodsInfoData(final HomePortalModelInfo homeCustomModelInfo, int position) {
        View tempView = customModuleLayout.getChildAt(position);
        if (tempView == null) {
            return;
        }
        dealLoadModelDataMethod(tempView, homeCustomModelInfo, position);
        LinearLayout normalLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub specialBanner = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub specialIcon = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub specialMessage = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub specialReport = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_report);
        normalLayout.setVisibility(View.VISIBLE);
        if (specialBanner != null) {
            specialBanner.setVisibility(View.GONE);
        }
        if (specialIcon != null) {
            specialIcon.setVisibility(View.GONE);
        }
        if (specialMessage != null) {
            specialMessage.setVisibility(View.GONE);
        }
        if (specialReport != null) {
            specialReport.setVisibility(View.GONE);
        }
        RelativeLayout allSelectLayout = (RelativeLayout) tempView
                .findViewById(R.id.home_custom_module_item_all_layout);
        TextView allSelectTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_txt);
        TextView moduleTitle = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_name_txt);
        GridView moduleGridView = (GridView) tempView
                .findViewById(R.id.home_custom_module_item_grid_view);
        ImageView noDataImg = (ImageView) tempView
                .findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout changeLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_change_layout);
        LinearLayout haoZhiShiLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView haoZhiShiTeacherTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_teacher_txt);
        haoZhiShiTeacherTxt.setVisibility(View.GONE);
        haoZhiShiTeacherTxt.setOnClickListener(null);
        moduleTitle.setText(homeCustomModelInfo.getModulename());
        moduleTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allSelectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            noDataImg.setImageDrawable(
                    getActivity().getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
        }
        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);
        moduleGridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams moduleGridLayout = (LinearLayout.LayoutParams) changeLayout
                .getLayoutParams();
        moduleGridLayout.setMargins(0, Tooklkit.dip2px(getActivity(), 10f), 0,
                Tooklkit.dip2px(getActivity(), 10f));
        allSelectTxt.setVisibility(View.VISIBLE);
        setAllSelectLayoutBackground(allSelectLayout, position);
        // Two columns with 15dp gaps. The header opens the points shop for this module id.
        moduleGridView.setNumColumns(2);
        moduleGridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 15f));
        moduleGridView.setHorizontalSpacing(Tooklkit.dip2px(getActivity(), 15f));
        allSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent orgIntent = new Intent(getActivity(), PointsShopActivity.class);
                orgIntent.putExtra("moduleId", homeCustomModelInfo.getModuleId());
                orgIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(orgIntent);
            }
        });
        // Each element is parsed separately into PointsShopInfo.
        ArrayList<PointsShopInfo> moduleListInfo = new ArrayList<>();
        String moduleContent = homeCustomModelInfo.getModulecontent();
        if (!Utils.isNull(moduleContent)) {
            try {
                JSONArray moduleContentJson = new JSONArray(moduleContent);
                if (moduleContentJson.length() > 0) {
                    for (int m = 0; m < moduleContentJson.length(); m++) {
                        String moduleContentStr = moduleContentJson.getJSONObject(m).toString();
                        PointsShopInfo tempPointsShopInfo = gson.fromJson(moduleContentStr,
                                PointsShopInfo.class);
                        if (tempPointsShopInfo != null) {
                            moduleListInfo.add(tempPointsShopInfo);
                        }
                    }
                    if (moduleListInfo.size() > 0) {
                        moduleGridView.setAdapter(
                                new PointsShopGoodsAdapter(mContext, moduleListInfo));
                    } else {
                        noDataImg.setVisibility(View.VISIBLE);
                        moduleGridView.setVisibility(View.GONE);
                    }
                } else {
                    noDataImg.setVisibility(View.VISIBLE);
                    moduleGridView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            noDataImg.setVisibility(View.VISIBLE);
            moduleGridView.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(tempView, position, homeCustomModelInfo.getModulecontent());
    }

    /**
     * Renders the learners row. The normal grid and header are hidden, and the row shows a
     * gradient label, a line of overlapping avatars, and a final badge with the total that opens
     * the list of signed-up users.
     */
    public void setOtherLearnInfoData(final HomePortalModelInfo homeCustomModelInfo,
            int position) {
        View tempView = customModuleLayout.getChildAt(position);
        if (tempView == null) {
            return;
        }
        dealLoadModelDataMethod(tempView, homeCustomModelInfo, position);
        LinearLayout normalLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub specialBanner = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub specialIcon = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub specialMessage = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub specialReport = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_report);
        normalLayout.setVisibility(View.VISIBLE);
        if (specialBanner != null) {
            specialBanner.setVisibility(View.GONE);
        }
        if (specialIcon != null) {
            specialIcon.setVisibility(View.GONE);
        }
        if (specialMessage != null) {
            specialMessage.setVisibility(View.GONE);
        }
        if (specialReport != null) {
            specialReport.setVisibility(View.GONE);
        }
        RelativeLayout allSelectLayout = (RelativeLayout) tempView
                .findViewById(R.id.home_custom_module_item_all_layout);
        TextView allSelectTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_txt);
        TextView moduleTitle = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_name_txt);
        GridView moduleGridView = (GridView) tempView
                .findViewById(R.id.home_custom_module_item_grid_view);
        ImageView noDataImg = (ImageView) tempView
                .findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout changeLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_change_layout);
        LinearLayout haoZhiShiLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView haoZhiShiTeacherTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_teacher_txt);
        haoZhiShiTeacherTxt.setVisibility(View.GONE);
        haoZhiShiTeacherTxt.setOnClickListener(null);
        /*************************************************
         * 谁在学
         *************************************************************/
        RelativeLayout otherLearnLayout = (RelativeLayout) tempView
                .findViewById(R.id.home_custom_module_item_other_learn_content_layout);
        TextView otherLearnLabelTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_other_learn_label_txt);
        LinearLayout otherLearnPhotoLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_other_learn_avatar_layout);
        // The label is bold italic, and its text is painted with a gradient between the two
        // learner colors.
        otherLearnLabelTxt.setTypeface(CustomApp.app.typeSHSCNBOLD, Typeface.ITALIC);
        otherLearnLayout.setVisibility(View.VISIBLE);
        otherLearnLabelTxt.setText(homeCustomModelInfo.getModulename() + " ");
        Utils.setTextViewStyles(otherLearnLabelTxt, 1,
                getResources().getColor(R.color.other_learn_start_color),
                getResources().getColor(R.color.other_learn_end_color));
        moduleTitle.setText(homeCustomModelInfo.getModulename());
        moduleTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allSelectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            noDataImg.setImageDrawable(
                    getActivity().getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
        }
        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);
        moduleGridView.setVisibility(View.GONE);
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams moduleGridLayout = (LinearLayout.LayoutParams) changeLayout
                .getLayoutParams();
        moduleGridLayout.setMargins(0, Tooklkit.dip2px(getActivity(), 10f), 0,
                Tooklkit.dip2px(getActivity(), 10f));
        // The 'all' header is hidden and made unclickable; the badge is the only way into the full
        // list.
        allSelectTxt.setVisibility(View.GONE);
        allSelectLayout.setOnClickListener(null);
        allSelectLayout.setVisibility(View.GONE);
        setAllSelectLayoutBackground(allSelectLayout, position);
        moduleGridView.setNumColumns(6);
        moduleGridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 5f));
        ArrayList<ActiveSignUserInfo> activeSignUserInfoArrayList = new ArrayList<>();
        String moduleContent = homeCustomModelInfo.getModulecontent();
        if (!Utils.isNull(moduleContent)) {
            try {
                JSONArray moduleContentJson = new JSONArray(moduleContent);
                if (moduleContentJson.length() > 0) {
                    for (int m = 0; m < moduleContentJson.length(); m++) {
                        String moduleContentStr = moduleContentJson.getJSONObject(m).toString();
                        ActiveSignUserInfo tempActiveSignUserInfo = gson.fromJson(moduleContentStr,
                                ActiveSignUserInfo.class);
                        if (tempActiveSignUserInfo != null) {
                            activeSignUserInfoArrayList.add(tempActiveSignUserInfo);
                        }
                    }
                    // [start]设置谁在学头像
                    final int avatarWidth = 33;
                    final int avatarHeight = 35;
                    int userInfoSize = activeSignUserInfoArrayList.size();
                    if (userInfoSize > 0) {
                        // The row is cleared only when there is at least one user, so an empty
                        // array keeps avatars from an earlier render.
                        otherLearnPhotoLayout.removeAllViews();
                        for (int t = 0; t < userInfoSize; t++) {
                            ActiveSignUserInfo activeSignUserInfo = activeSignUserInfoArrayList
                                    .get(t);
                            if (activeSignUserInfo != null) {
                                String avatar = activeSignUserInfo.getAvatar();
                                activeSignUserInfo.getUid();
                                CircleImageView interestWhiteCircleImageView = new CircleImageView(
                                        getActivity(), null);
                                interestWhiteCircleImageView.setImageResource(R.color.white);
                                CircleImageView interestCircleImageView = new CircleImageView(
                                        getActivity(), null);
                                int interestAvatarWidth = Tooklkit.dip2px(getActivity(),
                                        avatarWidth);
                                int interestAvatarHeight = Tooklkit.dip2px(getActivity(),
                                        avatarHeight);
                                interestCircleImageView
                                        .setImageResource(R.drawable.morentouxiang);
                                // Base64 SVG avatars are drawn from their decoded SVG text; other
                                // values load through Glide with a default avatar.
                                if (Utils.isSvgBase64Data(avatar)) {
                                    Sharp.loadString(Utils.getSvgStrByBase64Data(avatar))
                                            .into(interestCircleImageView);
                                } else {
                                    Glide.with(this).asBitmap()
                                            .placeholder(R.drawable.morentouxiang).load(avatar)
                                            .into(interestCircleImageView);
                                }
                                // lp uses the width for both sides and whiteCircleParams uses the height, so
                                // both images are squares: 33x33 and 35x35.
                                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                        interestAvatarWidth, interestAvatarWidth);
                                RelativeLayout.LayoutParams whiteCircleParams = new RelativeLayout.LayoutParams(
                                        interestAvatarHeight, interestAvatarHeight);
                                interestWhiteCircleImageView.setLayoutParams(whiteCircleParams);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        interestAvatarHeight, interestAvatarHeight);
                                RelativeLayout interestRelativeLayout = new RelativeLayout(
                                        getActivity(), null);
                                if (t != 0) {
                                    layoutParams.setMargins(-25, 0, 0, 0);
                                }
                                interestRelativeLayout.setLayoutParams(layoutParams);
                                interestRelativeLayout.addView(interestWhiteCircleImageView);
                                interestRelativeLayout.addView(interestCircleImageView);
                                lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                interestCircleImageView.setLayoutParams(lp);
                                otherLearnPhotoLayout.addView(interestRelativeLayout);
                            }
                        }
                        // The badge is added only when the module has a total. Its text is the
                        // total followed by the online label string, and it opens
                        // ActiveSignUserActivity in whoLearn mode with the module's ids.
                        String total = homeCustomModelInfo.getTotal();
                        if (!Utils.isNull(total)) {
                            CircleImageView interestWhiteCircleImageView = new CircleImageView(
                                    getActivity(), null);
                            interestWhiteCircleImageView.setImageResource(R.color.white);
                            CircleImageView interestCircleImageView = new CircleImageView(
                                    getActivity(), null);
                            int interestAvatarWidth = Tooklkit.dip2px(getActivity(),
                                    avatarWidth);
                            int interestAvatarHeight = Tooklkit.dip2px(getActivity(),
                                    avatarHeight);
                            interestCircleImageView
                                    .setImageResource(R.color.other_learn_number_label_bg_color);
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                    interestAvatarWidth, interestAvatarWidth);
                            RelativeLayout.LayoutParams whiteCircleParams = new RelativeLayout.LayoutParams(
                                    interestAvatarHeight, interestAvatarHeight);
                            interestWhiteCircleImageView.setLayoutParams(whiteCircleParams);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    interestAvatarHeight, interestAvatarHeight);
                            RelativeLayout interestRelativeLayout = new RelativeLayout(
                                    getActivity(), null);
                            layoutParams.setMargins(-25, 0, 0, 0);
                            interestRelativeLayout.setLayoutParams(layoutParams);
                            interestRelativeLayout.addView(interestWhiteCircleImageView);
                            interestRelativeLayout.addView(interestCircleImageView);
                            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            interestCircleImageView.setLayoutParams(lp);
                            RelativeLayout.LayoutParams numberLayoutParams = new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            TextView numberTxt = new TextView(getActivity());
                            numberLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,
                                    RelativeLayout.TRUE);
                            numberTxt.setText(total + getString(R.string.persion_online));
                            numberTxt.setTextColor(
                                    getResources().getColor(R.color.other_learn_number_label_color));
                            numberTxt.setLayoutParams(numberLayoutParams);
                            numberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                            numberTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                                    .getDimension(R.dimen.text_size_for_eleven));
                            interestRelativeLayout.addView(numberTxt);
                            interestRelativeLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent whoLearnIntent = new Intent(getActivity(),
                                            ActiveSignUserActivity.class);
                                    whoLearnIntent.putExtra("jumpType", "whoLearn");
                                    whoLearnIntent.putExtra("title",
                                            homeCustomModelInfo.getModulename());
                                    whoLearnIntent.putExtra("sign_number", total);
                                    whoLearnIntent.putExtra("moduleId",
                                            homeCustomModelInfo.getModuleId());
                                    whoLearnIntent.putExtra("moduletag",
                                            homeCustomModelInfo.getModuletag());
                                    whoLearnIntent.putExtra("componentId",
                                            homeCustomModelInfo.getComponentId());
                                    whoLearnIntent.putExtra("syncMobile",
                                            homeCustomModelInfo.getSyncMobile());
                                    whoLearnIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(whoLearnIntent);
                                }
                            });
                            otherLearnPhotoLayout.addView(interestRelativeLayout);
                        }
                    }
                    // [end]设置谁在学头像
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            noDataImg.setVisibility(View.VISIBLE);
            moduleGridView.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(tempView, position, homeCustomModelInfo.getModulecontent());
    }


    /**
     * 设置培训信息
     * 默认热门课程
     *
     * @param mInfo          :当前要替换的配置模块信息
     * @param childPositoion :当前配置模块在查询到的列表中的位置
     */
    private void setTrainInfoData(final HomePortalModelInfo mInfo, final int childPositoion) {
        // Shows training items. Style type 1 gives one column, and any other value gives two
        // columns with 10dp gaps. The header opens TaskForOneTabActivity for this module.
        View itemView = customModuleLayout.getChildAt(childPositoion);
        if (itemView == null) {
            return;
        }

        dealLoadModelDataMethod(itemView, mInfo, childPositoion);

        LinearLayout normalContentLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_report);

        normalContentLayout.setVisibility(View.VISIBLE);
        if (bannerContentViewStub != null) {
            bannerContentViewStub.setVisibility(View.GONE);
        }
        if (iconContentViewStub != null) {
            iconContentViewStub.setVisibility(View.GONE);
        }
        if (messageContentViewStub != null) {
            messageContentViewStub.setVisibility(View.GONE);
        }
        if (reportContentViewStub != null) {
            reportContentViewStub.setVisibility(View.GONE);
        }
        //设置对应组件返回的数据情况
        //无数据,有数据
        RelativeLayout selectLayout = (RelativeLayout) itemView.findViewById(R.id.home_custom_module_item_all_layout);
        TextView selectTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_txt);
        TextView titleTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_name_txt);
        LinearLayout changeLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_change_layout);
        //内容区域
        GridView gridView = (GridView) itemView.findViewById(R.id.home_custom_module_item_grid_view);
        //没有数据
        ImageView noDataImg = (ImageView) itemView.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout haoZhiShiLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView allTeacherTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        //默认不显示
        allTeacherTxt.setVisibility(View.GONE);
        allTeacherTxt.setOnClickListener(null);

        //设置数据
        titleTxt.setText(mInfo.getModulename());
        //设置字体
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        selectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        //热门课程暂定一直是一列
        gridView.setNumColumns(1);
        // One column with 10dp gaps by default; the style type can change this below.
        gridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 10));

        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);

        gridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);

        LinearLayout.LayoutParams paraDate = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int marginLeftRight = 0;
        int marginTopBottom = 0;

        if (getActivity() != null) {
            marginLeftRight = Tooklkit.dip2px(getActivity(), 10);
            marginTopBottom = Tooklkit.dip2px(getActivity(), 10);
        }
        // 参数0左边距，1上边距，2右边距，3下边距
        paraDate.setMargins(0, marginLeftRight, 0, marginTopBottom);

        selectTxt.setVisibility(View.VISIBLE);
        //设置全部布局样式
        setAllSelectLayoutBackground(selectLayout, childPositoion);
        //设置点击事件
        mInfo.getModuletag();
        mInfo.getModulename();
        final String moduleId = mInfo.getModuleId();

        //正常课程数据
        ArrayList<HomeTrainItemInfo> courseData = new ArrayList<HomeTrainItemInfo>();
        String moduleContent = mInfo.getModulecontent();
        boolean isCourseHasData = false;
        if (!Utils.isNull(moduleContent)) {
            Type courseListConverter;
            try {
                courseListConverter = new TypeToken<ArrayList<HomeTrainItemInfo>>() {
                }.getType();
                courseData = gson.fromJson(moduleContent, courseListConverter);
                if (courseData != null && courseData.size() > 0) {
                    isCourseHasData = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        selectLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), TaskForOneTabActivity.class);
                intent.putExtra("moduleId", moduleId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        if (isCourseHasData) {
            HomeTrainAdapter mAdapter;
            //有数据
            //布局替代
            //默认的为大图:style是1为大图，2为小图
            int stypeType = Utils.parseInt(mInfo.getStyle().getStyleType());
            // getStyle() must be non-null whenever the module has data, because it is read without
            // a test.
            if (stypeType == 1) {
                gridView.setNumColumns(1);
                gridView.setVerticalSpacing(marginLeftRight);
                gridView.setHorizontalSpacing(0);
            } else {
                gridView.setNumColumns(2);
                gridView.setVerticalSpacing(marginTopBottom);
                gridView.setHorizontalSpacing(marginLeftRight);
            }
            // The adapter receives the same style type, so its item layout matches the column
            // count.
            mAdapter = new HomeTrainAdapter(getActivity(), courseData, stypeType);
            gridView.setAdapter(mAdapter);
        } else {
            //无数据
            //设置无数据的时候样式。。。如果有的话。
            if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                noDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
            }
            noDataImg.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);

        checkNoDataSettingMethod(itemView, childPositoion, mInfo.getModulecontent());
    }

    /**
     * 墨派课组件
     */
    private void setMoPKInfoData(final HomePortalModelInfo mInfo, final int position) {
        // Shows a two-column grid of PK courses with 10dp gaps. The header opens the web screen
        // with loadType 2.
        View itemView = customModuleLayout.getChildAt(position);
        if (itemView == null) {
            return;
        }

        dealLoadModelDataMethod(itemView, mInfo, position);

        LinearLayout normalContentLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_report);

        normalContentLayout.setVisibility(View.VISIBLE);
        if (bannerContentViewStub != null) {
            bannerContentViewStub.setVisibility(View.GONE);
        }
        if (iconContentViewStub != null) {
            iconContentViewStub.setVisibility(View.GONE);
        }
        if (messageContentViewStub != null) {
            messageContentViewStub.setVisibility(View.GONE);
        }
        if (reportContentViewStub != null) {
            reportContentViewStub.setVisibility(View.GONE);
        }
        //设置对应组件返回的数据情况
        //无数据,有数据
        RelativeLayout selectLayout = (RelativeLayout) itemView.findViewById(R.id.home_custom_module_item_all_layout);
        TextView selectTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_txt);
        TextView titleTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_name_txt);
        LinearLayout changeLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_change_layout);
        //内容区域
        GridView gridView = (GridView) itemView.findViewById(R.id.home_custom_module_item_grid_view);
        //没有数据
        ImageView noDataImg = (ImageView) itemView.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout haoZhiShiLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView allTeacherTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        //默认不显示
        allTeacherTxt.setVisibility(View.GONE);
        allTeacherTxt.setOnClickListener(null);

        //设置数据
        titleTxt.setText(mInfo.getModulename());
        //设置字体
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        selectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        gridView.setNumColumns(2);

        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);

        gridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);

        LinearLayout.LayoutParams paraDate = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int marginLeftRight = 0;
        int marginTopBottom = 0;

        // Margins come from mContext, so they do not depend on an attached activity.
        marginLeftRight = Tooklkit.dip2px(mContext, 10);
        marginTopBottom = Tooklkit.dip2px(mContext, 10);
        // 参数0左边距，1上边距，2右边距，3下边距
        paraDate.setMargins(0, marginLeftRight, 0, marginTopBottom);

        selectTxt.setVisibility(View.VISIBLE);
        //设置全部布局样式
        setAllSelectLayoutBackground(selectLayout, position);
        //正常课程数据
        ArrayList<MPKInfo> courseData = new ArrayList<MPKInfo>();
        String moduleContent = mInfo.getModulecontent();
        boolean isCourseHasData = false;
        if (!Utils.isNull(moduleContent)) {
            Type courseListConverter;
            try {
                courseListConverter = new TypeToken<ArrayList<MPKInfo>>() {
                }.getType();
                courseData = gson.fromJson(moduleContent, courseListConverter);
                if (courseData != null && courseData.size() > 0) {
                    isCourseHasData = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        gridView.setVerticalSpacing(marginLeftRight);
        gridView.setHorizontalSpacing(marginTopBottom);

        //设置点击事件
        selectLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // The adapter is bound only when the list parsed and is non-empty.
        if (isCourseHasData) {
            //有数据
            //布局替代
            gridView.setAdapter(new HomeMPKAdapter(mContext, courseData));
        } else {
            //无数据
            //设置无数据的时候样式。。。如果有的话。
            noDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_pk_wushuju));
            noDataImg.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);

        checkNoDataSettingMethod(itemView, position, mInfo.getModulecontent());
    }

    /**
     * 设置日常榜单
     */
    private void setRankListInfoData(final HomePortalModelInfo mInfo, final int position) {
        // Shows a ranking pager. Its items come from the module style's data and not from
        // modulecontent, the grid and 'all' text are hidden, and the pager height follows the row
        // count.
        View itemView = customModuleLayout.getChildAt(position);
        if (itemView == null) {
            return;
        }

        dealLoadModelDataMethod(itemView, mInfo, position);

        LinearLayout normalContentLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_report);

        normalContentLayout.setVisibility(View.VISIBLE);
        if (bannerContentViewStub != null) {
            bannerContentViewStub.setVisibility(View.GONE);
        }
        if (iconContentViewStub != null) {
            iconContentViewStub.setVisibility(View.GONE);
        }
        if (messageContentViewStub != null) {
            messageContentViewStub.setVisibility(View.GONE);
        }
        if (reportContentViewStub != null) {
            reportContentViewStub.setVisibility(View.GONE);
        }
        //设置对应组件返回的数据情况
        //无数据,有数据
        RelativeLayout selectLayout = (RelativeLayout) itemView.findViewById(R.id.home_custom_module_item_all_layout);
        TextView selectTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_txt);
        TextView titleTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_name_txt);
        LinearLayout changeLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_change_layout);
        //内容区域
        GridView gridView = (GridView) itemView.findViewById(R.id.home_custom_module_item_grid_view);
        //没有数据
        ImageView noDataImg = (ImageView) itemView.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout haoZhiShiLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView allTeacherTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        //默认不显示
        allTeacherTxt.setVisibility(View.GONE);
        allTeacherTxt.setOnClickListener(null);
        // Shown here; other setters hide it so a reused item does not keep a stale pager.
        ViewPager rankViewPager = (ViewPager) itemView.findViewById(R.id.home_custom_module_item_rank_view_pager);
        rankViewPager.setVisibility(View.VISIBLE);

        gridView.setVisibility(View.GONE);
        selectTxt.setVisibility(View.GONE);
        int rankItemMargin = Tooklkit.dip2px(mContext, 10);
        rankViewPager.setPageMargin(rankItemMargin);
        //设置数据
        titleTxt.setText(mInfo.getModulename());
        //设置字体
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        selectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        gridView.setNumColumns(2);

        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);

        changeLayout.setVisibility(View.GONE);

        LinearLayout.LayoutParams paraDate = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int marginLeftRight = 0;
        int marginTopBottom = 0;

        marginLeftRight = Tooklkit.dip2px(mContext, 10);
        marginTopBottom = Tooklkit.dip2px(mContext, 10);
        // 参数0左边距，1上边距，2右边距，3下边距
        paraDate.setMargins(0, marginLeftRight, 0, marginTopBottom);


        //设置全部布局样式
        setAllSelectLayoutBackground(selectLayout, position);
        //榜单数据
        ArrayList<HomeRankListItemInfo> courseData = new ArrayList<HomeRankListItemInfo>();
        boolean isCourseHasData = false;
        if (mInfo.getStyle() != null) {
            courseData = mInfo.getStyle().getData();
            if (courseData != null && courseData.size() > 0) {
                isCourseHasData = true;
            }
        }
        gridView.setVerticalSpacing(marginLeftRight);
        gridView.setHorizontalSpacing(marginTopBottom);

        if (isCourseHasData) {
            //数据条数
            rankViewPager.setOffscreenPageLimit(courseData.size());
            // All pages stay in memory, because the offscreen limit is set to the number of items.
            int subType = Utils.parseInt(mInfo.getStyle().getType());
            //几行
            int rows = Utils.parseInt(mInfo.getStyle().getNumber());
            // When the number parses to 0, type 1 uses 4 rows and other types use 15.
            if (subType == 1) {
                if (rows == 0) {
                    rows = 4;
                }
            } else {
                if (rows == 0) {
                    rows = 15;
                }
            }
            String pageCount = rows + "";
            //设置高度
            ViewGroup.LayoutParams params = rankViewPager.getLayoutParams();
            // Height is 44dp per row plus 112dp. For example, 4 rows give 44×4 + 112 = 288dp, and
            // 15 rows give 772dp.
            int itemOneHeight = Tooklkit.dip2px(mContext, 44);
            int deviderHeight = Tooklkit.dip2px(mContext, 112);
            params.height = itemOneHeight * rows + deviderHeight;
            rankViewPager.invalidate();
            //有数据
            //布局替代
            //设置
            HomeRankListVerticalViewPagerAdapter mAdapter = new HomeRankListVerticalViewPagerAdapter(mContext, courseData, rankViewPager, mInfo.getModuleId(), mInfo.getComponentId(), pageCount, mInfo.getStyle().getTimeTypeTxt(), mInfo.getStyle().getTimeType());
            // The adapter receives the rows as text, the ids and the style's time type and label.
            rankViewPager.setAdapter(mAdapter);
        } else {
            //无数据
            //设置无数据的时候样式。。。如果有的话。
            noDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_pk_wushuju));
            noDataImg.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a one-column news list on a white rounded background. The header opens the notice
     * screen in news mode for this module id.
     */
    private void setNewsInfoData(final HomePortalModelInfo mInfo, final int position) {
        View itemView = customModuleLayout.getChildAt(position);
        if (itemView == null) {
            return;
        }

        dealLoadModelDataMethod(itemView, mInfo, position);

        LinearLayout normalContentLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_report);

        normalContentLayout.setVisibility(View.VISIBLE);
        if (bannerContentViewStub != null) {
            bannerContentViewStub.setVisibility(View.GONE);
        }
        if (iconContentViewStub != null) {
            iconContentViewStub.setVisibility(View.GONE);
        }
        if (messageContentViewStub != null) {
            messageContentViewStub.setVisibility(View.GONE);
        }
        if (reportContentViewStub != null) {
            reportContentViewStub.setVisibility(View.GONE);
        }
        //设置对应组件返回的数据情况
        //无数据,有数据
        RelativeLayout selectLayout = (RelativeLayout) itemView.findViewById(R.id.home_custom_module_item_all_layout);
        TextView selectTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_txt);
        TextView titleTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_name_txt);
        LinearLayout changeLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_change_layout);
        //内容区域
        GridView gridView = (GridView) itemView.findViewById(R.id.home_custom_module_item_grid_view);
        //没有数据    home_zuixinkecheng_wushuju
        ImageView noDataImg = (ImageView) itemView.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout haoZhiShiLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView allTeacherTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        //默认不显示
        allTeacherTxt.setVisibility(View.GONE);
        allTeacherTxt.setOnClickListener(null);

        //设置数据
        titleTxt.setText(mInfo.getModulename());
        //设置字体
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        selectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);

        gridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);

        selectTxt.setVisibility(View.VISIBLE);
        //设置全部布局样式
        setAllSelectLayoutBackground(selectLayout, position);
        gridView.setNumColumns(1);
        gridView.setVerticalSpacing(0);
        gridView.setHorizontalSpacing(0);
        gridView.setBackgroundResource(R.drawable.shape_roundrect_white);
        //设置点击事件
        mInfo.getModuletag();
        final String moduleId = mInfo.getModuleId();

        //资讯数据
        ArrayList<EnterpriseMessageInfo> courseData = new ArrayList<EnterpriseMessageInfo>();
        String moduleContent = mInfo.getModulecontent();
        boolean isCourseHasData = false;
        if (!Utils.isNull(moduleContent)) {
            Type courseListConverter;
            try {
                courseListConverter = new TypeToken<ArrayList<EnterpriseMessageInfo>>() {
                }.getType();
                courseData = gson.fromJson(moduleContent, courseListConverter);
                if (courseData != null && courseData.size() > 0) {
                    isCourseHasData = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Items are shown only when the array parses and is non-empty; otherwise the no-data
        // picture is shown.
        if (isCourseHasData) {
            //有数据
            //布局替代
            gridView.setAdapter(new HomeNewsAdapter(getActivity(), courseData));
        } else {
            //无数据
            //设置无数据的时候样式。。。如果有的话。
            noDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
            noDataImg.setVisibility(View.VISIBLE);
        }
        selectLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NoticeMessageActivity.class);
                intent.putExtra("jumpTagNews", true);
                intent.putExtra("moduleId", moduleId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(itemView, position, mInfo.getModulecontent());
    }

    /**
     * Shows an icon-banner block. The parsed items are split across ViewPager pages of rowNumber ×
     * columnNumber slots, with a dot bar below when there is more than one page. getStyle() must
     * be non-null.
     */
    private void setBannerInfoData(HomePortalModelInfo mInfo, int position){
        View customItemView = customModuleLayout.getChildAt(position);
        if (null == customItemView) {
            return;
        }
        dealLoadModelDataMethod(customItemView, mInfo, position);
        LinearLayout vNormalContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_report);

        vNormalContentLayout.setVisibility(View.VISIBLE);
        if (bannerViewStub != null) {
            bannerViewStub.setVisibility(View.GONE);
        }

        if (iconViewStub != null) {
            iconViewStub.setVisibility(View.GONE);
        }

        if (messageViewStub != null) {
            messageViewStub.setVisibility(View.GONE);
        }

        if (reportViewStub != null) {
            reportViewStub.setVisibility(View.GONE);
        }

        //获取各个页面的控件必须放到填充后
        RelativeLayout vCustomModuleItemAllLayout = (RelativeLayout) customItemView.findViewById(R.id.home_custom_module_item_all_layout);
        TextView vCustomModuleItemAllTxt = (TextView) customItemView.findViewById(R.id.home_custom_module_item_all_txt);
        TextView vCustomModuleItemNameTxt = (TextView) customItemView.findViewById(R.id.home_custom_module_item_name_txt);
        LinearLayout vCustomModuleItemChangeLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_change_layout);
        GridView vCustomModuleItemGridView = (GridView) customItemView.findViewById(R.id.home_custom_module_item_grid_view);
        ImageView vCustomModuleItemNoDataImg = (ImageView) customItemView.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout vHaoZhiShiLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView vHaoZhiShiAllTeacherTxt = (TextView) customItemView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        vHaoZhiShiAllTeacherTxt.setVisibility(View.GONE);
        vHaoZhiShiAllTeacherTxt.setOnClickListener(null);
        LinearLayout vBannerContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_banner_content_layout);

        ViewPager vCustomModuleItemRankViewPager = (ViewPager) customItemView.findViewById(R.id.home_custom_module_item_rank_view_pager);
        vCustomModuleItemRankViewPager.setVisibility(View.GONE);
        ViewPager vHomeTopTabContentViewPager = (ViewPager) customItemView.findViewById(R.id.home_top_tab_content_view_view_pager);
        GridView vHomeTopTabContentView = (GridView) customItemView.findViewById(R.id.home_top_tab_content_view_grid_view);

        vCustomModuleItemAllTxt.setVisibility(View.GONE);
        int rowNumber = Utils.parseInt(mInfo.getStyle().getRowNumber());
        int iconBannerType = Utils.parseInt(mInfo.getStyle().getType());

        vBannerContentLayout.setVisibility(View.VISIBLE);
        vCustomModuleItemGridView.setVisibility(View.GONE);
        vCustomModuleItemNameTxt.setText(mInfo.getModulename());

        //设置字体
        vCustomModuleItemNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCustomModuleItemAllTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCustomModuleItemNoDataImg.setVisibility(View.GONE);
        vHaoZhiShiLayout.setVisibility(View.GONE);
        vCustomModuleItemChangeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vCustomModuleItemChangeLayout.getLayoutParams();
        int margin = Tooklkit.dip2px(mContext, 10);
        layoutParams.setMargins(0, margin, 0, Tooklkit.dip2px(mContext, 10));
        setAllSelectLayoutBackground(vCustomModuleItemAllLayout, position);

        vCustomModuleItemGridView.setVerticalSpacing(margin);
        vCustomModuleItemGridView.setHorizontalSpacing(margin);

        boolean bannerHasData = false;
        ArrayList<HomeBannerInfo> mBannerList = new ArrayList<>();
        String moduleContent = mInfo.getModulecontent();

        if (!Utils.isNull(moduleContent)) {
            try {
                Type listType = new TypeToken<ArrayList<HomeBannerInfo>>() {}.getType();
                mBannerList = gson.fromJson(moduleContent, listType);

                if (null != mBannerList && mBannerList.size() > 0) {
                    bannerHasData = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        if (bannerHasData) {
            int currentShowNumber = mBannerList.size();
            int itemHeight = Tooklkit.dip2px(getActivity(), 67);

            int columnNumber = 1;

            // Type 1 keeps a single line. Otherwise the item count is divided by rowNumber and
            // rounded up, which needs rowNumber above 0; for example, 7 items with rowNumber 4
            // give 2.
            if (iconBannerType == 1) {
                columnNumber = 1;
            } else {
                if (currentShowNumber % rowNumber == 0) {
                    columnNumber = currentShowNumber / rowNumber;
                } else {
                    columnNumber = currentShowNumber / rowNumber + 1;
                }
            }

            // Pages needed. For example, 7 items in 4×2 slots give ceil(7/8) = 1 page, while type
            // 1 with 4 per line gives ceil(7/4) = 2 pages.
            int viewPagerItemCount = (int) Math.ceil(currentShowNumber * 1.0f / (rowNumber * columnNumber));
            int totalHeight = itemHeight;

            // One line is 67dp high. Each extra line adds 67dp plus a 12dp gap, so two lines give
            // 146dp.
            if (columnNumber != 1) {
                totalHeight = itemHeight * columnNumber + Tooklkit.dip2px(getActivity(), 12) * (columnNumber - 1);
            }

            vHomeTopTabContentViewPager.getLayoutParams().height = totalHeight;
            vHomeTopTabContentViewPager.invalidate();

            HomeBannerViewPagerAdapter viewPagerAdapter = new HomeBannerViewPagerAdapter(mContext, mBannerList, viewPagerItemCount, rowNumber, columnNumber);
            vHomeTopTabContentViewPager.setAdapter(viewPagerAdapter);

            //初始化底部的圆点
            vHomeTopTabContentView.setNumColumns(viewPagerItemCount);
            // A local TabBarAdapter drives this block's dots, separate from the carousel's
            // tabBarAdapter field.
            TabBarAdapter tabBarAdapter = new TabBarAdapter(viewPagerItemCount, mContext);
            tabBarAdapter.setNoSelectDrawable(R.drawable.circle_dot_gray_eb_small);
            tabBarAdapter.setCircleType(1);
            vHomeTopTabContentView.setHorizontalSpacing(Tooklkit.dip2px(mContext, 0));
            vHomeTopTabContentView.setVisibility(Tooklkit.dip2px(mContext, 0));
            vHomeTopTabContentView.setAdapter(tabBarAdapter);

            // The dot grid is 10dp wide per page; for example, 3 pages give 30dp.
            vHomeTopTabContentView.getLayoutParams().width = viewPagerItemCount * Tooklkit.dip2px(mContext, 10);
            vHomeTopTabContentView.invalidate();

            // A single page needs no dots, so the bar is hidden.
            if (viewPagerItemCount <= 1) {
                vHomeTopTabContentView.setVisibility(View.GONE);
            } else {
                vHomeTopTabContentView.setVisibility(View.VISIBLE);
            }

            vHomeTopTabContentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tabBarAdapter.setOptFor(position);
                }
            });
        } else {
            vCustomModuleItemNoDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
            vCustomModuleItemNoDataImg.setVisibility(View.VISIBLE);
            vCustomModuleItemGridView.setVisibility(View.GONE);
            vCustomModuleItemChangeLayout.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());
    }

    /**
     * Shows a carousel module. It rebinds the fragment's carousel fields (pager, captions, no-data
     * picture) to this item, so initTopImg and noBannerInfoMethd act on the most recently rendered
     * carousel.
     */
    private void setAdvertPanelInfoData(HomePortalModelInfo mInfo, int position) {
        View customItemView = customModuleLayout.getChildAt(position);
        if (null == customItemView) {
            return;
        }
        dealLoadModelDataMethod(customItemView, mInfo, position);
        LinearLayout vNormalContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_report);

        // Setting a ViewStub to VISIBLE inflates its layout the first time.
        vNormalContentLayout.setVisibility(View.GONE);
        if (bannerViewStub != null) {
            bannerViewStub.setVisibility(View.VISIBLE);
        }

        if (iconViewStub != null) {
            iconViewStub.setVisibility(View.GONE);
        }

        if (messageViewStub != null) {
            messageViewStub.setVisibility(View.GONE);
        }

        if (reportViewStub != null) {
            reportViewStub.setVisibility(View.GONE);
        }

        //获取各个页面的控件必须放到填充后
        vHomeViewPager = (ViewPager) customItemView.findViewById(R.id.viewPage_homePage);
        // A new PageChangeListener links manual swipes to the timer and the captions.
        vHomeViewPager.setOnPageChangeListener(new PageChangeListener());
        vBannerNoDataImg = (MapRoundImageView) customItemView.findViewById(R.id.home_banner_no_data_img);
        vBannerBottomLayout = (LinearLayout) customItemView.findViewById(R.id.home_banner_bottom_layout);

        Utils.resetViewPagerSlidingSpeed(vHomeViewPager, 200);

        vLunBoNumberLabelTxt = (TextView) customItemView.findViewById(R.id.grid_homepage_number_txt);
        vLunboNameTxt = (TextView) customItemView.findViewById(R.id.pager_lunbo_name_txt);

        //设置字体
        vLunboNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        boolean bannerHasData = false;
        String moduleContent = mInfo.getModulecontent();

        if (!Utils.isNull(moduleContent)) {
            try {
                Type listType = new TypeToken<ArrayList<BannerInfo>>() {}.getType();
                // On a parse error the field keeps its old list. A literal null body makes the
                // field null, and the no-banner path is taken.
                homeImgaeList = gson.fromJson(moduleContent, listType);

                if (null != homeImgaeList && homeImgaeList.size() > 0) {
                    bannerHasData = true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With data, initTopImg runs and the method returns early, so noBannerInfoMethd is
        // skipped.
        if (bannerHasData) {
            initTopImg();
            huanChongLayout.setVisibility(View.VISIBLE);
            checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());
            return;
        }
        noBannerInfoMethd();
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());

    }

    /**
     * Shows icon navigation. HomeViewUtils lays out the icons, in pages for type '1' or in rows
     * otherwise. Without a style type, the defaults are 4 per row, 2 rows and a corner value of
     * 50.
     */
    private void setIconInfoData(HomePortalModelInfo mInfo, int position){
        View customItemView = customModuleLayout.getChildAt(position);
        if (null == customItemView) {
            return;
        }
        dealLoadModelDataMethod(customItemView, mInfo, position);
        LinearLayout vNormalContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_report);

        vNormalContentLayout.setVisibility(View.GONE);
        if (bannerViewStub != null) {
            bannerViewStub.setVisibility(View.GONE);
        }

        if (iconViewStub != null) {
            iconViewStub.setVisibility(View.VISIBLE);
        }

        if (messageViewStub != null) {
            messageViewStub.setVisibility(View.GONE);
        }

        if (reportViewStub != null) {
            reportViewStub.setVisibility(View.GONE);
        }

        vIconItemLayout = (LinearLayout) customItemView.findViewById(R.id.home_icon_item_layout);

        boolean iconHasData = false;
        ArrayList<FrontPageColumnInfo> rankedInfos = new ArrayList<>();
        String moduleContent = mInfo.getModulecontent();

        if (!Utils.isNull(moduleContent)) {
            try {
                Type listType = new TypeToken<ArrayList<FrontPageColumnInfo>>() {}.getType();
                rankedInfos = gson.fromJson(moduleContent, listType);

                if (null != rankedInfos && rankedInfos.size() > 0) {
                    iconHasData = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        if (iconHasData) {
            String iconBannerType = "";
            int rowNumber = 4;
            int columnNumber = 2;
            int strokeSize = 50;

            PortalStyleInfo mStyleInfo = mInfo.getStyle();
            if (null != mStyleInfo && !Utils.isNull(mStyleInfo.getType())) {
                iconBannerType = mStyleInfo.getType();
                rowNumber = Utils.parseInt(mStyleInfo.getRowNumber());
                columnNumber = Utils.parseInt(mStyleInfo.getNumber());
            }

            if (null != mStyleInfo) {
                int showType = Utils.parseInt(mStyleInfo.getRounded());

                // A rounded value from 1 to 49 is scaled by 0.75 and floored, with 1 as the
                // minimum: 20 gives 15, and 1 gives 0, which becomes 1. A value of 50 or more, or
                // a negative one, gives 50, and 0 gives 1.
                if (showType > 0 && showType < 50) {
                    strokeSize = (int) (0.75 * showType);
                    if (strokeSize == 0) {
                        strokeSize = 1;
                    }

                } else if (showType != 0) {
                    strokeSize = 50;
                } else {
                    strokeSize = 1;
                }
            }

            // Type '1' also passes the column count, because the pager layout needs both
            // dimensions.
            if (!Utils.isNull(iconBannerType) && "1".equals(iconBannerType)) {
                mHomeViewUtils.resetHomeTopNavLayoutByViewPager(vIconItemLayout, rankedInfos, rowNumber, columnNumber, strokeSize);
            } else {
                mHomeViewUtils.resetHomeTopNavLayout(vIconItemLayout, rankedInfos, rowNumber, strokeSize);
            }
        } else {
            // Empty or failed content clears any icons left from an earlier render.
            vIconItemLayout.removeAllViews();
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());
    }

    /**
     * Shows the message strip. Style type '1', which is also the default when there is no style,
     * shows the arrow and makes the strip clickable. Other styles show the top count area and
     * remove the click.
     */
    private void setMessageInfoData(HomePortalModelInfo mInfo, int position){
        View customItemView = customModuleLayout.getChildAt(position);
        if (null == customItemView) {
            return;
        }
        dealLoadModelDataMethod(customItemView, mInfo, position);
        LinearLayout vNormalContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_report);

        vNormalContentLayout.setVisibility(View.GONE);
        if (bannerViewStub != null) {
            bannerViewStub.setVisibility(View.GONE);
        }

        if (iconViewStub != null) {
            iconViewStub.setVisibility(View.GONE);
        }

        if (messageViewStub != null) {
            messageViewStub.setVisibility(View.VISIBLE);
        }

        if (reportViewStub != null) {
            reportViewStub.setVisibility(View.GONE);
        }
        messaeWarmLayout = (RelativeLayout) customItemView.findViewById(R.id.home_message_warm_layout);
        messageWarmContentAutoTxt = (VerticalAutoScrollLinearLayout) customItemView.findViewById(R.id.home_message_warm_content_auto);

        messaeWarmLayout.setOnClickListener(this);
        messageWarmContentAutoTxt.setTextStillTime(3000);
        messageWarmContentAutoTxt.setAnimTime(300);

        // The shared lists are bound before they are refilled. dealHomeMessageListTaskData clears
        // and refills the same list objects and then sets them again.
        messageWarmContentAutoTxt.setTextList(msgTypeList);
        messageWarmContentAutoTxt.setTextContentList(msgContentList);

        RelativeLayout vMessageWarmTopCountTxt = (RelativeLayout) customItemView.findViewById(R.id.home_module_item_message_warm_top_content_txt);
        TextView vMessageWarmTitleTxt = (TextView) customItemView.findViewById(R.id.home_module_item_message_warm_title_txt);

        vMessageWarmTitleTxt.setText(mInfo.getModulename());
        TextView vMessageWarmMoreTxt = (TextView) customItemView.findViewById(R.id.home_module_item_message_warm_more_txt);

        vMessageWarmMoreTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoticeMessageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        ImageView vMessageWarmArrowImg = (ImageView) customItemView.findViewById(R.id.home_message_warm_arrow_img);

        boolean messageHasData = false;
        String moduleContent = mInfo.getModulecontent();

        if (!Utils.isNull(moduleContent)) {
            try {
                Type listType = new TypeToken<ArrayList<HomeMessageListInfo>>() {
                }.getType();
                // listHomeMessage is replaced here. onClick indexes it, so it must match what the
                // strip shows.
                listHomeMessage = gson.fromJson(moduleContent, listType);
                if (listHomeMessage != null && listHomeMessage.size() > 0) {
                    messageHasData = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Without data, the strip keeps whatever it showed before.
        if (messageHasData) {
            String messageType = "1";
            if (mInfo.getStyle() != null) {
                messageType = mInfo.getStyle().getType();
            }
            if ("1".equals(messageType)) {
                vMessageWarmArrowImg.setVisibility(View.VISIBLE);
                vMessageWarmTopCountTxt.setVisibility(View.GONE);
                messaeWarmLayout.setOnClickListener(this);
            } else {
                vMessageWarmArrowImg.setVisibility(View.GONE);
                vMessageWarmTopCountTxt.setVisibility(View.VISIBLE);
                messaeWarmLayout.setOnClickListener(null);
            }
            dealHomeMessageListTaskData(listHomeMessage, messageType);
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());
    }

    private void setUserReportInfoData(HomePortalModelInfo mInfo, int position){
        View customItemView = customModuleLayout.getChildAt(position);
        if (null == customItemView) {
            return;
        }
        dealLoadModelDataMethod(customItemView, mInfo, position);
        LinearLayout vNormalContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_report);

        vNormalContentLayout.setVisibility(View.GONE);
        if (bannerViewStub != null) {
            bannerViewStub.setVisibility(View.GONE);
        }

        if (iconViewStub != null) {
            iconViewStub.setVisibility(View.GONE);
        }

        if (messageViewStub != null) {
            messageViewStub.setVisibility(View.GONE);
        }

        if (reportViewStub != null) {
            reportViewStub.setVisibility(View.VISIBLE);
        }

        vUserReportImg = (ImageView) customItemView.findViewById(R.id.home_annual_report_enter_img);
        vUserReportImg.setOnClickListener(this);

        // The image is full width and 90dp high, with 15dp margins on both sides.
        int padding = Tooklkit.dip2px(getContext(), 15);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tooklkit.dip2px(getContext(), 90));
        layoutParams.setMargins(padding, 0, padding, 0);
        vUserReportImg.setLayoutParams(layoutParams);

        // This value decides whether checkShowReportWarnDialog at the end opens the reminder.
        isReadReport = mInfo.getRead();

        String moduleContent = mInfo.getModulecontent();

        if (!Utils.isNull(moduleContent)) {
            // Parsed without a try block, so malformed content throws out of this method.
            PersonalReportInfo mReportInfo = gson.fromJson(moduleContent, PersonalReportInfo.class);

            if (null != mReportInfo) {
                reportImgUrl = mReportInfo.getImg_url();
                reportShareText = mReportInfo.getShareText();

                if (null != mReportInfo.getRedirect()) {
                    reportUrl = mReportInfo.getRedirect().getH5();
                }
            }
        }

        vUserReportImg.setVisibility(View.VISIBLE);
        // When the content has no image, the url from an earlier render, or the placeholder, is
        // used.
        Glide.with(this).asBitmap().placeholder(R.drawable.mine_report_img).load(reportImgUrl).into(vUserReportImg);

        checkShowReportWarnDialog();
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());
    }

	/**
	 * Shows a one-column list of community topics. The header opens CommunityActivity in topic
	 * mode with the module's sort flag, id, tag and name.
	 */
	private void setCommunityInfoData(final HomePortalModelInfo mInfo , final int selectPosition) {

		View vLoadStyleView = customModuleLayout.getChildAt(selectPosition);
		if(null == vLoadStyleView){
			return ;
		}
		//普通数据、特例数据样式公共处理属性
		dealLoadModelDataMethod(vLoadStyleView, mInfo, selectPosition);

		//获取普通数据控件
		LinearLayout vNormalContentLayout , vSpecialDataLayout;
		vNormalContentLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_normal_content_layout);
		//获取特例数据Viewstub
		ViewStub vSpecialBannerStub , vSpecialIconStub ,
				vSpecialMessageStub, vSpecialReportStub;
		vSpecialBannerStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_banner);
		vSpecialIconStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_icon);
		vSpecialMessageStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_message);
		vSpecialReportStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_report);
		//显示普通数据样式
		vNormalContentLayout.setVisibility(View.VISIBLE);
		//隐藏 特例设置的4个Viewstub样式
		if(null != vSpecialBannerStub){
			vSpecialBannerStub.setVisibility(View.GONE);
		}
		if(null != vSpecialIconStub){
			vSpecialIconStub.setVisibility(View.GONE);
		}
		if(null != vSpecialMessageStub){
			vSpecialMessageStub.setVisibility(View.GONE);
		}
		if(null != vSpecialReportStub){
			vSpecialReportStub.setVisibility(View.GONE);
		}

//常规数据
		//			获取普通数据控件
		RelativeLayout vAllLayout;
		TextView vAllTxt , vNameTxt;
		LinearLayout vChangeDataLayout;
		GridView vContentDataGridView;
		ImageView vNoDataImg;
		vAllLayout = (RelativeLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_layout);
		vAllTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_txt);
		vNameTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_name_txt);
		vChangeDataLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_change_layout);
		vContentDataGridView = (GridView) vLoadStyleView.findViewById(R.id.home_custom_module_item_grid_view);
		vNoDataImg = (ImageView) vLoadStyleView.findViewById(R.id.home_custom_module_item_no_data_img);
		vSpecialDataLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
		//获取更多老师
		TextView vAllTeacherTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
		//设置为不可见，设置空点击事件
		vAllTeacherTxt.setVisibility(View.GONE);
		vAllTeacherTxt.setOnClickListener(null);
		//动态设置模块名称
		vNameTxt.setText(mInfo.getModulename());
		vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vAllTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		vContentDataGridView.setNumColumns(1);
		//动态展示普通数据布局
		vNoDataImg.setVisibility(View.GONE);
		vSpecialDataLayout.setVisibility(View.GONE);
		vContentDataGridView.setVisibility(View.VISIBLE);
		vChangeDataLayout.setVisibility(View.GONE);
		//动态设置换一换布局margin
		LinearLayout.LayoutParams vHuanYiHuanparams = (LinearLayout.LayoutParams) vChangeDataLayout.getLayoutParams();
		int marginSpaceInt = Tooklkit.dip2px(mContext,10);
		vHuanYiHuanparams.setMargins(0, marginSpaceInt, 0, Tooklkit.dip2px(mContext,10));
		//设置全部学习可见
		vAllTxt.setVisibility(View.VISIBLE);
		//动态设置全部布局的背景色
		setAllSelectLayoutBackground(vAllLayout , selectPosition);
//		设置GridView元素之间的间隔
		vContentDataGridView.setVerticalSpacing(marginSpaceInt);
		vContentDataGridView.setHorizontalSpacing(0);




		String moduleTag = mInfo.getModuletag(),
				moduleName = mInfo.getModulename(),
				modeulId = mInfo.getModuleId();
		// Gson解析对象

		ArrayList<InteractIssueInfo> datalist = new ArrayList<InteractIssueInfo>();
		String dataJsonStr = mInfo.getModulecontent();
		boolean isHaveData = false;
		if(!Utils.isNull(dataJsonStr)){
			try {
				Type type = new TypeToken<ArrayList<InteractIssueInfo>>(){}.getType();
				datalist = gson.fromJson(dataJsonStr, type);

				if(null != datalist && datalist.size() > 0){
					isHaveData = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The sort flag is passed on unchanged, so the full list can use the same order.
		String sortFlag = mInfo.getSort();
		vAllLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent allItent = new Intent();
				allItent.setClass(mContext, CommunityActivity.class);
				allItent.putExtra("isTopic", true);
				allItent.putExtra("communitySortFlag", sortFlag);
				allItent.putExtra("module_id", modeulId);
				allItent.putExtra("moduletag", moduleTag);
				allItent.putExtra("moduleTitle", moduleName);
				allItent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(allItent);
			}
		});
//给GridView赋值
		if (isHaveData) {
			// An adapter is bound only for a non-empty list; otherwise the no-data picture is
			// shown.
			vContentDataGridView.setAdapter(new HomeCommunityAdapter(mContext, datalist));
		}else{
			//设置无数据图片
			vNoDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
			vNoDataImg.setVisibility(View.VISIBLE);
			vContentDataGridView.setVisibility(View.GONE);
			vChangeDataLayout.setVisibility(View.GONE);
		}

		huanChongLayout.setVisibility(View.VISIBLE);
		checkNoDataSettingMethod(vLoadStyleView, selectPosition, mInfo.getModulecontent());
	}

	/**
	 * Same layout as the community module, filled with question-and-answer items. The header
	 * passes questionSortFlag instead of the topic flag.
	 */
	private void setQuestionInfoData(final HomePortalModelInfo mInfo , final int selectPosition) {

		View vLoadStyleView = customModuleLayout.getChildAt(selectPosition);
		if(null == vLoadStyleView){
			return ;
		}
		//普通数据、特例数据样式公共处理属性
		dealLoadModelDataMethod(vLoadStyleView, mInfo, selectPosition);

		//获取普通数据控件
		LinearLayout vNormalContentLayout , vSpecialDataLayout;
		vNormalContentLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_normal_content_layout);
		//获取特例数据Viewstub
		ViewStub vSpecialBannerStub , vSpecialIconStub ,
				vSpecialMessageStub, vSpecialReportStub;
		vSpecialBannerStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_banner);
		vSpecialIconStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_icon);
		vSpecialMessageStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_message);
		vSpecialReportStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_report);
		//显示普通数据样式
		vNormalContentLayout.setVisibility(View.VISIBLE);
		//隐藏 特例设置的4个Viewstub样式
		if(null != vSpecialBannerStub){
			vSpecialBannerStub.setVisibility(View.GONE);
		}
		if(null != vSpecialIconStub){
			vSpecialIconStub.setVisibility(View.GONE);
		}
		if(null != vSpecialMessageStub){
			vSpecialMessageStub.setVisibility(View.GONE);
		}
		if(null != vSpecialReportStub){
			vSpecialReportStub.setVisibility(View.GONE);
		}


//常规数据
	//获取普通数据控件
		RelativeLayout vAllLayout;
		TextView vAllTxt , vNameTxt;
		LinearLayout vChangeDataLayout;
		GridView vContentDataGridView;
		ImageView vNoDataImg;
		vAllLayout = (RelativeLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_layout);
		vAllTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_txt);
		vNameTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_name_txt);
		vChangeDataLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_change_layout);
		vContentDataGridView = (GridView) vLoadStyleView.findViewById(R.id.home_custom_module_item_grid_view);
		vNoDataImg = (ImageView) vLoadStyleView.findViewById(R.id.home_custom_module_item_no_data_img);
		vSpecialDataLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
		//获取更多老师
		TextView vAllTeacherTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
		//设置为不可见，设置空点击事件
		vAllTeacherTxt.setVisibility(View.GONE);
		vAllTeacherTxt.setOnClickListener(null);
		//动态设置模块名称
		vNameTxt.setText(mInfo.getModulename());
		vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vAllTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		vContentDataGridView.setNumColumns(1);
		//动态展示普通数据布局
		vNoDataImg.setVisibility(View.GONE);
		vSpecialDataLayout.setVisibility(View.GONE);
		vContentDataGridView.setVisibility(View.VISIBLE);
		vChangeDataLayout.setVisibility(View.GONE);
		//动态设置换一换布局margin
		LinearLayout.LayoutParams vHuanYiHuanparams = (LinearLayout.LayoutParams) vChangeDataLayout.getLayoutParams();
		int marginSpaceInt = Tooklkit.dip2px(mContext,10);
		vHuanYiHuanparams.setMargins(0, marginSpaceInt, 0, Tooklkit.dip2px(mContext,10));
		//设置全部学习可见
		vAllTxt.setVisibility(View.VISIBLE);
		//动态设置全部布局的背景色
		setAllSelectLayoutBackground(vAllLayout , selectPosition);
//		设置GridView元素之间的间隔
		vContentDataGridView.setVerticalSpacing(marginSpaceInt);
		vContentDataGridView.setHorizontalSpacing(0);




		String moduleTag = mInfo.getModuletag(),
				moduleName = mInfo.getModulename(),
				modeulId = mInfo.getModuleId();
		// Gson解析对象

		ArrayList<QuestionAnswerListInfo> datalist = new ArrayList<QuestionAnswerListInfo>();
		String dataJsonStr = mInfo.getModulecontent();
		boolean isHaveData = false;
		if(!Utils.isNull(dataJsonStr)){
			try {
				Type type = new TypeToken<ArrayList<QuestionAnswerListInfo>>(){}.getType();
				datalist = gson.fromJson(dataJsonStr, type);

				if(null != datalist && datalist.size() > 0){
					isHaveData = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String sortFlag = mInfo.getSort();
		vAllLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent allItent = new Intent();
				allItent.setClass(mContext, CommunityActivity.class);
				allItent.putExtra("questionSortFlag", sortFlag);
				allItent.putExtra("module_id", modeulId);
				allItent.putExtra("moduletag", moduleTag);
				allItent.putExtra("moduleTitle", moduleName);
				allItent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(allItent);
			}
		});
//给GridView赋值

		if (isHaveData) {
			// Same rule as the community module: an adapter only for a non-empty list.
			vContentDataGridView.setAdapter(new HomeQuestionAnswerAdapter(mContext, datalist));
		}else{
			//设置无数据图片
			vNoDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
			vNoDataImg.setVisibility(View.VISIBLE);
			vContentDataGridView.setVisibility(View.GONE);
			vChangeDataLayout.setVisibility(View.GONE);
		}

		huanChongLayout.setVisibility(View.VISIBLE);
		checkNoDataSettingMethod(vLoadStyleView, selectPosition, mInfo.getModulecontent());
	}

	//设置首页轮播图无图片显示
	public void noBannerInfoMethd(){
		// Empty carousel state. It detaches the adapter, hides the pager, caption and counter, and
		// shows the no-data picture.
		vHomeViewPager.setAdapter(null);
		vBannerBottomLayout.setVisibility(View.GONE);
		vLunboNameTxt.setText("");
		vLunBoNumberLabelTxt.setVisibility(View.GONE);
		vHomeViewPager.setVisibility(View.GONE);
		vBannerNoDataImg.setVisibility(View.VISIBLE);
	}

//处理首页消息提醒数据
	private void dealHomeMessageListTaskData(ArrayList<HomeMessageListInfo> message_List_info , String messageStyle){
		//1:原始样式 其他：大样式
		msgTypeList.clear();
		msgContentList.clear();
		// In style '1', each message adds exactly one label and one text, so position i of the
		// strip is message i. Type '1' uses the assessment label, with a default text by
		// contentType when its own text is empty; type '2' uses the user label; other types use
		// the system label. Other styles add nothing and pass the raw messages to
		// refreshBigStyleDataMethod.
		if(message_List_info.size() > 0){
			messaeWarmLayout.setVisibility(View.VISIBLE);
			for (int i = 0;i < message_List_info.size();i++){
				HomeMessageListInfo mMessage = message_List_info.get(i);
				String messageType = mMessage.getType();
				String messageContent = mMessage.getMessageContent();
				//messageType 1 任务 2 用户 其他 系统
				//contentType (messageType为1时使用) 1 课程 2 考试 3 活动 4 专题 其他 任务
				if("1".equals(messageType)){
					if("1".equals(messageStyle)){
						//任务信息
						msgTypeList.add(getString(R.string.base_assessment));
						if(Utils.isNull(messageContent)){
							//配置内容为空  根据类型设置
							String contentType = mMessage.getContentType();
							if("1".equals(contentType)){
								//课程内容
								msgContentList.add(getString(R.string.home_msg_course_content));
							}else if("2".equals(contentType)){
								//考试内容
								msgContentList.add(getString(R.string.home_msg_exame_content));
							}else if("3".equals(contentType)){
								//活动内容
								msgContentList.add(getString(R.string.home_msg_active_content));
							}else if("4".equals(contentType)){
								//专题内容
								msgContentList.add(getString(R.string.home_msg_special_content));
							}else{
								//任务内容
								msgContentList.add(getString(R.string.home_msg_task_content));
							}
						}else{
							//配置内容不为空
							msgContentList.add(messageContent);
						}
					}
				}else if("2".equals(messageType)){
					//用户信息
					if("1".equals(messageStyle)){
						msgTypeList.add(getString(R.string.home_msg_user_tab));
						if(Utils.isNull(messageContent)){
							msgContentList.add(getString(R.string.home_msg_user_content));
						}else{
							msgContentList.add(messageContent);
						}
					}
				}else{
					//系统信息
					if("1".equals(messageStyle)){
						msgTypeList.add(getString(R.string.home_msg_sys_tab));
						if(Utils.isNull(messageContent)){
							msgContentList.add(getString(R.string.home_msg_sys_content));
						}else{
							msgContentList.add(messageContent);
						}
					}
				}
			}

			// The null test matters because onDestroy clears this field.
			if(null != messageWarmContentAutoTxt){
				messageWarmContentAutoTxt.setStyleType(Utils.parseInt(messageStyle));
				if("1".equals(messageStyle)){
					//设置原始样式显示
					if(null != msgTypeList){
						messageWarmContentAutoTxt.setTextList(msgTypeList);
					}
					if(null != msgContentList){
						messageWarmContentAutoTxt.setTextContentList(msgContentList);
					}
					messageWarmContentAutoTxt.setOneMessageLayout();
					// Auto-scroll starts only for two or more messages, in both styles.
					if(message_List_info.size() > 1){
						messageWarmContentAutoTxt.startAutoScroll();
					}
				}else{
					//设置大样式显示
					messageWarmContentAutoTxt.refreshBigStyleDataMethod(message_List_info);
					if(message_List_info.size() > 1){
						messageWarmContentAutoTxt.startAutoScroll();
					}
				}
			}


		}else{
			messaeWarmLayout.setVisibility(View.GONE);
		}
	}

	// 设置是否显示社区的红点
	public void setCommunnityRedSetting() {
		// For a logged-in user, shows or hides the community dot on the shell. isOrgListItemClick
		// picks baseHomeFrameActivity, and otherwise baseFrameActivity is used. A null shell is
		// skipped.
		if(!Utils.isNull(CustomApp.app.userid)){
			if (CustomApp.app.communityMesgCount > 0) {
				if(CustomApp.app.isOrgListItemClick){
					if(null != baseHomeFrameActivity){
						baseHomeFrameActivity.setSheQuRead();
					}
				}else{
					if(null != baseFrameActivity){
						baseFrameActivity.setSheQuRead();
					}
				}
			} else {
				if(CustomApp.app.isOrgListItemClick){
					if(null != baseHomeFrameActivity){
						baseHomeFrameActivity.setSheQuRedHide();
					}
				}else{
					if(null != baseFrameActivity){
						baseFrameActivity.setSheQuRedHide();
					}
				}
			}
		}
	}
	//设置任务中心是否显示红点
	public void setTaskCenterRedSetting(String numberStr) {
		// A non-empty count other than '0' shows the task dot; '0' or an empty count hides it. The
		// same shell choice applies as for the community dot.
		if(!Utils.isNull(CustomApp.app.userid)){
			if (!Utils.isNull(numberStr)) {
				if(!"0".equals(numberStr)){
					if(CustomApp.app.isOrgListItemClick){
						if(null != baseHomeFrameActivity){
							baseHomeFrameActivity.setTaskRead();
						}
					}else{
						if(null != baseFrameActivity){
							baseFrameActivity.setTaskRead();
						}

					}
				}else{
					if(CustomApp.app.isOrgListItemClick){
						if(null != baseHomeFrameActivity){
							baseHomeFrameActivity.setTaskRedHide();
						}
					}else{
						if(null != baseFrameActivity){
							baseFrameActivity.setTaskRedHide();
						}
					}
				}
			} else {
				if(CustomApp.app.isOrgListItemClick){
					if(null != baseHomeFrameActivity){
						baseHomeFrameActivity.setTaskRedHide();
					}
				}else{
					if(null != baseFrameActivity){
						baseFrameActivity.setTaskRedHide();
					}
				}
			}
		}
	}

	// 设置个人中心红点显现
	public void setMessageWeiNum(String messageNum,String weiPingjiaNum) {
		// Either count being non-empty and not '0' shows the mine dot. For example, ('0', '3')
		// shows it and ('0', '') hides it.
		if(!Utils.isNull(CustomApp.app.userid)){
			if ((!Utils.isNull(messageNum)&&!"0".equals(messageNum))||
					(!Utils.isNull(weiPingjiaNum)&&!"0".equals(weiPingjiaNum))) {
				setRedImgShow();
			} else {
				setRedImgHide();
			}
		}

	}

	// 设置个人中心红点显示
	public void setRedImgShow() {
		// Saves the dot state per enterprise under 'isHomeHeadRead' plus eid, for example
		// 'isHomeHeadRead12' for eid 12, or 'isHomeHeadRead0' when there is none. It then updates
		// whichever shell is alive, trying baseFrameActivity first.
		if(!Utils.isNull(CustomApp.app.getEid())){
			eid = CustomApp.app.getEid();
		}else{
			eid = "0";
		}
		CustomApp.app.pr.saveBoolean("isHomeHeadRead"+ eid, true);
		if(null != baseFrameActivity && !baseFrameActivity.isFinishing()){
			baseFrameActivity.setMineRedShow();
		}else if(null != baseHomeFrameActivity && !baseHomeFrameActivity.isFinishing()){
			baseHomeFrameActivity.setMineRedShow();
		}
	}

	// 设置个人中心红点隐藏
	public void setRedImgHide() {
		// Same key as setRedImgShow, but it saves false and hides the dot.
		if(!Utils.isNull(CustomApp.app.getEid())){
			eid = CustomApp.app.getEid();
		}else{
			eid = "0";
		}
		CustomApp.app.pr.saveBoolean("isHomeHeadRead"+ eid, false);
		if(null != baseFrameActivity && !baseFrameActivity.isFinishing()){
			baseFrameActivity.setMineRedHide();
		}else if(null != baseHomeFrameActivity && !baseHomeFrameActivity.isFinishing()){
			baseHomeFrameActivity.setMineRedHide();
		}
	}


	//设置开关状态
	private void setSwitchOpen(String switchStr){
		// For a logged-in user, '0' opens the switch and shows the jump-type image, while any
		// other value closes it and hides the image; an empty value changes nothing. When logged
		// out, the image is shown unless an org list item was clicked. Nothing happens without
		// moXueYuanHomeActivity.
		if(null != moXueYuanHomeActivity){
			if(!Utils.isNull(CustomApp.app.userid)){
				if(!Utils.isNull(switchStr)){
					if("0".equals(switchStr)){
						isOpenSwitch = true;
						if(getActivity() instanceof MoXueYuanHomeActivity){
							moXueYuanHomeActivity.getJumpTypeImage().setVisibility(View.VISIBLE);
						}
					}else{
						isOpenSwitch = false;
						if(getActivity() instanceof MoXueYuanHomeActivity){
							moXueYuanHomeActivity.getJumpTypeImage().setVisibility(View.GONE);
						}
					}
				}
			}else{
				if(!CustomApp.app.isOrgListItemClick){
					moXueYuanHomeActivity.getJumpTypeImage().setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Brings focus back to the top, then starts a refresh, as a pull would.
	 */
	public void onRefreshData(){
		
		goToTop();
		vPullRefreshView.refresh();
	}
	

	
	/**
	 * Swaps fresh items into the newest, quality and share lists in place when jumpTo names them.
	 * Matching uses contains, so 'newest:5,quality:5,share:5' updates all three. An empty or
	 * missing section keeps the old items. needChangeTheme 'Y' sets each adapter's change flag.
	 * jumpTo must be non-null.
	 */
	public void dealHomeCourseMethod(HomeCourseInfoEntity info,String needChangeTheme,String jumpTo) {
		
		//check data != null
		if(info != null) {
			
			boolean isNeedChangeTheme = "Y".equals(needChangeTheme);
			//最新
			if(jumpTo.contains("newest") && info.getNewest() != null && info.getNewest().size() > 0) {
				
				if(listNew != null && adapterNew != null) {
					
					listNew.clear();
					listNew.addAll(info.getNewest());
					adapterNew.setChange(isNeedChangeTheme);
					adapterNew.notifyDataSetChanged();
				}
			}
			
			//惊喜
			if(jumpTo.contains("quality") && info.getQuality() != null && info.getQuality().size() > 0 ) {
				
				if(listStudy != null && adapterStudy != null) {
					
					listStudy.clear();
					listStudy.addAll(info.getQuality());
					adapterStudy.setChange(isNeedChangeTheme);
					adapterStudy.notifyDataSetChanged();
				}
			}
			
			//全员共享
			if(jumpTo.contains("share") && info.getShare() != null && info.getShare().size() > 0 ) {
				
				if(  listShare != null && adapterShare != null) {
					
					// If the share module showed its empty layout, the grid is brought back before
					// the items arrive.
					if(gridViewShare != null && noDataLayoutShare != null) {
						
						if(noDataLayoutShare.getVisibility() == View.VISIBLE) {
							
							noDataLayoutShare.setVisibility(View.GONE);
							gridViewShare.setVisibility(View.VISIBLE);
						}
					}
					listShare.clear();
					listShare.addAll(info.getShare());
					adapterShare.setChange(isNeedChangeTheme);
					adapterShare.notifyDataSetChanged();
				}
			}
		
		}
	}
	
	/**
	 * Same in-place swap for activity topics, teachers and public organizations. Any identifier
	 * containing 'teacher', such as 'teacher:3,topic_activity:5,puborgset:7', updates the teacher
	 * list.
	 */
	public void dealHomeTeacherOrgActiveMethod(HomeTeachrOrgeActiveInfo info,String needChangeTheme,String jumpTo) {
		
		//check data != null
		if(info != null) {
			
			boolean isNeedChangeTheme = "Y".equals(needChangeTheme);
			// 活动专题
			if(jumpTo.contains("topic_activity") && info.getTopic_activity() != null && info.getTopic_activity().size() > 0) {
				
				if(listActive != null && adapterActiveTopic != null) {
					
					listActive.clear();
					listActive.addAll(info.getTopic_activity());
					adapterActiveTopic.setChange(isNeedChangeTheme);
					adapterActiveTopic.notifyDataSetChanged();
				}
			}
			
			// 教师团队
			if(jumpTo.contains("teacher") && info.getTeacher() != null && info.getTeacher().size() > 0) {
				
				if(listTeacher != null && adapterTeacher != null) {
					
					listTeacher.clear();
					listTeacher.addAll(info.getTeacher());
					adapterTeacher.setChange(isNeedChangeTheme);
					adapterTeacher.notifyDataSetChanged();
				}
			}
			
			// 公学院
			if(jumpTo.contains("puborgset") && info.getPuborgset() != null && info.getPuborgset().size() > 0) {
				
				if(listOrganization != null && adapterOrganization != null) {
					
					listOrganization.clear();
					listOrganization.addAll(info.getPuborgset());
					adapterOrganization.setChange(isNeedChangeTheme);
					adapterOrganization.notifyDataSetChanged();
				}
			}
		}
	}


	/**
	 * Stops the strip, cancels the carousel timer and drops queued handler messages, so no code 5
	 * reaches the pager after destruction. The shell references are then cleared.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		if(messageWarmContentAutoTxt != null) {
			
			messageWarmContentAutoTxt.stopAutoScroll();
			messageWarmContentAutoTxt = null;
		}


		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		mHandler.removeCallbacksAndMessages(null);
		
		if(baseHomeFrameActivity != null)
			baseHomeFrameActivity = null;
			
		if(baseFrameActivity != null)
			baseFrameActivity = null;
		
	}
	
	/**
	 * Applies a new color pair to SkinColorManager. It then refreshes the shell activity, the
	 * status bar, the home activity's pressed and bar colors, the bell icon and the strip border.
	 */
	public void changeThemeColor(String color, String hover) {
		
		String currentColor = SkinColorManager.getInstance().getCustomThemeColor();
		String currentHowver = SkinColorManager.getInstance().getHoverColor();
		// Skips all work when both colors match the current ones. color must not be null; a null
		// hover counts as unchanged.
		if(!(color.equals(currentColor) && (hover == null || hover.equals(currentHowver)))) {
			
			SkinColorManager.getInstance().changeThemeColor(color, hover);
			
			// Only one shell is refreshed, and baseFrameActivity is preferred.
			if(baseFrameActivity != null)
				baseFrameActivity.refreshThemeColor();
			else if(baseHomeFrameActivity != null)
				baseHomeFrameActivity.refreshThemeColor();
			
			CustomApp.app.refreshActionStateBarColor();
			if(getActivity() instanceof MoXueYuanHomeActivity) {
				
				((MoXueYuanHomeActivity)getActivity()).refreshTopIconPressedColor();
				((MoXueYuanHomeActivity)getActivity()).refreshLayoutBarSelectColor();
			}
			
			setMessageWarmIconColor();
			
			if(messageWarmContentAutoTxt != null) {
				
				messageWarmContentAutoTxt.refreshMessageWarmTypeBorderColor();
			}
		}
	}
	
	private void setMessageWarmIconColor() {
	}
	
	/**
	 * Removes every tracked adapter from SkinColorManager before the views go. After super, it
	 * finishes any refresh animation that is still running.
	 */
	@Override
	public void onDestroyView() {
		
		// 活动相关侧边
		if(tabBarAdapter != null) {
			
			SkinColorManager.getInstance().removeListener(tabBarAdapter);
		}
		//全员共享
		if(adapterShare != null) {
			
			SkinColorManager.getInstance().removeListener(adapterShare);
		}
		// 惊喜
		if(adapterStudy != null) {
			
			SkinColorManager.getInstance().removeListener(adapterStudy);
		}
		
		// 最新
		if(adapterNew != null) {
			
			SkinColorManager.getInstance().removeListener(adapterNew);
		}
		
		// 教师团队
		if(adapterTeacher != null) {
			
			SkinColorManager.getInstance().removeListener(adapterTeacher);
		}
		
		if(mapHomeCourseAdapter != null && mapHomeCourseAdapter.size() > 0) {
			
			for (HomeCourseAdapter adapter : mapHomeCourseAdapter.values()) {
				
				SkinColorManager.getInstance().removeListener(adapter);
			}
		}
		
		if(listTeacherAdapter != null && listTeacherAdapter.size() > 0) {
			
			for (int i = 0; i < listTeacherAdapter.size(); i++) {
				
				SkinColorManager.getInstance().removeListener(listTeacherAdapter.get(i));
			}
		}
		
	    super.onDestroyView();
	    
	    if(vPullRefreshView != null) {
			
			vPullRefreshView.finishRefreshMethod();
		}
	}

	/**
	 * Handles a return from another screen. A course upload or a loaded share detail reloads only
	 * the share module. A study state of 1 or 2 from the course detail screen is written into the
	 * item at selectPosition. Each path resets the flag it used.
	 */
	@Override
	public void onResume() {

		super.onResume();

		//改动保存草稿-全部分享状态回调
		if(SubmitDialog.isSendCourseSuccesss){
			// The flag is static, so it is reset at once; a second resume does not reload again.
			SubmitDialog.isSendCourseSuccesss = false;
			
			// The share-only reload needs the share module's id and tag, so it runs only after
			// that module has rendered.
			if(!Utils.isNull(shareModuleId) && !Utils.isNull(shareModuleTag)) {
				
				//刷新全员共享
				
				new HomeCustomModuleNetWork(this,true).execute();
				
			}
			
		}
		
		if(adapterShare != null && adapterShare.getCount() > 0) {
			
			// Both flags must be set: this fragment started the detail screen from the share list,
			// and the detail screen loaded.
			if(isClickedShareItem && CourseDetailActivity.isLoadedDetailInfo) {
				isClickedShareItem = false;
				CourseDetailActivity.isLoadedDetailInfo = false;
				
				// 从详情页面返回后刷新列表中的学习状态
				if(selectPosition < listShare.size()) {
					
					new HomeCustomModuleNetWork(this,true).execute();
				}
			}
		}
		
		// 最新
		if(adapterNew != null && adapterNew.getCount() > 0) {
			
			// The newest block resets studyState to 0 once it applies it, so the quality and
			// custom blocks below then see 0 and skip. Only one list takes each returned state.
			if(adapterNew.isClickedItemNew && (CourseDetailActivity.studyState == 2|| CourseDetailActivity.studyState == 1)) {
				
				adapterNew.isClickedItemNew = false;
				
				if(selectPosition < listNew.size()) {
					
					HomeCourseInfo finalInfo = listNew.get(selectPosition);
					if(finalInfo != null) {
						
						// For example, state 2 is stored as '2' on the item, and the adapter
						// redraws without changing theme.
						finalInfo.setStudystate(CourseDetailActivity.studyState+"");
						CourseDetailActivity.studyState= 0;
						adapterNew.setChange(false);
						adapterNew.notifyDataSetChanged();
					}
					
				}
			}
		}
		
		// 惊喜
		if(adapterStudy != null && adapterStudy.getCount() > 0) {
			
			if(adapterStudy.isClickedItemTuijian &&  (CourseDetailActivity.studyState == 2|| CourseDetailActivity.studyState == 1)) {
				
				adapterStudy.isClickedItemTuijian = false;
				if(selectPosition < listStudy.size()) {
					
					HomeCourseInfo finalInfo = listStudy.get(selectPosition);
					if(finalInfo != null) {
						
						finalInfo.setStudystate(CourseDetailActivity.studyState+"");
						CourseDetailActivity.studyState= 0;
						adapterStudy.setChange(false);
						adapterStudy.notifyDataSetChanged();
					}
				}
			}
		}

		//customModule
		if(mapHomeCourseInfo != null && mapHomeCourseAdapter != null &&
				!Utils.isNull(currentModuleId) && (CourseDetailActivity.studyState == 2 || CourseDetailActivity.studyState == 1)) {
			
			// Custom course lists are found through currentModuleId, and the adapter must have
			// flagged its own click.
			HomeCourseAdapter adapterCustom = mapHomeCourseAdapter.get(currentModuleId);
			if(adapterCustom != null && adapterCustom.isClickedItemCustom) {
				ArrayList<HomeCourseInfo> listCustom = mapHomeCourseInfo.get(currentModuleId);
				if(listCustom != null && selectPosition < listCustom.size()) {
					
					HomeCourseInfo finalInfo = listCustom.get(selectPosition);
					if(finalInfo != null) {
						
						finalInfo.setStudystate(CourseDetailActivity.studyState+"");
						CourseDetailActivity.studyState= 0;
						adapterCustom.isClickedItemCustom = false;
						adapterCustom.setChange(false);
						adapterCustom.notifyDataSetChanged();
					}
				}
			}
		}
		
		// Runs on every resume, so the reminder reappears until setReportRead is called or the
		// module reports it as read.
		checkShowReportWarnDialog();

		// A TextView must be selected and focusable for marquee text; whether the name scrolls
		// depends on its layout settings.
		if(vCourseTipLayout != null) {

			vCourseTipNameTxt.setSelected(true);
			vCourseTipNameTxt.setFocusable(true);
			vCourseTipNameTxt.setFocusableInTouchMode(true);
		}
	}

	private void setAllSelectLayoutBackground(RelativeLayout selectView, int homeTag) {
	}

	/**
	 * 说明： 获取标签的背景色类型 1：表示有轻微的透明度 2：表示纯色
	 * 
	 * @param tag
	 * @return int
	 */
	private int getColorBgTypeByTag(String tag) {

		// Returns 1 for activity, topic, teacher, hotteacher, topic_activity and share, and 2 for
		// any other tag, including null.
		int colorType = 2;

		if ("activity".equals(tag) || "topic".equals(tag)
				|| "teacher".equals(tag) || "hotteacher".equals(tag)
				|| "topic_activity".equals(tag) || "share".equals(tag)) {

			colorType = 1;
		}

		return colorType;
	}

	/**
	 * Opens the dialog for a logged-in user while isReadReport is 'N'. An empty value or 'Y' does
	 * nothing.
	 */
	private void checkShowReportWarnDialog() {
		
		if(!Utils.isNull(CustomApp.app.userid)) {
			
			if(!Utils.isNull(isReadReport) && "N".equals(isReadReport)) {
				
				showReportWarnDialog();
			}
		}
	}
	
	public void setReportRead() {
		
		this.isReadReport = "Y";
	}

	/**
	 * Opens the course detail at the saved chapter with jumpFrom 'home_last_course', then hides
	 * the tip until a later response shows it again.
	 */
	private void goToLastCourseDetail(String courseId,String courseName,String chapterId) {
		
		Intent intent = new Intent(mContext, CourseDetailActivity.class);
		intent.putExtra("courseId", courseId);
		intent.putExtra("courseName", courseName);
		intent.putExtra("jumpFrom", "home_last_course");
		intent.putExtra("chapterid",chapterId);
		startActivity(intent);
		vCourseTipLayout.setVisibility(View.GONE);
	}
	
	/**
	 * taskType '1' opens the training map, and any other value the training detail. An empty id
	 * does nothing, and the tip stays.
	 */
	private void GoToTrainDetail(String taskId,String taskType) {
		if(!Utils.isNull(taskId)) {
			Intent intent = new Intent();
			if("1".equals(taskType)){
				intent.setClass(mContext, TrainMapActivity.class);
			}else{
				intent.setClass(mContext, TrainDetailActivity.class);
			}
			intent.putExtra("taskId",taskId);
			startActivity(intent);
			vCourseTipLayout.setVisibility(View.GONE);
		}
	}
	
	 /**
	  * Used when the slide response cannot be parsed; it hides the tip only if the tip is
	  * currently shown.
	  */
	 private void setCourseTipLayoutHide() {
		 
		 if(vCourseTipLayout != null && vCourseTipLayout.isShown()) {
			 
			 vCourseTipLayout.setVisibility(View.GONE);
		 }
	 }
	 
	/**
	 * Keeps the carousel timer, index and captions in step with manual swipes.
	 */
	private class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			switch (state) {
			// Auto-play stops while the user swipes.
			case ViewPager.SCROLL_STATE_DRAGGING:// 手势滑动、
				if (mTimer != null) {
					mTimer.cancel();
				}
				break;
			// The timer is cancelled, the pager is set up again and message 5
			// is sent to the handler.
			case ViewPager.SCROLL_STATE_SETTLING:// 滑动结束，即跳到下一张图片
				if (perTime != 0) {
					isContinue = false;
				}
				 if (mTimer != null) {
					 mTimer.cancel();
				 }
				 setViewPager();
				 Message msg = new Message();
				 msg.what = 5;
				 mHandler.sendMessage(msg);
				break;
			}
		}

		/**
		 * Any scroll movement turns the timer task back on after the settling branch turned it
		 * off.
		 */
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (perTime != 0) {
				isContinue = true;
			}
		}

		/**
		 * Updates index and the caption; for example, page 2 of 4 shows '3/4'. homeImgaeList must
		 * cover position.
		 */
		@Override
		public void onPageSelected(int position) {

			index = position;

			vLunboNameTxt.setText(homeImgaeList.get(index).getTitle());

			vLunBoNumberLabelTxt.setText((index + 1) + "/"
					+ homeImgaeList.size());
		}
	}
	
	/**
	 * Adds module i to listCustomView the first time it renders. For an empty module at positions
	 * 0 to 5 that is not loaded, it starts a fetch at once; farther modules wait for the scroll
	 * listener. For example, an empty module at index 2 gets cus_state true and a fetch now, while
	 * one at index 8 stays false until it scrolls into view.
	 */
	private void dealLoadModelDataMethod(View child, HomePortalModelInfo info, int i) {
		
		String moduleContent = info.getModulecontent();
		String loadState = info.getLoaded();
		
		int listSize = listCustomView.size();
		int moduleSize = listCustomModelInfo.size();
		
		// A new entry is added only while there are fewer entries than modules, so re-renders from
		// fetch results add no duplicates.
		if(listSize < moduleSize) {
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("cus_view",child);
			
			if(Utils.isNull(moduleContent)) {
				
				map.put("cus_state",false);
			}else {
				
				map.put("cus_state",true);
			}
			
			listCustomView.add(map);
		}
		
		if(Utils.isNull(moduleContent) && !"Y".equals(loadState)) {
			
			if((i == 0 || i == 1 || i == 2 || i == 3 ||i == 4|| i == 5)) {
				
				if(i < listCustomView.size()) {
					
					listCustomView.get(i).put("cus_state",true);
				}
				
				// The fetch is asynchronous, and its result calls setModelData for the same index.
				setLoadSingleModuleDataMethod(info,i);
			}
		}
	}
	
	/**
	 * Starts the single-module fetch task for one module.
	 */
	private void setLoadSingleModuleDataMethod(HomePortalModelInfo info,int index) {
		
		new GetSingleHomeCustomModuleNetWork(this,index,info).execute();
	}
	
    /**
     * Hides a module's item view while a fetch has started but the content is still empty, and
     * shows it otherwise. A near-top empty module therefore stays hidden until content arrives,
     * and stays hidden if none comes. A far one shows its no-data state until it is scrolled into
     * view. Errors, such as an index with no entry, are caught and logged, and visibility stays as
     * it was.
     */
    private void checkNoDataSettingMethod(View childView,int index,String moduleContent) {
    	
    	try {
			
    		Object obj = listCustomView.get(index).get("cus_state");
    		
    		if(obj instanceof Boolean) {
    			
    			boolean state = (Boolean) obj;
				
				if(state && Utils.isNull(moduleContent)) {
    			
    				childView.setVisibility(View.GONE);
				}else {
					
					childView.setVisibility(View.VISIBLE);
				}
    		}
    		
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
    
	/**
	 * Clears the refresh listener, so the view no longer calls back into this fragment after
	 * detach.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		
		if(vPullRefreshView != null) {
			
			vPullRefreshView.setRefreshListener(null);
		}
	}

	@Override
	public void onNetAPISuccess(String json, int requestCode) {
	}

	@Override
	protected void onStopLoadData() {}
	
	@Override
	protected void onStartLoadData() {}


    /**
     * 单个Portal信息拉取
     */
    private static class GetSingleHomeCustomModuleNetWork extends AsyncTask<Integer, Integer, String>{
        /**
         * Fetches one module's detail by tag, id, component id and sync flag. It writes the
         * content, the loaded state and, for 'students', the total into the module, then renders
         * it again at the same index.
         */
        WeakReference<MoXueYuanHomeHallFragment> weakReference;

        private int customModuleIndex;
        private HomePortalModelInfo customModelInfo;

        GetSingleHomeCustomModuleNetWork(MoXueYuanHomeHallFragment fragment,int customModuleIndex, HomePortalModelInfo customModelInfo){
            this.customModuleIndex=customModuleIndex;
            this.customModelInfo=customModelInfo;
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        protected String doInBackground(Integer... voids) {
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            // isAdded is tested so getActivity is non-null for the request parameters.
            if (fragment == null || !fragment.isAdded()) {
                return null;
            }
            Call<ResponseBody> call= CustomApp.app.netService.getPortalComponentsDetail(NetAPIParamsUtils.getPortalComponentsDetailParams(fragment.getActivity(), CustomApp.app.userid,
                    customModelInfo.getModuletag(),customModelInfo.getModuleId(),customModelInfo.getComponentId(),customModelInfo.getSyncMobile()));
            return fragment.apiExecutor.exec(call);
        }
        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            // The result is dropped when the fragment is gone or the module at this index is no
            // longer the same object. This happens, for example, when a pull-to-refresh rebuilt
            // listCustomModelInfo while the request was in flight. Objects are compared by
            // identity, not with equals.
            if (fragment == null || !fragment.isAdded() || customModuleIndex >= fragment.listCustomModelInfo.size()
                    || fragment.listCustomModelInfo.get(customModuleIndex) != customModelInfo) {
                return;
            }
            HomePortalSingleModuleInfoData singleCustomModuleRes=null;
            try{
                singleCustomModuleRes=fragment.gson.fromJson(strResult,HomePortalSingleModuleInfoData.class);
            }catch(JsonSyntaxException e){
                e.printStackTrace();
            }
            // Any reply without code 200 and data changes nothing, so a module that is hidden
            // while pending stays hidden.
            if(singleCustomModuleRes!=null&&singleCustomModuleRes.getCode()==200&&singleCustomModuleRes.getData()!=null) {
                String modulecontent=singleCustomModuleRes.getData().getModulecontent();
                String loaded=singleCustomModuleRes.getData().getLoaded();
                String moduleTag=customModelInfo.getModuletag();

                try{
                    // The list element at customModuleIndex is updated inside a catch. Any error
                    // is logged, and customModelInfo is still
                    // updated and passed to setModelData.
                    fragment.listCustomModelInfo.get(customModuleIndex).setModulecontent(modulecontent);
                    fragment.listCustomModelInfo.get(customModuleIndex).setLoaded(loaded);
                    if("students".equals(moduleTag)){
                        fragment.listCustomModelInfo.get(customModuleIndex).setTotal(singleCustomModuleRes.getData().getTotal());
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }
                // customModelInfo is the same object that the identity test above found in the
                // list.
                customModelInfo.setModulecontent(modulecontent);
                customModelInfo.setLoaded(loaded);
                if("students".equals(moduleTag)){
                    customModelInfo.setTotal(singleCustomModuleRes.getData().getTotal());
                }
                // Rendering again runs dealLoadModelDataMethod once more. The module now has
                // content or is loaded 'Y', so no second fetch starts.
                fragment.setModelData(customModelInfo,customModuleIndex);
            }
        }
    }


    /**
     * 单个更多Portal信息拉取
     */
    private static class GetSingleHomeIconInfoNetWork extends AsyncTask<Integer, Integer, String>{
        /**
         * Fetches icon data, stores it back in the module's content as JSON text, and renders that
         * index again through setModelData. customModuleIndex must still be in range, because this
         * task does not check it.
         */
        WeakReference<MoXueYuanHomeHallFragment> weakReference;

        private int customModuleIndex;
        private HomePortalModelInfo customModelInfo;

        GetSingleHomeIconInfoNetWork(MoXueYuanHomeHallFragment fragment, int customModuleIndex, HomePortalModelInfo customModelInfo){
            this.customModuleIndex=customModuleIndex;
            this.customModelInfo=customModelInfo;
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        protected String doInBackground(Integer... voids) {
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment == null) {
                return null;
            }

            Call<ResponseBody> call= CustomApp.app.netService.getHomeIconNewInfo(NetAPIParamsUtils.getHomeIconNewInfoParams(fragment.mContext, CustomApp.app.userid));
            return fragment.apiExecutor.exec(call);
        }
        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            HomeIconInfoData singleCustomModuleRes=null;
            try{
                singleCustomModuleRes=fragment.gson.fromJson(strResult,HomeIconInfoData.class);
            }catch(JsonSyntaxException e){
                e.printStackTrace();
            }
            if(singleCustomModuleRes!=null&&singleCustomModuleRes.getCode()==200&&singleCustomModuleRes.getData()!=null) {
                // The data is turned back into text, so the icon setter can parse it like any
                // other module content.
                String modulecontent = new Gson().toJson(singleCustomModuleRes.getData());

                fragment.listCustomModelInfo.get(customModuleIndex).setModulecontent(modulecontent);
                customModelInfo.setModulecontent(modulecontent);
                fragment.setModelData(customModelInfo,customModuleIndex);
            }
        }
    }



    /**
     * 拉取团队和教师轮播图
     */
    private static class GetHomeTeacherOrgActiveNetWork extends AsyncTask<Integer, Integer, String>{
        WeakReference<MoXueYuanHomeHallFragment> weakReference;
        /**
         * Default identifier and flag; the constructor replaces both.
         */
        String identifier="teacher:3,topic_activity:5,puborgset:7";
        String changed="N";
        HomeTeachrOrgeActiveInfoData homeTeacherOrgActiveRes = null;

        GetHomeTeacherOrgActiveNetWork(MoXueYuanHomeHallFragment fragment, String changed, String identifier){
            this.weakReference = new WeakReference<>(fragment);
            this.changed=changed;
            this.identifier=identifier;
        }
        @Override
        protected String doInBackground(Integer... voids) {
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment == null) {
                return null;
            }
            Call<ResponseBody> call= CustomApp.app.netService.homeTeacherActivity(NetAPIParamsUtils.homeTeacherActivityParams(fragment.getActivity(), CustomApp.app.userid,identifier,changed));
            return fragment.apiExecutor.exec(call);
        }
        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            try{
                // The parse runs before the error-code test; a reply that NetUtils flags returns
                // before code 1 is sent.
                homeTeacherOrgActiveRes=fragment.gson.fromJson(strResult,HomeTeachrOrgeActiveInfoData.class);
            }catch(Exception e){
                e.printStackTrace();
            }
            if(NetUtils.isCustomErrorCodeMethod(strResult,true)){
                return;
            }
            // On code 200 the data is applied with changed as the theme flag. Other results are
            // shown through NetUtils.onErrorRemind.
            if(homeTeacherOrgActiveRes!=null&&homeTeacherOrgActiveRes.getCode()==200) {
                fragment.dealHomeTeacherOrgActiveMethod(homeTeacherOrgActiveRes.getData(),changed,identifier);
            }else{
                NetUtils.onErrorRemind(fragment.getActivity(),strResult,"",null);
            }

            // Ends the refresh animation whether or not the data applied.
            fragment.mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * 自定义大模块拉取
     */
    private static class HomeCustomModuleNetWork extends AsyncTask<Integer, Integer, String>{
        /**
         * Has two modes. false loads the full module list and rebuilds the screen. true reloads
         * only the current share module with the stored share ids and passes it to
         * dealShareCourseRefreshMethod.
         */
        WeakReference<MoXueYuanHomeHallFragment> weakReference;
        boolean isShareRefresh;

        HomeCustomModuleNetWork(MoXueYuanHomeHallFragment fragment, boolean isShareRefresh){
            weakReference = new WeakReference<>(fragment);
            this.isShareRefresh=isShareRefresh;
        }
        @Override
        protected String doInBackground(Integer... voids) {
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment == null) {
                return null;
            }
            String strshareModuleTag="";
            String strshareModuleId="";
            String strshareModuleComponentId="";
            String strSyncMobile="";
            // With no share module stored, the share fields go out as empty strings.
            if(this.isShareRefresh&& !Utils.isNull(fragment.shareModuleId)){
                strshareModuleId=fragment.shareModuleId;
                strshareModuleTag=fragment.shareModuleTag;
                strshareModuleComponentId=fragment.shareModuleComponentId;
                strSyncMobile=fragment.syncMobile;
            }

            Call<ResponseBody> call=this.isShareRefresh?CustomApp.app.netService.getPortalComponentsDetail(NetAPIParamsUtils.getPortalComponentsDetailParams(fragment.getActivity(), CustomApp.app.userid,
                    strshareModuleTag,strshareModuleId,strshareModuleComponentId,strSyncMobile)):CustomApp.app.netService.getPortalComponents(NetAPIParamsUtils.getPortalComponentsParams(fragment.getActivity(), CustomApp.app.userid));
            return fragment.apiExecutor.exec(call);
        }
        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            // A reply that NetUtils flags returns here, before code 1; for a full load this leaves
            // the refresh running.
            if(NetUtils.isCustomErrorCodeMethod(strResult,true)){
                return;
            }

            if(this.isShareRefresh){
                HomePortalSingleModuleInfoData dataRes=null;
                try{
                    dataRes=fragment.gson.fromJson(strResult,HomePortalSingleModuleInfoData.class);
                }catch(JsonSyntaxException e){
                    e.printStackTrace();
                }
                if(dataRes!=null&&dataRes.getCode()==200) {
                    fragment.dealShareCourseRefreshMethod(dataRes);
                }else{
                    NetUtils.onErrorRemind(fragment.getActivity(),strResult,"",null);
                }
            }else{
                // Cleared first, so a failed parse reaches the error branch and not old data.
                fragment.customModuleRes =null;
                try{
                    fragment.customModuleRes=fragment.gson.fromJson(strResult,HomePortalModelInfoData.class);
                }catch(JsonSyntaxException e){
                    e.printStackTrace();
                }
                if(fragment.customModuleRes!=null&&fragment.customModuleRes.getCode()==200) {
                    fragment.dealHomeCustomModuleMethod();
                }else{
                    NetUtils.onErrorRemind(fragment.getActivity(),strResult,"",null);
                }
                // A full load sends code 1 after both success and error, which ends the refresh.
                fragment.mHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * 拉取首页轮播图
     */
    private static class GetHomeSlideShowIconNetWork extends AsyncTask<Integer, Integer, String> {
        /**
         * Loads the sections named in identifier and applies them with
         * dealHomeSlideShowIconMethod. Unless isSingle is set or the reply is 400 or 401, it then
         * starts a full module load; otherwise it only ends the refresh.
         */
        WeakReference<MoXueYuanHomeHallFragment> weakReference;
        String identifier = "";
        boolean isSingle;
        /**
         * Set on code 400 or 401, which makes the task end the refresh without loading modules.
         */
        boolean isGuoQi = false;
        HomeSlideShowIconInfoData homeSlideRes = null;

        GetHomeSlideShowIconNetWork(MoXueYuanHomeHallFragment fragment, boolean isSingle, String identifier) {
            this.weakReference = new WeakReference<>(fragment);
            this.isSingle = isSingle;
            this.identifier = identifier;
        }

        @Override
        protected String doInBackground(Integer... voids) {
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment == null) {
                return null;
            }
            Call<ResponseBody> call = CustomApp.app.netService.homeSlideShowIcon(NetAPIParamsUtils.homeSlideShowIconParams(fragment.getActivity(), CustomApp.app.userid, identifier));
            return fragment.apiExecutor.exec(call);
        }

        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            // For example, '"lastCourse":[],"x":1' becomes '"lastCourse":{},"x":1', which Gson
            // binds to a LastCourseInfo object. A null result throws inside this try and is
            // logged.
            try {
                // an empty lastCourse array is turned into an object so that it parses
                if(strResult.contains("\"lastCourse\":[]")){
                    strResult=strResult.replace("\"lastCourse\":[]","\"lastCourse\":{}");
                }
                homeSlideRes = fragment.gson.fromJson(strResult, HomeSlideShowIconInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A reply that NetUtils flags returns before any refresh message or module load.
            if (NetUtils.isCustomErrorCodeMethod(strResult,true)) {
                return;
            }
            if (homeSlideRes != null) {
                if (homeSlideRes.getCode() == 200) {
                    fragment.dealHomeSlideShowIconMethod(homeSlideRes.getData(), identifier);
                } else if(homeSlideRes.getCode()==400||homeSlideRes.getCode()==401){
                    isGuoQi = true;
                    NetUtils.onErrorRemind(fragment.getActivity(), strResult, "", null);
                }
            } else {
                // An unparsable reply hides the last-study tip but still continues to the chain
                // below.
                fragment.setCourseTipLayoutHide();
            }

            // For example, refreshMessageNoReadData passes isSingle true and stops here, while a
            // full reload continues into HomeCustomModuleNetWork.
            if(isGuoQi||isSingle) {
                fragment.mHandler.sendEmptyMessage(1);
            }else {
                (new HomeCustomModuleNetWork(fragment,false)).execute();
            }
        }
    }

    /**
     * 拉取首页课程信息
     */
    private static class GetHomeCourseNetWork extends AsyncTask<Integer, Integer, String>{
        /**
         * Requests the course sections named in identifier and swaps them into the lists through
         * dealHomeCourseMethod. Code 400 or 401 sets isGuoQi and reports the error. Code 1 ends
         * the refresh on every path except a reply that NetUtils flags.
         */
        WeakReference<MoXueYuanHomeHallFragment> weakReference;
        String identifier="newest:5,quality:5,share:5";
        String changed="N";
        boolean isGuoQi=false;
        HomeCourseInfoData homeCourseRes = null;

        GetHomeCourseNetWork(MoXueYuanHomeHallFragment fragment, String changed, String identifier){
            this.weakReference = new WeakReference<>(fragment);
            this.changed=changed;
            this.identifier=identifier;
        }
        @Override
        protected String doInBackground(Integer... voids) {
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment == null) {
                return null;
            }
            Call<ResponseBody> call= CustomApp.app.netService.homeCourse(NetAPIParamsUtils.homeCourseParams(fragment.getActivity(), CustomApp.app.userid,identifier,changed));
            return fragment.apiExecutor.exec(call);
        }
        @Override
        protected void onPostExecute(String strResult) {
            super.onPostExecute(strResult);
            MoXueYuanHomeHallFragment fragment = weakReference.get();
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            try{
                homeCourseRes=fragment.gson.fromJson(strResult,HomeCourseInfoData.class);
            }catch(Exception e){
                e.printStackTrace();
            }

            if(NetUtils.isCustomErrorCodeMethod(strResult,true)){
                return;
            }

            // A null parse is reported. A code other than 200, 400 or 401 is not reported but
            // still reaches code 1.
            if(homeCourseRes!=null) {
                if(homeCourseRes.getCode()==200) {
                    fragment.dealHomeCourseMethod(homeCourseRes.getData(), changed, identifier);
                }else if(homeCourseRes.getCode()==400||homeCourseRes.getCode()==401){
                    isGuoQi=true;
                    NetUtils.onErrorRemind(fragment.getActivity(),strResult,"",null);
                }
            }else{
                NetUtils.onErrorRemind(fragment.getActivity(),strResult,"",null);
            }
            fragment.mHandler.sendEmptyMessage(1);
        }
    }
}
