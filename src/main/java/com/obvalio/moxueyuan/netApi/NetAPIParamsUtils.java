/*
 * Builds the request parameters for every app endpoint: each public static method turns its
 * arguments into a key/value map, or into a map of OkHttp RequestBody parts for multipart uploads,
 * and returns it to the caller that performs the request. Most builders fill a fresh HashMap, pass
 * it to NetCoreUtils.getNewContent and use the map that call returns. They then call
 * getInterfaceUrl with an endpoint path under Constants.APP_URI plus appapi.php/, which builds the
 * full query URL and logs the base and path. A few upload builders skip getNewContent and add
 * token, sign, eid, platform, version, time_stamp and language themselves, signing over a separate
 * map. Optional arguments usually become keys only when Utils.isNull rejects them, so the server
 * sees either a value or no key at all.
 */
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
import com.obvalio.moxueyuan.webInterface.Base64Utils;
import java.io.IOException;
import okhttp3.MediaType;
import java.util.Iterator;
import java.util.Set;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseUploadChapterInfo;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Holds no fields and no instance state; every member is static, so the builders can be called
 * from any thread as far as this class goes, and all shared state lives in NetCoreUtils,
 * CustomApp.app and Utils.
 */
public class NetAPIParamsUtils {
	/**
	 * 当前接口的url
	 */
	public static String getInterfaceUrl(Map<String, String> map, String odl_url) {
		// Only the path after appapi.php/ is supplied by callers, for example apiSystem/login, so
		// every builder reaches the same server root held in Constants.APP_URI.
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
		// The query is built by hand: "?" followed by key=value& for each entry, with no URL
		// encoding of keys or values, so a value containing & or = becomes part of the query text
		// as written.
		StringBuilder sb = new StringBuilder();
		sb.append("?");
		// HashMap iteration order is unspecified, so the order of parameters in the built URL can
		// differ between calls even for the same map contents.
		for (Map.Entry<String, String> mapEntry : map.entrySet()) {
			sb.append(mapEntry.getKey()).append("=")
					.append(mapEntry.getValue()).append("&");
		}
		// The trailing "&" is cut at its last index. For {a=1, b=2} the builder holds "?a=1&b=2&",
		// the last & sits at index 8, and substring(0, 8) gives "?a=1&b=2". The map needs at least
		// one entry: with none, sb is just "?", lastIndexOf returns -1 and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		int i = sb.lastIndexOf("&");
		// The result is base plus path plus query, e.g. APP_URI + "appapi.php/" +
		// "apiSystem/login" + "?name=x&pwd=y".
		String issue_url = content + odl_url+sb.substring(0, i);
		// Only base and path are logged; the query with its values stays out of the log line.
		Log.i("接口请求url=====",content + odl_url);
		return issue_url;
	}
	/**
	 * 登录
	 *
	 */
	public static Map<String, String> loginParams(Context context,String tel, String pwd,String loginType,
                                                  String openId,String unionid,String eid,String complex,String ruleIds) {
		// Builds the login request; tel, loginType, complex and ruleIds become keys only when
		// isNull rejects them, while openid, unionid and eid are always written, passed through
		// replaceNull.
		Map<String,String> params = new HashMap<String,String>();
		if(!Utils.isNull(tel)){
			params.put("name", Utils.replaceNull(tel));
		}
		// Uses its own null and empty test instead of Utils.isNull, then encrypts with
		// Utils.pwdEncryptionMethod; with no password the pwd key is left out entirely rather than
		// sent empty.
		if(pwd!=null&&!pwd.isEmpty())
			params.put("pwd", Utils.replaceNull(Utils.pwdEncryptionMethod(pwd)));
		if(!Utils.isNull(loginType)){
			params.put("logintype", Utils.replaceNull(loginType));
		}
		// These three third-party and enterprise fields are written unconditionally so the server
		// always receives the keys, even for a plain phone and password login.
		params.put("openid", Utils.replaceNull(openId));
		params.put("unionid", Utils.replaceNull(unionid));
		params.put("eid", Utils.replaceNull(eid));
		if(!Utils.isNull(complex)){
			params.put("complex", Utils.replaceNull(complex));
		}
		if(!Utils.isNull(ruleIds)){
			params.put("ruleIds", Utils.replaceNull(ruleIds));
		}
		// The map returned by getNewContent replaces the local one, so everything after this line
		// works on that result, including the logging call.
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/login");
		return params;
	}
	/**
	 * 通过loginTicket登录
	 *
	 */
	public static Map<String, String> loginParams(Context context, String loginTicket) {
		// Ticket login sends loginTicket as its only own field and shares the apiSystem/login path
		// with the full login builder above.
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
		// Registration encrypts the password before it reaches replaceNull, and this builder
		// returns straight after getNewContent without naming an endpoint through getInterfaceUrl.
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
		// userid is always sent; tencentMeeting and getPayStatus are written as given, without
		// replaceNull, because isNull has already accepted them.
		Map<String,String> params = new HashMap<String,String>();
		params.put("userid", Utils.replaceNull(userid));
		if(!Utils.isNull(tencentMeeting)){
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
		// The password is encrypted once into a local before the map is filled, and the encrypted
		// text travels under the key password.
		String encryptedPwd = Utils.pwdEncryptionMethod(pwd);
		params.put("userid", Utils.replaceNull(userid));
		params.put("tel", Utils.replaceNull(tel));
		params.put("code", Utils.replaceNull(code));
		params.put("password", Utils.replaceNull(encryptedPwd));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/updateTel");
		return params;
	}
	
	/**
	 * 获取他人用户信息
	 *
	 */
	public static Map<String, String> getOhterUserInfoParams(Context context,String userid,String otherid) {
		// Sends the caller's own userid together with otherid, the user whose profile is
		// requested.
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
		// Old and new passwords are each encrypted separately and sent as pwd and newpwd; isPass
		// is passed along unchanged through replaceNull.
		String encryptedOldPwd = Utils.pwdEncryptionMethod(oldPwd);
		String encryptedNewPwd = Utils.pwdEncryptionMethod(newPwd);
		params.put("userid", Utils.replaceNull(userid));
		params.put("pwd", Utils.replaceNull(encryptedOldPwd));
		params.put("newpwd", Utils.replaceNull(encryptedNewPwd));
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
		// Returns multipart parts rather than a string map: every text field becomes a text/plain
		// part and the avatar file becomes a binary part, and getNewContent is not used here.
		Map<String, RequestBody> params = new HashMap<>();
		// One NetCoreUtils instance serves both the token lookup and the sign computation below.
		NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userid", Utils.replaceNull(userid));
		paramsMap.put("phone", Utils.replaceNull(phone));
		// The argument named emall is sent under the key email.
		paramsMap.put("email", Utils.replaceNull(emall));
		paramsMap.put("tel", Utils.replaceNull(tel));
		// Both WeChat identifiers are optional and are added only when non-null and non-empty.
		if(weixin_DeviceId != null && !weixin_DeviceId.isEmpty()){
			paramsMap.put("weixin_DeviceId",Utils.replaceNull(weixin_DeviceId));
		}
		if(weixin_UserId != null && !weixin_UserId.isEmpty()){
			paramsMap.put("weixin_UserId",Utils.replaceNull(weixin_UserId));
		}

		// The signing map is separate from the request fields and holds only userid and token, so
		// phone, email, tel and the file do not enter the sign.
		Map<String, String> mAppMap = new HashMap<String, String>();
		mAppMap.put("userid", Utils.replaceNull(userid));
		mAppMap.put("token", Utils.replaceNull(netCoreUtils.getToken()));

		// sign is added to paramsMap before conversion so it travels as an ordinary text part
		// alongside the other fields.
		paramsMap.put("sign", netCoreUtils.createSign(mAppMap));
		
		// Each string field becomes one text part under the same key.
		for (Map.Entry<String, String> mapEntry : paramsMap.entrySet()) {
			params.put(mapEntry.getKey(), createTextBody(mapEntry.getValue()));
		}
		params.put("image\";filename=\"" + file.getName() , createFileBody(file));
		return params;
	}


	public static Map<String, RequestBody> getPersonImgsParams(Context context,String userid,File file,String fileflag) {
		// Builds the multipart avatar upload by hand: sign, eid, platform, version, time stamp and
		// language are all put into mAppMap here instead of coming from getNewContent.
		Map<String, RequestBody> params = new HashMap<>();
		NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
		Map<String, String> mAppMap = new HashMap<String, String>();
		mAppMap.put("userid", Utils.replaceNull(userid));
		mAppMap.put("token", Utils.replaceNull(netCoreUtils.getToken()));
		// The sign is computed while mAppMap still holds only userid and token; every field added
		// after this point, including eid and fileFlag, is outside that computation.
		String sign = netCoreUtils.createSign(mAppMap);
		mAppMap.put("sign", sign);

		// eid comes from NetCoreUtils and is included only when present, and its value is written
		// to the log.
		String eid = netCoreUtils.getCurrentCompanyEid();
		if (!Utils.isNull(eid)) {
			mAppMap.put("eid", eid);
			Log.i("接口调用时获取到的eid:",eid);
		}
		mAppMap.put("platform", "androidphone");
		mAppMap.put("version", Utils.getVersion(context));
		// Seconds since the epoch, cut by integer division: 5999 milliseconds become 5.
		mAppMap.put("time_stamp", ""+System.currentTimeMillis()/1000+"");
		mAppMap.put("language", Utils.getLanguageForParams(context));
		// fileflag is optional and travels under the capitalised key fileFlag.
		if(!Utils.isNull(fileflag)){
			mAppMap.put("fileFlag",fileflag);
		}
		// Every collected field, sign included, becomes a text part before the file part is added.
		for (Map.Entry<String, String> mapEntry : mAppMap.entrySet()) {
			params.put(mapEntry.getKey(), createTextBody(mapEntry.getValue()));
		}
		// Same quoted key trick as the profile upload; file must be non-null.
		params.put("image\";filename=\"" + file.getName() , createFileBody(file));
		// getInterfaceUrl logs the endpoint path using the string fields; the parts map is what is
		// returned.
		getInterfaceUrl(mAppMap,"apiSystem/updateImg");
		return params;
	}
	
	/**
	 * 检查更新
	 *
	 */
	public static Map<String, String> examineVersionsParams(Context context) {
		// Starts from an empty map, so whatever the request contains comes from getNewContent; the
		// URL builder needs that result to hold at least one entry.
		Map<String,String> params = new HashMap<String,String>();
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiSystem/appUpgrade");
		return params;
	}
	/**
	 * 意见反馈
	 *
	 */
	public static Map<String, String> feedbackParams(Context context,String devicename, String osversion, String appversion, String userId, String content, String contact) {
		// Feedback carries device name, OS and app versions, user id, text and contact, all
		// through replaceNull, and names no endpoint.
		Map<String,String> params = new HashMap<String,String>();
		params.put("devicename", Utils.replaceNull(devicename));
		params.put("osversion", Utils.replaceNull(osversion));
		params.put("appversion", Utils.replaceNull(appversion));
		params.put("userid", Utils.replaceNull(userId));
		params.put("content", Utils.replaceNull(content));
		params.put("contact", Utils.replaceNull(contact));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		return params;
	}
	/**
	 * 退出登录
	 *
	 */
	public static Map<String, String> outloginParams(Context context, String userId) {
		// Logout sends only userid.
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
		// Error log upload also reads the global CustomApp.app: its userid and eid are attached
		// only when they pass isNull, so a log taken before sign-in goes without them.
		Map<String,String> params = new HashMap<String,String>();
		params.put("errorcontent", Utils.replaceNull(errorcontent));
		params.put("devicename", Utils.replaceNull(devicename));
		params.put("osversion", Utils.replaceNull(osversion));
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
		// Links a third-party account: the pwd argument is sent as code and is not passed through
		// pwdEncryptionMethod.
		Map<String,String> params = new HashMap<String,String>();
		// The three identity fields start as empty strings so they are still sent, empty, when
		// user is null.
		String openid = "";
		String unionid = "";
		String opentype = "";
		params.put("name", Utils.replaceNull(tel));
		params.put("code", Utils.replaceNull(pwd));
		// Profile fields such as nickname, sex, province, city and figureurl are only sent when an
		// OAuthUserInfo is supplied.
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
		// Written after the null check, so openid, unionid and opentype are always present, either
		// from user or as the empty defaults.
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
		// Selecting an enterprise sends userid and the chosen eid.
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
		// Requests an SMS code for the phone in registertel; action is optional.
		Map<String,String> params = new HashMap<String,String>();
		params.put("registertel", Utils.replaceNull(tel));
		if(!Utils.isNull(action)){
			params.put("action", Utils.replaceNull(action));
		}
		// code_eid doubles as two fields: text containing eid is read as an enterprise id,
		// anything else is sent as codetype.
		if(!Utils.isNull(code_eid)){
			if(code_eid.contains("eid")){
				// The enterprise id is the part after the first colon. "eid:42" splits to ["eid",
				// "42"], so eid=42. Text containing eid with no colon, or with nothing after it
				// such as "eid:", leaves only one element and s[1] throws
				// ArrayIndexOutOfBoundsException.
				String[] s = code_eid.split(":");
				String str = s[1];
				if(!Utils.isNull(str)){
					params.put("eid", Utils.replaceNull(str));
				}
			}else{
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
		// Reset sends the phone under tel, the encrypted password and the SMS code; eid is added
		// only when present.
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
		// Requests the enterprises of the given user.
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
		// Nickname change sends the nickname under name and returns the getNewContent result
		// directly, naming no endpoint.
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
		// Sign-in sends userid always; addScore and randomListEncrypt only when present.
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
		// SMS check builds its log URL inline instead of through getInterfaceUrl, with the fixed
		// path apiSystem/register/smsCheck.
		Map<String,String> params = new HashMap<String,String>();
		params.put("registertel", Utils.replaceNull(registertel));
		params.put("code", Utils.replaceNull(code));
		params = NetCoreUtils.newInstance(context).getNewContent(params);

		// Same construction as getInterfaceUrl: key=value& per entry, trailing & cut, so the map
		// must not be empty.
		StringBuilder sb = new StringBuilder();
		sb.append("?");
		for (Map.Entry<String, String> mapEntry : params.entrySet()) {
			sb.append(mapEntry.getKey()).append("=")
					.append(mapEntry.getValue()).append("&");
		}
		int i = sb.lastIndexOf("&");
		String issue_url = Constants.APP_URI + "appapi.php/apiSystem/register/smsCheck"+sb.substring(0, i);
		// Unlike getInterfaceUrl, this logs the whole URL including the query, so registertel and
		// code appear in the log.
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
		// Paging values are ints turned into text with String.valueOf.
		Map<String,String> params = new HashMap<>();
		params.put("userid", Utils.replaceNull(userid));
		params.put("page", Utils.replaceNull(String.valueOf(currentPage)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(limit)));
		// String.valueOf on a String argument turns a null type into the text "null" before
		// replaceNull sees it.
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
		// Points rule list: userid plus page and pagesize converted from ints.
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
		// The tel argument is sent under the key userid; the OAuth identity fields are sent only
		// when user is non-null, and action always.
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
		// Status query sends tel under userid and names no endpoint.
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
		// pwd is encrypted only when it passes both isNull and a non-empty check; without it, only
		// name is sent.
		Map<String, String> mAppMap = new HashMap<String, String>();
		mAppMap.put("name", Utils.replaceNull(name));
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
		// The argument named userId is sent under the key tel.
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
		// Completion sends the new tel, the account uid and the SMS code.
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
		// search is always written through replaceNull; catid only when present.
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
		// The news id argument is sent under the key nid; no endpoint is named here.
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
		// News detail sends the item id under id.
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
		// type and timetype are always sent; the four trailing fields only when present.
		Map<String,String> mAppMap = new HashMap<>();
		mAppMap.put("userid", Utils.replaceNull(userid));
		mAppMap.put("page", Utils.replaceNull(String.valueOf(page)));
		mAppMap.put("pagesize", Utils.replaceNull(String.valueOf(limit)));
		mAppMap.put("type", Utils.replaceNull(type));
		mAppMap.put("timetype", Utils.replaceNull(timeType));
		if(!Utils.isNull(isShowDepart)){
			mAppMap.put("isShowDepart", Utils.replaceNull(isShowDepart));
		}
		// iconId is written under two keys, iconId and moduleId, with the same value.
		if(!Utils.isNull(iconId)){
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
		// Slideshow request sends userid and the page identifier.
		Map<String,String> mAppMap = new HashMap<>();
		mAppMap.put("userid", Utils.replaceNull(userId));
		mAppMap.put("identifier", Utils.replaceNull(identifier));
		mAppMap = NetCoreUtils.newInstance(context).getNewContent(mAppMap);
		getInterfaceUrl(mAppMap, "apiHomePage/SlideshowIcon");
		return mAppMap;
	}

    /**
     * Home course block: userid, identifier and changed are all sent through replaceNull.
     */
    public static Map<String, String> homeCourseParams(Context context, String userid, String identifier, String changed) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("identifier", Utils.replaceNull(identifier));
        params.put("changed", Utils.replaceNull(changed));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiHomePage/Course");
        return params;
    }

    /**
     * Same three fields as the course block but aimed at apiHomePage/TeacherActivity.
     */
    public static Map<String, String> homeTeacherActivityParams(Context context, String userid, String identifier, String changed) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("identifier", Utils.replaceNull(identifier));
        params.put("changed", Utils.replaceNull(changed));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiHomePage/TeacherActivity");
        return params;
    }

    /**
     * First of three overloads sharing apiHomePage/Enterprise; this one sends only userid.
     */
    public static Map<String, String> homeGetEnterpriseParams(Context context, String userid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiHomePage/Enterprise");
        return params;
    }

    /**
     * The paged overload adds courseid, is_click, page and pagesize, all already text.
     */
    public static Map<String, String> homeGetEnterpriseParams(Context context, String userid, String courseId, String isClick,
                                                             String page, String pagesize) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(courseId));
        params.put("is_click", Utils.replaceNull(isClick));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pagesize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiHomePage/Enterprise");
        return params;
    }

    /**
     * This overload sends only tel; its userid argument is not placed in the map.
     */
    public static Map<String, String> homeGetEnterpriseParams(Context context, String userid, String tel) {
        Map<String, String> params = new HashMap<>();
        params.put("tel", Utils.replaceNull(tel));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiHomePage/Enterprise");
        return params;
    }

    /**
     * identifier and paging go through getNewContent; the search filters are added to its result
     * afterwards.
     */
    public static Map<String, String> homeTopicActivityParams(Context context, String userid, int page,
                                                              int pagesize, String identifier, String apply, String status, String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
        params.put("identifier", Utils.replaceNull(identifier));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        // apply and status equal to "0" are treated as no filter and left out; keyword is added
        // whenever present. These keys are not part of the map getNewContent processed.
        if (!Utils.isNull(apply) && !"0".equals(apply))
            params.put("search[apply]", Utils.replaceNull(apply));
        if (!Utils.isNull(status) && !"0".equals(status))
            params.put("search[status]", Utils.replaceNull(status));
        if (!Utils.isNull(keyword))
            params.put("search[keyword]", Utils.replaceNull(keyword));
        getInterfaceUrl(params, "apiHomePage/TopicActivity");
        return params;
    }

    /**
     * Three builders share apiCourse/categoryCache; this one sends userid and an optional type.
     */
    public static Map<String, String> getCourseCategoryParams(Context context, String userId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        if (!Utils.isNull(type))
            params.put("type", Utils.replaceNull(type));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/categoryCache");
        return params;
    }

