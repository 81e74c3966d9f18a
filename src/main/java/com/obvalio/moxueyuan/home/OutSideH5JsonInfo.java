/*
 * Plain data holder that pairs a LoginInfoData with an OutSideParamInfo through getters and
 * setters, with no checks or defaults, so both fields start null.
 */
package com.obvalio.moxueyuan.home;

import com.obvalio.moxueyuan.infoData.LoginInfoData;

public class OutSideH5JsonInfo {
    private LoginInfoData resultJson;
    private OutSideParamInfo paramsJson;

    public LoginInfoData getResultJson() {
        return resultJson;
    }

    public void setResultJson(LoginInfoData resultJson) {
        this.resultJson = resultJson;
    }

    public OutSideParamInfo getParamsJson() {
        return paramsJson;
    }

    public void setParamsJson(OutSideParamInfo paramsJson) {
        this.paramsJson = paramsJson;
    }
}
