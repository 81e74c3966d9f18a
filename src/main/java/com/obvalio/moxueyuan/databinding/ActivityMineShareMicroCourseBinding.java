/*
 * Gives typed access to the back layout, tab indicator and view pager of the
 * activity_mine_share_micro_course layout. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up the three children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a LinearLayout, since
 * bind casts it.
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

public final class ActivityMineShareMicroCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineShareMicroCourseBackLayout;

  @NonNull
  public final ScrollIndicatorView mineShareMicroCourseIndicator;

  @NonNull
  public final ViewPager mineShareMicroCourseViewpager;

  /**
   * Private; only bind builds an instance, once all three lookups have returned a view.
   */
  private ActivityMineShareMicroCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineShareMicroCourseBackLayout,
      @NonNull ScrollIndicatorView mineShareMicroCourseIndicator,
      @NonNull ViewPager mineShareMicroCourseViewpager) {
    this.rootView = rootView;
    this.mineShareMicroCourseBackLayout = mineShareMicroCourseBackLayout;
    this.mineShareMicroCourseIndicator = mineShareMicroCourseIndicator;
    this.mineShareMicroCourseViewpager = mineShareMicroCourseViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineShareMicroCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineShareMicroCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done below only when requested; with attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_mine_share_micro_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineShareMicroCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // The back layout is checked first, so its id is the one reported if several views are
      // absent.
      id = R.id.mine_share_micro_course_back_layout;
      LinearLayout mineShareMicroCourseBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineShareMicroCourseBackLayout == null) {
        break missingId;
      }

      id = R.id.mine_share_micro_course_indicator;
      ScrollIndicatorView mineShareMicroCourseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mineShareMicroCourseIndicator == null) {
        break missingId;
      }

      id = R.id.mine_share_micro_course_viewpager;
      ViewPager mineShareMicroCourseViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mineShareMicroCourseViewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or passed-in root is not a
      // LinearLayout.
      return new ActivityMineShareMicroCourseBinding((LinearLayout) rootView,
          mineShareMicroCourseBackLayout, mineShareMicroCourseIndicator,
          mineShareMicroCourseViewpager);
    }
    // id still holds the lookup that failed; its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