    /**
     * Adds an optional categoryId to the category cache request.
     */
    public static Map<String, String> getCourseCategoryByCategoryIdParams(Context context, String userId, String type, String categoryId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        if (!Utils.isNull(type))
            params.put("type", Utils.replaceNull(type));
        if (!Utils.isNull(categoryId))
            params.put("categoryId", Utils.replaceNull(categoryId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/categoryCache");
        return params;
    }

    /**
     * Adds an optional packId to the category cache request.
     */
    public static Map<String, String> getCourseCategoryByPackIdParams(Context context, String userId, String type, String packId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        if (!Utils.isNull(type))
            params.put("type", Utils.replaceNull(type));
        if (!Utils.isNull(packId))
            params.put("packId", Utils.replaceNull(packId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/categoryCache");
        return params;
    }

    /**
     * All nine list fields are sent, each through replaceNull, with page and pagesize converted
     * from ints.
     */
    public static Map<String, String> getCourseListParams(Context context, String userid, String sortid,
                                                          String mediatype, String field, String study, String search,
                                                          int page, int pagesize, String change) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("sortid", Utils.replaceNull(sortid));
        params.put("mediatype", Utils.replaceNull(mediatype));
        params.put("field", Utils.replaceNull(field));
        params.put("study", Utils.replaceNull(study));
        params.put("search", Utils.replaceNull(search));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
        params.put("change", Utils.replaceNull(change));

        // When change is present, a fixed amount of 5 is added.
        if (!Utils.isNull(change))
            params.put("amount", "5");

        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/byCategoryCache");
        return params;
    }

    /**
     * Course detail: userid and courseid always; every other field only when present.
     */
    public static Map<String, String> getDetailsInfoParams(Context context, String userid, String cid,
                                                           String type, String questId, String preview,
                                                           String permissions, String content_code,
                                                           String studyCoursePackId, String commentPreview, String relearn) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        if (!Utils.isNull(type))
            params.put("type", Utils.replaceNull(type));
        if (!Utils.isNull(questId))
            params.put("questid", Utils.replaceNull(questId));
        if (!Utils.isNull(preview))
            params.put("preview", Utils.replaceNull(preview));
        if (!Utils.isNull(permissions))
            params.put("permissions", Utils.replaceNull(permissions));
        // The content code is hashed with Utils.md5 before sending, so the plain code does not
        // travel.
        if (!Utils.isNull(content_code))
            params.put("content_code", Utils.replaceNull(Utils.md5(content_code)));
        // A course package id brings the flag isCoursePackage=1 along with study_course_pack_id.
        if (!Utils.isNull(studyCoursePackId)) {
            params.put("isCoursePackage", "1");
            params.put("study_course_pack_id", Utils.replaceNull(studyCoursePackId));
        }
        if (!Utils.isNull(commentPreview))
            params.put("commentPreview", Utils.replaceNull(commentPreview));
        if (!Utils.isNull(relearn))
            params.put("relearn", Utils.replaceNull(relearn));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/detail");
        return params;
    }

    /**
     * Same as the overload above plus chapterid, which is written unconditionally after the
     * optional fields.
     */
    public static Map<String, String> getDetailsInfoParams(Context context, String userid, String cid,
                                                           String type, String questId, String preview,
                                                           String permissions, String content_code,
                                                           String studyCoursePackId, String commentPreview, String chapterId, String relearn) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        if (!Utils.isNull(type))
            params.put("type", Utils.replaceNull(type));
        if (!Utils.isNull(questId))
            params.put("questid", Utils.replaceNull(questId));
        if (!Utils.isNull(preview))
            params.put("preview", Utils.replaceNull(preview));
        if (!Utils.isNull(permissions))
            params.put("permissions", Utils.replaceNull(permissions));
        if (!Utils.isNull(content_code))
            params.put("content_code", Utils.replaceNull(Utils.md5(content_code)));
        if (!Utils.isNull(studyCoursePackId)) {
            params.put("isCoursePackage", "1");
            params.put("study_course_pack_id", Utils.replaceNull(studyCoursePackId));
        }
        if (!Utils.isNull(commentPreview))
            params.put("commentPreview", Utils.replaceNull(commentPreview));
        if (!Utils.isNull(relearn))
            params.put("relearn", Utils.replaceNull(relearn));
        params.put("chapterid", Utils.replaceNull(chapterId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/detail");
        return params;
    }

    /**
     * 收藏或取消
     */
    public static Map<String, String> reportCourseCollectParams(Context context, String userid, String cid,
                                                                int iscollected) {
        // courseid is optional here; iscollected is the int flag converted to text.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        if (!Utils.isNull(cid))
            params.put("courseid", Utils.replaceNull(cid));
        params.put("iscollected", Utils.replaceNull(String.valueOf(iscollected)));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/collect");
        return params;
    }

    /**
     * Completion report: percent goes through Utils.getNum rather than String.valueOf; questid,
     * usePlaybackRates and the package id are optional.
     */
    public static Map<String, String> uploadingCourseCompleteParams(Context context, String userid, String courseId,
                                                                    String chapterid, float percent, String durgress, String cumtime
            , String questid, String usePlaybackRates, String studyCoursePackId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(courseId));
        params.put("chapterid", Utils.replaceNull(chapterid));
        params.put("percent", Utils.getNum(percent));
        params.put("durgress", Utils.replaceNull(durgress));
        params.put("cumtime", Utils.replaceNull(cumtime));
        if (!Utils.isNull(questid))
            params.put("questid", Utils.replaceNull(questid));
        if (!Utils.isNull(usePlaybackRates))
            params.put("usePlaybackRates", Utils.replaceNull(usePlaybackRates));
        if (!Utils.isNull(studyCoursePackId))
            params.put("study_course_pack_id", Utils.replaceNull(studyCoursePackId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/setCourseCompleted");
        return params;
    }

    /**
     * Extends the completion report with optional mediaTimeline and mediaQualityMonitoring on the
     * same endpoint.
     */
    public static Map<String, String> uploadingCourseCompleteByTimeLineParams(Context context, String userid, String courseId,
                                                                              String chapterid, float percent, String durgress, String cumtime
            , String questid, String usePlaybackRates, String studyCoursePackId,String mediaTimeline, String mediaQualityMonitoring) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(courseId));
        params.put("chapterid", Utils.replaceNull(chapterid));
        params.put("percent", Utils.getNum(percent));
        params.put("durgress", Utils.replaceNull(durgress));
        params.put("cumtime", Utils.replaceNull(cumtime));
        if (!Utils.isNull(questid))
            params.put("questid", Utils.replaceNull(questid));
        if (!Utils.isNull(usePlaybackRates))
            params.put("usePlaybackRates", Utils.replaceNull(usePlaybackRates));
        if (!Utils.isNull(studyCoursePackId))
            params.put("study_course_pack_id", Utils.replaceNull(studyCoursePackId));
        if (!Utils.isNull(mediaTimeline))
            params.put("mediaTimeline", Utils.replaceNull(mediaTimeline));
        if (!Utils.isNull(mediaQualityMonitoring))
            params.put("mediaQualityMonitoring", Utils.replaceNull(mediaQualityMonitoring));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/setCourseCompleted");
        return params;
    }

    /**
     * Comment list for a course: commentid is always sent, eid only when present.
     */
    public static Map<String, String> getCommentAndReplyParams(Context context, String userid, String cid,
                                                               String commentId, int page, int pagesize, String eid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("commentid", Utils.replaceNull(commentId));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
        if (!Utils.isNull(eid)) {
            params.put("eid", Utils.replaceNull(eid));
        }
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/comment");
        return params;
    }

    /**
     * Course comment praise sends courseid, commentid, repeatid and the int ispraise as text.
     */
    public static Map<String, String> praiseParams(Context context, String userid, String cid, String commentid,
                                                   String repeatid, int ispraise) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("commentid", Utils.replaceNull(commentid));
        params.put("repeatid", Utils.replaceNull(repeatid));
        params.put("ispraise", Utils.replaceNull(String.valueOf(ispraise)));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/commentPraise");
        return params;
    }

    /**
     * Teacher comment praise shares apiCourse/commentPraise but also sends the teacher id under
     * teacher.
     */
    public static Map<String, String> praiseTeacherCommentParams(Context context, String userid, String tuid, String commentid,
                                                                 String repeatid, int ispraise, String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("teacher", Utils.replaceNull(tuid));
        params.put("commentid", Utils.replaceNull(commentid));
        params.put("repeatid", Utils.replaceNull(repeatid));
        params.put("ispraise", Utils.replaceNull(String.valueOf(ispraise)));
        params.put("courseid", Utils.replaceNull(cid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/commentPraise");
        return params;
    }

    /**
     * The isPublic argument travels under the key public and only when present.
     */
    public static Map<String, String> newCommentAndReplyParams(Context context, String userid, String cid, String commentId,
                                                               String content, String puid, String isPublic) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("commentid", Utils.replaceNull(commentId));
        params.put("content", Utils.replaceNull(content));
        params.put("puid", Utils.replaceNull(puid));
        if (!Utils.isNull(isPublic))
            params.put("public", Utils.replaceNull(isPublic));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/addComment");
        return params;
    }

    /**
     * Teacher reply shares apiCourse/addComment and adds the teacher key.
     */
    public static Map<String, String> newCommentAndReplyTeacherParams(Context context, String userid, String tuid, String commentId,
                                                                      String content, String puid, String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("teacher", Utils.replaceNull(tuid));
        params.put("commentid", Utils.replaceNull(commentId));
        params.put("content", Utils.replaceNull(content));
        params.put("puid", Utils.replaceNull(puid));
        params.put("courseid", Utils.replaceNull(cid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/addComment");
        return params;
    }

    /**
     * Learner list: the course id goes under cid; eid is optional.
     */
    public static Map<String, String> whoLearnParams(Context context, String userid, String cid,
                                                     int page, int pagesize, String eid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("cid", Utils.replaceNull(cid));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
        if (!Utils.isNull(eid))
            params.put("eid", Utils.replaceNull(eid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/studyList");
        return params;
    }

    /**
     * Banner request reads the enterprise from the global CustomApp.app.
     */
    public static Map<String, String> getBannerParams(Context context, String userid) {
        Map<String, String> params = new HashMap<>();
        // eid starts as "0" and is replaced by the enterprise eid only when an enterprise exists
        // and its eid passes isNull.
        String eid = "0";
        if (CustomApp.app.getEnterprise() != null && !Utils.isNull(CustomApp.app.getEnterprise().getEid()))
            eid = CustomApp.app.getEnterprise().getEid();

        params.put("userid", Utils.replaceNull(userid));
        if (!Utils.isNull(eid))
            params.put("eid", Utils.replaceNull(eid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/rotateImg");
        return params;
    }

    /**
     * amount 5 is added only when change is present, as in the course list builder.
     */
    public static Map<String, String> getUserShareCourseListParams(Context context, String userid,
                                                                   int page, int pagesize, String change) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
        params.put("change", Utils.replaceNull(change));

        if (!Utils.isNull(change))
            params.put("amount", "5");

        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/userCourse");
        return params;
    }

    /**
     * Course praise sends ispraise as the caller's text.
     */
    public static Map<String, String> coursePraiseParams(Context context, String userid, String courseId, String ispraise) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(courseId));
        params.put("ispraise", Utils.replaceNull(ispraise));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/praise");
        return params;
    }

    /**
     * Video URL request: userid, cid and chapterid always; qid, metaurl and playerRetry when
     * present.
     */
    public static Map<String, String> getCourseURLParams(Context context, String userId, String cid,
                                                         String chapterid, String qid, String metaurl, String playerRetry,
                                                         String questid, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(cid));
        params.put("chapterid", Utils.replaceNull(chapterid));
        if (!Utils.isNull(qid))
            params.put("qid", Utils.replaceNull(qid));
        if (!Utils.isNull(metaurl))
            params.put("metaurl", Utils.replaceNull(metaurl));

        if (!Utils.isNull(playerRetry))
            params.put("playerRetry", Utils.replaceNull(playerRetry));

        // type is sent only together with questid, and defaults to "1" when the caller gives none.
        if (!Utils.isNull(questid)) {
            params.put("questid", Utils.replaceNull(questid));
            if (!Utils.isNull(type))
                params.put("type", Utils.replaceNull(type));
            else
                params.put("type", Utils.replaceNull("1"));
        }
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/getVideoUrlAliyun");
        return params;
    }


    /**
     * page and pageSize are already text and go straight through replaceNull.
     */
    public static Map<String, String> getUserShareCourseListByUidParams(Context context,
                                                                        String userId, String otherId, String page, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("otherid", Utils.replaceNull(otherId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/shareCourse/shareCourse");
        return params;
    }

    /**
     * Rating sends grade and gradeComment; isPublic becomes public only when present.
     */
    public static Map<String, String> courseGradeParams(Context context, String userId, String cid,
                                                        String grade, String gradeComment, String isPublic) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(cid));
        params.put("grade", Utils.replaceNull(grade));
        params.put("gradeComment", Utils.replaceNull(gradeComment));
        if (!Utils.isNull(isPublic))
            params.put("public", Utils.replaceNull(isPublic));

        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/courseGrade");
        return params;
    }


    /**
     * Public detail sends eid unconditionally and hashes content_code with md5 when present; no
     * endpoint is named.
     */
    public static Map<String, String> getCourseDetailsInfoPubTailParams(Context context, String userid, String cid,
                                                                        String eid, String preview,
                                                                        String permissions, String content_code,
                                                                        String commentPreview) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("eid", Utils.replaceNull(eid));
        if (!Utils.isNull(preview))
            params.put("preview", Utils.replaceNull(preview));
        if (!Utils.isNull(permissions))
            params.put("permissions", Utils.replaceNull(permissions));
        if (!Utils.isNull(content_code))
            params.put("content_code", Utils.replaceNull(Utils.md5(content_code)));
        if (!Utils.isNull(commentPreview))
            params.put("commentPreview", Utils.replaceNull(commentPreview));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        return params;
    }
	/**
	 * 获取课程详情请求参数
	 */
	public static Map<String, String> getCourseDetailsInfoPubTailParams(Context context,
        String userId, String courseId, String eid, String preview, String permissions,String contentCode,String commentPreview,String chapterId) {
		// Same fields as the overload above plus chapterid, returning the getNewContent result
		// directly.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("courseid", Utils.replaceNull(courseId));
		params.put("eid", Utils.replaceNull(eid));
		if (!Utils.isNull(preview)) {
			params.put("preview", Utils.replaceNull(preview));
		}

		if (!Utils.isNull(permissions)) {
			params.put("permissions", Utils.replaceNull(permissions));
		}
		if (!Utils.isNull(contentCode)) {
			params.put("content_code", Utils.replaceNull(Utils.md5(contentCode)));
		}
		if (!Utils.isNull(commentPreview)) {
			params.put("commentPreview", Utils.replaceNull(commentPreview));
		}
		params.put("chapterid",Utils.replaceNull(chapterId) );
		return NetCoreUtils.newInstance(context).getNewContent(params);
	}

	/**
	 * Asks whether the course was already rated, using cid as the key.
	 */
	public static Map<String, String> isCourseGradeParams(Context context, String userId, String cid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("cid",Utils.replaceNull(cid));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiCourse/isGrade");
		return params;
	}

	/**
	 * Picture request has no own fields; the URL builder relies on getNewContent returning a
	 * non-empty map.
	 */
	public static Map<String, String> getPictureParams(Context context) {
		Map<String, String> params = new HashMap<String,String>();
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params,"apiCourse/Picture");
		return params;
	}

	/**
	 * userid is sent only when present.
	 */
	public static Map<String, String> getGuessInfoListParams(Context context, String userId) {
		Map<String, String> params = new HashMap<String, String>();
		if (!Utils.isNull(userId)) {
			params.put("userid", Utils.replaceNull(userId));
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiCourse/guess");
		return params;
	}

	/**
	 * Recommendations keep userid optional but always send courseid.
	 */
	public static Map<String, String> recommendCourseParams(Context context, String userId, String courseId) {
		Map<String, String> params = new HashMap<String, String>();
		if (!Utils.isNull(userId)) {
			params.put("userid", Utils.replaceNull(userId));
		}
		params.put("courseid", Utils.replaceNull(courseId));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiCourse/recommendCourse");
		return params;
	}

	/**
	 * Filtered course list: base fields go through getNewContent, and all search[...] filters and
	 * type are added to its result afterwards, outside the map it processed.
	 */
	public static Map<String, String> courseListByCategoryCacheParams(Context context, String userId, String sort,
		String identifier, String share, String catId, String keyword, String mediaType, String studyState,
		String isCharge, String page, String pagesize,String medalId, String type, String labelName) {
		Map<String, String> params = new HashMap<String, String>();
		if (!Utils.isNull(userId)) {
			params.put("userid", Utils.replaceNull(userId));
		}
		if (!Utils.isNull(sort)) {
			params.put("sort", Utils.replaceNull(sort));
		}
		params.put("identifier", Utils.replaceNull(identifier));
		params.put("page", Utils.replaceNull(page));
		params.put("pagesize",Utils.replaceNull(pagesize));
		if(!Utils.isNull(medalId)){
			params.put("medalId",Utils.replaceNull(medalId));
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		if (!Utils.isNull(share)) {
			params.put("search[share]", share);
		}
		if (!Utils.isNull(catId)) {
			params.put("search[catid]", catId);
		}
		if (!Utils.isNull(keyword)) {
			params.put("search[keyword]", keyword);
		}
		// Square brackets are stripped from list-like filters: "[1,2]" becomes "1,2", and "[]"
		// becomes empty and is dropped.
		if (!Utils.isNull(mediaType)) {
			String key = mediaType.replace("[", "").replace("]", "");
			if (!key.isEmpty()) {
				params.put("search[mediatype]", key);
			}
		}
		if (!Utils.isNull(studyState)) {
			String key = studyState.replace("[", "").replace("]", "");
			if (!key.isEmpty()) {
				params.put("search[studyState]", key);
			}
		}
		// After stripping, ischarge is kept only when exactly "1" or "2"; "[1]" passes as "1",
		// while "0" or "1,2" are dropped.
		if (!Utils.isNull(isCharge)) {
			String key = isCharge.replace("[", "").replace("]", "");
			if (!key.isEmpty() && ("1".equals(key) || "2".equals(key))) {
				params.put("search[ischarge]", key);
			}
		}
		// Filter values other than the bracketed ones are written as given, without replaceNull.
		if (!Utils.isNull(type)) {
			params.put("type", type);
		}
		if (!Utils.isNull(labelName)) {
			params.put("search[labelName]", labelName);
		}
		getInterfaceUrl(params, "apiCourse/byCategoryCache");
		return params;
	}

	/**
	 * Same as the overload above plus a pack id and a fixed canLoadMore=false.
	 */
	public static Map<String, String> courseListByCategoryCacheParams(Context context, String userId, String sort,
		String identifier, String share, String catId, String keyword, String mediaType, String studyState,
		String isCharge, String page, String pagesize, String medalId, String type, String packId, String labelName) {
		Map<String, String> params = new HashMap<String, String>();
		if (!Utils.isNull(userId)) {
			params.put("userid", Utils.replaceNull(userId));
		}
		if (!Utils.isNull(sort)) {
			params.put("sort", Utils.replaceNull(sort));
		}
		params.put("identifier", Utils.replaceNull(identifier));
		params.put("page", Utils.replaceNull(page));
		params.put("pagesize",Utils.replaceNull(pagesize));
		if(!Utils.isNull(medalId)){
			params.put("medalId",Utils.replaceNull(medalId));
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		if (!Utils.isNull(share)) {
			params.put("search[share]", share);
		}
		if (!Utils.isNull(catId)) {
			params.put("search[catid]", catId);
		}
		if (!Utils.isNull(keyword)) {
			params.put("search[keyword]", keyword);
		}
		if (!Utils.isNull(mediaType)) {
			String key = mediaType.replace("[", "").replace("]", "");
			if (!key.isEmpty()) {
				params.put("search[mediatype]", key);
			}
		}
		if (!Utils.isNull(studyState)) {
			String key = studyState.replace("[", "").replace("]", "");
			if (!key.isEmpty()) {
				params.put("search[studyState]", key);
			}
		}
		if (!Utils.isNull(isCharge)) {
			String key = isCharge.replace("[", "").replace("]", "");
			if (!key.isEmpty() && ("1".equals(key) || "2".equals(key))) {
				params.put("search[ischarge]", key);
			}
		}
		if (!Utils.isNull(type)) {
			params.put("type", type);
		}
		if (!Utils.isNull(labelName)) {
			params.put("search[labelName]", labelName);
		}
		// search[pack_id] is written as given even when null, and canLoadMore is always the text
		// false.
		params.put("search[pack_id]", packId);
		params.put("canLoadMore", "false");
		getInterfaceUrl(params, "apiCourse/byCategoryCache");
		return params;
	}


	/**
	 * 获取考试试卷列表 参数
	 */
	public static Map<String, String> getExaminationListParams(Context context,
															   String userId, String sortid, String catid, String search, int page,
															   int pagesize, String examid) {
		// Exam list: every field is sent through replaceNull, with page and pagesize converted
		// from ints.
		Map<String, String> params = new HashMap<String, String>();

		params.put("userid", Utils.replaceNull(userId));
		params.put("sortid", Utils.replaceNull(sortid));
		params.put("catid", Utils.replaceNull(catid));
		params.put("search", Utils.replaceNull(search));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
		params.put("examid", Utils.replaceNull(examid));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExam/getExamBy");

		return params;
	}
	
	/**
	 * Same fields as the exam list plus courseid, sent to apiTask/getExamBy instead.
	 */
	public static Map<String, String> getExaminationByCourseIdParams(Context context,
			String userId, String sortid, String catid, String search, int page,
			int pagesize, String examid, String courseid) {
		Map<String, String> params = new HashMap<String, String>();

		params.put("userid", Utils.replaceNull(userId));
		params.put("sortid", Utils.replaceNull(sortid));
		params.put("catid", Utils.replaceNull(catid));
		params.put("search", Utils.replaceNull(search));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
		params.put("examid", Utils.replaceNull(examid));
		params.put("courseid", Utils.replaceNull(courseid));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiTask/getExamBy");

		return params;
	}

	/**
	 * 获取考试试卷详细信息
	 */
	public static Map<String, String> getExaminationDetailsParams(
			Context context, String userId, String examid, String type, String questid, String preview,
			String contentCode, String trainId, String from) {
		// Exam detail: type 3 reuses the questid argument as courseid; otherwise questid is sent
		// as itself when present.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("examid", Utils.replaceNull(examid));

		// With a type, type is always sent; "3" moves the id to courseid and any other value keeps
		// it as questid.
		if (!Utils.isNull(type)) {
			params.put("type", Utils.replaceNull(type));
			if ("3".equals(type)) {
				params.put("courseid", Utils.replaceNull(questid));//type=3时,courseid保存的是当前课程id
			} else {
				if (!Utils.isNull(questid)) {
					params.put("questid", Utils.replaceNull(questid));
				}
			}
		} else {
			if (!Utils.isNull(questid)) {
				params.put("questid", Utils.replaceNull(questid));
			}
		}

		if (!Utils.isNull(preview)) {
			params.put("preview", Utils.replaceNull(preview));
		}

		// content_code is sent as an md5 hash.
		if (!Utils.isNull(contentCode)) {
			params.put("content_code", Utils.replaceNull(Utils.md5(contentCode)));
		}

		// trainId and from are always sent.
		params.put("trainId", Utils.replaceNull(trainId));

		params.put("from", Utils.replaceNull(from));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExamnew/getExamDetail");

		return params;
	}

	/**
	 * 获取考试试题详细信息
	 */
	public static Map<String, String> getExaminationDetailQuestionsParmas(
			Context context, String userid, String examid, String type,
			String questid, String condition, String preview,
			String permissions, String trainId, String from,
			String isNew, String isTips) {
		// Question fetch: type "3" sends the id as courseid, "4" as exercise, and only other types
		// send type and questid.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userid));
		params.put("examid", Utils.replaceNull(examid));
		if (!Utils.isNull(type)) {
			if ("3".equals(type)) {
				params.put("courseid", Utils.replaceNull(questid));// type=3时,courseid保存着当前课程id
			} else if ("4".equals(type)) {
				params.put("exercise", Utils.replaceNull(questid));
			} else {
				params.put("type", Utils.replaceNull(type));
				if (!Utils.isNull(questid)) {
					params.put("questid", Utils.replaceNull(questid));
				}
			}
		}
		// condition is written as given, null included, without replaceNull.
		params.put("condition", condition);
		if (!Utils.isNull(preview)) {
			params.put("preview", preview);
		}
		if (!Utils.isNull(permissions)) {
			params.put("permissions", permissions);
		}

		params.put("trainId", Utils.replaceNull(trainId));

		params.put("from", Utils.replaceNull(from));
		// isNew and isTips are optional flags added as given.
		if (!Utils.isNull(isNew)) {
			params.put("isNew", isNew);
		}
		if (!Utils.isNull(isTips)) {
			params.put("isTips", isTips);
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExamnew/getExamQuestion");
		return params;
	}

	public static Map<String, String> getExaminationDetailQuestionsParmas(
			Context context, String userid, String examid, String type,
			String questid, String condition, String preview,
			String permissions, String trainId, String from,
			String reexamWrongQuestion) {
		// Same routing of type and id as the overload above; reexamWrongQuestion is always sent
		// here.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userid));
		params.put("examid", Utils.replaceNull(examid));
		if (!Utils.isNull(type)) {
			if ("3".equals(type)) {
				params.put("courseid", Utils.replaceNull(questid));// type=3时,courseid保存着当前课程id
			} else if ("4".equals(type)) {
				params.put("exercise", Utils.replaceNull(questid));
			} else {
				params.put("type", Utils.replaceNull(type));
				if (!Utils.isNull(questid)) {
					params.put("questid", Utils.replaceNull(questid));
				}
			}
		}
		params.put("condition", condition);
		if (!Utils.isNull(preview)) {
			params.put("preview", preview);
		}
		if (!Utils.isNull(permissions)) {
			params.put("permissions", permissions);
		}

		params.put("trainId", Utils.replaceNull(trainId));

		params.put("from", Utils.replaceNull(from));
		params.put("reexamWrongQuestion", Utils.replaceNull(reexamWrongQuestion));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExamnew/getExamQuestion");
		return params;
	}

	/**
	 * 提交考试试卷答案 参数
	 */
	public static Map<String, String> getGradeParams(Context context,
			String userid, String examid, String examfile, String usertime,String type , String questid, 
			String myexammd5key,String preview,String submitType,String trainId,String from,String reexamWrongQuestion,String operateTypeStr,String operateTypeSignature) {
		// Exam submission with base64 answers and a saveFile flag of N.
		Map<String, String> params = new HashMap<String, String>();

		params.put("userid", Utils.replaceNull(userid));
		params.put("examid", Utils.replaceNull(examid));
		//进行base64编码
		if(!Utils.isNull(examfile)){
			// Answers are base64 encoded; is_base64Encode tells the server which form examfile
			// holds.
			String encodeStr = Base64Utils.encode(examfile.getBytes());
			if(!Utils.isNull(encodeStr)){
				params.put("is_base64Encode","Y");
				params.put("examfile", Utils.replaceNull(encodeStr));
			}else{
				// When encoding gives an empty or null result, the plain text is sent with flag N
				// instead.
				params.put("is_base64Encode","N");
				params.put("examfile", Utils.replaceNull(examfile));
			}
		}else{
			// A null or empty examfile is sent through replaceNull with flag N.
			params.put("is_base64Encode","N");
			params.put("examfile", Utils.replaceNull(examfile));
		}

		params.put("usertime", Utils.replaceNull(usertime));
		// Same type 3 routing as the detail builder: courseid for type 3, questid otherwise.
		if (!Utils.isNull(type)) {
			params.put("type", Utils.replaceNull(type));
			if ("3".equals(type)) {
				params.put("courseid", Utils.replaceNull(questid));//type=3时，courseid保存着当前课程id
			} else {
				if (!Utils.isNull(questid)) {
					params.put("questid", Utils.replaceNull(questid));
				}
			}
		} else {
			if (!Utils.isNull(questid)) {
				params.put("questid", Utils.replaceNull(questid));
			}
		}
		
		params.put("myexammd5key", Utils.replaceNull(myexammd5key));
		if (!Utils.isNull(preview)) {
			params.put("preview", Utils.replaceNull(preview));
		}
		// saveFile is fixed at N for this submission; the save builder further down sends Y.
		params.put("saveFile", "N");
		params.put("submit_type", Utils.replaceNull(submitType));
		params.put("trainId", Utils.replaceNull(trainId));
		params.put("from", Utils.replaceNull(from));
		if (!Utils.isNull(reexamWrongQuestion)) {
			params.put("reexamWrongQuestion", Utils.replaceNull(reexamWrongQuestion));
		}
		if (!Utils.isNull(operateTypeStr)) {
			params.put("operateTypeStr", Utils.replaceNull(operateTypeStr));
		}
		
		if (!Utils.isNull(operateTypeSignature)) {
			params.put("operateTypeSignature", Utils.replaceNull(operateTypeSignature));
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExamnew/setExamResult");
		return params;
	}

	/**
	 * 获取考试排行榜 参数
	 */
	public static Map<String, String> getExamRankParams(Context context,
			String userid, String examid, String datetime, String page,
			String pagesize) {
		// String.valueOf on the String page and pagesize turns a null into the text "null".
		Map<String, String> params = new HashMap<String, String>();

		params.put("userid", Utils.replaceNull(userid));
		params.put("examid", Utils.replaceNull(examid));
		params.put("datetime", Utils.replaceNull(datetime));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExam/examTop");
		return params;
	}

	/**
	 * 离线测评 参数
	 */
	public static Map<String, String> getExamOfflineParams(Context context,
			String userid, String examid) {
		// Offline exam sends userid and examid and names no endpoint.
		Map<String, String> params = new HashMap<String, String>();

		params.put("userid", Utils.replaceNull(userid));
		params.put("examid", Utils.replaceNull(examid));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		return params;
	}

	/**
	 * 获取互动问题列表 参数
	 */
	public static Map<String, String> getInteractIssueListParams(
			Context context, String userId,String otherId, int isAll,
			String keyWord, int page, int pagesize, String catid,String sort,String tUid) {
		// isall is the int flag appended to an empty string; catid, sort and t_uid are optional.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("otherid", Utils.replaceNull(otherId));
		params.put("isall", isAll + "");
		params.put("keyword", Utils.replaceNull(keyWord));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
		if (!Utils.isNull(catid)) {
			params.put("catid",catid);
		}
		if (!Utils.isNull(sort)) {
			params.put("sort",sort);
		}
		if (!Utils.isNull(tUid)) {
			params.put("t_uid",tUid);
		}

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiQuestions/getQuestionsList");
		return params;
	}

	public static Map<String, String> getIssueDeatilInfoParams(Context context,
			String userId, String quotesId, int page, int pagesize) {
		// The question id argument is sent under askid.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("askid", Utils.replaceNull(quotesId));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiQuestions/getQuestionsInfo");
		return params;
	}
	public static Map<String, String> releaseInteractIssueImgaParams(Context context, 
			String userid, String content,  String nopublic, String img, String at,String category,String attach_type){
		 // Builds the question post without getNewContent: token, sign, eid, platform, version,
		 // time stamp and language are all set here.
		 NetCoreUtils netCoreUtils= NetCoreUtils.newInstance(context);
		Map<String , String> param=new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		// The token is written into the request itself as well as into the signing map.
		param.put("token",Utils.replaceNull(netCoreUtils.getToken()));
		param.put("content", Utils.replaceNull(content));
		if (!Utils.isNull(nopublic)) {
			param.put("nopublic", Utils.replaceNull(nopublic));//是否匿名发布
		}
		param.put("equipment", "android");
		// title is always sent as an empty string.
		param.put("title", "");
		if (!Utils.isNull(img)) {
			param.put("img", Utils.replaceNull(img));
		}
		if (!Utils.isNull(at)) {
			param.put("at", Utils.replaceNull(at));//@人
		}
		if (!Utils.isNull(category)) {
			param.put("category",Utils.replaceNull(category));
		}
		// attach_type is always sent through replaceNull.
		param.put("attach_type",Utils.replaceNull(attach_type));

		//签名所用参数
		Map<String , String> signParam=new HashMap<String, String>();
		// The signing map holds only userid and token, so content, images and the other fields
		// stay outside the sign.
		signParam.put("userid", Utils.replaceNull(userid));
		signParam.put("token", Utils.replaceNull(netCoreUtils.getToken()));
		//签名
		param.put("sign", netCoreUtils.createSign(signParam));
		// eid is added after the sign is computed and only when present.
		String eid=netCoreUtils.getCurrentCompanyEid();
		if (!Utils.isNull(eid)) {
			param.put("eid",eid);
			Log.i("接口调用时获取到的eid:", eid);
		}
		param.put("platform", "androidphone");//平台，标识
		param.put("version", Utils.getVersion(context));//版本号
		param.put("time_stamp", System.currentTimeMillis()/1000+"");//时间戳
		param.put("language", Utils.getLanguageForParams(context));
	
		getInterfaceUrl(param, "apiQuestions/addQuestions");
		return param;
	}
	public static Map<String, String> releaseInteractIssueImgaParams(Context context, 
			String userid, String content,  String nopublic, String imgUrl,String imgTime,String at,String category,String attach_type){
		 // Same assembly as the overload above, but the image is sent as img[0][url] and
		 // img[0][time], both always present.
		 NetCoreUtils netCoreUtils= NetCoreUtils.newInstance(context);
		Map<String , String> param=new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("token",Utils.replaceNull(netCoreUtils.getToken()));
		param.put("content", Utils.replaceNull(content));
		if (!Utils.isNull(nopublic)) {
			param.put("nopublic", Utils.replaceNull(nopublic));//是否匿名发布
		}
		param.put("equipment", "android");
		param.put("title", "");
		// These bracketed keys describe the first element of an img array on the server side.
		param.put("img[0][url]",Utils.replaceNull(imgUrl));
		param.put("img[0][time]",Utils.replaceNull(imgTime));
		if (!Utils.isNull(at)) {
			param.put("at", Utils.replaceNull(at));//@人
		}
		if (!Utils.isNull(category)) {
			param.put("category",Utils.replaceNull(category));
		}
		param.put("attach_type",Utils.replaceNull(attach_type));

		//签名所用参数
		Map<String , String> signParam=new HashMap<String, String>();
		signParam.put("userid",Utils.replaceNull(userid));
		signParam.put("token",Utils.replaceNull(netCoreUtils.getToken()));
		//签名
		param.put("sign", netCoreUtils.createSign(signParam));
		String eid=netCoreUtils.getCurrentCompanyEid();
		if (!Utils.isNull(eid)) {
			param.put("eid",eid);
			Log.i("接口调用时获取到的eid:", eid);
		}
		param.put("platform", "androidphone");//平台，标识
		param.put("version", Utils.getVersion(context));//版本号
		param.put("time_stamp", System.currentTimeMillis()/1000+"");//时间戳
		param.put("language", Utils.getLanguageForParams(context));

		getInterfaceUrl(param, "apiQuestions/addQuestions");
		return param;
	}
	
	/**
	 * 获取课程问答列表 参数
	 */
	public static Map<String, String> getCourseIssueListParams(Context context,
			String userId, int isAll, String search, int page, int pagesize) {
		// Course question list: isall as text, search through replaceNull.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("isall", isAll + "");
		params.put("search", Utils.replaceNull(search));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));


		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiQuestions/getCourseQuestionsList");
		return params;
	}

	public static Map<String, String> InteractPraiseParams(Context ct, String userid,
			String answerid, String commentid, String repeatid, int ispraise) {
		// commentid and repeatid are optional; ispraise is the int as text.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("answerid", Utils.replaceNull(answerid));
		if (!Utils.isNull(commentid)) {
			param.put("commentid", Utils.replaceNull(commentid));
		}
		if (!Utils.isNull(repeatid)) {
			param.put("repeatid", Utils.replaceNull(repeatid));
		}
		param.put("ispraise", ispraise + "");
		// The map from getNewContent is kept in map and then assigned back to param before
		// logging.
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(
				param);
		param = map;
		getInterfaceUrl(param, "apiQuestions/setPraise");
		return param;
	}

	public static Map<String, String> InteracContentParams(Context ct,
			String userid, String answerid, String content, String nopublic,
			String commentid, String path) {
		// equipment is always ios and page and pagesize are fixed at 1 and 10.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("answerid", Utils.replaceNull(answerid));
		param.put("content", Utils.replaceNull(content));
		if (!Utils.isNull(nopublic)) {
			param.put("nopublic", Utils.replaceNull(nopublic));
		}
		if (!Utils.isNull(commentid)) {
			param.put("commentid", Utils.replaceNull(commentid));
		}
		param.put("equipment", "ios");
		param.put("page", "1");
		param.put("pagesize", "10");
		// 单张图片
		if (!Utils.isNull(path))
			param.put("picture", path);
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(
				param);
		param = map;
		getInterfaceUrl(param, "apiQuestions/addQuestionsComment");
		return param;
	}

	public static Map<String, String> getCommPraiseListParams(Context ct,
			String userid, String answerid, int page, int pagesize) {
		// Praise list: answerid plus paging from ints.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("answerid", Utils.replaceNull(answerid));
		param.put("page", Utils.replaceNull(String.valueOf(page)));
		param.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(
				param);
		param = map;
		getInterfaceUrl(param, "apiQuestions/getQuestionPraiseList");
		return param;
	}

	/**
	 * 删除我的问答回复
	 */
	public static Map<String, String> deleteIssueReplyParams(Context ct,
			String userid, String pid, String wid) {
		// Deletes a reply using pid and wid; no endpoint is named.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("pid", Utils.replaceNull(pid));
		param.put("wid", Utils.replaceNull(wid));
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(
				param);
		param = map;
		return param;
	}

	/**
	 * 删除我的课程回复
	 */
	public static Map<String, String> deleteCourseReplyParams(Context ct,
			String userid, String pid) {
		// Deletes a course reply by pid; no endpoint is named.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("pid", Utils.replaceNull(pid));
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(
				param);
		param = map;
		return param;
	}

	/**
	 * 删除我的问题
	 */
	public static Map<String, String> deleteIssueParams(Context ct,
			String userid, String askid) {
		// Deletes a question by askid; no endpoint is named.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("askid", Utils.replaceNull(askid));
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(param);
		param = map;
		return param;
	}

	/**
     * 发布私信接口
     */
    public static Map<String, String> userSendPrivateMessageParams(Context mContext,String userId, String content, String at) {
	// Private message: content and the at target are always sent through replaceNull.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("content", Utils.replaceNull(content));
	map.put("at", Utils.replaceNull(at));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param, "apiQuestions/privateLetter");
	return param;
    }

    /**
     * 用户发布私信评论接口
     */
    public static Map<String, String> userSendPrivateMessageCommentParams(
	    Context mContext, String userId, String cid, String content,
	    String puid, String pid) {
	// Private message comment sends cid, content, puid and pid.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("cid", Utils.replaceNull(cid));
	map.put("content", Utils.replaceNull(content));
	map.put("puid", Utils.replaceNull(puid));
	map.put("pid", Utils.replaceNull(pid));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiQuestions/addPrivateLetter");
	return param;
    }

    /**
     * 获取我的私信列表
     */
    public static Map<String, String> getMyPrivateMessageParams(
	    Context mContext, String userId, String page, String pageSize) {
	// Private message list with text paging.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("page", Utils.replaceNull(page));
	map.put("pagesize", Utils.replaceNull(pageSize));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	   getInterfaceUrl(param,
			   "apiQuestions/privateLetterList");
	return param;
    }

    /**
     * 获取私信详情
     */
    public static Map<String, String> getMyPrivateMessageDetailParams(
	    Context mContext, String userId, String cid, String page,
	    String pageSize) {
	// Private message detail for conversation cid with text paging.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("cid", Utils.replaceNull(cid));
	map.put("page", Utils.replaceNull(page));
	map.put("pagesize", Utils.replaceNull(pageSize));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiQuestions/privateLetterInfo");
	return param;
    }

    /**
     * 用户头像点赞
     */
    public static Map<String, String> userHeadPortraitPraiseParams(
	    Context mContext, String userId, String puid) {
	// Avatar praise sends the praised user's id under puid.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("puid", Utils.replaceNull(puid));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiQuestions/praiseAvatar");
	return param;
    }

    /**
     * 编辑删除我的私信
     */
    public static Map<String, String> deletePrivateMessageParams(
	    Context mContext, String userId, String id, String commentId) {
	// commentId is optional; with it the request targets a single comment inside the message id.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("id", Utils.replaceNull(id));
	if (!Utils.isNull(commentId)) {
	    map.put("commentId", Utils.replaceNull(commentId));
	}
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiQuestions/delPrivateLetterInfo");
	return param;
    }

    /**
     * 上传课程
     *
     * @param catid  课程分类id；为 "audiovideo" 时 course_id 作为 video_audio 提交，
     *               否则 course_id 作为 text 提交
     */
    public static Map<String, String> getUploadCourseParams(Context ct, String userId,
                                                            String name, String catid, String cover, String url, String course_id) {
        // Course upload assembled without getNewContent; token, eid, platform, version, time
        // stamp, language and sign are set here.
        Map<String, String> param = new HashMap<>();
        param.put("userid", Utils.replaceNull(userId));
        param.put("name", Utils.replaceNull(name));
        param.put("cover", Utils.replaceNull(cover));
        param.put("url", Utils.replaceNull(url));
        if(!Utils.isNull(catid) && "audiovideo".equals(catid))
        {
            param.put("video_audio",Utils.replaceNull(course_id));
            param.put("catid", "");
        }else
        {
            param.put("text",Utils.replaceNull(course_id));
            param.put("catid", Utils.replaceNull(catid));
        }

        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(ct);
        // The token is read once and reused for the token field and the signing map, so both carry
        // the same value.
        String token = netCoreUtils.getToken();
        param.put("token", Utils.replaceNull(token));
        // eid is added only when present, and its value is logged.
        String eid = netCoreUtils.getCurrentCompanyEid();
        if (!Utils.isNull(eid)) {
            param.put("eid", eid);
            Log.i("接口调用时获取到的eid:", eid);
        }
        param.put("platform", "androidphone");
        param.put("version", Utils.getVersion(ct));
        param.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
        param.put("language", Utils.getLanguageForParams(ct));

        // 签名只基于 userid 和 token 计算
        Map<String, String> signTempMap = new HashMap<>();
        // The signing map is built after all other fields but still contains only userid and
        // token.
        signTempMap.put("userid", Utils.replaceNull(userId));
        signTempMap.put("token", Utils.replaceNull(token));
        String sign = netCoreUtils.createSign(signTempMap);
        param.put("sign", sign);
        getInterfaceUrl(param,
                "apiCourse/uploadCourse");
        return param;
    }
    
    /**
     * 获取我的学习情况
     * param userid  String  用户ID
     * param timetype  Int 时间类型
     */
    public static Map<String, String> getStudyConditionParams(Context mContext,
	    String userId, int timetype) {
	// Study statistics: timetype is the int appended to an empty string.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("timetype", timetype + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/getMyStudyInfo");
	return param;
    }
    
    /**
     * 获取我的课程数据
     * param userid  String  用户ID
     * param completed  Int 是否已完成
     * param page  Int 页数
     * param pagesize Int  每页显示条数
     */
    public static Map<String, String> getMyCourseParams(Context mContext,
	    String userId, int completed, int page, int pagesize) {
	// completed, page and pagesize are ints turned into text by string concatenation.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("completed", completed + "");
	map.put("page", page + "");
	map.put("pagesize", pagesize + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/getMyStudyCourseList");
	return param;
    }
    
    /**
     * 获取我的考试数据
     * param userid  String  用户ID
     * param completed  Int 是否已完成
     * param page  Int 页数
     * param pagesize Int  每页显示条数
     */
    public static Map<String, String> getMyExaminationParams(Context mContext,
	    String userId, int completed, int page, int pagesize) {
	// Same shape as the course list above, aimed at apiMy/getMyExamList.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("completed", completed + "");
	map.put("page", page + "");
	map.put("pagesize", pagesize + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/getMyExamList");
	return param;
    }
    
    /**
     * 获取我的足迹
     * param userid  String  用户ID
     * param page  Int 页数
     * param pagesize Int  每页显示条数
     */
    public static Map<String, String> getMyFootprintParams(Context mContext,
	    String userId,int page, int pagesize) {
	// Footprint list with page and pagesize from ints.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("page", page + "");
	map.put("pagesize", pagesize + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/getMySpoorList");
	return param;
    }
    
    /**
     * 获取我的收藏
     * param userid  String  用户ID
     * param page  Int 页数
     * param pagesize Int  每页显示条数
     */
    public static Map<String, String> getMyCourseCollectParams(Context mContext,
	    String userId,int page, int pagesize) {
	// Collection list with page and pagesize from ints.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("page", page + "");
	map.put("pagesize", pagesize + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/getMyStudyCourseCollectList");
	return param;
    }
    
    /**
     * 获取我的消息
     * param userid  String  用户ID
     * param page  Int 页数
     * param pagesize Int  每页显示条数
     */
    public static Map<String, String> getInformInfoParams(Context mContext,
	    String userId,int page, int pagesize) {
	// Message list with page and pagesize from ints.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("page", page + "");
	map.put("pagesize", pagesize + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMessages/list");
	return param;
    }
    
    /**
     * 清空我的足迹
     * param userid  String  用户ID
     * param cid  String 清空类型
     */
    public static Map<String, String> clearMyFooterParams(Context mContext,
	    String userId,String cid) {
	// The cid argument selects what to clear.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("cid", Utils.replaceNull(cid));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/clearMySpoor");
	return param;
    }
    
    /**
     * 获取消息详情
     * param userid  String  用户ID
     * param id     String      消息ID
     */
    public static Map<String, String> getMessageInfoParams(Context mContext,
		    String userId,String id) {
    	// Message detail by id.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	map.put("id", Utils.replaceNull(id));
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiMessages/getDetail");
    	return param;
    }
    
    /**
     * 删除消息
     * param userid  String  用户ID
     * param id     String      消息ID
     */
    public static Map<String, String> getMessageClearInfoParams(Context mContext,
		    String userId,String id) {
    	// Message deletion by id, sent to apiMy/delMessage.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	map.put("id", Utils.replaceNull(id));
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiMy/delMessage");
    	return param;
    }
    
    /**
     * 我的工作课程
     * param userid  String  用户ID
     * param page     Int   当前页码
     * param pagesize Int    分页大小
     * param search  String 搜索内容
     */
    public static Map<String, String> getMyCourseTastListParams(Context mContext,
		    String userId,int page,int pagesize,String search) {
    	// Work course list; search is always sent through replaceNull.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	map.put("page", page + "");
    	map.put("pagesize", pagesize + "");
    	map.put("search", Utils.replaceNull(search));
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiMy/getMyWorkCourseList");
    	return param;
    }

    /**
     * 我的工作任务
     * param userid  String  用户ID
     * param status  String  状态
     * param page     Int   当前页码
     * param pagesize Int    分页大小
     */
    public static Map<String, String> getMyTrainTaskListParams(Context mContext,
		    String userid,String status,int page,int pagesize) {
    	// Task list always sends identifier=task alongside status and paging.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userid));
    	map.put("status", Utils.replaceNull(status));
    	map.put("identifier", "task");
    	map.put("page", page + "");
    	map.put("pagesize", pagesize + "");
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiTask/TrainList");
    	return param;
    }

    /**
	 * 展示首页消息
	 */
	public static Map<String, String> getHomeMessageListParams(
			Context mContext, String userId) {
		// Home messages for one user.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiMy/homeMessage");
		return param;
	}

	/**
	 * 任务消息已读
	 */
	public static Map<String, String> taskMessageReadParams(Context mContext,
			String userId, String mid) {
		// Marks task message mid as read.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("mid", Utils.replaceNull(mid));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiMy/taskMessageRead");
		return param;
	}

	/**
	 * 消息一键已读
	 */
	public static Map<String, String> getMessageReadParams(Context mContext,
			String userId) {
		// Marks all of the user's messages read.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiMessages/allRead");
		return param;
	}

	/**
	 * 管理端消息一键已读
	 */
	public static Map<String, String> getAdminMessageReadParams(
			Context mContext, String userId) {
		// Marks all admin messages read for the user.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiMessages/adminMessageAllRead");
		return param;
	}

    /**
     * 获取专家列表
     * param userid  String  用户ID
     * param catid  Int 分类
     * param search  String 名称搜索
     * param page     Int   当前页码
     * param pagesize Int    分页大小
     * param change  String 切换
     */
    public static Map<String, String> getTeacherListParams(Context mContext,
														   String userId,int catid,  String search,int page,int pagesize
            , String change, String level, String label) {
        // catid, page and pagesize are ints appended to empty strings; change is written as given.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userId));
        map.put("catid", catid+"");
        map.put("search", Utils.replaceNull(search));
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        map.put("change", change);
        // A present change also adds a fixed amount of 3.
        if(!Utils.isNull(change)) {
            map.put("amount", "3");
        }
        if(!Utils.isNull(level)) {//级别
            map.put("level", Utils.replaceNull(level));
        }
        if(!Utils.isNull(label)) {//标签
            map.put("label", Utils.replaceNull(label));
        }
        Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
        getInterfaceUrl(param,  "apiTeacher/getTecharList");
        return param;
    }

    /**
     * 获取专家详情
     * param userid  String  用户ID
     * param tid     专家ID
     */
    public static Map<String, String> getTeacherDetailInfoParams(Context mContext,
		    String userId,String tid) {
    	// Expert detail by tid.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	map.put("tid", Utils.replaceNull(tid));
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiTeacher/getTecharById");
    	return param;
    }

    /**
     * 获取专家课程列表
     * param userid  String  用户ID
     * param tuid     专家UID
     * param page     String   当前页码
     * param pagesize String    分页大小
     */
    public static Map<String, String> getTeacherCourseListParams(Context mContext,
		    String userId,String tuid,String page,String pagesize) {
	// Expert course list with text paging.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("tuid", Utils.replaceNull(tuid));
	map.put("page", Utils.replaceNull(page));
	map.put("pagesize", Utils.replaceNull(pagesize));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
	getInterfaceUrl(param,
			"apiTeacher/getTecharCourseById");
	return param;
    }

    /**
     * 获取专家分类列表
     * param userid  String  用户ID
     */
    public static Map<String, String> getTeacherClassifyListParams(Context mContext,String userId) {
    	// Expert categories for the user.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiTeacher/getTeacherCategory");
    	return param;
    }

    /**
     * 专家评分
     * param userid  String  用户ID
     * param tid     专家ID
     * param grade   评分
     * param gradeType  评分类型
     */
    public static Map<String, String> teacherGradeParams(Context mContext,
	    String userId,String tid,String grade,String cid,String gradeType,String gradeList) {
	// Rating sends grade, cid, gradeType and gradeList, all through replaceNull.
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("tid", Utils.replaceNull(tid));
	map.put("grade", Utils.replaceNull(grade));
	map.put("cid", Utils.replaceNull(cid));
	map.put("gradeType", Utils.replaceNull(gradeType));
	map.put("gradeList", Utils.replaceNull(gradeList));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
	getInterfaceUrl(param,
			"apiTeacher/teacherGrade");
	return param;
    }

    /**
     * 专家预约
     * param userid  String  用户ID
     * param tuid     专家ID
     * param tel     String 电话
     * param remarks     String 备注
     */
    public static Map<String, String> getTeacherReserveParams(Context mContext,
		    String userId,String tuid,String tel,String remarks) {
    	// remarks is optional; the getNewContent result is returned directly, naming no endpoint.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	map.put("tuid", Utils.replaceNull(tuid));
    	map.put("tel", Utils.replaceNull(tel));
    	if(!Utils.isNull(remarks)) {
    		map.put("remarks", Utils.replaceNull(remarks));
    	}
    	return NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    }

    /**
	 * 获取研修班列表
	 *
	 * @param signs
	 *            筛选
	 * @param type
	 *            排序
	 */
	public static Map<String, String> getTrainListParams(Context mContext,
			String userId, String page, String pageSize, String signs,
			String type) {
		// Class list: signs and type are always sent as filter and sort.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("page", Utils.replaceNull(page));
		map.put("pagesize", Utils.replaceNull(pageSize));
		map.put("signs", Utils.replaceNull(signs));
		map.put("type", Utils.replaceNull(type));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiTraining/list");
		return param;
	}

	/**
	 * 获取研修班详情
	 *
	 * @param content_code
	 *            以 MD5 形式提交
	 */
	public static Map<String, String> getTrainDataParams(Context mContext,
			String userId, String trainId, String questId, String preview,
			String permissions, String content_code, String commentPreview) {
		// content_code is sent only as an md5 hash and only when present.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("trainid", Utils.replaceNull(trainId));
		if (!Utils.isNull(questId)) {
			map.put("questid", Utils.replaceNull(questId));
		}
		if (!Utils.isNull(preview)) {
			map.put("preview", Utils.replaceNull(preview));
		}
		if (!Utils.isNull(permissions)) {
			map.put("permissions", Utils.replaceNull(permissions));
		}
		if (!Utils.isNull(content_code)) {
			map.put("content_code", Utils.replaceNull(Utils.md5(content_code)));
		}
		if (!Utils.isNull(commentPreview)) {
			map.put("commentPreview", Utils.replaceNull(commentPreview));
		}
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiTraining/details/details");
		return param;
	}

	/**
	 * 研修班签到
	 */
	public static Map<String, String> setSignParams(Context mContext,
			String userId, String trainId, int trainSign, String userTel,
			String userName, String userFirst, String userSecond,
			String userThird) {
		// trainsign is the int as text; the five user fields are added as given only when present.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("trainid", Utils.replaceNull(trainId));
		map.put("trainsign", trainSign + "");
		if (!Utils.isNull(userTel)) {
			map.put("usertel", userTel);
		}
		if (!Utils.isNull(userName)) {
			map.put("username", userName);
		}
		if (!Utils.isNull(userFirst)) {
			map.put("userFirst", userFirst);
		}
		if (!Utils.isNull(userSecond)) {
			map.put("userSecond", userSecond);
		}
		if (!Utils.isNull(userThird)) {
			map.put("userThird", userThird);
		}
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiTraining/sign");
		return param;
	}

	/**
	 * 添加研修班评论
	 *
	 * @param content
	 *            评论内容
	 * @param puid
	 *            回复的用户id，仅在 commentId 非空时提交
	 */
	public static Map<String, String> addTrainingCommentParams(
			Context mContext, String userId, String tid, String commentId,
			String content, String puid) {
		// commentid is always sent, and puid is added only when commentId is present, so a
		// top-level comment carries no puid.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("tid", Utils.replaceNull(tid));
		map.put("commentid", Utils.replaceNull(commentId));
		map.put("content", Utils.replaceNull(content));
		if (!Utils.isNull(commentId)) {
			map.put("puid", Utils.replaceNull(puid));
		}
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiTraining/addComment");
		return param;
	}

	/**
	 * 获取研修班评论列表
	 */
	public static Map<String, String> getTrainingCommentParams(
			Context mContext, String userId, String tid, String commentId,
			String page, String pageSize) {
		// Comment list: commentid selects the thread, with text paging.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("tid", Utils.replaceNull(tid));
		map.put("commentid", Utils.replaceNull(commentId));
		map.put("page", Utils.replaceNull(page));
		map.put("pagesize", Utils.replaceNull(pageSize));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiTraining/getComment");
		return param;
	}

    /**************************************************训练计划模块start**********************************************************/

    /**
     * 训练点赞/取消点赞
     * @param context
     * @param userId
     * @param tid        话题ID
     * @param commentId  点赞或取消点赞评论的id
     * @param repeatId   回复id
     * @param isPraise   赞或踩的情况，0为踩，1为赞
     * @return
     */
    public static Map<String, String> setTrainingCommentPraiseParams(Context context, String userId, String tid,
                                                                      String commentId, String repeatId, String isPraise) {
        // Training comment praise sends five fields and returns the getNewContent result, naming
        // no endpoint.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("commentid", Utils.replaceNull(commentId));
        mapParams.put("repeatid", Utils.replaceNull(repeatId));
        mapParams.put("ispraise", Utils.replaceNull(isPraise));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }


    /******************************************************* API 训练 *********************************************************************/

    /**
     * start API 训练
     */

    //扫描二维码
    public static Map<String, String> trainScanCodeParams(Context context, String userId, String tid) {
        // Scan code request for a training tid.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTraining/scanCode");
        return mapParams;
    }

    /**
     * 话题点赞、吐槽、踩
     *userid/tid/ispraiseed
     * @param context
     * @param userId
     * @param tid        训练计划ID
     * @param isPraised  赞或踩的情况，0为踩，1为赞或鼓舞为-1
     * @return
     */
    public static Map<String, String> setTrainPraiseParams(Context context, String userId, String tid , String isPraised) {
        // The praise state travels under the key ispraiseed; no endpoint is named.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("ispraiseed", Utils.replaceNull(isPraised));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }

    /**
     * 获取签到列表
     * @param context
     * @param userId
     * @param tid
     * @param page      页码
     * @param pageSize  页大小
     * @return
     */
    public static Map<String, String> getSignUserListParams(Context context, String userId, String tid,
                                                            int page, int pageSize) {
        // Sign list with paging from ints, aimed at apiTraining/isSign.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("page", Utils.replaceNull(String.valueOf(page)));
        mapParams.put("pagesize", Utils.replaceNull(String.valueOf(pageSize)));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTraining/isSign");
        return mapParams;
    }


    //签退二维码
    public static Map<String, String> trainSignbackCodeParams(Context context, String userId, String tid) {
        // Sign-back code request for a training tid.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTraining/signbackCode");
        return mapParams;
    }

    /**
     * end
     */




    /******************************************************* 积分商城模块 **************************************************************/


    /**
     * 获取积分商品列表
     * @param context
     * @param userId
     * @param page         页码
     * @param pageSize     页容量
     * @param keyword      关键字
     * @param catId        商品分类   1:优惠券;2:实物;3:积分兑换视频;   all:全部
     * @param scoreStart   开始评分
     * @param scoreEnd     结束评分
     * @return
     */
    public static Map<String, String> getPointsShopParams(Context context, String userId, String page, String pageSize, String keyword, String catId, String scoreStart, String scoreEnd) {
        // keyword and the score range are optional; catid is always sent.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("page", Utils.replaceNull(page));
        mapParams.put("pagesize", Utils.replaceNull(pageSize));
        if (!Utils.isNull(keyword)) {
            mapParams.put("keyword", Utils.replaceNull(keyword));
        }
        mapParams.put("catid", Utils.replaceNull(catId));
        if (!Utils.isNull(scoreStart)) {
            mapParams.put("score_start", Utils.replaceNull(scoreStart));
        }
        if (!Utils.isNull(scoreEnd)) {
            mapParams.put("score_end", Utils.replaceNull(scoreEnd));
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiGoods/scoreGoods");
        return mapParams;
    }


    /**
     * 获取积分商品详情
     * userid/goodsId
     *
     * @param context
     * @param userId   用户Id
     * @param goodsId  商品Id
     * @return
     */
    public static Map<String, String> getGoodsDetailParams(Context context, String userId, String goodsId) {
        // Goods detail by goodsId.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("goodsId", Utils.replaceNull(goodsId));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiGoods/showGoods");
        return mapParams;
    }

    /**
     * 用户积分兑换商品接口  apiGoods/exchangeGoods
     * @param context
     * @param userId      用户ID
     * @param goodsId     商品ID
     * @param type        兑换方式   1:申请并立即邮寄   2:申请并线下自提   3:申请立即使用
     * @param username     姓名
     * @param tel           电话
     * @param address      地址
     * @param changeCount  兑换数量
     * @param skuId        当商品为实体商品时，必填 实体商品的 sku_id(详细商品id)
     * @return
     */
    public static Map<String, String> getPointsExchangeParams(Context context, String userId, String goodsId,
                                                                     String type, String username, String tel, String address,
                                                              String changeCount, String skuId) {
        // Exchange sends type, contact fields and changeCount always; skuId only when present.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("goodsId", Utils.replaceNull(goodsId));
        mapParams.put("type", Utils.replaceNull(type));
        mapParams.put("username", Utils.replaceNull(username));
        mapParams.put("tel", Utils.replaceNull(tel));
        mapParams.put("address", Utils.replaceNull(address));
        mapParams.put("changeCount", Utils.replaceNull(changeCount));
        if (!Utils.isNull(skuId)){
            mapParams.put("skuId", Utils.replaceNull(skuId));
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiGoods/exchangeGoods");
        return mapParams;
    }


    /**
     * 商品数量与库存是否还充足
     * @param context
     * @param userId
     * @param goodsId
     * @return
     */
    public static Map<String, String> getGoodsSelfParams(Context context, String userId, String goodsId) {
        // Stock check sends goodsId and names no endpoint.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("goodsId", Utils.replaceNull(goodsId));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }

    /**
     * 兑换商品的兑换记录列表的获取  apiGoods/exchangeLog
     * @param context
     * @param userId
     * @param page      页码
     * @param pageSize  页容量
     * @param status    兑换状态   not_effective ： 未生效    use：已使用   invalid:已失效    unused：未使用
     * @return
     */
    public static Map<String, String> getExchangeRecordsParams(Context context, String userId, String page, String pageSize, String status) {
        // Exchange records filtered by status with text paging.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("page", Utils.replaceNull(page));
        mapParams.put("pagesize", Utils.replaceNull(pageSize));
        mapParams.put("status", Utils.replaceNull(status));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiGoods/exchangeLog");
        return mapParams;
    }


    /**
     * 获取积分兑换记录的详情    apiGoods/exchangeLogId
     * @param context
     * @param userId
     * @param goodsId
     * @param orderId  订单ID
     * @return
     */
    public static Map<String, String> getRecordsDetailsParams(Context context, String userId, String goodsId, String orderId) {
        // Record detail sends goodsId and orderId.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("goodsId", Utils.replaceNull(goodsId));
        mapParams.put("orderId", Utils.replaceNull(orderId));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiGoods/exchangeLogId");
        return mapParams;
    }



    /******************************************************* 社区模块 *********************************************************************/

    /*获取社区未读消息数量*/
    public static Map<String, String> getDynamicCountParams(Context context, String userId) {
        // Dynamic count always asks for type all.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("type", "all");
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiDynamic/getDynamicCount");
        return mapParams;
    }

    /*获取动提列表(代办/已办/答谢/被踩<我的通知>)*/
    public static Map<String, String> getDynamicParams(Context context, String userId, String page, String pageSize, String type) {
        // Dynamic list filtered by type with text paging.
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("page", Utils.replaceNull(page));
        mapParams.put("pagesize", Utils.replaceNull(pageSize));
        mapParams.put("type", Utils.replaceNull(type));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiDynamic/getDynamic");
        return mapParams;
    }


    /******************************************************* 话题模块 *********************************************************************/
    /**
     * 首页话题取消、参加
     *
     * @param tid:      话题ID
     * @param userid:   用户ID
     * @param sure       1：参加   0：取消
     * @return
     */
    public static Map<String, String> topicApplyParams(Context context, String userId, String tid, String sure) {
        // Topic apply sends sure as given and names no endpoint.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("sure", Utils.replaceNull(sure));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }

    /**
     * 话题点赞、吐槽、手动设置
     *userid/tid/ispraiseed
     * @param context
     * @param userId
     * @param tid        话题Id
     * @param isPraised  赞或踩的情况，0为踩，1为赞或鼓舞为-1
     * @return
     */
    public static Map<String, String> setTopicPraiseParams(Context context, String userId, String tid , String isPraised) {
        // Topic praise uses the key ispraiseed, as the training builder does, and names no
        // endpoint.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("ispraiseed", Utils.replaceNull(isPraised));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }

    /**
     * 添加话题评论或回复
     *
     * userid/tid/commentid/content/puid
     * @param context
     * @param userId       用户id
     * @param tid          话题ID
     * @param commentId    回复id
     * @param content      内容
     * @param puid         被回复人id
     * @return
     */
    public static Map<String, String> addTopicCommentParams(Context context, String userId, String tid , String commentId , String content , String puid) {
        // commentid is always sent, even empty; puid follows only when commentId is present.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("commentid", Utils.replaceNull(commentId));
        mapParams.put("content", Utils.replaceNull(content));
        //如果是评论的时候 commentid 为空的时候  这里可以传空字符串  或不传都可以
        if (!Utils.isNull(commentId)) {//如果是回复的时候  这里必填
            mapParams.put("puid", Utils.replaceNull(puid));
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTopic/addComment");
        return mapParams;
    }

    /**
     * 话题的评论 / 回复点赞
     *userid/tid/commentid/repeatid/ispraise
     * @param context
     * @param userId
     * @param tid        话题ID
     * @param commentId  点赞或取消点赞评论的id
     * @param repeatId   回复id
     * @param isPraise   赞或踩的情况，0为踩，1为赞
     * @return
     */
    public static Map<String, String> setTopicCommentPraiseParams(Context context, String userId, String tid,
                                                                  String commentId, String repeatId, String isPraise) {
        // Topic comment praise, sent without naming an endpoint.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("commentid", Utils.replaceNull(commentId));
        mapParams.put("repeatid", Utils.replaceNull(repeatId));
        mapParams.put("ispraise", Utils.replaceNull(isPraise));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }

    /**获取话题评论及全部回复
     * userid/tid/commentid
     * @param context
     * @param userId       用户id
     * @param tid          话题ID
     * @param commentId    回复id
     * @return
     */
    public static Map<String, String> getTopicCommentParams(Context context, String userId, String tid, String commentId, String page, String pageSize) {
        // Topic comment thread with text paging.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("commentid", Utils.replaceNull(commentId));
        mapParams.put("page", Utils.replaceNull(page));
        mapParams.put("pagesize", Utils.replaceNull(pageSize));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTopic/getComment");
        return mapParams;
    }

    /**
     * 获取话题列表
     *userid/page/pagesize/signs/type
     * @param context
     * @param userId     用户id
     * @param page       页码
     * @param pageSize   页大小
     * @param signs
     * @param type
     * @return
     */
    public static Map<String, String> getTopicListParams(Context context, String userId, String page, String pageSize, String signs, String type) {
        // Topic list with signs and type always sent.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("page", Utils.replaceNull(page));
        mapParams.put("pagesize", Utils.replaceNull(pageSize));
        mapParams.put("signs", Utils.replaceNull(signs));
        mapParams.put("type", Utils.replaceNull(type));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTopic/getTopicList");
        return mapParams;
    }

    /**
     * 获取话题详情
     *userid/tid
     * @param context
     * @param userId     用户id
     * @param tid        话题ID
     * @return
     */
    public static Map<String, String> getTopicDetailParams(Context context, String userId, String tid) {
        // Topic detail by tid.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTopic/getTopicInfo");
        return mapParams;
    }

    /**
     * 得到特殊话题总列表
     *userid/page/pagesize/istask/signs/type
     * @param userId
     * @param pageSize   页大小
     * @param isTask     是否参加  1：代表已参加
     * @param signs      标识筛选   1 ： 所有的
     * @param type       类型   1:：未参与过的话题
     * @param all        1：所有话题   2：未参加的所有话题   3：已参加的话题
     * @param home       //1:首页话题   0:话题列表
     * @return
     */
    public static Map<String, String> getTrainTopicListParams(Context context, String userId , String page,  String pageSize, String isTask, String signs, String type, String change,
                                                              String all, String home) {
        // Special topic list: every filter goes through replaceNull, and amount 5 is added when
        // change is present.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params.put("istask", Utils.replaceNull(isTask));
        params.put("signs", Utils.replaceNull(signs));
        params.put("type", Utils.replaceNull(type));
        params.put("change", Utils.replaceNull(change));
        if (!Utils.isNull(change)) {
            params.put("amount", "5");//写死一页固定长度的数据--查询条目
        }
        params.put("all", Utils.replaceNull(all));
        params.put("home", Utils.replaceNull(home));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiTopic/special");
        return params;
    }


    /******************************************************* 公共组织模块 ***************************************************************/

    /**
     * 获取公众组织列表
     * action --必传字段-- now：进行中  over:已结束
     * @param action
     * @param page
     * @param pageSize
     * @param change 1: 刷新   2:加载更多
     * @return
     */
    public static Map<String, String> getBublicOrgListParams(Context context, String action, int page, int pageSize, String change) {
        // The user id comes from the global CustomApp.app and is added only when present; the
        // method takes no userid argument.
        Map<String, String> params = new HashMap<>();
        params.put("page", page+"");
        params.put("pagesize", pageSize+"");
        if (!Utils.isNull(CustomApp.app.userid)) {
            params.put("userid", CustomApp.app.userid);
        }
        // action is written as given, without replaceNull.
        params.put("action", action);
        params.put("change", Utils.replaceNull(change));
        // A present change adds a fixed amount of 7.
        if (!Utils.isNull(change)) {
            params.put("amount", "7");//写死一页固定长度的数据--查询条目
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiPuborg/getPuborg");
        return params;
    }



    /**
     * 获取公共组织详情信息
     *userid/eid
     * @param userId
     * @param eid   //公共组织ID
     * @return
     */
    public static Map<String, String> getBublicOrgDetailParams(Context context, String userId, String eid) {
        // Organisation detail by eid.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("eid", Utils.replaceNull(eid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiPuborg/puborgInfo");
        return params;
    }


    /**
     * 当用户点击的时候，加入到公共组织中
     *
     *userid/eid
     * @param context
     * @param userId
     * @param eid 公共组织ID
     * @return
     */
    public static Map<String, String> addBublicOrgParams(Context context, String userId, String eid) {
        // Joins the organisation eid.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("eid", Utils.replaceNull(eid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiPuborg/addPuborg");
        return params;
    }


    /***
     * 退出加入的公共组织
     *userid/exiteid
     * @param context
     * @param userId
     * @param exitEid 退出的公共组织ID
     * @return
     */
    public static Map<String, String> exitBublicOrgParams(Context context, String userId, String exitEid) {
        // The organisation to leave travels under exiteid.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("exiteid", Utils.replaceNull(exitEid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiPuborg/exitPuborg");
        return params;
    }


    /**
     * 将请求的参数转换为 RequestBody
     *
     * @param value
     * @return
     */
    private static RequestBody createTextBody(String value) {
        // Wraps a string as a text/plain UTF-8 body; the charset in the media type decides how
        // OkHttp encodes the characters.
        return RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), value);
    }

    /**
     * 将文件转换为 RequestBody
     *
     * @param file
     * @return
     */
    private static RequestBody createFileBody(File file) {
        // Wraps a File as an application/octet-stream body, so its bytes are read from disk when
        // the request is written.
        return RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }

    /******************************************************* 上传文件和图片相关 ***************************************************************/

    /**
     * 将请求的参数转换为 RequestBody
     *
     * @param value
     * @return
     */
    private static RequestBody createTextBodyByWork(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * 将请求的参数转换为 RequestBody
     *
     * @param bytes
     * @return
     */
    private static RequestBody createIOStreamBody(byte[] bytes) {
        String str = new String(bytes);
        return RequestBody.create(MediaType.parse("application/otcet-stream"), str);
    }


    /**
     * Exam file upload: fields and a signed text map are assembled without getNewContent, then
     * each field becomes a text part and the exam file becomes an extra file part.
     */
    public static Map<String, RequestBody> uploadExamFileParams(Context context, String userid, String filePath) {
        Map<String, RequestBody> mapRequestBodys = new HashMap<>();
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userid));
        mapParams.put("token", Utils.replaceNull(utils.getToken()));
        String eid = utils.getCurrentCompanyEid();
        if (!Utils.isNull(eid)) {
            mapParams.put("eid", eid);
            Log.i("接口调用时获取到的eid:", eid);
        }
        mapParams.put("platform", "androidphone");
        mapParams.put("version", Utils.getVersion(context));
        mapParams.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
        mapParams.put("language", Utils.getLanguageForParams(context));
        // myexamfile first holds the path and is sent as text; the loop below adds the file itself
        // under a separate key.
        mapParams.put("myexamfile", Utils.replaceNull(filePath));
        Map<String, String> signParams = new HashMap<>();
        signParams.put("userid", Utils.replaceNull(userid));
        signParams.put("token", Utils.replaceNull(utils.getToken()));
        // The sign is derived from a map that holds only userid and token. The other fields,
        // including eid, the time stamp and the file path, are never passed to createSign.
        mapParams.put("sign", utils.createSign(signParams));
        // Every field becomes a text part, and the myexamfile entry additionally produces the file
        // part.
        for (Map.Entry<String, String> e : mapParams.entrySet()) {
            mapRequestBodys.put(e.getKey(), createTextBody(e.getValue()));
            if (e.getKey().equals("myexamfile")) {//上传考试文件
                // Paths of two characters or fewer are treated as absent and produce no file part.
                if (e.getValue().length() > 2) {
                    try {
                        File file = new File(filePath);
                        //获取文件名称
                        int lastSlash = filePath.lastIndexOf("/");
                        int lastDot = filePath.lastIndexOf(".");
                        // The name is cut between the last "/" and the last ".":
                        // "/sdcard/exam/answer.txt" gives base name answer and extension txt. A
                        // path with no dot makes substring throw, which the catch below absorbs,
                        // leaving only the text part.
                        String baseName = filePath.substring(lastSlash + 1, lastDot);//文件名称
                        String extensionName = filePath.substring(lastDot + 1);//文件后缀名
                        // The base name is base64 encoded and the extension appended, so the sent
                        // file name becomes <base64 of answer>.txt.
                        baseName = Base64Utils.encode(baseName.getBytes()) + "." + extensionName;
                        // Key built with the quoted filename trick; the file body streams the
                        // path's contents.
                        mapRequestBodys.put(e.getKey() + "\";filename=" + "\"" + baseName, createFileBody(file));
                    } catch (Exception ex) {
                        // Any exception while building the file part is logged and swallowed, so
                        // the map is still returned.
                        Log.i("TAG", "ERROR", ex);
                    }
                }
            }
        }
        getInterfaceUrl(mapParams, "apiExamnew/upload");
        return mapRequestBodys;
    }

    /**
     * 头像的上传接口----可多可少
     * @param context
     * @param userid  用户id
     * @param coverPath 头像图片路径
     * @return
     */
    public static Map<String, RequestBody> getUploadImgParamsBase64(Context context, String userid, String coverPath) {
        // Avatar upload: fields and sign assembled here, and the cover path is replaced by the
        // encoded image text as its part.
        Map<String, RequestBody> mapRequestBodys = new HashMap<>();
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userid));
        mapParams.put("token", Utils.replaceNull(utils.getToken()));
        String eid = utils.getCurrentCompanyEid();
        if (!Utils.isNull(eid)) {
            mapParams.put("eid", eid);
            Log.i("接口调用时获取到的eid:", eid);
        }
        mapParams.put("platform", "iosphone");
        mapParams.put("version", Utils.getVersion(context));
        mapParams.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
        mapParams.put("language", Utils.getLanguageForParams(context));

        // cover starts as the path text and is replaced inside the loop below.
        mapParams.put("cover", Utils.replaceNull(coverPath));

        Map<String, String> signParams = new HashMap<>();
        signParams.put("userid", Utils.replaceNull(userid));
        signParams.put("token", Utils.replaceNull(utils.getToken()));
        mapParams.put("sign", utils.createSign(signParams));
        // Each field becomes a text part; only the cover entry gets the extra conversion.
        for (Map.Entry<String, String> e : mapParams.entrySet()) {
            mapRequestBodys.put(e.getKey(), createTextBody(e.getValue()));
            if (e.getKey().equals("cover")) {//上传头像图片(Base64)
                // Cover values of two characters or fewer skip the conversion and keep the path
                // text as sent.
                if (e.getValue().length() > 2) {
                    try {
                        // This replaces the text part put under "cover" in the line above with the
                        // Base64 image text. If encoding throws IOException, the cover part is
                        // removed.
                        mapRequestBodys.put("cover", createTextBody(Utils.bmpToStringSheQu(coverPath)));
                    } catch (IOException e1) {
                        if (e1.getMessage() != null) {
                            Log.i("ERROR", e1.getMessage());
                        }
                        mapRequestBodys.remove("cover");
                    }
                }
            }
        }
        // The endpoint is logged from the string map, whose cover still holds the path.
        getInterfaceUrl(mapParams, "apiCourse/upload");
        return mapRequestBodys;
    }


    /**
     * 二维码登陆：二维码验证
     * @param context
     * @param userId   //用户ID
     * @param url     //二维码中的地址
     * @param login   //1为登录，空为回调，非1，非空不处理
     * @return
     */
    public static Map<String, String> codeLoginVerifyParams(Context context, String userId, String url, String login) {
        // QR login verification: login is optional and written only when present.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("url", Utils.replaceNull(url));
        if (!Utils.isNull(login)) {
            params.put("login", Utils.replaceNull(login));
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiSystem/qrcodeLogin/verify");
        return params;
    }

    /**************************************************  培训任务start情况 ************************************************/
    /**
     * 培训详情
     * @param userId
     * @param trainId   //培训任务ID
     * @param preview   //0:私密  1:公开
     * @param permissions //1：私密  2：隐私   3：公开
     * @param contentCode //realsystem的预览密码
     * @param commentPreview //是否需要预览密码  -1:不需要  0：需要
     * @return
     */
    public static Map<String, String> trainTaskDetailParams(Context context, String userId, String trainId, String preview, String permissions,
                                                            String contentCode, String commentPreview, String contentType, String contentId) {
        // Training detail: preview, permissions, contentType and contentId are optional, and the
        // content code is sent only as an md5 hash.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("trainid", Utils.replaceNull(trainId));
        if (!Utils.isNull(preview)) {
            params.put("preview", Utils.replaceNull(preview));
        }
        if (!Utils.isNull(permissions)) {
            params.put("permissions", Utils.replaceNull(permissions));
        }
        if (!Utils.isNull(contentCode)) {
            params.put("content_code", Utils.replaceNull(Utils.md5(contentCode)));
        }
        if (!Utils.isNull(commentPreview)) {
            params.put("commentPreview", Utils.replaceNull(commentPreview));
        }
        if (!Utils.isNull(contentType)) {
            params.put("contentType", Utils.replaceNull(contentType));
        }
        if (!Utils.isNull(contentId)) {
            params.put("contentId", Utils.replaceNull(contentId));
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiTrain/getDetail");
        return params;
    }

    /**
     * 弹出扫描二维码进行机上签到
     * userid  trainid
     * @param context
     * @param userId    用户ID
     * @param trainId   培训任务ID
     * @return
     */
    public static Map<String, String> trainTaskScanCodeSignParams(Context context, String userId, String trainId) {
        // QR sign-in for a training id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("trainid", Utils.replaceNull(trainId));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiTrain/scanCode");
        return params;
    }


    /**
     * 根据话题类型ID列表获取该类型下的培训任务对象
     *userid 用户ID
     sortid 培训任务类型ID
     page
     pagesize
     * @param userId 用户ID
     * @param sortId 培训任务类型ID
     * @param page
     * @param pageSize
     * @return
     */
    public static Map<String, String> trainTaskByCategoryParams(Context context, String userId, String sortId, int page, int pageSize) {
        // Training tasks by category with paging from ints.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("sortid", Utils.replaceNull(sortId));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pageSize)));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiTrain/byCategoryTrain");
        return params;
    }


    /**
     * 培训任务参加
     *userid/tid/sure
     * @param userId
     * @param tid
     * @return
     */
    public static Map<String, String> trainTaskApplyParams(Context context, String userId, String tid) {
        // Apply always sends sure=1.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("tid", Utils.replaceNull(tid));
        params.put("sure", "1");
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiTrain/trainApply");
        return params;
    }


    /**************************************************培训任务end情况 ************************************************/


/**
 * 培训任务点赞接口
 * @param context
 * @param userId 当前登录移动学院用户Id
 * @param tid
 * @param ispraise
 * @return
 */
public static Map<String, String> trainTaskPraiseParams(Context context, String userId, String tid, String ispraise){
	// Training praise sends ispraise through replaceNull.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tid", Utils.replaceNull(tid));
	params.put("ispraise", Utils.replaceNull(ispraise));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/setTrainPraise");
	return newParams;
}

/**
 * 培训任务发表评论
 */
public static Map<String, String> trainTaskCommentParams(Context context, String userId, String tid, String content, String pid, String puid){
	// pid is always sent; puid only when pid is present, marking a reply rather than a top-level
	// comment.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tid", Utils.replaceNull(tid));
	params.put("content", Utils.replaceNull(content));
	params.put("pid", Utils.replaceNull(pid));
	if(!Utils.isNull(pid)){
		params.put("puid", Utils.replaceNull(puid));
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/addComment");
	return newParams;
}

/**
 * 获取评论列表
 * @return
 */
public static Map<String, String> trainTaskCommentListParams(Context context, String userId, String tid, int page, int pagesize){
	// Comment list with paging from ints.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tid", Utils.replaceNull(tid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/getComment");
	return newParams;
}

/**
 * 点击报名获取用户列表
 * @param userId
 * @param tid
 * @param page
 * @param pagesize
 * @return
 */
public static Map<String, String> trainTaskApplyListParams(Context context, String userId, String tid, int page, int pagesize){
	// Applicant list with paging from ints.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tid", Utils.replaceNull(tid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/applyUser");
	return newParams;
}

public static Map<String, String> getCertificateListParams(Context context, String userid, int page, int pagesize){
	// Certificate list with paging from ints.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/myCertificate/list");
	return newParams;
}

/**
 * 首页精选专题
 * @param userid
 * @param change
 * @param amount
 * @return
 */
public static Map<String, String> getHomeSpecialListParams(Context context, String userid, String change , String amount){
	// The caller supplies amount here instead of a fixed value.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("change", Utils.replaceNull(change));
	params.put("amount", Utils.replaceNull(amount));
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTopic/homeSpecial");
	return newParams;
}

/**
 * 综合推荐专题列表
 * @param userId
 * @param page
 * @param pagesize
 * @return
 */
public static Map<String, String> getAllSpecialListParams(Context context, String userId,int page, int pagesize , String all , 
		String signs , String type , String search){
	// Special list: all, signs, type and search are always sent.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	params.put("all", Utils.replaceNull(all));
	params.put("signs", Utils.replaceNull(signs));
	params.put("type", Utils.replaceNull(type));
	params.put("search", Utils.replaceNull(search));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTopic/allSpecial");
	return newParams;
}

public static Map<String, String> getTaskSpecialListParams(Context context, String userId,int page, int pagesize , String search){
	// Task special list with search always sent.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	params.put("search", Utils.replaceNull(search));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTopic/TaskSpecial");
	return newParams;
}
/**
 * 获取我的专题列表
 * @param context
 * @param userId
 * @param page
 * @param pagesize
 * @return
 */
public static Map<String, String> getMySpecialListParams(Context context, String userId,int page, int pagesize){
	// User's own special topics with paging from ints.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTopic/MySpecial");
	return newParams;
}

/**
 * 证书管理-指定证书颁发列表
 * @param userId
 * @param page
 * @param pagesize
 * @param trainId
 * @return
 */
public static Map<String, String> getCertificateUserListParams(Context context, String userId, String trainId , int page, int pagesize ){
	// Certificate recipients for trainid.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	params.put("trainid", Utils.replaceNull(trainId));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/getCertificateUser");
	return newParams;
}

/**
 * 预约
 * @param context
 * @param userid 用户id
 * @param cid 课程id
 * @param tid 任务id
 * @param isview
 * @param equipment
 * @param platformMark
 * @return
 */
public static Map<String, String> courseReservationParams(Context context, String userid, String cid, String tid, String isview, String equipment, String platformMark){
	
	// Reservation sends six fields and returns the getNewContent result, naming no endpoint.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("cid", Utils.replaceNull(cid));
	params.put("tid", Utils.replaceNull(tid));
	params.put("isview", Utils.replaceNull(isview));
	params.put("equipment", Utils.replaceNull(equipment));
	params.put("platformMark", Utils.replaceNull(platformMark));
	
	return NetCoreUtils.newInstance(context).getNewContent(params);
}

/**
 *获取考试列表
 * @param context
 * @param userid
 * @param sortid
 * @param catid
 * @param reserved
 * @param page
 * @param pagesize
 * @param examid
 * @param courseid
 * @param keyword
 * @param type
 * @param state
 * @param userState
 * @param medalId
 * @return
 */
public static Map<String, String> getTaskExamlListParams(Context context, String userid, String sortid, String catid, String reserved, int page, int pagesize, String examid, String courseid, String keyword,String type, String state ,String userState ,String medalId){
	
	// catid is sent as search[catid] before getNewContent; type, keyword, state and userState are
	// added afterwards, outside the map it processed.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("sortid", Utils.replaceNull(sortid));
	params.put("search[catid]", Utils.replaceNull(catid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	params.put("examid", Utils.replaceNull(examid));
	params.put("courseid", Utils.replaceNull(courseid));
	if(!Utils.isNull(medalId)){
		params.put("medalId", Utils.replaceNull(medalId));
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	// type is passed through replaceNull; keyword, state and userState are written as given.
	if(!Utils.isNull(type)){
		newParams.put("search[type]", Utils.replaceNull(type));
	}
	if(!Utils.isNull(keyword)){
		newParams.put("search[keyword]", keyword);
	}
	if(!Utils.isNull(state)){
		newParams.put("search[state]", state);
	}
	if(!Utils.isNull(userState)){
		newParams.put("search[userState]", userState);
	}
	getInterfaceUrl(newParams, "apiTask/getExamBy");
	return newParams;
}

public static Map<String, String> getTaskCourselListParams(Context context, String userid, int page, int pagesize, String keyword,String studyState, String catid){
	
	// identifier is fixed at task; the three filters are added to the getNewContent result when
	// present.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	params.put("identifier", "task");
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	if(!Utils.isNull(keyword)){
		newParams.put("search[keyword]", Utils.replaceNull(keyword));
	}
	if(!Utils.isNull(studyState)){
		newParams.put("search[studyState]", Utils.replaceNull(studyState));
	}
	if(!Utils.isNull(catid)){
		newParams.put("search[catid]", Utils.replaceNull(catid));
	}
	getInterfaceUrl(newParams, "apiTask/Course");
	return newParams;
}
public static Map<String, String> getTaskTrainingActivitylListParams(Context context, String userid, int page, int pagesize, String search){
	
	// Activity list: search is optional and goes in before getNewContent.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	params.put("identifier", "task");
	if(!Utils.isNull(search)){
		params.put("search", Utils.replaceNull(search));
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTask/TrainingActivity");
	return newParams;
}

public static Map<String, String> getHotSearchListParams(Context context, String userid, String type, String change){
	
	// Hot search list with type and change.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("type", Utils.replaceNull(type));
	params.put("change", Utils.replaceNull(change));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiSearchHot/searchHotList");
	return newParams;
}

public static Map<String, String> clearHistorySearchListParams(Context context, String userid, String type){
	
	// Clears the user's search history of the given type.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("type", Utils.replaceNull(type));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiSearchHot/deleteMySearch");
	return newParams;
}

/**
 * 获取勋章列表接口
 * @param userid
 * @param type
 * @param page
 * @param pagesize
 * @return
 */
public static Map<String, String> getMedalListParams(Context context,String userid, String type, String page , String pagesize){
	
	// Medal list with text paging.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("type", Utils.replaceNull(type));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMy/getEnMedalList");
	return newParams;
}

public static Map<String, String> getMedalIconListForUserParams(Context context,String userid, String otherid){
	
	// Medals of another user, given as otherid.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("otherid", Utils.replaceNull(otherid));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMy/getMyMedalList");
	return newParams;
}

public static Map<String, String> getMedalChangeParams(Context context,String userid, String meid){
	
	// Claims medal meid.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("meid", Utils.replaceNull(meid));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMy/getTheMedal");
	return newParams;
}

/**
 * 首页管理获取模块布局
 * @param context
 * @param userId
 * @param moduleId
 * @return
 */
public static Map<String, String> homeCustomModelParams(Context context, String userId, String moduleId){
	
	// Without a moduleId the request sends onlyId=Y instead, so exactly one of the two keys is
	// present.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	if (!Utils.isNull(moduleId)) {
		params.put("moduleId", Utils.replaceNull(moduleId));
	}else{
		params.put("onlyId", "Y");
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiHomePage/HomeModules");
	return newParams;
}

/**
 * 推荐其他人学习
 * @param context
 * @return
 */
public static Map<String, String> homeOtherAlsoLearnParams(Context context){
	
	// No own fields; the logging URL depends on getNewContent returning entries.
	Map<String, String> params = new HashMap<String, String>();
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiHomePage/Students");
	return newParams;
}

/**
 * 考试补考状态
 * @param context
 * @param userId
 * @param examId
 * @param courseId
 * @param type
 * @return
 */
public static Map<String, String> getExamMakeupStateParams(Context context, String userId, String examId, String courseId, String type){
	
	// courseid is sent only when type is "3"; for other types the courseId argument is left out.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("examid", Utils.replaceNull(examId));
	if (!Utils.isNull(type) && "3".equals(type) ) {
		params.put("courseid", Utils.replaceNull(courseId));
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiExamnew/ReExam");
	return newParams;
}

public static Map<String, String> getTrainDetailContentListParams(Context context, String userId, String trainId, String lastContentState, String page, String pagesize){
	
	// Training content list with lastContentState and text paging.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("trainid", Utils.replaceNull(trainId));
	params.put("lastContentState", Utils.replaceNull(lastContentState));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/contentList");
	return newParams;
}

public static Map<String, String> getTopicDetailContentListParams(Context context, String userId, String taskId, String page, String pagesize){
	
	// The taskId argument is sent under tid.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tid", Utils.replaceNull(taskId));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTopic/DetailContentList");
	return newParams;
}

public static Map<String, String> recordUserLearningParams(Context context, String userId, String trainId){
	
	// The trainId argument is sent under id.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("id", Utils.replaceNull(trainId));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/start");
	return newParams;
}

public static Map<String, String> getPastExerciseListParams(Context context, String userId, String content, String page, String pagesize){
	
	// The content argument is sent as examid.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("examid", Utils.replaceNull(content));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiExamnew/Exercise");
	return newParams;
}

public static Map<String, String> getMineExerciseListParams(Context context, String userId, String page, String pagesize){
	
	// All exercises of the user with text paging.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiExamnew/Exercise/AllExercise");
	return newParams;
}

public static Map<String, String> getAdministratorsListParams(Context context, String userId, String page, String pagesize){
	
	// Admin contact list with text paging.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiSystem/GetContactAdminList");
	return newParams;
}

public static Map<String, String> getCodeUrlDetailParams(Context context, String userId, String url, String trainActivity){
	
	// trainActivity is optional.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("url", Utils.replaceNull(url));
	if (!Utils.isNull(trainActivity)) {
		params.put("trainActivity", Utils.replaceNull(trainActivity));
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiApp/GetQrcodeToDetails");
	return newParams;
}

public static Map<String, String> updateTelJudgeParams(Context context, String userId, String tel, String code){
	
	// code is written as given, without replaceNull.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tel", Utils.replaceNull(tel));
	params.put("code", code);
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiSystem/updateTel/judge");
	return newParams;
}

public static Map<String, String> getHomeCustomTabDataParams(Context context, String userId){
	
	// Navigation tabs for the user.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiPortal/Navigation");
	return newParams;
}

public static Map<String, String> getAdminMessageListParams(Context context, String userId,int page,int pagesize){
	
	// Admin message list with paging from ints.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMessages/adminMessage");
	return newParams;
}

public static Map<String, String> getAdminMessageDetailParams(Context context, String userId,String id){
	
	// Admin message detail by id.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("id", Utils.replaceNull(id));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMessages/adminMessageDetail");
	return newParams;
}

public static Map<String, String> getAuditCurseListParams(Context context, String userId,int page,int pagesize){
	
	// Courses awaiting audit with paging from ints.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiAdmin/shareCourseAuditList");
	return newParams;
}

public static Map<String, String> auditCourseParams(Context context, String userId, String id){
	
	// Audits course id.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("id", Utils.replaceNull(id));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiAdmin/auditCourse");
	return newParams;
}

public static Map<String, String> getRecentLearningListParams(Context context, String userId, String page, String pagesize){
	
	// Recent learning with text paging.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMy/GetRecentlyLearning");
	return newParams;
}

public static Map<String, String> getTaskRankListParams(Context context, String userId, String navigationId, String module_id, String moduletag){
	
	// navigationId is sent twice, as navigationid and as pid.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("navigationid", Utils.replaceNull(navigationId));
	params.put("moduletag", Utils.replaceNull(moduletag));
	params.put("module_id", Utils.replaceNull(module_id));
	params.put("pid", Utils.replaceNull(navigationId));
	
	
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiPortal/Navigation/subMenu");
	return newParams;
}

public static Map<String, String> getTaskTrainListParams(Context context, String userId,String page, String pagesize , String keyword ,
		String state ,String userState ,String medalId ,String catId){
	
	// userid, page and pagesize are written as given, without replaceNull; identifier is fixed at
	// task.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", userId);
	params.put("page", page);
	params.put("pagesize", pagesize);
	params.put("identifier", "task");
	if(!Utils.isNull(medalId)){
		params.put("medalId", Utils.replaceNull(medalId));
	}
	
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	// The four filters are added after getNewContent, always, through replaceNull.
	newParams.put("search[keyword]", Utils.replaceNull(keyword));
	newParams.put("search[state]", Utils.replaceNull(state));
	newParams.put("search[userState]", Utils.replaceNull(userState));
	newParams.put("catid", Utils.replaceNull(catId));
	getInterfaceUrl(newParams, "apiTask/TrainTask");
	return newParams;
}

    /**
     * 项目详情中作业模块的参数设置
     * @param userId    用户id
     * @param page  页码
     * @param pagesize  每页显示条数
     * @param keyWord   搜索关键字
     * @param state 状态
     * @param stateView 用户项目状态
     * @param medalId   勋章id
     */
    public static Map<String, String> getTaskActiveListParams(Context context,String userId, String page, String pagesize,
                                                              String keyWord, String state, String stateView, String medalId
    ) {

        // The first four fields are written as given; the three search filters are added to the
        // getNewContent result when present.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("page", page);
        params.put("pagesize", pagesize);
        params.put("identifier", "task");
        if (!Utils.isNull(medalId)) {
            params.put("medalId", Utils.replaceNull(medalId));//勋章id，有值时才传
        }
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        if (!Utils.isNull(keyWord)) {
            ret.put("search[keyword]", keyWord);
        }
        if (!Utils.isNull(state)) {
            ret.put("search[state]", state);
        }
        if (!Utils.isNull(stateView)) {
            ret.put("search[userState]", stateView);
        }

        getInterfaceUrl(ret, "apiTask/Training");
        return ret;

    }

    /**
     * 发送验证码
     * @param tel   电话号码
     */
    public static Map<String, String> completeTelSendMsgParams(Context context,String tel) {

        // tel is the only own field and is written as given.
        Map<String, String> params = new HashMap<>();
        params.put("tel", tel);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiSystem/completeTel/sendmsg");
        return ret;

    }

    /**
     * 比较验证码
     * @param userId    用户id
     * @param tel       电话号码
     * @param code      验证码
     */
    public static Map<String, String> completeTelJudgeCompParams(Context context,String userId, String tel, String code) {

        // userid and tel go through replaceNull; code is written as given.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("tel", Utils.replaceNull(tel));//电话号码
        params.put("code", code);//验证码
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiSystem/completeTel/judgecomp");
        return ret;

    }

    /**
     * 补全手机号操作
     * @param userId    用户id
     * @param tel   电话号码
     * @param code  验证码
     */
    public static Map<String, String> completeTelOperationParams(Context context,String userId, String tel, String code) {

        // All three fields are written as given.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);//用户id
        params.put("tel", tel);//电话号码
        params.put("code", code);//验证码
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiSystem/completeTel");
        return ret;

    }

    /**
     * 上传音视频文件接口
     * @param userId    用户id
     * @param myMediaFile   文件上传时的标识
     * @param fileName  文件名
     * @param extension 文件后缀名
     * @param fileSize  文件总大小
     * @param chunkCount    文件块数目
     * @param chunkIndex    文件块索引
     */
    public static Map<String, String> uploadAudioVideoFileParams(Context context,String userId, String myMediaFile, String fileName,
                                                                String extension, String fileSize, String chunkCount, String chunkIndex
    ) {

        // Chunk upload: fields and sign are assembled here without getNewContent, and the string
        // map is returned directly.
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("token", Utils.replaceNull(netCoreUtils.getToken()));//token
        String eid = netCoreUtils.getCurrentCompanyEid();
        if (!Utils.isNull(eid)) {
            params.put("eid", eid);//公司id
            Log.i("接口调用时获取到的eid:", eid);
        }
        params.put("platform", "androidphone");
        params.put("version", Utils.getVersion(context));
        params.put("time_stamp", System.currentTimeMillis() / 1000 + "");
        params.put("language", Utils.getLanguageForParams(context));
        params.put("myMediaFile", Utils.replaceNull(myMediaFile));
        // 文件号取路径中最后一个"/"与最后一个"_"之间的部分
        String fileId = myMediaFile.substring(myMediaFile.lastIndexOf("/") + 1, myMediaFile.lastIndexOf("_"));
        params.put("fileId", Utils.replaceNull(fileId));
        params.put("fileName", Utils.replaceNull(fileName));//文件名
        params.put("extension", Utils.replaceNull(extension));//文件后缀名
        params.put("fileSize", Utils.replaceNull(fileSize));//文件总大小
        // Fixed chunk size of 2097152 bytes, which is 2 × 1024 × 1024.
        params.put("chunkSize", "2097152");//文件块大小
        params.put("chunkCount", Utils.replaceNull(chunkCount));//文件块数目
        params.put("chunkIndex", Utils.replaceNull(chunkIndex));//文件块索引
        // createSign runs over the map before "sign" is added, so the map it gets never contains
        // sign. A field put after this line would reach the server without having been part of
        // that computation, so new fields belong above it.
        String sign = netCoreUtils.createSign(params);
        params.put("sign", sign);

        // No endpoint is named; the map goes back as built.
        return params;

    }

    /**
     * 获取某个测试的详细信息
     *
     * @param userId           用户id
     * @param trainid          项目id
     * @param assessmentid     测试id
     */
    public static Map<String, String> getAssessmentDetailParams(Context context,String userId, String trainid, String assessmentid) {

        // The three ids are written as given.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("trainid", trainid);
        params.put("assessmentid", assessmentid);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiTrain/assessment");
        return ret;

    }

    //=================================我要提问中==========================================

    /**
     * 获取用户积分
     */
    public static Map<String, String> getUserScoreParams(Context context,String userId) {

        // userid is the only field, written as given.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/GetUserScore");
        return ret;

    }

    /**
     * 获取问答分类
     */
    public static Map<String, String> getQuestinAndAnswerTypeParams(Context context,String userId) {

        // Fixed page 1 and pagesize 200 so a single request returns the whole category list.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("page", "1");//页码
        params.put("pagesize", "200");//每页显示条数
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/GetQuestionsAndAnswersType");
        return ret;

    }

    /**
     * 添加提问信息
     *
     * @param title     标题
     * @param content   问题描述
     * @param reward    悬赏积分
     * @param category  分类id
     * @param imgs      图片
     */
    public static Map<String, String> addQuestionAndAnswerParams(Context context,String userId, String title, String content, String reward, String category, String imgs) {

        // title, content and reward are written as given; category and imgs only when present;
        // equipment is fixed at android.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("title", title);
        params.put("content", content);
        params.put("reward", reward);
        if (!Utils.isNull(category)) {
            params.put("category", category);
        }
        params.put("equipment", "android");//手机类型
        if (!Utils.isNull(imgs)) {
            params.put("img", imgs);
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/AddQuestions");
        return ret;

    }

    /**
     * 回帖
     *
     * @param questionId    问题id
     * @param answerId      回复id,可为空
     * @param content       回复内容
     * @param imgs          图片
     */
    public static Map<String, String> addQuestionsAnswersParams(Context context,String userId, String questionId, String answerId, String content, String imgs) {

        // answer_id and img are optional; question_id and content are written as given.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("question_id", questionId);
        if (!Utils.isNull(answerId)) {
            params.put("answer_id", answerId);
        }
        params.put("content", content);
        if (!Utils.isNull(imgs)) {
            params.put("img", imgs);
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/AddAnswers");
        return ret;

    }

    /**
     * 获取列表页信息
     *
     * @param page      页码
     * @param pagesize  每页显示条数
     * @param userIds   otherid参数
     * @param isall     帖子状态
     * @param keyword   搜索所用关键字
     * @param category  所属分类id
     * @param sort  排序参数
     * @param t_uid 所属用户id
     */
    public static Map<String, String> getQuestinAndAnswerListParams(Context context,String userId, String page, String pagesize, String userIds, String isall, String keyword, String category, String sort, String t_uid) {

        // The userIds argument is sent as otherid; catid, sort and t_uid are optional.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("page", page);//页码
        params.put("pagesize", pagesize);//每页显示条数
        params.put("otherid", userIds);
        params.put("isall", isall);//帖子状态
        params.put("keyword", keyword);//关键字
        if (!Utils.isNull(category)) {
            params.put("catid", category);//分类id
        }
        if (!Utils.isNull(sort)) {
            params.put("sort", sort);//排序参数
        }

        if (!Utils.isNull(t_uid)) {
            params.put("t_uid", t_uid);//所属用户id
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/getQuestionsList");
        return ret;

    }

    /**
     * 我要提问->显示所有回复列表
     *
     * @param answers_id    回复id
     * @param page          页码
     * @param pagesize      每页显示条数
     */
    public static Map<String, String> getQuestinAndAnswerDetailParams(Context context,String userId, String answers_id, String page, String pagesize) {

        // Reply list for answers_id with text paging.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("answers_id", answers_id);
        params.put("page", page);//页码
        params.put("pagesize", pagesize);//每页显示条数
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/QuestionsDetail");
        return ret;

    }

    /**
     * 我要提问->设置最佳答案
     *
     * @param userId        用户id
     * @param answers_id    回复id
     * @param question_id   问题id
     */
    public static Map<String, String> getQuestinAndAnswerSetBestParams(Context context,String userId, String answers_id, String question_id) {

        // Marks answers_id as best for question_id.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("answers_id", answers_id);
        params.put("question_id", question_id);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/SetBest");
        return ret;

    }

    /**
     * 我要提问->为回复点赞
     *
     * @param answersId     答案id
     */
    public static Map<String, String> questionsAnswersLikeParams(Context context,String userId, String answersId) {

        // Likes answers_id.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("answers_id", answersId);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/Like");
        return ret;

    }

    /**
     * 获取评论列表
     *
     * @param answerId      回复id
     * @param page          页码
     * @param pagesize      每页显示条数
     */
    public static Map<String, String> getQuestionAndAnswerCommentListParams(Context context,String userId, String answerId, String page, String pagesize) {

        // The answerId argument is sent under answers_id.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("answers_id", answerId);
        params.put("page", page);//页码
        params.put("pagesize", pagesize);//每页显示条数
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/CommentList");
        return ret;

    }

    /**
     * 删除提问(删除帖子)
     *
     * @param question_id   问题id
     */
    public static Map<String, String> deleteQuestionAndAnswerQuestionParams(Context context,String userId, String question_id) {

        // Deletes question_id.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("question_id", question_id);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/DeleteQuestion");
        return ret;

    }

    /**
     * 删除回复接口(删除评论)
     *
     * @param answer_id     回复id
     */
    public static Map<String, String> deleteQuestionAndAnswerCommentParams(Context context,String userId, String answer_id) {

        // Deletes answer_id.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("answer_id", answer_id);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/DeleteAnswers");
        return ret;

    }

    /**
     * 获取交流/问答中问题的分类
     */
    public static Map<String, String> getCommunicateTypeParams(Context context,String userId) {

        // Same fixed page 1 and pagesize 200 as the question category request, for
        // apiQuestions/CommunicateType.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("page", "1");//页码
        params.put("pagesize", "200");//每页显示条数
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestions/CommunicateType");
        return ret;

    }

    //=============================我的作业================================================================

    /**
     * 获取我的作业的详情
     *
     * @param taskId    作业id
     */
    public static Map<String, String> getWorkDetailParams(Context context,String userId, String taskId) {

        // The taskId argument is sent under task_id.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("task_id", taskId);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiTrain/TrainTaskDetailed");
        return ret;

    }

    /**
     * 作业操作->上传并提交
     * 文件内容经转换后作为file字段上传，所有字段都以文本形式放入请求体
     *
     * @param type      作业类型
     * @param file      文件路径
     * @param ext       文件类型
     */
    public static Map<String, RequestBody> workUploadParams(Context context,String userId, String type, String file, String ext) {

        // Homework upload: fields and sign built here; every field, the converted file included,
        // becomes a text part.
        Map<String, RequestBody> multipartBody = new HashMap<>();
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("token", Utils.replaceNull(netCoreUtils.getToken()));
        String eid = netCoreUtils.getCurrentCompanyEid();
        if (!Utils.isNull(eid))
            params.put("eid", eid);
        params.put("platform", "iosphone");
        params.put("version", Utils.getVersion(context));
        params.put("time_stamp", System.currentTimeMillis() / 1000 + "");
        params.put("language", Utils.getLanguageForParams(context));

        // type and ext are written as given, without replaceNull.
        params.put("type", type);
        params.put("ext", ext);
        // "file" first holds the path. If the conversion below throws IOException, "file" is
        // removed, so the path is neither signed nor sent. On success the path is overwritten with
        // the converted content.
        params.put("file", file);
        try {
            String value = Utils.bmpToStringSheQu(file);
            params.put("file", value);
        } catch (IOException ex) {
            // Only the message is logged, and only when there is one. The request still goes on
            // without "file". Exceptions other than IOException are not caught here.
            String msg = ex.getMessage();
            if (msg != null) {
                Log.i("ERROR", msg);
            }
            params.remove("file");
        }


        // The sign covers every field present at this point, file content included, unlike the
        // avatar and exam uploads which sign only userid and token.
        String sign = netCoreUtils.createSign(params);
        params.put("sign", sign);
        // Each entry, sign included, becomes a text/plain part.
        Set<Map.Entry<String, String>> wa = params.entrySet();
        for (
                Iterator<Map.Entry<String, String>> it = wa.iterator();
                it.hasNext(); )

        {
            Map.Entry<String, String> entry = it.next();
            multipartBody.put(entry.getKey(), createTextBody(entry.getValue()));
        }
        getInterfaceUrl(params, "apiTrain/TrainTaskUpload");
        return multipartBody;

    }

    /**
     * 作业操作->保存
     *
     * @param type      作业类型
     * @param taskId    作业id
     * @param content   作业内容
     */
    public static Map<String, String> workSaveParams(Context context,String userId, String type, String taskId, String content) {

        // All four fields are written as given.
        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("type", type);
        params.put("task_id", taskId);
        params.put("content", content);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiTrain/TrainTaskStudentSave");
        return ret;

    }

    //==================================主页=============================================================================

    /**
     * 首页课程模块全部信息列表
     *
     * @param moduleId      模块id
     * @param page          页码
     * @param pagesize      每页显示条数
     */
    public static Map<String, String> getHomeCourseModuleAllParams(Context context,String userId, String moduleId, String page, String pagesize) {

        // Course module list: module_id with text paging.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("module_id", Utils.replaceNull(moduleId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pagesize));
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiHomePage/GetList");
        return ret;

    }

    /**
     * 首页讲师模块全部信息列表
     *
     * @param userId        用户id
     * @param moduleId      模块id
     * @param page          页码
     * @param pagesize      每页显示条数
     * @param catid         分类id
     * @param keyword       关键字
     * @param leave         等级
     * @param label         标签
     */
    public static Map<String, String> getHomeTeacherModuleAllParams(Context context,String userId, String moduleId, String page, String pagesize, String catid, String keyword, String leave, String label) {

        // catid is always sent; the leave argument travels as level, and keyword and label only
        // when present.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("module_id", Utils.replaceNull(moduleId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pagesize));
        params.put("catid", Utils.replaceNull(catid));
        if (!Utils.isNull(keyword)) {
            params.put("keyword", Utils.replaceNull(keyword));
        }
        if (!Utils.isNull(leave)) {
            params.put("level", Utils.replaceNull(leave));
        }
        if (!Utils.isNull(label)) {
            params.put("label", Utils.replaceNull(label));
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiHomePage/GetList");
        return ret;

    }

    /**
     * 首页活动模块全部信息列表
     *
     * @param userId        用户id
     * @param moduleId      模块id
     * @param page          页码
     * @param pagesize      每页显示条数
     * @param imentifier    页面标识
     * @param apply         报名状态参数
     * @param status        活动状态参数
     * @param keyword       搜索关键字
     */
    public static Map<String, String> getHomeActivityModuleAllParams(Context context,String userId, String moduleId, String page, String pagesize, String imentifier, String apply, String status, String keyword) {

        // The imentifier argument becomes identifier; apply, status and keyword are added to the
        // getNewContent result when present.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("module_id", Utils.replaceNull(moduleId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pagesize));
        params.put("identifier", Utils.replaceNull(imentifier));
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        if (!Utils.isNull(apply)) {
            ret.put("search[apply]", Utils.replaceNull(apply));
        }
        if (!Utils.isNull(status)) {
            ret.put("search[status]", Utils.replaceNull(status));
        }
        if (!Utils.isNull(keyword)) {
            ret.put("search[keyword]", Utils.replaceNull(keyword));
        }
        getInterfaceUrl(ret, "apiHomePage/GetList");
        return ret;

    }

    /**
     * 首页项目模块全部信息列表
     *
     * @param userId            用户id
     * @param moduleId          模块id
     * @param page              码数
     * @param pagesize          每页条数
     * @param keyword           关键字
     * @param state             完成状态
     * @param userState         用户状态
     */
    public static Map<String, String> getHomeTrainModuleAllParams(Context context,String userId, String moduleId, String page, String pagesize, String keyword, String state, String userState) {

        // Train module list: the search filters are added after getNewContent when present.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("module_id", Utils.replaceNull(moduleId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pagesize));
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        if (!Utils.isNull(keyword)) {
            ret.put("search[keyword]", Utils.replaceNull(keyword));
        }
        if (!Utils.isNull(state)) {
            ret.put("search[state]", Utils.replaceNull(state));
        }
        if (!Utils.isNull(userState)) {
            ret.put("search[userState]", Utils.replaceNull(userState));
        }
        getInterfaceUrl(ret, "apiHomePage/GetList");
        return ret;

    }


    /**
     * 课程学习->验证码验证
     */
    public static Map<String, String> courseStudyCheckCodeParams(Context context,String userId, String mobile, String code, String verifyid) {

        // The mobile argument is sent under tel.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("tel", Utils.replaceNull(mobile));//手机号
        params.put("code", Utils.replaceNull(code));//验证码
        params.put("verifyid", Utils.replaceNull(verifyid));//验证id
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiSystem/courseCode");
        return ret;

    }

    /**
     * 课程学习->发送验证码获取verifyid
     *
     * @param chapterId     章节id
     * @param askType       请求类型
     */
    public static Map<String, String> getCourseVerifyIdParams(Context context,String userId, String mobile, String courseId, String chapterId, String askType, String verifyid) {

        // Here mobile keeps its own key, alongside courseid, chapterid, askType and verifyid.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("mobile", Utils.replaceNull(mobile));//手机号
        params.put("courseid", Utils.replaceNull(courseId));//课程id
        params.put("chapterid", Utils.replaceNull(chapterId));//章节id
        params.put("askType", Utils.replaceNull(askType));//请求类型
        params.put("verifyid", Utils.replaceNull(verifyid));//验证id
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiCourse/courseVerify");
        return ret;

    }

    /**
     * 学习时长
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param pageType  类型
     */
    public static Map<String, String> getMyStudyTimeParams(Context context,String userId, String startTime, String endTime, String pageType) {

        // Time range and pageType are sent as start_time, end_time and type.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("start_time", Utils.replaceNull(startTime));//开始时间
        params.put("end_time", Utils.replaceNull(endTime));//结束时间
        params.put("type", Utils.replaceNull(pageType));//类型
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiMy/StudyTime");
        return ret;

    }

    /**
     * 获取考试的练习列表
     */
    public static Map<String, String> getExamPracticeHistoryListParams(Context context,String userId, String examId) {

        // Fixed page 1 and pagesize 200 for the practice history.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("examid", Utils.replaceNull(examId));//考试id
        params.put("page", "1");//页码
        params.put("pagesize", "200");//每页显示条数
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiExamnew/Practice");
        return ret;

    }

    /**
     * 获取考试中答案的详情
     *
     * @param examId        考试id
     * @param questionId    问题id
     * @param answer        用户选择的答案
     */
    public static Map<String, String> getExamPracticeAnswerDetailParams(Context context,String examId, String questionId, String answer) {

        // The user's answer travels under userchoiceanswer.
        Map<String, String> params = new HashMap<>();
        params.put("examid", Utils.replaceNull(examId));//考试id
        params.put("questionid", Utils.replaceNull(questionId));//问题id
        params.put("userchoiceanswer", Utils.replaceNull(answer));
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiExamnew/getExamAnswer");
        return ret;

    }

    /**
     * 保存考试结果
     * type为3时courseId作为courseid上传，否则作为questid上传
     *
     * @param userId            用户id
     * @param examId            考试id
     * @param examFile          考试内容
     * @param userTime          考试时间
     * @param type              来源
     * @param courseId          课程id
     * @param examMd5Key        md5校验
     * @param preview           是否预览
     * @param replaceWrong      是否重做错题
     * @param operateTypeStr    操作类型
     * @param operateTypeSignature  操作签名
     */
    public static Map<String, String> examSaveAnswerParams(Context context,String userId, String examId, String examFile, String userTime, String type, String courseId, String examMd5Key, String preview, String replaceWrong, String operateTypeStr, String operateTypeSignature) {

        // Exam save: is_base64Encode is fixed at Y and examFile is encoded without a null check,
        // so examFile must be non-null.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("examid", Utils.replaceNull(examId));//考试id
        params.put("is_base64Encode", "Y");//是否base64编码
        byte[] ptext = examFile.getBytes();
        String base64Str = Base64Utils.encode(ptext);
        params.put("examfile", Utils.replaceNull(base64Str));//考试答案
        params.put("usertime", Utils.replaceNull(userTime));//考试时间
        // Same routing as the submission builder: type 3 sends courseId as courseid, other or
        // missing types send it as questid when present.
        if (!Utils.isNull(type)) {
            params.put("type", Utils.replaceNull(type));
            if ("3".equals(type)) {
                params.put("courseid", Utils.replaceNull(courseId));
            } else {
                if (!Utils.isNull(courseId)) {
                    params.put("questid", Utils.replaceNull(courseId));
                }
            }
        } else {
            if (!Utils.isNull(courseId)) {
                params.put("questid", Utils.replaceNull(courseId));
            }

        }
        params.put("myexammd5key", Utils.replaceNull(examMd5Key));//md5校验
        if (!Utils.isNull(preview)) {//是否预览
            params.put("preview", Utils.replaceNull(preview));
        }
        // saveFile is Y here, against N in the submission builder.
        params.put("saveFile", "Y");//保存文件
        if (!Utils.isNull(replaceWrong)) {
            // replaceWrong is written as given under reexamWrongQuestion.
            params.put("reexamWrongQuestion", replaceWrong);//重做或者错题标志
        }
        if (!Utils.isNull(operateTypeStr)) {
            params.put("operateTypeStr", Utils.replaceNull(operateTypeStr));//操作类型
        }
        if (!Utils.isNull(operateTypeSignature)) {
            params.put("operateTypeSignature", Utils.replaceNull(operateTypeSignature));//操作签名
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiExamnew/saveExamResult");
        return ret;

    }

    /**
     * 获取周学习总结详情
     *
     * @param userId    用户id
     * @param id        周学习总结id
     */
    public static Map<String, String> getWeeklyStudySummaryDetailParams(Context context,String userId, String id) {

        // Weekly summary by id.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("id", Utils.replaceNull(id));//周学习总结id
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiMessages/weeklyStudySummary");
        return ret;

    }

    /**
     * 获取混合式项目的阶段详情
     *
     * @param userId            用户id
     * @param trainid           项目id
     * @param phaseid           阶段id
     * @param page              页码
     * @param pagesize          每页显示条数
     * @param lastContentState  上一内容状态
     * @param preview           预览标识
     */
    public static Map<String, String> getPhaseContentListParams(Context context,String userId, String trainid, String phaseid, String page, String pagesize, String lastContentState, String preview) {

        // Phase content list: preview is optional, lastContentState always sent.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("trainid", Utils.replaceNull(trainid));//项目id
        params.put("phaseid", Utils.replaceNull(phaseid));//混合式阶段id
        params.put("page", Utils.replaceNull(page));//页码
        params.put("pagesize", Utils.replaceNull(pagesize));//每页显示条数
        params.put("lastContentState", Utils.replaceNull(lastContentState));
        if (!Utils.isNull(preview)) {
            params.put("preview", Utils.replaceNull(preview));//预览标识
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiTrain/PhaseContentList");
        return ret;

    }
    /**
     * 组装企业注册请求参数
     *
     * @param mContext     上下文对象
     * @param name         企业名称
     * @param company      联系人
     * @param phone        联系人电话
     * @param SMSCode      短信验证码
     * @param pwd          密码
     * @param company_code 企业识别码
     * @param number       企业规模（人数）
     * @param area         所在地
     * @param email        邮箱
     * @param remarks      备注信息
     * @return 请求参数Map集合
     */
    public static Map<String, String> companyRegisterParams(Context mContext, String name, String company,
                                                            String phone, String SMSCode, String pwd, String company_code, String number,
                                                            String area, String email, String remarks) {
        // Company registration: the password is encrypted, the contact goes under linkman and
        // company_code under puborgin.
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", Utils.replaceNull(name));// 企业名称
        map.put("linkman", Utils.replaceNull(company));// 联系人
        map.put("registertel", Utils.replaceNull(phone));// 联系人电话
        map.put("code", Utils.replaceNull(SMSCode));// 短信验证码
        map.put("password", Utils.replaceNull(Utils.pwdEncryptionMethod(pwd)));// 密码
        map.put("puborgin", Utils.replaceNull(company_code));// 企业识别码
        // A size of "0" counts as not chosen and is left out.
        if (!Utils.isNull(number) && !"0".equals(number))
            map.put("people", Utils.replaceNull(number));// 企业规模，需要传选择的数字键值
        if (!Utils.isNull(area))
            map.put("location", Utils.replaceNull(area));// 所在地区
        if (!Utils.isNull(email))
            map.put("email", Utils.replaceNull(email));// 电子邮箱
        map.put("mark", Utils.replaceNull(remarks));// 备注
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/registerCompany");
        return requestMap;
    }

    /**
     * 获取年度报告图片请求参数
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getAnnualReportImgParams(Context mContext,
                                                               String userid) {
        // Annual report image for the user.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/GetAnnualReportImg");
        return requestMap;
    }

    /**
     * 获取管理员进行支付时所需要的网络请求参数（个人和企业接口合并）
     *
     * @param mContext 上下文对象
     * @param userid   用户id
     * @param buytype  购买类型，0个人，1企业
     * @return 请求参数Map集合
     */
    public static Map<String, String> getAdminPurchaseInfoParams(Context mContext, String userid, String buytype) {
        // buytype selects personal or enterprise purchase info.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("buytype", Utils.replaceNull(buytype));// 购买类型，0个人，1企业
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/PurchaseInfo");
        return requestMap;
    }

    /**
     * 管理员账号进行下单所需要的网络请求参数（个人和企业接口合并）
     *
     * @param mContext      上下文对象
     * @param userid        用户id
     * @param buytype       购买类型，0个人，1企业
     * @param numbers       购买账号数量
     * @param years         年限
     * @param orderBatchNo  批次
     * @param packid        套餐ID
     * @return 请求参数Map集合
     */
    public static Map<String, String> getAdminOrderInfoParams(Context mContext, String userid,
                                                              String buytype, String numbers, String years, String orderBatchNo, String packid) {
        // The years argument is sent under year.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("buytype", Utils.replaceNull(buytype));// 购买类型，0个人，1企业
        map.put("numbers", Utils.replaceNull(numbers));// 购买账号数量
        map.put("year", Utils.replaceNull(years));// 年限
        map.put("orderBatchNo", Utils.replaceNull(orderBatchNo));// 批次
        map.put("packid", Utils.replaceNull(packid));// 套餐ID
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/OrderInfo");
        return requestMap;
    }

    /**
     * 创建管理员账号升级订单（个人和企业合并）
     *
     * @param mContext       上下文对象
     * @param userid         用户id
     * @param buytype        购买类型，0个人，1企业
     * @param numbers        购买账号数量
     * @param years          年限
     * @param orderBatchNo   批次
     * @param ordernum       支付渠道
     * @param packid         套餐ID
     * @return 请求参数Map集合
     */
    public static Map<String, String> submitAdminPayOrderParams(Context mContext, String userid, String buytype,
                                                                String numbers, String years, String orderBatchNo, String ordernum, String packid) {
        // The ordernum argument is sent under pay_channel.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("buytype", Utils.replaceNull(buytype));// 购买类型，0个人，1企业
        map.put("numbers", Utils.replaceNull(numbers));// 购买账号数量
        map.put("year", Utils.replaceNull(years));// 年限
        map.put("orderBatchNo", Utils.replaceNull(orderBatchNo));// 批次
        map.put("pay_channel", Utils.replaceNull(ordernum));// 支付渠道
        map.put("packid", Utils.replaceNull(packid));// 套餐ID
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/CreatePay");
        return requestMap;
    }

    /**
     * 获取课程对应的验证码
     *
     * @param mContext  上下文对象
     * @param userid    用户唯一标识
     * @param courseid  课程ID
     * @param chapterid 章节ID
     * @return 请求参数Map集合
     */
    public static Map<String, String> getCourseVerifyCodeParams(Context mContext, String userid, String courseid, String chapterid) {
        // Verification code request for one chapter.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("courseid", Utils.replaceNull(courseid));// 课程ID
        map.put("chapterid", Utils.replaceNull(chapterid));// 章节ID
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiGzregulatory/GetCourseVerifi");
        return requestMap;
    }

    /**
     * 提交验证码
     *
     * @param mContext   上下文对象
     * @param userid     用户唯一标识
     * @param courseid   课程ID
     * @param chapterid  章节ID
     * @param verifycode 验证码
     * @param mobile     手机号码
     * @param sid        主播唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> setCourseVerifyCodeParams(Context mContext, String userid, String courseid, String chapterid, String verifycode, String mobile, String sid) {
        // The verifycode argument travels under verificode.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("courseid", Utils.replaceNull(courseid));// 课程ID
        map.put("chapterid", Utils.replaceNull(chapterid));// 章节ID
        map.put("verificode", Utils.replaceNull(verifycode));// 验证码
        map.put("mobile", Utils.replaceNull(mobile));// 手机号码
        map.put("sid", Utils.replaceNull(sid));// 主播唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiGzregulatory/setCourseVerifi");
        return requestMap;
    }

    /**
     * 上传视频网络请求
     *
     * @param mContext  上下文对象
     * @param userId    用户ID
     * @param courseId  课程ID
     * @param chapterId 节ID
     * @param videoUrl  视频地址
     * @return 请求参数Map集合
     */
    public static Map<String, String> courseVerifyUploadVideoParams(Context mContext, String userId, String courseId, String chapterId, String videoUrl) {
        // askType is fixed at 20 for the video upload.
        Map<String, String> map = new HashMap<>();
        map.put("userid", Utils.replaceNull(userId));// 用户唯一标识
        map.put("courseid", Utils.replaceNull(courseId));// 课程ID
        map.put("chapterid", Utils.replaceNull(chapterId));// 章节ID
        map.put("videoUrl", Utils.replaceNull(videoUrl));// 视频地址
        map.put("askType", "20");// type类型
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiGzregulatory/uploadVideo");
        return requestMap;
    }

    /**
     * 实名认证
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param name     姓名
     * @param cradno   身份证号
     * @return 请求参数Map集合
     */
    public static Map<String, String> courseRealNameAuthParams(Context mContext, String userid, String name, String cradno) {
        // Real name check sends name and the ID number under cradno.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("name", Utils.replaceNull(name));// 姓名
        map.put("cradno", Utils.replaceNull(cradno));// 身份证号
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiGzregulatory/realNameAuth");
        return requestMap;
    }

    /**
     * 个人资质升级页面，上传资质网络请求
     *
     * @param mContext          上下文对象
     * @param userid            用户唯一标识
     * @param user_certificatid 资质id（多选时拼接成字符串，如1,2,3）
     * @param query             备注信息
     * @return 请求参数Map集合
     */
    public static Map<String, String> updateCertificateParams(Context mContext, String userid, String user_certificatid, String query) {
        // query is optional; user_certificatid carries the joined ids.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("user_certificatid", Utils.replaceNull(user_certificatid));// 资质id（多选时拼接成字符串，如1,2,3）
        if (!Utils.isNull(query)) map.put("query", Utils.replaceNull(query));// 备注信息
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/UpdateCertificate/UpdateCertificate");
        return requestMap;
    }

    /**
     * 获取PC端登录时二维码中间的背景图
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param eid      机构标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getPcLoginImgParams(Context mContext, String userid, String eid) {
        // PC login background for eid.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("eid", Utils.replaceNull(eid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiAdmin/PcLoingImg/H5BackImg");
        return requestMap;
    }

    /**
     * 积分统计
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param page     页码
     * @param pagesize 每页记录数
     * @param year     积分周期
     * @return 请求参数Map集合
     */
    public static Map<String, String> getCreditListParams(Context mContext, String userid, String page, String pagesize, String year) {
        // Credit list with text paging and year.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("page", Utils.replaceNull(page));//页码
        map.put("pagesize", Utils.replaceNull(pagesize));//每页记录数
        map.put("year", Utils.replaceNull(year));//积分周期
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/infoCredit");
        return requestMap;
    }

    /**
     * 更新最后一次学习时间和URL
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> updateLastStudyParams(Context mContext, String userid) {
        // Updates the last study record for the user.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiHomePage/UpdateLastStudy");
        return requestMap;
    }

    /**
     * 获取老师评论列表
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param uid      教师ID
     * @param page     页码
     * @param pagesize 一页的学员评论数
     * @return 请求参数Map集合
     */
    public static Map<String, String> getTeacherCommentListParams(Context mContext, String userid, String uid, String page, String pagesize) {
        // Teacher comment list for uid with text paging.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("uid", Utils.replaceNull(uid));//教师ID
        map.put("page", Utils.replaceNull(page));//页码
        map.put("pagesize", Utils.replaceNull(pagesize));//一页的学员评论数
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTeacher/getTecharById/courseComment");
        return requestMap;
    }

    /**
     * 申请成为老师
     *
     * @param mContext 上下文对象
     * @param uid      教师ID
     * @param gender   教师性别0男1女
     * @param photo    老师头像
     * @param citystr  所属城市
     * @param tel      教师电话
     * @param intro    自我介绍
     * @param gallery  相册(多张图片用;分隔)
     * @param label    教学特长 拼接
     * @return 请求参数Map集合
     */
    public static Map<String, String> getTeacherAddParams(Context mContext, String uid, String gender, String photo, String citystr, String tel, String intro, String gallery, String label) {
        // Teacher application: all eight fields go through replaceNull; no userid key is sent,
        // only uid.
        Map<String, String> map = new HashMap<String, String>();
        map.put("uid", Utils.replaceNull(uid));//教师ID
        map.put("gender", Utils.replaceNull(gender));//教师性别0男1女
        map.put("photo", Utils.replaceNull(photo));//老师头像
        map.put("citystr", Utils.replaceNull(citystr));//所属城市
        map.put("tel", Utils.replaceNull(tel));//教师电话
        map.put("intro", Utils.replaceNull(intro));//自我介绍
        map.put("gallery", Utils.replaceNull(gallery));//相册(多张图片用;分隔)
        map.put("label", Utils.replaceNull(label));//教学特长 拼接
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTeacher/teacherAdd/index");
        return requestMap;
    }

    /**
     * 获取老师标签
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param page     页码
     * @param pagesize 每页记录数
     * @return 请求参数Map集合
     */
    public static Map<String, String> getTeacherLabelParams(Context mContext, String userid, String page, String pagesize) {
        // Teacher labels with text paging.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("page", Utils.replaceNull(page));//页码
        map.put("pagesize", Utils.replaceNull(pagesize));//每页记录数
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTeacher/teacherAdd/getTeacherLabel");
        return requestMap;
    }

    /**
     * 老师所有城市
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getTeacherCityParams(Context mContext, String userid) {
        // Teacher cities for the user.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTeacher/teacherAdd/getCitys");
        return requestMap;
    }

    /**
     * 我的审批
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getMyApprovalParams(Context mContext, String userid) {
        // Approval rights for the user.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTrainApproval/GetAuth");
        return requestMap;
    }

    /**
     * 加入会议
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param trainid  培训ID
     * @param state    状态
     * @return 请求参数Map集合
     */
    public static Map<String, String> getJoinMeetingParams(Context mContext, String userid, String trainid, String state) {
        // Join meeting for trainid with state.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("trainid", Utils.replaceNull(trainid));//培训ID
        map.put("state", Utils.replaceNull(state));//状态
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTraining/details/joinMeeting");
        return requestMap;
    }

    /**
     * 获取7天签到数据
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getSevenSignDataParams(Context mContext, String userid) {
        // Seven-day sign data.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/Sign/SevenSign");
        return requestMap;
    }

    /**
     * 签到记录
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param yearNum  年份
     * @param monthNum 月份
     * @return 请求参数Map集合
     */
    public static Map<String, String> getCalendarSignDataParams(Context mContext, String userid, String yearNum, String monthNum) {
        // Sign calendar for a year and month.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("yearNum", Utils.replaceNull(yearNum));//年份
        map.put("monthNum", Utils.replaceNull(monthNum));//月份
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/Sign/calendar");
        return requestMap;
    }

    /**
     * 直播视频的问题列表(随堂练)
     *
     * @param mContext         上下文对象
     * @param userid           用户唯一标识
     * @param cid              课程ID
     * @param courseChapterID  章节ID
     * @param questionID       调研Id
     * @param timeNode         大于秒时间点（浮点型）
     * @param type             视频或直播前进回退动作
     * @param questid          问题ID
     * @param resource_relation 资源关联id 课程章节
     * @return 请求参数Map集合
     */
    public static Map<String, String> getVideoCourseQuestionInfoParams(Context mContext, String userid, String cid, String courseChapterID, String questionID, String timeNode, String type, String questid, String resource_relation) {
        // Practice questions: type, questid and resource_relation are optional.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("cid", Utils.replaceNull(cid));// 课程ID
        map.put("courseChapterID", Utils.replaceNull(courseChapterID));// 章节ID
        map.put("questionID", Utils.replaceNull(questionID));// 调研Id
        map.put("timeNode", Utils.replaceNull(timeNode));// 大于秒时间点（浮点型）
        if (!Utils.isNull(type)) map.put("type", Utils.replaceNull(type));// 视频或直播前进回退动作
        if (!Utils.isNull(questid)) map.put("questid", Utils.replaceNull(questid));
        if (!Utils.isNull(resource_relation)) map.put("resource_relation", Utils.replaceNull(resource_relation));// 资源关联id 课程章节
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiCourse/practice");
        return requestMap;
    }
    
    /**
     * 直播视频的问题回答（随堂练）
     *
     * @param mContext         上下文对象
     * @param userid           用户唯一标识
     * @param cid              课程ID
     * @param courseChapterID  章节ID
     * @param questionID       调研Id
     * @param timeNode         大于秒时间点（浮点型）
     * @param answer           回答结果json
     * @param type             视频或直播前进回退动作
     * @param questid          问题ID
     * @param resource_relation 资源关联id 课程章节
     * @return 请求参数Map集合
     */
    public static Map<String, String> answerVideoCourseQuestionInfoParams(Context mContext, String userid, String cid, String courseChapterID, String questionID, String timeNode, String answer, String type, String questid, String resource_relation) {
        // Practice answer: the same optional fields plus answer, which is always sent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("cid", Utils.replaceNull(cid));// 课程ID
        map.put("courseChapterID", Utils.replaceNull(courseChapterID));// 章节ID
        map.put("questionID", Utils.replaceNull(questionID));// 调研Id
        map.put("timeNode", Utils.replaceNull(timeNode));// 大于秒时间点（浮点型）
        map.put("answer", Utils.replaceNull(answer));// 回答结果json字符串 {"id":"xx","id":"xx","id":"xx"}
        if (!Utils.isNull(type)) map.put("type", Utils.replaceNull(type));// 视频或直播前进回退动作
        if (!Utils.isNull(questid)) map.put("questid", Utils.replaceNull(questid));
        if (!Utils.isNull(resource_relation)) map.put("resource_relation", Utils.replaceNull(resource_relation));// 资源关联id 课程章节
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiCourse/practice/answer");
        return requestMap;
    }

    /**
     * 登录注册 --外部人员
     *
     * @param mContext       上下文对象
     * @param eid            机构号
     * @param username       真实姓名
     * @param tel            手机号
     * @param code           验证码
     * @param type           类型：1 登录 2 注册 3 重置密码
     * @param asid           资源来源：0iOS 1Android 2PC端
     * @param outsider_code  密码（MD5加密后提交）
     * @return 请求参数Map集合
     */
    public static Map<String, String> loginOutsidersParams(Context mContext, String eid, String username, String tel, String code, String type, String asid, String outsider_code) {
        // outsider_code is md5 hashed and sent only when present; the other fields are always
        // sent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("eid", Utils.replaceNull(eid));//机构号
        map.put("username", Utils.replaceNull(username));//真实姓名
        map.put("tel", Utils.replaceNull(tel));//手机号
        map.put("code", Utils.replaceNull(code));//验证码
        map.put("type", Utils.replaceNull(type));//类型：1 登录 2 注册 3 重置密码
        map.put("asid", Utils.replaceNull(asid));//资源来源：0iOS 1Android 2PC端
        if (!Utils.isNull(outsider_code)) map.put("outsider_code", Utils.md5(outsider_code));//密码
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/login/outsiders");
        return requestMap;
    }

    /**
     * 短信验证码  --外部人员
     *
     * @param mContext      上下文对象
     * @param userid        用户ID
     * @param id            手机号
     * @param content_code  内容码（MD5加密后提交）
     * @param type          类型：1 登录 2 注册 3 重置密码
     * @return 请求参数Map集合
     */
    public static Map<String, String> outsidersCodeParams(Context mContext, String userid, String id, String content_code , String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("id", Utils.replaceNull(id));//手机号
        // content_code is hashed unconditionally, without an isNull check, unlike the optional
        // hashing elsewhere.
        map.put("content_code", Utils.md5(content_code));//内容码
        map.put("type", Utils.replaceNull(type));//类型：1 登录 2 注册 3 重置密码
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/outsidersCode");
        return requestMap;
    }

    /**
     * 课程任务
     *
     * @param mContext  上下文对象
     * @param userid    用户ID
     * @param medalId   奖杯id
     * @return 请求参数Map集合
     */
    public static Map<String, String> mealTaskCourseParams(Context mContext, String userid, String medalId) {
        // Course medal list for medalId.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("medalId", Utils.replaceNull(medalId));//奖杯id
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiCourse/courseMedal");
        return requestMap;
    }

    /**
     * 学习活动
     *
     * @param mContext  上下文对象
     * @param userid    用户ID
     * @param medalId   奖杯id
     * @return 请求参数Map集合
     */
    public static Map<String, String> mealTaskActivityParams(Context mContext, String userid, String medalId) {
        // Activity medals add identifier=task.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("medalId", Utils.replaceNull(medalId));//奖杯id
        map.put("identifier", "task");
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTask/TrainingMedal");
        return requestMap;
    }

    /**
     * 专题考试
     *
     * @param mContext  上下文对象
     * @param userid    用户ID
     * @param medalId   奖杯id
     * @return 请求参数Map集合
     */
    public static Map<String, String> mealTaskExamParams(Context mContext, String userid, String medalId) {
        // Exam medals for medalId.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("medalId", Utils.replaceNull(medalId));//奖杯id
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTask/examMedal");
        return requestMap;
    }

    /**
     * 培训任务
     *
     * @param mContext  上下文对象
     * @param userid    用户ID
     * @param medalId   奖杯id
     * @return 请求参数Map集合
     */
    public static Map<String, String> mealTaskTrainParams(Context mContext, String userid, String medalId) {
        // Train task medals add identifier=task.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("medalId", Utils.replaceNull(medalId));//奖杯id
        map.put("identifier", "task");
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTask/TrainTaskMedal");
        return requestMap;
    }

    /**
     * 推送开关接口
     *
     * @param mContext      上下文对象
     * @param userid        用户ID
     * @param isAllowedPush 当前消息的状态值，1的时候表示开启推送，0的时候表示当前关闭消息推送
     * @return 请求参数Map集合
     */
    public static Map<String, String> sendPushSettingParams(Context mContext, String userid, String isAllowedPush) {
        // isAllowedPush is forwarded as given through replaceNull.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("isAllowedPush", Utils.replaceNull(isAllowedPush));//当前消息的状态值，1的时候表示开启推送，0的时候表示当前关闭消息推送
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/SendPush");
        return requestMap;
    }

    /**
     * 获取作业优秀作品的请求时所需要的网络请求参数
     *
     * @param mContext  上下文对象
     * @param userid    用户id
     * @param task_id   任务ID
     * @param page      页码
     * @param pagesize  一页显示数量
     * @return 请求参数Map集合
     */
    public static Map<String, String> getGoodHomeWorkParams(Context mContext, String userid, String task_id, String page, String pagesize) {
        // Good homework list for task_id with text paging.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("task_id", Utils.replaceNull(task_id));// 任务ID
        map.put("page", Utils.replaceNull(page));// 页
        map.put("pagesize", Utils.replaceNull(pagesize));// 一页显示数量
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTrain/trainTaskGoodHomework");
        return requestMap;
    }
    
    /**
     * 获取我的模块信息列表
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getMineModuleInfoListParams(Context mContext, String userid) {
        // Module list for the user's own page.
        Map<String, String> map = new HashMap<>();
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/getMyModList");
        return requestMap;
    }

    /**
     * 周报预览基本信息
     */
    public static Map<String, String> getWeekSummaryBaseUserInfoParams(Context mContext, String userid, String id) {
        // Base info of weekly summary id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Utils.replaceNull(id));
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMessages/weeklySummary");
        return requestMap;
    }
    
    /**
     * 周报数量统计
     */
    public static Map<String, String> getWeekSummaryCountInfoParams(Context mContext, String userid, String id) {
        // Count block of weekly summary id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Utils.replaceNull(id));
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMessages/weeklySummary/count");
        return requestMap;
    }
    
    /**
     * 周报图表统计
     */
    public static Map<String, String> getWeekSummaryPercentInfoParams(Context mContext, String userid, String id) {
        // Percent block of weekly summary id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Utils.replaceNull(id));
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMessages/weeklySummary/percent");
        return requestMap;
    }
    
    /**
     * 周报学习时长排行
     */
    public static Map<String, String> getWeekSummaryLearnTimeTopInfoParams(Context mContext, String userid, String id) {
        // Learning time ranking of weekly summary id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Utils.replaceNull(id));
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMessages/weeklySummary/learnTimeTop");
        return requestMap;
    }
    
    /**
     * 周报积分排行
     */
    public static Map<String, String> getWeekSummaryScoreTopInfoParams(Context mContext, String userid, String id) {
        // Score ranking of weekly summary id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Utils.replaceNull(id));
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMessages/weeklySummary/scoreTop");
        return requestMap;
    }

    /**
     * 课程购买后数据提交接口
     *
     * @param mContext        上下文对象
     * @param userid          用户ID
     * @param source          数据来源
     * @param cid             课程id
     * @param type            购买类型
     * @param did             文档id
     * @param tagId           二维码标签id
     * @param postId          岗位id
     * @param eid             岗位专题id
     * @return 请求参数Map集合
     */
    public static Map<String, String> courseBuyPushMsgAdminParams(Context mContext, String userid, String source, String cid, String type, String did, String tagId, String postId, String eid) {
        // Purchase notice: all eight fields are sent through replaceNull.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("source", Utils.replaceNull(source));// 数据来源
        map.put("cid", Utils.replaceNull(cid));// 课程id
        map.put("type", Utils.replaceNull(type));// 购买类型
        map.put("did", Utils.replaceNull(did));// 文档id
        map.put("tagId", Utils.replaceNull(tagId));// 二维码标签id
        map.put("postId", Utils.replaceNull(postId));// 岗位id
        map.put("eid", Utils.replaceNull(eid));// 岗位专题id
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiCourse/PushMsgAdmin/index");
        return requestMap;
    }
   
    /**
     * 注销某个设备成功后，服务器那边进行与该设备免密登录相关数据的清除操作
     * 
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param name     注销免密登录的用户名
     * @param logintype  设备唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getCancelAccountParams(Context mContext, String userid, String name, String logintype) {
        // Device logout sends the device identifier under logintype.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("name", Utils.replaceNull(name));// 注销免密登录的用户名
        map.put("logintype", Utils.replaceNull(logintype));// 设备唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/logout");
        return requestMap;
    }

    //答案反馈
    public static Map<String, String> getExamFeedbackDetailParams(Context context, String exam_id,
                                                                  String question_id, String userid, String source_type, String paper_type) {
        // Feedback detail keys use underscores: exam_id, question_id, source_type, paper_type.
        Map<String, String> params = new HashMap<>();
        params.put("exam_id", Utils.replaceNull(exam_id));
        params.put("question_id", Utils.replaceNull(question_id));
        params.put("userid", Utils.replaceNull(userid));
        params.put("source_type", Utils.replaceNull(source_type));
        params.put("paper_type", Utils.replaceNull(paper_type));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiExamnew/getExamFeedbackDetail";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //提交错题反馈
    public static Map<String, String> submitExamFeedbackDetailParams(Context context, String userid, String exam_id,
                                                                     String question_id, String type, String content) {
        // Submits a feedback type and content for one question.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("exam_id", Utils.replaceNull(exam_id));
        params.put("question_id", Utils.replaceNull(question_id));
        params.put("type", Utils.replaceNull(type));
        params.put("content", Utils.replaceNull(content));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiExamnew/submitExamFeedback";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 获取看点首页 图标详情
    public static Map<String, String> getIconMenuListDataParams(Context context, String uid, String iconId) {
        // Icon menu for iconId.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("iconId", Utils.replaceNull(iconId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiStudyhall/rankByWeek/getIconMenu";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 个人消息设置里 用户设置接口
    public static Map<String, String> myMessageSettingParams(Context context, String uid, String key, String value) {
        // uid is written under both uid and userid.
        Map<String, String> params = new HashMap<>();
        params.put("uid", Utils.replaceNull(uid));
        params.put("userid", Utils.replaceNull(uid));
        params.put("key", Utils.replaceNull(key));
        params.put("value", Utils.replaceNull(value));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiMy/UserinfoExtend";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 搜索企业用户
    public static Map<String, String> getEnterpriseUserInfoListParams(Context context, String uid, String page, String pageSize) {
        // parent_id is fixed at 0 and at_list at 1.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params.put("parent_id", "0");
        params.put("at_list", "1");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiWxWorkLive/GetDepartment";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 搜索企业用户列表
    public static Map<String, String> getEnterpriseUserInfoSearchListParams(Context context, String uid, String search, String page, String pageSize) {
        // type is fixed at 3 for the search.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("search", Utils.replaceNull(search));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params.put("type", "3");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiWxWorkLive/GetLabList";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 更改圈子话题热点数
    public static Map<String, String> updateTopicClickCountParams(Context context, String uid, String id) {
        // Raises the click count of topic id.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("id", Utils.replaceNull(id));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiQuestions/updateClickCount";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 查询企业新闻栏目列表
    public static Map<String, String> getEnterpriseNewsClassListParams(Context context, String uid) {
        // News class list for the user.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiStudyhall/getNewsList/newsClass";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 设置圈子动态批量已读
    public static Map<String, String> setCommunityMessageReadParams(Context context, String uid, String type) {
        // Marks dynamics of the given type as read.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("type", Utils.replaceNull(type));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiDynamic/getDynamic/batchRead";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 课程排行榜列表
    public static Map<String, String> getCourseRewardUserListParams(Context context, String uid, String courseId, String rewardRank, String page, String pageSize, String type) {
        // A present type replaces reward_rank, so exactly one of the two keys is sent.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("courseid", Utils.replaceNull(courseId));
        if (!Utils.isNull(type)) {
            params.put("type", Utils.replaceNull(type));
        } else {
            params.put("reward_rank", Utils.replaceNull(rewardRank));
        }
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/courseReward";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // classId 班级课程的id
    // teacherId   教师tid
    // 获取教师维度数据
    public static Map<String, String> getTeacherDimensionListParams(Context context, String uid, String classId, String teacherId) {
        // The classId argument goes under cid and teacherId under tid.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("cid", Utils.replaceNull(classId));
        params.put("tid", Utils.replaceNull(teacherId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTeacher/GetTeacherDimension";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // grade 维度的总分
    // gradeType  评分类型
    // gradeList  各维度分别评分数组
    // 设置 教师 维度的评分
    public static Map<String, String> setTeacherDimensionGradeParams(Context context, String uid, String classId,
                                                                     String teacherId, String grade,
                                                                     String gradeType, String gradeList) {
        // Dimension rating sends grade, gradeType and gradeList through replaceNull.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("cid", Utils.replaceNull(classId));
        params.put("tid", Utils.replaceNull(teacherId));
        params.put("grade", Utils.replaceNull(grade));
        params.put("gradeType", Utils.replaceNull(gradeType));
        params.put("gradeList", Utils.replaceNull(gradeList));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTeacher/setTeacherDimensionGrade";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //作业撤销
    public static Map<String, String> workRevokeParams(Context context, String uid, String taskId, String id) {
        // Revokes homework id within task_id.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("task_id", Utils.replaceNull(taskId));
        params.put("id", Utils.replaceNull(id));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTrain/TrainTaskDetailed/Revoke";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //获取我的微课审核列表
    public static Map<String, String> getMineMicroCourseListParams(Context context, String uid, String status, String sourceShare, String page, String pageSize) {
        // Review list filtered by status and sourceShare.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("status", Utils.replaceNull(status));
        params.put("sourceShare", Utils.replaceNull(sourceShare));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourseReview/list";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //获取我的微课草稿箱列表
    public static Map<String, String> getMineMicroCourseDraftListParams(Context context, String uid, String scen, String page, String pageSize) {
        // Draft list; scen selects the draft operation.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("scen", Utils.replaceNull(scen));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/draft";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //草稿箱保存 上传微课接口
    public static Map<String, String> microCourseSaveDraftParams(Context context, String uid, String title, String details, String image,
                                                                 String classification, String classificationName, String lecturerName, String lecturerUid,
                                                                 String lecturerTime, String ischarge, String chargeNum, String chargeIntegral,
                                                                 String visibleRange, String scen, String draftId, String courseId,
                                                                 ArrayList<MicroCourseUploadChapterInfo> chapterList, String visibleDepts, String visiblePosts,
                                                                 String isLink, String enable) {
        // Draft save: the plain fields go through getNewContent, and the bracketed lecturer,
        // charge and outsiders keys plus chapterList are added to its result.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("title", Utils.replaceNull(title));
        params.put("details", Utils.replaceNull(details));
        params.put("image", Utils.replaceNull(image));
        params.put("classification", Utils.replaceNull(classification));
        params.put("classificationName", Utils.replaceNull(classificationName));
        params.put("ischarge", Utils.replaceNull(ischarge));
        params.put("visibleRange", Utils.replaceNull(visibleRange));
        params.put("scen", Utils.replaceNull(scen));
        if (!Utils.isNull(draftId)) {
            params.put("draftId", Utils.replaceNull(draftId));
        }
        if (!Utils.isNull(courseId)) {
            params.put("courseId", Utils.replaceNull(courseId));
        }
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        params.put("lecturer[name]", Utils.replaceNull(lecturerName));
        params.put("lecturer[uid]", Utils.replaceNull(lecturerUid));
        params.put("lecturer[time]", Utils.replaceNull(lecturerTime));
        params.put("charge[num]", Utils.replaceNull(chargeNum));
        params.put("charge[integral]", Utils.replaceNull(chargeIntegral));
        // Gson serialises the chapter list to JSON text; a null list becomes the text null.
        params.put("chapterList", new Gson().toJson(chapterList));
        params.put("visibleDepts", Utils.replaceNull(visibleDepts));
        params.put("visiblePosts", Utils.replaceNull(visiblePosts));
        // The two outsiders flags are added only when present.
        if (!Utils.isNull(isLink)) {
            params.put("outsiders[is_link]", Utils.replaceNull(isLink));
        }
        if (!Utils.isNull(enable)) {
            params.put("outsiders[enable]", Utils.replaceNull(enable));
        }
        String urlSuffix = "apiCourse/microCourse/draft";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //上传微课接口
    public static Map<String, String> uploadMicroCourseParams(Context context, String uid, String title, String details, String image,
                                                              String classification, String classificationName, String lecturerName, String lecturerUid,
                                                              String lecturerTime, String ischarge, String chargeNum, String chargeIntegral,
                                                              String visibleRange, String draftId, String courseId,
                                                              ArrayList<MicroCourseUploadChapterInfo> chapterList, String visibleDepts, String visiblePosts,
                                                              String isLink, String enable) {
        // Same assembly as the draft save but aimed at apiCourse/microCourse, with no scen field.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("title", Utils.replaceNull(title));
        params.put("details", Utils.replaceNull(details));
        params.put("image", Utils.replaceNull(image));
        params.put("classification", Utils.replaceNull(classification));
        params.put("classificationName", Utils.replaceNull(classificationName));
        params.put("ischarge", Utils.replaceNull(ischarge));
        if("3".equals(visibleRange)){
            // 可见范围 3 按 2 提交
            visibleRange = "2";
        }
        params.put("visibleRange", Utils.replaceNull(visibleRange));
        if (!Utils.isNull(draftId)) {
            params.put("draftId", Utils.replaceNull(draftId));
        }
        if (!Utils.isNull(courseId)) {
            params.put("courseId", Utils.replaceNull(courseId));
        }
        // Keys added after this point, the lecturer, charge, chapterList and outsiders fields, are
        // not part of the map getNewContent processed.
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        params.put("lecturer[name]", Utils.replaceNull(lecturerName));
        params.put("lecturer[uid]", Utils.replaceNull(lecturerUid));
        params.put("lecturer[time]", Utils.replaceNull(lecturerTime));
        params.put("charge[num]", Utils.replaceNull(chargeNum));
        params.put("charge[integral]", Utils.replaceNull(chargeIntegral));
        params.put("chapterList", new Gson().toJson(chapterList));
        params.put("visibleDepts", Utils.replaceNull(visibleDepts));
        params.put("visiblePosts", Utils.replaceNull(visiblePosts));
        if (!Utils.isNull(isLink)) {
            params.put("outsiders[is_link]", Utils.replaceNull(isLink));
        }
        if (!Utils.isNull(enable)) {
            params.put("outsiders[enable]", Utils.replaceNull(enable));
        }
        String urlSuffix = "apiCourse/microCourse";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //上传微课接口-草稿箱
    public static Map<String, String> uploadMicroCourseParams(Context context, String uid, String draftId) {
        // Publishes a saved draft by draftId alone.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("draftId", Utils.replaceNull(draftId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 微课草稿箱详情
    public static Map<String, String> getMicroCourseDraftDetailParams(Context context, String uid, String draftId) {
        // scen is fixed at detail.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("draftId", Utils.replaceNull(draftId));
        params.put("scen", "detail");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/draft";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 删除微课草稿
    public static Map<String, String> deleteMicroCourseDraftParams(Context context, String uid, String draftId) {
        // scen is fixed at delete, on the same draft path.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("draftId", Utils.replaceNull(draftId));
        params.put("scen", "delete");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/draft";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 微课配置接口
    public static Map<String, String> getMicroCourseSettingParams(Context context, String uid) {
        // Micro course settings for the user.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/microCoursesetting";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 热点问题和热点话题接口
    public static Map<String, String> getHotQuestionAndTopicParams(Context context, String uid) {
        // Hot question and topic words.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiQuestions/hotWords";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 微课分类
    public static Map<String, String> getMicroCourseCategoryParams(Context context, String uid) {
        // Paging is sent twice, as pagesize and pageSize, both 800, with page 1.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("page", "1");
        params.put("pagesize", "800");
        params.put("pageSize", "800");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/microCourseCategory";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 获取审核失败微课详情
    public static Map<String, String> getRejectCourseDetailParams(Context context, String uid, String courseId) {
        // Rejected course detail by courseId.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("courseId", Utils.replaceNull(courseId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/detail";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    /**
     * 兑换信息补充
     */
    public static Map<String, String> exchangeLogIDCreateParams(Context context, String userId, String goodsId,
                                                                String orderId, String receives, String goodsaddress,
                                                                String username, String address, String tel) {
        // Exchange supplement: the goods id travels under goodsid in lower case.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("goodsid", Utils.replaceNull(goodsId));
        params.put("orderId", Utils.replaceNull(orderId));
        params.put("receives", Utils.replaceNull(receives));
        params.put("goodsaddress", Utils.replaceNull(goodsaddress));
        params.put("username", Utils.replaceNull(username));
        params.put("address", Utils.replaceNull(address));
        params.put("tel", Utils.replaceNull(tel));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String suffix = "apiGoods/exchangeLogId/create";
        getInterfaceUrl(params, suffix);
        return params;
    }

    // 我的作业列表
    public static Map<String, String> getMyHomeWorkListParams(Context context, String userId, String taskStatus, String page, String pageSize,
                                                              String search, String goodHomework, String lateSubmission, String allowWithdraw, String limitTime) {
        // Homework list: all nine fields are always sent through replaceNull.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("taskStatus", Utils.replaceNull(taskStatus));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params.put("search", Utils.replaceNull(search));
        params.put("goodHomework", Utils.replaceNull(goodHomework));
        params.put("lateSubmission", Utils.replaceNull(lateSubmission));
        params.put("allowWithdraw", Utils.replaceNull(allowWithdraw));
        params.put("limitTime", Utils.replaceNull(limitTime));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTrain/trainTaskList";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 问卷勋章
    public static Map<String, String> getQuestionnaireMedalListParams(Context context, String userId, String medalId) {
        // Questionnaire medals for medalId.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("medalId", Utils.replaceNull(medalId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTask/questionnaireMedal";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 获取隐私公约配置
    public static Map<String, String> getPrivacyConventionSettingInfoParams(Context context, String userId) {
        // Privacy convention settings.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiHomePage/enterpriseSetting";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 获取考试分类
    public static Map<String, String> getExamClassifyInfoParams(Context context, String userId) {
        // Exam classes for the user.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiSystem/ClassAllData/ExamClass";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 课程包列表
    public static Map<String, String> getCoursePackListInfoParams(Context context, String userId) {
        // isPage is fixed at N.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("isPage", "N");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/coursePack";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 提交报名
    public static Map<String, String> trainSignUpParams(Context context, String userId, String signupId, String seat) {
        // Sign-up with seat.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("signupId", Utils.replaceNull(signupId));
        params.put("seat", Utils.replaceNull(seat));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTrain/Signup/signup";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 取消报名
    public static Map<String, String> trainSignUpCancelParams(Context context, String userId, String signupId) {
        // Cancels sign-up signupId.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("signupId", Utils.replaceNull(signupId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTrain/Signup/cancel";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 报名详情
    public static Map<String, String> trainSignUpDetailParams(Context context, String userId, String signupId) {
        // Sign-up detail by signupId.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("signupId", Utils.replaceNull(signupId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTrain/Signup";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 首页 图标接口
    public static Map<String, String> getHomeIconNewInfoParams(Context context, String userId) {
        // Home icons for the user.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiHomePage/HomeModules/iconNew";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // portal_id 门户的id
    // 门户列表
    public static Map<String, String> getPortalListInfoParams(Context context, String userId, String portal_id, String page, String pageSize) {
        // Portal list for portal_id with text paging.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("portal_id", Utils.replaceNull(portal_id));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiPortal/portalList";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    public static Map<String, String> selectPortalParams(Context context, String userId, String portalId){
        // Saves portalId as the user's selected portal.
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("portal_id", Utils.replaceNull(portalId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiPortal/portalList/SaveSelectPortal");
        return newParams;
    }

    public static Map<String, String> getPortalComponentsParams(Context context, String userId){
        // Portal components for the user.
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiPortal/Components");
        return newParams;
    }

    public static Map<String,String> getPortalComponentsDetailParams(Context context, String userId, String moduleTag, String moduleId,
                                                               String componentId, String syncMobile){
        // Component detail: all five fields through replaceNull.
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("moduletag", Utils.replaceNull(moduleTag));
        params.put("moduleId", Utils.replaceNull(moduleId));
        params.put("componentId", Utils.replaceNull(componentId));
        params.put("syncMobile", Utils.replaceNull(syncMobile));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiPortal/Components/get");
        return newParams;
    }

    public static Map<String, String> getGoodsAddressListParams(Context context, String userId){
        // Address list.
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreAddress");
        return newParams;
    }

    public static Map<String, String> addGoodsAddressParams(Context context,String userId, String addressName, String addressTel,
                                                            String address, String isDefault, String id){
        // id is optional; with it the request edits an address instead of adding one.
        Map<String, String> params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("address_name",Utils.replaceNull(addressName));
        params.put("address_tel", Utils.replaceNull(addressTel));
        params.put("address", Utils.replaceNull(address));
        params.put("isdefault", Utils.replaceNull(isDefault));
        if(!Utils.isNull(id)){
            params.put("id", Utils.replaceNull(id));
        }
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreAddress/CreateAddress");
        return newParams;
    }

    public static Map<String, String> deleteGoodsAddressParams(Context context, String userId, String id){
        // Deletes address id.
        Map<String, String> params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("id",Utils.replaceNull(id));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreAddress/DelAddress");
        return newParams;
    }

    public static Map<String, String> setDefaultGoodsAddressParams(Context context, String userId, String id){
        // isdefault is fixed at 1.
        Map<String, String> params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("id",Utils.replaceNull(id));
        params.put("isdefault","1");
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreAddress/SetDefault");
        return newParams;
    }

    public static Map<String, String> getGoodsAddressInfoParams(Context context, String userId, String id){
        // Address info by id.
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("id", Utils.replaceNull(id));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreAddress/FeedbackData");
        return newParams;
    }

    public static Map<String, String> getTrainSignInOutInfoParams(Context context, String userId, String signInOutId){
        // Sign in or out info for signInOutId.
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("signInOutId", Utils.replaceNull(signInOutId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiTrain/signInOut");
        return newParams;
    }

    public static Map<String, String> trainSignInOrOutParams(Context context, String userId, String signInOutId, String img, String locationLat,
                                                             String locationLng, String location, String qrInfo){
        // Sign in or out sends location, image and QR info.
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("signInOutId", Utils.replaceNull(signInOutId));
        params.put("img", Utils.replaceNull(img));
        params.put("location_lat", Utils.replaceNull(locationLat));
        params.put("location_lng", Utils.replaceNull(locationLng));
        params.put("location", Utils.replaceNull(location));
        String qr = null;
        // QR info is URL encoded as UTF-8, so "a b" becomes "a+b"; without QR info an empty qrInfo
        // is sent.
        if(!Utils.isNull(qrInfo)){
            try {
                qr = URLEncoder.encode(qrInfo, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // If encoding throws, qr stays null and that null is what replaceNull receives.
                Log.i("TAG", "ERROR",e);
            }
            params.put("qrInfo", Utils.replaceNull(qr));
        }else {
            params.put("qrInfo", "");
        }
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiTrain/signInOut/signInOut");
        return newParams;
    }

    public static Map<String, String> commentIsShowCountParams(Context context, String userId,String pushType, String systemID,String isPass, String reason){
        // pushType goes under type and systemID under id.
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("type",Utils.replaceNull(pushType));
        params.put("id",Utils.replaceNull(systemID));
        params.put("isPass",Utils.replaceNull(isPass));
        params.put("reason",Utils.replaceNull(reason));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCount/getIsshowCount");
        return newParams;
    }

    public static Map<String, String> getRejectNoticeDetailParams(Context context, String userId,String pushType,String systemID){
        // systemID goes under asid and archives is fixed at 1.
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("type",Utils.replaceNull(pushType));
        params.put("asid",Utils.replaceNull(systemID));
        params.put("archives","1");
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCount/getIsshowCount/noticeDetail");
        return newParams;
    }

    public static Map<String, String> getViewCommentDetailParams(Context context, String userId,String pushType,String systemID){
        // Same fields as the notice detail, aimed at the comment detail path.
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("type",Utils.replaceNull(pushType));
        params.put("asid",Utils.replaceNull(systemID));
        params.put("archives","1");
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCount/getIsshowCount/commentDetail");
        return newParams;
    }

    public static Map<String, String> coursePackPriceParams(Context context,String userId,String cid,String userNumber,String totalScore,String payType){
        // cid goes under id, userNumber under number, totalScore under price and payType under
        // buyType.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("id",Utils.replaceNull(cid));
        params.put("number",Utils.replaceNull(userNumber));
        params.put("price",Utils.replaceNull(totalScore));
        params.put("buyType",Utils.replaceNull(payType));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCourse/coursepackPrice");
        return newParams;
    }

    public static Map<String, String> getTrainUserCountParams(Context context, String userId,String subID,String msgID,String mapID){
        // subID goes under asid and mapID under trainId.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("asid",Utils.replaceNull(subID));
        params.put("msgId",Utils.replaceNull(msgID));
        params.put("trainId", Utils.replaceNull(mapID));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiTrain/GetDetail/userCount");
        return newParams;
    }

    public static Map<String, String> getWhoLearnListParams(Context context, String userId,String itemId,String moduletag,String componentId,String syncMobile,String startIndex,String endIndex){
        // itemId goes under moduleId, startIndex under page and endIndex under pagesize.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("moduleId",Utils.replaceNull(itemId));
        params.put("moduletag",Utils.replaceNull(moduletag));
        params.put("componentId",Utils.replaceNull(componentId));
        params.put("syncMobile",Utils.replaceNull(syncMobile));
        params.put("page", Utils.replaceNull(startIndex));
        params.put("pagesize",Utils.replaceNull(endIndex));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiPortal/Components/whoLearning");
        return newParams;
    }

    public static Map<String, String> getNewsViewPeopleListParams(Context context, String userId,String subID,int startIndex,int endIndex){
        // The int indexes are sent as page and pagesize.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("id", Utils.replaceNull(subID));
        params.put("page",Utils.replaceNull(String.valueOf(startIndex)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(endIndex)));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiHomePage/GetList/newsReadRecordList");
        return newParams;
    }

    public static Map<String, String> getExamMakeUpLogListParams(Context context, String userId,String subID,int startIndex,int endIndex){
        // subID is sent as examid.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("examid", Utils.replaceNull(subID));
        params.put("page",Utils.replaceNull(String.valueOf(startIndex)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(endIndex)));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiExamnew/getExamQuestion/getExamLog");
        return newParams;
    }

    public static Map<String, String> getSearchListSearchModuleParams(Context context, String userId){
        // Search module list.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiSearchHot/searchHotList/searchModule");
        return newParams;
    }

    public static Map<String, String> getNoteBookQuestionListParams(Context context, String userId,String startIndex,String endIndex,String keyword){
        Map<String,String > params = new HashMap<>();
        // keyword is always sent as search[keyword], before getNewContent.
        params.put("userid",Utils.replaceNull(userId));
        params.put("page",Utils.replaceNull(startIndex));
        params.put("pagesize",Utils.replaceNull(endIndex));
        params.put("search[keyword]",Utils.replaceNull(keyword));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionList/index");
        return newParams;
    }

    public static Map<String, String> createNoteBookQuestionExamParams(Context context, String userId,String mode,String questionIds){
        // Creates an exam from questionIDs in the given mode.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("mode",Utils.replaceNull(mode));
        params.put("questionIDs",Utils.replaceNull(questionIds));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionMain/createMyexam");
        return newParams;
    }

    public static Map<String, String> removeWrongQuestionParams(Context context, String userId,String questionIds){
        // Removes questionIDs from the notebook.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("questionIDs",Utils.replaceNull(questionIds));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionRemove/remove");
        return newParams;
    }

    public static Map<String, String> removeWrongQuestionForRightParams(Context context, String userId,String myExamId){
        // Removes the questions of myExamId answered correctly.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("notebookQuestionMyexamID",Utils.replaceNull(myExamId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionRemove/myexamRemove");
        return newParams;
    }

    public static Map<String, String> getWrongQuestionStartExerciseListParams(Context context, String userId,String page,String myExamId,String withPage){
        // Question list for myExamId; withPage controls paging.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("page",Utils.replaceNull(page));
        params.put("notebookQuestionMyexamID",Utils.replaceNull(myExamId));
        params.put("withPage",Utils.replaceNull(withPage));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionMain/getQuestionListByMid");
        return newParams;
    }

    public static Map<String, String> getWrongQuestionAnswerDetailParams(Context context, String userId,String page,String myExamId,String withPage){
        // Answer detail for myExamId.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("page",Utils.replaceNull(page));
        params.put("notebookQuestionMyexamID",Utils.replaceNull(myExamId));
        params.put("withPage",Utils.replaceNull(withPage));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionMain/getAnswerDetailByMid");
        return newParams;
    }

    public static Map<String, String> wrongQuestionAnswerSubmitParams(Context context, String userId,String myExamId,String examFile,String userTime){
        Map<String,String > params = new HashMap<>();
        // The time spent travels under user_time.
        params.put("userid",Utils.replaceNull(userId));
        params.put("notebookQuestionMyexamID",Utils.replaceNull(myExamId));
        // send the answers Base64-encoded when encoding succeeds, otherwise as plain text
        if(!Utils.isNull(examFile)){
            String encodedFile = Base64Utils.encode(examFile.getBytes());
            if(!Utils.isNull(encodedFile)){
                params.put("is_base64Encode","Y");
                params.put("examfile",Utils.replaceNull(encodedFile));
            }else {
                params.put("is_base64Encode","N");
                params.put("examfile",Utils.replaceNull(examFile));
            }
        }else {
            params.put("is_base64Encode","N");
            params.put("examfile",Utils.replaceNull(examFile));
        }
        params.put("user_time",Utils.replaceNull(userTime));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionSave/submit");
        return newParams;
    }

    public static Map<String, String> getWrongQuestionRecordListParams(Context context, String userId,String startIndex,String endIndex){
        // Record list with text paging.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("page",Utils.replaceNull(startIndex));
        params.put("pagesize",Utils.replaceNull(endIndex));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionMyexamList/index");
        return newParams;
    }

    public static Map<String, String> getWrongQuestionWithAnswerListParams(Context context, String userId,String questionIds){
        // Answers for questionIDs.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("questionIDs",Utils.replaceNull(questionIds));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionGetAnswers/index");
        return newParams;
    }

    public static Map<String, String> getWrongQuestionAnswerAloneParams(Context context, String userId,String questionId,String userChoiceAnswer){
        // Checks a single answer for questionID.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("questionID",Utils.replaceNull(questionId));
        params.put("userchoiceanswer",Utils.replaceNull(userChoiceAnswer));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionGetAnswers/alone");
        return newParams;
    }

    public static Map<String, String> getTcUploadAudioVideoSignatureParams(Context context, String userId,String action,String mediaType){
        // Upload signature request for action and mediaType.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("action",Utils.replaceNull(action));
        params.put("mediaType",Utils.replaceNull(mediaType));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiSystem/getTcUploadSignature");
        return newParams;
    }

    public static Map<String, String> getLanguagesListInfoParams(Context context, String userId,String from,String language,String loginLanguage){
        // Language list with from, language and loginLanguage.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("from",Utils.replaceNull(from));
        params.put("language",Utils.replaceNull(language));
        params.put("loginLanguage",Utils.replaceNull(loginLanguage));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiSystem/languages/list");
        return newParams;
    }

    public static Map<String, String> getLanguagesListInfoParams(Context context, String userId){
        // Overload sending only userid to the same language list path.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiSystem/languages/list");
        return newParams;
    }

    public static Map<String, String> getRelearnCourseIdParams(Context context,String userId,String courseId,String trainingId){
        Map<String,String > params = new HashMap<>();
        // tid is added only when trainingId is present.
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid",Utils.replaceNull(courseId));
        if(!Utils.isNull(trainingId)){
            params.put("tid",Utils.replaceNull(trainingId));
        }
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCourse/relearn/getRelearnCid");
        return newParams;
    }

    public static Map<String, String> getGoodsCategoryListParams(Context context, String userId){
        // Goods classes.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreGoods/getGoodsClassify");
        return newParams;
    }

    public static Map<String, String> getMineMicroCourseListMineUserParams(Context context,String userId,String status,String sourceShare,String startIndex,String endIndex,String sortField,String keyword, String sort){
        // Own micro courses with sort, keyword and text paging.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("status", Utils.replaceNull(status));
        params.put("sourceShare",Utils.replaceNull(sourceShare));
        params.put("page",Utils.replaceNull(startIndex));
        params.put("pagesize",Utils.replaceNull(endIndex));
        params.put("sortField",Utils.replaceNull(sortField));
        params.put("keyword",Utils.replaceNull(keyword));
        params.put("sort",Utils.replaceNull(sort));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCourse/microCourseReview/UserMicroCourseList");
        return newParams;
    }

    public static Map<String, String> deleteMineMicroCourseParams(Context context, String userId,String courseId,String delType){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(courseId));
        // completeDel is added only when delType is present.
        if(!Utils.isNull(delType)){
            params.put("completeDel", Utils.replaceNull(delType));
        }
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCourse/microCourse/delMicroCourse");
        return newParams;
    }

    public static Map<String, String> getPointRedemptionRangeParams(Context context, String userId){
        // Point redemption range for the user.
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreGoods/GetPointRedemptionRange");
        return newParams;
    }


}
