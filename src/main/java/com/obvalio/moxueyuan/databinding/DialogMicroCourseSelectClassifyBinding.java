/*
 * Gives typed access to the eleven child views of the micro course classification selection dialog
 * layout, kept apart from the root, which is a RelativeLayout. Inflating goes through inflate,
 * which never lets the inflater attach the view. If asked, inflate adds the root to the parent by
 * hand, then hands the root to bind. bind resolves each ID in turn and stops at the first that is
 * absent. It builds the binding through the private constructor only when all eleven are found, so
 * no public field on a returned binding is null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeLinearLayout;

public final class DialogMicroCourseSelectClassifyBinding implements ViewBinding {
  /**
   * The whole inflated dialog view, kept private; getRoot exposes it as a RelativeLayout for use
   * as the dialog's content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogMicroCourseSelectClassifyBottomContentLayout;

  /**
   * Declared as plain View, so any view type under that ID is accepted, and type-specific methods
   * need a cast.
   */
  @NonNull
  public final View dialogMicroCourseSelectClassifyBottomDivider;

  @NonNull
  public final ImageView dialogMicroCourseSelectClassifyCloseImg;

  @NonNull
  public final RelativeLayout dialogMicroCourseSelectClassifyContentLayout;

  @NonNull
  public final ListView dialogMicroCourseSelectClassifyListView;

  @NonNull
  public final TextView dialogMicroCourseSelectClassifyNumberTxt;

  /**
   * Typed as the app's own ThemeLinearLayout rather than a platform layout class, so the layout
   * must place that class, or a subclass, under this ID.
   */
  @NonNull
  public final ThemeLinearLayout dialogMicroCourseSelectClassifyOkBtnContentLayout;

  @NonNull
  public final TextView dialogMicroCourseSelectClassifyOkBtnTxt;

  @NonNull
  public final TextView dialogMicroCourseSelectClassifySelLabelTxt;

  @NonNull
  public final TextView dialogMicroCourseSelectClassifySelValueTxt;

  @NonNull
  public final TextView dialogMicroCourseSelectClassifyTitleTxt;

  private DialogMicroCourseSelectClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogMicroCourseSelectClassifyBottomContentLayout,
      @NonNull View dialogMicroCourseSelectClassifyBottomDivider,
      @NonNull ImageView dialogMicroCourseSelectClassifyCloseImg,
      @NonNull RelativeLayout dialogMicroCourseSelectClassifyContentLayout,
      @NonNull ListView dialogMicroCourseSelectClassifyListView,
      @NonNull TextView dialogMicroCourseSelectClassifyNumberTxt,
      @NonNull ThemeLinearLayout dialogMicroCourseSelectClassifyOkBtnContentLayout,
      @NonNull TextView dialogMicroCourseSelectClassifyOkBtnTxt,
      @NonNull TextView dialogMicroCourseSelectClassifySelLabelTxt,
      @NonNull TextView dialogMicroCourseSelectClassifySelValueTxt,
      @NonNull TextView dialogMicroCourseSelectClassifyTitleTxt) {
    this.rootView = rootView;
    this.dialogMicroCourseSelectClassifyBottomContentLayout = dialogMicroCourseSelectClassifyBottomContentLayout;
    this.dialogMicroCourseSelectClassifyBottomDivider = dialogMicroCourseSelectClassifyBottomDivider;
    this.dialogMicroCourseSelectClassifyCloseImg = dialogMicroCourseSelectClassifyCloseImg;
    this.dialogMicroCourseSelectClassifyContentLayout = dialogMicroCourseSelectClassifyContentLayout;
    this.dialogMicroCourseSelectClassifyListView = dialogMicroCourseSelectClassifyListView;
    this.dialogMicroCourseSelectClassifyNumberTxt = dialogMicroCourseSelectClassifyNumberTxt;
    this.dialogMicroCourseSelectClassifyOkBtnContentLayout = dialogMicroCourseSelectClassifyOkBtnContentLayout;
    this.dialogMicroCourseSelectClassifyOkBtnTxt = dialogMicroCourseSelectClassifyOkBtnTxt;
    this.dialogMicroCourseSelectClassifySelLabelTxt = dialogMicroCourseSelectClassifySelLabelTxt;
    this.dialogMicroCourseSelectClassifySelValueTxt = dialogMicroCourseSelectClassifySelValueTxt;
    this.dialogMicroCourseSelectClassifyTitleTxt = dialogMicroCourseSelectClassifyTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicroCourseSelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root's XML layout params are then not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicroCourseSelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater itself never attaches, though a
    // given parent is still used to build the root's layout params. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_micro_course_select_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicroCourseSelectClassifyBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the ID that failed. For
    // example, if the first four views are found but the list view is not, id is
    // R.id.dialog_micro_course_select_classify_list_view when control leaves the block.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, so the first missing view in
      // that order is the one reported, even if later ones are missing too.
      id = R.id.dialog_micro_course_select_classify_bottom_content_layout;
      RelativeLayout dialogMicroCourseSelectClassifyBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifyBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_classify_bottom_divider;
      View dialogMicroCourseSelectClassifyBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifyBottomDivider == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_classify_close_img;
      ImageView dialogMicroCourseSelectClassifyCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifyCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_classify_content_layout;
      RelativeLayout dialogMicroCourseSelectClassifyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifyContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_classify_list_view;
      ListView dialogMicroCourseSelectClassifyListView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifyListView == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_classify_number_txt;
      TextView dialogMicroCourseSelectClassifyNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifyNumberTxt == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_classify_ok_btn_content_layout;
      // The generic lookup result is cast on assignment, so if this ID belongs to a view that is
      // not a ThemeLinearLayout, a ClassCastException is thrown instead of the missing-view
      // message.
      ThemeLinearLayout dialogMicroCourseSelectClassifyOkBtnContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifyOkBtnContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_classify_ok_btn_txt;
      TextView dialogMicroCourseSelectClassifyOkBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifyOkBtnTxt == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_classify_sel_label_txt;
      TextView dialogMicroCourseSelectClassifySelLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifySelLabelTxt == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_classify_sel_value_txt;
      TextView dialogMicroCourseSelectClassifySelValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifySelValueTxt == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_classify_title_txt;
      TextView dialogMicroCourseSelectClassifyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectClassifyTitleTxt == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind was given a view whose root is
      // another type, even when all eleven IDs are found beneath it.
      return new DialogMicroCourseSelectClassifyBinding((RelativeLayout) rootView,
          dialogMicroCourseSelectClassifyBottomContentLayout,
          dialogMicroCourseSelectClassifyBottomDivider, dialogMicroCourseSelectClassifyCloseImg,
          dialogMicroCourseSelectClassifyContentLayout, dialogMicroCourseSelectClassifyListView,
          dialogMicroCourseSelectClassifyNumberTxt, dialogMicroCourseSelectClassifyOkBtnContentLayout,
          dialogMicroCourseSelectClassifyOkBtnTxt, dialogMicroCourseSelectClassifySelLabelTxt,
          dialogMicroCourseSelectClassifySelValueTxt, dialogMicroCourseSelectClassifyTitleTxt);
    }
    // Reached only via break. The message gives the full resource name, for example
    // "com.obvalio.moxueyuan:id/dialog_micro_course_select_classify_title_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
