/*
 * Carries a list of HotSearchInfo entries in a BaseInfoData subclass, with one getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.HotSearchInfo;

import java.util.ArrayList;

public class SearchModuleInfoData extends BaseInfoData {
	/**
	 * 该类用来装搜索模块的Json数据
	 * 以json的方式出现
	 */
	
	private ArrayList<HotSearchInfo> data;


	public ArrayList<HotSearchInfo> getData() {
		return data;
	}

	/**
	 * Stores the caller's list reference, so later edits to that list show through getData.
	 */
	public void setData(ArrayList<HotSearchInfo> data) {
		this.data = data;
	}

}
