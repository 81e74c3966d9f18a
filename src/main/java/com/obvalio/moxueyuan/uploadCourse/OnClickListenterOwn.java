/*
 * Callback for a clicked view, reporting its parent and child positions.
 */
package com.obvalio.moxueyuan.uploadCourse;

import android.view.View;

public interface OnClickListenterOwn {



    public void getPosition(View v,int fatherPosition,int sonPosition);




}
