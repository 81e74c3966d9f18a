/*
 * Wraps the home_rank_list_view_pager_horizontal layout, whose root is a LinearLayout, and gives
 * typed access to four child views found by id: two TextViews, a GridView and a RelativeLayout.
 * The two inflate overloads create the view hierarchy and delegate to bind, which can also wrap a
 * view inflated elsewhere. bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent. The constructor runs only when all four have been found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalio.moxueyuan.R;

public final class HomeRankListViewPagerHorizontalBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeRankListHorizontalPagerAdapterAllTxt;

  /**
   * Only the reference is stored; nothing here attaches an adapter or sets columns on the
   * GridView.
   */
  @NonNull
  public final GridView homeRankListHorizontalPagerAdapterGridView;

  @NonNull
  public final TextView homeRankListHorizontalPagerAdapterLabelTxt;

  /**
   * Declared as RelativeLayout, so the view with this id must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final RelativeLayout homeRankListHorizontalPagerAdapterTopContentLayout;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private HomeRankListViewPagerHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeRankListHorizontalPagerAdapterAllTxt,
      @NonNull GridView homeRankListHorizontalPagerAdapterGridView,
      @NonNull TextView homeRankListHorizontalPagerAdapterLabelTxt,
      @NonNull RelativeLayout homeRankListHorizontalPagerAdapterTopContentLayout) {
    this.rootView = rootView;
    this.homeRankListHorizontalPagerAdapterAllTxt = homeRankListHorizontalPagerAdapterAllTxt;
    this.homeRankListHorizontalPagerAdapterGridView = homeRankListHorizontalPagerAdapterGridView;
    this.homeRankListHorizontalPagerAdapterLabelTxt = homeRankListHorizontalPagerAdapterLabelTxt;
    this.homeRankListHorizontalPagerAdapterTopContentLayout = homeRankListHorizontalPagerAdapterTopContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRankListViewPagerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-based layout params until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRankListViewPagerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's layout params; false leaves attaching
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_rank_list_view_pager_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRankListViewPagerHorizontalBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error names the missing view.
    int id;
    missingId: {
      // The lookup order here is all text, grid, label text, then top content layout. Only the
      // first missing view in that order is reported; the later ones are not checked.
      id = R.id.home_rank_list_horizontal_pager_adapter_all_txt;
      TextView homeRankListHorizontalPagerAdapterAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListHorizontalPagerAdapterAllTxt == null) {
        break missingId;
      }

      id = R.id.home_rank_list_horizontal_pager_adapter_grid_view;
      GridView homeRankListHorizontalPagerAdapterGridView = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListHorizontalPagerAdapterGridView == null) {
        break missingId;
      }

      id = R.id.home_rank_list_horizontal_pager_adapter_label_txt;
      TextView homeRankListHorizontalPagerAdapterLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListHorizontalPagerAdapterLabelTxt == null) {
        break missingId;
      }

      id = R.id.home_rank_list_horizontal_pager_adapter_top_content_layout;
      // Assigning to RelativeLayout casts the generic result, so a view of another class with this
      // id throws ClassCastException here.
      RelativeLayout homeRankListHorizontalPagerAdapterTopContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRankListHorizontalPagerAdapterTopContentLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast rather than with the missing-view
      // error.
      return new HomeRankListViewPagerHorizontalBinding((LinearLayout) rootView,
          homeRankListHorizontalPagerAdapterAllTxt, homeRankListHorizontalPagerAdapterGridView,
          homeRankListHorizontalPagerAdapterLabelTxt, homeRankListHorizontalPagerAdapterTopContentLayout);
    }
    // Reached only through a break. For example, if only the grid view is absent, the lookup stops
    // there with id at R.id.home_rank_list_horizontal_pager_adapter_grid_view, and the label and
    // top layout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
