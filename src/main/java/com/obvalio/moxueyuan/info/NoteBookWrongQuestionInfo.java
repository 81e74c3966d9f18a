/*
 * Groups a list of QuestionInfo objects with four strings about that group, through plain getters
 * and setters.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class NoteBookWrongQuestionInfo {
	private String notebookQuestionMyexamID;
	private String datetime;
	private String practiceName;
	/**
	 * questionCount is kept as text apart from the list, so it is not updated when listquestion
	 * changes and can differ from the list's size.
	 */
	private String questionCount;

	private ArrayList<QuestionInfo> listquestion;
	public String getNotebookQuestionMyexamID() {
		return notebookQuestionMyexamID;
	}
	public void setNotebookQuestionMyexamID(String notebookQuestionMyexamID) {
		this.notebookQuestionMyexamID = notebookQuestionMyexamID;
	}
	public String getDatetime() {
		return datetime;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public String getPracticeName() {
		return practiceName;
	}
	public void setPracticeName(String practiceName) {
		this.practiceName = practiceName;
	}
	/**
	 * Returns the stored ArrayList itself, so changes the caller makes to it show up in this
	 * object too; it is null until setListquestion runs.
	 */
	public ArrayList<QuestionInfo> getListquestion() {
		return listquestion;
	}
	public void setListquestion(ArrayList<QuestionInfo> listquestion) {
		this.listquestion = listquestion;
	}
	public String getQuestionCount() {
		return questionCount;
	}
	public void setQuestionCount(String questionCount) {
		this.questionCount = questionCount;
	}
}
