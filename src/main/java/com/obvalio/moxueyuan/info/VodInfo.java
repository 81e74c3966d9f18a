/*
 * Groups six String settings, appID, t, us, pcfg, psign and domain, each read and written through
 * a matching getter and setter. None is checked or combined here, so every value is passed on
 * exactly as set. Any value left unset reads as null.
 */
package com.obvalio.moxueyuan.info;

public class VodInfo {
	
	private String appID;
	private String t;
	private String us;
	private String pcfg;
	private String psign;
	private String domain;
	
	public String getAppID() {
		return appID;
	}
	public void setAppID(String appID) {
		this.appID = appID;
	}
	public String getT() {
		return t;
	}
	public void setT(String t) {
		this.t = t;
	}
	public String getUs() {
		return us;
	}
	public void setUs(String us) {
		this.us = us;
	}
	public String getPcfg() {
		return pcfg;
	}
	public void setPcfg(String pcfg) {
		this.pcfg = pcfg;
	}
	
	public String getPsign() {
		return psign;
	}
	public void setPsign(String psign) {
		this.psign = psign;
	}
	public String getDomain() {
		return domain;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
}
