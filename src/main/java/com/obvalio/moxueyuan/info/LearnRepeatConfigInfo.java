/*
 * A plain configuration holder: five fields, each with a getter and setter that pass values
 * through untouched. Flags such as enable and allowRelearn are Strings, so callers test them by
 * string comparison.
 */
package com.obvalio.moxueyuan.info;

public class LearnRepeatConfigInfo{

    /**
     * Because this is a String and not a boolean, check it with "1".equals(...), which also treats
     * a null value as off.
     */
    private String enable;//1启动复习功能，0不启用
    /**
     * The nested interval settings may be null when never set, so callers must check before
     * reading into it.
     */
    private LearningIntervalInfo learningInterval;//学习质量的复习设置
    private String allowRelearn;//是否允许选择再学一遍的复习方式
    /**
     * The target time is kept as text with no unit or range enforced here.
     */
    private String reLearnTargetTime;//再学一遍的目标时长，用于提示
    private String noRelearnTips;//点击“温故”按钮之后的说明文案

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public LearningIntervalInfo getLearningInterval() {
        return learningInterval;
    }

    public void setLearningInterval(LearningIntervalInfo learningInterval) {
        this.learningInterval = learningInterval;
    }

    public String getAllowRelearn() {
        return allowRelearn;
    }

    public void setAllowRelearn(String allowRelearn) {
        this.allowRelearn = allowRelearn;
    }

    public String getReLearnTargetTime() {
        return reLearnTargetTime;
    }

    public void setReLearnTargetTime(String reLearnTargetTime) {
        this.reLearnTargetTime = reLearnTargetTime;
    }

    public String getNoRelearnTips() {
        return noRelearnTips;
    }

    public void setNoRelearnTips(String noRelearnTips) {
        this.noRelearnTips = noRelearnTips;
    }
}
