package com.obvalio.moxueyuan.info;

/**
 * 用户的语言信息
 */
public class UserInfoLanguage {
}
