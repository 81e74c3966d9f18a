/*
 * Wraps the dialog_train_two_inch_photo_warn layout and exposes its seven child views as typed
 * final fields. Both inflate overloads end in bind, which looks up each id below the root in a
 * fixed order. bind either builds the binding or throws with the first missing id. The constructor
 * is private and is reached only after every lookup succeeds, so all fields stay non-null for the
 * life of the binding.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

/**
 * Each field's declared type must match the view class used in the layout. The lookup's generic
 * result is cast on assignment, so a mismatch throws ClassCastException.
 */
public final class DialogTrainTwoInchPhotoWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogTwoInchPhotoCancelBtn;

  @NonNull
  public final LinearLayout dialogTwoInchPhotoCloseBtnLayout;

  @NonNull
  public final TextView dialogTwoInchPhotoMessageTwoTxt;

  @NonNull
  public final TextView dialogTwoInchPhotoMessageTxt;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogTwoInchPhotoOkBtn;

  @NonNull
  public final Button dialogTwoInchPhotoOkBtnMedal;

  @NonNull
  public final TextView dialogTwoInchPhotoTitleTxt;

  /**
   * The parameter order matches the field declarations and the lookup order in bind.
   */
  private DialogTrainTwoInchPhotoWarnBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogTwoInchPhotoCancelBtn,
      @NonNull LinearLayout dialogTwoInchPhotoCloseBtnLayout,
      @NonNull TextView dialogTwoInchPhotoMessageTwoTxt,
      @NonNull TextView dialogTwoInchPhotoMessageTxt,
      @NonNull ThemeButtonWithBgSelectColor dialogTwoInchPhotoOkBtn,
      @NonNull Button dialogTwoInchPhotoOkBtnMedal, @NonNull TextView dialogTwoInchPhotoTitleTxt) {
    this.rootView = rootView;
    this.dialogTwoInchPhotoCancelBtn = dialogTwoInchPhotoCancelBtn;
    this.dialogTwoInchPhotoCloseBtnLayout = dialogTwoInchPhotoCloseBtnLayout;
    this.dialogTwoInchPhotoMessageTwoTxt = dialogTwoInchPhotoMessageTwoTxt;
    this.dialogTwoInchPhotoMessageTxt = dialogTwoInchPhotoMessageTxt;
    this.dialogTwoInchPhotoOkBtn = dialogTwoInchPhotoOkBtn;
    this.dialogTwoInchPhotoOkBtnMedal = dialogTwoInchPhotoOkBtnMedal;
    this.dialogTwoInchPhotoTitleTxt = dialogTwoInchPhotoTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainTwoInchPhotoWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainTwoInchPhotoWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of the flag so that the inflated view, not the parent, comes back
    // for bind. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_train_two_inch_photo_warn, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed, and its subtree must contain
   * all seven ids.
   */
  @NonNull
  public static DialogTrainTwoInchPhotoWarnBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed.
    missingId: {
      // Checked first, so a layout missing both the cancel button and the title reports
      // dialog_two_inch_photo_cancel_btn.
      id = R.id.dialog_two_inch_photo_cancel_btn;
      Button dialogTwoInchPhotoCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoInchPhotoCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_two_inch_photo_close_btn_layout;
      LinearLayout dialogTwoInchPhotoCloseBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoInchPhotoCloseBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_two_inch_photo_message_two_txt;
      TextView dialogTwoInchPhotoMessageTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoInchPhotoMessageTwoTxt == null) {
        break missingId;
      }

      id = R.id.dialog_two_inch_photo_message_txt;
      TextView dialogTwoInchPhotoMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoInchPhotoMessageTxt == null) {
        break missingId;
      }

      id = R.id.dialog_two_inch_photo_ok_btn;
      ThemeButtonWithBgSelectColor dialogTwoInchPhotoOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoInchPhotoOkBtn == null) {
        break missingId;
      }

      // This id is distinct from dialog_two_inch_photo_ok_btn above, and the layout must contain
      // both.
      id = R.id.dialog_two_inch_photo_ok_btn_medal;
      Button dialogTwoInchPhotoOkBtnMedal = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoInchPhotoOkBtnMedal == null) {
        break missingId;
      }

      id = R.id.dialog_two_inch_photo_title_txt;
      TextView dialogTwoInchPhotoTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoInchPhotoTitleTxt == null) {
        break missingId;
      }

      // Reached only once all seven lookups have returned non-null views.
      return new DialogTrainTwoInchPhotoWarnBinding((LinearLayout) rootView,
          dialogTwoInchPhotoCancelBtn, dialogTwoInchPhotoCloseBtnLayout,
          dialogTwoInchPhotoMessageTwoTxt, dialogTwoInchPhotoMessageTxt, dialogTwoInchPhotoOkBtn,
          dialogTwoInchPhotoOkBtnMedal, dialogTwoInchPhotoTitleTxt);
    }
    // Converts the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
