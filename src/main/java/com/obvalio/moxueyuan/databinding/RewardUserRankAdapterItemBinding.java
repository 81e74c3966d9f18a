/*
 * Binds the reward_user_rank_adapter_item layout to seven typed fields: a CircleImageView, an
 * ImageView, four text views and an inner LinearLayout, all beneath a LinearLayout root. A caller
 * inflates through either inflate overload or passes an existing view to bind, and in each case
 * bind does the lookups. The lookups run in declaration order and stop at the first absent ID. A
 * returned binding therefore always has all seven views, and a failed one names exactly one
 * missing view.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class RewardUserRankAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView rewardUserRankAdapterItemAvatarImg;

  @NonNull
  public final ImageView rewardUserRankAdapterItemIndexFlagImg;

  @NonNull
  public final TextView rewardUserRankAdapterItemIndexTxt;

  @NonNull
  public final TextView rewardUserRankAdapterItemNameTxt;

  @NonNull
  public final LinearLayout rewardUserRankAdapterItemRightContent;

  @NonNull
  public final TextView rewardUserRankAdapterItemUnitTxt;

  @NonNull
  public final TextView rewardUserRankAdapterItemValueTxt;

  /**
   * Only bind calls this constructor, after checking every argument for null.
   */
  private RewardUserRankAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView rewardUserRankAdapterItemAvatarImg,
      @NonNull ImageView rewardUserRankAdapterItemIndexFlagImg,
      @NonNull TextView rewardUserRankAdapterItemIndexTxt,
      @NonNull TextView rewardUserRankAdapterItemNameTxt,
      @NonNull LinearLayout rewardUserRankAdapterItemRightContent,
      @NonNull TextView rewardUserRankAdapterItemUnitTxt,
      @NonNull TextView rewardUserRankAdapterItemValueTxt) {
    this.rootView = rootView;
    this.rewardUserRankAdapterItemAvatarImg = rewardUserRankAdapterItemAvatarImg;
    this.rewardUserRankAdapterItemIndexFlagImg = rewardUserRankAdapterItemIndexFlagImg;
    this.rewardUserRankAdapterItemIndexTxt = rewardUserRankAdapterItemIndexTxt;
    this.rewardUserRankAdapterItemNameTxt = rewardUserRankAdapterItemNameTxt;
    this.rewardUserRankAdapterItemRightContent = rewardUserRankAdapterItemRightContent;
    this.rewardUserRankAdapterItemUnitTxt = rewardUserRankAdapterItemUnitTxt;
    this.rewardUserRankAdapterItemValueTxt = rewardUserRankAdapterItemValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardUserRankAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardUserRankAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching is requested, and is then added through
    // addView. A null parent with attachToParent true makes that addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.reward_user_rank_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardUserRankAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so when a break exits this block, id names the
    // failing view. For example, if the first four views exist but the right content layout does
    // not, the checks for the unit and value text views never run and the error names the right
    // content ID.
    missingId: {
      id = R.id.reward_user_rank_adapter_item_avatar_img;
      CircleImageView rewardUserRankAdapterItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserRankAdapterItemAvatarImg == null) {
        break missingId;
      }

      id = R.id.reward_user_rank_adapter_item_index_flag_img;
      ImageView rewardUserRankAdapterItemIndexFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserRankAdapterItemIndexFlagImg == null) {
        break missingId;
      }

      id = R.id.reward_user_rank_adapter_item_index_txt;
      TextView rewardUserRankAdapterItemIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserRankAdapterItemIndexTxt == null) {
        break missingId;
      }

      id = R.id.reward_user_rank_adapter_item_name_txt;
      TextView rewardUserRankAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserRankAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.reward_user_rank_adapter_item_right_content;
      LinearLayout rewardUserRankAdapterItemRightContent = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserRankAdapterItemRightContent == null) {
        break missingId;
      }

      id = R.id.reward_user_rank_adapter_item_unit_txt;
      TextView rewardUserRankAdapterItemUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserRankAdapterItemUnitTxt == null) {
        break missingId;
      }

      id = R.id.reward_user_rank_adapter_item_value_txt;
      TextView rewardUserRankAdapterItemValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardUserRankAdapterItemValueTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RewardUserRankAdapterItemBinding((LinearLayout) rootView,
          rewardUserRankAdapterItemAvatarImg, rewardUserRankAdapterItemIndexFlagImg,
          rewardUserRankAdapterItemIndexTxt, rewardUserRankAdapterItemNameTxt,
          rewardUserRankAdapterItemRightContent, rewardUserRankAdapterItemUnitTxt,
          rewardUserRankAdapterItemValueTxt);
    }
    // Runs only after a break, turning the recorded ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
