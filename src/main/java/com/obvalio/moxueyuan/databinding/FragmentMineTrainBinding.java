/*
 * Binds the views of the fragment_mine_train layout into final fields: the included no-data and
 * no-network sub-layouts, each wrapped in its own binding, and a pull-to-refresh record list. Both
 * inflate overloads end in bind. bind looks the three views up under the root and returns a
 * binding only when all three are present. Otherwise it throws with the resource name of the first
 * view it could not find.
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

public final class FragmentMineTrainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommListNodateLayoutBinding fragmentMineTrainNoData;

  @NonNull
  public final ComNoNetworkLayoutBinding fragmentMineTrainNoNetwork;

  @NonNull
  public final PullToRefreshListView fragmentMineTrainRecordLv;

  private FragmentMineTrainBinding(@NonNull RelativeLayout rootView,
      @NonNull CommListNodateLayoutBinding fragmentMineTrainNoData,
      @NonNull ComNoNetworkLayoutBinding fragmentMineTrainNoNetwork,
      @NonNull PullToRefreshListView fragmentMineTrainRecordLv) {
    this.rootView = rootView;
    this.fragmentMineTrainNoData = fragmentMineTrainNoData;
    this.fragmentMineTrainNoNetwork = fragmentMineTrainNoNetwork;
    this.fragmentMineTrainRecordLv = fragmentMineTrainRecordLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not generated, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be built for that container; the
    // real attach, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTrainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.fragment_mine_train_no_data;
      View fragmentMineTrainNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineTrainNoData == null) {
        break missingId;
      }
      // The nested binding is created before the no-network lookup, so it is built even when a
      // later lookup fails and the whole call throws.
      CommListNodateLayoutBinding binding_fragmentMineTrainNoData = CommListNodateLayoutBinding.bind(fragmentMineTrainNoData);

      id = R.id.fragment_mine_train_no_network;
      View fragmentMineTrainNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineTrainNoNetwork == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_fragmentMineTrainNoNetwork = ComNoNetworkLayoutBinding.bind(fragmentMineTrainNoNetwork);

      id = R.id.fragment_mine_train_record_lv;
      // findChildViewById searches the root's descendants, and the returned type follows this
      // variable, so a non-PullToRefreshListView under this id throws ClassCastException.
      PullToRefreshListView fragmentMineTrainRecordLv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineTrainRecordLv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all three lookups have
      // passed.
      return new FragmentMineTrainBinding((RelativeLayout) rootView,
          binding_fragmentMineTrainNoData, binding_fragmentMineTrainNoNetwork,
          fragmentMineTrainRecordLv);
    }
    // The message carries the full resource name, in package:type/entry form, of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
