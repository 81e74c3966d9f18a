/*
 * Builds the settings-and-help screen: it finds each settings row, applies the shared regular
 * typeface, hides or shows rows depending on build type, enterprise and intent extras, and sends
 * every row click through one onClick dispatcher. Small preference-backed features are handled in
 * place, namely the non-WiFi warning mode, the learning reminder (a seven-character weekday mask
 * plus hour and minute, which also starts or stops MineReminderService) and a shortcut to system
 * notification settings. Logging out sends an async request, optionally runs a single sign-on
 * logout page for a result, and then clears login data, picks the next screen, resets language and
 * theme, and exits the app.
 */
package com.obvalio.moxueyuan.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.login.EnterpriseLoginActivity;
import com.obvalio.moxueyuan.login.LoginActivity;
import com.obvalio.moxueyuan.login.LoginWebViewActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.ActiveSignUserActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.themetool.ThemeAppCompatImageViewWithLearnWarm;
import com.obvalio.moxueyuan.themetool.ThemeTextViewWithLearnWarm;
import com.obvalio.moxueyuan.tools.LanguageUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.webInterface.MoveConnectionUtil;

import java.util.Calendar;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as its own click listener for every row and as the network listener for the logout request,
 * so both onClick and onNetAPISuccess switch on an id or tag to find the action.
 */
