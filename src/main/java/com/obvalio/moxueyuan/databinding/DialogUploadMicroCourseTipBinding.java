/*
 * Wraps the dialog_upload_micro_course_tip layout, whose root is a RelativeLayout, and exposes
 * five child views as typed final fields. inflate builds the view tree and hands it to bind; bind
 * can also wrap a tree inflated elsewhere. bind checks the ids in a fixed order and throws on the
 * first one that is absent. As a result, a returned binding always has every field set.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

/**
 * getRoot is narrowed to RelativeLayout here, matching the cast in bind.
 */
public final class DialogUploadMicroCourseTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogUploadMicroCourseTipButton;

  /**
   * The close image and its FrameLayout container are separate ids, and bind requires both to be
   * present.
   */
  @NonNull
  public final ImageView dialogUploadMicroCourseTipCloseButtonImg;

  @NonNull
  public final FrameLayout dialogUploadMicroCourseTipCloseButtonLayout;

  @NonNull
  public final TextView dialogUploadMicroCourseTipContentTxt;

  @NonNull
  public final RelativeLayout dialogUploadMicroCourseTipTopContentLayout;

  /**
   * Private, so the only way to get an instance is through bind, after all five views were found.
   */
  private DialogUploadMicroCourseTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor dialogUploadMicroCourseTipButton,
      @NonNull ImageView dialogUploadMicroCourseTipCloseButtonImg,
      @NonNull FrameLayout dialogUploadMicroCourseTipCloseButtonLayout,
      @NonNull TextView dialogUploadMicroCourseTipContentTxt,
      @NonNull RelativeLayout dialogUploadMicroCourseTipTopContentLayout) {
    this.rootView = rootView;
    this.dialogUploadMicroCourseTipButton = dialogUploadMicroCourseTipButton;
    this.dialogUploadMicroCourseTipCloseButtonImg = dialogUploadMicroCourseTipCloseButtonImg;
    this.dialogUploadMicroCourseTipCloseButtonLayout = dialogUploadMicroCourseTipCloseButtonLayout;
    this.dialogUploadMicroCourseTipContentTxt = dialogUploadMicroCourseTipContentTxt;
    this.dialogUploadMicroCourseTipTopContentLayout = dialogUploadMicroCourseTipTopContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without parent layout params and
   * is not attached.
   */
  @NonNull
  public static DialogUploadMicroCourseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadMicroCourseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the flag is, so bind receives the inflated root itself rather than
    // the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.dialog_upload_micro_course_tip, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout at the end throws ClassCastException for any other root type, but
   * only after all five lookups have passed.
   */
  @NonNull
  public static DialogUploadMicroCourseTipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed check breaks out of this block with id still naming the view that was not found.
    missingId: {
      // First lookup, so a missing button is reported before any other missing id.
      id = R.id.dialog_upload_micro_course_tip_button;
      ThemeButtonWithBgSelectColor dialogUploadMicroCourseTipButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploadMicroCourseTipButton == null) {
        break missingId;
      }

      id = R.id.dialog_upload_micro_course_tip_close_button_img;
      ImageView dialogUploadMicroCourseTipCloseButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploadMicroCourseTipCloseButtonImg == null) {
        break missingId;
      }

      id = R.id.dialog_upload_micro_course_tip_close_button_layout;
      FrameLayout dialogUploadMicroCourseTipCloseButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploadMicroCourseTipCloseButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_upload_micro_course_tip_content_txt;
      TextView dialogUploadMicroCourseTipContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploadMicroCourseTipContentTxt == null) {
        break missingId;
      }

      id = R.id.dialog_upload_micro_course_tip_top_content_layout;
      RelativeLayout dialogUploadMicroCourseTipTopContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploadMicroCourseTipTopContentLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new DialogUploadMicroCourseTipBinding((RelativeLayout) rootView,
          dialogUploadMicroCourseTipButton, dialogUploadMicroCourseTipCloseButtonImg,
          dialogUploadMicroCourseTipCloseButtonLayout, dialogUploadMicroCourseTipContentTxt,
          dialogUploadMicroCourseTipTopContentLayout);
    }
    // Resolves the failing id to a name such as
    // package:id/dialog_upload_micro_course_tip_content_txt for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
