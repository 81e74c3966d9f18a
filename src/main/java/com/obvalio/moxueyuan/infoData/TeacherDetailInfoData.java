/*
 * Carries one TeacherDetailInfo value in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TeacherDetailInfo;

public class TeacherDetailInfoData extends BaseInfoData {
	private TeacherDetailInfo data;

	/**
	 * Null until setData stores a value.
	 */
	public TeacherDetailInfo getData() {
		return data;
	}

	public void setData(TeacherDetailInfo data) {
		this.data = data;
	}
}
