/*
 * Keeps each platform's raw profile JSON in private SharedPreferences, and maps the QQ, WeChat and
 * Weibo profile formats onto one OAuthUserInfo. Each parser reads its fields through parse and
 * get. These turn bad JSON, or missing, null or non-primitive fields, into an empty object or "",
 * so malformed or partial input gives empty fields. build writes the shared field names into a
 * Gson tree and binds it to OAuthUserInfo, so those names must match that class.
 */
package com.obvalio.moxueyuan.thirdApi;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvalio.moxueyuan.info.OAuthUserInfo;

/**
 * 保存第三方平台返回的用户资料（按平台），并把各平台的资料转换成 OAuthUserInfo；
 * 性别统一为 "1" 男、"2" 女、"0" 未知
 */
public class ThirdLoginKeeper {

    /**
     * Keys inside this file are "ptype_" plus the platform code, for example "ptype_2".
     */
    private static final String PREFERENCES_NAME = "third_login_info";

    public static void putLoginInfo(Context context, String info, int ptype) {
        // apply writes to disk in the background, but a read in the same process right after still
        // sees the new value.
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString("ptype_" + ptype, info).apply();
    }

    public static String getLoginInfo(Context context, int ptype) {
        // Returns "" when nothing has been stored for that platform.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString("ptype_" + ptype, "");
    }

    /**
     * QQ get_user_info：nickname, gender（男/女）, province, city, figureurl_qq_2 / figureurl_qq_1
     */
    public static OAuthUserInfo parseQQAuthUserInfo(String info) {
        JsonObject in = parse(info);
        String gender = get(in, "gender");
        String figure = get(in, "figureurl_qq_2");
        // QQ gives no union id, so "" is passed. Any gender text other than the two matched
        // values, missing included, becomes "0". The larger figureurl_qq_2 is preferred, and
        // figureurl_qq_1 is used when it is empty.
        return build("", get(in, "nickname"), "男".equals(gender) ? "1" : "女".equals(gender) ? "2" : "0",
                get(in, "province"), get(in, "city"), TextUtils.isEmpty(figure) ? get(in, "figureurl_qq_1") : figure);
    }

    /**
     * 微信 sns/userinfo：openid, unionid, nickname, sex（1/2）, province, city, headimgurl
     */
    public static OAuthUserInfo parseWechatAuthUserInfo(String info) {
        JsonObject in = parse(info);
        String sex = get(in, "sex");
        // sex goes through getAsString, so a numeric 1 becomes "1"; any other value, such as 0 or
        // a missing field, becomes "0".
        return build(get(in, "unionid"), get(in, "nickname"), "1".equals(sex) || "2".equals(sex) ? sex : "0",
                get(in, "province"), get(in, "city"), get(in, "headimgurl"));
    }

    /**
     * 微博 users/show：id, screen_name, gender（m/f）, location（"省 市"）, avatar_large / profile_image_url
     */
    public static OAuthUserInfo parseSinaWeiboAuthUserInfo(String info) {
        JsonObject in = parse(info);
        String gender = get(in, "gender");
        // Splits at the first space only, so "A B C" gives province "A" and city "B C", while "A"
        // alone leaves the city "".
        String[] location = get(in, "location").split(" ", 2);
        String avatar = get(in, "avatar_large");
        return build("", get(in, "screen_name"), "m".equals(gender) ? "1" : "f".equals(gender) ? "2" : "0",
                location[0], location.length > 1 ? location[1] : "", TextUtils.isEmpty(avatar) ? get(in, "profile_image_url") : avatar);
    }

    private static JsonObject parse(String info) {
        try {
            // Input that is not a JSON object, such as an array or a bare value, falls through to
            // the empty object; syntax errors are caught as RuntimeException.
            JsonElement element = JsonParser.parseString(info == null ? "" : info);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return new JsonObject();
    }

    private static String get(JsonObject in, String name) {
        JsonElement element = in.get(name);
        // Objects and arrays also give "", because getAsString is only used on primitives; numbers
        // and booleans come back as their text.
        return element == null || element.isJsonNull() || !element.isJsonPrimitive() ? "" : element.getAsString();
    }

    private static OAuthUserInfo build(String unionid, String nickname, String sex, String province, String city, String figureurl) {
        JsonObject out = new JsonObject();
        out.addProperty("unionid", unionid);
        out.addProperty("nickname", nickname);
        out.addProperty("sex", sex);
        out.addProperty("province", province);
        out.addProperty("city", city);
        out.addProperty("figureurl", figureurl);
        // Gson binds the tree by field name, so a renamed property here leaves that OAuthUserInfo
        // field unset.
        return new Gson().fromJson(out, OAuthUserInfo.class);
    }
}
