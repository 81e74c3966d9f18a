package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Holds a multi-line answer box inside a scrolling question page. While a finger is on this layout
 * and the box has more text than it shows, the page does not scroll, so the drag scrolls the text
 * in the box instead.
 */
public class MyDealConflictLinearLayout extends LinearLayout {

    private ScrollView parentScrollview;
    private EditText editeText;

    public MyDealConflictLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentScrollview(ScrollView parentScrollview) {
        this.parentScrollview = parentScrollview;
    }

    public void setEditeText(EditText editeText) {
        this.editeText = editeText;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (parentScrollview != null && editeText != null) {
            int action = ev.getActionMasked();
            boolean textScrolls = editeText.canScrollVertically(1) || editeText.canScrollVertically(-1);
            parentScrollview.requestDisallowInterceptTouchEvent(textScrolls
                    && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
