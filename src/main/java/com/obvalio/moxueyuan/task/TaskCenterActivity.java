package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.broadcastReceiver.CustomRefreshBroadcastReceiver;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyFourFivePopupWindow;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyPopupWindow;
import com.obvalio.moxueyuan.courseClassify.CourseClassifySelectResultListener;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.info.HomeCustomTabInfo;
import com.obvalio.moxueyuan.infoData.CourseClassifyInfoData;
import com.obvalio.moxueyuan.infoData.HomeCustomTabMenuInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.nineoldandroids.animation.ObjectAnimator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 任务中心
 */
public class TaskCenterActivity extends BaseActivity implements CustomHandler.Callback, OnNetAPIListener {
    private List<String> listTabNames = new ArrayList<String>();
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Stays -1 until initView reads the "jump" extra.
     */
    private int currentItem = -1;
    private ScrollIndicatorView vScroIndicator;
    private ViewPager viewPager;
    private MyIndicatorAdapter myIndicatorAdapter;
    private ArrayList<TextView> listTabTxt = new ArrayList<TextView>();
    private ArrayList<ImageView> listTabImg = new ArrayList<ImageView>();
    /**
     * Holds every fragment the adapter created, in creation order.
     */
    private ArrayList<TaskListFragment> listFragment = new ArrayList<TaskListFragment>();

    private RelativeLayout vTopNavLayout;

    private View vNoNetWork;
    private LinearLayout vNoNetWorkBtnLayout;

    // 消息
    private final CustomHandler handler = new CustomHandler(this);
    private final int msgHideNavBar = 1;
    private final int msgRefreshListData = 2;
    private final int TAG_REFRESH_TAB_THEME_COLOR = 3;

    private BaseFrameActivity baseFrameActivity;
    private BaseHomeFrameActivity baseHomeFrameActivity;

    // 搜索
    private final int SEARCH_KEY_REQUEST_CODE = 1;

    // 课程分类筛选
    private CourseClassifyPopupWindow courseClassifyPopupWindow;
    // 考试分类筛选
    private CourseClassifyPopupWindow examClassifyPopupWindow;

    private CourseClassifyInfoData classifyInfoData;
    private CourseClassifyInfoData examClassifyInfoData;

    // 联动
    private CourseClassifyFourFivePopupWindow courseClassifyFourFivePopupWindow;
    private String selectCourseClassifyId;
    private String selectExamClassifyId;

    // 背景层
    private View shadeViewBg;
    // 任务类型导航
    private String[] names;
    private ArrayList<String> taskTagList = new ArrayList<String>();
    // 请求任务标签
    private final int TAG_GET_TASK_MENU = 1;
    // 模块id
    private String navigationid;
    private String module_id;
    private String moduletag;

    private String trainCatId;

    // 网络请求管理
    private NetAPIExecutor netAPIExecutor;
    private Gson gson = new Gson();

    private String languageStr;

    // 返回刷新标记
    private boolean isSearchBack;

    // 详情返回刷新标记
    private int coursePosition;
    /**
     * Row indices set by the list pages, used by onRestart to refresh a single row on return.
     */
    private int activePosition;
    private int examPosition;
    /**
     * Set before returning from an exam-result notice. onRestart switches to the exam tab and
     * clears it.
     */
    public boolean isExamResultNoticeBackOk;

    // 广播
    private CustomRefreshBroadcastReceiver broadcastReceiver;

    // 筛选条件
    private String typeFilter = "";
    private String stateFilterTrain = "";
    private String userStateFilterTrain = "";
    private String stateFilterActive = "";
    private String userStateFilterActive = "";
    private String stateFilterExame = "";
    private String userStateFilterExame = "";
    private String studyStateFilter = "";
    // 搜索关键字
    private String searchKeyTrain = "";
    private String searchKeyActive = "";
    private String searchKeyCourse = "";
    private String searchKeyExam = "";
    // 培训筛选
    private TaskTrainFilterPopupWindow trainFilterPopupWindow;
    // 活动筛选
    private TaskActiveFilterPopupWindow activeFilterPopupWindow;
    // 课程筛选
    private TaskCourseFilterPopupWindow courseFilterPopupWindow;
    // 考试筛选
    private TaskExameFilterPopupWindow exameFilterPopupWindow;

    // 判断当前启动界面
    private final int taskTag_corse_tab = 2;
    private final int taskTag_exam_tab = 3;
        // 取消按钮、筛选按钮
    private ImageView vCourseCategoryFilterImg;
    private LinearLayout vSearchContentLayout;
    private TextView vSearchCancelBtnTxt;

    // 搜索动画
    private Animation animSearchLayout;

    // 关键字筛选
    private LinearLayout vSearchLayout;
    private TextView vSearchKeyTxt;
    private ImageView vClearBtn;
    

    private LinearLayout vFilterLayout;
    private TextView vFilterTxt;

    private ImageView vSearchShowBtnImg;

    private Animation animShow;
    private Animation animHide;

    private float downMoveY;

    private VectorDrawableCompat zhankaiDrawable;
    private VectorDrawableCompat shouqiDrawable;

    private ImageView vArrowIcon;
    // 右侧导航
    private Drawable rightMenuCloseDrawable;
    private Drawable rightMenuOpenDrawable;

    public int getCurrentItem() {
        return currentItem;
    }

    public void setExamPosition(int examPosition) {
        this.examPosition = examPosition;
    }

    public void setCoursePosition(int coursePosition) {
        this.coursePosition = coursePosition;
    }

    public void setActivePosition(int activePosition) {
        this.activePosition = activePosition;
    }

    public void setExamResultNoticeBackOk(boolean isExamResultNoticeBackOk) {
        this.isExamResultNoticeBackOk = isExamResultNoticeBackOk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentXml(R.layout.taskcenter_activity_layout);
        setTopNavGone();
        handler.setCallback(this);
        netAPIExecutor = NetAPIExecutor.newInstance(this);

        // 模块id
        navigationid = this.getIntent().getStringExtra("navigationid");
        module_id = this.getIntent().getStringExtra("module_id");
        moduletag = this.getIntent().getStringExtra("moduletag");

        trainCatId = this.getIntent().getStringExtra("trainCatId");

        languageStr = Utils.getLanguageForParams(this);

        initView();

        initFilterPoupWindow();

        getTaskMenu();

        // Registered once per instance and unregistered in onDestroy.
        if (null == broadcastReceiver) {
            broadcastReceiver = new CustomRefreshBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.obvalio.moxueyuan.action.exam_result_comeinto");
            filter.addAction("com.obvalio.moxueyuan.action.task_center_course_position_select");
            filter.addAction("com.obvalio.moxueyuan.action.task_center_course_red_show");
            filter.addAction("com.obvalio.moxueyuan.action.task_center_course_red_hide");
            filter.addAction("com.obvalio.moxueyuan.action.task_center_exam_red_show");
            filter.addAction("com.obvalio.moxueyuan.action.task_center_exam_red_hide");
            filter.addAction("com.obvalio.moxueyuan.action.task_center_train_red_show");
            filter.addAction("com.obvalio.moxueyuan.action.task_center_train_red_hide");
            filter.addAction("com.obvalio.moxueyuan.action.task_center_active_red_show");
            filter.addAction("com.obvalio.moxueyuan.action.task_center_active_red_hide");
            
            // From API 34, a receiver registered at runtime must declare whether it is exported.
            // Not exported means only broadcasts from this app are delivered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(broadcastReceiver, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, filter);
            }
            
        }
        
