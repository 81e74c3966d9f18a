/*
 * Binds the views of R.layout.mine_micro_course_adapter_item to typed final fields, with a
 * LinearLayout as root. Both inflate overloads end in bind, which looks up fourteen child views by
 * id in a fixed order. bind calls the private constructor only when every lookup found a view;
 * otherwise it throws, naming the first id it could not find. Two field types, MapRoundImageView
 * and ThemeTextView, come from the app's own packages, so the layout must use those classes or
 * subclasses at their ids. A finished binding only holds references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeTextView;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class MineMicroCourseAdapterItemBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument to that class once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mineMicroCourseAdapterItemBottomContentLayout;

  @NonNull
  public final RelativeLayout mineMicroCourseAdapterItemBottomRejectedContentLayout;

  @NonNull
  public final TextView mineMicroCourseAdapterItemClassifyTxt;

  @NonNull
  public final TextView mineMicroCourseAdapterItemClickcountTv;

  @NonNull
  public final TextView mineMicroCourseAdapterItemCollectcountTv;

  @NonNull
  public final TextView mineMicroCourseAdapterItemCommmentcountTv;

  /**
   * The view under its id must be a MapRoundImageView or a subclass, not merely an ImageView.
   */
  @NonNull
  public final MapRoundImageView mineMicroCourseAdapterItemCoverImg;

  @NonNull
  public final ThemeTextView mineMicroCourseAdapterItemGoModifyTxt;

  @NonNull
  public final TextView mineMicroCourseAdapterItemNameTxt;

  @NonNull
  public final ImageView mineMicroCourseAdapterItemOperationImg;

  @NonNull
  public final LinearLayout mineMicroCourseAdapterItemRecordLayout;

  @NonNull
  public final ImageView mineMicroCourseAdapterItemRejectedReasonImg;

  @NonNull
  public final TextView mineMicroCourseAdapterItemReviewUserNameTxt;

  @NonNull
  public final TextView mineMicroCourseAdapterItemStatusLabelTxt;

  /**
   * Takes the fourteen views plus the root, in the same order as the lookups in bind; only bind
   * calls this, so no argument is null.
   */
  private MineMicroCourseAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mineMicroCourseAdapterItemBottomContentLayout,
      @NonNull RelativeLayout mineMicroCourseAdapterItemBottomRejectedContentLayout,
      @NonNull TextView mineMicroCourseAdapterItemClassifyTxt,
      @NonNull TextView mineMicroCourseAdapterItemClickcountTv,
      @NonNull TextView mineMicroCourseAdapterItemCollectcountTv,
      @NonNull TextView mineMicroCourseAdapterItemCommmentcountTv,
      @NonNull MapRoundImageView mineMicroCourseAdapterItemCoverImg,
      @NonNull ThemeTextView mineMicroCourseAdapterItemGoModifyTxt,
      @NonNull TextView mineMicroCourseAdapterItemNameTxt,
      @NonNull ImageView mineMicroCourseAdapterItemOperationImg,
      @NonNull LinearLayout mineMicroCourseAdapterItemRecordLayout,
      @NonNull ImageView mineMicroCourseAdapterItemRejectedReasonImg,
      @NonNull TextView mineMicroCourseAdapterItemReviewUserNameTxt,
      @NonNull TextView mineMicroCourseAdapterItemStatusLabelTxt) {
    this.rootView = rootView;
    this.mineMicroCourseAdapterItemBottomContentLayout = mineMicroCourseAdapterItemBottomContentLayout;
    this.mineMicroCourseAdapterItemBottomRejectedContentLayout = mineMicroCourseAdapterItemBottomRejectedContentLayout;
    this.mineMicroCourseAdapterItemClassifyTxt = mineMicroCourseAdapterItemClassifyTxt;
    this.mineMicroCourseAdapterItemClickcountTv = mineMicroCourseAdapterItemClickcountTv;
    this.mineMicroCourseAdapterItemCollectcountTv = mineMicroCourseAdapterItemCollectcountTv;
    this.mineMicroCourseAdapterItemCommmentcountTv = mineMicroCourseAdapterItemCommmentcountTv;
    this.mineMicroCourseAdapterItemCoverImg = mineMicroCourseAdapterItemCoverImg;
    this.mineMicroCourseAdapterItemGoModifyTxt = mineMicroCourseAdapterItemGoModifyTxt;
    this.mineMicroCourseAdapterItemNameTxt = mineMicroCourseAdapterItemNameTxt;
    this.mineMicroCourseAdapterItemOperationImg = mineMicroCourseAdapterItemOperationImg;
    this.mineMicroCourseAdapterItemRecordLayout = mineMicroCourseAdapterItemRecordLayout;
    this.mineMicroCourseAdapterItemRejectedReasonImg = mineMicroCourseAdapterItemRejectedReasonImg;
    this.mineMicroCourseAdapterItemReviewUserNameTxt = mineMicroCourseAdapterItemReviewUserNameTxt;
    this.mineMicroCourseAdapterItemStatusLabelTxt = mineMicroCourseAdapterItemStatusLabelTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMicroCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params generated from
    // a parent; callers that need those must pass the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMicroCourseAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because inflating with attachToRoot true
    // would return the parent, while bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.mine_micro_course_adapter_item, parent, false);
    // The root is added only on request, after inflation, so the returned binding is the same
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMicroCourseAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in field order, and when several views are missing only the first in that
    // order is reported; once that id exists, the next missing one is reported on a later call.
    missingId: {
      id = R.id.mine_micro_course_adapter_item_bottom_content_layout;
      // Returns null when no view below rootView has the id, and also when rootView is not a
      // ViewGroup, in which case this first lookup already breaks out.
      RelativeLayout mineMicroCourseAdapterItemBottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemBottomContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_bottom_rejected_content_layout;
      RelativeLayout mineMicroCourseAdapterItemBottomRejectedContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemBottomRejectedContentLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_classify_txt;
      TextView mineMicroCourseAdapterItemClassifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemClassifyTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_clickcount_tv;
      TextView mineMicroCourseAdapterItemClickcountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemClickcountTv == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_collectcount_tv;
      TextView mineMicroCourseAdapterItemCollectcountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemCollectcountTv == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_commmentcount_tv;
      TextView mineMicroCourseAdapterItemCommmentcountTv = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemCommmentcountTv == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_cover_img;
      // The generic result is cast to MapRoundImageView at this assignment, so a view of another
      // class under this id throws ClassCastException here instead of the missing-view
      // NullPointerException below.
      MapRoundImageView mineMicroCourseAdapterItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemCoverImg == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_go_modify_txt;
      // The same assignment cast applies here with ThemeTextView.
      ThemeTextView mineMicroCourseAdapterItemGoModifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemGoModifyTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_name_txt;
      TextView mineMicroCourseAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_operation_img;
      ImageView mineMicroCourseAdapterItemOperationImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemOperationImg == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_record_layout;
      LinearLayout mineMicroCourseAdapterItemRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemRecordLayout == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_rejected_reason_img;
      ImageView mineMicroCourseAdapterItemRejectedReasonImg = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemRejectedReasonImg == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_review_user_name_txt;
      TextView mineMicroCourseAdapterItemReviewUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemReviewUserNameTxt == null) {
        break missingId;
      }

      id = R.id.mine_micro_course_adapter_item_status_label_txt;
      TextView mineMicroCourseAdapterItemStatusLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineMicroCourseAdapterItemStatusLabelTxt == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen lookups succeed, so a root of another
      // class fails here, with ClassCastException.
      return new MineMicroCourseAdapterItemBinding((LinearLayout) rootView,
          mineMicroCourseAdapterItemBottomContentLayout,
          mineMicroCourseAdapterItemBottomRejectedContentLayout, mineMicroCourseAdapterItemClassifyTxt,
          mineMicroCourseAdapterItemClickcountTv, mineMicroCourseAdapterItemCollectcountTv,
          mineMicroCourseAdapterItemCommmentcountTv, mineMicroCourseAdapterItemCoverImg,
          mineMicroCourseAdapterItemGoModifyTxt, mineMicroCourseAdapterItemNameTxt,
          mineMicroCourseAdapterItemOperationImg, mineMicroCourseAdapterItemRecordLayout,
          mineMicroCourseAdapterItemRejectedReasonImg, mineMicroCourseAdapterItemReviewUserNameTxt,
          mineMicroCourseAdapterItemStatusLabelTxt);
    }
    // If the cover image is missing, the six lookups before it succeed, id holds
    // R.id.mine_micro_course_adapter_item_cover_img, and the message ends in
    // id/mine_micro_course_adapter_item_cover_img, the entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
