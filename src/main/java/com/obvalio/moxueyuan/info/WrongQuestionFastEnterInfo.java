/*
 * Holds two lists of WrongQuestionFastEnterItemInfo entries, random and latest, each stored and
 * returned by reference with no copy. Either list stays null until set, so callers should check
 * before iterating.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 
 * 功能描述：快速试入口
 *
 */
public class WrongQuestionFastEnterInfo {
	private ArrayList<WrongQuestionFastEnterItemInfo> random;//随机
	private ArrayList<WrongQuestionFastEnterItemInfo> latest;//最新
	
	public ArrayList<WrongQuestionFastEnterItemInfo> getRandom() {
		return random;
	}
	public void setRandom(ArrayList<WrongQuestionFastEnterItemInfo> random) {
		this.random = random;
	}
	public ArrayList<WrongQuestionFastEnterItemInfo> getLatest() {
		return latest;
	}
	public void setLatest(ArrayList<WrongQuestionFastEnterItemInfo> latest) {
		this.latest = latest;
	}
}
