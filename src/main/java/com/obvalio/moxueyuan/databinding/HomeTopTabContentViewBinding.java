/*
 * Binds a tab content layout whose LinearLayout root holds a GridView and a ViewPager, both
 * required. inflate builds the tree and calls bind, which finds the two views by id, grid first.
 * It then either returns an instance holding them or throws a NullPointerException naming the
 * first absent id.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;

public final class HomeTopTabContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView homeTopTabContentViewGridView;

  @NonNull
  public final ViewPager homeTopTabContentViewViewPager;

  private HomeTopTabContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull GridView homeTopTabContentViewGridView,
      @NonNull ViewPager homeTopTabContentViewViewPager) {
    this.rootView = rootView;
    this.homeTopTabContentViewGridView = homeTopTabContentViewGridView;
    this.homeTopTabContentViewViewPager = homeTopTabContentViewViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopTabContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopTabContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; a given parent only supplies layout params, and addView
    // below does the attaching so the root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.home_top_tab_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout passes both lookups and then fails with ClassCastException
   * at the constructor call.
   */
  @NonNull
  public static HomeTopTabContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_top_tab_content_view_grid_view;
      GridView homeTopTabContentViewGridView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopTabContentViewGridView == null) {
        break missingId;
      }

      // Reached only after the grid view was found, so if both are missing the error names the
      // grid view id.
      id = R.id.home_top_tab_content_view_view_pager;
      ViewPager homeTopTabContentViewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeTopTabContentViewViewPager == null) {
        break missingId;
      }

      return new HomeTopTabContentViewBinding((LinearLayout) rootView,
          homeTopTabContentViewGridView, homeTopTabContentViewViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
