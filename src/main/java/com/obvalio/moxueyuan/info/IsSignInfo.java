/*
 * Holds a sign-in state as an int plus two Strings, open_sign and the points text. Unlike the
 * other fields, is_sign is a primitive int, so it reads 0 when never set instead of null.
 */
package com.obvalio.moxueyuan.info;

public class IsSignInfo {
    /**
     * Because it cannot be null, an unset value and a real 0 look the same.
     */
    private int is_sign;//是否签到
    private String open_sign;
    private String sign_score;//签到获得积分数

    public int getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(int is_sign) {
        this.is_sign = is_sign;
    }

    public String getOpen_sign() {
        return open_sign;
    }

    public void setOpen_sign(String open_sign) {
        this.open_sign = open_sign;
    }

    public String getSign_score() {
        return sign_score;
    }

    public void setSign_score(String sign_score) {
        this.sign_score = sign_score;
    }
}
