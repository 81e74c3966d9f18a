/*
 * Gathers several parts of the home page's data: a LetterMessageNot of markers, lists of messages,
 * banner images and icons, an EnterpriseSwitchState, meeting and last-course objects, and an
 * approval state string. LetterMessageNot and EnterpriseSwitchState are declared inside this class
 * without static. Each of their instances therefore belongs to an enclosing HomeSlideShowIconInfo
 * and cannot be created on its own. Every part is null until set, and the getters hand back the
 * stored objects themselves.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class HomeSlideShowIconInfo {
    /**
     * Creating a value for this field outside the class needs an existing outer instance, as in
     * outer.new LetterMessageNot().
     */
    private LetterMessageNot little_red_dot;
    /**
     * This is the same ArrayList instance that was passed to the setter. It is null when unset, so
     * check it before iterating.
     */
    private ArrayList<HomeMessageListInfo> message;
    private ArrayList<BannerInfo> rotate_imgs;
    private ArrayList<GuessInfo> icon;
    private EnterpriseSwitchState enterprise;   //门户首页配置为站内公开课的时候，配置的样式
    private TencentMeetingInfo tencentMeeting;      //腾讯会议配置状态
    private LastCourseInfo lastCourse;       //上次播放课程信息
    /**
     * Compare it as text, e.g. "2".equals(getTrainApproval()), which returns false for null
     * instead of throwing as Integer.parseInt would.
     */
    private String trainApproval;      //录播课程审批状态   0 未审批 1 审批通过 2审批未通过

    public LetterMessageNot getLittle_red_dot() {
        return little_red_dot;
    }

    public void setLittle_red_dot(LetterMessageNot little_red_dot) {
        this.little_red_dot = little_red_dot;
    }

    public ArrayList<HomeMessageListInfo> getMessage() {
        return message;
    }

    public void setMessage(ArrayList<HomeMessageListInfo> message) {
        this.message = message;
    }

    public ArrayList<BannerInfo> getRotate_imgs() {
        return rotate_imgs;
    }

    public void setRotate_imgs(ArrayList<BannerInfo> rotate_imgs) {
        this.rotate_imgs = rotate_imgs;
    }

    public ArrayList<GuessInfo> getIcon() {
        return icon;
    }

    public void setIcon(ArrayList<GuessInfo> icon) {
        this.icon = icon;
    }

    public EnterpriseSwitchState getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseSwitchState enterprise) {
        this.enterprise = enterprise;
    }

    public TencentMeetingInfo getTencentMeeting() {
        return tencentMeeting;
    }

    public void setTencentMeeting(TencentMeetingInfo tencentMeeting) {
        this.tencentMeeting = tencentMeeting;
    }

    public LastCourseInfo getLastCourse() {
        return lastCourse;
    }

    public void setLastCourse(LastCourseInfo lastCourse) {
        this.lastCourse = lastCourse;
    }

    public String getTrainApproval() {
        return trainApproval;
    }

    public void setTrainApproval(String trainApproval) {
        this.trainApproval = trainApproval;
    }

    /**
     * All four values are Strings, so adding two of them with + joins the text: "2" + "3" gives
     * "23". Parse each one first to get 5.
     */
    public class LetterMessageNot {
        private String user;
        private String task;
        private String system;
        private String private_message;

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getTask() {
            return task;
        }

        public void setTask(String task) {
            this.task = task;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getPrivate_message() {
            return private_message;
        }

        public void setPrivate_message(String private_message) {
            this.private_message = private_message;
        }
    }

    /**
     * 切换站内公开课的名称与slogan
     */
    public class EnterpriseSwitchState {

        /**
         * Its seven properties are Strings with no defaults. Because the class is a non-static
         * inner class, it needs an enclosing HomeSlideShowIconInfo to be created.
         */
        private String name;
        private String switchover;
        private String slogan;
        /**
         * Colors stay as text, so whatever format they use has to be parsed by the caller. Null
         * means no value was set.
         */
        private String theme_color;
        private String hover_color;
        /**
         * A flag kept as text; a test written as "1".equals(getDisable_share_course()) stays false
         * when the value is null.
         */
        private String disable_share_course;
        private String scoreCustomName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSwitchover() {
            return switchover;
        }

        public void setSwitchover(String switchover) {
            this.switchover = switchover;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getTheme_color() {
            return theme_color;
        }

        public void setTheme_color(String theme_color) {
            this.theme_color = theme_color;
        }

        public String getHover_color() {
            return hover_color;
        }

        public void setHover_color(String hover_color) {
            this.hover_color = hover_color;
        }

        public String getDisable_share_course() {
            return disable_share_course;
        }

        public void setDisable_share_course(String disable_share_course) {
            this.disable_share_course = disable_share_course;
        }

        public String getScoreCustomName() {
            return scoreCustomName;
        }

        public void setScoreCustomName(String scoreCustomName) {
            this.scoreCustomName = scoreCustomName;
        }
    }
}
