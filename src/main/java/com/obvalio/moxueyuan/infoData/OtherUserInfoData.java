/*
 * Wraps a single OtherUserInfo reference, which getData returns unchanged after setData stores it.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.OtherUserInfo;

public class OtherUserInfoData extends BaseInfoData{
	private OtherUserInfo data;

	public OtherUserInfo getData() {
		return data;
	}

	public void setData(OtherUserInfo data) {
		this.data = data;
	}
	
}
