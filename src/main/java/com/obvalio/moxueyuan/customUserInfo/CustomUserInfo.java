package com.obvalio.moxueyuan.customUserInfo;

import java.util.ArrayList;

/**
 * Plain holder for a list of CustomField entries, a PersonalInfo and a string named
 * notAllowEditPhoneNo, with getters and setters that do no checks; every field stays null until
 * its setter is called.
 */
public class CustomUserInfo {

    private ArrayList<CustomField> customFields;

    private PersonalInfo info;

    private String notAllowEditPhoneNo;


    public ArrayList<CustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(ArrayList<CustomField> customFields) {
        this.customFields = customFields;
    }

    public PersonalInfo getInfo() {
        return info;
    }

    public void setInfo(PersonalInfo info) {
        this.info = info;
    }

    public String getNotAllowEditPhoneNo() {
        return notAllowEditPhoneNo;
    }

    public void setNotAllowEditPhoneNo(String notAllowEditPhoneNo) {
        this.notAllowEditPhoneNo = notAllowEditPhoneNo;
    }
}
