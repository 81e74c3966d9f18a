/*
 * Groups two lists of TeacherLabelLevelInfo, label and level, with a label_count String beside
 * them. The getters hand out the stored ArrayList itself, so changes a caller makes to it show up
 * in this object.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class TeacherLabelLevelModelInfo {
    private ArrayList<TeacherLabelLevelInfo> label;
    /**
     * Set separately from label, so nothing keeps it equal to label.size(); a null or empty list
     * can sit beside any count.
     */
    private String label_count;
    private ArrayList<TeacherLabelLevelInfo> level;

    public ArrayList<TeacherLabelLevelInfo> getLabel() {
        return label;
    }

    public void setLabel(ArrayList<TeacherLabelLevelInfo> label) {
        this.label = label;
    }

    public String getLabel_count() {
        return label_count;
    }

    public void setLabel_count(String label_count) {
        this.label_count = label_count;
    }

    public ArrayList<TeacherLabelLevelInfo> getLevel() {
        return level;
    }

    public void setLevel(ArrayList<TeacherLabelLevelInfo> level) {
        this.level = level;
    }
}
