/*
 * Runs the enterprise name-and-password login screen inside EnterpriseLoginActivity. onCreateView
 * reads the enterprise arguments, and initView sets up tabs, hints and optional login entries from
 * flags the activity holds. onClick handles every click by view id; the login button checks the
 * input and doLogin sends the request. All network replies come back to onNetAPISuccess, routed by
 * integer task tag, as a chain: login, optional password change, user info plus company selection
 * (or the add-public-org call first), privacy consent, label selection, then the home screen.
 * Fields such as info, is_privacy and phoneEmailSelectedType carry state between these
 * asynchronous steps.
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.PrivacyConventionDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.info.EnterpriseDomainInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LabelInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.LabelInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.infoData.UserInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/***
 * 地区解决方案登录和界面切换
 */
public class EnterpriseLoginUserFragment extends Fragment implements OnNetAPIListener, View.OnClickListener, PhoneCodeSelectInterface {
    /**
     * Host activity, cast in onCreateView. Most methods read its login flags and loginTab list and
     * use it as a Context, so they assume the fragment is attached to an EnterpriseLoginActivity.
     */
    private EnterpriseLoginActivity enterpriseLoginActivity;
    private View parentView;
    private EditText etLoginName, etLoginPwd;
    /**
     * Country calling code that doLogin puts in front of a phone login name. It starts as +86 and
     * onSelectPhoneCodeMethod replaces it.
     */
    private String selectPhoneCodeStr = "+86";
    private ImageView ivPwdCheck;
    /**
     * 0 means the password is masked and 1 means it is shown; the eye icon toggles it.
     */
    private int pwdCheckType;
    private CheckBox vServiceBox;
    private LinearLayout vServiceLayout;
    private TextView vOneCLickLoginTv;
    private TextView vFaceLoginTxt, vEnterpriseNameTxt;
    private TextView vCountryPhoneCodeSelectTxt;
    /**
     * Created on the first click of the country-code label and reused afterwards, so the dialog is
     * built once per fragment.
     */
    private CountryPhoneCodeSelectDialog countryPhoneCodeSelectDialog;
    /**
     * Static, so the last label list fetched is shared by every instance of this fragment and
     * outlives it.
     */
    private static ArrayList<LabelInfo> labelInfoList;
    //新用户注册
    private LinearLayout vNewUserRegisterLayoutBtn;

    /**
     * Holds both tabs; shown only when loginTab has at least two entries.
     */
    private LinearLayout vPhoneEmailTabContentLayout;
    //手机切换按钮
    private LinearLayout vPhoneTabBtnLayout;
    private TextView vPhoneTabTxt;
    private ImageView vPhoneTabLineImg;
    //邮箱切换按钮
    private LinearLayout vEmailTabBtnLayout;
    //左侧logo图标切换
    private ImageView vNameLeftTabImg;
    private TextView vEmailTabTxt;
    private ImageView vEmailTabLineImg;
    //1 手机号登录，2 邮箱登录
    private int phoneEmailSelectedType = 1;

    /**
     * eid comes from the fragment arguments and puborg from the host activity. With puborg Y, an
     * eid that has no stored enterprise goes through the add-public-org call.
     */
    private String eid, puborg;
    /**
     * One executor serves every request here. Replies come back to this fragment as the listener
     * and are told apart only by task tag.
     */
    private NetAPIExecutor apiExecutor;
    private final Gson gson = new Gson();
    /**
     * Task tag of the login request. It and the other tags below (1, 8, 10, 11) must stay distinct
     * because onNetAPISuccess dispatches on them.
     */
    private final int tagEnterpriseLogin = 2;
    /**
     * Request code for the initial-password change screen. It must differ from
     * RESULT_CODE_SELECT_LABEL (9) because onActivityResult tells the two apart by code.
     */
    private final int reqCodeOfChangeInitialPwd = 1;
    private String enterpriseName = null;
    private String enterpriseSlogan = null;
    private String enterpriseLogo;
    /**
     * Used for the name hint only when the activity supplies no login tabs.
     */
    private EnterpriseDomainInfo.LoginType loginType = null;
    /**
     * One tinted drawable is set on both tab underline images, so the color filter applies to
     * both.
     */
    private Drawable tabBarLineDrawable;	//横线切换背景
    private int customThemeColor;

