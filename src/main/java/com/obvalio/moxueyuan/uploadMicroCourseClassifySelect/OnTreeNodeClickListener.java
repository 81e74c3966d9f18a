/*
 * Callback that receives a clicked tree node and its list position.
 */
package com.obvalio.moxueyuan.uploadMicroCourseClassifySelect;

public interface OnTreeNodeClickListener
{
    public void onClick(Node node, int position);
}
