/*
 * Callback pair an implementer receives when a view is shown or hidden.
 */
package com.obvalio.moxueyuan.teacher;

public interface ViewSwitchListener {
    void onViewShow();
    void onViewGone();
}
