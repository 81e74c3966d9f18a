/*
 * Carries two independent lists on top of BaseInfoData, GoodsDetailInfo entries under data and
 * ShopUserInfo entries under user. Nothing here ties their sizes or order together, so callers
 * must not assume matching indexes.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.GoodsDetailInfo;
import com.obvalio.moxueyuan.info.ShopUserInfo;

import java.util.ArrayList;

public class GoodsDetailInfoData extends BaseInfoData {

    private ArrayList<GoodsDetailInfo> data;
    private ArrayList<ShopUserInfo> user;

    public ArrayList<GoodsDetailInfo> getData() {
        return data;
    }

    public void setData(ArrayList<GoodsDetailInfo> data) {
        this.data = data;
    }

    public ArrayList<ShopUserInfo> getUser() {
        return user;
    }

    public void setUser(ArrayList<ShopUserInfo> user) {
        this.user = user;
    }
}
