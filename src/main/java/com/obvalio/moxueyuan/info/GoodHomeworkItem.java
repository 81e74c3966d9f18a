/*
 * Groups three String values with a list of GoodHomeworkFileItemInfo entries. Both this class and
 * the element type are Serializable, so the whole item, files included, can be serialized
 * together.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodHomeworkItem implements Serializable {
    private String content;
    private String score;
    private String submitTime;
    private ArrayList<GoodHomeworkFileItemInfo> fileInfo;

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    /**
     * Returns the list itself rather than a copy, so adding or removing entries through it changes
     * this item.
     */
    public ArrayList<GoodHomeworkFileItemInfo> getFileInfo() {
        return fileInfo;
    }
}
