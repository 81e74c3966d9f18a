/*
 * Holds two String flags with plain getters and setters; both are null until set and compared as
 * text.
 */
package com.obvalio.moxueyuan.info;

//所有勋章列表单个勋章数据

public class MedalListItemInfo {

	private String isNeedGet;
	private String haveGet;

	public String getIsNeedGet() {
		return isNeedGet;
	}

	public void setIsNeedGet(String isNeedGet) {
		this.isNeedGet = isNeedGet;
	}

	public String getHaveGet() {
		return haveGet;
	}

	public void setHaveGet(String haveGet) {
		this.haveGet = haveGet;
	}
}
