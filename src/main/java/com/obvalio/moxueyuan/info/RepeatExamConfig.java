/*
 * Holds a course exam's retake settings as five String fields that mirror the sample keys above.
 */
package com.obvalio.moxueyuan.info;

/**
 * 课程的考试重新学习
 */
public class RepeatExamConfig {

    /**
     * open : 1
     * timesSet : 2
     * times : -1
     * timesSetText : 2次
     * joinCount : 0
     */

    private String open;
    /**
     * Every count here is a String, including timesSet and joinCount, so any arithmetic must parse
     * it first. The sample shows times as -1, so parse it as a signed number.
     */
    private String timesSet;
    private String times;
    /**
     * timesSetText is display text kept beside the raw timesSet value. The sample pairs 2 with
     * "2次", and nothing here keeps the two in step.
     */
    private String timesSetText;
    private String joinCount;

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getTimesSet() {
        return timesSet;
    }

    public void setTimesSet(String timesSet) {
        this.timesSet = timesSet;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getTimesSetText() {
        return timesSetText;
    }

    public void setTimesSetText(String timesSetText) {
        this.timesSetText = timesSetText;
    }

    public String getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(String joinCount) {
        this.joinCount = joinCount;
    }
}
