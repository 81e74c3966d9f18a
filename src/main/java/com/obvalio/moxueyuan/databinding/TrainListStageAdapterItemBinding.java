/*
 * Looks up the views of the train_list_stage_adapter_item layout once and holds them as typed,
 * non-null fields, so callers can set texts, images and progress without repeated findViewById
 * calls. Control enters through either inflate overload, which inflates the layout and hands its
 * root to bind, or through bind directly with a view inflated elsewhere. bind resolves fifteen
 * child ids in a fixed order and builds the object only when every one is found. The first absent
 * id ends the search and is reported in a NullPointerException. Instances do not change after
 * construction and share no state with each other.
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
import com.obvalio.moxueyuan.view.CustomCircleProgressBarView;

public final class TrainListStageAdapterItemBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to RelativeLayout; getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and rootView point at the
   * same RelativeLayout, and changes made through either affect the same view.
   */
  @NonNull
  public final RelativeLayout trainListStageAdapterItemParentLayout;

  @NonNull
  public final ImageView trainListStageItemArrrowImg;

  @NonNull
  public final LinearLayout trainListStageItemContentLayout;

  @NonNull
  public final TextView trainListStageItemCountNumberTxt;

  @NonNull
  public final TextView trainListStageItemIndexTxt;

  @NonNull
  public final ImageView trainListStageItemLockImg;

  @NonNull
  public final TextView trainListStageItemNameTxt;

  @NonNull
  public final CustomCircleProgressBarView trainListStageItemNumberPercentProgressBar;

  @NonNull
  public final TextView trainListStageItemNumberTv;

  @NonNull
  public final LinearLayout trainListStageItemProgressContentLayout;

  @NonNull
  public final TextView trainListStageItemProgressTxt;

  @NonNull
  public final ImageView trainListStageItemStateCompletedFlagImg;

  @NonNull
  public final LinearLayout trainListStageItemStateOpenTimeContentLayout;

  @NonNull
  public final TextView trainListStageItemStateOpenTimeTxt;

  @NonNull
  public final TextView trainListStageItemStatePhaseTipsTxt;

  @NonNull
  public final TextView trainListStageItemStateTxt;

  private TrainListStageAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout trainListStageAdapterItemParentLayout,
      @NonNull ImageView trainListStageItemArrrowImg,
      @NonNull LinearLayout trainListStageItemContentLayout,
      @NonNull TextView trainListStageItemCountNumberTxt,
      @NonNull TextView trainListStageItemIndexTxt, @NonNull ImageView trainListStageItemLockImg,
      @NonNull TextView trainListStageItemNameTxt,
      @NonNull CustomCircleProgressBarView trainListStageItemNumberPercentProgressBar,
      @NonNull TextView trainListStageItemNumberTv,
      @NonNull LinearLayout trainListStageItemProgressContentLayout,
      @NonNull TextView trainListStageItemProgressTxt,
      @NonNull ImageView trainListStageItemStateCompletedFlagImg,
      @NonNull LinearLayout trainListStageItemStateOpenTimeContentLayout,
      @NonNull TextView trainListStageItemStateOpenTimeTxt,
      @NonNull TextView trainListStageItemStatePhaseTipsTxt,
      @NonNull TextView trainListStageItemStateTxt) {
    this.rootView = rootView;
    this.trainListStageAdapterItemParentLayout = trainListStageAdapterItemParentLayout;
    this.trainListStageItemArrrowImg = trainListStageItemArrrowImg;
    this.trainListStageItemContentLayout = trainListStageItemContentLayout;
    this.trainListStageItemCountNumberTxt = trainListStageItemCountNumberTxt;
    this.trainListStageItemIndexTxt = trainListStageItemIndexTxt;
    this.trainListStageItemLockImg = trainListStageItemLockImg;
    this.trainListStageItemNameTxt = trainListStageItemNameTxt;
    this.trainListStageItemNumberPercentProgressBar = trainListStageItemNumberPercentProgressBar;
    this.trainListStageItemNumberTv = trainListStageItemNumberTv;
    this.trainListStageItemProgressContentLayout = trainListStageItemProgressContentLayout;
    this.trainListStageItemProgressTxt = trainListStageItemProgressTxt;
    this.trainListStageItemStateCompletedFlagImg = trainListStageItemStateCompletedFlagImg;
    this.trainListStageItemStateOpenTimeContentLayout = trainListStageItemStateOpenTimeContentLayout;
    this.trainListStageItemStateOpenTimeTxt = trainListStageItemStateOpenTimeTxt;
    this.trainListStageItemStatePhaseTipsTxt = trainListStageItemStatePhaseTipsTxt;
    this.trainListStageItemStateTxt = trainListStageItemStateTxt;
  }

  /**
   * Keeps the RelativeLayout type instead of the plain View of ViewBinding.getRoot, so callers can
   * use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parent-less shortcut: with null and false the root gets no layout params derived from a parent
   * and is not attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static TrainListStageAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainListStageAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: parent only lets the inflater
    // build matching layout params, and attaching is done separately below so that inflate returns
    // the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.train_list_stage_adapter_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with parent null this call
      // throws a NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout and inflates nothing itself, so the same
   * checks run whether the root is new or reused.
   */
  @NonNull
  public static TrainListStageAdapterItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with a
      // ClassCastException, not with the missing-view exception.
      RelativeLayout trainListStageAdapterItemParentLayout = (RelativeLayout) rootView;

      // id is written before each lookup so that, on a break, it still holds the id of the view
      // not found; the lookup searches below the root, not the root itself.
      id = R.id.train_list_stage_item_arrrow_img;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      ImageView trainListStageItemArrrowImg = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemArrrowImg == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_content_layout;
      LinearLayout trainListStageItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemContentLayout == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_count_number_txt;
      TextView trainListStageItemCountNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemCountNumberTxt == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_index_txt;
      TextView trainListStageItemIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemIndexTxt == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_lock_img;
      ImageView trainListStageItemLockImg = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemLockImg == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_name_txt;
      TextView trainListStageItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemNameTxt == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_number_percent_progress_bar;
      // The field type is CustomCircleProgressBarView, so the layout must declare that class or a
      // subclass at this id for the assignment to succeed.
      CustomCircleProgressBarView trainListStageItemNumberPercentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemNumberPercentProgressBar == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_number_tv;
      TextView trainListStageItemNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemNumberTv == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_progress_content_layout;
      LinearLayout trainListStageItemProgressContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemProgressContentLayout == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_progress_txt;
      TextView trainListStageItemProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemProgressTxt == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_state_completed_flag_img;
      ImageView trainListStageItemStateCompletedFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemStateCompletedFlagImg == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_state_open_time_content_layout;
      LinearLayout trainListStageItemStateOpenTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemStateOpenTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_state_open_time_txt;
      TextView trainListStageItemStateOpenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemStateOpenTimeTxt == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_state_phase_tips_txt;
      TextView trainListStageItemStatePhaseTipsTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemStatePhaseTipsTxt == null) {
        break missingId;
      }

      // Last of the fifteen lookups; getting past this check means every child was found.
      id = R.id.train_list_stage_item_state_txt;
      TextView trainListStageItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemStateTxt == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the root is passed
      // twice, once as rootView and once as the parent layout field.
      return new TrainListStageAdapterItemBinding((RelativeLayout) rootView,
          trainListStageAdapterItemParentLayout, trainListStageItemArrrowImg,
          trainListStageItemContentLayout, trainListStageItemCountNumberTxt,
          trainListStageItemIndexTxt, trainListStageItemLockImg, trainListStageItemNameTxt,
          trainListStageItemNumberPercentProgressBar, trainListStageItemNumberTv,
          trainListStageItemProgressContentLayout, trainListStageItemProgressTxt,
          trainListStageItemStateCompletedFlagImg, trainListStageItemStateOpenTimeContentLayout,
          trainListStageItemStateOpenTimeTxt, trainListStageItemStatePhaseTipsTxt,
          trainListStageItemStateTxt);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry, e.g.
    // com.obvalio.moxueyuan:id/train_list_stage_item_lock_img when the lock image is the first
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding; only
    // the first missing id in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
