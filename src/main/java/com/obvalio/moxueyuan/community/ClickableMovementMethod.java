/*
 * Gives ClickableSpans in a TextView touch handling. A single shared instance comes from
 * getInstance and is created on its first call. Only down and up events are examined. A touch
 * point is mapped to a character offset, the first clickable span covering that offset is found,
 * and the event is consumed only when such a span exists. initialize starts each new text with no
 * selection, so no span shows as highlighted.
 */
package com.obvalio.moxueyuan.community;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableMovementMethod extends BaseMovementMethod {

    private static ClickableMovementMethod sInstance;

    public static ClickableMovementMethod getInstance() {
        if(sInstance == null) {
            sInstance = new ClickableMovementMethod();
        }

        return sInstance;
    }

    /* Handles touches on clickable spans: a touch down selects the
       span under the finger, a touch up triggers its click. Returns
       true when a span was hit. */
    @Override
    public boolean onTouchEvent(TextView widget,
                                Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();

        if(action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts the touch point from view coordinates to layout coordinates by removing
            // padding and adding scroll. For example, x=50 with 10 px left padding and scroll 0
            // gives 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length query returns spans covering the offset. If spans overlap, only the
            // first one returned is used.
            ClickableSpan[] links = buffer.getSpans(off, off,
                    ClickableSpan.class);

            if(links.length > 0) {
                if(action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }

                return true;
            } else {
                // Clears any highlight left from an earlier down event. The method still returns
                // false, so the event is not consumed.
                Selection.removeSelection(buffer);
            }
        }

        return false;
    }

    @Override
    public void initialize(TextView textView, Spannable spannable) {
        Selection.removeSelection(spannable);
    }
}
