/*
 * Binds the fragment_exchange_records layout, whose root must be a RelativeLayout. bind finds four
 * child views, wraps the two included ones in CommListNodateLayoutBinding and
 * ComNoNetworkLayoutBinding, and returns them in a new instance. Both inflate methods inflate the
 * layout and pass its root to bind. bind throws with the resource name of the first missing id
 * instead of returning a partial object.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentExchangeRecordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentExchangeRecordsHaveDataLayout;

  /**
   * Holds a CommListNodateLayoutBinding built in bind from the included view, not the View itself.
   */
  @NonNull
  public final CommListNodateLayoutBinding fragmentExchangeRecordsNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding fragmentExchangeRecordsNoNetworkLayout;

  /**
   * The assignment in bind casts the found view to the pulltorefresh library's
   * PullToRefreshListView, so the layout must declare that class under this id.
   */
  @NonNull
  public final PullToRefreshListView fragmentExchangeRecordsPullLv;

  private FragmentExchangeRecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentExchangeRecordsHaveDataLayout,
      @NonNull CommListNodateLayoutBinding fragmentExchangeRecordsNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding fragmentExchangeRecordsNoNetworkLayout,
      @NonNull PullToRefreshListView fragmentExchangeRecordsPullLv) {
    this.rootView = rootView;
    this.fragmentExchangeRecordsHaveDataLayout = fragmentExchangeRecordsHaveDataLayout;
    this.fragmentExchangeRecordsNoDataLayout = fragmentExchangeRecordsNoDataLayout;
    this.fragmentExchangeRecordsNoNetworkLayout = fragmentExchangeRecordsNoNetworkLayout;
    this.fragmentExchangeRecordsPullLv = fragmentExchangeRecordsPullLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only shapes the root's layout params, then adds the
   * root itself when asked. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentExchangeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: each step sets id before searching, and a null
   * result breaks out of the block with that id kept.
   */
  @NonNull
  public static FragmentExchangeRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.fragment_exchange_records_have_data_layout;
      LinearLayout fragmentExchangeRecordsHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeRecordsHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_records_no_data_layout;
      View fragmentExchangeRecordsNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeRecordsNoDataLayout == null) {
        break missingId;
      }
      // Built right after its null check and before the no-network and list lookups, so it exists
      // even if a later lookup fails.
      CommListNodateLayoutBinding binding_fragmentExchangeRecordsNoDataLayout = CommListNodateLayoutBinding.bind(fragmentExchangeRecordsNoDataLayout);

      id = R.id.fragment_exchange_records_no_network_layout;
      View fragmentExchangeRecordsNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeRecordsNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_fragmentExchangeRecordsNoNetworkLayout = ComNoNetworkLayoutBinding.bind(fragmentExchangeRecordsNoNetworkLayout);

      id = R.id.fragment_exchange_records_pull_lv;
      PullToRefreshListView fragmentExchangeRecordsPullLv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeRecordsPullLv == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other class fails at this cast with
      // ClassCastException.
      return new FragmentExchangeRecordsBinding((RelativeLayout) rootView,
          fragmentExchangeRecordsHaveDataLayout, binding_fragmentExchangeRecordsNoDataLayout,
          binding_fragmentExchangeRecordsNoNetworkLayout, fragmentExchangeRecordsPullLv);
    }
    // Reached only when a lookup returned null. The numeric id is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
