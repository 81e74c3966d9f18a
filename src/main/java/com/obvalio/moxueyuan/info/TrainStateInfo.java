/*
 * Pairs a training's own state and button text with a nested UserStateInfo; both classes are
 * Serializable, so the whole object serializes.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

/**
 * 培训的状态
 */
public class TrainStateInfo implements Serializable {
    private String state;
    private String buttonText;
    private UserStateInfo user;

    public String getState() {
        return state;
    }

    public String getButtonText() {
        return buttonText;
    }

    public UserStateInfo getUser() {
        return user;
    }
}
