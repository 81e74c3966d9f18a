/*
 * Gathers a list of RankMenuInfo with a String flag and two option lists, one of
 * RankFilterItemInfo and one of OrderFilterInfo. All four fields are set and read independently.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.OrderFilterInfo;
import com.obvalio.moxueyuan.info.RankFilterItemInfo;
import com.obvalio.moxueyuan.info.RankMenuInfo;

import java.util.ArrayList;

public class RankMenuInfoData extends BaseInfoData{
	private ArrayList<RankMenuInfo> data;	
	/**
	 * Stored as a String, not a boolean, so any true or false reading is up to the caller.
	 */
	private String isDepartRanking;//是否按部门排行
	private ArrayList<RankFilterItemInfo> assign;//分配使用方
	/**
	 * Reuses OrderFilterInfo, the same type that MineOrderInfoData uses for its filterList.
	 */
	private ArrayList<OrderFilterInfo> timeOptions;//时间范围选项

	public ArrayList<RankMenuInfo> getData() {
		return data;
	}

	public void setData(ArrayList<RankMenuInfo> data) {
		this.data = data;
	}

	public String getIsDepartRanking() {
		return isDepartRanking;
	}

	public void setIsDepartRanking(String isDepartRanking) {
		this.isDepartRanking = isDepartRanking;
	}

	public ArrayList<OrderFilterInfo> getTimeOptions() {
		return timeOptions;
	}

	public void setTimeOptions(ArrayList<OrderFilterInfo> timeOptions) {
		this.timeOptions = timeOptions;
	}

	public ArrayList<RankFilterItemInfo> getAssign() {
		return assign;
	}

	public void setAssign(ArrayList<RankFilterItemInfo> assign) {
		this.assign = assign;
	}
	
}
