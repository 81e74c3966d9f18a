/*
 * Binds rank_indicator_tab_text, a layout whose root is itself a TextView with no children to look
 * up. The binding wraps only that root and exposes it through getRoot.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvalio.moxueyuan.R;

public final class RankIndicatorTabTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RankIndicatorTabTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RankIndicatorTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankIndicatorTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_indicator_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankIndicatorTabTextBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null argument. The cast below would pass
    // null through and produce a binding whose root is null, so the check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the view is not a TextView.
    return new RankIndicatorTabTextBinding((TextView) rootView);
  }
}
