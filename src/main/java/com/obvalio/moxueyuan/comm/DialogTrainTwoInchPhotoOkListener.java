/*
 * Single callback for a dialog's OK button, used by GetPermissionTipDialog.
 */
package com.obvalio.moxueyuan.comm;

public interface DialogTrainTwoInchPhotoOkListener {
    void onOkBtnClick();
}
