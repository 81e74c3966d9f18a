/*
 * Holds eight String values of one rule, read through getters. dayscore and score_limit are
 * separate strings that the class never compares, so any limit check must parse them.
 */
package com.obvalio.moxueyuan.info;

public class PointsRulesInfo {
    private String action;
    private String title;
    private String score;
    private String state;
    private String jump;
    private String stateTitle;
    private String dayscore;
    private String score_limit;

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getState() {
        return state;
    }

    public String getJump() {
        return jump;
    }

    public String getStateTitle() {
        return stateTitle;
    }

    public String getDayscore() {
        return dayscore;
    }

    public String getScore_limit() {
        return score_limit;
    }
}
