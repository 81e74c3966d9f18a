/*
 * Holds a list of GoodsAddressInfo on top of BaseInfoData; the list is null until setData stores
 * the caller's reference.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.GoodsAddressInfo;

import java.util.ArrayList;

public class GoodsAddressInfoData extends BaseInfoData {
    private ArrayList<GoodsAddressInfo> data ;

    public ArrayList<GoodsAddressInfo> getData() {
        return data;
    }

    public void setData(ArrayList<GoodsAddressInfo> data) {
        this.data = data;
    }
}
