/*
 * Wraps the dialog_course_forward_tips layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up every required child in a fixed order and calls the private
 * constructor only when all of them are found, so no instance exists with a missing view. The root
 * must be a FrameLayout, and getRoot returns that same root for the caller to place on screen.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class DialogCourseForwardTipsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers reach it only through getRoot, which
   * returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dialogForwardCourseBtnLine;

  @NonNull
  public final ImageView dialogForwardCourseCloseIv;

  @NonNull
  public final TextView dialogForwardCourseContentTitleTv;

  @NonNull
  public final TextView dialogForwardCourseContentUrlTv;

  @NonNull
  public final Button dialogForwardCourseImmediatelyBtn;

  @NonNull
  public final AppCompatImageView dialogForwardCourseLabelIcon;

  @NonNull
  public final Button dialogForwardCourseOtherOrganizationBtn;

  @NonNull
  public final ThemeTextView dialogForwardCourseTitleTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the instance.
   */
  private DialogCourseForwardTipsBinding(@NonNull FrameLayout rootView,
      @NonNull View dialogForwardCourseBtnLine, @NonNull ImageView dialogForwardCourseCloseIv,
      @NonNull TextView dialogForwardCourseContentTitleTv,
      @NonNull TextView dialogForwardCourseContentUrlTv,
      @NonNull Button dialogForwardCourseImmediatelyBtn,
      @NonNull AppCompatImageView dialogForwardCourseLabelIcon,
      @NonNull Button dialogForwardCourseOtherOrganizationBtn,
      @NonNull ThemeTextView dialogForwardCourseTitleTv) {
    this.rootView = rootView;
    this.dialogForwardCourseBtnLine = dialogForwardCourseBtnLine;
    this.dialogForwardCourseCloseIv = dialogForwardCourseCloseIv;
    this.dialogForwardCourseContentTitleTv = dialogForwardCourseContentTitleTv;
    this.dialogForwardCourseContentUrlTv = dialogForwardCourseContentUrlTv;
    this.dialogForwardCourseImmediatelyBtn = dialogForwardCourseImmediatelyBtn;
    this.dialogForwardCourseLabelIcon = dialogForwardCourseLabelIcon;
    this.dialogForwardCourseOtherOrganizationBtn = dialogForwardCourseOtherOrganizationBtn;
    this.dialogForwardCourseTitleTv = dialogForwardCourseTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseForwardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its XML layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseForwardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.dialog_course_forward_tips, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCourseForwardTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. The first null result breaks out of this
    // block with id still naming that view, and the code after the block reports it. For example,
    // if the close image is absent, the search stops there, the six later lookups never run, and
    // the message names dialog_forward_course_close_iv.
    missingId: {
      id = R.id.dialog_forward_course_btn_line;
      // The result type is taken from the variable, so a view with this ID but of another class
      // fails here with ClassCastException instead of yielding null.
      View dialogForwardCourseBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogForwardCourseBtnLine == null) {
        break missingId;
      }

      id = R.id.dialog_forward_course_close_iv;
      ImageView dialogForwardCourseCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogForwardCourseCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_forward_course_content_title_tv;
      TextView dialogForwardCourseContentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogForwardCourseContentTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_forward_course_content_url_tv;
      TextView dialogForwardCourseContentUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogForwardCourseContentUrlTv == null) {
        break missingId;
      }

      id = R.id.dialog_forward_course_immediately_btn;
      Button dialogForwardCourseImmediatelyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogForwardCourseImmediatelyBtn == null) {
        break missingId;
      }

      id = R.id.dialog_forward_course_label_icon;
      AppCompatImageView dialogForwardCourseLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogForwardCourseLabelIcon == null) {
        break missingId;
      }

      id = R.id.dialog_forward_course_other_organization_btn;
      Button dialogForwardCourseOtherOrganizationBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogForwardCourseOtherOrganizationBtn == null) {
        break missingId;
      }

      id = R.id.dialog_forward_course_title_tv;
      ThemeTextView dialogForwardCourseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogForwardCourseTitleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast requires the layout's root to
      // be a FrameLayout and throws ClassCastException otherwise.
      return new DialogCourseForwardTipsBinding((FrameLayout) rootView,
          dialogForwardCourseBtnLine, dialogForwardCourseCloseIv,
          dialogForwardCourseContentTitleTv, dialogForwardCourseContentUrlTv,
          dialogForwardCourseImmediatelyBtn, dialogForwardCourseLabelIcon,
          dialogForwardCourseOtherOrganizationBtn, dialogForwardCourseTitleTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller that holds an instance never has
    // to null-check its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
