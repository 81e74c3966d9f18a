/*
 * Carries a list of TeacherInfo entries together with an isTeacher text value in a BaseInfoData
 * subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TeacherInfo;

import java.util.ArrayList;

public class TeacherInfoData extends BaseInfoData {
	
	private ArrayList<TeacherInfo> data;
	/**
	 * Kept as String, so any flag in it must be compared as text, and it is null until set.
	 */
	private String isTeacher ;

	public ArrayList<TeacherInfo> getData() {
		return data;
	}
	public void setData(ArrayList<TeacherInfo> data) {
		this.data = data;
	}
	public String getIsTeacher() {
		return isTeacher;
	}
	public void setIsTeacher(String isTeacher) {
		this.isTeacher = isTeacher;
	}
}
