/*
 * Binds the dialog_course_not_study_time layout, whose LinearLayout root holds a close image, a
 * list view and a title text. inflate builds the tree and hands it to bind. bind must find all
 * three children before the private constructor runs, so the public fields are never null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogCourseNotStudyTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCourseNotStudyTimeCloseImg;

  @NonNull
  public final ListView dialogCourseNotStudyTimeContentListView;

  @NonNull
  public final TextView dialogCourseNotStudyTimeTitleTxt;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private DialogCourseNotStudyTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogCourseNotStudyTimeCloseImg,
      @NonNull ListView dialogCourseNotStudyTimeContentListView,
      @NonNull TextView dialogCourseNotStudyTimeTitleTxt) {
    this.rootView = rootView;
    this.dialogCourseNotStudyTimeCloseImg = dialogCourseNotStudyTimeCloseImg;
    this.dialogCourseNotStudyTimeContentListView = dialogCourseNotStudyTimeContentListView;
    this.dialogCourseNotStudyTimeTitleTxt = dialogCourseNotStudyTimeTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseNotStudyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseNotStudyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only shapes the root's LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_course_not_study_time, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseNotStudyTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing child breaks out with id still set to its ID. For instance, a missing list
    // view skips the title lookup, and the message names
    // dialog_course_not_study_time_content_list_view.
    missingId: {
      id = R.id.dialog_course_not_study_time_close_img;
      // The variable's type drives the cast, so a view of another class at this ID throws
      // ClassCastException here.
      ImageView dialogCourseNotStudyTimeCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseNotStudyTimeCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_course_not_study_time_content_list_view;
      ListView dialogCourseNotStudyTimeContentListView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseNotStudyTimeContentListView == null) {
        break missingId;
      }

      id = R.id.dialog_course_not_study_time_title_txt;
      TextView dialogCourseNotStudyTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCourseNotStudyTimeTitleTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogCourseNotStudyTimeBinding((LinearLayout) rootView,
          dialogCourseNotStudyTimeCloseImg, dialogCourseNotStudyTimeContentListView,
          dialogCourseNotStudyTimeTitleTxt);
    }
    // Converts the numeric ID to its full resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
