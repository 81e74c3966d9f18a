/*
 * Carries progress, time and score values kept as text, the next ChapterInfo and next
 * TaskDetailStepContent, and a nested StudyProgressUpdateInfo block, as a BaseInfoData subclass.
 * Every accessor only reads or writes its own field, so nothing ties the values together and no
 * call order is needed. Each object field stays null and addScore stays false until set.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.TaskDetailInfo;

public class SetStudyTimeInfoData extends BaseInfoData {
	/**
	 * cumtime, state and addScore carry the unused-warning suppression, which only silences the
	 * warning and leaves their accessors working.
	 */
	@SuppressWarnings("unused")
	private String cumtime;
	@SuppressWarnings("unused")
	private String state;
	/**
	 * Primitive, so it reads false rather than null when the value was never set.
	 */
	@SuppressWarnings("unused")
	private boolean addScore;

	/**
	 * completed, courseCompleted and the time fields are kept as String, so any flag or number in
	 * them must be parsed by whoever reads it.
	 */
	private String completed;
	private String courseCompleted;
	private String durgress;
	private String needTime;
	private String totalTime;
	/**
	 * Both next-step fields are null unless set, so readers should check before use.
	 */
	private ChapterInfo nextChapter;
	/**
	 * Uses the nested step type of TaskDetailInfo, the same element type that
	 * TrainDetailContentInfoData and TrainMapDetailStageInfoData hold in their lists.
	 */
	private TaskDetailInfo.TaskDetailStepContent nextTrainContent;

	private String learningProgres;

	private String score;

	private String attachmentGetScore;


	/**
	 * Groups a second set of state, score and time values that is separate from the top-level
	 * score and cumtime fields, and nothing here keeps the two sets in step.
	 */
	private StudyProgressUpdateInfo studyProgressUpdate;

	public String getCumtime() {
		return cumtime;
	}

	public void setCumtime(String cumtime) {
		this.cumtime = cumtime;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public boolean isAddScore() {
		return addScore;
	}

	public void setAddScore(boolean addScore) {
		this.addScore = addScore;
	}

	public String getCompleted() {
		return completed;
	}

	public void setCompleted(String completed) {
		this.completed = completed;
	}

	public String getCourseCompleted() {
		return courseCompleted;
	}

	public void setCourseCompleted(String courseCompleted) {
		this.courseCompleted = courseCompleted;
	}

	public String getDurgress() {
		return durgress;
	}

	public void setDurgress(String durgress) {
		this.durgress = durgress;
	}

	public String getNeedTime() {
		return needTime;
	}

	public void setNeedTime(String needTime) {
		this.needTime = needTime;
	}

	public String getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}

	public ChapterInfo getNextChapter() {
		return nextChapter;
	}

	public void setNextChapter(ChapterInfo nextChapter) {
		this.nextChapter = nextChapter;
	}

	public TaskDetailInfo.TaskDetailStepContent getNextTrainContent() {
		return nextTrainContent;
	}

	public void setNextTrainContent(TaskDetailInfo.TaskDetailStepContent nextTrainContent) {
		this.nextTrainContent = nextTrainContent;
	}

	public String getLearningProgres() {
		return learningProgres;
	}

	public void setLearningProgres(String learningProgres) {
		this.learningProgres = learningProgres;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getAttachmentGetScore() {
		return attachmentGetScore;
	}

	public void setAttachmentGetScore(String attachmentGetScore) {
		this.attachmentGetScore = attachmentGetScore;
	}

	public StudyProgressUpdateInfo getStudyProgressUpdate() {
		return studyProgressUpdate;
	}

	public void setStudyProgressUpdate(
			StudyProgressUpdateInfo studyProgressUpdate) {
		this.studyProgressUpdate = studyProgressUpdate;
	}



	/**
	 * Non-static inner class, so creating an instance in Java code needs an enclosing
	 * SetStudyTimeInfoData object, as in outer.new StudyProgressUpdateInfo().
	 */
	public class StudyProgressUpdateInfo {
		private String state;
		/**
		 * Underscore names such as completion_time and need_time sit beside the camelCase needTime
		 * of the outer class, and both exist independently.
		 */
		private String completion_time;
		private String score;
		private String cumtime;
		private String validtime;
		private String need_time;

		public String getState() {
			return state;
		}

		public void setState(String state) {
			this.state = state;
		}

		public String getCompletion_time() {
			return completion_time;
		}

		public void setCompletion_time(String completion_time) {
			this.completion_time = completion_time;
		}

		public String getScore() {
			return score;
		}

		public void setScore(String score) {
			this.score = score;
		}

		public String getCumtime() {
			return cumtime;
		}

		public void setCumtime(String cumtime) {
			this.cumtime = cumtime;
		}

		public String getValidtime() {
			return validtime;
		}

		public void setValidtime(String validtime) {
			this.validtime = validtime;
		}

		public String getNeed_time() {
			return need_time;
		}

		public void setNeed_time(String need_time) {
			this.need_time = need_time;
		}


	}

}
