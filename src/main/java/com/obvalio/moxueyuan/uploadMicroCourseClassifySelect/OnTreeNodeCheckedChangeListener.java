/*
 * Receives a tree node's checked state after its check image is clicked.
 */
package com.obvalio.moxueyuan.uploadMicroCourseClassifySelect;

public interface OnTreeNodeCheckedChangeListener {
    public void onCheckChange(Node node, int position, boolean isChecked);
}
