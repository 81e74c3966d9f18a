/*
 * Serializable model for one entry of an uploaded course. It can be passed in Intent extras and
 * turned into JSON with Gson. The tag selects which fields matter.
 */
package com.obvalio.moxueyuan.uploadCourse;

import java.io.Serializable;

public class UploadData implements Serializable{
	/**
	 * Defaults to 0. The upload screen treats 0 as the add placeholder, dropped before submission.
	 * It sets 1 for picked images, and checks wenzi for 2 and the two titles for 3.
	 */
	private int tag = 0 ;
	private String imgurl;
	private String imgpath;
	private String wenzi;
	private String maintitle;//标题
	private String lowtitle;//摘要，副标题
	
	public UploadData() {

	}
	public UploadData(int defaultTag) {
		this.tag = defaultTag;
	}

	public String getImgpath() {
		return imgpath;
	}

	public void setImgpath(String imgpath) {
		this.imgpath = imgpath;
	}

	public int getTag() {
		return tag;
	}
	public void setTag(int tag) {
		this.tag = tag;
	}
	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getWenzi() {
		return wenzi;
	}

	public void setWenzi(String wenzi) {
		this.wenzi = wenzi;
	}
	
	public String getMaintitle() {
		return maintitle;
	}
	public void setMaintitle(String maintitle) {
		this.maintitle = maintitle;
	}
	public String getLowtitle() {
		return lowtitle;
	}
	public void setLowtitle(String lowtitle) {
		this.lowtitle = lowtitle;
	}
	@Override
	public String toString() {
		return "UploadData [tag=" + tag + ", imgurl=" + imgurl + ", imgpath="
				+ imgpath + ", wenzi=" + wenzi + ", maintitle=" + maintitle
				+ ", lowtitle=" + lowtitle + "]";
	}
	
	
	
}
