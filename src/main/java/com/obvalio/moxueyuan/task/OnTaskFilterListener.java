/*
 * Listener with one no-argument callback, onClickFinishCourseFilter, for implementers.
 */
package com.obvalio.moxueyuan.task;

public interface OnTaskFilterListener {
    void onClickFinishCourseFilter();
}
