/*
 * Carries eleven String values of one entry, read through getters. remove_status is the only field
 * with a setter, so it alone can change after the object is filled. The other fields keep whatever
 * outside filling put there, and stay null if absent.
 */
package com.obvalio.moxueyuan.info;

public class ExerciseInfo {
    private String id;
    private String examid;
    private String exercise_name;
    private String img;
    private String right;
    private String wrong;
    private String percent;
    private String usertime;
    private String datetime;
    private String notebookQuestionMyexamID;
    private String remove_status;

    public String getId() {
        return id;
    }

    public String getExamid() {
        return examid;
    }

    public String getExercise_name() {
        return exercise_name;
    }

    public String getImg() {
        return img;
    }

    public String getRight() {
        return right;
    }

    public String getWrong() {
        return wrong;
    }

    public String getPercent() {
        return percent;
    }

    public String getUsertime() {
        return usertime;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getNotebookQuestionMyexamID() {
        return notebookQuestionMyexamID;
    }

    public String getRemove_status() {
        return remove_status;
    }

    /**
     * Overwrites remove_status on this instance. Nothing copies the object, so every holder of the
     * same reference sees the new value.
     */
    public void setRemove_status(String remove_status) {
        this.remove_status = remove_status;
    }
}
