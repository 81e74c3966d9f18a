/*
 * Binds the integral-detailed layout. Its root is a LinearLayout, so both getRoot and the cast in
 * bind use that type. The holder exposes a back-button area, a ScrollIndicatorView tab strip and a
 * ViewPager. bind only finds these views and does not connect the tabs to the pager, so that is
 * left to the caller. A missing id ends bind with a NullPointerException naming it.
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

public final class ActivityIntegralDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout integralDetailedBackLayout;

  /**
   * Comes from the shizhefei indicator library. Nothing in this class gives it an adapter or links
   * it to integralDetailedVpager.
   */
  @NonNull
  public final ScrollIndicatorView integralDetailedTabIndicator;

  @NonNull
  public final ViewPager integralDetailedVpager;

  private ActivityIntegralDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout integralDetailedBackLayout,
      @NonNull ScrollIndicatorView integralDetailedTabIndicator,
      @NonNull ViewPager integralDetailedVpager) {
    this.rootView = rootView;
    this.integralDetailedBackLayout = integralDetailedBackLayout;
    this.integralDetailedTabIndicator = integralDetailedTabIndicator;
    this.integralDetailedVpager = integralDetailedVpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the LinearLayout root that bind must
    // receive. The parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_integral_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.integral_detailed_back_layout;
      LinearLayout integralDetailedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralDetailedBackLayout == null) {
        break missingId;
      }

      // Checked after the back layout and before the pager. If the tab indicator and the pager are
      // both missing, the exception names integral_detailed_tab_indicator.
      id = R.id.integral_detailed_tab_indicator;
      ScrollIndicatorView integralDetailedTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (integralDetailedTabIndicator == null) {
        break missingId;
      }

      id = R.id.integral_detailed_vpager;
      ViewPager integralDetailedVpager = ViewBindings.findChildViewById(rootView, id);
      if (integralDetailedVpager == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout. A RelativeLayout root would fail here
      // with ClassCastException.
      return new ActivityIntegralDetailedBinding((LinearLayout) rootView,
          integralDetailedBackLayout, integralDetailedTabIndicator, integralDetailedVpager);
    }
    // Yields the name in package:type/entry form, for example
    // "com.obvalio.moxueyuan:id/integral_detailed_vpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
