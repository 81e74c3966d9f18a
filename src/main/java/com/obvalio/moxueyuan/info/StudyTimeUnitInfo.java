/*
 * An int data, which is 0 when unset, with unit and weekday Strings, all read-only.
 */
package com.obvalio.moxueyuan.info;

/**
 * 学习时长统计的一个时间单位
 */
public class StudyTimeUnitInfo {
    private int data;
    private String unit;
    private String weekday;

    public int getData() {
        return data;
    }

    public String getUnit() {
        return unit;
    }

    public String getWeekday() {
        return weekday;
    }
}
