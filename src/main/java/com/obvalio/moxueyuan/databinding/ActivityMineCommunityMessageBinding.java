/*
 * Wraps the community message screen's layout, whose root is a LinearLayout, and holds its back
 * area, tab indicator and ViewPager. inflate builds the tree from
 * R.layout.activity_mine_community_message and passes it to bind. bind looks up the three views in
 * order and fails with a NullPointerException naming the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityMineCommunityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineCommunityMessageBackLayout;

  /**
   * Tab strip from the shizhefei indicator library; this class only locates it and does not link
   * it to the pager.
   */
  @NonNull
  public final ScrollIndicatorView mineCommunityMessageTabIndicator;

  @NonNull
  public final ViewPager mineCommunityMessageVpager;

  /**
   * Takes views already found by bind; nothing here checks them again.
   */
  private ActivityMineCommunityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineCommunityMessageBackLayout,
      @NonNull ScrollIndicatorView mineCommunityMessageTabIndicator,
      @NonNull ViewPager mineCommunityMessageVpager) {
    this.rootView = rootView;
    this.mineCommunityMessageBackLayout = mineCommunityMessageBackLayout;
    this.mineCommunityMessageTabIndicator = mineCommunityMessageTabIndicator;
    this.mineCommunityMessageVpager = mineCommunityMessageVpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCommunityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply, while attachToParent alone
    // decides whether the root is attached.
    View root = inflater.inflate(R.layout.activity_mine_community_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCommunityMessageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order: back layout, tab indicator, then pager. A layout missing several
    // of them reports the back layout first.
    missingId: {
      id = R.id.mine_community_message_back_layout;
      LinearLayout mineCommunityMessageBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineCommunityMessageBackLayout == null) {
        break missingId;
      }

      id = R.id.mine_community_message_tab_indicator;
      ScrollIndicatorView mineCommunityMessageTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mineCommunityMessageTabIndicator == null) {
        break missingId;
      }

      id = R.id.mine_community_message_vpager;
      ViewPager mineCommunityMessageVpager = ViewBindings.findChildViewById(rootView, id);
      if (mineCommunityMessageVpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMineCommunityMessageBinding((LinearLayout) rootView,
          mineCommunityMessageBackLayout, mineCommunityMessageTabIndicator,
          mineCommunityMessageVpager);
    }
    // id is the last value assigned before the break, so the message names exactly the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
