/*
 * Builds the request parameters for the app's server API calls, one static method per endpoint,
 * and holds no state of its own. Most methods fill a HashMap with form fields, pass it to
 * NetCoreUtils.getNewContent and keep the map that call returns. They then hand that map, the
 * prefix Constants.APP_URI + "yii/appapi/" and an endpoint path to
 * NetAPIParamsUtils.getInterfaceUrl, and return the map. The face-recognition and upload methods
 * instead put eid, platform, version, time stamp, language and sign themselves and wrap each value
 * as a text RequestBody part. Several course-note methods serialize the completed map into a JSON
 * body with Gson. Nothing is sent here; each method only returns what a caller passes on.
 */
package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import android.util.Log;

import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * AppApi相关接口URL和参数管理类
 */
public class AppApiParamsCreator {

    /**
     * 获取企业登录方式
     * @param context 上下文
     * @return 参数
     */
    public static Map<String, String> getEnterpriseLoginTypeParams(Context context, String type, String content, String from, String slt) {
        // Each value goes through Utils.replaceNull before it is stored. The slt argument is sent
        // under the key loginLanguage, not under its own name.
        Map<String, String> params = new HashMap<>();
        params.put("type", Utils.replaceNull(type));
        params.put("content", Utils.replaceNull(content));
        params.put("from", Utils.replaceNull(from));
        params.put("loginLanguage", Utils.replaceNull(slt));
        // getNewContent returns a map that replaces the local one, so a field that must reach the
        // request has to be put before this line. Every form builder below follows the same order.
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        // The endpoint is the fixed prefix plus this path. The call's result is not kept, and the
        // method returns the map itself.
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/login/get-enterprise-login-type");
        return params;
    }

