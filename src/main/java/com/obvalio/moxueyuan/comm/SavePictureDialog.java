package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.databinding.SavePictureDialogBinding;
import com.tooklkit.Tooklkit;

/**
 * Bottom sheet offered on a long press on a picture: save it, or cancel. The save button calls the
 * caller's listener, which saves and then closes the dialog.
 */
public class SavePictureDialog {

    private final CommonBaseDialog dialog;

    public SavePictureDialog(Activity activity, View.OnClickListener saveListener) {
        dialog = new CommonBaseDialog(activity, R.style.CustomDialogStyle);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        SavePictureDialogBinding binding = SavePictureDialogBinding.inflate(LayoutInflater.from(activity));
        dialog.setCommonContentViewMethod(activity, binding.getRoot(), Tooklkit.getWidth(activity), ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.savePictureDialogOkBtn.setOnClickListener(saveListener);
        binding.savePictureDialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.cancel();
    }
}
