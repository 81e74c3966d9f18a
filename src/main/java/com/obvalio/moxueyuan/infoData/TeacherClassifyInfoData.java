/*
 * Carries a list of TeacherClassifyInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TeacherClassifyInfo;

import java.util.ArrayList;

public class TeacherClassifyInfoData extends BaseInfoData {
	private ArrayList<TeacherClassifyInfo> data;

	/**
	 * Returns the stored list reference itself, which is null before setData.
	 */
	public ArrayList<TeacherClassifyInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TeacherClassifyInfo> data) {
		this.data = data;
	}
}
