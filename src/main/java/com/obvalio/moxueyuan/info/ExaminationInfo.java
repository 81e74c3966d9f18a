/*
 * Holds one exam's settings and the current user's state for that exam as a plain mutable bean.
 * Every scalar value is a String, and nested settings sit in WaterMarkInfo, FaceRecognition,
 * RepeatExamConfig and QuestionnaireInfo objects. No method computes or checks anything: each
 * getter returns its field and each setter overwrites it. Fields therefore stay null until set,
 * and callers must parse numbers and flags themselves. Calls may come in any order, and the class
 * does not implement Serializable, unlike the FaceRecognition it holds.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * Flags are strings, so test them with "1".equals(value) rather than == or a numeric compare. On a
 * field that was never set, value.equals("1") throws NullPointerException, while the
 * constant-first form simply returns false.
 */
public class ExaminationInfo {
	private String id;
	private String type;
	private String name;
	private String img;
	/**
	 * Stored as String, so if examcount and allcount carry numbers, parse them before comparing.
	 * Integer.parseInt("3") < Integer.parseInt("10") is true, while "3".compareTo("10") is
	 * positive, so string order gives the wrong answer.
	 */
	private String examcount;
	private String allcount;
	/**
	 * Kept as raw text with no unit or format fixed here; any arithmetic between time and usertime
	 * happens only after the caller parses them.
	 */
	private String time;
	private String usertime;
	private String reexam;
	private String myreexam;
	private String details;
	private String pid;
	private String options;
	private String mid;
	private String datetime;
	private String papertype;
	private String generate;
	private String reend;
	/**
	 * Nothing here restricts the score strings to integers. Double.parseDouble("59.5") succeeds
	 * where Integer.parseInt("59.5") throws NumberFormatException, so pick the parser to match
	 * what is stored.
	 */
	private String cutoffscores;
	private String start;
	private String end;
	private String restart;
	private String completed;//完成度
	private String score;
	private String fullscore;
	private String read;
	private String examread;
	private String status;
	private String location;//参加考试结束后的约定值
	/**
	 * exam_status, exam_statusInt and examStatus are three independent fields; setting one never
	 * updates the others.
	 */
	private String exam_status;
	private String original_img;
	private String mark;
	private String exam_statusInt;
	private String intervaltime;
	private String makeup_range;
	private String ranking;
	private String istype;//是否可见
	private String learingEnd;
	/**
	 * Distinct from read_exam_notice; each has its own accessor pair and neither is derived from
	 * the other.
	 */
	private String exam_notice;
	/** 水印 */
	private String open_watermark;
	/**
	 * Set separately from open_watermark, and no setter keeps the flag and the object consistent,
	 * so a reader may find one without the other.
	 */
	private WaterMarkInfo watermark;
	/**切屏次数*/
	private String switch_screen;
	/** 切屏警告次数 */
	private String switch_screen_number;
	/**至少是否交卷(1:至少交卷一次，0:不需要切屏或者没有达到警告次数)*/
	private String handle_timeout;
	/**考试中监听F12(默认1)*/
	private String f12;
	/**知识点内容集合*/
	private ArrayList<String> content;
	/** 可能用于布局 */
	private String task_toptime;
	/**后端接管时间(单位：/分钟)*/
	private String handle;
	/**切屏时是否只登录了PC端*/
	private String only_pc;
	/** 防止作弊 */
	private String prevention_cheat;
	/** 人脸识别 */
	private FaceRecognition face_recognition;
	/** 模拟考试次数 */
	private String practice;
	/** 学分 */
	private String credit;
	/** 及格分数 */
	private String examyes;
	/**
	 * Stored beside examyes with no link between them; neither setter reads or changes the other.
	 */
	private String examno;
	/**
	 * is_password is a flag string kept apart from its message field below; setting one leaves the
	 * other as it was.
	 */
	private String is_password;
	/**
	 * The field name begins with get, so its accessors are getGetIs_password_msg and
	 * setGetIs_password_msg. Code that looks for getIs_password_msg will not find them.
	 */
	private String getIs_password_msg;
	private String wrong_questions;
	/** 勋章信息 */
	private String certificate_id;
	/**
	 * The certificate_ fields are set one at a time with no cross-check, so an instance can hold a
	 * certificate image or name without an id.
	 */
	private String certificate_img;
	private String certificate_is_get;
	private String certificate_mode;
	private String certificate_name;
	private String gain_certificate_way;
	/** 结果页是否显示错题回顾 */
	private String openReexamWrongQuestion;
	/** 延时提交时间（分钟） */
	private String delay_time_num;
	/** 复考弹窗 */
	private RepeatExamConfig repeatExamConfig;
	/** 考试须知 */
	private String read_exam_notice;
	/** 问卷*/
	private QuestionnaireInfo question;

