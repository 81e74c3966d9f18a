/*
 * Binds the rank list layout to typed fields for its tab indicator, view pager, filter controls
 * and refresh tip. inflate builds the tree from the layout resource and hands its root to bind.
 * bind finds twelve child views by id, in field order, and builds the binding only when all of
 * them exist. Otherwise it throws an exception naming the first missing id. The root must be a
 * LinearLayout.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * All references are final and set once, so the binding keeps pointing at one inflated tree.
 */
public final class ActivityRankListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankListBottomRefreshTipTxt;

  @NonNull
  public final LinearLayout rankListBottomRefreshTipTxtContentLayout;

  @NonNull
  public final View rankListOptBglayerV;

  @NonNull
  public final ImageView rankListTabDepartFilterImg;

  @NonNull
  public final LinearLayout rankListTabDepartFilterLayout;

  @NonNull
  public final TextView rankListTabDepartFilterTxt;

  @NonNull
  public final ScrollIndicatorView rankListTabIndicator;

  @NonNull
  public final ImageView rankListTabTimeTypeFilterImg;

  @NonNull
  public final LinearLayout rankListTabTimeTypeFilterLayout;

  @NonNull
  public final TextView rankListTabTimeTypeFilterTxt;

  @NonNull
  public final ViewPager rankListTabViewpager;

  @NonNull
  public final LinearLayout rankListTopNavLayout;

  /**
   * Private so that bind, which rejects missing views, is the only way in.
   */
  private ActivityRankListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rankListBottomRefreshTipTxt,
      @NonNull LinearLayout rankListBottomRefreshTipTxtContentLayout,
      @NonNull View rankListOptBglayerV, @NonNull ImageView rankListTabDepartFilterImg,
      @NonNull LinearLayout rankListTabDepartFilterLayout,
      @NonNull TextView rankListTabDepartFilterTxt, @NonNull ScrollIndicatorView rankListTabIndicator,
      @NonNull ImageView rankListTabTimeTypeFilterImg,
      @NonNull LinearLayout rankListTabTimeTypeFilterLayout,
      @NonNull TextView rankListTabTimeTypeFilterTxt, @NonNull ViewPager rankListTabViewpager,
      @NonNull LinearLayout rankListTopNavLayout) {
    this.rootView = rootView;
    this.rankListBottomRefreshTipTxt = rankListBottomRefreshTipTxt;
    this.rankListBottomRefreshTipTxtContentLayout = rankListBottomRefreshTipTxtContentLayout;
    this.rankListOptBglayerV = rankListOptBglayerV;
    this.rankListTabDepartFilterImg = rankListTabDepartFilterImg;
    this.rankListTabDepartFilterLayout = rankListTabDepartFilterLayout;
    this.rankListTabDepartFilterTxt = rankListTabDepartFilterTxt;
    this.rankListTabIndicator = rankListTabIndicator;
    this.rankListTabTimeTypeFilterImg = rankListTabTimeTypeFilterImg;
    this.rankListTabTimeTypeFilterLayout = rankListTabTimeTypeFilterLayout;
    this.rankListTabTimeTypeFilterTxt = rankListTabTimeTypeFilterTxt;
    this.rankListTabViewpager = rankListTabViewpager;
    this.rankListTopNavLayout = rankListTopNavLayout;
  }

  /**
   * Returns the same view that was handed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout width and height attributes are not applied, and the view is
   * left detached.
   */
  @NonNull
  public static ActivityRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, not the parent.
    // Attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_rank_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. rootView must be a LinearLayout that holds all
   * twelve ids.
   */
  @NonNull
  public static ActivityRankListLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id always holds the id of the lookup in progress. A failed lookup breaks out with it, for
    // the message below.
    missingId: {
      // The first lookup. If the refresh tip text is missing, no further views are searched and
      // the message names rank_list_bottom_refresh_tip_txt.
      id = R.id.rank_list_bottom_refresh_tip_txt;
      TextView rankListBottomRefreshTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (rankListBottomRefreshTipTxt == null) {
        break missingId;
      }

      id = R.id.rank_list_bottom_refresh_tip_txt_content_layout;
      LinearLayout rankListBottomRefreshTipTxtContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankListBottomRefreshTipTxtContentLayout == null) {
        break missingId;
      }

      id = R.id.rank_list_opt_bglayer_v;
      View rankListOptBglayerV = ViewBindings.findChildViewById(rootView, id);
      if (rankListOptBglayerV == null) {
        break missingId;
      }

      id = R.id.rank_list_tab_depart_filter_img;
      ImageView rankListTabDepartFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (rankListTabDepartFilterImg == null) {
        break missingId;
      }

      id = R.id.rank_list_tab_depart_filter_layout;
      LinearLayout rankListTabDepartFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankListTabDepartFilterLayout == null) {
        break missingId;
      }

      id = R.id.rank_list_tab_depart_filter_txt;
      TextView rankListTabDepartFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (rankListTabDepartFilterTxt == null) {
        break missingId;
      }

      id = R.id.rank_list_tab_indicator;
      ScrollIndicatorView rankListTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rankListTabIndicator == null) {
        break missingId;
      }

      id = R.id.rank_list_tab_time_type_filter_img;
      ImageView rankListTabTimeTypeFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (rankListTabTimeTypeFilterImg == null) {
        break missingId;
      }

      id = R.id.rank_list_tab_time_type_filter_layout;
      LinearLayout rankListTabTimeTypeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankListTabTimeTypeFilterLayout == null) {
        break missingId;
      }

      id = R.id.rank_list_tab_time_type_filter_txt;
      TextView rankListTabTimeTypeFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (rankListTabTimeTypeFilterTxt == null) {
        break missingId;
      }

      id = R.id.rank_list_tab_viewpager;
      ViewPager rankListTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (rankListTabViewpager == null) {
        break missingId;
      }

      id = R.id.rank_list_top_nav_layout;
      LinearLayout rankListTopNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankListTopNavLayout == null) {
        break missingId;
      }

      // Reached only after all twelve views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRankListLayoutBinding((LinearLayout) rootView,
          rankListBottomRefreshTipTxt, rankListBottomRefreshTipTxtContentLayout,
          rankListOptBglayerV, rankListTabDepartFilterImg, rankListTabDepartFilterLayout,
          rankListTabDepartFilterTxt, rankListTabIndicator, rankListTabTimeTypeFilterImg,
          rankListTabTimeTypeFilterLayout, rankListTabTimeTypeFilterTxt, rankListTabViewpager,
          rankListTopNavLayout);
    }
    // getResourceName gives the full package:type/entry name for the id that failed. It throws
    // Resources.NotFoundException if that id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
