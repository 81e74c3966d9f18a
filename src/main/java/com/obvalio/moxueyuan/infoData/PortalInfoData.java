/*
 * Carries a list of PortalInfo. getData returns the same ArrayList instance that setData stored.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PortalInfo;

import java.util.ArrayList;

public class PortalInfoData extends BaseInfoData{
	private ArrayList<PortalInfo> data;

	public ArrayList<PortalInfo> getData() {
		return data;
	}

	public void setData(ArrayList<PortalInfo> data) {
		this.data = data;
	}
	
}
