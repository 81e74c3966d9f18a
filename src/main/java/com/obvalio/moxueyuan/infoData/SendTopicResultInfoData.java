/*
 * Carries a single isshow text value in a BaseInfoData subclass.
 */
package com.obvalio.moxueyuan.infoData;

public class SendTopicResultInfoData extends BaseInfoData {
    private String isshow;
	public String getIsshow() {
		return isshow;
	}
	public void setIsshow(String isshow) {
		this.isshow = isshow;
	}
	
}
