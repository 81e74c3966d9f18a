/*
 * Holds a list of RecordsDetailsInfo. Both accessors pass the list reference through without
 * copying or checking it.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.RecordsDetailsInfo;

import java.util.ArrayList;

public class RecordsDetailsInfoData extends BaseInfoData {
	private ArrayList<RecordsDetailsInfo> data;
	
	public ArrayList<RecordsDetailsInfo> getData() {
		return data;
	}

	public void setData(ArrayList<RecordsDetailsInfo> data) {
		this.data = data;
	}
}
