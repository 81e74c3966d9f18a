/*
 * Binds the home_banner_grid_view_adapter_item layout, whose root view is itself a
 * MapRoundImageView with no children. bind does no id lookups; it casts the root and stores it in
 * both rootView and the banner image field, so both refer to the same object.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

public final class HomeBannerGridViewAdapterItemBinding implements ViewBinding {
  @NonNull
  private final MapRoundImageView rootView;

  @NonNull
  public final MapRoundImageView homeBannerGridViewAdapterItemBannerImg;

  private HomeBannerGridViewAdapterItemBinding(@NonNull MapRoundImageView rootView,
      @NonNull MapRoundImageView homeBannerGridViewAdapterItemBannerImg) {
    this.rootView = rootView;
    this.homeBannerGridViewAdapterItemBannerImg = homeBannerGridViewAdapterItemBannerImg;
  }

  @Override
  @NonNull
  public MapRoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerGridViewAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerGridViewAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the image view itself, and a requested attachment happens below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_banner_grid_view_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerGridViewAdapterItemBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message "rootView" instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the image itself, so no child lookup is needed; a root of another type
    // throws a ClassCastException here.
    MapRoundImageView homeBannerGridViewAdapterItemBannerImg = (MapRoundImageView) rootView;

    return new HomeBannerGridViewAdapterItemBinding((MapRoundImageView) rootView,
        homeBannerGridViewAdapterItemBannerImg);
  }
}
