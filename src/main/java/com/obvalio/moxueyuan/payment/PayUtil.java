/*
 * Builds and launches WeChat Pay requests. In the locally signed path, getPrepayId has
 * genProductArgs build an alphabetically ordered parameter list, sign it with genPackageSign and
 * serialise it with toXml. It then posts that XML to the unifiedorder endpoint and reads prepay_id
 * back through decodeXml, after which genPayReq signs a PayReq with genAppSign and sends it
 * through the given IWXAPI. genPayReqWeiXin instead forwards fields that arrive already signed in
 * a WeiXinPayInfo. Every method is static, and the only shared values are the PayConstants fields.
 */
package com.obvalio.moxueyuan.payment;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.obvalio.moxueyuan.info.WeiXinPayInfo;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;

public class PayUtil {
    public PayUtil() {
    }

    /**
     * Hashes the decimal text of a random int in 0..9999 with MD5.getMessageDigest, so there are
     * at most 10000 distinct results; genNonceStr below works the same way.
     */
    public static String genOutTradNo() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * Flattens an XML reply into tag-name to text pairs and skips the root xml element. A repeated
     * tag keeps its last text, and any parser exception is logged and yields null instead of a
     * map.
     */
    public static Map<String, String> decodeXml(String content) {
        try {
            Map<String, String> xml = new HashMap();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            // Event 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG; nextText reads an element
            // body and moves to its end tag, so only text-only elements fit this loop.
            for(int event = parser.getEventType(); event != 1; event = parser.next()) {
                String nodeName = parser.getName();
                if(event == 2 && !"xml".equals(nodeName)) {
                    xml.put(nodeName, parser.nextText());
                }
            }
            return xml;
        } catch (Exception e) {
            Log.e("orion", e.toString());
            return null;
        }
    }
    /**
     * Wraps each pair as <name>value</name> inside <xml>, keeping list order and appending values
     * unchanged; for example [(appid,a),(body,b)] gives <xml><appid>a</appid><body>b</body></xml>.
     */
    public static String toXml(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        sb.append("<xml>");
        for(int i = 0; i < params.size(); ++i) {
            sb.append("<" + ((NameValuePair)params.get(i)).getName() + ">");
            sb.append(((NameValuePair)params.get(i)).getValue());
            sb.append("</" + ((NameValuePair)params.get(i)).getName() + ">");
        }
        sb.append("</xml>");
        return sb.toString();
    }

    public static String genNonceStr() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    public static long genTimeStamp() {
        return System.currentTimeMillis() / 1000L;
    }

