/*
 * Holds one question as 23 mutable fields behind plain getters and setters. The fields cover its
 * choices, the correct and user answers, scoring, upload details and image size. Three fields are
 * ints, one is a list of ChoiceItem, one is an ExamImageSizeInfo and the other eighteen are
 * strings. No method computes anything: correctness, score and counts are stored as set and never
 * derived from one another.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;


public class QuestionInfo {
	/**
	 * listchoice is held by reference and stays null until set. getListchoice returns that same
	 * ArrayList, so adding or removing choices through it changes this question.
	 */
	private ArrayList<ChoiceItem> listchoice;
	private String userchoiceanswer;
	private String userscore;
	/**
	 * isright is an int that reads 0 until set; nothing here derives it by comparing choiceanswer
	 * with userchoiceanswer.
	 */
	private int isright;
	private String choiceanswer;
	private String keywords;
	private String analyze;
	private String description;
	/**
	 * score and userscore are independent strings, so any comparison or sum of them needs parsing
	 * first.
	 */
	private String score;
	/**
	 * index and iscollected are ints starting at 0, and their setters accept any value, including
	 * negatives.
	 */
	private int index;
	private int iscollected;
	private String id;
	private String type;
	private String topic;
	/**
	 * upload_url, uploadtype, userchoiceurl and userchoicefilename are separate strings; setting
	 * one never fills in another.
	 */
	private String upload_url;
	private String uploadtype;
	private String image;
	/**
	 * answernum is text kept apart from listchoice, so it is not updated when the list size
	 * changes.
	 */
	private String answernum;

	private String audiostate;

	private String userchoiceurl;

	private String userchoicefilename;
	/**
	 * mediaFileTime is a string with no unit or format enforced here.
	 */
	private String mediaFileTime;
	/**
	 * imageSize is a nested ExamImageSizeInfo held by reference, and it is null until setImageSize
	 * runs.
	 */
	private ExamImageSizeInfo imageSize;

	public ArrayList<ChoiceItem> getListchoice() {
		return listchoice;
	}

	public void setListchoice(ArrayList<ChoiceItem> listchoice) {
		this.listchoice = listchoice;
	}

	public String getUserchoiceanswer() {
		return userchoiceanswer;
	}

	public void setUserchoiceanswer(String userchoiceanswer) {
		this.userchoiceanswer = userchoiceanswer;
	}

	public String getUserscore() {
		return userscore;
	}

	public void setUserscore(String userscore) {
		this.userscore = userscore;
	}

	public int getIsright() {
		return isright;
	}

	public void setIsright(int isright) {
		this.isright = isright;
	}

	public String getChoiceanswer() {
		return choiceanswer;
	}

	public void setChoiceanswer(String choiceanswer) {
		this.choiceanswer = choiceanswer;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getAnalyze() {
		return analyze;
	}

	public void setAnalyze(String analyze) {
		this.analyze = analyze;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIscollected() {
		return iscollected;
	}

	public void setIscollected(int iscollected) {
		this.iscollected = iscollected;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getUpload_url() {
		return upload_url;
	}

	public void setUpload_url(String upload_url) {
		this.upload_url = upload_url;
	}

	public String getUploadtype() {
		return uploadtype;
	}

	public void setUploadtype(String uploadtype) {
		this.uploadtype = uploadtype;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getAnswernum() {
		return answernum;
	}

	public void setAnswernum(String answernum) {
		this.answernum = answernum;
	}

	public String getAudiostate() {
		return audiostate;
	}

	public void setAudiostate(String audiostate) {
		this.audiostate = audiostate;
	}

	public String getUserchoiceurl() {
		return userchoiceurl;
	}

	public void setUserchoiceurl(String userchoiceurl) {
		this.userchoiceurl = userchoiceurl;
	}

	public String getUserchoicefilename() {
		return userchoicefilename;
	}

	public void setUserchoicefilename(String userchoicefilename) {
		this.userchoicefilename = userchoicefilename;
	}

	public String getMediaFileTime() {
		return mediaFileTime;
	}

	public void setMediaFileTime(String mediaFileTime) {
		this.mediaFileTime = mediaFileTime;
	}

	public ExamImageSizeInfo getImageSize() {
		return imageSize;
	}

	public void setImageSize(ExamImageSizeInfo imageSize) {
		this.imageSize = imageSize;
	}
}
