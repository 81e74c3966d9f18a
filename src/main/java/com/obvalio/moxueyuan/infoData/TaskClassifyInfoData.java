/*
 * Carries a list of TaskClassifyInfo entries in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TaskClassifyInfo;

import java.util.ArrayList;

public class TaskClassifyInfoData extends BaseInfoData {

	private ArrayList<TaskClassifyInfo> data;

	/**
	 * Returns the stored list reference, which is null before setData.
	 */
	public ArrayList<TaskClassifyInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TaskClassifyInfo> data) {
		this.data = data;
	}
	  

}
