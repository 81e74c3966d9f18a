/*
 * Holds four order fields from an Alipay payment result; they can only be read through getters,
 * and nothing in this class sets them.
 */
package com.obvalio.moxueyuan.payment;

/**
 * 支付宝支付结果里的订单信息
 */
public class AlipayResponseInfo {
    private String out_trade_no;
    private String total_amount;
    private String trade_no;
    private String app_id;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public String getApp_id() {
        return app_id;
    }
}
