/*
 * Carries a list of StudyTimeInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.StudyTimeInfo;

import java.util.ArrayList;

public class StudyTimeInfoData extends BaseInfoData{
	
	private ArrayList<StudyTimeInfo> data;
	/**
	 * Returns the stored list itself, not a copy.
	 */
	public ArrayList<StudyTimeInfo> getData() {
		return data;
	}

	public void setData(ArrayList<StudyTimeInfo> data) {
		this.data = data;
	}
	
}
