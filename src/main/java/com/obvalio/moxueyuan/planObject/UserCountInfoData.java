/*
 * Gson target for the learner-count response: the inherited code plus a data payload holding the
 * count.
 */
package com.obvalio.moxueyuan.planObject;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

public class UserCountInfoData extends BaseInfoData{
	private UserCountInfo data;
	
	public UserCountInfo getData() {
		return data;
	}

	public void setData(UserCountInfo data) {
		this.data = data;
	}
}
