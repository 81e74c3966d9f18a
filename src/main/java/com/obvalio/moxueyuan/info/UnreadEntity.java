/*
 * Holds one unread value per task category: exam, course, train activity, train and training. Each
 * is a String with a plain getter and setter. Adding them up means parsing each one and handling
 * any category left unset, which reads as null.
 */
package com.obvalio.moxueyuan.info;

public class UnreadEntity {
	
	private String task_exam;
	private String task_course;
	private String task_train_activity;
	private String task_train;
	private String task_training;
	
	public String getTask_exam() {
		return task_exam;
	}

	public void setTask_exam(String task_exam) {
		this.task_exam = task_exam;
	}

	public String getTask_course() {
		return task_course;
	}

	public void setTask_course(String task_course) {
		this.task_course = task_course;
	}

	public String getTask_train_activity() {
		return task_train_activity;
	}

	public void setTask_train_activity(String task_train_activity) {
		this.task_train_activity = task_train_activity;
	}

	public String getTask_train() {
		return task_train;
	}

	public void setTask_train(String task_train) {
		this.task_train = task_train;
	}

	public String getTask_training() {
		return task_training;
	}

	public void setTask_training(String task_training) {
		this.task_training = task_training;
	}
}
