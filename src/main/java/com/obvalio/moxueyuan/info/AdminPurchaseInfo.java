/*
 * Holds four text values for one purchase record, with a getter and setter for each and no
 * validation.
 */
package com.obvalio.moxueyuan.info;

public class AdminPurchaseInfo {
    private String order_no;
    private String numbers;
    /**
     * Times are raw strings; any parsing, or any comparison of auth_time with expire, happens
     * outside this class.
     */
    private String auth_time;
    private String expire;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getAuth_time() {
        return auth_time;
    }

    public void setAuth_time(String auth_time) {
        this.auth_time = auth_time;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}
