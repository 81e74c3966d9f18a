/*
 * Holds the eleven String values of one record, each exposed by a getter. Nothing in the class
 * assigns a field, so values can only arrive from outside it, for example by reflection-based
 * deserialization. A field that is never filled reads back as null.
 */
package com.obvalio.moxueyuan.info;

public class ExchangeRecordsInfo {
    private String id;
    private String orderid;
    private String img;
    private String name;
    private String goodsscore;
    private String receive;
    private String redeem;
    /**
     * Every field is kept as text, so a caller that needs a number from one of them must parse it
     * and handle null first.
     */
    private String exchange_num;
    private String type;
    private String sku_name;
    private String goodsStatus;

    public String getId() {
        return id;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getGoodsscore() {
        return goodsscore;
    }

    public String getReceive() {
        return receive;
    }

    public String getRedeem() {
        return redeem;
    }

    public String getExchange_num() {
        return exchange_num;
    }

    public String getType() {
        return type;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }
}
