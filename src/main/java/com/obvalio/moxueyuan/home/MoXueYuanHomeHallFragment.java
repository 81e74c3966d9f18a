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

public class MoXueYuanHomeHallFragment extends BaseFragment implements NLPullRefreshView.RefreshListener, NLPullRefreshView.RefreshDownListerner, NLPullRefreshView.RefreshFinishListerner, NLPullRefreshView.RefreshUpListerner, View.OnClickListener, OnNetAPIListener, CustomHandler.Callback {
    protected VerticalAutoScrollLinearLayout messageWarmContentAutoTxt;
    private LinearLayout vBannerBottomLayout;
    private MapRoundImageView vBannerNoDataImg;
    private ViewPager vHomeViewPager;
    private TextView vLunboNameTxt;
    private TextView vLunBoNumberLabelTxt;
    private ArrayList<BannerInfo> homeImgaeList = new ArrayList();
    /**
     * Position of the banner currently shown. It wraps back to 0 after the last one.
     */
    private int index = 0;
    protected boolean isContinue = true;
    /**
     * Milliseconds before the first banner advance and between later advances.
     */
    private long perTime = 3000;
    protected Timer mTimer;
    private CustomHandler mHandler;
    private NetAPIExecutor apiExecutor;
    private ImageView huanChongImg;
    private LinearLayout huanChongLayout;
    private final int TAG_UPDATE_LAST_STUDY = 6;
    private NotifyingScrollView scrollView;
    private RelativeLayout messaeWarmLayout;
    private ImageView vUserReportImg;
    private PersonalAnnualReportDialog reportdialog;
    private String reportUrl;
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
    private String currentModuleId;
    private LinearLayout customModuleLayout;
    private HomePortalModelInfoData customModuleRes;
    private GridView gridViewShare;
    private String imgUrl;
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
    private Map<String, HomeCourseAdapter> mapHomeCourseAdapter;
    private Map<String, ArrayList<HomeCourseInfo>> mapHomeCourseInfo;
    private MoXueYuanHomeActivity moXueYuanHomeActivity;
    private String newChangeCount;
    private LinearLayout noDataLayoutShare;
    private String organizationChangeCount;
    private View parentView;
    private String reportImgUrl;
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
    private String eid = "0";
    private Gson gson = new Gson();
    public boolean isOpenSwitch = true;
    private ArrayList<String> msgTypeList = new ArrayList<>();
    private ArrayList<String> msgContentList = new ArrayList<>();
    private ArrayList<HomeTeacherAdapter> listTeacherAdapter = new ArrayList<>();
    private ArrayList<HomePortalModelInfo> listCustomModelInfo = new ArrayList<>();
    private String isReadReport = "";
    /**
     * Each entry holds the module view under "cus_view" and its load-started flag under
     * "cus_state". Entries match listCustomModelInfo by position.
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

    public static MoXueYuanHomeHallFragment newInstance(Context c) {

        MoXueYuanHomeHallFragment f = new MoXueYuanHomeHallFragment();
        f.mContext = c;
        return f;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // newInstance may already have set mContext. The attaching context fills it only when it
        // is still empty.
        if (mContext == null) {
            mContext = activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root layout parameters from the XML are not
        // applied.
        parentView = inflater.inflate(R.layout.activity_home_layout, null);
        if (mContext == null) {
            mContext = getActivity();
        }
        if (getActivity()!=null){
            verSize = Tooklkit.dip2px(getActivity(), 5);
        }
        mHandler = new CustomHandler(this);
        mHandler.setCallback(this);
        RelativeLayout home_topbar = (RelativeLayout) parentView.findViewById(R.id.home_topbar);
        home_topbar.setVisibility(View.GONE);
        // Half the screen width, used as the decode width for the slogan image.
        sloganWidth=(Tooklkit.getWidth(getActivity())/2);
        apiExecutor = NetAPIExecutor.newInstance(getActivity().getApplication());
        listHomeMessage = new ArrayList<>();
        mHomeViewUtils = new HomeViewUtils(getActivity());
        initView();
        imgUrl = "";
        // imgUrl stays empty unless the app has a non-empty value.
        if (!Utils.isNull(CustomApp.app.imgUrl))
            imgUrl = CustomApp.app.imgUrl;
        return parentView;
    }

    public void initView() {
        View show_divider_view=  parentView.findViewById(R.id.home_top_bar_home_hall_show_divider_view);
        show_divider_view.setVisibility(View.VISIBLE);
        // This stays null when the host is another activity type. Later calls that take it then
        // receive null.
        if (getActivity() != null && getActivity() instanceof MoXueYuanHomeActivity) {
            moXueYuanHomeActivity = (MoXueYuanHomeActivity) getActivity();
        }
        if (getActivity() != null) {
            // The host activity's parent is present only when it is embedded in another activity.
            // At most one of the two frame fields is set.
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
        scrollView.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
                int count = listCustomView.size();
                int mcount = listCustomModelInfo.size();
                // Both lists are read with the same index i, so loading runs only while every
                // entry in listCustomView lines up with the module at the same position in
                // listCustomModelInfo. If the sizes differ, the whole pass is skipped.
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
                                        // A module is loaded once it scrolls into view, and only
                                        // if it has no content yet, no load has started, and the
                                        // server has not flagged it as loaded with "Y".
                                        if (Utils.isNull(modulecontent) && !customStartLoad && !"Y".equals(loaded)) {
                                            // The entry is marked as started before the request
                                            // goes out. Scroll events keep arriving while the
                                            // module stays on screen, so without this each one
                                            // would start another load for the same module.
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
        // getResources needs the fragment to be attached, so the bell icon is created only while
        // the host is alive.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            vectorDrawableCompatWarm = VectorDrawableCompat.create(getResources(), R.drawable.ic_home_bell_icon, null);
        }
        setMessageWarmIconColor();
        vPullRefreshView.setRefreshListener(this);
        vPullRefreshView.setDownRefreshListener(this);
        vPullRefreshView.setFinishListener(this);
        vPullRefreshView.setUpListener(this);
        setCommSettings();
        TextView topView = (TextView) parentView.findViewById(R.id.home_bottom_huanchong_txt);
        topView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseTipLayout= (RelativeLayout) parentView.findViewById(R.id.home_course_tip_layout);
        vCourseTipNameTxt= (TextView) parentView.findViewById(R.id.home_course_tip_name_txt);
        vCourseTipCloseImg= (ImageView) parentView.findViewById(R.id.home_course_tip_close_img);
        vCourseTipCoverImg= (ImageView) parentView.findViewById(R.id.home_course_tip_cover_img);
    }

    /**
     * The dialog is built once. Later calls show it again with the url and share text it was first
     * created with.
     */
    private void showReportWarnDialog() {
        if (reportdialog == null) {
            reportdialog = new PersonalAnnualReportDialog(mContext, reportUrl, reportShareText);
        }
        reportdialog.show();
    }

