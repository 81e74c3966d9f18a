/*
 * Response holder that pairs a tip string with a list of NoteChapterInfo entries; both are read
 * only through their getters.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.NoteChapterInfo;

import java.util.ArrayList;

public class NoteChapterInfoData extends BaseInfoData {
    private String tip;
    private ArrayList<NoteChapterInfo> data;

    public String getTip() {
        return tip;
    }

    public ArrayList<NoteChapterInfo> getData() {
        return data;
    }
}
