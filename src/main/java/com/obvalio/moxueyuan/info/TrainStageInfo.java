/*
 * Describes one stage of a training: its identity and ordering, lock status and text, state, stage
 * time span, content counts and progress, the per-stage content list, elective and compulsory
 * counts for scored stages, and dynamically fetched text. It implements Serializable, so Java
 * serialization writes the whole object graph, including the elements of stageDetailList. Every
 * scalar is a String, so ordering by index or listorder and comparing counts need parsing. The
 * accessors do no checks, and any field stays null until set.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainStageInfo implements Serializable{
	private String id;
	/**
	 * index and listorder are separate fields, and nothing here keeps them consistent. As Strings
	 * they sort lexically, so "10" comes before "9" unless they are parsed.
	 */
	private String index;
	private String listorder;
	/**
	 * lock holds the raw flag and lock_text holds the text shown for it. The two are set
	 * separately.
	 */
	private String lock;
	private String lock_text;
	private String name;
	private String next_active;
	private String phase_score;
	private String sequence_learning;
	private String state;
	private String state_txt;
	private String alias_name;
	private String phase_stime;
	private String phase_etime;
	/**
	 * content_num_completed against content_num gives completion, for example "3" of "5". progress
	 * is stored on its own and is not computed from them here.
	 */
	private String content_num;
	private String content_num_completed;
	/**
	 * Holds the per-stage contents, typed by the nested class in TaskDetailInfo. The list is
	 * returned and stored by reference, so the caller and this object share it.
	 */
	private ArrayList<TaskDetailInfo.TaskDetailStepContent> stageDetailList;
	private String progress;

	/**
	 * The four scored-stage counters pair up, all as text: electiveCompletedCount goes against
	 * electiveAsked, and compulsoryCompletedCount goes against compulsoryAsked.
	 */
	private String electiveAsked;// （积分）选修阶段取前
	private String electiveCompletedCount;// （积分）选修阶段完成选取内容个数
	private String compulsoryAsked;// （积分）必修阶行需要的个数
	private String compulsoryCompletedCount;// （积分）必修内容个数
	
	private String phase_tips;// 动态获取的阶段描述
	private String expand_content;// 动态获取的任务拓展内容
	
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getIndex() {
		return index;
	}
	public void setIndex(String index) {
		this.index = index;
	}
	public String getListorder() {
		return listorder;
	}
	public void setListorder(String listorder) {
		this.listorder = listorder;
	}
	public String getLock() {
		return lock;
	}
	public void setLock(String lock) {
		this.lock = lock;
	}
	public String getLock_text() {
		return lock_text;
	}
	public void setLock_text(String lock_text) {
		this.lock_text = lock_text;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNext_active() {
		return next_active;
	}
	public void setNext_active(String next_active) {
		this.next_active = next_active;
	}
	public String getPhase_score() {
		return phase_score;
	}
	public void setPhase_score(String phase_score) {
		this.phase_score = phase_score;
	}
	public String getSequence_learning() {
		return sequence_learning;
	}
	public void setSequence_learning(String sequence_learning) {
		this.sequence_learning = sequence_learning;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getState_txt() {
		return state_txt;
	}
	public void setState_txt(String state_txt) {
		this.state_txt = state_txt;
	}
	public String getAlias_name() {
		return alias_name;
	}
	public void setAlias_name(String alias_name) {
		this.alias_name = alias_name;
	}
	public String getPhase_stime() {
		return phase_stime;
	}
	public void setPhase_stime(String phase_stime) {
		this.phase_stime = phase_stime;
	}
	public String getPhase_etime() {
		return phase_etime;
	}
	public void setPhase_etime(String phase_etime) {
		this.phase_etime = phase_etime;
	}
	public String getContent_num() {
		return content_num;
	}
	public void setContent_num(String content_num) {
		this.content_num = content_num;
	}
	public String getContent_num_completed() {
		return content_num_completed;
	}
	public void setContent_num_completed(String content_num_completed) {
		this.content_num_completed = content_num_completed;
	}
	public ArrayList<TaskDetailInfo.TaskDetailStepContent> getStageDetailList() {
		return stageDetailList;
	}
	public void setStageDetailList(ArrayList<TaskDetailInfo.TaskDetailStepContent> stageDetailList) {
		this.stageDetailList = stageDetailList;
	}
	public String getProgress() {
		return progress;
	}
	public void setProgress(String progress) {
		this.progress = progress;
	}
	public String getElectiveAsked() {
		return electiveAsked;
	}
	public void setElectiveAsked(String electiveAsked) {
		this.electiveAsked = electiveAsked;
	}
	public String getElectiveCompletedCount() {
		return electiveCompletedCount;
	}
	public void setElectiveCompletedCount(String electiveCompletedCount) {
		this.electiveCompletedCount = electiveCompletedCount;
	}
	public String getCompulsoryAsked() {
		return compulsoryAsked;
	}
	public void setCompulsoryAsked(String compulsoryAsked) {
		this.compulsoryAsked = compulsoryAsked;
	}
	public String getCompulsoryCompletedCount() {
		return compulsoryCompletedCount;
	}
	public void setCompulsoryCompletedCount(String compulsoryCompletedCount) {
		this.compulsoryCompletedCount = compulsoryCompletedCount;
	}
	public String getPhase_tips() {
		return phase_tips;
	}
	public void setPhase_tips(String phase_tips) {
		this.phase_tips = phase_tips;
	}
	public String getExpand_content() {
		return expand_content;
	}
	public void setExpand_content(String expand_content) {
		this.expand_content = expand_content;
	}
}
