/*
 * Carries a relearn course id together with its repeat-learning configuration object. The two are
 * set separately and either may be null.
 */
package com.obvalio.moxueyuan.info;

/**
 * 给课程实体重新C赋值
 */
public class RelearnCourseIdInfo {

    /**
     * The id is a String, like the ids in the neighbouring classes.
     */
    private String relearnCid;
    private LearnRepeatConfigInfo learnRepeatConfig;


    public String getRelearnCid() {
        return relearnCid;
    }

    public void setRelearnCid(String relearnCid) {
        this.relearnCid = relearnCid;
    }

    public LearnRepeatConfigInfo getLearnRepeatConfig() {
        return learnRepeatConfig;
    }

    public void setLearnRepeatConfig(LearnRepeatConfigInfo learnRepeatConfig) {
        this.learnRepeatConfig = learnRepeatConfig;
    }
}
