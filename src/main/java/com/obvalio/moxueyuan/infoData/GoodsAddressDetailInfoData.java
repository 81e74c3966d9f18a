/*
 * Holds one GoodsAddressInfo on top of BaseInfoData, the single-item counterpart of the list kept
 * by GoodsAddressInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.GoodsAddressInfo;

public class GoodsAddressDetailInfoData extends BaseInfoData {

    private GoodsAddressInfo data;

    public GoodsAddressInfo getData() {
        return data;
    }

    public void setData(GoodsAddressInfo data) {
        this.data = data;
    }
}
