/*
 * Carries a user's state in a training with display texts, a validity value and its text, all
 * strings; it is Serializable, so a TrainStateInfo that holds it can serialize too.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

/**
 * 用户在培训中的学习状态
 */
public class UserStateInfo implements Serializable {
    private String state;
    private String buttonText;
    private String stateText;
    private String stateValid;
    private String stateValidText;

    public String getState() {
        return state;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getStateText() {
        return stateText;
    }

    public String getStateValid() {
        return stateValid;
    }

    public String getStateValidText() {
        return stateValidText;
    }
}
