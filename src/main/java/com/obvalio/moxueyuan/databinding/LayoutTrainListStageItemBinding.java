/*
 * Gives typed access to the twelve child views of layout_train_list_stage_item, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by ID and calls the private constructor only when all of them are present. Once
 * built, an instance does not change: every field is final and set once in the constructor. An
 * already inflated tree, such as a recycled item view, can go straight to bind.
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

public final class LayoutTrainListStageItemBinding implements ViewBinding {
  /**
   * Top view of the layout. It is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trainListStageItemArrrowImg;

  @NonNull
  public final LinearLayout trainListStageItemCompleteProgressTimeLayout;

  @NonNull
  public final TextView trainListStageItemCountNumberTxt;

  @NonNull
  public final TextView trainListStageItemIndexTxt;

  @NonNull
  public final ImageView trainListStageItemLockImg;

  @NonNull
  public final TextView trainListStageItemNameTxt;

  @NonNull
  public final TextView trainListStageItemNumberTv;

  @NonNull
  public final LinearLayout trainListStageItemStateOpenTimeContentLayout;

  @NonNull
  public final TextView trainListStageItemStateOpenTimeTxt;

  @NonNull
  public final TextView trainListStageItemStatePhaseTipsTxt;

  @NonNull
  public final TextView trainListStageItemStateTxt;

  @NonNull
  public final RelativeLayout trainListStageItemTopContentLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private LayoutTrainListStageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trainListStageItemArrrowImg,
      @NonNull LinearLayout trainListStageItemCompleteProgressTimeLayout,
      @NonNull TextView trainListStageItemCountNumberTxt, @NonNull TextView trainListStageItemIndexTxt,
      @NonNull ImageView trainListStageItemLockImg, @NonNull TextView trainListStageItemNameTxt,
      @NonNull TextView trainListStageItemNumberTv,
      @NonNull LinearLayout trainListStageItemStateOpenTimeContentLayout,
      @NonNull TextView trainListStageItemStateOpenTimeTxt,
      @NonNull TextView trainListStageItemStatePhaseTipsTxt, @NonNull TextView trainListStageItemStateTxt,
      @NonNull RelativeLayout trainListStageItemTopContentLayout) {
    this.rootView = rootView;
    this.trainListStageItemArrrowImg = trainListStageItemArrrowImg;
    this.trainListStageItemCompleteProgressTimeLayout = trainListStageItemCompleteProgressTimeLayout;
    this.trainListStageItemCountNumberTxt = trainListStageItemCountNumberTxt;
    this.trainListStageItemIndexTxt = trainListStageItemIndexTxt;
    this.trainListStageItemLockImg = trainListStageItemLockImg;
    this.trainListStageItemNameTxt = trainListStageItemNameTxt;
    this.trainListStageItemNumberTv = trainListStageItemNumberTv;
    this.trainListStageItemStateOpenTimeContentLayout = trainListStageItemStateOpenTimeContentLayout;
    this.trainListStageItemStateOpenTimeTxt = trainListStageItemStateOpenTimeTxt;
    this.trainListStageItemStatePhaseTipsTxt = trainListStageItemStatePhaseTipsTxt;
    this.trainListStageItemStateTxt = trainListStageItemStateTxt;
    this.trainListStageItemTopContentLayout = trainListStageItemTopContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root. The result is attached to nothing.
   */
  @NonNull
  public static LayoutTrainListStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static LayoutTrainListStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // new view when it attaches. Passing parent still lets the inflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.layout_train_list_stage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and reports only the first one that is
   * missing. For example, if both the lock and state views are absent, only the lock view's ID is
   * reported, because it is checked first.
   */
  @NonNull
  public static LayoutTrainListStageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so id names the missing view when break
    // leaves this labeled block. The code after the block runs only on that path, because success
    // returns from inside it.
    missingId: {
      id = R.id.train_list_stage_item_arrrow_img;
      // findChildViewById searches the root's descendants but skips the root itself, so an ID set
      // on the root view would not be found here.
      ImageView trainListStageItemArrrowImg = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemArrrowImg == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_complete_progress_time_layout;
      LinearLayout trainListStageItemCompleteProgressTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemCompleteProgressTimeLayout == null) {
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

      id = R.id.train_list_stage_item_number_tv;
      TextView trainListStageItemNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemNumberTv == null) {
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

      id = R.id.train_list_stage_item_state_txt;
      TextView trainListStageItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemStateTxt == null) {
        break missingId;
      }

      id = R.id.train_list_stage_item_top_content_layout;
      RelativeLayout trainListStageItemTopContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainListStageItemTopContentLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Passing bind a tree whose root has another type fails here
      // with ClassCastException, after all the lookups have succeeded.
      return new LayoutTrainListStageItemBinding((LinearLayout) rootView, trainListStageItemArrrowImg,
          trainListStageItemCompleteProgressTimeLayout, trainListStageItemCountNumberTxt,
          trainListStageItemIndexTxt, trainListStageItemLockImg, trainListStageItemNameTxt,
          trainListStageItemNumberTv, trainListStageItemStateOpenTimeContentLayout,
          trainListStageItemStateOpenTimeTxt, trainListStageItemStatePhaseTipsTxt, trainListStageItemStateTxt,
          trainListStageItemTopContentLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing state view is reported as
    // the app package followed by :id/train_list_stage_item_state_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
