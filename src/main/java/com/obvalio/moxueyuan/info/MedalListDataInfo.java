/*
 * Holds a medal list and one info object, passed through their getters and setters unchanged; both
 * are null until set.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

//所有勋章数据

public class MedalListDataInfo {

	private ArrayList<MedalInfo> lists;
	private MedalListItemInfo info;

	public ArrayList<MedalInfo> getLists() {
		return lists;
	}

	public void setLists(ArrayList<MedalInfo> lists) {
		this.lists = lists;
	}

	public MedalListItemInfo getInfo() {
		return info;
	}

	public void setInfo(MedalListItemInfo info) {
		this.info = info;
	}

}
