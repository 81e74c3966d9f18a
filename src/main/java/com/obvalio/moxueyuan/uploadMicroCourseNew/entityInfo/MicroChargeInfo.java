/*
 * Read-only num and integral strings for a course charge; with no setters or constructor, they
 * stay null unless filled by reflection.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo;

import java.io.Serializable;

/**
 * 微课收费：价格和积分
 */
public class MicroChargeInfo implements Serializable {
    private String num;
    private String integral;

    public String getNum() {
        return num;
    }

    public String getIntegral() {
        return integral;
    }
}
