/*
 * Holds two strings, an operate-type text and its signature, set and returned unchanged with no
 * checks; both are null until set.
 */
package com.obvalio.moxueyuan.info;

public class ExamOperaTypeInfo {
    private String operateTypeStr;
    private String operateTypeSignature;

    public String getOperateTypeStr() {
        return operateTypeStr;
    }

    public void setOperateTypeStr(String operateTypeStr) {
        this.operateTypeStr = operateTypeStr;
    }

    public String getOperateTypeSignature() {
        return operateTypeSignature;
    }

    public void setOperateTypeSignature(String operateTypeSignature) {
        this.operateTypeSignature = operateTypeSignature;
    }

}
