/*
 * Serializable wrapper around the list of images in one image chapter; the list is null until set,
 * and getList returns the stored list itself.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 图片章节的内容
 */
public class ImagesContentData implements Serializable {
    private ArrayList<MicroImagesInfo> list;

    public ArrayList<MicroImagesInfo> getList() {
        return list;
    }

    public void setList(ArrayList<MicroImagesInfo> list) {
        this.list = list;
    }
}
