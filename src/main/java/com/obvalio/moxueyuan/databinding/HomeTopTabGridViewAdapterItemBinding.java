/*
 * Binds the grid cell layout of the top tab: a LinearLayout root with a cover ImageView and two
 * TextViews. Callers inflate it and get back an object whose final fields point at the three
 * children, so setting an image or text needs no repeated lookup by id. bind checks the children
 * in a set order and throws a NullPointerException with the resource name of the first missing
 * one. The root is cast to LinearLayout only after all three are found.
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

public final class HomeTopTabGridViewAdapterItemBinding implements ViewBinding {
  /**
   * Set once from the bind argument and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeTopTabGridViewAdapterItemCoverImg;

  @NonNull
  public final TextView homeTopTabGridViewAdapterItemSvgFlagTxt;

  @NonNull
  public final TextView homeTopTabGridViewAdapterItemTitleTxt;

  private HomeTopTabGridViewAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeTopTabGridViewAdapterItemCoverImg,
      @NonNull TextView homeTopTabGridViewAdapterItemSvgFlagTxt,
      @NonNull TextView homeTopTabGridViewAdapterItemTitleTxt) {
    this.rootView = rootView;
    this.homeTopTabGridViewAdapterItemCoverImg = homeTopTabGridViewAdapterItemCoverImg;
    this.homeTopTabGridViewAdapterItemSvgFlagTxt = homeTopTabGridViewAdapterItemSvgFlagTxt;
    this.homeTopTabGridViewAdapterItemTitleTxt = homeTopTabGridViewAdapterItemTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no container to build layout params from, so the root's
   * layout attributes from the XML are not turned into layout params.
   */
  @NonNull
  public static HomeTopTabGridViewAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false keeps the root detached but gives it the parent's
   * kind of layout params; true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static HomeTopTabGridViewAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top_tab_grid_view_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopTabGridViewAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id of the lookup in progress, so breaking out leaves the right id for the
    // message below; the order is cover, flag, title.
    missingId: {
      id = R.id.home_top_tab_grid_view_adapter_item_cover_img;
      ImageView homeTopTabGridViewAdapterItemCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTopTabGridViewAdapterItemCoverImg == null) {
        break missingId;
      }

      id = R.id.home_top_tab_grid_view_adapter_item_svg_flag_txt;
      TextView homeTopTabGridViewAdapterItemSvgFlagTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTopTabGridViewAdapterItemSvgFlagTxt == null) {
        break missingId;
      }

      id = R.id.home_top_tab_grid_view_adapter_item_title_txt;
      TextView homeTopTabGridViewAdapterItemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTopTabGridViewAdapterItemTitleTxt == null) {
        break missingId;
      }

      return new HomeTopTabGridViewAdapterItemBinding((LinearLayout) rootView,
          homeTopTabGridViewAdapterItemCoverImg, homeTopTabGridViewAdapterItemSvgFlagTxt,
          homeTopTabGridViewAdapterItemTitleTxt);
    }
    // When only the title is absent the message reads "Missing required view with ID: " followed
    // by a name ending in id/home_top_tab_grid_view_adapter_item_title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