	/** 微评估状态，0:未开始,1:进行中,2:已结束*/
	private String examStatus;
	/** 已参加人的头像（考试）*/
	private ArrayList<String> joinedAvatarList;
	/** 考试可以重做时才有。。。  在培训安排中的实体ID*/
	private String trainId;
	/** 考试可以重做时才有。。。  课程实体ID*/
	private String courseId;
	/** 考试可以重做时才有。。。是否第一次参加重做考试*/
	private String firstJoinRetake;

	/**
	 * Returns the stored QuestionnaireInfo reference itself, so changes made through the result
	 * show up in this object.
	 */
	public QuestionnaireInfo getQuestion() {
		return question;
	}

	public void setQuestion(QuestionnaireInfo question) {
		this.question = question;
	}

	public String getExam_status() {
		return exam_status;
	}

	public void setExam_status(String exam_status) {
		this.exam_status = exam_status;
	}

	public String getOriginal_img() {
		return original_img;
	}

	public void setOriginal_img(String original_img) {
		this.original_img = original_img;
	}

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public String getAllcount() {
		return allcount;
	}

	public void setAllcount(String allcount) {
		this.allcount = allcount;
	}

	public String getMyreexam() {
		return myreexam;
	}

	public void setMyreexam(String myreexam) {
		this.myreexam = myreexam;
	}

	public String getReexam() {
		return reexam;
	}

