/*
 * Callback that receives the filter's comma-joined selected level and label ids.
 */
package com.obvalio.moxueyuan.teacher;

public interface TeacherLevelLabelSelectListener {
    void onSelectLevelAndLabel(String levelIds, String labelId);
}
