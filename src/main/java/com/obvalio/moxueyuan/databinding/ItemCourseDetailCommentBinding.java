/*
 * Wraps the comment list item layout so its child views can be reached through typed fields.
 * inflate loads item_course_detail_comment and hands the root to bind. bind looks up each required
 * child by id and passes them, plus the root, to the private constructor. bind stops at the first
 * child it cannot find and throws with that view's resource name. The root must be a LinearLayout
 * because it is cast to one.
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
import com.obvalio.moxueyuan.view.TryCatchImageView;

/**
 * Instances come only from bind, so every field is non-null once construction returns. rootView
 * and itemCourseDetailCommentWholeLly refer to the same LinearLayout object.
 */
public final class ItemCourseDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCourseDetailCommentContentFoldTv;

  @NonNull
  public final TextView itemCourseDetailCommentContentTv;

  /**
   * Typed as plain View, so whatever view class the layout places under this id binds without a
   * cast failure.
   */
  @NonNull
  public final View itemCourseDetailCommentDividerV;

  @NonNull
  public final TryCatchImageView itemCourseDetailCommentHeadIv;

  @NonNull
  public final TextView itemCourseDetailCommentNameTv;

  @NonNull
  public final TextView itemCourseDetailCommentPraiseCountsTv;

  @NonNull
  public final ImageView itemCourseDetailCommentPraiseIconIv;

  @NonNull
  public final LinearLayout itemCourseDetailCommentPraiseLly;

  @NonNull
  public final RatingBar itemCourseDetailCommentRatingBar;

  @NonNull
  public final TextView itemCourseDetailCommentTimeTv;

  @NonNull
  public final TextView itemCourseDetailCommentTopFlagImg;

  @NonNull
  public final LinearLayout itemCourseDetailCommentWholeLly;

  /**
   * Kept private so the only route in is bind, which has already checked every argument for null.
   */
  private ItemCourseDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCourseDetailCommentContentFoldTv,
      @NonNull TextView itemCourseDetailCommentContentTv, @NonNull View itemCourseDetailCommentDividerV,
      @NonNull TryCatchImageView itemCourseDetailCommentHeadIv,
      @NonNull TextView itemCourseDetailCommentNameTv,
      @NonNull TextView itemCourseDetailCommentPraiseCountsTv,
      @NonNull ImageView itemCourseDetailCommentPraiseIconIv,
      @NonNull LinearLayout itemCourseDetailCommentPraiseLly,
      @NonNull RatingBar itemCourseDetailCommentRatingBar,
      @NonNull TextView itemCourseDetailCommentTimeTv,
      @NonNull TextView itemCourseDetailCommentTopFlagImg,
      @NonNull LinearLayout itemCourseDetailCommentWholeLly) {
    this.rootView = rootView;
    this.itemCourseDetailCommentContentFoldTv = itemCourseDetailCommentContentFoldTv;
    this.itemCourseDetailCommentContentTv = itemCourseDetailCommentContentTv;
    this.itemCourseDetailCommentDividerV = itemCourseDetailCommentDividerV;
    this.itemCourseDetailCommentHeadIv = itemCourseDetailCommentHeadIv;
    this.itemCourseDetailCommentNameTv = itemCourseDetailCommentNameTv;
    this.itemCourseDetailCommentPraiseCountsTv = itemCourseDetailCommentPraiseCountsTv;
    this.itemCourseDetailCommentPraiseIconIv = itemCourseDetailCommentPraiseIconIv;
    this.itemCourseDetailCommentPraiseLly = itemCourseDetailCommentPraiseLly;
    this.itemCourseDetailCommentRatingBar = itemCourseDetailCommentRatingBar;
    this.itemCourseDetailCommentTimeTv = itemCourseDetailCommentTimeTv;
    this.itemCourseDetailCommentTopFlagImg = itemCourseDetailCommentTopFlagImg;
    this.itemCourseDetailCommentWholeLly = itemCourseDetailCommentWholeLly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout, which is the object to use as the item's view when adding
    // or recycling it.
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed and attaching is done by hand below. The inflater still uses parent
    // to build layout params, and the binding is built from the item root rather than the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_course_detail_comment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the identifier of the view that was not found. For example, if the fold
    // text view is found but item_course_detail_comment_content_tv is not, the exception names the
    // content view.
    missingId: {
      id = R.id.item_course_detail_comment_content_fold_tv;
      // The generic lookup is cast to the declared type at assignment, so a view of another class
      // under this id fails with ClassCastException rather than a null break.
      TextView itemCourseDetailCommentContentFoldTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentContentFoldTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_comment_content_tv;
      TextView itemCourseDetailCommentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentContentTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_comment_divider_v;
      View itemCourseDetailCommentDividerV = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentDividerV == null) {
        break missingId;
      }

      id = R.id.item_course_detail_comment_head_iv;
      TryCatchImageView itemCourseDetailCommentHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentHeadIv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_comment_name_tv;
      TextView itemCourseDetailCommentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentNameTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_comment_praise_counts_tv;
      TextView itemCourseDetailCommentPraiseCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentPraiseCountsTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_comment_praise_icon_iv;
      ImageView itemCourseDetailCommentPraiseIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentPraiseIconIv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_comment_praise_lly;
      LinearLayout itemCourseDetailCommentPraiseLly = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentPraiseLly == null) {
        break missingId;
      }

      id = R.id.item_course_detail_comment_rating_bar;
      RatingBar itemCourseDetailCommentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentRatingBar == null) {
        break missingId;
      }

      id = R.id.item_course_detail_comment_time_tv;
      TextView itemCourseDetailCommentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentTimeTv == null) {
        break missingId;
      }

      id = R.id.item_course_detail_comment_top_flag_img;
      TextView itemCourseDetailCommentTopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseDetailCommentTopFlagImg == null) {
        break missingId;
      }

      // The whole-item layout is the root itself rather than a child, so it is cast instead of
      // looked up and needs no null check.
      LinearLayout itemCourseDetailCommentWholeLly = (LinearLayout) rootView;

      // Reached only when all eleven child lookups returned a view.
      return new ItemCourseDetailCommentBinding((LinearLayout) rootView,
          itemCourseDetailCommentContentFoldTv, itemCourseDetailCommentContentTv,
          itemCourseDetailCommentDividerV, itemCourseDetailCommentHeadIv,
          itemCourseDetailCommentNameTv, itemCourseDetailCommentPraiseCountsTv,
          itemCourseDetailCommentPraiseIconIv, itemCourseDetailCommentPraiseLly,
          itemCourseDetailCommentRatingBar, itemCourseDetailCommentTimeTv,
          itemCourseDetailCommentTopFlagImg, itemCourseDetailCommentWholeLly);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
