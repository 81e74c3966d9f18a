/*
 * Shows a course list screen with a pager of CourseListFragment pages, sort, filter and classify
 * drop-down panels above it, a keyword search box and an optional strip of course packs. onCreate
 * reads intent extras, builds the views and starts the category request through NetAPIExecutor.
 * onNetAPISuccess parses the reply with Gson into classifyInfoData, and upData then rebuilds the
 * pager adapter. The panels are created on first use, and their choices reach the current fragment
 * through updateCurCourseList, while page changes and new category data reset them through
 * resetSortFilterData. Refreshes across lifecycle calls are driven by shared static flags
 * (CustomApp.app.isRefresh[1], BaseFrameActivity.flagStopLoad_CourseList,
 * CourseDetailActivity.isLoadedDetailInfo) and by a delayed handler message.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyFourFivePopupWindow;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyPopupWindow;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.info.CoursePackInfo;
import com.obvalio.moxueyuan.infoData.CourseClassifyInfoData;
import com.obvalio.moxueyuan.infoData.CoursePackInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.nineoldandroids.animation.ObjectAnimator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

/**
 * Receives network results in onNetAPISuccess, clicks on the panel headers, search box and style
 * icon in onClick, and delayed messages from the handler in handleCustomMessage.
 */
public class CourseActivity extends BaseActivity implements OnNetAPIListener,View.OnClickListener,CustomHandler.Callback {

    static {
        //兼容21以前矢量图不能引用
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * One Gson instance parses both network replies and also turns classifyInfoData back into a
     * JSON string for the classify panel.
     */
    private Gson gson = new Gson();
    /**
     * Task tags tell the two requests apart in onNetAPISuccess, so this value (1) must stay
     * different from TASK_TAG_GET_COURSE_PACK_INFO (3).
     */
    private final int taskTag_corse_tab = 1;
    private NetAPIExecutor apiExecutor;
    private ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private ScrollIndicatorView indicator;
    private MyIndicatorAdapter myIndicatorAdapter;
    private TextView tvCourseSortTitle;//课程排序
    private TextView tvCourseFilterTitle;//课程筛选
    private TextView tvCourseClassifyTitle;//课程分类
    private ImageView ivListStyleToggleIcon;
    private LinearLayout llCourseOpt;//筛选，课程分类，筛选2个
    private CourseSortPopupWindow mSortPopupWindow;
    private LinearLayout rlCourseClassify;//课程分类
    private LinearLayout vBackLayout;//返回
    private RelativeLayout rlCourseSort;//课程排序
    private RelativeLayout rlCourseFilter;//课程筛选
    private View vCourseOptBglayer;//背景遮罩层
    private ArrayList<TextView> listTabTxt = new ArrayList<TextView>();
    /**
     * -1 means no list item is pending a refresh; onRestart acts only when this is 0 or more, then
     * puts it back to -1.
     */
    private int mViewPositionCur = -1;
    /**
     * Only 0 and 1 are used: the style icon toggles between them, and upData resets the value to
     * 0.
     */
    private int mListStyleCur;
    /**
     * The callback is attached in onCreate, so messages are delivered to handleCustomMessage only
     * after that.
     */
    private final CustomHandler handler = new CustomHandler(this);
    /**
     * Message codes matched in handleCustomMessage; they share one handler, so each needs its own
     * value.
     */
    private final int msgHideTopLayout = 1;
    private final int TAG_REFRESH_THEME_COLOR = 2;
    private final int TASK_TAG_GET_COURSE_PACK_INFO = 3;
    private RelativeLayout vTopLayout;
    private View vNoNetWork;
    private View vNoData;
    /**
     * Latest category reply; it stays null until the first one is parsed, and upData, the adapter
     * and the classify panel all read it.
     */
    private CourseClassifyInfoData classifyInfoData;
    private CourseFilterPopupWindow mFilterPopupWindow;
    private CourseClassifyPopupWindow courseClassifyPopupWindow;
    private CourseClassifyFourFivePopupWindow courseClassifyFourFivePopupWindow;
    /**
     * zhankaiDrawable is shown on a closed panel header; shouqiDrawable is shown on an open one
     * and is tinted with the theme color in initView.
     */
    private Drawable zhankaiDrawable;
    private Drawable shouqiDrawable;
    private ImageView vCourseClassifyFlagImg;
    private ImageView vCourseFilterFlagImg;
    private ImageView vCourseSortFlagImg;
    private float downMoveY;
    private boolean isHideBackBtn;
    private String coursePackId;//获取分包下的课程列表
    /**
     * Category chosen last; onRefreshDataBySortId compares against it so that picking the same
     * category again does nothing.
     */
    private CourseClassifyInfo curCourseClassifyInfo;
    private String moduleTitle;
    private String medalId;
    /**
     * Taken into the filter panel only when that panel is first built; later changes go through
     * setScormTabShowOrHideMethod.
     */
    private String scorm;
    private String courseResourceType;
    private TextView vCoursePackLabelTxt;//课程包标题
    private LinearLayout vCoursePackListContentLayout;//课程包列表内容
    private LinearLayout vCoursePackTotalContentLayout;//课程包
    private String sortId;
    private String courseLabel;
    private LinearLayout vSearchContentLayout;
    private RelativeLayout vSearchBtnLayout;
    private EditText vCourseSearchEdit;
    private LinearLayout vSearchCloseBtnLayout;
    /**
     * Starts empty and is handed to the current fragment by searchMethod; it changes on the IME
     * search action, the clear button and a search result.
     */
    private String keyword = "";
    /**
     * Request code that onActivityResult matches before it reads the "keyStr" extra.
     */
    private final int REQUEST_CODE_SEARCH = 4;
    private TextView vTitleTxt;
    private Animation animHide;
    private Animation animShow;

    /**
     * Records which list item to refresh; onRestart passes it to nickRefresh when
     * CourseDetailActivity.isLoadedDetailInfo is set.
     */
    public void setViewPosition(int viewPosition){
        mViewPositionCur = viewPosition;
    }


    @Override
    public void handleCustomMessage(Message msg) {
        // Message codes not matched here are ignored.
        switch(msg.what){
            case msgHideTopLayout:
                vTopLayout.setVisibility(View.GONE);
                break;

            case TAG_REFRESH_THEME_COLOR:
                refreshThemeColor();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras must be read before initView, because initView uses moduleTitle, and apiExecutor
        // must exist before courseTabNetwork sends the first request.
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_course);
        setTopNavGone();
        handler.setCallback(this);
        moduleTitle = getIntent().getStringExtra("moduleTitle");
        medalId = getIntent().getStringExtra("medalId");
        courseResourceType = getIntent().getStringExtra("courseResourceType");
        sortId = getIntent().getStringExtra("sortid");
        coursePackId = getIntent().getStringExtra("coursePackId");
        courseLabel = getIntent().getStringExtra("courseLabel");
        apiExecutor = NetAPIExecutor.newInstance(this);
        initView();
        initViewStatus();
        courseTabNetwork();
        // Without a pack id, and when CustomApp.app.getEid() is not "0", the pack strip is
        // requested; otherwise the search bar is shown instead, so a screen opened from a pack
        // item always shows search.
        if((Utils.isNull(coursePackId) && !"0".equals(CustomApp.app.getEid()))) {
            callGetCoursePackNetwork();
        }else {
            vSearchContentLayout.setVisibility(View.VISIBLE);
        }
        // Runs refreshThemeColor once more one second (1000 ms) after creation, through
        // handleCustomMessage.
        handler.sendEmptyMessageDelayed(TAG_REFRESH_THEME_COLOR,1000);
    }

    /**
     * Applies the current skin color to the selected tab text, the pinned tab background, the sort
     * panel rows and the tab transition colors. The bounds check is needed because listTabTxt is
     * filled only as tab views are created, so it can be empty or shorter than the current index.
     */
    private void refreshThemeColor() {
        int colorValue = SkinColorManager.getInstance().getCustomColorIntValue();
        if (listTabTxt!=null && indicatorViewPager!= null && indicatorViewPager.getCurrentItem()>=0 && listTabTxt.size() > 0
                && indicatorViewPager.getCurrentItem() < listTabTxt.size()) {
            listTabTxt.get(indicatorViewPager.getCurrentItem()).setTextColor(colorValue);
        }
        if(indicator!=null){
            indicator.setPinnedTabBgColor(colorValue);
        }
        if (mSortPopupWindow != null) {
            mSortPopupWindow.refreshRawColor();
        }
        if (indicator != null) {
            indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(colorValue, Color.WHITE));
        }
    }

