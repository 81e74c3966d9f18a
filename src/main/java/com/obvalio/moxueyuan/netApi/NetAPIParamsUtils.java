package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import android.util.Log;

import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.info.OAuthUserInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Builds request parameter maps for the app API. Each method puts its endpoint's own keys, passes
 * the map through NetCoreUtils.getNewContent where it does so, and returns the result. The
 * multipart builders return RequestBody maps instead.
 */
public class NetAPIParamsUtils {
	/**
	 * 当前接口的url
	 */
	public static String getInterfaceUrl(Map<String, String> map, String odl_url) {
		// Prefixes every path with Constants.APP_URI + "appapi.php/".
		return getInterfaceUrl(Constants.APP_URI+"appapi.php/",map, odl_url);
	}

	/**
	 * 拼接接口的完整url
	 * @param content
	 * @param map
	 * @param odl_url
	 * @return
     */
	protected static String getInterfaceUrl(String content, Map<String, String> map, String odl_url) {
		// Builds "?k1=v1&k2=v2" from the map and appends it to content + odl_url.
		StringBuilder sb = new StringBuilder();
		sb.append("?");
		for (Map.Entry<String, String> mapEntry : map.entrySet()) {
			// Keys and values are appended as they are, with no URL encoding. Entry order follows
			// the map's iteration order.
			sb.append(mapEntry.getKey()).append("=")
					.append(mapEntry.getValue()).append("&");
		}
		// With no entries sb is just "?", i is -1 and substring(0, -1) throws
		// StringIndexOutOfBoundsException, so the map must hold at least one entry. Example: {a=1,
		// b=2} builds "?a=1&b=2&", and cutting at the last '&' leaves "?a=1&b=2".
		int i = sb.lastIndexOf("&");
		String issue_url = content + odl_url+sb.substring(0, i);
		// Only the base and path are logged. The query string is left out.
		Log.i("接口请求url=====",content + odl_url);
		return issue_url;
	}
	/**
	 * 登录
	 *
	 */
	public static Map<String, String> loginParams(Context context,String tel, String pwd,String loginType,
                                                  String openId,String unionid,String eid,String complex,String ruleIds) {
		Map<String,String> params = new HashMap<String,String>();
		if(!Utils.isNull(tel)){
			params.put("name", Utils.replaceNull(tel));
		}
		// The password is sent only in encrypted form. A null or empty pwd leaves the "pwd" key
		// out.
		if(pwd!=null&&!pwd.isEmpty())
			params.put("pwd", Utils.replaceNull(Utils.pwdEncryptionMethod(pwd)));
		if(!Utils.isNull(loginType)){
			params.put("logintype", Utils.replaceNull(loginType));
		}
		// These three keys are always put, unlike the optional keys around them.
		params.put("openid", Utils.replaceNull(openId));
		params.put("unionid", Utils.replaceNull(unionid));
		params.put("eid", Utils.replaceNull(eid));
		if(!Utils.isNull(complex)){
			params.put("complex", Utils.replaceNull(complex));
		}
		if(!Utils.isNull(ruleIds)){
			params.put("ruleIds", Utils.replaceNull(ruleIds));
		}
		// params is reassigned to the map getNewContent returns, and that returned map is what the
		// caller gets.
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/login");
		return params;
	}
	/**
	 * 通过loginTicket登录
	 *
	 */
	public static Map<String, String> loginParams(Context context, String loginTicket) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("loginTicket", Utils.replaceNull(loginTicket));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/login");
		return params;
	}
	/**
	 * 注册
	 *
	 */
	public static Map<String, String> registerParams(Context context,String tel, String pwd, String code) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("registertel", Utils.replaceNull(tel));
		params.put("password", Utils.replaceNull(Utils.pwdEncryptionMethod(pwd)));
		params.put("code", Utils.replaceNull(code));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		return params;
	}
	/**
	 * 获取用户信息
	 *
	 * @return
	 */
	public static Map<String, String> getUserInfoParams(Context context, String userid, String tencentMeeting, String getPayStatus) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("userid", Utils.replaceNull(userid));
		if(!Utils.isNull(tencentMeeting)){
			// Raw values are put here without replaceNull, and only after Utils.isNull has
			// rejected them.
			params.put("tencentMeeting", tencentMeeting);
		}
		if(!Utils.isNull(getPayStatus)){
			params.put("getPayStatus", getPayStatus);
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/getUserInfo");
		return params;
	}

	/**
	 * 更换手机号
	 *
	 */
	public static Map<String, String> changeTelParams(Context context,String userid, String tel, String code ,String pwd) {
		Map<String,String> params = new HashMap<String,String>();
		// Only the encrypted password is put into the map. The plain pwd is never sent.
		String pwd01 = Utils.pwdEncryptionMethod(pwd);
		params.put("userid", Utils.replaceNull(userid));
		params.put("tel", Utils.replaceNull(tel));
		params.put("code", Utils.replaceNull(code));
		params.put("password", Utils.replaceNull(pwd01));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/updateTel");
		return params;
	}
	
	/**
	 * 获取他人用户信息
	 *
	 */
	public static Map<String, String> getOhterUserInfoParams(Context context,String userid,String otherid) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("userid", Utils.replaceNull(userid));
		params.put("otherid", Utils.replaceNull(otherid));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/getOtherInfo");
		return params;
	}

	/**
	 * 修改密码
	 *
	 */
	public static Map<String, String> changePasswordParams(Context context,String userid, String oldPwd,
                                                           String newPwd, String isPass) {
		Map<String,String> params = new HashMap<String,String>();
		// Both the old and the new password are encrypted before being sent.
		String pwd01 = Utils.pwdEncryptionMethod(oldPwd);
		String pwd02 = Utils.pwdEncryptionMethod(newPwd);
		params.put("userid", Utils.replaceNull(userid));
		params.put("pwd", Utils.replaceNull(pwd01));
		params.put("newpwd", Utils.replaceNull(pwd02));
		params.put("isPass", Utils.replaceNull(isPass));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/updatePassWord");
		return params;
	}

	/**
	 * 修改用户信息
	 *
	 */
	public static Map<String, RequestBody> alterUserInfoParams(Context context,String userid,String phone,File file,String emall,String tel, String weixin_UserId, String weixin_DeviceId) {
		// Builds a multipart profile update. Every text field becomes a text part, and the file is
		// added as the "image" part.
		Map<String, RequestBody> params = new HashMap<>();
		NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userid", Utils.replaceNull(userid));
		paramsMap.put("phone", Utils.replaceNull(phone));
		paramsMap.put("email", Utils.replaceNull(emall));
		paramsMap.put("tel", Utils.replaceNull(tel));
		// The two device fields are sent only when non-empty. The other fields are always sent.
		if(weixin_DeviceId != null && !weixin_DeviceId.isEmpty()){
			paramsMap.put("weixin_DeviceId",Utils.replaceNull(weixin_DeviceId));
		}
		if(weixin_UserId != null && !weixin_UserId.isEmpty()){
			paramsMap.put("weixin_UserId",Utils.replaceNull(weixin_UserId));
		}

		Map<String, String> mAppMap = new HashMap<String, String>();
		mAppMap.put("userid", Utils.replaceNull(userid));
		mAppMap.put("token", Utils.replaceNull(netCoreUtils.getToken()));

		// The sign is computed from userid and token alone. The profile fields above are not in
		// the signed input.
		paramsMap.put("sign", netCoreUtils.getPublicKey(mAppMap));
		
		for (Map.Entry<String, String> mapEntry : paramsMap.entrySet()) {
			params.put(mapEntry.getKey(), createTextBody(mapEntry.getValue()));
		}
		params.put("image\";filename=\"" + file.getName() , createFileBody(file));
		return params;
	}


	/**
	 * Builds a multipart upload of a profile image. The common fields (sign, eid, platform,
	 * version, time_stamp, language) are filled in here by hand rather than through getNewContent,
	 * then sent as text parts next to the file part.
	 */
	public static Map<String, RequestBody> getPersonImgsParams(Context context,String userid,File file,String fileflag) {
		Map<String, RequestBody> params = new HashMap<>();
		NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
		Map<String, String> mAppMap = new HashMap<String, String>();
		mAppMap.put("userid", Utils.replaceNull(userid));
		mAppMap.put("token", Utils.replaceNull(netCoreUtils.getToken()));
		// The sign covers only userid and token. It is computed before eid, platform, version,
		// time_stamp, language and fileFlag are added, so those keys are not part of the signed
		// input.
		String publicKey = netCoreUtils.getPublicKey(mAppMap);
		mAppMap.put("sign", publicKey);

		String eid = netCoreUtils.getCurrentCompanyEid();
		if (!Utils.isNull(eid)) {
			mAppMap.put("eid", eid);
			Log.i("接口调用时获取到的eid:",eid);
		}
		mAppMap.put("platform", "androidphone");
		mAppMap.put("version", Utils.getVersion(context));
		// Whole seconds since the epoch, with the millisecond part truncated. Example: 12345678 ms
		// gives "12345".
		mAppMap.put("time_stamp", ""+System.currentTimeMillis()/1000+"");
		mAppMap.put("language", Utils.getLanguageForParams(context));
		if(!Utils.isNull(fileflag)){
			mAppMap.put("fileFlag",fileflag);
		}
		for (Map.Entry<String, String> mapEntry : mAppMap.entrySet()) {
			params.put(mapEntry.getKey(), createTextBody(mapEntry.getValue()));
		}
		params.put("image\";filename=\"" + file.getName() , createFileBody(file));
		getInterfaceUrl(mAppMap,"apiSystem/updateImg");
		return params;
	}
	
	/**
	 * 检查更新
	 *
	 */
	public static Map<String, String> examineVersionsParams(Context context) {
		Map<String,String> params = new HashMap<String,String>();
		// No keys of its own are added. Whatever getNewContent returns is the map that reaches
		// getInterfaceUrl, and getInterfaceUrl throws if that map is still empty.
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/appUpgrade");
		return params;
	}
	/**
	 * 意见反馈
	 *
	 */
	public static Map<String, String> feedbackParams(Context context,String devicename, String osversion, String appversion, String userId, String content) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("devicename", Utils.replaceNull(devicename));
		params.put("osversion", Utils.replaceNull(osversion));
		params.put("appversion", Utils.replaceNull(appversion));
		params.put("userid", Utils.replaceNull(userId));
		params.put("content", Utils.replaceNull(content));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		return params;
	}
	/**
	 * 退出登录
	 *
	 */
	public static Map<String, String> outloginParams(Context context, String userId) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("userid", Utils.replaceNull(userId));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/loginout");
		return params;
	}


	/**
	 * 错误日志上传
	 *
	 */
	public static Map<String, String> uploadErrorlogParams(Context context,String errorcontent, String devicename, String osversion) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("errorcontent", Utils.replaceNull(errorcontent));
		params.put("devicename", Utils.replaceNull(devicename));
		params.put("osversion", Utils.replaceNull(osversion));
		// userid and eid come from the current app state, not from the arguments, and are sent
		// only when Utils.isNull rejects them.
		if(!Utils.isNull(CustomApp.app.userid)){
			params.put("userid", Utils.replaceNull(CustomApp.app.userid));
		}
		if(!Utils.isNull(CustomApp.app.getEid())){
			params.put("eid", Utils.replaceNull(CustomApp.app.getEid()));
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		return params;
	}
	/**
	 * 三方登录关联接口
	 *
	 */
	public static Map<String, String> oauthInsertParams(Context context,String tel,String pwd
                                    , OAuthUserInfo user) {
		Map<String,String> params = new HashMap<String,String>();
		// The third-party fields default to "", so openid, unionid and opentype are always put,
		// even when user is null.
		String openid = "";
		String unionid = "";
		String opentype = "";
		params.put("name", Utils.replaceNull(tel));
		params.put("code", Utils.replaceNull(pwd));
		// Profile fields are put only when user is given, so their keys are absent otherwise.
		if (user!=null) {
			openid = user.getOpenid();
			unionid = user.getUnionid();
			opentype = user.getOpentype();
			params.put("nickname", Utils.replaceNull(user.getNickname()));
			params.put("sex", Utils.replaceNull(user.getSex()));
			params.put("province", Utils.replaceNull(user.getProvince()));
			params.put("city", Utils.replaceNull(user.getCity()));
			params.put("figureurl", Utils.replaceNull(user.getFigureurl()));
		}
		params.put("openid", Utils.replaceNull(openid));
		params.put("unionid", Utils.replaceNull(unionid));
		params.put("opentype", Utils.replaceNull(opentype));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/login/oauthInsert");
		return params;
	}
	/**
	 * 选择登录企业
	 *
	 */
	public static Map<String, String> setEidParams(Context context,String userid, String eid) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("userid", Utils.replaceNull(userid));
		params.put("eid", Utils.replaceNull(eid));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/selectEnterprise");
		return params;
	}

	/**
	 * 短信验证码
	 *
	 */
	public static Map<String, String> getAuthCodeParams(Context context,String tel, String action, String code_eid) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("registertel", Utils.replaceNull(tel));
		if(!Utils.isNull(action)){
			params.put("action", Utils.replaceNull(action));
		}
		if(!Utils.isNull(code_eid)){
			// contains matches "eid" anywhere in the text. Example: "eid:123" sends eid=123. A
			// value with no ':' after it, such as "eid" or "eid:", gives split a single element,
			// and s[1] throws ArrayIndexOutOfBoundsException.
			if(code_eid.contains("eid")){
				String[] s = code_eid.split(":");
				String str = s[1];
				if(!Utils.isNull(str)){
					params.put("eid", Utils.replaceNull(str));
				}
			}else{
				// Any value without "eid" in it is sent whole as the code type.
				params.put("codetype", Utils.replaceNull(code_eid));
			}
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/sendMessage");
		return params;
	}

	/**
	 * 重置密码
	 *
	 */
	public static Map<String, String> getNewPasswordParams(Context context,String registertel, String password,
														   String code, String eid) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("tel", Utils.replaceNull(registertel));
		params.put("password", Utils.replaceNull(Utils.pwdEncryptionMethod(password)));
		params.put("code", Utils.replaceNull(code));
		if(!Utils.isNull(eid)){
			params.put("eid", Utils.replaceNull(eid));
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/resetPassword");
		return params;
	}

	/**
	 * 获取用户企业信息
	 *
	 */
	public static Map<String, String> getCompanyInfoParams(Context context,String userid) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("userid", Utils.replaceNull(userid));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/getEnterprises");
		return params;
	}

	/**
	 * 昵称参数
	 *
	 */
	public static Map<String, String> getNicknameInfo(Context context,String userid,String nickname) {
		Map<String,String> params = new HashMap<>();
		params.put("userid", Utils.replaceNull(userid));
		params.put("name", Utils.replaceNull(nickname));
		return NetCoreUtils.newInstance(context).getNewContent(params);
	}

	/**
	 * 签到添加积分
	 *
	 */
	public static Map<String, String> getSignPoint(Context context, String userid, String addScore,
												   String randomListEncrypt) {
		Map<String,String> params = new HashMap<>();
		params.put("userid", Utils.replaceNull(userid));
		if(!Utils.isNull(addScore)){
			params.put("addScore", Utils.replaceNull(addScore));
		}
		if(!Utils.isNull(randomListEncrypt)){
			params.put("randomListEncrypt", Utils.replaceNull(randomListEncrypt));
		}

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/sign");
		return params;
	}

	/**
	 * 验证输入验证码是否正确
	 *
	 */
	public static Map<String, String> smsCheckParams(Context context, String registertel, String code) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("registertel", Utils.replaceNull(registertel));
		params.put("code", Utils.replaceNull(code));
		params = NetCoreUtils.newInstance(context).getNewContent(params);

		// Same query building and trailing '&' trimming as getInterfaceUrl, with the same
		// exception on an empty map. Unlike getInterfaceUrl, this log line includes the full query
		// string.
		StringBuilder sb = new StringBuilder();
		sb.append("?");
		for (Map.Entry<String, String> mapEntry : params.entrySet()) {
			sb.append(mapEntry.getKey()).append("=")
					.append(mapEntry.getValue()).append("&");
		}
		int i = sb.lastIndexOf("&");
		String issue_url = Constants.APP_URI + "appapi.php/apiSystem/register/smsCheck"+sb.substring(0, i);
		Log.i("issue_url=====",issue_url);
		return params;
	}

	/**
	 * 判断是否签到
	 *
	 */
	public static Map<String, String> getIsSignParams(Context context, String userid) {
		Map<String,String> params = new HashMap<>();
		params.put("userid", Utils.replaceNull(userid));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/isSign");
		return params;
	}

	/**
	 * 积分获取历史
	 *
	 */
	public static Map<String, String> getMyPointsParams(Context context, String userid, int currentPage, int limit, String type) {
		Map<String,String> params = new HashMap<>();
		params.put("userid", Utils.replaceNull(userid));
		// The int page and pagesize values are sent as decimal text.
		params.put("page", Utils.replaceNull(String.valueOf(currentPage)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(limit)));
		// String.valueOf turns a null type into the text "null" before replaceNull sees it.
		params.put("type", Utils.replaceNull(String.valueOf(type)));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/infoScore");
		return params;
	}

	/**
	 * 积分获取规则
	 *
	 * @param userid
	 * @return
	 */
	public static Map<String, String> getPointsRulesParams(Context context, String userid, int currentPage, int limit) {
		Map<String,String> params = new HashMap<String,String>();
		params.put("userid", Utils.replaceNull(userid));
		params.put("page", Utils.replaceNull(String.valueOf(currentPage)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(limit)));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/ruleScore");
		return params;
	}

	/**
	 * 第三方授权登录
	 *
	 */
	public static Map<String, String> oauthParams(Context context,String tel, OAuthUserInfo user, String actions) {
		Map<String,String> params = new HashMap<>();
		params.put("userid", Utils.replaceNull(tel));
		if(user!=null){
			params.put("openid", Utils.replaceNull(user.getOpenid()));
			params.put("opentype", Utils.replaceNull(user.getOpentype()));
			params.put("nickname", Utils.replaceNull(user.getNickname()));
			params.put("sex", Utils.replaceNull(user.getSex()));
		}
		params.put("action", Utils.replaceNull(actions));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/oauth");
		return params;
	}

	/**
	 * 第三方授权登录状态表示
	 *
	 */
	public static Map<String, String> oauthStatusParams(Context context,String tel) {
		Map<String,String> params = new HashMap<>();
		params.put("userid", Utils.replaceNull(tel));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		return params;
	}

	/**
	 * app登录指定接口
	 *
	 * @param name
	 * @param pwd
	 * @return
	 */
	public static Map<String, String> appLoginToneLinkParams(Context context, String name, String pwd) {
		Map<String, String> mAppMap = new HashMap<String, String>();
		mAppMap.put("name", Utils.replaceNull(name));
		// pwd is encrypted before sending and is left out when Utils.isNull or isEmpty rejects it.
		if (!Utils.isNull(pwd)&&!pwd.isEmpty()) {
			mAppMap.put("pwd", Utils.replaceNull(Utils.pwdEncryptionMethod(pwd)));
		}
		mAppMap = NetCoreUtils.newInstance(context).getNewContent(mAppMap);
		getInterfaceUrl(mAppMap, "apiIsoft/appLogin");
		return mAppMap;
	}

	/**
	 * 检查手机号补全
	 *
	 * @return
	 */
	public static Map<String, String> completionTelParams(Context context,String userId) {
		Map<String,String> mAppMap = new HashMap<String,String>();
		mAppMap.put("tel", Utils.replaceNull(userId));
		mAppMap = NetCoreUtils.newInstance(context).getNewContent(mAppMap);
		getInterfaceUrl(mAppMap, "apiSystem/completionTel");
		return mAppMap;
	}

	/**
	 * 补全手机号
	 *
	 * @return
	 */
	public static Map<String, String> completionUpdateTelParams(Context context, String tel, String uid, String code) {
		Map<String,String> mAppMap = new HashMap<String,String>();
		mAppMap.put("tel", Utils.replaceNull(tel));
		mAppMap.put("uid", Utils.replaceNull(uid));
		mAppMap.put("code", Utils.replaceNull(code));
		mAppMap = NetCoreUtils.newInstance(context).getNewContent(mAppMap);
		getInterfaceUrl(mAppMap, "apiSystem/completionTel/updateTel");
		return mAppMap;
	}


	/**
	 * 获取企业消息列表
	 *
	 * @param context
	 * @param userId
	 * @param currentPage
	 * @param limit
	 * @param search
	 * @param catid
	 * @return
     */
	public static Map<String, String> getEnterpriseMessageParams(Context context, String userId, int currentPage, int limit, String search, String catid) {
		Map<String, String> mAppMap = new HashMap<String, String>();
		mAppMap.put("userid", Utils.replaceNull(userId));
		mAppMap.put("page", Utils.replaceNull(String.valueOf(currentPage)));
		mAppMap.put("pagesize", Utils.replaceNull(String.valueOf(limit)));
		mAppMap.put("search", Utils.replaceNull(search));
		if(!Utils.isNull(catid)){
			mAppMap.put("catid",Utils.replaceNull(catid));
		}
		mAppMap = NetCoreUtils.newInstance(context).getNewContent(mAppMap);
		getInterfaceUrl(mAppMap, "apiStudyhall/getNewsList");
		return mAppMap;
	}

	/**
	 * 企业信息点赞
	 *
	 * @param context
	 * @param userid
	 * @param id
	 * @return
	 */
	public static Map<String, String> enterpriseMessagePraiseParams(Context context, String userid, String id) {
		Map<String,String> mAppMap = new HashMap<String,String>();
		mAppMap.put("userid", Utils.replaceNull(userid));
		mAppMap.put("nid", Utils.replaceNull(id));
		mAppMap = NetCoreUtils.newInstance(context).getNewContent(mAppMap);
		return mAppMap;
	}

	/**
	 * 获取企业消息详情
	 *
	 * @param context
	 * @param userid
	 * @param id
	 * @return
	 */
	public static Map<String, String> gettEnterpriseMessageDetailInfoParams(Context context, String userid, String id) {
		Map<String,String> mAppMap = new HashMap<String,String>();
		mAppMap.put("userid", Utils.replaceNull(userid));
		mAppMap.put("id", Utils.replaceNull(id));
		mAppMap = NetCoreUtils.newInstance(context).getNewContent(mAppMap);
		getInterfaceUrl(mAppMap, "apiStudyhall/getNewsContent");
		return mAppMap;
	}

	/**
	 * 获取排行榜列表
	 *
	 * @param context
	 * @return
	 */
	public static Map<String, String> getRankList(Context context, String userid, String type, int page, int limit, String timeType, String isShowDepart, String iconId,String componentId,String number) {
		Map<String,String> mAppMap = new HashMap<>();
		mAppMap.put("userid", Utils.replaceNull(userid));
		mAppMap.put("page", Utils.replaceNull(String.valueOf(page)));
		mAppMap.put("pagesize", Utils.replaceNull(String.valueOf(limit)));
		mAppMap.put("type", Utils.replaceNull(type));
		mAppMap.put("timetype", Utils.replaceNull(timeType));
		if(!Utils.isNull(isShowDepart)){
			mAppMap.put("isShowDepart", Utils.replaceNull(isShowDepart));
		}
		if(!Utils.isNull(iconId)){
			// The same iconId value is sent under both iconId and moduleId.
			mAppMap.put("iconId", Utils.replaceNull(iconId));
			mAppMap.put("moduleId", Utils.replaceNull(iconId));
		}
		if(!Utils.isNull(componentId)){
			mAppMap.put("componentId", Utils.replaceNull(componentId));
		}
		if(!Utils.isNull(number)){
			mAppMap.put("number", Utils.replaceNull(number));
		}
		mAppMap = NetCoreUtils.newInstance(context).getNewContent(mAppMap);
		getInterfaceUrl(mAppMap, "apiStudyhall/rankByWeek");
		return mAppMap;
	}

	/**
	 * 获取首页轮播图标信息
	 *
	 * @param context
	 * @return
	 */
	public static Map<String, String> homeSlideShowIconParams(Context context, String userId, String identifier) {
		Map<String,String> mAppMap = new HashMap<>();
		mAppMap.put("userid", Utils.replaceNull(userId));
		mAppMap.put("identifier", Utils.replaceNull(identifier));
		mAppMap = NetCoreUtils.newInstance(context).getNewContent(mAppMap);
		getInterfaceUrl(mAppMap, "apiHomePage/SlideshowIcon");
		return mAppMap;
	}


}
