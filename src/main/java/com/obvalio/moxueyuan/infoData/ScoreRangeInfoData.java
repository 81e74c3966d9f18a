/*
 * Carries a list of ScoreRangeInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ScoreRangeInfo;

import java.util.ArrayList;

public class ScoreRangeInfoData extends BaseInfoData {

	private ArrayList<ScoreRangeInfo> data;

	/**
	 * Hands back the stored list itself, not a copy.
	 */
	public ArrayList<ScoreRangeInfo> getData() {
		return data;
	}

	public void setData(ArrayList<ScoreRangeInfo> data) {
		this.data = data;
	}
}
