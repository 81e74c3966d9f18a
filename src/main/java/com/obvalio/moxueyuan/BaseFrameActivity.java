/*
 * Hosts the app's main screen: a bottom tab bar built from a server-supplied navigation list,
 * where each tab's screen runs as an embedded child activity started through the
 * LocalActivityManager and shown inside a ViewFlipper. Startup chains requests through one
 * NetAPIExecutor, and every result comes back to onNetAPISuccess, told apart by task tag. The
 * chain is the user's language list (only when logged in), then the tab list, then theme colour
 * and red-dot counts. Tab views and tab data are filled together in one loop and read by index,
 * with mProvePressed marking the highlighted one. The class also handles push-notification launch
 * extras, the switch back to eid "0", double-back exit, SSO expiry logout, theme recolouring and
 * installing a downloaded package.
 */
package com.obvalio.moxueyuan;

import android.app.ActivityGroup;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.broadcastReceiver.CustomRefreshBroadcastReceiver;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.JoinWarmDialog;
import com.obvalio.moxueyuan.comm.LoginWarmDialog;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.community.NewsDetailActivity;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyMoreActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exercise.MineExerciseActivity;
import com.obvalio.moxueyuan.home.HomeActivity;
import com.obvalio.moxueyuan.home.HomeNavDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.homeCompanyChoose.HomeCompanySelectAdapter;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.HomeCustomTabInfo;
import com.obvalio.moxueyuan.info.HomeSlideShowIconInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.info.NavigationLanguageInfo;
import com.obvalio.moxueyuan.info.UserPortalInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ChooseCompanyInfoData;
import com.obvalio.moxueyuan.infoData.CourseVerifyInfoData;
import com.obvalio.moxueyuan.infoData.HomeCustomTabInfoData;
import com.obvalio.moxueyuan.infoData.HomeSlideShowIconInfoData;
import com.obvalio.moxueyuan.infoData.LanguageInfoData;
import com.obvalio.moxueyuan.jpush.JPusChooseDialogActivity;
import com.obvalio.moxueyuan.login.CompanyRegisterSubmitActivity;
import com.obvalio.moxueyuan.message.MineCommunityMessageActivity;
import com.obvalio.moxueyuan.mine.CollectActivity;
import com.obvalio.moxueyuan.mine.EventsActivity;
import com.obvalio.moxueyuan.mine.LearnRecordActivity;
import com.obvalio.moxueyuan.mine.MessageDetailActivity;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;
import com.obvalio.moxueyuan.mine.TestActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.points.PointsShopActivity;
import com.obvalio.moxueyuan.rank.RankListActivity;
import com.obvalio.moxueyuan.svg.SvgSoftwareLayerSetter;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TaskCenterActivity;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.LanguageUtils;
import com.obvalio.moxueyuan.tools.LeakFixUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.versionUpdate.VersionUpdateUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Extending ActivityGroup lets each tab screen run as a child activity inside this one.
 * Implementing OnNetAPIListener makes every request started here report back to onNetAPISuccess.
 */
public class BaseFrameActivity extends ActivityGroup implements ComponentCallbacks2,OnNetAPIListener{
    /**
     * Static flags that other screens can read to pause their list loading. stopOtherTabsLoad
     * rewrites all five on every tab change, leaving at most one of them false.
     */
    public static boolean flagStopLoad_HomeList,flagStopLoad_CourseList,flagStopLoad_TaskList,flagStopLoad_CommunityList,flagStopLoad_MineList;
    /**
     * Holds the decor view of the one visible child activity. changeActivity empties it before
     * adding the next view, and handleActivityClose empties it and sets it to null.
     */
    private ViewFlipper groupVf;

    /**
     * Company drawer widgets; initView binds them, and the list only gets an adapter when
     * enterprise info exists at that moment.
     */
    private ListView vCompanyListView;
    private DrawerLayout drawerLayout;
    private RelativeLayout vCompanyMenuContentLayout;
    private TextView vCompanyChooseTitle;
    private LinearLayout vCreateNewCompanyLayout;
    /**
     * Built in init and shown when a logged-in user taps a login-only tab while isOrgListItemClick
     * is set and CustomApp.app.isJoin() is false.
     */
    private JoinWarmDialog joinWarmDialog;

    private LinearLayout vTabContentLayout;
    /**
     * Hidden once a successful tab response (live or cached) has been processed.
     */
    private ImageView vDefaultBgImg;//默认背景图


    /**
     * Recreated on each tap of a login-only tab by a visitor, carrying the tapped position.
     */
    private LoginWarmDialog loginWarmDialog;

    /**
     * Child activity host taken from getLocalActivityManager in onCreate. Children are registered
     * under ids made of "base" plus the position passed to changeActivity, and handleActivityClose
     * removes them all and nulls this field.
     */
    private LocalActivityManager mActivityManager;
    /**
     * Index of the highlighted tab. It stays -1 until the first tab switch, so until then
     * refreshBottomTextAndIconColor paints every tab in the unselected colours.
     */
    private int mProvePressed = -1;
    private Dialog addDialog;
    private ViewGroup dialogGroup;
    private View vNoNetWork;
    /**
     * Retry button on the no-network view, which dealGetHomeCustomTabDataMethod shows when neither
     * the server nor the cache yields tabs.
     */
    private LinearLayout noNetWorkRefresh;

    /**
     * Tabs kept after filtering, in display order. A position in this list is the same index used
     * for listTabLayout, mProvePressed and the child activity id.
     */
    private ArrayList<HomeCustomTabInfo> listTabInfoActive;

    /**
     * Single executor for all requests here. The integer tags below tell onNetAPISuccess which
     * request a result belongs to, so each tag must stay distinct from the others.
     */
    private NetAPIExecutor apiExecutor;
    private final int taskTag_SetEid=1;  //切换企业
    private final int taskTag_home_tab=2;

    private final int taskTag_theme_color=3;
    private final int TASK_TAG_VERIFY_CHECK=4;
    /**
     * Verify id from the last successful verify-check result. While it is empty, the next
     * successful result opens the check dialog, and it is sent back with every later check
     * request.
     */
    private String verifyid;
    /**
     * Push launch extras read in onCreate. init routes to clickNoticDealMethod only when current,
     * type, id and eid are all non-empty; difference is optional.
     */
    private String current_eid_jpush,difference_jpush,type_jpush,id_jpush,eid_jpush;
    /**
     * Registered from onStart for the update-downloaded broadcast and unregistered in
     * handleActivityClose; the null check keeps it from being registered twice.
     */
    private CustomBroadcastReceiver broadcastReceiver;
    /**
     * Registered once in onCreate for refresh, red-dot and key-down actions and unregistered in
     * onDestroy.
     */
    private CustomRefreshBroadcastReceiver broadcastRefreshReceiver;

    private VersionUpdateUtils versionUpdateUtils;

    private View vBottomShadow;

    private String path;

    /**
     * Inflated tab item views in the same order as listTabInfoActive, so the red-dot and recolour
     * methods look a tab up by its index in that list.
     */
    private ArrayList<View> listTabLayout=new ArrayList<>();
    private Handler mHandler;
    private Gson gson=new Gson();
    private TrainTwoInchPhotoDialog notificationWarnDialog;
    /**
     * Launch extra; the value "loginActivity" makes init close the activities already tracked by
     * the app before this one registers itself.
     */
    private String typeinto; //是否是从登录页面过来的

    /**
     * Request code for the unknown-sources settings screen. onActivityResult uses it to resume the
     * install of downloadPath.
     */
    static final int REQUEST_INSTALL=10001;
    /**
     * Path of the downloaded package from the update broadcast. It is saved in onSaveInstanceState
     * and restored in onCreate, so the install can still go ahead if the activity was recreated
     * while settings was open.
     */
    private String downloadPath;
    /**
     * Eid in use before callBackGongKaiKeTask wrote "0"; dealSetEidResult writes it back when the
     * switch does not succeed.
     */
    private String curEid;

    /**
     * Ids and titles copied from the "task", "community" and "course" tabs while the bar is built,
     * then passed as extras when those tabs are opened.
     */
    private String navigationid = "";
    private String module_id = "";
    private String navigationidCommunity = "";
    private String module_id_community = "";
    private String module_title_community="";

    private String module_title_course;

    private final int TASK_TAG_EXIT_LOGIN=5;
    /**
     * Tag of the tab last opened; onResume picks the status bar style from it.
     */
    private String curModuleTag="";

    /**
     * Theme colour as an int and as an "r,g,b" string. The string is the form handed to Glide for
     * the selected SVG tab icon.
     */
    private int customColorValue;
    private String customColor;

    /**
     * Grey used for unselected SVG icons, in the same "r,g,b" form; it is computed only in
     * onCreate.
     */
    private String customDefaultColor;
    private int defaultColorValue;

    private final int TASK_TAG_LANGUAGE_LIST=6;


    /**
     * Lets a child screen turn off this activity's back handling; onKeyDown turns it back on after
     * one pass through the default handling.
     */
    public void setOnKeyDown(boolean OnKeyDown) {
        isOnKeyDown = OnKeyDown;
    }

    /**
     * When false, the next key event goes straight to the default handling, and onKeyDown then
     * resets this to true.
     */
    private boolean isOnKeyDown=true;

