/*
 * Carries one TeacherLabelLevelModelInfo value in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TeacherLabelLevelModelInfo;

public class TeacherLabelLevelInfoData extends BaseInfoData {
	private TeacherLabelLevelModelInfo data;

	/**
	 * Returns null until a value is set.
	 */
	public TeacherLabelLevelModelInfo getData() {
		return data;
	}

	public void setData(TeacherLabelLevelModelInfo data) {
		this.data = data;
	}
}
