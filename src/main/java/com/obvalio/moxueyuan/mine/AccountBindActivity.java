/*
 * Shows whether the signed-in user's QQ, WeChat and Sina Weibo accounts are bound, and lets the
 * user bind or unbind each one. On start it asks the server for the binding status and stores each
 * row's bound state as a Boolean view tag. A click on a row reads that tag. Unbinding asks for
 * confirmation, then logs out of the platform SDK and sends an "unbound" request. Binding starts
 * an SDK login, which moves on to a user-info request and then a "bound" request. oauth_platType,
 * isBoundCur and oauth_openid carry this flow across the asynchronous callbacks.
 */
package com.obvalio.moxueyuan.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.info.AccountOauthStatusInfo;
import com.obvalio.moxueyuan.info.OAuthUserInfo;
import com.obvalio.moxueyuan.infoData.AccountOauthStatusInfoData;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.thirdApi.IThirdApiCallback;
import com.obvalio.moxueyuan.thirdApi.SinaWeiboApiManager;
import com.obvalio.moxueyuan.thirdApi.TencentApiManager;
import com.obvalio.moxueyuan.thirdApi.ThirdLoginKeeper;
import com.obvalio.moxueyuan.thirdApi.WechatApiManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * One instance handles row clicks, both server responses (told apart by invokeTag) and every SDK
 * callback from the three platform managers.
 */
public class AccountBindActivity extends BaseActivity implements View.OnClickListener,OnNetAPIListener, IThirdApiCallback {

	private LinearLayout ivNoNetworkIcon;
	private View vNoNetwork;
	private View vAccountBindRoot;
	private RelativeLayout rlyWeiboBind;
	private ImageView ivWeiboLogo;
	private TextView tvWeiboName;
	private TextView tvWeiboStaus;
	private RelativeLayout rlyWeixinBind;
	private ImageView ivWeixinLogo;
	private TextView tvWeixinName;
	private TextView tvWeixinStaus;
	private RelativeLayout rlyQQBind;
	private ImageView ivQQLogo;
	private TextView tvQQName;
	private TextView tvQQStaus;

	private NetAPIExecutor apiExecutor;
	private Gson gson;
	private String strBound;
	private String strNotBound;
	private int colorBound;
	private int colorNotBound;
	
	private CommAlertDialog dialogRemoveBinding;
	private TencentApiManager mTencentApiManager;
	private WechatApiManager mWechatApiManager;
	private SinaWeiboApiManager mSinaWeiboApiManager;
	/**
	 * Platform of the flow in progress: 0 none, 1 QQ, 2 WeChat, 3 Weibo. Each click in onClick
	 * resets it, and the later async steps read whatever value the last row click set.
	 */
	private int oauth_platType;
	/**
	 * The state the affected row should show once the server accepts the request: false after an
	 * unbind, true after a bind.
	 */
	private boolean isBoundCur = false;
	
	/**
	 * Passed to apiExecutor.async so that onNetAPISuccess can tell a status response from a bind
	 * or unbind response.
	 */
	private final int TAG_OAUTH_STATUS = 1;
	private final int TAG_OAUTH = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initViews looks up its views, and apiExecutor must exist
		// before startRefresh sends the first request.
		super.onCreate(savedInstanceState);
		
		//初始化标题栏
		initTitle();

		//初始化界面
		setContentXml(R.layout.activity_account_bind);

		//初始化参数
		initArgs();
		
		//初始化第三方登录集成（分享，登录，或第三方api）结构
		initThirdLoginSDK();

		//初始化控件
		initViews();
		
		//绑定控件事件
		initViewEvents();

		//初始化Dialogs
		initDialogs();
		
