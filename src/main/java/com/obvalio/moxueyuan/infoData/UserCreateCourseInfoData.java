/*
 * Carries a list of UserCreateCourseInfo entries beside BaseInfoData's members; setData keeps the
 * caller's list reference, so later changes to that list show through getData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.UserCreateCourseInfo;

import java.util.ArrayList;

public class UserCreateCourseInfoData extends BaseInfoData {

    private ArrayList<UserCreateCourseInfo> data;

    public ArrayList<UserCreateCourseInfo> getData() {
        return data;
    }

    public void setData(ArrayList<UserCreateCourseInfo> data) {
        this.data = data;
    }
}
