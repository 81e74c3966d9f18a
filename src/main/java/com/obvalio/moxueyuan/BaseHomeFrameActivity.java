/*
 * Hosts the app's bottom-tab shell: it asks the server for the tab list, builds one weighted tab
 * view per usable entry, and embeds the chosen module's activity into a ViewFlipper through the
 * LocalActivityManager. After the tab data arrives it makes a second request for theme colours and
 * red-dot counts, which recolours the tab bar and toggles the dot on the task and "my" tabs. The
 * selected tab index (mProvePressed), the parallel lists listTabInfoActive and listTabLayout, and
 * the theme colour strings are shared by the click, switch and recolour paths. The back key either
 * reverts to the organisation with eid "0" or exits the app after a second press within two
 * seconds.
 */
package com.obvalio.moxueyuan;

import android.annotation.SuppressLint;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.broadcastReceiver.CustomRefreshBroadcastReceiver;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.JoinWarmDialog;
import com.obvalio.moxueyuan.comm.LoginWarmDialog;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyMoreActivity;
import com.obvalio.moxueyuan.exercise.MineExerciseActivity;
import com.obvalio.moxueyuan.home.HomeActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.HomeCustomTabInfo;
import com.obvalio.moxueyuan.info.HomeSlideShowIconInfo;
import com.obvalio.moxueyuan.info.NavigationLanguageInfo;
import com.obvalio.moxueyuan.info.UserPortalInfo;
import com.obvalio.moxueyuan.infoData.ChooseCompanyInfoData;
import com.obvalio.moxueyuan.infoData.HomeCustomTabInfoData;
import com.obvalio.moxueyuan.infoData.HomeSlideShowIconInfoData;
import com.obvalio.moxueyuan.mine.CollectActivity;
import com.obvalio.moxueyuan.mine.EventsActivity;
import com.obvalio.moxueyuan.mine.LearnRecordActivity;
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
import com.obvalio.moxueyuan.task.TaskCenterActivity;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.LanguageUtils;
import com.obvalio.moxueyuan.tools.LeakFixUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 底部通用tab
 *
 */
@SuppressWarnings("deprecation")
@SuppressLint("NewApi")
public class BaseHomeFrameActivity extends ActivityGroup implements ComponentCallbacks2, OnNetAPIListener {
    /**
     * Holds the decor view of exactly one embedded tab activity at a time; changeActivity empties
     * it before each insert, and handleActivityClose nulls it.
     */
    private ViewFlipper groupVf;
    private LinearLayout vTabContentLayout;
    /**
     * Server tabs after filtering; the index of an entry here is the tab position used by
     * mProvePressed, isExitModuleTag and listTabLayout, so these must stay aligned.
     */
    ArrayList<HomeCustomTabInfo> listTabInfoActive;
    public Context context;
    private View vBottomShadow;
    /**
     * Index of the highlighted tab, or -1 before any tab is shown; clicks on this index are
     * ignored and refreshBottomTextAndIconColor paints only this index in the theme colour.
     */
    private int mProvePressed = -1;
    /**
     * When false, the next back-key press is passed to the default handling instead of the
     * organisation or double-press exit logic, and onKeyDown then sets it back to true.
     */
    private boolean isOnKeyDown = true;

    /**
     * Lets embedded screens suspend the custom back-key handling for a single press; see onKeyDown
     * for how it re-arms.
     */
    public void setOnKeyDown(boolean isOnKeyDown) {
        this.isOnKeyDown = isOnKeyDown;
    }

    private String typeinto;
    private LocalActivityManager mActivityManager;
    private Boolean isExit = false;
    private String path;
    /**
     * Taken from the "jump" extra and forced to 2 when the "type" extra is 2; values 1 to 4 map to
     * course, task, community and my, and any other value opens the first tab.
     */
    private int accessMark;//设置跳转去哪个模块标识符 1:课程  2：任务 3：社区  4：我的
    /**
     * Set by finish so that onDestroy does not run handleActivityClose a second time.
     */
    private boolean isDoneFinish = false;

    /**
     * Lets embedded activities read which tab position is currently highlighted.
     */
    public int getmProvePressed() {
        return mProvePressed;
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set, so this precedes
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        customColorValue = SkinColorManager.getInstance().getCustomColorIntValue();
        defaultColorValue = getResources().getColor(R.color.text_gray_jiua);
        // Splits the packed ARGB theme colour into channels; for 0xFF336699 red is 51, green 102
        // and blue 153, giving the string "51,102,153" that the SVG icon loads receive as their
        // tint.
        int red_value = (customColorValue & 0xff0000) >> 16;
        int green_value = (customColorValue & 0xff00) >> 8;
        int blue_value = customColorValue & 0xff;
        // The same "r,g,b" split is repeated for the unselected gray below, so both tint strings
        // exist before any icon is loaded.
        customColor = red_value + "," + green_value + "," + blue_value;
        int default_red_value = (defaultColorValue & 0xff0000) >> 16;
        int default_green_value = (defaultColorValue & 0xff00) >> 8;
        int default_blue_value = defaultColorValue & 0xff;
        customDefaultColor = default_red_value + "," + default_green_value + "," + default_blue_value;

        // Pairs with the zoom-out animation applied in finish.
        overridePendingTransition(R.anim.zoomin_organization_choose, 0);
        apiExecutor = NetAPIExecutor.newInstance(getApplicationContext());

        context = this;
        setContentView(R.layout.base_frame_layout);
        typeinto = this.getIntent().getStringExtra("typeinto");
        mActivityManager = getLocalActivityManager();
        initView();
        Tooklkit.creatFile(CustomApp.app.APP_FILE_SAVE_PATH + "/");
        // When opened from the login screen, every previously tracked activity is closed first,
        // then this one is registered, so only the fresh shell remains in the app's list.
        if (!Utils.isNull(typeinto) && "loginActivity".equals(typeinto)) {
            if (CustomApp.app.getmActiveLists() != null && CustomApp.app.getmActiveLists().size() > 0) {
                CustomApp.app.exit();
            }
        }
        CustomApp.app.addActivity(this);
        // Reads the target module before the tab request is sent; dealGetHomeCustomTabDataMethod
        // consumes accessMark once the tab list is known.
        accessMark = getIntent().getIntExtra("jump", 0);
        int type = this.getIntent().getIntExtra("type", 0);
        // A push with type 2 always opens the task module, overriding whatever "jump" requested.
        if (type == 2) {// 跳转推送主题
            accessMark = 2;
        }
        callGetHomeTabData();//服务器获取基础模块
        // The receiver is registered once per instance and unregistered in onDestroy; the actions
        // cover topic posting, exam results, back-key re-enabling and the three red-dot updates.
        if (broadcastReceiver == null) {
            // 先注册第一个Activity的广播监听器
            broadcastReceiver = new CustomRefreshBroadcastReceiver();
            IntentFilter intent = new IntentFilter();
            intent.addAction("com.obvalio.moxueyuan.action.send_topic_success");
            intent.addAction("com.obvalio.moxueyuan.action.exam_result_comeinto");
            intent.addAction("com.obvalio.moxueyuan.action.add_on_key_down");
            intent.addAction("com.obvalio.moxueyuan.action.mine_red_show");
            intent.addAction("com.obvalio.moxueyuan.action.task_red_show");
            intent.addAction("com.obvalio.moxueyuan.action.she_qu_red_show");
            // From Android 14 a runtime-registered receiver must declare whether it is exported,
            // so the not-exported flag is passed there; older versions use the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(broadcastReceiver, intent, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, intent);
            }
        }

