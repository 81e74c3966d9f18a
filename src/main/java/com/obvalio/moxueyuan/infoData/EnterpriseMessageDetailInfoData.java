/*
 * Holds one EnterpriseMessageDetailInfo on top of BaseInfoData through a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.EnterpriseMessageDetailInfo;

public class EnterpriseMessageDetailInfoData extends BaseInfoData {
    /**
     * Null until setData is called.
     */
    private EnterpriseMessageDetailInfo data ;

    public EnterpriseMessageDetailInfo getData() {
        return data;
    }

    public void setData(EnterpriseMessageDetailInfo data) {
        this.data = data;
    }
}
