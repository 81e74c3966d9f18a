/*
 * Binds the activity_mine_share_layout layout, whose LinearLayout root holds two included
 * sub-layouts and a pull-to-refresh list. inflate inflates the layout and hands it to bind. bind
 * resolves the ids in order, wraps each include container in its own binding at once, and throws
 * naming the first id it cannot find.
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

/**
 * A view containing the following views:
 * <ul>
 *   <li>{@code mine_share_no_data_layout} ({@link com.obvalio.moxueyuan.databinding.CommListNodateLayoutBinding})</li>
 *   <li>{@code mine_share_no_network_layout} ({@link com.obvalio.moxueyuan.databinding.ComNoNetworkLayoutBinding})</li>
 * </ul>
 * <p>
 * The root is: landroid/widget/LinearLayout;
 */
public final class ActivityMineShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested bindings rather than views; their inner views are reached through the fields of
   * CommListNodateLayoutBinding and ComNoNetworkLayoutBinding.
   */
  @NonNull
  public final CommListNodateLayoutBinding mineShareNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding mineShareNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView mineSharePullList;

  private ActivityMineShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommListNodateLayoutBinding mineShareNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding mineShareNoNetworkLayout,
      @NonNull PullToRefreshListView mineSharePullList) {
    this.rootView = rootView;
    this.mineShareNoDataLayout = mineShareNoDataLayout;
    this.mineShareNoNetworkLayout = mineShareNoNetworkLayout;
    this.mineSharePullList = mineSharePullList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent giving only layout params.
    View root = inflater.inflate(R.layout.activity_mine_share_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the throw; id keeps the failing value.
    missingId: {
      id = R.id.mine_share_no_data_layout;
      View mineShareNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineShareNoDataLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any exception it throws propagates before the network
      // layout and the list are checked.
      CommListNodateLayoutBinding binding_mineShareNoDataLayout = CommListNodateLayoutBinding.bind(mineShareNoDataLayout);

      id = R.id.mine_share_no_network_layout;
      View mineShareNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineShareNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_mineShareNoNetworkLayout = ComNoNetworkLayoutBinding.bind(mineShareNoNetworkLayout);

      // Checked last, so if several ids are missing this one is reported only when both include
      // containers were found.
      id = R.id.mine_share_pull_list;
      PullToRefreshListView mineSharePullList = ViewBindings.findChildViewById(rootView, id);
      if (mineSharePullList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityMineShareLayoutBinding((LinearLayout) rootView,
          binding_mineShareNoDataLayout, binding_mineShareNoNetworkLayout, mineSharePullList);
    }
    // Maps the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
