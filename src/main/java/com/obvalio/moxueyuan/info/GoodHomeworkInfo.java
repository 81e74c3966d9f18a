/*
 * Bundles one homework entry with its user and its video playback parameters, held as three
 * independently set references that the getters return as stored.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class GoodHomeworkInfo implements Serializable{

	private GoodHomeworkUser user;

	private GoodHomeworkItem homework;

	/**
	 * Null until setVodParams is called; nothing links it to homework.
	 */
	private GoodHomeworkItemVodParams vodParams;

	public GoodHomeworkUser getUser() {
		return user;
	}

	public void setUser(GoodHomeworkUser user) {
		this.user = user;
	}

	public GoodHomeworkItem getHomework() {
		return homework;
	}

	public void setHomework(GoodHomeworkItem homework) {
		this.homework = homework;
	}

	public GoodHomeworkItemVodParams getVodParams() {
		return vodParams;
	}

	public void setVodParams(GoodHomeworkItemVodParams vodParams) {
		this.vodParams = vodParams;
	}
}
