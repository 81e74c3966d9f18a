/*
 * Carries a list of StudyConditionInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.StudyConditionInfo;

import java.util.ArrayList;
import java.util.List;

public class StudyConditionInfoData extends BaseInfoData {
	private ArrayList<StudyConditionInfo> data;

	/**
	 * Declared as List but returns the same ArrayList that the setter stored.
	 */
	public List<StudyConditionInfo> getData() {
		return data;
	}

	public void setData(ArrayList<StudyConditionInfo> data) {
		this.data = data;
	}
}
