/*
 * Callback that receives the chosen ranking time type and its label.
 */
package com.obvalio.moxueyuan.rank;

/**
 * 排名类型选择监听器
 */
public interface RankFilterSelectListener {
    void filterSelect(int type, String text);
}
