/*
 * Runs a screen that verifies a phone number or email with a one-time code, either to reset a
 * forgotten password or, when the "isCompletionPhoneNumber" extra is set, to add a phone number to
 * the signed-in account. A WebView slide check calls back through a JavaScript bridge. The
 * callback posts to a handler, which asks the server to send a code. A 60-second timer then locks
 * the send button. The confirm button validates the input and checks the code. Every request goes
 * through one executor with a task tag, and onNetAPISuccess dispatches the reply by that tag: a
 * valid reset code opens SettingPasswordActivity, while the phone flow may show a dialog of
 * existing accounts before it saves the number and returns it as the result. In company mode a
 * login-type request first decides whether the phone and email tabs and the country code selector
 * are shown.
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.info.EnterpriseDomainInfo;
import com.obvalio.moxueyuan.info.SlideCodeInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CheckCodeResultInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseDomainInfoData;
import com.obvalio.moxueyuan.infoData.TelExistInfosData;
import com.obvalio.moxueyuan.mine.MineChangeTelExistDialog;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseActivity implements OnClickListener, OnNetAPIListener, PhoneCodeSelectInterface {

	/**
	 * ForgetPasswordActivity.class
	 */
	public static ForgetPasswordActivity forgetPasswordActivity;
	/** 登录方式标签 */
	protected ArrayList<EnterpriseDomainInfo.LoginTab> loginTab;
	/**
	 * Set from the enterprise login type reply; "Y" shows the country code selector and widens the
	 * input's left padding.
	 */
	protected String intlMobile;
	/**
	 * Every request goes through this executor with a task tag, and the reply comes back to
	 * onNetAPISuccess carrying the same tag.
	 */
	private NetAPIExecutor apiExecutor;
	private Gson gson;
	private int customThemeColor;
	/**
	 * Tinted with the theme color in onCreate, and the same drawable is shared by both tab
	 * underline images.
	 */
	private Drawable tabBarLineDrawable;
	/**
	 * Kept across replies so that a dialog already on screen is reused rather than stacked.
	 */
	private MineChangeTelExistDialog telExistDialog;
	/**
	 * TextView：国家区号选择
	 * EditText：手机号/邮箱，验证码
	 * Button：发送验证码，确定
	 */
	private TextView vCountryPhoneCodeSelectTxt;
	private EditText vTelEt, vCodeEt;
	private Button vSendCodeBtn, vOkBtn;
	//手机/邮箱切换标签
	private LinearLayout vPhoneEmailTabContentLayout;
	private LinearLayout vPhoneTabBtnLayout, vEmailTabBtnLayout;
	private TextView vPhoneTabTxt, vEmailTabTxt;
	private ImageView vPhoneTabLineImg,vEmailTabLineImg;
	private ImageView vNameLeftTabImg;
	/** 计时器 */
	private CountDownTimer timer;

	private LinearLayout vWarmHintContentLayout;
	private TextView warmHintsView;

	/**
	 * int：network access task tag，get authCode task，
	 * network access task tag，get new password task，
	 * network access task tag，check authCode task
	 */
	private final int  taskTag_GetAuthCode = 1;
	/**
	 * Task tags must stay distinct from each other, because onNetAPISuccess picks its branch only
	 * by this value.
	 */
	private final int  taskTag_GetNewPassword = 2;
	private final int  taskTag_check_code = 3;
	//完善手机号流程--检查手机号是否已存在
	private final int  TASK_COMPLETION_TEL_TAG = 4;
	//完善手机号流程--修改手机号
	private final int  TASK_COMPLETION_UPDATE_TEL_TAG = 5;
	//判断是否是完善手机号码的状态
	private boolean isCompletionPhoenNumber;
	//是否是用企业id找密码
	private boolean isCompanyFindPwd;
	/**
	 * Shares the send-code result handling with taskTag_GetAuthCode through a switch fall-through.
	 */
	private final int taskTag_GetAuthCode_complete_tel = 6;

	/** String：strings of user's phone number, new password, authCode */
	private String telStr, passwordStr, codeStr;
	/** 用户所选择的手机号码国家区号 */
	private String selectPhoneCodeStr = "+86";
	/**
	 * Tag for the enterprise login type request, which is sent only in company mode.
	 */
	private final int taskTag_GET_LOGIN_TYPE = 7;

	private CountryPhoneCodeSelectDialog countryPhoneCodeSelectDialog;//选择国家区号的dialog

	private String companyEid;//企业的eid
	/**
	 * Only value 1 prefixes the username with the country code; for example "+86" and "123456"
	 * become "+86-123456".
	 */
	private int phoneEmailSelectedType = 1;//1-手机；2-邮箱
	/*安全验证  url  地址*/
	private String slideCodeUrl = "https://m.slidecheck.example/apps/helper/al-verify.html";
	private WebView  webView;
	/**
	 * Script that resets the slide widget; it runs when the timer ends, when a send fails, or when
	 * the slide passes with an empty input.
	 */
	private String ncResetMethodUrl = "javascript:ncReset()";
	private CustomHandler customHandler;
	/**
	 * Handler message codes live apart from the task tags, so sharing the values 1 and 2 with them
	 * causes no clash.
	 */
	private final int HANDLER_CODE_RESET_SLIDE = 1;
	private final int HANDLER_CODE_GET_CODE = 2;
	/**
	 * Written by the JavaScript bridge callback and read by the handler when HANDLER_CODE_GET_CODE
	 * arrives.
	 */
	private SlideCodeInfo slideCodeInfo = null;

	/*业务逻辑方法*/

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Static reference to the live screen, cleared again in handleActivityClose.
		forgetPasswordActivity = this;

		setContentXml(R.layout.activity_forget_password);

		apiExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();

		customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();
		// SRC_IN keeps the underline image's shape and paints it fully in the theme color.
		tabBarLineDrawable = getDrawable(R.drawable.home_line_img);
		tabBarLineDrawable.setColorFilter(customThemeColor, PorterDuff.Mode.SRC_IN);

		// Order matters: init binds the views that initTitle writes to, setListener reads the
		// isCompanyFindPwd flag set in initTitle, and the timer must exist before any send reply
		// arrives.
		this.init();
		this.initTitle();
		this.setListener();
		this.initTimer();
		// WebView bridge methods run on a background thread, so the bridge posts here to load
		// scripts and send requests on the main thread.
		customHandler = new CustomHandler(this);
		customHandler.setCallback(new CustomHandler.Callback() {
			@Override
			public void handleCustomMessage(Message msg) {
				switch (msg.what){
					case HANDLER_CODE_RESET_SLIDE:
						webView.loadUrl(ncResetMethodUrl);
						break;
					case HANDLER_CODE_GET_CODE:
						// Adding a phone number to the account sends its own code once the slide check passes.
						if (isCompletionPhoenNumber) {
							callGetAuthCodeCompleteTelTask();
							break;
						}
						// Password-reset flow: sends the code request together with the slide
						// check's session, token, sig and scene.
						doGetCodeSlide(ForgetPasswordActivity.this.telStr,slideCodeInfo.getSessionId(),slideCodeInfo.getToken(),
								slideCodeInfo.getSig(),slideCodeInfo.getScene());
						break;
				}
			}
		});
	}

	/**
	 * 初始化视图
	 */
	private void init() {
		vCountryPhoneCodeSelectTxt = (TextView) this.findViewById(R.id.forget_username_country_phone_code_txt);
		vTelEt = (EditText) this.findViewById(R.id.forget_tel_et);
		vCodeEt = (EditText) this.findViewById(R.id.forget_code_et);
		vSendCodeBtn = (Button) this.findViewById(R.id.forget_send_code_btn);
		vOkBtn = (Button) this.findViewById(R.id.forget_ok_btn);
		vPhoneEmailTabContentLayout = (LinearLayout) this.findViewById(R.id.forget_password_phone_email_tab_content_layout);
		vPhoneTabBtnLayout = (LinearLayout) this.findViewById(R.id.forget_password_phone_tab_content_layout);
		vEmailTabBtnLayout = (LinearLayout) this.findViewById(R.id.forget_password_email_tab_content_layout);
		vPhoneTabTxt = (TextView) this.findViewById(R.id.forget_password_phone_tab_txt);
		vPhoneTabLineImg = (ImageView) this.findViewById(R.id.forget_password_phone_tab_line_img);
		vEmailTabTxt = (TextView) this.findViewById(R.id.forget_password_email_tab_txt);
		vEmailTabLineImg = (ImageView) this.findViewById(R.id.forget_password_email_tab_line_img);
		vNameLeftTabImg = (ImageView) this.findViewById(R.id.forget_password_country_phone_user_name_left_tab_img);
		vPhoneTabLineImg.setImageDrawable(tabBarLineDrawable);
		vEmailTabLineImg.setImageDrawable(tabBarLineDrawable);
		vPhoneTabBtnLayout.setOnClickListener(this);
		vEmailTabBtnLayout.setOnClickListener(this);

		vWarmHintContentLayout = (LinearLayout) this.findViewById(R.id.forget_pwd_warm_hints_content_layout);
		warmHintsView = (TextView) this.findViewById(R.id.forget_pwd_warm_hints_tv);

		webView = (WebView) findViewById(R.id.forget_slide_code_web_view);
		WebSettings webSetting =webView.getSettings();
		// Wide viewport together with overview mode fits the verification page to the view's
		// width.
		webSetting.setUseWideViewPort(true); //将图片调整到适合WebView的大小;
		webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
		// No cache, so each open loads a fresh verification page.
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSetting.setJavaScriptEnabled(true);
		// Exposes testJsInterface to the page under the name "android"; the page reports a passed
		// slide through getSlideData.
		webView.addJavascriptInterface(new testJsInterface(),"android");
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancelling stops the load whenever the certificate check fails.
				handler.cancel();
			}
		});
		webView.loadUrl(slideCodeUrl);
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitle() {
		this.showLeftTop();
		this.setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

		// Reads the mode flags and the password rule extras; complex and ruleIds are only
		// forwarded to SettingPasswordActivity.
		isCompletionPhoenNumber = this.getIntent().getBooleanExtra("isCompletionPhoneNumber",false);
		isCompanyFindPwd = this.getIntent().getBooleanExtra("isCompanyFindPwd", false);
		complex = getIntent().getStringExtra("complex");
		ruleIds = getIntent().getStringExtra("ruleIds");
		if (isCompletionPhoenNumber) {
			vOkBtn.setText(R.string.ok_btn);
			this.setTitleText(R.string.validate_phone_number);
		} else {
			vOkBtn.setText(R.string.forget_ok_btn);
			this.setTitleText(R.string.forget_title_tv);
		}

		if (!isCompletionPhoenNumber) {
			vWarmHintContentLayout.setVisibility(View.VISIBLE);

			// Company mode accepts a phone number or an email, and its login type request may
			// later replace the hint and companyEid.
			if (isCompanyFindPwd) {
				warmHintsView.setText(R.string.forget_pwd_warm_hints_for_phone_and_email);
				vTelEt.setHint(R.string.phone_and_email);

				companyEid = getIntent().getStringExtra("companyEid");
				getEnterpriseLoginType();
			} else {
				warmHintsView.setText(R.string.forget_pwd_warm_hints);
				vTelEt.setHint(R.string.forget_tel_et_hint);
			}

		}
		// Falls back to the app's eid, then to "0", so the send request always carries "eid:"
		// followed by a value, such as "eid:0".
		if (Utils.isNull(companyEid)) {
			companyEid = CustomApp.app.getEid();
			if (companyEid == null) {
				companyEid = "0";
			}
		}

	}




	// /添加监听器
	private void setListener() {
		vCountryPhoneCodeSelectTxt.setOnClickListener(this);
		vSendCodeBtn.setOnClickListener(this);
		vOkBtn.setOnClickListener(this);
		// Company mode enables the send button from the start.
		if (isCompanyFindPwd) {
			vSendCodeBtn.setEnabled(true);
		}
	}

	/** 初始化计时器 */
	private void initTimer() {
		// Counts down 60 seconds and ticks once a second; with 45000 ms left, the label is
		// formatted with "45".
		timer = new CountDownTimer(60000, 1000) {
			public void onTick(long millisUntilFinished) {
				vSendCodeBtn.setText(String.format(getResources().getString(R.string.forget_time_down_text), millisUntilFinished / 1000 + ""));
			}

			public void onFinish() {
				// When the countdown ends, the slide is reset, so the user must pass it again
				// before another code can be sent.
				vSendCodeBtn.setVisibility(View.GONE);
				vSendCodeBtn.setEnabled(true);
				vSendCodeBtn.setText(R.string.forget_send_code_btn);
				webView.loadUrl(ncResetMethodUrl);
			}
		};
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 获取验证码
		case R.id.forget_send_code_btn:
			// Company mode only requires a non-empty input; otherwise the input must also pass
			// Utils.isMobile.
			telStr = vTelEt.getText().toString();
			if (isCompanyFindPwd) {
				if (Utils.isNull(telStr)) {
					CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.phone_email_empty_warn));
					return;
				}
			} else {
				if (Utils.isNull(telStr)) {
					CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.login_username_warn));
					return;
				} else if (!Utils.isMobile(telStr)) {
					CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.forget_tel_wrong_toast));
					return;
				}
			}
			Log.i("telStr", telStr);
			// The phone flow uses its own send endpoint and task tag.
			if (isCompletionPhoenNumber) {
				this.callGetAuthCodeCompleteTelTask();
			} else {
				this.callGetAuthCodeTask();
			}
			break;

		// 确定修改密码
		case R.id.forget_ok_btn:
			checkData();
			break;
			//选择国家代码
		case R.id.forget_username_country_phone_code_txt:
			// Created once and then reused; the chosen code comes back through
			// onSelectPhoneCodeMethod.
			if (countryPhoneCodeSelectDialog == null) {
				countryPhoneCodeSelectDialog = new CountryPhoneCodeSelectDialog(this, this);
			}
			countryPhoneCodeSelectDialog.show();
			break;
			//手机
		case R.id.forget_password_phone_tab_content_layout:
			// Acts only on a real switch to the phone tab: it clears the input, uses the first
			// login tab's name as the hint, and restores the code selector if intlMobile is "Y".
			if (1 != phoneEmailSelectedType) {
				phoneEmailSelectedType = 1;
				vPhoneTabTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
				vEmailTabTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
				vPhoneTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_eighteen));
				vEmailTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_sixteen));
				vPhoneTabLineImg.setVisibility(View.VISIBLE);
				vEmailTabLineImg.setVisibility(View.INVISIBLE);
				vTelEt.setText("");
				// The tabs are made visible only when loginTab has more than one entry, so index 0
				// exists whenever this tab can be tapped.
				vTelEt.setHint(loginTab.get(0).getName());
				vTelEt.setInputType(InputType.TYPE_CLASS_PHONE);
				vNameLeftTabImg.setImageResource(R.drawable.phone_icon);
				if ("Y".equals(intlMobile) && vCountryPhoneCodeSelectTxt.getVisibility() == View.GONE) {
					vCountryPhoneCodeSelectTxt.setVisibility(View.VISIBLE);
					// The 85 dp left padding leaves room for the country code selector; 25 dp is
					// used when the selector is hidden.
					vTelEt.setPadding(Tooklkit.dip2px(ForgetPasswordActivity.this, 85), 0, 0, 0);
				}
			}
			break;
			//邮箱
		case R.id.forget_password_email_tab_content_layout:
			// Switching to the email tab uses the second login tab's name as the hint and hides
			// the country code selector, because emails are sent without a prefix.
			if (2 != phoneEmailSelectedType) {
				phoneEmailSelectedType = 2;
				vPhoneTabTxt.setTextColor(getResources().getColor(R.color.text_gray_jiu));
				vEmailTabTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
				vPhoneTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_sixteen));
				vEmailTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_eighteen));
				vPhoneTabLineImg.setVisibility(View.INVISIBLE);
				vEmailTabLineImg.setVisibility(View.VISIBLE);
				vTelEt.setText("");
				vTelEt.setHint(loginTab.get(1).getName());
				vTelEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				vNameLeftTabImg.setImageResource(R.drawable.email_icon);
				if (vCountryPhoneCodeSelectTxt.getVisibility() == View.VISIBLE) {
					vCountryPhoneCodeSelectTxt.setVisibility(View.GONE);
					vTelEt.setPadding(Tooklkit.dip2px(ForgetPasswordActivity.this, 25), 0, 0, 0);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 检查数据
	 */
	private void checkData() {

		// Reads both inputs again, so the values sent are the ones shown at the moment of
		// confirming.
		telStr = vTelEt.getText().toString();
		codeStr = vCodeEt.getText().toString();

		if (isCompanyFindPwd) {//区分是否用企业ID进行找回密码操作
			if (Utils.isNull(telStr)) {
				// With login tabs known, the warning matches the selected tab; otherwise a
				// combined phone-or-email warning is shown.
				if (loginTab != null && loginTab.size() >= 1) {
					if (phoneEmailSelectedType == 1) {
						CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.login_username_warn));
					} else {
						CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.please_input_email));
					}
				} else {
					CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.phone_email_empty_warn));
				}
				return;
			}
		} else {
			if (Utils.isNull(telStr)) {
				CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.login_username_warn));
				return;
			} else if (!Utils.isMobile(telStr)) {
				CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.forget_tel_wrong_toast));
				return;
			}
		}
		// An empty code stops the flow before any request is sent.
		if (Utils.isNull(codeStr)) {
			CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.register_code_et_warn));
			return;
		}
		// The phone flow checks the code against the signed-in user; the reset flow checks it
		// against the prefixed username.
		if (isCompletionPhoenNumber) {//如果是完善手机号流程
			this.checkCompletionTelCodeNetwork();
		} else {
			//检查验证码 是否正确
			this.checkCodeNetwork();
		}

	}




	/**
	 * 访问获取验证码网络接口
	 */
	private void callGetAuthCodeTask() {
		// Phone usernames are prefixed with the selected country code and a hyphen; emails are
		// sent unchanged.
		String username = telStr;
		if (phoneEmailSelectedType == 1) {
			username = selectPhoneCodeStr + "-" + telStr;
		}
		// Sends with purpose "findpassword" and the eid string but without slide check data; the
		// reply goes to the shared send-code handling.
		Call<ResponseBody> call = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(this, username, "findpassword", "eid:"+companyEid));
		apiExecutor.async(taskTag_GetAuthCode, call, R.string.loading, this);
	}

	private void doGetCodeSlide(String phone,String session, String token, String sig, String scene) {
		// Builds the username the same way as callGetAuthCodeTask, and adds the slide check data
		// and companyEid to the request.
		String username = phone;
		if (phoneEmailSelectedType == 1) {
			username = selectPhoneCodeStr + "-" + phone;
		}
		Call<ResponseBody> call = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(this, username, "findpassword", "eid:"+companyEid,session,token,sig,scene,companyEid));
		apiExecutor.async(taskTag_GetAuthCode, call, R.string.com_loading, this);
	}

	private void callGetAuthCodeCompleteTelTask() {
		// Phone-flow send: only the username is passed, with no eid or slide data, under its own
		// tag.
		String username = telStr;
		if (phoneEmailSelectedType == 1) {
			username = selectPhoneCodeStr + "-" + telStr;
		}
		Call<ResponseBody> call = CustomApp.app.appApiInterface.completeTelSendMsg(AppApiParamsCreator.completeTelSendMsgParams(this, username));
		apiExecutor.async(taskTag_GetAuthCode_complete_tel, call, R.string.loading, this);

	}

	/**
	 * 访问新密码设置网络接口
	 */
	private void callGetNewPasswordTask() {
		// Sends the unprefixed telStr together with passwordStr, codeStr and companyEid;
		// dealNewPasswordResult handles the reply.
		Call<ResponseBody> call = CustomApp.app.netService.getNewPassword(NetAPIParamsUtils.getNewPasswordParams(this, telStr, passwordStr, codeStr,companyEid));
		apiExecutor.async(taskTag_GetNewPassword, call, R.string.loading, this);
	}

	/**
	* 检查验证码 是否正确
	*/
	private void checkCodeNetwork() {
		String username = telStr;
		if (phoneEmailSelectedType == 1) {
			username = selectPhoneCodeStr + "-" + telStr;
		}
		// The reply is matched to taskTag_check_code, and a status of "Y" moves on to the
		// new-password screen.
		Call<ResponseBody> call = CustomApp.app.netService.smsCheck(NetAPIParamsUtils.smsCheckParams(this, username, codeStr));
		apiExecutor.async(taskTag_check_code, call, R.string.com_loading, this);
	}

	/**
	 * 检查验证码 是否正确
	 */
	private void checkCompletionTelCodeNetwork() {
		// Checks the code for the signed-in user id together with the unprefixed number; the reply
		// tells whether other accounts already use it.
		Call<ResponseBody> call = CustomApp.app.netService.completeTelJudgeComp(NetAPIParamsUtils
				.completeTelJudgeCompParams(this, CustomApp.app.userid, telStr, codeStr));
		apiExecutor.async(TASK_COMPLETION_TEL_TAG, call, R.string.com_loading, this);
	}

	/**
	 * 完善手机号操作
	 */
	private void completionUpdateTelNetwork() {
		Call<ResponseBody> call = CustomApp.app.netService.completeTelOperation(NetAPIParamsUtils
				.completeTelOperationParams(this, CustomApp.app.userid, telStr, codeStr));
		// Passes an empty loading text instead of a string resource.
		apiExecutor.async(TASK_COMPLETION_UPDATE_TEL_TAG, call,"", this);
	}

	@Override
	public void onNetAPISuccess(String result, int mTaskTag) {
		// Stays null when parsing fails, and the handlers below treat null as a failed request.
		BaseInfoData basicBean = null;
		switch (mTaskTag) {
		// Falls through, so phone-flow sends share the reset-flow success and failure handling.
		case taskTag_GetAuthCode_complete_tel:
		// 获取验证码
		case taskTag_GetAuthCode:
			try {
				basicBean = gson.fromJson(result, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dealGetAuthCodeResult(basicBean, result);
			break;
		//获取重置密码的返回
		case taskTag_GetNewPassword:
			try {
				basicBean = gson.fromJson(result, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dealNewPasswordResult(basicBean, result);
			break;
		//检查验证码是否正确
		case taskTag_check_code:
			CheckCodeResultInfoData checkCodeResult = null;
			try {
				// The raw result is rewritten by Utils.getRemoveDataJsonStr before it is parsed as
				// CheckCodeResultInfoData.
				String replaceStr = Utils.getRemoveDataJsonStr(result);
				checkCodeResult = gson.fromJson(replaceStr, CheckCodeResultInfoData.class);
				basicBean = checkCodeResult;
			} catch (Exception e) {
				e.printStackTrace();
			}
			// basicBean and checkCodeResult are the same object here, so a non-null basicBean
			// makes checkCodeResult safe to read.
			if (basicBean != null) {
				if ("Y".equals(checkCodeResult.getStatus())) {
					// Passes everything the next screen needs to set the password (phone, prefix,
					// code, eid and rules) with from_tag 2; this screen stays open underneath.
					Intent intent = new Intent(this, SettingPasswordActivity.class);
					intent.putExtra("from_tag", 2);
					intent.putExtra("phone", telStr);
					intent.putExtra("selectPhoneCodeStr", selectPhoneCodeStr);
					intent.putExtra("code", codeStr);
					intent.putExtra("companyEid", companyEid);
					intent.putExtra("complex",complex);
					intent.putExtra("ruleIds",ruleIds);
					startActivity(intent);
				} else {
					CustomApp.app.customToast(checkCodeResult.getMsg());
				}
			} else {
				CustomApp.app.customToast(getResources().getString(R.string.com_network_wrong));
			}
			break;
		//获取企业登录方式
		case taskTag_GET_LOGIN_TYPE:
			try {
				//由于接口返回，数据类型的问题，在此处进行API接口返回值数据类型的修改
				if (result.contains("\"loginType\":[]")) {
					result = result.replace("\"loginType\":[]", "\"loginType\":{}");
				}
				EnterpriseDomainInfoData domainInfoData = gson.fromJson(result, EnterpriseDomainInfoData.class);
				// Needs both status "Y" and code 0; anything else is passed to
				// NetUtils.onErrorRemind.
				if ("Y".equals(domainInfoData.getStatus()) && 0 == domainInfoData.getCode()) {
					EnterpriseDomainInfo domainInfo = domainInfoData.getData();
					if (domainInfo != null) {
						// The server's eid replaces the one from the intent for all later
						// requests.
						companyEid = domainInfo.getEid();
						intlMobile = domainInfo.getIntlMobile();
						loginTab = domainInfo.getLoginTab();
						if ("Y".equals(intlMobile)) {//如果支持海外版
							vCountryPhoneCodeSelectTxt.setVisibility(View.VISIBLE);
							vTelEt.setPadding(Tooklkit.dip2px(ForgetPasswordActivity.this, 85), 0, 0, 0);
						} else {
							vCountryPhoneCodeSelectTxt.setVisibility(View.GONE);
							vTelEt.setPadding(Tooklkit.dip2px(ForgetPasswordActivity.this, 25), 0, 0, 0);
						}
						// Tabs appear only with two or more entries; the first entry labels the
						// phone tab and the second the email tab.
						if (loginTab != null && loginTab.size() > 1) {
							vPhoneEmailTabContentLayout.setVisibility(View.VISIBLE);
							vPhoneTabTxt.setText(loginTab.get(0).getName());
							vEmailTabTxt.setText(loginTab.get(1).getName());
						} else {
							vPhoneEmailTabContentLayout.setVisibility(View.GONE);
						}
						if (loginTab != null && !loginTab.isEmpty()) {
							vTelEt.setHint(loginTab.get(0).getName());
						}
					}
				} else {
					NetUtils.onErrorRemind(this, result, "", null);
				}
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			break;
		case TASK_COMPLETION_TEL_TAG:
			TelExistInfosData telExistInfos;
			try {
				telExistInfos = gson.fromJson(result, TelExistInfosData.class);
				if (telExistInfos != null) {
					// Code 200 with is_have 1 and a non-empty account list shows the dialog;
					// otherwise the number is saved at once.
					if (telExistInfos.getCode() == 200) {
						if (telExistInfos.getIs_have() == 1 && telExistInfos.getData() != null && telExistInfos.getData().size() > 0) {
							// The confirm button in the dialog saves the number and then closes
							// the dialog.
							if (telExistDialog == null || !telExistDialog.isShowing()) {
								// The dialog is rebuilt for each response unless it is showing,
								// so it lists the current accounts.
								telExistDialog = new MineChangeTelExistDialog(this, null, telExistInfos.getData(),new OnClickListener() {

									@Override
									public void onClick(View v) {
										completionUpdateTelNetwork();
										telExistDialog.cancel();
									}
								});
							}
							telExistDialog.show();

						} else {
							completionUpdateTelNetwork();
						}
					} else {
						if (!Utils.isNull(telExistInfos.getMsg())) {
							CustomApp.app.customToast(telExistInfos.getMsg());
						}
					}
				} else {
					// Gson returns null for an empty reply, so it is parsed again as BaseInfoData,
					// and a code of 200 still saves the number.
					BaseInfoData baseInfoData = gson.fromJson(result, BaseInfoData.class);
					if (baseInfoData != null && baseInfoData.getCode() == 200) {
						completionUpdateTelNetwork();
					}
				}
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				// When the reply does not match TelExistInfosData, a plain BaseInfoData with code
				// 200 is still treated as success.
				BaseInfoData baseInfoData = gson.fromJson(result, BaseInfoData.class);
				if (baseInfoData != null && baseInfoData.getCode() == 200) {
					completionUpdateTelNetwork();
				}
			}
			break;
		case TASK_COMPLETION_UPDATE_TEL_TAG:
			BaseInfoData updateTelBaseInfos;
			try {
				updateTelBaseInfos = gson.fromJson(result, BaseInfoData.class);
				if (updateTelBaseInfos != null) {
					// On code 200 the new number is stored in the cached login info, saved, and
					// returned as "phoneNumber" with RESULT_OK before the screen closes.
					if (updateTelBaseInfos.getCode() == 200) {
						CustomApp.app.loginInfo.setTel(telStr);
						CustomApp.app.saveLoginInfo();
						Intent intent = new Intent();
						intent.putExtra("phoneNumber", telStr);
						this.setResult(Activity.RESULT_OK, intent);
						finish();
					} else {
						if (!Utils.isNull(updateTelBaseInfos.getMsg())) {
							CustomApp.app.customToast(updateTelBaseInfos.getMsg());
						}
					}
				}
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			
			break;
		default:
			break;
		}
		
		
	}

	/**
	 * 处理获取验证码后的网络请求结果
	 */
	private void dealGetAuthCodeResult(BaseInfoData basicBean, String result) {
		// When NetUtils.isCustomErrorCodeMethod returns true, the reply counts as handled and
		// nothing further runs.
		if (NetUtils.isCustomErrorCodeMethod(result, true)) {
			return ;
		}
		// On success the button shows the countdown and stays disabled until the timer finishes.
		if (null != basicBean && "Y".equals(basicBean.getStatus())) {
			vSendCodeBtn.setVisibility(View.VISIBLE);
			vSendCodeBtn.setEnabled(false);
			timer.start();
			CustomApp.app.customToast(getResources().getString(R.string.com_send_success));
			vCodeEt.requestFocus();
		} else {
			// On failure the slide is reset; an empty input gets the tab's warning, and any other
			// case is passed to NetUtils.onErrorRemind.
			webView.loadUrl(ncResetMethodUrl);
			if (Utils.isNull(vTelEt.getText().toString().trim())) {
				if (phoneEmailSelectedType == 1) {
					CustomApp.app.customToast(getString(R.string.login_username_warn));
				} else {
					CustomApp.app.customToast(getString(R.string.please_input_email));
				}
			} else {
				NetUtils.onErrorRemind(this, result,"", null);
			}
		}
	}

	/**
	 * 处理重置密码的网络请求结果
	 */
	private void dealNewPasswordResult(BaseInfoData basicBean, String result) {
		if (NetUtils.isCustomErrorCodeMethod(result, true)) {
			return ;
		}
		// Success needs code 200 and status "Y"; code 200 without "Y" shows the server's message.
		if (null != basicBean && basicBean.getCode() == 200) {
			if ("Y".equals(basicBean.getStatus())) {
				CustomApp.app.customToast(getResources().getString(R.string.success_change_txtv));
				finish();
			} else {
				CustomApp.app.customToast(basicBean.getMsg());
			}
		} else {
			NetUtils.onErrorRemind(this, result, "", null);
		}
	}



	/**
	 * Both come from intent extras in initTitle and are forwarded unchanged to
	 * SettingPasswordActivity.
	 */
	private String ruleIds;
	private String complex;


	@Override
	protected void handleActivityClose() {
		super.handleActivityClose();
		// Stops the countdown so that it does not keep updating views after the screen closes.
		timer.cancel();

		forgetPasswordActivity = null;
	}

	@Override
	public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo codeInfo) {
		// A null selection keeps the current prefix; otherwise the chosen number, such as "+86",
		// becomes the prefix and the selector's label.
		if (codeInfo != null) {
			selectPhoneCodeStr = codeInfo.getNumber();
			vCountryPhoneCodeSelectTxt.setText(selectPhoneCodeStr);
		}
	}

	/**
	 * Bridge object for the verification page; the WebView calls its methods on a background
	 * thread.
	 */
	public class testJsInterface {

		/**
		 * Ignores empty messages. An empty input shows a warning and resets the slide after 200
		 * ms; otherwise the message is parsed into slideCodeInfo and the send is posted to the
		 * handler after 200 ms.
		 */
		@JavascriptInterface
		public void getSlideData(String msg) {
			if (!Utils.isNull(msg)) {
				String tempTel = vTelEt.getText().toString();
				telStr = vTelEt.getText().toString();
                    if (Utils.isNull(tempTel)) {
                        if (phoneEmailSelectedType == 1) {
                            CustomApp.app.customToast(getString(R.string.login_username_warn));
                        } else {
                            CustomApp.app.customToast(getString(R.string.please_input_email));
                        }
						// Resets the slide through the handler, because the WebView must only be
						// used on the main thread.
						customHandler.sendEmptyMessageDelayed(HANDLER_CODE_RESET_SLIDE,200);
						return;
					}
				try {
					slideCodeInfo = new Gson().fromJson(msg,SlideCodeInfo.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if (slideCodeInfo !=null) {
					customHandler.sendEmptyMessageDelayed(HANDLER_CODE_GET_CODE,200);
				}
			}
		}

	}

	/**
	 * 获取企业登录方式
	 */
	private void getEnterpriseLoginType() {
        // Asks for the company's login type with "secdomain", companyEid, "forgetPassword" and the
        // app language; the reply sets the tabs, the prefix selector and companyEid.
        String lang = Utils.getLanguage(this);
		Call<ResponseBody> call = CustomApp.app.appApiInterface.getEnterpriseLoginType(AppApiParamsCreator.getEnterpriseLoginTypeParams(this,
                "secdomain", companyEid, "forgetPassword",lang));
		apiExecutor.async(taskTag_GET_LOGIN_TYPE, call, R.string.loading, this);
	}
}
