/*
 * Inflates or binds the teacher commit warning dialog, giving typed access to its LinearLayout
 * root, a close image, and message and title texts. Both inflate methods end in bind, which looks
 * up the three children in order and builds the instance only when all exist. Callers therefore
 * never receive a binding with a null field.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogTeacherCommitWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogTeacherCommitWarnCloseImg;

  @NonNull
  public final TextView dialogTeacherCommitWarnMessageTxt;

  @NonNull
  public final TextView dialogTeacherCommitWarnTitleTxt;

  private DialogTeacherCommitWarnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogTeacherCommitWarnCloseImg,
      @NonNull TextView dialogTeacherCommitWarnMessageTxt,
      @NonNull TextView dialogTeacherCommitWarnTitleTxt) {
    this.rootView = rootView;
    this.dialogTeacherCommitWarnCloseImg = dialogTeacherCommitWarnCloseImg;
    this.dialogTeacherCommitWarnMessageTxt = dialogTeacherCommitWarnMessageTxt;
    this.dialogTeacherCommitWarnTitleTxt = dialogTeacherCommitWarnTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherCommitWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherCommitWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below only when the flag
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_teacher_commit_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherCommitWarnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run close image, message, title; if the close image and title are both absent, the
    // close image id is reported.
    missingId: {
      id = R.id.dialog_teacher_commit_warn_close_img;
      ImageView dialogTeacherCommitWarnCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeacherCommitWarnCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_teacher_commit_warn_message_txt;
      TextView dialogTeacherCommitWarnMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeacherCommitWarnMessageTxt == null) {
        break missingId;
      }

      id = R.id.dialog_teacher_commit_warn_title_txt;
      TextView dialogTeacherCommitWarnTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTeacherCommitWarnTitleTxt == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new DialogTeacherCommitWarnBinding((LinearLayout) rootView,
          dialogTeacherCommitWarnCloseImg, dialogTeacherCommitWarnMessageTxt,
          dialogTeacherCommitWarnTitleTxt);
    }
    // Maps the id of the first missing child to its resource name, so the exception text names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
