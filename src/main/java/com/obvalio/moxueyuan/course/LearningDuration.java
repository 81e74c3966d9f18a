/*
 * Holds one learning-time record: an event name and how long that segment lasted.
 */
package com.obvalio.moxueyuan.course;

/**
 * 学习时长记录
 */

public class LearningDuration {
    String event;
    //该片段持续多久
    int duration;
}
