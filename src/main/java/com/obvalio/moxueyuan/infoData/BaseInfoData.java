package com.obvalio.moxueyuan.infoData;

/**
 * The reply envelope of every server answer: code, the Y/N status and the message, which the
 * server names msg, err_msg, errmsg or errorMsg by interface. List replies add counts or total (the
 * total, as a string) and pagecount; a few replies carry their single value here (eid, cid, fileName...).
 */
public class BaseInfoData {
    private int code;
    private String status;
    private String msg;
    private String err_msg;
    private String errmsg;
    private int errcode;
    private String errorMsg;
    private String counts;
    private int pagecount;
    private String total;
    private String eid;
    private String cid; //提交课程后的课程id
    private String succeedTips;
    private String fileName; //课件上传后的文件名
    private String sid; //验证码图片的会话id
    private String verifiPic; //验证码图片

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getCounts() {
        return counts;
    }

    public int getPagecount() {
        return pagecount;
    }

    public String getTotal() {
        return total;
    }

    public String getEid() {
        return eid;
    }

    public String getCid() {
        return cid;
    }

    public String getSucceedTips() {
        return succeedTips;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSid() {
        return sid;
    }

    public String getVerifiPic() {
        return verifiPic;
    }
}
