/*
 * Wraps a list of InformInfo entries together with three String fields, each reached through a
 * plain getter and setter pair with no checks. The unread counts are kept as text and are not
 * recomputed from the list, so they can disagree with it if only one side is updated.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class MessageListInfo {
	/**
	 * The list reference is stored and returned as is, with no copy, and is null until setList is
	 * called.
	 */
	private ArrayList<InformInfo> list;
	private String is_admin;
	private String unread;
	private String admin_message_unread;
	
	public ArrayList<InformInfo> getList() {
		return list;
	}
	public void setList(ArrayList<InformInfo> list) {
		this.list = list;
	}
	public String getIs_admin() {
		return is_admin;
	}
	public void setIs_admin(String is_admin) {
		this.is_admin = is_admin;
	}
	public String getUnread() {
		return unread;
	}
	public void setUnread(String unread) {
		this.unread = unread;
	}
	public String getAdmin_message_unread() {
		return admin_message_unread;
	}
	public void setAdmin_message_unread(String admin_message_unread) {
		this.admin_message_unread = admin_message_unread;
	}
	
	
	

}
