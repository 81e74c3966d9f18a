/*
 * Holds one wrong question's id and title, each read through its own getter.
 */
package com.obvalio.moxueyuan.info;

/**
 * 错题
 */
public class WrongQuestionInfo {
    private String question_id;
    private String question_title;

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_title() {
        return question_title;
    }
}
