/*
 * A holder for one medal task: String fields for display and state plus a float rate, each with a
 * plain getter and setter and no checks.
 */
package com.obvalio.moxueyuan.info;

public class MedalTaskItemInfo {

	private String icon;
	private String title;
	/**
	 * done and target are Strings; parse both before comparing progress.
	 */
	private String done;
	private String target;
	private String jump;
	private String limit;
	private String isChange;
	private String isGet;
	/**
	 * rate is a primitive float that starts at 0.0 and is never derived from done and target here.
	 */
	private float rate;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDone() {
		return done;
	}

	public void setDone(String done) {
		this.done = done;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getJump() {
		return jump;
	}

	public void setJump(String jump) {
		this.jump = jump;
	}

	public String getLimit() {
		return limit;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public String getIsChange() {
		return isChange;
	}

	public void setIsChange(String isChange) {
		this.isChange = isChange;
	}

	public String getIsGet() {
		return isGet;
	}

	public void setIsGet(String isGet) {
		this.isGet = isGet;
	}

	public float getRate() {
		return rate;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

}
