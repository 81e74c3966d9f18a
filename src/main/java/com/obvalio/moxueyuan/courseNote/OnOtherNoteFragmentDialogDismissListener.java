/*
 * Argument-free listener its owner implements to learn that the dialog closed.
 */
package com.obvalio.moxueyuan.courseNote;

/**
 * 他人笔记详情弹框关闭的回调
 */
public interface OnOtherNoteFragmentDialogDismissListener {
    void onOtherNoteFragmentDialogDismiss();
}