    /**
     * Reads the arguments before initView runs, because initView uses enterpriseName,
     * enterpriseLogo and loginType to fill the screen. A missing bundle leaves them null, so the
     * logo stays hidden and the name text is empty.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        enterpriseLoginActivity = (EnterpriseLoginActivity) getActivity();
        if(enterpriseLoginActivity!=null) {
            puborg = enterpriseLoginActivity.getPuborg();
        }
        apiExecutor = NetAPIExecutor.newInstance(getActivity());
        Bundle bundle = getArguments();
        if(bundle!=null) {
            eid = bundle.getString("eid");
            enterpriseName = bundle.getString("enterpriseName");
            enterpriseSlogan = bundle.getString("enterpriseSlogan");
            enterpriseLogo = bundle.getString("enterpriseLogo");
            // Serializable extra; a missing key yields null, and initView then sets no hint in the
            // no-tab case.
            loginType = (EnterpriseDomainInfo.LoginType) bundle.getSerializable("loginType");
        }

        // Inflated without a parent, so layout_* attributes on the XML root are not applied at
        // this point.
        parentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_enterprise_login_user, null);
        //单独修改登录页主线颜色
        customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        tabBarLineDrawable = enterpriseLoginActivity.getDrawable(R.drawable.home_line_img);
        // SRC_IN keeps the drawable's shape and alpha but replaces its color with the theme color.
        tabBarLineDrawable.setColorFilter(customThemeColor, PorterDuff.Mode.SRC_IN);
        initView();
        return parentView;
    }

    /**
     * Binds views and decides what is visible. Order matters: the tab block sets
     * phoneEmailSelectedType before the country-code block reads it.
     */
    private void initView() {
        etLoginName = parentView.findViewById(R.id.enterprise_login_fragment_user_name_input_et);
        ImageView logoIv = parentView.findViewById(R.id.enterprise_login_fragment_user_logo_iv);
        // The logo view is made visible only when a logo address exists; Glide shows the
        // placeholder image while loading and on error.
        if(!Utils.isNull(enterpriseLogo)) {
            logoIv.setVisibility(View.VISIBLE);
            if(getActivity()!=null) {
                Glide.with(getActivity()).asBitmap().placeholder(R.drawable.qhqy_logo)
                        .error(R.drawable.qhqy_logo)
                        .load(enterpriseLogo)
                        .into(logoIv);
            }
        }
        TextView forgetPwdTv =  parentView.findViewById(R.id.enterprise_login_fragment_user_forget_password_tv);
        forgetPwdTv.setVisibility(View.VISIBLE);
        forgetPwdTv.setOnClickListener(this);
        View loginDividerOne = parentView.findViewById(R.id.enterprise_login_fragment_user_login_divider_one);
        View loginDividerTwo = parentView.findViewById(R.id.enterprise_login_fragment_user_login_divider_two);
        TextView codeLoginEntryTv = parentView.findViewById(R.id.enterprise_login_fragment_user_code_login_entry_tv);
        etLoginPwd = parentView.findViewById(R.id.enterprise_login_fragment_user_pwd_input_et);
        ivPwdCheck = parentView.findViewById(R.id.enterprise_login_fragment_user_pwd_eye_iv);
        ivPwdCheck.setOnClickListener(this);
        parentView.findViewById(R.id.enterprise_login_fragment_user_btn).setOnClickListener(this);
        vOneCLickLoginTv = parentView.findViewById(R.id.enterprise_login_fragment_user_one_click_login_tv);
        vOneCLickLoginTv.setOnClickListener(this);
        vFaceLoginTxt = parentView.findViewById(R.id.enterprise_login_fragment_user_face_login_entry_tv);
        vEnterpriseNameTxt = parentView.findViewById(R.id.enterprise_login_fragment_user_name_txt);
        vFaceLoginTxt.setOnClickListener(this);
        //设置单位名称
        vEnterpriseNameTxt.setText(enterpriseName);
        //协议勾选
        vServiceLayout = parentView.findViewById(R.id.enterprise_login_user_fragment_service_lly);
        vServiceBox = parentView.findViewById(R.id.enterprise_login_user_fragment_agree_cb);
        vServiceLayout.setOnClickListener(this);
        //新用户注册
        vNewUserRegisterLayoutBtn = parentView.findViewById(R.id.enterprise_login_fragment_user_new_user_register_enter_layout_btn);
        vNewUserRegisterLayoutBtn.setOnClickListener(this);
        //手机号和邮箱登录方式切换按钮布局
        vPhoneEmailTabContentLayout = parentView.findViewById(R.id.enterprise_login_fragment_user_phone_email_tab_content_layout);
        //手机号登录切换按钮
        vPhoneTabBtnLayout = parentView.findViewById(R.id.enterprise_login_fragment_user_phone_tab_content_layout);
        //邮箱登录切换按钮
        vEmailTabBtnLayout = parentView.findViewById(R.id.enterprise_login_fragment_user_email_tab_content_layout);
        //手机登录文字
        vPhoneTabTxt = parentView.findViewById(R.id.enterprise_login_fragment_user_phone_tab_txt);
        //手机横线
        vPhoneTabLineImg = parentView.findViewById(R.id.enterprise_login_fragment_user_phone_tab_line_img);
        //邮箱登录文字
        vEmailTabTxt = parentView.findViewById(R.id.enterprise_login_fragment_user_email_tab_txt);
        //邮箱横线
        vEmailTabLineImg = parentView.findViewById(R.id.enterprise_login_fragment_user_email_tab_line_img);
        //切换左侧图标
        vNameLeftTabImg = parentView.findViewById(R.id.enterprise_fragment_code_username_country_phone_user_name_left_tab_img);

        //初始化横线颜色
        vPhoneTabLineImg.setImageDrawable(tabBarLineDrawable);
        vEmailTabLineImg.setImageDrawable(tabBarLineDrawable);

        vPhoneTabBtnLayout.setOnClickListener(this);
        vEmailTabBtnLayout.setOnClickListener(this);

        // Tab setup, where the first tab decides the starting mode. With two or more tabs the
        // switch bar shows and its labels come from entries 0 and 1; with one tab the bar is
        // hidden.
        if(enterpriseLoginActivity.loginTab != null && !(enterpriseLoginActivity.loginTab.size() <= 0)) {
            if(enterpriseLoginActivity.loginTab.size() > 1) {
                vPhoneEmailTabContentLayout.setVisibility(View.VISIBLE);
                vPhoneTabTxt.setText(enterpriseLoginActivity.loginTab.get(0).getName());
                vEmailTabTxt.setText(enterpriseLoginActivity.loginTab.get(1).getName());
            } else {
                vPhoneEmailTabContentLayout.setVisibility(View.GONE);
            }
            EnterpriseDomainInfo.LoginTab tmpLoginTabInfo = enterpriseLoginActivity.loginTab.get(0);
            // A first tab of type email starts in email mode; any other type starts in phone mode.
            if("email".equals(tmpLoginTabInfo.getType())) {
                phoneEmailSelectedType = 2;
                etLoginName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                vNameLeftTabImg.setImageResource(R.drawable.email_icon);
            } else {
                phoneEmailSelectedType = 1;
                // The phone keypad is used only when there are tabs to switch between; a single
                // non-email tab gets the general text keyboard instead.
                if(enterpriseLoginActivity.loginTab.size() > 1) {
                    etLoginName.setInputType(InputType.TYPE_CLASS_PHONE);
                } else {
                    etLoginName.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                vNameLeftTabImg.setImageResource(R.drawable.phone_icon);
            }
            etLoginName.setHint(tmpLoginTabInfo.getName());
        } else {
            // Without tabs, the hint joins whichever of mobile, user id, email and job number are
            // non-null, in that order, separated by slashes. Example: mobile "Phone", userid null,
            // email "Email" and jobNumber "No." give "Phone/Email/No.".
            if(loginType != null) {
                String hintContent = "";
                String hintMobile = loginType.getMobile();
                if(hintMobile != null) {
                    hintContent += hintMobile;
                }
                String hintUserId = loginType.getUserid();
                if(hintUserId != null) {
                    // The separator is added only when the hint already holds something, so no
                    // leading slash appears.
                    hintContent += (hintContent.length() <= 0 ? "" : "/") + hintUserId;
                }
                String hintEmail = loginType.getEmail();
                if(hintEmail != null) {
                    hintContent += (hintContent.length() <= 0 ? "" : "/") + hintEmail;
                }
                String hintJobNo = loginType.getJobNumber();
                if(hintJobNo != null) {
                    hintContent += (hintContent.length() <= 0 ? "" : "/") + hintJobNo;
                }
                etLoginName.setHint(hintContent);
            }
        }
        vCountryPhoneCodeSelectTxt = parentView.findViewById(R.id.enterprise_fragment_code_username_country_phone_user_txt);
        vCountryPhoneCodeSelectTxt.setOnClickListener(this);
        // The country-code picker appears only when international mobile is Y and the mode is
        // phone. The name field's left padding then grows from 25dp to 85dp to leave room for it.
        if("Y".equals(enterpriseLoginActivity.intlMobile) && phoneEmailSelectedType == 1) {
            vCountryPhoneCodeSelectTxt.setVisibility(View.VISIBLE);
            etLoginName.setPadding(Tooklkit.dip2px(enterpriseLoginActivity, 85), 0, 0, 0);
        } else {
            vCountryPhoneCodeSelectTxt.setVisibility(View.GONE);
            etLoginName.setPadding(Tooklkit.dip2px(enterpriseLoginActivity, 25), 0, 0, 0);
        }

        // 定制版里面不会有这两种一键登录的方式
        if(CustomApp.app.isCreateCustomApk){
            // Custom builds hide one-click login, face login and both dividers. The code-login
            // entry shows when SMS or email code login is Y, or when both flags are null, and is
            // hidden otherwise.
            vOneCLickLoginTv.setVisibility(View.GONE);
            vFaceLoginTxt.setVisibility(View.GONE);
            loginDividerOne.setVisibility(View.GONE);
            loginDividerTwo.setVisibility(View.GONE);
            if("Y".equals(enterpriseLoginActivity.smsVerificationCodeLogin) || "Y".equals(enterpriseLoginActivity.emailVerificationCodeLogin)){
                codeLoginEntryTv.setVisibility(View.VISIBLE);
                codeLoginEntryTv.setOnClickListener(this);
            }else if(enterpriseLoginActivity.smsVerificationCodeLogin == null && enterpriseLoginActivity.emailVerificationCodeLogin == null){
                // Here both flags null still show the entry, whereas the standard branch below
                // hides it in that case.
                codeLoginEntryTv.setVisibility(View.VISIBLE);
                codeLoginEntryTv.setOnClickListener(this);
            }else{
                codeLoginEntryTv.setVisibility(View.GONE);
            }
        }else{
            vOneCLickLoginTv.setVisibility(View.VISIBLE);
            vFaceLoginTxt.setVisibility(View.VISIBLE);
            loginDividerOne.setVisibility(View.VISIBLE);
            loginDividerTwo.setVisibility(View.VISIBLE);

            // Standard build: divider one follows the code-login entry and divider two follows
            // face login, each shown only for a Y flag.
            if("Y".equals(enterpriseLoginActivity.smsVerificationCodeLogin) || "Y".equals(enterpriseLoginActivity.emailVerificationCodeLogin)){
                codeLoginEntryTv.setVisibility(View.VISIBLE);
                loginDividerOne.setVisibility(View.VISIBLE);
                codeLoginEntryTv.setOnClickListener(this);
            }else{
                codeLoginEntryTv.setVisibility(View.GONE);
                loginDividerOne.setVisibility(View.GONE);
            }

            if("Y".equals(enterpriseLoginActivity.faceidLogin)){
                vFaceLoginTxt.setVisibility(View.VISIBLE);
                loginDividerTwo.setVisibility(View.VISIBLE);
            }else{
                vFaceLoginTxt.setVisibility(View.GONE);
                loginDividerTwo.setVisibility(View.GONE);
            }
        }

        // The register button shows only for exactly Y; under any other host the instanceof check
        // leaves its XML visibility unchanged.
        if(getActivity() instanceof EnterpriseLoginActivity) {
            String showUserRegisterStr = ((EnterpriseLoginActivity) getActivity()).getShowUserRegister();
            if(!Utils.isNull(showUserRegisterStr) && "Y".equals(showUserRegisterStr)) {
                vNewUserRegisterLayoutBtn.setVisibility(View.VISIBLE);
            } else {
                vNewUserRegisterLayoutBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles each registered click by view id; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.enterprise_login_fragment_user_pwd_eye_iv) {
            if (pwdCheckType == 0) {
                pwdCheckType = 1;
                ivPwdCheck.setImageResource(R.drawable.denglu_mimaxianshi_sel);
                etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                pwdCheckType = 0;
                ivPwdCheck.setImageResource(R.drawable.denglu_mimayincang_sel);
                etLoginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Puts the cursor back at the end of the text after the input type change.
            etLoginPwd.setSelection(etLoginPwd.getText().length());
        } else if (v.getId() == R.id.enterprise_login_fragment_user_forget_password_tv) {
            // The forgot-password screen gets the enterprise eid plus the activity's complex and
            // ruleIds values, with the company flag set.
            Intent intent = new Intent(enterpriseLoginActivity, ForgetPasswordActivity.class);
            intent.putExtra("isCompanyFindPwd", true);
            intent.putExtra("companyEid", eid);
            intent.putExtra("complex", enterpriseLoginActivity.getComplex());
            intent.putExtra("ruleIds", enterpriseLoginActivity.getRuleIds());
            startActivity(intent);
        } else if (v.getId() == R.id.enterprise_login_fragment_user_btn) {
            String strName = etLoginName.getText().toString();
            String strpwd = etLoginPwd.getText().toString();
            // Checks run in order: agreement box, then name, then password. The first failure
            // shows a toast and stops, so doLogin runs only when both fields are non-empty.
            if (!vServiceBox.isChecked()) {
                CustomApp.app.customToast(Gravity.CENTER, 0,
                        getString(R.string.register_checked_service));
                return;
            }
            if (Utils.isNull(strName)) {
                // The empty-name toast names the active tab. With two or more tabs it uses entry 0
                // in phone mode or entry 1 in email mode; with one tab, entry 0; with an empty
                // list or no list, the generic username warning.
                if(enterpriseLoginActivity.loginTab != null) {
                    String tipName = "";
                    if(enterpriseLoginActivity.loginTab.size() > 1) {
                        if(phoneEmailSelectedType == 1) {
                            tipName = getString(R.string.please_enter) + enterpriseLoginActivity.loginTab.get(0).getName();
                        } else {
                            tipName = getString(R.string.please_enter) + enterpriseLoginActivity.loginTab.get(1).getName();
                        }
                    } else if(enterpriseLoginActivity.loginTab.size() > 0) {
                        tipName = getString(R.string.please_enter) + enterpriseLoginActivity.loginTab.get(0).getName();
                    } else {
                        tipName = getString(R.string.login_username_warn);
                    }
                    CustomApp.app.customToast(Gravity.CENTER, 0, tipName);
                } else {
                    CustomApp.app.customToast(Gravity.CENTER, 0,
                            getString(R.string.login_username_warn));
                }
                return;
            }
            if (Utils.isNull(strpwd)) {
                CustomApp.app.customToast(Gravity.CENTER, 0,
                        getString(R.string.login_password_warn));
                return;
            }
            doLogin(strName, strpwd);
        } else if (v.getId() == R.id.enterprise_login_fragment_user_one_click_login_tv) {
            enterpriseLoginActivity.startOneClickForPermissionCheck();
        } else if (v.getId() == R.id.enterprise_login_fragment_user_face_login_entry_tv) {
            enterpriseLoginActivity.goToFaceLoginMethod();
            //注册
        } else if (v.getId() == R.id.enterprise_login_fragment_user_new_user_register_enter_layout_btn) {
            // Register opens the in-app web page with load type 47 and the host's secdomain.
            // SINGLE_TOP avoids a second copy when that activity is already on top.
            Intent createUserIntent = new Intent(getActivity(), MoXueYuanWebActivity.class);
            createUserIntent.putExtra("loadType", 47);
            if(getActivity() instanceof EnterpriseLoginActivity) {
                String secdomain = ((EnterpriseLoginActivity) getActivity()).getSecdomain();
                createUserIntent.putExtra("secdomain", secdomain);
            }
            createUserIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (getActivity() != null) {
                getActivity().startActivity(createUserIntent);
            }
            //查看服务协议
        } else if (v.getId() == R.id.enterprise_login_user_fragment_service_lly) {
            // Tapping the agreement row opens the service agreement in a web screen under its
            // localized title.
            Intent intent = new Intent(getActivity(), CommentWebActivity.class);
            intent.putExtra("title", getString(R.string.fu_wu_xie_yi));
            intent.putExtra("url", "https://m.service.example/index.php/app/serviceAgreement");
            startActivity(intent);
        } else if(v.getId() == R.id.enterprise_fragment_code_username_country_phone_user_txt) {
            if(countryPhoneCodeSelectDialog == null) {
                countryPhoneCodeSelectDialog = new CountryPhoneCodeSelectDialog(enterpriseLoginActivity, this);
            }
            countryPhoneCodeSelectDialog.show();
        } else if(v.getId() == R.id.enterprise_login_fragment_user_code_login_entry_tv) {
            //验证码登录，输入的是手机号时传给验证码页面
            String mobile = etLoginName.getText().toString().trim();
            // Only a string that Utils.isMobile accepts is passed on, so an email or user id typed
            // here is dropped and the code screen starts blank.
            if(Utils.isNull(mobile) || !Utils.isMobile(mobile)) {
                mobile = "";
            }
            // The agreement state is not checked here; it is passed to the code screen instead.
            boolean successed = vServiceBox.isChecked();
            // The mode is reset from the first tab, not from the tab currently selected, before
            // leaving for the code screen.
            if(enterpriseLoginActivity.loginTab != null && enterpriseLoginActivity.loginTab.size() > 0
                    && enterpriseLoginActivity.loginTab.get(0).getType().equals("email")) {
                phoneEmailSelectedType = 2;
            } else {
                phoneEmailSelectedType = 1;
            }
            //地区方案下 需要验证是否勾选协议
            enterpriseLoginActivity.goToCodeFragment(mobile, successed);
        } else if(v.getId() == R.id.enterprise_login_fragment_user_phone_tab_content_layout) {
            // Phone tab: nothing happens if it is already selected. Otherwise both tabs are
            // restyled, the name is cleared, and the hint, keyboard and icon switch. The tabs are
            // visible only with two or more loginTab entries, so get(0) and get(1) are in range.
            if (phoneEmailSelectedType == 1) {
                return;
            }
            phoneEmailSelectedType = 1;
            vPhoneTabTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
            vEmailTabTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
            vPhoneTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_eighteen));
            vEmailTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_sixteen));
            vPhoneTabLineImg.setVisibility(View.VISIBLE);
            vEmailTabLineImg.setVisibility(View.INVISIBLE);
            etLoginName.setText("");
            etLoginName.setHint(enterpriseLoginActivity.loginTab.get(0).getName());
            etLoginName.setInputType(InputType.TYPE_CLASS_PHONE);
            vNameLeftTabImg.setImageResource(R.drawable.phone_icon);
            // The picker is shown again only when international mobile is Y and it is currently
            // hidden, which keeps the padding in step with its visibility.
            if("Y".equals(enterpriseLoginActivity.intlMobile) && vCountryPhoneCodeSelectTxt.getVisibility() == View.GONE) {
                vCountryPhoneCodeSelectTxt.setVisibility(View.VISIBLE);
                etLoginName.setPadding(Tooklkit.dip2px(enterpriseLoginActivity, 85), 0, 0, 0);
            }
        } else if(v.getId() == R.id.enterprise_login_fragment_user_email_tab_content_layout) {
            // The email tab mirrors the phone tab, using entry 1 for the hint, and always leaves
            // the picker hidden with 25dp padding.
            if (phoneEmailSelectedType == 2) {
                return;
            }
            phoneEmailSelectedType = 2;
            vPhoneTabTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
            vEmailTabTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
            vPhoneTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_sixteen));
            vEmailTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_eighteen));
            vPhoneTabLineImg.setVisibility(View.INVISIBLE);
            vEmailTabLineImg.setVisibility(View.VISIBLE);
            etLoginName.setText("");
            etLoginName.setHint(enterpriseLoginActivity.loginTab.get(1).getName());
            etLoginName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            vNameLeftTabImg.setImageResource(R.drawable.email_icon);
            if(vCountryPhoneCodeSelectTxt.getVisibility() == View.VISIBLE) {
                vCountryPhoneCodeSelectTxt.setVisibility(View.GONE);
                etLoginName.setPadding(Tooklkit.dip2px(enterpriseLoginActivity, 25), 0, 0, 0);
            }
        }
    }

    /**
     * The password is sent as typed, together with format and rule strings that Utils derives from
     * it. In phone mode with two or more tabs, the name gets the country-code prefix, so code +86
     * and name 12345 become +86-12345. Email mode or a single tab sends the name unchanged.
     */
    private void doLogin(String strName, String strpwd) {
        String pwdFormat = Utils.getPwdFormatStr(strpwd);
        String pwdRule = Utils.getPwdRuleStr(strpwd);
        String userStr = strName;
        if(phoneEmailSelectedType == 1) {
            if(enterpriseLoginActivity.loginTab != null && enterpriseLoginActivity.loginTab.size() > 1) {
                userStr = selectPhoneCodeStr + "-" + strName;
            }
        }
        Call<ResponseBody> login = CustomApp.app.netService.login(
                NetAPIParamsUtils.loginParams(enterpriseLoginActivity,
                        userStr, strpwd, "","", "", eid, pwdFormat, pwdRule));
        // Runs with a loading message; the reply arrives in onNetAPISuccess under
        // tagEnterpriseLogin.
        apiExecutor.async(tagEnterpriseLogin, login, R.string.com_loading, this);
    }

    /**
     * Receives every reply and routes it by task tag; unknown tags are ignored. Each branch parses
     * with Gson and treats a parse exception as a null result.
     */
    @Override
    public void onNetAPISuccess(String response, int taskTag) {
        if (tagEnterpriseLogin == taskTag) {
            dealEnterpriseLoginMethod(response);
        } else if(taskTag == TAG_CHOOSE_COMPANY) {
            dealChooseCompanyEidTask(response);
        } else if(taskTag == TASK_TAG_GET_LABEL_LIST) {
            LabelInfoData lds = null;
            try {
                lds = gson.fromJson(response, LabelInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A Y status with a non-empty list opens label selection, whose result is handled in
            // onActivityResult under code 9. An empty list, any other status or a parse failure
            // goes straight home.
            if(lds != null && "Y".equals(lds.getStatus())) {
                labelInfoList = lds.getData();
                if(labelInfoList != null && labelInfoList.size() > 0) {
                    startActivityForResult(new Intent(enterpriseLoginActivity, SelectLabelActivity.class), RESULT_CODE_SELECT_LABEL);
                } else {
                    goToBaseHome(enterpriseLoginActivity);
                }
            } else {
                goToBaseHome(enterpriseLoginActivity);
            }
        } else if(taskTag == taskTag_AddPublicOrg) {
            // 地区方案
            LoginInfoData baseInfoData = null;
            try {
                baseInfoData = new Gson().fromJson(response, LoginInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Add-public-org reply: code 200 with enterprise data sets push tags from that data,
            // then looks for the entry whose eid matches this fragment's eid.
            if (baseInfoData != null && baseInfoData.getCode() == 200) {
                EnterpriseInfoData enterpriseInfoData = baseInfoData.getEnterprise();
                if (enterpriseInfoData != null && enterpriseInfoData.getData() != null) {
                    //设置推送标签
                    TencentPushTools.getInstance().setEidTags(enterpriseInfoData);
                    for (int i = 0; i < enterpriseInfoData.getData().size(); i++) {
                        final EnterpriseInfo enterpriseInfo = enterpriseInfoData.getData().get(i);
                        // The first match gets a secondary domain built from eid, is selected as
                        // the company, and a success toast shows. If nothing matches, the flow
                        // stops here.
                        if (enterpriseInfo != null && enterpriseInfo.getEid().equals(eid)) {
                            enterpriseInfo.setSecdomain("https://e" + eid + ".m.service.example/");
                            //如果传来的信息内有要登录的单位信息，则自动选择该单位
                            doChooseCompanyEidTask(enterpriseInfo);
                            //提示登录成功
                            CustomApp.app.customToast(enterpriseLoginActivity.getResources()
                                    .getString(R.string.login_success));
                            break;
                        }
                    }
                } else {
                    // Code 200 without enterprise data clears the login data through the app
                    // object. A non-200 or unparsed reply does the same and also shows the server
                    // error.
                    CustomApp.app.exitLoginDataMethod();
                }

            } else {
                //账户登录失败
                CustomApp.app.exitLoginDataMethod();
                NetUtils.onErrorRemind(enterpriseLoginActivity, response, "", null);
            }
        } else if(taskTag == TASK_TAG_GET_USER_INFO) {
            // 地区方案
            UserInfoData userInfoData = null;
            try {
                userInfoData = gson.fromJson(response,UserInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // User-info reply: the privacy flags come from the first enterprise entry only.
            // dealChooseCompanyEidTask reads them, so until this reply is handled they stay null
            // and no privacy dialog is shown.
            if (userInfoData != null && userInfoData.getCode() == 200) {
                if (userInfoData.getEnterprise() != null && userInfoData.getEnterprise().getData() != null
                        && userInfoData.getEnterprise().getData().size() > 0) {
                    is_privacy = userInfoData.getEnterprise().getData().get(0).getIs_privacy();
                    is_user_agree_privacy = userInfoData.getEnterprise().getData().get(0).getIs_user_agree_privacy();
                }
                if (userInfoData.getData() != null) {
                    // The user's phone number is stored under userTel.
                    CustomApp.app.pr.saveString("userTel",userInfoData.getData().getTel());
                }
            }
        }
    }

    /**
     * Code 1 with RESULT_OK, after the password change, resumes the normal success path; a
     * cancelled change does nothing. Code 9 goes home whatever the label screen returned.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (reqCodeOfChangeInitialPwd == requestCode && Activity.RESULT_OK == resultCode) {
            enterpriseLoginSucceed();
        }else if (requestCode == RESULT_CODE_SELECT_LABEL) {
            goToBaseHome(enterpriseLoginActivity);
        }
    }

    /**
     * Parses first, then returns early if NetUtils reports a custom error code. On code 200,
     * LoginResultTools must accept the result before anything else happens; if it returns false,
     * handling stops.
     */
    protected void dealEnterpriseLoginMethod(String response) {
        LoginInfoData lds = null;
        try {
            lds = gson.fromJson(response, LoginInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(NetUtils.isCustomErrorCodeMethod(response, true)) {
            return;
        }
        if(lds != null && lds.getCode() == 200) {
            LoginInfo loginData = lds.getData();
            //对登录结果进行处理
            LoginResultTools loginResultTools = LoginResultTools.newInstance(enterpriseLoginActivity);
            if(loginResultTools.dealLoginResult(lds, response, false)) {
                /*** 以下逻辑为改密码提示相关 ****/
                String isRuleErr = loginData.getRuleErr();
                String isExpire = loginData.getExpire();

                // A forced first-login change, a rule error or an expired password (each flagged
                // Y) opens the change screen when a user id exists, and the flow resumes in
                // onActivityResult. With no user id, nothing happens.
                if("Y".equals(loginData.getFirstLoginUpdatePassword())
                        || (!Utils.isNull(isRuleErr) && "Y".equals(isRuleErr))
                        || (!Utils.isNull(isExpire) && "Y".equals(isExpire))){
                    if(!Utils.isNull(loginData.getUserid())){
                        Intent intent = new Intent(enterpriseLoginActivity, ChangeInitialPwdActivity.class);
                        intent.putExtra("LoginInfoData", lds);
                        intent.putExtra("ruleErr", isRuleErr);
                        startActivityForResult(intent, reqCodeOfChangeInitialPwd);
                    }
                }else{
                    //密码不需要修改，提示登录成功
                   enterpriseLoginSucceed();
                }
            }
        } else {
            // Non-200 or unparsed replies show the server's error.
            NetUtils.onErrorRemind(enterpriseLoginActivity, response, "" ,null);
        }
    }

    /**
     * Starts the user-info request, then picks a company. It uses the one stored for eid if that
     * entry has a non-empty eid; otherwise, for puborg Y, the add-public-org call, whose reply
     * selects it later; otherwise the entry stored under eid 0. Returns true only when a selection
     * request was sent here.
     */
    private boolean enterpriseLoginSucceed() {
        doGetUserInfoTask();
        EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid(eid);
        if(enterpriseInfo != null && !Utils.isNull(enterpriseInfo.getEid())) {
            doChooseCompanyEidTask(enterpriseInfo);
            CustomApp.app.customToast(enterpriseLoginActivity.getResources().getString(R.string.login_success));
            return true;
        }
        if("Y".equals(puborg)) {
            // 地区方案
            callAddPublicOrgTask();
            return false;
        } else {
            enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid("0");
            if(enterpriseInfo != null) {
                doChooseCompanyEidTask(enterpriseInfo);
                CustomApp.app.customToast(enterpriseLoginActivity.getResources().getString(R.string.login_success));
                return true;
            }
        }
        return  false;
    }

    /**
     * Request tags and the label screen's request code; see tagEnterpriseLogin for why the values
     * must stay distinct.
     */
    private final int TAG_CHOOSE_COMPANY = 1;
    private final int TASK_TAG_GET_LABEL_LIST = 8;
    private final int RESULT_CODE_SELECT_LABEL = 9;
    /**
     * Company from the latest doChooseCompanyEidTask call, read back when its reply arrives; a
     * second call before that reply replaces it.
     */
    private EnterpriseInfo info;

    /**
     * info is set before the guard, so even a skipped call replaces the pending company. The eid
     * is saved locally before the server confirms it, and dealChooseCompanyEidTask resets it to 0
     * on failure.
     */
    private void doChooseCompanyEidTask(EnterpriseInfo enterpriseInfo) {
        info = enterpriseInfo;
        if(enterpriseLoginActivity == null || enterpriseLoginActivity.isFinishing() || enterpriseInfo == null) {
            return;
        }
        CustomApp.app.saveEid(enterpriseInfo.getEid());
        Call<ResponseBody> setEid = CustomApp.app.netService.setEid(
                NetAPIParamsUtils.setEidParams(enterpriseLoginActivity, CustomApp.app.userid, enterpriseInfo.getEid()));
        apiExecutor.async(TAG_CHOOSE_COMPANY, setEid, "", this);
    }

    private void dealChooseCompanyEidTask(String response) {
        if (!Utils.isNull(response)) {
            BaseInfoData baseInfoData = new Gson().fromJson(response, BaseInfoData.class);
            // Only code 200 with status Y commits info to the app object, saving the enterprise,
            // avatar, eid and nickname.
            if (baseInfoData != null && baseInfoData.getCode() == 200 && "Y".equals(baseInfoData.getStatus())) {
                CustomApp.app.enterpriseInfo = info;
                CustomApp.app.saveEnterprise();
                CustomApp.app.imgUrl = info.getAvatar();
                CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                CustomApp.app.saveEid(info.getEid());
                CustomApp.app.pr.saveString("nickname", info.getUsername());
                // Shows the privacy dialog when the enterprise requires it (1) and the user has
                // not agreed (empty or 0); the label request then follows only from its OK button.
                // Otherwise labels are fetched at once.
                if("1".equals(is_privacy) && (Utils.isNull(is_user_agree_privacy) || "0".equals(is_user_agree_privacy))){
                    //弹出隐私协议对话框
                    new PrivacyConventionDialog(enterpriseLoginActivity, new DialogTrainTwoInchPhotoOkListener() {
                        @Override
                        public void onOkBtnClick() {
                            callGetLabelListNetwork();
                        }
                    }).show();
                }else{
                    callGetLabelListNetwork();
                }
            } else {
                // A failure or an empty reply resets the saved eid to 0; an empty reply shows no
                // message.
                CustomApp.app.saveEid("0");
                NetUtils.onErrorRemind(enterpriseLoginActivity, response, "", null);
            }
        } else {
            CustomApp.app.saveEid("0");
        }
    }

    /**
     * Opens the home frame only while the given activity is still running, then calls
     * CustomApp.app.exit().
     */
    private void goToBaseHome(Activity activity) {
        if(activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, BaseFrameActivity.class);
            activity.startActivity(intent);
            CustomApp.app.exit();
        }
    }

    /** **** 获取用户标签列表 ****************/
    private void callGetLabelListNetwork() {
        // The reply lands in the TASK_TAG_GET_LABEL_LIST branch of onNetAPISuccess.
        Call<ResponseBody> getLabelList = CustomApp.app.appApiInterface.getLabelList(AppApiParamsCreator
                .getLabelListParams(getActivity(), CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_LABEL_LIST, getLabelList, "", this);
    }

    // 调用地区方案加入单位接口
    private final int taskTag_AddPublicOrg = 10;
    /**
     * Sends userid and eid; the reply is handled under taskTag_AddPublicOrg.
     */
    private void callAddPublicOrgTask() {
        Call<ResponseBody> addpublicorg = CustomApp.app.netService.addBublicOrg(
                NetAPIParamsUtils.addBublicOrgParams(enterpriseLoginActivity, CustomApp.app.userid, eid));
        apiExecutor.async(taskTag_AddPublicOrg, addpublicorg, "", this);
    }

    // 获取用户信息
    private final int TASK_TAG_GET_USER_INFO = 11;
    /**
     * Privacy flags from the user-info reply, read by dealChooseCompanyEidTask.
     */
    private String is_privacy;
    private String is_user_agree_privacy;
    /**
     * Skipped when the activity is gone or no user id is stored yet; the reply fills the privacy
     * flags and the saved phone number.
     */
    private void doGetUserInfoTask() {
        if (enterpriseLoginActivity == null || enterpriseLoginActivity.isFinishing() || Utils.isNull(CustomApp.app.userid)) {
            return;
        }
        Call<ResponseBody> call = CustomApp.app.netService.getUserInfo(NetAPIParamsUtils
                .getUserInfoParams(enterpriseLoginActivity, CustomApp.app.userid, "", "N"));
        apiExecutor.async(TASK_TAG_GET_USER_INFO, call, "", this);
    }

    /**
     * Called by the country-code dialog; a null selection keeps the current code. The new code is
     * used by the next doLogin.
     */
    @Override
    public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo countryPhoneCodeInfo) {
        if(countryPhoneCodeInfo != null) {
            selectPhoneCodeStr = countryPhoneCodeInfo.getNumber();
            vCountryPhoneCodeSelectTxt.setText(selectPhoneCodeStr);
        }
    }
}
