package com.obvalio.moxueyuan.info;

/**
 * The question held by QuestionTimeMapInfo.questionInfo; no code reads its fields.
 */
public class QuestionContentInfo {
}
