/*
 * Holds a user's display data as five String fields with plain accessors and no checks. It
 * implements Serializable without a serialVersionUID, so changing its fields changes the derived
 * one.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class GoodHomeworkUser implements Serializable{
	private String name;
	/**
	 * The accessor pair keeps this field's mixed case, as getWeixin_UserId.
	 */
	private String weixin_UserId;
	private String platform;
	private String iswxwork;
	private String avatar;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWeixin_UserId() {
		return weixin_UserId;
	}

	public void setWeixin_UserId(String weixin_UserId) {
		this.weixin_UserId = weixin_UserId;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getIswxwork() {
		return iswxwork;
	}

	public void setIswxwork(String iswxwork) {
		this.iswxwork = iswxwork;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
}
