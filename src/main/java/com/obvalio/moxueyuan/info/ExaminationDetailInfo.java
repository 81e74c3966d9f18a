/*
 * Holds one exam's settings, counts, question lists and result values as a plain mutable bean.
 * Each field is private and is read or written by accessors that return or assign it directly,
 * with no validation, conversion or derived logic. Most fields are Strings, including counts,
 * scores, times and on/off switches, so callers parse and compare the text themselves. No field
 * has an initializer and there is no explicit constructor, so a new instance holds null everywhere
 * until a setter runs. Setters can be called in any order because no accessor reads or updates
 * another field.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * Carries data only: the accessors neither copy nor check values, so whoever fills an instance
 * decides what each field holds and whether it is present at all.
 */
public class ExaminationDetailInfo
{
	private String id;
	private String cid;
	private String pid;
	private String img;
	private String name;
	private String start;
	private String end;
	private String time;
	private String datetime;
	private String usertime;
	//subject:课节类型
	private String type;
	private String istype;
	private String paperType;
	//params:参数
	private String options;
	/**
	 * Kept as text like the other scores, so comparing it with cutoffscores or fullscore needs
	 * both parsed first; a plain String comparison puts "9" after "10" because it compares
	 * character by character.
	 */
	private String score;
	private String cutoffscores;
	/**
	 * allcount and the per-type counts below are independent of the question lists' sizes; nothing
	 * here keeps, for example, choicecount equal to choicequestion.size(), so callers must choose
	 * which source they trust.
	 */
	private String allcount;
	private String answercount;
	private String accuracy;
	private String yescount;				//判断题数量
	private String choicecount;				//单选题数量
	private String multcount;				//多选题数量
	private String fillcount;				//填空题数量
	private String autograding;				//是否自动阅卷
	private String intervaltime;            //间隔时间
	/**
	 * Each list field stores the caller's ArrayList reference as given, null included, and its
	 * getter hands back that same object. Adding to or clearing a returned list therefore changes
	 * this instance's data.
	 */
	private ArrayList<QuestionInfo> listquestion;
	private ArrayList<QuestionInfo> yesnoquestion;
	private ArrayList<QuestionInfo> choicequestion;
	private ArrayList<QuestionInfo> multquestion;
	private ArrayList<QuestionInfo> fillquestion;
	/**
	 * Unlike the other typed lists, this one has no matching count field; the count for it has to
	 * come from its size once it is non-null.
	 */
	private ArrayList<QuestionInfo> answerquestion;
	private String rightcount;
	private String wrongcount;
	private String reexam;
	private String myreexam;
	private String makeup;
	private String reend;
	private String answer;
	private String toview;
	private String ranking;
	private String location;
	private String record;
	private String parse;
	private String fullscore;
	private String examcount;
	private String mark;
	private String status;
	private String mid;
	/**
	 * Stored in whatever text form the caller supplies; no format is parsed or checked here.
	 */
	private String submittime; 
	private String completed;	
	private String generate;
	/**
	 * Same reference semantics as the question lists: the setter keeps the given list and the
	 * getter returns it uncopied.
	 */
	private ArrayList<String> content;
	private String open_watermark;			//是否开启水印
	/**
	 * Set independently of open_watermark; this class does not tie the object to the switch, so a
	 * watermark may be present while the switch is off, or the reverse.
	 */
	private WaterMarkInfo watermark;
	private String learingEnd;				//考试结束(1:未结束，2结束)
	private String split_screen;			//是否允许分屏阅读
	private String switch_screen;			//是否允许切屏
	/**
	 * Held as text; parsing an unset value with Integer.parseInt throws NumberFormatException, so
	 * a null check or default is needed before any numeric limit is applied.
	 */
	private String switch_screen_number;	//切屏次数
	private String f12;						//是否开启F12
	private String handle;					//F12处理方式（1,重新提交  2,直接提交 3,仅记录）
	private String handle_timeout;			//切屏/关闭/F12后处理时间
	private String only_pc;					//是否仅限PC端
	private String prevention_cheat;		//是否开启防作弊
	private String myexammd5key;			
	/**
	 * Nested objects such as this one, face_recognition, repeatExamConfig, question and
	 * uniqueOperationData are stored by reference, so changes made through a getter's result show
	 * up in this instance.
	 */
	private ExamUserInfo userinfo;
	private FaceRecognition face_recognition;//人脸识别开关
	private String isRecord;				//是否录屏
	private String isQuestionsListorder;	//是否打乱试题顺序0:顺序随机,1:无需打乱
	private String disorderly;				//是否打乱顺序
	private String is_password;				// 是否输入密码考试
	private String getIs_password_msg;		//密码输入错误次数提示语
	private String wrong_questions;			//是否开启我的错题
	private String lastid;					//记录当前答卷id
	private String is_reexam;				//是否开启重新考试 0 不开启,1 开启
	private String againExam;
	private String recycle;					//开启资源回收
	private String feedback;				//开启有奖反馈
	private String certificate_id;			//证书id
	private String certificate_img;			//证书图片
	private String certificate_is_get;		//是否可以获得证书 0 关闭获得证书;1 开启获得证书
	private String certificate_mode;		//获得证书模板
	private String certificate_name;		//证书名称
	/**
	 * Read by both isCertificate_valid and getCertificate_valid, which return this same String;
	 * the is-prefix does not make the value a boolean. It has a single setter.
	 */
	private String certificate_valid;		//证书是否有效期
	private String gain_certificate_way;	//获得证书方式
	private String certificate_validity_time;//证书有效期
	private String showScore;				// 成绩显示开关
	private String displayMode;				//成绩显示方式（0：分数，1：弹框）
	private String openReexamWrongQuestion;	// 开启重新考试我的错题列表
	/**
	 * The setter does not enforce the positive range noted here; any text, including null or "0",
	 * is stored as given.
	 */
	private String delay_time_num;			//预留交卷时间 大于0
	/**
	 * This object and the String fields restart, is_reexam, reexam, restart_status and
	 * whetherToAllowRepeatExam are set separately; no accessor derives one from another.
	 */
	private RepeatExamConfig repeatExamConfig;//课程/考试重新考试配置
	private String restart;				// 是否开启重新考试
	private String whetherToAllowRepeatExam;	//该用户是否允许重新答题
	private QuestionnaireInfo question;		//调查问卷
	private String isTips;					//提示信息标题题库错误不允许考试
	private String restart_status;			//是否开启补考
	private String topScore;			//小结最高成绩
	private String open_examlog;
	private String state;
	/**
	 * A separate field from unanswerCount; setting one leaves the other untouched, so readers must
	 * use whichever one was filled.
	 */
	private String unansweredCount;
	private String read_exam_notice;
	private String exam_notice;
	private String examStatus;
	private String unanswerCount;
	private String allowViewAnswer;
	/**
	 * Stored by reference and returned as is; null until setUniqueOperationData runs.
	 */
	private ExamOperaTypeInfo uniqueOperationData;

