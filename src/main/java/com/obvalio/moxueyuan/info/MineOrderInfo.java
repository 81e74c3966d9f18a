/*
 * Holds one order record as plain fields with getter and setter pairs. The fields cover
 * identifiers, amounts, status, buyer and payer details, course details and a reward target. All
 * fields are Strings except course_stauts, which is an int, so it reads 0 rather than null before
 * it is set. No method computes, validates or cross-checks any value.
 */
package com.obvalio.moxueyuan.info;

public class MineOrderInfo {
    /**
     * order_id and order_no are separate fields; the class never derives one from the other.
     */
    private String order_id;
    private String eid;
    private String order_type;
    private String order_type_id;
    private String order_content;
    /**
     * Amounts are text, and string comparison orders them by character, so
     * "9.00".compareTo("10.00") is positive; parse them before comparing or summing.
     */
    private String order_amount_total;
    /**
     * Kept as the raw string given to the setter, with no date parsing.
     */
    private String add_time;
    private String buyer;
    private String pay_channel;
    /**
     * eid and eid_name are set independently, so nothing keeps the name matching the id.
     */
    private String eid_name;
    private String remark;
    private String buyer_type;
    private String order_status;
    private String cid;
	/**
	 * Being a primitive int, this field defaults to 0, so an order that was never given a status
	 * cannot be told apart from one whose status is 0; the accessors keep the field's spelling, so
	 * renaming them changes the property name.
	 */
	private int course_stauts;
	private String course_name;
	private String uid;
	private String order_no;
	/**
	 * Stored apart from order_amount_total; the class does not check that the two amounts agree.
	 */
	private String pay_amount_total;
	private String course_img;
	/**
	 * pay_channel and pay_channel_type are unrelated fields as far as this class goes; setting one
	 * leaves the other unchanged.
	 */
	private String pay_channel_type;
	private String display_mode;
	private String buyways;
	private String payer_type;
	/**
	 * The reward target's uid and name are separate strings with no link enforced between them.
	 */
	private String berewarduid;
	private String bereward_name;

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getEid() {
		return eid;
	}

	public void setEid(String eid) {
		this.eid = eid;
	}

	public String getOrder_type() {
		return order_type;
	}

	public void setOrder_type(String order_type) {
		this.order_type = order_type;
	}

	public String getOrder_type_id() {
		return order_type_id;
	}

	public void setOrder_type_id(String order_type_id) {
		this.order_type_id = order_type_id;
	}

	public String getOrder_content() {
		return order_content;
	}

	public void setOrder_content(String order_content) {
		this.order_content = order_content;
	}

	public String getOrder_amount_total() {
		return order_amount_total;
	}

	public void setOrder_amount_total(String order_amount_total) {
		this.order_amount_total = order_amount_total;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getBuyer() {
		return buyer;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	public String getPay_channel() {
		return pay_channel;
	}

	public void setPay_channel(String pay_channel) {
		this.pay_channel = pay_channel;
	}

	public String getEid_name() {
		return eid_name;
	}

	public void setEid_name(String eid_name) {
		this.eid_name = eid_name;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getBuyer_type() {
		return buyer_type;
	}

	public void setBuyer_type(String buyer_type) {
		this.buyer_type = buyer_type;
	}

	public String getOrder_status() {
		return order_status;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	/**
	 * Returns 0 when setCourse_stauts was never called.
	 */
	public int getCourse_stauts() {
		return course_stauts;
	}

	public void setCourse_stauts(int course_stauts) {
		this.course_stauts = course_stauts;
	}

	public String getCourse_name() {
		return course_name;
	}

	public void setCourse_name(String course_name) {
		this.course_name = course_name;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public String getPay_amount_total() {
		return pay_amount_total;
	}

	public void setPay_amount_total(String pay_amount_total) {
		this.pay_amount_total = pay_amount_total;
	}

	public String getCourse_img() {
		return course_img;
	}

	public void setCourse_img(String course_img) {
		this.course_img = course_img;
	}

	public String getPay_channel_type() {
		return pay_channel_type;
	}

	public void setPay_channel_type(String pay_channel_type) {
		this.pay_channel_type = pay_channel_type;
	}

	public String getDisplay_mode() {
		return display_mode;
	}

	public void setDisplay_mode(String display_mode) {
		this.display_mode = display_mode;
	}

	public String getBuyways() {
		return buyways;
	}

	public void setBuyways(String buyways) {
		this.buyways = buyways;
	}

	public String getPayer_type() {
		return payer_type;
	}

	public void setPayer_type(String payer_type) {
		this.payer_type = payer_type;
	}

	public String getBerewarduid() {
		return berewarduid;
	}

	public void setBerewarduid(String berewarduid) {
		this.berewarduid = berewarduid;
	}

	public String getBereward_name() {
		return bereward_name;
	}

	public void setBereward_name(String bereward_name) {
		this.bereward_name = bereward_name;
	}
}
