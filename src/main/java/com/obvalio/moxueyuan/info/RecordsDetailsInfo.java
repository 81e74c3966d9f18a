/*
 * Read-only record of fifteen String fields: item fields (img, name, score), status values,
 * contact fields (company, number, username, tel, address) and exchange fields (redeem,
 * exchange_num, expend, redtime).
 */
package com.obvalio.moxueyuan.info;

public class RecordsDetailsInfo {
    private String img;
    private String name;
    private String score;
    /**
     * receive, status and receiveStatus are three separate Strings that nothing here keeps
     * consistent, so a caller must choose which one it reads.
     */
    private String receive;
    private String status;
    private String company;
    private String number;
    private String username;
    private String tel;
    private String redeem;
    private String address;
    private String exchange_num;
    private String expend;
    private String redtime;
    private String receiveStatus;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public String getReceive() {
        return receive;
    }

    public String getStatus() {
        return status;
    }

    public String getCompany() {
        return company;
    }

    public String getNumber() {
        return number;
    }

    public String getUsername() {
        return username;
    }

    public String getTel() {
        return tel;
    }

    public String getRedeem() {
        return redeem;
    }

    public String getAddress() {
        return address;
    }

    public String getExchange_num() {
        return exchange_num;
    }

    public String getExpend() {
        return expend;
    }

    public String getRedtime() {
        return redtime;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }
}
