/*
 * Carries a list of PublicOrgListInfo. getData returns the stored ArrayList itself, or null if
 * setData was never called.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PublicOrgListInfo;

import java.util.ArrayList;

public class PublicOrgListInfoData extends BaseInfoData{
	private ArrayList<PublicOrgListInfo> data;

	public ArrayList<PublicOrgListInfo> getData() {
		return data;
	}

	public void setData(ArrayList<PublicOrgListInfo> data) {
		this.data = data;
	}
}
