/*
 * Carries the face-verification and capture settings of an exam as String fields. The existing
 * comments group them into checks before the exam, checks during it, photo capture and screenshot
 * capture. Each getter returns its field and each setter replaces it, with no logic, default or
 * cross-field check, so unset values read as null. ExaminationInfo holds an instance of this class
 * through its face_recognition field.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or renaming a field or non-private method changes that value, and instances serialized before
 * such a change then fail to deserialize with InvalidClassException.
 */
public class FaceRecognition implements Serializable{
	/** 是否开启人脸识别 */
	private String enable;
	/** 认证结果是否参与考试 */
	private String status;
	/** 考试前启用人脸验证 */
	private String before_start;
	/** 考试前提示文案 */
	private String before_start_hints;
	/** 培训前验证 */
	private String before_start_verified;

	/** 考试过程中启用人脸验证 */
	private String in_progress;
	/** 考试中认证成功是否参与考试 */
	private String in_progress_verified;
	/** 认证失败开始考试后人审相关字段 */
	private String in_progress_failures;
	/** 最多同一次考试验证成功出现认证失败次数 */
	private String in_progress_most_failures;

	/** 抓拍阈值（最小值） */
	private String capture_min;
	/** 抓拍阈值（最大值） */
	private String capture_max;
	/** 抓拍阈值（验证最小数)*/
	private String capture;
	/** 抓拍总次数 */
	private String capture_limit;
	/** 抓拍预留次数(上传抓拍图片服务器处理失败的情况） */
	private String capture_count;
	/** 抓拍人脸识别是否开启 */
	private String capture_faceRecognition;
	/** 抓拍人脸识别失败是否参与考试 */
	private String capture_faceRecognition_failures;
	/** 抓拍人脸最多失败次数（只用在参与考试为是的情况） */
	private String capture_faceRecognition_most_failure;
	/** 抓拍人脸验证通过是否参与考试（只用在参与考试为否的情况） */
	private String capture_faceRecognition_verified;

	/** 考试过程中人脸认证失败，界面提示 */
	private String in_progress_timeout;
	/** 考试中认证持续时长最小值 */
	private String in_progress_min;
	/** 考试中认证持续时长最大值 */
	private String in_progress_max;
	/** 考试中认证持续时长总时长 */
	private String in_progress_limit;
	/** 打开屏幕次数 */
	private String in_progress_type;
	/** 人脸验证时长 */
	private String in_progress_sec;
	/** 是否开启弹屏虚拟时长奖励(考试)0:未开启，1：开启 */
	private String time_zeng;
	
	/** 是否开启截屏认证功能 */
	private String snapshot_capture;
	/** 截屏验证页面是否开启计数 */
	private String snapshot_capture_count;
	/** 显示验证页面的最少截屏次数 */
	private String in_progress_snapshot_min;
	/** 达到显示验证页面的最大截屏次数 */
	private String in_progress_snapshot_max;
	/** 达到显示正式验证页面的最大截屏次数 */
	private String in_progress_snapshot_limit;


