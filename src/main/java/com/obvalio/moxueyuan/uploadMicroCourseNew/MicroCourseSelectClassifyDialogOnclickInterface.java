/*
 * Callback that receives the confirmed comma-joined category ids and names.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

public interface MicroCourseSelectClassifyDialogOnclickInterface {

    public void onClickOkMethod(String id,String name);

}