	public void setReexam(String reexam) {
		this.reexam = reexam;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String options) {
		this.options = options;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getUsertime() {
		return usertime;
	}

	public void setUsertime(String usertime) {
		this.usertime = usertime;
	}

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public String getPapertype() {
		return papertype;
	}

	public void setPapertype(String papertype) {
		this.papertype = papertype;
	}

	public String getGenerate() {
		return generate;
	}

	public void setGenerate(String generate) {
		this.generate = generate;
	}

	public String getReend() {
		return reend;
	}

	public void setReend(String reend) {
		this.reend = reend;
	}

	public String getCutoffscores() {
		return cutoffscores;
	}

	public void setCutoffscores(String cutoffscores) {
		this.cutoffscores = cutoffscores;
	}

	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getRestart() {
		return restart;
	}

	public void setRestart(String restart) {
		this.restart = restart;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getExamcount() {
		return examcount;
	}

	public void setExamcount(String examcount) {
		this.examcount = examcount;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getCompleted() {
		return completed;
	}

	public void setCompleted(String completed) {
		this.completed = completed;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getFullscore() {
		return fullscore;
	}

	public void setFullscore(String fullscore) {
		this.fullscore = fullscore;
	}

	public String getRead() {
		return read;
	}

	public void setRead(String read) {
		this.read = read;
	}

	public String getExamread() {
		return examread;
	}

	public void setExamread(String examread) {
		this.examread = examread;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * Despite the Int in its name this returns a String; parse it before any numeric use.
	 */
	public String getExam_statusInt() {
		return exam_statusInt;
	}

	public void setExam_statusInt(String exam_statusInt) {
		this.exam_statusInt = exam_statusInt;
	}

	public String getIntervaltime() {
		return intervaltime;
	}

	public void setIntervaltime(String intervaltime) {
		this.intervaltime = intervaltime;
	}

	public String getMakeup_range() {
		return makeup_range;
	}

	public void setMakeup_range(String makeup_range) {
		this.makeup_range = makeup_range;
	}

	public String getRanking() {
		return ranking;
	}

	public void setRanking(String ranking) {
		this.ranking = ranking;
	}

	public String getIstype() {
		return istype;
	}

	public void setIstype(String istype) {
		this.istype = istype;
	}

	public String getLearingEnd() {
		return learingEnd;
	}

	public void setLearingEnd(String learingEnd) {
		this.learingEnd = learingEnd;
	}

	public String getOpen_watermark() {
		return open_watermark;
	}

	public void setOpen_watermark(String open_watermark) {
		this.open_watermark = open_watermark;
	}

	public WaterMarkInfo getWatermark() {
		return watermark;
	}

	public void setWatermark(WaterMarkInfo watermark) {
		this.watermark = watermark;
	}

	public String getSwitch_screen() {
		return switch_screen;
	}

	public void setSwitch_screen(String switch_screen) {
		this.switch_screen = switch_screen;
	}

	public String getSwitch_screen_number() {
		return switch_screen_number;
	}

	public void setSwitch_screen_number(String switch_screen_number) {
		this.switch_screen_number = switch_screen_number;
	}

	public String getF12() {
		return f12;
	}

	public void setF12(String f12) {
		this.f12 = f12;
	}

	public String getHandle() {
		return handle;
	}

	public void setHandle(String handle) {
		this.handle = handle;
	}

	public String getHandle_timeout() {
		return handle_timeout;
	}

	public void setHandle_timeout(String handle_timeout) {
		this.handle_timeout = handle_timeout;
	}

	public String getOnly_pc() {
		return only_pc;
	}

	public void setOnly_pc(String only_pc) {
		this.only_pc = only_pc;
	}

	public String getPrevention_cheat() {
		return prevention_cheat;
	}

	public void setPrevention_cheat(String prevention_cheat) {
		this.prevention_cheat = prevention_cheat;
	}

	/**
	 * Returns the list held in the field, not a copy. Adding to or clearing the result changes
	 * this object's content, and the result is null until setContent is called.
	 */
	public ArrayList<String> getContent() {
		return content;
	}

	/**
	 * Keeps the caller's list by reference, so later edits the caller makes to that list also
	 * appear here; pass a new ArrayList to keep them apart.
	 */
	public void setContent(ArrayList<String> content) {
		this.content = content;
	}

	public String getTask_toptime() {
		return task_toptime;
	}

	public void setTask_toptime(String task_toptime) {
		this.task_toptime = task_toptime;
	}

	/**
	 * Returns the held FaceRecognition instance, so edits through it change the settings seen by
	 * every holder of this object.
	 */
	public FaceRecognition getFace_recognition() {
		return face_recognition;
	}

	public void setFace_recognition(FaceRecognition face_recognition) {
		this.face_recognition = face_recognition;
	}

	public String getPractice() {
		return practice;
	}

	public void setPractice(String practice) {
		this.practice = practice;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public String getExamyes() {
		return examyes;
	}

	public void setExamyes(String examyes) {
		this.examyes = examyes;
	}

	public String getExamno() {
		return examno;
	}

	public void setExamno(String examno) {
		this.examno = examno;
	}

	public String getIs_password() {
		return is_password;
	}

	public void setIs_password(String is_password) {
		this.is_password = is_password;
	}

	public String getGetIs_password_msg() {
		return getIs_password_msg;
	}

	public void setGetIs_password_msg(String getIs_password_msg) {
		this.getIs_password_msg = getIs_password_msg;
	}

	public String getWrong_questions() {
		return wrong_questions;
	}

	public void setWrong_questions(String wrong_questions) {
		this.wrong_questions = wrong_questions;
	}

	public String getCertificate_id() {
		return certificate_id;
	}

	public void setCertificate_id(String certificate_id) {
		this.certificate_id = certificate_id;
	}

	public String getCertificate_img() {
		return certificate_img;
	}

	public void setCertificate_img(String certificate_img) {
		this.certificate_img = certificate_img;
	}

	public String getCertificate_is_get() {
		return certificate_is_get;
	}

	public void setCertificate_is_get(String certificate_is_get) {
		this.certificate_is_get = certificate_is_get;
	}

	public String getCertificate_mode() {
		return certificate_mode;
	}

	public void setCertificate_mode(String certificate_mode) {
		this.certificate_mode = certificate_mode;
	}

	public String getCertificate_name() {
		return certificate_name;
	}

	public void setCertificate_name(String certificate_name) {
		this.certificate_name = certificate_name;
	}

	public String getGain_certificate_way() {
		return gain_certificate_way;
	}

	public void setGain_certificate_way(String gain_certificate_way) {
		this.gain_certificate_way = gain_certificate_way;
	}

	public String getOpenReexamWrongQuestion() {
		return openReexamWrongQuestion;
	}

	public void setOpenReexamWrongQuestion(String openReexamWrongQuestion) {
		this.openReexamWrongQuestion = openReexamWrongQuestion;
	}

	public String getDelay_time_num() {
		return delay_time_num;
	}

	public void setDelay_time_num(String delay_time_num) {
		this.delay_time_num = delay_time_num;
	}

	public RepeatExamConfig getRepeatExamConfig() {
		return repeatExamConfig;
	}

	public void setRepeatExamConfig(RepeatExamConfig repeatExamConfig) {
		this.repeatExamConfig = repeatExamConfig;
	}

	public String getRead_exam_notice() {
		return read_exam_notice;
	}

	public void setRead_exam_notice(String read_exam_notice) {
		this.read_exam_notice = read_exam_notice;
	}

	public String getExam_notice() {
		return exam_notice;
	}

	public void setExam_notice(String exam_notice) {
		this.exam_notice = exam_notice;
	}

	/**
	 * Returns the field described by the 0/1/2 comment above; values outside that set are stored
	 * and returned unchanged.
	 */
	public String getExamStatus() {
		return examStatus;
	}

	public void setExamStatus(String examStatus) {
		this.examStatus = examStatus;
	}

	/**
	 * Like getContent, this hands out the live list, so modifying the result alters this object.
	 */
	public ArrayList<String> getJoinedAvatarList() {
		return joinedAvatarList;
	}

	public void setJoinedAvatarList(ArrayList<String> joinedAvatarList) {
		this.joinedAvatarList = joinedAvatarList;
	}

	public String getTrainId() {
		return trainId;
	}

	public void setTrainId(String trainId) {
		this.trainId = trainId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getFirstJoinRetake() {
		return firstJoinRetake;
	}

	public void setFirstJoinRetake(String firstJoinRetake) {
		this.firstJoinRetake = firstJoinRetake;
	}
}
