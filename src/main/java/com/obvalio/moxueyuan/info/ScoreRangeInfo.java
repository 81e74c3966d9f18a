/*
 * Stores the start and end of a score range as Strings. Nothing here checks that either one parses
 * as a number or that start is at most end.
 */
package com.obvalio.moxueyuan.info;

/**
 * 分数范围实体类
 *
 */
public class ScoreRangeInfo {

	private String score_start;

	private String score_end;

	public String getScore_start() {
		return score_start;
	}

	public void setScore_start(String score_start) {
		this.score_start = score_start;
	}

	public String getScore_end() {
		return score_end;
	}

	public void setScore_end(String score_end) {
		this.score_end = score_end;
	}
	
}
