/*
 * Data holder for a portal's settings JSON, filled by Gson in SwitchPortalActivity: theme text and
 * hover colours, plus start and load image paths that may be relative or absolute URLs.
 */
package com.obvalio.moxueyuan.switchPortal;

public class PortalSettingInfo {
	
	private String textColor;
	private String hoverColor;
	private String appLoadImg;
	private String appStartImg;
	
	public String getTextColor() {
		return textColor;
	}
	public void setTextColor(String textColor) {
		this.textColor = textColor;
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
	

}
