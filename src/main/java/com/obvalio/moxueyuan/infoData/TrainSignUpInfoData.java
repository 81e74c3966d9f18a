/*
 * Carries one TrainSignUpInfo value in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TrainSignUpInfo;

public class TrainSignUpInfoData extends BaseInfoData {

	/**
	 * 该类用来装报名返回的Json数据
	 */
	private TrainSignUpInfo data;

	/**
	 * Null until set.
	 */
	public TrainSignUpInfo getData() {
		return data;
	}

	public void setData(TrainSignUpInfo data) {
		this.data = data;
	}
}
