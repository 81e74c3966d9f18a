/*
 * Binds the scrollview_head_zoom_view layout, whose only bound view is its ImageView root, so no
 * child lookup is needed and srollImageView refers to the same object as the root.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class ScrollviewHeadZoomViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView srollImageView;

  private ScrollviewHeadZoomViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView srollImageView) {
    this.rootView = rootView;
    this.srollImageView = srollImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollviewHeadZoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollviewHeadZoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scrollview_head_zoom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollviewHeadZoomViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; a root of another type throws ClassCastException.
    ImageView srollImageView = (ImageView) rootView;

    return new ScrollviewHeadZoomViewBinding((ImageView) rootView, srollImageView);
  }
}
