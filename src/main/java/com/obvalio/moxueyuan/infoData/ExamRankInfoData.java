/*
 * Holds a ranking list of ExamRankInfo entries, a separate ExamRankInfo under userinfo, and the
 * strings showScore and review_status, all on top of BaseInfoData. Every field is only stored and
 * returned.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExamRankInfo;

import java.util.ArrayList;

public class ExamRankInfoData extends BaseInfoData {
    private ArrayList<ExamRankInfo> data;
    private String showScore;
    /**
     * Same type as the list entries but held apart from data; nothing here links it to any entry
     * of the list.
     */
    private ExamRankInfo userinfo;
    private String review_status;

    public ArrayList<ExamRankInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ExamRankInfo> data) {
        this.data = data;
    }

    public String getShowScore() {
        return showScore;
    }

    public void setShowScore(String showScore) {
        this.showScore = showScore;
    }

    public ExamRankInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(ExamRankInfo userinfo) {
        this.userinfo = userinfo;
    }

    public String getReview_status() {
        return review_status;
    }

    public void setReview_status(String review_status) {
        this.review_status = review_status;
    }
}
