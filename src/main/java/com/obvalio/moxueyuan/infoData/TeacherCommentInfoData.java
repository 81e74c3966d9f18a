/*
 * Carries a list of TeacherCommentInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TeacherCommentInfo;

import java.util.ArrayList;

public class TeacherCommentInfoData extends BaseInfoData {
	private ArrayList<TeacherCommentInfo> data;

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public ArrayList<TeacherCommentInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TeacherCommentInfo> data) {
		this.data = data;
	}
}
