/*
 * Holds three strings for right and wrong counts and an accuracy value, each through a plain
 * getter and setter.
 */
package com.obvalio.moxueyuan.info;


public class OfflineExamRecordInfo {
    private String rightcount;
    private String wrongcount;
    /**
     * accuracy is stored as given and never computed from rightcount and wrongcount, so the three
     * values can disagree.
     */
    private String accuracy;

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getWrongcount() {
        return wrongcount;
    }

    public void setWrongcount(String wrongcount) {
        this.wrongcount = wrongcount;
    }

    public String getRightcount() {
        return rightcount;
    }

    public void setRightcount(String rightcount) {
        this.rightcount = rightcount;
    }
}
