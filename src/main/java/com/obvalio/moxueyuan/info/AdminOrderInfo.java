/*
 * Pairs a content string with a price, which is kept as a string rather than a number.
 */
package com.obvalio.moxueyuan.info;

public class AdminOrderInfo {
    private String content;
    private String price;

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }
}
