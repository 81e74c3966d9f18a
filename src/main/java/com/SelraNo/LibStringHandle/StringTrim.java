/*
 * Shortens strings to a width budget. Two methods add up a weight for each character and append
 * ".." at the first character that would push the total past len. trim measures the rendered width
 * with a Paint, returns source unchanged if it fits, and otherwise cuts it and adds "...".
 */
package com.SelraNo.LibStringHandle;

import android.graphics.Paint;

/**
 * 截取名称
 *
 */
public class StringTrim {
	/**
	 * 根据长度限制，并截取字符串，长度相差较大
	 * 
	 * @param str
	 * @param len
	 */
	public static String judgeByChinese(String str, Integer len) {
		StringBuffer sb = new StringBuffer();
		//[\u4e00-\u9fa5]为汉字
		double arrsLenth = 0;
		for (int i = 0; i < str.length(); i++) {
			String arrIndex = str.substring(i, i + 1);
			// Weights are 2 for a CJK ideograph, 1.5 for A–Z and 1 otherwise; with len 3, "AB"
			// totals 3 and fits.
			if (arrIndex.matches("[\u4e00-\u9fa5]")) {
				arrsLenth += 2;
			} else {
				if(arrIndex.matches("[A-Z]")){
					arrsLenth += 1.5;
				} else {
					arrsLenth += 1;
				}
			}
			if (arrsLenth > len) {
				sb.append("..");
				break;
			} else {
				sb.append(arrIndex);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 根据长度限制，并截取字符串，长度相差较小
	 * 
	 * @param str
	 * @param len
	 */
	public static String judgeByEncoding(String str, Integer len) {
		StringBuffer sb = new StringBuffer();
		double arrsLenth = 0;
		for (int i = 0; i < str.length(); i++) {
			String arrIndex = str.substring(i, i + 1);
			byte[] b = null;
			try {
				b = new Character(str.charAt(i)).toString().getBytes("UTF-8");
			} catch (Exception e) {
			}
			// A 1-byte UTF-8 char counts 1; wider chars, or a failed encoding that leaves b null,
			// count 2.
			if (b != null && b.length == 1) {
				arrsLenth += 1;
			} else {
				arrsLenth += 2;
			}
			if (arrsLenth > len) {
				sb.append("..");
				break;
			} else {
				sb.append(arrIndex);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 根据长度限制，并截取字符串，包括汉字
	 * @param source 源字符串
	 * @param lens 限制长度
	 * @param paint 画笔对象
	 * @return
	 */
	public static String trim(String source, Integer lens, Paint paint){
		float textWidth = 0;
		String tempstring="";
		int testlen = 1;
		// After the loop, testlen is two past the longest prefix that fit, hence testlen-2.
		while (testlen <= source.length() && textWidth <= lens) {
			tempstring = source.substring(0, testlen);
			testlen++;
			textWidth = paint.measureText(tempstring);
		}
		if(textWidth > lens){
			source = source.substring(0, testlen-2)+"...";
		}
		return source;
	}
}
