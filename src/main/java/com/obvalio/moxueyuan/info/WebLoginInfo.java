package com.obvalio.moxueyuan.info;

/**
 * 单点登录（SSO）方式，登录页只保存列表
 */
public class WebLoginInfo {
}
