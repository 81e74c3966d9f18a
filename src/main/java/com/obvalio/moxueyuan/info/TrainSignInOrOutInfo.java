/*
 * Holds one sign-in or sign-in/sign-out entry for a training: its time window, the kind and form
 * of sign-in, the configured location with coordinates and range, the photo switch, and the user's
 * recorded sign state, time, photos and location. Values are kept as received, as Strings except
 * for the image list. The accessors only read or replace fields, with no checks or conversion, so
 * callers must parse the times, the coordinates and the 0/1 flag themselves. Setters can be called
 * in any order, and any field reads as null until it is set.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class TrainSignInOrOutInfo {
	/**
	 * These are the raw start and end values. The start_time_txt and end_time_txt fields further
	 * down hold separate display text that is not derived from them, so each pair must be set on
	 * its own.
	 */
	private String start_time;
	private String end_time;
	private String type;
	private String type_txt;// 类型（sign签到、signinout签到签退）
	private String sign_type;
	private String sign_type_txt;// 签到形式（no不签到、qrcode二维码签到、open公开地点签到、fixed固定地点签到）
	/**
	 * The configured location keeps location_lng, location_lat and location_range as unparsed
	 * text, so comparing them with a position means parsing them first.
	 */
	private String location;
	private String location_lng;
	private String location_lat;
	private String location_range;
	private String open_photo;// 是否开启拍照签到
	private String name;// 签到名称
	private String is_sign;// 0未签到1已签到
	/**
	 * The signinout_* fields hold what the user actually recorded. They are kept apart from the
	 * configured location fields above so both sets can be read side by side.
	 */
	private String signinout_time;
	private ArrayList<String> signinout_img;
	private String signinout_location;
	private String signinout_location_lng;
	private String signinout_location_lat;
	private String signinout_location_range;
	
	private String start_time_txt;
	private String end_time_txt;
	
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getType_txt() {
		return type_txt;
	}
	public void setType_txt(String type_txt) {
		this.type_txt = type_txt;
	}
	public String getSign_type_txt() {
		return sign_type_txt;
	}
	public void setSign_type_txt(String sign_type_txt) {
		this.sign_type_txt = sign_type_txt;
	}
	public String getSign_type() {
		return sign_type;
	}
	public void setSign_type(String sign_type) {
		this.sign_type = sign_type;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getLocation_lng() {
		return location_lng;
	}
	public void setLocation_lng(String location_lng) {
		this.location_lng = location_lng;
	}
	public String getLocation_lat() {
		return location_lat;
	}
	public void setLocation_lat(String location_lat) {
		this.location_lat = location_lat;
	}
	public String getLocation_range() {
		return location_range;
	}
	public void setLocation_range(String location_range) {
		this.location_range = location_range;
	}
	public String getOpen_photo() {
		return open_photo;
	}
	public void setOpen_photo(String open_photo) {
		this.open_photo = open_photo;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIs_sign() {
		return is_sign;
	}
	public void setIs_sign(String is_sign) {
		this.is_sign = is_sign;
	}
	public String getSigninout_time() {
		return signinout_time;
	}
	public void setSigninout_time(String signinout_time) {
		this.signinout_time = signinout_time;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made through it show up in this
	 * object.
	 */
	public ArrayList<String> getSigninout_img() {
		return signinout_img;
	}
	/**
	 * Keeps the caller's list reference, so later changes to that list are seen here too.
	 */
	public void setSigninout_img(ArrayList<String> signinout_img) {
		this.signinout_img = signinout_img;
	}
	public String getSigninout_location() {
		return signinout_location;
	}
	public void setSigninout_location(String signinout_location) {
		this.signinout_location = signinout_location;
	}
	public String getSigninout_location_lng() {
		return signinout_location_lng;
	}
	public void setSigninout_location_lng(String signinout_location_lng) {
		this.signinout_location_lng = signinout_location_lng;
	}
	public String getSigninout_location_lat() {
		return signinout_location_lat;
	}
	public void setSigninout_location_lat(String signinout_location_lat) {
		this.signinout_location_lat = signinout_location_lat;
	}
	public String getSigninout_location_range() {
		return signinout_location_range;
	}
	public void setSigninout_location_range(String signinout_location_range) {
		this.signinout_location_range = signinout_location_range;
	}
	public String getStart_time_txt() {
		return start_time_txt;
	}
	public void setStart_time_txt(String start_time_txt) {
		this.start_time_txt = start_time_txt;
	}
	public String getEnd_time_txt() {
		return end_time_txt;
	}
	public void setEnd_time_txt(String end_time_txt) {
		this.end_time_txt = end_time_txt;
	}
}
