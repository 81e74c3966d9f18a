/*
 * Splash screen that waits for privacy consent, shows branding, then routes the user after a
 * delay. Without stored consent it only shows the policy dialog; with consent it posts a Runnable
 * that runs after 3000 ms. Meanwhile initView picks the branding: with a stored user id it
 * requests the user's enterprise list, and the callback shows the stored enterprise or the default
 * look; without one it clears the stored enterprise. The Runnable reads the first-launch and login
 * flags captured in onCreate and the push extras copied from the launching intent. State is shared
 * through CustomApp.app, whose eid "0" marks the default, non-enterprise mode.
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.PrivacyPolicyDialog;
import com.obvalio.moxueyuan.info.EnterpriseDomainInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseDomainInfoData;
import com.obvalio.moxueyuan.infoData.HomeEnterpriseInfoData;
import com.obvalio.moxueyuan.mine.CompanyChooseActivity;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.LanguageUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 启动闪屏
 * activity
 */
public class SplashActivity extends Activity implements OnNetAPIListener {
    /**
     * Posts the delayed navigation Runnable; onDestroy clears it so a destroyed splash never
     * navigates.
     */
    private Handler mHandler;
    /**
     * The *_jpush and alertMsg fields are copied from the launching intent in onCreate and
     * forwarded to BaseFrameActivity only on the logged-in route.
     */
    private String current_eid_jpush;
    private String difference_jpush;
    private String type_jpush;
    private String id_jpush;
    private String eid_jpush;
    private String alertMsg;
    private boolean mIsLogin;   //是否为登陆状态
    private boolean mIsNotFirstIn;  //是否第一次进入
    /**
     * Created lazily on first show and reused afterwards.
     */
    private PrivacyPolicyDialog privacyPolicyDialog;

    // 开始界面的公司背景跟logo图标
    private RelativeLayout qiyeBgLayout;
    private ImageView qiyeLogoImg;
    private TextView qiyeNameTxt;
    private ImageView vCompanyStartBgImg;
    private TextView vCopyRightTxt;
    private TextView vTechnologyTxt;

    /**
     * Sends both requests; each result returns to onNetAPISuccess with the tag it was sent under.
     */
    private NetAPIExecutor apiExecutor;

    /**
     * Request tags that onNetAPISuccess uses to tell the domain response from the enterprise-list
     * response.
     */
    private final int TAG_GET_ENTERPRISE_DOMAIN = 1;
    private final int TAG_GET_ENTERPRISE_LIST = 2;

    /**
     * Set only by a successful domain response; goToEnterpriseLoginActivity does nothing while it
     * is null.
     */
    private EnterpriseDomainInfo info;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flags = getIntent().getFlags();
        // A launch carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes at once and returns, before
        // any layout, network call or timer is set up.
        if((flags&Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.splash_activity_layout);
        current_eid_jpush = getIntent().getStringExtra("current_eid_jpush");
        difference_jpush = getIntent().getStringExtra("difference_jpush");
        type_jpush = getIntent().getStringExtra("type_jpush");
        id_jpush = getIntent().getStringExtra("id_jpush");
        eid_jpush = getIntent().getStringExtra("eid_jpush");
        alertMsg = getIntent().getStringExtra("alertMsg");

        apiExecutor = NetAPIExecutor.newInstance(this);

        initView();

        mHandler = new Handler();
        //是否第一次进入
        mIsNotFirstIn = CustomApp.app.pr.getBoolean("isNotFirstIn");
        //登陆状态
        mIsLogin = CustomApp.app.pr.getBoolean("isLogin");

        boolean privacyPolicyAgree = CustomApp.app.pr.getBoolean("privacy_policy_agree");
        // Without stored consent no navigation is scheduled here; only the dialog is shown.
        if (privacyPolicyAgree) {
            //延迟3秒执行其他操作
            setHandlerDelayedStartMethod(3000);
        } else {
            showPrivacyPolicyDialog();
        }
    }

