/*
 * Copies resultStatus, result and memo out of the map the pay call returns. A null map, or a
 * missing key, leaves the value null. toString lists all three values.
 */
package com.obvalio.moxueyuan.alipayUtil;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 Map）：resultStatus 结果码（9000 成功），result 支付结果的json，memo 说明
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
