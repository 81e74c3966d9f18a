/*
 * Application subclass that holds process-wide session state: a static reference to itself, user
 * identifiers, login and organization data, typefaces, network objects and a list of tracked
 * activities. onCreate restores that state from the Preferences store, loads fonts, registers the
 * download receiver and crash handler, and then builds the network objects after an optional
 * override of Constants.APP_URI. Login and organization objects live both in fields and as Gson
 * JSON strings in pr (or sp for the "A" variants). Each save method writes its field out, and each
 * get method reads the JSON back and replaces the field. Logout paths call cleanLoginData to blank
 * this state, then open a login or main screen and finish tracked activities through exit.
 */
package com.obvalio.moxueyuan;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.multidex.MultiDex;

import com.SelraNo.LibMoboDebug.MoboDebug;
import com.SelraNo.LibSharedPreferences.Preferences;
import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyMoreActivity;
import com.obvalio.moxueyuan.info.AnnexDownloadInfo;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.login.EnterpriseLoginActivity;
import com.obvalio.moxueyuan.login.LoginActivity;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.netApi.AppApiInterface;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIManager;
import com.obvalio.moxueyuan.netApi.NetAPIService;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.StatusBarTools;
import com.obvalio.moxueyuan.tools.TestActivityManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.syvivel.filedownloader.DownLoadService;
import com.syvivel.filedownloader.DownloadServiceReceiver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.UserInfoHolder;
import com.handmark.pulltorefresh.library.UserInfoProvider;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class CustomApp extends Application implements ComponentCallbacks2, UserInfoProvider {
    /**
     * Assigned at the start of onCreate, so it is null before then; other members also reach this
     * instance through it, for example app.pr.
     */
    public static CustomApp app;

    /**
     * userPortalID is replaced in onCreate by getUserPortalId and reset to "0" on logout, so it
     * holds "0" rather than null when no portal is stored.
     */
    public String userPortalID, staffing = "0";
    /**
     * Fields without an initializer start as null; checkInfo fills userid, token and imgUrl from
     * pr. customAppType starts as "" and is compared with "dcfl" to choose the scan start in
     * getFirstValidEnterpriseInfo and the login screen in getIntentExitGoToLoginMethod.
     */
    public String userid, token, orgEid, imgUrl, noteId, communityMesgHeadImgUrl, userPortalIDMxy = "0", customAppType = "", version;
    public int communityMesgCount;
    /**
     * Set in onCreate to the absolute path of the app-specific external "moxueyuan" directory,
     * after that directory has been created.
     */
    public String APP_FILE_SAVE_PATH = "";

    public AppApiInterface appApiInterface;
    public LoginInfo loginInfo;
    public EnterpriseInfoData enterpriseInfoData;
    public EnterpriseInfo enterpriseInfo;

    public NetAPIService netService;
    public NetAPIExecutor netAPIExecutor;

    /**
     * In-memory copy of the "curOrgIsJoin" preference, refreshed whenever isJoin() or setJoin()
     * runs.
     */
    private boolean isJoin;
    public boolean isOpenSwitch = true, isNotCheckEditText;
    public ArrayList<AnnexDownloadInfo> annexDownloadUrlArr;
    public ArrayList<ChapterInfo> chapterInfoList;
    public CourseInfo courseInfoParams;
    public String orgName, scoreCustomName;
    public int notePageIndex = -1;// 笔记列表 - 跳转到笔记详情  记录笔记列表的跳转过去的索引
    /**
     * Five flags that refreshActivity sets to true all at once.
     */
    public boolean[] isRefresh = {false, false, false, false, false};
    /**
     * isCreateCustomApk sends logout to the enterprise login screen in
     * getIntentExitGoToLoginMethod, and it stops exitLogin paths from resetting the theme colors.
     */
    public boolean currentNoteIsPrivate, isOrgListItemClick, isLoginExpire, isCreateCustomApk;
    public String noteOtherUserName;

    /**
     * sp is the private "moxueyuan" SharedPreferences file, used in this class only by
     * saveLoginInfoA and getLoginInfoA; every other stored value goes through pr.
     */
    public SharedPreferences sp;
    public Preferences pr;
    /**
     * Set by exitExcept to the activity it must not finish; exit() later finishes it and sets it
     * back to null.
     */
    public Activity exceptedActivity;

    // 字体
    public Typeface typeSS, typeMSYHL, typeSJT;
    public Typeface typeSHSCNBOLD, typeSHSCNMEDIUM, typeSHSCNLIGHT, typeSHSCNREGULAR;

    /**
     * Asset paths passed to Utils.fontType in onCreate; typeSS, typeSJT and typeMSYHL are all
     * loaded from the same MSYHL file.
     */
    public final String MSYHL = "fonts/msyhl.ttc", SHSCN_BOLD = "fonts/SourceHanSansCN-Bold.otf", SHSCN_MEDIUM = "fonts/SourceHanSansCN-Medium.otf",
            SHSCN_LIGHT = "fonts/SourceHanSansCN-Light_0.otf", SHSCN_REGULAR = "fonts/SourceHanSansCN-Regular_0.otf";//字体

    /**
     * Ordered list of tracked activities in which the last element counts as current. Only
     * addActivity adds entries, and the lifecycle callbacks in registerActivity never touch it.
     */
    private final List<Activity> mActiveLists = new ArrayList<Activity>();
    public final String LOG = "Reading_androidApp";
    /**
     * Passed to Toast.setDuration by the one-argument customToast.
     */
    public final int SHOW_TOAST_TIMES = 500;

    public MoboDebug debug;
    /**
     * Non-null while a receiver object exists; stopDownloadService unregisters it and sets it to
     * null, so the next startDownloadService creates a new one.
     */
    private DownloadServiceReceiver downloadServiceReceiver;//下载管理器

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;

        // The directory is created if missing before its path is stored, so later file writes
        // under APP_FILE_SAVE_PATH find it in place.
        File appPath = getExternalFilesDir("moxueyuan");
        if (!appPath.exists()) {
            appPath.mkdirs();
        }
        APP_FILE_SAVE_PATH = appPath.getAbsolutePath();

        debug = new MoboDebug(this, true, false);
        debug.setLogTag(LOG);
        debug.setLogType('d');
        pr = new Preferences(this);
        // Both values are reset on every process start: "isExitLog" becomes false and "beforeEid"
        // is emptied.
        pr.saveBoolean("isExitLog", false);
        pr.saveString("beforeEid", "");// 退出登录前学习中心的企业ID
        // loginInfo is loaded first, so checkInfo's null test skips reloading it. checkInfo then
        // restores userid, token, imgUrl, enterpriseInfoData and enterpriseInfo.
        loginInfo = getLoginInfo();
        checkInfo();//把shareprefernce种保存的userid等 放回内存里
        // Called only to refresh the cached isJoin field from preferences; the returned value is
        // not used.
        isJoin();
        userPortalID = getUserPortalId();
        typeSS = Utils.fontType(this, MSYHL);// 微软雅黑
        typeSJT = Utils.fontType(this, MSYHL);// msyhl
        typeMSYHL = Utils.fontType(this, MSYHL);// msyhl
        typeSHSCNBOLD = Utils.fontType(this, SHSCN_BOLD);// 思源黑体 粗体
        typeSHSCNMEDIUM = Utils.fontType(this, SHSCN_MEDIUM);// 思源黑体 中黑体
        typeSHSCNLIGHT = Utils.fontType(this, SHSCN_LIGHT);// 思源黑体 细体
        typeSHSCNREGULAR = Utils.fontType(this, SHSCN_REGULAR);// 思源黑体 常规体
        startDownloadService();//初始化下载器
        // 初始化异常捕获类
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(this);

        // A non-empty stored "mxyaddress" replaces Constants.APP_URI. This runs before the network
        // service, executor and API interface are created below, so they are built after any
        // override.
        if (pr.getString("mxyaddress") != null && !"".equals(pr.getString("mxyaddress"))) {
            Constants.APP_URI = pr.getString("mxyaddress");
        }
        netService = NetAPIManager.getInstance().createService();
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        appApiInterface = NetAPIManager.getInstance().createAppApiInterface();
        sp = getSharedPreferences("moxueyuan", Context.MODE_PRIVATE);

        registerActivity();
        // Default display name for points, read from R.string.points.
        scoreCustomName = CustomApp.app.getApplicationContext().getString(R.string.points);

        UMConfigure.setLogEnabled(true);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "00000021");
        // Registers this class as the UserInfoProvider, which answers through
        // getEnterpriseLoadingImgUrl.
        UserInfoHolder.setProvider(this);// 提供企业加载图地址
    }

    /**
     * Only onActivityResumed does any work: it hands the resumed activity to TestActivityManager.
     * No callback adds to or removes from mActiveLists.
     */
    private void registerActivity() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                TestActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes are seen by getCurrentActivity,
     * exitExcept and the other list methods.
     */
    public List<Activity> getmActiveLists() {
        return mActiveLists;
    }

    // 存储本次的eid
    public void saveEid(String eid) {
        // A null eid is stored as "". Because getEid turns an empty value back into null,
        // saveEid(null) and saveEid("") both read back as null.
        pr.saveString("eid", Objects.requireNonNullElse(eid, ""));
    }

    // 获取本次的eid
    public String getEid() {
        // Returns null both when the key was never written and when it holds "".
        String curEid = pr.getString("eid");
        if (curEid == null || curEid.isEmpty()) {
            curEid = null;
        }
        return curEid;
    }

    /**
     * 判断是否加入组织
     */
    public boolean isJoin() {
        // Reads the preference on every call and overwrites the cached field with it.
        isJoin = pr.getBoolean("curOrgIsJoin");
        return isJoin;
    }

    /**
     * 保存用户是否加入组织
     */
    public void setJoin(boolean isJoin) {
        this.isJoin = isJoin;
        pr.saveBoolean("curOrgIsJoin", isJoin);
    }

    // 保存登录LoginInfo
    public boolean saveLoginInfo() {
        // A null loginInfo is stored as "", which getLoginInfo treats as nothing stored. The
        // method always returns true.
        Gson gson = new Gson();
        if (loginInfo == null) {
            pr.saveString("logindata", "");
        } else {
            String loginInfoStr = gson.toJson(loginInfo);
            pr.saveString("logindata", loginInfoStr);
        }
        return true;
    }

    // 获取登录LoginInfo
    public LoginInfo getLoginInfo() {
        // When nothing is stored it returns null and leaves the field unchanged. Otherwise it
        // replaces loginInfo with a freshly parsed object, so references taken earlier no longer
        // match the field.
        Gson gson = new Gson();
        String logindata = pr.getString("logindata");
        if (logindata == null || logindata.isEmpty()) {
            return null;
        }
        loginInfo = gson.fromJson(logindata, new TypeToken<LoginInfo>() {
        }.getType());
        return loginInfo;
    }

    public LoginInfo getLoginInfo(String userId) {
        Gson gson = new Gson();
        String logindata = pr.getString("logindata");
        if (logindata == null || logindata.isEmpty()) {
            return null;
        }
        loginInfo = gson.fromJson(logindata, new TypeToken<LoginInfo>() {
        }.getType());
        return loginInfo;
    }

    // 保存登录LoginInfoA
    public void saveLoginInfoA() {
        // Uses the same "logindata" key as saveLoginInfo, but in the separate sp file, so the two
        // stored copies can differ. apply() writes asynchronously.
        Gson gson = new Gson();
        if (loginInfo == null) {
            sp.edit().putString("logindata", "").apply();
        } else {
            String loginInfoStr = gson.toJson(loginInfo);
            sp.edit().putString("logindata", loginInfoStr).apply();
        }
    }

    // 获取登录LoginInfoA
    public LoginInfo getLoginInfoA() {
        Gson gson = new Gson();
        // The default of "" means no null check is needed before isEmpty.
        String logindata = sp.getString("logindata", "");
        System.out.println("=======getLoginInfoA=======");
        if (logindata.isEmpty()) {
            return null;
        }
        loginInfo = gson.fromJson(logindata, new TypeToken<LoginInfo>() {
        }.getType());
        return loginInfo;
    }

    // 存储用户当前EnterpriseInfoData 的 组织列表
    public boolean saveenterpriseInfo() {
        // Stores the whole organization list as JSON under "enterpriseInfoData", or "" when the
        // field is null. It always returns true.
        Gson gson = new Gson();
        if (enterpriseInfoData == null) {
            pr.saveString("enterpriseInfoData", "");
        } else {
            String enterpriseInfoStr = gson.toJson(enterpriseInfoData);
            pr.saveString("enterpriseInfoData", enterpriseInfoStr);
        }
        return true;
    }

    // 获取用户当前EnterpriseInfoData
    public EnterpriseInfoData getenterpriseInfo() {
        // Like getLoginInfo, it returns null when nothing is stored; otherwise it replaces the
        // enterpriseInfoData field with the parsed copy.
        Gson gson = new Gson();
        String logindata = pr.getString("enterpriseInfoData");
        if (logindata == null || logindata.isEmpty()) {
            return null;
        }
        enterpriseInfoData = gson.fromJson(logindata, new TypeToken<EnterpriseInfoData>() {
        }.getType());
        return enterpriseInfoData;
    }

    /**
     * 判断切换企业列表中是否包含本enterprise
     */
    public boolean isExitOrganization(String curEid) {
        // Re-reads the list from preferences on every call, which also replaces
        // enterpriseInfoData. It then scans linearly until an entry's eid equals curEid. For
        // example, stored eids ["0","12"] with curEid "12" return true. It returns false when no
        // list is stored or the list is empty.
        EnterpriseInfoData enterpriseInfoObj = app.getenterpriseInfo();
        boolean isExitServer = false;
        if (enterpriseInfoObj != null) {
            if (enterpriseInfoObj.getData() != null && !enterpriseInfoObj.getData().isEmpty()) {
                ArrayList<EnterpriseInfo> enterpriseInfoArrayAdapterOfList = enterpriseInfoObj.getData();
                for (int index = 0; index < enterpriseInfoArrayAdapterOfList.size(); index++) {
                    if (curEid.equals(enterpriseInfoArrayAdapterOfList.get(index).getEid())) {
                        isExitServer = true;
                        break;
                    }
                }
            }
        }
        return isExitServer;
    }

    //从组织列表中获取指定的组织信息
    public EnterpriseInfo getEnterpriseInfoByEid(String eid) {
        // A null or empty eid is changed to "0", so such a call looks up the entry whose eid is
        // "0".
        if (eid == null || eid.isEmpty()) {
            eid = "0";
        }
        if (!Utils.isNull(eid)) {
            // Reads the stored list and returns the first entry whose eid equals the requested
            // one, skipping entries whose eid Utils.isNull rejects. It returns null when nothing
            // matches or no list is stored.
            EnterpriseInfoData enterpriseInfoObj = app.getenterpriseInfo();
            if (enterpriseInfoObj != null) {
                if (enterpriseInfoObj.getData() != null && !enterpriseInfoObj.getData().isEmpty()) {
                    ArrayList<EnterpriseInfo> enterpriseInfoArrayAdapterOfList = enterpriseInfoObj.getData();
                    for (int index = 0; index < enterpriseInfoArrayAdapterOfList.size(); index++) {
                        String curEid = enterpriseInfoArrayAdapterOfList.get(index).getEid();
                        if (!Utils.isNull(curEid) && eid.equals(curEid)) {
                            return enterpriseInfoArrayAdapterOfList.get(index);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取第一个可用的组织：优先退出登录前的组织，否则取列表中第一个非0、未删除、未受限的组织，最后取eid为0的组织
     */
    public EnterpriseInfo getFirstValidEnterpriseInfo() {
        // This key is written by cleanLoginData with the organization in use before logout. Tier
        // one is taken only when the value passes Utils.isNull and is not "0".
        String logoutBeforeEid = app.pr.getString("logoutBeforeEid");
        EnterpriseInfo retEnterpriseInfo = null;
        // 不等0
        if (!Utils.isNull(logoutBeforeEid) && !"0".equals(logoutBeforeEid)) {
            //获取对应eid对应的组织信息
            retEnterpriseInfo = getEnterpriseInfoByEid(logoutBeforeEid);
            // A found organization is kept unless getLimited() returns 1. In this tier a limited
            // value such as 2 still passes, while tier two needs exactly 0.
            if (retEnterpriseInfo != null && retEnterpriseInfo.getLimited() != 1) {
                //将组织值修改到当前组织信息里
            } else {
                retEnterpriseInfo = null;
            }
        }
        if (retEnterpriseInfo == null) {
            //从组织列表里获取1个非0的企业
            EnterpriseInfoData enterpriseInfoData = app.getenterpriseInfo();
            if (enterpriseInfoData != null) {
                // The list must have more than starIndex entries before it is scanned: at least
                // two normally, or at least one when customAppType is "dcfl". The scan itself
                // always begins at index 0. For example, a one-entry list with customAppType ""
                // skips the scan and falls back to eid "0".
                int starIndex = 1;
                if ("dcfl".equals(app.customAppType)) {
                    starIndex = 0;
                }
                if (enterpriseInfoData.getData() != null && enterpriseInfoData.getData().size() > starIndex) {
                    ArrayList<EnterpriseInfo> enterpriseInfoArrayAdapterOfList = enterpriseInfoData.getData();
                    for (int index = 0; index < enterpriseInfoArrayAdapterOfList.size(); index++) {
                        EnterpriseInfo enterpriseInfo = enterpriseInfoArrayAdapterOfList.get(index);
                        String eid = enterpriseInfo.getEid();
                        String curIsdelete = enterpriseInfo.getIsdelete();
                        int limited = enterpriseInfo.getLimited();
                        // An entry qualifies only if its eid is not "0", its isdelete is not "1"
                        // and its limited is exactly 0; the first such entry wins.
                        if (!"0".equals(eid) && !"1".equals(curIsdelete) && limited == 0) {
                            //将组织值修改到当前组织信息里
                            retEnterpriseInfo = enterpriseInfo;
                            break;
                        }
                    }
                }
                // Last resort: the entry with eid "0". This fallback runs only when a list is
                // stored, so with no stored list the method returns null.
                if (retEnterpriseInfo == null) {
                    retEnterpriseInfo = getEnterpriseInfoByEid("0");
                }
            }
        }
        return retEnterpriseInfo;
    }

    // 保存当前登录对应的EnterpriseInfo
    public boolean saveEnterprise() {
        // Stores the current organization under "enterpriseInfo", a key separate from the list's
        // "enterpriseInfoData". A null field is stored as "".
        Gson gson = new Gson();
        if (enterpriseInfo == null) {
            pr.saveString("enterpriseInfo", "");
        } else {
            String enterpriseInfoObjStr = gson.toJson(enterpriseInfo);
            pr.saveString("enterpriseInfo", enterpriseInfoObjStr);
        }
        return true;
    }

    // 获取当前登录对应的EnterpriseInfo
    public EnterpriseInfo getEnterprise() {
        // Returns null when nothing is stored; otherwise it replaces the enterpriseInfo field with
        // the parsed object.
        Gson gson = new Gson();
        String enterpriseInfodata = pr.getString("enterpriseInfo");
        if (enterpriseInfodata == null || enterpriseInfodata.isEmpty()) {
            return null;
        }
        enterpriseInfo = gson.fromJson(enterpriseInfodata, new TypeToken<EnterpriseInfo>() {
        }.getType());
        return enterpriseInfo;
    }


    /**
     * 不退出应用,清除登录信息
     */
    public void cleanLoginData() {
        //清空腾讯推送
        TencentPushTools.getInstance().delAccountAndAllTag();
        //退出登录这,记上那退出前的eid
        String tempEid = null;
        //从对象中获取
        if (enterpriseInfo != null && !Utils.isNull(enterpriseInfo.getEid())) {
            // The in-memory organization's eid is preferred, and the stored "eid" is used only
            // when it is unavailable. This runs before saveEid(null) below, which would otherwise
            // have already erased the stored value.
            tempEid = enterpriseInfo.getEid();
        } else {
            //从缓存中获取
            tempEid = app.getEid();
        }
        //保存到缓存
        app.pr.saveString("logoutBeforeEid", tempEid);

        // Each object field below is set to null before its save method runs, so the save writes
        // "" and later get calls return null.
        app.pr.saveBoolean("isLogin", false);
        app.pr.saveBoolean("chooseCompany", false);
        app.saveEid(null);
        app.userid = "";
        app.pr.saveString("userid", "");
        app.token = "";
        app.pr.saveString("token", "");
        app.imgUrl = null;
        app.pr.saveString("headImg", "");
        app.pr.saveString("tel", "");
        app.pr.saveString("userRegisterTel", "");
        app.loginInfo = null;
        app.saveLoginInfo();
        // 清空组织信息
        app.enterpriseInfo = null;
        app.saveEnterprise();
        app.enterpriseInfoData = null;
        app.saveenterpriseInfo();
        // 清空SSO登录
        app.saveSSOLoginInfo(null);
        app.pr.saveString("ssoLogoutUrl", "");
        // The portal ID is reset to "0" both in memory and in pr, which keeps the "0" default that
        // getUserPortalId returns.
        app.userPortalID = "0";
        saveUserPortalId("0");
        app.userPortalIDMxy = "0";
    }

    public void refreshActivity() {
        Arrays.fill(isRefresh, true);
    }

    /**
     * 吐司
     */
    public void customToast(final String text) {
        // A null text becomes "", and the toast is shown centered with SHOW_TOAST_TIMES as its
        // duration.
        customToast(Gravity.CENTER, SHOW_TOAST_TIMES, text == null ? "" : text);
    }

    public void customToast(final int gravity, final int duration, final String text) {
        // Builds the toast from custom_toast_layout and puts the text into its toast_tv view
        // instead of using the default toast text.
        final Toast toast = new Toast(this);
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, 0);
        View view = View.inflate(app, R.layout.custom_toast_layout, null);
        TextView tv = (TextView) view.findViewById(R.id.toast_tv);
        tv.setText(text);
        toast.setView(view);
        toast.show();
    }

    /**
     * 检查数据
     */
    public void checkInfo() {
        // Refills only the values that are missing: string fields are reloaded from pr when
        // Utils.isNull flags them, and object fields when they are null. Values already in memory
        // are kept.
        if (Utils.isNull(userid)) {
            userid = pr.getString("userid");
        }
        if (Utils.isNull(token)) {
            token = pr.getString("token");
        }
        if (Utils.isNull(imgUrl)) {
            imgUrl = pr.getString("headImg");
        }
        if (loginInfo == null) {
            loginInfo = getLoginInfo();
        }
        if (enterpriseInfoData == null) {
            enterpriseInfoData = getenterpriseInfo();
        }
        if (enterpriseInfo == null) {
            enterpriseInfo = getEnterprise();
        }
    }

    /**
     * 获取当前显示的Activity
     */
    public Activity getCurrentActivity() {
        // Returns the most recently added tracked activity, or null when the list is empty.
        if (mActiveLists.isEmpty()) {
            return null;
        }
        return mActiveLists.get(mActiveLists.size() - 1);
    }

    /**
     * 判断Activity是否存在于ActivityList中
     */
    public boolean isActivityExist(Activity context) {
        if (context == null) {
            return false;
        }
        if (mActiveLists.isEmpty()) {
            return false;
        }
        // Membership is tested with equals on the list, and a null argument returns false.
        return mActiveLists.contains(context);
    }

    /**
     * 判断mActiveList中是否有Activity
     */
    public boolean hasAnyActivityExist() {
        return !mActiveLists.isEmpty();
    }

    /**
     * 添加Activity
     */
    public void addActivity(Activity context) {
        // There is no duplicate check, so adding the same activity twice leaves two entries.
        mActiveLists.add(context);
    }

    /**
     * 退出所有的程序，但要传进一个等待Destroy的Activity
     */
    public void exitExcept(Activity activity) {
        // The download service is stopped and its receiver unregistered before any activity is
        // finished.
        stopDownloadService();
        exceptedActivity = activity;
        if (!mActiveLists.isEmpty()) {
            // Walks from the last entry to the first. The bounds check skips indices that fall
            // outside the list if it shrinks while activities finish, rather than throwing. The
            // excepted activity and any activity already finishing are left alone.
            int index = mActiveLists.size() - 1;
            while (index >= 0) {
                if (index < mActiveLists.size()) {
                    Activity context = mActiveLists.get(index);
                    if (context != null && context != exceptedActivity && !context.isFinishing()) {
                        context.finish();
                    }
                }
                index--;
            }
        }
        // The list is cleared afterwards in every case, which also drops the excepted activity
        // from tracking even though it was not finished.
        removeAllActivity();
    }

    /**
     * 退出所有的程序
     */
    public void exit() {
        // Clears Glide's memory cache, finishes every tracked activity, and then re-registers the
        // download receiver that exitExcept unregistered.
        Glide.get(this).clearMemory();
        exitExcept(null);
        startDownloadService();//初始化下载器
        if (app.exceptedActivity != null && !app.exceptedActivity.isFinishing()) {
            app.exceptedActivity.finish();
            app.exceptedActivity = null;
        }
        // Reports process termination to the analytics SDK as the final step.
        MobclickAgent.onKillProcess(this);
    }

    /**
     * 从ActivityList中删除所有Activity
     */
    public void removeAllActivity() {
        mActiveLists.clear();
    }

    /**
     * 从ActivityList删除一个Activity
     */
    public void removeActivity(Activity context, boolean finish) {
        // Acts only when the activity is tracked: it finishes the activity unless it is already
        // finishing, then removes it from the list.
        if (!mActiveLists.isEmpty()) {
            if (mActiveLists.contains(context)) {
                if (!context.isFinishing()) {
                    context.finish();
                }
                mActiveLists.remove(context);
            }
        }
    }

    /**
     * 快速退出登录到登录页面
     */
    public void exitLogin(Activity activity) {
        // Clears the session, builds the login intent, starts it and finishes the caller, then
        // ends all tracked activities through exit().
        cleanLoginData();
        app.pr.saveBoolean("chooseCompany", false);
        Intent intent = getIntentExitGoToLoginMethod(activity);
        intent.putExtra("from_tag", "exit_login");
        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the Application
        // context rather than on an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        activity.finish();
        app.exit();
        //如果是切换主题就不要设置定制企业的
        if (!isCreateCustomApk) {
            // Theme colors are reset only when isCreateCustomApk is false.
            SkinColorManager.getInstance().changeThemeColor("#f62d2b", "#c52422");
        }
    }

    /**
     * 退出登录方法
     */
    public void exitLoginDataMethod() {
        // Clears login data without any navigation or activity teardown.
        cleanLoginData();
        app.pr.saveBoolean("chooseCompany", false);
    }

    /**
     * 退出登录并回到主框架页面
     */
    public void exitLoginAndGoToBaseFrameActivity(Activity activity) {
        cleanLoginData();
        app.pr.saveBoolean("chooseCompany", false);
        // Same sequence as exitLogin, but it always opens BaseFrameActivity instead of a login
        // screen.
        Intent intent = new Intent(activity, BaseFrameActivity.class);
        intent.putExtra("from_tag", "exit_login");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        activity.finish();
        app.exit();
        //如果是切换主题就不要设置定制企业的
        if (!isCreateCustomApk) {
            SkinColorManager.getInstance().changeThemeColor("#f62d2b", "#c52422");
        }
    }

    public void reLogin(Activity activity, String className) {
        // Does nothing when the activity is null or already finishing. Unlike exitLogin, it resets
        // the theme colors unconditionally.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SkinColorManager.getInstance().changeThemeColor("#f62d2b", "#c52422");
        app.pr.saveBoolean("chooseCompany", false);
        cleanLoginData();
        Intent intent = getIntentExitGoToLoginMethod(activity);
        // Started from the activity itself, so FLAG_ACTIVITY_CLEAR_TOP is used without NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (className != null) {
            intent.putExtra("className", className);
        }
        activity.startActivity(intent);
        // The caller is finished only when className passes Utils.isNull and contains none of the
        // three names. For example, "CourseActivity" is finished, while "CommunityMessageActivity"
        // stays open.
        if (!Utils.isNull(className) && !(className.contains("CommunityMessageActivity"))
                && !(className.contains("MineActivity")) && !(className.contains("BaseFrameActivity"))) {
            //不是从通知来的才把登录退出
            activity.finish();
        }
    }


    /**
     * 重新登录的时候得到类型值用以再次登录的时候处理
     *
     * @param className
     * @param type
     */
    public void reLogin(Activity activity, String className, int[] type) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        /**需要改变皮肤到 #f62d2b &  #c52422 ，对应项目风格色*/
        SkinColorManager.getInstance().changeThemeColor("#f62d2b", "#c52422");
        app.pr.saveBoolean("chooseCompany", false);
        cleanLoginData();
        Intent intent = getIntentExitGoToLoginMethod(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Besides the one-argument reLogin, this passes the int[] type extra, and it puts
        // className even when it is null.
        intent.putExtra("type", type);
        intent.putExtra("className", className);
        activity.startActivity(intent);
        if (!Utils.isNull(className) && !(className.contains("CommunityMessageActivity"))
                && !(className.contains("MineActivity")) && !(className.contains("BaseFrameActivity"))) {
            //不是从通知来的才把登录退出
            activity.finish();
        }
    }


    //设置状态栏颜色，1、2、3 为预设颜色，其余为颜色值
    public void setSystemBarColor(Activity activity, int color) {
        // Only the values 1, 2 and 3 are presets, mapping to the white, background_gray and
        // download_activity_bg_color resources, and they pass true to setStatusBarMode. Every
        // other value is used as a raw color and passes false, so a raw color equal to 1, 2 or 3
        // cannot be set.
        if (!(color == 1 || color == 2 || color == 3)) {
            StatusBarTools.setStatusBarMode(activity, false, color);
        } else {
            if (color == 1) {
                color = activity.getResources().getColor(R.color.white);
            } else if (color == 2) {
                color = activity.getResources().getColor(R.color.background_gray);
            } else {
                //下载界面
                color = activity.getResources().getColor(R.color.download_activity_bg_color);
            }
            StatusBarTools.setStatusBarMode(activity, true, color);
        }
        Window window = activity.getWindow();
        // The translucent flag is cleared and system-bar backgrounds are enabled, which
        // Window.setStatusBarColor needs before the color shows.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // 根据全面屏的透明度改变 修改padding值
        final ViewGroup content = (ViewGroup) (activity.findViewById(android.R.id.content));
        View rootView = content.getChildAt(0);
        if (rootView == null) {
            return;
        }
        ViewCompat.setFitsSystemWindows(rootView, true);
    }

    //开启下载管理器
    private void startDownloadService() {
        // Reuses an existing receiver object. The receiver is registered for ACTION_TIME_TICK, so
        // it is called on the system's per-minute tick.
        if (downloadServiceReceiver == null) {
            // 创建 BroadcastReceiver 实例
            downloadServiceReceiver = new DownloadServiceReceiver();
        }
        // From Android 14 this registerReceiver call is given an explicit export flag, here
        // RECEIVER_NOT_EXPORTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(downloadServiceReceiver,
                    new IntentFilter(Intent.ACTION_TIME_TICK), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(downloadServiceReceiver,
                    new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    //退出的时候，记得停止下载服务
    private void stopDownloadService() {
        Intent intent = new Intent(this, DownLoadService.class);
        // Stops DownLoadService, then unregisters the receiver only if one is held. Setting it to
        // null makes a repeated stop skip unregisterReceiver.
        stopService(intent);
        if (downloadServiceReceiver != null) {
            unregisterReceiver(downloadServiceReceiver);
            downloadServiceReceiver = null;
        }
    }

    //重新设置状态栏颜色
    public void refreshActionStateBarColor() {
        // Reapplies preset 1 to every tracked activity that is not finishing and is one of the six
        // listed types; other activities are left untouched.
        if (!mActiveLists.isEmpty()) {
            for (int i = 0; i < mActiveLists.size(); i++) {
                Activity activity = mActiveLists.get(i);
                if (activity != null && !activity.isFinishing()) {
                    if (activity instanceof BaseFrameActivity ||
                            activity instanceof BaseHomeFrameActivity ||
                            activity instanceof CourseActivity ||
                            activity instanceof MineActivity ||
                            activity instanceof CourseClassifyMoreActivity ||
                            activity instanceof CommUserInfoActivity
                    ) {
                        setSystemBarColor(activity, 1);
                    }
                }
            }
        }
    }

    // 保存SSO登录LoginInfo
    public void saveSSOLoginInfo(LoginInfo loginInfo) {
        // Stores the argument, not the loginInfo field, under the separate "logindataSSO" key;
        // null is stored as "".
        Gson gson = new Gson();
        if (loginInfo == null) {
            pr.saveString("logindataSSO", "");
        } else {
            String loginInfoStr = gson.toJson(loginInfo);
            pr.saveString("logindataSSO", loginInfoStr);
        }
    }

    public LoginInfo getSSOLoginInfo() {
        // Unlike getLoginInfo, the parsed object is returned without being cached in any field.
        Gson gson = new Gson();
        String logindata = pr.getString("logindataSSO");
        if (logindata != null && !logindata.isEmpty()) {
            return gson.fromJson(logindata, new TypeToken<LoginInfo>() {
            }.getType());
        }
        return null;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in additional dex files can already be loaded when
        // onCreate runs.
        MultiDex.install(this);// 突破65535的限制
    }


    private Intent getIntentExitGoToLoginMethod(Activity activity) {
        Intent intent = new Intent();
        // A custom build whose type is not "dcfl" goes to EnterpriseLoginActivity, with the eid
        // and name read from manifest meta-data. Every other case goes to the plain LoginActivity.
        if (isCreateCustomApk && !"dcfl".equals(customAppType)) {
            String eid = "";
            String name = "";
            try {
                ApplicationInfo appInfo = getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                // The eid meta-data is read as an Object and converted with toString, so it works
                // whether the manifest stores it as a number or a string.
                Object metaValue = appInfo.metaData.get("custom_enterprise_eid");
                name = appInfo.metaData.getString("custom_enterprise_name");
                if (metaValue != null) {
                    eid = metaValue.toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the intent still carries the empty eid and name
                // strings.
                Log.i("TAG", "ERROR", e);
            }
            intent.setClass(activity, EnterpriseLoginActivity.class);
            intent.putExtra("eid", eid);
            intent.putExtra("enterpriseName", name);
        } else {
            intent.setClass(activity, LoginActivity.class);
        }
        return intent;
    }

    //保存用户门户ID
    public void saveUserPortalId(String userPortalId) {
        // A null ID is stored as "0", matching the default that getUserPortalId returns.
        pr.saveString("userPortalId", Objects.requireNonNullElse(userPortalId, "0"));
    }

    //获取用户门户ID
    private String getUserPortalId() {
        // Values that Utils.isNull flags come back as "0", so callers always get a non-empty ID.
        String userPortalId = pr.getString("userPortalId");
        if (Utils.isNull(userPortalId)) {
            userPortalId = "0";
        }
        return userPortalId;
    }

    @Override
    public String getEnterpriseLoadingImgUrl() {
        // Answers UserInfoHolder with the current organization's loading image, or "" when no
        // organization is set.
        EnterpriseInfo enterpriseInfo = this.enterpriseInfo;
        if (enterpriseInfo != null) {
            return enterpriseInfo.getAppLoadImg();
        }
        return "";
    }
}
