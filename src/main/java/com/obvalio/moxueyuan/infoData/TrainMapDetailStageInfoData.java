/*
 * Carries a list of TaskDetailInfo.TaskDetailStepContent items together with a
 * TrainStageDetailInfo in res and two remark strings. All four fields are independent, each is
 * null until set, and the accessors only read or write them.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.info.TrainStageDetailInfo;

import java.util.ArrayList;

public class TrainMapDetailStageInfoData extends BaseInfoData {

	/**
	 * 该类用来装地图子级Tab页的Json数据
	 */

	private ArrayList<TaskDetailInfo.TaskDetailStepContent> data;
	/**
	 * Held beside the step list rather than inside it.
	 */
	private TrainStageDetailInfo res;

	/**
	 * Both remarks are plain text kept apart from res.
	 */
	private String progressRemark;
	private String stateRemark;

	public ArrayList<TaskDetailInfo.TaskDetailStepContent> getData() {
		return data;
	}

	public void setData(ArrayList<TaskDetailInfo.TaskDetailStepContent> data) {
		this.data = data;
	}
	public TrainStageDetailInfo getRes() {
		return res;
	}

	public void setRes(TrainStageDetailInfo res) {
		this.res = res;
	}

	public String getProgressRemark() {
		return progressRemark;
	}

	public void setProgressRemark(String progressRemark) {
		this.progressRemark = progressRemark;
	}

	public String getStateRemark() {
		return stateRemark;
	}

	public void setStateRemark(String stateRemark) {
		this.stateRemark = stateRemark;
	}
}
