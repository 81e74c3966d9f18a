package com.obvalio.moxueyuan.info;

/**
 * The review setting held by LearnRepeatConfigInfo.learningInterval; no code reads its fields.
 */
public class LearningIntervalInfo {
}
