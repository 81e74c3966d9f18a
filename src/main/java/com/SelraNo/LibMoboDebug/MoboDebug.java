/*
 * Routes a message to Android's logcat, a short toast, or both, as set by the two flags given to
 * the constructor. printLogAndToast is the entry point. It passes trimmed text to printLog, which
 * picks the Log level from log_type and tags the entry with LOG_TAG; the setters can change both
 * at any time.
 */
package com.SelraNo.LibMoboDebug;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class MoboDebug {
	Context context;
	boolean isLog = false;
	boolean isToast = false;
	String LOG_TAG = "MoboDebug";
	char log_type = 'd';
	public MoboDebug(Context context,boolean isLog,boolean isToast){
		this.context = context;
		this.isLog = isLog;
		this.isToast = isToast;
	}
	/**
	 * d,i,e,w,v		
	 * @param log_type
	 */
	public void setLogType(char log_type){
		this.log_type = log_type;
	}
	public void setLogTag(String tag){
		LOG_TAG = tag;
	}
	/**
	 * 打印日志或提示
	 * @param text
	 */
	public void printLogAndToast(CharSequence text){
		// A null context stops logging as well as the toast.
		if(context == null || text == null) return;
		// Only the logged copy is trimmed; the toast shows the text as given.
		if(isLog) printLog(text.toString().trim());
		if(isToast) Toast.makeText(context, text,Toast.LENGTH_SHORT).show();
	}
	/**
	 * 打印开发人员列表
	 */
	public String print(){
		StringBuilder sb = new StringBuilder();
		sb.append("====开发人员列表====\n");
		sb.append("赵   一   甲\n");
		sb.append("钱   二   乙\n");
		sb.append("孙   三   丙\n");
		sb.append("李   四\n");
		sb.append("周   五   丁\n");
		sb.append("吴   六\n");
		sb.append("====开发人员列表====\n");
		return sb.toString();
	}
	void printLog(String text){
		switch (log_type) {
		case 'v':
			Log.v(LOG_TAG, text);
			break;
		case 'd':
			Log.d(LOG_TAG, text);
			break;
		case 'i':
			Log.i(LOG_TAG, text);
			break;
		case 'w':
			Log.w(LOG_TAG, text);
			break;
		case 'e':
			Log.e(LOG_TAG, text);
			break;
		// Any char other than v, d, i, w or e logs at debug level.
		default:
			Log.d(LOG_TAG, text);
			break;
		}
	}
}
