/*
 * Holds an Alipay order's business fields and serializes them with Gson for biz_content. The field
 * names are the JSON keys, so renaming a field changes the request. Fields that were never set
 * stay null, and Gson leaves null fields out by default.
 */
package com.obvalio.moxueyuan.alipayUtil;

import com.google.gson.Gson;

/**
 * 支付宝下单的业务参数（转成json作为biz_content）
 */
public class PayParamsInfo {
    private String body;
    private String subject;
    private String out_trade_no;
    private String total_amount;
    private String product_code;

    public void setBody(String body) {
        this.body = body;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    /** 即biz_content的json */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
