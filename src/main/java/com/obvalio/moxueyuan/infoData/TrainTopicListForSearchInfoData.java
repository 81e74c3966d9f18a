/*
 * Carries a list of TaskTrainActiveListInfo entries, the item type that
 * TaskTrainActiveListInfoData wraps inside its entity.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;

import java.util.ArrayList;

public class TrainTopicListForSearchInfoData extends BaseInfoData {

	public ArrayList<TaskTrainActiveListInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TaskTrainActiveListInfo> data) {
		this.data = data;
	}

	/**
	 * Declared after its accessors, which Java allows, and null until setData.
	 */
	private ArrayList<TaskTrainActiveListInfo> data;

}
