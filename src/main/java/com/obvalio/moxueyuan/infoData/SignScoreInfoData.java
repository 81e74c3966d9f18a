/*
 * Carries one SignScoreInfo value in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.SignScoreInfo;

/**
 * 该类用来装签到签退返回的Json数据
 */
public class SignScoreInfoData extends BaseInfoData{
	private SignScoreInfo data;

	/**
	 * Null until setData stores a value.
	 */
	public SignScoreInfo getData() {
		return data;
	}

	public void setData(SignScoreInfo data) {
		this.data = data;
	}
}
