/*
 * Holds the data for one course as a plain value object: identity and media, the learner's
 * progress and exam link, pricing and purchase state, and the switches for anti-cheat checks,
 * watermark, screen recording, real-name checks, rewards and downloads. There is no logic; every
 * method is a getter or setter over one private field, so callers fill an instance field by field
 * and read it back in any order. Flags are split between int fields, which read 0 when never set,
 * and String fields, which read null. Nested objects and lists are held by reference, not copied.
 * Implementing Serializable lets a whole instance, nested objects included, be written out and
 * read back.
 */
package com.obvalio.moxueyuan.info;

import com.obvalio.moxueyuan.liveInfo.LiveInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @ClassName CourseInfo
 * @Description 学习中心-课程—列表数据类
 */
public class CourseInfo implements Serializable {

    /**
     * 课程名称
     */
    private String name;
    /**
     * 课程id
     */
    private String id;
    /**
     * 课程排序
     */
    private String sortid;
    /**
     * 图片
     */
    private String img;
    /**
     * 是否学完 0未学完  1已学完
     */
    private String completed;

    /**
     * 课程内容(1、课程类型是文本 是展示iframe方式加载（详见课程详情）；2、课程类型是视频  是pdf或文本+视频的方式进行跳转
     */
    private String content;
    /**
     * 是否收藏 0为未收藏  1为收藏
     */
    private String iscollected;
    /**
     * 是否学习（true:已学习，false：未学习）
     */
    private int islearn;
    /**
     * Banner picture for the course, kept apart from img and original_img, so each place that
     * shows a picture picks its own field; null until set.
     */
    private String banner_img;

    /**
     * Reads a field declared further down; Java lets methods use fields declared later in the
     * class body, so the order of declarations here has no effect.
     */
    public String getProgress() {
        return progress;
    }

    /**
     * Stores the value as given; there is no parsing or range check, so a text such as "45%" or
     * "45" is kept exactly as the caller passed it.
     */
    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * Returns the display text for progress, kept separate from progress so a caller can show one
     * and compute with the other.
     */
    public String getProgress_txt() {
        return progress_txt;
    }

    public void setProgress_txt(String progress_txt) {
        this.progress_txt = progress_txt;
    }

    /**
     * Held as a String rather than a number, so any arithmetic or comparison on progress needs a
     * parse first, and a null or non-numeric value must be handled by the caller.
     */
    private String progress;
    /**
     * Text shown for progress; it is not derived from progress inside this class, so the two can
     * disagree if only one of them is set.
     */
    private String progress_txt;

    /**
     * 考试id
     */
    private String examid;

    /**
     * 考试类型名称
     */
    private String examtype;

    /**
     * 是否参与考试 1参与, 0不参与考试
     */
    private String joinexam;

    /**
     * An int, unlike joinexam, which is a String; an unset isexam reads 0, while an unset joinexam
     * reads null.
     */
    private int isexam;

    /**
     * Nested object held by reference. Writing this instance out with Java serialization succeeds
     * only if the object stored here is serializable or the field is null.
     */
    private CourseStudentsVerifyInfo studentsverify;
    /**
     * Live-session data from another package; like every nested object here, it is part of this
     * instance's serialized form, so its type must also support serialization whenever the field
     * is set.
     */
    private LiveInfo liveInfo;

    /**
     * Returns the stored reference itself, so changes made through it show up in this instance
     * too.
     */
    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    /**
     * Progress-state codes 0, 1 and 2. As static final fields they belong to the class, not to an
     * instance, and are never part of an instance's serialized form.
     */
    public final static int NOT_START = 0;
    public final static int IS_START = 1;
    public final static int IS_COMPLETED = 2;
    /**
     * Media-type codes 1 to 4 as ints; mediatype is stored as a String, so comparing it with these
     * codes needs Integer.parseInt or String.valueOf on one side.
     */
    public final static int VIDEO_TYPE = 1;
    public final static int VIDEO_TXT_TYPE = 2;
    public final static int TXT_TYPE = 3;
    public final static int AUDIO_TYPE = 4;


    /**
     * 记录（1：收藏第一次逻辑刷新，0：正常加载）
     */
    private int isFromShare;

    /**
     * Returns 0 when never set, which per the field's rule is the normal-load case.
     */
    public int getIsFromShare() {
        return isFromShare;
    }

    /**
     * No check is made; any int is accepted, not only the 0 and 1 named in the field comment.
     */
    public void setIsFromShare(int isFromShare) {
        this.isFromShare = isFromShare;
    }

    /**
     * Returns null rather than "0" when the course status was never set, so a caller comparing
     * against "0" sees neither ended nor running.
     */
    public String getCourse_status() {
        return course_status;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }

    /**
     * 课程结束状态，1:结束，0：未结束
     */
    private String course_status;

    /**
     * 当前章节序号
     */
    private String chapterstate;

    /**
     * 当前章节id
     */
    private String finchapter;

    /**
     * Kind of media as a String; see the int type codes above for the values 1 to 4 it may be
     * compared with.
     */
    private String mediatype;
    /**
     * An int count, 0 when never set; it cannot tell an unset value from a real count of zero.
     */
    private int studycount;
    /**
     * Kept as text, so any unit or format in it passes through unchanged.
     */
    private String filesize;
    /**
     * Original picture, distinct from img; which one to show is left to callers.
     */
    private String original_img;

