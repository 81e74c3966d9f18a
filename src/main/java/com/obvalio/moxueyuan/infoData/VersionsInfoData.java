/*
 * Holds a list of VersionsInfo entries together with four string settings, adding getter and
 * setter pairs to BaseInfoData. Each setter stores its argument unchanged, and nothing links the
 * string fields to the list or to one another.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.VersionsInfo;

import java.util.ArrayList;

public class VersionsInfoData extends BaseInfoData {

    private ArrayList<VersionsInfo> data;
    /**
     * isShowFace, translationid, translation and switchLanguage are raw strings; any flag meaning
     * must be decoded by the caller, and each is null until set.
     */
    private String isShowFace;
    private String translationid;
    private String translation;
    private String switchLanguage;

    public ArrayList<VersionsInfo> getData() {
        return data;
    }

    public void setData(ArrayList<VersionsInfo> data) {
        this.data = data;
    }

    public String getIsShowFace() {
        return isShowFace;
    }

    public void setIsShowFace(String isShowFace) {
        this.isShowFace = isShowFace;
    }

    public String getTranslationid() {
        return translationid;
    }

    public void setTranslationid(String translationid) {
        this.translationid = translationid;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getSwitchLanguage() {
        return switchLanguage;
    }

    public void setSwitchLanguage(String switchLanguage) {
        this.switchLanguage = switchLanguage;
    }
}
