/*
 * Holds one nested AlipayResponseInfo under the field alipay_trade_app_pay_response, exposed
 * through a no-argument constructor plus a matching getter and setter.
 */
package com.obvalio.moxueyuan.payment;

public class AlipayResultInfo {
    AlipayResponseInfo alipay_trade_app_pay_response;

    public AlipayResultInfo() {
    }

    public AlipayResponseInfo getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(AlipayResponseInfo alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }
}
