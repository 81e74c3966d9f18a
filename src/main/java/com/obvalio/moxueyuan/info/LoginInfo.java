/*
 * A serializable holder for login data: String fields for identity and flags plus one long expiry
 * value, each with a plain getter and setter. Nothing is checked or converted, so String fields
 * start as null and the long starts at 0 until set.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole login record be written and restored through Java object
 * serialization.
 */
public class LoginInfo implements Serializable{
	private String userid;
	private String token;
	private String tel;
	private String weixin_UserId;
	private String weixin_DeviceId;
	private String type;
	/**
	 * Compare against "1" with "1".equals(...), which treats null the same as not set.
	 */
	private String ispwd;//是否设置过密码[1已设置、0未设置]
	private String isopenid;//是否关联过微信[1已关联、0未关联]
	private String logineid;//微信登录设备id
	private String complex;
	private String ruleErr;
	private String ruleIds;
	/**
	 * expire is a String and expires is a long; they are separate fields and neither is computed
	 * from the other.
	 */
	private String expire;
	private String issource;
	/**
	 * Being a primitive long, this reads 0 when never set, not null, so a caller cannot tell
	 * "unset" from a real zero.
	 */
	private long expires;
	/**
	 * Stored as text like the other flags; callers decide what counts as true.
	 */
	private String firstLoginUpdatePassword;
	
	public String getFirstLoginUpdatePassword() {
		return firstLoginUpdatePassword;
	}

	public void setFirstLoginUpdatePassword(String firstLoginUpdatePassword) {
		this.firstLoginUpdatePassword = firstLoginUpdatePassword;
	}

	public long getExpires() {
		return expires;
	}

	public void setExpires(long expires) {
		this.expires = expires;
	}

	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getWeixin_UserId() {
		return weixin_UserId;
	}
	public void setWeixin_UserId(String weixin_UserId) {
		this.weixin_UserId = weixin_UserId;
	}
	public String getWeixin_DeviceId() {
		return weixin_DeviceId;
	}
	public void setWeixin_DeviceId(String weixin_DeviceId) {
		this.weixin_DeviceId = weixin_DeviceId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getIspwd() {
		return ispwd;
	}
	public void setIspwd(String ispwd) {
		this.ispwd = ispwd;
	}
	public String getIsopenid() {
		return isopenid;
	}
	public void setIsopenid(String isopenid) {
		this.isopenid = isopenid;
	}

	public String getLogineid() {
		return logineid;
	}

	public void setLogineid(String logineid) {
		this.logineid = logineid;
	}

	public String getComplex() {
		return complex;
	}

	public void setComplex(String complex) {
		this.complex = complex;
	}

	public String getRuleErr() {
		return ruleErr;
	}

	public void setRuleErr(String ruleErr) {
		this.ruleErr = ruleErr;
	}

	public String getRuleIds() {
		return ruleIds;
	}

	public void setRuleIds(String ruleIds) {
		this.ruleIds = ruleIds;
	}

	public String getExpire() {
		return expire;
	}

	public void setExpire(String expire) {
		this.expire = expire;
	}

	public String getIssource() {
		return issource;
	}

	public void setIssource(String issource) {
		this.issource = issource;
	}
}
