/*
 * Carries a list of TrainStageInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TrainStageInfo;

import java.util.ArrayList;

public class TrainDetailStageInfoData extends BaseInfoData {
	
	/**
	 * 该类用来装地图子Tab页的Json数据
	 */

	private ArrayList<TrainStageInfo> data;

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public ArrayList<TrainStageInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TrainStageInfo> data) {
		this.data = data;
	}

}
