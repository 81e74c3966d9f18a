/*
 * Pairs a list of MineOrderInfo with a separate list of OrderFilterInfo. The two fields are set
 * and read independently, and each is null until its own setter is called.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MineOrderInfo;
import com.obvalio.moxueyuan.info.OrderFilterInfo;

import java.util.ArrayList;

public class MineOrderInfoData extends BaseInfoData{
	private ArrayList<MineOrderInfo> data;
	/**
	 * Independent of data: nothing here keeps its length or contents in step with the order list.
	 */
	private ArrayList<OrderFilterInfo> filterList;

	public ArrayList<MineOrderInfo> getData() {
		return data;
	}

	public void setData(ArrayList<MineOrderInfo> data) {
		this.data = data;
	}

	public ArrayList<OrderFilterInfo> getFilterList() {
		return filterList;
	}

	public void setFilterList(ArrayList<OrderFilterInfo> filterList) {
		this.filterList = filterList;
	}
	
}
