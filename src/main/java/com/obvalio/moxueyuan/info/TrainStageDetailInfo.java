/*
 * One stage entry: its name, state text and phase_score, all strings read through getters only.
 */
package com.obvalio.moxueyuan.info;

/**
 * 学习地图阶段里的一项
 */
public class TrainStageDetailInfo {
    private String name;
    private String state_txt;
    private String phase_score;

    public String getName() {
        return name;
    }

    public String getState_txt() {
        return state_txt;
    }

    public String getPhase_score() {
        return phase_score;
    }
}
