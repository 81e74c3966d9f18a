/*
 * Holds a list of PromoteShareInfo under the field name results rather than data, so callers use
 * getResults and setResults.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PromoteShareInfo;

import java.util.ArrayList;

public class PromoteShareInfoData extends BaseInfoData{
	private ArrayList<PromoteShareInfo> results;

	public ArrayList<PromoteShareInfo> getResults() {
		return results;
	}

	public void setResults(ArrayList<PromoteShareInfo> results) {
		this.results = results;
	}
	
}
