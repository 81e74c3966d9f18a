/*
 * Single-method callback reporting whether inserting a time or page mark worked.
 */
package com.obvalio.moxueyuan.courseNote;

/**
 * 笔记中插入时间点或页码标记的结果
 */
public interface OnAddTimeOrPageFlagInterface {
    void onAddTimeOrPageFlagSuccessListener(boolean isSuccess);
}
