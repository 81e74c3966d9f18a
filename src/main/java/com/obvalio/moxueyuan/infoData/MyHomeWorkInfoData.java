/*
 * Holds a list of MyHomeWorkInfo. setData stores the given list reference as it is, without
 * copying it.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MyHomeWorkInfo;

import java.util.ArrayList;

public class MyHomeWorkInfoData extends BaseInfoData{
	private ArrayList<MyHomeWorkInfo> data;

	public ArrayList<MyHomeWorkInfo> getData() {
		return data;
	}

	public void setData(ArrayList<MyHomeWorkInfo> data) {
		this.data = data;
	}
	
}
