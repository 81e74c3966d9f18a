/*
 * Serializable tree node whose children are nodes of the same type, so serializing one node writes
 * its whole subtree, recursing as deep as the nesting goes. id and name can be set; children is
 * read-only.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionAnswerTypeInfo implements Serializable {
    private ArrayList<QuestionAnswerTypeInfo> children;
    private String id;
    private String name;

    public ArrayList<QuestionAnswerTypeInfo> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
