/*
 * Binds the dialog_mine_micro_course_view_tip layout to six typed view fields under a
 * RelativeLayout root. They are a themed action button, a close control made of a FrameLayout and
 * an ImageView, title and content TextViews, and a RelativeLayout for the top content. inflate
 * builds the view tree and passes it to bind, which resolves the six ids in a fixed order. bind
 * either constructs the binding or throws, naming the first id it could not find. Nothing is
 * cached or shared, so each inflate call produces a new view tree and a new binding.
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
 * Fields are public and final and are filled only by the private constructor that bind calls, so a
 * holder never exposes a partly bound layout.
 */
public final class DialogMineMicroCourseViewTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeButtonWithBgSelectColor dialogMineMicroCourseTipButton;

  @NonNull
  public final ImageView dialogMineMicroCourseTipCloseButtonImg;

  @NonNull
  public final FrameLayout dialogMineMicroCourseTipCloseButtonLayout;

  @NonNull
  public final TextView dialogMineMicroCourseTipContentTxt;

  @NonNull
  public final TextView dialogMineMicroCourseTipTitleTxt;

  @NonNull
  public final RelativeLayout dialogUploadMicroCourseTipTopContentLayout;

  private DialogMineMicroCourseViewTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeButtonWithBgSelectColor dialogMineMicroCourseTipButton,
      @NonNull ImageView dialogMineMicroCourseTipCloseButtonImg,
      @NonNull FrameLayout dialogMineMicroCourseTipCloseButtonLayout,
      @NonNull TextView dialogMineMicroCourseTipContentTxt,
      @NonNull TextView dialogMineMicroCourseTipTitleTxt,
      @NonNull RelativeLayout dialogUploadMicroCourseTipTopContentLayout) {
    this.rootView = rootView;
    this.dialogMineMicroCourseTipButton = dialogMineMicroCourseTipButton;
    this.dialogMineMicroCourseTipCloseButtonImg = dialogMineMicroCourseTipCloseButtonImg;
    this.dialogMineMicroCourseTipCloseButtonLayout = dialogMineMicroCourseTipCloseButtonLayout;
    this.dialogMineMicroCourseTipContentTxt = dialogMineMicroCourseTipContentTxt;
    this.dialogMineMicroCourseTipTitleTxt = dialogMineMicroCourseTipTitleTxt;
    this.dialogUploadMicroCourseTipTopContentLayout = dialogUploadMicroCourseTipTopContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineMicroCourseViewTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_width and layout_height are not turned into
    // LayoutParams, so whoever later adds the root to a container decides its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineMicroCourseViewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag is honoured by the addView below, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_mine_micro_course_view_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineMicroCourseViewTipBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If both the button and the title are missing, the error
    // names dialog_mine_micro_course_tip_button, because the break happens before the title is
    // searched.
    missingId: {
      id = R.id.dialog_mine_micro_course_tip_button;
      ThemeButtonWithBgSelectColor dialogMineMicroCourseTipButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseTipButton == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_tip_close_button_img;
      ImageView dialogMineMicroCourseTipCloseButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseTipCloseButtonImg == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_tip_close_button_layout;
      FrameLayout dialogMineMicroCourseTipCloseButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseTipCloseButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_tip_content_txt;
      TextView dialogMineMicroCourseTipContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseTipContentTxt == null) {
        break missingId;
      }

      id = R.id.dialog_mine_micro_course_tip_title_txt;
      TextView dialogMineMicroCourseTipTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMineMicroCourseTipTitleTxt == null) {
        break missingId;
      }

      id = R.id.dialog_upload_micro_course_tip_top_content_layout;
      RelativeLayout dialogUploadMicroCourseTipTopContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogUploadMicroCourseTipTopContentLayout == null) {
        break missingId;
      }

      // The six children were typed by the generic lookups above; only the root needs this cast,
      // which throws ClassCastException if it is not a RelativeLayout.
      return new DialogMineMicroCourseViewTipBinding((RelativeLayout) rootView,
          dialogMineMicroCourseTipButton, dialogMineMicroCourseTipCloseButtonImg,
          dialogMineMicroCourseTipCloseButtonLayout, dialogMineMicroCourseTipContentTxt,
          dialogMineMicroCourseTipTitleTxt, dialogUploadMicroCourseTipTopContentLayout);
    }
    // This is reached only through a break. getResourceName can itself throw
    // Resources.NotFoundException if id is not a resource known to rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
