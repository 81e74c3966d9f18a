/*
 * Carries a list of MyFootprintInfo entries. The getter returns the stored list itself and yields
 * null before setData is called.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MyFootprintInfo;

import java.util.ArrayList;

public class MyFootprintInfoData extends BaseInfoData{
	private ArrayList<MyFootprintInfo>data;

	public ArrayList<MyFootprintInfo> getData() {
		return data;
	}

	public void setData(ArrayList<MyFootprintInfo> data) {
		this.data = data;
	}
	
}
