/*
 * Holds one day of sign-in data as four strings, datetime, addscore, isSign and continuousScore,
 * each behind a plain getter and setter with no parsing or checks.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

public class ContintInfo {
	private String datetime,addscore,isSign,continuousScore;

	public String getDatetime() {
		return datetime;
	}

	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public String getAddscore() {
		return addscore;
	}

	public void setAddscore(String addscore) {
		this.addscore = addscore;
	}

	public String getIsSign() {
		return isSign;
	}

	public void setIsSign(String isSign) {
		this.isSign = isSign;
	}

	public String getContinuousScore() {
		return continuousScore;
	}

	public void setContinuousScore(String continuousScore) {
		this.continuousScore = continuousScore;
	}

}