        // Category data is fetched up front so the classification popups have it when first
        // opened.
        courseTabNetwork();
        examTabNetwork();
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
        case msgHideNavBar:
            vTopNavLayout.setVisibility(View.GONE);
            break;
        case msgRefreshListData:
            onRefreshData();
            break;
        case TAG_REFRESH_TAB_THEME_COLOR:
            setTabColor();
            break;
        default:
            break;
        }
    }

    public void initView() {
        
        // When hosted inside a frame activity, its parent is kept so the bottom shadow and the
        // task badge can be driven from here. At most one of the two fields is set.
        Activity activity = this.getParent();
        if (null != activity) {
            if (activity instanceof BaseFrameActivity) {
                baseFrameActivity = (BaseFrameActivity) activity;
            } else if (activity instanceof BaseHomeFrameActivity) {
                baseHomeFrameActivity = (BaseHomeFrameActivity) activity;
            }
        }
               
        // 列表动画
        animHide = AnimationUtils.loadAnimation(this, R.anim.self_exit_from_top);
        animShow = AnimationUtils.loadAnimation(this, R.anim.self_enter_from_top);
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        // 筛选二层右侧箭头
        zhankaiDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_community_sieve_icon_san, null);
        shouqiDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_community_sieve_icon, null);
        // Only the open-state arrow is tinted. The closed arrow keeps its drawable color.
        if (shouqiDrawable != null) {
            shouqiDrawable.setTint(color);
        }
        
     // 右侧课程分类
        rightMenuCloseDrawable = getResources().getDrawable(R.drawable.community_classify_icon);
        rightMenuOpenDrawable = getResources().getDrawable(R.drawable.community_classify_icon_pressed);
        rightMenuOpenDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        
        vTopNavLayout = (RelativeLayout) this.findViewById(R.id.task_center_top_nav_layout);

        vScroIndicator = (ScrollIndicatorView) findViewById(R.id.task_tab_indicator);
        viewPager = (ViewPager) findViewById(R.id.task_vpager);

        // 背景
        shadeViewBg = findViewById(R.id.task_center_bglayer_view);

        // 筛选
        vFilterLayout = (LinearLayout) this.findViewById(R.id.task_center_right_filter_layout);
        // 关键字搜索
        vClearBtn = (ImageView) this.findViewById(R.id.task_center_search_close_img);
        vSearchKeyTxt = (TextView) this.findViewById(R.id.task_center_search_txt);
        vFilterTxt = (TextView) this.findViewById(R.id.task_center_right_filter_txt);
        vArrowIcon = (ImageView) this.findViewById(R.id.task_center_right_filter_img);
        vSearchLayout = (LinearLayout) this.findViewById(R.id.task_center_search_layout);
        
        //右侧分类
        vCourseCategoryFilterImg = (ImageView) this.findViewById(R.id.task_center_course_category_menu_img);
        vSearchKeyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vFilterTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // 取消按钮、筛选按钮
        vSearchContentLayout = (LinearLayout) this.findViewById(R.id.task_center_search_content_layout);
        vSearchShowBtnImg = (ImageView) this.findViewById(R.id.task_center_show_search_btn_img);
        vSearchCancelBtnTxt = (TextView) this.findViewById(R.id.task_center_search_cancel_btn_txt);

        View divider_line = findViewById(R.id.task_center_category_divider_line);
        int margin = Tooklkit.dip2px(this, 5);
        // In English locales, 5 dp of left margin is added to the category button, the divider and
        // the search button.
        if (!Utils.isNull(languageStr) && languageStr.startsWith("en")) {

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vCourseCategoryFilterImg
                    .getLayoutParams();
            layoutParams.setMargins(margin, 0, 0, 0);
            vCourseCategoryFilterImg.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams line_layoutParams = (LinearLayout.LayoutParams) divider_line.getLayoutParams();
            line_layoutParams.setMargins(margin, 0, 0, 0);
            divider_line.setLayoutParams(line_layoutParams);

            LinearLayout.LayoutParams img_layoutParams = (LinearLayout.LayoutParams) vSearchShowBtnImg.getLayoutParams();
            img_layoutParams.setMargins(margin, 0, 0, 0);
            vSearchShowBtnImg.setLayoutParams(img_layoutParams);
        }

        vCourseCategoryFilterImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The category button acts only on the course and exam tabs. On other tabs it is
                // hidden by the page listener.
                String currentTag = getTagByPosition();
                if ("coursetask".equals(currentTag)) {
                    toggleCourseClassifyStatus(false);
                } else if ("examtask".equals(currentTag)) {
                    toggleExamClassifyStatus(false);
                }
            }
        });

        vClearBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vSearchKeyTxt.setText("");
                vClearBtn.setVisibility(View.GONE);

                // Only the visible tab's keyword is cleared. The other tabs keep theirs.
                String currentTag = getTagByPosition();
                if (!Utils.isNull(currentTag)) {
                    if ("traintask".equals(currentTag)) {
                        // 培训
                        searchKeyTrain = "";
                    } else if ("trainingtask".equals(currentTag)) {
                        // 活动
                        searchKeyActive = "";
                    } else if ("coursetask".equals(currentTag)) {
                        // 课程
                        searchKeyCourse = "";
                    } else if ("examtask".equals(currentTag)) {
                        // 考试
                        searchKeyExam = "";
                    }
                }
                searchMethod();
            }
        });

        // 跳转搜索页面
        vSearchLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(TaskCenterActivity.this, TaskSearchActivity.class);
                i.putExtra("searchKey", vSearchKeyTxt.getText().toString().trim());
                i.putExtra("searchType", getSearchType());
                startActivityForResult(i, SEARCH_KEY_REQUEST_CODE);
            }
        });

        // The bottom bar gets an 18 dp height, an 11 dp spacing value and the skin color.
        int headHeight = Tooklkit.dip2px(this, 18);
        int distanceBar = Tooklkit.dip2px(this, 11);
        int barColor = SkinColorManager.getInstance().getCustomColorIntValue();

        vScroIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(this, headHeight, distanceBar, barColor, 1));

        inflate = LayoutInflater.from(getApplicationContext());
        // The initial tab is stored now but only applied in onNetAPISuccess, once the pager has
        // its adapter.
        currentItem = this.getIntent().getIntExtra("jump", 0);
        // Tab labels exist only after the menu request returns, so the theme restyle is posted
        // 1000 ms later.
        handler.sendEmptyMessageDelayed(TAG_REFRESH_TAB_THEME_COLOR, 1000);

        // 加载动画
        animSearchLayout = AnimationUtils.loadAnimation(this, R.anim.search_layout_anim);
        // Showing the search content at animation start keeps the hint matched to the visible tab.
        animSearchLayout.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

                vSearchContentLayout.setVisibility(View.VISIBLE);
                setSearchHintStrMethod();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        vSearchShowBtnImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(TaskCenterActivity.this, TaskSearchActivity.class);
                // 关键字
                i.putExtra("searchKey", vSearchKeyTxt.getText().toString().trim());
                // 查询类型
                i.putExtra("searchType", getSearchType());

                // 筛选相关
                i.putExtra("typeFilter", typeFilter);

                i.putExtra("stateFilterTrain", stateFilterTrain);
                i.putExtra("userStateFilterTrain", userStateFilterTrain);

                i.putExtra("stateFilterActive", stateFilterActive);
                i.putExtra("userStateFilterActive", userStateFilterActive);

                i.putExtra("stateFilterExame", stateFilterExame);
                i.putExtra("userStateFilterExame", userStateFilterExame);

                i.putExtra("studyStateFilter", studyStateFilter);

                i.putExtra("selectCourseClassifyId", selectCourseClassifyId);
                i.putExtra("selectExamClassifyId", selectExamClassifyId);

                i.putExtra("trainCatId", trainCatId);
                startActivityForResult(i, SEARCH_KEY_REQUEST_CODE);
            }
        });
        vSearchCancelBtnTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                vSearchContentLayout.setVisibility(View.GONE);
                vTopNavLayout.setVisibility(View.VISIBLE);
                String key = vSearchKeyTxt.getText().toString();
                vSearchKeyTxt.setText("");
                vClearBtn.setVisibility(View.GONE);

                // Re-searches only when there was a keyword to drop, so cancelling an empty search
                // triggers no reload.
                boolean isSearch = !Utils.isNull(key);

                String currentTag = getTagByPosition();
                if (!Utils.isNull(currentTag)) {
                    if ("traintask".equals(currentTag)) {
                        // 培训
                        searchKeyTrain = "";
                    } else if ("trainingtask".equals(currentTag)) {
                        // 活动
                        searchKeyActive = "";
                    } else if ("coursetask".equals(currentTag)) {
                        // 课程
                        searchKeyCourse = "";
                    } else if ("examtask".equals(currentTag)) {
                        // 考试
                        searchKeyExam = "";
                    }
                }
                if (isSearch) {
                    searchMethod();
                }
            }
        });

        // 网络无网络主页
        vNoNetWork = findViewById(R.id.com_no_network_lly);
        vNoNetWorkBtnLayout = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        vNoNetWorkBtnLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry re-requests the menu, and the category lists only if they have not loaded
                // yet.
                viewPager.setVisibility(View.VISIBLE);
                vNoNetWork.setVisibility(View.GONE);

                getTaskMenu();
                if (null == classifyInfoData) {
                    courseTabNetwork();
                }

                if (null == examClassifyInfoData) {
                    examTabNetwork();
                }
            }
        });
    }

    /*
     * 初始化筛选popupWindow
     */
    private void initFilterPoupWindow() {
        trainFilterPopupWindow = new TaskTrainFilterPopupWindow(this);
        activeFilterPopupWindow = new TaskActiveFilterPopupWindow(this);

        courseFilterPopupWindow = new TaskCourseFilterPopupWindow(this);
        exameFilterPopupWindow = new TaskExameFilterPopupWindow(this);

        // All four filter popups reset the shade, the filter label and the parent's bottom shadow
        // the same way when dismissed.
        trainFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                shadeViewBg.setVisibility(View.GONE);
                setFilterTxtViewStatus(false);
                if (baseFrameActivity != null) {
                    baseFrameActivity.hideBottomShadowLayout();
                } else {
                    if (null != baseHomeFrameActivity) {
                        baseHomeFrameActivity.hideBottomShadowLayout();
                    }
                }
            }
        });

        activeFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                shadeViewBg.setVisibility(View.GONE);
                setFilterTxtViewStatus(false);
                if (baseFrameActivity != null) {
                    baseFrameActivity.hideBottomShadowLayout();
                } else {
                    if (null != baseHomeFrameActivity) {
                        baseHomeFrameActivity.hideBottomShadowLayout();
                    }
                }
            }
        });

        courseFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                shadeViewBg.setVisibility(View.GONE);
                setFilterTxtViewStatus(false);
                if (baseFrameActivity != null) {
                    baseFrameActivity.hideBottomShadowLayout();
                } else {
                    if (null != baseHomeFrameActivity) {
                        baseHomeFrameActivity.hideBottomShadowLayout();
                    }
                }
            }
        });

        exameFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                shadeViewBg.setVisibility(View.GONE);
                setFilterTxtViewStatus(false);
                if (baseFrameActivity != null) {
                    baseFrameActivity.hideBottomShadowLayout();
                } else {
                    if (null != baseHomeFrameActivity) {
                        baseHomeFrameActivity.hideBottomShadowLayout();
                    }
                }
            }
        });

        // Each filter popup copies only its own fields back, then re-runs the search on the
        // visible tab.
        trainFilterPopupWindow.setOnTaskFilterListener(new OnTaskFilterListener() {

            @Override
            public void onClickFinishCourseFilter() {
                // 完成培训筛选

                stateFilterTrain = trainFilterPopupWindow.getStateFilter();
                userStateFilterTrain = trainFilterPopupWindow.getUserStateFilter();

                // 搜索
                searchMethod();
            }
        });

        activeFilterPopupWindow.setOnTaskFilterListener(new OnTaskFilterListener() {

            @Override
            public void onClickFinishCourseFilter() {
                // 完成活动筛选

                stateFilterActive = activeFilterPopupWindow.getStateFilter();
                userStateFilterActive = activeFilterPopupWindow.getUserStateFilter();

                // 搜索
                searchMethod();
            }
        });

        courseFilterPopupWindow.setOnTaskFilterListener(new OnTaskFilterListener() {

            @Override
            public void onClickFinishCourseFilter() {
                // 完成课程筛选

                studyStateFilter = courseFilterPopupWindow.getStudyStateFilter();

                // 搜索
                searchMethod();
            }
        });

        // The exam filter also sets typeFilter, which is shared with every tab in searchMethod.
        exameFilterPopupWindow.setOnTaskFilterListener(new OnTaskFilterListener() {

            @Override
            public void onClickFinishCourseFilter() {

                // 完成考试筛选
                stateFilterExame = exameFilterPopupWindow.getStateFilter();
                userStateFilterExame = exameFilterPopupWindow.getUserStateFilter();
                typeFilter = exameFilterPopupWindow.getTypeFilter();

                // 搜索
                searchMethod();
            }
        });

        // 任务分类筛选
        vFilterLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String currentTag = "";
                try {
                    // currentItem comes from the "jump" extra or the page listener. Before the
                    // menu arrives taskTagList is empty, so any index throws, and the catch below
                    // turns the tap into a no-op.
                    currentTag = taskTagList.get(currentItem);

                    if ("traintask".equals(currentTag)) {
                        // 培训筛选
                        if (null != trainFilterPopupWindow) {
                            if (trainFilterPopupWindow.isShowing()) {
                                trainFilterPopupWindow.close();
                                shadeViewBg.setVisibility(View.GONE);
                                setFilterTxtViewStatus(false);
                                if (baseFrameActivity != null) {
                                    baseFrameActivity.hideBottomShadowLayout();
                                } else {
                                    if (null != baseHomeFrameActivity) {
                                        baseHomeFrameActivity.hideBottomShadowLayout();
                                    }
                                }
                            } else {
                                trainFilterPopupWindow.show(vTopNavLayout);
                                shadeViewBg.setVisibility(View.VISIBLE);
                                setFilterTxtViewStatus(true);
                                if (baseFrameActivity != null) {
                                    baseFrameActivity.showBottomShadowLayout();
                                } else {
                                    if (null != baseHomeFrameActivity) {
                                        baseHomeFrameActivity.showBottomShadowLayout();
                                    }
                                }
                            }
                        }
                    } else if ("trainingtask".equals(currentTag)) {
                        // 活动筛选

                        if (null != activeFilterPopupWindow) {
                            if (activeFilterPopupWindow.isShowing()) {
                                activeFilterPopupWindow.close();
                                shadeViewBg.setVisibility(View.GONE);
                                setFilterTxtViewStatus(false);
                                if (baseFrameActivity != null) {
                                    baseFrameActivity.hideBottomShadowLayout();
                                } else {
                                    if (null != baseHomeFrameActivity) {
                                        baseHomeFrameActivity.hideBottomShadowLayout();
                                    }
                                }
                            } else {
                                activeFilterPopupWindow.show(vTopNavLayout);
                                shadeViewBg.setVisibility(View.VISIBLE);
                                setFilterTxtViewStatus(true);
                                if (baseFrameActivity != null) {
                                    baseFrameActivity.showBottomShadowLayout();
                                } else {
                                    if (null != baseHomeFrameActivity) {
                                        baseHomeFrameActivity.showBottomShadowLayout();
                                    }
                                }
                            }
                        }
                    } else if ("coursetask".equals(currentTag)) {
                        // 课程筛选

                        if (null != courseFilterPopupWindow) {
                            if (courseFilterPopupWindow.isShowing()) {
                                courseFilterPopupWindow.close();
                                shadeViewBg.setVisibility(View.GONE);
                                setFilterTxtViewStatus(false);
                                if (baseFrameActivity != null) {
                                    baseFrameActivity.hideBottomShadowLayout();
                                } else {
                                    if (null != baseHomeFrameActivity) {
                                        baseHomeFrameActivity.hideBottomShadowLayout();
                                    }
                                }
                            } else {
                                courseFilterPopupWindow.show(vTopNavLayout);
                                shadeViewBg.setVisibility(View.VISIBLE);
                                setFilterTxtViewStatus(true);
                                if (baseFrameActivity != null) {
                                    baseFrameActivity.showBottomShadowLayout();
                                } else {
                                    if (null != baseHomeFrameActivity) {
                                        baseHomeFrameActivity.showBottomShadowLayout();
                                    }
                                }
                            }
                        }
                    } else if ("examtask".equals(currentTag)) {
                        // 考试筛选

                        if (null != exameFilterPopupWindow) {
                            if (exameFilterPopupWindow.isShowing()) {
                                exameFilterPopupWindow.close();
                                shadeViewBg.setVisibility(View.GONE);
                                setFilterTxtViewStatus(false);
                                if (baseFrameActivity != null) {
                                    baseFrameActivity.hideBottomShadowLayout();
                                } else {
                                    if (null != baseHomeFrameActivity) {
                                        baseHomeFrameActivity.hideBottomShadowLayout();
                                    }
                                }
                            } else {
                                exameFilterPopupWindow.show(vTopNavLayout);
                                shadeViewBg.setVisibility(View.VISIBLE);
                                setFilterTxtViewStatus(true);
                                if (baseFrameActivity != null) {
                                    baseFrameActivity.showBottomShadowLayout();
                                } else {
                                    if (null != baseHomeFrameActivity) {
                                        baseHomeFrameActivity.showBottomShadowLayout();
                                    }
                                }
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    // currentItem可能超出taskTagList范围
                    e.printStackTrace();
                }
            }
        });
    }

    private void upData() {
        if (null == listTabNames) {
            listTabNames = new ArrayList<String>();
        }
        listTabNames.clear();

        // Cleared here because getViewForTab refills both lists while the new adapter lays out its
        // tabs.
        listTabImg.clear();
        listTabTxt.clear();
        for (int i = 0; i < names.length; i++) {
            listTabNames.add(names[i]);
        }
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // The parameter shadows the field, so the field must be qualified explicitly to
                // keep it in sync with the pager.
                TaskCenterActivity.this.currentItem = currentItem;
                // 改变文字颜色
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItem) {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_san));
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                getResources().getDimension(R.dimen.text_size_for_eighteen));
                    } else {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_jiu));
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                getResources().getDimension(R.dimen.text_size_for_fourteen));
                    }
                }

                // 根据tab设置关键字
                String currentTag = getTagByPosition();
                if (!Utils.isNull(currentTag)) {
                    if ("traintask".equals(currentTag)) {
                        // 培训
                        vSearchKeyTxt.setText(searchKeyTrain);
                        if (Utils.isNull(searchKeyTrain)) {
                            vClearBtn.setVisibility(View.GONE);
                        } else {
                            vClearBtn.setVisibility(View.VISIBLE);
                        }
                    } else if ("trainingtask".equals(currentTag)) {
                        // 活动
                        vSearchKeyTxt.setText(searchKeyActive);
                        if (Utils.isNull(searchKeyActive)) {
                            vClearBtn.setVisibility(View.GONE);
                        } else {
                            vClearBtn.setVisibility(View.VISIBLE);
                        }
                    } else if ("coursetask".equals(currentTag)) {
                        // 课程
                        vSearchKeyTxt.setText(searchKeyCourse);
                        if (Utils.isNull(searchKeyCourse)) {
                            vClearBtn.setVisibility(View.GONE);
                        } else {
                            vClearBtn.setVisibility(View.VISIBLE);
                        }
                    } else if ("examtask".equals(currentTag)) {
                        // 考试
                        vSearchKeyTxt.setText(searchKeyExam);
                        if (Utils.isNull(searchKeyExam)) {
                            vClearBtn.setVisibility(View.GONE);
                        } else {
                            vClearBtn.setVisibility(View.VISIBLE);
                        }
                    }

                    if ("coursetask".equals(currentTag) || "examtask".equals(currentTag)) {
                        // 考试或者课程有右侧分类
                        vCourseCategoryFilterImg.setVisibility(View.VISIBLE);
                    } else {
                        vCourseCategoryFilterImg.setVisibility(View.GONE);
                    }

                }

                // 设置搜索提示语
                setSearchHintStrMethod();
            }
        });
    }

    /*
     * 获取任务列表
     */
    private void getTaskMenu() {
        Call<ResponseBody> call = CustomApp.app.netService
                .getTaskRankList(NetAPIParamsUtils.getTaskRankListParams(this, CustomApp.app.userid, navigationid,
                        module_id, moduletag));
        netAPIExecutor.async(TAG_GET_TASK_MENU, call, "", TaskCenterActivity.this);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        switch (tag) {
        case TAG_GET_TASK_MENU:
            // 任务菜单
            HomeCustomTabMenuInfoData tabData = null;
            try {
                tabData = gson.fromJson(result, HomeCustomTabMenuInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            // Any other code, or an unparsable body, shows the no-network view instead of the
            // tabs.
            if (null != tabData && tabData.getCode() == 200) {
                // 填充数据
                if (null != tabData.getData() && tabData.getData().size() > 0) {
                    ArrayList<HomeCustomTabInfo> listData = tabData.getData();
                    // Names and tags are filled in the same order, so names[i] labels the tab for
                    // taskTagList.get(i).
                    names = new String[listData.size()];
                    for (int i = 0; i < listData.size(); i++) {
                        String moduletag = listData.get(i).getModuletag();
                        // Tags are appended, and this list is never cleared here. Tab positions
                        // map to these tags by index.
                        taskTagList.add(moduletag);
                        names[i] = listData.get(i).getName();
                    }
                }

                // 菜单为空时默认显示所有任务类型
                if (taskTagList.size() == 0) {
                    taskTagList.add("traintask");
                    taskTagList.add("trainingtask");
                    taskTagList.add("coursetask");
                    taskTagList.add("examtask");

                    if (null != taskTagList && taskTagList.size() > 0) {
                        int size = taskTagList.size();
                        names = new String[size];
                        for (int i = 0; i < size; i++) {
                            String tabTag = taskTagList.get(i);
                            if ("traintask".equals(tabTag)) {
                                names[i] = getResources().getString(R.string.train_str);
                            } else if ("trainingtask".equals(tabTag)) {
                                names[i] = getResources().getString(R.string.xian_xia_huo_dong);
                            } else if ("coursetask".equals(tabTag)) {
                                names[i] = getResources().getString(R.string.xian_shang_ke_cheng);
                            } else if ("examtask".equals(tabTag)) {
                                names[i] = getResources().getString(R.string.xian_shang_kao_shi);
                            }
                        }
                    }
                }

                // One page per tab name. Keeping len - 1 pages off screen leaves every tab's
                // fragment alive. For example, 4 tabs gives a limit of 3.
                int len = names.length;
                viewPager.setOffscreenPageLimit(len - 1);

                indicatorViewPager = new IndicatorViewPager(vScroIndicator, viewPager);
                upData();

                // A requested tab of 2 is redirected to wherever "examtask" sits in the server
                // order. If there is no exam tab, the request is left unchanged.
                if (currentItem == taskTag_corse_tab) {
                    int examPosition = getPositionForTag("examtask");
                    if (examPosition != -1) {
                        currentItem = examPosition;
                    }
                }
                indicatorViewPager.setCurrentItem(currentItem, false);

                // 筛选默认
                String defalutTag = taskTagList.get(0);
                if ("coursetask".equals(defalutTag) || "examtask".equals(defalutTag)) {
                    // 考试或者课程有右侧分类
                    vCourseCategoryFilterImg.setVisibility(View.VISIBLE);
                } else {
                    vCourseCategoryFilterImg.setVisibility(View.GONE);
                }
            } else {
                NetUtils.onErrorRemind(this, result, "", null);
                viewPager.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.VISIBLE);
            }
            break;
        // Tag 2 is the literal passed by courseTabNetwork. Both places must change together. If
        // parsing fails, classifyInfoData stays null, and the no-network retry button then
        // requests it again.
        case 2:

            try {
                classifyInfoData = gson.fromJson(result, CourseClassifyInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        // Tag 3 is the literal passed by examTabNetwork. A parse failure leaves
        // examClassifyInfoData null, so it is requested again on retry.
        case 3:

            try {
                examClassifyInfoData = gson.fromJson(result, CourseClassifyInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 新窗口刷新
        if (CustomApp.app.isRefresh[2]) {
            CustomApp.app.isRefresh[2] = false;
            onRefreshData();
        }

        super.onNewIntent(intent);
        // -1 means the intent carries no tab request. The list refresh is posted 500 ms after the
        // page switch.
        int jump = intent.getIntExtra("jumpFromHomeColumn", -1);
        if (jump != -1) {
            currentItem = jump;
            if (null != indicatorViewPager) {
                indicatorViewPager.setCurrentItem(jump, false);
            }

            handler.sendEmptyMessageDelayed(msgRefreshListData, 500);
        }
    }

    /**
     * The visible fragment refreshes immediately, and all created fragments are flagged so the
     * others refresh when needed.
     */
    public void onRefreshData() {
        if (null != myIndicatorAdapter) {
            TaskListFragment taskListFragment = (TaskListFragment) myIndicatorAdapter.getCurrentFragment();
            if (null != taskListFragment) {
                taskListFragment.failRefresh();
            }
            if (null != listFragment && listFragment.size() > 0) {
                for (int i = 0; i < listFragment.size(); i++) {
                    listFragment.get(i).setNeededRefresh(true);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // After returning from the search screen the single-row refresh is skipped once, and the
        // flag is cleared instead.
        if (null != indicatorViewPager && null != myIndicatorAdapter && !isSearchBack) {
            TaskListFragment taskListFragment = (TaskListFragment) myIndicatorAdapter.getCurrentFragment();
            if (null != taskListFragment) {
                int currentItem = indicatorViewPager.getCurrentItem();
                if (taskTagList.size() > currentItem) {
                    String tag = taskTagList.get(currentItem);

                    // Both train and activity tabs refresh the returned row at activePosition. The
                    // detail-page change flags are only reset here.
                    if ("traintask".equals(tag) || "trainingtask".equals(tag)) {
                        // 培训/活动
                        if (TrainDetailActivity.isPraiseChange || TrainDetailActivity.isCommentChange) {
                            TrainDetailActivity.isPraiseChange = false;
                            TrainDetailActivity.isCommentChange = false;
                        }
                        // 找到对应的列表刷新对应返回点赞，评论的这条数据
                        taskListFragment.nickActiveRefresh(activePosition);
                    } else if ("coursetask".equals(tag)) {
                        // 课程
                        if (CourseDetailActivity.isLoadedDetailInfo) {
                            // 学习过 课程
                            CourseDetailActivity.isLoadedDetailInfo = false;
                            
                            if (CourseDetailActivity.isQuestionnaire && CourseDetailActivity.studyState == 2) {
                                CourseDetailActivity.isQuestionnaire = false;
                            } else {
                                // 刷新对应的这条数据
                                taskListFragment.nickCourseRefresh(coursePosition);
                            }
                            
                        }
                    } else if ("examtask".equals(tag)) {
                        // 考试
                        // 刷新对应的这条数据
                        taskListFragment.nickExamRefresh(examPosition);
                    }
                }
            }
        } else if (isSearchBack) {
            isSearchBack = false;
        }

        // 考试结果
        if (isExamResultNoticeBackOk) {
            // Switches to the exam tab after an exam-result notice. The flag is one-shot.
            int examTab = getPositionForTag("examtask");
            if (examTab != -1) {
                currentItem = examTab;
            }
            if (null != indicatorViewPager) {
                indicatorViewPager.setCurrentItem(currentItem, false);
            }
            isExamResultNoticeBackOk = false;
        }
    }

    /*
     * 显示考试红点
     */
    public void setExameRedShow() {
        // The index comes from the tag list, not a fixed position, because the server decides the
        // tab order. -1 means the tab is absent and nothing happens.
        int index = getPositionForTag("examtask");
        if (null != listTabImg && listTabImg.size() > 0 && index != -1) {
            if (null != listTabImg.get(index)) {
                listTabImg.get(index).setVisibility(View.VISIBLE);
                // Only one parent reference is ever set, depending on which frame activity hosts
                // this one.
                if (baseFrameActivity != null) {
                    baseFrameActivity.setTaskRead();
                } else {
                    if (null != baseHomeFrameActivity) {
                        baseHomeFrameActivity.setTaskRead();
                    }
                }
            }
        }
    }

    /*
     * 隐藏考试红点
     */
    public void setExameRedHide() {
        int index = getPositionForTag("examtask");
        if (null != listTabImg && listTabImg.size() > 0 && index != -1) {
            if (null != listTabImg.get(index)) {
                listTabImg.get(index).setVisibility(View.GONE);
                // 是否全部隐藏
                if (isAllTabRedImgHide()) {
                    if (baseFrameActivity != null) {
                        baseFrameActivity.setTaskRedHide();
                    } else {
                        if (null != baseHomeFrameActivity) {
                            baseHomeFrameActivity.setTaskRedHide();
                        }
                    }
                }
            }
        }
    }

    /*
     * 显示课程红点
     */
    public void setCourseRedShow() {
        int index = getPositionForTag("coursetask");
        if (null != listTabImg && listTabImg.size() > 0 && index != -1) {
            if (null != listTabImg.get(index)) {
                listTabImg.get(index).setVisibility(View.VISIBLE);
                if (baseFrameActivity != null) {
                    baseFrameActivity.setTaskRead();
                } else {
                    if (null != baseHomeFrameActivity) {
                        baseHomeFrameActivity.setTaskRead();
                    }
                }
            }
        }
    }

    /*
     * 隐藏课程红点
     */
    public void setCourseRedHide() {
        int index = getPositionForTag("coursetask");
        if (null != listTabImg && listTabImg.size() > 0 && index != -1) {
            if (null != listTabImg.get(index)) {
                listTabImg.get(index).setVisibility(View.GONE);
                // 是否全部隐藏
                if (isAllTabRedImgHide()) {
                    if (baseFrameActivity != null) {
                        baseFrameActivity.setTaskRedHide();
                    } else {
                        if (null != baseHomeFrameActivity) {
                            baseHomeFrameActivity.setTaskRedHide();
                        }
                    }
                }
            }
        }
    }

    /*
     * 显示培训红点
     */
    public void setTrainRedShow() {
        int index = getPositionForTag("traintask");
        if (null != listTabImg && listTabImg.size() > 0 && index != -1) {
            if (null != listTabImg.get(index)) {
                listTabImg.get(index).setVisibility(View.VISIBLE);
                if (baseFrameActivity != null) {
                    baseFrameActivity.setTaskRead();
                } else {
                    if (null != baseHomeFrameActivity) {
                        baseHomeFrameActivity.setTaskRead();
                    }
                }
            }
        }
    }

    /*
     * 隐藏培训红点
     */
    public void setTrainRedHide() {
        int index = getPositionForTag("traintask");
        if (null != listTabImg && listTabImg.size() > 0 && index != -1) {
            if (null != listTabImg.get(index)) {
                listTabImg.get(index).setVisibility(View.GONE);
                // 是否全部隐藏
                if (isAllTabRedImgHide()) {
                    if (baseFrameActivity != null) {
                        baseFrameActivity.setTaskRedHide();
                    } else {
                        if (null != baseHomeFrameActivity) {
                            baseHomeFrameActivity.setTaskRedHide();
                        }
                    }
                }
            }
        }
    }

    /*
     * 显示活动红点
     */
    public void setActiveRedShow() {
        int index = getPositionForTag("trainingtask");
        if (null != listTabImg && listTabImg.size() > 0 && index != -1) {
            if (null != listTabImg.get(index)) {
                listTabImg.get(index).setVisibility(View.VISIBLE);
                if (baseFrameActivity != null) {
                    baseFrameActivity.setTaskRead();
                } else {
                    if (null != baseHomeFrameActivity) {
                        baseHomeFrameActivity.setTaskRead();
                    }
                }
            }
        }
    }

    /*
     * 隐藏活动红点
     */
    public void setActiveRedHide() {
        int index = getPositionForTag("trainingtask");
        if (null != listTabImg && listTabImg.size() > 0 && index != -1) {
            if (null != listTabImg.get(index)) {
                listTabImg.get(index).setVisibility(View.GONE);
                // 是否全部隐藏
                if (isAllTabRedImgHide()) {
                    if (baseFrameActivity != null) {
                        baseFrameActivity.setTaskRedHide();
                    } else {
                        if (null != baseHomeFrameActivity) {
                            baseHomeFrameActivity.setTaskRedHide();
                        }
                    }
                }
            }
        }
    }

    /*
     * 设置 红点
     */
    public void setTaskReadImg(String isExamReading, String isLeaningReading, String isTrainingReading,
            String isTestReading) {
        // A null or empty argument leaves that dot unchanged. "0" hides the dot and any other
        // value shows it. The arguments map in order to the exam, course, train and trainingtask
        // (activity) dots.
        if (!Utils.isNull(isExamReading)) {
            if (!"0".equals(isExamReading)) {
                setExameRedShow();
            } else {
                setExameRedHide();
            }
        }

        if (!Utils.isNull(isLeaningReading)) {
            if (!"0".equals(isLeaningReading)) {
                setCourseRedShow();
            } else {
                setCourseRedHide();
            }
        }

        if (!Utils.isNull(isTrainingReading)) {
            if (!"0".equals(isTrainingReading)) {
                setTrainRedShow();
            } else {
                setTrainRedHide();
            }
        }

        if (!Utils.isNull(isTestReading)) {
            if (!"0".equals(isTestReading)) {
                setActiveRedShow();
            } else {
                setActiveRedHide();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A static one-shot flag owned by BaseFrameActivity. When set, the visible list stops
        // loading and the flag is reset.
        if (BaseFrameActivity.flagStopLoad_TaskList) {
            if (null != indicatorViewPager && null != myIndicatorAdapter) {
                TaskListFragment taskListFragment = (TaskListFragment) myIndicatorAdapter.getCurrentFragment();
                if (null != taskListFragment) {
                    taskListFragment.stopLoad();
                }
            }
            BaseFrameActivity.flagStopLoad_TaskList = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTabColor();
    }

    public void setTabColor() {
        // Runs only after tabs exist. With fewer than 3 tab labels nothing is restyled.
        if (null != indicatorViewPager && null != listTabTxt && listTabTxt.size() >= 3) {
            for (int i = 0; i < listTabTxt.size(); i++) {
                if (i == indicatorViewPager.getCurrentItem()) {
                    listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_san));
                    listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.text_size_for_eighteen));
                } else {
                    listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_jiu));
                    listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            getResources().getDimension(R.dimen.text_size_for_fourteen));
                }
            }
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Drops the pending nav-bar, refresh and theme messages so none run after close.
        handler.removeCallbacksAndMessages(null);
        if (null != baseFrameActivity) {
            baseFrameActivity = null;
        }
    }

    /**
     * alpha动画
     */
    private void startAnimAlpha(final View v, float fromAlpha, float toAlpha) {
        // com.nineoldandroids.animation.ObjectAnimator执行动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", fromAlpha, toAlpha);
        // 50 ms fade with deceleration, using the nineoldandroids animator.
        alpha.setDuration(50);
        alpha.setInterpolator(new DecelerateInterpolator());
        alpha.start();
    }

    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // getCount follows the names list, which upData fills before the adapter is set.
            return listTabNames == null ? 0 : listTabNames.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.layout_task_tab_bar_for_center, container, false);
            }

            TextView txtTab = ((TextView) convertView.findViewById(R.id.task_tab_bar_txt));
            txtTab.setText(listTabNames.get(position));
            txtTab.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            ImageView imgReadDot = (ImageView) convertView.findViewById(R.id.task_tab_bar_hongdian);
            // One dot and one label are appended per call. The red-dot methods index listTabImg by
            // tab position, which assumes exactly one call per tab in tab order. upData clears
            // both lists before installing a new adapter.
            listTabImg.add(imgReadDot);
            listTabTxt.add(txtTab);

            // Only position 0 starts styled as selected. setTabColor and the page listener restyle
            // the tabs afterward.
            if (position == 0) {
                txtTab.setTextColor(getResources().getColor(R.color.text_gray_san));
                txtTab.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                txtTab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.text_size_for_eighteen));
            } else {
                txtTab.setTextColor(getResources().getColor(R.color.text_gray_jiu));
                txtTab.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                txtTab.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.text_size_for_fourteen));
            }

            // In English locales each tab gets 5 dp of margin on both sides.
            if (!Utils.isNull(languageStr) && languageStr.startsWith("en")) {
                RelativeLayout contentLayout = (RelativeLayout) convertView
                        .findViewById(R.id.task_tab_bar_txt_content_layout);
                int margin = Tooklkit.dip2px(TaskCenterActivity.this, 5);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                layoutParams.setMargins(margin, 0, margin, 0);
                contentLayout.setLayoutParams(layoutParams);
            }

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {

            int index = 0;
            if (null != taskTagList && taskTagList.size() > 0) {
                // The page position indexes taskTagList, so the adapter must be built only after
                // the tag list is filled.
                String tag = taskTagList.get(position);
                // Maps the tab tag to the list type passed to the fragment: traintask 0,
                // coursetask 1, examtask 2, trainingtask 3. An unrecognized tag falls back to 0.
                if ("traintask".equals(tag)) {
                    index = 0;
                } else if ("trainingtask".equals(tag)) {
                    index = 3;
                } else if ("coursetask".equals(tag)) {
                    index = 1;
                } else if ("examtask".equals(tag)) {
                    index = 2;
                }
            }

            TaskListFragment mTaskListFragment = TaskListFragment.newInstance(TaskCenterActivity.this,
                    String.valueOf(index), trainCatId);
            // Every fragment the adapter creates is kept here, so onRefreshData can flag all of
            // them.
            listFragment.add(mTaskListFragment);

            return mTaskListFragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever the adapter
            // reports a data change.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Pushes every stored filter to the visible fragment, then calls failRefresh. Nothing happens
     * while no fragment is current.
     */
    private void searchMethod() {
        if (null != myIndicatorAdapter) {
            Fragment fragment = myIndicatorAdapter.getCurrentFragment();
            if (fragment instanceof TaskListFragment) {
                TaskListFragment newFragment = (TaskListFragment) fragment;

                newFragment.setStateFilterTrain(stateFilterTrain);
                newFragment.setUserStateFilterTrain(userStateFilterTrain);

                newFragment.setStateFilterActive(stateFilterActive);
                newFragment.setUserStateFilterActive(userStateFilterActive);

                newFragment.setStateFilterExame(stateFilterExame);
                newFragment.setUserStateFilterExame(userStateFilterExame);

                newFragment.setTypeFilter(typeFilter);

                newFragment.setStudyStateFilter(studyStateFilter);

                newFragment.setSelectCourseClassifyId(selectCourseClassifyId);
                newFragment.setSelectExamClassifyId(selectExamClassifyId);

                newFragment.failRefresh();
            }
        }
    }

    public String getSearchKeyTrain() {
        return searchKeyTrain;
    }

    public String getSearchKeyActive() {
        return searchKeyActive;
    }

    public String getSearchKeyCourse() {
        return searchKeyCourse;
    }

    public String getSearchKeyExam() {
        return searchKeyExam;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent is ignored. An empty keyword still sets isSearchBack but starts no
        // search.
        if (requestCode == SEARCH_KEY_REQUEST_CODE && null != data) {
            String keyStr = data.getStringExtra("keyStr");
            isSearchBack = true;
            if (!Utils.isNull(keyStr)) {

                vClearBtn.setVisibility(View.VISIBLE);
                vSearchKeyTxt.setText(keyStr);

                // 记录
                String currentTag = getTagByPosition();
                if (!Utils.isNull(currentTag)) {
                    if ("traintask".equals(currentTag)) {
                        // 培训
                        searchKeyTrain = keyStr;
                    } else if ("trainingtask".equals(currentTag)) {
                        // 活动
                        searchKeyActive = keyStr;
                    } else if ("coursetask".equals(currentTag)) {
                        // 课程
                        searchKeyCourse = keyStr;
                    } else if ("examtask".equals(currentTag)) {
                        // 考试
                        searchKeyExam = keyStr;
                    }
                }

                searchMethod();
            }
        }
    }

    /*
     * 设置筛选文本显示
     */
    private void setFilterTxtViewStatus(boolean isOpen) {
        // The open-state arrow is re-tinted each time so it follows the current skin color.
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        shouqiDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        if (isOpen) {
            vFilterTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            vArrowIcon.setImageDrawable(shouqiDrawable);
        } else {
            vFilterTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
            vArrowIcon.setImageDrawable(zhankaiDrawable);
        }
    }

    /*
     * 根据taskTag获取index
     */
    private int getPositionForTag(String tag) {
        // Returns the first matching position, or -1 when the tag is absent or the list is empty.
        // tag must not be null.
        int index = -1;
        if (null != taskTagList) {
            for (int i = 0; i < taskTagList.size(); i++) {
                if (tag.equals(taskTagList.get(i))) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /*
     * 根据tab位置获取tag
     */
    private String getTagByPosition() {
        // Returns "" before the pager exists or when its position is past the tag list.
        String strTag = "";
        if (null != indicatorViewPager) {
            int currentItem = indicatorViewPager.getCurrentItem();
            if (currentItem < taskTagList.size()) {
                strTag = taskTagList.get(currentItem);
            }
        }
        return strTag;
    }

    /*
     * 获取搜索的类型
     */
    private String getSearchType() {
        // Passed to the search screen as "searchType". An unknown or empty tag yields "".
        String type = "";
        String currentTag = getTagByPosition();
        if ("traintask".equals(currentTag)) {
            // 培训
            type = "3.5";
        } else if ("trainingtask".equals(currentTag)) {
            // 活动
            type = "3.4";
        } else if ("coursetask".equals(currentTag)) {
            // 在线课程
            type = "3.2";
        } else if ("examtask".equals(currentTag)) {
            // 考试
            type = "3.1";
        }
        return type;
    }

    /*
     * 判断当前tab是否都隐藏
     */
    private boolean isAllTabRedImgHide() {
        // An empty list counts as all hidden (0 == 0). A dot counts as hidden when its own
        // visibility is not VISIBLE.
        int hideCount = 0;
        int count = listTabImg.size();
        for (int i = 0; i < count; i++) {
            if (listTabImg.get(i).getVisibility() != View.VISIBLE) {
                hideCount++;
            }
        }
        return count == hideCount;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered once and nulled, so a second destroy path does nothing.
        if (this.broadcastReceiver != null) {
            this.unregisterReceiver(this.broadcastReceiver);
            this.broadcastReceiver = null;
        }
    }

    /*
     * 设置右侧课程筛选状态
     */
    public void setCourseClassifyViewStatus(boolean isOpen) {
        // Shared by the course and exam category popups to show or clear the shade and the
        // button's open icon.
        if (isOpen) {
            shadeViewBg.setVisibility(View.VISIBLE);
            vCourseCategoryFilterImg.setImageDrawable(rightMenuOpenDrawable);

            if (baseFrameActivity != null) {
                baseFrameActivity.showBottomShadowLayout();
            } else {
                if (null != baseHomeFrameActivity) {
                    baseHomeFrameActivity.showBottomShadowLayout();
                }
            }
        } else {
            shadeViewBg.setVisibility(View.GONE);
            vCourseCategoryFilterImg.setImageDrawable(rightMenuCloseDrawable);

            if (baseFrameActivity != null) {
                baseFrameActivity.hideBottomShadowLayout();
            } else {
                if (null != baseHomeFrameActivity) {
                    baseHomeFrameActivity.hideBottomShadowLayout();
                }
            }
        }
    }

    /*
     * 初始化分类popupWindows
     */
    private void initCourseClassifyWindow() {

        // Rebuilt when missing or when its data string is empty or "null". Gson serializes a null
        // classifyInfoData as "null", so a popup built before the category request returned is
        // replaced on the next tap, once the data has arrived.
        if (null == courseClassifyPopupWindow || Utils.isNull(courseClassifyPopupWindow.getCourseClassifyStr())
                || "null".equals(courseClassifyPopupWindow.getCourseClassifyStr())) {
            String data = gson.toJson(classifyInfoData);

            // The popup height is the screen height minus 185 dp. The exam popup below reserves
            // 275 dp instead.
            int height = Tooklkit.getHeight(this) - Tooklkit.dip2px(this, 185);

            courseClassifyPopupWindow = new CourseClassifyPopupWindow(this, data, height, "", 1);

            courseClassifyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    setCourseClassifyViewStatus(false);
                }
            });

            courseClassifyPopupWindow.setSelectResultListener(new CourseClassifySelectResultListener() {

                @Override
                public void onSelectCourseClassifyResult(CourseClassifyInfo info, int firstIndex, int secondIndex,
                        int thirdIndex) {
                    if (null != info) {
                        // A level-3 category with subcategories opens the four/five-level picker.
                        // Anything else is applied directly.
                        if ("3".equals(info.getLevel()) && null != info.getSubdata() && info.getSubdata().size() > 0) {
                            // 4,5级联动
                            showFourFivePopupWindow(info, firstIndex, secondIndex, thirdIndex);
                        } else {
                            onClickCourseClassifyMethod(info);
                        }
                    }
                }
            });

            courseClassifyPopupWindow.setTopSearchLayoutHide();
        }
    }
    
    private void initExamClassifyWindow() {

        // Same rebuild rule as the course popup: a null examClassifyInfoData serializes to "null",
        // and that forces a rebuild on a later tap.
        if (null == examClassifyPopupWindow || Utils.isNull(examClassifyPopupWindow.getCourseClassifyStr())
                || "null".equals(examClassifyPopupWindow.getCourseClassifyStr())) {
            String data = gson.toJson(examClassifyInfoData);

            int height = Tooklkit.getHeight(this) - Tooklkit.dip2px(this, 275);

            examClassifyPopupWindow = new CourseClassifyPopupWindow(this, data, height, "", 2);

            examClassifyPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    setCourseClassifyViewStatus(false);
                }
            });

            examClassifyPopupWindow.setSelectResultListener(new CourseClassifySelectResultListener() {

                @Override
                public void onSelectCourseClassifyResult(CourseClassifyInfo info, int firstIndex, int secondIndex,
                        int thirdIndex) {
                    if (null != info) {
                        
                        // The id is stored even if no fragment is current. It is applied and the
                        // popup closed only when one is.
                        selectExamClassifyId = info.getId();
                        
                        if (null != selectExamClassifyId) {
                            // 找到对应的Fragment
                            if (null != myIndicatorAdapter) {
                                TaskListFragment taskListFragment = (TaskListFragment) myIndicatorAdapter
                                        .getCurrentFragment();
                                if (null != taskListFragment) {

                                    examClassifyPopupWindow.close();
                                    
                                    setCourseClassifyViewStatus(false);

                                    // 刷新
                                    taskListFragment.setSelectExamClassifyId(selectExamClassifyId);
                                    taskListFragment.failRefresh();
                                }
                            }
                        }
                    }
                }
            });

            examClassifyPopupWindow.setTopSearchLayoutHide();
        }
        
    }

    /*
     * 显示或者关闭分类popupWindows
     */
    private void toggleCourseClassifyStatus(boolean isClose) {
        initCourseClassifyWindow();
        if (isClose) {
            courseClassifyPopupWindow.close();
        } else {
            if (courseClassifyPopupWindow.isShowing()) {
                courseClassifyPopupWindow.close();
            } else {
                courseClassifyPopupWindow.show(vTopNavLayout);
                setCourseClassifyViewStatus(true);
            }
        }
    }

    /*
     * 显示或者关闭分类popupWindows
     */
    private void toggleExamClassifyStatus(boolean isClose) {
        initExamClassifyWindow();
        if (isClose) {
            examClassifyPopupWindow.close();
        } else {
            if (examClassifyPopupWindow.isShowing()) {
                examClassifyPopupWindow.close();
            } else {
                examClassifyPopupWindow.show(vTopNavLayout);
                setCourseClassifyViewStatus(true);
            }
        }
    }

    public void courseTabNetwork() {
        Call<ResponseBody> call = CustomApp.app.netService
                .courseCategoryCache(NetAPIParamsUtils.getCourseCategoryParams(this, CustomApp.app.userid, ""));
        // Tag 2 routes the reply to the course-category branch of onNetAPISuccess.
        netAPIExecutor.async(2, call, 0, this);
    }
    
    public void examTabNetwork() {
        Call<ResponseBody> call = CustomApp.app.netService
                .getExamClassifyInfo(NetAPIParamsUtils.getExamClassifyInfoParams(this, CustomApp.app.userid));
        // Tag 3 routes the reply to the exam-category branch of onNetAPISuccess.
        netAPIExecutor.async(3, call, 0, this);
    }

    /**
     * Returns -2 when the tab is neither course nor exam, or when its popup has not been built.
     */
    public int getFirstIndexValue() {
        String currentTag = getTagByPosition();
        if ("coursetask".equals(currentTag)) {
            // 课程
            if (null != courseClassifyPopupWindow) {
                return courseClassifyPopupWindow.getFirstIndexValue();
            }
            return -2;
        } else if ("examtask".equals(currentTag)) {
            // 考试
            if (null != examClassifyPopupWindow) {
                return examClassifyPopupWindow.getFirstIndexValue();
            }
        }
        return -2;
    }

    public int getSecondIndexValue() {
        String currentTag = getTagByPosition();
        if ("coursetask".equals(currentTag)) {
            // 课程
            if (null != courseClassifyPopupWindow) {
                return courseClassifyPopupWindow.getSecondIndexValue();
            }
            return -2;
        } else if ("examtask".equals(currentTag)) {
            // 考试
            if (null != examClassifyPopupWindow) {
                return examClassifyPopupWindow.getSecondIndexValue();
            }
        }
        return -2;
    }

    public int getThirdIndexValue() {
        String currentTag = getTagByPosition();
        if ("coursetask".equals(currentTag)) {
            // 课程
            if (null != courseClassifyPopupWindow) {
                return courseClassifyPopupWindow.getThirdIndexValue();
            }
            return -2;
        } else if ("examtask".equals(currentTag)) {
            // 考试
            if (null != examClassifyPopupWindow) {
                return examClassifyPopupWindow.getThirdIndexValue();
            }
        }
        return -2;
    }
    
    /*
     * 第三级存在4,5级联动
     */
    public void showFourFivePopupWindow(CourseClassifyInfo courseClassifyInfo, int firstIndex, int secondIndex, int thirdIndex){
        // Created once and reused. Later calls refresh its data. The indices are set after show.
        if (null == courseClassifyFourFivePopupWindow) {
            courseClassifyFourFivePopupWindow = new CourseClassifyFourFivePopupWindow(
                    this, courseClassifyInfo, "");
            courseClassifyFourFivePopupWindow
                    .setSelectResultListener(new CourseClassifySelectResultListener() {

                        @Override
                        public void onSelectCourseClassifyResult(
                                CourseClassifyInfo info, int firstIndex,
                                int secondIndex, int thirdIndex) {
                            onClickCourseClassifyMethod(info);
                            courseClassifyFourFivePopupWindow.dismiss();
                        }
                    });
        } else {
            courseClassifyFourFivePopupWindow.refreshDataMethod(courseClassifyInfo);
        }
        // The indices are applied after show so they refer to the refreshed data.
        courseClassifyFourFivePopupWindow.show(vTopNavLayout);
        courseClassifyFourFivePopupWindow.setFirstIndex(firstIndex);
        courseClassifyFourFivePopupWindow.setSecondIndex(secondIndex);
        courseClassifyFourFivePopupWindow.setThirdIndex(thirdIndex);
    }
    
    /*
     * 处理分类点击
     */
    private void onClickCourseClassifyMethod(CourseClassifyInfo info){
        // A null id applies nothing. The popup is still dismissed below if showing.
        selectCourseClassifyId = info.getId();
        if (null != selectCourseClassifyId) {
            // 找到对应的Fragment
            if (null != myIndicatorAdapter) {
                TaskListFragment taskListFragment = (TaskListFragment) myIndicatorAdapter
                        .getCurrentFragment();
                if (null != taskListFragment) {

                    // Closes the course popup only once the selection has been applied to a
                    // fragment.
                    courseClassifyPopupWindow.close();
                    
                    setCourseClassifyViewStatus(false);

                    // 刷新
                    taskListFragment.setSelectCourseClassifyId(selectCourseClassifyId);
                    taskListFragment.failRefresh();
                }
            }
        }

        if (null != courseClassifyPopupWindow && courseClassifyPopupWindow.isShowing()) {
            courseClassifyPopupWindow.dismiss();
        }
    }

    /*
     * 设置搜索提示语
     */
    private void setSearchHintStrMethod() {
        String currentTag = getTagByPosition();
        // Before the menu loads the tag is "", and the hint is left unchanged.
        if (!Utils.isNull(currentTag)) {
            String hintMsg = "";
            if ("traintask".equals(currentTag)) {
                // 培训
                hintMsg = getString(R.string.search_train_task_hint_txt);
            } else if ("trainingtask".equals(currentTag)) {
                // 活动
                hintMsg = getString(R.string.search_active_task_hint_txt);
            } else if ("coursetask".equals(currentTag)) {
                // 课程
                hintMsg = getString(R.string.search_course_task_hint_txt);
            } else if ("examtask".equals(currentTag)) {
                // 考试
                hintMsg = getString(R.string.search_exam_task_hint_txt);
            }

            vSearchKeyTxt.setHint(hintMsg);
        }
    }

    public CourseClassifyPopupWindow getCourseClassifyPopupWindow() {
        return courseClassifyPopupWindow;
    }

    public CourseClassifyFourFivePopupWindow getCourseClassifyFourFivePopupWindow() {
        return courseClassifyFourFivePopupWindow;
    }
    
}
