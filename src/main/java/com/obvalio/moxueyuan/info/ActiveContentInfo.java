/*
 * Carries one activity step's display data as strings: a name, start and end times, an icon, a
 * status with its text, and an audit status with its text. Nothing in the class assigns the
 * fields, so each getter returns whatever was set from outside, or null.
 */
package com.obvalio.moxueyuan.info;

/**
 * 活动的报名、签到、签退内容
 */
public class ActiveContentInfo {
    private String name;
    private String stime;
    private String etime;
    private String isclick; //是否允许操作 Y可操作 N不可操作
    private String icon;
    private String status;
    private String statustext;
    private String audit_status;
    private String audit_status_text;

    public String getName() {
        return name;
    }

    public String getStime() {
        return stime;
    }

    public String getEtime() {
        return etime;
    }

    public String getIsclick() {
        return isclick;
    }

    public String getIcon() {
        return icon;
    }

    public String getStatus() {
        return status;
    }

    public String getStatustext() {
        return statustext;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public String getAudit_status_text() {
        return audit_status_text;
    }
}
