/*
 * Bundles a list of MinePointsInfo with one MineScoreInfo object. Each field has its own getter
 * and setter and stays null until set.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MinePointsInfo;
import com.obvalio.moxueyuan.info.MineScoreInfo;

import java.util.ArrayList;

public class MinePointsInfoData extends BaseInfoData{
	private ArrayList<MinePointsInfo> data;
	/**
	 * A single object, not a list, unlike data, and filled separately from it.
	 */
	private MineScoreInfo score;

	public ArrayList<MinePointsInfo> getData() {
		return data;
	}

	public void setData(ArrayList<MinePointsInfo> data) {
		this.data = data;
	}

	public MineScoreInfo getScore() {
		return score;
	}

	public void setScore(MineScoreInfo score) {
		this.score = score;
	}
	
}
