/*
 * Holds a LoginInfo as data, alongside a String in neweid and a RegisterInfo in enterprise. The
 * three fields are independent, and each is null until its own setter is called.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.info.RegisterInfo;

public class RegisterInfoData extends BaseInfoData{
	/**
	 * Typed LoginInfo, not RegisterInfo. The RegisterInfo value sits in enterprise instead.
	 */
	private LoginInfo data;
	private String neweid;//返回统一登陆的Id
	private RegisterInfo enterprise;//返回注册信息

	public LoginInfo getData() {
		return data;
	}

	public void setData(LoginInfo data) {
		this.data = data;
	}

	public RegisterInfo getEnterprise() {
		return enterprise;
	}

	public void setEnterprise(RegisterInfo enterprise) {
		this.enterprise = enterprise;
	}

	public String getNeweid() {
		return neweid;
	}

	public void setNeweid(String neweid) {
		this.neweid = neweid;
	}
	
}
