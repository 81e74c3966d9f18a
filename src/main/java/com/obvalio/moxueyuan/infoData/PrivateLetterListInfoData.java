/*
 * Carries a list of PrivateLetterListInfo. Both accessors pass the ArrayList reference through
 * without copying or checking it.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PrivateLetterListInfo;

import java.util.ArrayList;

public class PrivateLetterListInfoData extends BaseInfoData{
	private ArrayList<PrivateLetterListInfo> data;

	public ArrayList<PrivateLetterListInfo> getData() {
		return data;
	}

	public void setData(ArrayList<PrivateLetterListInfo> data) {
		this.data = data;
	}
}