	private String contentId;
	private String contentType;
	private String contentName;

	//答案解析是否只显示本人答错的题
	private String answerDetailsOnlyWrong;
	private String answerDetailsOnlyWrongTips;//打开时配置
	public QuestionnaireInfo getQuestion() {
		return question;
	}

	public void setQuestion(QuestionnaireInfo question) {
		this.question = question;
	}

	/**
	 * Reads restart_status, which is distinct from restart (see getRestart); the two are never
	 * kept in step here.
	 */
	public String getRestart_status() {
		return restart_status;
	}

	public void setRestart_status(String restart_status) {
		this.restart_status = restart_status;
	}

	public ArrayList<QuestionInfo> getListquestion() {
		return listquestion;
	}
	/**
	 * Keeps the given list itself rather than a copy, so later changes the caller makes to that
	 * list are visible through getListquestion.
	 */
	public void setListquestion(ArrayList<QuestionInfo> listquestion) {
		this.listquestion = listquestion;
	}
	public String getAllcount() {
		return allcount;
	}
	public void setAllcount(String allcount) {
		this.allcount = allcount;
	}
	public String getAccuracy() {
		return accuracy;
	}
	public void setAccuracy(String accuracy) {
		this.accuracy = accuracy;
	}
	public String getAnswercount() {
		return answercount;
	}
	public void setAnswercount(String answercount) {
		this.answercount = answercount;
	}
	public String getChoicecount() {
		return choicecount;
	}
	public void setChoicecount(String choicecount) {
		this.choicecount = choicecount;
	}
	public String getCid() {
		return cid;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public String getCompleted() {
		return completed;
	}
	public void setCompleted(String completed) {
		this.completed = completed;
	}
	
	/**
	 * Returns the raw text; with score also text, a pass check such as score 59.5 against cutoff
	 * 60 only works after both are parsed as numbers.
	 */
	public String getCutoffscores() {
		return cutoffscores;
	}
	public void setCutoffscores(String cutoffscores) {
		this.cutoffscores = cutoffscores;
	}
	public String getDatetime() {
		return datetime;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public String getEnd() {
		return end;
	}
	public void setEnd(String end) {
		this.end = end;
	}
	public String getExamcount() {
		return examcount;
	}
	public void setExamcount(String examcount) {
		this.examcount = examcount;
	}
	public String getFillcount() {
		return fillcount;
	}
	public void setFillcount(String fillcount) {
		this.fillcount = fillcount;
	}
	public String getFullscore() {
		return fullscore;
	}
	public void setFullscore(String fullscore) {
		this.fullscore = fullscore;
	}
	public String getGenerate() {
		return generate;
	}
	public void setGenerate(String generate) {
		this.generate = generate;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getMultcount() {
		return multcount;
	}
	public void setMultcount(String multcount) {
		this.multcount = multcount;
	}
	public String getMyreexam() {
		return myreexam;
	}
	public void setMyreexam(String myreexam) {
		this.myreexam = myreexam;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getOptions() {
		return options;
	}
	public void setOptions(String options) {
		this.options = options;
	}
	public String getPaperType() {
		return paperType;
	}
	public void setPaperType(String paperType) {
		this.paperType = paperType;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getRecord() {
		return record;
	}
	public void setRecord(String record) {
		this.record = record;
	}
	public String getReend() {
		return reend;
	}
	public void setReend(String reend) {
		this.reend = reend;
	}
	public String getReexam() {
		return reexam;
	}
	public void setReexam(String reexam) {
		this.reexam = reexam;
	}
	
	public String getRestart() {
		return restart;
	}
	public void setRestart(String restart) {
		this.restart = restart;
	}
	public String getRightcount() {
		return rightcount;
	}
	public void setRightcount(String rightcount) {
		this.rightcount = rightcount;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getStart() {
		return start;
	}
	public void setStart(String start) {
		this.start = start;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getUsertime() {
		return usertime;
	}
	public void setUsertime(String usertime) {
		this.usertime = usertime;
	}
	
	public String getWrongcount() {
		return wrongcount;
	}
	public void setWrongcount(String wrongcount) {
		this.wrongcount = wrongcount;
	}
	
	public String getYescount() {
		return yescount;
	}
	public void setYescount(String yescount) {
		this.yescount = yescount;
	}
	
	/**
	 * Returns the stored list or null; an empty list and an unset one are different states that
	 * callers must tell apart.
	 */
	public ArrayList<QuestionInfo> getAnswerquestion() {
		return answerquestion;
	}
	public void setAnswerquestion(ArrayList<QuestionInfo> answerquestion) {
		this.answerquestion = answerquestion;
	}
	public ArrayList<QuestionInfo> getChoicequestion() {
		return choicequestion;
	}
	public void setChoicequestion(ArrayList<QuestionInfo> choicequestion) {
		this.choicequestion = choicequestion;
	}
	public ArrayList<QuestionInfo> getFillquestion() {
		return fillquestion;
	}
	public void setFillquestion(ArrayList<QuestionInfo> fillquestion) {
		this.fillquestion = fillquestion;
	}
	public ArrayList<QuestionInfo> getMultquestion() {
		return multquestion;
	}
	public void setMultquestion(ArrayList<QuestionInfo> multquestion) {
		this.multquestion = multquestion;
	}
	public ArrayList<QuestionInfo> getYesnoquestion() {
		return yesnoquestion;
	}
	public void setYesnoquestion(ArrayList<QuestionInfo> yesnoquestion) {
		this.yesnoquestion = yesnoquestion;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getToview() {
		return toview;
	}
	public void setToview(String toview) {
		this.toview = toview;
	}
	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public String getMakeup() {
		return makeup;
	}
	public void setMakeup(String makeup) {
		this.makeup = makeup;
	}
	public String getIntervaltime()
	{
		return intervaltime;
	}
	public void setIntervaltime(String intervaltime)
	{
		this.intervaltime = intervaltime;
	}
	public String getSubmittime()
	{
		return submittime;
	}
	public void setSubmittime(String submittime)
	{
		this.submittime = submittime;
	}


	
	public String getStatus()
	{
		return status;
	}


	public void setStatus(String status)
	{
		this.status = status;
	}


	public String getRanking() {
		return ranking;
	}


	public void setRanking(String ranking) {
		this.ranking = ranking;
	}


	public String getIstype()
	{
		return istype;
	}


	public void setIstype(String istype)
	{
		this.istype = istype;
	}


	public String getAutograding()
	{
		return autograding;
	}


	public void setAutograding(String autograding)
	{
		this.autograding = autograding;
	}

	/**
	 * Returns raw text or null, so "2".equals(getLearingEnd()) is safe on an unset instance, while
	 * getLearingEnd().equals("2") throws NullPointerException there.
	 */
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

	public String getSplit_screen() {
		return split_screen;
	}


	public void setSplit_screen(String split_screen) {
		this.split_screen = split_screen;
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

	/**
	 * Returns the switch as text; the handling mode in handle and the timing in handle_timeout are
	 * separate fields and are not checked against this value.
	 */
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

	public ArrayList<String> getContent() {
		return content;
	}


	/**
	 * Replaces the stored reference outright; passing null clears it without any error.
	 */
	public void setContent(ArrayList<String> content) {
		this.content = content;
	}

public String getMyexammd5key() {
		return myexammd5key;
	}


	public void setMyexammd5key(String myexammd5key) {
		this.myexammd5key = myexammd5key;
	}

public ExamUserInfo getUserinfo() {
		return userinfo;
	}


	public void setUserinfo(ExamUserInfo userinfo) {
		this.userinfo = userinfo;
	}

public String getParse() {
		return parse;
	}


	public void setParse(String parse) {
		this.parse = parse;
	}

public FaceRecognition getFace_recognition() {
		return face_recognition;
	}


	public void setFace_recognition(FaceRecognition face_recognition) {
		this.face_recognition = face_recognition;
	}
	
public String getIsRecord()
	{
		return isRecord;
	}


	public void setIsRecord(String isRecord)
	{
		this.isRecord = isRecord;
	}

public String getIsQuestionsListorder()
	{
		return isQuestionsListorder;
	}


	public void setIsQuestionsListorder(String isQuestionsListorder)
	{
		this.isQuestionsListorder = isQuestionsListorder;
	}

public String getDisorderly() {
	return disorderly;
}


public void setDisorderly(String disorderly) {
	this.disorderly = disorderly;
}

public String getIs_password() {
	return is_password;
}


public void setIs_password(String is_password) {
	this.is_password = is_password;
}

/**
 * Returns the field of the same odd name as stored; no password check or message formatting
 * happens here.
 */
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

public String getLastid() {
	return lastid;
}


public void setLastid(String lastid) {
	this.lastid = lastid;
}

public String getIs_reexam() {
	return is_reexam;
}


public void setIs_reexam(String is_reexam) {
	this.is_reexam = is_reexam;
}

public String getAgainExam() {
	return againExam;
}


public void setAgainExam(String againExam) {
	this.againExam = againExam;
}

public String getRecycle() {
	return recycle;
}


public void setRecycle(String recycle) {
	this.recycle = recycle;
}

public String getFeedback() {
	return feedback;
}


public void setFeedback(String feedback) {
	this.feedback = feedback;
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

public String getCertificate_validity_time() {
	return certificate_validity_time;
}


public void setCertificate_validity_time(String certificate_validity_time) {
	this.certificate_validity_time = certificate_validity_time;
}

/**
 * Returns the same String as getCertificate_valid, not a boolean, so callers test its text, for
 * example with equals, rather than using it as a condition.
 */
public String isCertificate_valid() {
	return certificate_valid;
}


public void setCertificate_valid(String certificate_valid) {
	this.certificate_valid = certificate_valid;
}

public String getShowScore() {
	return showScore;
}


public void setShowScore(String showScore) {
	this.showScore = showScore;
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

/**
 * Holds the per-user value as given; it is not computed from repeatExamConfig or the other restart
 * fields.
 */
public String getWhetherToAllowRepeatExam() {
	return whetherToAllowRepeatExam;
}


public void setWhetherToAllowRepeatExam(String whetherToAllowRepeatExam) {
	this.whetherToAllowRepeatExam = whetherToAllowRepeatExam;
}
public String getIsTips() {
	return isTips;
}


public void setIsTips(String isTips) {
	this.isTips = isTips;
}

public String getTopScore() {
	return topScore;
}


public void setTopScore(String topScore) {
	this.topScore = topScore;
}

public String getOpen_examlog() {
	return open_examlog;
}

	public void setOpen_examlog(String open_examlog) {
		this.open_examlog = open_examlog;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getUnansweredCount() {
		return unansweredCount;
	}

	public void setUnansweredCount(String unansweredCount) {
		this.unansweredCount = unansweredCount;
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

	public String getExamStatus() {
		return examStatus;
	}

	public void setExamStatus(String examStatus) {
		this.examStatus = examStatus;
	}

	/**
	 * Reads unanswerCount, not unansweredCount; the two getters can return different values on the
	 * same instance.
	 */
	public String getUnanswerCount() {
		return unanswerCount;
	}

	public void setUnanswerCount(String unanswerCount) {
		this.unanswerCount = unanswerCount;
	}

	public String getAllowViewAnswer() {
		return allowViewAnswer;
	}

	public void setAllowViewAnswer(String allowViewAnswer) {
		this.allowViewAnswer = allowViewAnswer;
	}

	public ExamOperaTypeInfo getUniqueOperationData() {
		return uniqueOperationData;
	}

	public void setUniqueOperationData(ExamOperaTypeInfo uniqueOperationData) {
		this.uniqueOperationData = uniqueOperationData;
	}

	/**
	 * Second reader of certificate_valid, identical in result to isCertificate_valid.
	 */
	public String getCertificate_valid() {
		return certificate_valid;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public String getContentName() {
		return contentName;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	/**
	 * Returns null when unset, which matches neither documented mode, so callers need their own
	 * default before choosing how to show the score.
	 */
	public String getDisplayMode() {
		return displayMode;
	}

	public void setDisplayMode(String displayMode) {
		this.displayMode = displayMode;
	}

	public String getAnswerDetailsOnlyWrong() {
		return answerDetailsOnlyWrong;
	}

	public void setAnswerDetailsOnlyWrong(String answerDetailsOnlyWrong) {
		this.answerDetailsOnlyWrong = answerDetailsOnlyWrong;
	}

	/**
	 * Nothing ties this text to answerDetailsOnlyWrong; the tip can be non-null while that switch
	 * is off, so callers check the switch first.
	 */
	public String getAnswerDetailsOnlyWrongTips() {
		return answerDetailsOnlyWrongTips;
	}

	public void setAnswerDetailsOnlyWrongTips(String answerDetailsOnlyWrongTips) {
		this.answerDetailsOnlyWrongTips = answerDetailsOnlyWrongTips;
	}
}
