/*
 * Wraps the app's default SharedPreferences so that typed values are saved and read under keys
 * that carry a shared prefix. Both constructors take the store and one editor, and the object
 * keeps that editor for its whole life. Each save method puts prefix + key and commits
 * synchronously. The getters read the same prefixed keys with fixed defaults, so after setPrefix,
 * values saved under the old prefix can no longer be reached through the getters.
 */
package com.SelraNo.LibSharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Map;

/**
 *  SharedPreferences数据持久化工具封装类
 *
 */
public class Preferences {

	String DEBUG_TAG = "LibSharedPreferences";
	SharedPreferences pre = null;
	SharedPreferences.Editor editor = null;
	/**
	 * Empty by default, so keys are used as given; with prefix "user_", key "id" is stored as
	 * "user_id".
	 */
	private String prefix = "";

	public Preferences(Context context) {
		pre = PreferenceManager.getDefaultSharedPreferences(context);
		editor = pre.edit();
	}
	
	public Preferences(Context context, String prefix) {
		pre = PreferenceManager.getDefaultSharedPreferences(context);
		editor = pre.edit();
		this.prefix = prefix;
	}
	
	/**
	 * 设置前缀
	 * @param prefix
	 */
	public void setPrefix(String prefix){
		this.prefix = prefix;
	}

	/**
	 * 保存字符串持久化数据
	 */
	public void saveString(String key, String val) {
		Log.d(DEBUG_TAG, "saveString...,key = " + key + "|value = " + val);
		editor.putString(prefix + key, val);
		editor.commit();
	}

	/**
	 * 保存boolean持久化数据
	 */
	public void saveBoolean(String key, boolean val) {
		Log.d(DEBUG_TAG, "saveString...,key = " + key + "|value = " + val);
		editor.putBoolean(prefix + key, val);
		editor.commit();
	}

	/**
	 * 保存浮点持久化数据
	 */
	public void saveFloat(String key, float val) {
		Log.d(DEBUG_TAG, "saveString...,key = " + key + "|value = " + val);
		editor.putFloat(prefix + key, val);
		editor.commit();
	}

	/**
	 * 保存整型持久化数据
	 */
	public void saveInt(String key, int val) {
		Log.d(DEBUG_TAG, "saveString...,key = " + key + "|value = " + val);
		editor.putInt(prefix + key, val);
		editor.commit();
	}

	/**
	 * 保存长整型持久化数据
	 */
	public void saveLong(String key, long val) {
		Log.d(DEBUG_TAG, "saveString...,key = " + key + "|value = " + val);
		editor.putLong(prefix + key, val);
		editor.commit();
	}

	/**
	 * 获取字符串持久化数据
	 */
	public String getString(String key) {
		// A missing key gives an empty string, not null, so a missing key and a saved empty string
		// look the same.
		return pre.getString(prefix + key, "");
	}

	/**
	 * 获取布尔持久化数据
	 */
	public boolean getBoolean(String key) {
		return pre.getBoolean(prefix + key, false);
	}

	/**
	 * 获取浮点持久化数据
	 */
	public float getFloat(String key) {
		return pre.getFloat(prefix + key, 0);
	}

	/**
	 * 获取整型持久化数据
	 */
	public int getInt(String key) {
		return pre.getInt(prefix + key, 0);
	}

	/**
	 * 获取长整型持久化数据
	 */
	public long getLong(String key) {
		return pre.getLong(prefix + key, 0);
	}

	/**
	 * 获取所有持久化数据
	 */
	public Map<String, ?> getAll() {
		// Unlike the getters, this returns every entry with its full stored key, and the prefix is
		// not applied.
		return pre.getAll();
	}

	/**
	 * 清除所有数据
	 */
	public void clear() {
		// Wipes the whole default store, not only the keys under the current prefix.
		editor.clear();
		editor.commit();
	}
}
