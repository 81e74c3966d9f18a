/*
 * Wraps one RejectMessageInfo as data. getData returns null until setData stores a reference.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.RejectMessageInfo;

public class RejectMessageInfoData extends BaseInfoData{
	private RejectMessageInfo data;

	public RejectMessageInfo getData() {
		return data;
	}

	public void setData(RejectMessageInfo data) {
		this.data = data;
	}
	
}
