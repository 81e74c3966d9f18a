/*
 * One weekly row: a name with join, pass and percentage as strings; percentage is stored as given,
 * not worked out from pass and join here.
 */
package com.obvalio.moxueyuan.info;

/**
 * 周报中考试、课程、培训、活动的参与和通过情况
 */
public class WeekBodyInfo {
    private String name;
    private String join;
    private String pass;
    private String percentage;

    public String getName() {
        return name;
    }

    public String getJoin() {
        return join;
    }

    public String getPass() {
        return pass;
    }

    public String getPercentage() {
        return percentage;
    }
}