    /**
     * Click, comment and collection counts as ints. Each reads 0 when never set, and an int holds
     * at most 2147483647 before it would wrap to a negative value.
     */
    private int clickcount;
    private int commentcount;
    private int collectcount;
    /**
     * An int, while gradenums and gradeuser are Strings, so related rating figures arrive in
     * different types.
     */
    private int grade;
    /**
     * Free text that is stored and returned as is.
     */
    private String intro;
    /**
     * Stored and returned without change; nothing in this class reads it.
     */
    private String mark;
    /**
     * 1收藏 0取消收藏 -1 未登陆状态
     */
    private int mycollect;
    /**
     * 1允许下载 0不允许下载
     */
    private int download;
    /**
     * 1允许分享  0不允许分享 -1未登陆状态
     */
    private int isshare;

    /**
     * --获得赞的数量
     */
    private String praise_count;
    /**
     * 是否赞过该课程  0未赞过 1已赞过
     */
    private String ispraise;

    /**
     * Category id as a String, paired with catname and catename below.
     */
    private String catid;

    /**
     * 课程分类
     */
    private String catname;

    /**
     * 课程所属名字
     */
    private String catename;

    /**
     * 拼音
     */
    private String combined;

    /**
     * 赞的数量
     */
    private String gradenums;

    /**
     * A single teacher as a String, separate from the teacherInfo list further down; the class
     * does not keep the two in sync.
     */
    private String teacher;

    /**
     * 资料
     */
    private String upload;

    /**
     * 课程老师id  为0且isclient为true的为互联网课程
     */
    private String teacherid;

    /**
     * 资料显示
     */
    private String isclient;

    /**
     * 老师
     */
    private String tuid;

    /**
     * 学生
     */
    private String upuid;

    /**
     * 讨论数量
     */
    private String read;

    /**
     * 是否添加到自己课程
     */
    private String studystate;

    /**
     * 课程阅读情况
     */
    private String courseread;

    /**
     * 更新时间
     */
    private String updatetime;

    /**
     * 打分数量
     */
    private String gradeuser;

    /**
     * 开启评论显示
     */
    private String iscomment;

    /**
     * 默认 1收费 0免费
     */
    private String ischarge;

    /**
     * 1收费 0免费     针对于手机端个人版
     */
    private String ischarge_to_b;


    /**
     * 单价
     */
    private String price;

    /**
     * Stored as a String; nothing in this class interprets it.
     */
    private String exercise;
    /**
     * getChapterlist hands back this same list, so adding or removing items through the getter
     * changes the chapters held here.
     */
    private ArrayList<ChapterInfo> chapterlist;//课程下关联的章节集合

    /**
     * 真题练习过（true：已练过，false：未练过）
     */
    private String attendExercise;

    /**
     * 防作弊功能开启
     */
    private String time_cheat;

    /**
     * A second anti-cheat switch next to time_cheat; the two are set and read on their own and are
     * never combined inside this class.
     */
    private String time_cheat_open;


    /**
     * 防作弊时间
     */
    private String time_cheat_num;

    /**
     * 防作弊文案
     */
    private String time_cheat_txt;

    /**
     * 防作弊验证开始时间比
     */
    private String time_cheat_num_start;

    /**
     * 防作弊验证结束时间比
     */
    private String time_cheat_num_end;

    /**
     * 防作弊验证次数限制
     */
    private String time_cheat_limit;

    /**
     * 0为完整数字验证码  1 滑动解锁
     */
    private String time_cheat_type;

    /**
     * 输入验证码
     */
    private String time_cheat_code;
    /**
     * 智能拼图
     */
    private String time_cheat_zeng;

    /**
     * 人脸识别
     */
    private FaceRecognition face_recognition;

    /**
     * 学习频率限制
     */
    private String learning_limit;


    /**
     * 学习谁
     */
    private String who_is_learning;

    /**
     * 播放倍速的播放列表
     */
    private ArrayList<String> playback_rates;

    /**
     * 分数
     */
    private String score;

    /**
     * 分数描述
     */
    private String scoreDescribe;

    /**
     * 分数是否可点击查看 0 不可点击直接显示  1 可点击查看
     */
    private String scorePopup;

    /**
     * Returns a String, so the 0 and 1 in the field comment are compared as text, and null comes
     * back when the value was never set.
     */
    public String getScorePopup() {
        return scorePopup;
    }

    public void setScorePopup(String scorePopup) {
        this.scorePopup = scorePopup;
    }

    /**
     * 上传学习时长时间间隔
     */
    private int upload_study_time_interval;

    /**
     * 水印开关 0 关闭( 默认) ,1 开启
     */
    private String open_watermark;

    /**
     * 水印设置
     */
    private WaterMarkInfo watermark;

    /**
     * Reads a field declared below this getter, which Java allows inside a method body.
     */
    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * 学分，针对于互联网课程
     */
    private String credit;


    /**
     * Returns the download-limit message as stored, or null if none was set.
     */
    public String getPromptmsg() {
        return promptmsg;
    }

    public void setPromptmsg(String promptmsg) {
        this.promptmsg = promptmsg;
    }

    /**
     * 课程资料下载限制提示信息
     */
    private String promptmsg;

    /**
     * 是否购买
     */
    private String isBuy;


    /**
     * 学习时长
     */
    private String study_time;
    /**
     * 是否是VIP
     */
    private String isRole;


