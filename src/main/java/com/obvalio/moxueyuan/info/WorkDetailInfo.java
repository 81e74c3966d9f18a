/*
 * Holds an assignment's detail: name, score thresholds, rules, attachments, a file size rule map,
 * time limits, video upload parameters and the user's own submission in the nested UserWork. The
 * class and both nested classes are Serializable, so the detail can be passed as one object; every
 * field is read through a getter and none has a setter.
 */
package com.obvalio.moxueyuan.info;

import com.obvalio.moxueyuan.work.WorkVodParamsInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * 作业详情
 */
public class WorkDetailInfo implements Serializable {
    private String name;
    /**
     * total_score, pass_score and need_score are strings, so comparing a submission score with
     * pass_score needs both parsed: 75 against 60 passes, while comparing them as text would put
     * "100" before "75".
     */
    private String total_score;
    private String pass_score;
    private String need_score;
    private String detailed;
    private String is_scoring_rule_visible;
    private String scoring_rules;
    private ArrayList<Attachment> attachment;
    /**
     * fileSizeRule maps a key to an Integer; get on a missing key returns null, and unboxing that
     * into an int throws NullPointerException, so check for null first. For serialization, the Map
     * instance held here must itself be serializable.
     */
    private Map<String, Integer> fileSizeRule;
    private String type;
    private String resubmit;
    /**
     * user stays null until filled, so code reading getUser().getStatus() must check for null
     * first.
     */
    private UserWork user;
    /**
     * endTime and startTime are strings; nothing here parses them or checks that start comes
     * before end.
     */
    private String endTime;
    private String allow_withdraw;
    private String startTime;
    private String points;
    private WorkVodParamsInfo vodParams;
    private String id;
    private String submitTime;
    private String review_type;

    public String getName() {
        return name;
    }

    public String getTotal_score() {
        return total_score;
    }

    public String getPass_score() {
        return pass_score;
    }

    public String getNeed_score() {
        return need_score;
    }

    public String getDetailed() {
        return detailed;
    }

    public String getIs_scoring_rule_visible() {
        return is_scoring_rule_visible;
    }

    public String getScoring_rules() {
        return scoring_rules;
    }

    public ArrayList<Attachment> getAttachment() {
        return attachment;
    }

    public Map<String, Integer> getFileSizeRule() {
        return fileSizeRule;
    }

    public String getType() {
        return type;
    }

    public String getResubmit() {
        return resubmit;
    }

    public UserWork getUser() {
        return user;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAllow_withdraw() {
        return allow_withdraw;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getPoints() {
        return points;
    }

    public WorkVodParamsInfo getVodParams() {
        return vodParams;
    }

    public String getId() {
        return id;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getReview_type() {
        return review_type;
    }

    /** 作业附件 */
    public static class Attachment implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /** 用户提交的作业 */
    public static class UserWork implements Serializable {
        private String status;
        private String comment;
        private String score;
        private String content;
        private String id;
        private String atta_status;

        public String getStatus() {
            return status;
        }

        public String getComment() {
            return comment;
        }

        public String getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getAtta_status() {
            return atta_status;
        }
    }
}
