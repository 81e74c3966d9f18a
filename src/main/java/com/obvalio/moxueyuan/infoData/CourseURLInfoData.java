/*
 * Carries a list of CourseURLInfo entries and a separate mp4 string on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseURLInfo;

import java.util.ArrayList;

public class CourseURLInfoData extends BaseInfoData{
    private ArrayList<CourseURLInfo> data ;
    /**
     * Set independently of data, so either one can be null while the other is filled.
     */
    private String mp4 ;  //mp4的播放地址

    public ArrayList<CourseURLInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<CourseURLInfo> data)
    {
        this.data = data ;
    }

    public String getMp4() {
        return mp4;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }
}
