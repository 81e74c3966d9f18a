/*
 * One entry of the random or latest lists in WrongQuestionFastEnterInfo: a numkey and a title,
 * both Strings with a plain get and set.
 */
package com.obvalio.moxueyuan.info;

public class WrongQuestionFastEnterItemInfo {
	private String numkey;
	private String title;
	
	public String getNumkey() {
		return numkey;
	}
	public void setNumkey(String numkey) {
		this.numkey = numkey;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
