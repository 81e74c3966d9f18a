/*
 * A plain data holder for one message entry, made of private String fields plus one list of
 * ContentAllInfo and one PlanInfo, each reached only through a matching getter and setter pair. No
 * method checks, converts or links any value, so every field stays null until its setter is
 * called, and a setter may be called in any order or more than once, with the last call winning.
 * Values that look numeric or temporal, such as unread, datetime and questionCount, are kept as
 * text exactly as given, and any parsing falls to the code that reads them.
 */
package com.obvalio.moxueyuan.info;

import com.obvalio.moxueyuan.planObject.PlanInfo;

import java.util.ArrayList;

/**
 * Accessor names follow the field names exactly, underscores included, so renaming a field's
 * accessors changes the property name that any bean-style or reflection-based tool would see.
 */
public class MessageInfo {
    private String title;
	private String content;
	private String type;
	private String datetime;
	private String asid;
	private String image;
	private String id;
	private String type_txt;
	private String button_txt;
	/**
	 * Held as text, so a caller that needs a count must parse it, and must handle null and
	 * non-numeric text itself.
	 */
	private String unread;
	private String url;
	private String phase_type;
	private String display_mode;
	private String display_mode_template;
	private String join_url;
	private String examType;
	private String username;
	private String departname;
	private String contenttime;
	private String contentname;
	/**
	 * The getter and setter pass this list reference straight through, so a list handed to
	 * setContentall stays shared with the caller, and changes made through either side show up in
	 * both.
	 */
	private ArrayList<ContentAllInfo> contentall;
	private String contentstart;
	private String contentend;
	private String studytime;
	private String contentshow;
	private String task_id;
	private String task_status;
	private String task_uid;
	private String train_id;
	private String typeApproval;
	private String needScore;
	private String isAllowedPush;
	private String feedbackContent;
	private String replyContent;
	/**
	 * Kept as a String even though it holds a count; nothing here checks that it is numeric.
	 */
	private String questionCount;
	private String contentId;
	/**
	 * Stored by reference like the list above, so changes to the PlanInfo object after it is set
	 * are seen through getPlanning.
	 */
	private PlanInfo planning;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getDatetime() {
		return datetime;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public String getAsid() {
		return asid;
	}
	public void setAsid(String asid) {
		this.asid = asid;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getType_txt() {
		return type_txt;
	}
	public void setType_txt(String type_txt) {
		this.type_txt = type_txt;
	}
	public String getButton_txt() {
		return button_txt;
	}
	public void setButton_txt(String button_txt) {
		this.button_txt = button_txt;
	}
	public String getUnread() {
		return unread;
	}
	public void setUnread(String unread) {
		this.unread = unread;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getPhase_type() {
		return phase_type;
	}
	public void setPhase_type(String phase_type) {
		this.phase_type = phase_type;
	}
	public String getDisplay_mode() {
		return display_mode;
	}
	public void setDisplay_mode(String display_mode) {
		this.display_mode = display_mode;
	}
	public String getDisplay_mode_template() {
		return display_mode_template;
	}
	public void setDisplay_mode_template(String display_mode_template) {
		this.display_mode_template = display_mode_template;
	}
	public String getJoin_url() {
		return join_url;
	}
	public void setJoin_url(String join_url) {
		this.join_url = join_url;
	}
	public String getExamType() {
		return examType;
	}
	public void setExamType(String examType) {
		this.examType = examType;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getDepartname() {
		return departname;
	}
	public void setDepartname(String departname) {
		this.departname = departname;
	}
	public String getContenttime() {
		return contenttime;
	}
	public void setContenttime(String contenttime) {
		this.contenttime = contenttime;
	}
	public String getContentname() {
		return contentname;
	}
	public void setContentname(String contentname) {
		this.contentname = contentname;
	}
	/**
	 * Returns the stored list itself, not a copy, and returns null if setContentall was never
	 * called, so callers must check for null before iterating.
	 */
	public ArrayList<ContentAllInfo> getContentall() {
		return contentall;
	}
	public void setContentall(ArrayList<ContentAllInfo> contentall) {
		this.contentall = contentall;
	}
	public String getContentstart() {
		return contentstart;
	}
	public void setContentstart(String contentstart) {
		this.contentstart = contentstart;
	}
	public String getContentend() {
		return contentend;
	}
	public void setContentend(String contentend) {
		this.contentend = contentend;
	}
	public String getStudytime() {
		return studytime;
	}
	public void setStudytime(String studytime) {
		this.studytime = studytime;
	}
	public String getContentshow() {
		return contentshow;
	}
	public void setContentshow(String contentshow) {
		this.contentshow = contentshow;
	}
	public String getTypeApproval() {
		return typeApproval;
	}
	public void setTypeApproval(String typeApproval) {
		this.typeApproval = typeApproval;
	}
	/**
	 * The three task_ fields and train_id are independent strings; setting one does not clear or
	 * check the others.
	 */
	public String getTask_id() {
		return task_id;
	}
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
	public String getTask_uid() {
		return task_uid;
	}
	public void setTask_uid(String task_uid) {
		this.task_uid = task_uid;
	}
	public String getTask_status() {
		return task_status;
	}
	public void setTask_status(String task_status) {
		this.task_status = task_status;
	}
	public String getTrain_id() {
		return train_id;
	}
	public void setTrain_id(String train_id) {
		this.train_id = train_id;
	}
	public String getNeedScore() {
		return needScore;
	}
	public void setNeedScore(String needScore) {
		this.needScore = needScore;
	}
	public String getIsAllowedPush() {
		return isAllowedPush;
	}
	public void setIsAllowedPush(String isAllowedPush) {
		this.isAllowedPush = isAllowedPush;
	}
	public String getFeedbackContent() {
		return feedbackContent;
	}
	public void setFeedbackContent(String feedbackContent) {
		this.feedbackContent = feedbackContent;
	}
	public String getReplyContent() {
		return replyContent;
	}
	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}
	public String getQuestionCount() {
		return questionCount;
	}
	public void setQuestionCount(String questionCount) {
		this.questionCount = questionCount;
	}
	public String getContentId() {
		return contentId;
	}
	public void setContentId(String contentId) {
		this.contentId = contentId;
	}
	/**
	 * Returns null until setPlanning is called.
	 */
	public PlanInfo getPlanning() {
		return planning;
	}
	public void setPlanning(PlanInfo planning) {
		this.planning = planning;
	}

}
