/*
 * Holds typed references to the eight child views of the home_active_adapter_item layout: text
 * views, two nested LinearLayouts and a MapRoundImageView, all under a LinearLayout root. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on its own with an
 * existing row. bind fetches each child by id in a fixed order and stops at the first one that is
 * absent, so the constructor only ever receives a complete set of non-null views. After
 * construction the fields are final, so a holder can keep this object and reuse the same views
 * each time the row is rebound.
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
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class HomeActiveAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeActiveItemAddress;

  @NonNull
  public final LinearLayout homeActiveItemAddressLayout;

  @NonNull
  public final MapRoundImageView homeActiveItemIcon;

  @NonNull
  public final TextView homeActiveItemName;

  @NonNull
  public final LinearLayout homeActiveItemOpenTimeContentLayout;

  @NonNull
  public final TextView homeActiveItemOpenTimeStatusTxt;

  @NonNull
  public final TextView homeActiveItemStateTxt;

  @NonNull
  public final TextView homeActiveItemTime;

  private HomeActiveAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeActiveItemAddress, @NonNull LinearLayout homeActiveItemAddressLayout,
      @NonNull MapRoundImageView homeActiveItemIcon, @NonNull TextView homeActiveItemName,
      @NonNull LinearLayout homeActiveItemOpenTimeContentLayout,
      @NonNull TextView homeActiveItemOpenTimeStatusTxt,
      @NonNull TextView homeActiveItemStateTxt, @NonNull TextView homeActiveItemTime) {
    this.rootView = rootView;
    this.homeActiveItemAddress = homeActiveItemAddress;
    this.homeActiveItemAddressLayout = homeActiveItemAddressLayout;
    this.homeActiveItemIcon = homeActiveItemIcon;
    this.homeActiveItemName = homeActiveItemName;
    this.homeActiveItemOpenTimeContentLayout = homeActiveItemOpenTimeContentLayout;
    this.homeActiveItemOpenTimeStatusTxt = homeActiveItemOpenTimeStatusTxt;
    this.homeActiveItemStateTxt = homeActiveItemStateTxt;
    this.homeActiveItemTime = homeActiveItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the row's root has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the row root, which bind needs; attaching
    // to parent is done in a separate step below.
    View root = inflater.inflate(R.layout.home_active_adapter_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActiveAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so breaking out of this block leaves id
    // naming exactly the child that could not be found.
    missingId: {
      id = R.id.home_active_item_address;
      TextView homeActiveItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveItemAddress == null) {
        break missingId;
      }

      id = R.id.home_active_item_address_layout;
      LinearLayout homeActiveItemAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveItemAddressLayout == null) {
        break missingId;
      }

      id = R.id.home_active_item_icon;
      MapRoundImageView homeActiveItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveItemIcon == null) {
        break missingId;
      }

      id = R.id.home_active_item_name;
      TextView homeActiveItemName = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveItemName == null) {
        break missingId;
      }

      id = R.id.home_active_item_open_time_content_layout;
      LinearLayout homeActiveItemOpenTimeContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveItemOpenTimeContentLayout == null) {
        break missingId;
      }

      id = R.id.home_active_item_open_time_status_txt;
      TextView homeActiveItemOpenTimeStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveItemOpenTimeStatusTxt == null) {
        break missingId;
      }

      id = R.id.home_active_item_state_txt;
      TextView homeActiveItemStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveItemStateTxt == null) {
        break missingId;
      }

      id = R.id.home_active_item_time;
      TextView homeActiveItemTime = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveItemTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to LinearLayout, so a layout
      // with another root type throws a ClassCastException here.
      return new HomeActiveAdapterItemBinding((LinearLayout) rootView, homeActiveItemAddress,
          homeActiveItemAddressLayout, homeActiveItemIcon, homeActiveItemName,
          homeActiveItemOpenTimeContentLayout, homeActiveItemOpenTimeStatusTxt,
          homeActiveItemStateTxt, homeActiveItemTime);
    }
    // For example, if the time view is missing, the exception reads "Missing required view with
    // ID: com.obvalio.moxueyuan:id/home_active_item_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
