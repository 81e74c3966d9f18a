/*
 * Binds the teacher_comment_adapter_item layout, apparently one row of a list, to a LinearLayout
 * root and sixteen child views held in final public fields. Both inflate overloads end in bind,
 * the single place a binding is built. bind resolves each child by resource id, one after another,
 * and passes all of them to the private constructor only when every lookup succeeds. The first
 * absent child ends the lookups, and its id name goes into a NullPointerException. Several fields
 * use app classes, ThemeTextView and TryCatchImageView, so the layout XML must declare those exact
 * types for the typed lookups to succeed.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.TryCatchImageView;

/**
 * Implements ViewBinding so generic code can take getRoot without knowing the concrete row layout.
 */
public final class TeacherCommentAdapterItemBinding implements ViewBinding {
  /**
   * The row's top-level view; bind casts whatever root it is given to LinearLayout, so the
   * layout's outer element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ThemeTextView rather than TextView; bind assigns the looked-up view
   * straight to this type, so a plain TextView in the layout would raise ClassCastException there.
   */
  @NonNull
  public final ThemeTextView itemTeacherDetailCommentContentFoldTv;

  @NonNull
  public final TextView itemTeacherDetailCommentContentTv;

  @NonNull
  public final View itemTeacherDetailCommentDividerV;

  /**
   * The app's TryCatchImageView; as with the other custom types, the XML element must be this
   * class or a subclass.
   */
  @NonNull
  public final TryCatchImageView itemTeacherDetailCommentHeadIv;

  @NonNull
  public final TextView itemTeacherDetailCommentNameTv;

  @NonNull
  public final TextView itemTeacherDetailCommentPraiseCountsTv;

  @NonNull
  public final ImageView itemTeacherDetailCommentPraiseIconIv;

  @NonNull
  public final LinearLayout itemTeacherDetailCommentPraiseLly;

  /**
   * A platform RatingBar, separate from the TextView below it in this binding; keeping the two in
   * step is left to whoever fills the row.
   */
  @NonNull
  public final RatingBar itemTeacherDetailCommentRatingBar;

  @NonNull
  public final TextView itemTeacherDetailCommentRatingValueTxt;

  @NonNull
  public final TextView itemTeacherDetailCommentTimeTv;

  /**
   * Bound as a TextView even though its name ends in Img; the type declared in the layout, not the
   * name, decides what bind expects here.
   */
  @NonNull
  public final TextView itemTeacherDetailCommentTopFlagImg;

  @NonNull
  public final LinearLayout itemTeacherDetailCommentWholeLly;

  @NonNull
  public final ImageView itemTeacherDetailFromCourseImg;

  @NonNull
  public final LinearLayout itemTeacherDetailFromCourseLayout;

  @NonNull
  public final ThemeTextView itemTeacherDetailFromCourseTxt;

