/*
 * Runs the tabbed home screen. It shows five tabs (a hall page plus four list pages) in a
 * ViewPager under a scrolling indicator. Above them sit a top bar with search, scan, add and a
 * left icon that moves between organisations, and a prompt banner for logging in or entering an
 * organisation. initView must run first: it reads the current organisation id into eid, finds the
 * parent frame activity, loads and tints the icons, builds the tab adapter and then configures the
 * top bar through setCommSettings. Most shared state lives in CustomApp.app (user id, eid,
 * enterprise info, preferences), and the paths back to the public space rewrite it before
 * finishing the parent. Fragments report their list positions through setters, and onResume hands
 * those positions back to the visible page.
 */
package com.obvalio.moxueyuan.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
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
import com.obvalio.moxueyuan.comm.CommOneBtnCloseDialog;
import com.obvalio.moxueyuan.comm.JoinWarmDialog;
import com.obvalio.moxueyuan.comm.LoginWarmDialog;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.ChooseCompanyInfoData;
import com.obvalio.moxueyuan.login.LoginActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadData;
import com.obvalio.moxueyuan.uploadCourse.UploadPicTexCourseActivity;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.obvalio.moxueyuan.zxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Handles its own top-bar clicks and receives the results of the set-organisation request that
 * callBackGongKaiKeTask sends, with the request type used as the task tag.
 */
public class MoXueYuanHomeActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener {
    private IndicatorViewPager indicatorViewPager;
    private ScrollIndicatorView vScroIndicator;
    private ViewPager viewPager;
    private LayoutInflater inflate;
    private RelativeLayout vTopNavLayout;
    private ImageView vShareOrgImg;
    private TextView vTitleTxt;
    private HomeAddNewDialog vSelTypePop;
    private LinearLayout addPopShareContentLayout;
    private RelativeLayout vHomeSearchLayout;
    private LinearLayout vHomeScanImg;
    private RelativeLayout vHomeAddLayout;
    private LinearLayout vBookMeetingLayout;
    private Button vGuanZhuBtn;
    private ImageView vAddImg;
    /**
     * Tab titles in page order. upData copies them into listTabNames, which sets the adapter's
     * page count.
     */
    private String[] names;
    private MyIndicatorAdapter myIndicatorAdapter;
    private Animation animShow;
    private Animation animHide;
    private ImageView jumpTypeImage;
    private VectorDrawableCompat drawableAdd;
    private Drawable drawableCompany;
    private Drawable drawableCompanyPressed;
    private Drawable drawableBack;
    private Drawable drawableBackPressed;
    /**
     * Tab title views, collected as the adapter builds each tab. The page-change listener restyles
     * every entry, giving the selected style only to the entry whose index equals the new page.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<TextView>();
    private List<String> listTabNames = new ArrayList<>();
    /**
     * Last positions reported by the list pages through the setters below. onResume passes them
     * back to page 4 (share), page 1 (topics) or page 3 (course list).
     */
    private int courseShareSelectPosition;
    private int topicListSelectPosition;
    private int courseListSelectPosition;

    public ImageView getJumpTypeImage() {
        return jumpTypeImage;
    }

    private MoXueYuanHomeHallFragment moXueYuanHomeHallFragment;
    /**
     * Text colour for the selected tab; color6 is the colour for the unselected tabs. Both are
     * read in onCreate before initView builds the tabs.
     */
    private int color3;
    private int color6;
    private TabIndicatorBottomBarMXYHome tabIndicatorBottomBar;
    private NetAPIExecutor apiExecutor;
    private CustomRefreshBroadcastReceiver broadcastReceiver;
    private EnterpriseInfo enterInfoCur;//点击时当前选中的团队信息
    private BaseHomeFrameActivity baseHomeFrameActivity;
    private BaseFrameActivity baseFrameActivity;
    /**
     * Organisation id captured in initView. "0" means the public course space. It is also the
     * value restored by dealSetEidResult when a switch back to the public space fails.
     */
    private String eid = "0";
    /**
     * Set to 2 when the user belongs to several organisations and to 3 when the user belongs to
     * exactly one. goToLoginActivityMethod passes it on to topLeftNavClickMethod.
     */
    private int joinType;
    private float downMoveY;
    /**
     * Computed in setTopNavJumpTypeMethod. It is true only for a logged-in user in the public
     * space with organisation data holding at least one entry. setLoginWarmImgShowAndHide uses it
     * to decide whether to show the enter-organisation banner.
     */
    private boolean isShowCompanyWarm = false;
    private LoginWarmDialog loginWarmDialog;
    private RelativeLayout loginWarmLayout;
    private Button vGoToLoginBtn;
    private TextView txtWarmOneTxt;
    private Drawable enterCompanyWarmDrawable;