public class MoreActivity extends BaseActivity implements OnClickListener, OnNetAPIListener {
    /**
     * Read once in onCreate and never refreshed, so a login that happens while this screen stays
     * open is not seen by the change-company row.
     */
    private boolean isLogin;
    private NetAPIExecutor apiExecutor;
    private RelativeLayout vMoreChangeCompanyRly;
    private TextView currentCompanyNameTxt;
    private RelativeLayout vSetNotWifiWarmRly;
    private SettingNotWifiWarmDialog warmDialog;
    private TextView vNotWifiWarmTxt;
    /**
     * Non-WiFi warning mode: 1, 2 and 3 each select a label in setNotWifiWarmMethod; a stored 0 is
     * treated as 1.
     */
    private int warm_state_int_value_ok = 1;
    private RelativeLayout vLearningReminderRly;
    private ThemeAppCompatImageViewWithLearnWarm vLearningReminderImgv;
    private TextView vLearningReminderTxtv;
    private Button vExitLoginBtn;
    /**
     * Reminder time chosen in the picker dialog; the time-changed listener updates these, and the
     * OK button saves them.
     */
    private int mHour, mMinute;
    /**
     * Seven-character weekday mask used by the picker dialog, index 0 being Sunday through index 6
     * Saturday, '1' meaning selected; the day listeners edit it in place and OK saves it.
     */
    private StringBuilder days;
    private Intent mReminderService;
    private RelativeLayout vMoreLanguageRly;
    private String switchoverStr;
    private String switchLanguage;
    /**
     * Parsed from the "switchoverStr" extra; 0 allows switching company, any other value hides
     * that row and blocks the chooser.
     */
    private int switchover = 0;
    private View vLanguageTopDividerLine;
    /**
     * Tag passed to apiExecutor.async so onNetAPISuccess can tell the logout reply apart.
     */
    private final int TASK_TAG_EXIT_LOGIN = 5;
    /**
     * Request code for the single sign-on logout page; only a RESULT_OK under this code finishes
     * the logout.
     */
    private final int REQUEST_SSO_LOGOUT=6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_more_activity_layout);

        // Taken before init() runs, because the change-company click handler relies on this flag.
        isLogin = CustomApp.app.pr.getBoolean("isLogin");
        apiExecutor = NetAPIExecutor.newInstance(this);

        // init() comes before initTitle(); both depend on the content view set by setContentXml
        // just above.
        init();
        initTitle();
    }

    /**
     * Looks up every row, sets its typeface and click listener, then applies visibility rules in a
     * fixed order: enterprise check, custom-build hiding, switchover extra, language extra, and
     * last the divider that depends on the earlier results.
     */
    private void init() {
        RelativeLayout mBtnMineMoreCurrency = (RelativeLayout) findViewById(R.id.mine_more_currency_rly);
        TextView currency_title_tv = (TextView) mBtnMineMoreCurrency.findViewById(R.id.mine_currency_title_tv);
        currency_title_tv.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // 在线服务
        RelativeLayout mBtnMineOnlineService = (RelativeLayout) findViewById(R.id.mine_online_service_rly);
        TextView onlineServiceTitleTv = (TextView) mBtnMineOnlineService.findViewById(R.id.mine_online_service_title_tv);
        onlineServiceTitleTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // 联系管理员
        RelativeLayout mBtnMineContactAdministr = (RelativeLayout) findViewById(R.id.mine_contact_administrator_rly);
        TextView contactAdministratorTitleTv = (TextView) mBtnMineContactAdministr.findViewById(R.id.mine_contact_administrator_title_tv);
        contactAdministratorTitleTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // 发送建议
        RelativeLayout mBtnMineSuggest = (RelativeLayout) findViewById(R.id.mine_more_suggest_rly);
        TextView suggestTitleTv = (TextView) mBtnMineSuggest.findViewById(R.id.mine_account_suggest_title_tv);
        suggestTitleTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // 使用指南
        RelativeLayout useGuideRly = (RelativeLayout) findViewById(R.id.mine_use_guide_rly);
        TextView useGuideTitleTv = (TextView) useGuideRly.findViewById(R.id.mine_use_guide_title_tv);
        useGuideTitleTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);


        // 关于我们
        RelativeLayout mBtnMineAbout = (RelativeLayout) findViewById(R.id.mine_more_about_us_rly);
        // The about row is only made visible when there is no enterprise, or its eid is empty or
        // "0"; otherwise the row keeps whatever visibility the layout gives it.
        if (CustomApp.app.enterpriseInfo == null || Utils.isNull(CustomApp.app.enterpriseInfo.getEid())
                || "0".equals(CustomApp.app.enterpriseInfo.getEid())) {
            TextView aboutTitleTv = (TextView) mBtnMineAbout.findViewById(R.id.mine_account_about_title_tv);
            aboutTitleTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            mBtnMineAbout.setVisibility(View.VISIBLE);/// 展示关于我们
        }
        // 推荐给朋友
        RelativeLayout mBtnMineRecommend = (RelativeLayout) findViewById(R.id.mine_more_recommend_us_rly);
        TextView recommendTitleTv = (TextView) mBtnMineRecommend.findViewById(R.id.mine_account_recommend_title_tv);
        recommendTitleTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // 切换企业
        vMoreChangeCompanyRly = (RelativeLayout) findViewById(R.id.mine_change_company_rly);
        TextView changeCompanyTitleTv = (TextView) vMoreChangeCompanyRly.findViewById(R.id.mine_change_company_title_tv);
        changeCompanyTitleTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        //非WiFi提醒
        vSetNotWifiWarmRly = (RelativeLayout) findViewById(R.id.mine_more_not_wifi_warm_rly);
        vNotWifiWarmTxt= (TextView) findViewById(R.id.mine_not_wifi_warm_method_tv);
        TextView notWifiWarmTitleTv= (TextView) findViewById(R.id.mine_not_wifi_warm_title_tv);
        vNotWifiWarmTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        notWifiWarmTitleTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        //学习提醒
        vLearningReminderRly= (RelativeLayout) findViewById(R.id.mine_learning_reminder_rly);
        vLearningReminderTxtv= (TextView) findViewById(R.id.mine_reminder_days);
        vLearningReminderImgv= (ThemeAppCompatImageViewWithLearnWarm) findViewById(R.id.turn_learning_reminder_imgv);
        TextView reminderTxtv= (TextView) findViewById(R.id.mine_reminder_txtv);
        reminderTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        RelativeLayout mineReminderRly = (RelativeLayout) findViewById(R.id.mine_mobile_message_reminder_rly);
        TextView mineMobileMessageTitleTv = (TextView) findViewById(R.id.mine_mobile_message_reminder_title_tv);
        mineMobileMessageTitleTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // One intent is kept and reused, so every startService and stopService call on this screen
        // targets the same reminder service.
        mReminderService = new Intent(this,MineReminderService.class);
        //初始化学习提醒开关
        if (CustomApp.app.pr.getBoolean("reminderSwitch")){
            vLearningReminderImgv.setSelected(true);
        } else {
            vLearningReminderImgv.setSelected(false);
        }

        // Selection state alone does not repaint this themed view, so changeCustomColor is called
        // after every setSelected on it.
        vLearningReminderImgv.changeCustomColor();

        // Text is rebuilt only when a mask is saved. It puts the weekday list before the time,
        // e.g. "Mon, Wed 08:05".
        if (!Utils.isNull(CustomApp.app.pr.getString("days"))) {
            int minute = CustomApp.app.pr.getInt("minute");
            String time = timeFormat(CustomApp.app.pr.getInt("hour"), minute);
            String weekdays = initReminderText();
            String text = weekdays + " " + time;
            vLearningReminderTxtv.setText(text);
        }
        // Fills the non-WiFi label from preferences before any click can open the dialog.
        setNotWifiWarmMethod();
        vExitLoginBtn = (Button) findViewById(R.id.mine_more_exit_btn);

        vExitLoginBtn.setOnClickListener(this);
        mBtnMineMoreCurrency.setOnClickListener(this);
        mBtnMineOnlineService.setOnClickListener(this);
        mBtnMineContactAdministr.setOnClickListener(this);
        mBtnMineSuggest.setOnClickListener(this);
        useGuideRly.setOnClickListener(this);
        mBtnMineAbout.setOnClickListener(this);
        mBtnMineRecommend.setOnClickListener(this);
        vMoreChangeCompanyRly.setOnClickListener(this);
        vSetNotWifiWarmRly.setOnClickListener(this);
        vLearningReminderRly.setOnClickListener(this);
        vLearningReminderImgv.setOnClickListener(this);
        mineReminderRly.setOnClickListener(this);

        currentCompanyNameTxt = (TextView) findViewById(R.id.mine_change_company_name_tv);
        currentCompanyNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // The company label must be found before this call, because setCurrentCompanyName writes
        // into currentCompanyNameTxt.
        setCurrentCompanyName();
        //定制版隐藏
        if (CustomApp.app.isCreateCustomApk) {
            mBtnMineOnlineService.setVisibility(View.GONE);
            mBtnMineSuggest.setVisibility(View.GONE);
            mBtnMineRecommend.setVisibility(View.GONE);
            vMoreChangeCompanyRly.setVisibility(View.GONE);
            vLearningReminderRly.setVisibility(View.GONE);
            useGuideRly.setVisibility(View.GONE);
        }


        vLanguageTopDividerLine = findViewById(R.id.mine_more_language_top_divider);
        vMoreLanguageRly = (RelativeLayout) findViewById(R.id.mine_more_language_rly);
        TextView vMoreLanguageTv = (TextView) vMoreLanguageRly.findViewById(R.id.mine_account_language_title_tv);
        vMoreLanguageTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMoreLanguageRly.setOnClickListener(this);

        switchoverStr = getIntent().getStringExtra("switchoverStr");
        if (!Utils.isNull(switchoverStr)) {
            // Integer.parseInt throws NumberFormatException for a non-numeric extra, so callers
            // must pass digits in "switchoverStr".
            switchover = Integer.parseInt(switchoverStr);
            setCompanyChangeStateMethod();
        }
        switchLanguage = getIntent().getStringExtra("switchLanguage");
        if (!Utils.isNull(switchLanguage)) {
            // Only the exact value "0" hides the language row; any other non-empty value shows it,
            // and no extra leaves the layout default.
            if ("0".equals(switchLanguage)) {
                vMoreLanguageRly.setVisibility(View.GONE);
            } else {
                vMoreLanguageRly.setVisibility(View.VISIBLE);
            }
        }
        // Checked after all visibility changes above; the divider is shown only when both the
        // change-company and language rows end up visible.
        if (vMoreChangeCompanyRly.getVisibility() == View.VISIBLE && vMoreLanguageRly.getVisibility() == View.VISIBLE) {
            vLanguageTopDividerLine.setVisibility(View.VISIBLE);
        } else {
            vLanguageTopDividerLine.setVisibility(View.GONE);
        }
    }

    //设置非WiFi提醒方式，未保存时取1
    private void setNotWifiWarmMethod(){
        // A preference that was never written comes back as 0 here, which is why 0 is mapped to
        // mode 1 next.
        warm_state_int_value_ok = CustomApp.app.pr.getInt("warm_state_int_value");
        if(warm_state_int_value_ok==0){
            warm_state_int_value_ok = 1;
        }

        // Values outside 1 to 3 leave the label unchanged.
        if (warm_state_int_value_ok == 1) {
            vNotWifiWarmTxt.setText(getResources().getString(R.string.live_warm_not_wifi_one));
        } else if (warm_state_int_value_ok == 2) {
            vNotWifiWarmTxt.setText(getResources().getString(R.string.live_warm_not_wifi_per));
        }else if (warm_state_int_value_ok == 3) {
            vNotWifiWarmTxt.setText(getResources().getString(R.string.live_warm_not_wifi_none));
        }
    }

    private void initTitle() {
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setTitleText(R.string.mine_setting_help);
    }

    /**
     * Without an enterprise or with an empty enterprise name, the label falls back to the
     * public-course string.
     */
    private void setCurrentCompanyName() {
        if (CustomApp.app.getEnterprise() != null) {
            if (!Utils.isNull(CustomApp.app.getEnterprise().getEnterprise())) {
                setCompanyName(CustomApp.app.getEnterprise().getEnterprise());
            } else {
                currentCompanyNameTxt.setText(R.string.moxueyuan_gongkaike);
            }
        } else {
            currentCompanyNameTxt.setText(R.string.moxueyuan_gongkaike);
        }
    }

    /**
     * Names longer than 12 characters keep the first and last six characters around "..."; a
     * 15-character "ABCDEFGHIJKLMNO" becomes "ABCDEF...JKLMNO", while a 12-character name is shown
     * whole.
     */
    private void setCompanyName(String name) {
        if (name.length() > 12) {
            String headStr = name.substring(0, 6);
            String tailStr = name.substring(name.length() - 6, name.length());
            String fullOutStr = headStr + "..." + tailStr;
            currentCompanyNameTxt.setText(fullOutStr);
        } else {
            currentCompanyNameTxt.setText(name);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id; each branch either starts another screen, opens a dialog, toggles
        // the reminder or starts logout.
        int i = v.getId();
        // 通用设置
        if (i == R.id.mine_more_currency_rly) {
            Intent intent = new Intent(MoreActivity.this, CurrencyActivity.class);
            startActivity(intent);
        }
        // 在线服务
        else if (i == R.id.mine_online_service_rly) {
            Intent intent = new Intent(MoreActivity.this, CommentWebActivity.class);
            intent.putExtra("title", getString(R.string.mine_online_service));
            intent.putExtra("url", MoveConnectionUtil.ONLINE_SERVICE_URL);
            startActivity(intent);
        }
        // 联系管理员
        else if (i == R.id.mine_contact_administrator_rly) {
            Intent intent = new Intent(MoreActivity.this, ActiveSignUserActivity.class);
            intent.putExtra("jumpType", "adminList");
            startActivity(intent);
        }
        // 使用指南
        else if (i == R.id.mine_use_guide_rly) {
            Intent intent = new Intent(MoreActivity.this, CommentWebActivity.class);
            intent.putExtra("title", getString(R.string.guide_to_use));

                intent.putExtra("url", "https://m.learning.example/my/guideuse");
                intent.putExtra("userAgent", "guide");

            startActivity(intent);
        }
        // 发送建议
        else if (i == R.id.mine_more_suggest_rly) {
            Intent intent = new Intent(MoreActivity.this, MineSuggestActivity.class);
            startActivity(intent);
        }
        // 关于我们
        else if (i == R.id.mine_more_about_us_rly) {
            Intent intent = new Intent(MoreActivity.this, CommentWebActivity.class);
            intent.putExtra("title", getString(R.string.mine_more_about_us));
            intent.putExtra("url", "https://m.learning.example/my/aboutus");
            startActivity(intent);
        }
        // 推荐给朋友
        else if (i == R.id.mine_more_recommend_us_rly) {
            Intent intent = new Intent(MoreActivity.this, MineShareActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("shareType", 0);
            startActivity(intent);

        }
        // 切换企业
        else if (i == R.id.mine_change_company_rly) {
            // When logged in but switchover is not 0, the click does nothing at all; when not
            // logged in, the login screen opens whatever switchover is.
            if (isLogin) {
                if (switchover == 0) {
                    Intent intent = new Intent(MoreActivity.this, CompanyChooseActivity.class);
                    intent.putExtra("typeInto", "mineActivity");
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(MoreActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        }else if(i==R.id.mine_more_not_wifi_warm_rly){
            // The dialog is built once and reused; its OK callback re-reads the saved mode so the
            // label matches what the dialog stored.
            if (warmDialog==null){
                warmDialog = new SettingNotWifiWarmDialog(MoreActivity.this);
                 warmDialog.setListener(new SettingNotWifiWarmDialog.INotWfiWarmSetOk() {
                     @Override
                     public void notWifiOkClick() {
                         setNotWifiWarmMethod();
                     }
                 });
            }
            warmDialog.show();
        }
        //学习提醒，日期显示
        else if(i==R.id.mine_learning_reminder_rly){
           // The row opens the picker only while the reminder is on; when it is off, only the
           // switch image reacts.
           if(vLearningReminderImgv.isSelected()){
               showTimePicker();
           }
        }
        else if(i==R.id.turn_learning_reminder_imgv){

                // Turning off saves the flag and stops the service but keeps the saved days, so
                // the next turn-on can reuse them without the picker.
                if(vLearningReminderImgv.isSelected()){
                    vLearningReminderImgv.setSelected(false);
                    vLearningReminderImgv.changeCustomColor();
                    CustomApp.app.pr.saveBoolean("reminderSwitch", false);
                    stopService(mReminderService);//关闭
                }else {
                    // Turning on needs a saved mask with at least one day; with none saved, or all
                    // "0000000", the picker opens and its OK button decides the switch state.
                    if (!Utils.isNull(CustomApp.app.pr.getString("days")) && !"0000000".equals(CustomApp.app.pr.getString("days"))) {
                        vLearningReminderImgv.setSelected(true);
                        vLearningReminderImgv.changeCustomColor();
                        CustomApp.app.pr.saveBoolean("reminderSwitch", true);
                        startService(mReminderService); //开启
                    }else{
                        showTimePicker();
                    }

                }
        }else if (i == R.id.mine_more_language_rly) {
            Intent intent = new Intent(MoreActivity.this, LanguageListActivity.class);
            startActivity(intent);
        }else if(i==R.id.mine_mobile_message_reminder_rly){
            gotoSet();
        }
        // 退出登录
        else if (i == R.id.mine_more_exit_btn) {
            // Logout goes through the server first; local data is cleared only in logoutSuccess,
            // after the reply arrives.
            callExitLogin();
        }
    }

    /**
     * Only applies to the standard build or the "dcfl" custom type; other custom builds keep the
     * row hidden from init.
     */
    private void setCompanyChangeStateMethod() {
        if (!CustomApp.app.isCreateCustomApk || "dcfl".equals(CustomApp.app.customAppType)) {
            if (switchover == 0) {
                vMoreChangeCompanyRly.setVisibility(View.VISIBLE);
            } else {
                vMoreChangeCompanyRly.setVisibility(View.GONE);
            }
        }
    }

    //格式化时间
    private String timeFormat(int hour,int minute){
        // Pads both parts to two digits, so hour 8 and minute 5 give "08:05" and 14, 30 give
        // "14:30".
        String minuteStr = minute < 10 ? "0" + minute : minute + "";
        String hourStr = hour < 10 ? "0" + hour : hour + "";
        return hourStr + ":" + minuteStr;
    }

    //按保存的天数拼接学习提醒的星期文本
    private String initReminderText(){
        StringBuilder builder= new StringBuilder();
        String reminderDays = CustomApp.app.pr.getString("days");
        if (!Utils.isNull(reminderDays)){
            for(int i=0;i<reminderDays.length();i++){
                if('1'==reminderDays.charAt(i)){
                    switch (i){
                        case 0:
                            builder.append(getString(R.string.time_sunday_cap)).append(", ");
                            break;
                        case 1:
                            builder.append(getString(R.string.time_monday_cap)).append(", ");
                            break;
                        case 2:
                            builder.append(getString(R.string.time_tuesday_cap)).append(", ");
                            break;
                        case 3:
                            builder.append(getString(R.string.time_wednesday_cap)).append(", ");
                            break;
                        case 4:
                            builder.append(getString(R.string.time_thursday_cap)).append(", ");
                            break;
                        case 5:
                            builder.append(getString(R.string.time_friday_cap)).append(", ");
                            break;
                        case 6:
                            builder.append(getString(R.string.time_saturday_cap)).append(", ");
                            break;
                    }
                }
            }
        }

        try {
            // Every day name is followed by ", ", so the last two characters are dropped: "Sun, Mon, "
            // becomes "Sun, Mon". With no '1' in the mask the builder is empty, substring(0, -2)
            // throws, the catch swallows it and "" is returned.
            if (!Utils.isNull(builder.substring(0, builder.length() - 2))) {
                return builder.substring(0, builder.length() - 2);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    private void showTimePicker(){
        // Reset on every opening, so choices from a cancelled dialog are not carried over; the
        // saved mask, if any, is loaded below.
        days = new StringBuilder("0000000");
        final CommonBaseDialog dialog = new CommonBaseDialog(this, R.style.Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.mine_learn_reminder_dialog, null);
        TimePicker reminderTp = (TimePicker)view.findViewById(R.id.reminder_tp);
        TextView reminderOkBtn = (TextView)view.findViewById(R.id.reminder_ok);
        TextView reminderCancelBtn = (TextView)view.findViewById(R.id.reminder_cancel);
        final ThemeTextViewWithLearnWarm vMonTxtv = (ThemeTextViewWithLearnWarm)view.findViewById(R.id.reminder_mon);
        final ThemeTextViewWithLearnWarm vTusTxtv = (ThemeTextViewWithLearnWarm)view.findViewById(R.id.reminder_tus);
        final ThemeTextViewWithLearnWarm vWedTxtv = (ThemeTextViewWithLearnWarm)view.findViewById(R.id.reminder_wed);
        final ThemeTextViewWithLearnWarm vThuTxtv = (ThemeTextViewWithLearnWarm)view.findViewById(R.id.reminder_thu);
        final ThemeTextViewWithLearnWarm vFriTxtv = (ThemeTextViewWithLearnWarm)view.findViewById(R.id.reminder_fri);
        final ThemeTextViewWithLearnWarm vSatTxtv = (ThemeTextViewWithLearnWarm)view.findViewById(R.id.reminder_sat);
        final ThemeTextViewWithLearnWarm vSunTxtv = (ThemeTextViewWithLearnWarm)view.findViewById(R.id.reminder_sun);
        // Ordered Sunday to Saturday so that array index i matches mask index i in the loop below.
        ThemeTextViewWithLearnWarm[] weekTextViews={vSunTxtv,vMonTxtv,vTusTxtv,vWedTxtv,vThuTxtv,vFriTxtv,vSatTxtv};
        reminderTp.setIs24HourView(true);
        Calendar calendar = Calendar.getInstance();
        // The picker starts at the current clock time, not at the saved reminder time, and mHour
        // and mMinute match it in case the user never moves the picker.
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        reminderTp.setCurrentHour(mHour);
        reminderTp.setCurrentMinute(mMinute);

        // With no saved days, only today is preselected. DAY_OF_WEEK runs 1 for Sunday to 7 for
        // Saturday, so a Wednesday (4) replaces index 3 and gives "0001000".
        if (!Utils.isNull(CustomApp.app.pr.getString("days")) && !"0000000".equals(CustomApp.app.pr.getString("days"))){
            days = new StringBuilder(CustomApp.app.pr.getString("days"));
        }else{
            // 1--当前日期星期天，7--当前日期星期六
            int now = calendar.get(Calendar.DAY_OF_WEEK);
            days.replace(now-1,now,"1");
        }

        char[] tempDays = days.toString().toCharArray();
        // Syncs each day label's selection and colour with the mask before any listener is
        // attached.
        for (int i=0;i<tempDays.length;i++){
            if (tempDays[i]=='1'){
                weekTextViews[i].setSelected(true);
            }else{
                weekTextViews[i].setSelected(false);
            }
            weekTextViews[i].changeCustomColor();
        }
        // Each day listener flips its label and writes the matching single character of days,
        // Sunday at index 0 through Saturday at index 6.
        vSunTxtv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vSunTxtv.setSelected(!vSunTxtv.isSelected());
                vSunTxtv.changeCustomColor();
                if (vSunTxtv.isSelected()){
                    days.replace(0,1,"1");
                }else{
                    days.replace(0,1,"0");
                }

            }
        });
        vMonTxtv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vMonTxtv.setSelected(!vMonTxtv.isSelected());
                vMonTxtv.changeCustomColor();
                if (vMonTxtv.isSelected()){
                    days.replace(1,2,"1");
                }else{
                    days.replace(1,2,"0");
                }
            }
        });
        vTusTxtv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vTusTxtv.setSelected(!vTusTxtv.isSelected());
                vTusTxtv.changeCustomColor();
                if (vTusTxtv.isSelected()){
                    days.replace(2,3,"1");
                }else{
                    days.replace(2,3,"0");
                }
            }
        });
        vWedTxtv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vWedTxtv.setSelected(!vWedTxtv.isSelected());
                vWedTxtv.changeCustomColor();
                if (vWedTxtv.isSelected()){
                    days.replace(3,4,"1");
                }else{
                    days.replace(3,4,"0");
                }
            }
        });
        vThuTxtv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vThuTxtv.setSelected(!vThuTxtv.isSelected());
                vThuTxtv.changeCustomColor();
                if (vThuTxtv.isSelected()){
                    days.replace(4,5,"1");
                }else{
                    days.replace(4,5,"0");
                }
            }
        });
        vFriTxtv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vFriTxtv.setSelected(!vFriTxtv.isSelected());
                vFriTxtv.changeCustomColor();
                if (vFriTxtv.isSelected()){
                    days.replace(5,6,"1");
                }else{
                    days.replace(5,6,"0");
                }
            }
        });
        vSatTxtv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vSatTxtv.setSelected(!vSatTxtv.isSelected());
                vSatTxtv.changeCustomColor();
                if (vSatTxtv.isSelected()){
                    days.replace(6,7,"1");
                }else{
                    days.replace(6,7,"0");
                }
            }
        });
        // Keeps the chosen time in fields, because the OK listener cannot read it from the picker
        // directly.
        reminderTp.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                mHour = hourOfDay;
                mMinute = minute;
            }
        });

        reminderOkBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mask, hour and minute are saved before the check, so a mask of all zeros is
                // stored first and then replaced by null in the else branch.
                CustomApp.app.pr.saveString("days",days.toString());
                CustomApp.app.pr.saveInt("hour",mHour);
                CustomApp.app.pr.saveInt("minute",mMinute);

                if (!Utils.isNull(CustomApp.app.pr.getString("days")) && !days.toString().equals("0000000")){
                    vLearningReminderImgv.setSelected(true);
                    vLearningReminderImgv.changeCustomColor();
                    CustomApp.app.pr.saveBoolean("reminderSwitch",true);
                    // On Android 14 and later this foreground-service permission is requested;
                    // requestPermissions returns at once, so the service is started in the same
                    // pass without waiting for the answer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        if (ContextCompat.checkSelfPermission(MoreActivity.this, Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MoreActivity.this, new String[]{Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC}, 21);
                        }
                    }
                    startService(mReminderService); //开启
                    // The label is rebuilt from the values just saved, through the same helpers
                    // init uses.
                    String weekdays = initReminderText();
                    String time = timeFormat(CustomApp.app.pr.getInt("hour"), CustomApp.app.pr.getInt("minute"));
                    String text = weekdays + " " + time;
                    vLearningReminderTxtv.setText(text);
                }else{
                    vLearningReminderTxtv.setText("");
                    vLearningReminderImgv.setSelected(false);
                    vLearningReminderImgv.changeCustomColor();
                    CustomApp.app.pr.saveBoolean("reminderSwitch",false);
                    // Clearing the saved days means a later turn-on from the switch opens the
                    // picker again.
                    CustomApp.app.pr.saveString("days",null);
                    stopService(mReminderService); //关闭
                }

                dialog.dismiss();
            }
        });

        reminderCancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; nothing is saved and the switch is left as it
                // was.
                dialog.dismiss();
            }
        });
        // The dialog gets full width and content height before it is shown.
        dialog.setCommonContentViewMethod(this,view, FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Opens the app's notification settings; both branches use the same action, but Android 8 and
     * later take the package through EXTRA_APP_PACKAGE while older versions get "app_package" and
     * "app_uid" extras.
     */
    private void gotoSet(){
        try {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            // Needed in case the settings screen is started outside this task's normal stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // When no activity handles the intent, a tip toast is shown instead of letting
            // startActivity throw.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                String tipStr = getResources().getString(R.string.notification_setting_tip_str);
                CustomApp.app.customToast(tipStr);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 退出登录
    private void callExitLogin() {
        // Sends the current user id to the logout endpoint; the reply comes back to
        // onNetAPISuccess under TASK_TAG_EXIT_LOGIN.
        Call<ResponseBody> call = CustomApp.app.netService.outlogin(
                NetAPIParamsUtils.outloginParams(MoreActivity.this,
                        CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_EXIT_LOGIN, call, "", this);
    }

    /**
     * Type 1 means the plain server logout finished, type 2 means the single sign-on page also
     * returned OK; the type only matters for the standard build's next screen.
     */
    private void logoutSuccess(int logouType){
        String eid = "";
        String enterpriseName = "";
        // Login data is cleared before the next screen is chosen, so that screen starts logged
        // out.
        CustomApp.app.cleanLoginData();

        Intent intent;
        if (CustomApp.app.isCreateCustomApk) { //定制版，退出登录后，进入企业登录页
            try {
                // The enterprise id is read as an Object and turned into a string, since a
                // manifest meta-data value may not be stored as text; with no entry it stays "".
                ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                Object eidStr = applicationInfo.metaData.get("custom_enterprise_eid");
                enterpriseName = applicationInfo.metaData.getString("custom_enterprise_name");
                if (eidStr != null) {
                    eid = eidStr.toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if ("dcfl".equals(CustomApp.app.customAppType)) {
                intent = new Intent(MoreActivity.this, LoginActivity.class);
            } else {
                intent = new Intent(MoreActivity.this, EnterpriseLoginActivity.class);
                intent.putExtra("eid",eid);
                intent.putExtra("enterpriseName",enterpriseName);
            }
        }else{
            // In the standard build an SSO logout leads to the login screen, and a plain logout to
            // the main frame screen.
            if(logouType ==2){
                intent = new Intent(MoreActivity.this, LoginActivity.class);
            }else{
                intent = new Intent(MoreActivity.this, BaseFrameActivity.class);
            }

        }

        //语言设置回跟随系统
        Utils.initLanguage(this, "auto",1);
        // The new screen clears the stack above it; then this activity finishes and the app's exit
        // routine runs.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        CustomApp.app.exit();
        // The standard build and the "dcfl" custom type each reset the theme to their own colour
        // pair; other custom builds keep their current theme.
        if(!CustomApp.app.isCreateCustomApk){
            //切换默认主题色
            SkinColorManager.getInstance().changeThemeColor("#f62d2b", "#c52422");
        }else{
            if ("dcfl".equals(CustomApp.app.customAppType)) {
                SkinColorManager.getInstance().changeThemeColor("#0079B3", "#0F4058");
            }
        }
    }

    @Override
    public void onNetAPISuccess(String json, int task_tag) {
        // Only the logout tag is handled; any other tag is ignored.
        switch (task_tag) {
            case TASK_TAG_EXIT_LOGIN:
                String ssoLogoutUrl = CustomApp.app.pr.getString("ssoLogoutUrl");
                // Single sign-on logout runs only when a logout URL was saved and SSO login info
                // exists; otherwise the logout completes at once with type 1.
                if(!Utils.isNull(ssoLogoutUrl) && CustomApp.app.getSSOLoginInfo() != null){//支持单点登录
                    String userId =  CustomApp.app.getSSOLoginInfo().getUserid();
                    String token = CustomApp.app.getSSOLoginInfo().getToken();
                    // The __USERID__ and __TOKEN__ placeholders in the saved URL are replaced with
                    // the SSO user's values before the page opens.
                    String ssoLogoutUrlNew = ssoLogoutUrl.replace("__USERID__",userId).replace("__TOKEN__",token);
                    Intent ssoLogoutIntent = new Intent(this, LoginWebViewActivity.class);
                    ssoLogoutIntent.putExtra("url", ssoLogoutUrlNew);
                    ssoLogoutIntent.putExtra("type", 2);
                    startActivityForResult(ssoLogoutIntent, REQUEST_SSO_LOGOUT);
                }else{
                    logoutSuccess(1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of the page, leaves login data in place
        // and the user on this screen.
        if(resultCode == RESULT_OK && requestCode == REQUEST_SSO_LOGOUT){
            logoutSuccess(2);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through LanguageUtils before the activity attaches it, so
        // every string and resource this screen loads goes through the wrapped context.
        LanguageUtils languageUtils = new LanguageUtils();
        super.attachBaseContext(languageUtils.attachBaseContext(newBase));
    }
}
