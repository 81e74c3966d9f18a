/*
 * Holds this week's score, credit, communicate, questionAndAnswers and course counts as ints; an
 * int field that is never set reads as 0, so a missing value cannot be told apart from a real
 * zero.
 */
package com.obvalio.moxueyuan.info;

/**
 * 周报里本周获得的积分、学分等
 */
public class WeekSummaryContentInfo {
    private int score;
    private int credit;
    private int communicate;
    private int questionAndAnswers;
    private int course;

    public int getScore() {
        return score;
    }

    public int getCredit() {
        return credit;
    }

    public int getCommunicate() {
        return communicate;
    }

    public int getQuestionAndAnswers() {
        return questionAndAnswers;
    }

    public int getCourse() {
        return course;
    }
}
