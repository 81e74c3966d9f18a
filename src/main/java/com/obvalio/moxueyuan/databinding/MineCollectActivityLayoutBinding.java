/*
 * Binds the mine_collect_activity_layout screen, a RelativeLayout root holding a pull-to-refresh
 * list and two included sub-layouts. For each include, bind finds the include's root view and
 * wraps it with that sub-layout's own bind, so those two fields are bindings rather than views.
 * Lookups run in a fixed order, and the first missing id aborts with an exception, so a returned
 * binding always has all three fields set.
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

public final class MineCollectActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included no-data layout, built during this class's bind.
   */
  @NonNull
  public final CommListNodateLayoutBinding listCollectNoData;

  @NonNull
  public final ComNoNetworkLayoutBinding listCollectNoNetwork;

  /**
   * Found and stored as a plain view, with no nested binding around it.
   */
  @NonNull
  public final PullToRefreshListView mineCollectRecordLv;

  /**
   * Reached only from bind, after both nested bindings have been built and the list found.
   */
  private MineCollectActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommListNodateLayoutBinding listCollectNoData,
      @NonNull ComNoNetworkLayoutBinding listCollectNoNetwork,
      @NonNull PullToRefreshListView mineCollectRecordLv) {
    this.rootView = rootView;
    this.listCollectNoData = listCollectNoData;
    this.listCollectNoNetwork = listCollectNoNetwork;
    this.mineCollectRecordLv = mineCollectRecordLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCollectActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCollectActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as the other bindings: a parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_collect_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCollectActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.list_collect_no_data;
      // Looked up as a plain View because its concrete type is handled by the nested binding; null
      // here means the include itself is absent.
      View listCollectNoData = ViewBindings.findChildViewById(rootView, id);
      if (listCollectNoData == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any exception it throws leaves this method before
      // list_collect_no_network and the list are checked.
      CommListNodateLayoutBinding binding_listCollectNoData = CommListNodateLayoutBinding.bind(listCollectNoData);

      id = R.id.list_collect_no_network;
      View listCollectNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (listCollectNoNetwork == null) {
        break missingId;
      }
      // Any failure inside this nested bind also propagates straight out, before
      // mine_collect_record_lv is looked up.
      ComNoNetworkLayoutBinding binding_listCollectNoNetwork = ComNoNetworkLayoutBinding.bind(listCollectNoNetwork);

      id = R.id.mine_collect_record_lv;
      // Checked last, so a missing list is reported only once both includes have been found and
      // bound.
      PullToRefreshListView mineCollectRecordLv = ViewBindings.findChildViewById(rootView, id);
      if (mineCollectRecordLv == null) {
        break missingId;
      }

      return new MineCollectActivityLayoutBinding((RelativeLayout) rootView,
          binding_listCollectNoData, binding_listCollectNoNetwork, mineCollectRecordLv);
    }
    // Only ids checked directly in this method are named here; failures inside the nested binds
    // arise from those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
