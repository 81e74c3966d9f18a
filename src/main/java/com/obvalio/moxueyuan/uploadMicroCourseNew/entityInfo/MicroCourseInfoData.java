/*
 * Extends BaseInfoData with one MicroCourseInfo, which stays null unless filled by reflection.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

/**
 * 微课详情
 */
public class MicroCourseInfoData extends BaseInfoData {
    private MicroCourseInfo data;

    public MicroCourseInfo getData() {
        return data;
    }
}
