/*
 * Callback that receives the option picked in SingleSelectDialog.
 */
package com.obvalio.moxueyuan.customUserInfo;

public interface SingleSelectDialogOnclickInterface {
    void onItemClickMethod(OptionInfo optionInfo);
}
