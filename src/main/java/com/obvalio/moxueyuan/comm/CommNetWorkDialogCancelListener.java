/*
 * Single-method callback, closeDialog, for reacting when a network-request dialog is cancelled.
 */
package com.obvalio.moxueyuan.comm;

/**
 * 网络请求框dialog的取消事件接口
 */
public interface CommNetWorkDialogCancelListener {

    void closeDialog();
}
