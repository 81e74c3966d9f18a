/*
 * Binds a RelativeLayout-rooted screen that holds a pull-to-refresh list and two included layouts,
 * each wrapped in its own nested binding. bind finds the three views by id in order, wraps the two
 * include roots with the nested bindings' bind, and throws with the first missing id's resource
 * name if any view is absent.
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

public final class MineHistoryActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included layout's root, not a plain view; its children are reached
   * through its own fields.
   */
  @NonNull
  public final CommListNodateLayoutBinding listHistoryNoData;

  @NonNull
  public final ComNoNetworkLayoutBinding listHistoryNoNetwork;

  @NonNull
  public final PullToRefreshListView mineLearnRecordLv;

  private MineHistoryActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommListNodateLayoutBinding listHistoryNoData,
      @NonNull ComNoNetworkLayoutBinding listHistoryNoNetwork,
      @NonNull PullToRefreshListView mineLearnRecordLv) {
    this.rootView = rootView;
    this.listHistoryNoData = listHistoryNoData;
    this.listHistoryNoNetwork = listHistoryNoNetwork;
    this.mineLearnRecordLv = mineLearnRecordLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHistoryActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHistoryActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_history_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHistoryActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_history_no_data;
      // Looked up as a plain View because it is only the include root; the typed binding is made
      // from it on the next step, before the next id is looked up.
      View listHistoryNoData = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryNoData == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_listHistoryNoData = CommListNodateLayoutBinding.bind(listHistoryNoData);

      id = R.id.list_history_no_network;
      View listHistoryNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryNoNetwork == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_listHistoryNoNetwork = ComNoNetworkLayoutBinding.bind(listHistoryNoNetwork);

      id = R.id.mine_learn_record_lv;
      // Assigning to a PullToRefreshListView variable casts the generic result, so a different
      // class under this id fails here with ClassCastException.
      PullToRefreshListView mineLearnRecordLv = ViewBindings.findChildViewById(rootView, id);
      if (mineLearnRecordLv == null) {
        break missingId;
      }

      return new MineHistoryActivityLayoutBinding((RelativeLayout) rootView,
          binding_listHistoryNoData, binding_listHistoryNoNetwork, mineLearnRecordLv);
    }
    // For example, if the no-network include is absent, id holds R.id.list_history_no_network and
    // the no-data binding already built is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
