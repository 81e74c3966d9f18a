/*
 * Holds two Strings, compulsoryAsked and electiveAsked, each with a getter and setter that store
 * and return the value unchanged, null included.
 */
package com.obvalio.moxueyuan.info;

public class TrainCompleteConditionOverallInfo {
    /**
     * Numeric-looking values are kept as text here, so a caller comparing them must parse both
     * first.
     */
    private String compulsoryAsked;
    private String electiveAsked;

    public String getElectiveAsked() {
        return electiveAsked;
    }

    public void setElectiveAsked(String electiveAsked) {
        this.electiveAsked = electiveAsked;
    }

    public String getCompulsoryAsked() {
        return compulsoryAsked;
    }

    public void setCompulsoryAsked(String compulsoryAsked) {
        this.compulsoryAsked = compulsoryAsked;
    }
}
