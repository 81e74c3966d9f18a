/*
 * Holds one order row for a teacher's course: image, course name, payment time, price, channel,
 * quantity and course id, all strings read through getters only.
 */
package com.obvalio.moxueyuan.info;

/**
 * 讲师课程的订单
 */
public class TeacherCourseOrderInfo {
    private String img;
    private String cname;
    private String pay_time;
    /**
     * price and all_quantity are kept as text, so any sum or comparison must parse them first and
     * handle null.
     */
    private String price;
    private String pay_channel;
    private String all_quantity;
    private String cid;

    public String getImg() {
        return img;
    }

    public String getCname() {
        return cname;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPrice() {
        return price;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public String getAll_quantity() {
        return all_quantity;
    }

    public String getCid() {
        return cid;
    }
}