    /**
     * 积分兑换价
     */
    private String score_price;

    /**
     * 学习进度百分比：true：100，false：0
     */
    private String learningProgres;

    /**
     * 是否推荐课程： 0不推荐，1推荐
     */
    private String is_recommend;

    /**
     * 发布状态: 发布状态：1：直接发布，2：提前预览，3:定时发布    43定时发布 ；  41隐藏发布（提前预览）
     */
    private String pub_datetime_state;

    /**
     * 发布时间
     */
    private String pub_datetime;

    /**
     * Text about study time, kept separate from study_time and study_time_txt; the class does not
     * derive any of them from another.
     */
    private String studyTimeDescription;

    /**
     * 该课程为个人购买（true：个人购买，false：不是个人购买）
     */
    private String personal_buy;

    /**
     * 是否开启防录屏
     */
    private String recording;
    /**
     * 录屏类型  0 为不限制  1 只限制安卓录屏  2 只限制苹果录屏
     */
    private String recording_type;
    /**
     * 录屏弹出时间/秒
     */
    private String recording_duration;

    /**
     * 课程分类：0 H5课程列表（有课程分发，课程分类）， 1 云课堂课程列表 （有课程分类没课程分发）
     */
    private String istencentMeetType;


    /**
     * 腾讯会议的链接地址
     */
    private String join_url;


    /**
     * 实名认证开关：0未开启，1已开启
     */
    private String realNameAuth;

    /**
     * 是否实名：2为没有填写信息，0为信息待审核，1为已通过，3为未通过
     */
    private String isRealNameAuth;

    /**
     * 加入腾讯会议的id
     */
    private String join_tencent_id;

    /**
     * 滑动解析
     */
    private ModuleSwitchInfo modulsSwitch;

    /**
     * 课程加密标识
     * 0:未加密
     * others:课程已加密
     */
    private String is_password;

    /**
     * The field itself starts with "get", so its bean-style accessors come out as
     * getGetIs_password_msg and setGetIs_password_msg; tools that find properties by accessor name
     * will see a property called getIs_password_msg.
     */
    public String getGetIs_password_msg() {
        return getIs_password_msg;
    }

    /**
     * Stores the popup text that goes with is_password; setting one does not touch the other.
     */
    public void setGetIs_password_msg(String getIs_password_msg) {
        this.getIs_password_msg = getIs_password_msg;
    }

    /**
     * 课程加密弹窗文案
     */
    private String getIs_password_msg;

    /**
     * 腾讯ess功能信息
     */
    private EssTencentItemInfo ess;

    /**
     * 课程授权标识
     */
    private String is_pack_buy;

    /**
     * 课程是否开启匿名评论
     * 1:开启了匿名评论
     * 0:未开启匿名评论
     */
    private String allowAnonymous;

    /**
     * 学习笔记数量
     */
    private String courseNote;

    /**
     * 是否开启推送
     */
    private String pushstatus;

    /**
     * 当前用户是否为黑金会员
     */
    private String isBusinesses;

    /**
     * Returns the study-time value as a String, with no unit conversion.
     */
    public String getStudy_time() {
        return study_time;
    }

    public void setStudy_time(String study_time) {
        this.study_time = study_time;
    }

    /**
     * 1管理员 0普通用户
     */
    private String is_superuser;

    /**
     * 推送学习时长
     */
    private String pushOfNumber;

    /**
     * 是否为VIP
     */
    private String type;

    /**
     * 右上角打赏入口：1显示（默认） 0：关闭
     */
    private String reward_type;

    /**
     * Reward count as a String, while reward_type, rewardavatar and isopen_reward are stored
     * beside it; none of them is checked against the others.
     */
    private String rewardcount;
    /**
     * List of avatar entries, held by reference like every list in this class.
     */
    private ArrayList<CourseRewardAvatarInfo> rewardavatar;
    /**
     * Reward switch stored as text, separate from reward_type.
     */
    private String isopen_reward;
    /**
     * 课程讲师头像
     */
    private String teacheravatar;
    /**
     * 发布人头像
     */
    private String publisheravatar;

    /**
     * 课程发布者姓名
     */
    private String publishers;
    /**
     * 该课程是否有章节：1为有章节，0为没有章节
     */
    private String hasChapter;
    /**
     * Returns "1" or "0" per the field comment, or null when never set, so chapterlist may be
     * filled or not regardless of this flag.
     */
    public String getHasChapter() {
        return hasChapter;
    }

    public void setHasChapter(String hasChapter) {
        this.hasChapter = hasChapter;
    }
    /**
     * 课程所属的学习地图阶段
     */
    private ArrayList<CourseChapterStageInfo> stagelist;

    /**
     * Returns the list itself, so callers that sort or filter it change what this instance holds.
     */
    public ArrayList<CourseChapterStageInfo> getStagelist() {
        return stagelist;
    }

    public void setStagelist(ArrayList<CourseChapterStageInfo> stagelist) {
        this.stagelist = stagelist;
    }

    /**
     * 证书提交页面，后端返回数据
     */
    private CourseCertificateInfo certificate;
    /**
     * Returns the nested certificate object by reference, so edits to it are visible here.
     */
    public CourseCertificateInfo getCertificate() {
        return certificate;
    }

    public void setCertificate(CourseCertificateInfo certificate) {
        this.certificate = certificate;
    }

    /**
     * 当前课程是否为好评课程 0不是 1是
     */
    private String accountstatus;

