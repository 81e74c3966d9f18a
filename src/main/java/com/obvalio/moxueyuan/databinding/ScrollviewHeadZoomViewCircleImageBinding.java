/*
 * Binds the scrollview_head_zoom_view_circle_image layout, whose root is a single CircleImageView.
 * The root and srollCircleImageView are the same view, so bind performs no ID lookup.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.CircleImageView;

public final class ScrollviewHeadZoomViewCircleImageBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView srollCircleImageView;

  private ScrollviewHeadZoomViewCircleImageBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView srollCircleImageView) {
    this.rootView = rootView;
    this.srollCircleImageView = srollCircleImageView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollviewHeadZoomViewCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollviewHeadZoomViewCircleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.scrollview_head_zoom_view_circle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollviewHeadZoomViewCircleImageBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, because @NonNull is only an annotation and does not stop a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself, so a root that is not a CircleImageView throws
    // ClassCastException here.
    CircleImageView srollCircleImageView = (CircleImageView) rootView;

    return new ScrollviewHeadZoomViewCircleImageBinding((CircleImageView) rootView,
        srollCircleImageView);
  }
}
