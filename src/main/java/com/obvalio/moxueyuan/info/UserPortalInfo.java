/*
 * Holds a portal's look: its id, two colors, load and start images, a back icon, a logo and a
 * slogan. Each is kept as the String it was set to, with no format check. Code that turns these
 * values into colors or loads the images must handle null and malformed values itself.
 */
package com.obvalio.moxueyuan.info;

public class UserPortalInfo {
	private String portalID;
	private String themeColor;
	private String hoverColor;
	private String appLoadImg;
	private String appStartImg;
	private String goBackIcon;
	private String logo;
	private String slogan;
	
	public String getPortalID() {
		return portalID;
	}
	public void setPortalID(String portalID) {
		this.portalID = portalID;
	}
	public String getThemeColor() {
		return themeColor;
	}
	public void setThemeColor(String themeColor) {
		this.themeColor = themeColor;
	}
	public String getHoverColor() {
		return hoverColor;
	}
	public void setHoverColor(String hoverColor) {
		this.hoverColor = hoverColor;
	}
	public String getAppLoadImg() {
		return appLoadImg;
	}
	public void setAppLoadImg(String appLoadImg) {
		this.appLoadImg = appLoadImg;
	}
	public String getAppStartImg() {
		return appStartImg;
	}
	public void setAppStartImg(String appStartImg) {
		this.appStartImg = appStartImg;
	}
	public String getGoBackIcon() {
		return goBackIcon;
	}
	public void setGoBackIcon(String goBackIcon) {
		this.goBackIcon = goBackIcon;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public String getSlogan() {
		return slogan;
	}
	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}
	
}
