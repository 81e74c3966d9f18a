/*
 * Carries a list of BannerInfo entries and four String switches on top of BaseInfoData. Each field
 * has its own getter and setter, with no checks between them.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.BannerInfo;

import java.util.ArrayList;

public class BannerInfoData extends BaseInfoData{
    /**
     * Null until setData runs, and kept as the caller's own list instance.
     */
    private ArrayList<BannerInfo> data ;
    /**
     * The switches are Strings, so a check must compare text such as "1" rather than a number. A
     * switch that was never set reads as null and matches neither value.
     */
    private String dynamic ; //动态开启开关，0关闭、1打开
    private String task ;
    private String switchover ; //手机号是否可改，1可改，0不可改；邮箱地址是否可改，1可改，0不可改
    private String letter ; //开启私信功能开关 0：关闭状态 1：开启状态

    public ArrayList<BannerInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<BannerInfo> data)
    {
        this.data = data ;
    }

    public String getDynamic() {
        return dynamic;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getSwitchover() {
        return switchover;
    }

    public void setSwitchover(String switchover) {
        this.switchover = switchover;
    }

    public String getLetter()
    {
        return letter;
    }

    public void setLetter(String letter)
    {
        this.letter = letter;
    }
}
