/*
 * A mutable holder for a chapter's learning state: nine String fields, each with a getter and
 * setter that store and return the value unchanged. Nothing is validated or defaulted, so any
 * field not yet set reads as null.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization; every field is a
 * String, so the whole state travels with the object.
 */
public class LastLearningChapterInfo implements Serializable {
	private String id;
	private String title;
	/**
	 * durgress is a separate field from progress; setting one never changes the other.
	 */
	private String durgress;
	private String mediatype;
	private String completed;
	private String lastLearningTime;
	private String cumtime;
	/**
	 * The underscore is kept in the getter and setter names, so the bean property name is
	 * study_time_content, matching the field.
	 */
	private String study_time_content;
	/**
	 * Progress is held as text, so a caller needing a number must parse it and deal with null or
	 * non-numeric content itself.
	 */
	private String progress;
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDurgress() {
		return durgress;
	}

	public void setDurgress(String durgress) {
		this.durgress = durgress;
	}

	public String getMediatype() {
		return mediatype;
	}

	public void setMediatype(String mediatype) {
		this.mediatype = mediatype;
	}

	public String getCompleted() {
		return completed;
	}

	public void setCompleted(String completed) {
		this.completed = completed;
	}

	public String getLastLearningTime() {
		return lastLearningTime;
	}

	public void setLastLearningTime(String lastLearningTime) {
		this.lastLearningTime = lastLearningTime;
	}

	public String getCumtime() {
		return cumtime;
	}

	public void setCumtime(String cumtime) {
		this.cumtime = cumtime;
	}

	public String getStudy_time_content() {
		return study_time_content;
	}

	public void setStudy_time_content(String study_time_content) {
		this.study_time_content = study_time_content;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}
}
