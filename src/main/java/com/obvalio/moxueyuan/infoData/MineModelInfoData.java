/*
 * Holds a nested list of MineModelInfo: an outer ArrayList whose elements are inner ArrayLists.
 * Neither level is checked, so either may be null or empty.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MineModelInfo;

import java.util.ArrayList;

public class MineModelInfoData extends BaseInfoData{
	
	private ArrayList<ArrayList<MineModelInfo>> data;

	public ArrayList<ArrayList<MineModelInfo>> getData() {
		return data;
	}

	public void setData(ArrayList<ArrayList<MineModelInfo>> data) {
		this.data = data;
	}

}
