/*
 * Holds one MicroCourseSettingInfo on a BaseInfoData subclass. The field stays null until setData
 * runs, and getData returns that same reference.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MicroCourseSettingInfo;

/**
 * 微课中心设置
 * 
 */
public class MicroCourseSettingInfoData extends BaseInfoData {
    private MicroCourseSettingInfo data;

    public MicroCourseSettingInfo getData() {
        return data;
    }

    public void setData(MicroCourseSettingInfo data) {
        this.data = data;
    }
}
