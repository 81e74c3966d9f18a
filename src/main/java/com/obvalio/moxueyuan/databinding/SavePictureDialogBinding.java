/*
 * Exposes the two ThemeButtonWithFaSong views of the save_picture_dialog layout through a binding
 * whose root is a LinearLayout. inflate builds the layout and calls bind, which looks up the
 * cancel button and then the ok button, failing on the first one that is absent.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithFaSong;

public final class SavePictureDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeButtonWithFaSong savePictureDialogCancelBtn;

  @NonNull
  public final ThemeButtonWithFaSong savePictureDialogOkBtn;

  private SavePictureDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButtonWithFaSong savePictureDialogCancelBtn,
      @NonNull ThemeButtonWithFaSong savePictureDialogOkBtn) {
    this.rootView = rootView;
    this.savePictureDialogCancelBtn = savePictureDialogCancelBtn;
    this.savePictureDialogOkBtn = savePictureDialogOkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavePictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavePictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. Attaching is left to addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.save_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavePictureDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the ID of the button that was
    // not found, for example the ok button ID when only the cancel button exists.
    missingId: {
      id = R.id.save_picture_dialog_cancel_btn;
      ThemeButtonWithFaSong savePictureDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePictureDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.save_picture_dialog_ok_btn;
      ThemeButtonWithFaSong savePictureDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePictureDialogOkBtn == null) {
        break missingId;
      }

      // The root cast means the layout's top view must be a LinearLayout.
      return new SavePictureDialogBinding((LinearLayout) rootView, savePictureDialogCancelBtn,
          savePictureDialogOkBtn);
    }
    // Converts the saved ID to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
