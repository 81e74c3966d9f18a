/*
 * Binds the activity_communication_praise_user layout: a LinearLayout root holding a
 * pull-to-refresh list and an included no-network layout. bind finds the list, then the included
 * view, wraps that view in its own ComNoNetworkLayoutBinding and builds the holder. A missing id
 * ends it with a NullPointerException naming that id.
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

public final class ActivityCommunicationPraiseUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView commPraiseUserList;

  /**
   * The included layout is stored as its own binding, so its inner views are reached through this
   * field rather than by separate lookups here.
   */
  @NonNull
  public final ComNoNetworkLayoutBinding commPraiseUserNoNetworkLayout;

  private ActivityCommunicationPraiseUserBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView commPraiseUserList,
      @NonNull ComNoNetworkLayoutBinding commPraiseUserNoNetworkLayout) {
    this.rootView = rootView;
    this.commPraiseUserList = commPraiseUserList;
    this.commPraiseUserNoNetworkLayout = commPraiseUserNoNetworkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationPraiseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationPraiseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated LinearLayout itself, so bind receives the layout
    // root; when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_communication_praise_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationPraiseUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comm_praise_user_list;
      PullToRefreshListView commPraiseUserList = ViewBindings.findChildViewById(rootView, id);
      if (commPraiseUserList == null) {
        break missingId;
      }

      id = R.id.comm_praise_user_no_network_layout;
      View commPraiseUserNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (commPraiseUserNoNetworkLayout == null) {
        break missingId;
      }
      // Only the included layout's root is found here; ComNoNetworkLayoutBinding.bind then handles
      // the views inside it.
      ComNoNetworkLayoutBinding binding_commPraiseUserNoNetworkLayout = ComNoNetworkLayoutBinding.bind(commPraiseUserNoNetworkLayout);

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityCommunicationPraiseUserBinding((LinearLayout) rootView, commPraiseUserList,
          binding_commPraiseUserNoNetworkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
