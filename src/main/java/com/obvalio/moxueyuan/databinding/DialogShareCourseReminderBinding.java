/*
 * Binds the dialog_share_course_reminder resource to typed fields: a Button and three TextViews
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds the four children by id in a fixed order and only then calls the private constructor,
 * so no field of a built instance is null. The first missing child ends bind with a
 * NullPointerException naming its id.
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

public final class DialogShareCourseReminderBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind to LinearLayout, and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button shareCourseReminderDialogCancelBtn;

  @NonNull
  public final TextView shareCourseReminderDialogReminderOneTxt;

  @NonNull
  public final TextView shareCourseReminderDialogReminderTwoTxt;

  @NonNull
  public final TextView shareCourseReminderDialogTitleTxt;

  /**
   * Reached only from bind once all four views were found; it just stores them.
   */
  private DialogShareCourseReminderBinding(@NonNull LinearLayout rootView,
      @NonNull Button shareCourseReminderDialogCancelBtn,
      @NonNull TextView shareCourseReminderDialogReminderOneTxt,
      @NonNull TextView shareCourseReminderDialogReminderTwoTxt,
      @NonNull TextView shareCourseReminderDialogTitleTxt) {
    this.rootView = rootView;
    this.shareCourseReminderDialogCancelBtn = shareCourseReminderDialogCancelBtn;
    this.shareCourseReminderDialogReminderOneTxt = shareCourseReminderDialogReminderOneTxt;
    this.shareCourseReminderDialogReminderTwoTxt = shareCourseReminderDialogReminderTwoTxt;
    this.shareCourseReminderDialogTitleTxt = shareCourseReminderDialogTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCourseReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCourseReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the following
    // step decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_share_course_reminder, parent, false);
    // True requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCourseReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example of the order: if the cancel button exists but reminder_one_txt is missing, id
      // holds that id when the block is left and the title is never searched.
      id = R.id.share_course_reminder_dialog_cancel_btn;
      Button shareCourseReminderDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareCourseReminderDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.share_course_reminder_dialog_reminder_one_txt;
      TextView shareCourseReminderDialogReminderOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareCourseReminderDialogReminderOneTxt == null) {
        break missingId;
      }

      id = R.id.share_course_reminder_dialog_reminder_two_txt;
      TextView shareCourseReminderDialogReminderTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareCourseReminderDialogReminderTwoTxt == null) {
        break missingId;
      }

      id = R.id.share_course_reminder_dialog_title_txt;
      TextView shareCourseReminderDialogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareCourseReminderDialogTitleTxt == null) {
        break missingId;
      }

      return new DialogShareCourseReminderBinding((LinearLayout) rootView,
          shareCourseReminderDialogCancelBtn, shareCourseReminderDialogReminderOneTxt,
          shareCourseReminderDialogReminderTwoTxt, shareCourseReminderDialogTitleTxt);
    }
    // The resource name replaces the bare int id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
