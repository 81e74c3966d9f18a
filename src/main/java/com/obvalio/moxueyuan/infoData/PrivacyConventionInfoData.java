/*
 * Wraps one PrivacyConventionInfo object as data, which is null until setData assigns it.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PrivacyConventionInfo;

public class PrivacyConventionInfoData extends BaseInfoData{
	private PrivacyConventionInfo data;

	public PrivacyConventionInfo getData() {
		return data;
	}

	public void setData(PrivacyConventionInfo data) {
		this.data = data;
	}
	
}
