/*
 * Gives typed access to the views of the activity_community_mine_layout layout. Both inflate
 * overloads build the layout and hand its root to bind, which looks up four child views by id in a
 * fixed order. bind either wraps them, with the root, in a new instance or throws, naming the
 * first id it could not find. The constructor is private and every field is final, so each
 * instance comes from bind and holds only views that were found.
 */
package com.obvalio.moxueyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeLinearLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public final class ActivityCommunityMineLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts it to LinearLayout, so passing a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView communityMineBackImg;

  @NonNull
  public final ScrollIndicatorView communityMineTabIndicator;

  @NonNull
  public final ThemeLinearLayout communityMineTopNavLayout;

  @NonNull
  public final ViewPager comunityMineTabViewpager;

  private ActivityCommunityMineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView communityMineBackImg,
      @NonNull ScrollIndicatorView communityMineTabIndicator,
      @NonNull ThemeLinearLayout communityMineTopNavLayout,
      @NonNull ViewPager comunityMineTabViewpager) {
    this.rootView = rootView;
    this.communityMineBackImg = communityMineBackImg;
    this.communityMineTabIndicator = communityMineTabIndicator;
    this.communityMineTopNavLayout = communityMineTopNavLayout;
    this.comunityMineTabViewpager = comunityMineTabViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as a
    // LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCommunityMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false makes inflate return the layout's own root rather than
    // parent, while parent still supplies layout params; attaching happens separately, so bind
    // always gets that root.
    View root = inflater.inflate(R.layout.activity_community_mine_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityMineLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw, so the return runs only when all four views exist.
    missingId: {
      id = R.id.community_mine_back_img;
      ImageView communityMineBackImg = ViewBindings.findChildViewById(rootView, id);
      if (communityMineBackImg == null) {
        break missingId;
      }

      id = R.id.community_mine_tab_indicator;
      ScrollIndicatorView communityMineTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (communityMineTabIndicator == null) {
        break missingId;
      }

      id = R.id.community_mine_top_nav_layout;
      ThemeLinearLayout communityMineTopNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityMineTopNavLayout == null) {
        break missingId;
      }

      id = R.id.comunity_mine_tab_viewpager;
      ViewPager comunityMineTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (comunityMineTabViewpager == null) {
        break missingId;
      }

      return new ActivityCommunityMineLayoutBinding((LinearLayout) rootView, communityMineBackImg,
          communityMineTabIndicator, communityMineTopNavLayout, comunityMineTabViewpager);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.obvalio.moxueyuan:id/community_mine_back_img".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both the indicator and the view
    // pager are absent, the message names community_mine_tab_indicator, because its check runs
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
