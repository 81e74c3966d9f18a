/*
 * Serializable, mutable description of one course chapter: title and ordering, media and document
 * locations, study progress and completion markers, preview and playback settings, plus nested
 * watermark and practice objects. Each value is a private field behind a getter and setter pair
 * with no checks and no cross-field logic, and fields are declared in mixed order among their
 * accessors. Almost all values are Strings, even numeric flags and progress, while docPreview is
 * an int and the rates and ratio are lists. With Java serialization every non-null field travels
 * with an instance.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and data written with the old shape then fails to deserialize with
 * InvalidClassException.
 */
public class ChapterInfo implements Serializable {
    private String title;//标题
    /**
     * Order is kept as text; sorting chapters on it as strings would place "10" before "9", so
     * numeric ordering needs parsing first.
     */
    private String listorder;
    private String id;//章节 id
    private String time;//发布时间
    private String filesize;
    /**
     * durgress and progress are separate fields with separate accessors; setting one never updates
     * the other.
     */
    private String durgress;
    private String study_time;//学习时间
    private String progress;//课程完成进度

    private String download;//课件是否可下载 0 为不可以，1 为可以

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getCompletedText() {
        return completedText;
    }

    public void setCompletedText(String completedText) {
        this.completedText = completedText;
    }

    private String completedText;
    /**
     * end and start are independent strings; nothing here checks that one comes after the other.
     */
    private String end;
    public String getDurgress() {
        return durgress;
    }

    public void setDurgress(String durgress) {
        this.durgress = durgress;
    }

    public String getStudy_time() {
        return study_time;
    }

