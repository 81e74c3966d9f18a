/*
 * Binds the views of the fragment_mine_micro_course layout into typed final fields, so callers
 * reach them without looking up ids themselves. Both inflate overloads create the view tree and
 * pass it to bind, and bind can also be called directly on a root that is already inflated. bind
 * resolves two included sub-layouts, wrapping each in its own binding, and a pull-to-refresh list.
 * It never builds a partial object: the first id it cannot find makes it throw instead.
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

public final class FragmentMineMicroCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommListNodateLayoutBinding fragmentMineMicroCourseNoData;

  @NonNull
  public final ComNoNetworkLayoutBinding fragmentMineMicroCourseNoNetwork;

  /**
   * Typed by the assignment in bind, so a view of another class under this id fails there with
   * ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView fragmentMineMicroCoursePullLv;

  private FragmentMineMicroCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull CommListNodateLayoutBinding fragmentMineMicroCourseNoData,
      @NonNull ComNoNetworkLayoutBinding fragmentMineMicroCourseNoNetwork,
      @NonNull PullToRefreshListView fragmentMineMicroCoursePullLv) {
    this.rootView = rootView;
    this.fragmentMineMicroCourseNoData = fragmentMineMicroCourseNoData;
    this.fragmentMineMicroCourseNoNetwork = fragmentMineMicroCourseNoNetwork;
    this.fragmentMineMicroCoursePullLv = fragmentMineMicroCoursePullLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineMicroCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineMicroCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here; a non-null parent only supplies layout
    // params for the new root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine_micro_course, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineMicroCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.fragment_mine_micro_course_no_data;
      View fragmentMineMicroCourseNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineMicroCourseNoData == null) {
        break missingId;
      }
      // The included view is checked for null before its binding is built, so the nested bind
      // never receives null.
      CommListNodateLayoutBinding binding_fragmentMineMicroCourseNoData = CommListNodateLayoutBinding.bind(fragmentMineMicroCourseNoData);

      id = R.id.fragment_mine_micro_course_no_network;
      View fragmentMineMicroCourseNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineMicroCourseNoNetwork == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_fragmentMineMicroCourseNoNetwork = ComNoNetworkLayoutBinding.bind(fragmentMineMicroCourseNoNetwork);

      id = R.id.fragment_mine_micro_course_pull_lv;
      PullToRefreshListView fragmentMineMicroCoursePullLv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineMicroCoursePullLv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException even after every lookup has succeeded.
      return new FragmentMineMicroCourseBinding((RelativeLayout) rootView,
          binding_fragmentMineMicroCourseNoData, binding_fragmentMineMicroCourseNoNetwork,
          fragmentMineMicroCoursePullLv);
    }
    // Reached only through break, so id holds the first missing id in lookup order; for example,
    // if the no-network view is absent, the no_network name is reported and the list is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
