/*
 * Pairs mark with grade_nums, two Strings exposed by getters and null until filled.
 */
package com.obvalio.moxueyuan.info;

public class GradeInfo {
    private String mark;
    private String grade_nums;

    public String getMark() {
        return mark;
    }

    public String getGrade_nums() {
        return grade_nums;
    }
}
