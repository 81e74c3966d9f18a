/*
 * Static helpers used across the app for text and numbers, input checks, password rules, time
 * formatting, language, login and navigation, device and network state, view sizing, clickable
 * links, files and bitmaps. The language methods share the default SharedPreferences keys
 * "language" and "beforeLanguage": initLanguage writes them, getLanguage reads them back, and
 * getLocale maps the value to a Locale that LanguageUtils applies. getPwdFormatStr and
 * getPwdRuleStr combine the password checks, and the time formatters go through hms or
 * getFormattedTimeText.
 */
package com.obvalio.moxueyuan.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.LoginWarmDialog;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;

/**
 * 公用工具类: 字符串、数字、时间、文件、图片、键盘、语言等
 */
public class Utils {

    /**
     * isSvgBase64Data tests for this prefix, and getSvgStrByBase64Data strips it before decoding.
     */
    private static final String SVG_BASE64_PREFIX = "data:image/svg+xml;base64,";

    // ---------------- 字符串/数字 ----------------

    /**
     * null、空串或只含空白时为空
     */
    public static boolean isNull(String str) {
        // Whitespace-only text also counts as empty, because trim removes every leading and
        // trailing character up to the space.
        return str == null || str.trim().length() == 0;
    }

    public static String replaceNull(String str) {
        return str == null ? "" : str;
    }

