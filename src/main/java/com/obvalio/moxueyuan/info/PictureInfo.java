/*
 * Holds two strings, pic and rota, each with a plain getter and setter and no checks.
 */
package com.obvalio.moxueyuan.info;

public class PictureInfo {
	private String pic;
	private String rota;

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getRota() {
		return rota;
	}

	public void setRota(String rota) {
		this.rota = rota;
	}
}
