/*
 * Holds only a title string; PlanInfo lists it under both teacher and admin_assign.
 */
package com.obvalio.moxueyuan.planObject;

/**
 * 培训计划的讲师或负责人
 */
public class PlanTeacherInfo {
    private String title;

    public String getTitle() {
        return title;
    }
}
