/*
 * Wraps a single status string read through one getter; the class is Serializable.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

/**
 * 腾讯会议入口
 */
public class TencentMeetingInfo implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }
}
