/*
 * Carries a user's profile: identifiers, phone numbers, avatar and photo addresses, score and
 * credit values, medals, several flags and a nested sign record. It implements Serializable, so
 * Java serialization writes the whole object together, including medallist and the UserSignInfo in
 * sign. Fields are Strings apart from the list and the nested object, and the accessors do no
 * checking.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

public class UserInfo implements Serializable{
	private String userid;
	
	/**
	 * The two weixin_ ids are kept apart from userid, and setting one does not change the others.
	 */
	private String weixin_UserId;
	
	private String weixin_DeviceId;



	/**
	 * tel and registerTel are separate fields set independently, so one may be filled while the
	 * other is still null.
	 */
	private String tel;
	
	private String type;// 显示积分的标签
	
	private String image;// 头像地址
	
	private String score;// 积分数
	
	/**
	 * This is a count of minutes held as text, for example "30", so it must be parsed before any
	 * time arithmetic.
	 */
	private String score_count;// 统计多久的积分（分钟）
	
	private String prise_type;//判断是否在标记积分的时刻
	
	private String unRead;
	
	private ArrayList<String> medallist;
	
	private String tencetMeetingAssign;
	
	private String credit;
	
	//个人信息头像（两寸照）
	private String twoInchPhoto;
	
	/**
	 * 是否绑定内网标志位（0表示未绑定，1表示绑定）
	 * */
	private String issource;
	
	/**
	 * The nested sign record is held by reference and stays null until setSign is called.
	 */
	private UserSignInfo sign;//工时信息
	
	private String staffing;// 开启标识
	
	/**
	 * Held as text, and a null value equals neither "0" nor "1".
	 */
	private String isReviewer;//审核人标记(0不是，1是)
	
	private String registerTel;//用户注册手机号
	
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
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
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getScore_count() {
		return score_count;
	}
	public void setScore_count(String score_count) {
		this.score_count = score_count;
	}
	public String getPrise_type() {
		return prise_type;
	}
	public void setPrise_type(String prise_type) {
		this.prise_type = prise_type;
	}
	public String getUnRead() {
		return unRead;
	}
	public void setUnRead(String unRead) {
		this.unRead = unRead;
	}
	/**
	 * Returns the stored medal list itself, so edits made through it change this user's list.
	 */
	public ArrayList<String> getMedallist() {
		return medallist;
	}
	public void setMedallist(ArrayList<String> medallist) {
		this.medallist = medallist;
	}
	public String getTencetMeetingAssign() {
		return tencetMeetingAssign;
	}
	public void setTencetMeetingAssign(String tencetMeetingAssign) {
		this.tencetMeetingAssign = tencetMeetingAssign;
	}
	public String getCredit() {
		return credit;
	}
	public void setCredit(String credit) {
		this.credit = credit;
	}
	public String getTwoInchPhoto() {
		return twoInchPhoto;
	}
	public void setTwoInchPhoto(String twoInchPhoto) {
		this.twoInchPhoto = twoInchPhoto;
	}
	public String getIssource() {
		return issource;
	}
	public void setIssource(String issource) {
		this.issource = issource;
	}
	public UserSignInfo getSign() {
		return sign;
	}
	public void setSign(UserSignInfo sign) {
		this.sign = sign;
	}
	public String getStaffing() {
		return staffing;
	}
	public void setStaffing(String staffing) {
		this.staffing = staffing;
	}
	public String getIsReviewer() {
		return isReviewer;
	}
	public void setIsReviewer(String isReviewer) {
		this.isReviewer = isReviewer;
	}
	public String getRegisterTel() {
		return registerTel;
	}
	public void setRegisterTel(String registerTel) {
		this.registerTel = registerTel;
	}
	
}
