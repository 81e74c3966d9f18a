/*
 * Pairs one content object with a list of task items, passing both through unchanged; either is
 * null until set.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class MedalDetailInfo {

	private MedalContentInfo info;
	/**
	 * The list is stored by reference, so changes made to it by a caller are seen here.
	 */
	private ArrayList<MedalTaskItemInfo> lists;

	public ArrayList<MedalTaskItemInfo> getLists() {
		return lists;
	}

	public void setLists(ArrayList<MedalTaskItemInfo> lists) {
		this.lists = lists;
	}

	public MedalContentInfo getInfo() {
		return info;
	}

	public void setInfo(MedalContentInfo info) {
		this.info = info;
	}

}
