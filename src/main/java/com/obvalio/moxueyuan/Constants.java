/*
 * Server base address and path prefixes. APP_URI alone is not final, so an assignment anywhere
 * changes the base for every later reader.
 */
package com.obvalio.moxueyuan;

public class Constants {
	public static String APP_URI = "https://api.learnhub.example/";
	public static final String APP_URI_NEW_BEFORE = "yii/appapi/";
	public static final String APP_URI_BEFORE = "appapi.php/";
	public static final String WEB_COOKIE_DOMAIN = ".m.learnhub.example";
	public static final String SHARE_BASE_URI = "https://m.learnhub.example/";
}
