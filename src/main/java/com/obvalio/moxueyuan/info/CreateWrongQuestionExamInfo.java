/*
 * Wraps a single String, notebookQuestionMyexamID, with a getter and setter; it starts as null and
 * is never validated here.
 */
package com.obvalio.moxueyuan.info;

public class CreateWrongQuestionExamInfo {
    private String notebookQuestionMyexamID;

    public String getNotebookQuestionMyexamID() {
        return notebookQuestionMyexamID;
    }

    public void setNotebookQuestionMyexamID(String notebookQuestionMyexamID) {
        this.notebookQuestionMyexamID = notebookQuestionMyexamID;
    }
}
