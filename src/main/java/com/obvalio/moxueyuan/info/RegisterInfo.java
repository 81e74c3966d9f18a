/*
 * Holds a registration total and a list of enterprise entries.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 注册信息
 *
 */
public class RegisterInfo {
	
	// 注册总数
	private int counts;
	/**
	 * counts is a separate int, not taken from data.size(), so the two can differ. data is null
	 * until set, and the getter returns the stored list itself.
	 */
	private ArrayList<EnterpriseInfo> data;
	public int getCounts() {
		return counts;
	}
	public void setCounts(int counts) {
		this.counts = counts;
	}
	public ArrayList<EnterpriseInfo> getData() {
		return data;
	}
	public void setData(ArrayList<EnterpriseInfo> data) {
		this.data = data;
	}
	

}
