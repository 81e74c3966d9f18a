/*
 * Wraps a rank-list pager page whose root is a LinearLayout, holding references to its ten
 * required child views plus the root itself. Callers either inflate the layout through one of the
 * inflate methods or hand an existing view tree to bind, and both routes end in bind. bind looks
 * up each child by id and fails fast on the first one that is absent. Only when all are found does
 * it build an instance through the private constructor, after which callers reach the views
 * through final fields that never change.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class HomeRankListViewPagerVerticalBinding implements ViewBinding {
  /**
   * Same object that bind casts from its argument; getRoot hands it back as is.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root a second time, so it is the very same instance as rootView rather than a child
   * found by id.
   */
  @NonNull
  public final LinearLayout homeRankListParentLayout;

  @NonNull
  public final ImageView homeRankListVerticalPagerAdapterAllArrowImg;

  @NonNull
  public final TextView homeRankListVerticalPagerAdapterAllTxt;

  @NonNull
  public final ImageView homeRankListVerticalPagerAdapterLabelImg;

  @NonNull
  public final TextView homeRankListVerticalPagerAdapterLabelTxt;

  @NonNull
  public final ListView homeRankListVerticalPagerAdapterListView;

  @NonNull
  public final CircleImageView homeRankListVerticalPagerAdapterMyAvatarImg;

  @NonNull
  public final TextView homeRankListVerticalPagerAdapterMyRankTxt;

  @NonNull
  public final TextView homeRankListVerticalPagerAdapterTimeTypeLabelTxt;

  @NonNull
  public final LinearLayout homeRankListVerticalPagerAdapterTopContentLayout;

  @NonNull
  public final TextView homeRankListVerticalPagerAdapterTypeValueTxt;

  /**
   * Private, so the only way to get an instance is through bind once every view has been found; it
   * stores the references without checking them again.
   */
  private HomeRankListViewPagerVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeRankListParentLayout,
      @NonNull ImageView homeRankListVerticalPagerAdapterAllArrowImg,
      @NonNull TextView homeRankListVerticalPagerAdapterAllTxt,
      @NonNull ImageView homeRankListVerticalPagerAdapterLabelImg,
      @NonNull TextView homeRankListVerticalPagerAdapterLabelTxt,
      @NonNull ListView homeRankListVerticalPagerAdapterListView,
      @NonNull CircleImageView homeRankListVerticalPagerAdapterMyAvatarImg,
      @NonNull TextView homeRankListVerticalPagerAdapterMyRankTxt,
      @NonNull TextView homeRankListVerticalPagerAdapterTimeTypeLabelTxt,
      @NonNull LinearLayout homeRankListVerticalPagerAdapterTopContentLayout,
      @NonNull TextView homeRankListVerticalPagerAdapterTypeValueTxt) {
    this.rootView = rootView;
    this.homeRankListParentLayout = homeRankListParentLayout;
    this.homeRankListVerticalPagerAdapterAllArrowImg = homeRankListVerticalPagerAdapterAllArrowImg;
    this.homeRankListVerticalPagerAdapterAllTxt = homeRankListVerticalPagerAdapterAllTxt;
    this.homeRankListVerticalPagerAdapterLabelImg = homeRankListVerticalPagerAdapterLabelImg;
    this.homeRankListVerticalPagerAdapterLabelTxt = homeRankListVerticalPagerAdapterLabelTxt;
    this.homeRankListVerticalPagerAdapterListView = homeRankListVerticalPagerAdapterListView;
    this.homeRankListVerticalPagerAdapterMyAvatarImg = homeRankListVerticalPagerAdapterMyAvatarImg;
    this.homeRankListVerticalPagerAdapterMyRankTxt = homeRankListVerticalPagerAdapterMyRankTxt;
    this.homeRankListVerticalPagerAdapterTimeTypeLabelTxt = homeRankListVerticalPagerAdapterTimeTypeLabelTxt;
    this.homeRankListVerticalPagerAdapterTopContentLayout = homeRankListVerticalPagerAdapterTopContentLayout;
    this.homeRankListVerticalPagerAdapterTypeValueTxt = homeRankListVerticalPagerAdapterTypeValueTxt;
  }

  /**
   * Returns the root typed as LinearLayout, the type bind cast it to, so callers can add it to a
   * parent or set it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML get no container to
   * build layout params from, and the caller must add it somewhere.
   */
  @NonNull
  public static HomeRankListViewPagerVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView in the steps below throws a
   * NullPointerException.
   */
  @NonNull
  public static HomeRankListViewPagerVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches on its own; a non-null parent is still used here
    // to build fitting layout params for the root.
    View root = inflater.inflate(R.layout.home_rank_list_view_pager_vertical, parent, false);
    // Attaching by hand after inflation keeps the inflated view as the value passed to bind, not
    // the parent that an attaching inflate would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankListViewPagerVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup for this one: the root doubles as the parent layout, and a root that is not a
      // LinearLayout fails right here with a ClassCastException before any child is searched.
      LinearLayout homeRankListParentLayout = (LinearLayout) rootView;

      // Each id is stored before its lookup, so when a lookup returns null the break leaves id
      // naming exactly that view for the error message.
      id = R.id.home_rank_list_vertical_pager_adapter_all_arrow_img;
      ImageView homeRankListVerticalPagerAdapterAllArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalPagerAdapterAllArrowImg == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_pager_adapter_all_txt;
      TextView homeRankListVerticalPagerAdapterAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalPagerAdapterAllTxt == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_pager_adapter_label_img;
      ImageView homeRankListVerticalPagerAdapterLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalPagerAdapterLabelImg == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_pager_adapter_label_txt;
      TextView homeRankListVerticalPagerAdapterLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalPagerAdapterLabelTxt == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_pager_adapter_list_view;
      // Checks run in field order; if both the list view and the avatar were absent, the error
      // names only the list view id, since the avatar is never looked up.
      ListView homeRankListVerticalPagerAdapterListView = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalPagerAdapterListView == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_pager_adapter_my_avatar_img;
      CircleImageView homeRankListVerticalPagerAdapterMyAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalPagerAdapterMyAvatarImg == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_pager_adapter_my_rank_txt;
      TextView homeRankListVerticalPagerAdapterMyRankTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalPagerAdapterMyRankTxt == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_pager_adapter_time_type_label_txt;
      TextView homeRankListVerticalPagerAdapterTimeTypeLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalPagerAdapterTimeTypeLabelTxt == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_pager_adapter_top_content_layout;
      LinearLayout homeRankListVerticalPagerAdapterTopContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalPagerAdapterTopContentLayout == null) {
        break missingId;
      }

      id = R.id.home_rank_list_vertical_pager_adapter_type_value_txt;
      TextView homeRankListVerticalPagerAdapterTypeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListVerticalPagerAdapterTypeValueTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what lets every field carry
      // NonNull.
      return new HomeRankListViewPagerVerticalBinding((LinearLayout) rootView,
          homeRankListParentLayout, homeRankListVerticalPagerAdapterAllArrowImg,
          homeRankListVerticalPagerAdapterAllTxt, homeRankListVerticalPagerAdapterLabelImg,
          homeRankListVerticalPagerAdapterLabelTxt, homeRankListVerticalPagerAdapterListView,
          homeRankListVerticalPagerAdapterMyAvatarImg, homeRankListVerticalPagerAdapterMyRankTxt,
          homeRankListVerticalPagerAdapterTimeTypeLabelTxt,
          homeRankListVerticalPagerAdapterTopContentLayout, homeRankListVerticalPagerAdapterTypeValueTxt);
    }
    // getResourceName gives the full "package:type/entry" form, for example ending in
    // id/home_rank_list_vertical_pager_adapter_list_view, so the message shows a readable name
    // rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that loses or renames one of these ids fails
    // at bind time, not later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
