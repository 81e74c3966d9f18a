/*
 * Groups a user score with two medal lists, each passed through its getter and setter unchanged
 * and null until set.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

//我的勋章类
public class MedalInfoEntity {

    /**
     * The field name starts with a capital letter, yet the accessors are getUserScore and
     * setUserScore.
     */
    private String UserScore;
    private ArrayList<MedalInfo> normalDeal;//不限制
    private ArrayList<MedalInfo> limitDeal;//限制

    public ArrayList<MedalInfo> getNormalDeal() {
        return normalDeal;
    }

    public void setNormalDeal(ArrayList<MedalInfo> normalDeal) {
        this.normalDeal = normalDeal;
    }

    public ArrayList<MedalInfo> getLimitDeal() {
        return limitDeal;
    }

    public void setLimitDeal(ArrayList<MedalInfo> limitDeal) {
        this.limitDeal = limitDeal;
    }

    public String getUserScore() {
        return UserScore;
    }

    public void setUserScore(String userScore) {
        // The parameter differs in case from the field, so this assigns the field without needing
        // this.
        UserScore = userScore;
    }
}
