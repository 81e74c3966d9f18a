package com.obvalio.moxueyuan.info;

/**
 * 课程审核信息
 */
public class ShareCourseAuditInfo {
}
