/*
 * Binds the layout_community_tab_textview layout, whose root is itself the only view, a TextView.
 * There are no child lookups: bind checks for null and casts the root, so the binding simply
 * exposes that TextView through getRoot.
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

public final class LayoutCommunityTabTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutCommunityTabTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_community_tab_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityTabTextviewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView rather than later inside
    // the cast or getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast makes bind throw ClassCastException for any root that is not a TextView.
    return new LayoutCommunityTabTextviewBinding((TextView) rootView);
  }
}
