/*
 * Carries a list of ShareCourseAuditInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ShareCourseAuditInfo;

import java.util.ArrayList;

public class ShareCourseAuditInfoData extends BaseInfoData{
	
	/**
	 * 该类用来装课程审核的返回data Json数据
	 * 以json的方式出现
	 */

	private ArrayList<ShareCourseAuditInfo> data;

	/**
	 * Returns the stored list reference, or null before any setData call.
	 */
	public ArrayList<ShareCourseAuditInfo> getData() {
		return data;
	}

	public void setData(ArrayList<ShareCourseAuditInfo> data) {
		this.data = data;
	}
}
