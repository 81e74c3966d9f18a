/*
 * A plain data holder for one homework entry as an adapter row would show it: the file name and
 * URL, the user's name, the score string, a list of image/text file items, and an HTML content
 * string. It has no logic. Each setter stores the reference it is given, and every field stays
 * null until it is set.
 */
package com.obvalio.moxueyuan.work;

import com.obvalio.moxueyuan.info.GoodHomeworkFileItemInfo;

import java.util.ArrayList;

public class GoodHomeworkAdapterItemInfo {
    //作业文件名称
    private String workFileName;
    //作业文件网络链接
    private String workFileUrl;
    //用户名字
    private String userName;
    //作业成绩
    private String workScore;
    /**
     * Stored by reference, so changes the caller makes to this list are seen through the getter.
     */
    private ArrayList<GoodHomeworkFileItemInfo> listImgTextInfo;
    /**
     * Image/text content as an HTML string, kept alongside the item list.
     */
    private String imgTextWorkContentHtmlStr;

    public String getWorkFileName() {
        return workFileName;
    }

    public void setWorkFileName(String workFileName) {
        this.workFileName = workFileName;
    }

    public String getWorkFileUrl() {
        return workFileUrl;
    }

    public void setWorkFileUrl(String workFileUrl) {
        this.workFileUrl = workFileUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWorkScore() {
        return workScore;
    }

    public void setWorkScore(String workScore) {
        this.workScore = workScore;
    }

    public ArrayList<GoodHomeworkFileItemInfo> getListImgTextInfo() {
        return listImgTextInfo;
    }

    public void setListImgTextInfo(ArrayList<GoodHomeworkFileItemInfo> listImgTextInfo) {
        this.listImgTextInfo = listImgTextInfo;
    }

    public String getImgTextWorkContentHtmlStr() {
        return imgTextWorkContentHtmlStr;
    }

    public void setImgTextWorkContentHtmlStr(String imgTextWorkContentHtmlStr) {
        this.imgTextWorkContentHtmlStr = imgTextWorkContentHtmlStr;
    }
}
