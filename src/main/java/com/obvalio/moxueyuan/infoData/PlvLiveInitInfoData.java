/*
 * Wraps a single PlvLiveInitInfo object. getData yields null until setData has stored one.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PlvLiveInitInfo;

public class PlvLiveInitInfoData extends BaseInfoData{
	private PlvLiveInitInfo data;

	public PlvLiveInitInfo getData() {
		return data;
	}

	public void setData(PlvLiveInitInfo data) {
		this.data = data;
	}
	
}
