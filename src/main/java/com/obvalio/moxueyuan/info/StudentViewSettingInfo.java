/*
 * Holds a display-settings form made of four checkbox flags and four String values. The flags are
 * primitive booleans, so they start false, while the String values start null until set.
 */
package com.obvalio.moxueyuan.info;

/**
 * 学霸晒成绩的信息
 */
public class StudentViewSettingInfo {
    //是否有选中当前的复选框设置
    private boolean isViewSettingChecked;
    //是否有选中完成百分比的设置
    private boolean isCountChecked;
    //是否有选中上传附件的复选框
    private boolean isContentChecked;
    //是否有选中摘要的复选框
    private boolean isSummaryChecked;
    //总结想法显示的字数
    private String contentValue;
    //课程学习百分比
    private String countValue;
    //总结与想法 的内容
    private String summaryValue;
    //培训信息 的内容
    private String trainSummaryValue;

    /**
     * contentValue and countValue are Strings, even though the field notes describe a word count
     * and a percentage, so they must be parsed before numeric use.
     */
    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public String getCountValue() {
        return countValue;
    }

    public void setCountValue(String countValue) {
        this.countValue = countValue;
    }

    /**
     * The boolean getters and setters drop the "is" prefix of their fields; for example,
     * isContentChecked() reads the field isContentChecked and setContentChecked writes it. Any
     * tool that derives property names from accessors therefore sees contentChecked.
     */
    public boolean isContentChecked() {
        return isContentChecked;
    }

    /**
     * The field is assigned without "this." because the parameter name differs from the field
     * name. Renaming the parameter to isContentChecked would turn this into a self-assignment that
     * leaves the field unchanged.
     */
    public void setContentChecked(boolean contentChecked) {
        isContentChecked = contentChecked;
    }

    public boolean isCountChecked() {
        return isCountChecked;
    }

    public void setCountChecked(boolean countChecked) {
        isCountChecked = countChecked;
    }

    public boolean isSummaryChecked() {
        return isSummaryChecked;
    }

    public void setSummaryChecked(boolean summaryChecked) {
        isSummaryChecked = summaryChecked;
    }

    public boolean isViewSettingChecked() {
        return isViewSettingChecked;
    }

    public void setViewSettingChecked(boolean viewSettingChecked) {
        isViewSettingChecked = viewSettingChecked;
    }

    public String getSummaryValue() {
        return summaryValue;
    }

    public void setSummaryValue(String summaryValue) {
        this.summaryValue = summaryValue;
    }

    public String getTrainSummaryValue() {
        return trainSummaryValue;
    }

    public void setTrainSummaryValue(String trainSummaryValue) {
        this.trainSummaryValue = trainSummaryValue;
    }
}
