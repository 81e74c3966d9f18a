/*
 * Binds the activity_mine_order layout: a LinearLayout root holding a pull-to-refresh list, two
 * included sub-layouts wrapped in their own bindings, and a plain View. inflate inflates the
 * layout and delegates to bind. bind resolves each id in turn, turns each include container into a
 * nested binding as soon as it is found, and throws naming the first missing id.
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
 *   <li>{@code mine_order_no_network_layout} ({@link com.obvalio.moxueyuan.databinding.ComNoNetworkLayoutBinding})</li>
 *   <li>{@code mine_order_opt_bglayer_v} ({@link android.view.View})</li>
 * </ul>
 * <p>
 * The root is: landroid/widget/LinearLayout;
 */
public final class ActivityMineOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView mineOrderList;

  /**
   * A nested binding, not a View, built by CommListNodateLayoutBinding.bind on the included
   * layout's root; its inner views are reached through that binding's own fields.
   */
  @NonNull
  public final CommListNodateLayoutBinding mineOrderNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding mineOrderNoNetworkLayout;

  /**
   * Typed only as View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View mineOrderOptBglayerV;

  private ActivityMineOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView mineOrderList,
      @NonNull CommListNodateLayoutBinding mineOrderNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding mineOrderNoNetworkLayout,
      @NonNull View mineOrderOptBglayerV) {
    this.rootView = rootView;
    this.mineOrderList = mineOrderList;
    this.mineOrderNoDataLayout = mineOrderNoDataLayout;
    this.mineOrderNoNetworkLayout = mineOrderNoNetworkLayout;
    this.mineOrderOptBglayerV = mineOrderOptBglayerV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only provides layout params here.
    View root = inflater.inflate(R.layout.activity_mine_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_order_list;
      PullToRefreshListView mineOrderList = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderList == null) {
        break missingId;
      }

      id = R.id.mine_order_no_data_layout;
      View mineOrderNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderNoDataLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it throws
      // propagates before mine_order_no_network_layout is even looked up.
      CommListNodateLayoutBinding binding_mineOrderNoDataLayout = CommListNodateLayoutBinding.bind(mineOrderNoDataLayout);

      id = R.id.mine_order_no_network_layout;
      View mineOrderNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_mineOrderNoNetworkLayout = ComNoNetworkLayoutBinding.bind(mineOrderNoNetworkLayout);

      id = R.id.mine_order_opt_bglayer_v;
      View mineOrderOptBglayerV = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderOptBglayerV == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here.
      return new ActivityMineOrderBinding((LinearLayout) rootView, mineOrderList,
          binding_mineOrderNoDataLayout, binding_mineOrderNoNetworkLayout, mineOrderOptBglayerV);
    }
    // id still holds the last id tried, so the message names the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
