/*
 * Wraps one CustomUserInfo payload in a BaseInfoData subclass, adding only a getter and setter for
 * it.
 */
package com.obvalio.moxueyuan.customUserInfo;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

/**
 * 用户自定义信息所使用的实体类
 */

public class CustomUserInfoData extends BaseInfoData {
    private CustomUserInfo data;

    public CustomUserInfo getData() {
        return data;
    }

    public void setData(CustomUserInfo data) {
        this.data = data;
    }
}