	/**
	 * Flag kept as a String; a constant-first equals makes a null, never-set value compare as not
	 * equal instead of throwing.
	 */
	public String getEnable() {
		return enable;
	}
	public void setEnable(String enable) {
		this.enable = enable;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getBefore_start() {
		return before_start;
	}
	public void setBefore_start(String before_start) {
		this.before_start = before_start;
	}
	public String getBefore_start_hints() {
		return before_start_hints;
	}
	public void setBefore_start_hints(String before_start_hints) {
		this.before_start_hints = before_start_hints;
	}
	public String getBefore_start_verified() {
		return before_start_verified;
	}
	public void setBefore_start_verified(String before_start_verified) {
		this.before_start_verified = before_start_verified;
	}
	public String getIn_progress() {
		return in_progress;
	}
	public void setIn_progress(String in_progress) {
		this.in_progress = in_progress;
	}
	public String getIn_progress_verified() {
		return in_progress_verified;
	}
	public void setIn_progress_verified(String in_progress_verified) {
		this.in_progress_verified = in_progress_verified;
	}
	public String getIn_progress_failures() {
		return in_progress_failures;
	}
	public void setIn_progress_failures(String in_progress_failures) {
		this.in_progress_failures = in_progress_failures;
	}
	/**
	 * A failure limit kept as text. Integer.parseInt throws NumberFormatException on null or
	 * non-numeric input, so a caller counting failures against it must handle that case; with "3",
	 * a third failure reaches the limit.
	 */
	public String getIn_progress_most_failures() {
		return in_progress_most_failures;
	}
	public void setIn_progress_most_failures(String in_progress_most_failures) {
		this.in_progress_most_failures = in_progress_most_failures;
	}
	public String getIn_progress_timeout() {
		return in_progress_timeout;
	}
	public void setIn_progress_timeout(String in_progress_timeout) {
		this.in_progress_timeout = in_progress_timeout;
	}
	/**
	 * in_progress_min and in_progress_max are stored exactly as given. Any check that min does not
	 * exceed max happens in the caller: with min "30" and max "10", a value drawn between them
	 * would have no valid range.
	 */
	public String getIn_progress_min() {
		return in_progress_min;
	}
	public void setIn_progress_min(String in_progress_min) {
		this.in_progress_min = in_progress_min;
	}
	public String getIn_progress_max() {
		return in_progress_max;
	}
	public void setIn_progress_max(String in_progress_max) {
		this.in_progress_max = in_progress_max;
	}
	public String getIn_progress_limit() {
		return in_progress_limit;
	}
	public void setIn_progress_limit(String in_progress_limit) {
		this.in_progress_limit = in_progress_limit;
	}
	public String getCapture() {
		return capture;
	}
	public void setCapture(String capture) {
		this.capture = capture;
	}
	/**
	 * capture_min and capture_max follow the same pattern as the in_progress pair: two unrelated
	 * strings whose ordering nothing here checks.
	 */
	public String getCapture_min() {
		return capture_min;
	}
	public void setCapture_min(String capture_min) {
		this.capture_min = capture_min;
	}
	public String getCapture_max() {
		return capture_max;
	}
	public void setCapture_max(String capture_max) {
		this.capture_max = capture_max;
	}
	/**
	 * capture_limit and capture_count are independent strings; neither setter adjusts the other,
	 * so any sum or difference is left to callers.
	 */
	public String getCapture_limit() {
		return capture_limit;
	}
	public void setCapture_limit(String capture_limit) {
		this.capture_limit = capture_limit;
	}
	public String getCapture_count() {
		return capture_count;
	}
	public void setCapture_count(String capture_count) {
		this.capture_count = capture_count;
	}
	public String getCapture_faceRecognition() {
		return capture_faceRecognition;
	}
	public void setCapture_faceRecognition(String capture_faceRecognition) {
		this.capture_faceRecognition = capture_faceRecognition;
	}
	/**
	 * Note the singular failure in this name against the plural in
	 * capture_faceRecognition_failures; the two are separate fields with separate accessors.
	 */
	public String getCapture_faceRecognition_most_failure() {
		return capture_faceRecognition_most_failure;
	}
	public void setCapture_faceRecognition_most_failure(String capture_faceRecognition_most_failure) {
		this.capture_faceRecognition_most_failure = capture_faceRecognition_most_failure;
	}
	public String getCapture_faceRecognition_verified() {
		return capture_faceRecognition_verified;
	}
	public void setCapture_faceRecognition_verified(String capture_faceRecognition_verified) {
		this.capture_faceRecognition_verified = capture_faceRecognition_verified;
	}
	public String getCapture_faceRecognition_failures() {
		return capture_faceRecognition_failures;
	}
	public void setCapture_faceRecognition_failures(String capture_faceRecognition_failures) {
		this.capture_faceRecognition_failures = capture_faceRecognition_failures;
	}
	public String getIn_progress_type() {
		return in_progress_type;
	}
	public void setIn_progress_type(String in_progress_type) {
		this.in_progress_type = in_progress_type;
	}
	public String getIn_progress_sec() {
		return in_progress_sec;
	}
	public void setIn_progress_sec(String in_progress_sec) {
		this.in_progress_sec = in_progress_sec;
	}
	/**
	 * Holds the 0/1 switch as text, so to a caller using equals, "0" and a null never-set value
	 * are different states.
	 */
	public String getTime_zeng() {
		return time_zeng;
	}
	public void setTime_zeng(String time_zeng) {
		this.time_zeng = time_zeng;
	}

	/**
	 * The three snapshot thresholds are read independently and each must be parsed. With min "2",
	 * max "5" and limit "8", a count of 6 is past max but still below limit.
	 */
	public String getIn_progress_snapshot_min() {
		return in_progress_snapshot_min;
	}

	public void setIn_progress_snapshot_min(String in_progress_snapshot_min) {
		this.in_progress_snapshot_min = in_progress_snapshot_min;
	}

	public String getIn_progress_snapshot_max() {
		return in_progress_snapshot_max;
	}

	public void setIn_progress_snapshot_max(String in_progress_snapshot_max) {
		this.in_progress_snapshot_max = in_progress_snapshot_max;
	}

	public String getIn_progress_snapshot_limit() {
		return in_progress_snapshot_limit;
	}

	public void setIn_progress_snapshot_limit(String in_progress_snapshot_limit) {
		this.in_progress_snapshot_limit = in_progress_snapshot_limit;
	}

	/**
	 * No accessor here consults this switch, so the snapshot thresholds are still stored and
	 * returned when it is off.
	 */
	public String getSnapshot_capture() {
		return snapshot_capture;
	}

	public void setSnapshot_capture(String snapshot_capture) {
		this.snapshot_capture = snapshot_capture;
	}

	public String getSnapshot_capture_count() {
		return snapshot_capture_count;
	}

	public void setSnapshot_capture_count(String snapshot_capture_count) {
		this.snapshot_capture_count = snapshot_capture_count;
	}
}
