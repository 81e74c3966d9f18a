/*
 * Holds the current score as a string behind one getter.
 */
package com.obvalio.moxueyuan.info;

/**
 * 用户当前积分
 */
public class UserScoreInfo {
    private String score;

    public String getScore() {
        return score;
    }
}
