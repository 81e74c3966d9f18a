/*
 * Carries a TelExistInfo list and an is_have integer in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TelExistInfo;

import java.util.ArrayList;

public class TelExistInfosData extends BaseInfoData{

	/**
	 * Primitive int, so it reads 0 rather than null when it was never set.
	 */
	private int is_have;
	private ArrayList<TelExistInfo> data;

	public int getIs_have() {
		return is_have;
	}

	public void setIs_have(int is_have) {
		this.is_have = is_have;
	}

	public ArrayList<TelExistInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TelExistInfo> data) {
		this.data = data;
	}
	
}
