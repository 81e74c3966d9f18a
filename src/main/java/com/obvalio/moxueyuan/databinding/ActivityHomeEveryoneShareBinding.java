/*
 * Holds typed references to the views of the everyone-share layout. inflate builds the view tree
 * from R.layout.activity_home_everyone_share and passes its root to bind. bind looks up each
 * required child by id and packs them into one immutable holder. Two of the children are included
 * sub-layouts, which bind wraps in their own binding objects; the pull-to-refresh list is kept as
 * a plain view. A missing id stops binding with a NullPointerException naming that id, so callers
 * get either a complete binding or an exception.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class ActivityHomeEveryoneShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included no-data layout, not the raw view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final CommListNodateLayoutBinding everyoneShareNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding everyoneShareNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView everyoneSharePullList;

  private ActivityHomeEveryoneShareBinding(@NonNull RelativeLayout rootView,
      @NonNull CommListNodateLayoutBinding everyoneShareNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding everyoneShareNoNetworkLayout,
      @NonNull PullToRefreshListView everyoneSharePullList) {
    this.rootView = rootView;
    this.everyoneShareNoDataLayout = everyoneShareNoDataLayout;
    this.everyoneShareNoNetworkLayout = everyoneShareNoNetworkLayout;
    this.everyoneSharePullList = everyoneSharePullList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeEveryoneShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeEveryoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and false keeps the inflater from
    // attaching. The inflater therefore returns the layout's own root rather than the parent, and
    // bind receives that root. Attaching, when asked for, is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_home_everyone_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeEveryoneShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.everyone_share_no_data_layout;
      View everyoneShareNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (everyoneShareNoDataLayout == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_everyoneShareNoDataLayout = CommListNodateLayoutBinding.bind(everyoneShareNoDataLayout);

      id = R.id.everyone_share_no_network_layout;
      View everyoneShareNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (everyoneShareNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_everyoneShareNoNetworkLayout = ComNoNetworkLayoutBinding.bind(everyoneShareNoNetworkLayout);

      id = R.id.everyone_share_pull_list;
      PullToRefreshListView everyoneSharePullList = ViewBindings.findChildViewById(rootView, id);
      if (everyoneSharePullList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other root type
      // fails here with ClassCastException.
      return new ActivityHomeEveryoneShareBinding((RelativeLayout) rootView,
          binding_everyoneShareNoDataLayout, binding_everyoneShareNoNetworkLayout,
          everyoneSharePullList);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing pull list reports "com.obvalio.moxueyuan:id/everyone_share_pull_list" instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
