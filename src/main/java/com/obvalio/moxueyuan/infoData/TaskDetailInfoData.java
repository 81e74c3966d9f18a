/*
 * Carries one TaskDetailInfo value in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TaskDetailInfo;

public class TaskDetailInfoData extends BaseInfoData {
	
	/**
	 * 该类用来装学习地图查询返回data Json数据
	 * 以json的方式出现
	 */

	private TaskDetailInfo data;

	/**
	 * Returns null until setData stores a value.
	 */
	public TaskDetailInfo getData() {
		return data;
	}

	public void setData(TaskDetailInfo data) {
		this.data = data;
	}

}