    public void initTopImg() {
        vHomeViewPager.setVisibility(View.VISIBLE);
        vBannerNoDataImg.setVisibility(View.GONE);
        vBannerBottomLayout.setVisibility(View.VISIBLE);
        Point point = Utils.getScreenMetrics(getActivity());
        // The screen width is kept, but the height is replaced by the pager's layout height before
        // the adapter sizes its images.
        point.y = vHomeViewPager.getLayoutParams().height;
        HomeBannerGalleryAdapter homeBannerGalleryAdapter = new HomeBannerGalleryAdapter(mContext, homeImgaeList, point);
        vHomeViewPager.setAdapter(homeBannerGalleryAdapter);
        // A null banner list still builds a tab bar for one item.
        setTabBar(homeImgaeList != null ? homeImgaeList.size() : 1);
        // Auto-rotation starts only when there are at least two banners.
        if (homeImgaeList != null && homeImgaeList.size() > 1) {
            // Any earlier timer is cancelled first, so calling initTopImg again does not leave two
            // timers advancing the banner.
            if (mTimer != null) {
                mTimer.cancel();
            }
            setViewPager();
        }
        if (homeImgaeList != null && homeImgaeList.size() > 0) {
            vLunboNameTxt.setText(homeImgaeList.get(0).getTitle());
            // The counter starts on the first banner, for example "1/3" for three banners.
            vLunBoNumberLabelTxt.setText("1/" + homeImgaeList.size());
        }
        goToTop();
    }

