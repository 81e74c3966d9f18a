/*
 * Carries one SwitchLanguageInfo value in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.SwitchLanguageInfo;

public class SwitchLanguageInfoData extends BaseInfoData {
	
	/**
	 * 该类用来装语言切换返回的Json数据
	 * 以json的方式出现
	 */
	
	private SwitchLanguageInfo data;

	/**
	 * Returns null until a value has been set.
	 */
	public SwitchLanguageInfo getData() {
		return data;
	}

	public void setData(SwitchLanguageInfo data) {
		this.data = data;
	}
	

}
