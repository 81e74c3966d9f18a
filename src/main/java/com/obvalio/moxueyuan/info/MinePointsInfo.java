/*
 * Holds four String values of one points entry and a nested OperatorInfo creator. creator stays
 * null when absent, so read its name only after a null check.
 */
package com.obvalio.moxueyuan.info;

public class MinePointsInfo {
    private String addscore;
    private String datetime;
    private String actionSecond;
    private String action;
    private OperatorInfo creator;

    public String getAddscore() {
        return addscore;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getActionSecond() {
        return actionSecond;
    }

    public String getAction() {
        return action;
    }

    public OperatorInfo getCreator() {
        return creator;
    }
}
