/*
 * One-method callback that themed views implement to reapply the current theme color.
 */
package com.obvalio.moxueyuan.themetool;

/**
 * 主题色变化时由SkinColorManager通知
 */
public interface ThemeUIInterface {
    void changeCustomColor();
}
