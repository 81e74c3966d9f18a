/*
 * Broadcast receiver for a successful face recognition. When it receives the broadcast with a
 * non-null context, it checks whether that context is one of the course detail, exam, exam start
 * or login screens.
 */
package com.obvalio.moxueyuan.faceLogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.login.LoginActivity;

/**
 * 人脸识别成功广播接受者
 */
public class FaceDiscernSuccessReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if(context != null){
            if(!(context instanceof CourseDetailActivity) && !(context instanceof ExamActivity)
                    && !(context instanceof ExamBeginActivity) && !(context instanceof LoginActivity)){
            }
        }
    }
}
