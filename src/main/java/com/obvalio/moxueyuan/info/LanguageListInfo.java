/*
 * Wraps a list of LanguageInfo entries with its own selected and selectedText. The class does not
 * keep these in agreement with the selected field of any entry.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class LanguageListInfo {
    private String selected;
    private String selectedText;
    private ArrayList<LanguageInfo> list;

    public String getSelected() {
        return selected;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public ArrayList<LanguageInfo> getList() {
        return list;
    }
}
