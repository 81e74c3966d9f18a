/*
 * Mutable, serializable holder for one enterprise's profile, branding, feature switches and app
 * images. Each field is private and reached through a plain getter and setter pair. There is no
 * validation, default or derived value, so whatever a caller sets is returned unchanged. Most
 * flags are kept as strings, not booleans, so callers compare the text themselves. The one number,
 * limited, is an int that reads 0 until set.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an instance also writes both DepartmentInfo lists, which succeeds only if their
 * elements are serializable too.
 */
public class EnterpriseInfo implements Serializable{


	/**
	 * No conversion happens on read or write; the string set is the string read, and it stays null
	 * until setEid is called.
	 */
	private String eid;
	// 企业名称
	private String enterprise;
	// 企业登录名称
	private String username;
	// 企业邮箱
	private String email;
	/**
	 * Plain string with no format enforced; null until set.
	 */
	private String did;
	// 企业照片
	private String img;
	// 是否删除
	private String isdelete;
	// 企业类型 ，标签、培训等
	private String entertype;
	// 企业图标
	private String logo;
	// 标签
	private ArrayList<DepartmentInfo> lable;
	// 积分标签
	private String prise_tag;
	// 状态，普通企业还是基地企业
	private String status;
	private String position;
	// 企业简介
	private String intro;
	// 是否共享课程
	private String puborg;
	// 是否存在公共二级域名
	private String secdomain;
	// 是不是当前企业
	private String switchover;
	/**
	 * Stored as text; nothing here parses or compares it as a date, so callers must interpret its
	 * format.
	 */
	private String expire;
	// 是否允许app操作账号
	private String isapp;
	// 小课堂切换人信息
	private ArrayList<DepartmentInfo> department;
	// 头部口号
	private String slogan;
	// 子模块下滑线颜色
	private String hover_color;
	// 主体颜色
	private String theme_color;
	/**
	 * A string flag like the others; its accepted values are not checked here.
	 */
	private String face_recognition;
	// 登陆页图片
	private String appLoadImg;
	// 开始页图片
	private String appStartImg;
	//是否开启限员学习
	private String staffing;
	// 是否可开启第三方登录 1开启 0否
	private String iswxwork;
	//切换语言
	private String switchLanguage;
	// 人数上限
	private int limited;
	/**
	 * Separate from entertype; both are free strings and nothing in this class keeps them
	 * consistent.
	 */
	private String type;
	//是否推荐（全平台）
	private String is_recommended;
	//是否隐私
	private String is_privacy;
	//是否同意隐私政策
	private String is_user_agree_privacy;
	//企业最后登录时间
	private String lastlogin;

	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes to it change this
	 * object; null until setDepartment is called.
	 */
	public ArrayList<DepartmentInfo> getDepartment() {
		return department;
	}

	public void setDepartment(ArrayList<DepartmentInfo> department) {
		this.department = department;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * Reads the img field under the name avatar; under JavaBean naming this property is avatar,
	 * and there is no img accessor.
	 */
	public String getAvatar() {
		return img;
	}

	/**
	 * Writes the same img field that getAvatar reads.
	 */
	public void setAvatar(String avatar) {
		this.img = avatar;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getEnterprise() {
		return enterprise;
	}

	public void setEnterprise(String enterprise) {
		this.enterprise = enterprise;
	}

	public String getDid() {
		return did;
	}

	public void setDid(String did) {
		this.did = did;
	}

	public String getPrise_tag() {
		return prise_tag;
	}

	public void setPrise_tag(String prise_tag) {
		this.prise_tag = prise_tag;
	}

	public String getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getEntertype() {
		return entertype;
	}

	public void setEntertype(String entertype) {
		this.entertype = entertype;
	}

	/**
	 * Same reference behaviour as getDepartment: the stored list is returned as is, not copied.
	 */
	public ArrayList<DepartmentInfo> getLable() {
		return lable;
	}

	public void setLable(ArrayList<DepartmentInfo> lable) {
		this.lable = lable;
	}

	/**
	 * Free text; the ordinary versus base distinction in its comment is not enforced by any check
	 * here.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	/**
	 * Returned as the raw string that was set; no time parsing happens here.
	 */
	public String getLastlogin() {
		return lastlogin;
	}

	public void setLastlogin(String lastlogin) {
		this.lastlogin = lastlogin;
	}

	public String getPuborg() {
		return puborg;
	}

	public void setPuborg(String puborg) {
		this.puborg = puborg;
	}

	public String getSecdomain() {
		return secdomain;
	}

	public void setSecdomain(String secdomain) {
		this.secdomain = secdomain;
	}

	public String getSwitchover() {
		return switchover;
	}

	public void setSwitchover(String switchover) {
		this.switchover = switchover;
	}

	public String getExpire() {
		return expire;
	}

	public void setExpire(String expire) {
		this.expire = expire;
	}

	public String getIsapp() {
		return isapp;
	}

	public void setIsapp(String isapp) {
		this.isapp = isapp;
	}

	public String getSlogan() {
		return slogan;
	}

	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	public String getHover_color() {
		return hover_color;
	}

	public void setHover_color(String hover_color) {
		this.hover_color = hover_color;
	}

	public String getTheme_color() {
		return theme_color;
	}

	public void setTheme_color(String theme_color) {
		this.theme_color = theme_color;
	}

	public String getFace_recognition() {
		return face_recognition;
	}

	public void setFace_recognition(String face_recognition) {
		this.face_recognition = face_recognition;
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

	public String getIswxwork() {
		return iswxwork;
	}

	public void setIswxwork(String iswxwork) {
		this.iswxwork = iswxwork;
	}

	public String getStaffing() {
		return staffing;
	}

	public void setStaffing(String staffing) {
		this.staffing = staffing;
	}

	public String getSwitchLanguage() {
		return switchLanguage;
	}

	public void setSwitchLanguage(String switchLanguage) {
		this.switchLanguage = switchLanguage;
	}

	/**
	 * Returns 0 when setLimited was never called, since int fields default to zero; no range is
	 * checked, so negative values are kept as given.
	 */
	public int getLimited() {
		return limited;
	}

	public void setLimited(int limited) {
		this.limited = limited;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIs_recommended() {
		return is_recommended;
	}

	public void setIs_recommended(String is_recommended) {
		this.is_recommended = is_recommended;
	}

	public String getIs_privacy() {
		return is_privacy;
	}

	public void setIs_privacy(String is_privacy) {
		this.is_privacy = is_privacy;
	}

	public String getIs_user_agree_privacy() {
		return is_user_agree_privacy;
	}

	public void setIs_user_agree_privacy(String is_user_agree_privacy) {
		this.is_user_agree_privacy = is_user_agree_privacy;
	}
}
