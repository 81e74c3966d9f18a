/*
 * Turns the message-list layout resource into an object holding typed references to its root
 * RelativeLayout, two nested bindings for included empty-data and no-network layouts, and a
 * pull-to-refresh expandable list. Both inflate overloads pass the inflated root to bind. bind
 * resolves every child once and throws if any is absent, so a returned object always has all four
 * references set. Callers keep the object and read its final fields instead of searching the view
 * tree again.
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
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

public final class MineMessageActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included layout's own views; bind builds it by handing the found child view to that
   * binding's bind.
   */
  @NonNull
  public final CommListNodateLayoutBinding listMessageNoData;

  @NonNull
  public final ComNoNetworkLayoutBinding listNoNetwork;

  @NonNull
  public final PullToRefreshExpandableListView mineMessageElv;

  private MineMessageActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommListNodateLayoutBinding listMessageNoData,
      @NonNull ComNoNetworkLayoutBinding listNoNetwork,
      @NonNull PullToRefreshExpandableListView mineMessageElv) {
    this.rootView = rootView;
    this.listMessageNoData = listMessageNoData;
    this.listNoNetwork = listNoNetwork;
    this.mineMessageElv = mineMessageElv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMessageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and bind
    // always receives the inflated root; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mine_message_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageActivityLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.list_message_no_data;
      View listMessageNoData = ViewBindings.findChildViewById(rootView, id);
      if (listMessageNoData == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_listMessageNoData = CommListNodateLayoutBinding.bind(listMessageNoData);

      id = R.id.list_no_network;
      View listNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (listNoNetwork == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_listNoNetwork = ComNoNetworkLayoutBinding.bind(listNoNetwork);

      id = R.id.mine_message_elv;
      PullToRefreshExpandableListView mineMessageElv = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageElv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new MineMessageActivityLayoutBinding((RelativeLayout) rootView,
          binding_listMessageNoData, binding_listNoNetwork, mineMessageElv);
    }
    // id still holds the last ID tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
