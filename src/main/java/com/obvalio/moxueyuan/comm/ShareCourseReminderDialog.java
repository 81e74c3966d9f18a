package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.databinding.DialogShareCourseReminderBinding;
import com.tooklkit.Tooklkit;

/**
 * Reminder shown before the first course share: what may be shared. Its button closes it,
 * remembers that it has been read (the preference isViewShareCourseReminder, which
 * Utils.isViewShareCourseReminderDialog reads) and runs the caller's cancel listener, which goes on
 * to the share page.
 */
public class ShareCourseReminderDialog {

    private final CommonBaseDialog dialog;
    private View.OnClickListener cancelListener;

    public ShareCourseReminderDialog(Activity activity) {
        dialog = new CommonBaseDialog(activity, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        DialogShareCourseReminderBinding binding = DialogShareCourseReminderBinding.inflate(LayoutInflater.from(activity));
        dialog.setCommonContentViewMethod(activity, binding.getRoot(), Tooklkit.dip2px(activity, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.shareCourseReminderDialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomApp.app.pr.saveBoolean("isViewShareCourseReminder", true);
                dialog.cancel();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void show() {
        dialog.show();
    }
}
