/*
 * Five-string bean whose getters return whatever was last set, or null by default, with no checks
 * on any value.
 */
package com.obvalio.moxueyuan.info;

public class CourseQuestionResultInfo {
    private String answerResult;
    /**
     * isShowAnswer is text, not a boolean, and it gates nothing here: rightAnswer and analyse can
     * be read whatever its value, so any hiding must be done by callers.
     */
    private String isShowAnswer;
    private String rightAnswer;
    private String analyse;
    private String errorSetValue;

    public String getAnswerResult() {
        return answerResult;
    }

    public void setAnswerResult(String answerResult) {
        this.answerResult = answerResult;
    }

    public String getIsShowAnswer() {
        return isShowAnswer;
    }

    public void setIsShowAnswer(String isShowAnswer) {
        this.isShowAnswer = isShowAnswer;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getAnalyse() {
        return analyse;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public String getErrorSetValue() {
        return errorSetValue;
    }

    public void setErrorSetValue(String errorSetValue) {
        this.errorSetValue = errorSetValue;
    }
}
