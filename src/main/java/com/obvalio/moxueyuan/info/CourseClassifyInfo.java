/*
 * Models one node of a classification tree. Each node holds an id, a parent pid, a name, image,
 * level and isTrue, plus two child lists of the same type, subdata and children.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseClassifyInfo implements Serializable {
    private String id;
    private String pid;
    private String name;
    private String img;
    private String level;
    private String isTrue;
    /**
     * The self-referencing lists make the structure recursive, so serializing a node walks its
     * whole subtree. Only subdata has a setter; children can only be read.
     */
    private ArrayList<CourseClassifyInfo> subdata;
    private ArrayList<CourseClassifyInfo> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This class has no getter for img.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public String getLevel() {
        return level;
    }

    public String getIsTrue() {
        return isTrue;
    }

    public ArrayList<CourseClassifyInfo> getSubdata() {
        return subdata;
    }

    public void setSubdata(ArrayList<CourseClassifyInfo> subdata) {
        this.subdata = subdata;
    }

    public ArrayList<CourseClassifyInfo> getChildren() {
        return children;
    }
}
