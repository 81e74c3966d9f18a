/*
 * Holds one OneClickLoginInfo as data, which is null until setData is called with a value.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.OneClickLoginInfo;

public class OneClickLoginInfoData extends BaseInfoData{
	private OneClickLoginInfo data;

	public OneClickLoginInfo getData() {
		return data;
	}

	public void setData(OneClickLoginInfo data) {
		this.data = data;
	}
	
}