    /**
     * Focus moves to the main container, so no child inside the scroll view keeps focus after the
     * banner is rebuilt.
     */
    public void goToTop() {
        vMainParent.setFocusable(true);
        vMainParent.setFocusableInTouchMode(true);
        vMainParent.requestFocus();
    }

    private void setTabBar(int itemCount) {
        if (getActivity() == null) {
            return;
        }
        int screenWidth = Tooklkit.getWidth(getActivity());
        int itemWidth = Tooklkit.dip2px(getActivity(), 10);
        int singei = Tooklkit.dip2px(getActivity(), 5);
        // Dots are 10dp wide with 5dp between them. At a density of 2 with 4 items this gives 4*20
        // + 3*10 = 110px. The total is capped at the screen width below.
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


        tabBarAdapter = new TabBarAdapter(itemCount, moXueYuanHomeActivity);
        SkinColorManager.getInstance().addListener(tabBarAdapter);
    }

    protected void setViewPager() {
        mTimer = new Timer();
        // A perTime of 0 clears isContinue, and run() then never advances the banner.
        isContinue = perTime != 0;
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The flag is checked on every tick, so rotation can pause and resume without
                // cancelling the timer.
                if (isContinue) {
                    whatOption();
                }
            }
        }, perTime, perTime);
    }

    /**
     * This runs on the Timer thread. It only moves the index and posts message 5, so the pager and
     * tab bar are changed in handleCustomMessage. With 3 banners the index goes 0, 1, 2, 0.
     */
    private void whatOption() {
        index++;
        if (index > homeImgaeList.size() - 1) {
            index = 0;
        }
        Message msg = new Message();
        msg.what = 5;
        mHandler.sendMessage(msg);
    }

    public void setCommSettings() {
        if (CustomApp.app.enterpriseInfo != null
                && !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())) {
            String slogan = CustomApp.app.enterpriseInfo.getSlogan();
            if (getActivity()!=null){
                // The slogan image is decoded at half the screen width, from sloganWidth, with the
                // local slogan drawable shown until it arrives.
                Glide.with(getActivity()).asBitmap().load(slogan).apply(new RequestOptions().placeholder(R.drawable.home_kouhao_bg).override(sloganWidth)).into(huanChongImg);
            }
        }
        // Starting a pull-refresh here calls onRefresh, which loads the custom modules. So
        // building the view also triggers the first data load.
        vPullRefreshView.refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_share_img:
                break;
            case R.id.home_message_warm_layout:
                int currentPosition = messageWarmContentAutoTxt.getCurrentId();
                // The index from the auto-scrolling view is checked against listHomeMessage,
                // because the two can get out of step after a reload.
                if (currentPosition >= 0 && currentPosition < listHomeMessage.size()) {
                    HomeMessageListInfo messageListInfo = listHomeMessage.get(currentPosition);
                    if (messageListInfo != null) {
                        // Type "1" messages open by contentType: "1" a course, "2" an exam, "3" an
                        // offline activity, "4" a special topic. Anything else opens a training,
                        // shown as a map when display_mode is "1". The message is then marked
                        // read.
                        if ("1".equals(messageListInfo.getType())) {
                            String contentType = messageListInfo.getContentType();
                            String clickItemId = messageListInfo.getId();
                            Intent intent;
                            if ("1".equals(contentType)) {
                                intent = new Intent(getActivity(), CourseDetailActivity.class);
                                intent.putExtra("courseId", clickItemId);
                                startActivity(intent);
                            } else if ("2".equals(contentType)) {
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
                                if (!Utils.isNull(display_mode)&&"1".equals(display_mode)){
                                    intent.setClass(mContext, TrainMapActivity.class);
                                }else {
                                    intent.setClass(mContext, TrainDetailActivity.class);
                                }
                                intent.putExtra("taskId", clickItemId);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                            // Marking as read happens after the screen is opened and runs in the
                            // background, so it does not hold up navigation.
                            TaskMsgRead task = new TaskMsgRead(this, messageListInfo.getId());
                            task.execute();
                        } else if ("2".equals(messageListInfo.getType())) {
                            //"isprivate":"Y/N"
                            String isprivate = messageListInfo.getIsprivate();
                            // A missing isprivate is treated as "N", which opens the community
                            // message screen.
                            isprivate = Utils.isNull(isprivate) ? "N" : isprivate;
                            if ("Y".equals(isprivate)) {
                                Intent privateMsgIntent = new Intent(getActivity(), NoticeMessageActivity.class);
                                privateMsgIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(privateMsgIntent);
                            } else {
                                if (messageListInfo.getUser_avatar() != null) {
                                    // The avatar is stored on the app object before the community
                                    // screen starts, because the avatar is passed that way rather
                                    // than as an intent extra.
                                    CustomApp.app.communityMesgHeadImgUrl = messageListInfo.getUser_avatar();
                                }
                                Intent communityMsgIntent = new Intent(getActivity(), MineCommunityMessageActivity.class);
                                communityMsgIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(communityMsgIntent);
                            }


                        } else {
                            Intent intent = new Intent(getActivity(), NoticeMessageActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                    }
                }
                break;
            case R.id.home_annual_report_enter_img:

                // The report opens only for a logged-in user. The url and share text are added
                // only when they are non-empty.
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
     * The task is static and holds the fragment only weakly, so a pending task does not keep a
     * closed fragment in memory.
     */
    private static class TaskMsgRead extends AsyncTask<Integer, Integer, String> {

        WeakReference<MoXueYuanHomeHallFragment> weakReference;
        String mid;

        TaskMsgRead(MoXueYuanHomeHallFragment fragment, String mid) {
            weakReference = new WeakReference<>(fragment);
            this.mid = mid;
        }

        /**
         * The read-mark request is sent from this background thread. Its result goes to the
         * executor's listener.
         */
        @Override
        protected String doInBackground(Integer... params) {
            weakReference.get().taskMsgReadMethod(mid);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }


    }

    private void taskMsgReadMethod(String mid) {
        Call<ResponseBody> call = CustomApp.app.netService.taskMessageRead(NetAPIParamsUtils.taskMessageReadParams(getActivity(), CustomApp.app.userid, mid));
        apiExecutor.exec(call);
    }


    /**
     * Message 1 ends the pull-refresh and 5 advances the banner. The refresh callbacks also send
     * 2, 3 and 4, but this switch does not act on them.
     */
    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case 1:
                vPullRefreshView.finishRefresh();
                break;
            case 5:
                // tabBarAdapter stays null until setTabBar has run, and the banner does not move
                // before then.
                if (tabBarAdapter != null) {
                    tabBarAdapter.setOptFor(index);
                    vHomeViewPager.setCurrentItem(index);
                }
                break;
        }
    }

    public void refreshMessageNoReadData() {
        if (!Utils.isNull(CustomApp.app.userid)) {
            // Unread counts are fetched only for a logged-in user, and cover the message, red-dot
            // and enterprise data together.
            GetHomeSlideShowIconNetWork slideShowIconNetWork = new GetHomeSlideShowIconNetWork(this, true, "message,little_red_dot,enterprise");
            slideShowIconNetWork.execute();
        }
    }
}
