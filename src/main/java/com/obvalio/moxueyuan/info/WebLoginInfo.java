package com.obvalio.moxueyuan.info;

/**
 * 单点登录（SSO）方式，登录页只保存列表：账号以 rule 结尾时，在 url 的网页上登录机构 eid；logOutUrl 用于退出
 */
public class WebLoginInfo {

    private String eid;
    private String rule;
    private String url;
    private String logOutUrl;

    public String getEid() {
        return eid;
    }

    public String getRule() {
        return rule;
    }

    public String getUrl() {
        return url;
    }

    public String getLogOutUrl() {
        return logOutUrl;
    }

    /** Whether an account (phone, email or name) signs in on this SSO page. */
    public boolean matches(String account) {
        return rule != null && !rule.isEmpty() && account != null && account.trim().toLowerCase().endsWith(rule.toLowerCase());
    }
}
