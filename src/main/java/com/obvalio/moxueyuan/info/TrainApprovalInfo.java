/*
 * Holds one isShow string, so its value is text, not a boolean flag.
 */
package com.obvalio.moxueyuan.info;

/**
 * 培训审批入口
 */
public class TrainApprovalInfo {
    private String isShow;

    public String getIsShow() {
        return isShow;
    }
}
