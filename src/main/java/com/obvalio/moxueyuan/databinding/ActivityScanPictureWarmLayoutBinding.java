/*
 * Binds the activity_scan_picture_warm_layout layout, which exposes no child views, so the binding
 * only holds its LinearLayout root. Both inflate methods end in bind, which null-checks and casts
 * that root.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class ActivityScanPictureWarmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityScanPictureWarmLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPictureWarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPictureWarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_picture_warm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPictureWarmLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and no lookup here would touch rootView,
    // so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityScanPictureWarmLayoutBinding((LinearLayout) rootView);
  }
}
