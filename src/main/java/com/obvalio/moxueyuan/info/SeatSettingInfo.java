/*
 * Describes a seating grid: its row and column counts, the current user's seat, everyone's seats,
 * and the rows, columns and seats that are blocked. The grid sizes are Strings and the seat
 * numbers are Strings inside lists, so callers must parse them before laying out a grid. Each list
 * getter returns the stored list itself, so a change made through it changes this object.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 座位设置实体类
 */
public class SeatSettingInfo {

    /**
     * row : 5
     * column : 5
     * mine_seat : ["0","9"]
     * other_seat : [["2"],["62"]]
     * forbid_row : []
     * forbid_column : []
     * forbid_seat : []
     */

    private String row;//行数
    private String column;//列数
    private ArrayList<String> mine_seat;//自己的座位号
    /**
     * This is a list of lists: the sample holds one inner list per entry, [["2"],["62"]]. Per the
     * field note, the user's own seats come first.
     */
    private ArrayList<ArrayList<String>> other_seat;//所有人的座位号(自己的座位会放在第一个数组)
    private ArrayList<String> forbid_row;//被禁取的行
    private ArrayList<String> forbid_column;//被禁取的列
    /**
     * This has the same nested shape as other_seat, while forbid_row and forbid_column are flat
     * lists. The sample shows all three empty, so callers must handle an empty list as well as
     * null.
     */
    private ArrayList<ArrayList<String>> forbid_seat;//被禁取的座位号

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public ArrayList<String> getMine_seat() {
        return mine_seat;
    }

    public void setMine_seat(ArrayList<String> mine_seat) {
        this.mine_seat = mine_seat;
    }

    public ArrayList<ArrayList<String>> getOther_seat() {
        return other_seat;
    }

    public void setOther_seat(ArrayList<ArrayList<String>> other_seat) {
        this.other_seat = other_seat;
    }

    public ArrayList<String> getForbid_row() {
        return forbid_row;
    }

    public void setForbid_row(ArrayList<String> forbid_row) {
        this.forbid_row = forbid_row;
    }

    public ArrayList<String> getForbid_column() {
        return forbid_column;
    }

    public void setForbid_column(ArrayList<String> forbid_column) {
        this.forbid_column = forbid_column;
    }

    public ArrayList<ArrayList<String>> getForbid_seat() {
        return forbid_seat;
    }

    public void setForbid_seat(ArrayList<ArrayList<String>> forbid_seat) {
        this.forbid_seat = forbid_seat;
    }
}
