/*
 * Holds the full description of one training activity: names, times, rules, flag and count values,
 * meeting fields, state texts, and nested objects for custom fields, teachers, certificate,
 * questionnaire and content. Almost every value is a String, times and counts included, so callers
 * parse them and must allow for null, which each field holds until set. Fields are declared in
 * several groups through the class, each followed by its accessors; the declaration order has no
 * effect on behavior. The nested CustomItem is an inner, not static, class, so each of its
 * instances is bound to an enclosing TrainDetailInfo.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * Has only the implicit no-argument constructor and creates no lists or nested objects, so
 * getTeacherInfo, getContent, getCustomize, getCertificate and getQuestion all return null until
 * their setters have run.
 */
public class TrainDetailInfo {
    private String id;
    private String act_name;
    private String teacher;
    /**
     * start_time and end_time are Strings here, while TrainInfo keeps the same names as long;
     * copying values between the two types needs explicit parsing or formatting.
     */
    private String start_time;
    private String end_time;
    /**
     * start_sign and end_sign, the two signin times and the two signback times are six independent
     * Strings; nothing here orders them or checks that a start comes before its end.
     */
    private String start_sign;
    private String end_sign;
    private String address;
    private String rule_course;
    private String rule_exam;
    /**
     * is_open, is_course, issign, ispraise and isshare hold their values as text, so a test must
     * use equals rather than ==, which compares references and can fail for equal contents.
     */
    private String is_open;
    private String is_course;
    private String add_time;
    private String coverurl;
    private String act_describe;
    private String isnums;
    /**
     * cname and ename are plain Strings with no link to each other or to any other field.
     */
    private String cname;
    private String ename;
    private String issign;
    private String state;
    private String photo;
    private String intro;
    private String teacherid;
    private String ispraise;
    /**
     * countpraise and countcomment are text, so bumping one after a local action means parsing it,
     * adding, and storing the new String back through the setter.
     */
    private String countpraise;
    private String countcomment;
    private String tuid;
    private String special;
    private String isshare;
    private String share;
    /**
     * Instance of the inner CustomItem class; it also holds a reference to the TrainDetailInfo it
     * was created from.
     */
    private CustomItem customize;
    private String learingEnd;
    /**
     * Status text stored as given; no allowed values are checked here.
     */
    private String signup_examine_status;
    private String signin_start_time;
    private String signin_end_time;
    private String signback_start_time;
    private String signback_end_time;
    private String isRole;
    /**
     * A String field whose name itself starts with get; its accessors are therefore
     * getGetIs_password_msg and setGetIs_password_msg, and bean tools see a property named
     * getIs_password_msg, separate from is_password declared further down.
     */
    private String getIs_password_msg;
    /**
     * Stored and returned by reference, so adding or removing entries through getTeacherInfo
     * changes this object's list directly.
     */
    private ArrayList<CourseTeacherInfo> teacherInfo;
    private CertificateIntro certificate;


    /**
     * Nested questionnaire object, null until setQuestion runs; the getter returns the same
     * instance, so edits to it are shared.
     */
    private QuestionnaireInfo question;
    /**
     * registration_status and status_content are set independently; nothing keeps the text in step
     * with the status value.
     */
    private String registration_status;
    private String status_content;
    private String signup;

    /**
     * Each getter here returns the stored value unchanged and each setter overwrites it, null
     * included, with no validation.
     */
    public String getSignup() {
        return signup;
    }

    public void setSignup(String signup) {
        this.signup = signup;
    }

    public QuestionnaireInfo getQuestion() {
        return question;
    }

    public void setQuestion(QuestionnaireInfo question) {
        this.question = question;
    }

    public String getRegistration_status() {
        return registration_status;
    }

    public void setRegistration_status(String registration_status) {
        this.registration_status = registration_status;
    }

    public String getStatus_content() {
        return status_content;
    }

