package com.obvalio.moxueyuan.info;

/**
 * 周报信息
 */
public class WeekInfo {
}