    /**
     * String flag; comparing with "1" is a text comparison, and null means it was never set.
     */
    public String getAccountstatus() {
        return accountstatus;
    }

    public void setAccountstatus(String accountstatus) {
        this.accountstatus = accountstatus;
    }

    /**
     * 是否开启课件资料下载限制 0获取 1不获取
     */
    private String allow_doc_download;

    /**
     * 课程满足该章节数后展示统计面板
     */
    private String chapter;

    /**
     * 老师级别
     */
    private String teacherType;

    /**
     * 该课程是否为机构课程，0为否，1为是
     */
    private String providers_id;

    /**
     * Returns the count as a String; callers must parse it to compare with other numbers.
     */
    public String getStart_purchase_number() {
        return start_purchase_number;
    }

    public void setStart_purchase_number(String start_purchase_number) {
        this.start_purchase_number = start_purchase_number;
    }

    /**
     * 该视频的开课人数,只在直播课中有使用
     */
    private String start_purchase_number;


    /**
     * 企业版price
     */
    private String price_to_b;


    /**
     * 1收费 0免费
     */
    public String getIscharge_to_b() {
        // Returns the business-side charge flag, which is separate from ischarge, so a course can
        // carry different charge values for each.
        return ischarge_to_b;
    }

    public void setIscharge_to_b(String ischarge_to_b) {
        this.ischarge_to_b = ischarge_to_b;
    }

    /**
     * 课程标签
     */
    private ArrayList<CourseLabelInfo> aKnowledge;
    /**
     * 最后一次学习的课程id，章节id
     */
    private LastLearningChapterInfo lastLearningChapter;
    /**
     * Stored and returned as text; nothing in this class reads it.
     */
    private  String isBottomLayer;

    /**
     * 资料下载链接
     */
    private ArrayList<AnnexDownloadInfo> annexDownloadUrlArr;

    /**
     * Two separate fields cover disabled comments, disabled_comment_display and disabled_comment,
     * and each has its own getter and setter.
     */
    public String getDisabled_comment_display() {
        return disabled_comment_display;
    }

    public void setDisabled_comment_display(String disabled_comment_display) {
        this.disabled_comment_display = disabled_comment_display;
    }

    /**
     * Returns its own field, not disabled_comment_display; setting one leaves the other unchanged.
     */
    public String getDisabled_comment() {
        return disabled_comment;
    }

    public void setDisabled_comment(String disabled_comment) {
        this.disabled_comment = disabled_comment;
    }

    /**
     * 禁用评论
     */
    private String disabled_comment_display;
    /**
     * 禁用评论
     */
    private String disabled_comment;
    /**
     * 课程问卷答案信息
     */
    private QuestionnaireInfo question;

    /**
     * Returns the questionnaire object by reference; a null result means no questionnaire was set.
     */
    public QuestionnaireInfo getQuestion() {
        return question;
    }

    public void setQuestion(QuestionnaireInfo question) {
        this.question = question;
    }

    /**
     * Overall watermark-download switch; the per-file-type switches sit in the object declared
     * just below it and are not combined with this field here.
     */
    private String enableWatermarkDownload;
    /**
     * 水印文件下载时，不同类型的文件下载不同的开关
    */
    private CourseWaterDownloadFileTypeSwitchInfo enableWatermarkDownloadFileTypeSwitch;
    /**
     * 关闭原始链接切换
    */
    private String closeVideoPlayLineChange;

    /**
     * 是否允许切换屏幕 0:不允许切换 1.允许切换
     */
    private String switchingScreens;

    /**
     * 根据库存排序显示商城价格
     */
    private PriceToBusinessSetting price_to_b_setting;

    /**
     * Returns the screen-switch flag as text: "0" or "1" by the field comment, or null if unset.
     */
    public String getSwitchingScreens() {
        return switchingScreens;
    }

    public void setSwitchingScreens(String switchingScreens) {
        this.switchingScreens = switchingScreens;
    }

    /**
     * Returns the nested price setting by reference; the plain price_to_b string is stored apart
     * from it.
     */
    public PriceToBusinessSetting getPrice_to_b_setting() {
        return price_to_b_setting;
    }

    public void setPrice_to_b_setting(PriceToBusinessSetting price_to_b_setting) {
        this.price_to_b_setting = price_to_b_setting;
    }

    public String getEnableWatermarkDownload() {
        return enableWatermarkDownload;
    }

    public void setEnableWatermarkDownload(String enableWatermarkDownload) {
        this.enableWatermarkDownload = enableWatermarkDownload;
    }

    /**
     * Returns the per-file-type switch object; its fields and this class's enableWatermarkDownload
     * are independent.
     */
    public CourseWaterDownloadFileTypeSwitchInfo getEnableWatermarkDownloadFileTypeSwitch() {
        return enableWatermarkDownloadFileTypeSwitch;
    }

    public void setEnableWatermarkDownloadFileTypeSwitch(CourseWaterDownloadFileTypeSwitchInfo enableWatermarkDownloadFileTypeSwitch) {
        this.enableWatermarkDownloadFileTypeSwitch = enableWatermarkDownloadFileTypeSwitch;
    }

    public String getCloseVideoPlayLineChange() {
        return closeVideoPlayLineChange;
    }

    public void setCloseVideoPlayLineChange(String closeVideoPlayLineChange) {
        this.closeVideoPlayLineChange = closeVideoPlayLineChange;
    }

