/*
 * Binds the fragment_task_list layout, whose RelativeLayout root also serves as the
 * fragmentTaskListParentLayout field. Alongside it sit an ImageView, a PullToRefreshListView and
 * two included sub-layouts wrapped in their own binding types. inflate builds the tree and passes
 * it to bind, which checks the children in order. bind either returns an instance or throws
 * NullPointerException with the first missing id's name.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public final class FragmentTaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, as bind shows.
   */
  @NonNull
  public final RelativeLayout fragmentTaskListParentLayout;

  @NonNull
  public final ImageView taskDefaultBg;

  @NonNull
  public final PullToRefreshListView taskLv;

  @NonNull
  public final CommListNodateLayoutBinding taskNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding taskNoNetworkLayout;

  private FragmentTaskListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentTaskListParentLayout, @NonNull ImageView taskDefaultBg,
      @NonNull PullToRefreshListView taskLv,
      @NonNull CommListNodateLayoutBinding taskNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding taskNoNetworkLayout) {
    this.rootView = rootView;
    this.fragmentTaskListParentLayout = fragmentTaskListParentLayout;
    this.taskDefaultBg = taskDefaultBg;
    this.taskLv = taskLv;
    this.taskNoDataLayout = taskNoDataLayout;
    this.taskNoNetworkLayout = taskNoNetworkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused here instead of being looked up, because findChildViewById only
      // searches the root's children. No id is set yet, and a root that is not a RelativeLayout
      // fails with ClassCastException before any lookup.
      RelativeLayout fragmentTaskListParentLayout = (RelativeLayout) rootView;

      id = R.id.task_default_bg;
      ImageView taskDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (taskDefaultBg == null) {
        break missingId;
      }

      id = R.id.task_lv;
      PullToRefreshListView taskLv = ViewBindings.findChildViewById(rootView, id);
      if (taskLv == null) {
        break missingId;
      }

      id = R.id.task_no_data_layout;
      // Included layouts are found as plain View and then wrapped by their binding's bind, which
      // is called only after the null check.
      View taskNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskNoDataLayout == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_taskNoDataLayout = CommListNodateLayoutBinding.bind(taskNoDataLayout);

      id = R.id.task_no_network_layout;
      View taskNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_taskNoNetworkLayout = ComNoNetworkLayoutBinding.bind(taskNoNetworkLayout);

      // The same rootView object is passed twice, once as the root and once as
      // fragmentTaskListParentLayout.
      return new FragmentTaskListBinding((RelativeLayout) rootView, fragmentTaskListParentLayout,
          taskDefaultBg, taskLv, binding_taskNoDataLayout, binding_taskNoNetworkLayout);
    }
    // Reached only by a break, so id holds the lookup that failed, for example R.id.task_lv when
    // the image is present but the list is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
