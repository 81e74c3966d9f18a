/*
 * Holds a list of PointsShopInfo, a list of ShopUserInfo and a boolean. Each field is read and
 * written on its own, with no checks between them.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PointsShopInfo;
import com.obvalio.moxueyuan.info.ShopUserInfo;

import java.util.ArrayList;

public class PointsShopInfoData extends BaseInfoData{
	private ArrayList<PointsShopInfo> data;
	/**
	 * A primitive boolean, so it reads false until setYou_fen_mall_switch(true) is called, and it
	 * is never null.
	 */
	private boolean you_fen_mall_switch;
	private ArrayList<ShopUserInfo> user;
	

	public ArrayList<PointsShopInfo> getData() {
		return data;
	}

	public void setData(ArrayList<PointsShopInfo> data) {
		this.data = data;
	}

	public ArrayList<ShopUserInfo> getUser() {
		return user;
	}

	public void setUser(ArrayList<ShopUserInfo> user) {
		this.user = user;
	}

	public boolean isYou_fen_mall_switch() {
		return you_fen_mall_switch;
	}

	public void setYou_fen_mall_switch(boolean you_fen_mall_switch) {
		this.you_fen_mall_switch = you_fen_mall_switch;
	}
	
}
