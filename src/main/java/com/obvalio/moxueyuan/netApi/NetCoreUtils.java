/*
 * Builds the common parameters and signature added to every request. getNewContent changes the
 * caller's map in place: token, eid, platform, version, time stamp, language, a daily request
 * counter, the portal id, optional flags and a time-zone field, then a sign computed by createSign
 * over everything put before it. The signature sorts the key=value pairs and joins them with "&",
 * then applies Base64, MD5, RSA with PUBLICKEY, Base64 again and URL encoding. The state comes
 * from the global CustomApp.app and its pr store, and each build raises a counter that is saved.
 */
package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.webInterface.Base64Utils;
import com.obvalio.moxueyuan.webInterface.RSAUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

/**
 * 网络核心层
 */
public class NetCoreUtils {
    private final Context mContext;
    /**
     * Public key text with embedded line breaks, read only by createSign through
     * RSAUtils.loadPublicKey to encrypt the signature digest.
     */
    public final String PUBLICKEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDU2CRNZ0eKTN+emgVeF6vdJjj4\r" +
            "z9VUcGbHIzyBrk8U1dp+muQxK6VMcBGuaJk2fKG8otqTRfwm9DHSuNDibRt2qfj3\r" +
            "XgGXHd+5FOv32ZWfA9BMr1ay8F58FvT37gwxkljdTwYO2F5yNue/PZHuShu9xbmJ\r" +
            "l16YlpKg1hEuOuNblQIDAQAB";
    public NetCoreUtils(Context context) {
        this.mContext = context;
    }

    public static NetCoreUtils newInstance(Context context) {
        return new NetCoreUtils(context);
    }

    /**
     * Returns the same map it was given. An eid or language the caller supplies is kept, while
     * platform, version and time_stamp are always overwritten, and token only when a non-empty one
     * exists. "sign" must be the last entry put, because createSign signs only the entries present
     * when it runs.
     */
    protected Map<String, String> getNewContent(Map<String, String> content) {
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            content.put("token", token);
        }
        if (!content.containsKey("eid")) {
            String eid = getCurrentCompanyEid();
            if (!Utils.isNull(eid)) {
                content.put("eid", eid);
                Log.i("接口调用时获取到的eid:", eid);
            } else {
                content.put("eid", "0");
            }
        }
        content.put("platform", "androidphone");
        String versionCode = Utils.getVersion(mContext);
        content.put("version", versionCode);
        // Whole seconds, truncated; for example 12345678 ms becomes "12345".
        long timeStamp = (System.currentTimeMillis()) / 1000;
        content.put("time_stamp", timeStamp + "");
        if (!content.containsKey("language")) {
            content.put("language", Utils.getLanguageForParams(mContext));
        }
        // 增加活动次数参数
        int nikatuCount = getUserNikkatsu();
        content.put("userNikkatsu", String.valueOf(nikatuCount));
        // 增加userPortalID参数
        String portalID = CustomApp.app.userPortalID;
        content.put("userPortalID", portalID);
        if (CustomApp.app.isCreateCustomApk) { //如果是定制APP增加一个父子应用标记
            content.put("isCustomLxyApp", "Y");
        }

