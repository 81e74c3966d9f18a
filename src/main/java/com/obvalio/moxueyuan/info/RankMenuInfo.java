/*
 * Pairs a rank menu's type code with its display name. Both are plain Strings that stay null until
 * set.
 */
package com.obvalio.moxueyuan.info;

/**
 * 排行榜的类型
 *
 */
public class RankMenuInfo {

	//菜单类型编码
	private String menu;

	//菜单名称
	private String menu_name;

	public String getMenu() {
		return menu;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public String getMenu_name() {
		return menu_name;
	}

	public void setMenu_name(String menu_name) {
		this.menu_name = menu_name;
	}
	
}
