/*
 * Wraps one list of QuestionAnswerContentListInfoDetail; getData returns that list itself, or
 * null.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class QuestionAnswerContentListInfo {
    private ArrayList<QuestionAnswerContentListInfoDetail> data;

    public ArrayList<QuestionAnswerContentListInfoDetail> getData() {
        return data;
    }
}
