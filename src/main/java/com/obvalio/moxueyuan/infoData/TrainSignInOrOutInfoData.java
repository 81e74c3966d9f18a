/*
 * Carries one TrainSignInOrOutInfo value in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TrainSignInOrOutInfo;

public class TrainSignInOrOutInfoData extends BaseInfoData {

	/**
	 * 该类用来装签到签退返回的Json数据
	 */
	private TrainSignInOrOutInfo data;

	/**
	 * Returns null until setData stores a value.
	 */
	public TrainSignInOrOutInfo getData() {
		return data;
	}

	public void setData(TrainSignInOrOutInfo data) {
		this.data = data;
	}


}