    private List<String> permissionsOfAddDialog;
    private List<String> permissionsOfCamera;
    private PermissionUtils permissionUtils;
    /**
     * Request codes. onActivityResult acts only on PICTURE.
     */
    private final int CAMERA = 1;
    private final int PICTURE = 2;
    private UploadData uploadData;
    private ArrayList<UploadData> dataList;
    private Gson gson = new Gson();
    /**
     * Task tags for the set-organisation request. onNetAPISuccess parses tag 1 through
     * dealSetEidResult and treats every other tag as a switch into enterInfoCur.
     */
    private final int taskTag_SetEid = 1;
    private final int taskTag_SetEid_qiye = 2;
    private final int taskTag_SetEid_moxueyuan = 3;
    private JoinWarmDialog joinWarmDialog;
    private CommOneBtnCloseDialog jumpWarmDialog;
    public boolean isOpenSwitch = true;

    static {
        // Lets resource-based vector drawables load through AppCompat on older platform versions.
        // It runs once when the class loads, before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * 禁止分享的课程
     */
    private String disableShareCourse;

    public void setTopicListSelectPosition(int topicListSelectPosition) {
        this.topicListSelectPosition = topicListSelectPosition;
    }

    public void setCourseListSelectPosition(int courseListSelectPosition) {
        this.courseListSelectPosition = courseListSelectPosition;
    }

    public void setCourseShareSelectPosition(int courseShareSelectPosition) {
        this.courseShareSelectPosition = courseShareSelectPosition;
    }

    public MoXueYuanHomeHallFragment getMoXueYuanHomeHallFragment() {
        return moXueYuanHomeHallFragment;
    }

    /**
     * Only stored here. It reaches the add dialog when setShareCourseWhetherEnable is called.
     */
    public void setDisableShareCourse(String disableShareCourse) {
        this.disableShareCourse = disableShareCourse;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the system bar colour before the layout goes in. The base class's own top
        // navigation is hidden because the layout brings its own top bar.
        CustomApp.app.setSystemBarColor(this, 1);
        setContentXml(R.layout.moxueyuan_home_activity_layout);
        setTopNavGone();
        color3 = getResources().getColor(R.color.text_gray_san);
        color6 = getResources().getColor(R.color.text_gray_liu);
        initView();
        // The null check keeps the receiver from being registered twice. onDestroy unregisters it
        // and sets it back to null.
        if (broadcastReceiver == null) {
            broadcastReceiver = new CustomRefreshBroadcastReceiver();
            IntentFilter redMessageIntentFilter = new IntentFilter();
            redMessageIntentFilter.addAction("com.obvalio.moxueyuan.action.refresh_red_message");
            redMessageIntentFilter.addAction("com.obvalio.moxueyuan.action.change_theme_color");
            // On Android 14 and later, a receiver registered at runtime must declare whether it is
            // exported. RECEIVER_NOT_EXPORTED limits it to broadcasts sent from within the app,
            // which matches the app-specific actions above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(broadcastReceiver, redMessageIntentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, redMessageIntentFilter);
            }
        }
    }

