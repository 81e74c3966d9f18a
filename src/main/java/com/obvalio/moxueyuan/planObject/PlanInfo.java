/*
 * Holds one training plan as read-only data: every field is private, with a getter and no setter
 * or constructor, so each value stays null unless something outside these methods assigns it.
 * Counts and amounts such as people_num and budget_amount are kept as strings. The teacher and
 * admin_assign lists share the PlanTeacherInfo entry type. range_info holds PlanRangeInfo entries
 * and train holds PlanTrainInfo entries.
 */
package com.obvalio.moxueyuan.planObject;

import java.util.ArrayList;

/**
 * 培训计划
 */
public class PlanInfo {
    private String planning_type;
    private String start;
    private String end;
    private String content;
    private String population;
    private String people_num;
    private String planning_form;
    private ArrayList<PlanTeacherInfo> teacher;
    private ArrayList<PlanTeacherInfo> admin_assign;
    private ArrayList<PlanRangeInfo> range_info;
    private String budget_amount;
    private String description;
    private ArrayList<PlanTrainInfo> train;
    private String id;

    public String getPlanning_type() {
        return planning_type;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getContent() {
        return content;
    }

    public String getPopulation() {
        return population;
    }

    public String getPeople_num() {
        return people_num;
    }

    public String getPlanning_form() {
        return planning_form;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this plan.
     */
    public ArrayList<PlanTeacherInfo> getTeacher() {
        return teacher;
    }

    public ArrayList<PlanTeacherInfo> getAdmin_assign() {
        return admin_assign;
    }

    public ArrayList<PlanRangeInfo> getRange_info() {
        return range_info;
    }

    public String getBudget_amount() {
        return budget_amount;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<PlanTrainInfo> getTrain() {
        return train;
    }

    public String getId() {
        return id;
    }
}
