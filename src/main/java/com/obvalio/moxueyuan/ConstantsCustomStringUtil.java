/*
 * Path fragments for app storage. Four start with a slash, while MOXUEYUAN_DOWNLOAD_PATH,
 * IMG_TEMP_CACHE and MOXUEYUAN_PATH do not, and only MOXUEYUAN_CACHE_PATH ends with one, so each
 * join must follow that form.
 */
package com.obvalio.moxueyuan;

public class ConstantsCustomStringUtil {

	public static final String COURSE_FILE_DOWNLOAD_PATH = "/moxueyuan/downloader";
	public static final String MOXUEYUAN_CACHE_PATH = "/moxueyuan/cache/";
	public static final String MOXUEYUAN_DOWNLOAD_PATH = "Download/moxueyuan";
	public static final String IMG_TEMP_CACHE = "imgtempcache";

	public static final String MOXUEYUAN_PATH = "moxueyuan";
	public static final String TRAIN_WORK_TEMP_FILE_PATH = "/moxueyuan/worktemp";//训练任务临时文件路径
	public static final String TEMP_HOME_INTERFACE_DATA_FILE_PATH = "/moxueyuan/homecachedata";//首页接口数据的临时缓存路径
}
