/*
 * Gives typed access to the mine_test_pager layout: a pull-to-refresh list view plus two nested
 * binding objects built from included child layouts. Both inflate overloads end in bind, which
 * finds each child by id, wraps the two included roots in their own binding classes and hands
 * everything to the private constructor. A missing id ends in an exception that names it.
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

public final class MineTestPagerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holds a binding built over the child found at list_test_no_data, not the raw view, so that
   * child's widgets are reached through this object.
   */
  public final CommListNodateLayoutBinding listTestNoData;

  public final ComNoNetworkLayoutBinding listTestNoNetwork;

  public final PullToRefreshListView mineTestLv;

  private MineTestPagerBinding(RelativeLayout rootView,
      CommListNodateLayoutBinding listTestNoData,
      ComNoNetworkLayoutBinding listTestNoNetwork, PullToRefreshListView mineTestLv) {
    this.rootView = rootView;
    this.listTestNoData = listTestNoData;
    this.listTestNoNetwork = listTestNoNetwork;
    this.mineTestLv = mineTestLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTestPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTestPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind gets the inflated root itself; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_test_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTestPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.list_test_no_data;
      View listTestNoData = ViewBindings.findChildViewById(rootView, id);
      if (listTestNoData == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so it is created and then
      // dropped if a later lookup in this block fails.
      CommListNodateLayoutBinding binding_listTestNoData = CommListNodateLayoutBinding.bind(listTestNoData);

      id = R.id.list_test_no_network;
      View listTestNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (listTestNoNetwork == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_listTestNoNetwork = ComNoNetworkLayoutBinding.bind(listTestNoNetwork);

      id = R.id.mine_test_lv;
      PullToRefreshListView mineTestLv = ViewBindings.findChildViewById(rootView, id);
      if (mineTestLv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws a
      // ClassCastException here.
      return new MineTestPagerBinding((RelativeLayout) rootView, binding_listTestNoData,
          binding_listTestNoNetwork, mineTestLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