        //将时区信息编码传送
        String language = Utils.getLanguageForParams(mContext);
        boolean isBeijingTimeZone = Utils.isTimeZoneBeijing();
        if (language.startsWith("en") && !isBeijingTimeZone) {
            TimeZone timeZone = TimeZone.getDefault();
            String timeZoneId = timeZone.getID();
            String offset = "" + timeZone.getRawOffset();
            String timeZoneStr = "{\"timeZone\":\"" + timeZoneId + "\",\"timeZoneOffset\":" + offset + "}";
            String encodeStr = "";
            try {
                encodeStr = Base64Utils.encode(URLEncoder.encode(timeZoneStr, "UTF-8").getBytes());
            } catch (UnsupportedEncodingException e) {
                Log.i("TAG", "ERROR", e);
            }
            content.put("_timeZone", encodeStr);
        }
        content.put("sign", createSign(content));
        return content;
    }

    /**
     * 获取用户一天活动次数
     */
    protected int getUserNikkatsu() {
        // The day is compared as a "yyyy-MM-dd" string in the device's default zone. A missing or
        // different saved date resets the count to 0 before the increment, so the first call of a
        // day returns 1 and later calls that day return 2, 3 and so on.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        int nikkatuCount = CustomApp.app.pr.getInt("userNikkatsu");
        String saveDate = CustomApp.app.pr.getString("user_nikkatsu_save_date");
        String todayDate = simpleDateFormat.format(new Date());
        if (Utils.isNull(saveDate) || !saveDate.equals(todayDate)) {
            CustomApp.app.pr.saveString("user_nikkatsu_save_date", todayDate);//将今天日期保存
            nikkatuCount = 0;
            CustomApp.app.pr.saveInt("userNikkatsu", nikkatuCount); //重置次数
        }
        nikkatuCount++;
        CustomApp.app.pr.saveInt("userNikkatsu", nikkatuCount); //保存次数
        return nikkatuCount;
    }

    /**
     * The selected organisation's eid wins when an org-list item was clicked and that eid is not
     * empty; otherwise the app's current eid is used, and an empty result falls back to "0".
     */
    public String getCurrentCompanyEid() {
        String eid = "0";
        if (CustomApp.app.isOrgListItemClick && !Utils.isNull(CustomApp.app.orgEid)) {
            //使用选中的组织架构的eid作为request的eid
            eid = CustomApp.app.orgEid;
        } else {
            //获取当前公司eid
            eid = CustomApp.app.getEid();
        }

        eid = Utils.isNull(eid) ? "0" : eid;

        return eid;
    }

    /**
     * Loads login info once when none is cached and stores it on CustomApp.app; gives "" only when
     * no login info can be loaded.
     */
    public String getToken() {
        String token = "";
        if (CustomApp.app.loginInfo == null) {
            CustomApp.app.loginInfo = CustomApp.app.getLoginInfo();
            if (CustomApp.app.loginInfo != null) {
                token = CustomApp.app.loginInfo.getToken();
            }
        } else {
            token = CustomApp.app.loginInfo.getToken();
        }
        return token;
    }

    /**
     * 获取公钥并加密
     */
    public String createSign(Map<String, String> content) {
        String afterStr = "";
        if (content == null) {
            return afterStr;
        }
        List<String> equalsStrList = new ArrayList<>();
        for (Map.Entry<String, String> entry : content.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            equalsStrList.add(entry.getKey() + "=" + entry.getValue());
        }
        Collections.sort(equalsStrList);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < equalsStrList.size(); i++) {
            //第一位
            if (i == 0) {
                // The first pair starts the builder and the rest get a leading "&", so the string
                // has no leading or trailing separator.
                stringBuilder = new StringBuilder(equalsStrList.get(i));
            } else {
                stringBuilder.append("&").append(equalsStrList.get(i));
            }
        }

        String base64Str = Base64.encodeToString(stringBuilder.toString().getBytes(), Base64.DEFAULT);
        String md5Str = Utils.md5(base64Str.replace("\n", ""));
        System.out.println("md5Str::" + md5Str);

        //用RSA加密
        try {
            PublicKey publicKey = RSAUtils.loadPublicKey(PUBLICKEY);
            byte[] rsaByteArray = RSAUtils.encryptData(md5Str.getBytes(), publicKey);
            if (rsaByteArray != null) {
                //base64编码
                String encode = Base64Utils.encode(rsaByteArray);
                // 转码
                afterStr = toURLEncoded(encode);
            }
            System.out.println("afterStr::" + afterStr);
            return afterStr;
        } catch (Exception e) {
            if (e.getMessage() != null) {
                Log.i("ERROR", e.getMessage());
            }
            return null;
        }
    }

    /**
     * Gives "" for null, empty or failing input. Base64 characters '+', '/' and '=' come out as
     * %2B, %2F and %3D.
     */
    public static String toURLEncoded(String encodeStr) {
        if (encodeStr == null || encodeStr.isEmpty()) {
            return "";
        }
        String targetStr = "";
        try {
            encodeStr = new String(encodeStr.getBytes(), StandardCharsets.UTF_8);
            targetStr = URLEncoder.encode(encodeStr, "UTF-8");
        } catch (Exception e) {
            Log.i("ERROR", Objects.requireNonNull(e.getMessage()));
            return "";
        }
        return targetStr;
    }
}
