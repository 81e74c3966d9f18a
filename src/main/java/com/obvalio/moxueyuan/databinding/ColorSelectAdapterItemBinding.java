/*
 * Wraps the color_select_adapter_item layout, whose LinearLayout root has no bound children, so
 * the binding holds only the root.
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

public final class ColorSelectAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ColorSelectAdapterItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, since attaching is done by
   * parent.addView.
   */
  @NonNull
  public static ColorSelectAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_select_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no ID lookups. A null root throws NullPointerException with the message rootView, and
   * a root that is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ColorSelectAdapterItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ColorSelectAdapterItemBinding((LinearLayout) rootView);
  }
}
