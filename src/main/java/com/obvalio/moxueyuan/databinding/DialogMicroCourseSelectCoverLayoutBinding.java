/*
 * Gives typed access to the ten child views of the micro course cover selection dialog layout.
 * Besides a grid view, a bottom layout and album and cancel button texts, there are two groups,
 * named default and module, each made of a LinearLayout, a TextView and an ImageView. inflate
 * creates the view tree without attaching it, adds it to a parent only on request, and passes the
 * root to bind. bind looks up the ten IDs one after another and builds the binding only once all
 * are present. On the first absent ID it throws instead, so no public field of a returned binding
 * is null.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class DialogMicroCourseSelectCoverLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMicroCourseSelectCoverAlbumBtnTxt;

  @NonNull
  public final LinearLayout dialogMicroCourseSelectCoverBottomLayout;

  @NonNull
  public final TextView dialogMicroCourseSelectCoverCancelBtnTxt;

  @NonNull
  public final LinearLayout dialogMicroCourseSelectCoverDefaultLayout;

  /**
   * Fetched as ImageView, so the element under this ID must be an ImageView or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView dialogMicroCourseSelectCoverDefaultLineImg;

  @NonNull
  public final TextView dialogMicroCourseSelectCoverDefaultTxt;

  /**
   * The binding sets no adapter or listener on this grid; it only holds the reference.
   */
  @NonNull
  public final GridView dialogMicroCourseSelectCoverGridView;

  @NonNull
  public final LinearLayout dialogMicroCourseSelectCoverModuleLayout;

  @NonNull
  public final ImageView dialogMicroCourseSelectCoverModuleLineImg;

  @NonNull
  public final TextView dialogMicroCourseSelectCoverModuleTxt;

  private DialogMicroCourseSelectCoverLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMicroCourseSelectCoverAlbumBtnTxt,
      @NonNull LinearLayout dialogMicroCourseSelectCoverBottomLayout,
      @NonNull TextView dialogMicroCourseSelectCoverCancelBtnTxt,
      @NonNull LinearLayout dialogMicroCourseSelectCoverDefaultLayout,
      @NonNull ImageView dialogMicroCourseSelectCoverDefaultLineImg,
      @NonNull TextView dialogMicroCourseSelectCoverDefaultTxt,
      @NonNull GridView dialogMicroCourseSelectCoverGridView,
      @NonNull LinearLayout dialogMicroCourseSelectCoverModuleLayout,
      @NonNull ImageView dialogMicroCourseSelectCoverModuleLineImg,
      @NonNull TextView dialogMicroCourseSelectCoverModuleTxt) {
    this.rootView = rootView;
    this.dialogMicroCourseSelectCoverAlbumBtnTxt = dialogMicroCourseSelectCoverAlbumBtnTxt;
    this.dialogMicroCourseSelectCoverBottomLayout = dialogMicroCourseSelectCoverBottomLayout;
    this.dialogMicroCourseSelectCoverCancelBtnTxt = dialogMicroCourseSelectCoverCancelBtnTxt;
    this.dialogMicroCourseSelectCoverDefaultLayout = dialogMicroCourseSelectCoverDefaultLayout;
    this.dialogMicroCourseSelectCoverDefaultLineImg = dialogMicroCourseSelectCoverDefaultLineImg;
    this.dialogMicroCourseSelectCoverDefaultTxt = dialogMicroCourseSelectCoverDefaultTxt;
    this.dialogMicroCourseSelectCoverGridView = dialogMicroCourseSelectCoverGridView;
    this.dialogMicroCourseSelectCoverModuleLayout = dialogMicroCourseSelectCoverModuleLayout;
    this.dialogMicroCourseSelectCoverModuleLineImg = dialogMicroCourseSelectCoverModuleLineImg;
    this.dialogMicroCourseSelectCoverModuleTxt = dialogMicroCourseSelectCoverModuleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicroCourseSelectCoverLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and its XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicroCourseSelectCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_micro_course_select_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicroCourseSelectCoverLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. If the album and bottom views exist but the cancel
    // text does not, id ends as R.id.dialog_micro_course_select_cover_cancel_btn_txt and that name
    // goes into the message.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so when several views are missing only
      // the first in this order is reported.
      id = R.id.dialog_micro_course_select_cover_album_btn_txt;
      TextView dialogMicroCourseSelectCoverAlbumBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectCoverAlbumBtnTxt == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_cover_bottom_layout;
      LinearLayout dialogMicroCourseSelectCoverBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectCoverBottomLayout == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_cover_cancel_btn_txt;
      TextView dialogMicroCourseSelectCoverCancelBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectCoverCancelBtnTxt == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_cover_default_layout;
      LinearLayout dialogMicroCourseSelectCoverDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectCoverDefaultLayout == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_cover_default_line_img;
      ImageView dialogMicroCourseSelectCoverDefaultLineImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectCoverDefaultLineImg == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_cover_default_txt;
      TextView dialogMicroCourseSelectCoverDefaultTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectCoverDefaultTxt == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_cover_grid_view;
      GridView dialogMicroCourseSelectCoverGridView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectCoverGridView == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_cover_module_layout;
      LinearLayout dialogMicroCourseSelectCoverModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectCoverModuleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_cover_module_line_img;
      ImageView dialogMicroCourseSelectCoverModuleLineImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectCoverModuleLineImg == null) {
        break missingId;
      }

      id = R.id.dialog_micro_course_select_cover_module_txt;
      TextView dialogMicroCourseSelectCoverModuleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogMicroCourseSelectCoverModuleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all ten
      // IDs are found beneath it.
      return new DialogMicroCourseSelectCoverLayoutBinding((RelativeLayout) rootView,
          dialogMicroCourseSelectCoverAlbumBtnTxt, dialogMicroCourseSelectCoverBottomLayout,
          dialogMicroCourseSelectCoverCancelBtnTxt, dialogMicroCourseSelectCoverDefaultLayout,
          dialogMicroCourseSelectCoverDefaultLineImg, dialogMicroCourseSelectCoverDefaultTxt,
          dialogMicroCourseSelectCoverGridView, dialogMicroCourseSelectCoverModuleLayout,
          dialogMicroCourseSelectCoverModuleLineImg, dialogMicroCourseSelectCoverModuleTxt);
    }
    // Example message: "Missing required view with ID:
    // com.obvalio.moxueyuan:id/dialog_micro_course_select_cover_grid_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw comes before the constructor runs, so a failing bind leaves no partly filled
    // binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
