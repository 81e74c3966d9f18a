/*
 * Carries one TrainApprovalInfo value in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TrainApprovalInfo;

public class TrainApprovalInfoData extends BaseInfoData {

	private TrainApprovalInfo data;
	/**
	 * Null until set.
	 */
	public TrainApprovalInfo getData() {
		return data;
	}
	public void setData(TrainApprovalInfo data) {
		this.data = data;
	}
}
