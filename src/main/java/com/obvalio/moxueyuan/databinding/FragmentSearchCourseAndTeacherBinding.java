/*
 * Holds typed references to the views of the fragment_search_course_and_teacher layout: a
 * LinearLayout root, a PullToRefreshListView, and two included sub-layouts wrapped in their own
 * binding types. Callers get an instance from inflate, which builds the view tree and passes it to
 * bind, or they call bind directly on an existing tree. bind looks up each required child in a
 * fixed order. It either returns a fully populated instance or throws NullPointerException naming
 * the first id it could not find.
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

public final class FragmentSearchCourseAndTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommListNodateLayoutBinding searchNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding searchNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView searchPullList;

  /**
   * Private so that only bind creates instances, which means every field has already passed a null
   * check.
   */
  private FragmentSearchCourseAndTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull CommListNodateLayoutBinding searchNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding searchNoNetworkLayout,
      @NonNull PullToRefreshListView searchPullList) {
    this.rootView = rootView;
    this.searchNoDataLayout = searchNoDataLayout;
    this.searchNoNetworkLayout = searchNoNetworkLayout;
    this.searchPullList = searchPullList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCourseAndTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCourseAndTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so layout parameters come from it, but attaching is always left to the next
    // step; with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_course_and_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCourseAndTeacherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view, and the labeled
    // block lets every failure share the one throw below.
    missingId: {
      id = R.id.search_no_data_layout;
      View searchNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNoDataLayout == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_searchNoDataLayout = CommListNodateLayoutBinding.bind(searchNoDataLayout);

      id = R.id.search_no_network_layout;
      View searchNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_searchNoNetworkLayout = ComNoNetworkLayoutBinding.bind(searchNoNetworkLayout);

      id = R.id.search_pull_list;
      PullToRefreshListView searchPullList = ViewBindings.findChildViewById(rootView, id);
      if (searchPullList == null) {
        break missingId;
      }

      return new FragmentSearchCourseAndTeacherBinding((LinearLayout) rootView,
          binding_searchNoDataLayout, binding_searchNoNetworkLayout, searchPullList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