        /**
         * 检测消息推送，弹框提示去开启设置 isEnabled 是否开启
         */
        boolean isDialogHide = CustomApp.app.pr.getBoolean("isNotShowMessagePushNotificationDialog");
        // The prompt appears only when notifications are off and the user has not chosen "no more
        // reminders"; an exception while checking counts as disabled, so the prompt still shows.
        if (!isNotificationEnabled(BaseHomeFrameActivity.this) && !isDialogHide) {
            if (notificationWarnDialog == null) {
                notificationWarnDialog = new TrainTwoInchPhotoDialog(BaseHomeFrameActivity.this, new DialogTrainTwoInchPhotoOkListener() {
                            @Override
                            public void onOkBtnClick() {
                                gotoSet();
                                notificationWarnDialog.cancel();
                            }
                        });
                // The cancel button persists the opt-out flag, which suppresses this prompt on
                // every later start.
                notificationWarnDialog.setCancelListener(new DialogTrainTwoInchPhotoOkListener() {
                            @Override
                            public void onOkBtnClick() {
                                CustomApp.app.pr.saveBoolean("isNotShowMessagePushNotificationDialog", true);
                            }
                        });
                notificationWarnDialog.setMessageText(getString(R.string.notification_no_open_warn_str));
                notificationWarnDialog.setCancelBtnText(getString(R.string.no_more_reminders));
                notificationWarnDialog.setOkBtnText(getString(R.string.notification_no_open_ok));
            }
            notificationWarnDialog.show();
        }
    }

    /**
     * 初始化控件方法
     */
    private void initView() {
        // The default background image is hidden immediately and is not shown again anywhere in
        // this class.
        vBottomShadow = findViewById(R.id.base_frame_bottom_tab_shadow_view);
        groupVf = (ViewFlipper) findViewById(R.id.base_frame_vf);
        vTabContentLayout = (LinearLayout) findViewById(R.id.base_frame_bottom_tab_content_layout);
        vDefaultBgImg = (ImageView) findViewById(R.id.base_frame_default_bg);
        vDefaultBgImg.setVisibility(View.GONE);
        // Built once with an empty message so that clicks on login-only tabs can show it without
        // rebuilding it.
        joinWarmDialog = new JoinWarmDialog(this, "", null);
    }

    /**
     * Permission results are delivered to this host; when the visible embedded activity is
     * HomeActivity the camera result is forwarded to it, otherwise the result ends here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (getCurrentActivity() instanceof HomeActivity) {// 首页的情况需要回调权限的结果
            ((HomeActivity) getCurrentActivity()).dealPermissionOfCameraMethod(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shows the activity for a tab slot: the old view is dropped, list loading in other slots is
     * flagged to stop, and the decor view of the slot's activity is placed at index 0 and
     * displayed.
     */
    public void changeActivity(Intent intent, int which) {
        // ViewFlipper keeps only the current tab's view, so removing everything first guarantees
        // index 0 below is the new one.
        groupVf.removeAllViews();// 删除掉所有原先的View
        stopOtherTabsLoad(which);
        // The id "baseHome" plus the slot index keys each embedded activity; callers set CLEAR_TOP
        // and SINGLE_TOP, which lets LocalActivityManager reuse a running activity with the same
        // id rather than stack a second one.
        groupVf.addView(mActivityManager.startActivity("baseHome" + which, intent).getDecorView(), 0);
        groupVf.setDisplayedChild(0);// 显示第一个
    }

    /**
     * Destroys whatever activity occupies slot 0, so the next switch to that slot starts it fresh.
     */
    public void clearMineActivity() {
        mActivityManager.destroyActivity("baseHome0", true);
    }

    /**
     * Exactly one of the five static flags is cleared, the one for the given slot, and the other
     * four are set; a slot index above 4 leaves all flags as they were.
     */
    private void stopOtherTabsLoad(int which) {
        switch (which) {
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
        }
    }

    /**
     * Local-only switch to the organisation with eid "0", used when no user id exists: a stub
     * EnterpriseInfo is stored, avatar and nickname are blanked, and the shell closes.
     */
    private void goBackGongKaiKe() {
        EnterpriseInfo enterpriseInfo = new EnterpriseInfo();
        enterpriseInfo.setEid("0");
        enterpriseInfo.setEnterprise(getString(R.string.moxueyuan_gongkaike));
        enterpriseInfo.setPuborg("0");
        enterpriseInfo.setAvatar("");
        enterpriseInfo.setUsername("");
        CustomApp.app.enterpriseInfo = enterpriseInfo;
        CustomApp.app.saveEnterprise();
        CustomApp.app.imgUrl = "";
        CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
        CustomApp.app.saveEid("0");
        CustomApp.app.pr.saveString("nickname", "");
        // finish only schedules the close, so the two field resets after it still run.
        finish();
        CustomApp.app.orgEid = "";
        CustomApp.app.isOrgListItemClick = false;
    }

    /**
     * Only a first, non-repeated back press is intercepted while isOnKeyDown is true; it is
     * consumed by returning false rather than passed on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0 && isOnKeyDown) { // 返回键按下且未重复
            // In the organisation view, a logged-in user is switched back to eid "0" through the
            // server, while a guest is switched locally.
            if (CustomApp.app.isOrgListItemClick) {
                if (!Utils.isNull(CustomApp.app.userid)) {
                    callBackGongKaiKeTask();
                } else {
                    goBackGongKaiKe();
                }
            } else {
                exitBy2Click();
            }
            // Returning false without calling super keeps the default back handling from finishing
            // the activity.
            return false;
        } else {
            // Any key event not intercepted, including the back press skipped while handling was
            // suspended, re-enables interception for the next press.
            isOnKeyDown = true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A first press shows a toast and opens a two-second window; a second press inside that window
     * closes every tracked activity and ends the process.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            CustomApp.app.customToast(Gravity.CENTER, 500, getResources().getString(R.string.double_out));
            // The Timer resets isExit on its own background thread after 2000 ms, closing the
            // window for the second press.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            isExit = false;
            // CustomApp exit runs before System.exit so that tracked activities are closed before
            // the process is killed.
            CustomApp.app.exit();
            System.exit(0);
        }
    }

    /**
     * Only stores the "path" extra; intents without extras leave the previous value in place.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        path = intent.getExtras().getString("path");
    }

    /**
     * The community dot is drawn on the "my" tab: these two methods delegate to setMineRedShow and
     * setMineRedHide.
     */
    public void setSheQuRead() {
        setMineRedShow();
    }

    public void setSheQuRedHide() {
        setMineRedHide();
    }

    /**
     * Shows the dot on the first tab whose module tag is "task"; if no such tab exists, nothing
     * happens.
     */
    public void setTaskRead() {
        int index = isExitModuleTag("task");
        if (index >= 0) {
            View view = listTabLayout.get(index);
            ImageView vHongdian = (ImageView) view.findViewById(R.id.base_frame_bottom_tab_hongdian_img);
            // The visibility checks skip redundant changes; the same pattern is used for hiding
            // and for the "my" tab.
            if (vHongdian != null && !vHongdian.isShown()) {
                vHongdian.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setTaskRedHide() {
        int index = isExitModuleTag("task");
        if (index >= 0) {
            View view = listTabLayout.get(index);
            ImageView vHongdian = (ImageView) view.findViewById(R.id.base_frame_bottom_tab_hongdian_img);
            if (vHongdian != null && vHongdian.isShown()) {
                vHongdian.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Targets the first tab tagged "my"; setSheQuRead and setMessageWeiNum also route here, so
     * several sources share this one dot.
     */
    public void setMineRedShow() {
        int index = isExitModuleTag("my");
        if (index >= 0) {
            View view = listTabLayout.get(index);
            ImageView vHongdian = (ImageView) view.findViewById(R.id.base_frame_bottom_tab_hongdian_img);
            if (vHongdian != null && !vHongdian.isShown()) {
                vHongdian.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setMineRedHide() {
        int index = isExitModuleTag("my");
        if (index >= 0) {
            View view = listTabLayout.get(index);
            ImageView vHongdian = (ImageView) view.findViewById(R.id.base_frame_bottom_tab_hongdian_img);
            if (vHongdian != null && vHongdian.isShown()) {
                vHongdian.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 切换企业
     */
    private void callBackGongKaiKeTask() {
        // 存储当前企业
        curEid = CustomApp.app.getEid();
        // eid "0" is saved and the organisation id cleared before the request, so dealSetEidResult
        // must restore curEid on any failure.
        CustomApp.app.saveEid("0");
        CustomApp.app.orgEid = "";
        Call<ResponseBody> call = CustomApp.app.netService.setEid(NetAPIParamsUtils.setEidParams(this, CustomApp.app.userid, "0"));
        apiExecutor.async(TASK_TAG_SETEID, call, R.string.com_loading, BaseHomeFrameActivity.this);
    }

    /**
     * Routes each finished request by its task tag; a JSON parse error leaves obj null, and every
     * handler treats null as a failed response.
     */
    @Override
    public void onNetAPISuccess(String stringData, int taskTag) {
        if (taskTag == TASK_TAG_SETEID) {
            ChooseCompanyInfoData obj = null;
            try {
                // The shared Gson instance is used for all three response types.
                obj = gson.fromJson(stringData, ChooseCompanyInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealSetEidResult(obj);
        } else if (taskTag == taskTag_home_tab) {
            HomeCustomTabInfoData obj = null;
            try {
                obj = gson.fromJson(stringData, HomeCustomTabInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealGetHomeCustomTabDataMethod(obj, stringData);
        } else if (taskTag == taskTag_theme_color) {
            HomeSlideShowIconInfoData obj = null;
            try {
                obj = gson.fromJson(stringData, HomeSlideShowIconInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealGetThemeColorDataMethod(obj);
        }
    }

    /**
     * Success needs code 200 and status "Y": the stored enterprise, avatar, nickname and portal id
     * switch to eid "0" and the shell closes; otherwise the eid saved before the request is
     * written back.
     */
    private void dealSetEidResult(ChooseCompanyInfoData obj) {
        if (obj != null && obj.getCode() == 200) {
            // With status "Y", the cached enterprise for eid "0" becomes current and its avatar
            // and username replace the saved header image and nickname.
            if ("Y".equals(obj.getStatus())) {// 成功
                EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid("0");
                CustomApp.app.enterpriseInfo = enterpriseInfo;
                CustomApp.app.saveEnterprise();
                // 修改公司头像
                CustomApp.app.imgUrl = enterpriseInfo.getAvatar();
                CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                CustomApp.app.saveEid("0");
                CustomApp.app.pr.saveString("nickname", enterpriseInfo.getUsername());
                // 修改门户ID
                CustomApp.app.userPortalID = CustomApp.app.userPortalIDMxy;
                CustomApp.app.saveUserPortalId(CustomApp.app.userPortalID);
                finish();
                CustomApp.app.isOrgListItemClick = false;
            } else {// 失败
                // A 200 response with any status other than "Y" restores the eid and shows the
                // network error toast.
                CustomApp.app.saveEid(curEid);
                CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
            }
        } else {// 失败
            // A null object or another code restores the eid silently.
            CustomApp.app.saveEid(curEid);
        }
    }

    /**
     * Overridden so that every close, including the organisation switch, plays the zoom-out
     * animation and tears down embedded activities right away.
     */
    @Override
    public void finish() {
        super.finish();
        // Marks the cleanup as done so onDestroy skips it.
        isDoneFinish = true;
        overridePendingTransition(0, R.anim.zoomout_organization_choose);
        handleActivityClose();
    }

    /**
     * Returning from a child screen switches tabs based on flags set by other screens: a posted
     * topic opens the community tab and broadcasts a refresh, an exam result opens the task tab.
     */
    @Override
    protected void onRestart() {
        super.onRestart();// 社区界面发布话题回来刷新数据，需要切换到社区tab界面才会重新请求网络
        // A minimal HomeCustomTabInfo carrying only the module tag is enough for
        // changeTabByModuleTag; passing -1 makes it highlight the tab found by tag.
        if (isSendTopicOk) {
            HomeCustomTabInfo info = new HomeCustomTabInfo();
            info.setModuletag("community");
            changeTabByModuleTag(info, -1, "");
            Intent intent = new Intent("com.obvalio.moxueyuan.action.community_topic_refresh");
            sendBroadcast(intent);
            isSendTopicOk = false;
        } else if (isExamResultNoticeBackOk) {
            HomeCustomTabInfo info = new HomeCustomTabInfo();
            info.setModuletag("task");
            changeTabByModuleTag(info, -1, "");
        }
    }

    /**
     * Unregisters this activity from CustomApp, drops every embedded view and activity, and nulls
     * both holders so later calls skip them.
     */
    protected void handleActivityClose() {
        CustomApp.app.removeActivity(this, true);
        LeakFixUtils.fixInputMethodManagerLeak(this);
        if (null != groupVf) {
            groupVf.removeAllViews();
            groupVf = null;
        }
        if (null != mActivityManager) {
            try {
                // If removing the embedded activities throws, the exception is logged and
                // mActivityManager keeps its reference.
                mActivityManager.removeAllActivities();//针对mActivityManager没有main_call等key值的 需要被捕获
                mActivityManager = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        CustomApp.app.removeActivity(this, true);
        LeakFixUtils.fixInputMethodManagerLeak(this);
    }

    /**
     * The receiver is unregistered here on every path, whether or not finish already ran the
     * cleanup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers destruction without finish, for example when the system removes the activity.
        if (!isDoneFinish) {
            handleActivityClose();
        }
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    /**
     * The status bar style depends on the current module: the six task-related tags use style 3,
     * the same tags that changeTabByModuleTag gives style 3, and all others use style 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("task".equals(curModuleTag) || "tasking".equals(curModuleTag) || "traintask".equals(curModuleTag)
                || "trainingtask".equals(curModuleTag) || "coursetask".equals(curModuleTag) || "examtask".equals(curModuleTag)) {
            CustomApp.app.setSystemBarColor(this, 3);
        } else {
            CustomApp.app.setSystemBarColor(this, 1);
        }
    }

    // 调用请求底部tab数据方法
    private void callGetHomeTabData() {
        // Sends the user id to fetch the tab list with a loading indicator; the reply reaches
        // onNetAPISuccess under taskTag_home_tab.
        Call<ResponseBody> call = CustomApp.app.netService.getHomeCustomTabData(NetAPIParamsUtils.getHomeCustomTabDataParams(this, CustomApp.app.userid));
        apiExecutor.async(taskTag_home_tab, call, R.string.com_loading, BaseHomeFrameActivity.this);
    }

    private void callGetThemeColorData() {
        // Requests theme colours and red-dot counts with an empty loading message; the reply is
        // handled under taskTag_theme_color.
        Call<ResponseBody> call = CustomApp.app.netService.homeSlideShowIcon(NetAPIParamsUtils.homeSlideShowIconParams(this, CustomApp.app.userid, ""));
        apiExecutor.async(taskTag_theme_color, call, "", BaseHomeFrameActivity.this);
    }

    /**
     * Requires code 200 and non-null data; red dots are updated only for a logged-in user with a
     * red-dot block, while theme colours are applied whether or not anyone is logged in.
     */
    private void dealGetThemeColorDataMethod(HomeSlideShowIconInfoData obj) {
        if (obj != null && obj.getCode() == 200 && obj.getData() != null) {
            HomeSlideShowIconInfo data = obj.getData();
            // The "user" count goes into communityMesgCount, and an empty value counts as 0.
            if (!Utils.isNull(CustomApp.app.userid) && data.getLittle_red_dot() != null) {
                String user = data.getLittle_red_dot().getUser();
                String task = data.getLittle_red_dot().getTask();
                String system = data.getLittle_red_dot().getSystem();
                String private_message = data.getLittle_red_dot().getPrivate_message();
                if (!Utils.isNull(user)) {
                    CustomApp.app.communityMesgCount = Integer.parseInt(user);
                } else {
                    CustomApp.app.communityMesgCount = 0;
                }

                // Community count, task count and message counts are applied in that order; the
                // community count and the message counts both drive the "my" dot, so
                // setMessageWeiNum decides its final state.
                setCommunnityRedSetting();  /**刷新社区红点*/
                setTaskCenterRedSetting(task);


                setMessageWeiNum(system, private_message);
            }

            // Theme choice: the colour from this response first, then the cached enterprise colour
            // for a logged-in user, then a fixed default pair.
            String themeColor = data.getEnterprise().getTheme_color();
            String hoverColor = data.getEnterprise().getHover_color();
            if (!Utils.isNull(themeColor)) {
                changeThemeColor(themeColor, hoverColor);
            } else {
                if (!Utils.isNull(CustomApp.app.userid) && CustomApp.app.enterpriseInfo != null) {
                    String customColor = CustomApp.app.enterpriseInfo.getTheme_color();
                    String customHoverColor = CustomApp.app.enterpriseInfo.getHover_color();
                    if (!Utils.isNull(customColor)) {
                        changeThemeColor(customColor, customHoverColor);
                    } else {
                        // The same fixed pair is used when the cached enterprise has no colour and
                        // when nobody is logged in.
                        changeThemeColor("#f62d2b", "#c52422");
                    }
                } else {
                    changeThemeColor("#f62d2b", "#c52422");
                }
            }
        }
    }

    /**
     * Acts only when the theme colour differs from the current one, or a non-null hover colour
     * differs; the broadcast goes out first, then the skin manager is updated, the tab bar
     * recoloured and the status bar refreshed.
     */
    private void changeThemeColor(String customColor, String hoverColor) {
        String currentColor = SkinColorManager.getInstance().getCustomThemeColor();
        String currentHoverColor = SkinColorManager.getInstance().getHoverColor();
        // customColor is dereferenced directly, so callers must pass a non-empty value; every
        // caller in this class checks it with Utils.isNull first.
        if (!customColor.equals(currentColor) || (hoverColor != null && !hoverColor.equals(currentHoverColor))) {
            // 先设置皮肤颜色
            Intent intent = new Intent("com.obvalio.moxueyuan.action.change_theme_color");
            sendBroadcast(intent);
            SkinColorManager.getInstance().changeThemeColor(customColor, hoverColor);
            refreshThemeColor();
            CustomApp.app.refreshActionStateBarColor();// 通知栏刷新
        }
    }

    /**
     * 是否设置小红点
     */
    public void setMessageWeiNum(String weiMesgNum, String priMesgNum) {
        // For a logged-in user, a non-empty count other than "0" in either the system or private
        // field shows the "my" dot, and otherwise hides it; with no user the dot is left as it is.
        if (!Utils.isNull(CustomApp.app.userid)) {
            if (!Utils.isNull(weiMesgNum) && !"0".equals(weiMesgNum)) {
                setMineRedShow();
            } else if (!Utils.isNull(priMesgNum) && !"0".equals(priMesgNum)) {
                setMineRedShow();
            } else {
                setMineRedHide();
            }
        }
    }

    /**
     * 设置社区新消息角标
     */
    public void setCommunnityRedSetting() {
        // Uses the count stored by dealGetThemeColorDataMethod; any positive value shows the dot,
        // and zero hides it.
        if (!Utils.isNull(CustomApp.app.userid)) {
            if (CustomApp.app.communityMesgCount > 0) {
                setSheQuRead();
            } else {
                setSheQuRedHide();
            }
        }
    }

    /**
     * 任务中心是否设置小红点
     */
    public void setTaskCenterRedSetting(String sutTaskCenterNum) {
        // Only the exact string "0" or an empty value hides the task dot; any other string, such
        // as "3", shows it.
        if (!Utils.isNull(CustomApp.app.userid)) {
            if (!Utils.isNull(sutTaskCenterNum)) {
                if (!"0".equals(sutTaskCenterNum)) {
                    setTaskRead();
                } else {
                    setTaskRedHide();
                }
            } else {
                setTaskRedHide();
            }
        }
    }

    /**
     * Re-reads the theme colour from the skin manager, rebuilds the "r,g,b" tint string and
     * repaints every tab; the gray tint string from onCreate is kept.
     */
    public void refreshThemeColor() {
        customColorValue = SkinColorManager.getInstance().getCustomColorIntValue();
        int red_value = (customColorValue & 0xff0000) >> 16;
        int green_value = (customColorValue & 0xff00) >> 8;
        int blue_value = customColorValue & 0xff;
        customColor = red_value + "," + green_value + "," + blue_value;
        refreshBottomTextAndIconColor();
    }

    /**
     * Repaints each tab from listTabInfoActive at the same index: the label in the theme colour
     * for the selected tab, gray for the rest, and the icon reloaded with the matching tint.
     */
    public void refreshBottomTextAndIconColor() {
        if (listTabLayout != null && listTabLayout.size() > 0) {
            for (int i = 0; i < listTabLayout.size(); i++) {
                String iconUrl = "";
                View vTab = listTabLayout.get(i);
                ImageView vImg = (ImageView) vTab.findViewById(R.id.base_frame_bottom_tab_img);
                TextView vNameTv = (TextView) vTab.findViewById(R.id.base_frame_bottom_tab_tv);
                vNameTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                // mProvePressed of -1 matches no index, so every tab is painted gray.
                if (i == mProvePressed) {
                    vNameTv.setTextColor(customColorValue);
                } else {
                    vNameTv.setTextColor(getResources().getColor(R.color.text_gray_b3));
                }
                iconUrl = listTabInfoActive.get(i).getBackimg();
                if (!iconUrl.startsWith("http://") && !iconUrl.startsWith("https://")) {
                    iconUrl = Constants.APP_URI + iconUrl;
                }
                // Skips image loads while the activity is finishing, so no load starts against a
                // closing host.
                if (!isFinishing()) {
                    if (iconUrl != null && iconUrl.endsWith(".svg")) {
                        if (i == mProvePressed) {
                            // SVG icons are loaded as PictureDrawable with the "r,g,b" string set
                            // under the memory option "color", and SvgSoftwareLayerSetter is
                            // attached as the listener; other formats load as plain bitmaps with
                            // centre crop.
                            Glide.with(vTab).as(PictureDrawable.class).load(iconUrl).apply(new RequestOptions().set(Option.memory("color"), customColor)).listener(new SvgSoftwareLayerSetter()).into(vImg);
                        } else {
                            Glide.with(vTab).as(PictureDrawable.class).load(iconUrl).apply(new RequestOptions().set(Option.memory("color"), customDefaultColor)).listener(new SvgSoftwareLayerSetter()).into(vImg);
                        }
                    } else {
                        vImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with(vTab).asBitmap().load(iconUrl).into(vImg);
                    }
                }
            }
        }
    }

    // 请求底部tab数据返回成功方法
    @SuppressWarnings("AlibabaUndefineMagicConstant")
    private void dealGetHomeCustomTabDataMethod(HomeCustomTabInfoData obj, String result) {
        // A custom error code ends handling at once, and the theme request below is not sent.
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            return;
        }
        if (obj != null && obj.getCode() == 200) {
            if (obj.getData() != null) {
                UserPortalInfo userPortal = obj.getData().getUserPortal();
                // Portal settings update the saved portal id, apply the theme colours, and copy
                // non-empty colours, images, logo and slogan into the cached enterprise before it
                // is saved.
                if (userPortal != null) {
                    if (!Utils.isNull(userPortal.getPortalID())) {
                        CustomApp.app.userPortalID = userPortal.getPortalID();
                        CustomApp.app.saveUserPortalId(CustomApp.app.userPortalID);
                    }
                    String themeColor = userPortal.getThemeColor();
                    String hoverColor = userPortal.getHoverColor();
                    if (!Utils.isNull(themeColor)) {
                        // changeThemeColor returns early when nothing differs, so repeating the
                        // current theme costs nothing.
                        changeThemeColor(themeColor, hoverColor);
                    }
                    // 保存当前用户对应的企业信息
                    if (CustomApp.app.enterpriseInfo != null) {
                        // Only non-empty fields overwrite the cached enterprise, so a blank server
                        // value keeps the stored one.
                        if (!Utils.isNull(themeColor)) {
                            CustomApp.app.enterpriseInfo.setTheme_color(themeColor);
                        }
                        if (!Utils.isNull(hoverColor)) {
                            CustomApp.app.enterpriseInfo.setHover_color(hoverColor);
                        }
                        String startImg = userPortal.getAppStartImg();
                        String appLoadImg = userPortal.getAppLoadImg();
                        String logo = userPortal.getLogo();
                        String slogan = userPortal.getSlogan();
                        if (!Utils.isNull(startImg)) {
                            CustomApp.app.enterpriseInfo.setAppStartImg(startImg);
                        }
                        if (!Utils.isNull(appLoadImg)) {
                            CustomApp.app.enterpriseInfo.setAppLoadImg(appLoadImg);
                        }
                        if (!Utils.isNull(logo)) {
                            CustomApp.app.enterpriseInfo.setLogo(logo);
                        }
                        if (!Utils.isNull(slogan)) {
                            CustomApp.app.enterpriseInfo.setSlogan(slogan);
                        }
                        CustomApp.app.saveEnterprise();
                    }
                }

                // When the device language does not start with the server's language and
                // Utils.initLanguage reports a change, the shell restarts itself with CLEAR_TOP
                // and skips building tabs and the theme request.
                NavigationLanguageInfo languages = obj.getData().getLanguages();
                if (languages != null) {
                    if (!Utils.getLanguageForParams(BaseHomeFrameActivity.this).startsWith(languages.getLanguage())) {
                        if (Utils.initLanguage(BaseHomeFrameActivity.this, languages.getSwitchSelected(), 0)) {
                            Intent intent = new Intent(BaseHomeFrameActivity.this, BaseHomeFrameActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            return;
                        }
                    }
                }
            }
            // Tabs are rebuilt only when the navigation list is non-empty; otherwise the bar stays
            // as it is and no tab is opened.
            if (obj.getData() != null && obj.getData().getNavigation() != null && obj.getData().getNavigation().size() > 0) {
                ArrayList<HomeCustomTabInfo> listTabInfo = obj.getData().getNavigation();
                if (listTabInfoActive == null) {
                    listTabInfoActive = new ArrayList<HomeCustomTabInfo>();
                } else {
                    listTabInfoActive.clear();
                }
                // Entries that are null or lack an icon or module tag are dropped, as are
                // "coursepackage" entries; for navigation home, coursepackage, course, my the
                // active list is home, course, my at positions 0 to 2.
                for (int i = 0; i < listTabInfo.size(); i++) {// 删除隐藏课程包模块的特殊字段
                    HomeCustomTabInfo info = listTabInfo.get(i);
                    if (info == null || Utils.isNull(info.getBackimg()) || Utils.isNull(info.getModuletag())) {
                        continue;
                    }
                    if (!"coursepackage".equals(info.getModuletag())) {
                        listTabInfoActive.add(info);
                    }
                }

                // The permissions of the first active tab travel with the default tab opened
                // below.
                String mPermissions = "";
                for (int i = 0; i < listTabInfoActive.size(); i++) {
                    HomeCustomTabInfo info = listTabInfoActive.get(i);
                    if (info != null) {
                        if (i == 0) {
                            mPermissions = info.getPermissions();
                        }
                        String text = info.getName();
                        String moduleTag = info.getModuletag();
                        String iconUrl = info.getBackimg();
                        // Each tab is inflated without a parent and added to both listTabLayout
                        // and the bar, which keeps view index equal to info index.
                        View vTab = LayoutInflater.from(this).inflate(R.layout.bottom_tab_item, null, false);
                        ImageView vImg = (ImageView) vTab.findViewById(R.id.base_frame_bottom_tab_img);
                        TextView vTv = (TextView) vTab.findViewById(R.id.base_frame_bottom_tab_tv);
                        vTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                        ImageView vHongdian = (ImageView) vTab.findViewById(R.id.base_frame_bottom_tab_hongdian_img);
                        RelativeLayout vBottomTabLayout = (RelativeLayout) vTab.findViewById(R.id.base_frame_bottom_tab_item_layout);
                        vTv.setText(text);
                        // Zero width with weight 1 divides the bar evenly among the tabs.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.weight = 1;
                        vBottomTabLayout.setLayoutParams(params);
                        // The click listener receives the tab's position, which later becomes
                        // mProvePressed.
                        setBottomTabBtnClickMethod(vBottomTabLayout, moduleTag, i, info.getPermissions());
                        listTabLayout.add(vTab);
                        vTabContentLayout.addView(vTab);

                        /*
                          通过moduleTag取了不同的navigationid,该方法会在启动后调用,故后期对该字段的处理修改在此加以判断
                         */
                        if ("task".equals(moduleTag)) {
                            // The ids of the task and community tabs, plus the titles of the
                            // community and course tabs, are stored here because
                            // changeTabByModuleTag adds them to the intents it builds.
                            navigationid = info.getId();
                            module_id = info.getModule_id();
                        } else if ("community".equals(moduleTag)) {
                            navigationidCommunity = info.getId();
                            module_id_community = info.getModule_id();
                            module_title_community = text;
                        } else if ("course".equals(moduleTag)) {
                            module_title_course = text;
                        }
                    }
                }
                // Maps accessMark to a module tag; when that tag has no tab nothing is opened, and
                // for accessMark 0 the first tab opens with position 0.
                String tab = "";
                switch (accessMark) {//进入需要的模块
                    case 1:
                        tab = "course";
                        break;
                    case 2:
                        tab = "task";
                        break;
                    case 3:
                        tab = "community";
                        break;
                    case 4:
                        tab = "my";
                        break;
                }
                // A requested module opens with which -1, so the highlight comes from the position
                // isExitModuleTag finds; for jump 3 with community at position 2 the highlight is
                // 2.
                if (!Utils.isNull(tab)) {//获取需要的模块所在的位置
                    int position = isExitModuleTag(tab);
                    if (position != -1) {
                        changeTabByModuleTag(listTabInfoActive.get(position), -1, "");
                    }
                } else {
                    changeTabByModuleTag(listTabInfoActive.get(0), 0, mPermissions);
                }
            }
        } else {
            // Non-200 replies and parse failures are reported through NetUtils, and the theme
            // request below is still sent.
            NetUtils.onErrorRemind(this, result, "", null);
        }
        // Sent on both the success and the error path; only the early returns above skip it.
        callGetThemeColorData();
    }

    /**
     * Static flags shared with the embedded list screens; stopOtherTabsLoad leaves one false, for
     * the visible slot, and sets the others.
     */
    public static boolean flagStopLoad_HomeList = false;
    public static boolean flagStopLoad_CourseList = false;
    public static boolean flagStopLoad_TaskList = false;
    public static boolean flagStopLoad_CommunityList = false;
    public static boolean flagStopLoad_MineList = false;

    /**
     * Attaches the click handling for one tab; the gating depends on the module tag and the
     * current login and membership state.
     */
    private void setBottomTabBtnClickMethod(RelativeLayout view, final String moduleTag, final int position, final String maskPermissions) {
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab already highlighted does nothing, so the embedded activity is
                // not restarted.
                if (position == mProvePressed) {
                    return;
                }
                // Tags outside this list open without login; tags in it need a user id, and in the
                // organisation view also need membership.
                if (!"task".equals(moduleTag) && !"my".equals(moduleTag) && !"trainactivity".equals(moduleTag) &&
                        !"coursetask".equals(moduleTag) && !"examtask".equals(moduleTag) && !"study".equals(moduleTag) && !"myexam".equals(moduleTag) &&
                        !"collect".equals(moduleTag) && !"visithistory".equals(moduleTag) && !"message".equals(moduleTag)
                        && !"questionnaire".equals(moduleTag) && !"mopk".equals(moduleTag)
                       ) {  //无需登录的模块
                    changeTabByModuleTag(listTabInfoActive.get(position), position, maskPermissions);
                } else {
                    // A guest gets the login dialog with the tapped position in a one-element
                    // array, so the tab can be resolved after login.
                    if (Utils.isNull(CustomApp.app.userid)) {
                        int[] loginPos = {position};
                        loginWarmDialog = new LoginWarmDialog(BaseHomeFrameActivity.this, "com.obvalio.moxueyuan.BaseFrameActivity", loginPos);
                        loginWarmDialog.show();
                    } else {
                        // In the organisation view a non-member sees the join dialog; members, and
                        // logged-in users outside the organisation view, switch tabs.
                        if (CustomApp.app.isOrgListItemClick) {//目前是商业版
                            if (!CustomApp.app.isJoin()) {
                                joinWarmDialog.show();
                            } else {
                                changeTabByModuleTag(listTabInfoActive.get(position), position, maskPermissions);
                            }
                        } else {//目前是公开课
                            changeTabByModuleTag(listTabInfoActive.get(position), position, maskPermissions);
                        }
                    }
                }
            }
        });
    }

    /**
     * Ids of the task and community tabs, filled while tabs are built; they stay empty if the
     * server sends no such tab.
     */
    private String navigationid = "";
    private String module_id = "";
    private String module_id_community = "";

    private String navigationidCommunity = "";

    /**
     * Tag of the module on screen, read by onResume to pick the status bar style.
     */
    private String curModuleTag = "";

    /**
     * Builds the intent for a module tag and, when one results, embeds it and repaints the bar; an
     * unknown tag, an empty url, or a failed login check leaves the current tab untouched.
     */
    private void changeTabByModuleTag(HomeCustomTabInfo info, int which, String maskPermissions) {
        String moduleTag = info.getModuletag();
        String url = "";// 跳转链接
        Intent intent = null;
        // Each branch sets the status bar style, target activity and module extras; task-style
        // tags use style 3 and the others style 1.
        if ("homepage".equals(moduleTag) || "firstpage".equals(moduleTag)) {
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, HomeActivity.class);
        } else if ("course".equals(moduleTag)||"linecourse".equals(moduleTag)) {
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, CourseActivity.class);
            intent.putExtra("moduleTitle", module_title_course);
        } else if ("task".equals(moduleTag) || "tasking".equals(moduleTag)) {// 任务模块
            CustomApp.app.setSystemBarColor(this, 3);
            // The task branch re-reads isOnKeyDown from the host's own start intent, defaulting to
            // true.
            isOnKeyDown = getIntent().getBooleanExtra("isOnKeyDown", true);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, TaskCenterActivity.class);
            intent.putExtra("navigationid", navigationid);
            intent.putExtra("module_id", module_id);
            intent.putExtra("moduletag", moduleTag);
            // After an exam result the task screen receives jump 2 once and the flag is cleared;
            // otherwise the host's "task_item" extra is passed, defaulting to 0.
            if (isExamResultNoticeBackOk) {
                intent.putExtra("jump", 2);
                isExamResultNoticeBackOk = false;
            } else {
                intent.putExtra("jump", getIntent().getIntExtra("task_item", 0));
            }
            if (!Utils.isNull(info.getCatid())) {
                intent.putExtra("trainCatId", info.getCatid());
            }
        } else if ("community".equals(moduleTag)) {// 社区模块
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, CommunityActivity.class);
            intent.putExtra("navigationid", navigationidCommunity);
            intent.putExtra("module_id", module_id_community);
            intent.putExtra("moduletag", moduleTag);
            intent.putExtra("moduleTitle", module_title_community);
        } else if ("my".equals(moduleTag)) {// 我的模块
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.putExtra("isHideBackBtn", true);//是否隐藏返回按钮
            intent.setClass(BaseHomeFrameActivity.this, MineActivity.class);
        } else if ("traintask".equals(moduleTag)) {// 初级任务
            CustomApp.app.setSystemBarColor(this, 3);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, TaskForOneTabActivity.class);
            intent.putExtra("taskActionType", 1);
            if (!Utils.isNull(info.getCatid())) {
                intent.putExtra("trainCatId", info.getCatid());
            }
        } else if ("trainingtask".equals(moduleTag)) {// 培训班任务
            CustomApp.app.setSystemBarColor(this, 3);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, TaskForOneTabActivity.class);
            intent.putExtra("taskActionType", 2);
        } else if ("coursetask".equals(moduleTag)) {// 课程任务
            CustomApp.app.setSystemBarColor(this, 3);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, TaskForOneTabActivity.class);
            intent.putExtra("taskActionType", 3);
        } else if ("examtask".equals(moduleTag)) {// 考试任务
            CustomApp.app.setSystemBarColor(this, 3);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, TaskForOneTabActivity.class);
            intent.putExtra("taskActionType", 4);
        } else if ("study".equals(moduleTag)) {// 学习记录
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, LearnRecordActivity.class);
        } else if ("myexam".equals(moduleTag)) {// 考试记录
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, TestActivity.class);
        } else if ("collect".equals(moduleTag)) {// 我的收藏
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, CollectActivity.class);
        } else if ("integral".equals(moduleTag)) {// 积分商城
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, PointsShopActivity.class);
        } else if ("ranking".equals(moduleTag)) {// 排行榜
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, RankListActivity.class);
            try {
                intent.putExtra("iconId", info.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra("isFromIconMenu", true);
        } else if ("visithistory".equals(moduleTag)) {// 浏览历史
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, LearnRecordActivity.class);
            intent.putExtra("tabNum", 2);
        } else if ("questionnaire".equals(moduleTag)) {// 问卷调查
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 1);
        } else if ("mopk".equals(moduleTag)) {// 墨魄
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 2);
        } else if ("message".equals(moduleTag)) {// 消息中心
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, NoticeMessageActivity.class);
        } else if ("coursecategory".equals(moduleTag)) {// 课程分类
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, CourseClassifyMoreActivity.class);
            intent.putExtra("asid", info.getCatid());
        } else if ("questionsandanswers".equals(moduleTag)) {// 问答
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, CommunityActivity.class);
        } else if ("classlibrary".equals(moduleTag)) {// 直播课
            // The four login-checked tags in this chain return early without switching when
            // Utils.isLogin reports no login.
            if (!Utils.isLogin(this)) {
                return;
            }

            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, CourseActivity.class);
            intent.putExtra("moduleTitle", module_title_course);
            intent.putExtra("courseResourceType", "0");
        } else if ("mylianxi".equals(moduleTag)) {// 我的练习
            if (!Utils.isLogin(this)) { // 登录
                return;
            }
            CustomApp.app.setSystemBarColor(this, 1);
            intent = new Intent();
            intent.setClass(BaseHomeFrameActivity.this, MineExerciseActivity.class);
        } else if ("messagenews".equals(moduleTag)) {// 消息中心消息公告
            if (!Utils.isLogin(this)) { // 登录
                return;
            }
            intent = new Intent(this, NoticeMessageActivity.class);
            intent.putExtra("jumpTagNews", true);
        } else if ("mytraing".equals(moduleTag)) {// 我的培训
            if (!Utils.isLogin(this)) { // 登录
                return;
            }
            intent = new Intent(this, EventsActivity.class);
        } else if ("url".equals(moduleTag)) {
            // A url tab opens only with a non-empty url; its name, when present, becomes the page
            // title.
            url = info.getUrl();
            if (!Utils.isNull(url)) {
                intent = new Intent(this, CommentWebActivity.class);
                String name = info.getName();
                if (!Utils.isNull(name)) {
                    intent.putExtra("title", name);
                }
                intent.putExtra("url", url);
                intent.putExtra("isShowClsoe", true);
            }
        } else if ("aiSparring".equals(moduleTag)) {// Ai问答
            // AI and import tabs open the shared web activity with their own load types; the
            // import path adds "?catid=" when the entry has a category, so catid 7 gives
            // "offline?catid=7".
            intent = new Intent(this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 39);
        } else if ("offline".equals(moduleTag)) {// 数据导入
            // These last branches set no status bar style, so the previous style stays until
            // onResume runs.
            intent = new Intent(this, MoXueYuanWebActivity.class);
            String offline = "offline";
            String offline_catid = info.getCatid();
            if (!Utils.isNull(offline_catid)) {
                offline += "?catid=" + offline_catid;
            }
            intent.putExtra("pathUrl", offline);
            intent.putExtra("loadType", 45);
        }
        // The embedded slot is the first position holding this tag, or 0 when the tag has no tab,
        // as for modules opened from elsewhere.
        if (intent != null) {
            int wch = isExitModuleTag(moduleTag);
            if (wch == -1) {
                wch = 0;
            }
            // An explicit position from a click wins for the highlight; callers passing -1 get the
            // looked-up slot.
            if (which >= 0) {
                mProvePressed = which;
            } else {
                mProvePressed = wch;
            }
            curModuleTag = moduleTag;
            // CLEAR_TOP with SINGLE_TOP lets the slot's running activity be reused, and
            // "hidebackimg" tells every embedded screen to hide its back image.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("hidebackimg", true);
            // The screen is switched before the tab bar is repainted with the new highlight.
            changeActivity(intent, wch);
            // 变更颜色
            refreshBottomTextAndIconColor();
        }
    }

    /**
     * Linear search returning the first position whose tag equals the argument, or -1 for an empty
     * or missing list; the argument must not be null.
     */
    public int isExitModuleTag(String moduleTag) {
        if (listTabInfoActive != null && listTabInfoActive.size() > 0) {
            for (int i = 0; i < listTabInfoActive.size(); i++) {
                if (moduleTag.equals(listTabInfoActive.get(i).getModuletag())) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Lets embedded screens move the highlight directly; refreshBottomTextAndIconColor applies it.
     */
    public void setmProvePressed(int mProvePressed) {
        this.mProvePressed = mProvePressed;
    }

    /**
     * The shadow helpers tolerate calls before initView has found the view.
     */
    public void showBottomShadowLayout() {
        if (vBottomShadow != null) {
            vBottomShadow.setVisibility(View.VISIBLE);
        }
    }

    public void hideBottomShadowLayout() {
        if (vBottomShadow != null) {
            vBottomShadow.setVisibility(View.GONE);
        }
    }

    private String module_title_community;//社区模块名称
    private String module_title_course;//课程模块名称


    /**
     * One Gson instance is reused for all three response types.
     */
    private Gson gson = new Gson();
    private NetAPIExecutor apiExecutor;
    /**
     * Request tags for onNetAPISuccess: 1 for the organisation switch, 2 for the tab list, 3 for
     * theme and red dots.
     */
    private final int TASK_TAG_SETEID = 1;
    private final int taskTag_home_tab = 2;
    private final int taskTag_theme_color = 3;
    private CustomRefreshBroadcastReceiver broadcastReceiver;
    /**
     * Set from outside before this activity restarts; onRestart reads them to choose the community
     * or task tab.
     */
    public boolean isSendTopicOk;
    public boolean isExamResultNoticeBackOk;
    public void setSendTopicOk(boolean isSendTopicOk) {
        this.isSendTopicOk = isSendTopicOk;
    }
    public void setExamResultNoticeBackOk(boolean isExamResultNoticeBackOk) {
        this.isExamResultNoticeBackOk = isExamResultNoticeBackOk;
    }
    /**
     * Eid saved just before the organisation switch request, restored when the switch fails.
     */
    private String curEid;
    /**
     * Tab views in the same order as listTabInfoActive; the red-dot and recolour code index into
     * it by position.
     */
    private ArrayList<View> listTabLayout = new ArrayList<View>();
    /**
     * Packed ARGB theme colour from the skin manager, used for the selected label.
     */
    private int customColorValue;
    /**
     * Comma-joined channels of the theme colour used to tint the selected SVG icon;
     * customDefaultColor does the same for unselected icons.
     */
    private String customColor;
    private int defaultColorValue;
    private String customDefaultColor;
    private LoginWarmDialog loginWarmDialog;
    private JoinWarmDialog joinWarmDialog;
    private ImageView vDefaultBgImg;
    private TrainTwoInchPhotoDialog notificationWarnDialog;

    //判断是否开启了【推送消息】通知权限
    private boolean isNotificationEnabled(Context context) {
        // Starts false so that an exception from NotificationManagerCompat reports notifications
        // as disabled.
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    //去设置-打开消息通知
    private void gotoSet() {
        // Both branches open the app notification settings; Android 8.0 and later take the package
        // through EXTRA_APP_PACKAGE, while older versions get "app_package" and "app_uid" extras.
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        // NEW_TASK lets the settings screen start as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The base context is wrapped by LanguageUtils before the activity attaches it, so resource
     * lookups, including the strings in onCreate, go through the wrapped context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        LanguageUtils languageUtils = new LanguageUtils();
        super.attachBaseContext(languageUtils.attachBaseContext(newBase));
    }


}
