/*
 * Holds eight String values of one item, read through getters. Only count has a setter, so it is
 * the one value a caller can update in place. exchange_nums and exchange_num are two distinct
 * fields, not aliases.
 */
package com.obvalio.moxueyuan.info;

public class PointsShopInfo {
    private String id;
    private String img;
    private String name;
    private String score;
    private String count;
    private String exchange_nums;
    private String exchange_num;
    private String exchange;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getCount() {
        return count;
    }

    /**
     * Stores the new count as given. Nothing here checks it against the exchange values.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public String getExchange_nums() {
        return exchange_nums;
    }

    public String getExchange_num() {
        return exchange_num;
    }

    public String getExchange() {
        return exchange;
    }
}
