/*
 * Holds the result of switching an enterprise's language: a status, a selection flag, the chosen
 * language, a list of assigned entries, per-user language data and an error message.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 切换企业语言
 * 
 */
public class SwitchLanguageInfo {

	/**
	 * status and switchSelected are Strings, so checks on them must compare with equals, not ==.
	 */
	private String status;
	private String switchSelected;
	private String language;
	private ArrayList<String> assign;
	private UserInfoLanguage userinfoLanguages;
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getSwitchSelected() {
		return switchSelected;
	}
	public void setSwitchSelected(String switchSelected) {
		this.switchSelected = switchSelected;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public ArrayList<String> getAssign() {
		return assign;
	}
	public void setAssign(ArrayList<String> assign) {
		this.assign = assign;
	}
	public UserInfoLanguage getUserinfoLanguages() {
		return userinfoLanguages;
	}
	public void setUserinfoLanguages(UserInfoLanguage userinfoLanguages) {
		this.userinfoLanguages = userinfoLanguages;
	}
	/**
	 * errmsg is declared after the other accessors but is an ordinary field like the rest. It is
	 * null until set, and nothing here ties it to status.
	 */
	private String errmsg;
	public String getErrmsg() {
		return errmsg;
	}
	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

}
