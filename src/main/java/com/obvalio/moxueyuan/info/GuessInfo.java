package com.obvalio.moxueyuan.info;

/**
 * An entry of HomeSlideShowIconInfo.icon; no code reads its fields.
 */
public class GuessInfo {
}
