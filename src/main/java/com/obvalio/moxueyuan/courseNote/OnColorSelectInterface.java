/*
 * Single-method callback fired once a note text color has been picked.
 */
package com.obvalio.moxueyuan.courseNote;

/**
 * 笔记文字颜色选择回调, selectValue为颜色资源id
 */
public interface OnColorSelectInterface {
    void colorSelect(int selectValue);
}
