/*
 * Stores download tasks in one SQLite table of "filedownloader.db", keyed by user id and task id
 * together. saveDownLoadInfo writes a whole task, upDownLoadInfo changes a few columns and
 * deleteDownLoadInfo removes one task. query turns rows back into SQLDownLoadInfo objects for one
 * user or for all users. Booleans are stored as 0 or 1 and read back as true only for 1.
 */
package com.syvivel.filedownloader.dbcontrol;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * 下载任务的数据库操作，一行一个任务（按用户和任务id区分）
 */
public class DataKeeper extends SQLiteOpenHelper {

	private static final String TABLE = "downloadinfo";
	private static final String WHERE_TASK = "userID=? AND taskID=?";

	public DataKeeper(Context context) {
		super(context, "filedownloader.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The composite primary key lets different users hold the same task id, and allows only
		// one row for each user and task pair.
		db.execSQL("CREATE TABLE " + TABLE + " (userID TEXT NOT NULL, taskID TEXT NOT NULL, eid TEXT, courseId TEXT,"
				+ " chapterId TEXT, titleName TEXT, totleName TEXT, imageUrl TEXT, courseStr TEXT, mediatype TEXT, url TEXT,"
				+ " mediaurl TEXT, courseImgUrl TEXT, filePath TEXT, fileSize INTEGER, downloadSize INTEGER,"
				+ " zipfileSize INTEGER, mediafileSize INTEGER, isDownLoading INTEGER, isWait INTEGER,"
				+ " isDownLoaded INTEGER, PRIMARY KEY (userID, taskID))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * 保存任务：已有同一用户同一任务的记录则更新，否则新增
	 */
	public synchronized void saveDownLoadInfo(SQLDownLoadInfo info) {
		ContentValues cv = new ContentValues();
		cv.put("userID", info.getUserID());
		cv.put("taskID", info.getTaskID());
		cv.put("eid", info.getEid());
		cv.put("courseId", info.getCourseId());
		cv.put("chapterId", info.getChapterId());
		cv.put("titleName", info.getTitleName());
		cv.put("totleName", info.getTotleName());
		cv.put("imageUrl", info.getImageUrl());
		cv.put("courseStr", info.getCourseStr());
		cv.put("mediatype", info.getMediatype());
		cv.put("url", info.getUrl());
		cv.put("mediaurl", info.getMediaurl());
		cv.put("courseImgUrl", info.getCourseImgUrl());
		cv.put("filePath", info.getFilePath());
		cv.put("fileSize", info.getFileSize());
		cv.put("downloadSize", info.getDownloadSize());
		cv.put("zipfileSize", info.getZipfileSize());
		cv.put("mediafileSize", info.getMediafileSize());
		cv.put("isDownLoading", info.isDownLoading() ? 1 : 0);
		cv.put("isWait", info.isWait() ? 1 : 0);
		cv.put("isDownLoaded", info.isDownLoaded() ? 1 : 0);
		SQLiteDatabase db = getWritableDatabase();
		// Updates first, and inserts a new row only when no row matched. The method is
		// synchronized, so on this instance two saves of a new task cannot both find no row and
		// both insert.
		if (db.update(TABLE, cv, WHERE_TASK, new String[]{info.getUserID(), info.getTaskID()}) == 0) {
			db.insert(TABLE, null, cv);
		}
	}

	/**
	 * 更新一个任务的部分字段
	 */
	public synchronized void upDownLoadInfo(ContentValues cv, String userID, String taskID) {
		// Changes only the columns present in cv. An unknown user and task pair changes no row and
		// raises no error.
		getWritableDatabase().update(TABLE, cv, WHERE_TASK, new String[]{userID, taskID});
	}

	public synchronized void deleteDownLoadInfo(String userID, String taskID) {
		getWritableDatabase().delete(TABLE, WHERE_TASK, new String[]{userID, taskID});
	}

	/**
	 * 所有用户的全部任务
	 */
	public ArrayList<SQLDownLoadInfo> getAllDownLoadInfo() {
		// A null selection and null arguments select every row.
		return query(null, null);
	}

	/**
	 * 一个用户的全部任务，按加入的先后排列
	 */
	public ArrayList<SQLDownLoadInfo> getUserDownLoadInfo(String userID) {
		return query("userID=?", new String[]{userID});
	}

	private synchronized ArrayList<SQLDownLoadInfo> query(String selection, String[] selectionArgs) {
		ArrayList<SQLDownLoadInfo> list = new ArrayList<SQLDownLoadInfo>();
		// Ordered by rowid, which an update leaves unchanged, so tasks stay in insertion order
		// even after being saved again.
		Cursor c = getReadableDatabase().query(TABLE, null, selection, selectionArgs, null, null, "rowid");
		// The finally block closes the cursor even when getColumnIndexOrThrow throws for a missing
		// column.
		try {
			while (c.moveToNext()) {
				SQLDownLoadInfo info = new SQLDownLoadInfo();
				info.setUserID(c.getString(c.getColumnIndexOrThrow("userID")));
				info.setTaskID(c.getString(c.getColumnIndexOrThrow("taskID")));
				info.setEid(c.getString(c.getColumnIndexOrThrow("eid")));
				info.setCourseId(c.getString(c.getColumnIndexOrThrow("courseId")));
				info.setChapterId(c.getString(c.getColumnIndexOrThrow("chapterId")));
				info.setTitleName(c.getString(c.getColumnIndexOrThrow("titleName")));
				info.setTotleName(c.getString(c.getColumnIndexOrThrow("totleName")));
				info.setImageUrl(c.getString(c.getColumnIndexOrThrow("imageUrl")));
				info.setCourseStr(c.getString(c.getColumnIndexOrThrow("courseStr")));
				info.setMediatype(c.getString(c.getColumnIndexOrThrow("mediatype")));
				info.setUrl(c.getString(c.getColumnIndexOrThrow("url")));
				info.setMediaurl(c.getString(c.getColumnIndexOrThrow("mediaurl")));
				info.setCourseImgUrl(c.getString(c.getColumnIndexOrThrow("courseImgUrl")));
				info.setFilePath(c.getString(c.getColumnIndexOrThrow("filePath")));
				// A NULL in an INTEGER column reads as 0 here, as getLong does for SQL NULL.
				info.setFileSize(c.getLong(c.getColumnIndexOrThrow("fileSize")));
				info.setDownloadSize(c.getLong(c.getColumnIndexOrThrow("downloadSize")));
				info.setZipfileSize(c.getLong(c.getColumnIndexOrThrow("zipfileSize")));
				info.setMediafileSize(c.getLong(c.getColumnIndexOrThrow("mediafileSize")));
				// Any value other than 1, including a NULL read as 0, gives false.
				info.setDownLoading(c.getInt(c.getColumnIndexOrThrow("isDownLoading")) == 1);
				info.setWait(c.getInt(c.getColumnIndexOrThrow("isWait")) == 1);
				info.setDownLoaded(c.getInt(c.getColumnIndexOrThrow("isDownLoaded")) == 1);
				list.add(info);
			}
		} finally {
			c.close();
		}
		return list;
	}
}
