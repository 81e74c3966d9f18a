/*
 * Binds the views of the micro course rich-text editing layout to typed fields, so callers can
 * reach each toolbar image, its surrounding layout, the rich editor and the save button without
 * separate lookups. Both inflate overloads lead into bind. bind looks up every child by id in a
 * fixed order and calls the private constructor only after all of them are found. As a result, an
 * instance holds a non-null view in every field. If any lookup fails, no instance is created and a
 * NullPointerException names the resource. getRoot returns the same RelativeLayout that is also
 * published as the parent layout field.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.richEditor.RichEditor;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;

/**
 * Every field is final and is set once by the constructor, which only bind calls, so a binding
 * never changes after it is built.
 */
public final class ActivityWebViewMicroCourseBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind stores this same object in microCourseWebViewParentLayout,
   * so the two refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout microCourseWebViewAddImgOperationImgLayout;

  @NonNull
  public final ImageView microCourseWebViewAddWordImg;

  @NonNull
  public final ImageView microCourseWebViewBoldOperationImg;

  @NonNull
  public final LinearLayout microCourseWebViewBoldOperationImgLayout;

  @NonNull
  public final LinearLayout microCourseWebViewBottomLayout;

  @NonNull
  public final LinearLayout microCourseWebViewColorOperationImgLayout;

  @NonNull
  public final LinearLayout microCourseWebViewLeftOperationImgLayout;

  @NonNull
  public final ImageView microCourseWebViewObliqueOperationImg;

  @NonNull
  public final LinearLayout microCourseWebViewObliqueOperationImgLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout microCourseWebViewParentLayout;

  @NonNull
  public final RichEditor microCourseWebViewRichEdit;

  @NonNull
  public final LinearLayout microCourseWebViewRightOperationImgLayout;

  @NonNull
  public final ThemeButtonWithBgSelectColor microCourseWebViewSaveBtn;

  @NonNull
  public final ImageView microCourseWebViewUnderLineOperationImg;

  @NonNull
  public final LinearLayout microCourseWebViewUnderLineOperationImgLayout;

  @NonNull
  public final ImageView microCourseWebViewWordTypeOperationImg;

  @NonNull
  public final LinearLayout microCourseWebViewWordTypeOperationImgLayout;

  /**
   * Arguments come in the same order as the fields and as the lookups in bind, so adding a view
   * means keeping all three in step.
   */
  private ActivityWebViewMicroCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout microCourseWebViewAddImgOperationImgLayout,
      @NonNull ImageView microCourseWebViewAddWordImg,
      @NonNull ImageView microCourseWebViewBoldOperationImg,
      @NonNull LinearLayout microCourseWebViewBoldOperationImgLayout,
      @NonNull LinearLayout microCourseWebViewBottomLayout,
      @NonNull LinearLayout microCourseWebViewColorOperationImgLayout,
      @NonNull LinearLayout microCourseWebViewLeftOperationImgLayout,
      @NonNull ImageView microCourseWebViewObliqueOperationImg,
      @NonNull LinearLayout microCourseWebViewObliqueOperationImgLayout,
      @NonNull RelativeLayout microCourseWebViewParentLayout,
      @NonNull RichEditor microCourseWebViewRichEdit,
      @NonNull LinearLayout microCourseWebViewRightOperationImgLayout,
      @NonNull ThemeButtonWithBgSelectColor microCourseWebViewSaveBtn,
      @NonNull ImageView microCourseWebViewUnderLineOperationImg,
      @NonNull LinearLayout microCourseWebViewUnderLineOperationImgLayout,
      @NonNull ImageView microCourseWebViewWordTypeOperationImg,
      @NonNull LinearLayout microCourseWebViewWordTypeOperationImgLayout) {
    this.rootView = rootView;
    this.microCourseWebViewAddImgOperationImgLayout = microCourseWebViewAddImgOperationImgLayout;
    this.microCourseWebViewAddWordImg = microCourseWebViewAddWordImg;
    this.microCourseWebViewBoldOperationImg = microCourseWebViewBoldOperationImg;
    this.microCourseWebViewBoldOperationImgLayout = microCourseWebViewBoldOperationImgLayout;
    this.microCourseWebViewBottomLayout = microCourseWebViewBottomLayout;
    this.microCourseWebViewColorOperationImgLayout = microCourseWebViewColorOperationImgLayout;
    this.microCourseWebViewLeftOperationImgLayout = microCourseWebViewLeftOperationImgLayout;
    this.microCourseWebViewObliqueOperationImg = microCourseWebViewObliqueOperationImg;
    this.microCourseWebViewObliqueOperationImgLayout = microCourseWebViewObliqueOperationImgLayout;
    this.microCourseWebViewParentLayout = microCourseWebViewParentLayout;
    this.microCourseWebViewRichEdit = microCourseWebViewRichEdit;
    this.microCourseWebViewRightOperationImgLayout = microCourseWebViewRightOperationImgLayout;
    this.microCourseWebViewSaveBtn = microCourseWebViewSaveBtn;
    this.microCourseWebViewUnderLineOperationImg = microCourseWebViewUnderLineOperationImg;
    this.microCourseWebViewUnderLineOperationImgLayout = microCourseWebViewUnderLineOperationImgLayout;
    this.microCourseWebViewWordTypeOperationImg = microCourseWebViewWordTypeOperationImg;
    this.microCourseWebViewWordTypeOperationImgLayout = microCourseWebViewWordTypeOperationImgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewMicroCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewMicroCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // LayoutParams for the root, and attaching happens separately below, so bind always receives
    // the layout root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_web_view_micro_course, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required child is absent, bind throws before a binding is returned, but by then the
    // root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Example: if the bold image is absent, the first two lookups succeed and id is set to
   * micro_course_web_view_bold_operation_img. The null check then breaks out, so the exception
   * names that id and the views after it are never searched.
   */
  @NonNull
  public static ActivityWebViewMicroCourseBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Reaching the return at the end of this block means every lookup found a view. Breaking out
    // skips the return and falls through to the throw below.
    missingId: {
      id = R.id.micro_course_web_view_add_img_operation_img_layout;
      LinearLayout microCourseWebViewAddImgOperationImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewAddImgOperationImgLayout == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_add_word_img;
      ImageView microCourseWebViewAddWordImg = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewAddWordImg == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_bold_operation_img;
      ImageView microCourseWebViewBoldOperationImg = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewBoldOperationImg == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_bold_operation_img_layout;
      LinearLayout microCourseWebViewBoldOperationImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewBoldOperationImgLayout == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_bottom_layout;
      LinearLayout microCourseWebViewBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewBottomLayout == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_color_operation_img_layout;
      LinearLayout microCourseWebViewColorOperationImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewColorOperationImgLayout == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_left_operation_img_layout;
      LinearLayout microCourseWebViewLeftOperationImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewLeftOperationImgLayout == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_oblique_operation_img;
      ImageView microCourseWebViewObliqueOperationImg = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewObliqueOperationImg == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_oblique_operation_img_layout;
      LinearLayout microCourseWebViewObliqueOperationImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewObliqueOperationImgLayout == null) {
        break missingId;
      }

      // The parent layout is the root view itself, so it needs no lookup or null check. A root
      // that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout microCourseWebViewParentLayout = (RelativeLayout) rootView;

      id = R.id.micro_course_web_view_rich_edit;
      RichEditor microCourseWebViewRichEdit = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewRichEdit == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_right_operation_img_layout;
      LinearLayout microCourseWebViewRightOperationImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewRightOperationImgLayout == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_save_btn;
      ThemeButtonWithBgSelectColor microCourseWebViewSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewSaveBtn == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_under_line_operation_img;
      ImageView microCourseWebViewUnderLineOperationImg = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewUnderLineOperationImg == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_under_line_operation_img_layout;
      LinearLayout microCourseWebViewUnderLineOperationImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewUnderLineOperationImgLayout == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_word_type_operation_img;
      ImageView microCourseWebViewWordTypeOperationImg = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewWordTypeOperationImg == null) {
        break missingId;
      }

      id = R.id.micro_course_web_view_word_type_operation_img_layout;
      LinearLayout microCourseWebViewWordTypeOperationImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (microCourseWebViewWordTypeOperationImgLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and microCourseWebViewParentLayout
      // return one object.
      return new ActivityWebViewMicroCourseBinding((RelativeLayout) rootView,
          microCourseWebViewAddImgOperationImgLayout, microCourseWebViewAddWordImg,
          microCourseWebViewBoldOperationImg, microCourseWebViewBoldOperationImgLayout,
          microCourseWebViewBottomLayout, microCourseWebViewColorOperationImgLayout,
          microCourseWebViewLeftOperationImgLayout, microCourseWebViewObliqueOperationImg,
          microCourseWebViewObliqueOperationImgLayout, microCourseWebViewParentLayout,
          microCourseWebViewRichEdit, microCourseWebViewRightOperationImgLayout,
          microCourseWebViewSaveBtn, microCourseWebViewUnderLineOperationImg,
          microCourseWebViewUnderLineOperationImgLayout, microCourseWebViewWordTypeOperationImg,
          microCourseWebViewWordTypeOperationImgLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
