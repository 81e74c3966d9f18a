/*
 * Holds one training sign-up record: its window, name, head-count limit, seat and review switches,
 * the user's sign-up state and time, and a nested seat setting object. Values stay in the text
 * codes listed beside each field, and the accessors only get or set. Callers therefore compare
 * strings such as "0"/"1" or "yes"/"no" themselves, and seat_setting stays null until set.
 */
package com.obvalio.moxueyuan.info;

public class TrainSignUpInfo {
	
	private String start_time;
	private String end_time;
	private String name;
	/**
	 * The limit is held as a String, so checking against it needs parsing first. "0" has to be
	 * tested before any count comparison because it means no limit.
	 */
	private String number_limit;//限制人数 (0 不限制)
	private String open_seat;//是否开启座位号  （yes 开启 / no 关闭）
	private String is_signup;//是否报名（0 未报名 / 1 已报名）
	private String signup_time;//报名时间
	private String open_review;//是否开启审核
	private String review_status;//审核状态（wait 等待审核 ／ yes审核通过 ／ no 审核不通过）
	private String review_txt;//审核状态描述 （如：等待审核／审核通过／审核不通过）
	private SeatSettingInfo seat_setting;//座位设置信息

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber_limit() {
		return number_limit;
	}

	public void setNumber_limit(String number_limit) {
		this.number_limit = number_limit;
	}

	public String getOpen_seat() {
		return open_seat;
	}

	public void setOpen_seat(String open_seat) {
		this.open_seat = open_seat;
	}

	public String getIs_signup() {
		return is_signup;
	}

	public void setIs_signup(String is_signup) {
		this.is_signup = is_signup;
	}

	public String getSignup_time() {
		return signup_time;
	}

	public void setSignup_time(String signup_time) {
		this.signup_time = signup_time;
	}

	public String getOpen_review() {
		return open_review;
	}

	public void setOpen_review(String open_review) {
		this.open_review = open_review;
	}

	public String getReview_status() {
		return review_status;
	}

	public void setReview_status(String review_status) {
		this.review_status = review_status;
	}

	public String getReview_txt() {
		return review_txt;
	}

	public void setReview_txt(String review_txt) {
		this.review_txt = review_txt;
	}

	public SeatSettingInfo getSeat_setting() {
		return seat_setting;
	}

	public void setSeat_setting(SeatSettingInfo seat_setting) {
		this.seat_setting = seat_setting;
	}

	/**
	 * Display text for the window. It is declared after the accessors and is set independently of
	 * start_time and end_time.
	 */
	private String start_time_txt;
	private String end_time_txt;
	
	public String getStart_time_txt() {
		return start_time_txt;
	}

	public void setStart_time_txt(String start_time_txt) {
		this.start_time_txt = start_time_txt;
	}

	public String getEnd_time_txt() {
		return end_time_txt;
	}

	public void setEnd_time_txt(String end_time_txt) {
		this.end_time_txt = end_time_txt;
	}
}
