/*
 * Binds the activity_task_for_one_tab layout: a background view, a data container holding a
 * pull-to-refresh list, and two included layouts for the empty and offline states. bind finds each
 * child by id. For the two includes, it passes the found view to that include's own binding class,
 * so their inner views are reached through nested bindings. The parent-layout field is the root
 * itself rather than a looked-up child. A missing id ends the lookup with an exception that names
 * it.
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

public final class ActivityTaskForOneTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View taskForOneTabBglayerView;

  @NonNull
  public final RelativeLayout taskForOneTabHaveDataLayout;

  /**
   * Nested binding for the included no-data layout; that layout's inner views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final CommListNodateLayoutBinding taskForOneTabNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding taskForOneTabNoNetworkLayout;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout taskForOneTabParentLayout;

  @NonNull
  public final PullToRefreshListView taskForOneTabPullLv;

  private ActivityTaskForOneTabBinding(@NonNull RelativeLayout rootView,
      @NonNull View taskForOneTabBglayerView, @NonNull RelativeLayout taskForOneTabHaveDataLayout,
      @NonNull CommListNodateLayoutBinding taskForOneTabNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding taskForOneTabNoNetworkLayout,
      @NonNull RelativeLayout taskForOneTabParentLayout,
      @NonNull PullToRefreshListView taskForOneTabPullLv) {
    this.rootView = rootView;
    this.taskForOneTabBglayerView = taskForOneTabBglayerView;
    this.taskForOneTabHaveDataLayout = taskForOneTabHaveDataLayout;
    this.taskForOneTabNoDataLayout = taskForOneTabNoDataLayout;
    this.taskForOneTabNoNetworkLayout = taskForOneTabNoNetworkLayout;
    this.taskForOneTabParentLayout = taskForOneTabParentLayout;
    this.taskForOneTabPullLv = taskForOneTabPullLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskForOneTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskForOneTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_task_for_one_tab, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskForOneTabBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently attempted lookup, which is the one reported if a break
    // occurs.
    missingId: {
      id = R.id.task_for_one_tab_bglayer_view;
      View taskForOneTabBglayerView = ViewBindings.findChildViewById(rootView, id);
      if (taskForOneTabBglayerView == null) {
        break missingId;
      }

      id = R.id.task_for_one_tab_have_data_layout;
      RelativeLayout taskForOneTabHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskForOneTabHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.task_for_one_tab_no_data_layout;
      // Held as a plain View because its concrete type is handled by the nested binding's bind.
      View taskForOneTabNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskForOneTabNoDataLayout == null) {
        break missingId;
      }
      // Runs only after the include's root was found; nothing here catches exceptions from the
      // nested bind, so any such failure propagates unchanged.
      CommListNodateLayoutBinding binding_taskForOneTabNoDataLayout = CommListNodateLayoutBinding.bind(taskForOneTabNoDataLayout);

      id = R.id.task_for_one_tab_no_network_layout;
      View taskForOneTabNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskForOneTabNoNetworkLayout == null) {
        break missingId;
      }
      // Same pattern as the no-data include: find the include root, then build its nested binding
      // from it.
      ComNoNetworkLayoutBinding binding_taskForOneTabNoNetworkLayout = ComNoNetworkLayoutBinding.bind(taskForOneTabNoNetworkLayout);

      // The root layout itself serves as the parent layout
      RelativeLayout taskForOneTabParentLayout = (RelativeLayout) rootView;

      // The parent-layout step does not change id, so a missing list reports its own id, which is
      // set here.
      id = R.id.task_for_one_tab_pull_lv;
      PullToRefreshListView taskForOneTabPullLv = ViewBindings.findChildViewById(rootView, id);
      if (taskForOneTabPullLv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the parent layout.
      return new ActivityTaskForOneTabBinding((RelativeLayout) rootView, taskForOneTabBglayerView,
          taskForOneTabHaveDataLayout, binding_taskForOneTabNoDataLayout,
          binding_taskForOneTabNoNetworkLayout, taskForOneTabParentLayout, taskForOneTabPullLv);
    }
    // Gives the resource name of whichever id was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
