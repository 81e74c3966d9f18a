/*
 * Inflates or binds the teacher gender select dialog and holds its LinearLayout root with cancel,
 * man and woman TextViews. Either inflate method passes the new root to bind, which must find all
 * three children by id before the private constructor runs. The first missing child stops binding
 * with a NullPointerException carrying its resource name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogTeacherGenderSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genderSelectDialogCancelTxt;

  @NonNull
  public final TextView genderSelectDialogManTxt;

  @NonNull
  public final TextView genderSelectDialogWomanTxt;

  private DialogTeacherGenderSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView genderSelectDialogCancelTxt, @NonNull TextView genderSelectDialogManTxt,
      @NonNull TextView genderSelectDialogWomanTxt) {
    this.rootView = rootView;
    this.genderSelectDialogCancelTxt = genderSelectDialogCancelTxt;
    this.genderSelectDialogManTxt = genderSelectDialogManTxt;
    this.genderSelectDialogWomanTxt = genderSelectDialogWomanTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, returning a detached root whose layout width and height
    // attributes are not yet applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below instead, so true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_teacher_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherGenderSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is cancel, man, woman: if man and woman are both missing, the exception names man.
    missingId: {
      id = R.id.gender_select_dialog_cancel_txt;
      TextView genderSelectDialogCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectDialogCancelTxt == null) {
        break missingId;
      }

      id = R.id.gender_select_dialog_man_txt;
      TextView genderSelectDialogManTxt = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectDialogManTxt == null) {
        break missingId;
      }

      id = R.id.gender_select_dialog_woman_txt;
      TextView genderSelectDialogWomanTxt = ViewBindings.findChildViewById(rootView, id);
      if (genderSelectDialogWomanTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogTeacherGenderSelectBinding((LinearLayout) rootView,
          genderSelectDialogCancelTxt, genderSelectDialogManTxt, genderSelectDialogWomanTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
