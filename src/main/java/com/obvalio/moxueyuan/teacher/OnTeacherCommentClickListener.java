/*
 * A base click listener for teacher comment views reads an integer position from the view's plain
 * tag, or uses -1 when none is set. It takes the TeacherCommentInfo stored under
 * R.id.list_item_pos and calls myOnClick only when that info is present.
 */
package com.obvalio.moxueyuan.teacher;

import android.view.View;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TeacherCommentInfo;
import com.obvalio.moxueyuan.tools.Utils;

/**
 * 定义老师评论事件类，用于处理老师评论一些交互事件
 */
public abstract class OnTeacherCommentClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        int position = -1;
        if (tag instanceof Integer) {
            position = Utils.parseInt(tag.toString());
        }
        Object posTag = view.getTag(R.id.list_item_pos);
        if(posTag instanceof TeacherCommentInfo){
            myOnClick((TeacherCommentInfo) posTag, view,position);
        }
    }

    /**
     * Package-private, so subclasses must live in this package.
     */
    abstract void myOnClick(TeacherCommentInfo info, View v, int position);
}
