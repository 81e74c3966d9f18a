/*
 * Carries a list of TaskDetailInfo.TaskDetailStepContent items, the same element type that
 * TrainMapDetailStageInfoData lists.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TaskDetailInfo;

import java.util.ArrayList;

public class TrainDetailContentInfoData extends BaseInfoData {
	
	
	/**
	 * 该类用来装学习地图的子级数据
	 * 详情页
	 *
	 */
	private ArrayList<TaskDetailInfo.TaskDetailStepContent> data;

	/**
	 * Returns the stored list reference, which is null before setData.
	 */
	public ArrayList<TaskDetailInfo.TaskDetailStepContent> getData() {
		return data;
	}

	public void setData(ArrayList<TaskDetailInfo.TaskDetailStepContent> data) {
		this.data = data;
	}

}
