/*
 * Collects the views of R.layout.fragment_course_list into one object with a FrameLayout root.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and wraps the two included layouts in their own binding classes. It
 * calls the private constructor only after every lookup has found a view; otherwise it throws a
 * NullPointerException naming the first view it could not find.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentCourseListDefaultBg;

  /**
   * Binding for an included layout rather than a raw View; bind creates it from the included root
   * only after that root passed its null check.
   */
  @NonNull
  public final CommListNodateLayoutBinding fragmentCourseListNoData;

  @NonNull
  public final ComNoNetworkLayoutBinding fragmentCourseListNoNetwork;

  @NonNull
  public final PullToRefreshGridView fragmentCourseListPtrgv;

  private FragmentCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fragmentCourseListDefaultBg,
      @NonNull CommListNodateLayoutBinding fragmentCourseListNoData,
      @NonNull ComNoNetworkLayoutBinding fragmentCourseListNoNetwork,
      @NonNull PullToRefreshGridView fragmentCourseListPtrgv) {
    this.rootView = rootView;
    this.fragmentCourseListDefaultBg = fragmentCourseListDefaultBg;
    this.fragmentCourseListNoData = fragmentCourseListNoData;
    this.fragmentCourseListNoNetwork = fragmentCourseListNoNetwork;
    this.fragmentCourseListPtrgv = fragmentCourseListPtrgv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: the parent only supplies layout params,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed;
      // e.g. if the no-data view is absent, id stays R.id.fragment_course_list_no_data and the
      // message names that entry.
      id = R.id.fragment_course_list_default_bg;
      ImageView fragmentCourseListDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseListDefaultBg == null) {
        break missingId;
      }

      id = R.id.fragment_course_list_no_data;
      View fragmentCourseListNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseListNoData == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_fragmentCourseListNoData = CommListNodateLayoutBinding.bind(fragmentCourseListNoData);

      id = R.id.fragment_course_list_no_network;
      View fragmentCourseListNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseListNoNetwork == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_fragmentCourseListNoNetwork = ComNoNetworkLayoutBinding.bind(fragmentCourseListNoNetwork);

      id = R.id.fragment_course_list_ptrgv;
      PullToRefreshGridView fragmentCourseListPtrgv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCourseListPtrgv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentCourseListBinding((FrameLayout) rootView, fragmentCourseListDefaultBg,
          binding_fragmentCourseListNoData, binding_fragmentCourseListNoNetwork,
          fragmentCourseListPtrgv);
    }
    // The result has the form "com.obvalio.moxueyuan:id/fragment_course_list_ptrgv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
