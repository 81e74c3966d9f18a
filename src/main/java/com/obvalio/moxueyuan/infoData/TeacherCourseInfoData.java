/*
 * Carries a list of TeacherCourseInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TeacherCourseInfo;

import java.util.ArrayList;

public class TeacherCourseInfoData extends BaseInfoData {
	private ArrayList<TeacherCourseInfo> data;

	/**
	 * Returns the stored list reference, which is null before setData.
	 */
	public ArrayList<TeacherCourseInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TeacherCourseInfo> data) {
		this.data = data;
	}
}
