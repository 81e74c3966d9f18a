/*
 * Wraps a list of GoodHomeworkInfo entries; the getter hands back the same list object the setter
 * received, not a copy.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class GoodHomeworkOutInfo{
	private ArrayList<GoodHomeworkInfo> goodHomeworkList;

	public ArrayList<GoodHomeworkInfo> getGoodHomeworkList() {
		return goodHomeworkList;
	}

	public void setGoodHomeworkList(ArrayList<GoodHomeworkInfo> goodHomeworkList) {
		this.goodHomeworkList = goodHomeworkList;
	}
}
