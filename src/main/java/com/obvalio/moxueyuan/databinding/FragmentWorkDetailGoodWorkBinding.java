/*
 * Binds the fragment_work_detail_good_work layout: a LinearLayout root holding four views found by
 * id, one of them a ListViewForScrollView. Both inflate overloads end in bind. bind checks the
 * four ids in order, then casts the root and stores it in both rootView and
 * trainDetailCommentFragmentParentView. The first missing view stops binding with a
 * NullPointerException naming its id.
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
import com.obvalio.moxueyuan.view.ListViewForScrollView;

public final class FragmentWorkDetailGoodWorkBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as trainDetailCommentFragmentParentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentGoodWorkHaveDataLayout;

  @NonNull
  public final ListViewForScrollView fragmentGoodWorkListView;

  @NonNull
  public final LinearLayout fragmentGoodWorkNoDataLayout;

  @NonNull
  public final LinearLayout fragmentGoodWorkViewMoreLayout;

  /**
   * Filled from the root itself in bind, not by id, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout trainDetailCommentFragmentParentView;

  /**
   * Private: instances come only from bind, after all four lookups succeed.
   */
  private FragmentWorkDetailGoodWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentGoodWorkHaveDataLayout,
      @NonNull ListViewForScrollView fragmentGoodWorkListView,
      @NonNull LinearLayout fragmentGoodWorkNoDataLayout,
      @NonNull LinearLayout fragmentGoodWorkViewMoreLayout,
      @NonNull LinearLayout trainDetailCommentFragmentParentView) {
    this.rootView = rootView;
    this.fragmentGoodWorkHaveDataLayout = fragmentGoodWorkHaveDataLayout;
    this.fragmentGoodWorkListView = fragmentGoodWorkListView;
    this.fragmentGoodWorkNoDataLayout = fragmentGoodWorkNoDataLayout;
    this.fragmentGoodWorkViewMoreLayout = fragmentGoodWorkViewMoreLayout;
    this.trainDetailCommentFragmentParentView = trainDetailCommentFragmentParentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkDetailGoodWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkDetailGoodWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_work_detail_good_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkDetailGoodWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches descendants of the root; a view with this id of another type
      // makes the assignment throw ClassCastException.
      id = R.id.fragment_good_work_have_data_layout;
      LinearLayout fragmentGoodWorkHaveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoodWorkHaveDataLayout == null) {
        break missingId;
      }

      id = R.id.fragment_good_work_list_view;
      ListViewForScrollView fragmentGoodWorkListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoodWorkListView == null) {
        break missingId;
      }

      id = R.id.fragment_good_work_no_data_layout;
      LinearLayout fragmentGoodWorkNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoodWorkNoDataLayout == null) {
        break missingId;
      }

      id = R.id.fragment_good_work_view_more_layout;
      LinearLayout fragmentGoodWorkViewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGoodWorkViewMoreLayout == null) {
        break missingId;
      }

      // The cast comes after the four lookups, so a root of another type is reported only once
      // every id is found.
      LinearLayout trainDetailCommentFragmentParentView = (LinearLayout) rootView;

      return new FragmentWorkDetailGoodWorkBinding((LinearLayout) rootView,
          fragmentGoodWorkHaveDataLayout, fragmentGoodWorkListView, fragmentGoodWorkNoDataLayout,
          fragmentGoodWorkViewMoreLayout, trainDetailCommentFragmentParentView);
    }
    // Example: if only the list view is absent, the first lookup passes, the second breaks with id
    // = R.id.fragment_good_work_list_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