    /**
     * Joins the pairs as name=value& in the order given, appends key= plus the partner key, and
     * returns the uppercase MD5 text; for example [(a,1),(b,2)] hashes a=1&b=2&key=... . Nothing
     * is sorted here, so callers add parameters in ascending name order.
     */
    public static String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < params.size(); ++i) {
            sb.append(((NameValuePair)params.get(i)).getName());
            sb.append('=');
            sb.append(((NameValuePair)params.get(i)).getValue());
            sb.append('&');
        }
        sb.append("key=" + PayConstants.WEIXIN_PARTNER_KEY);
        String appSign = MD5.getMessageDigest(sb.toString().getBytes());
        return appSign.toUpperCase();
    }

    /**
     * Same computation as genAppSign, applied to the unified-order parameters.
     */
    public static String genPackageSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < params.size(); ++i) {
            sb.append(((NameValuePair)params.get(i)).getName());
            sb.append('=');
            sb.append(((NameValuePair)params.get(i)).getValue());
            sb.append('&');
        }
        sb.append("key=" + PayConstants.WEIXIN_PARTNER_KEY);
        String packageSign = MD5.getMessageDigest(sb.toString().getBytes());
        return packageSign.toUpperCase();
    }

    public static String genProductArgs(String orderInfo, String price, String body) {
        // Converts a yuan amount to whole fen by truncation: "12.5" gives 1250 and "1.005" gives
        // 100. parseFloat runs outside the try, so a null or non-numeric price throws instead of
        // returning null.
        float pay_float = Float.parseFloat(price) * 100.0F;
        int pay_int = (int)pay_float;
        String price_s = String.valueOf(pay_int);
        try {
            String nonceStr = genNonceStr();
            List<NameValuePair> packageParams = new LinkedList();
            packageParams.add(new BasicNameValuePair("appid", PayConstants.WEIXIN_APPID));
            packageParams.add(new BasicNameValuePair("body", body));
            packageParams.add(new BasicNameValuePair("mch_id", PayConstants.WEIXIN_MCH_ID));
            packageParams.add(new BasicNameValuePair("nonce_str", nonceStr));
            packageParams.add(new BasicNameValuePair("notify_url", PayConstants.WEIXIN_NOTIFY_URL));
            packageParams.add(new BasicNameValuePair("out_trade_no", orderInfo));
            packageParams.add(new BasicNameValuePair("spbill_create_ip", "127.0.0.1"));
            packageParams.add(new BasicNameValuePair("total_fee", price_s));
            packageParams.add(new BasicNameValuePair("trade_type", "APP"));
            // The signature covers the nine parameters above and is computed before sign itself is
            // appended, so sign never hashes itself.
            String packageSign = genPackageSign(packageParams);
            packageParams.add(new BasicNameValuePair("sign", packageSign));
            String xmlstring = toXml(packageParams);
            // Each UTF-8 byte becomes one ISO-8859-1 char, so encoding the result as ISO-8859-1
            // gives back the UTF-8 bytes of a non-ASCII body.
            return new String(xmlstring.getBytes(StandardCharsets.UTF_8),"ISO8859-1");
        } catch (Exception e) {
            return null;
        }
    }

    public static void genPayReq(IWXAPI api, String prepayId) {
        // Nothing is sent when api is null or when Utils.isNull rejects prepayId.
        if(api != null&& !Utils.isNull(prepayId)) {
            PayReq req = new PayReq();
            api.registerApp(PayConstants.WEIXIN_APPID);
            req.appId = PayConstants.WEIXIN_APPID;
            req.partnerId = PayConstants.WEIXIN_MCH_ID;
            req.prepayId = prepayId;
            req.nonceStr = genNonceStr();
            req.timeStamp = String.valueOf(genTimeStamp());
            req.packageValue = "Sign=WxPay";
            List<NameValuePair> signParams = new LinkedList();
            // The signed keys are lowercase and listed alphabetically (appid, noncestr, package,
            // partnerid, prepayid, timestamp), and they differ from the PayReq field names.
            signParams.add(new BasicNameValuePair("appid", req.appId));
            signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
            signParams.add(new BasicNameValuePair("package", req.packageValue));
            signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
            signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
            signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
            req.sign = genAppSign(signParams);
            api.sendReq(req);
        }
    }


    public static String getPrepayId(String outTradNo, String price, String body) {
        // Returns "" when the POST yields no bytes or decodeXml fails, and null when the parsed
        // reply lacks prepay_id.
        String prepayId = "";
        byte[] buf = Util.httpPost(String.format("https://api.mch.weixin.qq.com/pay/unifiedorder"), genProductArgs(outTradNo, price, body));
        if(buf != null) {
            String content = new String(buf);
            Logger.i("微信预支付结果===" , content);
            Map xml = decodeXml(content);
            if(xml != null) {
                prepayId = (String)xml.get("prepay_id");
            }
        }
        return prepayId;
    }

    public static boolean isInstallWeiXin(IWXAPI api){
        // Dereferences api directly, so a null api throws NullPointerException.
        return api.isWXAppInstalled();
    }


    //初始化支付请求
    public static void genPayReqWeiXin(Context context , WeiXinPayInfo weixinPayInfo){
        // Does nothing unless both arguments are non-null. The appid comes from the server data, a
        // new IWXAPI is created and registered for it, and sign is forwarded unchanged, so no
        // local signing or partner key is involved.
        if(weixinPayInfo != null && context != null){
            Logger.i("微信",weixinPayInfo.toString());
            String appid = weixinPayInfo.getAppid();
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appid);
            iwxapi.registerApp(appid);
            PayReq req = new PayReq();
            req.appId = appid;
            req.partnerId = weixinPayInfo.getPartnerid();
            req.prepayId = weixinPayInfo.getPrepayid();
            req.nonceStr = weixinPayInfo.getNoncestr();
            req.timeStamp = weixinPayInfo.getTimestamp();
            req.packageValue = "Sign=WXPay";
            req.sign = weixinPayInfo.getSign();
            iwxapi.sendReq(req);
        }
    }
}