    /**
     * 延迟执行方法
     *
     * @param delayed 延迟时间（毫秒）
     */
    public void setHandlerDelayedStartMethod(long delayed) {
        // Exactly one route is taken: first launch goes to GuideActivity, logged in goes to
        // company choice or BaseFrameActivity, and otherwise the custom build goes to enterprise
        // login while the default build saves eid "0" and opens BaseFrameActivity.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mIsNotFirstIn) {   //第一次

                    // The flag is saved before the guide starts, so the next launch skips the
                    // guide even if it is left early.
                    CustomApp.app.pr.saveBoolean("isNotFirstIn", true);

                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                } else if (mIsLogin) {  //已登陆
                    // checkInfo runs only when loginInfo is null, and before getEnterprise() is
                    // read below.
                    if (null == CustomApp.app.loginInfo) {
                        CustomApp.app.checkInfo();
                    }

                    if (null == CustomApp.app.getEnterprise()) {    //没有公司信息数据，去选择公司页面
                        Intent intent = new Intent(SplashActivity.this, CompanyChooseActivity.class);
                        intent.putExtra("typeInto", "loginActivity");
                        startActivity(intent);
                        // This branch finishes and returns itself, so the finish() at the end of
                        // run() is not reached a second time.
                        finish();
                        return;
                    }
                    Intent intent = new Intent(SplashActivity.this, BaseFrameActivity.class);
                    // All four of these extras must be non-empty for the full set to be forwarded;
                    // difference_jpush is passed even if null. Example: only alertMsg and
                    // type_jpush present takes the second branch, which forwards type, eid and
                    // alertMsg.
                    if (!Utils.isNull(current_eid_jpush) && !Utils.isNull(type_jpush) && !Utils.isNull(id_jpush) && !Utils.isNull(eid_jpush)) {
                        intent.putExtra("current_eid_jpush", current_eid_jpush);
                        intent.putExtra("difference_jpush", difference_jpush);
                        intent.putExtra("type_jpush", type_jpush);
                        intent.putExtra("id_jpush", id_jpush);
                        intent.putExtra("eid_jpush", eid_jpush);
                    } else if (!Utils.isNull(alertMsg)&&!Utils.isNull(type_jpush)) {
                        intent.putExtra("type_jpush", type_jpush);
                        intent.putExtra("eid_jpush", eid_jpush);
                        intent.putExtra("alertMsg", alertMsg);
                    }
                    startActivity(intent);
                } else {    //未登陆
                    if (CustomApp.app.isCreateCustomApk) {  //定制版，去登陆页
                        // If info is still null nothing is started here, but the splash still
                        // finishes below.
                        goToEnterpriseLoginActivity();
                    } else {    //直接进入魔学园
                        //直接跳转到首页（没有登陆，也可以进入APP）
                        CustomApp.app.saveEid("0");
                        // The eid "0" saved just above is the value onNetAPISuccess treats as
                        // default branding on later launches.
                        Intent intent = new Intent(SplashActivity.this, BaseFrameActivity.class);
                        startActivity(intent);
                    }
                }
                finish();
            }
        }, delayed);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        qiyeBgLayout = findViewById(R.id.qiye_bg_layout);
        qiyeLogoImg = findViewById(R.id.qiye_logo_img);
        qiyeNameTxt = findViewById(R.id.qiye_name_txt);
        vCompanyStartBgImg = findViewById(R.id.splash_cover_bg_img);
        vCopyRightTxt = findViewById(R.id.splash_copyright_tv);
        vTechnologyTxt = findViewById(R.id.splash_technology_tv);
        String year = Utils.getCurrentYearStr();
        vCopyRightTxt.setText( String.format(getString(R.string.login_bottom_copyright_tv), year));
        qiyeNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCopyRightTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTechnologyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        if (CustomApp.app.isCreateCustomApk) {
            vCopyRightTxt.setVisibility(View.GONE);
            vTechnologyTxt.setText(getString(R.string.tian_an_tip));
        }

        // With a user id, branding is chosen later in the TAG_GET_ENTERPRISE_LIST callback.
        // Without one, any stored enterprise is cleared and saved so later screens see none, and
        // the default branding is shown at once.
        if (!Utils.isNull(CustomApp.app.userid)) {
            getEnterpriseListInfoNetwork(); //先获取用户已有的公司信息数据
        } else {
            if (null != CustomApp.app.enterpriseInfo)   {
                CustomApp.app.enterpriseInfo = null;
                CustomApp.app.saveEnterprise();
            }
            setMoXueYuanBgInfo();
        }
    }

    /**
     * 设置魔学园背景信息
     */
    private void setMoXueYuanBgInfo() {
        // The name is set before the finishing check, so it still applies when the image loads are
        // skipped; Glide refuses to start loads for a destroyed activity.
        qiyeNameTxt.setText(getString(R.string.share_title_text));
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.ic_launcher)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher))
                .into(qiyeLogoImg);
        Glide.with(this)
                .asBitmap()
                .load(R.drawable.start_default_bg)
                .apply(new RequestOptions().placeholder(R.drawable.start_default_bg))
                .into(vCompanyStartBgImg);
    }
    /**
     * 设置公司信息
     */
    private void setCompanyInfoShow() {
        // Shows the stored enterprise's name, logo and start image. An empty name or logo leaves
        // the current view content in place.
        if (null != CustomApp.app.enterpriseInfo) {
            if (!Utils.isNull(CustomApp.app.enterpriseInfo.getEnterprise())) {
                qiyeNameTxt.setText(CustomApp.app.enterpriseInfo.getEnterprise());
            }
            if (!Utils.isNull(CustomApp.app.enterpriseInfo.getLogo())) {
                String logo = CustomApp.app.enterpriseInfo.getLogo();
                // Cuts from the first "_thumb_" to the end of the string, for example
                // "a/logo_thumb_200.png" becomes "a/logo".
                if (logo.contains("_thumb_200")) {
                    logo = logo.substring(0, logo.indexOf("_thumb_"));
                }
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Glide.with(this)
                        .asBitmap()
                        .load(logo)
                        .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                        .into(qiyeLogoImg);
            }
            String appStartImg = CustomApp.app.enterpriseInfo.getAppStartImg();
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // The start image bypasses Glide's memory and disk caches, so each launch loads it
            // from its source, with start_default_bg shown on error.
            Glide.with(this)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(appStartImg)
                    .apply(new RequestOptions().error(R.drawable.start_default_bg))
                    .into(vCompanyStartBgImg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the early finish in onCreate, which happens before mHandler is
        // assigned; removing with a null token drops every pending Runnable.
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 根据域名 获取已有公司信息数据的 公司的LOGO,公司名称,背景图信息
     * @param domain 域名
     * @param version 版本信息
     */
    private void getEnterpriseLoginType(String domain, String version) {
        // Sends domain, version, the fixed value "login" and the device language; the response
        // arrives under TAG_GET_ENTERPRISE_DOMAIN and fills info.
        String language = Utils.getLanguage(this);
        Call<ResponseBody> call = CustomApp.app.appApiInterface.
                getEnterpriseLoginType(AppApiParamsCreator.getEnterpriseLoginTypeParams(this, domain, version, "login",language));
        apiExecutor.async(TAG_GET_ENTERPRISE_DOMAIN, call, "", this);
    }

    /**
     * 获取用户已有的公司信息列表， 并找到当前公司信息数据
     */
    private void getEnterpriseListInfoNetwork() {
        // The list request is keyed only by the stored user id.
        Call<ResponseBody> call = CustomApp.app.netService.homeGetEnterprise(NetAPIParamsUtils.homeGetEnterpriseParams(this, CustomApp.app.userid));
        apiExecutor.async(TAG_GET_ENTERPRISE_LIST, call, "", this);
    }

    @Override
    public void onNetAPISuccess(String json, int whichTag) {
        if (whichTag == TAG_GET_ENTERPRISE_DOMAIN) {
            // Empty JSON shows a network toast. Malformed JSON is logged and ignored. Only status
            // "Y" with code 0 updates the branding.
            if (!Utils.isNull(json)) {
                try {
                    EnterpriseDomainInfoData domainInfoData = gson.fromJson(json, EnterpriseDomainInfoData.class);
                    if (domainInfoData != null && "Y".equals(domainInfoData.getStatus()) && domainInfoData.getCode() == 0) {
                        info = domainInfoData.getData();
                        if (info != null) {
                            String enterpriseName = info.getEnterpriseName();
                            String logo = info.getLogo();
                            String appStartImg = info.getAppStartImg();
                            // The name is set before the finishing check, just as in
                            // setMoXueYuanBgInfo.
                            qiyeNameTxt.setText(enterpriseName);
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            Glide.with(this)
                                    .asBitmap()
                                    .load(logo)
                                    .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                                    .into(qiyeLogoImg);
                            Glide.with(this)
                                    .asBitmap()
                                    .load(appStartImg)
                                    .apply(new RequestOptions().error(R.drawable.start_default_bg))
                                    .into(vCompanyStartBgImg);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            } else {
                CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
            }
        } else if (whichTag == TAG_GET_ENTERPRISE_LIST) { //获取公司信息列表
            HomeEnterpriseInfoData enterpriseInfoData = null;
            try {
                if (!Utils.isNull(json)) {
                    enterpriseInfoData = gson.fromJson(json, HomeEnterpriseInfoData.class);
                    // Either status "Y" or code 200 counts as success here, unlike the domain
                    // branch, which needs both its own conditions.
                    if (null != enterpriseInfoData && ("Y".equals(enterpriseInfoData.getStatus()) || enterpriseInfoData.getCode()== 200)
                            && enterpriseInfoData.getEnterprise() != null) {
                        ArrayList<EnterpriseInfo> enterpriseInfoList = enterpriseInfoData.getEnterprise().getData();
                        if(enterpriseInfoList != null && enterpriseInfoList.size() > 0){
                            if(CustomApp.app.enterpriseInfo != null){
                                String currentEid = CustomApp.app.enterpriseInfo.getEid();
                                for(int i = 0; i < enterpriseInfoList.size(); i ++){
                                    EnterpriseInfo entInfo = enterpriseInfoList.get(i);
                                    String eid = entInfo.getEid();
                                    if(eid.equals(currentEid)){
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // This choice runs whatever the parse outcome, including empty or malformed JSON. An
            // eid other than "0" shows the stored company; eid "0" or no stored enterprise shows
            // the default branding.
            if (null != CustomApp.app.enterpriseInfo) {
                //已有的公司信息数据不是魔学园数据，则是已有数据的公司信息
                if (!"0".equals(CustomApp.app.enterpriseInfo.getEid())) {
                    setCompanyInfoShow();
                } else {
                    setMoXueYuanBgInfo();
                }
            } else {
                setMoXueYuanBgInfo();
            }
        }
    }

    private void goToEnterpriseLoginActivity() {
        // Name and slogan pass through Utils.replaceNull. The login type is added only when
        // present.
        if (info != null) {
        Intent intent = new Intent(this, EnterpriseLoginActivity.class)
                .putExtra("eid", info.getEid())
                .putExtra("enterpriseName", Utils.replaceNull(info.getEnterpriseName()))
                .putExtra("enterpriseSlogan", Utils.replaceNull(info.getSlogan()))
                .putExtra("enterpriseLogo", info.getLogo())
                .putExtra("appImg", info.getAppImg())
                .putExtra("showUserRegister", info.getShowUserRegister())
                .putExtra("puborg", info.getPuborg());
        EnterpriseDomainInfo.LoginType loginType = info.getLoginType();
        if (loginType != null) {
            intent.putExtra("loginType", loginType);
        }
            startActivity(intent);
            //设置主题色
            if (!Utils.isNull(info.getTheme_color()) && !Utils.isNull(info.getHover_color())){
                SkinColorManager.getInstance().changeThemeColor(info.getTheme_color(), info.getHover_color());
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Reapplied on every resume, not just at creation.
        CustomApp.app.setSystemBarColor(this,1);
    }

    /**
     * 弹出用户服务协议与隐私政策弹窗
     */
    private void showPrivacyPolicyDialog() {
        // One dialog instance is reused across calls.
        if (null == privacyPolicyDialog) {
            privacyPolicyDialog = new PrivacyPolicyDialog(this);
        }
        privacyPolicyDialog.show();
    }

    /**
     * 语言更改
     * @param newBase 更改过后的context
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LanguageUtils before super, so resources and getString
        // calls go through the context it returns.
        LanguageUtils languageUtil = new LanguageUtils();
        super.attachBaseContext(languageUtil.attachBaseContext(newBase));
    }
}
