/*
 * Callback through which upload progress is reported as an integer percentage.
 */
package com.obvalio.moxueyuan.uploadCourse;

public interface UploadCallbacks {
    void onProgressUpdate(int percentage);
}