    public void setStatus_content(String status_content) {
        this.status_content = status_content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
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

    public String getStart_sign() {
        return start_sign;
    }

    public void setStart_sign(String start_sign) {
        this.start_sign = start_sign;
    }

    public String getEnd_sign() {
        return end_sign;
    }

    public void setEnd_sign(String end_sign) {
        this.end_sign = end_sign;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRule_course() {
        return rule_course;
    }

    public void setRule_course(String rule_course) {
        this.rule_course = rule_course;
    }

    public String getRule_exam() {
        return rule_exam;
    }

    public void setRule_exam(String rule_exam) {
        this.rule_exam = rule_exam;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getIs_course() {
        return is_course;
    }

    public void setIs_course(String is_course) {
        this.is_course = is_course;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public String getAct_describe() {
        return act_describe;
    }

    public void setAct_describe(String act_describe) {
        this.act_describe = act_describe;
    }

    public String getIsnums() {
        return isnums;
    }

    public void setIsnums(String isnums) {
        this.isnums = isnums;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getIssign() {
        return issign;
    }

    public void setIssign(String issign) {
        this.issign = issign;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getIspraise() {
        return ispraise;
    }

    public void setIspraise(String ispraise) {
        this.ispraise = ispraise;
    }

    public String getCountpraise() {
        return countpraise;
    }

    public void setCountpraise(String countpraise) {
        this.countpraise = countpraise;
    }

    public String getCountcomment() {
        return countcomment;
    }

    public void setCountcomment(String countcomment) {
        this.countcomment = countcomment;
    }

    public String getTuid() {
        return tuid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }


    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getIsshare() {
        return isshare;
    }

    public void setIsshare(String isshare) {
        this.isshare = isshare;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public CustomItem getCustomize() {
        return customize;
    }

    public void setCustomize(CustomItem customize) {
        this.customize = customize;
    }

    public String getLearingEnd() {
        return learingEnd;
    }

    public void setLearingEnd(String learingEnd) {
        this.learingEnd = learingEnd;
    }

    public String getSignup_examine_status() {
        return signup_examine_status;
    }

    public void setSignup_examine_status(String signup_examine_status) {
        this.signup_examine_status = signup_examine_status;
    }

    public String getSignin_start_time() {
        return signin_start_time;
    }

    public void setSignin_start_time(String signin_start_time) {
        this.signin_start_time = signin_start_time;
    }

    public String getSignin_end_time() {
        return signin_end_time;
    }

    public void setSignin_end_time(String signin_end_time) {
        this.signin_end_time = signin_end_time;
    }

    public String getSignback_start_time() {
        return signback_start_time;
    }

    public void setSignback_start_time(String signback_start_time) {
        this.signback_start_time = signback_start_time;
    }

    public String getSignback_end_time() {
        return signback_end_time;
    }

    public void setSignback_end_time(String signback_end_time) {
        this.signback_end_time = signback_end_time;
    }

    public String getIsRole() {
        return isRole;
    }

    public void setIsRole(String isRole) {
        this.isRole = isRole;
    }

    /**
     * Inner class with package-private fields: code in this package can read and write userFirst
     * and the others directly, bypassing the accessors, while code outside it must use the getters
     * and setters. Creating one outside this class needs an outer instance, as in detail.new
     * CustomItem().
     */
    public class CustomItem {
        /**
         * userFirst, userSecond and userThird are independent Strings; nothing orders or fills
         * them together.
         */
        String userFirst;
        String userSecond;
        String userThird;
        String username;
        String usertel;

        public String getUsertel() {
            return usertel;
        }

        public void setUsertel(String usertel) {
            this.usertel = usertel;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserFirst() {
            return userFirst;
        }

        public void setUserFirst(String userFirst) {
            this.userFirst = userFirst;
        }

        public String getUserSecond() {
            return userSecond;
        }

        public void setUserSecond(String userSecond) {
            this.userSecond = userSecond;
        }

        public String getUserThird() {
            return userThird;
        }

        public void setUserThird(String userThird) {
            this.userThird = userThird;
        }
    }


    /**
     * A String, so a numeric limit must be parsed before it is compared with any count;
     * Integer.parseInt on null throws.
     */
    private String sign_limit;

    public String getSign_limit() {
        return sign_limit;
    }

    public void setSign_limit(String sign_limit) {
        this.sign_limit = sign_limit;
    }


    /**
     * credit and score are kept as text with no rounding or range check, so callers decide how to
     * parse and show them.
     */
    private String credit;

    private String score;

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }


    /**
     * meeting, meetingid and meetingCreator are stored independently; setting one does not clear
     * or update the others.
     */
    private String meeting;
    private String meetingid;
    private String meetingCreator;

    public String getMeeting() {
        return meeting;
    }

    public void setMeeting(String meeting) {
        this.meeting = meeting;
    }

    public String getMeetingid() {
        return meetingid;
    }

    public void setMeetingid(String meetingid) {
        this.meetingid = meetingid;
    }

    public String getMeetingCreator() {
        return meetingCreator;
    }

    public void setMeetingCreator(String meetingCreator) {
        this.meetingCreator = meetingCreator;
    }

    /**
     * cli_state and training_state each have a matching _text field, and nothing keeps a state
     * value and its text consistent; callers that change one should set the other too.
     */
    private String cli_state;
    private String cli_state_text;
    private String training_state;
    private String training_state_text;
    /**
     * List held by reference like teacherInfo; getContent gives the caller the same ArrayList, not
     * a copy.
     */
    private ArrayList<ActiveContentInfo> content;

    public String getCli_state() {
        return cli_state;
    }

    public void setCli_state(String cli_state) {
        this.cli_state = cli_state;
    }

    public String getCli_state_text() {
        return cli_state_text;
    }

    public void setCli_state_text(String cli_state_text) {
        this.cli_state_text = cli_state_text;
    }

    public String getTraining_state() {
        return training_state;
    }

    public void setTraining_state(String training_state) {
        this.training_state = training_state;
    }

    public String getTraining_state_text() {
        return training_state_text;
    }

    public void setTraining_state_text(String training_state_text) {
        this.training_state_text = training_state_text;
    }

    public ArrayList<ActiveContentInfo> getContent() {
        return content;
    }

    public void setContent(ArrayList<ActiveContentInfo> content) {
        this.content = content;
    }

    /**
     * Three more independent meeting Strings, separate from the meeting group declared above.
     */
    private String meetingContent;
    private String meetingJoin;
    private String meetingStatus;

    public String getMeetingContent() {
        return meetingContent;
    }

    public void setMeetingContent(String meetingContent) {
        this.meetingContent = meetingContent;
    }

    public String getMeetingJoin() {
        return meetingJoin;
    }

    public void setMeetingJoin(String meetingJoin) {
        this.meetingJoin = meetingJoin;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    /**
     * is_password and getIs_password_msg are two separate fields; setting one never changes the
     * other.
     */
    private String is_password;
    private String archive;
    private String learning_time;

    public String getIs_password() {
        return is_password;
    }

    public void setIs_password(String is_password) {
        this.is_password = is_password;
    }

    /**
     * The accessor name adds get to a field name that already starts with get, so the property
     * these methods expose is getIs_password_msg.
     */
    public String getGetIs_password_msg() {
        return getIs_password_msg;
    }

    public void setGetIs_password_msg(String getIs_password_msg) {
        this.getIs_password_msg = getIs_password_msg;
    }

    public String getArchive() {
        return archive;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public String getLearning_time() {
        return learning_time;
    }

    public void setLearning_time(String learning_time) {
        this.learning_time = learning_time;
    }

    public ArrayList<CourseTeacherInfo> getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(ArrayList<CourseTeacherInfo> teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    /**
     * Returns the stored certificate object itself, null until setCertificate runs.
     */
    public CertificateIntro getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateIntro certificate) {
        this.certificate = certificate;
    }



}
