/*
 * Wraps only the root LinearLayout of layout_rank_indicator_tab_bar and binds no child views. The
 * inflate overloads inflate that layout and hand the result to bind, which checks it for null and
 * casts it.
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

public final class LayoutRankIndicatorTabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRankIndicatorTabBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankIndicatorTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankIndicatorTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root, not the parent. Attaching,
    // when asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rank_indicator_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankIndicatorTabBarBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a root that is not a
    // LinearLayout then fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRankIndicatorTabBarBinding((LinearLayout) rootView);
  }
}
