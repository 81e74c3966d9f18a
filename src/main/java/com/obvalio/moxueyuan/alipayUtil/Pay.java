/*
 * Builds Alipay app-payment order strings, signs them through SignUtils with the RSA private key,
 * and runs the SDK's PayTask.payV2 on a new thread. The outcome is posted to the caller's Handler
 * as a Message with what = 1 and the result Map in obj. There are two call orders. One is init
 * then Go: the order is built on the client, signed, URL-encoded, and the signature is appended.
 * The other is initPay then GoPay: the server's ready-signed string from AlipyPayInfo is passed
 * straight to the SDK. The credential fields are static, so they are shared by every Pay instance.
 */
package com.obvalio.moxueyuan.alipayUtil;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.obvalio.moxueyuan.info.AlipyPayInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class Pay {

    /**
     * Static, so each init call overwrites the value for all instances. It is sent as app_id in
     * the RSA2 strings and as partner in getOrderInfo.
     */
    public static String PARTNER = "";
    /**
     * Key passed to SignUtils.sign by sign(); it only matters on the Go path.
     */
    public static String RSA_PRIVATE = "";
    public static String SELLER = "";
    /**
     * Notify URL placed in the notify_url field of every locally built order string.
     */
    public static String NURL = "";
    private Activity context;
    private Handler mHandler;
    private AlipyPayInfo payInfo;
    private String orderno="";
    private String bname="";
    private String or_total="";
    /**
     * Message.what for every payment result, so the Handler can tell these messages from its
     * others.
     */
    private final int CODE_ALIPAY = 1;

    /**
     * The Activity is kept to construct PayTask on the worker thread, and the Handler receives the
     * results. Neither is checked for null here.
     */
    public Pay(Activity context, Handler mHandler) {
        super();
        this.context = context;
        this.mHandler = mHandler;
    }

    /**
     * Must run before Go; otherwise Go builds an order from the empty-string defaults of the
     * instance fields.
     */
    public void init(String PARTNER, String SELLER, String RSA_PRIVATE, String NURL,
                     String orderno, String bname, String or_total) {
        this.PARTNER = PARTNER;
        this.SELLER = SELLER;
        this.RSA_PRIVATE = RSA_PRIVATE;
        this.NURL = NURL;
        this.orderno = orderno;
        this.bname = bname;
        this.or_total = or_total;
    }
    /**
     * Must run before GoPay, which dereferences payInfo and would throw NullPointerException while
     * it is still null.
     */
    public void initPay(AlipyPayInfo payInfo){
        this.payInfo = payInfo;
    }
    public void Go() {
        // The plain (not URL-encoded) key="value" string is the one that gets signed.
        String orderInfo = getOrderInfoRsaTwo(bname,or_total);
        String sign = sign(orderInfo);

        // The signature is encoded so it can sit inside the &-joined string. If encoding fails,
        // the unencoded signature is kept and only a stack trace is printed.
        try {
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        orderInfo = getOrderInfoRsaTwoEncode(bname,or_total);
        // Result shape: app_id="…"&biz_content="…"&…&version="1.0"&sign="…".
        final String  payInfo = orderInfo + "&" + "sign=\"" + sign + "\"";
        // PayTask.payV2 blocks until the user finishes in the Alipay UI, so it runs off the main
        // thread; passing true lets the SDK show its loading indicator.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(payInfo, true);
                // Handler.sendMessage hands the result to the Handler's own looper, so the UI can
                // be updated there rather than on the worker thread.
                Message msg = new Message();
                msg.what = CODE_ALIPAY;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    public void GoPay() {
        String orderInfo ="";
        // The server's string is used untouched, with no local signing or encoding, so it must
        // already be a complete signed order.
        orderInfo = payInfo.getSignall();
        final String  payInfo = orderInfo ;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = CODE_ALIPAY;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * create the order info. 创建订单信息
     * bname商品描述
     * or_total 总金额
     */
    public String getOrderInfo(String bname,String or_total) {

        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + SELLER + "\"";
        // 签名类型
        orderInfo += "&sign_type=" + "\"RSA2\"";
        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + orderno + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + bname + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + bname + "\"" ;

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + or_total + "\"";


        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + NURL + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=" + "\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=" + "\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=" + "\"utf-8\"";

        // Result is the mobile.securitypay.pay form: key="value" pairs joined by &, with values
        // not URL-encoded and no sign field appended.
        return orderInfo;
    }
    /**
     * Builds the alipay.trade.app.pay parameters in alphabetical key order (app_id, biz_content,
     * charset, method, notify_url, sign_type, timestamp, version), the sorted form Alipay verifies
     * RSA2 signatures against.
     */
    public String getOrderInfoRsaTwo(String bname,String or_total) {
        // 签约合作者身份ID
        String orderInfo = "app_id=" + "\"" + PARTNER+ "\""  ;
        // bname fills both body and subject. The biz_content text is whatever
        // PayParamsInfo.toString() produces from these setters.
        PayParamsInfo payParamsInfo = new PayParamsInfo();
        payParamsInfo.setBody(bname);
        payParamsInfo.setSubject(bname);
        payParamsInfo.setOut_trade_no(orderno);
        payParamsInfo.setTotal_amount(or_total);
        payParamsInfo.setProduct_code("QUICK_MSECURITY_PAY");
        orderInfo += "&" +  "biz_content=" + "\"" + payParamsInfo.toString() + "\"";
        orderInfo += "&" +  "charset=" + "\"" + "utf-8" + "\"";
        orderInfo += "&" +  "method=" + "\"" + "alipay.trade.app.pay" + "\"";
        orderInfo += "&" +  "notify_url=" + "\"" + NURL + "\"";
        orderInfo += "&" +  "sign_type=" + "\"" + "RSA2" + "\"";
        // The timestamp is read from the clock on each call, in yyyy-MM-dd HH:mm:ss format.
        orderInfo += "&" +  "timestamp=" + "\"" + Utils.getDate(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss") + "\"";
        orderInfo += "&" +  "version=" + "\"" + "1.0" + "\"";
        return orderInfo;
    }
    /**
     * Same keys and order as getOrderInfoRsaTwo, but each value goes through getEncoderStr; the
     * quotes, = and & separators stay unencoded.
     */
    public String getOrderInfoRsaTwoEncode(String bname, String or_total) {
        // 签约合作者身份ID
        String orderInfo = "app_id=" + "\"" + getEncoderStr(PARTNER)+ "\""  ;
        PayParamsInfo payParamsInfo = new PayParamsInfo();
        payParamsInfo.setBody(bname);
        payParamsInfo.setSubject(bname);
        payParamsInfo.setOut_trade_no(orderno);
        payParamsInfo.setTotal_amount(or_total);
        payParamsInfo.setProduct_code("QUICK_MSECURITY_PAY");
        orderInfo += "&" +  "biz_content=" + "\"" + getEncoderStr(payParamsInfo.toString()) + "\"";
        orderInfo += "&" +  "charset=" + "\"" + getEncoderStr("utf-8") + "\"";
        orderInfo += "&" +  "method=" + "\"" + getEncoderStr("alipay.trade.app.pay") + "\"";
        orderInfo += "&" +  "notify_url=" + "\"" + getEncoderStr(NURL) + "\"";
        orderInfo += "&" +  "sign_type=" + "\"" + getEncoderStr("RSA2") + "\"";
        // The timestamp is computed again here rather than taken from the signed string.
        orderInfo += "&" +  "timestamp=" + "\"" + getEncoderStr(Utils.getDate(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss")) + "\"";
        orderInfo += "&" +  "version=" + "\"" + getEncoderStr("1.0") + "\"";
        return orderInfo;
    }
    /**
     * create the order info from the server's pay info. 用服务端返回的支付信息创建订单信息
     */
    public String getOrderInfoByServer() {
        // Requires initPay first. Every value comes from the server's AlipyPayInfo, and the
        // server's sign is placed between notify_url and sign_type.
        String orderInfo = "app_id=" + "\"" + getEncoderStr(payInfo.getApp_id())+ "\""  ;

        orderInfo += "&biz_content=" + "\"" + getEncoderStr(payInfo.getBiz_content()) + "\"";
        orderInfo += "&charset=" + "\"" + getEncoderStr(payInfo.getCharset()) + "\"";
        orderInfo += "&method=" + "\"" + getEncoderStr(payInfo.getMethod()) + "\"";

        orderInfo += "&notify_url=" + "\"" + getEncoderStr(payInfo.getNotify_url()) + "\"";
        // 签名
        orderInfo += "&sign=" + "\"" + getEncoderStr(payInfo.getSign()) + "\"" ;

        // 签名类型
        orderInfo += "&sign_type=" + "\"" + getEncoderStr(payInfo.getSign_type()) + "\"";

        orderInfo += "&timestamp=" + "\"" + getEncoderStr(payInfo.getTimestamp()) + "\"";

        orderInfo += "&version=" + "\"" + getEncoderStr(payInfo.getVersion()) + "\"";

        return orderInfo;
    }
    /**
     * get the sign type we use. 获取签名方式
     */
    private String getSignType() {
        // Returns only the sign_type fragment, in the same quoted format as the builders.
        return "sign_type=" + "\"RSA2\"";
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content
     *            待签名订单信息
     */
    public String sign(String content) {
        // The signature is computed over exactly the content string passed in, using the static
        // RSA_PRIVATE.
        return SignUtils.sign(content, RSA_PRIVATE);
    }


    /**
     * URL-encode a string as UTF-8. 对字符串进行URL编码，失败时返回原字符串
     */

    private String getEncoderStr(String orignalStr){
        // Starts with the input so the original string is returned if encoding throws. Example: "a
        // b&c" becomes "a+b%26c".
        String backStr = orignalStr;
        try {
            backStr = URLEncoder.encode(orignalStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return backStr;
    }



}
