/*
 * Binds one homework attachment row: a name text found by id, plus the LinearLayout root, which is
 * exposed both as getRoot and as the public homeworkAttachmentLayout field.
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

public final class HomeworkAttachmentItemBinding implements ViewBinding {
  /**
   * The row root. homeworkAttachmentLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentItemNameTxt;

  @NonNull
  public final LinearLayout homeworkAttachmentLayout;

  private HomeworkAttachmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachmentItemNameTxt, @NonNull LinearLayout homeworkAttachmentLayout) {
    this.rootView = rootView;
    this.attachmentItemNameTxt = attachmentItemNameTxt;
    this.homeworkAttachmentLayout = homeworkAttachmentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the row root, not parent, is returned. Attaching when requested
    // happens by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.homework_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAttachmentItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name it.
    int id;
    missingId: {
      id = R.id.attachment_item_name_txt;
      // The only child lookup. If it fails, the labeled block is left and an exception naming
      // attachment_item_name_txt is thrown.
      TextView attachmentItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (attachmentItemNameTxt == null) {
        break missingId;
      }

      // Taken from the root itself, so no lookup runs and this view can never be reported missing.
      // The cast fails if the layout root is not a LinearLayout.
      LinearLayout homeworkAttachmentLayout = (LinearLayout) rootView;

      return new HomeworkAttachmentItemBinding((LinearLayout) rootView, attachmentItemNameTxt,
          homeworkAttachmentLayout);
    }
    // Reached only after a failed lookup, and converts the id into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
