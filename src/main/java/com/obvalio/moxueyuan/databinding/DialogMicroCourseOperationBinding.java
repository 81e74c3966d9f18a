/*
 * Binds the three text views of the micro course operation dialog layout to typed fields. Both
 * inflate overloads inflate the layout without attaching it, optionally add the root to the
 * parent, and pass it to bind. bind can also be used alone on a view that already holds this
 * layout. bind checks the three IDs in order and throws on the first one it cannot find, so a
 * returned binding never has a null field.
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

public final class DialogMicroCourseOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMicroCourseOperationDelete;

  @NonNull
  public final TextView dialogMicroCourseOperationModify;

  @NonNull
  public final TextView dialogMicroCourseOperationRelease;

  private DialogMicroCourseOperationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMicroCourseOperationDelete,
      @NonNull TextView dialogMicroCourseOperationModify,
      @NonNull TextView dialogMicroCourseOperationRelease) {
    this.rootView = rootView;
    this.dialogMicroCourseOperationDelete = dialogMicroCourseOperationDelete;
    this.dialogMicroCourseOperationModify = dialogMicroCourseOperationModify;
    this.dialogMicroCourseOperationRelease = dialogMicroCourseOperationRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicroCourseOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and attachToParent has no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicroCourseOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, because addView is called on it right
    // after inflation.
    View root = inflater.inflate(R.layout.dialog_micro_course_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicroCourseOperationBinding bind(@NonNull View rootView) {
    // Set before each lookup and never reset, so at the throw it holds the ID of the first view
    // that was missing.
    int id;
    missingId: {
      id = R.id.dialog_micro_course_operation_delete;
      TextView dialogMicroCourseOperationDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseOperationDelete == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_operation_modify;
      TextView dialogMicroCourseOperationModify = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseOperationModify == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_operation_release;
      TextView dialogMicroCourseOperationRelease = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseOperationRelease == null) {
        break missingId;
      }

      return new DialogMicroCourseOperationBinding((LinearLayout) rootView,
          dialogMicroCourseOperationDelete, dialogMicroCourseOperationModify,
          dialogMicroCourseOperationRelease);
    }
    // For example, if delete and modify are found but release is not, getResourceName yields the
    // package-qualified name ending in id/dialog_micro_course_operation_release, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
