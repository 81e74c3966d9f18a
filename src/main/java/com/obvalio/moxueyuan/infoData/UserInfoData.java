/*
 * Bundles a user's record with related objects and a set of string flags, extending BaseInfoData
 * with one getter and setter pair per field. The fields are independent: no method reads one to
 * fill another, and none validates, copies or converts its input, so each holds exactly what its
 * setter last received and is null before that. Objects and the is_alpha list are shared by
 * reference with whoever set them.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MinePortalInfo;
import com.obvalio.moxueyuan.info.TencentMeetingInfo;
import com.obvalio.moxueyuan.info.UserInfo;

import java.util.ArrayList;

public class UserInfoData extends BaseInfoData {

    private UserInfo data;
    private EnterpriseInfoData enterprise;
    private TencentMeetingInfo tencentMeeting;//腾讯会议的数据
    /**
     * is_lecturer, pay, expire, enterpriseIsPay, switchLanguage and is_show are kept as strings,
     * so any flag or number in them must be parsed by the caller; nothing here fixes their format.
     */
    private String is_lecturer;
    private String pay;
    private String expire;
    private String enterpriseIsPay;
    private String switchLanguage;
    private String is_show;
    /**
     * account_expiration_time is likewise a raw string, with no date parsing done here.
     */
    private String account_expiration_time;
    private MinePortalInfo portal;
    /**
     * is_alpha may be null rather than empty when it was never set, so check it before iterating.
     */
    private ArrayList<String> is_alpha;
    private String imUrl;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    public EnterpriseInfoData getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseInfoData enterprise) {
        this.enterprise = enterprise;
    }

    public TencentMeetingInfo getTencentMeeting() {
        return tencentMeeting;
    }

    public void setTencentMeeting(TencentMeetingInfo tencentMeeting) {
        this.tencentMeeting = tencentMeeting;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getEnterpriseIsPay() {
        return enterpriseIsPay;
    }

    public void setEnterpriseIsPay(String enterpriseIsPay) {
        this.enterpriseIsPay = enterpriseIsPay;
    }

    public String getSwitchLanguage() {
        return switchLanguage;
    }

    public void setSwitchLanguage(String switchLanguage) {
        this.switchLanguage = switchLanguage;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getAccount_expiration_time() {
        return account_expiration_time;
    }

    public void setAccount_expiration_time(String account_expiration_time) {
        this.account_expiration_time = account_expiration_time;
    }

    public String getIs_lecturer() {
        return is_lecturer;
    }

    public void setIs_lecturer(String is_lecturer) {
        this.is_lecturer = is_lecturer;
    }

    public MinePortalInfo getPortal() {
        return portal;
    }

    public void setPortal(MinePortalInfo portal) {
        this.portal = portal;
    }

    public ArrayList<String> getIs_alpha() {
        return is_alpha;
    }

    public void setIs_alpha(ArrayList<String> is_alpha) {
        this.is_alpha = is_alpha;
    }

    public String getImUrl() {
        return imUrl;
    }

    public void setImUrl(String imUrl) {
        this.imUrl = imUrl;
    }

}
