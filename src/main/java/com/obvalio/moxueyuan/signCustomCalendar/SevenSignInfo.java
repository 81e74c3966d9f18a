/*
 * Carries the summary values of a sign-in screen as strings: the sign score, the total count, the
 * sign state, whether random sign-in is open, the flop and thanks values, and the highest and
 * lowest scores. It also holds an integer list and a string field named randomListEncrypt. Every
 * member is a plain getter and setter pair with no checks or conversion, so unset fields stay
 * null.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

import java.util.ArrayList;

public class SevenSignInfo {

	private String signScore; 	/* 签到加分*/
	private String totalNum; 	/* 累计签到*/
	private String isSign; 	/* 签到状态*/
	private String openSign;	/*是否开启随机签到*/
	private String flop;//随机数字翻牌
	private String thanks;//谢谢参与
	/**
	 * randomList is held as is; nothing in this class derives it from randomListEncrypt or the
	 * other way round.
	 */
	private ArrayList<Integer> randomList;
	private String randomListEncrypt;
	//手气最好与最差
	private String highestScore; 	/* 最好手气加分*/
	private String lowestScore; 	/* 最差手气加分*/
	public String getTotalNum() {
		return totalNum;
	}
	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}
	public String getSignScore() {
		return signScore;
	}
	public void setSignScore(String signScore) {
		this.signScore = signScore;
	}
	public String getIsSign() {
		return isSign;
	}
	public void setIsSign(String isSign) {
		this.isSign = isSign;
	}
	public String getOpenSign() {
		return openSign;
	}
	public void setOpenSign(String openSign) {
		this.openSign = openSign;
	}
	public String getFlop() {
		return flop;
	}
	public void setFlop(String flop) {
		this.flop = flop;
	}
	public String getThanks() {
		return thanks;
	}
	public void setThanks(String thanks) {
		this.thanks = thanks;
	}
	public String getHighestScore() {
		return highestScore;
	}
	public void setHighestScore(String highestScore) {
		this.highestScore = highestScore;
	}
	public String getLowestScore() {
		return lowestScore;
	}
	public void setLowestScore(String lowestScore) {
		this.lowestScore = lowestScore;
	}
	public ArrayList<Integer> getRandomList() {
		return randomList;
	}
	public void setRandomList(ArrayList<Integer> randomList) {
		this.randomList = randomList;
	}
	public String getRandomListEncrypt() {
		return randomListEncrypt;
	}
	public void setRandomListEncrypt(String randomListEncrypt) {
		this.randomListEncrypt = randomListEncrypt;
	}
	
}