    public void setStudy_time(String study_time) {
        this.study_time = study_time;
    }


    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getListorder() {
        return listorder;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getMediaurl() {
        return mediaurl;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

    /**
     * Media codes are text, so a video check means comparing with "1" as a string, and null means
     * the value was never set.
     */
    private String mediatype;//媒体类型 1 为视频 2 为音频 3为图片
    private String mediaurl;//媒体url
    private String pid;//课程章节所属父id
    public String getIsRecordinged() {
        return isRecordinged;
    }

    public void setIsRecordinged(String isRecordinged) {
        this.isRecordinged = isRecordinged;
    }

    private String isRecordinged;
    /**
     * The setters store the caller's list itself, not a copy, and the getters hand out that same
     * list, so adding to or clearing a list obtained here changes the chapter's own data.
     */
    private ArrayList<String> images;// 课程章节下的所有图片集合
    private ArrayList<String> timeline;// 课程章节下所带的时间轴对象集合

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getImgnum() {
        return imgnum;
    }

    public void setImgnum(String imgnum) {
        this.imgnum = imgnum;
    }

    /**
     * Image count is its own string and is not tied to images.size(); the two can disagree when
     * set separately.
     */
    private String imgnum;//图片个数
    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public ArrayList<String> getTimeline() {
        return timeline;
    }

    public void setTimeline(ArrayList<String> timeline) {
        this.timeline = timeline;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAllow_doc_download() {
        return allow_doc_download;
    }

    public void setAllow_doc_download(String allow_doc_download) {
        this.allow_doc_download = allow_doc_download;
    }

    public String getCumtime() {
        return cumtime;
    }

    public void setCumtime(String cumtime) {
        this.cumtime = cumtime;
    }

    private String percent;//学习进度
    /**
     * Completion is held in both completed and completedText, and nothing in this class keeps them
     * in step.
     */
    private String completed;//是否学习完成 0 为未完成,1为学习完成
    private String allow_doc_download;
    private String audiourl;//音频路径
    private String url;//文本路径
    private String text;//简述
    private String cumtime;//累计课时

    private String try_see;
    public String getTry_see() {
        return try_see;
    }

    public void setTry_see(String try_see) {
        this.try_see = try_see;
    }
    public String getTry_see_text() {
        return try_see_text;
    }

    public void setTry_see_text(String try_see_text) {
        this.try_see_text = try_see_text;
    }

    private String try_see_text;
    //视频是否禁止快进 -- (-1 - 使用系统默认 --- 0 禁止---1 允许),
    private String video_forbid_fast_forward;

    /**
     * The value is a three-state text code; compare against "-1", "0" and "1" as strings, and
     * treat null on its own since it matches none of them.
     */
    public String getVideo_forbid_fast_forward() {
        return video_forbid_fast_forward;
    }

    public void setVideo_forbid_fast_forward(String video_forbid_fast_forward) {
        this.video_forbid_fast_forward = video_forbid_fast_forward;
    }

    public WaterMarkInfo getWatermark() {
        return watermark;
    }

    public void setWatermark(WaterMarkInfo watermark) {
        this.watermark = watermark;
    }

    /**
     * Serializing a chapter with a non-null watermark needs WaterMarkInfo to implement
     * Serializable, otherwise writeObject throws NotSerializableException; the same holds for the
     * practice object below.
     */
    private WaterMarkInfo watermark;

    public String getStudy_time_txt() {
        return study_time_txt;
    }

    public void setStudy_time_txt(String study_time_txt) {
        this.study_time_txt = study_time_txt;
    }

    private String study_time_txt;
    public String getTry_see_audiourl() {
        return try_see_audiourl;
    }

    public void setTry_see_audiourl(String try_see_audiourl) {
        this.try_see_audiourl = try_see_audiourl;
    }

    private String try_see_audiourl;
    public QuestionCourseInfo getPractice() {
        return practice;
    }

    public void setPractice(QuestionCourseInfo practice) {
        this.practice = practice;
    }

    private QuestionCourseInfo practice;
    public String getCompulsory() {
        return compulsory;
    }

    public void setCompulsory(String compulsory) {
        this.compulsory = compulsory;
    }

    private String compulsory;//强制刷脸 --1是  -2 否

    /**
     * Per-question score is text; any total must be computed by the caller after parsing each
     * value.
     */
    private String score;//章节测试每题分数

    public String getShowScore() {
        return showScore;
    }

    public void setShowScore(String showScore) {
        this.showScore = showScore;
    }

    private String showScore;//展示章节测试分数0 - 1

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    private String obj_id;//植AI课程id

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    private String lock;//显影课程是否锁定Column
    private String start;
    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public int getDocPreview() {
        return docPreview;
    }

    public void setDocPreview(int docPreview) {
        this.docPreview = docPreview;
    }

    public String getDocPreviewUrl() {
        return docPreviewUrl;
    }

    public void setDocPreviewUrl(String docPreviewUrl) {
        this.docPreviewUrl = docPreviewUrl;
    }

    public ArrayList<String> getPlayback_rates() {
        return playback_rates;
    }

    public void setPlayback_rates(ArrayList<String> playback_rates) {
        this.playback_rates = playback_rates;
    }

    /**
     * Rates arrive as strings, so each entry must be parsed before use as a number; the list is
     * shared by reference like images.
     */
    private ArrayList<String> playback_rates;//播放倍速

    public String getCoursewareUrl() {
        return coursewareUrl;
    }

    public void setCoursewareUrl(String coursewareUrl) {
        this.coursewareUrl = coursewareUrl;
    }

    private String coursewareUrl;
    /**
     * As an int, docPreview reads 0 on an instance where it was never set, unlike the String
     * fields, which read null.
     */
    private int docPreview;//fs是否预览 1是 0否
    private String docPreviewUrl;

    // 课程章节类型介绍：1章节； 2 考试
    public String getIsChapter() {
        return isChapter;
    }

    public void setIsChapter(String isChapter) {
        this.isChapter = isChapter;
    }

    //课程章节类型介绍：1章节； 2考试
    private String isChapter;

    /**
     * Returns the stored list or null; reading entries 0 and 1 without a size check fails on a
     * shorter list, and a null Integer entry throws when unboxed.
     */
    public ArrayList<Integer> getVideoRatioScale() {
        return videoRatioScale;
    }

    public void setVideoRatioScale(ArrayList<Integer> videoRatioScale) {
        this.videoRatioScale = videoRatioScale;
    }

    //视频宽高比--仅在动态视频的视频章节提供[16,9]
    private ArrayList<Integer> videoRatioScale;

    /**
     * Only the code is stored; the percentage and duration comparisons it names are not computed
     * anywhere in this class.
     */
    public String getAudioVideoCompletionCondition() {
        return audioVideoCompletionCondition;
    }

    public void setAudioVideoCompletionCondition(String audioVideoCompletionCondition) {
        this.audioVideoCompletionCondition = audioVideoCompletionCondition;
    }

    //音视频完成条件，默认-1，1：视频90%，或学习时长达到视频时长的1.5倍; 2：视频90%，或观看时长达到视频时长;
    private String audioVideoCompletionCondition;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    private String media_time_line;

    public String getMedia_time_line() {
        return media_time_line;
    }

    public void setMedia_time_line(String media_time_line) {
        this.media_time_line = media_time_line;
    }
    /**
     * examid sits beside id, obj_id and pid as a separate identifier; none is derived from
     * another.
     */
    private String examid;

    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    /**
     * Parent id is passed through exactly as stored, null included, so any null or empty check is
     * left to the caller.
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
