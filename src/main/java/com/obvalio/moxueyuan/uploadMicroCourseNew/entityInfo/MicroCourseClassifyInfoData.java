/*
 * Extends BaseInfoData with a list of course classifications and a list of default cover strings;
 * both have getters only, so they stay null unless filled by reflection.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo;

import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import java.util.ArrayList;

/**
 * 微课分类和默认封面
 */
public class MicroCourseClassifyInfoData extends BaseInfoData {
    private ArrayList<CourseClassifyInfo> data;
    private ArrayList<String> defaultCover;

    public ArrayList<CourseClassifyInfo> getData() {
        return data;
    }

    public ArrayList<String> getDefaultCover() {
        return defaultCover;
    }
}
