/*
 * Carries a list of RecentLearnInfo. getData returns the stored ArrayList itself, and null until
 * setData is called.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.RecentLearnInfo;

import java.util.ArrayList;

public class RecentLearnInfoData extends BaseInfoData{
	private ArrayList<RecentLearnInfo> data;

	public ArrayList<RecentLearnInfo> getData() {
		return data;
	}

	public void setData(ArrayList<RecentLearnInfo> data) {
		this.data = data;
	}
	
}
