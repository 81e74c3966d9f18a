/*
 * Holds one range entry as a single title string, read through its getter.
 */
package com.obvalio.moxueyuan.planObject;

/**
 * 培训计划的范围
 */
public class PlanRangeInfo {
    private String title;

    public String getTitle() {
        return title;
    }
}
