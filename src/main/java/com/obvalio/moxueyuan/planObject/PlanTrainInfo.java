/*
 * Holds one training entry of a plan, filled by Gson from the message-info JSON, so field names
 * are the JSON keys and renaming one breaks parsing. Every field is a String, prices and times
 * included, and the adapter compares them as text, such as charge_type "2" or price "0.00".
 */
package com.obvalio.moxueyuan.planObject;

public class PlanTrainInfo {
	/** 收费模式：2为收费*/
	private String charge_type;
	/** 价格 */
	private String cost_price;
	/** 学分 */
	private String cost_score;
	
	/**
	 * The adapter shows train_starttime and train_endtime exactly as received, with no date
	 * formatting.
	 */
	private String id,title,train_endtime,train_starttime;
	public String getCharge_type() {
		return charge_type;
	}
	public void setCharge_type(String charge_type) {
		this.charge_type = charge_type;
	}
	public String getCost_price() {
		return cost_price;
	}
	public void setCost_price(String cost_price) {
		this.cost_price = cost_price;
	}
	public String getCost_score() {
		return cost_score;
	}
	public void setCost_score(String cost_score) {
		this.cost_score = cost_score;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTrain_endtime() {
		return train_endtime;
	}
	public void setTrain_endtime(String train_endtime) {
		this.train_endtime = train_endtime;
	}
	public String getTrain_starttime() {
		return train_starttime;
	}
	public void setTrain_starttime(String train_starttime) {
		this.train_starttime = train_starttime;
	}
	
}
