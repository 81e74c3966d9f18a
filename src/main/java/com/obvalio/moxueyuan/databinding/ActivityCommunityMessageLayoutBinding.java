/*
 * Binds the activity_community_message_layout layout: a LinearLayout root, a pull-to-refresh list
 * and two included layouts, each wrapped in its own binding. bind resolves the no-data layout,
 * then the no-network layout, then the list. It throws a NullPointerException naming the first id
 * it does not find.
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

public final class ActivityCommunityMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a CommListNodateLayoutBinding rather than a View, so views inside the included layout
   * are reached through that binding's fields.
   */
  @NonNull
  public final CommListNodateLayoutBinding commMessageNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding commMessageNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView commMessagePullList;

  private ActivityCommunityMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommListNodateLayoutBinding commMessageNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding commMessageNoNetworkLayout,
      @NonNull PullToRefreshListView commMessagePullList) {
    this.rootView = rootView;
    this.commMessageNoDataLayout = commMessageNoDataLayout;
    this.commMessageNoNetworkLayout = commMessageNoNetworkLayout;
    this.commMessagePullList = commMessagePullList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself for bind; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_community_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comm_message_no_data_layout;
      View commMessageNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (commMessageNoDataLayout == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so its own binding is built before the
      // no-network layout or the list is looked up.
      CommListNodateLayoutBinding binding_commMessageNoDataLayout = CommListNodateLayoutBinding.bind(commMessageNoDataLayout);

      id = R.id.comm_message_no_network_layout;
      View commMessageNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (commMessageNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_commMessageNoNetworkLayout = ComNoNetworkLayoutBinding.bind(commMessageNoNetworkLayout);

      // The list is looked up last, so if it and the no-network layout are both absent, the
      // message names comm_message_no_network_layout.
      id = R.id.comm_message_pull_list;
      PullToRefreshListView commMessagePullList = ViewBindings.findChildViewById(rootView, id);
      if (commMessagePullList == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; the two included layouts are passed as
      // bindings, not as views.
      return new ActivityCommunityMessageLayoutBinding((LinearLayout) rootView,
          binding_commMessageNoDataLayout, binding_commMessageNoNetworkLayout, commMessagePullList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
