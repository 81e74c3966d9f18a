/*
 * Holds one AlipyPayInfo result on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.AlipyPayInfo;

//支付返回数据
public class AlipyPayInfoData extends BaseInfoData {

    /**
     * Null until setData runs, and stored without copying.
     */
    private AlipyPayInfo data ;

    public AlipyPayInfo getData() {
        return data;
    }

    public void setData(AlipyPayInfo data) {
        this.data = data;
    }
}
