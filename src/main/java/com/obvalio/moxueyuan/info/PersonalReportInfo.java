/*
 * Holds an image address string, share text and a nested ReportRedirect object, each with a plain
 * getter and setter.
 */
package com.obvalio.moxueyuan.info;

public class PersonalReportInfo {
	private String img_url;
	private String shareText;
	/**
	 * redirect is held by reference, so getRedirect returns the same object that was set, or null
	 * if none was.
	 */
	private ReportRedirect redirect;

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public ReportRedirect getRedirect() {
		return redirect;
	}

	public void setRedirect(ReportRedirect redirect) {
		this.redirect = redirect;
	}

	public String getShareText() {
		return shareText;
	}

	public void setShareText(String shareText) {
		this.shareText = shareText;
	}
}
