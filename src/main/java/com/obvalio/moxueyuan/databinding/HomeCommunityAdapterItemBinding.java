/*
 * Gives typed access to the fifteen views of the home_community_adapter_item layout, whose root is
 * a LinearLayout, so callers need no findViewById calls of their own. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required id beneath the root in a
 * fixed order. It either builds the binding from all of them or throws a NullPointerException
 * naming the first id it could not find. The private constructor only stores what bind found, so
 * each public field is final and is set once per instance.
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
import com.obvalio.moxueyuan.view.RoundRelativeLayout;

public final class HomeCommunityAdapterItemBinding implements ViewBinding {
  /**
   * The inflated root is private and reached through getRoot, which narrows the ViewBinding return
   * type to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeCommunityAdapterItemAtUserNameContentLayout;

  @NonNull
  public final TextView homeCommunityAdapterItemAtUserNameTxt;

  /**
   * The field is typed as the app's CircleImageView, and bind assigns the lookup result to that
   * type. If the view at this id is a plain ImageView, the assignment throws ClassCastException
   * instead of returning null.
   */
  @NonNull
  public final CircleImageView homeCommunityAdapterItemAvatarImg;

  @NonNull
  public final TextView homeCommunityAdapterItemCommentNumberTxt;

  @NonNull
  public final TextView homeCommunityAdapterItemContentTxt;

  @NonNull
  public final TextView homeCommunityAdapterItemNameTxt;

  @NonNull
  public final TextView homeCommunityAdapterItemPraiseNumberTxt;

  @NonNull
  public final TextView homeCommunityAdapterItemRewardNumberTxt;

  /**
   * RoundRelativeLayout is checked the same way at assignment in bind, so the layout must use that
   * class, or a subclass, at this id.
   */
  @NonNull
  public final RoundRelativeLayout homeCommunityAdapterItemRightTypeContentLayout;

  @NonNull
  public final LinearLayout homeCommunityAdapterItemRightTypeFlagContentLayout;

  @NonNull
  public final ImageView homeCommunityAdapterItemRightTypeFlagIconImg;

  @NonNull
  public final ImageView homeCommunityAdapterItemRightTypeFlagImg;

  @NonNull
  public final TextView homeCommunityAdapterItemRightTypeFlagValueTxt;

  @NonNull
  public final TextView homeCommunityAdapterItemTimeTxt;

  @NonNull
  public final ImageView homeCommunityAdapterItemTopFlagImg;

  /**
   * The constructor is private so instances come only from bind, after every view has been found
   * non-null; it makes no checks of its own.
   */
  private HomeCommunityAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeCommunityAdapterItemAtUserNameContentLayout,
      @NonNull TextView homeCommunityAdapterItemAtUserNameTxt,
      @NonNull CircleImageView homeCommunityAdapterItemAvatarImg,
      @NonNull TextView homeCommunityAdapterItemCommentNumberTxt,
      @NonNull TextView homeCommunityAdapterItemContentTxt,
      @NonNull TextView homeCommunityAdapterItemNameTxt,
      @NonNull TextView homeCommunityAdapterItemPraiseNumberTxt,
      @NonNull TextView homeCommunityAdapterItemRewardNumberTxt,
      @NonNull RoundRelativeLayout homeCommunityAdapterItemRightTypeContentLayout,
      @NonNull LinearLayout homeCommunityAdapterItemRightTypeFlagContentLayout,
      @NonNull ImageView homeCommunityAdapterItemRightTypeFlagIconImg,
      @NonNull ImageView homeCommunityAdapterItemRightTypeFlagImg,
      @NonNull TextView homeCommunityAdapterItemRightTypeFlagValueTxt,
      @NonNull TextView homeCommunityAdapterItemTimeTxt,
      @NonNull ImageView homeCommunityAdapterItemTopFlagImg) {
    this.rootView = rootView;
    this.homeCommunityAdapterItemAtUserNameContentLayout = homeCommunityAdapterItemAtUserNameContentLayout;
    this.homeCommunityAdapterItemAtUserNameTxt = homeCommunityAdapterItemAtUserNameTxt;
    this.homeCommunityAdapterItemAvatarImg = homeCommunityAdapterItemAvatarImg;
    this.homeCommunityAdapterItemCommentNumberTxt = homeCommunityAdapterItemCommentNumberTxt;
    this.homeCommunityAdapterItemContentTxt = homeCommunityAdapterItemContentTxt;
    this.homeCommunityAdapterItemNameTxt = homeCommunityAdapterItemNameTxt;
    this.homeCommunityAdapterItemPraiseNumberTxt = homeCommunityAdapterItemPraiseNumberTxt;
    this.homeCommunityAdapterItemRewardNumberTxt = homeCommunityAdapterItemRewardNumberTxt;
    this.homeCommunityAdapterItemRightTypeContentLayout = homeCommunityAdapterItemRightTypeContentLayout;
    this.homeCommunityAdapterItemRightTypeFlagContentLayout = homeCommunityAdapterItemRightTypeFlagContentLayout;
    this.homeCommunityAdapterItemRightTypeFlagIconImg = homeCommunityAdapterItemRightTypeFlagIconImg;
    this.homeCommunityAdapterItemRightTypeFlagImg = homeCommunityAdapterItemRightTypeFlagImg;
    this.homeCommunityAdapterItemRightTypeFlagValueTxt = homeCommunityAdapterItemRightTypeFlagValueTxt;
    this.homeCommunityAdapterItemTimeTxt = homeCommunityAdapterItemTimeTxt;
    this.homeCommunityAdapterItemTopFlagImg = homeCommunityAdapterItemTopFlagImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommunityAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout_* attributes as
    // LayoutParams and attaches the root nowhere, so the caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCommunityAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because LayoutInflater
    // would otherwise return the parent instead of the item root, and bind needs the root. The
    // parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.home_community_adapter_item, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the binding rooted at the item. When attachToParent is true,
      // parent must be non-null, because a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommunityAdapterItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before each lookup, so after any
    // break it still holds the id that failed, and the code after the block turns that id into the
    // message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both the at-user layout and the
      // time text were absent, only the at-user layout's id would be reported.
      id = R.id.home_community_adapter_item_at_user_name_content_layout;
      LinearLayout homeCommunityAdapterItemAtUserNameContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemAtUserNameContentLayout == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_at_user_name_txt;
      TextView homeCommunityAdapterItemAtUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemAtUserNameTxt == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_avatar_img;
      CircleImageView homeCommunityAdapterItemAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemAvatarImg == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_comment_number_txt;
      TextView homeCommunityAdapterItemCommentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemCommentNumberTxt == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_content_txt;
      TextView homeCommunityAdapterItemContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemContentTxt == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_name_txt;
      TextView homeCommunityAdapterItemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemNameTxt == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_praise_number_txt;
      TextView homeCommunityAdapterItemPraiseNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemPraiseNumberTxt == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_reward_number_txt;
      TextView homeCommunityAdapterItemRewardNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemRewardNumberTxt == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_right_type_content_layout;
      RoundRelativeLayout homeCommunityAdapterItemRightTypeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemRightTypeContentLayout == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_right_type_flag_content_layout;
      LinearLayout homeCommunityAdapterItemRightTypeFlagContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemRightTypeFlagContentLayout == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_right_type_flag_icon_img;
      ImageView homeCommunityAdapterItemRightTypeFlagIconImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemRightTypeFlagIconImg == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_right_type_flag_img;
      ImageView homeCommunityAdapterItemRightTypeFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemRightTypeFlagImg == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_right_type_flag_value_txt;
      TextView homeCommunityAdapterItemRightTypeFlagValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemRightTypeFlagValueTxt == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_time_txt;
      TextView homeCommunityAdapterItemTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.home_community_adapter_item_top_flag_img;
      ImageView homeCommunityAdapterItemTopFlagImg = ViewBindings.findChildViewById(rootView, id);
      if (homeCommunityAdapterItemTopFlagImg == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all fifteen lookups have succeeded.
      return new HomeCommunityAdapterItemBinding((LinearLayout) rootView,
          homeCommunityAdapterItemAtUserNameContentLayout, homeCommunityAdapterItemAtUserNameTxt,
          homeCommunityAdapterItemAvatarImg, homeCommunityAdapterItemCommentNumberTxt,
          homeCommunityAdapterItemContentTxt, homeCommunityAdapterItemNameTxt,
          homeCommunityAdapterItemPraiseNumberTxt, homeCommunityAdapterItemRewardNumberTxt,
          homeCommunityAdapterItemRightTypeContentLayout,
          homeCommunityAdapterItemRightTypeFlagContentLayout,
          homeCommunityAdapterItemRightTypeFlagIconImg, homeCommunityAdapterItemRightTypeFlagImg,
          homeCommunityAdapterItemRightTypeFlagValueTxt, homeCommunityAdapterItemTimeTxt,
          homeCommunityAdapterItemTopFlagImg);
    }
    // This gives the package:type/entry form, for example
    // "com.obvalio.moxueyuan:id/home_community_adapter_item_time_txt", so the failing view can
    // be found directly in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an unchecked exception rather than a null return, so callers of bind
    // and inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
