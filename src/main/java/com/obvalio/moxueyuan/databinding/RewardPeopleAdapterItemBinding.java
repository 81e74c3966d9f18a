/*
 * Holds typed references to the five child views of the reward_people_adapter_item layout, whose
 * root is a LinearLayout: a CircleImageView, a plain divider View, two text views and an inner
 * LinearLayout. inflate creates the layout and delegates to bind. bind searches the root's
 * descendants by ID in a fixed order and either returns a fully populated binding or throws. The
 * binding only stores the views and sets no content on them.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class RewardPeopleAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView rewardPeopleAdapterItemAvatarImg;

  @NonNull
  public final View rewardPeopleAdapterItemDividerView;

  @NonNull
  public final TextView rewardPeopleAdapterItemNameTxt;

  @NonNull
  public final LinearLayout rewardPeopleAdapterItemParentLayout;

  @NonNull
  public final TextView rewardPeopleAdapterItemTypeTxt;

  /**
   * Private so that only bind can construct an instance, after every view has been found.
   */
  private RewardPeopleAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView rewardPeopleAdapterItemAvatarImg,
      @NonNull View rewardPeopleAdapterItemDividerView,
      @NonNull TextView rewardPeopleAdapterItemNameTxt,
      @NonNull LinearLayout rewardPeopleAdapterItemParentLayout,
      @NonNull TextView rewardPeopleAdapterItemTypeTxt) {
    this.rootView = rootView;
    this.rewardPeopleAdapterItemAvatarImg = rewardPeopleAdapterItemAvatarImg;
    this.rewardPeopleAdapterItemDividerView = rewardPeopleAdapterItemDividerView;
    this.rewardPeopleAdapterItemNameTxt = rewardPeopleAdapterItemNameTxt;
    this.rewardPeopleAdapterItemParentLayout = rewardPeopleAdapterItemParentLayout;
    this.rewardPeopleAdapterItemTypeTxt = rewardPeopleAdapterItemTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPeopleAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPeopleAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. addView below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reward_people_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPeopleAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break skips the constructor call, and id still holds that view's ID.
    // For example, with the avatar and divider found but no name text view, the exception reports
    // the name text ID.
    missingId: {
      id = R.id.reward_people_adapter_item_avatar_img;
      CircleImageView rewardPeopleAdapterItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardPeopleAdapterItemAvatarImg == null) {
        break missingId;
      }

      id = R.id.reward_people_adapter_item_divider_view;
      View rewardPeopleAdapterItemDividerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardPeopleAdapterItemDividerView == null) {
        break missingId;
      }

      id = R.id.reward_people_adapter_item_name_txt;
      TextView rewardPeopleAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardPeopleAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.reward_people_adapter_item_parent_layout;
      LinearLayout rewardPeopleAdapterItemParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardPeopleAdapterItemParentLayout == null) {
        break missingId;
      }

      id = R.id.reward_people_adapter_item_type_txt;
      TextView rewardPeopleAdapterItemTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardPeopleAdapterItemTypeTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RewardPeopleAdapterItemBinding((LinearLayout) rootView,
          rewardPeopleAdapterItemAvatarImg, rewardPeopleAdapterItemDividerView,
          rewardPeopleAdapterItemNameTxt, rewardPeopleAdapterItemParentLayout,
          rewardPeopleAdapterItemTypeTxt);
    }
    // getResourceName converts the saved ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
