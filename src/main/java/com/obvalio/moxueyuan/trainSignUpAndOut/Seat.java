/*
 * Plain mutable holder for one seat: a label text, an int status, a position, and row and column
 * numbers, each stored as given by its setter with no range or consistency checks.
 */
package com.obvalio.moxueyuan.trainSignUpAndOut;

/**
 * 报名选座的一个座位
 */
public class Seat {
    private String text;
    /**
     * Kept as a raw int; nothing in this class gives its values a meaning or limits them.
     */
    private int checkstaues;
    private int position;
    private int rowValue;
    private int columnValue;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCheckstaues() {
        return checkstaues;
    }

    public void setCheckstaues(int checkstaues) {
        this.checkstaues = checkstaues;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRowValue() {
        return rowValue;
    }

    public void setRowValue(int rowValue) {
        this.rowValue = rowValue;
    }

    public int getColumnValue() {
        return columnValue;
    }

    public void setColumnValue(int columnValue) {
        this.columnValue = columnValue;
    }
}