    /**
     * Reads launch extras and theme colours, binds views, and starts the language-then-tabs
     * request chain. It also registers the refresh receiver and may prompt the user to enable
     * notifications. Heavier start-up work is posted to init so it runs after this method returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView adds content, so this stays
        // at the top.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated; only the pending download path
        // is carried across.
        if (savedInstanceState != null) {
            downloadPath = savedInstanceState.getString("downloadPath");
        }
        customColorValue = SkinColorManager.getInstance().getCustomColorIntValue();
        defaultColorValue = getResources().getColor(R.color.text_gray_c);
        // Splits the colour int into its red, green and blue bytes. For 0xFF3366CC:
        // (0x3366CC>>16)=51, (0x66CC>>8)&0xff=102, 0xCC=204, giving "51,102,204"; the alpha byte
        // is masked away.
        customColor = (((customColorValue & 0xff0000) >> 16) + "," + ((customColorValue & 0x00ff00) >> 8) + "," + (customColorValue & 0x0000ff));
        customDefaultColor = (((defaultColorValue & 0xff0000) >> 16) + "," + ((defaultColorValue & 0x00ff00) >> 8) + "," + (defaultColorValue & 0x0000ff));
        typeinto=getIntent().getStringExtra("typeinto");
        current_eid_jpush=getIntent().getStringExtra("current_eid_jpush");
        difference_jpush=getIntent().getStringExtra("difference_jpush");
        type_jpush=getIntent().getStringExtra("type_jpush");
        id_jpush=getIntent().getStringExtra("id_jpush");
        eid_jpush=getIntent().getStringExtra("eid_jpush");
        alertMsg = getIntent().getStringExtra("alertMsg");
        // Views must exist before initView looks them up, and apiExecutor must exist before any
        // request is made.
        setContentView(R.layout.base_frame_layout);
        apiExecutor = NetAPIExecutor.newInstance(getApplicationContext());
        mActivityManager = getLocalActivityManager();
        initView();

        mHandler = new Handler(getMainLooper());
        // Posting to the decor view delays init until onCreate has returned and the window is
        // attached, so its dialogs and the delayed finish of another activity happen after the
        // frame is set up.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
        // "jump" values 1 to 4 choose the tab opened first (course, task, community, my), and a
        // "type" extra of 2 overrides it to the task tab. Any other value opens the first tab.
        accessMark = getIntent().getIntExtra("jump",0);
        if(getIntent().getIntExtra("type", 0) == 2){
            accessMark = 2;
        }
        //获取自选语言信息
        callGetUserSelectLanguageData();
        // Registered once per instance here and unregistered in onDestroy, which pairs with
        // onCreate.
        if(broadcastRefreshReceiver == null){
            broadcastRefreshReceiver = new CustomRefreshBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.obvalio.moxueyuan.action.send_topic_success");
            filter.addAction("com.obvalio.moxueyuan.action.exam_result_comeinto");
            filter.addAction("com.obvalio.moxueyuan.action.add_on_key_down");
            filter.addAction("com.obvalio.moxueyuan.action.mine_red_show");
            filter.addAction("com.obvalio.moxueyuan.action.task_red_show");
            filter.addAction("com.obvalio.moxueyuan.action.she_qu_red_show");
            filter.addAction("com.obvalio.moxueyuan.action.she_qu_red_hide");
            // From API 34 a receiver registered at runtime must state whether it is exported, and
            // RECEIVER_NOT_EXPORTED accepts only broadcasts sent from within the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(broadcastRefreshReceiver,filter,Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(broadcastRefreshReceiver,filter);
            }
        }
        // The prompt appears on each launch while notifications are off, until the user picks the
        // "no more reminders" button, whose listener stores this flag.
        boolean isNotShowDialog =CustomApp.app.pr.getBoolean("isNotShowMessagePushNotificationDialog");
        if(!isNotificationEnabled(this)&&!isNotShowDialog){//通知未打开
            if(notificationWarnDialog==null){
                notificationWarnDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        gotoSet();
                        notificationWarnDialog.cancel();
                    }
                });
                // The cancel button only stores the opt-out flag; the dialog's own dismissal is
                // left to TrainTwoInchPhotoDialog.
                notificationWarnDialog.setCancelListener(new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        CustomApp.app.pr.saveBoolean("isNotShowMessagePushNotificationDialog",true);
                    }
                });

                notificationWarnDialog.setMessageText(getString(R.string.notification_no_open_warn_str));
                notificationWarnDialog.setCancelBtnText(getString(R.string.no_more_reminders));
                notificationWarnDialog.setOkBtnText(getString(R.string.notification_no_open_ok));
            }
            notificationWarnDialog.show();
        }
    }

    //当前企业id是否是0公开课
    public boolean isMoXueYuan(){
        // True when the stored eid is empty or "0". "0" is the eid that goBackGongKaiKe and
        // dealSetEidResult switch to.
        return (Utils.isNull(CustomApp.app.getEid())||"0".equals(CustomApp.app.getEid()));
    }


    /**
     * Run once, posted from onCreate. Besides the steps below it starts a version check, creates
     * the app save folder, and may show a one-time navigation dialog.
     */
    private void init(){
        joinWarmDialog = new JoinWarmDialog(this,"",null);
        //登录与注册页面进入首页，需要销毁整个活动栈
        if(!Utils.isNull(typeinto)&&"loginActivity".equals(typeinto)){
            if(CustomApp.app.getmActiveLists()!=null&&CustomApp.app.getmActiveLists().size()>0){
                CustomApp.app.exit();
            }
        }

        CustomApp.app.addActivity(this);
        // After one second, finishes whatever activity the app stored as exceptedActivity if it is
        // still running, then drops the reference.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(CustomApp.app.exceptedActivity!=null&&!CustomApp.app.exceptedActivity.isFinishing()){
                    CustomApp.app.exceptedActivity.finish();
                    CustomApp.app.exceptedActivity=null;
                }
            }
        },1000);
        versionUpdateUtils = VersionUpdateUtils.newInstance(this);
        Tooklkit.creatFile(CustomApp.app.APP_FILE_SAVE_PATH+"/");
        versionUpdateUtils.doVersionExamine();

        // A complete set of push extras opens the pushed content. Otherwise a type of "16" with an
        // alert message starts a verify-check request, whose result may show the check dialog.
        if(!Utils.isNull(current_eid_jpush)&&!Utils.isNull(type_jpush)&&!Utils.isNull(id_jpush)&&!Utils.isNull(eid_jpush)){
            clickNoticDealMethod();
        }else{
            if(!Utils.isNull(type_jpush)&&"16".equals(type_jpush)&&!Utils.isNull(alertMsg)){
                callVerifyCheckTask();
            }
        }
        //首页导航提示
        if(!CustomApp.app.pr.getBoolean("isHomeNavShow") && Utils.isNull(CustomApp.app.userid)) {
            CustomApp.app.pr.saveBoolean("isHomeNavShow", true);
            new HomeNavDialog(BaseFrameActivity.this).show();
        }
    }
    /**
     * Binds all fixed views and their click handlers; it must run before any request result
     * arrives, since those results write into these views.
     */
    private void initView() {
        vBottomShadow=findViewById(R.id.base_frame_bottom_tab_shadow_view);
        groupVf = (ViewFlipper) findViewById(R.id.base_frame_vf);
        vTabContentLayout=(LinearLayout) findViewById(R.id.base_frame_bottom_tab_content_layout);
        vDefaultBgImg = (ImageView) findViewById(R.id.base_frame_default_bg);
        vNoNetWork = findViewById(R.id.com_no_network_lly);
        noNetWorkRefresh= (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        // The retry button re-requests only the tab list, not the language list, and shows the
        // flipper again before the result arrives.
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                groupVf.setVisibility(View.VISIBLE);
                vNoNetWork.setVisibility(View.GONE);
                callGetHomeTabData();
            }
        });

        drawerLayout = (DrawerLayout) findViewById(R.id.base_frame_bg_drawer_ly);
        // Locked closed so the user cannot swipe the drawer open. openDrawerMenu and
        // closeDrawerMenu still work because the lock mode only blocks user gestures.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        vCompanyMenuContentLayout=(RelativeLayout) findViewById(R.id.mxy_home_choose_company_menu_content_layout);
        vCompanyChooseTitle=(TextView) findViewById(R.id.mxy_home_choose_company_title);
        vCompanyListView=(ListView)findViewById(R.id.mxy_home_choose_company_list_view);
        vCreateNewCompanyLayout = (LinearLayout) findViewById(R.id.mxy_home_choose_company_create_new_company_layout);
        TextView vCreateNewCompanyTxt = (TextView) findViewById(R.id.mxy_home_choose_company_create_new_company_txt);
        vCreateNewCompanyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCompanyChooseTitle.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCompanyMenuContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDrawerMenu();
            }
        });
        vCreateNewCompanyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseFrameActivity.this,CompanyRegisterSubmitActivity.class);
                intent.putExtra("fromTag","homeCreteNewMenu");
                startActivity(intent);
            }
        });
        if(CustomApp.app.getenterpriseInfo()!=null){
            HomeCompanySelectAdapter adapter = new HomeCompanySelectAdapter(BaseFrameActivity.this);
            vCompanyListView.setAdapter(adapter);
        }
    }



    /**
     * Swaps the visible tab screen. All views are removed first so the flipper holds one child at
     * a time. The load flags are set before the child starts, so its list sees the right flag. The
     * child is registered as "base" plus position and shown at index 0.
     */
    public void changeActivity(Intent intent, int position){
        if (groupVf != null && mActivityManager != null) {
            groupVf.removeAllViews();
            stopOtherTabsLoad(position);
            groupVf.addView(mActivityManager.startActivity("base"+position, intent).getDecorView(), 0);
            groupVf.setDisplayedChild(0);
        }
    }

    /**
     * Destroys the child registered as "base0", which is whatever changeActivity started with
     * position 0.
     */
    public void clearMineActivity(){
        mActivityManager.destroyActivity("base0", true);
    }
    /**
     * Maps a tab position to its load-flag slot through the tab's moduletag. For example, a tab
     * tagged "linecourse" gives 1, and a null list, an out-of-range position or an unmatched tag
     * gives -1.
     */
    private int loadFlagIndexOf(int position){
        String tag = (listTabInfoActive!=null&&position>=0&&position<listTabInfoActive.size())?listTabInfoActive.get(position).getModuletag():null;
        if("homepage".equals(tag)||"firstpage".equals(tag)) return 0;
        if("course".equals(tag)||"linecourse".equals(tag)||"classlibrary".equals(tag)) return 1;
        if("task".equals(tag)||"tasking".equals(tag)) return 2;
        if("community".equals(tag)||"questionsandanswers".equals(tag)) return 3;
        if("my".equals(tag)) return 4;
        return -1;
    }
    //只让当前标签页的列表继续加载
    private void stopOtherTabsLoad(int position){
        // For example, a tab tagged "task" maps to 2, so only flagStopLoad_TaskList becomes false.
        // The default branch sets all five to true, so tabs such as "integral" stop every list.
        switch (loadFlagIndexOf(position)){
            case 0:
                flagStopLoad_HomeList = false;
                flagStopLoad_CourseList = true;
                flagStopLoad_TaskList = true;
                flagStopLoad_CommunityList = true;
                flagStopLoad_MineList = true;
                break;
            case 1:
                flagStopLoad_HomeList = true;
                flagStopLoad_CourseList = false;
                flagStopLoad_TaskList = true;
                flagStopLoad_CommunityList = true;
                flagStopLoad_MineList = true;
                break;
            case 2:
                flagStopLoad_HomeList = true;
                flagStopLoad_CourseList = true;
                flagStopLoad_TaskList = false;
                flagStopLoad_CommunityList = true;
                flagStopLoad_MineList = true;
                break;
            case 3:
                flagStopLoad_HomeList = true;
                flagStopLoad_CourseList = true;
                flagStopLoad_TaskList = true;
                flagStopLoad_CommunityList = false;
                flagStopLoad_MineList = true;
                break;
            case 4:
                flagStopLoad_HomeList = true;
                flagStopLoad_CourseList = true;
                flagStopLoad_TaskList = true;
                flagStopLoad_CommunityList = true;
                flagStopLoad_MineList = false;
                break;
            default:
                flagStopLoad_HomeList = true;
                flagStopLoad_CourseList = true;
                flagStopLoad_TaskList = true;
                flagStopLoad_CommunityList = true;
                flagStopLoad_MineList = true;
                break;
        }
    }


    /**
     * Visitor path back to eid "0": builds the enterprise record locally instead of asking the
     * server, clears the stored avatar and nickname, and then finishes this screen.
     */
    private void goBackGongKaiKe(){
        EnterpriseInfo info = new EnterpriseInfo();
        info.setEid("0");
        info.setEnterprise(getString(R.string.moxueyuan_gongkaike));
        info.setPuborg("0");
        info.setAvatar("");
        info.setUsername("");
        CustomApp.app.enterpriseInfo = info;
        CustomApp.app.saveEnterprise();
        CustomApp.app.imgUrl = "";
        CustomApp.app.pr.saveString("headImg",CustomApp.app.imgUrl);
        CustomApp.app.saveEid("0");
        CustomApp.app.pr.saveString("nickname","");
        finish();
        CustomApp.app.isOrgListItemClick = false;
    }
    /**
     * Handles only the first back press (repeat count 0, key down) and only while isOnKeyDown is
     * true. Leaving an organisation opened from the org list switches to eid "0", through the
     * server when logged in. Every other case goes to the double-press exit.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0 && isOnKeyDown) {
            if(CustomApp.app.enterpriseInfo!=null&&!Utils.isNull(CustomApp.app.enterpriseInfo.getPuborg())&&"1".equals(CustomApp.app.enterpriseInfo.getPuborg())&&CustomApp.app.isOrgListItemClick){
                if(!Utils.isNull(CustomApp.app.userid)){
                    //点公开课回调
                    callBackGongKaiKeTask();
                }else{
                    goBackGongKaiKe();
                }
            }else{
                exitBy2Click(); //调用双击退出函数
            }
            // Returning here skips super.onKeyDown for this press, so the default back handling is
            // not started from this method.
            return false;
        }
        // Reached for any other key, or for back while isOnKeyDown was false. The flag is reset
        // first, so after setOnKeyDown(false) only one back press bypasses the handling above.
        isOnKeyDown=true;
        return super.onKeyDown(keyCode, event);
    }



    /**
     * True during the two-second window after a first back press; a second press inside that
     * window exits the app.
     */
    private Boolean isExit = false;
    private boolean isDoneFinish=false;
    /**
     * 双击退出函数
     */
    private void exitBy2Click() {
        // The first press shows a toast and starts a Timer that clears isExit after 2000 ms. A
        // second press before then runs the exit branch. For example, presses 1.5 s apart exit,
        // while presses 2.5 s apart show the toast twice.
        Timer tExit = null;
        if (isExit == false) {
            isExit = true; // 准备退出
            CustomApp.app.customToast(Gravity.CENTER,500,getResources().getString(R.string.double_out));
            tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            // CustomApp.app.exit() runs first, then System.exit(0) ends the whole process.
            isExit=false;
            CustomApp.app.exit();
            System.exit(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(addDialog != null){
            addDialog.cancel();
            addDialog = null;
        }
        if(dialogGroup != null){
            dialogGroup = null;
        }
    }

    /**
     * Only the "path" extra is kept. getIntent() is not replaced, so extras read later through
     * getIntent(), such as isOnKeyDown and task_item, still come from the launching intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {

            path=intent.getExtras().getString("path");

        }
    }
    /**
     * The community red dot is drawn on the "my" tab, through setMineRedShow.
     */
    public void setSheQuRead(){
        setMineRedShow();
    }

    public void setSheQuRedHide(){
        setMineRedHide();
    }
    /**
     * Finds the "task" tab's index in listTabInfoActive and uses the same index in listTabLayout.
     * Nothing happens when no tab has that tag. The dot is made visible only if it is not already
     * shown.
     */
    public void setTaskRead(){
        int taskIndex = isExitModuleTag("task");
        if(taskIndex>=0){
            View vTabLayout = listTabLayout.get(taskIndex);
            ImageView ivHongDian = (ImageView) vTabLayout.findViewById(R.id.base_frame_bottom_tab_hongdian_img);
            if(ivHongDian!=null && !ivHongDian.isShown())
                ivHongDian.setVisibility(View.VISIBLE);
        }
    }
    public void setTaskRedHide(){
        int taskIndex = isExitModuleTag("task");
        if(taskIndex>=0){
            View vTabLayout = listTabLayout.get(taskIndex);
            ImageView ivHongDian = (ImageView) vTabLayout.findViewById(R.id.base_frame_bottom_tab_hongdian_img);
            if(ivHongDian!=null && ivHongDian.isShown())
                ivHongDian.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the dot on the "my" tab, if present. Both community and message counts end up here, so
     * whichever caller ran last decides the dot's state.
     */
    public void setMineRedShow(){
        int mineIndex = isExitModuleTag("my");
        if(mineIndex>=0){
            View vTabLayout = listTabLayout.get(mineIndex);
            ImageView ivHongDian = (ImageView) vTabLayout.findViewById(R.id.base_frame_bottom_tab_hongdian_img);
            if(ivHongDian!=null && !ivHongDian.isShown())
                ivHongDian.setVisibility(View.VISIBLE);
        }

    }
    public void setMineRedHide(){
        int mineIndex = isExitModuleTag("my");
        if(mineIndex>=0){
            View vTabLayout = listTabLayout.get(mineIndex);
            ImageView ivHongDian = (ImageView) vTabLayout.findViewById(R.id.base_frame_bottom_tab_hongdian_img);
            if(ivHongDian!=null && ivHongDian.isShown())
                ivHongDian.setVisibility(View.GONE);
        }
    }
    /**
     * Starts the start-up chain. A logged-in user's language list is fetched first and its result
     * then requests the tabs. Visitors go straight to the tab request, so the tab list is
     * requested once either way.
     */
    private void callGetUserSelectLanguageData(){
        if (!Utils.isNull(CustomApp.app.userid)) {
            Call<ResponseBody> call = CustomApp.app.netService.
                    getLanguagesListInfo(NetAPIParamsUtils.getLanguagesListInfoParams(BaseFrameActivity.this,CustomApp.app.userid));
            apiExecutor.async(TASK_TAG_LANGUAGE_LIST,call,R.string.com_loading,BaseFrameActivity.this);
        }else {
            callGetHomeTabData();
        }

    }
    /**
     * Sends the current userid, which may be empty for visitors; the result is handled under
     * taskTag_home_tab.
     */
    private void callGetHomeTabData(){
        Call<ResponseBody> call = CustomApp.app.netService.
                getHomeCustomTabData(NetAPIParamsUtils.getHomeCustomTabDataParams(BaseFrameActivity.this,CustomApp.app.userid));
        apiExecutor.async(taskTag_home_tab,call,R.string.com_loading,BaseFrameActivity.this);
    }
    /**
     * Theme colour and red-dot counts come from the slideshow icon endpoint with an empty third
     * parameter. It passes an empty string where the other requests pass a loading message
     * resource.
     */
    private void callGetThemeColorData(){
        Call<ResponseBody> call = CustomApp.app.netService.homeSlideShowIcon(NetAPIParamsUtils.homeSlideShowIconParams(BaseFrameActivity.this,CustomApp.app.userid,""));
        apiExecutor.async(taskTag_theme_color,call,"",BaseFrameActivity.this);
    }

    /**
     * Saves the current eid and writes "0" locally before sending the switch request, so
     * dealSetEidResult can either keep "0" or restore curEid.
     */
    private  void callBackGongKaiKeTask(){
        curEid = CustomApp.app.getEid();
        CustomApp.app.saveEid("0");
        Call<ResponseBody> call = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(BaseFrameActivity.this,CustomApp.app.userid,"0"));
        apiExecutor.async(taskTag_SetEid,call,R.string.com_loading,BaseFrameActivity.this);
    }

    /**
     * Dispatches each result by task tag. A JSON parse failure is only printed and leaves the data
     * object null, which each handler treats the same as a failed response.
     */
    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        if(taskTag==taskTag_SetEid){
            ChooseCompanyInfoData chooseCompanyInfoData = null;
            try {
                chooseCompanyInfoData = (gson.fromJson(result, ChooseCompanyInfoData.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealSetEidResult(chooseCompanyInfoData);
        }else if(taskTag == taskTag_home_tab){
            HomeCustomTabInfoData homeCustomTabInfoData = null;
            try {
                homeCustomTabInfoData = gson.fromJson(result, HomeCustomTabInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealGetHomeCustomTabDataMethod(homeCustomTabInfoData,result);
        }else if(taskTag == taskTag_theme_color){
            HomeSlideShowIconInfoData infoData = null;
            try {
                infoData = gson.fromJson(result, HomeSlideShowIconInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealGetThemeColorDataMethod(infoData);
        }else if(taskTag == TASK_TAG_VERIFY_CHECK){
            CourseVerifyInfoData mInfoData = null;
            try {
                mInfoData = new Gson().fromJson(result, CourseVerifyInfoData.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            // A result that NetUtils reports as a custom error code ends handling here, after
            // parsing.
            if(NetUtils.isCustomErrorCodeMethod(result,true)) {
                return;
            }
            // The dialog opens only when verifyid is still empty, and verifyid is assigned
            // afterwards. For example, a first result with verify id "v1" shows the dialog and
            // stores "v1"; the next check then sends "v1" and its result shows no dialog.
            if(mInfoData!=null&&mInfoData.getCode()==200&&mInfoData.getData()!=null){
                if(Utils.isNull(verifyid)) {
                    showStudyCheckWarmDialog();
                }
                verifyid = mInfoData.getData().getVerifyid();
            }
        }else if(taskTag == TASK_TAG_EXIT_LOGIN){
            BaseInfoData mDataL = null;
            try {
                mDataL = gson.fromJson(result, BaseInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if(NetUtils.isCustomErrorCodeMethod(result,true)){
                return;
            }
            // Code 200 lets CustomApp.app.exitLogin clear the session; any other parsed response,
            // or a null one, goes to NetUtils.onErrorRemind.
            if(mDataL != null && mDataL.getCode() == 200) {
                CustomApp.app.exitLogin(BaseFrameActivity.this);
            }else {
                NetUtils.onErrorRemind(BaseFrameActivity.this, result, "", null);
            }
        }else if(taskTag ==TASK_TAG_LANGUAGE_LIST){
            LanguageInfoData languageInfoData = null;
            try {
                languageInfoData = gson.fromJson(result, LanguageInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // If the current language parameter does not start with the user's server-side choice,
            // the choice is applied. When initLanguage reports a change, this activity is
            // relaunched with CLEAR_TOP and the tab request is skipped, because the relaunch
            // starts the chain again. For example, "zh-CN" against "zh" matches and nothing
            // changes.
            if(languageInfoData != null && languageInfoData.getCode() == 200 && languageInfoData.getData() != null){
                String selectLanguage = Utils.getLanguageForParams(BaseFrameActivity.this);
                String userSelect = languageInfoData.getData().getSelected();
                if(!selectLanguage.startsWith(userSelect)){
                    boolean languageChanged = Utils.initLanguage(BaseFrameActivity.this, userSelect, 0);//切换语言
                    if(languageChanged){
                        Intent intent = new Intent(BaseFrameActivity.this, BaseFrameActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        return;
                    }
                }
            }
            // Reached when the language is unchanged or the response is unusable, so the tabs
            // still load.
            callGetHomeTabData();
        }
    }
    /**
     * Applies red dots (only for logged-in users) and then the theme colour. The colour is taken
     * first from the response's enterprise colour, then from the stored enterprise colour for
     * logged-in users, then from the fixed red pair.
     */
    private void dealGetThemeColorDataMethod(HomeSlideShowIconInfoData mInfoData){
        if(mInfoData!=null && mInfoData.getCode() == 200 && mInfoData.getData()!=null){
            HomeSlideShowIconInfo themeColorInfo = mInfoData.getData();
            //设置图标消息提醒
            if (!Utils.isNull(CustomApp.app.userid)) {
                if (themeColorInfo.getLittle_red_dot() != null) {

                    String communityMesgNum = themeColorInfo.getLittle_red_dot().getUser(); //社区小红点
                    String task = themeColorInfo.getLittle_red_dot().getTask(); //任务中心
                    String systemMesgNum = themeColorInfo.getLittle_red_dot().getSystem(); //系统通知
                    String privateMessage = themeColorInfo.getLittle_red_dot().getPrivate_message();
                    if (!Utils.isNull(communityMesgNum)) {
                        // The community count is kept on the app object as an int; an empty value
                        // counts as 0, which hides the dot in setCommunnityRedSetting.
                        int leavesNum = Integer.parseInt(communityMesgNum);
                        CustomApp.app.communityMesgCount = leavesNum;
                    } else {
                        CustomApp.app.communityMesgCount = 0;
                    }
                    setCommunnityRedSetting();

                    setTaskCenterRedSetting(task);

                    setMessageWeiNum(systemMesgNum, privateMessage);
                }
            }
            String theme_color = themeColorInfo.getEnterprise().getTheme_color();
            String hover_color = themeColorInfo.getEnterprise().getHover_color();
            if(!Utils.isNull(theme_color)){
                changeThemeColor(theme_color,hover_color);
            }else{
                if(!Utils.isNull(CustomApp.app.userid) && CustomApp.app.enterpriseInfo!=null){
                    String colorValue = CustomApp.app.enterpriseInfo.getTheme_color();
                    String hoverColor = CustomApp.app.enterpriseInfo.getHover_color();
                    if(!Utils.isNull(colorValue)){
                        changeThemeColor(colorValue,hoverColor);
                    }else {
                        changeThemeColor("#f62d2b","#c52422");

                    }
                }else{
                    changeThemeColor("#f62d2b","#c52422");
                }
            }
        }

    }


    /**
     * Acts only when the theme or hover colour differs from what SkinColorManager holds; comparing
     * hover with TextUtils.equals lets a null hover match a null one. Order: announce the change,
     * store the new colours, recolour this tab bar, then refresh the app's bars. For example, the
     * same pair twice does nothing the second time.
     */
    private void changeThemeColor(String colorValue,String hoverColorVule){
        String themeColor = SkinColorManager.getInstance().getCustomThemeColor();
        String hoverColor = SkinColorManager.getInstance().getHoverColor();
        if (!(colorValue.equals(themeColor)&&TextUtils.equals(hoverColorVule,hoverColor))) {
            Intent intentTheme = new Intent("com.obvalio.moxueyuan.action.change_theme_color");
            sendBroadcast(intentTheme);
            SkinColorManager.getInstance().changeThemeColor(colorValue,hoverColorVule);
            refreshThemeColor();
            CustomApp.app.refreshActionStateBarColor();
        }
    }
    /**
     * Any non-empty count other than "0", for system or private messages, shows the "my" dot, and
     * only two empty-or-"0" counts hide it. For example, ("0","3") shows and ("0","") hides.
     * Visitors are left untouched.
     */
    public void setMessageWeiNum(String systemMesgNum, String privateMessage){
        if (!Utils.isNull(CustomApp.app.userid)) {
            if ((!Utils.isNull(systemMesgNum)) && !"0".equals(systemMesgNum)) {
                setMineRedShow();
            } else if ((!Utils.isNull(privateMessage))&&!"0".equals(privateMessage)) {
                setMineRedShow();
            } else {
                setMineRedHide();
            }
        }
    }

    /**
     * Uses the count stored by dealGetThemeColorDataMethod: above zero shows the dot, zero or less
     * hides it; visitors are skipped.
     */
    public void setCommunnityRedSetting(){
        //社区小红点提示
        if (!Utils.isNull(CustomApp.app.userid)) {
            if (CustomApp.app.communityMesgCount > 0) {
                setSheQuRead();
            } else {
                setSheQuRedHide();
            }
        }
    }


    /**
     * A task count of "0" or an empty count hides the task dot, and any other value shows it. For
     * example, "2" shows it. Visitors are skipped.
     */
    public void setTaskCenterRedSetting(String task){
        //任务中心小红点提示
        if (!Utils.isNull(CustomApp.app.userid)) {
            if ((!Utils.isNull(task))) {
                if(!"0".equals(task)) {
                    setTaskRead();
                }else{
                    setTaskRedHide();
                }
            } else {
                setTaskRedHide();
            }
        }
    }

    /**
     * Only code 200 with status "Y" completes the switch: the stored record for eid "0" becomes
     * current, its avatar and nickname are saved, and this screen finishes. Status other than "Y"
     * restores curEid with a network-error toast. A null result or another code restores curEid
     * silently.
     */
    private void dealSetEidResult(ChooseCompanyInfoData mInfoData) {
        if(mInfoData!=null&&mInfoData.getCode()==200){
            if("Y".equals(mInfoData.getStatus())){
                EnterpriseInfo info = CustomApp.app.getEnterpriseInfoByEid("0");
                CustomApp.app.enterpriseInfo = info;
                CustomApp.app.saveEnterprise();
                CustomApp.app.imgUrl = info.getAvatar();
                CustomApp.app.pr.saveString("headImg",CustomApp.app.imgUrl);
                CustomApp.app.saveEid("0");
                CustomApp.app.pr.saveString("nickname",info.getUsername());
                finish();
                CustomApp.app.isOrgListItemClick = false;
            }else{
                CustomApp.app.saveEid(curEid);
                CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
            }
        }else{
            CustomApp.app.saveEid(curEid);
        }
    }



    /**
     * The version updater gets the result first until it reports its own permissions handled.
     * After that, results go to the current child only when it is the HomeActivity screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(versionUpdateUtils!=null&&!versionUpdateUtils.isDealtPermissionsOfVersionUpdate()) {
            versionUpdateUtils.dealRequestPermissionsResult(requestCode,permissions,grantResults);
            return;
        }
        if(getCurrentActivity()instanceof HomeActivity){
            ((HomeActivity)getCurrentActivity()).dealPermissionOfCameraMethod(requestCode, permissions, grantResults);
        }
    }
    /**
     * Checks SSO expiry on every return to the foreground. The bar style matches
     * changeTabByModuleTag: style 3 for the task-type tags and style 1 for all others.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkSSOLoginExpire();
        if ("task".equals(curModuleTag) ||
                "tasking".equals(curModuleTag) ||
                "traintask".equals(curModuleTag) ||
                "trainingtask".equals(curModuleTag) ||
                "coursetask".equals(curModuleTag) ||
                "examtask".equals(curModuleTag)) {
            CustomApp.app.setSystemBarColor(this, 3);
        } else {
            CustomApp.app.setSystemBarColor(this, 1);
        }



    }


    /**
     * If the push's eid equals the current one, the target screen opens directly. Type "4" opens
     * news, type "5" opens community messages, and other types follow difference_jpush. A
     * different eid opens the choose dialog with a mapped jump type instead. For example,
     * difference "1" with type "2" maps to jump type "18", and difference "1" with any other type
     * maps to "16".
     */
    private void clickNoticDealMethod() {//处理推送消息点击
        Intent intent=new Intent();
        if(current_eid_jpush.equals(eid_jpush)){    //推送所属企业与当前企业一致时直接跳转, 否则弹窗选择
            if(type_jpush.equals("4")){
                intent.setClass(BaseFrameActivity.this,NewsDetailActivity.class);
                intent.putExtra("newsid",id_jpush);
            }else if(type_jpush.equals("5")){
                intent.setClass(BaseFrameActivity.this, MineCommunityMessageActivity.class);
            }else{
                if(!Utils.isNull(difference_jpush)) {
                    if("2".equals(difference_jpush)){
                        intent.setClass(BaseFrameActivity.this, ExamBeginActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("examId",id_jpush);
                        intent.putExtras(bundle);
                    }else if("1".equals(difference_jpush)){
                        if("2".equals(type_jpush)){
                            intent.setClass(BaseFrameActivity.this, ExamResultActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("examId",id_jpush);
                            intent.putExtras(bundle);
                        }else{
                            intent.setClass(BaseFrameActivity.this, ActiveOfflineDetailActivity.class);
                            intent.putExtra("trainId",id_jpush);
                        }
                    }else{
                        intent.setClass(BaseFrameActivity.this, MessageDetailActivity.class);
                        intent.putExtra("id", id_jpush);
                    }
                }  else{
                    intent.setClass(BaseFrameActivity.this, MessageDetailActivity.class);
                    intent.putExtra("id", id_jpush);
                }

            }
            // NEW_TASK is set on the direct route, so the target opens in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else{
            if(!Utils.isNull(difference_jpush)) {
                if ("2".equals(difference_jpush)) {
                    startDialogActivity(BaseFrameActivity.this,0, "17", id_jpush);
                } else if ("1".equals(difference_jpush)) {
                    if ("2".equals(type_jpush)) {
                        startDialogActivity(BaseFrameActivity.this,0, "18", id_jpush);
                    } else {
                        startDialogActivity(BaseFrameActivity.this,0, "16", id_jpush);
                    }
                } else {
                    startDialogActivity(BaseFrameActivity.this,0, type_jpush, id_jpush);
                }
            }else{
                startDialogActivity(BaseFrameActivity.this,0, type_jpush, id_jpush);
            }
        }

    }

    /**
     * The jump type reaches the dialog activity as an int and is left out when empty. The eid
     * always comes from the push extras, and jumpId from the argument.
     */
    private void startDialogActivity(Context context, int type, String jumpType, String jumpId) {
        Intent intent = new Intent();
        intent.setClass(context.getApplicationContext(), JPusChooseDialogActivity.class);
        intent.putExtra("type", type);
        if(!Utils.isNull(jumpType))
            intent.putExtra("jumpType",Integer.parseInt(jumpType));
        intent.putExtra("eid", eid_jpush);
        intent.putExtra("jumpId", jumpId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * The flag is set after super.finish, so onDestroy knows cleanup has already run and does not
     * repeat it.
     */
    @Override
    public void finish() {
        super.finish();
        isDoneFinish=true;
        handleActivityClose();
    }
    /**
     * Removes child views, destroys all child activities and drops this activity from the app's
     * list. It also applies the input-method leak fix and unregisters the update receiver. The
     * fields it nulls make a second call skip those steps.
     */
    protected void handleActivityClose() {
        if (groupVf != null) {
            groupVf.removeAllViews();
            groupVf = null;
        }
        if (mActivityManager != null) {
            try {
                mActivityManager.removeAllActivities();
                mActivityManager = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CustomApp.app.removeActivity(this, true);
        LeakFixUtils.fixInputMethodManagerLeak(this);
        if (broadcastReceiver != null) {
            BaseFrameActivity.this.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }
    /**
     * Cleanup runs here only when finish was never called. The version error receiver and the
     * refresh receiver are always released here, since they are not touched by
     * handleActivityClose.
     */
    @Override
    protected void onDestroy() {
        if(!isDoneFinish){//有些情况finish没回调
            handleActivityClose();
        }
        if(versionUpdateUtils!=null)
            versionUpdateUtils.unRegisterVersionErrorReceiver();
        if(broadcastRefreshReceiver!=null){
            unregisterReceiver(broadcastRefreshReceiver);
            broadcastRefreshReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Recomputes only the theme colour values; the grey used for unselected icons keeps the value
     * from onCreate.
     */
    public void refreshThemeColor(){
        customColorValue = SkinColorManager.getInstance().getCustomColorIntValue();
        customColor = (((customColorValue & 0xff0000) >> 16) + "," + ((customColorValue & 0x00ff00) >> 8) + "," + (customColorValue & 0x0000ff));
        refreshBottomTextAndIconColor();
    }

    /**
     * For each tab, the selected index gets theme-coloured text and the others gray_b3. An icon
     * path without an http or https prefix gets Constants.APP_URI in front. An ".svg" path loads
     * as a PictureDrawable with the colour string set as the "color" request option; other paths
     * load as a centre-cropped bitmap. Nothing loads once finishing.
     */
    public void refreshBottomTextAndIconColor(){
        if(listTabLayout!=null&&listTabLayout.size()>0){
            for(int i=0;i<listTabLayout.size();i++){
                View vTabLayout=listTabLayout.get(i);
                AppCompatImageView ivIconImg = vTabLayout.findViewById(R.id.base_frame_bottom_tab_img);
                TextView vTitle = vTabLayout.findViewById(R.id.base_frame_bottom_tab_tv);
                vTitle.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                if(i == mProvePressed){
                    vTitle.setTextColor(customColorValue);
                }else {
                    vTitle.setTextColor(getResources().getColor(R.color.text_gray_b3));
                }
                // The icon list index must match the view list index here, which the shared
                // building loop in dealGetHomeCustomTabDataMethod sets up.
                String backImg = listTabInfoActive.get(i).getBackimg();
                if(!backImg.startsWith("http://")&&!backImg.startsWith("https://")){
                    backImg = Constants.APP_URI + backImg;
                }
                if(!isFinishing()) {
                    try {
                        if (backImg != null && backImg.endsWith(".svg")) {
                            if (i == mProvePressed) {
                                Glide.with(vTabLayout).	as(PictureDrawable.class)
                                        .load(backImg)
                                        .apply(new RequestOptions().set(Option.memory("color"), customColor))
                                        .listener(new SvgSoftwareLayerSetter())
                                        .into(ivIconImg);
                            } else {
                                Glide.with(vTabLayout).	as(PictureDrawable.class)
                                        .load(backImg)
                                        .apply(new RequestOptions().set(Option.memory("color"), customDefaultColor))
                                        .listener(new SvgSoftwareLayerSetter())
                                        .into(ivIconImg);
                            }
                        } else {
                            ivIconImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            Glide.with(vTabLayout)
                                    .asBitmap()
                                    .load(backImg)
                                    .into(ivIconImg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Processes a tab response, or cached JSON passed back in on failure. It stores portal id,
     * colours and images, may restart for a language change, rebuilds the bar, opens the first
     * screen and caches the raw JSON. Then it requests theme colours, which need the tab views to
     * exist so the red dots can be placed.
     */
    private void dealGetHomeCustomTabDataMethod(HomeCustomTabInfoData mInfoData,String oriStr) {
        // An error code that NetUtils reports as custom ends processing here, before caching or
        // the theme request.
        if(NetUtils.isCustomErrorCodeMethod(oriStr,true)) {
            return;
        }
        if(mInfoData!=null && mInfoData.getCode() == 200){
            if(mInfoData.getData()!=null){
                UserPortalInfo userPortalInfo = mInfoData.getData().getUserPortal();
                if(userPortalInfo!=null) {
                    String userPortalID = userPortalInfo.getPortalID();
                    if(!Utils.isNull(userPortalID)){
                        // The portal id is saved for every eid, and it is also copied to
                        // userPortalIDMxy when the current eid is "0".
                        CustomApp.app.userPortalID = userPortalID;
                        CustomApp.app.saveUserPortalId(CustomApp.app.userPortalID);
                        if("0".equals(CustomApp.app.getEid())) {
                            CustomApp.app.userPortalIDMxy =userPortalID;
                        }
                    }
                    String colorValue = userPortalInfo.getThemeColor();
                    String hoverColor = userPortalInfo.getHoverColor();
                    if(!Utils.isNull(colorValue)){
                        changeThemeColor(colorValue,hoverColor);

                    }
                    // Only non-empty values overwrite the stored enterprise record; the record is
                    // then saved even when nothing changed.
                    if(CustomApp.app.enterpriseInfo!=null){
                        if(!Utils.isNull(colorValue))
                            CustomApp.app.enterpriseInfo.setTheme_color(colorValue);
                        if(!Utils.isNull(hoverColor))
                            CustomApp.app.enterpriseInfo.setHover_color(hoverColor);
                        String appStartImg = userPortalInfo.getAppStartImg();
                        String appLoadImg = userPortalInfo.getAppLoadImg();
                        String logoImg = userPortalInfo.getLogo();
                        String sloganUrl = userPortalInfo.getSlogan();
                        if(!Utils.isNull(appStartImg))
                            CustomApp.app.enterpriseInfo.setAppStartImg(appStartImg);
                        if(!Utils.isNull(appLoadImg))
                            CustomApp.app.enterpriseInfo.setAppLoadImg(appLoadImg);
                        if(!Utils.isNull(logoImg))
                            CustomApp.app.enterpriseInfo.setLogo(logoImg);
                        if(!Utils.isNull(sloganUrl))
                            CustomApp.app.enterpriseInfo.setSlogan(sloganUrl);
                        CustomApp.app.saveEnterprise();
                    }
                }

                // Same relaunch rule as the language list response, but using the switch target
                // given by the navigation data. Returning here skips building the bar and the
                // theme request, since the relaunch starts again.
                NavigationLanguageInfo languages = mInfoData.getData().getLanguages();
                if(languages != null){//语言切换检测
                    String language = Utils.getLanguageForParams(BaseFrameActivity.this);
                    String apiLanguage =languages.getLanguage();
                    if(!language.startsWith(apiLanguage)){
                        //进行切换语言
                        boolean languageChanged = Utils.initLanguage(BaseFrameActivity.this,languages.getSwitchSelected(), 0);
                        if(languageChanged){
                            Intent intent = new Intent(this,BaseFrameActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            return;
                        }

                    }
                }
            }



            if(mInfoData.getData()!=null&&mInfoData.getData().getNavigation()!= null && mInfoData.getData().getNavigation().size()>0) {
                ArrayList<HomeCustomTabInfo> listTab = mInfoData.getData().getNavigation();
                // The data list is reused and cleared, and it is refilled only from entries that
                // pass the filter.
                if (listTabInfoActive == null) {
                    listTabInfoActive = new ArrayList<>();
                } else {
                    listTabInfoActive.clear();
                }
                for (int i = 0; i < listTab.size(); i++) {
                    HomeCustomTabInfo tabInfo = listTab.get(i);
                    // Drops null entries, entries without an icon or moduletag, and
                    // "coursepackage" tabs. Positions after this filter are the tab indices used
                    // everywhere else.
                    if (tabInfo != null && !Utils.isNull(tabInfo.getBackimg()) && !Utils.isNull(tabInfo.getModuletag()) && !"coursepackage".equals(tabInfo.getModuletag())) {
                        listTabInfoActive.add(tabInfo);
                    }
                }
                String taskPermission = "";
                for (int i = 0; i < listTabInfoActive.size(); i++) {
                    HomeCustomTabInfo tabInfo = listTabInfoActive.get(i);
                    // The first kept tab's permissions are passed along only when that tab is
                    // opened by default.
                    if(i == 0){
                        taskPermission = tabInfo.getPermissions();
                    }
                    String name = tabInfo.getName();
                    String moduletag = tabInfo.getModuletag();

                    View vTabLayout = LayoutInflater.from(this).inflate(R.layout.bottom_tab_item, null, false);
                    ImageView ivIconImg = vTabLayout.findViewById(R.id.base_frame_bottom_tab_img);
                    TextView vTitle = vTabLayout.findViewById(R.id.base_frame_bottom_tab_tv);
                    vTitle.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    ImageView ivHongDian = vTabLayout.findViewById(R.id.base_frame_bottom_tab_hongdian_img);
                    RelativeLayout vTabItemLayout = vTabLayout.findViewById(R.id.base_frame_bottom_tab_item_layout);
                    vTitle.setText(name);
                    // Zero width with weight 1 splits the bar evenly; for example, four tabs each
                    // get a quarter.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.weight = 1;
                    vTabItemLayout.setLayoutParams(layoutParams);
                    // The listener captures position i, so a click maps back to this tab's entry
                    // in listTabInfoActive.
                    setBottomTabBtnClickMethod(vTabItemLayout, moduletag, i,tabInfo.getPermissions());
                    listTabLayout.add(vTabLayout);
                    vTabContentLayout.addView(vTabLayout);

                    //构造任务中心参数
                    if ("task".equals(moduletag)) {
                        navigationid = tabInfo.getId();
                        module_id = tabInfo.getModule_id();
                    } else if("community".equals(moduletag)) {
                        navigationidCommunity = tabInfo.getId();
                        module_id_community = tabInfo.getModule_id();
                        module_title_community = name;
                    } else if("course".equals(moduletag)){
                        module_title_course = name;
                    }
                }
                // The mapping from accessMark to a tag follows onCreate's extras: 1 to course, 2
                // to task, 3 to community, 4 to my.
                String changeTag="";
                switch (accessMark){
                    case 1:
                        changeTag="course";
                        break;
                    case 2:
                        changeTag="task";
                        break;
                    case 3:
                        changeTag="community";
                        break;
                    case 4:
                        changeTag="my";
                        break;
                }
                // A requested tag that is absent from the bar opens nothing, so no screen is
                // shown; with no request, the first kept tab opens at position 0.
                if(!Utils.isNull(changeTag)){
                    int i = isExitModuleTag(changeTag);
                    if(i!=-1){
                        // Position -1 tells changeTabByModuleTag to take the highlighted index
                        // from where the tag sits in the list.
                        changeTabByModuleTag(listTabInfoActive.get(i),-1,"");
                    }
                }else{//默认切换至第一个标签
                    changeTabByModuleTag(listTabInfoActive.get(0),0,taskPermission);
                }
            }
            vDefaultBgImg.setVisibility(View.GONE);
            //先删除文件,再存到本地
            try {
                String filePath = getExternalFilesDir("/moxueyuan/homecachedata").getAbsolutePath() + "/" + "navigation.txt";
                Utils.deleteFile(filePath);
                Utils.saveLocalFileData(BaseFrameActivity.this,"navigation.txt",oriStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            // Failure path: cached JSON, if any, is fed back through this method as if it came
            // from the server; only an empty cache leads to the no-network view.
            try {
                String tabInfoFilePath = getExternalFilesDir("/moxueyuan/homecachedata").getAbsolutePath() + "/" + "navigation.txt";
                String cacheData = Utils.getLocalFileData(tabInfoFilePath);
                if (!Utils.isNull(cacheData)) {
                    HomeCustomTabInfoData cacheTabData = null;
                    cacheTabData = gson.fromJson(cacheData, HomeCustomTabInfoData.class);
                    dealGetHomeCustomTabDataMethod(cacheTabData,cacheData);
                } else {
                    //执行失败加载本地缓存数据,如果本地缓存数据也为空,则显示无网络界面
                    NetUtils.onErrorRemind(BaseFrameActivity.this, oriStr, "", null);
                    if (groupVf != null) {
                        groupVf.setVisibility(View.GONE);
                    }
                    if (vNoNetWork != null) {
                        vNoNetWork.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // Runs after the bar is built (or after the failure path), because the red dot setters
        // look up tabs in listTabLayout.
        callGetThemeColorData();
    }

    /**
     * Installs the click rule for one tab item, using the position and permissions it was built
     * with.
     */
    private void setBottomTabBtnClickMethod(RelativeLayout vTabLayout, final String moduletag, final int position,String permissions) {
        vTabLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab already highlighted does nothing.
                if (position != mProvePressed) {
                    if("task".equals(moduletag) ||  //需要登录的模块
                            "my".equals(moduletag) ||
                            "trainactivity".equals(moduletag) ||
                            "coursetask".equals(moduletag) ||
                            "examtask".equals(moduletag) ||
                            "study".equals(moduletag) ||
                            "myexam".equals(moduletag) ||
                            "collect".equals(moduletag) ||
                            "visithistory".equals(moduletag) ||
                            "message".equals(moduletag) ||
                            "questionnaire".equals(moduletag) ||
                            "mopk".equals(moduletag)) {
                        // A visitor gets the login prompt with the tapped position. A logged-in
                        // user who came from the org list and has not joined gets the join dialog.
                        // Everyone else switches tab.
                        if(!Utils.isNull(CustomApp.app.userid)) {
                            if(CustomApp.app.isOrgListItemClick){
                                if(CustomApp.app.isJoin()){
                                    changeTabByModuleTag(listTabInfoActive.get(position),position,permissions);
                                }else {//未加入企业
                                    joinWarmDialog.show();
                                }
                            }else{
                                changeTabByModuleTag(listTabInfoActive.get(position),position,permissions);
                            }
                        }else{
                            int[] iarr={position};
                            loginWarmDialog=new LoginWarmDialog(BaseFrameActivity.this, "com.obvalio.moxueyuan.BaseFrameActivity",iarr);
                            loginWarmDialog.show();
                        }
                    }else{
                        changeTabByModuleTag(listTabInfoActive.get(position),position,permissions);
                    }

                }

            }
        });
    }

    /**
     * Maps a moduletag to a child screen Intent plus a status bar style, then shows it. Unknown
     * tags, and login-checked tags when Utils.isLogin fails, leave the intent null, so the current
     * screen and highlight stay as they were.
     */
    private void changeTabByModuleTag(HomeCustomTabInfo tabInfo,int position,String permissions){
        String moduletag = tabInfo.getModuletag();
        Intent intent = null;
        int indexOfModuleTag=-1;
        if ("homepage".equals(moduletag) ||   "firstpage".equals(moduletag)) {
            //首页
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, HomeActivity.class);
        }  else if ("course".equals(moduletag)||"linecourse".equals(moduletag)) {
            //课程
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, CourseActivity.class);
            intent.putExtra("moduleTitle",module_title_course);
        } else if ("task".equals(moduletag) || "tasking".equals(moduletag)) {
            //任务
            CustomApp.app.setSystemBarColor(this, 3);
            intent = new Intent();
            // The task tab re-reads isOnKeyDown from the launching intent's extra, which defaults
            // to true.
            isOnKeyDown = getIntent().getBooleanExtra("isOnKeyDown",true);
            intent.setClass(BaseFrameActivity.this, TaskCenterActivity.class);
            intent.putExtra("navigationid", navigationid);
            intent.putExtra("module_id", module_id);
            intent.putExtra("moduletag", moduletag);
            // The launch extra "task_item" is passed to the task screen as its "jump" value.
            intent.putExtra("jump",getIntent().getIntExtra("task_item", 0));
            if (!Utils.isNull(tabInfo.getCatid())) {
                intent.putExtra("trainCatId", tabInfo.getCatid());
            }
        } else if ("community".equals(moduletag)) {
            //社区
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, CommunityActivity.class);
            intent.putExtra("navigationid", navigationidCommunity);
            intent.putExtra("module_id", module_id_community);
            intent.putExtra("moduletag", moduletag);
            intent.putExtra("moduleTitle",module_title_community);

        } else if ("my".equals(moduletag)) {
            //我
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.putExtra("isHideBackBtn",true);
            intent.setClass(BaseFrameActivity.this, MineActivity.class);
        } else if ("traintask".equals(moduletag)) {
            //培训任务
            CustomApp.app.setSystemBarColor(this, 3);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, TaskForOneTabActivity.class);
            intent.putExtra("taskActionType", 1);
            if (!Utils.isNull(tabInfo.getCatid())) {
                intent.putExtra("trainCatId", tabInfo.getCatid());
            }
        } else if ("trainingtask".equals(moduletag)) {
            //培训作业
            CustomApp.app.setSystemBarColor(this, 3);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, TaskForOneTabActivity.class);
            intent.putExtra("taskActionType", 2);
        } else if ("coursetask".equals(moduletag)) {
            //课程任务
            CustomApp.app.setSystemBarColor(this, 3);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, TaskForOneTabActivity.class);
            intent.putExtra("taskActionType", 3);
        } else if ("examtask".equals(moduletag)) {
            //考试任务
            CustomApp.app.setSystemBarColor(this, 3);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, TaskForOneTabActivity.class);
            intent.putExtra("taskActionType", 4);
        } else if ("study".equals(moduletag)) {
            //学习记录
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, LearnRecordActivity.class);
        } else if ("myexam".equals(moduletag)) {
            //我的考试
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, TestActivity.class);
        } else if ("collect".equals(moduletag)) {
            //我的收藏
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, CollectActivity.class);
        } else if ("integral".equals(moduletag)) {
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, PointsShopActivity.class);
        } else if ("ranking".equals(moduletag)) {
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, RankListActivity.class);
            try {
                intent.putExtra("iconId",tabInfo.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra("isFromIconMenu",true);
        } else if ("visithistory".equals(moduletag)) {//我的-浏览历史
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, LearnRecordActivity.class);
            intent.putExtra("tabNum", 2);
        }else if("questionnaire".equals(moduletag)){//问卷调查
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType",1);
        }else if("mopk".equals(moduletag)){//问答竞赛
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType",2);
        }else if("message".equals(moduletag)){
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, NoticeMessageActivity.class);
        }else if("coursecategory".equals(moduletag)){
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, CourseClassifyMoreActivity.class);
            intent.putExtra("asid",tabInfo.getCatid());
        }else if("questionsandanswers".equals(moduletag)){//问答
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseFrameActivity.this, CommunityActivity.class);
        }else if("classlibrary".equals(moduletag)){//班组库
            if (Utils.isLogin(BaseFrameActivity.this)) {
                CustomApp.app.setSystemBarColor(this, 1);
                intent = new Intent();
                intent.setClass(BaseFrameActivity.this, CourseActivity.class);
                intent.putExtra("moduleTitle",module_title_course);
                intent.putExtra("courseResourceType", "0");
            }
        }else if("mylianxi".equals(moduletag)){//我的练习
            if (Utils.isLogin(BaseFrameActivity.this)) {
                CustomApp.app.setSystemBarColor(this, 1);
                intent = new Intent();
                intent.setClass(BaseFrameActivity.this, MineExerciseActivity.class);
            }
        }else if("messagenews".equals(moduletag)){//信息通知
            if (Utils.isLogin(BaseFrameActivity.this)) {
                intent = new Intent(BaseFrameActivity.this, NoticeMessageActivity.class);
                intent.putExtra("jumpTagNews",true);
            }
        }else if("mytraing".equals(moduletag)){//培训管理事件提醒
            if(Utils.isLogin(BaseFrameActivity.this)){
                intent = new Intent(BaseFrameActivity.this, EventsActivity.class);
            }
        }else if("url".equals(moduletag)){
            String urlStr = tabInfo.getUrl();
            if(!Utils.isNull(urlStr)){
                intent = new Intent(BaseFrameActivity.this,CommentWebActivity.class);
                String title = tabInfo.getName();
                if(!Utils.isNull(title)){
                    intent.putExtra("title",title);
                }
                intent.putExtra("url",urlStr);
                intent.putExtra("isShowClsoe",true);
            }
        }else if("aiSparring".equals(moduletag)){//AI陪练
            intent = new Intent(BaseFrameActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType",39);
        }else if("offline".equals(moduletag)){//线下培训
            intent = new Intent(BaseFrameActivity.this, MoXueYuanWebActivity.class);
            String catid = tabInfo.getCatid();
            // For example, catid "12" gives "offline?catid=12", and an empty catid gives
            // "offline".
            intent.putExtra("pathUrl",(!Utils.isNull(catid))?("offline"+"?catid="+catid):"offline");
            intent.putExtra("loadType",45);
        }
        if(intent!=null) {
            // Every tab screen gets CLEAR_TOP plus SINGLE_TOP and the "hidebackimg" extra set to
            // true.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("hidebackimg", true);
            // The child id comes from the tag's first index in the list, or 0 when the tag is
            // absent. The highlight uses the given position when it is 0 or more, otherwise that
            // same index. For example, with [homepage, course, my] and position -1 for "my", both
            // become 2 and the child is "base2".
            indexOfModuleTag = isExitModuleTag(moduletag);
            int providePosition = 0;
            if(indexOfModuleTag!=-1)
                providePosition=indexOfModuleTag;
            if(position>=0){
                mProvePressed = position;
            }else{
                mProvePressed = providePosition;
            }
            curModuleTag = moduletag;
            changeActivity(intent, providePosition);
            refreshBottomTextAndIconColor();
        }
    }



    /**
     * Returns the first index whose moduletag equals the argument, so duplicate tags resolve to
     * the earliest one. It returns -1 for an absent tag or an empty or null list.
     */
    public int isExitModuleTag(String moduletag){
        if(listTabInfoActive!=null&&listTabInfoActive.size()>0){
            for(int i=0;i<listTabInfoActive.size();i++){
                if(moduletag.equals(listTabInfoActive.get(i).getModuletag())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Changes only the stored index; refreshBottomTextAndIconColor must run for the bar to show
     * it.
     */
    public void setmProvePressed(int mProvePressed) {
        this.mProvePressed = mProvePressed;
    }

    /**
     * Loads the stored enterprise slogan image into the default background when one is set and
     * this screen is not finishing.
     */
    private void setSloganDefaultBg(){
        if(CustomApp.app.enterpriseInfo!=null && !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())){
            String sloganUrl = CustomApp.app.enterpriseInfo.getSlogan();
            int sWidth = Tooklkit.getWidth(BaseFrameActivity.this) / 2;

            if(!isFinishing()) {
                Glide.with(this)
                        .asBitmap()
                        .load(sloganUrl)
                        .into(vDefaultBgImg);
            }

        }
    }



    /**
     * Returns from the unknown-sources settings screen. RESULT_OK retries the install of
     * downloadPath; any other result shows a toast asking the user to enable the setting.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_INSTALL) {
            if (resultCode == RESULT_OK) {
                //安装应用
                try {
                    // The package file is exposed through the app's FileProvider authority as a
                    // content URI, and the read grant lets the installer open it.
                    Uri uri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", new File(downloadPath));
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.setDataAndType(uri, "application/vnd.android.package-archive");
                    startActivity(install);
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomApp.app.customToast("安装失败,请重试");
                }
            } else {
                CustomApp.app.customToast( "未打开'安装未知来源'开关,无法安装,请打开后重试");
            }
        }
    }

    /**
     * Saves the pending download path so onCreate can restore it if the activity is recreated
     * while the settings screen is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("downloadPath", downloadPath);
    }

    /**
     * Called from every onStart. The null check keeps a receiver from being registered twice, and
     * ContextCompat applies the not-exported flag on every API level.
     */
    private void registerCustomBroadcastReceiver() {
        if (broadcastReceiver == null) {
            broadcastReceiver = new CustomBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.obvalio.moxueyuan.action.version_upload_success");
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    private class CustomBroadcastReceiver extends BroadcastReceiver {
        /**
         * Ignored while finishing. The "version_upload_success" action with a non-empty path
         * starts the package install.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || isFinishing()) {
                return;
            }

            String action = intent.getAction();
            if ("com.obvalio.moxueyuan.action.version_upload_success".equals(action)) {
                downloadPath = intent.getStringExtra("downloadPath");

                if (!Utils.isNull(downloadPath)) {
                    // From API 26 the app needs the user's permission to request installs. Without
                    // it, the settings page for this package opens and the install continues in
                    // onActivityResult under REQUEST_INSTALL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0 以上版本使用 REQUEST_INSTALL_PACKAGES 权限
                        if (!getPackageManager().canRequestPackageInstalls()) {
                            Uri packageURI = Uri.parse("package:" + getPackageName());
                            Intent UnKnowAppIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            startActivityForResult(UnKnowAppIntent, REQUEST_INSTALL);
                        } else {
                            Uri uri = FileProvider.getUriForFile(BaseFrameActivity.this, "com.obvalio.moxueyuan.fileprovider", new File(downloadPath));
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            install.setDataAndType(uri, "application/vnd.android.package-archive");
                            startActivity(install);
                        }
                    } else {
                        Uri uri = FileProvider.getUriForFile(BaseFrameActivity.this, "com.obvalio.moxueyuan.fileprovider", new File(downloadPath));
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        install.setDataAndType(uri, "application/vnd.android.package-archive");
                        startActivity(install);
                    }
                }
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerCustomBroadcastReceiver();
    }

    /**
     * The phone number is read from preferences only when login info exists; otherwise the
     * previous telStr value is sent. The current verifyid goes with the request, and the result
     * returns under TASK_TAG_VERIFY_CHECK.
     */
    private void callVerifyCheckTask() {
        if (CustomApp.app.getLoginInfo() != null)
            telStr = CustomApp.app.pr.getString("userTel");
        Call<ResponseBody> call = CustomApp.app.netService.getCourseVerifyId(NetAPIParamsUtils.getCourseVerifyIdParams(BaseFrameActivity.this, CustomApp.app.userid, telStr, "", "", "3",verifyid));
        apiExecutor.async(TASK_TAG_VERIFY_CHECK, call, "", BaseFrameActivity.this);
    }
    /**
     * Message text from the launch extras, shown in the verify-check dialog.
     */
    private String alertMsg;
    /**
     * When the dialog reports action 2, another check request is sent, carrying the verifyid
     * stored from the previous result.
     */
    private void showStudyCheckWarmDialog() {
        CommAlertDialog studyCheckWarnDialog = new CommAlertDialog(BaseFrameActivity.this);
        studyCheckWarnDialog.setAlertMsg(alertMsg);
        studyCheckWarnDialog.setAlertAction("", getString(R.string.i_am_here), new CommAlertDialog.OnDialogAlertActionListener() {
            @Override
            public void onClickAction(int action) {
                if (action == 2) {
                    callVerifyCheckTask();
                }
            }
        });
        studyCheckWarnDialog.show();
    }

    /**
     * Tab choice from launch extras, read in onCreate and used once the tab list arrives.
     */
    private int accessMark;
    private String telStr;
    /**
     * expires is compared with the current time in seconds, and a value of 0 or less is never
     * treated as expired. For example, expires 1000 with the clock at 1500 s sends the logout
     * request.
     */
    private void checkSSOLoginExpire(){
        LoginInfo sSOLoginInfo = CustomApp.app.getSSOLoginInfo();
        if(sSOLoginInfo!=null){
            long expires = sSOLoginInfo.getExpires();
            if(expires>0&&expires<=(System.currentTimeMillis()/1000)){
                callExitLogin();
            }
        }
    }

    /**
     * The logout result is handled under TASK_TAG_EXIT_LOGIN, which calls exitLogin only on code
     * 200.
     */
    private void callExitLogin(){
        Call<ResponseBody> call = CustomApp.app.netService.outlogin(NetAPIParamsUtils.outloginParams(BaseFrameActivity.this,CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_EXIT_LOGIN,call,"",BaseFrameActivity.this);
    }

    /**
     * Public so child screens can toggle the shadow above the tab bar; both methods do nothing
     * before the view is bound.
     */
    public void showBottomShadowLayout(){
        if(vBottomShadow!=null){
            vBottomShadow.setVisibility(View.VISIBLE);
        }
    }

    public void hideBottomShadowLayout(){
        if(vBottomShadow!=null){
            vBottomShadow.setVisibility(View.GONE);
        }
    }



    /**
     * Any exception counts as notifications being off, so the enable prompt is shown in that case.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * From API 26 the public notification settings action with EXTRA_APP_PACKAGE is used. Earlier
     * versions use the same action string with "app_package" and "app_uid" extras. NEW_TASK is set
     * on both.
     */
    private void gotoSet() {
        Intent intent =new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }



    //切换语言
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LanguageUtils before super receives it, so this
        // activity's resources use the chosen language. That is why a language change relaunches
        // the activity.
        LanguageUtils languageUtils = new LanguageUtils();
        Context newContext = languageUtils.attachBaseContext(newBase);
        super.attachBaseContext(newContext);
    }

    /**
     * Opens the company drawer from code; only user swipes are blocked by the lock mode set in
     * initView.
     */
    public void openDrawerMenu() {
        if(drawerLayout!=null){
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Also runs when the drawer's content area is tapped.
     */
    public void closeDrawerMenu() {
        if(drawerLayout!=null){
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }
}
