/*
 * Carries a list of TeacherCourseOrderInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TeacherCourseOrderInfo;

import java.util.ArrayList;

public class TeacherCourseOrderInfoData extends BaseInfoData {
	private ArrayList<TeacherCourseOrderInfo> data;

	/**
	 * Returns the stored list itself, which is null before any setData call.
	 */
	public ArrayList<TeacherCourseOrderInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TeacherCourseOrderInfo> data) {
		this.data = data;
	}

}
