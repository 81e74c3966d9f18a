/*
 * Binds the fragment_teacher_list layout under a RelativeLayout root, exposing an ImageView, a
 * PullToRefreshListView and two included sub-layouts held as their own binding objects. inflate
 * creates the tree and hands it to bind. bind resolves the children in order and either constructs
 * the binding or throws NullPointerException naming the first absent id.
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

public final class FragmentTeacherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allTeacherDefaultBg;

  /**
   * Wraps the included no-data layout; its views are reached through this nested binding rather
   * than as direct fields.
   */
  @NonNull
  public final CommListNodateLayoutBinding allTeacherNoDataLayout;

  @NonNull
  public final ComNoNetworkLayoutBinding allTeacherNoNetworkLayout;

  @NonNull
  public final PullToRefreshListView allTeacherPullList;

  private FragmentTeacherListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView allTeacherDefaultBg,
      @NonNull CommListNodateLayoutBinding allTeacherNoDataLayout,
      @NonNull ComNoNetworkLayoutBinding allTeacherNoNetworkLayout,
      @NonNull PullToRefreshListView allTeacherPullList) {
    this.rootView = rootView;
    this.allTeacherDefaultBg = allTeacherDefaultBg;
    this.allTeacherNoDataLayout = allTeacherNoDataLayout;
    this.allTeacherNoNetworkLayout = allTeacherNoNetworkLayout;
    this.allTeacherPullList = allTeacherPullList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added by an explicit
   * addView after inflating without attachment.
   */
  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_teacher_default_bg;
      ImageView allTeacherDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherDefaultBg == null) {
        break missingId;
      }

      id = R.id.all_teacher_no_data_layout;
      // Found as a plain View and handed to CommListNodateLayoutBinding.bind only after the null
      // check.
      View allTeacherNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherNoDataLayout == null) {
        break missingId;
      }
      CommListNodateLayoutBinding binding_allTeacherNoDataLayout = CommListNodateLayoutBinding.bind(allTeacherNoDataLayout);

      id = R.id.all_teacher_no_network_layout;
      View allTeacherNoNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherNoNetworkLayout == null) {
        break missingId;
      }
      ComNoNetworkLayoutBinding binding_allTeacherNoNetworkLayout = ComNoNetworkLayoutBinding.bind(allTeacherNoNetworkLayout);

      // The list is looked up last, so its absence is reported only when the image and both
      // included layouts were found.
      id = R.id.all_teacher_pull_list;
      PullToRefreshListView allTeacherPullList = ViewBindings.findChildViewById(rootView, id);
      if (allTeacherPullList == null) {
        break missingId;
      }

      return new FragmentTeacherListBinding((RelativeLayout) rootView, allTeacherDefaultBg,
          binding_allTeacherNoDataLayout, binding_allTeacherNoNetworkLayout, allTeacherPullList);
    }
    // id is assigned before every lookup, so at this point it names the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