    /**
     * Builds the fields for changing the initial password, sending the password only in the form
     * produced by Utils.pwdEncryptionMethod.
     */
    public static Map<String, String> updateInitialPasswordParams(Context context, String userId, String token, String password, String ruleErr) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("token", Utils.replaceNull(token));
        // The raw password passes through replaceNull and then pwdEncryptionMethod, and only that
        // output is stored, so the plain text never enters this map.
        params.put("password", Utils.pwdEncryptionMethod(Utils.replaceNull(password)));
        // The check runs on the raw argument. "N" is sent as an empty ruleErr, and any other
        // value, null included, goes through replaceNull: "N" gives "", while "len" gives "len".
        if ("N".equals(ruleErr)) {
            params.put("ruleErr", "");
        } else {
            params.put("ruleErr", Utils.replaceNull(ruleErr));
        }
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/login/update-initial-password");
        return params;
    }

    /**
     * Builds the fields for an order on the alipay create-pay-app path, with user, course, type
     * and pay channel each passed through replaceNull.
     */
    public static Map<String, String> generateOrderParams(Context context, String userId, String courseId, String type, String payChannel) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(courseId));
        params.put("type", Utils.replaceNull(type));
        params.put("pay_channel", Utils.replaceNull(payChannel));
        // order_batch_no is always an empty string here, and every other order builder in this
        // class also sends it empty.
        params.put("order_batch_no", "");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/pay/alipay/create-pay-app");
        return params;
    }

    /**
     * Overload that adds buyways, paynumber, eid and providersId on top of the fields the shorter
     * overload sends, for the same alipay path.
     */
    public static Map<String, String> generateOrderParams(Context context, String userId, String courseId, String type, String payChannel, String buyways, String paynumber, String eid, String providersId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(courseId));
        params.put("type", Utils.replaceNull(type));
        params.put("pay_channel", Utils.replaceNull(payChannel));
        params.put("order_batch_no", "");
        // These four values skip replaceNull and are stored as given, so a null argument becomes a
        // null value in the map.
        params.put("buyways", buyways);
        params.put("paynumber", paynumber);
        params.put("eid", eid);
        params.put("providersId", providersId);
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/pay/alipay/create-pay-app");
        return params;
    }

    /**
     * 获得打赏订单信息
     */
    public static Map<String, String> generateOrderParamsForReward(Context context, String userId, String courseId, String type, String payChannel, String rewardWays, String orderAmount, String beRewardedUid, String payerType) {
        // Reward order for the same alipay path as generateOrderParams. The first five fields are
        // filled exactly as in the plain order builder.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(courseId));
        params.put("type", Utils.replaceNull(type));
        params.put("pay_channel", Utils.replaceNull(payChannel));
        params.put("order_batch_no", "");
        // The four reward fields are not passed through replaceNull, and the beRewardedUid
        // argument travels under the key berewarduid.
        params.put("reward_ways", rewardWays);
        params.put("order_amount", orderAmount);
        params.put("berewarduid", beRewardedUid);
        params.put("payer_type", payerType);
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/pay/alipay/create-pay-app");
        return params;
    }

    /**
     * 获得订单列表
     * @param page 请求页
     * @param pageSize 每页请求条数
     * @param type 请求类型
     * @return
     */
    public static Map<String, String> getOrderListParams(Context context, String userId, int page, int pageSize, String type, String keyword, String orderType) {
        // page and pageSize are ints turned into text with String.valueOf, so page 2 and pageSize
        // 20 are sent as "2" and "20".
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pageSize)));
        params.put("type", Utils.replaceNull(type));
        // keyword is added only when Utils.isNull reports false for it. Otherwise the key is left
        // out of the map rather than sent blank.
        if (!Utils.isNull(keyword)) {
            params.put("keyword", Utils.replaceNull(keyword));
        }
        params.put("orderType", Utils.replaceNull(orderType));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/pay/order-record");
        return params;
    }

    /**
     * 检查订单状态
     * @param outTradeNo 支付宝唯一订单号
     * @param totalAmount 支付金额
     * @param tradeNo 支付宝交易号
     * @param appId
     * @param eid 企业的id
     * @return
     */
    public static Map<String, String> checkPayOrderParams(Context context, String userId, String outTradeNo, String totalAmount, String tradeNo, String appId, String eid) {
        // Collects the identifiers the client holds after a payment so the check-order path can
        // look the order up. Only eid is stored without replaceNull.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("out_trade_no", Utils.replaceNull(outTradeNo));
        params.put("total_amount", Utils.replaceNull(totalAmount));
        params.put("trade_no", Utils.replaceNull(tradeNo));
        params.put("app_id", Utils.replaceNull(appId));
        params.put("eid", eid);
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/pay/index/check-order");
        return params;
    }

    /**
     * 创建微信支付订单参数
     */
    public static Map<String, String> createOrderWeiXinParams(Context context, String userId, String courseId, String type, String payChannel) {
        // Same shape as the short alipay builder, but for v1/pay/wxpay/create-pay and with an
        // extra trade_type field.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(courseId));
        params.put("type", Utils.replaceNull(type));
        params.put("pay_channel", Utils.replaceNull(payChannel));
        params.put("order_batch_no", "");
        // trade_type is the constant "app" here and in both wxpay builders below.
        params.put("trade_type", "app");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/pay/wxpay/create-pay");
        return params;
    }

    /**
     * 创建订单参数
     */
    public static Map<String, String> createOrderWeiXinParams(Context context, String userId, String courseId, String type, String payChannel, String buyways, String paynumber, String eid, String providersId) {
        // Adds buyways, paynumber, eid and providersId without replaceNull on top of the fields
        // the short wxpay builder sends.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(courseId));
        params.put("type", Utils.replaceNull(type));
        params.put("pay_channel", Utils.replaceNull(payChannel));
        params.put("order_batch_no", "");
        params.put("trade_type", "app");
        params.put("buyways", buyways);
        params.put("paynumber", paynumber);
        params.put("eid", eid);
        params.put("providersId", providersId);
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/pay/wxpay/create-pay");
        return params;
    }

    /**
     * 创建打赏订单参数
     */
    public static Map<String, String> createOrderWeiXinParamsForReward(Context context, String userId, String courseId, String type, String payChannel, String rewardWays, String orderAmount, String beRewardedUid, String payerType) {
        // Reward variant of the wxpay builder. Its four reward fields match those of
        // generateOrderParamsForReward and are stored as given.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(courseId));
        params.put("type", Utils.replaceNull(type));
        params.put("pay_channel", Utils.replaceNull(payChannel));
        params.put("order_batch_no", "");
        params.put("trade_type", "app");
        params.put("reward_ways", rewardWays);
        params.put("order_amount", orderAmount);
        params.put("berewarduid", beRewardedUid);
        params.put("payer_type", payerType);
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/pay/wxpay/create-pay");
        return params;
    }

    /**
     * 获取进入直播间的参数
     */
    public static Map<String, String> getLiveRoomComeInParams(Context context, String userId, String cid, String type) {
        // The type argument is sent under the key role and cid under courseid, the naming both
        // live-room builders use.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("role", Utils.replaceNull(type));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/live/come-in");
        return params;
    }

    /**
     * 获取登录直播间的参数
     */
    public static Map<String, String> getLoginLiveRoomParams(Context context, String userId, String cid, String type) {
        // Builds the same three fields as getLiveRoomComeInParams; only the path,
        // v1/live/login-room, differs.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("role", Utils.replaceNull(type));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/live/login-room");
        return params;
    }

    /**
     * 直播间点赞接口参数
     * @param context
     * @param userId
     * @param cid
     * @param num
     * @return
     */
    public static Map<String, String> liveUserLikeParams(Context context, String userId, String cid, String num) {
        // num is the like count and is sent under the key count, through replaceNull.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("count", Utils.replaceNull(num));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/live/like");
        return params;
    }

    /**
     * 直播刷新PPT状态
     * @param context
     * @param userId
     * @param cid
     * @param chapterId
     * @return
     */
    public static Map<String, String> liveUpdatePPTParams(Context context, String userId, String cid, String chapterId) {
        // chapterId keeps its camel-case key here, while the note builders below spell it
        // chapterid or chapter_id.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("chapterId", Utils.replaceNull(chapterId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/live/get-chapter-image");
        return params;
    }

    /**
     * 直播获取用户列表接口参数
     * @param context
     * @param userId
     * @param cid
     * @param page
     * @param pageSize
     * @return
     */
    public static Map<String, String> liveGetUserListParams(Context context, String userId, String cid, int page, int pageSize) {
        // page and pageSize are ints joined with "" instead of going through replaceNull, so they
        // are always non-null text such as "1" and "30".
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/live/get-user-list");
        return params;
    }

    /**
     * 一键登录接口参数
     * @param context
     * @param type
     * @param token
     * @return
     */
    public static Map<String, String> oneClickLoginRegisterParams(Context context, String type, String token) {
        // token is sent under the key accessToken. Beside type, it is the only field put here, and
        // no user id is included.
        Map<String, String> params = new HashMap<>();
        params.put("type", Utils.replaceNull(type));
        params.put("accessToken", Utils.replaceNull(token));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/login/get-mobile-by-dypns");
        return params;
    }

    /**
     * 积分兑换课程
     */
    public static Map<String, String> coursePointsExchangeParams(Context context, String userId, String cid, String type, String payChannel) {
        // Builds an order paid with points on v1/pay/scorepay/create-pay. Its fields match the
        // short alipay builder, including the empty order_batch_no.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(cid));
        params.put("type", Utils.replaceNull(type));
        params.put("order_batch_no", "");
        params.put("pay_channel", Utils.replaceNull(payChannel));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/pay/scorepay/create-pay");
        return params;
    }

    /**
     * 积分打赏
     */
    public static Map<String, String> coursePointsExchangeParamsForReward(Context context, String userId, String cid, String type, String payChannel, String rewardWays, String orderAmount, String beRewardedUid, String payerType) {
        // Reward variant paid with points. reward_ways, order_amount and berewarduid are stored as
        // given, without replaceNull.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(cid));
        params.put("type", Utils.replaceNull(type));
        params.put("order_batch_no", "");
        params.put("pay_channel", Utils.replaceNull(payChannel));
        params.put("reward_ways", rewardWays);
        params.put("order_amount", orderAmount);
        params.put("berewarduid", beRewardedUid);
        // Unlike the alipay and wxpay reward builders, payer_type is added only when Utils.isNull
        // reports false, so the key can be absent.
        if (!Utils.isNull(payerType)) {
            params.put("payer_type", payerType);
        }
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/pay/scorepay/create-pay");
        return params;
    }

    /**
     * 获取激活课程码验证信息的参数
     * @param context 上下文
     * @param mobile 手机号或邮箱
     * @param range 类型
     * @param action
     * @param verifyId 验证码
     * @return
     */
    public static Map<String, String> coursIdentifyGetCodeParams(Context context, String userId, String mobile, String range, String action, String verifyId) {
        // range is sent under the key type and verifyId under verifyid, alongside userid, mobile
        // and action.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("mobile", Utils.replaceNull(mobile));
        params.put("type", Utils.replaceNull(range));
        params.put("action", Utils.replaceNull(action));
        params.put("verifyid", Utils.replaceNull(verifyId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/coursecode/course-code");
        return params;
    }

    /**
     * 获取用户登录和注册的规则
     */
    public static Map<String, String> getSSOLoginInfoParams(Context context) {
        // This is the only form builder here that skips getNewContent, so the map holds just the
        // platform key when it reaches getInterfaceUrl.
        Map<String, String> params = new HashMap<>();
        params.put("platform", Utils.replaceNull("androidphone"));
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/login/get-sso-rules");
        return params;
    }

    /**
     * 学习人脸识别采集参数
     * @param context 上下文
     * @param base64 照片
     * @param module 采集模块
     * @param pid 采集人员ID
     * @param asid 采集课程或者考步ID
     * @param type 采集类型
     * @return
     */
    public static Map<String, String> faceIdCaptureParams(Context context, String base64, String module, String pid, String asid, String type) {
        // The base64 argument is the encoded photo and is sent as photo. The result is a plain
        // form map, unlike the face login and verification builders that return RequestBody parts.
        Map<String, String> params = new HashMap<>();
        params.put("photo", Utils.replaceNull(base64));
        params.put("module", Utils.replaceNull(module));
        params.put("pid", Utils.replaceNull(pid));
        params.put("asid", Utils.replaceNull(asid));
        params.put("type", Utils.replaceNull(type));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/faceid/capture");
        return params;
    }

    /**
     * 学习人脸识别登录
     * @param context 上下文
     * @param photo 用户照片
     * @return
     */
    public static Map<String, RequestBody> faceIdLoginParams(Context context, String photo) {
        // Unlike the form builders, this method puts the common fields itself instead of calling
        // getNewContent. It then wraps every value as a text part, keyed by field name.
        Map<String, RequestBody> paramsBodys = new HashMap<>();
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> params = new HashMap<>();
        params.put("photo", Utils.replaceNull(photo));
        // eid comes from the current company held by NetCoreUtils and is added only when
        // Utils.isNull reports false, so a request may go out without it.
        String eid = netCoreUtils.getCurrentCompanyEid();
        if (!Utils.isNull(eid)) params.put("eid", eid);
        // platform is the literal "iosphone" here and in faceIdVerificationParams, while
        // userUploadFileParams sends "androidphone".
        params.put("platform", "iosphone");
        params.put("version", Utils.getVersion(context));
        // The time stamp is in whole seconds: 1234567890123 ms divided by 1000 gives 1234567890,
        // sent as the text "1234567890".
        long timeStamp = System.currentTimeMillis() / 1000;
        params.put("time_stamp", timeStamp + "");
        params.put("language", Utils.getLanguageForParams(context));
        // createSign reads the map as it stands at this point, so this must stay the last put. A
        // field added after it would be sent without being an input to the sign.
        params.put("sign", netCoreUtils.createSign(params));
        //转成RequestBody发送
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Each entry, the sign included, becomes a text/plain part under the same key. The
            // photo travels as text too, and the result holds no file part.
            paramsBodys.put(entry.getKey(), createTextBody(entry.getValue()));
        }
        // getInterfaceUrl receives the string map, not the RequestBody map that the method
        // returns.
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/faceid/login");
        return paramsBodys;
    }

    /**
     * 学习人脸识别验证
     * @param context 上下文
     * @param id 学习人脸识别验证获取的ID
     * @param photo 采集到的用户照片
     * @param type 类型
     * @param pid 采集人员ID
     * @param asid 采集课程或者考步ID
     * @param userId 登录的用户id
     * @param notPopUp 标示位 为3时提交id
     * @return
     */
    public static Map<String, RequestBody> faceIdVerificationParams(Context context, String id, String photo, String type, String pid, String asid, String userId, int notPopUp) {
        // Builds signed multipart text fields for checking a captured face, like faceIdLoginParams
        // but also carrying userid, the stored token and the capture identifiers.
        Map<String, RequestBody> paramsBodys = new HashMap<>();
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> params = new HashMap<>();
        // id is sent only when notPopUp is exactly 3. For any other value, such as 0 or 2, the key
        // is absent, and it is then left out of the sign as well.
        if (notPopUp == 3) {
            params.put("id", Utils.replaceNull(id));
            Logger.i("学习人脸识别验证获取ID 2 ==", id);
        }
        params.put("photo", Utils.replaceNull(photo));
        params.put("type", Utils.replaceNull(type));
        params.put("pid", Utils.replaceNull(pid));
        params.put("asid", Utils.replaceNull(asid));
        params.put("userid", Utils.replaceNull(userId));
        // The token is read from NetCoreUtils rather than taken as an argument, so it is whatever
        // NetCoreUtils holds when this method runs.
        params.put("token", Utils.replaceNull(netCoreUtils.getToken()));
        String eid = netCoreUtils.getCurrentCompanyEid();
        if (!Utils.isNull(eid)) params.put("eid", eid);
        params.put("platform", "iosphone");
        params.put("version", Utils.getVersion(context));
        long timeStamp = System.currentTimeMillis() / 1000;
        params.put("time_stamp", timeStamp + "");
        params.put("language", Utils.getLanguageForParams(context));
        // As in faceIdLoginParams, the sign covers every field put above, including id when
        // notPopUp is 3, so any new field belongs before this line.
        params.put("sign", netCoreUtils.createSign(params));
        //转成RequestBody发送
        for (Map.Entry<String, String> entry : params.entrySet()) {
            paramsBodys.put(entry.getKey(), createTextBody(entry.getValue()));
        }
        // The signed string map is what getInterfaceUrl sees, while the caller gets the
        // RequestBody copy built in the loop.
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/faceid/verification");
        return paramsBodys;
    }

    //创建带有文本类型的RequestBody参数
    private static RequestBody createTextBody(String text) {
        // RequestBody.create with a String encodes it in the charset named by the media type, here
        // UTF-8. Every text part built in this class goes through this helper.
        return RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), text);
    }

    //创建带有文件类型的RequestBody参数
    private static RequestBody createFileBody(File file) {
        // The body refers to the file rather than holding its bytes. OkHttp reads the file when
        // the request is written, so a missing file fails then, not here.
        return RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }

    //提交JSON参数
    private static RequestBody createJsonBody(String content){
        // Used by the note builders that post a Gson-serialized map as the whole request body
        // instead of form fields.
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), content);
    }

    /**
     * 获取用户头像和昵称
     * @param context 上下文
     * @return 参数
     */
    public static Map<String, String> getUserInfoParams(Context context, String userId) {
        // Only the user id is put here, through replaceNull, before the usual getNewContent and
        // getInterfaceUrl steps.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/user/get-userinfo");
        return params;
    }

    /**
     * Builds multipart fields for a file upload: signed text fields for userid, token, file
     * details and the common fields, plus one file part read from path.
     */
    public static Map<String, RequestBody> userUploadFileParams(Context context, String userId, String extension, String fileSize, String fileName, String path) {
        Map<String, RequestBody> paramsBodys = new HashMap<>();
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("token", Utils.replaceNull(netCoreUtils.getToken()));
        // getUserNikkatsu's value is turned into text with String.valueOf before replaceNull, so
        // it is stored as a string whatever its type.
        params.put("userNikkatsu", Utils.replaceNull(String.valueOf(netCoreUtils.getUserNikkatsu())));
        params.put("extension", Utils.replaceNull(extension));
        params.put("fileSize", Utils.replaceNull(fileSize));
        params.put("fileName", Utils.replaceNull(fileName));
        String eid = netCoreUtils.getCurrentCompanyEid();
        if (!Utils.isNull(eid)) params.put("eid", eid);
        // The common fields are put by hand, as in the face-recognition builders, so that the sign
        // below covers them.
        params.put("platform", "androidphone");
        params.put("version", Utils.getVersion(context));
        long timeStamp = System.currentTimeMillis() / 1000;
        params.put("time_stamp", timeStamp + "");
        params.put("language", Utils.getLanguageForParams(context));
        // The sign is computed before the loop, so the file part added below is not one of its
        // inputs; only the string fields are.
        params.put("sign", netCoreUtils.createSign(params));
        //转成RequestBody发送
        for (Map.Entry<String, String> entry : params.entrySet()) {
            paramsBodys.put(entry.getKey(), createTextBody(entry.getValue()));
            // A file part is added only for the fileName entry, and only when the stored name is
            // longer than 2 characters: "ab" adds none, "a.pdf" adds one. The file itself comes
            // from path, not from fileName.
            if (entry.getKey().equals("fileName") && entry.getValue().length() > 2) {
                try {
                    //传送文件
                    File file = new File(path);
                    // The key splices ";filename=" and the file's name after the field name. For
                    // example, path /sdcard/doc/a.pdf gives the key fileName";filename="a.pdf,
                    // next to the plain fileName text part.
                    paramsBodys.put(entry.getKey() + "\";filename=\"" + file.getName(), createFileBody(file));
                    Logger.i("添加文件", "传送文件");
                } catch (Exception e) {
                    // new File throws NullPointerException for a null path. That is caught here
                    // and logged, and the map is returned without a file part.
                    Log.i("TAG", "ERROR", e);
                }
            }
        }
        // The map passed to getInterfaceUrl holds only the string fields; the file part exists
        // only in the returned RequestBody map.
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/user/upload-file");
        return paramsBodys;
    }

    /**
     * 更新用户昵称
     * @param context 上下文
     * @return 参数
     */
    public static Map<String, String> updateUserInfoParams(Context context, String userId, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        // The name is sent under the literal key userInfo[name]; the brackets are part of the key
        // string.
        params.put("userInfo[name]", Utils.replaceNull(name));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/user/update-userinfo");
        return params;
    }

    /**
     * Builds a medal list query. The page-size key is spelled pageSize here, unlike the pagesize
     * used by the other list builders, and otherUid is sent as otheruid.
     */
    public static Map<String, String> getMyMedalListInfoParams(Context context, String userId, String type, String page, String pageSize, String otherUid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("type", Utils.replaceNull(type));
        params.put("page", Utils.replaceNull(page));
        params.put("pageSize", Utils.replaceNull(pageSize));
        params.put("otheruid", Utils.replaceNull(otherUid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/medal/medal");
        return params;
    }

    /**
     * Fetches one medal's detail by id. This method, medalGetParams and medalShareParams send the
     * same two fields to different medal paths.
     */
    public static Map<String, String> getMyMedalDetailInfoParams(Context context, String userId, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("id", Utils.replaceNull(id));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/medal/medal-detail");
        return params;
    }

    /**
     * Same userid and id fields as the detail builder, sent to v1/medal/medal-get.
     */
    public static Map<String, String> medalGetParams(Context context, String userId, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("id", Utils.replaceNull(id));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/medal/medal-get");
        return params;
    }

    /**
     * Same two fields again, sent to v1/medal/medal-share.
     */
    public static Map<String, String> medalShareParams(Context context, String userId, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("id", Utils.replaceNull(id));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/medal/medal-share");
        return params;
    }

    /**
     * Sends only the user id, through replaceNull, to v1/ess/tencent/index.
     */
    public static Map<String, String> getEssTencentStateUrlParams(Context context, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/ess/tencent/index");
        return params;
    }

    /**
     * itemId and itemType keep their camel-case keys on the sign-url path, next to userid.
     */
    public static Map<String, String> getEssTencentContractUrlParams(Context context, String userId, String itemId, String itemType) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("itemId", Utils.replaceNull(itemId));
        params.put("itemType", Utils.replaceNull(itemType));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "v1/ess/tencent/sign-url");
        return params;
    }

    /**
     * Builds the body for adding a note. The form map is completed by getNewContent and then
     * serialized by Gson into one JSON object, so every field, common ones included, travels in
     * the body.
     */
    public static RequestBody getCourseNoteAddNoteParams(Context context, String userId, String courseId, String chapterId, String word_num, String summary, String content, String title, String is_private) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader.put("courseid", Utils.replaceNull(courseId));
        // The add path takes the chapter under chapterid, while editing sends it as chapter_id.
        obtainWebHeader.put("chapterid", Utils.replaceNull(chapterId));
        obtainWebHeader.put("word_num", Utils.replaceNull(word_num));//笔记统计字数
        obtainWebHeader.put("summary", Utils.replaceNull(summary));//笔记摘要
        obtainWebHeader.put("content", Utils.replaceNull(content));
        obtainWebHeader.put("title", Utils.replaceNull(title));
        obtainWebHeader.put("is_private", Utils.replaceNull(is_private));
        // getNewContent runs before serialization, so whatever map it returns is exactly what Gson
        // writes into the body.
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/add-note");
        return createJsonBody(new Gson().toJson(obtainWebHeader));
    }

    /**
     * Edit differs from add by sending the note id under the key id and the chapter under
     * chapter_id. Like add, it returns a JSON body rather than a form map.
     */
    public static RequestBody getCourseNoteEditNoteParams(Context context, String userId, String courseId, String chapter_id, String noteId, String word_num, String summary, String content, String title, String is_private) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader.put("courseid", Utils.replaceNull(courseId));
        obtainWebHeader.put("chapter_id", Utils.replaceNull(chapter_id));
        obtainWebHeader.put("id", Utils.replaceNull(noteId));
        obtainWebHeader.put("word_num", Utils.replaceNull(word_num));
        obtainWebHeader.put("summary", Utils.replaceNull(summary));
        obtainWebHeader.put("content", Utils.replaceNull(content));
        obtainWebHeader.put("title", Utils.replaceNull(title));
        obtainWebHeader.put("is_private", Utils.replaceNull(is_private));
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/edit-note");
        return createJsonBody(new Gson().toJson(obtainWebHeader));
    }

    /**
     * Returns a form map, not a body, for listing the user's own notes in one course and chapter,
     * with page and pagesize for paging.
     */
    public static Map<String, String> getCourseNoteCourseMyNoteListParams(Context context, String userId, String courseId, String page, String pageSize, String chapter_id) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader.put("courseid", Utils.replaceNull(courseId));
        obtainWebHeader.put("page", Utils.replaceNull(page));
        obtainWebHeader.put("pagesize", Utils.replaceNull(pageSize));
        obtainWebHeader.put("chapterid", Utils.replaceNull(chapter_id));
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/course-my-note");
        return obtainWebHeader;
    }

    /**
     * Same five fields as getCourseNoteCourseMyNoteListParams, sent to course-all-note instead.
     */
    public static Map<String, String> getCourseNoteCourseAllNoteListParams(Context context, String userId, String courseId, String page, String pageSize, String chapter_id) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader.put("courseid", Utils.replaceNull(courseId));
        obtainWebHeader.put("page", Utils.replaceNull(page));
        obtainWebHeader.put("pagesize", Utils.replaceNull(pageSize));
        obtainWebHeader.put("chapterid", Utils.replaceNull(chapter_id));
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/course-all-note");
        return obtainWebHeader;
    }

    /**
     * chapterIds is added after getNewContent and getInterfaceUrl have run, so those two calls see
     * only userid, courseid and whatever getNewContent returned.
     */
    public static RequestBody getCourseNotePublicNoteParams(Context context, String userId, String courseId, String chapterIds) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader.put("courseid", Utils.replaceNull(courseId));
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/public-note");
        // The fields are copied into a new map, so chapterids is added without changing the map
        // returned by getNewContent.
        Map<String, Object> paramMap = new HashMap<>();
        for (Map.Entry<String, String> entry : obtainWebHeader.entrySet()) {
            paramMap.put(entry.getKey(), entry.getValue());
        }
        paramMap.put("chapterids", chapterIds);
        String paramJson = new Gson().toJson(paramMap);
        Logger.i("公开笔记参数", paramJson);
        return createJsonBody(paramJson);
    }

    /**
     * Sends userid and courseid to enable-note and returns the form map.
     */
    public static Map<String, String> getCourseNoteEnableNoteParams(Context context, String userId, String courseId) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader.put("courseid", Utils.replaceNull(courseId));
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/enable-note");
        return obtainWebHeader;
    }

    /**
     * As in the public-note builder, noteids is added only to the JSON copy after getNewContent
     * and getInterfaceUrl, so neither of them sees it.
     */
    public static RequestBody getCourseNoteDeleteNoteParams(Context context, String userId, String noteIds) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/delete-note");
        Map<String, Object> paramMap = new HashMap<>();
        for (Map.Entry<String, String> entry : obtainWebHeader.entrySet()) {
            paramMap.put(entry.getKey(), entry.getValue());
        }
        paramMap.put("noteids", noteIds);
        return createJsonBody(new Gson().toJson(paramMap));
    }

    /**
     * Lists notes filtered by type with paging. It is the only note list builder here that sends
     * no courseid.
     */
    public static Map<String, String> getCourseNoteMyNoteListParams(Context context, String userId, String page, String pageSize, String type) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader.put("page", Utils.replaceNull(page));
        obtainWebHeader.put("pagesize", Utils.replaceNull(pageSize));
        obtainWebHeader.put("type", Utils.replaceNull(type));
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/my-note");
        return obtainWebHeader;
    }

    /**
     * The noteId argument is sent as noteid, through replaceNull.
     */
    public static Map<String, String> getCourseNoteDetailParams(Context context, String userId, String noteId) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader.put("noteid", Utils.replaceNull(noteId));
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/note-detail");
        return obtainWebHeader;
    }

    /**
     * Sends userid, courseid and chapterid to chapter-note and returns the form map.
     */
    public static Map<String, String> getCourseNoteChapterNoteDetailParams(Context context, String userId, String courseId, String chapterId) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader.put("courseid", Utils.replaceNull(courseId));
        obtainWebHeader.put("chapterid", Utils.replaceNull(chapterId));
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/chapter-note");
        return obtainWebHeader;
    }

    /**
     * type is stored through replaceNull like the other two fields, and the path is
     * course-all-chapter.
     */
    public static Map<String, String> getCourseNoteChapterListDataParams(Context context, String userId, String courseId, String type) {
        Map<String, String> result = new HashMap<>();
        result.put("userid", Utils.replaceNull(userId));
        result.put("courseid", Utils.replaceNull(courseId));
        result.put("type", Utils.replaceNull(type));
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/courseNote/note/course-all-chapter");
        return result;
    }

    /**
     * cid and chapterId are sent as courseid and chapterid, with page and pagesize for paging.
     */
    public static Map<String, String> getCourseNoteChapterAllNoteListDataParams(Context context, String userId, String page, String pageSize, String cid, String chapterId) {
        Map<String, String> result = new HashMap<>();
        result.put("userid", Utils.replaceNull(userId));
        result.put("page", Utils.replaceNull(page));
        result.put("pagesize", Utils.replaceNull(pageSize));
        result.put("courseid", Utils.replaceNull(cid));
        result.put("chapterid", Utils.replaceNull(chapterId));
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/courseNote/note/chapter-all-note");
        return result;
    }

    /**
     * Builds a JSON body for an image upload. Unlike the other builders it never calls
     * getInterfaceUrl, so no endpoint path is attached here.
     */
    public static RequestBody getCourseNoteUploadImgParams(Context context, String userId, String file) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        // getNewContent still completes the fields before they are copied into the JSON map.
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        Map<String, Object> paramMap = new HashMap<>();
        for (Map.Entry<String, String> entry : obtainWebHeader.entrySet()) {
            paramMap.put(entry.getKey(), entry.getValue());
        }
        // file must already be base64 text. It is prefixed to a PNG data URI, so "abc" becomes
        // "data:image/png;base64,abc", whatever format the image actually has.
        paramMap.put("image", "data:image/png;base64," + file);
        return createJsonBody(new Gson().toJson(paramMap));
    }

    /**
     * Sends userid and noteid to is-edit and returns the form map.
     */
    public static Map<String, String> noteApplyIsEditParams(Context context, String userId, String noteId) {
        Map<String, String> obtainWebHeader = new HashMap<>();
        obtainWebHeader.put("userid", Utils.replaceNull(userId));
        obtainWebHeader.put("noteid", Utils.replaceNull(noteId));
        obtainWebHeader = NetCoreUtils.newInstance(context).getNewContent(obtainWebHeader);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", obtainWebHeader, "v1/courseNote/note/is-edit");
        return obtainWebHeader;
    }

    /**
     * Pages through the learning calendar on the no-limit path, with no date field.
     */
    public static Map<String, String> getLearnCalendarNoLimitedListDataParams(Context context, String userId, String page, String pageSize) {
        Map<String, String> result = new HashMap<>();
        result.put("userid", Utils.replaceNull(userId));
        result.put("page", Utils.replaceNull(page));
        result.put("pagesize", Utils.replaceNull(pageSize));
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/my/learn-calendar/no-limit");
        return result;
    }

    /**
     * Same paging fields plus the nowdate argument under the key date, sent to the limit path.
     */
    public static Map<String, String> getLearnCalendarLimitedListDataParams(Context context, String userId, String page, String pageSize, String nowdate) {
        Map<String, String> result = new HashMap<>();
        result.put("userid", Utils.replaceNull(userId));
        result.put("page", Utils.replaceNull(page));
        result.put("pagesize", Utils.replaceNull(pageSize));
        result.put("date", Utils.replaceNull(nowdate));
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/my/learn-calendar/limit");
        return result;
    }

    /**
     * tel is stored without replaceNull, and this path starts with index.php/ rather than v1/.
     */
    public static Map<String, String> completeTelSendMsgParams(Context context, String tel) {
        Map<String, String> result = new HashMap<>();
        result.put("tel", tel);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "index.php/send-message/complete-tel");
        return result;
    }

    /**
     * 获取验证码和检验时使用的参数
     * @param registerTel 电话号码
     * @param action
     * @param codeType
     */
    public static Map<String, String> commSendMessageParams(Context context, String registerTel, String action, String codeType) {
        // registertel is always present. action and codeType are optional and left out when
        // Utils.isNull flags them.
        Map<String, String> params = new HashMap<>();
        params.put("registertel", Utils.replaceNull(registerTel));
        if (!Utils.isNull(action)) {
            params.put("action", Utils.replaceNull(action));
        }
        if (!Utils.isNull(codeType)) {
            // A codeType containing "eid" anywhere is read as "eid:<id>" and split on ":". Element
            // 1 is the id, so "eid:42" puts eid "42" and sends no codetype; callers must include
            // the colon, because element 1 is read directly.
            if (codeType.contains("eid")) {
                String eid = codeType.split(":")[1];
                if (!Utils.isNull(eid)) {
                    params.put("eid", Utils.replaceNull(eid));
                }
            }else {
                // Any other codeType is sent unchanged as codetype, for example "login".
                params.put("codetype", Utils.replaceNull(codeType));
            }
        }
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "index.php/send-message");
        return params;
    }

    /**
     * 获取验证码和检验时使用的参数
     * @param context
     * @param registerTel  电话号码
     * @param action
     * @param codeType
     * @return
     */
    public static Map<String, String> commSendMessageParams(Context context, String registerTel, String action, String codeType, String sessionId, String alitoken, String sig, String scene) {
        // Same codeType handling as the first overload, plus the four verification fields
        // sessionid, alitoken, sig and scene.
        Map<String, String> params = new HashMap<>();
        params.put("registertel", Utils.replaceNull(registerTel));
        if (!Utils.isNull(action)) {
            params.put("action", Utils.replaceNull(action));
        }
        if (!Utils.isNull(codeType)) {
            if (codeType.contains("eid")) {
                String eid = codeType.split(":")[1];
                if (!Utils.isNull(eid)) {
                    params.put("eid", Utils.replaceNull(eid));
                }
            }else {
                params.put("codetype", Utils.replaceNull(codeType));
            }
        }
        // These four are always put through replaceNull, even when empty, unlike action and
        // codeType.
        params.put("sessionid", Utils.replaceNull(sessionId));
        params.put("alitoken", Utils.replaceNull(alitoken));
        params.put("sig", Utils.replaceNull(sig));
        params.put("scene", Utils.replaceNull(scene));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "index.php/send-message");
        return params;
    }

    /**
     * 获取验证码和检验时使用的参数
     * @param registerTel 电话号码
     * @param action
     * @param codeType
     */
    public static Map<String, String> commSendMessageParams(Context context, String registerTel, String action, String codeType, String sessionId, String alitoken, String sig, String scene, String eid) {
        // Extends the second overload with an explicit eid argument, which is merged with any eid
        // parsed from codeType by the check below.
        Map<String, String> params = new HashMap<>();
        params.put("registertel", Utils.replaceNull(registerTel));
        if (!Utils.isNull(action)) {
            params.put("action", Utils.replaceNull(action));
        }
        if (!Utils.isNull(codeType)) {
            if (codeType.contains("eid")) {
                String codeTypeEid = codeType.split(":")[1];
                if (!Utils.isNull(codeTypeEid)) {
                    params.put("eid", Utils.replaceNull(codeTypeEid));
                }
            }else {
                params.put("codetype", Utils.replaceNull(codeType));
            }
        }
        params.put("sessionid", Utils.replaceNull(sessionId));
        params.put("alitoken", Utils.replaceNull(alitoken));
        params.put("sig", Utils.replaceNull(sig));
        params.put("scene", Utils.replaceNull(scene));
        // This is put after the codeType branch, so the explicit eid argument replaces an eid
        // parsed from "eid:<id>". An empty argument keeps the parsed one.
        if (!Utils.isNull(eid) || !params.containsKey("eid")) {
            params.put("eid", Utils.replaceNull(eid));
        }
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", params, "index.php/send-message");
        return params;
    }

    /**
     * tpns is stored as given and sent to v1/user/tpns/wxwork-binding.
     */
    public static Map<String, String> tpnsUserBindingParams(Context context, String tpns){
        Map<String, String> result = new HashMap<>();
        result.put("tpns", tpns);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/user/tpns/wxwork-binding");
        return result;
    }

    /**
     * 获取讲师赚收入列表数据
     */
    public static Map<String, String> getInstructorCourseOrderListDataParams(Context context, String idendtity, String page, String pageSize, String search){
        // None of the four values go through replaceNull, and idendtity is sent as userid.
        Map<String, String> result = new HashMap<>();
        result.put("userid", idendtity);
        result.put("page", page);
        result.put("pagesize", pageSize);
        result.put("search", search);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/pay/order-lnstructor");
        return result;
    }

    /**
     * 获得分销商状态
     * @param idendtity
     * @return
     */
    public static Map<String, String> getPromotionStateParams(Context context, String idendtity){
        // Sends only userid. The three promotion builders differ only in their path.
        Map<String, String> result = new HashMap<>();
        result.put("userid", idendtity);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/promote/index/index");
        return result;
    }

    /**
     * 获得分销商设置
     * @param idendtity
     * @return
     */
    public static Map<String, String> getPromotionStateSetsParams(Context context, String idendtity){
        // Same single field, sent to v1/promote/index/sets.
        Map<String, String> result = new HashMap<>();
        result.put("userid", idendtity);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/promote/index/sets");
        return result;
    }

    /**
     * 获得分销商海报
     */
    public static Map<String, String> getPromotionSetImgParams(Context context, String idendtity){
        // Same single field, sent to v1/promote/index/img.
        Map<String, String> result = new HashMap<>();
        result.put("userid", idendtity);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/promote/index/img");
        return result;
    }

    /**
     * Label list request carrying only userid, stored as given.
     */
    public static Map<String, String> getLabelListParams(Context context, String idendtity){
        Map<String, String> result = new HashMap<>();
        result.put("userid", idendtity);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/lable/get-lable-list");
        return result;
    }

    /**
     * id goes under the key lableId, spelled the same way as the lable endpoint path.
     */
    public static Map<String, String> setUserLabelParams(Context context, String idendtity, String id){
        Map<String, String> result = new HashMap<>();
        result.put("userid", idendtity);
        result.put("lableId", id);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/lable/set-user-lable");
        return result;
    }

    /**
     * 获取课程海报信息
     * @param context
     * @param idendtity
     * @param cid
     * @param isDownload 是否下载
     * @return
     */
    public static Map<String, String> getCoursePosterInfoParams(Context context, String idendtity, String cid, String isDownload) {
        // isDownload is sent as text under is_download. Like the values around it, it is stored
        // without replaceNull.
        Map<String, String> result = new HashMap<>();
        result.put("userid", idendtity);
        result.put("cid", cid);
        result.put("is_download", isDownload);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/playbill/course");
        return result;
    }

    /**
     * 获取保利威直播信息
     * @param context
     * @param userId
     * @param channelId
     * @return
     */
    public static Map<String, String> getPlvLiveInitInfoParams(Context context, String userId, String channelId) {
        // channelId keeps camel case, and both values are stored as given on the polyv init path.
        Map<String, String> result = new HashMap<>();
        result.put("userid", userId);
        result.put("channelId", channelId);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/live/polyv/init");
        return result;
    }

    /**
     * 获取场景下的所有课程
     * @param context
     * @param userId
     * @param courseId
     * @return
     */
    public static Map<String, String> getCourseSceneInfoParams(Context context, String userId, String courseId) {
        // courseId is sent under courseId here, while most builders use courseid or cid.
        Map<String, String> result = new HashMap<>();
        result.put("userid", userId);
        result.put("courseId", courseId);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/course/scene");
        return result;
    }

    /**
     * 获取供应商课程地址
     * @param context
     * @param userId
     * @param courseId
     * @return
     */
    public static Map<String, String> getProviderCourseUrlParams(Context context, String userId, String courseId) {
        // The courseId argument is sent under providerCourseId on the tcop study path.
        Map<String, String> result = new HashMap<>();
        result.put("userid", userId);
        result.put("providerCourseId", courseId);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/course/tcop/study");
        return result;
    }

    /**
     * 获取单个文件下载的请求信息参数
     * @param context 上下文
     * @param userId 用户的id
     * @param from 来源类型
     * @param asid 资源ID
     * @param cid 课程ID和考步id
     * @param copy 下载标示
     * @return
     */
    public static Map<String, String> getDownloadSingleUrlParams(Context context, String userId, String from, String asid, String cid, String copy, String questid, String type) {
        // The key that carries asid depends on from. "course" and "attachment" use asid,
        // "knowledge" uses KNOWLEDGE_CONTENT_ID, and any other value sends no resource id at all.
        Map<String, String> result = new HashMap<>();
        result.put("userid", userId);
        result.put("from", from);
        if ("course".equals(from)) {
            result.put("asid", asid);
        } else if ("attachment".equals(from)) {
            result.put("asid", asid);
        } else if ("knowledge".equals(from)) {
            result.put("KNOWLEDGE_CONTENT_ID", asid);
        }
        result.put("cid", cid);
        result.put("copy", copy);
        // questid and type are optional and added only when Utils.isNull reports false. from, cid
        // and copy are always put as given.
        if (!Utils.isNull(questid)) result.put("questid", questid);
        if (!Utils.isNull(type)) result.put("type", type);
        // getNewContent sees the already filtered map, so keys skipped above never reach it.
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/download/single");
        return result;
    }

    /**
     * 获取压缩下载的请求信息参数
     * @param context 上下文
     * @param userId 用户的id
     * @param data
     * @param cid 课程ID和考步id
     * @param copy 下载标示
     * @return
     */
    public static Map<String, String> getDownloadCompressUrlParams(Context context, String userId, String data, String cid, String copy, String questid, String type) {
        // data is put as given. cid, copy and the optional questid and type follow the same rules
        // as the single-file builder.
        Map<String, String> result = new HashMap<>();
        result.put("userid", userId);
        result.put("data", data);
        result.put("cid", cid);
        result.put("copy", copy);
        if (!Utils.isNull(questid)) result.put("questid", questid);
        if (!Utils.isNull(type)) result.put("type", type);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/download/compress");
        return result;
    }

    /**
     * 获取下载轮询的参数
     * @param context 上下文
     * @return 参数
     */
    public static Map<String, String> getDownloadPollingUrlParams(Context context, String userId, String flvId) {
        // flvId is sent under the key asid, the same key the single-file builder uses for
        // resources.
        Map<String, String> result = new HashMap<>();
        result.put("userid", userId);
        result.put("asid", flvId);
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/download/polling");
        return result;
    }

    /**
     * 获得国家电话编码数据
     * @param context 上下文
     * @param idendtity 用户id
     * @param keyword 关键字
     * @return
     */
    public static Map<String, String> getCountryPhoneCodeListParams(Context context, String idendtity, String keyword) {
        // keyword goes through replaceNull and is always sent, unlike the optional keyword of
        // getOrderListParams.
        Map<String, String> result = new HashMap<>();
        result.put("userid", Utils.replaceNull(idendtity));
        result.put("keyword", Utils.replaceNull(keyword));
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/tel/country-code");
        return result;
    }

    /**
     * 请求切换语言
     * @param context
     * @param userId
     * @param switchSelected
     * @param language
     * @return
     */
    public static Map<String, String> userSwitchLanguageParams(Context context, String userId, String switchSelected, String language) {
        // switchSelected and language both go through replaceNull. The language sent is the
        // argument, not the Utils.getLanguageForParams value used by the signed builders.
        Map<String, String> result = new HashMap<>();
        result.put("userid", Utils.replaceNull(userId));
        result.put("switchSelected", Utils.replaceNull(switchSelected));
        result.put("language", Utils.replaceNull(language));
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/user/switch-language");
        return result;
    }

    /**
     * 获取AI知识列表
     * @param context
     * @param userId
     * @param page
     * @param pageSize
     * @param type
     * @return
     */
    public static Map<String, String> getAIKnowledgeListParams(Context context, String userId, String page, String pageSize, String type) {
        // type is optional here and added only when Utils.isNull reports false; page and pagesize
        // are always sent.
        Map<String, String> result = new HashMap<>();
        result.put("userid", Utils.replaceNull(userId));
        result.put("page", Utils.replaceNull(page));
        result.put("pagesize", Utils.replaceNull(pageSize));
        if (!Utils.isNull(type)) result.put("type", Utils.replaceNull(type));
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/ai/knowledge/list");
        return result;
    }

    /**
     * 请求导师标签等级数据
     * @param context
     * @param userId
     * @param type
     * @return
     */
    public static Map<String, String> getTeacherLabelLevelListParams(Context context, String userId, String type) {
        Map<String, String> result = new HashMap<>();
        result.put("userid", Utils.replaceNull(userId));
        result.put("type", Utils.replaceNull(type));
        // pagesize is fixed at "1000" and no page is sent, so a single request asks for up to 1000
        // entries.
        result.put("pagesize", "1000");
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/school/tutor/label-level");
        return result;
    }

    /**
     * 是否可申请导师
     * @param context
     * @param userId
     * @return
     */
    public static Map<String, String> getCanApplyTeacherParams(Context context, String userId) {
        Map<String, String> result = new HashMap<>();
        result.put("userid", Utils.replaceNull(userId));
        // type is always the constant "1" for this call; only userid comes from the caller.
        result.put("type", "1");
        result = NetCoreUtils.newInstance(context).getNewContent(result);
        NetAPIParamsUtils.getInterfaceUrl(Constants.APP_URI + "yii/appapi/", result, "v1/school/student/get-can-apply");
        return result;
    }

}
