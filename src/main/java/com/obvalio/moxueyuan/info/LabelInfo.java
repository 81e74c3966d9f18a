/*
 * Pairs catName with a list of OptionInfo entries. getChild returns the stored list itself, so
 * changes through it change this object.
 */
package com.obvalio.moxueyuan.info;

import com.obvalio.moxueyuan.customUserInfo.OptionInfo;

import java.util.ArrayList;

public class LabelInfo {
    private String catName;
    private ArrayList<OptionInfo> child;

    public String getCatName() {
        return catName;
    }

    public ArrayList<OptionInfo> getChild() {
        return child;
    }
}
