/*
 * Carries one TrainDetailInfo value in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TrainDetailInfo;

public class TrainDetailInfoData extends BaseInfoData {
	
	/**
	 * 该类用来装学习地图查询返回data Json数据
	 * 以json的方式出现
	 */

	private TrainDetailInfo data;

	/**
	 * Returns null until a value is set.
	 */
	public TrainDetailInfo getData() {
		return data;
	}

	public void setData(TrainDetailInfo data) {
		this.data = data;
	}


}
