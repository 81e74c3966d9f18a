package com.obvalio.moxueyuan.info;

/**
 * The data of PlvLiveInitInfoData; no code reads its fields.
 */
public class PlvLiveInitInfo {
}