		//页面刷新
		startRefresh();
	}

	private void initTitle() {
		showLeftTop();
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setTitleText(R.string.account_bind);
	}

	private void initArgs() {
		strBound = getResources().getString(R.string.bound);
		strNotBound = getResources().getString(R.string.not_bound);
		colorBound = getResources().getColor(R.color.text_gray_san);
		colorNotBound = getResources().getColor(R.color.text_gray_jiu);
		
		apiExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();
	}

	private void initViews() {
		vAccountBindRoot = findViewById(R.id.account_bind_root_lly);
		// The content stays hidden until a status response arrives, and resetNetworkError then
		// shows either the content or the no-network view.
		vAccountBindRoot.setVisibility(View.GONE);
		vNoNetwork = findViewById(R.id.com_no_network_lly);
		// Tapping this refresh area inside the no-network view reruns startRefresh.
		ivNoNetworkIcon = (LinearLayout) vNoNetwork.findViewById(R.id.com_no_network_refresh_layout);
		vNoNetwork.setVisibility(View.GONE);

		rlyWeiboBind = (RelativeLayout) findViewById(R.id.account_bind_weibo_rly);
		ivWeiboLogo = (ImageView) findViewById(R.id.account_bind_weibo_logo_iv);
		tvWeiboName = (TextView) findViewById(R.id.account_bind_weibo_name_tv);
		tvWeiboStaus = (TextView) findViewById(R.id.account_bind_weibo_status_tv);
		rlyWeixinBind = (RelativeLayout) findViewById(R.id.account_bind_weixin_rly);
		ivWeixinLogo = (ImageView) findViewById(R.id.account_bind_weixin_logo_iv);
		tvWeixinName = (TextView) findViewById(R.id.account_bind_weixin_name_tv);
		tvWeixinStaus = (TextView) findViewById(R.id.account_bind_weixin_status_tv);
		rlyQQBind = (RelativeLayout) findViewById(R.id.account_bind_qq_rly);
		ivQQLogo = (ImageView) findViewById(R.id.account_bind_qq_logo_iv);
		tvQQName = (TextView) findViewById(R.id.account_bind_qq_name_tv);
		tvQQStaus = (TextView) findViewById(R.id.account_bind_qq_status_tv);
	}

	private void initViewEvents() {
		ivNoNetworkIcon.setOnClickListener(this);
		rlyWeiboBind.setOnClickListener(this);
		rlyWeixinBind.setOnClickListener(this);
		rlyQQBind.setOnClickListener(this);
	}
	
	private void initDialogs() {
		dialogRemoveBinding = new CommAlertDialog(this);
		dialogRemoveBinding.setAlertTitle(getResources().getString(R.string.remove_binding));
		// Only action 2 (the remove button) unbinds, and it acts on the oauth_platType set by the
		// click that opened the dialog; cancel does nothing.
		dialogRemoveBinding.setAlertAction(getResources().getString(R.string.cancel_btn), 
				getResources().getString(R.string.remove_action),
				new CommAlertDialog.OnDialogAlertActionListener() {
					@Override
					public void onClickAction(int action) {
						// 2: the remove action button
						if (action == 2) {
							doAccountOAuth(true);
						}
					}
				});
	}
	
	/**
	 * isOffBind is true when the row is currently bound, so only unbinding asks for confirmation;
	 * binding starts the SDK login at once.
	 */
	private void showDialogBindOpt(boolean isOffBind, String accName) {
		if(isOffBind){
			String sTip = String.format(getResources().getString(R.string.sure_to_remove_binding_of_), accName);
			dialogRemoveBinding.setAlertMsg(sTip);
			dialogRemoveBinding.show();
		}else{
			doAccountOAuth(false);
		}
	}

	private void startRefresh() {
		vAccountBindRoot.setVisibility(View.GONE);
		vNoNetwork.setVisibility(View.GONE);

		callOauthStatusTask();
	}

	private void resetNetworkError(boolean hasError) {
		vAccountBindRoot.setVisibility(hasError ? View.GONE : View.VISIBLE);
		vNoNetwork.setVisibility(hasError ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * A null or empty list counts as a network error. Only status "1" means bound; "0", null or
	 * any other value (for example "2") means not bound. Names other than qq, wechat and sina are
	 * ignored, and a row the list never mentions keeps a null tag, so onClick ignores clicks on
	 * it.
	 */
	private void resetViewBindStatus(ArrayList<AccountOauthStatusInfo> infoList){
		if(infoList!=null&&infoList.size()>0){
			resetNetworkError(false);
			boolean isBound = false;
			for(AccountOauthStatusInfo info:infoList){
				if(info==null){ continue; }
				
				String mstatus = info.getMstatus();
				isBound = "0".equals(mstatus)?false:"1".equals(mstatus);
				
				if("qq".equals(info.getName())){
					updateQQBindStatus(isBound);
				}else if ("wechat".equals(info.getName())) {
					updateWeixinBindStatu(isBound);
				}else if ("sina".equals(info.getName())) {
					updateWeiboBindStatus(isBound);
				}
			}
		}else{
			resetNetworkError(true);
		}
	}
	
	/**
	 * Called only after the server accepts a bind or unbind, so only the last clicked platform's
	 * row changes, and it changes to isBoundCur.
	 */
	private void refreshViewBindStatus() {
		switch (oauth_platType) {
			case 1:
				updateQQBindStatus(isBoundCur);
				break;
			case 2:
				updateWeixinBindStatu(isBoundCur);
				break;
			case 3:
				updateWeiboBindStatus(isBoundCur);
				break;
			default:
				break;
		}
	}
	
	private void updateWeiboBindStatus(boolean isBound){
		// onClick reads this Boolean tag back as the row's current bound state.
		rlyWeiboBind.setTag(isBound);
		if(isBound){
			ivWeiboLogo.setImageResource(R.drawable.zhbd_weibo_icon);
			tvWeiboName.setTextColor(colorBound);
			tvWeiboStaus.setText(strBound);
			tvWeiboStaus.setTextColor(colorBound);
		}else{
			ivWeiboLogo.setImageResource(R.drawable.zhbd_weiboweibangding_icon);
			tvWeiboName.setTextColor(colorNotBound);
			tvWeiboStaus.setText(strNotBound);
			tvWeiboStaus.setTextColor(colorNotBound);
		}
	}
	
	private void updateWeixinBindStatu(boolean isBound){
		rlyWeixinBind.setTag(isBound);
		if(isBound){
			ivWeixinLogo.setImageResource(R.drawable.zhbd_weixin_icon);
			tvWeixinName.setTextColor(colorBound);
			tvWeixinStaus.setText(strBound);
			tvWeixinStaus.setTextColor(colorBound);
		}else{
			ivWeixinLogo.setImageResource(R.drawable.zhbd_weixinweibangding_icon);
			tvWeixinName.setTextColor(colorNotBound);
			tvWeixinStaus.setText(strNotBound);
			tvWeixinStaus.setTextColor(colorNotBound);
		}
	}
	
	private void updateQQBindStatus(boolean isBound){
		rlyQQBind.setTag(isBound);
		if(isBound){
			ivQQLogo.setImageResource(R.drawable.zhbd_qq_icon);
			tvQQName.setTextColor(colorBound);
			tvQQStaus.setText(strBound);
			tvQQStaus.setTextColor(colorBound);
		}else{
			ivQQLogo.setImageResource(R.drawable.zhbd_qqweibangding_icon);
			tvQQName.setTextColor(colorNotBound);
			tvQQStaus.setText(strNotBound);
			tvQQStaus.setTextColor(colorNotBound);
		}
	}
	
	private void callOauthStatusTask(){
		Call<ResponseBody> call = CustomApp.app.netService.oauthStatus(
				NetAPIParamsUtils.oauthStatusParams(this, CustomApp.app.userid));
		apiExecutor.async(TAG_OAUTH_STATUS, call, R.string.com_loading, this);
	}

	@Override
	public void onClick(View v) {
		// A click on the refresh area leaves oauth_platType at 0 and sAccName null, so the check
		// below skips it after startRefresh runs.
		int vid = v.getId();
		String sAccName = null;
		oauth_platType = 0;// 0:no auth;1:qq;2:weixin;3:weibo
		if (vid == R.id.com_no_network_refresh_layout) {
			startRefresh();
		}else if (vid == R.id.account_bind_weibo_rly) {
			sAccName = tvWeiboName.getText().toString();
			oauth_platType = 3;
		}else if (vid == R.id.account_bind_weixin_rly) {
			sAccName = tvWeixinName.getText().toString();
			oauth_platType = 2;
		}else if (vid == R.id.account_bind_qq_rly) {
			sAccName = tvQQName.getText().toString();
			oauth_platType = 1;
		}

		// The tag is the Boolean set by an update method, so toString gives "true" or "false". A
		// null tag means no status has loaded for this row yet.
		if(v.getTag()!=null&&!Utils.isNull(sAccName)&&oauth_platType>0){
			boolean isOffBind = Boolean.parseBoolean(v.getTag().toString());
			showDialogBindOpt(isOffBind, sAccName);
		}
	}
	
	private void doAccountOAuth(boolean isOffBind){
		// For an unbind, the SDK logout and the server request run here and now. For a bind, this
		// only starts the SDK login; the server request is sent later from onThirdApiSucceeded.
		isBoundCur = !isOffBind;
		switch (oauth_platType) {
		case 1:
			if(isOffBind){
				mTencentApiManager.logout();
				callOAuthTask(true);
			}else{
				mTencentApiManager.login();
			}
			break;
		case 2:
			if(isOffBind){
				mWechatApiManager.logout();
				callOAuthTask(true);
			}else{
				mWechatApiManager.login();
			}
			break;
		case 3:
			if(isOffBind){
				mSinaWeiboApiManager.logout();
				callOAuthTask(true);
			}else{
				mSinaWeiboApiManager.login();
			}
			break;
		default:
			break;
		}
	}
	
	private void callOAuthTask(boolean isOffBind){
		// The stored info for the platform is what onThirdApiSucceeded saved after a successful
		// user-info request, and each parser turns it into an OAuthUserInfo.
		String authUserInfo = ThirdLoginKeeper.getLoginInfo(this, oauth_platType);
		OAuthUserInfo oAuthUserInfo = null;
		switch (oauth_platType) {
			case 1:
				oAuthUserInfo = ThirdLoginKeeper.parseQQAuthUserInfo(authUserInfo);
				// The opentype sent differs from oauth_platType: QQ is 1 here but sends "2",
				// WeChat 2 sends "4", Weibo 3 sends "3".
				oAuthUserInfo.setOpentype("2");
				break;
			case 2:
				oAuthUserInfo = ThirdLoginKeeper.parseWechatAuthUserInfo(authUserInfo);
				oAuthUserInfo.setOpentype("4");
				break;
			case 3:
				oAuthUserInfo = ThirdLoginKeeper.parseSinaWeiboAuthUserInfo(authUserInfo);
				oAuthUserInfo.setOpentype("3");
				break;
			// With no platform chosen, nothing is sent.
			default:
				return;
		}
		// Replaces any openid from the parser with the one captured by the last successful SDK
		// login in this activity, when such a login has captured one.
		if (!Utils.isNull(oauth_openid)) {
			oAuthUserInfo.setOpenid(oauth_openid);
		}
		// The server tells the two operations apart only by this string.
		String operateType = isOffBind ? "unbound" : "bound";
		//关联/解除关联
		Call<ResponseBody> call = CustomApp.app.netService.oauth(
				NetAPIParamsUtils.oauthParams(this, CustomApp.app.userid
						, oAuthUserInfo, operateType));
		apiExecutor.async(TAG_OAUTH, call, R.string.com_loading, this);
	}

	@Override
	public void onNetAPISuccess(String response, int invokeTag) {
		if(invokeTag==TAG_OAUTH_STATUS){
			// The custom error-code check comes first and ends handling when it returns true.
			if (NetUtils.isCustomErrorCodeMethod(response, true))  return;
			AccountOauthStatusInfoData info = null;
			if(!TextUtils.isEmpty(response)){
				try {
					info = gson.fromJson(response, AccountOauthStatusInfoData.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				// A parse failure or a code other than 200 raises the error reminder here and then
				// also falls through to the no-network view below, so the reminder runs twice with
				// different arguments.
				if(info==null||info.getCode() != 200){
					NetUtils.onErrorRemind(this, response, "", null);
				}else{
					resetViewBindStatus(info.getData());
					return;
				}
			}
			
			// An empty response reaches here directly and shows the no-network view.
			resetNetworkError(true);
			NetUtils.onErrorRemind(this, response, null, null);
		}else if(invokeTag == TAG_OAUTH){
			// An empty response is ignored without any message. Here the parse runs before the
			// custom error-code check.
			if(!TextUtils.isEmpty(response)){
				BaseInfoData baseIinfo = null;
				try {
					baseIinfo = gson.fromJson(response, BaseInfoData.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				
				if (NetUtils.isCustomErrorCodeMethod(response, true))  return;
				
				if(baseIinfo==null||baseIinfo.getCode() != 200){
					NetUtils.onErrorRemind(this, response, null, null);
				}else{
					// Code 200 alone is not success: the row changes only when status is "Y";
					// otherwise the server's err_msg, if present, is shown as a toast.
					if("Y".equals(baseIinfo.getStatus())){
						refreshViewBindStatus();
					}else{
						if(!TextUtils.isEmpty(baseIinfo.getErr_msg())){
							CustomApp.app.customToast(baseIinfo.getErr_msg());
						}
					}
				}
			}
		}
	}

	//--------------------第三方登录-------------------------//
	private CommNetworkDialog mThirdLoginDialogLoading;
	private WXRespBroadcastReceiver mWXRespBroadcastReceiver;
	/**
	 * Stays empty until an SDK login succeeds and then keeps its value for the life of the
	 * activity, so callOAuthTask also uses it for later unbinds.
	 */
	private String oauth_openid = "";

	/**
	 * All three managers share one loading dialog, and each is created and given this callback
	 * only if it does not exist yet.
	 */
	private void initThirdLoginSDK() {
		mThirdLoginDialogLoading = new CommNetworkDialog(this);
		
		if (mTencentApiManager == null) {
			mTencentApiManager = new TencentApiManager(this, mThirdLoginDialogLoading);
			mTencentApiManager.setApiCallback(this);
		}
		if (mWechatApiManager == null) {
			mWechatApiManager = new WechatApiManager(this, mThirdLoginDialogLoading);
			mWechatApiManager.setApiCallback(this);
		}
		if (mSinaWeiboApiManager == null) {
			mSinaWeiboApiManager = new SinaWeiboApiManager(this, mThirdLoginDialogLoading);
			mSinaWeiboApiManager.setApiCallback(this);
		}
	}

	/**
	 * Every activity result goes to both the QQ and the Weibo managers; WeChat results arrive
	 * through the broadcast receiver.
	 */
	public void dealThirdLoginResult(int requestCode, int resultCode, Intent data) {
		mTencentApiManager.dealLoginResult(requestCode, resultCode, data);
		mSinaWeiboApiManager.dealLoginResult(requestCode, resultCode, data);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		dealThirdLoginResult(requestCode, resultCode, data);
	}

	@Override
	public void onStart() {
		super.onStart();
		// The receiver is registered once and stays registered across later onStart calls. It is
		// unregistered in handleActivityClose.
		registerBroadcastReceiver();
	}

	@Override
	protected void handleActivityClose() {
		super.handleActivityClose();
		unregisterBroadcastReceiver();
	}

	private final String ACTION_WXRESP = "com.obvalio.moxueyuan.action.wxresp";

	/**
	 * The null check keeps repeated onStart calls from registering a second receiver.
	 */
	public void registerBroadcastReceiver() {
		if (mWXRespBroadcastReceiver != null) {
			return;
		}
		mWXRespBroadcastReceiver = new WXRespBroadcastReceiver();
		// On API 34 and higher, a context receiver must declare whether it is exported.
		// Context.RECEIVER_NOT_EXPORTED means only this app can deliver the WeChat response.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			registerReceiver(mWXRespBroadcastReceiver, new IntentFilter(ACTION_WXRESP),Context.RECEIVER_NOT_EXPORTED);
		}else{
			registerReceiver(mWXRespBroadcastReceiver, new IntentFilter(ACTION_WXRESP));
		}
	}

	public void unregisterBroadcastReceiver() {
		if (mWXRespBroadcastReceiver != null) {
			unregisterReceiver(mWXRespBroadcastReceiver);
			// Clearing the field lets a later registerBroadcastReceiver register again.
			mWXRespBroadcastReceiver = null;
		}
	}

	private class WXRespBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i("微信绑定测试0", "flag=");
			// A missing or empty flag shows an unknown-error toast. A missing error code defaults
			// to Integer.MIN_VALUE, which matches no case, so nothing more happens. Only the login
			// flag is acted on in any case.
			if (intent != null && ACTION_WXRESP.equals(intent.getAction())) {
				String flag = intent.getStringExtra("wxresp_flag");
				Log.i("微信绑定测试0flag", "flag=" + flag);
				if (TextUtils.isEmpty(flag)) {
					CustomApp.app.customToast(getResources().getString(R.string.unknown_error));
					return;
				}

				int errorCode = intent.getIntExtra("wxresp_errorCode", Integer.MIN_VALUE);
				String code = intent.getStringExtra("wxresp_code");

				Log.i("微信绑定测试1", "flag=" + flag);
				Log.i("微信绑定测试2", "errorCode=" + errorCode);
				Log.i("微信绑定测试3", "code received=" + !TextUtils.isEmpty(code));
				// 0: ok, -2: user canceled, -4: auth denied
				switch (errorCode) {
				case 0:
					if ("moxueyuan_unique_flag_of_login".equals(flag)) {
						// On success the returned code is handed to the WeChat manager to exchange
						// for a token.
						mWechatApiManager.getWechatToken(code);
					} 
					break;
				case -2:
					if ("moxueyuan_unique_flag_of_login".equals(flag)) {
						CustomApp.app.customToast(getResources().getString(R.string.third_login_canceled));
					} 
					break;
				case -4:
					if ("moxueyuan_unique_flag_of_login".equals(flag)) {
						CustomApp.app.customToast(getResources().getString(R.string.third_login_failed));
					} 
					break;
				}
			}
		}
	}

	/**
	 * The platform comes from oauth_platType, not from the ptype of the login callback that calls
	 * this.
	 */
	private void getAuthUserInfo(){
		switch (oauth_platType) {
			case 1:
				mTencentApiManager.getUserInfo();
				break;
			case 2:
				mWechatApiManager.getUserInfo();
				break;
			case 3:
				mSinaWeiboApiManager.getUserInfo();
				break;
			default:
				break;
		}
	}

	// reqtype 1: login, 2: get user info
	@Override
	public void onThirdApiCanceled(int ptype, int reqtype, String result) {
		if (reqtype == 1) {
			CustomApp.app.customToast(getResources().getString(R.string.third_login_canceled));
		} else if (reqtype == 2) {
			CustomApp.app.customToast(getResources().getString(R.string.loading_canceled));
		}
	}

	@Override
	public void onThirdApiSucceeded(int ptype, int reqtype, String result) {
		// A successful login stores the openid from the manager matching ptype and then requests
		// user info. When that request succeeds (reqtype 2), the result is saved under ptype and
		// the bind request is sent, but only if an openid was captured; otherwise nothing happens.
		if (reqtype == 1) {
			switch (ptype) {//真实openid
			case 1://QQ
				oauth_openid = mTencentApiManager.getOpenId();
				break;
			case 2://微信
				oauth_openid = mWechatApiManager.getOpenId();
				break;
			case 3://微博
				oauth_openid = mSinaWeiboApiManager.getOpenId();
				break;
			}
			getAuthUserInfo();
		} else if (reqtype == 2) {
			if(!Utils.isNull(oauth_openid)){
				//提交绑定
				
				if (Utils.isNull(result)) {
					CustomApp.app.customToast(getResources().getString(R.string.loading_failed));
					return;
				}
				//保存成功获取到的auth user info，用于进一步提交服务器
				ThirdLoginKeeper.putLoginInfo(this, result, ptype);
				callOAuthTask(false);
			}
		}
	}

	@Override
	public void onThirdApiFailed(int ptype, int reqtype, String errmsg) {
		// For any other reqtype the tip stays empty, and the toast is still called with that empty
		// string.
		String tip = "";
		if (reqtype == 1) {
			tip = String.format(getString(R.string.third_login_failed), errmsg);
		} else if (reqtype == 2) {
			tip = getString(R.string.loading_failed);
		}
		CustomApp.app.customToast(tip);
	}
}
