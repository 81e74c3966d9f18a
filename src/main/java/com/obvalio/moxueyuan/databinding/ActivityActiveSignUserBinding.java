/*
 * Binds R.layout.activity_active_sign_user, a LinearLayout root holding a PullToRefreshListView
 * and two included sub-layouts. For each included layout, bind finds its root View by ID and
 * passes it to that layout's own binding class. The fields for those two are therefore nested
 * bindings rather than views. inflate builds the tree and defers to bind, which stops at the first
 * ID not found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityActiveSignUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView signUserList;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through
   * this object's own members.
   */
  @NonNull
  public final CommListNodateLayoutBinding signUserNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding signUserNoNetworkLayout;

  private ActivityActiveSignUserBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView signUserList,
      @NonNull CommListNodateLayoutBinding signUserNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding signUserNoNetworkLayout) {
    this.rootView = rootView;
    this.signUserList = signUserList;
    this.signUserNoDataLayout = signUserNoDataLayout;
    this.signUserNoNetworkLayout = signUserNoNetworkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveSignUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveSignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_active_sign_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveSignUserBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sign_user_list;
      PullToRefreshListView signUserList = ViewBindings.findChildViewById(rootView, id);
      if (signUserList == null) {
        break missingId;
      }

      // This ID marks the include's root in this layout, not a view inside it. The null check
      // covers only that root.
      id = R.id.sign_user_no_data_layout;
      View signUserNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUserNoDataLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. Anything it throws propagates out of this
      // method directly, bypassing the missing-ID message below, and sign_user_no_network_layout
      // is then never searched.
      CommListNodateLayoutBinding binding_signUserNoDataLayout = CommListNodateLayoutBinding.bind(signUserNoDataLayout);

      id = R.id.sign_user_no_network_layout;
      View signUserNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUserNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_signUserNoNetworkLayout = ComNoNetworkLayoutBinding.bind(signUserNoNetworkLayout);

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityActiveSignUserBinding((LinearLayout) rootView, signUserList,
          binding_signUserNoDataLayout, binding_signUserNoNetworkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