    // 解析失败返回0
    public static int parseInt(String str) {
        // Surrounding spaces are accepted. A null string, a decimal such as "1.5" or a value
        // outside the int range such as "3000000000" all end in the catch and give 0.
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static float parseFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static Double parseDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0d;
        }
    }

    // 小数去掉末尾的0, 2.0 -> "2", 1.5 -> "1.5"
    public static String getNum(float num) {
        // DecimalFormat uses the default locale's symbols, so the decimal separator can be a comma
        // in some locales.
        return new DecimalFormat("0.##").format(num);
    }

    // 两位数字, 5 -> "05"
    public static String getTwoIntStr(int num) {
        return String.format(Locale.US, "%02d", num);
    }

    // 百分比文字, (3,4) -> "75%"
    public static String getTwoNumberPercentValue(int num, int total) {
        if (total <= 0) {
            return "0%";
        }
        // (1, 3) gives 33.33, which rounds to "33%"; a num larger than total gives more than 100%,
        // such as "125%" for (5, 4).
        return Math.round(num * 100f / total) + "%";
    }

    public static int getTwoNumberPercentValueWithInt(float num, float total) {
        if (total <= 0) {
            return 0;
        }
        return Math.round(num * 100f / total);
    }

    // 包含min和max
    public static int getRandomNumber(int min, int max) {
        if (max <= min) {
            return min;
        }
        // nextInt's bound is exclusive, so the +1 includes max: (3, 5) draws 0..2 and adds 3. A
        // new Random is created on every call.
        return new Random().nextInt(max - min + 1) + min;
    }

    // 1 -> "A", 2 -> "B"
    public static String numberToLetter(int num) {
        if (num <= 0) {
            return "";
        }
        // 1 to 26 give "A" to "Z" by offsetting from 'A'.
        return String.valueOf((char) ('A' + num - 1));
    }

    // "12" -> "十二", 非数字原样返回
    public static String toChineseNumber(String numStr) {
        // At most 8 digits are accepted, so the value fits an int and the part above 10000 is at
        // most 9999.
        if (isNull(numStr) || !numStr.trim().matches("\\d{1,8}")) {
            return replaceNull(numStr);
        }
        int num = Integer.parseInt(numStr.trim());
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] units = {"", "十", "百", "千"};
        if (num == 0) {
            return digits[0];
        }
        StringBuilder sb = new StringBuilder();
        if (num >= 10000) {
            // Everything from 10000 up is converted by a recursive call and followed by 万. 100010
            // becomes "十" + "万", leaving 10, which becomes "零一十"; the 十-only shortcut applies only
            // when nothing has been written yet.
            sb.append(toChineseNumber(String.valueOf(num / 10000))).append("万");
            num %= 10000;
        }
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int d = (num / (int) Math.pow(10, i)) % 10;
            if (d == 0) {
                // A zero marks a pending 零 only after some digit has already been written, so
                // leading zeros are dropped. For 1005, the two zeros are folded into one 零, giving
                // "一千零五", while 1000 stays "一千".
                zero = sb.length() > 0;
                continue;
            }
            if (zero) {
                sb.append(digits[0]);
                zero = false;
            }
            // 十几不读一十
            if (!(d == 1 && i == 1 && sb.length() == 0)) {
                sb.append(digits[d]);
            }
            sb.append(units[i]);
        }
        return sb.toString();
    }

    // 超过num个字符时截断并加"..."
    public static String getStringByNumber(String str, int num) {
        if (str == null) {
            return "";
        }
        // "abcdefg" with num 5 gives "abcde...". Length counts UTF-16 units.
        return str.length() > num ? str.substring(0, num) + "..." : str;
    }

    // 点赞数等, 过万时用"万"
    public static String getNumberStr(Context context, String countStr) {
        long count = parseLong(countStr);
        if (count < 10000) {
            return String.valueOf(count);
        }
        // 12345 becomes 1.2345 and is formatted as "1.2"; 99999 rounds up to "10"; text that
        // cannot be parsed gives "0".
        return new DecimalFormat("0.#").format(count / 10000f) + context.getString(R.string.wan);
    }

    public static String getNumberStringLessThanNineNineNine(String countStr) {
        // Only the parsed value is compared; otherwise the original text is returned, including
        // non-numeric text, and null becomes "".
        return parseLong(countStr) > 999 ? "999+" : replaceNull(countStr);
    }

    // 版本号比较, first大于second时为true, "6.10.0" > "6.9.1"
    public static boolean maxString(String first, String second) {
        if (isNull(first)) {
            return false;
        }
        // The dot is escaped because split takes a regex.
        String[] a = first.trim().split("\\.");
        String[] b = replaceNull(second).trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Missing segments count as 0 and non-numeric segments parse to 0. "6.10.0" against
            // "6.9.1" decides at the second segment (10 > 9); "1.0" against "1" is equal and gives
            // false.
            int x = i < a.length ? parseInt(a[i]) : 0;
            int y = i < b.length ? parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    public static String md5(String str) {
        if (str == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The 16-byte digest becomes 32 lowercase hex characters; masking with 0xff keeps
                // bytes of 0x80 and above from printing sign-extended.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 搜索结果中服务器用<em>标出关键字, 换成主题色的font标签供Html.fromHtml显示
     */
    public static String getColorTextMethod(String str) {
        if (str == null) {
            return "";
        }
        // The mask drops the alpha byte and %06X pads to six digits, so 0xFF1E90FF becomes
        // "#1E90FF".
        String color = String.format("#%06X", 0xFFFFFF & SkinColorManager.getInstance().getCustomColorIntValue());
        return str.replace("<em>", "<font color=\"" + color + "\">").replace("</em>", "</font>");
    }

    public static String removeImgTagFromHtmlText(String html) {
        // The pattern is case-sensitive, so only lowercase <img tags are removed.
        return replaceNull(html).replaceAll("<img[^>]*>", "");
    }

    // 去掉html标签
    public static String striphtml(String html) {
        if (html == null) {
            return "";
        }
        // <br> tags become newlines before the general tag strip, which would otherwise drop them.
        // &amp; is decoded last, so "&amp;lt;" ends as "&lt;" and not "<".
        return html.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim();
    }

    /**
     * 接口返回的data不是对象(如[]或"")时去掉, 以免Gson解析失败
     */
    public static String getRemoveDataJsonStr(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // optJSONObject returns null for any value that is not an object, so
            // {"code":200,"data":[]} becomes {"code":200}. Input that is not a JSON object is
            // returned unchanged.
            if (object.has("data") && object.optJSONObject("data") == null) {
                object.remove("data");
            }
            return object.toString();
        } catch (Exception e) {
            return json;
        }
    }

    // 去掉分域名主机名部后域名, "https://abc.m.example.com/" -> "m.example.com"; an IP address host ("127.0.0.1") stays whole
    public static String extractMainDomain(String url) {
        if (isNull(url)) {
            return "";
        }
        String host = url.trim();
        try {
            if (host.contains("://")) {
                host = new URI(host).getHost();
            } else if (host.contains("/")) {
                host = host.substring(0, host.indexOf("/"));
            }
        } catch (Exception e) {
            return "";
        }
        if (host == null) {
            return "";
        }
        String[] parts = host.split("\\.");
        // Only the first label is dropped, so "a.b.c.example.com" gives "b.c.example.com"; hosts
        // of two labels or fewer stay as they are.
        return parts.length > 2 && !host.matches("[0-9.]+") ? host.substring(host.indexOf(".") + 1) : host;
    }

    // ---------------- 校验 ----------------

    public static boolean isMobile(String str) {
        // Needs 11 digits with 1 first and 3 to 9 second; isMobileCheck below accepts any second
        // digit.
        return str != null && str.trim().matches("^1[3-9]\\d{9}$");
    }

    public static boolean isMobileCheck(String str) {
        return str != null && str.trim().matches("^1\\d{10}$");
    }

    public static boolean isEmail(String str) {
        return str != null && Patterns.EMAIL_ADDRESS.matcher(str.trim()).matches();
    }

    public static boolean checkEmail(String str) {
        return isEmail(str);
    }

    public static boolean isUrl(String str) {
        // WEB_URL also accepts a bare domain such as "example.com"; IsUrl below additionally
        // requires an http or https scheme.
        return !isNull(str) && Patterns.WEB_URL.matcher(str.trim()).matches();
    }

    // 必须带http或https
    public static boolean IsUrl(String str) {
        return isUrl(str) && str.trim().toLowerCase(Locale.US).matches("^https?://.+");
    }

    // 文档类链接交给系统打开
    public static boolean isUrlEndsWithWord(String url) {
        if (isNull(url)) {
            return false;
        }
        String path = url.toLowerCase(Locale.US);
        // The query string is cut first, so "a.pdf?x=1" matches; a "#" fragment is not cut.
        if (path.contains("?")) {
            path = path.substring(0, path.indexOf("?"));
        }
        return path.matches(".*\\.(doc|docx|xls|xlsx|ppt|pptx|pdf|txt|zip|rar)$");
    }

    public static boolean isSvgBase64Data(String str) {
        return str != null && str.startsWith(SVG_BASE64_PREFIX);
    }

    public static String getSvgStrByBase64Data(String str) {
        if (!isSvgBase64Data(str)) {
            return "";
        }
        return new String(Base64.decode(str.substring(SVG_BASE64_PREFIX.length()), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static boolean isTimeZoneBeijing() {
        // Compares the raw offset, which leaves out daylight saving, with +8 hours (28800000 ms),
        // so any zone at UTC+8 matches.
        return TimeZone.getDefault().getRawOffset() == 8 * 3600 * 1000;
    }

    // ---------------- 密码 ----------------

    // 旧规则: 6-20位, 不含空白
    public static boolean pwdFormatCheck(String pwd) {
        // \S over the whole string rejects whitespace anywhere.
        return pwd != null && pwd.matches("^\\S{6,20}$");
    }

    // 复杂度1: 6-20位, 包含字母和数字
    public static boolean isFormatPwdOneMethod(String pwd) {
        return pwd != null && pwd.matches("^(?=.*[A-Za-z])(?=.*\\d)\\S{6,20}$");
    }

    // 复杂度2: 8-20位, 包含大写字母、小写字母和数字
    public static boolean isFormatPwdTwoMethod(String pwd) {
        return pwd != null && pwd.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)\\S{8,20}$");
    }

    // 复杂度3: 8-20位, 包含大写字母、小写字母、数字和特殊字符
    public static boolean isFormatPwdThreeMethod(String pwd) {
        // A special character is anything that is not an ASCII letter, a digit or whitespace, such
        // as "_" or a Chinese character.
        return pwd != null && pwd.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z\\d\\s])\\S{8,20}$");
    }

    // 连续3位递增或递减的数字, 如123、321
    public static boolean hasSeriesNum(String pwd) {
        return hasSeries(pwd, true);
    }

    // 连续3位递增或递减的字母, 如abc、CBA
    public static boolean hasSeriesLetter(String pwd) {
        return hasSeries(pwd, false);
    }

    private static boolean hasSeries(String pwd, boolean digit) {
        if (pwd == null) {
            return false;
        }
        String s = pwd.toLowerCase(Locale.US);
        // Slides a three-character window over the lower-cased text, so "aBc" counts as a letter
        // series. "x123" matches at the second window, while "135" never matches.
        for (int i = 0; i + 2 < s.length(); i++) {
            char a = s.charAt(i), b = s.charAt(i + 1), c = s.charAt(i + 2);
            // Digit mode uses Character.isDigit, which also accepts non-ASCII digits; letter mode
            // only takes a to z after lowercasing.
            boolean kind = digit ? Character.isDigit(a) && Character.isDigit(b) && Character.isDigit(c)
                    : a >= 'a' && a <= 'z' && b >= 'a' && b <= 'z' && c >= 'a' && c <= 'z';
            // Compares char codes, so a step of +1 on both pairs is ascending and -1 on both is
            // descending.
            if (kind && ((b - a == 1 && c - b == 1) || (a - b == 1 && b - c == 1))) {
                return true;
            }
        }
        return false;
    }

    // 连续3个相同字符, 如aaa
    public static boolean hasSameCharacter(String pwd) {
        // The back-reference needs the same character three times in a row: "aaa" matches and
        // "aab" does not. "." does not match a line break.
        return pwd != null && pwd.matches(".*(.)\\1\\1.*");
    }

    // 登录时上报密码满足的复杂度等级: 3、2、1, 都不满足为0
    public static String getPwdFormatStr(String pwd) {
        // A level-3 password also meets levels 2 and 1, so the strictest check must run first to
        // report the highest level. "Abc12345" gives "2" because it has no special character;
        // "abc123" gives "1".
        if (isFormatPwdThreeMethod(pwd)) {
            return "3";
        } else if (isFormatPwdTwoMethod(pwd)) {
            return "2";
        } else if (isFormatPwdOneMethod(pwd)) {
            return "1";
        }
        return "0";
    }

    // 登录时上报密码满足的规则: 1-不连数字, 2-不连字母, 3-不重字, 以逗号分隔
    public static String getPwdRuleStr(String pwd) {
        // Each rule the password keeps adds its number. "abc123" has both a digit series and a
        // letter series, so it gives "3"; null passes all three checks and gives "1,2,3".
        StringBuilder sb = new StringBuilder();
        if (!hasSeriesNum(pwd)) {
            sb.append("1,");
        }
        if (!hasSeriesLetter(pwd)) {
            sb.append("2,");
        }
        if (!hasSameCharacter(pwd)) {
            sb.append("3,");
        }
        // Drops the trailing comma.
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
    }

    /**
     * 密码的MD5(UTF-8, 32位小写), 服务器比对摘要; null原样返回
     */
    public static String pwdEncryptionMethod(String pwd) {
        return pwd == null ? null : md5(pwd);
    }

    // ---------------- 时间 ----------------

    public static String getDate(long millis, String pattern) {
        // A new SimpleDateFormat on each call avoids sharing a non-thread-safe formatter; it uses
        // the default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getCurrentYearStr() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }

    private static String hms(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours do not wrap at 24: 3725 gives "01:02:05" and 90000 gives "25:00:00". Negative
        // input is clamped to "00:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    // 毫秒 -> "HH:mm:ss"
    public static String formatTime(long millis) {
        // Milliseconds are truncated to whole seconds before formatting.
        return hms(millis / 1000);
    }

    public static String formatTimeWithHour(long millis) {
        // Same output as formatTime.
        return hms(millis / 1000);
    }

    // 秒 -> "HH:mm:ss"
    public static String getTimeStrForSecond(int seconds) {
        return hms(seconds);
    }

    public static String getHourMinuteSecondForExam(long seconds) {
        return hms(seconds);
    }

    // 秒 -> 不足1小时为"mm:ss", 否则"HH:mm:ss"
    public static String getHourMinuteSecondFormatEmptyHour(long seconds) {
        // substring(3) drops the "HH:" part, so 125 gives "02:05".
        return seconds >= 3600 ? hms(seconds) : hms(seconds).substring(3);
    }

    public static String getTimeStrForSecondAndJudgeHour(int seconds) {
        return getHourMinuteSecondFormatEmptyHour(seconds);
    }

    /**
     * 秒 -> "1小时5分30秒", 为0的小时和分钟不显示
     */
    public static String getFormattedTimeText(Context context, long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // 3930 gives 1, 5 and 30. Minutes are shown whenever hours are shown, so 3600 writes 1
        // hour, 0 minutes and 0 seconds, while 45 writes only the seconds.
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append(context.getString(R.string.rank_hour));
        }
        if (h > 0 || m > 0) {
            sb.append(m).append(context.getString(R.string.rank_minute));
        }
        return sb.append(s).append(context.getString(R.string.rank_second)).toString();
    }

    public static String getFormattedTimeText(Context context, String seconds) {
        return getFormattedTimeText(context, parseLong(seconds));
    }

    public static String getFormattedStudyTime(Context context, long seconds) {
        return getFormattedTimeText(context, seconds);
    }

    public static String getHourMinuteSecond(Context context, long seconds) {
        return getFormattedTimeText(context, seconds);
    }

    // 周报学习时长: 只显示小时和分钟
    public static String getFormattedTimeTextByWeekSummary(Context context, long seconds) {
        // Seconds are dropped and negative input counts as 0: 3725 gives 1 hour 2 minutes, and 59
        // gives 0 minutes.
        long h = Math.max(seconds, 0) / 3600, m = Math.max(seconds, 0) % 3600 / 60;
        String minute = m + context.getString(R.string.rank_minute);
        return h > 0 ? h + context.getString(R.string.rank_hour) + minute : minute;
    }

    // ---------------- 语言 ----------------

    /**
     * 保存的语言设置: auto、zh_cn、zh_hant、en_us等, 未设置为auto
     */
    public static String getLanguage(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString("language", "");
        // A blank saved value is treated like "auto".
        return isNull(language) ? "auto" : language;
    }

    /**
     * 接口参数的语言, auto时取系统语言
     */
    public static String getLanguageForParams(Context context) {
        String language = getLanguage(context);
        if (!"auto".equals(language)) {
            return language;
        }
        // Only the system's first locale is checked. Chinese with the Hant script or a TW, HK or
        // MO country gives zh_hant; English gives en_us; every other language falls back to zh_cn.
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        if ("en".equals(locale.getLanguage())) {
            return "en_us";
        }
        if ("zh".equals(locale.getLanguage()) && ("Hant".equals(locale.getScript())
                || "TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()) || "MO".equals(locale.getCountry()))) {
            return "zh_hant";
        }
        return "zh_cn";
    }

    // 语言设置对应的Locale
    static Locale getLocale(String language) {
        // en* maps to Locale.US, zh_hk maps to zh-HK, any other zh_ value except zh_cn maps to
        // traditional Chinese, and everything else maps to simplified Chinese. zh_hk must be
        // tested before the general zh_ branch.
        if (isNull(language) || "auto".equals(language)) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else if (language.startsWith("en")) {
            return Locale.US;
        } else if ("zh_hk".equals(language)) {
            return new Locale("zh", "HK");
        } else if (language.startsWith("zh_") && !"zh_cn".equals(language)) {
            return Locale.TRADITIONAL_CHINESE;
        }
        return Locale.SIMPLIFIED_CHINESE;
    }

    /**
     * 切换语言: 保存设置并更新应用资源, 语言有变化时返回true, 调用方随后重启界面。
     * type 0为用户或服务器选择的语言, 同时记为beforeLanguage; type 1(退出登录回到跟随系统)不改beforeLanguage, 再次登录后可恢复
     */
    public static boolean initLanguage(Activity activity, String language, int type) {
        if (isNull(language)) {
            return false;
        }
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(activity);
        // Compared before the new value is written, so the result reflects a real change.
        boolean changed = !language.equals(getLanguage(activity));
        SharedPreferences.Editor editor = pre.edit().putString("language", language);
        if (type == 0) {
            editor.putString("beforeLanguage", language);
        }
        // commit writes synchronously, so a screen restarted right after this call reads the new
        // value.
        editor.commit();
        if (changed) {
            Locale locale = getLocale(language);
            // Only the application's resources: the screen's own are shared with later screens of the same language
            // setting, which would then open in this one. The callers restart their screens.
            Resources res = activity.getApplicationContext().getResources();
            Configuration config = new Configuration(res.getConfiguration());
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return changed;
    }

    // ---------------- 登录/跳转 ----------------

    /**
     * 未登录时弹出登录提示框并返回false
     */
    public static boolean isLogin(Context context) {
        // A blank user id means not logged in.
        if (CustomApp.app != null && !isNull(CustomApp.app.userid)) {
            return true;
        }
        // The dialog needs a live Activity; any other context just gets false.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new LoginWarmDialog((Activity) context, context.getClass().getName(), null).show();
        }
        return false;
    }

    /**
     * 进入用户主页, isGoToMine为true且是自己时进入我的页面
     */
    public static void goToCommUserInfoActivity(Context context, String uid, boolean isGoToMine) {
        if (isNull(uid)) {
            return;
        }
        Intent intent;
        // Comparing uid first lets this work while the stored user id is null.
        if (isGoToMine && uid.equals(CustomApp.app.userid)) {
            intent = new Intent(context, MineActivity.class);
        } else {
            intent = new Intent(context, CommUserInfoActivity.class);
            intent.putExtra("user_id", uid);
        }
        // CLEAR_TOP closes the screens above an existing instance of the target in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 接口结果检查: 0为成功(code 200), 1为无结果, 2为失败; showTip时按错误码提示
     */
    public static int isCorrect(BaseInfoData info, boolean showTip, Activity activity) {
        if (info == null) {
            if (showTip && CustomApp.app != null) {
                CustomApp.app.customToast(CustomApp.app.getString(R.string.com_network_wrong));
            }
            return 1;
        }
        if (info.getCode() == 200) {
            return 0;
        }
        if (showTip) {
            // The whole response is turned back into JSON with Gson for NetUtils.onErrorRemind.
            NetUtils.onErrorRemind(activity, new Gson().toJson(info), "", null);
        }
        return 2;
    }

    // 分享课程提醒是否已看过
    public static boolean isViewShareCourseReminderDialog() {
        return CustomApp.app.pr.getBoolean("isViewShareCourseReminder");
    }

    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A missing versionName or package gives "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---------------- 网络/设备 ----------------

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean checkNetWork(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean detect(Activity activity) {
        return checkNetWork(activity);
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        // Only a connected Wi-Fi network counts; mobile, Ethernet and other types give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static boolean isBrand(String... names) {
        // Brand and manufacturer are joined and lower-cased for a substring match, so a device
        // whose brand is Redmi and whose manufacturer is Xiaomi matches either name.
        String brand = (android.os.Build.BRAND + " " + android.os.Build.MANUFACTURER).toLowerCase(Locale.US);
        for (String name : names) {
            if (brand.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkPhoneBrandXiaoMi() {
        return isBrand("xiaomi", "redmi");
    }

    public static boolean checkPhoneBrandVIVO() {
        return isBrand("vivo");
    }

    public static boolean checkPhoneBrandOPPO() {
        return isBrand("oppo");
    }

    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            // Opens the default camera only as a probe. A null result or an exception (camera busy
            // or no permission) gives false, and the finally block releases the camera so the
            // probe does not hold it.
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    // 应用内是否有该界面在运行
    public static boolean isActivityRunning(Context context, String className) {
        // Checks the app's own list of active activities by fully qualified class name, skipping
        // any that are finishing.
        for (Activity activity : CustomApp.app.getmActiveLists()) {
            if (activity != null && !activity.isFinishing() && activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Since Android 8, the system returns only this app's own services here.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    // ---------------- 屏幕/视图 ----------------

    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int dipToPx(Context context, int dip) {
        // Adding 0.5 rounds to the nearest pixel: 30 dp at density 2.75 is 82.5, which becomes 83.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 弹窗宽度: 屏幕较短边的4/5
    public static int calculateDialogWidth(Context context) {
        Point point = getScreenMetrics(context);
        // Using the shorter side keeps the width the same in portrait and landscape; 1080x2340
        // gives 864.
        return Math.min(point.x, point.y) * 4 / 5;
    }

    private static int getSystemDimen(Context context, String name) {
        // Looks the dimension up by name among the framework resources; an unknown name gives id 0
        // and a height of 0.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Activity activity) {
        return getSystemDimen(activity, "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return getSystemDimen(activity, "navigation_bar_height");
    }

    public static boolean isNavigationBarVisible(Activity activity) {
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Root insets are null before the view is attached, which gives false. Only a bar at the
        // bottom is detected.
        return insets != null && insets.getStableInsetBottom() > 0;
    }

    // View是否有部分在屏幕内
    public static boolean isViewVisualRange(Activity activity, View view) {
        Point point = getScreenMetrics(activity);
        // getLocalVisibleRect fills the rect with the visible part and returns whether any part of
        // the view is visible; only the boolean is used.
        return view.getLocalVisibleRect(new Rect(0, 0, point.x, point.y));
    }

    public static void hideKeyboard(Activity activity) {
        // When nothing has focus, the decor view's window token is used so the keyboard can still
        // be closed.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyBoard(Activity activity, EditText editText) {
        toggleSoftInput(editText);
    }

    // 输入框获取焦点并弹出键盘
    public static void toggleSoftInput(EditText editText) {
        // The field must take focus first, because the input method shows the keyboard only for
        // the view that has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // 禁止复制粘贴(考试填空/简答)
    public static void disableCopyAndPaste(EditText editText, Activity activity) {
        // Returning false from onCreateActionMode stops the cut/copy/paste toolbar from opening.
        // Setting the same callback for both selection and insertion covers both the selected-text
        // menu and the paste popup.
        ActionMode.Callback callback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(callback);
        editText.setCustomInsertionActionModeCallback(callback);
    }

    // 读屏开启时播报文字
    public static void announceAccessibilityText(Activity activity, String text) {
        AccessibilityManager manager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Speaks only when an accessibility service is on and the text is not blank.
        if (manager != null && manager.isEnabled() && !isNull(text)) {
            activity.getWindow().getDecorView().announceForAccessibility(text);
        }
    }

    public static Typeface fontType(Context context, String assetPath) {
        try {
            // A missing or unreadable asset falls back to the default typeface.
            return Typeface.createFromAsset(context.getAssets(), assetPath);
        } catch (Exception e) {
            return Typeface.DEFAULT;
        }
    }

    public static void setTextBold(TextView textView) {
        if (textView != null) {
            // Fake bold thickens the strokes through the paint; invalidate makes the view redraw
            // with it.
            textView.getPaint().setFakeBoldText(true);
            textView.invalidate();
        }
    }

    /**
     * 渐变文字: type 1横向(按文字宽度), 2纵向(按行高)
     */
    public static void setTextViewStyles(TextView textView, int type, int startColor, int endColor) {
        TextPaint paint = textView.getPaint();
        // Type 1 spans the measured width of the whole text as one line. Any other type spans one
        // line height, so with CLAMP every line below the first takes endColor. The shader is
        // sized for the current text and is not updated if the text changes later.
        Shader shader = type == 1
                ? new LinearGradient(0, 0, paint.measureText(textView.getText().toString()), 0, startColor, endColor, Shader.TileMode.CLAMP)
                : new LinearGradient(0, 0, 0, textView.getLineHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        textView.invalidate();
    }

    /**
     * 根据限制宽度(屏幕宽减去边距)按图片宽高比计算显示宽高
     */
    public static void resetImgWidthHeightMethod(int imgWidth, int imgHeight, ImageView imageView) {
        if (imageView == null || imgWidth <= 0 || imgHeight <= 0) {
            return;
        }
        Context context = imageView.getContext();
        // The limit is the screen width minus 30 dp. At density 3 on a 1080-pixel screen that is
        // 990, so a 1200x800 image shows at 990x660, while smaller images keep their own width.
        int maxWidth = getScreenMetrics(context).x - dipToPx(context, 30);
        int width = Math.min(imgWidth, maxWidth);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, width * imgHeight / imgWidth);
        }
        params.width = width;
        params.height = width * imgHeight / imgWidth;
        imageView.setLayoutParams(params);
    }

    /**
     * 题目附件视频区域大小: width、height为dp, 宽度不超过可用宽度(answerType 2为选项内, 多留边距), 按比例缩放
     */
    public static void resetVideoWidthHeightMethod(Activity activity, int answerType, int questionType, String image,
                                                   int width, int height, RelativeLayout layout) {
        if (layout == null || width <= 0 || height <= 0) {
            return;
        }
        // width and height are converted from dp and capped at the screen width minus 30 dp, or
        // minus 60 dp when answerType is 2. At density 3 on a 1080-pixel screen, 400x225 dp with
        // answerType 2 becomes 900x506, because the height uses the original dp ratio.
        int maxWidth = getScreenMetrics(activity).x - dipToPx(activity, answerType == 2 ? 60 : 30);
        int w = Math.min(dipToPx(activity, width), maxWidth);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(w, w * height / width);
        }
        params.width = w;
        params.height = w * height / width;
        layout.setLayoutParams(params);
    }

    // 设置ViewPager翻页动画时长
    public static void resetViewPagerSlidingSpeed(ViewPager viewPager, final int duration) {
        try {
            // Replaces the private mScroller field with a Scroller that ignores the requested
            // duration and always uses the given one. It reuses ViewPager's own static
            // interpolator so the easing curve stays the same. If the fields are missing, the
            // error is logged and the default speed remains.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            field.set(viewPager, new Scroller(viewPager.getContext(), (Interpolator) interpolatorField.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int d) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception e) {
            Logger.e("resetViewPagerSlidingSpeed", "" + e.getMessage());
        }
    }

    // ---------------- 文字链接 ----------------

    private static void linkWebUrl(final TextView textView, final Context context, int start, boolean clearOldStyle) {
        CharSequence text = textView.getText();
        // With clearOldStyle, the text is rebuilt from a plain string so earlier spans are
        // dropped; otherwise they are kept.
        Spannable spannable = clearOldStyle ? new SpannableString(text.toString()) : new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            // Skips any match that begins inside the first start characters, even one that runs
            // past them.
            if (matcher.start() < start) {
                continue;
            }
            final String url = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openWebUrl(context, url);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // Taps on a ClickableSpan reach it only through LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void openWebUrl(Context context, String url) {
        String fullUrl = url.toLowerCase(Locale.US).startsWith("http") ? url : "http://" + url;
        Intent intent = new Intent(context, CommentWebActivity.class);
        intent.putExtra("url", fullUrl);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // 文字中的网址可点击, 清除原有样式
    public static void setTextLinkAutoWeb(TextView textView, Context context) {
        linkWebUrl(textView, context, 0, true);
    }

    // 文字中的网址可点击, 保留原有样式
    public static void setTextLinkAutoWebNoClearOldStyle(TextView textView, Context context) {
        linkWebUrl(textView, context, 0, false);
    }

    // 消息内容: 前placeLength个字符是用户名占位, 不处理
    public static void setTextLinkAutoWebMesg(TextView textView, Context context, int placeLength) {
        // A negative placeLength is treated as 0.
        linkWebUrl(textView, context, Math.max(placeLength, 0), true);
    }

    /**
     * 社区内容: 网址可点击; 前len个字符为@用户部分, 点击进入该用户主页
     */
    public static void setTextLinkAutoWebCommunity(TextView textView, final Activity activity, int len, final String atUserId, boolean clearOldStyle) {
        // Links are added first; links are never added inside the @ part, so the user span laid
        // over the first len characters later does not overlap them. Wrapping the text in a
        // SpannableString keeps those link spans.
        linkWebUrl(textView, activity, Math.max(len, 0), clearOldStyle);
        CharSequence text = textView.getText();
        if (len > 0 && !isNull(atUserId) && len <= text.length()) {
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    goToCommUserInfoActivity(activity, atUserId, true);
                }
            }, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        }
    }

    // ---------------- 文件 ----------------

    public static long getFileSize(String path) {
        if (isNull(path)) {
            return 0;
        }
        File file = new File(path);
        // Directories and missing paths give 0.
        return file.isFile() ? file.length() : 0;
    }

    // 字节数 -> "12MB"、"1.5GB"
    public static String getFileFormatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.##");
        // 1023 gives "1023B", 1024 gives "1KB", 1536 gives "1.5KB" and 1572864 gives "1.5MB";
        // negative sizes give "0B".
        if (size < 1024) {
            return Math.max(size, 0) + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / 1024d / 1024) + "MB";
        }
        return df.format(size / 1024d / 1024 / 1024) + "GB";
    }

    public static String getFileFormatSize(String size) {
        return getFileFormatSize(parseLong(size));
    }

    // 路径中带后缀的文件名
    public static String getFileNameWithSuffix(String path) {
        if (isNull(path)) {
            return "";
        }
        // A path without a slash is returned whole. A trailing slash gives "", and a query string
        // stays, so "a/b.png?x=1" gives "b.png?x=1".
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public static void deleteFile(String path) {
        if (!isNull(path)) {
            File file = new File(path);
            if (file.isFile()) {
                // Only regular files are deleted; a directory path is left alone.
                file.delete();
            }
        }
    }

    // 删除目录及其中所有文件
    public static void deleteFileKir(String path) {
        if (!isNull(path)) {
            deleteRecursive(new File(path));
        }
    }

    static void deleteRecursive(File file) {
        // Children go first because File.delete fails on a non-empty directory; listFiles is null
        // for plain files. Failed deletions are not reported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    // 读取文件全部内容, 失败返回null
    public static byte[] fileToStringIOStream(String path) {
        try {
            // Any IOException, including a missing file, is logged and gives null.
            return readFile(path);
        } catch (IOException e) {
            Logger.e("fileToStringIOStream", "" + e.getMessage());
            return null;
        }
    }

    private static byte[] readFile(String path) throws IOException {
        // Reads the whole file into memory in 8 KB chunks.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }

    // 首页导航等缓存写入 getExternalFilesDir("/moxueyuan/homecachedata")
    public static void saveLocalFileData(Context context, String fileName, String data) {
        // Writes or overwrites the file as UTF-8. The directory is null when external storage is
        // unavailable, and then nothing is written.
        File dir = context.getExternalFilesDir("/moxueyuan/homecachedata");
        if (dir == null || data == null) {
            return;
        }
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.e("saveLocalFileData", "" + e.getMessage());
        }
    }

    public static String getLocalFileData(String path) {
        byte[] data = fileToStringIOStream(path);
        // Takes a full path, so a reader must build the same directory path that saveLocalFileData
        // used; a missing or unreadable file gives "".
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    // 音视频时长"HH:mm:ss", 读取失败为""
    public static String getRingDuring(String path) {
        long millis = getMediaDuration(path);
        // -1 means the file could not be read and gives "". Missing duration metadata parses to 0
        // and gives "00:00:00".
        return millis < 0 ? "" : formatTime(millis);
    }

    // 音视频时长秒数
    public static String getRingDuringSecondValueStr(String path) {
        // 90500 ms gives "90", and a read failure gives "0".
        return String.valueOf(Math.max(getMediaDuration(path), 0) / 1000);
    }

    private static long getMediaDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return -1;
        } finally {
            // Release errors are swallowed so they cannot replace the result already returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    // ---------------- 图片 ----------------

    public static String bitmaptoString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 drops any transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    // 图片文件内容Base64
    public static String bmpToStringSheQu(String path) throws IOException {
        // Encodes the file's raw bytes without decoding or re-compressing the image.
        return Base64.encodeToString(readFile(path), Base64.NO_WRAP);
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // Drawables without an intrinsic size, such as a plain color, report -1, so the size is
        // kept at 1 pixel or more.
        int w = Math.max(drawable.getIntrinsicWidth(), 1), h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses half the memory of ARGB_8888 but has no alpha.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try (InputStream in = context.getResources().openRawResource(resId)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap getNewBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null || newWidth <= 0 || newHeight <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    // 缩放为居中的正方形
    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
        if (bitmap == null || edgeLength <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int shortSide = Math.min(w, h);
        if (shortSide <= 0) {
            return bitmap;
        }
        // Scales so that the short side equals edgeLength, then crops the middle. 400x300 with
        // edge 150 scales to 200x150 and crops from x=25, y=0. The max calls guard against
        // rounding below edgeLength.
        int scaledW = w * edgeLength / shortSide, scaledH = h * edgeLength / shortSide;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(scaledW, edgeLength), Math.max(scaledH, edgeLength), true);
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - edgeLength) / 2, (scaled.getHeight() - edgeLength) / 2, edgeLength, edgeLength);
    }

    private static int sampleSize(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int size = 1;
        // Decodes bounds only, then doubles the sample size while both halved dimensions still
        // reach the requested size. For 4000x3000 against 480x800, size 2 gives 2000x1500, but
        // size 4 would give 750 < 800, so 2 is kept. An unreadable file stays at 1.
        while (options.outWidth / (size * 2) >= reqWidth && options.outHeight / (size * 2) >= reqHeight) {
            size *= 2;
        }
        return size;
    }

    private static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(path, reqWidth, reqHeight);
        return BitmapFactory.decodeFile(path, options);
    }

    // 按尺寸(480x800)采样读取图片
    public static Bitmap getimage(String path) {
        // The decoded image can still be larger than 480x800, because sampling stops while both
        // sides are at least that size.
        return isNull(path) ? null : decodeSampled(path, 480, 800);
    }

    public static Bitmap getImageThumbnail(String path, int width, int height) {
        Bitmap bitmap = isNull(path) ? null : decodeSampled(path, width, height);
        // extractThumbnail center-crops to exactly width x height, and OPTIONS_RECYCLE_INPUT
        // recycles the sampled bitmap when a new one is produced.
        return bitmap == null ? null : ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    public static Bitmap getBitmapFromUri(Activity activity, Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getGalleryImagePathByUri(Activity activity, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        // May return the path of a copy made by Uri2PathUtil instead of the original file.
        return Uri2PathUtil.getRealPathFromUri(activity, data.getData());
    }

    /**
     * 压缩图片(质量逐步降低到100KB以内)并写入文件
     */
    public static void compressBmpToFile(Bitmap bitmap, String path) {
        if (bitmap == null || isNull(path)) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Lowers the quality 10 at a time until the data fits in 100 KB or the quality reaches 10,
        // so the output can still exceed 100 KB. Example: 300 KB at 90, 180 KB at 80 and 95 KB at
        // 70 writes the file at quality 70. The output is always JPEG, whatever the path's
        // extension.
        while (out.size() > 100 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(path)) {
            out.writeTo(fos);
        } catch (IOException e) {
            Logger.e("compressBmpToFile", "" + e.getMessage());
        }
    }

    /**
     * 按照片的Exif方向旋转并写回文件
     */
    public static void dealBitmapRotate(String path, Activity activity) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotation values are handled; flipped and transposed orientations
            // count as 0 and the file is left as is.
            int degree = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degree == 0) {
                return;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            try (FileOutputStream out = new FileOutputStream(path)) {
                // Bitmap.compress writes no Exif data, so the rotated file carries no orientation
                // tag to be applied a second time.
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            Logger.e("dealBitmapRotate", "" + e.getMessage());
        }
    }

    private static File saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return null;
        }
        // Parent directories are created before writing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A name ending in ".png" is saved as PNG, and any other name as JPEG at quality 100.
            bitmap.compress(file.getName().toLowerCase(Locale.US).endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            Logger.e("saveBitmap", "" + e.getMessage());
            return null;
        }
    }

    // 截图保存到 getExternalFilesDir("imgtempcache")/fileName
    public static void saveBitmapToLocalFile(Bitmap bitmap, String fileName, Activity activity) {
        saveBitmap(bitmap, new File(activity.getExternalFilesDir("imgtempcache"), fileName));
    }

    /**
     * 图片以地址中的文件名保存到 getExternalFilesDir(null)/moxueyuan/, 供FileProvider分享; notifyGallery为true时通知相册
     */
    public static void saveBitmapByFileProvider(Bitmap bitmap, String imgUrl, boolean notifyGallery, Context context) {
        String name = getFileNameWithSuffix(imgUrl);
        if (isNull(name)) {
            // When the address gives no file name, a millisecond timestamp name is used.
            name = System.currentTimeMillis() + ".png";
        }
        File file = saveBitmap(bitmap, new File(context.getExternalFilesDir(null), "moxueyuan/" + name));
        if (file != null && notifyGallery) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    // 资源图片保存为文件, 返回路径
    public static String saveDrawableRes(Activity activity, int resId, String fileName) {
        File file = new File(activity.getExternalFilesDir("moxueyuan"), fileName);
        // An existing file is reused and never regenerated, so a different resource saved under
        // the same fileName returns the old image.
        if (!file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
            if (bitmap == null) {
                // decodeResource gives null for vector and other XML drawables, so those are drawn
                // onto a bitmap instead.
                Drawable drawable = activity.getResources().getDrawable(resId, null);
                bitmap = drawable == null ? null : drawable2Bitmap(drawable);
            }
            saveBitmap(bitmap, file);
        }
        return file.getAbsolutePath();
    }

    // 图片以Base64存入SharedPreferences
    public static void saveBitmapToSharedPreferences(Bitmap bitmap, String key) {
        if (bitmap == null) {
            // A null bitmap clears the key by storing "".
            CustomApp.app.pr.saveString(key, "");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        CustomApp.app.pr.saveString(key, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
    }

    public static Bitmap getBitmapFromSharedPreferences(String key) {
        String data = CustomApp.app.pr.getString(key);
        if (isNull(data)) {
            return null;
        }
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        // Reverses saveBitmapToSharedPreferences: the decoded PNG bytes become the bitmap, and
        // data that cannot be decoded gives null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // ---------------- 图片地址 ----------------

    // 图片缩略图地址形如 "pic/a.jpg/thumb_200"
    public static String getImageUrlRemoveSuffix(String url) {
        if (url == null || !url.contains("/thumb_")) {
            return url;
        }
        // Cuts at the first "/thumb_": "pic/a.jpg/thumb_200" becomes "pic/a.jpg".
        return url.substring(0, url.indexOf("/thumb_"));
    }

    public static String getImageThumbUrl(String url, int size) {
        if (isNull(url) || isSvgBase64Data(url)) {
            return url;
        }
        // Any existing suffix is removed first, so suffixes never stack: "pic/a.jpg/thumb_200"
        // with 400 becomes "pic/a.jpg/thumb_400". SVG data URIs are returned untouched.
        return getImageUrlRemoveSuffix(url) + "/thumb_" + size;
    }

    public static String getImgUrlByTypeSize(String url, String size) {
        // A size that cannot be parsed becomes 0, giving "/thumb_0".
        return getImageThumbUrl(url, parseInt(size));
    }
}
