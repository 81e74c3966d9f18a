/*
 * Wraps a single RelearnCourseIdInfo in a BaseInfoData subclass through one getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.RelearnCourseIdInfo;

public class RelearnCourseIdInfoData extends BaseInfoData {
	
	/**
	 * 该类用来装重新学习课程返回的Json数据
	 * 以json的方式出现
	 */
	
	@SuppressWarnings("unused")
	private RelearnCourseIdInfo data;

	/**
	 * Null until the field is set.
	 */
	public RelearnCourseIdInfo getData() {
		return data;
	}

	public void setData(RelearnCourseIdInfo data) {
		this.data = data;
	}
	
}
