/*
 * A callback for a passed study code check.
 */
package com.obvalio.moxueyuan.course;

/**
 * 验证码验证成功回调接口
 */
public interface StudyIdentifyCodeCheckInterface {
    void checkSuccess();
}