  private TeacherCommentAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView itemTeacherDetailCommentContentFoldTv,
      @NonNull TextView itemTeacherDetailCommentContentTv,
      @NonNull View itemTeacherDetailCommentDividerV,
      @NonNull TryCatchImageView itemTeacherDetailCommentHeadIv,
      @NonNull TextView itemTeacherDetailCommentNameTv,
      @NonNull TextView itemTeacherDetailCommentPraiseCountsTv,
      @NonNull ImageView itemTeacherDetailCommentPraiseIconIv,
      @NonNull LinearLayout itemTeacherDetailCommentPraiseLly,
      @NonNull RatingBar itemTeacherDetailCommentRatingBar,
      @NonNull TextView itemTeacherDetailCommentRatingValueTxt,
      @NonNull TextView itemTeacherDetailCommentTimeTv,
      @NonNull TextView itemTeacherDetailCommentTopFlagImg,
      @NonNull LinearLayout itemTeacherDetailCommentWholeLly,
      @NonNull ImageView itemTeacherDetailFromCourseImg,
      @NonNull LinearLayout itemTeacherDetailFromCourseLayout,
      @NonNull ThemeTextView itemTeacherDetailFromCourseTxt) {
    this.rootView = rootView;
    this.itemTeacherDetailCommentContentFoldTv = itemTeacherDetailCommentContentFoldTv;
    this.itemTeacherDetailCommentContentTv = itemTeacherDetailCommentContentTv;
    this.itemTeacherDetailCommentDividerV = itemTeacherDetailCommentDividerV;
    this.itemTeacherDetailCommentHeadIv = itemTeacherDetailCommentHeadIv;
    this.itemTeacherDetailCommentNameTv = itemTeacherDetailCommentNameTv;
    this.itemTeacherDetailCommentPraiseCountsTv = itemTeacherDetailCommentPraiseCountsTv;
    this.itemTeacherDetailCommentPraiseIconIv = itemTeacherDetailCommentPraiseIconIv;
    this.itemTeacherDetailCommentPraiseLly = itemTeacherDetailCommentPraiseLly;
    this.itemTeacherDetailCommentRatingBar = itemTeacherDetailCommentRatingBar;
    this.itemTeacherDetailCommentRatingValueTxt = itemTeacherDetailCommentRatingValueTxt;
    this.itemTeacherDetailCommentTimeTv = itemTeacherDetailCommentTimeTv;
    this.itemTeacherDetailCommentTopFlagImg = itemTeacherDetailCommentTopFlagImg;
    this.itemTeacherDetailCommentWholeLly = itemTeacherDetailCommentWholeLly;
    this.itemTeacherDetailFromCourseImg = itemTeacherDetailFromCourseImg;
    this.itemTeacherDetailFromCourseLayout = itemTeacherDetailFromCourseLayout;
    this.itemTeacherDetailFromCourseTxt = itemTeacherDetailFromCourseTxt;
  }

  /**
   * Returns the LinearLayout root, the view that a list adapter would hand back as the row view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached row: no parent is given, so LayoutInflater does not turn the root
   * element's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static TeacherCommentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherCommentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams; attach is
    // false, and the optional attachment happens through addView. So attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.teacher_comment_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception from bind, after the view was already added
    // to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Reads an already inflated tree without changing it, so it can wrap a recycled row view as well
   * as a fresh one.
   */
  @NonNull
  public static TeacherCommentAdapterItemBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in `id` for the error message.
    int id;
    // Leaving this labeled block early skips the constructor call and lands on the throw;
    // completing it always returns.
    missingId: {
      // Checked first, so when this fold view and any later child are both missing, the error
      // names this id alone.
      id = R.id.item_teacher_detail_comment_content_fold_tv;
      ThemeTextView itemTeacherDetailCommentContentFoldTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentContentFoldTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_content_tv;
      TextView itemTeacherDetailCommentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentContentTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_divider_v;
      View itemTeacherDetailCommentDividerV = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentDividerV == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_head_iv;
      // The generic lookup result is cast on assignment, so a wrong view class fails here with
      // ClassCastException rather than with the missing-view message.
      TryCatchImageView itemTeacherDetailCommentHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentHeadIv == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_name_tv;
      TextView itemTeacherDetailCommentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentNameTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_praise_counts_tv;
      TextView itemTeacherDetailCommentPraiseCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentPraiseCountsTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_praise_icon_iv;
      ImageView itemTeacherDetailCommentPraiseIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentPraiseIconIv == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_praise_lly;
      LinearLayout itemTeacherDetailCommentPraiseLly = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentPraiseLly == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_rating_bar;
      RatingBar itemTeacherDetailCommentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentRatingBar == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_rating_value_txt;
      TextView itemTeacherDetailCommentRatingValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentRatingValueTxt == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_time_tv;
      TextView itemTeacherDetailCommentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentTimeTv == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_top_flag_img;
      // Resolved as a TextView to match the field type, whatever the id's wording suggests.
      TextView itemTeacherDetailCommentTopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentTopFlagImg == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_comment_whole_lly;
      LinearLayout itemTeacherDetailCommentWholeLly = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailCommentWholeLly == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_from_course_img;
      ImageView itemTeacherDetailFromCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailFromCourseImg == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_from_course_layout;
      LinearLayout itemTeacherDetailFromCourseLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailFromCourseLayout == null) {
        break missingId;
      }

      id = R.id.item_teacher_detail_from_course_txt;
      ThemeTextView itemTeacherDetailFromCourseTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTeacherDetailFromCourseTxt == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded, so every argument is non-null.
      return new TeacherCommentAdapterItemBinding((LinearLayout) rootView,
          itemTeacherDetailCommentContentFoldTv, itemTeacherDetailCommentContentTv,
          itemTeacherDetailCommentDividerV, itemTeacherDetailCommentHeadIv,
          itemTeacherDetailCommentNameTv, itemTeacherDetailCommentPraiseCountsTv,
          itemTeacherDetailCommentPraiseIconIv, itemTeacherDetailCommentPraiseLly,
          itemTeacherDetailCommentRatingBar, itemTeacherDetailCommentRatingValueTxt,
          itemTeacherDetailCommentTimeTv, itemTeacherDetailCommentTopFlagImg,
          itemTeacherDetailCommentWholeLly, itemTeacherDetailFromCourseImg,
          itemTeacherDetailFromCourseLayout, itemTeacherDetailFromCourseTxt);
    }
    // getResourceName converts the numeric id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a layout change that drops or renames a child is caught at bind
    // time instead of later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
