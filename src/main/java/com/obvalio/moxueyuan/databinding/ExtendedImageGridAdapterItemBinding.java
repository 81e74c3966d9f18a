/*
 * Holds the two image views of one extended_image_grid_adapter_item cell, whose root is a
 * RelativeLayout. inflate creates the cell from R.layout.extended_image_grid_adapter_item and
 * passes it to bind, which checks the close image first and the main image second and throws
 * naming the first absent id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.MapRoundImageView;

/**
 * {@link ViewBinding} for {@code extended_image_grid_adapter_item.xml}
 *
 */
public final class ExtendedImageGridAdapterItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the incoming root to it and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView extendedImageGridAdapterItemCloseImg;

  @NonNull
  public final MapRoundImageView extendedImageGridAdapterItemImg;

  private ExtendedImageGridAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView extendedImageGridAdapterItemCloseImg,
      @NonNull MapRoundImageView extendedImageGridAdapterItemImg) {
    this.rootView = rootView;
    this.extendedImageGridAdapterItemCloseImg = extendedImageGridAdapterItemCloseImg;
    this.extendedImageGridAdapterItemImg = extendedImageGridAdapterItemImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedImageGridAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedImageGridAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extended_image_grid_adapter_item, parent, false);
    // When this is true the parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedImageGridAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are absent the error names this one.
      id = R.id.extended_image_grid_adapter_item_close_img;
      ImageView extendedImageGridAdapterItemCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (extendedImageGridAdapterItemCloseImg == null) {
        break missingId;
      }

      id = R.id.extended_image_grid_adapter_item_img;
      MapRoundImageView extendedImageGridAdapterItemImg = ViewBindings.findChildViewById(rootView, id);
      if (extendedImageGridAdapterItemImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ExtendedImageGridAdapterItemBinding((RelativeLayout) rootView,
          extendedImageGridAdapterItemCloseImg, extendedImageGridAdapterItemImg);
    }
    // id still holds the id that failed, turned here into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
