/*
 * Shows a full-screen tip in two steps that touches outside do not dismiss. The "next" image hides
 * the first panel and shows the second. The "know" image notifies the caller's listener and then
 * cancels the dialog.
 */
package com.obvalio.moxueyuan.courseNote;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class CourseNoteOnceTipDialog implements View.OnClickListener {

    private CommonBaseDialog dialog;

    private LinearLayout vNextLayout;
    private LinearLayout vKnowLayout;
    private ImageView nextBtn;
    private ImageView knowBtn;
    private OnTipCompletedListener onTipCompletedListener;

    public CourseNoteOnceTipDialog(Activity activity, OnTipCompletedListener onTipCompletedListener) {
        // The layout is inflated with no parent because setCommonContentViewMethod attaches it to
        // the dialog.
        View displayView = LayoutInflater.from(activity).inflate(R.layout.dialog_course_note_once_tip,null);

        dialog = new CommonBaseDialog(activity, R.style.CustomDialogStyleNav);
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失

        this.onTipCompletedListener = onTipCompletedListener;

        // The dialog content is sized to the full screen width and height reported by Tooklkit.
        int screenWidth = Tooklkit.getWidth(activity);
        int screenHeight = Tooklkit.getHeight(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth, screenHeight);
        dialog.setCommonContentViewMethod(activity,displayView,screenWidth,screenHeight);

        initViews(displayView);
    }

    private void initViews(View displayView) {

        vNextLayout = (LinearLayout)displayView.findViewById(R.id.dialog_course_note_once_tip_next_layout);
        vKnowLayout = (LinearLayout)displayView.findViewById(R.id.dialog_course_note_once_tip_know_layout);
        nextBtn = (ImageView)displayView.findViewById(R.id.dialog_course_note_once_tip_next_img);
        knowBtn = (ImageView)displayView.findViewById(R.id.dialog_course_note_once_tip_know_img);

        // Only the two images get click handlers. Taps anywhere else in the layout do nothing.
        nextBtn.setOnClickListener(this);
        knowBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The first step swaps panels and leaves the dialog open.
        if (viewId == R.id.dialog_course_note_once_tip_next_img) {

            vNextLayout.setVisibility(View.GONE);
            vKnowLayout.setVisibility(View.VISIBLE);

        } else if (viewId == R.id.dialog_course_note_once_tip_know_img) {

            // The listener may be null. When present, it runs before the dialog is cancelled.
            if (onTipCompletedListener != null) {
                onTipCompletedListener.onTipCompleted();
            }
            dialog.cancel();

        }
    }

    /**
     * Package-private, so only classes in this package can supply the completion callback.
     */
    interface OnTipCompletedListener {
        void onTipCompleted();
    }

    public void show() {
        // This check stops a second call from showing a dialog that is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
