/*
 * Carries a list of TeacherLabelInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TeacherLabelInfo;

import java.util.ArrayList;

public class TeacherLabelInfoData extends BaseInfoData {
	private ArrayList<TeacherLabelInfo> data;

	/**
	 * Returns the stored list reference, not a copy.
	 */
	public ArrayList<TeacherLabelInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TeacherLabelInfo> data) {
		this.data = data;
	}
}