    /**
     * Called from onCreate and again by noNetWorkListener, so each call looks the views up again,
     * creates a new IndicatorViewPager and adapter, and registers every listener again.
     */
    public void initView() {
        //课程分类箭头（title）
        vCourseClassifyFlagImg = (ImageView) findViewById(R.id.course_classify_flag_iv);
        vCourseSortFlagImg = (ImageView) findViewById(R.id.course_sort_flag_iv);
        vCourseFilterFlagImg = (ImageView) findViewById(R.id.course_filter_flag_iv);
        // 初始化展开和收起箭头
        zhankaiDrawable = getResources().getDrawable(R.drawable.course_pulldown_icon);
        shouqiDrawable = getResources().getDrawable(R.drawable.course_pullup_icon);
        // SRC_IN replaces the arrow's color with the theme color while keeping its shape; the
        // closed arrow keeps its resource color.
        shouqiDrawable.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
        animHide = AnimationUtils.loadAnimation(this, R.anim.self_exit_from_top);
        animShow = AnimationUtils.loadAnimation(this, R.anim.self_enter_from_top);
        viewPager = (ViewPager) findViewById(R.id.coursetab_viewPager);
        indicator = (ScrollIndicatorView) findViewById(R.id.coursetab_indicator);
        vTitleTxt = (TextView) findViewById(R.id.course_title_txt);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        if (!Utils.isNull(moduleTitle)) {
            vTitleTxt.setText(moduleTitle);
        }
        vTopLayout = (RelativeLayout) findViewById(R.id.course_top_nav_layout);
        vNoNetWork = findViewById(R.id.course_activity_no_network_layout);
        vNoData = findViewById(R.id.course_activity_no_data_layout);
        TextView noDataTxt = (TextView) vNoData.findViewById(R.id.no_data_txt);
        String noDataInfo = getResources().getString(R.string.no_data_warm_classify_course);
        noDataTxt.setText(noDataInfo);
        // The tab bar layout is drawn as a background behind the selected tab.
        indicator.setScrollBar(new LayoutBar(getApplicationContext(), R.layout.layout_course_tab_bar, ScrollBar.Gravity.CENTENT_BACKGROUND));
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        myIndicatorAdapter = new MyIndicatorAdapter(this, getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(changeListener);
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(SkinColorManager.getInstance().getCustomColorIntValue(), Color.WHITE));
        indicator.setPinnedTabView(true);//将ScrollIndicatorView固定在顶部，其他的view都可以滚动
        indicator.setPinnedShadow(getResources().getDrawable(R.drawable.com_yinyingleft_bg), Utils.dipToPx(this, 4));
        indicator.setPinnedTabBgColor(SkinColorManager.getInstance().getCustomColorIntValue());

        vNoNetWork.setOnClickListener(noNetWorkListener);
        llCourseOpt = (LinearLayout) findViewById(R.id.course_sort_filter_classify_operation_layout);
        vCourseOptBglayer = findViewById(R.id.course_opt_bglayer_v);
        rlCourseSort = (RelativeLayout) findViewById(R.id.course_sort_all_rl);
        tvCourseSortTitle = (TextView) findViewById(R.id.course_sort_txt_tv);
        rlCourseSort.setOnClickListener(this);
        // Each header starts in its closed look: gray text, closed arrow, hidden dimming overlay
        // and hidden parent bottom shadow.
        setCourseSortViewStatus(false);

        rlCourseFilter = (RelativeLayout) findViewById(R.id.course_filter_rl);
        tvCourseFilterTitle = (TextView) findViewById(R.id.course_filter_txt_tv);
        rlCourseFilter.setOnClickListener(this);
        setCourseFilterViewStatus(false);

        rlCourseClassify = (LinearLayout) findViewById(R.id.course_classify_layout);
        tvCourseClassifyTitle = (TextView) findViewById(R.id.course_classify_title_txt);
        rlCourseClassify.setOnClickListener(this);
        setCourseClassifyViewStatus(false);

        tvCourseSortTitle.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvCourseFilterTitle.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvCourseClassifyTitle.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        //缩略图icon
        ivListStyleToggleIcon = (ImageView) findViewById(R.id.course_search_entry_iv);
        ivListStyleToggleIcon.setOnClickListener(this);
        // Pads the style icon by 14 dp on every side.
        int padding = Tooklkit.dip2px(this, 14);
        ivListStyleToggleIcon.setPadding(padding, padding, padding, padding);

        ivListStyleToggleIcon.setImageResource(R.drawable.verticallist_icon);

        vBackLayout = (LinearLayout) findViewById(R.id.course_left_back_layout);
        // With "hidebackimg" true the back area is hidden and the base class left-nav listener is
        // cleared; otherwise the top bar is forced visible and back finishes this screen.
        isHideBackBtn = getIntent().getBooleanExtra("hidebackimg", false);
        if (isHideBackBtn) {
            vBackLayout.setVisibility(View.GONE);
            setLeftNavClickListener(null);
        } else {
            vTopLayout.setVisibility(View.VISIBLE);
            vBackLayout.setVisibility(View.VISIBLE);
            vBackLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CourseActivity.this.finish();
                }
            });
        }
        vCoursePackTotalContentLayout = (LinearLayout) findViewById(R.id.course_pack_total_content_layout);
        vCoursePackLabelTxt = (TextView) findViewById(R.id.course_pack_title_label_txt);
        vCoursePackListContentLayout = (LinearLayout) findViewById(R.id.course_pack_list_content_layout);
        vSearchContentLayout = (LinearLayout) findViewById(R.id.custom_search_item_search_content_layout);
        vSearchBtnLayout = (RelativeLayout) findViewById(R.id.custom_search_item_search_layout);
        vSearchCloseBtnLayout = (LinearLayout) findViewById(R.id.custom_search_item_close_btn_layout);
        vCourseSearchEdit = (EditText) findViewById(R.id.custom_search_item_search_edit);
        vCourseSearchEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSearchBtnLayout.setOnClickListener(this);
        vSearchCloseBtnLayout.setOnClickListener(this);
        // Shows the clear button only while the box holds non-empty text, as judged by
        // Utils.isNull.
        vCourseSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!Utils.isNull(charSequence.toString())) {
                    vSearchCloseBtnLayout.setVisibility(View.VISIBLE);
                } else {
                    vSearchCloseBtnLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // On the keyboard search action the trimmed text becomes the keyword and the current
        // fragment reloads; returning true consumes the action, and every other action returns
        // false so default handling continues.
        vCourseSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = vCourseSearchEdit.getText().toString().trim();
                    searchMethod();
                    Utils.hideKeyboard(CourseActivity.this);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 刷新以及普通异常图
     */
    private void initViewStatus() {
        // Puts the pager back on screen and hides both the no-data and no-network views before a
        // new category request.
        viewPager.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoNetWork.setVisibility(View.GONE);
    }

    private void startAnimAlpha(View v, float startV, float endV) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "alpha", startV, endV);
        objectAnimator.setDuration(50);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    /**
     * true gives the sort header the theme color, open arrow, dimming overlay and parent bottom
     * shadow; false returns it to gray and closed. The overlay is shared by all three headers, so
     * the last call to any of these setters decides whether it shows.
     */
    private void setCourseSortViewStatus(boolean isClick) {
        if (isClick) {
            tvCourseSortTitle.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            vCourseOptBglayer.setVisibility(View.VISIBLE);
            setBaseActivityBottomShadowShow();
            vCourseSortFlagImg.setImageDrawable(shouqiDrawable);
        }else{
            tvCourseSortTitle.setTextColor(getResources().getColor(R.color.text_gray_4c));
            vCourseOptBglayer.setVisibility(View.GONE);
            setBaseActivityBottomShadowHide();
            vCourseSortFlagImg.setImageDrawable(zhankaiDrawable);
        }
    }
    /**
     * Same as the sort setter, applied to the filter header.
     */
    private void setCourseFilterViewStatus(boolean isClick) {
        if (isClick) {
            tvCourseFilterTitle.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            vCourseOptBglayer.setVisibility(View.VISIBLE);
            setBaseActivityBottomShadowShow();
            vCourseFilterFlagImg.setImageDrawable(shouqiDrawable);
        }else{
            tvCourseFilterTitle.setTextColor(getResources().getColor(R.color.text_gray_4c));
            vCourseOptBglayer.setVisibility(View.GONE);
            setBaseActivityBottomShadowHide();
            vCourseFilterFlagImg.setImageDrawable(zhankaiDrawable);
        }
    }


    /**
     * 底部下拉页面显示时，需要显示一个底部阴影。
     * @param isClick
     */
    public void setCourseClassifyViewStatus(boolean isClick) {
        // Public so that code outside this class can reset or set the classify header's look.
        if (isClick) {
            tvCourseClassifyTitle.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            vCourseOptBglayer.setVisibility(View.VISIBLE);
            setBaseActivityBottomShadowShow();
            vCourseClassifyFlagImg.setImageDrawable(shouqiDrawable);
        }else{
            tvCourseClassifyTitle.setTextColor(getResources().getColor(R.color.text_gray_4c));
            vCourseOptBglayer.setVisibility(View.GONE);
            setBaseActivityBottomShadowHide();
            vCourseClassifyFlagImg.setImageDrawable(zhankaiDrawable);
        }
    }

    /**
     * Despite its name, true closes the sort panel unconditionally, while false toggles it: it
     * closes it if showing and otherwise shows it under llCourseOpt and marks the header open.
     */
    private void toggleCourseSortStatus(boolean isShow) {
        initCourseSortWindow();
        if (isShow) {
            mSortPopupWindow.close();
            vCourseSortFlagImg.setImageDrawable(zhankaiDrawable);
        } else {
            if (mSortPopupWindow.isShowing()) {
                mSortPopupWindow.close();
                vCourseSortFlagImg.setImageDrawable(zhankaiDrawable);
            } else {
                mSortPopupWindow.show(llCourseOpt);
                setCourseSortViewStatus(true);
                vCourseSortFlagImg.setImageDrawable(shouqiDrawable);
            }
        }
    }

    /**
     * Same toggle rule for the filter panel: true always closes it and false opens or closes it.
     */
    private void toggleCourseFilterStatus(boolean isShow) {
        initCourseFilterWindow();
        if (isShow) {
            mFilterPopupWindow.close();
            vCourseFilterFlagImg.setImageDrawable(zhankaiDrawable);
        } else {
            if (mFilterPopupWindow.isShowing()) {
                mFilterPopupWindow.close();
                vCourseFilterFlagImg.setImageDrawable(zhankaiDrawable);
            } else {
                mFilterPopupWindow.show(llCourseOpt);
                setCourseFilterViewStatus(true);
                vCourseFilterFlagImg.setImageDrawable(shouqiDrawable);
            }
        }
    }

    /**
     * Same toggle rule for the classify panel; initCourseClassifyWindow may rebuild the panel
     * first if it was built before category data arrived.
     */
    private void toggleCourseClassifyStatus(boolean isShow) {
        initCourseClassifyWindow();
        if (isShow) {
            courseClassifyPopupWindow.close();
            vCourseClassifyFlagImg.setImageDrawable(zhankaiDrawable);
        } else {
            if (courseClassifyPopupWindow.isShowing()) {
                courseClassifyPopupWindow.close();
                vCourseClassifyFlagImg.setImageDrawable(zhankaiDrawable);
            } else {
                courseClassifyPopupWindow.show(llCourseOpt);

                setCourseClassifyViewStatus(true);
                vCourseClassifyFlagImg.setImageDrawable(shouqiDrawable);
            }
        }
    }

    /**
     * Builds the sort panel only once; its dismiss puts the header back to the closed look, and
     * choosing a sort order re-queries the current list.
     */
    private void initCourseSortWindow() {
        if (mSortPopupWindow == null) {
            mSortPopupWindow = new CourseSortPopupWindow(this);
            mSortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    setCourseSortViewStatus(false);
                }
            });
            mSortPopupWindow
                    .setOnCourseSortListener(new CourseSortPopupWindow.OnCourseSortListener() {
                        @Override
                        public void onClickCourseSort() {
                            updateCurCourseList();
                        }
                    });
        }
    }

    /**
     * Builds the filter panel only once, using the scorm value current at that moment. Finishing a
     * filter choice re-queries the current list.
     */
    private void initCourseFilterWindow() {
        if (mFilterPopupWindow == null) {
            mFilterPopupWindow = new CourseFilterPopupWindow(this, scorm);
            mFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setCourseFilterViewStatus(false);
                }
            });
            mFilterPopupWindow
                    .setOnCourseFilterListener(new CourseFilterPopupWindow.OnCourseFilterListener() {
                        @Override
                        public void onClickFinishCourseFilter() {
                            updateCurCourseList();
                        }
                    });
            // Maps courseResourceType "1" to "[2]" and "2" to "[1]"; any other non-empty value
            // sets "". getFragmentForPage uses the same mapping, so the two must change together.
            if(!Utils.isNull(courseResourceType)){//指定资源类型
                String ja_charge_type = "";
                if("1".equals(courseResourceType)){//免费
                    ja_charge_type = "[2]";
                }else if("2".equals(courseResourceType)){
                    ja_charge_type = "[1]";
                }
                mFilterPopupWindow.setJaChargeType(ja_charge_type);
            }

            // Inside a course pack the charge-type section of the filter is hidden.
            if(!Utils.isNull(coursePackId)){
                mFilterPopupWindow.setHideChargeTypeFilterContentMethod();
            }
            if (!Utils.isNull(courseLabel)){
                mFilterPopupWindow.setCourseLabelMethod(courseLabel);
            }
        }
    }

    /**
     * Rebuilds the panel when it is missing or its stored JSON is empty or "null"; Gson writes
     * null as "null", so a panel built before classifyInfoData was loaded is replaced on the next
     * open.
     */
    private void initCourseClassifyWindow() {
        if (courseClassifyPopupWindow == null || Utils.isNull(courseClassifyPopupWindow.getCourseClassifyStr())
                || "null".equals(courseClassifyPopupWindow.getCourseClassifyStr())) {
            String courseClassifyStr = gson.toJson(classifyInfoData);
            // Panel height is the screen height minus 130 dp.
            int popHeight = Tooklkit.getHeight(this) - Tooklkit.dip2px(this, 130);
            String resourceType = (!Utils.isNull(courseResourceType)) ?"classlibrary":"";
            courseClassifyPopupWindow = new CourseClassifyPopupWindow(this, courseClassifyStr, popHeight,resourceType,1);
            // Passes the intent's sort id so the panel can mark that category as chosen.
            if(!Utils.isNull(sortId)) {
                courseClassifyPopupWindow.refreshSetModuleSettingSortId(sortId);
            }
        }
    }

    /**
     * Does nothing until both the sort and the filter panels exist, because it reads the current
     * choices from both.
     */
    private void updateCurCourseList() {
        if (mFilterPopupWindow != null && mSortPopupWindow != null && myIndicatorAdapter != null) {
            String fieldFlag = mSortPopupWindow.getSortFlag();
            String jaLearnStatus = mFilterPopupWindow.getJaLearnStatus();
            String jaCourseType = mFilterPopupWindow.getJaCourseType();
            String jaChargeType = mFilterPopupWindow.getJaChargeType();
            String labelId = mFilterPopupWindow.getSearchLabelStr();

            // Expands course type 6 in place, for example "[1,6]" becomes "[1,6,3,5,11]"; the loop
            // stops after the first match, so the extra types are added only once. An empty or
            // malformed string throws JSONException, which is caught, and the string is then
            // passed on unchanged.
            try{
                JSONArray array = new JSONArray(jaCourseType);
                int length = array.length();
                for(int i=0;i<length;i++){
                    Object obj = array.get(i);
                    if("6".equals(obj.toString())){//包含类型6时，追加3、5、11三类
                        array.put(3);
                        array.put(5);
                        array.put(11);
                        break;
                    }
                }
                jaCourseType = array.toString();
            }catch (JSONException e){
                e.printStackTrace();
            }

            // Only a CourseListFragment page receives the new sort and filter values; any other
            // fragment is skipped.
            Fragment curFragment = myIndicatorAdapter.getCurrentFragment();
            if(curFragment instanceof CourseListFragment){
                ((CourseListFragment) curFragment).setJsonLearnStatus(fieldFlag, jaLearnStatus, jaCourseType,
                        jaChargeType,labelId);
            }
        }
    }

    /**
     * Each tab switch clears sort and filter choices so that the new page starts from the
     * defaults.
     */
    IndicatorViewPager.OnIndicatorPageChangeListener changeListener = new IndicatorViewPager.OnIndicatorPageChangeListener() {
        @Override
        public void onIndicatorPageChange(int preItem, int currentItem) {
            resetSortFilterData();
        }
    };


    /**
     * Returns the current list style, 0 or 1.
     */
    public int getListStyleCur() {
        return mListStyleCur;
    }

    /**
     * 切换内容样式
     */
    private void refreshListStyle() {
        // A value other than 0 or 1 leaves the icon as it is; only the current page gets the new
        // style.
        if (mListStyleCur == 0) {
            ivListStyleToggleIcon.setImageResource(R.drawable.verticallist_icon);
        } else if (mListStyleCur == 1) {
            ivListStyleToggleIcon.setImageResource(R.drawable.smalllist_icon_sel);
        }
        if (myIndicatorAdapter != null) {
            Fragment curFragment = myIndicatorAdapter.getCurrentFragment();
            if (curFragment instanceof CourseListFragment) {
                ((CourseListFragment) curFragment).setListStyle(mListStyleCur);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each header closes the other two panels first, then toggles its own, so that at most
            // one panel is open. The shared overlay ends in the state set by the header being
            // toggled.
            case R.id.course_sort_all_rl:// 综合排序
                toggleCourseFilterStatus(true);
                toggleCourseClassifyStatus(true);
                toggleCourseSortStatus(false);
                break;
            case R.id.course_filter_rl:// 课程筛选，目前是全有或全没有。
                toggleCourseSortStatus(true);
                toggleCourseClassifyStatus(true);
                toggleCourseFilterStatus(false);
                break;
            case R.id.course_classify_layout:// 课程分类
                toggleCourseSortStatus(true);
                toggleCourseFilterStatus(true);
                toggleCourseClassifyStatus(false);
                break;
            // Swaps between style 0 and 1 and then updates the icon and the current page.
            case R.id.course_search_entry_iv:// 课程缩略图切换
                if (mListStyleCur == 0) {
                    mListStyleCur = 1;
                } else if (mListStyleCur == 1) {
                    mListStyleCur = 0;
                }
                refreshListStyle();
                break;
            // Clears the box but reloads only when a keyword was actually in use, so clearing an
            // unsent text does not refetch the list.
            case R.id.custom_search_item_close_btn_layout:
                vCourseSearchEdit.setText("");
                vSearchCloseBtnLayout.setVisibility(View.GONE);
                if (!Utils.isNull(keyword)) {
                    keyword = "";
                    searchMethod();
                }
                Utils.hideKeyboard(this);
                break;
        }
    }

    /**
     * Runs after each successful category reply: it resets filters and style to 0, then gives the
     * pager a single "All" tab when the reply has data, or an empty adapter and the no-data view
     * when it does not.
     */
    private void upData() {
        resetSortFilterData();
        mListStyleCur = 0;
        refreshListStyle();// 恢复列表样式
        if (classifyInfoData != null && classifyInfoData.getData() != null) {
            vNoData.setVisibility(View.GONE);
            List<String> list = new ArrayList<String>();
            list.add(getString(R.string.exam_rank_tab_all));
            myIndicatorAdapter.refreshData(list);
            indicatorViewPager.setCurrentItem(0, false);
            // 当前选中不会被刷新
            if (listTabTxt.size() > 0)
                listTabTxt.get(0).setTextColor(
                        SkinColorManager.getInstance().getCustomColorIntValue());
        } else {
            myIndicatorAdapter.refreshData(null);
            vNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置排序，过滤数据
     */
    private void resetSortFilterData() {
        if (mSortPopupWindow != null) {
            mSortPopupWindow.setSortFlag("top_time-desc");
        }
        if (mFilterPopupWindow != null) {
            mFilterPopupWindow.setJaCourseType("");
            mFilterPopupWindow.setJaLearnStatus("");
            mFilterPopupWindow.setJaChargeType("");
        }
        if (myIndicatorAdapter != null) {
            Fragment curFragment = myIndicatorAdapter.getCurrentFragment();
            if (curFragment instanceof CourseListFragment) {
                CourseListFragment fragment = ((CourseListFragment) curFragment);
                String fieldFlag = fragment.getFieldFlag();
                String jasonCourseType = fragment.getJsonCourseType();
                String jasonLearnStatus = fragment.getJsonLearnStatus();
                String jasonChargeType = fragment.getJsonChargeType();
                if (!("top_time-desc".equals(fieldFlag) && Utils.isNull(jasonCourseType)
                        && Utils.isNull(jasonLearnStatus) && Utils.isNull(jasonChargeType))) {
                    fragment.setJsonLearnStatus("top_time-desc", "", "", "","");
                }
            }
        }
    }

    /**
     * Holds the tab titles, creates a tab view per title and a CourseListFragment per page.
     */
    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private LayoutInflater inflater;
        private List<String> list = null;

        public MyIndicatorAdapter(Context context, FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(context);
        }

        /**
         * Clears listTabTxt because every tab view is inflated again after notifyDataSetChanged;
         * null gives a count of 0.
         */
        public void refreshData(List<String> list) {
            this.list = list;
            listTabTxt.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_course_tab_textview, container,
                        false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(list.get(position));
            textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            if (position == 0) {
                textView.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            }
            // 保存视图
            listTabTxt.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            CourseListFragment fragment;
            if (position == 0) {
                fragment = CourseListFragment.newInstance(sortId, mListStyleCur);
                String ja_charge_type = "";
                if(!Utils.isNull(courseResourceType)){//指定资源类型
                    if("1".equals(courseResourceType)){//免费
                        ja_charge_type = "[2]";
                    }else if("2".equals(courseResourceType)){
                        ja_charge_type = "[1]";
                    }
                }
                fragment.setJsonLearnStatus("top_time-desc","","",ja_charge_type,courseLabel);
            } else {
                if (classifyInfoData != null && classifyInfoData.getData() != null
                        && classifyInfoData.getData().size() > position - 1) {
                    fragment = CourseListFragment.newInstance(classifyInfoData.getData()
                            .get(position - 1).getId(), mListStyleCur);
                } else {
                    fragment = CourseListFragment.newInstance("", mListStyleCur);
                }
            }

            if (fragment != null) {
                fragment.setMedalId(medalId);
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;//全部刷新
        }

    }

    /**
     * Tapping the no-network view rebuilds the views, requests the categories again and reloads
     * the current page; the view itself is hidden only when a reply with code 200 arrives.
     */
    OnClickListener noNetWorkListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            initView();
            courseTabNetwork();
            onRefreshData();
        }
    };

    /**
     * Reloads the page currently shown in the pager through failRefresh; nothing happens when no
     * page is current.
     */
    public void onRefreshData() {
        if (myIndicatorAdapter != null) {
            CourseListFragment fragment = (CourseListFragment) myIndicatorAdapter
                    .getCurrentFragment();
            if (fragment != null) {
                fragment.failRefresh();
            }
        }
    }

    /**
     * Asks for course categories, limited to the pack when coursePackId is set and sending
     * "classlibrary" when courseResourceType is set; the reply comes back to onNetAPISuccess under
     * taskTag_corse_tab.
     */
    public void courseTabNetwork() {
        Call<ResponseBody> call;
        String resourceType = "";
        if(!Utils.isNull(courseResourceType)){
            resourceType = "classlibrary";
        }
        if(!Utils.isNull(coursePackId)){
            call = CustomApp.app.netService.courseCategoryCache(NetAPIParamsUtils.getCourseCategoryByPackIdParams(this,
                    CustomApp.app.userid,resourceType,coursePackId));
        }else{
            call = CustomApp.app.netService.courseCategoryCache(NetAPIParamsUtils.getCourseCategoryParams(this,
                    CustomApp.app.userid,resourceType));
        }

        apiExecutor.async(taskTag_corse_tab, call, 0, this);
    }

    /**
     * setIntent makes later getIntent calls see the new extras, but the fields read in onCreate
     * keep their values; categories are fetched again only when the shared refresh flag is set,
     * and the flag is cleared first.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if(CustomApp.app.isRefresh[1]){
            CustomApp.app.isRefresh[1] = false;
            initViewStatus();
            courseTabNetwork();
        }
    }

    /**
     * Closes the classify panel, then ignores a category with the same id as the last one chosen.
     * Otherwise it reloads the current page for that id and shows its name on the header when the
     * name is non-empty.
     */
    public void onRefreshDataBySortId(CourseClassifyInfo sortId) {
        if (courseClassifyPopupWindow != null && courseClassifyPopupWindow.isShowing()) {
            courseClassifyPopupWindow.dismiss();
        }
        if (myIndicatorAdapter != null) {
            if (curCourseClassifyInfo == null) {
                curCourseClassifyInfo = sortId;
            } else if (curCourseClassifyInfo.getId().equals(sortId.getId())) {
                return;
            } else {
                curCourseClassifyInfo = sortId;
            }
            CourseListFragment courseListFragment = (CourseListFragment) myIndicatorAdapter.getCurrentFragment();
            if (courseListFragment != null) {
                courseListFragment.refreshBySortId(sortId.getId());
            }
            if (tvCourseClassifyTitle != null) {
                if (!Utils.isNull(sortId.getName())) {
                    tvCourseClassifyTitle.setText(sortId.getName());
                }
            }
        }
    }

    /**
     * For a category reply, code 200 hides the no-network view and rebuilds the tabs, and any
     * other code shows it. A parse exception is only logged, so classifyInfoData keeps its
     * previous value.
     */
    @Override
    public void onNetAPISuccess(String json, int taskTag) {
        switch (taskTag) {
            case taskTag_corse_tab:
                try {
                    classifyInfoData = gson.fromJson(json, CourseClassifyInfoData.class);
                    if (classifyInfoData != null && classifyInfoData.getCode() == 200) {
                        vNoNetWork.setVisibility(View.GONE);
                        upData();
                    } else {
                        vNoNetWork.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TASK_TAG_GET_COURSE_PACK_INFO:
                CoursePackInfoData coursePackInfoData = null;
                try{
                    coursePackInfoData = gson.fromJson(json,CoursePackInfoData.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The pack strip is shown only for code 200 with at least one pack; in any other
                // case it is left as it was.
                if(coursePackInfoData!=null && coursePackInfoData.getCode() == 200
                        && coursePackInfoData.getData()!=null && coursePackInfoData.getData().size()>0){
                    vCoursePackTotalContentLayout.setVisibility(View.VISIBLE);
                    initCoursePackInfoMethod(coursePackInfoData.getData());
                }
                break;
        }
    }

    /**
     * When the shared stop flag was set, stops loading in the current page and clears the flag, so
     * each setting takes effect once.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (BaseFrameActivity.flagStopLoad_CourseList) {
            if (indicatorViewPager != null) {
                if (myIndicatorAdapter != null) {
                    CourseListFragment curListFragment = (CourseListFragment) myIndicatorAdapter.getCurrentFragment();
                    if (curListFragment != null) {
                        curListFragment.stopLoad();
                    }
                }
            }
            BaseFrameActivity.flagStopLoad_CourseList = false;
        }
    }


    /**
     * On every resume this sets the system bar color, re-applies the theme, sends the
     * change_org_course broadcast, selects tab 0 and checks the shared refresh flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(this,1);
        refreshThemeColor();
        Intent intent = new Intent("com.obvalio.moxueyuan.action.change_org_course");
        sendBroadcast(intent);

        // 主动切某一项不会进入OnPageChangeListener的onPageSelected必须加上下面这行才能刷新
        if (indicator != null) {
            indicator.setCurrentItem(0);
        }

        checkRefresh();
    }


    /**
     * Refreshes the item recorded by setViewPosition only when the detail screen set
     * isLoadedDetailInfo; both that flag and mViewPositionCur are reset, so the refresh happens
     * once.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (indicatorViewPager != null) {
            if (myIndicatorAdapter != null && mViewPositionCur>=0) {
                CourseListFragment courseListFragment = (CourseListFragment) myIndicatorAdapter
                        .getCurrentFragment();
                if (courseListFragment != null && CourseDetailActivity.isLoadedDetailInfo) {
                    CourseDetailActivity.isLoadedDetailInfo = false;
                    courseListFragment.nickRefresh(mViewPositionCur);
                    mViewPositionCur = -1;
                }
            }
        }
    }
    /**
     * isRefresh[1] is also read in onNewIntent; whichever runs first clears it, so only one of
     * them acts on a given request.
     */
    private void checkRefresh() {
        if(CustomApp.app.isRefresh[1]){//课程标签页面需要刷新
            CustomApp.app.isRefresh[1] = false;
            onRefreshData();
        }
    }

    /**
     * Returns -2 when the classify panel has not been built yet, otherwise that panel's
     * first-level index.
     */
    public int getFirstIndexValue() {
        if (courseClassifyPopupWindow != null) {
            return courseClassifyPopupWindow.getFirstIndexValue();
        }
        return -2;
    }

    public int getSecondIndexValue() {
        if (courseClassifyPopupWindow != null) {
            return courseClassifyPopupWindow.getSecondIndexValue();
        }
        return -2;
    }

    public int getThirdIndexValue() {
        if (courseClassifyPopupWindow != null) {
            return courseClassifyPopupWindow.getThirdIndexValue();
        }
        return -2;
    }

    /**
     * Acts only when this activity runs embedded in a parent activity; BaseFrameActivity is
     * checked before BaseHomeFrameActivity, and any other parent type is ignored.
     */
    private void setBaseActivityBottomShadowShow(){
        if(getParent() != null){
            BaseFrameActivity parentActivity = null;
            BaseHomeFrameActivity homeFrameActivity = null;
            if(getParent() instanceof BaseFrameActivity){
                parentActivity = (BaseFrameActivity) getParent();
            }else if(getParent() instanceof BaseHomeFrameActivity){
                homeFrameActivity = (BaseHomeFrameActivity) getParent();
            }
            if(parentActivity != null){
                parentActivity.showBottomShadowLayout();
            }else if(homeFrameActivity != null){
                homeFrameActivity.showBottomShadowLayout();
            }

        }
    }
    /**
     * Counterpart of the show method with the same parent checks, hiding the parent's bottom
     * shadow.
     */
    private void setBaseActivityBottomShadowHide(){
        if(getParent() != null){
            BaseFrameActivity parentActivity = null;
            BaseHomeFrameActivity homeFrameActivity = null;
            if(getParent() instanceof BaseFrameActivity){
                parentActivity = (BaseFrameActivity) getParent();
            }else if(getParent() instanceof BaseHomeFrameActivity){
                homeFrameActivity = (BaseHomeFrameActivity) getParent();
            }
            if(parentActivity != null){
                parentActivity.hideBottomShadowLayout();
            }else if(homeFrameActivity != null){
                homeFrameActivity.hideBottomShadowLayout();
            }

        }
    }

    public String getCourseResourceType() {
        return courseResourceType;
    }

    /**
     * Requests the pack list for the current user; the reply is handled under
     * TASK_TAG_GET_COURSE_PACK_INFO.
     */
    private void callGetCoursePackNetwork(){
        Call<ResponseBody> call =CustomApp.app.netService.getCoursePackListInfo(
                NetAPIParamsUtils.getCoursePackListInfoParams(this,CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_COURSE_PACK_INFO,call,"",this);
    }


    /**
     * Rebuilds the horizontal pack strip from scratch, skipping null entries.
     */
    private void initCoursePackInfoMethod(ArrayList<CoursePackInfo> coursePackInfoList){
        if(coursePackInfoList != null && coursePackInfoList.size()>0){
            vCoursePackListContentLayout.removeAllViews();
            vCoursePackLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            for(int i=0;i<coursePackInfoList.size();i++){
                CoursePackInfo coursePackInfo = coursePackInfoList.get(i);
                if(coursePackInfo != null){
                    View view = LayoutInflater.from(this).inflate(R.layout.course_pack_item,null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    TextView courseNameTxt = (TextView) view.findViewById(R.id.course_pack_item_course_name_txt);
                    ImageView courseCoverImg = (ImageView) view.findViewById(R.id.course_pack_item_course_cover_img);
                    LinearLayout contentClickLayout = (LinearLayout) view.findViewById(R.id.course_pack_item_content_click_layout);
                    TextView courseCountTxt = (TextView) view.findViewById(R.id.course_pack_item_course_count_txt);
                    courseCountTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    courseNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    courseNameTxt.setText(coursePackInfo.getName());
                    // Count text is the pack's course number followed by the number_of_course
                    // string.
                    courseCountTxt.setText(coursePackInfo.getCourse_num()+getString(R.string.number_of_course));
                    //图片
                    GlideApp.with(this).asBitmap().placeholder( R.drawable.datingkechengmorentu).load(coursePackInfo.getImg()).into(courseCoverImg);
                    // The pack id is stored on the clickable area and read back on click; a tapped
                    // pack opens another CourseActivity scoped to that pack with the pack name as
                    // title.
                    contentClickLayout.setTag(coursePackInfo.getId());
                    contentClickLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = v.getTag();
                            if(tag != null){
                                String coursePackId =tag.toString();
                                if(!Utils.isNull(coursePackId)){
                                    Intent intent = new Intent(CourseActivity.this,CourseActivity.class);
                                    intent.putExtra("coursePackId",coursePackId);
                                    intent.putExtra("moduleTitle",coursePackInfo.getName());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    // Only index 0 has no left margin and every other index gets 10 dp; because i
                    // also counts skipped nulls, if entry 0 is null the first visible item still
                    // gets 10 dp.
                    int marginLeftSize = 0;
                    if(i == 0){
                        marginLeftSize = 0;
                    }else {
                        marginLeftSize = Tooklkit.dip2px(this,10);
                    }
                    params.setMargins(marginLeftSize,0,0,0);
                    vCoursePackListContentLayout.addView(view,params);
                }
            }
        }
    }

    public String getCoursePackId() {
        return coursePackId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's search request with RESULT_OK and a non-empty "keyStr";
        // setting the text also fires the TextWatcher.
        if(requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK){
            if(data != null){
                String keyStr = data.getStringExtra("keyStr");
                if(!Utils.isNull(keyStr)){
                    vSearchCloseBtnLayout.setVisibility(View.VISIBLE);
                    vCourseSearchEdit.setText(keyStr);
                    keyword = keyStr;
                    searchMethod();
                }
            }
        }
    }

    /**
     * Hands the keyword to the current page and reloads it through failRefresh.
     */
    private void searchMethod(){
        if (myIndicatorAdapter != null) {
            CourseListFragment courseListFragment = (CourseListFragment) myIndicatorAdapter
                    .getCurrentFragment();
            if (courseListFragment != null) {
                courseListFragment.setmSearchKeyword(keyword);
                courseListFragment.failRefresh();
            }
        }
    }

    /**
     * 显示四五级分类页面
     * @param courseClassifyInfo
     * @param firstIndex
     * @param secondIndex
     * @param thirdIndex
     */
    public void showFourFivePopupWindow(CourseClassifyInfo courseClassifyInfo,int firstIndex,int secondIndex,int thirdIndex){

        // Builds the four/five-level panel once, with the resource type fixed at that moment;
        // later calls only swap its data. The indices are set after show.
        String resourceType = (!Utils.isNull(courseResourceType)) ?"classlibrary":"";
        if(courseClassifyFourFivePopupWindow == null){
            courseClassifyFourFivePopupWindow = new CourseClassifyFourFivePopupWindow(this,courseClassifyInfo,resourceType);
        }else{
            courseClassifyFourFivePopupWindow.refreshDataMethod(courseClassifyInfo);
        }
        courseClassifyFourFivePopupWindow.show(llCourseOpt);
        courseClassifyFourFivePopupWindow.setFirstIndex(firstIndex);
        courseClassifyFourFivePopupWindow.setSecondIndex(secondIndex);
        courseClassifyFourFivePopupWindow.setThirdIndex(thirdIndex);

    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * 设置scorm课程隐藏或者显示
     */
    public void setScormTabShowOrHideMethod(String isScormHide){
        // Stores the value for a filter panel built later and forwards it to one that already
        // exists.
        this.scorm = isScormHide;
        if(mFilterPopupWindow!= null){
            mFilterPopupWindow.setScormTabShowOrHideMethod(isScormHide);
        }

    }

    public CourseClassifyPopupWindow getCourseClassifyPopupWindow() {
        return courseClassifyPopupWindow;
    }

    public CourseClassifyFourFivePopupWindow getCourseClassifyFourFivePopupWindow() {
        return courseClassifyFourFivePopupWindow;
    }
}
