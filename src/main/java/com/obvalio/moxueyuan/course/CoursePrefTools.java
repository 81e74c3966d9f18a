/*
 * Stores and reads per-user learning progress in two private SharedPreferences files: positions of
 * video-type chapters (media types 1, 2 and 7) go to course_video_record, and everything else goes
 * to course_record. Every key starts with CustomApp.app.userid joined directly to the course id,
 * so each method returns early, or returns null or 0, when either is empty. Chapter keys then add
 * "_" + chapter id + "_" + list order and a suffix that separates playback position, background
 * music position, study time and its save timestamp. Writing a study time also writes a save
 * timestamp, which is throttled through lastSaveTime held by this instance.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;

class CoursePrefTools {

    private Context mContext;
    /**
     * Wall-clock time in milliseconds of the last accepted timestamp write; it starts at 0, so the
     * first call passes the SAVE_INTERVAL check, and it is shared by every course and chapter
     * handled through this instance.
     */
    private long lastSaveTime = 0;
    /**
     * Minimum gap between timestamp writes; for example, calls at 0 s, 10 s and 35 s store a stamp
     * only at 0 s and 35 s.
     */
    private static final long SAVE_INTERVAL = 30000;

    CoursePrefTools(Context context) {
        this.mContext = context;
    }

    /**
     * Separate file for video-type chapter positions, so a chapter is only found again if it is
     * read with the same media type it was written with.
     */
    private SharedPreferences getVideoPref() {
        return mContext.getSharedPreferences("course_video_record",
                Context.MODE_PRIVATE);
    }

    private SharedPreferences getPref() {
        return mContext.getSharedPreferences("course_record",
                Context.MODE_PRIVATE);
    }

    /**
     * 记录对应用户，对应课程的临时记录值
     *
     * @param courseid
     * @param num
     */
    public void putCourseRecord(String courseid, String num) {
        if (Utils.isNull(CustomApp.app.userid)) {
            return;
        }
        if (Utils.isNull(courseid)) {
            return;
        }
        SharedPreferences.Editor sp = getPref().edit();
        // User id and course id are joined without a separator, e.g. user "u1" and course "c9"
        // give "u1c9_temp".
        String timePointKey = CustomApp.app.userid + courseid + "_temp";
        sp.putString(timePointKey, num);
        sp.apply();
    }

    /**
     * 返回对应用户，对应课程的临时记录值
     *
     * @param courseid
     * @return
     */
    public String getCourseRecord(String courseid) {

        if (Utils.isNull(CustomApp.app.userid)) {
            return null;
        }
        if (Utils.isNull(courseid)) {
            return null;
        }
        String timePointKey = CustomApp.app.userid + courseid + "_temp";
        return getPref().getString(timePointKey, null);

    }

    /**
     * 记录对应用户，对应课程，对应章节的播放进度
     *
     * @param courseid
     * @param chapterInfo
     * @param num
     * @param isAll
     */
    public void putChapterRecord(String courseid, ChapterInfo chapterInfo, long num, boolean isAll) {
        if (Utils.isNull(CustomApp.app.userid)) {
            return;
        }
        if (Utils.isNull(courseid)) {
            return;
        }
        // A zero position is written only when isAll is true, so a plain zero never overwrites a
        // saved position.
        if (!isAll && num == 0)
            return;
        String chapterid = chapterInfo.getId();
        String listorder = chapterInfo.getListorder();
        String mediatype = chapterInfo.getMediatype();
        // Chapters lacking an id or list order are skipped only when a media type is set.
        if ((Utils.isNull(chapterid) || Utils.isNull(listorder)) && !Utils.isNull(mediatype)) {
            return;
        }
        // Media types 1, 2 and 7 use the video file; any other value, including null, falls to
        // course_record.
        boolean isVideo = false;
        if ("1".equals(mediatype)) {// 视频
            isVideo = true;
        } else if ("2".equals(mediatype)) {// 外链
            isVideo = true;
        } else if ("7".equals(mediatype)) {// PC外链
            isVideo = true;
        }
        SharedPreferences pref;
        if (isVideo) {
            pref = getVideoPref();
        } else {
            pref = getPref();
        }
        // For user "u1", course "c9", chapter "12" and list order "3" the key is "u1c9_12_3mp",
        // the same key both readers build.
        String keyNumRecord = CustomApp.app.userid + courseid + "_" + chapterid + "_" + listorder + "mp";
        SharedPreferences.Editor sp = pref.edit();
        // Stored as a long; the readers also accept older records stored as an int.
        sp.putLong(keyNumRecord, num);
        sp.apply();
        Logger.i("学时-测试", "keyNumRecord=" + keyNumRecord + " progress=" + num);
    }

    /**
     * 返回本地保存的对应用户，对应课程，对应章节的播放进度
     *
     * @param courseid
     * @param chapterInfo
     * @return
     */
    public long getChapterRecordByLocal(String courseid, ChapterInfo chapterInfo) {
        // Returns only the locally saved position and ignores any server progress in chapterInfo.
        if (Utils.isNull(CustomApp.app.userid)) {
            return 0;
        }
        if (Utils.isNull(courseid)) {
            return 0;
        }
        if (chapterInfo == null) {
            return 0;
        }
        String mediatype = chapterInfo.getMediatype();
        if (Utils.isNull(mediatype)) {
            return 0;
        }
        boolean isVideo = false;
        if ("1".equals(mediatype)) {// 视频
            isVideo = true;
        } else if ("2".equals(mediatype)) {// 外链
            isVideo = true;
        } else if ("7".equals(mediatype)) {// PC外链
            isVideo = true;
        }
        SharedPreferences pref;
        if (isVideo) {
            pref = getVideoPref();
        } else {
            pref = getPref();
        }
        String chapterid = chapterInfo.getId();
        String listorder = chapterInfo.getListorder();
        if (Utils.isNull(chapterid) || Utils.isNull(listorder)) {
            return 0;
        }
        String keyNumRecord = CustomApp.app.userid + courseid + "_" + chapterid + "_" + listorder + "mp";
        // Starts at -1 so a missing int record can be told apart from a stored one.
        long record = -1; // 兼容之前的数据
        try {
            // Reads records saved in the old int format; a value saved as a long makes getInt
            // throw a ClassCastException, which is swallowed and leaves -1. E.g. int 5000 returns
            // 5000, long 7000 falls through to getLong and returns 7000, and no record returns 0.
            record = pref.getInt(keyNumRecord, -1);
        } catch (Exception e) {

        }
        if (record < 0) {
            try {
                record = pref.getLong(keyNumRecord, 0);
            } catch (Exception e) {
                record = 0;
            }
        }
        Logger.i("学时-测试", "keyNumRecord=" + keyNumRecord + " record=" + record);
        return record;
    }

    /**
     * 返回对应用户，对应课程，对应章节的播放进度，优先使用服务器进度
     *
     * @param courseid
     * @param chapterInfo
     * @return
     */
    public long getChapterRecord(String courseid, ChapterInfo chapterInfo) {
        // Server progress from chapterInfo wins; the local record is read only when that progress
        // is missing, unparsable or not above 0.
        if (Utils.isNull(CustomApp.app.userid)) {
            return 0;
        }
        if (Utils.isNull(courseid)) {
            return 0;
        }
        if (chapterInfo == null) {
            return 0;
        }
        String mediatype = chapterInfo.getMediatype();
        if (Utils.isNull(mediatype)) {
            return 0;
        }
        boolean isVideo = false;
        if ("1".equals(mediatype)) {// 视频
            isVideo = true;
        } else if ("2".equals(mediatype)) {// 外链
            isVideo = true;
        } else if ("7".equals(mediatype)) {// PC外链
            isVideo = true;
        }
        SharedPreferences pref;
        if (isVideo) {
            pref = getVideoPref();
        } else {
            pref = getPref();
        }
        // 服务器进度
        long progress = 0;
        try {
            // A parse failure, including a null value, leaves progress at 0 so the local record is
            // used.
            progress = Long.parseLong(chapterInfo.getDurgress());
            if (isVideo) {
                // Video progress is scaled by 1000, e.g. "45" becomes 45000.
                progress = progress * 1000;
            } else {
                // For documents, server "3" becomes local page 2, while server "1" becomes 0,
                // which is not above 0 and so defers to the local record.
                if (progress >= 1) {
                    progress--; // 文档的服务器进度位置为第几页，记录本地的文档位置，是从0开始，所以要自减1
                } else {
                    progress = 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progress > 0)
            return progress;

        String chapterid = chapterInfo.getId();
        String listorder = chapterInfo.getListorder();
        if (Utils.isNull(chapterid) || Utils.isNull(listorder)) {
            // progress is 0 here, so a chapter without an id or list order reads as position 0.
            return progress;
        }
        String keyNumRecord = CustomApp.app.userid + courseid + "_" + chapterid + "_" + listorder + "mp";
        // Same int-then-long fallback as getChapterRecordByLocal, without logging.
        long record = -1;
        try {
            record = pref.getInt(keyNumRecord, -1);// 兼容之前的数据
        } catch (Exception e) {

        }
        if (record < 0) {
            try {
                record = pref.getLong(keyNumRecord, 0);
            } catch (Exception e) {
                record = 0;
            }
        }
        return record;
    }

    /**
     * 记录背景音乐播放进度
     *
     * @param courseid
     * @param chapterId
     * @param listorder
     * @param progress
     */
    public void putChapterRecordMusic(String courseid, String chapterId, String listorder, long progress) {
        if (Utils.isNull(CustomApp.app.userid)) {
            return;
        }
        if (Utils.isNull(courseid)) {
            return;
        }
        if (Utils.isNull(chapterId)) {
            return;
        }
        if (Utils.isNull(chapterId)) {
            return;
        }
        if (Utils.isNull(listorder)) {
            return;
        }

        // Music positions always go to course_record, whatever the chapter media type, under a key
        // ending in "music".
        SharedPreferences pref = getPref();
        String keyNumRecord = CustomApp.app.userid + courseid + "_" + chapterId + "_" + listorder + "music";
        pref.edit().putLong(keyNumRecord, progress).apply();
    }

    /**
     * 获取背景音乐播放进度
     *
     * @param courseid
     * @param chapterId
     * @param listorder
     * @return
     */
    public long getChapterRecordMusic(String courseid, String chapterId, String listorder) {
        if (Utils.isNull(CustomApp.app.userid)) {
            return 0;
        }
        if (Utils.isNull(courseid)) {
            return 0;
        }
        if (Utils.isNull(chapterId)) {
            return 0;
        }

        SharedPreferences pref = getPref();
        if (Utils.isNull(chapterId)) {
            return 0;
        }
        if (Utils.isNull(listorder)) {
            return 0;
        }
        String keyNumRecord = CustomApp.app.userid + courseid + "_" + chapterId + "_" + listorder + "music";
        long record = 0;
        try {
            record = pref.getLong(keyNumRecord, 0);
        } catch (Exception e) {

        }
        return record;
    }

    /**
     * 记录上次的学时，用于判断本次学到的学时
     *
     * @param courseid
     * @param chapterId
     * @param listorder
     * @param m
     */
    public void putChapterRecordStudyTime(String courseid, String chapterId, String listorder, long m) {
        if (Utils.isNull(CustomApp.app.userid)) {
            return;
        }
        if (Utils.isNull(courseid)) {
            return;
        }
        if (Utils.isNull(chapterId)) {
            return;
        }
        if (Utils.isNull(chapterId)) {
            return;
        }
        if (Utils.isNull(listorder)) {
            return;
        }

        SharedPreferences pref = getPref();
        String keyNumRecord = CustomApp.app.userid + courseid + "_" + chapterId + "_" + listorder + "_StudyTime";
        // The study time itself is written on every call with valid ids; only the timestamp
        // written next is throttled.
        pref.edit().putLong(keyNumRecord, m).apply();

        // 保存学时的时间
        putChapterRecordStudyTimeSaveTime(courseid, chapterId, listorder, System.currentTimeMillis());
    }

    /**
     * 获取上次的学时，用于判断本次学到的学时
     *
     * @param courseid
     * @param chapterId
     * @param listorder
     * @return
     */
    public long getChapterRecordStudyTime(String courseid, String chapterId, String listorder) {
        if (Utils.isNull(CustomApp.app.userid)) {
            return 0;
        }
        if (Utils.isNull(courseid)) {
            return 0;
        }
        if (Utils.isNull(chapterId)) {
            return 0;
        }

        SharedPreferences pref = getPref();
        if (Utils.isNull(chapterId)) {
            return 0;
        }
        if (Utils.isNull(listorder)) {
            return 0;
        }
        String keyNumRecord = CustomApp.app.userid + courseid + "_" + chapterId + "_" + listorder + "_StudyTime";
        long record = 0;
        try {
            record = pref.getLong(keyNumRecord, 0);
        } catch (Exception e) {

        }
        return record;

    }

    /**
     * 记录上次的学时，保存的时间
     *
     * @param courseid
     * @param chapterId
     * @param listorder
     * @param time
     */
    public void putChapterRecordStudyTimeSaveTime(String courseid, String chapterId, String listorder, long time) {
        if (Utils.isNull(CustomApp.app.userid)) {
            return;
        }
        if (Utils.isNull(courseid)) {
            return;
        }
        if (Utils.isNull(chapterId)) {
            return;
        }

        long cTime = System.currentTimeMillis();
        // The gap is measured with the current wall clock, not with the time argument; the time
        // argument is only the value that gets stored.
        if (cTime - lastSaveTime < SAVE_INTERVAL) {
            return;// 30秒之内不保存学时
        }
        lastSaveTime = cTime;

        if (Utils.isNull(chapterId)) {
            return;
        }
        if (Utils.isNull(listorder)) {
            return;
        }

        SharedPreferences pref = getPref();
        // The "_StudyTimeSaveTime" suffix keeps the stamp apart from the "_StudyTime" value under
        // the same chapter prefix.
        String keyNumRecord = CustomApp.app.userid + courseid + "_" + chapterId + "_" + listorder
                + "_StudyTimeSaveTime";
        pref.edit().putLong(keyNumRecord, time).apply();
    }

    /**
     * 获取上次的学时，保存的时间
     *
     * @param courseid
     * @param chapterId
     * @param listorder
     * @return
     */
    public long getChapterRecordStudyTimeSaveTime(String courseid, String chapterId, String listorder) {
        if (Utils.isNull(CustomApp.app.userid)) {
            return 0;
        }
        if (Utils.isNull(courseid)) {
            return 0;
        }
        if (Utils.isNull(chapterId)) {
            return 0;
        }

        SharedPreferences pref = getPref();
        if (Utils.isNull(chapterId)) {
            return 0;
        }
        if (Utils.isNull(listorder)) {
            return 0;
        }
        String keyNumRecord = CustomApp.app.userid + courseid + "_" + chapterId + "_" + listorder
                + "_StudyTimeSaveTime";
        // Stays 0 when no stamp has been stored, e.g. before the first accepted write.
        long record = 0;
        try {
            record = pref.getLong(keyNumRecord, 0);
        } catch (Exception e) {

        }
        return record;

    }
}
