/*
 * Bean of enterprise-wide settings: String fields, one LoginType object and a list of LoginTab
 * entries, all starting as null and changed only through plain setters. The two nested types carry
 * their own String fields and are reached from the outer object through loginType and loginTab.
 * Setters store references as given, so the list and nested objects are shared with the caller
 * rather than copied. The Serializable import is used only by the two nested classes.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

public class EnterpriseDomainInfo {

    private String eid;//企业id
    private String logo;//logo图片
    private String slogan;//标语文字
    private String enterpriseName;//企业名称
    /**
     * Null until setLoginType is called; its four String fields are independent, and none is
     * checked against the others.
     */
    private LoginType loginType;
    /**
     * theme_color and hover_color are raw strings; no colour format is parsed or checked here, so
     * a malformed value shows up only where it is used.
     */
    private String theme_color;
    private String hover_color;
    private String appImg;
    private String appLoadImg;
    private String appStartImg;
    /**
     * complex, ruleIds and showUserRegister are kept as text; ruleIds is one String, so any
     * splitting into parts happens outside this class.
     */
    private String complex;
    private String ruleIds;
    private String showUserRegister;
    private String puborg ;
    private String url ;

    /**
     * switch_language is a String with no default, so when unset it reads as null.
     */
    private String switch_language;

    /**
     * These four login switches are Strings, not booleans, so each is null until set, and any
     * yes/no test must compare text.
     */
    private String faceidLogin;//是否支持人脸登录
    private String intlMobile;//是否支持国际注册
    private String smsVerificationCodeLogin;//是否支持短信登录
    private String emailVerificationCodeLogin;//是否支持邮箱登录
    /**
     * Null until setLoginTab is called; it holds LoginTab entries in the order given, with no
     * check for duplicate type values.
     */
    private ArrayList<LoginTab> loginTab ;

    /**
     * A non-static inner class: besides its four String fields, each instance holds a hidden
     * reference to an enclosing EnterpriseDomainInfo, so in Java one can be built only through an
     * outer instance, as outer.new LoginTab().
     */
    public class LoginTab implements Serializable {
        private String type;
        private String name;
        private String value;
        /**
         * readonly is a String rather than a boolean, so it defaults to null and must be compared
         * as text.
         */
        private String readonly;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getReadonly() {
            return readonly;
        }

        public void setReadonly(String readonly) {
            this.readonly = readonly;
        }
    }


    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    public String getHover_color() {
        return hover_color;
    }

    public void setHover_color(String hover_color) {
        this.hover_color = hover_color;
    }

    public String getAppImg() {
        return appImg;
    }

    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    public String getAppLoadImg() {
        return appLoadImg;
    }

    public void setAppLoadImg(String appLoadImg) {
        this.appLoadImg = appLoadImg;
    }

    public String getAppStartImg() {
        return appStartImg;
    }

    public void setAppStartImg(String appStartImg) {
        this.appStartImg = appStartImg;
    }

    public String getComplex() {
        return complex;
    }

    public void setComplex(String complex) {
        this.complex = complex;
    }

    public String getRuleIds() {
        return ruleIds;
    }

    public void setRuleIds(String ruleIds) {
        this.ruleIds = ruleIds;
    }

    public String getShowUserRegister() {
        return showUserRegister;
    }

    public void setShowUserRegister(String showUserRegister) {
        this.showUserRegister = showUserRegister;
    }

    public String getPuborg() {
        return puborg;
    }

    public void setPuborg(String puborg) {
        this.puborg = puborg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSwitch_language() {
        return switch_language;
    }

    public void setSwitch_language(String switch_language) {
        this.switch_language = switch_language;
    }

    public String getFaceidLogin() {
        return faceidLogin;
    }

    public void setFaceidLogin(String faceidLogin) {
        this.faceidLogin = faceidLogin;
    }

    public String getIntlMobile() {
        return intlMobile;
    }

    public void setIntlMobile(String intlMobile) {
        this.intlMobile = intlMobile;
    }

    public String getSmsVerificationCodeLogin() {
        return smsVerificationCodeLogin;
    }

    public void setSmsVerificationCodeLogin(String smsVerificationCodeLogin) {
        this.smsVerificationCodeLogin = smsVerificationCodeLogin;
    }

    public String getEmailVerificationCodeLogin() {
        return emailVerificationCodeLogin;
    }

    public void setEmailVerificationCodeLogin(String emailVerificationCodeLogin) {
        this.emailVerificationCodeLogin = emailVerificationCodeLogin;
    }

    public ArrayList<LoginTab> getLoginTab() {
        return loginTab;
    }

    /**
     * Keeps the given list itself, so adding or removing tabs on the caller's list afterwards also
     * changes what getLoginTab returns.
     */
    public void setLoginTab(ArrayList<LoginTab> loginTab) {
        this.loginTab = loginTab;
    }

    /**
     * Like LoginTab, a non-static inner class whose instances belong to an outer
     * EnterpriseDomainInfo; its four Strings are independent, and nothing links it to the loginTab
     * list.
     */
    public class LoginType implements Serializable {
        private String mobile;
        private String userid;
        private String email;
        private String jobNumber;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getJobNumber() {
            return jobNumber;
        }

        public void setJobNumber(String jobNumber) {
            this.jobNumber = jobNumber;
        }
    }
}