    public void initView() {
        apiExecutor = NetAPIExecutor.newInstance(this);
        // The organisation the home page is for: the app's current one (the public course space when none is chosen).
        eid = Utils.isNull(CustomApp.app.getEid()) ? "0" : CustomApp.app.getEid();
        // The activity can be hosted inside a parent frame activity. Only one of the two parent
        // references is kept. The drawer opening, permission requests and finishing the parent all
        // go through that reference, and each of those steps does nothing when the reference is
        // null.
        Activity activity = getParent();
        if (activity != null) {
            //由于位于HomeFrameActivity下，隐性的
            if (activity instanceof BaseHomeFrameActivity) {
                baseHomeFrameActivity = (BaseHomeFrameActivity) activity;
            } else if (activity instanceof BaseFrameActivity) {
                baseFrameActivity = (BaseFrameActivity) activity;
            }
        }
        names = new String[]{
                getString(R.string.hall),
                getString(R.string.active_special_type_zhuanti),
                getString(R.string.search_teacher),
                getString(R.string.boutique),
                getString(R.string.share_single_string)
        };

        // The indicator and the pager are found here and joined into indicatorViewPager further
        // down; upData later attaches the adapter to that wrapper.
        vScroIndicator = (ScrollIndicatorView) this.findViewById(R.id.moxueyuan_home_tab_indicator);
        viewPager = (ViewPager) this.findViewById(R.id.moxueyuan_home_vpager);

        animHide = AnimationUtils.loadAnimation(this, R.anim.self_exit_from_top);
        animShow = AnimationUtils.loadAnimation(this, R.anim.self_enter_from_top);
        vTopNavLayout = (RelativeLayout) findViewById(R.id.home_topbar);
        vShareOrgImg = (ImageView) findViewById(R.id.home_share_img);
        vShareOrgImg.setOnClickListener(this);
        vTitleTxt = (TextView) findViewById(R.id.home_title_search_txt);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        jumpTypeImage = (ImageView) findViewById(R.id.home_jump_type_img);
        vGuanZhuBtn = (Button) findViewById(R.id.home_title_guanzhu_btn);
        vHomeSearchLayout = (RelativeLayout) findViewById(R.id.home_title_search_layout);
        vAddImg = (ImageView) findViewById(R.id.home_title_add_img);
        vHomeAddLayout = (RelativeLayout) findViewById(R.id.home_title_add_img_layout);
        vHomeScanImg = (LinearLayout) findViewById(R.id.home_title_scan_img);
        vHomeSearchLayout.setOnClickListener(this);
        vHomeAddLayout.setOnClickListener(this);
        vHomeScanImg.setOnClickListener(this);
        vHomeSearchLayout.setBackgroundResource(R.drawable.shape_home_search_bg);

        // Normal and pressed variants for the left icon's back and switch states. The touch
        // listeners in setTopNavJumpTypeMethod swap between these variants.
        drawableBack = getResources().getDrawable(R.drawable.rw_back_btn);
        drawableBackPressed = getResources().getDrawable(R.drawable.rw_back_btn_pressed);

        drawableAdd = VectorDrawableCompat.create(getResources(), R.drawable.ic_home_add_icon, null);
        drawableCompany = getResources().getDrawable(R.drawable.changing_over_icon);
        drawableCompanyPressed = getResources().getDrawable(R.drawable.changing_over_icon_pressed);

        // Must come after the drawables above are loaded, because it tints drawableAdd and both
        // pressed drawables in place.
        refreshTopIconPressedColor();
        vAddImg.setImageDrawable(drawableAdd);

        loginWarmLayout = (RelativeLayout) findViewById(R.id.moxueyuan_home_denglu_tishi_layout);
        txtWarmOneTxt = (TextView) findViewById(R.id.moxueyuan_home_denglu_tishi_one_txt);
        vGoToLoginBtn = (Button) findViewById(R.id.moxueyuan_home_denglu_btn);
        enterCompanyWarmDrawable = getResources().getDrawable(R.drawable.qihuanqiye_bg);
        // The whole banner and its button share one handler. goToLoginActivityMethod decides
        // between opening login and opening the organisation drawer.
        loginWarmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLoginActivityMethod();
            }
        });
        vGoToLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLoginActivityMethod();
            }
        });
        String jumpTypeWarmText = getApplicationContext().getResources().getString(R.string.home_jump_type_warm_ok);
        String jumpTypeWarmTitle = getApplicationContext().getResources().getString(R.string.home_jump_type_warm_title);
        // The dialog's single button closes the dialog and then opens the introduction screen with
        // CLEAR_TOP, so an existing instance of that screen is reused rather than stacked.
        jumpWarmDialog = new CommOneBtnCloseDialog(this, jumpTypeWarmTitle, jumpTypeWarmText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpWarmDialog.close();
                Intent warmIntent = new Intent(MoXueYuanHomeActivity.this, IntroduceMoxueyuanActivity.class);
                warmIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(warmIntent);
            }
        }, true);
        // The tab underline is sized from 18dp and 3dp converted to pixels and takes the current
        // skin colour. refreshLayoutBarSelectColor recolours it later.
        tabIndicatorBottomBar = new TabIndicatorBottomBarMXYHome(this, Tooklkit.dip2px(this, 18.0), Tooklkit.dip2px(this, 3.0), SkinColorManager.getInstance().getCustomColorIntValue());
        vScroIndicator.setScrollBar(tabIndicatorBottomBar);
        // With five pages, a limit of 4 keeps every page alive on either side of the current one.
        // Switching tabs therefore never destroys a fragment.
        viewPager.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(vScroIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        // The adapter and the tab views are built before setCommSettings touches the top bar,
        // which is the last step of setup.
        upData();
        setCommSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on each resume because login state and the banner preference may have
        // changed on another screen.
        setLoginWarmImgShowAndHide();
        // Each page gets a different refresh on resume. Page 0 restarts the hall's banner and
        // message scrolling and reloads unread counts. Pages 1, 3 and 4 reload their list at the
        // stored position. Page 2 gets nothing.
        int pointPosition = indicatorViewPager.getCurrentItem();
        if (pointPosition == 0) {
            MoXueYuanHomeHallFragment moXueYuanHomeHallFragment = null;
            // Prefers the adapter's current fragment and falls back to the instance saved when
            // page 0 was created.
            if (myIndicatorAdapter.getCurrentFragment() instanceof MoXueYuanHomeHallFragment) {
                moXueYuanHomeHallFragment = (MoXueYuanHomeHallFragment) myIndicatorAdapter.getCurrentFragment();
            } else {
                moXueYuanHomeHallFragment = this.moXueYuanHomeHallFragment;
            }
            if (moXueYuanHomeHallFragment != null) {
                // Restarts the hall's banner rotation only when no timer is running and the hall
                // allows it to continue. This avoids starting a second timer.
                if (moXueYuanHomeHallFragment.mTimer == null && moXueYuanHomeHallFragment.isContinue) {
                    moXueYuanHomeHallFragment.setViewPager();
                }
                if (moXueYuanHomeHallFragment.messageWarmContentAutoTxt != null) {
                    // Auto-scroll starts only when the message list holds more than one message.
                    // With zero or one message the text stays still.
                    if (moXueYuanHomeHallFragment.listHomeMessage != null && moXueYuanHomeHallFragment.listHomeMessage.size() > 1) {
                        moXueYuanHomeHallFragment.messageWarmContentAutoTxt.startAutoScroll();
                    }
                }
                moXueYuanHomeHallFragment.refreshMessageNoReadData();
            }
        } else if (pointPosition == 3) {
            // On pages other than 0 the adapter returns a MoXueYuanHomeFragment, so the cast
            // relies on getFragmentForPage's page mapping.
            MoXueYuanHomeFragment moXueYuanHomeFragment = (MoXueYuanHomeFragment) myIndicatorAdapter.getCurrentFragment();
            if (moXueYuanHomeFragment != null) {
                moXueYuanHomeFragment.nickRefreshCourseList(courseListSelectPosition);
            }
        } else if (pointPosition == 4) {
            MoXueYuanHomeFragment moXueYuanHomeFragment = (MoXueYuanHomeFragment) myIndicatorAdapter.getCurrentFragment();
            if (moXueYuanHomeFragment != null) {
                moXueYuanHomeFragment.nickRefreshCourseShare(courseShareSelectPosition);
            }
        } else if (pointPosition == 1) {
            MoXueYuanHomeFragment moXueYuanHomeFragment = (MoXueYuanHomeFragment) myIndicatorAdapter.getCurrentFragment();
            if (moXueYuanHomeFragment != null) {
                moXueYuanHomeFragment.nickRefreshSpecialList(topicListSelectPosition);
            }
        }
    }

    public void refreshRedMessageMethod() {
        // Called when the red-message broadcast arrives for the hall. Only page 0 reloads its
        // unread counts; on any other page this does nothing.
        int pointPosition = indicatorViewPager.getCurrentItem();
        if (pointPosition == 0) {
            MoXueYuanHomeHallFragment moXueYuanHomeHallFragment = myIndicatorAdapter.getCurrentFragment() instanceof MoXueYuanHomeHallFragment
                    ? (MoXueYuanHomeHallFragment) myIndicatorAdapter.getCurrentFragment() : this.moXueYuanHomeHallFragment;
            if (moXueYuanHomeHallFragment != null) {
                moXueYuanHomeHallFragment.refreshMessageNoReadData();
            }
        }
    }

    /**
     * Logged-out users see the login banner, unless they arrived through an organisation list
     * item. Logged-in users see the enter-organisation banner only while the
     * "homeEnterCompanyWarmShow" preference is false and isShowCompanyWarm is true; in every other
     * case the banner stays hidden.
     */
    private void setLoginWarmImgShowAndHide() {
        if (Utils.isNull(CustomApp.app.userid)) {
            if (CustomApp.app.isOrgListItemClick) {
                loginWarmLayout.setVisibility(View.GONE);
            } else {
                loginWarmLayout.setVisibility(View.VISIBLE);
            }
        } else {
            loginWarmLayout.setVisibility(View.GONE);
            // goToLoginActivityMethod sets this preference to true. After one tap by a logged-in
            // user, every later resume hides the banner.
            if (!CustomApp.app.pr.getBoolean("homeEnterCompanyWarmShow")) {
                if (isShowCompanyWarm) {
                    txtWarmOneTxt.setText(getString(R.string.enter_my_company_warm_string_one));
                    loginWarmLayout.setBackgroundDrawable(enterCompanyWarmDrawable);
                    loginWarmLayout.setVisibility(View.VISIBLE);
                } else {
                    txtWarmOneTxt.setText(getString(R.string.login_warm_string_one));
                    loginWarmLayout.setBackgroundDrawable(enterCompanyWarmDrawable);
                    loginWarmLayout.setVisibility(View.GONE);
                }
            } else {
                txtWarmOneTxt.setText(getString(R.string.login_warm_string_one));
                loginWarmLayout.setBackgroundDrawable(enterCompanyWarmDrawable);
                loginWarmLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the tab name list from names, so the adapter count follows the array. The
     * page-change listener then restyles the tab titles.
     */
    private void upData() {
        listTabNames = new ArrayList<String>();
        for (int i = 0;i<names.length;i++) {
            listTabNames.add(names[i]);
        }
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);
        // The selected tab gets color3, the seventeen-size dimension and the medium typeface; all
        // others get color6, the fourteen-size dimension and the regular typeface. The pixel size
        // is converted with Tooklkit.px2dip before setTextSize.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                int color = 0;
                int textSize = 0;
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItemPosition) {
                        color = color3;
                        textSize = MoXueYuanHomeActivity.this.getResources().getDimensionPixelSize(R.dimen.text_size_for_seventeen);
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    } else {
                        color = color6;
                        textSize = MoXueYuanHomeActivity.this.getResources().getDimensionPixelSize(R.dimen.text_size_for_fourteen);
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    }
                    listTabTxt.get(i).setTextColor(color);
                    listTabTxt.get(i).setTextSize(Tooklkit.px2dip(MoXueYuanHomeActivity.this, textSize));
                }
            }
        });
    }

    /**
     * The share icon appears only when the current enterprise's puborg is exactly "1". A null
     * enterprise or an empty value hides it.
     */
    public void setCommSettings() {
        if (CustomApp.app.enterpriseInfo != null && !Utils.isNull(CustomApp.app.enterpriseInfo.getPuborg())) {
            if ("1".equals(CustomApp.app.enterpriseInfo.getPuborg())) {
                vShareOrgImg.setVisibility(View.VISIBLE);
            } else {
                vShareOrgImg.setVisibility(View.GONE);
            }
        } else {
            vShareOrgImg.setVisibility(View.GONE);
        }
        setCompanyNameByRefresh();
        setTopNavJumpTypeMethod();
    }

    /**
     * Opens the drawer of the BaseFrameActivity parent. Nothing happens when the host is a
     * BaseHomeFrameActivity or there is no parent.
     */
    private void topLeftNavClickMethod(int type) {
        //左上角显示登录时，设置打开左侧导航栏
        if (baseFrameActivity != null) {
            baseFrameActivity.openDrawerMenu();
        }
    }

    /**
     * Chooses the left icon's look and action from eid, login state and the organisation data, and
     * for organisation pages also chooses between the follow button and the add button.
     */
    private void setTopNavJumpTypeMethod() {
        // Public space: the icon shows the switch image. For a logged-in user it opens the drawer,
        // for a logged-out user it opens login.
        if (eid.equals("0")) {
            jumpTypeImage.setImageResource(R.drawable.changing_over_icon);
            //设置图片的动画功能
            jumpTypeImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            jumpTypeImage.setImageDrawable(drawableCompany);
                            break;
                        case MotionEvent.ACTION_DOWN:
                            jumpTypeImage.setImageDrawable(drawableCompanyPressed);
                            break;
                    }
                    return false;
                }
            });
            if (!Utils.isNull(CustomApp.app.userid)) {
                if (CustomApp.app.enterpriseInfoData != null) {
                    isShowCompanyWarm = true;
                    // More than one organisation gives joinType 2, exactly one gives 3, and an
                    // empty list hides the icon and turns off the enter-organisation banner.
                    if (CustomApp.app.enterpriseInfoData.getData().size() > 1) {
                        joinType = 2;
                        jumpTypeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                topLeftNavClickMethod(2);
                            }
                        });
                    } else if (CustomApp.app.enterpriseInfoData.getData().size() == 1) {
                        joinType = 3;
                        jumpTypeImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                topLeftNavClickMethod(3);
                            }
                        });
                    } else {
                        isShowCompanyWarm = false;
                        jumpTypeImage.setVisibility(View.GONE);
                    }
                } else {
                    isShowCompanyWarm = false;
                    jumpTypeImage.setVisibility(View.GONE);
                }
            } else {
                // Logged out: the banner flag is cleared and a tap goes to the login screen with
                // CLEAR_TOP.
                isShowCompanyWarm = false;
                jumpTypeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent loginIntent = new Intent();
                        loginIntent.setClass(MoXueYuanHomeActivity.this, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(loginIntent);
                    }
                });
            }
        }
        else {
            // Organisation space: the icon is hidden unless the user came from an organisation
            // list item. In that case it becomes a back arrow leading to the public space.
            isShowCompanyWarm = false;
            jumpTypeImage.setVisibility(View.GONE);
            if (CustomApp.app.isOrgListItemClick) {
                jumpTypeImage.setVisibility(View.VISIBLE);
                jumpTypeImage.setImageResource(R.drawable.rw_back_btn);
                //设置图片的动画功能
                jumpTypeImage.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                jumpTypeImage.setImageDrawable(drawableBack);
                                break;
                            case MotionEvent.ACTION_DOWN:
                                jumpTypeImage.setImageDrawable(drawableBackPressed);
                                break;
                        }
                        return false;
                    }
                });
                // Logged-in users switch back through the server request; logged-out users only
                // reset local state through goBackGongKaiKe.
                jumpTypeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Utils.isNull(CustomApp.app.userid)) {
                            callBackGongKaiKeTask(1);
                        } else {
                            goBackGongKaiKe();
                        }
                    }
                });
                // The follow button shows only for a logged-in user who has not joined. Everyone
                // else gets the add button instead.
                if (Utils.isNull(CustomApp.app.userid) || CustomApp.app.isJoin()) {
                    vGuanZhuBtn.setVisibility(View.GONE);
                    vHomeAddLayout.setVisibility(View.VISIBLE);
                } else {
                    vGuanZhuBtn.setVisibility(View.VISIBLE);
                    vHomeAddLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Saves the target id locally before sending the request, so the app holds the new eid while
     * the call is in flight. For types 1 and 3 the target is the public space "0" and orgEid is
     * cleared. Other types take their id from enterInfoCur.
     */
    private void callBackGongKaiKeTask(int type) {
        String enterId = "";
        if (type == 1 || type == 3) {
            enterId = "0";
            //退回到公开课时，清除orgEid
            CustomApp.app.saveEid(enterId);
            CustomApp.app.orgEid = "";
        } else {
            enterId = enterInfoCur.getEid();
            CustomApp.app.saveEid(enterId);
        }
        Call<ResponseBody> call = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(this, CustomApp.app.userid, enterId));
        // type doubles as the task tag, so a call with type 1 comes back in onNetAPISuccess with
        // taskTag_SetEid.
        apiExecutor.async(type, call, "", this);
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        if (taskTag == taskTag_SetEid) {
            ChooseCompanyInfoData data = null;
            // A parse failure is printed and leaves data null. dealSetEidResult and the branch
            // below both treat null as a failed switch.
            try {
                data = gson.fromJson(result, ChooseCompanyInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealSetEidResult(data);
        } else {
            ChooseCompanyInfoData data = null;
            try {
                data = gson.fromJson(result, ChooseCompanyInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data != null) {
                // The switch counts only when the code is 200 and the status is "Y". It then
                // stores enterInfoCur as the current enterprise, saves its avatar and id, and
                // starts a fresh BaseFrameActivity in a new task.
                if (data.getCode() == 200 && "Y".equals(data.getStatus())) {
                    if (enterInfoCur != null) {
                        CustomApp.app.enterpriseInfo = enterInfoCur;
                        CustomApp.app.saveEnterprise();
                        CustomApp.app.imgUrl = enterInfoCur.getAvatar();
                        CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                        CustomApp.app.saveEid(enterInfoCur.getEid());
                        Intent intent = new Intent(this, BaseFrameActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        CustomApp.app.exitExcept(getParent());
                    }
                }
            }

        }
    }

    /**
     * Completes the switch to the public space. On success it loads the stored enterprise for "0",
     * persists its avatar and username and clears the organisation-list flag. Any failure saves
     * eid, the id captured in initView, back. Example: eid is "12", callBackGongKaiKeTask saved
     * "0", and the server answers code 200 with status "N". "12" is saved again and a
     * network-error toast appears.
     */
    private void dealSetEidResult(ChooseCompanyInfoData data) {
        if (data != null) {
            if (data.getCode() == 200) {
                if ("Y".equals(data.getStatus())) {
                    EnterpriseInfo infoData = CustomApp.app.getEnterpriseInfoByEid("0");
                    CustomApp.app.enterpriseInfo = infoData;
                    CustomApp.app.saveEnterprise();
                    CustomApp.app.imgUrl = infoData.getAvatar();
                    CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                    //从任何团队点击回到公开课时，清除enterId
                    CustomApp.app.saveEid("0");
                    CustomApp.app.pr.saveString("nickname", infoData.getUsername());
                    CustomApp.app.isOrgListItemClick = false;
                    if (baseHomeFrameActivity != null) {
                        // Finishing the home frame parent leaves the organisation page once the
                        // app state already points at the public space.
                        baseHomeFrameActivity.finish();
                    }
                } else {
                    CustomApp.app.saveEid(eid);
                    CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
                }
            } else {
                CustomApp.app.saveEid(eid);
            }
        } else {
            CustomApp.app.saveEid(eid);
        }
    }

    /**
     * The logged-out way back to the public space, with no network call. It stores a local
     * EnterpriseInfo for eid "0" with puborg "0" and an empty avatar and username, clears orgEid
     * and the list flag, then finishes the home frame parent.
     */
    private void goBackGongKaiKe() {
        EnterpriseInfo infoData = new EnterpriseInfo();
        infoData.setEid("0");
        infoData.setEnterprise(getString(R.string.moxueyuan_gongkaike));
        infoData.setPuborg("0");
        infoData.setAvatar("");
        infoData.setUsername("");
        CustomApp.app.enterpriseInfo = infoData;
        CustomApp.app.saveEnterprise();
        CustomApp.app.imgUrl = infoData.getAvatar();
        CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
        //从任何团队点击回到公开课时，清除enterId
        CustomApp.app.saveEid("0");
        CustomApp.app.pr.saveString("nickname", "");
        CustomApp.app.isOrgListItemClick = false;
        CustomApp.app.orgEid = "";
        if (baseHomeFrameActivity != null) {
            baseHomeFrameActivity.finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the search, add and scan views registered in initView reach this switch; any other
        // id is ignored.
        switch (v.getId()) {
            case R.id.home_title_search_layout://点击搜索跳转到搜索界面
                Intent searchIntent = new Intent();
                searchIntent.setClass(this, SearchActivity.class);
                searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(searchIntent);
                break;
            case R.id.home_title_add_img_layout:
                addPopClickMethod();
                break;
            case R.id.home_title_scan_img://点击扫码跳转到扫码界面
                // The scanner opens at once only when the user is logged in and
                // checkCameraPermissions returns false. Otherwise it opens later from
                // onRequestPermissionsResult.
                if (Utils.isLogin(this) && !checkCameraPermissions()) {
                    goToScanActivity();
                }
                break;
        }
    }

    /**
     * Logged-out users get the login dialog. A logged-in user viewing an organisation from its
     * list item who has not joined gets the join dialog. Everyone else toggles the add dialog.
     */
    public void addPopClickMethod() {
        if (Utils.isNull(CustomApp.app.userid)) {
            loginWarmDialog = new LoginWarmDialog(this, "", null);
            loginWarmDialog.show();
        } else {
            if (CustomApp.app.isOrgListItemClick) {
                if (!CustomApp.app.isJoin()) {
                    joinWarmDialog.show();
                } else {
                    addBtnShowPopWindow();
                }
            } else {
                addBtnShowPopWindow();
            }
        }
    }

    public void initPopWindow() {
        if (vSelTypePop == null) {
            vSelTypePop = new HomeAddNewDialog(this);
        }
    }

    // 根据课程分享黑名单设置弹窗状态
    public void setShareCourseWhetherEnable() {
        if (vSelTypePop != null) {
            vSelTypePop.setShareCourseEnable(disableShareCourse);
        }

    }

    public void setMoXueYuanShowAndHide() {
        if (CustomApp.app.enterpriseInfo != null && !Utils.isNull(CustomApp.app.enterpriseInfo.getEid())) {
            "0".equals(CustomApp.app.enterpriseInfo.getEid());
        }
    }

    public void closePopWindow() {
        if (vSelTypePop != null) {
            if (vSelTypePop.isShowing()) {
                vSelTypePop.dismiss();
            }
        }
    }

    /**
     * Toggles the add dialog: a showing dialog is dismissed and a hidden one is shown. The dialog
     * is created on first use.
     */
    public void addBtnShowPopWindow() {
        if (vSelTypePop == null) {
            initPopWindow();
        }
        if (vSelTypePop.isShowing()) {
            closePopWindow();
        } else {
            setMoXueYuanShowAndHide();
            // A finishing activity's window is going away, so the dialog is shown only while the
            // activity is still active.
            if (!this.isFinishing()) {
                vSelTypePop.show();
            }
        }
    }

    /**
     * Builds PermissionUtils on whichever parent frame is present, once, and creates the camera
     * permission list if it is null. The list is rebuilt here after onRequestPermissionsResult
     * clears it.
     */
    private boolean checkCameraPermissions() {
        if (permissionUtils == null) {
            if (baseHomeFrameActivity != null) {
                permissionUtils = PermissionUtils.newInstance(baseHomeFrameActivity);
            } else if (baseFrameActivity != null) {
                permissionUtils = PermissionUtils.newInstance(baseFrameActivity);
            }
        }
        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    /**
     * Each pending permission list gets its follow-up action when PermissionUtils reports the
     * result as handled. The list is then set to null so that action runs only once per request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtils != null && permissionsOfAddDialog != null) {
            if (permissionUtils.dealRequestPermissionsResult(permissionsOfAddDialog, requestCode, permissions, grantResults)) {
                permissionsOfAddDialog = null;
                addBtnShowPopWindow();
            }
        }
        if (permissionUtils != null && permissionsOfCamera != null) {
            if (permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults)) {
                permissionsOfCamera = null;
                goToScanActivity();
            }
        }
    }

    /**
     * Page 0 asks the hall to reload. Every other page gets failRefresh on its
     * MoXueYuanHomeFragment.
     */
    public void onRefreshData() {
        if (myIndicatorAdapter != null) {
            // 第0页是大厅页，其余页为 MoXueYuanHomeFragment
            if (viewPager.getCurrentItem() == 0) {
                MoXueYuanHomeHallFragment moXueYuanHomeHallFragment = myIndicatorAdapter.getCurrentFragment() instanceof MoXueYuanHomeHallFragment
                        ? (MoXueYuanHomeHallFragment) myIndicatorAdapter.getCurrentFragment() : this.moXueYuanHomeHallFragment;
                if (moXueYuanHomeHallFragment != null) {
                    moXueYuanHomeHallFragment.onRefreshData();
                }
            } else {
                MoXueYuanHomeFragment moXueYuanHomeFragment = (MoXueYuanHomeFragment) myIndicatorAdapter.getCurrentFragment();
                if (moXueYuanHomeFragment != null) {
                    moXueYuanHomeFragment.failRefresh();
                }
            }
        }
    }

    @Override
    protected void handleActivityClose() {
        if (baseHomeFrameActivity != null) {
            baseHomeFrameActivity = null;
        }
        if (baseFrameActivity != null) {
            baseFrameActivity = null;
        }
        super.handleActivityClose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, is ignored.
        switch (requestCode) {
            case PICTURE:
                // Each picked path becomes an UploadData with tag 1 and
                // an empty URL. A null "filelist" still starts the upload screen, with an empty
                // list.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        ArrayList<String> list = data.getStringArrayListExtra("filelist");
                        dataList = new ArrayList<>();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                uploadData = new UploadData();
                                uploadData.setTag(1);
                                uploadData.setImgpath(list.get(i));
                                uploadData.setImgurl("");
                                dataList.add(uploadData);
                            }
                        }
                        Intent intent = new Intent(this, UploadPicTexCourseActivity.class);
                        intent.putExtra("updataList", dataList);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    //动态换肤，更换整体主题色
    protected void refreshTopIconPressedColor() {
        // Recolours the add icon and the pressed variants with the current skin colour. The
        // unpressed switch and back images keep their own colours.
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        drawableAdd.setTint(color);
        drawableCompanyPressed.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawableBackPressed.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    protected void refreshLayoutBarSelectColor() {
        // Recolours the tab underline to the current skin colour.
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        tabIndicatorBottomBar.changeColor(color);
    }

    /**
     * Forwards to the hall fragment saved when page 0 was created. It does nothing if that page
     * has not been built yet, and the same holds for setCurrentModuleId and setReportRead.
     */
    protected void setSelectPosition(int position) {
        if (moXueYuanHomeHallFragment != null) {
            moXueYuanHomeHallFragment.setSelectPosition(position);
        }
    }

    protected void setCurrentModuleId(String moduleId) {
        if (moXueYuanHomeHallFragment != null) {
            moXueYuanHomeHallFragment.setCurrentModuleId(moduleId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from onCreate and clears it, so the activity no longer receives
        // the two broadcasts.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    public void setReportRead() {
        if (moXueYuanHomeHallFragment != null) {
            moXueYuanHomeHallFragment.setReportRead();
        }
    }

    private void goToScanActivity() {
        // Opens the scanner only if Utils.isCameraCanUse passes, otherwise shows the
        // camera-permission toast. The extra marks the scan as started from here.
        if (Utils.isCameraCanUse()) {
            Intent goToCaptureIntent = new Intent(MoXueYuanHomeActivity.this, CaptureActivity.class);
            goToCaptureIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            goToCaptureIntent.putExtra("is_from_add_share", true);
            startActivity(goToCaptureIntent);
        } else {
            CustomApp.app.customToast(getString(R.string.camera_quan_xian_warm));
        }
    }

    public HomeAddNewDialog getvSelTypePop() {
        return vSelTypePop;
    }

    //跳转到登录界面
    public void goToLoginActivityMethod() {
        // Logged-out users go to login. Logged-in users, who reach this from the
        // enter-organisation banner, turn off that banner permanently and open the drawer with the
        // stored joinType.
        if (Utils.isNull(CustomApp.app.userid)) {
            Intent loginIntent = new Intent();
            loginIntent.setClass(this, LoginActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(loginIntent);
        } else {
            CustomApp.app.pr.saveBoolean("homeEnterCompanyWarmShow", true);
            topLeftNavClickMethod(joinType);
        }
    }

    public void setCompanyNameByRefresh() {
    }

    /**
     * Feeds the indicator and the pager: one text tab per name in listTabNames, and a fragment per
     * page.
     */
    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The page count follows listTabNames; a null list yields zero pages.
            return listTabNames == null ? 0 : listTabNames.size();
        }

        @Override
        public View getViewForTab(int i, View view, ViewGroup viewGroup) {
            // A recycled view is reused; only a null view is inflated from the tab layout. Either
            // way the view is appended to listTabTxt.
            if (view == null) {
                view = inflate.inflate(R.layout.task_tab_list_item, viewGroup, false);
            }
            TextView textView = (TextView) view;
            int color = 0;
            int textSize = 0;
            listTabTxt.add(textView);
            textView.setText(listTabNames.get(i));
            // Tab 0 starts out selected with color3, the larger size and the medium typeface,
            // matching the pager's initial page 0.
            if (i == 0) {
                color = color3;
                textSize = getResources().getDimensionPixelSize(R.dimen.text_size_for_seventeen);
                textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            } else {
                color = color6;
                textSize = getResources().getDimensionPixelSize(R.dimen.text_size_for_fourteen);
                textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            }
            textView.setTextColor(color);
            textView.setTextSize(Tooklkit.px2dip(MoXueYuanHomeActivity.this, textSize));
            return view;
        }

        @Override
        public Fragment getFragmentForPage(int i) {
            // Page 0 is the hall, and its instance is saved in the activity field for later
            // forwarding. Pages 1 to 4 get a MoXueYuanHomeFragment with the page index as a
            // string, from "1" to "4".
            if (i == 0) {
                moXueYuanHomeHallFragment = MoXueYuanHomeHallFragment.newInstance(MoXueYuanHomeActivity.this);
                return moXueYuanHomeHallFragment;
            } else {
                return MoXueYuanHomeFragment.newInstance(MoXueYuanHomeActivity.this, String.valueOf(i));
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed whenever the adapter
            // reports a data change, so all pages are rebuilt.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
