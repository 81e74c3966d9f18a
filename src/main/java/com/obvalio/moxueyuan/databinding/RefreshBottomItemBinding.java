/*
 * Binds refresh_bottom_item, a layout whose LinearLayout root has no children referenced by id.
 * The binding holds only that root, so any view inside it must be reached through getRoot.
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

public final class RefreshBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RefreshBottomItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshBottomItemBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView, so this check is the only guard against wrapping a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root of the view is a LinearLayout.
    return new RefreshBottomItemBinding((LinearLayout) rootView);
  }
}
