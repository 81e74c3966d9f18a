/*
 * Holds the data for one class detail screen as a serializable bean of text, two int fields,
 * nested objects and lists, with four inner classes for step entries, status pairs, the teacher
 * and recommended jobs. No method computes anything: values go in through setters, or through
 * direct field writes to StatusEntity from inside this package, and come out through the matching
 * getters, so no call order is needed. Lists and nested objects are stored and handed back by
 * reference, so the code that fills them and the code that reads them share one instance. The
 * inner classes are not static, so each of their objects needs an existing TaskDetailInfo to be
 * created and keeps a reference to it. No serialVersionUID is declared, so the JVM derives one
 * from the class shape, and adding or removing a field makes copies serialized earlier fail to
 * read back with InvalidClassException.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 任务详情页面
 */
public class TaskDetailInfo implements Serializable {

    /**
     * No constructor is declared, so a new instance has every reference field null and both int
     * fields at 0. Any value the source data leaves out stays that way, so readers of these
     * getters get null rather than an empty string or an empty list.
     */
    private String id;//班级ID
    private String img;//头图url
    private String title;//班级名称
    private String istrainapply;//是否参训(1：参训，0：未参训)
    /**
     * A primitive int, so a status that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int intstatus;
    private String train_starttime;//班级开始时间
    private String train_endtime;//班级结束时间
    private String enrol_starttime;//报名开始时间
    private String enrol_endtime;//报名结束时间
    private String intro;//简介
    private String comment_count;//评论数
    private String praise_count;//点赞数
    private String userispraise;//当前用户是否点过赞
    private String userisapply;//当前用户是否已经报名
    /**
     * Because this is an int, a record whose value was never set reports 0, which reads as not
     * completed under the rule noted on this line.
     */
    private int useriscompletetype;//1：已完成 ， 0：未完成 完成数量值>=1视为已完成
    private String location;
    /**
     * The getter returns this same list and the setter keeps the caller's list. Adding to a list
     * obtained from getJobs therefore changes this record too.
     */
    private ArrayList<JobsInfo> jobs;//推荐岗位
    private String type;
    private TeacherContent teacher;//老师信息
    private CertificateIntro certificate;//证书介绍
    private CertificateIntro mycertificate;//证书介绍（默认显示）
    /**
     * Counts such as this one are held as text, so arithmetic needs a parse first. That parse must
     * handle null and non-numeric text, since Integer.parseInt(null) throws NumberFormatException.
     */
    private String applycount;//报名数量
    /**
     * Both users and trainStatus use the StatusEntity type, but they are separate fields, so
     * setting one leaves the other unchanged.
     */
    private StatusEntity users;
    private TrainStateInfo stateData;
    private StatusEntity trainStatus;
    private String study_type;//1：学习地图，2：学习列表
    private String gain_certificate_way;//1：生成证书，0：颁发证书
    private String events;//2：互动课堂
    private String study_time;//学习时长
    private String type_name;//班级类型（培训）
    private String certificateUserCount;//获得证书人数，不包含本人
    private String stime;//09-28 08:45
    private String score;
    private String state_txt;
    private String state_valid;//审核状态/可否删除
    private String state;//状态值：students/update
    private StudentViewSettingInfo student_view_setting;//显示控制
    private TrainStageInfo next_stage;
    private String time;
    /**
     * content_count, content_list_count and the size of content_list are three separate values,
     * and nothing in this class keeps them equal. A list of 4 entries can sit beside a count of
     * "5".
     */
    private String content_count;//学习列表数量
    /**
     * Stored apart from content_list, and nothing here requires it to be one of that list's
     * entries. Changing an entry in the list leaves this object unchanged unless both fields refer
     * to the same object.
     */
    private TaskDetailStepContent next_train;//下一个学习内容
    private String progress;//进度
    private String end_study_time;//剩余多久
    private String confirmation_prompt;//确认提示
    private String reminder_text;//提醒文案
    private String content_list_count;//列表长度
    private String unfinished_text;//没做完的任务
    private String isRole;//是否为导师
    private String phase_type;
    private String train_use_time;
    private String is_remind;
    private String complexity;
    private String credit;
    private String signup;
    private String twoInchPhoto;
    /**
     * Held as text, so a check for the encrypted case compares strings, e.g.
     * "1".equals(getIs_password()). That check is false both for null and for any other value.
     */
    private String is_password;//类型(1：加密)
    private String getIs_password_msg;
    private String discuss;
    private String discussShow;
    /**
     * Compared as text, like is_password. "1".equals(charge_type) is false while the field is
     * still null.
     */
    private String charge_type;//类型(1：收费，其他：免费)
    private String cost_score;
    private String cost_price;
    private String bought;//类型(1：购买，其他：没有)
    private String display_mode;
    private String display_mode_template;
    private RedirectContentInfo redirectContent;
    private String recycle;
    /**
     * content_num and content_num_completed are set separately, and nothing here checks that the
     * completed number is no larger than the total.
     */
    private String content_num;//任务总数
    private String content_num_completed;//完成任务数
    private TrainMapCustomInfo map;//地图信息
    private ArrayList<TrainStageInfo> stage_list;//阶段信息列表
    /**
     * Stored apart from stage_list, so replacing the list through setStage_list does not update
     * this count.
     */
    private String stage_list_count;//列表长度
    private String stage_complete_count;
    /**
     * Entries are TaskDetailStepContent objects, an inner class, so each one was created through
     * some TaskDetailInfo instance, e.g. detail.new TaskDetailStepContent(). That instance need
     * not be this one.
     */
    private ArrayList<TaskDetailStepContent> content_list;//列表
    /**
     * leaders, stage_list and several single fields hold types declared elsewhere. Serializing
     * this record works only if every non-null object reached from its fields is itself
     * serializable; otherwise writeObject throws NotSerializableException.
     */
    private ArrayList<LeaderInfo> leaders;
    private QuestionnaireInfo questionnaire;
    private ArrayList<String> compulsoryTips;
    private String completedConditionText;//完成条件文本，例：“完成所有必修”
    private TrainCompleteConditionOverallInfo completeConditionOverall;//完成条件信息
    /**
     * The three styles arrive as text, so "2" and 2 are different and checks must use the string
     * form. A null completeStyle used directly as the selector of a switch on strings throws
     * NullPointerException.
     */
    private String completeStyle;//完成方式，1:基础式2:解锁式3:复杂式
    private String compulsoryCount;

