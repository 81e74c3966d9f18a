/*
 * Binds the mine_community_activity_layout screen, whose root is a RelativeLayout, to typed
 * fields: a PullToRefreshListView and two included sub-layouts. The includes for the no-data and
 * no-network states are exposed as their own binding objects, so callers reach their children
 * through those bindings. bind finds the three children in order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class MineCommunityActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView communityList;

  /**
   * Holds the binding built from the included no-data view, not the included view itself.
   */
  @NonNull
  public final CommListNodateLayoutBinding listEventsNoData;

  @NonNull
  public final ComNoNetworkLayoutBinding listEventsNoNetwork;

  private MineCommunityActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView communityList,
      @NonNull CommListNodateLayoutBinding listEventsNoData,
      @NonNull ComNoNetworkLayoutBinding listEventsNoNetwork) {
    this.rootView = rootView;
    this.communityList = communityList;
    this.listEventsNoData = listEventsNoData;
    this.listEventsNoNetwork = listEventsNoNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCommunityActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCommunityActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mine_community_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCommunityActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.community_list;
      PullToRefreshListView communityList = ViewBindings.findChildViewById(rootView, id);
      if (communityList == null) {
        break missingId;
      }

      id = R.id.list_events_no_data;
      // The include is first found as a plain View and null-checked, before its own binding is
      // built from it.
      View listEventsNoData = ViewBindings.findChildViewById(rootView, id);
      if (listEventsNoData == null) {
        break missingId;
      }
      // Wraps the found include in its own binding type. This runs before the no-network lookup,
      // so it happens even if that later lookup fails.
      CommListNodateLayoutBinding binding_listEventsNoData = CommListNodateLayoutBinding.bind(listEventsNoData);

      id = R.id.list_events_no_network;
      View listEventsNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (listEventsNoNetwork == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_listEventsNoNetwork = ComNoNetworkLayoutBinding.bind(listEventsNoNetwork);

      return new MineCommunityActivityLayoutBinding((RelativeLayout) rootView, communityList,
          binding_listEventsNoData, binding_listEventsNoNetwork);
    }
    // id still holds the last id tried. For example, when only the no-network include is absent,
    // the name ends in id/list_events_no_network.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
