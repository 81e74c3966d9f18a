/*
 * Holds direct references to the twenty child views of a course chapter row whose root is a
 * LinearLayout, so callers can set text, images and visibility without repeated id lookups. Both
 * inflate overloads create the view tree and hand it to bind. bind resolves every id in a fixed
 * order and calls the private constructor only when all twenty are found; otherwise it throws. The
 * constructor only stores its arguments, so each public field is final, non-null and tied for the
 * binding's lifetime to the one tree it was bound from.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;

public final class ItemCourseDetailChapterBinding implements ViewBinding {
  /**
   * The same object getRoot returns, and the tree in which every public field below was found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ThemeTextView, so the layout must declare that class, or a subclass, for this id, or
   * bind fails with a cast error.
   */
  @NonNull
  public final ThemeTextView itemCourseDetailChapterChargeTryTv;

  @NonNull
  public final TextView itemCourseDetailChapterExamRelativeFlagTv;

  @NonNull
  public final TextView itemCourseDetailChapterLearningTimeAlreadyTv;

  @NonNull
  public final ImageView itemCourseDetailChapterLearningTimeAlreadyWenhaoImg;

  @NonNull
  public final LinearLayout itemCourseDetailChapterLearningTimeContentLayout;

  @NonNull
  public final TextView itemCourseDetailChapterLearningTimeTv;

  /**
   * Declared as plain View, so any widget class may carry this id in the layout without breaking
   * bind.
   */
  @NonNull
  public final View itemCourseDetailChapterLineV;

  /**
   * Declared as RelativeLayout. Changing the container class for this id in the layout needs this
   * type changed too, or bind fails on its cast.
   */
  @NonNull
  public final RelativeLayout itemCourseDetailChapterNameContainerLly;

  @NonNull
  public final TextView itemCourseDetailChapterNameTv;

  @NonNull
  public final TextView itemCourseDetailChapterNumTv;

  @NonNull
  public final LinearLayout itemCourseDetailChapterOptContainerLly;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatImageView itemCourseDetailChapterSelectIv;

  @NonNull
  public final TextView itemCourseDetailChapterSizeTv;

  /**
   * The top, center and bottom state images are three separate views, each resolved and stored on
   * its own, so any one missing from the layout fails the whole bind.
   */
  @NonNull
  public final ImageView itemCourseDetailChapterStateBottom;

  @NonNull
  public final ImageView itemCourseDetailChapterStateCenter;

  @NonNull
  public final ImageView itemCourseDetailChapterStateTop;

  @NonNull
  public final LinearLayout itemCourseDetailChapterTitleRightContentLayout;

  @NonNull
  public final TextView itemCourseDetailChapterType01Tv;

  @NonNull
  public final TextView itemCourseDetailChapterType02Tv;

  @NonNull
  public final ImageView itemCourseDetailDownloadImg;

  /**
   * Parameters are positional and many share the TextView or ImageView type. Swapping two of them
   * in the call inside bind would still compile but wire each field to the wrong view.
   */
  private ItemCourseDetailChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView itemCourseDetailChapterChargeTryTv,
      @NonNull TextView itemCourseDetailChapterExamRelativeFlagTv,
      @NonNull TextView itemCourseDetailChapterLearningTimeAlreadyTv,
      @NonNull ImageView itemCourseDetailChapterLearningTimeAlreadyWenhaoImg,
      @NonNull LinearLayout itemCourseDetailChapterLearningTimeContentLayout,
      @NonNull TextView itemCourseDetailChapterLearningTimeTv, @NonNull View itemCourseDetailChapterLineV,
      @NonNull RelativeLayout itemCourseDetailChapterNameContainerLly,
      @NonNull TextView itemCourseDetailChapterNameTv, @NonNull TextView itemCourseDetailChapterNumTv,
      @NonNull LinearLayout itemCourseDetailChapterOptContainerLly,
      @NonNull AppCompatImageView itemCourseDetailChapterSelectIv,
      @NonNull TextView itemCourseDetailChapterSizeTv, @NonNull ImageView itemCourseDetailChapterStateBottom,
      @NonNull ImageView itemCourseDetailChapterStateCenter,
      @NonNull ImageView itemCourseDetailChapterStateTop,
      @NonNull LinearLayout itemCourseDetailChapterTitleRightContentLayout,
      @NonNull TextView itemCourseDetailChapterType01Tv,
      @NonNull TextView itemCourseDetailChapterType02Tv,
      @NonNull ImageView itemCourseDetailDownloadImg) {
    this.rootView = rootView;
    this.itemCourseDetailChapterChargeTryTv = itemCourseDetailChapterChargeTryTv;
    this.itemCourseDetailChapterExamRelativeFlagTv = itemCourseDetailChapterExamRelativeFlagTv;
    this.itemCourseDetailChapterLearningTimeAlreadyTv = itemCourseDetailChapterLearningTimeAlreadyTv;
    this.itemCourseDetailChapterLearningTimeAlreadyWenhaoImg = itemCourseDetailChapterLearningTimeAlreadyWenhaoImg;
    this.itemCourseDetailChapterLearningTimeContentLayout = itemCourseDetailChapterLearningTimeContentLayout;
    this.itemCourseDetailChapterLearningTimeTv = itemCourseDetailChapterLearningTimeTv;
    this.itemCourseDetailChapterLineV = itemCourseDetailChapterLineV;
    this.itemCourseDetailChapterNameContainerLly = itemCourseDetailChapterNameContainerLly;
    this.itemCourseDetailChapterNameTv = itemCourseDetailChapterNameTv;
    this.itemCourseDetailChapterNumTv = itemCourseDetailChapterNumTv;
    this.itemCourseDetailChapterOptContainerLly = itemCourseDetailChapterOptContainerLly;
    this.itemCourseDetailChapterSelectIv = itemCourseDetailChapterSelectIv;
    this.itemCourseDetailChapterSizeTv = itemCourseDetailChapterSizeTv;
    this.itemCourseDetailChapterStateBottom = itemCourseDetailChapterStateBottom;
    this.itemCourseDetailChapterStateCenter = itemCourseDetailChapterStateCenter;
    this.itemCourseDetailChapterStateTop = itemCourseDetailChapterStateTop;
    this.itemCourseDetailChapterTitleRightContentLayout = itemCourseDetailChapterTitleRightContentLayout;
    this.itemCourseDetailChapterType01Tv = itemCourseDetailChapterType01Tv;
    this.itemCourseDetailChapterType02Tv = itemCourseDetailChapterType02Tv;
    this.itemCourseDetailDownloadImg = itemCourseDetailDownloadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's return type so callers get the LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the returned root detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only supplies LayoutParams for the root, and
    // attaching is done below with addView. Asking to attach with a null parent therefore fails at
    // that call.
    View root = inflater.inflate(R.layout.item_course_detail_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailChapterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Lookups follow field order and stop at the first absent id, which id still holds after the
    // break. For example, if both the state_top image and the download image are missing, fifteen
    // lookups succeed, the sixteenth fails, and only state_top is reported.
    missingId: {
      id = R.id.item_course_detail_chapter_charge_try_tv;
      // findChildViewById infers its return type from the variable, so the cast to ThemeTextView
      // happens on this line. A view of another class with this id throws ClassCastException
      // instead of the missing-view error.
      ThemeTextView itemCourseDetailChapterChargeTryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterChargeTryTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_exam_relative_flag_tv;
      TextView itemCourseDetailChapterExamRelativeFlagTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterExamRelativeFlagTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_learning_time_already_tv;
      TextView itemCourseDetailChapterLearningTimeAlreadyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterLearningTimeAlreadyTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_learning_time_already_wenhao_img;
      ImageView itemCourseDetailChapterLearningTimeAlreadyWenhaoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterLearningTimeAlreadyWenhaoImg == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_learning_time_content_layout;
      LinearLayout itemCourseDetailChapterLearningTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterLearningTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_learning_time_tv;
      TextView itemCourseDetailChapterLearningTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterLearningTimeTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_line_v;
      // Because it is typed as View, this lookup can fail only when the id is absent, never on a
      // class mismatch.
      View itemCourseDetailChapterLineV = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterLineV == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_name_container_lly;
      RelativeLayout itemCourseDetailChapterNameContainerLly = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterNameContainerLly == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_name_tv;
      TextView itemCourseDetailChapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterNameTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_num_tv;
      TextView itemCourseDetailChapterNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterNumTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_opt_container_lly;
      LinearLayout itemCourseDetailChapterOptContainerLly = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterOptContainerLly == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_select_iv;
      AppCompatImageView itemCourseDetailChapterSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterSelectIv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_size_tv;
      TextView itemCourseDetailChapterSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterSizeTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_state_bottom;
      ImageView itemCourseDetailChapterStateBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterStateBottom == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_state_center;
      ImageView itemCourseDetailChapterStateCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterStateCenter == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_state_top;
      ImageView itemCourseDetailChapterStateTop = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterStateTop == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_title_right_content_layout;
      LinearLayout itemCourseDetailChapterTitleRightContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterTitleRightContentLayout == null) {
        break missingId;
      }

      id = R.id.item_course_detail_chapter_type_01_tv;
      TextView itemCourseDetailChapterType01Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterType01Tv == null) {
        break missingId;
      }

      // The two type TextViews are looked up separately, 01 before 02, so when both are absent
      // only the 01 id appears in the message.
      id = R.id.item_course_detail_chapter_type_02_tv;
      TextView itemCourseDetailChapterType02Tv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailChapterType02Tv == null) {
        break missingId;
      }

      // Last of the twenty lookups; once it passes, every field value is known and the constructor
      // can run.
      id = R.id.item_course_detail_download_img;
      ImageView itemCourseDetailDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailDownloadImg == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The rootView cast requires the
      // inflated root to be a LinearLayout, and a different root class throws ClassCastException
      // here even after all twenty lookups succeeded.
      return new ItemCourseDetailChapterBinding((LinearLayout) rootView,
          itemCourseDetailChapterChargeTryTv, itemCourseDetailChapterExamRelativeFlagTv,
          itemCourseDetailChapterLearningTimeAlreadyTv, itemCourseDetailChapterLearningTimeAlreadyWenhaoImg,
          itemCourseDetailChapterLearningTimeContentLayout, itemCourseDetailChapterLearningTimeTv,
          itemCourseDetailChapterLineV, itemCourseDetailChapterNameContainerLly,
          itemCourseDetailChapterNameTv, itemCourseDetailChapterNumTv,
          itemCourseDetailChapterOptContainerLly, itemCourseDetailChapterSelectIv,
          itemCourseDetailChapterSizeTv, itemCourseDetailChapterStateBottom,
          itemCourseDetailChapterStateCenter, itemCourseDetailChapterStateTop,
          itemCourseDetailChapterTitleRightContentLayout, itemCourseDetailChapterType01Tv,
          itemCourseDetailChapterType02Tv, itemCourseDetailDownloadImg);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.obvalio.moxueyuan:id/item_course_detail_download_img, so the message names the view.
    // Throwing instead of returning null means callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    // Any of the twenty absences ends here with the same exception type; only the message, built
    // from the single id held in id, tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