    /**
     * 讲师信息,主讲人信息
     */
    private ArrayList<CourseTeacherInfo> teacherInfo;

    /**
     * Returns the list of teachers by reference; changes through it affect this instance.
     */
    public ArrayList<CourseTeacherInfo> getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(ArrayList<CourseTeacherInfo> teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    /**
     * Reads a field declared after this method, which Java permits inside method bodies.
     */
    public LearnRepeatConfigInfo getLearnRepeatConfig() {
        return learnRepeatConfig;
    }

    public void setLearnRepeatConfig(LearnRepeatConfigInfo learnRepeatConfig) {
        this.learnRepeatConfig = learnRepeatConfig;
    }
    /**
     * 免学分开课，限定视频功能配置项
     */
    private LearnRepeatConfigInfo learnRepeatConfig;

    /**
     * Stored and returned as text; nothing in this class interprets it.
     */
    private  String autoShowContent;

    public String getAutoShowContent() {
        return autoShowContent;
    }

    public void setAutoShowContent(String autoShowContent) {
        this.autoShowContent = autoShowContent;
    }
    /**
     * 学习顺序 1顺序学习  0自由学习
     */
    private int sequenceLearning;
    /**
     * An int, so an unset value reads 0, which by the field comment is free learning rather than
     * sequential learning.
     */
    public int getSequenceLearning() {
        return sequenceLearning;
    }

    /**
     * Any int is accepted; values other than 0 and 1 are stored unchanged.
     */
    public void setSequenceLearning(int sequenceLearning) {
        this.sequenceLearning = sequenceLearning;
    }

    /**
     * Returns the prompt text for study time; it is not built from study_time.
     */
    public String getStudy_time_txt() {
        return study_time_txt;
    }

    public void setStudy_time_txt(String study_time_txt) {
        this.study_time_txt = study_time_txt;
    }
    /**
     * 学习时长提示文案 都学习时长统计时用到
     */
    private String study_time_txt;

    /**
     * Returns the speed list itself. Each entry is a String, such as "1.5", so callers parse
     * entries before using them as numbers.
     */
    public ArrayList<String> getPlayback_rates() {
        return playback_rates;
    }

    public void setPlayback_rates(ArrayList<String> playback_rates) {
        this.playback_rates = playback_rates;
    }

    /**
     * Returns the second anti-cheat switch; see time_cheat for the first.
     */
    public String getTime_cheat_open() {
        return time_cheat_open;
    }

    public void setTime_cheat_open(String time_cheat_open) {
        this.time_cheat_open = time_cheat_open;
    }

    /**
     * Returns the face-check settings object by reference, or null if none was set.
     */
    public FaceRecognition getFace_recognition() {
        return face_recognition;
    }

    public void setFace_recognition(FaceRecognition face_recognition) {
        this.face_recognition = face_recognition;
    }

    public String getLearning_limit() {
        return learning_limit;
    }

    public void setLearning_limit(String learning_limit) {
        this.learning_limit = learning_limit;
    }

    /**
     * Start and end ratios are Strings; comparing start against end, say "0.2" with "0.8", needs a
     * numeric parse, since text order differs from number order once lengths differ.
     */
    public String getTime_cheat_num_start() {
        return time_cheat_num_start;
    }

    public void setTime_cheat_num_start(String time_cheat_num_start) {
        this.time_cheat_num_start = time_cheat_num_start;
    }

    public String getTime_cheat_num_end() {
        return time_cheat_num_end;
    }

    public void setTime_cheat_num_end(String time_cheat_num_end) {
        this.time_cheat_num_end = time_cheat_num_end;
    }

    /**
     * The attempt limit is held as text; it must be parsed before counting attempts against it.
     */
    public String getTime_cheat_limit() {
        return time_cheat_limit;
    }

    public void setTime_cheat_limit(String time_cheat_limit) {
        this.time_cheat_limit = time_cheat_limit;
    }

    /**
     * Returns "0" or "1" per the field comment, or null when unset.
     */
    public String getTime_cheat_type() {
        return time_cheat_type;
    }

    public void setTime_cheat_type(String time_cheat_type) {
        this.time_cheat_type = time_cheat_type;
    }

    public String getTime_cheat_code() {
        return time_cheat_code;
    }

    public void setTime_cheat_code(String time_cheat_code) {
        this.time_cheat_code = time_cheat_code;
    }

    public String getTime_cheat_zeng() {
        return time_cheat_zeng;
    }

    public void setTime_cheat_zeng(String time_cheat_zeng) {
        this.time_cheat_zeng = time_cheat_zeng;
    }

    /**
     * Recording switch, type and duration are three separate Strings; nothing here checks that
     * they agree.
     */
    public String getRecording() {
        return recording;
    }

    public void setRecording(String recording) {
        this.recording = recording;
    }

    public String getRecording_type() {
        return recording_type;
    }

    public void setRecording_type(String recording_type) {
        this.recording_type = recording_type;
    }

    /**
     * The duration in seconds is kept as text, so "30" must be parsed before use as a number.
     */
    public String getRecording_duration() {
        return recording_duration;
    }

    public void setRecording_duration(String recording_duration) {
        this.recording_duration = recording_duration;
    }

    public String getIstencentMeetType() {
        return istencentMeetType;
    }

    public void setIstencentMeetType(String istencentMeetType) {
        this.istencentMeetType = istencentMeetType;
    }

    /**
     * Returns the meeting link as stored; it is not checked or built here.
     */
    public String getJoin_url() {
        return join_url;
    }

    public void setJoin_url(String join_url) {
        this.join_url = join_url;
    }

    /**
     * Switch for real-name checks; the user's own check state is held separately in
     * isRealNameAuth.
     */
    public String getRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(String realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    /**
     * Returns one of "0" to "3" per the field comment, or null when never set.
     */
    public String getIsRealNameAuth() {
        return isRealNameAuth;
    }

    public void setIsRealNameAuth(String isRealNameAuth) {
        this.isRealNameAuth = isRealNameAuth;
    }

    public String getJoin_tencent_id() {
        return join_tencent_id;
    }

    public void setJoin_tencent_id(String join_tencent_id) {
        this.join_tencent_id = join_tencent_id;
    }

    /**
     * Returns the nested switch object by reference.
     */
    public ModuleSwitchInfo getModulsSwitch() {
        return modulsSwitch;
    }

    public void setModulsSwitch(ModuleSwitchInfo modulsSwitch) {
        this.modulsSwitch = modulsSwitch;
    }

    /**
     * A String, so the "0" test from the field comment is a text comparison; an unset field is
     * null rather than "0".
     */
    public String getIs_password() {
        return is_password;
    }

    public void setIs_password(String is_password) {
        this.is_password = is_password;
    }

    /**
     * Returns the nested object by reference; null when it was never set.
     */
    public EssTencentItemInfo getEss() {
        return ess;
    }

    public void setEss(EssTencentItemInfo ess) {
        this.ess = ess;
    }

    public String getIs_pack_buy() {
        return is_pack_buy;
    }

    public void setIs_pack_buy(String is_pack_buy) {
        this.is_pack_buy = is_pack_buy;
    }

    /**
     * Returns "1" or "0" as text per the field comment, or null if unset.
     */
    public String getAllowAnonymous() {
        return allowAnonymous;
    }

    public void setAllowAnonymous(String allowAnonymous) {
        this.allowAnonymous = allowAnonymous;
    }

    /**
     * The note count is stored as text and must be parsed before arithmetic.
     */
    public String getCourseNote() {
        return courseNote;
    }

    public void setCourseNote(String courseNote) {
        this.courseNote = courseNote;
    }

    public String getPushstatus() {
        return pushstatus;
    }

    public void setPushstatus(String pushstatus) {
        this.pushstatus = pushstatus;
    }

    public String getIsBusinesses() {
        return isBusinesses;
    }

    public void setIsBusinesses(String isBusinesses) {
        this.isBusinesses = isBusinesses;
    }

    /**
     * Returns "1" or "0" as text, or null if unset.
     */
    public String getIs_superuser() {
        return is_superuser;
    }

    public void setIs_superuser(String is_superuser) {
        this.is_superuser = is_superuser;
    }

    public String getPushOfNumber() {
        return pushOfNumber;
    }

    public void setPushOfNumber(String pushOfNumber) {
        this.pushOfNumber = pushOfNumber;
    }

    /**
     * Named type but holds a VIP flag per the field comment; it has no link to mediatype or the
     * type code constants.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns "1" or "0"; note that null, when unset, is neither value.
     */
    public String getReward_type() {
        return reward_type;
    }

    public void setReward_type(String reward_type) {
        this.reward_type = reward_type;
    }

    public String getRewardcount() {
        return rewardcount;
    }

    public void setRewardcount(String rewardcount) {
        this.rewardcount = rewardcount;
    }

    /**
     * Returns the avatar list itself.
     */
    public ArrayList<CourseRewardAvatarInfo> getRewardavatar() {
        return rewardavatar;
    }

    public void setRewardavatar(ArrayList<CourseRewardAvatarInfo> rewardavatar) {
        this.rewardavatar = rewardavatar;
    }

    public String getIsopen_reward() {
        return isopen_reward;
    }

    public void setIsopen_reward(String isopen_reward) {
        this.isopen_reward = isopen_reward;
    }

    public String getPublisheravatar() {
        return publisheravatar;
    }

    public void setPublisheravatar(String publisheravatar) {
        this.publisheravatar = publisheravatar;
    }

    public String getTeacheravatar() {
        return teacheravatar;
    }

    public void setTeacheravatar(String teacheravatar) {
        this.teacheravatar = teacheravatar;
    }

    public String getPublishers() {
        return publishers;
    }

    public void setPublishers(String publishers) {
        this.publishers = publishers;
    }


    /**
     * Text flag named after progress, separate from the progress field; the class does not derive
     * either one from the other.
     */
    public String getLearningProgres() {
        return learningProgres;
    }

    public void setLearningProgres(String learningProgres) {
        this.learningProgres = learningProgres;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getPub_datetime() {
        return pub_datetime;
    }

    public void setPub_datetime(String pub_datetime) {
        this.pub_datetime = pub_datetime;
    }

    /**
     * Returns the publish-state code as text; per the field comment the codes include 1, 2, 3, 41
     * and 43.
     */
    public String getPub_datetime_state() {
        return pub_datetime_state;
    }

    public void setPub_datetime_state(String pub_datetime_state) {
        this.pub_datetime_state = pub_datetime_state;
    }

    public String getStudyTimeDescription() {
        return studyTimeDescription;
    }

    public void setStudyTimeDescription(String studyTimeDescription) {
        this.studyTimeDescription = studyTimeDescription;
    }

    /**
     * Returns the nested verify object by reference, or null.
     */
    public CourseStudentsVerifyInfo getStudentsverify() {
        return studentsverify;
    }

    public void setStudentsverify(CourseStudentsVerifyInfo studentsverify) {
        this.studentsverify = studentsverify;
    }


    /**
     * The points price is a String, kept apart from price and price_to_b.
     */
    public String getScore_price() {
        return score_price;
    }

    public void setScore_price(String score_price) {
        this.score_price = score_price;
    }


    public String getIsRole() {
        return isRole;
    }

    public void setIsRole(String isRole) {
        this.isRole = isRole;
    }


    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }


    /**
     * Watermark switch as text; the watermark settings object below is stored on its own and is
     * not cleared when the switch is "0".
     */
    public String getOpen_watermark() {
        return open_watermark;
    }

    public void setOpen_watermark(String open_watermark) {
        this.open_watermark = open_watermark;
    }

    public WaterMarkInfo getWatermark() {
        return watermark;
    }

    public void setWatermark(WaterMarkInfo watermark) {
        this.watermark = watermark;
    }

    /**
     * An int interval, 0 when never set; a caller that schedules uploads from it must decide what
     * 0 means.
     */
    public int getUpload_study_time_interval() {
        return upload_study_time_interval;
    }

    public void setUpload_study_time_interval(int upload_study_time_interval) {
        this.upload_study_time_interval = upload_study_time_interval;
    }

    /**
     * Score, its description and scorePopup are three separate fields with no checks between them.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreDescribe() {
        return scoreDescribe;
    }

    public void setScoreDescribe(String scoreDescribe) {
        this.scoreDescribe = scoreDescribe;
    }

    public String getWho_is_learning() {
        return who_is_learning;
    }

    public void setWho_is_learning(String who_is_learning) {
        this.who_is_learning = who_is_learning;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    /**
     * The anti-cheat time is held as a String and must be parsed before timing use.
     */
    public String getTime_cheat_num() {
        return time_cheat_num;
    }

    public void setTime_cheat_num(String time_cheat_num) {
        this.time_cheat_num = time_cheat_num;
    }

    public String getTime_cheat_txt() {
        return time_cheat_txt;
    }

    public void setTime_cheat_txt(String time_cheat_txt) {
        this.time_cheat_txt = time_cheat_txt;
    }


    /**
     * Held as an int, so the learned and not-learned pair in the field comment comes through as
     * numbers; reads 0 when never set.
     */
    public int getIslearn() {
        return islearn;
    }

    public void setIslearn(int islearn) {
        this.islearn = islearn;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Course id as a String, passed through without any format check.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sort key as a String; sorting by it as text puts "10" before "9", so numeric order needs a
     * parse.
     */
    public String getSortid() {
        return sortid;
    }

    public void setSortid(String sortid) {
        this.sortid = sortid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Returns "0" or "1" as text per the field comment, or null if unset.
     */
    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    /**
     * A String, while the type code constants are ints; parse before comparing.
     */
    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    /**
     * The content string is returned unchanged, whatever form the course type gives it.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIscollected() {
        return iscollected;
    }

    public void setIscollected(String iscollected) {
        this.iscollected = iscollected;
    }


    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public String getExamtype() {
        return examtype;
    }

    public void setExamtype(String examtype) {
        this.examtype = examtype;
    }

    /**
     * Returns the join-exam flag as text, while isexam is an int.
     */
    public String getJoinexam() {
        return joinexam;
    }

    public void setJoinexam(String joinexam) {
        this.joinexam = joinexam;
    }

    /**
     * Returns the chapter list by reference; null when none was set, so callers check for null
     * before iterating.
     */
    public ArrayList<ChapterInfo> getChapterlist() {
        return chapterlist;
    }

    public void setChapterlist(ArrayList<ChapterInfo> chapterlist) {
        this.chapterlist = chapterlist;
    }

    /**
     * Returns 0 when never set.
     */
    public int getIsexam() {
        return isexam;
    }

    public void setIsexam(int isexam) {
        this.isexam = isexam;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    /**
     * Count as an int, 0 when unset.
     */
    public int getStudycount() {
        return studycount;
    }

    public void setStudycount(int studycount) {
        this.studycount = studycount;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    /**
     * The three counters below return 0 when never set, the same as a real zero.
     */
    public int getClickcount() {
        return clickcount;
    }

    public void setClickcount(int clickcount) {
        this.clickcount = clickcount;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public int getCollectcount() {
        return collectcount;
    }

    public void setCollectcount(int collectcount) {
        this.collectcount = collectcount;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * An unset value reads 0, which the field comment names as the cancelled state, so an unset
     * value and a real cancel cannot be told apart; -1 is the logged-out case.
     */
    public int getMycollect() {
        return mycollect;
    }

    public void setMycollect(int mycollect) {
        this.mycollect = mycollect;
    }

    /**
     * Returns 0 when never set, which by the field comment means downloads are not allowed.
     */
    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    /**
     * int sharing flag, with -1 for logged out; the String share field further down carries a
     * separate sharing flag with only 0 and 1.
     */
    public int getIsshare() {
        return isshare;
    }

    public void setIsshare(int isshare) {
        this.isshare = isshare;
    }

    /**
     * Like count as text, separate from gradenums.
     */
    public String getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(String praise_count) {
        this.praise_count = praise_count;
    }

    public String getIspraise() {
        return ispraise;
    }

    public void setIspraise(String ispraise) {
        this.ispraise = ispraise;
    }

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public String getCombined() {
        return combined;
    }

    public void setCombined(String combined) {
        this.combined = combined;
    }

    public String getGradenums() {
        return gradenums;
    }

    public void setGradenums(String gradenums) {
        this.gradenums = gradenums;
    }

    /**
     * Single teacher name; the teacherInfo list is separate.
     */
    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    /**
     * Per the field comment, an internet course has teacherid "0" together with isclient set; both
     * are Strings and neither is checked here.
     */
    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getIsclient() {
        return isclient;
    }

    public void setIsclient(String isclient) {
        this.isclient = isclient;
    }

    public String getTuid() {
        return tuid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }

    public String getUpuid() {
        return upuid;
    }

    public void setUpuid(String upuid) {
        this.upuid = upuid;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getStudystate() {
        return studystate;
    }

    public void setStudystate(String studystate) {
        this.studystate = studystate;
    }

    public String getCourseread() {
        return courseread;
    }

    public void setCourseread(String courseread) {
        this.courseread = courseread;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getGradeuser() {
        return gradeuser;
    }

    public void setGradeuser(String gradeuser) {
        this.gradeuser = gradeuser;
    }

    public String getIscomment() {
        return iscomment;
    }

    public void setIscomment(String iscomment) {
        this.iscomment = iscomment;
    }

    /**
     * Returns "1" or "0" per the field comment, or null if unset; it is separate from
     * ischarge_to_b.
     */
    public String getIscharge() {
        return ischarge;
    }

    public void setIscharge(String ischarge) {
        this.ischarge = ischarge;
    }

    /**
     * Price as text; parse it before any arithmetic, for example "9.90" into a decimal.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExercise() {
        return exercise;
    }

    public void setExercise(String exercise) {
        this.exercise = exercise;
    }

    public String getAttendExercise() {
        return attendExercise;
    }

    public void setAttendExercise(String attendExercise) {
        this.attendExercise = attendExercise;
    }

    /**
     * Returns the first anti-cheat switch; time_cheat_open is read separately.
     */
    public String getTime_cheat() {
        return time_cheat;
    }

    public void setTime_cheat(String time_cheat) {
        this.time_cheat = time_cheat;
    }

    /**
     * Chapter id as text, paired with chapterstate, which holds the chapter index.
     */
    public String getFinchapter() {
        return finchapter;
    }

    public void setFinchapter(String finchapter) {
        this.finchapter = finchapter;
    }


    public String getChapterstate() {
        return chapterstate;
    }

    public void setChapterstate(String chapterstate) {
        this.chapterstate = chapterstate;
    }

    /**
     * The String share flag with 0 or 1; isshare is the separate int flag.
     */
    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    /**
     * 是否允许分享  0不允许分享 1允许分享
     */
    private String share;

    /**
     * Returns the personal-buy flag as text.
     */
    public String getPersonal_buy() {
        return personal_buy;
    }

    public void setPersonal_buy(String personal_buy) {
        this.personal_buy = personal_buy;
    }

    public String getIsBottomLayer() {
        return isBottomLayer;
    }

    public void setIsBottomLayer(String isBottomLayer) {
        this.isBottomLayer = isBottomLayer;
    }
    /**
     * Returns the last-learned chapter object by reference, or null.
     */
    public LastLearningChapterInfo getLastLearningChapter() {
        return lastLearningChapter;
    }

    public void setLastLearningChapter(LastLearningChapterInfo lastLearningChapter) {
        this.lastLearningChapter = lastLearningChapter;
    }
    /**
     * The field starts with a single lower-case letter, so the accessors are getaKnowledge and
     * setaKnowledge; bean tools map them to the property aKnowledge.
     */
    public ArrayList<CourseLabelInfo> getaKnowledge() {
        return aKnowledge;
    }

    public void setaKnowledge(ArrayList<CourseLabelInfo> aKnowledge) {
        this.aKnowledge = aKnowledge;
    }

    /**
     * The business price is stored apart from price and from price_to_b_setting.
     */
    public String getPrice_to_b() {
        return price_to_b;
    }

    public void setPrice_to_b(String price_to_b) {
        this.price_to_b = price_to_b;
    }
    /**
     * Per the field comment this is a 0 or 1 flag, though its name suggests an id; it is stored as
     * text.
     */
    public String getProviders_id() {
        return providers_id;
    }

    public void setProviders_id(String providers_id) {
        this.providers_id = providers_id;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    /**
     * Returns "0" or "1" per the field comment, or null if unset.
     */
    public String getAllow_doc_download() {
        return allow_doc_download;
    }

    public void setAllow_doc_download(String allow_doc_download) {
        this.allow_doc_download = allow_doc_download;
    }

    /**
     * A chapter count threshold stored as text; parse before comparing with a chapter total.
     */
    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    /**
     * Returns the download-link list by reference, or null when none was set.
     */
    public ArrayList<AnnexDownloadInfo> getAnnexDownloadUrlArr() {
        return annexDownloadUrlArr;
    }

    public void setAnnexDownloadUrlArr(ArrayList<AnnexDownloadInfo> annexDownloadUrlArr) {
        this.annexDownloadUrlArr = annexDownloadUrlArr;
    }
}