    public String getSignup() {
        return signup;
    }

    /**
     * Setters store the argument as given, with no trimming, validation or null check. The same
     * holds for every setter below, including those of the inner classes.
     */
    public void setSignup(String signup) {
        this.signup = signup;
    }


    public QuestionnaireInfo getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(QuestionnaireInfo questionnaire) {
        this.questionnaire = questionnaire;
    }

    public int getIntstatus() {
        return intstatus;
    }

    public void setIntstatus(int intstatus) {
        this.intstatus = intstatus;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns the stored list itself, not a copy, or null while no list has been stored.
     */
    public ArrayList<TaskDetailStepContent> getContent_list() {
        return content_list;
    }

    /**
     * Keeps the given reference, null included. Later changes the caller makes to that list show
     * up through getContent_list.
     */
    public void setContent_list(ArrayList<TaskDetailStepContent> content_list) {
        this.content_list = content_list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIstrainapply() {
        return istrainapply;
    }

    public void setIstrainapply(String istrainapply) {
        this.istrainapply = istrainapply;
    }

    public String getTrain_starttime() {
        return train_starttime;
    }

    public void setTrain_starttime(String train_starttime) {
        this.train_starttime = train_starttime;
    }

    public String getTrain_endtime() {
        return train_endtime;
    }

    public void setTrain_endtime(String train_endtime) {
        this.train_endtime = train_endtime;
    }

    public String getEnrol_starttime() {
        return enrol_starttime;
    }

    public void setEnrol_starttime(String enrol_starttime) {
        this.enrol_starttime = enrol_starttime;
    }

    public String getEnrol_endtime() {
        return enrol_endtime;
    }

    public void setEnrol_endtime(String enrol_endtime) {
        this.enrol_endtime = enrol_endtime;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(String praise_count) {
        this.praise_count = praise_count;
    }

    public String getUserispraise() {
        return userispraise;
    }

    public void setUserispraise(String userispraise) {
        this.userispraise = userispraise;
    }

    public String getUserisapply() {
        return userisapply;
    }

    public void setUserisapply(String userisapply) {
        this.userisapply = userisapply;
    }

    public int getUseriscompletetype() {
        return useriscompletetype;
    }

    public void setUseriscompletetype(int useriscompletetype) {
        this.useriscompletetype = useriscompletetype;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public ArrayList<JobsInfo> getJobs() {
        return jobs;
    }

    public void setJobs(ArrayList<JobsInfo> jobs) {
        this.jobs = jobs;
    }

    public TeacherContent getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherContent teacher) {
        this.teacher = teacher;
    }

    public CertificateIntro getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateIntro certificate) {
        this.certificate = certificate;
    }

    public CertificateIntro getMycertificate() {
        return mycertificate;
    }

    public void setMycertificate(CertificateIntro mycertificate) {
        this.mycertificate = mycertificate;
    }

    public String getApplycount() {
        return applycount;
    }

    public void setApplycount(String applycount) {
        this.applycount = applycount;
    }

    public String getStudy_type() {
        return study_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStudy_type(String study_type) {
        this.study_type = study_type;
    }

    public String getGain_certificate_way() {
        return gain_certificate_way;
    }

    public void setGain_certificate_way(String gain_certificate_way) {
        this.gain_certificate_way = gain_certificate_way;
    }

    public String getEvents() {
        return events;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    /**
     * Returns the shared StatusEntity. Changing its state through setState alters what every
     * holder of this record sees.
     */
    public StatusEntity getUsers() {
        return users;
    }

    public void setUsers(StatusEntity users) {
        this.users = users;
    }

    public StatusEntity getTrainStatus() {
        return trainStatus;
    }

    public void setTrainStatus(StatusEntity trainStatus) {
        this.trainStatus = trainStatus;
    }

    public String getStudy_time() {
        return study_time;
    }

    public void setStudy_time(String study_time) {
        this.study_time = study_time;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getCertificateUserCount() {
        return certificateUserCount;
    }

    public void setCertificateUserCount(String certificateUserCount) {
        this.certificateUserCount = certificateUserCount;
    }

    public String getContent_count() {
        return content_count;
    }

    public void setContent_count(String content_count) {
        this.content_count = content_count;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getState_txt() {
        return state_txt;
    }

    public void setState_txt(String state_txt) {
        this.state_txt = state_txt;
    }

    public String getState_valid() {
        return state_valid;
    }

    public void setState_valid(String state_valid) {
        this.state_valid = state_valid;
    }

    public TaskDetailStepContent getNext_train() {
        return next_train;
    }

    public void setNext_train(TaskDetailStepContent next_train) {
        this.next_train = next_train;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getEnd_study_time() {
        return end_study_time;
    }

    public void setEnd_study_time(String end_study_time) {
        this.end_study_time = end_study_time;
    }

    public String getConfirmation_prompt() {
        return confirmation_prompt;
    }

    public void setConfirmation_prompt(String confirmation_prompt) {
        this.confirmation_prompt = confirmation_prompt;
    }

    public String getReminder_text() {
        return reminder_text;
    }

    public void setReminder_text(String reminder_text) {
        this.reminder_text = reminder_text;
    }

    /**
     * Returns the stored text unchanged. It is not derived from getContent_list().size().
     */
    public String getContent_list_count() {
        return content_list_count;
    }

    public void setContent_list_count(String content_list_count) {
        this.content_list_count = content_list_count;
    }

    public String getIsRole() {
        return isRole;
    }

    public void setIsRole(String isRole) {
        this.isRole = isRole;
    }

    public String getUnfinished_text() {
        return unfinished_text;
    }

    public void setUnfinished_text(String unfinished_text) {
        this.unfinished_text = unfinished_text;
    }

    public String getPhase_type() {
        return phase_type;
    }

    public void setPhase_type(String phase_type) {
        this.phase_type = phase_type;
    }

    public String getDisplay_mode() {
        return display_mode;
    }

    public void setDisplay_mode(String display_mode) {
        this.display_mode = display_mode;
    }

    public String getDisplay_mode_template() {
        return display_mode_template;
    }

    public void setDisplay_mode_template(String display_mode_template) {
        this.display_mode_template = display_mode_template;
    }

    /**
     * Returns the live stage list or null. As with the other list getters, sorting or filtering it
     * in place changes this record's data.
     */
    public ArrayList<TrainStageInfo> getStage_list() {
        return stage_list;
    }

    public void setStage_list(ArrayList<TrainStageInfo> stage_list) {
        this.stage_list = stage_list;
    }

    public String getStage_list_count() {
        return stage_list_count;
    }

    public void setStage_list_count(String stage_list_count) {
        this.stage_list_count = stage_list_count;
    }

    public String getStage_complete_count() {
        return stage_complete_count;
    }

    public void setStage_complete_count(String stage_complete_count) {
        this.stage_complete_count = stage_complete_count;
    }

    public TrainStageInfo getNext_stage() {
        return next_stage;
    }

    public void setNext_stage(TrainStageInfo next_stage) {
        this.next_stage = next_stage;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getTwoInchPhoto() {
        return twoInchPhoto;
    }

    public void setTwoInchPhoto(String twoInchPhoto) {
        this.twoInchPhoto = twoInchPhoto;
    }

    public String getIs_password() {
        return is_password;
    }

    public void setIs_password(String is_password) {
        this.is_password = is_password;
    }

    public String getGetIs_password_msg() {
        return getIs_password_msg;
    }

    public void setGetIs_password_msg(String getIs_password_msg) {
        this.getIs_password_msg = getIs_password_msg;
    }

    public String getDiscuss() {
        return discuss;
    }

    public void setDiscuss(String discuss) {
        this.discuss = discuss;
    }

    public String getDiscussShow() {
        return discussShow;
    }

    public void setDiscussShow(String discussShow) {
        this.discussShow = discussShow;
    }

    public String getCharge_type() {
        return charge_type;
    }

    public void setCharge_type(String charge_type) {
        this.charge_type = charge_type;
    }

    public String getCost_score() {
        return cost_score;
    }

    public void setCost_score(String cost_score) {
        this.cost_score = cost_score;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public String getBought() {
        return bought;
    }

    public void setBought(String bought) {
        this.bought = bought;
    }


    public String getRecycle() {
        return recycle;
    }

    public void setRecycle(String recycle) {
        this.recycle = recycle;
    }

    /**
     * Returns the total as stored text. Dividing the completed count by it needs both values
     * parsed and a guard for a total of "0". In int arithmetic 3 / 10 is 0, so a percentage for 3
     * of 10 must be computed as 3 * 100 / 10 = 30.
     */
    public String getContent_num() {
        return content_num;
    }

    public void setContent_num(String content_num) {
        this.content_num = content_num;
    }

    public String getContent_num_completed() {
        return content_num_completed;
    }

    public void setContent_num_completed(String content_num_completed) {
        this.content_num_completed = content_num_completed;
    }

    public TrainMapCustomInfo getMap() {
        return map;
    }

    public void setMap(TrainMapCustomInfo map) {
        this.map = map;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTrain_use_time() {
        return train_use_time;
    }

    public void setTrain_use_time(String train_use_time) {
        this.train_use_time = train_use_time;
    }

    public String getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public ArrayList<LeaderInfo> getLeaders() {
        return leaders;
    }

    public void setLeaders(ArrayList<LeaderInfo> leaders) {
        this.leaders = leaders;
    }

    public String getComplexity() {
        return complexity;
    }

    public void setComplexity(String complexity) {
        this.complexity = complexity;
    }

    public String getCompulsoryCount() {
        return compulsoryCount;
    }

    public void setCompulsoryCount(String compulsoryCount) {
        this.compulsoryCount = compulsoryCount;
    }

    /**
     * Returns the stored list of tip strings by reference, or null when none was stored.
     */
    public ArrayList<String> getCompulsoryTips() {
        return compulsoryTips;
    }

    public void setCompulsoryTips(ArrayList<String> compulsoryTips) {
        this.compulsoryTips = compulsoryTips;
    }

    public RedirectContentInfo getRedirectContent() {
        return redirectContent;
    }

    public void setRedirectContent(RedirectContentInfo redirectContent) {
        this.redirectContent = redirectContent;
    }

    public TrainStateInfo getStateData() {
        return stateData;
    }

    public void setStateData(TrainStateInfo stateData) {
        this.stateData = stateData;
    }

    public String getCompletedConditionText() {
        return completedConditionText;
    }

    public void setCompletedConditionText(String completedConditionText) {
        this.completedConditionText = completedConditionText;
    }

    public TrainCompleteConditionOverallInfo getCompleteConditionOverall() {
        return completeConditionOverall;
    }

    public void setCompleteConditionOverall(TrainCompleteConditionOverallInfo completeConditionOverall) {
        this.completeConditionOverall = completeConditionOverall;
    }

    public String getCompleteStyle() {
        return completeStyle;
    }

    public void setCompleteStyle(String completeStyle) {
        this.completeStyle = completeStyle;
    }

    public StudentViewSettingInfo getStudent_view_setting() {

        return student_view_setting;
    }

    public void setStudent_view_setting(StudentViewSettingInfo student_view_setting) {
        this.student_view_setting = student_view_setting;
    }


    /**
     * An inner, non-static class: each object holds a hidden reference to the TaskDetailInfo it
     * was created from. Serializing one step entry therefore also writes that whole enclosing
     * record, lists included. No equals or hashCode is declared, so list lookups such as contains
     * or indexOf match only the same object, not an entry with equal field values.
     */
    public class TaskDetailStepContent implements Serializable {

        /**
         * Every field is text, including index, progress, score and the times. Sorting entries by
         * index with String.compareTo puts "10" before "9", so ordering by position needs the
         * values parsed first.
         */
        private String alias_name;
        private String chapter;
        private String chapterCount;
        private String completed_time;//完成时间
        private String compulsory;//必修
        private String contentProgress;
        private String content_id;
        private String content_state;
        private String content_type;
        private String content_type_txt;
        private String eid;
        private String end_time;
        private String full;
        private String id;
        private String img;
        private String index;
        private String is_show_detail;
        private String istrain;
        private String link;
        private String lock;//学习状态
        private String lock_text;//提示：8月19号8点开始解锁
        private String name;
        private String next_active;
        private String progress;
        private String score;
        private String start_learning_time;
        private String start_time;
        /**
         * state and content_state are two separate fields with their own accessors; setting one
         * leaves the other as it was.
         */
        private String state;//状态值
        private String state_txt;//完成状态文本
        private String studyCompleteCount;
        private String study_time;//学习时长
        private String time;
        /**
         * Each entry carries its own trainId and trainName, stored apart from the enclosing
         * record's id and title, and nothing here checks that they match.
         */
        private String trainId;
        private String trainName;

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public String getIstrain() {
            return istrain;
        }

        public void setIstrain(String istrain) {
            this.istrain = istrain;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent_type_txt() {
            return content_type_txt;
        }

        public void setContent_type_txt(String content_type_txt) {
            this.content_type_txt = content_type_txt;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState_txt() {
            return state_txt;
        }

        public void setState_txt(String state_txt) {
            this.state_txt = state_txt;
        }

        public String getLock() {
            return lock;
        }

        public void setLock(String lock) {
            this.lock = lock;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getNext_active() {
            return next_active;
        }

        public void setNext_active(String next_active) {
            this.next_active = next_active;
        }

        public String getChapter() {
            return chapter;
        }

        public void setChapter(String chapter) {
            this.chapter = chapter;
        }

        public String getLock_text() {
            return lock_text;
        }

        public void setLock_text(String lock_text) {
            this.lock_text = lock_text;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTrainId() {
            return trainId;
        }

        public void setTrainId(String trainId) {
            this.trainId = trainId;
        }

        public String getTrainName() {
            return trainName;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public String getIs_show_detail() {
            return is_show_detail;
        }

        public void setIs_show_detail(String is_show_detail) {
            this.is_show_detail = is_show_detail;
        }

        public String getContent_state() {
            return content_state;
        }

        public void setContent_state(String content_state) {
            this.content_state = content_state;
        }

        public String getStudy_time() {
            return study_time;
        }

        public void setStudy_time(String study_time) {
            this.study_time = study_time;
        }

        public String getStart_learning_time() {
            return start_learning_time;
        }

        public void setStart_learning_time(String start_learning_time) {
            this.start_learning_time = start_learning_time;
        }

        public String getCompleted_time() {
            return completed_time;
        }

        public void setCompleted_time(String completed_time) {
            this.completed_time = completed_time;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        public String getContentProgress() {
            return contentProgress;
        }

        public void setContentProgress(String contentProgress) {
            this.contentProgress = contentProgress;
        }

        public String getChapterCount() {
            return chapterCount;
        }

        public void setChapterCount(String chapterCount) {
            this.chapterCount = chapterCount;
        }

        public String getStudyCompleteCount() {
            return studyCompleteCount;
        }

        public void setStudyCompleteCount(String studyCompleteCount) {
            this.studyCompleteCount = studyCompleteCount;
        }

        public String getCompulsory() {
            return compulsory;
        }

        public void setCompulsory(String compulsory) {
            this.compulsory = compulsory;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }


    }

    /**
     * Holds one state value, its text and a praise flag. The enclosing class uses this type for
     * both the users and the trainStatus fields. Like the other inner classes, it needs an
     * enclosing TaskDetailInfo to be created.
     */
    public class StatusEntity implements Serializable {
        /**
         * These fields have package access, so code in com.obvalio.moxueyuan.info can read or
         * write them without going through the accessors. A check added to a setter would not
         * cover those direct writes.
         */
        String state;
        String state_txt;
        String is_praise;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState_txt() {
            return state_txt;
        }

        public void setState_txt(String state_txt) {
            this.state_txt = state_txt;
        }

        /**
         * Returns the raw text as stored, or null when neither setIs_praise nor a direct field
         * write has supplied a value.
         */
        public String getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(String is_praise) {
            this.is_praise = is_praise;
        }
    }

    /**
     * Teacher details for the record. It carries both an id and a uid, each stored and returned as
     * given, with nothing linking the two.
     */
    public class TeacherContent implements Serializable {
        private String id;
        private String uid;
        private String name;
        private String photo;
        private String intro;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }


    /**
     * Element type of the jobs list. As an inner class, each object is created through a
     * TaskDetailInfo and keeps a reference to it, so serializing a list of these also writes that
     * enclosing record.
     */
    public class JobsInfo implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
