/*
 * Holds a lighter training record than TrainDetailInfo with mixed types: start_time, end_time,
 * start_sign and end_sign are long, is_open, is_course, isnums and issign are int, and the rest
 * are Strings. The primitive fields default to 0 rather than null, so an unset time or flag cannot
 * be told apart from a real zero. Accessors store and return values unchanged with no validation.
 */
package com.obvalio.moxueyuan.info;

public class TrainInfo {
	private String id;
	private String act_name;
	private String teacher;
	/**
	 * The long times are taken as given; nothing here fixes a unit or checks that end_time is not
	 * before start_time, or end_sign before start_sign.
	 */
	private long start_time;
	private long end_time;
	private String address;
	private String rule_course;
	private String rule_exam;
	/**
	 * Integer fields accept any int value, not only 0 or 1, and pass it through unchanged.
	 */
	private int is_open;
	private int is_course;
	/**
	 * isnums is an int here but a String in TrainDetailInfo, so moving it between the two needs
	 * Integer.parseInt and can throw on malformed text.
	 */
	private int isnums;
	private String coverurl;
	private String cname;
	private String ename;
	private long start_sign;
	private long end_sign;
	private int issign;
	private String act_describe;
	/**
	 * Unlike the int fields above, countcomment, countpraise and ispraise stay Strings, so they
	 * can be null and need parsing before any arithmetic.
	 */
	private String countcomment;
	private String countpraise;
	private String ispraise;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAct_name() {
		return act_name;
	}

	public void setAct_name(String act_name) {
		this.act_name = act_name;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}



	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}

	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRule_course() {
		return rule_course;
	}

	public void setRule_course(String rule_course) {
		this.rule_course = rule_course;
	}

	public String getRule_exam() {
		return rule_exam;
	}

	public void setRule_exam(String rule_exam) {
		this.rule_exam = rule_exam;
	}

	public int getIs_open() {
		return is_open;
	}

	public void setIs_open(int is_open) {
		this.is_open = is_open;
	}

	public int getIs_course() {
		return is_course;
	}

	public void setIs_course(int is_course) {
		this.is_course = is_course;
	}

	public int getIsnums() {
		return isnums;
	}

	public void setIsnums(int isnums) {
		this.isnums = isnums;
	}

	public String getCoverurl() {
		return coverurl;
	}

	public void setCoverurl(String coverurl) {
		this.coverurl = coverurl;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}

	public long getStart_sign() {
		return start_sign;
	}

	public void setStart_sign(long start_sign) {
		this.start_sign = start_sign;
	}

	public long getEnd_sign() {
		return end_sign;
	}

	public void setEnd_sign(long end_sign) {
		this.end_sign = end_sign;
	}

	public int getIssign() {
		return issign;
	}

	public void setIssign(int issign) {
		this.issign = issign;
	}

	public String getAct_describe() {
		return act_describe;
	}

	public void setAct_describe(String act_describe) {
		this.act_describe = act_describe;
	}

	public String getCountcomment() {
		return countcomment;
	}

	public void setCountcomment(String countcomment) {
		this.countcomment = countcomment;
	}

	public String getCountpraise() {
		return countpraise;
	}

	public void setCountpraise(String countpraise) {
		this.countpraise = countpraise;
	}

	public String getIspraise() {
		return ispraise;
	}

	public void setIspraise(String ispraise) {
		this.ispraise = ispraise;
	}

}
